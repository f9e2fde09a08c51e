/*
 * Holds a fill pattern's foreground and background colours as plain strings and a pattern type
 * from an enumerated types class, with Castor marshal, unmarshal and validate methods around them.
 * The setters store whatever they get, null included, and never parse the colour strings.
 */
package com.obvezo.cognos.schemas.report;

public class V2_pattern implements java.io.Serializable {
	
	/**
	 * A fresh pattern is fully populated, because every field here starts with a value: "black"
	 * foreground, "transparent" background and the "horizontal" type.
	 */
	private java.lang.String foregroundColor = "black"; 
	private java.lang.String backgroundColor = "transparent"; 
	private com.obvezo.cognos.schemas.report.types.V2_patternPatternTypeType patternType = com.obvezo.cognos.schemas.report.types.V2_patternPatternTypeType.fromValue("horizontal"); 

	/**
	 * Repeats the field defaults through the setters. The initializers have already run, so the
	 * stored values come out equal.
	 */
	public V2_pattern() {
		setForegroundColor("black");
		setBackgroundColor("transparent");
		setPatternType(com.obvezo.cognos.schemas.report.types.V2_patternPatternTypeType.fromValue("horizontal"));
	}

	public java.lang.String getBackgroundColor() {
		return this.backgroundColor;
	}

	public java.lang.String getForegroundColor() {
		return this.foregroundColor;
	}

	public com.obvezo.cognos.schemas.report.types.V2_patternPatternTypeType getPatternType() {
		return this.patternType;
	}

	/**
	 * Only ValidationException becomes false, so other failures from validate still propagate.
	 */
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

	public void setBackgroundColor( java.lang.String backgroundColor ) {
		this.backgroundColor = backgroundColor;
	}

	public void setForegroundColor( java.lang.String foregroundColor ) {
		this.foregroundColor = foregroundColor;
	}

	public void setPatternType( com.obvezo.cognos.schemas.report.types.V2_patternPatternTypeType patternType ) {
		this.patternType = patternType;
	}

	/**
	 * Returns a new V2_pattern that Castor reads from reader, cast down from the Object that
	 * Unmarshaller returns.
	 */
	public static V2_pattern unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_pattern) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_pattern.class, reader);
	}

	/**
	 * Uses a new Castor Validator for each call, and nothing carries over between calls.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
