/*
 * Groups plans for concurrent execution, copying each element from the given iterable or array
 * into its own list so later changes to that source do not reach it.
 */
package com.qualara.analyticframework.directorapi.plans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A plan that contains multiple plans that can be executed
 * concurrently.
 *
 */
public class ParallelExecutionPlan implements MetaExecutionPlan {

    private List<ExecutionPlan> plans = new ArrayList<ExecutionPlan>();

    public ParallelExecutionPlan(final Iterable<ExecutionPlan> plans) {
        for (final ExecutionPlan executionPlan : plans) {
            this.plans.add(executionPlan);
        }
    }

    public ParallelExecutionPlan(final ExecutionPlan... plans) {
        for (final ExecutionPlan executionPlan : plans) {
            this.plans.add(executionPlan);
        }
    }

    /**
     * Returns the internal list itself, so changes made through it show up in size().
     */
    public Collection<ExecutionPlan> plans() {
        return this.plans;
    }

    public int size() {
        return this.plans.size();
    }

}
