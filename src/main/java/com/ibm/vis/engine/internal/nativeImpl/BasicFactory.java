package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Platform layer of the engine: the JSON, string and collection operations that the engine code
 * calls through here so that the same code can run on other platforms. On Java it works on the
 * com.ibm.json.java objects (a JSONObject is a Map, a JSONArray a List).
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BasicFactory {

    private BasicFactory() {
    }

    public static JSONObject createJSONObject() {
        return new JSONObject();
    }

    public static JSONArray createJSONArray() {
        return new JSONArray();
    }

    public static JSONObject parse(String json) throws IOException {
        return JSONObject.parse(json);
    }

    public static JSONObject parse(InputStream stream) throws IOException {
        return JSONObject.parse(stream);
    }

    /** Parses a stream holding either a JSON object or a JSON array. */
    public static JSONArtifact parseObjectOrArray(InputStream stream) throws IOException {
        return JSON.parse(stream);
    }

    /** An empty array with room for size items (they are then added with addAt or add). */
    public static JSONArray createSizedJSONArray(int size) {
        return new JSONArray(size);
    }

    public static String serialize(Object json) throws IOException {
        // Other values go through String.valueOf: null gives "null", and a string comes back
        // without JSON quotes.
        if (json instanceof JSONObject)
            return ((JSONObject) json).serialize();
        if (json instanceof JSONArray)
            return ((JSONArray) json).serialize();
        return String.valueOf(json);
    }

    /** The value stored under key in a JSON object, or null when obj is no object. */
    public static Object getItem(Object obj, String key) {
        // A missing key and a key holding null both give null.
        return (obj instanceof Map) ? ((Map) obj).get(key) : null;
    }

    // Unlike getItem and containsKey, this throws ClassCastException when obj is not a Map; remove
    // behaves the same.
    public static void put(Object obj, String key, Object value) {
        ((Map) obj).put(key, value);
    }

    public static boolean containsKey(Object obj, String key) {
        return (obj instanceof Map) && ((Map) obj).containsKey(key);
    }

    public static Object remove(Object obj, String key) {
        return ((Map) obj).remove(key);
    }

    /** The keys of a JSON object, in its own order. */
    public static String[] keySet(Object obj) {
        Map map = (Map) obj;
        String[] keys = new String[map.size()];
        int i = 0;
        for (Object k : map.keySet())
            keys[i++] = String.valueOf(k);
        return keys;
    }

    public static boolean isEmpty(Object obj) {
        if (obj instanceof Map)
            return ((Map) obj).isEmpty();
        if (obj instanceof List)
            return ((List) obj).isEmpty();
        // null counts as empty; other values, strings and numbers included, do not.
        return obj == null;
    }

    public static Object getArrayItem(Object array, int index) {
        return ((List) array).get(index);
    }

    public static int getJSONArraySize(Object array) {
        return ((List) array).size();
    }

    /** Number of entries of a JSON array or object. */
    public static int size(Object obj) {
        if (obj instanceof Map)
            return ((Map) obj).size();
        // Anything that is not a Map is taken as a List.
        return ((List) obj).size();
    }

    public static void add(Object array, Object value) {
        ((List) array).add(value);
    }

    public static void addAt(Object array, Object value, int index) {
        ((List) array).add(index, value);
    }

    public static void addAll(Object array, Object values) {
        ((List) array).addAll((List) values);
    }

    public static Object removeAt(Object array, int index) {
        return ((List) array).remove(index);
    }

    /** Removes the first item equal to value; true if one was there. */
    public static boolean removeFromArray(Object array, Object value) {
        // value is typed Object, so List.remove(Object) is called. An Integer value is removed by
        // equality, not as an index.
        return ((List) array).remove(value);
    }

    /** Sets the item at index; an index at the end appends. */
    public static void setAt(Object array, Object value, int index) {
        List list = (List) array;
        // Only index == size appends; a larger index throws IndexOutOfBoundsException.
        if (index == list.size())
            list.add(value);
        else
            list.set(index, value);
    }

    public static boolean isString(Object o) {
        return o instanceof String;
    }

    public static boolean isNumber(Object o) {
        return o instanceof Number;
    }

    /** True for whole numbers held as Integer or Long (JSON integers). */
    public static boolean isInteger(Object o) {
        return o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte;
    }

    /** True for a finite value without a fractional part. */
    public static boolean isInteger(double v) {
        // NaN also gives false, since NaN never equals Math.rint(NaN).
        return !Double.isInfinite(v) && v == Math.rint(v);
    }

    public static boolean isBoolean(Object o) {
        return o instanceof Boolean;
    }

    public static boolean isArray(Object o) {
        return o instanceof List;
    }

    public static boolean isObject(Object o) {
        return o instanceof Map;
    }

    public static boolean isWhitespaceString(String s) {
        return s != null && s.trim().isEmpty();
    }

    /** Parses a number; text that is no number gives NaN, as in the script engines. */
    public static double parseDouble(String s) {
        if (s == null)
            return Double.NaN;
        try {
            // Trimming lets padded numbers parse. Java also accepts forms such as "1e3", "1d" and
            // "Infinity".
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A number as plain text: whole values without a fraction, others in shortest form. */
    public static String unformattedNumber(Number number) {
        double d = number.doubleValue();
        // The 1e15 bound keeps the long cast exact. For example, 3.0 gives "3", 2.5 gives "2.5",
        // and 1e15 gives "1.0E15".
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String unformattedNumber(double number) {
        return unformattedNumber(Double.valueOf(number));
    }

    public static int charCodeAt(String text, int index) {
        // This is a UTF-16 code unit, not a code point.
        return text.charAt(index);
    }

    public static int compareTo(String a, String b) {
        // The comparison is by UTF-16 code unit and is case-sensitive, so "B" sorts before "a".
        return a.compareTo(b);
    }

    /** The regular expression that splits on a literal bar. */
    public static String getRegExBarString() {
        // A bare "|" means alternation in a regular expression and would split between every
        // character.
        return "\\|";
    }

    public static <T> void sortList(List<T> list, Comparator<? super T> comparator) {
        Collections.sort(list, comparator);
    }

    public static void sortArray(Object[] array) {
        Arrays.sort(array);
    }

    /** Indices of the values in ascending order of value; equal values keep their order. */
    public static int[] makeSortOrder(final double[] values) {
        // The indices are boxed because a comparator sort needs objects. Java's object sort is
        // stable, which keeps equal values in order: {3, 1, 3} gives {1, 0, 2}.
        Integer[] idx = new Integer[values.length];
        for (int i = 0; i < idx.length; i++)
            idx[i] = i;
        Arrays.sort(idx, new Comparator<Integer>() {
            public int compare(Integer a, Integer b) {
                return Double.compare(values[a], values[b]);
            }
        });
        int[] order = new int[idx.length];
        for (int i = 0; i < idx.length; i++)
            order[i] = idx[i];
        return order;
    }

    /** Shallow copy of a JSON object or array. */
    public static Object clone(Object json) {
        if (json instanceof JSONObject) {
            JSONObject copy = new JSONObject();
            // Nested objects and arrays are shared with the source. Values that are neither are
            // returned as is.
            copy.putAll((Map) json);
            return copy;
        }
        if (json instanceof JSONArray) {
            JSONArray copy = new JSONArray();
            copy.addAll((List) json);
            return copy;
        }
        return json;
    }

    /** Copy of a JSON tree in which every nested object and array is copied too. */
    public static Object deepClone(Object json) {
        // Any Map becomes a JSONObject and any List a JSONArray. Leaf values are shared, and
        // recursion goes as deep as the tree.
        if (json instanceof Map) {
            JSONObject copy = new JSONObject();
            for (Object e : ((Map) json).entrySet())
                copy.put(((Map.Entry) e).getKey(), deepClone(((Map.Entry) e).getValue()));
            return copy;
        }
        if (json instanceof List) {
            JSONArray copy = new JSONArray();
            for (Object o : (List) json)
                copy.add(deepClone(o));
            return copy;
        }
        return json;
    }

    /**
     * Creates an object of the named class, passing instance to a one-argument constructor that
     * takes it (or using the no-argument constructor when instance is null or none fits).
     */
    public static Object constructObject(String className, Object instance) {
        try {
            Class<?> clazz = Class.forName(className);
            if (instance != null) {
                // Only public constructors are tried, and the first one whose single parameter
                // accepts instance is used.
                for (Constructor<?> c : clazz.getConstructors()) {
                    Class<?>[] p = c.getParameterTypes();
                    if (p.length == 1 && p[0].isInstance(instance))
                        return c.newInstance(instance);
                }
            }
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot construct " + className, e);
        }
    }
}
