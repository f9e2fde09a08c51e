package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.actimeseries.meta.SeriesID;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.statistics.BivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 *  This class is used to calculate the cross-correlation function (CCF) of time series statistics
 *
 */
public class CrossCorrelation implements BivariateStatistics {

	public String copyright() {
		return "Copyright Example Corp. 2011";
	}

	private static final long serialVersionUID = -3511023738892136798L;
	
	/**
	 * The <tt>StdDevStat</tt> of first input series
	 */
	protected transient StdDevStat stdDevStatX;
	
	/**
	 * The <tt>StdDevStat</tt> of second input series
	 */
	protected transient StdDevStat stdDevStatY;

	/**
	 * Lag length of the CCF
	 */
	protected int lagK;
	
	/**
	 * Confidence level
	 */
	protected transient double sigLevel;

	/**
	 * Input Series ID 1
	 */
	protected SeriesID serieID1;
	
	/**
	 * Input Series ID 2
	 */
	protected SeriesID serieID2;
	
	/**
	 * Array of cross correlation coefficient at each lag K
	 */
	protected double[] crossCorrArr = null; //crossCorrArr[2*lagK+1]:Cross-correlation at each lag K

	/**
	 * Array of cross correlation coefficient at each lag K. Store absolute value.
	 */
	protected double[] crossCorrArrAbs = null; //crossCorrArrAbs[2*lagK+1]:Absolute cross-correlation at each lag K

	/**
	 *  Array of std errors of the cross-correlation coefficient at each lag K
	 */
	protected double[] stdErrCCFArr = null; //stdErrCCFArr[2*lagK+1]:Std errors of the Cross-correlation function at each lag K

	/**
	 * Confidence Interval Cross Correlation Function
	 */
	protected ConfidenceIntervalStat confInvCCF; //Confidence Interval Cross Correlation Function

	/**
	 * Strength value of this relationship
	 */
	protected double strength; //Strength value of this relationship

	/**
	 * Lag where M is the lag or leading position where the maximum CCF value
     * occurs between series X and Y.
	 */
	protected int maxLagK;

	/**
	 * Constructor for this class. It is used for deserialization.
	 */
	public CrossCorrelation()
	{
	}
	
	/**
	 * Constructor for this class.
	 * @param lagK Lag length of the CCF.
	 * @param sigLevel Confidence level
	 * @param serieID1 <tt>SeriesID</tt> of first time series.
	 * @param serieID2 <tt>SeriesID</tt> of second time series.
	 * @param stdDevStat1 The <tt>StdDevStat</tt> of first series.
	 * @param stdDevStat2 The <tt>StdDevStat</tt> of second series.
	 */
	public CrossCorrelation(int lagK, double sigLevel, SeriesID serieID1, SeriesID serieID2, 
			StdDevStat stdDevStat1, StdDevStat stdDevStat2) {
		super();
		this.lagK = lagK;
		this.sigLevel = sigLevel;
		this.serieID1 = serieID1;
		this.serieID2 = serieID2;
		this.stdDevStatX = stdDevStat1;
		this.stdDevStatY = stdDevStat2;
	}

	/**
	 * {@inheritDoc} 
	 */
	public void writeObject(DataOutput dataOutput) throws IOException {
		// Field order must match readObject. The transient StdDevStat fields and sigLevel are not
		// written, and neither is crossCorrArrAbs, so a deserialized instance cannot call compute
		// again.
		ACSerializationUtils.writeObject(SeriesID.class, serieID1, dataOutput);
		ACSerializationUtils.writeObject(SeriesID.class, serieID2, dataOutput);
		ACSerializationUtils.writeDoubleArray(crossCorrArr, dataOutput);
		ACSerializationUtils.writeDoubleArray(stdErrCCFArr, dataOutput);
		ACSerializationUtils.writeObject(ConfidenceIntervalStat.class, confInvCCF, dataOutput);
		dataOutput.writeDouble(strength);
		dataOutput.writeInt(maxLagK);
		dataOutput.writeInt(lagK);
	}

	/**
	 * {@inheritDoc} 
	 */
	public Object readObject(DataInput dataInput) throws IOException {
		// Reads in writeObject order. stdDevStatX, stdDevStatY, sigLevel and crossCorrArrAbs stay
		// at their defaults after this.
		serieID1 = ACSerializationUtils.readObject(SeriesID.class, dataInput);
		serieID2 = ACSerializationUtils.readObject(SeriesID.class, dataInput);
		crossCorrArr = ACSerializationUtils.readDoubleArray(dataInput);
		stdErrCCFArr= ACSerializationUtils.readDoubleArray(dataInput);
		confInvCCF = ACSerializationUtils.readObject(ConfidenceIntervalStat.class, dataInput);
		strength= dataInput.readDouble();
		maxLagK = dataInput.readInt();
		lagK = dataInput.readInt();
		return this; 
	}
	
	/**
	 * Compute out cross correlation value.
	 * @param serieAValues The first input value array.
	 * 
     * @param serieBValues The second input value array.
	 */
	public void compute(double[] serieAValues, double[] serieBValues)
	{
		int len = 0;

		double meanX, meanY;
		double sdX, sdY;

		// Series of different length: recompute the statistics of the longer one over the common length
		if (serieAValues.length != serieBValues.length) {
			if (serieAValues.length > serieBValues.length) {
				len = serieBValues.length;
				double[] values=new double[len];
				for(int i=0;i<len;i++) {
					values[i]=serieAValues[i];
				}
				StdDevStat stdDevStat = new StdDevStat();
				stdDevStat.compute(values);
				meanX = stdDevStat.getMean();
				sdX = stdDevStat.getStdDev();
				meanY = stdDevStatY.getMean();
				sdY = stdDevStatY.getStdDev();			
			} else {
				len = serieAValues.length;
				meanX = stdDevStatX.getMean();
				sdX = stdDevStatX.getStdDev();				
				double[] values=new double[len];
				for(int i=0;i< len;i++){
					values[i]=serieBValues[i];
				}
				StdDevStat stdDevStat = new StdDevStat();
				stdDevStat.compute(values);
				meanY = stdDevStat.getMean();
				sdY = stdDevStat.getStdDev();		
			}
		} else {
			meanX = stdDevStatX.getMean();
			sdX = stdDevStatX.getStdDev();
			meanY = stdDevStatY.getMean();
			sdY = stdDevStatY.getStdDev();
			len = serieAValues.length;
		}
		
		// A lag can be at most len-1, since larger shifts leave no overlapping points. For
		// example, len 10 with lagK 15 is clamped to 9 and a warning is sent.
		if (lagK > len - 1) {
			lagK = len - 1;
			TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_MAX_LAG);
		}
		// A zero lag, whether given or clamped from len 1, is rejected with an exception.
		if (lagK == 0) {
			throw new ACException("Invalid max lag.", Messages.INVALID_MAX_LAG);
		}
		
		// When a deviation is missing, the arrays, the confidence interval and strength keep their
		// earlier values, which may be null.
		if (MissingValue.isMissing(sdX) || MissingValue.isMissing(sdY)) {
			TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_STANDARD_DEVIATION);
		} else {
			crossCorrArr = new double[2*lagK+1];
			stdErrCCFArr = new double[2*lagK+1];
			crossCorrArrAbs = new double[2*lagK+1];

			// A constant series has zero deviation and so no correlation. Every lag is marked
			// missing, so strength becomes missing too.
			if (sdX == 0 || sdY == 0) {
				Arrays.fill(crossCorrArr, MissingValue.getMissing());
				Arrays.fill(crossCorrArrAbs, MissingValue.getMissing());
			} else {
				// Shared normaliser 1/(sdX*sdY*(n-1)). Every lag divides by the full len-1, not by
				// its own overlap count.
				double divTmp = 1 / (sdX * sdY * (len - 1));
				
				double sum;
				int t;
				// Array index lagK+k maps lag -lagK..lagK onto 0..2*lagK. For example, with lagK
				// 3, lag -3 is index 0 and lag 0 is index 3.
				for (int k = -lagK; k <= lagK; k++) {
					sum = 0;
					// For a negative k, X is shifted forward (X[t-k] is paired with Y[t]). For k
					// of zero or more, Y is shifted (X[t] with Y[t+k]). Pairs with a missing value
					// on either side are skipped rather than counted as zero.
					if (k < 0) {
						for (t = 0; t < len + k; t++) {
							if (!MissingValue.isMissing(serieAValues[t -k]) && !MissingValue.isMissing(serieBValues[t])) {
								sum += (serieAValues[t - k] - meanX) * (serieBValues[t] - meanY);
							}
						}
					} else {
						for (t = 0; t < len - k; t++) {
							if (!MissingValue.isMissing(serieAValues[t]) && !MissingValue.isMissing(serieBValues[t+k])) {
								sum += (serieAValues[t] - meanX) * (serieBValues[t + k] - meanY);
							}
						}
					}

					crossCorrArr[lagK + k] = sum * divTmp; // cross-correlation coefficient at lag K
					if (!MissingValue.isMissing(crossCorrArr[lagK + k]))
						crossCorrArrAbs[lagK + k] = Math.abs(sum * divTmp); // absolute value of cross-correlation coefficient at lag K
					else
						crossCorrArrAbs[lagK + k] = MissingValue.getMissing();
				}
			}
			for (int k = -lagK; k <= lagK; k++) {
				// Standard error 1/sqrt(n-|k|) uses the overlap length. For example, n 100 at lag
				// 4 gives 1/sqrt(96). It is filled even when the correlations are all missing.
				stdErrCCFArr[k + lagK] = 1 / Math.sqrt(len - Math.abs(k)); // compute std errors of the cross correlation coefficient at lag k
			}

			confInvCCF = new ConfidenceIntervalStat(sigLevel);
			confInvCCF.compute(stdErrCCFArr);

			// Strength is the largest absolute correlation. As a side effect, maxValueForArr sets
			// maxLagK.
			strength = maxValueForArr(crossCorrArrAbs);
		}
	}

	/**
	 * Returns the largest non-missing value in arr and stores its lag offset (index minus lagK) in
	 * maxLagK. Ties keep the earliest index. If all values are missing, the result is missing and
	 * maxLagK is left unchanged.
	 */
	private double maxValueForArr(double[] arr) {
		double max = 0;
		
		boolean isFullMissingValue = true;
		int startIndex = 0;
		for (int i = 0; i < arr.length; i++) {
			if (MissingValue.isMissing(arr[i]))
				continue;
			max = arr[i];
			maxLagK = i;
			startIndex = i + 1;
			isFullMissingValue = false;
			break;
		}

		if (isFullMissingValue) {
			return MissingValue.getMissing();
		}

		if (startIndex < arr.length) {
			for (int idx = startIndex; idx < arr.length; idx++) {
				if (!MissingValue.isMissing(arr[idx]) && max < arr[idx]) {
					max = arr[idx];
					maxLagK = idx;
				}
			}
		} else if (startIndex > arr.length){
			return MissingValue.getMissing();
		}
		
		// Turns the array index back into a signed lag. For example, index 0 with lagK 3 gives lag
		// -3.
		maxLagK = maxLagK - lagK;
		
		return max;
	}
	
	/**
	 * Get <tt>SeriesID</tt> of the first series
	 * @return <tt>SeriesID</tt> the series ID
	 */
	public SeriesID getSerieID1() {
		return serieID1;
	}

	/**	
	 * Get <tt>SeriesID</tt> of the second series
	 * @return <tt>SeriesID</tt> the series ID
	 */
	public SeriesID getSerieID2() {
		return serieID2;
	}

	/**
	 * Get the cross correlation value.
	 * @return Array of cross correlation coefficient at each lag.
	 */
	public double[] getCrossCorrArr() {
		return crossCorrArr;
	}

	/**
	 *  Get the standard error of cross-correlation function.
	 * @return Array of std errors of the cross-correlation coefficient at each lag
	 */
	public double[] getStdErrCCFArr() {
		return stdErrCCFArr;
	}

	/**
	 * Get Confidence Interval Cross Correlation Function object.
	 * @return Confidence Interval Cross Correlation Function
	 */
	public ConfidenceIntervalStat getConfInvCCF() {
		return confInvCCF;
	}

	/**
	 * Get cross correlation strength value.
	 * @return The strength value
	 */
	public double getStrength() {
		return strength;
	}

	/**
	 * Max lag in cross Correlated.
	 * @return Lag where M is the lag or leading position 
	 * where the maximum CCF value occurs between series X and Y.
	 */
	public Integer getMaxLagK() {
		return maxLagK;
	}

	/**
	 * Lag length of the CCF
	 * @return Lag length
	 */
	public int getLagK() {
		return lagK;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Covers the same fields as equals. lagK, strength and maxLagK are not compared.
		result = prime * result
				+ ((confInvCCF == null) ? 0 : confInvCCF.hashCode());
		result = prime * result + Arrays.hashCode(crossCorrArr);
		result = prime * result + ((serieID1 == null) ? 0 : serieID1.hashCode());
		result = prime * result + ((serieID2 == null) ? 0 : serieID2.hashCode());
		result = prime * result + Arrays.hashCode(stdErrCCFArr);
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CrossCorrelation other = (CrossCorrelation) obj;
		if (confInvCCF == null) {
			if (other.confInvCCF != null)
				return false;
		} else if (!confInvCCF.equals(other.confInvCCF))
			return false;
		if (!Arrays.equals(crossCorrArr, other.crossCorrArr))
			return false;
		if (serieID1 == null) {
			if (other.serieID1 != null)
				return false;
		} else if (!serieID1.equals(other.serieID1))
			return false;
		if (serieID2 == null) {
			if (other.serieID2 != null)
				return false;
		} else if (!serieID2.equals(other.serieID2))
			return false;
		if (!Arrays.equals(stdErrCCFArr, other.stdErrCCFArr))
			return false;
		return true;
	}	
}
