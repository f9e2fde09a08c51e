package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Holds the count, mean, variance, standard deviation and coefficient of variance of a time series;
 * missing values are counted and skipped.
 */
public class StdDevStat extends CoefVariance implements UnivariateStatistics {

	private static final long serialVersionUID = 1L;

	/**
	 * The sample standard deviation of the valid values
	 */
	protected double stdDev = MissingValue.getMissing();

	public StdDevStat() {
	}

	@Override
	public void compute(double[] values) {
		// Every field is reset, so a reused object keeps nothing from the previous series.
		validCount = 0;
		missCount = 0;
		mean = MissingValue.getMissing();
		variance = MissingValue.getMissing();
		stdDev = MissingValue.getMissing();
		coefVariance = MissingValue.getMissing();
		double sum = 0.0;
		for (double v : values) {
			if (MissingValue.isMissing(v)) {
				missCount++;
			} else {
				validCount++;
				sum += v;
			}
		}
		// With no valid values, all the statistics stay missing, and only missCount is counted.
		if (validCount == 0) {
			return;
		}
		mean = sum / validCount;
		// A single valid value sets the mean only, because the n - 1 divisor would be zero.
		if (validCount > 1) {
			double ss = 0.0;
			// The second pass takes deviations from the finished mean, which avoids the
			// cancellation of the sum-of-squares shortcut. For example, 2, 4, missing gives mean
			// 3, variance 2, stdDev 1.414 and coefVariance 0.471.
			for (double v : values) {
				if (!MissingValue.isMissing(v)) {
					ss += (v - mean) * (v - mean);
				}
			}
			variance = ss / (validCount - 1);
			stdDev = Math.sqrt(variance);
			// As in MRMoment2Stat, no coefficient of variance for a mean near zero.
			if (Math.abs(mean) > 1e-14) {
				coefVariance = stdDev / mean;
			}
		}
	}

	/**
	 * @return the sample standard deviation
	 */
	public double getStdDev() {
		return stdDev;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeLong(validCount);
		dataOutput.writeLong(missCount);
		dataOutput.writeDouble(mean);
		dataOutput.writeDouble(variance);
		dataOutput.writeDouble(stdDev);
		dataOutput.writeDouble(coefVariance);
	}

	public StdDevStat readObject(DataInput dataInput) throws IOException {
		// The read order must match writeObject field for field.
		validCount = dataInput.readLong();
		missCount = dataInput.readLong();
		mean = dataInput.readDouble();
		variance = dataInput.readDouble();
		stdDev = dataInput.readDouble();
		coefVariance = dataInput.readDouble();
		return this;
	}

	@Override
	public String toString() {
		return "StdDevStat [stdDev=" + stdDev + ", " + super.toString() + "]";
	}
}
