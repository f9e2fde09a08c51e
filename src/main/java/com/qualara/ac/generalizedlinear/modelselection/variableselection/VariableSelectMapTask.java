/*
 * Carries the effect indices one mapper works on. It is written as a count followed by each index,
 * and read back in the same order into the same instance.
 */
package com.qualara.ac.generalizedlinear.modelselection.variableselection;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The instruction of one variable selection mapper: the indices of the effects it handles.
 */
public class VariableSelectMapTask implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private int[] effects = new int[0];

	public VariableSelectMapTask() {
	}

	/**
	 * The array is cloned, so later changes by the caller do not alter the task; a null array
	 * throws here.
	 */
	public VariableSelectMapTask(int[] effects) {
		this.effects = effects.clone();
	}

	public int[] getEffects() {
		return effects;
	}

	@Override
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(effects.length);
		for (int e : effects) {
			out.writeInt(e);
		}
	}

	@Override
	public Object readObject(DataInput in) throws IOException {
		// The count read first sizes the array, so the stream must have exactly the layout
		// writeObject produced.
		effects = new int[in.readInt()];
		for (int i = 0; i < effects.length; i++) {
			effects[i] = in.readInt();
		}
		return this;
	}
}
