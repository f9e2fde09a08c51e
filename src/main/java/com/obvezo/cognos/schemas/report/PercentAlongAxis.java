/*
 * Holds one decimal percentage, starting at 50, and binds it to XML through Castor. The marshal
 * methods write the object to a Writer or SAX handler, the static unmarshal builds one from a
 * Reader, and validate or isValid check it against Castor's rules for this class.
 */
package com.obvezo.cognos.schemas.report;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class PercentAlongAxis implements java.io.Serializable {
	
	private BigDecimal percentAlongAxis;

	public PercentAlongAxis() {
		super();
		// Starts at 50, so a freshly built object carries a value even if no setter is called;
		// building it from the string keeps the exact value 50 with no binary rounding.
		setPercentAlongAxis(new BigDecimal("50"));
	}
	
	public java.math.BigDecimal getPercentAlongAxis() {
		return this.percentAlongAxis;
	}

    /**
     * Turns a validation failure into false instead of throwing, so callers can test validity
     * without a try block.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }
    
    public void setPercentAlongAxis(
            final java.math.BigDecimal percentAlongAxis) {
            this.percentAlongAxis = percentAlongAxis;
    }

	public static com.obvezo.cognos.schemas.report.PercentAlongAxis unmarshal(
		final java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.PercentAlongAxis) Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.PercentAlongAxis.class, reader);
	}
	
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
