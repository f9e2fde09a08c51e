/*
 * Holds one application-list column for Castor XML binding: a sorting flag and a width, each
 * paired with a presence flag, plus references to the column's data, style, visibility,
 * attributes, title, body and visualization parts. Callers fill it through setters. Castor's
 * Marshaller writes it as XML, and Unmarshaller rebuilds it from XML. validate and isValid check
 * it against Castor's rules for the class. Because the two primitives cannot be null, the
 * has-flags are the only record of whether a value was given.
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

public class AppListColumn implements Serializable {
    private boolean allowSorting = false;
    /**
     * Becomes true only in setAllowSorting. deleteAllowSorting clears it but leaves allowSorting
     * at its last value.
     */
    private boolean _hasallowSorting;
    private long width;
    /**
     * Follows the same pattern for width, whose default is 0. After setWidth(120) then
     * deleteWidth(), hasWidth() is false but getWidth() still returns 120.
     */
    private boolean _haswidth;
    private AppListColumnData appListColumnData;
    private AppListColumnStyle appListColumnStyle;
    private AppListColumnVisible appListColumnVisible;
    private XMLAttributes XMLAttributes;
    private AppListColumnTitle appListColumnTitle;
    private AppListColumnBody appListColumnBody;
    private BuiltinViz builtinViz;

    public AppListColumn() {
    }

    public void deleteAllowSorting() {
        this._hasallowSorting = false;
    }

    public void deleteWidth() {
        this._haswidth = false;
    }

    /**
     * Returns the stored value whether or not it was set. Use hasAllowSorting to tell the default
     * false from an explicit false.
     */
    public boolean getAllowSorting() {
        return this.allowSorting;
    }

    public AppListColumnBody getAppListColumnBody() {
        return this.appListColumnBody;
    }

    public AppListColumnData getAppListColumnData() {
        return this.appListColumnData;
    }

    public AppListColumnStyle getAppListColumnStyle() {
        return this.appListColumnStyle;
    }

    public AppListColumnTitle getAppListColumnTitle() {
        return this.appListColumnTitle;
    }

    public AppListColumnVisible getAppListColumnVisible() {
        return this.appListColumnVisible;
    }

    public BuiltinViz getBuiltinViz() {
        return this.builtinViz;
    }

    public long getWidth() {
        return this.width;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    public boolean hasAllowSorting() {
        return this._hasallowSorting;
    }

    public boolean hasWidth() {
        return this._haswidth;
    }

    public boolean isAllowSorting() {
        return this.allowSorting;
    }

    /**
     * Turns a ValidationException from validate into false. Any other exception still propagates
     * to the caller.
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
     * Sends the XML as SAX events to the handler instead of writing text, and may also throw
     * IOException.
     */
    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Also marks the value present, so even setAllowSorting(false) makes hasAllowSorting() return
     * true.
     */
    public void setAllowSorting(boolean allowSorting) {
        this.allowSorting = allowSorting;
        this._hasallowSorting = true;
    }

    public void setAppListColumnBody(AppListColumnBody appListColumnBody) {
        this.appListColumnBody = appListColumnBody;
    }

    public void setAppListColumnData(AppListColumnData appListColumnData) {
        this.appListColumnData = appListColumnData;
    }

    public void setAppListColumnStyle(AppListColumnStyle appListColumnStyle) {
        this.appListColumnStyle = appListColumnStyle;
    }

    public void setAppListColumnTitle(AppListColumnTitle appListColumnTitle) {
        this.appListColumnTitle = appListColumnTitle;
    }

    public void setAppListColumnVisible(AppListColumnVisible appListColumnVisible) {
        this.appListColumnVisible = appListColumnVisible;
    }

    public void setBuiltinViz(BuiltinViz builtinViz) {
        this.builtinViz = builtinViz;
    }

    /**
     * Any long is accepted here, including 0 or a negative value, and the presence flag is set
     * either way.
     */
    public void setWidth(long width) {
        this.width = width;
        this._haswidth = true;
    }

    public void setXMLAttributes(XMLAttributes xMLAttributes) {
        this.XMLAttributes = xMLAttributes;
    }

    /**
     * Builds a new column from the XML read off the reader. The cast matches because this class is
     * the one passed to Unmarshaller.
     */
    public static AppListColumn unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (AppListColumn) Unmarshaller.unmarshal(AppListColumn.class, reader);
    }

    /**
     * Creates a fresh Validator on each call, so no state is kept between checks.
     */
    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
