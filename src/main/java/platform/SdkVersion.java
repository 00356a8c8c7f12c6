package platform;

/**
 * sdk.SdkVersion under the name these callers import.
 */
public class SdkVersion extends sdk.SdkVersion {
}
