package com.qualara.ac.generalizedlinear.loglikefunctions;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.Tuple2;

import org.apache.commons.math3.special.Gamma;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The series of the Tweedie density (1 &lt; p &lt; 2, Dunn and Smyth): for y &gt; 0 the density is
 * exp(kernel) / y times the sum over j &gt;= 1 of W_j, with log W_j = j log z - log j! - log
 * Gamma(-j alpha), alpha = (2-p)/(1-p) and log z = -alpha log y + alpha log(p-1) - (1-alpha)
 * log(phi/omega) - log(2-p). The terms peak near j = omega y^(2-p) / ((2-p) phi).
 * <p>
 * While the data are read, the largest and smallest log z and peak j are kept at phi = 1;
 * {@link #findLU} then gives, for a scale phi, the range of j that holds every term of any record
 * within exp(-37) of its largest one.
 */
public class LogLikeTweedieHelper implements ACSerializable {

	private static final long serialVersionUID = 1L;
	/** Terms below the largest by this much on the log scale are dropped */
	static final double DROP = 37.0;
	/**
	 * Caps how far a walk may run past its starting j, so a series whose terms fall off slowly
	 * still ends.
	 */
	private static final int MAX_TERMS = 100000;

	/**
	 * Kept for the no-argument constructor, which readObject then overwrites; 1.5 lies inside the
	 * range 1 < p < 2 that the logs below need.
	 */
	private double p = 1.5;
	/**
	 * The extremes start empty so the first update sets them. While maxLogz is still -infinity,
	 * findLU returns (1, 1).
	 */
	private double maxLogz = Double.NEGATIVE_INFINITY;
	private double minLogz = Double.POSITIVE_INFINITY;
	private double maxj = Double.NEGATIVE_INFINITY;
	private double minj = Double.POSITIVE_INFINITY;

	public LogLikeTweedieHelper() {
	}

	/** @param p the power of the variance function */
	public LogLikeTweedieHelper(double p) {
		this.p = p;
	}

	static double alpha(double p) {
		// For 1 < p < 2, alpha is negative, so -j alpha > 0 and logGamma is defined. Example: p =
		// 1.5 gives 0.5 / -0.5 = -1.
		return (2 - p) / (1 - p);
	}

	/** log z for a positive y at the scale phi/omega */
	static double logz(double y, double phiOverOmega, double p) {
		double a = alpha(p);
		return -a * Math.log(y) + a * Math.log(p - 1) - (1 - a) * Math.log(phiOverOmega) - Math.log(2 - p);
	}

	/** log W_j */
	static double logW(int j, double logz, double p) {
		return j * logz - Gamma.logGamma(1.0 + j) - Gamma.logGamma(-j * alpha(p));
	}

	/** Keeps the extremes of log z and of the peak j (at phi = 1) of a record with target y and
	 * regression weight omega; records with y &lt;= 0 have no series. */
	public void update(double y, double omega) {
		// The negated tests also skip NaN y or omega, which would otherwise poison the extremes.
		if (!(y > 0) || !(omega > 0)) {
			return;
		}
		// Kept at phi = 1, so the scale is 1/omega; findLU adds the phi part later.
		double lz = logz(y, 1.0 / omega, p);
		// Peak j at phi = 1. Example: omega = 1, y = 4, p = 1.5 gives 4^0.5 / 0.5 = 4.
		double j = omega * Math.pow(y, 2 - p) / (2 - p);
		maxLogz = Math.max(maxLogz, lz);
		minLogz = Math.min(minLogz, lz);
		maxj = Math.max(maxj, j);
		minj = Math.min(minj, j);
	}

	/** Takes in the extremes kept by another helper, as if its records had been read here. */
	public void merge(LogLikeTweedieHelper other) {
		if (other == null) {
			return;
		}
		maxLogz = Math.max(maxLogz, other.maxLogz);
		minLogz = Math.min(minLogz, other.minLogz);
		maxj = Math.max(maxj, other.maxj);
		minj = Math.min(minj, other.minj);
	}

	/**
	 * The range of j to sum for the scale phi: the upper end is found from the largest log z and
	 * peak, the lower end from the smallest ones.
	 *
	 * @return (lower j, upper j), both at least 1
	 */
	public static Tuple2<Integer, Integer> findLU(double maxLogz, double minLogz, double maxj, double minj, double phi,
			double p) {
		// No record was read, or phi is not positive or is NaN: only the term j = 1 is summed.
		if (Double.isInfinite(maxLogz) || Double.isNaN(maxLogz) || !(phi > 0)) {
			return new Tuple2<Integer, Integer>(1, 1);
		}
		// log z at phi is log z at 1 minus (1 - alpha) log phi. Example: p = 1.5 gives a shift of
		// -2 log phi.
		double shift = -(1 - alpha(p)) * Math.log(phi);
		double lzHi = maxLogz + shift, lzLo = minLogz + shift;
		// Rounding up puts the upward walk at or beyond the largest peak.
		int jHi = (int) Math.max(1, Math.ceil(maxj / phi));
		double top = logW(jHi, lzHi, p);
		int upper = jHi;
		while (upper - jHi < MAX_TERMS && logW(upper + 1, lzHi, p) > top - DROP) {
			upper++;
		}
		// Rounding down puts the downward walk at or below the smallest peak.
		int jLo = (int) Math.max(1, Math.floor(minj / phi));
		top = logW(jLo, lzLo, p);
		int lower = jLo;
		while (lower > 1 && logW(lower - 1, lzLo, p) > top - DROP) {
			lower--;
		}
		// The two walks use different log z values and may cross, so the ends are ordered.
		return new Tuple2<Integer, Integer>(Math.min(lower, upper), Math.max(lower, upper));
	}

	/**
	 * log of the series sum and the W-weighted mean and variance of j, for y &gt; 0 at the scale
	 * phi/omega; the range [jLower, jUpper] is used when valid, else the terms around the peak.
	 *
	 * @return {log sum W_j, mean of j, variance of j}
	 */
	public static double[] series(double y, double phiOverOmega, double p, int jLower, int jUpper) {
		double lz = logz(y, phiOverOmega, p);
		int lo, hi;
		// A range such as (0, 0) fails this test and falls back to walking around this record's
		// own peak.
		if (jLower >= 1 && jUpper >= jLower) {
			lo = jLower;
			hi = jUpper;
		} else {
			int peak = (int) Math.max(1, Math.round(Math.pow(y, 2 - p) / ((2 - p) * phiOverOmega)));
			double top = logW(peak, lz, p);
			hi = peak;
			while (hi - peak < MAX_TERMS && logW(hi + 1, lz, p) > top - DROP) {
				hi++;
			}
			lo = peak;
			while (lo > 1 && logW(lo - 1, lz, p) > top - DROP) {
				lo--;
			}
		}
		// Terms are summed relative to the largest, which becomes 1, so exp cannot overflow. The
		// log of the sum is max + log s.
		double max = Double.NEGATIVE_INFINITY;
		double[] lw = new double[hi - lo + 1];
		for (int j = lo; j <= hi; j++) {
			lw[j - lo] = logW(j, lz, p);
			max = Math.max(max, lw[j - lo]);
		}
		double s = 0, sj = 0, sjj = 0;
		for (int j = lo; j <= hi; j++) {
			double w = Math.exp(lw[j - lo] - max);
			s += w;
			sj += w * j;
			// The cast keeps j * j in double, so large j cannot overflow int.
			sjj += w * j * (double) j;
		}
		double mean = sj / s;
		return new double[] { max + Math.log(s), mean, sjj / s - mean * mean };
	}

	public double getMaxLogz() {
		return maxLogz;
	}

	public double getMinLogz() {
		return minLogz;
	}

	public double getMaxj() {
		return maxj;
	}

	public double getMinj() {
		return minj;
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		// Fields are read in the same order writeObject writes them.
		p = in.readDouble();
		maxLogz = in.readDouble();
		minLogz = in.readDouble();
		maxj = in.readDouble();
		minj = in.readDouble();
		return this;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		out.writeDouble(p);
		out.writeDouble(maxLogz);
		out.writeDouble(minLogz);
		out.writeDouble(maxj);
		out.writeDouble(minj);
	}
}
