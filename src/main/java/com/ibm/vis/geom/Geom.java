package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Corp.\r\n\r\n")
public abstract class Geom implements IRaveSerializable {
   /**
    * Tolerance for treating two coordinates as the same pixel position. PIXEL_EPSILON_SQ is its
    * square (1e-3 squared = 1e-6), for comparing squared lengths without a square root.
    */
   public static final double PIXEL_EPSILON = 1e-3;
   public static final double PIXEL_EPSILON_SQ = 1e-06;

   /**
    * The type of this shape.
    *
    * @return The type code of this shape.
    */
   public abstract int type();

   /**
    * Is this a basic shape (e.g. line, circle, polygon) or a complex shape which is a union of shapes?
    *
    * @return True or false.
    */
   public abstract boolean isBasic();

   /**
    * Return a deep copy of this shape.
    *
    * @return See above.
    */
   public abstract Geom copy();

   /**
    * Compute the bounds of this shape.
    *
    * @return See above.
    */
   public abstract Rect getBounds();

   /**
    * Compute the smallest circle enclosing this shape.
    *
    * @return See above.
    */
   public abstract Circle getEnclosingCircle();

   /**
    * Get some center point which is inside the shape.
    *
    * @return See above.
    */
   public abstract Point getCenter();

   /**
    * Cast this shape into a BasicShape.
    *
    * @return The basic shape represented by this shape.
    */
   public abstract BasicGeom asBasic();

   /**
    * Is the given shape contained in this shape?
    *
    * @param other Some other shape.
    *
    * @return True or false.
    */
   public abstract boolean containsGeom(Geom other);

   /**
    * Get the distance from this shape to some other shape.
    *
    * @param other Some other shape.
    *
    * @return See above.
    */
   public abstract double distanceToGeom(Geom other);

   /**
    * True if this shape is filled (e.g. a rectangle) or unfilled (e.g. a line).
    *
    * @return True or false.
    */
   public abstract boolean filled();

   /**
    * Get the area of this shape.
    *
    * @return See above.
    */
   public abstract double area();

   /**
    * Does this shape contain the given point?
    *
    * @param x The x-position of the point.
    * @param y The y-position of the point.
    *
    * @return True or false.
    */
   public abstract boolean containsPt(double x, double y);

   /**
    * Does this shape contain the given point?
    *
    * @param p The point.
    *
    * @return True or false.
    */
   public final boolean containsPoint(Point p) {
      // A null point throws NullPointerException.
      return containsPt(p.getX(), p.getY());
   }

   /**
    * Get the shortest distance from this shape to the given point.
    *
    * @param x The x-position of a point.
    * @param y The y-position of a point.
    *
    * @return See above.
    */
   public abstract double distanceToPt(double x, double y);

   /**
    * Get the shortest distance from this shape to the given point.
    *
    * @param pt The point.
    *
    * @return See above.
    */
   public final double distanceToPoint(Point pt) {
      return distanceToPt(pt.getX(), pt.getY());
   }

   /**
    * Are the geometry of the shapes similar within the bounds of PIXEL_EPSILON?
    *
    * @param other Some other shape.
    *
    * @return True or false.
    */
   public abstract boolean similar(Geom other);

   /**
    * Apply a 1D linear transform of the form f(x) = s*x +t to the shape.
    *
    * @param xs Scale applied to x-positions.
    * @param xt Translation applied to x-positions.
    * @param ys Scale applied to y-positions.
    * @param yt Translation applied to y-positions.
    */
   public abstract void transform(double xs, double xt, double ys, double yt);

   /**
    * Apply an affine transform of the form:
    *
    * x' = xs*x+xt y' = ys*y+yt
    *
    * @param xs    Scale applied to x-positions.
    * @param xt    Translation applied to x-positions.
    * @param ys    Scale applied to y-positions.
    * @param yt    Translation applied to y-positions.
    * @param bnds  The bounds defined by the above transformation.
    * @param state The current existing transformation state.
    */
   public abstract void affine(double xs, double xt, double ys, double yt, Rect bnds, int state);

   /**
    * 'Transpose' the shape... this is used to move a shape between primary and transposed coordinates.
    *
    * @param coordBounds The bounds of the primary coordinates (may be zero based or based on offset).
    * @param state       The current state of primary/transposed coordinates.
    *
    * @return The transposed state of the rectangle.
    */
   public abstract int transpose(Dim coordBounds, int state);

   /**
    * Reflect in the X (hFlip) or Y (!hFlip) axis.
    *
    * @param coordBounds The bounds of the primary coordinates (may be zero based or based on offset).
    * @param hFlip       True to reflect y-positions; false to reflect x-positions.
    */
   public abstract void reflect(Dim coordBounds, boolean hFlip);

   public abstract Geom applyPointTransform(PointTransform map);

   /**
    * Shrink shape on each side by the given length.
    *
    * @param expandBy Length.
    *
    * @return The inset shape.
    */
   public abstract Geom inset(double expandBy);

   /**
    * Expand shape on each side by the given length.
    *
    * @param expandBy Length.
    *
    * @return The new expanded shape.
    */
   public final Geom expand(double expandBy) {
      // Expanding is insetting by the negated length, so subclasses implement only inset.
      return inset(-expandBy);
   }

   /**
    * Get the boundary point in the given direction.
    *
    * @param x The x-direction.
    * @param y The y-direction.
    *
    * @return The last point in the given direction which still exists within (or on the edge of) the polygon.
    */
   public Point boundaryPoint(double x, double y) {
      // Unfilled shapes have no interior for containsPt to test, so their boundary point comes
      // from the enclosing circle.
      Circle c = getEnclosingCircle();
      if (!filled()) {
         return c.boundaryPoint(x, y);
      }
      // When the direction point equals the circle center, len is 0 and nx and ny become NaN.
      double len = Point.distancePtPt(x, y, c.getX(), c.getY());
      double nx = (x - c.getX()) / len;
      double ny = (y - c.getY()) / len;

      // Binary search along the ray from the center for the edge of the shape
      double l1 = 0, l2 = c.getR();
      // Bisection keeps l1 inside the shape and l2 at or beyond the edge. It stops once the gap is
      // at most PIXEL_EPSILON. For a radius of 100 that takes about 17 halvings. The search
      // assumes the shape is star-shaped about the center along this ray.
      while ((l2 - l1) > PIXEL_EPSILON) {
         double lm = ((l1 + l2) / 2);
         if (containsPt(c.getX() + lm * nx, c.getY() + lm * ny)) {
            l1 = lm;
         } else {
            l2 = lm;
         }
      }
      // Returns l2, the outer bound, so the point lies on or just past the edge by under
      // PIXEL_EPSILON.
      return new Point(c.getX() + l2 * nx, c.getY() + l2 * ny);
   }

   @Override
   public SerializableComposite createSerializableComposite() {
      SerializableComposite serializableComposite = new SerializableComposite(null);
      // Writes only the type code, and subclasses add their own fields. The base
      // populateFromSerialized returns null, so every concrete shape must override it.
      serializableComposite.addInteger("type", type());
      return serializableComposite;
   }

   @Override
   public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
      return null;
   }

}
