package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Keeps the minimum, maximum and range of the valid values of a series. Values may be given one
 * at a time (update), which is also how map results are merged.
 */
public class RangeStat implements UnivariateStatistics {

	private static final long serialVersionUID = 1L;

	/**
	 * Missing marks that no valid value has been seen yet, for both min and max.
	 */
	protected double min = MissingValue.getMissing();

	protected double max = MissingValue.getMissing();

	public RangeStat() {
	}

	/**
	 * Add one value; a missing value is ignored.
	 */
	public void update(double value) {
		if (MissingValue.isMissing(value)) {
			return;
		}
		// The first valid value sets both min and max.
		if (MissingValue.isMissing(min) || value < min) {
			min = value;
		}
		if (MissingValue.isMissing(max) || value > max) {
			max = value;
		}
	}

	public void compute(double[] values) {
		// compute starts afresh, while update keeps adding to what is already held.
		min = MissingValue.getMissing();
		max = MissingValue.getMissing();
		for (double v : values) {
			update(v);
		}
	}

	public double getMin() {
		return min;
	}

	public double getMax() {
		return max;
	}

	/**
	 * @return max - min, or missing when there was no valid value
	 */
	public double getRange() {
		if (MissingValue.isMissing(min) || MissingValue.isMissing(max)) {
			return MissingValue.getMissing();
		}
		// For example, the values 3, missing, 7 give min 3, max 7 and range 4.
		return max - min;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeDouble(min);
		dataOutput.writeDouble(max);
	}

	public RangeStat readObject(DataInput dataInput) throws IOException {
		// The read order must match writeObject: min, then max.
		min = dataInput.readDouble();
		max = dataInput.readDouble();
		return this;
	}

	@Override
	public String toString() {
		return "RangeStat [min=" + min + ", max=" + max + "]";
	}
}
