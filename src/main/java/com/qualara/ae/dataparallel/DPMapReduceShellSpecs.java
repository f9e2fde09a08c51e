package com.qualara.ae.dataparallel;

import com.qualara.ae.executionshelldef.ShellSpecs;

/**
 * Specs carry only the shell name, DataParallelJob.
 */
public class DPMapReduceShellSpecs implements ShellSpecs {

    public String getName() {
        // The name this shell is identified by.
        return "DataParallelJob";
    }
}
