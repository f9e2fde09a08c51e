/*
 * Holds the settings of a select-with-tree prompt as a plain bean, following the same pattern as
 * the search variant. Primitive settings carry defaults plus _has presence flags, which setters
 * raise and delete methods lower without touching the value. Object-typed children, including the
 * single SelectWithTreeItem, are absent while null. Castor handles reading from XML (unmarshal),
 * writing (marshal), and checking (validate, isValid).
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class SelectWithTree implements Serializable {

    private java.lang.String refQuery;

    /**
     * Starts at 1 level. Callers must check hasPrePopulateLevels to know whether 1 came from the
     * default or from the setter.
     */
    private long prePopulateLevels = 1;

    /**
     * Presence flag for prePopulateLevels. Only setPrePopulateLevels raises it and only
     * deletePrePopulateLevels lowers it.
     */
    private boolean _hasprePopulateLevels;

    private java.lang.String parameter;

    private boolean required = true;

    private boolean _hasrequired;

    private boolean hideAdornments = false;

    private boolean _hashideAdornments;

    /**
     * Starts at 5000, the same default the search prompt uses.
     */
    private long rowsPerPage = 5000;

    private boolean _hasrowsPerPage;

    private java.lang.String cascadeOn;

    private boolean multiSelect = false;

    private boolean _hasmultiSelect;

    private java.lang.String name;

    /**
     * Starts false and has its own presence flag, so an explicit false can be told apart from the
     * default.
     */
    private boolean prePopulateIfParentOptional = false;

    private boolean _hasprePopulateIfParentOptional;

    /**
     * Single child rather than a list. It stays null until setSelectWithTreeItem is called.
     */
    private SelectWithTreeItem selectWithTreeItem;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private ConditionalRender conditionalRender;

    private SortList sortList;

    private XMLAttributes XMLAttributes;

    private DefaultTreeSelections defaultTreeSelections;

    private ResultsSelectAllText resultsSelectAllText;

    private ResultsDeselectAllText resultsDeselectAllText;

    private DeselectText deselectText;

    private PromptTextStyle promptTextStyle;

    /**
     * Leaves every field at its declared default, with all presence flags false and all child
     * references null.
     */
    public SelectWithTree() {

    }

    public void deleteHideAdornments() {
        this._hashideAdornments = false;
    }

    public void deleteMultiSelect() {
        this._hasmultiSelect = false;
    }

    /**
     * Lowers the presence flag only. After setPrePopulateIfParentOptional(true) then this call,
     * getPrePopulateIfParentOptional still returns true.
     */
    public void deletePrePopulateIfParentOptional() {
        this._hasprePopulateIfParentOptional = false;
    }

    /**
     * Only the flag is cleared. With prePopulateLevels set to 3 earlier, getPrePopulateLevels
     * keeps returning 3 while hasPrePopulateLevels returns false.
     */
    public void deletePrePopulateLevels() {
        this._hasprePopulateLevels = false;
    }

    public void deleteRequired() {
        this._hasrequired = false;
    }

    public void deleteRowsPerPage() {
        this._hasrowsPerPage = false;
    }

    public java.lang.String getCascadeOn() {
        return this.cascadeOn;
    }

    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    public ConditionalStyleRefs getConditionalStyleRefs() {
        return this.conditionalStyleRefs;
    }

    public ConditionalStyles getConditionalStyles() {
        return this.conditionalStyles;
    }

    public DefaultTreeSelections getDefaultTreeSelections() {
        return this.defaultTreeSelections;
    }

    public DeselectText getDeselectText() {
        return this.deselectText;
    }

    public boolean getHideAdornments() {
        return this.hideAdornments;
    }

    public boolean getMultiSelect() {
        return this.multiSelect;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public java.lang.String getParameter() {
        return this.parameter;
    }

    public boolean getPrePopulateIfParentOptional() {
        return this.prePopulateIfParentOptional;
    }

    /**
     * Returns the stored number regardless of the presence flag: 1 when never set, or the last
     * value passed to the setter.
     */
    public long getPrePopulateLevels() {
        return this.prePopulateLevels;
    }

    public PromptTextStyle getPromptTextStyle() {
        return this.promptTextStyle;
    }

    public java.lang.String getRefQuery() {
        return this.refQuery;
    }

    public boolean getRequired() {
        return this.required;
    }

    public ResultsDeselectAllText getResultsDeselectAllText() {
        return this.resultsDeselectAllText;
    }

    public ResultsSelectAllText getResultsSelectAllText() {
        return this.resultsSelectAllText;
    }

    public long getRowsPerPage() {
        return this.rowsPerPage;
    }

    public SelectWithTreeItem getSelectWithTreeItem() {
        return this.selectWithTreeItem;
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

    public boolean hasHideAdornments() {
        return this._hashideAdornments;
    }

    public boolean hasMultiSelect() {
        return this._hasmultiSelect;
    }

    /**
     * Reports whether prePopulateIfParentOptional was set explicitly, not what it is set to.
     */
    public boolean hasPrePopulateIfParentOptional() {
        return this._hasprePopulateIfParentOptional;
    }

    public boolean hasPrePopulateLevels() {
        return this._hasprePopulateLevels;
    }

    public boolean hasRequired() {
        return this._hasrequired;
    }

    public boolean hasRowsPerPage() {
        return this._hasrowsPerPage;
    }

    public boolean isHideAdornments() {
        return this.hideAdornments;
    }

    public boolean isMultiSelect() {
        return this.multiSelect;
    }

    /**
     * Reads the same field as getPrePopulateIfParentOptional, so the two accessors always agree.
     */
    public boolean isPrePopulateIfParentOptional() {
        return this.prePopulateIfParentOptional;
    }

    public boolean isRequired() {
        return this.required;
    }

    /**
     * Converts a ValidationException into false. Any other runtime exception still propagates to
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

    /**
     * Castor writes this object as XML to the writer, and its exceptions pass through unchanged.
     */
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setCascadeOn(java.lang.String cascadeOn) {
        this.cascadeOn = cascadeOn;
    }

    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs) {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setConditionalStyles(ConditionalStyles conditionalStyles) {
        this.conditionalStyles = conditionalStyles;
    }

    public void setDefaultTreeSelections(DefaultTreeSelections defaultTreeSelections) {
        this.defaultTreeSelections = defaultTreeSelections;
    }

    public void setDeselectText(DeselectText deselectText) {
        this.deselectText = deselectText;
    }

    public void setHideAdornments(boolean hideAdornments) {
        this.hideAdornments = hideAdornments;
        this._hashideAdornments = true;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        this._hasmultiSelect = true;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setParameter(java.lang.String parameter) {
        this.parameter = parameter;
    }

    /**
     * Stores the value and raises the flag together, so hasPrePopulateIfParentOptional becomes
     * true even when false is passed.
     */
    public void setPrePopulateIfParentOptional(boolean prePopulateIfParentOptional) {
        this.prePopulateIfParentOptional = prePopulateIfParentOptional;
        this._hasprePopulateIfParentOptional = true;
    }

    /**
     * The setter performs no range check, so zero or negative levels are stored and flagged
     * present as given.
     */
    public void setPrePopulateLevels(long prePopulateLevels) {
        this.prePopulateLevels = prePopulateLevels;
        this._hasprePopulateLevels = true;
    }

    public void setPromptTextStyle(PromptTextStyle promptTextStyle) {
        this.promptTextStyle = promptTextStyle;
    }

    public void setRefQuery(java.lang.String refQuery) {
        this.refQuery = refQuery;
    }

    public void setRequired(boolean required) {
        this.required = required;
        this._hasrequired = true;
    }

    public void setResultsDeselectAllText(ResultsDeselectAllText resultsDeselectAllText) {
        this.resultsDeselectAllText = resultsDeselectAllText;
    }

    public void setResultsSelectAllText(ResultsSelectAllText resultsSelectAllText) {
        this.resultsSelectAllText = resultsSelectAllText;
    }

    public void setRowsPerPage(long rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
        this._hasrowsPerPage = true;
    }

    /**
     * Replaces any previous child. Passing null removes it.
     */
    public void setSelectWithTreeItem(SelectWithTreeItem selectWithTreeItem) {
        this.selectWithTreeItem = selectWithTreeItem;
    }

    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Castor builds a new SelectWithTree from the reader's XML, and the result is cast to this
     * type. Failures surface as MarshalException or ValidationException.
     */
    public static SelectWithTree unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
        return (SelectWithTree) Unmarshaller.unmarshal(SelectWithTree.class, reader);
    }

    /**
     * Creates a new Castor Validator per call and checks this instance, throwing on failure.
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
