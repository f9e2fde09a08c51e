package com.obvezo.cognos.schemas.report;

/**
 * Class AppDataDropDownList.
 *
 */
public class AppDataDropDownList implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private String _refQuery;

    /**
     * Field _showIcon
     */
    private boolean _showIcon = false;

    /**
     * keeps track of state for field: _showIcon
     */
    private boolean _hasshowIcon;

    /**
     * Unlike showIcon, name, refQuery, width and refAppDrillTo have no default and may stay null.
     */
    private String _name;

    /**
     * Field _displayForOrientation
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType _displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Field _width
     */
    private String _width;

    /**
     * Field _autoSelect
     */
    private com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType _autoSelect = com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType.fromValue("none");

    /**
     * Field _refAppDrillTo
     */
    private String _refAppDrillTo;

    /**
     * Field _appListItemDefinition
     */
    private com.obvezo.cognos.schemas.report.AppListItemDefinition _appListItemDefinition;

    /**
     * Field _appNoValueListItem
     */
    private com.obvezo.cognos.schemas.report.AppNoValueListItem _appNoValueListItem;

    /**
     * Field _appContainerSelect
     */
    private com.obvezo.cognos.schemas.report.AppContainerSelect _appContainerSelect;

    /**
     * Field _appContainerFilter
     */
    private com.obvezo.cognos.schemas.report.AppContainerFilter _appContainerFilter;

    /**
     * Field _appOnSelectSetVariableValues
     */
    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues _appOnSelectSetVariableValues;

    /**
     * Field _appDrills
     */
    private com.obvezo.cognos.schemas.report.AppDrills _appDrills;

    /**
     * Field _appControlEnabled
     */
    private com.obvezo.cognos.schemas.report.AppControlEnabled _appControlEnabled;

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
     * Field _conditionalRender
     */
    private com.obvezo.cognos.schemas.report.ConditionalRender _conditionalRender;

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

    public AppDataDropDownList() {
        // The two setters repeat the field initialisers, so a changed default must be changed in
        // both places.
        super();
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        // fromValue looks up the enumerated value by its string; an unknown string would fail
        // while the object is constructed.
        setAutoSelect(com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType.fromValue("none"));
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteShowIcon
     */
    public void deleteShowIcon() {
        // Only the presence flag is cleared; getShowIcon still returns the last stored value.
        this._hasshowIcon= false;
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
     * Returns the value of field 'appListItemDefinition'.
     * 
     * @return the value of field 'AppListItemDefinition'.
     */
    public com.obvezo.cognos.schemas.report.AppListItemDefinition getAppListItemDefinition() {
        return this._appListItemDefinition;
    }

    /**
     * Returns the value of field 'appNoValueListItem'.
     * 
     * @return the value of field 'AppNoValueListItem'.
     */
    public com.obvezo.cognos.schemas.report.AppNoValueListItem getAppNoValueListItem() {
        return this._appNoValueListItem;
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
     * Returns the value of field 'appTextStyle'.
     * 
     * @return the value of field 'AppTextStyle'.
     */
    public com.obvezo.cognos.schemas.report.AppTextStyle getAppTextStyle() {
        return this._appTextStyle;
    }

    /**
     * Returns the value of field 'autoSelect'.
     * 
     * @return the value of field 'AutoSelect'.
     */
    public com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType getAutoSelect() {
        return this._autoSelect;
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
     * Returns the value of field 'listSuppress'.
     * 
     * @return the value of field 'ListSuppress'.
     */
    public com.obvezo.cognos.schemas.report.ListSuppress getListSuppress() {
        return this._listSuppress;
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
     * Returns the value of field 'showIcon'.
     * 
     * @return the value of field 'ShowIcon'.
     */
    public boolean getShowIcon() {
        // Returns false when never set; hasShowIcon tells an unset field from an explicit false.
        return this._showIcon;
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
     * Returns the value of field 'width'.
     * 
     * @return the value of field 'Width'.
     */
    public String getWidth() {
        // Width is free text with no default, so it is null until set.
        return this._width;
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
     * Method hasShowIcon
     */
    public boolean hasShowIcon() {
        // False before any setShowIcon call and after deleteShowIcon.
        return this._hasshowIcon;
    }

    /**
     * Returns the value of field 'showIcon'.
     * 
     * @return the value of field 'ShowIcon'.
     */
    public boolean isShowIcon() {
        // Same value as getShowIcon; both accessor styles are kept for bean-style callers.
        return this._showIcon;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            // Any schema failure is turned into false below; call validate directly to see why.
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
        // Castor may validate before writing, so an invalid instance can raise
        // ValidationException.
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
     * Sets the value of field 'appListItemDefinition'.
     * 
     * @param appListItemDefinition the value of field
     * 'appListItemDefinition'.
     */
    public void setAppListItemDefinition(final com.obvezo.cognos.schemas.report.AppListItemDefinition appListItemDefinition) {
        this._appListItemDefinition = appListItemDefinition;
    }

    /**
     * Sets the value of field 'appNoValueListItem'.
     * 
     * @param appNoValueListItem the value of field
     * 'appNoValueListItem'.
     */
    public void setAppNoValueListItem(final com.obvezo.cognos.schemas.report.AppNoValueListItem appNoValueListItem) {
        this._appNoValueListItem = appNoValueListItem;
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
     * Sets the value of field 'appTextStyle'.
     * 
     * @param appTextStyle the value of field 'appTextStyle'.
     */
    public void setAppTextStyle(final com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle) {
        this._appTextStyle = appTextStyle;
    }

    /**
     * Sets the value of field 'autoSelect'.
     * 
     * @param autoSelect the value of field 'autoSelect'.
     */
    public void setAutoSelect(final com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType autoSelect) {
        // Any value, including null, replaces the default set in the constructor.
        this._autoSelect = autoSelect;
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
     * Sets the value of field 'listSuppress'.
     * 
     * @param listSuppress the value of field 'listSuppress'.
     */
    public void setListSuppress(final com.obvezo.cognos.schemas.report.ListSuppress listSuppress) {
        this._listSuppress = listSuppress;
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
     * Sets the value of field 'showIcon'.
     * 
     * @param showIcon the value of field 'showIcon'.
     */
    public void setShowIcon(final boolean showIcon) {
        this._showIcon = showIcon;
        // Setting the value marks it present, even when it equals the default false.
        this._hasshowIcon = true;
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
     * Sets the value of field 'width'.
     * 
     * @param width the value of field 'width'.
     */
    public void setWidth(final String width) {
        this._width = width;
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDataDropDownList
     */
    public static com.obvezo.cognos.schemas.report.AppDataDropDownList unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast matches the class passed to the unmarshaller, so the result is this type or an
        // exception.
        return (com.obvezo.cognos.schemas.report.AppDataDropDownList) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataDropDownList.class, reader);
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
