/*
 * Castor-bound configuration file whose fields and validation live in ConfigFileBase; this class
 * adds only writing itself to a Writer or SAX ContentHandler and reading a new instance from a
 * Reader.
 */
package com.qualara.cop.schema;

/**
 * A configuration file kept by the coordinator of processes (castor binding of element configFile).
 */
public class ConfigFile extends ConfigFileBase implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public ConfigFile() {
        super();
    }


    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * The cast holds because ConfigFile.class is the type handed to the Unmarshaller; mismatched
     * XML raises MarshalException or ValidationException.
     */
    public static ConfigFile unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ConfigFile) org.exolab.castor.xml.Unmarshaller.unmarshal(ConfigFile.class, reader);
    }
}
