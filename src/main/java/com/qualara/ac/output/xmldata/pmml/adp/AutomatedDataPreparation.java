package com.qualara.ac.output.xmldata.pmml.adp;

import java.util.List;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;

/**
 * The AutomatedDataPreparation element of an automated data preparation PMML: its summary and the statistics of the fields before and after the preparation.
 */
public class AutomatedDataPreparation {
	private Summary summary;
	/**
	 * The per-field statistics, before and after preparation, share one list. It is null until set
	 * rather than empty, so test it before iterating.
	 */
	private List<UnivariateStats> univariateStatsList;

	public Summary getSummary() {
		return summary;
	}

	public void setSummary(Summary summary) {
		this.summary = summary;
	}

	public List<UnivariateStats> getUnivariateStatsList() {
		return univariateStatsList;
	}

	public void setUnivariateStatsList(List<UnivariateStats> univariateStatsList) {
		this.univariateStatsList = univariateStatsList;
	}
}
