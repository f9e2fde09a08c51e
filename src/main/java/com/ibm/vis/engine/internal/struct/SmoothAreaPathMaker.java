package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.geom.Geom;

/**
 * Draws an area whose points are its top line followed by its base line (in reverse): both
 * lines are smoothed and joined by straight sides.
 */
public class SmoothAreaPathMaker implements PolyPathMaker {

    @Override
    public int getType() {
        return 1001;
    }

    @Override
    public Geom makeGeom(ShapePoly poly) {
        double[] x = poly.x, y = poly.y;
        int n = x.length;
        GeomBuilder b = new GeomBuilder();
        // Fewer than four points cannot form two lines of at least two points, so all of them are
        // smoothed as a single line.
        if (n < 4) {
            SmoothPolyPathMaker.addSmooth(b, x, y, 0, n - 1, true);
        } else {
            // With an odd count the base line gets the extra point: n = 5 gives top 0..1 and base
            // 2..4.
            int half = n / 2;
            SmoothPolyPathMaker.addSmooth(b, x, y, 0, half - 1, true);
            // The base is joined to the end of the top by a straight line; closePath adds the
            // other side.
            SmoothPolyPathMaker.addSmooth(b, x, y, half, n - 1, false);
        }
        b.closePath();
        return b.getGeom();
    }
}
