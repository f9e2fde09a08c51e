/*
 * Holds one variable's type, measurement level, name, label, value labels and missing-value rule,
 * and answers whether a value counts as missing. Icon and format are built lazily from the static
 * loader using the stored format number, then cached. serializeOut and serializeIn write and read
 * the same fields in one fixed order, so both must change together.
 */
package com.qualara.uitools.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.Format;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;

/**
 * A canvas variable. The format of the values is also kept as the application's serialized format
 * number, so a variable read back from a saved canvas gets its format and icon again from the
 * variable info loader the application registered.
 */
public class CanvasVariable implements ICanvasVariable {

	/**
	 * Shared by every instance; while it is null, getIcon and getFormat return only what was set
	 * directly.
	 */
	private static IVarInfoLoader sVarInfoLoader;

	private final int mVarType;
	private final Measurement mMeasurement;
	private final boolean mDefaultMeasurementLevel;
	private String mName = "";
	private String mLabel = "";
	private Icon mIcon;
	private Format mFormat;
	private int mSerializedFormat;
	private boolean mIsDefaultCategories = false;
	/**
	 * Keys follow CanvasValue ordering, so numeric values come before string values, and two keys
	 * that compare equal share one label.
	 */
	private TreeMap<CanvasValue, String> mValueLabels = new TreeMap<CanvasValue, String>();
	/**
	 * A positive rule n makes the first min(3, n) slots discrete missing values; -2 makes slots 0
	 * and 1 a numeric range; -3 adds slot 2 as one more discrete value; any other rule means no
	 * missing values.
	 */
	private int mMissingRule = 0;
	private final CanvasValue[] mMissing = new CanvasValue[3];

	/**
	 * @param varType 0 numeric, otherwise the string width
	 * @param defaultMeasurementLevel whether the measurement level is the variable's own
	 */
	public CanvasVariable(int varType, Measurement measurement, boolean defaultMeasurementLevel) {
		mVarType = varType;
		// A null measurement becomes unknown, which keeps the measurement name() call in
		// serializeOut from failing.
		mMeasurement = measurement == null ? Measurement.unknown : measurement;
		mDefaultMeasurementLevel = defaultMeasurementLevel;
	}

	/** Registers what rebuilds icons and formats of variables read back. */
	public static void setVarInfoLoader(IVarInfoLoader loader) {
		sVarInfoLoader = loader;
	}

	public static IVarInfoLoader getVarInfoLoader() {
		return sVarInfoLoader;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name == null ? "" : name;
	}

	/** The label; the name when the variable has none. */
	public String getLabel() {
		// An empty label (setLabel turns null into "") falls back to the name.
		return mLabel == null || mLabel.length() == 0 ? mName : mLabel;
	}

	public void setLabel(String label) {
		mLabel = label == null ? "" : label;
	}

	public Icon getIcon() {
		// The loaded icon is cached; a null result is requested again on the next call.
		if (mIcon == null && sVarInfoLoader != null) {
			mIcon = sVarInfoLoader.loadIcon(mVarType, mMeasurement, mSerializedFormat);
		}
		return mIcon;
	}

	public void setIcon(Icon icon) {
		mIcon = icon;
	}

	public int getVarType() {
		return mVarType;
	}

	public Measurement getMeasurement() {
		return mMeasurement;
	}

	public boolean isDefaultMeasurementLevel() {
		return mDefaultMeasurementLevel;
	}

	public Format getFormat() {
		if (mFormat == null && sVarInfoLoader != null) {
			mFormat = sVarInfoLoader.buildTextFormat(mSerializedFormat);
		}
		return mFormat;
	}

	public void setFormat(Format format) {
		mFormat = format;
	}

	public int getSerializedFormat() {
		return mSerializedFormat;
	}

	public void setSerializedFormat(int format) {
		mSerializedFormat = format;
	}

	/** Whether the categories are stand-ins (the variable had no labelled valid values). */
	public boolean isDefaultCategories() {
		return mIsDefaultCategories;
	}

	public void setIsDefaultCategories(boolean dflt) {
		mIsDefaultCategories = dflt;
	}

	public Map<CanvasValue, String> getValueLabels() {
		return mValueLabels;
	}

	public void setValueLabels(TreeMap<CanvasValue, String> labels) {
		mValueLabels = labels == null ? new TreeMap<CanvasValue, String>() : labels;
	}

	public void setMissingValues(int rule, CanvasValue v1, CanvasValue v2, CanvasValue v3) {
		mMissingRule = rule;
		mMissing[0] = v1;
		mMissing[1] = v2;
		mMissing[2] = v3;
	}

	public boolean isCategorical() {
		// String variables are always categorical; a numeric variable is categorical unless it is
		// scale, so numeric with unknown counts as categorical.
		return mVarType != 0 || getMeasurement() != Measurement.scale;
	}

	public boolean isMultipleResponse() {
		return getMeasurement() == Measurement.mrCategorical || getMeasurement() == Measurement.mrDichotomous;
	}

	public boolean isMissingValue(CanvasValue value) {
		if (value == null) {
			return false;
		}
		if (mMissingRule > 0) {
			// Example: rule 2 with slots 9, 99, 5 treats 9 and 99 as missing; 5 is ignored because
			// only two slots count.
			for (int i = 0; i < Math.min(3, mMissingRule); i++) {
				if (value.equals(mMissing[i])) {
					return true;
				}
			}
			return false;
		}
		if (mMissingRule == -2 || mMissingRule == -3) {
			// Only numeric values can fall in the range; for example, rule -3 with slots 90, 99,
			// -1 marks 95 and -1 as missing but not 100.
			boolean inRange = mMissing[0] != null && mMissing[1] != null && !value.isString()
					&& value.compareTo(mMissing[0]) >= 0 && value.compareTo(mMissing[1]) <= 0;
			return inRange || (mMissingRule == -3 && value.equals(mMissing[2]));
		}
		return false;
	}

	/** Writes what is needed to make the variable again (see serializeIn). */
	public void serializeOut(DataOutputStream out) throws IOException {
		// The order of these writes must match the reads in serializeIn exactly.
		out.writeInt(mVarType);
		out.writeUTF(mMeasurement.name());
		out.writeBoolean(mDefaultMeasurementLevel);
		out.writeUTF(mName);
		out.writeUTF(mLabel);
		out.writeInt(mSerializedFormat);
		out.writeBoolean(mIsDefaultCategories);
		out.writeInt(mValueLabels.size());
		for (Map.Entry<CanvasValue, String> e : mValueLabels.entrySet()) {
			e.getKey().serializeOut(out);
			// A null label is written as "", so it reads back as an empty string.
			out.writeUTF(e.getValue() == null ? "" : e.getValue());
		}
		out.writeInt(mMissingRule);
		for (CanvasValue v : mMissing) {
			out.writeBoolean(v != null);
			if (v != null) {
				v.serializeOut(out);
			}
		}
	}

	public static CanvasVariable serializeIn(DataInputStream in) throws IOException {
		int type = in.readInt();
		Measurement m;
		try {
			// An unrecognised measurement name reads back as unknown instead of failing.
			m = Measurement.valueOf(in.readUTF());
		} catch (IllegalArgumentException e) {
			m = Measurement.unknown;
		}
		// The boolean read here must come after the measurement name, matching the write order.
		CanvasVariable v = new CanvasVariable(type, m, in.readBoolean());
		v.setName(in.readUTF());
		v.setLabel(in.readUTF());
		v.setSerializedFormat(in.readInt());
		v.setIsDefaultCategories(in.readBoolean());
		int n = in.readInt();
		for (int i = 0; i < n; i++) {
			CanvasValue key = CanvasValue.serializeIn(in);
			v.mValueLabels.put(key, in.readUTF());
		}
		v.mMissingRule = in.readInt();
		for (int i = 0; i < 3; i++) {
			// All three slots are always read, each preceded by a presence flag, because
			// serializeOut writes all three, including empty ones.
			v.mMissing[i] = in.readBoolean() ? CanvasValue.serializeIn(in) : null;
		}
		return v;
	}

	public String toString() {
		return getLabel();
	}
}
