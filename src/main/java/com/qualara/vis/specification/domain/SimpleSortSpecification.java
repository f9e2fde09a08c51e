/*
 * Simple sort that stores the category order as one ";"-joined attribute.
 */
package com.qualara.vis.specification.domain;

import com.qualara.vis.specification.AbstractSpecification;

/** Sorts categories in a given order. */
public class SimpleSortSpecification extends AbstractSpecification {
    public SimpleSortSpecification() {
        super("simpleSort");
    }

    public String[] getCategoryOrder() {
        String v = getAttributeValue("categoryOrder");
        // A limit of -1 keeps trailing empty entries, so "a;b;" gives three entries, the last one
        // empty.
        return v == null ? null : v.split(";", -1);
    }

    public void setCategoryOrder(String[] order) {
        // Joins with ";", so {"a","b"} is stored as "a;b".
        setAttribute("categoryOrder", order == null ? null : String.join(";", order));
    }
}
