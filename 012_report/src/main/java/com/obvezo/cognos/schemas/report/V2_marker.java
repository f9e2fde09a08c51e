/*
 * Holds the settings of one chart marker as a bean that the Castor XML library turns into XML and
 * back. The static unmarshal builds an instance from a Reader, the two marshal methods write the
 * current state out, and validate or isValid check it against the Castor rules. Object-valued
 * fields start null and change only through their setters, while markerSize and labelLocation
 * start with defaults. Because a primitive long cannot be null, comboIndex carries its own
 * presence flag, and callers should check hasComboIndex before relying on getComboIndex.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.LabelLocationLabelLocationType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class V2_marker implements Serializable {

    private String refQuery;

    /**
     * Starts as "10pt", and the constructor sets the same value again, so a new marker always
     * reports a size even when none was given.
     */
    private String markerSize = "10pt";

    /**
     * Defaults to 0 and has no null state, so on its own it cannot tell "unset" apart from an
     * index of 0.
     */
    private long comboIndex;

    /**
     * Presence flag for comboIndex; it is true only after setComboIndex and false again after
     * deleteComboIndex.
     */
    private boolean _hascomboIndex;

    /**
     * The "legend" text is resolved through the enumeration type's fromValue lookup, so the field
     * holds an enumeration constant rather than a string.
     */
    private LabelLocationLabelLocationType labelLocation = LabelLocationLabelLocationType.fromValue("legend");

    private V2_label v2_label;

    private ConditionalRender conditionalRender;

    private V2_numericPosition v2_numericPosition;

    private V2_ordinalPosition v2_ordinalPosition;

    private PropertyList propertyList;

    private MasterDetailLinks masterDetailLinks;

    private V2_pointPaletteEntry v2_pointPaletteEntry;

    private XMLAttributes XMLAttributes;

    /**
     * Applies the same two defaults as the field initialisers through the setters; every other
     * reference field stays null.
     */
    public V2_marker() {
        super();
        setMarkerSize("10pt");
        setLabelLocation(LabelLocationLabelLocationType.fromValue("legend"));
    }

    /**
     * Clears only the flag and leaves the stored number in place: after setComboIndex(3) then
     * deleteComboIndex(), hasComboIndex() is false but getComboIndex() still returns 3.
     */
    public void deleteComboIndex() {
        this._hascomboIndex= false;
    }

    public long getComboIndex() {
        return this.comboIndex;
    }

    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    public LabelLocationLabelLocationType getLabelLocation() {
        return this.labelLocation;
    }

    public String getMarkerSize() {
        return this.markerSize;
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

    public V2_ordinalPosition getV2_ordinalPosition() {
        return this.v2_ordinalPosition;
    }

    public V2_pointPaletteEntry getV2_pointPaletteEntry() {
        return this.v2_pointPaletteEntry;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    public boolean hasComboIndex() {
        return this._hascomboIndex;
    }

    /**
     * Turns a ValidationException from validate into false; any other runtime exception still
     * propagates to the caller.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Writes this marker as XML to the writer; the signature allows a ValidationException as well
     * as a MarshalException.
     */
    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Always sets the flag too, so setComboIndex(0) counts as present even though 0 equals the
     * default.
     */
    public void setComboIndex(long comboIndex) {
        this.comboIndex = comboIndex;
        this._hascomboIndex= true;
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setLabelLocation(LabelLocationLabelLocationType labelLocation) {
        this.labelLocation = labelLocation;
    }

    public void setMarkerSize(String markerSize) {
        this.markerSize = markerSize;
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

    public void setV2_ordinalPosition(V2_ordinalPosition v2_ordinalPosition) {
        this.v2_ordinalPosition = v2_ordinalPosition;
    }

    public void setV2_pointPaletteEntry(V2_pointPaletteEntry v2_pointPaletteEntry) {
        this.v2_pointPaletteEntry = v2_pointPaletteEntry;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Reads XML from the reader into a new V2_marker and casts the result, so the input must
     * describe this type.
     */
    public static V2_marker unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_marker) Unmarshaller.unmarshal(V2_marker.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
