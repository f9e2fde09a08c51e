/*
 * Holds where and how large one line-end marker is drawn: a shared ArrowType supplies the unit
 * shape, and this object adds position, rotation angle and scale. configForStrokeWidth derives
 * size and tip size from a stroke, getLength combines them with the type's own length, and the
 * type's createArrowShape reads position, angle and size back to build the path. The fields
 * round-trip through a SerializableComposite.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;

/**
 * Stroke geometry for the ends of lines and paths.
 */
@Copyright("\r\n" +
		"\r\n" +
		"Licensed Materials - Property of Acme\r\n" +
		"\r\n" +
		"Acme Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
		"\r\n" +
		"(C) Copyright Acme Corp. 2011,2014\r\n" +
		"\r\n" +
		"US Government Users Restricted Rights - Use, duplication or\r\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n" +
		"\r\n")
public class ArrowGeom implements IRaveSerializable
{
	public ArrowGeom(ArrowType type)
	{
		this.type = type;
	}

	/**
	 * Size grows with stroke width but never drops below 8, and a null stroke counts as width 1,
	 * so width 2 gives max(6, 8) = 8 while width 4 gives 12. The tip size is half the width times
	 * the type's miter factor, so width 4 on a type with factor 2 gives 4. Requires a non-null
	 * type.
	 */
	public void configForStrokeWidth(Stroke stroke)
	{
		double miterWidth = stroke == null ? 1 : stroke.getWidth();
		setSize(Math.max(miterWidth * 3, 8));
		setTipSize(miterWidth / 2 * type.getMiterFactor());
	}

	public double getX()
	{
		return x;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public void setPos(double x, double y)
	{
		setX(x);
		setY(y);
	}

	public double getY()
	{
		return y;
	}

	public void setY(double y)
	{
		this.y = y;
	}

	public double getTipSize()
	{
		return tipSize;
	}

	private void setTipSize(double tipSize)
	{
		this.tipSize = tipSize;
	}

	public double getAngle()
	{
		return angle;
	}

	public void setAngle(double angle)
	{
		this.angle = angle;
	}

	/** Relative scale of the arrow. Larger = longer and fatter */
	public double getSize()
	{
		return size;
	}

	private void setSize(double size)
	{
		this.size = size;
	}

	public double getLength()
	{
		// For a type length of 0.9, size 12 and tip size 4 this is 0.9 * 12 + 4 = 14.8.
		return type.getLength() * size + tipSize;
	}

	public SerializableComposite createSerializableComposite()
	{
		final SerializableComposite ret = new SerializableComposite(null);
		ret.add(new SerializableObject("type", type));
		ret.addDouble("size", size);
		ret.addDouble("tipSize", tipSize);
		ret.addDouble("x", x);
		ret.addDouble("y", y);
		ret.addDouble("angle", angle);
		return ret;
	}

	public IRaveSerializable populateFromSerialized(SerializableComposite node)
	{
		size = node.getNodeById("size").asPrimitive().getNumberValue(0.0).doubleValue();
		tipSize = node.getNodeById("tipSize").asPrimitive().getNumberValue(0.0).doubleValue();
		x = node.getNodeById("x").asPrimitive().getNumberValue(0.0).doubleValue();
		y = node.getNodeById("y").asPrimitive().getNumberValue(0.0).doubleValue();
		angle = node.getNodeById("angle").asPrimitive().getNumberValue(0.0).doubleValue();
		// The type is looked up among the registered constants by its stored name, so the geometry
		// shares that instance.
		type = ArrowType.createFromSerialized((SerializableComposite) node.getNodeById("type"));
		return this;
	}

	public static ArrowGeom createFromSerialized(SerializableComposite comp)
	{
		if(comp.isNull())
			return null;
		// The null type passed here is replaced when populateFromSerialized reads the type node.
		final ArrowGeom ret = new ArrowGeom(null);
		ret.populateFromSerialized(comp);
		return ret;
	}

	private ArrowType type;
	private double size = 0; // size of 1 is a vector of length 1
	private double tipSize = 0; // size of 1 is a vector of length 1
	private double x = 0;
	private double y = 0;
	private double angle = 0;
}
