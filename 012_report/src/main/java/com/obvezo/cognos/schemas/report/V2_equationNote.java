/*
 * Holds the settings of an equation note: how the equation is shown, its style, conditional style
 * references, position and extra XML attributes. It moves these to and from XML through Castor.
 * Build it with the setters, or with unmarshal from a Reader. marshal writes it to a Writer or a
 * SAX ContentHandler, and validate or isValid check it against Castor's rules for this class. Only
 * showEquation starts with a value; every other field stays null until set.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.RegressionLineAttributesShowEquationType;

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

public class V2_equationNote implements Serializable {

    private ConditionalStyleRefs conditionalStyleRefs;
    /**
     * Starts as the "equation" member of the enumeration, so a note built without that setting
     * still carries this default.
     */
    private RegressionLineAttributesShowEquationType showEquation = RegressionLineAttributesShowEquationType.fromValue("equation");
    private Style style;
    private V2_equationNotePosition v2_equationNotePosition;
    private XMLAttributes XMLAttributes;

    public V2_equationNote() {
        super();
        // Sets the same "equation" value as the field initializer; a later setShowEquation call or
        // unmarshalling replaces it.
        setShowEquation(RegressionLineAttributesShowEquationType.fromValue("equation"));
    }

    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    public RegressionLineAttributesShowEquationType getShowEquation() {
        return this.showEquation;
    }

    public Style getStyle() {
        return this.style;
    }

    public V2_equationNotePosition getV2_equationNotePosition() {
        return this.v2_equationNotePosition;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Turns validate's exception into a boolean. Any ValidationException gives false and drops the
     * reason, so call validate directly to see why a check failed.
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

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException  {
        Marshaller.marshal(this, handler);
    }

    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setShowEquation(RegressionLineAttributesShowEquationType showEquation) {
        this.showEquation = showEquation;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setV2_equationNotePosition(V2_equationNotePosition v2_equationNotePosition) {
        this.v2_equationNotePosition = v2_equationNotePosition;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Castor builds a new instance from the XML in the reader; the cast holds because this class
     * is passed as the target.
     */
    public static V2_equationNote unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_equationNote) Unmarshaller.unmarshal(V2_equationNote.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);

    }
}
