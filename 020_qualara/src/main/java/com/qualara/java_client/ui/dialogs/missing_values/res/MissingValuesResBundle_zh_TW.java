/*
 * Supplies the zh_TW text and keyboard mnemonics for the Missing Values Analysis dialog and its
 * sub-dialogs through Java's ResourceBundle lookup. Labels, titles and messages are stored under
 * IDS_ and ERR_ keys, and each mnemonic key code is stored under a matching IDK_ key. The standard
 * lookup loads this class when the base name reported by getDefaultResourceBundleName is asked for
 * with a zh_TW locale. ListResourceBundle reads the table through getContents. The two static
 * helpers give callers the image folder path and that base name without loading a bundle first.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese Version of Missing Values Analysis dialog localizable
 * resources.
 */
public class MissingValuesResBundle_zh_TW extends ListResourceBundle {

	/**
	 * Each row is a key/value pair, and the rows are grouped by dialog prefix: MVA for the main
	 * dialog, then MVAD, MVAP, MVAV, MVAE and MVAR, with shared save-file and error entries last.
	 * String values should be read with getString. The IDK_ values are ints that autoboxing turns
	 * into Integer, so they must be read with getObject and cast, because getString would throw
	 * ClassCastException. In most IDS_ labels, the letter in parentheses matches the VK_ code
	 * stored under the paired IDK_ key; for example, "連續變數(Q)：" is paired with KeyEvent.VK_Q.
	 * ListResourceBundle rejects a null key or value when it builds its lookup.
	 */
	private static final Object[][] contents = {
			// LOCALIZE THIS
			{ "IDS_MVA_SOURCE_LIST_LABEL", "" },
			{ "IDK_MVA_SOURCE_LIST_LABEL_KEY", 35 },
			{ "IDS_MVA_TITLE", "遺漏值分析" },
			{ "IDS_MVA_QUANTATIVE_VAR_LABEL", "連續變數(Q)：" },
			{ "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },
			{ "IDS_MVA_CATEGORICAL_VAR_LABEL", "種類變數(C)：" },
			{ "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_MVA_MAX_CATEGORIES_LABEL", "種類數上限(X)：" },
			{ "IDK_MVA_MAX_CATEGORIES_LABEL_KEY", KeyEvent.VK_X },
			{ "IDS_MVA_CASE_LABELS", "觀察值標籤(B)：" },
			{ "IDK_MVA_CASE_LABELS_KEY", KeyEvent.VK_B },
			{ "IDS_MVA_USE_ALL_VARS_BUTTON", "使用所有變數(A)" },
			{ "IDK_MVA_USE_ALL_VARS_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_MVA_PATTERNS_BUTTON", "型樣(T)..." },
			{ "IDK_MVA_PATTERNS_BUTTON_KEY", KeyEvent.VK_T },
			{ "IDS_MVA_DESCRIPTIVES_BUTTON", "敘述統計(D)..." },
			{ "IDK_MVA_DESCRIPTIVES_BUTTON_KEY", KeyEvent.VK_D },
			{ "IDS_MVA_ESTIMATION_PANEL", "估計" },
			{ "IDS_MVA_LISTWISE_CHECK", "整批(L)" },
			{ "IDK_MVA_LISTWISE_CHECK_KEY", KeyEvent.VK_L },
			{ "IDS_MVA_PAIRWISE_CHECK", "配對(W)" },
			{ "IDK_MVA_PAIRWISE_CHECK_KEY", KeyEvent.VK_W },
			{ "IDS_MVA_EM_CHECK", "EM(E)" },
			{ "IDK_MVA_EM_CHECK_KEY", KeyEvent.VK_E },
			{ "IDS_MVA_REGRESSION_CHECK", "迴歸(S)" },
			{ "IDK_MVA_REGRESSION_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_MVA_VARIABLES_BUTTON", "變數(V)..." },
			{ "IDK_MVA_VARIABLES_BUTTON_KEY", KeyEvent.VK_V },
			{ "IDS_MVA_EM_BUTTON", "EM(M)..." },
			{ "IDK_MVA_EM_BUTTON_KEY", KeyEvent.VK_M },
			{ "IDS_MVA_REGRESSION_BUTTON", "迴歸(N)..." },
			{ "IDK_MVA_REGRESSION_BUTTON_KEY", KeyEvent.VK_N },

			{ "IDS_MVAD_DESC_TITLE", "遺漏值分析：敘述統計" },
			{ "IDS_MVAD_UNIVAR_STATS_CHECK", "單變量統計量(U)" },
			{ "IDK_MVAD_UNIVAR_STATS_CHECK_KEY", KeyEvent.VK_U },
			{ "IDS_MVAD_PERC_MATCH_CHECK", "百分比不符(P)" },
			{ "IDK_MVAD_PERC_MATCH_CHECK_KEY", KeyEvent.VK_P },
			{ "IDS_MVAD_SORT_MISSING_VAL_CHECK",
					"依遺漏值型樣排序(S)" },
			{ "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY",
					KeyEvent.VK_S },
			{ "IDS_MVAD_TTEST_CHECK",
					"使用由指標變數形成的群組進行 T 檢定(T)" },
			{ "IDK_MVAD_TTEST_CHECK_KEY", KeyEvent.VK_T },
			{ "IDS_MVAD_INCLUDE_PROB_CHECK", "包括表格中的機率(B)" },
			{ "IDK_MVAD_INCLUDE_PROB_CHECK_KEY", KeyEvent.VK_B },
			{ "IDS_MVAD_CROSS_TAB_CHECK", "種類與指標變數的交叉列表(C)" },
			{ "IDK_MVAD_CROSS_TAB_CHECK_KEY", KeyEvent.VK_C },
			{ "IDS_MVAD_INDICATOR_VAR_STATS_PANEL",
					"指標變數統計量" },
			{ "IDS_MVAD_OMIT_VAR_LABEL",
					"省略小於下列項目的變數遺漏(O)" },
			{ "IDK_MVAD_OMIT_VAR_LABEL_KEY",
					KeyEvent.VK_O },
			{ "IDS_MVAD_PERC_CASES_LABEL", "觀察值百分比" },

			{ "IDS_MVAP_PATTERNS_TITLE", "遺漏值分析：型樣" },
			{ "IDS_MVAP_DISPLAY_PANEL", "顯示" },
			{ "IDS_MVAP_VARIABLES_PANEL", "變數" },
			{ "IDS_MVAP_SORT_ORDER_PANEL", "排序順序" },
			{ "IDS_MVAP_TABULATED_CASES_CHECK",
					"表格化觀察值，依遺漏值型樣分組(T)" },
			{ "IDK_MVAP_TABULATED_CASES_CHECK_KEY", KeyEvent.VK_T },
			{ "IDS_MVAP_TC_SORT_VARS_CHECK", "依遺漏值型樣對變數排序(B)" },
			{ "IDK_MVAP_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_B },
			{ "IDS_MVAP_CASES_MISSING_VAL_CHECK",
					"含遺漏值的觀察值，依遺漏值型樣排序(M)" },
			{ "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",
					KeyEvent.VK_M },
			{ "IDS_MVAP_CMV_TC_SORT_VARS_CHECK",
					"依遺漏值型樣對變數排序(R)" },
			{ "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",
					KeyEvent.VK_R },
			{ "IDS_MVAP_ALL_CASES_CHECK",
					"所有觀察值，選擇性地依選取的變數排序(A)" },
			{ "IDK_MVAP_ALL_CASES_CHECK_KEY", KeyEvent.VK_A },
			{ "IDS_MVAP_OMIT_VAR_LABEL",
					"省略小於下列項目的型樣(O)" },
			{ "IDK_MVAP_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_MVAP_PERC_CASES_LABEL", "觀察值百分比" },
			{ "IDS_MVAP_MISSING_PATTERN_LABEL", "遺漏型樣(P)：" },
			{ "IDK_MVAP_MISSING_PATTERN_LABEL_KEY", KeyEvent.VK_P },
			{ "IDS_MVAP_ADD_INFO_LABEL",
					"其他相關資訊(D)：" },
			{ "IDK_MVAP_ADD_INFO_LABEL_KEY",
					KeyEvent.VK_D },
			{ "IDS_MVAP_SORT_BY_LABEL", "排序方式(S)：" },
			{ "IDK_MVAP_SORT_BY_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_MVAP_ASC_RADIO", "升冪(C)" },
			{ "IDK_MVAP_ASC_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_MVAP_DESC_RADIO", "降冪(E)" },
			{ "IDK_MVAP_DESC_RADIO_KEY", KeyEvent.VK_E },

			{ "IDS_MVAV_VARIABLES_TITLE", "遺漏值分析：EM 與迴歸的變數" },
			{ "IDS_MVAV_VARIABLES_PANEL", "變數" },
			{ "IDS_MVAV_BOTH_PANEL", "兩者" },
			{ "IDS_MVAV_QUANTATIVE_VAR_RADIO", "使用所有連續變數(A)" },
			{ "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_MVAV_SELECT_VAR_RADIO", "選取變數(S)" },
			{ "IDK_MVAV_SELECT_VAR_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_MVAV_QUANTATIVE_VAR_LABEL", "連續變數(Q)：" },
		{ "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },

		{ "IDS_MVAV_PREDICTED_VAR_LABEL", "目標變數(D)：" },
		{ "IDK_MVAV_PREDICTED_VAR_LABEL_KEY", KeyEvent.VK_D },

		{ "IDS_MVAV_PREDICTOR_VAR_LABEL", "預測值變數(R)" },
		{ "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", KeyEvent.VK_R },

			{ "IDS_MVAE_EM_TITLE", "遺漏值分析：EM" },
			{ "IDS_MVAE_DISTRIBUTION_PANEL", "分佈" },
					{ "IDS_MVAE_NORMAL_RADIO", "常態(N)" },
					{ "IDK_MVAE_NORMAL_RADIO_KEY", KeyEvent.VK_N },
					{ "IDS_MVAE_MIXED_NORMAL_RADIO", "混合常態(M)" },
					{ "IDK_MVAE_MIXED_NORMAL_RADIO_KEY", KeyEvent.VK_M },
					{ "IDS_MVAE_STUDENTS_RADIO", "Student t 統計量(S)" },
					{ "IDK_MVAE_STUDENTS_RADIO_KEY", KeyEvent.VK_S },

					{ "IDS_MVAE_MIX_PROP_LABEL", "混合比例(X)：" },
					{ "IDK_MVAE_MIX_PROP_LABEL_KEY", KeyEvent.VK_X },

					{ "IDS_MVAE_STD_DEV_LABEL", "標準差比例(D)：" },
					{ "IDK_MVAE_STD_DEV_LABEL_KEY", KeyEvent.VK_D },
					{ "IDS_MVAE_DEGREE_FREEDOM_LABEL", "自由度(F)：" },
					{ "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_F },

					{ "IDS_MVAE_MAX_ITERATION_LABEL", "反覆運算次數上限(I)：" },
					{ "IDK_MVAE_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_I },
					{ "IDS_MVAE_SAVE_DATA_CHECK",
							"儲存已完成的資料(V)" },
					{ "IDK_MVAE_SAVE_DATA_CHECK_KEY",
							KeyEvent.VK_V },
					{ "IDS_MVAE_CREATE_DATASET_RADIO", "建立新資料集(T)" },
					{ "IDK_MVAE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T },

					{ "IDS_MVAE_DATASET_NAME_LABEL", "資料集名稱(A)：" },
					{ "IDK_MVAE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A },

					{ "IDS_MVAE_WRITE_FILE_RADIO", "寫入新資料檔案(E)" },
					{ "IDK_MVAE_WRITE_FILE_RADIO_KEY",
							KeyEvent.VK_E },
					{ "IDS_MVAE_FILE_BUTTON", "檔案(L)..." },
					{ "IDK_MVAE_FILE_BUTTON_KEY", KeyEvent.VK_L },

					{ "IDS_MVAR_REGRESSION_TITLE", "遺漏值分析：迴歸" },

					{ "IDS_MVAR_ESTIMATION_ADJ_PANEL", "估計調整" },

					{ "IDS_MVAR_RESIDUALS_RADIO",
							"殘差(R)" },
					{ "IDK_MVAR_RESIDUALS_RADIO_KEY",
							KeyEvent.VK_R },
					{ "IDS_MVAR_NORMAL_VARIATES_RADIO",
							"常態變量(N)" },
					{ "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",
							KeyEvent.VK_N },
					{ "IDS_MVAR_STUDENTS_VARIATES_RADIO",
							"Student t 變量" },
					{ "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",
							KeyEvent.VK_S },
					{ "IDS_MVAR_DEGREE_FREEDOM_LABEL",
							"自由度(D)：" },
					{ "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",
							KeyEvent.VK_D },
					{ "IDS_MVAR_NONE_RADIO",
							"無(O)" },
					{ "IDK_MVAR_NONE_RADIO_KEY",
							KeyEvent.VK_O },

					{ "IDS_MVAR_MAX_PREDICTORS_CHECK",
							"預測值數上限(X)：" },
					{ "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",
							KeyEvent.VK_X },
					{ "IDS_MVAR_SAVE_DATA_CHECK", "儲存已完成的資料(V)" },
					{ "IDK_MVAR_SAVE_DATA_CHECK_KEY",
							KeyEvent.VK_V },

					{ "IDS_MVAR_CREATE_DATASET_RADIO",
							"建立新資料集(T)" },
					{ "IDK_MVAR_CREATE_DATASET_RADIO_KEY",
							KeyEvent.VK_T },
					{ "IDS_MVAR_DATASET_NAME_LABEL",
							"資料集名稱(A)：" },
					{ "IDK_MVAR_DATASET_NAME_LABEL_KEY",
							KeyEvent.VK_A },
					{ "IDS_MVAR_WRITE_FILE_RADIO",
							"寫入新資料檔案(E)" },
					{ "IDK_MVAR_WRITE_FILE_RADIO_KEY",
							KeyEvent.VK_E },
					{ "IDS_MVAR_FILE_BUTTON", "檔案(L)..." },
					{ "IDK_MVAR_FILE_BUTTON_KEY",
							KeyEvent.VK_L },

					{ "IDS_MVA_SAVE_FILE_TITLE", "遺漏值分析：儲存至檔案" },
					{ "IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)" },
					{ "IDS_MVA_FILE_EXTENSION", ".sav" },
					{ "IDS_MVA_SAVE_FILE_EXTENSION", ".sav" },

					{ "ERR_MVA_OUTOFRANGE_WARNING",
							"文字框中的某個值超出範圍。" },
					// End LOCALIZE THIS
	};
	
	/////////////////////////
    // Public static methods
    /////////////////////////
    public static String getImageFolder()
    {
        // Returns a slash-separated classpath folder that ends with a slash, so a caller can
        // append an image file name directly. IMAGES_DIR is declared further down in the class,
        // but it is a compile-time String constant, so its value is already set before this method
        // can run. No image is loaded or checked here.
        return IMAGES_DIR;
    }
    
    /**
     * Reports the locale-free family name for this bundle. Passing it to ResourceBundle.getBundle
     * with a zh_TW locale resolves to this class by appending the "_zh_TW" suffix. Keys missing
     * here fall back to the base bundle, if one exists.
     */
    public static String getDefaultResourceBundleName()
    {
        // The string must match the package and base class name exactly, because ResourceBundle
        // builds candidate class names from it. If either is renamed without updating this string,
        // lookups fall back to other locales or fail with MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }
    
	/////////////////////////
    // ListResourceBundle overrides
    /////////////////////////
    
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle calls this method
		// when it first needs a key and then serves lookups from its own map. Changes made to the
		// array after that first lookup are therefore not seen by an already-loaded bundle, but
		// every caller of getContents shares them.
		return contents;
	}
	
	/////////////////////////
    // Private static data members
    /////////////////////////
	
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";


}
