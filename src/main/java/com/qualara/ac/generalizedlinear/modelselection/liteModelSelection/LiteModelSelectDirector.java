package com.qualara.ac.generalizedlinear.modelselection.liteModelSelection;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.BlockArrayInputStream;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.RecordChannelHelper;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.GLEBaseDirector;
import com.qualara.ac.generalizedlinear.GLEIterativeExecutionDirector;
import com.qualara.ac.generalizedlinear.GLEModelType;
import com.qualara.ac.generalizedlinear.base.DummySharedData;
import com.qualara.ac.generalizedlinear.base.GLEDataModelHelper;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEMessageService;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.i18n.Messages;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.BuildModelAndWaldMRResult;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TestAllCandidateMRResult;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TestAllCandidateSharedData;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TwoWayEffect;
import com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy.TwoWayTestPairSearchStrategyProcess;
import com.qualara.ac.generalizedlinear.modelpreparation.ModelSelectPreMRResult;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncComb;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncGenerateUtils;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncList;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncMRResult;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncModelInfo;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncSelectPlan;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkFuncSharedData;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkHistoryInf;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkSelHistory;
import com.qualara.ac.generalizedlinear.modelselection.DistLinkSelHistoryItem;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.StorageWithRange;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSampleMRResult;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSamplePlan;
import com.qualara.ac.generalizedlinear.modelselection.sample.SimpleSample;
import com.qualara.ac.generalizedlinear.modelselection.sample.StratifiedSample;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectSharedData;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectionMRResult;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectionProcess;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.ac.generalizedlinear.settings.SettingParser;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.Record;
import com.qualara.math.matrix.DenseSymMatrix;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * All search state lives in instance fields and persists between calls, so each consumeMRResults
 * call resumes from the stored status. Every state except the pre-sample job reads recordChannel,
 * so beforeConsume or one of the setRecordChannel methods must have filled it before those states
 * run.
 */
public class LiteModelSelectDirector implements GLEBaseDirector {
	public String copyright() {
        return "Copyright Acme Software Ltd. 2011";
    }
	/**
	 * Shared message service; it is used only for the parameter-count warning and the two variable
	 * selection limit warnings.
	 */
	private GLEMessageService messageServ = GLEMessageService.getIntance();
	/**
	 * Chooses the rule checkAfterASE applies: INIT_CHECK after the first distribution/link build,
	 * LOOP_CHECK after each loop build, and FIANL after the score test, which always ends the
	 * search.
	 */
	private enum CheckStatus{INIT_CHECK, LOOP_CHECK, FIANL};
	/**
	 * States of the consumeMRResults loop. status starts at MODELSELECTION_PREPARATION, and
	 * reaching FINISH sets finish. The MODELSELECTION_* states serve the distribution/link
	 * searches, the TWOWAY_* states the two-way job, and the VARIABLE_SELECTION* states the
	 * forward selection used by the variable selection and two-way jobs.
	 */
	private enum ModelSelectStatus{MODELSELECTION_INITBUILD,MODELSELECTION_LOOPBUILD, 
								   MODELSELECTION_ASE, MODELSELECTION_WALD, 
								   MODELSELECTION_VARIABLE_SELECTION, MODELSELECTION_SCORE,MODELSELECTION_MODELPREPARE, 
								   MODELSELECTION_PREPARATION,
								   TWOWAY_BUILDANDWALD, TWOWAY_TESTALLCAND,TWOWAY_MODELPREPARE,VARIABLE_SELECTION_SCORE,
								   VARIABLE_SELECTION,VARIABLE_SELECTION_SCORE_PRE,
								   FINISH};
	/**
	 * The logger is registered under the GLEIterativeExecutionDirector class name, so debug output
	 * from this director appears under that name.
	 */
	private static final Logger log = Logger.getLogger(GLEIterativeExecutionDirector.class);
	/**
	 * Null until the auto distribution/link path reaches MODELSELECTION_INITBUILD. The
	 * MODELSELECTION_VARIABLE_SELECTION state calls equals on it, so that state can only run after
	 * the initial build has set it.
	 */
	private CheckStatus checkCondition;
	/**
	 * 所有distributionFunc
	 */
	private ArrayList<DistLinkFuncComb> distLinkFuncComb = null;
	
	/**
	 * 所有的distwldComb只记录历次迭代中最好的3个
	 */
	private ArrayList<DistLinkFuncComb> threeDistLink = null;
	
	/**
	 * 迭代过程中最优的distribution、linkFunc组合
	 */
	private DistLinkFuncComb optimDistLinkFunc = null;
	
	/**
	 * 迭代过程中最新的distlink组合
	 */
	private DistLinkFuncComb newDistLinkFunc = null;
	
	/**
	 * 迭代过程中上一次的distlink组合
	 */
	private DistLinkFuncComb lastDistLinkFunc = null;
	
	/**
	 * 迭代过程中最优的模型
	 */
	private ArrayList<ModelEffect> optimEffects = null;
	
	/**
	 * 迭代过程中刚刚build过的模型
	 */
	private ArrayList<ModelEffect> newEffects = null;
	
	/**
	 * 迭代过程中上一次的模型
	 */
	private ArrayList<ModelEffect> lastEffects = null;
	
	/**
	 * 迭代过程中最优模型的ASE
	 */
	private double optimASE = Double.NaN;
	
	/**
	 * 迭代过程中最新模型的ASE
	 */
	private double newASE = Double.NaN;
	
	/**
	 * 上一次模型的ASE
	 */
	private double lastASE = Double.NaN;
	
	/**
	 * Threshold for variable/interaction effect selection
	 */
	private double pLevel = 0.05;
	
	/**
	 * Tolerance for model search
	 */
	private double tolerance = 0.0001;
	
	/**
	 * The maximum number of parameters permitted
	 */
	private int pMax = 5000;
	
	
	/**
	 * Max number of stopping model selection
	 */
	private int maxIter = 2;
	
	/**
	 * Current number of model selection iterations
	 */
	private int nIter = 1;
	
	/**
	 * The threshold M1 (M1 > M2) determines between the preliminary testing 
	 * with single test (score or Wald) only or both of the two tests.
	 */
	private int m1 = 100;
	
	/**
	 * The threshold M2 (M1 > M2) determines between the preliminary testing 
	 * with single test (score or Wald) or no interaction tests at all.
	 */
	private int m2 = 20;
	
	
	/**
	 * Max number of effects forced into the model, if optimal model has more, the model search terminates
	 */
	private int m3 = 100;
	
	
	/**
	 * Max number of effects to retain if there are too many top candidate to do manual forward selection for interaction effects
	 */
	private int m4 = 20;
		
	/**
	 * Start effects for the next forward selection. divideEffects fills it with effects whose Wald
	 * value is below pLevel, createE1E2 with the current newEffects, and the score state with the
	 * optimum effects.
	 */
	private ArrayList<ModelEffect> e1 = null;
	
	/**
	 * Candidate effects for the next forward selection. When it is empty, the states skip the
	 * selection pass and go straight to an ASE build or the stop check.
	 */
	private ArrayList<ModelEffect> e2 = null;
	
	/**
	 * Use for alternate flow of the processor (Forward Test -> Forward Select -> Score Test)
	 */
	private boolean enhance = false;

	/**
	 * First entry of the latest build's best-model list. Its ASE, beta, gradient, Hessian,
	 * accumulated-stats indicator and estimated phi feed the optimum fields and the score test.
	 */
	private DistLinkFuncModelInfo bestModel = null;
	
	/**
	 * Most recent design matrix, either taken from a build result or rebuilt from factor tables.
	 * Forward selection uses it, and so does the parameter counting in selectSortEffects.
	 */
	private DesignMatrix designMatrix = null;
	
	/**
	 * Design matrix matching optimBeta and optimHess. It is rebuilt from factor tables only when
	 * the optimum changes, so the Wald test always pairs it with the coefficients it was fitted
	 * with.
	 */
	private DesignMatrix optimDesignMatrix = null;
	
	/**
	 * Two way effects for testing after main effects are done
	 */
	private int[] twoWayEffects = null;
	
	/**
	 * Mutated by most states (effects, distribution, link, scale and intercept use). It is
	 * replaced by a freshly parsed instance in beforeConsume for the sample job and in
	 * afterConsume when sampling was used.
	 */
	private GLESettings settings = null;
	
	private VarList varList = null;
	
	/**
	 * Starts as UNKNOWN and is set by init. consumeMRResults moves it from
	 * MODELSELECTION_PRESAMPLE to MODELSELECTION_SAMPLE, and the preparation state may switch it
	 * to MODELSELECTION_INITBUILD before returning.
	 */
	private MapReduceJob jobType = MapReduceJob.UNKNOWN;
	
	/**
	 * 变量选择是否全部结束
	 */
	private boolean finish = false;
	
	/**
	 * 变量选择过程类
	 */
	private VariableSelectionProcess variableSelect = null;
	
	/**
	 * 观测号
	 */
	private int totalFreq = 0;
	
	/**
	 * 选择目标变量的count
	 */
	private TargetDistCount targetDistCount = null;
	
	/**
	 * 模型选择
	 */
	private GLEModelType modelType = null;
	
	/**
	 * 设计矩阵列数
	 */
	private int numOfParam = 0;
	
	/*
	 * Main effects, also covariate effects
	 */
	private int mCov = 0;
	
	/**
	 * twoway过程类
	 */
	private TwoWayTestPairSearchStrategyProcess twoWayStrategy = null;
	
	/**
	 * twoway是否第三种选择
	 */
	private boolean isTwoWayThirdChoice = false;
	
	/**
	 * maineffect中哑变量因子列表
	 */
	private List<Integer> facInMainEffect = null;
	
	/**
	 * NaN until setCaseCount runs. Comparisons with NaN are false, so an unset count makes init
	 * choose the non-sampled lite job and afterConsume take its non-sample branch.
	 */
	private double caseCount = Double.NaN;
	
	/**
	 * After 2 way is performed: scale type to be used for next steps
	 */
	private ScaleParaEstType scaleType = null;
	
	/**
	 * After 2 way is performed: scale parameter to be used for next steps
	 */
	private double scaleParam = Double.NaN;
	
	/**
	 * Built by parseEffectsToParameter and read only by getExecutionPlan for the auto
	 * distribution/link type.
	 */
	private Parameter effectsPara = null;
	
	/**
	 * Set by init and passed on to DistLinkFuncSelectPlan.
	 */
	private boolean useSample = false;
	
	/**
	 * Factor table used for next variable selection step
	 */
	private FactorTables tables = null;
	
	/**
	 * Measure level for target variable
	 */
	private MeasureLevel tgtMeasureLevel = null;
	
	/**
	 * Indicator to show if the distribution, link function needs to be updated
	 */
	private boolean updateDistLinkFunc = false;
	
	/**
	 * optimal beta
	 */
	private double[] optimBeta = null;
	
	/**
	 * optimal gradient
	 */
	private double[] optimGrad = null;
	
	/**
	 * optimal hessian
	 */
	private DenseSymMatrix optimHess = null;
	
	/**
	 * All auto model selection history
	 */
	private ModelSelectionHistory history = null;
	
	/**
	 * Cached rows that every in-memory state passes through processRecordChannel. The same data is
	 * re-read for each state rather than being re-fetched per step.
	 */
	private RecordChannel recordChannel = null;
	/**
	 * Rows collected from the sampled output by setRecordChannelAfterSample; each row is a
	 * separate array.
	 */
	private List<double[]> data = null;
	
	/**
	 * Set only when init samples a flag, nominal or ordinal target. It chooses stratified over
	 * simple handling in beforeConsume and the stratified sample size in
	 * setRecordChannelAfterSample.
	 */
	private boolean tgtIsCat = false;
	
	/**
	 * Persists across consumeMRResults calls, so after an early return the loop resumes at the
	 * stored state; for example, it resumes at MODELSELECTION_INITBUILD once the distributed build
	 * has finished.
	 */
	private ModelSelectStatus status = ModelSelectStatus.MODELSELECTION_PREPARATION;
	
	/**
	 * Result of the initial distribution/link build. It is either computed in memory or taken as
	 * the finalizer result of the distributed build.
	 */
	private DistLinkFuncMRResult distLinkMRResult = null;
	
	/**
	 * Based on ManualDirector. Settings for target variable change depending on target measure level
	 * and some of the settings are affect by other settings. This value is used to change the processed parameters
	 * to include these changes.
	 */
	private ScaleParaEstType origScaleType = null;
	
	
	// Settings for Data Model
	private DataModel dataModel = null;
	/**
	 * Read by parseSettingsToParameter. On the sampling path it must be set through
	 * setModelSelectType before afterConsume, because equals is called on it.
	 */
	private GLEModelType modelSelectType = null;
	/**
	 * Parameters reparsed into settings in beforeConsume for the sample job and rewritten in
	 * afterConsume.
	 */
	private MutableParameters parameters = null;
	/**
	 * Full data model that afterConsume switches back to after a sampled search.
	 */
	private DataModel dataModelOrig = null;
	// End settings for Data Model
	// Used to only send warning about too many parameters the first time it happens
	private boolean parameterSizeWarning = false;
	
	/**
	 * Shared data generated for the current plan. createFinalizerResult casts it for the initial
	 * build job, so it must come from the same job's getExecutionPlan call.
	 */
	private ACSerializable mapperSharedData = null;
	
	/**
	 * 构造函数
	 * @param settings
	 * @param varList
	 * @param modelType
	 * @param parameters
	 */
	public LiteModelSelectDirector(GLESettings settings,
			VarList varList, GLEModelType modelType,MutableParameters parameters){
		// The settings object is kept by reference, so later changes to the distribution, effects
		// and scale by the states are seen by whoever else holds it.
		this.settings = settings;
		this.varList = varList;
		this.modelType = modelType;
		this.parameters = parameters;
		// Search limits replace the field defaults. pLevel feeds divideEffects, tolerance and
		// maxIter feed checkStop, pMax, m1 and m2 feed the two-way strategy and the score budget,
		// m3 is the effect-count cutoff and m4 caps sortSelectEffects.
		pLevel = settings.getSigLevel();
		tolerance = settings.getAutoModelSelectSettings().getAutoDetecStopTol();
		pMax = settings.getInterDetectSettings().getMaxParamNum();
		maxIter = settings.getAutoModelSelectSettings().getAutoDetecMaxIter();
		m1 = settings.getInterDetectSettings().getInterEffConductThres();
		m2 = settings.getInterDetectSettings().getInterEffSelectThres();
		m3 = settings.getAutoModelSelectSettings().getM3();
		m4 = settings.getAutoModelSelectSettings().getM4();
		// Read once from the dependent variable. init and the sample plan branch on it, and it is
		// not refreshed when beforeConsume reparses settings.
		this.tgtMeasureLevel =varList.getVar(settings.getDependent()).getMeasureLevel();
		// Starts empty and is appended to in MODELSELECTION_INITBUILD; checkAfterASE later makes
		// it the candidate list for the loop builds.
		threeDistLink = new ArrayList<DistLinkFuncComb>();
		history = new ModelSelectionHistory(modelType);
	}
	
	@Override
	public void init() {
		// Sampling is used when caseCount is above the sample threshold. For example, 2,000,000
		// cases against a threshold of 1,000,000 samples, while an unset NaN count never does.
		useSample = caseCount > settings.getVarSelectSettings().getSampleThres();
		if (useSample){
			// Flag, nominal and ordinal targets first run the pre-sample job, whose target counts
			// drive stratified sampling. Continuous targets go straight to the simple sample job,
			// and any other measure level leaves jobType unchanged.
			if (!tgtMeasureLevel.equals(MeasureLevel.Flag) && !tgtMeasureLevel.equals(MeasureLevel.Nominal) &&
				!tgtMeasureLevel.equals(MeasureLevel.Ordinal))
					{if (tgtMeasureLevel.equals(MeasureLevel.Continuous))
						jobType = MapReduceJob.MODELSELECTION_SAMPLE;}
			else{
				// tgtIsCat is only ever set to true here, so it stays false whenever sampling is
				// off.
				tgtIsCat = true;
				jobType = MapReduceJob.MODELSELECTION_PRESAMPLE;
			}
			
		}
		else jobType = MapReduceJob.LITEMODELSELECTION;
	}
	
	@Override
	public ModelSelectionHistory getHistory() {
		return history;
	}
	
	@Override
	public void setHistory(ModelSelectionHistory history) {		
		this.history = history;
	}
	
	@Override
	public ACSerializable createFinalizerResult() {
		ModelSelectMRResult result = null;
		// Only the pre-sample, lite and initial build jobs get a finalizer result;
		// MODELSELECTION_SAMPLE and any other job return null.
		switch (jobType){
			case MODELSELECTION_PRESAMPLE:
				result = new PreSampleMRResult(settings, varList);
				break;
			case LITEMODELSELECTION:
				result = new LiteModelSelectMRResult();
				break;
			// The cast relies on getExecutionPlan having generated DistLinkFuncSharedData for this
			// job, which generateMapSharedData does for MODELSELECTION_INITBUILD.
			case MODELSELECTION_INITBUILD:
				result = new DistLinkFuncMRResult(settings,
						new DistLinkFuncList(distLinkFuncComb), varList,
						(DistLinkFuncSharedData) mapperSharedData);
				break;
			default:
					break;
		}
		return result;
	}

	@Override
	public boolean isFinish() {
		return finish;
	}
	@Override
	public MapReduceJob getMapReduceJob() {
		return jobType;
	}
	@Override
	public void setMapReduceJob(MapReduceJob mapReduceJob) {				
		jobType = mapReduceJob;
	}
	@Override
	public ExecutionPlan getExecutionPlan(MutableParameters parameters) {
		Object o = null;
		// The job name is written on every call, so the plan's workers can tell which job they are
		// running.
		parameters.setParameter(Parameter.makeStringParam("jobType", jobType.name()));
		// Set only by a build that chose a distribution/link pair in the last consumeMRResults
		// call; the pair is then copied into the parameters so the next job fits with it.
		if (updateDistLinkFunc){
			if (settings.getDistributionType() != null) {
				parameters.removeParameter("distribution");
				String dist = settings.getDistributionType().toString();
				// Nominal and ordinal distributions are both sent as MULTINOMIAL; the other types
				// are sent by their own string.
				if (settings.getDistributionType().equals(DistributionType.NOMINAL) ||
					settings.getDistributionType().equals(DistributionType.ORDINAL))
					dist = "MULTINOMIAL";
				parameters.setParameter(Parameter.makeStringParam("distribution", dist));
			}
			if (settings.getLinkFunctionType() != null) {
				parameters.removeParameter("linkFunction");
				parameters.setParameter(Parameter.makeStringParam("linkFunction", settings.getLinkFunctionType().toString()));
			}
			// The link parameter and the fixed scale value are rewritten every time, because they
			// are plain numbers with no null case.
			parameters.removeParameter("linkParam");
			parameters.setParameter(Parameter.makeRealParam("linkParam",settings.getLinkParam()));
			if (settings.getScaleParaEstType() != null) {
				parameters.removeParameter("scaleParaEst");
				parameters.setParameter(Parameter.makeStringParam("scaleParaEst", settings.getScaleParaEstType().toString()));
			}
			parameters.removeParameter("scaleParaFixedValue");
			parameters.setParameter(Parameter.makeRealParam("scaleParaFixedValue", settings.getScaleParaFixedValue()));
			// For negative binomial, the ancillary fixed value is taken from distParam, and the
			// estimation type is written only when it is set.
			if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)) {
				parameters.removeParameter("negBinomAncFixedVal");
				parameters.setParameter(Parameter.makeRealParam("negBinomAncFixedVal", settings.getDistParam()));
				if (settings.getNegBinomAncParaEst() != null) {
					parameters.removeParameter("negBinomAncParaEst");
					parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", settings.getNegBinomAncParaEst().toString()));
				}
			}
			// For Tweedie, the power parameter is also carried in distParam.
			if (settings.getDistributionType().equals(DistributionType.TWEEDIE)) {
				parameters.removeParameter("tweedieParam");
				parameters.setParameter(Parameter.makeRealParam("tweedieParam", settings.getDistParam()));
			}
		}
		// In the auto mode the effect list changes between iterations, so it is serialized again
		// into the effects parameter for every plan.
		if (modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)){
			parameters.removeParameter("effects");
			parseEffectsToParameter();
	        parameters.setParameter(effectsPara);
		}
		// Shared data is regenerated for the current jobType and kept in mapperSharedData for
		// createFinalizerResult.
		mapperSharedData = generateMapSharedData();
		// Job types are matched by name; a jobType that matches no branch leaves o null, and null
		// is returned.
		if (jobType.name().equals(MapReduceJob.MODELSELECTION_PRESAMPLE.name()))
		{
			o = new PreSamplePlan(parameters, mapperSharedData);
		}
		else if (jobType.name().equals(MapReduceJob.MODELSELECTION_SAMPLE.name())){
			Variable target = varList.getVar(settings.getDependent());
			// Continuous targets use a simple random sample sized from caseCount; categorical
			// targets use stratified sampling.
			if (tgtMeasureLevel.equals(MeasureLevel.Continuous)) 
					o = new SimpleSample(settings, varList,caseCount);
			else if (tgtMeasureLevel.equals(MeasureLevel.Flag) || tgtMeasureLevel.equals(MeasureLevel.Nominal) || tgtMeasureLevel.equals(MeasureLevel.Ordinal)){
			String targetName = target.getName();
			String freqName = "";
			// A fixed seed makes the stratified sample repeat from run to run.
			long randomSeed = 12345;
			// A non-negative frequency weight index names the weight variable to pass to the
			// sampler.
			if (settings.getFrequencyWeightVar() >= 0)
					freqName = varList.getVar(settings.getFrequencyWeightVar()).getName(); 
			// Category values are decoded in encoder order. targetDistCount must already hold the
			// pre-sample job's counts here, because its getDistCounts result is passed alongside
			// them.
			int catNum = target.getEncoder().getNumOfCategories();
			DataVal[] tgtCatValues = new DataVal[catNum];
			for (int i = 0; i < catNum; i ++)
					tgtCatValues[i] = target.getEncoder().decode(i);
			o = new StratifiedSample(settings, varList, targetName, freqName, tgtCatValues, targetDistCount.getDistCounts(), randomSeed, true, settings.getVarSelectSettings().getStratifiedSampleSize(), caseCount);	
			}
		}
		else if (jobType.name().equals(MapReduceJob.LITEMODELSELECTION.name())) 
			o = new LiteModelSelectPlan( parameters, mapperSharedData);
		else if (jobType.name().equals(MapReduceJob.MODELSELECTION_INITBUILD.name()))
			o = new DistLinkFuncSelectPlan(parameters, varList,mapperSharedData, distLinkFuncComb, useSample, tgtIsCat);
		return (ExecutionPlan) o;
	}

	@Override
	public void consumeMRResults(ACSerializable finalizerResult) {
		// Cleared first, so the parameters are only rewritten when a build in this call picks a
		// distribution/link pair.
		updateDistLinkFunc = false;
		switch (jobType){
			case MODELSELECTION_PRESAMPLE:
				// The pre-sample job only yields target category counts; the next plan is the
				// sample job, and the state loop is not entered, so status stays where it was.
				PreSampleMRResult result = (PreSampleMRResult)finalizerResult;
				targetDistCount = result.getTargetDistCount();
				jobType = MapReduceJob.MODELSELECTION_SAMPLE;
				break;
			case MODELSELECTION_INITBUILD:
			// These job types run the state loop in memory against recordChannel.
			case LITEMODELSELECTION:
			case MODELSELECTION_SAMPLE:
				// Each pass of the loop runs one state and sets the next; a break only leaves the
				// inner switch, so the loop continues until FINISH or a return.
				while(!status.equals(ModelSelectStatus.FINISH)){
					switch (status){
					case MODELSELECTION_PREPARATION:
						// One pass over the cached data collects the total frequency, the target
						// category counts and the factor tables for the current effects.
						ModelSelectPreMRResult mrResult = new ModelSelectPreMRResult(settings, varList);
						mrResult.processRecordChannel(recordChannel);
						totalFreq  = mrResult.getFreqCount();
						targetDistCount = mrResult.getTargetDistCount();
						// If this is a variable selection job, send that job
						if (modelType.equals(GLEModelType.VARIABLE_SELECTION)){
							// A variable selection job without an intercept, and not ordinal,
							// first turns the intercept on and goes through the
							// VARIABLE_SELECTION_SCORE_PRE and VARIABLE_SELECTION_SCORE states to
							// choose the starting effects. The tables saved here later build the
							// final no-intercept design matrix.
							if (!settings.isIntercept() && !settings.getDistributionType().equals(DistributionType.ORDINAL))
							{
								settings.setInterceptUse(true);
								tables = mrResult.getFindAllParams().getTables();
								status = ModelSelectStatus.VARIABLE_SELECTION_SCORE_PRE;
								break;
							}
							designMatrix = createDesignMatrix(mrResult.getFindAllParams().getTables());
							
							// create variable select object
							variableSelect = new VariableSelectionProcess(settings,
									designMatrix, varList, totalFreq, targetDistCount == null ? null : targetDistCount.getDistCounts());
							// Limits on effects and steps and the F entry and removal criteria
							// come from the variable selection settings. If init fails, the job
							// ends without a selection pass.
							variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
							variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
							variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
							variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
							
							DistributionType distType = settings.getDistributionType();
							// The warning is sent at most once per run. Example: 10 fixed
							// parameters with a 4-category target give 10*3 = 30 for nominal and
							// 10+3 = 13 for ordinal, and that value is compared with the maximum
							// parameter size.
							if (!parameterSizeWarning) {
								int paramSize = designMatrix.getNFixedParameters();
								
								if (distType == DistributionType.NOMINAL || distType == DistributionType.ORDINAL) {
									int catNum = varList.getTarget().getEncoder().getNumOfCategories();
									if (distType == DistributionType.NOMINAL) {
										paramSize *= (catNum - 1);
									} else {
										paramSize += (catNum - 1);
									}
								}
								
								if (paramSize > settings.getMaxParameterSize()) {
									messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE, settings.getMaxParameterSize());
									parameterSizeWarning = true;
								}
							}
							// run variable selection
							if (variableSelect.init())
								status = ModelSelectStatus.VARIABLE_SELECTION;
							else
								status = ModelSelectStatus.FINISH;								
						}
						// If this is a twoway job
						else if (modelType.equals(GLEModelType.TWOWAY_VARIABLESELECT)){
							// The scale settings are saved here so the two-way states can write
							// them back after their own model fits.
							if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL))
								scaleType = settings.getNegBinomAncParaEst();
							else scaleType = settings.getScaleParaEstType();
							scaleParam = settings.getScaleParaFixedValue();
							designMatrix = createDesignMatrix(mrResult.getFindAllParams().getTables());
							
							// create variable select object
							variableSelect = new VariableSelectionProcess(settings,
									designMatrix, varList, totalFreq, targetDistCount == null ? null : targetDistCount.getDistCounts());
							
							DistributionType distType = settings.getDistributionType();
							if (!parameterSizeWarning) {
								int paramSize = designMatrix.getNFixedParameters();
								
								if (distType == DistributionType.NOMINAL || distType == DistributionType.ORDINAL) {
									int catNum = varList.getTarget().getEncoder().getNumOfCategories();
									if (distType == DistributionType.NOMINAL) {
										paramSize *= (catNum - 1);
									} else {
										paramSize += (catNum - 1);
									}
								}
								
								if (paramSize > settings.getMaxParameterSize()) {
									messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE, settings.getMaxParameterSize());
									parameterSizeWarning = true;
								}
							}
							
							variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
							variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
							variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
							variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
							
							// run variable selection
							if(!variableSelect.init()){
								// If init fails, the two-way job ends at once.
								status = ModelSelectStatus.FINISH;
								break;
							}
							
							// prepareForTwoWay fills numOfParam, mCov and facInMainEffect from the
							// current main effects.
							prepareForTwoWay();
							// mFac counts the effects that are not covariate main effects. The
							// branches below decide how interactions are searched. Example with
							// pMax 5000, numOfParam 40 and mCov 5, so 45 < 5000: mFac 30 > m2 20
							// takes build-and-Wald, and mFac 10 tests all factor pairs directly.
							int mFac = settings.getModelEffects().size() - mCov;
							// With fewer than two factors, or no parameter budget left, no
							// interactions are tried and plain forward selection runs. Otherwise
							// one of the two branches below always applies.
							if(mFac < 2 || pMax <= numOfParam + mCov){
								status = ModelSelectStatus.VARIABLE_SELECTION;
							}
							else if(mFac > m2  && pMax > numOfParam + mCov){
								// Many factors: a model is first built with the current settings,
								// and a Wald test trims the main effects before the pair testing.
								twoWayStrategy = new TwoWayTestPairSearchStrategyProcess(varList,mCov,numOfParam,pMax,m1,m2);
								distLinkFuncComb = new ArrayList<DistLinkFuncComb>();
								// The build uses a single distribution/link candidate taken from
								// the current settings.
								distLinkFuncComb.add(new DistLinkFuncComb(settings.getDistributionType(),settings.getLinkFunctionType(),settings.getDistParam(),settings.getLinkParam(),settings.getScaleParaEstType(),settings.getScaleParaFixedValue(),settings.getNegBinomAncParaEst()));
								status = ModelSelectStatus.TWOWAY_BUILDANDWALD;
							}
							else if(mFac <= m2 && pMax > numOfParam + mCov){
								// Few factors: every factor main effect goes straight into pair
								// testing, and isTwoWayThirdChoice makes TWOWAY_TESTALLCAND use
								// facInMainEffect.
								twoWayStrategy = new TwoWayTestPairSearchStrategyProcess(varList,mCov,numOfParam,pMax,m1,m2);
								isTwoWayThirdChoice = true;
								status = ModelSelectStatus.TWOWAY_TESTALLCAND;
							}
						}
						// If this is a distlink job
						else if (modelType.equals(GLEModelType.DISTLINKFUNC_SELECTION) || modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)){
							//get negative and 0 count
							int negativeCount = mrResult.getNegativeCount();
							// The counts of negative and zero target values, together with
							// storage, pick the range class. Example: real storage with no
							// negatives and 3 zeros gives PositiveRealWithZeros. Non-continuous
							// targets, or storage that is neither real nor integer, leave it null.
							int zeroCount = mrResult.getZeroCount();
							MeasureLevel measureLevel = varList.getTarget().getMeasureLevel();
							StorageWithRange storageWithRange = null;
							//如果应变量是连续型变量
							if (measureLevel.equals(MeasureLevel.Continuous)) {
								//get Target storage
								VariableStorage storage = varList.getTarget().getStorage();
								//如果存储类型是real
								if (storage == VariableStorage.Real) 
								{
									if (negativeCount > 0) storageWithRange = StorageWithRange.RealOrIntegerWithNegative;
									else if (zeroCount > 0) storageWithRange = StorageWithRange.PositiveRealWithZeros;
									else storageWithRange = StorageWithRange.PositiveReal;
								}
								//如果存储类型是Integer
								else if (storage == VariableStorage.Integer) 
								{
									if (negativeCount > 0) storageWithRange = StorageWithRange.RealOrIntegerWithNegative;
									else if (zeroCount > 0) storageWithRange = StorageWithRange.PositiveIntegerWithZeros;
									else storageWithRange = StorageWithRange.PositiveInteger;
								}
							}
							
							// Continuous targets count as one category; categorical targets use
							// their encoder's category count.
							int numOfCats = 1;
							if (measureLevel.equals(MeasureLevel.Nominal) || 
								measureLevel.equals(MeasureLevel.Ordinal) || 
								measureLevel.equals(MeasureLevel.Flag)) 
								{
								numOfCats = varList.getTarget().getEncoder().getNumOfCategories();
								}
							//根据组合矩阵得到组合list
							DistLinkFuncGenerateUtils distLinkGen = new DistLinkFuncGenerateUtils(settings);
							// Candidate distribution/link pairs are generated from the measure
							// level, the range class and the category count.
							distLinkFuncComb = distLinkGen.generateDistLinkFuncList(measureLevel,storageWithRange,numOfCats);
							// The search starts with all configured effects as the optimum, and
							// the last and new effect lists are separate lists holding the same
							// effects.
							optimEffects = new ArrayList<ModelEffect>();
							for (ModelEffect me : settings.getModelEffects()) 
							  		optimEffects.add(me);
							lastEffects = cloneEffects(optimEffects);
							newEffects = cloneEffects(optimEffects);
							//默认第一个distLink组合是最优的组合
							optimDistLinkFunc = distLinkFuncComb.get(0);
							status = ModelSelectStatus.MODELSELECTION_INITBUILD;
							// With more than one candidate, the build runs as the distributed
							// MODELSELECTION_INITBUILD job and this call returns. status already
							// points to MODELSELECTION_INITBUILD, so the next call resumes there
							// with that job's finalizer result.
							if (distLinkFuncComb.size() > 1) {
								jobType = MapReduceJob.MODELSELECTION_INITBUILD;	
								return;
							}
							// A single candidate is built in memory in the next loop pass.
							break;
						}
						// For a model type that matches none of the branches, status remains
						// MODELSELECTION_PREPARATION.
						break;
					case VARIABLE_SELECTION:
						// The two-way job turns off the variable selection flag in settings before
						// the selection passes.
						if(modelType.equals(GLEModelType.TWOWAY_VARIABLESELECT))
							settings.getVarSelectSettings().setUseVariableSelection(false);
						// Each pass runs one forward selection step; the state repeats until the
						// process reports that it has stopped.
						VariableSelectionMRResult mRResult = new VariableSelectionMRResult(settings, varList, variableSelect.getShareData());
						mRResult.processRecordChannel(recordChannel);
						variableSelect.runStep(mRResult);
						if (variableSelect.isStop()){
							// The selected effects replace the model effects in settings, and a
							// warning names the limit that ended the search.
							settings.getModelEffects().clear();
							settings.setModelEffects(cloneEffects((ArrayList<ModelEffect>)variableSelect.getOutModelEffects()));
							if(variableSelect.getStopReason() 
									== VariableSelectionProcess.STOPREASON.MAXEFFECT_REACHED)
								messageServ.sendWarningMessage(Messages.VarSelectMaxEffect, variableSelect.getMaxeffect());
							else if (variableSelect.getStopReason() 
									== VariableSelectionProcess.STOPREASON.MAXSTEP_REACHED)
								messageServ.sendWarningMessage(Messages.VarSelectMaxStep, variableSelect.getMaxStep());
							// The step history is kept in the run history before finishing.
							history.AddHistory(variableSelect.getModelHistory());
							status = ModelSelectStatus.FINISH;
						}
						else
							status = ModelSelectStatus.VARIABLE_SELECTION;		
						break;
					case VARIABLE_SELECTION_SCORE_PRE:
						// A second preparation pass is made with the intercept on, giving a design
						// matrix that includes the intercept for the start-effect search.
						ModelSelectPreMRResult modelSelectePreMRResult = new ModelSelectPreMRResult(settings, varList);
						modelSelectePreMRResult.processRecordChannel(recordChannel);
						settings.setInterceptUse(true);
						designMatrix = createDesignMatrix(modelSelectePreMRResult.getFindAllParams().getTables());
						status = ModelSelectStatus.VARIABLE_SELECTION_SCORE;
						DistributionType distType = settings.getDistributionType();
						// Same parameter-count check and once-only warning as in the preparation
						// state.
						if (!parameterSizeWarning) {
							int paramSize = designMatrix.getNFixedParameters();
							
							if (distType == DistributionType.NOMINAL || distType == DistributionType.ORDINAL) {
								int catNum = varList.getTarget().getEncoder().getNumOfCategories();
								if (distType == DistributionType.NOMINAL) {
									paramSize *= (catNum - 1);
								} else {
									paramSize += (catNum - 1);
								}
								}
							
							if (paramSize > settings.getMaxParameterSize()) {
								messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE, settings.getMaxParameterSize());
								parameterSizeWarning = true;
							}
						}
						break;
						
						
					case VARIABLE_SELECTION_SCORE:
						// The start-effect search fits with the current distribution and link. For
						// negative binomial, the ancillary estimation type takes the scale
						// estimation slot.
						VariableSelectSharedData newshareData = new VariableSelectSharedData();
						DistLinkFuncComb distLinkComb = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(), 
								settings.getDistParam(), settings.getLinkParam(), settings.getScaleParaEstType(), settings.getScaleParaFixedValue(), settings.getNegBinomAncParaEst());
						if (settings.getDistributionType() == DistributionType.NEG_BINOMIAL) 
							distLinkComb = new DistLinkFuncComb(settings.getDistributionType(), settings.getLinkFunctionType(), 
		    						settings.getDistParam(), settings.getLinkParam(), settings.getNegBinomAncParaEst(), settings.getScaleParaFixedValue(), settings.getNegBinomAncParaEst());
						// The no-intercept preparation pass returns the indices of the effects to
						// start forward selection from.
						newshareData.setNoInterceptPrepShareData(settings, 
	    						designMatrix, totalFreq, targetDistCount == null ? null : targetDistCount.getDistCounts(), 
	    						distLinkComb, settings.getModelEffects());
						VariableSelectionMRResult newmRResult = new VariableSelectionMRResult(settings, varList, newshareData);
						newmRResult.processRecordChannel(recordChannel);
						// The intercept goes back off, and the design matrix is rebuilt from the
						// tables saved in the preparation state, which were gathered without it.
						settings.setInterceptUse(false);
						designMatrix = createDesignMatrix(tables);
						//create variable select object
						variableSelect = new VariableSelectionProcess(settings,
								designMatrix, varList, totalFreq,  targetDistCount == null ? null : targetDistCount.getDistCounts());
						variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
						variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
						variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
						variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
						// Negative indices are dropped by indexToModelEffect; the rest become the
						// starting effects.
						int[] startEffInd = newmRResult.getNoInterceptPrepResult();
						variableSelect.SetStartEffects(indexToModelEffect(startEffInd));
						// run variable selection
						if(!variableSelect.init()){
							status = ModelSelectStatus.FINISH;
							break;
						}
						status = ModelSelectStatus.VARIABLE_SELECTION;
						break;
						
					case TWOWAY_BUILDANDWALD:
						// Every current effect is a main-effect candidate, given as index 0 to n-1
						// into settings' effect list.
						int[] mainEffects = new int[settings.getModelEffects().size()];
						for(int i = 0; i < settings.getModelEffects().size(); i++){
							mainEffects[i] = i;
						}
						TestAllCandidateSharedData shareData = new TestAllCandidateSharedData(ACUtils.toList(mainEffects));
						shareData.setFreqTargetDistCount(totalFreq, targetDistCount);
						// One pass builds the model and Wald-tests each main effect; the strategy
						// keeps the significant ones as interaction candidates.
						BuildModelAndWaldMRResult buildModelAndWaldMRResult = new BuildModelAndWaldMRResult(settings, 
								distLinkFuncComb.get(0), varList,shareData);
						buildModelAndWaldMRResult.processRecordChannel(recordChannel);
						twoWayStrategy.selectSignificantMainEffects(buildModelAndWaldMRResult.getEffectsTupleList());
						// With nothing left to pair, the saved scale settings are written back and
						// forward selection runs without interactions.
						if(twoWayStrategy.getEffectsForTesting() == null){
							if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL))
								settings.setNegBinomAncParaEst(scaleType);
							else settings.setScaleParaEstType(scaleType);
							settings.setScaleParaFixedValue(scaleParam);
							status = ModelSelectStatus.VARIABLE_SELECTION;
						}
						else{
							// Otherwise the surviving effects go on to pair testing.
							status = ModelSelectStatus.TWOWAY_TESTALLCAND;
						}
						break;
						
					case TWOWAY_TESTALLCAND:
						List<Integer> effects = null;
						// The candidate list comes from the first element of each strategy tuple,
						// or from the factor variable indices when isTwoWayThirdChoice is set.
						if(!isTwoWayThirdChoice){
							effects = new ArrayList<Integer>();
							for(Tuple2<Integer,Double> tuple : twoWayStrategy.getEffectsForTesting()){
								effects.add(tuple.first);
							}
						}
						else
							effects = facInMainEffect;
						
						TestAllCandidateSharedData testAllCandidateSharedData = new TestAllCandidateSharedData(effects);
						TestAllCandidateMRResult testAllCandidate = new TestAllCandidateMRResult(settings, varList, testAllCandidateSharedData);
						testAllCandidate.processRecordChannel(recordChannel);
						// The strategy picks the interaction pairs from the test-all-candidate
						// pass.
						twoWayStrategy.selectedAfterTestAllCandidate(testAllCandidate);
						// Each selected pair becomes a new effect: a continuous variable is added
						// as a covariate and a flag, nominal or ordinal variable as a factor, with
						// the variable indices kept in pair order.
						for(TwoWayEffect interact : twoWayStrategy.getTwoWayEffectList()){
							ModelEffect me = new ModelEffect();
							MeasureLevel measureLevel = varList.getVar(interact.getFristIndex()).getMeasureLevel();
							if (measureLevel.equals(MeasureLevel.Continuous)) 
								me.addCovariate(interact.getFristIndex());
							else if (measureLevel.equals(MeasureLevel.Flag) 
									|| measureLevel.equals(MeasureLevel.Nominal) 
									|| measureLevel.equals(MeasureLevel.Ordinal)) 
								me.addNewFactor(interact.getFristIndex());
							measureLevel = varList.getVar(interact.getSecondIndex()).getMeasureLevel();
								if (measureLevel.equals(MeasureLevel.Continuous)) 
									me.addCovariate(interact.getSecondIndex());
								else if (measureLevel.equals(MeasureLevel.Flag) 
										|| measureLevel.equals(MeasureLevel.Nominal) 
										|| measureLevel.equals(MeasureLevel.Ordinal)) 
									me.addNewFactor(interact.getSecondIndex());
							ArrayList<Integer> pair = new ArrayList<Integer>();
							pair.add(interact.getFristIndex());
							pair.add(interact.getSecondIndex());
							me.setVarsIndicesForTheEffectInSetting(pair);
							
							// The new effects are appended to settings' effect list, so the next
							// preparation pass builds tables that cover them.
							settings.getModelEffects().add(me);
						}
						// The scale settings saved before the two-way steps are written back.
						if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL))
							settings.setNegBinomAncParaEst(scaleType);
						else settings.setScaleParaEstType(scaleType);
						settings.setScaleParaFixedValue(scaleParam);
						status = ModelSelectStatus.TWOWAY_MODELPREPARE;
						break;
						
					case TWOWAY_MODELPREPARE:
						// Forward selection over the enlarged effect list follows, with the
						// variable selection flag kept off.
						settings.getVarSelectSettings().setUseVariableSelection(false);
						ModelSelectPreMRResult modelSelectPreMRResulty = new ModelSelectPreMRResult(settings, varList);
						modelSelectPreMRResulty.processRecordChannel(recordChannel);
						//如果设置没有截距项
						if (!settings.isIntercept() && !settings.getDistributionType().equals(DistributionType.ORDINAL))
						{
							// The same no-intercept detour as in the preparation state: the
							// intercept is turned on, the tables are saved, and the start effects
							// are searched first.
							settings.setInterceptUse(true);
							tables = modelSelectPreMRResulty.getFindAllParams().getTables();
							status = ModelSelectStatus.VARIABLE_SELECTION_SCORE_PRE;
							break;
						}
						designMatrix = createDesignMatrix(modelSelectPreMRResulty.getFindAllParams().getTables());
						//create variable select object
						variableSelect = new VariableSelectionProcess(settings,
								designMatrix, varList, totalFreq,  targetDistCount == null ? null : targetDistCount.getDistCounts());
						variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
						variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
						variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
						variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
						// run variable selection
						if(!variableSelect.init()){
							status = ModelSelectStatus.FINISH;
							break;
						}
						status = ModelSelectStatus.VARIABLE_SELECTION;
						break;
					case MODELSELECTION_INITBUILD:
						if (jobType.equals(MapReduceJob.LITEMODELSELECTION) || jobType.equals(MapReduceJob.MODELSELECTION_SAMPLE))
						{
							// newEffects are passed as positions in settings' effect list; an
							// effect that is not found maps to -1.
							int[] newModelEffects1 = new int[newEffects.size()];
							for (int i = 0; i < newEffects.size(); i++){
								newModelEffects1[i] = indexOfEffects(
										settings.getModelEffects(), newEffects
										.get(i));
							}
							
							DistLinkFuncSharedData distLinkShareData = new DistLinkFuncSharedData(newModelEffects1,
									totalFreq, targetDistCount, optimDistLinkFunc);
							
							// In-memory build of all candidate pairs over the cached data.
							distLinkMRResult = new DistLinkFuncMRResult(settings,new DistLinkFuncList(distLinkFuncComb), varList, distLinkShareData);
							distLinkMRResult.processRecordChannel(recordChannel);
						}
						else if (jobType.equals(MapReduceJob.MODELSELECTION_INITBUILD)){
							// After the distributed build, the finalizer result read by
							// beforeConsume carries the ranked candidates.
							distLinkMRResult = (DistLinkFuncMRResult) finalizerResult;
						}
						// Each best candidate is copied into threeDistLink, which later serves as
						// the candidate list for the loop builds.
						for(DistLinkFuncModelInfo e: distLinkMRResult.getBestModelComb().getAll())
						{
							threeDistLink.add(new DistLinkFuncComb(e.getDistLinkFuncComb().getDistributionType(),
									e.getDistLinkFuncComb().getLinkFunctionType(), e.getDistLinkFuncComb().getDistParam(),
									e.getDistLinkFuncComb().getLinkParam(), e.getDistLinkFuncComb().getScaleParaEstType(),
									e.getDistLinkFuncComb().getFixedScaleParam(), e.getDistLinkFuncComb().getNegBinomAncParaEst()));
						}
						// The first entry of the best list is used as the optimum.
						bestModel = distLinkMRResult.getBestModelComb().getAll().get(0);
						//get design matrix
						designMatrix = distLinkMRResult.getDesignMatrix();
						// optimDesignMatrix is rebuilt from the result's factor tables rather than
						// sharing the result's matrix object.
						optimDesignMatrix = createDesignMatrix(distLinkMRResult.getDesignMatrix().getFactorTables());
						//get the parameters of the sharedData
						optimDistLinkFunc = bestModel.getDistLinkFuncComb();
						// The optimum coefficients, gradient and Hessian are kept for the Wald and
						// score tests.
						optimBeta = bestModel.getBeta();
						optimGrad = bestModel.getGradient();
						optimHess = bestModel.getHessian();
						// The chosen pair is written into settings, and updateDistLinkFunc makes
						// the next plan send it to the workers.
						settings.setDistributionType(optimDistLinkFunc.getDistributionType());
						settings.setDistParam(optimDistLinkFunc.getDistParam());
						settings.setLinkFunctionType(optimDistLinkFunc.getLinkFunctionType());
						settings.setLinkParam(optimDistLinkFunc.getLinkParam());
						settings.setScaleParaEstType(optimDistLinkFunc.getScaleParaEstType());
						settings.setScaleParaFixedValue(optimDistLinkFunc.getFixedScaleParam());
						settings.setNegBinomAncParaEst(optimDistLinkFunc.getNegBinomAncParaEst());
						updateDistLinkFunc = true;
						// Ordinal fits run with the intercept flag off.
						if (optimDistLinkFunc.getDistributionType().equals(DistributionType.ORDINAL)) 
							settings.setInterceptUse(false);
						optimASE = bestModel.getASE();	
						
						// If action for auto distlink job, continue
						if(modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)){
							// In the auto mode, later ASE builds fit only the optimum pair. The
							// last and new pair are clones, and both ASEs start equal to the best
							// ASE.
							distLinkFuncComb.clear();
							distLinkFuncComb.add(optimDistLinkFunc);
							lastDistLinkFunc = (DistLinkFuncComb)optimDistLinkFunc.clone();
							newDistLinkFunc = (DistLinkFuncComb)optimDistLinkFunc.clone();
							newASE = bestModel.getASE();
							lastASE = bestModel.getASE();
							// INIT_CHECK makes the first check after forward selection go to an
							// ASE build, and the next state Wald-tests the optimum effects.
							checkCondition = CheckStatus.INIT_CHECK;
							status = ModelSelectStatus.MODELSELECTION_WALD;
							// The history records the current effects with the ASE of each best
							// candidate.
							DistLinkSelHistory hist = new DistLinkSelHistory();
							hist.setEffects(settings.getModelEffects());
							ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
							
							  for(DistLinkFuncModelInfo e: distLinkMRResult.getBestModelComb().getAll())
								distLinkList.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
							hist.setHistory(distLinkList);
							history.AddHistory(hist);
							break;
						}
						else{
							// A plain distribution/link selection ends here, recording every tried
							// pair with its ASE.
							DistLinkSelHistory hist = new DistLinkSelHistory();
							hist.setEffects(settings.getModelEffects());
							ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
							
							for(DistLinkHistoryInf e: distLinkMRResult.getHistInfo())
							  distLinkList.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
							
							hist.setHistory(distLinkList);
							history.AddHistory(hist);
							status = ModelSelectStatus.FINISH;
							break;
						}
						
					case MODELSELECTION_WALD:
						// convert all to int index
						int[] optimModelEffects = new int[optimEffects.size()];
						for (int i = 0; i < optimEffects.size(); i++){
							optimModelEffects[i] = indexOfEffects(
									settings.getModelEffects(), optimEffects
									.get(i));
						}
						
						VariableSelectSharedData shareData2 = new VariableSelectSharedData();
						int[] tempWaldInd = optimModelEffects;
						// With an intercept, design column 0 is the intercept and every effect
						// index moves up one. Example: effects [0, 2] become [0, 1, 3].
						if (settings.isIntercept()) {
							tempWaldInd = new int[optimModelEffects.length + 1];
							tempWaldInd[0] = 0;
							for (int i = 1; i < tempWaldInd.length; i++) {
								tempWaldInd[i] = optimModelEffects[i - 1] + 1;
							}
						}
						// The Wald test uses the optimum design matrix, coefficients and Hessian,
						// which were all saved together.
						shareData2.SetWaldShareData(settings, 
								optimDesignMatrix, tempWaldInd, optimBeta,
								optimHess, null, optimEffects);
						
						VariableSelectionMRResult mRResult2 = new VariableSelectionMRResult(
								settings, varList, shareData2);
						mRResult2.processRecordChannel(recordChannel);
						List<Tuple2<Integer, Double>> waldStats = mRResult2.getStatsResult();
						// The indices are shifted back down, so the intercept comes out as -1 and
						// the effects regain their positions in the settings list.
						if (settings.isIntercept()) {
							for (Tuple2<Integer, Double> tuple : waldStats) {
								tuple.first = tuple.first - 1;
							}
						}
						// After the loop check sets enhance, the best Wald effects, at most m4 of
						// them, seed the interaction and squared terms for the score test instead
						// of forward selection.
						if (enhance){
							int[] SelectedEffects = sortSelectEffects(waldStats);
							prepareForScore(SelectedEffects);
							status = ModelSelectStatus.MODELSELECTION_MODELPREPARE;
						}
						else{
							// Otherwise the effects split into significant start effects and
							// candidates.
							divideEffects(waldStats);
							// With no candidates, the effects from the previous round are rebuilt
							// for their ASE.
							if (e2.size() == 0) 
							{
								newEffects = cloneEffects(lastEffects);
								settings.setModelEffects(cloneEffects(newEffects));
								status = ModelSelectStatus.MODELSELECTION_ASE;
								break;
							}
							// Forward selection starts from e1 and may add effects from e2; if
							// init fails, the search ends.
							variableSelect = new VariableSelectionProcess(settings,
									designMatrix, varList, totalFreq, targetDistCount == null ? null : targetDistCount.getDistCounts());
							variableSelect.SetStartEffects(e1);
							variableSelect.SetCandidateEffects(e2);
							if(!variableSelect.init()){
								status = ModelSelectStatus.FINISH;
								break;
							}
							status = ModelSelectStatus.MODELSELECTION_VARIABLE_SELECTION;
						}
							
						break;
						
					case MODELSELECTION_MODELPREPARE:
						// A preparation pass over the list that now includes the appended
						// interaction and squared terms gives a design matrix covering them for
						// the score test.
						ModelSelectPreMRResult mRResult3 = new ModelSelectPreMRResult(settings, varList);
						mRResult3.processRecordChannel(recordChannel);
						designMatrix = createDesignMatrix(mRResult3.getFindAllParams().getTables());
						status = ModelSelectStatus.MODELSELECTION_SCORE;
						break;
						
					case MODELSELECTION_ASE:
						// can be from wald or variable selection
						int[] newModelEffects = new int[newEffects.size()];
						// Reached after the Wald test or after forward selection: the new effects
						// are fitted with the single optimum pair.
						for (int i = 0; i < newEffects.size(); i++){
							newModelEffects[i] = indexOfEffects(
									settings.getModelEffects(), newEffects
									.get(i));
						}
						
						
						// The candidate list holds only the optimum pair at this point, so the
						// build fits exactly one model.
						DistLinkFuncSharedData shareData3 = new DistLinkFuncSharedData(newModelEffects,
								totalFreq, targetDistCount, optimDistLinkFunc);
						
						DistLinkFuncMRResult mRResult4 = new DistLinkFuncMRResult(settings,
								new DistLinkFuncList(distLinkFuncComb), varList, shareData3);
						mRResult4.processRecordChannel(recordChannel);
						// The first entry of the result is taken as the fitted model.
						bestModel = mRResult4.getBestModelComb().getAll().get(0);
						//Save the history
						newASE = bestModel.getASE();
						designMatrix = mRResult4.getDesignMatrix();
						// The history stores newDistLinkFunc with the new ASE, alongside the
						// effects that were fitted.
						DistLinkSelHistory hist = new DistLinkSelHistory();
						hist.setEffects(newEffects);
						ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
						distLinkList.add(new DistLinkSelHistoryItem(newDistLinkFunc, newASE));
						hist.setHistory(distLinkList);
						history.AddHistory(hist);
						// update the optim elements
						if (newASE < optimASE) {
							// A lower ASE replaces every optimum field, including a clone of the
							// new pair when it differs. Example: optimASE 0.42 and newASE 0.40
							// replace it, while a NaN newASE never does.
							optimASE = newASE;
							optimBeta = bestModel.getBeta();
							optimGrad = bestModel.getGradient();
							optimHess = bestModel.getHessian();
							optimEffects = cloneEffects(newEffects);
							optimDesignMatrix = createDesignMatrix(mRResult4
									.getDesignMatrix().getFactorTables());
							if (newDistLinkFunc != null
									&& !newDistLinkFunc
											.equals(optimDistLinkFunc)) {
								optimDistLinkFunc = (DistLinkFuncComb)newDistLinkFunc.clone();
							}
						}
					// checkAfterASE chooses whether to loop again, go on to the Wald and score
					// path, or finish.
					status = checkAfterASE(checkCondition);
					if (status.equals(ModelSelectStatus.FINISH)) 
					{
						// On FINISH, the optimum effects and distribution/link pair are written
						// back into settings as the final model.
						settings.setModelEffects(cloneEffects(optimEffects));
						settings.setDistributionType(optimDistLinkFunc.getDistributionType());
						settings.setDistParam(optimDistLinkFunc.getDistParam());
						settings.setLinkFunctionType(optimDistLinkFunc.getLinkFunctionType());
						settings.setLinkParam(optimDistLinkFunc.getLinkParam());
						settings.setScaleParaEstType(optimDistLinkFunc.getScaleParaEstType());
						settings.setScaleParaFixedValue(optimDistLinkFunc.getFixedScaleParam());
						settings.setNegBinomAncParaEst(optimDistLinkFunc.getNegBinomAncParaEst());
					}		
					break;
					
				case MODELSELECTION_VARIABLE_SELECTION:
					// One forward selection step per pass; the state repeats until the process
					// reports that it has stopped.
					VariableSelectionMRResult mRResult5 = new VariableSelectionMRResult(settings, varList, variableSelect.getShareData());
					mRResult5.processRecordChannel(recordChannel);
					variableSelect.runStep(mRResult5);
					if (variableSelect.isStop())
					{
						// The selection history is kept, the previous new effects become the last
						// ones, and the selected effects become the new effects and the settings'
						// effect list.
						history.AddHistory(variableSelect.getModelHistory());
						lastEffects = cloneEffects(newEffects);
						newEffects = (ArrayList<ModelEffect>)variableSelect.getOutModelEffects();
						settings.setModelEffects(cloneEffects(newEffects));
						// After the first build, an ASE build always follows.
						if (checkCondition.equals(CheckStatus.INIT_CHECK))
							status = ModelSelectStatus.MODELSELECTION_ASE;
						else if (checkCondition.equals(CheckStatus.LOOP_CHECK))
						{
							// In the loop, unchanged effects skip the rebuild: the previous ASE is
							// reused and the stop check runs at once.
							if (newEffects.equals(lastEffects)){
								newASE = lastASE;
								status = checkAfterASE(checkCondition);
							}
							else 
								status = ModelSelectStatus.MODELSELECTION_ASE;
						}
						else if (checkCondition.equals(CheckStatus.FIANL))
						{
							// After the score test, effects equal to the optimum end the search
							// without a rebuild; any other set is fitted first.
							if(newEffects.equals(optimEffects))
								status =  checkAfterASE(checkCondition);
							else 
								status = ModelSelectStatus.MODELSELECTION_ASE;
						}
					}
					else
						status = ModelSelectStatus.MODELSELECTION_VARIABLE_SELECTION;	
					break;
					
				case MODELSELECTION_SCORE:
					// With no interaction or squared term to test, the search ends on the
					// current optimum, as it does when no candidate passes.
					if (twoWayEffects == null) {
						// FIANL makes the following check finish with the optimum effects.
						checkCondition = CheckStatus.FIANL;
						newEffects = cloneEffects(optimEffects);
						settings.setModelEffects(cloneEffects(newEffects));
						status = checkAfterASE(checkCondition);
						break;
					}
					HessianCompMethod hessCompMethod = settings.getOptSettings()
					.getHessianMethod();
					// The hybrid Hessian method resolves from the model's accumulated-stats
					// indicator: 1 gives Fisher scoring, 2 gives Newton-Raphson, and any other
					// value keeps hybrid.
					if (hessCompMethod == HessianCompMethod.HYBRID) {
						if (bestModel.getAccumStatsIndicator() == 1) {
							hessCompMethod = HessianCompMethod.FISHER_SCORING;
						} else if (bestModel.getAccumStatsIndicator() == 2) {
							hessCompMethod = HessianCompMethod.NEWTON_RAPHSON;
						}
					}
					// Optimum effects become positions in settings' effect list, shifted for the
					// intercept in the same way as in the Wald state.
					int[] optimModelEffects2 = new int[optimEffects.size()];
					for (int i = 0; i < optimEffects.size(); i++)
						optimModelEffects2[i] = indexOfEffects(
								settings.getModelEffects(), optimEffects.get(i));
					
					VariableSelectSharedData shareData5 = new VariableSelectSharedData();
					int[] tempWaldInd2 = optimModelEffects2;
					if(settings.isIntercept()){
						tempWaldInd2 = new int[optimModelEffects2.length + 1];
						tempWaldInd2[0] = 0;
						for(int i = 1; i < tempWaldInd2.length; i++){
							tempWaldInd2[i] = optimModelEffects2[i-1] + 1;
						}
						
						// twoWayEffects is shifted in place, so entering this state twice with an
						// intercept would shift it twice; it is set by prepareForScore, and the
						// step ends early above while it is still null.
						for(int i = 0; i < twoWayEffects.length; i++)
							twoWayEffects[i]++;
					}
					// The score test evaluates the appended candidate terms against the optimum
					// fit without refitting, using the optimum beta, gradient, Hessian and
					// estimated phi.
					shareData5.SetScoreShareData(settings,
							designMatrix, tempWaldInd2, optimBeta, optimGrad,
							optimHess, twoWayEffects, hessCompMethod, 
							bestModel.getEstPhiK(), settings.getModelEffects());
					VariableSelectionMRResult mRResult6 = new VariableSelectionMRResult(
							settings, varList, shareData5);
					mRResult6.processRecordChannel(recordChannel);
					List<Tuple2<Integer, Double>> scoreStats 
							= mRResult6.getStatsResult();
					// Indices are shifted back, so candidate positions again match settings'
					// effect list.
					if (settings.isIntercept()) {
						for (Tuple2<Integer, Double> tuple : scoreStats) {
							tuple.first = tuple.first - 1;
						}
					}
					// The optimum is the starting set; the candidates are the significant score
					// terms that fit the parameter budget.
					e1 = cloneEffects(optimEffects);
					e2 = selectSortEffects(scoreStats);
					// FIANL makes the next check end the search whatever it finds.
					checkCondition = CheckStatus.FIANL;
					// With no candidate passing, settings return to the optimum effects.
					// newEffects was just copied from optimEffects with the same elements, so the
					// check runs and finishes.
					if (e2.size() == 0) 
					{
						newEffects = cloneEffects(optimEffects);
						settings.setModelEffects(cloneEffects(newEffects));
						if(newEffects.equals(optimEffects))
							status =  checkAfterASE(checkCondition);
						else status = ModelSelectStatus.MODELSELECTION_ASE;
						break;
					}
					// Forward selection of the chosen interaction and squared terms starts from
					// the optimum effects.
					variableSelect = new VariableSelectionProcess(settings,
							designMatrix, varList, totalFreq,  targetDistCount == null ? null : targetDistCount.getDistCounts());
					variableSelect.SetStartEffects(e1);
					variableSelect.SetCandidateEffects(e2);
					if(!variableSelect.init()){
						status = ModelSelectStatus.FINISH;
						break;
					}
					status = ModelSelectStatus.MODELSELECTION_VARIABLE_SELECTION;
					break;
					
				case MODELSELECTION_LOOPBUILD:
						// New effects become positions in settings' effect list for the loop
						// build.
						int[] newModelEffects2 = new int[newEffects.size()];
						for (int i = 0; i < newEffects.size(); i++){
							newModelEffects2[i] = indexOfEffects(
									settings.getModelEffects(), newEffects
									.get(i));
						}
						// The loop build refits the new effects with every pair in
						// distLinkFuncComb, which checkAfterASE set to threeDistLink.
						DistLinkFuncSharedData shareData4 = new DistLinkFuncSharedData(newModelEffects2,
								totalFreq, targetDistCount, optimDistLinkFunc);
						DistLinkFuncMRResult mRResult4_2 = new DistLinkFuncMRResult(settings,
								new DistLinkFuncList(distLinkFuncComb), varList, shareData4);
						mRResult4_2.processRecordChannel(recordChannel);	
						bestModel = mRResult4_2.getBestModelComb().getAll().get(0);
						// The best pair of this build becomes newDistLinkFunc and is written into
						// settings; updateDistLinkFunc sends it with the next plan.
						newDistLinkFunc = bestModel.getDistLinkFuncComb();
						//设置setting
						settings.setDistributionType(newDistLinkFunc.getDistributionType());
						settings.setDistParam(newDistLinkFunc.getDistParam());
						settings.setLinkFunctionType(newDistLinkFunc.getLinkFunctionType());
						settings.setLinkParam(newDistLinkFunc.getLinkParam());
						settings.setScaleParaEstType(newDistLinkFunc.getScaleParaEstType());
						settings.setScaleParaFixedValue(newDistLinkFunc.getFixedScaleParam());
						settings.setNegBinomAncParaEst(newDistLinkFunc.getNegBinomAncParaEst());
						updateDistLinkFunc = true;
						// Ordinal fits run with the intercept flag off.
						if (newDistLinkFunc.getDistributionType().equals(DistributionType.ORDINAL)) 
							settings.setInterceptUse(false);
						// The ASE and design matrix now reflect the new effects under the new
						// pair.
						newASE = bestModel.getASE();
						//get design matrix
						designMatrix = mRResult4_2.getDesignMatrix();
						//Save the history
						DistLinkSelHistory hist2 = new DistLinkSelHistory();
						// The history stores the new effects with the ASE of every best candidate.
						hist2.setEffects(newEffects);
						ArrayList<DistLinkSelHistoryItem> distLinkList2 = new ArrayList<DistLinkSelHistoryItem>();
						for(DistLinkFuncModelInfo e: mRResult4_2.getBestModelComb().getAll())
						  distLinkList2.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
						hist2.setHistory(distLinkList2);
						history.AddHistory(hist2);
						// update the optim elements
						if (newASE < optimASE) {
							// A lower ASE replaces every optimum field and rebuilds
							// optimDesignMatrix from this build's tables.
							optimASE = newASE;
							optimBeta = bestModel.getBeta();
							optimGrad = bestModel.getGradient();
							optimHess = bestModel.getHessian();
							optimEffects = cloneEffects(newEffects);
							if (newDistLinkFunc != null
									&& !newDistLinkFunc
											.equals(optimDistLinkFunc)) {
								optimDistLinkFunc = (DistLinkFuncComb)newDistLinkFunc.clone();
							}
							optimDesignMatrix = createDesignMatrix(mRResult4_2
									.getDesignMatrix().getFactorTables());
						}
					// Later ASE builds in this round fit only the optimum pair.
					distLinkFuncComb = new ArrayList<DistLinkFuncComb>();
					distLinkFuncComb.add(optimDistLinkFunc);
					// createE1E2 starts from the new effects, and the candidates are all other
					// effects in settings.
					createE1E2();
					checkCondition = CheckStatus.LOOP_CHECK;
					if (e2.size() == 0) 
					{
						// With no candidates, the last effects are copied back; they match, so the
						// previous ASE is reused and the loop check runs.
						newEffects = cloneEffects(lastEffects);
						settings.setModelEffects(cloneEffects(newEffects));
						if(newEffects.equals(lastEffects)) {
							newASE = lastASE;
							status =  checkAfterASE(checkCondition);
						}
						else status = ModelSelectStatus.MODELSELECTION_ASE;
						break;
					}
					// Otherwise forward selection runs from e1 over e2, and if init fails the
					// search ends.
					variableSelect = new VariableSelectionProcess(settings,
							designMatrix, varList, totalFreq,  targetDistCount == null ? null : targetDistCount.getDistCounts());
					variableSelect.SetStartEffects(e1);
					variableSelect.SetCandidateEffects(e2);
					if(!variableSelect.init()){
						status = ModelSelectStatus.FINISH;
						break;
					}
					status = ModelSelectStatus.MODELSELECTION_VARIABLE_SELECTION;
					break;
					}
				}
				break;
		}
		// FINISH is turned into the finish flag read by isFinish.
		if (status.equals(ModelSelectStatus.FINISH))
			finish = true;
	}

	@Override
	public DirectorExecutionResults.Result beforeConsume(
			DirectorExecutionResults results, ACSerializable finalizerResult) {
		// Note: The reason is for sample job in model selection, data model to work with would be different
		// since it would not have the new engineered variables due to Stratified Sampling being done and be replaced
		// with the sample data model.
		DirectorExecutionResults.Result outputRecord = null;
		ArrayList<DirectorExecutionResults.Result> outputRecords = new ArrayList<DirectorExecutionResults.Result>();
		// The sample job replaces the data model with the sampled one, because the sampled rows no
		// longer carry the original engineered variables.
		if (getMapReduceJob() == MapReduceJob.MODELSELECTION_SAMPLE){
			long selectedRecords = 0;
			for(DirectorExecutionResults.Result result : results){
				RecordChannel rc = result.asRecordChannel();
				// Field 0 of the reducer metadata record is an integer count of selected records;
				// the counts are summed across channels, but only for debug logging.
				if (rc.getName().equals("ReducerMetaData Channel")){
					RecordIterator ri = rc.getRecordIterator();
					if (ri.hasNext()){
							Record rec = ri.next();
							selectedRecords += ((IntVal) (Object) rec.getField(0)).getVal();
							if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
				        	{
				        		log.debug("Selected records=" + selectedRecords);
				        	}
					}
				}
				else {
					// Categorical targets keep every non-metadata result; a continuous target
					// keeps only the last one seen.
					if (tgtIsCat)
						outputRecords.add(result);
					else
						outputRecord = result;
				}
			}
			// The kept continuous result becomes the single entry of outputRecords.
			if (!tgtIsCat) outputRecords.add(outputRecord);
			// The variable list, settings, encoders and data model are rebuilt from the first kept
			// result's data model before the rows are cached.
			dataModel = outputRecords.get(0).asRecordChannel().getDataModel();
			varList = VarListHelper.createVarList(dataModel, parameters);
			
	        SettingParser parser = new SettingParser(varList, parameters, dataModel);
	        settings = parser.parse();
			
			GLEDataModelHelper dataModelHelper = new GLEDataModelHelper(settings);
			dataModelHelper.adjustEncodersForVarList(varList);
			dataModel = dataModelHelper.createNewDataModel(dataModel, varList);
			
			//Build RecordChannel from the sampled results
			setRecordChannelAfterSample(outputRecords);
			// Only a continuous target hands its result back to the caller; a categorical target
			// returns null.
			if (!tgtIsCat) outputRecord = outputRecords.get(0);
			else outputRecord = null;
		}
		else 
		{
			// Other jobs read only the first result channel, and custom marker records are
			// filtered out before decoding.
			Iterator<DirectorExecutionResults.Result> it = results.iterator();
	        if(it.hasNext()){
	        	DirectorExecutionResults.Result result = it.next();
	        	RecordIterator iter = RecordChannelHelper.filterOutCustomRecordIteratorMultiChunks(result.asRecordChannel()
	        			.getRecordIterator());
				while (iter.hasNext()) {
					Record keyedRecord = iter.next();
					int numFields = keyedRecord.getNumFields();
					long buffersize = 0;
					ArrayList<byte[]> buffers =new ArrayList<byte[]>(numFields);
					// The opaque fields of each record are gathered in order as byte blocks;
					// buffersize is only logged.
					for (int i = 0; i < numFields; ++i) {
						DataVal dataVal = keyedRecord.getField(i);
						if (dataVal.getDataType() == DataVal.DataType.OPAQUE) {
							ByteBuffer byteBuff = ((OpaqueVal) (Object) dataVal).getVal();
							buffersize += byteBuff.array().length;
							buffers.add(byteBuff.array());
						}
					}	
					// Field 0 must be opaque, otherwise a serialization error is thrown.
					DataVal val = keyedRecord.getField(0);
					if (DataVal.DataType.OPAQUE != val.getDataType()) {
						throw new ACException(ACMessages.SERIALIZATION_ERROR);
					}
					if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG))
		        	{
		        		log.debug("Buffer size:" + buffersize);
		        	}
						
					// The blocks are read as one continuous stream, so a serialized result may
					// span several opaque fields; readObject is called on the same finalizerResult
					// once per record.
					BlockArrayInputStream inStream = new BlockArrayInputStream(
							buffers);
					DataInput dataInput = new DataInputStream(inStream);
					try {
						finalizerResult.readObject(dataInput);
					} catch (IOException e) {
						e.printStackTrace();
						throw new ACException(ACMessages.SERIALIZATION_ERROR);
					}
					
				}
				// The lite job's finalizer result carries the filtered rows, which become the
				// cached channel for the state loop.
				if (getMapReduceJob() == MapReduceJob.LITEMODELSELECTION) 
					setRecordChannelWithoutSample(((LiteModelSelectMRResult)finalizerResult).getData());			
	        }
		}
		return outputRecord;
	}

	@Override
	public void afterConsume() {
		// If sampling was used
		if (caseCount > settings.getVarSelectSettings().getSampleThres())
		{
			// Set from final iteration of model selection
			parseSettingsToParameter(parameters);
			// After sampling, parseSettingsToParameter writes the chosen distribution and link,
			// and the effects parameter is rebuilt with parseEffects from the final settings; the
			// sampling test matches the one in init.
			parameters.removeParameter("effects");
			parameters.setParameter(parseEffects());
			
			// Switching back to the original data model and reparsing the settings and encoders
			// makes later steps use the full data instead of the sample.
			dataModel = dataModelOrig;
			varList = VarListHelper.createVarList(dataModel, parameters);
				
	        SettingParser parser = new SettingParser(varList, parameters, dataModel);
	        settings = parser.parse();
			
			GLEDataModelHelper dataModelHelper = new GLEDataModelHelper(settings);
			dataModelHelper.adjustEncodersForVarList(varList);
			dataModel = dataModelHelper.createNewDataModel(dataModel, varList);
		}
		else {
			// Without sampling, the scale type saved through setOrigScaleType is restored.
			settings.setScaleParaEstType(origScaleType);
			// estPhi is true only for MLE scale with normal, gamma, Tweedie or inverse Gaussian
			// distributions, and false otherwise.
			if (settings.getScaleParaEstType() == ScaleParaEstType.MLE &&
				(settings.getDistributionType() == DistributionType.NORMAL ||
				settings.getDistributionType() == DistributionType.GAMMA ||
				settings.getDistributionType() == DistributionType.TWEEDIE ||
				settings.getDistributionType() == DistributionType.INVERSE_GAUSS)) {
				settings.setEstPhi(true);
			} else {
				settings.setEstPhi(false);
			}
		}
	}
	
	@Override
	public ACSerializable generateMapSharedData() 
	{
		ACSerializable ret = null;
		// Pre-sample and lite jobs send an empty placeholder. The initial build sends the effect
		// positions with the frequency, target counts and current optimum pair, and any other job
		// gets null.
		switch(jobType){
			case MODELSELECTION_PRESAMPLE:
			case LITEMODELSELECTION:
				ret = new DummySharedData(0);
				break;
				
			case MODELSELECTION_INITBUILD:
				// Effects are sent as positions in settings' effect list; one that is not found
				// becomes -1.
				int[] newModelEffects = new int[newEffects.size()];
				for (int i = 0; i < newEffects.size(); i++){
					newModelEffects[i] = indexOfEffects(
							settings.getModelEffects(),
							newEffects.get(i));
				}
		
				ret = new DistLinkFuncSharedData(newModelEffects,
						totalFreq, targetDistCount, optimDistLinkFunc);
				break;
		}
		return ret;
	}
		
	public void setOrigScaleType(ScaleParaEstType origScaleType) {
		this.origScaleType = origScaleType;
	}
	
	public void setModelSelectType(GLEModelType modelSelectType){
		this.modelSelectType = modelSelectType;
	}
	
	public void setOrigDataModel(DataModel dataModelOrig){
		this.dataModelOrig = dataModelOrig;
	}
	
	public void setCaseCount(double caseCount){
		this.caseCount = caseCount;
	}
	
	public void setRecordChannelAfterSample(ArrayList<DirectorExecutionResults.Result> results){
		//Build RecordChannel from the sampled results
		int numOfRecords = 10;
		// Capacity is the configured sample size plus 10. For example, a stratified size of 5000
		// gives 5010; the list still grows if more rows arrive.
		if (tgtIsCat)
			numOfRecords += settings.getVarSelectSettings().getStratifiedSampleSize();
		else
			numOfRecords += settings.getVarSelectSettings().getSimpleSampleSize();
		data = new ArrayList<double[]>(numOfRecords);
	
		for(DirectorExecutionResults.Result result : results){
			// Rows are read through GLEFilterRecordIterator with the reparsed variable list and
			// settings, and each returned row is cloned so every cached entry is its own array.
			FilterRecordIterator filterRecordIterator
			= new GLEFilterRecordIterator(result.asRecordChannel()
					.getRecordIterator(), varList, settings);
			while(filterRecordIterator.hasNext()){
				((List) data).add(filterRecordIterator.next().clone());
			}
		}
		// All result channels are merged into one cached channel in result order.
		recordChannel = new GLECachedRecordChannel(data);
	}
	
	public void setRecordChannelWithoutSample(ArrayList<double[]> data){
		// The given rows are wrapped directly as the cached channel, without copying.
		recordChannel = new GLECachedRecordChannel(data);
	}
	
	/**
	 * 算法停止条件设置
	 * @return
	 */
	public boolean checkStop() {
		// Stops once nIter reaches maxIter - 1. For example, maxIter 2 with nIter 1 gives 1 >= 1,
		// so the first loop check already stops.
		boolean res = nIter >= maxIter - 1;
		if (!res) {
			// The relative ASE change is compared with tolerance, and the 1e-6 keeps the divisor
			// above zero. Example: lastASE 0.5 and newASE 0.49995 give 0.00005/0.500001, about
			// 0.0000999998, below 0.0001, so it stops.
			res = Math.abs(newASE - lastASE) / (lastASE + 1e-6) < tolerance;
		}
		if (!res) {
			
			// Otherwise it stops only when the effect lists match element by element and the new
			// pair equals the last one.
			boolean eql = lastEffects.size() == newEffects.size();
			if (eql)
				eql = lastEffects.equals(newEffects);
			if (eql) {
				res = newDistLinkFunc.equals(lastDistLinkFunc);
			}
		}
		return res;
	}
	
	@Override
	public DataModel getDataModel() { return dataModel; }
	
	@Override
	public GLESettings getSettings() { return settings; }
	
	@Override
	public VarList getVarList() { return varList; }
	
	/**
	 * Divide effects (e1,e2) for next variable selection runs based on wald statistics for start and candidate
	 * effects.
	 */
	private void divideEffects(List<Tuple2<Integer, Double>> waldStats)
	{		
		// Both lists are rebuilt on each call and hold clones of settings' effects.
		e1 = new ArrayList<ModelEffect>();
		e2 = new ArrayList<ModelEffect>();
		for (Tuple2<Integer,Double> e : waldStats){
			int ind = e.first;
			// Indices were already shifted down after the Wald run; the intercept comes out as -1
			// and is discarded by the ind >= 0 test.
			if (ind >= 0) 
			{
				// Example with pLevel 0.05: a value of 0.01 goes to the start set and 0.2 to the
				// candidates.
				if (e.second < pLevel)
					e1.add(settings.getModelEffects().get(ind).clone());
				else
					e2.add(settings.getModelEffects().get(ind).clone());
			}
		}		
	}
	
	/**
	 * Sort and select effects based on waldstat.(ascending)
	 */
	private int[] sortSelectEffects(List<Tuple2<Integer, Double>> waldStats)
	{
		// The intercept entry comes out as -1 and is not an effect, so it is left out.
		List<Tuple2<Integer, Double>> effectStats = new ArrayList<Tuple2<Integer, Double>>();
		for (Tuple2<Integer,Double> e : waldStats)
			if (e.first >= 0) effectStats.add(e);
		waldStats = effectStats;
		//Sort the effects according to wald stat
		Collections.sort(waldStats,
			        new Comparator<Tuple2<Integer,Double> >() {
			            // Ascending order, so the smallest values, which divideEffects treats as
			            // significant when below pLevel, come first.
			            public int compare(Tuple2<Integer,Double> list1, Tuple2<Integer,Double>list2) {
			                return Double.compare(list1.second, list2.second);
			            }
			        });
		// At most m4 indices are kept from the front. For example, 30 effects with m4 20 keep the
		// 20 smallest, and fewer than m4 are all kept.
		int size = waldStats.size();
		// keep first m4 effects
		if (m4 < size) size = m4;
		int []res = new int[size];
		for (int i = 0; i < size; i++) 
		res[i] = waldStats.get(i).first;
		return res;
	}
	
	/**
	 * Sort and select effects based on score stat.(descending)
	 */
	private ArrayList<ModelEffect> selectSortEffects(List<Tuple2<Integer, Double>> scoreStats) {
		//Select feafures with p-values < 0.05
		List<Tuple2<Integer, Double>> select = new ArrayList<Tuple2<Integer, Double>>();
		// The cutoff here is a fixed 0.05, independent of pLevel.
		for (Tuple2<Integer,Double> e : scoreStats)
			if(e.second < 0.05)
				select.add(e);
		
		Collections.sort(select,
		        new Comparator<Tuple2<Integer,Double> >() {
		            public int compare(Tuple2<Integer,Double> list1, Tuple2<Integer,Double>list2) {
		                // The negated compare sorts the kept entries from largest value to
		                // smallest.
		                return -Double.compare(list1.second, list2.second);
		            }
		        });
		int pMS = 0;
		// pMS counts the parameters already in the optimum: each effect's count from the design
		// matrix factor tables, with the index shifted by one when the intercept is column 0, plus
		// one for the intercept itself.
		for (ModelEffect e : optimEffects){
			int eInd = indexOfEffects(
					settings.getModelEffects(), e);
			if (settings.isIntercept()) eInd++;
			pMS += designMatrix.getFactorTables().getNParams4Effect(eInd);
		}
		if(settings.isIntercept()) pMS += 1;
		// Candidates may use at most half of the remaining parameter budget. For example, pMax
		// 5000 and pMS 100 give 2450.
		double val = 0.5 * (pMax - pMS);
		// select while the accumulated parameter count stays within val
		int k = 0, nParam = 0;
		// Candidates are taken in sorted order while the running total stays within val, and the
		// first one that overflows stops the scan. Example: val 10 with costs 4, 5, 3, 1 keeps the
		// first two, since 4+5+3 = 12 exceeds 10.
		for (Tuple2<Integer,Double> e : select){
			nParam += designMatrix.getFactorTables().getNParams4Effect(settings.isIntercept() ? e.first + 1 : e.first);
			if (nParam > val) break;
			k++;
		}
		ArrayList<ModelEffect> res = new ArrayList<ModelEffect>();
		select = select.subList(0, k);
		for (int i = 0; i < k; i++)
		{
			int ind = select.get(i).first;
			// Negative indices are skipped; the kept effects are cloned from settings' effect
			// list.
			if (ind >= 0) res.add(settings.getModelEffects().get(ind).clone());
		}
		return res;
	}
	
	/**
	 * Create e1 and e2
	 */
	private void createE1E2() {
		// e1 is a new list holding the same ModelEffect objects as newEffects. e2 takes every
		// settings effect not equal to one in e1, by reference.
		e1 = cloneEffects(newEffects);
		e2 = new ArrayList<ModelEffect>();
		for (ModelEffect me : settings.getModelEffects())
			if (!containsEffects(e1, me))
				e2.add(me);
	}
	
	/*Initialize some properties for Score test,
	 * Create effects of 2-way interaction for Score test,
	 */
	private void prepareForScore(int[] allEffects){
		// Every unordered pair of the selected effects becomes one interaction, so n effects give
		// n(n-1)/2 pairs; for example, 4 effects give 6.
		List<Tuple2<Integer, Integer>> interEffects = new ArrayList<Tuple2<Integer, Integer>>();
		for(int i = 0; i < allEffects.length; i++)
			for(int j = i+1; j < allEffects.length; j++)
				interEffects.add(new Tuple2<Integer, Integer>(allEffects[i], allEffects[j]));
		
		List<Integer> covEffects = new ArrayList<Integer>();
		List<ModelEffect> modelEffects = settings.getModelEffects();
		// Each covariate effect among the selected ones also gets a squared term below.
		for(int i : allEffects)
			if(modelEffects.get(i).isCovariateEffect())
				covEffects.add(i);
		
		int num = 0;
		// size is read before anything is appended, so the new terms occupy positions size to
		// size+num-1 in settings' effect list.
		int size = settings.getModelEffects().size();
		for(Tuple2<Integer,Integer> interact : interEffects){
			// Each branch reads only the first covariate or factor of each effect. In a mixed pair
			// the factor is always added first, and a factor-factor pair adds the second factor
			// with addNewFactorNested.
			ModelEffect me = new ModelEffect();
			if(modelEffects.get(interact.first).isCovariateEffect() 
					&& modelEffects.get(interact.second).isCovariateEffect()){
				me.addCovariate(modelEffects.get(interact.first).getCovariates().get(0));
				me.addCovariate(modelEffects.get(interact.second).getCovariates().get(0));
				ArrayList<Integer> pair = new ArrayList<Integer>();
				pair.add(modelEffects.get(interact.first).getCovariates().get(0));
				pair.add(modelEffects.get(interact.second).getCovariates().get(0));
				me.setVarsIndicesForTheEffectInSetting(pair);
			}
			else if(!modelEffects.get(interact.first).isCovariateEffect() 
					&& modelEffects.get(interact.second).isCovariateEffect()){
				me.addNewFactor(modelEffects.get(interact.first).getFactors().get(0));
				me.addCovariate(modelEffects.get(interact.second).getCovariates().get(0));
				ArrayList<Integer> pair = new ArrayList<Integer>();
				pair.add(modelEffects.get(interact.first).getFactors().get(0));
				pair.add(modelEffects.get(interact.second).getCovariates().get(0));
				me.setVarsIndicesForTheEffectInSetting(pair);
			}
			else if(modelEffects.get(interact.first).isCovariateEffect() 
					&& !modelEffects.get(interact.second).isCovariateEffect()){
				me.addNewFactor(modelEffects.get(interact.second).getFactors().get(0));
				me.addCovariate(modelEffects.get(interact.first).getCovariates().get(0));
				ArrayList<Integer> pair = new ArrayList<Integer>();
				pair.add(modelEffects.get(interact.second).getFactors().get(0));
				pair.add(modelEffects.get(interact.first).getCovariates().get(0));
				me.setVarsIndicesForTheEffectInSetting(pair);
			}
			else if(!modelEffects.get(interact.first).isCovariateEffect() 
					&& !modelEffects.get(interact.second).isCovariateEffect()){
				me.addNewFactor(modelEffects.get(interact.first).getFactors().get(0));
				me.addNewFactorNested(modelEffects.get(interact.second).getFactors().get(0));
				ArrayList<Integer> pair = new ArrayList<Integer>();
				pair.add(modelEffects.get(interact.first).getFactors().get(0));
				pair.add(modelEffects.get(interact.second).getFactors().get(0));
				me.setVarsIndicesForTheEffectInSetting(pair);
			}
			settings.getModelEffects().add(me);
			num++;
		}
		// A squared term is the same covariate added twice, with the variable index listed twice.
		for(int i : covEffects){
			ModelEffect me = new ModelEffect();
			me.addCovariate(modelEffects.get(i).getCovariates().get(0));
			me.addCovariate(modelEffects.get(i).getCovariates().get(0));
			ArrayList<Integer> pair = new ArrayList<Integer>();
			pair.add(modelEffects.get(i).getCovariates().get(0));
			pair.add(modelEffects.get(i).getCovariates().get(0));
			me.setVarsIndicesForTheEffectInSetting(pair);
			settings.getModelEffects().add(me);
			num++;
		}
		// Example: size 10 with 4 selected effects, 2 of them covariates, appends 6+2 = 8 terms
		// and sets twoWayEffects to 10 through 17. When nothing is appended, twoWayEffects keeps
		// its previous value.
		if (num > 0) {
			twoWayEffects = new int[num];
			for (int i = 0; i < num; i++)
				twoWayEffects[i] = size + i;
		}
	}
	
	/**
	 * Initialize some properties to prepare for two way test
	 */
	private void prepareForTwoWay(){
		// Counts add to the fields' current values; the method does not reset them.
		List<ModelEffect> mainEffect = settings.getModelEffects();
		facInMainEffect = new ArrayList<Integer>();
		for(ModelEffect me : mainEffect){
			// A single-covariate effect adds one parameter and counts as a covariate main effect.
			if(me.getNCovariates() == 1){
				numOfParam++;
				mCov++;
			}
			else{
				// A single-factor effect adds one parameter per category and records its factor
				// variable for pair testing; all other effects are not counted.
				if(me.getNFactors() == 1){
					numOfParam += varList.getVar(me.getFactors().get(0)).getEncoder().getNumOfCategories();
					facInMainEffect.add(me.getFactors().get(0));
				}
			}
		}
		// Example: 2 covariates, a 4-category factor and an intercept give numOfParam 7 and mCov
		// 2.
		if(settings.isIntercept())
			numOfParam += 1;
	}
	
	private DesignMatrix createDesignMatrix(FactorTables factorTable) {
		DesignMatrix designMatrix = new DesignMatrix(settings);
		// The design has one dependent variable, with its encoder's category count.
		int[] depInds = new int[1];
		depInds[0] = settings.getDependent();
		int[] depNCats = new int[1];
		depNCats[0] = varList.getVar(depInds[0]).getEncoder().getNumOfCategories();
		designMatrix.setDepVars(depInds, depNCats);
		// Null tables leave the matrix without factor tables; createParameters runs last so it
		// sees the tables set here.
		if (factorTable != null) 
			designMatrix.setFactorTables(factorTable);
		designMatrix.createParameters();
		return designMatrix;
	}

	/**
	 * Check after run of asescoretest or initialization of asescoretest
	 * @return Status of next operation.
	 */
	private ModelSelectStatus checkAfterASE(CheckStatus checkCondition){
		// FINISH is the default for any path that does not choose another state.
		ModelSelectStatus status = ModelSelectStatus.FINISH;
		switch (checkCondition)
		{
		case INIT_CHECK:
			// With the defaults nIter 1 and maxIter 2, 1 > 1 is false, so the first check goes on
			// to a loop build.
			if (nIter > maxIter - 1) {
				//m3
				if (optimEffects.size() < m3){
					//第三种分布组合进行score test
					distLinkFuncComb.clear();
					// While the optimum has fewer than m3 effects, settings take the optimum
					// effects and pair, and enhance sends the Wald state into the score path; with
					// m3 or more effects the search finishes.
					distLinkFuncComb.add(optimDistLinkFunc);
					settings.setModelEffects(cloneEffects(optimEffects));
					settings.setDistributionType(optimDistLinkFunc.getDistributionType());
					settings.setDistParam(optimDistLinkFunc.getDistParam());
					settings.setLinkFunctionType(optimDistLinkFunc.getLinkFunctionType());
					settings.setLinkParam(optimDistLinkFunc.getLinkParam());
					settings.setScaleParaEstType(optimDistLinkFunc.getScaleParaEstType());
					settings.setScaleParaFixedValue(optimDistLinkFunc.getFixedScaleParam());
					settings.setNegBinomAncParaEst(optimDistLinkFunc.getNegBinomAncParaEst());
					status = ModelSelectStatus.MODELSELECTION_WALD;
					//Wald test 和ForwardSelect过程使用e1, e2，Score test不使用
					enhance = true;
				}
				else{
					//m3处理
					status = ModelSelectStatus.FINISH;
				}
			}
			else{
				// 仍然使用原来的3个distLink组合
				// update ASE
				distLinkFuncComb.clear();
				// The loop build fits the best candidates kept from the initial build, and the
				// current ASE becomes the baseline for checkStop.
				distLinkFuncComb = threeDistLink;

				lastASE = newASE;
				status = ModelSelectStatus.MODELSELECTION_LOOPBUILD;
			}
		break;
		
		case LOOP_CHECK:
			// Checking
			boolean stop = checkStop();
			// When checkStop holds and the optimum has fewer than m3 effects, settings are set to
			// the optimum before the score path.
			if (stop)
			{
				// m3
				if (optimEffects.size() < m3){

					// 第三种分布组合进行score test
					distLinkFuncComb.clear();
					distLinkFuncComb.add(optimDistLinkFunc);
					settings.setModelEffects(cloneEffects(optimEffects));
					settings.setDistributionType(optimDistLinkFunc.getDistributionType());
					settings.setDistParam(optimDistLinkFunc.getDistParam());
					settings.setLinkFunctionType(optimDistLinkFunc.getLinkFunctionType());
					settings.setLinkParam(optimDistLinkFunc.getLinkParam());
					settings.setScaleParaEstType(optimDistLinkFunc.getScaleParaEstType());
					settings.setScaleParaFixedValue(optimDistLinkFunc.getFixedScaleParam());
					settings.setNegBinomAncParaEst(optimDistLinkFunc.getNegBinomAncParaEst());
					// An empty optimum, or a single effect that is not a covariate, ends the
					// search without a score test.
					if (optimEffects.size() == 0 || (optimEffects.size() == 1 && !optimEffects.get(0).isCovariateEffect())){
						// 终止
						status = ModelSelectStatus.FINISH;
					}
					else{
						// 第三种分布组合进行score test
						status = ModelSelectStatus.MODELSELECTION_WALD;
						//Wald test 和ForwardSelect过程使用e1, e2，Score test不使用
						enhance = true;
					}
				}
				else{
					//m3处理
					status = ModelSelectStatus.FINISH;
				}
			}
			else{
				// Another round: the iteration count goes up, the new ASE, pair and effects become
				// the last ones, and the loop build refits with the kept candidates.
				nIter++;
				distLinkFuncComb.clear();
				distLinkFuncComb = threeDistLink;
				lastASE = newASE;
				lastDistLinkFunc = (DistLinkFuncComb)newDistLinkFunc.clone();
				lastEffects = cloneEffects(newEffects);
				status = ModelSelectStatus.MODELSELECTION_LOOPBUILD;
			}
		break;
		
		// After the score path every check ends the search.
		case FIANL:
				status = ModelSelectStatus.FINISH;
		break;
		}	
		return status;
	}
	
	private List<ModelEffect> indexToModelEffect(int [] index)
	{
		// Returns the effects at the given positions in settings' effect list, by reference;
		// negative positions are skipped.
		ArrayList<ModelEffect> res = new ArrayList<ModelEffect>();
		for (int i : index)
			if (i >= 0) res.add(settings.getModelEffects().get(i));
		return res;
	}
	
	private ArrayList<ModelEffect> cloneEffects(ArrayList<ModelEffect> effects)
	{
		// Returns a new list holding the same ModelEffect objects; null input gives an empty list.
		ArrayList<ModelEffect> ret = new ArrayList<ModelEffect>();
		if (effects != null){
			for (ModelEffect me : effects){
				ret.add(me);
			}
		}
			
		return ret;		
	}
	
	private int indexOfEffects(ArrayList<ModelEffect> effects, ModelEffect me)
	{
		// Returns the first position whose effect equals me, or -1 when me is null or not found.
		int ret = -1;
		if (me != null){
			for (int i=0;i<effects.size();i++)
				if (me.equals(effects.get(i))) return i;
		}
		
		return ret;
	}
	
	private boolean containsEffects(ArrayList<ModelEffect> effects, ModelEffect me)
	{
		// Linear scan by equals; me must not be null.
		boolean ret = false;
		for (int i=0;i<effects.size();i++)
			if (me.equals(effects.get(i))) {ret = true; break;}
		
		return ret;
	}
	
	/**
	 * transfer effects settings to parameter
	 */
	private void parseEffectsToParameter(){
		// Builds one struct per effect with parallel fields and nestingLevels lists, and stores
		// the result in effectsPara.
		List<ExpectStructParam> aEffectList = new ArrayList<ExpectStructParam>();
		final List<ModelEffect> effects = settings.getModelEffects(); 
		for(int i = 0;i < effects.size();i++){
			ModelEffect eff = effects.get(i);
			
			final List<String> fields = new ArrayList<String>();
			final List<Integer> nestInd = new ArrayList<Integer>();
			ArrayList<Integer> varsIdxInSetting = eff.getVarsIndicesForTheEffectInSetting();
			ArrayList<Integer> covVarInds = eff.getCovariates();
			ArrayList<Integer> factorInds = eff.getFactors();
			ArrayList<Integer> factorNests = eff.getFactorNestLevels();
			// nestPre remembers the nesting level of the most recent factor.
			int nestPre = 0;
			for(int t = 0; t < varsIdxInSetting.size(); t ++)
			{
				int varInd = varsIdxInSetting.get(t).intValue();
				Variable var = varList.getVar(varInd);
				String varName = var.getName();
				// Variables are walked in the effect's stored order. A covariate takes the level
				// of the factor before it; with none before it, the level is 0.
				if(covVarInds != null && covVarInds.indexOf(varInd) >= 0)
				{
					fields.add(varName);
					nestInd.add(nestPre);
				}
				// A factor takes its own nesting level, which then carries over to any following
				// covariate. Example: factor A at 0, factor B at 1, then covariate C gives fields
				// [A, B, C] and levels [0, 1, 1].
				if(factorInds != null && factorInds.indexOf(varInd) >= 0)
				{
					int factInd = factorInds.indexOf(varInd);
					int nestVal = factorNests.get(factInd).intValue();
					fields.add(varName);
					nestInd.add(nestVal);
					nestPre = nestVal;
				}
			}
			
			// The lists are read lazily through anonymous iterators over the final local lists.
			aEffectList.add(new ExpectStructParam(new Parameter[] {new ExpectParam("fields", 
					new ExpectListParam(new Iterable<ParamValue>() {
						@Override
						public Iterator<ParamValue> iterator() {
							return new Iterator<ParamValue>() {
								// Each iterator() call starts again from 0, so the parameter can
								// be read more than once; remove does nothing.
								private int ind = 0;

								@Override
								public boolean hasNext() {
									return ind < fields.size();
								}

								@Override
								public ParamValue next() {
									ParamValue ret = new ExpectStringParam(
											fields.get(ind));
									ind++;
									return ret;
								}

								@Override
								public void remove() {
								}
							};
						}
					}
					)), 

					new ExpectParam(
			"nestingLevels", new ExpectListParam(new Iterable<ParamValue>() {
						@Override
						public Iterator<ParamValue> iterator() {							
							return new Iterator<ParamValue>() {
								private int ind = 0;

								@Override
								public boolean hasNext() {
									return ind < nestInd.size();
								}

								@Override
								public ParamValue next() {
									ParamValue ret = new ExpectIntParam(
											nestInd.get(ind));
									ind++;
									return ret;
								}

								@Override
								public void remove() {
								}
							};
						}
					}
							))
					
						}));
		}
		// The outer list likewise iterates lazily over aEffectList.
		ExpectListParam effectListValue = new ExpectListParam(
				new Iterable<ParamValue>() {

					@Override
					public Iterator<ParamValue> iterator() {
						return new Iterator<ParamValue>() {
							private int ind = 0;

							@Override
							public boolean hasNext() {
								return ind < aEffectList.size();
							}

							@Override
							public ParamValue next() {
								ParamValue ret = aEffectList.get(ind);
								ind++;
								return ret;
							}

							@Override
							public void remove() {
							}

						};
					}

				});
		// The stored parameter replaces the effects parameter in getExecutionPlan.
		effectsPara = new Parameter("effects", effectListValue);
	}
	
	/**
	 * transfer effects settings to parameter
	 */
	private Parameter parseEffects(){
		List<ExpectStructParam> aEffectList = new ArrayList<ExpectStructParam>();
		final List<ModelEffect> effects = settings.getModelEffects(); 
		for(int i = 0;i < effects.size();i++){
			ModelEffect eff = effects.get(i);
			
			final List<String> fields = new ArrayList<String>();
			final List<Integer> nestInd = new ArrayList<Integer>();
			// A covariate effect writes every covariate as a field, each with nesting level 0.
			if(eff.isCovariateEffect()){
				ParamValue[] covFields = new ParamValue[eff.getCovariates().size()];
				ParamValue[] covNests = new ParamValue[eff.getCovariates().size()];
				for(int j = 0; j < eff.getCovariates().size(); j++){
					fields.add(varList.getVar(eff.getCovariates().get(j)).getName());
					covFields[j] = new ExpectStringParam(fields.get(j));
					covNests[j] = new ExpectIntParam(0);
				}
				aEffectList.add(new ExpectStructParam(new Parameter[] {new ExpectParam("fields", 
						new ExpectListParam(covFields)), 
						new ExpectParam(
								"nestingLevels", new ExpectListParam(covNests))
				}));
			}else {
				// A factor effect lists its factor names and, separately, its factor nesting
				// levels, in stored order.
				for(int j = 0; j < eff.getFactors().size(); j++)
					fields.add(varList.getVar(eff.getFactors().get(j)).getName());
				for(int j = 0; j < eff.getFactorNestLevels().size(); j++)
					nestInd.add(eff.getFactorNestLevels().get(j));
				
				// Same lazy iterator pattern as in parseEffectsToParameter, but the result is
				// returned instead of stored.
				aEffectList.add(new ExpectStructParam(new Parameter[] {new ExpectParam("fields", 
						new ExpectListParam(new Iterable<ParamValue>() {
							@Override
							public Iterator<ParamValue> iterator() {
								return new Iterator<ParamValue>() {
									private int ind = 0;

									@Override
									public boolean hasNext() {
										return ind < fields.size();
									}

									@Override
									public ParamValue next() {
										ParamValue ret = new ExpectStringParam(
												fields.get(ind));
										ind++;
										return ret;
									}

									@Override
									public void remove() {
									}
								};
							}
						}
						)), 

						new ExpectParam(
				"nestingLevels", new ExpectListParam(new Iterable<ParamValue>() {
							@Override
							public Iterator<ParamValue> iterator() {							
								return new Iterator<ParamValue>() {
									private int ind = 0;

									@Override
									public boolean hasNext() {
										return ind < nestInd.size();
									}

									@Override
									public ParamValue next() {
										ParamValue ret = new ExpectIntParam(
												nestInd.get(ind));
										ind++;
										return ret;
									}

									@Override
									public void remove() {
									}
								};
							}
						}
								))
						
							}));
				
			}
		}
		// The returned parameter replaces effects in afterConsume after a sampled search.
		ExpectListParam effectListValue = new ExpectListParam(
				new Iterable<ParamValue>() {

					@Override
					public Iterator<ParamValue> iterator() {
						return new Iterator<ParamValue>() {
							private int ind = 0;

							@Override
							public boolean hasNext() {
								return ind < aEffectList.size();
							}

							@Override
							public ParamValue next() {
								ParamValue ret = aEffectList.get(ind);
								ind++;
								return ret;
							}

							@Override
							public void remove() {
							}

						};
					}

				});
		return new Parameter("effects", effectListValue);
	}
	
	/**
	 * Update parameters to back to final settings
	 */
	private void parseSettingsToParameter(MutableParameters parameters){
		// Only the distribution/link selection types write their final choice back; other types
		// leave the parameters unchanged.
		if (modelSelectType.equals(GLEModelType.DISTLINKFUNC_SELECTION) ||
			modelSelectType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)) {
			// distribution
			parameters.removeParameter("distribution");
			// Nominal and ordinal are written as MULTINOMIAL, and other distributions by their
			// enum name.
			if (settings.getDistributionType().equals(DistributionType.NOMINAL) ||
					settings.getDistributionType().equals(DistributionType.ORDINAL)) {
				parameters.setParameter(Parameter.makeStringParam("distribution", "MULTINOMIAL"));
			} else parameters.setParameter(Parameter.makeStringParam("distribution", settings.getDistributionType().name()));
			// linkFunction
			parameters.removeParameter("linkFunction");
			parameters.setParameter(Parameter.makeStringParam("linkFunction", settings.getLinkFunctionType().name()));
			// negBinom
			if(settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)){
				// For negative binomial, the ancillary estimation type and the fixed value (taken
				// from distParam) are rewritten.
				parameters.removeParameter("negBinomAncParaEst");
				if (settings.getNegBinomAncParaEst() == null) parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", ""));
				else parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", settings.getNegBinomAncParaEst().name()));
				parameters.removeParameter("negBinomAncFixedVal");
				parameters.setParameter(Parameter.makeRealParam("negBinomAncFixedVal", settings.getDistParam()));
			}
			// tweedie
			if (settings.getDistributionType().equals(DistributionType.TWEEDIE)) {
				parameters.removeParameter("tweedieParam");
				parameters.setParameter(Parameter.makeRealParam("tweedieParam", settings.getDistParam()));
			}
			// linkFuncParam
			parameters.removeParameter("linkParam");
			// The link parameter is always written back for these model types.
			parameters.setParameter(Parameter.makeRealParam("linkParam", settings.getLinkParam()));
		}
		
	}
	
	@Override
	public boolean parameterSizeWarningSent() {
		return parameterSizeWarning;
	}
	
	@Override
	public void setParameterSizeWarningSent(boolean parameterSizeWarningSent) {
		parameterSizeWarning = parameterSizeWarningSent;
	}
}
