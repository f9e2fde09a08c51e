/*
 * Holds a custom group data item: the referenced data item, a data type, the group definitions,
 * the remaining-values setting, and name, label and detail. It is filled through setters and moved
 * to and from XML by Castor; validate and isValid can check it before marshalling. Apart from
 * detail, every field is a reference that stays null until set, so unset parts are null when the
 * object is marshalled or validated.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.DataItemCustomGroupDataTypeType;
import com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType;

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

/**
 *  Object representing a custom group create in Report Studio.
 */
public class DataItemCustomGroup implements Serializable {

    /**
     * Holds the referenced data item as a plain string name rather than an object, and nothing
     * here checks it.
     */
    private String refDataItem;
    private DataItemCustomGroupDataTypeType dataType;

    private String name;
    private String label;
    /**
     * Starts at the type resolved from "automatic", which the constructor assigns again through
     * setDetail.
     */
    private DataItemDetailAttributesDetailType detail = DataItemDetailAttributesDetailType.fromValue("automatic");

    /**
     * Stored as given by setCustomGroups; no check here ties its contents to dataType.
     */
    private CustomGroups customGroups;
    private CustomGroupRemainingValues customGroupRemainingValues;
    private XMLAttributes XMLAttributes;

    public DataItemCustomGroup() {
        super();
        setDetail(DataItemDetailAttributesDetailType.fromValue("automatic"));
    }

    public CustomGroupRemainingValues getCustomGroupRemainingValues() {
        return this.customGroupRemainingValues;
    }

    public CustomGroups getCustomGroups() {
        return this.customGroups;
    }

    public DataItemCustomGroupDataTypeType getDataType() {
        return this.dataType;
    }

    public DataItemDetailAttributesDetailType getDetail() {
        return this.detail;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getRefDataItem() {
        return this.refDataItem;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Runs validate and reports a ValidationException as false; any other exception still reaches
     * the caller.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        // Castor writes this object as XML to the writer; a validation failure during marshalling
        // surfaces as a ValidationException.
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        // Same output as the writer form, but sent as SAX events to the handler, which can also
        // raise IOException.
        Marshaller.marshal(this, handler);
    }

    public void setCustomGroupRemainingValues(CustomGroupRemainingValues customGroupRemainingValues) {
        this.customGroupRemainingValues = customGroupRemainingValues;
    }

    public void setCustomGroups(CustomGroups customGroups) {
        this.customGroups = customGroups;
    }

    public void setDataType(DataItemCustomGroupDataTypeType dataType) {
        this.dataType = dataType;
    }

    public void setDetail(DataItemDetailAttributesDetailType detail) {
        this.detail = detail;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefDataItem(String refDataItem) {
        this.refDataItem = refDataItem;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    public static DataItemCustomGroup unmarshal(Reader reader) throws MarshalException, ValidationException {
        // Castor builds and fills a new instance from the reader; the cast narrows the Object
        // result.
        return (DataItemCustomGroup) Unmarshaller.unmarshal(DataItemCustomGroup.class, reader);
    }

    public void validate() throws ValidationException {
        // Each call uses its own Castor Validator on this object.
        Validator validator = new Validator();
        validator.validate(this);
    }
}
