package com.ibm.dltj.crf.feature.template;

import com.ibm.dltj.crf.feature.FeatureTable;

/**
 * Template entry "%x[row,col]": the feature in column col of the token row rows away from the
 * current one (the table gives padding features outside the sentence).
 */
class RefFeatureEntry implements Entry {

	private final int row;

	private final int col;

	RefFeatureEntry(int row, int col) {
		this.row = row;
		this.col = col;
	}

	@Override
	public int getFeature(FeatureTable featureTable, int ii) {
		// row is relative and may be negative: row -1 at ii 5 reads token 4.
		return featureTable.getFeature(ii + row, col);
	}

	@Override
	public String toString() {
		// Gives the prefix followed by [row,col], for example [-1,0].
		return REF_FEATURE_TEMPLATE_PREFIX + "[" + row + "," + col + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
