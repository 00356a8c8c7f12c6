// Stand-in for the VPN engine's byte-rate formatter (the engine cannot be had): base 1024,
// "N B/s", "x.y KB/s", "x.y MB/s", "x.y GB/s". The resources are not needed for these units.
package format;

import android.content.res.Resources;

import java.util.Locale;

public final class TrafficFormat {
    private static final String[] UNITS = {"KB/s", "MB/s", "GB/s"};

    public static String humanReadable(long bytesPerSecond, Resources resources) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + " B/s";
        }
        double value = bytesPerSecond / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f %s", value, UNITS[unit]);
    }
}
