/*
 * Supplies Traditional Chinese (Taiwan) text, Integer values and image file names for the custom
 * tables dialogs, looked up by string key through the standard ResourceBundle mechanism. One
 * static table pairs each key with its value. ResourceBundle reads that table through getContents
 * on the first lookup and answers later lookups by key. Image entries hold bare file names, which
 * a caller resolves against the folder returned by getImageFolder. getDefaultResourceBundleName
 * gives the base name from which ResourceBundle.getBundle picks this class for the zh_TW locale.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only the key and value table is supplied here; lookup and parent
 * fallback come from ResourceBundle. The implicit public no-argument constructor is what getBundle
 * uses to create an instance. The values use two placeholder styles, and each needs its own
 * formatter. IDS_SELECTED_VAR_LABEL and similar entries use {0}, which MessageFormat fills, so
 * formatting it with "age" yields "選取的變數： age". ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH use %1$s and
 * %2$s, which String.format fills by argument position. Applying the wrong formatter leaves the
 * placeholders in the output untouched or fails.
 */
public class CTablesResBundle_zh_TW extends ListResourceBundle {
    /**
     * Each row is a two-element array holding a key and then its value. ListResourceBundle loads
     * the rows in order into a map, so a key listed twice, such as IDK_CATSTOTALS_LABEL_KEY, keeps
     * the value from its last row, which here is 76 both times. Text rows are Strings and can be
     * read with getString. Rows whose value is new Integer(...) must be read with getObject and
     * cast, because getString throws ClassCastException on them. A null key or value makes loading
     * throw NullPointerException. IDS_DEFINE_DESCRIPTION starts with two newlines, so text joined
     * in front of it is followed by a blank line.
     */
    static private final Object[][] contents = {
	{"IDS_ROWS", "列(W)"},					//$NON-NLS-1$	//$NON-NLS-2$
	{"IDK_ROWS_KEY", new Integer(87) },			//$NON-NLS-1$	
	{"IDS_COLUMNS", "直欄(O)"},					//$NON-NLS-1$	//$NON-NLS-2$
	{"IDK_COLUMNS_KEY", new Integer(79) },			//$NON-NLS-1$
	{"IDS_LAYERS_HEADER", "階層(Y)"},					//$NON-NLS-1$	//$NON-NLS-2$
	{"IDK_LAYERS_HEADER_KEY", new Integer(89) },			//$NON-NLS-1$
	{"IDS_CATEGORICAL", "類別"},			//$NON-NLS-1$
	{"IDS_SCALE", "尺度"},			//$NON-NLS-1$
	{"IDS_LARGE_TABLE_TITLE", "大型表格"},			//$NON-NLS-1$
	{"IDS_LARGE_TABLE_MSG", "<HTML>使用一般檢視模式時，這麼做會產生非常大的表格。<BR>建議您使用精簡檢視模式。<BR><BR>您要切換至精簡檢視模式嗎？</HTML>"},	//$NON-NLS-1$
	{"IDS_DONT_SHOW_AGAIN", "以後不要再顯示這個訊息(D)"},	//$NON-NLS-1$
	{"IDK_DONT_SHOW_AGAIN_KEY", new Integer(68)},			//$NON-NLS-1$
	{"IDS_YES", "是(Y)"},					//$NON-NLS-1$
	{"IDK_YES_KEY", new Integer(89)},						//$NON-NLS-1$
	{"IDS_NO", "否(N)"},					//$NON-NLS-1$
	{"IDK_NO_KEY", new Integer(78)},						//$NON-NLS-1$
	{"IDS_DESCRIPTION", "為了有效利用這個對話框，應該為所有的類別變數定義數值標籤，並正確設定變數的測量層級。"},	//$NON-NLS-1$
	{"IDS_DEFINE_DESCRIPTION", "\n\n定義變數內容可以幫助您完成這項工作。"},	//$NON-NLS-1$
	{"IDS_DONT_SHOW_DIALOG", "不要再顯示此對話框"},	//$NON-NLS-1$
	{"IDS_CTABLES_WINDOW_TITLE", "自訂表格"},	//$NON-NLS-1$
	{"IDS_ASSIGN_VARS_TAB_TITLE", "表格"},	//$NON-NLS-1$
	{"IDS_TITLES_TAB_TITLE", "標題"},		//$NON-NLS-1$
	{"IDS_TEST_STATS_TAB_TITLE", "檢定統計資料"},	//$NON-NLS-1$
	{"IDS_OPTIONS_TAB_TITLE", "選項"},				//$NON-NLS-1$
	{"IDS_VAR_LABEL", "變數(V)："},							//$NON-NLS-1$
	{"IDK_VAR_LABEL_KEY", new Integer(86)},					//$NON-NLS-1$
	{"IDS_CATEGORIES_LABEL", "類別："},						//$NON-NLS-1$
	{"IDS_DEFINE_GROUP", "定義"},							//$NON-NLS-1$
	{"IDS_SUM_STATS_GROUP", "摘要統計資料"},					//$NON-NLS-1$
	{"IDS_NORMAL", "一般(A)"},					//$NON-NLS-1$
	{"IDK_NORMAL_KEY", new Integer(65)},						//$NON-NLS-1$
	{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},			//$NON-NLS-1$
	{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},			//$NON-NLS-1$
	{"IDS_COMPACT", "精簡(M)"},				//$NON-NLS-1$
	{"IDK_COMPACT_KEY", new Integer(77)},						//$NON-NLS-1$
	{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},			//$NON-NLS-1$
	{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},		//$NON-NLS-1$
	{"IDS_LAYERS", "圖層(L)"},				//$NON-NLS-1$
	{"IDK_LAYERS_KEY", new Integer(76)},						//$NON-NLS-1$
	{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},			//$NON-NLS-1$
	{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},			//$NON-NLS-1$
	{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},				//$NON-NLS-1$
	{"IDS_SUMM_DLG_LABEL", "摘要統計資料(S)..."},						//$NON-NLS-1$
	{"IDK_SUMM_DLG_LABEL_KEY", new Integer (83)},				//$NON-NLS-1$
	{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},		//$NON-NLS-1$
	{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},	//$NON-NLS-1$
	{"IDS_CATS_DLG_LABEL", "類別和總計(C)..."},				//$NON-NLS-1$
	{"IDK_CATS_DLG_LABEL_KEY", new Integer (67)},				//$NON-NLS-1$
	{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},			//$NON-NLS-1$
	{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},		//$NON-NLS-1$
	{"IDS_STAT_POS_LABEL", "位置(I)："},					//$NON-NLS-1$
	{"IDK_STAT_POS_LABEL_KEY", new Integer (73)},				//$NON-NLS-1$
	{"IDS_STAT_SRC_LABEL", "來源(U)："},				//$NON-NLS-1$
	{"IDK_STAT_SRC_LABEL_KEY", new Integer (85)},				//$NON-NLS-1$
	{"IDS_HIDE", "隱藏(H)"},								//$NON-NLS-1$
	{"IDS_HIDE_TIP", "隱藏統計標籤(H)"},							//$NON-NLS-1$
	{"IDK_HIDE_KEY", new Integer (72)},						//$NON-NLS-1$
	{"IDS_CAT_POS_LABEL", "類別位置(E)："},						//$NON-NLS-1$
	{"IDS_CAT_POS_DEFAULT", "預設值"},						//$NON-NLS-1$
	{"IDS_CAT_POS_ROW", "每欄的列標籤"},						//$NON-NLS-1$
	{"IDS_CAT_POS_COL", "每列的直欄標籤"},						//$NON-NLS-1$
	{"IDK_CAT_POS_LABEL_KEY", new Integer (69)},				//$NON-NLS-1$
	{"IDS_LAYER_GROUP", "階層輸出"},						//$NON-NLS-1$
	{"IDS_LAYER_EACH", "將每個類別顯示為階層(T)"},						//$NON-NLS-1$
	{"IDK_LAYER_EACH_KEY", new Integer (84)},					//$NON-NLS-1$
	{"IDS_LAYER_COMB", "將每個類別組合顯示為階層(N)"},						//$NON-NLS-1$
	{"IDK_LAYER_COMB_KEY", new Integer (78)},					//$NON-NLS-1$
	{"IDS_ROW_VARIABLES", "列變數"},						//$NON-NLS-1$
	{"IDS_COLUMN_VARIABLES", "直欄變數"},					//$NON-NLS-1$
	{"IDS_LAYER_VARIABLES", "階層變數"},					//$NON-NLS-1$
	{"IDS_DATE_LABEL", "日期(D)"},							//$NON-NLS-1$
	{"IDK_DATE_LABEL_KEY", new Integer (68)},					//$NON-NLS-1$
	{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},			//$NON-NLS-1$
	{"IDS_TIME_LABEL", "時間(M)"},							//$NON-NLS-1$
	{"IDK_TIME_LABEL_KEY", new Integer (77)},					//$NON-NLS-1$
	{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},			//$NON-NLS-1$
	{"IDS_TABLE_EX_LABEL", "表格陳述(E)"},				//$NON-NLS-1$
	{"IDK_TABLE_EX_LABEL_KEY", new Integer (69)},				//$NON-NLS-1$
	{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},			//$NON-NLS-1$
	{"IDS_TITLE", "標題(T)："},								//$NON-NLS-1$
	{"IDK_TITLE_KEY", new Integer (84)},					//$NON-NLS-1$
	{"IDI_TITLE_IMAGE", "title.png"},					//$NON-NLS-1$
	{"IDS_CAPTION", "標題(C)："},								//$NON-NLS-1$
	{"IDK_CAPTION_KEY", new Integer (67)},					//$NON-NLS-1$
	{"IDI_CAPTION_IMAGE", "caption.png"},				//$NON-NLS-1$
	{"IDS_CORNER", "角落(O)："},				//$NON-NLS-1$
	{"IDK_CORNER_KEY", new Integer (79)},					//$NON-NLS-1$
	{"IDI_CORNER_IMAGE", "corner.png"},				//$NON-NLS-1$
	{"IDS_DATE_INSERTION", "&[現行日期]"},					//$NON-NLS-1$
	{"IDS_TABLE_EX_INSERTION", "&[表格表示式"},			//$NON-NLS-1$
	{"IDS_TIME_INSERTION", "&[現行時間"},					//$NON-NLS-1$
	{"IDS_CHI_SQUARE_CHECK", "獨立性檢定 (卡方)(T)"},			//$NON-NLS-1$
	{"IDK_CHI_SQUARE_CHECK_KEY", new Integer (84)},				//$NON-NLS-1$
	{"IDS_ALPHA", "Alpha："},								//$NON-NLS-1$
	{"IDK_CHI_SQUARE_ALPHA_KEY", new Integer (65)},				//$NON-NLS-1$
	{"IDK_T_TESTS_ALPHA_KEY", new Integer (76)},				//$NON-NLS-1$
	{"IDK_Z_TESTS_ALPHA_KEY", new Integer (72)},				//$NON-NLS-1$
	{"IDS_T_TESTS_CHECK", "比較直欄平均數（t 檢定）(M)"},		//$NON-NLS-1$
	{"IDK_T_TESTS_CHECK_KEY", new Integer (77)},				//$NON-NLS-1$
	{"IDS_T_TESTS_ADJUST_CHECK", "調整多重比較的 p 值 (Bonferroni 方法)(D)"},  //$NON-NLS-1$
	{"IDK_T_TESTS_ADJUST_CHECK_KEY", new Integer (68)},  //$NON-NLS-1$
	{"IDS_TESTS_ESTIMATE_CHECK", "僅從比較類別估計變異性（多重回應變數的一貫作業）(E)"},  																																											//$NON-NLS-1$
	{"IDK_TESTS_ESTIMATE_CHECK_KEY", new Integer (69)},  									//$NON-NLS-1$
	{"IDS_Z_TESTS_CHECK", "比較直欄比例（z 檢定）(N)"},  										//$NON-NLS-1$
	{"IDK_Z_TESTS_CHECK_KEY", new Integer (78)}, 										//$NON-NLS-1$
	{"IDS_Z_TESTS_ADJUST_CHECK", "調整多重比較的 p 值 (Bonferroni 方法)(J)"},  	//$NON-NLS-1$	
	{"IDK_Z_TESTS_ADJUST_CHECK_KEY", new Integer (74)},  					//$NON-NLS-1$
	{"IDS_USE_SUBTOTALS_CHECK", "使用小計代替小計類別(U)"},  						//$NON-NLS-1$
	{"IDK_USE_SUBTOTALS_CHECK_KEY", new Integer (85)},  					//$NON-NLS-1$
	{"IDS_INCLUDE_MULTI_CHECK", "測試中包含多重回應變數(I)"},    																				//$NON-NLS-1$
	{"IDK_INCLUDE_MULTI_CHECK_KEY", new Integer (73)},  					//$NON-NLS-1$
	{"IDS_TEST_INFO", "- 卡方和欄比例測試套用至表格，在這些表格中，種類變數存在於列和欄中。\n- 欄平均數測試套用至表格，在這些表格中，尺度變數存在於列中，而種類變數存在於欄中。\n- 未對表格執行測試，在這些表格中，種類標籤已從預設表格維度中移出。\n- 從所有測試中排除總計。僅在小計所套用的種類已隱藏或已在上面指定種類時，才使用小計。\n- 從顯著性測試排除計算種類。"},  //$NON-NLS-1$
	{"IDS_SIG_TITLE", "識別顯著性差異"},                        //$NON-NLS-1$
	{"IDS_SIG_SEP_TBL_RADIO", "在不同表格中(S)"},                //$NON-NLS-1$
	{"IDK_SIG_SEP_TBL_RADIO_KEY", new Integer (83)},            //$NON-NLS-1$
	{"IDS_SIG_MAIN_TBL_RADIO", "在使用 APA 樣式下標的主表格中(M)"},          //$NON-NLS-1$
	{"IDK_SIG_MAIN_TBL_RADIO_KEY", new Integer (77)},           //$NON-NLS-1$
	{"IDS_DATA_CELL_GROUP", "資料儲存格外觀"},                      //$NON-NLS-1$
	{"IDS_DATA_COLUMN_GROUP", "資料直欄寬度"},                   //$NON-NLS-1$
	{"IDS_MISSING_VALUES_GROUP", "尺度變數的遺漏值"},              //$NON-NLS-1$
	{"IDS_EMPTY_CELLS", "空白儲存格："},                      //$NON-NLS-1$
	{"IDS_ZERO_RADIO", "零(Z)"},                          //$NON-NLS-1$
	{"IDK_ZERO_RADIO_KEY", new Integer (90)},                   //$NON-NLS-1$
	{"IDS_BLANK_RADIO", "空白(B)"},                         //$NON-NLS-1$
	{"IDK_BLANK_RADIO_KEY", new Integer (66)},                  //$NON-NLS-1$
	{"IDS_TEXT_RADIO", "文字(T)"},                         //$NON-NLS-1$
	{"IDK_TEXT_RADIO_KEY", new Integer (84)},                   //$NON-NLS-1$
	{"IDS_TABLELOOK_RADIO", "表格格式集設定(L)："},     //$NON-NLS-1$
	{"IDK_TABLELOOK_RADIO_KEY", new Integer (76)},              //$NON-NLS-1$
	{"IDS_CUSTOM_RADIO", "自訂(C)"},                        //$NON-NLS-1$
	{"IDK_CUSTOM_RADIO_KEY", new Integer (67)},                 //$NON-NLS-1$
	{"IDS_MIN_LABEL", "最小值(N)："},                       //$NON-NLS-1$
	{"IDK_MIN_LABEL_KEY", new Integer (78)},                    //$NON-NLS-1$
	{"IDS_MAX_LABEL", "最大值(X)："},                       //$NON-NLS-1$
	{"IDK_MAX_LABEL_KEY", new Integer (88)},                    //$NON-NLS-1$
	{"IDS_UNITS_LABEL", "單位(U)："},                       //$NON-NLS-1$
	{"IDK_UNITS_LABEL_KEY", new Integer (85)},                  //$NON-NLS-1$
	{"IDS_POINTS", "點"},                                //$NON-NLS-1$
	{"IDS_INCHES", "英寸"},                               //$NON-NLS-1$
	{"IDS_CENTIMETERS", "公分"},                          //$NON-NLS-1$
	{"IDS_VAR_BY_VAR_RADIO", "增加可用資料的使用至最大極限 (逐變數刪除)(M)"}, //$NON-NLS-1$
	{"IDK_VAR_BY_VAR_RADIO_KEY", new Integer (77)},             //$NON-NLS-1$
	{"IDS_LISTWISE_RADIO", "跨尺度變數使用一致的觀察值基礎（完全刪除）(O)"},  //$NON-NLS-1$
	{"IDK_LISTWISE_RADIO_KEY", new Integer (79)},               //$NON-NLS-1$
	{"IDS_STATS_NOT_COMP", "無法計算的統計資料(S)："},                  //$NON-NLS-1$
	{"IDK_STATS_NOT_COMP_KEY", new Integer (83)},               //$NON-NLS-1$
	{"IDS_COUNT_DUP_CHECK", "計算多類別集合的重複回應值(D)"},            //$NON-NLS-1$
	{"IDK_COUNT_DUP_CHECK_KEY", new Integer (68)},              //$NON-NLS-1$
	{"IDS_HIDE_SMALL", "隱藏小的計數(H)"},                               //$NON-NLS-1$
	{"IDK_HIDE_SMALL_KEY", new Integer (72)},                   //$NON-NLS-1$
	
	{"IDS_LESS_THAN", "少於"},	//$NON-NLS-1$
	{"ERR_MIN_MAX_VALID", "最小值不能大於最大值。"},	    //$NON-NLS-1$
	{"ERR_MIN_TOO_LOW", "最小值不可小於 %1$s %2$s。"},	                	//$NON-NLS-1$
	{"ERR_MAX_TOO_HIGH", "最大值不可大於 %1$s %2$s。"}, 			//$NON-NLS-1$
	{"ERR_MIN_EMPTY", "下限欄位是空的。請輸入數字。"},            //$NON-NLS-1$
	{"ERR_MAX_EMPTY", "請輸入數字。"},                                 	//$NON-NLS-1$
	{"ERR_LESS_THAN_EMPTY","請輸入正整數"}, 	                   	//$NON-NLS-1$
	{"IDS_TABLE_STYLE_BUTTON_CTABLES", "表格樣式(Y)..."}, //$NON-NLS-1$
	{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", new Integer (89) },				//$NON-NLS-1$
	
	// Summary Statistics
	{"IDS_SUMMARY_STAT_TITLE", "摘要統計資料： "},		//$NON-NLS-1$
	{"IDS_SELECTED_VAR_LABEL", "選取的變數： {0}"},				//$NON-NLS-1$
	{"IDS_MULTIPLE_VARS", "（多重變數）"},		//$NON-NLS-1$
	{"IDS_STAT_LIST", "統計資料(T)："},							//$NON-NLS-1$
	{"IDK_STAT_LIST_KEY", new Integer (84)},						//$NON-NLS-1$
	{"IDK_STAT_LIST_TOTAL_KEY", new Integer (73)},						//$NON-NLS-1$
	{"IDS_DISPLAY", "顯示(D)："},								//$NON-NLS-1$
	{"IDK_DISPLAY_KEY", new Integer (68)},							//$NON-NLS-1$
	{"IDK_DISPLAY_TOTAL_KEY", new Integer (89)},							//$NON-NLS-1$
	{"IDS_STAT_NAME", "統計資料"},							//$NON-NLS-1$
	{"IDS_STAT_LABEL", "標籤"},							//$NON-NLS-1$
	{"IDS_STAT_FORMAT", "格式"},							//$NON-NLS-1$
	{"IDS_STAT_DECIMALS", "小數"},							//$NON-NLS-1$
	{"IDS_TOTAL_CHECK", "自訂總數和小計的摘要統計資料(C)"},	//$NON-NLS-1$
	{"IDK_TOTAL_CHECK_KEY", new Integer (67)},							//$NON-NLS-1$
	{"IDS_APPLY_SELECTION", "套用至選擇(S)"},		//$NON-NLS-1$
	{"IDK_APPLY_SELECTION_KEY", new Integer (83)},	//$NON-NLS-1$
	{"IDS_APPLY_ALL", "全部套用(A)"},			//$NON-NLS-1$
	{"IDK_APPLY_ALL_KEY", new Integer (65)},		//$NON-NLS-1$
	{"IDS_CLOSE", "關閉"},//$NON-NLS-1$
	
	// Categories & Totals
	{"IDS_CATSTOTALS_TITLE", "類別和總計"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_MULCAT_SET", "（多重類別變數集合）"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_MULDICH_SET", "（多重二分變數集合）"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_MULTIVAR", "顯示第一個所選變數的設定 ({0})"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_DISPLAY", "顯示"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_VALUES", "值"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_VALUE_LABEL", "數值(U)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_VALUE_LABEL_KEY", new Integer(85)},				
	{"IDS_CATSTOTALS_COL_LABEL", "標籤"},//$NON-NLS-1$
	{"IDS_DEFINE_SUBTOTAL_TITLE", "定義小計"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_SUBTOTAL","新增小計"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_SUBTOTAL_CC", "小計和計算的類別"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_LABEL", "標籤(L)："},	//$NON-NLS-1$
	{"IDK_CATSTOTALS_LABEL_KEY", new Integer(76) },					//$NON-NLS-1$
	{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", new Integer(69) },					//$NON-NLS-1$
	{"IDK_CATSTOTALS_LABEL_KEY", new Integer(76) },					//$NON-NLS-1$
	{"IDS_CATSTOTALS_HIDECAT_CHECK", "隱藏類別(C)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", new Integer(67) },					//$NON-NLS-1$
	{"IDS_CATSTOTALS_HIDECAT_CHECK1", "隱藏表格中小計的類別(H)"},	//$NON-NLS-1$
	{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", new Integer(72) },					//$NON-NLS-1$
	{"IDS_CATSTOTALS_INSERT", "插入(I)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_INSERT_KEY", new Integer(73) },			//$NON-NLS-1$
	{"IDS_CATSTOTALS_ADDSUBTOTAL", "新增小計(S)..."},//$NON-NLS-1$
	{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", new Integer(83) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_ADDCATEGORY", "新增類別(C)..."},//$NON-NLS-1$
	{"IDK_CATSTOTALS_ADDCATEGORY_KEY", new Integer(67) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_EDIT", "編輯(I)..."},//$NON-NLS-1$
	{"IDK_CATSTOTALS_EDIT_KEY", new Integer(73) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_CATOMIT", "從所有小計中省略的類別： {0}"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_DELETE", "刪除小計(D)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_DELETE_KEY", new Integer(68) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_DELETE1", "刪除(D)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_DELETE1_KEY", new Integer(68) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_SORT", "排序類別"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY","依據(B)："},//$NON-NLS-1$
	{"IDK_CATSTOTALS_BY_KEY", new Integer(66) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY_VALUE", "數值"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY_LABEL", "標籤"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY_COUNT", "計數"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY_SET", "<設定順序>"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_ORDER", "順序(O)："},//$NON-NLS-1$
	{"IDK_CATSTOTALS_ORDER_KEY", new Integer(79) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_ASCENDING", "遞增"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_DESCENDING","遞減"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_BY_COUNT_INFO", "這個方格可能無法反映出類別在表格顯示的順序"},//$NON-NLS-1$
	{"IDS_CATSTOTALS_SHOW", "顯示"},	//$NON-NLS-1$
	{"IDS_CATSTOTALS_TOTAL", "總計(T)" },//$NON-NLS-1$
	{"IDK_CATSTOTALS_TOTAL_KEY", new Integer(84) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_MISS", "遺漏值(M)" },//$NON-NLS-1$
	{"IDK_CATSTOTALS_MISS_KEY", new Integer(77) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_EMPTY", "空白類別(P)" },//$NON-NLS-1$
	{"IDK_CATSTOTALS_EMPTY_KEY", new Integer(80) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_OTHER", "掃描資料時發現其他數值(F)" },//$NON-NLS-1$
	{"IDK_CATSTOTALS_OTHER_KEY", new Integer(70) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_EXCLUDE", "排除(X)：" },//$NON-NLS-1$
	{"IDK_CATSTOTALS_EXCLUDE_KEY", new Integer(88) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_APPEAR", "總數和小計的呈現" },//$NON-NLS-1$
	{"IDS_CATSTOTALS_ABOVE", "在所套用類別之上(V)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_ABOVE_KEY", new Integer(86) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_BELOW", "在所套用類別之下(W)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_BELOW_KEY", new Integer(87) },	//$NON-NLS-1$
	{"IDS_CATSTOTALS_HIDECAT", "（無）"},//$NON-NLS-1$
	{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},	//$NON-NLS-1$
	{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},	//$NON-NLS-1$
	{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},	//$NON-NLS-1$
	{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},	//$NON-NLS-1$
	{"IDS_CATSTOTALS_APPLY", "套用(A)"},//$NON-NLS-1$
	{"IDK_CATSTOTALS_APPLY_KEY", new Integer(65) },	
	{"ERR_CATSTOTALS_DELETE_MSG", "刪除 {0} 項目？"},//$NON-NLS-1$
	{"ERR_EMPTY_SUBTOTALS", "方格含有一或多個的空白小計。"},//$NON-NLS-1$
	{"ERR_EMPTY_SUBTOTALS_FORCOMP", "當方格含有一個以上的空白小計時，無法建立計算的類別"},//$NON-NLS-1$
	{"ERR_EMPTY_SUBTOTALS_COMPCAT", "每個小計/類別必須定義標籤。"},//$NON-NLS-1$
	{"ERR_VALUES_SCANNED_MSG", "表格內不能包含在掃描資料時找到的其他值。"},//$NON-NLS-1$
	{"ERR_EXCLUDE_AFFECT_MSG", "{0} 個計算種類將變成無效。確定要捨棄這些變更嗎？"},//$NON-NLS-1$
	
	
	// Define Computed Category
	{"IDS_DEFINE_COMPCAT_TITLE", "定義計算的類別"},
	{"IDS_EXPRESS_TAB_TITLE", "表示式"},
	{"IDS_FORMATS_TAB_TITLE", "顯示格式"},
	
	// Express tab
	{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "計算類別的標籤(L)："},
	{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", new Integer(76)},					
	{"IDS_EXPRESS_TAB_CAT_LABEL", "類別(C)："},
	{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", new Integer(67)},					
	{"IDS_EXPRESS_TAB_TOTALS_LABEL", "總和與小計(T)："},
	{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", new Integer(84)},					
	{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "計算類別的表示式(E)："},
	{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", new Integer(69)},					
	{"IDS_EXPRESS_TAB_OPERATOR", "運算元"},
	{"IDS_EXPRESS_TAB_HIDE_CAT", "隱藏表格中表示式使用的類別(H)"},
	{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", new Integer(72)},					
	{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},	
	{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},	
	{"ERR_EXPRESS_TAB_MSG", "表示式無效。"},
	{"ERR_EXPRESS_TAB_NOEXCLUDED", "表示式中至少有一個排除類別。"},
	{"ERR_EXPRESS_TAB_NOTQuoted", "字串變數的類別值必須加上引號。"},
	
	{"IDS_FORMAT_TAB_FORMAT_LABEL", "顯示格式："},
	{"IDS_RESET_QUERY_TITLE", "重設自訂表格"},
	{"IDS_ALL_TABS","全部標籤(A)"},
	{"IDK_ALL_TABS_KEY", new Integer(65)},
	{"IDS_CURRENT_TAB","目前標籤(C)"},
	{"IDK_CURRENT_TAB_KEY", new Integer(67)},
	{"IDS_RESET_QUERY_TEXT","您要重設這個視窗裡所有的標籤，還是只重設目前的標籤?"},
	{"IDS_CANCEL","取消"}
    };
    
    /**
     * Classpath-style folder for the IDI_ image files. It uses forward slashes, has no leading
     * slash and ends with a slash, so a file name can be appended directly: IMAGES_DIR plus
     * "title.png" gives "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". Without
     * a leading slash the path fits ClassLoader.getResource, which resolves from the classpath
     * root. Class.getResource would instead treat it as relative to the calling class's package
     * unless a "/" were put in front. Removing the trailing slash would join the folder and the
     * file name into one wrong segment.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";	//$NON-NLS-1$
	
    /**
     * Static, so callers can reach the folder without loading or creating a bundle. It returns the
     * same constant on every call, because the folder is a plain field and not a bundle entry, so
     * a locale lookup never changes it. The IDI_ rows hold only file names. To build a full
     * resource path, a caller joins this folder with the String read for an IDI_ key. For example,
     * the IDI_CORNER_IMAGE value "corner.png" becomes the folder followed by "corner.png".
     */
    static public String getImageFolder() {
	return IMAGES_DIR;
    }
    /**
     * Returns the fully qualified base name with no locale suffix, which is the form
     * ResourceBundle.getBundle expects. For a Taiwan Chinese locale, getBundle tries
     * CTablesResBundle_zh_TW, then CTablesResBundle_zh, then CTablesResBundle, and chains the ones
     * it finds as parents. A key missing from this table is then answered by a parent. The name is
     * a string literal, so renaming the class or moving the package means editing it here as well,
     * or getBundle fails with MissingResourceException.
     */
    static public String getDefaultResourceBundleName() {
	return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";	//$NON-NLS-1$
    }
    /**
     * Called by ListResourceBundle rather than by dialog code, when the first key lookup on an
     * instance needs its map. The rows are copied into that map once, and later lookups on the
     * same instance do not call this method again. It returns the static array itself, so every
     * instance shares one table. A caller that writes into the returned rows changes what any
     * bundle instance loaded afterwards would read.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
