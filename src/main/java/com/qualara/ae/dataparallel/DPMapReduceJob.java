package com.qualara.ae.dataparallel;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * The shell that runs data-parallel executions (a map stream over the data, an optional reduce
 * stream) as map/reduce jobs.
 */
public class DPMapReduceJob implements ExecutionShell {

    @Override
    public ShellSpecs getSpecs() {
        return new DPMapReduceShellSpecs();
    }

    @Override
    public FunctionDef[] getAslFunctions() {
        // This shell adds no ASL functions; null is returned rather than an empty array.
        return null;
    }

    @Override
    public ShellRunner getRunner() {
        // Each call builds a new runner, because a runner keeps the state of one execution (job,
        // runner, output).
        return new DPShellRunner(ServiceRegistrar.get().getService(FileSystemProvider.class));
    }
}
