/*
 * Carries one refDataItem string and binds it to XML through Castor. It is the refinement child
 * held by MapPointLocation, and it has the same lifecycle: construct empty and call
 * setRefDataItem, or read it with the static unmarshal. validate runs Castor's Validator, and
 * isValid turns that check into true or false. Output goes through Castor's Marshaller to a Writer
 * or a SAX ContentHandler.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives it from the class shape.
 */
public class MapPointRefinementLocation implements java.io.Serializable {

    /**
     * Starts null; the setter stores any string, including null, unchanged.
     */
    private java.lang.String refDataItem;

    /**
     * Creates a new instance of MapPointRefinementLocation.
     */
    public MapPointRefinementLocation() {
        // Runs only the Object constructor; refDataItem stays null.
        super();
    }

    /**
     * Method getRefDataItem.
     * @return String
     */
    public java.lang.String getRefDataItem() {
        return this.refDataItem;
    }

    /**
     * Method isValid.
     * @return boolean
     */
    public boolean isValid() {
        try {
            validate();
        }

        catch (org.exolab.castor.xml.ValidationException vex) {
            // Maps only a validation failure to false; other exceptions still propagate.
            return false;
        }

        return true;
    }

    /**
     * Method marshal.
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(Writer out) throws org.exolab.castor.xml.MarshalException,
                                           org.exolab.castor.xml.ValidationException {
        // Castor writes this object as XML text to the Writer; failures are reported through the
        // declared exceptions.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * @param handler
     * @throws IOException
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(org.xml.sax.ContentHandler handler)
                 throws java.io.IOException,
                        org.exolab.castor.xml.MarshalException,
                        org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method setRefDataItem.
     * @param refDataItem
     */
    public void setRefDataItem(java.lang.String refDataItem) {
        this.refDataItem = refDataItem;
    }

    /**
     * Method unmarshal.
     * @param reader
     * @throws MarshalException
     * @throws ValidationException
     * @return MapPointRefinementLocation
     */
    public static com.obvezo.cognos.schemas.report.MapPointRefinementLocation unmarshal(java.io.Reader reader)
                                                                        throws org.exolab.castor.xml.MarshalException,
                                                                               org.exolab.castor.xml.ValidationException {
        // The cast narrows the Object returned by Castor's Unmarshaller to this class.
        return (com.obvezo.cognos.schemas.report.MapPointRefinementLocation) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MapPointRefinementLocation.class,
                                                                                                                        reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Throws ValidationException when the check fails, and isValid relies on that.
        validator.validate(this);
    }
}
