package com.ibm.dltj.crf.feature.template;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.crf.feature.FeatureTable;
import com.ibm.dltj.ml.feature.FeatureMapping;

/**
 * Template entry of constant text: the feature id of the text in the feature mapping (added to an
 * editable mapping when new; -1 when an unknown text cannot be added).
 */
class ConstantEntry implements Entry {

	private final String text;

	private final int id;

	ConstantEntry(FeatureMapping mapping, String text) throws DLTException {
		this.text = text;
		int i = mapping.getFeature(text);
		// Only an editable mapping takes a new text. Otherwise the id stays -1.
		if (i < 0 && mapping.isEditable()) {
			i = mapping.addFeature(text);
		}
		// Fixed once, so every position gives this id.
		this.id = i;
	}

	@Override
	public int getFeature(FeatureTable featureTable, int ii) {
		// The position ii has no effect.
		return id;
	}

	@Override
	public String toString() {
		return text;
	}
}
