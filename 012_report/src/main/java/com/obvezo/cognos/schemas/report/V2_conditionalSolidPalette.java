/*
 * Describes a conditional solid palette: whether it appears in the legend, which starts as "show",
 * and one nested solid-palette choice that holds the condition items. XML writing, reading and
 * validation go through Castor's Marshaller, Unmarshaller and Validator. The choice setter stores
 * its argument both in its own field and in _choiceValue, so until it is first called both getters
 * return null, and afterwards they return the same object.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_conditionalSolidPaletteShowInLegendType;

import java.io.Serializable;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_conditionalSolidPalette implements Serializable {
	/**
	 * Holds the enum value for "show" from the start; the constructor sets the same value again
	 * via setShowInLegend.
	 */
	private V2_conditionalSolidPaletteShowInLegendType showInLegend = V2_conditionalSolidPaletteShowInLegendType.fromValue("show");

	private Object _choiceValue;

	private V2_conditionalSolidPaletteChoice v2_conditionalSolidPaletteChoice;

	public V2_conditionalSolidPalette() {
		super();
		setShowInLegend(V2_conditionalSolidPaletteShowInLegendType.fromValue("show"));
	}

	public Object getChoiceValue() {
		return this._choiceValue;
	}

	public V2_conditionalSolidPaletteShowInLegendType getShowInLegend() {
		return this.showInLegend;
	}

	public V2_conditionalSolidPaletteChoice getV2_conditionalSolidPaletteChoice() {
		return this.v2_conditionalSolidPaletteChoice;
	}

	public boolean isValid() {
		try {
			// isValid is false only for a ValidationException; other exceptions from validate
			// still propagate.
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

	public void setShowInLegend(final V2_conditionalSolidPaletteShowInLegendType showInLegend) {
		this.showInLegend = showInLegend;
	}

	public void setV2_conditionalSolidPaletteChoice(final V2_conditionalSolidPaletteChoice v2_conditionalSolidPaletteChoice) {
		this.v2_conditionalSolidPaletteChoice = v2_conditionalSolidPaletteChoice;
		this._choiceValue = v2_conditionalSolidPaletteChoice;
	}

	public static V2_conditionalSolidPalette unmarshal(final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Returns a new instance built from the XML; the cast narrows the Object that Unmarshaller
		// returns.
		return (V2_conditionalSolidPalette) Unmarshaller.unmarshal(V2_conditionalSolidPalette.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		final Validator validator = new Validator();
		validator.validate(this);
	}
}
