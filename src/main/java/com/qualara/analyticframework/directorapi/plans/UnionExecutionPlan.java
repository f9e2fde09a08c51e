package com.qualara.analyticframework.directorapi.plans;

import com.qualara.analyticframework.api.stream.ExecutionStream;

import java.util.Collection;

/**
 * Represents a stacking operation that involves one or more structurally
 * equivalent data sources.
 *
 *
 */
public interface UnionExecutionPlan extends MultiBranchPlan {

    /**
     * Returns the set of streams that will be stacked
     * during the reduce operation.
     *
     *
     * @return the streams to be stacked.
     */
    public abstract Collection<ExecutionStream> getMapStreams();

    /**
     * The stream that performs the reduce operation.
     *
     * @return the reducing stream
     */
    public abstract ExecutionStream getReduceStream();

    /**
     * Indicates whether fields are matched by position.
     *
     * @return {@code true} if fields are matched by position, {@code false}
     * if they are matched by name.
     */
    public boolean isMatchByPosition();

    /**
     * Indicates whether the comparison is case-sensitive.
     *
     * @return {@code true} if the input fields are case-sensitive, {@code false} if
     * the operation can ignore case differences
     */
    public boolean isMatchCase();

}
