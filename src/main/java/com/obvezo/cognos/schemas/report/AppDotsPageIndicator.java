package com.obvezo.cognos.schemas.report;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDotsPageIndicator.
 */
@SuppressWarnings("serial")
public class AppDotsPageIndicator implements java.io.Serializable {

    /** Field dotColor. Default value is 'gray'. */
    private String dotColor = "gray";

    /** Field activeDotColor. Default value is 'white'. */
    private String activeDotColor = "white";

    /**
     * Reassigns the same defaults the initializers hold, so the dots start gray and the active dot
     * white. Neither colour has a presence flag, so these values look the same as values a caller
     * set.
     */
    public AppDotsPageIndicator() {

        setDotColor("gray");
        setActiveDotColor("white");

    }

    /**
     * Returns the value of field 'activeDotColor'. Default value: white
     * 
     * @return the value of field 'ActiveDotColor'.
     */
    public String getActiveDotColor() {
        return this.activeDotColor;
    }

    /**
     * Returns the value of field 'dotColor'. Default value: gray
     * 
     * @return the value of field 'DotColor'.
     */
    public String getDotColor() {
        return this.dotColor;
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException becomes false. Other exceptions from validation propagate.
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * @param out
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * @param handler
     * 
     * @throws IOException if an IOException occurs during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'activeDotColor'. Default value: white
     * 
     * @param activeDotColor the value of field 'activeDotColor'.
     */
    public void setActiveDotColor(String activeDotColor) {
        // Any string, including null, is stored as given; no colour check is made.
        this.activeDotColor = activeDotColor;
    }

    /**
     * Sets the value of field 'dotColor'. Default value: gray
     * 
     * @param dotColor the value of field 'dotColor'.
     */
    public void setDotColor(String dotColor) {
        this.dotColor = dotColor;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDotsPageIndicator
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDotsPageIndicator unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (com.obvezo.cognos.schemas.report.AppDotsPageIndicator) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDotsPageIndicator.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        // A fresh Validator is created per call, so no state is shared between validations.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
