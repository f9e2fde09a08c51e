package com.ibm.vis.engine.internal.scene;

import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.globalization.NumericShapingInfo;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.ShapePoly;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.spec.internal.StyleSpec;

/** Makes the shapes of a scene from positions and styles. */
public final class ItemBuilder {

    private ItemBuilder() {
    }

    /** A rectangle shape styled by the specification (the default fill without one). */
    public static Shape makeRectangle(double x, double y, double width, double height, StyleSpec style) {
        Shape shape = ShapeFactory2.CreateRect(x, y, width, height);
        shape.setDefaultStyle(style);
        return shape;
    }

    /** A closed polygon through the given points, styled as a filled shape. */
    public static Shape makePoly(double[] xs, double[] ys, StyleSpec style) {
        // The true argument closes the polygon. xs and ys hold matching coordinates.
        Shape shape = new ShapePoly(xs, ys, true, null);
        shape.setDefaultStyle(style);
        return shape;
    }

    /**
     * A text item for the content at (x, y) with the given alignments, fitted into size (clipped
     * with the clip symbol when clipping is allowed); null for empty content.
     */
    public static Text makeText(TextContent content, double x, double y, String align, String valign, Font font,
            StyleSpec style, StyleSpec backgroundStyle, Dim size, boolean allowClip, String clipSymbol,
            NumericShapingInfo shapingInfo, boolean tooltipsForTruncated) {
        // Empty content gives no text item, so callers must handle null.
        if (content == null || content.isEmptyString())
            return null;
        // Without clipping, no clip symbol is passed on.
        return Text.createTextWithUnshapedValue(content.getText(), x, y, align, valign, font, style, backgroundStyle,
                allowClip ? clipSymbol : null, shapingInfo, size, tooltipsForTruncated);
    }

    private static Shape rect(Rect bounds, String id) {
        // The rectangle sits at the origin: only the frame's size is used, and its position is
        // dropped.
        Shape shape = ShapeFactory2.CreateRect(0, 0, bounds.getWidth(), bounds.getHeight());
        shape.setID(id);
        return shape;
    }

    /** The fill of a frame's background (without outline), at the origin with the frame's size. */
    public static SceneNode createFillShape(Rect bounds, StyleSpec style, String id) {
        Shape shape = rect(bounds, id);
        StyleBuilder.setFilled(shape, style);
        // Outline and stroke are removed after styling, so only the fill is drawn.
        shape.setOutline(null);
        shape.setStroke(null);
        return shape.createSceneNode();
    }

    /** The outline of a frame's background (without fill). */
    public static SceneNode createOutlineShape(Rect bounds, StyleSpec style, String id) {
        Shape shape = rect(bounds, id);
        StyleBuilder.setFilled(shape, style);
        // The fill is made transparent after styling, while the style's outline and stroke are
        // kept.
        shape.setFill(Fill.createFill(ColorUtil.TRANSPARENT, null));
        return shape.createSceneNode();
    }

    /** An invisible background that still takes part in hit testing. */
    public static SceneNode createBackgroundShape(Rect bounds, StyleSpec style, String id) {
        Shape shape = rect(bounds, id);
        // A transparent fill rather than none keeps the shape part of hit testing. The style is
        // not applied.
        shape.setFill(Fill.createFill(ColorUtil.TRANSPARENT, null));
        return shape.createSceneNode();
    }
}
