package com.qualara.java_client.ui.controls.double_slider;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.awt.geom.Rectangle2D;

/**
 * A container for styles for a 'box' component. Box components are those for which it is possible to order
 * and compute padding and margins, and get an inner (with padding) and outer (with padding and margins) region
 * as rectangles.
 */
public class BoxDecoration {
    /**
     * Shared by every instance as the default margin and padding; the expand and shrink methods
     * compare against it by reference to skip work, so an equal but separate all-zero array does
     * not take that shortcut.
     */
    private static final float[] NO_SIZE = new float[] { 0, 0, 0, 0 };

    /** Styling attributes */
    private java.awt.Paint fillPaint = null;
    /**
     * Defaults to a one-unit stroke, so a border is drawn at that width unless the stroke is
     * replaced.
     */
    private BasicStroke borderStroke = new BasicStroke(1.0f);
    private float[] margin = NO_SIZE;
    private float[] padding = NO_SIZE;
    private Color borderColor = null;
    /**
     * Consulted by hasBorder only when borderColor is null or fully transparent.
     */
    private Color[] borderColors = null;

    /**
     * Color to use for all parts of the border. If null, 'borderColors' specifies separate colors for each
     * side.
     */
    public Color getBorderColor() {
        return borderColor;
    }

    /**
     * Colors to use for the individual sides of the border.
     */
    public Color[] getBorderColors() {
        return borderColors;
    }

    public void setBorderColor(Color color) {
        borderColor = color;
    }

    public void setBorderColors(Color[] colors) {
        borderColors = colors;
    }

    public BasicStroke getBorderStroke() {
        return borderStroke;
    }

    public void setBorderStroke(BasicStroke stroke) {
        borderStroke = stroke;
    }

    public java.awt.Paint getFillPaint() {
        return fillPaint;
    }

    public void setFillPaint(java.awt.Paint paint) {
        fillPaint = paint;
    }

    public float[] getMargins() {
        return margin;
    }

    /**
     * Sets margins to the values given. This function does not copy the
     * input values - in other words, the style holds a reference to the values given, so that
     * later changes to those values will change behavior as well. This applies to padding
     * and border colors as well.
     *
     * @param margin A 4-element array; indices 0 and 2 are the horizontal sides, 1 and 3 the vertical ones
     */
    public void setMargin(float[] margin) {
        this.margin = margin;
    }

    public float[] getPadding() {
        return padding;
    }

    /**
     * Sets padding to the values given. See comments on {@link #setMargin}.
     * @param padding A 4-element array; indices 0 and 2 are the horizontal sides, 1 and 3 the vertical ones
     */
    public void setPadding(float[] padding) {
        this.padding = padding;
    }

    public float getTotalHorizontalSizeToMargin() {
        // Sums both horizontal sides of padding and margin, for example padding {2,3,2,3} with
        // margin {1,0,1,0} gives 2+2+1+1 = 6.
        return padding[0] + padding[2] + margin[0] + margin[2];
    }

    public float getTotalVerticalSizeToMargin() {
        return padding[1] + padding[3] + margin[1] + margin[3];
    }

    /**
     * @return true iff at least one border color is set and has non-zero alpha (opacity)
     */
    public boolean hasBorder() {
        // A single opaque shared color is enough, so the per-side array is not checked in that
        // case.
        if( borderColor != null && borderColor.getAlpha() > 0 )
            return true;

        if( borderColors == null )
            return false;

        // Null entries in the per-side array are skipped, so a partly filled array still counts
        // when any entry is visible.
        for( Color c : borderColors ) {
            if( c != null && c.getAlpha() > 0 )
                return true;
        }

        return false;
    }

    /**
     * Expand a rectangle (in user coordinate terms) to match the padding dimensions.
     * @return r, or a new 'larger' rectangle with the padding area added to each dimension
     */
    public Rectangle2D expandToBorder( Rectangle2D r ) {
        // Returns the caller's own rectangle rather than a copy when the default padding array is
        // in use, so callers must not mutate the result expecting r to stay unchanged.
        if( padding == NO_SIZE )
            return r;
        return new Rectangle2D.Double(
                    r.getX() - padding[0],
                    r.getY() - padding[1],
                    r.getWidth() + padding[0] + padding[2],
                    r.getHeight() + padding[1] + padding[3] );
    }

    /**
     * Expand a rectangle (in user coordinate terms) to match the margin and padding dimensions.
     * @return a new larger rectangle with the margin and padding areas added
     * to each dimension.
     */
    public Rectangle2D expandToMargin( Rectangle2D r ) {
        // Unlike expandToBorder there is no shortcut here, so a new rectangle is returned every
        // time.
        return new Rectangle2D.Double(
                    r.getX() - padding[0] - margin[0],
                    r.getY() - padding[1] - margin[1],
                    r.getWidth() + padding[0] + padding[2] + margin[0] + margin[2],
                    r.getHeight() + padding[1] + padding[3] + margin[1] + margin[3] );
    }

    /**
     * Shrink the input rectangle (in user coordinates) by the padding dimensions in each direction.
     * Note that this function does not consider the margin - for that, see {@link #shrinkByMarginToBorder}.
     * In short, the padding defines the border size relative to the enclosed content, while the margin defines the
     * space between a component in layout (and that component's region) and other (peer) components.
     * Put another way, the enclosed content (defined by other attributes) dictates the padding, and peers in layout
     * dictate the margin.
     */
    public Rectangle2D shrinkByBorder( Rectangle2D r ) {
        // Width and height may go negative when padding exceeds the rectangle's size; no clamping
        // is applied.
        return new Rectangle2D.Double(
                r.getX() + padding[0],
                r.getY() + padding[1],
                r.getWidth() - padding[0] - padding[2],
                r.getHeight() - padding[1] - padding[3] );
    }

    /**
     * @see #shrinkByBorder
     */    
    public Rectangle2D shrinkByMargin( Rectangle2D r ) {
        // Removes padding and margin together, the inverse of expandToMargin for the same arrays.
        return new Rectangle2D.Double(
                r.getX() + padding[0] + margin[0],
                r.getY() + padding[1] + margin[1],
                r.getWidth() - padding[0] - padding[2] - margin[0] - margin[2],
                r.getHeight() - padding[1] - padding[3] - margin[1] - margin[3] );
    }

    /**
    * Shrink the input rectangle (in user coordinates) by the margin dimensions in each direction.
    * @see #shrinkByBorder
    */
   public Rectangle2D shrinkByMarginToBorder( Rectangle2D r ) {
       // Same reference shortcut as expandToBorder: r itself is returned when the default margin
       // array is in use.
       if( margin == NO_SIZE )
           return r;
       return new Rectangle2D.Double(
               r.getX() + margin[0],
               r.getY() + margin[1],
               r.getWidth() - margin[0] - margin[2],
               r.getHeight() - margin[1] - margin[3] );
   }
}
