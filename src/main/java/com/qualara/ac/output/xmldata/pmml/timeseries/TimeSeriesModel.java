package com.qualara.ac.output.xmldata.pmml.timeseries;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import com.qualara.ac.output.xmlhelper.annotation.Path;

/**
 * The PMML TimeSeriesModel element.
 */
public class TimeSeriesModel extends ModelElement {
	/**
	 * Setting one field leaves the other as it is, so check each field's null state on its own.
	 */
	private ARIMA arima;
	private ExponentialSmoothing exponentialSmoothing;

	/** The model's ARIMA form, null for an exponential smoothing model. */
	public ARIMA getARIMA() {
		return arima;
	}

	@Path(xpath = "ARIMA")
	public void setARIMA(ARIMA arima) {
		this.arima = arima;
	}

	/** The model's exponential smoothing form, null for an ARIMA model. */
	public ExponentialSmoothing getExponentialSmoothing() {
		return exponentialSmoothing;
	}

	public void setExponentialSmoothing(ExponentialSmoothing exponentialSmoothing) {
		this.exponentialSmoothing = exponentialSmoothing;
	}
}
