/*
 * Supplies the Traditional Chinese (Taiwan) texts, mnemonic key codes and choice lists for the
 * multiple-imputation dialogs: the analyze-pattern dialog and the tabbed impute-missing-data
 * dialog with its variables, method, constraints and output tabs. ResourceBundle.getBundle, given
 * the base name from getDefaultResourceBundleName and a zh_TW locale, resolves to this class by
 * its name suffix and reads every pair once through getContents into its lookup table. Three kinds
 * of value share that one table: strings for labels and warnings, Integer key codes for mnemonics,
 * and String arrays for combo-box and button choices, so callers must use the getter that matches
 * each key. The two static helpers hand out the image folder and the base bundle name without
 * needing a bundle instance.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Only getContents has to be supplied here; lookup, key enumeration and fallback through the
 * parent chain (zh, then the base bundle) come from ListResourceBundle, so a key absent from this
 * table still resolves from a less specific bundle and shows that bundle's text.
 */
public class MultipleImputationResBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row is a {key, value} pair. IDS_ rows are display strings, ERR_ rows are validation
	 * messages, and most IDK_ rows hold KeyEvent virtual key codes autoboxed to Integer, while
	 * rows ending in _ARRARY or _LABELS hold String arrays. IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG
	 * and IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE hold strings, so the value, not the prefix,
	 * fixes the type. The letter in parentheses in a label matches the VK_ code of its paired IDK_
	 * row, e.g. 變數(V)： with VK_V, so changing one means changing the other. getString casts to
	 * String and throws ClassCastException on a key-code or array row; those need getObject with
	 * an Integer cast, or getStringArray. When the base class builds its map, a null key or value
	 * throws NullPointerException and a repeated key keeps the later row. The imputation label's
	 * "+" joins two constants, leaving two trailing spaces in the stored text.
	 */
	private static final Object[][] contents = 
	{
		/************************************/
		/*			Analyze Pattern			*/
		/************************************/
		{"IDS_MI_AP_TITLE", "分析樣式"},
		{"IDS_MI_AP_SOURCE_LIST_LABEL", "變數(V)："},
		{"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_MI_AP_ANALYSIS_VAR_LABEL", "分析各個變數(A)："},
		{"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A},
		{"IDS_MI_AP_WEIGHT_VAR_LABEL", "分析加權(W)："},
		{"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_W},
		
		//Output Panel
		{"IDS_MI_AP_OUTPUT_TITLE", "輸出"},
		{"IDS_MI_AP_SUMMARY_LABEL", "遺漏值摘要(S)"},
		{"IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_MI_AP_PATTERNS_LABEL", "遺漏值樣式(N)"},
		{"IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_MI_AP_VARIABLE_LABEL", "含有最高遺漏值次數的變數(H)"},
		{"IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_H},
		{"IDS_MI_AP_MAX_TO_DISPLAY", "顯示最大變數數目(X)："},
		{"IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_X},
		{"IDS_MI_AP_MIN_TO_DISPLAY", "要顯示的變數最小百分比遺漏(N)："},
		{"IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N},
		
		//Error Message
		{"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "至少需要有 2 個變數，才能完成因素分析。 新增其他分析變數。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "輸入要顯示的變數最大個數。"},
		{"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "要顯示的變數最大個數必須大於零。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "輸入要顯示的變數最小百分比遺漏。"},
		{"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "要顯示的變數最小百分比遺漏必須小於 100。"},
		
		/********************************************/
		/*					Impute					*/
		/********************************************/
		//MI Dialog Title
		{"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "插補遺漏資料值"},
		
		//Tabs Label
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "變數"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "方法"},
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "限制"},
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "輸出"},
		
		/**********************************************/
		/*							Tab Panel Content						  */
		/**********************************************/
		
		//Variable Tab Panel
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "模型中的變數(A)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_A},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "插補(M)："+"  "},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_M},
		
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "插補資料位置"},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "建立新資料集(C)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "資料集名稱(D)："},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "寫入至新的資料檔(N)"},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "瀏覽(B)..."},
		{"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "產生含有插補值的資料集之後，您可以使用一般 SPSS Statistics 分析程序，其以圖示 "},
		{"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " 標記，可用來分析資料。 請參閱受支援分析程序完整清單的「說明」。"},
		
		//Save Dialog Title
		{"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "插補遺漏資料值：儲存至檔案"},
		
		//FileFilter used in Multiple Imputation dialog
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"},
		{"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},
		
		//Error Message
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "輸入插補數量。"},
		{"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "插補數量必須大於 0。"},
		
		//Method Tab Panel
		{"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "插補方法"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "自動(A)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A},
		{"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "此選項會根據您資料的掃描自動選擇插補方法。"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "自訂(C)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
		{"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "完全條件規格 (MCMC)(F)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", KeyEvent.VK_F},
		{"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "此方法適用於含有遺漏值任意樣式的資料。"},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "單調(M)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "此方法適用的時機在於資料含有單調樣式的遺漏值。 請注意，「變數」標籤中指定的變數順序會影響結果。 "},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "包含類別預測中的雙向交互作用(N)"},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL", "尺度變數的模型類型(D)："},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "最大疊代(X)："},
		{"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_X},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "單一容差(S)："},
		{"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[] {"線性迴歸", "預測平均數相符 (PMM)"}},
		{"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "輸入最大交互作用數目。"},
		{"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "最大交互作用數目必須大於 0。"},
		
		//Output Tab Panel
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "顯示" },
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "插補模型(M)" },
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M },
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "含有插補值變數的描述性統計資料(D)" },
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D },
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "疊代歷程" },
		{"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "建立疊代歷程(C)" },
		{"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_C },
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "建立新資料集(C)" },
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_C },
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "資料集名稱(D)：" },
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "寫入至新的資料檔(N)" },
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N },
		{"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "瀏覽(B)..." },
		{"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_B },
		
		
		//Constraints Tab Panel
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "變數摘要的資料掃描" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "掃描資料(S)" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "重新掃描資料(S)" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "限制掃描的觀察值數目(L)" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "觀察值(C)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "變數摘要(V)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_V },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "已掃描的觀察值：" },
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "定義限制(D)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "排除含有大量遺漏值的變數(E)" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_E },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "最大百分比遺漏(M)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "最大觀察值取樣(A)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "最大參數取樣(X)：" },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_X },
		{"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "增加最大參數取樣可明顯增加分析時間。" },
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "模型中的變數" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "百分比遺漏" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "最小觀察值" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "最大觀察值" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "角色" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[] {"插補及用作預測值", "僅插補", "僅用作預測值"} },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "最小值" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "最大值" },
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "捨入" },
		
		{"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "掃描資料以檢視變數摘要" },
		
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "輸入遺漏的最大百分比值。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "遺漏值最大百分比必須大於零，小於 100。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "選取要插補的變數。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "最小值必須小於最大值。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "請輸入大於 0 的數字。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "請輸入大於 0 的整數。"},
		{"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "不正確的變數類型值。"},
		
		//Error Message If File or dataset is not Specified
		{"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "指定檔案。"},
		{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "指定資料集。"},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "對話框中所指定新資料集的兩個或多個名稱不可以相同。"},
		{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "在對話框中指定之新檔案的兩個或多個名稱不可相同。"},
		
		//Reset Button Label
		
		{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String [] {"全部標籤(A)", "目前標籤(C)", "取消"} },
		{"ERR_MI_IMPUTE_MISSING_WARNING2", "您要重設這個視窗裡所有的標籤，還是只重設目前的標籤？" }
		
	};

	/**
	 * A slash-separated classpath path with no leading slash and with a trailing slash, the form
	 * ClassLoader resource lookups take, so a caller can append an image file name directly, e.g.
	 * IMAGES_DIR + "x.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

	/**
	 * Static, so the image location is available before or without loading any bundle; every call
	 * returns the same constant.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified name of the base bundle class in this package, which is the base
	 * name ResourceBundle.getBundle needs. Passing that name with a zh_TW locale selects this
	 * class, and with other locales selects the sibling bundle for that locale or the base bundle
	 * itself.
	 */
	public static String getDefaultResourceBundleName() {
		return MultipleImputationResBundle.class.getName();
	}

	/**
	 * Hands back the shared static array itself, not a copy, so any writes a caller makes into it
	 * reach every instance. ListResourceBundle calls this once per bundle instance, the first time
	 * it needs its lookup map, and after that answers from the map, so later changes to the array
	 * do not reach lookups on an instance already loaded.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
}
