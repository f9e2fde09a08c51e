/*
 * Module that exposes a non-equality join execution shell along with a descriptor of constant
 * strings. The shell is one instance created with the module, while each getModuleDescriptor call
 * builds a new anonymous descriptor.
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.ae.executionshelldef.AbstractExecutionShellModule;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.module.ReleasableModule;

public class JoinMapReduceModule extends AbstractExecutionShellModule implements ReleasableModule {

    /**
     * The same instance is returned by every getExecutionShell call for as long as the module
     * exists.
     */
    private JoinDirectorExecShell myShell=new JoinDirectorExecShell();
    
    @Override
    public ExecutionShell getExecutionShell() {
        return myShell;
    }

    @Override
    public ModuleDescriptor getModuleDescriptor() {
        return new ModuleDescriptor() {

            @Override
            public String getModuleName() {
                // The name under which the module system identifies this module.
                return "mapreducenonequijoin";
            }

            @Override
            public String getVendor() {
                return "Example Corp";
            }

            @Override
            public String getVersion() {
                return "1.0.0";
            }
            
            public String getBuild() {
                return "000";
            }

            @Override
            public String getCopyright() {
                return "(c) Copyright Example Corp. 2013";
            }
        };
    }

}
