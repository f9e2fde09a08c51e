/*
 * Holds one of three visualization kinds as a choice. Each setter stores its argument in its own
 * field and also in _choiceValue, so getChoiceValue returns whichever was set last. The separate
 * getters and the Castor marshal, unmarshal and validate methods all work on these same fields.
 */
package com.obvezo.cognos.schemas.report;

public class BuiltinViz implements java.io.Serializable {


	/**
	 * Not cleared by the other setters: after setColoredViz(a) and then setHtmlViz(b),
	 * getChoiceValue returns b while getColoredViz still returns a. Passing null to any setter
	 * makes the choice null.
	 */
	private java.lang.Object _choiceValue;

	private com.obvezo.cognos.schemas.report.PercentageSizedViz percentageSizedViz;

	private com.obvezo.cognos.schemas.report.ColoredViz coloredViz;

	private com.obvezo.cognos.schemas.report.HtmlViz htmlViz;

	public BuiltinViz() {
		super();
	} 

	public java.lang.Object getChoiceValue() {
		return this._choiceValue;
	} 

	public com.obvezo.cognos.schemas.report.ColoredViz getColoredViz() {
		return this.coloredViz;
	} 

	public com.obvezo.cognos.schemas.report.HtmlViz getHtmlViz() {
		return this.htmlViz;
	} 

	public com.obvezo.cognos.schemas.report.PercentageSizedViz getPercentageSizedViz() {
		return this.percentageSizedViz;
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
			throws java.io.IOException,
				org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} 

	/**
	 * Both assignments must stay together so that the choice value follows the most recent setter
	 * call.
	 */
	public void setColoredViz(com.obvezo.cognos.schemas.report.ColoredViz coloredViz) {
		this.coloredViz = coloredViz;
		this._choiceValue = coloredViz;
	} 

	public void setHtmlViz(com.obvezo.cognos.schemas.report.HtmlViz htmlViz) {
		this.htmlViz = htmlViz;
		this._choiceValue = htmlViz;
	} 

	public void setPercentageSizedViz(com.obvezo.cognos.schemas.report.PercentageSizedViz percentageSizedViz) {
		this.percentageSizedViz = percentageSizedViz;
		this._choiceValue = percentageSizedViz;
	} 

	/**
	 * Static factory that reads XML from reader through Castor and casts the result to BuiltinViz.
	 */
	public static com.obvezo.cognos.schemas.report.BuiltinViz unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
				org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.BuiltinViz) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.obvezo.cognos.schemas.report.BuiltinViz.class,
						reader);
	} 

	public void validate()
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} 

}
