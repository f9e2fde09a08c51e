/*
 * Holds one drill definition: a name string plus optional target, bookmark-reference and label
 * objects, each stored exactly as given, with null meaning not set. Instances move to and from XML
 * through Castor: unmarshal builds one from a Reader, and the two marshal methods write it to a
 * Writer or a SAX ContentHandler. validate and isValid check the object with a Castor Validator.
 */
package com.obvezo.cognos.schemas.report;

public class ReportDrill implements java.io.Serializable {

	private String name;

	private DrillTarget drillTarget;

	private BookmarkRef bookmarkRef;

	private DrillLabel drillLabel;

	public ReportDrill() {
		super();
	}

	public BookmarkRef getBookmarkRef() {
		return this.bookmarkRef;
	}

	public DrillLabel getDrillLabel() {
		return this.drillLabel;
	}

	public DrillTarget getDrillTarget() {
		return this.drillTarget;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Calls validate and turns a ValidationException into false, so callers get a yes-or-no
	 * answer; any other exception still propagates.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	public void setBookmarkRef(BookmarkRef bookmarkRef) {
		this.bookmarkRef = bookmarkRef;
	}

	public void setDrillLabel(DrillLabel drillLabel) {
		this.drillLabel = drillLabel;
	}

	public void setDrillTarget(DrillTarget drillTarget) {
		this.drillTarget = drillTarget;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The cast is needed because Unmarshaller.unmarshal returns Object; the class argument tells
	 * Castor which type to build from the XML read from reader.
	 */
	public static com.obvezo.cognos.schemas.report.ReportDrill unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.ReportDrill) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportDrill.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
