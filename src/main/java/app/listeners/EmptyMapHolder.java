/*
 * Holds one static HashMap created empty with zero initial capacity.
 */
package app.listeners;

import java.util.HashMap;

public abstract class EmptyMapHolder {
    public static final HashMap emptyMap = new HashMap(0);
}
