/*
 * Runs a sequence of map-reduce jobs for the smart reports engine and turns their merged results
 * into one StatXML container. init builds the variable list from the data model stored earlier by
 * setDataModel and validates the settings. It then compares the number of input fields with
 * thresholdL to pick a mode. With few fields, job 1 runs one-way and two-way tests together and
 * later jobs cover the remaining groups of predictor pairs. Otherwise job 1 runs one-way tests
 * only, and the pairs for later jobs come from the factors the finalizer selects from its results.
 * Each iteration relies on the call order getExecutionPlan, postAnalyze, finished, which share
 * iterCount, currIterIndex and state; once state is Finished, getContainerChannel ranks the
 * reports and writes the StatXML.
 */
package com.qualara.ac.smartreports;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.smartreports.base.MutableParameters;
import com.qualara.ac.smartreports.base.SRMessageService;
import com.qualara.ac.smartreports.computations.TabularReportRank;
import com.qualara.ac.smartreports.i18n.Messages;
import com.qualara.ac.smartreports.mr.MultiKeyFinalizer;
import com.qualara.ac.smartreports.mr.PredictorPairs;
import com.qualara.ac.smartreports.mr.SRPlan;
import com.qualara.ac.smartreports.output.SRStatXMLWriter;
import com.qualara.ac.smartreports.settings.SRSettingTags;
import com.qualara.ac.smartreports.settings.SRSettings;
import com.qualara.ac.smartreports.settings.SRSupportedparameters;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.directorapi.ContainerProducerDirector;
import com.qualara.analyticframework.directorapi.DataModelConsumer;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.IterativeExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.mimetype.MimeType;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Director for the SR Engine, create job flow for the two jobs, and enable individual iterations separately
 * 
 */
public class SRIterativeExecutionDirector implements IterativeExecutionDirector,
        DataModelConsumer, ContainerProducerDirector {
    /**
     * Logger
     */
    private static final Logger log = Logger
            .getLogger(SRIterativeExecutionDirector.class);

    /**
     * Analytic options
     */
    private MutableParameters parameters = null;

    /**
     * Receives data model from host
     */
    private DataModel dataModel = null;

    /**
     * VarList created from the data model
     */
    private VarList varList = null;

    /**
     * Context includes some services provided by host, such as message service and container service
     */
    private DirectorContext context = null;

    /**
     * Output container of report xml
     */
    private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();

    /**
     * Settings parsed and validated from parameters object
     */
    private SRSettings directorSettings = null;
    
    /**
     * Indicate the state of iterative director
     */
    private ACConstants.State state = ACConstants.State.Loaded;
    
    /**
     * Finalizer that merges reducer results and ranks reports
     */
    MultiKeyFinalizer finalizer = null;
    
    /**
     * Number of iterations required
     */
    private int iterCount = 2;
    
    /**
     * Index of current iteration, starting from 1
     */
    private int currIterIndex = 1;
    
    /**
     * Array of PredictorPairs
     */
    private List<PredictorPairs> arrPredictorParis = null;
    
    /**
     * Indicate which testType to use
     */
    private boolean isSelectTwoWayPairs = true;
    
    /**
     * constructor.
     */
    public SRIterativeExecutionDirector() {
    }

    /**
     * Overridden method,provide meta description for director
     */
    public DirectorDescriptor getDescriptor() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter getDescriptor");
        }
        return new ACDirectorDescriptor("smartreports", "smartreports",
                "iterative director component of smart reports engine",
                SRSupportedparameters.getSupportedParameters());
    }

    /**
     * Overridden method, to initialize director
     */
    public void init(Parameters parameters, DirectorContext context) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter init");
        }
        // The wrapper is kept in the field so that getExecutionPlan can overwrite testType and
        // writeContainer can delete a parameter later.
        this.parameters = new MutableParameters(parameters);
        this.context = context;
        // set message service
        SRMessageService.getIntance().setMessageService(context.getMessageService());
        // Convert dataModel to varList, if the model is null, adapter throws exception
        try {
            // dataModel is only set by setDataModel, so setDataModel has to be called before init.
            varList = VarListHelper.createVarList(dataModel, this.parameters);
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("createVarList successfully");
            }
            // parse parameters to settings and validate them
            directorSettings = new SRSettings();
            directorSettings.parseAndValidateParameters(this.parameters, varList);
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("parseAndValidateParameters successfully");
            }
            
            // The number of input fields decides between the two modes used by getExecutionPlan
            // and postAnalyze.
            int inputFieldNum = directorSettings.getFieldSettings().getInputIndexList().size();
            // When the count is at most thresholdL, every index i is below thresholdL, so the j <
            // thresholdL bound in generatePredictorParis never cuts a pair and all pairs are
            // produced; e.g. 4 inputs with thresholdL 5 give 6 pairs.
            if (inputFieldNum <= directorSettings.getBaseSettings().getThresholdL()) {
                // select both
                isSelectTwoWayPairs = false;
                // generate complete 2-way predictor paris
                List<Integer> factorInds = directorSettings.getFieldSettings().getInputIndexList();
                if (factorInds.size()>1){
                    generatePredictorParis(factorInds);
                    // One job per memory-bounded pair group, with group 0 riding along with the
                    // one-way tests in job 1; a list with no groups gives iterCount 0.
                    iterCount = arrPredictorParis.size();
                } else {
                    // With a single input there is no pair, so one PredictorPairs built with false
                    // is used and only one job runs.
                    arrPredictorParis = new ArrayList<PredictorPairs>();
                    arrPredictorParis.add(new PredictorPairs(false));
                    iterCount = 1;
                }
            }
            
            // initialize finalizer
            finalizer = new MultiKeyFinalizer();
            // Here parameters is the init argument, which shadows the field, so the finalizer gets
            // the host's Parameters object, not the MutableParameters wrapper.
            finalizer.initFinalizer(parameters, varList, null);
            // set state to initialized
            state = ACConstants.State.Initialized;
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("smart reports engine is initialized");
            }
        } catch (ACException e) {
            if (log.isEnabledFor(Level.ERROR)){
                log.error("Error occurred:" + e);
            }
            // ACExceptions are rethrown as they are and other exceptions are wrapped as
            // UNKNOWN_ERROR; either way state stays Loaded.
            throw e;
        }catch (Exception e){
            throw new ACException(e,ACMessages.UNKNOWN_ERROR);
        }
    }

    /**
     * Overridden method, to generate plan and providing it to driver
     */
    public ExecutionPlan getExecutionPlan() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter getExecutionPlan with currIterIndex = "+currIterIndex);
        }
        PredictorPairs predictorParis = null;
        boolean isIncludeOneWayReport = false;
        // In selection mode, job 1 runs one-way tests with no pair group, and each later job runs
        // two-way tests on one group built after job 1's results are merged.
        if (isSelectTwoWayPairs){   //select two-way pair
            if (currIterIndex==1){
                // testType is written into the shared parameters object before the plan is built,
                // so each iteration replaces the value set by the previous one.
                parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.one_way.toString()));
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("mrjob for 1st execution: "+SRSettingTags.TestType.one_way.toString());
                }
                predictorParis = new PredictorPairs(false);
                isIncludeOneWayReport = true;
            } else {
                parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.two_way.toString()));
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("mrjob for 2nd execution: "+SRSettingTags.TestType.two_way.toString());
                }
                // Job 1 has no pair group in this mode, so iteration n takes group n-2: iteration
                // 2 uses group 0, iteration 3 uses group 1.
                predictorParis = arrPredictorParis.get(currIterIndex-2);
            }
        } else {    // select both
            // In the mode without selection, job 1 combines the one-way tests with the first pair
            // group.
            if (currIterIndex==1){
                parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.both.toString()));
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("mrjob for 1st execution: "+SRSettingTags.TestType.both.toString());
                }
                isIncludeOneWayReport = true;
            } else {
                parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.two_way.toString()));
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("mrjob for 2nd execution: "+SRSettingTags.TestType.two_way.toString());
                }
            }
            // Iteration n takes group n-1 because job 1 already consumed group 0, e.g. iteration 3
            // uses group 2.
            predictorParis = arrPredictorParis.get(currIterIndex-1);
        }
        // isIncludeOneWayReport is true only for iteration 1, in both modes.
        return new SRPlan(parameters, varList,isIncludeOneWayReport,predictorParis,varList);
    }

    /**
     * Overridden method, to set iteration state and finalize report
     */
    public DirectorExecutionResults postAnalyze(
            DirectorExecutionResults previousResults) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter postAnalyze");
        }
        if (state == ACConstants.State.Initialized) {
            // normal state
            Iterator<DirectorExecutionResults.Result> it = previousResults.iterator();
            // Only the first result of the iterator is consumed; any further results are left
            // untouched.
            if (it.hasNext()) {
                // 1) iteration steps
                DirectorExecutionResults.Result result = it.next();
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("file path of redresult: " + result);
                }

                // Marking the last iteration Finished here lets getContainerChannel produce
                // output, while the merge below still runs for this job.
                if (currIterIndex == iterCount) {
                    // Note: last iteration need postAnalyze too
                    state = ACConstants.State.Finished;
                }

                /*********Handle reduce results*************/
                if (currIterIndex==1 && iterCount==2 && isSelectTwoWayPairs){
                    // The currIterIndex == 1 test limits this to the one-way job; the iterCount ==
                    // 2 test matches the initial value, which is only replaced further down.
                    finalizer.setForOneWayJob(true);
                }
                finalizer.mergeReducerResults(result.asRecordChannel().getRecordIterator());                
                // calculate factor list for two-way pairs after finish one-way
                if (currIterIndex==1 && iterCount==2 && isSelectTwoWayPairs){
                    // The factors chosen from the one-way results, not the full input list, become
                    // the source of two-way pairs.
                    List<Integer> factorInds = finalizer.getSelectedOneWayFactorList();
                    // update iterCount
                    generatePredictorParis(factorInds);
                    // E.g. three pair groups give iterCount 4: the one-way job plus one job per
                    // group; until this line getNumIterationsHint reports 2.
                    iterCount = 1 + arrPredictorParis.size();
                    // no reports available
                    if (arrPredictorParis.size() <= 0) {
                        // With no pairs, iterCount is 1, so the next finished() call moves
                        // currIterIndex to 2 and ends the run.
                        state = ACConstants.State.Finished;
                    }
                }
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("deserialize redresult successfully");
                }
            } else {
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("it.hasNext() is false");
                }
                // An empty result set ends the run and skips the merge.
                state = ACConstants.State.Finished;
            }
            return previousResults;
        } else {
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("state != Initialized");
            }
            // Null is returned in every state but Initialized, including after Finished has been
            // set.
            return null;
        }
    }

    /**
     * Overridden method, to set data model from host
     */
    public void setDataModel(DataModel dataModel) {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter setDataModel");
        }
        // The model is read later by init to build the varList and passed to SRStatXMLWriter; a
        // null model is only logged here.
        this.dataModel = dataModel;
        if (this.dataModel == null){
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("Input datamodel object is null");
            }
        }
    }

    /**
     * Overridden method, set current iteration
     */
    public boolean finished() {
        // The index advances on every call, so the call must happen exactly once per iteration
        // after postAnalyze; with iterCount 3 the calls return false, false, true.
        currIterIndex++;
        boolean ret = false;
        if (currIterIndex > iterCount) {
            state = ACConstants.State.Finished;
            ret = true;
        }
        return ret;
    }

    /**
     * Overridden method, return iteration count
     */
    public int getNumIterationsHint() {
        // In selection mode this is 2 until job 1's results are merged, then 1 plus the number of
        // pair groups.
        return iterCount;
    }

    /**
     * Overridden method.
     * Responsible for producing statXML and putting it into container channel to next component
     */
    public ContainerChannel getContainerChannel() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("Enter getContainerChannel");
        }
        if (state == ACConstants.State.Finished) {
            // Each call in the Finished state writes a new StatXML container and appends it; the
            // iterator is taken after the write, so it includes that container.
            writeContainer();
            final Iterator<ReadableContainer> itc = outputContainers.iterator();
            return new ContainerChannel() {
                public ContainerIterator getContainerIterator() {
                    return new ContainerIterator() {
                        public float getProgress() {
                            // Progress is fixed at complete because all containers are written
                            // before the channel is returned.
                            return 1.0f;
                        }

                        public boolean hasNext() {
                            return itc.hasNext();
                        }

                        public ReadableContainer next() {
                            return itc.next();
                        }
                    };
                }

                public String getName() {
                    return "SR_OutputContainerChannel";
                }
            };
        }
        // Before the run is Finished there is no output channel.
        return null;
    }

    /**
     * Generate statXML and add it to output container
     */
    private void writeContainer() {
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("writeContainer");
        }
        // The same mime-type metadata is used for the container and for its single entry.
        MetaData meta = new MetaData(new Tuple2("mime-type",
                MimeType.APPLICATION_VND_SPSS_STAT_XML.getMimeType()));
        WritableContainer writableContainer = context.getContainerService()
                .buildContainer("StatXML", meta);
        // The container is opened before the entry is created, and it is closed only after the
        // entry stream.
        writableContainer.open();
        final OutputStream statXML = writableContainer
                .createEntry(new ContainerEntry("StatXML.xml", meta));
        XMLStreamWriter xmlWriter;
        try {
            // prepare statXMLWriter object
            xmlWriter = XMLOutputFactory.newInstance().createXMLStreamWriter(statXML);
            // The finalizer holds the results merged across all iterations, so the ranking covers
            // every job.
            TabularReportRank ranking = finalizer.getRanking();
            List<AccumStats4InteractTests> oneWayReps = new ArrayList<AccumStats4InteractTests>();
            List<AccumStats4InteractTests> mixedReps = new ArrayList<AccumStats4InteractTests>();
            List<AccumStats4InteractTests> topRReps = new ArrayList<AccumStats4InteractTests>();
            int nReports = 0;
            int[] numTotalReps = finalizer.getNumTotalReports();
            // In three-group mode, rank also fills a list of top two-way reports for
            // addMoreTwoWayReports, and index 1 of the totals is reduced by index 0, e.g. {5, 20}
            // becomes {5, 15}.
            if (directorSettings.getBaseSettings().isProduce3Groups()) {
                nReports = ranking.rank(oneWayReps, mixedReps, topRReps);
                numTotalReps[1] -= numTotalReps[0];
            } else {
                nReports = ranking.rank(oneWayReps, mixedReps);
            }
            if (log.isEnabledFor(Level.DEBUG)){
                log.debug("Number of reports after ranking: " + nReports);
            }
            // Zero reports only raise a warning message; the StatXML is still built and the
            // container is still produced.
            if (nReports <= 0) {
                if (log.isEnabledFor(Level.WARN)){
                    log.warn("No significant reports found.\n");
                }
                // record warning message No Significant effects
                SRMessageService.getIntance().sendWarningMessage(Messages.SR_NoSignificantEffects);
            }
            
            int[] numEligibleReports = ranking.getNumEligibleReports();
            if (log.isEnabledFor(Level.DEBUG)){
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("Number of eligible reports in one-way group: "+numEligibleReports[0]);
                }
                if (log.isEnabledFor(Level.DEBUG)){
                    log.debug("Number of eligible reports in mixed or second group: "+numEligibleReports[1]);
                }
            }
            // The parameter is removed from the parameters before they are handed to the writer.
            parameters.deleteParameter("maxReportsMemInMapper");
            SRStatXMLWriter statXMLWriter = new SRStatXMLWriter(xmlWriter,
                    varList, parameters, directorSettings, dataModel,
                    oneWayReps, mixedReps, numTotalReps, numEligibleReports);
            // The top two-way list is filled only in three-group mode, so it is passed to the
            // writer only then.
            if (directorSettings.getBaseSettings().isProduce3Groups()) {
                statXMLWriter.addMoreTwoWayReports(topRReps);
            }
            // build report statXML
            statXMLWriter.buildStatXML();
            // flush xml stream writer
            xmlWriter.flush();
            // close xml stream writer
            xmlWriter.close();
            // close the entry
            statXML.close();
            // close the container
            writableContainer.close();
        } catch (ACException e) {
            if (log.isEnabledFor(Level.ERROR)){
                log.error("ACException happens:"+e);
            }
            // On any exception the container is not added to outputContainers.
            throw e;
        }catch (Exception e) {
            if (log.isEnabledFor(Level.ERROR)){
                log.error("Exception happens:"+e);
            }
            throw new ACException(e,ACMessages.STATXML_EXPORT_ERROR);
        }
        // The container is exposed only after it was closed without error.
        outputContainers.add(writableContainer.asReadableContainer());
        if (log.isEnabledFor(Level.DEBUG)){
            log.debug("writeContainer end");
        }
    }
    
    /**
     * generate individual pairs of two-way report
     * 
     * @param factorInds - factor index list of pairs
     */
    private void generatePredictorParis(List<Integer> factorInds){
        // calculate factor list for two-way pairs
        List<Integer> factorLevels = new ArrayList<Integer>();
        // A factor whose encoder reports 0 categories still keeps its position here but is skipped
        // when pairs are formed.
        for(Integer ind :factorInds ){
            factorLevels.add(varList.getVar(ind).getEncoder().getNumOfCategories());
        }
        // Each call replaces the previous list, so the pairs chosen after the one-way job
        // supersede any earlier ones.
        this.arrPredictorParis = new ArrayList<PredictorPairs>();
        // generate 2-way pairs
        PredictorPairs predictorParis = new PredictorPairs(true);
        int thresholdL = directorSettings.getBaseSettings().getThresholdL();
        
        // targetCat is the target's category count, or 3 for a continuous target, which also adds
        // a fixed 9684 bytes per pair.
        boolean isContTar = true;
        int targetCat = 1;
        if (varList.getTarget().isCategorical()){
            targetCat = varList.getTarget().getEncoder().getNumOfCategories();    
            isContTar = false;
        } else {
            targetCat = 3;
        }

        // The setting is in megabytes, e.g. 64 becomes 67,108,864 bytes after the conversion
        // below.
        double maxMem = directorSettings.getBaseSettings().getMaxMemInOneMapper();
        // convert from MB to byte
        maxMem = maxMem*1024*1024;
        // accumulated memory requirement of the pairs in the current job
        double memUsage = 0;
        // For factors [a,b,c,d] with thresholdL 2, the loops give (b,a), (c,a), (c,b), (d,a),
        // (d,b): j < i yields each pair once and j < thresholdL limits the second member to the
        // first thresholdL positions.
        for (int i =0;i<factorInds.size();i++){
            for (int j=0;j<i && j<thresholdL;j++){
                // Pairs involving a factor with no categories are left out entirely, and they add
                // no memory.
                if (factorLevels.get(i)>0 && factorLevels.get(j)>0){
                    predictorParis.addPair(new Tuple2<Integer,Integer>(factorInds.get(i),factorInds.get(j)),
                            new Tuple2<Integer,Integer>(factorLevels.get(i),factorLevels.get(j)));
                        if (isContTar){
                            // continuous target adds a fixed overhead per pair
                            memUsage += targetCat*factorLevels.get(i)*factorLevels.get(j)*8.0 + 9684.0;
                        }else {
                            // E.g. a 2-category target with 10 and 5 factor categories: 2*10*5*8 =
                            // 800 bytes.
                            memUsage += targetCat*factorLevels.get(i)*factorLevels.get(j)*8.0;
                        }
                        // generate a new job because of memory requirement
                        if (memUsage>maxMem){
                            ArrayList<Tuple2<Integer, Integer>> predictorInds = predictorParis.getPredictorInds();
                            if (log.isDebugEnabled()){
                                if (log.isEnabledFor(Level.DEBUG)){
                                    log.debug("Total pairs : " + predictorInds.size());
                                }
                                if (log.isEnabledFor(Level.DEBUG)){
                                    log.debug("Memory usage : " + memUsage);
                                }
                            }
                            arrPredictorParis.add(predictorParis);
                            predictorParis = new PredictorPairs(true);
                            memUsage = 0;
                        }
                    }
            }
        }
        
        // The last, partly filled group is kept; if no pair was produced, the list stays empty.
        if (!predictorParis.getPredictorInds().isEmpty()){
            arrPredictorParis.add(predictorParis);
        }
    }

}
