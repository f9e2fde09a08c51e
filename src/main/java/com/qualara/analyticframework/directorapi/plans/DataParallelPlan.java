package com.qualara.analyticframework.directorapi.plans;

/**
 * A {@link MapReduceExecutionPlan} whose data can be processed
 * in parallel subsets.
 *
 *
 * @see AggregateExecutionPlan
 */
public interface DataParallelPlan extends MapReduceExecutionPlan {

    // marker interface

}
