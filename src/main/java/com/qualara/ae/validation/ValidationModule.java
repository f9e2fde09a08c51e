/*
 * Plugs validation into the module lifecycle: boot registers a ValidatorProviderImpl under the
 * ValidatorProvider interface in the shared ServiceRegistrar, and release removes it. Other code
 * can therefore look up validators only between those two calls. getModuleDescriptor reports fixed
 * identity strings.
 */
package com.qualara.ae.validation;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.validation.impl.ValidatorProviderImpl;
import com.qualara.ae.validationdef.ValidatorProvider;
import com.qualara.utilities.services.ServiceRegistrar;

public class ValidationModule implements ReleasableModule {
    
    @Override
    public void boot() {
    	ServiceRegistrar.get().registerService(ValidatorProvider.class, new ValidatorProviderImpl());
    }

    @Override
    public void release() {
    	ServiceRegistrar.get().removeService(ValidatorProvider.class);
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is built on each call, but every getter returns a constant,
        // so callers always get equal answers.
        return new ModuleDescriptor() {
            
            @Override
            public String getModuleName() {
                return "validation";
            }
            
            @Override
            public String getVendor() {
                return "ExampleVendor";
            }
            
            @Override
            public String getVersion() {
                return "2.0.0.0";
            }
            
            @Override
            public String getBuild() {
                return "430";
            }
            
            @Override
            public String getCopyright() {
                return "(c) Copyright ExampleVendor Corp. 2011, 2012";
            }
        };
    }

}
