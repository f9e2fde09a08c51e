package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Castor-style bean for an interval format. Primitive fields carry a matching _has flag so an
 * attribute that was never set can be told apart from one set to its default value.
 */
public class IntervalFormat implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private com.obvezo.cognos.schemas.report.types.IntervalFormatUnitsType units;

	/**
	 * Reference-typed attributes such as this one use null for "not set" and have no _has flag or
	 * delete method.
	 */
	private com.obvezo.cognos.schemas.report.types.IntervalFormatShowDaysType showDays;

	/**
	 * A primitive boolean defaults to false, so this value alone cannot show whether the attribute
	 * was given. Check _hasshowYears first.
	 */
	private boolean showYears;

	/**
	 * keeps track of state for field: showYears
	 */
	private boolean _hasshowYears;

	/**
	 * Like showYears, a false here is ambiguous until _hasshowMonths is checked.
	 */
	private boolean showMonths;

	/**
	 * keeps track of state for field: showMonths
	 */
	private boolean _hasshowMonths;

	/**
	 * String attributes have no presence flag. Null means absent, and an empty string counts as a
	 * set value.
	 */
	private java.lang.String dateSeparator;

	private java.lang.String pattern;

	private java.lang.String whenMissing;

	private java.lang.String whenSecurityError;

	private java.lang.String whenNotApplicable;

	private java.lang.String whenAnyError;

	private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType showHours;

	private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType showMinutes;

	private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType showSeconds;

	private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType showMilliseconds;

	private java.lang.String timeSeparator;

	/**
	 * A long defaults to 0, so a 0 here is read as meaningful only when _hasdecimalSize is true.
	 */
	private long decimalSize;

	/**
	 * keeps track of state for field: decimalSize
	 */
	private boolean _hasdecimalSize;

	private java.lang.String decimalDelimiter;

	private java.lang.String whenDivideZero;

	private java.lang.String whenNumericOverflow;

	private java.lang.String sign;

	private boolean useTrailingSign;

	/**
	 * keeps track of state for field: useTrailingSign
	 */
	private boolean _hasuseTrailingSign;

	/**
	 * maxDigits and minDigits are stored independently. Nothing in this class checks that
	 * minDigits is at most maxDigits.
	 */
	private long maxDigits;

	/**
	 * keeps track of state for field: maxDigits
	 */
	private boolean _hasmaxDigits;

	private long minDigits;

	/**
	 * keeps track of state for field: minDigits
	 */
	private boolean _hasminDigits;

	private java.lang.String paddingCharacter;

	/**
	 * The short type limits scale to the range -32768..32767. Callers holding an int must narrow
	 * it before calling setScale.
	 */
	private short scale;

	/**
	 * keeps track of state for field: scale
	 */
	private boolean _hasscale;

	private boolean useGrouping;

	/**
	 * keeps track of state for field: useGrouping
	 */
	private boolean _hasuseGrouping;

	private java.lang.String groupDelimiter;

	/**
	 * groupSize and groupSecondarySize are kept independently of useGrouping. Setting a size does
	 * not turn grouping on.
	 */
	private long groupSize;

	/**
	 * keeps track of state for field: groupSize
	 */
	private boolean _hasgroupSize;

	private long groupSecondarySize;

	/**
	 * keeps track of state for field: groupSecondarySize
	 */
	private boolean _hasgroupSecondarySize;

	private java.lang.String whenNegative;

	private java.lang.String whenZero;

	private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;


	//----------------/
	//- Constructors -/
	//----------------/

	public IntervalFormat() {
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method deleteDecimalSize
	 */
	public void deleteDecimalSize()
	{
		// Only the flag is cleared and decimalSize keeps its old number. getDecimalSize still
		// returns that number, so readers should call hasDecimalSize first.
		this._hasdecimalSize= false;
	} // -- void deleteDecimalSize() 

	/**
	 * Method deleteGroupSecondarySize
	 */
	public void deleteGroupSecondarySize()
	{
		this._hasgroupSecondarySize= false;
	} // -- void deleteGroupSecondarySize() 

	/**
	 * Method deleteGroupSize
	 */
	public void deleteGroupSize()
	{
		this._hasgroupSize= false;
	} // -- void deleteGroupSize() 

	/**
	 * Method deleteMaxDigits
	 */
	public void deleteMaxDigits()
	{
		this._hasmaxDigits= false;
	} // -- void deleteMaxDigits() 

	/**
	 * Method deleteMinDigits
	 */
	public void deleteMinDigits()
	{
		this._hasminDigits= false;
	} // -- void deleteMinDigits() 

	/**
	 * Method deleteScale
	 */
	public void deleteScale()
	{
		this._hasscale= false;
	} // -- void deleteScale() 

	/**
	 * Method deleteShowMonths
	 */
	public void deleteShowMonths()
	{
		// The stored boolean is left as it was. After delete, isShowMonths and getShowMonths still
		// return the last value set.
		this._hasshowMonths= false;
	} // -- void deleteShowMonths() 

	/**
	 * Method deleteShowYears
	 */
	public void deleteShowYears()
	{
		this._hasshowYears= false;
	} // -- void deleteShowYears() 

	/**
	 * Method deleteUseGrouping
	 */
	public void deleteUseGrouping()
	{
		this._hasuseGrouping= false;
	} // -- void deleteUseGrouping() 

	/**
	 * Method deleteUseTrailingSign
	 */
	public void deleteUseTrailingSign()
	{
		this._hasuseTrailingSign= false;
	} // -- void deleteUseTrailingSign() 

	/**
	 * Returns the value of field 'dateSeparator'.
	 * 
	 * @return the value of field 'dateSeparator'.
	 */
	public java.lang.String getDateSeparator()
	{
		return this.dateSeparator;
	} // -- java.lang.String getDateSeparator() 

	/**
	 * Returns the value of field 'decimalDelimiter'.
	 * 
	 * @return the value of field 'decimalDelimiter'.
	 */
	public java.lang.String getDecimalDelimiter()
	{
		return this.decimalDelimiter;
	} // -- java.lang.String getDecimalDelimiter() 

	/**
	 * Returns the value of field 'decimalSize'.
	 * 
	 * @return the value of field 'decimalSize'.
	 */
	public long getDecimalSize()
	{
		// Returns 0 when the attribute was never set, the same as an explicit 0. Use
		// hasDecimalSize to tell them apart.
		return this.decimalSize;
	} // -- long getDecimalSize() 

	/**
	 * Returns the value of field 'digitShaping'.
	 * 
	 * @return the value of field 'digitShaping'.
	 */
	public com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping()
	{
		return this.digitShaping;
	} // -- com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping() 

	/**
	 * Returns the value of field 'groupDelimiter'.
	 * 
	 * @return the value of field 'groupDelimiter'.
	 */
	public java.lang.String getGroupDelimiter()
	{
		return this.groupDelimiter;
	} // -- java.lang.String getGroupDelimiter() 

	/**
	 * Returns the value of field 'groupSecondarySize'.
	 * 
	 * @return the value of field 'groupSecondarySize'.
	 */
	public long getGroupSecondarySize()
	{
		return this.groupSecondarySize;
	} // -- long getGroupSecondarySize() 

	/**
	 * Returns the value of field 'groupSize'.
	 * 
	 * @return the value of field 'groupSize'.
	 */
	public long getGroupSize()
	{
		return this.groupSize;
	} // -- long getGroupSize() 

	/**
	 * Returns the value of field 'maxDigits'.
	 * 
	 * @return the value of field 'maxDigits'.
	 */
	public long getMaxDigits()
	{
		return this.maxDigits;
	} // -- long getMaxDigits() 

	/**
	 * Returns the value of field 'minDigits'.
	 * 
	 * @return the value of field 'minDigits'.
	 */
	public long getMinDigits()
	{
		return this.minDigits;
	} // -- long getMinDigits() 

	/**
	 * Returns the value of field 'paddingCharacter'.
	 * 
	 * @return the value of field 'paddingCharacter'.
	 */
	public java.lang.String getPaddingCharacter()
	{
		return this.paddingCharacter;
	} // -- java.lang.String getPaddingCharacter() 

	/**
	 * Returns the value of field 'pattern'.
	 * 
	 * @return the value of field 'pattern'.
	 */
	public java.lang.String getPattern()
	{
		return this.pattern;
	} // -- java.lang.String getPattern() 

	/**
	 * Returns the value of field 'scale'.
	 * 
	 * @return the value of field 'scale'.
	 */
	public short getScale()
	{
		// Returns 0 when never set, which is indistinguishable from an explicit 0 without
		// hasScale.
		return this.scale;
	} // -- short getScale() 

	/**
	 * Returns the value of field 'showDays'.
	 * 
	 * @return the value of field 'showDays'.
	 */
	public com.obvezo.cognos.schemas.report.types.IntervalFormatShowDaysType getShowDays()
	{
		return this.showDays;
	} // -- com.obvezo.cognos.schemas.report.types.IntervalFormatShowDaysType getShowDays() 

	/**
	 * Returns the value of field 'showHours'.
	 * 
	 * @return the value of field 'showHours'.
	 */
	public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType getShowHours()
	{
		return this.showHours;
	} // -- com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType getShowHours() 

	/**
	 * Returns the value of field 'showMilliseconds'.
	 * 
	 * @return the value of field 'showMilliseconds'.
	 */
	public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType getShowMilliseconds()
	{
		return this.showMilliseconds;
	} // -- com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType getShowMilliseconds() 

	/**
	 * Returns the value of field 'showMinutes'.
	 * 
	 * @return the value of field 'showMinutes'.
	 */
	public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType getShowMinutes()
	{
		return this.showMinutes;
	} // -- com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType getShowMinutes() 

	/**
	 * Returns the value of field 'showMonths'.
	 * 
	 * @return the value of field 'showMonths'.
	 */
	public boolean getShowMonths()
	{
		// Same value as isShowMonths. Both accessor forms read the same field.
		return this.showMonths;
	} // -- boolean getShowMonths() 

	/**
	 * Returns the value of field 'showSeconds'.
	 * 
	 * @return the value of field 'showSeconds'.
	 */
	public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType getShowSeconds()
	{
		return this.showSeconds;
	} // -- com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType getShowSeconds() 

	/**
	 * Returns the value of field 'showYears'.
	 * 
	 * @return the value of field 'showYears'.
	 */
	public boolean getShowYears()
	{
		return this.showYears;
	} // -- boolean getShowYears() 

	/**
	 * Returns the value of field 'sign'.
	 * 
	 * @return the value of field 'sign'.
	 */
	public java.lang.String getSign()
	{
		return this.sign;
	} // -- java.lang.String getSign() 

	/**
	 * Returns the value of field 'timeSeparator'.
	 * 
	 * @return the value of field 'timeSeparator'.
	 */
	public java.lang.String getTimeSeparator()
	{
		return this.timeSeparator;
	} // -- java.lang.String getTimeSeparator() 

	/**
	 * Returns the value of field 'units'.
	 * 
	 * @return the value of field 'units'.
	 */
	public com.obvezo.cognos.schemas.report.types.IntervalFormatUnitsType getUnits()
	{
		return this.units;
	} // -- com.obvezo.cognos.schemas.report.types.IntervalFormatUnitsType getUnits() 

	/**
	 * Returns the value of field 'useGrouping'.
	 * 
	 * @return the value of field 'useGrouping'.
	 */
	public boolean getUseGrouping()
	{
		return this.useGrouping;
	} // -- boolean getUseGrouping() 

	/**
	 * Returns the value of field 'useTrailingSign'.
	 * 
	 * @return the value of field 'useTrailingSign'.
	 */
	public boolean getUseTrailingSign()
	{
		return this.useTrailingSign;
	} // -- boolean getUseTrailingSign() 

	/**
	 * Returns the value of field 'whenAnyError'.
	 * 
	 * @return the value of field 'whenAnyError'.
	 */
	public java.lang.String getWhenAnyError()
	{
		return this.whenAnyError;
	} // -- java.lang.String getWhenAnyError() 

	/**
	 * Returns the value of field 'whenDivideZero'.
	 * 
	 * @return the value of field 'whenDivideZero'.
	 */
	public java.lang.String getWhenDivideZero()
	{
		return this.whenDivideZero;
	} // -- java.lang.String getWhenDivideZero() 

	/**
	 * Returns the value of field 'whenMissing'.
	 * 
	 * @return the value of field 'whenMissing'.
	 */
	public java.lang.String getWhenMissing()
	{
		return this.whenMissing;
	} // -- java.lang.String getWhenMissing() 

	/**
	 * Returns the value of field 'whenNegative'.
	 * 
	 * @return the value of field 'whenNegative'.
	 */
	public java.lang.String getWhenNegative()
	{
		return this.whenNegative;
	} // -- java.lang.String getWhenNegative() 

	/**
	 * Returns the value of field 'whenNotApplicable'.
	 * 
	 * @return the value of field 'whenNotApplicable'.
	 */
	public java.lang.String getWhenNotApplicable()
	{
		return this.whenNotApplicable;
	} // -- java.lang.String getWhenNotApplicable() 

	/**
	 * Returns the value of field 'whenNumericOverflow'.
	 * 
	 * @return the value of field 'whenNumericOverflow'.
	 */
	public java.lang.String getWhenNumericOverflow()
	{
		return this.whenNumericOverflow;
	} // -- java.lang.String getWhenNumericOverflow() 

	/**
	 * Returns the value of field 'whenSecurityError'.
	 * 
	 * @return the value of field 'whenSecurityError'.
	 */
	public java.lang.String getWhenSecurityError()
	{
		return this.whenSecurityError;
	} // -- java.lang.String getWhenSecurityError() 

	/**
	 * Returns the value of field 'whenZero'.
	 * 
	 * @return the value of field 'whenZero'.
	 */
	public java.lang.String getWhenZero()
	{
		return this.whenZero;
	} // -- java.lang.String getWhenZero() 

	/**
	 * Method hasDecimalSize
	 * 
	 * @return true if field 'decimalSize' has been set
	 */
	public boolean hasDecimalSize()
	{
		// Becomes true on any call to setDecimalSize, including with 0. It is reset only by
		// deleteDecimalSize.
		return this._hasdecimalSize;
	} // -- boolean hasDecimalSize() 

	/**
	 * Method hasGroupSecondarySize
	 * 
	 * @return true if field 'groupSecondarySize' has been set
	 */
	public boolean hasGroupSecondarySize()
	{
		return this._hasgroupSecondarySize;
	} // -- boolean hasGroupSecondarySize() 

	/**
	 * Method hasGroupSize
	 * 
	 * @return true if field 'groupSize' has been set
	 */
	public boolean hasGroupSize()
	{
		return this._hasgroupSize;
	} // -- boolean hasGroupSize() 

	/**
	 * Method hasMaxDigits
	 * 
	 * @return true if field 'maxDigits' has been set
	 */
	public boolean hasMaxDigits()
	{
		return this._hasmaxDigits;
	} // -- boolean hasMaxDigits() 

	/**
	 * Method hasMinDigits
	 * 
	 * @return true if field 'minDigits' has been set
	 */
	public boolean hasMinDigits()
	{
		return this._hasminDigits;
	} // -- boolean hasMinDigits() 

	/**
	 * Method hasScale
	 * 
	 * @return true if field 'scale' has been set
	 */
	public boolean hasScale()
	{
		return this._hasscale;
	} // -- boolean hasScale() 

	/**
	 * Method hasShowMonths
	 * 
	 * @return true if field 'showMonths' has been set
	 */
	public boolean hasShowMonths()
	{
		return this._hasshowMonths;
	} // -- boolean hasShowMonths() 

	/**
	 * Method hasShowYears
	 * 
	 * @return true if field 'showYears' has been set
	 */
	public boolean hasShowYears()
	{
		return this._hasshowYears;
	} // -- boolean hasShowYears() 

	/**
	 * Method hasUseGrouping
	 * 
	 * @return true if field 'useGrouping' has been set
	 */
	public boolean hasUseGrouping()
	{
		return this._hasuseGrouping;
	} // -- boolean hasUseGrouping() 

	/**
	 * Method hasUseTrailingSign
	 * 
	 * @return true if field 'useTrailingSign' has been set
	 */
	public boolean hasUseTrailingSign()
	{
		return this._hasuseTrailingSign;
	} // -- boolean hasUseTrailingSign() 

	/**
	 * Returns the value of field 'showMonths'.
	 * 
	 * @return the value of field 'showMonths'.
	 */
	public boolean isShowMonths()
	{
		// Boolean-style accessor for the same field that getShowMonths reads.
		return this.showMonths;
	} // -- boolean isShowMonths() 

	/**
	 * Returns the value of field 'showYears'.
	 * 
	 * @return the value of field 'showYears'.
	 */
	public boolean isShowYears()
	{
		return this.showYears;
	} // -- boolean isShowYears() 

	/**
	 * Returns the value of field 'useGrouping'.
	 * 
	 * @return the value of field 'useGrouping'.
	 */
	public boolean isUseGrouping()
	{
		return this.useGrouping;
	} // -- boolean isUseGrouping() 

	/**
	 * Returns the value of field 'useTrailingSign'.
	 * 
	 * @return the value of field 'useTrailingSign'.
	 */
	public boolean isUseTrailingSign()
	{
		return this.useTrailingSign;
	} // -- boolean isUseTrailingSign() 

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		// Any ValidationException becomes false, so the reason for failure is lost. Call validate
		// directly to get the message.
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid() 

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Castor's Marshaller declares ValidationException, so an invalid instance can fail here
		// instead of producing partial output.
		Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer) 

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Sets the value of field 'dateSeparator'.
	 * 
	 * @param dateSeparator the value of field 'dateSeparator'.
	 */
	public void setDateSeparator(java.lang.String dateSeparator)
	{
		this.dateSeparator = dateSeparator;
	} // -- void setDateSeparator(java.lang.String) 

	/**
	 * Sets the value of field 'decimalDelimiter'.
	 * 
	 * @param decimalDelimiter the value of field 'decimalDelimiter'
	 */
	public void setDecimalDelimiter(java.lang.String decimalDelimiter)
	{
		this.decimalDelimiter = decimalDelimiter;
	} // -- void setDecimalDelimiter(java.lang.String) 

	/**
	 * Sets the value of field 'decimalSize'.
	 * 
	 * @param decimalSize the value of field 'decimalSize'.
	 */
	public void setDecimalSize(long decimalSize)
	{
		this.decimalSize = decimalSize;
		// Setting the flag after the value means any explicit call, including one with 0, counts
		// as present when marshalling.
		this._hasdecimalSize = true;
	} // -- void setDecimalSize(long) 

	/**
	 * Sets the value of field 'digitShaping'.
	 * 
	 * @param digitShaping the value of field 'digitShaping'.
	 */
	public void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping)
	{
		this.digitShaping = digitShaping;
	} // -- void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType) 

	/**
	 * Sets the value of field 'groupDelimiter'.
	 * 
	 * @param groupDelimiter the value of field 'groupDelimiter'.
	 */
	public void setGroupDelimiter(java.lang.String groupDelimiter)
	{
		this.groupDelimiter = groupDelimiter;
	} // -- void setGroupDelimiter(java.lang.String) 

	/**
	 * Sets the value of field 'groupSecondarySize'.
	 * 
	 * @param groupSecondarySize the value of field
	 * 'groupSecondarySize'.
	 */
	public void setGroupSecondarySize(long groupSecondarySize)
	{
		this.groupSecondarySize = groupSecondarySize;
		this._hasgroupSecondarySize = true;
	} // -- void setGroupSecondarySize(long) 

	/**
	 * Sets the value of field 'groupSize'.
	 * 
	 * @param groupSize the value of field 'groupSize'.
	 */
	public void setGroupSize(long groupSize)
	{
		this.groupSize = groupSize;
		this._hasgroupSize = true;
	} // -- void setGroupSize(long) 

	/**
	 * Sets the value of field 'maxDigits'.
	 * 
	 * @param maxDigits the value of field 'maxDigits'.
	 */
	public void setMaxDigits(long maxDigits)
	{
		this.maxDigits = maxDigits;
		this._hasmaxDigits = true;
	} // -- void setMaxDigits(long) 

	/**
	 * Sets the value of field 'minDigits'.
	 * 
	 * @param minDigits the value of field 'minDigits'.
	 */
	public void setMinDigits(long minDigits)
	{
		this.minDigits = minDigits;
		this._hasminDigits = true;
	} // -- void setMinDigits(long) 

	/**
	 * Sets the value of field 'paddingCharacter'.
	 * 
	 * @param paddingCharacter the value of field 'paddingCharacter'
	 */
	public void setPaddingCharacter(java.lang.String paddingCharacter)
	{
		this.paddingCharacter = paddingCharacter;
	} // -- void setPaddingCharacter(java.lang.String) 

	/**
	 * Sets the value of field 'pattern'.
	 * 
	 * @param pattern the value of field 'pattern'.
	 */
	public void setPattern(java.lang.String pattern)
	{
		this.pattern = pattern;
	} // -- void setPattern(java.lang.String) 

	/**
	 * Sets the value of field 'scale'.
	 * 
	 * @param scale the value of field 'scale'.
	 */
	public void setScale(short scale)
	{
		this.scale = scale;
		// As with the other primitive setters, the value and its presence flag are always set
		// together.
		this._hasscale = true;
	} // -- void setScale(short) 

	/**
	 * Sets the value of field 'showDays'.
	 * 
	 * @param showDays the value of field 'showDays'.
	 */
	public void setShowDays(com.obvezo.cognos.schemas.report.types.IntervalFormatShowDaysType showDays)
	{
		this.showDays = showDays;
	} // -- void setShowDays(com.obvezo.cognos.schemas.report.types.IntervalFormatShowDaysType) 

	/**
	 * Sets the value of field 'showHours'.
	 * 
	 * @param showHours the value of field 'showHours'.
	 */
	public void setShowHours(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType showHours)
	{
		this.showHours = showHours;
	} // -- void setShowHours(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType) 

	/**
	 * Sets the value of field 'showMilliseconds'.
	 * 
	 * @param showMilliseconds the value of field 'showMilliseconds'
	 */
	public void setShowMilliseconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType showMilliseconds)
	{
		this.showMilliseconds = showMilliseconds;
	} // -- void setShowMilliseconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType) 

	/**
	 * Sets the value of field 'showMinutes'.
	 * 
	 * @param showMinutes the value of field 'showMinutes'.
	 */
	public void setShowMinutes(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType showMinutes)
	{
		this.showMinutes = showMinutes;
	} // -- void setShowMinutes(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType) 

	/**
	 * Sets the value of field 'showMonths'.
	 * 
	 * @param showMonths the value of field 'showMonths'.
	 */
	public void setShowMonths(boolean showMonths)
	{
		this.showMonths = showMonths;
		this._hasshowMonths = true;
	} // -- void setShowMonths(boolean) 

	/**
	 * Sets the value of field 'showSeconds'.
	 * 
	 * @param showSeconds the value of field 'showSeconds'.
	 */
	public void setShowSeconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType showSeconds)
	{
		this.showSeconds = showSeconds;
	} // -- void setShowSeconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType) 

	/**
	 * Sets the value of field 'showYears'.
	 * 
	 * @param showYears the value of field 'showYears'.
	 */
	public void setShowYears(boolean showYears)
	{
		this.showYears = showYears;
		this._hasshowYears = true;
	} // -- void setShowYears(boolean) 

	/**
	 * Sets the value of field 'sign'.
	 * 
	 * @param sign the value of field 'sign'.
	 */
	public void setSign(java.lang.String sign)
	{
		this.sign = sign;
	} // -- void setSign(java.lang.String) 

	/**
	 * Sets the value of field 'timeSeparator'.
	 * 
	 * @param timeSeparator the value of field 'timeSeparator'.
	 */
	public void setTimeSeparator(java.lang.String timeSeparator)
	{
		this.timeSeparator = timeSeparator;
	} // -- void setTimeSeparator(java.lang.String) 

	/**
	 * Sets the value of field 'units'.
	 * 
	 * @param units the value of field 'units'.
	 */
	public void setUnits(com.obvezo.cognos.schemas.report.types.IntervalFormatUnitsType units)
	{
		this.units = units;
	} // -- void setUnits(com.obvezo.cognos.schemas.report.types.IntervalFormatUnitsType) 

	/**
	 * Sets the value of field 'useGrouping'.
	 * 
	 * @param useGrouping the value of field 'useGrouping'.
	 */
	public void setUseGrouping(boolean useGrouping)
	{
		this.useGrouping = useGrouping;
		this._hasuseGrouping = true;
	} // -- void setUseGrouping(boolean) 

	/**
	 * Sets the value of field 'useTrailingSign'.
	 * 
	 * @param useTrailingSign the value of field 'useTrailingSign'.
	 */
	public void setUseTrailingSign(boolean useTrailingSign)
	{
		this.useTrailingSign = useTrailingSign;
		this._hasuseTrailingSign = true;
	} // -- void setUseTrailingSign(boolean) 

	/**
	 * Sets the value of field 'whenAnyError'.
	 * 
	 * @param whenAnyError the value of field 'whenAnyError'.
	 */
	public void setWhenAnyError(java.lang.String whenAnyError)
	{
		this.whenAnyError = whenAnyError;
	} // -- void setWhenAnyError(java.lang.String) 

	/**
	 * Sets the value of field 'whenDivideZero'.
	 * 
	 * @param whenDivideZero the value of field 'whenDivideZero'.
	 */
	public void setWhenDivideZero(java.lang.String whenDivideZero)
	{
		this.whenDivideZero = whenDivideZero;
	} // -- void setWhenDivideZero(java.lang.String) 

	/**
	 * Sets the value of field 'whenMissing'.
	 * 
	 * @param whenMissing the value of field 'whenMissing'.
	 */
	public void setWhenMissing(java.lang.String whenMissing)
	{
		this.whenMissing = whenMissing;
	} // -- void setWhenMissing(java.lang.String) 

	/**
	 * Sets the value of field 'whenNegative'.
	 * 
	 * @param whenNegative the value of field 'whenNegative'.
	 */
	public void setWhenNegative(java.lang.String whenNegative)
	{
		this.whenNegative = whenNegative;
	} // -- void setWhenNegative(java.lang.String) 

	/**
	 * Sets the value of field 'whenNotApplicable'.
	 * 
	 * @param whenNotApplicable the value of field
	 * 'whenNotApplicable'.
	 */
	public void setWhenNotApplicable(java.lang.String whenNotApplicable)
	{
		this.whenNotApplicable = whenNotApplicable;
	} // -- void setWhenNotApplicable(java.lang.String) 

	/**
	 * Sets the value of field 'whenNumericOverflow'.
	 * 
	 * @param whenNumericOverflow the value of field
	 * 'whenNumericOverflow'.
	 */
	public void setWhenNumericOverflow(java.lang.String whenNumericOverflow)
	{
		this.whenNumericOverflow = whenNumericOverflow;
	} // -- void setWhenNumericOverflow(java.lang.String) 

	/**
	 * Sets the value of field 'whenSecurityError'.
	 * 
	 * @param whenSecurityError the value of field
	 * 'whenSecurityError'.
	 */
	public void setWhenSecurityError(java.lang.String whenSecurityError)
	{
		this.whenSecurityError = whenSecurityError;
	} // -- void setWhenSecurityError(java.lang.String) 

	/**
	 * Sets the value of field 'whenZero'.
	 * 
	 * @param whenZero the value of field 'whenZero'.
	 */
	public void setWhenZero(java.lang.String whenZero)
	{
		this.whenZero = whenZero;
	} // -- void setWhenZero(java.lang.String) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.IntervalFormat
	 */
	public static com.obvezo.cognos.schemas.report.IntervalFormat unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// The cast relies on Castor building an instance of the requested class. Malformed XML
		// throws MarshalException.
		return (com.obvezo.cognos.schemas.report.IntervalFormat) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.IntervalFormat.class, reader);
	} // -- com.obvezo.cognos.schemas.report.IntervalFormat unmarshal(java.io.Reader) 

	/**
	 * Method validate
	 * 
	 */
	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		// A new Validator is created on each call. Nothing is cached between validations.
		Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate() 

}
