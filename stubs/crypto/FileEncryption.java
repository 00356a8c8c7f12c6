// Stand-in for the VPN engine's storage-encryption holder (the engine cannot be had): the alias of
// the master key its encrypted files use, once one is made.
package crypto;

public final class FileEncryption {
    public static String masterKey;
}
