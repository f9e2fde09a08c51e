/*
 * Binds a point location to XML with Castor: a refDataItem string plus an optional
 * MapPointRefinementLocation child, which carries its own refDataItem. Both fields start null and
 * are filled by the setters or by the static unmarshal reading a Reader. validate runs Castor's
 * Validator over this object, and isValid reports the result as a boolean instead of throwing. The
 * marshal overloads pass the object to Castor's Marshaller, writing text to a Writer or events to
 * a SAX ContentHandler. The two refDataItem values sit at different levels and are set
 * independently of each other.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable with no explicit serialVersionUID, so changing the fields changes the identifier
 * the JVM derives.
 */
public class MapPointLocation implements java.io.Serializable {

    /**
     * A plain string reference; no format or emptiness check is made on it here.
     */
    private java.lang.String refDataItem;

    // Children
    private com.obvezo.cognos.schemas.report.MapPointRefinementLocation
            mapPointRefinementLocation;

    /**
     * Creates a new instance of MapPointLocation.
     */
    public MapPointLocation() {
        // Leaves both fields null; the child is not created automatically.
        super();
    }

    /**
     * Method getMapPointRefinementLocation.
     * @return MapPointRefinementLocation
     */
    public MapPointRefinementLocation getMapPointRefinementLocation() {
        // Returns the same child object that is held, not a copy; null when none was set.
        return this.mapPointRefinementLocation;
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
            // Only a ValidationException maps to false; other exceptions propagate.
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
        // Delivers the same content as SAX events, for callers that feed XML into a handler rather
        // than a character stream.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method setMapPointRefinementLocation.
     * @param mapPointRefinementLocation
     */
    public void setMapPointRefinementLocation(MapPointRefinementLocation mapPointRefinementLocation) {
        // Accepts null, which clears the child; the stored object is not copied.
        this.mapPointRefinementLocation = mapPointRefinementLocation;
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
     * @return MapPointLocation
     */
    public static com.obvezo.cognos.schemas.report.MapPointLocation unmarshal(java.io.Reader reader)
                                                              throws org.exolab.castor.xml.MarshalException,
                                                                     org.exolab.castor.xml.ValidationException {
        // Returns a new MapPointLocation built from the Reader; the cast is needed because
        // Castor's Unmarshaller returns Object.
        return (com.obvezo.cognos.schemas.report.MapPointLocation) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MapPointLocation.class,
                                                                                                              reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A fresh Validator per call keeps checks on different objects independent.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
