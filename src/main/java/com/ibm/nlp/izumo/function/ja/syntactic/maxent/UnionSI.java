/*
 * Holds one feature value as either a string or an int, the type set by the constructor. Equality,
 * hashing and ordering span both types, so these values can key maps and be matched in feature
 * tables.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

/**
 * 属性値は String / int のどちらかが属性にくる．．
 * それを String, int フィールドのどちらかでとることにする．
 *
 */
public class UnionSI implements Comparable<UnionSI> {
    private String s = null;  // strings for some features
    private int i;            // int value for the other features

    public UnionSI(int i) {
        this.i = i;
    }
    /**
     * A null string leaves s null, which makes this an int value of 0.
     */
    public UnionSI(String s) {
        this.s = s;
    }
    /**
     * Stored as an int: true is 1 and false is 0.
     */
    public UnionSI(boolean b) {
        this.i = b ? 1 : 0;
    }

    public boolean qTypeInt() {
        return (s == null);
    }

    public String getS() {
        if (s != null) {
            return s;
        } else {
            throw new IllegalStateException("String access for int value union");
        }
    }

    public int getI() {
        if (s == null) {
            return i;
        } else {
            throw new IllegalStateException("Int access for String value union");
        }
    }

    @Override
    public String toString() {
        if (s != null) {
            return this.getClass().getSimpleName()
        	    + ": s="+s;
        } else {
            return this.getClass().getSimpleName()
    	    + ": i="+i;
            
        }
    }
    // return the feature value as a string
    public String getValString() {
        if (s != null) {
            return s;
        } else {
            return Integer.toString(i);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UnionSI)
            return this.compareTo((UnionSI) o) == 0;
        else
            return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // String values hash as s.hashCode() because i stays 0 for them; int values give 17 +
        // 31*i, so 2 hashes to 79.
        if (s != null)
            hash = s.hashCode();
        
        hash += 31 * i;
        
        return hash;
    }
    
    public int compareTo(UnionSI o) {
        // Every int value sorts before every string; ints compare by their difference and strings
        // lexicographically.
        if (s == null) {
           if (o.s != null) return -1;
           
           return i - o.i;
        } else {
            if (o.s == null) return 1;
            
            return s.compareTo(o.s);
        }
    }
}
