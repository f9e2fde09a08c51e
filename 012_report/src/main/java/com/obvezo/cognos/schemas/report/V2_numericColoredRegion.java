/*
 * Data holder for one numeric colored region, mapped to and from XML with Castor. unmarshal fills
 * it from a Reader, marshal writes it to a Writer or SAX ContentHandler, and validate or isValid
 * checks it with Castor's Validator. labelLocation starts as legend. Every other field is a plain
 * reference that stays null until its setter runs, and no method here checks how the fields
 * relate.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LabelLocationLabelLocationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_numericColoredRegion implements java.io.Serializable {
    private String refQuery;

    /**
     * The constructor assigns the same value again through setLabelLocation, so the default has to
     * change in both places.
     */
    private LabelLocationLabelLocationType labelLocation = LabelLocationLabelLocationType.fromValue("legend");

    /**
     * The four position fields are set and read one by one; nothing here requires that they are
     * all set or that they agree.
     */
    private V2_bottomPosition v2_bottomPosition;

    private V2_topPosition v2_topPosition;

    private V2_rightPosition v2_rightPosition;

    private V2_fillEffect v2_fillEffect;

    private V2_leftPosition v2_leftPosition;

    private V2_label v2_label;

    private ConditionalRender conditionalRender;

    private MasterDetailLinks masterDetailLinks;

    private PropertyList propertyList;

    private XMLAttributes XMLAttributes;

    /**
     * Runs after the field initializer and leaves labelLocation at legend; all other fields stay
     * null.
     */
    public V2_numericColoredRegion() {
        super();
        setLabelLocation(LabelLocationLabelLocationType.fromValue("legend"));
    }

    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    public LabelLocationLabelLocationType getLabelLocation() {
        return this.labelLocation;
    }

    public MasterDetailLinks getMasterDetailLinks() {
        return this.masterDetailLinks;
    }

    public PropertyList getPropertyList() {
        return this.propertyList;
    }

    public String getRefQuery() {
        return this.refQuery;
    }

    public V2_bottomPosition getV2_bottomPosition() {
        return this.v2_bottomPosition;
    }

    public V2_fillEffect getV2_fillEffect() {
        return this.v2_fillEffect;
    }

    public V2_label getV2_label() {
        return this.v2_label;
    }

    public V2_leftPosition getV2_leftPosition() {
        return this.v2_leftPosition;
    }

    public V2_rightPosition getV2_rightPosition() {
        return this.v2_rightPosition;
    }

    public V2_topPosition getV2_topPosition() {
        return this.v2_topPosition;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Calls validate and returns false if it throws ValidationException, so the reason for the
     * failure is lost.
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
     * Castor's Marshaller writes this object to the Writer and can report both marshalling and
     * validation failures.
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Takes null as well, which replaces the legend default.
     */
    public void setLabelLocation(LabelLocationLabelLocationType labelLocation) {
        this.labelLocation = labelLocation;
    }

    public void setMasterDetailLinks(MasterDetailLinks masterDetailLinks) {
        this.masterDetailLinks = masterDetailLinks;
    }

    public void setPropertyList(PropertyList propertyList) {
        this.propertyList = propertyList;
    }

    public void setRefQuery(String refQuery) {
        this.refQuery = refQuery;
    }

    public void setV2_bottomPosition(V2_bottomPosition v2_bottomPosition) {
        this.v2_bottomPosition = v2_bottomPosition;
    }

    public void setV2_fillEffect(V2_fillEffect v2_fillEffect) {
        this.v2_fillEffect = v2_fillEffect;
    }

    public void setV2_label(V2_label v2_label) {
        this.v2_label = v2_label;
    }

    public void setV2_leftPosition(V2_leftPosition v2_leftPosition) {
        this.v2_leftPosition = v2_leftPosition;
    }

    public void setV2_rightPosition(V2_rightPosition v2_rightPosition) {
        this.v2_rightPosition = v2_rightPosition;
    }

    public void setV2_topPosition(V2_topPosition v2_topPosition) {
        this.v2_topPosition = v2_topPosition;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Castor builds the instance for V2_numericColoredRegion itself, so the cast matches the
     * object it returns.
     */
    public static V2_numericColoredRegion unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_numericColoredRegion) Unmarshaller.unmarshal(V2_numericColoredRegion.class,
            reader);
    }

    /**
     * A new Validator is made on each call, so calls share no validation state.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
