/*
 * Rewrites the digits of a string through java.awt.font.NumericShaper, using the range named in
 * the shaping information. A missing, unknown or European range name leaves the string as it is.
 */
package com.ibm.vis.engine.internal.globalization;

import java.util.Locale;

/** Replaces European digits by the national digits named in the shaping information. */
public final class NumericShaper {

    private NumericShaper() {
    }

    private static java.awt.font.NumericShaper.Range range(String name) {
        if (name == null)
            return null;
        // Case and surrounding spaces are ignored, and "hindi" is read as the Devanagari range; so
        // " hindi " becomes "DEVANAGARI".
        String n = name.trim().toUpperCase(Locale.ENGLISH);
        if (n.equals("HINDI"))
            n = "DEVANAGARI";
        try {
            return java.awt.font.NumericShaper.Range.valueOf(n);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String shape(String value, NumericShapingInfo info) {
        java.awt.font.NumericShaper.Range r = range(info.getNationalShaping());
        if (value == null || r == null || r == java.awt.font.NumericShaper.Range.EUROPEAN)
            return value;
        char[] text = value.toCharArray();
        // A contextual shaper shapes digits by the script of the text before them, and leaves them
        // European until text of the chosen range comes first.
        java.awt.font.NumericShaper shaper = info.isContextual()
                ? java.awt.font.NumericShaper.getContextualShaper(java.util.EnumSet.of(r), java.awt.font.NumericShaper.Range.EUROPEAN)
                : java.awt.font.NumericShaper.getShaper(r);
        shaper.shape(text, 0, text.length);
        return new String(text);
    }
}
