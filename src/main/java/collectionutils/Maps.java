/*
 * Copies each KeyValue's first and second into a kotlin.Pair, then builds a HashMap in argument
 * order, so a repeated key keeps its last value.
 */
package collectionutils;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import tuples.KeyValue;

/**
 * Kotlin's hashMapOf over KeyValue pairs.
 */
public final class Maps {
    public static HashMap hashMapOf(KeyValue... pairs) {
        Pair[] entries = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.hashMapOf(entries);
    }
}
