package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.mapreduce.common.TaskOutput;

/**
 * Ranks the base models of a PSM run, ensembles the best ones and evaluates the ensemble.
 */
public interface Ensembler {

    /** The seeds of the ranking (mapper) and ensembling (reducer) side, and the execution. */
    void init(int ensemblingMapperSeed, int ensemblingReducerSeed, ShellContext setting);

    /**
     * @param output the merged output of the model building jobs: GVDS-PATH, GHDS-PATH,
     *            REFERENCE-PMML-PATH, REFERENCE-STATXML-PATH, the base models' PMML-PATH and
     *            STATXML_PATH items and the SAMPLES-DATA-MODEL
     * @return the ENSEMBLE-PMML-PATH and ENSEMBLE-STATXML-PATH of the ensembled model
     */
    TaskOutput ensemble(TaskOutput output, ExecutionTracker tracker);

    /**
     * Called from a thread other than the one running ensemble(), possibly before anything has
     * been submitted.
     */
    void cancel();
}
