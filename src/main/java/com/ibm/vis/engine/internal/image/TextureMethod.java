package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;

/** Repeats the image at its own size across the shape from its corner; the tiles are clipped to the shape. */
public class TextureMethod extends ImageMethod {

    public TextureMethod(String align, String valign) {
        super(align, valign);
    }

    @Override
    protected int getType() {
        return 1004;
    }

    /** Position of an extent within a span of the bounds by the alignment (-1 start, 0 middle, 1 end). */
    static double place(double start, double span, double extent, String align) {
        return start + (span - extent) * (Alignment.getOffset(align) + 1) / 2;
    }

    @Override
    public ImageFill modifyFillForShape(ImageFill fill, Shape shape) {
        Rect b = getImageShapeBounds(shape);
        // Ceil counts a partial tile at the edge, and the count is at least one. For 250 wide
        // bounds and a 100 wide image, that is 3 tiles.
        int tx = Math.max(1, (int) Math.ceil(b.getWidth() / fill.getWidth()));
        int ty = Math.max(1, (int) Math.ceil(b.getHeight() / fill.getHeight()));
        // The rect is the first tile, at image size, in the corner of the bounds. Clipping is
        // forced, as the last tiles can overrun: 3 x 100 = 300 against 250.
        return ImageFill.createTexture(fill.getImageResource(), new Rect(b.getX(), b.getY(), fill.getWidth(), fill.getHeight()),
                fill.getAlpha(), true, tx, ty);
    }
}
