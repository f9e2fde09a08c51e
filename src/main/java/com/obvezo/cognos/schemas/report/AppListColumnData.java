/*
 * Models a column's data as a choice between a single data item and a hierarchy. Each of the two
 * setters stores its own field and also records the object in a shared choice value. Castor
 * marshals, unmarshals and validates the result.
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

public class AppListColumnData implements Serializable {
    /**
     * Holds whichever branch was set most recently. For example, setAppListColumnDataItem(a) then
     * setAppListColumnHierarchy(h) leaves this as h, while getAppListColumnDataItem() still
     * returns a.
     */
    private Object _choiceValue;
    private AppListColumnDataItem appListColumnDataItem;
    private AppListColumnHierarchy appListColumnHierarchy;

    public AppListColumnData() {
    }

    public AppListColumnDataItem getAppListColumnDataItem() {
        return this.appListColumnDataItem;
    }

    public AppListColumnHierarchy getAppListColumnHierarchy() {
        return this.appListColumnHierarchy;
    }

    /**
     * Returns the object from the last setter call, or null if neither setter has run. Callers
     * test its type to see which branch it is.
     */
    public Object getChoiceValue() {
        return this._choiceValue;
    }

    /**
     * Returns false only for a ValidationException from validate.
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

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Updates the choice value together with the field. Passing null makes getChoiceValue() null
     * as well.
     */
    public void setAppListColumnDataItem(AppListColumnDataItem appListColumnDataItem) {
        this.appListColumnDataItem = appListColumnDataItem;
        this._choiceValue = appListColumnDataItem;
    }

    /**
     * Updates the choice value to the hierarchy and leaves the data-item field as it was.
     */
    public void setAppListColumnHierarchy(AppListColumnHierarchy appListColumnHierarchy) {
        this.appListColumnHierarchy = appListColumnHierarchy;
        this._choiceValue = appListColumnHierarchy;
    }

    /**
     * Reads XML into a new instance and casts the result to this class.
     */
    public static AppListColumnData unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnData) Unmarshaller.unmarshal(AppListColumnData.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
