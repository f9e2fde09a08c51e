/*
 * Runs a PSM execution as a sequence of jobs and reports the ensembled outputs. getRunner hands
 * out a fresh ShellRunner, and its init must be called first to store the ShellContext. execute
 * then creates the execution's temp folder, asks the block or scatter split provider for job
 * definitions according to the execution's algorithm, runs them through a JobsSequencer and reads
 * the first TaskOutput it returns. After notifying the execution plan, it completes the tracker
 * with the last PMML and StatXML paths produced, or logs an error if either is missing.
 */
package com.qualara.ae.mapreduce.psm;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.aslcodegen.PsmExecution;
import com.qualara.ae.executionshelldef.ExecutionInfo;
import com.qualara.ae.executionshelldef.ExecutionResults;
import com.qualara.ae.executionshelldef.ExecutionShell;
import com.qualara.ae.executionshelldef.ExecutionTracker;
import com.qualara.ae.executionshelldef.ShellContext;
import com.qualara.ae.executionshelldef.ShellRunner;
import com.qualara.ae.executionshelldef.ShellSpecs;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.mapreduce.common.JobDef;
import com.qualara.ae.mapreduce.common.JobsSequencer;
import com.qualara.ae.mapreduce.common.TaskOutput;
import com.qualara.ae.mapreduce.psm.aslfuncs.Psm;
import com.qualara.ae.mapreduce.psm.block.BlockPsmJobSplitProvider;
import com.qualara.ae.mapreduce.psm.scatter.ScatterPsmJobSplitProvider;
import com.qualara.ae.notification.NotificationProducer;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.impl.event.ExecutionPlanEvent;
import com.qualara.ae.sharedobjectmodel.locations.ContainerFileLocInfo;
import com.qualara.ae.sharedobjectmodel.locations.LocInfo;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PsmJob implements ExecutionShell {

    private static final Logger log = LogManager.getLogger(PsmJob.class);

    public ShellSpecs getSpecs() {
        return new PsmEnvSpecs();
    }

    public FileSystemProvider getFileSystemProvider() {
        // The provider is looked up in the service registry on every call rather than cached.
        return ServiceRegistrar.get().getService(FileSystemProvider.class);
    }

    @Override
    public FunctionDef[] getAslFunctions() {
        return new FunctionDef[] {new Psm()};
    }

    @Override
    public ShellRunner getRunner() {
        // Each call returns an independent runner with its own sequencer and context, so cancel
        // only affects the jobs queued on that runner.
        return new ShellRunner() {
            private ShellContext setting;
            private JobsSequencer runner = new JobsSequencer();

            // Must precede execute, because preProcess, addJobs and the result handling all read
            // the stored context.
            public void init(ShellContext setting) {
                this.setting = setting;
            }

            private void addJobs() {
                // pick the job split provider for the algorithm type.
                List<JobDef> jobSplits = null;
                // The cast requires the context's execution to be a PsmExecution. An algorithm
                // other than BLOCK or SCATTER fails with IllegalStateException before any job is
                // queued.
                switch (((PsmExecution) setting.getExecution()).getAlgorithm()) {
                    case BLOCK:
                        jobSplits = new BlockPsmJobSplitProvider().getJobs(setting);
                        break;
                    case SCATTER:
                        jobSplits = new ScatterPsmJobSplitProvider().getJobs(setting);
                        break;
                    default:
                        throw new IllegalStateException();
                }
                // Jobs are queued in the order the provider returned them.
                for (JobDef jobSplit : jobSplits) {
                    runner.addJob(jobSplit);
                }
            }

            public void execute(ExecutionTracker tracker) {
                // The temp folder is created before any job is queued; a failure there is only
                // logged, so execution still proceeds.
                preProcess();
                addJobs();
                // Only the first output of the sequence is inspected; it must carry the ensemble
                // path items checked below.
                TaskOutput out = runner.run(setting, tracker).get(0);
                if (log.isEnabled(Level.DEBUG)) {
                    log.debug("Done execution: " + out);
                }

                // notify the Execution plan.
                NotificationProducer service = ServiceRegistrar.get().getServiceOrNull(NotificationProducer.class);
                AnalyticEngine engine = ServiceRegistrar.get().getServiceOrNull(AnalyticEngine.class);
                // The plan notification is skipped silently when either service is not registered.
                if (service != null && engine != null) {
                    ExecutionInfo executionInfo = setting.getExecutionInfo();
                    service.notify(new ExecutionPlanEvent(setting.getExecution(), executionInfo.getUser(), engine
                            .getRootExecution(executionInfo.getUser(), executionInfo.getExecutionId())));
                }

                // Both item lists must be present and non-empty. Otherwise the tracker is never
                // told the execution completed, and only an error is logged.
                if ((out.getItems("ENSEMBLE-PMML-PATH") != null && out.getItems("ENSEMBLE-PMML-PATH").size() > 0)
                        && (out.getItems("ENSEMBLE-STATXML-PATH") != null && out.getItems("ENSEMBLE-STATXML-PATH")
                                .size() > 0)) {
                    int pmmlCount = out.getItems("ENSEMBLE-PMML-PATH").size();
                    // The last item is taken: with PMML paths [p1, p2, p3], pmmlCount is 3 and
                    // index 2 selects p3. The StatXML path is picked the same way, and both are
                    // made absolute.
                    ContainerFileLocInfo pmmlResult = new ContainerFileLocInfo(new Path(out.getItems("ENSEMBLE-PMML-PATH").get(
                            pmmlCount - 1)).asAbsolute());

                    int statXmlCount = out.getItems("ENSEMBLE-STATXML-PATH").size();
                    ContainerFileLocInfo statXmlResult = new ContainerFileLocInfo(new Path(out.getItems("ENSEMBLE-STATXML-PATH")
                            .get(statXmlCount - 1)).asAbsolute());
                    tracker.notifyCompleted(new ExecutionResults(new LocInfo[] {pmmlResult, statXmlResult}));
                } else {
                    if (log.isEnabled(Level.ERROR)) {
                        log.error("No ensembled pmml and/or statxml was produced on execution "
                                + setting.getExecutionInfo().getExecutionId());
                    }
                }
            }

            protected void preProcess() {
                Path contextPath = setting.getExecutionInfo().getContextPath();
                PsmExecution psmExecution = (PsmExecution) setting.getExecution();
                // The execution's temp path is resolved under the context path of the execution
                // info.
                Path executionTmpPath = contextPath.appendPart(psmExecution.getTempPath());
                // Any exception from folder creation is caught and logged as a warning, never
                // rethrown.
                try {
                    if (log.isEnabled(Level.DEBUG)) {
                        log.debug("HDFS Create folder: " + executionTmpPath);
                    }
                    getFileSystemProvider().createFolder(executionTmpPath, true);
                } catch (Exception ioEx) {
                    if (log.isEnabled(Level.WARN)) {
                        log.warn("Unable to create job path: " + executionTmpPath.asString(), ioEx);
                    }
                }
            }

            public void cancel() {
                // Cancel is delegated to the sequencer that holds the queued jobs.
                runner.cancel();
            }
        };
    }
}
