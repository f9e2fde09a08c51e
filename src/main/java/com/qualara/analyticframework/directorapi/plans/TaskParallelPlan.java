package com.qualara.analyticframework.directorapi.plans;

import com.qualara.utilities.functional.Tuple2;

import java.io.InputStream;
import java.util.Collection;

/**
 * Indicates that a plan can be executed by using multiple mappers,
 * each working on its own task.
 *
 *
 * @see DataParallelPlan
 */
public interface TaskParallelPlan extends MapReduceExecutionPlan {

    /**
     * Returns the instructions for the mappers: a descriptor string
     * together with the streams of additional content.
     *
     * @return the instructions for the mappers
     */
    public Tuple2<String, Collection<InputStream>> getMapperInstructions();

    /**
     * Returns the number of targets produced by the
     * {@link #getMapStream()}.
     *
     * @return the number of outputs from the mapper
     */
    public int getNumberOfTargets();

}
