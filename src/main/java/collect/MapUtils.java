/*
 * A key that is present but mapped to null returns null; only an absent key throws
 * NoSuchElementException.
 */
package collect;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin's Map.getValue (throws for a missing key), key first as the callers write it.
 */
public final class MapUtils {
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
