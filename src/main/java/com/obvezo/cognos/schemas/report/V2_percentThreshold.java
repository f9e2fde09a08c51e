/*
 * Holds one optional BigDecimal threshold and maps it to and from XML through Castor, with
 * validate and isValid to check it.
 */
package com.obvezo.cognos.schemas.report;

public class V2_percentThreshold implements java.io.Serializable {
	/**
	 * Has no default and no has flag, so null means the threshold was never set.
	 */
	private java.math.BigDecimal percentageThreshold;
	public V2_percentThreshold() {
	}

	public java.math.BigDecimal getPercentageThreshold() {
		return this.percentageThreshold;
	}

	public boolean isValid() {
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal( java.io.Writer out ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal( org.xml.sax.ContentHandler handler ) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the caller's BigDecimal as is, keeping its scale, so 5 and 5.00 stay distinct under
	 * equals. BigDecimal is immutable, so sharing the reference cannot change this object later,
	 * and passing null clears the threshold.
	 */
	public void setPercentageThreshold( java.math.BigDecimal percentageThreshold ) {
		this.percentageThreshold = percentageThreshold;
	}

	public static V2_percentThreshold unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_percentThreshold) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_percentThreshold.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
