package com.obvezo.cognos.schemas.report;

/**
 * An app data tab control is a tabbed container that may be
 *  used to display data accessible to an app.
 */
public class AppDataTabControl implements java.io.Serializable {


    /**
     * refQuery, name, width, height and tabWidth are kept as raw strings. Nothing in this class
     * parses or checks their form, so any such check is left to schema validation or to the code
     * that reads them.
     */
    private java.lang.String refQuery;

    private java.lang.String name;

    /**
     * Defaults to the "both" value. The constructor assigns the same value again through the
     * setter.
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /**
     * Defaults to "topLeft". Like displayForOrientation, the constructor sets it again.
     */
    private com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType tabOrientation = com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType.fromValue("topLeft");

    private java.lang.String width;

    private java.lang.String height;

    private java.lang.String tabWidth;

    /**
     * The child elements from here on start null and stay null unless a setter or unmarshalling
     * fills them.
     */
    private com.obvezo.cognos.schemas.report.AppTabDefinition appTabDefinition;

    private com.obvezo.cognos.schemas.report.AppDataTabDeck appDataTabDeck;

    private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private com.obvezo.cognos.schemas.report.AppDrills appDrills;

    private com.obvezo.cognos.schemas.report.MasterDetailLinks masterDetailLinks;

    private com.obvezo.cognos.schemas.report.SortList sortList;

    private com.obvezo.cognos.schemas.report.ListSuppress listSuppress;

    private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

    private com.obvezo.cognos.schemas.report.Style style;

    private com.obvezo.cognos.schemas.report.AppTextStyle appTextStyle;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    public AppDataTabControl() {
        super();
        // Re-applies the field defaults through the setters, so a new control reads "both" and
        // "topLeft" before any other setter runs. Changing a default means editing both the field
        // initializer and this call.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setTabOrientation(com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType.fromValue("topLeft"));
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return AppContainerSelect
     * @return the value of field 'AppContainerSelect'.
     */
    public com.obvezo.cognos.schemas.report.AppContainerSelect getAppContainerSelect()
    {
        // Getters return the stored reference, not a copy, so changes made through a returned
        // child alter this control.
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appDataTabDeck'.
     * 
     * @return AppDataTabDeck
     * @return the value of field 'AppDataTabDeck'.
     */
    public com.obvezo.cognos.schemas.report.AppDataTabDeck getAppDataTabDeck()
    {
        return this.appDataTabDeck;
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
     * Returns the value of field 'appTabDefinition'.
     * 
     * @return AppTabDefinition
     * @return the value of field 'AppTabDefinition'.
     */
    public com.obvezo.cognos.schemas.report.AppTabDefinition getAppTabDefinition()
    {
        return this.appTabDefinition;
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
     * Returns the value of field 'height'.
     * 
     * @return String
     * @return the value of field 'Height'.
     */
    public java.lang.String getHeight()
    {
        // Returned exactly as stored. No unit is added or stripped.
        return this.height;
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
     * Returns the value of field 'tabOrientation'.
     * 
     * @return AppTabControlAttributesTabOrientationType
     * @return the value of field 'TabOrientation'.
     */
    public com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType getTabOrientation()
    {
        // Reads "topLeft" until set otherwise, and is null only if null was passed in.
        return this.tabOrientation;
    }

    /**
     * Returns the value of field 'tabWidth'.
     * 
     * @return String
     * @return the value of field 'TabWidth'.
     */
    public java.lang.String getTabWidth()
    {
        return this.tabWidth;
    }

    /**
     * Returns the value of field 'width'.
     * 
     * @return String
     * @return the value of field 'Width'.
     */
    public java.lang.String getWidth()
    {
        return this.width;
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
        // ValidationException is in the throws clause, so a control that breaks the schema fails
        // here too, not only in validate.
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
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field
     * 'appContainerSelect'.
     */
    public void setAppContainerSelect(final com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect)
    {
        // Setters store the reference as given, without copying or checks. Null clears the field.
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appDataTabDeck'.
     * 
     * @param appDataTabDeck the value of field 'appDataTabDeck'.
     */
    public void setAppDataTabDeck(final com.obvezo.cognos.schemas.report.AppDataTabDeck appDataTabDeck)
    {
        this.appDataTabDeck = appDataTabDeck;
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
     * Sets the value of field 'appTabDefinition'.
     * 
     * @param appTabDefinition the value of field 'appTabDefinition'.
     */
    public void setAppTabDefinition(final com.obvezo.cognos.schemas.report.AppTabDefinition appTabDefinition)
    {
        this.appTabDefinition = appTabDefinition;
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
     * Sets the value of field 'height'.
     * 
     * @param height the value of field 'height'.
     */
    public void setHeight(final java.lang.String height)
    {
        this.height = height;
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
     * Sets the value of field 'tabOrientation'.
     * 
     * @param tabOrientation the value of field 'tabOrientation'.
     */
    public void setTabOrientation(final com.obvezo.cognos.schemas.report.types.AppTabControlAttributesTabOrientationType tabOrientation)
    {
        // Null is accepted and replaces the "topLeft" default.
        this.tabOrientation = tabOrientation;
    }

    /**
     * Sets the value of field 'tabWidth'.
     * 
     * @param tabWidth the value of field 'tabWidth'.
     */
    public void setTabWidth(final java.lang.String tabWidth)
    {
        // Stored as text. No relation to width is enforced here.
        this.tabWidth = tabWidth;
    }

    /**
     * Sets the value of field 'width'.
     * 
     * @param width the value of field 'width'.
     */
    public void setWidth(final java.lang.String width)
    {
        this.width = width;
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
     * com.obvezo.cognos.schemas.report.AppDataTabControl
     */
    public static com.obvezo.cognos.schemas.report.AppDataTabControl unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast matches the class passed to Castor, so it holds whenever unmarshal returns
        // normally.
        return (com.obvezo.cognos.schemas.report.AppDataTabControl) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataTabControl.class, reader);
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
