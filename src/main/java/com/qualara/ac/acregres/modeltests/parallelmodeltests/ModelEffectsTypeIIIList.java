package com.qualara.ac.acregres.modeltests.parallelmodeltests;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The effects (their test indices, the intercept being test 0 when the model has one) whose Type
 * III tests one task computes.
 */
public class ModelEffectsTypeIIIList implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private List<Integer> indices = new ArrayList<Integer>();

	public ModelEffectsTypeIIIList() {
	}

	public ModelEffectsTypeIIIList(List<Integer> indices) {
		this.indices = new ArrayList<Integer>(indices);
	}

	public List<Integer> getIndices() {
		return indices;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(indices.size());
		for (int i : indices) {
			out.writeInt(i);
		}
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		int n = in.readInt();
		indices = new ArrayList<Integer>(n);
		for (int i = 0; i < n; i++) {
			indices.add(in.readInt());
		}
		return this;
	}
}
