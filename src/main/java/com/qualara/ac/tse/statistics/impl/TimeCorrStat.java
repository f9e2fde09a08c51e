package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.statistics.UnivariateStatistics;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The Pearson correlation between the valid values of a series and their time index 1..n; a
 * value near 1 or -1 shows a linear trend.
 */
public class TimeCorrStat implements UnivariateStatistics {

	private static final long serialVersionUID = 1L;

	protected double timeCorr = MissingValue.getMissing();

	public TimeCorrStat() {
	}

	public void compute(double[] values) {
		timeCorr = MissingValue.getMissing();
		double n = 0, st = 0, sv = 0;
		for (int i = 0; i < values.length; i++) {
			if (!MissingValue.isMissing(values[i])) {
				n++;
				// The time index is the position in the whole array plus one, so missing values
				// leave gaps. For example, 1, missing, 3 uses times 1 and 3.
				st += i + 1;
				sv += values[i];
			}
		}
		// With fewer than two valid values the result stays missing.
		if (n < 2) {
			return;
		}
		// Centred sums are used. For example, 1, 2, 3 gives stv = 2, stt = 2 and svv = 2, so
		// timeCorr = 1.
		double mt = st / n, mv = sv / n, stt = 0, svv = 0, stv = 0;
		for (int i = 0; i < values.length; i++) {
			if (!MissingValue.isMissing(values[i])) {
				double dt = i + 1 - mt, dv = values[i] - mv;
				stt += dt * dt;
				svv += dv * dv;
				stv += dt * dv;
			}
		}
		// A constant series has no correlation with time; it stays missing.
		if (svv > 0) {
			// stt is positive whenever n >= 2, because the time indices differ, so only svv needs
			// the check.
			timeCorr = stv / Math.sqrt(stt * svv);
		}
	}

	/**
	 * @return the correlation between the series and its time index
	 */
	public double getTimeCorr() {
		return timeCorr;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		dataOutput.writeDouble(timeCorr);
	}

	public TimeCorrStat readObject(DataInput dataInput) throws IOException {
		timeCorr = dataInput.readDouble();
		return this;
	}
}
