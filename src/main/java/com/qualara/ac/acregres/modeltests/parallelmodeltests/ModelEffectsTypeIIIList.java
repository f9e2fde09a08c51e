package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The model effects (indices 0 .. n-1, the intercept not counted) whose Type III tests one task
 * computes; the leading tests that stand for no effect (the intercept, or the thresholds) go with
 * effect 0 (see {@link ModelTestTypeIIISharedData#testsOfEffects(List)}).
 */
public class ModelEffectsTypeIIIList implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private List<Integer> indices = new ArrayList<Integer>();

	public ModelEffectsTypeIIIList() {
	}

	public ModelEffectsTypeIIIList(List<Integer> indices) {
		// The list is copied, so later changes to the caller's list leave this task's effects as
		// they are.
		this.indices = new ArrayList<Integer>(indices);
	}

	public List<Integer> getIndices() {
		return indices;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		// Layout: the count, then each index as an int; readObject reads them back in the same
		// order.
		out.writeInt(indices.size());
		for (int i : indices) {
			out.writeInt(i);
		}
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		int n = in.readInt();
		// Replaces the current indices rather than adding to them.
		indices = new ArrayList<Integer>(n);
		for (int i = 0; i < n; i++) {
			indices.add(in.readInt());
		}
		return this;
	}
}
