/*
 * Describes a row-number element for a report, carrying an orientation setting, a Style, an
 * AppTextStyle and an XMLAttributes block. The constructor sets displayForOrientation to the
 * "both" value, so that field is non-null until a caller or unmarshalled XML replaces it. The
 * other three fields start null. unmarshal turns XML from a Reader into an instance, marshal
 * writes one to a Writer or a SAX ContentHandler, and validate or isValid run Castor's Validator
 * over the current field values.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Renders row numbers to indicate the row positions.
 */
public class AppRowNumber implements java.io.Serializable {

    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation;
	private Style style;
	private AppTextStyle appTextStyle;
	/**
	 * The field has the same name as its type; inside this class, the bare name XMLAttributes in
	 * an expression refers to the field.
	 */
	private XMLAttributes XMLAttributes;
	
	/**
	 * The default is set through the setter. Castor builds unmarshalled objects with this
	 * no-argument constructor, so XML that gives no orientation keeps "both".
	 */
	public AppRowNumber() {
		setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType
                .fromValue("both"));
	}

	public AppTextStyle getAppTextStyle() {
	    return appTextStyle;
	}

    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return displayForOrientation;
    }

	public Style getStyle() {
		return style;
	}

	public XMLAttributes getXMLAttributes() {
		return XMLAttributes;
	}

	public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}
	
	public static AppRowNumber unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
		return (AppRowNumber) Unmarshaller.unmarshal(AppRowNumber.class, reader);
	}
	
	/**
	 * Maps a ValidationException from validate to false and success to true; other exceptions
	 * propagate.
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void setAppTextStyle(AppTextStyle appTextStyle) {
	    this.appTextStyle = appTextStyle;
	}

    public void setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

	public void setStyle(Style style) {
		this.style = style;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}
	
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
	
}
