package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

/**
 * Resource string keys for the estimator, standard error adjustment and coefficient options. Each
 * value is a property name, not text shown to the user, so changing a value breaks the lookup of
 * its stored state and its label.
 */
public interface SurvivalParametricConstants {
	/**
	 * Meta Dialog Estimator Group Box Option : REML
	 */
	public static final String ESTIMATOR_REML = "IDS_META_REML_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : ML
	 */
	public static final String ESTIMATOR_ML = "IDS_META_ML_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : BAYES
	 */
	public static final String ESTIMATOR_BAYES = "IDS_META_BAYES_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : HEDGES
	 */
	public static final String ESTIMATOR_HEDGES = "IDS_META_HEDGES_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : HUNTER
	 */
	public static final String ESTIMATOR_HUNTER = "IDS_META_HUNTER_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : LAIRD
	 */
	public static final String ESTIMATOR_LAIRD = "IDS_META_LAIRD_RADIO";
	
	/**
	 * Meta Dialog Estimator Group Box Option : SIDIK
	 */
	public static final String ESTIMATOR_SIDIK = "IDS_META_SIDIK_RADIO";
	
	/**
	 * Meta Dialog SE Group Box Option : No
	 */
	public static final String SE_ADJUSTMENT_NO = "IDS_META_NO_RADIO";
	
	/**
	 * Meta Dialog SE Group Box Option : KH
	 */
	public static final String SE_ADJUSTMENT_KH = "IDS_META_KH_RADIO";
	
	/**
	 * Meta Dialog SE Group Box Option : TKH
	 */
	public static final String SE_ADJUSTMENT_TKH = "IDS_META_TKH_RADIO";
    
    
    /** 
     * Model/Beta Coefficients Group Box Options
     */
    public static final String SE_INCLUDE_INTERCEPT_IN_REGRESSION = "IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK";
    
    // Inference based on T distribution 
    public static final String SE_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK = "IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK";

}
