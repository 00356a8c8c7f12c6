/*
 * Passes both values to KeyValue unchanged and adds no state of its own.
 */
package values;

import tuples.KeyValue;

/**
 * KeyValue under the name the list adapter uses.
 */
public final class ValuePair extends KeyValue {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
