/*
 * Locates the grammar that holds the "custom" element and derives its data bounds as MapCoords. It
 * reads the first span of the grammar's two coordinate scales, taking latitude from the first and
 * longitude from the second, then trims those bounds by each span's out range. The fixed latitude
 * and longitude ranges serve as the world limits that the zoom and pan logic clamps to.
 */
package com.ibm.vis.interaction.internal.osmmap;

import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class OSMMapHelper {

    /**
     * World latitude limits used for clamping; the range stops at ±80 rather than ±90.
     */
    public static final Range LAT_RANGE = new Range(-80.0, 80.0);

    public static final Range LONG_RANGE = new Range(-180.0, 180.0);

    private static final String CUSTOM = "custom"; //$NON-NLS-1$

    /**
     * 
     * @param vis
     * @return the Integer.MIN_VALUE if this grammar does not contain custom element or the grammar index that contains custom element
     */
    public static int getGrammarIndexOfCustomElement(Vis vis) {

        // Assumption: only 1 custom element
        int gindex = 0;

        // Grammars are scanned in order, and the first one holding an element of type "custom"
        // wins; later custom elements are never found.
        for (Grammar grammar : vis.getGrammar()) {
            for (Element element : grammar.elements) {
                if (CUSTOM.equals(element.type)) {
                    return gindex;
                }
            }
            gindex++;
        }
        // Integer.MIN_VALUE is the "not found" sentinel that getGrammarDataBounds checks for.
        return Integer.MIN_VALUE;
    }

    public static MapCoords getMapBoundsFromScale(Grammar grammar) {

        // Exactly two scales are required, because index 0 is read as latitude and index 1 as
        // longitude.
        if (grammar.coordinates.scales.length != 2) {
            throw new SpecException("The grammar with the custom element must have 2 and only 2 dimension.", ErrorCode.ENGINE_ILLEGAL_ARGUMENT); //$NON-NLS-1$
        }

        Scale latScale = grammar.coordinates.scales[0];
        Scale longScale = grammar.coordinates.scales[1];

        MapCoords bounds = new MapCoords();

        // Only the first span of each scale is used, and its adjusted input range gives the raw
        // bounds.
        bounds.setMinLat(latScale.getSpans().get(0).getAdjustedInputRange().getMin());
        bounds.setMaxLat(latScale.getSpans().get(0).getAdjustedInputRange().getMax());

        bounds.setMinLong(longScale.getSpans().get(0).getAdjustedInputRange().getMin());
        bounds.setMaxLong(longScale.getSpans().get(0).getAdjustedInputRange().getMax());

        // The out ranges come from the same first spans, so bounds and trimming always refer to
        // the same span.
        bounds.modifyForOutRanges(getOutRange(grammar, 0), getOutRange(grammar, 1));

        return bounds;
    }

    /**
     * Map bounds of the grammar that contains the custom element
     * @param vis
     * @return
     */
    public static MapCoords getGrammarDataBounds(Vis vis) {

        int customElementIndex = OSMMapHelper.getGrammarIndexOfCustomElement(vis);
        // With no custom element there is no grammar to take bounds from, so the call fails
        // instead of returning null.
        if (customElementIndex == Integer.MIN_VALUE) {
            throw new EngineException("Cannot show a geo map without a custom element", ErrorCode.ENGINE_UNSUPPORTED_OPERATION); //$NON-NLS-1$
        }

        MapCoords bounds = getMapBoundsFromScale(vis.getGrammar()[customElementIndex]);
        return bounds;
    }

    private static Range getOutRange(Grammar grammar, int index) {
        return grammar.coordinates.scales[index].spans.get(0).getOutRange();
    }
}
