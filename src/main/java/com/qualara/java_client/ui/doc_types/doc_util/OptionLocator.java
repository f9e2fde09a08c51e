/*
 * Maps UI action identifiers to the license option that gates each action, and returns BASE for
 * any identifier not in the table. The table is one static HashMap that loadMap fills the first
 * time getOption finds it empty, so callers need no setup and getOption is the only public entry
 * point. Most entries are added every time the table loads. A further group that maps to
 * EXTENDED_BASE is added only when VersionInfo reports the lite version at the moment the table is
 * built.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IActionConstants;

import java.util.HashMap;

/**
 * OptionLocator provides an easy way to identify the option
 * of the associated actionId
 */
public class OptionLocator implements IActionConstants {

	/**
	 * Shared lookup table from action id to license option, common to every caller. Keys are
	 * matched as exact, case-sensitive strings. No shown code removes entries, so once it is
	 * filled it stays filled for the life of the class.
	 */
	private static HashMap<String, LicenseOption> sOptionMap = new  HashMap<String, LicenseOption>();
	
	/**
	 * Gets the result in three steps: fill the table if it is still empty, return the stored
	 * option on an exact key match, and otherwise fall back to BASE. It never returns null,
	 * because every stored value is a LicenseOption constant and the fallback is BASE.
	 */
	public static LicenseOption getOption(String actionId) {
		
		// An empty table means loadMap has not run yet. loadMap adds a fixed set of entries before
		// its version check, so the table is never empty after a load and later calls skip this
		// branch.
		if (sOptionMap .size() == 0) {
			loadMap();
		}
		
		LicenseOption option = null;
		
		// The containsKey test separates unknown ids from known ones before get is called. A null
		// actionId also takes the else branch, because HashMap accepts a null key in containsKey
		// and no null key is ever stored. For example, "analyze_survival_cox_reg" returns
		// ADVANCED_STATS here.
		if (sOptionMap.containsKey(actionId)) {
				option = sOptionMap.get(actionId);
		} else {
			// Unknown ids fall back to BASE. This includes every id from the lite-only block when
			// the build is not the lite version. For example, "analyze_desc_stat_frequency"
			// returns EXTENDED_BASE in a lite build and BASE in any other build.
			option = LicenseOption.BASE;
		}
		
		return option;
	}
	
	/**
	 * Fills the table in the order written. HashMap.put replaces the value for a key that already
	 * exists, so if the same id appears twice, the later entry wins. The lite-only entries come
	 * last, so in a lite build they would override any earlier mapping for the same id.
	 */
	private static void loadMap() {

		// Regression ids split across options: these six need PRO_STATS, while linear, curve
		// estimation, partial least squares and ordinal regression are listed only in the lite
		// block. Outside a lite build, those four resolve to BASE.
		sOptionMap.put("analyze_regression_nonlinear", LicenseOption.PRO_STATS);
		sOptionMap.put("analyze_regression_multi_logist", LicenseOption.PRO_STATS);
		sOptionMap.put("analyze_regression_probit", LicenseOption.PRO_STATS);
		sOptionMap.put("analyze_regression_weight", LicenseOption.PRO_STATS);
		sOptionMap.put("analyze_regression_least_squares", LicenseOption.PRO_STATS);
		sOptionMap.put("analyze_regression_binary_logist", LicenseOption.PRO_STATS);
		
		// Both the parent menu id and its child item ids are listed. Each id is looked up on its
		// own, so a menu entry and its items each need a mapping.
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
		
		sOptionMap.put("analyze_neural_networks", LicenseOption.NEURAL_NETWORK);
		sOptionMap.put("analyze_neural_networks_multilayer_perceptron", LicenseOption.NEURAL_NETWORK);
		sOptionMap.put("analyze_neural_networks_radial_basis_function", LicenseOption.NEURAL_NETWORK);
		
		// The only id mapped to CYTEL. It does not follow the analyze_ prefix pattern, so a caller
		// must pass exactly this string.
		sOptionMap.put("exact_tests", LicenseOption.CYTEL);
		
		// The MARKET_RESEARCH group mixes prefixed ids with bare ones such as
		// "cat_principle_components". Each must match the caller's action id character for
		// character.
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

		sOptionMap.put("analyze_classify_tree", LicenseOption.TREEVIEW);

		sOptionMap.put("analyze_rfm", LicenseOption.RFM);
		sOptionMap.put("analyze_rfm_transaction", LicenseOption.RFM);
		sOptionMap.put("analyze_rfm_customer", LicenseOption.RFM);
		// Keys are case-sensitive. Only "Applications" with a capital A resolves to RFM, and
		// "applications" falls through to BASE.
		sOptionMap.put("Applications", LicenseOption.RFM);
		sOptionMap.put("application_direct_marketing", LicenseOption.RFM);

		sOptionMap.put("data_validation", LicenseOption.VALIDATEDATA);
		sOptionMap.put("data_validation_validate_data", LicenseOption.VALIDATEDATA);
		sOptionMap.put("data_validation_load_predefined_rules", LicenseOption.VALIDATEDATA);
		sOptionMap.put("data_validation_define_rules", LicenseOption.VALIDATEDATA);
		
		// These three ids use data_ and transform_ prefixes but share the VALIDATEDATA option with
		// the validation group above.
		sOptionMap.put("data_identify_unusual_cases", LicenseOption.VALIDATEDATA);
		sOptionMap.put("transform_optimal_binning", LicenseOption.VALIDATEDATA);
		sOptionMap.put("transform_prepare_data_for_modeling_backtransform_score", LicenseOption.VALIDATEDATA);


		sOptionMap.put("analyze_time_series_create_models", LicenseOption.TRENDS);
		sOptionMap.put("analyze_time_series_apply_models", LicenseOption.TRENDS);
		sOptionMap.put("analyze_time_series_seasonal_decomp", LicenseOption.TRENDS);
		sOptionMap.put("analyze_time_series_spectral", LicenseOption.TRENDS);

		// Every file_per id needs PES, including the parent "file_per" menu id.
		sOptionMap.put("file_per", LicenseOption.PES);
		sOptionMap.put("file_per_connect", LicenseOption.PES);
		sOptionMap.put("file_per_store", LicenseOption.PES);
		sOptionMap.put("file_per_publish", LicenseOption.PES);
		sOptionMap.put("file_per_addfile", LicenseOption.PES);
		sOptionMap.put("file_per_retrieve", LicenseOption.PES);
		sOptionMap.put("file_per_download", LicenseOption.PES);
		// The version check runs once, at the moment the table is built. The table is not rebuilt
		// later, so a different result from isStatsLiteVersion afterwards does not change what
		// getOption returns.
		if (VersionInfo.isStatsLiteVersion()) {

			// Lite-only block: these ids need EXTENDED_BASE in the lite version. In other builds
			// they are absent and resolve to BASE through the fallback in getOption.
			sOptionMap.put("analyze_reports", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_reports_codebook", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_reports_olap", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_reports_case_summ", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_reports_summ_rows", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_reports_summ_cols", LicenseOption.EXTENDED_BASE);

			sOptionMap.put("analyze_desc_stat", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_frequency", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_descriptive", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_explore", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_crosstab", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_ratio", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_p_p", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_desc_stat_q_q", LicenseOption.EXTENDED_BASE);
			
			sOptionMap.put("analyze_comp_means", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_comp_means_means", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_comp_means_one_ttest", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_comp_means_indep_ttest", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_comp_means_paired_ttest", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_comp_means_one_anova", LicenseOption.EXTENDED_BASE);
			
			// Only the univariate general linear model is here. The multivariate, repeated
			// measures and variance components ids are mapped to ADVANCED_STATS in every build.
			sOptionMap.put("analyze_gen_linear_univariate", LicenseOption.EXTENDED_BASE);
			
			sOptionMap.put("analyze_correlate", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_correlate_bivariate", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_correlate_partial", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_correlate_distances", LicenseOption.EXTENDED_BASE);

			sOptionMap.put("analyze_regression_linear", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_regression_curve_estim", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_regression_partial_least_squares", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_regression_ordinal", LicenseOption.EXTENDED_BASE);

			sOptionMap.put("analyze_classify_two_cluster", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_classify_k_cluster", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_classify_hier_cluster", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_classify_discriminant", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_classify_nearest_neighbor", LicenseOption.EXTENDED_BASE);

			// Factor analysis needs EXTENDED_BASE only in lite builds. Correspondence analysis and
			// optimal scaling under the same data reduction prefix need MARKET_RESEARCH in every
			// build.
			sOptionMap.put("analyze_data_reduction_factor", LicenseOption.EXTENDED_BASE);
			
			sOptionMap.put("analyze_scale_rel_analysis", LicenseOption.EXTENDED_BASE);
			// ALSCAL scaling is gated only in lite builds, while the unfolding and PROXSCAL ids
			// under the same prefix need MARKET_RESEARCH in every build.
			sOptionMap.put("analyze_scale_mult_alscal", LicenseOption.EXTENDED_BASE);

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


			// Only these three time series ids fall in the lite block. Creating models, applying
			// models, seasonal decomposition and spectral analysis need TRENDS in every build.
			sOptionMap.put("analyze_time_series_sequence", LicenseOption.EXTENDED_BASE);
			// The stored key is matched literally, so the caller's action id must be spelled
			// exactly as written here for the mapping to take effect.
			sOptionMap.put("analyze_time_series_autocorrelatios", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_time_series_cross_correlations", LicenseOption.EXTENDED_BASE);
			
			sOptionMap.put("analyze_mult_resp", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_mult_resp_def_sets", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_mult_resp_frequency", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_mult_resp_crosstabs", LicenseOption.EXTENDED_BASE);
			
			sOptionMap.put("analyze_qlty_cont_control", LicenseOption.EXTENDED_BASE);
			sOptionMap.put("analyze_qlty_cont__pareto", LicenseOption.EXTENDED_BASE);

			sOptionMap.put("analyze_roc_curve", LicenseOption.EXTENDED_BASE);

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
			
			// Last entry in the lite block. Any id added after this closing brace is mapped in
			// every build, not only in the lite version.
			sOptionMap.put("graphs_interactive_bar", LicenseOption.EXTENDED_BASE);

		}
	}
	
}
