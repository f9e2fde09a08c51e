/*
 * Gives the measure held in BubbleChart's bubbleMeasure field its own class. It adds no fields of
 * its own to ChartMeasureType and supplies only the Castor marshal, unmarshal and validation entry
 * points for this class.
 */
package com.obvezo.cognos.schemas.report;

public class BubbleMeasure extends com.obvezo.cognos.schemas.report.ChartMeasureType
		implements java.io.Serializable {


	public BubbleMeasure() {
		super();
	} 

	/**
	 * Returns false only for a ValidationException; other exceptions from validate are not caught.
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

	/**
	 * Casts Castor's result to BubbleMeasure, so the reader must hold XML that Castor maps to this
	 * class.
	 */
	public static com.obvezo.cognos.schemas.report.BubbleMeasure unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.BubbleMeasure) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.BubbleMeasure.class,
						reader);
	} 

	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
