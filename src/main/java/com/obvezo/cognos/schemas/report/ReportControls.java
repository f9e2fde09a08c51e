/*
 * Holds a choice among three control kinds (a viz control, a list control or a drop-down list) and
 * keeps, in a separate Object field, whichever one was set last. Each setter writes both its own
 * field and that shared choice field. The object is read and written as XML through Castor and
 * checked with its Validator.
 */
package com.obvezo.cognos.schemas.report;

public class ReportControls implements java.io.Serializable {

	/**
	 * Mirrors the argument of the most recent setter call; it stays null until one of the three
	 * setters runs.
	 */
	private java.lang.Object _choiceValue;

	private VizControl vizControl;

	private ListControl listControl;

	private DropDownList dropDownList;

	public ReportControls() {
		super();
	}

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public DropDownList getDropDownList() {
		return this.dropDownList;
	}

	public ListControl getListControl() {
		return this.listControl;
	}

	public VizControl getVizControl() {
		return this.vizControl;
	}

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

	/**
	 * Does not clear the other two fields: after setListControl(a) then setDropDownList(b),
	 * getListControl still returns a while getChoiceValue returns b. Passing null also sets the
	 * choice to null.
	 */
	public void setDropDownList(DropDownList dropDownList) {
		this.dropDownList = dropDownList;
		this._choiceValue = dropDownList;
	}

	public void setListControl(ListControl listControl) {
		this.listControl = listControl;
		this._choiceValue = listControl;
	}

	public void setVizControl(VizControl vizControl) {
		this.vizControl = vizControl;
		this._choiceValue = vizControl;
	}

	public static com.obvezo.cognos.schemas.report.ReportControls unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.obvezo.cognos.schemas.report.ReportControls) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ReportControls.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
