/*
 * Holds the options of a number format: digit counts, grouping, decimal and exponent settings,
 * sign, scale, padding, digit shaping and several when-strings. The ten primitive options (the
 * longs, the booleans and the short scale) each pair with a _has flag that their setter raises and
 * their delete method lowers, while the string and enum options are null when unset. Setters store
 * values as given and check nothing. marshal, unmarshal and validate hand the whole object to
 * Castor for XML conversion and checking.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Define the attributes of NumberFormat.
 */
@SuppressWarnings("serial")
public class NumberFormat implements java.io.Serializable {

	/**
	 * A primitive cannot be null, so useScientific and every other boolean, long or short option
	 * below keeps a _has flag; without it, an explicit false or 0 would look the same as an option
	 * never set.
	 */
	private boolean useScientific;
	private boolean _hasuseScientific;
	private long exponentSize;
	private boolean _hasexponentSize;
	/**
	 * String options have no flag, and null stands for unset.
	 */
	private String exponentSymbol;
	private String pattern;
	private String whenMissing;
	private String whenSecurityError;
	private String whenNotApplicable;
	private String whenAnyError;
	private long decimalSize;
	private boolean _hasdecimalSize;
	private String decimalDelimiter;
	private String whenDivideZero;
	private String whenNumericOverflow;
	private String sign;
	private boolean useTrailingSign;
	private boolean _hasuseTrailingSign;
	/**
	 * maxDigits and minDigits are stored separately, so nothing here stops minDigits from
	 * exceeding maxDigits, for example 5 and 2.
	 */
	private long maxDigits;
	private boolean _hasmaxDigits;
	private long minDigits;
	private boolean _hasminDigits;
	private String paddingCharacter;
	/**
	 * scale is a short, so setScale accepts only -32768 to 32767; a caller holding an int must
	 * cast, and the cast wraps, so (short) 40000 becomes -25536.
	 */
	private short scale;
	private boolean _hasscale;
	private boolean useGrouping;
	private boolean _hasuseGrouping;
	private String groupDelimiter;
	private long groupSize;
	private boolean _hasgroupSize;
	/**
	 * groupSecondarySize has its own flag, independent of groupSize, so either may be present
	 * without the other.
	 */
	private long groupSecondarySize;
	private boolean _hasgroupSecondarySize;
	private String whenNegative;
	private String whenZero;
	private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;

	/**
	 * Like every delete method here, this lowers only the flag: after setDecimalSize(2) and
	 * deleteDecimalSize(), getDecimalSize still returns 2 and hasDecimalSize returns false.
	 */
	public void deleteDecimalSize() {
		this._hasdecimalSize = false;
	}

	public void deleteExponentSize() {
		this._hasexponentSize = false;
	}

	public void deleteGroupSecondarySize() {
		this._hasgroupSecondarySize = false;
	}

	public void deleteGroupSize() {
		this._hasgroupSize = false;
	}

	public void deleteMaxDigits() {
		this._hasmaxDigits = false;
	}

	public void deleteMinDigits() {
		this._hasminDigits = false;
	}

	public void deleteScale() {
		this._hasscale = false;
	}

	public void deleteUseGrouping() {
		this._hasuseGrouping = false;
	}

	public void deleteUseScientific() {
		this._hasuseScientific = false;
	}

	public void deleteUseTrailingSign() {
		this._hasuseTrailingSign = false;
	}

	public String getDecimalDelimiter() {
		return this.decimalDelimiter;
	}

	public long getDecimalSize() {
		return this.decimalSize;
	}

	public com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping() {
		return this.digitShaping;
	}

	public long getExponentSize() {
		return this.exponentSize;
	}

	public String getExponentSymbol() {
		return this.exponentSymbol;
	}

	public String getGroupDelimiter() {
		return this.groupDelimiter;
	}

	public long getGroupSecondarySize() {
		return this.groupSecondarySize;
	}

	public long getGroupSize() {
		return this.groupSize;
	}

	public long getMaxDigits() {
		return this.maxDigits;
	}

	public long getMinDigits() {
		return this.minDigits;
	}

	public String getPaddingCharacter() {
		return this.paddingCharacter;
	}

	public String getPattern() {
		return this.pattern;
	}

	public short getScale() {
		return this.scale;
	}

	public String getSign() {
		return this.sign;
	}

	/**
	 * getUseGrouping and isUseGrouping read the same field, and the same pair exists for
	 * useScientific and useTrailingSign; all of them return false for a new object.
	 */
	public boolean getUseGrouping() {
		return this.useGrouping;
	}

	public boolean getUseScientific() {
		return this.useScientific;
	}

	public boolean getUseTrailingSign() {
		return this.useTrailingSign;
	}

	public String getWhenAnyError() {
		return this.whenAnyError;
	}

	public String getWhenDivideZero() {
		return this.whenDivideZero;
	}

	public String getWhenMissing() {
		return this.whenMissing;
	}

	public String getWhenNegative() {
		return this.whenNegative;
	}

	public String getWhenNotApplicable() {
		return this.whenNotApplicable;
	}

	public String getWhenNumericOverflow() {
		return this.whenNumericOverflow;
	}

	public String getWhenSecurityError() {
		return this.whenSecurityError;
	}

	public String getWhenZero() {
		return this.whenZero;
	}

	/**
	 * Reports whether setDecimalSize has been called since creation or since the last
	 * deleteDecimalSize; check it before relying on getDecimalSize, which returns 0 when never
	 * set.
	 */
	public boolean hasDecimalSize() {
		return this._hasdecimalSize;
	}

	public boolean hasExponentSize() {
		return this._hasexponentSize;
	}

	public boolean hasGroupSecondarySize() {
		return this._hasgroupSecondarySize;
	}

	public boolean hasGroupSize() {
		return this._hasgroupSize;
	}

	public boolean hasMaxDigits() {
		return this._hasmaxDigits;
	}

	public boolean hasMinDigits() {
		return this._hasminDigits;
	}

	public boolean hasScale() {
		return this._hasscale;
	}

	public boolean hasUseGrouping() {
		return this._hasuseGrouping;
	}

	public boolean hasUseScientific() {
		return this._hasuseScientific;
	}

	public boolean hasUseTrailingSign() {
		return this._hasuseTrailingSign;
	}

	public boolean isUseGrouping() {
		return this.useGrouping;
	}

	public boolean isUseScientific() {
		return this.useScientific;
	}

	public boolean isUseTrailingSign() {
		return this.useTrailingSign;
	}

	/**
	 * Returns false when Castor's Validator throws a ValidationException, and true otherwise.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setDecimalDelimiter(String decimalDelimiter) {
		this.decimalDelimiter = decimalDelimiter;
	}

	/**
	 * Stores any long, including a negative one, and marks it present; the flag stays true through
	 * later calls until deleteDecimalSize.
	 */
	public void setDecimalSize(long decimalSize) {
		this.decimalSize = decimalSize;
		this._hasdecimalSize = true;
	}

	/**
	 * digitShaping has no flag, so passing null returns it to unset.
	 */
	public void setDigitShaping(
			com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping) {
		this.digitShaping = digitShaping;
	}

	public void setExponentSize(long exponentSize) {
		this.exponentSize = exponentSize;
		this._hasexponentSize = true;
	}

	public void setExponentSymbol(String exponentSymbol) {
		this.exponentSymbol = exponentSymbol;
	}

	public void setGroupDelimiter(String groupDelimiter) {
		this.groupDelimiter = groupDelimiter;
	}

	public void setGroupSecondarySize(long groupSecondarySize) {
		this.groupSecondarySize = groupSecondarySize;
		this._hasgroupSecondarySize = true;
	}

	public void setGroupSize(long groupSize) {
		this.groupSize = groupSize;
		this._hasgroupSize = true;
	}

	public void setMaxDigits(long maxDigits) {
		this.maxDigits = maxDigits;
		this._hasmaxDigits = true;
	}

	public void setMinDigits(long minDigits) {
		this.minDigits = minDigits;
		this._hasminDigits = true;
	}

	public void setPaddingCharacter(String paddingCharacter) {
		this.paddingCharacter = paddingCharacter;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public void setScale(short scale) {
		this.scale = scale;
		this._hasscale = true;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setUseGrouping(boolean useGrouping) {
		this.useGrouping = useGrouping;
		this._hasuseGrouping = true;
	}

	public void setUseScientific(boolean useScientific) {
		this.useScientific = useScientific;
		this._hasuseScientific = true;
	}

	public void setUseTrailingSign(boolean useTrailingSign) {
		this.useTrailingSign = useTrailingSign;
		this._hasuseTrailingSign = true;
	}

	public void setWhenAnyError(String whenAnyError) {
		this.whenAnyError = whenAnyError;
	}

	public void setWhenDivideZero(String whenDivideZero) {
		this.whenDivideZero = whenDivideZero;
	}

	public void setWhenMissing(String whenMissing) {
		this.whenMissing = whenMissing;
	}

	public void setWhenNegative(String whenNegative) {
		this.whenNegative = whenNegative;
	}

	public void setWhenNotApplicable(String whenNotApplicable) {
		this.whenNotApplicable = whenNotApplicable;
	}

	public void setWhenNumericOverflow(String whenNumericOverflow) {
		this.whenNumericOverflow = whenNumericOverflow;
	}

	public void setWhenSecurityError(String whenSecurityError) {
		this.whenSecurityError = whenSecurityError;
	}

	public void setWhenZero(String whenZero) {
		this.whenZero = whenZero;
	}

	/**
	 * Parses one XML document from the reader into a new NumberFormat through Castor's
	 * Unmarshaller; unreadable input raises MarshalException.
	 */
	public static com.obvezo.cognos.schemas.report.NumberFormat unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.NumberFormat) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.NumberFormat.class,
						reader);
	}

	/**
	 * Builds a fresh Validator on each call, so no validation state is kept between calls.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
