/*
 * Supplies one locale's entries for a resource bundle. A static table pairs string keys with
 * Traditional Chinese display texts, Integer key codes and image file names. ListResourceBundle
 * reads that table through getContents and uses it to answer getObject and getString lookups. Key
 * prefixes group the entries: IDS_ and ERR_ hold texts, IDK_ holds Integers, and IDI_ holds bare
 * image file names. Two static helpers sit outside the lookup path: one gives the folder that the
 * image names are relative to, and the other gives the base name from which
 * ResourceBundle.getBundle finds this class by adding the locale suffix.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, it only has to supply the key/value pairs. The
 * superclass turns them into a key map and handles parent bundles, so a key absent here is sought
 * in any parent that getBundle chained to this bundle before MissingResourceException is thrown.
 * getBundle matches the _zh_TW suffix of the class name for the Taiwan Chinese locale, so renaming
 * the class breaks lookup for that locale.
 */
public class CTablesResBundle_zh_TW extends ListResourceBundle{

	/**
	 * The path uses slashes and ends in a slash, so a bare IDI_ file name can be appended
	 * directly. For example, IMAGES_DIR + "title.png" gives the images/title.png resource path
	 * under this package. Replacing the slashes with dots or dropping the final slash would
	 * produce names that no longer point into that folder.
	 */
	static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

	/**
	 * The method is static, so callers can build image paths without first loading a bundle. It
	 * does not look up any IDI_ entry itself; the caller joins this folder with a file name
	 * fetched from the bundle.
	 */
	public static String getImageFolder(){
		// The path has no leading slash, which is the form ClassLoader.getResource takes.
		// Class.getResource would treat such a name as relative to the class's own package, so a
		// leading slash would have to be added for that call.
		return IMAGES_DIR;
	}	

	/* Base name of the default resource bundle. */
	public static String getDefaultResourceBundleName(){
		// The name uses dots and has no locale suffix because ResourceBundle.getBundle takes a
		// base name and builds its candidates from it. With locale zh_TW, for example, it tries
		// the base name plus _zh_TW, which is this class. The name is a literal rather than
		// derived from a class, so moving the package means editing it by hand.
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
	}	


	/**
	 * ListResourceBundle calls this method when the first lookup needs it and copies the pairs
	 * into its own map, so later edits to the array are not seen. If a key occurred twice, the
	 * later pair would replace the earlier one. getString casts the stored value to String, so
	 * IDK_ entries must be read with getObject and cast to Integer; calling getString on them
	 * throws ClassCastException.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call rather than a new one, so all instances
		// share one set of entries. Texts come back with their placeholders unfilled.
		// ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH hold %1$s and %2$s in String.format style; for
		// example, the arguments 0 and 點 turn the first into 最小值不能小於 0 點。. IDS_SELECTED_VAR_LABEL
		// and others use {0}, which is MessageFormat style, so each text must go to the formatter
		// that matches its placeholders.
		return contents;
	}

	/**
	 * Each row is a two-element array of key and value, the shape ListResourceBundle requires.
	 * Each IDK_ value matches the letter in parentheses of its label: "列(W)" goes with 87, the
	 * code of uppercase W. Changing a label's letter therefore means changing its Integer as well.
	 * Integer.valueOf parses each number when the class initializes, so a non-numeric string here
	 * would make class loading fail with ExceptionInInitializerError rather than a lookup error.
	 * The parts of IDS_TEST_INFO are joined with + at compile time into one string, with newline
	 * characters between its items.
	 */
	static private final Object[][] contents = {

		// LOCALIZE THIS   
		{"IDS_ROWS",					"列(W)"},
		{"IDK_ROWS_KEY",				Integer.valueOf("87")}, // W

		{"IDS_COLUMNS",					"欄(O)"},
		{"IDK_COLUMNS_KEY",				Integer.valueOf("79")}, // O

		{"IDS_LAYERS_HEADER",			"層(Y)"},
		{"IDK_LAYERS_HEADER_KEY",		Integer.valueOf("89")}, // Y

		{"IDS_CATEGORICAL",				"種類"},
		{"IDS_SCALE",					"比例"},
		{"IDS_LARGE_TABLE_TITLE",		"大型表格"},
		{"IDS_LARGE_TABLE_MSG",			"<HTML>使用「一般檢視」時，這麼做會產生非常大的表格。<BR>建議您使用「精簡檢視」。<BR><BR>您要切換至「精簡檢視」模式嗎？</HTML>"},

        {"IDS_DONT_SHOW_AGAIN",         "\u4EE5\u5F8C\u4E0D\u986F\u793A\u6B64\u5C0D\u8A71\u6846(D)"},

        {"IDK_DONT_SHOW_AGAIN_KEY",		Integer.valueOf("68")}, // D

		{"IDS_YES",						"是(Y)"},
		{"IDK_YES_KEY",					Integer.valueOf("89")}, // Y

		{"IDS_NO",						"否(N)"},
		{"IDK_NO_KEY",					Integer.valueOf("78")}, // N

        {"IDS_DESCRIPTION",             "\u70BA\u4E86\u6709\u6548\u4F7F\u7528\u6B64\u5C0D\u8A71\u6846\uFF0C\u61C9\u8A72\u70BA\u6240\u6709\u7684\u7A2E\u985E\u8B8A\u6578\u5B9A\u7FA9\u503C\u6A19\u7C64\uFF0C\u4E26\u61C9\u6B63\u78BA\u8A2D\u5B9A\u8B8A\u6578\u7684\u6E2C\u91CF\u5C64\u6B21"},

        {"IDS_DEFINE_DESCRIPTION",		"\n\n「定義變數內容」可以幫助您達成這一點。"},

        {"IDS_DONT_SHOW_DIALOG",		"不再顯示此對話框"},

        {"IDS_CTABLES_WINDOW_TITLE",	"自訂表格"},
		{"IDS_ASSIGN_VARS_TAB_TITLE",	"表格"},

        {"IDS_TITLES_TAB_TITLE",        "\u6A19\u984C"},

        {"IDS_TEST_STATS_TAB_TITLE",	"檢定統計量"},
		{"IDS_OPTIONS_TAB_TITLE",		"選項"},

        {"IDS_VAR_LABEL",			    "變數(V)："},

        {"IDK_VAR_LABEL_KEY",			Integer.valueOf("86")}, // V

        {"IDS_CATEGORIES_LABEL",		"種類："},

        {"IDS_DEFINE_GROUP",			"定義"},
		{"IDS_SUM_STATS_GROUP",			"摘要統計量"},

        {"IDS_NORMAL",					"常態(A)"},

        {"IDK_NORMAL_KEY",				Integer.valueOf("65")}, // A

		{"IDI_NORMAL_VIEW_ENABLED_IMAGE",	"normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE",	"normal_view_disabled.png"},

        {"IDS_COMPACT",					"精簡(M)"},

        {"IDK_COMPACT_KEY",				Integer.valueOf("77")}, // M

		{"IDI_COMPACT_VIEW_ENABLED_IMAGE",	"compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE",	"compact_view_disabled.png"},

        {"IDS_LAYERS",					"層(L)"},

        {"IDK_LAYERS_KEY",				Integer.valueOf("76")}, // L

		{"IDI_LAYERS_VIEW_ENABLED_IMAGE",	"layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE",	"layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE",	"layers_view_checked.png"},

        {"IDS_SUMM_DLG_LABEL",			"摘要統計量(S)..."},

        {"IDK_SUMM_DLG_LABEL_KEY",		Integer.valueOf("83")}, // S

		{"IDI_SUMM_DLG_ENABLED_IMAGE",		"summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE",		"summary_dlg_disabled.png"},

        {"IDS_CATS_DLG_LABEL",			"種類與總計(C)..."},

        {"IDK_CATS_DLG_LABEL_KEY",		Integer.valueOf("67")}, // C

		{"IDI_CATS_DLG_ENABLED_IMAGE",		"cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE",		"cats_dlg_disabled.png"},

		{"IDS_STAT_POS_LABEL",			"位置(I)："},
		{"IDK_STAT_POS_LABEL_KEY",		Integer.valueOf("73")}, // I

		{"IDS_STAT_SRC_LABEL",			"來源(U)："},
		{"IDK_STAT_SRC_LABEL_KEY",		Integer.valueOf("85")}, // U

        {"IDS_HIDE",					"隱藏(H)"},

		{"IDS_HIDE_TIP",				"隱藏統計量標籤"},
		{"IDK_HIDE_KEY",				Integer.valueOf("72")}, // H

        {"IDS_CAT_POS_LABEL",			"種類位置(E)："},

        {"IDS_CAT_POS_DEFAULT",			"預設值"},
		{"IDS_CAT_POS_ROW",				"欄中的列標籤"},
		{"IDS_CAT_POS_COL",				"列中的欄標籤"},
		{"IDK_CAT_POS_LABEL_KEY",		Integer.valueOf("69")}, // E
		
		{"IDS_LAYER_GROUP",				"層輸出"},
		{"IDS_LAYER_EACH",				"將每個種類顯示為層(T)"},
		{"IDK_LAYER_EACH_KEY",			Integer.valueOf("84")}, // T
		{"IDS_LAYER_COMB",				"將每個種類組合顯示為層(N)"},
		{"IDK_LAYER_COMB_KEY",			Integer.valueOf("78")}, // N


		{"IDS_ROW_VARIABLES",			"列變數"},
		{"IDS_COLUMN_VARIABLES",		"欄變數"},
		{"IDS_LAYER_VARIABLES",			"層變數"},

		{"IDS_DATE_LABEL",				"日期(D)"},
		{"IDK_DATE_LABEL_KEY",			Integer.valueOf("68")}, // D
		{"IDI_DATE_ENABLED_IMAGE",		"date_enabled.png"},

		{"IDS_TIME_LABEL",				"時間(M)"},
		{"IDK_TIME_LABEL_KEY",			Integer.valueOf("77")}, // M
		{"IDI_TIME_ENABLED_IMAGE",		"time_enabled.png"},

		{"IDS_TABLE_EX_LABEL",				"表格表示式(E)"},
		{"IDK_TABLE_EX_LABEL_KEY",			Integer.valueOf("69")}, // E
		{"IDI_TABLE_EX_ENABLED_IMAGE",		"table_ex_enabled.png"},

        {"IDS_TITLE",				"標題(T)："},

		{"IDK_TITLE_KEY",			Integer.valueOf("84")}, // T
		{"IDI_TITLE_IMAGE",			"title.png"},

        {"IDS_CAPTION",				"標題(C)："},

		{"IDK_CAPTION_KEY",			Integer.valueOf("67")}, // C
		{"IDI_CAPTION_IMAGE",		"caption.png"},

        {"IDS_CORNER",				"角落(O)："},

		{"IDK_CORNER_KEY",			Integer.valueOf("79")}, // O
		{"IDI_CORNER_IMAGE",		"corner.png"},

        {"IDS_DATE_INSERTION",		"&[現行日期]"},
		{"IDS_TABLE_EX_INSERTION",				"&[表格表示式]"},
		{"IDS_TIME_INSERTION",		"&[現行時間]"},

        {"IDS_CHI_SQUARE_CHECK",	"獨立性檢定（卡方）(T)"},

        {"IDK_CHI_SQUARE_CHECK_KEY",Integer.valueOf("84")}, // T
		{"IDS_ALPHA",				"Alpha："},
		{"IDK_CHI_SQUARE_ALPHA_KEY",Integer.valueOf("65")}, // A
		{"IDK_T_TESTS_ALPHA_KEY",	Integer.valueOf("76")}, // L
		{"IDK_Z_TESTS_ALPHA_KEY",	Integer.valueOf("72")}, // H

        {"IDS_T_TESTS_CHECK",		"比較行平均值（t 檢定）(M)"},

        {"IDK_T_TESTS_CHECK_KEY",	Integer.valueOf("77")}, // M

        {"IDS_T_TESTS_ADJUST_CHECK","調整 p 值以進行多重比較（Bonferroni 方法）(D)"},

        {"IDK_T_TESTS_ADJUST_CHECK_KEY",Integer.valueOf("68")}, // D

        {"IDS_TESTS_ESTIMATE_CHECK","僅從比較的種類估計變異（針對複選題變數一律執行）(E)"},

        {"IDK_TESTS_ESTIMATE_CHECK_KEY",Integer.valueOf("69")}, // E

		{"IDS_Z_TESTS_CHECK",		"比較行比例（z 檢定）(N)"},
		{"IDK_Z_TESTS_CHECK_KEY",	Integer.valueOf("78")}, // N

        {"IDS_Z_TESTS_ADJUST_CHECK","調整 p 值以進行多重比較（Bonferroni 方法）(J)"},

        {"IDK_Z_TESTS_ADJUST_CHECK_KEY",Integer.valueOf("74")}, // J

		{"IDS_USE_SUBTOTALS_CHECK",	"使用小計代替小計種類(U)"},
		{"IDK_USE_SUBTOTALS_CHECK_KEY",Integer.valueOf("85")}, // U
		{"IDS_INCLUDE_MULTI_CHECK",	"在檢定中併入複選題變數(I)"},
		{"IDK_INCLUDE_MULTI_CHECK_KEY",Integer.valueOf("73")}, // I

		{"IDS_TEST_INFO",			"- 卡方和行比例檢定套用至種類變數同時存在於列和欄中的表格。\n" +
									"- 行平均值檢定套用至比例變數存在於列中，而種類變數存在於行中的表格。\n" +
									"- 針對種類標籤已從其預設表格維度中移出的表格未執行檢定。\n" +
									"- 從所有檢定中排除總計。僅在套用小計的種類已隱藏或在上面指定時，才使用小計。\n" +
									"- 從顯著性檢定中排除計算種類。"},

		{"IDS_SIG_TITLE",			"識別顯著性差異"},
		{"IDS_SIG_SEP_TBL_RADIO",	"在單獨的表格中(S)"},
		{"IDK_SIG_SEP_TBL_RADIO_KEY",Integer.valueOf("83")}, // S
		{"IDS_SIG_MAIN_TBL_RADIO",	"在使用 APA 樣式下標的主表格中(M)"},
		{"IDK_SIG_MAIN_TBL_RADIO_KEY",Integer.valueOf("77")}, // M

		{"IDS_DATA_CELL_GROUP",		"資料格外觀"},
		{"IDS_DATA_COLUMN_GROUP",	"資料欄的寬度"},
		{"IDS_MISSING_VALUES_GROUP","比例變數的遺漏值"},

		{"IDS_EMPTY_CELLS",			"空資料格："},
        {"IDS_ZERO_RADIO",			"零(Z)"},

        {"IDK_ZERO_RADIO_KEY",		Integer.valueOf("90")}, // Z
		{"IDS_BLANK_RADIO",			"空白(B)"},
		{"IDK_BLANK_RADIO_KEY",		Integer.valueOf("66")}, // B
		{"IDS_TEXT_RADIO",			"文字(T)"},
		{"IDK_TEXT_RADIO_KEY",		Integer.valueOf("84")}, // T
		{"IDS_TABLELOOK_RADIO",		"表格外觀設定(L)"},
		{"IDK_TABLELOOK_RADIO_KEY",	Integer.valueOf("76")}, // L 
        {"IDS_CUSTOM_RADIO",		"自訂(C)"},

        {"IDK_CUSTOM_RADIO_KEY",	Integer.valueOf("67")}, // C

		{"IDS_MIN_LABEL",			"最小值(N)："},
		{"IDK_MIN_LABEL_KEY",		Integer.valueOf("78")}, // N
		{"IDS_MAX_LABEL",			"最大值(X)："},
		{"IDK_MAX_LABEL_KEY",		Integer.valueOf("88")}, // X
		{"IDS_UNITS_LABEL",			"單位(U)："},
		{"IDK_UNITS_LABEL_KEY",		Integer.valueOf("85")}, // U
		{"IDS_POINTS",				"點"},
		{"IDS_INCHES",				"英吋"},
		{"IDS_CENTIMETERS",			"公分"},

		{"IDS_VAR_BY_VAR_RADIO",	"最大程度使用可用資料 (逐一變數刪除)(M)"},
		{"IDK_VAR_BY_VAR_RADIO_KEY",Integer.valueOf("77")}, // M
		{"IDS_LISTWISE_RADIO",		"在比例變數中使用一致的觀察值庫（成批刪除）(O)"},
		{"IDK_LISTWISE_RADIO_KEY",	Integer.valueOf("79")}, // O

        {"IDS_STATS_NOT_COMP",		"無法計算的統計量(S)："},

        {"IDK_STATS_NOT_COMP_KEY",	Integer.valueOf("83")}, // S
        {"IDS_COUNT_DUP_CHECK",		"計數多個種類集的重複回應(D)"},

        {"IDK_COUNT_DUP_CHECK_KEY",	Integer.valueOf("68")}, // D
		{"IDS_HIDE_SMALL",			"隱藏小的計數(H)"},
		{"IDK_HIDE_SMALL_KEY",		Integer.valueOf("72")}, // H
		{"IDS_LESS_THAN",			"小於"},
	
		{"ERR_MIN_MAX_VALID",		"最小值不能大於最大值。"},
		{"ERR_MIN_TOO_LOW",			"最小值不能小於 %1$s %2$s。"},
		{"ERR_MAX_TOO_HIGH",		"最大值不能大於 %1$s %2$s。"},
		{"ERR_MIN_EMPTY",			"「最小值」欄位是空的。請輸入數字"},
		{"ERR_MAX_EMPTY",			"請輸入數字"},
		{"ERR_LESS_THAN_EMPTY",		"請輸入正整數"},
	
		{"IDS_TABLE_STYLE_BUTTON_CTABLES",		"表格樣式(Y)..."},
		{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY",	Integer.valueOf("89")}, // Y

		{"IDS_SUMMARY_STAT_TITLE",		"摘要統計量："},
		{"IDS_SELECTED_VAR_LABEL",		"選取的變數：{0}"},
		{"IDS_MULTIPLE_VARS",			"（多重變數）"},
	
        {"IDS_STAT_LIST",			"統計量(T)："},

        {"IDK_STAT_LIST_KEY",		Integer.valueOf("84")}, // T
		{"IDK_STAT_LIST_TOTAL_KEY",	Integer.valueOf("73")}, // I
        {"IDS_DISPLAY",				"顯示(D)："},

        {"IDK_DISPLAY_KEY",			Integer.valueOf("68")}, // D
		{"IDK_DISPLAY_TOTAL_KEY",	Integer.valueOf("89")}, // Y			
		
		{"IDS_STAT_NAME",			"統計量"},
		{"IDS_STAT_LABEL",			"標籤"},
		{"IDS_STAT_FORMAT",			"格式"},
		{"IDS_STAT_DECIMALS",		"小數"},
		
        {"IDS_TOTAL_CHECK",			"自訂總計和小計的摘要統計量(C)"},

        {"IDK_TOTAL_CHECK_KEY",		Integer.valueOf("67")}, // C		

        {"IDS_APPLY_SELECTION",		"套用至選取項目(S)"},

        {"IDK_APPLY_SELECTION_KEY",	Integer.valueOf("83")}, // S

        {"IDS_APPLY_ALL",			"全部套用(A)"},

        {"IDK_APPLY_ALL_KEY",		Integer.valueOf("65")}, // A
		{"IDS_CLOSE",				"關閉"},
		
        {"IDS_CATSTOTALS_TITLE",	"種類與總計"},

        {"IDS_CATSTOTALS_MULCAT_SET","（多重種類集）"},
		{"IDS_CATSTOTALS_MULDICH_SET","（多重二分法集）"},
		{"IDS_CATSTOTALS_MULTIVAR",	 "顯示第一個所選變數的設定 ({0})"},

        {"IDS_CATSTOTALS_DISPLAY",	 "顯示"},

        {"IDS_CATSTOTALS_VALUES",	 "值"},

        {"IDS_CATSTOTALS_VALUE_LABEL","值(U)"},

        {"IDK_CATSTOTALS_VALUE_LABEL_KEY",Integer.valueOf("85")}, // U

		{"IDS_CATSTOTALS_COL_LABEL", "標籤"},
		{"IDS_DEFINE_SUBTOTAL_TITLE","定義小計"},
		{"IDS_CATSTOTALS_SUBTOTAL",	 "新增小計"},		
		{"IDS_CATSTOTALS_SUBTOTAL_CC","小計和計算種類"},
		
        {"IDS_CATSTOTALS_LABEL",	"標籤(L)："},

        {"IDK_CATSTOTALS_LABEL_KEY",Integer.valueOf("76")}, // L
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY",Integer.valueOf("69")}, // E
		{"IDK_CATSTOTALS_LABEL_KEY",Integer.valueOf("76")}, // L
        {"IDS_CATSTOTALS_HIDECAT_CHECK", "隱藏種類(C)"},

		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY",Integer.valueOf("67")}, // C
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "隱藏表格中小計的種類(H)"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY",Integer.valueOf("72")}, // H
		{"IDS_CATSTOTALS_INSERT",	"插入(I)"},
		{"IDK_CATSTOTALS_INSERT_KEY",Integer.valueOf("73")}, // I
		{"IDS_CATSTOTALS_ADDSUBTOTAL","新增小計(S)..."},
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY",Integer.valueOf("83")}, // S
		{"IDS_CATSTOTALS_ADDCATEGORY","新增種類(C)..."},
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY",Integer.valueOf("67")}, // C		
		{"IDS_CATSTOTALS_EDIT",		"編輯(I)..."},
		{"IDK_CATSTOTALS_EDIT_KEY",Integer.valueOf("73")}, // I
		
        {"IDS_CATSTOTALS_CATOMIT",  "從所有小計中省略的種類：{0}"},

		{"IDS_CATSTOTALS_DELETE",	"刪除小計(D)"},
		{"IDK_CATSTOTALS_DELETE_KEY",Integer.valueOf("68")}, // D
		{"IDS_CATSTOTALS_DELETE1",	"刪除(D)"},
		{"IDK_CATSTOTALS_DELETE1_KEY",Integer.valueOf("68")}, // D
		
		{"IDS_CATSTOTALS_SORT",	"排序種類"},
        {"IDS_CATSTOTALS_BY",		"依據(B)："},

		{"IDK_CATSTOTALS_BY_KEY",	Integer.valueOf("66")}, // B
		{"IDS_CATSTOTALS_BY_VALUE",	"值"},
		{"IDS_CATSTOTALS_BY_LABEL",	"標籤"},
		{"IDS_CATSTOTALS_BY_COUNT",	"計數"},
		{"IDS_CATSTOTALS_BY_SET",	"<設定順序>"},
        {"IDS_CATSTOTALS_ORDER",	"順序(O)："},

		{"IDK_CATSTOTALS_ORDER_KEY",Integer.valueOf("79")}, // O
		{"IDS_CATSTOTALS_ASCENDING","遞增"},
		{"IDS_CATSTOTALS_DESCENDING","遞減"},
		{"IDS_CATSTOTALS_BY_COUNT_INFO","網格不能反映出種類在表格中出現的順序"},
		{"IDS_CATSTOTALS_SHOW",		"顯示"},
        {"IDS_CATSTOTALS_TOTAL",	"總計(T)"},

		{"IDK_CATSTOTALS_TOTAL_KEY",Integer.valueOf("84")}, // T
        {"IDS_CATSTOTALS_MISS",		"遺漏值(M)"},

		{"IDK_CATSTOTALS_MISS_KEY",	Integer.valueOf("77")}, // M
        {"IDS_CATSTOTALS_EMPTY",	"空種類(P)"},

		{"IDK_CATSTOTALS_EMPTY_KEY",Integer.valueOf("80")}, // P
		{"IDS_CATSTOTALS_OTHER",	"掃描資料時發現的其他值(F)"},
		{"IDK_CATSTOTALS_OTHER_KEY",Integer.valueOf("70")}, // F
		{"IDS_CATSTOTALS_EXCLUDE",	"排除(X)："},
		{"IDK_CATSTOTALS_EXCLUDE_KEY",Integer.valueOf("88")}, // X
		{"IDS_CATSTOTALS_APPEAR",	"總計和小計出現"},
		{"IDS_CATSTOTALS_ABOVE",	"在所套用種類上方(V)"},
		{"IDK_CATSTOTALS_ABOVE_KEY",Integer.valueOf("86")}, // V
		{"IDS_CATSTOTALS_BELOW",	"在所套用種類下方(W)"},
		{"IDK_CATSTOTALS_BELOW_KEY",Integer.valueOf("87")}, // W
		{"IDS_CATSTOTALS_HIDECAT",	"（無）"},
		
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE","totals_hid.png"},
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},	
		
        {"IDS_CATSTOTALS_APPLY",	"套用(A)"},

		{"IDK_CATSTOTALS_APPLY_KEY",Integer.valueOf("65")}, // A
		{"ERR_CATSTOTALS_DELETE_MSG","刪除 {0} 個項目嗎？"},
		{"ERR_EMPTY_SUBTOTALS", "網格包含一或多個空小計。"},
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "當網格包含一或多個空小計時，無法建立計算種類"},
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "必須為每個小計/種類定義標籤。"},
		{"ERR_VALUES_SCANNED_MSG", "表格中將不包括掃描資料時發現的其他值。"},
		{"ERR_EXCLUDE_AFFECT_MSG", "{0} 個計算種類將變成無效。確定要捨棄它們嗎？"},
		{"IDS_DEFINE_COMPCAT_TITLE","定義計算種類"},
		
		{"IDS_EXPRESS_TAB_TITLE", "表示式"},
		{"IDS_FORMATS_TAB_TITLE", "顯示格式"},
		
        {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "計算種類的標籤(L)："},

		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf("76")},  //L
        {"IDS_EXPRESS_TAB_CAT_LABEL",  "種類(C)："},

		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf("67")},  //C
        {"IDS_EXPRESS_TAB_TOTALS_LABEL", "總計和小計(T)："},

		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf("84")},  //T
        {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "計算種類的表示式(E)："},

		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf("69")},  //E
		{"IDS_EXPRESS_TAB_OPERATOR",  "運算子"},
        {"IDS_EXPRESS_TAB_HIDE_CAT",  "隱藏表格中表示式中使用的種類(H)"},

		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf("72")},  //H
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
		{"ERR_EXPRESS_TAB_MSG", "表示式無效。"},
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "表示式中至少有一個已排除種類。"},
		{"ERR_EXPRESS_TAB_NOTQuoted", "字串變數的種類值必須加上引號。"},
		
        {"IDS_FORMAT_TAB_FORMAT_LABEL",  "顯示格式："},

	
		{"IDS_RESET_QUERY_TITLE", "針對自訂表格重設"},
        {"IDS_ALL_TABS", "所有標籤(A)"},

		{"IDK_ALL_TABS_KEY",Integer.valueOf("65")}, // A
        {"IDS_CURRENT_TAB", "目前標籤(C)"},

		{"IDK_CURRENT_TAB_KEY",Integer.valueOf("67")}, // C
		{"IDS_RESET_QUERY_TEXT", "您要重設這個視窗裡所有的標籤，還是只重設目前的標籤？"},
		{"IDS_CANCEL", "取消"},
	};
}
