package com.qualara.ae.dataparallel;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class DPMapReduceModule extends AbstractExecutionShellModule implements ReleasableModule {

    /**
     * Created once per module, so every getExecutionShell call hands back this same job object,
     * and any state it holds is shared by all callers.
     */
    private DPMapReduceJob shellInstance = new DPMapReduceJob();

    @Override
    public ExecutionShell getExecutionShell() {
        return shellInstance;
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // Each call builds a new anonymous descriptor whose getters return fixed literals.
        return new ModuleDescriptor() {
            @Override
            public String getModuleName() {
                return "mapreducedataparallel";
            }

            @Override
            public String getVendor() {
                return "Example Vendor";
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
                return "(c) Copyright Example Vendor 2012";
            }
        };
    }

}
