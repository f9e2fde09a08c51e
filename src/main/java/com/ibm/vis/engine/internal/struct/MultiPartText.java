package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.StyleSpec;

/**
 * Text whose content has several parts (strings, values, images) that may be laid out over
 * several lines; wrap tells whether lines may break to fit the width.
 */
public class MultiPartText extends MultiPartTextLine {

    /**
     * Fixed at construction, so wrapping cannot be switched on or off later.
     */
    private final boolean wrap;

    protected MultiPartText(TextContent t, double xv, double yv, String alignv, String valignv, Font rfont,
            StyleSpec textInfo, StyleSpec info, String tickLabelOrientation, Dim rowsColumnsDim,
            boolean hasAutoRotate, boolean wrap) {
        super(t, xv, yv, alignv, valignv, rfont, textInfo, info, tickLabelOrientation, rowsColumnsDim, hasAutoRotate);
        this.wrap = wrap;
        // Set after the super call so that it replaces the shape type the superclass constructor
        // stored.
        this.shapeType = 1007;
    }

    public final boolean isWrapping() {
        return wrap;
    }
}
