/*
 * Walks a specification tree by reflection: arrays element by element, and mapped JSON objects
 * through their public non-static, non-primitive fields. The walk stops at each font spec, whose
 * size is multiplied by the magnification. An identity map of visited objects ends cycles and
 * makes a font spec reached twice be magnified only once.
 */
package com.ibm.vis.internal.accessibility;

import com.ibm.vis.engine.configuration.ContrastParameters;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.internal.AbstractMappedJSONObject;
import com.ibm.vis.spec.internal.FontSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Adapts a typed specification for high contrast: every font size given in it is magnified by the
 * contrast parameters' factor (sizes given as percentages stay relative).
 */
public class ContrastConverter {
    private final ContrastParameters parameters;

    public ContrastConverter(ContrastParameters parameters) {
        this.parameters = parameters;
    }

    public ContrastParameters getContrastParameters() {
        return parameters;
    }

    public void convert(VisJSONSpec spec) {
        // A factor of exactly 1 would leave every size unchanged, so the walk is skipped.
        if (spec != null && parameters.getFontMagnification() != 1.0)
            walk(spec, new IdentityHashMap<Object, Boolean>());
    }

    private void walk(Object o, Map<Object, Boolean> seen) {
        // put returns the previous mapping, which is non-null only when this very object was
        // visited before.
        if (o == null || seen.put(o, Boolean.TRUE) != null)
            return;
        if (o instanceof Object[]) {
            for (Object e : (Object[]) o)
                walk(e, seen);
            return;
        }
        if (!(o instanceof AbstractMappedJSONObject))
            return;
        if (o instanceof FontSpec) {
            FontSpec f = (FontSpec) o;
            // Percentage strings are left alone. Any other size is converted to a number and
            // multiplied, so a size read as 10 with a factor of 1.5 becomes 15.0.
            if (f.size != null && !(f.size instanceof String && ((String) f.size).endsWith("%"))) {
                Double d = UnitConverter.convertLength(f.size, null, null);
                // Sizes the converter returns null for stay exactly as given.
                if (d != null)
                    f.size = d * parameters.getFontMagnification();
            }
            return;
        }
        for (Field fld : o.getClass().getFields()) {
            // Primitive fields cannot hold nested spec objects, so they are not walked.
            if (Modifier.isStatic(fld.getModifiers()) || fld.getType().isPrimitive())
                continue;
            try {
                walk(fld.get(o), seen);
            } catch (IllegalAccessException e) {
                // public fields only
            }
        }
    }
}
