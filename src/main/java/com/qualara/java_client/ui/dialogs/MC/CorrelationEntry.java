package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Objects;

/**
 * Holds one cell of a correlation matrix: the row field name, the column field name and the
 * correlation value between them.
 */
public class CorrelationEntry implements SerializableObject {
	private String mRowField;
	private String mColField;
	private double mValue;

	public CorrelationEntry(String rowField, String colField, double value) {
		mRowField = rowField;
		mColField = colField;
		mValue = value;
	}

	/**
	 * All 3 fields need to be equal.
	 */
	public boolean equals(Object left) {
		boolean equal = false;
		if (left instanceof CorrelationEntry) {
			CorrelationEntry obj = (CorrelationEntry) left;
			// Compares the doubles with ==, so NaN never equals itself and 0.0 equals -0.0. A null
			// row or column field name throws here.
			if (mRowField.equals(obj.mRowField) && mColField.equals(obj.mColField) && mValue == obj.mValue)
				equal = true;
		}
		return equal;
	}

	/**
	 * Consistent with equals: adding 0.0 maps -0.0 to 0.0, which equals treats as equal.
	 */
	@Override
	public int hashCode() {
		int result = Objects.hashCode(mRowField);
		result = 31 * result + Objects.hashCode(mColField);
		result = 31 * result + Double.valueOf(mValue + 0.0).hashCode();
		return result;
	}

	public String getRowFiledName() {
		return mRowField;
	}

	public String getColFieldName() {
		return mColField;
	}

	public double getValue() {
		return mValue;
	}

	public void setValue(double v) {
		mValue = v;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Builds a new entry instead of calling super.clone(). The strings are shared, which is
		// harmless because they are immutable.
		return new CorrelationEntry(mRowField, mColField, mValue);
	}

	// ///////////////////////
	// SerializableObject interface
	// ////////////////////////////////////////////////
	/**
	 * Returns a unique string identifying the class.
	 */
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.MC.CorrelationEntry";
	}

	/**
	 * readVersionedObject() should read from the stream exactly the same number
	 * of fields that writeVersionedObject would have written
	 */
	public boolean readVersionedObject(ObjectInputStream is, int version) throws Exception {
		// Reads the fields in exactly the order writeVersionedObject writes them. The version
		// argument is ignored.
		mRowField = is.readUTF();
		mColField = is.readUTF();
		mValue = is.readDouble();
		return true;
	}

	/**
	 * writeVersionedObject() writes to the stream the fields defined by
	 * this class.
	 */
	public boolean writeVersionedObject(ObjectOutputStream os, int version) throws Exception {
		// writeUTF throws on a null field name, so both names must be set before the entry is
		// saved.
		os.writeUTF(mRowField);
		os.writeUTF(mColField);
		os.writeDouble(mValue);
		return true;
	}

}
