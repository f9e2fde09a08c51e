package com.qualara.uitools.canvas.tables;

import java.util.Vector;

import javax.swing.Icon;

/**
 * A category of a variable on a table canvas: its value as shown (formatted; for a computed
 * category the expression), its label, its raw numeric value (NaN for totals, subtotals, computed
 * and string categories), its flags (ITreeNodeFlags CAT_*), an icon, and for subtotals and
 * computed categories the statistics shown for them.
 */
public class CatBag implements ITreeNodeFlags, Cloneable {

	/**
	 * Formatted value and label are never null: the constructor and setters turn null into "".
	 */
	private String mFormattedValue = "";
	private String mLabel = "";
	/**
	 * When null, getName falls back to the formatted value.
	 */
	private String mName;
	private double mRawValue = Double.NaN;
	private int mFlags = 0;
	private Icon mIcon;
	private Vector<StatPack> mStatPacks;

	public CatBag() {
	}

	public CatBag(String formattedValue, String label, double rawValue, int flags) {
		this(formattedValue, label, rawValue, flags, null);
	}

	public CatBag(String formattedValue, String label, double rawValue, int flags, Icon icon) {
		mFormattedValue = formattedValue == null ? "" : formattedValue;
		mLabel = label == null ? "" : label;
		mRawValue = rawValue;
		mFlags = flags;
		mIcon = icon;
	}

	/** Copies of the categories (each with a copy of its statistics). */
	public static Vector<CatBag> getClonedCatBags(Vector<CatBag> bags) {
		Vector<CatBag> out = new Vector<CatBag>();
		if (bags != null) {
			for (CatBag b : bags) {
				try {
					// Null entries stay null in the copy; a null vector yields an empty one, never
					// null.
					out.add(b == null ? null : (CatBag) b.clone());
				} catch (CloneNotSupportedException e) {
					// CatBag is Cloneable, so super.clone cannot throw this here.
					throw new InternalError(e.toString());
				}
			}
		}
		return out;
	}

	public String getFormattedValue() {
		return mFormattedValue;
	}

	public void setFormattedValue(String value) {
		mFormattedValue = value == null ? "" : value;
	}

	public String getLabel() {
		return mLabel;
	}

	public void setLabel(String label) {
		mLabel = label == null ? "" : label;
	}

	/** The name the category goes by in syntax; the formatted value unless one was set. */
	public String getName() {
		return mName != null ? mName : mFormattedValue;
	}

	public void setName(String name) {
		mName = name;
	}

	public double getRawValue() {
		return mRawValue;
	}

	public void setRawValue(double value) {
		mRawValue = value;
	}

	public int getCatFlags() {
		return mFlags;
	}

	public void setCatFlags(int flags) {
		mFlags = flags;
	}

	public void addFlag(int flags) {
		mFlags |= flags;
	}

	public void removeFlag(int flags) {
		mFlags &= ~flags;
	}

	/** Whether any of the flags of the mask is set. */
	public boolean hasFlag(int mask) {
		return (mFlags & mask) != 0;
	}

	public boolean isSubtotalOrCompCat() {
		return hasFlag(CAT_SUBTOTAL | CAT_COMPUTED);
	}

	public Icon getIcon() {
		return mIcon;
	}

	public void setIcon(Icon icon) {
		mIcon = icon;
	}

	/** The statistics of a subtotal or computed category; null when it shows the variable's. */
	public Vector<StatPack> getStatPacks() {
		return mStatPacks;
	}

	public void setStatPacks(Vector<StatPack> packs) {
		mStatPacks = packs;
	}

	/** How the category is written in an expression: [value] for a number, ['value'] for text. */
	public String getInsertString() {
		// Checked in this order, so a category flagged both missing and total is written MISSING.
		if (hasFlag(CAT_MISSING)) {
			return "MISSING";
		}
		if (hasFlag(CAT_TOTAL)) {
			return "TOTAL";
		}
		if (hasFlag(CAT_OTHER)) {
			return "OTHERNM";
		}
		// A NaN raw value marks text: raw 3 with formatted "3" gives [3], while NaN with "abc"
		// gives ['abc'].
		return Double.isNaN(mRawValue) ? "['" + mFormattedValue + "']" : "[" + mFormattedValue + "]";
	}

	public Object clone() throws CloneNotSupportedException {
		// super.clone shares the icon and the vector; the statistics are copied so edits to the
		// copy leave the original's alone.
		CatBag c = (CatBag) super.clone();
		if (mStatPacks != null) {
			c.mStatPacks = new Vector<StatPack>();
			for (StatPack p : mStatPacks) {
				c.mStatPacks.add((StatPack) p.clone());
			}
		}
		return c;
	}

	public String toString() {
		return mLabel.length() > 0 ? mLabel : mFormattedValue;
	}
}
