package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acregres.modeltests.ModelEffectTest;
import com.qualara.ac.acregres.modeltests.ModelTestStats;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The Type III tests of a list of effects: a task computes the tests of its effects, the results
 * of the tasks are merged, and {@link #computeAfterMR()} completes the tests of the listed effects
 * no task reported.
 */
public class ModelTestTypeIIIMRResult implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private transient ModelTestTypeIIISharedData sharedData;
	private transient ModelEffectsTypeIIIList effectList;
	private ModelTestStats typeIIIStats = new ModelTestStats();
	/**
	 * Effects whose tests were computed here or in a merged result; computeAfterMR skips them.
	 */
	private List<Integer> done = new ArrayList<Integer>();

	public ModelTestTypeIIIMRResult() {
	}

	public ModelTestTypeIIIMRResult(ModelTestTypeIIISharedData sharedData, ModelEffectsTypeIIIList effectList) {
		this.sharedData = sharedData;
		this.effectList = effectList;
	}

	/** Computes the tests of the listed effects. */
	public void compute() {
		compute(effectList.getIndices());
	}

	/** @param effects model effects (indices 0 .. n-1, the intercept not counted) */
	private void compute(List<Integer> effects) {
		// The shared data is transient, so a result read from a record cannot compute anything and
		// returns here.
		if (effects.isEmpty() || sharedData == null) {
			return;
		}
		List<Integer> tests = sharedData.testsOfEffects(effects);
		if (tests.isEmpty()) {
			return;
		}
		ModelEffectTest tester = sharedData.createTester(tests);
		tester.testModelEffectTypeIII();
		// Effects are marked done only when the tester produced statistics, so computeAfterMR
		// tries the others again.
		if (tester.getTypeIIITestStats() != null) {
			typeIIIStats.merge(tester.getTypeIIITestStats());
			done.addAll(effects);
		}
	}

	public void merge(ModelTestTypeIIIMRResult other) {
		typeIIIStats.merge(other.typeIIIStats);
		// Effects already listed are not added twice.
		for (int t : other.done) {
			if (!done.contains(t)) {
				done.add(t);
			}
		}
	}

	/** Computes the listed tests that no merged result holds. */
	public void computeAfterMR() {
		// The effect list is transient, so a result read from a record has none and completes
		// nothing.
		if (effectList == null) {
			return;
		}
		List<Integer> missing = new ArrayList<Integer>();
		for (int t : effectList.getIndices()) {
			if (!done.contains(t)) {
				missing.add(t);
			}
		}
		compute(missing);
	}

	public ModelTestStats getTypeIIITestStats() {
		return typeIIIStats;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		// The shared data and the effect list are not written; a result read back holds only the
		// statistics and the done effects.
		typeIIIStats.writeObject(out);
		out.writeInt(done.size());
		for (int t : done) {
			out.writeInt(t);
		}
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		// Merges into the current statistics and done list instead of replacing them, so reading
		// into a non-empty result adds to it.
		ModelTestStats read = new ModelTestStats();
		read.readObject(in);
		typeIIIStats.merge(read);
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			int t = in.readInt();
			if (!done.contains(t)) {
				done.add(t);
			}
		}
		return this;
	}
}
