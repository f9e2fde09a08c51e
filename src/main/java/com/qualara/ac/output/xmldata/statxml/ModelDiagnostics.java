package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.List;

/**
 * The StatXML ModelDiagnostics element: the model's fit statistics (R squared, information
 * criteria ...) for its target.
 */
public class ModelDiagnostics {
	private String targetField;
	private String dataUsage;
	private List<Statistic> statisticList;

	public String getTargetField() {
		return targetField;
	}

	public void setTargetField(String targetField) {
		this.targetField = targetField;
	}

	public String getDataUsage() {
		return dataUsage;
	}

	public void setDataUsage(String dataUsage) {
		this.dataUsage = dataUsage;
	}

	public List<Statistic> getStatisticList() {
		return statisticList;
	}

	public void setStatisticList(List<Statistic> statisticList) {
		this.statisticList = statisticList;
	}

	/** The value of the named statistic, null when the diagnostics have none. */
	public Double getStatistic(StatisticName name) {
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				if (name.matches(statistic.getName())) {
					return statistic.getValue();
				}
			}
		}
		return null;
	}
}
