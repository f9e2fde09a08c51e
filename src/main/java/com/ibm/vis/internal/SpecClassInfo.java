package com.ibm.vis.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes the specification classes (com.ibm.vis.spec.internal) from their public fields: each
 * public instance field is a property named like the field. Descriptions are made once per class.
 */
public final class SpecClassInfo {

    private static final String SPEC_PACKAGE = "com.ibm.vis.spec.internal.";
    private static final SpecClassInfo INSTANCE = new SpecClassInfo();

    /**
     * Guarded by the synchronized getSpecClass; holds null for names without a class, so those
     * aren't looked up again.
     */
    private final Map<String, SpecClass> classes = new HashMap<String, SpecClass>();

    private SpecClassInfo() {
    }

    public static SpecClassInfo getInstance() {
        return INSTANCE;
    }

    /** The description of the named specification class, or null when there is none. */
    public synchronized SpecClass getSpecClass(String className) {
        if (className == null || className.isEmpty())
            return null;
        SpecClass sc = classes.get(className);
        // containsKey tells a remembered miss (a null value) from a name never asked for.
        if (sc == null && !classes.containsKey(className)) {
            sc = describe(className);
            classes.put(className, sc);
        }
        return sc;
    }

    private static SpecClass describe(String className) {
        Class<?> cls;
        try {
            // Names are relative to the spec package: "FontSpec" loads
            // com.ibm.vis.spec.internal.FontSpec.
            cls = Class.forName(SPEC_PACKAGE + className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        List<SpecVar> vars = new ArrayList<SpecVar>();
        // getFields yields public fields only, inherited ones included, in an order reflection
        // doesn't fix.
        for (Field f : cls.getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            Class<?> t = f.getType();
            int depth = 0;
            // Strips array levels: a String[][] field gives type "String" and depth 2.
            while (t.isArray()) {
                t = t.getComponentType();
                depth++;
            }
            vars.add(new SpecVar(f.getName(), t.getSimpleName(), depth));
        }
        return new SpecClass(className, vars);
    }
}
