/*
 * Describes how an area is filled, as a choice among six kinds: image, linear gradient, pattern,
 * radial linear gradient, radial rectangular gradient and solid color. It also carries a default
 * color that starts as "black". Each choice setter stores its argument in its own field and in the
 * shared _choiceValue, so getChoiceValue returns the object from the most recent setter. Castor
 * reads and writes the object as XML.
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

public class V2_fillEffect implements Serializable {

    /**
     * Set to "black" both here and in the constructor; setDefaultColor accepts any string, null
     * included, with no check.
     */
    private String defaultColor = "black";
    /**
     * Typed as Object so it can hold any of the six fill kinds; callers need instanceof or a cast
     * to use it.
     */
    private Object _choiceValue;
    private V2_image v2_image;
    private V2_linearGradient v2_linearGradient;
    private V2_pattern v2_pattern;
    private V2_radialLinearGradient v2_radialLinearGradient;
    private V2_radialRectGradient v2_radialRectGradient;
    private V2_solidColor v2_solidColor;

    public V2_fillEffect() {
        super();
        setDefaultColor("black");
    }

    public Object getChoiceValue() {
        return this._choiceValue;
    }

    public String getDefaultColor() {
        return this.defaultColor;
    }

    public V2_image getV2_image() {
        return this.v2_image;
    }

    public V2_linearGradient getV2_linearGradient() {
        return this.v2_linearGradient;
    }

    public V2_pattern getV2_pattern() {
        return this.v2_pattern;
    }

    public V2_radialLinearGradient getV2_radialLinearGradient() {
        return this.v2_radialLinearGradient;
    }

    public V2_radialRectGradient getV2_radialRectGradient() {
        return this.v2_radialRectGradient;
    }

    public V2_solidColor getV2_solidColor() {
        return this.v2_solidColor;
    }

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

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setV2_image(V2_image v2_image) {
        this.v2_image = v2_image;
        // Earlier choices stay in their own fields. After setV2_image and then setV2_solidColor,
        // both getters return objects while getChoiceValue returns the solid color.
        this._choiceValue = v2_image;
    }

    public void setV2_linearGradient(V2_linearGradient v2_linearGradient) {
        this.v2_linearGradient = v2_linearGradient;
        this._choiceValue = v2_linearGradient;
    }

    public void setV2_pattern(V2_pattern v2_pattern) {
        this.v2_pattern = v2_pattern;
        this._choiceValue = v2_pattern;
    }

    public void setV2_radialLinearGradient(V2_radialLinearGradient v2_radialLinearGradient) {
        this.v2_radialLinearGradient = v2_radialLinearGradient;
        this._choiceValue = v2_radialLinearGradient;
    }

    public void setV2_radialRectGradient(V2_radialRectGradient v2_radialRectGradient) {
        this.v2_radialRectGradient = v2_radialRectGradient;
        this._choiceValue = v2_radialRectGradient;
    }

    public void setV2_solidColor(V2_solidColor v2_solidColor) {
        this.v2_solidColor = v2_solidColor;
        this._choiceValue = v2_solidColor;
    }

    public static V2_fillEffect unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_fillEffect) Unmarshaller.unmarshal(V2_fillEffect.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        // Runs Castor's checks for this class; marshal may run them too before writing, and
        // isValid turns a failure into false.
        validator.validate(this);
    }
}
