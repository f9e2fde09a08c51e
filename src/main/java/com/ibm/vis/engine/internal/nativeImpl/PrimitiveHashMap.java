package com.ibm.vis.engine.internal.nativeImpl;

/**
 * Base of the hash maps keyed by primitive values (long, float) without boxing: a chained hash
 * table that the subclasses index by their key type, with an iterator over the entries.
 */
public abstract class PrimitiveHashMap<T> {

    protected static final int DEFAULT_INITIALSIZE = 101;
    protected static final float DEFAULT_LOADFACTOR = 0.75f;
    public static final int PRIMITIVE_TYPE_LONG = 1;
    /**
     * The possible values of primitiveType.
     */
    public static final int PRIMITIVE_TYPE_FLOAT = 2;

    /** A chain link of the table holding one value. */
    public static class Entry<T> {
        public T value;
        public Entry<T> next;

        protected Entry(T value, Entry<T> next) {
            this.value = value;
            this.next = next;
        }
    }

    protected Entry<T>[] table;
    protected int count;
    protected int threshold;
    protected float loadFactor;
    protected int primitiveType;
    /** Iteration state: the table slot of the next entry and whether there is one. */
    protected int currentIndex;
    protected boolean hasNextEntry;

    protected PrimitiveHashMap(int initialSize) {
        loadFactor = DEFAULT_LOADFACTOR;
        table = createTable(initialSize);
        // The growth point: with the default size 101 and load factor 0.75 this is 75 entries.
        threshold = (int) (initialSize * loadFactor);
    }

    /** A table of the subclass's entry type. */
    protected abstract Entry<T>[] createTable(int size);

    /** Starts an iteration over the entries. */
    public abstract void initIterator();

    public boolean hasNext() {
        return hasNextEntry;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public void clear() {
        // A fresh table of the same length, and threshold is kept. The iteration ends because its
        // slot index no longer points at entries.
        table = createTable(table.length);
        count = 0;
        hasNextEntry = false;
    }

    public int getPrimitiveType() {
        return primitiveType;
    }
}
