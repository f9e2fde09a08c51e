package com.qualara.vis.model.graphics;

import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import com.qualara.vis.ItemInfo;

/**
 * A drawn piece of a visualization (a label, a cell, a graph frame) as the picking processors
 * see it: the info of the item and the shape it covers on the output.
 */
public class Graphic {
    private final ItemInfo info;
    private final Shape shape;

    public Graphic(ItemInfo info, Shape shape) {
        this.info = info;
        this.shape = shape;
    }

    /** The graphic of a drawn item: the (first) shape its info records. */
    public static Graphic of(ItemInfo info) {
        // The shape key may hold one shape or an array; of an array only the first counts, and an
        // empty array or any other value gives no shape.
        Object s = info.get(ItemInfo.SHAPE_KEY);
        if (s instanceof Shape[]) {
            Shape[] shapes = (Shape[]) s;
            s = shapes.length > 0 ? shapes[0] : null;
        }
        return new Graphic(info, s instanceof Shape ? (Shape) s : null);
    }

    public ItemInfo getItemInfo() {
        return info;
    }

    /** The shape covered, or null when the item records none. */
    public Shape getShape() {
        return shape;
    }

    /** The bounds of the shape covered, or null when the item records none. */
    public Rectangle2D getBounds() {
        return shape == null ? null : shape.getBounds2D();
    }
}
