/*
 * Represents a mutable 2D position with distance, angle and interpolation helpers, and with
 * transforms that either return a new point (transform, add, negate, copy) or change this one
 * (affine, transpose, snapPosition, setters). It serializes under the keys "x" and "y". equals and
 * hashCode use exact coordinates, so changing a point held as a hash key loses it.
 */
package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Corp.\r\n\r\n")
public class Point implements IRaveSerializable {
   private double x, y;

   public static final double distancePtPt(double x1, double y1, double x2, double y2) {
      return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
   }

   public Point(double x, double y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Delegates to the shape's own distanceToPt; for a Line this is the distance to the nearest
    * point of the segment.
    */
   public final double distanceToBasic(BasicGeom g) {
      return g.distanceToPt(x, y);
   }

   public final double distance(Point p) {
      return Math.sqrt((x-p.x)*(x-p.x) + (y-p.y)*(y-p.y));
   }

   public final double distanceToPt(double x, double y) {
      return Math.sqrt((this.x - x) * (this.x - x) + (this.y - y) * (this.y - y));
   }

   public final Point transform(double xs, double xt, double ys, double yt) {
      return new Point(xs * x + xt, ys * y + yt);
   }

   /**
    * Both axes must differ by less than Geom.PIXEL_EPSILON; unlike equals, (1, 1) and (1.0005, 1)
    * count as similar.
    */
   public final boolean similar(Point other) {
      return Math.abs(x - other.x) < Geom.PIXEL_EPSILON && Math.abs(y - other.y) < Geom.PIXEL_EPSILON;
   }

   public final Point add(double x, double y) {
      return new Point(this.x + x, this.y + y);
   }

   public final void affine(double xs, double xt, double ys, double yt) {
      this.x = xs * this.x + xt;
      this.y = ys * this.y + yt;
   }

   /**
    * 'Transpose' the point... this is used to move a point between primary and transposed coordinates.
    *
    * @param coordBounds The bounds of the primary coordinates (may be zero based or based on offset).
    */
   public final void transpose(Dim coordBounds) {
          // Maps x to y and y to x, each mirrored and rescaled between the width and height of
          // coordBounds, so both must be nonzero. Example: bounds 100x50 and point (20, 10) give
          // temp = 0.2, x = 100 - 100*10/50 = 80 and y = 50 - 50*0.2 = 40. The old x is kept in
          // temp because x is overwritten before y is computed.
          double temp = (this.x/coordBounds.getWidth());
          this.x = coordBounds.getWidth() - (coordBounds.getWidth()*this.y/coordBounds.getHeight());
          this.y = coordBounds.getHeight() - (coordBounds.getHeight()*temp);
   }

   @Override
   public String toString() {
      return "(" + x + ", " + y + ")";
   }

   /**
    * Returns radians in the range -pi to pi, measured from this point toward other; (0,0) to (0,1)
    * gives pi/2.
    */
   public final double angle(Point other) {
      return Math.atan2(other.y - this.y, other.x - this.x);
   }

   /**
    * dist is a fraction of the way to last, not a length: 0 gives this position, 1 gives last and
    * 0.5 the midpoint, while values outside 0..1 extrapolate.
    */
   public Point interpolateTo(Point last, double dist) {
      return new Point(x + (last.x - x) * dist, y + (last.y - y) * dist);
   }

   @Override
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      }

      if (o instanceof Point) {
         Point other = (Point)o;
         // Exact comparison with no epsilon. hashCode below is consistent with this comparison.
         return x == other.x && y == other.y;
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Adding 0.0 maps -0.0 to 0.0, which equals treats as the same value.
      long bx = Double.doubleToLongBits(x + 0.0);
      long by = Double.doubleToLongBits(y + 0.0);
      return 31 * (int)(bx ^ (bx >>> 32)) + (int)(by ^ (by >>> 32));
   }

   /**
    * Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
    */
   public final void snapPosition() {
      x = Math.round(x);
      y = Math.round(y);
   }

   public final double getX() {
      return x;
   }

   public final void setX(double x) {
      this.x = x;
   }

   public final double getY() {
      return y;
   }

   public final void setY(double y) {
      this.y = y;
   }

   public final Point copy() {
      return new Point(x, y);
   }

   @Override
   public SerializableComposite createSerializableComposite() {
      SerializableComposite serializableComposite = new SerializableComposite(null);
      serializableComposite.addDouble("x", x);
      serializableComposite.addDouble("y", y);
      return serializableComposite;
   }

   @Override
   public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
      x = composite.getNodeById("x").asPrimitive().getNumberValue().doubleValue();
      y = composite.getNodeById("y").asPrimitive().getNumberValue().doubleValue();
      return this;
   }

   /**
    * Unlike Dim and Line, this has no isNull check, so a null composite is read like any other.
    */
   public static Point createFromSerialized(SerializableComposite composite) {
      Point point = new Point(0,0);
      return (Point)point.populateFromSerialized(composite);
   }

   /**
    * Create a copy of this point, flipping the signs of the positions for use with affine transforms.
    *
    * @return See above.
    */
   public Point negate() {
      return new Point(-getX(), -getY());
   }
}
