package com.qualara.ac.tse.statistics.impl;

import com.qualara.ac.tse.settings.URTModelType;
import com.qualara.ac.tse.settings.URTTestStatistic;
import com.qualara.math.MissingValue;

/**
 * Distribution helpers of the time series statistics: p-values of the Dickey-Fuller unit root
 * statistics (Fuller's tables, interpolated) and the critical value of the mean change point test.
 */
public final class StatisticHelper {

	private StatisticHelper() {
	}

	/** The median of |Z| for a standard normal Z. */
	private static final double MEDIAN_ABS_NORMAL = 0.6744897501960817;

	/** Sample sizes of the Dickey-Fuller tables; the last row is the limit. */
	private static final double[] DF_N = { 25, 50, 100, 250, 500, Double.POSITIVE_INFINITY };

	/** Lower-tail probabilities of the table columns. */
	private static final double[] DF_P = { 0.01, 0.025, 0.05, 0.10, 0.90, 0.95, 0.975, 0.99 };

	/** Percentiles of n(rho - 1), by model (NINT, WINT, WIWT) and sample size. */
	private static final double[][][] NORMALIZED_TABLE = {
		{ { -11.9, -9.3, -7.3, -5.3, 1.01, 1.40, 1.79, 2.28 }, { -12.9, -9.9, -7.7, -5.5, 0.97, 1.35, 1.70, 2.16 },
		  { -13.3, -10.2, -7.9, -5.6, 0.95, 1.31, 1.65, 2.09 }, { -13.6, -10.3, -8.0, -5.7, 0.93, 1.28, 1.62, 2.04 },
		  { -13.7, -10.4, -8.0, -5.7, 0.93, 1.28, 1.61, 2.04 }, { -13.8, -10.5, -8.1, -5.7, 0.93, 1.28, 1.60, 2.03 } },
		{ { -17.2, -14.6, -12.5, -10.2, -0.76, 0.01, 0.65, 1.40 }, { -18.9, -15.7, -13.3, -10.7, -0.81, -0.07, 0.53, 1.22 },
		  { -19.8, -16.3, -13.7, -11.0, -0.83, -0.10, 0.47, 1.14 }, { -20.3, -16.6, -14.0, -11.2, -0.84, -0.12, 0.43, 1.09 },
		  { -20.5, -16.8, -14.0, -11.2, -0.84, -0.13, 0.42, 1.06 }, { -20.7, -16.9, -14.1, -11.3, -0.85, -0.13, 0.41, 1.04 } },
		{ { -22.5, -19.9, -17.9, -15.6, -3.66, -2.51, -1.53, -0.43 }, { -25.7, -22.4, -19.8, -16.8, -3.71, -2.60, -1.66, -0.65 },
		  { -27.4, -23.6, -20.7, -17.5, -3.74, -2.62, -1.73, -0.75 }, { -28.4, -24.4, -21.3, -18.0, -3.75, -2.64, -1.78, -0.82 },
		  { -28.9, -24.8, -21.5, -18.1, -3.76, -2.65, -1.78, -0.84 }, { -29.5, -25.1, -21.8, -18.3, -3.77, -2.66, -1.79, -0.87 } } };

	/** Percentiles of the Dickey-Fuller t statistic, by model (NINT, WINT, WIWT) and sample size. */
	private static final double[][][] DFT_TABLE = {
		{ { -2.66, -2.26, -1.95, -1.60, 0.92, 1.33, 1.70, 2.16 }, { -2.62, -2.25, -1.95, -1.61, 0.91, 1.31, 1.66, 2.08 },
		  { -2.60, -2.24, -1.95, -1.61, 0.90, 1.29, 1.64, 2.03 }, { -2.58, -2.23, -1.95, -1.62, 0.89, 1.29, 1.63, 2.01 },
		  { -2.58, -2.23, -1.95, -1.62, 0.89, 1.28, 1.62, 2.00 }, { -2.58, -2.23, -1.95, -1.62, 0.89, 1.28, 1.62, 2.00 } },
		{ { -3.75, -3.33, -3.00, -2.63, -0.37, 0.00, 0.34, 0.72 }, { -3.58, -3.22, -2.93, -2.60, -0.40, -0.03, 0.29, 0.66 },
		  { -3.51, -3.17, -2.89, -2.58, -0.42, -0.05, 0.26, 0.63 }, { -3.46, -3.14, -2.88, -2.57, -0.42, -0.06, 0.24, 0.62 },
		  { -3.44, -3.13, -2.87, -2.57, -0.43, -0.07, 0.24, 0.61 }, { -3.43, -3.12, -2.86, -2.57, -0.44, -0.07, 0.23, 0.60 } },
		{ { -4.38, -3.95, -3.60, -3.24, -1.14, -0.80, -0.50, -0.15 }, { -4.15, -3.80, -3.50, -3.18, -1.19, -0.87, -0.58, -0.24 },
		  { -4.04, -3.73, -3.45, -3.15, -1.22, -0.90, -0.62, -0.28 }, { -3.99, -3.69, -3.43, -3.13, -1.23, -0.92, -0.64, -0.31 },
		  { -3.98, -3.68, -3.42, -3.13, -1.24, -0.93, -0.65, -0.32 }, { -3.96, -3.66, -3.41, -3.12, -1.25, -0.94, -0.66, -0.33 } } };

	/**
	 * The lower-tail p-value of a unit root statistic: the table percentiles are interpolated in
	 * 1/n for the sample size, then the probability is interpolated between the percentiles
	 * (between 0.10 and 0.90 on the normal scale). Beyond the table it is 0.01 or 0.99.
	 * 
	 * @param statType the statistic
	 * @param modelType the regression model
	 * @param statistic the value of the statistic
	 * @param n the length of the series
	 * @return the p-value, or missing for a missing statistic
	 */
	public static double computePValue(URTTestStatistic statType, URTModelType modelType, double statistic, int n) {
		if (MissingValue.isMissing(statistic) || Double.isNaN(statistic)) {
			return MissingValue.getMissing();
		}
		// WINT and WIN share the intercept row.
		double[][] table = (statType == URTTestStatistic.DFT ? DFT_TABLE : NORMALIZED_TABLE)[tableRow(modelType)];
		double[] q = new double[DF_P.length];
		int r = 0;
		// r becomes the last row whose size does not exceed n. For example, n = 300 gives r = 3,
		// the 250 row.
		while (r < DF_N.length - 1 && DF_N[r + 1] <= n) {
			r++;
		}
		// A series of 25 or fewer uses the first row as it is, with no extrapolation. The row is
		// copied so that the shared table is never changed.
		if (n <= DF_N[0] || r == DF_N.length - 1) {
			q = table[r].clone();
		} else {
			// Linear in 1/n between the two rows around n (1/infinity = 0).
			double w = (1.0 / DF_N[r] - 1.0 / n) / (1.0 / DF_N[r] - 1.0 / DF_N[r + 1]);
			for (int j = 0; j < q.length; j++) {
				// For example, with n = 300, w = (1/250 - 1/300) / (1/250 - 1/500) = 1/3 of the
				// way from the 250 row to the 500 row. For n >= 500 the second row is the limit
				// row.
				q[j] = table[r][j] + w * (table[r + 1][j] - table[r][j]);
			}
		}
		// Tails are clamped, so no statistic gets a p-value below 0.01 or above 0.99.
		if (statistic <= q[0]) {
			return DF_P[0];
		}
		if (statistic >= q[q.length - 1]) {
			return DF_P[DF_P.length - 1];
		}
		int j = 0;
		// This loop always stops, because the statistic is below the last percentile here. j ends
		// in 0..6.
		while (statistic > q[j + 1]) {
			j++;
		}
		double f = (statistic - q[j]) / (q[j + 1] - q[j]);
		// j == 3 is the gap between the 0.10 and 0.90 columns. Here f = 0.5 gives z = 0 and p =
		// 0.5.
		if (j == 3) {
			// The central gap is wide: interpolate the normal quantiles of 0.10 and 0.90.
			double z = -1.2815515655446004 + f * 2 * 1.2815515655446004;
			return normalCdf(z);
		}
		// Elsewhere the interpolation is linear in probability. For example, halfway between the
		// 0.01 and 0.025 percentiles gives 0.0175.
		return DF_P[j] + f * (DF_P[j + 1] - DF_P[j]);
	}

	/** The row of the tables: no intercept, intercept, intercept and trend. */
	private static int tableRow(URTModelType modelType) {
		// WIN and any other type fall to the intercept row.
		switch (modelType) {
		case NINT:
			return 0;
		case WIWT:
			return 2;
		default:
			return 1;
		}
	}

	/**
	 * The critical value of the largest absolute difference between the means of two adjacent
	 * windows of k = n^beta points, divided by the standard deviation. Under no change the
	 * normalized maximum sqrt(k/2)*D/sigma over the m = n/k effective blocks follows the Gumbel
	 * limit P(max <= B(m) + x/sqrt(2 log m)) = exp(-2 exp(-x)), with
	 * B(m) = sqrt(2 log m) + (log log m / 2 + log(3/2) - log(pi) / 2) / sqrt(2 log m).
	 * 
	 * @param n the length of the series
	 * @param beta the window exponent, in (0, 1)
	 * @param sigLevel the significance level
	 * @return the critical value of D/sigma
	 */
	public static double computeCriticalVal(int n, double beta, double sigLevel) {
		// k is truncated. For example, n = 100 and beta = 0.5 give k = 10 and m = 10. With n = 0,
		// k is 0 and the result is missing.
		int k = (int) Math.pow(n, beta);
		if (k < 1) {
			return MissingValue.getMissing();
		}
		// log log m needs m > e; short series use that bound.
		double m = Math.max((double) n / k, Math.E + 1e-6);
		double a = Math.sqrt(2 * Math.log(m));
		double b = a + (0.5 * Math.log(Math.log(m)) + Math.log(1.5) - 0.5 * Math.log(Math.PI)) / a;
		// x solves exp(-2 exp(-x)) = 1 - sigLevel. For example, sigLevel 0.05 gives x = -log(-0.5
		// * log(0.95)) = 3.663.
		double x = -Math.log(-0.5 * Math.log(1 - sigLevel));
		// The caller's scale, sqrt(k) * median|block mean differences| / sqrt(1.348), estimates
		// sqrt(0.674) * sigma for normal data (the median of |N(0, 2/k)| is 0.674 * sqrt(2/k)), so
		// the bound is put on that scale.
		return Math.sqrt(2.0 / k) * (b + x / a) / Math.sqrt(MEDIAN_ABS_NORMAL);
	}

	/**
	 * The standard normal distribution function (Zelen and Severo's approximation, error below
	 * 7.5e-8).
	 */
	static double normalCdf(double z) {
		// p is the upper tail at |z|. The last line mirrors it for negative z using the symmetry
		// of the normal distribution.
		double t = 1 / (1 + 0.2316419 * Math.abs(z));
		double d = Math.exp(-z * z / 2) / Math.sqrt(2 * Math.PI);
		double p = d * t * (0.319381530 + t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
		return z >= 0 ? 1 - p : p;
	}
}
