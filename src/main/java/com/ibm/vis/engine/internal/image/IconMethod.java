package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;

/** Draws the image at its own size, placed within the shape by the alignment. */
public class IconMethod extends ImageMethod {

    public IconMethod(String align, String valign) {
        super(align, valign);
    }

    @Override
    protected int getType() {
        return 1002;
    }

    /** Position of an extent within a span of the bounds by the alignment (-1 start, 0 middle, 1 end). */
    static double place(double start, double span, double extent, String align) {
        return start + (span - extent) * (Alignment.getOffset(align) + 1) / 2;
    }

    @Override
    public ImageFill modifyFillForShape(ImageFill fill, Shape shape) {
        // Icons are placed against getShapeBounds, whereas the other methods use
        // getImageShapeBounds.
        Rect b = getShapeBounds(shape);
        // The image is not scaled. If it is larger than the bounds, place gives an offset before
        // the start, for example -25 for a 150 wide image centred in 100.
        double w = fill.getWidth(), h = fill.getHeight();
        // Of these methods, only the icon keeps the fill's highlight rect id.
        return ImageFill.createIcon(fill.getImageResource(), new Rect(place(b.getX(), b.getWidth(), w, align),
                place(b.getY(), b.getHeight(), h, valign), w, h), fill.getAlpha(), fill.isClipped(), fill.getHighlightRectID());
    }
}
