/*
 * Describes one PSM modeling run to the map-reduce system, and every class, count and progress
 * figure it reports depends on the algorithm given to the constructor. The caller adds input
 * locations and resources and fills the properties before the system reads them. The same
 * properties object is what the tasks read their stream, data model, sample sizes and group count
 * from. getNumberOfReducers may write the group count into these properties, so it has to run
 * before the SCATTER mappers read it. Progress from the system goes to the tracker, weighted by
 * phase under SCATTER.
 */
package com.qualara.ae.mapreduce.psm.analytics;

import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.output.TaskOutputFormatter;
import com.qualara.ae.mapreduce.psm.block.BlockPsmMapper;
import com.qualara.ae.mapreduce.psm.scatter.ScatterPsmMapper;
import com.qualara.ae.mapreduce.psm.scatter.ScatterReducer;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.mapreduce.job.Partitioner;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.task.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * The job building the base models of a PSM run. BLOCK: map only, each mapper builds a model on
 * its split. SCATTER: the mappers scatter the records at random over "psm.scatter.models" groups
 * and each reducer builds a model on its group. Every model task also draws its part of the
 * validation and holdout samples; the tasks' TaskOutputs go to "project.temp.output.dir".
 */
public class PsmModelingMapReduceJob implements MapReduceJob {

    /** Job properties the PSM tasks read. */
    public static final String MODELING_STREAM = "execution.xml.mapper";
    public static final String INPUT_DATA_MODEL = "input.data.model";
    public static final String MODELS_FOLDER = "psm.models.path";
    public static final String VALIDATION_SAMPLE_SIZE = "psm.validation.sample.size";
    public static final String HOLDOUT_SAMPLE_SIZE = "psm.holdout.sample.size";
    /**
     * Group count read by getNumberOfReducers; zero, negative or missing counts as unset and is
     * replaced there.
     */
    public static final String SCATTER_MODELS = "psm.scatter.models";

    /**
     * May be null, in which case onProgress reports nothing.
     */
    private final ExecutionTracker tracker;
    private final User user;
    private final PsmExecution.Algorithm algorithm;
    private final JobProperties properties = new JobProperties();
    /**
     * Stays null until setResources is called.
     */
    private JobResources resources;
    /**
     * Grows with each addInputLocations call, with no removal of duplicates, and getInputLocations
     * hands out this same list.
     */
    private final List<LocInfo> inputLocations = new ArrayList<LocInfo>();

    public PsmModelingMapReduceJob(ShellContext setting, ExecutionTracker tracker, PsmExecution.Algorithm algorithm) {
        this.tracker = tracker;
        this.user = setting.getExecutionInfo().getUser();
        this.algorithm = algorithm;
    }

    public void addInputLocations(Collection<? extends LocInfo> locations) {
        inputLocations.addAll(locations);
    }

    private boolean scatter() {
        return algorithm == PsmExecution.Algorithm.SCATTER;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getName() {
        // Read from the properties on each call, so consumer and user names stored after
        // construction show up; missing keys fall back to the literals "consumer" and "user".
        return MapReduceHelpers.jobName(properties.get("ae.consumer", "consumer"), properties.get("ae.user.name", "user"),
                "PSM " + algorithm);
    }

    @Override
    public String getOutputPath() {
        return properties.get(TaskOutputFormatter.OUTPUT_DIR);
    }

    /**
     * BLOCK has no reducers. SCATTER has one reducer per group; with no group count given, one per
     * reduce slot of the system, and the count is recorded for the mappers.
     */
    @Override
    public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
        if (!scatter()) {
            return 0;
        }
        // Example: no count is set and the reduce capacity is 8, so n becomes 8 and is stored. A
        // capacity of 0, or a null sysInfo, gives 1. Later calls return the stored value without
        // looking at sysInfo.
        int n = properties.getInt(SCATTER_MODELS, 0);
        if (n <= 0) {
            n = Math.max(1, sysInfo != null ? sysInfo.getReduceCapacity() : 1);
            properties.put(SCATTER_MODELS, n);
        }
        return n;
    }

    @Override
    public JobProperties getProperties() {
        return properties;
    }

    @Override
    public JobResources getResources() {
        return resources;
    }

    public void setResources(JobResources resources) {
        this.resources = resources;
    }

    @Override
    public void onProgress(final float mapperProgress, final float reducerProgress) {
        if (tracker != null) {
            tracker.notifyProgress(new ExecutionProgress() {
                @Override
                public float getPercent() {
                    // SCATTER weights the map phase 30% and the reduce phase 70%; mapper 1.0 and
                    // reducer 0.5 give 0.3 + 0.35 = 0.65. BLOCK has no reducers, so it reports
                    // mapper progress alone.
                    return scatter() ? mapperProgress * 0.3f + reducerProgress * 0.7f : mapperProgress;
                }
            });
        }
    }

    @Override
    public Collection<? extends LocInfo> getInputLocations() {
        return inputLocations;
    }

    @Override
    public Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
        return TaskOutputFormatter.class;
    }

    @Override
    public Class<? extends Task> getMapperClass() {
        // The two mappers differ in output: the SCATTER mapper emits raw records for the reducers
        // to model, while the BLOCK mapper emits finished TaskOutputs.
        return scatter() ? ScatterPsmMapper.class : BlockPsmMapper.class;
    }

    @Override
    public Class<? extends Task> getReducerClass() {
        return scatter() ? ScatterReducer.class : null;
    }

    @Override
    public Class<? extends Binary> getMapOutputKeyClass() {
        return Text.class;
    }

    @Override
    public Class<? extends Binary> getMapOutputValueClass() {
        // Must match what the chosen mapper emits: BinRecord records for SCATTER, TaskOutputs for
        // BLOCK.
        return scatter() ? BinRecord.class : TaskOutput.class;
    }

    @Override
    public Class<? extends Binary> getReducerOutputKeyClass() {
        // Reducer output types exist only for SCATTER; under BLOCK, with no reducers, they are
        // null.
        return scatter() ? NullWritable.class : null;
    }

    @Override
    public Class<? extends Binary> getReducerOutputValueClass() {
        return scatter() ? TaskOutput.class : null;
    }

    @Override
    public Class<? extends Comparator<? extends Binary>> getSortComparator() {
        return null;
    }

    @Override
    public Class<? extends Comparator<? extends Binary>> getKeyGroupingComparator() {
        return null;
    }

    @Override
    public Class<? extends Partitioner<? extends Binary, ? extends Binary>> getPartitioner() {
        return null;
    }
}
