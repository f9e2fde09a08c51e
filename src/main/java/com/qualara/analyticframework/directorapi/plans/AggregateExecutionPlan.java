package com.qualara.analyticframework.directorapi.plans;

/**
 * Marks a {@link DataParallelPlan} as one that aggregates its data.
 *
 *
 * @see DataParallelPlan
 */
public interface AggregateExecutionPlan extends DataParallelPlan {

    // marker interface

}
