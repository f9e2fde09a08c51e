package com.qualara.security.ws;

import com.qualara.security.Copyright;
import com.qualara.security.token.SecurityToken;

import org.apache.axis.MessageContext;
import org.apache.log4j.Logger;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright IBM Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class WsCredentialHandler
{
    static final String COPYRIGHT = "Copyright SPSS Inc. 2006, All rights reserved";
    
    private static Logger cvLog = Logger.getLogger(WsCredentialHandler.class);
   
    /**
     * Shared static default for all callers in the process; when set it takes precedence over the
     * header of the current Axis message.
     */
    protected static SecurityToken defaultToken = null;
    
    public static SecurityToken getDefaultCredential()
    {
        return defaultToken;
    }

    public static void setDefaultCredential(SecurityToken  token)
    {
        defaultToken = token;
    }
    
        
    /**
     * Attach the "Security" header information to a service - for all types of WsCredentialTokens
     * 
     * @param service
     * @param token - credentials or token
     * 
     */
    public static void addSecurityToken(Object service, SecurityToken token)
    {
    	
        // A null token adds nothing to the service rather than failing.
        if(token == null)
            return;
        
        token.updateServiceSecurity(service);
    }
    
    /**
     * Attach the default "Security" header information to a service.
     * 
     * @param service
     * @pre the default credentials have been established by the
     *      developer; if credentials haven't been set, this
     *      addSecurityHeader will attempt to use Axis to get
     *      the current security header.
     * @throws Exception when header cannot be resolved
     * @deprecated use {@link #addSecurityToken(Object, SecurityToken)} instead.
     */
    @Deprecated
	public static void addSecurityToken(Object service) throws Exception
    {
    	SecurityToken token = getSecurityToken();
        WsCredentialHandler.addSecurityToken(service, token);
    }
    
    /**
     * Return the generalized SecurityToken from the current context or
     * the default credential, if set.
     * 
     * @return SecurityToken 
     * @deprecated use {@link WsSecurityHeader#getSecurityToken(org.apache.axis.MessageContext)} instead.
     */
    @Deprecated
	public static SecurityToken getSecurityToken() throws Exception
    {
        // The Axis message context is consulted only when no default token has been set.
        if (defaultToken != null)
            return defaultToken;
        else
        {
        	MessageContext currentContext = MessageContext.getCurrentContext();
            // Depends on a current Axis message context existing on this thread.
            return WsSecurityHeader.getSecurityToken(currentContext);	
        }
        
    }
}
