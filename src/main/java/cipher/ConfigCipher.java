/*
 * decrypt ignores all three arguments and throws GeneralSecurityException on every call. Any
 * caller must catch that checked exception, because no input makes it return a string.
 */
package cipher;

import java.security.GeneralSecurityException;

/**
 * Decryption of the bundled VPN profile. The profile stays concealed: no key ships and no decoder
 * is provided, so decrypt always fails and the caller's first-run path ends in its catch.
 */
public final class ConfigCipher {
    public static String key;
    public static String iv;

    private ConfigCipher() {
    }

    public static String decrypt(String content, String key, String iv) throws GeneralSecurityException {
        throw new GeneralSecurityException("the bundled VPN profile is concealed; no decoder is provided");
    }
}
