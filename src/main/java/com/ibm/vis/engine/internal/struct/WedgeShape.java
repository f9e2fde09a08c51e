package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Wedge;

/** A pie or ring segment shape about (cx, cy) between two radii, from a start angle over a sweep (radians). */
public class WedgeShape extends Shape {

    public WedgeShape(double cx, double cy, double startRadius, double endRadius, double startAngle, double sweepAngle) {
        super(1005);
        // Wedge takes a start angle and an end angle, so the sweep is added to the start; a
        // negative sweep ends before the start.
        this.geom = new Wedge(new Point(cx, cy), startRadius, endRadius, startAngle, startAngle + sweepAngle);
    }

    public final Wedge getWedge() {
        return (Wedge) geom;
    }
}
