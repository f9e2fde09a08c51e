/*
 * Groups the parts of a note's content: a query reference plus chart contents, style,
 * master-detail links, conditional styles and their references, and a property list. Every field
 * is an object that stays null until its setter runs, with no defaults or has flags. The getters
 * return the stored references as they are. Castor's Marshaller, Unmarshaller and Validator handle
 * XML conversion and checking, through the same marshal, unmarshal, validate and isValid pattern
 * as Note.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Defines the content of a report note.
 */
@SuppressWarnings("serial")
public class NoteContent implements java.io.Serializable {

	/**
	 * A plain string stored without checking what it refers to; null means unset.
	 */
	private String refQuery;
	private com.obvezo.cognos.schemas.report.ChartContents chartContents;
	private com.obvezo.cognos.schemas.report.Style style;
	private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;
	private com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles;
	private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;
	private com.obvezo.cognos.schemas.report.PropertyList propertyList;

	/**
	 * Returns the stored object itself, so changes made through it show in this content and in any
	 * later marshal output.
	 */
	public com.obvezo.cognos.schemas.report.ChartContents getChartContents() {
		return this.chartContents;
	}

	public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs() {
		return this.conditionalStyleRefs;
	}

	public com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles() {
		return this.conditionalStyles;
	}

	public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() {
		return this.masterDetailLinks;
	}

	public com.obvezo.cognos.schemas.report.PropertyList getPropertyList() {
		return this.propertyList;
	}

	public String getRefQuery() {
		return this.refQuery;
	}

	public com.obvezo.cognos.schemas.report.Style getStyle() {
		return this.style;
	}

	/**
	 * Returns false instead of throwing when Castor's Validator rejects the content.
	 */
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

	/**
	 * Sends the XML as SAX events to the handler instead of writing text, so a caller can feed it
	 * into another XML pipeline.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setChartContents(
			com.obvezo.cognos.schemas.report.ChartContents chartContents) {
		this.chartContents = chartContents;
	}

	public void setConditionalStyleRefs(
			com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs) {
		this.conditionalStyleRefs = conditionalStyleRefs;
	}

	public void setConditionalStyles(
			com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles) {
		this.conditionalStyles = conditionalStyles;
	}

	public void setMasterDetailLinks(
			com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks) {
		this.masterDetailLinks = masterDetailLinks;
	}

	public void setPropertyList(
			com.obvezo.cognos.schemas.report.PropertyList propertyList) {
		this.propertyList = propertyList;
	}

	public void setRefQuery(String refQuery) {
		this.refQuery = refQuery;
	}

	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	}

	/**
	 * Reads one XML document from the reader and returns the NoteContent it describes; unreadable
	 * or rejected input surfaces as MarshalException or ValidationException.
	 */
	public static com.obvezo.cognos.schemas.report.NoteContent unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.NoteContent) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.NoteContent.class,
						reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
