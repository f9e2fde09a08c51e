/*
 * Holds a note border's color, transparency and line style as a Castor-mapped bean that starts
 * with defaults rather than nulls. The instance initializer sets all three fields through their
 * setters, and callers may then overwrite any of them. marshal, unmarshal and validate hand the
 * object to Castor, as the other report classes do.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Defines the attributes of the border of a note.
 */
@SuppressWarnings("serial")
public class NoteBorder implements java.io.Serializable {

	/**
	 * There are no has flags here: an unset object field would be null, but the initializer fills
	 * all three, so one only becomes null if a setter is given null.
	 */
	private String color;
	private java.math.BigDecimal transparency;
	private com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType lineStyle;

	{
		// Runs before any constructor body, so an instance made by the default constructor starts
		// as black, transparency 0 and a solid line style, and a later setter call replaces each
		// value.
		this.setColor("black");
		this.setTransparency(new java.math.BigDecimal("0"));
		this.setLineStyle(com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType.fromValue("solid"));
	}

	public String getColor() {
		return this.color;
	}

	public com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType getLineStyle() {
		return this.lineStyle;
	}

	public java.math.BigDecimal getTransparency() {
		return this.transparency;
	}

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
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setLineStyle(
			com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType lineStyle) {
		this.lineStyle = lineStyle;
	}

	public void setTransparency(java.math.BigDecimal transparency) {
		this.transparency = transparency;
	}

	public static com.obvezo.cognos.schemas.report.NoteBorder unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.NoteBorder) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.NoteBorder.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
