package com.qualara.modelviewer.common.chartutil;

import com.qualara.modelviewer.common.copyright.Copyright;

/**
 * <code>LabelSettings</code> holds information about the settings of a label.
 */
@Copyright
public class LabelSettings extends TextSettings {

	private String mLabel;

	/**
	 * The label starts out null, not empty; callers must handle a null label.
	 */
	public LabelSettings() {
		super();
		mLabel = null;
	}

	/**
	 * The label is stored as given, so null is allowed here too.
	 */
	public LabelSettings(String label) {
		super();
		mLabel = label;
	}

	/**
	 * @return Label
	 */
	public String getLabel() {
		return mLabel;
	}

	/**
	 * Sets the label
	 * 
	 * @param label
	 */
	public void setLabel(String label) {
		mLabel = label;
	}
}
