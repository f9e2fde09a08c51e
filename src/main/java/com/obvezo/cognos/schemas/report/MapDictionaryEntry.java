/*
 * Serializable Castor bean holding four independent strings: a locale, a data name, a map name and
 * a map refinement name. Each is null until its setter runs and is stored exactly as given.
 * validate hands the object to a new Castor Validator, isValid reduces that to a boolean, and
 * marshal and unmarshal convert it to and from XML.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Data value string in the query is mapped to a string in the
 *               map.
 */
public class MapDictionaryEntry implements java.io.Serializable
{
    private String locale;
    private String mapName;
    private String dataName;
    private String mapRefinementName;

    public MapDictionaryEntry() {
        super();
    }

    public String getDataName()
    {
        return this.dataName;
    }

    public String getLocale()
    {
        return this.locale;
    }

    public String getMapName()
    {
        return this.mapName;
    }

    public String getMapRefinementName()
    {
        return this.mapRefinementName;
    }

    /**
     * Only a ValidationException from validate becomes false; anything else propagates to the
     * caller.
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setDataName(String dataName)
    {
        this.dataName = dataName;
    }

    public void setLocale(String locale)
    {
        this.locale = locale;
    }

    public void setMapName(String mapName)
    {
        this.mapName = mapName;
    }

    public void setMapRefinementName(String mapRefinementName)
    {
        this.mapRefinementName = mapRefinementName;
    }

    /**
     * Builds an entry from XML text through Castor and casts it to this type.
     */
    public static MapDictionaryEntry unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (MapDictionaryEntry) Unmarshaller.unmarshal(MapDictionaryEntry.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
