/*
 * Both fields are final and typed as Object, so callers cast them back when they read them; the
 * class stays open to subclasses.
 */
package tuples;

/**
 * Two values kept together: a key and its value for collectionutils.Maps.hashMapOf (kotlin.Pair is
 * final), a click listener and its flag for EntryAdapter.
 */
public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
