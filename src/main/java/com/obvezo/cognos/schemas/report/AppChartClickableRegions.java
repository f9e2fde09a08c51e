/*
 * Stores six boolean chart settings, each paired with a has-flag that records whether the value
 * was set explicitly, and binds them to XML through Castor. Each setter writes the value and
 * raises its flag. Each delete method lowers the flag only and leaves the value as it was. The get
 * and is accessors for a setting read the same field, while the has methods read the flag;
 * marshal, unmarshal and validate pass the whole object to Castor.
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

public class AppChartClickableRegions implements Serializable {

	/**
	 * Every has-flag starts false, so a new instance returns a value from each getter while
	 * reporting that no setting was chosen explicitly.
	 */
	private boolean numericAxisTitle = false;
	private boolean _hasnumericAxisTitle;
	private boolean ordinalAxisTitle = false;
	private boolean _hasordinalAxisTitle;
	private boolean legendTitle = false;
	private boolean _haslegendTitle;
	/**
	 * intersections is the only setting here that defaults to true, and like the rest its has-flag
	 * still starts false.
	 */
	private boolean intersections = true;
	private boolean _hasintersections;
	private boolean ordinalAxisLabels = false;
	private boolean _hasordinalAxisLabels;
	private boolean legendLabels = false;
	private boolean _haslegendLabels;

	/**
	 * Method deleteIntersections.
	 */
	public void deleteIntersections() {
		// Lowers only the flag: after setIntersections(false) then deleteIntersections(),
		// hasIntersections() is false but getIntersections() still returns false, not the default
		// true.
		this._hasintersections = false;
	}

	/**
	 * Method deleteLegendLabels.
	 */
	public void deleteLegendLabels() {
		// As with deleteIntersections, legendLabels is left unchanged, so getLegendLabels still
		// returns the last value set.
		this._haslegendLabels = false;
	}

	/**
	 * Method deleteLegendTitle.
	 */
	public void deleteLegendTitle() {
		this._haslegendTitle = false;
	}

	/**
	 * Method deleteNumericAxisTitle.
	 */
	public void deleteNumericAxisTitle() {
		this._hasnumericAxisTitle = false;
	}

	/**
	 * Method deleteOrdinalAxisLabels.
	 */
	public void deleteOrdinalAxisLabels() {
		this._hasordinalAxisLabels = false;
	}

	/**
	 * Method deleteOrdinalAxisTitle.
	 */
	public void deleteOrdinalAxisTitle() {
		this._hasordinalAxisTitle = false;
	}

	/**
	 * Method getIntersections.
	 * 
	 * @return boolean
	 */
	public boolean getIntersections() {
		// Returns the stored value whether or not it was set; check hasIntersections to tell the
		// default apart from an explicit choice.
		return this.intersections;
	}

	/**
	 * Method getLegendLabels.
	 * 
	 * @return boolean
	 */
	public boolean getLegendLabels() {
		return this.legendLabels;
	}

	/**
	 * Method getLegendTitle.
	 * 
	 * @return boolean
	 */
	public boolean getLegendTitle() {
		return this.legendTitle;
	}

	/**
	 * Method getNumericAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean getNumericAxisTitle() {
		return this.numericAxisTitle;
	}

	/**
	 * Method getOrdinalAxisLabels.
	 * 
	 * @return boolean
	 */
	public boolean getOrdinalAxisLabels() {
		return this.ordinalAxisLabels;
	}

	/**
	 * Method getOrdinalAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean getOrdinalAxisTitle() {
		return this.ordinalAxisTitle;
	}

	/**
	 * Method hasIntersections.
	 * 
	 * @return boolean
	 */
	public boolean hasIntersections() {
		// Stays false until setIntersections runs, and goes back to false after
		// deleteIntersections.
		return this._hasintersections;
	}

	/**
	 * Method hasLegendLabels.
	 * 
	 * @return boolean
	 */
	public boolean hasLegendLabels() {
		return this._haslegendLabels;
	}

	/**
	 * Method hasLegendTitle.
	 * 
	 * @return boolean
	 */
	public boolean hasLegendTitle() {
		return this._haslegendTitle;
	}

	/**
	 * Method hasNumericAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean hasNumericAxisTitle() {
		return this._hasnumericAxisTitle;
	}

	/**
	 * Method hasOrdinalAxisLabels.
	 * 
	 * @return boolean
	 */
	public boolean hasOrdinalAxisLabels() {
		return this._hasordinalAxisLabels;
	}

	/**
	 * Method hasOrdinalAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean hasOrdinalAxisTitle() {
		return this._hasordinalAxisTitle;
	}

	/**
	 * Method isIntersections.
	 * 
	 * @return boolean
	 */
	public boolean isIntersections() {
		// Reads the same field as getIntersections, so both names give the same result.
		return this.intersections;
	}

	/**
	 * Method isLegendLabels.
	 * 
	 * @return boolean
	 */
	public boolean isLegendLabels() {
		return this.legendLabels;
	}

	/**
	 * Method isLegendTitle.
	 * 
	 * @return boolean
	 */
	public boolean isLegendTitle() {
		return this.legendTitle;
	}

	/**
	 * Method isNumericAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean isNumericAxisTitle() {
		return this.numericAxisTitle;
	}

	/**
	 * Method isOrdinalAxisLabels.
	 * 
	 * @return boolean
	 */
	public boolean isOrdinalAxisLabels() {
		return this.ordinalAxisLabels;
	}

	/**
	 * Method isOrdinalAxisTitle.
	 * 
	 * @return boolean
	 */
	public boolean isOrdinalAxisTitle() {
		return this.ordinalAxisTitle;
	}

	/**
	 * Method isValid.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		try {
			// Only ValidationException is caught, so any other exception thrown while validating
			// still propagates to the caller.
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

	public void setIntersections(boolean intersections) {
		this.intersections = intersections;
		// Raising the flag even when the value matches the default lets hasIntersections tell an
		// explicit true from the untouched default true.
		this._hasintersections = true;
	}

	public void setLegendLabels(boolean legendLabels) {
		this.legendLabels = legendLabels;
		this._haslegendLabels = true;
	}

	public void setLegendTitle(boolean legendTitle) {
		this.legendTitle = legendTitle;
		this._haslegendTitle = true;
	}

	public void setNumericAxisTitle(boolean numericAxisTitle) {
		this.numericAxisTitle = numericAxisTitle;
		this._hasnumericAxisTitle = true;
	}

	public void setOrdinalAxisLabels(boolean ordinalAxisLabels) {
		this.ordinalAxisLabels = ordinalAxisLabels;
		this._hasordinalAxisLabels = true;
	}

	public void setOrdinalAxisTitle(boolean ordinalAxisTitle) {
		this.ordinalAxisTitle = ordinalAxisTitle;
		this._hasordinalAxisTitle = true;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return AppChartClickableRegions
	 */
	public static AppChartClickableRegions unmarshal(Reader reader) throws MarshalException, ValidationException {
		return (AppChartClickableRegions) Unmarshaller.unmarshal(AppChartClickableRegions.class, reader);
	}

	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);

	}

}
