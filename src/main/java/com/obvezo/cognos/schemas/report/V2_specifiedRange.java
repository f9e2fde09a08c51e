/*
 * Describes a numeric range as three floats, scaleInterval, min and max, plus an
 * includeZeroForAutoScale flag, each paired with a has-flag that records whether a setter gave it
 * a value. Setters write the value and raise the flag, delete methods lower only the flag, and
 * Castor marshals, unmarshals and validates the object.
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

public class V2_specifiedRange implements Serializable {
	private float scaleInterval;
	private boolean _hasscaleInterval;
	/**
	 * Java zero-fills an unset float, so getMin returns 0.0 both on a new object and after
	 * setMin(0f); only hasMin tells the two cases apart.
	 */
	private float min;
	private boolean _hasmin;
	private float max;
	private boolean _hasmax;
	/**
	 * Starts true without its flag set, so a default true and an explicit true differ only in
	 * hasIncludeZeroForAutoScale.
	 */
	private boolean includeZeroForAutoScale = true;
	private boolean _hasincludeZeroForAutoScale;

	public void deleteIncludeZeroForAutoScale() {
		this._hasincludeZeroForAutoScale = false;
	}

	/**
	 * Clears only the flag: after setMax(100f) then deleteMax, hasMax is false yet getMax still
	 * returns 100.0.
	 */
	public void deleteMax() {
		this._hasmax = false;
	}

	public void deleteMin() {
		this._hasmin = false;
	}

	public void deleteScaleInterval() {
		this._hasscaleInterval = false;
	}

	public boolean getIncludeZeroForAutoScale() {
		return this.includeZeroForAutoScale;
	}

	public float getMax() {
		return this.max;
	}

	public float getMin() {
		return this.min;
	}

	public float getScaleInterval() {
		return this.scaleInterval;
	}

	public boolean hasIncludeZeroForAutoScale() {
		return this._hasincludeZeroForAutoScale;
	}

	public boolean hasMax() {
		return this._hasmax;
	}

	public boolean hasMin() {
		return this._hasmin;
	}

	public boolean hasScaleInterval() {
		return this._hasscaleInterval;
	}

	public boolean isIncludeZeroForAutoScale() {
		return this.includeZeroForAutoScale;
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

	public void setIncludeZeroForAutoScale(boolean includeZeroForAutoScale) {
		this.includeZeroForAutoScale = includeZeroForAutoScale;
		this._hasincludeZeroForAutoScale = true;
	}

	/**
	 * Stores any float, including NaN or a value below min; nothing here compares max with min.
	 */
	public void setMax(float max) {
		this.max = max;
		this._hasmax = true;
	}

	public void setMin(float min) {
		this.min = min;
		this._hasmin = true;
	}

	public void setScaleInterval(float scaleInterval) {
		this.scaleInterval = scaleInterval;
		this._hasscaleInterval = true;
	}

	public static V2_specifiedRange unmarshal(Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_specifiedRange) Unmarshaller.unmarshal(V2_specifiedRange.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}
}
