package com.ibm.vis.engine.internal.legend.nonsimple;

import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.LegendSpec;

import java.util.List;

/**
 * Makes the legends that are not simple: swatch legends and legends of elements. This engine
 * builds only simple legends, so such a legend is reported as unsupported.
 */
public final class NonSimpleLegendMaker {
    private NonSimpleLegendMaker() {
    }

    /**
     * Always throws a SpecException naming the legend's method and whether it lists elements; no
     * list is ever returned.
     */
    public static List<ContentFrame> makeLegends(Vis vis, LegendSpec[] legendSpecs, LegendSpec legendSpec, int legendIndex) {
        throw new SpecException("Legends of method \"" + legendSpec.method + "\"" + (legendSpec.elements != null ? " with elements" : "")
                + " are not supported", ErrorCode.SPEC_INVALID_LEGENDS);
    }
}
