package com.qualara.analyticframework.directorapi.plans;

/**
 * Represents an executable analytic plan.
 *
 *
 * @see MapReduceExecutionPlan
 * @see DelegateExecutionPlan
 * @see MultiBranchPlan
 * @see MetaExecutionPlan
 */
public interface ExecutionPlan {

    // marker interface

}
