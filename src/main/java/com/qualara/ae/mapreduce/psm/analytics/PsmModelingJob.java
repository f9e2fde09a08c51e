/*
 * Runs the first step of a PSM run as one map/reduce job. initialize stores the context and
 * tracker, and execute needs them. execute fills the job's properties, writes the modeling stream
 * and input data model, creates the models folder, selects a job runner and runs the job, then
 * reads the task outputs back from the output folder. The MODELS outputs of all tasks are merged
 * into one, placed after the others. The job, runner and canceled flag are volatile, so a cancel
 * call from another thread sees what execute has set.
 */
package com.qualara.ae.mapreduce.psm.analytics;

import com.qualara.ae.asl.compiler.trace.RuntimeInfo;
import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.JobDef;
import com.qualara.ae.mapreduce.common.JobHelpers;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.io.PropertyUtils;
import com.qualara.ae.mapreduce.common.output.TaskOutputFormatter;
import com.qualara.ae.sharedobjectmodel.stats.MapReduceJobStats;
import com.qualara.datamodel.DataModel;
import com.qualara.mapreduce.MapReduceSelector;
import com.qualara.mapreduce.job.JobProperties;
import com.qualara.mapreduce.job.JobRunner;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * First step of a PSM run: the map/reduce job building the base models and drawing the samples
 * (PsmModelingMapReduceJob). Its outputs are the tasks' GVDS, GHDS and SAMPLES-DATA-MODEL outputs
 * and one MODELS output listing every base model, as the merge step takes them. The job works in
 * CONTEXT/TEMP/EXECUTION_ID (TEMP being the execution's temp path): the models in "models", the
 * task outputs in "models-out".
 */
public class PsmModelingJob implements JobDef {

    private static final Logger log = LogManager.getLogger(PsmModelingJob.class);

    private final PsmExecution.Algorithm algorithm;
    private ShellContext setting;
    private ExecutionTracker tracker;
    private volatile JobRunner jobRunner;
    private volatile PsmModelingMapReduceJob job;
    private volatile boolean canceled = false;

    public PsmModelingJob(PsmExecution.Algorithm algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public void initialize(ShellContext setting, ExecutionTracker tracker) {
        this.setting = setting;
        this.tracker = tracker;
    }

    @Override
    public List<TaskOutput> execute(List<TaskOutput> previousOutput) {
        PsmExecution execution = (PsmExecution) setting.getExecution();
        String executionId = setting.getExecutionInfo().getExecutionId();
        Path contextPath = setting.getExecutionInfo().getContextPath();
        Path work = contextPath.concat(new Path(execution.getTempPath()).appendPart(executionId));
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        // A new job on each execute call; cancel acts on the latest one.
        job = new PsmModelingMapReduceJob(setting, tracker, algorithm);
        JobProperties config = job.getProperties();
        JobHelpers.setMapReduceProperties(config, setting, executionId);
        String outDir = work.appendPart("models-out").asString();
        config.put(TaskOutputFormatter.OUTPUT_DIR, outDir);
        config.put(PsmModelingMapReduceJob.MODELS_FOLDER, work.appendPart("models").asString());
        config.put(PsmModelingMapReduceJob.VALIDATION_SAMPLE_SIZE, execution.getValidationSampleSize());
        config.put(PsmModelingMapReduceJob.HOLDOUT_SAMPLE_SIZE, execution.getHoldoutSampleSize());
        config.put(PsmModelingMapReduceJob.SCATTER_MODELS, execution.getScatterModelsNum());
        // The mappers' seed is the context seed itself.
        config.put("map.random.seed", execution.getContextSeed());
        PropertyUtils.writeFileExecutionStream(execution.getModelingExecution().toExecutionStream(),
                PsmModelingMapReduceJob.MODELING_STREAM, config, contextPath, executionId, fs);
        // The input data model of the setting wins over the execution's; it is written only when
        // one of them is non-null.
        DataModel inputDm = setting.getInputDataModel() != null ? setting.getInputDataModel() : execution.getInputDataModel();
        if (inputDm != null) {
            PropertyUtils.writeFileDataModel(inputDm, PsmModelingMapReduceJob.INPUT_DATA_MODEL, config, contextPath, executionId, fs);
        }
        job.addInputLocations(execution.getInputLocations());

        // Created before the job runs, so the tasks have a folder to write their models into.
        fs.createFolder(work.appendPart("models"), true);
        // With no runner available, the step fails with ANALYTIC_MAP_REDUCE_SYSTEM_NOT_PRESENT.
        jobRunner = ServiceRegistrar.get().getService(MapReduceSelector.class).selectMapReduce(setting, job, null);
        if (jobRunner == null) {
            throw new LocException(ApplicationCode.ANALYTIC_MAP_REDUCE_SYSTEM_NOT_PRESENT);
        }
        // A cancel that arrives before this point ends the step with no outputs and no job run; a
        // later one reaches the runner through cancel.
        if (canceled) {
            return new ArrayList<TaskOutput>();
        }
        MapReduceJobStats stats = null;
        try {
            stats = jobRunner.run(job, tracker, null);
        } catch (LocException e) {
            throw e;
        } catch (Exception e) {
            // A message the job left under its output path becomes the error; without one, the
            // exception is wrapped as ANALYTIC_EXECUTION_FAILED.
            LocMsg msg = JobHelpers.notifyJobMessage(job.getOutputPath());
            throw msg != null ? new LocException(msg) : new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
        } finally {
            // Recorded on success and failure; stats is null when run threw.
            execution.getRuntimeInfo().addJobInfo(new RuntimeInfo.JobInfo(stats));
        }

        // one MODELS output listing all base models; the others as the tasks gave them
        List<TaskOutput> result = new ArrayList<TaskOutput>();
        List<TaskOutput> models = new ArrayList<TaskOutput>();
        // The tasks' outputs are read back from the folder set as OUTPUT_DIR above.
        for (TaskOutput out : TaskOutputFormatter.getTaskOutputs(outDir)) {
            if ("MODELS".equals(out.getName())) {
                models.add(out);
            } else {
                result.add(out);
            }
        }
        // The MODELS outputs of all tasks are merged into one output listing every base model.
        TaskOutput allModels = TaskOutput.merge("MODELS", models);
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("PSM base models: " + allModels);
        }
        result.add(allModels);
        return result;
    }

    @Override
    public void cancel() {
        // The flag is set first, so a cancel that comes before the runner exists is still seen by
        // execute.
        canceled = true;
        JobRunner r = jobRunner;
        if (r != null && job != null) {
            r.cancel(job);
        }
    }

    @Override
    public String getName() {
        return "PSM " + algorithm + " models";
    }

    /** Building the models is most of a PSM run. */
    @Override
    public float getSplitProgressRatio() {
        return 0.6f;
    }
}
