/*
 * Mutable pair of x and y coordinates, both zero by default.
 */
package com.qualara.output.vis.common.view.stp;

public final class Location {
    public double x = 0;
    public double y = 0;

    public Location() {

    }

    public Location(double dx, double dy) {
        x = dx;
        y = dy;
    }
}
