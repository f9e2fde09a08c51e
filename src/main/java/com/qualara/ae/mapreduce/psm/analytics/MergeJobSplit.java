/*
 * Acts as a step that merges the sample outputs of earlier tasks and builds a reference model from
 * them. execute sorts the incoming TaskOutputs by name into GVDS and GHDS samples, a models item
 * and the sample data model. manageSample orders each sample group by its SEQ item and writes it
 * to one ASBF file under the execution's temp folder. The merged outputs are combined into a
 * single PSM-JOB-1 output, and buildReferenceModel runs the execution's reference model stream
 * locally against the merged GVDS file. An error recorded through notifyError during that run is
 * raised once the run finishes.
 */
package com.qualara.ae.mapreduce.psm.analytics;

import com.qualara.ae.aslcodegen.ComponentCode;
import com.qualara.ae.aslcodegen.LocalExecution;
import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.aslcodegen.struct.ContainerData;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.JobDef;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.common.ctx.CommonExecutionContext;
import com.qualara.ae.mapreduce.psm.PsmHelpers;
import com.qualara.ae.mapreduce.psm.ensembling.ErrorAware;
import com.qualara.ae.mapreduce.psm.ensembling.ModelingExecutionListener;
import com.qualara.ae.orchestrator.shell.local.EmptyDMChannel;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.StreamExecutor;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.time.TimeUtils;
import com.qualara.utilities.xml.XMLUtils;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implements ErrorAware so it can hand itself to ModelingExecutionListener as the holder of run
 * errors.
 */
public class MergeJobSplit implements JobDef, ErrorAware {

    private static final Logger log = LogManager.getLogger(MergeJobSplit.class);

    /**
     * Set by cancel and checked only while classifying previous outputs, so a cancel after that
     * loop does not stop the merge or the reference run.
     */
    private boolean canceled = false;

    private ShellContext setting;

    /**
     * Holds the last error passed to notifyError; if it is non-null after buildReferenceModel,
     * execute fails.
     */
    private Throwable error = null;

    /**
     * Written once at the start of every merged ASBF file, before the concatenated sample bytes.
     */
    private static final byte[] ASBF_FILE_HEADER_FULL_NO_DM = new byte[] { 'A', 'S', 'B', 'F', 1, 0, 0, 0, 0, 0,

    };

    /**
     * Only the context is kept and the tracker is ignored. Must be called before execute, which
     * reads the execution and its info from the context.
     */
    public void initialize(ShellContext setting, ExecutionTracker tracker) {
        this.setting = setting;
    }

    public void cancel() {
        canceled = true;
    }

    public List<TaskOutput> execute(List<TaskOutput> previousOutput) {
        // A null or empty list means no earlier task produced data, so the step fails at once.
        if (previousOutput == null || previousOutput.size() == 0) {
            throw new LocException(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, "Ensembling models");
        }

        List<TaskOutput> gvdsList = new ArrayList<TaskOutput>();
        List<TaskOutput> ghdsList = new ArrayList<TaskOutput>();
        // Starts as an empty MODELS output, so the merge below still has a models entry when no
        // earlier task emitted one. A later MODELS output replaces it; with duplicates the last
        // one wins, as it also does for SAMPLES-DATA-MODEL.
        TaskOutput models = new TaskOutput("MODELS");
        TaskOutput sampleDataModel = null;
        for (TaskOutput out : previousOutput) {
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("TaskOutput: " + out.getName());
            }

            // Once canceled, the remaining outputs are skipped, but the partially collected lists
            // are still merged and written below.
            if (canceled) {
                break;
            }

            String name = out.getName();
            if ("GVDS".equals(name)) {
                gvdsList.add(out);
            } else if ("GHDS".equals(name)) {
                ghdsList.add(out);
            } else if ("MODELS".equals((name))) {
                models = out;
            } else if ("SAMPLES-DATA-MODEL".equals(name)) {
                sampleDataModel = out;
            }
        }
        // Merge the ASBF.
        TaskOutput gvdsOut = manageSample(gvdsList, "GVDS");
        TaskOutput ghdsOut = manageSample(ghdsList, "GHDS");

        // The GVDS-PATH and GHDS-PATH items produced by manageSample travel in this combined
        // output, and buildReferenceModel reads GVDS-PATH from it.
        TaskOutput job1Out = TaskOutput.merge("PSM-JOB-1", gvdsOut, ghdsOut, models, sampleDataModel);
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("PSM-JOB-1 : " + job1Out);
        }

        PsmExecution execution = (PsmExecution) setting.getExecution();
        String dm = null;
        try {
            // The sample data model arrives as UTF-8 XML bytes. It is parsed, given weighted
            // counts from the validation sample size by PsmHelpers, and used as the input data
            // model of the reference run. Reaching this line with sampleDataModel null throws
            // NullPointerException, which the generic catch wraps.
            dm = new String(sampleDataModel.getFirstBinItem("SAMPLES-DATA-MODEL"), "UTF-8");
            DataModel orig = new DataModel();
            orig.read(XMLUtils.getXMLInputFactory().createXMLStreamReader(new StringReader(dm)));
            DataModel newdm = PsmHelpers.setWeightedCountToDM(orig, execution.getValidationSampleSize());
            // The serialized model is used only for the debug log.
            String strDM = newdm.toXmlString();
            if (log.isEnabled(Level.DEBUG)) {
                log.debug("SetWeighCount to DM " + strDM);
            }
            buildReferenceModel(job1Out, newdm, execution);
        } catch (LocException anEnEx) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail on encodding the Sample DataModel un UTF-8", anEnEx);
            }
            throw anEnEx;
        } catch (Exception unsupEncEx) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Fail on encodding the Sample DataModel un UTF-8", unsupEncEx);
            }
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, unsupEncEx);
        }

        // Checked after the reference run, so an error recorded through notifyError fails the step
        // even when the executor itself returned normally.
        if (error != null) {
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, error);
        }

        // The sequence receives a single combined output from this step.
        return Collections.singletonList(job1Out);
    }

    private void buildReferenceModel(final TaskOutput job1Out, final DataModel dm, final PsmExecution execution) {
        // The reference model execution is reassembled component by component into a new local
        // execution.
        LocalExecution refMod = new LocalExecution(new ComponentCode[] {});
        for (ComponentCode c : execution.getReferenceModelExecution().getComponents()) {
            // Only components whose id is exactly dataread are rewritten, so they read the merged
            // GVDS file through the ASBF parser class with an empty config. Every other component
            // is added as is.
            if (c.getComponent().getComponentId().equals("dataread")) {
                refMod.add(new ComponentCode(c) {
                {
                        component = new StreamComponent(getComponent()) {
                        {
                                // Resolved from the merged output, so the GVDS file written by
                                // manageSample must already exist.
                                Path locationFile = new Path(job1Out.getFirstItem("GVDS-PATH")).asAbsolute();

                                Parameter parser = new Parameter("parser", new StructParamValue(new Parameter[] {
                                        new Parameter("class", new StringParamValue("com.qualara.ae.asbfparser.AsbfParser")),
                                        new Parameter("config", new StructParamValue(new Parameter[] {}))}));

                                Parameter inputFiles[] =
                                        new Parameter[] {
                                            new Parameter("location", new StringParamValue(locationFile.asUri())),
                                            new Parameter("isAbsolute", new BoolParamValue(true)), parser};

                                // Assigning parameters replaces every parameter of the copied
                                // component, leaving one inputData list with a single file entry.
                                this.parameters =
                                        new Parameters(new Parameter[] {new Parameter("inputData", new ListParamValue(
                                                new ParamValue[] {new StructParamValue(inputFiles)}))});
                            }
                        };
                    }
                });
            } else {
                refMod.add(c);
            }
        }

        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        ExecutionStream execStream = refMod.toExecutionStream();
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("ReferenceModel ExecutionStream : " + execStream.toXmlString());
        }

        // The PMML and StatXML output containers give the target paths for the listener. If either
        // is not declared, its path stays null and is passed on as null.
        Collection<ContainerData> outConteiners = refMod.getOutputContainers();
        Path pmmlPath = null;
        Path statXmlPath = null;
        for (ContainerData contData : outConteiners) {
            if ("PMML".equals(contData.getName())) {
                pmmlPath = contData.locationAsPath();
            } else if ("StatXML".equals(contData.getName())) {
                statXmlPath = contData.locationAsPath();
            }
        }

        final Path pmmlPathFinal = pmmlPath;
        final Path statXmlPathFinal = statXmlPath;
        final PsmExecution psmExecution = (PsmExecution) setting.getExecution();
        StreamExecutor executor =
                StreamExecutor.newExecutor(new ExecutionStream(execStream) {
                {
                        // Application input id 0 is fed from an EmptyDMChannel built on the
                        // weighted data model dm.
                        applicationInputData = new IdMapping<TraversableBuilder<RecordChannel>>() {
                        {
                                RecordChannel t = new EmptyDMChannel(dm);
                                mapId("0", AFUtils.toTraversableBuilder(t));
                            }
                        };
                }
                }, new CommonExecutionContext() {
                {
                        // The run gets the execution's context path, seed and execution id.
                        ExecutionInfo info = setting.getExecutionInfo();
                        contextPath = info.getContextPath();
                        contextSeed = execution.getContextSeed();
                        executionId = setting.getExecutionInfo().getExecutionId();

                        // The listener gets a work folder built from the context path, temp path
                        // and execution id. It also receives the output paths found above,
                        // job1Out, the file system, this object as its ErrorAware, and the item
                        // keys REFERENCE-PMML-PATH and REFERENCE-STATXML-PATH.
                        executionListener =
                                new ModelingExecutionListener(info.getContextPath().appendPart(
                                        psmExecution.getTempPath()).appendPart(info.getExecutionId()).asAbsolute(),
                                        pmmlPathFinal, statXmlPathFinal, null, job1Out, fs, MergeJobSplit.this,
                                        "REFERENCE-PMML-PATH", "REFERENCE-STATXML-PATH");
                    }
                }, new LocalExecutionConfig());

        // Elapsed time is logged in finally, so it is reported even when the run fails.
        long cfStart = System.currentTimeMillis();
        try {
            executor.executeAndTerminate();
        } catch (Exception e) {
            if (log.isEnabled(Level.ERROR)) {
                log.error("Error ", e);
            }
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
        } finally {
            long end = System.currentTimeMillis();
            if (log.isEnabled(Level.INFO)) {
                log.info("Execution time: " + TimeUtils.toHumanTime(end - cfStart));
            }
        }
    }

    private TaskOutput manageSample(List<TaskOutput> samples, String name) {
        // Sort the samples.
        Collections.sort(samples, new Comparator<TaskOutput>() {

            // Sorts the list in place by the numeric SEQ item, using 0 as the toInt default. For
            // example, SEQ values 2, 0, 1 yield the order 0, 1, 2.
            public int compare(TaskOutput o1, TaskOutput o2) {
                int s1 = StringUtils.toInt(o1.getFirstItem("SEQ"), 0);
                int s2 = StringUtils.toInt(o2.getFirstItem("SEQ"), 0);
                return s1 - s2;
            }
        });

        TaskOutput merged = TaskOutput.merge(name, samples);
        if (log.isEnabled(Level.DEBUG)) {
            log.debug("Merged samples : " + merged);
        }
        Path contextPath = setting.getExecutionInfo().getContextPath();
        PsmExecution psmExecution = (PsmExecution) setting.getExecution();

        // For GVDS the file is the context path joined with tempPath/executionId/GVDS.asbf; GHDS
        // gets GHDS.asbf in the same folder.
        Path outputPath =
                contextPath.concat(new Path(psmExecution.getTempPath()).appendPart(
                        setting.getExecutionInfo().getExecutionId()).appendPart(name + ".asbf"));

        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        OutputStream os = null;
        try {
            os = new BufferedOutputStream(fs.createFile(outputPath, true));

            os.write(ASBF_FILE_HEADER_FULL_NO_DM);
            // The header is followed by every binary chunk stored under the group name in the
            // merged output, concatenated without separators.
            for (byte[] bs : merged.getBinItem(name)) {
                os.write(bs);
            }

            // an item is contained in set as an ASBF sample in the specified
            // path
            TaskOutput t = new TaskOutput(name);
            // The returned output holds only the file URI under the name-PATH key, not the sample
            // bytes.
            t.addItem(name + "-PATH", outputPath.asUri());

            return t;
        } catch (Exception e) {
            // Any write failure becomes ANALYTIC_EXECUTION_FAILED, and the stream is closed in
            // finally in both cases.
            throw new LocException(ApplicationCode.ANALYTIC_EXECUTION_FAILED, e);
        } finally {
            IOUtils.close(os);
        }
    }

    public String getName() {
        return "Merge GVDS";
    }

    public float getSplitProgressRatio() {
        return 0f;
    }

    /**
     * Keeps only the most recent error; execute raises it after the reference run.
     */
    public void notifyError(Throwable thr) {
        error = thr;
    }
}
