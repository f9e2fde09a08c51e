package com.qualara.ac.tse.statistics.impl;

import com.qualara.math.MissingValue;

/**
 * The class holds the coefficient of variance statistics of a time series.
 */
public class CoefVariance {

    public String copyright() { return "Copyright Example Corp. 2011"; }	
	
	/**
	 * The number for valid value
	 */
    protected long validCount = 0; 
	
	/**
	 * The number for missing value
	 */
    protected long missCount = 0;
	
	/**
	 * The mean value for the time series data
	 */
	protected double mean = MissingValue.getMissing();
	
	/**
	 * The variance value for the time series data
	 */
	protected double variance = MissingValue.getMissing();
	
	/**
	 * The coefficient of variance for the time series data
	 */
	protected double coefVariance = MissingValue.getMissing();
	
	/**
	 * @return the number of valid value in the time series data
	 */
	public long getValidCount() {
		return validCount;
	}
	
	/**
	 * @return the number of missing value in the time series data
	 */
	public long getMissCount() {
		return missCount;
	}
	
	/**
	 * @return the mean value
	 */
	public double getMean() {
		return mean;
	}
	
	/**
	 * @return the variance value
	 */
	public double getVariance() {
		return variance;
	}
	
	/**
	 * @return the coefficient of variance
	 */
	public double getCoefVariance() {
		return coefVariance;
	}
	
	/**
	 * <pre>
	 *      	   missing number
	 * COMPUTE = ,
	 *         missing  + valid
	 * </pre>
	 * 
	 * @return the missing percentage
	 */
    public double getMissingPercentage() {
        // For example, 3 missing and 9 valid gives 0.25. When both counts are 0, the result is
        // NaN.
        double result = (double) missCount / (missCount + validCount);
        return result;
    }
	
    /**
     * to string method
     */
	@Override
	public String toString() {
		return "CoefVariance [coefVariance=" + coefVariance + ", mean=" + mean
				+ ", missCount=" + missCount + ", validCount=" + validCount
				+ ", variance=" + variance + "]";
	}	
	
}
