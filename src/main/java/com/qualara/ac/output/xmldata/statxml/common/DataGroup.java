package com.qualara.ac.output.xmldata.statxml.common;

import java.util.List;

/**
 * The StatXML DataGroup element of a model's diagnostics: described data (bivariate, multivariate)
 * and model tests that belong together (as the ROC and gains charts of an evaluation).
 */
public class DataGroup {
	private String description;
	private List<BivariateData> bivariateDataList;
	private List<MultivariateData> multivariateDataList;
	private List<ModelTestStats> modelTestStatsList;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Each list is null, not empty, when the group has no such element. The lookups below check
	 * for this.
	 */
	public List<BivariateData> getBivariateDataList() {
		return bivariateDataList;
	}

	public void setBivariateDataList(List<BivariateData> bivariateDataList) {
		this.bivariateDataList = bivariateDataList;
	}

	public List<MultivariateData> getMultivariateDataList() {
		return multivariateDataList;
	}

	public void setMultivariateDataList(List<MultivariateData> multivariateDataList) {
		this.multivariateDataList = multivariateDataList;
	}

	public List<ModelTestStats> getModelTestStatsList() {
		return modelTestStatsList;
	}

	public void setModelTestStatsList(List<ModelTestStats> modelTestStatsList) {
		this.modelTestStatsList = modelTestStatsList;
	}

	/** The group's bivariate data of the description, null when it has none. */
	public BivariateData getBivariateData(String description) {
		if (bivariateDataList != null) {
			for (BivariateData data : bivariateDataList) {
				// description must not be null. The match is exact and case-sensitive, and the
				// first match wins.
				if (description.equals(data.getDescription())) {
					return data;
				}
			}
		}
		return null;
	}

	/** The group's multivariate data of the description, null when it has none. */
	public MultivariateData getMultivariateData(String description) {
		if (multivariateDataList != null) {
			for (MultivariateData data : multivariateDataList) {
				// Same rule as getBivariateData: exact match, first one found.
				if (description.equals(data.getDescription())) {
					return data;
				}
			}
		}
		return null;
	}
}
