package tuples;

/**
 * A key and its value, for collectionutils.Maps.hashMapOf (kotlin.Pair is final).
 */
public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
