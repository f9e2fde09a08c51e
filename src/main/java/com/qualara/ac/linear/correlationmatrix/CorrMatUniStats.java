package com.qualara.ac.linear.correlationmatrix;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACSerializationUtils;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.math.MissingValue;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Univariate statistics of the fields of the records the correlation matrix is computed on: for
 * every field the number of valid values, for a continuous field its minimum and maximum, for a
 * categorical field the count of each category (encoded 0..n-1). Partial results of the mappers are
 * added with {@link #merge(CorrMatUniStats)}.
 */
public class CorrMatUniStats implements ACSerializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private VarList varList;
	/**
	 * The arrays start empty so that an instance made by the default constructor counts as empty
	 * in merge (nValid.length == 0) and takes the other side's field count.
	 */
	private double[] nValid = new double[0];
	private double[] mins = new double[0];
	private double[] maxs = new double[0];
	/** Sum and sum of squares of the valid values of each field */
	private double[] sums = new double[0];
	private double[] sumSqs = new double[0];
	private double[][] catCounts = new double[0][];
	private boolean[] categorical = new boolean[0];
	/** The fields active in the final model (null: all the inputs), and the target's range */
	private List<Integer> selectedCats = null;
	private List<Integer> selectedConts = null;
	private double minOfTarget = MissingValue.getMissing();
	private double maxOfTarget = MissingValue.getMissing();

	public CorrMatUniStats() {
	}

	public CorrMatUniStats(VarList varList) {
		this.varList = varList;
		int n = varList.size();
		nValid = new double[n];
		mins = new double[n];
		maxs = new double[n];
		sums = new double[n];
		sumSqs = new double[n];
		// Minimums start at +infinity and maximums at -infinity so the first valid value replaces
		// both. getMin and getMax return missing instead of these values while nValid is 0.
		Arrays.fill(mins, Double.POSITIVE_INFINITY);
		Arrays.fill(maxs, Double.NEGATIVE_INFINITY);
		catCounts = new double[n][];
		categorical = new boolean[n];
		for (int i = 0; i < n; i++) {
			categorical[i] = varList.getVar(i).isCategorical();
			// Category counts grow as larger codes are seen, so each field starts with an empty
			// array.
			catCounts[i] = new double[0];
		}
	}

	public VarList getVarList() {
		return varList;
	}

	public void setVarList(VarList varList) {
		this.varList = varList;
	}

	public void setMinOfTarget(double v) {
		minOfTarget = v;
	}

	public double getMinOfTarget() {
		return minOfTarget;
	}

	public void setMaxOfTarget(double v) {
		maxOfTarget = v;
	}

	public double getMaxOfTarget() {
		return maxOfTarget;
	}

	/** Set the categorical fields active in the final model. */
	public void setIndexesOfSelectedCats(List<Integer> indexes) {
		selectedCats = indexes == null ? null : new ArrayList<Integer>(indexes);
	}

	/** Set the continuous fields active in the final model. */
	public void setIndexesOfSelectedConts(List<Integer> indexes) {
		selectedConts = indexes == null ? null : new ArrayList<Integer>(indexes);
	}

	/** Count the values of the (unexpanded) record. */
	public void updateForRecord(double[] record) {
		// Stops at the shorter of the field count and the record. A short record counts only its
		// leading fields, and extra values in a long record are ignored.
		for (int i = 0; i < nValid.length && i < record.length; i++) {
			double v = record[i];
			// Both the missing marker and NaN are skipped, so they add nothing to nValid, the sums
			// or the ranges.
			if (MissingValue.isMissing(v) || Double.isNaN(v)) {
				continue;
			}
			nValid[i]++;
			sums[i] += v;
			sumSqs[i] += v * v;
			if (v < mins[i]) {
				mins[i] = v;
			}
			if (v > maxs[i]) {
				maxs[i] = v;
			}
			// Only non-negative codes are counted, and the cast truncates, so 2.7 counts as
			// category 2. The array grows to c + 1: a first code of 4 on an empty array gives
			// length 5, with slots 0..3 left at zero.
			if (categorical[i] && v >= 0) {
				int c = (int) v;
				if (c >= catCounts[i].length) {
					catCounts[i] = Arrays.copyOf(catCounts[i], c + 1);
				}
				catCounts[i][c]++;
			}
		}
	}

	/** Add the statistics of another part of the data (of the same fields). */
	public void merge(CorrMatUniStats other) {
		if (other == null) {
			return;
		}
		// Fields are adopted with neutral starting values (zero counts, infinite extremes), so the
		// loop below simply adds in the other side. The other's varList is taken only when this
		// one has none.
		if (nValid.length == 0 && other.nValid.length > 0) {
			// empty so far (as made by the default constructor): take the other's fields
			if (varList == null) {
				varList = other.varList;
			}
			int n = other.nValid.length;
			nValid = new double[n];
			sums = new double[n];
			sumSqs = new double[n];
			mins = new double[n];
			maxs = new double[n];
			Arrays.fill(mins, Double.POSITIVE_INFINITY);
			Arrays.fill(maxs, Double.NEGATIVE_INFINITY);
			categorical = other.categorical.clone();
			catCounts = new double[n][];
			for (int i = 0; i < n; i++) {
				catCounts[i] = new double[0];
			}
		}
		// Fields are matched by position over the shorter length; any extra fields on either side
		// are left out.
		for (int i = 0; i < nValid.length && i < other.nValid.length; i++) {
			nValid[i] += other.nValid[i];
			// Sums are added only where both sides have them. A shorter sums array leaves the sums
			// of those fields unchanged.
			if (i < sums.length && i < other.sums.length) {
				sums[i] += other.sums[i];
				sumSqs[i] += other.sumSqs[i];
			}
			// The extremes of a side with no valid values are its infinite start values, so they
			// never change the result.
			mins[i] = Math.min(mins[i], other.mins[i]);
			maxs[i] = Math.max(maxs[i], other.maxs[i]);
			double[] o = other.catCounts[i];
			// Widened to the longer array so that categories seen only by the other part are kept.
			if (o.length > catCounts[i].length) {
				catCounts[i] = Arrays.copyOf(catCounts[i], o.length);
			}
			for (int c = 0; c < o.length; c++) {
				catCounts[i][c] += o[c];
			}
		}
	}

	public double getNValid(int field) {
		return nValid[field];
	}

	/** @return the minimum of the field, missing when it had no valid value */
	public double getMin(int field) {
		return nValid[field] > 0 ? mins[field] : MissingValue.getMissing();
	}

	public double getMax(int field) {
		return nValid[field] > 0 ? maxs[field] : MissingValue.getMissing();
	}

	/** @return the count of each category of a categorical field */
	public double[] getCategoryCounts(int field) {
		// Returns the internal array. Its length is one past the largest code counted, not
		// necessarily the number of categories.
		return catCounts[field];
	}

	/** @return the indices of the active categorical fields (all the categorical inputs by default) */
	public List<Integer> getIndexesOfSelectedCats() {
		// An explicit selection is returned as the stored list itself. The default list is rebuilt
		// on each call.
		if (selectedCats != null) {
			return selectedCats;
		}
		List<Integer> res = new ArrayList<Integer>();
		for (int i = 0; i < categorical.length; i++) {
			if (categorical[i] && isInput(i)) {
				res.add(i);
			}
		}
		return res;
	}

	/** @return the indices of the active continuous fields (all the continuous inputs by default) */
	public List<Integer> getIndexesOfSelectedConts() {
		if (selectedConts != null) {
			return selectedConts;
		}
		List<Integer> res = new ArrayList<Integer>();
		for (int i = 0; i < categorical.length; i++) {
			if (!categorical[i] && isInput(i)) {
				res.add(i);
			}
		}
		return res;
	}

	private boolean isInput(int i) {
		// Without a var list every field counts as an input.
		return varList == null || varList.getVar(i).isInput();
	}

	public List<String> getFieldNamesOfSelectedConts() {
		List<String> res = new ArrayList<String>();
		for (int i : getIndexesOfSelectedConts()) {
			// Needs a var list; the default constructor leaves it null.
			res.add(varList.getVar(i).getName());
		}
		return res;
	}

	public double[] getMinsOfSelectedConts() {
		List<Integer> idx = getIndexesOfSelectedConts();
		double[] res = new double[idx.size()];
		for (int k = 0; k < res.length; k++) {
			res[k] = getMin(idx.get(k));
		}
		return res;
	}

	public double[] getMaxsOfSelectedConts() {
		List<Integer> idx = getIndexesOfSelectedConts();
		double[] res = new double[idx.size()];
		for (int k = 0; k < res.length; k++) {
			res[k] = getMax(idx.get(k));
		}
		return res;
	}

	/** @return the mean of the valid values of the field, missing when it had none */
	public double getMean(int field) {
		return field < sums.length && nValid[field] > 0 ? sums[field] / nValid[field] : MissingValue.getMissing();
	}

	/** @return the sample standard deviation of the valid values of the field, missing for fewer than two */
	public double getStdDev(int field) {
		if (field >= sums.length || nValid[field] < 2) {
			return MissingValue.getMissing();
		}
		double n = nValid[field], m = sums[field] / n;
		// Variance from the running sums: (sumSq - n m^2) / (n - 1). For values 1, 2, 3: n = 3, m
		// = 2, (14 - 12) / 2 = 1, giving sd 1. The clamp at 0 absorbs rounding that makes the
		// difference slightly negative.
		return Math.sqrt(Math.max(0.0, (sumSqs[field] - n * m * m) / (n - 1)));
	}

	/**
	 * The means of the active continuous fields. They come from the values counted here; a field
	 * without counted values takes the value at its position in fallback (when given).
	 */
	public double[] getMeansOfSelectedConts(double[] fallback) {
		List<Integer> idx = getIndexesOfSelectedConts();
		double[] res = new double[idx.size()];
		for (int k = 0; k < res.length; k++) {
			res[k] = getMean(idx.get(k));
			// fallback is indexed by position k in the selected list, not by the field index.
			if (MissingValue.isMissing(res[k]) && fallback != null && k < fallback.length) {
				res[k] = fallback[k];
			}
		}
		return res;
	}

	/** The standard deviations of the active continuous fields (fallback as for the means) */
	public double[] getStdDevsOfSelectedConts(double[] fallback) {
		List<Integer> idx = getIndexesOfSelectedConts();
		double[] res = new double[idx.size()];
		for (int k = 0; k < res.length; k++) {
			res[k] = getStdDev(idx.get(k));
			if (MissingValue.isMissing(res[k]) && fallback != null && k < fallback.length) {
				res[k] = fallback[k];
			}
		}
		return res;
	}

	/** The category frequencies of a categorical field, with the category values as labels */
	public com.qualara.ac.linear.model.CatUniStat generateCatUniStatByIndex(Integer field) {
		if (field == null || field < 0 || field >= catCounts.length) {
			return null;
		}
		com.qualara.ac.acmetadata.Variable var = varList.getVar(field);
		List<String> labels = new ArrayList<String>();
		List<Double> counts = new ArrayList<Double>();
		int n = catCounts[field].length;
		try {
			// The encoder can know more categories than were counted, so unseen ones are listed
			// with count 0. A RuntimeException from the encoder leaves only the counted
			// categories.
			n = Math.max(n, var.getEncoder().getNumOfCategories());
		} catch (RuntimeException e) {
			// no encoder: only the counted categories
		}
		for (int c = 0; c < n; c++) {
			// The label stays the code as text when decoding throws or returns null.
			String label = Integer.toString(c);
			try {
				Object v = var.getEncoder().decode(c);
				if (v != null) {
					label = v.toString();
				}
			} catch (RuntimeException e) {
				// keep the encoded value
			}
			labels.add(label);
			counts.add(c < catCounts[field].length ? catCounts[field][c] : 0.0);
		}
		return new com.qualara.ac.linear.model.CatUniStat(var.getName(), labels, counts);
	}

	@Override
	public CorrMatUniStats clone() {
		// The arrays and selection lists are copied, while varList is shared with the copy.
		CorrMatUniStats c = new CorrMatUniStats();
		c.varList = varList;
		c.selectedCats = selectedCats == null ? null : new ArrayList<Integer>(selectedCats);
		c.selectedConts = selectedConts == null ? null : new ArrayList<Integer>(selectedConts);
		c.minOfTarget = minOfTarget;
		c.maxOfTarget = maxOfTarget;
		c.nValid = nValid.clone();
		c.mins = mins.clone();
		c.maxs = maxs.clone();
		c.sums = sums.clone();
		c.sumSqs = sumSqs.clone();
		c.categorical = categorical.clone();
		c.catCounts = new double[catCounts.length][];
		for (int i = 0; i < catCounts.length; i++) {
			c.catCounts[i] = catCounts[i].clone();
		}
		return c;
	}

	/**
	 * The selections and the target's range are not written. The field order here must match
	 * readObject.
	 */
	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeObject(VarList.class, varList, out);
		ACSerializationUtils.writeDoubleArray(nValid, out);
		ACSerializationUtils.writeDoubleArray(mins, out);
		ACSerializationUtils.writeDoubleArray(maxs, out);
		ACSerializationUtils.writeDoubleArray(sums, out);
		ACSerializationUtils.writeDoubleArray(sumSqs, out);
		out.writeInt(catCounts.length);
		for (int i = 0; i < catCounts.length; i++) {
			out.writeBoolean(categorical[i]);
			ACSerializationUtils.writeDoubleArray(catCounts[i], out);
		}
	}

	/**
	 * The selections and the target's range are not read; they keep the values this instance
	 * already has.
	 */
	public Object readObject(DataInput in) throws IOException {
		varList = ACSerializationUtils.readObject(VarList.class, in);
		nValid = ACSerializationUtils.readDoubleArray(in);
		mins = ACSerializationUtils.readDoubleArray(in);
		maxs = ACSerializationUtils.readDoubleArray(in);
		sums = ACSerializationUtils.readDoubleArray(in);
		sumSqs = ACSerializationUtils.readDoubleArray(in);
		int n = in.readInt();
		catCounts = new double[n][];
		categorical = new boolean[n];
		for (int i = 0; i < n; i++) {
			categorical[i] = in.readBoolean();
			catCounts[i] = ACSerializationUtils.readDoubleArray(in);
		}
		return this;
	}

	@Override
	public String toString() {
		return "CorrMatUniStats [nFields=" + nValid.length + "]";
	}
}
