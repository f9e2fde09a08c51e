package com.obvezo.cognos.schemas.report;

/**
 * The date and time format.
 */
public class DateTimeFormat implements java.io.Serializable {


    /**
     * The pattern.
     * 
     *     If the pattern is empty, and a combination of other
     *     attributes are specified, then the format is generated
     *     using the combination of other attributes is specified.
     *     
     *     If the pattern and other attributes are specified,
     *     other attributes such as time style, date style, time
     *     separator, and date separator, are used  to generate
     *     the format, overriding the information in the pattern.
     *     
     * 

     */
    private java.lang.String pattern;
    /**
     * A marker such as "?" or "!!" to use when the value is zero.
     * 

     */
    private java.lang.String whenZero;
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
     * Define a separator for date components.
     * If this attribute is not specified, a format specific separator is used, for example "-" for ISO.
     * 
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

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesCalendarType calendar;
    /**
     * The style of time.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesTimeStyleType timeStyle;
    /**
     * Determine  whether show "AM PM" indicator, that is true or false.
     * 

     */
    private boolean showAmPm;
    /**
     * keeps track of state for field: showAmPm
     */
    private boolean _hasshowAmPm;
    /**
     * Determine whether show time zone, that is true or false.
     * 

     */
    private boolean showTimeZone;
    /**
     * keeps track of state for field: showTimeZone
     */
    private boolean _hasshowTimeZone;
    /**
     * Possible values: "24" or "12"
     * 
     * @see com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesClockType
     */
    private com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesClockType clock;
    /**
     * Define a separator for time components.
     * The separator is interpreted in a language-specific manner.
     * 

     */
    private java.lang.String timeSeparator;
    /**
     * Determine the method of displaying months.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowMonthsType showMonths;
    /**
     * Determine the method of displaying years.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonDateFormatAttributesShowYearsType showYears;
    /**
     * Define a decimal delimiter.
     * The decimal delimiter is interpreted in a language-specific manner.
     * 

     */
    private java.lang.String decimalDelimiter;
    /**
     * Determine the method of displaying hours.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType showHours;
    /**
     * Determine the method of displaying minutes.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType showMinutes;
    /**
     * Determine the method of displaying seconds.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType showSeconds;
    /**
     * Determine the method of displaying milliseconds.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.
     * 

     */
    private com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType showMilliseconds;
    /**
     * The digit shaping option.
     * 
     * @see com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType
     */
    private com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType digitShaping;


    /**
     * Leaves every field null or false, and leaves all three boolean presence flags unset.
     */
    public DateTimeFormat() {
        super();
    }


    /**
     * Clears only the flag; the showAmPm value itself is kept.
     */
    public void deleteShowAmPm() {
        this._hasshowAmPm = false;
    }


    /**
     * Clears only the flag; the showEra value itself is kept.
     */
    public void deleteShowEra() {
        this._hasshowEra = false;
    }


    /**
     * Clears only the flag; the showTimeZone value itself is kept.
     */
    public void deleteShowTimeZone() {
        this._hasshowTimeZone = false;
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
     * Returns the value of field 'clock'. The field 'clock' has the following
     * description: Possible values: "24" or "12"
     * 
     * 
     * @return the value of field 'Clock'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesClockType getClock() {
        // A null result means that no clock was given.
        return this.clock;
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
        // A null result means that no date separator was given.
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
     * Returns the value of field 'decimalDelimiter'. The field
     * 'decimalDelimiter' has the following description: Define a decimal
     * delimiter.
     * The decimal delimiter is interpreted in a language-specific manner.

     *
     * 
     * @return the value of field 'DecimalDelimiter'.
     */
    public java.lang.String getDecimalDelimiter() {
        // A null result means that no decimal delimiter was given.
        return this.decimalDelimiter;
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
     * following description: The pattern.
     * 
     *     If the pattern is empty, and a combination of other
     *     attributes are specified, then the format is generated
     *     using the combination of other attributes is specified.
     *     
     *     If the pattern and other attributes are specified,
     *     other attributes such as time style, date style, time
     *     separator, and date separator, are used  to generate
     *     the format, overriding the information in the pattern.
     *     

     *
     * 
     * @return the value of field 'Pattern'.
     */
    public java.lang.String getPattern() {
        // A null result means that no pattern was given.
        return this.pattern;
    }


    /**
     * Returns the value of field 'showAmPm'. The field 'showAmPm' has the
     * following description: Determine  whether show "AM PM" indicator, that
     * is true or false.

     *
     * 
     * @return the value of field 'ShowAmPm'.
     */
    public boolean getShowAmPm() {
        // Returns false both when showAmPm was never set and when it was set to false; use
        // hasShowAmPm to tell these cases apart.
        return this.showAmPm;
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
     * Returns the value of field 'showHours'. The field 'showHours' has the
     * following description: Determine the method of displaying hours.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowHours'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType getShowHours() {
        // A null result means that showHours was not given.
        return this.showHours;
    }


    /**
     * Returns the value of field 'showMilliseconds'. The field
     * 'showMilliseconds' has the following description: Determine the method
     * of displaying milliseconds.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowMilliseconds'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType getShowMilliseconds() {
        // A null result means that showMilliseconds was not given.
        return this.showMilliseconds;
    }


    /**
     * Returns the value of field 'showMinutes'. The field 'showMinutes' has
     * the following description: Determine the method of displaying minutes.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowMinutes'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType getShowMinutes() {
        // A null result means that showMinutes was not given.
        return this.showMinutes;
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
     * Returns the value of field 'showSeconds'. The field 'showSeconds' has
     * the following description: Determine the method of displaying seconds.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @return the value of field 'ShowSeconds'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType getShowSeconds() {
        // A null result means that showSeconds was not given.
        return this.showSeconds;
    }


    /**
     * Returns the value of field 'showTimeZone'. The field 'showTimeZone' has
     * the following description: Determine whether show time zone, that is
     * true or false.

     *
     * 
     * @return the value of field 'ShowTimeZone'.
     */
    public boolean getShowTimeZone() {
        // Returns false both when showTimeZone was never set and when it was set to false; use
        // hasShowTimeZone to tell these cases apart.
        return this.showTimeZone;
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
     * Returns the value of field 'timeSeparator'. The field 'timeSeparator'
     * has the following description: Define a separator for time components.
     * The separator is interpreted in a language-specific manner.

     *
     * 
     * @return the value of field 'TimeSeparator'.
     */
    public java.lang.String getTimeSeparator() {
        // A null result means that no time separator was given.
        return this.timeSeparator;
    }


    /**
     * Returns the value of field 'timeStyle'. The field 'timeStyle' has the
     * following description: The style of time.

     *
     * 
     * @return the value of field 'TimeStyle'.
     */
    public com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesTimeStyleType getTimeStyle() {
        // A null result means that no time style was given.
        return this.timeStyle;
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
     * Method hasShowAmPm.
     * 
     * @return true if showAmPm has been set
     */
    public boolean hasShowAmPm() {
        // The primitive boolean cannot show absence, so this flag is the only record that showAmPm
        // was given.
        return this._hasshowAmPm;
    }


    /**
     * Method hasShowEra.
     * 
     * @return true if showEra has been set
     */
    public boolean hasShowEra() {
        // The primitive boolean cannot show absence, so this flag is the only record that showEra
        // was given.
        return this._hasshowEra;
    }


    /**
     * Method hasShowTimeZone.
     * 
     * @return true if showTimeZone has been set
     */
    public boolean hasShowTimeZone() {
        // The primitive boolean cannot show absence, so this flag is the only record that
        // showTimeZone was given.
        return this._hasshowTimeZone;
    }


    /**
     * Returns the value of field 'showAmPm'. The field 'showAmPm' has the
     * following description: Determine  whether show "AM PM" indicator, that
     * is true or false.

     *
     * 
     * @return the value of field 'ShowAmPm'.
     */
    public boolean isShowAmPm() {
        // Same value as getShowAmPm; both accessors read the same field.
        return this.showAmPm;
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
     * Returns the value of field 'showTimeZone'. The field 'showTimeZone' has
     * the following description: Determine whether show time zone, that is
     * true or false.

     *
     * 
     * @return the value of field 'ShowTimeZone'.
     */
    public boolean isShowTimeZone() {
        // Same value as getShowTimeZone; both accessors read the same field.
        return this.showTimeZone;
    }


    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Turns a ValidationException into false and drops its detail.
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
        // Whether the three boolean attributes are written depends on their presence flags as the
        // descriptor reads them.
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
     * Sets the value of field 'clock'. The field 'clock' has the following
     * description: Possible values: "24" or "12"
     * 
     * 
     * @param clock
     *            the value of field 'clock'.
     */
    public void setClock(com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesClockType clock) {
        // Stores the value as given; null clears the clock.
        this.clock = clock;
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
     * Sets the value of field 'decimalDelimiter'. The field 'decimalDelimiter'
     * has the following description: Define a decimal delimiter.
     * The decimal delimiter is interpreted in a language-specific manner.

     *
     * 
     * @param decimalDelimiter
     *            the value of field 'decimalDelimiter'.
     */
    public void setDecimalDelimiter(java.lang.String decimalDelimiter) {
        // Stores the delimiter as given, with no check.
        this.decimalDelimiter = decimalDelimiter;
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
     * description: The pattern.
     * 
     *     If the pattern is empty, and a combination of other
     *     attributes are specified, then the format is generated
     *     using the combination of other attributes is specified.
     *     
     *     If the pattern and other attributes are specified,
     *     other attributes such as time style, date style, time
     *     separator, and date separator, are used  to generate
     *     the format, overriding the information in the pattern.
     *     

     *
     * 
     * @param pattern
     *            the value of field 'pattern'.
     */
    public void setPattern(java.lang.String pattern) {
        // Both a null and an empty pattern are stored as they are; this class does not resolve
        // them against the other attributes.
        this.pattern = pattern;
    }


    /**
     * Sets the value of field 'showAmPm'. The field 'showAmPm' has the
     * following description: Determine  whether show "AM PM" indicator, that
     * is true or false.

     *
     * 
     * @param showAmPm
     *            the value of field 'showAmPm'.
     */
    public void setShowAmPm(boolean showAmPm) {
        // Each assignment pairs the value with its presence flag, so both must be kept together.
        this.showAmPm = showAmPm;
        // Marks showAmPm as given even when the value is false.
        this._hasshowAmPm = true;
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
        this.showEra = showEra;
        // Marks showEra as given even when the value is false.
        this._hasshowEra = true;
    }


    /**
     * Sets the value of field 'showHours'. The field 'showHours' has the
     * following description: Determine the method of displaying hours.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @param showHours
     *            the value of field 'showHours'.
     */
    public void setShowHours(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowHoursType showHours) {
        // Stores the value as given; null clears showHours.
        this.showHours = showHours;
    }


    /**
     * Sets the value of field 'showMilliseconds'. The field
     * 'showMilliseconds' has the following description: Determine the method
     * of displaying milliseconds.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @param showMilliseconds
     *            the value of field 'showMilliseconds'.
     */
    public void setShowMilliseconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMillisecondsType showMilliseconds) {
        // Stores the value as given; null clears showMilliseconds.
        this.showMilliseconds = showMilliseconds;
    }


    /**
     * Sets the value of field 'showMinutes'. The field 'showMinutes' has the
     * following description: Determine the method of displaying minutes.
     * Possible values: "full", "none"
     * If value is "none," the other show attributes are not evaluated.

     * 
     * 
     * @param showMinutes
     *            the value of field 'showMinutes'.
     */
    public void setShowMinutes(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowMinutesType showMinutes) {
        // Stores the value as given; null clears showMinutes.
        this.showMinutes = showMinutes;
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
     * Sets the value of field 'showSeconds'. The field 'showSeconds' has the
     * following description: Determine the method of displaying seconds.
     * Possible values: "full", "none"
     * If value is "none", the other show attributes are not evaluated.

     * 
     * 
     * @param showSeconds
     *            the value of field 'showSeconds'.
     */
    public void setShowSeconds(com.obvezo.cognos.schemas.report.types.CommonIntervalFormatAttributesShowSecondsType showSeconds) {
        // Stores the value as given; null clears showSeconds.
        this.showSeconds = showSeconds;
    }


    /**
     * Sets the value of field 'showTimeZone'. The field 'showTimeZone' has the
     * following description: Determine whether show time zone, that is true or
     * false.

     *
     * 
     * @param showTimeZone
     *            the value of field 'showTimeZone'.
     */
    public void setShowTimeZone(boolean showTimeZone) {
        this.showTimeZone = showTimeZone;
        // Marks showTimeZone as given even when the value is false.
        this._hasshowTimeZone = true;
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
     * Sets the value of field 'timeSeparator'. The field 'timeSeparator' has
     * the following description: Define a separator for time components.
     * The separator is interpreted in a language-specific manner.

     *
     * 
     * @param timeSeparator
     *            the value of field 'timeSeparator'.
     */
    public void setTimeSeparator(java.lang.String timeSeparator) {
        // Stores the separator as given, with no check.
        this.timeSeparator = timeSeparator;
    }


    /**
     * Sets the value of field 'timeStyle'. The field 'timeStyle' has the
     * following description: The style of time.

     *
     * 
     * @param timeStyle
     *            the value of field 'timeStyle'.
     */
    public void setTimeStyle(com.obvezo.cognos.schemas.report.types.CommonTimeFormatAttributesTimeStyleType timeStyle) {
        // Stores the value as given; null clears the time style.
        this.timeStyle = timeStyle;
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
     *         com.obvezo.cognos.schemas.report.DateTimeFormat
     */
    public static com.obvezo.cognos.schemas.report.DateTimeFormat unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast always matches because the class is passed explicitly to the unmarshaller.
        return (com.obvezo.cognos.schemas.report.DateTimeFormat) org.exolab.castor.xml.Unmarshaller.unmarshal(
            com.obvezo.cognos.schemas.report.DateTimeFormat.class, reader);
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
        // A new Validator is built on each call, so repeated validation keeps no shared state.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
