/*
 * Holds lists of dialog identifiers grouped by license category, plus a list of actions that are
 * not tracked. MilestoneMgr compares an action name against these lists case-insensitively and
 * whole-string, trying CUSTOM_TABLES, then COMPLEX_MODELING, then FORECASTING_DECISION. A name
 * that appears in more than one list is therefore credited to the earliest. The arrays are shared
 * static fields, so writing to an element would change the lists for every caller.
 */
package com.qualara.java_client.ui.segment;

public interface IDialogLicenseMaps {
    /**
     * The array is empty, so any comparison against it finds nothing. MilestoneMgr does not
     * consult it.
     */
    final static String[] STATS_BASE = {

        // FREE License
    };
    ;

    /**
     * This list is checked first. Entries are matched as whole names, so "CoxRegressionDlg" and
     * "CoxRegressionDlgTimeDep" need separate entries.
     */
    final static String[] CUSTOM_TABLES = {
        "OneSampleBayesianStatsDlg",
        "OneSampleBiBayesianStatsDlg",
        "OneSamplePoBayesianStatsDlg",
        "RelatedSampleBayesianStatsDlg",
        "IndeptSampleBayesianStatsDlg",
        "BULRStatsDlg",
        "AnovaStatsDlg",
        "LogLinearStatsDlg",
        "RepeatedMeasAnovaStatsDlg",
        "CTablesMainDlg",
        "MultivariateDlg",
        "RepeatedMeasuresDefineDlg",
        "VarianceCompsDlg",
        "GeneralizedLinearModelsDlg",
        "GeneralizedEstimatingEquationsDlg",
        "BinaryLogisticDlg",
        "TwoStageLeastSquaresDlg",
        "WeightEstimationDlg",
        "ProbitAnalysisDlg",
        "MultinomialLogisticRegressionDlg",
        "NonlinearRegressionDlg",
        "QuantileRegressionDlg",
        "LoglinearGeneralDlg",
        "LogitDlg",
        "LoglinearModelSelectDlg",
        "LifeTablesDlg",
        "CoxRegressionDlg",
        "CoxRegressionDlgTimeDep",
        "KaplanMeierDlg",
        "PearsonCorreBayesianStatsDlg",
        "MixedModelMainDlg"
    };

    // COMPLEX_MODELING
    final static String[] COMPLEX_MODELING = {
        "AnalyzePatternsDlg",
        "ImputeMissingDataDlg",

        // Missing Value
        "MissingValueAnalysisDlg",

        // Categories
        "CorrespondenceAnalysisDlg",
        "OptimalScalingDlg",

        // Data Preparation
        "GenerateDlg",
        "DisplayDlg",

        // Multidimensional Scaling
        "MultiCorresAnalysisDlg",
        "MultidimensionalUnfoldDlg",
        "ProximitiesInMatricesDlg",

        // ReportsDlg
        "FrequenciesDlg",
        "DescriptivesDlg",
        "CrosstabsDlg",

        // Complex Sampling
        "CompSamplesRatiosDlg",
        "ComplexSamplesGLMDlg",
        "LogisticRegressionDlg",
        "OrdinalRegressionDlg",
        "CSCoxRegressionDlg",
        "SelectASampleWizardDlg",
        "PFAWizardDlg",
        "ProximitiesCreateFromDataDlg"
    };

    /**
     * This list is checked last, so it only decides actions found in neither of the two lists
     * above.
     */
    final static String[] FORECASTING_DECISION = {
        "SeasonalDecompDlg",
        "CreateModelsMainDlg",
        "NeuralNetworksMLPModelDlg",
        "TreeDlg",
        "ScoringWizardDlg",
        "NeuralNetworksRBFModelDlg",
        "SpectralDlg",
        "RFMTransactionsDialog",
        "CFProcedureDialog",
        "TCMForcastingGatingDlg",
        "TCMModelGatingDlg",
        "ApplyModelsDlg",
        "TCMForcastingDlg",
        "TCMScenariosDlg"

    };

    // Actions that are not tracked as dialog usage
    final static String[] IGNORE_ACTIONS = {
        "data_define_var_property",
        "copy_data_variables"
    };
}
