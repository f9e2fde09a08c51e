package com.qualara.ac.acregres.modeltests;

import com.qualara.math.matrix.DenseRectMatrix;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The tests of the model effects, one per effect (the intercept, or for an ordinal target the
 * thresholds, first): the Wald test, its hypothesis matrix L (one row per hypothesis, one column
 * per parameter) and the indices (1-based) of the parameters the rows stand for.
 */
public class ModelTestStats implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Integer> effects = new ArrayList<Integer>();
	private final List<TestStats> tests = new ArrayList<TestStats>();
	private final List<DenseRectMatrix> lMatrices = new ArrayList<DenseRectMatrix>();
	private final List<List<Integer>> rowIndices = new ArrayList<List<Integer>>();

	/**
	 * Adds the test of an effect; tests are kept in the order of their effect.
	 */
	public void addTest(int effect, TestStats test, DenseRectMatrix l, List<Integer> rows) {
		int pos = 0;
		// Finds the first position not below the effect, keeping the lists sorted by effect.
		while (pos < effects.size() && effects.get(pos) < effect) {
			pos++;
		}
		// A test of the same effect is replaced, so each effect appears once.
		if (pos < effects.size() && effects.get(pos) == effect) {
			effects.remove(pos);
			tests.remove(pos);
			lMatrices.remove(pos);
			rowIndices.remove(pos);
		}
		effects.add(pos, effect);
		tests.add(pos, test);
		lMatrices.add(pos, l);
		rowIndices.add(pos, rows);
	}

	/** Adds the tests of another result (of other effects). */
	public void merge(ModelTestStats other) {
		// Through addTest, so the other's test of an effect already present replaces ours.
		for (int i = 0; i < other.effects.size(); i++) {
			addTest(other.effects.get(i), other.tests.get(i), other.lMatrices.get(i), other.rowIndices.get(i));
		}
	}

	public int getNumberOfTests() {
		return tests.size();
	}

	public TestStats getTestStats(int i) {
		return tests.get(i);
	}

	public DenseRectMatrix getLMatrix(int i) {
		return lMatrices.get(i);
	}

	public List<Integer> getRowIndices(int i) {
		return rowIndices.get(i);
	}

	public void writeObject(DataOutput out) throws IOException {
		// Layout: count, then per test the effect, four doubles, the L matrix and the row indices;
		// readObject reads the same order.
		out.writeInt(tests.size());
		for (int i = 0; i < tests.size(); i++) {
			out.writeInt(effects.get(i));
			TestStats t = tests.get(i);
			out.writeDouble(t.getWald());
			out.writeDouble(t.getDF());
			out.writeDouble(t.getSig());
			out.writeDouble(t.getAdjSig());
			lMatrices.get(i).writeObject(out);
			out.writeInt(rowIndices.get(i).size());
			for (int r : rowIndices.get(i)) {
				out.writeInt(r);
			}
		}
	}

	public ModelTestStats readObject(DataInput in) throws IOException {
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			int effect = in.readInt();
			// Constructor order wald, df, sig matches the write order; the adjusted significance
			// is set apart.
			TestStats t = new TestStats(in.readDouble(), in.readDouble(), in.readDouble());
			t.setAdjSig(in.readDouble());
			DenseRectMatrix l = new DenseRectMatrix();
			l.readObject(in);
			int nr = in.readInt();
			List<Integer> rows = new ArrayList<Integer>(nr);
			for (int r = 0; r < nr; r++) {
				rows.add(in.readInt());
			}
			// Appends to tests already present, replacing those of the same effect.
			addTest(effect, t, l, rows);
		}
		return this;
	}
}
