package com.qualara.ac.tse.statistics.impl.autounivariate;

import com.qualara.ac.acbase.ACUtils;
import com.qualara.math.MissingValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Module assesses the trend of a series and finds its turning points.
 */
public class TSTrendCycle {
	public String copyright()
	{
		return "Copyright IBM Corp. 2011";
	}


	double timeCorr = 0.0;
	double[] tsData = null;

	int startPos = 0;
	int endPos = -1;

	int windowSize = 5;

	double k = 0.2;
	int k1 = windowSize;
	int k2 = windowSize;

	// the output of this module
	int[] turningPoints = null;
	double[] relatChanges = null;
	int[] duraionChanges = null;

	/**
	 * A k1 or k2 of zero means "not given" and falls back to windowSize, so callers can pass 0 to
	 * use the window size for either pruning distance.
	 */
	public TSTrendCycle(double[] ts, int windowSize, double k, int k1, int k2) {
		this.tsData = ts; // may contain the missing values
		this.windowSize = windowSize;
		this.k = k;
		this.k1 = k1;
		this.k2 = k2;

		if (this.k1 == 0) {
			this.k1 = this.windowSize;
		}
		if (this.k2 == 0) {
			this.k2 = this.windowSize;
		}
	}

	/**
	 * Order matters: computeTimeCorr sets startPos and endPos, which findTurningPoints reads.
	 */
	public void compute() {
		computeTimeCorr(tsData);
		findTurningPoints();
	}

	/**
	 * Method computes time series trend from the series
	 * @param ts the series
	 * @return correlation between the series and its time
	 */
	private double computeTimeCorr(double[] ts) {
		// Only the first unbroken run of non-missing values is used. If every value is missing,
		// startPos stays 0 and endPos becomes the array length.
		double tsMean = 0.0;
		double tmpSum = 0.0;
		int tsLength = ts.length;
		startPos = 0;
		endPos = tsLength;

		// find the first non missing value
		for (int i = 0; i < ts.length; i++) {
			if (!MissingValue.isMissing(ts[i])) {
				startPos = i;
				break;
			}
		}

		// find the end of the first run of non missing values
		for (int i = startPos; i < ts.length; i++) {
			if (MissingValue.isMissing(ts[i])) {
				endPos = i;
				break;
			}
			tmpSum += ts[i];
		}
		// tsLength now counts the values in the run. A run of one value divides by zero below.
		tsLength = endPos - startPos;

		// compute the tsMean
		tsMean = tmpSum / tsLength;

		// compute tsStd
		double tsStd = 0.0;
		tmpSum = 0.0;
		for (int i = startPos; i < endPos; i++) {
			tmpSum += (ts[i] - tsMean) * (ts[i] - tsMean);
		}
		tsStd = Math.sqrt(tmpSum / (tsLength - 1));

		// compute T
		double tmpVal = 0.0;
		// This is the sample standard deviation of the time index 1..L for L = tsLength. For L =
		// 5: (216/12 - 36/4 + 6/6) / 4 = 2.5, and sqrt gives about 1.58, the same as the variance
		// of 1..5.
		tmpVal = Math.sqrt((Math.pow(tsLength + 1, 3) / 12. - Math.pow(tsLength + 1,
				2) / 4. + (tsLength + 1) / 6.) / (tsLength - 1));

		// compute time trend
		timeCorr = 0;
		for (int i = startPos; i < endPos; i++) {
			timeCorr += ((ts[i] - tsMean) / tsStd)
					* ((i + 1 - (1 + tsLength) / 2.0) / tmpVal);
		}

		// Dividing the sum of standardized products by L - 1 gives the Pearson correlation between
		// the values and time, within [-1, 1].
		timeCorr = timeCorr / (tsLength - 1);
		return timeCorr;
	}

	/**
	 * Get the time series correlation
	 * @return time series correlation between series and its time
	 */
	public double getTimeCorr() {
		return timeCorr;
	}

	/**
	 * Get turning points
	 */
	public int[] getTurningPoints() {
		return turningPoints;
	}

	public double[] getRelativeChanges() {
		return relatChanges;
	}

	public int[] getDuraionChanges() {
		return duraionChanges;
	}

	private void findTurningPoints() {
		// The value assigned here, and again after each accepted point, is never read.
		int preTurningPoint = startPos;

		List<Integer> tps = new ArrayList<Integer>();
		List<Double> tpReChange = new ArrayList<Double>();
		List<Integer> tpDurChanges = new ArrayList<Integer>();

		// find all direction changes (marked as abnormal points)
		List<Integer> tpDirectChanges = new ArrayList<Integer>();
		// startPos and endPos - 1 act as anchors, so every candidate at list index i has a
		// neighbour at i - 1 and at i + 1.
		tpDirectChanges.add(startPos);
		// Both ends are skipped because isDirectionChange reads idx - 1 and idx + 1.
		for (int curPoint = startPos + 1; curPoint < endPos - 1; curPoint++) {
			if (isDirectionChange(tsData, curPoint))
				tpDirectChanges.add(curPoint);
		}
		tpDirectChanges.add(endPos - 1);

		// the first and last point are not turning points
		for (int i = 1; i < tpDirectChanges.size() - 1; i++) {
			int curDirectChangePoint = tpDirectChanges.get(i);

			// check k, k1 and k2 to prune small turing points
			if (curDirectChangePoint - tpDirectChanges.get(i - 1) >= k2
					&& tpDirectChanges.get(i + 1) - curDirectChangePoint >= k1
					&& Math.abs((tsData[curDirectChangePoint] - tsData[tpDirectChanges
							.get(i + 1)])
							/ Math.abs(tsData[curDirectChangePoint])) >= k) {
				// add this point to turning point
				tps.add(curDirectChangePoint);
				// Unlike the abs() test above, this keeps the sign, so a fall from 10 to 7 is
				// stored as -0.3.
				tpReChange
						.add((tsData[tpDirectChanges.get(i + 1)] - tsData[tpDirectChanges
								.get(i)])
								/ Math.abs(tsData[tpDirectChanges.get(i)]));
				// Duration is the number of steps to the next direction change, not to the next
				// accepted turning point.
				tpDurChanges.add(tpDirectChanges.get(i + 1)
						- tpDirectChanges.get(i));
				preTurningPoint = tpDirectChanges.get(i);
			}
		}

		// The three output arrays have equal length, and position j in each describes the same
		// turning point.
		turningPoints = ACUtils.toArray(tps);
		relatChanges = ACUtils.toDArray(tpReChange);
		duraionChanges = ACUtils.toArray(tpDurChanges);
	}

	private boolean isDirectionChange(double[] ts, int preTurningIdx, int curIdx,
			int nexTurningIdx) {
		boolean ret = false;

		double curValue = ts[curIdx];
		double preTurningValue = ts[preTurningIdx];
		double nextValue = ts[nexTurningIdx];

		if (preTurningValue - curValue <= 0.0 && curValue - preTurningValue > 0.0
				|| preTurningValue - curValue >= 0.0 && curValue - nextValue < 0.0) {
			ret = true;
		}

		return ret;
	}

	/**
	 * Check if this is a direction change
	 *
	 * @param ts the series
	 * @param idx position to check
	 * @return true if the series changes direction at idx
	 */
	private boolean isDirectionChange(double[] ts, int idx) {
		boolean ret = false;

		// True at a local peak or trough. The non-strict side means the last point of a flat
		// stretch before a rise or fall also counts.
		if (ts[idx - 1] - ts[idx] <= 0.0 && ts[idx] - ts[idx + 1] > 0.0
				|| ts[idx - 1] - ts[idx] >= 0.0 && ts[idx] - ts[idx + 1] < 0.0) {
			ret = true;
		}

		return ret;
	}

	private boolean reachEnd(int idx) {
		return idx == endPos - 1;
	}

}
