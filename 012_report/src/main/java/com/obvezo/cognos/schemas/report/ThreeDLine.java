package com.obvezo.cognos.schemas.report;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Holds 3D line chart settings. The two booleans have companion _has flags so that "set to false"
 * can be told apart from "never set".
 */
@SuppressWarnings("serial")
public class ThreeDLine implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The color of the border. Type gs:colorValues, default
     * is "black".
     * 
     */
    private String borderColor = "black";

    /**
     * The transparency of the border, a value between 0.0 and
     * 1.0. The value 0.0 means no transparency (opaque) and the
     * value 1.0 means full transparency (invisible). Default is
     * 0.0 (none transparency)
     * 
     */
    private BigDecimal borderTransparency = new BigDecimal("0");

    /**
     * The chart nodes property.
     */
    private ChartNodes chartNodes;

    /**
     * If true, the borders of the lines are shown. Type
     * xs:boolean, default is "false"
     * 
     */
    private boolean showBorders = false;

    /**
     * keeps track of state for field: showBorders
     */
    private boolean _hasshowBorders;

    /**
     * If true, the values are shown. Type xs:boolean, default is
     * "false"
     * 
     */
    private boolean showValues = false;

    /**
     * keeps track of state for field: showValues
     */
    private boolean _hasshowValues;


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDLine() {
        // Re-applies the border defaults through the setters; the booleans are left alone so their
        // _has flags stay false until a caller sets them.
        super();
        setBorderColor("black");
        // A new BigDecimal of zero; the documented 0.0 to 1.0 range is not checked anywhere in
        // this class.
        setBorderTransparency(new java.math.BigDecimal("0"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteShowBorders() {
        // Only clears the presence flag; showBorders keeps its last value, so the getter may still
        // return true after this call.
        this._hasshowBorders= false;
    }

    public void deleteShowValues() {
        // Only clears the presence flag; showValues keeps its last value, so getShowValues may
        // still return true afterwards.
        this._hasshowValues= false;
    }

    /**
     * Returns the value of field 'borderColor'. The field
     * 'borderColor' has the following description: The color of
     * the border. Type gs:colorValues, default is "black".
     * 
     * @return String
     * @return the value of field 'BorderColor'.
     */
    public String getBorderColor() {
        return this.borderColor;
    }

    /**
     * Returns the value of field 'borderTransparency'. The field
     * 'borderTransparency' has the following description: The
     * transparency of the border, a value between 0.0 and 1.0.
     * The value 0.0 means no transparency (opaque) and the value
     * 1.0 means full transparency (invisible). Default is 0.0
     * (none transparency)
     * 
     * @return BigDecimal
     * @return the value of field 'BorderTransparency'.
     */
    public BigDecimal getBorderTransparency() {
        return this.borderTransparency;
    }

    /**
     * Returns the value of field 'chartNodes'. The field
     * 'chartNodes' has the following description: The chart nodes
     * property.
     * 
     * @return ChartNodes
     * @return the value of field 'ChartNodes'.
     */
    public ChartNodes getChartNodes() {
        return this.chartNodes;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: If true, the
     * borders of the lines are shown. Type xs:boolean, default is
     * "false"
     * 
     * @return boolean
     * @return the value of field 'ShowBorders'.
     */
    public boolean getShowBorders() {
        // Returns the stored value whether or not it was set; call hasShowBorders to know if it
        // came from a setter.
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showValues'. The field
     * 'showValues' has the following description: If true, the
     * values are shown. Type xs:boolean, default is "false"
     * 
     * @return boolean
     * @return the value of field 'ShowValues'.
     */
    public boolean getShowValues() {
        // Returns false by default even when never set; use hasShowValues to tell that apart.
        return this.showValues;
    }

    /**
     * Method hasShowBorders.
     * 
     * @return true if the field 'showBorders' has been set
     */
    public boolean hasShowBorders() {
        // True only after setShowBorders and until deleteShowBorders; the constructor never sets
        // it.
        return this._hasshowBorders;
    }

    /**
     * Method hasShowValues.
     * 
     * @return true if the field 'showValues' has been set
     */
    public boolean hasShowValues() {
        // True only after setShowValues and until deleteShowValues.
        return this._hasshowValues;
    }

    /**
     * Returns the value of field 'showBorders'. The field
     * 'showBorders' has the following description: If true, the
     * borders of the lines are shown. Type xs:boolean, default is
     * "false"
     * 
     * @return boolean
     * @return the value of field 'ShowBorders'.
     */
    public boolean isShowBorders() {
        // Same value as getShowBorders; both accessors exist so either naming works for bean
        // tools.
        return this.showBorders;
    }

    /**
     * Returns the value of field 'showValues'. The field
     * 'showValues' has the following description: If true, the
     * values are shown. Type xs:boolean, default is "false"
     * 
     * @return boolean
     * @return the value of field 'ShowValues'.
     */
    public boolean isShowValues() {
        // Same value as getShowValues.
        return this.showValues;
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // A ValidationException from validate maps to false; other exceptions propagate.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @exception org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Writes this line's settings to XML through Castor.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @exception java.io.IOException if an IOException occurs during
     * marshaling
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @exception org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Emits this line's settings as SAX events to the handler.
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'borderColor'. The field
     * 'borderColor' has the following description: The color of
     * the border. Type gs:colorValues, default is "black".
     * 
     * @param borderColor the value of field 'borderColor'.
     */
    public void setBorderColor(final String borderColor) {
        // Stored as given, with no check against the schema's color values.
        this.borderColor = borderColor;
    }

    /**
     * Sets the value of field 'borderTransparency'. The field
     * 'borderTransparency' has the following description: The
     * transparency of the border, a value between 0.0 and 1.0.
     * The value 0.0 means no transparency (opaque) and the value
     * 1.0 means full transparency (invisible). Default is 0.0
     * (none transparency)
     * 
     * @param borderTransparency the value of field
     * 'borderTransparency'.
     */
    public void setBorderTransparency(final BigDecimal borderTransparency) {
        // Values outside 0.0 to 1.0, or null, are stored without a check.
        this.borderTransparency = borderTransparency;
    }

    /**
     * Sets the value of field 'chartNodes'. The field 'chartNodes'
     * has the following description: The chart nodes property.
     * 
     * @param chartNodes the value of field 'chartNodes'.
     */
    public void setChartNodes(final ChartNodes chartNodes) {
        this.chartNodes = chartNodes;
    }

    /**
     * Sets the value of field 'showBorders'. The field
     * 'showBorders' has the following description: If true, the
     * borders of the lines are shown. Type xs:boolean, default is
     * "false"
     * 
     * @param showBorders the value of field 'showBorders'.
     */
    public void setShowBorders(final boolean showBorders) {
        // The value and its presence flag are set together; setting false still marks the field as
        // present.
        this.showBorders = showBorders;
        this._hasshowBorders = true;
    }

    /**
     * Sets the value of field 'showValues'. The field 'showValues'
     * has the following description: If true, the values are
     * shown. Type xs:boolean, default is "false"
     * 
     * @param showValues the value of field 'showValues'.
     */
    public void setShowValues(final boolean showValues) {
        // Setting false still marks the field present, so hasShowValues becomes true.
        this.showValues = showValues;
        this._hasshowValues = true;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return com.obvezo.cognos.schemas.report.ThreeDLine
     */
    public static com.obvezo.cognos.schemas.report.ThreeDLine unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast relies on Castor returning an instance of ThreeDLine.
        return (com.obvezo.cognos.schemas.report.ThreeDLine) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDLine.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is created on every call.
        validator.validate(this);
    }

}
