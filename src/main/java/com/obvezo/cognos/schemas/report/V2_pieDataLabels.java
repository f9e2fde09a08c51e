/*
 * Holds five label settings for a pie chart, each an instance of its own enumerated types class,
 * and maps them to and from XML through Castor. Each setting starts with a default from fromValue:
 * "radial" style, labels and values "hide", collision mode "none" and leaders "show". The
 * constructor stores those same defaults again through the setters. No setting has a has flag, so
 * callers cannot tell a default from an explicit choice of the same value. validate and isValid
 * check the object against Castor's rules for the class.
 */
package com.obvezo.cognos.schemas.report;

public class V2_pieDataLabels implements java.io.Serializable {
	/**
	 * Each field below takes its default from a string lookup in its own types class, and the
	 * constructor repeats every lookup.
	 */
	private com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelStyleType pieLabelStyle = com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelStyleType.fromValue("radial"); 
	private com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelsType pieLabels = com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelsType.fromValue("hide"); 
	private com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieValuesType pieValues = com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieValuesType.fromValue("hide"); 
	private com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelCollisionModeType pieLabelCollisionMode = com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelCollisionModeType.fromValue("none"); 
	private com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelLeadersType pieLabelLeaders = com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelLeadersType.fromValue("show"); 

	/**
	 * The initializers have already run, so each setter here overwrites its field with an equal
	 * default.
	 */
	public V2_pieDataLabels() {
		setPieLabelStyle(com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelStyleType.fromValue("radial"));
		setPieLabels(com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelsType.fromValue("hide"));
		setPieValues(com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieValuesType.fromValue("hide"));
		setPieLabelCollisionMode(com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelCollisionModeType.fromValue("none"));
		setPieLabelLeaders(com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelLeadersType.fromValue("show"));
	}

	/**
	 * Returns the stored enumeration object. That is the constructor's default unless a setter
	 * changed it, or null if a setter was given null. The other getters behave the same way.
	 */
	public com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelCollisionModeType getPieLabelCollisionMode() {
		return this.pieLabelCollisionMode;
	}

	public com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelLeadersType getPieLabelLeaders() {
		return this.pieLabelLeaders;
	}

	public com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelStyleType getPieLabelStyle() {
		return this.pieLabelStyle;
	}

	public com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelsType getPieLabels() {
		return this.pieLabels;
	}

	public com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieValuesType getPieValues() {
		return this.pieValues;
	}

	/**
	 * Turns a ValidationException from validate into false, while any other exception still
	 * propagates.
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

	/**
	 * Writes this object as XML text to out through Castor's static Marshaller.
	 */
	public void marshal( java.io.Writer out ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Emits the same content as SAX events to handler, and IOException is declared on this path as
	 * well.
	 */
	public void marshal( org.xml.sax.ContentHandler handler ) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Stores the value without a null check, and the setters below do the same.
	 */
	public void setPieLabelCollisionMode( com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelCollisionModeType pieLabelCollisionMode ) {
		this.pieLabelCollisionMode = pieLabelCollisionMode;
	}

	public void setPieLabelLeaders( com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelLeadersType pieLabelLeaders ) {
		this.pieLabelLeaders = pieLabelLeaders;
	}

	public void setPieLabelStyle( com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelStyleType pieLabelStyle ) {
		this.pieLabelStyle = pieLabelStyle;
	}

	public void setPieLabels( com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieLabelsType pieLabels ) {
		this.pieLabels = pieLabels;
	}

	public void setPieValues( com.obvezo.cognos.schemas.report.types.V2_pieDataLabelsPieValuesType pieValues ) {
		this.pieValues = pieValues;
	}

	/**
	 * Builds a new V2_pieDataLabels from the XML in reader and casts Castor's Object result to
	 * this class.
	 */
	public static V2_pieDataLabels unmarshal( java.io.Reader reader ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_pieDataLabels) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_pieDataLabels.class, reader);
	}

	/**
	 * A fresh Castor Validator checks this object on each call and throws ValidationException when
	 * a rule fails.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
