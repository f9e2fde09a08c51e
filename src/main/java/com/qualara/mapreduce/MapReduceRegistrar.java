/*
 * Keeps a registry of JobRunnerBuilder instances: builders are registered whole, then listed,
 * looked up or unregistered by a name string, or all cleared at once.
 */
package com.qualara.mapreduce;

import com.qualara.mapreduce.job.JobRunnerBuilder;

/**
 * Registers/unregisters all map/reduce implementations available to tasks.
 */
public interface MapReduceRegistrar {

    void registerMapReduceRunner(JobRunnerBuilder jobRunnerCreator);

    void unRegisterMapReduceRunner(String name);

    void unRegisterAll();

    Iterable<String> getRegisteredNames();

    JobRunnerBuilder getMapReduceRunner(String name);

    Iterable<JobRunnerBuilder> getJobRunners();
}
