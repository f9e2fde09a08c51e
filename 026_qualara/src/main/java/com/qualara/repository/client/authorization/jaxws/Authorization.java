/*
 * Obtains a single sign-on token for a repository connection using JAX-WS types, and also looks up
 * the groups of a single sign-on user. A service object is created on first use and shared by all
 * methods. getToken fetches the provider properties into a field, creates a contributor plugin by
 * reflection, gives it the properties and the service, and asks it for the token. isSsoEnabled and
 * getSSOUsersGroupList forward straight to the service.
 */
package com.qualara.repository.client.authorization.jaxws;

import com.qualara.mgmt.content.core.authorization.plugins.jaxws.ISingleSignOnContributor;
import com.qualara.pes.DebugWindow;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;
import com.qualara.security.schema.jaxb.Property;

import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public class Authorization {
    
    private RepositoryConnectionDescriptor i_connDescriptor;
    private SSOAuthenticationService i_ssoService;
    private List<Property> i_ssoContributorProperties;
    
    public Authorization (RepositoryConnectionDescriptor connDescriptor) {
 
        this.i_connDescriptor = connDescriptor;
        
    }
 
    public boolean isSsoEnabled() throws Exception {
        
        return getSsoService().isSSOEnabled();
        
    }
    
    /**
     * The properties field must be filled before setSsoContributor reads it, and both it and the
     * contributor are refreshed on every call. A null result means the contributor could not be
     * created.
     */
    public Object getToken() throws Exception {
        Object token = null;
        i_ssoContributorProperties = getSsoService().getSSOProviderProperties();
        ISingleSignOnContributor ssoContributor = getSsoContributor();
        if (ssoContributor!=null) {
            setSsoContributor(ssoContributor);
            token = ssoContributor.getServiceToken();
            DebugWindow.println (ssoContributor.getLogInfo());
        }
               
        return token;
    }

    /**
     * Returns the service's list as it comes back; the service also writes the user name and each
     * group to the debug window.
     */
    public List<String>getSSOUsersGroupList(String userName) throws Exception {

        List<String> groupNames = getSsoService().getSSOUsersGroupList(userName);
        return groupNames;
    }

    private SSOAuthenticationService getSsoService() {
   
        if (i_ssoService==null)
            i_ssoService = new SSOAuthenticationService(i_connDescriptor);
        return i_ssoService;
        
    }

    
    private void setSsoContributor(ISingleSignOnContributor ssoContributor) throws Exception {
       
        ssoContributor.setProperties(i_ssoContributorProperties);
        ssoContributor.setWebService(getSsoService());

    }

    /**
     * Loads the plugin by name from the JAX-WS plugin package. Class-not-found, access and
     * instantiation failures are only logged and yield null. Exceptions thrown by the plugin's
     * constructor are not caught.
     */
    private ISingleSignOnContributor getSsoContributor() {
        
        
        String ssoPackage = "com.qualara.mgmt.content.core.authorization.plugins.jaxws";
        String ssoClass    = "SingleSignOnKerborosContributor";
        
        Class clazz = null;        
        ISingleSignOnContributor ssoContributor = null;
        
            try {
               
                clazz           = Class.forName(ssoPackage+"."+ssoClass);
                ssoContributor  = (ISingleSignOnContributor) clazz.newInstance();

                DebugWindow.println("Created clazz..."+ssoPackage+"."+ssoClass );

            } catch (ClassNotFoundException cnf) {
                
                DebugWindow.println(cnf.toString());
       
            } catch (IllegalAccessException iae) {
                
                DebugWindow.println(iae.toString());
            
            } catch (InstantiationException ie) {
               
                DebugWindow.println(ie.toString());
            }
        
        return ssoContributor;
        
    }
}
