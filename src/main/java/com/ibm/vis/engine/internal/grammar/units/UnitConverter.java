package com.ibm.vis.engine.internal.grammar.units;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * Converts the lengths written in a specification into pixels. A length is a number of pixels or
 * a string: "12", "12px", "9pt" (points, 96 pixels to 72 points), "50%" (a fraction of the parent
 * length) or "50%%" (a fraction of the overall length).
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2012, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class UnitConverter {

    private UnitConverter() {
    }

    /**
     * The length in pixels, or null when there is no length, it can not be read, or it is
     * relative and the size it is relative to is not given.
     */
    public static Double convertLength(Object length, Double parent, Double overall) {
        if (length == null)
            return null;
        if (BasicFactory.isNumber(length))
            return ((Number) length).doubleValue();
        if (!BasicFactory.isString(length))
            return null;
        String s = ((String) length).trim().toLowerCase();
        Double relativeTo = null;
        double factor = 1.0;
        if (s.endsWith("%%")) {
            s = s.substring(0, s.length() - 2);
            relativeTo = overall;
            factor = 0.01;
            if (overall == null)
                return null;
        } else if (s.endsWith("%")) {
            s = s.substring(0, s.length() - 1);
            relativeTo = parent;
            factor = 0.01;
            if (parent == null)
                return null;
        } else if (s.endsWith("px")) {
            s = s.substring(0, s.length() - 2);
        } else if (s.endsWith("pt")) {
            s = s.substring(0, s.length() - 2);
            factor = 96.0 / 72.0;
        }
        double value = BasicFactory.parseDouble(s);
        if (Double.isNaN(value))
            return null;
        return relativeTo == null ? value * factor : value * factor * relativeTo;
    }
}
