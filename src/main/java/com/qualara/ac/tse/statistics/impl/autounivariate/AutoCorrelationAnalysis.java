package com.qualara.ac.tse.statistics.impl.autounivariate;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.tse.settings.StdErrorMethod;
import com.qualara.ac.tse.statistics.impl.AutoCorrelation;
import com.qualara.ac.tse.statistics.impl.StdDevStat;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.DistributionFunctions;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the information to analyze the auto-correlation, such as
 * the lagK, the values of auto-correlation function, the standard error, the
 * correlation or not, the lower and upper confidence limit. It also
 * automatically removes the missing values from the irregular series.
 * 
 */
public class AutoCorrelationAnalysis implements ACSerializable {

	/**
	 * Serial no.
	 */
	private static final long serialVersionUID = 2147635030069430520L;

	private double[] irregularSeries;

	private int lagK;

	private double sigLevel;

	private StdErrorMethod stdErrMethod;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	// The result of auto-correlation function of different lag of interval.
	private double[] kACFS;

	// The standard error.
	private double[] standardError;
	
	// The seasonality of time series.
	private int seasonalityTimeSeriers;

	// The lower and upper confidence limit.
	private double[] lowerConfLimit;
	private double[] upperConfLimit;

	// The arrays to indicate that whether correlated or not in different lags intervel.
	private int[] isCorrelated;

	/**
	 * Constructor method.
	 * 
	 * @param irreSeries
	 *            The irregular series.
	 * @param method
	 *            The method of standard error.
	 * @param level
	 *            The significance level.
	 *            @param s the seasonality of current time series.
	 */
	public AutoCorrelationAnalysis(double[] irreSeries, StdErrorMethod method, double level, int s) {
		
		// s must be stored before lagK is derived from it.
		this.seasonalityTimeSeriers = s;
		removeTheMissingValue(irreSeries);
		// The max lag interval.
		lagK = Math.max(2*seasonalityTimeSeriers+1, 10);
		stdErrMethod = method;
		sigLevel = level;

	}

	/**
	 * Compute the values associated with the auto-correlation analysis, including 
	 * the k-interval auto-correlation function, lower and upper confidence
	 * limit, the standard error, estimation of the correlation or not etc.
	 */
	public void compute() {
		// Compute the standard deviation of time series and its valid count
		// numbers.
		StdDevStat stdDevStat = new StdDevStat();
		stdDevStat.compute(irregularSeries);

		// The autocorrelation works on the series with missing values already removed, so lags
		// count valid observations, not time positions.
		AutoCorrelation ac = new AutoCorrelation(lagK, sigLevel, stdErrMethod,
				stdDevStat);
		ac.compute(irregularSeries);

		// The value of auto-correlation func.
		kACFS = ac.getCorrArr();
		// The array of standard error.
		standardError = ac.getStdErrACFArr();
		// The number of arrays.
		int maxK = lagK;
		// The double standard value used to compute the confidence limits.
		double ldfStdNorm = DistributionFunctions.idfStdNorm(1. - sigLevel / 2.);

		// The main arithmetic for extracting information of auto-correlation
		// analysis.
		if (lagK > standardError.length) {
			maxK = standardError.length;
		}

		// The max lags is specified based on the none missing value series.
		lagK = ac.getMaxLags();
		
		upperConfLimit = new double[maxK];
		lowerConfLimit = new double[maxK];
		isCorrelated = new int[maxK];
		double tmpVal = 0;
		
		// A lag is flagged 1 when |ACF| / stdErr exceeds the critical value; the limits are
		// ±stdErr * critical value.
		for (int k = 0; k < maxK; k++) {			

			if (!MissingValue.isMissing(standardError[k])) {
				tmpVal = standardError[k] * ldfStdNorm;
				upperConfLimit[k] = tmpVal;
				lowerConfLimit[k] = -tmpVal;
				
				
				if(!MissingValue.isMissing(kACFS[k])){
					
					double temp = Math.abs(kACFS[k]) / standardError[k];

					if (temp > ldfStdNorm)
						isCorrelated[k] = 1;
					else
						isCorrelated[k] = 0;
				}
				else{
					isCorrelated[k] = 0;
				}
					
			} else {
				// isCorrelated stays at its default of 0 when the standard error is missing.
				upperConfLimit[k] = MissingValue.getMissing();
				lowerConfLimit[k] = MissingValue.getMissing();
			}

		}
	}

	/**
	 * Remove the missing value within the original irregular series.
	 * 
	 * @param arr
	 *            The irregular series with missing value.
	 */
	private void removeTheMissingValue(final double[] arr) {

		// The order of the remaining values is preserved, so removing missing values shifts later
		// observations to earlier lags.
		List<Double> list = new ArrayList<Double>();

		for (int i = 0; i < arr.length; i++) {
			if (!MissingValue.isMissing(arr[i])) {
				list.add(arr[i]);
			}
		}

		irregularSeries = transferListToArrayForDouble(list);
	}

	/**
	 * Return the upper confidence limit.
	 * 
	 * @return The up-limits of arrays.
	 */
	public double[] getUpperConfLimit() {
		return upperConfLimit;
	}

	/**
	 * Return the lower confidence limit.
	 * 
	 * @return The low-limits of arrays.
	 */
	public double[] getLowerConfLimit() {
		return lowerConfLimit;
	}

	/**
	 * Return the max lag in auto-correlation function.
	 * 
	 * @return The max lag number.
	 */
	public int getMaxLagK() {
		return lagK;
	}

	/**
	 * Return the values of auto-correlation function.
	 * 
	 * @return The arrays of values of auto-correlation function.
	 */
	public double[] getValuesACF() {
		return kACFS;
	}

	/**
	 * Return the standard error.
	 * 
	 * @return The standard error.
	 */
	public double[] getStdError() {
		return standardError;
	}

	/**
	 * Return the standard error method.
	 * 
	 * @return The indicator of standard error method.
	 */
	public StdErrorMethod getStdErrorMethod() {
		return stdErrMethod;
	}

	/**
	 * Return the autocorrelation function correlated or not.
	 * 
	 * @return the switch.
	 */
	public int[] isCorrelated() {
		return isCorrelated;
	}

	/**
	 * Transfer the input list to arrays.
	 * 
	 * @param list
	 *            The list of elements.
	 * @return The arrays.
	 */
	private double[] transferListToArrayForDouble(List<Double> list) {
		double[] array = new double[list.size()];

		for (int i = 0; i < list.size(); i++) {
			array[i] = list.get(i);
		}

		return array;
	}

	/**
	 * Nothing is written, and readObject returns null, so no state survives a round trip.
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		return null;
	}
	

}
