/*
 * reorder shuffles with a default random source. It needs a mutable list, because
 * Collections.shuffle sets elements in place.
 */
package collections;

import java.util.Collections;
import java.util.List;

/**
 * List helper of the server pick.
 */
public final class ListOps {
    private ListOps() {
    }

    /**
     * Puts the list in random order, in place (the first argument is not used).
     */
    public static void reorder(int mode, List list) {
        Collections.shuffle(list);
    }
}
