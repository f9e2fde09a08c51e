package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType;

import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Castor-bound report element for one marker on a point chart. The defaults are given both in the
 * field initializers and in the constructor, so keep the two in step.
 */
public class PointChartMarker implements java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Internal property list
     * 
     */
    private PropertyList propertyList;

    private String refQuery;

    private String dataPointColor = "black";

    private BigDecimal dataPointTransparency = new BigDecimal("0");

    private BigDecimal dataPointSize = new BigDecimal("0");

    /**
     * The enum literal must match a constant of DataPointShapeDataPointShapeType, otherwise
     * fromValue fails during class construction.
     */
    private DataPointShapeDataPointShapeType dataPointShape = DataPointShapeDataPointShapeType.fromValue("plainX");

    private MarkerLabel markerLabel;

    private PointChartMarkerPosition pointChartMarkerPosition;

    /**
     * Pointchart marker style
     * 
     */
    private Style style;

    /**
     * Used to hold conditional style elements
     * 
     */
    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private MasterDetailLinks masterDetailLinks;

    /**
     * This field shares its name with its type. Use this.XMLAttributes when the field is meant.
     */
    private XMLAttributes XMLAttributes;

      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartMarker() {
        super();
        // The constructor sets again the same values that the initializers gave, going through the
        // setters.
        setDataPointColor( "black" );
        setDataPointTransparency( new BigDecimal("0") );
        setDataPointSize( new BigDecimal("0") );
        // The same shape literal as the field initializer.
        setDataPointShape( DataPointShapeDataPointShapeType.fromValue("plainX") );
    } //-- com.obvezo.cognos.schemas.report.PointChartMarker()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return returns the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs(
    ) {
        return this.conditionalStyleRefs;
    } //-- com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return returns the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles(
    ) {
        return this.conditionalStyles;
    } //-- com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'dataPointColor'.
     * @return String dataPointColor
     */
    public String getDataPointColor(
    ) {
        return this.dataPointColor;
    } //-- java.lang.String getDataPointColor() 

    /**
     * Returns the value of field 'dataPointShape'.
     * @return Returns the enum DataPointShapeDataPointShapeType.
     */
    public DataPointShapeDataPointShapeType getDataPointShape(
    ) {
        return this.dataPointShape;
    } //-- com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType getDataPointShape() 

    /**
     * Returns the value of field 'dataPointSize'.
     * @return BigDecimal dataPointSize
     */
    public BigDecimal getDataPointSize(
    ) {
        return this.dataPointSize;
    } //-- java.math.BigDecimal getDataPointSize() 

    /**
     * Returns the value of field 'dataPointTransparency'.
     * @return BigDecimal dataPointTransparency
     */
    public BigDecimal getDataPointTransparency(
    ) {
        return this.dataPointTransparency;
    } //-- java.math.BigDecimal getDataPointTransparency() 

    /**
     * Returns the value of field 'markerLabel'.
     * 
     * @return MarkerLabel markerLabel
     */
    public MarkerLabel getMarkerLabel(
    ) {
        return this.markerLabel;
    } //-- com.obvezo.cognos.schemas.report.MarkerLabel getMarkerLabel() 

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return MasterDetailLinks masterDetailLinks
     */
    public MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    } //-- com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() 

    /**
     * Returns the value of field 'pointChartMarkerPosition'.
     * @return PointChartMarkerPosition pointChartMarkerPosition
     */
    public PointChartMarkerPosition getPointChartMarkerPosition(
    ) {
        return this.pointChartMarkerPosition;
    } //-- com.obvezo.cognos.schemas.report.PointChartMarkerPosition getPointChartMarkerPosition() 

    /**
     * Internal property list
     * @return PropertyList propertyList
     */
    public PropertyList getPropertyList(
    ) {
        return this.propertyList;
    } //-- com.obvezo.cognos.schemas.report.PropertyList getPropertyList() 

    /**
     * Returns the value of field 'refQuery'.
     * @return String refQuery
     */
    public String getRefQuery(
    ) {
        return this.refQuery;
    } //-- java.lang.String getRefQuery() 

    /**
     * Pointchart marker style
     * 
     * @return Style style
     */
    public Style getStyle(
    ) {
        return this.style;
    } //-- com.obvezo.cognos.schemas.report.Style getStyle() 

    /**
     * 
     * @return XMLAttributes XMLAttributes
     */
    public XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    } //-- com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false here, and its message is lost.
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(
            final ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } //-- void setConditionalStyleRefs(com.obvezo.cognos.schemas.report.ConditionalStyleRefs) 

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(
            final ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    } //-- void setConditionalStyles(com.obvezo.cognos.schemas.report.ConditionalStyles) 

    /**
     * Set PointColor
     * @param dataPointColor
     */
    public void setDataPointColor(
            final String dataPointColor)
    {
        this.dataPointColor = dataPointColor;
    } //-- void setDataPointColor(java.lang.String) 

    /**
     * Set the new value for enum DataPointShapeDataPointShapeType.
     * @param dataPointShape
     */
    public void setDataPointShape(
            final DataPointShapeDataPointShapeType dataPointShape)
    {
        this.dataPointShape = dataPointShape;
    } //-- void setDataPointShape(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType) 

    /**
     * Set Size
     * @param dataPointSize
     */
    public void setDataPointSize(
            final BigDecimal dataPointSize)
    {
        this.dataPointSize = dataPointSize;
    } //-- void setDataPointSize(java.math.BigDecimal) 

    /**
     * Set Transparency
     * @param dataPointTransparency
     */
    public void setDataPointTransparency(
            final BigDecimal dataPointTransparency)
    {
        this.dataPointTransparency = dataPointTransparency;
    } //-- void setDataPointTransparency(java.math.BigDecimal) 

    /**
     * Sets the value of field 'markerLabel'.
     * 
     * @param markerLabel markerLabel
     */
    public void setMarkerLabel(
            final MarkerLabel markerLabel)
    {
        this.markerLabel = markerLabel;
    } //-- void setMarkerLabel(com.obvezo.cognos.schemas.report.MarkerLabel) 

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks masterDetailLinks
     */
    public void setMasterDetailLinks(
            final MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    } //-- void setMasterDetailLinks(com.obvezo.cognos.schemas.report.MasterDetailLinks) 

    /**
     * Set PointChartMarkerPosition
     * @param pointChartMarkerPosition
     */
    public void setPointChartMarkerPosition(
            final PointChartMarkerPosition pointChartMarkerPosition)
    {
        this.pointChartMarkerPosition = pointChartMarkerPosition;
    } //-- void setPointChartMarkerPosition(com.obvezo.cognos.schemas.report.PointChartMarkerPosition) 

    /**
     * Internal property list
     * 
     * @param propertyList propertyList
     */
    public void setPropertyList(
            final PropertyList propertyList)
    {
        this.propertyList = propertyList;
    } //-- void setPropertyList(com.obvezo.cognos.schemas.report.PropertyList) 

    /**
     * Set the query reference
     * @param refQuery
     */
    public void setRefQuery(
            final String refQuery)
    {
        this.refQuery = refQuery;
    } //-- void setRefQuery(java.lang.String) 

    /**
     * Pointchart marker style
     * 
     * @param style style
     */
    public void setStyle(
            final Style style)
    {
        this.style = style;
    } //-- void setStyle(com.obvezo.cognos.schemas.report.Style) 

    /**
     * Set the new value for XMLAttributes
     * @param xMLAttributes
     */
    public void setXMLAttributes(
            final XMLAttributes xMLAttributes)
    {
        this.XMLAttributes = xMLAttributes;
    } //-- void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes) 

    /**
     * Method unmarshal
     * @param reader
     */
    public static com.obvezo.cognos.schemas.report.PointChartMarker unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // The target class is passed in explicitly, which makes the cast hold. Bad input raises
        // MarshalException or ValidationException.
        return (com.obvezo.cognos.schemas.report.PointChartMarker) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartMarker.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartMarker unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
