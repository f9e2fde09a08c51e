package com.qualara.analyticframework.directorapi;

/**
 * An {@link IterativeExecutionDirector} coordinates repeated
 * execution of an analytic processing pipeline.
 *
 *
 */
public interface IterativeExecutionDirector extends ExecutionDirector {

    /**
     * Indicates whether the iterations of this director are complete.
     *
     * @return <tt>true</tt> if no further iterations are needed.
     */
    public boolean finished();

    /**
     * Returns a hint of the number of iterations the
     * {@link IterativeExecutionDirector} expects to run.
     *
     * @return the number of iterations.
     */
    public int getNumIterationsHint();

}
