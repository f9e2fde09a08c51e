/*
 * Holds one "in values" filter condition for XML report binding: a referenced data item name, a
 * data type, five optional boolean options, an optional parameter name, a FilterValues child and
 * extra XML attributes. Each boolean option is a primitive paired with a _has field, so code can
 * tell an option set to false apart from one never set. Setters store the value and raise that
 * flag, and the delete methods lower the flag again. Castor XML does the conversion: unmarshal
 * builds an instance from a Reader, marshal writes it to a Writer or SAX ContentHandler, and
 * validate or isValid check the current fields with Castor's Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.FilterElementAllDataTypeAttributesDataTypeType;

import java.io.Serializable;

public class FilterInValues implements Serializable {

	private java.lang.String refDataItem;

	/**
	 * Defaults to false, so the value alone cannot show whether it came from input; _hasnot
	 * records that.
	 */
	private boolean not = false;

	/**
	 * Raised only by setNot and lowered only by deleteNot, so a new instance reports hasNot()
	 * false.
	 */
	private boolean _hasnot;

	private FilterElementAllDataTypeAttributesDataTypeType dataType;

	private boolean includeNulls = false;

	private boolean _hasincludeNulls;

	private boolean includeEmpty = false;

	private boolean _hasincludeEmpty;

	private boolean includeWhitespace = false;

	private boolean _hasincludeWhitespace;

	private boolean parameterized = false;

	private boolean _hasparameterized;

	private java.lang.String parameterName;

	/**
	 * Holds the listed values to match; it stays null until setFilterValues or unmarshal fills it.
	 */
	private FilterValues filterValues;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	public FilterInValues() {
		super();
	}

	/**
	 * Lowers only the presence flag. includeEmpty keeps its last value, so isIncludeEmpty still
	 * returns whatever was set before.
	 */
	public void deleteIncludeEmpty() {
		this._hasincludeEmpty = false;
	} 

	public void deleteIncludeNulls() {
		this._hasincludeNulls = false;
	} 

	public void deleteIncludeWhitespace() {
		this._hasincludeWhitespace = false;
	} 

	public void deleteNot() {
		this._hasnot = false;
	} 

	public void deleteParameterized() {
		this._hasparameterized = false;
	} 

	public FilterElementAllDataTypeAttributesDataTypeType getDataType() {
		return this.dataType;
	} 

	public FilterValues getFilterValues() {
		return this.filterValues;
	} 

	/**
	 * Returns the same field as isIncludeEmpty, and neither form looks at _hasincludeEmpty.
	 */
	public boolean getIncludeEmpty() {
		return this.includeEmpty;
	} 

	public boolean getIncludeNulls() {
		return this.includeNulls;
	} 

	public boolean getIncludeWhitespace() {
		return this.includeWhitespace;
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
	 * True only after setIncludeEmpty with no later deleteIncludeEmpty. On a new instance this is
	 * false even though includeEmpty also reads false.
	 */
	public boolean hasIncludeEmpty(
	) {
		return this._hasincludeEmpty;
	} 

	public boolean hasIncludeNulls(
	) {
		return this._hasincludeNulls;
	} 

	public boolean hasIncludeWhitespace(
	) {
		return this._hasincludeWhitespace;
	} 

	public boolean hasNot(
	) {
		return this._hasnot;
	} 

	public boolean hasParameterized(
	) {
		return this._hasparameterized;
	} 

	public boolean isIncludeEmpty() {
		return this.includeEmpty;
	} 

	public boolean isIncludeNulls() {
		return this.includeNulls;
	} 

	public boolean isIncludeWhitespace() {
		return this.includeWhitespace;
	} 

	public boolean isNot() {
		return this.not;
	} 

	public boolean isParameterized() {
		return this.parameterized;
	} 

	/**
	 * Runs validate and turns a ValidationException into false. Any other exception still
	 * propagates to the caller.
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
		// Castor's static Marshaller writes this object as XML. It can fail with a
		// ValidationException as well as a MarshalException.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	public void setDataType(
			final FilterElementAllDataTypeAttributesDataTypeType dataType) {
		this.dataType = dataType;
	} 

	public void setFilterValues(
			final FilterValues filterValues) {
		this.filterValues = filterValues;
	} 

	public void setIncludeEmpty(
			final boolean includeEmpty) {
		this.includeEmpty = includeEmpty;
		// Raising the flag is what sets this call apart from the default. For example,
		// setIncludeEmpty(false) leaves the value false but makes hasIncludeEmpty() return true.
		this._hasincludeEmpty = true;
	} 

	public void setIncludeNulls(
			final boolean includeNulls) {
		this.includeNulls = includeNulls;
		this._hasincludeNulls = true;
	} 

	public void setIncludeWhitespace(
			final boolean includeWhitespace) {
		this.includeWhitespace = includeWhitespace;
		this._hasincludeWhitespace = true;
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

	public static com.obvezo.cognos.schemas.report.FilterInValues unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor reads the whole document from reader, and the returned Object is cast to this
		// class.
		return (com.obvezo.cognos.schemas.report.FilterInValues) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterInValues.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		// A new Validator is created on every call, so repeated validate calls share no state.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
