/*
 * Obtains a single sign-on service token for a repository connection. It pairs a lazily created
 * SSOAuthenticationService with a contributor plugin loaded by reflection. getToken fetches the
 * provider properties from the service into a field, creates the contributor, hands it those
 * properties and the service, and asks it for the token. isSsoEnabled asks the same cached service
 * whether single sign-on is on.
 */
package com.qualara.repository.client.authorization;

import com.qualara.mgmt.content.core.authorization.plugins.ISingleSignOnContributor;
import com.qualara.pes.DebugWindow;
import com.qualara.repository.Copyright;
import com.qualara.repository.client.application.RepositoryConnectionDescriptor;
import com.qualara.security.schema.Property;

@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public class Authorization {
    
    private RepositoryConnectionDescriptor i_connDescriptor;
    private SSOAuthenticationService i_ssoService;
    private Property[] i_ssoContributorProperties;
    
    public Authorization (RepositoryConnectionDescriptor connDescriptor) {
 
        this.i_connDescriptor = connDescriptor;
        
    }
 
    public boolean isSsoEnabled() throws Exception {
        
        return getSsoService().isSSOEnabled();
        
    }
    
    /**
     * Properties are fetched and a new contributor is created on every call. The field must be
     * filled before setSsoContributor runs, because that method reads the properties from it. A
     * null result means the contributor could not be created, and nothing is logged here in that
     * case.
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
     * The service is created on first use and then reused, so every call in this object goes
     * through one service instance built from the constructor's descriptor.
     */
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
     * Returns null when the class cannot be found, accessed or instantiated; those three failures
     * are only logged, so callers must cope with a null contributor. Exceptions thrown by the
     * plugin's own constructor are not caught here.
     */
    private ISingleSignOnContributor getSsoContributor() {
        
        
        String ssoPackage = "com.qualara.mgmt.content.core.authorization.plugins";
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
