/*
 * Runs a union of several input branches as one map-only job. invoke first calls preProcess, which
 * creates the UnionJob, applies any resume state, tags every branch input location with its branch
 * name, sets a temporary output path and writes each branch's mapper stream and data models into
 * the job properties. invoke then adds MapReduce settings, shared resources, the output formatter
 * stream and the fork id. It selects a runner only if none was restored, and runJob executes the
 * job and scans its output. The runner and the output locations (locs) form the resume state; they
 * are written and read in the same order.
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
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.helpers.DataModelOps;
import com.qualara.ae.mapreduce.common.AnalyticExecutionHelpers;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.MapReduceHelpers;
import com.qualara.ae.mapreduce.common.RandomSeeder;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.orchestrator.director.DirectorShellBase;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionPlanEvent;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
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
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Exposes the union specs and hands out a runner; the runner does all of the job building and
 * execution.
 */
public class UnionDirectorExecShell implements ExecutionShell {
	@Override
	public ShellSpecs getSpecs() {
		return new UnionShellSpecs();
    }

	@Override
	public FunctionDef[] getAslFunctions() {
		// No ASL functions are contributed, and callers receive null rather than an empty array.
		return null;
	}

	@Override
	public ShellRunner getRunner() {
		// Each call builds a new runner, so job, runner and output state are not shared between
		// runs.
		return new UnionJobRunner();
	}

	/**
	 * Lives for one execution and keeps the job, the chosen runner and the output locations in
	 * fields so cancel, runJob and the resume reader and writer all see the same objects.
	 */
	protected class UnionJobRunner extends DirectorShellBase implements ResumeWritable, ResumeReadable {

		private final Logger log = LogManager.getLogger(UnionJobRunner.class);
		/**
		 * Null until preProcess runs; cancel checks for this.
		 */
		private UnionJob job;
		/**
		 * Temporary directory under the context path; the job writes into its "out" child.
		 */
		private Path output;
		/**
		 * Either restored by the resume reader or selected in invoke; once set, it is never
		 * replaced.
		 */
		private JobRunner runner;
		/**
		 * Taken from the execution in init; if that is null, loadMapperStreams may derive it as
		 * the union of the branch models.
		 */
		private DataModel outputDataModel;
		/**
		 * Output destinations from computeOutput; runJob reads them to scan results, and they are
		 * saved with the resume state.
		 */
		private OutMeta locs;

		public UnionJobRunner() {
			// The registry-supplied file system provider goes to the base class, and the property
			// writers below use it as this.fs.
			super((FileSystemProvider)ServiceRegistrar.get().getService(FileSystemProvider.class));
		}

		@Override
		public void init(ShellContext setting) {
			// The base init runs first because the next line reads this.execution, which the base
			// class holds.
			super.init(setting);
			this.outputDataModel = this.execution.getOutputDataModel();
		}

		@Override
		public void cancel() {
			// Before preProcess has created the job or before a runner exists, cancel does
			// nothing.
			if (this.runner != null && this.job != null) {
				this.runner.cancel(this.job);
			}
		}

		@Override
		protected DirectorOutput preProcess(ExecutionTracker tracker) {
			// The resume function is applied under the name "job", the same name runJob reports
			// through notifyResumeState, so it can restore runner and locs through
			// getResumeReader.
			this.job = new UnionJob(setting.getExecutionInfo().getUser(), tracker, execution.canCacheResults());
			ExecutionCode.ResumeFunc resumeStateFunction = execution.getResumeStateFunction();
			if (resumeStateFunction != null) {
				resumeStateFunction.apply("job", this);
			}

			Path contextPath = setting.getExecutionInfo().getContextPath();
			String executionId = setting.getExecutionInfo().getExecutionId();
			ExecutionPlan plan = this.execution.getExecutionPlan();

			// Only union plans are accepted; any other plan type ends in
			// ANALYTIC_NO_DATA_PARALLEL_PLAN.
			if (plan instanceof UnionExecutionPlan){
				try {
					UnionExecutionPlan unionPlan = (UnionExecutionPlan) plan;

					JobProperties jobProps = this.job.getProperties();

					//the random seeder for the sub-streams
					RandomSeeder rnd = new RandomSeeder(this.setting.getContextSeed());
					// A single int seed, drawn from a seeder built on the context seed, is stored
					// for the mappers under map.random.seed.
					jobProps.put(UnionJob.MAPPER_RANDOM_SEED, rnd.nextIntSeed());

					this.output = contextPath.concat(MapReduceHelpers.makeTempDataLocation(executionId));
					Path outputPath = this.output.appendPart("out");
					// makeInputPaths also writes the branches.ids property as a side effect.
					this.job.addInputLocations(this.makeInputPaths(jobProps));
					if (log.isEnabled(Level.DEBUG)) log.debug("Output file: " + outputPath.asString());
					this.job.setOutputPath(outputPath.asString());
					this.loadMapperStreams(unionPlan, jobProps);

					// Null tells invoke to continue building and running the job.
					return null;
				}
				catch (Exception e) {
					// Every setup failure, including a LocException raised inside the try, is
					// rethrown as ANALYTIC_EXECUTION_FAILED with the cause attached.
					if (log.isEnabled(Level.ERROR)) log.error("ERROR on hadoop job", e);
					throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
				}
			}
			throw new LocException(ApplicationCode.ANALYTIC_NO_DATA_PARALLEL_PLAN);
		}

		/**
		 * For each branch, assembles a local execution from the branch's non-input members, the
		 * matching map stream of the plan and the post-execution steps. The serialized stream is
		 * stored under MAPPER_SUB_STREAM plus the branch name, for example map.sub.stream_A for
		 * branch A, and the input model under input.mapper.branch.dm.A.
		 */
		private void loadMapperStreams(UnionExecutionPlan unionPlan, JobProperties jobProps) {
			Path consumerPath = this.setting.getExecutionInfo().getContextPath();
			String executionId = this.setting.getExecutionInfo().getExecutionId();

			List<DataModel> branchesDM = new ArrayList<DataModel>();

			List<Code> members = this.setting.getExecution().getMembers();

			for (Code branch : members){
				LocalExecution local = new LocalExecution();
				String branchName = branch.getStreamName();
				DataModel branchDM = null;

				for(Code code : branch.getMembers()){
					if (!(code instanceof InputDataComponent)) {
						local.add(code);
					}
					else {
						InputDataComponent inputCode = (InputDataComponent) code;

						DataModel dataModel = inputCode.getOutputDataModel();
						// The input model is recorded unless the branch later adds a computed
						// model, so branchesDM holds at most one entry per branch.
						branchDM = dataModel;

						// If a branch holds several input components, the last one seen sets both
						// branchDM and the local input model.
						local.setInputDataModel(dataModel);

						PropertyUtils.writeFileDataModel(dataModel, "input.mapper.branch.dm." + branchName, jobProps, consumerPath, executionId, this.fs);
					}
				}

				Collection<ExecutionStream> mapPlanStreams = unionPlan.getMapStreams();
				if (mapPlanStreams != null){
					ExecutionStream found = null;
					for(ExecutionStream s : mapPlanStreams){
						// The plan's map stream is matched to the branch by name; the first match
						// wins and the others are ignored.
						if (branchName.equals(s.getName())){
							found = s;
							break;
						}
					}
					if (found != null){
						for(StreamComponent c : found.getComponents()){
							ComponentCode code = new ComponentCode(new StreamComponent(c){
								{
									// The copy made by this anonymous subclass gets a prefixed id,
									// so plan component c1 becomes mapper-stream-c1.
									this.id = "mapper-stream-" + this.id;
								}
							});
							local.add(code);
						}
					}
				}

				// Post-execution steps run inside every branch mapper, minus output components;
				// invoke puts the post-execution chain into the output formatter stream
				// separately.
				this.appendDownstreamComponents(this.execution.getPostExecution(), local);

				// Input containers are labelled per branch, for example MapA for branch A.
				decorateConfigWithInputContainers(local.getMembers(), jobProps, "Map" + branchName);

				// A branch with no members writes no stream and keeps its input model as branchDM.
				if (local.getMemberNumber() > 0)
				{
					ExecutionStream mapperPlan = local.toExecutionStream();
					if (mapperPlan != null) {
						String xml = mapperPlan.toXmlString();
						if (log.isEnabled(Level.DEBUG)) log.debug("Mapper " + branchName + " stream: " + xml);
	
						PropertyUtils.writeFileExecutionStream(mapperPlan, UnionJob.MAPPER_SUB_STREAM + branchName, jobProps, consumerPath, executionId, this.fs);
					}
					
					// The model is computed from the branch's local chain, starting at its input
					// model, and replaces the input model for this branch.
					DataModel computed = OrchestratorUtils.getOutputDataModel(local, this.setting.getExecutionInfo().getUser(), this.setting.getExecutionInfo().getContextPath(), local.getInputDataModel(), this.setting.getAslRuntime());
					branchDM = computed;
				}
				if (branchDM != null) {
					branchesDM.add(branchDM);
				}
			}

			// The union model is derived only when the count matches the number of branches, i.e.
			// each branch contributed one data model.
			if (branchesDM.size() == members.size() && this.outputDataModel == null){
				this.outputDataModel = DataModelOps.union(branchesDM);
			}

			if (this.outputDataModel != null)
			{
				// The model is written whether it came from the execution or from the union; when
				// neither exists, no output model property is set.
				PropertyUtils.writeFileDataModel(this.outputDataModel, "output.data.model.mapper", jobProps, consumerPath, executionId, this.fs);
			}
		}

		/**
		 * Copies members in their original order and drops every OutputDataComponent.
		 */
		private void appendDownstreamComponents(LocalExecution execution, LocalExecution appendTo){
			for (Code code : execution.getMembers()){
				if (!(code instanceof OutputDataComponent)){
					appendTo.add(code);
				}
			}
		}

		private Collection<LocInfo> makeInputPaths(JobProperties jobProps)
		{
			List<LocInfo> allLocations = new ArrayList<LocInfo>();

			StringBuilder sbBranchId = new StringBuilder();
			boolean first = true;

			for (Code branch : this.setting.getExecution().getMembers()){
				for(Code branchItem : branch.getMembers()){
					if (branchItem instanceof InputDataComponent){
						Collection<LocInfo> locInfos = ((InputDataComponent) branchItem).getInputLocations();

						for (LocInfo locInfo : locInfos){
							locInfo = locInfo.withUser(this.setting.getExecutionInfo().getUser());

							for(LocInfo liFlat : locInfo.flatten())
							{
								liFlat.addAttribute("@streamName", branch.getStreamName());
								if (log.isEnabled(Level.DEBUG)) log.debug("Adding union location info: " + liFlat);
								allLocations.add(liFlat);
							}
						}

						// The comma goes before every id except the first, so branches A and B
						// give "A,B". A branch with two input components appears twice.
						if (first){
							first = false;
						}
						else {
							sbBranchId.append(",");
						}
						sbBranchId.append(branch.getStreamName());
					}
				}
			}

			jobProps.put("branches.ids", sbBranchId.toString());

			return allLocations;
		}

		@Override
		protected DirectorOutput invoke(ExecutionTracker tracker) {
			// preProcess either throws or returns null in the code here, so this check only passes
			// through a non-null result.
			DirectorOutput res = this.preProcess(tracker);
			if (res != null) return res;

			Path contextPath = this.setting.getExecutionInfo().getContextPath();
			if (log.isEnabled(Level.DEBUG)) log.debug("Consumer Path: " + contextPath.asString());

			JobProperties jobProps = this.job.getProperties();

			//configure hadoop job
			JobHelpers.setMapReduceProperties(jobProps, this.setting, this.executionId);

			ExecutionPlan plan = this.execution.getExecutionPlan();
			// Shared resources come only from plans that implement SharedResourcesPlan; otherwise
			// null is passed to loadResources.
			Collection<String> planResources = (plan instanceof SharedResourcesPlan) ? ((SharedResourcesPlan)plan).getSharedResources() : null;
			this.job.setResources(AnalyticExecutionHelpers.loadResources(jobProps, planResources));

			long jobStartTimestamp = System.currentTimeMillis();
			// The same start time is stored in the properties, logged, and used later to report
			// the duration.
			jobProps.put("jobstarter.timestamp", String.valueOf(jobStartTimestamp));

			//output formatter code has also to go into the job
			this.locs = computeOutput(this.execution.getPostExecution(), new LocalExecution(),
					"output.formatter.stream", jobProps);

			//all of this needs to be persisted with the execution cache resume information...
			pushForkId("fork.component.id", this.locs, jobProps);


			if (log.isEnabled(Level.INFO)) log.info("Launching job at: " + new Date(jobStartTimestamp).toString());
			// A runner restored from resume state is reused; otherwise one is selected after the
			// plan has been attached to the job.
			if (this.runner == null) {
				this.runner = ((MapReduceSelector) ServiceRegistrar.get().getService(MapReduceSelector.class))
						.selectMapReduce(this.setting, this.job.setExecutionPlan(this.execution.getExecutionPlan()));
			}

			return this.runJob(tracker, jobStartTimestamp);
		}

		/**
		 * Runs the job and turns its record channel into director results, read from the
		 * destinations held in locs.
		 */
		private DirectorOutput runJob(ExecutionTracker tracker, long jobStartTimestamp){
			MapReduceJobStats stats = null;
			try{
				stats = (MapReduceJobStats) this.runner.run(
						this.job,
						new ExecutionTrackerWrap(tracker) {
							@Override
							public void notifyResumeState(String name, ResumeWritable resumable) {
								// Any resume notification from the runner is reported as "job"
								// with this runner, whose writer saves runner and locs.
								tracker.notifyResumeState("job", UnionJobRunner.this);
							}
						}, null);


				Path userDataDestination = this.locs.getDataDestination();
				Path userDataModelDestination = this.locs.getDataModelDestination();

				final MapReduceJobStats fstats = stats;
				if (log.isEnabled(Level.INFO)) log.info("Job executed in: " + (System.currentTimeMillis() - jobStartTimestamp) + " ms");

				List<DirectorExecutionResults.Result> scanOutput = this.scanOutput(
						this.job.getUser(),
						userDataDestination,
						userDataModelDestination,
						fstats.resultAsRecordChannel());

				// The result carries the name of the system that ran the job and the job's results
				// callback.
				return new DirectorOutput(this.runner.getSystemInfo().getName(),
						scanOutput,
						((MapReduceJobStats)stats).getJobResultsCallback());
			}
			catch (LocException locEx){
				// Localized errors pass through unchanged instead of being wrapped below.
				throw locEx;
			}
			catch (Exception ex)
			{
				// A message derived from the job output path is preferred; without one, the
				// failure is reported as ANALYTIC_EXECUTION_FAILED.
				LocMsg locMessage = JobHelpers.notifyJobMessage(this.job.getOutputPath());
				if (locMessage == null) throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
				throw new LocException(locMessage);
			}
			finally {
				// Job info is recorded even on failure, in which case stats is still null.
				this.execution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));

				NotificationProducer service = (NotificationProducer) ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
				AnalyticEngine engine = (AnalyticEngine) ServiceRegistrar.get().getServiceOrNull(AnalyticEngine.class);
				// The plan event is sent only when both the notification and engine services are
				// registered.
				if (service != null && engine != null)
				{
					ExecutionInfo executionInfo = this.setting.getExecutionInfo();
					service.notify(new ExecutionPlanEvent(this.setting.getExecution(), executionInfo.getUser(), engine.getRootExecution(executionInfo.getUser(), executionInfo.getExecutionId())));
				}
			}
		}


		@Override
		public FormatReader<DataInput> getResumeReader() {
			return new FormatReader<DataInput>() {
				@Override
				public void read(DataInput format) {
					// Fields are read in the order the writer writes them, runner first and then
					// OutMeta; any change must be made in both places.
					JobRunner r = JobRunnerIO.read(format);
					OutMeta l = new OutMeta();
					l.read(format);
					UnionJobRunner.this.runner = r;
					UnionJobRunner.this.locs = l;
				}
			};
		}

		@Override
		public FormatWriter<DataOutput> getResumeWriter() {
			return new FormatWriter<DataOutput>() {
				@Override
				public void write(DataOutput out) {
					// This relies on locs having been set, which invoke does before the job runs.
					JobRunnerIO.write(UnionJobRunner.this.runner, out);
					UnionJobRunner.this.locs.write(out);
				}
			};
		}
	}
}
