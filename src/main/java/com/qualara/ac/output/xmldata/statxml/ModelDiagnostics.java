package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.List;

/**
 * The StatXML ModelDiagnostics element: the model's fit statistics (R squared, information
 * criteria ...) for its target.
 */
public class ModelDiagnostics {
	/**
	 * The target these statistics are for. A model can have several diagnostics elements, one for
	 * each target or data usage.
	 */
	private String targetField;
	/**
	 * Stored as given and never checked here.
	 */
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

	/** The value of the statistic of the name (in any case), null when the diagnostics have none. */
	public Double getStatistic(String name) {
		// A null list, a missing name and a statistic with a null value all give null, so the
		// caller cannot tell them apart.
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				// Case-insensitive, so "RSquared" and "rsquared" both match. A statistic without a
				// name is skipped, and the first match wins.
				if (statistic.getName() != null && statistic.getName().equalsIgnoreCase(name)) {
					return statistic.getValue();
				}
			}
		}
		return null;
	}

	/** The value of the named statistic, null when the diagnostics have none. */
	public Double getStatistic(StatisticName name) {
		if (statisticList != null) {
			for (Statistic statistic : statisticList) {
				// Matching is left to StatisticName. A null statistic name is passed to it
				// unchanged, and the first match wins.
				if (name.matches(statistic.getName())) {
					return statistic.getValue();
				}
			}
		}
		return null;
	}

	private List<com.qualara.ac.output.xmldata.statxml.common.UnivariateData> univariateDataList;
	private List<com.qualara.ac.output.xmldata.statxml.common.Matrix> matrixList;

	public List<com.qualara.ac.output.xmldata.statxml.common.UnivariateData> getUnivariateDataList() {
		return univariateDataList;
	}

	public void setUnivariateDataList(List<com.qualara.ac.output.xmldata.statxml.common.UnivariateData> univariateDataList) {
		this.univariateDataList = univariateDataList;
	}

	/** The univariate data of the name (as "TargetHistogram"), null when there is none. */
	public com.qualara.ac.output.xmldata.statxml.common.UnivariateData getUnivariateData(String name) {
		if (univariateDataList != null) {
			for (com.qualara.ac.output.xmldata.statxml.common.UnivariateData data : univariateDataList) {
				// The name argument is the receiver, so unnamed data is skipped and a null
				// argument throws. The first match wins.
				if (name.equals(data.getName())) {
					return data;
				}
			}
		}
		return null;
	}

	public List<com.qualara.ac.output.xmldata.statxml.common.Matrix> getMatrixList() {
		return matrixList;
	}

	public void setMatrixList(List<com.qualara.ac.output.xmldata.statxml.common.Matrix> matrixList) {
		this.matrixList = matrixList;
	}

	private List<com.qualara.ac.output.xmldata.statxml.common.ModelTestStats> modelTestStatsList;

	/** The model's tests (e.g. the Ljung-Box test of a time series model's residuals). */
	public List<com.qualara.ac.output.xmldata.statxml.common.ModelTestStats> getModelTestStatsList() {
		return modelTestStatsList;
	}

	public void setModelTestStatsList(List<com.qualara.ac.output.xmldata.statxml.common.ModelTestStats> modelTestStatsList) {
		this.modelTestStatsList = modelTestStatsList;
	}

	private List<com.qualara.ac.output.xmldata.statxml.common.MultivariateData> multivariateDataList;
	private List<com.qualara.ac.output.xmldata.statxml.common.BivariateData> bivariateDataList;

	/** The model's multivariate data (correlograms, node statistics ...). */
	public List<com.qualara.ac.output.xmldata.statxml.common.MultivariateData> getMultivariateData() {
		return multivariateDataList;
	}

	public void setMultivariateDataList(List<com.qualara.ac.output.xmldata.statxml.common.MultivariateData> multivariateDataList) {
		this.multivariateDataList = multivariateDataList;
	}

	/** The model's bivariate data (residuals by predicted values ...). */
	public List<com.qualara.ac.output.xmldata.statxml.common.BivariateData> getBivariateDataList() {
		return bivariateDataList;
	}

	public void setBivariateDataList(List<com.qualara.ac.output.xmldata.statxml.common.BivariateData> bivariateDataList) {
		this.bivariateDataList = bivariateDataList;
	}

	/** The model's test of the given description (as "testOfDecayOverSpace"), null when it has none. */
	public com.qualara.ac.output.xmldata.statxml.common.ModelTestStats getModelTestStatsTyDescription(String description) {
		if (modelTestStatsList != null) {
			for (com.qualara.ac.output.xmldata.statxml.common.ModelTestStats stats : modelTestStatsList) {
				// Exact, case-sensitive match on the description. The first matching test is
				// returned, and a null description throws.
				if (description.equals(stats.getDescription())) {
					return stats;
				}
			}
		}
		return null;
	}

	private List<com.qualara.ac.output.xmldata.statxml.common.DataGroup> dataGroupList;

	public List<com.qualara.ac.output.xmldata.statxml.common.DataGroup> getDataGroupList() {
		return dataGroupList;
	}

	public void setDataGroupList(List<com.qualara.ac.output.xmldata.statxml.common.DataGroup> dataGroupList) {
		this.dataGroupList = dataGroupList;
	}

	/** The data group of the description, null when there is none. */
	public com.qualara.ac.output.xmldata.statxml.common.DataGroup getDataGroup(String description) {
		if (dataGroupList != null) {
			for (com.qualara.ac.output.xmldata.statxml.common.DataGroup group : dataGroupList) {
				// Exact, case-sensitive match. The first matching group is returned, and a null
				// description throws.
				if (description.equals(group.getDescription())) {
					return group;
				}
			}
		}
		return null;
	}

	/** The multivariate data of the description, null when there is none. */
	public com.qualara.ac.output.xmldata.statxml.common.MultivariateData getMultivariateData(String description) {
		// Calls the no-argument list getter, which shares its name with this lookup. Only the
		// parameter tells the two apart.
		List<com.qualara.ac.output.xmldata.statxml.common.MultivariateData> all = getMultivariateData();
		if (all != null) {
			for (com.qualara.ac.output.xmldata.statxml.common.MultivariateData data : all) {
				if (description.equals(data.getDescription())) {
					return data;
				}
			}
		}
		return null;
	}
}
