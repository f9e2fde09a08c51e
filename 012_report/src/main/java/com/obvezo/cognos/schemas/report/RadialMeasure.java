/*
 * Adds no state to ChartMeasureType; it supplies Castor marshal, unmarshal and validate methods
 * bound to RadialMeasure, so unmarshal returns this subclass rather than the parent type.
 */
package com.obvezo.cognos.schemas.report;

public class RadialMeasure extends ChartMeasureType implements java.io.Serializable {
	
	public RadialMeasure() {
		super();
	}


	/**
	 * Catches only ValidationException and reports such a failure as false.
	 */
	public boolean isValid(){
	try {
	validate();
}
 catch (	org.exolab.castor.xml.ValidationException vex){
	return false;
}
	return true;
}


	public void marshal(	java.io.Writer out)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, out);
}


	public void marshal(	org.xml.sax.ContentHandler handler)
throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, handler);
}


	/**
	 * Passes RadialMeasure.class to Castor, which sets the type of the object built from the
	 * reader; the cast relies on that.
	 */
	public static RadialMeasure unmarshal(	java.io.Reader reader)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	return (RadialMeasure) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RadialMeasure.class, reader);
}


	public void validate()
throws org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Validator validator=new org.exolab.castor.xml.Validator();
validator.validate(this);
}
}
