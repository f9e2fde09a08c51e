package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * The currency format for cell values
 */
public class CurrencyFormat implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Specifies the currency code.
     * 
     */
    private java.lang.String currencyCode;

    /**
     * Specifies the currency Symbol.
     * 
     */
    private java.lang.String currencySymbol;

    /**
     * Specifies the international currency symbol.
     * 
     */
    private java.lang.String intlCurrencySymbol;

    /**
     * Specifies if the international currency symbol will be used.
     * 
     */
    private boolean useIntlSymbol;

    /**
     * keeps track of state for field: useIntlSymbol
     */
    private boolean _hasuseIntlSymbol;

    /**
     * Specifies if the the currency symbol is trailing or leading,
     * true = trailing.
     * 
     */
    private boolean useTrailingSymbol;

    /**
     * keeps track of state for field: useTrailingSymbol
     */
    private boolean _hasuseTrailingSymbol;

    /**
     * Specifies the currency number pattern.
     * 
     */
    private java.lang.String pattern;

    /**
     * Specifies the string representation of a null (no value) value.
     * 
     */
    private java.lang.String whenMissing;

    /**
     * Specifies the value that will be displayed when a security
     * error is returned from the data source.
     * 
     */
    private java.lang.String whenSecurityError;

    /**
     * Specifies the value that will be displayed when a not
     * applicable (N/A) value is returned.
     * 
     */
    private java.lang.String whenNotApplicable;

    /**
     * Specifies the value that will be displayed when any other error
     * in the data source is returned.
     * 
     */
    private java.lang.String whenAnyError;

    /**
     * Specifies the number of decimal places.
     * 
     */
    private long decimalSize;

    /**
     * keeps track of state for field: decimalSize
     */
    private boolean _hasdecimalSize;

    /**
     * Specifies the symbol to be used as a decimal delimiter.
     * 
     */
    private java.lang.String decimalDelimiter;

    /**
     * Specifies the string representation of a division by zero.
     * 
     */
    private java.lang.String whenDivideZero;

    /**
     * Specifies the string representation when an arithmetic
     * overflow occurs.
     * 
     */
    private java.lang.String whenNumericOverflow;

    /**
     * Specifies the sign of a negative number.
     * 
     */
    private java.lang.String sign;

    /**
     * Specifies whether the minus sign is trailing.
     * 
     */
    private boolean useTrailingSign;

    /**
     * keeps track of state for field: useTrailingSign
     */
    private boolean _hasuseTrailingSign;

    /**
     * Specifies the maximum number of digits to display.
     * 
     */
    private long maxDigits;

    /**
     * keeps track of state for field: maxDigits
     */
    private boolean _hasmaxDigits;

    /**
     * Specifies the minimum number of digits to display.
     * 
     */
    private long minDigits;

    /**
     * keeps track of state for field: minDigits
     */
    private boolean _hasminDigits;

    /**
     * Specifies the padding character of the number.
     * 
     */
    private java.lang.String paddingCharacter;

    /**
     * Specifies the amount to scale the number.
     * 
     */
    private short scale;

    /**
     * keeps track of state for field: scale
     */
    private boolean _hasscale;

    /**
     * Specifies whether the number will be displayed with grouping.
     * 
     */
    private boolean useGrouping;

    /**
     * keeps track of state for field: useGrouping
     */
    private boolean _hasuseGrouping;

    /**
     * Specifies the symbol(s) to be used as a grouping delimiter.
     * 
     */
    private java.lang.String groupDelimiter;

    /**
     * Specifies the number of digits displayed between the grouping
     * characters for the primary grouping level.
     * 
     */
    private long groupSize;

    /**
     * keeps track of state for field: groupSize
     */
    private boolean _hasgroupSize;

    /**
     * Specifies the number of digits displayed between the grouping
     * characters for the second grouping level.
     * 
     */
    private long groupSecondarySize;

    /**
     * keeps track of state for field: groupSecondarySize
     */
    private boolean _hasgroupSecondarySize;

    /**
     * Specifies the string representation of a negative value.
     * 
     */
    private java.lang.String whenNegative;

    /**
     * Specifies the string representation of a zero value.
     * 
     */
    private java.lang.String whenZero;

    /**
     * Specifies the digit shaping.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;


      //----------------/
     //- Constructors -/
    //----------------/

    public CurrencyFormat() {
        // No defaults are set, so every string field starts null and every numeric field starts at
        // zero with its presence flag false.
        super();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteDecimalSize
     * 
     */
    public void deleteDecimalSize(
    ) {
        // Only the flag is cleared; getDecimalSize still returns the last value stored.
        this._hasdecimalSize= false;
    } //-- void deleteDecimalSize() 

    /**
     * Method deleteGroupSecondarySize
     * 
     */
    public void deleteGroupSecondarySize(
    ) {
        // This clears presence only, and the stored secondary size stays readable through the
        // getter.
        this._hasgroupSecondarySize= false;
    } //-- void deleteGroupSecondarySize() 

    /**
     * Method deleteGroupSize
     * 
     */
    public void deleteGroupSize(
    ) {
        // This clears presence only, and the stored group size stays readable through the getter.
        this._hasgroupSize= false;
    } //-- void deleteGroupSize() 

    /**
     * Method deleteMaxDigits
     * 
     */
    public void deleteMaxDigits(
    ) {
        // This clears presence only, and the stored maximum stays readable through the getter.
        this._hasmaxDigits= false;
    } //-- void deleteMaxDigits() 

    /**
     * Method deleteMinDigits
     * 
     */
    public void deleteMinDigits(
    ) {
        // This clears presence only, and the stored minimum stays readable through the getter.
        this._hasminDigits= false;
    } //-- void deleteMinDigits() 

    /**
     * Method deleteScale
     * 
     */
    public void deleteScale(
    ) {
        // This clears presence only, and the stored scale stays readable through the getter.
        this._hasscale= false;
    } //-- void deleteScale() 

    /**
     * Method deleteUseGrouping
     * 
     */
    public void deleteUseGrouping(
    ) {
        // This clears presence only, and the stored grouping flag stays readable through the
        // getter.
        this._hasuseGrouping= false;
    } //-- void deleteUseGrouping() 

    /**
     * Method deleteUseIntlSymbol
     * 
     */
    public void deleteUseIntlSymbol(
    ) {
        // This clears presence only, and the stored flag stays readable through the getter.
        this._hasuseIntlSymbol= false;
    } //-- void deleteUseIntlSymbol() 

    /**
     * Method deleteUseTrailingSign
     * 
     */
    public void deleteUseTrailingSign(
    ) {
        // This clears presence only, and the stored flag stays readable through the getter.
        this._hasuseTrailingSign= false;
    } //-- void deleteUseTrailingSign() 

    /**
     * Method deleteUseTrailingSymbol
     * 
     */
    public void deleteUseTrailingSymbol(
    ) {
        // This clears presence only, and the stored flag stays readable through the getter.
        this._hasuseTrailingSymbol= false;
    } //-- void deleteUseTrailingSymbol() 

    /**
     * Returns the value of field 'currencyCode'.
     * 
     * @return String
     * @return the value of field 'currencyCode'.
     */
    public java.lang.String getCurrencyCode(
    ) {
        // This returns null until the code is set; no default currency is supplied.
        return this.currencyCode;
    } //-- java.lang.String getCurrencyCode() 

    /**
     * Returns the value of field 'currencySymbol'.
     * 
     * @return String
     * @return the value of field 'currencySymbol'.
     */
    public java.lang.String getCurrencySymbol(
    ) {
        return this.currencySymbol;
    } //-- java.lang.String getCurrencySymbol() 

    /**
     * Returns the value of field 'decimalDelimiter'.
     * 
     * @return String
     * @return the value of field 'decimalDelimiter'.
     */
    public java.lang.String getDecimalDelimiter(
    ) {
        return this.decimalDelimiter;
    } //-- java.lang.String getDecimalDelimiter() 

    /**
     * Returns the value of field 'decimalSize'.
     * 
     * @return long
     * @return the value of field 'decimalSize'.
     */
    public long getDecimalSize(
    ) {
        // This returns 0 when the value was never set; check hasDecimalSize to tell an unset value
        // from an explicit zero.
        return this.decimalSize;
    } //-- long getDecimalSize() 

    /**
     * Returns the value of field 'digitShaping'.
     * 
     * @return CommonNonStringFormatAttributesDigitShapingType
     * @return the value of field 'digitShaping'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping(
    ) {
        return this.digitShaping;
    } //-- com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping() 

    /**
     * Returns the value of field 'groupDelimiter'.
     * 
     * @return String
     * @return the value of field 'groupDelimiter'.
     */
    public java.lang.String getGroupDelimiter(
    ) {
        return this.groupDelimiter;
    } //-- java.lang.String getGroupDelimiter() 

    /**
     * Returns the value of field 'groupSecondarySize'.
     * 
     * @return long
     * @return the value of field 'groupSecondarySize'.
     */
    public long getGroupSecondarySize(
    ) {
        // This returns 0 when unset; hasGroupSecondarySize tells whether it was given.
        return this.groupSecondarySize;
    } //-- long getGroupSecondarySize() 

    /**
     * Returns the value of field 'groupSize'.
     * 
     * @return long
     * @return the value of field 'groupSize'.
     */
    public long getGroupSize(
    ) {
        // This returns 0 when unset; hasGroupSize tells whether it was given.
        return this.groupSize;
    } //-- long getGroupSize() 

    /**
     * Returns the value of field 'intlCurrencySymbol'.
     * 
     * @return String
     * @return the value of field 'intlCurrencySymbol'.
     */
    public java.lang.String getIntlCurrencySymbol(
    ) {
        return this.intlCurrencySymbol;
    } //-- java.lang.String getIntlCurrencySymbol() 

    /**
     * Returns the value of field 'maxDigits'.
     * 
     * @return long
     * @return the value of field 'maxDigits'.
     */
    public long getMaxDigits(
    ) {
        // This returns 0 when unset; hasMaxDigits tells whether it was given.
        return this.maxDigits;
    } //-- long getMaxDigits() 

    /**
     * Returns the value of field 'minDigits'.
     * 
     * @return long
     * @return the value of field 'minDigits'.
     */
    public long getMinDigits(
    ) {
        // This returns 0 when unset; hasMinDigits tells whether it was given.
        return this.minDigits;
    } //-- long getMinDigits() 

    /**
     * Returns the value of field 'paddingCharacter'.
     * 
     * @return String
     * @return the value of field 'paddingCharacter'.
     */
    public java.lang.String getPaddingCharacter(
    ) {
        return this.paddingCharacter;
    } //-- java.lang.String getPaddingCharacter() 

    /**
     * Returns the value of field 'pattern'.
     * 
     * @return String
     * @return the value of field 'pattern'.
     */
    public java.lang.String getPattern(
    ) {
        return this.pattern;
    } //-- java.lang.String getPattern() 

    /**
     * Returns the value of field 'scale'.
     * 
     * @return short
     * @return the value of field 'scale'.
     */
    public short getScale(
    ) {
        // This returns 0 when unset; hasScale tells whether it was given.
        return this.scale;
    } //-- short getScale() 

    /**
     * Returns the value of field 'sign'.
     * 
     * @return String
     * @return the value of field 'sign'.
     */
    public java.lang.String getSign(
    ) {
        return this.sign;
    } //-- java.lang.String getSign() 

    /**
     * Returns the value of field 'useGrouping'.
     * 
     * @return boolean
     * @return the value of field 'useGrouping'.
     */
    public boolean getUseGrouping(
    ) {
        // This returns false both when the value is unset and when it was set to false;
        // hasUseGrouping tells the two apart.
        return this.useGrouping;
    } //-- boolean getUseGrouping() 

    /**
     * Returns the value of field 'useIntlSymbol'.
     * 
     * @return boolean
     * @return the value of field 'useIntlSymbol'.
     */
    public boolean getUseIntlSymbol(
    ) {
        // This returns false when unset as well as when it was set to false; hasUseIntlSymbol
        // tells the two apart.
        return this.useIntlSymbol;
    } //-- boolean getUseIntlSymbol() 

    /**
     * Returns the value of field 'useTrailingSign'.
     * 
     * @return boolean
     * @return the value of field 'useTrailingSign'.
     */
    public boolean getUseTrailingSign(
    ) {
        // This returns false when unset as well as when it was set to false; hasUseTrailingSign
        // tells the two apart.
        return this.useTrailingSign;
    } //-- boolean getUseTrailingSign() 

    /**
     * Returns the value of field 'useTrailingSymbol'.
     * 
     * @return boolean
     * @return the value of field 'useTrailingSymbol'.
     */
    public boolean getUseTrailingSymbol(
    ) {
        // This returns false when unset as well as when it was set to false; hasUseTrailingSymbol
        // tells the two apart.
        return this.useTrailingSymbol;
    } //-- boolean getUseTrailingSymbol() 

    /**
     * Returns the value of field 'whenAnyError'.
     * 
     * @return String
     * @return the value of field 'whenAnyError'.
     */
    public java.lang.String getWhenAnyError(
    ) {
        return this.whenAnyError;
    } //-- java.lang.String getWhenAnyError() 

    /**
     * Returns the value of field 'whenDivideZero'.
     * 
     * @return String
     * @return the value of field 'whenDivideZero'.
     */
    public java.lang.String getWhenDivideZero(
    ) {
        return this.whenDivideZero;
    } //-- java.lang.String getWhenDivideZero() 

    /**
     * Returns the value of field 'whenMissing'.
     * 
     * @return String
     * @return the value of field 'whenMissing'.
     */
    public java.lang.String getWhenMissing(
    ) {
        return this.whenMissing;
    } //-- java.lang.String getWhenMissing() 

    /**
     * Returns the value of field 'whenNegative'.
     * 
     * @return String
     * @return the value of field 'whenNegative'.
     */
    public java.lang.String getWhenNegative(
    ) {
        return this.whenNegative;
    } //-- java.lang.String getWhenNegative() 

    /**
     * Returns the value of field 'whenNotApplicable'.
     * 
     * @return String
     * @return the value of field 'whenNotApplicable'.
     */
    public java.lang.String getWhenNotApplicable(
    ) {
        return this.whenNotApplicable;
    } //-- java.lang.String getWhenNotApplicable() 

    /**
     * Returns the value of field 'whenNumericOverflow'.
     * 
     * @return String
     * @return the value of field 'whenNumericOverflow'.
     */
    public java.lang.String getWhenNumericOverflow(
    ) {
        return this.whenNumericOverflow;
    } //-- java.lang.String getWhenNumericOverflow() 

    /**
     * Returns the value of field 'whenSecurityError'.
     * 
     * @return String
     * @return the value of field 'whenSecurityError'.
     */
    public java.lang.String getWhenSecurityError(
    ) {
        return this.whenSecurityError;
    } //-- java.lang.String getWhenSecurityError() 

    /**
     * Returns the value of field 'whenZero'.
     * 
     * @return String
     * @return the value of field 'whenZero'.
     */
    public java.lang.String getWhenZero(
    ) {
        return this.whenZero;
    } //-- java.lang.String getWhenZero() 

    /**
     * Method hasDecimalSize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasDecimalSize(
    ) {
        // This is true only between a call to setDecimalSize and a later call to
        // deleteDecimalSize.
        return this._hasdecimalSize;
    } //-- boolean hasDecimalSize() 

    /**
     * Method hasGroupSecondarySize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasGroupSecondarySize(
    ) {
        return this._hasgroupSecondarySize;
    } //-- boolean hasGroupSecondarySize() 

    /**
     * Method hasGroupSize
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasGroupSize(
    ) {
        return this._hasgroupSize;
    } //-- boolean hasGroupSize() 

    /**
     * Method hasMaxDigits
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMaxDigits(
    ) {
        return this._hasmaxDigits;
    } //-- boolean hasMaxDigits() 

    /**
     * Method hasMinDigits
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMinDigits(
    ) {
        return this._hasminDigits;
    } //-- boolean hasMinDigits() 

    /**
     * Method hasScale
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasScale(
    ) {
        // This is true only after setScale and before any later deleteScale.
        return this._hasscale;
    } //-- boolean hasScale() 

    /**
     * Method hasUseGrouping
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseGrouping(
    ) {
        return this._hasuseGrouping;
    } //-- boolean hasUseGrouping() 

    /**
     * Method hasUseIntlSymbol
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseIntlSymbol(
    ) {
        return this._hasuseIntlSymbol;
    } //-- boolean hasUseIntlSymbol() 

    /**
     * Method hasUseTrailingSign
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseTrailingSign(
    ) {
        return this._hasuseTrailingSign;
    } //-- boolean hasUseTrailingSign() 

    /**
     * Method hasUseTrailingSymbol
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasUseTrailingSymbol(
    ) {
        return this._hasuseTrailingSymbol;
    } //-- boolean hasUseTrailingSymbol() 

    /**
     * Returns the value of field 'useGrouping'.
     * 
     * @return boolean
     * @return the value of field 'useGrouping'.
     */
    public boolean isUseGrouping(
    ) {
        // This is the same value as getUseGrouping, offered under the boolean accessor name.
        return this.useGrouping;
    } //-- boolean isUseGrouping() 

    /**
     * Returns the value of field 'useIntlSymbol'.
     * 
     * @return boolean
     * @return the value of field 'useIntlSymbol'.
     */
    public boolean isUseIntlSymbol(
    ) {
        return this.useIntlSymbol;
    } //-- boolean isUseIntlSymbol() 

    /**
     * Returns the value of field 'useTrailingSign'.
     * 
     * @return boolean
     * @return the value of field 'useTrailingSign'.
     */
    public boolean isUseTrailingSign(
    ) {
        return this.useTrailingSign;
    } //-- boolean isUseTrailingSign() 

    /**
     * Returns the value of field 'useTrailingSymbol'.
     * 
     * @return boolean
     * @return the value of field 'useTrailingSymbol'.
     */
    public boolean isUseTrailingSymbol(
    ) {
        return this.useTrailingSymbol;
    } //-- boolean isUseTrailingSymbol() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        // Only a ValidationException is turned into false; other exceptions still propagate.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Any validation done during marshalling can reject this object before the output is
        // complete.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // This produces the same content as the Writer form, sent as SAX events to the handler.
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'currencyCode'.
     * 
     * @param currencyCode the value of field 'currencyCode'.
     */
    public void setCurrencyCode(
            final java.lang.String currencyCode) {
        this.currencyCode = currencyCode;
    } //-- void setCurrencyCode(java.lang.String) 

    /**
     * Sets the value of field 'currencySymbol'.
     * 
     * @param currencySymbol the value of field 'currencySymbol'.
     */
    public void setCurrencySymbol(
            final java.lang.String currencySymbol) {
        this.currencySymbol = currencySymbol;
    } //-- void setCurrencySymbol(java.lang.String) 

    /**
     * Sets the value of field 'decimalDelimiter'.
     * 
     * @param decimalDelimiter the value of field 'decimalDelimiter'
     */
    public void setDecimalDelimiter(
            final java.lang.String decimalDelimiter) {
        this.decimalDelimiter = decimalDelimiter;
    } //-- void setDecimalDelimiter(java.lang.String) 

    /**
     * Sets the value of field 'decimalSize'.
     * 
     * @param decimalSize the value of field 'decimalSize'.
     */
    public void setDecimalSize(
            final long decimalSize) {
        this.decimalSize = decimalSize;
        // The flag is set even for zero, so an explicit 0 decimal places is kept apart from an
        // unset value.
        this._hasdecimalSize = true;
    } //-- void setDecimalSize(long) 

    /**
     * Sets the value of field 'digitShaping'.
     * 
     * @param digitShaping the value of field 'digitShaping'.
     */
    public void setDigitShaping(
            final com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping) {
        this.digitShaping = digitShaping;
    } //-- void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType) 

    /**
     * Sets the value of field 'groupDelimiter'.
     * 
     * @param groupDelimiter the value of field 'groupDelimiter'.
     */
    public void setGroupDelimiter(
            final java.lang.String groupDelimiter) {
        this.groupDelimiter = groupDelimiter;
    } //-- void setGroupDelimiter(java.lang.String) 

    /**
     * Sets the value of field 'groupSecondarySize'.
     * 
     * @param groupSecondarySize the value of field
     * 'groupSecondarySize'.
     */
    public void setGroupSecondarySize(
            final long groupSecondarySize) {
        this.groupSecondarySize = groupSecondarySize;
        // The flag marks an explicit secondary size, including zero.
        this._hasgroupSecondarySize = true;
    } //-- void setGroupSecondarySize(long) 

    /**
     * Sets the value of field 'groupSize'.
     * 
     * @param groupSize the value of field 'groupSize'.
     */
    public void setGroupSize(
            final long groupSize) {
        this.groupSize = groupSize;
        // The flag marks an explicit group size, including zero.
        this._hasgroupSize = true;
    } //-- void setGroupSize(long) 

    /**
     * Sets the value of field 'intlCurrencySymbol'.
     * 
     * @param intlCurrencySymbol the value of field
     * 'intlCurrencySymbol'.
     */
    public void setIntlCurrencySymbol(
            final java.lang.String intlCurrencySymbol) {
        this.intlCurrencySymbol = intlCurrencySymbol;
    } //-- void setIntlCurrencySymbol(java.lang.String) 

    /**
     * Sets the value of field 'maxDigits'.
     * 
     * @param maxDigits the value of field 'maxDigits'.
     */
    public void setMaxDigits(
            final long maxDigits) {
        this.maxDigits = maxDigits;
        // No check against minDigits is made here, so a maximum below the minimum is accepted.
        this._hasmaxDigits = true;
    } //-- void setMaxDigits(long) 

    /**
     * Sets the value of field 'minDigits'.
     * 
     * @param minDigits the value of field 'minDigits'.
     */
    public void setMinDigits(
            final long minDigits) {
        this.minDigits = minDigits;
        // No check against maxDigits is made here, so the order in which the two are set does not
        // matter.
        this._hasminDigits = true;
    } //-- void setMinDigits(long) 

    /**
     * Sets the value of field 'paddingCharacter'.
     * 
     * @param paddingCharacter the value of field 'paddingCharacter'
     */
    public void setPaddingCharacter(
            final java.lang.String paddingCharacter) {
        this.paddingCharacter = paddingCharacter;
    } //-- void setPaddingCharacter(java.lang.String) 

    /**
     * Sets the value of field 'pattern'.
     * 
     * @param pattern the value of field 'pattern'.
     */
    public void setPattern(
            final java.lang.String pattern) {
        this.pattern = pattern;
    } //-- void setPattern(java.lang.String) 

    /**
     * Sets the value of field 'scale'.
     * 
     * @param scale the value of field 'scale'.
     */
    public void setScale(
            final short scale) {
        this.scale = scale;
        // A short holds values from -32768 to 32767, and the flag marks the value as present,
        // including zero.
        this._hasscale = true;
    } //-- void setScale(short) 

    /**
     * Sets the value of field 'sign'.
     * 
     * @param sign the value of field 'sign'.
     */
    public void setSign(
            final java.lang.String sign) {
        this.sign = sign;
    } //-- void setSign(java.lang.String) 

    /**
     * Sets the value of field 'useGrouping'.
     * 
     * @param useGrouping the value of field 'useGrouping'.
     */
    public void setUseGrouping(
            final boolean useGrouping) {
        this.useGrouping = useGrouping;
        // The flag records that a value was given, so an explicit false is kept.
        this._hasuseGrouping = true;
    } //-- void setUseGrouping(boolean) 

    /**
     * Sets the value of field 'useIntlSymbol'.
     * 
     * @param useIntlSymbol the value of field 'useIntlSymbol'.
     */
    public void setUseIntlSymbol(
            final boolean useIntlSymbol) {
        this.useIntlSymbol = useIntlSymbol;
        // The flag records that a value was given, so an explicit false is kept.
        this._hasuseIntlSymbol = true;
    } //-- void setUseIntlSymbol(boolean) 

    /**
     * Sets the value of field 'useTrailingSign'.
     * 
     * @param useTrailingSign the value of field 'useTrailingSign'.
     */
    public void setUseTrailingSign(
            final boolean useTrailingSign) {
        this.useTrailingSign = useTrailingSign;
        // The flag records that a value was given, so an explicit false is kept.
        this._hasuseTrailingSign = true;
    } //-- void setUseTrailingSign(boolean) 

    /**
     * Sets the value of field 'useTrailingSymbol'.
     * 
     * @param useTrailingSymbol the value of field
     * 'useTrailingSymbol'.
     */
    public void setUseTrailingSymbol(
            final boolean useTrailingSymbol) {
        this.useTrailingSymbol = useTrailingSymbol;
        // The flag records that a value was given, so an explicit false is kept.
        this._hasuseTrailingSymbol = true;
    } //-- void setUseTrailingSymbol(boolean) 

    /**
     * Sets the value of field 'whenAnyError'.
     * 
     * @param whenAnyError the value of field 'whenAnyError'.
     */
    public void setWhenAnyError(
            final java.lang.String whenAnyError) {
        this.whenAnyError = whenAnyError;
    } //-- void setWhenAnyError(java.lang.String) 

    /**
     * Sets the value of field 'whenDivideZero'.
     * 
     * @param whenDivideZero the value of field 'whenDivideZero'.
     */
    public void setWhenDivideZero(
            final java.lang.String whenDivideZero) {
        this.whenDivideZero = whenDivideZero;
    } //-- void setWhenDivideZero(java.lang.String) 

    /**
     * Sets the value of field 'whenMissing'.
     * 
     * @param whenMissing the value of field 'whenMissing'.
     */
    public void setWhenMissing(
            final java.lang.String whenMissing) {
        this.whenMissing = whenMissing;
    } //-- void setWhenMissing(java.lang.String) 

    /**
     * Sets the value of field 'whenNegative'.
     * 
     * @param whenNegative the value of field 'whenNegative'.
     */
    public void setWhenNegative(
            final java.lang.String whenNegative) {
        this.whenNegative = whenNegative;
    } //-- void setWhenNegative(java.lang.String) 

    /**
     * Sets the value of field 'whenNotApplicable'.
     * 
     * @param whenNotApplicable the value of field
     * 'whenNotApplicable'.
     */
    public void setWhenNotApplicable(
            final java.lang.String whenNotApplicable) {
        this.whenNotApplicable = whenNotApplicable;
    } //-- void setWhenNotApplicable(java.lang.String) 

    /**
     * Sets the value of field 'whenNumericOverflow'.
     * 
     * @param whenNumericOverflow the value of field
     * 'whenNumericOverflow'.
     */
    public void setWhenNumericOverflow(
            final java.lang.String whenNumericOverflow) {
        this.whenNumericOverflow = whenNumericOverflow;
    } //-- void setWhenNumericOverflow(java.lang.String) 

    /**
     * Sets the value of field 'whenSecurityError'.
     * 
     * @param whenSecurityError the value of field
     * 'whenSecurityError'.
     */
    public void setWhenSecurityError(
            final java.lang.String whenSecurityError) {
        this.whenSecurityError = whenSecurityError;
    } //-- void setWhenSecurityError(java.lang.String) 

    /**
     * Sets the value of field 'whenZero'.
     * 
     * @param whenZero the value of field 'whenZero'.
     */
    public void setWhenZero(
            final java.lang.String whenZero) {
        this.whenZero = whenZero;
    } //-- void setWhenZero(java.lang.String) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return CurrencyFormat
     */
    public static com.obvezo.cognos.schemas.report.CurrencyFormat unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds only when the root element of the input maps to CurrencyFormat.
        return (com.obvezo.cognos.schemas.report.CurrencyFormat) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.CurrencyFormat.class, reader);
    } //-- com.obvezo.cognos.schemas.report.CurrencyFormat unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call, so no validation state is shared between calls.
        final Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
