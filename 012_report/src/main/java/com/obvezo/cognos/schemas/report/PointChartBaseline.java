package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;
import com.obvezo.cognos.schemas.report.types.PointChartBaselinePointChartAxisType;

import java.math.BigDecimal;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Castor-bound report element for one baseline of a point chart. The constructor and the field
 * initializers both apply the same defaults, so changing a default means changing both places.
 */
public class PointChartBaseline implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public PointChartBaseline() {
        super();
        // Defaults are set through the setters, so any logic later added to a setter also runs on
        // construction. fromValue is handed a literal, and it must name a constant that exists in
        // the enum type.
        setPointChartAxis( PointChartBaselinePointChartAxisType.fromValue("xAxis") );
        setColor( "black" );
        // Transparency and weight both start at zero, built from the string "0", so their scale is
        // 0.
        setTransparency( new BigDecimal("0") );
        setWeight( new BigDecimal("0") );
        setLineStyle( LineStyleAttributeLineStyleType.fromValue("solid") );
    } //-- com.obvezo.cognos.schemas.report.PointChartBaseline()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'baselineLabel'.
     * @return BaselineLabel baselineLabel
     */
    public BaselineLabel getBaselineLabel(
    ) {
        return this.baselineLabel;
    } //-- com.obvezo.cognos.schemas.report.BaselineLabel getBaselineLabel() 

    /**
     * Returns the value of field 'color'.
     * @return String color
     */
    public String getColor(
    ) {
        return this.color;
    } //-- java.lang.String getColor() 

    /**
     * Returns the value of field 'conditionalRender'.
     * @return ConditionalRender conditionalRender
     */
    public ConditionalRender getConditionalRender(
    ) {
        return this.conditionalRender;
    } //-- com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender() 

    /**
     * Returns the value of field 'lineStyle'.
     * @return Returns the enum LineStyleAttributeLineStyleType.
     */
    public LineStyleAttributeLineStyleType getLineStyle(
    ) {
        return this.lineStyle;
    } //-- com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType getLineStyle() 

    /**
     * Returns the value of field 'masterDetailLinks'.
     * @return MasterDetailLinks masterDetailLinks
     */
    public MasterDetailLinks getMasterDetailLinks(
    ) {
        return this.masterDetailLinks;
    } //-- com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() 

    /**
     * Specifies which axis will be used.
     * 
     * @return Returns the enum
     * PointChartBaselinePointChartAxisType.
     */
    public PointChartBaselinePointChartAxisType getPointChartAxis(
    ) {
        return this.pointChartAxis;
    } //-- com.obvezo.cognos.schemas.report.types.PointChartBaselinePointChartAxisType getPointChartAxis() 

    /**
     * Returns the value of field 'pointChartBaselinePosition'.
     * @return PointChartBaselinePosition pointChartBaselinePosition
     */
    public PointChartBaselinePosition getPointChartBaselinePosition(
    ) {
        return this.pointChartBaselinePosition;
    } //-- com.obvezo.cognos.schemas.report.PointChartBaselinePosition getPointChartBaselinePosition() 

    /**
     * Internal property list
     * @return PropertyList propertyList
     */
    public PropertyList getPropertyList(
    ) {
        return this.propertyList;
    } //-- com.obvezo.cognos.schemas.report.PropertyList getPropertyList() 

    /**
     * A string that contains the ID of the query that is plotted in
     * the point chart.
     * 
     * @return String refQuery
     */
    public String getRefQuery(
    ) {
        return this.refQuery;
    } //-- java.lang.String getRefQuery() 

    /**
     * If this attribute is true, a legend is displayed.  If this
     * attribute is false, a legend is not displayed.  The default
     * value is true.
     * 
     * @return returns the value of field 'showInLegend'.
     */
    public boolean getShowInLegend(
    ) {
        return this.showInLegend;
    } //-- boolean getShowInLegend() 

    /**
     * Returns the value of field 'transparency'.
     * @return BigDecimal transparency
     */
    public BigDecimal getTransparency(
    ) {
        return this.transparency;
    } //-- java.math.BigDecimal getTransparency() 

    /**
     * Returns the value of field 'weight'.
     * @return BigDecimal weight
     */
    public BigDecimal getWeight(
    ) {
        return this.weight;
    } //-- java.math.BigDecimal getWeight() 

    /**
     * 
     * @return XMLAttributes XMLAttributes
     */
    public XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    } //-- com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() 

    /**
     * Method hasShowInLegend
     */
    public boolean hasShowInLegend(
    ) {
        // This flag is kept apart from the value because showInLegend defaults to true even when
        // the attribute is absent. Only this flag tells an explicit true from the default.
        return this._hasshowInLegend;
    } //-- boolean hasShowInLegend() 

    /**
     * If this attribute is true, a legend is displayed.  If this
     * attribute is false, a legend is not displayed.  The default
     * value is true.
     * 
     * @return returns the value of field 'showInLegend'.
     */
    public boolean isShowInLegend(
    ) {
        return this.showInLegend;
    } //-- boolean isShowInLegend() 

    /**
     * Method isValid
     */
    public boolean isValid(
    ) {
        try {
            // Any ValidationException becomes false here, so the caller loses the reason. Call
            // validate() directly to see the message.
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
        // Castor marshals the whole object graph and may validate before writing. A failure
        // surfaces as a ValidationException or a MarshalException.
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
     * Set BaselineLabel
     * @param baselineLabel
     */
    public void setBaselineLabel(
            final BaselineLabel baselineLabel)
    {
        this.baselineLabel = baselineLabel;
    } //-- void setBaselineLabel(com.obvezo.cognos.schemas.report.BaselineLabel) 

    /**
     * Set BaselineColor
     * @param color
     */
    public void setColor(
            final String color)
    {
        this.color = color;
    } //-- void setColor(java.lang.String) 

    /**
     * Set ConditionalRender
     * @param conditionalRender
     */
    public void setConditionalRender(
            final ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    } //-- void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender) 

    /**
     * Set the new value for enum LineStyleAttributeLineStyleType.
     * @param lineStyle
     */
    public void setLineStyle(
            final LineStyleAttributeLineStyleType lineStyle)
    {
        this.lineStyle = lineStyle;
    } //-- void setLineStyle(com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType) 

    /**
     * Set MasterDetailLinks
     * @param masterDetailLinks
     */
    public void setMasterDetailLinks(
            final MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    } //-- void setMasterDetailLinks(com.obvezo.cognos.schemas.report.MasterDetailLinks) 

    /**
     * Set the new value for enum
     * PointChartBaselinePointChartAxisType.
     * @param pointChartAxis
     */
    public void setPointChartAxis(
            final PointChartBaselinePointChartAxisType pointChartAxis)
    {
        this.pointChartAxis = pointChartAxis;
    } //-- void setPointChartAxis(com.obvezo.cognos.schemas.report.types.PointChartBaselinePointChartAxisType) 

    /**
     * Set PointChartBaselinePosition
     * @param pointChartBaselinePosition
     */
    public void setPointChartBaselinePosition(
            final PointChartBaselinePosition pointChartBaselinePosition)
    {
        this.pointChartBaselinePosition = pointChartBaselinePosition;
    } //-- void setPointChartBaselinePosition(com.obvezo.cognos.schemas.report.PointChartBaselinePosition) 

    /**
     * Set Internal property list
     * @param propertyList
     */
    public void setPropertyList(
            final PropertyList propertyList)
    {
        this.propertyList = propertyList;
    } //-- void setPropertyList(com.obvezo.cognos.schemas.report.PropertyList) 

    /**
     * Set A string that contains the ID of the query that is plotted
     * in the point chart.
     * @param refQuery
     */
    public void setRefQuery(
            final String refQuery)
    {
        this.refQuery = refQuery;
    } //-- void setRefQuery(java.lang.String) 

    /**
     * Set the parameter value for showInLegend
     * @param showInLegend
     */
    public void setShowInLegend(
            final boolean showInLegend)
    {
        this.showInLegend = showInLegend;
        // Every call to this setter marks the field as present, including a call that passes the
        // default value true.
        this._hasshowInLegend = true;
    } //-- void setShowInLegend(boolean) 

    /**
     * Set Transparency
     * @param transparency
     */
    public void setTransparency(
            final BigDecimal transparency)
    {
        this.transparency = transparency;
    } //-- void setTransparency(java.math.BigDecimal) 

    /**
     * Set Weight
     * @param weight
     */
    public void setWeight(
            final BigDecimal weight)
    {
        this.weight = weight;
    } //-- void setWeight(java.math.BigDecimal) 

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
    public static com.obvezo.cognos.schemas.report.PointChartBaseline unmarshal(
            final java.io.Reader reader)
    throws MarshalException, ValidationException {
        // The cast is safe only because the target class is passed to the unmarshaller. Malformed
        // or mismatched XML raises a MarshalException or a ValidationException.
        return (com.obvezo.cognos.schemas.report.PointChartBaseline) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PointChartBaseline.class, reader);
    } //-- com.obvezo.cognos.schemas.report.PointChartBaseline unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

    public void deleteShowInLegend(
    ) {
        // This clears only the presence flag. The last stored value stays in place and
        // getShowInLegend() still returns it.
        this._hasshowInLegend= false;
    } //-- void deleteShowInLegend() 

      //-------------/
     //- Members -/
    //-------------/

    /**
     * Specifies which axis will be used.
     * 
     */
    private PointChartBaselinePointChartAxisType pointChartAxis = PointChartBaselinePointChartAxisType.fromValue("xAxis");

    /**
     * A string that contains the ID of the query that is plotted in
     * the point chart.
     * 
     */
    private String refQuery;

    /**
     * If this attribute is true, a legend is displayed.  If this
     * attribute is false, a legend is not displayed.  The default
     * value is true.
     */
    private boolean showInLegend = true;

    /**
     * keeps track of state for field: showInLegend
     */
    private boolean _hasshowInLegend;

    /**
     * The same defaults as the constructor. Keep the two in step.
     */
    private String color = "black";

    private BigDecimal transparency = new BigDecimal("0");

    private BigDecimal weight = new BigDecimal("0");

    private LineStyleAttributeLineStyleType lineStyle = LineStyleAttributeLineStyleType.fromValue("solid");

    private BaselineLabel baselineLabel;

    private ConditionalRender conditionalRender;

    private PointChartBaselinePosition pointChartBaselinePosition;

    /**
     * This field shares its name with its type, so inside this class a bare XMLAttributes may mean
     * the field. Qualify it with this. when it is meant as the field.
     */
    private XMLAttributes XMLAttributes;

    private MasterDetailLinks masterDetailLinks;

    /**
     * Internal property list
     * 
     */
    private PropertyList propertyList;


}
