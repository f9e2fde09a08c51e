/*
 * Maps the legend position text from a spec to one of four shared constants.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2012, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class LegendPosition {
    /**
     * Instances exist only as these four constants because the constructor is private, so
     * positions can be compared with ==.
     */
    public final static LegendPosition TOP = new LegendPosition();

    public final static LegendPosition BOTTOM = new LegendPosition();

    public final static LegendPosition LEFT = new LegendPosition();

    public final static LegendPosition RIGHT = new LegendPosition();

    private LegendPosition() {
    }

    /**
     * Matching is exact and case-sensitive; null or an empty string means RIGHT, while any other
     * text, such as "Top" or "center", throws a SpecException with SPEC_INVALID_VALUE.
     */
    public static LegendPosition valueOf(String position) {
        if (position == null || position.equals("")) {
            return RIGHT;
        } else if (position.equals("top")) {
            return TOP;
        } else if (position.equals("bottom")) {
            return BOTTOM;
        } else if (position.equals("right")) {
            return RIGHT;
        } else if (position.equals("left")) {
            return LEFT;
        }
        throw new SpecException("Invalid legend position '" + position + "'", ErrorCode.SPEC_INVALID_VALUE);
    }
}
