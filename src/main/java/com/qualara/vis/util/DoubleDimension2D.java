/*
 * Keeps a mutable width and height as doubles, for sizes that need more precision than the integer
 * java.awt.Dimension.
 */
package com.qualara.vis.util;

import java.awt.geom.Dimension2D;

/** A width and height held as doubles. */
public class DoubleDimension2D extends Dimension2D {
    private double width;
    private double height;

    /**
     * Values are stored as given, with no check for negative or NaN sizes.
     */
    public DoubleDimension2D(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public double getWidth() {
        return width;
    }

    @Override
    public double getHeight() {
        return height;
    }

    @Override
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return "DoubleDimension2D[" + width + "," + height + "]";
    }
}
