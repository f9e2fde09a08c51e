/*
 * Short verb codes for admin messages; the node request classes return the 1001 to 1005 codes from
 * getVerb, and 1050 to 1052 form a second group.
 */
package com.qualara.java_client.core.server.messages.adminmsg;

public interface IAdmMsgVerbs {
    
    public final static short ADM_NDREQ            = 1001;
    public final static short ADM_NDLISTREQ 	   = 1002;
    public final static short ADM_NDINFOREQ	 	   = 1003;
    public final static short ADM_NDCHGREQ	 	   = 1004;
    public final static short ADM_NDINFOLISTREQ    = 1005;

    public final static short ADM_SRVBOOTUSR 	   = 1050;
    public final static short ADM_SRVSHUTDOWNREQ   = 1051;
    public final static short ADM_SRVRESTARTREQ    = 1052;

}
