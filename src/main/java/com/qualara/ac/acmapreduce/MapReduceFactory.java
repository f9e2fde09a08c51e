package com.qualara.ac.acmapreduce;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;

/** Makes the parts of an algorithm's map-reduce jobs, by job name. */
public interface MapReduceFactory {

    /** The data shared with every mapper of the job (null for none). */
    ACSerializable createMapperSharedData(String jobName, MutableParameters parameters);

    /**
     * The mapper, reducer and finalizer of one job are all made for the same job name.
     */
    Mapper createMapper(String jobName);

    Reducer createReducer(String jobName);

    Finalizer createFinalizer(String jobName);

    /** The plan that runs the job with the given parameters and shared data. */
    ExecutionPlan createExecutionPlan(String jobName, Parameters parameters, ACSerializable mapSharedData,
            ACSerializable redSharedData);
}
