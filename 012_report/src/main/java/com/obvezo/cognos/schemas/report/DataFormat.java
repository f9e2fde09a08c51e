package com.obvezo.cognos.schemas.report;

/**
 * Class DataFormat.
 */
public class DataFormat implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Can be one of:
	 * - currencyFormat
	 * - dateFormat
	 * - dateTimeFormat
	 * - format
	 * - intervalFormat
	 * - numberFormat
	 * - percentFormat
	 * - stringFormat
	 * - timeFormat
	 */
	private java.lang.Object _choiceValue;

	/**
	 * Currency format.
	 */
	private com.obvezo.cognos.schemas.report.CurrencyFormat currencyFormat;

	/**
	 * Date format.
	 */
	private com.obvezo.cognos.schemas.report.DateFormat dateFormat;

	/**
	 * Date and time format.
	 */
	private com.obvezo.cognos.schemas.report.DateTimeFormat dateTimeFormat;

	/**
	 * Format - generic format class.
	 */
	private com.obvezo.cognos.schemas.report.Format format;

	/**
	 * Interval format.
	 */
	private com.obvezo.cognos.schemas.report.IntervalFormat intervalFormat;

	/**
	 * Number format.
	 */
	private com.obvezo.cognos.schemas.report.NumberFormat numberFormat;

	/**
	 * Percent format.
	 */
	private com.obvezo.cognos.schemas.report.PercentFormat percentFormat;

	/**
	 * String format.
	 */
	private com.obvezo.cognos.schemas.report.StringFormat stringFormat;

	/**
	 * Time format.
	 */
	private com.obvezo.cognos.schemas.report.TimeFormat timeFormat;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DataFormat() {
		// All format fields and _choiceValue start null until a setter is called.
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'choiceValue'. The field 'choiceValue' has the following
	 * description: Can be one of:
	 * - currencyFormat
	 * - dateFormat
	 * - dateTimeFormat
	 * - format
	 * - intervalFormat
	 * - numberFormat
	 * - percentFormat
	 * - stringFormat
	 * - timeFormat
	 * 
	 * 
	 * @return the value of field 'ChoiceValue'.
	 */
	public java.lang.Object getChoiceValue() {
		// Holds whichever format was set last; callers must test its type to know which one it is.
		return this._choiceValue;
	}

	/**
	 * Returns the value of field 'currencyFormat'. The field 'currencyFormat' has the
	 * following description: Currency format.
	 * 
	 * @return the value of field 'CurrencyFormat'.
	 */
	public com.obvezo.cognos.schemas.report.CurrencyFormat getCurrencyFormat() {
		return this.currencyFormat;
	}

	/**
	 * Returns the value of field 'dateFormat'. The field 'dateFormat' has the following
	 * description: Date format.
	 * 
	 * @return the value of field 'DateFormat'.
	 */
	public com.obvezo.cognos.schemas.report.DateFormat getDateFormat() {
		return this.dateFormat;
	}

	/**
	 * Returns the value of field 'dateTimeFormat'. The field 'dateTimeFormat' has the
	 * following description: Date and time format.
	 * 
	 * @return the value of field 'DateTimeFormat'.
	 */
	public com.obvezo.cognos.schemas.report.DateTimeFormat getDateTimeFormat() {
		return this.dateTimeFormat;
	}

	/**
	 * Returns the value of field 'format'. The field 'format' has the following
	 * description: Format - generic format class.
	 * 
	 * @return the value of field 'Format'.
	 */
	public com.obvezo.cognos.schemas.report.Format getFormat() {
		return this.format;
	}

	/**
	 * Returns the value of field 'intervalFormat'. The field 'intervalFormat' has the
	 * following description: Interval format.
	 * 
	 * @return the value of field 'IntervalFormat'.
	 */
	public com.obvezo.cognos.schemas.report.IntervalFormat getIntervalFormat() {
		return this.intervalFormat;
	}

	/**
	 * Returns the value of field 'numberFormat'. The field 'numberFormat' has the
	 * following description: Number format.
	 * 
	 * @return the value of field 'NumberFormat'.
	 */
	public com.obvezo.cognos.schemas.report.NumberFormat getNumberFormat() {
		return this.numberFormat;
	}

	/**
	 * Returns the value of field 'percentFormat'. The field 'percentFormat' has the
	 * following description: Percent format.
	 * 
	 * @return the value of field 'PercentFormat'.
	 */
	public com.obvezo.cognos.schemas.report.PercentFormat getPercentFormat() {
		return this.percentFormat;
	}

	/**
	 * Returns the value of field 'stringFormat'. The field 'stringFormat' has the
	 * following description: String format.
	 * 
	 * @return the value of field 'StringFormat'.
	 */
	public com.obvezo.cognos.schemas.report.StringFormat getStringFormat() {
		return this.stringFormat;
	}

	/**
	 * Returns the value of field 'timeFormat'. The field 'timeFormat' has the following
	 * description: Time format.
	 * 
	 * @return the value of field 'TimeFormat'.
	 */
	public com.obvezo.cognos.schemas.report.TimeFormat getTimeFormat() {
		return this.timeFormat;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException becomes false.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The ContentHandler gets SAX events in place of written text.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'currencyFormat'. The field 'currencyFormat' has the
	 * following description: Currency format.
	 * 
	 * @param currencyFormat
	 *            the value of field 'currencyFormat'.
	 */
	public void setCurrencyFormat(final com.obvezo.cognos.schemas.report.CurrencyFormat currencyFormat) {
		// Each setter also overwrites _choiceValue, so the format set last wins.
		this.currencyFormat = currencyFormat;
		// The other format fields keep any earlier values; only _choiceValue says which one is
		// current.
		this._choiceValue = currencyFormat;
	}

	/**
	 * Sets the value of field 'dateFormat'. The field 'dateFormat' has the following
	 * description: Date format.
	 * 
	 * @param dateFormat
	 *            the value of field 'dateFormat'.
	 */
	public void setDateFormat(final com.obvezo.cognos.schemas.report.DateFormat dateFormat) {
		this.dateFormat = dateFormat;
		this._choiceValue = dateFormat;
	}

	/**
	 * Sets the value of field 'dateTimeFormat'. The field 'dateTimeFormat' has the
	 * following description: Date and time format.
	 * 
	 * @param dateTimeFormat
	 *            the value of field 'dateTimeFormat'.
	 */
	public void setDateTimeFormat(final com.obvezo.cognos.schemas.report.DateTimeFormat dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
		this._choiceValue = dateTimeFormat;
	}

	/**
	 * Sets the value of field 'format'. The field 'format' has the following description:
	 * Format - generic format class.
	 * 
	 * @param format
	 *            the value of field 'format'.
	 */
	public void setFormat(final com.obvezo.cognos.schemas.report.Format format) {
		this.format = format;
		// Passing null also sets _choiceValue to null, even if another format was set before.
		this._choiceValue = format;
	}

	/**
	 * Sets the value of field 'intervalFormat'. The field 'intervalFormat' has the
	 * following description: Interval format.
	 * 
	 * @param intervalFormat
	 *            the value of field 'intervalFormat'.
	 */
	public void setIntervalFormat(final com.obvezo.cognos.schemas.report.IntervalFormat intervalFormat) {
		this.intervalFormat = intervalFormat;
		this._choiceValue = intervalFormat;
	}

	/**
	 * Sets the value of field 'numberFormat'. The field 'numberFormat' has the following
	 * description: Number format.
	 * 
	 * @param numberFormat
	 *            the value of field 'numberFormat'.
	 */
	public void setNumberFormat(final com.obvezo.cognos.schemas.report.NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
		// Calling setNumberFormat after setDateFormat leaves both fields set, with _choiceValue
		// pointing to the number format.
		this._choiceValue = numberFormat;
	}

	/**
	 * Sets the value of field 'percentFormat'. The field 'percentFormat' has the following
	 * description: Percent format.
	 * 
	 * @param percentFormat
	 *            the value of field 'percentFormat'.
	 */
	public void setPercentFormat(final com.obvezo.cognos.schemas.report.PercentFormat percentFormat) {
		this.percentFormat = percentFormat;
		this._choiceValue = percentFormat;
	}

	/**
	 * Sets the value of field 'stringFormat'. The field 'stringFormat' has the following
	 * description: String format.
	 * 
	 * @param stringFormat
	 *            the value of field 'stringFormat'.
	 */
	public void setStringFormat(final com.obvezo.cognos.schemas.report.StringFormat stringFormat) {
		this.stringFormat = stringFormat;
		this._choiceValue = stringFormat;
	}

	/**
	 * Sets the value of field 'timeFormat'. The field 'timeFormat' has the following
	 * description: Time format.
	 * 
	 * @param timeFormat
	 *            the value of field 'timeFormat'.
	 */
	public void setTimeFormat(final com.obvezo.cognos.schemas.report.TimeFormat timeFormat) {
		this.timeFormat = timeFormat;
		// Same rule: _choiceValue follows the most recent setter call.
		this._choiceValue = timeFormat;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.DataFormat
	 */
	public static com.obvezo.cognos.schemas.report.DataFormat unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor fills the fields from the reader through the matching setters and builds a new
		// object.
		return (com.obvezo.cognos.schemas.report.DataFormat) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.DataFormat.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Schema rules, including the choice between formats, are checked by Castor's Validator.
		validator.validate(this);
	}

}
