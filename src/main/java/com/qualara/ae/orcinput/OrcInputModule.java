/*
 * Registers ORC input support with three services: a split builder keyed by the ORCFileLocInfo
 * class name, a data read provider under the key "orc", and a default reader for ORCFileLocInfo.
 * Each registration runs inside the available() callback of a listener attached to its service,
 * not directly in boot. release removes the split builder and the "orc" provider by the same keys
 * boot used.
 */
package com.qualara.ae.orcinput;

import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;
import com.qualara.ae.orchestrator.engine.DefaultInputLocInfoReader;
import com.qualara.ae.orchestrator.reader.DataReadProviderService;
import com.qualara.ae.orcinput.read.OrcDataReadProvider;
import com.qualara.ae.orcinput.read.OrcDefaultDataReadProvider;
import com.qualara.ae.orcinput.split.OrcInputSplitBuilder;
import com.qualara.mapreduce.hadoop.job.HadoopInputSplitBuilderRegistrar;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.services.ServiceRegistrar.ServiceListener;

public class OrcInputModule implements ReleasableModule {

    @Override
    public void boot() {
        ServiceRegistrar.get().onService(HadoopInputSplitBuilderRegistrar.class, new ServiceListener() {
            @Override
            public void available() {
                // The key is the fully qualified class name of ORCFileLocInfo, which release
                // passes to remove, so both sides must use the same key.
                ServiceRegistrar.get()
                        .getService(HadoopInputSplitBuilderRegistrar.class).register(ORCFileLocInfo.class.getName(),
                                OrcInputSplitBuilder.getDefault());
            }
        });

        ServiceRegistrar.get().onService(DataReadProviderService.class, new ServiceListener() {

            @Override
            public void available() {
                // The literal "orc" is repeated in release; changing one without the other would
                // leave the provider registered after release.
                ServiceRegistrar.get().getService(DataReadProviderService.class)
                        .registerProvider(new OrcDataReadProvider(), "orc");
            }

        });

        ServiceRegistrar.get().onService(DefaultInputLocInfoReader.class, new ServiceListener() {

            @Override
            public void available() {
                ServiceRegistrar.get()
                        .getService(DefaultInputLocInfoReader.class)
                                .registerDefaultReader(ORCFileLocInfo.class, new OrcDefaultDataReadProvider());
            }

        });
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // A new anonymous descriptor with fixed strings is built on every call.
        return new ModuleDescriptor() {

            @Override
            public String getModuleName() {
                return "orcinput";
            }

            @Override
            public String getVendor() {
                return "Acme Analytics";
            }

            @Override
            public String getVersion() {
                return "3.5.0.0";
            }

            @Override
            public String getBuild() {
                return "129";
            }

            @Override
            public String getCopyright() {
                return "(c) Copyright Acme Analytics 2012";
            }

        };
    }

    @Override
    public void release() {
        // Unlike boot, release looks the services up directly instead of waiting on a listener.
        ServiceRegistrar.get().getService(HadoopInputSplitBuilderRegistrar.class)
                .remove(ORCFileLocInfo.class.getName());
        ServiceRegistrar.get().getService(DataReadProviderService.class)
                .removeProvider("orc");

    }

}
