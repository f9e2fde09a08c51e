/*
 * Holds a specification class's name and its properties as a read-only list, with their names
 * collected in the same order when the object is built.
 */
package com.ibm.vis.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The properties of one specification class, in declaration order. */
public class SpecClass {

    private final String name;
    private final List<SpecVar> vars;
    private final List<String> fieldNames = new ArrayList<String>();

    public SpecClass(String name, List<SpecVar> vars) {
        this.name = name;
        // The unmodifiable view wraps the caller's list, so later changes to that list show in
        // getVars but not in fieldNames.
        this.vars = Collections.unmodifiableList(vars);
        for (SpecVar v : vars)
            fieldNames.add(v.getName());
    }

    public String getName() {
        return name;
    }

    public List<SpecVar> getVars() {
        return vars;
    }

    public List<String> getFieldNames() {
        return Collections.unmodifiableList(fieldNames);
    }
}
