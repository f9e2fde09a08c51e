package com.qualara.ac.acmath;

import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Likelihood-ratio test of the interaction of two factors A and B on a categorical target T. The
 * model without the interaction is the log-linear model [AB][AT][BT], fitted to the three-way table
 * by iterative proportional fitting; the model with it fits the table exactly. G2 = 2 sum n ln(n/m)
 * on (a-1)(b-1)(t-1) degrees of freedom (non-empty categories). The effect size is the share of the
 * null deviance -2 LL0 that the interaction explains.
 */
public class TwowayLRTestForCategTarget extends AccumTestStats4CatTarget {

	private static final long serialVersionUID = 1L;

	private int levels1 = 0;
	private int levels2 = 0;
	/** Weighted counts, index (i * levels2 + j) * targetLevels + t */
	private double[] counts = new double[0];
	private int maxIterInner = 20;
	private int maxIterOuter = 50;
	private double tolInner = 1e-6;
	private double tolOuter = 1e-6;

	public TwowayLRTestForCategTarget() {
	}

	public TwowayLRTestForCategTarget(int targetLevels, int factor1Levels, int factor2Levels, int targetInd,
			int factor1Ind, int factor2Ind, int weightInd) {
		this.targetLevels = targetLevels;
		levels1 = factor1Levels;
		levels2 = factor2Levels;
		targetIndex = targetInd;
		factorIndices = new int[] { factor1Ind, factor2Ind };
		weightIndex = weightInd;
		// Target is the innermost index: with 2 x 3 factor levels and 4 targets there are 24
		// cells, and (i=1, j=2, t=3) sits at (1*3+2)*4+3 = 23.
		counts = new double[levels1 * levels2 * targetLevels];
	}

	/**
	 * The fitting runs at most maxIterOuter cycles over the three margins; a cycle ends the fitting
	 * when no fitted value changes by more than tolOuter. Each margin is re-adjusted up to maxIterInner
	 * times until its largest relative deviation is below tolInner.
	 */
	public void setParams4Convergence(int maxIterInner, int maxIterOuter, double tolInner, double tolOuter) {
		this.maxIterInner = Math.max(1, maxIterInner);
		this.maxIterOuter = Math.max(1, maxIterOuter);
		this.tolInner = tolInner;
		this.tolOuter = tolOuter;
	}

	public boolean update(double[] record, boolean checkMissing) {
		int i = category(record[factorIndices[0]], levels1);
		int j = category(record[factorIndices[1]], levels2);
		int t = category(record[targetIndex], targetLevels);
		double w = weightOf(record);
		// A record is skipped, and not counted, when any category is negative or its weight is
		// zero or less.
		if (i < 0 || j < 0 || t < 0 || w <= 0) {
			return false;
		}
		counts[(i * levels2 + j) * targetLevels + t] += w;
		validNRecs += w;
		return true;
	}

	public boolean merge(AccumStats4InteractTests other) {
		if (!(other instanceof TwowayLRTestForCategTarget)) {
			return false;
		}
		TwowayLRTestForCategTarget o = (TwowayLRTestForCategTarget) other;
		// An accumulator built with the no-argument constructor takes its shape and base settings
		// from the first one merged into it.
		if (counts.length == 0 && levels1 == 0) {
			copyBase(o);
			levels1 = o.levels1;
			levels2 = o.levels2;
			targetLevels = o.targetLevels;
			counts = new double[o.counts.length];
		}
		// A shape mismatch returns false and adds nothing.
		if (o.counts.length != counts.length || o.levels1 != levels1) {
			return false;
		}
		for (int k = 0; k < counts.length; k++) {
			counts[k] += o.counts[k];
		}
		addCounts(o);
		return true;
	}

	/** Scale the fitted values so that their margin over the dropped dimension (0: T, 1: B, 2: A) is the data's. */
	private double adjust(double[] m, int drop) {
		int T = targetLevels, B = levels2, A = levels1;
		// The margin is kept over the two dimensions that remain: AB cells when T is dropped, AT
		// when B is dropped, BT when A is dropped.
		double[] dataM = new double[drop == 0 ? A * B : (drop == 1 ? A * T : B * T)];
		double[] fitM = new double[dataM.length];
		for (int i = 0; i < A; i++) {
			for (int j = 0; j < B; j++) {
				for (int t = 0; t < T; t++) {
					int k = (i * B + j) * T + t, g = drop == 0 ? i * B + j : (drop == 1 ? i * T + t : j * T + t);
					dataM[g] += counts[k];
					fitM[g] += m[k];
				}
			}
		}
		double dev = 0;
		for (int i = 0; i < A; i++) {
			for (int j = 0; j < B; j++) {
				for (int t = 0; t < T; t++) {
					int k = (i * B + j) * T + t, g = drop == 0 ? i * B + j : (drop == 1 ? i * T + t : j * T + t);
					// A zero fitted margin leaves the cell at 0, which avoids a division by zero.
					double nm = fitM[g] > 0 ? m[k] * dataM[g] / fitM[g] : 0.0;
					dev = Math.max(dev, Math.abs(nm - m[k]));
					m[k] = nm;
				}
			}
		}
		// The largest absolute change of any cell in this pass.
		return dev;
	}

	public double computeStatistics() {
		int T = targetLevels, B = levels2, A = levels1;
		pValue = fitMeasure = effectSize = mcFaddenR2 = MissingValue.getMissing();
		double total = 0;
		double[] nT = new double[T], nA = new double[A], nB = new double[B], nAB = new double[A * B];
		for (int i = 0; i < A; i++) {
			for (int j = 0; j < B; j++) {
				for (int t = 0; t < T; t++) {
					double c = counts[(i * B + j) * T + t];
					total += c;
					nT[t] += c;
					nA[i] += c;
					nB[j] += c;
					nAB[i * B + j] += c;
				}
			}
		}
		if (total <= 0) {
			return pValue;
		}
		double[] m = new double[counts.length];
		// Starting from all ones fits only the margins given, so no interaction is brought in.
		java.util.Arrays.fill(m, 1.0);
		for (int it = 0; it < maxIterOuter; it++) {
			double[] old = m.clone();
			// d = 0, 1, 2 matches the margins AB, AT and BT of the model without interaction.
			for (int d = 0; d < 3; d++) {
				for (int in = 0; in < maxIterInner; in++) {
					// The inner tolerance is scaled by the table total, at least 1: a total of
					// 5000 and tolInner 1e-6 stop at a deviation of 0.005.
					if (adjust(m, d) <= tolInner * Math.max(1.0, total)) {
						break;
					}
				}
			}
			double change = 0;
			for (int k = 0; k < m.length; k++) {
				change = Math.max(change, Math.abs(m[k] - old[k]));
			}
			// Unlike the inner tolerance, tolOuter is an absolute change per cell and is not
			// scaled.
			if (change < tolOuter) {
				break;
			}
		}
		double ll1 = 0, llRed = 0;
		for (int g = 0; g < A * B; g++) {
			for (int t = 0; t < T; t++) {
				double c = counts[g * T + t];
				// Empty cells add nothing (0 ln 0 = 0), and skipping them avoids log(0).
				if (c > 0) {
					// ll1 is the log-likelihood of T given the AB cell under the exact fit, and
					// llRed is the same under the fitted model.
					ll1 += c * Math.log(c / nAB[g]);
					llRed += c * Math.log(m[g * T + t] / nAB[g]);
				}
			}
		}
		// Degrees of freedom count only the categories that occur: a=3, b=2, tt=4 give 2*1*3 = 6,
		// and one category in any factor gives 0.
		int a = 0, b = 0, tt = 0;
		for (double v : nA) {
			a += v > 0 ? 1 : 0;
		}
		for (double v : nB) {
			b += v > 0 ? 1 : 0;
		}
		for (double v : nT) {
			tt += v > 0 ? 1 : 0;
		}
		// G2 is clamped at 0 because the fit stops at a tolerance and can leave the difference
		// slightly negative.
		double ll0 = xlogx(nT, total), g2 = Math.max(0.0, 2.0 * (ll1 - llRed));
		double df = (a - 1.0) * (b - 1.0) * (tt - 1.0);
		setMeasures(ll0, ll1, getNRecs(), total);
		// ll0 is negative only when more than one target category occurs; otherwise the effect
		// size stays missing.
		if (ll0 < 0) {
			effectSize = g2 / (-2.0 * ll0);
		}
		setTest(g2, df, MissingValue.getMissing());
		pValue = chiSqSig(g2, df);
		return pValue;
	}

	/** @return the weighted counts of the target categories */
	public double[] getNRecsTargetCateg() {
		double[] res = new double[targetLevels];
		for (int k = 0; k < counts.length; k++) {
			// Target is the innermost index, so k % targetLevels is the target category.
			res[k % targetLevels] += counts[k];
		}
		return res;
	}

	/** @return the weighted counts of the cells of the two factors (row by row) by target category */
	public double[][] getNRecs() {
		double[][] res = new double[levels1 * levels2][targetLevels];
		for (int k = 0; k < counts.length; k++) {
			// k / targetLevels is the cell index i * levels2 + j.
			res[k / targetLevels][k % targetLevels] = counts[k];
		}
		return res;
	}

	/**
	 * The order of the writes must match readObject.
	 */
	public void writeObject(DataOutput out) throws IOException {
		writeCat(out);
		out.writeInt(levels1);
		out.writeInt(levels2);
		ACSerializationUtils.writeDoubleArray(counts, out);
		out.writeInt(maxIterInner);
		out.writeInt(maxIterOuter);
		out.writeDouble(tolInner);
		out.writeDouble(tolOuter);
	}

	public Object readObject(DataInput in) throws IOException {
		readCat(in);
		levels1 = in.readInt();
		levels2 = in.readInt();
		counts = ACSerializationUtils.readDoubleArray(in);
		maxIterInner = in.readInt();
		maxIterOuter = in.readInt();
		tolInner = in.readDouble();
		tolOuter = in.readDouble();
		return this;
	}
}
