package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.Statistic;

import java.util.List;

/**
 * The StatXML PredictiveSummary element: the algorithm of a model and its summary statistics
 * (number of predictors, accuracy ...).
 */
public class PredictiveSummary {
	private String algorithmName;
	private List<Statistic> statisticList;

	public String getAlgorithmName() {
		return algorithmName;
	}

	public void setAlgorithmName(String algorithmName) {
		this.algorithmName = algorithmName;
	}

	public List<Statistic> getStatisticList() {
		return statisticList;
	}

	public void setStatisticList(List<Statistic> statisticList) {
		this.statisticList = statisticList;
	}

	/** The named summary statistic, null when there is none. */
	public Statistic getStatsByName(String name) {
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				// An exact, case-sensitive match, unlike ModelDiagnostics.getStatistic(String). A
				// null name argument throws.
				if (name.equals(statistic.getName())) {
					return statistic;
				}
			}
		}
		return null;
	}

	private com.qualara.ac.output.xmldata.statxml.common.Counts counts;

	public com.qualara.ac.output.xmldata.statxml.common.Counts getCounts() {
		return counts;
	}

	public void setCounts(com.qualara.ac.output.xmldata.statxml.common.Counts counts) {
		this.counts = counts;
	}

	/** The records used (unweighted), null when the summary has no counts. */
	public Integer getTotalCount() {
		// Null when the summary has no Counts element.
		return counts == null ? null : counts.getTotalCount();
	}

	/**
	 * The records dropped (unweighted), null when the summary has no counts.
	 */
	public Integer getDroppedCount() {
		return counts == null ? null : counts.getDroppedCount();
	}

	/** The records used (weighted), null when the summary has no counts. */
	public Integer getTotalFreq() {
		return counts == null ? null : counts.getTotalFreq();
	}

	/**
	 * The records dropped (weighted), null when the summary has no counts.
	 */
	public Integer getDroppedFreq() {
		return counts == null ? null : counts.getDroppedFreq();
	}
}
