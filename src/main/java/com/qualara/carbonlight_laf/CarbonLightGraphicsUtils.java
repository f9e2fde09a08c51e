package com.qualara.carbonlight_laf;

import com.qualara.cobalt_laf.CobaltGraphicsUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

/**
 * Drawing helpers of the CarbonLight painter; they draw as the Cobalt look and feel's do.
 */
public final class CarbonLightGraphicsUtils {

    private CarbonLightGraphicsUtils() {
    }

    /** Paints the image stretched in nine pieces over the area (see CobaltGraphicsUtils.paintImage). */
    public static void paintImage(Image image, Graphics g, int x, int y, int w, int h,
            Insets sourceInsets, Insets destInsets, boolean paintCenter, boolean stretch) {
        // Delegates so that CarbonLight paints as Cobalt does; a change in CobaltGraphicsUtils
        // changes both.
        CobaltGraphicsUtils.paintImage(image, g, x, y, w, h, sourceInsets, destInsets, paintCenter, stretch);
    }

    /** The focus colour, or the background's complement where it would not show. */
    public static Color convertIfColorEqualsBackground(Color background, Color color) {
        // Same delegation, so both looks pick focus colours alike.
        return CobaltGraphicsUtils.convertIfColorEqualsBackground(background, color);
    }

    /** A dotted rectangle in the current colour. */
    public static void drawDashedRect(Graphics g, int x, int y, int w, int h) {
        // Same delegation, so dotted focus rectangles match Cobalt's.
        CobaltGraphicsUtils.drawDashedRect(g, x, y, w, h);
    }
}
