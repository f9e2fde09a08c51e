/*
 * Describes a map/reduce job for a non-equality join to the framework: it names the mapper,
 * reducer, key and value types, partitioner and grouping comparator, holds the properties and
 * resources that tasks receive, and reports progress to an execution tracker. Inputs are
 * registered with addInputLocations, and the LARGE_BRANCH property picks the large side, so that
 * property must be set before getInputLocations runs. getInputLocations then pairs the large
 * input, or each part of it, with every other input, and each pair becomes one composite location.
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.join.nonequi.job.mapside.JoinKeyGroupingComparator;
import com.qualara.ae.mapreduce.join.nonequi.job.mapside.JoinMapper;
import com.qualara.ae.mapreduce.join.nonequi.job.mapside.JoinPartitioner;
import com.qualara.ae.mapreduce.join.nonequi.job.mapside.JoinReducer;
import com.qualara.ae.orchestrator.mapreduce.SizeableMapReduceJob;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.CompositeLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.mapreduce.job.Partitioner;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.task.Task;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class JoinJob extends SizeableMapReduceJob {

    private static final Logger log = Logger.getLogger(JoinJob.class);

    public final static String MAPPER_RANDOM_SEED = "map.randomn.seed";
    
    /**
     * Property key naming the branch of the large input; DataDecomposition reads the same key as a
     * literal string, so both must change together.
     */
    public final static String LARGE_BRANCH = "@largerBranch";

    /**
     * Property key for a shared data path, also read by DataDecomposition through the same literal
     * string.
     */
    public final static String SHARE_DATA = "@shareData";
    
    public final static String JOIN_TYPE= "@joinType";
    
    /**
     * Receives the combined map and reduce progress built in onProgress.
     */
    private ExecutionTracker tracker;

    // these hold the properties and resources that are to be
    // accessible to the Task's. All we do here is set them
    // they are made available to the Task by the framework
    // calling the get*() method below
    protected JobProperties properties = new JobProperties();
    private JobResources resources;
    
    /**
     * Every registered input in the order it was added; getInputLocations takes the first one
     * whose branch matches the large branch.
     */
    protected List<LocInfo> inputLocations = new ArrayList<LocInfo>();
    
    private String outputPath;


    private User user = null;

    public JoinJob(User user,ExecutionTracker tracker) {
        this.tracker =  tracker;
        this.user = user;
    }

    public String getName() {
        // Falls back to "consumer" and "user" when the properties lack those keys.
        return MapReduceHelpers.jobName(properties.get("ae.consumer", "consumer"),
                properties.get("ae.user.name", "user"), "NonEquiJoin");
    }

    public String getOutputPath() {
        return this.outputPath;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    // TODO how should we use this? It apply to both Mappers and Reducers?
    public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
        return -1;
    }

    // in order to set these we provide a public getter
    public JobProperties getProperties() {
        return properties;
    }

    // in order to set these we provide a public getter
    public JobResources getResources() {
        return resources;
    }

    public void setResources(JobResources loadResources) {
        this.resources = loadResources;
    }

    /**
     * Turns the two phase fractions into one weighted figure for the tracker; the debug line shows
     * each phase as a percentage.
     */
    public void onProgress(final float mapperProgress, final float reducerProgress) {
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("onProgress Map: "+(mapperProgress*100.0f)+"% Reduce: "+(reducerProgress*100.0f)+"%");
        }

        // 30% of progress is attributable to the Mapper phase with 70%
        // coming from the Reducer phase
        tracker.notifyProgress(new ExecutionProgress() {

            @Override
            public float getPercent() {
                // Example: mapper 1.0 and reducer 0.5 give 0.3 + 0.35 = 0.65.
                return 0.3f * mapperProgress + 0.7f * reducerProgress;
            }
        });

    }

    // no output format used
    @Override
    public Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
        return null;
    }

    public Class<? extends Task> getMapperClass() {
        return JoinMapper.class;
    }

    public Class<? extends Task> getReducerClass() {
        return JoinReducer.class;
    }

    /**
     * The mapper emits Text keys with BinRecord values, and the reducer output uses the same pair
     * of types.
     */
    public Class<? extends Binary> getMapOutputKeyClass() {
        return Text.class;
    }

    public Class<? extends Binary> getMapOutputValueClass() {
        return BinRecord.class;
    }

    public Class<? extends Binary> getReducerOutputKeyClass() {
        return Text.class;
    }

    public Class<? extends Binary> getReducerOutputValueClass() {
        return BinRecord.class;
    }

    public Class<? extends Comparator<? extends Binary>> getSortComparator() {
        return null;
    }

    /**
     * Reducer keys are grouped by their colon-separated numeric parts, as
     * JoinKeyGroupingComparator defines.
     */
    public Class<? extends Comparator<? extends Binary>> getKeyGroupingComparator() {
        return JoinKeyGroupingComparator.class;
    }

    public Class<? extends Partitioner<? extends Binary, ? extends Binary>> getPartitioner() {
        return JoinPartitioner.class;
    }
    
    /**
     * Appends and can be called more than once; duplicates are kept, and each non-large entry then
     * yields its own pair.
     */
    public void addInputLocations(Collection<LocInfo> inputs){
        inputLocations.addAll(inputs);
    }

    public User getUser(){
    	return user;
    }

    /**
     * Builds a fresh collection on each call from the current inputs and properties, so inputs
     * added later show up on the next call.
     */
    @Override
    public Collection<LocInfo> getInputLocations() {
        Collection<LocInfo> locInfos = new ArrayList<LocInfo>();

        LocInfo largeLocInfo = null;
        // Only the first input on the large branch is used; any later input on that branch is
        // skipped here and by pairLocInfos as well.
        for (LocInfo item : inputLocations) {
            if (item.getBranch().equals(properties.get(LARGE_BRANCH))) {
                largeLocInfo = item;
                break;
            }
        }

        // A composite large input is split so that each of its parts is paired on its own; large
        // parts A1 and A2 with small inputs B and C give four pairs: (A1,B), (A1,C), (A2,B) and
        // (A2,C).
        if (largeLocInfo instanceof CompositeLocInfo) {
            Collection<LocInfo> colLocInfos = ((CompositeLocInfo) largeLocInfo).getLocations();
            for (LocInfo subLargeLocInfo : colLocInfos) {
                pairLocInfos(locInfos, subLargeLocInfo);
            }
        } else {
            pairLocInfos(locInfos, largeLocInfo);
        }
        return locInfos;
    }

    /**
     * Adds one two-element composite for each input not on the large branch, with the given large
     * location placed first.
     */
    private void pairLocInfos(Collection<LocInfo> locInfos, LocInfo locInfo) {
        for (LocInfo item : inputLocations) {
            if (!item.getBranch().equals(properties.get(LARGE_BRANCH))) {
                CompositeLocInfo tuple = new CompositeLocInfo();
                tuple.addLocation(locInfo, item);
                locInfos.add(tuple);
            }
        }
    }
}
