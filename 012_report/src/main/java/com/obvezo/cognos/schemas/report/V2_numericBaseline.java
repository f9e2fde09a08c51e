/*
 * Data holder for one numeric baseline, mapped to and from XML with Castor. unmarshal fills it
 * from a Reader, marshal writes it out, and validate checks it with Castor's Validator. Line
 * color, style and weight start as black, solid and 1px. comboIndex has a separate presence flag
 * because a long cannot be null, and every other reference field stays null until its setter runs.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LineStyleType2;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

public class V2_numericBaseline implements java.io.Serializable {
    private V2_numericPosition v2_numericPosition;

    private V2_label v2_label;

    /**
     * Meaningful only while _hascomboIndex is true; otherwise it reads 0 or an old value kept by
     * deleteComboIndex.
     */
    private long comboIndex;

    // keeps track of state for field: comboIndex
    private boolean _hascomboIndex;

    private ConditionalRender conditionalRender;

    private MasterDetailLinks masterDetailLinks;

    /**
     * The constructor sets the same value again, so a new instance reports black, solid and 1px
     * before any setter runs.
     */
    private String lineColor = "black";

    private LineStyleType2 lineStyle = LineStyleType2.fromValue("solid");

    private String lineWeight = "1px";

    private PropertyList propertyList;

    private String refQuery;

    private XMLAttributes XMLAttributes;

    /**
     * Sets the three line defaults again through their setters after the field initializers have
     * already run, so a default has to be changed in both places to take effect.
     */
    public V2_numericBaseline() {
        super();
        setLineColor("black");
        setLineStyle(LineStyleType2.fromValue("solid"));
        setLineWeight("1px");
    }

    /**
     * Clears only the presence flag and keeps the value: after setComboIndex(5) and then this
     * call, getComboIndex still returns 5 while hasComboIndex returns false.
     */
    public void deleteComboIndex() {
        this._hascomboIndex = false;
    }

    public long getComboIndex() {
        return this.comboIndex;
    }

    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    public String getLineColor() {
        return this.lineColor;
    }

    public LineStyleType2 getLineStyle() {
        return this.lineStyle;
    }

    public String getLineWeight() {
        return this.lineWeight;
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

    public V2_label getV2_label() {
        return this.v2_label;
    }

    public V2_numericPosition getV2_numericPosition() {
        return this.v2_numericPosition;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    public boolean hasComboIndex() {
        return this._hascomboIndex;
    }

    /**
     * Reports false on ValidationException instead of throwing it.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }

        return true;
    }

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

    /**
     * Stores the value and marks it present together; there is no range check, so any long is
     * accepted, negatives included.
     */
    public void setComboIndex(long comboIndex) {
        this.comboIndex = comboIndex;
        this._hascomboIndex = true;
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineStyle(LineStyleType2 lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setLineWeight(String lineWeight) {
        this.lineWeight = lineWeight;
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

    public void setV2_label(V2_label v2_label) {
        this.v2_label = v2_label;
    }

    public void setV2_numericPosition(V2_numericPosition v2_numericPosition) {
        this.v2_numericPosition = v2_numericPosition;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static V2_numericBaseline unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, 
            org.exolab.castor.xml.ValidationException {
        return (V2_numericBaseline) Unmarshaller.unmarshal(V2_numericBaseline.class,
            reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
