package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType;

/**
 * Date prompt bound to XML. Each primitive boolean has a matching _has flag because a boolean
 * cannot be null. The flag records whether the value was set or read, so a field that was never
 * set can be left out when writing.
 */
public class SelectDate implements java.io.Serializable 
{


    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * SelectDate UI
     */
    private com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType selectDateUI;

    /**
     * The parameter
     */
    private String parameter;

    /**
     * Indicates that a response is required
     */
    private boolean required = true;

    /**
     * keeps track of state for field: required
     */
    private boolean _hasrequired;

    /**
     * A flag that indicatres whether adornments should be hidden or
     * displayed
     */
    private boolean hideAdornments = false;

    /**
     * keeps track of state for field: hideAdornments
     */
    private boolean _hashideAdornments;

    /**
     * Calendar
     */
    private com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType calendar;

    /**
     * The default selection from start
     */
    private org.exolab.castor.types.Date firstDate;

    /**
     * The default selection from end
     */
    private org.exolab.castor.types.Date lastDate;

    /**
     * AllowMultiSelect
     */
    private boolean multiSelect = false;

    /**
     * keeps track of state for field: multiSelect
     */
    private boolean _hasmultiSelect;

    /**
     * AllowRangeSelect
     */
    private boolean range = false;

    /**
     * keeps track of state for field: range
     */
    private boolean _hasrange;

    /**
     * The name controller for the selectable property
     */
    private String name;

    /**
     * The style for the property
     */
    private Style Style;

    /**
     * Conditional Styles for the selectable property
     */
    private ConditionalStyles ConditionalStyles;

    /**
     * Conditional Style References for the selectable property
     */
    private ConditionalStyleRefs ConditionalStyleRefs;

    /**
     * Default selections for the selectable property
     */
    private DefaultSelections DefaultSelections;

    /**
     * Conditional Render for the selectable property
     */
    private ConditionalRender ConditionalRender;

    /**
     * The value controller for the selectable property
     */
    private XMLAttributes XMLAttributes;

    /**
     * ChoicesText
     */
    private ChoicesText ChoicesText;

    /**
     * FromText
     */
    private FromText FromText;

    /**
     * ToText
     */
    private ToText ToText;

    /**
     * LowestValueText
     */
    private LowestValueText LowestValueText;

    /**
     * HighestValueText
     */
    private HighestValueText HighestValueText;

    /**
     * ChoicesSelectAllText
     */
    private ChoicesSelectAllText ChoicesSelectAllText;

    /**
     * ChoicesDeselectAllText
     */
    private ChoicesDeselectAllText ChoicesDeselectAllText;

    /**
     * DeselectText
     */
    private DeselectText DeselectText;

    /**
     * InsertText
     */
    private InsertText InsertText;

    /**
     * RemoveText
     */
    private RemoveText RemoveText;

    /**
     * PromptTextStyle
     */
    private PromptTextStyle PromptTextStyle;


    //----------------/
    //- Constructors -/
    //----------------/

    public SelectDate() 
    {
        // Enum defaults are applied through the setters after super(), so a subclass overriding a
        // setter would see it called during construction.
        super();
        // The literal must be a value SelectDateSelectDateUIType accepts. If it is not,
        // construction fails, and unmarshalling fails with it.
        setSelectDateUI(com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType.fromValue("calendar"));
        // Uses the imported short type name, the same type SelectDateTime names in full. The
        // calendar values are therefore shared between the two prompts.
        setCalendar(PromptDateAttributesCalendarType.fromValue("Gregorian"));
    } //-- com.obvezo.cognos.schemas.report.SelectDate()


    //-----------/
    //- Methods -/
    //-----------/
    
    public void deleteHideAdornments()
    {
        // Clears only the presence flag and leaves hideAdornments at its last value. A later
        // getHideAdornments() returns that stale value, not the false default.
        this._hashideAdornments= false;
    } //-- void deleteHideAdornments() 

    public void deleteMultiSelect()
    {
        // Like the other delete methods, this does not reset multiSelect. Only marshalling and
        // presence checks treat the field as absent.
        this._hasmultiSelect= false;
    } //-- void deleteMultiSelect() 

    public void deleteRange()
    {
        // range keeps whatever value was last set. hasRange() is the only reliable absence test
        // afterwards.
        this._hasrange= false;
    } //-- void deleteRange() 

    public void deleteRequired()
    {
        // Marks required absent while the field may still hold false from an earlier set.
        // getRequired() would then report false, not the declared default true.
        this._hasrequired= false;
    } //-- void deleteRequired() 

    /**
     * Returns the value of field 'calendar'.
     * 
     * @return the value of field 'Calendar'.
     */
    public PromptDateAttributesCalendarType getCalendar() 
    {
        return this.calendar;
    } //-- PromptDateAttributesCalendarType getCalendar() 

    /**
     * Returns the value of field 'ChoicesDeselectAllText'.
     * 
     * @return the value of field 'ChoicesDeselectAllText'.
     */
    public ChoicesDeselectAllText getChoicesDeselectAllText() 
    {
        return this.ChoicesDeselectAllText;
    } //-- ChoicesDeselectAllText getChoicesDeselectAllText() 

    /**
     * Returns the value of field 'ChoicesSelectAllText'.
     * 
     * @return the value of field 'ChoicesSelectAllText'.
     */
    public ChoicesSelectAllText getChoicesSelectAllText() 
    {
        return this.ChoicesSelectAllText;
    } //-- ChoicesSelectAllText getChoicesSelectAllText() 

    /**
     * Returns the value of field 'ChoicesText'.
     * 
     * @return the value of field 'ChoicesText'.
     */
    public ChoicesText getChoicesText() 
    {
        return this.ChoicesText;
    } //-- ChoicesText getChoicesText() 

    /**
     * Returns the value of field 'ConditionalRender'. The field
     * 'ConditionalRender' has the following description: Conditional
     * Render for the selectable property
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender() 
    {
        return this.ConditionalRender;
    } //-- ConditionalRender getConditionalRender() 

    /**
     * Returns the value of field 'ConditionalStyleRefs'. The field
     * 'ConditionalStyleRefs' has the following description:
     * Conditional Style References for the selectable property
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs() 
    {
        return this.ConditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'ConditionalStyles'. The field
     * 'ConditionalStyles' has the following description:
     * Conditional Styles for the selectable property
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles() 
    {
        return this.ConditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'DefaultSelections'. The field
     * 'DefaultSelections' has the following description: Default
     * selections for the selectable property
     * 
     * @return the value of field 'DefaultSelections'.
     */
    public DefaultSelections getDefaultSelections() 
    {
        return this.DefaultSelections;
    } //-- DefaultSelections getDefaultSelections() 

    /**
     * Returns the value of field 'DeselectText'.
     * 
     * @return the value of field 'DeselectText'.
     */
    public DeselectText getDeselectText() 
    {
        return this.DeselectText;
    } //-- DeselectText getDeselectText() 

    /**
     * Returns the value of field 'firstDate'. The field 'firstDate'
     * has the following description: The default selection from start
     * 
     * @return the value of field 'FirstDate'.
     */
    public org.exolab.castor.types.Date getFirstDate() 
    {
        return this.firstDate;
    } //-- org.exolab.castor.types.Date getFirstDate() 

    /**
     * Returns the value of field 'FromText'.
     * 
     * @return the value of field 'FromText'.
     */
    public FromText getFromText() 
    {
        return this.FromText;
    } //-- FromText getFromText() 

    /**
     * Returns the value of field 'hideAdornments'. The field
     * 'hideAdornments' has the following description: A flag that
     * indicatres whether adornments should be hidden or displayed
     * 
     * @return the value of field 'HideAdornments'.
     */
    public boolean getHideAdornments() 
    {
        // Same value as isHideAdornments(). Both accessors exist, presumably so the field can be
        // read under either getter naming convention.
        return this.hideAdornments;
    } //-- boolean getHideAdornments() 

    /**
     * Returns the value of field 'HighestValueText'.
     * 
     * @return the value of field 'HighestValueText'.
     */
    public HighestValueText getHighestValueText() 
    {
        return this.HighestValueText;
    } //-- HighestValueText getHighestValueText() 

    /**
     * Returns the value of field 'InsertText'.
     * 
     * @return the value of field 'InsertText'.
     */
    public InsertText getInsertText() 
    {
        return this.InsertText;
    } //-- InsertText getInsertText() 

    /**
     * Returns the value of field 'lastDate'. The field 'lastDate'
     * has the following description: The default selection from end
     * 
     * @return the value of field 'LastDate'.
     */
    public org.exolab.castor.types.Date getLastDate() 
    {
        return this.lastDate;
    } //-- org.exolab.castor.types.Date getLastDate() 

    /**
     * Returns the value of field 'LowestValueText'.
     * 
     * @return the value of field 'LowestValueText'.
     */
    public LowestValueText getLowestValueText() 
    {
        return this.LowestValueText;
    } //-- LowestValueText getLowestValueText() 

    /**
     * Returns the value of field 'multiSelect'. The field
     * 'multiSelect' has the following description: AllowMultiSelect
     * 
     * @return the value of field 'MultiSelect'.
     */
    public boolean getMultiSelect() 
    {
        return this.multiSelect;
    } //-- boolean getMultiSelect() 

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: The name controller for the selectable
     * property
     * 
     * @return the value of field 'Name'.
     */
    public String getName() 
    {
        return this.name;
    } //-- String getName() 

    /**
     * Returns the value of field 'parameter'. The field 'parameter'
     * has the following description: The parameter
     * 
     * @return the value of field 'Parameter'.
     */
    public String getParameter() 
    {
        return this.parameter;
    } //-- String getParameter() 

    /**
     * Returns the value of field 'PromptTextStyle'.
     * 
     * @return the value of field 'PromptTextStyle'.
     */
    public PromptTextStyle getPromptTextStyle() 
    {
        return this.PromptTextStyle;
    } //-- PromptTextStyle getPromptTextStyle() 

    /**
     * Returns the value of field 'range'. The field 'range' has the
     * following description: AllowRangeSelect
     * 
     * @return the value of field 'Range'.
     */
    public boolean getRange() 
    {
        return this.range;
    } //-- boolean getRange() 

    /**
     * Returns the value of field 'RemoveText'.
     * 
     * @return the value of field 'RemoveText'.
     */
    public RemoveText getRemoveText() 
    {
        return this.RemoveText;
    } //-- RemoveText getRemoveText() 

    /**
     * Returns the value of field 'required'. The field 'required'
     * has the following description: Indicates that a response is
     * required
     * 
     * @return the value of field 'Required'.
     */
    public boolean getRequired() 
    {
        // Returns true for a fresh object even though hasRequired() is false, because of the field
        // initializer.
        return this.required;
    } //-- boolean getRequired() 

    /**
     * Returns the value of field 'selectDateUI'. The field
     * 'selectDateUI' has the following description: SelectDate UI
     * 
     * @return the value of field 'SelectDateUI'.
     */
    public com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType getSelectDateUI() 
    {
        return this.selectDateUI;
    } //-- com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType getSelectDateUI() 

    /**
     * Returns the value of field 'Style'. The field 'Style' has the
     * following description: The style for the property
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle() 
    {
        return this.Style;
    } //-- Style getStyle() 

    /**
     * Returns the value of field 'ToText'.
     * 
     * @return the value of field 'ToText'.
     */
    public ToText getToText() 
    {
        return this.ToText;
    } //-- ToText getToText() 

    /**
     * Returns the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description: The value
     * controller for the selectable property
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() 
    {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method hasHideAdornments
     */
    public boolean hasHideAdornments()
    {
        // true only after setHideAdornments, or when unmarshalling sets the field. It is not tied
        // to the value being true.
        return this._hashideAdornments;
    } //-- boolean hasHideAdornments() 

    /**
     * Method hasMultiSelect
     */
    public boolean hasMultiSelect()
    {
        return this._hasmultiSelect;
    } //-- boolean hasMultiSelect() 

    /**
     * Method hasRange
     */
    public boolean hasRange()
    {
        return this._hasrange;
    } //-- boolean hasRange() 

    /**
     * Method hasRequired
     */
    public boolean hasRequired()
    {
        // Distinguishes an explicit required value from the initializer default. Setting it to
        // true explicitly still flips this to true.
        return this._hasrequired;
    } //-- boolean hasRequired() 

    /**
     * Returns the value of field 'hideAdornments'. The field
     * 'hideAdornments' has the following description: A flag that
     * indicatres whether adornments should be hidden or displayed
     * 
     * @return the value of field 'HideAdornments'.
     */
    public boolean isHideAdornments() 
    {
        return this.hideAdornments;
    } //-- boolean isHideAdornments() 

    /**
     * Returns the value of field 'multiSelect'. The field
     * 'multiSelect' has the following description: AllowMultiSelect
     * 
     * @return the value of field 'MultiSelect'.
     */
    public boolean isMultiSelect() 
    {
        return this.multiSelect;
    } //-- boolean isMultiSelect() 

    /**
     * Returns the value of field 'range'. The field 'range' has the
     * following description: AllowRangeSelect
     * 
     * @return the value of field 'Range'.
     */
    public boolean isRange() 
    {
        return this.range;
    } //-- boolean isRange() 

    /**
     * Returns the value of field 'required'. The field 'required'
     * has the following description: Indicates that a response is
     * required
     * 
     * @return the value of field 'Required'.
     */
    public boolean isRequired() 
    {
        return this.required;
    } //-- boolean isRequired() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid() 
    {
        try 
        {
            // Descriptor-driven checks only. Date ordering and the combination of flags are not
            // examined.
            validate();
        } 
        catch (org.exolab.castor.xml.ValidationException vex) 
        {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out) 
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // Primitive fields whose _has flag is false can be left out of the output, which is why
        // the delete methods matter for round-tripping.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler) 
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'calendar'.
     * 
     * @param calendar the value of field 'calendar'.
     */
    public void setCalendar(PromptDateAttributesCalendarType calendar) 
    {
        // Accepts null and overwrites the "Gregorian" default. The field has no presence flag to
        // record that.
        this.calendar = calendar;
    } //-- void setCalendar(PromptDateAttributesCalendarType) 

    /**
     * Sets the value of field 'ChoicesDeselectAllText'.
     * 
     * @param ChoicesDeselectAllText the value of field
     * 'ChoicesDeselectAllText'.
     */
    public void setChoicesDeselectAllText(ChoicesDeselectAllText ChoicesDeselectAllText) 
    {
        this.ChoicesDeselectAllText = ChoicesDeselectAllText;
    } //-- void setChoicesDeselectAllText(ChoicesDeselectAllText) 

    /**
     * Sets the value of field 'ChoicesSelectAllText'.
     * 
     * @param ChoicesSelectAllText the value of field
     * 'ChoicesSelectAllText'.
     */
    public void setChoicesSelectAllText(ChoicesSelectAllText ChoicesSelectAllText) 
    {
        this.ChoicesSelectAllText = ChoicesSelectAllText;
    } //-- void setChoicesSelectAllText(ChoicesSelectAllText) 

    /**
     * Sets the value of field 'ChoicesText'.
     * 
     * @param ChoicesText the value of field 'ChoicesText'.
     */
    public void setChoicesText(ChoicesText ChoicesText) 
    {
        this.ChoicesText = ChoicesText;
    } //-- void setChoicesText(ChoicesText) 

    /**
     * Sets the value of field 'ConditionalRender'. The field
     * 'ConditionalRender' has the following description:
     * Conditional Render for the selectable property
     * 
     * @param ConditionalRender the value of field
     * 'ConditionalRender'.
     */
    public void setConditionalRender(ConditionalRender ConditionalRender) 
    {
        this.ConditionalRender = ConditionalRender;
    } //-- void setConditionalRender(ConditionalRender) 

    /**
     * Sets the value of field 'ConditionalStyleRefs'. The field
     * 'ConditionalStyleRefs' has the following description:
     * Conditional Style References for the selectable property
     * 
     * @param ConditionalStyleRefs the value of field
     * 'ConditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs ConditionalStyleRefs) 
    {
        this.ConditionalStyleRefs = ConditionalStyleRefs;
    } //-- void setConditionalStyleRefs(ConditionalStyleRefs) 

    /**
     * Sets the value of field 'ConditionalStyles'. The field
     * 'ConditionalStyles' has the following description: Conditional
     * Styles for the selectable property
     * 
     * @param ConditionalStyles the value of field
     * 'ConditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles ConditionalStyles) 
    {
        this.ConditionalStyles = ConditionalStyles;
    } //-- void setConditionalStyles(ConditionalStyles) 

    /**
     * Sets the value of field 'DefaultSelections'. The field
     * 'DefaultSelections' has the following description: Default
     * selections for the selectable property
     * 
     * @param DefaultSelections the value of field
     * 'DefaultSelections'.
     */
    public void setDefaultSelections(DefaultSelections DefaultSelections) 
    {
        this.DefaultSelections = DefaultSelections;
    } //-- void setDefaultSelections(DefaultSelections) 

    /**
     * Sets the value of field 'DeselectText'.
     * 
     * @param DeselectText the value of field 'DeselectText'.
     */
    public void setDeselectText(DeselectText DeselectText) 
    {
        this.DeselectText = DeselectText;
    } //-- void setDeselectText(DeselectText) 

    /**
     * Sets the value of field 'firstDate'. The field 'firstDate' has
     * the following description: The default selection from start
     * 
     * @param firstDate the value of field 'firstDate'.
     */
    public void setFirstDate(org.exolab.castor.types.Date firstDate) 
    {
        // The Date object is stored by reference, so later changes to it through another holder
        // show up here.
        this.firstDate = firstDate;
    } //-- void setFirstDate(org.exolab.castor.types.Date) 

    /**
     * Sets the value of field 'FromText'.
     * 
     * @param FromText the value of field 'FromText'.
     */
    public void setFromText(FromText FromText) 
    {
        this.FromText = FromText;
    } //-- void setFromText(FromText) 

    /**
     * Sets the value of field 'hideAdornments'. The field
     * 'hideAdornments' has the following description: A flag that
     * indicatres whether adornments should be hidden or displayed
     * 
     * @param hideAdornments the value of field 'hideAdornments'.
     */
    public void setHideAdornments(boolean hideAdornments) 
    {
        // Assigns the value before marking presence. Both steps always run together, so setting
        // false still counts as present.
        this.hideAdornments = hideAdornments;
        // Marks presence even when the value equals the default, so an explicit false is kept
        // distinct from an absent flag.
        this._hashideAdornments = true;
    } //-- void setHideAdornments(boolean) 

    /**
     * Sets the value of field 'HighestValueText'.
     * 
     * @param HighestValueText the value of field 'HighestValueText'
     */
    public void setHighestValueText(HighestValueText HighestValueText) 
    {
        this.HighestValueText = HighestValueText;
    } //-- void setHighestValueText(HighestValueText) 

    /**
     * Sets the value of field 'InsertText'.
     * 
     * @param InsertText the value of field 'InsertText'.
     */
    public void setInsertText(InsertText InsertText) 
    {
        this.InsertText = InsertText;
    } //-- void setInsertText(InsertText) 

    /**
     * Sets the value of field 'lastDate'. The field 'lastDate' has
     * the following description: The default selection from end
     * 
     * @param lastDate the value of field 'lastDate'.
     */
    public void setLastDate(org.exolab.castor.types.Date lastDate) 
    {
        this.lastDate = lastDate;
    } //-- void setLastDate(org.exolab.castor.types.Date) 

    /**
     * Sets the value of field 'LowestValueText'.
     * 
     * @param LowestValueText the value of field 'LowestValueText'.
     */
    public void setLowestValueText(LowestValueText LowestValueText) 
    {
        this.LowestValueText = LowestValueText;
    } //-- void setLowestValueText(LowestValueText) 

    /**
     * Sets the value of field 'multiSelect'. The field
     * 'multiSelect' has the following description: AllowMultiSelect
     * 
     * @param multiSelect the value of field 'multiSelect'.
     */
    public void setMultiSelect(boolean multiSelect) 
    {
        this.multiSelect = multiSelect;
        // Without this flag multiSelect could not be told apart from its false initializer when
        // writing.
        this._hasmultiSelect = true;
    } //-- void setMultiSelect(boolean) 

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: The name controller for the selectable
     * property
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name) 
    {
        this.name = name;
    } //-- void setName(String) 

    /**
     * Sets the value of field 'parameter'. The field 'parameter' has
     * the following description: The parameter
     * 
     * @param parameter the value of field 'parameter'.
     */
    public void setParameter(String parameter) 
    {
        this.parameter = parameter;
    } //-- void setParameter(String) 

    /**
     * Sets the value of field 'PromptTextStyle'.
     * 
     * @param PromptTextStyle the value of field 'PromptTextStyle'.
     */
    public void setPromptTextStyle(PromptTextStyle PromptTextStyle) 
    {
        this.PromptTextStyle = PromptTextStyle;
    } //-- void setPromptTextStyle(PromptTextStyle) 

    /**
     * Sets the value of field 'range'. The field 'range' has the
     * following description: AllowRangeSelect
     * 
     * @param range the value of field 'range'.
     */
    public void setRange(boolean range) 
    {
        this.range = range;
        // Both lines always run together. Splitting them would let hasRange() disagree with
        // whether a value was supplied.
        this._hasrange = true;
    } //-- void setRange(boolean) 

    /**
     * Sets the value of field 'RemoveText'.
     * 
     * @param RemoveText the value of field 'RemoveText'.
     */
    public void setRemoveText(RemoveText RemoveText) 
    {
        this.RemoveText = RemoveText;
    } //-- void setRemoveText(RemoveText) 

    /**
     * Sets the value of field 'required'. The field 'required' has
     * the following description: Indicates that a response is
     * required
     * 
     * @param required the value of field 'required'.
     */
    public void setRequired(boolean required) 
    {
        // Setting false here is the only way getRequired() returns false on a fresh object.
        this.required = required;
        // Marks presence even for true, which is the same value as the default.
        this._hasrequired = true;
    } //-- void setRequired(boolean) 

    /**
     * Sets the value of field 'selectDateUI'. The field
     * 'selectDateUI' has the following description: SelectDate UI
     * 
     * @param selectDateUI the value of field 'selectDateUI'.
     */
    public void setSelectDateUI(com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType selectDateUI) 
    {
        // Accepts null, which replaces the "calendar" default set in the constructor.
        this.selectDateUI = selectDateUI;
    } //-- void setSelectDateUI(com.obvezo.cognos.schemas.report.types.SelectDateSelectDateUIType) 

    /**
     * Sets the value of field 'Style'. The field 'Style' has the
     * following description: The style for the property
     * 
     * @param Style the value of field 'Style'.
     */
    public void setStyle(Style Style) 
    {
        this.Style = Style;
    } //-- void setStyle(Style) 

    /**
     * Sets the value of field 'ToText'.
     * 
     * @param ToText the value of field 'ToText'.
     */
    public void setToText(ToText ToText) 
    {
        this.ToText = ToText;
    } //-- void setToText(ToText) 

    /**
     * Sets the value of field 'XMLAttributes'. The field
     * 'XMLAttributes' has the following description: The value
     * controller for the selectable property
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) 
    {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return SelectDate
     */
    public static com.obvezo.cognos.schemas.report.SelectDate unmarshal
        (java.io.Reader reader) 
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // The unmarshaller first runs the no-argument constructor, so the selectDateUI and
        // calendar defaults survive when the input omits them.
        return (com.obvezo.cognos.schemas.report.SelectDate) org.exolab.castor.xml.Unmarshaller.unmarshal
            (com.obvezo.cognos.schemas.report.SelectDate.class, reader);
    } //-- com.obvezo.cognos.schemas.report.SelectDate unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException 
    {
        // A new Validator per call. Any ValidationException it raises is what isValid() turns into
        // false.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
