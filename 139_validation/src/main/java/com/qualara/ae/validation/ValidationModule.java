/*
 * Registers a ValidatorProvider implementation with the shared service registrar when booted and
 * takes it away on release, and describes itself through a descriptor whose fields are fixed
 * strings. The pairing of boot and release around the same key means release undoes what boot set
 * up.
 */
package com.qualara.ae.validation;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.validation.impl.ValidatorProviderImpl;
import com.qualara.ae.validationdef.ValidatorProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 *  The module implementation for the Validation module
 */
public class ValidationModule implements ReleasableModule {

    public void boot() {
        // Each boot call builds a new provider instance.
        ServiceRegistrar.get().registerService(ValidatorProvider.class, new ValidatorProviderImpl());
    }

    public ModuleDescriptor getModuleDescriptor() {
        // Every call returns a fresh anonymous descriptor holding constant values.
        ModuleDescriptor desc= new ModuleDescriptor() {
            public String getModuleName() {
                return "validation";
            }

            public String getVendor() {
                return "IBM";
            }

            public String getVersion() {
                return "3.5.0.0";
            }

            public String getBuild() {
                return "129";
            }

            public String getCopyright() {
                return "(c) Copyright IBM Corp. 2011, 2012";
            }
        };
        return desc;
    }

    public void release() {
        // Removal uses the same interface class key that boot registered under.
        ServiceRegistrar.get().removeService(ValidatorProvider.class);
    }
}
