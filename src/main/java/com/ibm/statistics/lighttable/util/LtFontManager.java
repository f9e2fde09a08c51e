package com.ibm.statistics.lighttable.util;

import com.qualara.shared.core_tools.utils.FontUtil;

/**
 * Converts pivot table sizes between logical units (points, as the user sees and types them)
 * and physical units (pixels on this screen), as the table's fonts and column widths are stored.
 */
public class LtFontManager {
    /**
     * Holds only static conversions, so it is never instantiated.
     */
    private LtFontManager() {
    }

    /**
     * Rounds to the nearest whole pixel, halves upward. For example, at 4/3 pixels per point, 10
     * points is 13.33 pixels, stored as 13.
     */
    public static int logicalToPhysicalSize(int logicalSize) {
        return Math.round(FontUtil.logicalToPhysicalSize(logicalSize));
    }

    /**
     * A round trip need not return the start value: 13 pixels at 4/3 pixels per point is 9.75
     * points, shown as 10.
     */
    public static int physicalToLogicalSize(int physicalSize) {
        return Math.round(FontUtil.physicalToLogicalSize(physicalSize));
    }
}
