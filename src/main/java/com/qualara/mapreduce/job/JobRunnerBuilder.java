/*
 * Builds a JobRunner and reports a name for this builder.
 */
package com.qualara.mapreduce.job;

public interface JobRunnerBuilder {
    JobRunner build();

    String getName();
}
