/*
 * Builds one static registry of every parameter the generalized linear component accepts. Each
 * entry has a type and a default, and most also carry a numeric range or a fixed list of allowed
 * strings. The static initializer calls eight private add methods in turn. Each one registers a
 * group into the shared ExpectParamGenerator: fields, distribution and link, iteration and
 * convergence, inference, variable selection, interaction detection, automatic model selection and
 * output. This all runs at class initialization, so the registry is complete before
 * getSupportedParameters, which just returns the generator's Parameters, can first be called.
 */
package com.qualara.ac.generalizedlinear.settings;

import com.qualara.ac.acbase.ExpectParamGenerator;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.math.MissingValue;

public class GLESupportedParameters {

	public String copyright() {
		return "Copyright Acme Analytics Ltd. 2011";
	}
	
	/**
	 * Written only by the add methods the static initializer calls, and read only by
	 * getSupportedParameters; any new parameter has to be registered from that initializer chain
	 * to be visible.
	 */
	private static final ExpectParamGenerator supportParams = new ExpectParamGenerator();
	
	static {
//		Analysis Settings
		addFieldsParams(); 
//		Distribution and Link Function
		addDistributionAndLinkFunParams();
//		Iterative and Convergence Criteria
		addAlgorithmConvergenceCriteriaParams();
//		Other Inference Settings
		addInferenceSetting();
//		Variable Selection Settings
	    addVarSelectionSettings();
//		Detect interaction effect
	    addDetectInterEffSettings();
//		Auto Model selection
	    addAutoModelSelectionSettings();
		//output settings
		addOtherSettings();
	}

	private static void addOtherSettings() {
		supportParams.addBoolParam("outputCovMatrix", true);
		supportParams.addBoolParam("outputPMML4.0", false);
	}
	
	private static void addFieldsParams() {
//		fields Settings
		supportParams.addStringParam("targetField", "");
		supportParams.addBoolParam("useTrials", false);
		supportParams.addStringParam("trialsField", "");
		supportParams.addStringParam("recordIDField", "");
		// Integer entries take the default, then a lower and an upper bound, then two flags. Here
		// the default 1 sits on the lower bound and the upper bound is Integer.MAX_VALUE, so in
		// practice only the low end limits the value.
		supportParams.addIntParam("trialsValue", 1, 1, Integer.MAX_VALUE, true, false);
		// The allowed sort orders come from ParamNames constants, and the default is itself one of
		// the listed choices.
		supportParams.addStringParam("targetSortOrder", ParamNames.SORTORDER_ENUM_ASCENDING, 
				new String[] { ParamNames.SORTORDER_ENUM_ASCENDING, ParamNames.SORTORDER_ENUM_DESCENDING});
		supportParams.addStringParam("targetRefLevel",  ParamNames.TARGETREF_ENUM_LAST, 
				new String[] {ParamNames.TARGETREF_ENUM_FIRST, ParamNames.TARGETREF_ENUM_LAST, ParamNames.TARGETREF_ENUM_VALUE});
		// A free string with no allowed-value list, unlike targetRefLevel just above, so any text
		// is accepted here.
		supportParams.addStringParam("targetRefLevelValue",  "");
		supportParams.addStringParam("frequencyWeightField", "");
		supportParams.addStringParam("regressionWeightField", "");
		// Starts as an empty list, so no input fields are set until a caller supplies them.
		supportParams.addStringListParam("inputFieldList", new String[]{});
		supportParams.addStringParam("factorSortOrder", ParamNames.SORTORDER_ENUM_ASCENDING, 
				new String[] { ParamNames.SORTORDER_ENUM_ASCENDING, ParamNames.SORTORDER_ENUM_DESCENDING});
		supportParams.addStringParam("offsetField", "");
		// Registered with a default only and no bounds, unlike most real entries in this class.
		supportParams.addRealParam("offsetValue", 0.0);	
		supportParams.addBoolParam("intercept", true);
		supportParams.addBoolParam("effectTrans", true);
		
		// Each element of the effects list is a struct holding two lists: field names as strings
		// and nesting levels as ints. The shape is built from ExpectParam objects directly and
		// then added as a whole.
		ExpectParam effects = new ExpectParam("effects", new ExpectListParam(new ParamValue[] {new ExpectStructParam(new Parameter[] {
				new ExpectParam("fields", new ExpectListParam(new ParamValue[] {new ExpectStringParam("", new String[0])})),
				new ExpectParam("nestingLevels", new ExpectListParam(new ParamValue[] {new ExpectIntParam()}))})}));
		supportParams.addExpectParam(effects);
		
		// The default 5 lies inside the bounds 2 to 20.
		supportParams.addIntParam("binNum", 5, 2, 20, true, true);
	}
	
	private static void addDistributionAndLinkFunParams() {
		// The default UNKNOWN is also one of the allowed values. One choice is written as the
		// literal "MULTINOMIAL" rather than a ParamNames constant, so renaming constants does not
		// touch it.
		supportParams.addStringParam("distribution", ParamNames.DIST_ENUM_UNKNOWN, 
				new String[] {
						ParamNames.DIST_ENUM_NORMAL, 
						ParamNames.DIST_ENUM_BINOMIAL,
						ParamNames.DIST_ENUM_GAMMA,
						ParamNames.DIST_ENUM_INVER_GAUSS,
						"MULTINOMIAL",
						ParamNames.DIST_ENUM_NEG_BINOMIAL,
						ParamNames.DIST_ENUM_POISSON,
						ParamNames.DIST_ENUM_TWEEDIE,
						ParamNames.DIST_ENUM_UNKNOWN
				});
		// As with distribution, the UNKNOWN default appears in its own choice list.
		supportParams.addStringParam("linkFunction", ParamNames.LINKFUN_ENUM_UNKNOWN,
				new String[] {
						ParamNames.LINKFUN_ENUM_COMPL_LOGLOG,
						ParamNames.LINKFUN_ENUM_CUMUL_CAUHIT,
						ParamNames.LINKFUN_ENUM_CUMUL_COMPL_LOGLOG,
						ParamNames.LINKFUN_ENUM_CUMUL_LOGIT,
						ParamNames.LINKFUN_ENUM_CUMUL_NEG_LOGLOG,
						ParamNames.LINKFUN_ENUM_CUMUL_PROBIT,
						ParamNames.LINKFUN_ENUM_GEN_LOGIT,
						ParamNames.LINKFUN_ENUM_IDENTIFY,
						ParamNames.LINKFUN_ENUM_LOG,
						ParamNames.LINKFUN_ENUM_LOG_COMPL,
						ParamNames.LINKFUN_ENUM_LOGIT,
						ParamNames.LINKFUN_ENUM_NEG_BINOMIAL,
						ParamNames.LINKFUN_ENUM_NEG_LOGLOG,
						ParamNames.LINKFUN_ENUM_ODDS_POWER,
						ParamNames.LINKFUN_ENUM_POWER,
						ParamNames.LINKFUN_ENUM_PROBIT,
						ParamNames.LINKFUN_ENUM_UNKNOWN
				});		
		//tweedie distribution's power parameter
		supportParams.addRealParam("tweedieParam", MissingValue.getMissing(), 1.0, 2.0, false, false);
		// Starts as the missing-value marker with no bounds. The tweedie power above also starts
		// missing, but is bounded to 1.0 through 2.0.
		supportParams.addRealParam("linkParam", MissingValue.getMissing());
	}
	
	private static void addAlgorithmConvergenceCriteriaParams() {
//		hessian method
		supportParams.addStringParam("hessianMethod", ParamNames.HESSIANMETHOD_ENUM_HYBRID, 
				new String[] {ParamNames.HESSIANMETHOD_ENUM_FISHERSCORING, 
				ParamNames.HESSIANMETHOD_ENUM_HYBRID,
				ParamNames.HESSIANMETHOD_ENUM_NEWTONRAPHSON
				});		
//		scale parameter estimation method
		supportParams.addStringParam("scaleParaEst", ParamNames.SCALEPARAEST_ENUM_FIXED,
				new String[] {ParamNames.SCALEPARAEST_ENUM_DEVIANCE,
				ParamNames.SCALEPARAEST_ENUM_FIXED,
				ParamNames.SCALEPARAEST_ENUM_MLE,
				ParamNames.SCALEPARAEST_ENUM_PEARSONCHISQUARE
				});
		// The default 1.0 lies between the lower bound 0 and positive infinity.
		supportParams.addRealParam("scaleParaFixedValue", 1., 0., Double.POSITIVE_INFINITY, false, false);

//		negative binomial ancillary parameter estimation
		supportParams.addStringParam("negBinomAncParaEst", "",
				new String[] {"", ParamNames.SCALEPARAEST_ENUM_MLE, ParamNames.SCALEPARAEST_ENUM_FIXED});
		// Starts missing like the tweedie power, but its first flag is true where
		// scaleParaFixedValue's is false.
		supportParams.addRealParam("negBinomAncFixedVal", MissingValue.getMissing(), 0.0, Double.POSITIVE_INFINITY,true, false);
			    
//		initial values of parameter estimation
		supportParams.addRealListParam("paraEstInitialValues",
				Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, new Double[] {0.0});
		// Off by default, alongside the one-element default list of initial values (0.0) just
		// above.
		supportParams.addBoolParam("useSpecifyInitialValues", false); 
		
//		numeric options
		//maximum number of iterations
		supportParams.addIntParam("maxIter", 50, 0, 100, true, true); 
		
		//number of iterations using Fisher scoring
		supportParams.addIntParam("nFisherIter", 1, 1, 20, true, true);

//		Convergence criterion
		supportParams.addBoolParam("useParamCriterion", true);
		// With useParamCriterion true and these two false, only the parameter criterion is on by
		// default. Each criterion has its own threshold and its own abs-change flag below.
		supportParams.addBoolParam("useHessianCriterion", false);
		supportParams.addBoolParam("useObjFunCriterion", false);
		// All three thresholds share the range 0 to 1. Their defaults are 1.0E-6, 1.0E-6 and
		// 1.0E-4.
		supportParams.addRealParam("objFunConverCrit", 1.0E-6, 0.0, 1.0, false, false);		
		supportParams.addRealParam("paramConverCrit", 1.0E-6, 0.0, 1.0, false, false);		
		supportParams.addRealParam("hessianConverCrit", 1.0E-4, 0.0, 1.0, false, false);			
		supportParams.addBoolParam("objFunAbsChange", true);
		supportParams.addBoolParam("paramAbsChange", true);
		supportParams.addBoolParam("hessianAbsChange", true);
		
		//maximum number of step halvings
		supportParams.addIntParam("maxStepHalving", 5, 1, 20, true, true);

		//interval for printing the iteration history
		supportParams.addIntParam("iterHistoryPrintInterval", 1, 1, Integer.MAX_VALUE, true, true);
		
		//test for singularity param default value
		supportParams.addRealParam("testSingTol", 1.0E-12, 0.0, 1.0, false, false);  
		// The default 20 with a lower bound of 0, so zero is within range.
		supportParams.addIntParam("startingIter", 20, 0, Integer.MAX_VALUE, true, true);

		// No bounds are given, so any int is accepted as the seed.
		supportParams.addIntParam("randomSeed", 123456);
		supportParams.addBoolParam("useRandomSeed", true);
	}
	
	private static void addInferenceSetting() {
//		CI Level
		supportParams.addIntParam("CILevel", 95, 1, 99, true, true);
//		Log-likelihood function display
		supportParams.addStringParam("LLType", ParamNames.LL_FULL, 
				new String[] {ParamNames.LL_FULL, ParamNames.LL_KERNEL});		
//		Tests of model effects
		supportParams.addStringParam("analysisType", ParamNames.ANALYSISTYPE_ENUM_TYPEIII, 
				new String[] {ParamNames.ANALYSISTYPE_ENUM_TYPEI, ParamNames.ANALYSISTYPE_ENUM_TYPEIII, ParamNames.ANALYSISTYPE_ENUM_BOTH});
//		Option of estimated marginal means		
		supportParams.addBoolParam("computeEMMEANS", false);
		
		// Each EMMEANS list element is a struct of four parts. These are a type choice, a terms
		// struct (fields, compare lists, a contrast choice and a reference category), a list of
		// continuous-variable structs (field, constant type, value defaulting to NaN) and a
		// significance-adjustment choice.
		ExpectParam emmeans = new ExpectParam("EMMEANS", new ExpectListParam(new ParamValue[] {new ExpectStructParam(new Parameter[] {
				new ExpectParam("EMMEANSType", new ExpectStringParam(ParamNames.EMMEANSTYPE_ENUM_REPONSE,
						new String[]{ParamNames.EMMEANSTYPE_ENUM_LINEARPREDITOR,ParamNames.EMMEANSTYPE_ENUM_REPONSE})),
				new ExpectParam("EMMEANSTerms", new ExpectStructParam(new Parameter[] {
						new ExpectParam("fields", new ExpectListParam(new ParamValue[] {new ExpectStringParam("", new String[0])})),
						new ExpectParam("compare", new ExpectListParam(new ParamValue[] {new ExpectStringParam("", new String[0])})),
						new ExpectParam("Contrast",new ExpectStringParam(ParamNames.EMMEANSCONTRAST_ENUM_NONE,
								new String[]{ParamNames.EMMEANSCONTRAST_ENUM_DEVIATION,ParamNames.EMMEANSCONTRAST_ENUM_DIFFERENCE,ParamNames.EMMEANSCONTRAST_ENUM_HELMERT,ParamNames.EMMEANSCONTRAST_ENUM_NONE,
										ParamNames.EMMEANSCONTRAST_ENUM_PAIRWISE,ParamNames.EMMEANSCONTRAST_ENUM_POLYNOMIAL,ParamNames.EMMEANSCONTRAST_ENUM_REPEATED,ParamNames.EMMEANSCONTRAST_ENUM_SIMPLE})),
						new ExpectParam("referCateg", new ExpectStringParam("", new String[0]))})),
				new ExpectParam("EMMEANSContVar", new ExpectListParam(new ParamValue[] {new ExpectStructParam(new Parameter[] {
						new ExpectParam("field", new ExpectStringParam("", new String[0])),
						new ExpectParam("ConstType", new ExpectStringParam(ParamNames.CONSTTYPE_ENUM_MEAN,new String[]{ParamNames.CONSTTYPE_ENUM_MEAN,ParamNames.CONSTTYPE_ENUM_VALUE})),
						new ExpectParam("value", new ExpectRealParam(Double.NaN))})})),
				new ExpectParam("adjustSigLevel", new ExpectStringParam(ParamNames.ADJUSTSIGLEVEL_ENUM_LSD,
						new String[]{ParamNames.ADJUSTSIGLEVEL_ENUM_BONFERRONI,ParamNames.ADJUSTSIGLEVEL_ENUM_LSD,ParamNames.ADJUSTSIGLEVEL_ENUM_SEQBONFERRONI,
								ParamNames.ADJUSTSIGLEVEL_ENUM_SEQSIDAK,ParamNames.ADJUSTSIGLEVEL_ENUM_SIDAK}))
				})}));		
		// Registered separately from the computeEMMEANS boolean above.
		supportParams.addExpectParam(emmeans);
		supportParams.addStringParam("asympCovarMatrix", ParamNames.ASYMPCOVARMATRIX_ENUM_MODEL, 
				new String[] {ParamNames.ASYMPCOVARMATRIX_ENUM_MODEL, ParamNames.ASYMPCOVARMATRIX_ENUM_ROBUST});
		supportParams.addBoolParam("printLMatrix", false);		
//		job type
		supportParams.addStringParam("jobType", ParamNames.MR_JOB_MODEL_PREPARATION,
				new String[] { ParamNames.MR_JOB_MODEL_PREPARATION, ParamNames.MR_JOB_INITIAL_VAL, ParamNames.MR_JOB_ESTIMATION, 
						ParamNames.MR_JOB_LINEAR_REG, ParamNames.MR_JOB_POST_ESTIMATION, ParamNames.MR_JOB_POST_DEVIANCE_PEARSON, 
						ParamNames.MR_JOB_INNER_SCORE, ParamNames.MR_JOB_MODEL_TEST, ParamNames.MR_JOB_MODELSELECTION_PRESAMPLE, 
						ParamNames.MR_JOB_MODELSELECTION_SAMPLE, ParamNames.MR_JOB_MODELSELECTION_INITBUILD, ParamNames.MR_JOB_LITEMODELSELECTION });
		
		supportParams.addBoolParam("printGEF", false);
		supportParams.addBoolParam("printExpParam", false);
		supportParams.addBoolParam("printCorrelationMatrix", false);
		// Default 0.05 within 0 to 1.
		supportParams.addRealParam("sigLevel", 0.05, 0.0, 1.0, false, false);
        // The plot defaults 19 and 100 each sit inside their bounds: 5 to 100 and 40 to 10000.
        supportParams.addIntParam("plotCutPointNum", 19, 5, 100, true, true);
        supportParams.addIntParam("plotMaxFacBinNum", 100, 40, 10000, true, true);
        
        // No bounds are given for this count or for rocProbMaxNum.
        supportParams.addIntParam("numOfExportedOutlier", 100);
        // The choices are CritProbSelType constant names from name(), so a stored value matches an
        // enum constant's name exactly.
        supportParams.addStringParam("criticalProbType", CritProbSelType.GMean.name(),
				new String[] {CritProbSelType.GMean.name(), CritProbSelType.FMeasure.name()});
        supportParams.addIntParam("rocProbMaxNum", 400);
        
        // All four analysis flags below default to true.
        supportParams.addBoolParam("conductRocCurve", true);
		supportParams.addBoolParam("conductTrendAnalysis", true);
		supportParams.addBoolParam("conductInflOutliers", true);
		supportParams.addBoolParam("conductDiagPlot", true);
	}
	
	private static void addVarSelectionSettings() {
		// The three sample sizes each have a lower bound of 1 and no practical upper limit.
		supportParams.addIntParam("sampleThres", 20000, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("simpleSampleSize", 10000, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("stratifiedSampleSize", 20000, 1, Integer.MAX_VALUE, true, false);
		
		supportParams.addBoolParam("useVariableSelection", false);
		// The entry criterion defaults to SCORE and the removal criterion below to WALD. The two
		// lists share LR, AICC and ASE.
		supportParams.addStringParam("varSelectCritIn", ParamNames.VARSELECT_CRIT_ENUM_SCORE, 
				new String[] {ParamNames.VARSELECT_CRIT_ENUM_SCORE, 
				ParamNames.VARSELECT_CRIT_ENUM_LR,
				ParamNames.VARSELECT_CRIT_ENUM_AICC,
				ParamNames.VARSELECT_CRIT_ENUM_ASE,
				});
		supportParams.addStringParam("varSelectCritOut", ParamNames.VARSELECT_CRIT_ENUM_WALD, 
				new String[] {ParamNames.VARSELECT_CRIT_ENUM_WALD, 
				ParamNames.VARSELECT_CRIT_ENUM_LR,
				ParamNames.VARSELECT_CRIT_ENUM_AICC,
				ParamNames.VARSELECT_CRIT_ENUM_ASE,
				});		
		// The tolerance and both F criteria lie in 0 to 1, with entry 0.05 below removal 0.1.
		supportParams.addRealParam("effectEntryTol", 0.0001, 0.0, 1.0, false, false);		
		supportParams.addRealParam("FStatCritIn", 0.05, 0.0, 1.0, false, false);		
		supportParams.addRealParam("FStatCritOut", 0.1, 0.0, 1.0, false, false);		
		
		
		// Both limits default to 0, the lower bound itself.
		supportParams.addIntParam("varSelectMaxEffect", 0, 0, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("varSelectMaxStep", 0, 0, Integer.MAX_VALUE, true, false);
		// The default NONE is the first listed choice.
		supportParams.addStringParam("varSelectRule", ParamNames.VARSELECT_RULE_ENUM_NONE, 
				new String[] {ParamNames.VARSELECT_RULE_ENUM_NONE,
				ParamNames.VARSELECT_RULE_ENUM_CONTAINMENT,
				ParamNames.VARSELECT_RULE_ENUM_SFACTOR,
				ParamNames.VARSELECT_RULE_ENUM_SINGLE,
				});
	}
	
	/**
	 * These names and defaults match the interaction settings class's fields in name.
	 */
	private static void addDetectInterEffSettings() {
		supportParams.addIntParam("interEffMaxInnerIters", 5, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("interEffMaxOuterIters", 100, 1, Integer.MAX_VALUE, true, false);
		supportParams.addRealParam("interEffDetecStopTol", 0.000001, 0.0, 1.0, false, false);
		supportParams.addRealParam("llRatioTestSigLevel", 0.05, 0.0, 1.0, false, false);
		supportParams.addIntParam("interEffConductThres", 100, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("interEffSelectThres", 20, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("maxParamNum", 5000, 1, Integer.MAX_VALUE, true, false);
	}

	private static void addAutoModelSelectionSettings() {
		supportParams.addRealParam("autoDetecStopTol", 0.0001, 0.0, 1.0, false, false);
		supportParams.addIntParam("autoDetecMaxIter", 2, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("m3", 100, 1, Integer.MAX_VALUE, true, false);
		supportParams.addIntParam("m4", 20, 1, Integer.MAX_VALUE, true, false);
	}
	
	/**
	 * Returns what the generator holds. Registration finished during class initialization, so
	 * every call sees the same complete set.
	 */
	public static Parameters getSupportedParameters(){
		return supportParams.getParameters();
	}
	
}
