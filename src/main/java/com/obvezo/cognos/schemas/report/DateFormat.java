package com.obvezo.cognos.schemas.report;

/**
 * The date format.
 */
public class DateFormat implements java.io.Serializable {


    /**
     * A marker such as "?" or "!!" to use when the value is zero.
     * 

     */
    private java.lang.String whenZero;
    /**
     * Define how to format date values.
     * 
     *     The pattern uses the Unicode Locale Data Markup Language (LDML) symbols.
     * 

     */
    private java.lang.String pattern;
    /**
     * A marker such as "?" or "!!" to use when the value is missing.
     * 

     */
    private java.lang.String whenMissing;
    /**
     * A marker such as "?" or "!!" to use when there is a security error.
     * 

     */
    private java.lang.String whenSecurityError;
    /**
     * A marker such as "?" or "!!" to use when the value is not applicable.
     * 

     */
    private java.lang.String whenNotApplicable;
    /**
     * A marker such as "?" or "!!" to use when there is any error.
     * 

     */
    private java.lang.String whenAnyError;
    /**
     * Determine the method of displaying years.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowYearsType showYears;
    /**
     * Determine the method of displaying months.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowMonthsType showMonths;
    /**
     * Define a separator for date components.
     * If this attribute is not specified, a format specific separator is used, for example "-" for ISO.
     * 

     */
    private java.lang.String dateSeparator;
    /**
     * Possible values: "short", "long" or "medium"
     * 
     * @see com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDateStyleType
     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDateStyleType dateStyle;
    /**
     * Specify the order for the different time parts. Possible values: dmy (day month year), mdy (month day year), ymd (year month day).
     * Only one of the following three values is allowed: dmy, mdy, ymd.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDisplayOrderType displayOrder;
    /**
     * Determine the method of displaying days of month.
     * Possible values: "1-digit", "2-digit", "none"
     * If value is "none," the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowDaysType showDays;
    /**
     * Determine the method of displaying weekdays.
     * Possible values: "short", "long", "none".
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowWeekdayType showWeekday;
    /**
     * Determine whether show era, that is true or false.
     * true is to show era.
     * 

     */
    private boolean showEra;
    /**
     * keeps track of state for field: showEra
     */
    private boolean _hasshowEra;
    /**
     * Specify the calendar option to use. Possible values: Gregorian or MiddleEast
     * 
     * @see com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesCalendarType
     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesCalendarType calendar;
    /**
     * The digit shaping option.
     * 
     * @see com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType
     */
    private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;


    /**
     * Leaves every field null or false, and leaves showEra marked as unset.
     */
    public DateFormat() {
        super();
    }


    /**
     * Clears only the presence flag; showEra keeps its last value, so getShowEra can still return
     * true afterwards.
     */
    public void deleteShowEra() {
        this._hasshowEra = false;
    }


    /**
     * Returns the value of field 'calendar'. The field 'calendar' has the
     * following description: Specify the calendar option to use. Possible
     * values: Gregorian or MiddleEast
     * 
     * 
     * @return the value of field 'Calendar'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesCalendarType getCalendar() {
        // A null result means that no calendar was given.
        return this.calendar;
    }


    /**
     * Returns the value of field 'dateSeparator'. The field 'dateSeparator'
     * has the following description: Define a separator for date components.
     * If this attribute is not specified, a format specific separator is used,
     * for example "-" for ISO.

     *
     * 
     * @return the value of field 'DateSeparator'.
     */
    public java.lang.String getDateSeparator() {
        // A null result means that no separator was given, and the format's own separator applies.
        return this.dateSeparator;
    }


    /**
     * Returns the value of field 'dateStyle'. The field 'dateStyle' has the
     * following description: Possible values: "short", "long" or "medium"
     * 
     * 
     * @return the value of field 'DateStyle'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDateStyleType getDateStyle() {
        // A null result means that no date style was given.
        return this.dateStyle;
    }


    /**
     * Returns the value of field 'digitShaping'. The field 'digitShaping' has
     * the following description: The digit shaping option.
     * 
     * 
     * @return the value of field 'DigitShaping'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType getDigitShaping() {
        // A null result means that no digit shaping was given.
        return this.digitShaping;
    }


    /**
     * Returns the value of field 'displayOrder'. The field 'displayOrder' has
     * the following description: Specify the order for the different time
     * parts. Possible values: dmy (day month year), mdy (month day year), ymd
     * (year month day).
     * Only one of the following three values is allowed: dmy, mdy, ymd.

     * 
     * 
     * @return the value of field 'DisplayOrder'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDisplayOrderType getDisplayOrder() {
        // A null result means that no display order was given.
        return this.displayOrder;
    }


    /**
     * Returns the value of field 'pattern'. The field 'pattern' has the
     * following description: Define how to format date values.

     *     The pattern uses the Unicode Locale Data Markup Language (LDML) symbols.
     * 
     * 
     * @return the value of field 'Pattern'.
     */
    public java.lang.String getPattern() {
        // A null result means that no pattern was given.
        return this.pattern;
    }


    /**
     * Returns the value of field 'showDays'. The field 'showDays' has the
     * following description: Determine the method of displaying days of month.
     * Possible values: "1-digit", "2-digit", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowDays'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowDaysType getShowDays() {
        // A null result means that showDays was not given.
        return this.showDays;
    }


    /**
     * Returns the value of field 'showEra'. The field 'showEra' has the
     * following description: Determine whether show era, that is true or
     * false.
     * true is to show era.

     *
     * 
     * @return the value of field 'ShowEra'.
     */
    public boolean getShowEra() {
        // Returns false both when showEra was never set and when it was set to false; use
        // hasShowEra to tell these cases apart.
        return this.showEra;
    }


    /**
     * Returns the value of field 'showMonths'. The field 'showMonths' has the
     * following description: Determine the method of displaying months.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowMonths'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowMonthsType getShowMonths() {
        // A null result means that showMonths was not given.
        return this.showMonths;
    }


    /**
     * Returns the value of field 'showWeekday'. The field 'showWeekday' has
     * the following description: Determine the method of displaying weekdays.
     * Possible values: "short", "long", "none".
     * 
     * 
     * @return the value of field 'ShowWeekday'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowWeekdayType getShowWeekday() {
        // A null result means that showWeekday was not given.
        return this.showWeekday;
    }


    /**
     * Returns the value of field 'showYears'. The field 'showYears' has the
     * following description: Determine the method of displaying years.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowYears'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowYearsType getShowYears() {
        // A null result means that showYears was not given.
        return this.showYears;
    }


    /**
     * Returns the value of field 'whenAnyError'. The field 'whenAnyError' has
     * the following description: A marker such as "?" or "!!" to use when
     * there is any error.

     *
     * 
     * @return the value of field 'WhenAnyError'.
     */
    public java.lang.String getWhenAnyError() {
        // A null result means that no marker was given.
        return this.whenAnyError;
    }


    /**
     * Returns the value of field 'whenMissing'. The field 'whenMissing' has
     * the following description: A marker such as "?" or "!!" to use when the
     * value is missing.

     *
     * 
     * @return the value of field 'WhenMissing'.
     */
    public java.lang.String getWhenMissing() {
        // A null result means that no marker was given.
        return this.whenMissing;
    }


    /**
     * Returns the value of field 'whenNotApplicable'. The field
     * 'whenNotApplicable' has the following description: A marker such as "?"
     * or "!!" to use when the value is not applicable.

     *
     * 
     * @return the value of field 'WhenNotApplicable'.
     */
    public java.lang.String getWhenNotApplicable() {
        // A null result means that no marker was given.
        return this.whenNotApplicable;
    }


    /**
     * Returns the value of field 'whenSecurityError'. The field
     * 'whenSecurityError' has the following description: A marker such as "?"
     * or "!!" to use when there is a security error.

     *
     * 
     * @return the value of field 'WhenSecurityError'.
     */
    public java.lang.String getWhenSecurityError() {
        // A null result means that no marker was given.
        return this.whenSecurityError;
    }


    /**
     * Returns the value of field 'whenZero'. The field 'whenZero' has the
     * following description: A marker such as "?" or "!!" to use when the
     * value is zero.

     *
     * 
     * @return the value of field 'WhenZero'.
     */
    public java.lang.String getWhenZero() {
        // A null result means that no marker was given.
        return this.whenZero;
    }


    /**
     * Method hasShowEra.
     * 
     * @return true if showEra has been set
     */
    public boolean hasShowEra() {
        // A primitive boolean cannot hold null, so this flag is the only record of whether showEra
        // was given.
        return this._hasshowEra;
    }


    /**
     * Returns the value of field 'showEra'. The field 'showEra' has the
     * following description: Determine whether show era, that is true or
     * false.
     * true is to show era.

     *
     * 
     * @return the value of field 'ShowEra'.
     */
    public boolean isShowEra() {
        // Same value as getShowEra; both accessors read the same field.
        return this.showEra;
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns a ValidationException into false.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }


    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Whether showEra is written depends on the presence flag as the descriptor reads it, not
        // on the boolean value itself.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }


    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException
     *             if an IOException occurs during marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Produces the same content as the Writer overload, delivered as SAX events.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }


    /**
     * Sets the value of field 'calendar'. The field 'calendar' has the
     * following description: Specify the calendar option to use. Possible
     * values: Gregorian or MiddleEast
     * 
     * 
     * @param calendar
     *            the value of field 'calendar'.
     */
    public void setCalendar(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesCalendarType calendar) {
        // Stores the value as given; null clears the calendar.
        this.calendar = calendar;
    }


    /**
     * Sets the value of field 'dateSeparator'. The field 'dateSeparator' has
     * the following description: Define a separator for date components.
     * If this attribute is not specified, a format specific separator is used,
     * for example "-" for ISO.

     *
     * 
     * @param dateSeparator
     *            the value of field 'dateSeparator'.
     */
    public void setDateSeparator(java.lang.String dateSeparator) {
        // An empty string is stored as it is and is not treated as null.
        this.dateSeparator = dateSeparator;
    }


    /**
     * Sets the value of field 'dateStyle'. The field 'dateStyle' has the
     * following description: Possible values: "short", "long" or "medium"
     * 
     * 
     * @param dateStyle
     *            the value of field 'dateStyle'.
     */
    public void setDateStyle(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDateStyleType dateStyle) {
        // Stores the value as given; null clears the date style.
        this.dateStyle = dateStyle;
    }


    /**
     * Sets the value of field 'digitShaping'. The field 'digitShaping' has the
     * following description: The digit shaping option.
     * 
     * 
     * @param digitShaping
     *            the value of field 'digitShaping'.
     */
    public void setDigitShaping(com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping) {
        // Stores the value as given; null clears the digit shaping.
        this.digitShaping = digitShaping;
    }


    /**
     * Sets the value of field 'displayOrder'. The field 'displayOrder' has the
     * following description: Specify the order for the different time parts.
     * Possible values: dmy (day month year), mdy (month day year), ymd
     * (year month day).
     * Only one of the following three values is allowed: dmy, mdy, ymd.

     * 
     * 
     * @param displayOrder
     *            the value of field 'displayOrder'.
     */
    public void setDisplayOrder(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesDisplayOrderType displayOrder) {
        // Stores the value as given; null clears the display order.
        this.displayOrder = displayOrder;
    }


    /**
     * Sets the value of field 'pattern'. The field 'pattern' has the following
     * description: Define how to format date values.

     *     The pattern uses the Unicode Locale Data Markup Language (LDML) symbols.
     * 
     * 
     * @param pattern
     *            the value of field 'pattern'.
     */
    public void setPattern(java.lang.String pattern) {
        // The pattern string is not checked here.
        this.pattern = pattern;
    }


    /**
     * Sets the value of field 'showDays'. The field 'showDays' has the
     * following description: Determine the method of displaying days of month.
     * Possible values: "1-digit", "2-digit", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @param showDays
     *            the value of field 'showDays'.
     */
    public void setShowDays(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowDaysType showDays) {
        // Stores the value as given; null clears showDays.
        this.showDays = showDays;
    }


    /**
     * Sets the value of field 'showEra'. The field 'showEra' has the following
     * description: Determine whether show era, that is true or false.
     * true is to show era.

     *
     * 
     * @param showEra
     *            the value of field 'showEra'.
     */
    public void setShowEra(boolean showEra) {
        // Each assignment pairs the value with its presence flag, so both must be kept together.
        this.showEra = showEra;
        // Marks showEra as given even when the value is false, so hasShowEra returns true after
        // setShowEra(false).
        this._hasshowEra = true;
    }


    /**
     * Sets the value of field 'showMonths'. The field 'showMonths' has the
     * following description: Determine the method of displaying months.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @param showMonths
     *            the value of field 'showMonths'.
     */
    public void setShowMonths(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowMonthsType showMonths) {
        // Stores the value as given; null clears showMonths.
        this.showMonths = showMonths;
    }


    /**
     * Sets the value of field 'showWeekday'. The field 'showWeekday' has the
     * following description: Determine the method of displaying weekdays.
     * Possible values: "short", "long", "none".
     * 
     * 
     * @param showWeekday
     *            the value of field 'showWeekday'.
     */
    public void setShowWeekday(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowWeekdayType showWeekday) {
        // Stores the value as given; null clears showWeekday.
        this.showWeekday = showWeekday;
    }


    /**
     * Sets the value of field 'showYears'. The field 'showYears' has the
     * following description: Determine the method of displaying years.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @param showYears
     *            the value of field 'showYears'.
     */
    public void setShowYears(com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowYearsType showYears) {
        // Stores the value as given; null clears showYears.
        this.showYears = showYears;
    }


    /**
     * Sets the value of field 'whenAnyError'. The field 'whenAnyError' has the
     * following description: A marker such as "?" or "!!" to use when there
     * is any error.

     *
     * 
     * @param whenAnyError
     *            the value of field 'whenAnyError'.
     */
    public void setWhenAnyError(java.lang.String whenAnyError) {
        // Stores the marker as given, with no check.
        this.whenAnyError = whenAnyError;
    }


    /**
     * Sets the value of field 'whenMissing'. The field 'whenMissing' has the
     * following description: A marker such as "?" or "!!" to use when the
     * value is missing.

     *
     * 
     * @param whenMissing
     *            the value of field 'whenMissing'.
     */
    public void setWhenMissing(java.lang.String whenMissing) {
        // Stores the marker as given, with no check.
        this.whenMissing = whenMissing;
    }


    /**
     * Sets the value of field 'whenNotApplicable'. The field
     * 'whenNotApplicable' has the following description: A marker such as "?"
     * or "!!" to use when the value is not applicable.

     *
     * 
     * @param whenNotApplicable
     *            the value of field 'whenNotApplicable'.
     */
    public void setWhenNotApplicable(java.lang.String whenNotApplicable) {
        // Stores the marker as given, with no check.
        this.whenNotApplicable = whenNotApplicable;
    }


    /**
     * Sets the value of field 'whenSecurityError'. The field 'whenSecurityError'
     * has the following description: A marker such as "?" or "!!" to use when
     * there is a security error.

     *
     * 
     * @param whenSecurityError
     *            the value of field 'whenSecurityError'.
     */
    public void setWhenSecurityError(java.lang.String whenSecurityError) {
        // Stores the marker as given, with no check.
        this.whenSecurityError = whenSecurityError;
    }


    /**
     * Sets the value of field 'whenZero'. The field 'whenZero' has the
     * following description: A marker such as "?" or "!!" to use when the
     * value is zero.

     *
     * 
     * @param whenZero
     *            the value of field 'whenZero'.
     */
    public void setWhenZero(java.lang.String whenZero) {
        // Stores the marker as given, with no check.
        this.whenZero = whenZero;
    }


    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException
     *             if object is null or if any SAXException is thrown during
     *             marshaling
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.DateFormat
     */
    public static com.obvezo.cognos.schemas.report.DateFormat unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast always matches because the class is passed explicitly to the unmarshaller.
        return (com.obvezo.cognos.schemas.report.DateFormat) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DateFormat.class, reader);
    }


    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException
     *             if this object is an invalid instance according to the
     *             schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Checks the enumerated fields and any other schema constraints on the current state.
        validator.validate(this);
    }

}
