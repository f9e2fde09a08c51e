package com.qualara.ac.acmath;

import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Likelihood-ratio tests on a categorical target (categories 0..targetLevels-1). With LL0 the
 * log-likelihood of the target's marginal distribution and LL1 that of the tested model, McFadden's
 * R squared is 1 - LL1/LL0. The fit measure is the accuracy of the tested model: the share of the
 * records whose target category is the most frequent one of their cell.
 */
public abstract class AccumTestStats4CatTarget extends AccumStats4InteractTests {

	private static final long serialVersionUID = 1L;

	protected int targetLevels = 0;
	protected double mcFaddenR2 = MissingValue.getMissing();

	public double getMcFaddenR2() {
		return mcFaddenR2;
	}

	public int getTargetLevels() {
		return targetLevels;
	}

	/** @return sum of n ln(n/total) over the counts */
	protected static double xlogx(double[] counts, double total) {
		double s = 0.0;
		for (double c : counts) {
			if (c > 0) {
				// Counts of zero add nothing, taking 0 ln 0 = 0. For counts {2, 2} with total 4
				// this gives 4 ln 0.5 ≈ -2.77.
				s += c * Math.log(c / total);
			}
		}
		return s;
	}

	/**
	 * @param cells the weighted counts of the target categories in each cell of the tested model
	 */
	protected void setMeasures(double ll0, double ll1, double[][] cells, double total) {
		// LL0 is never positive. It is 0 when one category holds every record; then R squared is
		// undefined and left missing.
		mcFaddenR2 = ll0 < 0 ? 1.0 - ll1 / ll0 : MissingValue.getMissing();
		double correct = 0;
		for (double[] c : cells) {
			double m = 0;
			for (double v : c) {
				// Starting at 0 means an empty cell adds nothing to the correct count.
				m = Math.max(m, v);
			}
			correct += m;
		}
		fitMeasure = total > 0 ? correct / total : MissingValue.getMissing();
	}

	/** @return the weighted counts of the target categories */
	public abstract double[] getNRecsTargetCateg();

	/** @return the weighted counts of the target categories in each cell of the tested effect */
	public abstract double[][] getNRecs();

	protected void writeCat(DataOutput out) throws IOException {
		// Base fields go first, then this class's fields; readCat reads them in the same order.
		writeBase(out);
		out.writeInt(targetLevels);
		out.writeDouble(mcFaddenR2);
	}

	protected void readCat(DataInput in) throws IOException {
		readBase(in);
		targetLevels = in.readInt();
		mcFaddenR2 = in.readDouble();
	}
}
