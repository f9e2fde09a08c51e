/*
 * Defines an engine that runs a MapReduceJob, cancels it and reports system info. It can also be
 * written to and read back from binary data streams through the FormatWriter and FormatReader
 * contracts it extends.
 */
package com.qualara.mapreduce.job;

import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.exceptions.JobException;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function0Unit;

import java.io.DataInput;
import java.io.DataOutput;

public interface JobRunner extends FormatReader<DataInput>, FormatWriter<DataOutput> {
    /**
     * Runs the job while reporting to the tracker, returns the job's stats, and signals failure
     * with JobException.
     */
    MapReduceJobStats run(
        MapReduceJob job,
        ExecutionTracker tracker,
        Function0Unit cancellationHandler
    ) throws JobException;

    void cancel(MapReduceJob job) throws JobException;

    MapReduceSystemInfo getSystemInfo() throws JobException;
}
