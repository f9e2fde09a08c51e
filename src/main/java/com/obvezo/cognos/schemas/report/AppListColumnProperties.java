/*
 * Holds a column's property flags (allow sorting, visible, clickable), each with its own presence
 * flag, plus a reference to a column-visibility part. Castor marshals, unmarshals and validates
 * it. The presence flags start false, so a fresh object reports no flag as set even though visible
 * and clickable already read true.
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

public class AppListColumnProperties implements Serializable {
    /**
     * Defaults to false, while visible and clickable default to true. The getters return these
     * defaults until a setter runs.
     */
    private boolean allowSorting = false;
    /**
     * Becomes true only in setAllowSorting, and deleteAllowSorting clears it without resetting the
     * value.
     */
    private boolean _hasallowSorting;
    private boolean visible = true;
    /**
     * Remains false on a fresh object even though getVisible() returns true. Test hasVisible to
     * tell the default from an explicit true.
     */
    private boolean _hasvisible;
    private boolean clickable = true;
    private boolean _hasclickable;
    private AppListColumnVisible appListColumnVisible;

    public AppListColumnProperties() {
    }

    public void deleteAllowSorting() {
        this._hasallowSorting = false;
    }

    /**
     * Clears only the presence flag. After setClickable(false) and then deleteClickable(),
     * isClickable() still returns false.
     */
    public void deleteClickable() {
        this._hasclickable = false;
    }

    public void deleteVisible() {
        this._hasvisible = false;
    }

    public boolean getAllowSorting() {
        return this.allowSorting;
    }

    public AppListColumnVisible getAppListColumnVisible() {
        return this.appListColumnVisible;
    }

    public boolean getClickable() {
        return this.clickable;
    }

    public boolean getVisible() {
        return this.visible;
    }

    public boolean hasAllowSorting() {
        return this._hasallowSorting;
    }

    public boolean hasClickable() {
        return this._hasclickable;
    }

    public boolean hasVisible() {
        return this._hasvisible;
    }

    public boolean isAllowSorting() {
        return this.allowSorting;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    /**
     * Maps a ValidationException from validate to false. Other exceptions propagate.
     */
    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Also marks the value present, so setting it to its default still makes hasAllowSorting()
     * return true.
     */
    public void setAllowSorting(boolean allowSorting) {
        this.allowSorting = allowSorting;
        this._hasallowSorting = true;
    }

    public void setAppListColumnVisible(AppListColumnVisible appListColumnVisible) {
        this.appListColumnVisible = appListColumnVisible;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        this._hasclickable = true;
    }

    /**
     * Sets the presence flag as well. setVisible(true) changes no value but makes hasVisible()
     * return true.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        this._hasvisible = true;
    }

    /**
     * Reads the reader's XML into a new instance and casts Castor's result to this class.
     */
    public static AppListColumnProperties unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumnProperties) Unmarshaller
                .unmarshal(AppListColumnProperties.class, reader);
    }

    /**
     * Relies on a fresh Castor Validator for every check.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
