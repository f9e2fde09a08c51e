package com.obvezo.cognos.schemas.report;

/**
 * Castor binding bean holding three flags. Each flag is a primitive paired with a presence flag,
 * so "unset" is tracked apart from the value.
 */
public class AppDataRepeaterTableProperties implements java.io.Serializable {
	/**
	 * The default is true, unlike the other two flags. After deleteShowHover the getter still
	 * returns the last stored value, not this default.
	 */
	private boolean showHover = true;

	/**
	 * keeps track of state for field: showHover
	 */
	private boolean _hasshowHover;

	private boolean showPointer = false;

	/**
	 * keeps track of state for field: showPointer
	 */
	private boolean _hasshowPointer;

	private boolean clickable = false;

	/**
	 * keeps track of state for field: clickable
	 */
	private boolean _hasclickable;

	public AppDataRepeaterTableProperties() {
		super();
	}

	/**
	 * The delete methods clear only the presence flags. The stored booleans keep their last
	 * values, so check the has methods first.
	 */
	public void deleteClickable() {
		this._hasclickable = false;
	}

	public void deleteShowHover() {
		this._hasshowHover = false;
	}

	public void deleteShowPointer() {
		this._hasshowPointer = false;
	}

	public boolean getClickable() {
		return this.clickable;
	}

	public boolean getShowHover() {
		return this.showHover;
	}

	public boolean getShowPointer() {
		return this.showPointer;
	}

	public boolean hasClickable() {
		return this._hasclickable;
	}

	public boolean hasShowHover() {
		return this._hasshowHover;
	}

	public boolean hasShowPointer() {
		return this._hasshowPointer;
	}

	public boolean isClickable() {
		return this.clickable;
	}

	public boolean isShowHover() {
		return this.showHover;
	}

	public boolean isShowPointer() {
		return this.showPointer;
	}

	public boolean isValid() {
		try {
			validate();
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

	public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'clickable'.
	 * 
	 * @param clickable
	 *            the value of field 'clickable'.
	 */
	public void setClickable(boolean clickable) {
		this.clickable = clickable;
		this._hasclickable = true;
	}

	/**
	 * Sets the value of field 'showHover'.
	 * 
	 * @param showHover
	 *            the value of field 'showHover'.
	 */
	public void setShowHover(boolean showHover) {
		// Setting any flag, even to its default, marks it present. For example, setShowHover(true)
		// makes hasShowHover() return true.
		this.showHover = showHover;
		this._hasshowHover = true;
	}

	/**
	 * Sets the value of field 'showPointer'.
	 * 
	 * @param showPointer
	 *            the value of field 'showPointer'.
	 */
	public void setShowPointer(boolean showPointer) {
		this.showPointer = showPointer;
		this._hasshowPointer = true;
	}

	/**
	 * Parses the flags from XML. Flags absent from the input keep their initializer values, and
	 * their presence flags stay false unless the setters are invoked.
	 */
	public static AppDataRepeaterTableProperties unmarshal(final java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (AppDataRepeaterTableProperties) org.exolab.castor.xml.Unmarshaller
				.unmarshal(AppDataRepeaterTableProperties.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
}
