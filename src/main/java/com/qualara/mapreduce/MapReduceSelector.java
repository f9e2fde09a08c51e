package com.qualara.mapreduce;

import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.utilities.functional.Function1;

/**
 * Selects the best MapReduce engine for job execution.
 */
public interface MapReduceSelector {
    /**
     * Searches over registered MapReduce engines and establishes which one is the best candidate.
     */
    JobRunner selectMapReduce(ShellContext context, MapReduceJob mapReduceJob);

    /**
     * The constraint is applied to each candidate runner, and only runners for which it returns
     * true can be selected.
     */
    JobRunner selectMapReduce(ShellContext context, MapReduceJob mapReduceJob, Function1<JobRunner, Boolean> constraint);
}
