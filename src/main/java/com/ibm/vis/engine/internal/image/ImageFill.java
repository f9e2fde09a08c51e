/*
 * Describes how one image resource is drawn into a rectangle. A static factory picks the method
 * string (icon, texture, fit, stretch or fill) and sets the position, size, alpha and clipping,
 * plus a highlight rectangle ID for icons or tile counts for textures. The create…Fill modifiers
 * return this when nothing changes and otherwise build a new instance, so callers can test with ==
 * for a change. Fields change after construction only through populateFromSerialized and the lazy
 * transformInfo creation, and every newly built copy starts without a transform.
 */
package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.ShapeProperty;
import com.ibm.vis.scenetree.provisional.TransformInfoImpl;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public final class ImageFill implements ShapeProperty, IRaveSerializable {

	private String method;
	private ImageResource source;
	private double alpha;
	private double x;
	private double y;
	private double width;
	private double height;
	private boolean clip;
	private String highlightRectID;
	private int tileX;
	private int tileY;
	/**
	 * Null until getTransformInfo or populateFromSerialized sets it; when present it counts in
	 * equals (by reference), hashCode and serialization.
	 */
	private TransformInfoImpl transformInfo;

	private ImageFill(String method, ImageResource source, double x, double y, double width, double height, double alpha,
			boolean clip, String highlightRectID, int tileX, int tileY) {
		// Checked only when assertions are enabled: at least one tile each way and an alpha from 0
		// to 1 inclusive.
		assert tileX > 0;
		assert tileY > 0;
		assert alpha >= 0;
		assert alpha <= 1;

		this.method = method;
		this.source = source;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.alpha = alpha;
		this.clip = clip;
		this.highlightRectID = highlightRectID;
		this.tileX = tileX;
		this.tileY = tileY;
	}

	/**
	 * Unlike the other modifiers this always builds a new instance, even when newAlpha equals the
	 * current alpha.
	 */
	public ImageFill createCopy(double newAlpha) {
		return new ImageFill(method, source, x, y, width, height, newAlpha, clip, highlightRectID, tileX, tileY);
	}

	/**
	 * Only this factory accepts a highlight rectangle ID; tile counts are fixed at 1 by 1.
	 */
	public static ImageFill createIcon(ImageResource source, Rect r, double alpha, boolean clip, String highlightRectID) {
		return new ImageFill("icon", source, r.getX(), r.getY(), r.getWidth(), r.getHeight(), alpha, clip,
				highlightRectID, 1, 1);
	}

	public static ImageFill createTexture(ImageResource source, Rect r, double alpha, boolean clip, int tileX, int tileY) {
		return new ImageFill("texture", source, r.getX(), r.getY(), r.getWidth(), r.getHeight(), alpha, clip,
				null, tileX, tileY);
	}

	public static ImageFill createFit(ImageResource source, Rect r, double alpha, boolean clip) {
		return new ImageFill("fit", source, r.getX(), r.getY(), r.getWidth(), r.getHeight(), alpha, clip,
				null, 1, 1);
	}

	public static ImageFill createStretch(ImageResource source, Rect r, double alpha, boolean clip) {
		return new ImageFill("stretch", source, r.getX(), r.getY(), r.getWidth(), r.getHeight(), alpha, clip,
				null, 1, 1);
	}

	public static ImageFill createFill(ImageResource source, Rect r, double alpha, boolean clip) {
		return new ImageFill("fill", source, r.getX(), r.getY(), r.getWidth(), r.getHeight(), alpha, clip,
				null, 1, 1);
	}

	public String getMethod() {
		return method;
	}

	public ImageResource getImageResource() {
		return source;
	}

	public double getAlpha() {
		return alpha;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public boolean isClipped() {
		return clip;
	}

	public String getHighlightRectID() {
		return highlightRectID;
	}

	public int getTileX() {
		return tileX;
	}

	public int getTileY() {
		return tileY;
	}

	/**
	 * Icons with a highlight ID label the resource "source" and add HLRectID; textures add their
	 * tile counts; every other case prints the common fields only.
	 */
	public String toString() {
		if (method.equals("icon")) {
			if (highlightRectID != null) {
				return "{method:" + method + ", source:" + source + ", alpha:" + alpha + ", x:" + x + ", y:" + y + ", width:"
						+ width + ", height:" + height + ", clip:" + clip + ", HLRectID:" + highlightRectID + "}";
			}

			return "{method:" + method + ", sourceID:" + source + ", alpha:" + alpha + ", x:" + x + ", y:" + y + ", width:" + width
					+ ", height:" + height + ", clip:" + clip + "}";
		} else if (method.equals("texture")) {
			return "{method:" + method + ", sourceID:" + source + ", alpha:" + alpha + ", x:" + x + ", y:" + y + ", width:" + width
					+ ", height:" + height + ", clip:" + clip + ", tileX:" + tileX + ", tileY:" + tileY + "}";
		}
		return "{method:" + method + ", sourceID:" + source + ", alpha:" + alpha + ", x:" + x + ", y:" + y + ", width:" + width
				+ ", height:" + height + ", clip:" + clip + "}";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ImageFill)) {
			return false;
		}

		ImageFill that = (ImageFill) obj;

		// Two null IDs match; a null and a non-null ID never do.
		if (highlightRectID == null) {
			if (that.highlightRectID != null) {
				return false;
			}
		} else if (!highlightRectID.equals(that.highlightRectID)) {
			return false;
		}

		// Doubles are compared exactly and transformInfo by reference, so two fills whose
		// transforms were created separately are unequal even if those transforms hold equal
		// values.
		return alpha == that.alpha && clip == that.clip && method.equals(that.method) && source.equals(that.source)
				&& tileX == that.tileX && tileY == that.tileY && x == that.x && y == that.y && width == that.width
				&& height == that.height && transformInfo == that.transformInfo;
	}

	@Override
	public int hashCode() {
		int res = 1;

		// Doubles are scaled and truncated, e.g. alpha 0.5 adds 127 and x 12.3456 adds 12345;
		// values equal under == always give equal contributions, keeping hashCode consistent with
		// equals.
		res = 31 * res + (int) (255 * alpha);
		res = 31 * res + (clip ? 1231 : 1237);
		res = 31 * res + (highlightRectID == null ? 0 : highlightRectID.hashCode());
		res = 31 * res + method.hashCode();
		res = 31 * res + source.hashCode();
		res = 31 * res + tileX;
		res = 31 * res + tileY;
		res = 31 * res + (int) (1000 * x);
		res = 31 * res + (int) (1000 * y);
		res = 31 * res + (int) (1000 * width);
		res = 31 * res + (int) (1000 * height);

		// Equal fills share one transform reference, so they get the same contribution here.
		if (transformInfo != null) {
			res = 31 * res + transformInfo.hashCode();
		}

		return res;
	}

	/**
	 * The new fill keeps the old x and y; only the size changes.
	 */
	public ImageFill createResizedFill(double newWidth, double newHeight) {
		if (newWidth == width && newHeight == height) {
			return this;
		}

		return new ImageFill(method, source, x, y, newWidth, newHeight, alpha, clip, highlightRectID, tileX, tileY);
	}

    public ImageFill createMovedFill(double newX, double newY) {
		if (x == newX && y == newY) {
			return this;
		}

		return new ImageFill(method, source, newX, newY, width, height, alpha, clip, highlightRectID, tileX, tileY);
	}
    
    public ImageFill createFillInBounds(double newX, double newY, double newWidth, double newHeight) {
      if (x == newX && y == newY && newWidth == width && newHeight == height) {
        return this;
      }

      return new ImageFill(method, source, newX, newY, newWidth, newHeight, alpha, clip, highlightRectID, tileX, tileY);
    }

	public ImageFill createClippedFill(boolean newClip) {
		if (newClip == clip) {
			return this;
		}

		return new ImageFill(method, source, x, y, width, height, alpha, newClip, highlightRectID, tileX, tileY);
	}

	public ImageFill createTiledFill(int newTileX, int newTileY) {
		if (tileX == newTileX && tileY == newTileY) {
			return this;
		}

		return new ImageFill(method, source, x, y, width, height, alpha, clip, highlightRectID, newTileX, newTileY);
	}

	/**
	 * The argument must not be null because equals is called on it; any method can gain an ID
	 * here, though toString shows it only for icons.
	 */
	public ImageFill createHighlightedFill(String newHighlightRectID) {
		if (newHighlightRectID.equals(highlightRectID)) {
			return this;
		}

		return new ImageFill(method, source, x, y, width, height, alpha, clip, newHighlightRectID, tileX, tileY);
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		// highlightRectID is written even when null, but transform only when one exists;
		// populateFromSerialized reads back every key written here.
		SerializableComposite result = new SerializableComposite(null);
		result.addString("method", method);
		result.add(new SerializableObject("source", source));
		result.addDouble("alpha", alpha);
		result.addDouble("x", x);
		result.addDouble("y", y);
		result.addDouble("width", width);
		result.addDouble("height", height);
		result.addBoolean("clip", clip);
		result.addString("highlightRectID", highlightRectID);
		result.addInteger("tileX", tileX);
		result.addInteger("tileY", tileY);
		if (transformInfo != null) {
			result.add(new SerializableObject("transform", transformInfo));
		}
		return result;		
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite o) {
		method = o.getNodeById("method").asPrimitive().getStringValue();
		source = ImageResource.createFromSerialized((SerializableComposite) o.getNodeById("source"));
		alpha = o.getNodeById("alpha").asPrimitive().getNumberValue().doubleValue();
		x = o.getNodeById("x").asPrimitive().getNumberValue().doubleValue();
		y = o.getNodeById("y").asPrimitive().getNumberValue().doubleValue();
		width = o.getNodeById("width").asPrimitive().getNumberValue().doubleValue();
		height = o.getNodeById("height").asPrimitive().getNumberValue().doubleValue();
		clip = o.getNodeById("clip").asPrimitive().getBooleanValue(false);
		highlightRectID = o.getNodeById("highlightRectID").asPrimitive().getStringValue();
		tileX = o.getNodeById("tileX").asPrimitive().getNumberValue().intValue();
		tileY = o.getNodeById("tileY").asPrimitive().getNumberValue().intValue();
		transformInfo = TransformInfoImpl.createFromSerialized((SerializableComposite) o.getNodeById("transform"));

		return this;
	}

	/**
	 * A null composite yields null. The placeholder arguments are all replaced by
	 * populateFromSerialized; the placeholder tile counts of 1 satisfy the constructor asserts.
	 */
	public static ImageFill createFromSerialized(SerializableComposite o) {
		if (o.isNull()) {
			return null;
		}

		ImageFill imageFill = new ImageFill("", null, 0, 0, 0, 0, 0, false, "", 1, 1);
		imageFill.populateFromSerialized(o);
		return imageFill;
	}
	
	/**
	 * The first call creates an empty transform and so changes what hashCode and equals return for
	 * this fill; callers get the field itself and can modify it.
	 */
	public TransformInfoImpl getTransformInfo() {
		if (transformInfo == null) {
			transformInfo = new TransformInfoImpl();
		}

		return transformInfo;
	}

}
