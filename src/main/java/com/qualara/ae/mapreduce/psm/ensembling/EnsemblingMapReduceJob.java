/*
 * Describes the ensembling run to the MapReduce framework: base models are added one at a time
 * through addInputFiles, and each becomes an input location for a ScoreMapper task, whose
 * Text-keyed TaskOutput rankings all meet in the single ScoreReducer. The constructor fills the
 * shared properties from Config and the shell context. getName and getOutputPath read the same
 * properties object, so entries the caller adds later, such as the output dir, show up in them.
 * Resources stay null until setResources is called. Map and reduce progress are blended into one
 * percentage for the tracker.
 */
package com.qualara.ae.mapreduce.psm.ensembling;

import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.common.output.TaskOutputFormatter;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.locations.ModelLocInfo;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.mapreduce.job.Partitioner;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.task.Task;
import com.qualara.utilities.config.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The ensembling job of a PSM run: one ScoreMapper task per base model (its PMML and StatXML
 * files, given as a ModelLocInfo) ranks the model on the validation sample; the single
 * ScoreReducer keeps the best ones, ensembles them with the reference model and evaluates the
 * ensemble. The reducer's TaskOutput is written to the job's "project.temp.output.dir", which is
 * also where the job's messages go, so it is the job's output path.
 */
public class EnsemblingMapReduceJob implements MapReduceJob {

    /**
     * Only used for debug logging of progress.
     */
    private static final Logger log = LogManager.getLogger(EnsemblingMapReduceJob.class);

    private final ExecutionTracker tracker;
    private final User user;
    /**
     * Handed out as-is by getProperties, so any entry a caller puts later is seen by getName and
     * getOutputPath.
     */
    private final JobProperties properties = new JobProperties();
    /**
     * Null until setResources is called, and getResources returns it unchanged.
     */
    private JobResources resources;
    /**
     * One entry per addInputFiles call, in call order, with no check for duplicates;
     * getInputLocations returns this same list.
     */
    private final List<LocInfo> inputLocations = new ArrayList<LocInfo>();

    public EnsemblingMapReduceJob(ShellContext setting, ExecutionTracker tracker) {
        this.tracker = tracker;
        this.user = setting.getExecutionInfo().getUser();
        // what the ranking mappers read besides the common job properties
        properties.put("read.buffer.size", Config.getString("read.buffer.size", "65536"));
        properties.put("root.folder.path", Config.getString("root.folder.path", "/"));
        // Without a context path, execution.temp.path is left out of the properties entirely.
        if (setting.getExecutionInfo().getContextPath() != null) {
            properties.put("execution.temp.path", OrchestratorUtils.makeFullTempLocation(
                    setting.getExecutionInfo().getContextPath(), setting.getExecutionInfo().getExecutionId()).asString());
        }
    }

    /** One base model to rank. */
    public void addInputFiles(ModelLocInfo model) {
        inputLocations.add(model);
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getName() {
        // Falls back to "consumer" and "user" when those properties are absent.
        return MapReduceHelpers.jobName(properties.get("ae.consumer", "consumer"), properties.get("ae.user.name", "user"),
                "PSM Ensembling");
    }

    @Override
    public String getOutputPath() {
        // Null until the TaskOutputFormatter output dir property has been put into the properties.
        return properties.get(TaskOutputFormatter.OUTPUT_DIR);
    }

    /** All rankings go to one reducer, which chooses among them. */
    @Override
    public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
        return 1;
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

    /** Ranking (map) is most of the work: 70% map, 30% reduce. */
    @Override
    public void onProgress(final float mapperProgress, final float reducerProgress) {
        // The level check skips building the message string when debug is off.
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("onProgress Map: " + mapperProgress + " Reduce: " + reducerProgress);
        }
        // With no tracker, progress is only logged.
        if (tracker != null) {
            tracker.notifyProgress(new ExecutionProgress() {
                @Override
                public float getPercent() {
                    // The percent is computed from the captured values on each call, for example
                    // map 1.0 and reduce 0.5 give 0.7 + 0.15 = 0.85.
                    return mapperProgress * 0.7f + reducerProgress * 0.3f;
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
        return ScoreMapper.class;
    }

    @Override
    public Class<? extends Task> getReducerClass() {
        return ScoreReducer.class;
    }

    @Override
    public Class<? extends Binary> getMapOutputKeyClass() {
        return Text.class;
    }

    @Override
    public Class<? extends Binary> getMapOutputValueClass() {
        return TaskOutput.class;
    }

    @Override
    public Class<? extends Binary> getReducerOutputKeyClass() {
        // The reducer key carries nothing, so all of its output is in the TaskOutput value.
        return NullWritable.class;
    }

    @Override
    public Class<? extends Binary> getReducerOutputValueClass() {
        return TaskOutput.class;
    }

    @Override
    public Class<? extends Comparator<? extends Binary>> getSortComparator() {
        // Null means no custom sort comparator; the grouping comparator and partitioner below are
        // left null in the same way.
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
