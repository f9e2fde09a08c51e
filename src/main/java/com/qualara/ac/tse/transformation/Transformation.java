package com.qualara.ac.tse.transformation;

/**
 * A transformation of a time series (differencing, seasonal differencing, log, ...).
 */
public interface Transformation {

	/**
	 * Transform the values of a series.
	 * 
	 * @param values the series; implementations may change it in place
	 * @return the transformed series, which may be shorter than the input
	 */
	public double[] apply(double[] values);
}
