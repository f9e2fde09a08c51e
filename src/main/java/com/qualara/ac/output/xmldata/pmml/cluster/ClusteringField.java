package com.qualara.ac.output.xmldata.pmml.cluster;

/**
 * The PMML ClusteringField element: a field the clusters are formed from.
 */
public class ClusteringField {
	/**
	 * The field's name as given, null until set.
	 */
	private String field;

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}
}
