/*
 * Holds a single refDataItem string with a Castor XML binding. MapRegionLocation keeps it as its
 * refinement child, and it follows the same pattern: build it empty and call setRefDataItem, or
 * read it with the static unmarshal. validate checks the object with Castor's Validator, and
 * isValid returns false instead of throwing. Both marshal overloads send the object through
 * Castor's Marshaller, as text or as SAX events.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable with a JVM-derived serialVersionUID, since none is declared.
 */
public class MapRegionRefinementLocation implements java.io.Serializable {

    /**
     * Starts null and is only changed by setRefDataItem or by unmarshalling.
     */
    private java.lang.String refDataItem;

    /**
     * Creates a new instance of MapRegionRefinementLocation.
     */
    public MapRegionRefinementLocation() {
        // Only the Object constructor runs; no default value is given to refDataItem.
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
            // Only ValidationException is caught here; other exceptions propagate.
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
        // Castor writes the XML to the Writer; errors surface as the declared exceptions.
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
     * @return MapRegionRefinementLocation
     */
    public static com.obvezo.cognos.schemas.report.MapRegionRefinementLocation unmarshal(java.io.Reader reader)
                                                                        throws org.exolab.castor.xml.MarshalException,
                                                                               org.exolab.castor.xml.ValidationException {
        // The cast turns the Object that Castor's Unmarshaller returns into this class.
        return (com.obvezo.cognos.schemas.report.MapRegionRefinementLocation) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MapRegionRefinementLocation.class,
                                                                                                                        reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // Throws ValidationException when the check fails, and isValid depends on that.
        validator.validate(this);
    }
}
