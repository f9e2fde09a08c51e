/*
 * Holds a category data item for an application list: a string reference to a data item, a sort
 * list, a style and XML attributes, each kept by plain setters and getters. Castor writes it to
 * XML through the marshal overloads and rebuilds it from a reader through unmarshal. validate runs
 * Castor's checks, and isValid wraps that result as a boolean.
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

public class AppListCategoryDataItem implements Serializable {
    /**
     * Stored as given. Nothing here checks that it is non-null, non-empty or names a data item
     * that exists.
     */
    private String refDataItem;
    private SortList sortList;
    private Style style;
    private XMLAttributes XMLAttributes;

    public AppListCategoryDataItem() {
    }

    public String getRefDataItem() {
        return this.refDataItem;
    }

    public SortList getSortList() {
        return this.sortList;
    }

    public Style getStyle() {
        return this.style;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Returns false only when validate throws ValidationException. Other runtime exceptions
     * propagate.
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
     * Delivers the XML as SAX events to the handler and may also throw IOException.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setRefDataItem(String refDataItem) {
        this.refDataItem = refDataItem;
    }

    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setXMLAttributes(XMLAttributes xMLAttributes) {
        this.XMLAttributes = xMLAttributes;
    }

    /**
     * Reads XML from the reader into a new instance. The cast matches the class passed to
     * Unmarshaller.
     */
    public static AppListCategoryDataItem unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListCategoryDataItem) Unmarshaller
                .unmarshal(AppListCategoryDataItem.class, reader);
    }

    /**
     * Uses a new Validator on each call, so repeated checks share no state.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
