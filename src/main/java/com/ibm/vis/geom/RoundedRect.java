/*
 * A rectangle with rounded corners, built from an inner Rect plus a corner radius. The radius is
 * either an absolute length or, when not fixed, a fraction of half the smaller side. Position,
 * bounds, containment, distance and area are all passed to the inner rectangle, so those answers
 * ignore the rounding. Only simplify() draws the rounded outline, as a path through GeomBuilder.
 * Most mutators call invalidate() after changing the rectangle or radius; transpose and
 * applyPointTransform call it first.
 */
package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class RoundedRect extends NonBasicGeom {

    /**
     * The constructor always marks the radius as fixed, so callers that want a fractional radius
     * must call setRadiusFixed(false) afterwards.
     */
    public RoundedRect(double x_p, double y_p, 
                       double width_p, double height_p, double cornerR_p) 
    {
        rect = new Rect(x_p, y_p, width_p, height_p);
        radius = cornerR_p;
        setRadiusFixed(true);
    }
    public void setRadiusFixed(boolean fixed_p) 
    {
        radiusFixed = fixed_p;
        invalidate();
    }
    public boolean getRadiusFixed() {
        return radiusFixed;
    }
    public void setCornerRadius(double r_p) {
        radius = r_p;
        invalidate();
    }
    /**
     * A fixed radius is returned as stored and may be larger than the shape allows. A fractional
     * one is scaled: radius 0.5 on a 10 by 4 shape gives 0.5*min(5,2) = 1.
     */
    public double getCornerRadius() 
    {
        return radiusFixed ? radius : radius * Math.min(getWidth()/2, getHeight()/2);
    }

    public double getX() { return rect.getX(); }
    public double getY() { return rect.getY(); }
    
    public double getMinX() { return rect.getMinX(); }
    public double getMinY() { return rect.getMinY(); }
    public double getMaxX() { return rect.getMaxX(); }
    public double getMaxY() { return rect.getMaxY(); }
    
    public double getWidth() { return rect.getWidth(); }
    public double getHeight() { return rect.getHeight(); }
    public Point getTopLeft() { return rect.getTopLeft(); }
    public Dim getExtent() { return rect.getExtent(); }
   
    public void setX(double x_p) { rect.setX(x_p); invalidate(); }
    public void setY(double y_p) { rect.setY(y_p); invalidate(); }
    
    public void setWidth(double w_p) { rect.setWidth(w_p); invalidate(); } 
    public void setHeight(double h_p) { rect.setHeight(h_p); invalidate(); }
    
    /**
     * The code that similar checks before casting to RoundedRect.
     */
    public int type() {
        return 1005;
    }    
    /**
     * The flag is copied after construction because the constructor always sets it to fixed.
     */
    public Geom copy() 
    {
        RoundedRect cr = 
            new RoundedRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), radius);
        cr.setRadiusFixed(radiusFixed);
        return cr;
    }   
    /**
     * Clamps the radius to half the smaller side (a fixed 8 on 10 by 4 becomes 2). Below .001 it
     * returns the inner rectangle object itself, not a copy. Otherwise it traces the corners
     * (x,y), (x2,y), (x2,y2), (x,y2), joining straight sides with quarter arcs whose angles
     * increase in steps of pi/2.
     */
    protected Geom simplify() 
    {
        double r = Math.min(getCornerRadius(), Math.min(rect.getWidth()/2, rect.getHeight()/2));
        
        // small radius, just return the rectangle
        if (r < .001) 
        {
            return rect;
        }

        double x = rect.getX();
        double y = rect.getY();
        double w = rect.getWidth();
        double h = rect.getHeight();
        
        GeomBuilder builder_l = new GeomBuilder();
        double x2 = x + w;
        double y2 = y + h;
        
        builder_l.moveTo(x, y+r);

        if (r > .001) 
        {
            builder_l.arcTo(x + r, y + r, r, 
                          Math.PI, 3 * Math.PI/2);            
        }

        builder_l.lineTo(x2 - r, y);
        
        if (r > .001) 
        {
            builder_l.arcTo(x2-r, y+r, r, 
                          3 * Math.PI/2, 2*Math.PI);
        }
        
        builder_l.lineTo(x2, y2 - r);

        if (r > .001) 
        {
            builder_l.arcTo(x2-r, y2 - r, r, 
                          0, Math.PI/2);            
        }
        
        builder_l.lineTo(x + r, y2);

        if (r > .001) 
        {
            builder_l.arcTo(x + r, y2 - r, r, 
                          Math.PI/2, Math.PI);
        }

        builder_l.closePath();
        
        return builder_l.getGeom();
    }
    /**
     * Rect.getBounds returns the inner rectangle itself, so changing the result changes this shape
     * without calling invalidate().
     */
    public Rect getBounds() 
    {
        return rect.getBounds();
    }
    
    public Circle getEnclosingCircle() 
    {
        return rect.getEnclosingCircle();
    }
    
    public Point getCenter() 
    {
        return rect.getCenter();
    }

    /**
     * Containment and distance use the sharp-cornered rectangle, so a point in a cut-off corner
     * still counts as inside.
     */
    public boolean containsGeom(Geom geom) 
    {
        return rect.containsGeom(geom);
    }
    public double distanceToGeom(Geom geom) 
    {
        return rect.distanceToGeom(geom);
    }

    
    public boolean filled() 
    {
        return rect.filled();
    }
    
    public double area() {
        return rect.area();
    }

    public boolean containsPt(double x, double y) 
    {
        return rect.containsPt(x, y);
    }
    public double distanceToPt(double x, double y) 
    {
        return rect.distanceToPt(x, y);
    }
   
    /**
     * Compares the stored radius and the rectangle but not radiusFixed, so a fixed and a
     * fractional shape with equal numbers count as similar.
     */
    public boolean similar(Geom geom) {
        if (geom == this) 
        {
            return true;
        }
        
        if (geom.type() != type())
        {
            return false;
        }
        else 
        {
            RoundedRect r = (RoundedRect)geom;
            return Math.abs(r.radius - radius) < .001 && r.rect.similar(rect);
        }
    }

    public void transform(double scale, double tx, double scaleY, double ty) 
    {
        rect.transform(scale, tx, scaleY, ty);
        invalidate();
    }
    public void affine(double scale, double tx, double scaleY, double ty, Rect bounds, int flags) 
    {                
        rect.affine(scale, tx, scaleY, ty, bounds, flags);
            
        invalidate();
    }
    
    /**
     * Returns whatever flags the inner rectangle's transpose returns.
     */
    public int transpose(Dim extent, int flags) 
    {
        invalidate();
        return rect.transpose(extent, flags);
    }
    public void reflect(Dim extent, boolean vertical) 
    {
        rect.reflect(extent, vertical);
        invalidate();
    }    
    /**
     * The result is the inner Rect (changed in place) or a Poly, never a RoundedRect, so the
     * returned shape has square corners.
     */
    public Geom applyPointTransform(final PointTransform transform_p) 
    {
        invalidate();
        return rect.applyPointTransform(transform_p);
    }
    /**
     * When rect.inset returns the same object (amount below .001 either way), this shape is
     * returned unchanged.
     */
    public RoundedRect inset(double amount) {
        Rect inner = rect.inset(amount);
        if (inner == rect) 
        {
            return this;
        }
        else 
        {
            // The new shape reuses the stored radius and keeps this shape's radiusFixed.
            RoundedRect inner_l = new RoundedRect(inner.getX(), inner.getY(), inner.getWidth(), inner.getHeight(), radius);
            inner_l.setRadiusFixed(radiusFixed);
            return inner_l;
        }
    }

    /**
     * Writes the rectangle fields plus the raw radius and the flag, using keys that
     * populateFromSerialized reads back.
     */
    public SerializableComposite createSerializableComposite() 
    {
        SerializableComposite composite_l = super.createSerializableComposite();
        composite_l.addDouble("x", getX());
        composite_l.addDouble("y", getY());
        composite_l.addDouble("width", getWidth());
        composite_l.addDouble("height", getHeight());
        composite_l.addDouble("radius", radius);
        composite_l.addBoolean("radiusFixed", radiusFixed);
        return composite_l;
    }

    /**
     * Sets the inner rectangle through its own setters, which do not call invalidate(); a missing
     * flag reads as false.
     */
    public IRaveSerializable populateFromSerialized(SerializableComposite composite_p) 
    {
        rect.setX(composite_p.getNodeById("x").asPrimitive().getNumberValue().doubleValue());
        rect.setY(composite_p.getNodeById("y").asPrimitive().getNumberValue().doubleValue());
        rect.setWidth(composite_p.getNodeById("width").asPrimitive().getNumberValue().doubleValue());
        rect.setHeight(composite_p.getNodeById("height").asPrimitive().getNumberValue().doubleValue());
        radius = composite_p.getNodeById("radius").asPrimitive().getNumberValue().doubleValue();
        radiusFixed = composite_p.getNodeById("radiusFixed").asPrimitive().getBooleanValue(false);
        return this;
    }
    
    /**
     * The constructor's zero radius and fixed flag are both overwritten by the stored values.
     */
    public static Geom createFromSerialized(SerializableComposite composite_p) {
        if (composite_p.isNull()) {
            return null;
        }
        else {
            RoundedRect result_l = new RoundedRect(0, 0, 0, 0, 0);
            result_l.populateFromSerialized(composite_p);
            return result_l;
        }
    }
    
    /**
     * The inner rectangle belongs to this shape and is changed in place; getBounds and simplify
     * hand it out directly.
     */
    private Rect rect;
    private double radius;
    private boolean radiusFixed;
}
