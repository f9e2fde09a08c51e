package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * The StatXML ParameterEstimates element: the statistics of each parameter of a model.
 */
public class ParameterEstimate {
	private List<ParameterStats> parameterStatsList;

	public List<ParameterStats> getParameterStatsList() {
		return parameterStatsList;
	}

	public void setParameterStatsList(List<ParameterStats> parameterStatsList) {
		this.parameterStatsList = parameterStatsList;
	}
}
