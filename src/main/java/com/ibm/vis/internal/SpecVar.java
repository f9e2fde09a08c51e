package com.ibm.vis.internal;

/**
 * A property of a specification class: its JSON name, the Java type of the field holding it
 * ("String", "Boolean", "Number", "Integer", "double", "Object" or the name of a specification
 * class) and how many array levels it has. The native layer caches its field accessor here.
 */
public class SpecVar {

    private final String name;
    private final String javaType;
    /**
     * Number of array levels: 0 for a plain field, 2 for an array of arrays.
     */
    private final int arrayDepth;
    /**
     * Not final: set after construction by the native layer; null until then.
     */
    private Object nativeCache;

    public SpecVar(String name, String javaType, int arrayDepth) {
        this.name = name;
        this.javaType = javaType;
        this.arrayDepth = arrayDepth;
    }

    public String getName() {
        return name;
    }

    public String getJavaType() {
        return javaType;
    }

    public int getArrayDepth() {
        return arrayDepth;
    }

    public Object getNativeCache() {
        return nativeCache;
    }

    public void setNativeCache(Object nativeCache) {
        this.nativeCache = nativeCache;
    }
}
