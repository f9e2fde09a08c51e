package com.obvezo.cognos.schemas.report;

/**
 * Class DUN.
 */
public class DUN extends com.obvezo.cognos.schemas.report.QueryExpressionType implements java.io.Serializable {
	// ----------------/
	// - Constructors -/
	// ----------------/

	public DUN() {
		// The value from the superclass starts unset.
		super();
	}

	public DUN(java.lang.String value) {
		// The given text becomes the value held by the superclass.
		super(value);
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	@Override
	public boolean isValid() {
		// Overridden so validation runs against this class and not the superclass.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	@Override
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Passes this object so Castor writes it as a DUN, not as its superclass.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	@Override
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.DUN
	 */
	public static com.obvezo.cognos.schemas.report.DUN unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor is asked for DUN, so the result can be cast to DUN.
		return (com.obvezo.cognos.schemas.report.DUN) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.DUN.class, reader);
	}

	/**
	 * Method validate.
	 */
	@Override
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Validation runs against this object's own class.
		validator.validate(this);
	}

}
