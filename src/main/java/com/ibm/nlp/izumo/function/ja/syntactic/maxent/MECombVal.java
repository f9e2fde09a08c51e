/*
 * Fixed-length tuple of UnionSI values that serves as the sorted map key for combined features.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.util.Arrays;
import java.util.RandomAccess;

class MECombVal implements Comparable<MECombVal>, RandomAccess {
    private final UnionSI[] val;
    
    MECombVal(int size) {
        val = new UnionSI[size];
    }
    
    void set(int i, UnionSI val) {
        this.val[i] = val;
    }
    
    UnionSI get(int i) {
        return val[i];
    }
    
    int length() {
        return val.length;
    }
    
    /**
     * Shorter tuples sort first; equal lengths compare slot by slot in UnionSI order, and the
     * first difference decides.
     */
    public int compareTo(MECombVal o) {
        if (o == null) return 1;
        
        int ret = val.length - o.val.length;
        if (ret != 0) return ret;
        
        for (int i=0; i<val.length; ++i) {
            UnionSI thisval = val[i];
            if (thisval == null && o.val[i] != null) return -1;
            
            ret = thisval.compareTo(o.val[i]);
            if (ret != 0) return ret;
        }
        
        return 0;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o instanceof MECombVal)
            return compareTo((MECombVal) o) == 0;
        else
            return false;
    }
    
    @Override
    public int hashCode() {
        // Adds 31*i per slot plus each non-null value's hash, so two slots start from 11 + 0 + 31
        // = 42 before the value hashes.
        int hash = 11;
        
        for (int i=0; i<val.length; ++i) {
            hash += 31 * i;
            if (val[i] != null)
                hash += val[i].hashCode();
        }
        
        return hash;
    }
    
    @Override
    public String toString() {
        return Arrays.toString(val);
    }
}
