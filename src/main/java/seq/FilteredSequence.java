/*
 * Filtering is lazy: each call to iterator builds a new filterNotNull view of the source, and
 * nulls are skipped only as elements are pulled.
 */
package seq;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * A sequence without its null elements (Kotlin's Sequence.filterNotNull).
 */
public final class FilteredSequence implements Sequence<Object> {
    public final Sequence source;

    public FilteredSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.filterNotNull(source).iterator();
    }
}
