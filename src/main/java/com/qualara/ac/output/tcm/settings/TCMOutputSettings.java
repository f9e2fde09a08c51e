package com.qualara.ac.output.tcm.settings;

import com.qualara.ac.output.common.data.TimeFormat;
import com.qualara.ac.output.common.settings.OutputSettings;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;

/**
 * The settings of the temporal causal model output (read by TCMOutputSettingParser): the
 * requested items, the number of forecast time points, whether the client sends series ids
 * encoded, the top models (a count or a percent of the targets, by a model quality measure) and
 * whether the scenario's targets are the default targets.
 */
public class TCMOutputSettings extends OutputSettings {
	/**
	 * Starts at 0 forecast time points; the setter takes null, which replaces that default.
	 */
	private Integer forecastedTimePoint = 0;
	private boolean encoded;
	/**
	 * Two ways to ask for the top models, by count or by percent of the targets; both are boxed,
	 * so null means not given.
	 */
	private Integer topModel;
	private Integer topModelPercent;
	private String topModelQaulity;
	/**
	 * Boxed, unlike encoded, so "not given" (null) stays distinct from false.
	 */
	private Boolean autoScenarioTargetDetection;

	/** Valid with at least one requested item. */
	@Override
	public boolean isValid() {
		// An empty request counts the same as a missing one; the message names "artifacts".
		if (getRequestedWiz() == null || getRequestedWiz().isEmpty()) {
			setMissingMessage("artifacts");
			return false;
		}
		return true;
	}

	public Integer getForecastedTimePoint() {
		return forecastedTimePoint;
	}

	public void setForecastedTimePoint(Integer forecastedTimePoint) {
		this.forecastedTimePoint = forecastedTimePoint;
	}

	public boolean isEncoded() {
		return encoded;
	}

	/**
	 * Takes a Boolean so that a missing value becomes false instead of throwing on unboxing.
	 */
	public void setEncoded(Boolean encoded) {
		this.encoded = encoded != null && encoded.booleanValue();
	}

	public Integer getTopModel() {
		return topModel;
	}

	public void setTopModel(Integer topModel) {
		this.topModel = topModel;
	}

	public Integer getTopModelPercent() {
		return topModelPercent;
	}

	public void setTopModelPercent(Integer topModelPercent) {
		this.topModelPercent = topModelPercent;
	}

	public String getTopModelQaulity() {
		return topModelQaulity;
	}

	public void setTopModelQaulity(String topModelQaulity) {
		this.topModelQaulity = topModelQaulity;
	}

	public Boolean getAutoScenarioTargetDetection() {
		return autoScenarioTargetDetection;
	}

	public void setAutoScenarioTargetDetection(Boolean autoScenarioTargetDetection) {
		this.autoScenarioTargetDetection = autoScenarioTargetDetection;
	}

	/**
	 * The pattern time points are shown in: that of the time field's own kind (date, time or time
	 * stamp) where the data model gives it one, else that of the time format.
	 */
	public String getDateTimeFormat(TimeFormat timeFormat, Field timeField) {
		// A field with no storage, or a storage other than date, time or timestamp, falls through
		// to the given time format.
		if (timeField != null && timeField.getStorage() != null) {
			switch (timeField.getStorage()) {
			case date:
				return getDateTimeFormat(TimeFormat.date);
			case time:
				return getDateTimeFormat(TimeFormat.time);
			case timestamp:
				return getDateTimeFormat(TimeFormat.timestamp);
			default:
				break;
			}
		}
		return getDateTimeFormat(timeFormat);
	}
}
