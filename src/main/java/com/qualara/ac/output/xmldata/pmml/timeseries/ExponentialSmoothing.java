/*
 * Holds a PMML exponential smoothing model: its trend, its seasonality and the transformation of
 * the series. Trend and seasonality stay null when not set, while the transformation starts as
 * "none".
 */
package com.qualara.ac.output.xmldata.pmml.timeseries;

import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The PMML ExponentialSmoothing element of a TimeSeriesModel: its trend and seasonality.
 */
public class ExponentialSmoothing {
	private Trend_ExpoSmooth trendExponentialSmoothing;
	private Seasonality_ExpoSmooth seasonalityExponentialSmoothing;

	public Trend_ExpoSmooth getTrendExponentialSmoothing() {
		return trendExponentialSmoothing;
	}

	/**
	 * The Path annotation gives the element name "Trend_ExpoSmooth", which differs from the
	 * property name.
	 */
	@Path(xpath = "Trend_ExpoSmooth")
	public void setTrendExponentialSmoothing(Trend_ExpoSmooth trendExponentialSmoothing) {
		this.trendExponentialSmoothing = trendExponentialSmoothing;
	}

	public Seasonality_ExpoSmooth getSeasonalityExponentialSmoothing() {
		return seasonalityExponentialSmoothing;
	}

	/**
	 * The element name "Seasonality_ExpoSmooth" is given explicitly because it differs from the
	 * property name.
	 */
	@Path(xpath = "Seasonality_ExpoSmooth")
	public void setSeasonalityExponentialSmoothing(Seasonality_ExpoSmooth seasonalityExponentialSmoothing) {
		this.seasonalityExponentialSmoothing = seasonalityExponentialSmoothing;
	}

	/**
	 * Stays "none" unless the setter runs; the setter can also store null.
	 */
	private String transformation = "none";

	/** The transformation of the series ("none", "logarithmic", "squareroot"). */
	public String getTransformation() {
		return transformation;
	}

	public void setTransformation(String transformation) {
		this.transformation = transformation;
	}
}
