package com.qualara.ae.mapreduce.common;

import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;

import java.util.List;

/**
 * One step of a sequence of jobs run by a JobsSequencer: it gets the outputs of the step before
 * it and gives the outputs the next step takes.
 */
public interface JobDef {

    /** Called before execute with the execution it is part of and the tracker it reports to. */
    void initialize(ShellContext setting, ExecutionTracker tracker);

    /** Runs the step on the outputs of the previous one (empty for the first step). */
    List<TaskOutput> execute(List<TaskOutput> previousOutput);

    /**
     * Called by JobsSequencer.cancel on the step that is running.
     */
    void cancel();

    /**
     * Used by JobsSequencer in its log of the step being run.
     */
    String getName();

    /**
     * The share of the whole sequence's progress this step accounts for, relative to the shares
     * of the other steps; 0 when it adds nothing.
     */
    float getSplitProgressRatio();
}
