/*
 * Supplies a ListResourceBundle whose values are Japanese menu labels, tooltips, messages,
 * mnemonic key codes and keyboard accelerators for the client UI. All rows live in static arrays
 * that are filled while the class initialises. On its first call, getContents() merges them into
 * one shared static table, which ListResourceBundle then reads to answer key lookups. Two static
 * helpers return the base bundle name and the classpath image folder used with this bundle.
 * isMacOS() runs during the array's static initialisation and picks the key for the close
 * shortcut, so it is fixed before any lookup happens.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Japanese resource strings, mnemonics and shortcut keys for the client UI.
 */
public class ClientResBundle_ja extends ListResourceBundle
{
	/**
	 * Built once by getContents() from contents1 followed by contents2, then handed back on every
	 * later call. It is static, so all instances of this bundle share the one merged table.
	 */
	private static Object[][] contents = null;

	/**
	 * Rows are key/value pairs. Values are plain strings, ints autoboxed to Integer (the _KEY
	 * mnemonics), KeyStroke objects (the _SHORTCUT accelerators) or a font family name. Entries
	 * that are not strings must be read with getObject(); getString() on them throws
	 * ClassCastException. An empty string is a real value and is returned as "", not treated as a
	 * missing key. Neither keys nor values may be null, because ListResourceBundle rejects null
	 * entries with a NullPointerException when it loads the table. The KeyStroke rows call Toolkit
	 * and isMacOS() while the class initialises, so the modifier masks and the close key are fixed
	 * for the life of the process.
	 */
	// The first half of the Japanese table (contents1) is not among the sources; it is kept empty, so
	// the keys it held fall back to the parent (base) bundle.
	private static final Object[][] contents1 = {};
	/**
	 * Keys follow a pattern: a base key holds the label, and its _TOOLTIP, _KEY and _SHORTCUT
	 * variants hold related values. The letter in parentheses in a label matches its _KEY value;
	 * for example, "生存分析(S)" pairs with VK_S. Some labels use %1$s or %d placeholders for
	 * String.format, while others use {0} placeholders for MessageFormat, so callers must format
	 * each with the API that matches its placeholders.
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() throws HeadlessException in a headless
	 * environment, so in that case loading this class fails.
	 */
	private static final Object[][] contents2 ={

		{ "analyze_survival", "生存分析(S)" },
		{ "analyze_survival_TOOLTIP", "生存分析" },
		{ "analyze_survival_KEY", KeyEvent.VK_S },
		{ "analyze_survival_life_tables", "生命表(L)..." },
		{ "analyze_survival_life_tables_TOOLTIP", "生命表..." },
		{ "analyze_survival_life_tables_KEY", KeyEvent.VK_L },
		{ "analyze_survival_kaplan_meier", "Kaplan-Meier(K)..." },
		{ "analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..." },
		{ "analyze_survival_kaplan_meier_KEY", KeyEvent.VK_K },
		{ "analyze_survival_cox_reg", "Cox 回帰(C)..." },
		{ "analyze_survival_cox_reg_TOOLTIP", "Cox 回帰..." },
		{ "analyze_survival_cox_reg_KEY", KeyEvent.VK_C },
		{ "analyze_survival_cox_time_cov", "時間依存の Cox 回帰(O)..." },
		{ "analyze_survival_cox_time_cov_TOOLTIP", "時間依存の Cox 回帰..." },
		{ "analyze_survival_cox_time_cov_KEY", KeyEvent.VK_O },
		{ "analyze_survival_cox_reg_time_cov", "時間依存の Cox 回帰(O)..." },
		{ "analyze_survival_cox_reg_time_cov_KEY", KeyEvent.VK_O },
		{ "analyze_mult_resp", "多重回答(U)" },
		{ "analyze_mult_resp_TOOLTIP", "多重回答" },
		{ "analyze_mult_resp_KEY", KeyEvent.VK_U },
		{ "analyze_mult_resp_def_sets", "変数グループの定義(D)..." },
		{ "analyze_mult_resp_def_sets_TOOLTIP", "グループの定義..." },
		{ "analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D },
		{ "analyze_mult_resp_frequency", "度数分布表(F)..." },
		{ "analyze_mult_resp_frequency_TOOLTIP", "度数分布表..." },
		{ "analyze_mult_resp_frequency_KEY", KeyEvent.VK_F },
		{ "analyze_mult_resp_crosstabs", "クロス集計表(C)..." },
		{ "analyze_mult_resp_crosstabs_TOOLTIP", "クロス集計表..." },
		{ "analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C },
		{ "analyze_missing_val", "欠損値分析(V)..." },
		{ "analyze_missing_val_TOOLTIP", "欠損値分析..." },
		{ "analyze_missing_val_KEY", KeyEvent.VK_V },
		{ "analyze_multiple_imputation", "多重代入(I)" },
		{ "analyze_multiple_imputation_TOOLTIP", "多重代入" },
		{ "analyze_multiple_imputation_KEY", KeyEvent.VK_I },
		{ "analyze_multiple_imputation_analyze_patterns", "パターン分析(A)..." },
		{ "analyze_multiple_imputation_analyze_patterns_TOOLTIP", "パターン分析..." },
		{ "analyze_multiple_imputation_analyze_patterns_KEY", KeyEvent.VK_A },
 		{ "analyze_multiple_imputation_impute_missing_data", "欠損データ値を代入(I)..." },
 		{ "analyze_multiple_imputation_impute_missing_data_TOOLTIP", "欠損データ値を代入..." },
 		{ "analyze_multiple_imputation_impute_missing_data_KEY", KeyEvent.VK_I },
 		{ "analyze_complex_samples", "コンプレックス サンプル(L)" },
 		{ "analyze_complex_samples_TOOLTIP", "コンプレックス サンプル" },
 		{ "analyze_complex_samples_KEY", KeyEvent.VK_L },
 		{ "analyze_complex_samples_sel", "サンプルの選択(S)..." },
 		{ "analyze_complex_samples_sel_TOOLTIP", "サンプルの選択..." },
 		{ "analyze_complex_samples_sel_KEY", KeyEvent.VK_S },
 		{ "analyze_complex_samples_prepare", "分析の準備(P)..."},
 		{ "analyze_complex_samples_prepare_TOOLTIP", "分析の準備..." },
 		{ "analyze_complex_samples_prepare_KEY", KeyEvent.VK_P },
 		{ "analyze_complex_samples_frequency", "度数分布表(F)..." },
 		{ "analyze_complex_samples_frequency_TOOLTIP", "度数分布表..." },
 		{ "analyze_complex_samples_frequency_KEY", KeyEvent.VK_F },
 		{ "analyze_complex_samples_desc", "記述統計(D)..." },
 		{ "analyze_complex_samples_desc_TOOLTIP", "記述統計..." },
 		{ "analyze_complex_samples_desc_KEY", KeyEvent.VK_D },
 		{ "analyze_complex_samples_crosstabs", "クロス集計表(C)..." },
 		{ "analyze_complex_samples_crosstabs_TOOLTIP", "クロス集計表..." },
 		{ "analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C },
 		{ "analyze_complex_samples_ratios", "比率(R)..." },
 		{ "analyze_complex_samples_ratios_TOOLTIP", "比率..." },
 		{ "analyze_complex_samples_ratios_KEY", KeyEvent.VK_R },
 		{ "analyze_complex_samples_gen_linear", "一般線型モデル(G)..." },
 		{ "analyze_complex_samples_gen_linear_TOOLTIP", "一般線型モデル..." },
 		{ "analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G },
		{ "analyze_complex_samples_logit_regr", "ロジスティック回帰(L)..." },
 		{ "analyze_complex_samples_logit_regr_TOOLTIP", "ロジスティック回帰..." },
 		{ "analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L },
 		{ "analyze_complex_samples_ordinal_regr", "順序回帰(O)..." },
 		{ "analyze_complex_samples_ordinal_regr_TOOLTIP", "順序回帰..." },
 		{ "analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O },
 		{ "analyze_complex_samples_coxreg", "Cox 回帰(X)..." },
 		{ "analyze_complex_samples_coxreg_TOOLTIP", "Cox 回帰..." },
 		{ "analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X },

 		{ "analyze_quality_control", "品質管理(Q)" },
		{ "analyze_quality_control_TOOLTIP", "品質管理" },
		{ "analyze_quality_control_KEY", KeyEvent.VK_Q },

		{ "analyze_rfm", "RFM 分析(I)" },
		{ "analyze_rfm_TOOLTIP", "RFM 分析" },
		{ "analyze_rfm_KEY", KeyEvent.VK_I },
		{ "analyze_rfm_transaction", "トランザクション データ(T)..." },
		{ "analyze_rfm_transaction_TOOLTIP", "トランザクション データ..." },
		{ "analyze_rfm_transaction_KEY", KeyEvent.VK_T },
		{ "analyze_rfm_customer", "顧客データ(C)..." },
		{ "analyze_rfm_customer_TOOLTIP", "顧客データ..." },
		{ "analyze_rfm_customer_KEY", KeyEvent.VK_C },

		{ "application_direct_marketing", "手法を選択(C)" },
		{ "application_direct_marketing_TOOLTIP", "手法を選択" },
		{ "application_direct_marketing_KEY", KeyEvent.VK_C },

	    { "application_direct_marketing_rfm_data_format", "" },
	    { "application_direct_marketing_rfm_data_format_KEY", KeyEvent.VK_F},

	    // Graphs menu
		{ "graphs_chart_builder", "図表ビルダー(C)..." },
		{ "graphs_chart_builder_TOOLTIP", "図表ビルダー" },
		{ "graphs_chart_builder_KEY", KeyEvent.VK_C },
		{ "graphs_graphboard_template_chooser", "グラフボード テンプレート選択(G)..." },
		{ "graphs_graphboard_template_chooser_TOOLTIP", "グラフボード テンプレート選択ダイアログを表示" },
		{ "graphs_graphboard_template_chooser_KEY", KeyEvent.VK_G },
		{ "graphs_legacy_dialogs", "レガシー ダイアログ(L)" },
		{ "graphs_legacy_dialogs_TOOLTIP", "レガシー ダイアログ" },
		{ "graphs_legacy_dialogs_KEY", KeyEvent.VK_L },

        { "graphs_map", "マップ(M)" },
		{ "graphs_map_TOOLTIP", "マップ" },
		{ "graphs_map_KEY", KeyEvent.VK_M },
		{ "graphs_map_range_of_values", "値の範囲(R)..." },
		{ "graphs_map_range_of_values_TOOLTIP", "値の範囲" },
		{ "graphs_map_range_of_values_KEY", KeyEvent.VK_R },
		{ "graphs_map_graduated_symbol", "段階マーカー(G)..." },
		{ "graphs_map_graduated_symbol_TOOLTIP", "段階マーカー" },
		{ "graphs_map_graduated_symbol_KEY", KeyEvent.VK_G },
		{ "graphs_map_dot_density", "点密度(D)..." },
		{ "graphs_map_dot_density_TOOLTIP", "点密度" },
		{ "graphs_map_dot_density_KEY", KeyEvent.VK_D },
		{ "graphs_map_individual_values", "個別値(I)..." },
		{ "graphs_map_individual_values_TOOLTIP", "個別値" },
		{ "graphs_map_individual_values_KEY", KeyEvent.VK_I },
		{ "graphs_map_bar_chart", "棒グラフ(B)..." },
		{ "graphs_map_bar_chart_TOOLTIP", "棒グラフ" },
		{ "graphs_map_bar_chart_KEY", KeyEvent.VK_B },
		{ "graphs_map_pie_chart", "円グラフ(P)..." },
		{ "graphs_map_pie_chart_TOOLTIP", "円グラフ" },
		{ "graphs_map_pie_chart_KEY", KeyEvent.VK_P },
		{ "graphs_map_multiple_themes", "多重テーマ(M)..." },
		{ "graphs_map_multiple_themes_TOOLTIP", "多重テーマ" },
		{ "graphs_map_multiple_themes_KEY", KeyEvent.VK_M },

        { "graphs_legacy_dialogs_bar", "棒(B)..." },
		{ "graphs_legacy_dialogs_bar_TOOLTIP", "棒" },
		{ "graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B },
		{ "graphs_legacy_dialogs_three_d_bar", "3-D 棒(3)..." },
		{ "graphs_legacy_dialogs_three_d_bar_TOOLTIP", "3-D 棒" },
		{ "graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "3-D 棒グラフの定義: ケースのグループごとの集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "3-D 棒グラフの定義: ケースのグループごとの集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "3-D 棒グラフの定義: グループごとの変数の集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "3-D 棒グラフの定義: グループごとの変数の集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases", "3-D 棒グラフの定義: グループ内の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "3-D 棒グラフの定義: グループ内の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "3-D 棒グラフの定義: グループごとの変数の集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "3-D 棒グラフの定義: グループごとの変数の集計" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases", "3-D 棒グラフの定義: 個別の変数の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "3-D 棒グラフの定義: 個別の変数の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "3-D 棒グラフの定義: グループ内の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "3-D 棒グラフの定義: グループ内の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "3-D 棒グラフの定義: 個別の変数の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "3-D 棒グラフの定義: 個別の変数の各ケースの値" },
		{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3 },
		{ "graphs_legacy_dialogs_line", "折れ線(L)..." },
		{ "graphs_legacy_dialogs_line_TOOLTIP", "折れ線" },
		{ "graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L },
		{ "graphs_legacy_dialogs_area", "面(A)..." },
		{ "graphs_legacy_dialogs_area_TOOLTIP", "面" },
		{ "graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A },
		{ "graphs_legacy_dialogs_pie", "円(E)..." },
		{ "graphs_legacy_dialogs_pie_TOOLTIP", "円グラフ" },
		{ "graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E },
		{ "graphs_legacy_dialogs_high_low", "ハイ ロー(H)..." },
		{ "graphs_legacy_dialogs_high_low_TOOLTIP", "ハイ ロー" },
		{ "graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H },

		{ "analyze_qlty_cont__pareto", "パレート図(R)..." },
		{ "analyze_qlty_cont__pareto_TOOLTIP", "パレート図..." },
		{ "analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R },
		{ "analyze_qlty_cont_process_capability", "工程能力グラフ(S)..." },
		{ "analyze_qlty_cont_process_capability_TOOLTIP", "工程能力グラフ" },
		{ "analyze_qlty_cont_process_capability_KEY", KeyEvent.VK_S },
		{ "analyze_qlty_cont_control", "管理図(T)..." },
		{ "analyze_qlty_cont_control_TOOLTIP", "管理図" },
		{ "analyze_qlty_cont_control_KEY", KeyEvent.VK_T },

		{ "graphs_legacy_dialogs_boxplot", "箱ひげ図(X)..." },
		{ "graphs_legacy_dialogs_boxplot_TOOLTIP", "箱ひげ図" },
		{ "graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X },
		{ "graphs_legacy_dialogs_error_bar", "エラー バー(O)..." },
		{ "graphs_legacy_dialogs_error_bar_TOOLTIP", "エラー バー" },
		{ "graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O },
		{ "graphs_legacy_dialogs_popu_pyramid", "人口ピラミッド(Y)..." },
		{ "graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "人口ピラミッド" },
		{ "graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y },
		{ "graphs_legacy_dialogs_scatter", "散布図/ドット(S)..." },
		{ "graphs_legacy_dialogs_scatter_TOOLTIP", "散布図/ドット" },
		{ "graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S },

		{ "graphs_legacy_dialogs_histogram", "ヒストグラム(I)..." },
		{ "graphs_legacy_dialogs_histogram_TOOLTIP", "ヒストグラム" },
		{ "graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I },
		{ "analyze_desc_stat_p_p", "正規 P-P プロット(P)..." },
		{ "analyze_desc_stat_p_p_TOOLTIP", "正規 P-P プロット..." },
		{ "analyze_desc_stat_p_p_KEY", KeyEvent.VK_P },
		{ "analyze_desc_stat_q_q", "正規 Q-Q プロット(Q)..." },
		{ "analyze_desc_stat_q_q_TOOLTIP", "正規 Q-Q プロット..." },
		{ "analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q },

		{ "analyze_time_series_sequence", "時系列グラフ(N)..." },
		{ "analyze_time_series_sequence_TOOLTIP", "時系列グラフ..." },
		{ "analyze_time_series_sequence_KEY", KeyEvent.VK_N },

		{ "analyze_roc_curve", "ROC 曲線(V)..." },
		{ "analyze_roc_curve_TOOLTIP", "ROC 曲線" },
		{ "analyze_roc_curve_KEY", KeyEvent.VK_V },

		{ "analyze_simulation_gating_dialog", "シミュレーション..." },
		{ "analyze_simulation_gating_dialog_TOOLTIP", "シミュレーション" },

		{ "analyze_spatial_temporal", "空間および時間モデリング..." },
		{ "analyze_spatial_temporal_TOOLTIP", "空間および時間モデリング" },

		{ "analyze_stem_data_preparation", "空間モデリング(S)" },
		{ "analyze_stem_data_preparation_TOOLTIP", "空間モデリング" },
		{ "analyze_stem_data_preparation_KEY", KeyEvent.VK_S },

		// TCM menu item
		{ "analyze_temporal_causal_modeling_model", "時間的因果モデリング (TCM)(T)..." },
		{ "analyze_temporal_causal_modeling_model_TOOLTIP", "時間的因果モデリング" },
		{ "analyze_temporal_causal_modeling_model_KEY", KeyEvent.VK_T },
		 { "analyze_time_series_exploration", "時系列探索(S)..." },
		 { "analyze_time_series_exploration_TOOLTIP", "時系列探索" },
		 { "analyze_time_series_exploration_KEY", KeyEvent.VK_S },

		{ "analyze_amos", "IBM SPSS Amos(A)..." },
		{ "analyze_amos_TOOLTIP", "IBM SPSS Amos アプリケーションの実行"},
		{ "analyze_amos_KEY", KeyEvent.VK_A },

		{ "analyze_power_analysys", "検定力分析(W)" },
		{ "analyze_power_analysys_TOOLTIP", "検定力分析" },
		{ "analyze_power_analysys_KEY", KeyEvent.VK_W },

		{ "analyze_power_analysys_compare_means", "平均(M)" },
		{ "analyze_power_analysys_compare_means_TOOLTIP", "平均" },
		{ "analyze_power_analysys_compare_means_KEY", KeyEvent.VK_M },

		{ "analyze_power_analysys_compare_proportions", "比率(P)" },
		{ "analyze_power_analysys_compare_proportions_TOOLTIP", "比率" },
		{ "analyze_power_analysys_compare_proportions_KEY", KeyEvent.VK_P },

		{ "analyze_power_analysys_corellations", "相関(C)" },
		{ "analyze_power_analysys_corellations_TOOLTIP", "相関" },
		{ "analyze_power_analysys_corellations_KEY", KeyEvent.VK_C },

		{ "analyze_power_analysys_univariate_regression", "回帰分析(R)" },
		{ "analyze_power_analysys_univariate_regression_TOOLTIP", "回帰分析" },
		{ "analyze_power_analysys_univariate_regression_KEY", KeyEvent.VK_R },

		{ "analyze_power_analysys_compare_means_one_way", "一元配置分散分析(A)" },
		{ "analyze_power_analysys_compare_means_one_way_TOOLTIP", "一元配置分散分析" },
		{ "analyze_power_analysys_compare_means_one_way_KEY", KeyEvent.VK_A },

		{ "analyze_power_analysys_compare_means_one_ttest", "1 サンプルの t 検定(O)" },
		{ "analyze_power_analysys_compare_means_one_ttest_TOOLTIP", "1 サンプルの t 検定" },
		{ "analyze_power_analysys_compare_means_one_ttest_KEY", KeyEvent.VK_O },

		{ "analyze_power_analysys_compare_means_paired_ttest", "対応のあるサンプルの t 検定(P)" },
		{ "analyze_power_analysys_compare_means_paired_ttest_TOOLTIP", "対応のあるサンプルの t 検定" },
		{ "analyze_power_analysys_compare_means_paired_ttest_KEY", KeyEvent.VK_P },

		{ "analyze_power_analysys_compare_means_independent_ttest", "独立したサンプルの t 検定(I)" },
		{ "analyze_power_analysys_compare_means_independent_ttest_TOOLTIP", "独立したサンプルの t 検定" },
		{ "analyze_power_analysys_compare_means_independent_ttest_KEY", KeyEvent.VK_I },

		{ "analyze_power_analysys_compare_proportions_related_binomial", "対応サンプルによる 2 項検定(R)" },
		{ "analyze_power_analysys_compare_proportions_related_binomial_TOOLTIP", "対応サンプルによる 2 項検定" },
		{ "analyze_power_analysys_compare_proportions_related_binomial_KEY", KeyEvent.VK_R },

		{ "analyze_power_analysys_compare_proportions_onesample_binomial", "1 サンプルによる 2 項検定(O)" },
		{ "analyze_power_analysys_compare_proportions_onesample_binomial_TOOLTIP", "1 サンプルによる 2 項検定" },
		{ "analyze_power_analysys_compare_proportions_onesample_binomial_KEY", KeyEvent.VK_O },

		{ "analyze_power_analysys_compare_proportions_independent_binomial", "独立サンプルによる 2 項検定(I)" },
		{ "analyze_power_analysys_compare_proportions_independent_binomial_TOOLTIP", "独立サンプルによる 2 項検定" },
		{ "analyze_power_analysys_compare_proportions_independent_binomial_KEY", KeyEvent.VK_I },

		{ "analyze_power_analysys_compare_proportions_pearson", "Pearson の積率(M)" },
		{ "analyze_power_analysys_compare_proportions_pearson_TOOLTIP", "Pearson の積率" },
		{ "analyze_power_analysys_compare_proportions_pearson_KEY", KeyEvent.VK_M },

		{ "analyze_power_analysys_compare_proportions_partial_pearson", "偏相関(P)" },
		{ "analyze_power_analysys_compare_proportions_partial_pearson_TOOLTIP", "偏相関" },
		{ "analyze_power_analysys_compare_proportions_partial_pearson_KEY", KeyEvent.VK_P },

		{ "analyze_power_analysys_correlations_spearman", "Spearman ランク順(S)" },
		{ "analyze_power_analysys_correlations_spearman_TOOLTIP", "Spearman ランク順" },
		{ "analyze_power_analysys_correlations_spearman_KEY", KeyEvent.VK_S },

		{ "analyze_power_analysys_univariate_regression_linear", "1 変量の線型回帰(U)" },
		{ "analyze_power_analysys_univariate_regression_linear_TOOLTIP", "1 変量の線型回帰" },
		{ "analyze_power_analysys_univariate_regression_linear_KEY", KeyEvent.VK_U },

		{ "graphs_time_series", "時系列(T)" },
		{ "graphs_time_series_TOOLTIP", "時系列" },
		{ "graphs_time_series_KEY", KeyEvent.VK_T },

		// Utilities
		{ "utilities_variables", "変数(V)..." },
		{ "utilities_variables_TOOLTIP", "変数" },
		{ "utilities_variables_KEY", KeyEvent.VK_V },
		{ "utilities_oms_control_panel", "OMS コントロール パネル(O)..." },
		{ "utilities_oms_control_panel_TOOLTIP", "OMS コントロール パネル" },
		{ "utilities_oms_control_panel_KEY", KeyEvent.VK_O },
		{ "utilities_oms_identifiers", "OMS 識別子(I)..." },
		{ "utilities_oms_identifiers_TOOLTIP", "OMS 識別子" },
		{ "utilities_oms_identifiers_KEY", KeyEvent.VK_I },
		{ "utilities_scoring_wizard", "スコアリング ウィザード(W)..." },
		{ "utilities_scoring_wizard_TOOLTIP", "スコアリング ウィザード" },
		{ "utilities_scoring_wizard_KEY", KeyEvent.VK_W },
		{ "utilities_merge_model_xml", "モデル XML を結合(X)..." },
		{ "utilities_merge_model_xml_TOOLTIP", "モデル XML の結合" },
		{ "utilities_merge_model_xml_KEY", KeyEvent.VK_X },
		{ "utilities_data_file_comments", "データ ファイルのコメント(C)..." },
		{ "utilities_data_file_comments_TOOLTIP", "データ ファイルのコメント" },
		{ "utilities_data_file_comments_KEY", KeyEvent.VK_C },
		{ "utilities_define_variable_sets", "変数グループの定義(E)...", },
		{ "utilities_define_variable_sets_TOOLTIP", "変数グループの定義", },
		{ "utilities_define_variable_sets_KEY", KeyEvent.VK_E, },
		{ "utilities_use_variable_sets", "変数グループの使用(U)..." },
		{ "utilities_use_variable_sets_TOOLTIP", "変数グループの使用" },
		{ "utilities_use_variable_sets_KEY", KeyEvent.VK_U },

		// View
		{ "utilities_show_all_variable", "すべての変数を表示(A)" },
		{ "utilities_show_all_variable_TOOLTIP", "すべての変数を表示" },
		{ "utilities_show_all_variable_KEY", KeyEvent.VK_A },

		{ "utilities_spellcheck", "スペルチェック(S)..." },
		{ "utilities_spellcheck_TOOLTIP", "スペル チェック" },
		{ "utilities_spellcheck_KEY", KeyEvent.VK_S },


		// Window
		{ "utilities_designate_window", "ウィンドウの指定(W)" },
		{ "utilities_designate_window_TOOLTIP", "ウィンドウの指定" },
		{ "utilities_designate_window_KEY", KeyEvent.VK_W },

		//Utilities
		{ "utilities_run_script", "スクリプトの実行(R)..." },
		{ "utilities_run_script_TOOLTIP", "スクリプトの実行" },
		{ "utilities_run_script_KEY", KeyEvent.VK_R },
		{ "utilities_create_edit_script", "オートスクリプトの作成/編集(C)" },
		{ "utilities_create_edit_script_TOOLTIP", "オートスクリプトの作成/編集" },
		{ "utilities_create_edit_script_KEY", KeyEvent.VK_C },
		{ "utilities_associate_autoscript", "オートスクリプトの関連付け(A)..." },
		{ "utilities_associate_autoscript_TOOLTIP", "オートスクリプトの関連付け" },
		{ "utilities_associate_autoscript_KEY", KeyEvent.VK_A },

		{ "utilities_production_mode_console", "バッチ機能(P)..." },
		{ "utilities_production_mode_console_TOOLTIP", "バッチ機能" },
		{ "utilities_production_mode_console_KEY", KeyEvent.VK_P },

		{ "utilities_map_wizard", "マップ変換ユーティリティ(M)..." },
		{ "utilities_map_wizard_TOOLTIP", "マップ変換ユーティリティ" },
		{ "utilities_map_wizard_KEY", KeyEvent.VK_M },

		{ "utilities_custom_dialogs", "カスタム ダイアログ(D)" },
		{ "utilities_custom_dialogs_TOOLTIP", "カスタム ダイアログ" },
		{ "utilities_custom_dialogs_KEY", KeyEvent.VK_D },

		{ "extension_utilities", "ユーティリティ(T)" },
		{ "extension_utilities_TOOLTIP", "拡張ユーティリティ" },
		{ "extension_utilities_KEY", KeyEvent.VK_T },
		{ "utilities_ui_builder", "カスタム ダイアログ ビルダー (互換モード)(B)..." },
		{ "utilities_ui_builder_TOOLTIP", "カスタム ユーザー インターフェースの構築" },
		{ "utilities_ui_builder_KEY", KeyEvent.VK_B },

		{ "utilities_install_dialog", "カスタム ダイアログのインストール (互換モード)(D)..."},
		{ "utilities_install_dialog_TOOLTIP", "SPD ファイルからカスタム ダイアログをインストール" },
		{ "utilities_install_dialog_KEY", KeyEvent.VK_D },

		{ "utilities_ui_builder_enhanced", "拡張用のカスタム ダイアログ ビルダー(U)" },
		{ "utilities_ui_builder_enhanced_TOOLTIP", "拡張用のカスタム ダイアログ ビルダー" },
		{ "utilities_ui_builder_enhanced_KEY", KeyEvent.VK_U },

		{ "utilities_extension_bundle", "拡張バンドル(B)" },
		{ "utilities_extension_bundle_TOOLTIP", "拡張バンドル" },
		{ "utilities_extension_bundle_KEY", KeyEvent.VK_B },
		{ "utilities_manage_extension_bundle", "拡張ハブ(H)..." },
		{ "utilities_manage_extension_bundle_TOOLTIP", "拡張ハブ..." },
		{ "utilities_manage_extension_bundle_KEY", KeyEvent.VK_H },
		{ "utilities_install_extension_bundle", "ローカル拡張バンドルのインストール(I)..." },
		{ "utilities_install_extension_bundle_TOOLTIP", "ローカル拡張バンドルのインストール" },
		{ "utilities_install_extension_bundle_KEY", KeyEvent.VK_I },
		{ "utilities_create_extension_bundle", "拡張バンドルの作成(C)..." },
		{ "utilities_create_extension_bundle_TOOLTIP", "拡張バンドルの作成" },
		{ "utilities_create_extension_bundle_KEY", KeyEvent.VK_C },

		{ "utilities_view_extension_bundles_dialog1", "インストールされた拡張バンドルの表示(V)..." },
		{ "utilities_view_extension_bundles_dialog1_TOOLTIP", "インストールされた拡張バンドルを表示" },
		{ "utilities_view_extension_bundles_dialog1_KEY", KeyEvent.VK_V },

		{ "utilities_edit_extension_bundles_dialog", "拡張バンドルを編集(E)..." },
		{ "utilities_edit_extension_bundles_dialog_TOOLTIP", "拡張バンドルを編集" },
		{ "utilities_edit_extension_bundles_dialog_KEY", KeyEvent.VK_E },

		{ "utilities_install_extension_bundle_from_internet", "拡張バンドルをダウンロードしてインストール(L)..."},
		{ "utilities_install_extension_bundle_from_internet_TOOLTIP", "拡張バンドルをダウンロードしてインストール" },
		{ "utilities_install_extension_bundle_from_internet_KEY", KeyEvent.VK_L },

		// ADD-ON's menu
		{ "addon_applications", "アプリケーション(A)" },
		{ "addon_applications_TOOLTIP", "アプリケーション" },
		{ "addon_applications_KEY", KeyEvent.VK_A },
		{ "addon_amons", "IBM SPSS Amos" },
		{ "addon_amons_TOOLTIP", "IBM SPSS Amos" },
		{ "addon_amons_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_answertree", "AnswerTree" },
		{ "addon_answertree_TOOLTIP", "AnswerTree" },
		{ "addon_answertree_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_clementime", "SPSS Modeler" },
		{ "addon_clementime_TOOLTIP", "SPSS Modeler" },
		{ "addon_clementime_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_decisiontime", "DecisionTime" },
		{ "addon_decisiontime_TOOLTIP", "DecisionTime" },
		{ "addon_decisiontime_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_sample_power", "サンプル パワー" },
		{ "addon_sample_power_TOOLTIP", "サンプル パワー" },
		{ "addon_sample_power_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'
		{ "addon_dataentry", "SPSS Statistics Data Entry" },
		{ "addon_dataentry_TOOLTIP", "SPSS Statistics Data Entry" },
		{ "addon_dataentry_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'
		{ "addon_spss_server", "SPSS Statistics Server" },
		{ "addon_spss_server_TOOLTIP", "SPSS Statistics Server" },
		{ "addon_spss_server_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'

		{ "addon_webapp", "WebApp" },
		{ "addon_webapp_TOOLTIP", "WebApp" },
		{ "addon_webapp_KEY", 32 }, // KeyEvent key = 32 for no key

		{ "addon_visualization", "ビジュアル化ツールキット" },
		{ "addon_visualization_TOOLTIP", "ビジュアル化ツールキット" },
		{ "addon_visualization_KEY", 32 }, // KeyEvent key = 32 for no key

		{ "addon_text_analysis", "SPSS Text Analysis for Surveys" },
		{ "addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys" },
		{ "addon_text_analysis_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'
		// mr Products
		{ "addon_interview", "mrInterview" },
		{ "addon_interview_TOOLTIP", "mrInterview" },
		{ "addon_interview_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_parer_scan", "mrPaper/mrScan" },
		{ "addon_parer_scan_TOOLTIP", "mrPaper/mrScan" },
		{ "addon_parer_scan_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_translate", "mrTranslate" },
		{ "addon_translate_TOOLTIP", "mrTranslate" },
		{ "addon_translate_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_tabes", "mrTables" },
		{ "addon_tabes_TOOLTIP", "mrTables" },
		{ "addon_tabes_KEY", 32 }, // KeyEvent key = 32 for no key
		{ "addon_studio", "mrStudio" },
		{ "addon_studio_TOOLTIP", "mrStudio" },
		{ "addon_studio_KEY", 32 }, // KeyEvent key = 32 for no key

		// Services menu
		{ "addon_services", "サービス(S)" },
		{ "addon_services_TOOLTIP", "サービス" },
		{ "addon_services_KEY", KeyEvent.VK_S },
		{ "addon_consulting", "顧問(0)" },
		{ "addon_consulting_TOOLTIP", "顧問" },
		{ "addon_consulting_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'
		{ "addon_training", "学習(0)" },
		{ "addon_training_TOOLTIP", "学習" },
		{ "addon_training_KEY", KeyEvent.VK_0 }, // KeyEvent key = 48, Char key = '0'


		// Programmability Extensions
		{ "addon_prog_extension", "プログラマビリティ拡張子(P)"},
		{ "addon_prog_extension_TOOLTIP", "プログラマビリティ拡張子"},
		{ "addon_prog_extension_KEY", KeyEvent.VK_P},

		{ "addon_stat_guides", "統計ガイド(T)"},
		{ "addon_stat_guides_TOOLTIP", "統計ガイド"},
		{ "addon_stat_guides_KEY", KeyEvent.VK_T},


		// Window menu
		{ "window_split",			"分割(S)" },
		{ "window_split_TOOLTIP",	"分割" },
		{ "window_remove",		"分割解除" },
		{ "window_split_KEY",		KeyEvent.VK_S },
		{ "window_min_all",		"すべてのウィンドウを最小化する(M)" },
		{ "window_min_all_TOOLTIP",	"すべての開いたウィンドウを最小化" },
		{ "window_min_all_KEY",		KeyEvent.VK_M },
		{ "window_document", "ドキュメント" },
		{ "more_documents", "その他のウィンドウ(W)..." },
		{ "more_documents_KEY", KeyEvent.VK_W },
		{ "more_documents_TOOLTIP", "すべての開いたドキュメントを表示" },
		{ "window_reset_dialog_loc_and_size","ダイアログのサイズと位置をリセット(D)" },
		{ "window_reset_dialog_loc_and_size_TOOLTIP","ダイアログのサイズと位置をデフォルトに戻す" },
		{ "window_reset_dialog_loc_and_size_KEY",		KeyEvent.VK_D },
		{ "window_reset_dialog_loc_and_size_query","すべてのダイアログの画面サイズと位置がリセットされます。" },
		{ "window_reset_dialog_loc_and_size_title","ダイアログのサイズと位置をリセット" },
		{ "window_output_close_items", "出力項目を閉じる(C)" },
		{ "window_output_close_items_KEY", KeyEvent.VK_C },

		// Help Menu
		{ "help_technical", "テクニカル サポート(S)" },
		{ "help_technical_TOOLTIP", "テクニカル サポート" },
		{ "help_technical_KEY", KeyEvent.VK_S },
		{ "help_topics", "トピック(P)" },
		{ "help_topics_TOOLTIP", "シンタックス ヘルプ" },
		{ "help_topics_KEY", KeyEvent.VK_P },
		{ "help_case_studies", "ケース スタディ(I)" },
		{ "help_case_studies_TOOLTIP", "ケース スタディ" },
		{ "help_case_studies_KEY", KeyEvent.VK_I },
		{ "help_tutorial", "チュートリアル(L)" },
		{ "help_tutorial_TOOLTIP", "チュートリアル" },
		{ "help_tutorial_KEY", KeyEvent.VK_L },
		{ "help_spss_support", "SPSS サポート(U)" },
		{ "help_spss_support_TOOLTIP", "SPSS サポート" },
		{ "help_spss_support_KEY", KeyEvent.VK_U },
		{ "help_spss_forums", "SPSS フォーラム(F)" },
		{ "help_spss_forums_TOOLTIP", "SPSS フォーラム" },
		{ "help_spss_forums_KEY", KeyEvent.VK_F },
		{ "help_docs_in_pdf_format", "PDF 形式の資料(D)" },
		{ "help_docs_in_pdf_format_TOOLTIP", "PDF 形式の資料" },
		{ "help_docs_in_pdf_format_KEY", KeyEvent.VK_D },
		{ "help_command_syntax_ref", "コマンド シンタックスのリファレンス(S)" },
		{ "help_command_syntax_ref_TOOLTIP", "コマンド シンタックスのリファレンス" },
		{ "help_command_syntax_ref_KEY", KeyEvent.VK_S },
		{ "help_compatibility_report_tool", "互換性レポート ツール(R)" },
		{ "help_compatibility_report_tool_TOOLTIP", "互換性レポート ツール" },
		{ "help_compatibility_report_tool_KEY", KeyEvent.VK_R },
		{ "help_manually_check_update", "更新の確認(U)" },
		{ "help_manually_check_update_TOOLTIP", "更新の確認" },
		{ "help_manually_check_update_KEY", KeyEvent.VK_U },
		{ "help_about", "バージョン情報(A)..." },
		{ "help_about_TOOLTIP", "バージョン情報..." },
		{ "help_about_KEY", KeyEvent.VK_A },
		{ "help_diagnose", "診断ツール(O)..." },
		{ "help_diagnose_TOOLTIP", "診断ツール..." },
		{ "help_diagnose_KEY", KeyEvent.VK_O },
		{ "help_spss_pred_community", "IBM SPSS Statistics Community(C)" },
		{ "help_spss_pred_community_TOOLTIP", "IBM SPSS Statistics Community" },
		{ "help_spss_pred_community_KEY", KeyEvent.VK_C },
		{ "help_give_feedback", "フィードバックの送信(G)" },
		{ "help_give_feedback_TOOLTIP", "フィードバックの送信" },
		{ "help_give_feedback_KEY", KeyEvent.VK_G },
		{ "help_report_issue", "問題の報告(I)" },
		{ "help_report_issue_TOOLTIP", "問題の報告" },
		{ "help_report_issue_KEY", KeyEvent.VK_I },
		{ "help_about_smartreader", "バージョン情報(A)..." },
		{ "help_about_smartreader_TOOLTIP", "バージョン情報..." },
		{ "help_about_smartreader_KEY", KeyEvent.VK_A },
		{ "help_license_authorization", "ライセンス認証ウィザード(L)" },
		{ "help_license_authorization_TOOLTIP", "ライセンス認証ウィザード" },
		{ "help_license_authorization_KEY", KeyEvent.VK_L },
		{ "help_register_product", "製品登録(E)" },
		{ "help_register_product_TOOLTIP", "製品登録" },
		{ "help_register_product_KEY", KeyEvent.VK_E },
		{ "help_check_updates", "更新の確認(U)" },
		{ "help_check_updates_TOOLTIP", "更新の確認" },
		{ "help_check_updates_KEY", KeyEvent.VK_U },

		{ "help_dev_central", "SPSS Community(N)" },
		{ "help_dev_central_TOOLTIP", "SPSS Community" },
		{ "help_dev_central_KEY", KeyEvent.VK_N },

		{ "help_programmability", "プログラマビリティ(R)" },
		{ "help_programmability_TOOLTIP", "プログラマビリティ" },
		{ "help_programmability_KEY", KeyEvent.VK_R },

		{ "help_prog_python", "Python スクリプト(P)" },
		{ "help_prog_python_TOOLTIP", "Python" },
		{ "help_prog_python_KEY", KeyEvent.VK_P },

		{ "help_prog_r", "R プラグイン(R)" },
		{ "help_prog_r_TOOLTIP", "R プラグイン" },
		{ "help_prog_r_KEY", KeyEvent.VK_R },

		{ "help_prog_vbnet", "VB.Net プラグイン(V)" },
		{ "help_prog_vbnet_TOOLTIP", "VB.Net プラグイン" },
		{ "help_prog_vbnet_KEY", KeyEvent.VK_V },

		{ "help_prog_java", "Java プラグイン(J)" },
		{ "help_prog_java_TOOLTIP", "Java プラグイン" },
		{ "help_prog_java_KEY", KeyEvent.VK_J },
		
		// Run menu
		{ "run_all", "すべて(A)" },
		{ "run_all_TOOLTIP", "すべて" },
		{ "run_all_KEY", KeyEvent.VK_A },
		{ "run_selection", "選択(S)" },
		{ "run_selection_TOOLTIP", "選択実行" },
		{ "run_selection_KEY", KeyEvent.VK_S },
		{ "run_selection_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "run_to_end", "最後まで(T)" },
		{ "run_to_end_TOOLTIP", "最後まで" },
		{ "run_to_end_KEY", KeyEvent.VK_T },
		{ "run_step", "ステップ移動(P)" },
		{ "run_step_TOOLTIP", "メニューからステップ移動" },
		{ "run_step_KEY", KeyEvent.VK_P },
		{ "run_step_from_start", "開始から(R)" },
		{ "run_step_from_start_TOOLTIP", "開始からステップ移動" },
		{ "run_step_from_start_KEY", KeyEvent.VK_R },
		{ "run_step_from_current", "現在から(O)" },
		{ "run_step_from_current_TOOLTIP", "現在からステップ移動" },
		{ "run_step_from_current_KEY", KeyEvent.VK_O },
		{ "run_continue", "続行(U)" },
		{ "run_continue_TOOLTIP", "シンタックス実行を続行" },
		{ "run_continue_KEY", KeyEvent.VK_U },
		{ "run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
		{ "run_active_dataset", "アクティブ データセット(D)" },
		{ "run_active_dataset_TOOLTIP", "アクティブ データセット" },
		{ "run_active_dataset_KEY", KeyEvent.VK_D },

		// Syntax Editor Menus

		// Edit menu
		{ "syntax_auto_complete", "自動完了(A)" },
		{ "syntax_auto_complete_TOOLTIP", "自動完了" },
		{ "syntax_auto_complete_KEY", KeyEvent.VK_A },
		{ "syntax_color_coding", "コードに色を付ける(C)" },
		{ "syntax_color_coding_TOOLTIP", "コードに色を付ける" },
		{ "syntax_color_coding_KEY", KeyEvent.VK_C },
		{ "syntax_validation", "検証(V)" },
		{ "syntax_validation_TOOLTIP", "検証" },
		{ "syntax_validation_KEY", KeyEvent.VK_V },
		{ "syntax_comment_selection", "コメント選択を切り替え(M)" },
		{ "syntax_comment_selection_TOOLTIP", "コメント選択を切り替え" },
		{ "syntax_comment_selection_KEY", KeyEvent.VK_M },

		{ "syntax_toggle_breakpoint", "分割点を切り替え(B)" },
		{ "syntax_toggle_breakpoint_TOOLTIP", "分割点を切り替え" },
		{ "syntax_toggle_breakpoint_KEY", KeyEvent.VK_B },

		{ "syntax_insert_breakpoint", "分割点を挿入" },

		{ "syntax_remove_breakpoint", "分割点を削除" },

		{ "syntax_clear_all_breakpoints", "すべての分割点をクリア(R)" },
		{ "syntax_clear_all_breakpoints_TOOLTIP", "すべての分割点をクリア" },
		{ "syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R },

		{ "syntax_honor_breakpoints", "分割点を受け付け(H)" },
		{ "syntax_honor_breakpoints_TOOLTIP", "分割点を受け付け" },
		{ "syntax_honor_breakpoints_KEY", KeyEvent.VK_H },

		{ "syntax_previous_bookmark", "以前のブックマーク(P)" },
		{ "syntax_previous_bookmark_TOOLTIP", "以前のブックマーク" },
		{ "syntax_previous_bookmark_KEY", KeyEvent.VK_P },
		{ "syntax_next_bookmark", "次のブックマーク(N)" },
		{ "syntax_next_bookmark_TOOLTIP", "次のブックマーク" },
		{ "syntax_next_bookmark_KEY", KeyEvent.VK_N },

		{ "syntax_goto_bookmark", "ブックマークへ移動(G)" },
		{ "syntax_goto_bookmark_TOOLTIP", "ブックマークへ移動" },
		{ "syntax_goto_bookmark_KEY", KeyEvent.VK_G },

		{ "syntax_goto_nobookmarks", "ブックマークが設定されていません" },

		{ "syntax_clear_all_bookmarks_question", "本当にファイルからすべてのブックマークを削除しますか?" },

		{ "syntax_clear_all_breakpoints_question", "本当にファイルからすべての分割点を削除しますか?" },
		{ "syntax_question_title", "シンタックス エディタ" },

		{ "syntax_insert_bookmark", "ブックマークを切り替え(O)" },
		{ "syntax_insert_bookmark_TOOLTIP", "ブックマークを切り替え" },
		{ "syntax_insert_bookmark_KEY", KeyEvent.VK_O  },

		{ "syntax_remove_bookmark", "ブックマークを削除(O)" },
		{ "syntax_remove_bookmark_TOOLTIP", "ブックマークを削除" },
		{ "syntax_remove_bookmark_KEY", KeyEvent.VK_O  },

		{ "syntax_rename_bookmark", "ブックマークの名前を変更(E)" },
		{ "syntax_rename_bookmark_TOOLTIP", "ブックマークの名前を変更" },
		{ "syntax_rename_bookmark_KEY", KeyEvent.VK_E  },

		{ "syntax_clear_bookmark", "すべてのブックマークをクリア(L)" },
		{ "syntax_clear_bookmark_TOOLTIP", "すべてのブックマークをクリア" },
		{ "syntax_clear_bookmark_KEY", KeyEvent.VK_L },
		{ "syntax_indent_syntax", "シンタックスをインデント(I)" },
		{ "syntax_indent_syntax_TOOLTIP", "シンタックスをインデント" },
		{ "syntax_indent_syntax_KEY", KeyEvent.VK_I },

		{ "syntax_line_operations", "行の操作(L)" },
		{ "syntax_line_operations_TOOLTIP", "行の操作" },
		{ "syntax_line_operations_KEY", KeyEvent.VK_L },

		{ "syntax_trim_spaces", "スペースを削除(T)" },
		{ "syntax_trim_spaces_TOOLTIP", "スペースを削除" },
		{ "syntax_trim_spaces_KEY", KeyEvent.VK_T },
	    { "syntax_column_editing", "列編集(U)" },
	    { "syntax_column_editing_TOOLTIP", "列編集" },
	    { "syntax_column_editing_KEY", KeyEvent.VK_U },

		{ "syntax_move_lines", "行の移動(V)" },
			{ "syntax_move_lines_TOOLTIP", "行の移動" },
			{ "syntax_move_lines_KEY", KeyEvent.VK_V },

			{ "syntax_auto_indent", "自動インデント(U)" },
		{ "syntax_auto_indent_TOOLTIP", "シンタックスを自動インデント" },
		{ "syntax_auto_indent_KEY", KeyEvent.VK_U },
		{ "syntax_auto_indent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

		{ "syntax_indent", "インデント(I)" },
		{ "syntax_indent_TOOLTIP", "シンタックスをインデントする" },
		{ "syntax_indent_KEY", KeyEvent.VK_I },
		{ "syntax_indent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.BUTTON1_MASK) },
		{ "syntax_outdent", "アウトデント(O)" },
		{ "syntax_outdent_TOOLTIP", "シンタックスをアウトデント" },
		{ "syntax_outdent_KEY", KeyEvent.VK_O },
		{ "syntax_outdent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK) },

		{ "syntax_validation_errors", "検証エラー(V)" },
		{ "syntax_validation_errors_TOOLTIP", "検証エラー" },
		{ "syntax_validation_errors_KEY", KeyEvent.VK_V },
		{ "syntax_next_error", "次のエラー(N)" },
		{ "syntax_next_error_TOOLTIP", "シンタックスの次のエラーに移動" },
		{ "syntax_next_error_KEY", KeyEvent.VK_N },
		{ "syntax_previous_error", "前のエラー(P)" },
		{ "syntax_previous_error_TOOLTIP", "シンタックスの前のエラーに移動" },
		{ "syntax_previous_error_KEY", KeyEvent.VK_P },

		// Insert menu
		{ "insert_page_break",				"ページ区切り(P)" },
		{ "insert_page_break_TOOLTIP",		"ページ区切り" },
		{ "insert_page_break_KEY",			KeyEvent.VK_P },
		{ "insert_clear_page_break",		"ページ区切りをクリア(R)" },
		{ "insert_clear_page_break_TOOLTIP",	"ページ区切りをクリア" },
		{ "insert_clear_page_break_KEY",	KeyEvent.VK_R },
		{ "insert_new_heading", "新しい見出し(N)" },
		{ "insert_new_heading_TOOLTIP", "見出し挿入" },
		{ "insert_new_heading_KEY", KeyEvent.VK_N },
		{ "insert_new_title", "新しい表題(T)" },
		{ "insert_new_title_TOOLTIP", "新しい表題" },
		{ "insert_new_title_KEY", KeyEvent.VK_T },
		{ "insert_new_page_title", "新しいページ表題(A)" },
		{ "insert_new_page_title_TOOLTIP", "新しいページ表題" },
		{ "insert_new_page_title_KEY", KeyEvent.VK_A },
		{ "insert_new_text", "新しいテキスト(X)" },
		{ "insert_new_text_TOOLTIP", "新しいテキスト" },
		{ "insert_new_text_KEY", KeyEvent.VK_X },
		{ "insert_text_file", "テキスト ファイル(F)..." },
		{ "insert_text_file_TOOLTIP", "テキスト ファイル..." },
		{ "insert_text_file_KEY", KeyEvent.VK_F },
		{ "insert_image_file", "画像(M)..." },
		{ "insert_image_file_TOOLTIP", "ファイルの画像..." },
		{ "insert_image_file_KEY", KeyEvent.VK_M },

	    // Format Menu
		{ "format_align_left", "左位置合わせ(L)" },
		{ "format_align_left_TOOLTIP", "左位置合わせ" },
		{ "format_align_left_KEY", KeyEvent.VK_L },
		{ "format_align_left_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

		{ "format_center", "中央位置合わせ(E)" },
		{ "format_center_TOOLTIP", "中央" },
		{ "format_center_KEY", KeyEvent.VK_E },
		{ "format_center_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

		{ "format_align_right", "右揃位置合わせ(R)" },
		{ "format_align_right_TOOLTIP", "右揃位置合わせ" },
		{ "format_align_right_KEY", KeyEvent.VK_R },
		{ "format_align_right_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

		// Dialog Recall
		{ "dialog_recall", "ダイアログ リコール(D)" },
		{ "dialog_recall_TOOLTIP", "最近使ったダイアログをリコール" },
		{ "dialog_recall_KEY", KeyEvent.VK_D },

		// Advanced, placeholder texts only
		{ "mult_corres_analysis", "(TBD)" },
		{ "cat_principle_components", "(TBD)" },
		{ "nonlinear_canon_corr", "(TBD)" },
		{ "exact_tests", "(TBD)" },

		// Output Viewer context menu string
		{ "go_to_data", "データへの移動(G)" },
		{ "go_to_data_TOOLTIP", "データへの移動" },
		{ "go_to_data_KEY", KeyEvent.VK_G },

		// Context menus
		{ "context_data_cut", "切り取り(T)" },
		{ "context_data_cut_TOOLTIP", "切り取り" },
		{ "context_data_cut_KEY", KeyEvent.VK_T },

		{ "context_data_copy", "コピー(C)" },
		{ "context_data_copy_TOOLTIP", "コピー" },
		{ "context_data_copy_KEY", KeyEvent.VK_C },

		{ "context_data_paste", "貼り付け(P)" },
		{ "context_data_paste_TOOLTIP", "貼り付け" },
		{ "context_data_paste_KEY", KeyEvent.VK_P },


		{ "context_data_edit_varname",	"変数名の編集(M)" },
		{ "context_data_edit_varname_TOOLTIP", "変数名の編集" },
		{ "context_data_edit_varname_KEY",	KeyEvent.VK_M },

		{ "context_data_paste_spec", "変数名を含めて貼り付け(A)" },
		{ "context_data_paste_spec_TOOLTIP", "変数名を含めて貼り付け" },
		{ "context_data_paste_spec_KEY", KeyEvent.VK_A },

		{ "context_data_clear", "クリア(E)" },
		{ "context_data_clear_TOOLTIP", "クリア" },
		{ "context_data_clear_KEY", KeyEvent.VK_E },

		{ "context_data_hide", "非表示(H)" },
		{ "context_data_hide_TOOLTIP", "非表示" },
		{ "context_data_hide_KEY", KeyEvent.VK_H },

		{ "context_data_unhide", "非表示の解除(U)" },
		{ "context_data_unhide_TOOLTIP", "非表示の解除" },
		{ "context_data_unhide_KEY", KeyEvent.VK_U },

		{ "context_grid_font", "グリッド フォント(F)" },
		{ "context_grid_font_TOOLTIP", "グリッド フォント" },
		{ "context_grid_font_KEY", KeyEvent.VK_F },

		{ "context_var_info", "変数情報(V)" },
		{ "context_var_info_TOOLTIP", "変数情報" },
		{ "context_var_info_KEY", KeyEvent.VK_V },

		{ "context_sort_ascend", "昇順で並べ替え(A)" },
		{ "context_sort_ascend_TOOLTIP", "昇順で並べ替え" },
		{ "context_sort_ascend_KEY", KeyEvent.VK_A },

		{ "context_sort_descend", "降順で並べ替え(D)" },
		{ "context_sort_descend_TOOLTIP", "降順で並べ替え" },
		{ "context_sort_descend_KEY", KeyEvent.VK_D },

		{ "context_copy_with_variable_name",	"変数名を含めてコピー(N)" },
		{ "context_copy_with_variable_name_TOOLTIP",	"変数名を含めてコピー" },
		{ "context_copy_with_variable_name_KEY",	KeyEvent.VK_N },

		{ "context_copy_with_variable_label",	"変数ラベルを含めてコピー(L)" },
		{ "context_copy_with_variable_label_TOOLTIP",	"変数ラベルを含めてコピー" },
		{ "context_copy_with_variable_label_KEY",	KeyEvent.VK_L },

		{ "context_data_descriptives", "記述統計(D)" },
		{ "context_data_descriptives_TOOLTIP", "記述統計を実行" },
		{ "context_data_descriptives_KEY", KeyEvent.VK_D },

		{ "context_output_whatisthis", "ポイント ヘルプ" },
		{ "context_output_whatisthis_KEY", 0},

        { "context_output_cut", "切り取り" },
        { "context_output_cut_KEY", 0},

		{ "context_output_copy", "コピー" },
		{ "context_output_copy_KEY", 0},

		{ "context_output_copy_special", "形式を選択してコピー..." },
		{ "context_output_copy_special_KEY", 0},

		{ "context_output_paster_after", "後に貼り付け" },
		{ "context_output_paster_after_KEY", 0},

		{ "context_output_create_autoscript", "オートスクリプトの作成/編集..." },
		{ "context_output_create_autoscript_KEY", 0},

		{ "context_output_export", "エクスポート..." },
		{ "context_output_export_KEY", 0},

		{ "context_output_modify", "出力のスタイル指定(F)..." },
		{ "context_output_modify_KEY", KeyEvent.VK_F},

		{ "context_output_copy_as", "名前を指定してコピー" },
		{ "context_output_copy_as_KEY", 0},

		{ "context_output_copy_as_native", "SPSS Statistics ネイティブ" },
		{ "context_output_copy_as_native_KEY", 0},


        { "context_output_copy_as_text", "プレーンテキスト" },
        { "context_output_copy_as_text_KEY", 0},

		{ "context_output_copy_as_rtf", "RTF" },
		{ "context_output_copy_as_rtf_KEY", 0},

		{ "context_output_copy_as_image", "画像" },
		{ "context_output_copy_as_image_KEY", 0},


		{ "context_output_copy_as_biff", "Excel ワークシート (BIFF)" },
		{ "context_output_copy_as_biff_KEY", 0},

		{ "context_output_copy_as_emf", "EMF" },
		{ "context_output_copy_as_emf_KEY", 0},

		{ "context_output_copy_as_mgo", "Microsoft Office グラフィックス オブジェクト" },
		{ "context_output_copy_as_mgo_KEY", 0},

		{ "context_output_select_last_output", "最後の出力を選択" },
		{ "context_output_select_last_output_KEY", 0},

		{ "context_output_designate_window", "ウィンドウの指定" },
		{ "context_output_designate_window_KEY", 0},

		{ "context_output_copy_oms_command", "OMS コマンド識別子のコピー" },
		{ "context_output_copy_oms_command_KEY", 0},

		{ "context_output_copy_oms_table", "OMS テーブルのサブタイプのコピー" },
		{ "context_output_copy_oms_table_KEY", 0},

		{ "context_output_copy_oms_label", "OMS ラベルのコピー" },
		{ "context_output_copy_oms_label_KEY", 0},

		{ "context_output_promote", "レベルを上げる" },
		{ "context_output_promote_KEY", 0},

		{ "context_output_demote", "レベルを下げる" },
		{ "context_output_demote_KEY", 0},

		{ "context_output_section", "行のナビゲート(N)" },
		{ "context_output_section_KEY", KeyEvent.VK_N},

		{ "context_output_filter_table", "行ごとにテーブルを表示(R)" },
		{ "context_output_filter_table_KEY", KeyEvent.VK_R},

		{ "context_set_rows_display", "表示する行を設定(S)..." },
		{ "context_set_rows_display_KEY", KeyEvent.VK_S},

		{ "context_output_first", "最初の行(F)" },
		{ "context_output_first_KEY", KeyEvent.VK_F},

		{ "context_output_previous", "前の行(R)" },
		{ "context_output_previous_KEY", KeyEvent.VK_R},

		{ "context_output_next", "次の行(N)" },
		{ "context_output_next_KEY", KeyEvent.VK_N},

		{ "context_output_last", "最後の行(L)" },
		{ "context_output_last_KEY", KeyEvent.VK_L},

	    //For ViewPane Type name
	    { "ViewerItemTypeChart", "図表"},
	    { "ViewerItemTypePivotTable", "ピボット テーブル"},
	    { "ViewerItemTypeTextt", "Rtf ドキュメント"},
	    { "ViewerItemTypeIGraph", "インタラクティブ グラフ"},
	    { "ViewerItemTypeIMap", "インタラクティブ マップ"},
	    { "ViewerItemTypeTree", "ツリー"},

		{ "IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>ダブルクリックして<BR>アクティブにする</DIV></HTML>" },			// HTML tags make the tool tip span several lines
		{ "IDS_BANK_TEXT", "空白" },
		{ "IDS_EMPTY_TEXT", "空" },
		{ "IDS_AND_TEXT", "および" },
		{ "IDS_FOOTNOTE_TEXT", "脚注" },
		{ "IDS_COMMA_TEXT", "カンマ" },
		{ "IDS_TABLE_TEXT", "テーブル" },
		{ "IDS_HEADER_COUNTS_TEXT", "%d レベルの列ヘッダーと %d レベルの行ヘッダー" },
		{ "IDS_TABLE_COUNTS_TEXT", "%d 列と %d 行のテーブル" },

        { "syntax_help", "シンタックス ヘルプ(P)" },
        { "syntax_help_TOOLTIP", "シンタックス ヘルプ" },
        { "syntax_help_KEY", KeyEvent.VK_P},
        { "separator", "セパレータ" },

        { "ERR_ACTION_CREATE_ERROR",	"ユーザーのアクションの作成中にエラーが起こりました。" },

        { "IDS_CACHE_NOW",				"今すぐキャッシュ" },		//  for data set caching
        { "define_command_action", "コマンドの定義(D)..." },
        { "define_command_action_TOOLTIP", "コマンドの定義..." },
        { "define_command_action_KEY", KeyEvent.VK_D },

		{"IDS_SPSS_DATA_EDITOR",	"%1$sデータ エディタ"},
		{"IDS_SPSS_OUTPUT_VIEWER",		"%1$sビューア"},
		{"IDS_SPSS_SYNTAX_VIEWER",		"%1$sシンタックス エディタ"},
		{"IDS_SMARTREADER_LOCKED_VIEWER" , "[ロック]"},
		{"IDS_DEFAULT_UI_FONT_FACE" ,		Font.SANS_SERIF},

  	 	{"ERR_DATA_SAVE_QUERY" ,			"次のデータセットへの変更を保存しますか?\n\nデータセット名:  %1$s\nファイル名:  %2$s"},
  	 	{"IDS_NO_VARIABLE",		"????"},
  	 	{"ERR_NOSTOP_SEARCH_ERROR",		"検索を中断できませんでした"},
  	 	{"ERR_NOT_SEARCHABLE_ERROR",	"選択された領域は検索できません"},
  	 	{"IDS_VARS_IN_USE",			"表示: %1$d 個 (%2$d 変数中)"},
  	 	{"ERR_CANT_ADD_NEW_VAR",		"新変数グループを選択していない場合、データセットに新しい変数を追加することはできません。 選択したグループのリストに新変数グループを追加しますか?"},
  	 	{"ERR_CLIPBOARD_STRING_OVERFLOW_MSG" ,	"現在のサーバー ロケールに対してクリップボードのテキストが長すぎます"},
  	 	{"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "現在のサーバー ロケールにクリップボードのテキストを対応付けできません"},
  	 	{"ERR_PENDING_TRANSFORMATIONS" ,		"変換の保留中は、データ変更を行えません。 今すぐ変換を実行しますか?" },
  	 	{"ERR_DATA_FREE_CLIENT_MSG",			"<html><center>データが SPSS Statistics Server に正常に読み込まれました。<br><br>データセットに対する分析は可能ですが、データの表示は、管理者によって要約 (変数ビュー) 情報のみに制限されています。</center></html>"},
  	 	{"IDS_MULTIPLE_IMPUTATION_DATASET", "MI データセット"},
  	 	{"IDS_MAX_DE_ROWS_EXCEEDED",	"現在のデータセットは表示可能な行度数の最大値を超えています。 最初の %1$d 行が表示されます。"},
  	 	{"ERR_NOT_HIDE_COLUMN_ERROR",		"新しい変数を非表示にすることはできません。" },


		{"IDS_DATA_VIEW",					"データ　ビュー" },  //* Button
		{"IDS_DATA_VIEW_TOOLTIP",			"データ ビュー タブ" },
		{"IDS_VARIABLE_VIEW",				"変数　ビュー" },  //* Button
		{"IDS_VARIABLE_VIEW_TOOLTIP",		"変数ビュー タブ" },
		{"IDS_VAR",						"var" },
		{"IDS_CHANGE_TO_DATA_VIEW",			"データビュー" },  //* Add Info Area
		{"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "データ表示に変更" },

		// Headers
		{"IDS_NAME",						"名前" },          // Column head
		{"IDS_TYPE",						"型" },
		{"IDS_WIDTH",						"幅" },
		{"IDS_DECIMALS",					"小数桁数" },
		{"IDS_LABEL",						"ラベル" },
		{"IDS_VALUES",						"値" },

		{"IDS_MISSING",					"欠損値" },
		{"IDS_COLUMNS",					"列" },
		{"IDS_ALIGN",						"配置" },
		{"IDS_MEASURE",					"尺度" },
		{"IDS_ROLE",						"役割" },


		// Variable types
		{"IDS_STRING",						"文字列" },
		{"IDS_DATE",						"日付" },
		{"IDS_DOLLAR",						"ドル記号 ($)" },
		{"IDS_CUSTOM",						"ユーザーによる指定" },
		{"IDS_COMMA",						"カンマ" },
		{"IDS_DOT",						"点" },
		{"IDS_SCIENTIFIC",					"科学的表記" },
		{"IDS_NUMERIC",					"数値" },

		{"IDS_RESTRICTED_NUMERIC",			"制限付き数値" },

		// Variable Alignment
		{"IDS_NONE",						"なし" },
		{"IDS_PERCENT",					"パーセント" },
		{"IDS_LEFT",						"左" },
		{"IDS_CENTER",						"中央" },
		{"IDS_RIGHT",						"右" },
		{"IDS_NOMINAL",					"名義" },
		{"IDS_ORDINAL",					"順序" },
		{"IDS_SCALE",						"スケール" },


		// Variable Error Messages
		{"ERR_DECIMALS_TOO_BIG",			"小数桁数が大きすぎてフィールド幅に収まりません。" },
		{"ERR_DOLLAR_VAR_WIDTH_ERROR",		"ドルに対しては幅から小数桁数を引いた値は 2 以上である必要があります。" },

		{"IDS_CHANGE_TO_VAR_VIEW",			"変数 ビュー" },  //* Add Info Area
		{"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP",	"変数ビューに変更" },

		{"ERR_CLEAR_SPECIFICATIONS_WARNING",	"%s に複数の値ラベルまたは欠損値を指定すると破棄されます。" },
		{"IDS_EMPTY_ATTRIBUTE",			"空の" },
		{"IDS_ARRAY_ATTRIBUTE",			"配列..." },
		{"ERR_INVALID_WIDTH",				"ペンの幅が無効です。0 より大きな整数を入力してください。" },
		{"ERR_TYPE_MISMATCH",					"型の不一致があります。 操作を実行できません。" },


		{"IDS_NOT_EDITABLE_FORMAT",			"この種類の変数は、シンタックスを通じてのみ変更できます。" },
		{"ERR_DISPWIDTH",					"1 ～ 40 の整数を入力してください。" },
		{"ERR_DISPDECIMAL",					"0 から 16 までの整数を入力してください。" },
		{"QUERY_ADD_TO_SETS_IN_USE",			"このフィールドの名前を変更すると、新しい名前がセットの一部として表示されないため、非表示になります。  新しい名前をセットに追加しますか?" },
		{"ERR_SYNTAX_SAVE_QUERY",			"シンタックス エディタの内容を%s に保存しますか?" },

	    {"IDS_FIND_AND_REPLACE",		"検索と置換" },
		{"ERR_MISSINGSYNTAXTERMINATOR",		"コマンド ターミネータが見つかりません。 実行しますか?"},

		{"IDS_DATASET_COMBO_ACTIVE", "アクティブ データセット:"},
		{"IDS_MENU_ACTIVE_DATASET",  "アクティブ データセット"},
		{"IDS_DATASET_UNNAMED"	, "名前なし"},
		{"IDS_DATASET_COMBO_ACTIVE_TOOLTIP" , "現在アクティブなデータセットの名前"},

		{"ERR_VIEWER_SAVE_QUERY",			"出力ビューアの内容を %s に保存しますか?" },
		{"IDS_OUTPUT_NODE",			"出力" },
		{"IDS_VIEWER_ITEM_TITLE",			"表題" },
		{"IDS_VIEWER_ITEM_LOG",				"ログ" },
		{"IDS_VIEWER_ITEM_NOTES",			"記録" },
		{"IDS_VIEWER_ITEM_WARNINGS",		"警告" },
		{"IDS_VIEWER_ITEM_PAGETITLE",		"ページ表題" },
		{"IDS_VIEWER_ITEM_TEXT",			"テキスト" },
		{"IDS_VIEWER_ITEM_TABLE",			"ピボット テーブル" },
	    {"IDS_VIEWER_ITEM_CHART",			"図表" },
	    {"IDS_VIEWER_ITEM_GRAPHBOARD",		"グラフボード" }, // chart object type
	    {"IDS_VIEWER_ITEM_R_GRAPH",			"R グラフ"},
	    {"IDS_VIEWER_ITEM_MODELVIEWER",		"モデル ビューア"},    // model viewer

		// BEGIN: New Tree Viewer Strings
		{"IDS_VIEWER_ITEM_TREE",		"ツリー" },
		{"IDS_VIEWER_ITEM_DECISION_TREE",		"ディシジョン ツリー" },
		// END: New Tree Viewer Strings
		{"IDS_VIEWER_ITEM_IMAGE_DSC",       "画像"},
	    {"IDS_DBL_CLK_PROMPT",		"ダブル クリックして編集 %s"},
	    {"IDS_CANNOT_EDIT_STATIC",		"統計オブジェクトを編集できません" },
	    {"IDS_PASTED_OBJECT",				"貼り付けられたオブジェクト" },
	    {"IDS_VIEWER_ITEM_HEADING", "見出し"},

	    {"IDS_VIEWER_TEXTFILE_DESCRIPTION" , "テキスト (*.txt)"},
	    {"IDS_VIEWER_TEXTFILE_EXTENSION" , ".txt"},

	    {"IDS_VIEWER_IMAGEFILE_DESCRIPTION" , "画像ファイル (*.gif;*.jpg;*.png)"},

		{"IDS_IMAGE_RENDERING_MSG", "(処理中...)"},
		{"IDS_IMAGE_RENDERING_MSG_STYLE", "斜体" },
		{"IDS_IMAGE_ERROR_MSG", "(イメージ レンダリング エラー)"},
		{"IDS_NOT_EDITABLE_MSG", "グラフは、編集不可として作成されています。"},
		{"IDS_TABLE_CELLS_TOO_LARGE",		      "行ラベルをページに合わせることができません - 「書式 | テーブル プロパティ」の「幅広のテーブルを再調整」を試してください。" },
		{"IDS_TABLE_LONG_ROW_LABEL",		      "次のピボット テーブルには非常に長い行ラベルが含まれています。 テーブルは折り返すことができず、「そのまま」エクスポートされました。\n%s"},
		{"IDS_BAD_TABLE",					  "エラーが発生したため、このテーブルが生成されません。" },
		{"IDS_TABLE_CELLS_TOO_HIGH",		      "このテーブルを印刷できません。 テーブルのセルの高さが印刷可能なページの最大値を超えています。" },
		{"IDS_TABLE_CELLS_TOO_HIGH1",		      "このテーブルは現在「まとめる」設定により印刷できません。「書式」→「まとめの解除」を選択して以前の設定を解除してください。" },

	    {"IDS_WITH_TITLE",		" 表題付き "},                // Text of table copies made with captions

		{"IDS_VIEWER_PROG_INFO", "「編集」→「形式を指定してコピー」を使用してコピーする形式を指定する"},

		{"IDS_SPSS_PROCESSOR_READY",		"%1$sプロセッサは使用可能です" },
		{"IDS_SPSS_PROCESSOR_UNAVAIL",		"%1$sプロセッサが利用できません" },
		{"IDS_SPSS_PROCESSOR_ON_READY",			"%1$s%2$s の プロセッサは使用可能です"},		// Turning on processor
		{"IDS_WAITING_FOR_DATA"			, "インライン データ待ち" },
		{"IDS_WAITING_FOR_END_DEFINE"		, "!ENDDEFINE コマンド待ち"},
		{"IDS_MACRO_PROCESSING"			, "マクロ処理中..."},
		{"IDS_WAITING_FOR_END_MATRIX"		, "END MATRIX コマンド待ち"},
		{"IDS_WAITING_FOR_END_USER"		, "END USER コマンド待ちです。"},


	    { "IDS_OPENING_DOCUMENT" ,		"ドキュメントを開いています..."},
	    { "IDS_RUNNING",                "実行"},             // to be used to indicate processor is running
	    { "IDS_ACTIVATE_DOC",				"アクティブにする%s"},
	    { "IDS_STAT_TRANS_PENDING",		"変換の保留"},

		{"IDS_FILTERTEXT",    "フィルタ オン"  },

		{"IDS_USETEXT",        "Use オン"  },
		{"IDS_WEIGHTTEXT",    "重み付き オン"  },
		{"IDS_SPLITTEXT",    "分割"  },
		{"IDS_UNICODETEXT",    "Unicode"},
		{"IDS_LOCALETEXT" ,    "ロケール"},
    	{"IDS_DEFAULT_FILTER_PANE_MESSAGE",			"フィルタ/使用 状態領域"},
    	{"IDS_DEFAULT_WEIGHT_PANE_MESSAGE",			"重み付け状態領域"},
	    {"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE",	    "分割ファイル状態領域"},
       	{"IDS_DEFAULT_ENCODING_PANE_MESSAGE",	    "エンコード ステータス領域"},
       	{"IDS_UNICODE_ON", "Unicode:ON"},
       	{"IDS_UNICODE_OFF", "Unicode:OFF"},


	    {"ERR_CASHE_DATA_MESSAGE" , "次回のデータ パス (データの受け渡し) でデータ キャッシュが作成されます。"},
	    {"IDS_CASE_NUMBER",		  "ケース番号:"},
	    {"IDS_GO_TO_CASE",		  "指定のケースへの移動"},

	{"IDS_VIEWPANE_LOG"      , "ログを表示"},
	{"IDS_VIEWPANE_NOTES"    , "注意を表示"},
	{"IDS_VIEWPANE_TITLE"    , "タイトルを表示"},
	{"IDS_VIEWPANE_WARNING"  , "警告を表示"},
	{"IDS_VIEWPANE_PIVOT_TABLE"  , "ピボット テーブルが表示されています"},
	{"IDS_VIEWPANE_CHARAT"		, "図表が表示されています"},
	{"IDS_VIEWPANE_GRAPHBOARD"	, "グラフボードが表示されています"},
	{"IDS_VIEWPANE_TREE"		, "ツリーが表示されています"},
	{"IDS_VIEWPANE_MODEL"		, "モデルが表示されています"},
	{"IDS_VIEWPANE_IMAGE_MSG"	, "イメージが表示されています"},
	{"IDS_VIEWPANE_TEXT_OUTPUT"	, "テキスト出力が表示されています"},
	{"IDS_VIEWPANE_LOG_HIDDEN"      , "ログが隠されています"},
	{"IDS_VIEWPANE_NOTES_HIDDEN"    , "記録が隠されています"},
	{"IDS_VIEWPANE_TITLE_HIDDEN"    , "表題が隠されています"},
	{"IDS_VIEWPANE_WARNING_HIDDEN"  , "警告が隠されています"},
	{"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN"  , "ピボット テーブルが隠されています"},
	{"IDS_VIEWPANE_CHARAT_HIDDEN"		, "図表が隠されています"},
	{"IDS_VIEWPANE_GRAPHBOARD_HIDDEN"	, "グラフ ボードが隠されています"},
	{"IDS_VIEWPANE_TREE_HIDDEN"		, "ツリーが隠されています"},
	{"IDS_VIEWPANE_MODEL_HIDDEN"		, "モデルが隠されています"},
	{"IDS_VIEWPANE_IMAGE_HIDDEN"		, "イメージは非表示です"},
	{"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN"	, "テキスト出力が隠されています"},

	{"IDS_OMS"		    , "OMS"},
		{"IDS_EMPTY_CASES",    "     "},
		{"IDS_CASES",		  "ケース:"},
	{"IDS_ITERATION"		, "反復:"},
    {"IDS_MENU_PATH_NOT_EXIST", "メニュー パスが存在しません。"},
    // For Auto Recovery
		{"IDS_DISABLE_AR" , "このファイルの自動リカバリを無効にしますか?"},
		{"IDS_READ_WRITE" , "ファイルを読み取りおよび書き込み用にマーク"},
		{"IDS_READ_WRITE_TOOLTIP" , "データシートを読み書き用にマーク"},

    // for RestoreToolbar
	{"IDS_TOOLBAR_CORRUPT_MESSAGE" ,				"保存されたツールバー設定の読み取り中に問題が発生しました。 ツールバーは、初期のインストール状態にリセットされています。"},
    // For SBar
	{"IDS_SBAR_INFO_AREA" ,					"情報領域"},
	{"IDS_SBAR_PROCESSOR_AREA" ,			"プロセッサ領域"},
	{"IDS_SBAR_OMS_AREA" ,					"OMS ステータス"},
	{"IDS_SBAR_CASE_COUNTER_AREA" ,			"ケース カウンタ領域"},
	{"IDS_SBAR_OBJECT_SIZE_AREA" ,			"オブジェクト サイズ領域"},
	{"IDS_SBAR_ENCODING_PANE_MESSAGE" ,		"エンコード ステータス領域"},
	{"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE" ,	"行/列領域"},
	{"IDS_SBAR_OVERWRITE_PANE_MESSAGE" ,	"上書きステータス領域"},
	{"IDS_SBAR_NUM_LOCK_PANE_MESSAGE" ,		"Num Lock ステータス領域"},
	{"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE" ,	"Caps Lock ステータス領域"},
	{"IDS_SBAR_CAPS_LOCK_PANE_TEXT" ,		"CAP"},
	{"IDS_SBAR_OVERWRITE_PANE_TEXT" ,		"OVR"},
	{"IDS_SBAR_NUM_LOCK_PANE_TEXT" ,		"NUM"},
	{"GOTO_CASE_TEXT" ,						"ケースに移動"},
	{"NEW_GOTO_CASE_TEXT" ,					"ケース番号に移動"},
	{"RUN_CURRENT_TEXT" ,					"現在のコマンドの実行"},
	{"NEW_RUN_CURRENT_TEXT" ,				"現在のコマンドの実行"},
	{"SYNTAX_HELP_TEXT" ,					"シンタックス ヘルプ"},
	{"DESIGNATE_WINDOW_TEXT" ,				"ウィンドウの指定"},
	{"NEW_DESIGNATE_WINDOW_TEXT" ,			"ウィンドウがすでに指定されている場合は無効です。"},
	{"IDS_WARNING_TITLE" ,					"無効な入力"},
	{"ERR_WARNING_MSG" ,					"入力値は {0} と {1} の間の数にする必要があります。"},
	{"ERR_WARNING_INVALID_NUMBER" ,			"数値が無効です。"},
	{"ERR_WARNING_INCLUDE_MIN_MSG" ,		"入力値は {0} より大きいか、または同じで {1} よりも小さな数にする必要があります。"},
	{"ERR_READ_ONLY_NO_ACCESS" ,			"指定したファイルまたはディレクトリは、読み取り専用であるか存在しないため、書き込むことができません。\nファイルを別の名前で保存するか、別の場所に保存してください。または、アクセス許可を変更してから保存してください。"},
	{"ERR_SAV_FILE_CHANGED_ON_DISK" ,		"文書を最後に保存または開いてから、ファイル {0} は別のユーザーまたはプロセスによって変更されています。  続行すると、あらゆる修正が上書きされ、別のユーザーの作業が失われる原因になります。\n"},
	{"IDS_FILE_HAS_CHANGED_STRING" ,		"ファイルは変更されています"},
	{"IDS_FILE_CHANGED_CONTINUE" ,			"続行"},
	{"IDS_FILE_CHANGED_SAVE_AS" ,			"名前を付けて保存"},
	{"IDS_SAV_FILE_FILTER_EXTENSION" ,		".sav"},
	{"IDS_ZSAV_FILE_FILTER_EXTENSION" ,		".zsav"},
	{"IDS_TXT_FILE_FILTER_EXTENSION" ,		".txt"},
	{"IDS_EXCEL_FILE_FILTER_EXTENSION" ,	".xls"},
	{"IDS_EXCELX_FILE_FILTER_EXTENSION" ,	".xlsx"},
	{"IDS_EXCELM_FILE_FILTER_EXTENSION" ,	".xlsm"},
	{"ERR_SCRIPT_IDE_OPEN_QUERY" ,			"1 つ以上のスクリプトがまだ開いています。 SPSS Statistics が閉じた後、それらを実行することはできません。"},

		{"ERR_FILE_NOT_OF_DATA_TYPE_ERROR",	"ファイル: %s\nファイルをデータ ファイルとして開けません。 ファイル形式を確認してください。"},
		{"ERR_FILE_ALREADY_OPEN",	"ファイル %s はすでに開いています。"},
		{"ERR_CANT_READ_IMAGE_MSG",	"画像ファイルを込みこむことができません。"},
		{"ERR_FILE_SAVE_WRONG_PATH",	"%s\nパスが存在しません。\n 指定したパスが正しいかどうかを確認してください。"},
		{"ERR_FILE_SAVE_READ_ONLY",	"ドキュメントの保存に失敗しました。"},
		{"ERR_FILE_SAVE_INVALID",	"ファイル名、場所、または形式 '%s' が無効です。\n適切な形式でファイル名および場所を入力してください。"},

		{"ERR_LAST_EDITOR_QUERY",		"最後のデータ エディタ ウィンドウを閉じると SPSS Statistics が終了します。"},
		{"ERR_CONTINUE_PROMPT",		"続行しますか?"},
		{"IDS_DONT_SHOW_AGAIN",		"以後この警告を表示しない(D)"},
		{"IDK_DONT_SHOW_AGAIN_KEY",	KeyEvent.VK_D},
		{"ERR_ALREADY_OPEN_MSG",		"%s は既に開いています。"},
		{"IDS_REVERT_TO_SAVED",		"保存されたものに戻す"},
		{"IDS_OPEN_NEW_WINDOW",		"新しいウィンドウに開く"},
		{"IDS_LARGE_TEXT_WARNING_MSG",	"テキスト出力が非常に大きいため、テキスト形式として扱われます。 テキストの一部のフォーマットを変更すると、変更はすべてのテキストに適用されます。"},

		{"IDS_SPELLCHECK_COMPLETE",			"スペル チェック完了"},
		{"IDS_SPELLCHECK_NOERRORS",			"スペル エラーはありません。"},

	   	{"IDS_STUDENT_TOO_MANY_VARS",	        "変数の最大数を超えました。"},
		{"IDS_STUDENT_TOO_MANY_CASES",	        "ケースの最大数を超えました。"},

		{"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY",	"%d オブジェクトの順序を変更しますか?"},
		{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN",	"Python スクリプトを実行できません。 Python および Integration Plug-In for Python がインストールされていることを確認してください (両方とも SPSS Statistics インストール CD からインストールできます)。"},
		{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT",	"Python スクリプトを編集できません。 Python および Integration Plug-In for Python がインストールされていることを確認してください (両方とも SPSS Statistics インストール CD からインストールできます)。"},
		{"IDS_INSERT_TABLE_2D_XML",		"com/qualara/java_client/ui/resources/InsertTable2D.xml"},
		{"IDS_INSERT_TABLE_3D_XML",		"com/qualara/java_client/ui/resources/InsertTable3D.xml"},
		{"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX",		"行カテゴリ"},
		{"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX",		"列カテゴリ"},
		{"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX",		"層カテゴリ"},

		{"IDK_OPEN_WINDOW_SHORTCUT" ,	KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDK_NEW_WINDOW_SHORTCUT" ,	KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		// ODBC
		{"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "データベース ウィザードを使用するために、少なくとも 1 個の ODBC データ ソースを定義する必要があります。 データ ソースが定義されていません。"},

    	// PLS dialog strings
    	{"ERR_PLS_NO_PYTHON_INSTALLED", "PLS ダイアログ ボックスは PLS 拡張モジュールを\nインストールする必要のある拡張プロシージャです。\n\n拡張モジュールは、Developer Central (www.vendor.example/devcentral)\nからダウンロードできます。"},

		// Model Viewer menu strings
		{"IDS_MODELVIEWER_EDITOR_TITLE",			"モデル ビューア"},
		{"model_file", "ファイル(F)"},
		{"model_file_TOOLTIP", "「ファイル」メニュー"},
		{"model_file_KEY", KeyEvent.VK_F},
		{"model_view", "表示(I)"},
		{"model_view_TOOLTIP", "「表示」メニュー"},
		{"model_view_KEY", KeyEvent.VK_I},
		{"model_view_palette","パレット(P)"},
		{"model_view_palette_TOOLTIP","パレット"},
		{"model_view_palette_KEY", KeyEvent.VK_P},
		{"model_file_close", "閉じる(C)"},
		{"model_file_close_TOOLTIP", "閉じる"},
		{"model_file_close_KEY", KeyEvent.VK_C},
		{"model_file_close_SHORTCUT"			, KeyStroke.getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_file_properties", "プロパティ(P)"},
		{"model_file_properties_TOOLTIP", "プロパティ ダイアログを起動"},
		{"model_file_properties_KEY", KeyEvent.VK_P},
		{"model_file_properties_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_file_print_view", "ビューを印刷(P)"},
		{"model_file_print_view_TOOLTIP", "「ビューを印刷」ダイアログの起動"},
		{"model_file_print_view_KEY", KeyEvent.VK_P},
		{"model_file_print_view_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_file_export_text", "概要テキストをエクスポート(X)..."},
		{"model_file_export_text_TOOLTIP", "概要テキストをエクスポート"},
		{"model_file_export_text_KEY", KeyEvent.VK_X},
		{"model_file_export_html", "概要 HTML をエクスポート(H)..."},
		{"model_file_export_html_TOOLTIP", "概要 HTML をエクスポート"},
		{"model_file_export_html_KEY", KeyEvent.VK_H},
		{"model_file_export_pmml", "PMML をエクスポート(M)"},
		{"model_file_export_pmml_TOOLTIP", "PMML をエクスポート"},
		{"model_file_export_pmml_KEY", KeyEvent.VK_M},

		{"model_view_edit_mode", "編集モード(E)"},
		{"model_view_edit_mode_TOOLTIP", "編集モード"},
		{"model_view_edit_mode_KEY", KeyEvent.VK_E},
		{"model_view_edit_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_view_explore_mode", "探索モード(P)"},
		{"model_view_explore_mode_TOOLTIP", "探索モード"},
		{"model_view_explore_mode_KEY", KeyEvent.VK_P},
		{"model_view_explore_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_view_color" , "色(C)"},
		{"model_view_color_TOOLTIP", "色"},
		{"model_view_color_KEY", KeyEvent.VK_C},
		{"model_view_color_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"model_generate" , "生成(G)"},
		{"model_generate_TOOLTIP", "生成メニュー"},
		{"model_generate_KEY", KeyEvent.VK_G},
		{"model_filter_cases",	    "レコードのフィルタリング(I)..."},
		{"model_filter_cases_TOOLTIP",	 "レコードのフィルタリング"},
		{"model_filter_cases_KEY",	    KeyEvent.VK_I},
		{"model_field_selection_input_target",	    "フィールド選択 (モデル入力および目標)(F)"},
		{"model_field_selection_input_target_TOOLTIP",	 "フィールド選択 (モデル入力および目標)"},
		{"model_field_selection_input_target_KEY",	    KeyEvent.VK_F},
		{"model_field_selection_predictor_importance",	    "フィールド選択 (予測値の重要度)(P)"},
		{"model_field_selection_predictor_importance_TOOLTIP",	 "フィールド選択 (予測値の重要度)"},
		{"model_field_selection_predictor_importance_KEY",	    KeyEvent.VK_P},

		{"model_filter_title" , "レコードのフィルタリング"},
		{"model_filter_direct"    , "次の新しいフィルタ フィールドに名前を入力してください。"},
		{"model_filter_fieldlabel" , "フィールド名:"},
		{"model_filter_feedback_title" , "フィルタが正常に適用されました。"},
		{"model_filter_warning", "クラスタのメンバーシップ変数がないため、レコードをフィルタリングできません。"},
		{"model_filter_feedback_msg" , "選択内容に基づいてデータがフィルタリングされています。"},
		{"model_graph" , "グラフ (選択内容から)(A)..."},
		{"model_graph_TOOLTIP", "グラフ (選択内容から)..."},
		{"model_graph_KEY", KeyEvent.VK_A},
		{"cluster_or" , "または"},
		{"warning_title" , "警告"},
		{"cluster_graph_generate_warning", "クラスタのメンバーシップ変数がないため、選択内容からグラフを作成できません。"},

		{"model_view_font" , "フォント(F)"},
		{"model_view_font_TOOLTIP", "フォント"},
		{"model_view_font_KEY", KeyEvent.VK_F},
		{"model_view_font_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

			{"IDS_GRAPHBOARD_EDITOR_TITLE",			"グラフボード エディタ"},

	    // print preview
	        {"IDS_PRINT_PROGRESS_TITLE",				"印刷状況"},

	        {"IDS_PAGINATING_MSG",						"ページ分割中 "},
	        {"IDS_PRINTING_MSG",							"{0} / {1} ページを印刷中"},
	        {"IDS_PRINT_NODE_MSG",						"印刷中: ({1}/{2}) {0}"},

	       // for Find and Replace dlg
	       {"table_row_range",                                       "%d の %d ～ %d の行"},
	       {"table_row_hidden",                                       " (数行を非表示)"},


		// for set level
		{"ERR_LABELS_ARE_ON"     , "値ラベルがオンになっています。  値ラベルをオフにして、基礎となる値のスペルを確認してください。  変数ビューでラベルのスペルを確認できます。"},

		{"IDS_SAVE_PMML_TITLE",		"PMML を保存"},
		{"IDS_SAVE_PMML_DESC",		"PMML ファイル (*.xml)"},

		{"IDS_CREDENTIAL_LOADER_TITLE",		"資格情報の取り出し"},
		{"IDS_CREDENTIAL_LOADER_MESSAGE",		"資格情報を取り出しています。お待ちください..."},

		{"IDS_TEXT_EXPORT",		"プレーン テキスト (*.txt)"},
		{"IDS_HTML_EXPORT",		"HTML (*.html)"},
		{"IDS_PMML_EXPORT",		"zip (*.zip)"},

		// Field Selection Dialog menu strings
		{"FIELD_SEL_NEW_DATASET_TITLE",	    "フィールド選択: 新しいデータセット"},
		{"FIELD_SEL_NEW_DATASET_DESCRIPTION",	 "新しいデータセットが該当するフィールドに作成されます。"},
		{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME",	    "データセット名(D):"},
		{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY",	    KeyEvent.VK_D},
		{"FIELD_SEL_GENERATE_TITLE",	    "フィールド選択を生成"},
		{"FIELD_SEL_GENERATE_MODE",		"モード:"},
		{"IDS_FIELD_SEL_GENERATE_INCLUDE",		"含める"},
		{"IDS_FIELD_SEL_GENERATE_EXCLUDE",		"除外"},
		{"IDS_FIELD_SEL_GENERATE_TOP_NUMBER",		"フィールドの上位数:"},
		{"IDS_FIELD_SEL_GENERATE_GREATER_THAN",		"次より大きな重要度:"},
		{"IDS_INVALID_FIELDS_WARNING",		"次のフィールドがアクティブ データセットにありません。 "},

	// Edit Disable dialog strings
	{"IDS_CONVERT_TO_FAT_TITLE",	"編集の有効化"},
	{"IDS_CONVERT_TO_FAT_MSG",	"この操作により、編集、ピボット、書式設定機能をすべて有効にしてテーブルを再表示します。\n\n取り消すことはできません。"},

	// Edit Disable dialog's check box
	{"IDS_DONT_SHOW_FAT_WARNING_AGAIN" , "今後このダイアログを表示しない(D)"},
	{"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY" , KeyEvent.VK_D},

	{"IDS_IN",                         " / "},
	{"IDS_OUTLINE_PANE",               " アウトライン ペイン"},
	{"IDS_OUTPUT_PANE",                " 出力ペイン"},

	{"IDS_IS_SELECTED",                " を選択 "},
	{"IDS_IMAGE_RENDERING_ERROR_MSG", "\t このテーブルは表示できません \n (新しいバージョンで作成されている可能性があります)"},
    {"IDS_OUTOFMEMORY_ERROR_MSG",              "\tメモリ不足のため、このテーブルは\n表示できません"},


    // Unicode default preference
	{ "IDS_UNICODE_DEFAULT_TITLE", "Unicode モード"},
	{ "IDS_UNICODE_DEFAULT_USE_UNICODE", "Unicode エンコードの使用"},
	{ "IDS_UNICODE_DEFAULT_USE_LOCALE", "ロケール エンコードの使用"},

	{ "IDS_UNICODE_DEFAULT_HELP", "ヘルプ"},
	{ "IDS_UNICODE_DEFAULT_MSG", "このバージョンの IBM SPSS Statistics は Unicode 文字エンコードで開始します。  これは文字列変数およびその他のテキストに影響を与えます。  旧バージョンは、お住まいの国および言語によって決まる従来のエンコードで開始していました。\n\n16.0 より前のリリースと互換性のあるデータ ファイルを保存する必要がある場合、ロケール (コード ページ) エンコードに切り替えてください。\n\n従来のエンコードの Statistics データ ファイルを Unicode エンコードで開く場合、すべての文字列変数の定義された幅が 3 倍になります。"},


	// Reconnect attempt
	{ "IDS_RECONNECT_ATTEMPT_TITLE" , "再接続の試行中" },

	{ "IDS_RECONNECT_ATTEMPT_TEXT" , "SPSS Statistics Server への接続が失われました。\n\nSPSS Statistics は自動再接続を試行中です。\n再接続をキャンセルすると、現行セッションは失われます。"},

	{ "IDS_RECONNECT_PROGRESS_TEXT" , "残り %s"},
	{ "IDS_RECONNECT_ATTEMPT_CLOSE" , "再接続の取り消し(R)" },
	{ "IDK_RECONNECT_ATTEMPT_CLOSE_KEY" , KeyEvent.VK_R},
	{ "IDS_CANCEL_RECONNECT_TEXT" , "キャンセルしてもよろしいですか?" },

	// Copy to viewer menu items
	{"copy_to_viewer",            "ビューアにコピー(V)"	 },
	{"copy_to_viewer_TOOLTIP",    "ビューアにコピー"},
	{"copy_to_viewer_KEY",        KeyEvent.VK_V},

		// Chart object
	   { "copy_chart_to_viewer",             "図表(H)" },
	   { "copy_chart_to_viewer_TOOLTIP",     "図表をビューアにコピー" },
	   { "copy_chart_to_viewer_KEY",        KeyEvent.VK_H},

	   { "copy_chart_histogram_to_viewer",    "図表 - ヒストグラム(G)" },
	   { "copy_chart_histogram_to_viewer_TOOLTIP",    "図表のコピー - ヒストグラムからビューアへ" },
	   { "copy_chart_histogram_to_viewer_KEY",    KeyEvent.VK_G},

	   { "copy_chart_dotplot_to_viewer",    "図表 - ドット プロット(P)" },
	   { "copy_chart_dotplot_to_viewer_TOOLTIP",    "図表のコピー - ドット プロットからビューアへ" },
	   { "copy_chart_dotplot_to_viewer_KEY",    KeyEvent.VK_P},

		// Map object
	   { "copy_map_to_viewer",             "マップ(M)" },
	   { "copy_map_to_viewer_TOOLTIP",     "マップをビューアにコピー" },
	   { "copy_map_to_viewer_KEY",        KeyEvent.VK_M},

		// Model Object
	   { "copy_model_to_viewer",             "モデル(M)" },
	   { "copy_model_to_viewer_TOOLTIP",     "モデルをビューアにコピー" },
	   { "copy_model_to_viewer_KEY",        KeyEvent.VK_M},

		// Statistical Object
	   { "copy_table_to_viewer",             "表(T)" },
	   { "copy_table_to_viewer_TOOLTIP",     "表をビューアにコピー" },
	   { "copy_table_to_viewer_KEY",        KeyEvent.VK_T},

	   { "copy_fit_statistics_table_to_viewer",             "表 - モデル適合度統計(F)" },
	   { "copy_fit_statistics_table_to_viewer_TOOLTIP",     "モデル適合度統計表をビューアにコピー" },
	   { "copy_fit_statistics_table_to_viewer_KEY",        KeyEvent.VK_F},

	   { "copy_series_with_outliers_table_to_viewer",             "表 - 外れ値(O)" },
	   { "copy_series_with_outliers_table_to_viewer_TOOLTIP",     "外れ値を持つ系列表をビューアにコピー" },
	   { "copy_series_with_outliers_table_to_viewer_KEY",        KeyEvent.VK_O},

	   { "copy_correlations_table_to_viewer",             "相関行列(C)" },
	   { "copy_correlations_table_to_viewer_TOOLTIP",     "相関行列をビューアにコピー" },
	   { "copy_correlations_table_to_viewer_KEY",        KeyEvent.VK_C},

	   { "copy_covariance_table_to_viewer",             "共分散行列(V)" },
	   { "copy_covariance_table_to_viewer_TOOLTIP",     "共分散行列をビューアにコピー" },
	   { "copy_covariance_table_to_viewer_KEY",        KeyEvent.VK_V},

	   { "copy_time_series_plot_to_viewer",             "時系列プロット(T)" },
	   { "copy_time_series_plot_to_viewer_TOOLTIP",     "時系列プロットをビューアにコピー" },
	   { "copy_time_series_plot_to_viewer_KEY",        KeyEvent.VK_T},

	   { "copy_forecasted_values_table_to_viewer",             "表 - 予測値(F)" },
	   { "copy_forecasted_values_table_to_viewer_TOOLTIP",     "予測値表をビューアにコピー" },
	   { "copy_forecasted_values_table_to_viewer_KEY",        KeyEvent.VK_F},

	   { "copy_scenario_definition_table_to_viewer",             "表 - シナリオ定義(D)" },
	   { "copy_scenario_definition_table_to_viewer_TOOLTIP",     "シナリオ定義表をビューアにコピー" },
	   { "copy_scenario_definition_table_to_viewer_KEY",        KeyEvent.VK_D},

		// Image (snapshot) object
 	   { "copy_image_to_viewer",             "スナップショット(S)" },
	   { "copy_image_to_viewer_TOOLTIP",     "スナップショットをビューアにコピー" },
	   { "copy_image_to_viewer_KEY",        KeyEvent.VK_S},

		/** Duplicate for Report Item **/

		// Whole Object on Clipboard
       { "copy_object", "オブジェクトのコピー(O)" },
	   { "copy_object_TOOLTIP", "クリップボードにコピー" },
	   { "copy_object_KEY", KeyEvent.VK_O },

	    	// Chart object
	   { "copy_chart_to_clipboard",             "図表(H)" },
	   { "copy_chart_to_clipboard_TOOLTIP",     "図表をクリップボードにコピー" },
	   { "copy_chart_to_clipboard_KEY",        KeyEvent.VK_H},

	   { "copy_chart_histogram_to_clipboard",    "図表 - ヒストグラム(G)" },
	   { "copy_chart_histogram_to_clipboard_TOOLTIP",    "図表のコピー - ヒストグラムからビューアへ" },
	   { "copy_chart_histogram_to_clipboard_KEY",    KeyEvent.VK_G},

	   { "copy_chart_dotplot_to_clipboard",    "図表 - ドット プロット(P)" },
	   { "copy_chart_dotplot_to_clipboard_TOOLTIP",    "図表のコピー - ドット プロットからビューアへ" },
	   { "copy_chart_dotplot_to_clipboard_KEY",    KeyEvent.VK_P},

		// Map object
	   { "copy_map_to_clipboard",             "マップ(M)" },
	   { "copy_map_to_clipboard_TOOLTIP",     "地図をクリップボードにコピー" },
	   { "copy_map_to_clipboard_KEY",        KeyEvent.VK_M},

		// Model Object
	   { "copy_model_to_clipboard",             "モデル(M)" },
	   { "copy_model_to_clipboard_TOOLTIP",     "モデルをクリップボードにコピー" },
	   { "copy_model_to_clipboard_KEY",        KeyEvent.VK_M},

		// Statistical Object
	   { "copy_table_to_clipboard",             "表(T)" },
	   { "copy_table_to_clipboard_TOOLTIP",     "表をクリップボードにコピー" },
	   { "copy_table_to_clipboard_KEY",        KeyEvent.VK_T},

	   { "copy_image_to_clipboard",             "スナップショット(S)" },
	   { "copy_image_to_clipboard_TOOLTIP",     "スナップショットをクリップボードにコピー" },
	   { "copy_image_to_clipboard_KEY",        KeyEvent.VK_S},
/* For Graphboard Toolbar */
	   { "copy_fit_statistics_table_to_clipboard",             "表 - モデル適合度統計(F)" },
	   { "copy_fit_statistics_table_to_clipboard_TOOLTIP",     "モデル適合度統計表をクリップボードにコピー" },
	   { "copy_fit_statistics_table_to_clipboard_KEY",        KeyEvent.VK_F},

	   { "copy_series_with_outliers_table_to_clipboard",             "表 - 外れ値(O)" },
	   { "copy_series_with_outliers_table_to_clipboard_TOOLTIP",     "外れ値を持つ系列表をクリップボードにコピー" },
	   { "copy_series_with_outliers_table_to_clipboard_KEY",        KeyEvent.VK_O},

	   { "copy_correlations_table_to_clipboard",             "相関行列(C)" },
	   { "copy_correlations_table_to_clipboard_TOOLTIP",     "相関行列をクリップボードにコピー" },
	   { "copy_correlations_table_to_clipboard_KEY",        KeyEvent.VK_C},

	   { "copy_covariance_table_to_clipboard",             "共分散行列(V)" },
	   { "copy_covariance_table_to_clipboard_TOOLTIP",     "共分散行列をクリップボードにコピー" },
	   { "copy_covariance_table_to_clipboard_KEY",        KeyEvent.VK_V},

	   { "copy_time_series_plot_to_clipboard",             "時系列プロット(T)" },
	   { "copy_time_series_plot_to_clipboard_TOOLTIP",     "時系列プロットをクリップボードにコピー" },
	   { "copy_time_series_plot_to_clipboard_KEY",        KeyEvent.VK_T},

	   { "copy_forecasted_values_table_to_clipboard",             "表 - 予測値(F)" },
	   { "copy_forecasted_values_table_to_clipboard_TOOLTIP",     "予測値表をビューアにコピー" },
	   { "copy_forecasted_values_table_to_clipboard_KEY",        KeyEvent.VK_F},

	   { "copy_scenario_definition_table_to_clipboard",             "表 - シナリオ定義(D)" },
	   { "copy_scenario_definition_table_to_clipboard_TOOLTIP",     "シナリオ定義表をビューアにコピー" },
	   { "copy_scenario_definition_table_to_clipboard_KEY",        KeyEvent.VK_D},

       	   { "print_settings", "印刷設定(P)..." },
	   { "print_settings_TOOLTIP", "印刷設定の表示" },
       	   { "print_settings_KEY", KeyEvent.VK_P },

	/* For the toolbar wrapper */
		{ "view_sort","並べ替え(S)"},
		{ "view_sort_TOOLTIP","並べ替え"},
		{ "view_sort_KEY",KeyEvent.VK_S},
		{ "sort_by_confidence","信頼(C)"},
		{ "sort_by_confidence_TOOLTIP","信頼順に並べ替え"},
		{ "sort_by_confidence_KEY",KeyEvent.VK_C},
		{ "sort_by_support","ルール サポート(P)"},
		{ "sort_by_support_TOOLTIP","ルール サポート順に並べ替え"},
		{ "sort_by_support_KEY",KeyEvent.VK_P},
		{ "sort_by_lift","リフト(L)"},
		{ "sort_by_lift_TOOLTIP","リフト順に並べ替え"},
		{ "sort_by_lift_KEY",KeyEvent.VK_L},
		{ "sort_by_ant_support","条件サポート(A)"},
		{ "sort_by_ant_support_TOOLTIP","条件サポート順に並べ替え"},
		{ "sort_by_ant_support_KEY",KeyEvent.VK_A},
		{ "sort_by_deployability","デプロイアビリティ(D)"},
		{ "sort_by_deployability_TOOLTIP","デプロイアビリティ順に並べ替え"},
		{ "sort_by_deployability_KEY",KeyEvent.VK_D},

		{ "view_highlight","強調表示(H)"},
		{ "view_highlight_TOOLTIP","モデルを強調表示"},
		{ "view_highlight_KEY",KeyEvent.VK_H},

		{ "view_top_models","上位モデル(T)"},
		{ "view_top_models_TOOLTIP","上位モデルの表示"},
		{ "view_top_models_KEY",KeyEvent.VK_T},

		{ "view_single_series","単一系列(S)"},
		{ "view_single_series_TOOLTIP","個々の系列の表示"},
		{ "view_single_series_KEY",KeyEvent.VK_S},

		{ "view_all_series","すべての系列(A)"},
		{ "view_all_series_TOOLTIP","すべての系列の表示"},
		{ "view_all_series_KEY",KeyEvent.VK_A},

		{ "view_models_with_no_inputs","入力がないモデル(N)"},
		{ "view_models_with_no_inputs_TOOLTIP","入力がないモデルの表示"},
		{ "view_models_with_no_inputs_KEY",KeyEvent.VK_N},

		{ "view_impact_diagram_single_series","単一系列の影響図(I)"},
		{ "view_impact_diagram_single_series_TOOLTIP","単一系列の影響図を表示"},
		{ "view_impact_diagram_single_series_KEY",KeyEvent.VK_I},

		{ "view_impact_diagram_selected_series","影響図の作成(I)"},
		{ "view_impact_diagram_selected_series_TOOLTIP","選択した系列の影響図を作成"},
		{ "view_impact_diagram_selected_series_KEY",KeyEvent.VK_I},

		{ "view_relations_for_series","系列の関係を強調表示(R)"},
		{ "view_relations_for_series_TOOLTIP","選択した系列の関係を強調表示します"},
		{ "view_relations_for_series_KEY",KeyEvent.VK_R},

		{ "view_zoom","ズーム(Z)"},
		{ "view_zoom_TOOLTIP","ズーム"},
		{ "view_zoom_KEY",KeyEvent.VK_Z},

		{ "view_select","選択(E)"},
		{ "view_select_TOOLTIP","選択"},
		{ "view_select_KEY",KeyEvent.VK_E},

		{ "view_root_causes","根本原因(R)"},
		{ "view_root_causes_TOOLTIP","根本原因"},
		{ "view_root_causes_KEY",KeyEvent.VK_R},

		{ "view_impact_diagram_effects_of_series","系列の効果(E)"},
		{ "view_impact_diagram_effects_of_series_TOOLTIP","系列の効果"},
		{ "view_impact_diagram_effects_of_series_KEY",KeyEvent.VK_E},

		{ "view_impact_diagram_causes_of_series","系列の原因(C)"},
		{ "view_impact_diagram_causes_of_series_TOOLTIP","系列の原因"},
		{ "view_impact_diagram_causes_of_series_KEY",KeyEvent.VK_C},

		{ "view_impact_diagram_increase_levels","レベルの増加(I)"},
		{ "view_impact_diagram_increase_levels_TOOLTIP","レベルの増加"},
		{ "view_impact_diagram_increase_levels_KEY",KeyEvent.VK_I},

		{ "view_impact_diagram_decrease_levels","レベルの低下(D)"},
		{ "view_impact_diagram_decrease_levels_TOOLTIP","レベルの低下"},
		{ "view_impact_diagram_decrease_levels_KEY",KeyEvent.VK_D},


	   {"view_model_fit_statistics" , "モデル適合度統計(F)"},
	   {"view_model_fit_statistics_TOOLTIP" , "モデル適合度統計表の表示"},
	   {"view_model_fit_statistics_KEY" , KeyEvent.VK_F},

	   {"view_series_with_outliers" , "外れ値を持つ系列(O)"},
	   {"view_series_with_outliers_TOOLTIP" , "外れ値を持つ系列表の表示"},
	   {"view_series_with_outliers_KEY" , KeyEvent.VK_O},

	   {"view_forecasted_values" , "予測された値(F)"},
	   {"view_forecasted_values_TOOLTIP" , "予測値表の表示"},
	   {"view_forecasted_values_KEY" , KeyEvent.VK_F},

	   {"view_scenario_definition" , "シナリオ定義(S)"},
	   {"view_scenario_definition_TOOLTIP" , "シナリオ定義表の表示"},
	   {"view_scenario_definition_KEY" , KeyEvent.VK_S},

	   {"view_correlations_table" , "相関行列(C)"},
	   {"view_correlations_table_TOOLTIP" , "相関行列の表示"},
	   {"view_correlations_table_KEY" , KeyEvent.VK_C},

	   {"view_covariance_table" , "共分散行列(V)"},
	   {"view_covariance_table_TOOLTIP" , "共分散行列の表示"},
	   {"view_covariance_table_KEY" , KeyEvent.VK_V},

	   {"view_time_series_plot" , "時系列プロット(T)"},
	   {"view_time_series_plot_TOOLTIP" , "時系列プロットの表示"},
	   {"view_time_series_plot_KEY" , KeyEvent.VK_T},

	   //Zoom Stuff
	   {"zoom_in" , "+(I)"},
	   {"zoom_in_TOOLTIP" , "拡大"},
	   {"zoom_in_KEY" , KeyEvent.VK_I},
	   {"zoom_out" , "-(O)"},
	   {"zoom_out_TOOLTIP" , "縮小"},
	   {"zoom_out_KEY" , KeyEvent.VK_O},
	   {"zoom_level_1" , "100%(1)"},
	   {"zoom_level_1_TOOLTIP" , "100% にズーム"},
	   {"zoom_level_1_KEY" , KeyEvent.VK_1},
	   {"zoom_level_2" , "110%(0)"},
	   {"zoom_level_2_TOOLTIP" , "110% にズーム"},
	   {"zoom_level_2_KEY" , KeyEvent.VK_0},
	   {"zoom_level_3" , "125%(2)"},
	   {"zoom_level_3_TOOLTIP" , "125% にズーム"},
	   {"zoom_level_3_KEY" , KeyEvent.VK_2},
	   {"zoom_level_4" , "150%(5)"},
	   {"zoom_level_4_TOOLTIP" , "150% にズーム"},
	   {"zoom_level_4_KEY" , KeyEvent.VK_5},
	   {"zoom_level_5" , "175%(7)"},
	   {"zoom_level_5_TOOLTIP" , "175% にズーム"},
	   {"zoom_level_5_KEY" , KeyEvent.VK_7},
	   {"zoom_level_6" , "200%(2)"},
	   {"zoom_level_6_TOOLTIP" , "200% にズーム"},
	   {"zoom_level_6_KEY" , KeyEvent.VK_2},
	   {"zoom_level_7" , "300%(3)"},
	   {"zoom_level_7_TOOLTIP" , "300% にズーム"},
	   {"zoom_level_7_KEY" , KeyEvent.VK_3},
	   {"zoom_level_8" , "350%"},
	   {"zoom_level_8_TOOLTIP" , "350% にズーム"},
	   {"zoom_level_8_KEY" , KeyEvent.VK_5},
	   {"zoom_level_9" , "400%(4)"},
	   {"zoom_level_9_TOOLTIP" , "400% にズーム"},
	   {"zoom_level_9_KEY" , KeyEvent.VK_4},
	   {"zoom_level_10" , "800%(8)"},
	   {"zoom_level_10_TOOLTIP" , "800% にズーム"},
	   {"zoom_level_10_KEY" , KeyEvent.VK_8},

	   {"view_pan" , "パン(P)"},
	   {"view_pan_TOOLTIP" , "パン"},
	   {"view_pan_KEY" , KeyEvent.VK_P},
	   {"pan_left" , "左(L)"},
	   {"pan_left_TOOLTIP" , "左方向にパン"},
	   {"pan_left_KEY" , KeyEvent.VK_L},
	   {"pan_right" , "右(R)"},
	   {"pan_right_TOOLTIP" , "右方向にパン"},
	   {"pan_right_KEY" , KeyEvent.VK_R},
	   {"pan_up" , "上(U)"},
	   {"pan_up_TOOLTIP" , "上方向にパン"},
	   {"pan_up_KEY" , KeyEvent.VK_U},
	   {"pan_down" , "下(D)"},
	   {"pan_down_TOOLTIP" , "下方向にパン"},
	   {"pan_down_KEY" , KeyEvent.VK_D},

	   {"output_first_page" , "最初のページ(F)"},
	   {"output_first_page_TOOLTIP" , "最初のページ"},
	   {"output_first_page_KEY" , KeyEvent.VK_F},
	   {"output_previous_page" , "前のページ(R)"},
	   {"output_previous_page_TOOLTIP" , "前のページ"},
	   {"output_previous_page_KEY" , KeyEvent.VK_R},
	   {"output_next_page" , "次ページ(N)"},
	   {"output_next_page_TOOLTIP" , "次のページ"},
	   {"output_next_page_KEY" , KeyEvent.VK_N},
	   {"output_last_page" , "最後のページ(L)"},
	   {"output_last_page_TOOLTIP" , "最後のページ"},
	   {"output_last_page_KEY" , KeyEvent.VK_L},

	    // Drag and drop
	   {"drag_drop_unrecognized_file_type",   "ファイル・タイプを認識できません"			},
	   {"drag_drop_open_syntax_editor", "シンタックス エディタで開く"					},
	   {"drag_drop_open_output_viewer", "出力ビューアで開く"							},
	   {"drag_drop_open_scripting_editor", "スクリプト エディタで開く"					},
	   {"drag_drop_open_data_editor", "データ エディタで開く"							},
	   {"drag_drop_open_multiple_syntax_editor", "{0} シンタックス エディタ ウィンドウを開く"	},
	   {"drag_drop_open_multiple_output_viewer", "{0} 出力ビューア ウィンドウを開く"				},
	   {"drag_drop_open_multiple_scripting_editor", "{0} スクリプト エディタ ウィンドウを開く"			},
	   {"drag_drop_open_multiple_data_editor", "{0} データ エディタ ウィンドウを開く"					},
	   {"drag_drop_drop_files_here", "ここにファイルをドロップ..."						},
	   {"drag_drop_drop_file_here", "ここにファイルをドロップ..."						},
	   {"drag_drop_drop_some_files_unrecognized_part1",   "認識されないファイルの種類があります"},
	   {"drag_drop_drop_some_files_unrecognized_part2",   "そのため、開きません"	},

	   { "search", "検索(S)" },
	   { "search_TOOLTIP", "検索" },
	   { "search_KEY", KeyEvent.VK_S },
	   { "search_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.SHIFT_DOWN_MASK | Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

	   // Auto Recovery
	   { "IDS_SBAR_RECOVERY_ENABLED",				"自動リカバリが有効です"	},
	   { "IDS_SBAR_RECOVERY_DISABLED",				"自動リカバリは無効です"	},
	   { "IDS_SBAR_RECOVERY_DISABLED_CS",			"クライアント/サーバー モードでは自動リカバリが無効です"	},
	   { "IDS_RECOVERY_PENDING",					"変換が保留中の場合は自動リカバリが無効です"	},
	   { "IDS_RECOVERY_PASSWORD",					"パスワード保護されたファイルの場合は自動リカバリが無効です"	},
	   { "IDS_RECOVERY_PENDING_PASSWORD",			"パスワード保護されたファイルであり、かつ変換が保留中の場合は、自動リカバリが無効です"	},
	   { "IDS_RECOVERY_DISABLED_BY_USER",			"このファイルは自動リカバリが無効です"	},
	   { "IDS_RECOVERY_DISABLED_NO_WRITE",			"自動リカバリが無効です。自動リカバリ ファイルの場所に書き込めません"	},
	   { "IDS_SBAR_RECOVERY_SAVING",				"自動リカバリ機能でファイルを保存しています"	},
	   { "IDS_ENABLE_AR",							"このファイルの自動リカバリを有効にしますか?"	},
	   { "IDS_RECOVERY_NOT_FOUND",					"現在使用可能な復元ポイントはありません。"	},

		{"file_new_script_python2",			"Python2(P)"},
		{"file_new_script_python2_KEY",		KeyEvent.VK_P},
		{"file_new_script_python3",			"Python3(Y)"},
		{"file_new_script_python3_KEY",		KeyEvent.VK_Y},
		{"file_new_script_basic",			"基本(B)"},
		{"file_new_script_basic_KEY",		KeyEvent.VK_B},
		{"file_open_smartreader_SHORTCUT" , KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"file_close_SHORTCUT",
			KeyStroke.getKeyStroke((isMacOS() ? KeyEvent.VK_W  : KeyEvent.VK_F4), Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"file_save_SHORTCUT" , KeyStroke.getKeyStroke(KeyEvent.VK_S,	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

		{"file_stop_processor_SHORTCUT" , KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD,	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"file_print_SHORTCUT" , KeyStroke.getKeyStroke(KeyEvent.VK_P,	Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

	   {"analyze_tcm_forecasting_dialog", "" },
	   {"analyze_tcm_scenarios_dialog","" },

	   { "edit_color_cell", "" },
	   { "edit_color_text", "" },
	   { "utilities_monte_carlo_simulation_create_data_dialog", ""},
	   { "utilities_monte_carlo_simulation_dialog", ""},
	   { "utilities_monte_carlo_simulation_model_dialog", ""},
	   { "utilities_monte_carlo_simulation_simple_model_dialog", ""},
};

    /**
     * Returns a classpath resource path, not a file-system path. It uses forward slashes and has
     * no leading slash.
     */
    public static String getImageFolder()
    {
        // The trailing slash lets callers append a bare image file name directly.
        return "com/qualara/java_client/ui/resources/images/"; //$NON-NLS-1$
    }

    /**
     * Returns the dotted base name that ResourceBundle.getBundle expects. This class is the
     * Japanese (_ja) variant found under that base name.
     */
    public static String getDefaultResourceBundleName()
    {
        // This must match the package and base class name exactly, or the bundle lookup falls back
        // to other locales or fails with MissingResourceException.
        return "com.qualara.java_client.ui.resources.ClientResBundle";
    }
	
	// Joins contents1 and contents2 into one table on first use.
	@Override
	public Object[][] getContents()
	{
		// The merge runs only while the static table is still unset. Every later call returns the
		// same array without copying it again.
		if (contents == null)
		{
			// The two lengths are summed to size the merged table exactly. For example, if
			// contents1 has 3 rows and contents2 has 2, the new array holds 5 rows.
			final int content1Length = contents1.length;
			// The length of contents2 is taken after static initialisation, so every KeyStroke row
			// has already been built by this point.
			final int content2Length = contents2.length;
			
			// Only the outer array is new. The inner two-element rows are the same objects as the
			// source rows, so changing one would change both tables.
			contents = new Object[content1Length + content2Length][];
			// This single cursor runs through both loops. Because it is not reset between them,
			// contents2 continues where contents1 stopped.
			int index = 0;
			// contents1 goes first. ListResourceBundle loads rows in order into a map, so if a key
			// appears twice, the later row wins. A key repeated in contents2 therefore replaces
			// the one from contents1.
			for (final Object[] contentEntry : contents1)
			{
				// This copies a row reference, not a copy of the row.
				contents[index] = contentEntry;
				// After this loop, index equals the length of contents1. In the 3-plus-2 example,
				// that is 3.
				index ++;
			}
			// The rows of contents2 fill the remaining slots. In the 3-plus-2 example, they go to
			// indexes 3 and 4, and the final index equals the total length.
			for (final Object[] contentEntry : contents2)
			{
				// This stores the row at the next free slot. It cannot overrun, because the array
				// was sized to the sum of both lengths.
				contents[index] = contentEntry;
				// Incrementing the cursor keeps the contents2 rows in their original order after
				// the contents1 rows.
				index ++;
			}
		}
		// The shared static array is returned directly, so callers must not modify it.
		return contents;
	}
	
	/**
	 * This is evaluated during static initialisation of contents2 to choose the close shortcut: W
	 * on macOS and F4 elsewhere. In both cases it is combined with the platform menu shortcut
	 * mask.
	 */
	static boolean isMacOS()
	{
       // If os.name is unset, the default "Windows" makes this return false. Lower-casing lets a
       // name such as "Mac OS X" match the lower-case prefix, and only names that begin with that
       // prefix count as macOS.
       return (System.getProperty("os.name","Windows").toLowerCase().startsWith("mac os x"));  //$NON-NLS-1$ //$NON-NLS-2$
	}
}
