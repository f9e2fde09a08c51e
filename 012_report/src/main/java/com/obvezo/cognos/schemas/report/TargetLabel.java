/*
 * Pairs an optional ChartContents with an optional PropertyList and reads and writes them as XML
 * through Castor's Unmarshaller and Marshaller. Both references start null and are stored exactly
 * as the setters receive them, with no checks. validate runs Castor's Validator over the whole
 * object, and isValid turns a ValidationException into false.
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

public class TargetLabel implements Serializable {
    private ChartContents chartContents;
    private PropertyList propertyList;

    public TargetLabel()
    {
        super();
    }

    public ChartContents getChartContents()
    {
        return this.chartContents;
    }

    public PropertyList getPropertyList()
    {
        return this.propertyList;
    }

    public boolean isValid()
    {
        try {
            // Only ValidationException is caught, so any other exception from validate still
            // propagates.
            validate();
        }
        catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out)
            throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setChartContents(ChartContents chartContents)
    {
        this.chartContents = chartContents;
    }

    public void setPropertyList(PropertyList propertyList)
    {
        this.propertyList = propertyList;
    }

    public static TargetLabel unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        // Builds a new instance from the XML the reader yields. The cast holds because
        // TargetLabel.class is what Castor is asked for.
        return (TargetLabel) Unmarshaller.unmarshal(TargetLabel.class, reader);
    }

    public void validate()
            throws ValidationException
    {
        new Validator().validate(this);
    }

}
