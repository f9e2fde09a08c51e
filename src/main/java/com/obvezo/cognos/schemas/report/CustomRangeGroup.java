package com.obvezo.cognos.schemas.report;

/**
 * Class CustomRangeGroup.
 */
public class CustomRangeGroup implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * High value in a range.
	 */
	private java.lang.String highValue;

	/**
	 * Label given to a range of data values used in grouping.
	 */
	private java.lang.String label;

	/**
	 * Low value in a range.
	 */
	private java.lang.String lowValue;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CustomRangeGroup() {
		// All three fields start null; there is no default range.
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'highValue'. The field 'highValue' has the following
	 * description: High value in a range.
	 * 
	 * @return the value of field 'HighValue'.
	 */
	public java.lang.String getHighValue() {
		// The high and low values are strings, so any ordering between them is not checked here.
		return this.highValue;
	}

	/**
	 * Returns the value of field 'label'. The field 'label' has the following description:
	 * Label given to a range of data values used in grouping.
	 * 
	 * @return the value of field 'Label'.
	 */
	public java.lang.String getLabel() {
		return this.label;
	}

	/**
	 * Returns the value of field 'lowValue'. The field 'lowValue' has the following
	 * description: Low value in a range.
	 * 
	 * @return the value of field 'LowValue'.
	 */
	public java.lang.String getLowValue() {
		return this.lowValue;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException becomes false; other exceptions still propagate.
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
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The label, low value and high value are written as they are stored, with no conversion.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'highValue'. The field 'highValue' has the following
	 * description: High value in a range.
	 * 
	 * @param highValue
	 *            the value of field 'highValue'.
	 */
	public void setHighValue(final java.lang.String highValue) {
		// No check is made against lowValue; a high value below the low value is stored as given.
		this.highValue = highValue;
	}

	/**
	 * Sets the value of field 'label'. The field 'label' has the following description:
	 * Label given to a range of data values used in grouping.
	 * 
	 * @param label
	 *            the value of field 'label'.
	 */
	public void setLabel(final java.lang.String label) {
		this.label = label;
	}

	/**
	 * Sets the value of field 'lowValue'. The field 'lowValue' has the following
	 * description: Low value in a range.
	 * 
	 * @param lowValue
	 *            the value of field 'lowValue'.
	 */
	public void setLowValue(final java.lang.String lowValue) {
		// Stored as text, so "10" and "9" are not compared as numbers here.
		this.lowValue = lowValue;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.CustomRangeGroup
	 */
	public static com.obvezo.cognos.schemas.report.CustomRangeGroup unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds the object from the reader; the cast matches the class passed in.
		return (com.obvezo.cognos.schemas.report.CustomRangeGroup) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.CustomRangeGroup.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// A new Validator is made for each call.
		validator.validate(this);
	}

}
