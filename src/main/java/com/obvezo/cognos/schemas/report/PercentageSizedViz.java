/*
 * Holds settings that Castor binds to XML for a percentage-sized visual: a general shape and
 * colour, separate shape and colour values for positive, negative and zero, and an animate switch.
 * Each field is read and written through plain getters and setters. The marshal methods write the
 * object out, the static unmarshal reads one from a Reader, and validate or isValid check it with
 * Castor's Validator. Only animate has a presence flag, kept apart from its value so a default can
 * be told from an explicit setting.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class PercentageSizedViz implements java.io.Serializable {
	
	private com.obvezo.cognos.schemas.report.types.PercentageSizedVizShapeType shape;
	private com.obvezo.cognos.schemas.report.types.PercentageSizedVizPositiveShapeType positiveShape;
	private com.obvezo.cognos.schemas.report.types.PercentageSizedVizNegativeShapeType negativeShape;
	private com.obvezo.cognos.schemas.report.types.PercentageSizedVizZeroShapeType zeroShape;
	private java.lang.String color;
	private java.lang.String positiveColor;
	private java.lang.String negativeColor;
	private java.lang.String zeroColor;
	/**
	 * A primitive boolean cannot be null, so whether animate was explicitly set is tracked
	 * separately in _hasanimate.
	 */
	private boolean animate;
    private boolean _hasanimate;

	public PercentageSizedViz() {
		super();
		// Defaults to true, but _hasanimate stays false, so hasAnimate reports false until
		// setAnimate is called even though getAnimate already returns true.
		this.animate = true;
	}

    /**
     * Clears only the presence flag and leaves animate at its last value. For example, after
     * setAnimate(false) then deleteAnimate, hasAnimate is false and getAnimate still returns
     * false.
     */
    public void deleteAnimate() {
        this._hasanimate= false;
    }

    public boolean getAnimate() {
        return this.animate;
    }

	public java.lang.String getColor() {
		return this.color;
	}

	public java.lang.String getNegativeColor() {
		return this.negativeColor;
	}

	public com.obvezo.cognos.schemas.report.types.PercentageSizedVizNegativeShapeType getNegativeShape() {
		return this.negativeShape;
	}

	public java.lang.String getPositiveColor() {
		return this.positiveColor;
	}

	public com.obvezo.cognos.schemas.report.types.PercentageSizedVizPositiveShapeType getPositiveShape() {
		return this.positiveShape;
	}

	public com.obvezo.cognos.schemas.report.types.PercentageSizedVizShapeType getShape() {
		return this.shape;
	}

	public java.lang.String getZeroColor() {
		return this.zeroColor;
	}

	public com.obvezo.cognos.schemas.report.types.PercentageSizedVizZeroShapeType getZeroShape() {
		return this.zeroShape;
	}

    public boolean hasAnimate() {
        return this._hasanimate;
    }

    /**
     * Reads the same field as getAnimate, so both accessor names always agree.
     */
    public boolean isAnimate() {
        return this.animate;
    }

    /**
     * Runs validate and maps a ValidationException to false; runtime exceptions still propagate to
     * the caller.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    public void marshal(final java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    public void marshal(final org.xml.sax.ContentHandler handler)
    	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets both the value and the presence flag, so even setAnimate(true), which matches the
     * default, makes hasAnimate return true.
     */
    public void setAnimate(
            final boolean animate) {
            this.animate = animate;
            this._hasanimate = true;
    }

	public void setColor(final java.lang.String color) {
		this.color = color;
	}

	public void setNegativeColor(final java.lang.String negativeColor) {
		this.negativeColor = negativeColor;
	}

	public void setNegativeShape(
		final com.obvezo.cognos.schemas.report.types.PercentageSizedVizNegativeShapeType negativeShape) {
		this.negativeShape = negativeShape;
	}

	public void setPositiveColor(final java.lang.String positiveColor) {
		this.positiveColor = positiveColor;
	}

	public void setPositiveShape(
		final com.obvezo.cognos.schemas.report.types.PercentageSizedVizPositiveShapeType positiveShape) {
		this.positiveShape = positiveShape;
	}

	public void setShape(
		final com.obvezo.cognos.schemas.report.types.PercentageSizedVizShapeType shape) {
		this.shape = shape;
	}

	public void setZeroColor(final java.lang.String zeroColor) {
		this.zeroColor = zeroColor;
	}

	public void setZeroShape(
		final com.obvezo.cognos.schemas.report.types.PercentageSizedVizZeroShapeType zeroShape) {
		this.zeroShape = zeroShape;
	}

	/**
	 * Castor builds the instance from the XML on the reader; if the document maps to another
	 * class, the cast throws ClassCastException.
	 */
	public static com.obvezo.cognos.schemas.report.PercentageSizedViz unmarshal(
		final java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.PercentageSizedViz) Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.PercentageSizedViz.class, reader);
	}
	
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
