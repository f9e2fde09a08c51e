package com.qualara.ac.tse.statistics.impl.autounivariate;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.math.MissingValue;
import com.qualara.math.statistics.InterpolationAlgorithms;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps each aspect of a series onto a score between the inner scores 0 and 1 by monotone cubic
 * interpolation. The overall score is their equal-weight mean.
 */
public class InterestingnessScore implements ACSerializable {

	/**
	 * Serial no.
	 */
	private static final long serialVersionUID = -1277671620669719377L;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	/**
	 * The interestingness score for the series.
	 * 
	 */
	private double interOfTrend, interOfTP, interOfSeason, interOfOutlier,
			interOfLargerVar, interOverallScore;
	
	/**
	 * The values contained in this class.
	 */
	private double timeCorr, effectSize, grandVar;
	private double[] relativeChange, conditionOutliers, sLargerVar;
	private boolean hasTurningPoint, hasSeasonalPatt, hasOutlier,
			hasSignificantLar;

	/**
	 * The interestingness thresholds of each aspect and the inner scores
	 * they map to.
	 * 
	 */
	private List<Double> iOverallTrendIT, iTurningPointIT, iSeasonalPattIT,
			iOutliersIT, iSignificantIT, innerScores;

	/**
	 * Constructor. Sets up the interestingness thresholds and stores the
	 * values used in the interestingness computation.
	 */
	public InterestingnessScore(double timeC, double relativeChan[],
			boolean hasSeasonal, double es, boolean hasOut,
			double[] outlier, boolean hasTp, double k, boolean hasSig,
			double[] sigL, double granV) {

		// Interestingness thresholds of the overall trend.
		iOverallTrendIT = new ArrayList<Double>();
		// Each threshold list is paired index by index with innerScores (0, 0.33, 0.67, 1), so
		// every list needs exactly four ascending knots.
		iOverallTrendIT.add(0.0);
		iOverallTrendIT.add(0.2);
		iOverallTrendIT.add(0.6);
		iOverallTrendIT.add(1.0);

		// Interestingness thresholds of the seasonal effect size.
		iSeasonalPattIT = new ArrayList<Double>();
		iSeasonalPattIT.add(0.0);
		iSeasonalPattIT.add(0.04);
		iSeasonalPattIT.add(0.36);
		iSeasonalPattIT.add(1.0);

		// Interestingness thresholds of the outliers.
		iOutliersIT = new ArrayList<Double>();
		iOutliersIT.add(0.0);
		iOutliersIT.add(2.0);
		iOutliersIT.add(3.0);
		// The last knot is infinite, so there is no finite upper bound for outlier values.
		iOutliersIT.add(Double.POSITIVE_INFINITY);

		// Interestingness thresholds of the ratio of a significantly larger
		// variance to the grand variance.
		iSignificantIT = new ArrayList<Double>();
		iSignificantIT.add(1.0);
		iSignificantIT.add(1.5);
		iSignificantIT.add(2.0);
		iSignificantIT.add(Double.POSITIVE_INFINITY);

		innerScores = new ArrayList<Double>();
		innerScores.add(0.);
		innerScores.add(0.33);
		innerScores.add(0.67);
		innerScores.add(1.0);

		// Initializing the values for the interestingness computation.
		timeCorr = timeC;
		relativeChange = relativeChan;
		effectSize = es;
		hasSeasonalPatt = hasSeasonal;
		hasOutlier = hasOut;
		conditionOutliers = outlier;
		hasTurningPoint = hasTp;
		hasSignificantLar = hasSig;
		sLargerVar = sigL;
		grandVar = granV;

		// Interestingness thresholds of the relative change at turning points,
		// k percent and 2k percent.
		iTurningPointIT = new ArrayList<Double>();
		iTurningPointIT.add(0.0);
		// The knots scale with k. For k = 5 they are 0, 0.05, 0.10, infinity.
		iTurningPointIT.add(k / 100.0);
		iTurningPointIT.add(2 * k / 100.0);
		iTurningPointIT.add(Double.POSITIVE_INFINITY);
	}

	/**
	 * The computation of interestingness score for each of aspect.
	 */
	public void compute() {

		interOfTrend = computeInterForTrend();
		interOfTP = computeInterForTP();
		interOfSeason = computeInterForSeasonal();
		interOfOutlier = computeInterForOutlier();
		interOfLargerVar = computeInterForLargerVar();

		double sum = interOfTrend + interOfTP + interOfSeason + interOfOutlier
				+ interOfLargerVar;

		// Each of the five aspects is weighted 0.2. An aspect that is absent or missing
		// contributes 0 and lowers the overall score.
		interOverallScore = 0.2 * sum;
	}

	/**
	 * Compute the interestingness score for overall trend.
	 * 
	 * @return The computed interestingness score for trend.
	 */
	private double computeInterForTrend() {

		// The sign of timeCorr is dropped, so rising and falling trends score the same.
		return InterpolationAlgorithms.monotoneCubicInterpolation(
				iOverallTrendIT, innerScores, Math.abs(timeCorr));
	}

	/**
	 * Compute the interestingness score for turning point.
	 * 
	 * @return The computed interestingness score for turning point.
	 */
	private double computeInterForTP() {

		if (hasTurningPoint) {
			return InterpolationAlgorithms.monotoneCubicInterpolation(
					iTurningPointIT, innerScores, maxValueForArr(relativeChange));
		} else
			return 0;
	}

	/**
	 * Compute the interestingness score for seasonal pattern.
	 * 
	 * @return The computed interestingness score for seasonal pattern.
	 */
	private double computeInterForSeasonal() {

		if (hasSeasonalPatt) {
			if (!MissingValue.isMissing(effectSize)) {
				return InterpolationAlgorithms.monotoneCubicInterpolation(
						iSeasonalPattIT, innerScores, effectSize);
			} else
				return 0;
		} else
			return 0;

	}

	/**
	 * Compute the interestingness score for outliers.
	 * 
	 * @return The computed interestingness score for outliers.
	 */
	private double computeInterForOutlier() {

		// The implementation of interpolation.
		if (hasOutlier) {

			return InterpolationAlgorithms.monotoneCubicInterpolation(
					iOutliersIT, innerScores, maxValueForArr(conditionOutliers));
		} else
			return 0;
	}

	/**
	 * Compute the interestingness score for larger variance.
	 * 
	 * @return The computed interestingness score for larger variance.
	 */
	private double computeInterForLargerVar() {
		if (hasSignificantLar) {

			if (!MissingValue.isMissing(grandVar)) {
				double x = 0.;
				double max = maxValueForArr(sLargerVar);
				// A grandVar of zero yields Infinity or NaN by Java division before interpolation.
				x = max / grandVar;
				return InterpolationAlgorithms.monotoneCubicInterpolation(
						iSignificantIT, innerScores, x);
			} else
				return 0;
		} else
			return 0;
	}

	/**
	 * Compute the maximum value for an array.
	 * 
	 * @param arr
	 *            The array whose maximum value is to compute.
	 * @return The maximum value of the array.
	 */
	private double maxValueForArr(double[] arr) {
		// Returns the largest non-missing value, or 0 if every entry is missing. An empty array
		// throws ArrayIndexOutOfBoundsException at arr[0].
		double max = 0.;
		int startIndex = 1;

		if (!MissingValue.isMissing(arr[0])) {
			max = arr[0];
		}

		for (int i = 0; i < arr.length; i++) {
			if (!MissingValue.isMissing(arr[i])) {
				max = arr[i];
				startIndex = i + 1;
				break;
			}

		}

		// The scan starts just after the first non-missing value, which seeds max.
		for (int i = startIndex; i < arr.length; i++) {
			if (!MissingValue.isMissing(arr[i]) && max < arr[i]) {
				max = arr[i];
			}
		}
		return max;
	}

	/**
	 * Return the interestingness score for overall trend.
	 * 
	 * @return The interestingness score for overall trend.
	 */
	public double getInterOfTrend() {
		return interOfTrend;
	}

	/**
	 * Return the interestingness score for turning point.
	 * 
	 * @return The interestingness score for turning point.
	 */
	public double getInterOfTP() {
		return interOfTP;
	}

	/**
	 * Return the interestingness score for seasonal pattern.
	 * 
	 * @return The interestingness score for seasonal pattern.
	 */
	public double getInterOfSeason() {
		return interOfSeason;
	}

	/**
	 * Return the interestingness score for outliers.
	 * 
	 * @return The interestingness score for outliers.
	 */
	public double getInterOfOutiler() {
		return interOfOutlier;
	}

	/**
	 * Return the interestingness score for larger variance.
	 * 
	 * @return The interestingness score for larger variance.
	 */
	public double getInterOfLargerVar() {
		return interOfLargerVar;
	}

	/**
	 * Return the interestingness score for overall interestingness.
	 * 
	 * @return The interestingness score for overall interestingness.
	 */
	public double getInterOverallScore() {
		return interOverallScore;
	}

	/**
	 * Nothing is written, and readObject returns null, so scores do not survive serialization.
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		return null;
	}
}
