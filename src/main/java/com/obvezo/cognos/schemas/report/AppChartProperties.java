/*
 * Holds three boolean chart settings, showHover, showPointer and clickable, and binds them to XML
 * through Castor. Each setting has a has-flag that marks an explicit set. The object also holds a
 * reference to an AppChartClickableRegions object with its own six flagged booleans. Setters store
 * the value and raise the flag, delete methods lower the flag but keep the value, and the get and
 * is forms read the same field.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class AppChartProperties implements Serializable {

	/**
	 * showHover starts true and the other two start false. All three has-flags start false, so a
	 * new object reports hasShowHover() false even though getShowHover() returns true.
	 */
	private boolean showHover = true;
	private boolean _hasshowHover;

	private boolean showPointer = false;
	private boolean _hasshowPointer;

	private boolean clickable = false;
	private boolean _hasclickable;

	/**
	 * Stored by reference with no has-flag of its own, so a null here is the only sign that it was
	 * never set.
	 */
	private AppChartClickableRegions appChartClickableRegions;

	/**
	 * Method deleteClickable.
	 */
	public void deleteClickable() {
		// After setClickable(true) then deleteClickable(), hasClickable() is false but
		// isClickable() still returns true.
		this._hasclickable = false;
	}

	/**
	 * Method deleteShowHover.
	 */
	public void deleteShowHover() {
		this._hasshowHover = false;
	}

	/**
	 * Method deleteShowPointer.
	 */
	public void deleteShowPointer() {
		this._hasshowPointer = false;
	}

	public AppChartClickableRegions getAppChartClickableRegions() {
		return this.appChartClickableRegions;
	}

	/**
	 * Method getClickable.
	 * 
	 * @return boolean
	 */
	public boolean getClickable() {
		return this.clickable;
	}

	/**
	 * Method getShowHover.
	 * 
	 * @return boolean
	 */
	public boolean getShowHover() {
		return this.showHover;
	}

	/**
	 * Method getShowPointer.
	 * 
	 * @return boolean
	 */
	public boolean getShowPointer() {
		return this.showPointer;
	}

	/**
	 * Method hasClickable.
	 * 
	 * @return boolean
	 */
	public boolean hasClickable() {
		return this._hasclickable;
	}

	/**
	 * Method hasShowHover.
	 * 
	 * @return boolean
	 */
	public boolean hasShowHover() {
		return this._hasshowHover;
	}

	/**
	 * Method hasShowPointer.
	 * 
	 * @return boolean
	 */
	public boolean hasShowPointer() {
		return this._hasshowPointer;
	}

	/**
	 * Method isClickable.
	 * 
	 * @return boolean
	 */
	public boolean isClickable() {
		return this.clickable;
	}

	/**
	 * Method isShowHover.
	 * 
	 * @return boolean
	 */
	public boolean isShowHover() {
		return this.showHover;
	}

	/**
	 * Method isShowPointer.
	 * 
	 * @return boolean
	 */
	public boolean isShowPointer() {
		return this.showPointer;
	}

	/**
	 * Method isValid.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setAppChartClickableRegions(AppChartClickableRegions appChartClickableRegions) {
		this.appChartClickableRegions = appChartClickableRegions;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
		// Raising the flag even when the value equals the default lets hasClickable tell
		// setClickable(false) apart from never having set it.
		this._hasclickable = true;
	}

	public void setShowHover(boolean showHover) {
		this.showHover = showHover;
		this._hasshowHover = true;
	}

	public void setShowPointer(boolean showPointer) {
		this.showPointer = showPointer;
		this._hasshowPointer = true;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppChartProperties
	 */
	public static AppChartProperties unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppChartProperties) Unmarshaller.unmarshal(AppChartProperties.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
