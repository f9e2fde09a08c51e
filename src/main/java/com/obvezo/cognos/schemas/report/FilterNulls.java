/*
 * Holds a null-test filter condition: the referenced data item, its data type, one optional not
 * option and extra XML attributes. The not value is paired with _hasnot, so a not set to false
 * differs from one never given; setNot raises that flag and deleteNot lowers it. Castor XML reads
 * and writes the object and checks it with its Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.FilterElementAllDataTypeAttributesDataTypeType;

import java.io.Serializable;

public class FilterNulls implements Serializable {

	private java.lang.String refDataItem;

	private boolean not = false;

	/**
	 * False on a new instance; only setNot raises it.
	 */
	private boolean _hasnot;

	private FilterElementAllDataTypeAttributesDataTypeType dataType;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	public FilterNulls() {
		super();
	}

	/**
	 * Clears just the presence flag. not keeps its last value, so isNot and getNot are unchanged.
	 */
	public void deleteNot() {
		this._hasnot = false;
	} 

	public FilterElementAllDataTypeAttributesDataTypeType getDataType() {
		return this.dataType;
	} 

	public boolean getNot() {
		return this.not;
	} 

	public java.lang.String getRefDataItem() {
		return this.refDataItem;
	} 

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	} 

	/**
	 * Reports whether not was given, not its value. For example, after setNot(false), hasNot() is
	 * true and isNot() is false.
	 */
	public boolean hasNot(
	) {
		return this._hasnot;
	} 

	public boolean isNot() {
		return this.not;
	} 

	/**
	 * Gives false when validate throws ValidationException, and true otherwise.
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
			final FilterElementAllDataTypeAttributesDataTypeType dataType) {
		this.dataType = dataType;
	} 

	public void setNot(
			final boolean not) {
		this.not = not;
		this._hasnot = true;
	} 

	public void setRefDataItem(
			final java.lang.String refDataItem) {
		this.refDataItem = refDataItem;
	} 

	public void setXMLAttributes(
			final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	} 

	public static com.obvezo.cognos.schemas.report.FilterNulls unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds the object from the reader's XML, and the result is cast to FilterNulls.
		return (com.obvezo.cognos.schemas.report.FilterNulls) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.FilterNulls.class, reader);
	} 

	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
