package com.qualara.ac.acmath;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.matrix.DenseSymMatrix;

import org.apache.commons.math3.distribution.TDistribution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Groups the categories of an effect by their (estimated) target means. A category is high (low)
 * when the contrast of its mean against the mean of the other categories is significantly positive
 * (negative) by a t test on the error degrees of freedom, else middle. A high (low) category is
 * unusual when its modified Z-score (m - median)/(1.4826 MAD) exceeds 2, MAD being the median
 * absolute deviation of the means from their median (1.253314 times the mean absolute deviation
 * stands in when MAD is 0); the range of usual means is median -/+ 2 * 1.4826 MAD.
 */
public class ACCategGrouping {

	private static final double Z_UNUSUAL = 2.0;

	private final double[] means;
	private final double[] counts;
	/** Covariance matrix of the means */
	private final DenseSymMatrix covMeans;
	private final double df;
	private final double sig;
	private final List<Integer> high = new ArrayList<Integer>();
	private final List<Integer> low = new ArrayList<Integer>();
	private final List<Integer> middle = new ArrayList<Integer>();
	private final List<Integer> unusualHigh = new ArrayList<Integer>();
	private final List<Integer> unusualLow = new ArrayList<Integer>();
	private double median = MissingValue.getMissing();
	private double mad = MissingValue.getMissing();
	private double meanAD = MissingValue.getMissing();

	/**
	 * Means estimated by a model: their covariance is L S L'.
	 * 
	 * @param lMatrix the coefficients of the means on the parameters (one row per category)
	 * @param covarMatrix the covariance matrix of the parameters
	 * @param degFreedom the error degrees of freedom
	 */
	public ACCategGrouping(DenseRectMatrix lMatrix, DenseSymMatrix covarMatrix, double[] means, double[] categCounts,
			double degFreedom, double sigLevel) {
		if (lMatrix.getNCols() != covarMatrix.getNRows()) {
			throw new ACException(ACMessages.REGR_LMATRIXN_COLS_NOT_EQUAL);
		}
		this.means = means;
		this.counts = categCounts;
		this.covMeans = covarMatrix.computeRSRTrans(lMatrix);
		this.df = degFreedom;
		this.sig = sigLevel;
	}

	/**
	 * The cell means of a test on a continuous target: their covariance is diagonal, s^2/n_i with
	 * the pooled within-cell variance s^2 on N - k degrees of freedom.
	 */
	public ACCategGrouping(AccumTestStats4ContTarget rep, double sigLevel) {
		means = rep.getTargetMeans();
		counts = rep.getCellCounts();
		double[] ss = rep.getCellSumsOfSquares();
		double n = 0, ssw = 0;
		int k = 0;
		for (int i = 0; i < counts.length; i++) {
			if (counts[i] > 0) {
				n += counts[i];
				ssw += ss[i];
				k++;
			}
		}
		df = n - k;
		double s2 = df > 0 ? ssw / df : 0.0;
		covMeans = new DenseSymMatrix(means.length);
		for (int i = 0; i < means.length; i++) {
			covMeans.setElem(i, i, counts[i] > 0 ? s2 / counts[i] : 0.0);
		}
		sig = sigLevel;
	}

	private boolean valid(int i) {
		return counts[i] > 0 && !MissingValue.isMissing(means[i]) && !Double.isNaN(means[i]);
	}

	private static double median(double[] v) {
		double[] s = v.clone();
		Arrays.sort(s);
		int m = s.length / 2;
		return s.length % 2 == 1 ? s[m] : (s[m - 1] + s[m]) / 2.0;
	}

	/**
	 * @throws ACException when no category has records
	 */
	public void computeCategGroups() {
		high.clear();
		low.clear();
		middle.clear();
		unusualHigh.clear();
		unusualLow.clear();
		List<Integer> cats = new ArrayList<Integer>();
		for (int i = 0; i < means.length; i++) {
			if (valid(i)) {
				cats.add(i);
			}
		}
		if (cats.isEmpty()) {
			throw new ACException(ACMessages.REGR_NO_VALID_RECORDS_RECS4MODEL);
		}
		int k = cats.size();
		double[] m = new double[k];
		for (int a = 0; a < k; a++) {
			m[a] = means[cats.get(a)];
		}
		median = median(m);
		double[] dev = new double[k];
		double sumAD = 0;
		for (int a = 0; a < k; a++) {
			dev[a] = Math.abs(m[a] - median);
			sumAD += dev[a];
		}
		mad = median(dev);
		meanAD = sumAD / k;
		TDistribution t = df > 0 ? new TDistribution(null, df) : null;
		for (int a = 0; a < k; a++) {
			int i = cats.get(a);
			// contrast: mean i minus the average of the other means
			double[] c = new double[means.length];
			c[i] = 1.0;
			for (int b = 0; b < k; b++) {
				if (b != a) {
					c[cats.get(b)] = -1.0 / (k - 1);
				}
			}
			double est = 0, var = 0;
			for (int p = 0; p < c.length; p++) {
				if (c[p] == 0) {
					continue;
				}
				est += c[p] * (valid(p) ? means[p] : 0.0);
				for (int q = 0; q < c.length; q++) {
					if (c[q] != 0) {
						var += c[p] * c[q] * covMeans.getElem(p, q);
					}
				}
			}
			double pv = MissingValue.getMissing();
			if (k > 1 && var > 0 && t != null) {
				pv = 2.0 * (1.0 - t.cumulativeProbability(Math.abs(est) / Math.sqrt(var)));
			} else if (k > 1 && var == 0 && est != 0) {
				pv = 0.0;
			}
			boolean isSig = !MissingValue.isMissing(pv) && pv < sig;
			if (isSig && est > 0) {
				high.add(i);
				if (modZ(means[i]) > Z_UNUSUAL) {
					unusualHigh.add(i);
				}
			} else if (isSig && est < 0) {
				low.add(i);
				if (-modZ(means[i]) > Z_UNUSUAL) {
					unusualLow.add(i);
				}
			} else {
				middle.add(i);
			}
		}
	}

	/** @return the modified Z-score of a mean, 0 when the deviations are all 0 */
	private double modZ(double v) {
		if (mad > 0) {
			return (v - median) / (1.4826 * mad);
		}
		return meanAD > 0 ? (v - median) / (1.253314 * meanAD) : 0.0;
	}

	public void getCategGroups(List<Integer> vHigh, List<Integer> vLow, List<Integer> vMed) {
		vHigh.addAll(high);
		vLow.addAll(low);
		vMed.addAll(middle);
	}

	public void getUnusualCategs(List<Integer> vHigh, List<Integer> vLow) {
		vHigh.addAll(unusualHigh);
		vLow.addAll(unusualLow);
	}

	public double getMedianOfMeans() {
		return median;
	}

	public double getMedianOfAbsoluteDeviation() {
		return mad;
	}

	public double getMeanAD() {
		return meanAD;
	}

	private double halfRange() {
		return mad > 0 ? Z_UNUSUAL * 1.4826 * mad : Z_UNUSUAL * 1.253314 * meanAD;
	}

	public double getLowBoundOfRange() {
		return MissingValue.isMissing(median) ? median : median - halfRange();
	}

	public double getUpperBoundOfRange() {
		return MissingValue.isMissing(median) ? median : median + halfRange();
	}
}
