package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.mapreduce.common.JobDef;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.psm.ensembling.impl.MapReduceEnsembler;
import com.qualara.utilities.i18n.LocException;

import java.util.Collections;
import java.util.List;

/**
 * Last step of a PSM run: ranks the base models, ensembles the best ones and evaluates the
 * ensemble (MapReduceEnsembler) on the merged output of the step before (PSM-JOB-1). Its output
 * holds the ENSEMBLE-PMML-PATH and ENSEMBLE-STATXML-PATH of the ensembled model.
 */
public class EnsemblingJob implements JobDef {

    private ShellContext setting;
    private ExecutionTracker tracker;
    /**
     * volatile because cancel() reads it from a thread other than the one running execute().
     */
    private volatile Ensembler ensembler;

    @Override
    public void initialize(ShellContext setting, ExecutionTracker tracker) {
        this.setting = setting;
        this.tracker = tracker;
    }

    @Override
    public List<TaskOutput> execute(List<TaskOutput> previousOutput) {
        // Nothing from the step before means no models to ensemble, so the job fails at once.
        if (previousOutput == null || previousOutput.isEmpty()) {
            throw new LocException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, "Ensembling models");
        }
        // the seeds of the ranking and ensembling sides follow from the execution's seed
        RandomSeeder seeder = new RandomSeeder(((PsmExecution) setting.getExecution()).getContextSeed());
        // The order of the two draws fixes which seed each side gets. Swapping them changes the
        // result of a run with the same execution seed.
        int mapperSeed = seeder.nextIntSeed();
        int reducerSeed = seeder.nextIntSeed();
        Ensembler e = new MapReduceEnsembler();
        e.init(mapperSeed, reducerSeed, setting);
        // Published only after init(), so cancel() never sees an ensembler that has not been set
        // up.
        ensembler = e;
        // Only the first output is read: the merged output of the step before.
        return Collections.singletonList(e.ensemble(previousOutput.get(0), tracker));
    }

    /** Cancels the ensembling job once it has been submitted. */
    @Override
    public void cancel() {
        // Read once so the null check and the call use the same instance.
        Ensembler e = ensembler;
        if (e != null) {
            try {
                e.cancel();
            } catch (NullPointerException notSubmitted) {
                // no job runner chosen yet: nothing runs
            }
        }
    }

    @Override
    public String getName() {
        return "PSM ensembling";
    }

    @Override
    public float getSplitProgressRatio() {
        return 0.4f;
    }
}
