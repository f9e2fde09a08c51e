/*
 * Describes a map-only job: UnionMapper runs with Text keys and BinRecord values, zero reducers,
 * and no output format, comparators or partitioner. The director runner fills its properties,
 * resources, input locations and output path before it runs. Progress from the runner is forwarded
 * to the execution tracker as one weighted percentage.
 */
package com.qualara.ae.mapreduce.union;

import com.qualara.ae.executionshelldef.ExecutionProgress;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.ae.mapreduce.union.job.UnionMapper;
import com.qualara.ae.orchestrator.mapreduce.SizeableMapReduceJob;
import com.qualara.ae.security.User;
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

public class UnionJob extends SizeableMapReduceJob {
	private static final Logger log = Logger.getLogger(UnionJob.class);

	/**
	 * Property key for the mapper's random seed.
	 */
	public static final String MAPPER_RANDOM_SEED = "map.random.seed";
	/**
	 * Prefix that is joined with a branch name to form the key of that branch's mapper stream.
	 */
	public static final String MAPPER_SUB_STREAM = "map.sub.stream_";

	private ExecutionTracker tracker;
	// Job Properties
	private JobProperties properties = new JobProperties();
	private JobResources resources;
	// Job Input
	private List<LocInfo> inputLocations = new ArrayList<LocInfo>();

	private String outputPath;

	private User user = null;

	public UnionJob(User user, ExecutionTracker tracker) {
		this.tracker = tracker;
		this.user = user;
	}

	@Override
	public String getName() {
		// Falls back to "consumer" and "user" when the "ae.consumer" or "ae.user.name" properties
		// are missing.
		return MapReduceHelpers.jobName(
				properties.get("ae.consumer", "consumer"),
				properties.get("ae.user.name", "user"), "Union");
	}

	@Override
	public String getOutputPath() {
		return outputPath;
	}

	@Override
	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	@Override
	public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
		// Zero reducers, whatever the system info says; mapper output is the job output.
		return 0;
	}

	// Properties

	@Override
	public JobProperties getProperties() {
		return properties;
	}

	@Override
	public JobResources getResources() {
		return resources;
	}

	public void setResources(JobResources loadResources) {
		resources = loadResources;
	}

	@Override
	public void onProgress(final float mapperProgress,
			final float reducerProgress) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("onProgress Map: " + mapperProgress + "% Reduce: "
					+ reducerProgress + "%");
		}
		tracker.notifyProgress(new ExecutionProgress() {
			@Override
			public float getPercent() {
				// The map phase weighs 70% and the reduce phase 30%: mapper 50 and reducer 0 give
				// 35, and both at 100 give 100.
				return mapperProgress * 0.7f + reducerProgress * 0.3f;
			}
		});
	}

	// Behavior
	@Override
	public Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
		return null;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Class<? extends Task> getMapperClass() {
		// The cast goes through the raw Class because the compiler will not convert UnionMapper's
		// class literal to this wildcard type directly.
		return (Class<? extends Task>) (Class) UnionMapper.class;
	}

	@Override
	public Class<? extends Task> getReducerClass() {
		return null;
	}

	@Override
	public Class<? extends Binary> getMapOutputKeyClass() {
		return Text.class;
	}

	@Override
	public Class<? extends Binary> getMapOutputValueClass() {
		return BinRecord.class;
	}

	@Override
	public Class<? extends Binary> getReducerOutputKeyClass() {
		return null;
	}

	@Override
	public Class<? extends Binary> getReducerOutputValueClass() {
		return null;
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

	// Input Output

	public void addInputLocations(Collection<LocInfo> inputs) {
		// Appends; duplicate locations are kept.
		this.inputLocations.addAll(inputs);
	}

	@Override
	public User getUser() {
		return this.user;
	}

	public Collection<LocInfo> getInputLocations() {
		// Returns the live list, not a copy.
		return this.inputLocations;
	}

}
