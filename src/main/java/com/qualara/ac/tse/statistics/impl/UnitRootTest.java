/*
 * Runs a unit root test on one series. compute regresses each value on the value before it, using
 * only adjacent pairs where neither value is missing. The regression is one of three forms:
 * through the origin, with an intercept Miu, or with an intercept plus a linear time trend Beta.
 * The slope Rou, and for DFT its standard error, give a test statistic. StatisticHelper turns that
 * statistic into a p-value, which is compared with sigLevel to set the significance. The caller
 * must pass a StdDevStat already computed on the same series, because its mean and valid count are
 * read here.
 */
package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmath.DataInterestInsights.Significance;
import com.qualara.ac.tse.settings.URTModelType;
import com.qualara.ac.tse.settings.URTTestStatistic;
import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class UnitRootTest implements UnivariateStatistics {

	/**
	 * Serial no.
	 */
	private static final long serialVersionUID = -4433345711702779882L;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}

	private static final Logger log = Logger.getLogger(UnitRootTest.class);

	/**
	 * Transient and not written by writeObject, so a deserialized instance keeps only sigLevel and
	 * the three results.
	 */
	protected transient URTModelType modelType;
	protected transient URTTestStatistic statType;
	protected transient StdDevStat stdDevStat;

	protected double sigLevel;
	/**
	 * Results start missing and UNKNOWN and change only when compute runs.
	 */
	protected double tStatistic = MissingValue.getMissing();
	protected double p_Value = MissingValue.getMissing();
	protected Significance sign = Significance.UNKNOWN;

	/**
	 * Default constructor.
	 */
	public UnitRootTest() {
	}

	/**
	 * Constructor.
	 * 
	 * @param sigLevel
	 *            the significance level.
	 * @param modelType
	 *            the model type.
	 * @param testStatistic
	 *            the test statistic of unit root test.
	 * @param stdDevStat
	 *            - the std.deviation statistic.
	 */
	public UnitRootTest(double sigLevel, URTModelType modelType, URTTestStatistic testStatistic, StdDevStat stdDevStat) {
		// compute needs this constructor, because the no-argument one leaves modelType null and a
		// switch on a null enum throws NullPointerException.
		this.sigLevel = sigLevel;
		this.modelType = modelType;
		statType = testStatistic;
		this.stdDevStat = stdDevStat;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		// Save the prerequisites.
		dataOutput.writeDouble(sigLevel);
		// readObject reads back in this same order: three doubles, then the sign as a string.
		dataOutput.writeDouble(tStatistic);
		dataOutput.writeDouble(p_Value);
		ACSerializationUtils.writeString(sign.toString(), dataOutput);
	}

	@Override
	public Object readObject(DataInput dataInput) throws IOException {
		// Restore from the permanent store.
		sigLevel = dataInput.readDouble();
		tStatistic = dataInput.readDouble();
		p_Value = dataInput.readDouble();
		// Enum.valueOf needs the stored string to match a constant name exactly, otherwise it
		// throws IllegalArgumentException.
		sign = Enum.valueOf(Significance.class, ACSerializationUtils.readString(dataInput));
		return this;
	}

	@Override
	public void compute(double[] allValues) {

		// Define the value in computing the Unit Root Test.
		double Rou = 0, Miu = 0, Beta = 0, stdErrRou = 0; // the parameter in
															// the ADF equation
		int n = allValues.length; // Maximal count for the observations.

		double sum1 = 0., sum2 = 0.;
		double avgX1 = 0., avgX2 = 0.;
		double tmpLen = 0.;

		// mean and valid count in the series.
		double mean = stdDevStat.getMean();
		// The mean and valid count let WINT and WIWT derive the mean without the first or last
		// value in constant time.
		double validCount = stdDevStat.getValidCount();

		// VAR estimate statistic basing on Rou computed.
		switch (modelType) {
			case NINT:
				sum1 = 0;
				sum2 = 0;
				tmpLen = 0;
				for (int t = 0; t < n - 1; t++) {
					// check for the missing values.
					if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
						continue;
					}

					sum1 += allValues[t + 1] * allValues[t];
					sum2 += Math.pow(allValues[t], 2);
					tmpLen++;
				}
				// This is the least squares slope through the origin. For series 1, 2, 3: sum1 =
				// 1*2 + 2*3 = 8, sum2 = 1 + 4 = 5, so Rou = 1.6.
				Rou = sum1 / sum2;

				// Compute the standard error of Rou.
				if (statType == URTTestStatistic.DFT) {
					sum1 = 0;
					for (int t = 0; t < n - 1; t++) {
						// check for the missing values.
						if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
							continue;
						}

						double val = allValues[t + 1] - Rou * allValues[t];
						sum1 += Math.pow(val, 2);
					}
					// One parameter is estimated, so the divisor uses tmpLen - 1. For 1, 2, 3 the
					// residuals 0.4 and -0.2 give sum1 = 0.2, so stdErrRou = sqrt(0.2 / (1 * 5)) =
					// 0.2 and DFT gives (1.6 - 1) / 0.2 = 3.
					stdErrRou = Math.sqrt(sum1 / ((tmpLen - 1) * sum2));
				}

				break;

			case WINT:
				tmpLen = 0;

				// avgX1 is the mean of the later values, with the first value left out. For 1, 2,
				// 3 with mean 2 and count 3 it is (6 - 1) / 2 = 2.5.
				if (!MissingValue.isMissing(allValues[0]))
					avgX1 = (mean * validCount - allValues[0]) / (validCount - 1);
				else
					avgX1 = mean;

				// avgX2 is the mean of the earlier values, with the last value left out. For 1, 2,
				// 3 it is (6 - 3) / 2 = 1.5.
				if (!MissingValue.isMissing(allValues[n - 1]))
					avgX2 = (mean * validCount - allValues[n - 1]) / (validCount - 1);
				else
					avgX2 = mean;

				sum1 = 0.;
				sum2 = 0.;
				for (int t = 0; t < n - 1; t++) {
					double tVal1 = 0., tVal2 = 0.;
					if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
						continue;
					} else {
						tVal1 = allValues[t];
						tVal2 = allValues[t + 1];
					}

					sum1 += (tVal2 - avgX1) * (tVal1 - avgX2);
					sum2 += Math.pow((tVal1 - avgX2), 2);

					tmpLen++;
				}

				Rou = sum1 / sum2;

				// Compute the standard error of Rou.
				if (statType == URTTestStatistic.DFT) {
					Miu = avgX1 - Rou * avgX2;

					sum1 = 0;
					for (int t = 0; t < n - 1; t++) {
						// check for the missing values.
						if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
							continue;
						}

						double tVal2 = allValues[t + 1];
						double tVal1 = allValues[t];
						sum1 += Math.pow(tVal2 - Miu - Rou * tVal1, 2);
					}

					// Miu and Rou are both estimated, so the divisor uses tmpLen - 2.
					stdErrRou = Math.sqrt(sum1 / ((tmpLen - 2) * sum2));
				}

				break;

			case WIWT:

				tmpLen = 0.0;
				sum1 = 0;
				sum2 = 0;
				avgX1 = 0.0;
				avgX2 = 0.0;

				// This equals n(n-1)(n-2)/12; for n = 4 it gives (64 - 48 + 8) / 12 = 2.
				double coef = (Math.pow(n, 3) - 3 * Math.pow(n, 2) + 2 * n) / 12;

				if (!MissingValue.isMissing(allValues[0]))
					avgX1 = (mean * validCount - allValues[0]) / (validCount - 1);
				else
					avgX1 = mean;

				if (!MissingValue.isMissing(allValues[n - 1]))
					avgX2 = (mean * validCount - allValues[n - 1]) / (validCount - 1);
				else
					avgX2 = mean;

				sum1 = 0;
				sum2 = 0;

				double tVal1 = 0.0, tVal2 = 0.0, tVal3 = 0.0, tVal4 = 0.0;
				double Denm = 0;

				for (int t = 0; t < n - 1; t++) {
					// check for the missing values.
					if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
						continue;
					}

					tVal1 += (allValues[t + 1] - avgX1) * (t + 1 - n / 2);
					tVal2 += Math.pow((allValues[t] - avgX2), 2);
					tVal3 += (allValues[t + 1] - avgX1) * (allValues[t] - avgX2);
					tVal4 += (allValues[t] - avgX2) * (t + 1 - n / 2);
					tmpLen++;

				}

				// Denm is the determinant of the two-regressor normal equations. When it is zero,
				// Rou and Beta cannot be solved, so both outputs become missing and the switch
				// exits early.
				Denm = tVal2 * coef - tVal4 * tVal4;

				if (Denm == 0) {
					Rou = MissingValue.getMissing();
					stdErrRou = MissingValue.getMissing();
					break;
				}

				Rou = (tVal3 * coef - tVal1 * tVal4) / Denm;

				if (statType == URTTestStatistic.DFT) {
					Beta = (tVal1 * tVal2 - tVal3 * tVal4) / Denm;
					Miu = avgX1 - (n / 2.0) * Beta - Rou * avgX2;

					sum1 = 0;
					for (int t = 0; t < n - 1; t++) {
						// check for the missing values.
						if (MissingValue.isMissing(allValues[t]) || MissingValue.isMissing(allValues[t + 1])) {
							continue;
						}

						sum1 += Math.pow(allValues[t + 1] - Miu - Beta * (t + 1) - Rou * allValues[t], 2);
					}
					// Miu, Beta and Rou are estimated, so the divisor uses tmpLen - 3.
					stdErrRou = Math.sqrt(sum1 * coef / ((tmpLen - 3) * Denm));
				}

				break;
			default:
				break;
		}

		// Define the test statistics.
		if (MissingValue.isMissing(Rou) || MissingValue.isMissing(stdErrRou)) {
			tStatistic = MissingValue.getMissing();
		} else {
			switch (statType) {
				case NORMALIZED:
					// Scales Rou - 1 by the count of non-missing values. With 50 valid values and
					// Rou = 0.9 this gives -5.
					tStatistic = stdDevStat.getValidCount() * (Rou - 1.);
					break;

				case DFT:
					tStatistic = (Rou - 1.) / stdErrRou;
					break;

				default:
					break;
			}
		}

		// Compute the probability value in the statistical distribution.
		if (!MissingValue.isMissing(tStatistic)) {
			// The full length, missing entries included, is passed as the sample size.
			p_Value = StatisticHelper.computePValue(statType, modelType, tStatistic, allValues.length);
		} else {
			p_Value = MissingValue.getMissing();
		}

		if (!MissingValue.isMissing(p_Value)) {
			// A p-value below sigLevel rejects the unit root, so the series is treated as
			// stationary. When p_Value is missing, sign keeps its earlier value.
			if (p_Value < sigLevel) {
				sign = Significance.INSIGNIFICANT;

				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("There is no significant unit root in the series and the series is stationary!");
				}
			} else {
				sign = Significance.SIGNIFICANT;

				if (log.isEnabledFor(Level.DEBUG)) {
					log.debug("There is a significant unit root in the series and the series is not stationary!");
					log.debug("Teh original series is not stationary. Consider differencing the time series before modeling.");
				}
			}
		}

	}

	public double getStatistics() {
		return tStatistic;
	}

	public double getPValue() {
		return p_Value;
	}

	public Significance getSign() {
		return sign;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		// Doubles are hashed by their bit patterns, matching equals, so equal objects always share
		// a hash code.
		temp = Double.doubleToLongBits(p_Value);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		temp = Double.doubleToLongBits(sigLevel);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((sign == null) ? 0 : sign.hashCode());
		temp = Double.doubleToLongBits(tStatistic);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UnitRootTest other = (UnitRootTest) obj;
		// doubleToLongBits treats two NaN results as equal, while 0.0 and -0.0 compare unequal.
		if (Double.doubleToLongBits(p_Value) != Double.doubleToLongBits(other.p_Value))
			return false;
		if (Double.doubleToLongBits(sigLevel) != Double.doubleToLongBits(other.sigLevel))
			return false;
		if (sign != other.sign)
			return false;
		if (Double.doubleToLongBits(tStatistic) != Double.doubleToLongBits(other.tStatistic))
			return false;
		return true;
	}

}
