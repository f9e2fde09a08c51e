package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppAutoSelectAttributesAutoSelectType;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

/**
 * Class AppDropDownList.
 * 
 */
public class AppDropDownList implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field name.
     */
    private String name;

    /**
     * Field displayForOrientation.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Field width.
     */
    private String width;

    /**
     * Defaults to "none" when no value is given; the constructor assigns the same value again.
     */
    private AppAutoSelectAttributesAutoSelectType autoSelect = AppAutoSelectAttributesAutoSelectType.fromValue("none");

    /**
     * Field refAppDrillTo.
     */
    private String refAppDrillTo;

    /**
     * Field showIcon.
     */
    private boolean showIcon = false;

    /**
     * keeps track of state for field: showIcon
     */
    private boolean _hasshowIcon;

    /**
     * Field appListItemDefinition.
     */
    private AppListItemDefinition appListItemDefinition;

    /**
     * Field appDataSource.
     */
    private AppDataSource appDataSource;

    /**
     * Field appNoValueListItem.
     */
    private AppNoValueListItem appNoValueListItem;

    /**
     * Field appContainerSelect.
     */
    private AppContainerSelect appContainerSelect;

    /**
     * Field appContainerFilter.
     */
    private AppContainerFilter appContainerFilter;

    /**
     * Field appOnSelectSetVariableValues.
     */
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    /**
     * Field appDrills.
     */
    private AppDrills appDrills;

    /**
     * Field appControlEnabled.
     */
    private AppControlEnabled appControlEnabled;

    /**
     * Field conditionalRender.
     */
    private ConditionalRender conditionalRender;

    /**
     * Field style.
     */
    private Style style;

    /**
     * Field appTextStyle.
     */
    private AppTextStyle appTextStyle;

    /**
     * Field XMLAttributes.
     */
    private XMLAttributes XMLAttributes;


      //----------------/
     //- Constructors -/
    //----------------/

    public AppDropDownList() {
        super();
        // Sets the same defaults as the field initializers, so a new instance starts at "both" and
        // "none".
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setAutoSelect(AppAutoSelectAttributesAutoSelectType.fromValue("none"));


    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteShowIcon(
    ) {
        // Only clears the flag; showIcon keeps its last value, so getShowIcon may still return
        // true while hasShowIcon returns false.
        this._hasshowIcon= false;
    }

    /**
     * Returns the value of field 'appContainerFilter'.
     * 
     * @return the value of field 'AppContainerFilter'.
     */
    public AppContainerFilter getAppContainerFilter(
    ) {
        return this.appContainerFilter;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect(
    ) {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appControlEnabled'.
     * 
     * @return the value of field 'AppControlEnabled'.
     */
    public AppControlEnabled getAppControlEnabled(
    ) {
        return this.appControlEnabled;
    }

    /**
     * Returns the value of field 'appDataSource'.
     * 
     * @return the value of field 'AppDataSource'.
     */
    public AppDataSource getAppDataSource(
    ) {
        return this.appDataSource;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'AppDrills'.
     */
    public AppDrills getAppDrills(
    ) {
        return this.appDrills;
    }

    /**
     * Returns the value of field 'appListItemDefinition'.
     * 
     * @return the value of field 'AppListItemDefinition'.
     */
    public AppListItemDefinition getAppListItemDefinition(
    ) {
        return this.appListItemDefinition;
    }

    /**
     * Returns the value of field 'appNoValueListItem'.
     * 
     * @return the value of field 'AppNoValueListItem'.
     */
    public AppNoValueListItem getAppNoValueListItem(
    ) {
        return this.appNoValueListItem;
    }

    /**
     * Returns the value of field
     * 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field
     * 'AppOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues(
    ) {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'appTextStyle'.
     * 
     * @return the value of field 'AppTextStyle'.
     */
    public AppTextStyle getAppTextStyle(
    ) {
        return this.appTextStyle;
    }

    /**
     * Returns the value of field 'autoSelect'.
     * 
     * @return the value of field 'AutoSelect'.
     */
    public AppAutoSelectAttributesAutoSelectType getAutoSelect(
    ) {
        return this.autoSelect;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender(
    ) {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation(
    ) {
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName(
    ) {
        return this.name;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public String getRefAppDrillTo(
    ) {
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'showIcon'.
     * 
     * @return the value of field 'ShowIcon'.
     */
    public boolean getShowIcon(
    ) {
        // Returns false both when unset and when explicitly set to false; use hasShowIcon to tell
        // them apart.
        return this.showIcon;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle(
    ) {
        return this.style;
    }

    /**
     * Returns the value of field 'width'.
     * 
     * @return the value of field 'Width'.
     */
    public String getWidth(
    ) {
        return this.width;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes(
    ) {
        return this.XMLAttributes;
    }

    /**
     * Method hasShowIcon.
     * 
     * @return true if showIcon has been set
     */
    public boolean hasShowIcon(
    ) {
        // Tells an explicit false apart from the default false, since the boolean field alone
        // cannot.
        return this._hasshowIcon;
    }

    /**
     * Returns the value of field 'showIcon'.
     * 
     * @return the value of field 'ShowIcon'.
     */
    public boolean isShowIcon(
    ) {
        return this.showIcon;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid(
    ) {
        try {
            // Any validation failure is reported as false with no detail.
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
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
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
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appContainerFilter'.
     * 
     * @param appContainerFilter the value of field
     * 'appContainerFilter'.
     */
    public void setAppContainerFilter(
            final AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(
            final AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appControlEnabled'.
     * 
     * @param appControlEnabled the value of field
     * 'appControlEnabled'.
     */
    public void setAppControlEnabled(
            final AppControlEnabled appControlEnabled) {
        this.appControlEnabled = appControlEnabled;
    }

    /**
     * Sets the value of field 'appDataSource'.
     * 
     * @param appDataSource the value of field 'appDataSource'.
     */
    public void setAppDataSource(
            final AppDataSource appDataSource) {
        this.appDataSource = appDataSource;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(
            final AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appListItemDefinition'.
     * 
     * @param appListItemDefinition the value of field
     * 'appListItemDefinition'.
     */
    public void setAppListItemDefinition(
            final AppListItemDefinition appListItemDefinition) {
        this.appListItemDefinition = appListItemDefinition;
    }

    /**
     * Sets the value of field 'appNoValueListItem'.
     * 
     * @param appNoValueListItem the value of field
     * 'appNoValueListItem'.
     */
    public void setAppNoValueListItem(
            final AppNoValueListItem appNoValueListItem) {
        this.appNoValueListItem = appNoValueListItem;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(
            final AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'appTextStyle'.
     * 
     * @param appTextStyle the value of field 'appTextStyle'.
     */
    public void setAppTextStyle(
            final AppTextStyle appTextStyle) {
        this.appTextStyle = appTextStyle;
    }

    /**
     * Sets the value of field 'autoSelect'.
     * 
     * @param autoSelect the value of field 'autoSelect'.
     */
    public void setAutoSelect(
            final AppAutoSelectAttributesAutoSelectType autoSelect) {
        this.autoSelect = autoSelect;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(
            final ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(
            final AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final String name) {
        this.name = name;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(
            final String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'showIcon'.
     * 
     * @param showIcon the value of field 'showIcon'.
     */
    public void setShowIcon(
            final boolean showIcon) {
        this.showIcon = showIcon;
        // Marks showIcon as explicitly set, even when the value is the default false.
        this._hasshowIcon = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(
            final Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'width'.
     * 
     * @param width the value of field 'width'.
     */
    public void setWidth(
            final String width) {
        this.width = width;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(
            final XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.AppDropDownList
     */
    public static com.obvezo.cognos.schemas.report.AppDropDownList unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDropDownList) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDropDownList.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
