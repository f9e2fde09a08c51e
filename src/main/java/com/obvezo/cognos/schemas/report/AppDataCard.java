/*
 * Wraps one nested contents element and optional XML attributes as a small bean that Castor
 * converts to and from XML.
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

public class AppDataCard implements Serializable {

    /**
     * No constructor is declared, so both fields start as null, and the implicit no-argument
     * constructor is the one unmarshal uses.
     */
    private Contents contents;
    private XMLAttributes XMLAttributes;

    public Contents getContents() {
        return contents;
    }

    public XMLAttributes getXMLAttributes() {
        return XMLAttributes;
    }

    /**
     * Reports validity by catching a ValidationException from validate and returning false.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException exception) {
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

    public void setContents(Contents contents) {
        this.contents = contents;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Reads XML from in and casts Castor's result to this class. A MarshalException signals
     * unreadable input.
     */
    public static AppDataCard unmarshal(Reader in) throws MarshalException, ValidationException {
        return (AppDataCard) Unmarshaller.unmarshal(AppDataCard.class, in);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }

}
