package com.ibm.vis.engine.internal;

/**
 * What a renderer needs to paint a fill: a solid color, or a gradient of the given type through
 * its stops, from (x1, y1) to (x2, y2) for a linear one or about its focus within the radius for
 * a radial one. A default color is set when the area is too small to show the gradient.
 */
public class GradientPaintInfo {

    /**
     * 0 for solid, otherwise a GradientType code: LINEAR 1001 or RADIAL 1003.
     */
    private final int type;
    private final GradientStop[] stops;
    private final double x1, y1, x2, y2;
    private final double focusX, focusY;
    private final double radius;
    private final ColorNew defaultColor;

    public GradientPaintInfo(int type, GradientStop[] stops, double x1, double y1, double x2, double y2,
            double focusX, double focusY, double radius, ColorNew defaultColor) {
        this.type = type;
        // The stops array is kept as given and getStops returns that same array, so changes by the
        // caller show here.
        this.stops = stops;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.focusX = focusX;
        this.focusY = focusY;
        this.radius = radius;
        this.defaultColor = defaultColor;
    }

    /** A solid paint: no stops, the color as default color. */
    public static GradientPaintInfo makeSolid(ColorNew color) {
        // Type 0 with null stops; isSolid holds because there are no stops.
        return new GradientPaintInfo(0, null, 0, 0, 0, 0, 0, 0, 0, color);
    }

    public boolean isSolid() {
        // A paint is solid when it has no stops, or when a gradient carries a default color for an
        // area too small to show it.
        return stops == null || stops.length == 0 || (defaultColor != null && type != 0);
    }

    public boolean isRadial() {
        // Only RADIAL is radial; every other gradient type is painted as linear.
        return type == GradientType.RADIAL;
    }

    public int getType() {
        return type;
    }

    public GradientStop[] getStops() {
        return stops;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getFocusX() {
        return focusX;
    }

    public double getFocusY() {
        return focusY;
    }

    public double getRadius() {
        return radius;
    }

    /** The color to paint with when the paint is solid. */
    public ColorNew getDefaultColor() {
        return defaultColor;
    }
}
