/*
 * Builds an immutable list from a head and a shared tail. prepend makes a new node on top of this
 * one, so lists built from the same tail share it without copying. The size is fixed at
 * construction, so size() takes constant time.
 */
package com.qualara.utilities.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An immutable singly linked list; prepend shares the tail. */
public class SinglyLinkedList<T> implements Iterable<T> {

    private final T head;
    private final SinglyLinkedList<T> tail;
    /**
     * Counted once, at construction: prepending twice to a one-element list gives 1 + (1 + 1) = 3.
     */
    private final int size;

    /** The list of one element. */
    public SinglyLinkedList(T head) {
        this(head, null);
    }

    public SinglyLinkedList(T head, SinglyLinkedList<T> tail) {
        this.head = head;
        this.tail = tail;
        this.size = 1 + (tail == null ? 0 : tail.size);
    }

    public T head() {
        return head;
    }

    /** The rest of the list, or null after the last element. */
    public SinglyLinkedList<T> tail() {
        return tail;
    }

    public SinglyLinkedList<T> prepend(T t) {
        return new SinglyLinkedList<T>(t, this);
    }

    public int size() {
        return size;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private SinglyLinkedList<T> cur = SinglyLinkedList.this;

            @Override
            public boolean hasNext() {
                // The last node's tail is null, so iteration ends after it; no list is empty, and
                // a null head is just an element.
                return cur != null;
            }

            @Override
            public T next() {
                if (cur == null) {
                    throw new NoSuchElementException();
                }
                T t = cur.head;
                cur = cur.tail;
                return t;
            }
        };
    }
}
