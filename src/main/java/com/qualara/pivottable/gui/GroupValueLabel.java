package com.qualara.pivottable.gui;

/**
 * A category of a layer variable with the label shown for it (the relabeling of a grouping).
 */
public class GroupValueLabel {
	private String mValue;
	private String mLabel;

	public GroupValueLabel() {
	}

	/**
	 * @param value the category value
	 * @param label the label shown for it
	 */
	public void addValueLabel(String value, String label) {
		// Holds one pair only; a second call replaces the first.
		mValue = value;
		mLabel = label;
	}

	public String getValue() {
		return mValue;
	}

	public String getLabel() {
		return mLabel;
	}

	@Override
	public String toString() {
		// Falls back to the value when no label is set.
		return mLabel != null ? mLabel : mValue;
	}
}
