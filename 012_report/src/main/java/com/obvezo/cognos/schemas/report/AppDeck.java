package com.obvezo.cognos.schemas.report;

/**
 * An app deck. A component where the visible component is
 *  called a card.
 */
public class AppDeck implements java.io.Serializable {


    /**
     * name, width and height are kept as raw strings. Nothing in this class parses or checks their
     * form.
     */
    private java.lang.String name;

    /**
     * Defaults to the "both" value. The constructor assigns the same value again through the
     * setter.
     */
    private com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    private java.lang.String width;

    private java.lang.String height;

    /**
     * Unlike displayForOrientation, this has no default and stays null until set.
     */
    private com.obvezo.cognos.schemas.report.types.AppDeckControlAttributesSlideDirectionType slideDirection;

    /**
     * The child elements from here on start null, and a new deck has no cards, data source or
     * default card until a setter or unmarshalling fills them.
     */
    private com.obvezo.cognos.schemas.report.AppCardDefinition appCardDefinition;

    private com.obvezo.cognos.schemas.report.AppCards appCards;

    private com.obvezo.cognos.schemas.report.AppDataSource appDataSource;

    private com.obvezo.cognos.schemas.report.AppDefaultCard appDefaultCard;

    private com.obvezo.cognos.schemas.report.AppContainerSelect appContainerSelect;

    private com.obvezo.cognos.schemas.report.AppContainerFilter appContainerFilter;

    private com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    private com.obvezo.cognos.schemas.report.AppDrills appDrills;

    private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

    private com.obvezo.cognos.schemas.report.Style style;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    public AppDeck() {
        super();
        // Re-applies the "both" default through the setter. slideDirection gets no such call and
        // so stays null. Changing the default means editing both the initializer and this line.
        setDisplayForOrientation(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }

    /**
     * Returns the value of field 'appCardDefinition'.
     * 
     * @return AppCardDefinition
     * @return the value of field 'AppCardDefinition'.
     */
    public com.obvezo.cognos.schemas.report.AppCardDefinition getAppCardDefinition()
    {
        // Getters return the stored reference, not a copy, so changes made through a returned
        // child alter this deck.
        return this.appCardDefinition;
    }

    /**
     * Returns the value of field 'appCards'.
     * 
     * @return AppCards
     * @return the value of field 'AppCards'.
     */
    public com.obvezo.cognos.schemas.report.AppCards getAppCards()
    {
        return this.appCards;
    }

    /**
     * Returns the value of field 'appContainerFilter'.
     * 
     * @return AppContainerFilter
     * @return the value of field 'AppContainerFilter'.
     */
    public com.obvezo.cognos.schemas.report.AppContainerFilter getAppContainerFilter()
    {
        return this.appContainerFilter;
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
     * Returns the value of field 'appDataSource'.
     * 
     * @return AppDataSource
     * @return the value of field 'AppDataSource'.
     */
    public com.obvezo.cognos.schemas.report.AppDataSource getAppDataSource()
    {
        // Null unless set. The deck keeps only the reference and does not read the data source
        // itself.
        return this.appDataSource;
    }

    /**
     * Returns the value of field 'appDefaultCard'.
     * 
     * @return AppDefaultCard
     * @return the value of field 'AppDefaultCard'.
     */
    public com.obvezo.cognos.schemas.report.AppDefaultCard getAppDefaultCard()
    {
        return this.appDefaultCard;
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
        return this.height;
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
     * Returns the value of field 'slideDirection'.
     * 
     * @return AppDeckControlAttributesSlideDirectionType
     * @return the value of field 'SlideDirection'.
     */
    public com.obvezo.cognos.schemas.report.types.AppDeckControlAttributesSlideDirectionType getSlideDirection()
    {
        // Null on a new instance. Callers reading it must handle the unset case.
        return this.slideDirection;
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
        // ValidationException is in the throws clause, so a deck that breaks the schema fails here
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
     * Sets the value of field 'appCardDefinition'.
     * 
     * @param appCardDefinition the value of field
     * 'appCardDefinition'.
     */
    public void setAppCardDefinition(final com.obvezo.cognos.schemas.report.AppCardDefinition appCardDefinition)
    {
        // Setters store the reference as given, without copying or checks. Null clears the field.
        this.appCardDefinition = appCardDefinition;
    }

    /**
     * Sets the value of field 'appCards'.
     * 
     * @param appCards the value of field 'appCards'.
     */
    public void setAppCards(final com.obvezo.cognos.schemas.report.AppCards appCards)
    {
        this.appCards = appCards;
    }

    /**
     * Sets the value of field 'appContainerFilter'.
     * 
     * @param appContainerFilter the value of field
     * 'appContainerFilter'.
     */
    public void setAppContainerFilter(final com.obvezo.cognos.schemas.report.AppContainerFilter appContainerFilter)
    {
        this.appContainerFilter = appContainerFilter;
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
     * Sets the value of field 'appDataSource'.
     * 
     * @param appDataSource the value of field 'appDataSource'.
     */
    public void setAppDataSource(final com.obvezo.cognos.schemas.report.AppDataSource appDataSource)
    {
        // Only the reference is kept. Later changes to the passed data source show up through this
        // deck.
        this.appDataSource = appDataSource;
    }

    /**
     * Sets the value of field 'appDefaultCard'.
     * 
     * @param appDefaultCard the value of field 'appDefaultCard'.
     */
    public void setAppDefaultCard(final com.obvezo.cognos.schemas.report.AppDefaultCard appDefaultCard)
    {
        this.appDefaultCard = appDefaultCard;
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
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(final java.lang.String name)
    {
        this.name = name;
    }

    /**
     * Sets the value of field 'slideDirection'.
     * 
     * @param slideDirection the value of field 'slideDirection'.
     */
    public void setSlideDirection(final com.obvezo.cognos.schemas.report.types.AppDeckControlAttributesSlideDirectionType slideDirection)
    {
        // Null is accepted and returns the field to its unset state.
        this.slideDirection = slideDirection;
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
     * @return the unmarshaled com.obvezo.cognos.schemas.report.AppDeck
     */
    public static com.obvezo.cognos.schemas.report.AppDeck unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast matches the class passed to Castor, so it holds whenever unmarshal returns
        // normally.
        return (com.obvezo.cognos.schemas.report.AppDeck) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDeck.class, reader);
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
