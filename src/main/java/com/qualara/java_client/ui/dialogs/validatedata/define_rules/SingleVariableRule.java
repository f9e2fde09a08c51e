/*
 * Holds the settings of one validation rule for a single variable: its value type, which kinds of
 * values get flagged, and whether valid values are a minimum/maximum range or a list, plus a date
 * format and case sensitivity. Rules order by name and copy through clone, which gives the copy
 * its own values list. The rule saves and restores itself by writing primitives, strings and the
 * list to object streams in a fixed field order. The two nested enums turn saved ordinals back
 * into constants.
 */
package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SingleVariableRule implements SerializableObject, Cloneable, Comparable<SingleVariableRule> {
	private String mName;
	/**
	 * A newly constructed rule has numeric type, a range of valid values and every flag set to
	 * true, while the date format, bounds and name stay null until set.
	 */
	private Type mType = Type.eNUMERIC;
	private boolean mFlagUnlabeledValues = true;
	private boolean mFlagNonIntegerValues = true;
	private boolean mFlagUserMissingValues = true;
	private boolean mFlagSystemMissingValues = true;
	private boolean mFlagBlankValues = true;
	private ValidValues mCurrentValidValues = ValidValues.eWITHIN_RANGE;
	private String mMinimumValue;
	private String mMaximumValue;
	private DateFormat mDateFormat;
	private List<String> mValues = new ArrayList<String>();
	private boolean mCaseSensitive;

	/**
	 * super.clone copies every field shallowly, so the values list is replaced with a new list to
	 * keep edits on the copy off the original; the other fields are immutable strings, enums or
	 * primitives and can be shared.
	 */
	public SingleVariableRule clone() throws CloneNotSupportedException {
		SingleVariableRule rule = (SingleVariableRule)super.clone();
		rule.mValues = new ArrayList<String>(this.mValues);
		return rule;
	}

	/**
	 * Orders by name with case-sensitive String ordering, so "B" sorts before "a"; a null name on
	 * either side throws NullPointerException.
	 */
	public int compareTo(SingleVariableRule rule) {
		return mName.compareTo(rule.mName);
	}

	public boolean isCaseSensitive() {
		return mCaseSensitive;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.mCaseSensitive = caseSensitive;
	}

	public boolean isFlagBlankValues() {
		return mFlagBlankValues;
	}

	public void setFlagBlankValues(boolean flagBlankValues) {
		this.mFlagBlankValues = flagBlankValues;
	}

	public boolean isFlagNonIntegerValues() {
		return mFlagNonIntegerValues;
	}

	public void setFlagNonIntegerValues(boolean flagNonIntegerValues) {
		this.mFlagNonIntegerValues = flagNonIntegerValues;
	}

	public boolean isFlagSystemMissingValues() {
		return mFlagSystemMissingValues;
	}

	public void setFlagSystemMissingValues(boolean flagSystemMissingValues) {
		this.mFlagSystemMissingValues = flagSystemMissingValues;
	}

	public boolean isFlagUnlabeledValues() {
		return mFlagUnlabeledValues;
	}

	public void setFlagUnlabeledValues(boolean flagUnlabeledValues) {
		this.mFlagUnlabeledValues = flagUnlabeledValues;
	}

	public boolean isFlagUserMissingValues() {
		return mFlagUserMissingValues;
	}

	public void setFlagUserMissingValues(boolean flagUserMissingValues) {
		this.mFlagUserMissingValues = flagUserMissingValues;
	}

	public ValidValues getCurrentValidValues() {
		return mCurrentValidValues;
	}

	public DateFormat getDateFormat() {
		return mDateFormat;
	}

	public String getMaximumValue() {
		return mMaximumValue;
	}

	public String getMinimumValue() {
		return mMinimumValue;
	}

	public String getName() {
		return mName;
	}

	public Type getType() {
		return mType;
	}

	/**
	 * Returns the live list, so callers that change it change the rule.
	 */
	public List<String> getValues() {
		return mValues;
	}

	public void setCurrentValidValues(ValidValues currentValidValues) {
		this.mCurrentValidValues = currentValidValues;
	}

	public void setDateFormat(DateFormat dateFormat) {
		this.mDateFormat = dateFormat;
	}

	public void setMaximumValue(String maximumValue) {
		this.mMaximumValue = maximumValue;
	}

	public void setMinimumValue(String minimumValue) {
		this.mMinimumValue = minimumValue;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public void setType(Type type) {
		this.mType = type;
	}

	/**
	 * Keeps the given list itself rather than a copy.
	 */
	public void setValues(List<String> values) {
		this.mValues = values;
	}

	/********************************** SERIALIZATION SUPPORT **********************************/
	public String getClassName() {
		return "com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule";
	}

	/**
	 * Reads fields in exactly the order writeVersionedObject writes them, and the version argument
	 * is not consulted; an unknown enum ordinal falls back to that enum's default through fromInt.
	 */
	public boolean readVersionedObject(ObjectInputStream os, int version) throws Exception {
		mFlagBlankValues = os.readBoolean();
		mFlagNonIntegerValues = os.readBoolean();
		mFlagSystemMissingValues = os.readBoolean();
		mFlagUnlabeledValues = os.readBoolean();
		mFlagUserMissingValues = os.readBoolean();
		mCaseSensitive = os.readBoolean();
		mCurrentValidValues = ValidValues.fromInt(os.readInt());
		mDateFormat = DateFormat.fromInt(os.readInt());
		mType = Type.fromInt(os.readInt());
		mMaximumValue = os.readUTF();
		mMinimumValue = os.readUTF();
		mName = os.readUTF();
		// The cast is unchecked, so element types are not verified when reading.
		mValues = (List<String>)os.readObject();

		return true;
	}

	/**
	 * Name, minimum and maximum go through writeUTF and the date format through ordinal(), so all
	 * four must be non-null before writing or a NullPointerException is thrown.
	 */
	public boolean writeVersionedObject(ObjectOutputStream os, int version) throws Exception {

		os.writeBoolean(mFlagBlankValues);
		os.writeBoolean(mFlagNonIntegerValues);
		os.writeBoolean(mFlagSystemMissingValues);
		os.writeBoolean(mFlagUnlabeledValues);
		os.writeBoolean(mFlagUserMissingValues);
		os.writeBoolean(mCaseSensitive);
		// Enums are stored by ordinal, so reordering or inserting constants changes what saved
		// data reads back as.
		os.writeInt(mCurrentValidValues.ordinal());
		os.writeInt(mDateFormat.ordinal());
		os.writeInt(mType.ordinal());
		os.writeUTF(mMaximumValue);
		os.writeUTF(mMinimumValue);
		os.writeUTF(mName);
		os.writeObject(mValues);

		return true;
	}

	/**
	 * Chooses whether valid values are checked against the minimum/maximum pair or against the
	 * values list; each constant carries a resource key for its display text.
	 */
	public enum ValidValues {
		eWITHIN_RANGE("IDS_VALID_VALUE_WITHIN_RANGE"),
		eWITHIN_LIST("IDS_VALID_VALUE_WITHIN_LIST");

		private String key;

		private ValidValues(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		/**
		 * Maps a saved ordinal back to a constant, for example 1 to eWITHIN_LIST, while any other
		 * number such as 7 gives eWITHIN_RANGE.
		 */
		public static ValidValues fromInt(int n) {
			switch (n) {
			case 0:
				return eWITHIN_RANGE;
			case 1:
				return eWITHIN_LIST;
			default:
				return eWITHIN_RANGE;
			}
		}
	}

	public enum Type {
		eNUMERIC("IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE"),
		eSTRING("IDS_SINGLE_VARIABLE_RULE_STRING_TYPE"),
		eDATE("IDS_SINGLE_VARIABLE_RULE_DATE_TYPE");

		private String key;

		private Type(String key) {
			this.key = key;
		}

		public String getKey() {
			return key;
		}

		/**
		 * Maps 0, 1 and 2 to numeric, string and date; any other stored number, such as -1, gives
		 * eNUMERIC.
		 */
		public static Type fromInt(int n) {
			switch (n) {
			case (0):
				return eNUMERIC;
			case (1):
				return eSTRING;
			case (2):
				return eDATE;
			default:
				return eNUMERIC;
			}
		}
	}
}
