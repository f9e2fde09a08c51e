package com.obvezo.core.property.descriptor;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import com.obvezo.framework.common.core.Structure;

/** A structure whose attributes are kept in the order they were set. */
public class DefaultStructure implements Structure {
    /**
     * Insertion order is kept, so attribute names and toString follow the order attributes were
     * first set.
     */
    private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

    public DefaultStructure() {
    }

    /** A structure of the given definition: the i-th value goes to its i-th attribute. */
    public DefaultStructure(DefaultStructureDefinition definition, Object[] values) {
        // Missing trailing values become null and extra values are ignored; values must not be
        // null when the definition has attributes. With three attributes and {1, "x"}, the third
        // gets null.
        for (int i = 0; i < definition.getAttributes().size(); i++) {
            // If two attributes share a name, the later value wins but the name keeps its first
            // position.
            attributes.put(definition.getAttributes().get(i).getPropertyName(), i < values.length ? values[i] : null);
        }
    }

    public Object getAttributeValue(String name) {
        return attributes.get(name);
    }

    public void setAttributeValue(String name, Object value) {
        attributes.put(name, value);
    }

    public Set<String> getAttributeNames() {
        // A copy, so changing the returned set leaves the structure as it is.
        return new LinkedHashSet<String>(attributes.keySet());
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
