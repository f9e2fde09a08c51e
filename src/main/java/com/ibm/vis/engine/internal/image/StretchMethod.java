package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;

/** Stretches the image over the bounds of the shape. */
public class StretchMethod extends ImageMethod {

    public StretchMethod(String align, String valign) {
        super(align, valign);
    }

    @Override
    protected int getType() {
        return 1003;
    }

    /** Position of an extent within a span of the bounds by the alignment (-1 start, 0 middle, 1 end). */
    static double place(double start, double span, double extent, String align) {
        return start + (span - extent) * (Alignment.getOffset(align) + 1) / 2;
    }

    @Override
    public ImageFill modifyFillForShape(ImageFill fill, Shape shape) {
        Rect b = getImageShapeBounds(shape);
        // Alignment plays no part here. The image takes the size of the bounds in both directions,
        // so its proportions can change.
        return ImageFill.createStretch(fill.getImageResource(), b.copy(), fill.getAlpha(), fill.isClipped());
    }
}
