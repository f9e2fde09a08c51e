package com.qualara.ac.output.xmldata.pmml.cluster;

import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The PMML ClassLabels element of a confusion matrix: the labels as an Array, or as a list of
 * Label elements.
 */
public class ClassLabels {
	private Array array;
	/**
	 * Starts empty and only grows: each Label element appends and nothing clears the list, so a
	 * reused instance keeps its earlier labels.
	 */
	private List<String> list = new ArrayList<String>();

	public Array getArray() {
		return array;
	}

	public void setArray(Array array) {
		this.array = array;
	}

	/** The labels given as Label elements (empty when they come as an Array). */
	public List<String> getList() {
		return list;
	}

	/** Called for each Label element: appends its text. */
	@Path(xpath = "Label/text()")
	public void setLabel(String label) {
		// Labels keep the order of the calls; a null label is appended as is.
		list.add(label);
	}
}
