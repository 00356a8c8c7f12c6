/*
 * Holds one static int that starts at 0, which any code may read or write.
 */
package settings;

/**
 * App-wide state flag set by MainActivity.
 */
public final class AppConfig {
    public static int state;

    private AppConfig() {
    }
}
