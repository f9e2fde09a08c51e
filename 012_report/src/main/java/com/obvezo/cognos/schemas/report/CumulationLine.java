package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType;
import com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType;
import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * A definition of the cumulation line of a report.
 */
public class CumulationLine implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * data point size of cumulation line.
     * 
     */
    private java.math.BigDecimal dataPointSize = new BigDecimal("0");

    /**
     * data shape of cumulation line.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType dataPointShape = DataPointShapeDataPointShapeType.fromValue("plainX");

    /**
     * display color of cumulation line.
     * 
     */
    private java.lang.String color = "black";

    /**
     * transparency level of cumulation line.
     * 
     */
    private java.math.BigDecimal transparency = new BigDecimal("0");

    /**
     * weight of cumulation line.
     * 
     */
    private java.math.BigDecimal weight = new BigDecimal("0");

    /**
     * line style of cumulation line.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType lineStyle = LineStyleAttributeLineStyleType.fromValue("solid");

    /**
     * if show values flag is specified
     * 
     */
    private boolean showValues = false;

    /**
     * keeps track of state for field: showValues
     */
    private boolean _hasshowValues;

    /**
     * location of cumulation line data.
     * 
     */
    private com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation = DisplayDataLocationDisplayDataLocationType.fromValue("centered");

    /**
     * The cumulation axis of the cumulation line.
     */
    private com.obvezo.cognos.schemas.report.CumulationAxis cumulationAxis;

    /**
     * The cumulation label of the cumulation line.
     */
    private com.obvezo.cognos.schemas.report.CumulationLabel cumulationLabel;

    /**
     * list of Cumulation Line properties
     * 
     */
    private com.obvezo.cognos.schemas.report.PropertyList propertyList;


      //----------------/
     //- Constructors -/
    //----------------/

    public CumulationLine() {
        // Each default below is assigned again through its setter, so the field initializers and
        // these calls must name the same values or the two will disagree.
        super();
        // The size starts at zero rather than null, so a new line marshals with an explicit size
        // unless the caller changes it.
        setDataPointSize(new BigDecimal("0"));
        // The shape is resolved by its schema value, and fromValue rejects a value the enumeration
        // does not define, so a renamed constant fails here at construction.
        setDataPointShape(DataPointShapeDataPointShapeType.fromValue("plainX"));
        // The colour is held as a plain string, so nothing here checks that it names a real
        // colour.
        setColor("black");
        // Transparency starts at zero, and a BigDecimal setter accepts any scale or sign without a
        // range check.
        setTransparency(new BigDecimal("0"));
        setWeight(new BigDecimal("0"));
        // The line style is looked up by schema value in the same way as the shape, and a mismatch
        // fails at construction.
        setLineStyle(LineStyleAttributeLineStyleType.fromValue("solid"));
        // showValues is not set here, so a new line reports hasShowValues as false until a caller
        // sets it.
        setDisplayDataLocation(DisplayDataLocationDisplayDataLocationType.fromValue("centered"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteShowValues
     * 
     */
    public void deleteShowValues(
    ) {
        // Only the presence flag is cleared; showValues keeps its last value, and getShowValues
        // still returns it after the delete.
        this._hasshowValues= false;
    } //-- void deleteShowValues() 

    /**
     * 
     * 
     * @return String
     */
    public java.lang.String getColor(
    ) {
        // This may return null once setColor(null) has run, since the setter stores the argument
        // as given.
        return this.color;
    } //-- java.lang.String getColor() 

    /**
     * Returns the value of field 'cumulationAxis'.
     * 
     * @return CumulationAxis
     * @return the value of field 'cumulationAxis'.
     */
    public com.obvezo.cognos.schemas.report.CumulationAxis getCumulationAxis(
    ) {
        // The axis is null until a caller or the unmarshaller sets one, so callers must check
        // before use.
        return this.cumulationAxis;
    } //-- com.obvezo.cognos.schemas.report.CumulationAxis getCumulationAxis() 

    /**
     * Returns the value of field 'cumulationLabel'.
     * 
     * @return CumulationLabel
     * @return the value of field 'cumulationLabel'.
     */
    public com.obvezo.cognos.schemas.report.CumulationLabel getCumulationLabel(
    ) {
        // The label is null until set, in the same way as the axis.
        return this.cumulationLabel;
    } //-- com.obvezo.cognos.schemas.report.CumulationLabel getCumulationLabel() 

    /**
     * 
     * 
     * @return DataPointShapeDataPointShapeType
     */
    public com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType getDataPointShape(
    ) {
        return this.dataPointShape;
    } //-- com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType getDataPointShape() 

    /**
     * 
     * 
     * @return BigDecimal
     */
    public java.math.BigDecimal getDataPointSize(
    ) {
        // The same BigDecimal instance the setter received is returned, so callers share it with
        // this object.
        return this.dataPointSize;
    } //-- java.math.BigDecimal getDataPointSize() 

    /**
     * 
     * 
     * @return DisplayDataLocationDisplayDataLocationType
     */
    public com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType getDisplayDataLocation(
    ) {
        return this.displayDataLocation;
    } //-- com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType getDisplayDataLocation() 

    /**
     * 
     * 
     * @return LineStyleAttributeLineStyleType
     */
    public com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType getLineStyle(
    ) {
        return this.lineStyle;
    } //-- com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType getLineStyle() 

    /**
     * Returns the value of field 'propertyList'.
     * 
     * @return PropertyList
     * @return the value of field 'propertyList'.
     */
    public com.obvezo.cognos.schemas.report.PropertyList getPropertyList(
    ) {
        // The property list is null until set; no empty list is created by default.
        return this.propertyList;
    } //-- com.obvezo.cognos.schemas.report.PropertyList getPropertyList() 

    /**
     * Returns the value of field 'showValues'.
     * 
     * @return boolean
     * @return the value of field 'showValues'.
     */
    public boolean getShowValues(
    ) {
        // This returns false both when the value was never set and when it was set to false; use
        // hasShowValues to tell the two apart.
        return this.showValues;
    } //-- boolean getShowValues() 

    /**
     * 
     * 
     * @return BigDecimal
     */
    public java.math.BigDecimal getTransparency(
    ) {
        return this.transparency;
    } //-- java.math.BigDecimal getTransparency() 

    /**
     * 
     * 
     * @return BigDecimal
     */
    public java.math.BigDecimal getWeight(
    ) {
        return this.weight;
    } //-- java.math.BigDecimal getWeight() 

    /**
     * Method hasShowValues
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasShowValues(
    ) {
        // This is true only after setShowValues and before any later deleteShowValues.
        return this._hasshowValues;
    } //-- boolean hasShowValues() 

    /**
     * Returns the value of field 'showValues'.
     * 
     * @return boolean
     * @return the value of field 'showValues'.
     */
    public boolean isShowValues(
    ) {
        // This is the same value as getShowValues, offered under the boolean accessor name.
        return this.showValues;
    } //-- boolean isShowValues() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        // Validation failures become a false return; any other runtime exception from the
        // validator still propagates.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // The exception detail is dropped, so call validate directly when the reason for the
            // failure is needed.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The Castor marshaller writes this object through its class descriptor, which may run
        // validation first and raise ValidationException.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // This produces the same output as the Writer form, sent as SAX events to the given
        // handler instead of text.
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'color'.
     * 
     * @param color the value of field 'color'.
     */
    public void setColor(
            final java.lang.String color) {
        this.color = color;
    } //-- void setColor(java.lang.String) 

    /**
     * Sets the value of field 'cumulationAxis'.
     * 
     * @param cumulationAxis the value of field 'cumulationAxis'.
     */
    public void setCumulationAxis(
            final com.obvezo.cognos.schemas.report.CumulationAxis cumulationAxis) {
        this.cumulationAxis = cumulationAxis;
    } //-- void setCumulationAxis(com.obvezo.cognos.schemas.report.CumulationAxis) 

    /**
     * Sets the value of field 'cumulationLabel'.
     * 
     * @param cumulationLabel the value of field 'cumulationLabel'.
     */
    public void setCumulationLabel(
            final com.obvezo.cognos.schemas.report.CumulationLabel cumulationLabel) {
        this.cumulationLabel = cumulationLabel;
    } //-- void setCumulationLabel(com.obvezo.cognos.schemas.report.CumulationLabel) 

    /**
     * Sets the value of field 'dataPointShape'.
     * 
     * @param dataPointShape the value of field 'dataPointShape'.
     */
    public void setDataPointShape(
            final com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType dataPointShape) {
        this.dataPointShape = dataPointShape;
    } //-- void setDataPointShape(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType) 

    /**
     * Sets the value of field 'dataPointSize'.
     * 
     * @param dataPointSize the value of field 'dataPointSize'.
     */
    public void setDataPointSize(
            final java.math.BigDecimal dataPointSize) {
        this.dataPointSize = dataPointSize;
    } //-- void setDataPointSize(java.math.BigDecimal) 

    /**
     * Sets the value of field 'displayDataLocation'.
     * 
     * @param displayDataLocation the value of field
     * 'displayDataLocation'.
     */
    public void setDisplayDataLocation(
            final com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType displayDataLocation) {
        this.displayDataLocation = displayDataLocation;
    } //-- void setDisplayDataLocation(com.obvezo.cognos.schemas.report.types.DisplayDataLocationDisplayDataLocationType) 

    /**
     * Sets the value of field 'lineStyle'.
     * 
     * @param lineStyle the value of field 'lineStyle'.
     */
    public void setLineStyle(
            final com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType lineStyle) {
        this.lineStyle = lineStyle;
    } //-- void setLineStyle(com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType) 

    /**
     * Sets the value of field 'propertyList'.
     * 
     * @param propertyList the value of field 'propertyList'.
     */
    public void setPropertyList(
            final com.obvezo.cognos.schemas.report.PropertyList propertyList) {
        this.propertyList = propertyList;
    } //-- void setPropertyList(com.obvezo.cognos.schemas.report.PropertyList) 

    /**
     * Sets the value of field 'showValues'.
     * 
     * @param showValues the value of field 'showValues'.
     */
    public void setShowValues(
            final boolean showValues) {
        this.showValues = showValues;
        // The presence flag is set even for false, so an explicit false is told apart from an
        // unset value.
        this._hasshowValues = true;
    } //-- void setShowValues(boolean) 

    /**
     * Sets the value of field 'transparency'.
     * 
     * @param transparency the value of field 'transparency'.
     */
    public void setTransparency(
            final java.math.BigDecimal transparency) {
        this.transparency = transparency;
    } //-- void setTransparency(java.math.BigDecimal) 

    /**
     * Sets the value of field 'weight'.
     * 
     * @param weight the value of field 'weight'.
     */
    public void setWeight(
            final java.math.BigDecimal weight) {
        this.weight = weight;
    } //-- void setWeight(java.math.BigDecimal) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return CumulationLine
     */
    public static com.obvezo.cognos.schemas.report.CumulationLine unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds only when the root element of the input maps to this class; otherwise a
        // ClassCastException or MarshalException is raised.
        return (com.obvezo.cognos.schemas.report.CumulationLine) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.CumulationLine.class, reader);
    } //-- com.obvezo.cognos.schemas.report.CumulationLine unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call, so no validation state is shared between calls.
        final Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
