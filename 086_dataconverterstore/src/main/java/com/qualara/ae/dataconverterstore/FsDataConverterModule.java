/*
 * Plugs a file-system-backed DataConverterStore into the module lifecycle. boot registers a new
 * FileSystemDataConverterStore in the shared ServiceRegistrar under the DataConverterStore
 * interface, and release removes the entry under that same key. getModuleDescriptor reports fixed
 * identity strings.
 */
package com.qualara.ae.dataconverterstore;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.persistence.DataConverterStore;
import com.qualara.utilities.services.ServiceRegistrar;

public class FsDataConverterModule implements ReleasableModule {

    public FsDataConverterModule() {
    }

    @Override
    public void boot() {
        // Each boot call builds a fresh store instance.
        ServiceRegistrar.get().registerService(DataConverterStore.class, new FileSystemDataConverterStore());
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor is built on every call, but all of its values are constants.
        return new ModuleDescriptor() {

            @Override
            public String getBuild() {
                return "430";
            }

            @Override
            public String getCopyright() {
                return "(c) Copyright Acme Corp. 2012";
            }

            @Override
            public String getModuleName() {
                return "fsdataconverterstore";
            }

            @Override
            public String getVendor() {
                return "Acme";
            }

            @Override
            public String getVersion() {
                return "2.0.0.0";
            }

        };
    }

    @Override
    public void release() {
        // Removal goes by the interface key, not by the instance that boot created.
        ServiceRegistrar.get().removeService(DataConverterStore.class);
    }

}
