package com.qualara.java_client.core.server.messages.adminmsg;

/** Constants shared with the server's administration package: value type tags and return codes. */
public final class AdmDefs {

    /**
     * Holds constants only and cannot be instantiated.
     */
    private AdmDefs() {
    }

    /** Type tag of an administration value (NdVal), written as a short before the value. */
    public static final short ADM_TYPESHRT = 1;
    /**
     * Changing any tag value changes what is sent.
     */
    public static final short ADM_TYPELONG = 2;
    public static final short ADM_TYPEDBL = 3;
    public static final short ADM_TYPESTR = 4;
    public static final short ADM_TYPEBOOL = 5;

    /** Return code of a successful administration request. */
    public static final short ADMRC_OK = 0;
}
