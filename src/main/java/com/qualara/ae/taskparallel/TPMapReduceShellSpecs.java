/*
 * Gives the task-parallel shell its fixed name, "TaskParallelJob".
 */
package com.qualara.ae.taskparallel;

import com.qualara.ae.executionshelldef.ShellSpecs;

public class TPMapReduceShellSpecs implements ShellSpecs {

    public String getName() {
        return "TaskParallelJob";
    }

}
