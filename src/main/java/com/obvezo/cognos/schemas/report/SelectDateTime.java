package com.obvezo.cognos.schemas.report;

/**
 * Date-and-time prompt with the same presence-flag scheme as SelectDate. It adds clockMode,
 * showSeconds and showMilliseconds, each boolean tracked by its own _has flag.
 */
public class SelectDateTime implements java.io.Serializable 
{


    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * SelectDateTime UI
     */
    private com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType selectDateTimeUI;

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
     * ClockMode
     */
    private com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType clockMode;

    /**
     * Show Seconds
     */
    private boolean showSeconds = false;

    /**
     * keeps track of state for field: showSeconds
     */
    private boolean _hasshowSeconds;

    /**
     * Show Milliseconds
     */
    private boolean showMilliseconds = false;

    /**
     * keeps track of state for field: showMilliseconds
     */
    private boolean _hasshowMilliseconds;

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

    public SelectDateTime() 
    {
        // Three defaults are applied through the setters, after super(), so each is in place
        // before any caller or unmarshaller touches the object.
        super();
        // The literal must be a value SelectDateTimeSelectDateTimeUIType accepts. It is a
        // different type from the one SelectDate uses, even though the string is the same.
        setSelectDateTimeUI(com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType.fromValue("calendar"));
        // "static" must be a value PromptTimeAttributesClockModeType accepts. A wrong literal
        // makes every construction fail.
        setClockMode(com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType.fromValue("static"));
        // Same calendar type and default as SelectDate, so changing one prompt's default without
        // the other makes them diverge.
        setCalendar(com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType.fromValue("Gregorian"));
    } //-- com.obvezo.cognos.schemas.report.SelectDateTime()


    //-----------/
    //- Methods -/
    //-----------/
    
    public void deleteHideAdornments()
    {
        // Resets presence only. hideAdornments keeps its last value, so the getters and the has
        // method can disagree afterwards.
        this._hashideAdornments= false;
    } //-- void deleteHideAdornments() 

    public void deleteMultiSelect()
    {
        this._hasmultiSelect= false;
    } //-- void deleteMultiSelect() 

    public void deleteRange()
    {
        this._hasrange= false;
    } //-- void deleteRange() 

    public void deleteRequired()
    {
        // After this, getRequired() may return a stale false left from an earlier set rather than
        // the true initializer.
        this._hasrequired= false;
    } //-- void deleteRequired() 

    public void deleteShowMilliseconds()
    {
        // showMilliseconds keeps its last value. Only hasShowMilliseconds() reflects the removal.
        this._hasshowMilliseconds= false;
    } //-- void deleteShowMilliseconds() 

    public void deleteShowSeconds()
    {
        // showSeconds is not reset to false, so check hasShowSeconds() before trusting
        // getShowSeconds().
        this._hasshowSeconds= false;
    } //-- void deleteShowSeconds() 

    /**
     * Returns the value of field 'calendar'. The field 'calendar'
     * has the following description: Calendar
     * 
     * @return the value of field 'Calendar'.
     */
    public com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType getCalendar() 
    {
        return this.calendar;
    } //-- com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType getCalendar() 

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
     * Returns the value of field 'clockMode'. The field 'clockMode'
     * has the following description: ClockMode
     * 
     * @return the value of field 'ClockMode'.
     */
    public com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType getClockMode() 
    {
        return this.clockMode;
    } //-- com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType getClockMode() 

    /**
     * Returns the value of field 'ConditionalRender'. The field
     * 'ConditionalRender' has the following description:
     * Conditional Render for the selectable property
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
        // true for a fresh object without hasRequired() being true. The getter alone cannot show
        // presence.
        return this.required;
    } //-- boolean getRequired() 

    /**
     * Returns the value of field 'selectDateTimeUI'. The field
     * 'selectDateTimeUI' has the following description:
     * SelectDateTime UI
     * 
     * @return the value of field 'SelectDateTimeUI'.
     */
    public com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType getSelectDateTimeUI() 
    {
        return this.selectDateTimeUI;
    } //-- com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType getSelectDateTimeUI() 

    /**
     * Returns the value of field 'showMilliseconds'. The field
     * 'showMilliseconds' has the following description: Show
     * Milliseconds
     * 
     * @return the value of field 'ShowMilliseconds'.
     */
    public boolean getShowMilliseconds() 
    {
        // Returns the stored value whether or not it was ever set. Unset reads as false.
        return this.showMilliseconds;
    } //-- boolean getShowMilliseconds() 

    /**
     * Returns the value of field 'showSeconds'. The field
     * 'showSeconds' has the following description: Show Seconds
     * 
     * @return the value of field 'ShowSeconds'.
     */
    public boolean getShowSeconds() 
    {
        return this.showSeconds;
    } //-- boolean getShowSeconds() 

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
        return this._hasrequired;
    } //-- boolean hasRequired() 

    /**
     * Method hasShowMilliseconds
     */
    public boolean hasShowMilliseconds()
    {
        // true only after setShowMilliseconds, whatever the value passed, or when unmarshalling
        // sets the field.
        return this._hasshowMilliseconds;
    } //-- boolean hasShowMilliseconds() 

    /**
     * Method hasShowSeconds
     */
    public boolean hasShowSeconds()
    {
        // Independent of hasShowMilliseconds(). Each time flag is tracked on its own.
        return this._hasshowSeconds;
    } //-- boolean hasShowSeconds() 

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
     * Returns the value of field 'showMilliseconds'. The field
     * 'showMilliseconds' has the following description: Show
     * Milliseconds
     * 
     * @return the value of field 'ShowMilliseconds'.
     */
    public boolean isShowMilliseconds() 
    {
        // Same result as getShowMilliseconds(). The two accessors must stay in step if the field
        // changes.
        return this.showMilliseconds;
    } //-- boolean isShowMilliseconds() 

    /**
     * Returns the value of field 'showSeconds'. The field
     * 'showSeconds' has the following description: Show Seconds
     * 
     * @return the value of field 'ShowSeconds'.
     */
    public boolean isShowSeconds() 
    {
        return this.showSeconds;
    } //-- boolean isShowSeconds() 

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
            // Validation errors become false. Combinations such as range together with multiSelect
            // are not checked in this class.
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
        // Unset primitive flags can be left out of the output. An object changed through delete
        // methods and marshalled may therefore lose those attributes.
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
     * Sets the value of field 'calendar'. The field 'calendar' has
     * the following description: Calendar
     * 
     * @param calendar the value of field 'calendar'.
     */
    public void setCalendar(com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType calendar) 
    {
        this.calendar = calendar;
    } //-- void setCalendar(com.obvezo.cognos.schemas.report.types.PromptDateAttributesCalendarType) 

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
     * Sets the value of field 'clockMode'. The field 'clockMode' has
     * the following description: ClockMode
     * 
     * @param clockMode the value of field 'clockMode'.
     */
    public void setClockMode(com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType clockMode) 
    {
        // Accepts null, replacing "static", with no presence flag to record the change.
        this.clockMode = clockMode;
    } //-- void setClockMode(com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType) 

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
        // The date is stored by reference. It carries no time part, whatever the time-related
        // flags say.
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
        // Value first, then presence. Both always happen, so an explicit false is preserved as
        // present.
        this.hideAdornments = hideAdornments;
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
        this.required = required;
        // Marks required present even when it is set to true, the same as the default, so output
        // keeps the explicit value.
        this._hasrequired = true;
    } //-- void setRequired(boolean) 

    /**
     * Sets the value of field 'selectDateTimeUI'. The field
     * 'selectDateTimeUI' has the following description:
     * SelectDateTime UI
     * 
     * @param selectDateTimeUI the value of field 'selectDateTimeUI'
     */
    public void setSelectDateTimeUI(com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType selectDateTimeUI) 
    {
        // Accepts null, replacing the "calendar" UI default set in the constructor.
        this.selectDateTimeUI = selectDateTimeUI;
    } //-- void setSelectDateTimeUI(com.obvezo.cognos.schemas.report.types.SelectDateTimeSelectDateTimeUIType) 

    /**
     * Sets the value of field 'showMilliseconds'. The field
     * 'showMilliseconds' has the following description: Show
     * Milliseconds
     * 
     * @param showMilliseconds the value of field 'showMilliseconds'
     */
    public void setShowMilliseconds(boolean showMilliseconds) 
    {
        this.showMilliseconds = showMilliseconds;
        // Records that milliseconds display was chosen explicitly, so an explicit false survives a
        // round trip.
        this._hasshowMilliseconds = true;
    } //-- void setShowMilliseconds(boolean) 

    /**
     * Sets the value of field 'showSeconds'. The field
     * 'showSeconds' has the following description: Show Seconds
     * 
     * @param showSeconds the value of field 'showSeconds'.
     */
    public void setShowSeconds(boolean showSeconds) 
    {
        this.showSeconds = showSeconds;
        // Without this flag showSeconds could not be told apart from its false initializer on
        // output.
        this._hasshowSeconds = true;
    } //-- void setShowSeconds(boolean) 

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
     * @return SelectDateTime
     */
    public static com.obvezo.cognos.schemas.report.SelectDateTime unmarshal
        (java.io.Reader reader) 
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // The no-argument constructor runs first, so the UI, clockMode and calendar defaults stay
        // when the input omits them.
        return (com.obvezo.cognos.schemas.report.SelectDateTime) org.exolab.castor.xml.Unmarshaller.unmarshal
            (com.obvezo.cognos.schemas.report.SelectDateTime.class, reader);
    } //-- com.obvezo.cognos.schemas.report.SelectDateTime unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException 
    {
        // Runs only the mapping's declarative checks. No relation between the date, time and
        // selection flags is enforced.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
