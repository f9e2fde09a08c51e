/*
 * Castor-bound managed server whose fields and validation come from ManagedServerBase; this class
 * adds only marshalling itself to a Writer or SAX ContentHandler and an unmarshal factory reading
 * from a Reader.
 */
package com.qualara.cop.schema;

/**
 * A server registered with the coordinator of processes (castor binding of element managedServer).
 */
public class ManagedServer extends ManagedServerBase implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public ManagedServer() {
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
     * The cast holds because ManagedServer.class is the type handed to the Unmarshaller;
     * mismatched XML raises MarshalException or ValidationException.
     */
    public static ManagedServer unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ManagedServer) org.exolab.castor.xml.Unmarshaller.unmarshal(ManagedServer.class, reader);
    }
}
