/*
 * Binds a region location to XML through Castor: a refDataItem string plus an optional
 * MapRegionRefinementLocation child holding a further refDataItem. Both fields start null and are
 * filled either by the setters or by the static unmarshal from a Reader. validate creates a Castor
 * Validator and checks the object, and isValid wraps that check so it returns a boolean instead of
 * throwing. The two marshal methods hand the object to Castor's Marshaller, one writing to a
 * Writer and one to a SAX ContentHandler. The outer and the refinement refDataItem are stored
 * separately, and setting one leaves the other unchanged.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable without an explicit serialVersionUID; the derived value shifts whenever members are
 * added or removed.
 */
public class MapRegionLocation implements java.io.Serializable {

    /**
     * Stored as given; the class itself applies no format or emptiness rule.
     */
    private java.lang.String refDataItem;

    // Children
    private com.obvezo.cognos.schemas.report.MapRegionRefinementLocation
            mapRegionRefinementLocation;

    /**
     * Creates a new instance of MapRegionLocation.
     */
    public MapRegionLocation() {
        // The child is not created here; it stays null until it is set.
        super();
    }

    /**
     * Method getMapRegionRefinementLocation.
     * @return MapRegionRefinementLocation
     */
    public MapRegionRefinementLocation getMapRegionRefinementLocation() {
        // Returns the held reference, so edits through it change this object's child; null when
        // unset.
        return this.mapRegionRefinementLocation;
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
            // Converts only ValidationException to false; other failures reach the caller.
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
        // Same content as the Writer overload, delivered as SAX events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method setMapRegionRefinementLocation.
     * @param mapRegionRefinementLocation
     */
    public void setMapRegionRefinementLocation(MapRegionRefinementLocation mapRegionRefinementLocation) {
        // No copy and no null check; passing null removes the child.
        this.mapRegionRefinementLocation = mapRegionRefinementLocation;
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
     * @return MapRegionLocation
     */
    public static com.obvezo.cognos.schemas.report.MapRegionLocation unmarshal(java.io.Reader reader)
                                                              throws org.exolab.castor.xml.MarshalException,
                                                                     org.exolab.castor.xml.ValidationException {
        // Creates a fresh MapRegionLocation from the Reader; the cast narrows Castor's Object
        // result.
        return (com.obvezo.cognos.schemas.report.MapRegionLocation) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MapRegionLocation.class,
                                                                                                              reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator per call means no validator state carries over between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
