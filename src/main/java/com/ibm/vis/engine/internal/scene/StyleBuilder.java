package com.ibm.vis.engine.internal.scene;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.Gradient;
import com.ibm.vis.engine.internal.ImageStyle;
import com.ibm.vis.engine.internal.RenderEffects;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.spec.internal.FillSpec;
import com.ibm.vis.spec.internal.ImageSpec;
import com.ibm.vis.spec.internal.StyleSpec;

/**
 * Applies a style specification to a shape: fill (a color, a gradient or an image), outline
 * color, stroke and effects. Filled shapes without a fill get the default fill; text is painted
 * with its fill color.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class StyleBuilder {

    private StyleBuilder() {
    }

    public static boolean getSnap(StyleSpec style) {
        // Only an explicit true snaps; a null style or an unset snap means no snapping.
        return style != null && Boolean.TRUE.equals(style.snap);
    }

    /**
     * A threshold style draws only a line: it has a stroke but neither fill nor outline color,
     * so no default fill is given.
     */
    public static boolean isThresholdStyleSpec(StyleSpec style) {
        // Fill and outline must both be absent, not merely transparent.
        return style != null && style.fill == null && style.outline == null && style.stroke != null;
    }

    public static void setDefaultFillStyle(Shape shape) {
        shape.setFill(Fill.getDefaultFill());
        shape.setOutline(ColorUtil.getDefaultStrokeColor());
    }

    public static void setDefaultTextStyle(Text text) {
        text.setFill(Fill.makeSolid(ColorUtil.getDefaultStrokeColor()));
    }

    /** The fill of the style; null when it gives none. */
    private static Fill makeFill(Object fill, ColorNew defaultColor) {
        if (fill == null)
            return null;
        // A FillSpec becomes a gradient, with the default color passed along.
        if (fill instanceof FillSpec)
            return Fill.makeGradient(Gradient.makeFromSpec((FillSpec) fill, defaultColor));
        // An image fill gives no Fill here. setFilled sets the image and an empty fill instead.
        if (fill instanceof ImageSpec)
            return null;
        // Any other value is taken as a color.
        return Fill.makeSolid(ColorUtil.toCanonicalColor(fill));
    }

    private static ColorNew makeColor(Object color) {
        // Gradients and images are no color, so they give no outline color.
        if (color == null || color instanceof FillSpec || color instanceof ImageSpec)
            return null;
        return ColorUtil.toCanonicalColor(color);
    }

    /** Outline color, stroke and effects of the style. */
    private static void setLines(Shape shape, StyleSpec style, ColorNew outline) {
        if (outline != null)
            shape.setOutline(outline);
        if (style.stroke != null) {
            // The width is converted from the style's units. When it cannot be converted, the
            // default stroke width is used.
            Double width = UnitConverter.convertLength(style.stroke.width, null, null);
            shape.setStroke(new Stroke(width == null ? Stroke.DEFAULT_STROKE_WIDTH : width, null, null, null, outline));
        }
        if (style.effect != null)
            shape.setEffect(RenderEffects.makeFromStyle(style.effect));
    }

    /** A filled shape: the style's fill or image, else the default fill. */
    public static void setFilled(Shape shape, StyleSpec style) {
        if (style == null) {
            setDefaultFillStyle(shape);
            return;
        }
        Fill fill = makeFill(style.fill, ColorUtil.getDefaultFillColor());
        // The image is set before the fill. The empty fill keeps the default fill from covering
        // the image.
        if (style.fill instanceof ImageSpec)
            shape.setImage(new ImageStyle((ImageSpec) style.fill));
        shape.setFill(fill != null ? fill : (style.fill instanceof ImageSpec ? Fill.makeEmptyFill() : Fill.getDefaultFill()));
        ColorNew outline = makeColor(style.outline);
        // Without an outline in the style, the default stroke color is used, for the stroke as
        // well.
        setLines(shape, style, outline != null ? outline : ColorUtil.getDefaultStrokeColor());
    }

    /**
     * A shape drawn by its lines or glyphs only (text): the style's fill colors the text, else
     * the given default color, else the default stroke color.
     */
    public static void setUnfilled(Text text, StyleSpec style, ColorNew defaultColor) {
        // The style's fill comes first, then the given default color, then the default stroke
        // color.
        ColorNew color = defaultColor != null ? defaultColor : ColorUtil.getDefaultStrokeColor();
        Fill fill = style == null ? null : makeFill(style.fill, color);
        text.setFill(fill != null ? fill : Fill.makeSolid(color));
        if (style != null)
            setLines(text, style, makeColor(style.outline));
    }

    /** True when the style paints no fill: none given, or a color with zero alpha. */
    public static boolean hasTransparentFill(StyleSpec style) {
        if (style == null || style.fill == null)
            return true;
        ColorNew c = makeColor(style.fill);
        // A gradient or image fill counts as not transparent. Only a color with zero alpha does.
        return c != null && c.getRGBA()[3] == 0;
    }

    /** Applies what the style gives (fill, outline, stroke, effects) to the shape (returned); the rest stays. */
    public static Shape modifyShapeStyle(Shape shape, StyleSpec style) {
        if (style == null)
            return shape;
        // Unlike setFilled, parts the style leaves out are not replaced by defaults.
        Fill fill = makeFill(style.fill, ColorUtil.getDefaultFillColor());
        if (fill != null)
            shape.setFill(fill);
        setLines(shape, style, makeColor(style.outline));
        return shape;
    }
}
