package com.qualara.ae.orchestrator.mapreduce;

import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.mapreduce.job.JobSizeMeta;
import com.qualara.mapreduce.job.MapReduceJob;

import java.util.Collection;

/**
 * A map/reduce job that the engine sets up before submitting it (output path, resources, inputs,
 * the analytic plan it runs) and that tells the runner how big it is: the mappers wanted, and the
 * total size and split count of its inputs.
 */
public abstract class SizeableMapReduceJob implements MapReduceJob, JobSizeMeta {

	private final boolean canCacheOutput;
	/**
	 * Null means no hint was given.
	 */
	private Integer mappersCountHint;
	/**
	 * -1 until setNumberOfReducers is called.
	 */
	protected int numberOfReducers = -1;
	protected ExecutionPlan executionPlan;

	protected SizeableMapReduceJob() {
		this(false);
	}

	/**
	 * @param canCacheOutput whether the runner may keep the job's output (e.g. in memory) for the
	 *                       jobs that read it next
	 */
	protected SizeableMapReduceJob(boolean canCacheOutput) {
		this.canCacheOutput = canCacheOutput;
	}

	public boolean canCacheOutput() {
		return canCacheOutput;
	}

	public abstract void setOutputPath(String outputPath);

	public abstract void setResources(JobResources resources);

	public abstract void addInputLocations(Collection<LocInfo> inputs);

	/** The reducer count wanted; jobs whose count is fixed ignore it. */
	public void setNumberOfReducers(int reducers) {
		this.numberOfReducers = reducers;
	}

	@Override
	public Integer getMappersCountHint() {
		return mappersCountHint;
	}

	public void setMappersCountHint(Integer mappersCountHint) {
		this.mappersCountHint = mappersCountHint;
	}

	/** The summed size of the input locations; null when there are none. */
	@Override
	public Long getTotalSize() {
		Collection<? extends LocInfo> inputs = getInputLocations();
		// Returning null instead of 0 keeps "no inputs" apart from inputs whose sizes add up to 0.
		if (inputs == null || inputs.isEmpty()) {
			return null;
		}
		long size = 0;
		for (LocInfo in : inputs) {
			// Negative sizes count as 0. For example, sizes 100, -1 and 50 give 150.
			size += Math.max(0, in.getSize());
		}
		return size;
	}

	/** The summed split count of the input locations; null when there are none. */
	@Override
	public Integer getTotalSplits() {
		Collection<? extends LocInfo> inputs = getInputLocations();
		if (inputs == null || inputs.isEmpty()) {
			return null;
		}
		int splits = 0;
		for (LocInfo in : inputs) {
			// Every location counts at least one split. For example, 4, 0 and -1 give 6.
			splits += Math.max(1, in.getTotalSplits());
		}
		return splits;
	}

	/** Keeps the analytic plan the job runs; returns the job for chaining. */
	public MapReduceJob setExecutionPlan(ExecutionPlan plan) {
		// The plan is kept by reference and is read by subclasses through the protected field.
		this.executionPlan = plan;
		return this;
	}
}
