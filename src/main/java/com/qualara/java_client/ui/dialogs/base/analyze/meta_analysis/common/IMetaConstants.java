/*
 * Groups resource string ids for the estimator, standard-error adjustment and inference options of
 * the meta-analysis dialogs. As interface fields, they are implicitly public, static and final.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

public interface IMetaConstants
{
    /**
     * Each value is a resource id ending in _RADIO or _CHECK, not the displayed text itself.
     */
    String ESTIMATOR_REML      = "IDS_META_REML_RADIO";
    String ESTIMATOR_ML        = "IDS_META_ML_RADIO";
    String ESTIMATOR_BAYES		  = "IDS_META_BAYES_RADIO";
    String ESTIMATOR_HEDGES     = "IDS_META_HEDGES_RADIO";
    String ESTIMATOR_HUNTER     = "IDS_META_HUNTER_RADIO";
    String ESTIMATOR_LAIRD      = "IDS_META_LAIRD_RADIO";
    String ESTIMATOR_SIDIK      = "IDS_META_SIDIK_RADIO";
    String SE_ADJUSTMENT_NO    = "IDS_META_NO_RADIO";
    String SE_ADJUSTMENT_KH    = "IDS_META_KH_RADIO";
    String SE_ADJUSTMENT_TKH   = "IDS_META_TKH_RADIO";
    String SE_INCLUDE_INTERCEPT_IN_REGRESSION = "IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK";
    String SE_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK = "IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK";
}
