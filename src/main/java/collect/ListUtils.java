/*
 * Returns null instead of throwing when index falls outside the list, e.g. index 2 of a
 * two-element list.
 */
package collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's List.getOrNull, index first as the callers write it.
 */
public class ListUtils {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
