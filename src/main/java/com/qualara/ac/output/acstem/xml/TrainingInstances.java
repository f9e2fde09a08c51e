/*
 * Holds a summary of the training data: the time field, start and end times, a list of named
 * statistics and multivariate data. Two lookups search the statistics list in order and return the
 * first match by exact name, or null.
 */
package com.qualara.ac.output.acstem.xml;

import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;

import java.util.List;

public class TrainingInstances {

	private String timeField;

	private Integer startTime;

	private Integer endTime;

	private List<Statistic> statistics;

	private MultivariateData multivariateData;

	public String copyright() {
		return "Copyright Sample Vendor 2011";
	}

	public String getTimeField() {
		return timeField;
	}

	public void setTimeField(String timeField) {
		this.timeField = timeField;
	}

	public Integer getStartTime() {
		return startTime;
	}

	public void setStartTime(Integer startTime) {
		this.startTime = startTime;
	}

	public Integer getEndTime() {
		return endTime;
	}

	public void setEndTime(Integer endTime) {
		this.endTime = endTime;
	}

	public List<Statistic> getStatistic() {
		return statistics;
	}

	public void setStatistic(List<Statistic> statistics) {
		this.statistics = statistics;
	}

	public MultivariateData getMultivariateData() {
		return multivariateData;
	}

	public void setTimeField(MultivariateData multivariateData) {
		this.multivariateData = multivariateData;
	}

	/**
	 * Returns the value of the statistic named numOfMissingRecords, or null when no such statistic
	 * exists.
	 */
	public Double getMissingRecords() {
		for (Statistic statistic : statistics) {
			if (statistic.getName().equals("numOfMissingRecords")) {
				return statistic.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the whole Statistic rather than only its value, so callers can read it as a unit.
	 */
	public Statistic getStatistic(String name) {
		for (Statistic statistic : statistics) {
			if (statistic.getName().equals(name)) {
				return statistic;
			}
		}
		return null;
	}
}
