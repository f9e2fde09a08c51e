package com.qualara.ac.generalizedlinear.base;

import com.qualara.ac.acbase.ACSerializable;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The shared data of a job whose mappers need none (such as the model preparation pass): it only
 * carries a value, so that the job still has a shared-data stream to hand out.
 */
public class DummySharedData implements ACSerializable {

	private static final long serialVersionUID = 1L;

	private int value = 0;

	public DummySharedData() {
	}

	public DummySharedData(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * writeObject and readObject must stay symmetric: exactly one int is written and read.
	 */
	public void writeObject(DataOutput out) throws IOException {
		out.writeInt(value);
	}

	public Object readObject(DataInput in) throws IOException {
		value = in.readInt();
		// The value is read into this instance, and the same instance is returned.
		return this;
	}
}
