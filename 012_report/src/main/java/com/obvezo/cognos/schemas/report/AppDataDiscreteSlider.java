package com.obvezo.cognos.schemas.report;

/**
 * Class AppDataDiscreteSlider.
 *
 */
public class AppDataDiscreteSlider implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _refQuery;

    /**
     * Name, refQuery and refAppDrillTo have no default and stay null until set.
     */
    private String _name;

    /**
     * Field _displayForOrientation
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType _displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Field _animate
     */
    private boolean _animate = false;

    /**
     * keeps track of state for field: _animate
     */
    private boolean _hasanimate;

    /**
     * Field _orientation
     */
    private com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType _orientation = com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType.fromValue("horizontal");

    /**
     * Field _rangeType
     */
    private com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType _rangeType = com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType.fromValue("none");

    /**
     * Field _labelColor
     */
    private String _labelColor = "black";

    /**
     * Field _tickType
     */
    private com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType _tickType = com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType.fromValue("values");

    /**
     * Field _tickLabelSkipInterval
     */
    private long _tickLabelSkipInterval;

    /**
     * keeps track of state for field: _tickLabelSkipInterval
     */
    private boolean _hastickLabelSkipInterval;

    /**
     * Field _live
     */
    private boolean _live = false;

    /**
     * keeps track of state for field: _live
     */
    private boolean _haslive;

    /**
     * Field _trackLength
     */
    private String _trackLength = "300px";

    /**
     * Field _showTooltip
     */
    private boolean _showTooltip = true;

    /**
     * keeps track of state for field: _showTooltip
     */
    private boolean _hasshowTooltip;

    /**
     * Field _reverse
     */
    private boolean _reverse = false;

    /**
     * keeps track of state for field: _reverse
     */
    private boolean _hasreverse;

    /**
     * Field _tickInterval
     */
    private long _tickInterval;

    /**
     * keeps track of state for field: _tickInterval
     */
    private boolean _hastickInterval;

    /**
     * Field _refAppDrillTo
     */
    private String _refAppDrillTo;

    /**
     * Field _appSliderDefinition
     */
    private com.obvezo.cognos.schemas.report.AppSliderDefinition _appSliderDefinition;

    /**
     * Field _appSliderTrackValuesStyle
     */
    private com.obvezo.cognos.schemas.report.AppSliderTrackValuesStyle _appSliderTrackValuesStyle;

    /**
     * Field _appContainerSelect
     */
    private com.obvezo.cognos.schemas.report.AppContainerSelect _appContainerSelect;

    /**
     * Field _appOnSelectSetVariableValues
     */
    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues _appOnSelectSetVariableValues;

    /**
     * Field _appDrills
     */
    private com.obvezo.cognos.schemas.report.AppDrills _appDrills;

    /**
     * Field _appContainerFilter
     */
    private com.obvezo.cognos.schemas.report.AppContainerFilter _appContainerFilter;

    /**
     * Field _appControlEnabled
     */
    private com.obvezo.cognos.schemas.report.AppControlEnabled _appControlEnabled;

    /**
     * Field _conditionalRender
     */
    private com.obvezo.cognos.schemas.report.ConditionalRender _conditionalRender;

    /**
     * Field _masterDetailLinks
     */
    private com.obvezo.cognos.schemas.report.MasterDetailLinks _masterDetailLinks;

    /**
     * Field _sortList
     */
    private com.obvezo.cognos.schemas.report.SortList _sortList;

    /**
     * Field _listSuppress
     */
    private com.obvezo.cognos.schemas.report.ListSuppress _listSuppress;

    /**
     * Field _style
     */
    private com.obvezo.cognos.schemas.report.Style _style;

    /**
     * Field _appTextStyle
     */
    private com.obvezo.cognos.schemas.report.AppTextStyle _appTextStyle;

    /**
     * Field _XMLAttributes
     */
    private XMLAttributes _XMLAttributes;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDataDiscreteSlider() {
        // The field initialisers already hold these defaults; the setters repeat them, so changing
        // a default means editing both places to keep them equal.
        super();
        // fromValue looks the string up among the enumerated values of the type; an unknown string
        // would fail while the object is constructed.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setOrientation(com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType.fromValue("horizontal"));
        setRangeType(com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType.fromValue("none"));
        setLabelColor("black");
        setTickType(com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType.fromValue("values"));
        // The track length is kept as text with its unit, so "300px" is stored as written and not
        // parsed here.
        setTrackLength("300px");
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteAnimate
     */
    public void deleteAnimate() {
        // Only the presence flag is cleared; the stored value stays in the field and getAnimate
        // still returns it, so callers must check hasAnimate first.
        this._hasanimate= false;
    }

    /**
     * Method deleteLive
     */
    public void deleteLive() {
        // Clears the presence flag only; the last value set for live is kept.
        this._haslive= false;
    }

    /**
     * Method deleteReverse
     */
    public void deleteReverse() {
        // Clears the presence flag only; the last value set for reverse is kept.
        this._hasreverse= false;
    }

    /**
     * Method deleteShowTooltip
     */
    public void deleteShowTooltip() {
        // Clears the presence flag only; getShowTooltip keeps returning the last value, which
        // defaults to true.
        this._hasshowTooltip= false;
    }

    /**
     * Method deleteTickInterval
     */
    public void deleteTickInterval() {
        // Clears the presence flag only; the interval value is left in the field.
        this._hastickInterval= false;
    }

    /**
     * Method deleteTickLabelSkipInterval
     */
    public void deleteTickLabelSkipInterval() {
        // Clears the presence flag only; the skip interval value is left in the field.
        this._hastickLabelSkipInterval= false;
    }

    /**
     * Returns the value of field 'animate'.
     * 
     * @return the value of field 'Animate'.
     */
    public boolean getAnimate() {
        // Returns the default false when never set; use hasAnimate to tell an unset field from an
        // explicit false.
        return this._animate;
    }

    /**
     * Returns the value of field 'appContainerFilter'.
     * 
     * @return the value of field 'AppContainerFilter'.
     */
    public com.obvezo.cognos.schemas.report.AppContainerFilter getAppContainerFilter() {
        return this._appContainerFilter;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect() {
        return this._appContainerSelect;
    }

    /**
     * Returns the value of field 'appControlEnabled'.
     * 
     * @return the value of field 'AppControlEnabled'.
     */
    public com.obvezo.cognos.schemas.report.AppControlEnabled getAppControlEnabled() {
        return this._appControlEnabled;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'AppDrills'.
     */
    public com.obvezo.cognos.schemas.report.AppDrills getAppDrills() {
        return this._appDrills;
    }

    /**
     * Returns the value of field
     * 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this._appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'appSliderDefinition'.
     * 
     * @return the value of field 'AppSliderDefinition'.
     */
    public com.obvezo.cognos.schemas.report.AppSliderDefinition getAppSliderDefinition() {
        return this._appSliderDefinition;
    }

    /**
     * Returns the value of field 'appSliderTrackValuesStyle'.
     * 
     * @return the value of field 'AppSliderTrackValuesStyle'.
     */
    public com.obvezo.cognos.schemas.report.AppSliderTrackValuesStyle getAppSliderTrackValuesStyle() {
        return this._appSliderTrackValuesStyle;
    }

    /**
     * Returns the value of field 'appTextStyle'.
     * 
     * @return the value of field 'AppTextStyle'.
     */
    public com.obvezo.cognos.schemas.report.AppTextStyle getAppTextStyle() {
        return this._appTextStyle;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender() {
        return this._conditionalRender;
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this._displayForOrientation;
    }

    /**
     * Returns the value of field 'labelColor'.
     * 
     * @return the value of field 'LabelColor'.
     */
    public String getLabelColor() {
        return this._labelColor;
    }

    /**
     * Returns the value of field 'listSuppress'.
     * 
     * @return the value of field 'ListSuppress'.
     */
    public com.obvezo.cognos.schemas.report.ListSuppress getListSuppress() {
        return this._listSuppress;
    }

    /**
     * Returns the value of field 'live'.
     * 
     * @return the value of field 'Live'.
     */
    public boolean getLive() {
        return this._live;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return the value of field 'MasterDetailLinks'.
     */
    public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks() {
        return this._masterDetailLinks;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName() {
        return this._name;
    }

    /**
     * Returns the value of field 'orientation'.
     * 
     * @return the value of field 'Orientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType getOrientation() {
        return this._orientation;
    }

    /**
     * Returns the value of field 'rangeType'.
     * 
     * @return the value of field 'RangeType'.
     */
    public com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType getRangeType() {
        return this._rangeType;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public String getRefAppDrillTo() {
        return this._refAppDrillTo;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return the value of field 'RefQuery'.
     */
    public String getRefQuery() {
        return this._refQuery;
    }

    /**
     * Returns the value of field 'reverse'.
     * 
     * @return the value of field 'Reverse'.
     */
    public boolean getReverse() {
        return this._reverse;
    }

    /**
     * Returns the value of field 'showTooltip'.
     * 
     * @return the value of field 'ShowTooltip'.
     */
    public boolean getShowTooltip() {
        // Defaults to true, so an unset field and an explicit true read the same; hasShowTooltip
        // tells them apart.
        return this._showTooltip;
    }

    /**
     * Returns the value of field 'sortList'.
     * 
     * @return the value of field 'SortList'.
     */
    public com.obvezo.cognos.schemas.report.SortList getSortList() {
        return this._sortList;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle() {
        return this._style;
    }

    /**
     * Returns the value of field 'tickInterval'.
     * 
     * @return the value of field 'TickInterval'.
     */
    public long getTickInterval() {
        // A primitive long defaults to zero, so zero here can mean either unset or set to zero;
        // hasTickInterval decides which.
        return this._tickInterval;
    }

    /**
     * Returns the value of field 'tickLabelSkipInterval'.
     * 
     * @return the value of field 'TickLabelSkipInterval'.
     */
    public long getTickLabelSkipInterval() {
        // Zero can mean unset or set to zero; hasTickLabelSkipInterval decides which.
        return this._tickLabelSkipInterval;
    }

    /**
     * Returns the value of field 'tickType'.
     * 
     * @return the value of field 'TickType'.
     */
    public com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType getTickType() {
        return this._tickType;
    }

    /**
     * Returns the value of field 'trackLength'.
     * 
     * @return the value of field 'TrackLength'.
     */
    public String getTrackLength() {
        return this._trackLength;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this._XMLAttributes;
    }

    /**
     * Method hasAnimate
     */
    public boolean hasAnimate() {
        // False both before any setAnimate call and after deleteAnimate.
        return this._hasanimate;
    }

    /**
     * Method hasLive
     */
    public boolean hasLive() {
        return this._haslive;
    }

    /**
     * Method hasReverse
     */
    public boolean hasReverse() {
        return this._hasreverse;
    }

    /**
     * Method hasShowTooltip
     */
    public boolean hasShowTooltip() {
        return this._hasshowTooltip;
    }

    /**
     * Method hasTickInterval
     */
    public boolean hasTickInterval() {
        return this._hastickInterval;
    }

    /**
     * Method hasTickLabelSkipInterval
     */
    public boolean hasTickLabelSkipInterval() {
        return this._hastickLabelSkipInterval;
    }

    /**
     * Returns the value of field 'animate'.
     * 
     * @return the value of field 'Animate'.
     */
    public boolean isAnimate() {
        // Same value as getAnimate; both accessor styles are kept for bean-style callers.
        return this._animate;
    }

    /**
     * Returns the value of field 'live'.
     * 
     * @return the value of field 'Live'.
     */
    public boolean isLive() {
        return this._live;
    }

    /**
     * Returns the value of field 'reverse'.
     * 
     * @return the value of field 'Reverse'.
     */
    public boolean isReverse() {
        return this._reverse;
    }

    /**
     * Returns the value of field 'showTooltip'.
     * 
     * @return the value of field 'ShowTooltip'.
     */
    public boolean isShowTooltip() {
        return this._showTooltip;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any schema failure is turned into false below.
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
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor may validate before writing, so an invalid instance can raise ValidationException
        // rather than produce output.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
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
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'animate'.
     * 
     * @param animate the value of field 'animate'.
     */
    public void setAnimate(final boolean animate) {
        this._animate = animate;
        // Setting the value also marks it present, so even setting false counts as an explicit
        // value.
        this._hasanimate = true;
    }

    /**
     * Sets the value of field 'appContainerFilter'.
     * 
     * @param appContainerFilter the value of field
     * 'appContainerFilter'.
     */
    public void setAppContainerFilter(final com.obvezo.cognos.schemas.report.AppContainerFilter appContainerFilter) {
        this._appContainerFilter = appContainerFilter;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(final com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect) {
        this._appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appControlEnabled'.
     * 
     * @param appControlEnabled the value of field
     * 'appControlEnabled'.
     */
    public void setAppControlEnabled(final com.obvezo.cognos.schemas.report.AppControlEnabled appControlEnabled) {
        this._appControlEnabled = appControlEnabled;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(final com.obvezo.cognos.schemas.report.AppDrills appDrills) {
        this._appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(final com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this._appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'appSliderDefinition'.
     * 
     * @param appSliderDefinition the value of field
     * 'appSliderDefinition'.
     */
    public void setAppSliderDefinition(final com.obvezo.cognos.schemas.report.AppSliderDefinition appSliderDefinition) {
        this._appSliderDefinition = appSliderDefinition;
    }

    /**
     * Sets the value of field 'appSliderTrackValuesStyle'.
     * 
     * @param appSliderTrackValuesStyle the value of field
     * 'appSliderTrackValuesStyle'.
     */
    public void setAppSliderTrackValuesStyle(final com.obvezo.cognos.schemas.report.AppSliderTrackValuesStyle appSliderTrackValuesStyle) {
        this._appSliderTrackValuesStyle = appSliderTrackValuesStyle;
    }

    /**
     * Sets the value of field 'appTextStyle'.
     * 
     * @param appTextStyle the value of field 'appTextStyle'.
     */
    public void setAppTextStyle(final com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle) {
        this._appTextStyle = appTextStyle;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(final com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
        this._conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(final com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this._displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'labelColor'.
     * 
     * @param labelColor the value of field 'labelColor'.
     */
    public void setLabelColor(final String labelColor) {
        this._labelColor = labelColor;
    }

    /**
     * Sets the value of field 'listSuppress'.
     * 
     * @param listSuppress the value of field 'listSuppress'.
     */
    public void setListSuppress(final com.obvezo.cognos.schemas.report.ListSuppress listSuppress) {
        this._listSuppress = listSuppress;
    }

    /**
     * Sets the value of field 'live'.
     * 
     * @param live the value of field 'live'.
     */
    public void setLive(final boolean live) {
        this._live = live;
        // Marks live as present even when the value equals the default false.
        this._haslive = true;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(final com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks) {
        this._masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final String name) {
        this._name = name;
    }

    /**
     * Sets the value of field 'orientation'.
     * 
     * @param orientation the value of field 'orientation'.
     */
    public void setOrientation(final com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType orientation) {
        this._orientation = orientation;
    }

    /**
     * Sets the value of field 'rangeType'.
     * 
     * @param rangeType the value of field 'rangeType'.
     */
    public void setRangeType(final com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType rangeType) {
        this._rangeType = rangeType;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(final String refAppDrillTo) {
        this._refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(final String refQuery) {
        this._refQuery = refQuery;
    }

    /**
     * Sets the value of field 'reverse'.
     * 
     * @param reverse the value of field 'reverse'.
     */
    public void setReverse(final boolean reverse) {
        this._reverse = reverse;
        // Marks reverse as present even when the value equals the default false.
        this._hasreverse = true;
    }

    /**
     * Sets the value of field 'showTooltip'.
     * 
     * @param showTooltip the value of field 'showTooltip'.
     */
    public void setShowTooltip(final boolean showTooltip) {
        this._showTooltip = showTooltip;
        // Marks showTooltip as present even when the value equals the default true.
        this._hasshowTooltip = true;
    }

    /**
     * Sets the value of field 'sortList'.
     * 
     * @param sortList the value of field 'sortList'.
     */
    public void setSortList(final com.obvezo.cognos.schemas.report.SortList sortList) {
        this._sortList = sortList;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final com.obvezo.cognos.schemas.report.Style style) {
        this._style = style;
    }

    /**
     * Sets the value of field 'tickInterval'.
     * 
     * @param tickInterval the value of field 'tickInterval'.
     */
    public void setTickInterval(final long tickInterval) {
        this._tickInterval = tickInterval;
        // Marks the interval present; no range check is made, so zero or negative values are
        // stored as given.
        this._hastickInterval = true;
    }

    /**
     * Sets the value of field 'tickLabelSkipInterval'.
     * 
     * @param tickLabelSkipInterval the value of field
     * 'tickLabelSkipInterval'.
     */
    public void setTickLabelSkipInterval(final long tickLabelSkipInterval) {
        this._tickLabelSkipInterval = tickLabelSkipInterval;
        // Marks the skip interval present; no range check is made, so any long is stored as given.
        this._hastickLabelSkipInterval = true;
    }

    /**
     * Sets the value of field 'tickType'.
     * 
     * @param tickType the value of field 'tickType'.
     */
    public void setTickType(final com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType tickType) {
        this._tickType = tickType;
    }

    /**
     * Sets the value of field 'trackLength'.
     * 
     * @param trackLength the value of field 'trackLength'.
     */
    public void setTrackLength(final String trackLength) {
        // Stored as given with no parsing of the unit; null is accepted.
        this._trackLength = trackLength;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(final XMLAttributes XMLAttributes) {
        this._XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDataDiscreteSlider
     */
    public static com.obvezo.cognos.schemas.report.AppDataDiscreteSlider unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast matches the class passed to the unmarshaller, so the result is this type or an
        // exception.
        return (com.obvezo.cognos.schemas.report.AppDataDiscreteSlider) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataDiscreteSlider.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator per call keeps calls independent of each other.
        validator.validate(this);
    }

}
