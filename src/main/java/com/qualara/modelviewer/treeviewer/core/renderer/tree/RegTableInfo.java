package com.qualara.modelviewer.treeviewer.core.renderer.tree;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * This class extends ATableInfo to provide information about the drawable node of Regression.
 */

@Copyright
public class RegTableInfo extends ATableInfo {

	/** The width of the Label **/
	public float mLabelWidth;

	/** The width of the part of the value before the decimal point **/
	public float mBeforeDecimalWidth;

	/** The width of the after Decimal part of the value **/
	public float mFromDecimalWidth;

	/**
	 * Appends the three column widths to the base description, for use when debugging layout.
	 */
	@Override
	public String toString() {
		// The base class output is kept first, so the shared fields appear ahead of the
		// Regression-specific widths.
		String toReturn = super.toString();
		toReturn = toReturn + "\nLabelWidth: " + mLabelWidth;
		toReturn = toReturn + "\nBeforeDecimalWidth: " + mBeforeDecimalWidth;
		toReturn = toReturn + "\nFromDecimalWidth: " + mFromDecimalWidth;
		return toReturn;
	}
}
