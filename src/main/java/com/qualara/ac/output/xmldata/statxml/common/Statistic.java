/*
 * Pairs a name with a Double value that stays null until set, so lookups returning getValue() give
 * null for it too.
 */
package com.qualara.ac.output.xmldata.statxml.common;

/**
 * The StatXML Statistic element: a named value.
 */
public class Statistic {
	private String name;
	private Double value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}
}
