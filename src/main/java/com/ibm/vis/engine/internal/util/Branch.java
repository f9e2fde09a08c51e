package com.ibm.vis.engine.internal.util;

import com.ibm.vis.engine.internal.struct.Shape;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A node of a tree of shape groups: nested groups by key, and the shapes directly in this group. */
public class Branch {
    public Map<String, Branch> map;
    public List<Shape> list;

    public Branch child(String key) {
        // The map is made on first use; LinkedHashMap keeps children in insertion order. This
        // class never creates list.
        if (map == null)
            map = new LinkedHashMap<String, Branch>();
        return map.computeIfAbsent(key, k -> new Branch());
    }
}
