// Stand-in for a shrunk kotlin.collections helper: x1 = MapsKt.getValue with the key first
// (no artifact has this name).
package r9;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class u {
    public static <T> T x1(Object key, Map map) {
        return (T) MapsKt.getValue(map, key);
    }
}
