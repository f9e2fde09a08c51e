package com.qualara.ac.acmath;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.matrix.SymMatrix;
import com.qualara.math.statistics.DistributionFunctions;
import com.qualara.math.statistics.Power;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This class computes grouping of categories (high, middle, low) based on pairwise t-tests of category means,
 * and detects unusual categories using the median and the median (or mean) of the absolute deviations from the median.
 */
public class ACCategGrouping {
  /**
   * Get Copyright.
   * @return Copyright.
   */
  public String copyright() {
    return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
  }

	/**
	 * This static inner class is used in sorting and associates a double value with an int value.
	 */
	static class DIPair {
	    /**
	     * Get Copyright.
	     * @return Copyright.
	     */
	    public String copyright() {
	      return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	    }

		/**
		 * Constructor
		 * @param _first First value.
		 * @param _second Second value.
		 */
		public DIPair(double _first, int _second) {
			first = _first;
			second = _second;
		}

		public double first;
		public int second;
	}

	/**
	 * This static inner class is used in sorting and associates two double values.
	 */
	static class DDPair {
	    /**
	     * Get Copyright.
	     * @return Copyright.
	     */
	    public String copyright() {
	      return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
	    }

		/**
		 * Constructor
		 * @param _first First value.
		 * @param _second Second value.
		 */
		public DDPair(double _first, double _second) {
			first = _first;
			second = _second;
		}

		public double first;
		public double second;
	}

	/**
	 * This static inner class is used in sorting and provides the comparator
	 * for greater than.
	 */
	static class DIPairGTComparator implements Comparator<DIPair>, Serializable {
		private static final long serialVersionUID = 1765170995597985942L;

		/**
		 * @param object1 value 1
		 * @param object2 value 2
		 * @return int result
		 */
		public int compare(DIPair object1, DIPair object2) {
			// The arguments are swapped so the sort is descending.
			int cmp = Double.compare(object2.first, object1.first);
			return cmp;
		}
	}

	/**
	 * This static inner class is used in sorting and provides the comparator
	 * for less than.
	 */
	static class DDPairLTComparator implements Comparator<DDPair>, Serializable {
		private static final long serialVersionUID = 3679012614272142419L;

		/**
		 * @param object1 value 1
		 * @param object2 value 2
		 * @return int result
		 */
		public int compare(DDPair object1, DDPair object2) {
			// Ascending order of the first value. The second value travels with it unchanged.
			int cmp = Double.compare(object1.first, object2.first);
			return cmp;
		}
	}

	/**
	 * The default constructor. The sigLevel is taken to be 0.05.
	 * @param _mLMatrix    The incidence matrix with dimemsions (nCategs, nParams).
	 * @param _mCovarMatrix    The covariance matrix with dimemsions (nParams, nParams); it must be positive semi-definite.
	 * @param _emmeans     An array of y means for each category with dimemsions (nCategs).
	 * @param _categNRecs An array of sums of weights of records with valid values and belonging to each category with dimemsions (nCategs).
	 * @param _df          The degrees of freedom value.
	 */
	public ACCategGrouping(DenseRectMatrix _mLMatrix, DenseSymMatrix _mCovarMatrix, double[] _emmeans, double[] _categNRecs,
			double _df) {
		this(_mLMatrix, _mCovarMatrix, _emmeans, _categNRecs, _df, 0.05);
	}

	/**
	 * Another constructor, with sigLevel!=0.05.
	 * @param _mLMatrix    The incidence matrix with dimemsions (nCategs, nParams).
	 * @param _mCovarMatrix    The covariance matrix with dimemsions (nParams, nParams); it must be positive semi-definite.
	 * @param _emmeans     An array of y means for each category with dimemsions (nCategs).
	 * @param _categNRecs An array of sums of weights of records with valid values and belonging to each category with dimemsions (nCategs).
	 * @param _df          The degrees of freedom value.
	 * @param _sigLevel    The significance level of testing of pairwise differences between means.
	 */
	public ACCategGrouping(DenseRectMatrix _mLMatrix, DenseSymMatrix _mCovarMatrix, double[] _emmeans, double[] _categNRecs,
			double _df, double _sigLevel) {
		bModel = true;
		mLMatrix = _mLMatrix;
		mCovarMatrix = _mCovarMatrix;
		emmeans = _emmeans;
		categNRecs = _categNRecs;
		df = _df;
		alpha = _sigLevel;
		contTargetStats = null;
		nCategs = mLMatrix.getNRows();
		nParams = mLMatrix.getNCols();
		median = MissingValue.getMissing();
		mad = MissingValue.getMissing();
		meanAD = MissingValue.getMissing();
		rangeLower = MissingValue.getMissing();
		rangeUpper = MissingValue.getMissing();
	}

	/**
	 * Constructor for the case of no model (manual grouping). The sigLevel is taken to be 0.05.
	 * @param _contTargetStats    Manually accumulated statistics on target.
	 */
	public ACCategGrouping(AccumTestStats4ContTarget _contTargetStats) {
		this(_contTargetStats, 0.05);
	}

	/**
	 * Another constructor for the case of no model (manual grouping), with sigLevel!=0.05.
	 * @param _contTargetStats    Manually accumulated statistics on target.
	 * @param _sigLevel      The significance level of testing of pairwise differences between means.
	 */
	public ACCategGrouping(AccumTestStats4ContTarget _contTargetStats, double _sigLevel) {
		bModel = false;
		mLMatrix = null;
		mCovarMatrix = null;
		df = MissingValue.getMissing();
		alpha = _sigLevel;
		contTargetStats = _contTargetStats;
		nCategs = 0;
		nParams = 0;
		median = MissingValue.getMissing();
		mad = MissingValue.getMissing();
		meanAD = MissingValue.getMissing();
		rangeLower = MissingValue.getMissing();
		rangeUpper = MissingValue.getMissing();
		// The means are taken from contTargetStats when grouping is computed
		nCategs = contTargetStats.getNFactorCategs();
		categNRecs = contTargetStats.getNRecs();
	}

	/**
	 * Another constructor - for test of unequal variances.
	 * @param _variances     An array of estimated variances of the values in each category given by emmeans, with dimemsions (nCategs).
	 * @param _emmeans     An array of y means for each category with dimemsions (nCategs).
	 * @param _categNRecs An array of sums of weights of records with valid values and belonging to each category with dimemsions (nCategs).
	 * @param _sigLevel    The significance level of testing of differences between means.
	 */
	public ACCategGrouping(double[] _variances, double[] _emmeans, double[] _categNRecs, double _sigLevel) {
		bModel = false;
		variances = _variances;
		emmeans = _emmeans;
		categNRecs = _categNRecs;
		alpha = _sigLevel;
		df = MissingValue.getMissing();
		median = MissingValue.getMissing();
		mad = MissingValue.getMissing();
		meanAD = MissingValue.getMissing();
		rangeLower = MissingValue.getMissing();
		rangeUpper = MissingValue.getMissing();
		nCategs = emmeans.length;
	}

	/**
	 * computeCategGroups computes grouping of categories based on t-values and p-values.
	 */
	public void computeCategGroups() {
		// In this method, seSquare denotes the squared estimated standard error
		groupHigh.clear();
		groupLow.clear();
		groupMiddle.clear();
		tValuesHigh.clear();
		tValuesLow.clear();
		pValuesHigh.clear();
		pValuesLow.clear();

		if (nCategs == 0)
			throw new ACException(ACMessages.REGR_LMATRIX_EMPTY, new Object[0]);
		// Only the model case has matrices. The other constructors leave them null, so these
		// checks are guarded by bModel.
		if (bModel && mCovarMatrix.getNRows() != nParams)
			throw new ACException(ACMessages.REGR_LMATRIXN_COLS_NOT_EQUAL, new Object[0]);
		if (bModel && emmeans.length != nCategs)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
		if (categNRecs.length != nCategs)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
		if (variances != null && variances.length != emmeans.length)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
		if (variances != null && variances.length != categNRecs.length)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);

		// Without a model and without variances the means are taken from contTargetStats.
		double[] arrayMeans = null;
		if (!bModel && variances == null)
			arrayMeans = contTargetStats.getTargetMeans();
		else
			arrayMeans = emmeans;

		// Collect the means of non-empty categories together with their indices
		meansSorted.clear();
		meansIndices.clear();
		double totalRecs = 0.0;
		// Categories with zero or negative weight are excluded from sorting and testing, and never
		// appear in any group.
		for (int i = 0; i < categNRecs.length; i++)
			if (categNRecs[i] > 0.0) {
				// There are records
				meansSorted.add(arrayMeans[i]);
				meansIndices.add(i);
				totalRecs += categNRecs[i];
			}
		int nNonEmpty = meansSorted.size();
		if (nNonEmpty == 0)
			throw new ACException(ACMessages.REGR_NO_VALID_RECORDS_RECS4MODEL, new Object[0]);

		// Sort means in descending order, keeping the indices with them
		sortPairsDIGT(meansSorted, meansIndices);

		int iLastInHighGroup = 0;
		double seSquareLarge = 0.0;
		double seSquareSum = 0.0;
		double seSquareCurrent = 0.0;

		double[] product = new double[1];
		double coeff = 0.0;
		double nRecsLarge = 0.0;
		double nRecsCurrent = 0.0;
		double[] vWork = null;
		double comMean = 0.0;

		if (variances != null) {
			// Each category mean is tested against the record-weighted common mean
			df = totalRecs - nNonEmpty;
			// This loop runs over all categories, including empty ones. Those contribute nothing
			// because their weight is zero.
			for (int i = 0; i < nCategs; i++) {
				coeff += categNRecs[i] * variances[i];
				comMean += categNRecs[i] * emmeans[i];
			}
			comMean /= totalRecs;

			for (int i = 0; i < nNonEmpty; i++) {
				double curMean = meansSorted.get(i);
				int iCurMean = meansIndices.get(i);
				nRecsCurrent = categNRecs[iCurMean];

				// The standard error squared is the pooled variance coeff/df scaled by 1/n of this
				// category. coeff is the record-weighted sum of variances, so 1/(n*df)*coeff is
				// (sum n_i*var_i/df)/n.
				seSquareSum = 1.0 / (nRecsCurrent * df) * coeff;

				if (seSquareSum <= 0.0)
					break;

				double sigma = Math.sqrt(seSquareSum);
				double tValue = (curMean - comMean) / sigma;
				double pValue = DistributionFunctions.cdfT(tValue, df);
				if (MissingValue.isMissing(pValue))
					throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
				// One-sided upper tail: only means significantly above the common mean join the
				// high group. The loop stops at the first mean that is not, since the rest are
				// smaller.
				pValue = 1.0 - pValue;
				if (pValue <= alpha) {
					// significantly above the common mean
					groupHigh.add(iCurMean);
					tValuesHigh.add(tValue);
					pValuesHigh.add(pValue);
					iLastInHighGroup = i;
				} else
					break;
			}
		} else {
			double largeMean = meansSorted.get(0); // meansSorted is ordered in descending order
			int iLargeMean = meansIndices.get(0);
			groupHigh.add(iLargeMean);
			tValuesHigh.add(MissingValue.getMissing());
			pValuesHigh.add(MissingValue.getMissing());
			if (bModel) {
				vWork = new double[nParams];
			} else {
				// Error variance estimate from the accumulated statistics
				double ssFull = contTargetStats.getErrorSumOfSquares();
				double ssFullDF = contTargetStats.getErrorDegreesOfFreedom();
				if (ssFullDF <= 0.0)
					throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
				coeff = ssFull / ssFullDF;
				df = ssFullDF;
				nRecsLarge = categNRecs[iLargeMean];
				seSquareLarge = coeff / nRecsLarge;
			}

			// Compare each following mean with the largest one; stop at the first significant difference
			for (int i = 1; i < nNonEmpty; i++) {
				double curMean = meansSorted.get(i);
				int iCurMean = meansIndices.get(i);
				// A mean that ties the largest one joins the high group with t=0 and a one-sided p
				// of 0.5, without any test.
				if (curMean == largeMean)
				{
					groupHigh.add(iCurMean);

					tValuesHigh.add(0.0);
					pValuesHigh.add(0.5);
					iLastInHighGroup = i;
				} else {
					iCurMean = meansIndices.get(i);
					if (bModel) {
						// In the model case, the squared standard error of the difference is
						// d'*Cov*d, where d is the difference of the two L-matrix rows.
						boolean bRes = rowDiffSymRowDifTrans(mLMatrix, mCovarMatrix, iLargeMean, iCurMean, vWork, product);
						seSquareSum = product[0];
						if (!bRes)
							break;
					} else {
						nRecsCurrent = categNRecs[iCurMean];
						seSquareCurrent = coeff / nRecsCurrent;
						seSquareSum = seSquareLarge + seSquareCurrent;
					}

					// A non-positive variance of the difference makes the t-value undefined, so
					// the high group ends here and the remaining categories are left to the other
					// groups.
					if (seSquareSum <= 0.0)
						break;

					double sigma = Math.sqrt(seSquareSum);
					double tValue = (largeMean - curMean) / sigma;
					// The p-value is the one-sided tail 1-cdf(|t|), compared against alpha. A p
					// above alpha means the mean is not significantly below the largest, so it
					// stays in the high group.
					double pValue = DistributionFunctions.cdfT(Math.abs(tValue), df);
					if (MissingValue.isMissing(pValue))
						throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
					pValue = 1.0 - pValue;
					if (pValue > alpha) {
						groupHigh.add(iCurMean);

						tValuesHigh.add(tValue);
						pValuesHigh.add(pValue);
						iLastInHighGroup = i;
					} else {
						// First significant difference: high group is complete
						break;
					}
				}
			}
		}

		// If every non-empty category ended up in the high group, no low or middle group exists.
		if (iLastInHighGroup == nNonEmpty - 1)
			// Finished, the high group includes all categories
		{
			groupLow.clear();
			groupMiddle.clear();
			return;
		}

		// Construct low group
		int iSmallMean = 0;

		if (variances != null)
			for (int i = nNonEmpty - 1; i > iLastInHighGroup; i--) {
				double curMean = meansSorted.get(i);
				int iCurMean = meansIndices.get(i);

				seSquareCurrent = 0.0;
				nRecsCurrent = categNRecs[iCurMean];

				seSquareSum = 1.0 / (nRecsCurrent * df) * coeff;

				if (seSquareSum <= 0.0)
					break;

				double sigma = Math.sqrt(seSquareSum);
				double tValue = (curMean - comMean) / sigma;
				double pValue = DistributionFunctions.cdfT(Math.abs(tValue), df);
				if (MissingValue.isMissing(pValue))
					throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
				pValue = 1.0 - pValue;
				if (pValue <= alpha) {
					// Inserting at the front keeps the low group and its t and p lists in
					// descending-mean order, matching the high group.
					groupLow.add(0, iCurMean);
					tValuesLow.add(0, tValue);
					pValuesLow.add(0, pValue);
				} else
					break;
			}
		else {
			double smallMean = meansSorted.get(nNonEmpty - 1); // meansSorted is ordered in descending order
			iSmallMean = meansIndices.get(nNonEmpty - 1); // original category index of the smallest mean
			groupLow.add(iSmallMean);
			tValuesLow.add(MissingValue.getMissing());
			pValuesLow.add(MissingValue.getMissing());
			double nRecsLow = categNRecs[iSmallMean];
			// In the model case coeff is still 0 here, so seSquareLow is used only by the branch
			// without a model.
			double seSquareLow = coeff / nRecsLow;

			// Compare the remaining means, going upwards, with the smallest one; stop at the first significant difference
			for (int i = nNonEmpty - 2; i > iLastInHighGroup; i--) {
				double curMean = meansSorted.get(i);
				int iCurMean = meansIndices.get(i);
				seSquareCurrent = 0.0;
				// A tie with the smallest mean joins the low group with t=0 and p=0.5, matching
				// the high-group tie handling.
				if (curMean == smallMean) {
					groupLow.add(0, iCurMean);
					tValuesLow.add(0, 0.0);
					pValuesLow.add(0, 0.5);
				} else {
					if (bModel) {
						// The argument order is current minus smallest, so tValue is non-negative.
						boolean bRes = rowDiffSymRowDifTrans(mLMatrix, mCovarMatrix, iCurMean, iSmallMean, vWork, product);
						seSquareSum = product[0];
						if (!bRes)
							break;
					} else {
						nRecsCurrent = categNRecs[iCurMean];
						seSquareCurrent = coeff / nRecsCurrent;
						seSquareSum = seSquareLow + seSquareCurrent;
					}

					if (seSquareSum <= 0.0)
						break;

					double sigma = Math.sqrt(seSquareSum);
					double tValue = (curMean - smallMean) / sigma;
					double pValue = DistributionFunctions.cdfT(Math.abs(tValue), df);
					if (MissingValue.isMissing(pValue))
						throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
					pValue = 1.0 - pValue;
					if (pValue > alpha) {
						groupLow.add(0, iCurMean);
						tValuesLow.add(0, tValue);
						pValuesLow.add(0, pValue);
					} else
						// First significant difference: low group is complete
						break;
				}
			}
		}

		int nHigh = groupHigh.size();
		int nLow = groupLow.size();
		
		if (nHigh + nLow == nNonEmpty) {
			groupMiddle.clear();
			return;
		}

		// The middle group consists of the categories between the high and the low groups
		int nMiddle = nNonEmpty - nHigh - nLow;

		int i, iCurMean;
		for (i = 0; i < nMiddle; i++) {
			iCurMean = meansIndices.get(nHigh + i);
			groupMiddle.add(iCurMean);
		}
	}

	/**
	 * If grouping is not yet done, calls computeCategGroups.
	 * @param alHigh group High
	 * @param alLow group Low
	 * @param alMiddle group Middle
	 */
	public void getCategGroups(ArrayList<Integer> alHigh, ArrayList<Integer> alLow, ArrayList<Integer> alMiddle) {
		// An empty high group is used as the "not computed yet" marker. A successful computation
		// always adds at least one category or throws.
		if (groupHigh.isEmpty())
			computeCategGroups();
		
		alHigh.clear();
		alLow.clear();
		alMiddle.clear();
		alHigh.addAll(groupHigh);
		alLow.addAll(groupLow);
		alMiddle.addAll(groupMiddle);
	}

	/**
	 * getUnusualCategs gets unusual categories of the high and low groups.
	 * A category is unusual when its mean lies outside median +/- kC1 * mad, where median and mad
	 * are weighted by the category record counts; if mad is zero, the weighted mean of the absolute
	 * deviations with kC2 is used instead.
	 * @param alUnusualHigh unusual high
	 * @param alUnusualLow unusual low
	 */
	public void getUnusualCategs(ArrayList<Integer> alUnusualHigh, ArrayList<Integer> alUnusualLow) {
		// These are cutoff multipliers on the spread. kC2 applies to the mean absolute deviation
		// when the median absolute deviation is zero.
		double kC1 = 4.4478;
		double kC2 = 3.759942;

		// Relies on meansSorted, meansIndices and the group lists filled by computeCategGroups.
		// With an empty meansSorted this throws.
		int nNonEmpty = meansSorted.size();
		int nHigh = groupHigh.size();
		int nLow = groupLow.size();
		int nMiddle = groupMiddle.size();

		if (categNRecs.length == 0)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
		if (categNRecs.length != nCategs)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);

		if (nNonEmpty == 0)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);

		boolean bOK = true;
		double median = 0.0;

		double[] AbsDev = new double[nNonEmpty];

		double mad = 0.0;

		// Weights in the order of the sorted means
		double[] NRecs = new double[nNonEmpty];
		// Weights are reordered to follow the sorted means, so NRecs[i] pairs with meansSorted[i].
		for (int i = 0; i < nNonEmpty; i++)
			NRecs[i] = categNRecs[meansIndices.get(i)];

		double meanAD = 0.0;
		double rangeLower;
		double rangeUpper;

		double[] meansSorted=new double[this.meansSorted.size()];
		for (int i=0;i<meansSorted.length;++i)
			meansSorted[i]=this.meansSorted.get(i);
		median = computeMedian(meansSorted, NRecs);

		if (bOK) {
			for (int i = 0; i < nNonEmpty; i++)
				AbsDev[i] = Math.abs(meansSorted[i] - median);
			mad = computeMedian(AbsDev, NRecs);
		}

		if (!bOK)
			throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);

		// A zero median absolute deviation would collapse the range onto the median. At least half
		// the weight sits exactly at the median, so the weighted mean of absolute deviations is
		// used instead.
		if (Math.abs(mad) <= computeTol) {
			// mad is zero: use the weighted mean of the absolute deviations
			double sumW = 0.0;
			for (int i = 0; i < nNonEmpty; i++) {
				meanAD += AbsDev[i] * NRecs[i];
				sumW += NRecs[i];
			}

			bOK = sumW > 0.0;
			if (!bOK)
				throw new ACException(ACMessages.REGR_INTERNAL_ERROR, new Object[0]);
			meanAD /= sumW;

			rangeLower = median - kC2 * meanAD;
			rangeUpper = median + kC2 * meanAD;
		} else {
			rangeLower = median - kC1 * mad;
			rangeUpper = median + kC1 * mad;
		}

		// compute unusual values
		alUnusualHigh.clear();
		alUnusualLow.clear();
		// The high group occupies the first nHigh positions of the sorted means, so index i maps
		// directly.
		for (int i = 0; i < nHigh; i++) {
			double mean = this.meansSorted.get(i);
			if (mean > rangeUpper)
				alUnusualHigh.add(meansIndices.get(i));
		}
		for (int i = 0; i < nLow; i++) {
			// The low group occupies the last nLow positions, after the high and middle groups.
			int iLow = nHigh + nMiddle + i;
			double mean = this.meansSorted.get(iLow);
			if (mean < rangeLower)
				alUnusualLow.add(meansIndices.get(iLow));
		}

		// The results are stored only after both ranges are computed, so the getters stay missing
		// until a successful call.
		this.median = median;
		this.mad = mad;
		this.meanAD = meanAD;
		this.rangeLower = rangeLower;
		this.rangeUpper = rangeUpper;
	}

	/**
	 * setSignifLevel sets the significance level for grouping.
	 * @param _sigLevel    The new significance level. Range of appropriate values of alpha is subinterval (0,1).
	 * @return true if the level was accepted
	 */
	public boolean setSignifLevel(double _sigLevel) {
		// Only values strictly inside (0,1) are accepted. Any other value leaves alpha unchanged
		// and returns false.
		boolean bRes = _sigLevel > 0.0 && _sigLevel < 1.0;
		if (bRes)
			alpha = _sigLevel;
		return bRes;
	}

	/**
	 * getMedianOfMeans gets median of means of groups.
	 * @return median
	 */
	public double getMedianOfMeans() {
		return median;
	}

	/**
	 * getMedianOfAbsoluteDeviation gets median of absolute deviations.
	 * @return median of absolute deviation
	 */
	public double getMedianOfAbsoluteDeviation() {
		return mad;
	}

	/**
	 * getMeanAD gets mean of absolute deviations.
	 * @return mean AD
	 */
	public double getMeanAD() {
		return meanAD;
	}

	/**
	 * getLowBoundOfRange gets lower bound.
	 * @return lower bound
	 */
	public double getLowBoundOfRange() {
		return rangeLower;
	}

	/**
	 * getUpperBoundOfRange gets upper bound.
	 * @return upper bound
	 */
	public double getUpperBoundOfRange() {
		return rangeUpper;
	}

	/**
	 * getTValues gets array of tValues
	 * @param _tValuesHigh t High
	 * @param _tValuesLow t Low
	 */
	public void getTValues(ArrayList<Double> _tValuesHigh, ArrayList<Double> _tValuesLow) {
		_tValuesHigh.clear();
		_tValuesLow.clear();
		_tValuesHigh.addAll(tValuesHigh);
		_tValuesLow.addAll(tValuesLow);
	}

	/**
	 * getPValues gets array of p values
	 * @param _pValuesHigh p High
	 * @param _pValuesLow p Low
	 */
	public void getPValues(ArrayList<Double> _pValuesHigh, ArrayList<Double> _pValuesLow) {
		_pValuesHigh.clear();
		_pValuesLow.clear();
		_pValuesHigh.addAll(pValuesHigh);
		_pValuesLow.addAll(pValuesLow);
	}

	/**
	 * getDF gets df.
	 * @return df
	 */
	public double getDF() {
		return df;
	}

	// true when grouping is based on a model (incidence and covariance matrices)
	private boolean bModel;

	private DenseRectMatrix mLMatrix;
	private DenseSymMatrix mCovarMatrix;

	private double[] variances; // estimated variances of each category
	private double[] emmeans; // vector of estimated marginal means
	private double[] categNRecs; // sums of record weights within categories

	private double df; // degrees of freedom

	private AccumTestStats4ContTarget contTargetStats; // used when there is no model

	private int nCategs; // number of categs
	private int nParams;

	private double alpha; // comparisons-wise significance level

	private ArrayList<Double> meansSorted = new ArrayList<>();
	private ArrayList<Integer> meansIndices = new ArrayList<>();
	private ArrayList<Integer> groupHigh = new ArrayList<>();
	private ArrayList<Integer> groupLow = new ArrayList<>();
	private ArrayList<Integer> groupMiddle = new ArrayList<>();
	private ArrayList<Double> tValuesHigh = new ArrayList<>();
	private ArrayList<Double> tValuesLow = new ArrayList<>();
	private ArrayList<Double> pValuesHigh = new ArrayList<>();
	private ArrayList<Double> pValuesLow = new ArrayList<>();
	private double median;
	private double mad;
	private double meanAD;
	private double rangeLower;
	private double rangeUpper;
	double computeTol = 1e-12;

	/**
	 * Both lists must have the same length. They are reordered in place as pairs.
	 */
	static void sortPairsDIGT(ArrayList<Double> alDbl, ArrayList<Integer> alInt) {
		int nVals = alDbl.size();

		// Construct a List of DIPairs
		List<DIPair> list = new ArrayList<DIPair>();
		for (int i = 0; i < nVals; i++)
			list.add(new DIPair(alDbl.get(i), alInt.get(i)));

		// Sort the DIPairs in descending order of the doubles
		Comparator<DIPair> comparator = new DIPairGTComparator();
		Collections.sort(list, comparator);
		DIPair pair;
		for (int i = 0; i < nVals; i++) {
			pair = list.get(i);
			alDbl.set(i, pair.first);
			alInt.set(i, pair.second);
		}
	}

	/**
	 * Both arrays must have the same length. They are reordered in place as pairs.
	 */
	static void sortPairsDDLT(double[] dbl1, double[] dbl2) {
		int nVals = dbl1.length;

		// Construct a List of DDPairs
		List<DDPair> list = new ArrayList<DDPair>();
		for (int i = 0; i < nVals; i++)
			list.add(new DDPair(dbl1[i], dbl2[i]));

		// Sort the DDPairs in ascending order of the first term of the pairs
		Comparator<DDPair> comparator = new DDPairLTComparator();
		Collections.sort(list, comparator);
		for (int i = 0; i < nVals; i++) {
			dbl1[i] = list.get(i).first;
			dbl2[i] = list.get(i).second;
		}
	}

	/**
	 * Computes d' * mSym * d, where d is the difference of rows iRow1 and iRow2 of mRect, without creating an additional matrix.
	 * @param mRect rectangular matrix
	 * @param mSym symmetrical matrix
	 * @param iRow1 row 1
	 * @param iRow2 row 2
	 * @param vWork work
	 * @param product product
	 * @return boolean
	 */
	private boolean rowDiffSymRowDifTrans(DenseRectMatrix mRect, SymMatrix mSym, int iRow1, int iRow2, double[] vWork, double[] product) {
		// Get dimensions of mRect
		int nRows = mRect.getNRows();
		int nCols = mRect.getNCols();
		// Returns false without touching product when the dimensions disagree or a row index is
		// out of range. Callers then end the group at that point.
		boolean bRes = mSym.getNRows() == nCols && vWork.length >= nCols && iRow1 >= 0 && iRow1 < nRows && iRow2 >= 0
				&& iRow2 < nRows;
		if (bRes) {
			double[] vRect = mRect.getMatrix();
			// Fill vWork with mRect[iRow1][] - mRect[iRow2][]
			int start1 = nCols * iRow1;
			int start2 = nCols * iRow2;
			for (int i = 0; i < nCols; i++)
				vWork[i] = vRect[start1++] - vRect[start2++];
			// product = vec' * mSym * vec
			product[0] = mSym.computeVSV(vWork);
		}
		return bRes;
	}

	// Computes the weighted median; returns missing for invalid input
	private double computeMedian(double[] values, double[] weights) {
		double median = MissingValue.getMissing();

		if (values == null || weights == null)
			return median;

		int n = values.length;

		boolean bRes = n > 0 && weights.length == n;
		if (!bRes)
			return median;
		// A single value is its own median, whatever its weight.
		if (bRes && n == 1) {
			median = values[0];
			return median;
		}
		// Copy values and weights to preserve them
		double[] vCopy = new double[n];
		double[] wCopy = new double[n];
		System.arraycopy(values, 0, vCopy, 0, values.length);
		System.arraycopy(weights, 0, wCopy, 0, values.length);
		// Sort increasingly, this affects pairs
		sortPairsDDLT(vCopy, wCopy);
		double wsum = 0.0;
		int i;
		for (i = 0; i < n; i++)
			wsum += wCopy[i];
		double pwsum = 0.5 * wsum; // half of the total weight
		double cck = wsum;
		double coeff = 1.0;
		// Looking from the right, remove weights until the cumulative weight reaches half of the total
		for (i = n - 1; pwsum < cck && i != -1 && !Power.almostEqual(pwsum, cck, coeff); cck -= wCopy[i--], coeff += 1.0)
			;
		if (i == -1)
			// all weights removed, take the leftmost point
			median = vCopy[0];
		else if (i == n - 1)
			// nothing removed, take the rightmost point
			median = vCopy[n - 1];
		else if (Power.almostEqual(pwsum, cck, coeff))
			median = (vCopy[i] + vCopy[i + 1]) / 2.0;
		else
			median = vCopy[i + 1];
		return median;
	}
}
