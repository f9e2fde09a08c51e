package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Same fields and defaults as ThreeDComboBaseline, plus _choiceValue, which tracks the most
 * recently set member of a group of properties.
 */
@SuppressWarnings("serial")
public class ThreeDScatterBaseline implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * The color of the baseline. Type gs:colorValues, default
     * is "black".
     * 
     */
    private String color = "black";

    /**
     * Field _choiceValue.
     */
    private java.lang.Object _choiceValue;

    /**
     * The conditional style references.
     */
    private ConditionalStyleRefs conditionalStyleRefs;

    /**
     * The conditional styles property.
     */
    private ConditionalStyles conditionalStyles;

    /**
     * The line style, gs:line StylesTypes, default is "solid"
     */
    private LineStyleAttributeLineStyleType lineStyle = LineStyleAttributeLineStyleType.fromValue("solid");

    /**
     * The master detail links.
     */
    private MasterDetailLinks masterDetailLinks;

    /**
     * The property list.
     */
    private PropertyList propertyList;

    /**
     * Refers to a query.
     */
    private java.lang.String refQuery;

    /**
     * The default style.
     */
    private Style style;

    /**
     * The baseline position.
     */
    private ThreeDBaselinePosition threeDBaselinePosition;

    /**
     * The transparency of the element, a value between 0.0 and
     * 1.0. The value 0.0 means no transparency (opaque) and the
     * value 1.0 means full transparency (invisible). Default is
     * 0.0 (none transparency)
     * 
     */
    private BigDecimal transparency = new BigDecimal("0");

    /**
     * The width of the baseline, default is "0".
     * 
     */
    private BigDecimal weight = new BigDecimal("0");


      //----------------/
     //- Constructors -/
    //----------------/

    public ThreeDScatterBaseline() {
        // Defaults are applied through setters; none of these setters writes _choiceValue, so it
        // stays null after construction.
        super();
        setColor("black");
        setTransparency(new java.math.BigDecimal("0"));
        setWeight(new java.math.BigDecimal("0"));
        // Uses the same "solid" lookup as the field initializer, so a failed lookup would stop
        // construction.
        setLineStyle(LineStyleAttributeLineStyleType.fromValue("solid"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'choiceValue'. The field
     * 'choiceValue' has the following description: Internal
     * choice value storage
     * 
     * @return Object
     * @return the value of field 'ChoiceValue'.
     */
    public java.lang.Object getChoiceValue() {
        // Returns whichever of conditionalStyleRefs, conditionalStyles, masterDetailLinks,
        // propertyList, style or threeDBaselinePosition was set last, or null if none was set.
        return this._choiceValue;
    }

    /**
     * Returns the value of field 'color'. The field 'color' has
     * the following description: The color of the baseline.
     * Type gs:colorValues, default is "black".
     * 
     * @return String
     * @return the value of field 'Color'.
     */
    public String getColor() {
        return this.color;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'. The
     * field 'conditionalStyleRefs' has the following description:
     * The conditional style references.
     * 
     * @return ConditionalStyleRefs
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description: The
     * conditional styles property.
     * 
     * @return ConditionalStyles
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'lineStyle'. The field
     * 'lineStyle' has the following description: The line style,
     * gs:line StylesTypes, default is "solid"
     * 
     * @return LineStyleAttributeLineStyleType
     * @return the value of field 'LineStyle'.
     */
    public LineStyleAttributeLineStyleType getLineStyle() {
        return this.lineStyle;
    }

    /**
     * Returns the value of field 'masterDetailLinks'. The field
     * 'masterDetailLinks' has the following description: The
     * master detail links.
     * 
     * @return MasterDetailLinks
     * @return the value of field 'MasterDetailLinks'.
     */
    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }

    /**
     * Returns the value of field 'propertyList'. The field
     * 'propertyList' has the following description: The property
     * list.
     * 
     * @return PropertyList
     * @return the value of field 'PropertyList'.
     */
    public PropertyList getPropertyList() {
        return this.propertyList;
    }

    /**
     * Returns the value of field 'refQuery'. The field 'refQuery'
     * has the following description: Refers to a query.
     * 
     * @return java.lang.String
     * @return the value of field 'RefQuery'.
     */
    public java.lang.String getRefQuery() {
        return this.refQuery;
    }

    /**
     * Returns the value of field 'style'. The field 'style' has
     * the following description: The default style.
     * 
     * @return Style
     * @return the value of field 'Style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Returns the value of field 'threeDBaselinePosition'. The
     * field 'threeDBaselinePosition' has the following
     * description: The baseline position.
     * 
     * @return ThreeDBaselinePosition
     * @return the value of field 'ThreeDBaselinePosition'.
     */
    public ThreeDBaselinePosition getThreeDBaselinePosition() {
        return this.threeDBaselinePosition;
    }

    /**
     * Returns the value of field 'transparency'. The field
     * 'transparency' has the following description: The
     * transparency of the element, a value between 0.0 and 1.0.
     * The value 0.0 means no transparency (opaque) and the value
     * 1.0 means full transparency (invisible). Default is 0.0
     * (none transparency)
     * 
     * @return BigDecimal
     * @return the value of field 'Transparency'.
     */
    public BigDecimal getTransparency() {
        return this.transparency;
    }

    /**
     * Returns the value of field 'weight'. The field 'weight' has
     * the following description: The width of the baseline,
     * default is "0".
     * 
     * @return BigDecimal
     * @return the value of field 'Weight'.
     */
    public BigDecimal getWeight() {
        return this.weight;
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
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
        // Writes this baseline to XML through Castor; fields set by earlier setters are kept even
        // after _choiceValue moves to another member.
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
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'color'. The field 'color' has the
     * following description: The color of the baseline. Type
     * gs:colorValues, default is "black".
     * 
     * @param color the value of field 'color'.
     */
    public void setColor(final String color) {
        // Color does not touch _choiceValue; it is independent of the choice group.
        this.color = color;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'. The field
     * 'conditionalStyleRefs' has the following description: The
     * conditional style references.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(final ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
        // Overwrites _choiceValue even with null, so passing null makes getChoiceValue return null
        // although other members may still be set.
        this._choiceValue = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'. The field
     * 'conditionalStyles' has the following description: The
     * conditional styles property.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(final ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
        // The previous member's field is not cleared; only _choiceValue moves to this one.
        this._choiceValue = conditionalStyles;
    }

    /**
     * Sets the value of field 'lineStyle'. The field 'lineStyle'
     * has the following description: The line style, gs:line
     * StylesTypes, default is "solid"
     * 
     * @param lineStyle the value of field 'lineStyle'.
     */
    public void setLineStyle(final LineStyleAttributeLineStyleType lineStyle) {
        this.lineStyle = lineStyle;
    }

    /**
     * Sets the value of field 'masterDetailLinks'. The field
     * 'masterDetailLinks' has the following description: The
     * master detail links.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(final MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
        // Last write wins: for example setStyle then setMasterDetailLinks leaves getChoiceValue
        // returning the links, while getStyle still returns the style.
        this._choiceValue = masterDetailLinks;
    }

    /**
     * Sets the value of field 'propertyList'. The field
     * 'propertyList' has the following description: The property
     * list.
     * 
     * @param propertyList the value of field 'propertyList'.
     */
    public void setPropertyList(final PropertyList propertyList) {
        this.propertyList = propertyList;
        // Joins the same choice group; _choiceValue now points to this list.
        this._choiceValue = propertyList;
    }

    /**
     * Sets the value of field 'refQuery'. The field 'refQuery' has
     * the following description: Refers to a query.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(final java.lang.String refQuery) {
        // refQuery is outside the choice group and leaves _choiceValue unchanged.
        this.refQuery = refQuery;
    }

    /**
     * Sets the value of field 'style'. The field 'style' has the
     * following description: The default style.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style) {
        this.style = style;
        // Makes the style the current choice value while the earlier members stay set.
        this._choiceValue = style;
    }

    /**
     * Sets the value of field 'threeDBaselinePosition'. The field
     * 'threeDBaselinePosition' has the following description: The
     * baseline position.
     * 
     * @param threeDBaselinePosition the value of field
     * 'threeDBaselinePosition'.
     */
    public void setThreeDBaselinePosition(final ThreeDBaselinePosition threeDBaselinePosition) {
        this.threeDBaselinePosition = threeDBaselinePosition;
        // Makes the baseline position the current choice value; the fields set earlier are not
        // cleared.
        this._choiceValue = threeDBaselinePosition;
    }

    /**
     * Sets the value of field 'transparency'. The field
     * 'transparency' has the following description: The
     * transparency of the element, a value between 0.0 and 1.0.
     * The value 0.0 means no transparency (opaque) and the value
     * 1.0 means full transparency (invisible). Default is 0.0
     * (none transparency)
     * 
     * @param transparency the value of field 'transparency'.
     */
    public void setTransparency(final BigDecimal transparency) {
        // The documented 0.0 to 1.0 range is not checked, and transparency is not part of the
        // choice group.
        this.transparency = transparency;
    }

    /**
     * Sets the value of field 'weight'. The field 'weight' has the
     * following description: The width of the baseline, default
     * is "0".
     * 
     * @param weight the value of field 'weight'.
     */
    public void setWeight(final BigDecimal weight) {
        // Not part of the choice group; any value, including null, is stored.
        this.weight = weight;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return
     * com.obvezo.cognos.schemas.report.ThreeDScatterBaseline
     */
    public static com.obvezo.cognos.schemas.report.ThreeDScatterBaseline unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast holds if Castor returns a ThreeDScatterBaseline built from the reader.
        return (com.obvezo.cognos.schemas.report.ThreeDScatterBaseline) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDScatterBaseline.class, reader);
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
        // Castor's validator checks this object against its descriptors, including any choice
        // rules they define.
        validator.validate(this);
    }

}
