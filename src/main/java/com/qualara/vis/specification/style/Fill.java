package com.qualara.vis.specification.style;

import java.awt.Color;

import com.qualara.vis.specification.AbstractSpecification;

/** A fill of a shape: a plain color or a gradient towards a second color. */
public class Fill extends AbstractSpecification {
    public Fill() {
        super("fill");
    }

    /**
     * A gradient fill: the method, the color it goes to, where it starts and ends (0..1 of the
     * shape) and its angle in degrees; reversed swaps the two colors.
     */
    public Fill(GradientMethodType method, Color color, double start, double end, double angle, boolean reversed) {
        this();
        setAttribute("method", method);
        setAttribute("color", String.format("#%02x%02x%02x", color.getRed(), color.getGreen(), color.getBlue()));
        setAttribute("start", start);
        setAttribute("end", end);
        setAttribute("angle", angle);
        setAttribute("reversed", reversed);
    }

    public String getColor() {
        return getAttributeValue("color");
    }

    public GradientMethodType getMethod() {
        return getEnum("method", GradientMethodType.class);
    }
}
