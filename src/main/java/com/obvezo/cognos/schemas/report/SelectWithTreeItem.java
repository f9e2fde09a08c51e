/*
 * Wraps a single refDataItem string as the tree child of SelectWithTree. It offers the same Castor
 * hooks as the other beans: unmarshal from a reader, marshal to a writer or SAX handler, and
 * validate or isValid.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class SelectWithTreeItem implements Serializable {

    /**
     * Null until setRefDataItem is called. Null is the only marker of absence, since there is no
     * presence flag.
     */
    private java.lang.String refDataItem;

    public SelectWithTreeItem() {

    }

    public java.lang.String getRefDataItem() {
        return this.refDataItem;
    }

    /**
     * Returns false only for a ValidationException raised by validate. Other exceptions propagate.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setRefDataItem(java.lang.String refDataItem) {
        this.refDataItem = refDataItem;
    }

    /**
     * Castor reads the XML and the result is cast to SelectWithTreeItem.
     */
    public static SelectWithTreeItem unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
        return (SelectWithTreeItem) Unmarshaller.unmarshal(SelectWithTreeItem.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
