package com.ibm.vis.internal.accessibility.description;

import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.GrammarSpec;

/**
 * The descriptions of the chart kinds the engine draws: bars state the rows, the categories and
 * the largest and smallest values; points the rows and both ranges; lines and areas the
 * categories, the range of values and the largest and smallest values.
 */
public final class DescriptionRules {
    /**
     * Bars state rows, categories and extremes but no ranges; only color adds fields.
     */
    private static final DescriptionRule BAR = new DescriptionRule("barChart", new DataInfo(true, true, true, true, false, false),
            new AestheticInfo(true, false));
    /**
     * Points state rows and both ranges; color and size both add fields.
     */
    private static final DescriptionRule POINT = new DescriptionRule("scatterPlot", new DataInfo(true, false, false, false, true, true),
            new AestheticInfo(true, true));
    /**
     * Lines and areas state the same facts and aesthetics under different names.
     */
    private static final DescriptionRule LINE = new DescriptionRule("lineChart", new DataInfo(false, true, true, true, false, true),
            new AestheticInfo(true, false));
    private static final DescriptionRule AREA = new DescriptionRule("areaChart", new DataInfo(false, true, true, true, false, true),
            new AestheticInfo(true, false));

    private DescriptionRules() {
    }

    /** The rule for the element's kind, or null for kinds without one. */
    public static DescriptionRule findBestMatch(ElementsSpec element, GrammarSpec grammar) {
        // An element without a type is described as a point chart.
        String type = element.type == null ? "point" : element.type;
        switch (type) {
        // Interval elements are described as bars.
        case "interval": return BAR;
        case "point": return POINT;
        case "line": return LINE;
        case "area": return AREA;
        // Any other type gets no rule, so callers must handle null.
        default: return null;
        }
    }
}
