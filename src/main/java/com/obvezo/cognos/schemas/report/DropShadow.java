package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DropShadowShadowBlurType;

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

/**
 * Class DropShadow.
 */
@SuppressWarnings("serial")
public class DropShadow implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private DropShadowShadowBlurType shadowBlur;

	/**
	 * A plain String. No colour parsing is done here.
	 */
	private String shadowColor;

	/**
	 * A plain String that carries its unit, as in the constructor's "5px". It is not parsed here.
	 */
	private String thickness;

	/**
	 * No range check is made. Any long value is stored by setTransparency.
	 */
	private long transparency;

	/**
	 * keeps track of state for field: transparency
	 */
	private boolean _hastransparency;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DropShadow() {
		super();
		// The defaults go through the setters, so a subclass that overrides them would also affect
		// construction.
		setShadowColor("gray");
		setThickness("5px");
		// The constant comes from fromValue for "none". That value has to be accepted by the type,
		// or construction fails there.
		setShadowBlur(DropShadowShadowBlurType.fromValue("none"));
		// Starts at 0 without setting _hastransparency. hasTransparency therefore reports false
		// until setTransparency is called.
		this.transparency = (long) 0;
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method deleteTransparency.
	 */
	public void deleteTransparency() {
		// Clears only the flag. getTransparency keeps returning the last value, or 0 if none was
		// set.
		this._hastransparency = false;
	}

	/**
	 * Returns the value of field 'shadowBlur'.
	 * 
	 * @return the value of field 'ShadowBlur'.
	 */
	public DropShadowShadowBlurType getShadowBlur() {
		return this.shadowBlur;
	}

	/**
	 * Returns the value of field 'shadowColor'.
	 * 
	 * @return the value of field 'ShadowColor'.
	 */
	public String getShadowColor() {
		return this.shadowColor;
	}

	/**
	 * Returns the value of field 'thickness'.
	 * 
	 * @return the value of field 'Thickness'.
	 */
	public String getThickness() {
		return this.thickness;
	}

	/**
	 * Returns the value of field 'transparency'.
	 * 
	 * @return the value of field 'Transparency'.
	 */
	public long getTransparency() {
		// Returns 0 both for "never set" and for an explicit 0. Use hasTransparency to tell them
		// apart.
		return this.transparency;
	}

	/**
	 * Method hasTransparency.
	 * 
	 * @return true if Transparency has been set
	 */
	public boolean hasTransparency() {
		return this._hastransparency;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only ValidationException maps to false; other exceptions propagate.
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * 
	 * 
	 * @param out
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void marshal(final Writer out)
			throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	}

	/**
	 * 
	 * 
	 * @param handler
	 * @throws IOException
	 *             if an IOException occurs during marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'shadowBlur'.
	 * 
	 * @param shadowBlur
	 *            the value of field 'ShadowBlur'.
	 */
	public void setShadowBlur(final DropShadowShadowBlurType shadowBlur) {
		this.shadowBlur = shadowBlur;
	}

	/**
	 * Sets the value of field 'shadowColor'.
	 * 
	 * @param shadowColor
	 *            the value of field 'ShadowColor'.
	 */
	public void setShadowColor(final String shadowColor) {
		this.shadowColor = shadowColor;
	}

	/**
	 * Sets the value of field 'thickness'.
	 * 
	 * @param thickness
	 *            the value of field 'Thickness'.
	 */
	public void setThickness(final String thickness) {
		this.thickness = thickness;
	}

	/**
	 * Sets the value of field 'transparency'.
	 * 
	 * @param transparency
	 *            the value of field 'Transparency'.
	 */
	public void setTransparency(final long transparency) {
		this.transparency = transparency;
		// The flag is set for every value, including 0, so an explicit 0 counts as set.
		this._hastransparency = true;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException
	 *             if object is null or if any SAXException is thrown during
	 *             marshaling
	 * @throws ValidationException
	 *             if this object is an invalid instance according to the schema
	 * @return the unmarshaled DropShadow
	 */
	public static DropShadow unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		// The class argument makes the cast to DropShadow hold.
		return (DropShadow) Unmarshaller.unmarshal(DropShadow.class, reader);
	}

	/**
         * 
         * 
         * @throws ValidationException if this object is an invalid instance according
         * to the schema
         */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	}

}
