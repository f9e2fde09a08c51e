/*
 * Runs the smart reports engine as an analytic component: it takes one record channel, runs one or
 * two mapper/reducer passes that build one-way and two-way interaction tests, ranks the resulting
 * reports and writes them to a single StatXML container. init must come first because it stores
 * the context and parameters and creates the progress listener. setInputData then runs the whole
 * job synchronously through launchSR, runAsLocalMode and writeContainer, which calls rankReports.
 * The state field moves from Loaded through Initialized and Running to Finished, or to Failed or
 * Canceled. getContainerChannel only hands out the output once the state is Finished. The wrapped
 * parameters are rewritten between passes and are read again during ranking and XML output.
 */
package com.qualara.ac.smartreports;

import com.qualara.ac.acbase.ACComponentDescriptor;
import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.CancelInfo;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmath.TwowayLRTestForCategTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.smartreports.base.MutableParameters;
import com.qualara.ac.smartreports.base.ProgressListener;
import com.qualara.ac.smartreports.base.SRMessageService;
import com.qualara.ac.smartreports.computations.TabularReportRank;
import com.qualara.ac.smartreports.computations.TwoWayPairSearch;
import com.qualara.ac.smartreports.i18n.Messages;
import com.qualara.ac.smartreports.mr.SRMRResult;
import com.qualara.ac.smartreports.mr.SRMapper;
import com.qualara.ac.smartreports.mr.SRReducer;
import com.qualara.ac.smartreports.output.SRStatXMLWriter;
import com.qualara.ac.smartreports.settings.SRSettingTags;
import com.qualara.ac.smartreports.settings.SRSettings;
import com.qualara.ac.smartreports.settings.SRSupportedparameters;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.container.ContainerEntry;
import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.ContainerIterator;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.AnalyticComponent;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.qualara.analyticframework.componentapi.ComponentDescriptor;
import com.qualara.analyticframework.componentapi.componenttype.ContainerProducer;
import com.qualara.datamodel.DataModel;
import com.qualara.utilities.control.Progressable;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.mimetype.MimeType;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SRComponent implements AnalyticComponent, ContainerProducer, Progressable {

	private static final Logger log = Logger.getLogger(SRComponent.class);

	/**
	 * One descriptor shared by every instance, built from the same supported-parameter set that
	 * SRComponentDescriptor reports.
	 */
	private static final ACComponentDescriptor DESCRIPTOR = new ACComponentDescriptor(
			"smartreports", "smartreports_", "smart reports engine",
			SRSupportedparameters.getSupportedParameters());

	private ComponentContext context = null;
	private MutableParameters parameters = null;

	private RecordChannel recordChannel = null;
	private DataModel dataModel = null;
	private VarList varList = null;

	/**
	 * Lifecycle state; getContainerChannel returns output only when this is Finished.
	 */
	private ACConstants.State state = ACConstants.State.Loaded;
	/**
	 * The same CancelInfo is handed to every mapper and reducer, so cancel() reaches whichever
	 * pass is running.
	 */
	private CancelInfo cancelInfo = new CancelInfo();

	/**
	 * writeContainer adds one readable container here, and only after the StatXML entry and
	 * container were closed without error.
	 */
	private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();

	private float progress = 0.0f;
	private ProgressListener progressListener = null;

	private SRMapper mapper = null;
	private SRReducer reducer = null;

	/**
	 * Raw reducer results; their statistics are computed in place in runAsLocalMode, and
	 * rankReports empties both lists after passing each item to the ranking.
	 */
	private List<AccumStats4InteractTests> oneWayResults = null;
	private List<AccumStats4InteractTests> twoWayResults = null;
	
	private SRSettings controllerSettings = null;
	
	/**
	 * Counts handed to the XML writer; numTotalReports has length 3 in three-group mode and 2
	 * otherwise, with index 0 holding one-way reports and index 1 holding two-way reports
	 * (three-group) or all reports (otherwise).
	 */
	private int[] numEligibleReports = null;
	private int[] numTotalReports = null;

	/**
	 * Filled by TabularReportRank.rank; topRReps is filled and written only in three-group mode.
	 */
	private List<AccumStats4InteractTests> oneWayReps = new ArrayList<AccumStats4InteractTests>();
	private List<AccumStats4InteractTests> mixedReps = new ArrayList<AccumStats4InteractTests>();
	private List<AccumStats4InteractTests> topRReps = new ArrayList<AccumStats4InteractTests>();

	public SRComponent() {

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Load smart reports engine");
		}
	}

	/**
	 * Raises the shared cancel flag and marks the state Canceled, so getContainerChannel returns
	 * null afterwards.
	 */
	@Override
	public void cancel() {

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Cancel smart report engine's execution");
		}

		cancelInfo.setCancel();
		state = ACConstants.State.Canceled;
	}

	@Override
	public ContainerChannel getContainerChannel() {

		// Any state other than Finished, including Running, Failed and Canceled, yields null.
		if (state == ACConstants.State.Finished) {

			// The iterator is created once per getContainerChannel call, so every
			// getContainerIterator on the same channel shares it and sees only containers not yet
			// consumed.
			final Iterator<ReadableContainer> itc = outputContainers.iterator();

			// Output is complete at this point, so the container iterator always reports progress
			// 1.
			progress = 1.0f;

			return new ContainerChannel() {

				@Override
				public ContainerIterator getContainerIterator() {

					return new ContainerIterator() {

						@Override
						public boolean hasNext() {

							return itc.hasNext();
						}

						@Override
						public ReadableContainer next() {

							return itc.next();
						}

						@Override
						public float getProgress() {

							return progress;
						}

					};
				}

				@Override
				public String getName() {

					return "SR_OutputContainerChannel";
				}
			};
		}

		return null;
	}

	@Override
	public ComponentDescriptor getDescriptor() {

		return DESCRIPTOR;
	}

	@Override
	public void init(ComponentContext context, Parameters parameters) {

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("init");
		}

		this.context = context;
		// Wrapped in MutableParameters so that runAsLocalMode and writeContainer can set and
		// delete entries during the run.
		this.parameters = new MutableParameters(parameters);

		// init message service
		SRMessageService.getIntance().setMessageService(context.getMessageService());

		// getProgress reads this listener, and it is passed to every mapper and reducer, so init
		// has to run before either is used.
		progressListener = new ProgressListener();

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("init end");
		}
	}

	/**
	 * Input containers are not used; only record data drives the engine.
	 */
	@Override
	public void setInputContainers(TraversableBuilder<ContainerChannel> arg0) {
		// do nothing
	}

	/**
	 * The entire analysis runs inside this call, so it returns only after the output container is
	 * written or an exception is thrown.
	 */
	@Override
	public void setInputData(TraversableBuilder<RecordChannel> inputData) {

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("setInputData");
		}

		try {
			// Custom record channels are dropped first, and exactly one channel must remain: none
			// gives RECORD_CHANNEL_ERROR and more than one gives RECORD_MULTIPLE_CHANNELS_ERROR.
			Traversable<RecordChannel> it = AFUtils
					.filterOutCustomRecordChannels(inputData);
			if (!it.hasNext()) {
				throw new ACException(ACMessages.RECORD_CHANNEL_ERROR);
			}

			recordChannel = it.next();
			dataModel = recordChannel.getDataModel();
			state = ACConstants.State.Initialized;

			if (it.hasNext()) {
				throw new ACException(ACMessages.RECORD_MULTIPLE_CHANNELS_ERROR);
			}

			if (state == ACConstants.State.Initialized) {

				state = ACConstants.State.Running;
				launchSR();
				state = ACConstants.State.Finished;
			}
		} catch (ACException e) {
			// Engine errors mark the component Failed and are rethrown unchanged; other exceptions
			// are wrapped as UNKNOWN_ERROR below.
			state = ACConstants.State.Failed;
			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Error occurred:" + e);
			}
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.UNKNOWN_ERROR);
		}

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("setInputData end");
		}
	}

	@Override
	public void release() {
		// do nothing
	}

	@Override
	public float getProgress() {

		return progressListener.getProgress();
	}

	private void launchSR() {

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Start smart report engine's execution");
		}

		// Local mode is the only execution path.
		runAsLocalMode();

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("End smart report engine's execution");
		}
	}

	private void runAsLocalMode() {

		// The variable list maps field indices to variables; later steps use it to turn indices
		// back into field names and to check the target type.
		varList = VarListHelper.createVarList(dataModel, parameters);

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("Created Varlist\n");
		}

		progress = 0.05f;

		controllerSettings = new SRSettings();
		// These settings steer the passes below; rankReports parses the parameters again after
		// they have been changed here.
		controllerSettings.parseAndValidateParameters(parameters, varList);
		boolean isTestBoth = false;
		int inputFieldNum = controllerSettings.getFieldSettings().getInputIndexList().size();
		// A small input set is tested in one pass for both one-way and two-way effects, for
		// example 5 inputs with threshold L of 10; 20 inputs would instead run a one-way pass
		// first and then a two-way pass on selected factors.
		if (inputFieldNum <= controllerSettings.getBaseSettings().getThresholdL()) {
			isTestBoth = true;
		}
		
		if (isTestBoth) {
			// testType is written into the shared parameters before each mapper run, so each pass
			// is set up with the kind of test it performs.
			parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.both
					.toString()));
			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
				log.debug("Job type: " + SRSettingTags.TestType.both.toString());
			}
			/* map the users' data */
			SRMRResult mapperResult = runMapper(parameters, varList);

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running mapper of one-way and two-way together");
			}

			/* reduce the mapped users' data */
			SRMRResult reducerResult = runReducer(parameters, varList, Arrays.asList(mapperResult));

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running reducer of one-way and two-way together");
			}

			// One-way results need no convergence settings, so computeStatistics is called without
			// arguments.
			oneWayResults = reducerResult.getAccumStatsForOneWay();
			
			/* post process on reducerResult */
			for (AccumStats4InteractTests obj : oneWayResults) {
				obj.computeStatistics();
			}

			twoWayResults = reducerResult.getAccumStatsForTwoWay();

			// Two-way tests come in two kinds: continuous-target ones get the maximum iterations
			// and tolerance, and any other result is cast to the categorical likelihood-ratio test
			// and given inner and outer iteration limits and tolerances before computing.
			for (AccumStats4InteractTests obj : twoWayResults) {
				if (obj instanceof InteractTwoFactorsForContTarget) {
					InteractTwoFactorsForContTarget temp = (InteractTwoFactorsForContTarget) obj;
					temp.computeStatistics(controllerSettings.getContSettings().getMaxIterForCont(), controllerSettings.getContSettings()
							.getTolForCont());
				} else {
					TwowayLRTestForCategTarget temp = (TwowayLRTestForCategTarget) obj;
					temp.setParams4Convergence(controllerSettings.getCatSettings().getMaxIterCatInner(), controllerSettings.getCatSettings().
							getMaxIterCatOuter(), controllerSettings.getCatSettings().getTolCategInner(), controllerSettings.getCatSettings().
							getTolCategOuter());
					temp.computeStatistics();
				}
			}
			
		} else {
			parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.one_way
					.toString()));
			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
				log.debug("Job type: " + SRSettingTags.TestType.one_way.toString());
			}

			/* map the users' data */
			SRMRResult mapperResultOneWay = runMapper(parameters, varList);

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running first mapper");
			}

			/* reduce the mapped users' data */
			SRMRResult reducerResultOneWay = runReducer(parameters, varList, Arrays
					.asList(mapperResultOneWay));

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running first reducer");
			}

			oneWayResults = reducerResultOneWay.getAccumStatsForOneWay();

			/* post process on reducerResult */
			for (AccumStats4InteractTests obj : oneWayResults) {
				obj.computeStatistics();
			}

			/* Start pairwise test. */
			List<Integer> factorInds = TwoWayPairSearch.search(oneWayResults, 
					controllerSettings.getBaseSettings().getThresholdK());
						
			List<ParamValue> factors = new ArrayList<ParamValue>();
			for(int i = 0; i < factorInds.size(); i++){
				factors.add(new StringParamValue(varList.getVar(factorInds.get(i))
						.getName()));
			}
			ListParamValue factorList = new ListParamValue(factors);

			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished selecting factors for two-way test. They are: " + factors.toString());
			}			

			/* Input fields is updated by selecting the top K with best one-way test for pairwise test. */
			parameters.setParameter(new Parameter("inputFieldList", factorList));

			parameters.setParameter(Parameter.makeStringParam("testType", SRSettingTags.TestType.two_way
					.toString()));
			if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
				log.debug("Job type: " + SRSettingTags.TestType.two_way.toString());
			}

			/* map the users' data */
			SRMRResult mapperResultTwoWay = runMapper(parameters, varList);

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running second mapper");
			}

			/* reduce the mapped users' data */
			SRMRResult reducerResultTwoWay = runReducer(parameters, varList, Arrays
					.asList(mapperResultTwoWay));

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished running second reducer");
			}

			twoWayResults = reducerResultTwoWay.getAccumStatsForTwoWay();

			/* post process on reducerResult */
			for (AccumStats4InteractTests obj : twoWayResults) {
				// Same post-processing as the combined pass: convergence settings are chosen by
				// the runtime type of each two-way result.
				if (obj instanceof InteractTwoFactorsForContTarget) {
					InteractTwoFactorsForContTarget temp = (InteractTwoFactorsForContTarget) obj;
					temp.computeStatistics(controllerSettings.getContSettings().getMaxIterForCont(), controllerSettings.getContSettings().getTolForCont());
				} 
				else {
					TwowayLRTestForCategTarget temp = (TwowayLRTestForCategTarget) obj;
					temp.setParams4Convergence(controllerSettings.getCatSettings().getMaxIterCatInner(), controllerSettings.getCatSettings().getMaxIterCatOuter(), controllerSettings.getCatSettings().getTolCategInner(), controllerSettings.getCatSettings().getTolCategOuter());
					temp.computeStatistics();
				}
			}

			if (log.isEnabledFor(Level.DEBUG)) {
				log.debug("Finished computing statistics after the second map-reduce job.");
			}
			
		}
		
		// Both branches end here, with oneWayResults and twoWayResults filled.
		writeContainer();
	}

	/**
	 * A new mapper is built for every pass and reads a fresh record iterator from the channel, so
	 * the records are scanned once per pass.
	 */
	private SRMRResult runMapper(Parameters parameters, VarList varList) {

		mapper = new SRMapper();
		mapper.initialize(parameters, varList, progressListener, cancelInfo);
		mapper.processRecords(recordChannel.getRecordIterator());
		return (SRMRResult) mapper.getResult();
	}

	/**
	 * A new reducer is built for every pass and is fed the list of mapper results; here that list
	 * always holds one mapper result.
	 */
	private SRMRResult runReducer(Parameters parameters, VarList varList,
			List<SRMRResult> objs) {

		reducer = new SRReducer();
		reducer.initialize(parameters, varList, progressListener, cancelInfo);
		reducer.addObjects(objs);
		return (SRMRResult) reducer.getResult();
	}

	private void writeContainer() {
		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("writeContainer");
		}

		// The mime-type metadata is attached both to the container and to its single StatXML.xml
		// entry.
		Tuple2<String, String> t = new Tuple2<String, String>(
				"mime-type", MimeType.APPLICATION_VND_SPSS_STAT_XML
						.getMimeType());

		MetaData meta = new MetaData(t);

		WritableContainer writableContainer = context
				.getContainerService().buildContainer("StatXML", meta);

		writableContainer.open();

		OutputStream statXML = writableContainer.createEntry(new ContainerEntry(
				"StatXML.xml", meta));

		XMLStreamWriter xmlWriter = null;
		try {
			xmlWriter = XMLOutputFactory.newInstance()
					.createXMLStreamWriter(statXML);

			// Ranking has to run before the writer is built, because it fills oneWayReps,
			// mixedReps, topRReps and both count arrays that the writer receives.
			rankReports();

			// maxReportsMemInMapper is removed so it is not part of the parameters handed to the
			// StatXML writer.
			parameters
					.deleteParameter("maxReportsMemInMapper");
			SRStatXMLWriter statXMLWriter = new SRStatXMLWriter(xmlWriter,
					varList, parameters, controllerSettings, dataModel, oneWayReps, mixedReps,
					numTotalReports, numEligibleReports);
			if (controllerSettings.getBaseSettings().isProduce3Groups())
				statXMLWriter.addMoreTwoWayReports(topRReps);
			statXMLWriter.buildStatXML();

			// Closed from the inside out: XML writer, then entry stream, then container; the
			// container is only added to the output once all of these succeed.
			xmlWriter.flush();
			xmlWriter.close();
			statXML.close();
			writableContainer.close();

		} catch (ACException e) {
			// Engine errors are logged and rethrown, and any other failure becomes
			// STATXML_EXPORT_ERROR; setInputData then marks the component Failed.
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("ACException happens:" + e);
			}
			throw e;
		} catch (Exception e) {
			if (log.isEnabledFor(Level.ERROR)) {
				log.error("Exception happens:" + e);
			}
			throw new ACException(e, ACMessages.STATXML_EXPORT_ERROR);
		}

		outputContainers.add(writableContainer.asReadableContainer());

		if (log.isEnabledFor(Level.DEBUG)) {
			log.debug("writeContainer end");
		}
	}

	/**
	 * Ranks every computed report into the one-way, mixed and top-R lists and records total and
	 * eligible counts, with settings freshly parsed from the current parameters.
	 */
	private void rankReports() {
		
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("Start ranking all the reports.");
		}
		
		SRSettings settings = new SRSettings();
		settings.parseAndValidateParameters(parameters, varList);
		
		boolean isTargetCont = true;
		int nTargetCats = -1;
		int targetIndex = settings.getFieldSettings().getTargetIndex();
		// A categorical target also supplies its category count, which is used for the default
		// measure threshold.
		if (varList.getVar(targetIndex).isCategorical()) {
			isTargetCont = false;
			nTargetCats = varList.getVar(targetIndex).getEncoder().getNumOfCategories();
		}
		
		double  tMeasure = 0.1,
				effectT1 = 0.02,
				effectT2 = 0.02;
		
		// For a continuous target the one-way effect threshold is Double.MAX_VALUE, and only the
		// two-way eta-square measure is taken from settings.
		if(isTargetCont){
			tMeasure = settings.getContSettings().getMeasureCont();
			effectT1 = Double.MAX_VALUE;
			effectT2 = settings.getContSettings().getMeasureEtaSquareForTwoWay();
		}
		else{
			
			tMeasure = settings.getCatSettings().getMeasureCat();
			
			// A negative categorical measure means it is derived from the target: with 4
			// categories it becomes 1.1/4 = 0.275.
			if(tMeasure < 0){
				tMeasure = 1.1/nTargetCats;
			}
			
			effectT1 = settings.getCatSettings().getMeasureAdjM4OneWay();
			effectT2 = settings.getCatSettings().getMeasureAdjM4TwoWay();
		}
		
		TabularReportRank ranking = new TabularReportRank();

		// Three-group mode passes the largest input index to the ranking, for example 7 for inputs
		// 3, 7 and 5, and keeps three counters.
		if (settings.getBaseSettings().isProduce3Groups()) {
			List<Integer> predictors = settings.getFieldSettings().getInputIndexList();
			int maxPredictor = 0;
			for (Integer pred : predictors)
				if (pred > maxPredictor)
					maxPredictor = pred;
			ranking.init(settings.getBaseSettings().getSigLevel(), isTargetCont,
					settings.getBaseSettings().getTopQOneWay(), 
					settings.getBaseSettings().getTopPTwoWayReports(), 
					settings.getBaseSettings().getTopRTwoWayReports(), 
					tMeasure,
					effectT1,
					effectT2,
					maxPredictor);
			numTotalReports = new int[3];
		}
		else {
			// Two-group mode uses top N and A from the base settings instead of the Q, P and R
			// limits.
			ranking.init(settings.getBaseSettings().getSigLevel(), isTargetCont,
					settings.getBaseSettings().getTopN(), 
					tMeasure,
					effectT1,
					effectT2,
					settings.getBaseSettings().getA());
			numTotalReports = new int[2];
		}
		
		if(oneWayResults != null){
			// Each one-way report counts in both slot 0 and slot 1, so slot 1 first holds the
			// total of all reports.
			for(AccumStats4InteractTests obj: oneWayResults){
				ranking.addOneWayReport(obj);
				numTotalReports[0]++;  //one-way reports
				numTotalReports[1]++;  //total # of reports
			}
		}
		oneWayResults.clear(); //just to avoid additional memory usage.
		
		if(twoWayResults != null){
			for(AccumStats4InteractTests obj: twoWayResults){
				// Two-way reports count only in slot 1.
				ranking.addTwoWayReport(obj);
				numTotalReports[1]++;
			}
		}
		twoWayResults.clear(); //just to avoid additional memory usage.
		
		int nReports = 0;
		if (settings.getBaseSettings().isProduce3Groups()) {
			nReports = ranking.rank(oneWayReps, mixedReps, topRReps);
			// Turns the total into the two-way count: with 4 one-way and 6 two-way reports slot 1
			// goes from 10 to 6; two-group mode keeps 10.
			numTotalReports[1] -= numTotalReports[0]; 	//subtract # of one-way to get the # of two-way reports
		}
		else {
			nReports = ranking.rank(oneWayReps, mixedReps);
		}	

		if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
			log.debug("Number of reports after ranking: "+nReports);
		}

		// With no reports left after ranking, a warning message is sent, but the StatXML output is
		// still written.
		if (nReports <= 0) {
			if (log.isEnabledFor(Level.WARN)) {
				log.warn("No significant reports found.\n");
			}
			SRMessageService.getIntance().sendWarningMessage(Messages.SR_NoSignificantEffects);
		}
		
		// Eligible counts come from the ranking itself, not from the list sizes.
		numEligibleReports = ranking.getNumEligibleReports();
		
		if(log.isEnabledFor(Level.DEBUG)){
			log.debug("Ranking all the reports end.");
		}
	}
}
