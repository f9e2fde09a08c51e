package com.qualara.uitools.ui_builder.definition;

/**
 * A text field (or, multi-line, a text area): what may be typed (any text, a number, an integer
 * or a variable name), the range a number must lie in (NaN for no limit) and the text it starts
 * with.
 */
public class EditCtrlDefinition extends ControlDefinition {

	public enum ParseType {
		string, number, integer, variableName
	}

	private ParseType mParseType = ParseType.string;
	private boolean mMultiLine = false;
	private double mMinValue = Double.NaN;
	private double mMaxValue = Double.NaN;
	private String mDefaultValue = "";

	public EditCtrlDefinition(QuoteHandlingType quoteHandling) {
		super(quoteHandling);
	}

	public ParseType getParseType() {
		return mParseType;
	}

	public void setParseType(ParseType type) {
		mParseType = type == null ? ParseType.string : type;
	}

	public boolean isMultiLine() {
		return mMultiLine;
	}

	public void setMultiLine(boolean multiLine) {
		mMultiLine = multiLine;
	}

	public double getMinValue() {
		return mMinValue;
	}

	public void setMinValue(double value) {
		mMinValue = value;
	}

	public double getMaxValue() {
		return mMaxValue;
	}

	public void setMaxValue(double value) {
		mMaxValue = value;
	}

	public String getDefaultValue() {
		return mDefaultValue;
	}

	public void setDefaultValue(String value) {
		mDefaultValue = value == null ? "" : value;
	}

	/** Whether the text is acceptable: any text, or a number (integer) within the range. */
	public boolean isValid(String text) {
		if (text == null) {
			return false;
		}
		// Surrounding white space is ignored for every parse type.
		String t = text.trim();
		switch (mParseType) {
		case number:
		case integer:
			try {
				// Integers go through Long.parseLong, so "3.5" and "1e3" fail. Both bounds are
				// inclusive and a NaN bound sets no limit: with min 0 and max 10, "10" passes but
				// "11" does not.
				double d = mParseType == ParseType.integer ? Long.parseLong(t) : Double.parseDouble(t);
				return (Double.isNaN(mMinValue) || d >= mMinValue) && (Double.isNaN(mMaxValue) || d <= mMaxValue);
			} catch (NumberFormatException e) {
				// Unparsable text passes only when it is empty and the field is not required.
				return t.length() == 0 && !isRequired();
			}
		case variableName:
			// A name starts with a letter, @, # or $, followed by letters, digits, '.', '_', @, #
			// or $.
			return t.length() == 0 ? !isRequired() : t.matches("[\\p{L}@#$][\\p{L}\\p{N}._@#$]*");
		default:
			return t.length() > 0 || !isRequired();
		}
	}
}
