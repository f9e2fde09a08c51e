package com.obvezo.cognos.schemas.report;

/**
 * Class CustomPaper.
 */
public class CustomPaper implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * The width of a user defined report paper size.
	 */
	private java.math.BigDecimal width;

	/**
	 * The height of a user defined report paper size.
	 */
	private java.math.BigDecimal height;

	/**
	 * The unit value of a user defined report paper size.
	 */
	private com.obvezo.cognos.schemas.report.types.CustomPaperUnitType unit = com.obvezo.cognos.schemas.report.types.CustomPaperUnitType
		.fromValue("in");

	// ----------------/
	// - Constructors -/
	// ----------------/

	public CustomPaper() {
		// The unit field already starts as "in"; setting it again here routes the default through
		// setUnit as well.
		super();
		// Width and height stay null; only the unit has a default, so a new paper is in inches
		// until told otherwise.
		setUnit(com.obvezo.cognos.schemas.report.types.CustomPaperUnitType.fromValue("in"));
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'height'. The field 'height' has the following description:
	 * The height of a user defined report paper size.
	 * 
	 * @return the value of field 'Height'.
	 */
	public java.math.BigDecimal getHeight() {
		return this.height;
	}

	/**
	 * Returns the value of field 'unit'. The field 'unit' has the following description:
	 * The unit value of a user defined report paper size.
	 * 
	 * @return the value of field 'Unit'.
	 */
	public com.obvezo.cognos.schemas.report.types.CustomPaperUnitType getUnit() {
		return this.unit;
	}

	/**
	 * Returns the value of field 'width'. The field 'width' has the following description:
	 * The width of a user defined report paper size.
	 * 
	 * @return the value of field 'Width'.
	 */
	public java.math.BigDecimal getWidth() {
		return this.width;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// A schema failure gives false rather than an exception, so callers can test the paper
		// without a try block.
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
		// Width, height and unit are written as they stand; nothing here checks them or converts
		// between units.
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
	 * Sets the value of field 'height'. The field 'height' has the following description:
	 * The height of a user defined report paper size.
	 * 
	 * @param height
	 *            the value of field 'height'.
	 */
	public void setHeight(final java.math.BigDecimal height) {
		this.height = height;
	}

	/**
	 * Sets the value of field 'unit'. The field 'unit' has the following description: The
	 * unit value of a user defined report paper size.
	 * 
	 * @param unit
	 *            the value of field 'unit'.
	 */
	public void setUnit(final com.obvezo.cognos.schemas.report.types.CustomPaperUnitType unit) {
		// Null is stored as given and replaces the inch default.
		this.unit = unit;
	}

	/**
	 * Sets the value of field 'width'. The field 'width' has the following description:
	 * The width of a user defined report paper size.
	 * 
	 * @param width
	 *            the value of field 'width'.
	 */
	public void setWidth(final java.math.BigDecimal width) {
		// BigDecimal keeps the exact value, so a width such as 8.5 is stored without binary
		// rounding.
		this.width = width;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.CustomPaper
	 */
	public static com.obvezo.cognos.schemas.report.CustomPaper unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The reader is handed to Castor, which builds a new CustomPaper from its content.
		return (com.obvezo.cognos.schemas.report.CustomPaper) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.CustomPaper.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Schema rules are checked by Castor's Validator, not by code in this class.
		validator.validate(this);
	}

}
