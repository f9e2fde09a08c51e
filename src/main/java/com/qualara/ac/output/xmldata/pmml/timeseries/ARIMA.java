package com.qualara.ac.output.xmldata.pmml.timeseries;

import java.util.List;

/**
 * The PMML ARIMA element of a TimeSeriesModel: its non-seasonal and seasonal components.
 */
public class ARIMA {
	private NonseasonalComponent nonseasonalComponent;
	private SeasonalComponent seasonalComponent;

	public NonseasonalComponent getNonseasonalComponent() {
		return nonseasonalComponent;
	}

	public void setNonseasonalComponent(NonseasonalComponent nonseasonalComponent) {
		this.nonseasonalComponent = nonseasonalComponent;
	}

	public SeasonalComponent getSeasonalComponent() {
		return seasonalComponent;
	}

	public void setSeasonalComponent(SeasonalComponent seasonalComponent) {
		this.seasonalComponent = seasonalComponent;
	}

	/**
	 * Null rather than empty when no OutlierEffect was read.
	 */
	private List<OutlierEffect> outlierEffectList;

	/** The outliers the model found, null when it found none. */
	public List<OutlierEffect> getOutlierEffectList() {
		return outlierEffectList;
	}

	public void setOutlierEffectList(List<OutlierEffect> outlierEffectList) {
		this.outlierEffectList = outlierEffectList;
	}

	/**
	 * Defaults to "none" when the attribute is absent, while the effect lists stay null.
	 */
	private String transformation = "none";
	private List<PredicterEffect> predicterEffectList;

	/** The transformation of the series ("none", "logarithmic", "squareroot"). */
	public String getTransformation() {
		return transformation;
	}

	public void setTransformation(String transformation) {
		this.transformation = transformation;
	}

	public List<PredicterEffect> getPredicterEffectList() {
		return predicterEffectList;
	}

	public void setPredicterEffectList(List<PredicterEffect> predicterEffectList) {
		this.predicterEffectList = predicterEffectList;
	}

	/** The effect of the predictor of the given field, null when the model has none for it. */
	public PredicterEffect getPredicterEffect(String field) {
		// Returns the first effect whose field matches. A null list, a null field or no match
		// gives null.
		if (predicterEffectList != null) {
			for (PredicterEffect effect : predicterEffectList) {
				// The comparison is exact and case sensitive; effects with a null field never
				// match.
				if (field != null && field.equals(effect.getField())) {
					return effect;
				}
			}
		}
		return null;
	}
}
