/*
 * Maps tokens from the menu configuration to the LicenseOption each menu item depends on, so
 * callers can decide whether that item is enabled. getOption is the only public entry point. On
 * its first call it finds the shared static map empty and has loadMap fill it, then answers every
 * lookup from that map. A token with no entry resolves to LicenseOption.BASE. Which entries exist
 * depends on what VersionInfo.isStudentVersion() reports during that first load. The map is
 * private and never emptied afterwards, so the answer for a token stays fixed for the rest of the
 * process.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IActionConstants;

import java.util.HashMap;

/**
 * This class tells us what type of option [must be installed][must not be installed] in order for a menu item to be enabled.
 * It looks up a token which is part of the documents xml and returns the matching license option.
 */
public class OptionLocator
        implements IActionConstants {

    /**
     * static map keyed by the token found in our menu config file with a value of license level.
     */
    private static HashMap<String, LicenseOption> sOptionMap = new HashMap<>();

    /**
     * builds the map if it is still empty and then grabs the entry.
     *
     * @param token the key we use the map to find the corresponding entry.
     * @return the corresponding value from the map.
     */
    public static LicenseOption getOption(String token)
    // ---------------------------------------------------------------
    {
        // An empty map signals that nothing has been loaded yet. loadMap always adds many
        // unconditional entries whichever version branch runs, so once it has finished this test
        // is false and later calls go straight to the lookup.
        if (sOptionMap.size() == 0) {
            loadMap();
        }

        // Lookup is an exact, case-sensitive String match in the HashMap, so "Applications" and
        // "applications" are different tokens. A null token finds no entry, because no null key is
        // ever put, and falls through to BASE.
        if (sOptionMap.containsKey(token)) {
            // For example, "analyze_survival_cox_reg" returns ADVANCED_STATS and "exact_tests"
            // returns CYTEL, while a token such as "analyze_unknown" takes the else branch and
            // gets BASE.
            return sOptionMap.get(token);
        } else {
            // tokens that are not in the map only need the base license
            return LicenseOption.BASE;
        }

    }

    /**
     * Builds the map keyed by a token with an entry representing its level of license.
     */
    private static void loadMap()
    // -----------------------------
    {
        // Entries from here through the TRENDS group are put in every version. HashMap.put
        // replaces an existing value, so a token entered twice would take the option from the
        // later line; as written no token is put twice, so the order of the groups does not change
        // any result.
        sOptionMap.put("analyze_regression_nonlinear", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_multi_logist", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_probit", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_weight", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_least_squares", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_binary_logist", LicenseOption.PRO_STATS);
        sOptionMap.put("analyze_regression_quantile", LicenseOption.PRO_STATS);

        // The parent tokens analyze_survival, analyze_loglinear, analyze_mixed and
        // analyze_bayesian share ADVANCED_STATS with their own sub-item tokens, so a submenu and
        // its entries resolve to the same option.
        sOptionMap.put("analyze_survival", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_survival_cox_reg", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_survival_cox_time_cov", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_survival_kaplan_meier", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_survival_life_tables", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_gen_linear_multivariate", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_gen_linear_rep_measures", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_gen_linear_var_components", LicenseOption.ADVANCED_STATS);

        sOptionMap.put("analyze_loglinear", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_loglinear_model_sel", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_loglinear_logit", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_loglinear_general", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_generalized_linear_model", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_generalized_linear_model_glm", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_generalized_linear_model_gee", LicenseOption.ADVANCED_STATS);

        sOptionMap.put("analyze_mixed", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_mixed_linear", LicenseOption.ADVANCED_STATS);

        sOptionMap.put("analyze_bayesian", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_one_sample", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_one_sample_bi", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_one_sample_po", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_related_sample", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_indept_sample", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_pearson_corre", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_univariate_regression", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_oneway_anova", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_log_linear", LicenseOption.ADVANCED_STATS);
        sOptionMap.put("analyze_bayesian_repeatedmeas_anova", LicenseOption.ADVANCED_STATS);

        // The parent token and both sub-item tokens of this group all resolve to NEURAL_NETWORK.
        sOptionMap.put("analyze_neural_networks", LicenseOption.NEURAL_NETWORK);
        sOptionMap.put("analyze_neural_networks_multilayer_perceptron", LicenseOption.NEURAL_NETWORK);
        sOptionMap.put("analyze_neural_networks_radial_basis_function", LicenseOption.NEURAL_NETWORK);

        // exact_tests is the only token mapped to CYTEL.
        sOptionMap.put("exact_tests", LicenseOption.CYTEL);
        // MARKET_RESEARCH covers tokens with several prefixes, including proxscal_ and others with
        // no analyze_ prefix. Each key must match the menu config spelling exactly, or that item
        // falls back to BASE.
        sOptionMap.put("analyze_regression_optimal_scaling", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("analyze_data_reduction_corr_analysis", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("cat_principle_components", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("mult_corres_analysis", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("analyze_data_reduction_opt_scaling", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("nonlinear_canon_corr", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("analyze_scale_mult_unfolding", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("analyze_scale_mult_proxscal", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("proxscal_across_cols", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("proxscal_single_col", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("proxscal_one_per_col", LicenseOption.MARKET_RESEARCH);
        sOptionMap.put("proxscal_from_data", LicenseOption.MARKET_RESEARCH);

        // The MISSING_VALUES group includes edit_ and view_ tokens as well as analyze_ ones, so
        // those menu items are gated by the same option as the imputation analyses.
        sOptionMap.put("analyze_missing_val", LicenseOption.MISSING_VALUES);
        sOptionMap.put("analyze_multiple_imputation", LicenseOption.MISSING_VALUES);
        sOptionMap.put("analyze_multiple_imputation_analyze_patterns", LicenseOption.MISSING_VALUES);
        sOptionMap.put("analyze_multiple_imputation_impute_missing_data", LicenseOption.MISSING_VALUES);
        sOptionMap.put("edit_goto_imputation", LicenseOption.MISSING_VALUES);
        sOptionMap.put("view_imputation", LicenseOption.MISSING_VALUES);

        sOptionMap.put("data_ortho", LicenseOption.CONJOINT);
        sOptionMap.put("data_ortho_design_generate", LicenseOption.CONJOINT);
        sOptionMap.put("data_ortho_design_display", LicenseOption.CONJOINT);

        sOptionMap.put("analyze_tables_cust_tables", LicenseOption.CUSTOM_TABLES);
        sOptionMap.put("analyze_tables_mult_res_sets", LicenseOption.CUSTOM_TABLES);

        // The complex samples parent token and all ten of its sub-item tokens require
        // COMPLEX_SAMPLE.
        sOptionMap.put("analyze_complex_samples", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_sel", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_prepare", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_frequency", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_desc", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_crosstabs", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_ratios", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_gen_linear", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_logit_regr", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_ordinal_regr", LicenseOption.COMPLEX_SAMPLE);
        sOptionMap.put("analyze_complex_samples_coxreg", LicenseOption.COMPLEX_SAMPLE);

        // analyze_classify_tree is the only TREEVIEW token. The other analyze_classify_ tokens are
        // put later inside the non-student block, so in a student version they resolve to BASE.
        sOptionMap.put("analyze_classify_tree", LicenseOption.TREEVIEW);

        sOptionMap.put("analyze_rfm", LicenseOption.RFM);
        sOptionMap.put("analyze_rfm_transaction", LicenseOption.RFM);
        sOptionMap.put("analyze_rfm_customer", LicenseOption.RFM);
        // Unlike every other key this one starts with a capital letter. Because matching is
        // case-sensitive, the config token must use the same capitalisation to get RFM.
        sOptionMap.put("Applications", LicenseOption.RFM);
        sOptionMap.put("application_direct_marketing", LicenseOption.RFM);

        // These EXTENDED_BASE entries are unconditional, unlike the larger EXTENDED_BASE set in
        // the non-student block. Data validation, the two transform tokens and power analysis
        // therefore keep EXTENDED_BASE even in a student version.
        sOptionMap.put("data_validation", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("data_validation_validate_data", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("data_validation_load_predefined_rules", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("data_validation_define_rules", LicenseOption.EXTENDED_BASE);

        sOptionMap.put("data_identify_unusual_cases", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("transform_optimal_binning", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("transform_prepare_data_for_modeling_backtransform_score", LicenseOption.EXTENDED_BASE);

        // Power Analysis
        sOptionMap.put("analyze_power_analysys", LicenseOption.EXTENDED_BASE);
        // Every power analysis key shares the analyze_power_analysys prefix exactly as written
        // here. A config token that differs by one character finds no entry and resolves to BASE.
        sOptionMap.put("analyze_power_analysys_compare_means", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_means_one_way", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_means_one_ttest", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_means_paired_ttest", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_means_independent_ttest", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_proportions_related_binomial", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_proportions_independent_binomial", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_proportions_onesample_binomial", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_proportions_pearson", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_compare_proportions_partial_pearson", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_correlations_spearman", LicenseOption.EXTENDED_BASE);
        sOptionMap.put("analyze_power_analysys_univariate_regression_linear", LicenseOption.EXTENDED_BASE);

        // The TRENDS tokens, including the two gating-dialog tokens, are put in every version.
        // analyze_time_series_exploration and the sequence and correlation tokens are put only in
        // the non-student block.
        sOptionMap.put("analyze_time_series_create_models", LicenseOption.TRENDS);
        sOptionMap.put("analyze_time_series_apply_models", LicenseOption.TRENDS);
        sOptionMap.put("analyze_time_series_seasonal_decomp", LicenseOption.TRENDS);
        sOptionMap.put("analyze_time_series_spectral", LicenseOption.TRENDS);
        sOptionMap.put("analyze_tcm_model_gating_dialog", LicenseOption.TRENDS);
        sOptionMap.put("analyze_ts_apply_gating_dialog", LicenseOption.TRENDS);

        // This block runs only in a student version, where the file_per tokens map to INVALID.
        // Other versions never put these keys, so getOption returns BASE for them. For example,
        // "file_per_store" yields INVALID in a student version and BASE otherwise.
        if (VersionInfo.isStudentVersion()) {
            // file_per and its six sub-item tokens all get INVALID, so the parent and each child
            // resolve alike.
            sOptionMap.put("file_per", LicenseOption.INVALID);
            sOptionMap.put("file_per_connect", LicenseOption.INVALID);
            sOptionMap.put("file_per_store", LicenseOption.INVALID);
            sOptionMap.put("file_per_publish", LicenseOption.INVALID);
            sOptionMap.put("file_per_addfile", LicenseOption.INVALID);
            sOptionMap.put("file_per_retrieve", LicenseOption.INVALID);
            sOptionMap.put("file_per_download", LicenseOption.INVALID);
        }

        // This block runs only when the version is not a student one. In a student version none of
        // these tokens are put, so each falls back to BASE in getOption. For example,
        // "analyze_desc_stat_explore" yields EXTENDED_BASE outside the student version and BASE
        // inside it.
        if (!VersionInfo.isStudentVersion()) {
            sOptionMap.put("analyze_reports", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_reports_codebook", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_reports_olap", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_reports_case_summ", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_reports_summ_rows", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_reports_summ_cols", LicenseOption.EXTENDED_BASE);

            // The descriptive statistics parent and its seven sub-item tokens all resolve to
            // EXTENDED_BASE.
            sOptionMap.put("analyze_desc_stat", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_frequency", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_descriptive", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_explore", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_crosstab", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_ratio", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_p_p", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_desc_stat_q_q", LicenseOption.EXTENDED_BASE);

            // The compare means parent and its eight t-test, z-test, means and one-way ANOVA
            // tokens all resolve to EXTENDED_BASE.
            sOptionMap.put("analyze_comp_means", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_means", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_one_ttest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_one_ztest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_indep_ttest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_indep_ztest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_paired_ttest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_paired_ztest", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_comp_means_one_anova", LicenseOption.EXTENDED_BASE);

            // analyze_gen_linear_univariate is gated here, while the multivariate, repeated
            // measures and variance components tokens stay ADVANCED_STATS in every version.
            sOptionMap.put("analyze_gen_linear_univariate", LicenseOption.EXTENDED_BASE);

            sOptionMap.put("analyze_correlate", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_correlate_bivariate", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_correlate_partial", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_correlate_distances", LicenseOption.EXTENDED_BASE);

            // These regression tokens are EXTENDED_BASE only outside the student version. The
            // PRO_STATS regression tokens put earlier, including analyze_regression_least_squares,
            // are unaffected by the version.
            sOptionMap.put("analyze_regression_linear", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_regression_curve_estim", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_regression_partial_least_squares", LicenseOption.EXTENDED_BASE);

            sOptionMap.put("analyze_regression_ordinal", LicenseOption.EXTENDED_BASE);

            // Cluster, discriminant and nearest neighbor tokens resolve to EXTENDED_BASE here and
            // to BASE in a student version, while analyze_classify_tree stays TREEVIEW in both.
            sOptionMap.put("analyze_classify_two_cluster", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_classify_k_cluster", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_classify_hier_cluster", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_classify_discriminant", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_classify_nearest_neighbor", LicenseOption.EXTENDED_BASE);

            sOptionMap.put("analyze_stem_data_preparation", LicenseOption.EXTENDED_BASE);
            // This model token is EXTENDED_BASE and version-dependent, whereas
            // analyze_tcm_model_gating_dialog was put unconditionally with TRENDS.
            sOptionMap.put("analyze_temporal_causal_modeling_model", LicenseOption.EXTENDED_BASE); // Causal modeling
            sOptionMap.put("analyze_time_series_exploration", LicenseOption.EXTENDED_BASE);

            // Factor, reliability and ALSCAL tokens sit beside the MARKET_RESEARCH scaling tokens
            // put earlier. Only these three depend on the version.
            sOptionMap.put("analyze_data_reduction_factor", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_scale_rel_analysis", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_scale_mult_alscal", LicenseOption.EXTENDED_BASE);

            // The nonparametric tests parent, its legacy dialog token and eight test tokens all
            // resolve to EXTENDED_BASE.
            sOptionMap.put("analyze_nonparam_tests", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_legacy_dialog", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_chi_square", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_binomial", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_runs", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_1_ks", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_2_indep", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_k_indep", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_2_relat", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_nonparam_tests_k_relat", LicenseOption.EXTENDED_BASE);

            // These four tokens are put with BASE, the same value getOption returns for a missing
            // token. They therefore resolve to BASE in every version, and having the entries does
            // not change what getOption returns for them.
            sOptionMap.put("analyze_time_series_sequence", LicenseOption.BASE);
            sOptionMap.put("analyze_time_series_autocorrelatios", LicenseOption.BASE);
            sOptionMap.put("analyze_time_series_cross_correlations", LicenseOption.BASE);
            sOptionMap.put("analyze_spatial_temporal", LicenseOption.BASE);

            // The multiple response parent and its three sub-item tokens are gated together. They
            // are separate from analyze_tables_mult_res_sets, which is CUSTOM_TABLES in every
            // version.
            sOptionMap.put("analyze_mult_resp", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_mult_resp_def_sets", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_mult_resp_frequency", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_mult_resp_crosstabs", LicenseOption.EXTENDED_BASE);

            // The quality control tokens and both ROC tokens resolve to EXTENDED_BASE, or to BASE
            // in a student version. Keys such as analyze_qlty_cont__pareto must match the config
            // character for character, including the double underscore.
            sOptionMap.put("analyze_qlty_cont_control", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_qlty_cont_process_capability", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_qlty_cont__pareto", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_roc_curve", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("analyze_classify_roc_analysis", LicenseOption.EXTENDED_BASE);

            // The legacy graph dialog tokens and graphs_interactive_bar are EXTENDED_BASE outside
            // the student version. Inside it they have no entry and resolve to BASE.
            sOptionMap.put("graphs_legacy_dialogs_bar", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_three_d_bar", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_line", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_area", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_pie", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_high_low", LicenseOption.EXTENDED_BASE);

            sOptionMap.put("graphs_legacy_dialogs_boxplot", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_error_bar", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_popu_pyramid", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_scatter", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_legacy_dialogs_histogram", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("graphs_interactive_bar", LicenseOption.EXTENDED_BASE);

            // Simulation
            sOptionMap.put("analyze_simulation_gating_dialog", LicenseOption.EXTENDED_BASE);
            // The simulation gating token and the four Monte Carlo dialog tokens are the last
            // entries put. Since they sit inside the non-student block, a student version resolves
            // them to BASE like the other entries here.
            sOptionMap.put("utilities_monte_carlo_simulation_dialog", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("utilities_monte_carlo_simulation_model_dialog", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("utilities_monte_carlo_simulation_create_data_dialog", LicenseOption.EXTENDED_BASE);
            sOptionMap.put("utilities_monte_carlo_simulation_simple_model_dialog", LicenseOption.EXTENDED_BASE);

        } // if not student.

    }

}
