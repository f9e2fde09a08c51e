package com.qualara.ae.taskparallel;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

/**
 * Represents the MR module.
 * 
 */
public class TPMapReduceModule extends AbstractExecutionShellModule implements ReleasableModule {

    /**
     * Created once per module, so every getExecutionShell call shares this shell.
     */
    private TPMapReduceJob myShell = new TPMapReduceJob();

    @Override
    public ExecutionShell getExecutionShell() {
        return myShell;
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {
            public String getModuleName() {
                // The descriptor returns this fixed name as the module's identifier.
                return "mapreducetaskparallel";
            }

            @Override
            public String getVendor() {
                return "ExampleVendor";
            }

            @Override
            public String getVersion() {
                return "0.0.0";
            }

            @Override
            public String getBuild() {
                return "000";
            }

            @Override
            public String getCopyright() {
                return "(c) Copyright ExampleVendor 2012";
            }
        };
    }
}
