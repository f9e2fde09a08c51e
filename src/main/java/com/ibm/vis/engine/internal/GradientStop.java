/*
 * Holds one color and its offset from 0 to 1 within a gradient, and builds and transforms arrays
 * of such stops. fromSpec validates spec entries and fills in missing colors and offsets. The
 * modify and interpolate methods each return a new array built stop by stop through ColorUtil and
 * leave the input stops unchanged. createFromSerialized rebuilds an array from a composite by
 * populating one fresh stop per child node.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.spec.internal.ColorOffsetSpec;

import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public class GradientStop implements IRaveSerializable {
	private double offset;
	private ColorNew color;
	
	public GradientStop(ColorNew c, double d) {
		color = c;
		offset = d;
	}
	
	public final double getOffset() {
		return offset;
	}
	public final ColorNew getColor() {
		return color;
	}
	
	public static GradientStop[] fromSpec(Object[] spec) {
		if (spec == null) {
			throw new SpecException("Gradient fill: missing \"colors\"", ErrorCode.SPEC_INVALID_VALUE);
		}
		
		if (spec.length == 0) {
			throw new SpecException("Gradient fill: empty \"colors\"", ErrorCode.SPEC_INVALID_VALUE);
		}

		int len = spec.length;
		GradientStop[] stops = new GradientStop[len];

		for (int i = 0; i < len; i++) {
			// Each entry must be a ColorOffsetSpec; anything else fails the cast with a
			// ClassCastException.
			ColorOffsetSpec obj = (ColorOffsetSpec)spec[i];
			
			ColorNew color;
			if (obj.color == null) {
				color = ColorUtil.getDefaultFillColor();
			} else {
				color = ColorUtil.toCanonicalColor(obj.color);
			}
			
			double offset;
			if (obj.offset == null) {
				if (len == 1) {
					offset = 0.0;
				} else {
					// Missing offsets are spread evenly by position: with three colors they become
					// 0, 0.5 and 1, and a single color gets 0.
					offset = i/ (len-1.0);
				}
			} else {			
				offset = obj.offset.doubleValue();
			}
			// Given and computed offsets are both range-checked, but nothing checks that offsets
			// increase from stop to stop.
			if (offset < 0 || offset > 1) {
				throw new SpecException("Gradient fill: \"colors\" offsets must be between 0.0 and 1.0", ErrorCode.SPEC_INVALID_VALUE);
			}
			
			stops[i] = new GradientStop(color, offset);
		}
		return stops;
	}
	
	public static GradientStop[] modifyGradientWithSolid(GradientStop[] stops, ColorNew color) {
		GradientStop[] newStops = new GradientStop[stops.length];
		for (int i = 0; i < stops.length; i++) {
			// Here the solid color is the first argument to makeCombinedColor, while
			// modifySolidWithGradient passes the stop color first; offsets are copied unchanged.
			newStops[i] = new GradientStop(ColorUtil.makeCombinedColor(color, stops[i].color), stops[i].offset);
		}
		return newStops;
	}

	public static GradientStop[] modifySolidWithGradient(GradientStop[] stops, ColorNew color) {
		GradientStop[] newStops = new GradientStop[stops.length];
		for (int i = 0; i < stops.length; i++) {
			newStops[i] = new GradientStop(ColorUtil.makeCombinedColor(stops[i].color, color), stops[i].offset);
		}
		return newStops;
	}
	
	protected static GradientStop[] interpolateWithColor(GradientStop[] stops, ColorNew color, double t) {
		GradientStop[] newStops = new GradientStop[stops.length];
		for (int i = 0; i < stops.length; i++) {
			newStops[i] = new GradientStop(ColorUtil.interpolateColor(stops[i].color, color, t), stops[i].offset);
		}
		return newStops;
	}
	
	protected static GradientStop[] interpolateStops(GradientStop[] stops1, GradientStop[] stops2, double t) {
		GradientStop[] newStops = new GradientStop[stops1.length];
		for (int i = 0; i < stops1.length; i++) {
			// Stops are paired by position and the length comes from stops1, so stops2 needs at
			// least as many entries; t blends both offset and color.
			double offset = ColorUtil.interpolateDouble(stops1[i].offset, stops2[i].offset, t);
			newStops[i] = new GradientStop(ColorUtil.interpolateColor(stops1[i].color, stops2[i].color, t), offset);
		}
		return newStops;
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = new SerializableComposite(null);
		composite.add(new SerializableObject("color", color));
		composite.addDouble("offset", offset);
		return composite;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite data) {
		offset = data.getNodeById("offset").asPrimitive().getNumberValue(0.0).doubleValue();
		color = ColorNew.createFromSerialized((SerializableComposite) data.getNodeById("color"));
		return this;
	}

	public static GradientStop[] createFromSerialized(SerializableComposite data) {
		if (data.isNull()) {
			return null;
		}
		int i = 0;
		List<SerializableArtifact> list = data.getNodes();
		GradientStop[] stops = new GradientStop[list.size()];
		for(SerializableArtifact a : list) {
			// Each child node must be a composite, and the array keeps the order of the serialized
			// nodes.
			GradientStop stop = new GradientStop(null,  0.0);
			stop.populateFromSerialized((SerializableComposite) a);
			stops[i++] = stop;
		}		
		return stops;
	}
}
