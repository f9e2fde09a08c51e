/*
 * Holds a column title's style, label and XML attributes as plain references, with Castor methods
 * to write it as XML, read it back and validate it. Setters store the object they are given
 * without copying it. Passing null clears a part, and later changes to a passed object show
 * through the getters.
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

public class AppListColumnTitle implements Serializable {
    private Style style;
    private AppListColumnTitleLabel appListColumnTitleLabel;
    private XMLAttributes XMLAttributes;

    public AppListColumnTitle() {
    }

    public AppListColumnTitleLabel getAppListColumnTitleLabel() {
        return this.appListColumnTitleLabel;
    }

    public Style getStyle() {
        return this.style;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Reports a failed validate as false instead of throwing. Exceptions other than
     * ValidationException still escape.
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
     * Emits the title as SAX events to the handler rather than as text, and can also fail with
     * IOException.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAppListColumnTitleLabel(AppListColumnTitleLabel appListColumnTitleLabel) {
        this.appListColumnTitleLabel = appListColumnTitleLabel;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setXMLAttributes(XMLAttributes xMLAttributes) {
        this.XMLAttributes = xMLAttributes;
    }

    /**
     * Creates a new title from XML on the reader. The cast holds because Unmarshaller is given
     * this class.
     */
    public static AppListColumnTitle unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnTitle) Unmarshaller.unmarshal(AppListColumnTitle.class, reader);
    }

    /**
     * Leaves every rule to Castor's Validator, which is created anew on each call.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
