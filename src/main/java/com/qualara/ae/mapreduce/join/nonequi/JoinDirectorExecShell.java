/*
 * Runs a non-equi join as one map/reduce JoinJob. The shell hands out a JoinJobRunner. Its invoke
 * first calls preProcess, which builds the job's properties from the NonEquiJoinPlan and the
 * execution's branches. Invoke then writes the reduce and map streams, picks a job runner if none
 * is set, and runs the job; runJob turns the job's output into results. The job, runner and output
 * metadata are fields shared by these steps. The resume writer saves the runner and the output
 * metadata and the reader restores them, so a restored runner is kept instead of selecting a new
 * one.
 */
package com.qualara.ae.mapreduce.join.nonequi;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.AnalyticExecutionHelpers;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.orchestrator.director.DirectorShellBase;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.NonEquiJoinPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.SharedResourcesPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.MapReduceSelector;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.mapreduce.job.JobRunnerIO;
import com.qualara.utilities.control.ResumeReadable;
import com.qualara.utilities.control.ResumeWritable;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Execution shell of the non-equi (map-side) join: one JoinJob whose mappers each get a split of
 * the larger branch together with a split of a smaller one (JoinJob.getInputLocations pairs them)
 * and run the plan's map stream over both; the reducers run the plan's reduce stream. The branches
 * are the members of the execution, named by their stream names.
 */
public class JoinDirectorExecShell implements ExecutionShell {

	@Override
	public ShellSpecs getSpecs() {
		return new JoinShellSpecs();
	}

	@Override
	public FunctionDef[] getAslFunctions() {
		return null;
	}

	@Override
	public ShellRunner getRunner() {
		return new JoinJobRunner();
	}

	/**
	 * Runner of one join execution; the selected job runner and the output are kept as resume
	 * state.
	 */
	protected class JoinJobRunner extends DirectorShellBase implements ResumeWritable, ResumeReadable {
		private final Logger log = Logger.getLogger(JoinJobRunner.class);

		/**
		 * Created anew by every preProcess call; cancel and runJob both act on the current one.
		 */
		private JoinJob job;
		/**
		 * Selected in invoke only while null, so a runner set by the resume reader is reused.
		 */
		private JobRunner runner;
		/**
		 * Set by invoke through computeOutput before runJob, which scans results from its
		 * destination; also part of the resume state.
		 */
		private OutMeta outMeta;

		public JoinJobRunner() {
			super(ServiceRegistrar.get().getService(FileSystemProvider.class));
		}

		@Override
		public void cancel() {
			// Does nothing until invoke has both created the job and chosen a runner.
			if (runner != null && job != null) {
				runner.cancel(job);
			}
		}

		/**
		 * Sets the job up: the branches, their data models and inputs, the larger branch, the
		 * shared data and the map and reduce streams. A plan that is not a NonEquiJoinPlan fails
		 * with ANALYTIC_NO_DATA_PARALLEL_PLAN.
		 */
		@Override
		protected Collection<DirectorExecutionResults.Result> preProcess(ExecutionTracker tracker) {
			job = new JoinJob(setting.getExecutionInfo().getUser(), tracker);
			// The resume-state function gets this runner under the name "job", the same name
			// runJob's tracker wrapper reports it under.
			ExecutionCode.ResumeFunc resumeStateFunction = execution.getResumeStateFunction();
			if (resumeStateFunction != null) {
				resumeStateFunction.apply("job", this);
			}

			ExecutionPlan plan = execution.getExecutionPlan();
			if (!(plan instanceof NonEquiJoinPlan)) {
				throw new LocException(ApplicationCode.ANALYTIC_NO_DATA_PARALLEL_PLAN);
			}
			NonEquiJoinPlan joinPlan = (NonEquiJoinPlan) plan;
			Path contextPath = setting.getExecutionInfo().getContextPath();
			JobProperties jobProps = job.getProperties();
			try {
				// One seed, derived from the context seed, is stored under both the generic
				// random.seed key and the mapper's own key.
				int seed = new RandomSeeder(setting.getContextSeed()).nextIntSeed();
				jobProps.put("random.seed", seed);
				jobProps.put(JoinJob.MAPPER_RANDOM_SEED, seed);
				jobProps.put(JoinJob.LARGE_BRANCH, joinPlan.getLargeSet());

				List<LocInfo> inputs = new ArrayList<LocInfo>();
				// Branches are numbered from 1 in member order, so two branches give join_branch-1
				// and join_branch-2 holding their stream names.
				int branchCount = 0;
				for (Code branch : setting.getExecution().getMembers()) {
					String branchName = branch.getStreamName();
					branchCount++;
					jobProps.put("join_branch-" + branchCount, branchName);
					for (Code code : branch.getMembers()) {
						// Only input components feed the join. Each data model is written twice,
						// under a mapper and a reducer key per branch name. Each input location is
						// flattened for the executing user and tagged with its branch name.
						if (code instanceof InputDataComponent) {
							DataModel dm = code.getOutputDataModel();
							if (dm != null) {
								PropertyUtils.writeFileDataModel(dm, "input.mapper.branch.dm." + branchName, jobProps,
										contextPath, executionId, fs);
								PropertyUtils.writeFileDataModel(dm, "input.reducer.branch.dm." + branchName, jobProps,
										contextPath, executionId, fs);
							}
							for (LocInfo loc : code.getInputLocations()) {
								for (LocInfo flat : loc.withUser(setting.getExecutionInfo().getUser()).flatten()) {
									inputs.add(flat.withBranch(branchName));
								}
							}
						} else if (log.isEnabledFor(Level.WARN)) {
							log.warn("Branch " + branchName + ": component " + code + " is not run by the join");
						}
					}
				}
				job.addInputLocations(inputs);
				putOutputFields(joinPlan.getOutputFields(), jobProps);

				Collection<String> shareData = joinPlan.getShareData();
				// Shared data, when present, goes into one UTF-8 file under the execution's temp
				// location, one entry per line; the job only gets the file's path.
				if (shareData != null && !shareData.isEmpty()) {
					Path shareFile = contextPath.concat(MapReduceHelpers.makeTempDataLocation(executionId))
							.appendPart("join.sharedata");
					fs.createFile(new ByteArrayInputStream(String.join("\n", shareData).getBytes(StandardCharsets.UTF_8)),
							shareFile, true);
					jobProps.put(JoinJob.SHARE_DATA, shareFile.asString());
				}

				// Output goes to "out" in the same temp location; runJob also reads the job's
				// messages from this path.
				job.setOutputPath(contextPath.concat(MapReduceHelpers.makeTempDataLocation(executionId)).appendPart("out")
						.asString());
			} catch (LocException e) {
				throw e;
			} catch (Exception e) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("ERROR on join job", e);
				}
				throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
			}
			// Null tells invoke to go on and run the job; a non-null collection would be returned
			// by invoke as the results instead.
			return null;
		}

		/** The output fields of each branch, in the properties the join reducers read. */
		private void putOutputFields(Map<String, Collection<String>> outputFields, JobProperties jobProps) {
			if (outputFields == null) {
				return;
			}
			// Streams are numbered from 1 in map iteration order. For {A=[x, y]} this puts
			// @outputStream-1=A, @outputStreamFieldsOf-A=2, @outputField-1-A=x and
			// @outputField-2-A=y. A null field list counts as zero fields.
			int stream = 0;
			for (Map.Entry<String, Collection<String>> e : outputFields.entrySet()) {
				jobProps.put("@outputStream-" + (++stream), e.getKey());
				Collection<String> fields = e.getValue() == null ? new ArrayList<String>() : e.getValue();
				jobProps.put("@outputStreamFieldsOf-" + e.getKey(), fields.size());
				int i = 0;
				for (String f : fields) {
					jobProps.put("@outputField-" + (++i) + "-" + e.getKey(), f);
				}
			}
		}

		@Override
		protected Collection<DirectorExecutionResults.Result> invoke(ExecutionTracker tracker) {
			// preProcess must run first: it creates the job whose properties are filled below.
			Collection<DirectorExecutionResults.Result> res = preProcess(tracker);
			if (res != null) {
				return res;
			}
			Path contextPath = setting.getExecutionInfo().getContextPath();
			JobProperties jobProps = job.getProperties();
			// The generic map/reduce settings are added to the same properties preProcess filled.
			JobHelpers.setMapReduceProperties(jobProps, setting, executionId);
			try {
				NonEquiJoinPlan plan = (NonEquiJoinPlan) execution.getExecutionPlan();
				// Only the first map stream is used; a null or empty list means no map stream.
				Iterator<ExecutionStream> maps = plan.getMapStreams() == null ? null : plan.getMapStreams().iterator();
				ExecutionStream mapStream = maps != null && maps.hasNext() ? maps.next() : null;
				ExecutionStream reduceStream = plan.getReduceStream();

				// With a reduce stream, the output is computed from it and the map stream, if any,
				// is written unchanged. Without one, the output is computed over the map stream,
				// or an empty execution, and the mapper gets the augmented stream computeOutput
				// returns, only when it has members.
				if (reduceStream != null) {
					decorateConfigWithStreamInputContainers(reduceStream, jobProps, "Reduce", "");
					PropertyUtils.writeFileExecutionStream(reduceStream, "execution.xml.reducer", jobProps, contextPath,
							executionId, fs);
					outMeta = computeOutput(execution.getPostExecution(), new LocalExecution(reduceStream),
							"output.formatter.stream", jobProps);
					if (mapStream != null) {
						PropertyUtils.writeFileExecutionStream(mapStream, "execution.xml.mapper", jobProps, contextPath,
								executionId, fs);
					}
				} else {
					LocalExecution mapper = mapStream != null ? new LocalExecution(mapStream)
							: new LocalExecution(new ComponentCode[0]);
					outMeta = computeOutput(execution.getPostExecution(), mapper, "output.formatter.stream", jobProps, true);
					if (outMeta.getAugmentedStream().getMemberNumber() > 0) {
						PropertyUtils.writeFileExecutionStream(outMeta.getAugmentedStream().toExecutionStream(),
								"execution.xml.mapper", jobProps, contextPath, executionId, fs);
					}
				}
				pushForkId("fork.component.id", outMeta, jobProps);

				// Shared resources are passed only when the plan is a SharedResourcesPlan,
				// otherwise null.
				job.setResources(AnalyticExecutionHelpers.loadResources(jobProps,
						plan instanceof SharedResourcesPlan ? ((SharedResourcesPlan) plan).getSharedResources() : null));

				if (runner == null) {
					runner = ServiceRegistrar.get().getService(MapReduceSelector.class).selectMapReduce(setting, job);
				}
				// The same start time is stored as a job property and used to log the elapsed
				// time.
				long jobStartTimestamp = System.currentTimeMillis();
				jobProps.put("jobstarter.timestamp", String.valueOf(jobStartTimestamp));
				return runJob(tracker, jobStartTimestamp);
			} catch (LocException e) {
				throw e;
			} catch (Exception e) {
				if (log.isEnabledFor(Level.ERROR)) {
					log.error("ERROR on join job", e);
				}
				throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
			}
		}

		private Collection<DirectorExecutionResults.Result> runJob(final ExecutionTracker tracker, long jobStartTimestamp) {
			MapReduceJobStats stats = null;
			try {
				// The wrapper reports any resume state as this whole runner under "job", so the
				// saved state is what getResumeWriter writes, whatever name or object the job
				// passes.
				stats = runner.run(job, new ExecutionTrackerWrap(tracker) {
					@Override
					public void notifyResumeState(String name, ResumeWritable resumable) {
						tracker.notifyResumeState("job", JoinJobRunner.this);
					}
				}, null);
			} catch (Exception ex) {
				// A message the job left under its output path becomes the error; without one, the
				// exception is wrapped as ANALYTIC_EXECUTION_FAILED.
				LocMsg locMessage = JobHelpers.notifyJobMessage(job.getOutputPath());
				if (locMessage == null) {
					throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
				}
				throw new LocException(locMessage);
			} finally {
				// Runs on success and failure alike; stats stays null when run threw.
				execution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));
			}
			JobHelpers.notifyJobMessages(job.getOutputPath(), tracker);
			if (log.isEnabledFor(Level.INFO)) {
				log.info("Join job executed in: " + (System.currentTimeMillis() - jobStartTimestamp) + " ms");
			}
			// Results are read from the destination and data model computeOutput chose in invoke.
			return scanOutput(job.getUser(), outMeta.getDataDestination(), outMeta.getDataModelDestination());
		}

		/** Reads what getResumeWriter wrote: the job runner, then the output. */
		@Override
		public FormatReader<DataInput> getResumeReader() {
			return new FormatReader<DataInput>() {
				@Override
				public void read(DataInput format) {
					// Reads in the writer's order, runner then output metadata, and sets the
					// fields only after both reads succeed.
					JobRunner r = JobRunnerIO.read(format);
					OutMeta om = new OutMeta();
					om.read(format);
					runner = r;
					outMeta = om;
				}
			};
		}

		@Override
		public FormatWriter<DataOutput> getResumeWriter() {
			return new FormatWriter<DataOutput>() {
				@Override
				public void write(DataOutput out) {
					// Same order as the reader: the runner first, then the output metadata.
					JobRunnerIO.write(runner, out);
					outMeta.write(out);
				}
			};
		}
	}
}
