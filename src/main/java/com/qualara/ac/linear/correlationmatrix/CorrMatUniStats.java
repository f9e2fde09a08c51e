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
	private double[] nValid = new double[0];
	private double[] mins = new double[0];
	private double[] maxs = new double[0];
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
		Arrays.fill(mins, Double.POSITIVE_INFINITY);
		Arrays.fill(maxs, Double.NEGATIVE_INFINITY);
		catCounts = new double[n][];
		categorical = new boolean[n];
		for (int i = 0; i < n; i++) {
			categorical[i] = varList.getVar(i).isCategorical();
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
		for (int i = 0; i < nValid.length && i < record.length; i++) {
			double v = record[i];
			if (MissingValue.isMissing(v) || Double.isNaN(v)) {
				continue;
			}
			nValid[i]++;
			if (v < mins[i]) {
				mins[i] = v;
			}
			if (v > maxs[i]) {
				maxs[i] = v;
			}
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
		for (int i = 0; i < nValid.length && i < other.nValid.length; i++) {
			nValid[i] += other.nValid[i];
			mins[i] = Math.min(mins[i], other.mins[i]);
			maxs[i] = Math.max(maxs[i], other.maxs[i]);
			double[] o = other.catCounts[i];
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
		return catCounts[field];
	}

	/** @return the indices of the active categorical fields (all the categorical inputs by default) */
	public List<Integer> getIndexesOfSelectedCats() {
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
		return varList == null || varList.getVar(i).isInput();
	}

	public List<String> getFieldNamesOfSelectedConts() {
		List<String> res = new ArrayList<String>();
		for (int i : getIndexesOfSelectedConts()) {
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

	@Override
	public CorrMatUniStats clone() {
		CorrMatUniStats c = new CorrMatUniStats();
		c.varList = varList;
		c.selectedCats = selectedCats == null ? null : new ArrayList<Integer>(selectedCats);
		c.selectedConts = selectedConts == null ? null : new ArrayList<Integer>(selectedConts);
		c.minOfTarget = minOfTarget;
		c.maxOfTarget = maxOfTarget;
		c.nValid = nValid.clone();
		c.mins = mins.clone();
		c.maxs = maxs.clone();
		c.categorical = categorical.clone();
		c.catCounts = new double[catCounts.length][];
		for (int i = 0; i < catCounts.length; i++) {
			c.catCounts[i] = catCounts[i].clone();
		}
		return c;
	}

	public void writeObject(DataOutput out) throws IOException {
		ACSerializationUtils.writeObject(VarList.class, varList, out);
		ACSerializationUtils.writeDoubleArray(nValid, out);
		ACSerializationUtils.writeDoubleArray(mins, out);
		ACSerializationUtils.writeDoubleArray(maxs, out);
		out.writeInt(catCounts.length);
		for (int i = 0; i < catCounts.length; i++) {
			out.writeBoolean(categorical[i]);
			ACSerializationUtils.writeDoubleArray(catCounts[i], out);
		}
	}

	public Object readObject(DataInput in) throws IOException {
		varList = ACSerializationUtils.readObject(VarList.class, in);
		nValid = ACSerializationUtils.readDoubleArray(in);
		mins = ACSerializationUtils.readDoubleArray(in);
		maxs = ACSerializationUtils.readDoubleArray(in);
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
