/*
 * Wraps a single style reference for the bodies of list columns so that Castor can write it as
 * XML, read it back and validate it. The one setter stores the reference as given, and null leaves
 * the wrapper empty.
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

public class AppListColumnBodiesStyle implements Serializable {
    private Style style;

    public AppListColumnBodiesStyle() {
    }

    public Style getStyle() {
        return this.style;
    }

    /**
     * Maps a ValidationException from validate to false. Any other failure still propagates.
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
     * Streams the XML as SAX events to the handler, which can add an IOException.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Creates a new instance from XML on the reader and casts Castor's result to this class.
     */
    public static AppListColumnBodiesStyle unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnBodiesStyle) Unmarshaller
                .unmarshal(AppListColumnBodiesStyle.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
