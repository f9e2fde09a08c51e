package com.obvezo.cognos.schemas.report;

/**
 * Class PercentFormat.
 * 
 */

public class PercentFormat implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field percentSymbol
     */
    private java.lang.String percentSymbol;

    /**
     * Field percentScale
     */
    private long percentScale;

    /**
     * keeps track of state for field: percentScale
     */
    private boolean _haspercentScale;

    /**
     * This is used to specify a custom pattern to use instead of
     * using built- in patterns.     Use NumberFormat.applyPattern to
     * get more information.
     * 
     */
    private java.lang.String pattern;

    /**
     * Field whenMissing
     */
    private java.lang.String whenMissing;

    /**
     * Field whenSecurityError
     */
    private java.lang.String whenSecurityError;

    /**
     * Field whenNotApplicable
     */
    private java.lang.String whenNotApplicable;

    /**
     * Field whenAnyError
     */
    private java.lang.String whenAnyError;

    /**
     * The maximum number of digits to the right of the decimal point.
     * 
     */
    private long decimalSize;

    /**
     * keeps track of state for field: decimalSize
     */
    private boolean _hasdecimalSize;

    /**
     * Spec  Type: Character   If specified, replaces the default
     * decimal point  in the DecimalFormat  class. If omitted, the
     * DecimalFormat class  generates the default decimal point.  
     * 
     */
    private java.lang.String decimalDelimiter;

    /**
     * Field whenDivideZero
     */
    private java.lang.String whenDivideZero;

    /**
     * Field whenNumericOverflow
     */
    private java.lang.String whenNumericOverflow;

    /**
     * Field sign
     */
    private java.lang.String sign;

    /**
     * Spec  Type: Boolean   Default Value: false   Only applicable
     * to  'sign='prefix' '  If specified and the  value of the data
     * item is negative or positive, the data item will be formatted
     * with the '+' or  '-'   sign (placed at the beginning of the patterns,
     * if prefix pattern  is specified, placed at the end of the patterns
     * if suffix patterns are specified). However, if the value of the
     * data item is 0, the '+' or   '-'  sign will be omitted.
     * If the default value is specified or omitted, a sign will be
     * added regardless of whether the data item is positive, negative,
     * or zero.
     * 
     */
    private boolean useTrailingSign;

    /**
     * keeps track of state for field: useTrailingSign
     */
    private boolean _hasuseTrailingSign;

    /**
     * The maximum number of digits to the left of the decimal point.
     * 
     */
    private long maxDigits;

    /**
     * keeps track of state for field: maxDigits
     */
    private boolean _hasmaxDigits;

    /**
     * The minimum number of digits to the left of the decimal point.
     * 
     */
    private long minDigits;

    /**
     * keeps track of state for field: minDigits
     */
    private boolean _hasminDigits;

    /**
     * Field paddingCharacter
     */
    private java.lang.String paddingCharacter;

    /**
     * The number of decimal digits which should be displayed.
     * 
     */
    private short scale;

    /**
     * keeps track of state for field: scale
     */
    private boolean _hasscale;

    /**
     * When  useGrouping  is  true,  data  items  will
     * be formatted with grouping characters given by, for example, the
     * 'grouping' values in the  formatting patterns, or  by the byname
     * macro  
     * <group>
     * If grouping characters are present and it is undesired to use
     * custom locale byname to control grouping, set useGrouping to
     * false
     * 
     */
    private boolean useGrouping;

    /**
     * keeps track of state for field: useGrouping
     */
    private boolean _hasuseGrouping;

    /**
     * Field groupDelimiter
     */
    private java.lang.String groupDelimiter;

    /**
     * The digit grouping size.  For example, in the USA locale, the
     * value would be 3 to produce expected digit groupings.
     * 
     */
    private long groupSize;

    /**
     * keeps track of state for field: groupSize
     */
    private boolean _hasgroupSize;

    /**
     * A second grouping size may be assigned to implement formatting
     * conventions
     * such as the Indian number system where the primary grouping size
     * is 3 and the second grouping size is 2.
     * 
     */
    private long groupSecondarySize;

    /**
     * keeps track of state for field: groupSecondarySize
     */
    private boolean _hasgroupSecondarySize;

    /**
     * Field whenNegative
     */
    private java.lang.String whenNegative;

    /**
     * Field whenZero
     */
    private java.lang.String whenZero;

    /**
     * Field digitShaping
     */
    private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;


      //----------------/
     //- Constructors -/
    //----------------/

    public PercentFormat() 
     {
        // Every primitive field starts at its Java default (0 or false) with its _has flag false,
        // so an unset value and an explicit zero can only be told apart through the has methods.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteDecimalSize
     * 
     */
    public void deleteDecimalSize()
    {
        // Only the flag is cleared; decimalSize keeps its last value, so getDecimalSize still
        // returns that value after a delete.
        this._hasdecimalSize= false;
    } //-- void deleteDecimalSize() 

    /**
     * Method deleteGroupSecondarySize
     * 
     */
    public void deleteGroupSecondarySize()
    {
        // Clears only the flag, so getGroupSecondarySize still returns the old number; check
        // hasGroupSecondarySize first.
        this._hasgroupSecondarySize= false;
    } //-- void deleteGroupSecondarySize() 

    /**
     * Method deleteGroupSize
     * 
     */
    public void deleteGroupSize()
    {
        // Clears only the flag, so getGroupSize still returns the last value set.
        this._hasgroupSize= false;
    } //-- void deleteGroupSize() 

    /**
     * Method deleteMaxDigits
     * 
     */
    public void deleteMaxDigits()
    {
        // Clears only the flag, so getMaxDigits still returns the last value set.
        this._hasmaxDigits= false;
    } //-- void deleteMaxDigits() 

    /**
     * Method deleteMinDigits
     * 
     */
    public void deleteMinDigits()
    {
        // Clears only the flag, so getMinDigits still returns the last value set.
        this._hasminDigits= false;
    } //-- void deleteMinDigits() 

    /**
     * Method deletePercentScale
     * 
     */
    public void deletePercentScale()
    {
        // Clears only the flag, so getPercentScale still returns the last value set.
        this._haspercentScale= false;
    } //-- void deletePercentScale() 

    /**
     * Method deleteScale
     * 
     */
    public void deleteScale()
    {
        // Clears only the flag, so getScale still returns the last value set.
        this._hasscale= false;
    } //-- void deleteScale() 

    /**
     * Method deleteUseGrouping
     * 
     */
    public void deleteUseGrouping()
    {
        // Clears only the flag, so getUseGrouping still returns the last boolean set.
        this._hasuseGrouping= false;
    } //-- void deleteUseGrouping() 

    /**
     * Method deleteUseTrailingSign
     * 
     */
    public void deleteUseTrailingSign()
    {
        // Clears only the flag, so getUseTrailingSign still returns the last boolean set.
        this._hasuseTrailingSign= false;
    } //-- void deleteUseTrailingSign() 

    /**
     * Returns the value of field 'decimalDelimiter'. Spec  Type:
     * Character   If specified, replaces the default decimal point  in
     * the DecimalFormat  class. If omitted,
     * the  DecimalFormat class  generates the
     * default decimal point.
     * 
     * 
     * @return String
     * @return the value of field 'decimalDelimiter'.
     */
    public java.lang.String getDecimalDelimiter()
    {
        return this.decimalDelimiter;
    } //-- java.lang.String getDecimalDelimiter() 

    /**
     * Returns the value of field 'decimalSize'. The maximum number
     * of digits to the right of the decimal point.
     * 
     * 
     * @return long
     * @return the value of field 'decimalSize'.
     */
    public long getDecimalSize()
    {
        // Returns 0 when the value was never set; use hasDecimalSize to tell that case apart from
        // an explicit 0.
        return this.decimalSize;
    } //-- long getDecimalSize() 

    /**
     * Returns the value of field 'digitShaping'.
     * 
     * @return CommonNonStringFormatAttributesDigitShapingType
     * @return the value of field 'digitShaping'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping()
    {
        return this.digitShaping;
    } //-- com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping() 

    /**
     * Returns the value of field 'groupDelimiter'.
     * 
     * @return String
     * @return the value of field 'groupDelimiter'.
     */
    public java.lang.String getGroupDelimiter()
    {
        return this.groupDelimiter;
    } //-- java.lang.String getGroupDelimiter() 

    /**
     * Returns the value of field 'groupSecondarySize'. A second
     * grouping size may be assigned to implement formatting
     * conventions
     * such as the Indian number system where the primary grouping
     * size is 3 and the second grouping size is 2.
     * 
     * 
     * @return long
     * @return the value of field 'groupSecondarySize'.
     */
    public long getGroupSecondarySize()
    {
        return this.groupSecondarySize;
    } //-- long getGroupSecondarySize() 

    /**
     * Returns the value of field 'groupSize'. The digit grouping
     * size.  For example, in the USA locale, the value would be
     * 3 to produce expected digit groupings.
     * 
     * 
     * @return long
     * @return the value of field 'groupSize'.
     */
    public long getGroupSize()
    {
        return this.groupSize;
    } //-- long getGroupSize() 

    /**
     * Returns the value of field 'maxDigits'. The maximum number
     * of digits to the left of the decimal point.
     * 
     * 
     * @return long
     * @return the value of field 'maxDigits'.
     */
    public long getMaxDigits()
    {
        return this.maxDigits;
    } //-- long getMaxDigits() 

    /**
     * Returns the value of field 'minDigits'. The minimum number
     * of digits to the left of the decimal point.
     * 
     * 
     * @return long
     * @return the value of field 'minDigits'.
     */
    public long getMinDigits()
    {
        return this.minDigits;
    } //-- long getMinDigits() 

    /**
     * Returns the value of field 'paddingCharacter'.
     * 
     * @return String
     * @return the value of field 'paddingCharacter'.
     */
    public java.lang.String getPaddingCharacter()
    {
        return this.paddingCharacter;
    } //-- java.lang.String getPaddingCharacter() 

    /**
     * Returns the value of field 'pattern'. This is used to specify a
     * custom pattern to use instead of using built- in patterns.
     *     Use NumberFormat.applyPattern to get more information.
     * 
     * 
     * @return String
     * @return the value of field 'pattern'.
     */
    public java.lang.String getPattern()
    {
        return this.pattern;
    } //-- java.lang.String getPattern() 

    /**
     * Returns the value of field 'percentScale'.
     * 
     * @return long
     * @return the value of field 'percentScale'.
     */
    public long getPercentScale()
    {
        // Returns 0 when the value was never set; hasPercentScale tells the two cases apart.
        return this.percentScale;
    } //-- long getPercentScale() 

    /**
     * Returns the value of field 'percentSymbol'.
     * 
     * @return String
     * @return the value of field 'percentSymbol'.
     */
    public java.lang.String getPercentSymbol()
    {
        return this.percentSymbol;
    } //-- java.lang.String getPercentSymbol() 

    /**
     * Returns the value of field 'scale'. The number of decimal digits
     * which should be displayed.
     * 
     * 
     * @return short
     * @return the value of field 'scale'.
     */
    public short getScale()
    {
        // A short, unlike the other numeric sizes here, so setScale accepts values only from
        // -32768 to 32767.
        return this.scale;
    } //-- short getScale() 

    /**
     * Returns the value of field 'sign'.
     * 
     * @return String
     * @return the value of field 'sign'.
     */
    public java.lang.String getSign()
    {
        return this.sign;
    } //-- java.lang.String getSign() 

    /**
     * Returns the value of field 'useGrouping'. When  useGrouping 
     * is  true,  data  items  will  be formatted
     * with grouping characters given by, for example, the 'grouping'
     * values in the  formatting patterns, or  by the byname macro 
     * <group> If grouping characters are present and it is undesired
     * to use custom locale byname to control grouping, set useGrouping
     * to  false
     * 
     * @return boolean
     * @return the value of field 'useGrouping'.
     */
    public boolean getUseGrouping()
    {
        // Same value as isUseGrouping; both accessors read the one field.
        return this.useGrouping;
    } //-- boolean getUseGrouping() 

    /**
     * Returns the value of field 'useTrailingSign'. Spec  Type:
     * Boolean   Default Value: false   Only applicable to  'sign='prefix'
     * '  If specified and the  value
     * of the data item is negative or positive, the data item will
     * be formatted with the '+' or  '-'   sign (placed at the beginning
     * of the patterns, if prefix pattern  is specified, placed at
     * the end of the patterns if suffix patterns are specified).
     * However, if the value of the data item is 0, the '+' or   '-'
     *  sign will be omitted. If the default
     * value is specified or omitted, a sign will be added regardless
     * of whether the data item is positive, negative, or zero.
     * 
     * 
     * @return boolean
     * @return the value of field 'useTrailingSign'.
     */
    public boolean getUseTrailingSign()
    {
        // Same value as isUseTrailingSign; it returns false when the value was never set.
        return this.useTrailingSign;
    } //-- boolean getUseTrailingSign() 

    /**
     * Returns the value of field 'whenAnyError'.
     * 
     * @return String
     * @return the value of field 'whenAnyError'.
     */
    public java.lang.String getWhenAnyError()
    {
        return this.whenAnyError;
    } //-- java.lang.String getWhenAnyError() 

    /**
     * Returns the value of field 'whenDivideZero'.
     * 
     * @return String
     * @return the value of field 'whenDivideZero'.
     */
    public java.lang.String getWhenDivideZero()
    {
        return this.whenDivideZero;
    } //-- java.lang.String getWhenDivideZero() 

    /**
     * Returns the value of field 'whenMissing'.
     * 
     * @return String
     * @return the value of field 'whenMissing'.
     */
    public java.lang.String getWhenMissing()
    {
        return this.whenMissing;
    } //-- java.lang.String getWhenMissing() 

    /**
     * Returns the value of field 'whenNegative'.
     * 
     * @return String
     * @return the value of field 'whenNegative'.
     */
    public java.lang.String getWhenNegative()
    {
        return this.whenNegative;
    } //-- java.lang.String getWhenNegative() 

    /**
     * Returns the value of field 'whenNotApplicable'.
     * 
     * @return String
     * @return the value of field 'whenNotApplicable'.
     */
    public java.lang.String getWhenNotApplicable()
    {
        return this.whenNotApplicable;
    } //-- java.lang.String getWhenNotApplicable() 

    /**
     * Returns the value of field 'whenNumericOverflow'.
     * 
     * @return String
     * @return the value of field 'whenNumericOverflow'.
     */
    public java.lang.String getWhenNumericOverflow()
    {
        return this.whenNumericOverflow;
    } //-- java.lang.String getWhenNumericOverflow() 

    /**
     * Returns the value of field 'whenSecurityError'.
     * 
     * @return String
     * @return the value of field 'whenSecurityError'.
     */
    public java.lang.String getWhenSecurityError()
    {
        return this.whenSecurityError;
    } //-- java.lang.String getWhenSecurityError() 

    /**
     * Returns the value of field 'whenZero'.
     * 
     * @return String
     * @return the value of field 'whenZero'.
     */
    public java.lang.String getWhenZero()
    {
        return this.whenZero;
    } //-- java.lang.String getWhenZero() 

    /**
     * Method hasDecimalSize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasDecimalSize()
    {
        // True only after setDecimalSize and before deleteDecimalSize; the field value alone
        // cannot show this.
        return this._hasdecimalSize;
    } //-- boolean hasDecimalSize() 

    /**
     * Method hasGroupSecondarySize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasGroupSecondarySize()
    {
        return this._hasgroupSecondarySize;
    } //-- boolean hasGroupSecondarySize() 

    /**
     * Method hasGroupSize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasGroupSize()
    {
        return this._hasgroupSize;
    } //-- boolean hasGroupSize() 

    /**
     * Method hasMaxDigits
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMaxDigits()
    {
        return this._hasmaxDigits;
    } //-- boolean hasMaxDigits() 

    /**
     * Method hasMinDigits
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMinDigits()
    {
        return this._hasminDigits;
    } //-- boolean hasMinDigits() 

    /**
     * Method hasPercentScale
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasPercentScale()
    {
        // True only between setPercentScale and deletePercentScale.
        return this._haspercentScale;
    } //-- boolean hasPercentScale() 

    /**
     * Method hasScale
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasScale()
    {
        // True only between setScale and deleteScale.
        return this._hasscale;
    } //-- boolean hasScale() 

    /**
     * Method hasUseGrouping
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseGrouping()
    {
        // Needed because false is both the default and a legal explicit value for useGrouping.
        return this._hasuseGrouping;
    } //-- boolean hasUseGrouping() 

    /**
     * Method hasUseTrailingSign
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseTrailingSign()
    {
        // Needed because false is both the default and a legal explicit value for useTrailingSign.
        return this._hasuseTrailingSign;
    } //-- boolean hasUseTrailingSign() 

    /**
     * Returns the value of field 'useGrouping'. When  useGrouping 
     * is  true,  data  items  will  be formatted
     * with grouping characters given by, for example, the 'grouping'
     * values in the  formatting patterns, or  by the byname macro 
     * <group> If grouping characters are present and it is undesired
     * to use custom locale byname to control grouping, set useGrouping
     * to  false
     * 
     * @return boolean
     * @return the value of field 'useGrouping'.
     */
    public boolean isUseGrouping()
    {
        return this.useGrouping;
    } //-- boolean isUseGrouping() 

    /**
     * Returns the value of field 'useTrailingSign'. Spec  Type:
     * Boolean   Default Value: false   Only applicable to  'sign='prefix'
     * '  If specified and the  value
     * of the data item is negative or positive, the data item will
     * be formatted with the '+' or  '-'   sign (placed at the beginning
     * of the patterns, if prefix pattern  is specified, placed at
     * the end of the patterns if suffix patterns are specified).
     * However, if the value of the data item is 0, the '+' or   '-'
     *  sign will be omitted. If the default
     * value is specified or omitted, a sign will be added regardless
     * of whether the data item is positive, negative, or zero.
     * 
     * 
     * @return boolean
     * @return the value of field 'useTrailingSign'.
     */
    public boolean isUseTrailingSign()
    {
        return this.useTrailingSign;
    } //-- boolean isUseTrailingSign() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        // Any ValidationException becomes false; other runtime exceptions still propagate.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor may validate before writing, which is why ValidationException can be thrown here.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'decimalDelimiter'. Spec  Type: Character
     *    If specified, replaces the default decimal point  in
     * the DecimalFormat  class. If omitted,
     * the  DecimalFormat class  generates the
     * default decimal point.
     * 
     * 
     * @param decimalDelimiter the value of field 'decimalDelimiter'.
     */
    public void setDecimalDelimiter(java.lang.String decimalDelimiter)
    {
        // The string goes in unchecked; nothing here limits it to a single character.
        this.decimalDelimiter = decimalDelimiter;
    } //-- void setDecimalDelimiter(java.lang.String) 

    /**
     * Sets the value of field 'decimalSize'. The maximum number of
     * digits to the right of the decimal point.
     * 
     * 
     * @param decimalSize the value of field 'decimalSize'.
     */
    public void setDecimalSize(long decimalSize)
    {
        this.decimalSize = decimalSize;
        // The flag is set even for 0, so an explicit zero is kept apart from an absent value.
        this._hasdecimalSize = true;
    } //-- void setDecimalSize(long) 

    /**
     * Sets the value of field 'digitShaping'.
     * 
     * @param digitShaping the value of field 'digitShaping'.
     */
    public void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping)
    {
        this.digitShaping = digitShaping;
    } //-- void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType) 

    /**
     * Sets the value of field 'groupDelimiter'.
     * 
     * @param groupDelimiter the value of field 'groupDelimiter'.
     */
    public void setGroupDelimiter(java.lang.String groupDelimiter)
    {
        this.groupDelimiter = groupDelimiter;
    } //-- void setGroupDelimiter(java.lang.String) 

    /**
     * Sets the value of field 'groupSecondarySize'. A second grouping
     * size may be assigned to implement formatting conventions
     * such as the Indian number system where the primary grouping
     * size is 3 and the second grouping size is 2.
     * 
     * 
     * @param groupSecondarySize the value of field
     * 'groupSecondarySize'.
     */
    public void setGroupSecondarySize(long groupSecondarySize)
    {
        this.groupSecondarySize = groupSecondarySize;
        // Sets the presence flag; no check ties this value to groupSize.
        this._hasgroupSecondarySize = true;
    } //-- void setGroupSecondarySize(long) 

    /**
     * Sets the value of field 'groupSize'. The digit grouping size.  For
     * example, in the USA locale, the value would be 3 to produce
     * expected digit groupings.
     * 
     * 
     * @param groupSize the value of field 'groupSize'.
     */
    public void setGroupSize(long groupSize)
    {
        this.groupSize = groupSize;
        // Sets the presence flag; 0 and negative values are accepted without a check.
        this._hasgroupSize = true;
    } //-- void setGroupSize(long) 

    /**
     * Sets the value of field 'maxDigits'. The maximum number of
     * digits to the left of the decimal point.
     * 
     * 
     * @param maxDigits the value of field 'maxDigits'.
     */
    public void setMaxDigits(long maxDigits)
    {
        this.maxDigits = maxDigits;
        // Sets the presence flag; nothing here checks maxDigits against minDigits.
        this._hasmaxDigits = true;
    } //-- void setMaxDigits(long) 

    /**
     * Sets the value of field 'minDigits'. The minimum number of
     * digits to the left of the decimal point.
     * 
     * 
     * @param minDigits the value of field 'minDigits'.
     */
    public void setMinDigits(long minDigits)
    {
        this.minDigits = minDigits;
        // Sets the presence flag; nothing here checks minDigits against maxDigits.
        this._hasminDigits = true;
    } //-- void setMinDigits(long) 

    /**
     * Sets the value of field 'paddingCharacter'.
     * 
     * @param paddingCharacter the value of field 'paddingCharacter'.
     */
    public void setPaddingCharacter(java.lang.String paddingCharacter)
    {
        this.paddingCharacter = paddingCharacter;
    } //-- void setPaddingCharacter(java.lang.String) 

    /**
     * Sets the value of field 'pattern'. This is used to specify a
     * custom pattern to use instead of using
     *  built- in patterns.     Use  NumberFormat.applyPattern
     * to get more information.
     * 
     * 
     * @param pattern the value of field 'pattern'.
     */
    public void setPattern(java.lang.String pattern)
    {
        this.pattern = pattern;
    } //-- void setPattern(java.lang.String) 

    /**
     * Sets the value of field 'percentScale'.
     * 
     * @param percentScale the value of field 'percentScale'.
     */
    public void setPercentScale(long percentScale)
    {
        this.percentScale = percentScale;
        // The flag is set even when the value is 0.
        this._haspercentScale = true;
    } //-- void setPercentScale(long) 

    /**
     * Sets the value of field 'percentSymbol'.
     * 
     * @param percentSymbol the value of field 'percentSymbol'.
     */
    public void setPercentSymbol(java.lang.String percentSymbol)
    {
        this.percentSymbol = percentSymbol;
    } //-- void setPercentSymbol(java.lang.String) 

    /**
     * Sets the value of field 'scale'. The number of decimal digits
     * which should be displayed.
     * 
     * 
     * @param scale the value of field 'scale'.
     */
    public void setScale(short scale)
    {
        this.scale = scale;
        // The flag is set even when the value is 0.
        this._hasscale = true;
    } //-- void setScale(short) 

    /**
     * Sets the value of field 'sign'.
     * 
     * @param sign the value of field 'sign'.
     */
    public void setSign(java.lang.String sign)
    {
        this.sign = sign;
    } //-- void setSign(java.lang.String) 

    /**
     * Sets the value of field 'useGrouping'. When  useGrouping  is
     *  true,  data  items  will  be  formatted
     * with grouping characters given by, for example, the 'grouping'
     * values in the  formatting patterns, or  by the byname macro
     *  <group> If grouping characters are
     * present and it is undesired to use custom locale byname to
     * control grouping, set useGrouping to  false
     * 
     * @param useGrouping the value of field 'useGrouping'.
     */
    public void setUseGrouping(boolean useGrouping)
    {
        this.useGrouping = useGrouping;
        // The flag is set even for false, so an explicit false is kept apart from an absent value.
        this._hasuseGrouping = true;
    } //-- void setUseGrouping(boolean) 

    /**
     * Sets the value of field 'useTrailingSign'. Spec  Type: Boolean
     *    Default Value: false   Only applicable to  'sign='prefix'
     * '  If specified and the  value
     * of the data item is negative or positive, the data item will
     * be formatted with the '+' or  '-'   sign (placed at the beginning
     * of the patterns, if prefix pattern  is specified, placed at
     * the end of the patterns if suffix patterns are specified).
     * However, if the value of the data item is 0, the '+' or   '-'
     *  sign will be omitted. If the default
     * value is specified or omitted, a sign will be added regardless
     * of whether the data item is positive, negative, or zero.
     * 
     * 
     * @param useTrailingSign the value of field 'useTrailingSign'.
     */
    public void setUseTrailingSign(boolean useTrailingSign)
    {
        this.useTrailingSign = useTrailingSign;
        // The flag is set even for false, so an explicit false is kept apart from an absent value.
        this._hasuseTrailingSign = true;
    } //-- void setUseTrailingSign(boolean) 

    /**
     * Sets the value of field 'whenAnyError'.
     * 
     * @param whenAnyError the value of field 'whenAnyError'.
     */
    public void setWhenAnyError(java.lang.String whenAnyError)
    {
        this.whenAnyError = whenAnyError;
    } //-- void setWhenAnyError(java.lang.String) 

    /**
     * Sets the value of field 'whenDivideZero'.
     * 
     * @param whenDivideZero the value of field 'whenDivideZero'.
     */
    public void setWhenDivideZero(java.lang.String whenDivideZero)
    {
        this.whenDivideZero = whenDivideZero;
    } //-- void setWhenDivideZero(java.lang.String) 

    /**
     * Sets the value of field 'whenMissing'.
     * 
     * @param whenMissing the value of field 'whenMissing'.
     */
    public void setWhenMissing(java.lang.String whenMissing)
    {
        this.whenMissing = whenMissing;
    } //-- void setWhenMissing(java.lang.String) 

    /**
     * Sets the value of field 'whenNegative'.
     * 
     * @param whenNegative the value of field 'whenNegative'.
     */
    public void setWhenNegative(java.lang.String whenNegative)
    {
        this.whenNegative = whenNegative;
    } //-- void setWhenNegative(java.lang.String) 

    /**
     * Sets the value of field 'whenNotApplicable'.
     * 
     * @param whenNotApplicable the value of field
     * 'whenNotApplicable'.
     */
    public void setWhenNotApplicable(java.lang.String whenNotApplicable)
    {
        this.whenNotApplicable = whenNotApplicable;
    } //-- void setWhenNotApplicable(java.lang.String) 

    /**
     * Sets the value of field 'whenNumericOverflow'.
     * 
     * @param whenNumericOverflow the value of field
     * 'whenNumericOverflow'.
     */
    public void setWhenNumericOverflow(java.lang.String whenNumericOverflow)
    {
        this.whenNumericOverflow = whenNumericOverflow;
    } //-- void setWhenNumericOverflow(java.lang.String) 

    /**
     * Sets the value of field 'whenSecurityError'.
     * 
     * @param whenSecurityError the value of field
     * 'whenSecurityError'.
     */
    public void setWhenSecurityError(java.lang.String whenSecurityError)
    {
        this.whenSecurityError = whenSecurityError;
    } //-- void setWhenSecurityError(java.lang.String) 

    /**
     * Sets the value of field 'whenZero'.
     * 
     * @param whenZero the value of field 'whenZero'.
     */
    public void setWhenZero(java.lang.String whenZero)
    {
        this.whenZero = whenZero;
    } //-- void setWhenZero(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return PercentFormat
     */
    public static com.obvezo.cognos.schemas.report.PercentFormat unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast always matches, because the class passed to Castor is this one.
        return (com.obvezo.cognos.schemas.report.PercentFormat) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PercentFormat.class, reader);
    } //-- PercentFormat unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is made on every call, so nothing carries over from one validation to
        // the next.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
