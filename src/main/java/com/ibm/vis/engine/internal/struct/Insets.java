/*
 * Represents spacing on the four sides of a box and applies it to rectangles and dimensions.
 * Factory methods turn style padding and stroke specs into insets by converting lengths through
 * UnitConverter against a dimension and a reference dimension, and makeForStyle sums the two with
 * combine. The shared NONE instance is returned for empty input and lets insetRectBy and
 * expandRectBy return their argument unchanged. Values round-trip through a SerializableComposite.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.spec.internal.PaddingSpec;
import com.ibm.vis.spec.internal.StrokeSpec;
import com.ibm.vis.spec.internal.StyleSpec;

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
public class Insets implements IRaveSerializable
{
	public double top;
	public double left;
	public double bottom;
	public double right;

	public static final Insets NONE = new Insets(0, 0, 0, 0);

	/**
	 * A number or string pads all sides with one value, converted against width for left and right
	 * and against height for top and bottom; a PaddingSpec converts each side against its own
	 * axis. Null or any other type gives NONE, so the result is never null.
	 */
	public static Insets makeForStylePadding(Object padding, Dim dim, Dim referenceDim)
	{
		if (padding == null)
		{
			return NONE;
		}
		if (BasicFactory.isNumber(padding) || (BasicFactory.isString(padding)))
		{
			Double left = UnitConverter.convertLength(padding, dim.getWidth(), referenceDim.getWidth());
			Double top = UnitConverter.convertLength(padding, dim.getHeight(), referenceDim.getHeight());
			return makeInsets(top, left, top, left);
		}
		if(padding instanceof PaddingSpec)
		{
			final PaddingSpec ps = (PaddingSpec) padding;
			Double top = UnitConverter.convertLength(ps.top, dim.getHeight(), referenceDim.getHeight());
			Double right = UnitConverter.convertLength(ps.right, dim.getWidth(), referenceDim.getWidth());
			Double bottom = UnitConverter.convertLength(ps.bottom, dim.getHeight(), referenceDim.getHeight());
			Double left = UnitConverter.convertLength(ps.left, dim.getWidth(), referenceDim.getWidth());
			return makeInsets(top, left, bottom, right);
		}
		return NONE;
	}

	private static Insets makeInsets(Double top, Double left, Double bottom, Double right)
	{
		// A side whose conversion returned null becomes 0.
		return new Insets(top == null ? 0.0 : top.doubleValue(), left == null ? 0.0 : left.doubleValue(), bottom == null ? 0.0 : bottom.doubleValue(), right == null ? 0.0 : right.doubleValue());
	}

	/** Make an insets structure with the given top, left, bottom, and right values */
	public Insets(double top, double left, double bottom, double right)
	{
		this.top = top;
		this.left = left;
		this.bottom = bottom;
		this.right = right;
	}

	/** Return left + right */
	public double getHorizontal()
	{
		return left + right;
	}

	/** Return top + bottom */
	public double getVertical()
	{
		return top + bottom;
	}

	/** Inset the given rectangle by this inset */
	public Rect insetRect(Rect given)
	{
		// With top 2, left 3, bottom 4 and right 5, Rect(0, 0, 100, 50) becomes (3, 2, 92, 44);
		// the size goes negative when the insets exceed it.
		return new Rect(given.getX() + left, given.getY() + top, given.getWidth() - left - right, given.getHeight() - top - bottom);
	}

	/** Put an inset in a dimension to get a rectangle */
	public Rect insetRectFromDimension(final Dim d)
	{
		return new Rect(left, top, d.getWidth() - getHorizontal(), d.getHeight() - getVertical());
	}

	public static Insets makeForStyleStroke(StrokeSpec stroke, Object outline, Dim dim, Dim referenceDim, String strokePlacement)
	{
		// With no stroke width but an outline present, a fixed 0.5 per side is used; with neither,
		// NONE.
		final Insets ret;
		if (stroke != null && stroke.width != null)
		{
			// Stroke width is converted against height only and falls back to 1.0 when conversion
			// yields null. An inside stroke reserves its full width on each side; any other
			// placement, including null, reserves half, so a converted width of 4 gives 2 per
			// side.
			Double width = UnitConverter.convertLength(stroke.width, dim.getHeight(), referenceDim.getHeight());
			if (width == null)
				width = 1.0;
			if ("inside".equals(strokePlacement))
				ret = new Insets(width, width, width, width);
			else
				ret = new Insets(width / 2, width / 2, width / 2, width / 2);
		}
		else if (outline != null)
			ret = new Insets(0.5, 0.5, 0.5, 0.5);
		else
			ret = NONE;
		return ret;
	}

	/** Expand the given rectangle by this inset */
	public Rect expandRect(Rect given)
	{
		return new Rect(given.getX() - left, given.getY() - top, given.getWidth() + getHorizontal(), given.getHeight() + getVertical());
	}

	public Rect insetRectBy(Rect dim)
	{
		// The identity check only matches the shared NONE; a separately built all-zero Insets
		// still produces a new Rect with equal values.
		if (this == NONE)
		{
			return dim;
		}
		return new Rect(dim.getX() + left, dim.getY() + top, dim.getWidth() - getHorizontal(), dim.getHeight() - getVertical());
	}

	public Rect expandRectBy(Rect dim)
	{
		if (this == NONE)
		{
			return dim;
		}
		return new Rect(dim.getX() - left, dim.getY() - top, dim.getWidth() + getHorizontal(), dim.getHeight() + getVertical());
	}

	public static Insets makeForStyle(StyleSpec style, Dim dim)
	{
		// Passes dim as both the size and the reference, plus a null placement, so stroke insets
		// here are always half the width. Padding that converts to 5 with a stroke width
		// converting to 2 gives 6 on each side.
		return Insets.combine(makeForStylePadding(style.padding, dim, dim), Insets.makeForStyleStroke(style.stroke, style.outline, dim, dim, null));
	}

	public static Insets combine(final Insets insets1, final Insets insets2)
	{
		// Both arguments must be non-null; the style factories above never return null, so
		// makeForStyle can pass their results directly.
		return new Insets(insets1.top + insets2.top, insets1.left + insets2.left, insets1.bottom + insets2.bottom, insets1.right + insets2.right);
	}

	public static Insets makeUniform(double len)
	{
		return new Insets(len, len, len, len);
	}

	public SerializableComposite createSerializableComposite()
	{
		final SerializableComposite ret = new SerializableComposite(null);
		ret.addDouble("top", top);
		ret.addDouble("left", left);
		ret.addDouble("bottom", bottom);
		ret.addDouble("right", right);
		return ret;
	}

	public IRaveSerializable populateFromSerialized(SerializableComposite node)
	{
		top = node.getNodeById("top").asPrimitive().getNumberValue(0.0).doubleValue();
		left = node.getNodeById("left").asPrimitive().getNumberValue(0.0).doubleValue();
		bottom = node.getNodeById("bottom").asPrimitive().getNumberValue(0.0).doubleValue();
		right = node.getNodeById("right").asPrimitive().getNumberValue(0.0).doubleValue();
		return this;
	}

	public static Insets createFromSerialized(SerializableComposite comp)
	{
		if(comp.isNull())
			return null;
		// A fresh object is filled rather than NONE so that reading does not alter the shared
		// instance.
		final Insets ret = new Insets(0, 0, 0, 0);
		ret.populateFromSerialized(comp);
		return ret;

	}

}
