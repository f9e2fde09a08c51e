/*
 * Runs a union of several input branches as one map-only MapReduce job. invoke first calls
 * preProcess, which builds a UnionJob: it seeds the mapper, gathers every branch's input locations
 * tagged with their stream name, sets an output path under a temporary location, and stores each
 * branch's mapper execution stream as XML in the job properties. invoke then adds resources, a
 * start timestamp and the output formatter settings, and picks a runner if none is set. runJob
 * runs the job, writes the output data model beside the formatter's data destination, and scans
 * the output. The selected runner and the output metadata are saved and restored through the
 * resume writer and reader.
 */
package com.qualara.ae.mapreduce.union;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.InputDataComponent;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.OutputDataComponent;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.AnalyticExecutionHelpers;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.orchestrator.director.DirectorShellBase;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionPlanEvent;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.UnionExecutionPlan;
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
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Execution shell for union plans; each getRunner call hands out a new runner with its own job
 * state.
 */
public class UnionDirectorExecShell implements ExecutionShell {

	public UnionDirectorExecShell() {
	}

	@Override
	public ShellSpecs getSpecs() {
		return new UnionShellSpecs();
	}

	@Override
	public FunctionDef[] getAslFunctions() {
		// Returns null rather than an empty array, so a caller that iterates the result must check
		// for null first.
		return null;
	}

	@Override
	public ShellRunner getRunner() {
		return new UnionJobRunner();
	}

	/**
	 * Holds the job, runner, output path and output locations across preProcess, invoke and
	 * runJob; the runner and the output locations also form its resume state.
	 */
	protected class UnionJobRunner extends DirectorShellBase implements
			ResumeWritable, ResumeReadable {
		private final Logger log = Logger.getLogger(UnionJobRunner.class);

		private UnionJob job;
		private Path output;
		private JobRunner runner;
		private DataModel outputDataModel;

		/**
		 * Output locations from computeOutput in invoke; runJob reads the data and data-model
		 * destinations from it, and the resume reader can replace it.
		 */
		private OutMeta locs;

		public UnionJobRunner() {
			// Passes the registered FileSystemProvider to the base class.
			super(
					ServiceRegistrar.get().getService(
							FileSystemProvider.class));
		}

		public void init(ShellContext setting) {
			super.init(setting);
			// Cached here because loadMapperStreams and runJob both read it, so init must run
			// before invoke.
			outputDataModel = execution.getOutputDataModel();
		}

		@Override
		public void cancel() {
			// Before a job exists or a runner has been chosen, cancel does nothing.
			if (runner != null && job != null) {
				runner.cancel(job);
			}
		}

		protected Collection<DirectorExecutionResults.Result> preProcess(final ExecutionTracker tracker) {

			// On a resumed execution, the resume function gets this runner under the name "job",
			// the same name runJob reports in notifyResumeState.
			job = new UnionJob(setting.getExecutionInfo().getUser(), tracker);
			ExecutionCode.ResumeFunc resumeStateFunction = execution
					.getResumeStateFunction();
			if (resumeStateFunction != null) {
				resumeStateFunction.apply("job", this);
			}

			Path contextPath = setting.getExecutionInfo().getContextPath();
			final String executionId = setting.getExecutionInfo()
					.getExecutionId();

			ExecutionPlan plan = execution.getExecutionPlan();
			if (plan instanceof UnionExecutionPlan) {
				try {
					UnionExecutionPlan unionPlan = (UnionExecutionPlan) plan;
					JobProperties jobProps = job.getProperties();
					RandomSeeder rnd = new RandomSeeder(
							setting.getContextSeed());
					jobProps.put(UnionJob.MAPPER_RANDOM_SEED,
							rnd.nextIntSeed());

					// The temporary folder sits under the context path, and the job writes into
					// its "out" subfolder.
					output = contextPath.concat(MapReduceHelpers
							.makeTempDataLocation(executionId));
					Path outputPath = output.appendPart("out");
					// makeInputPaths also writes "branches.ids" into these same properties.
					job.addInputLocations(makeInputPaths(jobProps));
					if (log.isEnabledFor(Level.DEBUG)) {
						log.debug("Output file: " + outputPath.asString());
					}
					job.setOutputPath(outputPath.asString());
					loadMapperStreams(unionPlan, jobProps);
				} catch (Exception e) {
					if (log.isEnabledFor(Level.ERROR)) {
						log.error("ERROR on hadoop job", e);
					}
					throw new LocException(
							ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
				}
			} else {
				// Only a UnionExecutionPlan is accepted; any other plan type, including null, is
				// rejected.
				throw new LocException(
						ApplicationCode.ANALYTIC_NO_DATA_PARALLEL_PLAN);
			}

			// Null tells invoke to go on; invoke returns at once on a non-null result.
			return null;
		}

		/**
		 * For each branch this builds a LocalExecution from the branch's non-input codes, then
		 * that branch's map-stream components from the plan, then the post-execution codes that
		 * are not outputs. The result is stored as XML under MAPPER_SUB_STREAM plus the branch
		 * name, so branch "A" goes under "map.sub.stream_A". Input components only record their
		 * output data model, under "input.mapper.branch.dm." plus the branch name.
		 */
		private void loadMapperStreams(final UnionExecutionPlan unionPlan,
				JobProperties jobProps) {
			Path consumerPath;
			consumerPath = setting.getExecutionInfo().getContextPath();
			final String executionId = setting.getExecutionInfo()
					.getExecutionId();

			for (Code branch : setting.getExecution().getMembers()) {
				LocalExecution local = new LocalExecution(
						new ComponentCode[0]);

				String branchName = branch.getStreamName();
				for (Code code : branch.getMembers()) {
					if (!(code instanceof InputDataComponent)) {
						local.add(code);
					} else {
						InputDataComponent inputCode = (InputDataComponent) code;
						DataModel dataModel = inputCode.getOutputDataModel();
						PropertyUtils.writeFileDataModel(dataModel,
								"input.mapper.branch.dm." + branchName,
								jobProps, consumerPath, executionId, fs);
					}
				}

				// data-parallel plan for this branch, if the plan has one
				Collection<ExecutionStream> mapPlanStreams = unionPlan
						.getMapStreams();
				if (mapPlanStreams != null) {
					// The first map stream whose name equals the branch name is used; a branch
					// with no match gets no plan components.
					ExecutionStream found = null;
					for (ExecutionStream s : mapPlanStreams) {
						if (branchName.equals(s.getName())) {
							found = s;
							break;
						}
					}
					if (found != null) {
						for (StreamComponent c : found.getComponents()) {
							// The anonymous subclass copies the component and then prefixes its id
							// in an instance initializer, which runs after the copy constructor,
							// so "sort" becomes "mapper-stream-sort".
							ComponentCode code = new ComponentCode(
									new StreamComponent(c) {
										{
											this.id = "mapper-stream-" + this.id;
										}
									});
							local.add(code);
						}
					}
				}

				// codes of a sub-post-execution would be after inputs
				appendDownstreamComponents(this.execution.getPostExecution(),
						local);

				decorateConfigWithInputContainers(local.getMembers(), jobProps,
						"Map" + branchName);

				// A branch whose local execution has no members gets no sub-stream property.
				if (local.getMemberNumber() > 0) {
					ExecutionStream mapperPlan = local.toExecutionStream();
					if (mapperPlan != null) {
						String xml = mapperPlan.toXmlString();
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("Mapper " + branchName + " stream: "
									+ xml);
						}
						jobProps.put(UnionJob.MAPPER_SUB_STREAM + branchName, xml);
					}
				}
			}

			// Written once, after all branches, under a single key.
			PropertyUtils.writeFileDataModel(outputDataModel,
					"output.data.model.mapper", jobProps, consumerPath,
					executionId, fs);
		}

		/**
		 * Output components are left out here; invoke builds the output formatter from the same
		 * post-execution through computeOutput.
		 */
		private void appendDownstreamComponents(LocalExecution execution,
				LocalExecution appendTo) {
			for (Code code : execution.getMembers()) {
				if (!(code instanceof OutputDataComponent)) {
					appendTo.add(code);
				}
			}
		}

		private Collection<LocInfo> makeInputPaths(JobProperties jobProps) {
			List<LocInfo> allLocations = new ArrayList<LocInfo>();
			StringBuilder sbBranchId = new StringBuilder();
			boolean first = true;
			for (Code branch : setting.getExecution().getMembers()) {
				for (Code branchItem : branch.getMembers()) {
					if (branchItem instanceof InputDataComponent) {
						Collection<LocInfo> locInfos = ((InputDataComponent) branchItem)
								.getInputLocations();
						for (LocInfo locInfo : locInfos) {
							// withUser returns the location that is flattened below, so the loop
							// variable is reassigned.
							locInfo = locInfo.withUser(setting
									.getExecutionInfo().getUser());
							for (LocInfo liFlat : locInfo.flatten()) {
								liFlat.addAttribute("@streamName",
										branch.getStreamName());
								if (log.isEnabledFor(Level.DEBUG)) {
									log.debug("Adding union location info: "
											+ liFlat);
								}

								allLocations.add(liFlat);
								if (first) {
									first = false;
								} else {
									sbBranchId.append(",");
								}
								sbBranchId.append(branch.getStreamName());
							}
						}
					}
				}
			}

			jobProps.put("branches.ids",
					sbBranchId.toString());

			return allLocations;
		}

		@Override
		protected Collection<DirectorExecutionResults.Result> invoke(final ExecutionTracker tracker) {

			// preProcess runs first because everything below reads the job it creates.
			Collection<DirectorExecutionResults.Result> res = preProcess(tracker);
			if (res != null)
				return res;

			Path contextPath = setting.getExecutionInfo().getContextPath();

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Consumer Path: " + contextPath.asString());
			}

			JobProperties jobProps = job.getProperties();
			JobHelpers.setMapReduceProperties(jobProps, setting, executionId);
			// { pull resources from the plan
			ExecutionPlan plan = execution.getExecutionPlan();
			// Shared resources come only from plans that implement SharedResourcesPlan; otherwise
			// null is passed to loadResources.
			Collection<String> planResources = (plan instanceof SharedResourcesPlan) ? ((SharedResourcesPlan) plan)
					.getSharedResources() : null;
			job.setResources(AnalyticExecutionHelpers.loadResources(jobProps,
					planResources));
			// } pull resources from the plan

			long jobStartTimestamp = System.currentTimeMillis();

			// Stored as milliseconds in decimal text.
			jobProps.put("jobstarter.timestamp",
					String.valueOf(jobStartTimestamp));

			// Builds the output formatter stream under "output.formatter.stream" from the
			// post-execution; runJob later uses its data and data-model destinations.
			locs = computeOutput(execution.getPostExecution(),
					new LocalExecution(new ComponentCode[0]),
					"output.formatter.stream", jobProps);

			pushForkId("fork.component.id", locs, jobProps);

			if (log.isEnabledFor(Level.INFO)) {
				log.info("Launching job at: "
						+ new Date(jobStartTimestamp).toString());
			}

			// A runner restored from resume state is kept; a selector is asked only when none is
			// set.
			if (runner == null) {
				runner = ServiceRegistrar.get()
						.getService(MapReduceSelector.class)
						.selectMapReduce(setting, job);
			}

			return runJob(tracker, jobStartTimestamp);
		}

		private Collection<DirectorExecutionResults.Result> runJob(final ExecutionTracker tracker,
				long jobStartTimestamp) {
			Path contextPath = setting.getExecutionInfo().getContextPath();

			MapReduceJobStats stats = null;
			try {
				// Every resume notification is redirected to report this runner under "job",
				// whatever name and object the runner passes.
				stats = runner.run(job, new ExecutionTrackerWrap(tracker) {
					@Override
					public void notifyResumeState(String name,
							ResumeWritable resumable) {
						tracker.notifyResumeState("job", UnionJobRunner.this);
					}

				}, null);

				Path userDataDestination = locs.getDataDestination();
				// save data model in the location supplied by output formatter
				Path userDataModelDestination = locs.getDataModelDestination();
				// The data model file is named "DataModel0" inside the formatter's data-model
				// destination.
				if (userDataModelDestination != null) {
					userDataModelDestination = userDataModelDestination
							.appendPart("DataModel0");
				}
				// The model is written only when there is a data destination that exists after the
				// run, so a run with no output writes no model.
				if (userDataModelDestination != null && outputDataModel != null
						&& userDataDestination != null
						&& fs.exists(userDataDestination)) {
					serializeDataModel(
							userDataModelDestination.isAbsolute() ? userDataModelDestination
									: contextPath
											.concat(userDataModelDestination),
							outputDataModel);
				}

				if (log.isEnabledFor(Level.INFO)) {
					log.info("Job executed in: "
							+ (System.currentTimeMillis() - jobStartTimestamp)
							+ " ms");
				}

				return scanOutput(job.getUser(), userDataDestination,
						userDataModelDestination);
			} catch (LocException locEx) {
				// Rethrown as is, so it is not wrapped a second time.
				throw locEx;
			} catch (Exception ex) {
				// A message built from the job's output path is preferred; when there is none, a
				// generic execution failure is thrown.
				LocMsg locMessage = JobHelpers.notifyJobMessage(job
						.getOutputPath());
				if (locMessage == null) {
					throw new LocException(
							ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
				} else {
					throw new LocException(locMessage);
				}
			} finally {
				// Runs on success and on failure alike; stats is still null when runner.run threw.
				execution.getRuntimeInfo().addJobInfo(
						new RuntimeInfo.JobInfo(stats));

				// send notification
				NotificationProducer service = ServiceRegistrar
						.get().getServiceOrNull(NotificationProducer.class);
				AnalyticEngine engine = ServiceRegistrar.get()
						.getServiceOrNull(AnalyticEngine.class);
				// The notification is sent only when both services are registered.
				if (service != null && engine != null) {
					ExecutionInfo executionInfo = setting.getExecutionInfo();
					service.notify(new ExecutionPlanEvent(setting
							.getExecution(), executionInfo.getUser(), engine
							.getRootExecution(executionInfo.getUser(),
									executionInfo.getExecutionId())));
				}
			}
		}

		/**
		 * If the target path exists as a folder holding at least one entry, the model is written
		 * into the first listed entry instead of the folder. The model is written as XML through
		 * StAX, and a write failure is logged and rethrown as ANALYTIC_EXECUTION_FAILED.
		 */
		private void serializeDataModel(Path filePath, DataModel dataModel) {
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("serializeDataModel Path: " + filePath.asString());
			}
			if (dataModel != null) {
				OutputStream fOut = null;
				XMLStreamWriter writer = null;
				if ((filePath != null) && (dataModel != null)) {
					try {
						if (fs.exists(filePath)) {
							FileSystemMeta meta = fs.getMetaData(filePath);
							if (meta.isDir()) {
								List<Path> files = fs.readFolder(filePath);
								if (files.size() >= 1) {
									filePath = filePath
											.concat(files.iterator().next());
								}
							}
						}
						fOut = new BufferedOutputStream(fs.createFile(filePath,
								true));
						XMLOutputFactory factory = XMLOutputFactory
								.newInstance();
						writer = factory.createXMLStreamWriter(fOut);
						dataModel.write(writer);
						writer.close();
						if (log.isEnabledFor(Level.DEBUG)) {
							log.debug("serializeDataModel completed writing output data model at "
									+ filePath.asString());
						}
					} catch (Exception ex) {
						if (log.isEnabledFor(Level.ERROR)) {
							log.error("ERROR in serializeDataModel", ex);
						}
						throw new LocException(
								ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
					} finally {
						// The writer and the stream are closed even when writing failed; an error
						// while closing the writer is only logged.
						try {
							if (writer != null) {
								writer.close();
							}
						} catch (XMLStreamException e) {
							if (log.isEnabledFor(Level.ERROR)) {
								log.error("Cannot close Closeable: " + writer, e);
							}
						}
						IOUtils.close(fOut);
					}
				}
			}
		}

		@Override
		public FormatReader<DataInput> getResumeReader() {
			// Reads the runner and then the output metadata, the same order the writer uses.
			return new FormatReader<DataInput>() {
				@Override
				public void read(DataInput format) {
					JobRunner r = JobRunnerIO.read(format);
					OutMeta l = new OutMeta();
					l.read(format);
					// Both fields are set only after both reads finish, so a failing read leaves
					// the earlier state in place.
					runner = r;
					locs = l;
				}
			};
		}

		@Override
		public FormatWriter<DataOutput> getResumeWriter() {
			return new FormatWriter<DataOutput>() {
				@Override
				public void write(DataOutput out) {
					// The order must match the resume reader: runner first, then the output
					// metadata.
					JobRunnerIO.write(runner, out);
					locs.write(out);
				}
			};
		}

	}
}
