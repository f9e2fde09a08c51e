/*
 * Holds one level of a hierarchical column: a string reference to a data item, its report drills
 * and its XML attributes, all stored as given. Castor writes it to XML, reads it from a reader and
 * validates it. isValid exposes that validation as a boolean.
 */
package com.obvezo.cognos.schemas.report;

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

public class AppListColumnLevel implements Serializable {
    /**
     * Not checked here. Null or empty values are stored unchanged.
     */
    private String refDataItem;
    private ReportDrills reportDrills;
    private XMLAttributes XMLAttributes;

    public AppListColumnLevel() {
    }

    public String getRefDataItem() {
        return this.refDataItem;
    }

    public ReportDrills getReportDrills() {
        return this.reportDrills;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Returns false only for a ValidationException raised by validate.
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
        Marshaller.marshal(this, out);
    }

    /**
     * Produces SAX events for the handler instead of text, and may also throw IOException.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setRefDataItem(String refDataItem) {
        this.refDataItem = refDataItem;
    }

    public void setReportDrills(ReportDrills reportDrills) {
        this.reportDrills = reportDrills;
    }

    public void setXMLAttributes(XMLAttributes xMLAttributes) {
        this.XMLAttributes = xMLAttributes;
    }

    /**
     * Builds a new level from XML on the reader. The cast matches the class passed to
     * Unmarshaller.
     */
    public static AppListColumnLevel unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnLevel) Unmarshaller.unmarshal(AppListColumnLevel.class, reader);
    }

    /**
     * Uses a new Validator on each call, so no state carries between checks.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
