package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;

import java.math.BigDecimal;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class ThreeDComboBaseline.
 */
@SuppressWarnings("serial")
public class ThreeDComboBaseline implements java.io.Serializable {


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

    public ThreeDComboBaseline() {
        super();
        // The field initializers already hold these defaults; the constructor sets them again
        // through the setters, so any logic later added to a setter also runs for the default
        // values.
        setColor("black");
        // A fresh BigDecimal is built here rather than reusing the initializer's instance, so
        // after construction the field holds this object, not the one from the field declaration.
        setTransparency(new java.math.BigDecimal("0"));
        setWeight(new java.math.BigDecimal("0"));
        // fromValue is called with "solid" on every construction; if that lookup ever rejects the
        // string, both the field initializer and this line fail and no instance can be created.
        setLineStyle(LineStyleAttributeLineStyleType.fromValue("solid"));
    }


      //-----------/
     //- Methods -/
    //-----------/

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
            // validate signals failure only by throwing ValidationException; isValid turns that
            // into false. Any other runtime exception from the validator is not caught and still
            // escapes.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        // Reached only when validate returned normally, meaning the Castor validator accepted
        // every field of this object.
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
        // Castor writes this object to the writer as XML. Since the setters accept any value,
        // including null, an invalid state is reported here at marshal time, not when it was set.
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
        // Same as the Writer form but emits SAX events to the handler, so the caller chooses the
        // output; IOException can come from the handler side.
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
        // No check is made that the string is one of the schema's color values; a null or unknown
        // name is stored as given and only validation or marshalling may reject it.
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
    }

    /**
     * Sets the value of field 'refQuery'. The field 'refQuery' has
     * the following description: Refers to a query.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(final java.lang.String refQuery) {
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
        // The documented range of 0.0 to 1.0 is not enforced here; for example 1.5 or -0.2 is
        // stored unchanged.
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
        // Any BigDecimal, including a negative one or null, is accepted here without a check.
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
     * @return com.obvezo.cognos.schemas.report.ThreeDComboBaseline
     */
    public static com.obvezo.cognos.schemas.report.ThreeDComboBaseline unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast is safe as long as Castor returns an instance of the class passed in; the
        // reader's XML must describe this element or an exception is thrown.
        return (com.obvezo.cognos.schemas.report.ThreeDComboBaseline) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ThreeDComboBaseline.class, reader);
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
        // A new Validator is made on each call, so no validation state carries over between calls.
        validator.validate(this);
    }

}
