package com.qualara.ae.mapreduce.psm.scatter;

import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.mapreduce.common.JobDef;
import com.qualara.ae.mapreduce.psm.analytics.MergeJobSplit;
import com.qualara.ae.mapreduce.psm.analytics.PsmModelingJob;
import com.qualara.ae.mapreduce.psm.ensembling.EnsemblingJob;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs of a SCATTER PSM run, in order: building the base models and drawing the samples, merging
 * the samples and building the reference model, then ranking, ensembling and evaluating.
 */
public class ScatterPsmJobSplitProvider {

    public List<JobDef> getJobs(ShellContext setting) {
        // The order matters: each job reads the output of the one before. EnsemblingJob takes the
        // first output of MergeJobSplit.
        List<JobDef> jobs = new ArrayList<JobDef>();
        jobs.add(new PsmModelingJob(PsmExecution.Algorithm.SCATTER));
        jobs.add(new MergeJobSplit());
        jobs.add(new EnsemblingJob());
        return jobs;
    }
}
