package com.qualara.ac.generalizedlinear.settings;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmath.optimizer.HessianCompMethod;
import com.qualara.ac.acregres.ContrastType;
import com.qualara.ac.acregres.DistributionType;
import com.qualara.ac.acregres.LinkFunctionType;
import com.qualara.ac.acregres.PAdjustType;
import com.qualara.ac.acregres.PCovMatrixType;
import com.qualara.ac.acregres.RefCategType;
import com.qualara.ac.acregres.SortOrderType;
import com.qualara.ac.acregres.emmeans.EmmeansType;
import com.qualara.ac.acregres.modeltests.EffectAnalysisType;
import com.qualara.ac.generalizedlinear.base.MapReduceJob;
import com.qualara.ac.generalizedlinear.i18n.Messages;

/**
 * 
 * This class contains the parameter names used in PMML and CalculationSettings.
 * 
 */
public class ParamNames {
	public String copyright() {
		return "Copyright Sample Company 2011"; //$NON-NLS-1$
	}
	// Data
	public static final String USE_TRIALS = "useTrials"; //$NON-NLS-1$
	public static final String EVENTS_TRIALS_TRIALS = "trialsField"; //$NON-NLS-1$
	public static final String EVENTS_TRIALS_VALUE = "trialsValue"; //$NON-NLS-1$

	//
	// PDL parameters
	//
	/**
	 * Parameter used to specify the sort order of the categories of the target
	 * (dependent) variable.
	 * <p>
	 * Possible values: SortOrderType
	 */
	public static final String TARGET_SORTORDER = "targetSortOrder"; //$NON-NLS-1$
	/**
	 * Enum values are stored as the enum constant names, so renaming a SortOrderType constant
	 * changes the accepted setting strings.
	 */
	public static final String SORTORDER_ENUM_ASCENDING = SortOrderType.ASCENDING.name();
	public static final String SORTORDER_ENUM_DESCENDING = SortOrderType.DESCENDING.name();

	/**
	 * Defines the Reference categories level of target
	 * <p>
	 * Possible values: RefCategType
	 */
	public static final String TARGETREFLEVEL = "targetRefLevel"; //$NON-NLS-1$
	public static final String TARGETREF_ENUM_FIRST = RefCategType.FIRST_CATEG.name();
	public static final String TARGETREF_ENUM_LAST = RefCategType.LAST_CATEG.name();
	public static final String TARGETREF_ENUM_VALUE = RefCategType.VALUE_CATEG.name();

	/**
	 * The values of reference categories level used when targetRefLevel is
	 * RefCategType.VALUE_CATEG
	 */
	public static final String TARGETREF_VALUE = "targetRefLevelValue";

	/**
	 * Parameter used to specify the sort order of levels for factors.
	 * <p>
	 * Possible values: SortOrderType
	 */
	public static final String FACTOR_SORTORDER = "factorSortOrder"; //$NON-NLS-1$

	//
	// Model parameters
	//
	/**
	 * Field used to provide offset, which is specified as a parameter of the
	 * log-linear model.
	 */
	public static final String OFFSET_FIELD = "offsetField";
	/** Value of offset, which is specified as a parameter of the log-linear model. */
	public static final String OFFSET_VALUE = "offsetValue";
	/**
	 * Parameter used to indicate the existence of intercept term. Possible
	 * values: true or false
	 */
	public static final String INTERCEPT = "intercept"; //$NON-NLS-1$
	/**
	 * Effects. All fields, interactions, and nested terms contained in the
	 * model.
	 */
	public static final String EFFECTS = "effects"; //$NON-NLS-1$
	/**
	 * An array of PMML:Field references, specifying the fields interacting in an
	 * effect term.
	 */
	public static final String EFFECTS_FIELDS = "fields"; //$NON-NLS-1$
	/** The level of nesting for an effects term. */
	public static final String EFFECTS_NESTINGLEVEL = "nestingLevels"; //$NON-NLS-1$
	/**
	 * The transformed value of a metric interaction term.
	 */
	public static final String EFFECT_TRANS = "effectTrans";

	/**
	 * The number of bins used to process metric variables.
	 */
	public static final String BIN_NUM = "binNum"; //$NON-NLS-1$
	/**
	 * Parameter used to indicate the model distribution. <br>
	 * Possible values: DistributionType, MULTINOMIAL, UNKNOWN
	 */
	public static final String DISTRIBUTION = "distribution"; //$NON-NLS-1$
	/**
	 * Each DIST_ENUM_* string equals the name() of its DistributionType constant, which lets
	 * toDistributionType resolve them through DistributionType.fromString.
	 */
	public static final String DIST_ENUM_NORMAL = DistributionType.NORMAL.name();
	public static final String DIST_ENUM_INVER_GAUSS = DistributionType.INVERSE_GAUSS.name();
	public static final String DIST_ENUM_GAMMA = DistributionType.GAMMA.name();
	public static final String DIST_ENUM_POISSON = DistributionType.POISSON.name();
	public static final String DIST_ENUM_NEG_BINOMIAL = DistributionType.NEG_BINOMIAL.name();
	public static final String DIST_ENUM_BINOMIAL = DistributionType.BINOMIAL.name();
	public static final String DIST_ENUM_TWEEDIE = DistributionType.TWEEDIE.name();
	// DIST_ENUM_MULTINOMIAL is not a DistributionType; toDistributionType
	// converts it to NOMINAL or ORDINAL depending on the target.
	public static final String DIST_ENUM_MULTINOMIAL = "MULTINOMIAL";
	/**
	 * UNKNOWN is listed among the accepted names, so a stored UNKNOWN passes toDistributionType
	 * without error.
	 */
	public static final String DIST_ENUM_UNKNOWN = DistributionType.UNKNOWN.name();

	/** Parameter used to specify the link function type. */
	public static final String LINKFUNCTION = "linkFunction"; //$NON-NLS-1$
	/**
	 * The constant is spelled IDENTIFY but holds the name of LinkFunctionType.IDENTITY.
	 */
	public static final String LINKFUN_ENUM_IDENTIFY = LinkFunctionType.IDENTITY.name();
	public static final String LINKFUN_ENUM_LOG = LinkFunctionType.LOG.name();
	public static final String LINKFUN_ENUM_LOGIT = LinkFunctionType.LOGIT.name();
	public static final String LINKFUN_ENUM_PROBIT = LinkFunctionType.PROBIT.name();
	public static final String LINKFUN_ENUM_POWER = LinkFunctionType.POWER.name();
	public static final String LINKFUN_ENUM_COMPL_LOGLOG = LinkFunctionType.COMPL_LOG_LOG.name();
	public static final String LINKFUN_ENUM_LOG_COMPL = LinkFunctionType.LOG_COMPL.name();
	public static final String LINKFUN_ENUM_NEG_LOGLOG = LinkFunctionType.NEG_LOG_LOG.name();
	public static final String LINKFUN_ENUM_NEG_BINOMIAL = LinkFunctionType.NEG_BINOMIAL.name();
	public static final String LINKFUN_ENUM_ODDS_POWER = LinkFunctionType.ODDS_POWER.name();
	public static final String LINKFUN_ENUM_GEN_LOGIT = LinkFunctionType.GEN_LOGIT.name();
	public static final String LINKFUN_ENUM_CUMUL_LOGIT = LinkFunctionType.CUMUL_LOGIT.name();
	public static final String LINKFUN_ENUM_CUMUL_COMPL_LOGLOG = LinkFunctionType.CUMUL_COMPL_LOG_LOG.name();
	public static final String LINKFUN_ENUM_CUMUL_NEG_LOGLOG = LinkFunctionType.CUMUL_NEG_LOG_LOG.name();
	/**
	 * The constant is spelled CAUHIT but holds the name of LinkFunctionType.CUMUL_CAUCHIT.
	 */
	public static final String LINKFUN_ENUM_CUMUL_CAUHIT = LinkFunctionType.CUMUL_CAUCHIT.name();
	public static final String LINKFUN_ENUM_CUMUL_PROBIT = LinkFunctionType.CUMUL_PROBIT.name();
	public static final String LINKFUN_ENUM_UNKNOWN = LinkFunctionType.UNKNOWN.name();

	/**
	 * Used in Tweedie distribution to specify the index for the power function
	 */
	public static final String TWEEDIE_PARAM = "tweedieParam";

	/**
	 * Link function parameter as specified by the user.
	 */
	public static final String LINK_PARAM = "linkParam";

	/** Possible values: HessianCompMethod */
	public static final String HESSIANMETHOD = "hessianMethod"; //$NON-NLS-1$
	public static final String HESSIANMETHOD_ENUM_FISHERSCORING = HessianCompMethod.FISHER_SCORING.name();
	public static final String HESSIANMETHOD_ENUM_NEWTONRAPHSON = HessianCompMethod.NEWTON_RAPHSON.name();
	public static final String HESSIANMETHOD_ENUM_HYBRID = HessianCompMethod.HYBRID.name();

	// "Initial values"
	/** Possible values: ScaleParaEstType */
	public static final String SCALEPARAEST = "scaleParaEst"; //$NON-NLS-1$
	/**
	 * These names are what ScaleParaEstType.fromString matches, so they must stay in step with
	 * that enum's constants.
	 */
	public static final String SCALEPARAEST_ENUM_MLE = ScaleParaEstType.MLE.name();
	public static final String SCALEPARAEST_ENUM_FIXED = ScaleParaEstType.FIXED.name();
	public static final String SCALEPARAEST_ENUM_DEVIANCE = ScaleParaEstType.DEVIANCE.name();
	public static final String SCALEPARAEST_ENUM_PEARSONCHISQUARE = ScaleParaEstType.PEARSON_CHISQUARE.name();
	/**
	 * The value of scale parameter is when SCALEPARAEST_ENUM_FIXED is used.
	 */
	public static final String SCALEPARA_FIXED_VAL = "scaleParaFixedValue"; //$NON-NLS-1$
	/**
	 * <p>
	 * For Negative Binomial model only.
	 * <p>
	 * When true, the value provided in negBinomAncFixedVal is used. Otherwise,
	 * maxlikelihood will be used for parameter estimation. Possible values: true
	 * or false
	 */
	public static final String NEGBINOMANC_PARA_EST = "negBinomAncParaEst"; //$NON-NLS-1$
	/**
	 * For negative binomial model only.
	 * <p>
	 * When negBinomAncParaEst=true, this value is used for parameter setting.
	 */
	public static final String NEGBINOMANC_FIXED_VAL = "negBinomAncFixedVal"; //$NON-NLS-1$
	/** Model parameter estimates. */
	public static final String PARAESTINITIALVALUES = "paraEstInitialValues"; //$NON-NLS-1$
	/**
	 * Key for the flag selecting whether the values under paraEstInitialValues are used.
	 */
	public static final String USESPECIFYINITIALVALUES = "useSpecifyInitialValues";

	// "Advanced"
	/** Specifies the maximum number of iterations allowed. */
	public static final String MAXITER = "maxIter"; //$NON-NLS-1$
	/** Specifies the number of Fisher iterations including the initial Fisher iteration. */
	public static final String FISHERITERNUM = "nFisherIter"; //$NON-NLS-1$
	/**
	 * Each use*Criterion flag pairs with the matching *ConverCrit value key below.
	 */
	public static final String USEPARAMCONVERCRIT = "useParamCriterion";
	public static final String USEOBJFUNCONVERCRIT = "useObjFunCriterion";
	public static final String USEHESSIANCONVERCRIT = "useHessianCriterion";
	public static final String OBJFUNCONVERCRIT = "objFunConverCrit";
	public static final String PARAMETERCONVERCRIT = "paramConverCrit";
	public static final String HESSIANCONVERCRIT = "hessianConverCrit";
	/**
	 * Key names for the absolute-change options of the three convergence criteria.
	 */
	public static final String OBJFUNABSCHANGE = "objFunAbsChange";
	public static final String PARAMETERABSCHANGE = "paramAbsChange";
	public static final String HESSIANABSCHANGE = "hessianAbsChange";
	/**
	 * Specifies the maximum number of times the step size will be halved if an
	 * iteration is not carried out
	 */
	public static final String MAXSTEPHALVING = "maxStepHalving";
	public static final String ITERHISTORYPRINTINTERVAL = "iterHistoryPrintInterval";
	/** Tolerance used to test for singularity. */
	public static final String TESTSINGTOL = "testSingTol"; //$NON-NLS-1$
	/** Specify starting iteration for displaying the iteration history */
	public static final String STARTINGITER = "startingIter";
	/** Specify whether to use random seed in sampling methods. */
	public static final String USERANDOMSEED = "useRandomSeed";

	//
	// Output settings
	//
	/**
	 * Specifies the log-likelihood function. When FULL is set, the full
	 * log-likelihood function, including constants is displayed. When KERNEL is
	 * set, the log-likelihood function omitting all terms that do not include
	 * parameters are displayed. Possible values: LLType.
	 */
	public static final String LLTYPE = "LLType"; //$NON-NLS-1$
	/**
	 * Holds the LLType constant names, so stored values must match them exactly.
	 */
	public static final String LL_FULL = LLType.FULL.name();
	public static final String LL_KERNEL = LLType.KERNEL.name();

	/** Specify the confidence interval (%). */
	public static final String CILEVEL = "CILevel"; //$NON-NLS-1$

	//
	// Effect tests options
	//
	/**
	 * Parameter used to indicate the type of effect analysis. <br>
	 * Possible values: EffectAnalysisType: <br>
	 * None, Type I, Type III, Both.
	 */
	public static final String ANALYSISTYPE = "analysisType"; //$NON-NLS-1$
	/**
	 * String forms of EffectAnalysisType, matching the None, Type I, Type III and Both options
	 * above.
	 */
	public static final String ANALYSISTYPE_ENUM_TYPEI = EffectAnalysisType.TYPEI.name();
	public static final String ANALYSISTYPE_ENUM_TYPEIII = EffectAnalysisType.TYPEIII.name();
	public static final String ANALYSISTYPE_ENUM_BOTH = EffectAnalysisType.BOTH.name();
	public static final String ANALYSISTYPE_ENUM_NONE = EffectAnalysisType.NONE.name();

	//
	// EMMeans
	//
	/**
	 * Whether to compute EMMEANS. Possible values: true or false
	 */
	public static final String COMPUTE_EMMEANS = "computeEMMEANS";
	// This is the EMMeansType for all EMMeans terms.
	// Possible values:
	// EmmeansType.LINEAR_PREDICTOR & EmmeansType.RESPONSE
	public static final String EMMEANS = "EMMEANS";

	/**
	 * This is the EMMeansType for one EMMeans term. Possible values:
	 * EmmeansType.LINEAR_PREDICTOR & EmmeansType.RESPONSE
	 */
	public static final String EMMEANSTYPE = "EMMEANSType";
	/**
	 * The constant names are spelled PREDITOR and REPONSE but hold the names of
	 * EmmeansType.LINEAR_PREDICTOR and RESPONSE.
	 */
	public static final String EMMEANSTYPE_ENUM_LINEARPREDITOR = EmmeansType.LINEAR_PREDICTOR.name();
	public static final String EMMEANSTYPE_ENUM_REPONSE = EmmeansType.RESPONSE.name();
	/**
	 * It will be an array of EMMEANSTerm, and each EMMEANSTerm is described in
	 * ParamNames.EMMEANSTERMS_*
	 */
	public static final String EMMEANSTERMS = "EMMEANSTerms";
	/**
	 * Sub-keys inside each EMMEANSTerms entry; "fields" is the same string as EFFECTS_FIELDS, so
	 * the two keys are told apart only by the object that holds them.
	 */
	public static final String EMMEANSTERMS_FIELDS = "fields";
	public static final String EMMEANSTERMS_COMPARE = "compare";
	public static final String EMMEANSTERMS_CONTRAST = "Contrast";
	public static final String EMMEANSTERMS_REFERCAT = "referCateg";

	/**
	 * It will be an array of EMMEANSContVar, and each EMMEANSContVar is
	 * described in ParamNames.EMMEANSCONTVAR_*
	 */
	public static final String EMMEANSCONTVAR = "EMMEANSContVar";
	/**
	 * Sub-keys inside each EMMEANSContVar entry; the value key is read together with the ConstType
	 * key.
	 */
	public static final String EMMEANSCONTVAR_FIELD = "field";
	public static final String EMMEANSCONTVAR_CONSTTYPE = "ConstType";
	public static final String EMMEANSCONTVAR_VALUE = "value";
	/**
	 * Constant types for a covariate in EMMEANS, matching ConstantType names.
	 */
	public static final String CONSTTYPE_ENUM_MEAN = ConstantType.MEAN.name();
	public static final String CONSTTYPE_ENUM_VALUE = ConstantType.VALUE.name();
	// Contrast type
	public static final String EMMEANSCONTRAST_ENUM_NONE = ContrastType.NONE.name();
	public static final String EMMEANSCONTRAST_ENUM_PAIRWISE = ContrastType.PAIRWISE.name();
	public static final String EMMEANSCONTRAST_ENUM_SIMPLE = ContrastType.SIMPLE.name();
	public static final String EMMEANSCONTRAST_ENUM_DIFFERENCE = ContrastType.DIFFERENCE.name();
	public static final String EMMEANSCONTRAST_ENUM_DEVIATION = ContrastType.DEVIATION.name();
	public static final String EMMEANSCONTRAST_ENUM_HELMERT = ContrastType.HELMERT.name();
	public static final String EMMEANSCONTRAST_ENUM_REPEATED = ContrastType.REPEATED.name();
	public static final String EMMEANSCONTRAST_ENUM_POLYNOMIAL = ContrastType.POLYNOMIAL.name();

	/**
	 * Method used to adjust the individual significance level.
	 * <p>
	 * LSD – Specifies to adjust individual significance level.
	 * <p>
	 * Bonferroni – Specifies to adjust individual significance level using
	 * Bonferroni method.
	 * <p>
	 * <p>
	 * Possible values: PAdjustType
	 */
	public static final String ADJUSTSIGLEVEL = "adjustSigLevel";
	/**
	 * String forms of the PAdjustType constants accepted for adjustSigLevel.
	 */
	public static final String ADJUSTSIGLEVEL_ENUM_LSD = PAdjustType.LSD.name();
	public static final String ADJUSTSIGLEVEL_ENUM_BONFERRONI = PAdjustType.BONFERRONI.name();
	public static final String ADJUSTSIGLEVEL_ENUM_SEQBONFERRONI = PAdjustType.SEQ_BONFERRONI.name();
	public static final String ADJUSTSIGLEVEL_ENUM_SIDAK = PAdjustType.SIDAK.name();
	public static final String ADJUSTSIGLEVEL_ENUM_SEQSIDAK = PAdjustType.SEQ_SIDAK.name();

	//
	// Parameter estimates output
	//
	/**
	 * Set the method used for parameter estimates standard error estimation.
	 * <p>
	 * Possible values: PCovMatrixType
	 */
	public static final String ASYMPCOVARMATRIX = "asympCovarMatrix";
	/**
	 * String forms of the PCovMatrixType constants accepted for asympCovarMatrix.
	 */
	public static final String ASYMPCOVARMATRIX_ENUM_MODEL = PCovMatrixType.MODEL.name();
	public static final String ASYMPCOVARMATRIX_ENUM_ROBUST = PCovMatrixType.ROBUST.name();

	/** Specifies to show L matrix. */
	public static final String PRINTLMATRIX = "printLMatrix"; //$NON-NLS-1$
	/** Whether to print the General Estimable Function */
	public static final String PRINTGEF = "printGEF";
	/**
	 * Key for printing exponentiated parameter estimates.
	 */
	public static final String PRINTExpParam = "printExpParam";
	/** Whether to print the parameter correlation matrix */
	public static final String PRINTCORRELATIONMATRIX = "printCorrelationMatrix";

	//
	// Model diagnostic
	//
	/** Specifies the significance level for individual diagnostics. */
	public static final String SIG_LEVEL = "sigLevel"; //$NON-NLS-1$
	/**
	 * Used to set the number of endpoints in plot.
	 */
	public static final String PLOT_CUTPOINT_NUM = "plotCutPointNum"; //$NON-NLS-1$
	/**
	 * Used to set the maximum number of categories in factors. For Factors with
	 * categories number larger than this value, box plots will not be drawn.
	 */
	public static final String PLOT_MAX_FACTORBIN_NUM = "plotMaxFacBinNum";
	/**
	 * If set to true, influence diagnostic analysis will be conducted.
	 */
	public static final String CONDUCT_INFL_OUTLIERS = "conductInflOutliers";
	/**
	 * If set to true, diagnostic plots analysis will be conducted.
	 */
	public static final String CONDUCT_DIAG_PLOT = "conductDiagPlot";
	/**
	 * If set to true, trend analysis will be conducted.
	 */
	public static final String CONDUCT_TREND_ANALYSIS = "conductTrendAnalysis";
	/**
	 * If set to true, ROC analysis will be conducted.
	 */
	public static final String CONDUCT_ROC_CURVE = "conductRocCurve";

	/**
	 * Key for the number of outliers to export.
	 */
	public static final String NUM_OF_EXPORTED_OUTLIER = "numOfExportedOutlier";

	/**
	 * Keys for ROC and sampling options; the sampling ones match fields in VarSelectionSettings.
	 */
	public static final String CRITICAL_PROB_TYPE = "criticalProbType";
	public static final String ROC_PROB_MAX_NUM = "rocProbMaxNum";
	public static final String SAMPLE_THRES = "sampleThres";
	public static final String SIMPLE_SAMPLE_SIZE = "simpleSampleSize";
	public static final String STRATIFIED_SAMPLE_SIZE = "stratifiedSampleSize";

	//
	// Model selection
	//
	/**
	 * Whether to perform model search. Possible values: true and false.
	 */
	public static final String USE_VARIABLE_SELECTION = "useVariableSelection";
	/**
	 * Methods to be used to select variables to enter the model. Possible
	 * values: VarSelectionCrit
	 */
	public static final String VAR_SELECT_CRIT_IN = "varSelectCritIn";
	// varSelectCritOut: Methods to be used to select variables to be removed
	// from the model. Possible values: VarSelectionCrit
	public static final String VAR_SELECT_CRIT_OUT = "varSelectCritOut";

	/**
	 * Names of the VarSelectionCrit constants accepted for varSelectCritIn and varSelectCritOut.
	 */
	public static final String VARSELECT_CRIT_ENUM_AICC = VarSelectionCrit.AICC.name();
	public static final String VARSELECT_CRIT_ENUM_ASE = VarSelectionCrit.ASE.name();
	public static final String VARSELECT_CRIT_ENUM_LR = VarSelectionCrit.LR.name();
	public static final String VARSELECT_CRIT_ENUM_SCORE = VarSelectionCrit.SCORE.name();
	public static final String VARSELECT_CRIT_ENUM_WALD = VarSelectionCrit.WALD.name();

	/**
	 * Value of the likelihood ratio or score or Wald statistic criterion for
	 * entry.
	 */
	public static final String EFFECT_ENTRY_TOL = "effectEntryTol";
	/**
	 * Keys for the F statistic entry and removal criteria.
	 */
	public static final String F_STAT_CRIT_IN = "FStatCritIn";
	public static final String F_STAT_CRIT_OUT = "FStatCritOut";
	/**
	 * Maximum number of effects to be included in the model.
	 */
	public static final String VAR_SELECT_MAX_EFFECT = "varSelectMaxEffect";
	/**
	 * Maximum number of steps for model selection to terminate.
	 */
	public static final String VAR_SELECT_MAX_STEP = "varSelectMaxStep";
	/**
	 * Whether to set hierachy rule between main effects and interaction effects.
	 */
	public static final String VAR_SELECT_RULE = "varSelectRule";
	/**
	 * Names of the VarSelectionRule constants accepted for varSelectRule.
	 */
	public static final String VARSELECT_RULE_ENUM_NONE = VarSelectionRule.NONE.name();
	public static final String VARSELECT_RULE_ENUM_SFACTOR = VarSelectionRule.SFACTOR.name();
	public static final String VARSELECT_RULE_ENUM_CONTAINMENT = VarSelectionRule.CONTAINMENT.name();
	public static final String VARSELECT_RULE_ENUM_SINGLE = VarSelectionRule.SINGLE.name();

	//
	// Interaction effect detection
	//
	public static final String MAX_INNER_ITERATIONS = "interEffMaxInnerIters";
	/**
	 * Keys for the options of interaction effect detection.
	 */
	public static final String MAX_OUTER_ITERATIONS = "interEffMaxOuterIters";
	public static final String DETECTION_STOP_CRIT_TOL = "interEffDetecStopTol";
	public static final String LL_RATIO_TEST_SIG_LEVEL = "llRatioTestSigLevel";
	public static final String INTEREFF_CONDUCT_THRES = "interEffConductThres";
	public static final String INTEREFF_SELECT_THRES = "interEffSelectThres";

	//
	// Variable selection
	//
	/**
	 * The maximum number of term in a model.
	 */
	public static final String MAX_PARAM_NUM = "maxParamNum";

	//
	// Auto detection
	//
	/**
	 * The stop criteria tolerance for iterative calculation of auto detection
	 * method.
	 */
	public static final String AUTO_DETECT_STOP_TOL = "autoDetecStopTol";
	/**
	 * The maximum iteration number for iterative calculation of auto detection
	 * method.
	 */
	public static final String AUTO_DETECT_MAX_ITER = "autoDetecMaxIter";
	/**
	 * M Value used by auto detection model.
	 */
	public static final String AUTO_DETECT_M3 = "m3";
	/**
	 * M Value used by auto detection model.
	 */
	public static final String AUTO_DETECT_M4 = "m4";

	/**
	 * Job type for map reduce
	 */
	public static final String MR_JOB_TYPE = "jobType";
	/**
	 * String forms of the MapReduceJob constants stored under jobType.
	 */
	public static final String MR_JOB_MODEL_PREPARATION = MapReduceJob.MODEL_PREPARATION.name();
	public static final String MR_JOB_INITIAL_VAL = MapReduceJob.COMPUTE_INITIAL_VALUE.name();
	public static final String MR_JOB_ESTIMATION = MapReduceJob.ESTIMATION.name();
	public static final String MR_JOB_LINEAR_REG = MapReduceJob.LINEAR_REGRESSION.name();
	public static final String MR_JOB_POST_ESTIMATION = MapReduceJob.POST_ESTIMATION.name();
	public static final String MR_JOB_POST_DEVIANCE_PEARSON = MapReduceJob.POST_DEVIANCE_PEARSON.name();
	public static final String MR_JOB_INNER_SCORE = MapReduceJob.INNER_SCORE.name();
	public static final String MR_JOB_MODEL_TEST = MapReduceJob.MODEL_TEST.name();
	public static final String MR_JOB_MODELSELECTION_PRESAMPLE = MapReduceJob.MODELSELECTION_PRESAMPLE.name();
	public static final String MR_JOB_MODELSELECTION_SAMPLE = MapReduceJob.MODELSELECTION_SAMPLE.name();
	public static final String MR_JOB_MODELSELECTION_INITBUILD = MapReduceJob.MODELSELECTION_INITBUILD.name();
	public static final String MR_JOB_LITEMODELSELECTION = MapReduceJob.LITEMODELSELECTION.name();
	
	/**
	 * Keys that switch on covariance matrix output and PMML 4.0 output.
	 */
	public static final String OUTPUT_COVMATRIX_TAG = "outputCovMatrix";
	public static final String OUTPUT_PMML_VERSION_4_0 = "outputPMML4.0";
	
	/**
	 * Resolves the distribution setting to a DistributionType, mapping the MULTINOMIAL name to
	 * ORDINAL when isOrdinalTarget is true and to NOMINAL otherwise. A value that is neither a
	 * DistributionType name nor MULTINOMIAL throws ACException naming the DISTRIBUTION parameter.
	 */
	public static DistributionType toDistributionType(String value, boolean isOrdinalTarget) {
		// A null result here is the only way the MULTINOMIAL branch below is reached, so any other
		// name that fromString does not recognize becomes an error.
		DistributionType ret = DistributionType.fromString(value);
		// multinomial is not a DistributionType,
		// need to convert to nominal or ordinal
		if (ret == null) {
			// The comparison is exact and case sensitive, so "multinomial" in lower case is
			// rejected rather than mapped.
			if (!DIST_ENUM_MULTINOMIAL.equals(value)) {
				throw new ACException(Messages.SETTING_INVALID_PARAMETER, new Object[] { DISTRIBUTION });
			} else {
				// The ordinal/nominal choice comes only from the caller's flag, not from the
				// setting string, so the same stored value can yield different types for different
				// targets.
				if(isOrdinalTarget){
					ret = DistributionType.ORDINAL;
				}else{
					ret = DistributionType.NOMINAL;
				}
			}
		}
		
		// Never null on return: every path either assigns a type or throws.
		return ret;
	}
}
