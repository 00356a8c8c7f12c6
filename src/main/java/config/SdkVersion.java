package config;

/**
 * sdk.SdkVersion under the name these callers import.
 */
public class SdkVersion extends sdk.SdkVersion {
    public SdkVersion(int kind, int mask) {
    }
}
