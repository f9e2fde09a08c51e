/*
 * Describes a task-parallel map-reduce job to the framework. It wires in ComputingMapper and
 * ComputingReducer and declares DualKey keys and BinRecord values for both map and reduce output.
 * It also holds the job's properties, resources, output path, input locations and user. Setters
 * and addInputPaths fill in state that the getters later hand back unchanged, and the job name is
 * built from entries in the same properties object.
 */
package com.qualara.ae.taskparallel.job;

import com.qualara.ae.mapreduce.common.DualKey;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.security.User;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.taskparallel.job.computing.ComputingMapper;
import com.qualara.ae.taskparallel.job.computing.ComputingReducer;
import com.qualara.mapreduce.Binary;
import com.qualara.mapreduce.MapReduceSystemInfo;
import com.qualara.mapreduce.binaries.BinRecord;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobResources;
import com.qualara.mapreduce.job.MapReduceJob;
import com.qualara.mapreduce.job.Partitioner;
import com.qualara.mapreduce.job.TargetsSizeAware;
import com.qualara.mapreduce.output.OutputFormat;
import com.qualara.mapreduce.task.Task;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TPJob implements MapReduceJob, TargetsSizeAware {
	private static final Logger log = Logger.getLogger(TPJob.class);

	/**
	 * Created eagerly so getName and getProperties always have an object to read, even before any
	 * property is set; callers add entries through the instance returned by getProperties.
	 */
	private JobProperties properties = new JobProperties();
	private JobResources resources;
	private String outputPath;
	private List<LocInfo> inputLocations;
	private User user;

	public TPJob(User user) {
		this.user = user;
	}

	@Override
	public String getName() {
		// When "ae.consumer" or "ae.user.name" is unset, the literal defaults "consumer" and
		// "user" are passed instead, with "TaskParallel" as the fixed third part.
		return MapReduceHelpers.jobName(properties.get("ae.consumer", "consumer"),
				properties.get("ae.user.name", "user"), "TaskParallel");
	}

	@Override
	public String getOutputPath() {
		return this.outputPath;
	}

	@Override
	public int getNumberOfReducers(MapReduceSystemInfo sysInfo) {
		// Returns -1 for every sysInfo; the argument is not consulted.
		return -1;
	}

	@Override
	public JobProperties getProperties() {
		return properties;
	}

	public void setOutputPath(String path) {
		this.outputPath = path;

	}

	@Override
	public JobResources getResources() {
		return resources;
	}

	public void setResources(JobResources resources) {
		this.resources = resources;

	}

	@Override
	public void onProgress(float mapperProgress, float reducerProgress) {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Progress: " + mapperProgress + " / " + reducerProgress);
		}

	}

	@Override
	public Class<? extends OutputFormat<? extends Binary, ? extends Binary>> getOutputFormat() {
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
		return DualKey.class;
	}

	@Override
	public Class<? extends Binary> getMapOutputValueClass() {
		return BinRecord.class;
	}

	@Override
	public Class<? extends Binary> getReducerOutputKeyClass() {
		return DualKey.class;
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
	public Class<? extends Comparator<DualKey>> getKeyGroupingComparator() {
		return null;
	}

	public void addInputPaths(List<LocInfo> inputFiles) {
		// Replaces any earlier list rather than appending to it, and keeps the caller's list
		// object itself, which getInputLocations then returns.
		this.inputLocations = inputFiles;
	}

	@Override
	public Class<? extends Partitioner<? extends Binary, ? extends Binary>> getPartitioner() {
		return null;
	}

	public User getUser() {
		return user;
	}

	public Collection<LocInfo> getInputLocations() {
		return inputLocations;
	}

	@Override
	public int getNumberOfTargets() {
		return 0;
	}
}
