/*
 * Describes a paint that holds a solid color, a gradient, both, or neither. The creating factories
 * go through createFill, which shares one instance per combined color and gradient index via the
 * color cache. The two default getters return instances prepared once, and an empty fill stands
 * for "neither". Deserialization instead builds a new instance and fills it in place. Equality
 * compares contents, so cached and deserialized instances with the same color and gradient are
 * equal.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.FillProperty;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public final class Fill implements FillProperty, IRaveSerializable {

	/**
	 * These are built at class load through makeSolid, so they pass through the same cache as
	 * fills made later.
	 */
	private static Fill DEFAULT_STROKE_FILL = Fill.makeSolid(ColorUtil.getDefaultStrokeColor());
	private static Fill DEFAULT_FILL = Fill.makeSolid(ColorUtil.getDefaultFillColor());
	/**
	 * The empty fill is never put in the cache; createFill returns it whenever the combined key is
	 * zero.
	 */
	private static Fill EMPTY_FILL = new Fill(null, null);

	private ColorNew _solid;
	private Gradient _gradient;

	private Fill(ColorNew solid, Gradient gradient) {
		this._solid = solid;
		this._gradient = gradient;
	}

	/**
	 * Create a Fill object, reusing a cached one when possible.
	 */
	public static Fill createFill(ColorNew solid, Gradient gradient) {
		// The key puts the gradient index in the high 16 bits and the color index in the low bits.
		// A gradient of 3 with a color of 5 gives 3 << 16 | 5 = 196613. Distinct pairs get
		// distinct keys while the color index fits in 16 bits.
		int index = 0;
		if (gradient != null) {
			index |= gradient.getIndex() << 16;
		}
		if (solid != null) {
			index |= solid.getIndex();
		}
		if (index == 0) {
			// empty fill
			return EMPTY_FILL;
		}
		ColorCache cache = ColorCache.getColorCache();
		Fill fill = cache.getFill(index);
		// The first request for a key creates and registers the fill, and later requests with the
		// same key return that same instance.
		if (fill == null) {
			fill = new Fill(solid, gradient);
			cache.addFill(fill, index);
		}
		return fill;
	}

	@Override
	public ColorNew getSolid() {
		return _solid;
	}

	@Override
	public ColorNew[] getGradientColors() {
		return (_gradient == null ? null : _gradient.getGradientColors());
	}

	public Gradient getGradient() {
		return _gradient;
	}

	public static Fill getDefaultStrokeFill() {
		return DEFAULT_STROKE_FILL;
	}

	public static Fill getDefaultFill() {
		return DEFAULT_FILL;
	}

	public static Fill makeEmptyFill() {
		return EMPTY_FILL;
	}

	public static Fill makeSolid(ColorNew color) {
		return createFill(color, null);
	}

	public static Fill makeGradient(Gradient gradient) {
		return createFill(null, gradient);
	}

	/**
	 * This goes through createFill, so the result can be the very instance passed in when it is
	 * cached under its key.
	 */
	public static Fill makeCopy(Fill fill) {
		if (fill == null) {
			return null;
		}
		return createFill(fill._solid, fill._gradient);
	}

	@Override
	public boolean equals(Object obj) {
		// Two fills are equal when their colors and gradients are both equal or both null,
		// whichever branch handles the null cases.
		if (!(obj instanceof Fill)) {
			return false;
		}
		Fill fill = (Fill) obj;
		if (_solid != null) {
			return _solid.equals(fill._solid) && (_gradient == null ? fill._gradient == null : _gradient.equals(fill._gradient));
		} else if (_gradient != null) {
			return fill._solid == null && _gradient.equals(fill._gradient);
		} else {
			return (fill._solid == null && fill._gradient == null);
		}
	}

	@Override
	public int hashCode() {
		// The hash combines the same two parts that equals compares, so equal fills hash alike.
		return (_solid == null ? 0 : _solid.hashCode()) * 17 + (_gradient == null ? 0 : _gradient.hashCode());
	}

	@Override
	public SerializableComposite createSerializableComposite() {

		final SerializableComposite composite = new SerializableComposite(null);

		composite.add(new SerializableObject("solid", _solid));
		composite.add(new SerializableObject("gradient", _gradient));
		return composite;
	}

	@Override
	public IRaveSerializable populateFromSerialized(final SerializableComposite newComposite) {
		// Both nodes are looked up by the ids that createSerializableComposite writes.
		SerializableComposite solidSerialized = (SerializableComposite) newComposite.getNodeById("solid");
		SerializableComposite gradientSerialized = (SerializableComposite) newComposite.getNodeById("gradient");
		ColorNew solid = ColorNew.createFromSerialized(solidSerialized);
		Gradient gradient = Gradient.createFromSerialized(gradientSerialized);
		this._solid = solid;
		this._gradient = gradient;
		return this;
	}

	/**
	 * Deserialization Strategy
	 */
	public static Fill createFromSerialized(final SerializableComposite newComposite) {
		// A null composite yields a null fill. Otherwise a fresh instance is built outside the
		// cache and filled in place.
		if (newComposite.isNull()) {
			return null;
		}
		Fill fill = new Fill(null, null);
		fill.populateFromSerialized(newComposite);
		return fill;
	}
}
