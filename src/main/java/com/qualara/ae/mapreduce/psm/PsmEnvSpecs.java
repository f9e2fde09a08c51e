package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.executionshelldef.ShellSpecs;

/**
 * Shell specs naming the PSM shell after the executions it runs, PsmExecution.
 */
public class PsmEnvSpecs implements ShellSpecs {

    @Override
    public String getName() {
        // The shell is known by this fixed name.
        return "PsmExecution";
    }
}
