package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.geom.Dim;

import java.util.List;

/**
 * A tick of a scale: its location as a fraction (0..1) along the scale, the data value it
 * marks, and its label content (null for a minor tick).
 */
public class Tick {
    public double location;
    public final double value;
    private final TextContent content;

    public Tick(double location, double value, TextContent content) {
        this.location = location;
        this.value = value;
        this.content = content;
    }

    public double getLocation() {
        return location;
    }

    public double getValue() {
        return value;
    }

    public TextContent getContent() {
        return content;
    }

    /**
     * The pixel positions of the ticks along an axis drawn over the size: along the height
     * (measured up from the bottom) for a vertical axis, otherwise along the width.
     */
    public static double[] getTicksLocation(List<Tick> ticks, Dim size, boolean vertical) {
        if (ticks == null)
            return new double[0];
        double[] result = new double[ticks.size()];
        for (int i = 0; i < result.length; i++) {
            double f = ticks.get(i).location;
            // Vertical locations run upward: fraction 0.25 over a height of 200 gives 150, so
            // fraction 0 lands at the full height and fraction 1 at pixel 0.
            result[i] = vertical ? size.getHeight() * (1 - f) : size.getWidth() * f;
        }
        return result;
    }
}
