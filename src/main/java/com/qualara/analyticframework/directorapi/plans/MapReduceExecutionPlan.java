package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.api.stream.ExecutionStream;

/**
 * The simplest of execution plans containing a mapping
 * stream and optional reducing stream.
 *
 * @see MetaExecutionPlan
 * @see MultiBranchPlan
 */
public interface MapReduceExecutionPlan extends ExecutionPlan {

    /**
     * Returns the mapping step in the analytic implementation.
     * An analytic may be implemented entirely as a mapper by
     * having {@link #getReduceStream()} return <tt>null</tt>.
     *
     * @return the mapping step of analysis.
     */
    public ExecutionStream getMapStream();

    /**
     * Returns the reducing step of the analysis, performed after
     * the mapping step.
     * <p>
     * An analytic may be implemented entirely as a mapper by
     * having this return <tt>null</tt>.
     *
     * @return the reducing step of analysis
     */
    public ExecutionStream getReduceStream();


}
