package com.qualara.vis.component.hit;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.Specification;

import java.awt.Color;
import java.awt.Shape;

/**
 * A drawn part of a visualization as hit testing sees it: the specification that drew it, its
 * type (the element name of the specification), its sub type (the part of the element, e.g.
 * "cell", "tickLabel", "main"), its shapes and its color.
 */
public class HitInfo {
	private final Specification mSpecification;
	private final String mType;
	private final String mSubType;
	private final Shape[] mShapes;
	private final Color mColor;
	private String mTextContent;
	private int[] mCases;

	public HitInfo(Specification specification, String type, String subType, Shape[] shapes, Color color) {
		mSpecification = specification;
		mType = type;
		mSubType = subType;
		mShapes = shapes;
		mColor = color;
	}

	/**
	 * The hit of a drawn item.
	 */
	public static HitInfo fromItemInfo(ItemInfo info, Specification spec) {
		Object s = info.get(ItemInfo.SHAPE_KEY);
		// SHAPE_KEY may hold an array of shapes or a single shape. A single shape is wrapped in a
		// one-element array; any other value gives null shapes.
		Shape[] shapes = s instanceof Shape[] ? (Shape[]) s : s instanceof Shape ? new Shape[] { (Shape) s } : null;
		Object part = info.get(ItemInfo.PART_KEY);
		// With no specification, both the type and the specification of the hit are null.
		String type = spec != null ? spec.getElementName() : null;
		HitInfo hit = new HitInfo(spec, type, part == null ? null : part.toString(), shapes, info.getColor());
		hit.mTextContent = info.getText();
		Object cases = info.get(ItemInfo.CASES_KEY);
		// Cases are kept only when stored as an int array; anything else counts as unknown.
		hit.mCases = cases instanceof int[] ? (int[]) cases : null;
		return hit;
	}

	/**
	 * @return a hit naming the whole specification (to find the hits that are part of it)
	 */
	public static HitInfo makeSimple(Specification spec) {
		return makeSimple(spec, null);
	}

	/**
	 * @return a hit naming the parts of the given sub type of the specification
	 */
	public static HitInfo makeSimple(Specification spec, String subType) {
		// A simple hit has no shapes and no color; it only serves as the other side of isSubHitOf.
		return new HitInfo(spec, spec == null ? null : spec.getElementName(), subType, null, null);
	}

	public Specification getSpecification() {
		return mSpecification;
	}

	public String getType() {
		return mType;
	}

	public String getSubType() {
		return mSubType;
	}

	public Shape[] getShapes() {
		return mShapes;
	}

	/**
	 * @return the text the part shows, or null
	 */
	public String getTextContent() {
		return mTextContent;
	}

	/**
	 * @return the cases (rows of the data) the part shows, or null
	 */
	public int[] getCases() {
		return mCases;
	}

	/**
	 * @return the color the part is drawn with (opaque black when not known)
	 */
	public Color getColor() {
		// An unknown color counts as opaque, so HitProcessor's invisibility test keeps such items.
		return mColor != null ? mColor : Color.black;
	}

	/**
	 * @return true if this hit is a part of the other: drawn by its specification or by one
	 *         inside it, and of its sub type if it names one
	 */
	public boolean isSubHitOf(HitInfo other) {
		// A hit without a specification is never part of anything, and nothing is part of it.
		if (other == null || other.mSpecification == null || mSpecification == null) {
			return false;
		}
		// When the other hit has no sub type, every sub type matches.
		if (other.mSubType != null && !other.mSubType.equals(mSubType)) {
			return false;
		}
		// The walk starts at this hit's own specification, so a hit is a sub hit of itself and of
		// every hit drawn by an ancestor.
		for (Specification s = mSpecification; s != null; s = s.getParent()) {
			if (s == other.mSpecification) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "HitInfo[" + mType + "/" + mSubType + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
