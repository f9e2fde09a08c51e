package com.qualara.analyticframework.directorapi;

import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

/**
 * Represents an orchestrator of analytic execution.  The director is
 * initialized with {@link #init(Parameters, DirectorContext)}, provides
 * an {@link ExecutionPlan} through {@link #getExecutionPlan()}, and
 * receives the results of that plan in
 * {@link #postAnalyze(DirectorExecutionResults)}.
 */
public interface ExecutionDirector {

    /**
     * Returns the descriptor identifying this director and its module.
     */
    public DirectorDescriptor getDescriptor();

    /**
     * Called before getExecutionPlan with the parameters and the context holding the services the
     * director uses.
     */
    public void init(Parameters params, DirectorContext ctx);

    /**
     * Returns the plan that drives the analytic execution.
     * <p>
     * The {@link ExecutionPlan} could be one of the following:
     * <ul>
     * <li>{@link com.qualara.analyticframework.directorapi.plans.MapReduceExecutionPlan MapReduceExecutionPlan}
     * <li>{@link com.qualara.analyticframework.directorapi.plans.MetaExecutionPlan MetaExecutionPlan}
     * <li>{@link com.qualara.analyticframework.directorapi.plans.MultiBranchPlan MultiBranchPlan}
     * </ul>
     *
     * @return the {@link ExecutionPlan} for the analytic operation
     */
    public ExecutionPlan getExecutionPlan();

    /**
     * Receives the results of running the plan and returns the results to hand on; may combine
     * them through the copying constructors of DirectorExecutionResults.
     */
    public DirectorExecutionResults postAnalyze(DirectorExecutionResults results);
}
