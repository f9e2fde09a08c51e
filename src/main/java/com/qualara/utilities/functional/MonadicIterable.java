/*
 * Wraps an iterable with eager map and filter: each call walks the items once and returns a new
 * wrapper over a fresh list, leaving the original unchanged.
 */
package com.qualara.utilities.functional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** An iterable with map and filter; both evaluate at once into a new list. */
public class MonadicIterable<T> implements Iterable<T> {

    /**
     * Not copied: iterator(), and any later map, filter or toList, see changes the caller makes to
     * this iterable.
     */
    private final Iterable<T> items;

    public MonadicIterable(Iterable<T> items) {
        this.items = items;
    }

    public <R> MonadicIterable<R> map(Function1<? super T, ? extends R> f) {
        List<R> l = new ArrayList<R>();
        for (T t : items) {
            l.add(f.apply(t));
        }
        return new MonadicIterable<R>(l);
    }

    public MonadicIterable<T> filter(Function1<? super T, Boolean> f) {
        List<T> l = new ArrayList<T>();
        for (T t : items) {
            // A null result from the predicate counts as false instead of failing on unboxing.
            if (Boolean.TRUE.equals(f.apply(t))) {
                l.add(t);
            }
        }
        return new MonadicIterable<T>(l);
    }

    public List<T> toList() {
        List<T> l = new ArrayList<T>();
        for (T t : items) {
            l.add(t);
        }
        return l;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
