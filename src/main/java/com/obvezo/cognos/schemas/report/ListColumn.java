package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 *             ListColumn Contains information for each list column
 *         
 */

public class ListColumn implements java.io.Serializable {
    /**
     * Whether to make this report object visible or not
    */
    private boolean render=true;

    /**
     * Starts false while render starts true, so getRender gives true for a column whose render
     * attribute was never set.
     */
    private boolean _hasrender;

    /**
     * Repeat or throw at the end of the row segment or page
    */
    private boolean repeatEveryPage=false;

    private boolean _hasrepeatEveryPage;

    private ListColumnTitle listColumnTitle;

    private ListColumnBody listColumnBody;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private ConditionalRender conditionalRender;

    private AppListColumnProperties appListColumnProperties;

    private XMLAttributes XMLAttributes;

    public ListColumn() {
        super();
    }

    /**
     * Only the flag is cleared. render keeps whatever value it held, which may be false from an
     * earlier setRender(false).
     */
    public void deleteRender() {
        this._hasrender= false;
    }

    public void deleteRepeatEveryPage() {
        this._hasrepeatEveryPage= false;
    }

    /**
     * Returns the value of field 'appListColumnProperties'.
     * 
     * @return the value of field 'appListColumnProperties'.
     */
    public AppListColumnProperties getAppListColumnProperties() {
        return this.appListColumnProperties;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'conditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'conditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'conditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'listColumnBody'.
     * 
     * @return the value of field 'listColumnBody'.
     */
    public ListColumnBody getListColumnBody() {
        return this.listColumnBody;
    }

    /**
     * Returns the value of field 'listColumnTitle'.
     * 
     * @return the value of field 'listColumnTitle'.
     */
    public ListColumnTitle getListColumnTitle() {
        return this.listColumnTitle;
    }

    /**
     * Returns the value of field 'render'.
     * 
     * @return the value of field 'render'.
     */
    public boolean getRender() {
        // Returns the stored value regardless of presence. Check hasRender to learn whether the
        // attribute was given.
        return this.render;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean getRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Method hasRender.
     * 
     * @return true if at least one Render has been added
     */
    public boolean hasRender() {
        return this._hasrender;
    }

    /**
     * Method hasRepeatEveryPage.
     * 
     * @return true if at least one RepeatEveryPage has been added
     */
    public boolean hasRepeatEveryPage() {
        return this._hasrepeatEveryPage;
    }

    /**
     * Returns the value of field 'render'.
     * 
     * @return the value of field 'render'.
     */
    public boolean isRender() {
        return this.render;
    }

    /**
     * Returns the value of field 'repeatEveryPage'.
     * 
     * @return the value of field 'repeatEveryPage'.
     */
    public boolean isRepeatEveryPage() {
        return this.repeatEveryPage;
    }

    /**
     * 
     * 
     * @return boolean
     */
    public boolean isValid() {
        // Converts a ValidationException into false. Other runtime exceptions from validation are
        // not caught here.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appListColumnProperties'.
     * 
     * @param appListColumnProperties the value of field
     * 'appListColumnProperties'.
     */
    public void setAppListColumnProperties(AppListColumnProperties appListColumnProperties) {
        this.appListColumnProperties = appListColumnProperties;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'listColumnBody'.
     * 
     * @param listColumnBody the value of field 'listColumnBody'.
     */
    public void setListColumnBody(ListColumnBody listColumnBody) {
        this.listColumnBody = listColumnBody;
    }

    /**
     * Sets the value of field 'listColumnTitle'.
     * 
     * @param listColumnTitle the value of field 'listColumnTitle'.
     */
    public void setListColumnTitle(ListColumnTitle listColumnTitle) {
        this.listColumnTitle = listColumnTitle;
    }

    /**
     * Sets the value of field 'render'.
     * 
     * @param render the value of field 'render'.
     */
    public void setRender(boolean render) {
        // Marks the attribute present even when the new value equals the default true.
        this.render = render;
        this._hasrender = true;
    }

    /**
     * Sets the value of field 'repeatEveryPage'.
     * 
     * @param repeatEveryPage the value of field 'repeatEveryPage'.
     */
    public void setRepeatEveryPage(boolean repeatEveryPage) {
        // The value and presence flag are updated together. Use deleteRepeatEveryPage to drop
        // presence again.
        this.repeatEveryPage = repeatEveryPage;
        this._hasrepeatEveryPage = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * 
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.ListColumn
     */
    public static com.obvezo.cognos.schemas.report.ListColumn unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor returns Object, so the result is cast. A reader whose root maps to a different
        // class fails during unmarshalling.
        return (com.obvezo.cognos.schemas.report.ListColumn) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.ListColumn.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // Each call builds its own Validator, so repeated validation keeps no state between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
