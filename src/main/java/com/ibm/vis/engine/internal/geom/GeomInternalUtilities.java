package com.ibm.vis.engine.internal.geom;

import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Line;
import com.ibm.vis.geom.Poly;
import com.ibm.vis.geom.Rect;

/** Prepares geometries for drawing. */
public final class GeomInternalUtilities {

    private GeomInternalUtilities() {
    }

    /**
     * Rounds to the nearest multiple of pixel. For example, 10.3 with pixel 0.5 gives round(20.6)
     * = 21, which is 10.5.
     */
    private static double snap(double v, double pixel) {
        return Math.round(v / pixel) * pixel;
    }

    /**
     * The geometry to draw: when snapping is asked for and the pixel size is known, rectangles,
     * lines, polygons and circle centres are moved onto the pixel grid (a copy; the shape's own
     * geometry is kept); otherwise the geometry itself.
     */
    public static Geom getRendererGeom(Geom geom, double pixelScale, boolean snap) {
        // Returns the same object when there is nothing to snap or the pixel size is not positive.
        if (geom == null || !snap || pixelScale <= 0)
            return geom;
        switch (geom.type()) {
        case 1000: {
            Line l = (Line) geom;
            return new Line(snap(l.getX1(), pixelScale), snap(l.getY1(), pixelScale), snap(l.getX2(), pixelScale), snap(l.getY2(), pixelScale));
        }
        case 1001: {
            Circle c = (Circle) geom;
            // Only the centre moves; the radius is kept.
            return new Circle(snap(c.getX(), pixelScale), snap(c.getY(), pixelScale), c.getR());
        }
        case 1002: {
            Rect r = (Rect) geom;
            // Both corners are snapped rather than the width, so every edge lands on the grid. The
            // size can then change, for example x 0.1 and width 0.3 with pixel 1 give width 0.
            double x1 = snap(r.getX(), pixelScale), y1 = snap(r.getY(), pixelScale);
            double x2 = snap(r.getX() + r.getWidth(), pixelScale), y2 = snap(r.getY() + r.getHeight(), pixelScale);
            return new Rect(x1, y1, x2 - x1, y2 - y1);
        }
        case 1003: {
            Poly p = (Poly) geom;
            double[] x = new double[p.getPointCount()], y = new double[p.getPointCount()];
            for (int i = 0; i < x.length; i++) {
                x[i] = snap(p.getX()[i], pixelScale);
                y[i] = snap(p.getY()[i], pixelScale);
            }
            return new Poly(x, y, p.isClosed());
        }
        // Any other type is drawn as given.
        default:
            return geom;
        }
    }
}
