/*
 * Holds a job's string keys and values in a java.util.Properties table. Constructors copy pairs or
 * map entries into it, and the getters read the strings back, parsing them to int or long with a
 * default for missing keys. The put methods add entries, skipping null keys and, for string
 * values, null values. Iteration and toString walk the key set and look each value up again
 * through get.
 */
package com.qualara.mapreduce.job;

import com.qualara.mapreduce.Pair;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

public class JobProperties implements Iterable<Pair<String, String>> {
    /**
     * Subclasses can reach this table directly. The constructors store into it with
     * Properties.put, which throws NullPointerException on a null key or value, unlike
     * put(String,String), which skips them.
     */
    protected Properties props = new Properties();

    public JobProperties() {
    }

    public JobProperties(Pair<String, String>... props) {
        for (Pair<String, String> prop : props) {
            this.props.put(prop.getKey(), prop.getValue());
        }
    }

    public JobProperties(Iterator<Map.Entry<String, String>> iter) {
        while (iter.hasNext()) {
            Map.Entry<String, String> prop = iter.next();
            this.props.put(prop.getKey(), prop.getValue());
        }
    }

    public JobProperties(Collection<Pair<String, String>> props) {
        for (Pair<String, String> prop : props) {
            this.props.put(prop.getKey(), prop.getValue());
        }
    }

    public String get(String key) {
        return props.getProperty(key);
    }

    public String get(String key, String defaultVal) {
        // Only a missing key falls back to defaultVal; any stored string, whatever its content, is
        // returned as it is.
        return props.getProperty(key) == null ? defaultVal : props.getProperty(key);
    }

    public int getInt(String key, int def) {
        // Only a missing key uses def; a stored value that is not a decimal int, such as "12x" or
        // "3000000000" (above 2147483647), throws NumberFormatException.
        return props.getProperty(key) == null ? def : Integer.valueOf(props.getProperty(key));
    }

    public long getLong(String key, long def) {
        return props.getProperty(key) == null ? def : Long.valueOf(props.getProperty(key));
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        return new Iterator<Pair<String, String>>() {
            // Walks the live key set of the shared table rather than a snapshot.
            Iterator<Object> keys = props.keySet().iterator();

            @Override
            public boolean hasNext() {
                return keys.hasNext();
            }

            @Override
            public Pair<String, String> next() {
                Object next = keys.next();
                String key = next.toString();
                // Each pair is built from the key's text and a fresh lookup of its value through
                // get.
                return new Pair<String, String>(key, get(key));
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    public void put(Pair<String, String>... props) {
        if (props != null) {
            for (Pair<String, String> prop : props) {
                put(prop.getKey(), prop.getValue());
            }
        }
    }

    public void put(String key, String value) {
        // A pair with a null key or null value is dropped without an error.
        if (key != null && value != null) {
            props.put(key, value);
        }
    }

    public void put(String key, long propVal) {
        if (key != null) {
            // Stores the number as decimal text so getLong or getInt can parse it back; for
            // example, 42L is stored as "42".
            props.put(key, String.valueOf(propVal));
        }
    }

    public void putAll(Map<String, String> properties) {
        // Copies the map straight into the table, without the null checks of put; a null key or
        // value makes Properties throw NullPointerException.
        props.putAll(properties);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Object> keys = props.keySet().iterator();
        while (keys.hasNext()) {
            Object next = keys.next();
            String key = next.toString();
            // Each entry renders as ["key","value"] inside outer brackets, so a single entry a=1
            // gives [["a","1"]].
            sb.append("[\"").append(key).append("\",\"").append(get(key)).append("\"]");
        }
        sb.append("]");
        return sb.toString();
    }
}
