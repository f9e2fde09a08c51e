/*
 * An axis-aligned rectangle kept as an origin plus a signed width and height, with geometry
 * queries (containment, intersection, distance) and in-place edits (extend, transform, transpose,
 * reflect, normalize). The min/max getters accept a negative extent, but most tests and the extend
 * methods read x, y, x+width and y+height directly, so they expect a non-negative extent;
 * normalize() restores that. Nearly every mutator changes this object rather than returning a new
 * one. containsBasic and distanceToBasic switch on the other shape's type() code and cast it to
 * Circle, Rect or Poly. Serialization writes the four doubles under fixed keys, and
 * createFromSerialized reads them back into a fresh rectangle.
 */
package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class Rect extends BasicGeom implements IRaveSerializable {

    /**
     * Stores the values as given, with no check on sign, so a negative width or height is kept
     * until normalize() is called.
     */
    public Rect(double x_p, double y_p, double w_p, double h_p) {
        x = x_p;
        y = y_p;
        width = w_p;
        height = h_p;
    }

    @Override
    public Rect copy() {
        return new Rect(x, y, width, height);
    }

    @Override
    public int type() {
        // The code that containsBasic, distanceToBasic and similar compare against before casting
        // a shape to Rect.
        return 1002;
    }

    public final double getX() { return x; }
    public final double getY() { return y; }
    
    /**
     * Uses the signed extent, so the center is correct even when width or height is negative.
     */
    public final double getCenterX() { return x + width / 2; }
    public final double getCenterY() { return y + height / 2; }
    
    public final void setX(double val) { x = val; }
    public final void setY(double val) { y = val; }
    
    /**
     * Takes the smaller of the two x edges so a negative width still works: x=10, width=-4 gives
     * minX 6 and maxX 10.
     */
    public final double getMinX() { return Math.min(x, x+width); }
    public final double getMinY() { return Math.min(y, y+height); }
    
    public final double getMaxX() { return Math.max(x, x+width); }
    public final double getMaxY() { return Math.max(y, y+height); }

    public final double getWidth() { return width; }
    public final double getHeight() { return height; }
    public final Dim getExtent() { return new Dim(width, height); }

    /**
     * Returns this object, not a copy, so a caller that changes the result changes this rectangle.
     */
    public final Rect getBounds() { return this; }
    public final boolean filled() { return true; }
    /**
     * The absolute value keeps the area positive when exactly one of width and height is negative.
     */
    public final double area() { return Math.abs(width * height); }
    public Circle getEnclosingCircle() {
        // The radius is half the diagonal and the circle is centered on the rectangle, so all four
        // corners lie on it: a 3 by 4 rectangle gives r = 2.5.
        double r = Math.sqrt(width * width + height * height)/2;
        return new Circle(x+width/2, y+height/2, r);
    }
    public Point getCenter() {
        return new Point(x + width/2, y + height/2);
    }
    /**
     * Edges are inclusive, and both rectangles are assumed to have a non-negative extent, because
     * raw x/x+width are compared.
     */
    public final boolean containsRect(Rect rect) {
        return rect.x >= x && rect.x + rect.width <= x+width && rect.y >= y && rect.y + rect.height <= y+height;
    }
    /**
     * Inclusive on all four edges, so a point on the border counts as inside.
     */
    public final boolean containsPt(double x_p, double y_p) {
        return x_p >= x && y_p >= y && x_p <= x+width && y_p <= y+height;
    }

    public final boolean intersectsRect(Rect rect) {
        // A closed-interval overlap test on both axes, so rectangles that only touch along an edge
        // or at a corner still count as intersecting.
        return y+height >= rect.y && y <= rect.getY()+rect.height && x+width >= rect.x && x <= rect.x+rect.width;
    }
    public final Poly asPoly() {
        // The four corners run (x,y), (x,y+h), (x+w,y+h), (x+w,y); this polygon is what
        // applyPointTransform and distanceToBasic fall back to.
        return new Poly(new double[] { x, x, x+width, x+width }, new double[] { y, y+height, y+height, y }, true);
    }
    /**
     * An inset whose absolute value is below .001 returns this same object. Otherwise it is capped
     * at half the smaller side so the result never has a negative extent (a 10 by 4 rectangle
     * inset by 3 uses 2 and gives 6 by 0). A negative inset passes the cap unchanged and grows the
     * rectangle.
     */
    public Rect inset(double inset_p) {
        double inset_l = Math.abs(inset_p);
        if (inset_l < .001) {
            return this;
        }
        inset_l = Math.min(inset_p, Math.min(width/2, height/2));
        return new Rect(getMinX() + inset_l, getMinY()+ inset_l, width - 2 * inset_l, height - 2 * inset_l);
    }
    /**
     * Two rectangles match when their type codes agree and x, y, width and height each differ by
     * less than .001; the cast depends on that type check.
     */
    public boolean similar(Geom geom) {
        if (geom == this) {
            return true;
        }
        if (geom.type() != type()) {
            return false;
        }
        Rect r = (Rect)geom;
        return Math.abs(x - r.getX()) < .001 &&
            Math.abs(y - r.getY()) < .001 &&
            Math.abs(width - r.getWidth()) < .001 &&
            Math.abs(height - r.getHeight()) < .001;
    }
    public Geom applyPointTransform(final PointTransform transform_p) 
    {
        if (transform_p.preservesLines() || (width < 20 && height < 20)) 
        {
            // optimized version which handles both the case that the transform preserves lines (e.g. projection transform)
            // since the geometry projects quickly, we can reuse it, so we permit this for small rectangles even if the transform
            // does not preserve lines.  this is important for large numbers of small rectangles
            
            Point one = transform_p.transform(x, y);
            Point two = transform_p.transform(x+width, y+height);
            
            // Only two opposite corners are mapped, and the extent is their signed difference, so
            // a transform that flips an axis leaves a negative width or height here.
            x = one.getX();
            y = one.getY();
            width = two.getX() - one.getX();
            height = two.getY() - one.getY();
            
            return this;
        }
        else {
            return asPoly().applyPointTransform(transform_p);
        }
    }
    /**
     * Splits the plane into nine regions around the rectangle. Outside, it returns the distance to
     * the nearest corner or edge: for (0,0,10,4), the point (13,8) gives sqrt(9+16) = 5. Inside,
     * the result is the negative distance to the nearest edge: (5,1) gives -1.
     */
    public final double distanceToPt(double x_p, double y_p) 
    {
        if (y_p < y) 
        {
            if (x_p < x) 
            {
                return Math.sqrt((x_p - x)*(x_p - x) + (y_p - y) * (y_p - y));
            }
            else 
            {
                if (x_p > x + width)
                {
                    return Math.sqrt((x_p - x - width)*(x_p - x - width) + (y_p - y) * (y_p - y));
                }
                else 
                {
                    return y - y_p;
                }
            }
        }
        else 
        {
            if (y_p > y + height) 
            {
                if (x_p < x)
                {
                    return Math.sqrt((x_p - x)*(x_p - x) + (y_p - y - height) * (y_p - y - height));
                }
                else 
                {
                    if (x_p > x + width)
                    {
                        return Math.sqrt((x_p - x - width)*(x_p - x - width) + (y_p - y - height) * (y_p - y - height));
                    }
                    else
                    {
                        return y_p - y - height;
                    }
                }
            }
            else 
            {
                if (x_p < x)
                {
                    return x - x_p;
                }
                else 
                {
                    if (x_p > x + width)
                    {
                        return x_p - x - width;
                    }
                    else 
                    {
                        // Negative inside, so callers can tell how deep a point is and not only
                        // whether it is contained.
                        return -Math.min(Math.min(x_p - x, x + width - x_p), Math.min(y_p - y, y + height - y_p));
                    }
                }
            }
        }
    }
    /**
     * A circle is contained when its center lies inside and its distance to the nearest edge is at
     * least the radius: in (0,0,10,10), a circle at (3,5) with r=2 has nearest edge 3 away and
     * passes. Any type other than the circle and rect codes is cast to Poly and needs every vertex
     * inside.
     */
    public final boolean containsBasic(BasicGeom other) 
    {
        int otherType_l = other.type();
        if (otherType_l == 1001) 
        {
            Circle c = (Circle)other;
            if (c.getY() < y || c.getY() > y + height || c.getX() < x || c.getX() > x + width) 
            {
                return false;
            }
            else
            {
                double dist = Math.min(Math.min(c.getX() - x, x + width - c.getX()), 
                                       Math.min(c.getY() - y, y + height - c.getY()));
                return dist >= c.getR();
            }
        }
        else {
            if (otherType_l == 1002) 
            {
                return containsRect((Rect)other);
            }
            else 
            {
                // default case -- just check points against poly
                Poly poly = (Poly)other;
                for (int at = 0; at < poly.getPointCount(); at++) 
                {
                    if (!containsPt(poly.getX()[at], poly.getY()[at])) 
                    {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    /**
     * Rectangles use distance(Rect), circles measure from their own side, type 1000 calls back
     * into the other shape, and anything else is cast to Poly and compared as polygons.
     */
    public final double distanceToBasic(BasicGeom other)
    {
        int otherType_l = other.type();
        
        if (otherType_l == 1002) 
        {            
            return distance((Rect)other);
        } 
        else if (otherType_l == 1001) 
        {
            return ((Circle)other).distanceToGeom(this);
        }
        else if (otherType_l == 1000) 
        {
            return other.distanceToBasic(this);
        }
        else
        {
            // default case
            return asPoly().distanceToPoly((Poly)other);
        }
    }

    /**
     * First places rect_p left of, right of, or overlapping this rectangle in x, then does the
     * same in y. Separated on both axes gives a corner-to-corner distance, on one axis a gap, and
     * overlapping gives 0. When one rectangle contains the other, it returns the negative of the
     * smallest edge gap: this (0,0,10,10) holding (2,3,4,4) gives gaps 2, 4, 3, 3 and returns -2.
     */
    public final double distance(final Rect rect_p)
    {
        if (rect_p.getX() + rect_p.getWidth() < x) {
            if (rect_p.getY() > y + height) {
                return Point.distancePtPt(rect_p.getX() + rect_p.getWidth(), rect_p.getY(), x, y + height);
            }
            else if (rect_p.getY() + rect_p.getHeight() < y) {
                return Point.distancePtPt(rect_p.getX() + rect_p.getWidth(), rect_p.getY() + rect_p.getHeight(), x, y);
            }
            else {
                return x - rect_p.getX() - rect_p.getWidth();
            }
        }
        else if (rect_p.getX() > x + width) {
            if (rect_p.getY() > y + height) {
                return Point.distancePtPt(rect_p.getX(), rect_p.getY(), x + width, y + height);
            }
            else if (rect_p.getY() + rect_p.getHeight() < y) {
                return Point.distancePtPt(rect_p.getX(), rect_p.getY() + rect_p.getHeight(), x + width, y);
            }
            else {
                return rect_p.getX() - x - width;
            }
        }
        else {
            if (rect_p.getY() > y + height) {
                return rect_p.getY() - y - height;
            }
            else if (rect_p.getY() + rect_p.getHeight() < y) {
                return y - rect_p.getY() - rect_p.getHeight();
            }
            else {
                if (containsRect(rect_p) || rect_p.containsRect(this)) {
                    return -Math.min(Math.min(Math.abs(x - rect_p.getX()), Math.abs(x + width - rect_p.getX() - rect_p.getWidth())),
                                     Math.min(Math.abs(y - rect_p.getY()), Math.abs(y + height - rect_p.getY() - rect_p.getHeight())));
                }
                else {
                    return 0;
                }
            }
        }
    }

    /**
     * Returns null when the rectangles are disjoint; ones that only touch give a result with zero
     * width or height.
     */
    public Rect makeIntersection(final Rect arg_p) {
        if (!intersectsRect(arg_p)) {
            return null;
        }
        final double x_l = Math.max(getMinX(), arg_p.getMinX());
        final double y_l = Math.max(getMinY(), arg_p.getMinY());
        final double w_l = Math.min(getMaxX(), arg_p.getMaxX()) - x_l;
        final double h_l = Math.min(getMaxY(), arg_p.getMaxY()) - y_l;

        return new Rect(x_l, y_l, w_l, h_l);
    }

    public final double getX2() {
        return x + width;
    }
    
    public final double getY2() {
        return y + height;
    }

    /**
     * Passes the argument's min/max, so the sign of its extent makes no difference.
     */
    public void extendToRect(final Rect rect_p)
    {
        extendTo(rect_p.getMinX(), rect_p.getMinY(), 
                 rect_p.getMaxX(), rect_p.getMaxY());
    }
    
    /**
     * Each check reads the current min/max after the earlier checks have run; growing to the left
     * or top saves the far edge first, so it stays in place.
     */
    public void extendTo(final double minx_p, final double miny_p, 
                         final double maxx_p, final double maxy_p) 
    {
        if (minx_p < getMinX())
        {
            double maxX_l = getMaxX();
            x = minx_p;
            width = maxX_l - x;
        }
        
        if (maxx_p > getMaxX())
        {
            width = maxx_p - x;
        }
        
        if (miny_p < getMinY())
        {
            double maxY_l = getMaxY();
            y = miny_p;
            height = maxY_l - y;
        }
        
        if (maxy_p > getMaxY())
        {
            y = getMinY();
            height = maxy_p - y;
        }
    }

    /**
     * Compares against x and getX2() directly, so it expects a non-negative extent; it returns
     * this so calls can be chained.
     */
    public Rect extendTo(final Point p_p)
    {
        if (p_p.getX() < x) {
            double x2_l = getX2();
            x = p_p.getX();
            width = x2_l - x;
        }
        
        if (p_p.getX() > getX2()) {
            width = p_p.getX() - x;
        }
        
        if (p_p.getY() < y) {
            double y2_l = getY2();
            y = p_p.getY();
            height = y2_l - y;
        }
        
        if (p_p.getY() > getY2()) {
            height = p_p.getY() - y;
        }

        return this;
    }

    /**
     * Unlike intersectsRect, this needs a positive overlap on both axes: (0,0,2,2) and (2,0,2,2)
     * touch, so intersectsRect is true but the overlap width is 0 and this returns false.
     */
    public boolean interiorsIntersect(final Rect rect_p) {
        if (!intersectsRect(rect_p)) {
            return false;
        }

        final double w_l = Math.min(getMaxX(), rect_p.getMaxX()) - Math.max(getMinX(), rect_p.getMinX());
        final double h_l = Math.min(getMaxY(), rect_p.getMaxY()) - Math.max(getMinY(), rect_p.getMinY());

        return w_l > 0 && h_l > 0;
    }

    /**
     * Moves the origin to the smaller edge and flips the sign: x=10, width=-4 becomes x=6,
     * width=4.
     */
    public void normalize()
    {
        if (width < 0)
        {
            x += width;
            width = -width;
        }
        
        if (height < 0)
        {
            y += height;
            height = -height;
        }
    }

    public Rect makeGeometryClone() {
        return new Rect(x, y, getWidth(), getHeight());
    }
    
    public static Rect makeRectFromDim(final Dim dim_p) {
        return new Rect(0, 0, dim_p.getWidth(), dim_p.getHeight());
    }
    
    public final void setWidth(double width_p) {
        width = width_p;
    }
    
    public final void setHeight(double height_p) {
        height = height_p;
    }
    
    public Point getTopLeft() {
        return new Point(getMinX(), getMinY());
    }

    /**
     * Grows the rectangle just enough to include the point, going through the setters; the far
     * edge is saved before the origin moves.
     */
    public void extendToPoint(double x_p, double y_p) {
        if (x_p < x) {
            double rightX_l = getX2();
            setX(x_p);
            setWidth(rightX_l - x);
        }
        else {
            if (x_p > getX2()) {
                setWidth(x_p - x);
            }
        }
        
        if (y_p < y) {
            double bottomY_l = getY2();
            setY(y_p);
            setHeight(bottomY_l - y);
        }
        else {
            if (y_p > getY2()) {
                setHeight(y_p - y);
            }
        }
    }

    /**
     * Strictly positive on both axes, so a rectangle with a negative extent reports false even
     * though its area is non-zero.
     */
    public boolean hasExtent() {
        return getWidth() > 0 && getHeight() > 0;
    }
    
    /**
     * Scales then shifts the origin and scales the extent, and normalize() repairs a negative
     * scale: x=2, w=3, scale -1, tx 10 gives x=8, w=-3, then x=5, w=3.
     */
    public void transform(final double scale_p, final double tx_p, 
                          final double scaleY_p, final double ty_p) 
    {
        x = scale_p * x + tx_p;
        y = scaleY_p * y + ty_p;
        width *= scale_p;
        height *= scaleY_p;
        normalize();                
    }

    /**
     * With flags 0 only the center moves. Otherwise the x-range is mapped to y and the y-range to
     * x, scaled by the extent's aspect ratio. If bit 2 is clear, the width is reset to the old
     * height around the new center and 2 is returned. Otherwise, if bit 1 is clear, the height is
     * reset to the old width and 1 is returned. With both bits set the full transposed box is kept
     * and flags are returned unchanged.
     */
    public int transpose(final Dim extent_p, final int flags_p) 
    {
       double oldW_l = width;
       double oldH_l = height;
   
       int retVal_l = flags_p;
       
       // without flags only the center moves; otherwise the extent is transposed as well
       if (flags_p == 0) 
       {
           Point c = getCenter();
           c.transpose(extent_p);
           x = c.getX() - width / 2;
           y = c.getY() - height / 2;
       }
       else 
       {
           // Example, extent 100x50, rect (10,5,20,10), flags 1: newX = 100 - 100*15/50 = 70, y =
           // 50*(1-0.1) = 45, size becomes 20 by 10, y = 35. Then bit 2 is clear, so x = 70 + 5 =
           // 75 and width = 10, returning 2.
           double newX = extent_p.getWidth() - (extent_p.getWidth() * (y + height) / extent_p.getHeight());
           y = extent_p.getHeight() * (1 - x / extent_p.getWidth());
           x = newX;
           double newW = extent_p.getWidth() * height / extent_p.getHeight();
           height = extent_p.getHeight() * width / extent_p.getWidth();
           width = newW;
           y -= height;           
   
           if ((flags_p & 2) == 0) 
           {
               retVal_l = 2;
               x -= (oldH_l - getWidth() ) / 2;
               width = oldH_l;
           } 
           else if ((flags_p & 1) == 0) 
           {
               retVal_l = 1;
               y -= (oldW_l - getHeight()) / 2;
               height = oldW_l;
           }
       }
       
       return retVal_l;
    }

    /**
     * When the flag is true, the vertical position is mirrored inside the extent's height (height
     * 50, y=5, h=10 gives y=35). When it is false, the horizontal position is mirrored inside the
     * width.
     */
    public void reflect(final Dim extent_p, boolean leftRight_p) {
        if (leftRight_p) {
            y = extent_p.getHeight() - ( y + getHeight() );
        } else {
            x = extent_p.getWidth() - ( x + getWidth() );
        }
    }

    /**
     * A non-null bounds replaces the geometry outright. Otherwise the origin is scaled and
     * shifted, and the extent is scaled only where flag bit 1 (x) or bit 2 (y) is set. Without the
     * bit, the size is kept and the origin is moved to stay centered on the scaled center: x=10,
     * w=4, scale 2 gives x=22, w=4, center 24.
     */
    public void affine(final double scale_p, final double tx_p, final double scaleY_p, final double ty_p, 
                       final Rect bounds_p, final int flags_p) {

        if (bounds_p != null) {
            x = bounds_p.getX();
            y = bounds_p.getY();
            width = bounds_p.getWidth();
            height = bounds_p.getHeight();
        }
        else {
            x = x * scale_p + tx_p;
            
            if ((flags_p & 1) != 0) {
                width *= scale_p;
            }
            else {
                x += (scale_p - 1) * width / 2;
            }
            
            y = y * scaleY_p + ty_p;
            if ((flags_p & 2) != 0) {
                height *= scaleY_p;
            }
            else {
                y += (scaleY_p - 1) * height / 2;
            }
        }
        normalize();
    }

    public void translate(final double dx_p, final double dy_p) {
        x += dx_p;
        y += dy_p;
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        // The key names here must match those read back in populateFromSerialized.
        SerializableComposite composite_l = super.createSerializableComposite();
        composite_l.addDouble("x", x);
        composite_l.addDouble("y", y);
        composite_l.addDouble("width", width);
        composite_l.addDouble("height", height);
        return composite_l;
    }
    
    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite composite_p) {
        x = composite_p.getNodeById("x").asPrimitive().getNumberValue().doubleValue();
        y = composite_p.getNodeById("y").asPrimitive().getNumberValue().doubleValue();
        width = composite_p.getNodeById("width").asPrimitive().getNumberValue().doubleValue();
        height = composite_p.getNodeById("height").asPrimitive().getNumberValue().doubleValue();
        return this;
    }
    
    /**
     * A null composite gives a null rectangle; otherwise a zero rectangle is filled in from the
     * stored values.
     */
    public static Rect createFromSerialized(SerializableComposite composite_p) {
        if (composite_p.isNull()) {
            return null;
        }
        else {
            Rect result_l = new Rect(0, 0, 0, 0);
            result_l.populateFromSerialized(composite_p);
            return result_l;
        }
    }
    
    /**
     * Origin and signed extent; many methods expect width and height to be non-negative.
     */
    private double x;
    private double y;
    private double width;
    private double height;
}
