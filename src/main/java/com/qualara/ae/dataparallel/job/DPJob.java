/*
 * Describes a data-parallel map-reduce job that runs ComputingMapper and ComputingReducer over the
 * input locations collected from callers. Callers fill in the output path, resources, reducer
 * count, mapper hint, input locations, execution plan and properties through setters and the live
 * properties object. Three methods check whether the "sort.fields.list" property is empty: the map
 * output key class, the grouping comparator and the partitioner. All three switch together into
 * sort mode when that value is non-empty. Progress reported by the engine is folded into one
 * weighted figure and passed to the tracker.
 */
package com.qualara.ae.dataparallel.job;

import com.qualara.ae.dataparallel.job.computing.ComputingMapper;
import com.qualara.ae.dataparallel.job.computing.ComputingReducer;
import com.qualara.ae.dataparallel.sort.DPSortPartitioner;
import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.mapreduce.common.DualKey;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.input.NullWritable;
import com.qualara.ae.mapreduce.common.sort.DualSortableBinRecord;
import com.qualara.ae.mapreduce.common.sort.SortKeyGroupingComparator;
import com.qualara.ae.orchestrator.mapreduce.SizeableMapReduceJob;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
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

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DPJob extends SizeableMapReduceJob {
	private static final Logger log = LogManager.getLogger(DPJob.class);
	/**
	 * Starts empty and is filled through the object returned by getProperties. getName and the
	 * sort-mode checks read from it.
	 */
	private JobProperties properties = new JobProperties();
	private JobResources resources;
	private String outputPath;
	private List<LocInfo> inputLocations = new ArrayList<LocInfo>();
	private String name;
	private ExecutionTracker tracker;
	private Integer mapCount;
	private User user;
	/**
	 * Stays -1 until setNumberOfReducers is called. getNumberOfReducers returns it unchanged and
	 * ignores sysInfo.
	 */
	private int reducers = -1;
	private ExecutionPlan plan;

	public DPJob(User user, String name, ExecutionTracker tracker, boolean canCacheOutput) {
		super(canCacheOutput);
		this.name = name;
		this.tracker = tracker;
		this.user = user;
	}

	public User getUser() {
		return user;
	}

	@Override
	public String getName() {
		// Missing "ae.consumer" or "ae.user.name" properties fall back to "consumer" and "user".
		// The name passed to the constructor is appended.
		return MapReduceHelpers.jobName(properties.get("ae.consumer", "consumer"),
				properties.get("ae.user.name", "user"), name);
	}

	@Override
	public String getOutputPath() {
		return outputPath;
	}

	@Override
	public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
		return reducers;
	}

	@Override
	public void setNumberOfReducers(int reducers) {
		this.reducers = reducers;
	}

	@Override
	public JobProperties getProperties() {
		return properties;
	}

	@Override
	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	@Override
	public JobResources getResources() {
		return resources;
	}

	@Override
	public void setResources(JobResources resources) {
		this.resources = resources;
	}

	@Override
	public void onProgress(final float mapperProgress, final float reducerProgress) {
		if (log.isEnabled(Level.DEBUG))
			log.debug("Progress: " + mapperProgress + " / " + reducerProgress);
		// A new progress object captures the two values on each call. For example, map 1.0 and
		// reduce 0.5 give 0.7 + 0.15 = 0.85.
		tracker.notifyProgress(new ExecutionProgress() {
			@Override
			public float getPercent() {
				// weighted: map phase 70%, reduce phase 30%
				return mapperProgress * 0.7f + reducerProgress * 0.3f;
			}
		});
	}

	@Override
	public Class<OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
		return null;
	}

	@Override
	public Class<? extends Task> getMapperClass() {
		return ComputingMapper.class;
	}

	@Override
	public Class<? extends Task> getReducerClass() {
		return ComputingReducer.class;
	}

	@Override
	public Class<? extends Binary> getMapOutputKeyClass() {
        // An absent or empty value selects DualKey, and any non-empty value selects
        // DualSortableBinRecord. The grouping comparator and partitioner apply the same test, so
        // all three change together.
        String sortingFields = properties.get("sort.fields.list", "");
        if (sortingFields.isEmpty())
		    return DualKey.class;
        else
            return DualSortableBinRecord.class;
	}

	@Override
	public Class<? extends Binary> getMapOutputValueClass() {
		return BinRecord.class;
	}

	@Override
	public Class<? extends Binary> getReducerOutputKeyClass() {
		return NullWritable.class;
	}

	@Override
	public Class<? extends Binary> getReducerOutputValueClass() {
		return BinRecord.class;
	}

	@Override
	public Class<? extends Comparator<DualKey>> getSortComparator() {
		return null;
	}

	@Override
	public Class<? extends Comparator<? extends Binary>> getKeyGroupingComparator() {
        // The grouping comparator is supplied only in sort mode and is null otherwise.
        String sortingFields = properties.get("sort.fields.list", "");
        if (sortingFields.isEmpty())
		    return null;
        else
            return SortKeyGroupingComparator.class;
	}

	@Override
	public void addInputLocations(Collection<LocInfo> inputFiles) {
		// Appends to the list across calls and keeps duplicates.
		inputLocations.addAll(inputFiles);
	}

	@Override
	public Class<? extends Partitioner<? extends Binary, ? extends Binary>> getPartitioner() {
        // A partitioner is supplied only in sort mode. Without sort fields the method returns
        // null.
        String sortingFields = properties.get("sort.fields.list", "");
        if (sortingFields.isEmpty())
            return null;
        else
            return DPSortPartitioner.class;
	}

	@Override
	public Integer getMappersCountHint() {
		return mapCount;
	}
	
	@Override
	public void setMappersCountHint(Integer mapCount) {
		// Null is accepted and is returned as-is by getMappersCountHint.
		this.mapCount = mapCount;
	}

	@Override
	public Collection<LocInfo> getInputLocations() {
		// Returns the internal list itself, so a caller's changes to it also change the job's
		// inputs.
		return inputLocations;
	}

	public ExecutionPlan getAFExecutionPlan() {
		return plan;
	}

	@Override
	public MapReduceJob setExecutionPlan(ExecutionPlan plan) {
		// Returning this lets calls be chained. The stored plan is read back through
		// getAFExecutionPlan.
		this.plan = plan;
		return this;
	}
}
