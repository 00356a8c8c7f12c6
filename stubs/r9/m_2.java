// Stand-in for a shrunk kotlin.collections helper: u0 = getOrNull with the index first
// (no artifact has this name).
package r9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static Object u0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
