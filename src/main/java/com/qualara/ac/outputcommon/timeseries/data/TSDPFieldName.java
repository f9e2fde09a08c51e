package com.qualara.ac.outputcommon.timeseries.data;

import com.qualara.ac.output.util.jsonalization.annotation.Persistence;

import java.util.List;

/**
 * The fields of the prepared series data: the dimension fields, the metric field (the series
 * names) and the values field (the list of values of each series).
 */
@Persistence(props = { "dimFieldNameList", "metricFieldName", "valuesFieldName" })
public class TSDPFieldName {
	// Each field matches a name in the @Persistence list; a rename must change both, or the
	// property no longer lines up with its stored entry.
	private List<String> dimFieldNameList;
	private String metricFieldName;
	private String valuesFieldName;

	public List<String> getDimFieldNameList() {
		return dimFieldNameList;
	}

	// The list is stored as given, so later changes by the caller show through.
	public void setDimFieldNameList(List<String> dimFieldNameList) {
		this.dimFieldNameList = dimFieldNameList;
	}

	public String getMetricFieldName() {
		return metricFieldName;
	}

	public void setMetricFieldName(String metricFieldName) {
		this.metricFieldName = metricFieldName;
	}

	public String getValuesFieldName() {
		return valuesFieldName;
	}

	public void setValuesFieldName(String valuesFieldName) {
		this.valuesFieldName = valuesFieldName;
	}
}
