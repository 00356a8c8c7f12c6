/*
 * The sequence starts at seed and applies next to each element in turn; it ends at the first null,
 * and it is empty when seed is null.
 */
package seq;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin's generateSequence(seed, next).
 */
public final class SequenceBuilders {
    public static Sequence generate(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
