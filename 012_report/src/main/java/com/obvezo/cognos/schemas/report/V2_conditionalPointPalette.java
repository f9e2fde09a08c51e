/*
 * Describes a conditional point palette made of a legend-visibility setting, which starts as
 * "show", and one nested point-palette choice that holds the condition items. XML writing, reading
 * and validation are done by Castor. Setting the choice also records it in _choiceValue, so
 * getChoiceValue and getV2_conditionalPointPaletteChoice return the same object once it is set and
 * null before. isValid reports whether validate threw a ValidationException.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_conditionalPointPaletteShowInLegendType;

import java.io.Serializable;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_conditionalPointPalette implements Serializable {
	/**
	 * Starts at the enum value for "show", which the constructor assigns again through
	 * setShowInLegend.
	 */
	private V2_conditionalPointPaletteShowInLegendType showInLegend = V2_conditionalPointPaletteShowInLegendType.fromValue("show");

	private Object _choiceValue;

	private V2_conditionalPointPaletteChoice v2_conditionalPointPaletteChoice;

	public V2_conditionalPointPalette() {
		super();
		setShowInLegend(V2_conditionalPointPaletteShowInLegendType.fromValue("show"));
	}

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public V2_conditionalPointPaletteShowInLegendType getShowInLegend() {
		return this.showInLegend;
	}

	public V2_conditionalPointPaletteChoice getV2_conditionalPointPaletteChoice() {
		return this.v2_conditionalPointPaletteChoice;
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
		// Castor writes this object as XML to the given writer.
		Marshaller.marshal(this, out);
	}

	public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setShowInLegend(final V2_conditionalPointPaletteShowInLegendType showInLegend) {
		// Any value is stored as given, null included; the "show" default is not restored
		// afterwards.
		this.showInLegend = showInLegend;
	}

	public void setV2_conditionalPointPaletteChoice(final V2_conditionalPointPaletteChoice v2_conditionalPointPaletteChoice) {
		this.v2_conditionalPointPaletteChoice = v2_conditionalPointPaletteChoice;
		this._choiceValue = v2_conditionalPointPaletteChoice;
	}

	public static V2_conditionalPointPalette unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		return (V2_conditionalPointPalette) Unmarshaller.unmarshal(V2_conditionalPointPalette.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
