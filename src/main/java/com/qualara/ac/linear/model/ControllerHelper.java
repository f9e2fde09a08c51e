/*
 * Runs the controller side of a chain of distributed jobs that fit a linear model. Each prepare
 * method tags a parameter set with a "jobMode" string and, where needed, fills a job state from
 * the ModelBuilder. The matching consume method casts the job's result and feeds it back into the
 * builder or the output statistics. The steps shown are: significant-main-effect selection, the
 * correlation pass that gives initial estimates, interaction detection, best-subset search, the
 * scoring pass, the Type III effects test, and export. Steps share the builder and the fields
 * below, so each consume call must follow its own prepare call. outputStats and inference are null
 * until prepareScoringDataPassJob runs.
 */
package com.qualara.ac.linear.model;

import com.qualara.ac.acbase.ACConstants;
import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ACUtils;
import com.qualara.ac.acbase.ContainerUtils;
import com.qualara.ac.acbase.FromCppClass;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.Tuple3;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmath.InteractCovarFactorForContTarget;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acregres.LiteDesignMatrix;
import com.qualara.ac.acregres.ModelEffect;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.RegSettings;
import com.qualara.ac.acregres.modeltests.ModelTestStats;
import com.qualara.ac.acregres.modeltests.Scedasticity;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIIMRResult;
import com.qualara.ac.acregres.modeltests.parallelmodeltests.ModelTestTypeIIISharedData;
import com.qualara.ac.linear.base.LinearMessageService;
import com.qualara.ac.linear.correlationmatrix.CorrMatResult;
import com.qualara.ac.linear.correlationmatrix.CorrMatState;
import com.qualara.ac.linear.correlationmatrix.CorrMatWaldStats;
import com.qualara.ac.linear.hessianmatrix.HessianMatResult;
import com.qualara.ac.linear.i18n.Messages;
import com.qualara.ac.linear.interactiondetection.DetectInteractionMultipleJobs;
import com.qualara.ac.linear.interactiondetection.DetectInteractionResult;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetResult;
import com.qualara.ac.linear.modelselection.bestsubset.BestSubsetState;
import com.qualara.ac.linear.output.PMMLExporter;
import com.qualara.ac.linear.output.StatXMLExporter;
import com.qualara.ac.linear.scoring.ScoringDPResult;
import com.qualara.ac.linear.scoring.ScoringDPState;
import com.qualara.ac.linear.settings.DetectInteractionSettings;
import com.qualara.ac.linear.settings.LinearSettings;
import com.qualara.ac.linear.settings.ModelSettings;
import com.qualara.analyticframework.api.ApplicationInfo;
import com.qualara.analyticframework.api.container.ContainerService;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.WritableContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.datamodel.DataModel;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseSymMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.utilities.functional.Tuple2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

@FromCppClass("MCLE::LEControllerHelper")
public class ControllerHelper {
  public String copyright() {
    return "Copyright Example Software Ltd. 2011";
  }

  private static final Logger log = Logger.getLogger(ControllerHelper.class);

  private final ContainerService containerService;
  private final ApplicationInfo appInfo;
  /**
   * export appends the readable PMML and StatXML containers to this caller-supplied list, so it
   * must accept additions.
   */
  private final List<ReadableContainer> outputContainers;
  private final LinearSettings settings;
  private final RegSettings regSettings;
  private final VarList varList;
  private final DataModel dataModel;
  private final Parameters parameters;

  /**
   * Owns the design matrix, cross products, estimates, inference and output statistics; every
   * prepare and consume step reads or updates it.
   */
  private final ModelBuilder builder;

  /**
   * Only the setter writes it and only the getter reads it; this class does not use it otherwise.
   */
  private DetectInteractionMultipleJobs detectInteraction = null; // kept while its jobs are running.

  /**
   * Null until prepareScoringDataPassJob copies it from the builder. fillScoringDPState,
   * updateScedasticity, the scoring and effects-test consumers and export all dereference it.
   */
  private OutputStats outputStats;
  /**
   * Also copied from the builder in prepareScoringDataPassJob, so the scoring-state code and
   * updateScedasticity need that call first.
   */
  private Inference inference;
  /**
   * Cached design matrix, reassigned from the builder or the inference at several steps rather
   * than kept in sync.
   */
  private LiteDesignMatrix liteDesignMat;
  /**
   * Each consumer stores its result here, and only that same method reads it.
   */
  private ACSerializable jobResult;
  /**
   * Read once at construction; both the correlation state and the scoring state receive it.
   */
  private final boolean bUseIntercept;
  /**
   * Rebuilt from the m1 interaction count on every consumeDetectInteractionResult. Its tuples hold
   * an effect size, an index into vTwoFactorCounts or vCovar2FactorCounts, and true for a
   * two-factor interaction.
   */
  private TopKInteractionEffects topKinteractions = null; // For AUTO interaction test.
  /**
   * Holds only significant interactions, in the order they were ranked. It stays null when
   * detection returned none, and it is still passed to outputStats.setInference.
   */
  private List<InteractTwoFactorsForContTarget> vTwoFactorCounts;
  private List<InteractCovarFactorForContTarget> vCovar2FactorCounts;
  /**
   * A one-element array, so computeEstimates can set it as an out-parameter. When true,
   * isRunBestSubsetJob runs best subset even if there are more effects than the subset limit.
   */
  private final boolean[] bNeedBestSubsetInHybrid = { false };
  /**
   * Passed to computeEstimates and later, as an array, to SweepSeqHelper together with the
   * selected-effect flags when choosing effects for best subset.
   */
  private final List<Integer> vEffects2FixInHybrid = new ArrayList<Integer>();
  /**
   * Both bounds stay 0.0 until consumeCorrMatComputationResult sets them.
   */
  private double minTargetVal; // range of the target, passed on to the scoring pass.
  private double maxTargetVal; // range of the target, passed on to the scoring pass.
  /**
   * Also becomes the sample count in the best-subset state.
   */
  private double nWeightedCase = 0.0; // weighted total case number is got from CorrMatResult.


  public ControllerHelper(ContainerService containerService, ApplicationInfo appInfo,
                          List<ReadableContainer> outputContainers, LinearSettings theSettings,
                          VarList theVarList, DataModel theDataModel, Parameters theParameters) {
    this.appInfo = appInfo;
    this.containerService = containerService;
    this.outputContainers = outputContainers;
    settings = theSettings;
    regSettings = theSettings.getRegSettings();
    varList = theVarList;
    dataModel = theDataModel;
    parameters = theParameters;

    // The builder must exist before prepareStructures runs, and both read the same settings and
    // variable list.
    builder = new ModelBuilder(theSettings, theVarList);
    bUseIntercept = theSettings.getRegSettings().isIntercept();
    builder.prepareStructures();
  }


  // Builds the model structures from the given selected effects only.
  public ControllerHelper(ContainerService containerService, ApplicationInfo appInfo,
                          List<ReadableContainer> outputContainers, LinearSettings theSettings,
                          VarList theVarList, DataModel theDataModel, Parameters theParameters,
                          int[] selectedEffects) {
    this.appInfo = appInfo;
    this.containerService = containerService;
    settings = theSettings;
    this.outputContainers = outputContainers;
    regSettings = theSettings.getRegSettings();
    varList = theVarList;
    dataModel = theDataModel;
    parameters = theParameters;

    builder = new ModelBuilder(theSettings, theVarList);
    bUseIntercept = theSettings.getRegSettings().isIntercept();
    // This is the only difference from the first constructor: the structures cover just the given
    // effect indices.
    builder.prepareStructures(selectedEffects);
  }


  public void createRegrParameters() {
    builder.createRegrParameters();
  }


  /**
   * Sets only the job mode; unlike the correlation job it fills no state object.
   */
  public void prepareSelectSignMainEffectsJob(MutableParameters parameters) {
    parameters.setParameter(Parameter.makeStringParam("jobMode",
                                                      "selectSignMainEffects"));
  }


  public void prepareCorrMatComputationJob(MutableParameters parameters, CorrMatState state) {
    // The design matrix is cached here and handed to the state, together with the intercept flag
    // and the regression and frequency weight variable indices.
    liteDesignMat = builder.getLiteDesignMatrix();

    state.setDesignMatrix(liteDesignMat);
    state.setInterceptUse(bUseIntercept);
    state.setWeightIndices(settings.getRegSettings().getRegrWeightVar(), settings.getRegSettings()
        .getFrequencyWeightVar());
    parameters.setParameter(Parameter.makeStringParam("jobMode", "computeCorrelation"));
  }


  /*
   * Selects the significant main effects from the Wald p-values; returns null if none are selected.
   */
  public int[] consumeSelectSignMainEffectsResult(ACSerializable result) {
    int[] selectedEffects = null;

    jobResult = result;
    HessianMatResult hessianMatResult = (HessianMatResult) result;
    liteDesignMat = builder.getLiteDesignMatrix();

    // computeAfterMR is given the parameter count and the tolerance. When it returns false,
    // nothing is selected and null comes back.
    if (hessianMatResult.computeAfterMR(liteDesignMat.getNParameters(), regSettings.getTolerance())) {
      double[] betas = hessianMatResult.getBetas();
      DenseSymMatrix JMat = hessianMatResult.getHessianMat();
      CCBitSet bitSweep = hessianMatResult.getRedundancy();

      // Wald statistics are built from the betas and the Hessian for this design matrix. If the
      // p-values cannot be computed, the method also returns null.
      CorrMatWaldStats waldStats = new CorrMatWaldStats(liteDesignMat, betas, JMat);
      boolean success = waldStats.computeWaldStatsWithPValues();

      if (success) {
        double[] pValues = waldStats.getPValues();

        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
          log.debug("All p-values from WaldStats = " + ACUtils.toList(pValues));
        }

        DetectInteractionSettings dIsettings = settings.getDetectInteractionSettings();
        double signLevel = dIsettings.getDetectInteractionSig();
        // m1 is the interaction-effect count and m2 the selected-main-effect count; both come from
        // the detect-interaction settings.
        int m1 = dIsettings.getM1InteractionEffects();
        int m2 = dIsettings.getM2SelectedMainEffects();

        // Regression parameters are rebuilt and the effect flags are updated from the redundancy
        // bits before the p-value selection runs.
        builder.createRegrParameters();
        builder.updateSelectedEffectFlags(bitSweep);

        // A null result is logged as leaving the two-way search strategy.
        selectedEffects = builder.selectSignificantMainEffectsFromPValues(signLevel, m1, m2,
                                                                          pValues);

        if (selectedEffects != null) {
          if (log.isDebugEnabled()) {
            if (log.isEnabledFor(Level.DEBUG)) {
              log.debug("MEsignficant : " + selectedEffects.length);
            }

            if (log.isEnabledFor(Level.DEBUG)) {
              log.debug("selectedEffects[] =  " + ACUtils.toList(selectedEffects));
            }
          }
        } else {
          if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
            log.debug("Exit two search strategy.");
          }
        } // if
      } // if
    } // if

    return selectedEffects;
  }


  /**
   * Takes the cross products of the correlation job and computes the initial estimates.
   */
  public void consumeCorrMatComputationResult(ACSerializable result) {
    jobResult = result;

    CorrMatResult res = (CorrMatResult) jobResult;

    // Cross product matrices for training and ASE (ASE would be null if
    // no test subset for cross-validation).
    // step 1: get nCasesTrain to judge whether there are valid cases.
    long nCasesTrain = (long) res.getFreqCountForTrainData();
    // Zero or one training case stops the run with an ACException carrying the matching message.
    if (nCasesTrain == 0L) {
      throw new ACException(Messages.LE_NoValidCases);
    }
    if (nCasesTrain == 1L) {
      throw new ACException(Messages.LE_OnlyOneValidCase);
    }

    // step2: set training data objects to the model builder.
    nWeightedCase = res.getTotalWeightedCaseCount();
    builder.setTotalWeightedCase(nWeightedCase);
    builder.setCrossProductsMatrix(res.getTrainXProducts());

    // step3: set ASE data objects to the model builder,
    // whether it will measure ASE depending on the existence of res.getTestXProducts().
    if (res.getTestXProducts() != null) {
      // Test (ASE) products exist only when a test subset was collected; without them the builder
      // gets no test objects.
      double freqCount = res.getFreqCountForTestData();

      // The same truncation applies here: a test frequency of 0.6 becomes 0 and is rejected as no
      // valid cases.
      if ((long) freqCount < 1L) {
        throw new ACException(Messages.LE_NoValidCases);
      }

      DenseSymMatrix pXPrimeX = res.getXTransWXForASE();
      // X'WX, X'WY and Y'WY are all divided by the test frequency to turn sums into averages. For
      // example, with a frequency of 200, a diagonal entry of 400 becomes 2.
      pXPrimeX.multiplyByNumber(1.0 / freqCount);

      double[] XPrimeY = res.getXTransWYForASE();

      for (int i = 0; i < XPrimeY.length; i++) {
        XPrimeY[i] /= freqCount;
      }

      double YPrimeY = res.getYTransWYForASE();
      YPrimeY /= freqCount;

      builder.setTestDataObjects(res.getTestXProducts(), pXPrimeX, XPrimeY, YPrimeY);
    }

    // step4: build initial model based on selected effects or all effects.
    builder.computeEstimates(bNeedBestSubsetInHybrid, vEffects2FixInHybrid);

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Is turn on best subset ? " + bNeedBestSubsetInHybrid[0]);
    }

    // step5: collect the range of the target and other uni-stats,
    // and set them to OutputStats.
    minTargetVal = res.getMinTargetValue();
    maxTargetVal = res.getMaxTargetValue();

    res.getUniStats().setVarList(varList);
    res.getUniStats().setMinOfTarget(minTargetVal);
    res.getUniStats().setMaxOfTarget(maxTargetVal);
    builder.getOutputStats().setUniStats(res.getUniStats());

    // The weighted and unweighted total and valid record counts are copied to the builder as they
    // come from the correlation result.
    builder.setWeightedTotalRecords(res.getWeightedTotalRecords());
    builder.setWeightedValidRecords(res.getWeightedValidRecords());
    builder.setUnweightedTotalRecords(res.getUnweightedTotalRecords());
    builder.setUnweightedValidRecords(res.getUnweightedValidRecords());
  }


  /**
   * Reads the flag straight from the detect-interaction settings; the caller decides whether this
   * step runs.
   */
  public boolean isRunTwoWayTestStrategyJob() {
    return settings.getDetectInteractionSettings().isTwoWayTestSearchStrategy();
  }


  public boolean isRunDetectInteractionJob() {
    return settings.getDetectInteractionSettings().isTurnOnInteraction();
  }


  public DetectInteractionMultipleJobs createDetectInteractionMultiJobs() {
    // Use the selected effects if there are any, otherwise all effects.
    List<Integer> factors = null;
    List<Integer> factorsCategories = null;
    List<Integer> covariates = null;

    // When the builder reports selected effects, only their factors, category counts and
    // covariates go into detection; otherwise the full lists from the regression settings are
    // used.
    if (builder.isSelectedEffects())
    {
      factors = builder.getSelectedFactors();
      factorsCategories = builder.getSelectedFactorsCategories();
      covariates = builder.getSelectedCovariates();
    } else {
      factors = regSettings.getFactors();
      factorsCategories = regSettings.getFactorSizes();
      covariates = regSettings.getCovariates();
    }

    return new DetectInteractionMultipleJobs(settings.getDetectInteractionSettings(),
        settings.getRegSettings(), varList, factors, factorsCategories, covariates);
  }


  public void setDetectInteractionMultipleJobs(DetectInteractionMultipleJobs helper) {
    detectInteraction = helper;
  }


  public DetectInteractionMultipleJobs getDetectIinteractionMultipleJobs() {
    return detectInteraction;
  }


  public void prepareDetectInteractionJob(MutableParameters parameters) {
    parameters.setParameter(Parameter.makeStringParam("jobMode", "detectInteraction"));

    LiteDesignMatrix designMatrix = builder.getLiteDesignMatrix();

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Pmain : " + designMatrix.getNParameters());
    }

    // Add covariate ^2 effects from main effect rMatrix.
    if (settings.getDetectInteractionSettings().isDetectTwoWayInteraction()) {
      designMatrix.addSquaredCovariateEffects();
    }

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("PsquaredCovaiates : " + designMatrix.getNParameters());
    }
  }


  public void consumeDetectInteractionResult(ACSerializable result) {
    jobResult = result;

    DetectInteractionResult res = (DetectInteractionResult) jobResult;
    DetectInteractionSettings dIsettings = settings.getDetectInteractionSettings();
    int m1Effects = dIsettings.getM1InteractionEffects();
    // A fresh ranking is started on each call, then both add methods fill it and rebuild their
    // index lists.
    topKinteractions = new TopKInteractionEffects(m1Effects, false);

    addInteractTwoFactorsToModel(res.getTwoFactorInter());
    addInteractCovarFactorsToModel(res.getCovariateFactorInter());

    /*
     * Add the top-ranked significant interaction effects to the model as long as the number of
     * parameters stays below 'maxParamsAllEffects' of the detect-interaction settings.
     */
    settings.getDetectInteractionSettings();
    // The parameter budget: an interaction is added only while the model's parameter count stays
    // below this limit.
    int pMaxParams = dIsettings.getMaxParamsAllEffects();

    List<Integer> factors = regSettings.getFactors();
    List<Integer> factorsCategories = regSettings.getFactorSizes();

    // Walked in the order the ranking returns it. Each tuple's second element indexes the list
    // chosen by its third element.
    List<Tuple3<Double, Integer, Boolean>> sortedInteractions = topKinteractions.getAll();

    int curParams, index, factor1X, factor2X, factor, categories;
    Integer categories1, categories2;
    Tuple3<Double, Integer, Boolean> tuple3;
    InteractTwoFactorsForContTarget curObj;
    InteractCovarFactorForContTarget curObj2;

    for ( int i = 0; i < sortedInteractions.size(); i++) {
      // Reread on every pass, so interactions added earlier in the loop count against the budget.
      curParams = builder.getLiteDesignMatrix().getNParameters(); // current model parameter numbers.

      // The loop stops at the first interaction that reaches the limit and never moves on to
      // smaller later ones.
      if (curParams < pMaxParams) {
        tuple3 = sortedInteractions.get(i);
        index = tuple3.second;

        if (tuple3.third) // two-factor interaction.
        {
          curObj = vTwoFactorCounts.get(index);
          factor1X = curObj.getFactor1XIndex();
          factor2X = curObj.getFactor2XIndex();
          // indexOf maps a factor's variable index to its position in the parallel list of factor
          // sizes.
          categories1 = factorsCategories.get(factors.indexOf(factor1X));
          categories2 = factorsCategories.get(factors.indexOf(factor2X));
          // A two-factor term adds the product of the two category counts. For example, with a
          // limit of 50 and 40 current parameters, factors with 3 and 4 categories add 12, giving
          // 52. Since 52 is at least 50, the loop breaks and i effects are logged as selected.
          curParams += categories1 * categories2;

          if (curParams >= pMaxParams) {
            if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
              log.debug("the number of selected interaction effects : " + i);
            }
            break;
          }

          builder.addFactorFactorInteractionEffect(factor1X, factor2X, curObj.getNRecsMat());
        } else // covar-factor interaction.
        {
          curObj2 = vCovar2FactorCounts.get(index);
          factor = curObj2.getFactorIndex();
          // A covariate-factor term adds the factor's category count. For example, a 5-category
          // factor adds 5.
          categories = factorsCategories.get(factors.indexOf(factor));
          curParams += categories;

          if (curParams >= pMaxParams) {
            if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
              log.debug("the number of selected interaction effects : " + i);
            }
            break;
          }

          builder.addFactorCovarInteractionEffect(curObj2.getFactorIndex(), curObj2.getCovarIndex(),
              curObj2.getNRecs());
        } // else
      } // if
      else {
        if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
          log.debug("the number of selected interaction effects : " + i);
        }
        break;
      }
    } // for

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Pinteraction : " + builder.getLiteDesignMatrix().getNParameters());
    }
  }


  /*
   * Ranks the significant two-factor interactions in topKinteractions.
   */
  private void addInteractTwoFactorsToModel(List<InteractTwoFactorsForContTarget> twoFactors) {
    if ((twoFactors == null) || twoFactors.isEmpty()) {
      return;
    }

    int nIterations = settings.getDetectInteractionSettings().getDetectInteractionMaxIter();
    double tol = settings.getDetectInteractionSettings().getDetectInteractionTolerance();
    double sig = settings.getDetectInteractionSettings().getDetectInteractionSig();

    int i, count = 0;
    InteractTwoFactorsForContTarget curObj;
    Tuple3<Double, Integer, Boolean> tuple3;
    boolean isTwoFactors = true; // key point.

    // The list is replaced on each call, so earlier detection results are dropped.
    vTwoFactorCounts = new ArrayList<InteractTwoFactorsForContTarget>();

    for (i = 0; i < twoFactors.size(); i++) {
      curObj = twoFactors.get(i);

      // Fits each interaction with the iteration limit and tolerance from the settings. A missing
      // p-value excludes it.
      double pValue = curObj.computeStatistics(nIterations, tol);

      // The returned p-value is tested for missing, and the value from getPValue is compared with
      // the significance level; both must pass.
      if (!MissingValue.isMissing(pValue) && (curObj.getPValue() <= sig)) {
        vTwoFactorCounts.add(curObj);

        // The tuple ranks by effect size and stores the position of the entry just appended, which
        // is what consumeDetectInteractionResult uses to look it back up.
        tuple3 = new Tuple3<Double, Integer, Boolean>(curObj.getEffectSize(),
            vTwoFactorCounts.size() - 1, isTwoFactors);
        topKinteractions.update(tuple3);
        count++;
      }
    } // for

    // When no two-factor interaction is significant, only a warning is sent; the run continues.
    if (count == 0) {
      LinearMessageService.getIntance()
          .sendWarningMessage(Messages.LE_NoTwoFactorsInteractionFound);
    }
  }


  /*
   * Ranks the significant covariate-factor interactions in topKinteractions.
   */
  private void addInteractCovarFactorsToModel(List<InteractCovarFactorForContTarget> covarFactors) {
    if ((covarFactors == null) || covarFactors.isEmpty()) {
      return;
    }

    int i, count = 0;
    InteractCovarFactorForContTarget curObj;
    Tuple3<Double, Integer, Boolean> tuple3;
    boolean isTwoFactors = false; // key point.
    double sig = settings.getDetectInteractionSettings().getDetectInteractionSig();

    // Like the two-factor list, it is rebuilt per call. computeStatistics takes no iteration or
    // tolerance settings here.
    vCovar2FactorCounts = new ArrayList<InteractCovarFactorForContTarget>();

    for (i = 0; i < covarFactors.size(); i++) {
      curObj = covarFactors.get(i);

      double pValue = curObj.computeStatistics();

      if (!MissingValue.isMissing(pValue) && (curObj.getPValue() <= sig)) {
        vCovar2FactorCounts.add(curObj);

        tuple3 = new Tuple3<Double, Integer, Boolean>(curObj.getEffectSize(),
            vCovar2FactorCounts.size() - 1, isTwoFactors);
        topKinteractions.update(tuple3);
        count++;
      }
    } // for

    // A warning, not an error, when no covariate-factor interaction is significant.
    if (count == 0) {
      LinearMessageService.getIntance().sendWarningMessage(
                                                           Messages.LE_NoCovariateAndFactorInteractionFound);
    }
  }


  protected void fillScoringDPState(ScoringDPState state) {
    // This local variable hides the field and is read from the field settings, not from the
    // settings used at construction.
    RegSettings regSettings = settings.getFieldSettings().getRegSettings();
    state.setWeightIndices(regSettings.getRegrWeightVar(), regSettings.getFrequencyWeightVar());

    state.setRecordIDIndexList(settings.getFieldSettings().getRecordIDIndexList());

    // The non-redundant parameter count goes to the state together with the beta vector.
    int nonRed = inference.getNNonRedParams();
    double[] vParameters = inference.getBeta();
    // The state is told not to delete the matrices and to compute Cook's distance.
    boolean bDeleteMatrices = false;
    boolean bIfCookDist = true; // need to calculate Cook's distance.
    DenseSymMatrix pGMatrix = inference.getGMatrix();
    // A tolerance of 1e-12 for the SSE computation.
    double dTolForSEE = 0.000000000001;

    liteDesignMat = inference.getLiteDesignMatrix();

    state.setDesignMatrixObject(liteDesignMat);
    state.setGMatrix(pGMatrix);
    state.setEstimatedParameters(vParameters, nonRed);
    state.setIfDeleteMatrices(bDeleteMatrices);

    double df = inference.getDegreesOfFreedomError();
    state.setDegreesOfFreedomError(df);

    state.setMinTargetVal(minTargetVal);
    state.setMaxTargetVal(maxTargetVal);

    // The mean square error comes from the error row of the ANOVA for the model that the
    // inference's model index picks out.
    List<CollectStats> vStats = outputStats.getModelsCollectStats();
    int index = inference.getModelIndex();
    CollectStats modelStats = vStats.get(index);
    double meanSquare = modelStats.getModelANOVA().getANOVARowOfError().getMeanOfSquares();

    state.setMeanSquareError(meanSquare);
    state.setInterceptUse(bUseIntercept);
    state.setIfComputeCooksDist(bIfCookDist);
    state.setToleranceForSSE(dTolForSEE);
  }


  /**
   * Set the estimates, such as the beta vector and the G matrix, to state (hold to job). And set other parameters to
   * job (which is held by Parameters).
   */
  public void prepareScoringDataPassJob(MutableParameters parameters, ScoringDPState state) {
    // Must run first: outputStats and inference are taken from the builder only after the model is
    // complete, and fillScoringDPState reads both.
    builder.completeModelBuilding();
    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("MEfinal : " + builder.getFinalModelInfo().getIncludedEffects().inSet());
    }

    outputStats = builder.getOutputStats();
    inference = builder.getInference();

    fillScoringDPState(state);

    parameters.setParameter(Parameter.makeStringParam("jobMode", "scoringDataPass"));

    // Cook's distance threshold.
    double cookdisThreshold = builder.getCookDistThreshold();
    // The job reads the threshold under this key string as spelled.
    parameters.setParameter(Parameter.makeRealParam("cookDistanceOuterlierThreshold", cookdisThreshold));

    // Studentized delete residual.
    double studdelresThreshold = 2.0;
    // A fixed threshold of 2.0 for studentized deleted residuals.
    parameters.setParameter(Parameter.makeRealParam("studentizedDeleteResidualThreshold", studdelresThreshold));
  }


  protected boolean updateScedasticity(ScoringDPResult scoringDPResult) {
    Scedasticity pScedasticity = scoringDPResult.getHomoscedasticity();
    int nNonRedun = inference.getNNonRedParams();
    double alpha = settings.getInferenceSettings().getSigLevelForTest();
    double[] smbp = new double[1];
    double[] pValue = new double[1];
    boolean[] rejected = new boolean[1];

    // computeMBP returns its statistic, p-value and rejection flag through one-element arrays.
    boolean resOK = pScedasticity.computeMBP(smbp, pValue, rejected, nNonRedun, alpha);
    // The statistic and p-value are recorded whether or not the test rejects.
    outputStats.setMBP(pValue[0], smbp[0]);

    // Only a rejection triggers the robust covariance.
    if (rejected[0]) {
      // do robustness, and adjust the covariance matrix.
      DenseSymMatrix pInfCovar = inference.getCovarMatrix();

      // When the inference has no covariance matrix yet, one sized to the G matrix is filled and
      // then copied into the inference. Otherwise the existing matrix is updated directly.
      if (pInfCovar == null)
      {
        int nRows = inference.getGMatrix().getNRows();
        pInfCovar = new DenseSymMatrix(nRows);
        resOK = pScedasticity.computeCovarRobust(pInfCovar, nNonRedun);
        resOK = inference.copyToCovarMatrix(pInfCovar);
      } else {
        resOK = pScedasticity.computeCovarRobust( pInfCovar, nNonRedun );
      }
    } // if

    return resOK;
  }


  public void consumeScoringDataPassResult(ACSerializable result) {
    jobResult = result;
    ScoringDPResult scoringDPResult = (ScoringDPResult) jobResult;

    // SSE must be set before the statistics for the selected model are collected.
    inference.setSSE(scoringDPResult.getSSE());

    if (settings.getInferenceSettings().isHomoTest()) {
      // Runs only when the homoscedasticity test is enabled; its boolean result is not used.
      updateScedasticity(scoringDPResult);
    }

    int nEffects = builder.getLiteDesignMatrix().getNEffects();
    int nParams = builder.getLiteDesignMatrix().getNParameters();

    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("MEtest : " + nEffects + " , Pfinal : " + nParams);
    }

    // When the separate effects-test job will run, statistics are collected with false, so the
    // effects test is left to that job.
    boolean flag = isRunModelEffectsTestJob();

    if (flag) {
      // the model effects are tested in a separate job.
      inference.collectStatsForTheSelectedModel(false);
    } else {
      inference.collectStatsForTheSelectedModel(true);
    }

    outputStats.setScoringDataPass(scoringDPResult);

    // One category count per factor in the final design matrix, taken from each variable's
    // encoder, in factor order.
    ArrayList<Integer> factorCats = new ArrayList<Integer>(); // number of categories of each factor.
    ArrayList<Integer> factors = inference.getLiteDesignMatrix().getFactors();
    for (Integer index : factors) {
      factorCats.add(varList.getVar(index).getEncoder().getNumOfCategories());
    }

    outputStats.setInference(inference, vTwoFactorCounts, factorCats);

    // Otherwise the marginals are created after the model effects test job.
    if (!isRunModelEffectsTestJob()) {
      outputStats.createMarginals();
    }

    // The dropped-case count is set only when the data model has record counts.
    if (dataModel.getRecordCounts() != null) {
      outputStats.setRemovedCasesCount(dataModel.getRecordCounts().getDroppedCount());
    }

    outputStats.manageWarningMessages();
  }


  public boolean isRunBestSubsetJob() {
    boolean flag = false;
    ModelSettings modelSettings = settings.getModelSettings();

    // Only in automatic model selection mode.
    if (modelSettings.getSelectionMethod() == ModelSettings.SelectionMethod.AutoModelSelection) {
      // For example, with a subset limit of 10 and 12 model effects, best subset runs only if the
      // hybrid flag was set by computeEstimates.
      if ((settings.getModelEffects().size() <= modelSettings.getMaxEffsForSubset())
          || bNeedBestSubsetInHybrid[0]) {
        flag = true;
      }

      if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
        log.debug("Is run best subset : " + flag);
      }
    }

    return flag;
  }


  /**
   * set some inner object, i.e., rMatrix, CrossProducts, etc. to state, for creating best-subset job. The number of
   * mapper tasks is returned in mappersNumber[0].
   *
   * @return the array of sweep sequences.
   */
  public byte[][] prepareBestSubsetJob(int numOfMapperSlots, MutableParameters parameters,
                                       int[] mappersNumber, BestSubsetState state) {
    byte[][] result = null;
    // The state gets the builder's R matrix and training cross products. Test products are added
    // only if the correlation pass had a test subset.
    state.setRMatrix(builder.getRMatrix());
    state.setTrainXProducts(builder.getCrossProductsMatrix());

    if (builder.getTestXPrimeX() != null) {
      state.setTestXPrimeX(builder.getTestXPrimeX());
      state.setTestXPrimeY(builder.getTestXPrimeY());
      state.setTestYPrimeY(builder.getTestYPrimeY());
    }

    state.setNumOfSamples(nWeightedCase);// weighted case count.

    state.setFirstIndicesOfEffects(builder.getFirstParamIndOfEffects());
    state.setNumOfParamInEffects(builder.getNParamsOfEffects());
    state.setNFixedParameters(builder.getNFixedParameters());

    CCBitSet vSelectedEffectFlags = builder.getSelectedEffectFlags();

    boolean isHybrid = true;

    // A hybrid search starts from effects already chosen and also needs the redundancy and
    // swept-pivot bit sets. With no selection, all flags are flipped on and the search is not
    // hybrid.
    if (vSelectedEffectFlags.inSet() == 0) {
      vSelectedEffectFlags.negate(); // no effect selected yet: all effects are candidates.
      isHybrid = false;
    }

    if (isHybrid) {
      state.setSelectedEffectFlags(vSelectedEffectFlags); // must set the model selection effects.
      state.setParamRedundancyInfo(builder.getRedundancy());
      state.setBitSetOfSweptPivots(builder.getBitSweep());
    }

    // The candidate effects come from the flags and the fixed-effect list, then are sorted using
    // each effect's parameter count.
    int[] vEffectsForSelect = SweepSeqHelper.getEffIndicesForModelSelection(vSelectedEffectFlags,
        ACUtils.toArray(vEffects2FixInHybrid));
    int[] vNCategories = builder.getNParamsOfEffects();

    List<Integer> theSortedEffects = ACUtils.toList(SweepSeqHelper.sortEffects(vEffectsForSelect,
        vNCategories));

    int nEffToSelect = theSortedEffects.size();

    // numOfTasks is the number of sweep sequences to create.
    int numOfTasks = SweepSeqHelper.getNumOfMapperTasks(numOfMapperSlots, nEffToSelect);
    // The task count is returned to the caller through the one-element out array.
    mappersNumber[0] = numOfTasks;

    // A one-element out array for the number of first effects, which goes into the state.
    int[] numOfFstEffs = { 0 };
    int[][] vvSweepSeqence = SweepSeqHelper.getFstSweepSequence(numOfTasks, theSortedEffects,
                                                                numOfFstEffs);
    state.setNumOfFstEffects(numOfFstEffs[0]);
    state.setEffects4ModelSelection(ACUtils.toArray(theSortedEffects));

    // The result stays null when there is no sequence or the first one is empty; otherwise the int
    // sequences are converted to byte form.
    if ((vvSweepSeqence != null)
        && (vvSweepSeqence.length > 0) && (vvSweepSeqence[0].length > 0)) {
      result = SweepSeqHelper.convertIntSeqToCharSeq(vvSweepSeqence);
    }

    parameters.setParameter(Parameter.makeStringParam("jobMode", "bestSubset"));
    parameters.setParameter(Parameter.makeBoolParam("isHybridSearching", isHybrid));

    return result;
  }


  public void consumeBestSubsetResult(ACSerializable result) {
    BestSubsetResult res = (BestSubsetResult) result;
    // The best-subset model manager replaces the builder's current one.
    builder.setModelManager(res.getModelManager());
  }


  public void removeInternalParameters(MutableParameters parameters) {
    // Removes the internal keys set during the job steps, such as jobMode.
    parameters.removeParameter("freqWeightSum");
    parameters.removeParameter("jobMode");
  }


  /*
   * Writes the PMML and StatXML containers.
   */
  public ACConstants.State export(MutableParameters parameters) {
    if (log.isDebugEnabled() && log.isEnabledFor(Level.DEBUG)) {
      log.debug("Export pmml & statxml ");
    }

    // PMML is written first, then StatXML. Each container is closed before its readable form is
    // added to outputContainers.
    Tuple2<WritableContainer, OutputStream> pmmlContainer = ContainerUtils
        .createPMMLContainer(containerService);
    exportPMML(pmmlContainer._2(), appInfo);
    ContainerUtils.closeContainer(pmmlContainer);
    outputContainers.add(pmmlContainer._1().asReadableContainer());

    removeInternalParameters(parameters);
    Tuple2<WritableContainer, OutputStream> statXMLContainer = ContainerUtils
        .createStatXMLContainer(containerService);
    exportStatXML(statXMLContainer._2());
    ContainerUtils.closeContainer(statXMLContainer);
    outputContainers.add(statXMLContainer._1().asReadableContainer());

    // Always returns Finished.
    ACConstants.State state = ACConstants.State.Finished; // last state.
    return state;
  }


  private void exportPMML(OutputStream outputStream, ApplicationInfo appInfo) {
    PMMLExporter exporter = new PMMLExporter(varList, settings, appInfo, outputStats);
    // Runs before exportStatXML in export, so the uni stats already carry these active indexes
    // when StatXML is written.
    outputStats.getUniStats().setIndexesOfSelectedConts(exporter.getActiveCovariatesIndexes());
    outputStats.getUniStats().setIndexesOfSelectedCats(exporter.getActiveFactorsIndexes());
    exporter.exportPMML(PCovMatrixType.MODEL, null, outputStream);
  }


  private void exportStatXML(OutputStream outputStream) {
    // Categorical and continuous uni stats are built first; the continuous ones use the means and
    // standard deviations of the selected effects.
    outputStats.createCatUniStats();
    outputStats.createContUniStats(builder.getInference().getMeansOfSelectedEffects(), builder
        .getInference().getStdDevsOfSelectedEffects());
    StatXMLExporter statXmlExporter = new StatXMLExporter(dataModel, varList, parameters,
        settings, outputStats);
    statXmlExporter.exportStatXML(outputStream);
  }


  public ModelBuilder getBuilder() {
    return builder;
  }


  public boolean isRunModelEffectsTestJob() {
    // For example, with a threshold of 500 and 620 parameters, the effects test runs as a separate
    // job.
    return (builder.getLiteDesignMatrix().getNParameters() > settings.getPostEstimationStatistics()
        .getModelEffectsTestThreshold());
  }


  public ModelTestTypeIIISharedData prepareModelTestSharedData() {
    ModelTestTypeIIISharedData state = null;
    Inference helper = builder.getInference();

    // only when the estimation results are complete.
    if ((helper != null) &&
        (helper.getBeta() != null) &&
        (helper.getCovarMatrix() != null) &&
        (helper.getGMatrix() != null)) {
      List<Integer> firstParams = new ArrayList<Integer>();
      List<Integer> nParams = new ArrayList<Integer>();

      if (helper.getParamInfoOfModelEffects(firstParams, nParams)) {
        int length = helper.getBeta().length;
        // Passed in empty and filled by getSelectedModelEffects.
        CCBitSet redundancy = new CCBitSet(length); // empty BitSet object.
        ArrayList<ModelEffect> selectedEffects = helper.getSelectedModelEffects(redundancy);

        // Writes the degrees of freedom into the shared regression settings, which other steps
        // also read.
        regSettings.setDF(helper.getDegreeFreedom());

        state = new ModelTestTypeIIISharedData(regSettings, selectedEffects,
            ACUtils.toList(helper.getBeta()), firstParams, nParams, helper.getCovarMatrix(),
            helper.getGMatrix(), redundancy, 2, null, null, null);
      }
    }

    return state;
  }


  public void consumePostModelEffects(ACSerializable result) {
    ModelTestTypeIIIMRResult modelTestResult = (ModelTestTypeIIIMRResult) result;
    Inference helper = builder.getInference();
    ModelTestStats stats = modelTestResult.getTypeIIITestStats();

    // Merges the job's Type III statistics into the inference, then copies them to outputStats.
    // That requires prepareScoringDataPassJob to have run.
    helper.fillTypeIIIStats(stats);
    outputStats.setTypeIIIStats(helper.getTypeIIIStats());

    outputStats.createMarginals();
  }

}
