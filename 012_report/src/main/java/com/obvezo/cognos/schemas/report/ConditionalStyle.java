/*
 * Holds one styling alternative selected by a variable value: a string key plus optional CSS, data
 * format and generated background parts, each stored and returned by reference through plain
 * getters and setters. Objects are read from XML by the static unmarshal and written back by
 * either marshal overload, both of which hand the whole object to Castor's static Marshaller or
 * Unmarshaller. isValid wraps validate so callers can test validity as a boolean instead of
 * catching ValidationException.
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

public class ConditionalStyle implements Serializable {
    /**
     * The value that selects this style; it is a bare string, and nothing in this class ties it to
     * a particular variable.
     */
    private String refVariableValue;
    private CSS CSS;
    private DataFormat dataFormat;
    private GeneratedBackground generatedBackground;

    public ConditionalStyle() {
        super();
    }

    public CSS getCSS() {
        return CSS;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public GeneratedBackground getGeneratedBackground() {
        return generatedBackground;
    }

    public java.lang.String getRefVariableValue() {
        return this.refVariableValue;
    }

    /**
     * Returns false only when validate throws ValidationException; any other runtime exception
     * raised during validation still propagates to the caller.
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

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setCSS(CSS CSS) {
        this.CSS = CSS;
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    public void setGeneratedBackground(GeneratedBackground generatedBackground) {
        this.generatedBackground = generatedBackground;
    }

    public void setRefVariableValue(java.lang.String refVariableValue) {
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalStyle unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        // The cast is safe because the target class is passed explicitly, so the Unmarshaller
        // builds a ConditionalStyle from the reader's content.
        return (ConditionalStyle) Unmarshaller.unmarshal(ConditionalStyle.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
