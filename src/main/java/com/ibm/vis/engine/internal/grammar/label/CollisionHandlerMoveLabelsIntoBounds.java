package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.grammar.ShapeIterator;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.geom.Wedge;

/**
 * This class adjusts labels (not callouts or inside labels) so that they fit inside the bounds
 * of a container shape (pie, polar, cartesian coords).
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class CollisionHandlerMoveLabelsIntoBounds {

    private final Rect rectBounds;
    private final Circle circleBounds;

    /*
     * Center of the circle. We get it once, so that we don't
     * spend our time creating it over and over.
     */
    private final Point circleCenter;

    /**
     * Create adjuster.
     * 
     * @param coordsShape coords shape to use for bounds
     */
    public CollisionHandlerMoveLabelsIntoBounds(Shape coordsShape) {
        Geom coordsGeom = coordsShape.getGeom();
        // geometry type codes: 1002 rect, 1001 circle, 1006 wedge
        if (coordsGeom != null && coordsGeom.type() == 1002) {
            // The bounds are copied so that later changes to the coords geometry do not move the
            // limits mid-pass.
            rectBounds = (Rect) coordsGeom.copy();
            circleBounds = null;
            circleCenter = null;
        } else if (coordsGeom != null && coordsGeom.type() == 1001) {
            rectBounds = null;
            circleBounds = (Circle) coordsGeom.copy();
            circleCenter = circleBounds.getCenter();
        } else if (coordsGeom != null && coordsGeom.type() == 1006) {
            Wedge w = (Wedge) coordsGeom;
            rectBounds = null;
            // A wedge is bounded by its outer radius R2 around its origin. The angular limits and
            // inner radius are not enforced.
            circleBounds = new Circle(w.getOrigin().getX(), w.getOrigin().getY(), w.getR2());
            circleCenter = circleBounds.getCenter();
        } else {
            rectBounds = null;
            circleBounds = null;
            circleCenter = null;
            // Any geometry other than rect, circle or wedge, including null, is rejected. That
            // leaves exactly one of the bounds set, or neither in moveLabelsIntoBounds.
            throw new EngineException("Coordinates shape type " + coordsShape.getType(), ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
        }
    }

    /**
     * Adjust labels so that they are all inside the bounds. Leave callouts or labels on interior points outside the
     * bounds.
     * 
     * @param shapeList list of shapes.
     */
    public void moveLabelsIntoBounds(ShapeList shapeList) {
        // Only one of the two bounds is non-null after construction, so at most one strategy runs.
        if (rectBounds != null) {
            moveLabelsIntoRect(shapeList);
        } else if (circleBounds != null) {
            moveLabelsIntoCircle(shapeList);
        }
    }

    private void moveLabelsIntoRect(ShapeList shapeList) {
        ShapeIterator it = shapeList.elementLabelIterator(0);
        while (it.hasNext()) {
            Text label = (Text) it.next();
            if (!label.isCallout() && !label.isInside()) {
                moveLabelIntoRect(shapeList, label);
            }
        }
    }

    /*
     * Check if the shape corresponding to the label is clipped out, i.e. missing or not intersecting the bounds.
     */
    private boolean isLabeledShapeClipped(ShapeList shapeList, Text label) {
        Shape shape = shapeList.getShapeForLabel(label);
        if (shape == null) {
            return true;
        }
        return !shape.getBounds().interiorsIntersect(rectBounds);
    }

    private void moveLabelIntoRect(ShapeList shapeList, Text label) {
        Rect ler = shapeList.getBoundsForLabel(label);
        // Labels whose shape is missing or lies fully outside the bounds are left where they are.
        // Pulling them in would place a label away from anything visible.
        if (isLabeledShapeClipped(shapeList, label)) {
            return;
        }

        double deltaX = 0;
        // A label wider than the bounds cannot fit, so only its center is pulled to the nearest
        // edge. Otherwise the whole label is shifted just enough to touch the edge it crosses.
        if (ler.getWidth() > rectBounds.getWidth()) {
            // adjust so that the center is on the center
            double delta = ler.getX() + ler.getWidth() / 2;
            if (delta < rectBounds.getX()) {
                deltaX = rectBounds.getX() - delta;
            } else if (delta > rectBounds.getX() + rectBounds.getWidth()) {
                deltaX = rectBounds.getX() + rectBounds.getWidth() - delta;
            }
        } else if (ler.getX() < rectBounds.getX()) {
            deltaX = rectBounds.getX() - ler.getX();
        } else if (ler.getX() + ler.getWidth() > rectBounds.getX() + rectBounds.getWidth()) {
            deltaX = rectBounds.getX() + rectBounds.getWidth() - (ler.getX() + ler.getWidth());
        }

        double deltaY = 0;
        // Same rule as the horizontal case, applied to height.
        if (ler.getHeight() > rectBounds.getHeight()) {
            // adjust so that the center is on the center
            double delta = ler.getY() + ler.getHeight() / 2;
            if (delta < rectBounds.getY()) {
                deltaY = rectBounds.getY() - delta;
            } else if (delta > rectBounds.getY() + rectBounds.getHeight()) {
                deltaY = rectBounds.getY() + rectBounds.getHeight() - delta;
            }
        } else if (ler.getY() < rectBounds.getY()) {
            deltaY = rectBounds.getY() - ler.getY();
        } else if (ler.getY() + ler.getHeight() > rectBounds.getY() + rectBounds.getHeight()) {
            deltaY = rectBounds.getY() + rectBounds.getHeight() - (ler.getY() + ler.getHeight());
        }

        // Skipping zero moves avoids calling moveLabel for labels that already fit.
        if (deltaX != 0 || deltaY != 0) {
            shapeList.moveLabel(label, deltaX, deltaY);
        }
    }

    private void moveLabelsIntoCircle(ShapeList shapeList) {
        ShapeIterator it = shapeList.elementLabelIterator(0);
        while (it.hasNext()) {
            Text label = (Text) it.next();
            if (!label.isCallout() && !label.isInside()) {
                moveLabelIntoCircle(shapeList, label);
            }
        }
    }

    private void moveLabelIntoCircle(ShapeList shapeList, Text label) {
        Rect labelBounds = shapeList.getBoundsForLabel(label);
        Shape shape = shapeList.getShapeForLabel(label);

        // Only the bounding rectangle of the circle is tested here, so a shape near a corner of
        // that box still counts as visible.
        if (shape == null || !(shape.getBounds().interiorsIntersect(circleBounds.getBounds()))) {
            return;
        }

        Point labelCenter = labelBounds.getCenter();

        double d = circleCenter.distance(labelCenter);
        double a = circleCenter.angle(labelCenter);

        /*
         * The maximum distance we allow to the center of the label. Distance is limited by the distance of the farthest
         * corner of the label's bounds.
         */
        double dist;
        /*
         * Distance of the farthest corner of the label's bounds to the center of the label's bounds.
         */
        double dr = Math.sqrt(labelBounds.getWidth() * labelBounds.getWidth() + labelBounds.getHeight() * labelBounds.getHeight()) / 2;
        // When even the half-diagonal exceeds the radius, no placement can fit the label inside,
        // so its center is only limited to the circle itself.
        if (dr > circleBounds.getR()) {
            dist = circleBounds.getR();
        } else {
            /*
             * Angle of the farthest corner of the label's bounds from the horizontal.
             */
            double ad = Math.atan2(labelBounds.getHeight(), labelBounds.getWidth());
            /*
             * Maximum extra distance, that when added to dr, makes the farthest corner to touch the boundary of the
             * bounds.
             */
            double x = 2 * (Math.abs(dr * Math.cos(a) * Math.cos(ad)) + Math.abs(dr * Math.sin(a) * Math.sin(ad)));
            // Solves the quadratic t^2 + x*t + (dr^2 - R^2) = 0 for its non-negative root, the
            // center distance at which the farthest corner lands on the circle. Because dr <= R
            // here, the discriminant is non-negative. For example, a point label (dr = 0) gives x
            // = 0 and dist = R.
            dist = (-x + Math.sqrt(x * x - 4 * (dr * dr - circleBounds.getR() * circleBounds.getR()))) / 2;
        }

        double deltaX = 0;
        double deltaY = 0;
        // Labels only move inward along the ray from the circle center. A label whose center is
        // already within dist keeps its place.
        if (d > dist) {
            deltaX = circleBounds.getX() + dist * Math.cos(a) - labelCenter.getX();
            deltaY = circleBounds.getY() + dist * Math.sin(a) - labelCenter.getY();
        }

        if (deltaX != 0 || deltaY != 0) {
            shapeList.moveLabel(label, deltaX, deltaY);
        }
    }
}
