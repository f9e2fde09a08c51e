// Stand-in for IBM M3R's com.ibm.m3r.java.PairIterator (not served by any registry): a cursor over key/value pairs.
package com.ibm.m3r.java;

public interface PairIterator<K, V> {
    /** Moves to the next pair; false when there is none. */
    boolean advance();

    K getKey();

    V getValue();
}
