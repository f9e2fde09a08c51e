package com.qualara.mapreduce;

/**
 * A key and a value, as handed out by record readers and job properties.
 */
public class Pair<K, V> {

    private final K key;
    private final V value;

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    /**
     * _1 and _2 return the same fields as getKey and getValue.
     */
    public K _1() {
        return key;
    }

    public V _2() {
        return value;
    }

    @Override
    public int hashCode() {
        // Null parts hash as 0, in line with equals, which treats two nulls as equal.
        return 31 * (key == null ? 0 : key.hashCode()) + (value == null ? 0 : value.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        // Also false for null; type parameters are not compared, only the two parts.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair<?, ?> o = (Pair<?, ?>) obj;
        return (key == null ? o.key == null : key.equals(o.key)) && (value == null ? o.value == null : value.equals(o.value));
    }

    @Override
    public String toString() {
        return "(" + key + ", " + value + ")";
    }
}
