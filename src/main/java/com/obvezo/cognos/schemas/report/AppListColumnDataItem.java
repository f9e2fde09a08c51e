/*
 * Holds one column data item: a string reference to a data item, its report drills and its XML
 * attributes, all kept as plain references. Castor writes it to XML, reads it back from a reader
 * and checks it through validate. isValid turns that check into a boolean.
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

public class AppListColumnDataItem implements Serializable {
    /**
     * Stored exactly as given. Null and empty strings are not rejected here.
     */
    private String refDataItem;
    private ReportDrills reportDrills;
    private XMLAttributes XMLAttributes;

    public AppListColumnDataItem() {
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
     * Catches only ValidationException and returns false for it. Other exceptions pass through.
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
     * Sends the XML as SAX events to the handler, and IOException may occur in addition to the
     * Castor failures.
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
     * Creates a new item from the reader's XML. The cast matches the class passed to Unmarshaller.
     */
    public static AppListColumnDataItem unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnDataItem) Unmarshaller
                .unmarshal(AppListColumnDataItem.class, reader);
    }

    /**
     * Creates a fresh Validator on each call, so no state is kept.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
