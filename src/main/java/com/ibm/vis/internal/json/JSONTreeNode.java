package com.ibm.vis.internal.json;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;

/**
 * A value found in a JSON tree, with the place it is held: the parent object and key, or the
 * parent array and index (the root has no parent). Through it the value can be replaced in place.
 */
public class JSONTreeNode {

    private final Object parent;
    private final String key;
    private final int index;
    private Object value;
    private final String path;

    /**
     * A non-null key marks an object parent and the index is then unused; pass a null key for an
     * array member so that its index is used.
     */
    public JSONTreeNode(Object parent, String key, int index, Object value, String path) {
        this.parent = parent;
        this.key = key;
        this.index = index;
        this.value = value;
        this.path = path;
    }

    /** The value at this node (a JSONObject, JSONArray, String, Number, Boolean or null). */
    public Object getJSONObject() {
        return value;
    }

    public Object getParent() {
        return parent;
    }

    /** The key in the parent object, or null when the parent is an array. */
    public String getKey() {
        return key;
    }

    /** The index in the parent array, or -1 when the parent is an object. */
    public int getIndex() {
        return index;
    }

    /** The normalized path of this node, e.g. "$.grammar[0].elements[1]". */
    public String getPath() {
        return path;
    }

    /** Replaces the value in its parent; the root can not be replaced. */
    public void setValue(Object newValue) {
        if (parent == null)
            throw new IllegalStateException("The root of a JSON tree can not be replaced");
        // The key is tested first, so a node with a key always writes into an object, whatever its
        // index holds.
        if (key != null)
            BasicFactory.put(parent, key, newValue);
        else
            BasicFactory.setAt(parent, newValue, index);
        // Updated only after the parent was written, so a write that throws leaves this node's
        // value as it was.
        value = newValue;
    }
}
