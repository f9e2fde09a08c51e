package com.qualara.ac.output.xmldata.pmml.association;

/**
 * The PMML Item element: an item (a field value) of an association or sequence model.
 */
public class Item {
	/**
	 * id is what ItemRef elements refer to. mappedValue and weight stay null until set.
	 */
	private String id;
	private String value;
	private String mappedValue;
	private Double weight;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getMappedValue() {
		return mappedValue;
	}

	public void setMappedValue(String mappedValue) {
		this.mappedValue = mappedValue;
	}

	public Double getWeight() {
		return weight;
	}

	public void setWeight(Double weight) {
		this.weight = weight;
	}
}
