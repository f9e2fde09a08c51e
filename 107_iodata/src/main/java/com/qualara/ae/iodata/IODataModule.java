/*
 * Registers a new IODataServiceImpl as the IODataService when the module boots and removes that
 * registration on release. It also reports fixed module metadata through an anonymous descriptor.
 */
package com.qualara.ae.iodata;

import com.qualara.ae.iodata.impl.IODataServiceImpl;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Implements module specific behaviour such as registering and removing
 * services.
 */
public class IODataModule implements ReleasableModule {
    @Override
    public void boot() {
        // Each boot builds a fresh service instance, so parsers and writers registered on an
        // earlier instance are not carried over.
        ServiceRegistrar.get().registerService(IODataService.class,
                new IODataServiceImpl());
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {

            @Override
            public String getModuleName() {
                return "iodata";
            }

            @Override
            public String getVendor() {
                return "Example Corp";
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
                return "(c) Copyright Example Corp. 2012";
            }
        };
    }

    @Override
    public void release() {
        // This removes by the same interface key that boot used, so release undoes boot.
        ServiceRegistrar.get().removeService(IODataService.class);
    }

}
