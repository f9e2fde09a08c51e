/*
 * Holds the label of a conditional palette entry as either an automatic or a specified label and
 * converts itself to and from XML through Castor. Each label setter also records its argument in
 * _choiceValue, so getChoiceValue returns whichever label was set last, while the other label
 * field keeps its old value.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_conditionalPaletteEntryLabel implements Serializable {
	/**
	 * Starts null and only changes through the two label setters; passing null to either setter
	 * also clears it.
	 */
	private Object _choiceValue;

	private V2_automaticLabel v2_automaticLabel;

	private V2_specifiedLabel v2_specifiedLabel;

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public V2_automaticLabel getV2_automaticLabel() {
		return this.v2_automaticLabel;
	}

	public V2_specifiedLabel getV2_specifiedLabel() {
		return this.v2_specifiedLabel;
	}

	public boolean isValid() {
		try {
			this.validate();
		} catch (final org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setV2_automaticLabel(final V2_automaticLabel v2_automaticLabel) {
		this.v2_automaticLabel = v2_automaticLabel;
		// Example: after setV2_specifiedLabel(s) and then setV2_automaticLabel(a), getChoiceValue
		// returns a while getV2_specifiedLabel still returns s.
		this._choiceValue = v2_automaticLabel;
	}

	public void setV2_specifiedLabel(final V2_specifiedLabel v2_specifiedLabel) {
		this.v2_specifiedLabel = v2_specifiedLabel;
		this._choiceValue = v2_specifiedLabel;
	}

	public static V2_conditionalPaletteEntryLabel unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (V2_conditionalPaletteEntryLabel) Unmarshaller.unmarshal(V2_conditionalPaletteEntryLabel.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
