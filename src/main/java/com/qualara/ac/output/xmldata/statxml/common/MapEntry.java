/*
 * Holds one key-value pair of a StatXML string map, together with the parameter name the entry
 * maps and the Label and RegressionParameter elements read from its Label children.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import com.qualara.ac.output.xmlhelper.annotation.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A MapEntry of a StatXML StringMap.
 */
public class MapEntry {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	private String name;
	/**
	 * Both lists start empty rather than null, so callers can iterate them for an entry whose
	 * lists were never set.
	 */
	private List<Label> labelList = new ArrayList<Label>();
	private List<RegressionParameter> regressionParameterList = new ArrayList<RegressionParameter>();

	/** The parameter name the entry maps (e.g. "P0000001"). */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Label> getLabelList() {
		return labelList;
	}

	@Path(xpath = "Label")
	public void setLabelList(List<Label> labelList) {
		this.labelList = labelList;
	}

	/** The regression parameters the entry's labels describe. */
	public List<RegressionParameter> getRegressionParameterList() {
		return regressionParameterList;
	}

	/**
	 * Reads the RegressionParameter elements nested in each Label, so these parameters come from
	 * the same Label elements that setLabelList reads.
	 */
	@Path(xpath = "Label/RegressionParameter")
	public void setRegressionParameterList(List<RegressionParameter> regressionParameterList) {
		this.regressionParameterList = regressionParameterList;
	}
}
