/*
 * Holds a float value with a presence flag, a colour string defaulting to "black" and a BigDecimal
 * transparency defaulting to zero, and passes itself to Castor for XML conversion and validation.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class ContinuousChartPaletteEntry
    implements Serializable
{
    private float paletteEntryValue;
    /**
     * Records whether paletteEntryValue was set, since a primitive float cannot be null; false on
     * a new object even though the value reads 0.0.
     */
    private boolean _haspaletteEntryValue;
    private String paletteEntryColor;
    private java.math.BigDecimal transparency;

    public ContinuousChartPaletteEntry()
    {
        // Fields get the defaults directly and then again through the setters, so both paths leave
        // "black" and a zero transparency with scale 0.
        paletteEntryColor = "black";
        transparency = new BigDecimal("0");
        setPaletteEntryColor("black");
        setTransparency(new BigDecimal("0"));
    }

    public void deletePaletteEntryValue()
    {
        // Clears only the flag; getPaletteEntryValue keeps returning the last value set.
        _haspaletteEntryValue = false;
    }

    public String getPaletteEntryColor()
    {
        return paletteEntryColor;
    }

    public float getPaletteEntryValue()
    {
        return paletteEntryValue;
    }

    public BigDecimal getTransparency()
    {
        return transparency;
    }

    public boolean hasPaletteEntryValue()
    {
        return _haspaletteEntryValue;
    }

    public boolean isValid()
    {
        try
        {
            validate();
        }
        catch(ValidationException exception)
        {
            return false;
        }
        return true;
    }

    public void marshal(Writer writer)
        throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, writer);
    }

    public void marshal(ContentHandler handler)
        throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setPaletteEntryColor(String s)
    {
        paletteEntryColor = s;
    }

    public void setPaletteEntryValue(float f)
    {
        paletteEntryValue = f;
        // Setting any value, including 0.0, marks it present, so hasPaletteEntryValue tells an
        // explicit zero from an unset one.
        _haspaletteEntryValue = true;
    }

    public void setTransparency(BigDecimal bigdecimal)
    {
        transparency = bigdecimal;
    }

    public static ContinuousChartPaletteEntry unmarshal(Reader reader)
        throws MarshalException, ValidationException
    {
        return (ContinuousChartPaletteEntry)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ContinuousChartPaletteEntry.class, reader);
    }

    public void validate()
        throws ValidationException
    {
        (new Validator()).validate(this);
    }
}
