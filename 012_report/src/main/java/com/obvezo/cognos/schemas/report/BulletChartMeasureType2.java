/*
 * Carries a bullet chart measure as a serializable bean: a data item reference string plus
 * optional chart text items, style and XML attributes. Each setter stores its argument as given
 * and each getter returns the same reference. Castor's static Marshaller, Unmarshaller and
 * Validator handle conversion to and from XML and constraint checks.
 */
package com.obvezo.cognos.schemas.report;

public class BulletChartMeasureType2 implements java.io.Serializable {


	/**
	 * Plain string that nothing here checks; null until setRefDataItem runs.
	 */
	private java.lang.String refDataItem;

	private com.obvezo.cognos.schemas.report.V2_chartTextItems v2_chartTextItems;

	private com.obvezo.cognos.schemas.report.Style style;

	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	/**
	 * Sets no defaults, so every field starts null.
	 */
	public BulletChartMeasureType2() {
		super();
	} 

	public java.lang.String getRefDataItem() {
		return this.refDataItem;
	} 

	public com.obvezo.cognos.schemas.report.Style getStyle() {
		return this.style;
	} 

	public com.obvezo.cognos.schemas.report.V2_chartTextItems getV2_chartTextItems() {
		return this.v2_chartTextItems;
	} 

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	} 

	/**
	 * Reports validity as a boolean by catching only ValidationException from validate; other
	 * runtime exceptions escape to the caller.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} 

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} 

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
				org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	public void setRefDataItem(java.lang.String refDataItem) {
		this.refDataItem = refDataItem;
	} 

	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	} 

	public void setV2_chartTextItems(com.obvezo.cognos.schemas.report.V2_chartTextItems v2_chartTextItems) {
		this.v2_chartTextItems = v2_chartTextItems;
	} 

	public void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	} 

	/**
	 * Casts whatever Castor unmarshals from reader to this class.
	 */
	public static com.obvezo.cognos.schemas.report.BulletChartMeasureType2 unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.BulletChartMeasureType2) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.BulletChartMeasureType2.class,
						reader);
	} 

	/**
	 * A new Validator is made on each call, so no validation state is kept between calls.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
