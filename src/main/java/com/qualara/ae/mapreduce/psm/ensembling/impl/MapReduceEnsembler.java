/*
 * Runs PSM ensembling as a map-reduce job and moves its results to the model locations. ensemble
 * first restores resumable state when the execution has a resume function. It then fills the job
 * properties with upstream paths, seeds, weighted data models and the mapper, reducer and
 * model-evaluation execution streams. It registers each base model's PMML and stat XML pair as job
 * input, selects a job runner if none exists and hands over to runJob. runJob copies the last
 * ensemble PMML and stat XML from the temp output to the execution's URIs. The runner and temp
 * path are the state saved and restored for resume under the name "psm_2". init must be called
 * before ensemble.
 */
package com.qualara.ae.mapreduce.psm.ensembling.impl;

import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.ExecutionCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ExecutionTrackerWrap;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.output.TaskOutputFormatter;
import com.qualara.ae.mapreduce.psm.PsmHelpers;
import com.qualara.ae.mapreduce.psm.PsmMessages;
import com.qualara.ae.mapreduce.psm.ensembling.Ensembler;
import com.qualara.ae.mapreduce.psm.ensembling.EnsemblingMapReduceJob;
import com.qualara.ae.orchestrator.utils.OrchestratorUtils;
import com.qualara.ae.sharedobjectmodel.locations.ModelLocInfo;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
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
import com.qualara.utilities.io.RuntimeIOException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.xml.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MapReduceEnsembler implements Ensembler, ResumeWritable, ResumeReadable {

	private static final Logger log = LogManager.getLogger(MapReduceEnsembler.class);
	/**
	 * Matches the whole file name and captures the word characters after the last underscore,
	 * because the leading .* is greedy. For example "base_7" gives "7" and "a_b_c" gives "c",
	 * while "base_7.pmml" does not match because '.' is not a word character.
	 */
	private static Pattern filesPattern = Pattern.compile( ".*_([\\w]+)" );
	
	/**
	 * Null until ensemble selects a runner or the resume reader restores one; a restored runner is
	 * reused instead of selecting a new one.
	 */
	private JobRunner jobRunner;
	private EnsemblingMapReduceJob mapReduceJob;
	private ShellContext setting;
	private int ensembingMapperSeed;
	private int ensembligReducerSeed;
	/**
	 * Directory the job writes its task outputs to; it is also part of the saved resume state.
	 */
	private Path temp;

	@Override
	public void init(int ensembingMapperSeed, int ensembligReducerSeed, ShellContext setting) {
		this.ensembingMapperSeed = ensembingMapperSeed;
		this.ensembligReducerSeed = ensembligReducerSeed;
		this.setting = setting;		
	}
	
	@Override
	public TaskOutput ensemble(TaskOutput output, ExecutionTracker tracker) {
		if (log.isEnabled(Level.INFO)) {
			 log.info("Ensemble results in the HADOOP environment for output: " + output.toString());
		}
		
		mapReduceJob = new EnsemblingMapReduceJob(setting, tracker);
		PsmExecution psmExecution = (PsmExecution) setting.getExecution();
		
		ExecutionCode.ResumeFunc resumeStateFunction = psmExecution.getResumeStateFunction();
		if(resumeStateFunction != null) {
			// The resume function may call back into getResumeReader, which sets jobRunner and
			// temp from the saved state.
			resumeStateFunction.apply("psm_2", this);
			
			if(temp != null) {
				tracker.notifyTempPath(temp.asString());	
			}
		}
		
		final String executionId = setting.getExecutionInfo().getExecutionId();
		Path contextPath = setting.getExecutionInfo().getContextPath();
		if (log.isEnabled(Level.DEBUG)) {
			 log.debug("Project Path: " + contextPath.asString()); 
		}
		
		JobProperties config = mapReduceJob.getProperties();
		JobHelpers.setMapReduceProperties(config, setting, executionId);
		
		// Job output goes to a temp location; the results are copied to the model paths afterwards
		temp = OrchestratorUtils.makeFullTempLocation(contextPath, setting.getExecutionInfo().getExecutionId()).appendPart("ensembling-out");
		config.put("project.temp.output.dir", temp.asString());
		
		FileSystemProvider  fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
		
		try {
			long jobStartTimestamp = System.currentTimeMillis();
			config.put("jobstarter.timestamp", jobStartTimestamp);
			
			// Only the first item of each upstream key is passed on to the job.
			config.put("GVDS-PATH", output.getFirstItem("GVDS-PATH"));
			config.put("GHDS-PATH", output.getFirstItem("GHDS-PATH"));
			config.put("REFERENCE-PMML-PATH", output.getFirstItem("REFERENCE-PMML-PATH"));
			config.put("REFERENCE-STATXML-PATH", output.getFirstItem("REFERENCE-STATXML-PATH"));
			
			config.put("psm.ensembling.mapper.seed", ensembingMapperSeed);
			config.put("psm.ensembling.reducer.seed", ensembligReducerSeed);
			
			byte[] binDm = output.getFirstBinItem("SAMPLES-DATA-MODEL");
			DataModel origDM = new DataModel();
			// The data model files are written only when the upstream output carries a samples
			// data model. The mapper copy is weighted by the validation sample size and the
			// reducer copy by the holdout sample size.
			if(binDm != null) {
				origDM.read(XMLUtils.getXMLInputFactory().createXMLStreamReader(new ByteArrayInputStream(binDm)));
				DataModel dmMapper = PsmHelpers.setWeightedCountToDM(origDM, psmExecution.getValidationSampleSize());
				DataModel dmReducer = PsmHelpers.setWeightedCountToDM(origDM, psmExecution.getHoldoutSampleSize());
				
				PropertyUtils.writeFileDataModel(dmMapper, "input.data.model.mapper", config, contextPath, executionId, fs);
				PropertyUtils.writeFileDataModel(dmReducer, "input.data.model.reducer", config, contextPath, executionId, fs);
			}

			PropertyUtils.writeFileExecutionStream(psmExecution.getRankingExecution().toExecutionStream(), "execution.xml.mapper", config, contextPath, executionId, fs);
			
			// Update ensembling reducer model number and write eXml
			LocalExecution ensembling = psmExecution.getEnsemblingExecution();
			// The ensemble model count is cast to int before it is set into the reducer execution.
			ensembling = PsmHelpers.setEnsembleModelsNum(ensembling, (int) psmExecution.getEnsembleModelsNum());
			PropertyUtils.writeFileExecutionStream(ensembling.toExecutionStream(), "execution.xml.reducer", config, contextPath, executionId, fs);
			
			// Write ME model eXml
			PropertyUtils.writeFileExecutionStream(psmExecution.getModelEvaluationExecution().toExecutionStream(), "execution.xml.reducer.me", config, contextPath, executionId, fs);
			
			if (log.isEnabled(Level.DEBUG)) {
				 log.debug("Hadoop libraries were loaded for the ensembilng job");
			}

			// An IOException from here is caught below and wrapped as UNKNOWN_ERROR.
			addModelsToInputPath(output);
			
			if (log.isEnabled(Level.DEBUG)) {
				 log.debug("Prepare job output at: " + mapReduceJob.getOutputPath()); 
			}
			if (log.isEnabled(Level.INFO)) {
				 log.info("Launching job at: " + new Date(jobStartTimestamp).toString()); 
			}
			
			tracker.notifyMessage(new LocMsg(PsmMessages.ENSEMBLING));
			
			// Selection is skipped when a runner was restored by resume, so the resumed job is
			// driven by that runner.
			if (jobRunner == null) {
				jobRunner = ServiceRegistrar.get().getService(MapReduceSelector.class).selectMapReduce(setting, mapReduceJob, null);
			}
			
			if (jobRunner == null) {
				throw new LocException(ApplicationCode.ANALYTIC_MAP_REDUCE_SYSTEM_NOT_PRESENT);
			}

			return runJob(tracker, psmExecution, temp, jobStartTimestamp);
		} 
		catch (LocException ex) {
			throw ex;
		} 
		catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				 log.error("Ensembling failed for execution " + executionId, e);
			}
			throw new LocException(ApplicationCode.UNKNOWN_ERROR, e);
		}
	}
	
	private TaskOutput runJob(ExecutionTracker tracker, PsmExecution psmExecution, Path temp, long jobStartTimestamp) {
		MapReduceJobStats stats = null;
		Path contextPath = setting.getExecutionInfo().getContextPath();
		
		try {
			// Every resume notification from the runner is redirected to the name "psm_2" and this
			// ensembler, ignoring the name and object passed in. The saved state is therefore
			// always this object's runner and temp path, under the same name that ensemble uses
			// when restoring.
			stats = jobRunner.run(mapReduceJob, new ExecutionTrackerWrap(tracker) {
					@Override
					public void notifyResumeState(String name, ResumeWritable resumable) {
						tracker.notifyResumeState("psm_2", MapReduceEnsembler.this);
					}				
			}, null);

			if (log.isEnabled(Level.INFO)) {
				 log.info("Ensembling Job executed: " + (System.currentTimeMillis()-jobStartTimestamp) + " ms");
			}
			
			TaskOutput out = new TaskOutput();
			
			// Only the first task output read from the temp directory is used.
			final List<TaskOutput> outputs = TaskOutputFormatter.getTaskOutputs(temp.asString());
			
			if (outputs != null && outputs.size() >= 1) {
				TaskOutput jobOutput = outputs.get(0);
				
				// For each key the last listed path is taken. An empty list makes get(-1) throw,
				// and the catch below converts that into a LocException.
				final int pmmlCount = jobOutput.getItems("ENSEMBLE-PMML-PATH").size();
				Path pmmlResult = new Path(jobOutput.getItems("ENSEMBLE-PMML-PATH").get(pmmlCount - 1));
				
				final int statXmlCount = jobOutput.getItems("ENSEMBLE-STATXML-PATH").size();
				Path statXmlResult = new Path(jobOutput.getItems("ENSEMBLE-STATXML-PATH").get(statXmlCount - 1));
				
				FileSystemProvider  fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
				
				Path pmmlUri = new Path(psmExecution.getPmmlUri());
				// A relative URI is resolved against the context path. For example,
				// "models/e.pmml" becomes the context path joined with that relative path. The
				// parent folder is created, the result is copied over any existing file, and then
				// the temp file is deleted.
				Path fullPmmlUri = pmmlUri.isAbsolute() ? pmmlUri : contextPath.concat(pmmlUri.asRelative());
				
				fs.createFolder(fullPmmlUri.dropLast(),  true);
				fs.copy(pmmlResult, fullPmmlUri, true);
				fs.delete(pmmlResult);
				
				Path statXmlUri = new Path(psmExecution.getStatXMLUri());
				Path fullStatXmlUri = statXmlUri.isAbsolute() ? statXmlUri : contextPath.concat(statXmlUri.asRelative());
				
				fs.createFolder(fullStatXmlUri.dropLast(),  true);
				fs.copy(statXmlResult, fullStatXmlUri, true);
				fs.delete(statXmlResult);
				
				// The output records the URIs as given, which may be relative, not the resolved
				// full paths.
				out.addItem("ENSEMBLE-PMML-PATH", pmmlUri.asString());
				out.addItem("ENSEMBLE-STATXML-PATH", statXmlUri.asString());
			}			
			else {
				// This is thrown inside the try, so the catch below replaces it with a job message
				// or wraps it as ANALYTIC_EXECUTION_FAILED.
				throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, "Fail to ensemble Hadoop PSM Model - no job output. See hadoop ensembling job.");
			}
			
			return out;
			
		} catch(Exception ex) {
			// A message reported in the job output is preferred over the caught exception when one
			// exists.
			LocMsg locMessage = JobHelpers.notifyJobMessage(mapReduceJob.getOutputPath());
			if(locMessage == null) {
				throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, ex);
			}
			
			throw new LocException(locMessage);
		} finally {
			// This runs on success and failure alike, so stats stays null when the run itself
			// threw.
			psmExecution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));
			JobHelpers.notifyJobMessages(mapReduceJob.getOutputPath(), tracker);
		}
	}

	private void addModelsToInputPath(TaskOutput models) throws IOException {
		final List<String> basePmmls = models.getItems("PMML-PATH");
		// PMML paths come before stat XML paths in this combined list, which sets the order of
		// files within each group below.
		basePmmls.addAll(models.getItems("STATXML_PATH"));

		Map<String, List<Path>> filesByIndex = new HashMap<>();

		for (String strPath : basePmmls) {
			Path path = new Path(strPath);
			
			String name = path.lastPart();
			Matcher matcher = filesPattern.matcher(name);
			
			if (matcher.matches()) {
				String key = matcher.group(1);
				
				// Files are grouped by the suffix captured from their name, and names that don't
				// match the pattern are ignored.
				List<Path> indexPaths = filesByIndex.get(key);
				if(indexPaths == null) {
					indexPaths = new ArrayList<Path>();
					filesByIndex.put(key, indexPaths);
				}
				
				indexPaths.add(path);
			}
		}

		for (Map.Entry<String, List<Path>> entry : filesByIndex.entrySet()) {
			List<Path> value = entry.getValue();
			
			// Keys with a single file are skipped and any files beyond the second are ignored.
			// Because of the list order above, value.get(0) is a PMML path when the group holds
			// one of each.
			if(value.size() >= 2) {
				// We need pmml and stat.xml for every model
				mapReduceJob.addInputFiles(new ModelLocInfo(entry.getKey(), value.get(0), value.get(1)));
			}
		}
	}

	@Override
	public void cancel() {
		// jobRunner is null until a job was selected or resumed, so there is nothing to cancel before that.
		if (jobRunner != null) {
			jobRunner.cancel(mapReduceJob);
		}
	}

	@Override
	public FormatReader<DataInput> getResumeReader() {
		return new FormatReader<DataInput>() {
			@Override
			public void read(DataInput format) {
				try {
					// The read order, runner first and then the temp path as a UTF string, must
					// match the order used by getResumeWriter.
					JobRunner runner = JobRunnerIO.read(format);
					Path tempPath = new Path(format.readUTF());
					
					MapReduceEnsembler.this.jobRunner = runner;
					MapReduceEnsembler.this.temp = tempPath;
				} catch (Exception e) {
					throw new RuntimeIOException(e);
				}
			}
		};
	}

	@Override
	public FormatWriter<DataOutput> getResumeWriter() {
		return new FormatWriter<DataOutput>() {
			@Override
			public void write(DataOutput out) {
				try {
					// temp is set in ensemble before the job runs, so resume writes made during
					// the run have a path to write.
					JobRunnerIO.write(jobRunner, out);
					out.writeUTF(temp.asString());
				} catch (IOException e) {
					throw new RuntimeIOException(e);
				}
			}
		};
	}

}
