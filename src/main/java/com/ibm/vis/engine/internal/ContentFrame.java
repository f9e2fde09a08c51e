package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.layout.ContentLayout;
import com.ibm.vis.engine.internal.layout.NoLayout;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Length;
import com.ibm.vis.engine.internal.layout.length.Lengths;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A node in the tree of elements that can hold content, position it, and style
 * it.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Northwind Labs\r\n\r\nNorthwind Labs Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Northwind Labs 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Northwind Labs.\r\n\r\n")
public class ContentFrame {
	private static final String STROKE_ID_SUFFIX = "Stroke";
	private static final String OUTLINE_ID_SUFFIX = "Outline";

	private String id = ""; //$NON-NLS-1$
	private StyleSpec style = null;
	private Bounds specifiedBounds;
	private final ArrayList<ContentFrame> contents = new ArrayList<ContentFrame>();
	private ContentLayout layoutMethod = NoLayout.INSTANCE;
	private Rect bounds;
	private String strokeIDSuffix = STROKE_ID_SUFFIX;
	private String fillIDSuffix = OUTLINE_ID_SUFFIX;
	private boolean requiresBackgroundShape = false;
	private Dim overallBounds;

	/**
	 * Assigned the style. Contents will be indented by any padding specified by
	 * the style.
	 * 
	 * @param s
	 *            the style to use.
	 */
	public final void setStyle(StyleSpec s) {
		style = s;
	}

	/**
	 * The layout method specifies how the children of the frame will be
	 * positioned.
	 * 
	 * @param m
	 *            the layout method. How to layout children into this content.
	 */
	public final void setLayout(ContentLayout m) {
		layoutMethod = m;
	}

	/** identifier for the content */
	public void setId(String i) {
		id = i;
	}

	/**
	 * @return the id for this frame
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets bounds as specified.
	 */
	public final void setSpecifiedBounds(Bounds specifiedBounds) {
		this.specifiedBounds = specifiedBounds;
	}

	public final Bounds getSpecifiedBounds() {
		return specifiedBounds;
	}

	public void add(ContentFrame i) {
		// Null children are rejected only when assertions are enabled.
		assert i != null;
		contents.add(i);
	}

	/** Return the size of the frame's content's bounds. */
	public final SizeInfo getSizeInfo(Double givenWidth, Double givenHeight) {
		// Sized by specification if size is specified.
		Object w, h;
		if (specifiedBounds != null) {
			w = specifiedBounds.getValue("width");
			h = specifiedBounds.getValue("height");
			// Both width and height must be specified. With only one, the frame is measured and
			// that one is applied later in modifyWithBoundsSize.
			if (w != null && h != null) {
				Size size = new Size(Lengths.fromSpec(w), Lengths.fromSpec(h));
				// Size always wins if specified.
				return new SizeInfo(size, size, size);
			}
		}

		/*
		 * Adjust the maximum sizes to withdraw the padding This is only done
		 * for a definite width or height
		 */
		SizeInfo sizeInfo = getContentSizeInfo(getPaddedWidth(givenWidth),
				getPaddedHeight(givenHeight));

		// Preferred and maximum sizes grow by the padding, but the minimum does not.
		Size preferred = adjustSize(sizeInfo.getPreferred(), true);
		Size minimum = adjustSize(sizeInfo.getMinimum(), false);
		Size maximum = adjustSize(sizeInfo.getMaximum(), true);

		return new SizeInfo(preferred, minimum, maximum);
	}

	private Double getPaddedHeight(Double height) {

		Double h = height;
		if (height != null && style != null) {

			// The padding is resolved against the given size in both directions.
			Dim dim = new Dim(height, height);
			Insets insets = Insets.makeForStylePadding(style.padding, dim, dim);

			// Only the height of the inset rectangle is read, so the width of 100 has no effect on
			// the result.
			Rect rect = new Rect(0d, 0d, 100d, height);
			double paddedHeight = insets.insetRect(rect).getHeight();

			h = paddedHeight;
		}
		return h;

	}

	private Double getPaddedWidth(Double width) {
		Double w = width;

		if (width != null && style != null) {

			Dim dim = new Dim(width, width);
			Insets insets = Insets.makeForStylePadding(style.padding, dim, dim);

			// Only the width of the inset rectangle is read, so the height of 100 has no effect on
			// the result.
			Rect rect = new Rect(0d, 0d, width, 100d);
			double paddedWidth = insets.insetRect(rect).getWidth();

			w = paddedWidth;
		}

		return w;
	}

	private Size adjustSize(Size size, boolean expandPadding) {

		Size result = size;

		if (expandPadding)
			result = expandDim(result);
		result = modifyWithBoundsSize(result);
		// Snapping rounds each dimension up after padding and bounds are applied.
		if (style != null && style.snap != null
				&& style.snap)
			result = Size.ceil(result);

		return result;

	}

	public SizeInfo getContentSizeInfo(Double givenWidth, Double givenHeight) {

		// cache key combining the given width and height; distinct sizes may
		// map to the same key
		double key = (givenWidth == null ? -1 : givenWidth) * 1000
				+ (givenHeight == null ? -1 : givenHeight);

		SizeInfo dim = known.get(key);

		if (dim == null) {
			dim = layoutMethod.getSizeInfo(this, givenWidth, givenHeight);
			// Only results whose preferred width and height both resolve above zero are cached.
			// Empty or degenerate sizes are recomputed on every call, so a frame whose content
			// appears later is measured again.
			if (dim.getPreferred().getHeight().resolve(100d, 100d) > 0d
					&& dim.getPreferred().getWidth().resolve(100d, 100d) > 0d) {
				known.put(key, dim);
			}
		}

		return dim;
	}

	private Size expandDim(Size size) {

		if (size == null || style == null || style.padding == null)
			return size;
		return size.pad(style.padding);
	}

	protected Size modifyWithBoundsSize(Size size) {
		if (specifiedBounds != null) {

			// calculate the resizeBy bounds.

			Length w = size.getWidth();
			Length h = size.getHeight();

			Object left = specifiedBounds.getValue("left");
			Object right = specifiedBounds.getValue("right");
			Object w_ = specifiedBounds.getValue("width");

			Object top = specifiedBounds.getValue("top");
			Object bottom = specifiedBounds.getValue("bottom");
			Object h_ = specifiedBounds.getValue("height");

			// A left/right pair takes precedence over width. For example, left 10 and right 110
			// give width 100. If either is negative, the measured width is kept and width is not
			// consulted.
			if (left != null && right != null) {
				Length rr = Lengths.fromSpec(right);
				Length ll = Lengths.fromSpec(left);

				// Both left and right should not be negative as it results
				// in negative width
				if (!ll.isNegative() && !rr.isNegative()) {

					w = Lengths.subtract(rr, ll);

				}
			} else if (w_ != null) {
				w = Lengths.fromSpec(w_);
			}

			// The same rule applies vertically: a top/bottom pair beats height, and a negative
			// edge keeps the measured height.
			if (top != null && bottom != null) {
				Length bb = Lengths.fromSpec(bottom);
				Length tt = Lengths.fromSpec(top);

				// Both top and bottom should not be negative as it results
				// in negative height
				if (!bb.isNegative() && !tt.isNegative()) {
					h = Lengths.subtract(bb, tt);
				}
			} else if (h_ != null) {
				h = Lengths.fromSpec(h_);
			}

			size = new Size(w, h);
		}
		return size;
	}

	/**
	 * Get the dimension of the bounds of the content of this frame.
	 * 
	 * @return the bounds dimension.
	 */
	public final Dim getExtent() {
		// Before layout there are no bounds, so the extent is null.
		if (bounds == null)
			return null;

		final Rect contentBounds = getContentBounds();
		if (contentBounds == null)
			return null;

		return contentBounds.getExtent();
	}

	public void layoutWithBounds(Rect b, Dim parentOverallBounds,
			Dim o) {
		// The bounds are stored before the layout runs so that the layout method can read them
		// through this frame.
		this.overallBounds = o;
		this.bounds = b;
		layoutMethod.layout(this, parentOverallBounds, o);
	}

	public final ArrayList<ContentFrame> getChildren() {
		return contents;
	}

	public final StyleSpec getStyle() {
		return style;
	}

	public Rect getBounds() {
		return bounds;
	}

	/** The content area in frame coordinates, inset by the style padding. */
	public Rect getContentBounds() {
		// The bounds must already be set by layoutWithBounds, otherwise this fails on null.
		Rect rect = new Rect(0, 0, bounds.getWidth(), bounds.getHeight());

		final StyleSpec style = getStyle();
		if (style != null) {
			final Dim extent = bounds.getExtent();
			final Insets padding = Insets.makeForStylePadding(style.padding,
					extent, extent);
			rect = padding.insetRect(rect);
		}

		return rect;
	}

	public final void createShapesInScene(List<SceneNode> scene) {

		SizedContent sizedNodes = createContent();
		List<SceneNode> content = sizedNodes.getContent();

		final Rect contentBounds = getContentBounds();
		Point contentTopLeft = contentBounds.getTopLeft();
		Rect nodeBounds = getBounds();
		assert nodeBounds != null;
		Point nodeTopLeft = nodeBounds.getTopLeft();

		// The first translation adds the padding offset and the second adds the frame position, in
		// this order, moving shapes from content coordinates into parent coordinates.
		for (SceneNode n : content) {
			// position the shapes for padding.
			n.translate(contentTopLeft.getX(), contentTopLeft.getY());
			// position the shapes relative to its location
			n.translate(nodeTopLeft.getX(), nodeTopLeft.getY());
		}

		// Now invent the fill and outline styles. You need them when there's
		// content.
		boolean needBackdrop = content.size() > 0;

		// Background shapes are made only when some child produced content. They are added to the
		// scene ahead of the content.
		if (needBackdrop) {
			if (style != null) {

				SceneNode fillShape = ItemBuilder.createFillShape(bounds,
						style, id + fillIDSuffix);
				fillShape.translate(nodeTopLeft.getX(), nodeTopLeft.getY());
				scene.add(fillShape);

				if (hasOutlineStroke()) {
					StyleSpec outlineStyle = style;

					if (style.effect != null && style.effect.shadow != null
							&& !StyleBuilder.hasTransparentFill(style)) {
						// The shared style is copied before editing so other users of it keep
						// their shadow. The outline gets no shadow when the fill is not
						// transparent, and its effect is dropped entirely when no glow remains.
						StyleSpec create = (StyleSpec) style.copy();
						create.effect.shadow = null;
						if (create.effect.glow == null) {
							create.effect = null;
						}
						outlineStyle = create;
					}

					SceneNode outLineShape = ItemBuilder.createOutlineShape(
							bounds, outlineStyle, id + strokeIDSuffix);
					outLineShape.translate(nodeTopLeft.getX(),
							nodeTopLeft.getY());

					scene.add(outLineShape);
				}
			} else if (requiresBackgroundShape) {
				SceneNode backgroundShape = ItemBuilder.createBackgroundShape(
						bounds, style, id + fillIDSuffix);
				backgroundShape.translate(nodeTopLeft.getX(),
						nodeTopLeft.getY());
				scene.add(backgroundShape);
			}
		}

		scene.addAll(content);
	}

	private boolean hasOutlineStroke() {

		if (style != null) {
			// A stroke width takes precedence over outline. If the width converts to null or to
			// zero or less, no outline is drawn even when outline is set.
			if (style.stroke != null && style.stroke.width != null) {
				Double width = UnitConverter.convertLength(style.stroke.width,
						null, null);
				return width != null && width > 0;
			} else if (style.outline != null)
				return true;
		}
		return false;

	}

	/**
	 * Convert the children of this frame that have bounds with extent into
	 * measured scene content. Subclasses may override this method.
	 * 
	 * @return a new collection of content with known bounds for this frame.
	 */
	protected SizedContent createContent() {
		List<SceneNode> shapes = new ArrayList<SceneNode>();

		for (ContentFrame frame : contents) {
			Rect activeBounds = frame.getBounds();
			// Children that have not been laid out, or that have no extent, produce no shapes.
			if (activeBounds != null && activeBounds.hasExtent()) {
				frame.createShapesInScene(shapes);
			}
		}

		return new SizedContent(shapes, null);
	}

	private final Map<Double, SizeInfo> known = new HashMap<Double, SizeInfo>();

	/**
	 * Call this after anything that changes measurement, since cached entries are keyed only on
	 * the given width and height.
	 */
	public void clearCachedSizes() {
		known.clear();
	}

	public void setBackgroundIdSuffixes(String strokeIDSuffix,
			String fillIDSuffix) {
		this.strokeIDSuffix = strokeIDSuffix;
		this.fillIDSuffix = fillIDSuffix;
	}

	public void setRequiresBackgroundShape(boolean requiresBackgroundShape) {
		this.requiresBackgroundShape = requiresBackgroundShape;
	}

	/**
	 * @return the clip bounds in node coordinates.
	 */
	public Rect getClipBounds() {
		final Rect contentBounds = getContentBounds();
		// The clip is the full frame rectangle, offset back by the padding so it is expressed in
		// the coordinates that contained shapes use.
		return new Rect(-contentBounds.getX(), -contentBounds.getY(),
				bounds.getWidth(), bounds.getHeight());

	}

	public Dim getOverallBounds() {
		return overallBounds;
	}
}
