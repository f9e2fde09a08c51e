/*
 * Extends ChartMeasureType without adding any state and supplies its own Castor entry points, so
 * XML reading, writing and validation work in terms of TargetMeasure. The static unmarshal cannot
 * override the parent's, so this version is the one that yields a TargetMeasure. The marshal,
 * validate and isValid overrides pass this object straight to Castor.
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

public class TargetMeasure extends ChartMeasureType
        implements Serializable
{

    public TargetMeasure()
    {
        super();
    }

    @Override
    public boolean isValid()
    {
        try {
            validate();
        }
        catch (ValidationException vex) {
            // Any ValidationException becomes false, and other exceptions are not caught.
            return false;
        }
        return true;
    }

    @Override
    public void marshal(Writer out)
            throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    }

    @Override
    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public static TargetMeasure unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        // The cast holds because Castor is asked for TargetMeasure.class.
        return (TargetMeasure) Unmarshaller.unmarshal(TargetMeasure.class, reader);
    }

    @Override
    public void validate()
            throws ValidationException
    {
        new Validator().validate(this);
    }

}
