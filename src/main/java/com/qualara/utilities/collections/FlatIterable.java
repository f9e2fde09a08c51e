/*
 * Concatenates iterables lazily: each iterator walks the outer iterable, moving to the next inner
 * iterator when the current one runs dry. The count given starts at -skip, and the skipped
 * elements are consumed before the iterator is returned, so it reaches 0 at the first element
 * handed out. With skip 2 and limit 3 over [a,b] and [c,d,e,f], the caller sees c, d and e.
 */
package com.qualara.utilities.collections;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of several iterables one after the other, skipping the first skip elements and
 * then giving at most limit elements (all for a negative limit).
 */
public class FlatIterable<T> implements Iterable<T> {

    private final Iterable<? extends Iterable<T>> parts;
    private final long skip;
    private final long limit;

    public FlatIterable(Iterable<? extends Iterable<T>> parts, long skip, long limit) {
        this.parts = parts;
        this.skip = skip;
        this.limit = limit;
    }

    @Override
    public Iterator<T> iterator() {
        final Iterator<? extends Iterable<T>> outer = parts.iterator();
        Iterator<T> it = new Iterator<T>() {
            private Iterator<T> inner = Collections.<T>emptyIterator();
            private long given = -skip;

            @Override
            public boolean hasNext() {
                if (limit >= 0 && given >= limit) {
                    return false;
                }
                // Looping rather than taking one step passes over empty inner iterables.
                while (!inner.hasNext() && outer.hasNext()) {
                    inner = outer.next().iterator();
                }
                return inner.hasNext();
            }

            @Override
            public T next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                given++;
                return inner.next();
            }
        };
        for (long i = 0; i < skip && it.hasNext(); i++) {
            it.next();
        }
        return it;
    }
}
