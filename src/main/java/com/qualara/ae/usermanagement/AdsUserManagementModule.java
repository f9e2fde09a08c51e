/*
 * Plugs an LDAP-backed user management provider into the module framework. boot creates an
 * AdsUserManagementProvider and registers it with the ServiceRegistrar under the
 * UserManagementProvider interface, and release removes whatever is registered under that same
 * key. getModuleDescriptor reports fixed identity strings.
 */
package com.qualara.ae.usermanagement;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdsUserManagementModule implements ReleasableModule {
    private static final Logger log = LogManager.getLogger(AdsUserManagementModule.class);

    /**
     * The provider keeps no fields, so each boot simply binds a new instance under the interface
     * key that release later clears.
     */
    public void boot() {
        AdsUserManagementProvider aum = new AdsUserManagementProvider();
        ServiceRegistrar.get().registerService(UserManagementProvider.class,
                                               aum);
        if (log.isEnabled(Level.INFO)) {
            log.info("Module AdsUserManagement is registered.");
        }
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is built on each call, and every getter returns a constant
        // string, so the reported name, version and build never change at runtime.
        return new ModuleDescriptor() {
                       
            public String getModuleName () {
                return "adsusermanagement";

            }
            
            public String getVendor () {

                return "Acme";

            }
            
            public String getVersion () {

                return "0.0.0";
            }

            public String getBuild () {

                return "000";

            }

            public String getCopyright () {
                return "(c) Copyright Acme Ltd. 2011, 2018";
            }
        };

        
    }
    
    /**
     * Called when the module is being shut down. Removes the registered
     * provider via {@link ServiceRegistrar#removeService(Class)}.
     */
    public void release () {
        ServiceRegistrar.get().removeService(UserManagementProvider.class);
    }
        
    
}
