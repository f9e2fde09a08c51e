package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.data.Field;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories a categorical span shows, in order: all the categories of the span, or (when
 * restricted to existing ones) only those that occur in the fields the span is based on; the
 * order is reversed for reversed categorical scales.
 */
public class CategoricalDomain {
    private final int categoryCount;
    private final boolean reverse;
    public boolean restrictToExisting;
    private final List<Field> fields = new ArrayList<Field>();
    private int[] order;

    public CategoricalDomain(int categoryCount, boolean reverse) {
        this.categoryCount = categoryCount;
        this.reverse = reverse;
    }

    public void basedOnField(Field field) {
        fields.add(field);
        // A new field invalidates the cached order.
        order = null;
    }

    /** The field category indexes in the order they are shown along the scale. */
    public int[] getOrder() {
        // The order is computed once and cached. restrictToExisting and the fields' categories are
        // read only when it is rebuilt.
        if (order != null)
            return order;
        int n = categoryCount;
        int[] fieldOrder = null;
        // n is the largest of categoryCount and any field's category count. The first field with
        // an order decides the order.
        for (Field f : fields) {
            if (f.categories != null)
                n = Math.max(n, f.categories.length);
            if (fieldOrder == null && f.order != null)
                fieldOrder = f.order;
        }
        boolean[] used = null;
        if (restrictToExisting && !fields.isEmpty()) {
            used = new boolean[Math.max(0, n)];
            for (Field f : fields) {
                int[] u = f.getUsedCategories();
                if (u != null)
                    for (int i : u)
                        if (i >= 0 && i < used.length)
                            used[i] = true;
            }
        }
        List<Integer> list = new ArrayList<Integer>();
        for (int k = 0; k < Math.max(0, n); k++) {
            // Positions beyond the field order fall back to the plain index.
            int i = fieldOrder != null && k < fieldOrder.length ? fieldOrder[k] : k;
            if (used == null || used[i])
                list.add(i);
        }
        order = new int[list.size()];
        for (int k = 0; k < order.length; k++)
            order[k] = list.get(reverse ? order.length - 1 - k : k);
        return order;
    }
}
