package com.qualara.ac.output.xmldata.pmml.dictionary;

/**
 * The PMML Extension element: a named value a writer adds to an element.
 */
public class Extension {
	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
