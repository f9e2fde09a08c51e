/*
 * Represents one conditional text value: a content string paired with the refVariableValue that
 * selects it. Both constructors leave content non-null at construction, the no-argument one by
 * setting an empty string and the other by copying its argument. The instance is read from and
 * written to XML through Castor's static Unmarshaller and Marshaller, and checked with a new
 * Castor Validator on each validate call.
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

public class ConditionalDisplayValue implements Serializable {
    private String refVariableValue;
    /**
     * Starts as the empty string, so an instance made by the default constructor reports empty
     * content rather than null; setContent can still store null later.
     */
    private String content = "";

    public ConditionalDisplayValue() {
        setContent("");
    }

    public ConditionalDisplayValue(java.lang.String content) {
        try {
            // new String copies the characters, and a null argument throws NullPointerException,
            // which the catch turns into a RuntimeException with a fixed message and no attached
            // cause.
            setContent(new String(content));
        } catch (Exception e) {
            throw new RuntimeException("Unable to cast default value for simple content!");
        }
    }

    public String getContent() {
        return this.content;
    }

    public String getRefVariableValue() {
        return refVariableValue;
    }

    /**
     * Returns false only for ValidationException; other runtime exceptions from validation are not
     * caught.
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setRefVariableValue(String refVariableValue) {
        this.refVariableValue = refVariableValue;
    }

    public static ConditionalDisplayValue unmarshal(Reader reader)
            throws MarshalException, ValidationException {
        return (ConditionalDisplayValue) Unmarshaller.unmarshal(ConditionalDisplayValue.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
