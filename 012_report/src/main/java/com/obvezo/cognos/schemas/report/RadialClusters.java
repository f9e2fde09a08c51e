/*
 * Wraps a single ChartNodes child as a serializable bean that Castor marshals to XML and rebuilds
 * from it.
 */
package com.obvezo.cognos.schemas.report;

public class RadialClusters implements java.io.Serializable {
	
	/**
	 * Null on a fresh instance; there is no constructor default or presence flag, so null is the
	 * only sign that the child is absent.
	 */
	private ChartNodes chartNodes;


	public ChartNodes getChartNodes(){
	return this.chartNodes;
}


	/**
	 * Returns false rather than throwing when validate fails, which drops the exception's message.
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


	public void setChartNodes(	ChartNodes chartNodes){
	this.chartNodes=chartNodes;
}


	/**
	 * Static factory: Castor builds a new instance from the reader's XML, so no existing object is
	 * updated.
	 */
	public static RadialClusters unmarshal(	java.io.Reader reader)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	return (RadialClusters) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RadialClusters.class, reader);
}


	public void validate()
throws org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Validator validator=new org.exolab.castor.xml.Validator();
validator.validate(this);
}
}
