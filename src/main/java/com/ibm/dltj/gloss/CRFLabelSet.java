package com.ibm.dltj.gloss;

import java.util.List;

/**
 * The labels of a CRF model. Each label has an id; the start and final ids are the reserved
 * labels before the first and after the last token. User labels are the others.
 */
public interface CRFLabelSet {

	/** Number of labels, the reserved ones included. */
	int size();

	/**
	 * Only the labels other than the start and final ones.
	 */
	List<String> getUserLabels();

	/** Adds a label if new; returns its id. */
	int addLabel(String label);

	String getLabel(int id);

	/** The label of the id if it is a user label, else null. */
	String getUserLabel(int id);

	boolean hasId(String label);

	/** Id of the label, or -1. */
	int getId(String label);

	boolean isEditable();

	void setEditable(boolean editable);

	/**
	 * Id of the reserved label before the first token.
	 */
	int getStartId();

	/**
	 * Id of the reserved label after the last token.
	 */
	int getFinalId();
}
