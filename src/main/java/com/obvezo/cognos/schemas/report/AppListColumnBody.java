/*
 * Holds a column body's style and XML attributes for Castor XML binding. Setters keep the
 * references they receive, so null clears a part and shared objects stay shared. marshal writes
 * the XML, unmarshal reads it, and validate or isValid check it.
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

public class AppListColumnBody implements Serializable {
    private Style style;
    private XMLAttributes XMLAttributes;

    public AppListColumnBody() {
    }

    public Style getStyle() {
        return this.style;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Gives false when validate throws ValidationException. Other exceptions are not caught.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Produces SAX events for the handler rather than text, and may throw IOException as well.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setXMLAttributes(XMLAttributes xMLAttributes) {
        this.XMLAttributes = xMLAttributes;
    }

    /**
     * Builds a new body from the reader's XML. The cast matches the class handed to Unmarshaller.
     */
    public static AppListColumnBody unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnBody) Unmarshaller.unmarshal(AppListColumnBody.class, reader);
    }

    /**
     * Creates a fresh Castor Validator on each call.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
