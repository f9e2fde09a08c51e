package com.obvezo.cognos.schemas.report;

/**
 * An app data tab deck is a container for card used to display
 *  data accessible to an app.
 */
public class AppDataTabDeck implements java.io.Serializable {


    /**
     * The deck holds a single AppDataTabCard reference, not a list. Setting another card replaces
     * the earlier one.
     */
    private com.obvezo.cognos.schemas.report.AppDataTabCard appDataTabCard;

    private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

    public AppDataTabDeck() {
        super();
    }

    /**
     * Returns the value of field 'appDataTabCard'.
     * 
     * @return AppDataTabCard
     * @return the value of field 'AppDataTabCard'.
     */
    public com.obvezo.cognos.schemas.report.AppDataTabCard getAppDataTabCard()
    {
        // Returns the stored card itself, so changes made through it show up in this deck.
        return this.appDataTabCard;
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
        // Schema violations become false and the exception detail is dropped. Call validate to see
        // the cause.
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
        // as well.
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
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'appDataTabCard'.
     * 
     * @param appDataTabCard the value of field 'appDataTabCard'.
     */
    public void setAppDataTabCard(final com.obvezo.cognos.schemas.report.AppDataTabCard appDataTabCard)
    {
        // Stores the reference as given, without copying. Null removes the card.
        this.appDataTabCard = appDataTabCard;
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
     * com.obvezo.cognos.schemas.report.AppDataTabDeck
     */
    public static com.obvezo.cognos.schemas.report.AppDataTabDeck unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast matches the class passed to Castor, so it holds once unmarshal returns
        // normally.
        return (com.obvezo.cognos.schemas.report.AppDataTabDeck) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.AppDataTabDeck.class, reader);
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
        // A new Validator per call, so nothing is shared between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
