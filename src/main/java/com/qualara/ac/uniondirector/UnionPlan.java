/*
 * Carries the two union flags chosen by UnionDirector into the framework. The flags are set only
 * in the constructor, and no setters exist. The mapper and reducer hints, the map streams and the
 * reduce stream all return null.
 */
package com.qualara.ac.uniondirector;

import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.plans.UnionExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;

import java.util.Collection;

public class UnionPlan implements UnionExecutionPlan, JobDimension {

    private boolean matchByPosition;
    private boolean matchCase;

    public UnionPlan(boolean matchByPosition, boolean matchCase) {
        this.matchByPosition = matchByPosition;
        this.matchCase = matchCase;
    }

    /**
     * No mapper or reducer count is suggested by this plan.
     */
    @Override
    public Integer getNumMappersHint() {
        return null;
    }

    @Override
    public Integer getNumReducersHint() {
        return null;
    }

    /**
     * Returns null rather than an empty collection, so callers must handle null.
     */
    @Override
    public Collection<ExecutionStream> getMapStreams() {
        return null;
    }

    @Override
    public ExecutionStream getReduceStream() {
        return null;
    }

    @Override
    public boolean isMatchByPosition() {
        return matchByPosition;
    }

    @Override
    public boolean isMatchCase() {
        return matchCase;
    }
}
