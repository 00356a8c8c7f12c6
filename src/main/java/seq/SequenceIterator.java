/*
 * The source's iterator is taken once, at construction, so this object walks the sequence only
 * once; hasNext and next simply forward to it.
 */
package seq;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * The iterator of a sequence.
 */
public final class SequenceIterator implements Iterator<Object> {
    public final Iterator iterator;

    public SequenceIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
