/*
 * Client wrapper around a remote single sign-on web service, reached through the connection
 * settings of AbstractServer. A stub is built lazily from a generated service locator and cached.
 * Each public method forwards to that stub: provider properties, token exchange and the enabled
 * flag. Provider properties are also written to the debug window before they are returned.
 */
package com.qualara.repository.client.authorization;

import com.qualara.mgmt.content.core.service.ISSOAuthentication;
import com.qualara.pes.DebugWindow;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.AbstractServer;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.security.schema.Property;
import com.qualara.security.ws.axis.SSOAuthentication;
import com.qualara.security.ws.axis.SSOAuthenticationServiceLocator;

import java.net.MalformedURLException;

import javax.xml.rpc.ServiceException;

@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public class SSOAuthenticationService extends AbstractServer implements ISSOAuthentication {

    private SSOAuthentication i_ssoAuthentication;
  
    
    public SSOAuthenticationService (RepositoryConnectionDescriptor descriptor) {
        super (descriptor);
    }
    
    
    /**
     * The endpoint is the connection URL for the service path. The stub is created once and
     * reused. If creation throws, nothing is cached, so the next call tries again.
     */
    public SSOAuthentication getSSOAuthentication ()throws MalformedURLException, ServiceException {
     
        if (i_ssoAuthentication==null) {
            SSOAuthenticationServiceLocator locator = new SSOAuthenticationServiceLocator();
            i_ssoAuthentication = locator.getSSOAuthentication(getConnectionURL("/security-ws/services/SSOAuthentication"));
            
        }
        return i_ssoAuthentication;
        
    }

    
    /**
     * Passes an empty string as the configuration argument. Each name and value is logged between
     * two marker lines, and the array is returned to the caller unchanged.
     */
    public Property[] getSSOProviderProperties() throws Exception {
       
        Property[] properties = getSSOAuthentication().getSSOProviderConfig("");
        
        DebugWindow.println("*** SSO Properties ***");
        
        for (int i=0;i<properties.length;i++) {
            
            DebugWindow.println("name : "+properties[i].getName());
            DebugWindow.println("value : "+properties[i].getValue());
            
        }
        
        DebugWindow.println("*** SSO Properties ***");
        
        return properties;
        
    }
    
    
    public byte[] getToken(byte[] data) throws Exception {
       
        return getSSOAuthentication().getToken(data);
        
    }
    
    public boolean isSSOEnabled() throws Exception {
        
        return getSSOAuthentication().isSSOEnabled();
        
    }
    
}
