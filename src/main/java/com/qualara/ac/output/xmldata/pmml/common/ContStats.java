package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML ContStats element: the statistics of a continuous field, with its interval counts in Arrays.
 */
public class ContStats {
	private List<Array> arrayList;

	public List<Array> getArrayList() {
		return arrayList;
	}

	public void setArrayList(List<Array> arrayList) {
		this.arrayList = arrayList;
	}

	/**
	 * getExtension reads only the first Extension; the others stay in the list with no getter.
	 */
	private List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList;

	/** The element's first Extension (its name tells how the intervals were made, as "EqualWidthBinning"), null when it has none. */
	public com.qualara.ac.output.xmldata.pmml.dictionary.Extension getExtension() {
		// A null or empty list both give null.
		return extensionList == null || extensionList.isEmpty() ? null : extensionList.get(0);
	}

	public void setExtensionList(List<com.qualara.ac.output.xmldata.pmml.dictionary.Extension> extensionList) {
		this.extensionList = extensionList;
	}
}
