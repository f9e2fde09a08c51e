/*
 * Holds the settings of a select-with-search prompt as a plain bean: string references, optional
 * primitive settings with defaults, and nested style and text objects. Each primitive setting is
 * paired with a _has flag. Its setter raises that flag and its delete method lowers it, so callers
 * can tell an explicit value from the field's initial default. XML conversion goes through Castor:
 * unmarshal builds an instance from a reader, marshal writes this one to a writer or SAX handler,
 * and validate or isValid checks it with a Castor Validator.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Serializable;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class SelectWithSearch implements Serializable {

    private java.lang.String refQuery;

    /**
     * Starts true, so an instance that never had its setter called still reports case-insensitive
     * as the default. Only the matching _has flag shows whether the value was given explicitly.
     */
    private boolean caseInsensitiveIsDefault = true;

    /**
     * Presence flag for caseInsensitiveIsDefault. A primitive boolean cannot be null, so this flag
     * is the only record that a value was set.
     */
    private boolean _hascaseInsensitiveIsDefault;

    private java.lang.String parameter;

    private boolean required = true;

    private boolean _hasrequired;

    private boolean hideAdornments = false;

    private boolean _hashideAdornments;

    /**
     * Starts at 5000 rows. It is a long, so the setter accepts values beyond the int range.
     */
    private long rowsPerPage = 5000;

    private boolean _hasrowsPerPage;

    private java.lang.String cascadeOn;

    private boolean multiSelect = false;

    private boolean _hasmultiSelect;

    private java.lang.String name;

    /**
     * This and the object-typed fields below have no presence flag. A null reference is what marks
     * them as absent, and they stay null until their setter is called.
     */
    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private UseItem useItem;

    private ConditionalRender conditionalRender;

    private XMLAttributes XMLAttributes;

    private SortList sortList;

    private SelectOptions selectOptions;

    private PropertyList propertyList;

    private ChoicesSelectAllText choicesSelectAllText;

    private ChoicesDeselectAllText choicesDeselectAllText;

    private ResultsSelectAllText resultsSelectAllText;

    private ResultsDeselectAllText resultsDeselectAllText;

    private DeselectText deselectText;

    private InsertText insertText;

    private RemoveText removeText;

    private ResultsText resultsText;

    private KeywordsText keywordsText;

    private SearchInstructionsText searchInstructionsText;

    private OptionsText optionsText;

    private SearchText searchText;

    private ChoicesText choicesText;

    private PromptTextStyle promptTextStyle;

    /**
     * Leaves every field at its declared default: three flags true or false as declared,
     * rowsPerPage 5000, all _has flags false, all references null.
     */
    public SelectWithSearch() {

    }

    /**
     * Lowers only the presence flag and leaves the stored value as it was. After
     * setCaseInsensitiveIsDefault(false) then this call, the getter still returns false, while
     * hasCaseInsensitiveIsDefault returns false too.
     */
    public void deleteCaseInsensitiveIsDefault() {
        this._hascaseInsensitiveIsDefault = false;
    }

    public void deleteHideAdornments() {
        this._hashideAdornments = false;
    }

    public void deleteMultiSelect() {
        this._hasmultiSelect = false;
    }

    public void deleteRequired() {
        this._hasrequired = false;
    }

    /**
     * Only the flag changes. For example, setRowsPerPage(100) followed by deleteRowsPerPage()
     * leaves getRowsPerPage() at 100 but hasRowsPerPage() at false, not the 5000 default.
     */
    public void deleteRowsPerPage() {
        this._hasrowsPerPage = false;
    }

    public java.lang.String getCascadeOn() {
        return this.cascadeOn;
    }

    /**
     * Returns the field whether or not it was set explicitly, so an unset instance yields true.
     * Pair it with hasCaseInsensitiveIsDefault when the difference matters.
     */
    public boolean getCaseInsensitiveIsDefault() {
        return this.caseInsensitiveIsDefault;
    }

    public ChoicesDeselectAllText getChoicesDeselectAllText() {
        return this.choicesDeselectAllText;
    }

    public ChoicesSelectAllText getChoicesSelectAllText() {
        return this.choicesSelectAllText;
    }

    public ChoicesText getChoicesText() {
        return this.choicesText;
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

    public DeselectText getDeselectText() {
        return this.deselectText;
    }

    public boolean getHideAdornments() {
        return this.hideAdornments;
    }

    public InsertText getInsertText() {
        return this.insertText;
    }

    public KeywordsText getKeywordsText() {
        return this.keywordsText;
    }

    public boolean getMultiSelect() {
        return this.multiSelect;
    }

    public java.lang.String getName() {
        return this.name;
    }

    public OptionsText getOptionsText() {
        return this.optionsText;
    }

    public java.lang.String getParameter() {
        return this.parameter;
    }

    public PromptTextStyle getPromptTextStyle() {
        return this.promptTextStyle;
    }

    public PropertyList getPropertyList() {
        return this.propertyList;
    }

    public java.lang.String getRefQuery() {
        return this.refQuery;
    }

    public RemoveText getRemoveText() {
        return this.removeText;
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

    public ResultsText getResultsText() {
        return this.resultsText;
    }

    public long getRowsPerPage() {
        return this.rowsPerPage;
    }

    public SearchInstructionsText getSearchInstructionsText() {
        return this.searchInstructionsText;
    }

    public SearchText getSearchText() {
        return this.searchText;
    }

    public SelectOptions getSelectOptions() {
        return this.selectOptions;
    }

    public SortList getSortList() {
        return this.sortList;
    }

    public Style getStyle() {
        return this.style;
    }

    public UseItem getUseItem() {
        return this.useItem;
    }

    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Reports the presence flag, not the value. It turns true after the setter runs and false
     * again after deleteCaseInsensitiveIsDefault.
     */
    public boolean hasCaseInsensitiveIsDefault() {
        return this._hascaseInsensitiveIsDefault;
    }

    public boolean hasHideAdornments() {
        return this._hashideAdornments;
    }

    public boolean hasMultiSelect() {
        return this._hasmultiSelect;
    }

    public boolean hasRequired() {
        return this._hasrequired;
    }

    public boolean hasRowsPerPage() {
        return this._hasrowsPerPage;
    }

    /**
     * Reads the same field as getCaseInsensitiveIsDefault. Both accessor styles exist side by side
     * and always agree.
     */
    public boolean isCaseInsensitiveIsDefault() {
        return this.caseInsensitiveIsDefault;
    }

    public boolean isHideAdornments() {
        return this.hideAdornments;
    }

    public boolean isMultiSelect() {
        return this.multiSelect;
    }

    public boolean isRequired() {
        return this.required;
    }

    /**
     * Turns a ValidationException from validate into false. Any other runtime exception raised
     * during validation still propagates to the caller.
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
     * Hands this object to Castor's static Marshaller, which writes it as XML to the writer.
     * Marshalling and validation errors reach the caller unchanged.
     */
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Same as the writer form, but emits SAX events into the given handler instead of text.
     */
    public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setCascadeOn(java.lang.String cascadeOn) {
        this.cascadeOn = cascadeOn;
    }

    /**
     * Stores the value and raises the presence flag in one call, so a later
     * hasCaseInsensitiveIsDefault returns true even when the value equals the default.
     */
    public void setCaseInsensitiveIsDefault(boolean caseInsensitiveIsDefault) {
        this.caseInsensitiveIsDefault = caseInsensitiveIsDefault;
        this._hascaseInsensitiveIsDefault = true;
    }

    /**
     * Stores the reference exactly as passed. Passing null clears the child, since there is no
     * separate flag for object fields.
     */
    public void setChoicesDeselectAllText(ChoicesDeselectAllText choicesDeselectAllText) {
        this.choicesDeselectAllText = choicesDeselectAllText;
    }

    public void setChoicesSelectAllText(ChoicesSelectAllText choicesSelectAllText) {
        this.choicesSelectAllText = choicesSelectAllText;
    }

    public void setChoicesText(ChoicesText choicesText) {
        this.choicesText = choicesText;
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

    public void setDeselectText(DeselectText deselectText) {
        this.deselectText = deselectText;
    }

    /**
     * Sets the value and marks it present. Setting false still counts as present, even though
     * false is also the starting value.
     */
    public void setHideAdornments(boolean hideAdornments) {
        this.hideAdornments = hideAdornments;
        this._hashideAdornments = true;
    }

    public void setInsertText(InsertText insertText) {
        this.insertText = insertText;
    }

    public void setKeywordsText(KeywordsText keywordsText) {
        this.keywordsText = keywordsText;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        this._hasmultiSelect = true;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setOptionsText(OptionsText optionsText) {
        this.optionsText = optionsText;
    }

    public void setParameter(java.lang.String parameter) {
        this.parameter = parameter;
    }

    public void setPromptTextStyle(PromptTextStyle promptTextStyle) {
        this.promptTextStyle = promptTextStyle;
    }

    public void setPropertyList(PropertyList propertyList) {
        this.propertyList = propertyList;
    }

    public void setRefQuery(java.lang.String refQuery) {
        this.refQuery = refQuery;
    }

    public void setRemoveText(RemoveText removeText) {
        this.removeText = removeText;
    }

    /**
     * Marks required as present even for true, the starting value, so hasRequired can distinguish
     * an explicit true from the default.
     */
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

    public void setResultsText(ResultsText resultsText) {
        this.resultsText = resultsText;
    }

    /**
     * The setter performs no range check, so zero or negative counts are stored as given and
     * flagged present.
     */
    public void setRowsPerPage(long rowsPerPage) {
        this.rowsPerPage = rowsPerPage;
        this._hasrowsPerPage = true;
    }

    public void setSearchInstructionsText(SearchInstructionsText searchInstructionsText) {
        this.searchInstructionsText = searchInstructionsText;
    }

    public void setSearchText(SearchText searchText) {
        this.searchText = searchText;
    }

    public void setSelectOptions(SelectOptions selectOptions) {
        this.selectOptions = selectOptions;
    }

    public void setSortList(SortList sortList) {
        this.sortList = sortList;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setUseItem(UseItem useItem) {
        this.useItem = useItem;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Castor builds a new SelectWithSearch from the reader's XML, and the result is cast back to
     * this type. Parse and validation failures surface as the declared exceptions.
     */
    public static SelectWithSearch unmarshal(java.io.Reader reader) throws MarshalException, ValidationException {
        return (SelectWithSearch) Unmarshaller.unmarshal(SelectWithSearch.class, reader);
    }

    /**
     * Creates a fresh Castor Validator on each call and checks this instance. It throws
     * ValidationException on the first failure it reports.
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
