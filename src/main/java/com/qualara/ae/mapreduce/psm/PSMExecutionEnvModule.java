package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

/**
 * Exposes one PsmJob per module instance, so every getExecutionShell call on this module returns
 * the same shell.
 */
public class PSMExecutionEnvModule extends AbstractExecutionShellModule implements ReleasableModule {

    private PsmJob myShell = new PsmJob();

    public ExecutionShell getExecutionShell() {
        return myShell;
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        // Builds a new anonymous descriptor on each call; the module name "mapreducepsm" is the
        // value other code sees for this module.
        return new ModuleDescriptor() {
            public String getModuleName() {
                return "mapreducepsm";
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
                return "(c) Copyright IBM Corp. 2012";
            }
        };
    }
}
