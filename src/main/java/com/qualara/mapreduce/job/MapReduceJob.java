package com.qualara.mapreduce.job;

import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.task.Task;

import java.util.Collection;
import java.util.Comparator;

/**
 * List of methods that will be available from the concrete implementations.
 */
public interface MapReduceJob {
    /**
     * Returns user for the job.
     */
    User getUser();

    /**
     * Returns name of a job.
     */
    String getName();

    /**
     * Returns output path for the job.
     */
    String getOutputPath();

    /**
     * Returns number of reducers based on {@link MapReduceSystemInfo}.
     */
    int getNumberOfReducers(MapReduceSystemInfo systemInfo);

    /**
     * Returns properties for the job.
     */
    JobProperties getProperties();

    /**
     * Returns resources available for job.
     */
    JobResources getResources();

    /**
     * Called on a job progress update.
     */
    void onProgress(float mapProgress, float reduceProgress);

    /**
     * Returns locations of input for the job.
     */
    Collection<? extends LocInfo> getInputLocations();

    /**
     * Returns output format of the job.
     */
    Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat();

    /**
     * Returns class of mapper.
     */
    Class<? extends Task> getMapperClass();

    /**
     * Returns class of reducer.
     */
    Class<? extends Task> getReducerClass();

    /**
     * Returns map output key class.
     */
    Class<? extends Binary> getMapOutputKeyClass();

    /**
     * Returns map output value class.
     */
    Class<? extends Binary> getMapOutputValueClass();

    /**
     * Returns reducer output key class.
     */
    Class<? extends Binary> getReducerOutputKeyClass();

    /**
     * Returns reducer output value class.
     */
    Class<? extends Binary> getReducerOutputValueClass();

    /**
     * Returns sort comparator class.
     */
    Class<? extends Comparator<? extends Binary>> getSortComparator();

    /**
     * Returns key grouping comparator class.
     */
    Class<? extends Comparator<? extends Binary>> getKeyGroupingComparator();

    /**
     * Returns partitioner class.
     */
    Class<? extends Partitioner<? extends Binary, ? extends Binary>> getPartitioner();
}
