/*
 * Plugs the task-parallel map-reduce shell into the execution-shell framework: it names the shell
 * through TPMapReduceShellSpecs and creates, for each getRunner call, a TPShellRunner bound to the
 * file system provider looked up in the service registry.
 */
package com.qualara.ae.taskparallel;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Represents the shell for map reduce execution
 * 
 */
public class TPMapReduceJob implements ExecutionShell {

    @Override
    public ShellSpecs getSpecs() {
        return new TPMapReduceShellSpecs();
    }

    @Override
    public FunctionDef[] getAslFunctions() {
        // Returns null rather than an array, so this shell contributes no ASL function
        // definitions.
        return null;
    }

    @Override
    public ShellRunner getRunner() {
        // The provider is looked up on each call, so every new runner gets the provider registered
        // at that moment.
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        return new TPShellRunner(fs);
    }

}
