/*
 * Holds a set of string values with a selectedValues flag and an optional palette entry and label,
 * marshalled and validated through Castor. selectedValues pairs with _hasselectedValues so the
 * object can tell a value that was set from the default; setSelectedValues raises the flag and
 * deleteSelectedValues lowers it.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class V2_stringValueList implements Serializable {
	private V2_stringValues v2_stringValues;
	/**
	 * Defaults to true before any setter call, so getSelectedValues and isSelectedValues both
	 * return true on a new object.
	 */
	private boolean selectedValues = true;
	/**
	 * Presence flag: true only after setSelectedValues, back to false after deleteSelectedValues.
	 */
	private boolean _hasselectedValues;
	private V2_solidPaletteEntry v2_solidPaletteEntry;
	private V2_conditionalPaletteEntryLabel v2_conditionalPaletteEntryLabel;

	/**
	 * Only lowers the flag and leaves the stored value: after setSelectedValues(false) then this
	 * call, hasSelectedValues returns false but getSelectedValues still returns false, not the
	 * default true.
	 */
	public void deleteSelectedValues() {
		this._hasselectedValues = false;
	}

	public boolean getSelectedValues() {
		return this.selectedValues;
	}

	public V2_conditionalPaletteEntryLabel getV2_conditionalPaletteEntryLabel() {
		return this.v2_conditionalPaletteEntryLabel;
	}

	public V2_solidPaletteEntry getV2_solidPaletteEntry() {
		return this.v2_solidPaletteEntry;
	}

	public V2_stringValues getV2_stringValues() {
		return this.v2_stringValues;
	}

	public boolean hasSelectedValues() {
		return this._hasselectedValues;
	}

	/**
	 * Same result as getSelectedValues; both read the one field.
	 */
	public boolean isSelectedValues() {
		return this.selectedValues;
	}

	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(Writer writer) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, writer);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setSelectedValues(boolean selectedValues) {
		this.selectedValues = selectedValues;
		this._hasselectedValues = true;
	}

	public void setV2_conditionalPaletteEntryLabel(V2_conditionalPaletteEntryLabel v2_conditionalPaletteEntryLabel) {
		this.v2_conditionalPaletteEntryLabel = v2_conditionalPaletteEntryLabel;
	}

	public void setV2_solidPaletteEntry(V2_solidPaletteEntry v2_solidPaletteEntry) {
		this.v2_solidPaletteEntry = v2_solidPaletteEntry;
	}

	public void setV2_stringValues(V2_stringValues v2_stringValues) {
		this.v2_stringValues = v2_stringValues;
	}

	public static V2_stringValueList unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_stringValueList) Unmarshaller.unmarshal(V2_stringValueList.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
