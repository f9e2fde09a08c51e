/*
 * Drives a one-step MapReduce transpose as an iterative director. The framework first hands it the
 * data model and the input container, then calls init, which builds the variable list and
 * validated settings from them. After that, each getExecutionPlan call logs a job start and
 * advances the counter, postAnalyze closes the log entries, and finished ends the loop once the
 * counter reaches the job count. Every plan built uses the same settings, parameters, variable
 * list and container.
 */
package com.qualara.ac.rtsdp;

import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.acbase.ACMRJobsLog;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.rtsdp.base.RTSDPConstants;
import com.qualara.ac.rtsdp.base.RTSDPUtils;
import com.qualara.ac.rtsdp.i18n.Messages;
import com.qualara.ac.rtsdp.mr.RTSDPMapReduceFactory;
import com.qualara.ac.rtsdp.settings.MRJobType;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.ac.rtsdp.settings.RTSDPSupportedParameters;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.directorapi.ContainerConsumerDirector;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.PostOperationsAssist;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

public class RTSDPDirector implements IterativeExecutionDirector, DataModelConsumer, ContainerConsumerDirector, PostOperationsAssist {

    /**
     * Collects start and end markers for each job and is dumped when the director reports that it
     * is finished.
     */
    private ACMRJobsLog acLog = new ACMRJobsLog();
    private MutableParameters parameters;
    private DataModel dataModel;
    private ContainerChannel inputContainer;
    private VarList varList;
    private RTSDPSettings settings;

    /**
     * Planned job count and jobs started so far. init sets them to 1 and 0, so the loop stops
     * after one plan.
     */
    private int numOfMRJobs = 0;
    private int curMRJob = 0;

    private MRJobType jobType = MRJobType.UNKNOWN;

    @Override
    public DirectorDescriptor getDescriptor() {
        return new ACDirectorDescriptor(RTSDPConstants.MODULE_ID, RTSDPConstants.ITERATIVE_DIRECTOR_COMPONENT_ID, RTSDPConstants.ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION, RTSDPSupportedParameters.getSupportedParameters());
    }

    @Override
    public void init(Parameters parameters, DirectorContext context) {
        // Reads dataModel here and inputContainer below, so setDataModel and setContainers must
        // run before init.
        this.varList = VarListHelper.createVarList(dataModel, parameters);

        this.parameters = new MutableParameters(parameters);

        this.settings = new RTSDPSettings();

        settings.parseAndValidateParams(this.parameters, varList, RTSDPUtils.createTSDPOutput(inputContainer));

        numOfMRJobs = 1;
        curMRJob = 0;

        // The job type is fixed to TRANSPOSE here; before init it stays UNKNOWN.
        jobType = MRJobType.TRANSPOSE;
    }

    @Override
    public ExecutionPlan getExecutionPlan() {
        acLog.startMRJob(jobType.toString());

        // Incremented after logging and before the plan is built. After the first call curMRJob is
        // 1, which equals numOfMRJobs, so finished and canPiggyback both return true.
        this.curMRJob++;

        return RTSDPMapReduceFactory.createExecutionPlan(jobType, parameters, settings, varList, null, varList, inputContainer);
    }

    @Override
    public DirectorExecutionResults postAnalyze(DirectorExecutionResults previousResults) {
        acLog.endOfMRComputation();
        acLog.endOfContoller();

        return previousResults;
    }

    @Override
    public boolean finished() {
        // Each call that returns true dumps the log, so calls made after the last job dump it
        // again.
        boolean isFinished = curMRJob >= numOfMRJobs;
        if (isFinished)
            acLog.dumpLogInfo();

        return isFinished;
    }

    @Override
    public int getNumIterationsHint() {
        return numOfMRJobs;
    }

    @Override
    public boolean canPiggyback() {
        return curMRJob >= numOfMRJobs;
    }

    @Override
    public void setDataModel(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    @Override
    public void setContainers(ContainerChannel containerChannel) {
        if (containerChannel == null)
            throw new ACException(Messages.INVALID_INPUT_CONTAINER);

        this.inputContainer = containerChannel;
    }

}
