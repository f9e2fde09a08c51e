/*
 * Groups eight optional format settings behind plain getters and setters: number, percent,
 * currency, date, date-time, time, interval and string. No setter checks its value or ties it to
 * another, so any mix of the eight may be set or left null. Castor reads and writes the whole
 * group through unmarshal and marshal, and validate hands the populated object to a fresh
 * Validator.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

public class DefaultDataFormats implements java.io.Serializable {

	/**
	 * Each field stays null until its setter is called or an unmarshalled document supplies it;
	 * the getters return that null rather than a default.
	 */
	private com.obvezo.cognos.schemas.report.NumberFormat numberFormat;
	private com.obvezo.cognos.schemas.report.PercentFormat percentFormat;
	private com.obvezo.cognos.schemas.report.CurrencyFormat currencyFormat;
	private com.obvezo.cognos.schemas.report.DateFormat dateFormat;
	private com.obvezo.cognos.schemas.report.DateTimeFormat dateTimeFormat;
	private com.obvezo.cognos.schemas.report.TimeFormat timeFormat;
	private com.obvezo.cognos.schemas.report.IntervalFormat intervalFormat;
	private com.obvezo.cognos.schemas.report.StringFormat stringFormat;
	/**
	 * Returns the stored reference itself, so changes made through it show up in this object and
	 * in later marshal output.
	 */
	public com.obvezo.cognos.schemas.report.CurrencyFormat getCurrencyFormat() {
		return this.currencyFormat;
	}

	public com.obvezo.cognos.schemas.report.DateFormat getDateFormat() {
		return this.dateFormat;
	}

	public com.obvezo.cognos.schemas.report.DateTimeFormat getDateTimeFormat() {
		return this.dateTimeFormat;
	}

	public com.obvezo.cognos.schemas.report.IntervalFormat getIntervalFormat() {
		return this.intervalFormat;
	}

	public com.obvezo.cognos.schemas.report.NumberFormat getNumberFormat() {
		return this.numberFormat;
	}

	public com.obvezo.cognos.schemas.report.PercentFormat getPercentFormat() {
		return this.percentFormat;
	}

	public com.obvezo.cognos.schemas.report.StringFormat getStringFormat() {
		return this.stringFormat;
	}

	public com.obvezo.cognos.schemas.report.TimeFormat getTimeFormat() {
		return this.timeFormat;
	}

	/**
	 * Runs validate and turns only a ValidationException into false; any other exception the
	 * validator throws is not caught.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}

		return true;
	}

	/**
	 * Writes the current field values through Castor; the declared ValidationException lets an
	 * invalid object be rejected while writing as well as by validate.
	 */
	public void marshal(Writer out) throws MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Replaces any earlier currency format; passing null clears it, and the same holds for the
	 * other seven setters.
	 */
	public void setCurrencyFormat(com.obvezo.cognos.schemas.report.CurrencyFormat currencyFormat) {
		this.currencyFormat = currencyFormat;
	}

	public void setDateFormat(com.obvezo.cognos.schemas.report.DateFormat dateFormat) {
		this.dateFormat = dateFormat;
	}

	public void setDateTimeFormat(com.obvezo.cognos.schemas.report.DateTimeFormat dateTimeFormat) {
		this.dateTimeFormat = dateTimeFormat;
	}

	public void setIntervalFormat(com.obvezo.cognos.schemas.report.IntervalFormat intervalFormat) {
		this.intervalFormat = intervalFormat;
	}

	public void setNumberFormat(com.obvezo.cognos.schemas.report.NumberFormat numberFormat) {
		this.numberFormat = numberFormat;
	}

	public void setPercentFormat(com.obvezo.cognos.schemas.report.PercentFormat percentFormat) {
		this.percentFormat = percentFormat;
	}

	public void setStringFormat(com.obvezo.cognos.schemas.report.StringFormat stringFormat) {
		this.stringFormat = stringFormat;
	}

	public void setTimeFormat(com.obvezo.cognos.schemas.report.TimeFormat timeFormat) {
		this.timeFormat = timeFormat;
	}

	/**
	 * Reads a complete DefaultDataFormats from the reader; malformed input raises
	 * MarshalException, and the cast matches the class handed to Castor.
	 */
	public static com.obvezo.cognos.schemas.report.DefaultDataFormats unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (com.obvezo.cognos.schemas.report.DefaultDataFormats)org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.DefaultDataFormats.class, reader);
	}

	public void validate() throws ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
