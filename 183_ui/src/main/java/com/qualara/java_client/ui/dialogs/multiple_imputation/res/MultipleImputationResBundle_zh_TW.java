/*
 * Supplies the Traditional Chinese (Taiwan) text, keyboard mnemonics, option lists and an image
 * folder path for the multiple imputation dialogs: the Analyze Patterns dialog and the Impute
 * Missing Data Values dialog with its Variables, Method, Constraints and Output tabs. All entries
 * live in one static key/value table that the standard ListResourceBundle machinery reads through
 * getContents and then serves by key. Keys beginning with IDS hold label or title text, IDK keys
 * hold mnemonic key codes, and ERR keys hold validation and warning messages. Two static helpers
 * give callers the base bundle name and the image folder path without a lookup.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the class adds no lookup logic of its own; the superclass
 * builds its key map from getContents. The class declares no constructor, so the implicit public
 * no-argument one is present, which ResourceBundle.getBundle needs in order to create the bundle
 * by reflection. The _zh_TW suffix on the class name is the locale suffix that getBundle matches
 * against the requested locale.
 */
public class MultipleImputationResBundle_zh_TW
	extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} pair, and values have three different runtime types.
	 * Label text is a String. Mnemonics are chars cast to int and autoboxed to Integer; for
	 * example, (int)'V' stores 86, the code of the letter shown in the paired label "變數(V)：". The
	 * tolerance, role and reset-button lists are String arrays. Callers must use a matching
	 * accessor: getString on an Integer or array value throws ClassCastException, so mnemonics
	 * need getObject and the lists need getStringArray or getObject. The role and reset arrays are
	 * ordered lists, so reordering their items changes the meaning of each position.
	 */
	private static final Object[][] contents =
	{		
		/**************************************************************************
		 * 
		 * Analyze Patterns
		 * 
		 **************************************************************************/
		{"IDS_MI_AP_TITLE" , "分析型樣" },

		// Variables Panel
		{"IDS_MI_AP_SOURCE_LIST_LABEL", "變數(V)："},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", (int)'V'},

		{"IDS_MI_AP_ANALYSIS_VAR_LABEL", "透過變數分析(A)："},
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", (int)'A'},

		{"IDS_MI_AP_WEIGHT_VAR_LABEL", "分析加權(W)："},
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", (int)'W'},
		
		// Output Panel
		{"IDS_MI_AP_OUTPUT_TITLE", "輸出"},
		
		{"IDS_MI_AP_SUMMARY_LABEL", "遺漏值摘要(S)"},
		{"IDK_MI_AP_SUMMARY_LABEL_KEY", (int)'S'},
		
		{"IDS_MI_AP_PATTERNS_LABEL", "遺漏值的型樣(N)"},
		{"IDK_MI_AP_PATTERNS_LABEL_KEY", (int)'N'},
		
		{"IDS_MI_AP_VARIABLE_LABEL", "含有最高遺漏值次數的變數(H)"},
		{"IDK_MI_AP_VARIABLE_LABEL_KEY", (int)'H'},
		
		{"IDS_MI_AP_MAX_TO_DISPLAY", "顯示的變數數目上限(X)："},
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", (int)'X'},

		{"IDS_MI_AP_MIN_TO_DISPLAY", "要顯示的變數最小百分比遺漏(N)："},
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", (int)'N'},
		
		// Error Messages
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "至少需要 2 個變數，才能完成分析。新增其他分析變數。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "輸入要顯示的變數數目上限。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "要顯示的變數數目上限必須大於零。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "輸入要顯示的變數最小百分比遺漏。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "要顯示的變數最小百分比遺漏必須小於 100。"},
		
		/**************************************************************************
		 * 
		 * Impute Missing Values
		 * 
		 **************************************************************************/
		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE" , "插補遺漏資料值" },		
		
		/**************************************************************************
		 * 
		 * UI Tab Titles
		 * 
		 **************************************************************************/				
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE" , "變數" },	
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE" , "方法" },	
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE" , "限制" },	
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE" , "輸出" },	
		
		
		/**************************************************************************
		 * 
		 * Variable Tab variables
		 * 
		 **************************************************************************/				
		
		// Variables in Model
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL" , "模型中的變數(A)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY" , (int)'A'},
		
		// Imputation Number
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION" , "插補(M)："},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY" , (int)'M'},
		
		// Imputation Datalocation Panel
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "插補資料位置"},
		
		// New dataset
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "建立新資料集(C)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
		
		// Dataset name
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "資料集名稱(D)："},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},
		
		// Write to new data file
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "寫入至新資料檔(N)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", (int)'N'},
		
		// Browse button
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "瀏覽(B)..."},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
		
		// Message 
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "產生含有插補值的資料集之後，您可以使用一般 SPSS Statistics 分析程序，其以圖示"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " 標記，可用來分析資料。如需受支援分析程序的完整清單，請參閱「說明」。"},
		
		// Save dialog title
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE" , "插補遺漏資料值：儲存至檔案"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER" , "SPSS Statistics (*.sav)"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN" , ".sav"},
		
		//Error Messages
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1" , "輸入插補數目。"},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2" , "插補數目必須大於零。"},
		
		/**************************************************************************
		 * 
		 * Imputation Method variables
		 * 
		 **************************************************************************/		
		
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE" , "插補方法"},		
		
		// Automatic option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO" , "自動(A)"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY" , (int)'A'},	
		// Automatic option Message
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG" , "此選項會根據您資料的掃描自動選擇插補方法。"},		

		// Custom option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO" , "自訂(C)"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY" , (int)'C'},	
		
		// Fully Conditional Specification (MCMC) option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO" , "完全條件規格 (MCMC)(F)"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY" , (int)'F'},
		// Fully Conditional Specification (MCMC) option Message
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG" , "此方法適用於含有遺漏值任意型樣的資料。"},		
		
		// Monotone option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO" , "單調(M)"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY" , (int)'M'},
		// Monotone option Message
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG" , "此方法適用的時機在於資料含有單調型樣的遺漏值。請注意，「變數」標籤中指定的變數順序會影響結果。"},		
		
		// Interactions check box
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK" , "包含種類解釋變數中的雙向交互作用(N)"},		
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY" , (int)'N'},
		
		// Scale variable model type
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE" , "尺度變數的模型類型(D)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY" , (int)'D'},
		
		// Maximum Iterations
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL" , "反覆運算次數上限(X)："},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY" , (int)'X'},
		
		// Tolerance
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL" , "奇異性容差(S)："},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY" , (int)'S'},
		
		// Linear Regression option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR" , "線性迴歸(L)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY" , (int)'L'},
		
		// Predicted mean matching option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM" , "預測平均值相符 (PMM)(T)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY" , (int)'T'},

		// Predictor option button
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1" , "隨機從最近位置選取完整的觀察值(R)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY" , (int)'R'},
		
		// Predictor label
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2" , "個預測"},
		
		// Tolerance list
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY" , new String[]{"1E-007","1E-008","1E-009","1E-010","1E-011","1E-012"}},
		
		// Error Messages
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1" , "輸入最大交互作用數目。"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2" , "最大交互作用數目必須大於零。"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1" , "輸入預測數目"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2" , "預測數目必須大於零。"},
		
		/**************************************************************************
		 * 
		 * Output Tab variables
		 * 
		 **************************************************************************/				
		
		// Display Panal
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL" , "顯示"},
		
		// Imputation Model
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK" , "插補模型(M)"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY" , (int)'M'},
		
		// Descriptive Statistics for Variables with Imputed Values
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK" , "含有插補值變數的敘述統計(D)"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY" , (int)'D'},
		
		// History panal
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL" , "反覆運算歷程"},
		
		// Create iteration history dataset
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK" , "建立反覆運算歷程(C)"},
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY" , (int)'C'},
		
		// New dataset
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "建立新資料集(C)"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
		
		// Dataset name
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "資料集名稱(D)："},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},

		// Write to new data file
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "寫入至新資料檔(N)"},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", (int)'N'},
		
		// Browse button
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "瀏覽(B)..."},
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
		
		/**************************************************************************
		 * 
		 * Impute Missing Values : Constraints Tab 
		 * 
		 **************************************************************************/				
		
		// Variables Summary Scan Data Panal
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL" , "變數摘要的資料掃描"},
		
		// Scan data button
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON" , "掃描資料(S)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY" , (int)'S'},
		
		// Rescan data button
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON" , "重新掃描資料(S)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY" , (int)'S'},
		
		// Limit number of cases to be scanned check box
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "限制掃描的觀察值數目(L)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", (int)'L'},

		// Cases(C)
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL" , "觀察值(C)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY" , (int)'C'},
		
		// Variables Summary
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL" , "變數摘要(V)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY" , (int)'V'},
		
		// The cases scanned label
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL" , "掃描的觀察值："},
		
		// Define constraints
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "定義限制(D)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY" , (int)'D'},		
		
		// Exclude variables with too much…
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "排除含有大量遺漏資料的變數(E)"},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", (int)'E'},
		
		// Maximum Percent Missing
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL" , "最大百分比遺漏(M)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY" , (int)'M'},
		
		// Maximum Cases to Draw
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL" , "最大觀察值取樣(A)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY" , (int)'A'},
		
		// Maximum Parameter Draw
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL" , "最大參數取樣(X)："},
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY" , (int)'X'},
		
		// message
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE" , "增加最大參數取樣可明顯增加分析時間。"},
		
		// Summary Table
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE" , "模型中的變數"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "遺漏百分比"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "觀察到的最小值"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "觀察到的最大值"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "角色"},
		// ROLE ARRAY
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY" , new String[]{"插補及用作解釋變數","僅插補","僅用作預測變數"}},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "下限值"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "上限值"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "四捨五入"},
		
		// Tool Tip Messages
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT" , "掃描資料以檢視變數摘要"},
		
		// Error Messages - Constraints Tab
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "輸入遺漏的最大百分比值。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "遺漏值最大百分比必須大於零而小於 100。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "選取要插補的變數。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "最小值必須小於最大值。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "請輸入大於零的數字。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "請輸入大於零的整數。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "變數類型值不正確。"},
		
		

		// Output location messages
		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "指定檔案。"},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "指定資料集。"},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "在對話框中指定之新資料集的兩個以上名稱不能相同。"},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "在對話框中指定之新檔案的兩個以上名稱不能相同。"},
		
		// Reset Button - Messages
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",new String[]{"所有標籤","目前標籤","取消"} },
		{"ERR_MI_IMPUTE_MISSING_WARNING2" , "您要重設這個視窗中的所有標籤，還是只重設目前的標籤？"}
	};

	/***************************************************************************
	 * @category Public Static Methods
	 **************************************************************************/
	public static String getImageFolder()
	{
		// Returns the classpath-style folder defined by IMAGES_DIR, whose trailing slash lets a
		// caller append an image file name directly. The constant is declared further down the
		// class, but a method body may refer to a static field declared after it. A change to the
		// folder only needs to be made in that field.
		return IMAGES_DIR;
	}
	// ---------------------------------------------------------------------------

	/**
	 * Returns the default resource bundle name.
	 * 
	 * @return 	the fully qualified base name of the multiple imputation
	 *          resource bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Returns the base name without the _zh_TW suffix. When that name is passed to
		// ResourceBundle.getBundle with a Traditional Chinese (Taiwan) locale, getBundle appends
		// the locale suffix and resolves this class. Because the name is a string literal and not
		// derived from the class, a move or rename of the package or bundle family has to be
		// copied here by hand, or lookups will fail with MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}
	// -------------------------------------------------------------------------

	/**
	 * Returns the bundle contents.
	 * 
	 * @category	Implementation of Abstract Base Class (ListResourceBundle)
	 * @return 		the array of key/value bundle pairs.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy. ListResourceBundle calls this
		// method on the first lookup and loads the pairs into its own map. It throws
		// NullPointerException if any key or value in the table is null, so every new row needs a
		// non-null key and a non-null value.
		return contents;
	}
	// -------------------------------------------------------------------------

	/***************************************************************************
	 * @category Static Data Members
	 **************************************************************************/

	// Directory where images are located.
	//
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
	
}	// End class MultipleImputationResBundle_zh_TW
/******************************************************************************
 *
 *	End of File
 *
 *****************************************************************************/
