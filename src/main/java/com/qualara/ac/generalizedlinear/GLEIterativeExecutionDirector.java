/*
 * Drives a generalized linear model run as an iterative map-reduce job. init parses settings,
 * re-encodes the data model and picks either a model-build director or a lite model-selection
 * director. In each round, getExecutionPlan asks the current sub-director for a plan and
 * postAnalyze feeds that round's results back to it. When a selection director finishes, its
 * settings, variable list, history and warning flag move into a new GLEModelBuildDirector, which
 * builds the final model. Once state is Finished, getContainerChannel writes statistics XML and
 * PMML containers; setDataModel has to come before init, because init reads the data model field.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACDirectorDescriptor;
import com.qualara.ac.acbase.ACMRJobsLog;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.generalizedlinear.base.GLEDataModelHelper;
import com.qualara.ac.generalizedlinear.base.GLEMessageService;
import com.qualara.ac.generalizedlinear.base.GLEUtility;
import com.qualara.ac.generalizedlinear.modelselection.liteModelSelection.LiteModelSelectDirector;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.settings.SettingParser;
import com.qualara.analyticframework.api.container.ReadableContainer;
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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class GLEIterativeExecutionDirector implements
IterativeExecutionDirector,
ContainerProducerDirector,
DataModelConsumer
{
	/**
	 * Timing log: a job entry is started for each plan, ended in each postAnalyze, and dumped when
	 * finished() sees the Finished state.
	 */
	private ACMRJobsLog acLog = new ACMRJobsLog();
	
	/**
	 * Set by setModelSelectSetting and switched to MODEL_BUILD once selection ends, so that the
	 * next finishing round ends the job.
	 */
	private GLEModelType modelSelectType = null;
	
	GLESettings settings = null;
	VarList varList = null;
	/**
	 * Stays Loaded until init completes, is Initialized while rounds run, and becomes Finished
	 * when the model build ends or a round returns no results.
	 */
	ACConstants.State state = ACConstants.State.Loaded;
	
	private static final Logger log = Logger.getLogger(GLEIterativeExecutionDirector.class);
	private DataModel dataModel = null;
	/**
	 * Stays NaN unless a selection director is created and the data model has record counts.
	 */
	private double caseCount = Double.NaN;
	/**
	 * The data model as passed to setDataModel, kept because init replaces dataModel with a
	 * re-encoded model.
	 */
	private DataModel dataModelOrig = null;
	private MutableParameters parameters = null;
	private DirectorContext context = null;
	private List<ReadableContainer> outputContainers = new ArrayList<ReadableContainer>();
	
	private GLEBaseDirector director = null;
	
	private ScaleParaEstType origScaleType = null;
	/**
	 * True for every job type except a plain MODEL_BUILD. Only then do the update methods copy
	 * sub-director state back into these fields.
	 */
	private boolean isPhaseTwo = false;
	
	@Override
	public DirectorDescriptor getDescriptor() {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter getDescriptor");
		}
		return new ACDirectorDescriptor("generalizedLinear", "generalizedLinear",
				"iterative director component of generalized linear engine", GLESupportedParameters.getSupportedParameters());
	}
		
	public ExecutionPlan getExecutionPlan() {
		// Requires init to have created the director; the job's string form names the timing
		// entry.
		acLog.startMRJob(director.getMapReduceJob().toString());
		
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter ExecutionPlan");
		}
		ExecutionPlan e = director.getExecutionPlan(parameters);
		
		return e;
	}

	public void init(Parameters inputParameters, DirectorContext directorContext) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter init");
		}
		
		// Wrapped so that the _useVarSelect flag can be added and the same object handed to the
		// sub-directors.
		parameters = new MutableParameters(inputParameters);
		
		context = directorContext;
		GLEMessageService.getIntance().setMessageService(context.getMessageService());
		try {
			//set varList, execute setting parser and encoder
			varList = VarListHelper.createVarList(dataModel, parameters);
			SettingParser parser = new SettingParser(varList, parameters, dataModel);
			settings = parser.parse();
			
			// backup scaleParaEstType for model selection directors.
			// The settings in model selection directors using to set GEE model will be change.
			
			origScaleType = settings.getScaleParaEstType();
			
			if(settings.getVarSelectSettings().isUseVariableSelection() == true)
				parameters.setParameter(Parameter.makeBoolParam("_useVarSelect", true));
			else
				parameters.setParameter(Parameter.makeBoolParam("_useVarSelect", false));
						
			GLEDataModelHelper dataModelHelper = new GLEDataModelHelper(settings);
			dataModelHelper.adjustEncodersForVarList(varList);
			//Redo Encode
			dataModel = dataModelHelper.createNewDataModel(dataModel, varList);
			
			// parse the settings to get current job type.
			// perform different director according to the job type.
			setModelSelectSetting();
			
			if (modelSelectType.equals(GLEModelType.MODEL_BUILD)){
				director = new GLEModelBuildDirector(settings,varList, modelSelectType);
			}
			else{
				director = new LiteModelSelectDirector(settings, varList, modelSelectType, parameters);
				// Record counts may be absent, which leaves caseCount at NaN and the selection
				// director without a case count.
				if(dataModel.getRecordCounts()!=null){
					caseCount = dataModel.getRecordCounts().getUnweightedCounts();//validated case count
				    ((LiteModelSelectDirector) director).setCaseCount(caseCount);
				}
				// put the orig ScaleParaEstType in director so that model selection director can reset it after every 
				// model building.
				((LiteModelSelectDirector) director).setOrigScaleType(origScaleType);
				((LiteModelSelectDirector) director).setModelSelectType(modelSelectType);
				((LiteModelSelectDirector) director).setOrigDataModel(dataModelOrig);
			}
			
			director.init();
			
			state = ACConstants.State.Initialized;
			
			
		} catch (ACException e) {
			if(log.isEnabledFor(Level.ERROR)) {
				log.error("Error occurred:" + e);
			}
			throw e;
		} catch (Exception e) {
			throw new ACException(e, ACMessages.UNKNOWN_ERROR, new Object[] {});
		}
	}

	public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter postAnalyze");
		}
		// Closes the job timing that getExecutionPlan opened.
		acLog.endOfMRComputation();
		
		if (state == ACConstants.State.Initialized) {
			Iterator<DirectorExecutionResults.Result> it = results.iterator();
			// An empty result set ends the job at once.
			if (it.hasNext()) {
				// The order matters. The finalizer result is built first, then beforeConsume gets
				// it with the raw results. This director's fields are synced from the sub-director
				// both before and after it consumes the result.
				ACSerializable finalizerResult = director.createFinalizerResult();
				DirectorExecutionResults.Result result = director.beforeConsume(results, finalizerResult);
				updateSettingVarListDataModel(director.getSettings(), director.getVarList(), director.getDataModel());
				
				director.consumeMRResults(finalizerResult);
				updateSetting(director.getSettings());
				
				if (director.isFinish()){
					// for model build director, just end the job (if two phase and varSelection finish model build)
					// for model select director, create a new model build director and run to build the final model
					if (modelSelectType.equals(GLEModelType.MODEL_BUILD)) {
						state = ACConstants.State.Finished;
					} else {
						director.afterConsume();	
						updateSettingVarListDataModel(director.getSettings(), director.getVarList(), director.getDataModel());
						ModelSelectionHistory hist = director.getHistory();
						boolean parameterSizeWarningSent = director.parameterSizeWarningSent();
						// The constructor receives the previous selection type, because
						// modelSelectType is switched to MODEL_BUILD only afterwards. The settings
						// and varList used here were just refreshed from the selection director.
						director = new GLEModelBuildDirector(settings,
								varList, modelSelectType);
						modelSelectType = GLEModelType.MODEL_BUILD;
						director.setParameterSizeWarningSent(parameterSizeWarningSent);
						// init runs before setHistory, so the carried history is attached after
						// initialization.
						director.init();
						director.setHistory(hist);
					}
				} else if (result != null) {
					// Creates a new DirectorExecutionResults so the result
					// that the model selection director consumed is not pass out
					// along with the result the model building director will consume.
					results = new DirectorExecutionResults(new DirectorExecutionResults.Result[] { result });
				}				
			} else {
				if(log.isEnabledFor(Level.ERROR)) {
					log.error("it.hasNext() is false");
				}
				state = ACConstants.State.Finished;
			}
		}else {
			if(log.isEnabledFor(Level.ERROR)) {
				log.error("state != Initialized");
			}
			acLog.endOfContoller();
			return null;
		}
		
		acLog.endOfContoller();
		return results;
	}

	public void setDataModel(DataModel dataModelArg) {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter setDataModel");
		}
		// Both fields refer to the same object until init swaps in the re-encoded model.
		dataModel = dataModelArg;
		//Copy the original data model
		dataModelOrig = dataModelArg;
		// A null data model is only logged here.
		if (dataModel == null){
			if(log.isEnabledFor(Level.ERROR)) {
				log.error("Input datamodel object is null");
			}
		}
	}

	public ContainerChannel getContainerChannel() {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("Enter getContainerChannel");
		}
		// Output exists only for a finished model-build director. A round that returns no results
		// while a selection director is active leaves state Finished but makes this return null.
		if (state == ACConstants.State.Finished && director instanceof GLEModelBuildDirector)
		{
			//After GLM is finished, collecting the outputs.
			
			GLEUtility.writeStatXML2Container
			(dataModel, context.getContainerService(), parameters,
					((GLEModelBuildDirector)director).getModelBuilder().getOutputStats(), outputContainers);
			GLEUtility.writePMML2Container(dataModel,context.getContainerService(), 
					parameters, 
					((GLEModelBuildDirector)director).getModelBuilder().getOutputStats(), outputContainers,
					context.getApplicationInfo());
			// Each call appends newly written containers to outputContainers before iterating the
			// list.
			final Iterator<ReadableContainer> itc = outputContainers.iterator();
			
			return new ContainerChannel() {
				public ContainerIterator getContainerIterator() {
					return new ContainerIterator()
					{
						// The containers are already written when the channel is returned, so
						// progress is reported as complete.
						public float getProgress() {
							return 1.0f;
						}

						public ReadableContainer next() {
							return itc.next();
						}

						public boolean hasNext() {
							return itc.hasNext();
						}
					};
				}

				public String getName() {
					return "outputContainerChannel";
				}
			};	
		}
		else
			return null;
	}

	public boolean finished() {
		boolean ret = false;
		// The timing log is dumped on every call made after the job has finished.
		if (state == ACConstants.State.Finished) {
			//Director is finished, Dump the timing info!
			ret = true;
			acLog.dumpLogInfo();
		}
		return ret;
	}

	public int getNumIterationsHint() {
		// A fixed hint that no setting changes.
		return 20;
	}
	
	public void updateSettingVarListDataModel(GLESettings settings, VarList varList, DataModel dataModel) {
		// Does nothing for plain model builds. Null arguments keep the current values, so a
		// sub-director that returns null does not wipe this state.
		if (isPhaseTwo) {
			if (settings != null) {
				this.settings = settings;
			}
			
			if (varList != null) {
				this.varList = varList;
			}
			
			if (dataModel != null) {
				this.dataModel = dataModel;
			}
		}
	}
	
	public void updateSetting(GLESettings settings) {
		// Follows the same rule as above: only in phase two, and only for a non-null argument.
		if (isPhaseTwo && settings != null) {
			this.settings = settings;
		}
	}

	/**
	 *  check model selection parameter
	 */
	private void setModelSelectSetting(){
	    // Each of the eight combinations of the three flags maps to a type, so modelSelectType is
	    // never null after this method.
	    boolean isEffects = settings.getIsSetModelEffects();
		boolean isDist = settings.getIsSetDist();
		boolean isLinkFunc = settings.getIsSetLinkFunc();
		boolean isVarSelect = settings.getVarSelectSettings().isUseVariableSelection();
		isPhaseTwo = true;

		// Example: effects, distribution and link all set with variable selection off gives
		// MODEL_BUILD and no phase two. The same settings with selection on give
		// VARIABLE_SELECTION.
		if (isEffects && isDist && isLinkFunc){
			if (isVarSelect)
			    modelSelectType = GLEModelType.VARIABLE_SELECTION;
			 else{
				modelSelectType = GLEModelType.MODEL_BUILD;
				isPhaseTwo = false;
			 }
		 }
		 
		 else if (!isEffects && isDist && isLinkFunc){
			if (isVarSelect)
			    modelSelectType = GLEModelType.TWOWAY_VARIABLESELECT;
			 else{
				modelSelectType = GLEModelType.MODEL_BUILD;
				isPhaseTwo = false;
			 }
		 }
		 else if (isEffects && !isDist && !isLinkFunc)
		   modelSelectType = GLEModelType.DISTLINKFUNC_SELECTION;
		 else if (isEffects && !isDist && isLinkFunc)
		   modelSelectType = GLEModelType.DISTLINKFUNC_SELECTION;
		 else if (isEffects && isDist && !isLinkFunc)
		   modelSelectType = GLEModelType.DISTLINKFUNC_SELECTION;
		 
		 else if (!isEffects && !isDist && !isLinkFunc)
		   modelSelectType = GLEModelType.AUTO_DISTLINKFUNC_SELECTION;
		 else if (!isEffects && !isDist && isLinkFunc)
		   modelSelectType = GLEModelType.AUTO_DISTLINKFUNC_SELECTION;
		 else if (!isEffects && isDist && !isLinkFunc)
		   modelSelectType = GLEModelType.AUTO_DISTLINKFUNC_SELECTION;
	}
}
