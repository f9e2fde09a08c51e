/*
 * Describes a map-only job for the union director. It has zero reducers, uses UnionMapper emitting
 * Text keys with BinRecord values, and declares no reducer, output format, comparators or
 * partitioner. The director fills in its properties, input locations, output path, resources and
 * plan, while progress callbacks are forwarded to the tracker as one blended percentage.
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

public class UnionJob extends SizeableMapReduceJob {

	private final static Logger log = LogManager.getLogger(UnionJob.class);

	public final static String MAPPER_RANDOM_SEED = "map.random.seed";
	/**
	 * Prefix for the per-branch mapper stream property; the branch name is appended to it.
	 */
	public final static String MAPPER_SUB_STREAM = "map.sub.stream_";

	private ExecutionTracker tracker;
	/**
	 * Created with the job and returned by reference, so the director's edits go straight into
	 * this object.
	 */
	private JobProperties properties = new JobProperties();
	private JobResources resources;
	private List<LocInfo> inputLocations = new ArrayList<LocInfo>();
	private String outputPath;
	private User user = null;
	private ExecutionPlan plan;

	public UnionJob(User user, ExecutionTracker tracker, boolean canCacheOutput){
		super(canCacheOutput);
		this.tracker = tracker;
		this.user = user;
	}

	@Override
	public ExecutionPlan getAFExecutionPlan() {
		return this.plan;
	}

	@Override
	public MapReduceJob setExecutionPlan(ExecutionPlan plan) {
		this.plan = plan;
		return this;
	}

	@Override
	public String getName() {
		// The name is built from the ae.consumer and ae.user.name properties, with "consumer" and
		// "user" as defaults, plus the label "Union".
		return MapReduceHelpers.jobName(
				this.properties.get("ae.consumer", "consumer"),
				this.properties.get("ae.user.name", "user"),
				"Union");
	}

	public String getOutputPath(){
		return this.outputPath;
	}

	public void setOutputPath(String outputPath){
		this.outputPath = outputPath;
	}

	@Override
	public int getNumberOfReducers(MapReduceSystemInfo sysInfo){
		// Zero reducers makes this a map-only job.
		return 0;
	}

	@Override
	public JobProperties getProperties() {
		return this.properties;
	}

	@Override
	public JobResources getResources() {
		return this.resources;
	}

	@Override
	public void setResources(JobResources loadResources) {
		this.resources = loadResources;
	}

	@Override
	public void onProgress(final float mapperProgress, final float reducerProgress) {
		if (log.isEnabled(Level.DEBUG)) log.debug("onProgress Map: " + mapperProgress + "% Reduce: " + reducerProgress + "%");

		this.tracker.notifyProgress(new ExecutionProgress() {
			@Override
			public float getPercent() {
				// Mapper progress weighs 0.7 and reducer progress 0.3, so 50 and 0 give 35.
				return (0.7F * mapperProgress) + (0.3F * reducerProgress);
			}
		});
	}

	@Override
	public Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
		return null;
	}

	@Override
	public Class<? extends Task> getMapperClass() {
		return UnionMapper.class;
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

	public void addInputLocations(Collection<LocInfo> inputs)
	{
		// Repeated calls accumulate locations, and duplicates are kept.
		this.inputLocations.addAll(inputs);
	}

	@Override
	public Collection<LocInfo> getInputLocations() {
		// The live list is returned, not a copy.
		return this.inputLocations;
	}

	@Override
	public User getUser() {
		return this.user;
	}
}
