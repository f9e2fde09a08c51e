/*
 * Wraps a single reference to another data item, held as a string, with Castor calls to validate
 * it and to move it to and from XML. Nothing here checks that the named item exists.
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

/**
 * Object representing a context in Report Studio on Dimensional Data.
 */
public class DataItemContext implements Serializable {

    /**
     * Null until setRefDataItem is called; the setter accepts any string, including an empty one.
     */
    private String refDataItem;

    public DataItemContext() {
        super();
    }

    public String getRefDataItem() {
        return this.refDataItem;
    }

    /**
     * Turns a failed Castor validation into false rather than an exception.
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
        // Castor writes this object as XML to the writer, and its exceptions pass straight to the
        // caller.
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setRefDataItem(String refDataItem) {
        this.refDataItem = refDataItem;
    }

    public static DataItemContext unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Builds a new context from the reader's XML through Castor and casts the Object it
        // returns.
        return (DataItemContext) Unmarshaller.unmarshal(DataItemContext.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
