/*
 * Defines the fixed set of line-end marker shapes, each a short outline in unit coordinates with
 * path commands, a length, a miter factor and a filled flag. Each constructor call registers the
 * instance in a static map keyed by name, so byName and createFromSerialized return the shared
 * objects built for ArrowTypes. createArrowShape scales, rotates and moves a shape's points by an
 * ArrowGeom and copies style from the source shape into a new Path.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Point;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

import java.util.HashMap;

/**
 * Types of endpoints for lines and paths.
 */
@Copyright("\r\n" +
		"\r\n" +
		"Licensed Materials - Property of Acme\r\n" +
		"\r\n" +
		"Acme Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
		"\r\n" +
		"(C) Copyright Acme Corp. 2012,2014\r\n" +
		"\r\n" +
		"US Government Users Restricted Rights - Use, duplication or\r\n" +
		"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n" +
		"\r\n")
public class ArrowType implements IRaveSerializable
{
	private static ArrowType makeArrowType(String name, double miterFactor, boolean filled, double length, double[] x, double[] y, char[] commands)
	{
		return new ArrowType(name, length, miterFactor, filled, x, y, commands);
	}

	/**
	 * Returns null for a name with no registered type, including NONE, which is never registered.
	 */
	public static ArrowType byName(String name)
	{
		return arrows.get(name);
	}

	private ArrowType(String name, double length, double miterFactor, boolean filled, double[] x, double[] y, char[] commands)
	{
		this.miterFactor = miterFactor;

		this.name = name;
		this.x = x;
		this.y = y;
		this.commands = commands;
		this.length = length;
		this.filled = filled;
		// This runs during static initialization of ArrowTypes, so the arrows map must be declared
		// above that array: static fields initialize in textual order, and a later declaration
		// would still be null here. A duplicate name replaces the earlier entry.
		arrows.put(name, this);
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}

	public String getName()
	{
		return name;
	}

	public double getLength()
	{
		return length;
	}

	public boolean isFilled()
	{
		return filled;
	}

	/** The miter is (roughly) the intersection between the two corners. this can be applied to keep the point size more constant */
	public double getMiterFactor()
	{
		return miterFactor;
	}

	/**
	 * Each unit point is mapped through one affine matrix built from the geometry's angle,
	 * position and size, and the commands are copied alongside so the returned Path owns its own
	 * arrays. Style is copied from the source shape, then edge properties are cleared and dashing
	 * is removed so the marker draws solid.
	 */
	protected Path createArrowShape(ArrowGeom geom, Shape source)
	{
		// The x array's length sets the point count, so y and commands must be at least as long.
		final int ct = this.x.length;
		final double[] pointX = new double[ct];
		final double[] pointY = new double[ct];
		final char[] commands = new char[ct];

		final Affine mat = Affine.makeRotation(geom.getAngle(), 0, 0).translate(geom.getX(), geom.getY()).scale(geom.getSize());
		for (int i = 0; i < ct; ++i)
		{
			final Point c = mat.transform(this.x[i], this.y[i]);
			pointX[i] = c.getX();
			pointY[i] = c.getY();
			commands[i] = this.commands[i];
		}
		final Path ret = new Path(pointX, pointY, filled, commands);
		ret.copyInfoFrom(source);
		ret.setKey(source.getKey());
		// drop the edge properties copied from the source
		ret.setEdgeProperties(null, null, null, null);


		// arrow heads are drawn without dashing
		Stroke stroke = ret.getStroke();
		stroke =  stroke == null ? Stroke.DEFAULT_STROKE : stroke.createStrokeWithDashing(null);
		ret.setStroke(stroke);
		// The outline color falls back from the stroke color to the source outline, then to the
		// source fill's solid color, then to the default stroke color.
		ColorNew sc = stroke.getColor();
		if (sc == null)
			sc = source.getOutline();
		if (sc == null && source.getFill() != null)
			sc = source.getFill().getSolid();
		ret.setOutline(sc == null ? ColorUtil.getDefaultStrokeColor() : sc);

		// A marker is filled if its type is filled or the source shape is; the fill uses the
		// resolved color, or the default fill color when every fallback was null, since sc itself
		// is not replaced by the default outline.
		if (filled || source.isFilled())
			ret.setFill(Fill.createFill(sc == null ? ColorUtil.getDefaultFillColor() : sc, null));
		return ret;
	}

	public static String NONE = "none";

	public static String ARROW = "arrow";
	public static String ARROW_CLOSED = "closedArrow";
	public static String ARROW_FILLED = "filledArrow";

	public static String DIAMOND = "diamond";
	public static String DIAMOND_FILLED = "filledDiamond";

	public static String SQUARE = "square";
	public static String SQUARE_FILLED = "filledSquare";

	public static String CIRCLE = "circle";
	public static String CIRCLE_FILLED = "filledCircle";

	private String name;
	private final boolean filled;
	private final double[] x;
	private final double[] y;
	private final char[] commands;
	private final double length;
	private final double miterFactor;
	private static HashMap<String, ArrowType> arrows = new HashMap<String, ArrowType>();

	private static double[] CIRCLE_XCOORDS = new double[] { 1, 0.983, 0.933, 0.854, 0.75, 0.629, 0.5, 0.371, 0.25, 0.146, 0.067, 0.017, 0, 0.017, 0.067,
			0.146, 0.25, 0.371, 0.5, 0.629, 0.75, 0.854, 0.933, 0.983, 0 };

	private static double[] CIRCLE_YCOORDS = new double[] { 0, 0.129, 0.25, 0.354, 0.433, 0.483, 0.5, 0.483, 0.433, 0.354, 0.25, 0.129, 0, -0.129, -0.25,
			-0.354, -0.433, -0.483, -0.5, -0.483, -0.433, -0.354, -0.25, -0.129, 0 };

	private static char[] CIRCLE_TYPES = new char[] { 'M', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L',
			'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'L', 'Z' };

	/**
	 * Built after the name strings, the map and the circle arrays, because those must already hold
	 * values when makeArrowType runs. In the arrow shapes the tip sits at the origin and the
	 * points extend toward positive x, with y from -0.5 to 0.5.
	 */
	public static ArrowType[] ArrowTypes = new ArrowType[] {
			makeArrowType(ARROW, 2, false, 0.9, new double[] { 0.86, 0, 0.86, 0, 0.92 }, new double[] { 0.5, 0, -0.5, 0, 0 }, new char[] { 'M',
					'L', 'L', 'M', 'L' }),

			makeArrowType(ARROW_CLOSED, 2, false, 0.86, new double[] { 0.86, 0, 0.86, 0 }, new double[] { 0.5, 0, -0.5, 0 }, new char[] { 'M',
					'L', 'L', 'Z' }),

			makeArrowType(ARROW_FILLED, 2, true, 0.86, new double[] { 0.86, 0, 0.86, 0 }, new double[] { 0.5, 0, -0.5, 0 }, new char[] { 'M',
					'L', 'L', 'Z' }),

			makeArrowType(DIAMOND, 1.4, false, 1, new double[] { 0.5, 0, 0.5, 1, 0 }, new double[] { 0.5, 0, -0.5, 0, 0 }, new char[] { 'M',
					'L', 'L', 'L', 'Z' }),

			makeArrowType(DIAMOND_FILLED, 1.4, true, 1, new double[] { 0.5, 0, 0.5, 1, 0 }, new double[] { 0.5, 0, -0.5, 0, 0 }, new char[] { 'M',
					'L', 'L', 'L', 'Z' }),

			makeArrowType(SQUARE, 1, false, 1, new double[] { 0, 0, 1, 1, 0 }, new double[] { 0.5, -0.5, -0.5, 0.5, 0 }, new char[] { 'M',
					'L', 'L', 'L', 'Z' }),

			makeArrowType(SQUARE_FILLED, 1, true, 1, new double[] { 0, 0, 1, 1, 0 }, new double[] { 0.5, -0.5, -0.5, 0.5, 0 }, new char[] { 'M',
					'L', 'L', 'L', 'Z' }),

			makeArrowType(CIRCLE, 1, false, 1, CIRCLE_XCOORDS, CIRCLE_YCOORDS, CIRCLE_TYPES),

			makeArrowType(CIRCLE_FILLED, 1, true, 1, CIRCLE_XCOORDS, CIRCLE_YCOORDS, CIRCLE_TYPES) };

	public SerializableComposite createSerializableComposite()
	{
		final SerializableComposite ret = new SerializableComposite(null);
		ret.addString("name", name);
		return ret;
	}

	/**
	 * Nothing is restored because createFromSerialized returns the registered instance found by
	 * name instead of filling a new object.
	 */
	public IRaveSerializable populateFromSerialized(SerializableComposite node)
	{
		// all the params should be constants
		return this;
	}

	public static ArrowType createFromSerialized(SerializableComposite comp)
	{
		if(comp.isNull())
			return null;
		// An unknown stored name yields null.
		return byName(comp.getNodeById("name").asPrimitive().getStringValue());
	}
}
