package com.obvezo.cognos.schemas.report;

import java.math.BigDecimal;

/**
 * Bar series settings for a 3-D chart: two optional flags, a border colour and transparency, and
 * nested chart nodes. Each flag has a _has companion so that "set to false" and "never set" stay
 * distinct.
 */
public class ThreeDBar implements java.io.Serializable
 {
    private boolean showValues = false;
    /**
     * Stays false until setShowValues is called, even though showValues already reads false.
     */
    private boolean _hasshowValues;
    private boolean showBorders = false;
    private boolean _hasshowBorders;
    private String borderColor = "black";
    /**
     * This default has scale 0. new BigDecimal("0.0") is not equal to it under equals, although
     * compareTo returns 0, so compare transparencies with compareTo.
     */
    private BigDecimal borderTransparency = new BigDecimal("0");
    private ChartNodes chartNodes;

    /**
     * Clears only the flag. showBorders keeps its last value, so getShowBorders() can still return
     * true after this call.
     */
    public void deleteShowBorders()
     {
        this._hasshowBorders= false;
    } //-- void deleteShowBorders() 

    /**
     * Same as deleteShowBorders: the stored value survives and only hasShowValues() changes.
     */
    public void deleteShowValues()
     {
        this._hasshowValues= false;
    } //-- void deleteShowValues() 

    /**
     * Method getBorderColor.
     * 
     * @return the value of field 'BorderColor'.
     */
    public String getBorderColor()
     {
        return this.borderColor;
    } //-- String getBorderColor() 

    /**
     * Method getBorderTransparency.
     * 
     * @return the value of field 'BorderTransparency'.
     */
    public BigDecimal getBorderTransparency()
     {
        return this.borderTransparency;
    } //-- BigDecimal getBorderTransparency() 

    /**
     * Method getChartNodes.
     * 
     * @return the value of field 'ChartNodes'.
     */
    public ChartNodes getChartNodes()
     {
        return this.chartNodes;
    } //-- ChartNodes getChartNodes() 

    /**
     * Method getShowBorders.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders()
     {
        return this.showBorders;
    } //-- boolean getShowBorders() 

    /**
     * Method getShowValues.
     * 
     * @return the value of field 'ShowValues'.
     */
    public boolean getShowValues()
     {
        return this.showValues;
    } //-- boolean getShowValues() 

    /**
     * Method hasShowBorders.
     * 
     * @return true if ShowBorders has been set
     */
    public boolean hasShowBorders()
     {
        return this._hasshowBorders;
    } //-- boolean hasShowBorders() 

    /**
     * Method hasShowValues.
     * 
     * @return true if ShowValues has been set
     */
    public boolean hasShowValues()
     {
        return this._hasshowValues;
    } //-- boolean hasShowValues() 

    /**
     * Method isShowBorders.
     * 
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders()
     {
        return this.showBorders;
    } //-- boolean isShowBorders() 

    /**
     * Method isShowValues.
     * 
     * @return the value of field 'ShowValues'.
     */
    public boolean isShowValues()
     {
        return this.showValues;
    } //-- boolean isShowValues() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
     {
        // A ValidationException becomes false and its message is dropped. Call validate() directly
        // to learn which rule failed.
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
     throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method setBorderColor.
     * 
     * @param borderColor
     */
    public void setBorderColor(String borderColor)
     {
        this.borderColor = borderColor;
    } //-- void setBorderColor(String) 

    /**
     * Method setBorderTransparency.
     * 
     * @param borderTransparency
     */
    public void setBorderTransparency(BigDecimal borderTransparency)
     {
        this.borderTransparency = borderTransparency;
    } //-- void setBorderTransparency(BigDecimal) 

    /**
     * Method setChartNodes.
     * 
     * @param chartNodes
     */
    public void setChartNodes(ChartNodes chartNodes)
     {
        this.chartNodes = chartNodes;
    } //-- void setChartNodes(ChartNodes) 

    /**
     * Method setShowBorders.
     * 
     * @param showBorders
     */
    public void setShowBorders(boolean showBorders)
     {
        // Marks the value present even when it is false, so hasShowBorders() is true after
        // setShowBorders(false).
        this.showBorders = showBorders;
        this._hasshowBorders = true;
    } //-- void setShowBorders(boolean) 

    /**
     * Method setShowValues.
     * 
     * @param showValues
     */
    public void setShowValues(boolean showValues)
     {
        this.showValues = showValues;
        this._hasshowValues = true;
    } //-- void setShowValues(boolean) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return ThreeDBar
     */
    public static com.obvezo.cognos.schemas.report.ThreeDBar unmarshal(java.io.Reader reader)
     throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
     {
        return (com.obvezo.cognos.schemas.report.ThreeDBar) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDBar.class, reader);
    } //-- com.obvezo.cognos.schemas.report.ThreeDBar unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
     throws org.exolab.castor.xml.ValidationException
     {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

    /**
     * Repeats the field initialisers, so a new instance has border colour "black" and transparency
     * 0 either way. Both _has flags start false and chartNodes starts null.
     */
    public ThreeDBar()
     {
        super();
        setBorderColor("black");
        setBorderTransparency(new BigDecimal("0"));
    } //-- com.obvezo.cognos.schemas.report.ThreeDBar()

}
