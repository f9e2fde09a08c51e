package com.qualara.cop.schema;

/**
 * A cluster of servers of the coordinator of processes (castor binding of element serverCluster).
 */
public class ServerCluster extends ServerClusterBase implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    public ServerCluster() {
        super();
    }


    /**
     * The fields are inherited from ServerClusterBase, and all of them are marshalled here.
     */
    public void marshal(java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * The cast holds because the class is passed to the unmarshaller.
     */
    public static ServerCluster unmarshal(java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (ServerCluster) org.exolab.castor.xml.Unmarshaller.unmarshal(ServerCluster.class, reader);
    }
}
