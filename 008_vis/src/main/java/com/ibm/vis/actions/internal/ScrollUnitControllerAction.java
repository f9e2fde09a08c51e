/*
 * Adjusts specs and shapes that DefenderUtil recognises and leaves all others untouched. modify
 * swaps the spec for the result of addTransparentRectangles only when isDefenderJson accepts it.
 * affine passes each accepted shape part to affineDefenderPart together with the bounds of the
 * last "median" part this instance saw, so the median has to arrive before the parts that depend
 * on it.
 */
package com.ibm.vis.actions.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.util.DefenderUtil;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.SymbolSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Ltd. 2011,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n\r\n")
public class ScrollUnitControllerAction {
    
    /**
     * Bounds of the most recent median part; null until affine meets one, and kept across calls on
     * this instance.
     */
    private Rect median;

    public static SymbolSpec modify(SymbolSpec spec, Dim canvasDim) {
        if(DefenderUtil.isDefenderJson(spec)) {
            return DefenderUtil.addTransparentRectangles(spec, canvasDim);
        }
        return spec;
    }

    public void affine(Shape s, double xs, double xbs, double ys, double ybs, Dim d) {
        String elPart = s.getElementPart();
        if (elPart != null && DefenderUtil.isDefenderPart(elPart)) {

            // remember the median bounds so the other parts can be placed relative to it
            if ("median".equals(elPart)) {
                median = s.getBounds();
            }

            DefenderUtil.affineDefenderPart(s, xs, xbs, ys, ybs, d, median);

        }

    }

}
