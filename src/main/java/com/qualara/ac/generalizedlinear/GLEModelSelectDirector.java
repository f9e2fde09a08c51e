/*
 * Runs the automatic selection of model effects and of the distribution/link-function combination
 * for a generalized linear model, as a state machine keyed by jobType. Each round,
 * getExecutionPlan builds the plan and mapper shared data for the current jobType.
 * createFinalizerResult supplies the matching result object, and consumeMRResults reads the
 * finished result, updates the shared GLESettings and picks the next jobType, until isFinish
 * returns true. The best model so far (optim* fields), the previous round (last*) and the current
 * candidate (new*) are kept side by side and compared by ASE. setCaseCount must be called before
 * init, which picks the first job.
 */
package com.qualara.ac.generalizedlinear;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.ac.acregres.DesignMatrix;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.FactorTables;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.generalizedlinear.base.DummySharedData;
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
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectDataParalPlan;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.modelselection.StorageWithRange;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSampleMRResult;
import com.qualara.ac.generalizedlinear.modelselection.sample.PreSamplePlan;
import com.qualara.ac.generalizedlinear.modelselection.sample.SimpleSample;
import com.qualara.ac.generalizedlinear.modelselection.sample.StratifiedSample;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectSharedData;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectionMRResult;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectionPlan;
import com.qualara.ac.generalizedlinear.modelselection.variableselection.VariableSelectionProcess;
import com.qualara.ac.generalizedlinear.output.ModelSelectionHistory;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.ac.generalizedlinear.settings.ScaleParaEstType;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.DataVal;
import com.qualara.math.matrix.DenseSymMatrix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Director for model (effect and distribution-link function) selection in GLE procedure.
 */

public class GLEModelSelectDirector implements GLEBaseDirector {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private GLEMessageService messageServ = GLEMessageService.getIntance();

    /**
     * Tells checkAfterASE which stage produced the latest ASE. INIT_CHECK follows the first
     * variable selection on the initial best combination, and LOOP_CHECK is used inside the
     * build/select loop. FIANL follows the score-based enhancement step; when checkAfterASE
     * receives it, the run simply ends.
     */
    private enum CheckStatus {
        INIT_CHECK, LOOP_CHECK, FIANL
    }

    private CheckStatus checkCondition;
    private GLESettings settings;
    private VarList varList;

    /**
     * Combinations handed to DistLinkFuncSelectPlan and DistLinkFuncMRResult for the next build.
     * It starts as the full generated list, is later cut down to the single optimum, or is pointed
     * at threeDistLink for loop builds.
     */
    private ArrayList<DistLinkFuncComb> distLinkFuncComb = null;
    /**
     * Holds a copy of every combination in the INITBUILD best-model list; it is reused as the
     * candidate set for each MODELSELECTION_LOOPBUILD.
     */
    private ArrayList<DistLinkFuncComb> threeDistLink = null;
    private DistLinkFuncComb optimDistLinkFunc = null;
    private DistLinkFuncComb newDistLinkFunc = null;
    private DistLinkFuncComb lastDistLinkFunc = null;

    /**
     * optimEffects belongs to the lowest-ASE model seen so far, newEffects to the model just built
     * or selected, and lastEffects to the round before. checkStop and the equality shortcuts
     * compare these lists.
     */
    private ArrayList<ModelEffect> optimEffects = null;
    private ArrayList<ModelEffect> newEffects = null;
    private ArrayList<ModelEffect> lastEffects = null;

    /**
     * These stay NaN until the INITBUILD result arrives. A NaN on either side makes every "newASE
     * < optimASE" test false, so the optimum is only replaced by real values.
     */
    private double optimASE = Double.NaN;
    private double newASE = Double.NaN;
    private double lastASE = Double.NaN;

    /**
     * These defaults are overwritten in the constructor from settings. Within this class, m1 and
     * m2 go to TwoWayTestPairSearchStrategyProcess, and m2 also splits the two-way routes. m3
     * bounds the optimum size allowed to enter enhancement, and m4 caps how many Wald-ranked
     * effects are paired in prepareForScore.
     */
    private double pLevel = 0.05;
    private double tolerance = 0.0001;
    private int pMax = 5000;
    private int maxIter = 2;
    /**
     * Counts loop rounds, starting at 1. It is compared with maxIter - 1 in checkStop and
     * checkAfterASE, and it is only incremented when LOOP_CHECK decides to run another round.
     */
    private int nIter = 1;
    private int m1 = 100;
    private int m2 = 20;
    private int m3 = 100;
    private int m4 = 20;

    /**
     * Start effects (e1) and candidate effects (e2) passed to VariableSelectionProcess. They are
     * rebuilt by divideEffects, createE1E2 or the MODELSELECTION_SCORE branch before each
     * selection.
     */
    private ArrayList<ModelEffect> e1 = null;
    private ArrayList<ModelEffect> e2 = null;

    /**
     * Set once the loop has stopped and the optimum still has room to grow. It switches the next
     * MODELSELECTION_WALD consume from splitting effects to building pairwise and squared terms.
     */
    private boolean enhance = false;

    /**
     * bestModel is entry 0 of the latest build result; its estimates and accumulated-statistics
     * indicator feed the score shared data. designMatrix follows the latest job, while
     * optimDesignMatrix follows the optimum and is used for the Wald shared data.
     */
    private DistLinkFuncModelInfo bestModel = null;
    private DesignMatrix designMatrix = null;
    private DesignMatrix optimDesignMatrix = null;
    /**
     * Positions, in the settings' effect list, of the interaction and squared effects appended by
     * prepareForScore. It is null when none were built.
     */
    private int[] twoWayEffects = null;

    private MapReduceJob jobType = MapReduceJob.UNKNOWN;

    // shareData used in mapper
    private ACSerializable mapperSharedData = null;
    private boolean finish = false;

    private VariableSelectionProcess variableSelect = null;
    /**
     * Total frequency read from the MODELSELECTION_PREPARATION result. It is passed into every
     * VariableSelectionProcess and into the build and two-way shared data.
     */
    private int totalFreq = 0;
    private TargetDistCount targetDistCount = null;

    private GLEModelType modelType;
    /**
     * These are accumulated by prepareForTwoWay and not reset there. They feed the two-way routing
     * test and TwoWayTestPairSearchStrategyProcess.
     */
    private int numOfParam = 0;
    private int mCov = 0;

    private TwoWayTestPairSearchStrategyProcess twoWayStrategy = null;
    /**
     * When true, TWOWAY_TESTALLCAND tests pairs drawn from facInMainEffect (variable indices of
     * single-factor main effects) instead of the strategy's Wald-selected effects.
     */
    private boolean isTwoWayThirdChoice = false;
    private List<Integer> facInMainEffect = null;

    private double caseCount = Double.NaN;
    /**
     * The scale (or negative-binomial ancillary) estimation type and fixed value, saved at two-way
     * preparation. They are written back into settings after the two-way build and test jobs.
     */
    private ScaleParaEstType scaleType;
    private double scaleParam = Double.NaN;

    private Parameter effectsPara = null;
    private boolean useSample = false;
    private boolean tgtIsCat = false;
    /**
     * Factor tables held between VARIABLE_SELECTION_SCORE_PRE and VARIABLE_SELECTION_SCORE on the
     * no-intercept route. The second job uses them to rebuild a design matrix after the intercept
     * is switched off again.
     */
    private FactorTables tables = null;
    private MeasureLevel tgtMeasureLevel = null;
    /**
     * Set whenever a consume writes a new distribution/link combination into settings. It is
     * cleared at the start of every consume, so getExecutionPlan re-sends those parameters only on
     * the round right after a change.
     */
    private boolean updateDistLinkFunc = false;
    private double[] optimBeta = null;
    private double[] optimGrad = null;
    private DenseSymMatrix optimHess = null;
    private ModelSelectionHistory history = null;

    /**
     * Ensures the PARAMETERTOOLARGE warning is sent at most once; callers can read and set it
     * through the accessors at the end of the class.
     */
    private boolean parameterSizeWarning = false;

    /**
     * Constructor.
     * 
     * @param settings settings for model selection
     * @param varList list of all variables
     * @param modelType model type
     */
    public GLEModelSelectDirector(GLESettings settings, VarList varList, GLEModelType modelType) {

        // Values read from settings replace the field defaults. pLevel becomes the Wald p-value
        // cut-off used by divideEffects, and tolerance becomes the relative-ASE stop threshold
        // used by checkStop.
        this.settings = settings;
        this.varList = varList;
        this.modelType = modelType;
        this.pLevel = settings.getSigLevel();
        this.tolerance = settings.getAutoModelSelectSettings().getAutoDetecStopTol();
        this.pMax = settings.getInterDetectSettings().getMaxParamNum();
        this.maxIter = settings.getAutoModelSelectSettings().getAutoDetecMaxIter();
        this.m1 = settings.getInterDetectSettings().getInterEffConductThres();
        this.m2 = settings.getInterDetectSettings().getInterEffSelectThres();
        this.m3 = settings.getAutoModelSelectSettings().getM3();
        this.m4 = settings.getAutoModelSelectSettings().getM4();
        // The dependent's measure level is read once here; init and the sample branch of
        // getExecutionPlan branch on it.
        tgtMeasureLevel = varList.getVar(settings.getDependent()).getMeasureLevel();

        this.threeDistLink = new ArrayList<DistLinkFuncComb>();

        history = new ModelSelectionHistory(modelType);
    }

    /**
     * caseCount stays NaN unless setCaseCount ran first, and NaN > threshold is false, so that
     * case always starts with MODELSELECTION_PREPARATION. With sampling, categorical targets start
     * with PRESAMPLE, whose category counts the StratifiedSample plan needs, and continuous
     * targets go straight to SAMPLE. Any other measure level leaves jobType as it was.
     */
    @Override
    public void init() {
        // initial jobType
        // check if use sample
        this.useSample = (caseCount > settings.getVarSelectSettings().getSampleThres());
        if (useSample) {
            if (tgtMeasureLevel.equals(MeasureLevel.Flag) || tgtMeasureLevel.equals(MeasureLevel.Nominal)
                    || tgtMeasureLevel.equals(MeasureLevel.Ordinal)) {
                tgtIsCat = true;
                // do a Presample job
                jobType = MapReduceJob.MODELSELECTION_PRESAMPLE;
            } else if (tgtMeasureLevel.equals(MeasureLevel.Continuous)) {
                // do sample job
                jobType = MapReduceJob.MODELSELECTION_SAMPLE;
            }
        } else {
            // do preparation job
            jobType = MapReduceJob.MODELSELECTION_PREPARATION;
        }

    }

    /**
     * @param caseCount caseCount used to set useSample
     */
    public void setCaseCount(double caseCount) {
        // This value must be set before init, which compares it with the sample threshold. It is
        // also passed to both sample plans.
        this.caseCount = caseCount;
    }

    /**
     * @param settings the new settings instance used in director
     * @param varList the new varList instance used in director
     */
    public void updateSettingVarList(GLESettings settings, VarList varList) {
        this.settings = settings;
        this.varList = varList;
    }

    /**
     * Writes jobType into the parameters, refreshes the distribution and link parameters if the
     * last consume changed them, and then picks the plan class by jobType. Each value is removed
     * before it is set so the old entry is replaced. Most branches also store
     * generateMapSharedData's output in mapperSharedData, which createFinalizerResult later casts,
     * so the two calls must run for the same jobType. It returns null when no branch applies.
     */
    @Override
    public ExecutionPlan getExecutionPlan(MutableParameters parameters) {
        Object execPlan = null;

        parameters.setParameter(Parameter.makeStringParam("jobType", jobType.name()));

        if (updateDistLinkFunc) {
            if (settings.getDistributionType() != null) {
                parameters.removeParameter("distribution");
                String dist = settings.getDistributionType().toString();
                // NOMINAL and ORDINAL are both sent as MULTINOMIAL; every other distribution type
                // is sent under its own toString.
                if (settings.getDistributionType().equals(DistributionType.NOMINAL)
                        || settings.getDistributionType().equals(DistributionType.ORDINAL)) {
                    dist = "MULTINOMIAL";
                }

                parameters.setParameter(Parameter.makeStringParam("distribution", dist));
            }
            if (settings.getLinkFunctionType() != null) {
                parameters.removeParameter("linkFunction");
                parameters.setParameter(Parameter.makeStringParam("linkFunction", settings.getLinkFunctionType()
                        .toString()));
            }
            parameters.removeParameter("linkParam");
            parameters.setParameter(Parameter.makeRealParam("linkParam", settings.getLinkParam()));
            if (settings.getScaleParaEstType() != null) {
                parameters.removeParameter("scaleParaEst");
                parameters.setParameter(Parameter.makeStringParam("scaleParaEst", settings.getScaleParaEstType()
                        .toString()));
            }
            parameters.removeParameter("scaleParaFixedValue");
            parameters.setParameter(Parameter.makeRealParam("scaleParaFixedValue", settings.getScaleParaFixedValue()));
            // The same getDistParam value is sent as negBinomAncFixedVal for NEG_BINOMIAL and as
            // tweedieParam for TWEEDIE; only the key differs.
            if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)) {
                parameters.removeParameter("negBinomAncFixedVal");
                parameters.setParameter(Parameter.makeRealParam("negBinomAncFixedVal", settings.getDistParam()));
                if (settings.getNegBinomAncParaEst() != null) {
                    parameters.removeParameter("negBinomAncParaEst");
                    parameters.setParameter(Parameter.makeStringParam("negBinomAncParaEst", settings
                            .getNegBinomAncParaEst().toString()));
                }

            }
            if (settings.getDistributionType().equals(DistributionType.TWEEDIE)) {
                parameters.removeParameter("tweedieParam");
                parameters.setParameter(Parameter.makeRealParam("tweedieParam", settings.getDistParam()));
            }
        }
        // The effect list is re-encoded on every call for automatic selection, because the loop
        // keeps rewriting settings' model effects between jobs.
        if (modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)) {
            parameters.removeParameter("effects");
            parseEffectsToParameter();
            parameters.setParameter(effectsPara);
        }
        if (jobType.name().equals(MapReduceJob.MODELSELECTION_PRESAMPLE.name())) {
            mapperSharedData = generateMapSharedData();
            execPlan = new PreSamplePlan(parameters, mapperSharedData);

        } else if (jobType.name().equals(MapReduceJob.MODELSELECTION_SAMPLE.name())) {
            // No mapper shared data is generated on the sampling path, so mapperSharedData keeps
            // whatever the previous job left in it.
            Variable target = varList.getVar(settings.getDependent());
            if (tgtMeasureLevel.equals(MeasureLevel.Continuous)) {
                // Categorical targets use StratifiedSample, which needs targetDistCount from the
                // PRESAMPLE consume. Continuous targets use SimpleSample sized from caseCount.
                execPlan = new SimpleSample(settings, varList, caseCount);
            } else if (tgtMeasureLevel.equals(MeasureLevel.Flag) || tgtMeasureLevel.equals(MeasureLevel.Nominal)
                    || tgtMeasureLevel.equals(MeasureLevel.Ordinal)) {
                String targetName = target.getName();// for stratifiedSample, set
                                                     // input
                String freqName = "";
                // A fixed seed makes the stratified draw repeat identically from run to run.
                long randomSeed = 12345L;
                // A frequency-weight name is passed only when the configured variable index is
                // non-negative.
                if (settings.getFrequencyWeightVar() >= 0) {
                    freqName = varList.getVar(settings.getFrequencyWeightVar()).getName();
                }
                // Decodes each category code from 0 to catNum - 1 into its data value, so
                // tgtCatValues lines up position by position with the encoder's codes.
                int catNum = target.getEncoder().getNumOfCategories();
                DataVal[] tgtCatValues = new DataVal[catNum];
                for (int i = 0; i < catNum; i++) {
                    tgtCatValues[i] = target.getEncoder().decode(i);
                }

                execPlan = new StratifiedSample(settings, varList, targetName, freqName, tgtCatValues,
                        targetDistCount.getDistCounts(), randomSeed, true,
                        settings.getVarSelectSettings().getStratifiedSampleSize(), caseCount);

            }
        } else if (jobType.name().equals(MapReduceJob.MODELSELECTION_MODELPREPARE.name())
                || jobType.name().equals(MapReduceJob.MODELSELECTION_PREPARATION.name())
                || jobType.name().equals(MapReduceJob.TWOWAY_TESTALLCAND.name())
                || jobType.name().equals(MapReduceJob.VARIABLE_SELECTION_SCORE_PRE.name())) {
            // The score-preparation job always runs with an intercept, whatever the user setting;
            // consumeMRResults turns it back off in VARIABLE_SELECTION_SCORE.
            if (jobType.name().equals(MapReduceJob.VARIABLE_SELECTION_SCORE_PRE.name())) {
                parameters.removeParameter("intercept");
                parameters.setParameter(Parameter.makeBoolParam("intercept", true));
            }
            mapperSharedData = generateMapSharedData();
            execPlan = new ModelSelectDataParalPlan(parameters, varList, mapperSharedData, useSample, tgtIsCat);

        } else if (jobType.name().equals(MapReduceJob.TWOWAY_MODELPREPARE.name())) {
            // After TWOWAY_TESTALLCAND the settings' effects include the appended pairs. Variable
            // selection is switched off for this preparation, and the enlarged effect list is sent
            // so the factor tables cover every effect.
            parameters.removeParameter("useVariableSelection");
            parameters.setParameter(Parameter.makeBoolParam("useVariableSelection", false));
            parameters.removeParameter("effects");
            parseEffectsToParameter();
            parameters.setParameter(effectsPara);
            mapperSharedData = generateMapSharedData();

            execPlan = new ModelSelectDataParalPlan(parameters, varList, mapperSharedData, useSample, tgtIsCat);

        } else {
            mapperSharedData = generateMapSharedData();

            switch (jobType) {
            case MODELSELECTION_INITBUILD:
            case MODELSELECTION_LOOPBUILD:
            case MODELSELECTION_ASE:
            case TWOWAY_BUILDANDWALD:
                execPlan = new DistLinkFuncSelectPlan(parameters, varList, mapperSharedData, distLinkFuncComb,
                        useSample, tgtIsCat);
                break;
            case MODELSELECTION_WALD:
            case MODELSELECTION_VARIABLE_SELECTION:
            case VARIABLE_SELECTION_SCORE:
            case MODELSELECTION_SCORE:
                execPlan = new VariableSelectionPlan(parameters, varList, mapperSharedData, useSample, tgtIsCat);
                break;
            // For the two-way flow, the effect list with the accepted pairs is sent again. The
            // intercept follows settings.isIntercept, which the no-intercept route set to false in
            // the VARIABLE_SELECTION_SCORE consume.
            case VARIABLE_SELECTION:
                if (modelType.equals(GLEModelType.TWOWAY_VARIABLESELECT)) {
                    parameters.removeParameter("useVariableSelection");
                    parameters.setParameter(Parameter.makeBoolParam("useVariableSelection", false));
                    parameters.removeParameter("effects");
                    parseEffectsToParameter();
                    parameters.setParameter(effectsPara);
                }
                parameters.removeParameter("intercept");
                parameters.setParameter(Parameter.makeBoolParam("intercept", settings.isIntercept()));
                execPlan = new VariableSelectionPlan(parameters, varList, mapperSharedData, useSample, tgtIsCat);
                break;
            default:
                break;
            }
        }
        return (ExecutionPlan) execPlan;
    }

    @Override
    public DirectorExecutionResults.Result beforeConsume(DirectorExecutionResults results,
            ACSerializable finalizerResult) {
        return null;
    }

    /**
     * Casts finalizerResult to the type createFinalizerResult made for the same jobType, stores
     * what later jobs need and sets the next jobType or finish. A mismatched result type fails
     * with ClassCastException.
     */
    @Override
    public void consumeMRResults(ACSerializable finalizerResult) {
        updateDistLinkFunc = false;

        switch (jobType) {
        case MODELSELECTION_INITBUILD: {
            DistLinkFuncMRResult result = (DistLinkFuncMRResult) finalizerResult;

            // Each combination from the best-model list is copied into a fresh DistLinkFuncComb,
            // so later changes to the result's objects do not reach threeDistLink.
            for (DistLinkFuncModelInfo e : result.getBestModelComb().getAll()) {
                threeDistLink.add(new DistLinkFuncComb(e.getDistLinkFuncComb().getDistributionType(), e
                        .getDistLinkFuncComb().getLinkFunctionType(), e.getDistLinkFuncComb().getDistParam(), e
                        .getDistLinkFuncComb().getLinkParam(), e.getDistLinkFuncComb().getScaleParaEstType(), e
                        .getDistLinkFuncComb().getFixedScaleParam(), e.getDistLinkFuncComb().getNegBinomAncParaEst()));
            }

            // Entry 0 of the best-model list is treated as the best model. Its beta, gradient and
            // Hessian become the starting optimum for the Wald and score shared data.
            bestModel = result.getBestModelComb().getAll().get(0);
            designMatrix = result.getDesignMatrix();
            // optimDesignMatrix is rebuilt from the result's factor tables so that Wald testing
            // uses a design matching the optimum's fit.
            optimDesignMatrix = createDesignMatrix(result.getDesignMatrix().getFactorTables());

            optimDistLinkFunc = bestModel.getDistLinkFuncComb();
            optimBeta = bestModel.getBeta();
            optimGrad = bestModel.getGradient();
            optimHess = bestModel.getHessian();

            settings.setDistributionType(optimDistLinkFunc.getDistributionType());
            settings.setDistParam(optimDistLinkFunc.getDistParam());
            settings.setLinkFunctionType(optimDistLinkFunc.getLinkFunctionType());
            settings.setLinkParam(optimDistLinkFunc.getLinkParam());
            settings.setScaleParaEstType(optimDistLinkFunc.getScaleParaEstType());
            settings.setScaleParaFixedValue(optimDistLinkFunc.getFixedScaleParam());
            settings.setNegBinomAncParaEst(optimDistLinkFunc.getNegBinomAncParaEst());
            updateDistLinkFunc = true;
            // An ORDINAL choice switches the intercept off in settings; later plans and the Wald
            // index shifts follow isIntercept.
            if (optimDistLinkFunc.getDistributionType().equals(DistributionType.ORDINAL)) {
                settings.setInterceptUse(false);
            }

            optimASE = bestModel.getASE();
            // Automatic selection goes on to Wald testing under INIT_CHECK with last and new set
            // to the same combination and ASE. Plain distribution/link selection records
            // getHistInfo as its history and ends here.
            if (modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)) {
                // for auto model selection
                distLinkFuncComb.clear();
                distLinkFuncComb.add(optimDistLinkFunc);
                lastDistLinkFunc = (DistLinkFuncComb) optimDistLinkFunc.clone();
                newDistLinkFunc = (DistLinkFuncComb) optimDistLinkFunc.clone();
                newASE = bestModel.getASE();
                lastASE = bestModel.getASE();
                checkCondition = CheckStatus.INIT_CHECK;
                jobType = MapReduceJob.MODELSELECTION_WALD;

                DistLinkSelHistory hist = new DistLinkSelHistory();
                hist.setEffects(settings.getModelEffects());
                ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
                for (DistLinkFuncModelInfo e : result.getBestModelComb().getAll()) {
                    distLinkList.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
                }
                hist.setHistory(distLinkList);
                history.AddHistory(hist);
            } else {

                // for model type selection, finish by distribution and link
                // function
                DistLinkSelHistory hist = new DistLinkSelHistory();
                hist.setEffects(settings.getModelEffects());
                ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
                for (DistLinkHistoryInf e : result.getHistInfo()) {
                    distLinkList.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
                }
                hist.setHistory(distLinkList);
                history.AddHistory(hist);
                finish = true;
            }
            break;
        }

        case MODELSELECTION_LOOPBUILD: {
            DistLinkFuncMRResult result = (DistLinkFuncMRResult) finalizerResult;
            // Entry 0 becomes the new combination and is written into settings, and the
            // combination is recorded in the history together with the current newEffects. The
            // optimum is replaced only on a strictly lower ASE; a tie keeps the older optimum.
            bestModel = result.getBestModelComb().getAll().get(0);
            newDistLinkFunc = bestModel.getDistLinkFuncComb();
            settings.setDistributionType(newDistLinkFunc.getDistributionType());
            settings.setDistParam(newDistLinkFunc.getDistParam());
            settings.setLinkFunctionType(newDistLinkFunc.getLinkFunctionType());
            settings.setLinkParam(newDistLinkFunc.getLinkParam());
            settings.setScaleParaEstType(newDistLinkFunc.getScaleParaEstType());
            settings.setScaleParaFixedValue(newDistLinkFunc.getFixedScaleParam());
            settings.setNegBinomAncParaEst(newDistLinkFunc.getNegBinomAncParaEst());
            updateDistLinkFunc = true;
            if (newDistLinkFunc.getDistributionType().equals(DistributionType.ORDINAL)) {
                settings.setInterceptUse(false);
            }

            newASE = bestModel.getASE();
            designMatrix = result.getDesignMatrix();

            DistLinkSelHistory hist = new DistLinkSelHistory();
            hist.setEffects(this.newEffects);
            ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
            for (DistLinkFuncModelInfo e : result.getBestModelComb().getAll()) {
                distLinkList.add(new DistLinkSelHistoryItem(e.getDistLinkFuncComb(), e.getASE()));
            }
            hist.setHistory(distLinkList);
            history.AddHistory(hist);

            if (newASE < optimASE) {
                optimASE = newASE;
                optimBeta = bestModel.getBeta();
                optimGrad = bestModel.getGradient();
                optimHess = bestModel.getHessian();
                optimEffects = cloneEffects(this.newEffects);
                // The combination is cloned only when it differs, so optimDistLinkFunc never
                // shares an object with newDistLinkFunc once it has been replaced.
                if (newDistLinkFunc != null && !newDistLinkFunc.equals(optimDistLinkFunc)) {
                    optimDistLinkFunc = (DistLinkFuncComb) newDistLinkFunc.clone();
                }
                optimDesignMatrix = createDesignMatrix(result.getDesignMatrix().getFactorTables());
            }
            // Later builds in this round fit only the optimum combination, in a fresh list, so
            // threeDistLink is not altered.
            distLinkFuncComb = new ArrayList<DistLinkFuncComb>();
            distLinkFuncComb.add(optimDistLinkFunc);

            createE1E2();
            checkCondition = CheckStatus.LOOP_CHECK;
            // When every settings effect is already in the model, there is nothing to select. The
            // previous effects are restored; if they equal the old list, lastASE is reused and the
            // stop check runs without another job, otherwise an ASE job is run.
            if (e2.size() == 0) {
                this.newEffects = cloneEffects(this.lastEffects);
                settings.setModelEffects(cloneEffects(this.newEffects));
                if (this.newEffects.equals(this.lastEffects)) {
                    this.newASE = this.lastASE;
                    checkAfterASE(checkCondition);
                } else {
                    jobType = MapReduceJob.MODELSELECTION_ASE;
                }
            } else {
                // Selection starts from the current model (e1) with the remaining effects as
                // candidates (e2). A failed init ends the run, but jobType is still set.
                variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                        (targetDistCount == null ? null : targetDistCount.getDistCounts()));
                variableSelect.SetStartEffects(e1);
                variableSelect.SetCandidateEffects(e2);
                if (!variableSelect.init()) {
                    finish = true;
                }
                jobType = MapReduceJob.MODELSELECTION_VARIABLE_SELECTION;
            }
            break;
        }

        case MODELSELECTION_ASE: {
            DistLinkFuncMRResult result = (DistLinkFuncMRResult) finalizerResult;
            bestModel = result.getBestModelComb().getAll().get(0);
            newASE = bestModel.getASE();
            designMatrix = result.getDesignMatrix();

            DistLinkSelHistory hist = new DistLinkSelHistory();
            hist.setEffects(this.newEffects);
            ArrayList<DistLinkSelHistoryItem> distLinkList = new ArrayList<DistLinkSelHistoryItem>();
            // The ASE job refits one combination, so the history item pairs newDistLinkFunc with
            // the new ASE; the selection path history is appended after it.
            distLinkList.add(new DistLinkSelHistoryItem(newDistLinkFunc, newASE));
            hist.setHistory(distLinkList);
            history.AddHistory(hist);
            if (variableSelect != null) {
                history.AddHistory(variableSelect.getModelHistory());
            }
            if (newASE < optimASE) {
                optimASE = newASE;
                optimBeta = bestModel.getBeta();
                optimGrad = bestModel.getGradient();
                optimHess = bestModel.getHessian();
                optimEffects = cloneEffects(this.newEffects);
                optimDesignMatrix = createDesignMatrix(result.getDesignMatrix().getFactorTables());
                if (newDistLinkFunc != null && !newDistLinkFunc.equals(optimDistLinkFunc)) {
                    optimDistLinkFunc = (DistLinkFuncComb) newDistLinkFunc.clone();
                }
            }
            checkAfterASE(checkCondition);
            // When the run ends here, settings are rewritten to the optimum effects and
            // combination, which may be from an earlier round than the model just fitted.
            if (this.finish) {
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
        }
        case TWOWAY_BUILDANDWALD: {
            BuildModelAndWaldMRResult result = (BuildModelAndWaldMRResult) finalizerResult;
            // If the strategy keeps no effects for testing, the saved scale settings are restored
            // and plain variable selection follows. Otherwise the candidate pairs are tested.
            twoWayStrategy.selectSignificantMainEffects(result.getEffectsTupleList());
            if (twoWayStrategy.getEffectsForTesting() == null) {
                if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)) {
                    settings.setNegBinomAncParaEst(scaleType);
                } else {
                    settings.setScaleParaEstType(scaleType);
                }
                settings.setScaleParaFixedValue(scaleParam);
                jobType = MapReduceJob.VARIABLE_SELECTION;
            } else {
                jobType = MapReduceJob.TWOWAY_TESTALLCAND;
            }

            break;
        }

        case MODELSELECTION_WALD: {
            VariableSelectionMRResult result = (VariableSelectionMRResult) finalizerResult;
            List<Tuple2<Integer, Double>> waldStats = result.getStatsResult();

            // Result indices count the intercept as position 0. Subtracting 1 maps effects to
            // settings positions; for example 0, 1, 2 become -1, 0, 1, and the -1 entry is skipped
            // downstream.
            if (settings.isIntercept()) {
                for (Tuple2<Integer, Double> tuple : waldStats) {
                    tuple.first = tuple.first - 1;
                }
            }
            if (enhance) {
                // In enhancement mode, up to m4 effects with the smallest statistics are paired
                // and squared in prepareForScore. Factor tables for the enlarged list are then
                // prepared before score testing.
                int[] SelectedEffects = sortSelectEffects(waldStats);
                prepareForScore(SelectedEffects);
                if (twoWayEffects == null) {
                    // No interaction or squared term was built, so the search ends on the current
                    // optimum, as it does when no candidate passes the score test.
                    checkCondition = CheckStatus.FIANL;
                    this.newEffects = cloneEffects(optimEffects);
                    settings.setModelEffects(cloneEffects(this.newEffects));
                    checkAfterASE(checkCondition);
                } else {
                    jobType = MapReduceJob.MODELSELECTION_MODELPREPARE;
                }
            } else {
                // In normal mode, the Wald results split the current effects into kept and
                // candidate lists. An empty candidate list skips selection and refits the previous
                // effects.
                divideEffects(waldStats);
                if (e2.size() == 0) {
                    this.newEffects = cloneEffects(this.lastEffects);
                    settings.setModelEffects(cloneEffects(this.newEffects));
                    jobType = MapReduceJob.MODELSELECTION_ASE;
                } else {
                    variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                            (targetDistCount == null ? null : targetDistCount.getDistCounts()));
                    variableSelect.SetStartEffects(e1);
                    variableSelect.SetCandidateEffects(e2);
                    if (!variableSelect.init()) {
                        finish = true;
                    }
                    jobType = MapReduceJob.MODELSELECTION_VARIABLE_SELECTION;
                }
            }
            break;
        }

        case MODELSELECTION_VARIABLE_SELECTION: {
            VariableSelectionMRResult result = (VariableSelectionMRResult) finalizerResult;
            // Each call advances the stepwise search by one map-reduce pass; the same job repeats
            // until isStop. When it stops, the selected effects become newEffects and the previous
            // newEffects become lastEffects.
            variableSelect.runStep(result);
            if (variableSelect.isStop()) {
                this.lastEffects = cloneEffects(this.newEffects);
                this.newEffects = (ArrayList) variableSelect.getOutModelEffects();
                settings.setModelEffects(cloneEffects(this.newEffects));

                // INIT_CHECK always refits. LOOP_CHECK and FIANL skip the refit when the selection
                // did not change the effects (compared with lastEffects and optimEffects
                // respectively) and go straight to checkAfterASE.
                if (checkCondition.equals(CheckStatus.INIT_CHECK)) {
                    jobType = MapReduceJob.MODELSELECTION_ASE;
                } else if (checkCondition.equals(CheckStatus.LOOP_CHECK)) {
                    if (this.newEffects.equals(this.lastEffects)) {
                        this.newASE = this.lastASE;
                        checkAfterASE(checkCondition);
                    } else {
                        jobType = MapReduceJob.MODELSELECTION_ASE;
                    }
                } else if (checkCondition.equals(CheckStatus.FIANL)) {
                    if (this.newEffects.equals(optimEffects)) {
                        checkAfterASE(checkCondition);
                    } else {
                        jobType = MapReduceJob.MODELSELECTION_ASE;
                    }
                }
            } else {
                jobType = MapReduceJob.MODELSELECTION_VARIABLE_SELECTION;
            }
            break;
        }

        case VARIABLE_SELECTION_SCORE: {
            VariableSelectionMRResult result = (VariableSelectionMRResult) finalizerResult;

            // This is the second half of the no-intercept route. The intercept is turned off again
            // and the design matrix is rebuilt from the tables saved at the score-preparation
            // step.
            settings.setInterceptUse(false);

            designMatrix = createDesignMatrix(tables);

            variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                    (targetDistCount == null ? null : targetDistCount.getDistCounts()));
            variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
            variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
            variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
            variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
            // Start effects come from the no-intercept preparation result; indexToModelEffect
            // drops negative indices.
            int[] startEffInd = result.getNoInterceptPrepResult();
            variableSelect.SetStartEffects(indexToModelEffect(startEffInd));

            if (!variableSelect.init()) {
                finish = true;
            }
            jobType = MapReduceJob.VARIABLE_SELECTION;
            break;
        }

        case MODELSELECTION_SCORE: {
            VariableSelectionMRResult result = (VariableSelectionMRResult) finalizerResult;

            // Score statistics carry the intercept at position 0 just as Wald statistics do, so
            // the same shift by 1 is applied.
            List<Tuple2<Integer, Double>> scoreStats = result.getStatsResult();
            if (settings.isIntercept()) {
                for (Tuple2<Integer, Double> tuple : scoreStats) {
                    tuple.first = tuple.first - 1;
                }
            }

            // The enhancement selection starts from the optimum effects, with the significant new
            // terms as candidates. The FIANL state ensures the next stop check ends the run.
            e1 = cloneEffects(optimEffects);
            e2 = selectSortEffects(scoreStats);

            checkCondition = CheckStatus.FIANL;
            // With no significant candidate, newEffects is set to a copy of the optimum; the
            // following equality check then ends the run through checkAfterASE.
            if (e2.size() == 0) {
                this.newEffects = cloneEffects(optimEffects);
                settings.setModelEffects(cloneEffects(this.newEffects));
                if (this.newEffects.equals(optimEffects)) {
                    checkAfterASE(checkCondition);
                } else {
                    jobType = MapReduceJob.MODELSELECTION_ASE;
                }
            } else {
                variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                        (targetDistCount == null ? null : targetDistCount.getDistCounts()));
                variableSelect.SetStartEffects(e1);
                variableSelect.SetCandidateEffects(e2);
                if (!variableSelect.init()) {
                    finish = true;
                }

                jobType = MapReduceJob.MODELSELECTION_VARIABLE_SELECTION;
            }
            break;
        }

        case VARIABLE_SELECTION: {
            VariableSelectionMRResult result = (VariableSelectionMRResult) finalizerResult;
            variableSelect.runStep(result);
            // On stop, the selected effects replace settings' effects. The stop reason picks a
            // warning for the max-effect or max-step limit, and the selection history is recorded
            // before the run ends.
            if (variableSelect.isStop()) {
                settings.getModelEffects().clear();
                settings.setModelEffects(cloneEffects((ArrayList) variableSelect.getOutModelEffects()));
                if (variableSelect.getStopReason() == VariableSelectionProcess.STOPREASON.MAXEFFECT_REACHED) {
                    messageServ.sendWarningMessage(Messages.VarSelectMaxEffect,
                            new Object[] {variableSelect.getMaxeffect()});
                } else if (variableSelect.getStopReason() == VariableSelectionProcess.STOPREASON.MAXSTEP_REACHED) {
                    messageServ.sendWarningMessage(
                            Messages.VarSelectMaxStep, new Object[] {variableSelect.getMaxStep()});
                }
                history.AddHistory(variableSelect.getModelHistory());
                finish = true;
            } else {
                jobType = MapReduceJob.VARIABLE_SELECTION;
            }
            break;
        }

        case MODELSELECTION_PRESAMPLE: {
            PreSampleMRResult result = (PreSampleMRResult) finalizerResult;
            targetDistCount = result.getTargetDistCount();
            // The category counts just gathered are kept for StratifiedSample, which the next job
            // uses.
            jobType = MapReduceJob.MODELSELECTION_SAMPLE;

            break;
        }

        case MODELSELECTION_PREPARATION: {
            ModelSelectPreMRResult result = (ModelSelectPreMRResult) finalizerResult;
            // Total frequency and target distribution counts are kept for every later
            // VariableSelectionProcess and shared data object.
            totalFreq = result.getFreqCount();
            targetDistCount = result.getTargetDistCount();

            if (modelType.equals(GLEModelType.VARIABLE_SELECTION)) {
                // With an intercept (or ORDINAL) selection can start at once. Otherwise it takes
                // two extra jobs, score preparation with a forced intercept and a score job,
                // before stepwise selection runs without an intercept.
                if (settings.isIntercept() || settings.getDistributionType().equals(DistributionType.ORDINAL)) {
                    designMatrix = createDesignMatrix(result.getFindAllParams().getTables());
                    variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                            (targetDistCount == null ? null : targetDistCount.getDistCounts()));
                    variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
                    variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
                    variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
                    variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
                    if (!variableSelect.init()) {
                        finish = true;
                    }
                    jobType = MapReduceJob.VARIABLE_SELECTION;
                } else {
                    settings.setInterceptUse(true);
                    tables = result.getFindAllParams().getTables();
                    jobType = MapReduceJob.VARIABLE_SELECTION_SCORE_PRE;
                }

                DistributionType distType = settings.getDistributionType();
                // The size check is skipped on the no-intercept route, where designMatrix has not
                // been rebuilt yet. Multinomial counts multiply by the category count less one,
                // ordinal counts add it; for example, 12 fixed parameters with 4 categories give
                // 36 for NOMINAL and 15 for ORDINAL.
                if (!parameterSizeWarning && designMatrix != null) {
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
                        messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE,
                                new Object[] {settings.getMaxParameterSize()});
                        parameterSizeWarning = true;
                    }
                }
            } else if (modelType.equals(GLEModelType.TWOWAY_VARIABLESELECT)) {
                // The scale estimation type and fixed value are saved before two-way testing, so
                // the two-way jobs cannot leave them changed; later branches write them back.
                if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)) {
                    scaleType = settings.getNegBinomAncParaEst();
                } else {
                    scaleType = settings.getScaleParaEstType();
                }
                scaleParam = settings.getScaleParaFixedValue();
                designMatrix = createDesignMatrix(result.getFindAllParams().getTables());
                variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                (targetDistCount == null ? null : targetDistCount.getDistCounts()));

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
                        messageServ.sendWarningMessage(Messages.PARAMETERTOOLARGE,
                                new Object[] {settings.getMaxParameterSize()});
                        parameterSizeWarning = true;
                    }
                }

                variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
                variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
                variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
                variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());

                if (!variableSelect.init()) {
                    finish = true;
                }
                prepareForTwoWay();
                // Routing example: with an intercept, a covariate and two factors of 3 and 4
                // categories, numOfParam is 9 and mCov is 1, so mFac is 2. With pMax 5000 and m2
                // 20 this takes the third branch and tests all factor pairs. Fewer than two factor
                // effects, or no parameter room, skips two-way testing.
                int mFac = settings.getModelEffects().size() - mCov;
                if (mFac < 2 || pMax <= numOfParam + mCov) {
                    jobType = MapReduceJob.VARIABLE_SELECTION;
                } else if (mFac > m2 && pMax > numOfParam + mCov) {
                    twoWayStrategy = new TwoWayTestPairSearchStrategyProcess(varList, mCov, numOfParam, pMax, m1, m2);
                    distLinkFuncComb = new ArrayList<DistLinkFuncComb>();
                    // The build-and-Wald job fits one combination built from the current settings;
                    // createFinalizerResult takes it from index 0 of this list.
                    distLinkFuncComb.add(new DistLinkFuncComb(settings.getDistributionType(), settings
                            .getLinkFunctionType(), settings.getDistParam(), settings.getLinkParam(), settings
                            .getScaleParaEstType(), settings.getScaleParaFixedValue(), settings
                            .getNegBinomAncParaEst()));

                    jobType = MapReduceJob.TWOWAY_BUILDANDWALD;

                } else if (mFac <= m2 && pMax > numOfParam + mCov) {
                    twoWayStrategy = new TwoWayTestPairSearchStrategyProcess(varList, mCov, numOfParam, pMax, m1, m2);

                    isTwoWayThirdChoice = true;
                    jobType = MapReduceJob.TWOWAY_TESTALLCAND;
                }
            } else if (modelType.equals(GLEModelType.DISTLINKFUNC_SELECTION)
                    || modelType.equals(GLEModelType.AUTO_DISTLINKFUNC_SELECTION)) {
                // Counts of negative and zero target values choose the storage range passed to the
                // combination generator. For example, Integer storage with no negatives but some
                // zeros gives PositiveIntegerWithZeros. Non-continuous targets, or other storages,
                // leave it null.
                int negativeCount = result.getNegativeCount();
                int zeroCount = result.getZeroCount();
                MeasureLevel measureLevel = varList.getTarget().getMeasureLevel();
                StorageWithRange storageWithRange = null;
                if (measureLevel.equals(MeasureLevel.Continuous)) {
                    VariableStorage storage = varList.getTarget().getStorage();
                    if (storage == VariableStorage.Real) {
                        if (negativeCount > 0) {
                            storageWithRange = StorageWithRange.RealOrIntegerWithNegative;
                        } else if (zeroCount > 0) {
                            storageWithRange = StorageWithRange.PositiveRealWithZeros;
                        } else {
                            storageWithRange = StorageWithRange.PositiveReal;
                        }
                    } else if (storage == VariableStorage.Integer) {
                        if (negativeCount > 0) {
                            storageWithRange = StorageWithRange.RealOrIntegerWithNegative;
                        } else if (zeroCount > 0) {
                            storageWithRange = StorageWithRange.PositiveIntegerWithZeros;
                        } else {
                            storageWithRange = StorageWithRange.PositiveInteger;
                        }
                    }
                }
                // Non-categorical targets are treated as one category when generating
                // combinations.
                int numOfCats = 1;
                if (measureLevel.equals(MeasureLevel.Nominal) || measureLevel.equals(MeasureLevel.Ordinal)
                        || measureLevel.equals(MeasureLevel.Flag)) {
                    numOfCats = varList.getTarget().getEncoder().getNumOfCategories();
                }
                DistLinkFuncGenerateUtils distLinkGen = new DistLinkFuncGenerateUtils(settings);
                distLinkFuncComb = distLinkGen.generateDistLinkFuncList(measureLevel, storageWithRange, numOfCats);
                // The user's effects become the starting optimum, last and new lists. The first
                // generated combination is passed in the INITBUILD shared data as the current
                // optimum.
                optimEffects = new ArrayList<ModelEffect>();
                for (ModelEffect me : settings.getModelEffects()) {
                    this.optimEffects.add(me);
                }
                this.lastEffects = cloneEffects(optimEffects);
                this.newEffects = cloneEffects(optimEffects);
                optimDistLinkFunc = distLinkFuncComb.get(0);
                jobType = MapReduceJob.MODELSELECTION_INITBUILD;
            }
            break;
        }

        case MODELSELECTION_MODELPREPARE: {
            ModelSelectPreMRResult result = (ModelSelectPreMRResult) finalizerResult;
            // The design matrix now covers the interaction and squared terms appended by
            // prepareForScore, so the score job can test them.
            designMatrix = createDesignMatrix(result.getFindAllParams().getTables());
            jobType = MapReduceJob.MODELSELECTION_SCORE;
            break;
        }

        case TWOWAY_TESTALLCAND: {
            TestAllCandidateMRResult result = (TestAllCandidateMRResult) finalizerResult;

            // Each accepted pair becomes a new settings effect. Continuous variables enter as
            // covariates and categorical ones as factors, and the pair's variable indices are kept
            // for parameter encoding.
            twoWayStrategy.selectedAfterTestAllCandidate(result);

            for (TwoWayEffect interact : twoWayStrategy.getTwoWayEffectList()) {
                ModelEffect me = new ModelEffect();
                MeasureLevel measureLevel = varList.getVar(interact.getFristIndex()).getMeasureLevel();
                if (measureLevel.equals(MeasureLevel.Continuous)) {
                    me.addCovariate(interact.getFristIndex());
                } else if (measureLevel.equals(MeasureLevel.Flag) || measureLevel.equals(MeasureLevel.Nominal)
                        || measureLevel.equals(MeasureLevel.Ordinal)) {
                    me.addNewFactor(interact.getFristIndex());
                }
                measureLevel = varList.getVar(interact.getSecondIndex()).getMeasureLevel();
                if (measureLevel.equals(MeasureLevel.Continuous)) {
                    me.addCovariate(interact.getSecondIndex());
                } else if (measureLevel.equals(MeasureLevel.Flag) || measureLevel.equals(MeasureLevel.Nominal)
                        || measureLevel.equals(MeasureLevel.Ordinal)) {
                    me.addNewFactor(interact.getSecondIndex());
                }
                ArrayList<Integer> pair = new ArrayList<Integer>();
                pair.add(interact.getFristIndex());
                pair.add(interact.getSecondIndex());
                me.setVarsIndicesForTheEffectInSetting(pair);
                settings.getModelEffects().add(me);
            }
            // The scale settings saved at preparation are restored. The effect parameter is then
            // rebuilt so the next preparation sees the enlarged list.
            if (settings.getDistributionType().equals(DistributionType.NEG_BINOMIAL)) {
                settings.setNegBinomAncParaEst(scaleType);
            } else {
                settings.setScaleParaEstType(scaleType);
            }
            settings.setScaleParaFixedValue(scaleParam);
            parseEffectsToParameter();
            jobType = MapReduceJob.TWOWAY_MODELPREPARE;
            break;
        }

        case TWOWAY_MODELPREPARE: {
            ModelSelectPreMRResult result = (ModelSelectPreMRResult) finalizerResult;
            // This follows the same intercept rule as MODELSELECTION_PREPARATION: without an
            // intercept (and not ORDINAL), the two-job score route runs first.
            if (!settings.isIntercept() && !settings.getDistributionType().equals(DistributionType.ORDINAL)) {
                settings.setInterceptUse(true);
                tables = result.getFindAllParams().getTables();
                jobType = MapReduceJob.VARIABLE_SELECTION_SCORE_PRE;
            } else {
                designMatrix = createDesignMatrix(result.getFindAllParams().getTables());
                variableSelect = new VariableSelectionProcess(settings, designMatrix, varList, totalFreq,
                        (targetDistCount == null ? null : targetDistCount.getDistCounts()));
                variableSelect.setMaxeffect(settings.getVarSelectSettings().getVarSelectMaxEffect());
                variableSelect.setMaxStep(settings.getVarSelectSettings().getVarSelectMaxStep());
                variableSelect.setPin(settings.getVarSelectSettings().getFStatCritIn());
                variableSelect.setPout(settings.getVarSelectSettings().getFStatCritOut());
                if (!variableSelect.init()) {
                    finish = true;
                }
                jobType = MapReduceJob.VARIABLE_SELECTION;
            }
            break;
        }

        case VARIABLE_SELECTION_SCORE_PRE: {
            // The intercept is set on here as well, so the design matrix built from these tables
            // matches the forced-intercept job that produced them.
            settings.setInterceptUse(true);
            ModelSelectPreMRResult result = (ModelSelectPreMRResult) finalizerResult;
            designMatrix = createDesignMatrix(result.getFindAllParams().getTables());
            jobType = MapReduceJob.VARIABLE_SELECTION_SCORE;
            break;
        }

        default:
            break;
        }
    }

    /**
     * Builds what the mappers of the current jobType need. It is called from getExecutionPlan, and
     * its value reaches the finalizer through mapperSharedData. Preparation-type jobs only get a
     * placeholder.
     */
    @Override
    public ACSerializable generateMapSharedData() {
        ACSerializable ret = null;
        switch (jobType) {
        case MODELSELECTION_PRESAMPLE:
        case MODELSELECTION_PREPARATION:
        case MODELSELECTION_MODELPREPARE:
        case TWOWAY_MODELPREPARE:
        case VARIABLE_SELECTION_SCORE_PRE:
            ret = new DummySharedData(0);
            break;
        case TWOWAY_TESTALLCAND:
            List<Integer> effects = null;
            // In the third-choice route, factor variable indices from prepareForTwoWay are tested.
            // Otherwise the indices of the effects the strategy kept after Wald testing are used.
            if (!isTwoWayThirdChoice) {
                effects = new ArrayList<Integer>();
                for (Tuple2<Integer, Double> tuple : twoWayStrategy.getEffectsForTesting()) {
                    effects.add(tuple.first);
                }
            } else {
                effects = facInMainEffect;
            }
            ret = new TestAllCandidateSharedData(effects);
            break;
        case TWOWAY_BUILDANDWALD:
            // Every current effect is treated as a main effect; for n effects the indices are 0 to
            // n-1.
            int[] mainEffects = new int[settings.getModelEffects().size()];
            for (int i = 0; i < settings.getModelEffects().size(); i++) {
                mainEffects[i] = i;
            }
            ret = new TestAllCandidateSharedData(ACUtils.toList(mainEffects));
            ((TestAllCandidateSharedData) ret).setFreqTargetDistCount(totalFreq, targetDistCount);
            break;
        case MODELSELECTION_INITBUILD:
        case MODELSELECTION_LOOPBUILD:
        case MODELSELECTION_ASE: {
            // Maps each effect in newEffects to its position in settings' effects. indexOfEffects
            // gives -1 for an effect that is not found there.
            int[] newModelEffects = new int[newEffects.size()];
            for (int i = 0; i < newEffects.size(); i++) {
                newModelEffects[i] = indexOfEffects((ArrayList) settings.getModelEffects(), newEffects.get(i));
            }
            ret = new DistLinkFuncSharedData(newModelEffects, totalFreq, targetDistCount, optimDistLinkFunc);
            break;
        }
        case MODELSELECTION_WALD: {
            int[] optimModelEffects = new int[optimEffects.size()];
            for (int i = 0; i < optimEffects.size(); i++) {
                optimModelEffects[i] = indexOfEffects((ArrayList) settings.getModelEffects(), optimEffects.get(i));
            }
            ret = new VariableSelectSharedData();
            int[] tempWaldInd = optimModelEffects;
            // With an intercept, position 0 is added and each effect index moves up by 1; for
            // example, optimum positions {0, 2} become {0, 1, 3}.
            if (settings.isIntercept()) {
                tempWaldInd = new int[optimModelEffects.length + 1];
                tempWaldInd[0] = 0;
                for (int i = 1; i < tempWaldInd.length; i++) {
                    tempWaldInd[i] = optimModelEffects[i - 1] + 1;
                }
            }
            ((VariableSelectSharedData) ret).SetWaldShareData(settings, optimDesignMatrix, tempWaldInd, optimBeta,
                    optimHess, null, optimEffects);

            break;
        }
        case MODELSELECTION_VARIABLE_SELECTION:
            ret = variableSelect.getShareData();
            break;

        case VARIABLE_SELECTION:
            ret = variableSelect.getShareData();
            break;
        case MODELSELECTION_SCORE: {

            HessianCompMethod hessCompMethod = settings.getOptSettings().getHessianMethod();
            // HYBRID is resolved from the best model's accumulated-statistics indicator: 1 selects
            // Fisher scoring and 2 selects Newton-Raphson. Any other value keeps HYBRID.
            if (hessCompMethod == HessianCompMethod.HYBRID) {
                if (bestModel.getAccumStatsIndicator() == 1) {
                    hessCompMethod = HessianCompMethod.FISHER_SCORING;
                } else if (bestModel.getAccumStatsIndicator() == 2) {
                    hessCompMethod = HessianCompMethod.NEWTON_RAPHSON;
                }
            }

            int[] optimModelEffects = new int[optimEffects.size()];
            for (int i = 0; i < optimEffects.size(); i++) {
                optimModelEffects[i] = indexOfEffects((ArrayList) settings.getModelEffects(), optimEffects.get(i));
            }
            ret = new VariableSelectSharedData();
            int[] tempWaldInd = optimModelEffects;
            if (settings.isIntercept()) {
                tempWaldInd = new int[optimModelEffects.length + 1];
                tempWaldInd[0] = 0;
                for (int i = 1; i < tempWaldInd.length; i++) {
                    tempWaldInd[i] = optimModelEffects[i - 1] + 1;
                }
                // The appended-term indices are moved into the same intercept-inclusive numbering
                // as tempWaldInd.
                for (int i = 0; i < twoWayEffects.length; i++) {
                    twoWayEffects[i]++;
                }
            }
            ((VariableSelectSharedData) ret).SetScoreShareData(settings, designMatrix, tempWaldInd, optimBeta,
                    optimGrad, optimHess, twoWayEffects, hessCompMethod, bestModel.getEstPhiK(),
                    settings.getModelEffects());

            break;
        }
        case VARIABLE_SELECTION_SCORE: {
            VariableSelectSharedData shareData = new VariableSelectSharedData();

            DistLinkFuncComb distLinkComb = new DistLinkFuncComb(settings.getDistributionType(),
                    settings.getLinkFunctionType(), settings.getDistParam(), settings.getLinkParam(),
                    settings.getScaleParaEstType(), settings.getScaleParaFixedValue(),
                    settings.getNegBinomAncParaEst());
            
            // For NEG_BINOMIAL, the ancillary estimation type is placed in the combination's
            // scale-estimation slot as well as its own.
            if(settings.getDistributionType()==DistributionType.NEG_BINOMIAL){
                distLinkComb = new DistLinkFuncComb(settings.getDistributionType(),
                settings.getLinkFunctionType(), settings.getDistParam(), settings.getLinkParam(),
                settings.getNegBinomAncParaEst(), settings.getScaleParaFixedValue(),
                settings.getNegBinomAncParaEst());
            }
            shareData.setNoInterceptPrepShareData(settings, designMatrix, totalFreq, (targetDistCount == null ? null
                    : targetDistCount.getDistCounts()), distLinkComb, settings.getModelEffects());
            ret = shareData;
            break;
        }
        default:
            break;
        }

        return ret;
    }

    /**
     * Wald p-values below pLevel keep an effect in the start set; others become candidates. For
     * example, with pLevel 0.05, p = 0.01 goes to e1 and p = 0.3 goes to e2. The intercept entry
     * (index -1) is skipped, and the effects are cloned.
     */
    private void divideEffects(List<Tuple2<Integer, Double>> waldStats) {
        e1 = new ArrayList<ModelEffect>();
        e2 = new ArrayList<ModelEffect>();
        for (Tuple2<Integer, Double> e : waldStats) {
            int ind = e.first;
            if (ind >= 0) {
                if (e.second < pLevel) {
                    e1.add(settings.getModelEffects().get(ind).clone());
                } else {
                    e2.add(settings.getModelEffects().get(ind).clone());
                }
            }
        }
    }

    private int[] sortSelectEffects(List<Tuple2<Integer, Double>> waldStats) {
        // The intercept entry comes out as -1 and is not an effect, so it is left out.
        List<Tuple2<Integer, Double>> effectStats = new ArrayList<Tuple2<Integer, Double>>();
        for (Tuple2<Integer, Double> e : waldStats) {
            if (e.first >= 0) {
                effectStats.add(e);
            }
        }
        waldStats = effectStats;
        // Sorts ascending by statistic and keeps at most m4 indices; for example, with m4 = 20 and
        // 30 effects only the first 20 are returned.
        Collections.sort(waldStats, new Comparator<Tuple2<Integer, Double>>() {
            @Override
            public int compare(Tuple2<Integer, Double> list1, Tuple2<Integer, Double> list2) {
                return Double.compare(list1.second, list2.second);
            }

        });

        int size = waldStats.size();
        if (m4 < size) {
            size = m4;
        }
        int[] res = new int[size];
        for (int i = 0; i < size; i++) {
            res[i] = waldStats.get(i).first;
        }
        return res;
    }

    /**
     * Keeps score entries below a fixed 0.05 (pLevel is not used here) and sorts them descending
     * by that value. It then accepts candidates in that order while their parameter total fits in
     * half the room left under pMax.
     */
    private ArrayList<ModelEffect> selectSortEffects(List<Tuple2<Integer, Double>> scoreStats) {
        List<Tuple2<Integer, Double>> select = new ArrayList<Tuple2<Integer, Double>>();
        for (Tuple2<Integer, Double> e : scoreStats) {
            if (e.second < 0.05) {
                select.add(e);
            }
        }

        Collections.sort(select, new Comparator<Tuple2<Integer, Double>>() {
            @Override
            public int compare(Tuple2<Integer, Double> list1, Tuple2<Integer, Double> list2) {
                return -Double.compare(list1.second, list2.second);
            }

        });

        // pMS counts the optimum's parameters, using factor-table indices shifted by 1 and adding
        // 1 for an intercept. For example, with pMax 100 and optimum effects of 3 and 4 parameters
        // plus an intercept, pMS is 8 and val is 46. Candidates of 20, 20 and 10 parameters total
        // 20, 40, then 50 > 46, so k is 2.
        int pMS = 0;
        for (ModelEffect e : optimEffects) {
            int eInd = indexOfEffects((ArrayList) settings.getModelEffects(), e);
            if (settings.isIntercept()) {
                eInd = eInd + 1;
            }
            pMS = pMS + designMatrix.getFactorTables().getNParams4Effect(eInd);
        }
        if (settings.isIntercept()) {
            pMS = pMS + 1;
        }
        double val = 0.5 * (pMax - pMS);

        int k = 0;
        int nParam = 0;
        for (Tuple2<Integer, Double> e : select) {
            int eInd = e.first;
            if (settings.isIntercept()) {
                eInd = eInd + 1;
            }
            nParam = nParam + designMatrix.getFactorTables().getNParams4Effect(eInd);
            if (nParam > val) {
                break;
            }
            k = k + 1;
        }

        ArrayList<ModelEffect> res = new ArrayList<ModelEffect>();
        // Only the first k sorted entries are turned into cloned effects; negative indices are
        // skipped.
        select = select.subList(0, k);
        for (int i = 0; i < k; i++) {
            int ind = select.get(i).first;
            if (ind >= 0) {
                res.add(settings.getModelEffects().get(ind).clone());
            }
        }
        return res;
    }

    /**
     * e1 is the current model, and e2 is every settings effect it lacks, compared with
     * containsEffects (equals).
     */
    private void createE1E2() {
        this.e1 = cloneEffects(this.newEffects);
        this.e2 = new ArrayList<ModelEffect>();
        for (ModelEffect me : settings.getModelEffects()) {
            if (!containsEffects(this.e1, me)) {
                this.e2.add(me);
            }
        }
    }

    /**
     * Builds one interaction per unordered pair of the given effects and one squared term per
     * covariate among them, appending all to settings' effects. For example, effects {0, 2, 5}
     * with only 2 a covariate, in a list of 8, add 4 effects at positions 8 to 11. Each effect's
     * first covariate or factor is used.
     */
    private void prepareForScore(int[] allEffects) {
        List<Tuple2<Integer, Integer>> interEffects = new ArrayList<Tuple2<Integer, Integer>>();
        for (int i = 0; i < allEffects.length; i++) {
            for (int j = i + 1; j < allEffects.length; j++) {
                interEffects.add(new Tuple2<Integer, Integer>(allEffects[i], allEffects[j]));
            }
        }
        List<Integer> covEffects = new ArrayList<Integer>();
        List<ModelEffect> modelEffects = settings.getModelEffects();
        for (int i : allEffects) {
            if (modelEffects.get(i).isCovariateEffect()) {
                covEffects.add(i);
            }
        }

        int num = 0;
        int size = settings.getModelEffects().size();
        for (Tuple2<Integer, Integer> interact : interEffects) {
            ModelEffect me = new ModelEffect();
            if (modelEffects.get(interact.first).isCovariateEffect()
                    && modelEffects.get(interact.second).isCovariateEffect()) {

                me.addCovariate(modelEffects.get(interact.first).getCovariates().get(0));
                me.addCovariate(modelEffects.get(interact.second).getCovariates().get(0));
                ArrayList<Integer> pair = new ArrayList<Integer>();
                pair.add(modelEffects.get((interact.first)).getCovariates().get(0));
                pair.add(modelEffects.get((interact.second)).getCovariates().get(0));
                me.setVarsIndicesForTheEffectInSetting(pair);
            } else if (!modelEffects.get(interact.first).isCovariateEffect()
                    && modelEffects.get(interact.second).isCovariateEffect()) {
                me.addNewFactor(modelEffects.get(interact.first).getFactors().get(0));
                me.addCovariate(modelEffects.get(interact.second).getCovariates().get(0));
                ArrayList<Integer> pair = new ArrayList<Integer>();
                pair.add(modelEffects.get((interact.first)).getFactors().get(0));
                pair.add(modelEffects.get((interact.second)).getCovariates().get(0));
                me.setVarsIndicesForTheEffectInSetting(pair);
            } else if (modelEffects.get(interact.first).isCovariateEffect()
                    && !modelEffects.get(interact.second).isCovariateEffect()) {
                me.addNewFactor(modelEffects.get(interact.second).getFactors().get(0));
                me.addCovariate(modelEffects.get(interact.first).getCovariates().get(0));
                ArrayList<Integer> pair = new ArrayList<Integer>();
                pair.add(modelEffects.get((interact.second)).getFactors().get(0));
                pair.add(modelEffects.get((interact.first)).getCovariates().get(0));
                me.setVarsIndicesForTheEffectInSetting(pair);
            } else if (!modelEffects.get(interact.first).isCovariateEffect()
                    && !modelEffects.get(interact.second).isCovariateEffect()) {

                // For two factors, the second is added with addNewFactorNested rather than
                // addNewFactor.
                me.addNewFactor(modelEffects.get(interact.first).getFactors().get(0));
                me.addNewFactorNested(modelEffects.get(interact.second).getFactors().get(0));
                ArrayList<Integer> pair = new ArrayList<Integer>();
                pair.add(modelEffects.get((interact.first)).getFactors().get(0));
                pair.add(modelEffects.get((interact.second)).getFactors().get(0));
                me.setVarsIndicesForTheEffectInSetting(pair);
            }

            settings.getModelEffects().add(me);
            ++num;
        }

        for (int i : covEffects) {
            // A squared term adds the same covariate twice, and its variable-index pair repeats
            // that index.
            ModelEffect me = new ModelEffect();
            me.addCovariate(modelEffects.get(i).getCovariates().get(0));
            me.addCovariate(modelEffects.get(i).getCovariates().get(0));
            ArrayList<Integer> pair = new ArrayList<Integer>();
            pair.add(modelEffects.get((i)).getCovariates().get(0));
            pair.add(modelEffects.get((i)).getCovariates().get(0));
            me.setVarsIndicesForTheEffectInSetting(pair);
            settings.getModelEffects().add(me);
            ++num;
        }

        // New effects were appended after the original size, so their positions run from size to
        // size + num - 1. With no pairs and no covariates, twoWayEffects is left as it was.
        if (num > 0) {
            twoWayEffects = new int[num];
            for (int i = 0; i < num; i++) {
                twoWayEffects[i] = size + i;
            }
        }

    }

    /**
     * check if the process should stop.
     * 
     * @return whether the conditions to stop the selection loop are met
     */
    public boolean checkStop() {

        // Stops when any one holds: the round cap, a small relative ASE change, or identical
        // effects and combination. For example, with maxIter 2 the first check stops since 1 >= 1.
        // With lastASE 0.4 and newASE 0.39999 the change is about 0.000025, under a 0.0001
        // tolerance. The 1.0e-6 keeps the divisor above zero when lastASE is 0.
        boolean res = nIter >= (maxIter - 1);
        if (!res) {
            res = (Math.abs(newASE - lastASE) / (lastASE + 1.0e-6) < tolerance);

        }
        if (!res) {
            boolean eql = (lastEffects.size() == newEffects.size());
            if (eql) {
                eql = lastEffects.equals(newEffects);
            }
            if (eql) {
                res = newDistLinkFunc.equals(lastDistLinkFunc);
            }
        }

        return res;
    }

    /**
     * Creates the result object matching the current jobType. Shared-data casts assume
     * getExecutionPlan just stored the matching type in mapperSharedData. Jobs with no case, such
     * as MODELSELECTION_SAMPLE, get null.
     */
    @Override
    public ACSerializable createFinalizerResult() {
        ModelSelectMRResult result = null;
        switch (jobType) {
        case MODELSELECTION_PRESAMPLE:
            result = new PreSampleMRResult(settings, varList);
            break;
        case MODELSELECTION_PREPARATION:
        case MODELSELECTION_MODELPREPARE:
        case TWOWAY_MODELPREPARE:
        case VARIABLE_SELECTION_SCORE_PRE:
            result = new ModelSelectPreMRResult(settings, varList);
            break;
        case TWOWAY_TESTALLCAND:
            result = new TestAllCandidateMRResult(settings, varList, (TestAllCandidateSharedData) mapperSharedData);
            break;
        case TWOWAY_BUILDANDWALD:
            result = new BuildModelAndWaldMRResult(settings, distLinkFuncComb.get(0), varList,
                    (TestAllCandidateSharedData) mapperSharedData);
            break;
        case MODELSELECTION_INITBUILD:
        case MODELSELECTION_LOOPBUILD:
        case MODELSELECTION_ASE:
            result = new DistLinkFuncMRResult(settings, new DistLinkFuncList(distLinkFuncComb), varList,
                    (DistLinkFuncSharedData) mapperSharedData);
            break;
        case MODELSELECTION_WALD:
        case MODELSELECTION_VARIABLE_SELECTION:
        case VARIABLE_SELECTION_SCORE:
        case MODELSELECTION_SCORE:
        case VARIABLE_SELECTION:
            result = new VariableSelectionMRResult(settings, varList, (VariableSelectSharedData) mapperSharedData);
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
        return this.jobType;
    }

    @Override
    public void setMapReduceJob(MapReduceJob mapReduceJob) {
        this.jobType = mapReduceJob;
    }

    /**
     * Adds 1 per single-covariate effect, the category count per single-factor effect, and 1 for
     * an intercept. Effects with more than one variable are ignored. For example, a covariate, a
     * 3-category factor and an intercept give numOfParam 5 and mCov 1.
     */
    private void prepareForTwoWay() {
        List<ModelEffect> mainEffect = settings.getModelEffects();
        facInMainEffect = new ArrayList<Integer>();
        for (ModelEffect me : mainEffect) {
            if (me.getNCovariates() == 1) {
                numOfParam++;
                mCov++;
            } else if (me.getNFactors() == 1) {
                numOfParam = numOfParam + varList.getVar(me.getFactors().get(0)).getEncoder().getNumOfCategories();
                facInMainEffect.add(me.getFactors().get(0));
            }
        }
        if (settings.isIntercept()) {
            numOfParam++;
        }
    }

    /**
     * Builds a design matrix for the single dependent variable, with its category count. Factor
     * tables are attached only when given, and parameters are created last, after those inputs are
     * set.
     */
    private DesignMatrix createDesignMatrix(FactorTables factorTable) {
        DesignMatrix designMatrix = new DesignMatrix(settings);

        int[] depInds = new int[1];
        depInds[0] = settings.getDependent();

        int[] depNCats = new int[1];
        depNCats[0] = varList.getVar(depInds[0]).getEncoder().getNumOfCategories();
        designMatrix.setDepVars(depInds, depNCats);
        if (factorTable != null) {
            designMatrix.setFactorTables(factorTable);
        }
        designMatrix.createParameters();

        return designMatrix;
    }

    /**
     * Encodes settings' effects as an "effects" list of structs, each with fields and
     * nestingLevels in varsIdxInSetting order. A factor takes its own nest level, and a covariate
     * takes the level of the factor before it, or 0. For example, factor A (level 0), factor B
     * (level 1) and covariate X give levels [0, 1, 1].
     */
    private void parseEffectsToParameter() {
        List<ExpectStructParam> aEffectList = new ArrayList<ExpectStructParam>();
        List<ModelEffect> effects = settings.getModelEffects();
        for (int i = 0; i < effects.size(); i++) {
            ModelEffect eff = effects.get(i);

            final List<String> fields = new ArrayList<String>();
            final List<Integer> nestInd = new ArrayList<Integer>();
            ArrayList<Integer> varsIdxInSetting = eff.getVarsIndicesForTheEffectInSetting();
            ArrayList<Integer> covVarInds = eff.getCovariates();
            ArrayList<Integer> factorInds = eff.getFactors();
            ArrayList<Integer> factorNests = eff.getFactorNestLevels();
            int nestPre = 0;
            for (int t = 0; t < varsIdxInSetting.size(); t++) {
                int varInd = varsIdxInSetting.get(t);

                Variable var = varList.getVar(varInd);
                String varName = var.getName();

                if (covVarInds != null && covVarInds.indexOf(varInd) >= 0) {
                    fields.add(varName);
                    nestInd.add(nestPre);
                }
                if (factorInds != null && factorInds.indexOf(varInd) >= 0) {
                    int factInd = factorInds.indexOf(varInd);
                    int nestVal = factorNests.get(factInd);
                    fields.add(varName);
                    nestInd.add(nestVal);
                    nestPre = nestVal;
                }

            }
            aEffectList.add(new ExpectStructParam(new Parameter[] {

            new ExpectParam("fields", new ExpectListParam(new Iterable<ParamValue>() {
                public Iterator<ParamValue> iterator() {

                    return new Iterator<ParamValue>() {
                        private int ind = 0;

                        ParamValue ret;

                        public boolean hasNext() {
                            return ind < fields.size();
                        }

                        public ParamValue next() {
                            ret = new ExpectStringParam(fields.get(ind), new String[0]);
                            ind++;
                            return ret;
                        }

                        public void remove() {
                        }
                    };
                }
            })),

            new ExpectParam("nestingLevels", new ExpectListParam(new Iterable<ParamValue>() {
                public Iterator<ParamValue> iterator() {
                    return new Iterator<ParamValue>() {
                        private int ind = 0;
                        ParamValue ret;

                        public boolean hasNext() {
                            return ind < nestInd.size();
                        }

                        public ParamValue next() {
                            ret = new ExpectIntParam(nestInd.get(ind));
                            ind++;
                            return ret;
                        }

                        public void remove() {
                        }
                    };
                }
            })), }));
        }

        // The outer list wraps aEffectList the same way. The result is stored in effectsPara for
        // getExecutionPlan to set.
        ExpectListParam effectListValue = new ExpectListParam(new Iterable<ParamValue>() {
            @Override
            public Iterator<ParamValue> iterator() {
                return new Iterator<ParamValue>() {
                    private int ind = 0;

                    public boolean hasNext() {
                        return ind < aEffectList.size();
                    }

                    public ParamValue next() {
                        ParamValue ret = aEffectList.get(ind);
                        ind++;
                        return ret;
                    }

                    public void remove() {
                    }
                };
            }

        });
        effectsPara = new Parameter("effects", effectListValue);

    }

    /**
     * Chooses what follows a fitted or skipped ASE step. It either loops again with the stored
     * combinations, moves to the Wald-based enhancement with settings reset to the optimum, or
     * ends the run. Enhancement needs the optimum to have fewer than m3 effects.
     */
    private void checkAfterASE(CheckStatus checkCondition) {
        switch (checkCondition) {
        case INIT_CHECK:
            // Starting with nIter at 1, this branch is only taken when maxIter is 1 or less (1 >
            // 0). Otherwise the first loop build always follows.
            if (nIter > (maxIter - 1)) {
                if (this.optimEffects.size() < m3) {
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

                    jobType = MapReduceJob.MODELSELECTION_WALD;
                    enhance = true;
                } else {
                    finish = true;
                }
            } else {
                distLinkFuncComb.clear();
                distLinkFuncComb = this.threeDistLink;
                lastASE = newASE;
                jobType = MapReduceJob.MODELSELECTION_LOOPBUILD;
            }
            break;

        case LOOP_CHECK:
            if (checkStop()) {
                if (this.optimEffects.size() < m3) {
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

                    // With no effects, or a single factor effect, prepareForScore could build
                    // neither a pair nor a squared term, so the run ends.
                    if (optimEffects.size() == 0 || (optimEffects.size() == 1 && !optimEffects.get(0).isCovariateEffect())) {
                        finish = true;
                    } else {
                        jobType = MapReduceJob.MODELSELECTION_WALD;
                        enhance = true;
                    }
                } else {
                    finish = true;
                }
            } else {

                // goto the loop stage
                nIter++;
                distLinkFuncComb.clear();
                distLinkFuncComb = this.threeDistLink;
                lastASE = newASE;
                lastDistLinkFunc = (DistLinkFuncComb) newDistLinkFunc.clone();
                lastEffects = cloneEffects(this.newEffects);
                jobType = MapReduceJob.MODELSELECTION_LOOPBUILD;
            }
            break;
        case FIANL:
            finish = true;
            break;
        default:
            break;
        }

    }

    /**
     * Maps settings positions to the effects themselves, dropping negative indices. The returned
     * list holds the same objects as settings.
     */
    private List<ModelEffect> indexToModelEffect(int[] index) {
        ArrayList<ModelEffect> res = new ArrayList<ModelEffect>();
        for (int i : index) {
            if (i >= 0) {
                res.add(settings.getModelEffects().get(i));
            }
        }
        return res;
    }

    /**
     * Returns a new list holding the same ModelEffect references. A null input gives an empty
     * list.
     */
    private ArrayList<ModelEffect> cloneEffects(ArrayList<ModelEffect> effects) {
        ArrayList<ModelEffect> ret = new ArrayList<ModelEffect>();
        if (effects != null) {
            for (ModelEffect me : effects) {
                ret.add(me);
            }
        }
        return ret;
    }

    /**
     * Returns the first position whose element equals me, or -1 when me is null or not present.
     */
    private int indexOfEffects(ArrayList<ModelEffect> effects, ModelEffect me) {
        int ret = -1;
        if (me != null) {
            for (int i = 0; i < effects.size(); i++) {
                if (me.equals(effects.get(i))) {
                    return i;
                }
            }
        }
        return ret;
    }

    /**
     * Reports whether any element equals me; unlike indexOfEffects it does not check me for null.
     */
    private boolean containsEffects(ArrayList<ModelEffect> effects, ModelEffect me) {
        boolean ret = false;
        for (int i = 0; i < effects.size(); i++) {
            if (me.equals(effects.get(i))) {
                ret = true;
                break;
            }
        }
        return ret;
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
    public void afterConsume() {
        // do nothing
    }

    @Override
    public DataModel getDataModel() {
        return null;
    }

    @Override
    public GLESettings getSettings() {
        return settings;
    }

    @Override
    public VarList getVarList() {
        return varList;
    }
    
    /**
     * Lets the caller read and preset the flag that keeps the parameter-size warning to a single
     * message.
     */
    @Override
    public boolean parameterSizeWarningSent() { 
        return parameterSizeWarning; 
    } 
     
    @Override
    public void setParameterSizeWarningSent(boolean parameterSizeWarningSent) { 
        this.parameterSizeWarning = parameterSizeWarningSent; 
    } 
}
