package com.qualara.ac.output.xmldata.pmml.common;

import java.util.List;

/**
 * The PMML ModelStats element: univariate and multivariate statistics of the model.
 */
public class ModelStats {
	private List<UnivariateStats> univariateStatsList;
	private MultivariateStats multivariateStats;

	public List<UnivariateStats> getUnivariateStatsList() {
		return univariateStatsList;
	}

	public void setUnivariateStatsList(List<UnivariateStats> univariateStatsList) {
		this.univariateStatsList = univariateStatsList;
	}

	public MultivariateStats getMultivariateStats() {
		return multivariateStats;
	}

	public void setMultivariateStats(MultivariateStats multivariateStats) {
		this.multivariateStats = multivariateStats;
	}

	/** The multivariate statistic of the named parameter, null when there is none. */
	public MultivariateStat getMultivariateStat(String name) {
		if (multivariateStats != null && multivariateStats.getMultivariateStatList() != null) {
			for (MultivariateStat stat : multivariateStats.getMultivariateStatList()) {
				// A null name finds nothing; when names repeat, the first statistic in document
				// order is returned.
				if (name != null && name.equals(stat.getName())) {
					return stat;
				}
			}
		}
		return null;
	}

	/** The univariate statistics of the given field, null when the model has none for it. */
	public UnivariateStats getUnivariateStats(String field) {
		if (univariateStatsList != null) {
			for (UnivariateStats stats : univariateStatsList) {
				// Same rule as getMultivariateStat: a null field finds nothing, and the first
				// match wins.
				if (field != null && field.equals(stats.getField())) {
					return stats;
				}
			}
		}
		return null;
	}
}
