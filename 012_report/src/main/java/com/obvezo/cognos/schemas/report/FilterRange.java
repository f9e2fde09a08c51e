/*
 * Holds a range filter condition: a referenced data item, a comparable data type, lower and upper
 * bounds as FilterFrom and FilterTo children, an optional parameter name and extra XML attributes.
 * Three boolean options (not, includeNulls, parameterized) each carry a _has flag. Setters record
 * that a value was given, and the delete methods withdraw it without changing the stored value.
 * Castor XML handles conversion: unmarshal reads from a Reader, the marshal overloads write to a
 * Writer or SAX handler, and validate or isValid run Castor's Validator on the current fields.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.FilterElementComparableDataTypeAttributesDataTypeType;

import java.io.Serializable;

public class FilterRange implements Serializable {

	private java.lang.String refDataItem;

	private boolean not = false;

	/**
	 * Set by setNot and cleared by deleteNot; a new instance starts with it false.
	 */
	private boolean _hasnot;

	private FilterElementComparableDataTypeAttributesDataTypeType dataType;

	private boolean includeNulls = false;

	private boolean _hasincludeNulls;

	private boolean parameterized = false;

	private boolean _hasparameterized;

	private java.lang.String parameterName;

	/**
	 * Either bound may be left null. The setters store whatever they receive and never compare
	 * filterFrom with filterTo.
	 */
	private FilterFrom filterFrom;

	private FilterTo filterTo;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	public FilterRange() {
		super();
	}

	/**
	 * Lowers only the presence flag; includeNulls keeps the value last given, which isIncludeNulls
	 * still returns.
	 */
	public void deleteIncludeNulls() {
		this._hasincludeNulls = false;
	} 

	public void deleteNot() {
		this._hasnot = false;
	} 

	public void deleteParameterized() {
		this._hasparameterized = false;
	} 

	public FilterElementComparableDataTypeAttributesDataTypeType getDataType() {
		return this.dataType;
	} 

	public FilterFrom getFilterFrom() {
		return this.filterFrom;
	} 

	public FilterTo getFilterTo() {
		return this.filterTo;
	} 

	public boolean getIncludeNulls() {
		return this.includeNulls;
	} 

	public boolean getNot() {
		return this.not;
	} 

	public java.lang.String getParameterName() {
		return this.parameterName;
	} 

	public boolean getParameterized() {
		return this.parameterized;
	} 

	public java.lang.String getRefDataItem() {
		return this.refDataItem;
	} 

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	} 

	/**
	 * True only between a setIncludeNulls call and the next deleteIncludeNulls; the stored value
	 * plays no part.
	 */
	public boolean hasIncludeNulls(
	) {
		return this._hasincludeNulls;
	} 

	public boolean hasNot(
	) {
		return this._hasnot;
	} 

	public boolean hasParameterized(
	) {
		return this._hasparameterized;
	} 

	public boolean isIncludeNulls() {
		return this.includeNulls;
	} 

	public boolean isNot() {
		return this.not;
	} 

	public boolean isParameterized() {
		return this.parameterized;
	} 

	/**
	 * Turns a ValidationException from validate into false; other exceptions are not caught.
	 */
	public boolean isValid(
	) {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} 

	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	public void setDataType(
			final FilterElementComparableDataTypeAttributesDataTypeType dataType) {
		this.dataType = dataType;
	} 

	public void setFilterFrom(
			final FilterFrom filterFrom) {
		this.filterFrom = filterFrom;
	} 

	public void setFilterTo(
			final FilterTo filterTo) {
		this.filterTo = filterTo;
	} 

	public void setIncludeNulls(
			final boolean includeNulls) {
		this.includeNulls = includeNulls;
		// The flag goes up even when the value passed equals the default false, so hasIncludeNulls
		// then reads true.
		this._hasincludeNulls = true;
	} 

	public void setNot(
			final boolean not) {
		this.not = not;
		this._hasnot = true;
	} 

	public void setParameterName(
			final java.lang.String parameterName) {
		this.parameterName = parameterName;
	} 

	public void setParameterized(
			final boolean parameterized) {
		this.parameterized = parameterized;
		// Like the other option setters, this marks parameterized as explicitly given;
		// parameterName is stored separately and is not checked against it.
		this._hasparameterized = true;
	} 

	public void setRefDataItem(
			final java.lang.String refDataItem) {
		this.refDataItem = refDataItem;
	} 

	public void setXMLAttributes(
			final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	} 

	public static com.obvezo.cognos.schemas.report.FilterRange unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor reads the XML from the reader, and the result is cast to FilterRange.
		return (com.obvezo.cognos.schemas.report.FilterRange) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterRange.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Uses a new Castor Validator on each call.
		validator.validate(this);
	} 

}
