/*
 * Paints a one-pixel bevel around a component, with the top and left edges in one color and the
 * bottom and right in the other, swapped by the type flag.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

/**
 * A one pixel beveled border, either raised or lowered.
 */
public class ThinBeveledBorder extends AbstractBorder {
    public final static int RAISED = 0;
    public final static int LOWERED = 1;
    private Color highlight;
    private Color shadow;
    private int type;

    public ThinBeveledBorder(Color highlight, Color shadow, int type) {
         this.highlight = highlight;
         this.shadow = shadow;
         this.type = type;
    }

    public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
        // paint a single line. Color depends on LOWERED or RAISED.

        int X = x;
        int Y = y;
        int W = w ;
        int H = h;
        // Only LOWERED puts the shadow on the top and left edges; RAISED and any other type value
        // take the highlight there.
        g.setColor(type == LOWERED ? shadow : highlight);
        g.drawLine(X, Y+H-1, X, Y);
        g.drawLine(X, Y, X+W-1, Y);

        g.setColor(type == LOWERED ? highlight : shadow);
        g.drawLine(X, Y+H-1, X+W-1, Y+H-1);
        g.drawLine(X+W-1, Y+H-1, X+W-1, Y);
    }
    
    public Insets getBorderInsets( Component c) {
        // The two-argument overload overwrites every field of this new Insets, so its starting
        // values do not matter.
        return( getBorderInsets(c, new Insets(1,1,1,1)));
    }       

    /**
     * Reserves 3 pixels on the left and none on the right, though one line is painted on each
     * side.
     */
    public Insets getBorderInsets(Component c, Insets insets) {

        insets.top = 1;

        insets.left = 3;

        insets.bottom = 1;
        insets.right = 0;

        return insets;
   }       
}
