package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Corp.\r\n\r\n")
public class Line extends BasicGeom {
   private double x1, y1, x2, y2;

   public Line(double x1, double y1, double x2, double y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }

   @Override
   public Line copy() {
      return new Line(x1, y1, x2, y2);
   }

   @Override
   public final int type() {
      return 1000;
   }

   @Override
   public final Rect getBounds() {
      // Bounds are normalized, so reversed endpoints still give a non-negative width and height.
      return new Rect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
   }

   @Override
   public final Circle getEnclosingCircle() {
      return new Circle((x1 + x2) / 2.0d, (y1 + y2) / 2.0d, Point.distancePtPt(x1, y1, x2, y2) / 2.0d);
   }

   @Override
   public final Point getCenter() {
      return new Point((x1 + x2) / 2.0d, (y1 + y2) / 2.0d);
   }

   @Override
   public final void transform(double xs, double xt, double ys, double yt) {
      x1 = x1 * xs + xt;
      y1 = y1 * ys + yt;
      x2 = x2 * xs + xt;
      y2 = y2 * ys + yt;
   }

   @Override
   public final boolean filled() {
      return false;
   }

   @Override
   public final double area() {
      return 0;
   }

   @Override
   public final Poly asPoly() {
      // Two-point open polyline used as the fallback for shape types Line does not handle
      // directly.
      return new Poly(new double[] { x1, x2 }, new double[] { y1, y2 }, false);
   }

   @Override
   public final boolean containsBasic(BasicGeom other) {
      return false;
   }

   @Override
   public final double distanceToBasic(BasicGeom other) {
      final int otherType = other.type();
      if (otherType == 1000) {
         Line otherLine = (Line)other;
         // Crossing segments are at distance 0. Otherwise the minimum lies at one of the four
         // endpoints, measured against the other segment.
         if (segmentsIntersect(x1, y1, x2, y2, otherLine.getX1(), otherLine.getY1(), otherLine.getX2(), otherLine.getY2(), false)) {
            return 0;
         }

         return Math.min(
                           Math.min(distanceToPt(otherLine.getX1(), otherLine.getY1()), distanceToPt(otherLine.getX2(), otherLine.getY2())),
                           Math.min(otherLine.distanceToPt(this.x1, this.y1), otherLine.distanceToPt(this.x2, this.y2)));
      }

      if (otherType == 1001) {
         Circle otherCircle = (Circle)other;
         final double d = distanceToPt(otherCircle.getX(), otherCircle.getY());
         // Distance to the circle's edge, clamped to 0 when the line passes through the circle.
         return Math.max(0, d - otherCircle.getR());
      }

      return this.asPoly().distanceToBasic(other);
   }

   @Override
   public final boolean containsPt(double x, double y) {
      return false;
   }

   /**
    * Get the shortest distance to this line segment.
    */
   @Override
   public double distanceToPt(double x, double y) {
      // len2 is the squared length, compared with PIXEL_EPSILON_SQ so no square root is needed. A
      // near-zero segment is treated as the point (x1,y1).
      double len2 = ((y2 - y1) * (y2 - y1)) + ((x2 - x1) * (x2 - x1));
      if (len2 < Geom.PIXEL_EPSILON_SQ) {
         return Point.distancePtPt(x, y, x1, y1);
      }
      // u is the projection parameter along the segment, from 0 at (x1,y1) to 1 at (x2,y2).
      // Example: segment (0,0) to (10,0) with point (4,3) gives u=0.4, foot (4,0), distance 3.
      double u = (((x - x1) * (x2 - x1)) + ((y - y1) * (y2 - y1))) / len2;
      if (u < 0) {
         return Point.distancePtPt(x, y, x1, y1);
      }
      if (u > 1) {
         return Point.distancePtPt(x, y, x2, y2);
      } else {
         final double xi = x1 + u * (x2 - x1);
         final double yi = y1 + u * (y2 - y1);
         return Math.sqrt((xi - x) * (xi - x) + (yi - y) * (yi - y));
      }
   }

   /**
    * See if the given geom is a line whose endpoints are each within PIXEL_EPSILON of this line's endpoints.
    */
   @Override
   public boolean similar(Geom other) {
      if (other == this) {
         return true;
      }
      // A null argument throws here.
      if (other.type() != type()) {
         return false;
      }
      Line o = (Line)other;
      return Math.abs(x1 - o.getX1()) < PIXEL_EPSILON && Math.abs(y1 - o.getY1()) < PIXEL_EPSILON
             && Math.abs(x2 - o.getX2()) < PIXEL_EPSILON && Math.abs(y2 - o.getY2()) < PIXEL_EPSILON;
   }

   @Override
   public Geom applyPointTransform(PointTransform map) {
      // When the map keeps straight lines straight, transforming the endpoints is enough and the
      // line is changed in place. Otherwise the line becomes a poly so the map can act on it.
      if (map.preservesLines()) {
         Point pt = map.transform(x1, y1);
         x1 = pt.getX();
         y1 = pt.getY();
         pt = map.transform(x2, y2);
         x2 = pt.getX();
         y2 = pt.getY();
         return this;
      }
      return asPoly().applyPointTransform(map);
   }

   /**
    * Return the squared perpendicular distance from the given point to the line segment. If the point does not have an intersection point with the
    * line, Double.MAX_VALUE is returned.
    * @param x1 One endpoint x.
    * @param y1 One endpoint y.
    * @param x2 Another endpoint x.
    * @param y2 Another endpoint y.
    * @param x  The point x.
    * @param y  The point y.
    * @return See above.
    */
   public static final double segmentPerpendicularDistanceSquared(double x1, double y1, double x2, double y2, double x, double y) {
      // Squared result, so callers can compare with squared thresholds. Degenerate segments and
      // feet outside the segment give Double.MAX_VALUE, which never wins a minimum.
      double len2 = ((y2 - y1) * (y2 - y1)) + ((x2 - x1) * (x2 - x1));
      if (len2 < Geom.PIXEL_EPSILON_SQ) {
         return Double.MAX_VALUE;
      }
      double u = (((x - x1) * (x2 - x1)) + ((y - y1) * (y2 - y1))) / len2;
      if (u < 0 || u > 1) {
         return Double.MAX_VALUE;
      } else {
         final double xi = x1 + u * (x2 - x1);
         final double yi = y1 + u * (y2 - y1);
         return (xi - x) * (xi - x) + (yi - y) * (yi - y);
      }
   }

   /**
    * Return the distance from the given point to the infinite line defined between the two endpoints.
    *
    * @param x1 One endpoint x.
    * @param y1 One endpoint y.
    * @param x2 Another endpoint x.
    * @param y2 Another endpoint y.
    * @param x  The point x.
    * @param y  The point y.
    * @return See above.
    */
   public static final double extendedLineDistanceToPoint(double x1, double y1, double x2, double y2, double x, double y) {
      double len2 = ((y2 - y1) * (y2 - y1)) + ((x2 - x1) * (x2 - x1));
      if (len2 < Geom.PIXEL_EPSILON_SQ) {
         return Point.distancePtPt(x1, y1, x, y);
      }
      // u is not clamped, so the foot may lie beyond either endpoint of the segment.
      double u = (((x - x1) * (x2 - x1)) + ((y - y1) * (y2 - y1))) / len2;
      final double xi = x1 + u * (x2 - x1);
      final double yi = y1 + u * (y2 - y1);
      return Math.sqrt((xi - x) * (xi - x) + (yi - y) * (yi - y));
   }

   /**
    * Determine if two line segments intersect.
    *
    * @param x1 First segment, one endpoint x.
    * @param y1 First segment, one endpoint y.
    * @param x2 First segment, other endpoint x.
    * @param y2 First segment, other endpoint y.
    * @param x3 Second segment, one endpoint x.
    * @param y3 Second segment, one endpoint y.
    * @param x4 Second segment, other endpoint x.
    * @param y4 Second segment, other endpoint y.
    * @param strictInequality True to exclude intersections at the segment endpoints.
    *
    * @return See above.
    */
   public static final boolean segmentsIntersect(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, boolean strictInequality) {
      // Denominator of the parametric intersection. It is zero when the segments are parallel,
      // collinear or zero-length, and such pairs always report no intersection, even when they
      // overlap.
      double denom = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);

      // Parallel or degenerate segments
      if (Math.abs(denom) < 0.000001) {
         return false;
      }
      // A positive epsilon shrinks the accepted range of u, so endpoint touches are excluded. A
      // negative one widens it slightly, so endpoint touches count despite rounding.
      double epsilon = strictInequality ? 0.000001 : -0.000001;
      // Parametric positions of the intersection point along each segment
      double ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) / denom;
      if (ua < epsilon || ua > 1.0 - epsilon) {
         return false;
      }
      double ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) / denom;
      return ub > epsilon && ub < 1.0 - epsilon;
   }

   @Override
   public void affine(double xs, double xt, double ys, double yt, Rect bnds, int state) {
      x1 = x1 * xs + xt;
      x2 = x2 * xs + xt;
      y1 = y1 * ys + yt;
      y2 = y2 * ys + yt;
   }

   @Override
   public int transpose(Dim coordBounds, int state) {
      // Each endpoint is transposed independently. The state is returned unchanged because a line
      // has no orientation-dependent data.
      Point p1 = new Point(x1, y1);
      p1.transpose(coordBounds);
      Point p2 = new Point(x2, y2);
      p2.transpose(coordBounds);
      x1 = p1.getX();
      y1 = p1.getY();
      x2 = p2.getX();
      y2 = p2.getY();
      return state;
   }

   @Override
   public void reflect(Dim coordBounds, boolean hFlip) {
      if (hFlip) {
         // Reflection is about the coordinate extent, mapping y to height minus y, not about the
         // line's own center.
         y1 = coordBounds.getHeight() - y1;
         y2 = coordBounds.getHeight() - y2;
      } else {
         x1 = coordBounds.getWidth() - x1;
         x2 = coordBounds.getWidth() - x2;
      }
   }

   @Override
   public Geom inset(double expandBy) {
      final double dist = getLength();
      // Segments shorter than PIXEL_EPSILON and negligible amounts return this same instance, not
      // a copy.
      if (dist < Geom.PIXEL_EPSILON || Math.abs(expandBy) < Geom.PIXEL_EPSILON) {
         return this;
      }
      // The shrink is capped at half the length, so a large inset collapses the segment to its
      // midpoint instead of reversing it. A negative value extends both ends by that length.
      expandBy = Math.min(expandBy, dist / 2);
      final double dx = expandBy * (x2 - x1) / dist;
      final double dy = expandBy * (y2 - y1) / dist;
      return new Line(x1 + dx, y1 + dy, x2 - dx, y2 - dy);
   }

   public final double getX1() {
      return x1;
   }

   public final double getY1() {
      return y1;
   }

   public final double getX2() {
      return x2;
   }

   public final double getY2() {
      return y2;
   }

   public final double getLength() {
      return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
   }

   @Override
   public SerializableComposite createSerializableComposite() {
      SerializableComposite c = super.createSerializableComposite();
      c.addDouble("x1", x1);
      c.addDouble("x2", x2);
      c.addDouble("y1", y1);
      c.addDouble("y2", y2);
      return c;
   }

   @Override
   public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
      x1 = composite.getNodeById("x1").asPrimitive().getNumberValue().doubleValue();
      x2 = composite.getNodeById("x2").asPrimitive().getNumberValue().doubleValue();
      y1 = composite.getNodeById("y1").asPrimitive().getNumberValue().doubleValue();
      y2 = composite.getNodeById("y2").asPrimitive().getNumberValue().doubleValue();
      return this;
   }

   public static Geom createFromSerialized(SerializableComposite composite) {
      if (composite.isNull()) {
         return null;
      }
      Line line = new Line(0, 0, 0, 0);
      return (Line)line.populateFromSerialized(composite);
   }

   /**
    * See if this line intersects a rectangle.
    */
   public boolean intersects(Rect r) {
      // Tests the four rectangle edges in turn. A segment wholly inside crosses no edge, so the
      // endpoint containment check below catches that case.
      if (segmentsIntersect(x1, y1, x2, y2, r.getMinX(), r.getMinY(), r.getMaxX(), r.getMinY(), false)) {
         return true;
      }
      if (segmentsIntersect(x1, y1, x2, y2, r.getMinX(), r.getMinY(), r.getMinX(), r.getMaxY(), false)) {
         return true;
      }
      if (segmentsIntersect(x1, y1, x2, y2, r.getMinX(), r.getMaxY(), r.getMaxX(), r.getMaxY(), false)) {
         return true;
      }
      if (segmentsIntersect(x1, y1, x2, y2, r.getMaxX(), r.getMinY(), r.getMaxX(), r.getMaxY(), false)) {
         return true;
      }
      if (r.containsPt(x1, y1)) {
         return true;
      }
      return false;
   }
}
