/*
 * Holds a string comparison filter condition: an operator, a case sensitivity setting, an optional
 * escape character, the referenced data item, the comparison value as plain text, an optional
 * parameter name and extra XML attributes. Five boolean options (not, includeNulls, includeEmpty,
 * includeWhitespace, parameterized) each pair with a _has flag. Setters raise that flag and delete
 * methods lower it, leaving the stored value in place. caseInsensitive is the only field with a
 * non-trivial default: an enumeration value looked up by the name "dataSource". Castor XML
 * converts the object to and from XML and validates it.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.FilterStringCompareCaseInsensitiveType;
import com.obvezo.cognos.schemas.report.types.FilterStringCompareOperatorType;

import java.io.Serializable;

public class FilterStringCompare implements Serializable {

	/**
	 * No default; it stays null until setOperator or unmarshal supplies one.
	 */
	private FilterStringCompareOperatorType operator;

	/**
	 * Filled by the type's fromValue lookup on "dataSource". The constructor assigns the same
	 * lookup again through setCaseInsensitive, so a new instance holds it before any caller
	 * touches it.
	 */
	private FilterStringCompareCaseInsensitiveType caseInsensitive = FilterStringCompareCaseInsensitiveType.fromValue("dataSource");

	/**
	 * Held as a String, so nothing here limits it to one character; it is null unless set.
	 */
	private java.lang.String escapeCharacter;

	private java.lang.String refDataItem;

	private boolean not = false;

	private boolean _hasnot;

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
	 * The value to compare, kept as a plain String rather than a child object like the
	 * FilterValues or FilterTo used by other filters.
	 */
	private java.lang.String filterValue;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	public FilterStringCompare() {
		super();
		// Runs after the field initializers, so this second lookup of "dataSource" is the value a
		// new instance ends up with.
		setCaseInsensitive(FilterStringCompareCaseInsensitiveType.fromValue("dataSource"));
	}

	/**
	 * Lowers only the flag; includeEmpty keeps its value, so the get and is forms still return it.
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

	public FilterStringCompareCaseInsensitiveType getCaseInsensitive() {
		return this.caseInsensitive;
	} 

	public java.lang.String getEscapeCharacter() {
		return this.escapeCharacter;
	} 

	public java.lang.String getFilterValue() {
		return this.filterValue;
	} 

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

	public FilterStringCompareOperatorType getOperator() {
		return this.operator;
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
	 * True only after setIncludeEmpty with no later deleteIncludeEmpty, whatever the stored value.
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
	 * Wraps validate and reports any ValidationException as false.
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

	public void setCaseInsensitive(
			final FilterStringCompareCaseInsensitiveType caseInsensitive) {
		// No null check, so passing null replaces the "dataSource" default with null.
		this.caseInsensitive = caseInsensitive;
	} 

	public void setEscapeCharacter(
			final java.lang.String escapeCharacter) {
		this.escapeCharacter = escapeCharacter;
	} 

	public void setFilterValue(
			final java.lang.String filterValue) {
		this.filterValue = filterValue;
	} 

	public void setIncludeEmpty(
			final boolean includeEmpty) {
		this.includeEmpty = includeEmpty;
		// Raising the flag marks includeEmpty as given even for false. For example,
		// setIncludeEmpty(false) makes hasIncludeEmpty() true while isIncludeEmpty() stays false.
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

	public void setOperator(
			final FilterStringCompareOperatorType operator) {
		this.operator = operator;
	} 

	public void setParameterName(
			final java.lang.String parameterName) {
		this.parameterName = parameterName;
	} 

	public void setParameterized(
			final boolean parameterized) {
		this.parameterized = parameterized;
		// Records that parameterized was given; parameterName is stored by its own setter and is
		// not tied to this flag.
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

	public static com.obvezo.cognos.schemas.report.FilterStringCompare unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor reads the XML from the reader, and the result is cast to FilterStringCompare.
		return (com.obvezo.cognos.schemas.report.FilterStringCompare) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterStringCompare.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		// A fresh Castor Validator checks the current fields on each call.
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
