/*
 * Simplified Chinese resources for the missing value analysis dialogs: a table pairing lookup keys
 * with display text and keyboard mnemonics, plus static helpers for the image folder and the base
 * bundle name. Keys starting with IDS_ map to String labels and titles, while IDK_ keys map to
 * Integer key codes autoboxed from KeyEvent.VK_ constants or an int literal. The second prefix
 * part groups entries by dialog, judging by each group's title: MVA main, MVAD descriptives, MVAP
 * patterns, MVAV variables, MVAE EM, MVAR regression, plus shared save-file entries.
 * ListResourceBundle pulls the table through getContents and then answers lookups by key.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what lets ResourceBundle.getBundle pick this class for the Chinese (China)
 * locale when given the base name from getDefaultResourceBundleName, so the class name must keep
 * that exact form.
 */
public class MissingValuesResBundle_zh_CN extends ListResourceBundle {
	/**
	 * Each row is a two-element {key, value} pair; ListResourceBundle rejects a null key or value
	 * when it builds its lookup. Values mix String and Integer, so IDK_ entries must be read with
	 * getObject and cast, because getString on an Integer value throws ClassCastException. Most
	 * labels show their mnemonic letter in parentheses matching the paired IDK_ entry, for example
	 * "定量变量(Q):" with VK_Q, so changing one side means changing the other. The same letter may
	 * recur in different dialogs, such as S in the main, patterns and EM groups, since each dialog
	 * reads only its own prefixed keys.
	 */
	private final static Object[][] contents = {

		{"IDS_MVA_SOURCE_LIST_LABEL",""},
		{"IDK_MVA_SOURCE_LIST_LABEL_KEY",35}, // #

		{"IDS_MVA_TITLE","缺失值分析"},
		{"IDS_MVA_QUANTATIVE_VAR_LABEL","定量变量(Q):"},
		{"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",KeyEvent.VK_Q}, // Q
		{"IDS_MVA_CATEGORICAL_VAR_LABEL","分类变量(C):"},
		{"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",KeyEvent.VK_C}, // C
		{"IDS_MVA_MAX_CATEGORIES_LABEL","最大类别(X):"},
		{"IDK_MVA_MAX_CATEGORIES_LABEL_KEY",KeyEvent.VK_X}, // X
		{"IDS_MVA_CASE_LABELS","个案标签(B):"},
		{"IDK_MVA_CASE_LABELS_KEY",KeyEvent.VK_B}, // B
		{"IDS_MVA_USE_ALL_VARS_BUTTON","使用所有变量(A)"},
		{"IDK_MVA_USE_ALL_VARS_BUTTON_KEY",KeyEvent.VK_A}, // A
		{"IDS_MVA_PATTERNS_BUTTON","模式(T)..."},
		{"IDK_MVA_PATTERNS_BUTTON_KEY",KeyEvent.VK_T}, // T
		{"IDS_MVA_DESCRIPTIVES_BUTTON","描述(D)..."},
		{"IDK_MVA_DESCRIPTIVES_BUTTON_KEY",KeyEvent.VK_D}, // D
		{"IDS_MVA_ESTIMATION_PANEL","估计"},
		{"IDS_MVA_LISTWISE_CHECK","按列表(L)"},
		{"IDK_MVA_LISTWISE_CHECK_KEY",KeyEvent.VK_L}, // L
		{"IDS_MVA_PAIRWISE_CHECK","两两比较(W)"},
		{"IDK_MVA_PAIRWISE_CHECK_KEY",KeyEvent.VK_W}, // W
		{"IDS_MVA_EM_CHECK","EM"},
		{"IDK_MVA_EM_CHECK_KEY",KeyEvent.VK_E}, // E
		{"IDS_MVA_REGRESSION_CHECK","回归(S)"},
		{"IDK_MVA_REGRESSION_CHECK_KEY",KeyEvent.VK_S}, // S
		{"IDS_MVA_VARIABLES_BUTTON","变量(V)..."},
		{"IDK_MVA_VARIABLES_BUTTON_KEY",KeyEvent.VK_V}, // V
		{"IDS_MVA_EM_BUTTON","EM..."},
		{"IDK_MVA_EM_BUTTON_KEY",KeyEvent.VK_M}, // M
		{"IDS_MVA_REGRESSION_BUTTON","回归(N)..."},
		{"IDK_MVA_REGRESSION_BUTTON_KEY",KeyEvent.VK_N}, // N

		{"IDS_MVAD_DESC_TITLE","缺失值分析: 描述统计"},
		{"IDS_MVAD_UNIVAR_STATS_CHECK","单变量统计(U)"},
		{"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", KeyEvent.VK_U}, // U
		{"IDS_MVAD_PERC_MATCH_CHECK","百分比不匹配(P)"},
		{"IDK_MVAD_PERC_MATCH_CHECK_KEY", KeyEvent.VK_P}, // P
		{"IDS_MVAD_SORT_MISSING_VAL_CHECK","按照缺失值模式排序(S)"},
		{"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", KeyEvent.VK_S}, // S
		{"IDS_MVAD_TTEST_CHECK","使用由指示符变量形成的分组进行的 t 检验"},
		{"IDK_MVAD_TTEST_CHECK_KEY", KeyEvent.VK_T}, // T
		{"IDS_MVAD_INCLUDE_PROB_CHECK","在表中包括概率(B)"},
		{"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", KeyEvent.VK_B}, // B
		{"IDS_MVAD_CROSS_TAB_CHECK","为分类变量和指示符变量生成交叉表格(C)"},
		{"IDK_MVAD_CROSS_TAB_CHECK_KEY", KeyEvent.VK_C}, // C
		{"IDS_MVAD_INDICATOR_VAR_STATS_PANEL","指示符变量统计"},
		{"IDS_MVAD_OMIT_VAR_LABEL","忽略缺失值占总个案数的比例小于(O)"},
		{"IDK_MVAD_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O}, // O
		{"IDS_MVAD_PERC_CASES_LABEL","个案数的 %"},


		{"IDS_MVAP_PATTERNS_TITLE","缺失值分析: 模式"},
		{"IDS_MVAP_DISPLAY_PANEL","输出"},
		{"IDS_MVAP_VARIABLES_PANEL","变量"},
		{"IDS_MVAP_SORT_ORDER_PANEL","排列顺序"},
		{"IDS_MVAP_TABULATED_CASES_CHECK","按照缺失值模式分组的表格个案(T)"},
		{"IDK_MVAP_TABULATED_CASES_CHECK_KEY",KeyEvent.VK_T}, // T
		{"IDS_MVAP_TC_SORT_VARS_CHECK","按照缺失值模式对变量排序(B)"},
		{"IDK_MVAP_TC_SORT_VARS_CHECK_KEY",KeyEvent.VK_B}, // B
		{"IDS_MVAP_CASES_MISSING_VAL_CHECK","按照缺失值模式排序的带有缺失值的个案(M)"},
		{"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",KeyEvent.VK_M}, // M
		{"IDS_MVAP_CMV_TC_SORT_VARS_CHECK","按照缺失值模式对变量排序(R)"},
		{"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",KeyEvent.VK_R}, // R
		{"IDS_MVAP_ALL_CASES_CHECK","按照选定变量指定顺序排序的所有个案(A)"},
		{"IDK_MVAP_ALL_CASES_CHECK_KEY",KeyEvent.VK_A}, // A
		{"IDS_MVAP_OMIT_VAR_LABEL","忽略个案数小于(O)"},
		{"IDK_MVAP_OMIT_VAR_LABEL_KEY",KeyEvent.VK_O}, // O
		{"IDS_MVAP_PERC_CASES_LABEL","个案数的 %"},
		{"IDS_MVAP_MISSING_PATTERN_LABEL","缺失模式(P):"},
		{"IDK_MVAP_MISSING_PATTERN_LABEL_KEY",KeyEvent.VK_P}, // P
		{"IDS_MVAP_ADD_INFO_LABEL","附加信息(D):"},
		{"IDK_MVAP_ADD_INFO_LABEL_KEY",KeyEvent.VK_D}, // D
		{"IDS_MVAP_SORT_BY_LABEL","排序依据(S)："},
		{"IDK_MVAP_SORT_BY_LABEL_KEY",KeyEvent.VK_S}, // S
		{"IDS_MVAP_ASC_RADIO","升序(C)"},
		{"IDK_MVAP_ASC_RADIO_KEY",KeyEvent.VK_C}, // C
		{"IDS_MVAP_DESC_RADIO","降序(E)"},
		{"IDK_MVAP_DESC_RADIO_KEY",KeyEvent.VK_E}, // E

		{"IDS_MVAV_VARIABLES_TITLE","缺失值分析: EM 的变量和回归"},
		{"IDS_MVAV_VARIABLES_PANEL", "变量"},
		{"IDS_MVAV_BOTH_PANEL", "两者"},
		{"IDS_MVAV_QUANTATIVE_VAR_RADIO", "使用所有定量变量(A)"},
		{"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", KeyEvent.VK_A}, // A
		{"IDS_MVAV_SELECT_VAR_RADIO", "选择变量(S)"},
		{"IDK_MVAV_SELECT_VAR_RADIO_KEY", KeyEvent.VK_S}, // S
		{"IDS_MVAV_QUANTATIVE_VAR_LABEL", "定量变量(Q):"},
		{"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q}, // Q
		{"IDS_MVAV_PREDICTED_VAR_LABEL", "预测变量(D):"},
		{"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", KeyEvent.VK_D}, // D
		{"IDS_MVAV_PREDICTOR_VAR_LABEL", "预测变量(R):"},
		{"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", KeyEvent.VK_R}, // R


		{"IDS_MVAE_EM_TITLE", "缺失值分析: EM"},
		{"IDS_MVAE_DISTRIBUTION_PANEL", "分布"},
		{"IDS_MVAE_NORMAL_RADIO", "常规(N)"},
		{"IDK_MVAE_NORMAL_RADIO_KEY", KeyEvent.VK_N}, // N
		{"IDS_MVAE_MIXED_NORMAL_RADIO", "混合正态(M)"},
		{"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", KeyEvent.VK_M}, // M
		{"IDS_MVAE_STUDENTS_RADIO", "Student's t"},
		{"IDK_MVAE_STUDENTS_RADIO_KEY", KeyEvent.VK_S}, // S
		{"IDS_MVAE_MIX_PROP_LABEL", "混合比例(X):"},
		{"IDK_MVAE_MIX_PROP_LABEL_KEY", KeyEvent.VK_X}, // X
		{"IDS_MVAE_STD_DEV_LABEL", "标准差比(D):"},
		{"IDK_MVAE_STD_DEV_LABEL_KEY", KeyEvent.VK_D}, // D
		{"IDS_MVAE_DEGREE_FREEDOM_LABEL", "自由度(F):"},
		{"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_F}, // F
		{"IDS_MVAE_MAX_ITERATION_LABEL", "最大迭代(I):"},
		{"IDK_MVAE_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_I}, // I
		{"IDS_MVAE_SAVE_DATA_CHECK", "保存完成数据(V)"},
		{"IDK_MVAE_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V}, // V
		{"IDS_MVAE_CREATE_DATASET_RADIO", "创建新数据集(T)"},
		{"IDK_MVAE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T}, // T
		{"IDS_MVAE_DATASET_NAME_LABEL", "数据集名称(A):"},
		{"IDK_MVAE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A}, // A
		{"IDS_MVAE_WRITE_FILE_RADIO", "写入新数据文件(E)"},
		{"IDK_MVAE_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E}, // E
		{"IDS_MVAE_FILE_BUTTON", "文件(L)..."},
		{"IDK_MVAE_FILE_BUTTON_KEY", KeyEvent.VK_L}, // L


		{"IDS_MVAR_REGRESSION_TITLE", "缺失值分析: 回归"},
		{"IDS_MVAR_ESTIMATION_ADJ_PANEL", "估计调节"},
		{"IDS_MVAR_RESIDUALS_RADIO", "残差(R)"},
		{"IDK_MVAR_RESIDUALS_RADIO_KEY", KeyEvent.VK_R}, // R
		{"IDS_MVAR_NORMAL_VARIATES_RADIO", "普通变量(N)"},
		{"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", KeyEvent.VK_N}, // N
		{"IDS_MVAR_STUDENTS_VARIATES_RADIO", "Student's t 变量"},
		{"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", KeyEvent.VK_S}, // S
		{"IDS_MVAR_DEGREE_FREEDOM_LABEL", "自由度(D):"},
		{"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_D}, // D
		{"IDS_MVAR_NONE_RADIO", "无(O)"},
		{"IDK_MVAR_NONE_RADIO_KEY", KeyEvent.VK_O}, // O
		{"IDS_MVAR_MAX_PREDICTORS_CHECK", "最大预测程序数(X):"},
		{"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", KeyEvent.VK_X}, // X
		{"IDS_MVAR_SAVE_DATA_CHECK", "保存完成数据(V)"},
		{"IDK_MVAR_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V}, // V
		{"IDS_MVAR_CREATE_DATASET_RADIO", "创建新数据集(T)"},
		{"IDK_MVAR_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T}, // T
		{"IDS_MVAR_DATASET_NAME_LABEL", "数据集名称(A):"},
		{"IDK_MVAR_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A}, // A
		{"IDS_MVAR_WRITE_FILE_RADIO", "写入新数据文件(E)"},
		{"IDK_MVAR_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E}, // E
		{"IDS_MVAR_FILE_BUTTON", "文件(L)..."},
		{"IDK_MVAR_FILE_BUTTON_KEY", KeyEvent.VK_L}, // L

		// save file dialog title
		{"IDS_MVA_SAVE_FILE_TITLE", "缺失值分析: 保存到文件"},
		{"IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)"},
		{"IDS_MVA_FILE_EXTENSION", ".sav"},
		{"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},


		{"ERR_MVA_OUTOFRANGE_WARNING", "文本框中的值已超出范围。"},
	};
	/**
	 * Slash-separated package path ending in a slash, so a caller builds an image path by
	 * appending a file name directly, as in IMAGES_DIR plus "icon.png" giving
	 * ".../res/images/icon.png"; it is kept outside the contents table and is not locale-specific.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";


	/**
	 * Static, so image locations can be resolved without loading a bundle instance; it returns the
	 * same constant for every locale.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Hands back the shared static array itself on every call rather than a copy, so a caller that
	 * edits a row changes it for all instances of this bundle.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Dot-separated base name without a locale suffix; ResourceBundle.getBundle appends candidate
	 * suffixes such as _zh_CN to it, which is how this class is found, and it falls back to the
	 * base class when no closer match exists.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
	}
}
