/*
 * JAX-WS client for the remote single sign-on web service, built on the connection settings of
 * AbstractServer. The first call to getSSOAuthentication creates the port and points it at the
 * connection URL for the service path. When the connection descriptor holds a token, that call
 * also attaches it as a binary security token. Later calls reuse the same port. The remaining
 * methods forward to the port, and the property and group lookups also print their results to the
 * debug window.
 */
package com.qualara.repository.client.authorization.jaxws;

import com.qualara.mgmt.content.core.service.jaxws.ISSOAuthentication;
import com.qualara.pes.DebugWindow;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.jaxws.AbstractServer;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.security.schema.jaxb.Property;
import com.qualara.security.ws.jaxws.SSOAuthentication;
import com.qualara.security.ws.jaxws.WSSecurityUtil;
import com.qualara.util.jaxws.JaxwsClientHelper;

import java.net.MalformedURLException;
import java.util.List;

import javax.xml.ws.BindingProvider;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public class SSOAuthenticationService extends AbstractServer implements ISSOAuthentication {

    private SSOAuthentication i_ssoAuthentication;
  
    
    public SSOAuthenticationService (RepositoryConnectionDescriptor descriptor) {
        super (descriptor);
    }
    
    
    /**
     * The endpoint address and token are applied only when the port is first created, so a token
     * set on the descriptor afterwards is not attached to the cached port. The token object is
     * cast to a byte array, so any other type fails with ClassCastException.
     */
    public SSOAuthentication getSSOAuthentication ()throws MalformedURLException {
     
        if (i_ssoAuthentication==null) {
            com.qualara.security.ws.jaxws.SSOAuthenticationService locator = new com.qualara.security.ws.jaxws.SSOAuthenticationService();
            i_ssoAuthentication = locator.getSSOAuthentication();
            JaxwsClientHelper.setEndpointAddress((BindingProvider)i_ssoAuthentication, getConnectionURL("/security-ws/services/SSOAuthentication").toString());
            if (connDescriptor.getSsoToken() != null) {
            	byte[] ssoToken = (byte[]) connDescriptor.getSsoToken();
            	WSSecurityUtil.addBinarySecurityToken(i_ssoAuthentication, ssoToken);
            } 
        }
        return i_ssoAuthentication;
        
    }

    
    /**
     * Passes an empty string as the configuration argument. Each property's name and value is
     * logged between two marker lines before the list is returned as is.
     */
    public List<Property> getSSOProviderProperties() throws Exception {
       
        List<Property> properties = getSSOAuthentication().getSSOProviderConfig("");
        
        DebugWindow.println("*** SSO Properties ***");
        
        for(Property property : properties) {
            
            DebugWindow.println("name : "+property.getName());
            DebugWindow.println("value : "+property.getValue());
        }
        
        DebugWindow.println("*** SSO Properties ***");
        
        return properties;
        
    }
    
    
    public List<Byte> getToken(List<Byte> data) throws Exception {
       
        return getSSOAuthentication().getToken(data);
        
    }
    
    public boolean isSSOEnabled() throws Exception {
        
        return getSSOAuthentication().isSSOEnabled();
        
    }

    
    public List<String> getSSOUsersGroupList(String userName) throws Exception {
        
        List<String> groups = getSSOAuthentication().getSSOUsersGroupList(userName);
        DebugWindow.println("*** User groups for SSO User ***");
        DebugWindow.println("userName : " + userName);
        for(String group : groups)
        	DebugWindow.println("-- group name : " + group);

        DebugWindow.println("*** User groups for SSO User ***");
        
        return groups;
    }
}
