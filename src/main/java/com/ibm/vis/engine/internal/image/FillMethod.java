package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;

/** Scales the image to cover the whole shape, keeping its proportions; what lies outside is clipped. */
public class FillMethod extends ImageMethod {

    public FillMethod(String align, String valign) {
        super(align, valign);
    }

    @Override
    protected int getType() {
        // Distinct from the types of the other image methods, 1001 to 1004.
        return 1000;
    }

    /** Position of an extent within a span of the bounds by the alignment (-1 start, 0 middle, 1 end). */
    static double place(double start, double span, double extent, String align) {
        // The extent is placed against the span by the offset. For start 10, span 100 and extent
        // 40, offset 0 gives 40, -1 gives 10 and 1 gives 70. A negative slack places the extent
        // before start.
        return start + (span - extent) * (Alignment.getOffset(align) + 1) / 2;
    }

    @Override
    public ImageFill modifyFillForShape(ImageFill fill, Shape shape) {
        Rect b = getImageShapeBounds(shape);
        // The larger ratio makes both sides at least cover the bounds. For 200x100 bounds and a
        // 50x50 image, s = max(4, 2) = 4, giving 200x200.
        double s = Math.max(b.getWidth() / fill.getWidth(), b.getHeight() / fill.getHeight());
        double w = fill.getWidth() * s, h = fill.getHeight() * s;
        // Clipping is set regardless of the fill, since one side of the scaled image usually
        // overruns the bounds. In the 200x200 case, centred, it starts 50 above them.
        return ImageFill.createFill(fill.getImageResource(), new Rect(place(b.getX(), b.getWidth(), w, align),
                place(b.getY(), b.getHeight(), h, valign), w, h), fill.getAlpha(), true);
    }
}
