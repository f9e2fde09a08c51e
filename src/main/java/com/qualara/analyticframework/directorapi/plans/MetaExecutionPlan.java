package com.qualara.analyticframework.directorapi.plans;

/**
 * An {@link ExecutionPlan} that arranges other plans or delegates
 * their execution.
 *
 *
 * @see DelegateExecutionPlan
 * @see ParallelExecutionPlan
 */
public interface MetaExecutionPlan extends ExecutionPlan {

    // marker interface

}
