/*
 * Carries the settings of a three-dimensional chart area and moves them to and from XML through
 * Castor: two flags, a border colour, a border transparency and a ChartNodes child. Each boolean
 * has a companion _has field that records whether it was set explicitly. The setters raise that
 * field, the delete methods lower it and the has methods report it, while the get and is methods
 * return the stored value either way.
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

public class ThreeDArea implements Serializable {
    private boolean showValues = false;
    /**
     * Stays false until setShowValues runs, which separates an explicit false from the default
     * false.
     */
    private boolean _hasshowValues;
    private boolean showBorders = false;
    private boolean _hasshowBorders;
    private String borderColor = "black";
    private BigDecimal borderTransparency = new BigDecimal("0");
    private ChartNodes chartNodes;

    public ThreeDArea()
    {
        super();
        // Repeats the field initializers' defaults through the setters, so a new instance has
        // colour "black" and transparency zero.
        setBorderColor("black");
        setBorderTransparency(new BigDecimal("0"));
    }

    public void deleteShowBorders()
    {
        // Lowers only the flag. For example, after setShowBorders(true) then deleteShowBorders(),
        // hasShowBorders() is false but getShowBorders() is still true.
        this._hasshowBorders = false;
    }

    public void deleteShowValues()
    {
        this._hasshowValues = false;
    }

    public String getBorderColor()
    {
        return this.borderColor;
    }

    public BigDecimal getBorderTransparency()
    {
        return this.borderTransparency;
    }

    public ChartNodes getChartNodes()
    {
        return this.chartNodes;
    }

    public boolean getShowBorders()
    {
        return this.showBorders;
    }

    public boolean getShowValues()
    {
        return this.showValues;
    }

    public boolean hasShowBorders()
    {
        return this._hasshowBorders;
    }

    public boolean hasShowValues()
    {
        return this._hasshowValues;
    }

    public boolean isShowBorders()
    {
        // Reads the same field as getShowBorders, so the two accessor forms are interchangeable.
        return this.showBorders;
    }

    public boolean isShowValues()
    {
        return this.showValues;
    }

    public boolean isValid()
    {
        try {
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

    public void setBorderColor(String borderColor)
    {
        // Stored as given, with no check on the colour text; null is accepted.
        this.borderColor = borderColor;
    }

    public void setBorderTransparency(BigDecimal borderTransparency)
    {
        // No range check is made, and null replaces the zero default.
        this.borderTransparency = borderTransparency;
    }

    public void setChartNodes(ChartNodes chartNodes)
    {
        this.chartNodes = chartNodes;
    }

    public void setShowBorders(boolean showBorders)
    {
        this.showBorders = showBorders;
        // Raising the flag together with the value is what lets hasShowBorders tell
        // setShowBorders(false) from never calling it.
        this._hasshowBorders = true;
    }

    public void setShowValues(boolean showValues)
    {
        this.showValues = showValues;
        this._hasshowValues = true;
    }

    public static ThreeDArea unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        // Builds a new ThreeDArea from the reader's XML. The cast holds because ThreeDArea.class
        // is requested.
        return (ThreeDArea) Unmarshaller.unmarshal(ThreeDArea.class, reader);
    }

    public void validate()
            throws ValidationException
    {
        new Validator().validate(this);
    }

}
