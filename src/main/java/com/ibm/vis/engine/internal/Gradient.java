/*
 * Builds gradient paints from fill specs and turns them into endpoint, focus and radius geometry
 * for drawing. makeFromSpec validates the spec, builds the stops through GradientStop and caches
 * the result on the spec. The two modify methods derive variants combined with a solid color and
 * keep them in the shared ColorCache, keyed by gradient index and color index. Every constructor
 * call takes a new index from a static counter, which those keys depend on. Serialization saves
 * and restores all fields except that index.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Circle;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.spec.internal.FillSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public class Gradient implements IRaveSerializable {
	
	/**
	 * Shared by all instances and changed only inside the synchronized setIndex; indexes run from
	 * 1 to 30000 and then repeat.
	 */
	private static int counter = 1;
	private int index;
	private int type;
	private boolean global;
	private double angle;
	private Object focusX;
	private Object focusY;
	private GradientStop[] stops;
	private ColorNew defaultColor;
	
	/**
	 * At the limit, with counter at 30000 the gradient gets 30000, counter becomes 30001 and is
	 * reset to 1.
	 */
	private static synchronized void setIndex(Gradient grad) {
		grad.index = counter++;
		if (counter > 30000) {
			counter = 1;
		}
	}
	
	public int getIndex() {
		return index;
	}
	
	public ColorNew[] getGradientColors() {
		if (stops == null || stops.length == 0) {
			return null;
		} else {
			ColorNew[] res = new ColorNew[stops.length];
			for (int i = 0; i < stops.length; i++) {
				res[i] = stops[i].getColor();
			}
			return res;
		}
	}
	
	public static Gradient makeFromSpec(FillSpec spec, ColorNew defaultColor) {
		// A cached instance is returned as is, so a later call with the same spec ignores its
		// defaultColor argument.
		Gradient fill = (Gradient)spec.getCachedObject();
		if (fill == null) {
			int type = GradientType.getByName(spec.type);
			if (type == -1) {
				throw new SpecException("Invalid gradient type \"" + spec.type + "\"", ErrorCode.SPEC_INVALID_VALUE);
			}
			
			boolean global = false;
			if (spec.global != null) {
				global = spec.global;
			}
			
			double angle = 0.0;
			if (spec.angle != null) {
				angle = spec.angle.doubleValue();
			}
			
			Object focusX = null;
			Object focusY = null;
			if(spec.focus!=null){
				focusX = spec.focus.x;
				focusY = spec.focus.y;
			}
			
			GradientStop[] stops = GradientStop.fromSpec(spec.colors);
			
			fill = new Gradient(type, global, angle, focusX, focusY, stops, defaultColor);
			spec.setCachedObject(fill);
		}
		return fill;
	}
	
	public static boolean isValidGradientType(String gradientType) {
		if (gradientType == null) {
			return false;
		} else {
			return GradientType.getByName(gradientType) != -1;
		}
	}
	
	public static Gradient modifyGradientWithSolid(Gradient grad, ColorNew color) {
		// cache key packs the gradient index and the color index together
		int index = (grad.index << 16) | color.getIndex();
		// Example: gradient index 3 and color index 5 give key (3 << 16) | 5 = 196613, so that
		// pair reuses one cached Gradient.
		ColorCache cache = ColorCache.getColorCache();
		Gradient paint = cache.getGradientColor(index);
		if (paint == null) {
			paint = new Gradient(grad.type, grad.global, grad.angle, grad.focusX, grad.focusY, GradientStop.modifyGradientWithSolid(grad.stops, color), grad.defaultColor);
			cache.addGradientColor(paint, index);
		}
		return paint;
	}
	
	public static Gradient modifySolidWithGradient(Gradient grad, ColorNew color) {
		// Reads a different cache table than modifyGradientWithSolid; the two methods combine
		// colors in opposite order, so their results for one key differ.
		int index = (grad.index << 16) | color.getIndex();
		ColorCache cache = ColorCache.getColorCache();
		Gradient paint = cache.getColorGradient(index);
		if (paint == null) {
			paint = new Gradient(grad.type, grad.global, grad.angle, grad.focusX, grad.focusY, GradientStop.modifySolidWithGradient(grad.stops, color), grad.defaultColor);
			cache.addColorGradient(paint, index);
		}
		return paint;
	}
	
	public GradientPaintInfo makePaintInfo(Geom localGeom, Geom globalGeom) {
		Geom geom = localGeom;
		// A global gradient spans the shared geometry; if none is given it falls back to the local
		// one.
		if (global && globalGeom != null) {
			geom = globalGeom;
		}
		
		double x1;
		double y1;
		double x2;
		double y2;
		double radius;
		double width;
		double height;
		
		if(geom == null) {
			throw new EngineException("Null local geometry provided to makePaintInfo", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		} else if (geom instanceof Rect) {
			Rect r = (Rect)geom;
			double left = r.getX();
			double top = r.getY();
			width = r.getWidth();
			height = r.getHeight();
	
			x1 = left + width/2;
			y1 = top + height/2;
			// The radius is half the diagonal: a 100 by 50 rect at the origin gives center (50,
			// 25) and radius sqrt(2500 + 625), about 55.9.
			radius = Math.sqrt((x1-left)*(x1-left) + (y1-top)*(y1-top));
		} else if (geom instanceof Circle) {
			Circle circle = (Circle)geom;
			x1 = circle.getX();
			y1 = circle.getY();
			radius = circle.getR();
			x2 = x1-radius;
			y2 = y1-radius;
			width = 2*radius;
			height = 2*radius;
		} else {
			throw new EngineException("Geometry provided to makePaintInfo must be a Rect or Circle", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}
		
		ColorNew defCol = null;
		// For type 1003 only a radius under 1 sets the fallback; other types need width and height
		// of at least 1, otherwise defCol carries defaultColor.
		if (type == 1003) {
			if (radius < 1) {
				defCol = defaultColor;
			}
		} else {
			if (width < 1 || height < 1) {
				defCol = defaultColor;
			}
		}
		
		// focus point starts at the center and is offset within the bounding square of the radius
		double focusXPos = x1;
		double focusYPos = y1;
		if (focusX != null || focusY != null) {
			// Each focus value is converted against twice the radius and measured from the left or
			// top edge of the square around the center; a null conversion leaves that coordinate
			// at the center.
			Double fx = UnitConverter.convertLength(focusX, 2*radius, 2*radius);
			if (fx != null) {
				focusXPos = focusXPos - radius + fx.doubleValue();
			}
			Double fy = UnitConverter.convertLength(focusY, 2*radius, 2*radius);
			if (fy != null) {
				focusYPos = focusYPos - radius + fy.doubleValue();
			}
		}
		
		// The axis through the center reaches the box edge in the angle's direction. Example: for
		// 100 by 50 at angle 0, slen is 50 and the axis runs from (0, 25) to (100, 25); at 90,
		// slen is 25 and the end (50, 0) lies above the start (50, 50), since sin is subtracted
		// from y.
		double sinA = Math.sin(angle*Math.PI/180);
		double cosA = Math.cos(angle*Math.PI/180);
		double slen = Math.abs(sinA)*(height)/2 + Math.abs(cosA)*(width)/2;
		x2 = x1 + cosA * slen;
		y2 = y1 - sinA * slen;
		x1 = x1 - cosA * slen;
		y1 = y1 + sinA * slen;
		
		return new GradientPaintInfo(type, stops, x1, y1, x2, y2, focusXPos, focusYPos, radius, defCol);
	}
	
	private Gradient(int type, boolean global, double angle, Object focusX, Object focusY, GradientStop[] stops, ColorNew defaultColor) {
		setIndex(this);
		this.type = type;
		this.global = global;
		this.angle = angle;
		this.focusX = focusX;
		this.focusY = focusY;
		this.stops = stops;
		this.defaultColor = defaultColor;
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite result = new SerializableComposite(null);
		result.addInteger("type", type);
		result.addBoolean("global", global);
		result.addDouble("angle", angle);
		result.addObject("focusX", focusX);
		result.addObject("focusY", focusY);
		result.add(new SerializableArray("stops", stops));
		result.add(new SerializableObject("defaultColor", defaultColor));
		return result;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite data) {
		// Missing values fall back to type -1, global false and angle 0.
		type = data.getNodeById("type").asPrimitive().getNumberValue(-1).intValue();
		global = data.getNodeById("global").asPrimitive().getBooleanValue(false);
		angle = data.getNodeById("angle").asPrimitive().getNumberValue(0.0).doubleValue();
		focusX = data.getNodeById("focusX").asPrimitive().getValue();
		focusY = data.getNodeById("focusY").asPrimitive().getValue();
		stops = GradientStop.createFromSerialized((SerializableComposite) data.getNodeById("stops"));
		defaultColor = ColorNew.createFromSerialized((SerializableComposite) data.getNodeById("defaultColor"));
		return this;
	}
	
	public static Gradient createFromSerialized(SerializableComposite data) {
		if (data.isNull()) {
			return null;
		}
		// Goes through the private constructor, so the restored gradient gets a fresh index rather
		// than the one it had when saved.
		Gradient g = new Gradient(-1, false, 0.0,null,null,null,null);
		g.populateFromSerialized(data);
		return g;
	}
}
