package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;

/**
 * {@link ExecutionPlan} that sorts data records.
 *
 *
 */
public interface SortExecutionPlan extends SortSpec, DataParallelPlan { }
