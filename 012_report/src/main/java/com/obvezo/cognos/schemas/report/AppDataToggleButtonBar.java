package com.obvezo.cognos.schemas.report;

/**
 * An app data toggle button bar, a container for a row or
 *  column of toggle buttons.
 */
public class AppDataToggleButtonBar implements java.io.Serializable {


    /**
     * refQuery, name, buttonWidth, buttonGap and refAppDrillTo are kept as raw strings. Nothing in
     * this class parses them or checks that a reference resolves, so that is left to schema
     * validation or to the code that reads them.
     */
    private java.lang.String refQuery;

    private java.lang.String name;

    /**
     * Defaults to the "both" value. The constructor assigns it again through the setter.
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Defaults to "horizontal". It is set again by the constructor, like displayForOrientation.
     */
    private com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType orientation = com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType.fromValue("horizontal");

    private java.lang.String buttonWidth;

    private java.lang.String buttonGap;

    private java.lang.String refAppDrillTo;

    /**
     * The child elements from here on start null and stay null unless a setter or unmarshalling
     * fills them.
     */
    private com.obvezo.cognos.schemas.report.AppButtonDefinition appButtonDefinition;

    private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private com.obvezo.cognos.schemas.report.AppDrills appDrills;

    private com.obvezo.cognos.schemas.report.AppControlEnabled appControlEnabled;

    private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

    private com.obvezo.cognos.schemas.report.SortList sortList;

    private com.obvezo.cognos.schemas.report.ListSuppress listSuppress;

    private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

    private com.obvezo.cognos.schemas.report.Style style;

    private com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    public AppDataToggleButtonBar() {
        super();
        // Re-applies the field defaults through the setters, so a new bar reads "both" and
        // "horizontal" before any other setter runs. Changing a default means editing both the
        // initializer and this call.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setOrientation(com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType.fromValue("horizontal"));
    }

    /**
     * Returns the value of field 'appButtonDefinition'.
     * 
     * @return AppButtonDefinition
     * @return the value of field 'AppButtonDefinition'.
     */
    public com.obvezo.cognos.schemas.report.AppButtonDefinition getAppButtonDefinition()
    {
        // Getters return the stored reference, not a copy, so changes made through a returned
        // child alter this bar.
        return this.appButtonDefinition;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return AppContainerSelect
     * @return the value of field 'AppContainerSelect'.
     */
    public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect()
    {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appControlEnabled'.
     * 
     * @return AppControlEnabled
     * @return the value of field 'AppControlEnabled'.
     */
    public com.obvezo.cognos.schemas.report.AppControlEnabled getAppControlEnabled()
    {
        return this.appControlEnabled;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return AppDrills
     * @return the value of field 'AppDrills'.
     */
    public com.obvezo.cognos.schemas.report.AppDrills getAppDrills()
    {
        return this.appDrills;
    }

    /**
     * Returns the value of field
     * 'appOnSelectSetVariableValues'.
     * 
     * @return AppOnSelectSetVariableValues
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues getAppOnSelectSetVariableValues()
    {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'appTextStyle'.
     * 
     * @return AppTextStyle
     * @return the value of field 'AppTextStyle'.
     */
    public com.obvezo.cognos.schemas.report.AppTextStyle getAppTextStyle()
    {
        return this.appTextStyle;
    }

    /**
     * Returns the value of field 'buttonGap'.
     * 
     * @return String
     * @return the value of field 'ButtonGap'.
     */
    public java.lang.String getButtonGap()
    {
        // Returned exactly as stored. No unit is added, and no relation to buttonWidth is checked.
        return this.buttonGap;
    }

    /**
     * Returns the value of field 'buttonWidth'.
     * 
     * @return String
     * @return the value of field 'ButtonWidth'.
     */
    public java.lang.String getButtonWidth()
    {
        return this.buttonWidth;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return ConditionalRender
     * @return the value of field 'ConditionalRender'.
     */
    public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'displayForOrientation'.
     * 
     * @return AppOrientationControlAttributesDisplayForOrientationType
     * @return the value of field 'DisplayForOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        // Non-null on a new instance. It becomes null only if null is passed to the setter.
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'listSuppress'.
     * 
     * @return ListSuppress
     * @return the value of field 'ListSuppress'.
     */
    public com.obvezo.cognos.schemas.report.ListSuppress getListSuppress()
    {
        return this.listSuppress;
    }

    /**
     * Returns the value of field 'masterDetailLinks'.
     * 
     * @return MasterDetailLinks
     * @return the value of field 'MasterDetailLinks'.
     */
    public com.obvezo.cognos.schemas.report.MasterDetailLinks getMasterDetailLinks()
    {
        return this.masterDetailLinks;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return String
     * @return the value of field 'Name'.
     */
    public java.lang.String getName()
    {
        return this.name;
    }

    /**
     * Returns the value of field 'orientation'.
     * 
     * @return AppButtonBarAttributesOrientationType
     * @return the value of field 'Orientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType getOrientation()
    {
        // Reads "horizontal" until set otherwise, and is null only if null was passed in.
        return this.orientation;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return String
     * @return the value of field 'RefAppDrillTo'.
     */
    public java.lang.String getRefAppDrillTo()
    {
        // Only the reference text is kept. Nothing here looks up the target it names.
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'refQuery'.
     * 
     * @return String
     * @return the value of field 'RefQuery'.
     */
    public java.lang.String getRefQuery()
    {
        return this.refQuery;
    }

    /**
     * Returns the value of field 'sortList'.
     * 
     * @return SortList
     * @return the value of field 'SortList'.
     */
    public com.obvezo.cognos.schemas.report.SortList getSortList()
    {
        return this.sortList;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return Style
     * @return the value of field 'Style'.
     */
    public com.obvezo.cognos.schemas.report.Style getStyle()
    {
        return this.style;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return XMLAttributes
     * @return the value of field 'XMLAttributes'.
     */
    public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema, or false otherwise
     */
    public boolean isValid()
    {
        // Schema violations become false, and the exception and its message are lost. Call
        // validate for details.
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
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // ValidationException is in the throws clause, so a bar that breaks the schema fails here
        // as well as in validate.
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
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Same as the Writer form, but events go to the SAX handler, and an IOException may also
        // surface.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appButtonDefinition'.
     * 
     * @param appButtonDefinition the value of field
     * 'appButtonDefinition'.
     */
    public void setAppButtonDefinition(final com.obvezo.cognos.schemas.report.AppButtonDefinition appButtonDefinition)
    {
        // Setters store the reference as given, without copying or checks. Null clears the field.
        this.appButtonDefinition = appButtonDefinition;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(final com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect)
    {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appControlEnabled'.
     * 
     * @param appControlEnabled the value of field
     * 'appControlEnabled'.
     */
    public void setAppControlEnabled(final com.obvezo.cognos.schemas.report.AppControlEnabled appControlEnabled)
    {
        this.appControlEnabled = appControlEnabled;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(final com.obvezo.cognos.schemas.report.AppDrills appDrills)
    {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field
     * 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(final com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues)
    {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'appTextStyle'.
     * 
     * @param appTextStyle the value of field 'appTextStyle'.
     */
    public void setAppTextStyle(final com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle)
    {
        this.appTextStyle = appTextStyle;
    }

    /**
     * Sets the value of field 'buttonGap'.
     * 
     * @param buttonGap the value of field 'buttonGap'.
     */
    public void setButtonGap(final java.lang.String buttonGap)
    {
        this.buttonGap = buttonGap;
    }

    /**
     * Sets the value of field 'buttonWidth'.
     * 
     * @param buttonWidth the value of field 'buttonWidth'.
     */
    public void setButtonWidth(final java.lang.String buttonWidth)
    {
        this.buttonWidth = buttonWidth;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field
     * 'conditionalRender'.
     */
    public void setConditionalRender(final com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'displayForOrientation'.
     * 
     * @param displayForOrientation the value of field
     * 'displayForOrientation'.
     */
    public void setDisplayForOrientation(final com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        // Null is accepted and replaces the "both" default.
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'listSuppress'.
     * 
     * @param listSuppress the value of field 'listSuppress'.
     */
    public void setListSuppress(final com.obvezo.cognos.schemas.report.ListSuppress listSuppress)
    {
        this.listSuppress = listSuppress;
    }

    /**
     * Sets the value of field 'masterDetailLinks'.
     * 
     * @param masterDetailLinks the value of field
     * 'masterDetailLinks'.
     */
    public void setMasterDetailLinks(final com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks)
    {
        this.masterDetailLinks = masterDetailLinks;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name)
    {
        this.name = name;
    }

    /**
     * Sets the value of field 'orientation'.
     * 
     * @param orientation the value of field 'orientation'.
     */
    public void setOrientation(final com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType orientation)
    {
        // Null is accepted and replaces the "horizontal" default.
        this.orientation = orientation;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(final java.lang.String refAppDrillTo)
    {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'refQuery'.
     * 
     * @param refQuery the value of field 'refQuery'.
     */
    public void setRefQuery(final java.lang.String refQuery)
    {
        this.refQuery = refQuery;
    }

    /**
     * Sets the value of field 'sortList'.
     * 
     * @param sortList the value of field 'sortList'.
     */
    public void setSortList(final com.obvezo.cognos.schemas.report.SortList sortList)
    {
        this.sortList = sortList;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final com.obvezo.cognos.schemas.report.Style style)
    {
        this.style = style;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes)
    {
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
     * com.obvezo.cognos.schemas.report.AppDataToggleButtonBar
     */
    public static com.obvezo.cognos.schemas.report.AppDataToggleButtonBar unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast matches the class passed to Castor, so it holds whenever unmarshal returns
        // normally.
        return (com.obvezo.cognos.schemas.report.AppDataToggleButtonBar) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataToggleButtonBar.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is created on every call, so no state is shared between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
