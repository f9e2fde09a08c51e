package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.tse.base.TSEMessageService;
import com.qualara.ac.tse.i18n.Messages;
import com.qualara.ac.tse.settings.StdErrorMethod;
import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.Power;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

/**
 * This class is mainly to compute auto-correlation.
 */
public class AutoCorrelation implements UnivariateStatistics {

    public String copyright() {
        return "Copyright Example Corp. 2011";
    }
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	// std error method
	protected transient StdErrorMethod stdErrMethod;
	// std dev statistic
	protected transient StdDevStat stdDevStat;
	protected transient double sigLevel;
	// max lag
	protected transient int lagK;
	protected double[] corrArr = null; // the auto correlation arr
	protected double[] partCorrArr = null; // the partial auto correlation arr
	protected double[] stdErrACFArr = null;
	protected double stdErrPACF = 0.0;
	protected ConfidenceIntervalStat confInvACF = null;
	protected ConfidenceIntervalStat confInvPACF = null;

	/**
	 * The default constructor, only for serialization
	 */
	public AutoCorrelation() {
		// empty
	}

	/**
	 * Constructor
	 * 
	 * @param lagK
	 * @param sigLevel
	 * @param stdErrorMethod
	 * @param stdDevStat
	 */
	public AutoCorrelation(int lagK, double sigLevel,
			StdErrorMethod stdErrorMethod, StdDevStat stdDevStat) {
		this.lagK = lagK;
		this.sigLevel = sigLevel;
		this.stdErrMethod = stdErrorMethod;
		this.stdDevStat = stdDevStat;
	}

	/**
	 * Writes the state of this object to the specified output stream
	 * 
	 * @param dataOutput
	 *            DataOutput to write to
	 * @throws IOException
	 */
    public void writeObject(DataOutput dataOutput) throws IOException {
		ACSerializationUtils.writeDoubleArray(corrArr, dataOutput);
		ACSerializationUtils.writeDoubleArray(stdErrACFArr, dataOutput);
		ACSerializationUtils.writeDoubleArray(partCorrArr, dataOutput);
		dataOutput.writeDouble(stdErrPACF);
		ACSerializationUtils.writeObject(ConfidenceIntervalStat.class,
				confInvACF, dataOutput);
		ACSerializationUtils.writeObject(ConfidenceIntervalStat.class,
				confInvPACF, dataOutput);
	}

	/**
	 * Reads the state of this object from the specified input stream
	 * 
	 * @param dataInput
	 *            DataInput to read from
	 * @return The object read
	 * @throws IOException
	 */
    @Override
    public AutoCorrelation readObject(DataInput dataInput) throws IOException {
		corrArr = ACSerializationUtils.readDoubleArray(dataInput);
		stdErrACFArr = ACSerializationUtils.readDoubleArray(dataInput);
		partCorrArr = ACSerializationUtils.readDoubleArray(dataInput);
		stdErrPACF = dataInput.readDouble();
		confInvACF = ACSerializationUtils.readObject(
				ConfidenceIntervalStat.class, dataInput);
		confInvPACF = ACSerializationUtils.readObject(
				ConfidenceIntervalStat.class, dataInput);
		return this;
	}

	/**
	 * Compute the auto-correlation in the arr.
	 *
	 * @param allValues
	 *            Input data.
	 */
	@Override
	public void compute(final double[] allValues) {
		double mean = stdDevStat.getMean();
		double sd = stdDevStat.getStdDev();
		double n = stdDevStat.getValidCount();
        // maxLags validation
		if (lagK > allValues.length - 1 ) {
             lagK = allValues.length - 1;
             TSEMessageService.getIntance().sendWarningMessage(Messages.INVALID_MAX_LAG);
		}
		// For an input of zero or one values, the clamp above gives 0, and that cannot be
		// computed.
		if (lagK == 0) {
		    throw new ACException("Invalid max lag.", Messages.INVALID_MAX_LAG);
		}

		if (MissingValue.isMissing(sd)) {
			throw new ACException("Invalid max lag.", Messages.INVALID_MAX_LAG);
		} else {
			corrArr = new double[lagK];
			stdErrACFArr = new double[lagK];
			// When sd is zero the normaliser would divide by zero, so every ACF value is set to
			// missing instead.
			if (sd == 0.0) { // all the autocorrelation is missing
				Arrays.fill(corrArr, MissingValue.getMissing());
			} else {
				// This is r_k = sum / ((n-1)·sd²), using the mean over valid values, not a per-lag
				// mean. For example, n=10 and sd=2 give 1/9/4 ≈ 0.0278.
				double divTmp = 1.0 / (n - 1.0) / Power.pow(sd, 2);
				for (int k = 1; k <= lagK; k++) {
					// Only pairs (i, i+k) inside the array are used, and pairs with a missing
					// value are skipped without changing n.
					int len = allValues.length - k;
					double sum = 0.0;
					for (int i = 0; i < len; i++) {
						// pairwise-deletion.
						if (!MissingValue.isMissing(allValues[i])
								&& !MissingValue.isMissing(allValues[i + k])) {
							sum += (allValues[i] - mean)
									* (allValues[i + k] - mean);
						}
					}
					corrArr[k - 1] = sum * divTmp;
				}
			}
			// This must run after corrArr is filled, because the Bartlett branch reads the earlier
			// lags.
			computeStdErrACF(allValues, n, sd);
			confInvACF = new ConfidenceIntervalStat(sigLevel);
			confInvACF.compute(stdErrACFArr);

			// partial auto correlation
			computPartialAutoCorrelation();
			// PACF uses the same standard error 1/√n at every lag. For example, n=25 gives 0.2.
			stdErrPACF = 1.0 / Math.sqrt(n);
			confInvPACF = new ConfidenceIntervalStat(sigLevel);
			double[] stdErrPACFArr = new double[partCorrArr.length];
			Arrays.fill(stdErrPACFArr, stdErrPACF);
			confInvPACF.compute(stdErrPACFArr);
		}
	}

	/**
     * Returns the auto correlation array.
     *
     * @return An array of doubles.
     */
	public double[] getCorrArr() {
		return corrArr;
	}

	/**
	 * Returns the partial auto correlation array.
	 *
	 * @return An array of doubles.
	 */
	public double[] getPartCorrArr() {
		return partCorrArr;
	}

	/**
	 * Returns the std error array of auto correlation.
	 *
	 * @return An array of doubles.
	 */
	public double[] getStdErrACFArr() {
		return stdErrACFArr;
	}

	/**
	 * Returns the std error of partial auto correlation.
	 *
	 * @return A double.
	 */
	public double getStdErrPACF() {
		return stdErrPACF;
	}

	/**
	 * Returns the confidence interval of auto correlation
	 *
	 * @return A ConfidenceIntervalStat.
	 */
	public ConfidenceIntervalStat getConfInvACF() {
		return confInvACF;
	}

	/**
	 * Returns the confidence interval of partial auto correlation
	 *
	 * @return A ConfidenceIntervalStat.
	 */
	public ConfidenceIntervalStat getConfInvPACF() {
		return confInvPACF;
	}

	/**
     * Returns the max lag.
     *
     * @return The max lag.
     */
	public int getMaxLags() {
		return lagK;
	}

	/**
	 * n is the count of valid values, not allValues.length. No other value of stdErrMethod fills
	 * the array, so it stays all zero.
	 */
	void computeStdErrACF(final double[] allValues, double n, double sd) {
		switch (stdErrMethod) {
		case BARTLETT_APPROXIMATION:
            if (sd > 0.0) {
                double accumR = 0.0;
                double tmp = 1.0 / Math.sqrt(n);
			    // SE_k = √((1 + 2·Σ_{j<k} r_j²)/n), so lag 1 uses only the 1. Missing r values are
			    // left out of the sum.
			    for (int i = 0; i < lagK; i++) {
					if (i > 0 && !MissingValue.isMissing(corrArr[i - 1])) {
						accumR += Power.pow(corrArr[i - 1], 2);
					}
					stdErrACFArr[i] = tmp * Math.sqrt(1.0 + 2.0 * accumR);
				}
            } else {
                Arrays.fill(stdErrACFArr, MissingValue.getMissing());
            }
			break;
		case INDEPENDENCE_MODEL:
			// This gives SE_k = √(m_k / (n(n+2))), where m_k is the number of complete pairs at
			// lag k. For example, n=10 and m=9 give √(9/120) ≈ 0.274.
			double tmp = 1.0 / Math.sqrt(n * (n + 2.0));
			for (int k = 1; k <= lagK; k++) {
				double validLen = 0.0; // the length of the valid data
                for (int j = 0; j < allValues.length - k; j++) {
                   // use pairwise deletion
                    if(!MissingValue.isMissing(allValues[j])
                            && !MissingValue.isMissing(allValues[j + k])) {
                       validLen += 1;
                    }
                }
				stdErrACFArr[k - 1] = tmp * Math.sqrt(validLen);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * This is the Durbin-Levinson recursion: the diagonal element (k,k) is the PACF at lag k+1,
	 * and row k holds the phi coefficients of order k+1.
	 */
	void computPartialAutoCorrelation() {
		partCorrArr = new double[lagK];

		// first column of the matrix is phi for lag 1. second column is phi for lag 2.
		DenseSymMatrix dSymMatrix = new DenseSymMatrix(lagK);
		dSymMatrix.setElem(0, 0, corrArr[0]);

		if (lagK >= 2) {
			// This is the lag-2 PACF, (r2 - r1²)/(1 - r1²), which is set before the loop because
			// the loop only computes diagonals from k=2 on.
			double tmpVal = (corrArr[1] - corrArr[0] * corrArr[0])
					/ (1.0 - corrArr[0] * corrArr[0]);
			dSymMatrix.setElem(1, 1, tmpVal);

			for (int k = 1; k < lagK; k++) {
				if (k > 1) {
					double sum1 = 0.0;
					double sum2 = 0.0;
					for (int j = 0; j < k; j++) {
						sum1 += dSymMatrix.getElem(k - 1, j)
								* corrArr[k - j - 1];
						sum2 += dSymMatrix.getElem(k - 1, j) * corrArr[j];
					}
					double val = (corrArr[k] - sum1) / (1.0 - sum2);
					dSymMatrix.setElem(k, k, val);
				}
				// Row k is built from row k-1 and the new diagonal, so rows have to be filled in
				// increasing k.
				for (int j = 0; j < k; j++) {
					double val = dSymMatrix.getElem(k - 1, j)
							- dSymMatrix.getElem(k, k)
							* dSymMatrix.getElem(k - 1, k - j - 1);
					dSymMatrix.setElem(k, j, val);
				}
			}
		}
		for (int k = 0; k < lagK; k++) {
			partCorrArr[k] = dSymMatrix.getElem(k, k);
		}
	}

	/*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // This uses only the computed results. The transient settings are left out, so it stays
        // consistent with equals and with what is serialized.
        result = prime * result + (confInvACF == null ? 0 : confInvACF.hashCode());
        result = prime * result + (confInvPACF == null ? 0 : confInvPACF.hashCode());
        result = prime * result + Arrays.hashCode(corrArr);
        result = prime * result + Arrays.hashCode(partCorrArr);
        result = prime * result + Arrays.hashCode(stdErrACFArr);
        long temp;
        temp = Double.doubleToLongBits(stdErrPACF);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }


    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AutoCorrelation other = (AutoCorrelation) obj;
        if (confInvACF == null) {
            if (other.confInvACF != null) {
                return false;
            }
        } else if (!confInvACF.equals(other.confInvACF)) {
            return false;
        }
        if (confInvPACF == null) {
            if (other.confInvPACF != null) {
                return false;
            }
        } else if (!confInvPACF.equals(other.confInvPACF)) {
            return false;
        }
        if (!Arrays.equals(corrArr, other.corrArr)) {
            return false;
        }
        if (!Arrays.equals(partCorrArr, other.partCorrArr)) {
            return false;
        }
        if (!Arrays.equals(stdErrACFArr, other.stdErrACFArr)) {
            return false;
        }
        if (Double.doubleToLongBits(stdErrPACF) != Double.doubleToLongBits(other.stdErrPACF)) {
            return false;
        }
        return true;
    }
}
