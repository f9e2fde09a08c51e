/*
 * Tracks genomic processing jobs reported by server start and end messages in one shared list, and
 * tells document listeners each time that list changes. Start messages add a job or mark a listed
 * one as starting. End messages remove the job, notify listeners, and, when the message names a
 * post-processing syntax job, run that syntax on a new thread. Notification and cancellation both
 * choose the workbook manager first when workbook mode is on, and fall back to the output manager
 * otherwise.
 */
package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.model.GenomicsJobModel;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.documents.workbook.job_metadata.WorkbookJobs;
import com.qualara.java_client.core.documents.workbook.listener.IWorkbookDocumentListener;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgEndGenomicProcessing;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgStartGenomicProcessing;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Vector;

import org.apache.commons.lang3.StringUtils;

/**
 * @description Provides Genomics analysis data processing specific functionality.
 */
public class GenomicsAnalysisCoreManager {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one job
     * list.
     */
    private static GenomicsAnalysisCoreManager INSTANCE;

    /**
     * Jobs are kept in insertion order; the methods of this class that change the list are
     * synchronized on this manager.
     */
    private Vector<GenomicsJobModel> genomicJobList = new Vector<GenomicsJobModel>();

    public static GenomicsAnalysisCoreManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new GenomicsAnalysisCoreManager();
        }
        return INSTANCE;
    }

    private GenomicsAnalysisCoreManager() {
    }

    /**
     * Treats null and empty alike, so the listener loops below need no separate null check.
     */
    public static boolean isNullOrEmpty(Vector<?> listProcessors) {
        return listProcessors == null || listProcessors.isEmpty();
    }

    /*
     * Synchronously notifies all registered document listeners about a genomic event.
     */
    private void notifyGenomicEvent() {
        // Workbook listeners take precedence: they are notified only if workbook mode is on and a
        // workbook manager exists. Otherwise output listeners are notified if an output manager
        // exists. With neither, nothing happens.
        if (VersionInfo.workbookEnabled() && (null != WorkbookManager.getWorkbookMgr())) {
            Vector<IWorkbookDocumentListener> listProcessors = WorkbookManager.getWorkbookMgr().getAllDocumentListener();
            if (!GenomicsAnalysisCoreManager.isNullOrEmpty(listProcessors)) {
                for (IWorkbookDocumentListener listProcessor : listProcessors) {
                    // Null entries in the listener vector are skipped instead of throwing
                    // NullPointerException.
                    if (listProcessor == null) {
                        continue;
                    }
                    listProcessor.notifyGenomicEvent();
                }
            }
        } else if (null != OutputManager.getOutputManager()) {
            Vector<IOutputListener> listProcessors = OutputManager.getOutputManager().getAllDocumentListener();
            if (!GenomicsAnalysisCoreManager.isNullOrEmpty(listProcessors)) {
                for (IOutputListener listProcessor : listProcessors) {
                    if (listProcessor == null) {
                        continue;
                    }
                    listProcessor.notifyGenomicEvent();
                }
            }
        }
    }

    public void processGenomicStartMsg(SpsswMsgStartGenomicProcessing startGenomicMsg) {
        // Any exception from adding or notifying is only traced, so a bad start message never
        // reaches the caller.
        try {
            addNewGenomicsJob(startGenomicMsg.getJobName(), startGenomicMsg.isStarting());
            notifyGenomicEvent();
        } catch (Exception e) {
            ComponentState.trace1("--> Handling Genomic Start Message failed " + e.getMessage(), 536870912);
        }
    }

    public void processGenomicEndMsg(SpsswMsgEndGenomicProcessing endGenomicMsg) {
        // The job is removed before notifying, so listeners already see the list without it.
        // Unlike the start path, exceptions here are not caught.
        removeGenomicsJob(endGenomicMsg.getJobName());
        notifyGenomicEvent();
        postGenomicsEndEventAction(endGenomicMsg);
    }

    private void postGenomicsEndEventAction(SpsswMsgEndGenomicProcessing endGenomicMsg) {
        String endGenomicPostSyntaxJob = endGenomicMsg.getPostSyntaxJob();
        // A null or empty post-syntax job means nothing is launched.
        if (!StringUtils.isEmpty(endGenomicPostSyntaxJob)) {
            // Workbook parameters are added only when both ids are non-negative. If building them
            // throws, the unmodified syntax is still run.
            if (VersionInfo.workbookEnabled() && endGenomicMsg.getWorkbookId() >= 0 && endGenomicMsg.getParagraphId() >= 0) {
                try {
                    endGenomicPostSyntaxJob = WorkbookJobs.buildWorkbookJobSyntax(endGenomicPostSyntaxJob, endGenomicMsg.getWorkbookId(), endGenomicMsg.getParagraphId());
                } catch (Exception e) {
                    // nothing to do here, the initial syntax job without the wb-job parameters is executed
                }
            }
            // The lambda needs an effectively final copy because endGenomicPostSyntaxJob may be
            // reassigned above.
            final String finalGenSyntaxJob = endGenomicPostSyntaxJob;
            // Runs on its own thread so the message handler is not held up by synchronous syntax
            // execution. The thread is never joined.
            final Thread t = new Thread(
                    () -> SyntaxMgr.getSyntaxMgr().executeSynchronousSyntax(finalGenSyntaxJob, 300000L));
            t.start();
        }
    }

    /**
     * @description Removes a job from the genomics jobs list.
     * @param _genomicJobName  - The name of the job to be removed.
     * @return void
     */
    public synchronized void removeGenomicsJob(String _genomicJobName) {
        // A probe model used only for indexOf. Which fields must match is decided by
        // GenomicsJobModel.equals.
        GenomicsJobModel genomicJob = new GenomicsJobModel(_genomicJobName, false);
        int index = genomicJobList.indexOf(genomicJob);
        // Unknown names are ignored, and only the first matching entry is removed.
        if (index >= 0) {
            genomicJobList.remove(index);
        }
    }

    /**
     * @description Adds a job to the end of the genomics jobs list, or marks an already listed job as starting.
     * @param _genomicJobName     - The name of the job to be added.
     * @param _bJobStartsNotEnd  - Defines if a job is started or ends.
     * @return void
     */
    public synchronized void addNewGenomicsJob(String _genomicJobName, boolean _bJobStartsNotEnd) {
        GenomicsJobModel genomicJob = new GenomicsJobModel(_genomicJobName, _bJobStartsNotEnd);
        // For a listed job, only a switch from not-starting to starting is applied. A call with
        // false leaves it unchanged, and its original start time is kept. For example, add("A",
        // false) and then add("A", true) leave one entry for A with the starting flag set.
        if (genomicJobList.contains(genomicJob)) {
            int index = genomicJobList.indexOf(genomicJob);
            if (index > -1) {
                GenomicsJobModel existingJob = genomicJobList.get(index);
                if (null != existingJob && _bJobStartsNotEnd && !existingJob.ismStarting()) {
                    existingJob.setmStarting(true);
                    genomicJobList.set(index, existingJob);
                }
            }
        } else {
            // Only new entries get a start time, taken from the local clock to the minute in
            // year-month-day hours:minutes form.
            genomicJob.setStartTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            genomicJobList.add(genomicJob);
        }
    }

    /*
     * @function getGenomicJobs
     * @brief Get the list of currently known genomic jobs
     * @return Vector<GenomicsJobModel> list with a model for each job
     */
    public synchronized Vector<GenomicsJobModel> getGenomicJobs() {
        // Returns the manager's own vector rather than a copy, so later changes made through this
        // manager are visible to holders of the result.
        return genomicJobList;
    }

    /*
     * @function removeAllGenomicJobs
     * @brief Removes all genomic jobs previously added to the list.
     * @return void
     */
    public synchronized void removeAllGenomicJobs() {
        genomicJobList.clear();
    }

    public void cancelAllGenomicsJob() {
        // Uses the same workbook-first choice as notification, but also requires a backend
        // package. If neither manager qualifies, no cancel messages are sent.
        if (VersionInfo.workbookEnabled() && null != WorkbookManager.getWorkbookMgr() && !WorkbookManager.getWorkbookMgr().backendPkgIsNull()) {
            WorkbookManager workbookMgr = WorkbookManager.getWorkbookMgr();
            for (GenomicsJobModel genomicsJobModel : GenomicsAnalysisCoreManager.getInstance().getGenomicJobs()) {
                workbookMgr.sendCancelGenomicProcessingMsg(genomicsJobModel.getmJobName());
            }
        } else if (null != OutputManager.getOutputManager() && !OutputManager.getOutputManager().backendPkgIsNull()) {
            OutputManager outputManager = OutputManager.getOutputManager();
            for (GenomicsJobModel genomicsJobModel : GenomicsAnalysisCoreManager.getInstance().getGenomicJobs()) {
                outputManager.sendCancelGenomicProcessingMsg(genomicsJobModel.getmJobName());
            }
        }
        // The list is cleared and listeners are notified whether or not any cancel messages were
        // sent.
        GenomicsAnalysisCoreManager.getInstance().removeAllGenomicJobs();
        notifyGenomicEvent();
    }
}
