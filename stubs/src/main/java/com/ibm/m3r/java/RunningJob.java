// Stand-in for IBM M3R's com.ibm.m3r.java.RunningJob (not served by any registry): the handle of a submitted job.
// States: 1 submitted, 2 preparing, 3 running, 4 succeeded, 5 failed, 6 killed.
package com.ibm.m3r.java;

import java.util.List;

public interface RunningJob {
    int getState();

    Counters getCounters();

    /** Blocks until the job ends; an interrupt kills the job. */
    void waitForCompletion();

    /** Throws the task failures of a failed job; a killed job throws too. */
    void throwUncheckedIfFailed() throws MultipleExceptions;

    /** Finished tasks of the given type: 1 map, 2 reduce. */
    List<TaskInfo> getTaskInfos(int type);

    void kill();
}
