package com.ibm.vis.engine.internal.nativeImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class LongHashMap<T> extends PrimitiveHashMap<T> {
    public LongHashMap() {
        super(DEFAULT_INITIALSIZE);
        this.primitiveType = PRIMITIVE_TYPE_LONG;
    }

    /**
     * Chain node that keeps the raw long key so lookups compare exact keys after the bucket is
     * found.
     */
    public static class LongEntry<T> extends PrimitiveHashMap.Entry<T> {
        /**
         * The key of the entry
         */
        public long key;

        /**
         * <p>
         * Creates a new entry.
         * </p>
         * 
         * @param key
         *            the key
         * @param value
         *            the value
         * @param next
         *            the next entry in the hash map
         */
        protected LongEntry(long key, T value, PrimitiveHashMap.Entry<T> next) {
            super(value, next);
            this.key = key;
        }
    }

    /**
     * <p>
     * Creates a new table.
     * </p>
     * 
     * @param size
     *            the size of the table to create
     * @return a new table
     */
    @Override
    protected Entry<T>[] createTable(int size) {
        // The array must hold LongEntry because every method in this class casts the table and its
        // chain links to LongEntry.
        return new LongEntry[size];
    }

    private LongEntry<T> nextEntry;

    /**
     * Positions the iterator on the head of the first non-empty bucket and records that bucket in
     * currentIndex; an empty table leaves hasNextEntry false.
     */
    @Override
    public void initIterator(){
        this.nextEntry = null;
        LongEntry<T> entry = null; 
        this.hasNextEntry = false; 
        
        
        // The loop stops as soon as an entry is found, so currentIndex names the bucket holding
        // nextEntry.
        for(int idx = 0; entry== null && idx < table.length; idx++) {
            entry = (LongEntry<T>) table[idx]; 
            if(entry != null) { 
                this.nextEntry = entry;
                this.hasNextEntry = true;
                this.currentIndex = idx; 
            }
        }
    }
    
    /**
     * @return the key of the current entry, or 0 if there is none
     */
    public long getNextKey(){
        long retVal = 0;
        if (hasNextEntry) {
            LongEntry<T> retentry = nextEntry;
            retVal = retentry.key;
            nextEntry = getNextEntry();
        }
        return retVal;
    }

    /**
     * <p>
     * Advances the iterator and returns the next entry.
     * </p>
     * 
     * @return the next entry, or null if there is none
     */
    public LongEntry<T> getNextEntry() {
        // Cleared first so that running off the end of the table leaves the iterator exhausted.
        hasNextEntry = false; 
        // first check next... they may be chained
        if(nextEntry.next != null){
            nextEntry = (LongEntry<T>)nextEntry.next; 
            hasNextEntry = true; 
            return nextEntry; 
        }else{
            nextEntry = null;
        }
        
        // this is similar to the initIterator loop above
        this.currentIndex++; 
        for(; nextEntry== null && currentIndex < table.length; currentIndex++) {
            nextEntry = (LongEntry<T>) table[currentIndex]; 
            if(nextEntry != null) { 
                hasNextEntry = true; 
                return nextEntry;                
            }
        }
        return null; 
    }

    /**
     * <p>
     * Tests if the key is in the HashMap.
     * </p>
     * 
     * @param key
     *            a possible key
     * @return true, if the key is in the HashMap
     */
    public boolean containsKey(long key) {
        // The bucket index folds the high 32 bits into the low ones, then masks the sign bit so
        // the modulo is never negative; for example key 5 in an 11-slot table lands in bucket 5.
        LongEntry<T>[] table = (LongEntry[])/*unchecked*/this.table;
        for (LongEntry<T> e = table[(((int) (key ^ (key >>> 32)) & 0x7FFFFFFF))
                % table.length]; e != null; e = (LongEntry<T>)e.next) {
            if (e.key == key) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>
     * Gets an entry. Returns null if the entry is not found.
     * </p>
     * 
     * @param key
     *            the key of the entry
     * @return the entry
     */
    public T get(long key) {
        LongEntry<T>[] table = (LongEntry[])/*unchecked*/this.table;
        for (LongEntry<T> e = table[(((int) (key ^ (key >>> 32)) & 0x7FFFFFFF))
                % table.length]; e != null; e = (LongEntry<T>)e.next) {
            if (e.key == key) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * <p>
     * Rehashes the content of the table into a bigger table. This method is called automatically when
     * the hash table's size exceeds the threshold.
     * </p>
     */
    protected void rehash() {
        int oldCapacity = table.length;
        LongEntry<T>[] oldMap = (LongEntry[])/*unchecked*/this.table;

        // Growing to 2n+1 keeps the capacity odd, which spreads the modulo; for example 11 becomes
        // 23.
        int newCapacity = (oldCapacity * 2) + 1;
        LongEntry<T>[] newMap = new LongEntry[newCapacity];
        
        threshold = (int) (newCapacity * loadFactor);
        table = newMap;

        // Entries are relinked in place at the head of their new chains, so the order within a
        // chain may be reversed and no entries are allocated.
        for (int i = oldCapacity; i-- > 0;) {
            for (LongEntry<T> old = oldMap[i]; old != null;) {
                LongEntry<T> e = old;
                // The successor is read before e.next is overwritten; otherwise the rest of the
                // old chain would be lost.
                old = (LongEntry<T>)old.next;

                int index = (((int) (e.key ^ (e.key >>> 32)) & 0x7FFFFFFF))
                        % newCapacity;
                e.next = newMap[index];
                newMap[index] = e;
            }
        }
    }

    /**
     * <p>
     * Puts an entry into the HashMap.
     * </p>
     * 
     * @param key
     *            the key of the entry
     * @param values
     *            the values for the new entry
     * @return the old value of the entry
     */
    public T put(long key, T values) {
        // Makes sure the key is not already in the hash table.

        LongEntry<T>[] table = (LongEntry[])/*unchecked*/this.table;
        int keyAsInt = (int) (key ^ (key>>>32)); 
        int index = ((keyAsInt & 0x7FFFFFFF) % table.length);
        for (LongEntry<T> e = table[index]; e != null; e = (LongEntry<T>)e.next) {
            if (e.key == key) {
                T oldValues = e.value;
                e.value = values;
                return oldValues;
            }
        }

        // Growth is checked only for new keys, after the duplicate scan, so replacing an existing
        // key never triggers a rehash.
        if (count >= threshold) {
            // Rehash the table if the threshold is exceeded
            rehash();

            // The local table and index refer to the old array and must be recomputed against the
            // new table, or the entry would go into a discarded array.
            table = (LongEntry[])/*unchecked*/this.table;
            index = (((keyAsInt) & 0x7FFFFFFF) % table.length);
        }

        // Creates the new entry.
        LongEntry<T> e = new LongEntry<T>(key, values, table[index]);
        table[index] = e;
        count++;
        return null;
    }

    /**
     * <p>
     * Removes an entry.
     * </p>
     * 
     * @param key
     *            the key of the entry
     * @return the old value of the entry
     */
    public T remove(long key) {
        LongEntry<T>[] table = (LongEntry[])/*unchecked*/this.table;
        int index = ((((int) (key ^ (key >>> 32)) & 0x7FFFFFFF)) % table.length);
        LongEntry<T> e = table[index];
        LongEntry<T> prev = null;
        while (e != null) {
            if (e.key == key) {
                if (prev != null) {
                    prev.next = e.next;
                } else {
                    table[index] = (LongEntry<T>)e.next;
                }
                count--;
                T oldValues = e.value;
                // The value is cleared so the unlinked entry no longer holds a reference to it.
                e.value = null;
                return oldValues;
            }
            prev = e;
            e = (LongEntry<T>)e.next;
        }
        return null;
    }


}
