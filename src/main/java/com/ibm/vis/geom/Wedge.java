package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.geom.GeomBuilder;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;

/**
 * Represents a disconnected annulus, or in other words a ring that has been
 * cut into a piece.  It is primarily used as a slice in a pie chart.
 *	
 * If r1 is Double.NaN, then the wedge is a single arc, not a filled shape.
 * That is the range from a1 to a2 should not be transposed.
 *	
 * a1 must be in [0, 2Pi]
 *	
 * */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class Wedge extends NonBasicGeom {

	private Point origin;
	private double r1;
	private double r2;
	private double a1;
	private double a2;

	/**
	 * Make a slice out of a donut.
	 * @param center	The center of the donut
	 * @param innerR	The radius of the inner edge of the donut
	 * @param outerR	The radius of the outer edge of the donut
	 * @param startA	The start angle of the slice in radians
	 * @param endA		The end angle of the slice in radians
	 */
	public Wedge(Point center, double innerR, double outerR, double startA, double endA) {
		origin = center;
		r1 = innerR;
		r2 = outerR;

		// The span is clamped to one full turn in either direction before the start is normalised,
		// so a sweep of 7 radians becomes 2*PI and one of -7 becomes -2*PI.
		double delta = endA - startA;
		if (delta < -2*Math.PI) {
			delta = -2*Math.PI;
		} else if (delta >= 2*Math.PI) {
			delta = 2*Math.PI;
		}
		// Java's % keeps the sign of the dividend, so a start of -1 gives -1 here and 2*PI - 1
		// after the next step, keeping a1 in [0, 2*PI).
		startA = startA % (2*Math.PI);
		if (startA < 0) {
			startA += (2*Math.PI);
		}

		a1 = startA;
		// a2 is built from the clamped span, not from endA, so it may lie below 0 or above 2*PI;
		// for a start of 6 and an end of 7, a2 is 7.
		a2 = startA + delta;
	}
	
	public Point getOrigin() { return origin; }
	public double getR1() { return r1 ;}
	public double getR2() { return r2 ;}
	public double getA1() { return a1 ;}
	public double getA2() { return a2 ;}
	public void setOrigin(Point or) { this.origin = or; this.invalidate();}
	public void setR1(double r) { this.r1 = r; this.invalidate();}
	public void setR2(double r) { this.r2 = r; this.invalidate();}
	public void setA1(double a) { this.a1 = a; this.invalidate();}
	public void setA2(double a) { this.a2 = a; this.invalidate();}
	
	public double area() {
		if (!filled()) {
			return 0.0;
		} else {
			// The absolute span lets wedges swept in either direction give a positive area; a 90
			// degree ring with radii 1 and 2 gives (PI/2)(4 - 1)/2, about 2.36.
			double theta = Math.abs(a2 - a1);
			double outerArea = (theta * r2 * r2) / 2;
			double innerArea = (theta * r1 * r1) / 2;
			return outerArea - innerArea;
		}
	}

	/**
	 * @return True if a1 and a2 make a complete circle
	 */
	public final boolean isCircle() {
		// The 0.001 tolerance lets a full turn that lost a little to rounding still count as a
		// circle.
		return (Math.abs(a2 - a1) >= 2*Math.PI - 0.001);
	}
	
	public Point getCenter() {
		if (isCircle()) {
			return origin;
		} else {
			return getLabelCenter();
		}
	}
	
	public Point getLabelCenter() {
		// A full ring with a zero radius has no band to sit in, so its label goes at the origin
		// rather than on the mid-angle.
		if (isCircle() && (r1 == 0.0 || r2 == 0.0)) {
			return origin;
		}
		
		// The label radius is weighted three to two toward the outer edge; radii 10 and 20 give
		// (20 + 60) / 5 = 16.
		double cr = (2.0 * r1 + 3.0 * r2) / 5.0;
		double ca = (a1 + a2) / 2.0;
		
		// A NaN r1 makes cr NaN, which marks an unfilled arc, so the label falls back to the arc's
		// own radius.
		if (Double.isNaN(cr)) {
			// a single arc, not an annular ring.
			cr = r2;
		}
		return new Point(origin.getX() + cr * Math.cos(ca),
				origin.getY() + cr * Math.sin(ca));
	}
	
	public boolean filled() {
		// is a filled ring
		return !Double.isNaN(r1);
	}
	
	public Geom simplify() {
		if (!filled()) {
			// if it's a single arc, then return a path geom
			GeomBuilder gb = new GeomBuilder();
			gb.makeArcPath(origin.getX(), origin.getY(), r2, a1, a2);
			return gb.getGeom();
		} else if (isCircle() && r1 < 0.001) {
			// if it's a plain circle, return a circle
			return new Circle(origin.getX(), origin.getY(), r2);
		} else {
			// if it's an annular ring, return a toroid
			GeomBuilder gb = new GeomBuilder();
			gb.makeToroidPath(origin.getX(), origin.getY(), r1, r2, a1, a2);
			return gb.getGeom();
		}
	}
	
	public int type() { return 1006; }
	
	public Wedge copy() {
		// The setters do not renormalise a1 and a2, but this constructor does, so a copy may hold
		// a1 reduced into [0, 2*PI) and a span clamped to one turn.
		return new Wedge(origin.copy(), r1, r2, a1, a2);
	}
	
	public boolean similar(Geom geom) {
		if (geom == this) return true;
		// The type check comes before the cast, so only geoms reporting 1006 reach the Wedge cast.
		if (geom.type() != this.type()) return false;
		Wedge w = (Wedge)geom;
		return origin.distance(w.origin) < 0.001 && Math.abs(r1 - w.r1) < 0.001
			&& Math.abs(r2 - w.r2) < 0.001 && Math.abs(a1 - w.a1) < 0.001
			&& Math.abs(a2 - w.a2) < 0.001;
	}
	
	public void transform(double scaleX, double offsetX, double scaleY, double offsetY) {
		origin.affine(scaleX, offsetX, scaleY, offsetY);
		// Radii scale by the smaller axis factor so the wedge stays circular under unequal
		// scaling; scales 2 and 3 multiply both radii by 2.
		final double inc = Math.min(scaleX, scaleY);
		r1 *= inc;
		r2 *= inc;

		// arc angles would need transposing to handle rotation, so don't bother handling it.
	}
	
	public void affine(double a00, double a01, double a10, double a11, Rect window, int windowBehaviour) {
		// Only the scale and offset terms reach transform; window and windowBehaviour are not used
		// here.
		transform(a00, a01, a10, a11);
	}
	
	/**
	 * Cannot modify the transpose of a wedge, because it would make the start and end angle
	 * not match up correctly.
	 */
	public int transpose(Dim dim, int allowedDirections) {
		//cannot transpose a wedge
		throw new UnsupportedOperationException("Cannot transform a wedge");
	}
	
	public void reflect(Dim dim, boolean leftAxis) {
		//cannot reflect a wedge
		throw new UnsupportedOperationException("Cannot transform a wedge");
	}

    //===============================================
    //  methods for hit testing
    //===============================================
    public boolean containsPt(double x, double y) {
    	if (!filled()) {
    		// can't hit a single line.
    		return false;
    	}
    	double r = origin.distanceToPt(x, y);
        if (r < r1 || r > r2) {
        	// Range is not in radius
        	return false;
        }
    	// At r equal to 0, atan2(0, 0) gives no useful angle, so the centre is accepted before any
    	// angle test.
    	if (r == 0) {
    		// The centre must be included exactly, otherwise Atan2 will break for it
    		return true;
    	} else if (isCircle()) {
    		// Is a perfect circle
    		return true;
    	} else {		
	        double theta = Math.atan2(y - origin.getY(), x - origin.getX());
	        // Range is not in angle
	        return angleIsWithin(theta, a1, a2);
    	}
    }
    
    /**
     * Checks whether an angle is within range, taking into account that the angle range
     * may wrap past the 0 to 2PI discontinuity.
     * @param angle		The angle to check
     * @param a1		The start angle, either > or < a2
     * @param a2		The end angle
     */
    private static boolean angleIsWithin(double angle, double a1, double a2) {
    	// atan2 returns values in (-PI, PI], so negative results are moved into [0, 2*PI) to match
    	// the range of a1.
    	if (angle < 0) {
    		angle += 2*Math.PI;
    	}
    	// Shifting the angle up by a full turn handles an a2 that runs past 2*PI; with a1 = 5 and
    	// a2 = 7, an angle of 0.5 becomes about 6.78 and is inside.
    	if (a1 < a2) {
    		if (angle < a1) {
	        	angle += 2*Math.PI;
	        }
    		return (angle <= a2);
    	} else {
    		// For a sweep with a2 below a1, an angle above a1 is moved down a turn so it can be
    		// compared against a2, which may be negative.
    		if (angle > a1) {
    			angle -= 2*Math.PI;
    		}
    		return (a2 <= angle && angle <= a1);
    	}
    }

	@Override
	public Geom inset(double distance) {
		// Insets smaller than 0.001 and unfilled arcs return this wedge itself, not a new geom.
		if (filled() && !(Math.abs(distance) < 0.001)) {
			GeomBuilder gb = new GeomBuilder();
			gb.makeInsetToroidPath(origin.getX(), origin.getY(), r1, r2, a1, a2, distance);
			return gb.getGeom();
		} else {
			return this;
		}
	}

	public Point getOuterPoint() {
		double a = (a1 + a2) / 2.0;
		return new Point(origin.getX() + r2 * Math.cos(a),
				origin.getY() + r2 * Math.sin(a));
	}

	public void setOriginX(double x) {
		 origin.setX(x);
		 invalidate();
	}

	public void setOriginY(double y) {
		 origin.setY(y);
		 invalidate();
	}
	
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite c = super.createSerializableComposite();
		c.add(new SerializableObject("origin", origin));
		c.addDouble("r1", r1);
		c.addDouble("r2", r2);
		c.addDouble("a1", a1);
		c.addDouble("a2", a2);
		return c;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite serItem) {
		r1 = serItem.getNodeById("r1").asPrimitive().getNumberValue().doubleValue();
		r2 = serItem.getNodeById("r2").asPrimitive().getNumberValue().doubleValue();
		a1 = serItem.getNodeById("a1").asPrimitive().getNumberValue().doubleValue();
		a2 = serItem.getNodeById("a2").asPrimitive().getNumberValue().doubleValue();
		// The origin is rebuilt before being filled, because createFromSerialized makes the wedge
		// with a null origin.
		origin = new Point(0.0, 0.0);
		origin.populateFromSerialized((SerializableComposite) serItem.getNodeById("origin"));
		return this;
	}

	public static Wedge createFromSerialized(SerializableComposite serItem) {
		if (serItem.isNull()) {
			return null;
		}
		// This constructor call runs the angle normalisation on zeros only; populateFromSerialized
		// then writes a1 and a2 straight from the stored values with no renormalising.
		Wedge instance = new Wedge(null, 0, 0, 0, 0);
		instance.populateFromSerialized(serItem);
		return instance;
	}
}
