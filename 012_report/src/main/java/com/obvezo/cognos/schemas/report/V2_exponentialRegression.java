/*
 * Holds the settings of an exponential regression line, namely its equation note and extra XML
 * attributes, and reads and writes them as XML through Castor. Both fields stay null until their
 * setters run or unmarshal fills them. marshal writes the current state to a Writer or SAX
 * ContentHandler and may throw ValidationException when Castor checks the object first.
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

public class V2_exponentialRegression implements Serializable {

    private V2_equationNote v2_equationNote;
    private XMLAttributes XMLAttributes;

    public V2_exponentialRegression() {
        super();
    }

    public V2_equationNote getV2_equationNote() {
        return this.v2_equationNote;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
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

    public void setV2_equationNote(V2_equationNote v2_equationNote) {
        this.v2_equationNote = v2_equationNote;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static V2_exponentialRegression unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_exponentialRegression) Unmarshaller.unmarshal(V2_exponentialRegression.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        // A new Validator runs on each call, so nothing is cached between checks; isValid wraps
        // this call and reports a failure as false.
        validator.validate(this);
    }
}
