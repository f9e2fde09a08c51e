package com.qualara.analyticframework.directorapi.plans;

/**
 * Not an ExecutionPlan itself; a plan gains a name by also implementing this.
 */
public interface NamedExecutionPlan {

    /**
     * Returns the name of the plan.
     *
     * @return the name of the plan
     */
    public String getName();

}
