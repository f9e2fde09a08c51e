/*
 * Holds a notebook's name, selected cell index, timestamp flag, report path, style and XML
 * attributes as a Castor-mapped bean. Object fields are null until set. The long index and the
 * boolean timestamp flag each pair with a _has flag that the setter raises and the delete method
 * lowers, leaving the value untouched. marshal, unmarshal and validate pass the whole object to
 * Castor for XML output, parsing and checking.
 */
package com.obvezo.cognos.schemas.report;

@SuppressWarnings("serial")
public class Notebook implements java.io.Serializable {

	private String notebookName;
	/**
	 * Defaults to 0, the same value as an explicit 0; only hasNotebookSelectedCellIndex tells the
	 * two apart.
	 */
	private long notebookSelectedCellIndex;
	private boolean _hasnotebookSelectedCellIndex;
	/**
	 * Starts true, so getShowTimestamp returns true for a new object even though hasShowTimestamp
	 * is false.
	 */
	private boolean showTimestamp = true;
	private boolean _hasshowTimestamp;
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;
	private com.obvezo.cognos.schemas.report.ReportPath reportPath;
	private com.obvezo.cognos.schemas.report.Style style;

	public void deleteNotebookSelectedCellIndex() {
		this._hasnotebookSelectedCellIndex = false;
	}

	/**
	 * After setShowTimestamp(false) and then this call, getShowTimestamp still returns false; only
	 * the presence flag resets, and the value does not go back to its default true.
	 */
	public void deleteShowTimestamp() {
		this._hasshowTimestamp = false;
	}

	public String getNotebookName() {
		return this.notebookName;
	}

	public long getNotebookSelectedCellIndex() {
		return this.notebookSelectedCellIndex;
	}

	public com.obvezo.cognos.schemas.report.ReportPath getReportPath() {
		return this.reportPath;
	}

	public boolean getShowTimestamp() {
		return this.showTimestamp;
	}

	public com.obvezo.cognos.schemas.report.Style getStyle() {
		return this.style;
	}

	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	public boolean hasNotebookSelectedCellIndex() {
		return this._hasnotebookSelectedCellIndex;
	}

	public boolean hasShowTimestamp() {
		return this._hasshowTimestamp;
	}

	/**
	 * Returns the same field as getShowTimestamp; both spellings of the boolean getter read one
	 * value.
	 */
	public boolean isShowTimestamp() {
		return this.showTimestamp;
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

	public void setNotebookName(String notebookName) {
		this.notebookName = notebookName;
	}

	/**
	 * No range check is made: any long, including a negative one, is stored and marked present.
	 */
	public void setNotebookSelectedCellIndex(long notebookSelectedCellIndex) {
		this.notebookSelectedCellIndex = notebookSelectedCellIndex;
		this._hasnotebookSelectedCellIndex = true;
	}

	public void setReportPath(
			com.obvezo.cognos.schemas.report.ReportPath reportPath) {
		this.reportPath = reportPath;
	}

	public void setShowTimestamp(boolean showTimestamp) {
		this.showTimestamp = showTimestamp;
		this._hasshowTimestamp = true;
	}

	public void setStyle(com.obvezo.cognos.schemas.report.Style style) {
		this.style = style;
	}

	public void setXMLAttributes(
			com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	public static com.obvezo.cognos.schemas.report.Notebook unmarshal(
			java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.Notebook) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.obvezo.cognos.schemas.report.Notebook.class,
						reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
