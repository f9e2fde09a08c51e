package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class ExpirationControl.
 *
 * @deprecated
 */
@Deprecated
public class ExpirationControl implements java.io.Serializable {


    private java.util.Date _starting;

    private java.util.Date _ending;

    /**
     * Defaults to true, and that value is kept even when the has-flag is false.
     */
    private boolean _includeNullExpired = true;

    /**
     * Records whether the value was set explicitly; only the setter sets it to true.
     */
    private boolean _has_includeNullExpired;

    /**
     * Defaults to false; read it together with the has-flag to tell an explicit false from an
     * unset field.
     */
    private boolean _includeIfOwner = false;

    private boolean _has_includeIfOwner;

    /**
     * Defaults to true, like includeNullExpired.
     */
    private boolean _includeIfExpiredAction = true;

    private boolean _has_includeIfExpiredAction;


      //----------------/
     //- Constructors -/
    //----------------/

    public ExpirationControl() {
        super();
    } //-- com.qualara.search.schema.ExpirationControl()


    /**
     * Method deleteIncludeIfExpiredAction
     * 
     */
    public void deleteIncludeIfExpiredAction(
    ) {
        // Clears only the has-flag; the last value set is still returned by the getters.
        this._has_includeIfExpiredAction= false;
    } //-- void deleteIncludeIfExpiredAction() 

    /**
     * Method deleteIncludeIfOwner
     * 
     */
    public void deleteIncludeIfOwner(
    ) {
        // Clears only the has-flag and leaves the stored value as it was.
        this._has_includeIfOwner= false;
    } //-- void deleteIncludeIfOwner() 

    /**
     * Method deleteIncludeNullExpired
     * 
     */
    public void deleteIncludeNullExpired(
    ) {
        // Clears only the has-flag; the getters still return the previous value, or the default of
        // true.
        this._has_includeNullExpired= false;
    } //-- void deleteIncludeNullExpired() 

    /**
     * Returns the value of field 'ending'.
     * 
     * @return Date
     * @return the value of field 'ending'.
     */
    public java.util.Date getEnding(
    ) {
        return this._ending;
    } //-- java.util.Date getEnding() 

    /**
     * Returns the value of field 'includeIfExpiredAction'.
     * 
     * @return boolean
     * @return the value of field 'includeIfExpiredAction'.
     */
    public boolean getIncludeIfExpiredAction(
    ) {
        // Returns the stored value even when it was never set; use the has-method to tell.
        return this._includeIfExpiredAction;
    } //-- boolean getIncludeIfExpiredAction() 

    /**
     * Returns the value of field 'includeIfOwner'.
     * 
     * @return boolean
     * @return the value of field 'includeIfOwner'.
     */
    public boolean getIncludeIfOwner(
    ) {
        return this._includeIfOwner;
    } //-- boolean getIncludeIfOwner() 

    /**
     * Returns the value of field 'includeNullExpired'.
     * 
     * @return boolean
     * @return the value of field 'includeNullExpired'.
     */
    public boolean getIncludeNullExpired(
    ) {
        return this._includeNullExpired;
    } //-- boolean getIncludeNullExpired() 

    /**
     * Returns the value of field 'starting'.
     * 
     * @return Date
     * @return the value of field 'starting'.
     */
    public java.util.Date getStarting(
    ) {
        return this._starting;
    } //-- java.util.Date getStarting() 

    /**
     * Method hasIncludeIfExpiredAction
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasIncludeIfExpiredAction(
    ) {
        // True only after the setter has run and before the delete method is called.
        return this._has_includeIfExpiredAction;
    } //-- boolean hasIncludeIfExpiredAction() 

    /**
     * Method hasIncludeIfOwner
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasIncludeIfOwner(
    ) {
        return this._has_includeIfOwner;
    } //-- boolean hasIncludeIfOwner() 

    /**
     * Method hasIncludeNullExpired
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasIncludeNullExpired(
    ) {
        return this._has_includeNullExpired;
    } //-- boolean hasIncludeNullExpired() 

    /**
     * Returns the value of field 'includeIfExpiredAction'.
     * 
     * @return boolean
     * @return the value of field 'includeIfExpiredAction'.
     */
    public boolean isIncludeIfExpiredAction(
    ) {
        return this._includeIfExpiredAction;
    } //-- boolean isIncludeIfExpiredAction() 

    /**
     * Returns the value of field 'includeIfOwner'.
     * 
     * @return boolean
     * @return the value of field 'includeIfOwner'.
     */
    public boolean isIncludeIfOwner(
    ) {
        return this._includeIfOwner;
    } //-- boolean isIncludeIfOwner() 

    /**
     * Returns the value of field 'includeNullExpired'.
     * 
     * @return boolean
     * @return the value of field 'includeNullExpired'.
     */
    public boolean isIncludeNullExpired(
    ) {
        return this._includeNullExpired;
    } //-- boolean isIncludeNullExpired() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        try {
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'ending'.
     * 
     * @param ending the value of field 'ending'.
     */
    public void setEnding(
            final java.util.Date ending) {
        this._ending = ending;
    } //-- void setEnding(java.util.Date) 

    /**
     * Sets the value of field 'includeIfExpiredAction'.
     * 
     * @param includeIfExpiredAction the value of field
     * 'includeIfExpiredAction'.
     */
    public void setIncludeIfExpiredAction(
            final boolean includeIfExpiredAction) {
        this._includeIfExpiredAction = includeIfExpiredAction;
        // Marks the value as explicitly set so Castor will write it out.
        this._has_includeIfExpiredAction = true;
    } //-- void setIncludeIfExpiredAction(boolean) 

    /**
     * Sets the value of field 'includeIfOwner'.
     * 
     * @param includeIfOwner the value of field 'includeIfOwner'.
     */
    public void setIncludeIfOwner(
            final boolean includeIfOwner) {
        this._includeIfOwner = includeIfOwner;
        this._has_includeIfOwner = true;
    } //-- void setIncludeIfOwner(boolean) 

    /**
     * Sets the value of field 'includeNullExpired'.
     * 
     * @param includeNullExpired the value of field
     * 'includeNullExpired'.
     */
    public void setIncludeNullExpired(
            final boolean includeNullExpired) {
        this._includeNullExpired = includeNullExpired;
        // Setting false still flags the value as present, unlike leaving the default.
        this._has_includeNullExpired = true;
    } //-- void setIncludeNullExpired(boolean) 

    /**
     * Sets the value of field 'starting'.
     * 
     * @param starting the value of field 'starting'.
     */
    public void setStarting(
            final java.util.Date starting) {
        // Dates are stored by reference, so later changes to the caller's Date object are visible
        // here.
        this._starting = starting;
    } //-- void setStarting(java.util.Date) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return ExpirationControl
     */
    public static com.qualara.search.schema.ExpirationControl unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Throws if the reader's root element does not map to this class.
        return (com.qualara.search.schema.ExpirationControl) Unmarshaller.unmarshal(com.qualara.search.schema.ExpirationControl.class, reader);
    } //-- com.qualara.search.schema.ExpirationControl unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
