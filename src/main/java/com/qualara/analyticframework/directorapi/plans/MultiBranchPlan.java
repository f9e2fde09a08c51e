package com.qualara.analyticframework.directorapi.plans;

/**
 * An {@link ExecutionPlan} in which more than one branch of data
 * flows through the analysis.
 *
 *
 * @see JoinExecutionPlan
 * @see NonEquiJoinPlan
 * @see UnionExecutionPlan
 */
public interface MultiBranchPlan extends ExecutionPlan {

    // marker interface

}
