/*
 * Mapping is lazy: each call to iterator wraps the source in a new map view. transform then runs
 * once per element as the iterator reaches it, and again on every new iteration.
 */
package seq;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence with each element mapped by a function (Kotlin's Sequence.map).
 */
public final class MappedSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 transform;

    public MappedSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.map(source, transform).iterator();
    }
}
