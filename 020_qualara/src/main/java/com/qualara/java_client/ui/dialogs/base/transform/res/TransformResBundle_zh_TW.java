package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) resources for the transform dialogs. ResourceBundle.getBundle finds
 * this class by adding "_zh_TW" to the base name from getDefaultResourceBundleName. Keys this
 * class lacks fall back to the "zh" bundle and then to the base bundle. Values come in three
 * types: String labels and messages, Integer mnemonic keys, and String[] combo lists. Callers must
 * use getObject or getStringArray with the matching type, or the cast fails.
 */
public class TransformResBundle_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once and copies the pairs into a map on first lookup. When a
	 * key appears more than once in the table, as IDS_NAME, IDS_VARIABLES_COLON and IDK_NAME_KEY
	 * do, the later entry replaces the earlier one. Only the last value for a key is ever seen.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself, not a copy. Any change a caller makes to it
		// is visible to every later reader that has not yet loaded the map.
		return contents;
	}

	/**
	 * This is a slash-separated classpath path, not a dotted package name. The trailing slash lets
	 * a bare file name from the table, such as the "DE_icon_active.png" value, be appended
	 * directly to form a resource path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

	/**
	 * Returns base name of images folder.
	 */
	public static String getImageFolder() {
		// This returns the same constant for every locale variant. Images are not localized
		// through this bundle.
		return IMAGES_DIR;
	}

	/**
	 * This is the locale-free base name passed to ResourceBundle.getBundle. It must match this
	 * class's package and name without the "_zh_TW" suffix, or lookup for this locale falls back
	 * to other bundles.
	 */
	public static String getDefaultResourceBundleName() {
		// The name uses dots because getBundle expects a class-style name. Contrast this with the
		// slash form used for the images folder.
		return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";
	}

	/**
	 * All resources in the bundle.
	 */
	static private final Object[][] contents = {

			// List of resource keys and the resources
			{ "IDS_COMPUTE_DIALOG_TITLE", "\u8a08\u7b97\u8b8a\u6578" }, // "Compute
			// Variable"
			{ "IDS_COMPUTE_TARGET_VARIABLE_LABEL",
					"\u76ee\u6a19\u8b8a\u6578(T)\uff1a" }, // "Target
			// Variable(&T):"
			{ "IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf('T') },
			{ "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL",
					"\u6578\u503c\u8868\u793a\u5f0f(E)\uff1a" }, // "Numeric
			// Expression(&E):"
			{ "IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY",
					Integer.valueOf('E') },
			{ "IDS_COMPUTE_TYPE_LABEL_BUTTON",
					"\u985e\u578b\u8207\u6a19\u7c64(L)..." }, // "Type &
			// Label..."
			{ "IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", Integer.valueOf('L') },
			{ "IDS_COMPUTE_FUNCTION_GROUP_LABEL",
					"\u51fd\u6578\u7fa4\u7d44(G)\uff1a" }, // "&Function
			// group:"
			{ "IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf('G') },
			{ "IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL",
					"\u51fd\u6578\u8207\u7279\u6b8a\u8b8a\u6578(F)\uff1a" }, // "Functions
			// and
			// Special
			// Variables(&F):"
			{ "IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY",
					Integer.valueOf('F') },
			{ "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL",
					"\uff08\u9078\u7528\u6027\u89c0\u5bdf\u503c\u9078\u64c7\u689d\u4ef6\uff09" }, // "(Optional
			// Case
			// Selection
			// Condition)"
			{ "ERR_COMPUTE_CHANGE_VARIABLE_ERROR",
					"\u8981\u8b8a\u66f4\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Change
			// Existing
			// variables?"
			{ "IDS_COMPUTE_STRING_EXPRESSION_LABEL",
					"\u5b57\u4e32\u8868\u793a\u5f0f(G)\uff1a" }, // "&String
			// expression:"
			{ "IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY",
					Integer.valueOf('G') },
			{ "IDS_COMPUTE_TYPELABEL_DIALOG_TITLE",
					"\u8a08\u7b97\u8b8a\u6578\uff1a\u985e\u578b\u8207\u6a19\u7c64" }, // "Compute
			// Variable:
			// Type
			// &
			// Label"
			{ "IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "\u6a19\u7c64" }, // "Label"
			{ "IDS_COMPUTE_TYPELABEL_LABEL_RADIO",
					"\u6a19\u7c64(L)\uff1a" }, // "&Label:"
			{ "IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", Integer.valueOf('L') },
			{ "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO",
					"\u4f7f\u7528\u8868\u793a\u5f0f\u4f5c\u70ba\u6a19\u7c64(U)" }, // "Use
			// expression
			// as
			// label"
			{ "IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY",
					Integer.valueOf('U') },
			{ "IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "\u985e\u578b" }, // "Type"
			{ "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO",
					"\u6578\u503c(N)" }, // "&Numeric"
			{ "IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", Integer.valueOf('N') },
			{ "IDS_COMPUTE_TYPELABEL_STRING_RADIO",
					"\u5b57\u4e32(S)" }, // "&String"
			{ "IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", Integer.valueOf('S') },
			{ "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL",
					"\u5bec\u5ea6(W)\uff1a" }, // "&Width:"
			{ "IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", Integer.valueOf('W') },
			{ "IDS_TC_ALL_CASES", "\u5305\u62ec\u6240\u6709\u89c0\u5bdf\u503c(A)" }, // "Include
			// all
			// cases(&A)"
			{ "IDK_TC_ALL_CASES_KEY", Integer.valueOf('A') },
			{ "IDS_TC_INCLUDE_IF",
					"\u5305\u62ec\u6eff\u8db3\u689d\u4ef6\u7684\u89c0\u5bdf\u503c(F)\uff1a" }, // "Include
			// if
			// case
			// satisfies
			// condition(&F):"
			{ "IDK_TC_INCLUDE_IF_KEY", Integer.valueOf('F') },
			{ "IDS_TC_COMPUTEIF_TITLE",
					"\u8a08\u7b97\u8b8a\u6578\uff1aIf \u89c0\u5bdf\u503c" }, // "COMPUTE
			// Variable
			// If
			// Case"
			{ "IDS_TC_FUNCTION_GROUP_LABEL",
					"\u51fd\u6578\u7fa4\u7d44(G)\uff1a" }, // "&Function
			// group:"
			{ "IDK_TC_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf('G') },
			{ "IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL",
					"\u51fd\u6578\u8207\u7279\u6b8a\u8b8a\u6578(F)\uff1a" }, // "Functions
			// and
			// Special
			// Variables(&F):"
			{ "IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY",
					Integer.valueOf('F') },
			{ "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", "" },
			{ "IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_CREATE_TIME_SERIES", "\u5efa\u7acb\u6642\u9593\u5e8f\u5217" }, // "Create Time Series"
			{ "IDS_NAME_FUNCTION", "\u540d\u7a31\u8207\u51fd\u6578" }, // "Name and Function"
			{ "IDS_FUNCTION", "\u51fd\u6578(F)\uff1a" }, // "&Function:"
			{ "IDK_FUNCTION_KEY", Integer.valueOf('F') },
			{ "IDS_NAME", "\u540d\u7a31(A)\uff1a" }, // "&Name:"
			{ "IDK_NAME_KEY", Integer.valueOf('A') },
			{ "IDS_ORDER", "\u9806\u5e8f(O)\uff1a" }, // "&Order:"
			{ "IDK_ORDER_KEY", Integer.valueOf('O') },
			{ "IDS_SPAN", "\u8de8\u8ddd(S)\uff1a" }, // "S&pan:"
			{ "IDK_SPAN_KEY", Integer.valueOf('S') },
			{ "IDS_PERIODICITY", "\u76ee\u524d\u9031\u671f\u6027\uff1a" }, // "Current Periodicity:"
			{ "IDS_NONE", "\u7121" }, // "None"
			{ "IDS_VARIABLES_COLON", "\u65b0\u8b8a\u6578(N)\uff1a" }, // "&New variable(s):"
			{ "IDK_VARIABLES_COLON_KEY", Integer.valueOf('N') },
			{ "IDS_FUNC_DIFF", "\u5dee\u7570" }, // "Difference"
			{ "IDS_FUNC_SDIFF", "\u9031\u671f\u6027\u5dee\u7570" }, // "Seasonal difference"
			{ "IDS_FUNC_MA", "\u7f6e\u4e2d\u79fb\u52d5\u5e73\u5747" }, // "Centered moving average"
			{ "IDS_FUNC_PMA", "\u5728\u79fb\u52d5\u5e73\u5747\u4e4b\u524d" }, // "Prior moving average"
			{ "IDS_FUNC_RMED", "\u79fb\u52d5\u4e2d\u4f4d\u6578" }, // "Running medians"
			{ "IDS_FUNC_CSUM", "\u7d2f\u7a4d\u7e3d\u548c" }, // "Cumulative sum"
			{ "IDS_FUNC_LAG", "\u843d\u968e" }, // "Lag"
			{ "IDS_FUNC_LEAD", "\u524d\u5c0e" }, // "Lead"
			{ "IDS_FUNC_SMOOTH", "\u5e73\u6ed1" }, // "Smoothing"
			{ "ERR_DUPLICATE_VARIABLE_MSG",
					"\u65b0\u8b8a\u6578\u91cd\u8907\u3002" }, // "Duplicate new variables
			// defined."
			{
					"ERR_SAVE_CHANGES_WARNING",
					"\u4efb\u4f55\u64f1\u7f6e\u7684 [\u8b8a\u66f4] \u64cd\u4f5c\u90fd\u5c07\u907a\u5931\u3002" }, // "Any pending 'Change' operations will be lost."
			{
					"ERR_EMPTY_ORDER_SPAN_MSG",
					"\u8f38\u5165\u503c\u5fc5\u9808\u662f\u4ecb\u65bc 1 \u8207 999 \u4e4b\u9593\u7684\u6578\u5b57\u3002" }, // "The
			// value
			// entered
			// must
			// be
			// an
			// integer
			// between
			// 1
			// and
			// 999."
			{
					"ERR_NO_PERIODICITY_WARNING_MSG",
					"\u91dd\u5c0d\u65b0\u8b8a\u6578\u6307\u5b9a [\u9031\u671f\u6027\u5dee\u7570] \u51fd\u6578\u4f46\u672a\u91dd\u5c0d\u5de5\u4f5c\u8cc7\u6599\u6a94\u5b9a\u7fa9\u9031\u671f\u6027\u3002\u8acb\u4f7f\u7528 [\u5b9a\u7fa9\u65e5\u671f] \u4f86\u91cd\u65b0\u6307\u5b9a\u65e5\u671f\uff0c\u6216\u79fb\u9664\u65b0\u8b8a\u6578\u3002" },
			{ "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", "" },
			{ "IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_SHIFT_VALUES", "\u79fb\u4f4d\u503c" }, // "Shift Values"
			{ "IDS_NAME_METHOD", "\u540d\u7a31\u8207\u65b9\u6cd5" }, // "Name and Method"
			{ "IDS_METHOD", "\u65b9\u6cd5(M)\uff1a" }, // "&Method:"
			{ "IDK_METHOD_KEY", Integer.valueOf('M') },
			{ "IDS_NAME", "\u540d\u7a31(N)\uff1a" }, // "&Name:"
			{ "IDK_NAME_KEY", Integer.valueOf('N') },
			{
					"IDS_METHOD_LAG_RADIO",
					"\u5f9e\u5148\u524d\u89c0\u5bdf\u503c\u53d6\u5f97\u503c\uff08\u843d\u968e\uff09(E)" }, // "Get
			// values
			// from
			// previous
			// nearest
			// cases
			// (LAG)(&E)"
			{ "IDK_METHOD_LAG_RADIO_KEY", Integer.valueOf('E') },
			{
					"IDS_METHOD_LEAD_RADIO",
					"\u5f9e\u7a0d\u5f8c\u89c0\u5bdf\u503c\u53d6\u5f97\u503c\uff08\u524d\u5c0e\uff09(T)" }, // "Get
			// values
			// from
			// next
			// nearest
			// cases
			// (LEAD)(&T)"
			{ "IDK_METHOD_LEAD_RADIO_KEY", Integer.valueOf('T') },
			{ "IDS_NUM_CASES_SHIFT",
					"\u8981\u79fb\u4f4d\u7684\u89c0\u5bdf\u503c\u6578\u76ee(U)\uff1a" }, // "Nu&mber
			// of
			// cases
			// to
			// shift:"
			{ "IDK_NUM_CASES_SHIFT_KEY", Integer.valueOf('U') },
			{ "IDS_VARIABLES_COLON",
					"\u8b8a\u6578-> \u65b0\u540d\u7a31(A)" }, // "Varia&bles --> New Name"
			{ "IDK_VARIABLES_COLON_KEY", Integer.valueOf('A') },
			{ "IDS_METHOD_LAG", "\u843d\u968e" }, // "Lag"
			{ "IDS_METHOD_LEAD", "\u524d\u5c0e" }, // "Lead"
			{ "ERR_DUPLICATE_VARIABLE_MSG",
					"\u65b0\u8b8a\u6578\u91cd\u8907\u3002" }, // "Duplicate new variables defined."
			{ "ERR_DUPLICATE_SRC_VARIABLE_MSG",
					"\u6b64\u8b8a\u6578\u540d\u7a31\u6703\u8907\u88fd\u73fe\u6709\u8b8a\u6578\u540d\u7a31\u3002" }, // "This
			// variable
			// name
			// will
			// duplicate
			// an
			// existing
			// variable
			// name."
			{
					"ERR_SAVE_CHANGES_WARNING",
					"\u4efb\u4f55\u64f1\u7f6e\u7684 [\u8b8a\u66f4] \u64cd\u4f5c\u90fd\u5c07\u907a\u5931\u3002" }, // "Any pending 'Change' operations will be lost."
			{
					"ERR_EMPTY_CASES_TO_SHIFT_MSG",
					"\u8f38\u5165\u503c\u5fc5\u9808\u662f\u5927\u65bc\u6216\u7b49\u65bc 0 \u7684\u6578\u5b57\u3002" }, // "The
			// value
			// entered
			// must
			// be
			// an
			// integer
			// greater
			// or
			// equal
			// to
			// 0."
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM", "\u81ea\u52d5\u91cd\u65b0\u7de8\u78bc" }, // "Automatic Recode"
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", "" },
			{ "IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_VARIABLES_NEW_NAME",
					"\u8b8a\u6578 -> \u65b0\u540d\u7a31(V)" }, // "Variable -> &New Name"
			{ "IDK_VARIABLES_NEW_NAME_KEY", Integer.valueOf('V') },
			{ "IDS_NEW_NAME_LABEL", "\u65b0\u540d\u7a31(N)\uff1a" }, // "New Name:"
			{ "IDK_NEW_NAME_LABEL_KEY", Integer.valueOf('N') },
			{ "IDS_LOWEST_VALUE_RADIO", "\u6700\u4f4e\u503c(L)" }, // "&Lowest value"
			{ "IDS_HIGHEST_VALUE_RADIO", "\u6700\u9ad8\u503c(H)" }, // "&Highest value"
			{ "IDK_HIGHEST_VALUE_RADIO_KEY", Integer.valueOf('H') },
			{ "IDK_LOWEST_VALUE_RADIO_KEY", Integer.valueOf('L') },
			{ "IDS_RADIO", "\u91cd\u65b0\u7de8\u78bc\u8d77\u59cb\u503c" }, // "Recode Starting Value"
			{
					"IDS_USE_SAME_CHECK",
					"\u91dd\u5c0d\u6240\u6709\u8b8a\u6578\u90fd\u4f7f\u7528\u76f8\u540c\u7684\u91cd\u65b0\u7de8\u78bc\u65b9\u6cd5(U)" }, // "Use
			// the
			// same
			// recode
			// method
			// for
			// all
			// variables(&U)"
			{ "IDK_USE_SAME_CHECK_KEY", Integer.valueOf('U') },
			{
					"IDS_TREAT_BLANK_CHECK",
					"\u5c07\u7a7a\u767d\u5b57\u4e32\u503c\u8996\u70ba\u4f7f\u7528\u8005\u907a\u6f0f\u503c(B)" }, // "Treat
			// blank
			// string
			// values
			// as
			// user-missing(&B)"
			{ "IDK_TREAT_BLANK_CHECK_KEY", Integer.valueOf('B') },
			{ "IDS_APPLY_TEMPLATE_CHECK",
					"\u5957\u7528\u7bc4\u672c\u4f86\u6e90(T)\uff1a" }, // "Ap&ply
			// template
			// from:"
			{ "IDK_APPLY_TEMPLATE_CHECK_KEY", Integer.valueOf('T') },
			{ "IDS_SAVE_TEMPLATE_CHECK",
					"\u5c07\u7bc4\u672c\u5132\u5b58\u70ba(S)\uff1a" }, // "Sa&ve template as:"
			{ "IDK_SAVE_TEMPLATE_CHECK_KEY", Integer.valueOf('S') },
			{ "IDS_NEW_NAME_BUTTON", "\u65b0\u589e\u540d\u7a31(A)" }, // "&New Name"
			{ "IDK_NEW_NAME_BUTTON_KEY", Integer.valueOf('A') },
			{ "IDS_TEMPLATE", "\u7bc4\u672c" }, // "Template"
			{ "IDS_FILE", "\u6a94\u6848(F)..." }, // "&File..."
			{ "IDK_FILE_KEY", Integer.valueOf('F') },
			{ "IDS_FILET", "\u6a94\u6848(I)..." }, // "Fi&le..."
			{ "IDK_FILET_KEY", Integer.valueOf('I') },
			{ "IDS_FILTER_DESCRIPTION",
					"\u81ea\u52d5\u91cd\u65b0\u7de8\u78bc\u7bc4\u672c (*.sat)" }, // "Autorecode
			// template
			// (*.sat)"
			{ "IDS_FILE_EXTENSION", ".sat" },
			{ "IDS_SAV_FILE_EXTENSION", ".sav" },
			{ "IDS_FILE_DIALOG_TITLE",
					"\u81ea\u52d5\u91cd\u65b0\u7de8\u78bc\uff1a\u5957\u7528\u7bc4\u672c" }, // "Autorecode:
			// Apply
			// Template"
			{ "IDS_FILE_DIALOG_SAVE_TITLE",
					"\u81ea\u52d5\u91cd\u65b0\u7de8\u78bc\uff1a\u5132\u5b58\u7bc4\u672c" }, // "Autorecode:
			// Save Template"
			{ "ERR_DUPLICATE_ERROR_MESSAGE",
					"\u6b64\u8b8a\u6578\u540d\u7a31\u6703\u8907\u88fd\u73fe\u6709\u8b8a\u6578\u540d\u7a31\u3002" }, // "This
			// variable
			// name
			// will
			// duplicate
			// an
			// existing
			// variable
			// name."
			{
					"ERR_FILE_MESSAGE",
					"\u6a94\u6848 %s \u4e0d\u662f SPSS Statistics \u8cc7\u6599\u6a94" }, // "File
			// %s
			// is
			// not
			// a
			// valid SPSS
			// data
			// file."
			{ "IDS_RANKCASES", "\u79e9\u89c0\u5bdf\u503c" },
			{ "IDS_RANKCASES_ASSIGNSMALLEST", "\u6700\u5c0f\u503c(S)" },
			{ "IDK_RANKCASES_ASSIGNSMALLEST_KEY", Integer.valueOf('S') },
			{ "IDS_RANKCASES_ASSIGNLARGEST", "\u6700\u5927\u503c(L)" },
			{ "IDK_RANKCASES_ASSIGNLARGEST_KEY", Integer.valueOf('L') },
			{ "IDS_RANKCASES_VARLIST_COLON", "\u8b8a\u6578(V)\uff1a" },
			{ "IDK_RANKCASES_VARLIST_COLON_KEY", Integer.valueOf('V') },
			{ "IDS_RANKCASES_BY_COLON", "\u4f9d\u64da(B)\uff1a" },
			{ "IDK_RANKCASES_BY_COLON_KEY", Integer.valueOf('B') },
			{ "IDS_RANKCASES_ASSIGN", "\u5c07\u79e9 1 \u6307\u6d3e\u7d66" },
			{ "IDS_RANKCASES_RANKTYPES_3DOTS", "\u79e9\u985e\u578b(K)..." },
			{ "IDK_RANKCASES_RANKTYPES_3DOTS_KEY", Integer.valueOf('K') },
			{ "IDS_RANKCASES_TIES_3DOTS", "\u9023\u7d50\u7a7a\u9593(T)..." },
			{ "IDK_RANKCASES_TIES_3DOTS_KEY", Integer.valueOf('T') },
			{ "IDS_RANKCASES_DISPSUMMARY", "\u986f\u793a\u6458\u8981\u8868(D)" },
			{ "IDK_RANKCASES_DISPSUMMARY_KEY", Integer.valueOf('D') },
			{ "IDS_RANKCASES_TYPES", "\u79e9\u89c0\u5bdf\u503c\uff1a\u985e\u578b" }, // "Rank
			// Cases:
			// Types"
			{ "IDS_RANKCASES_TYPES_PROPORTIONEST", "\u6bd4\u4f8b\u4f30\u8a08\u516c\u5f0f" }, // "Proportion
			// estimation
			// formula"
			{ "IDS_RANKCASES_TYPES_BLOM", "Blom \u6cd5" }, // "Blom"
			{ "IDK_RANKCASES_TYPES_BLOM_KEY", Integer.valueOf('B') },
			{ "IDS_RANKCASES_TYPES_TUKEY", "Tukey \u6cd5" }, // "Tukey"
			{ "IDK_RANKCASES_TYPES_TUKEY_KEY", Integer.valueOf('T') },
			{ "IDS_RANKCASES_TYPES_RANKIT", "Rankit \u6cd5" }, // "Rankit"
			{ "IDK_RANKCASES_TYPES_RANKIT_KEY", Integer.valueOf('K') },
			{ "IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden \u6cd5" }, // "Van der Waerden"
			{ "IDK_RANKCASES_TYPES_VANDERW_KEY", Integer.valueOf('V') },
			{ "IDS_RANKCASES_TYPES_RANK", "\u79e9(R)" }, // "&Rank"
			{ "IDK_RANKCASES_TYPES_RANK_KEY", Integer.valueOf('R') },
			{ "IDS_RANKCASES_TYPES_SAVAGESCORE", "Savage \u8a55\u5206(S)" }, // "Savage
			// score(&S)"
			{ "IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", Integer.valueOf('S') },
			{ "IDS_RANKCASES_TYPES_FRACTRANK", "\u5206\u6578\u79e9(F)" }, // "Fractional rank(&F)"
			{ "IDK_RANKCASES_TYPES_FRACTRANK_KEY", Integer.valueOf('F') },
			{ "IDS_RANKCASES_TYPES_FRACTRANKPERC",
					"\u5206\u6578\u79e9\u4ee5 % \u8868\u793a" }, // "Fractional rank as %"
			{ "IDS_RANKCASES_TYPES_SUMOFCASE",
					"\u89c0\u5bdf\u503c\u52a0\u6b0a\u7e3d\u548c(C)" }, // "Sum of the case weights(&C)"
			{ "IDK_RANKCASES_TYPES_SUMOFCASE_KEY", Integer.valueOf('C') },
			{ "IDS_RANKCASES_TYPES_NTILES", "N \u500b\u4e26\u6392\uff1a" }, // "N tiles:"
			{ "IDK_RANKCASES_TYPES_NTILES_KEY", Integer.valueOf('N') },
			{ "IDS_RANKCASES_TYPES_PROPEST", "\u6bd4\u4f8b\u4f30\u8a08\u503c(E)" }, // "Proportion estimation(&E)"
			{ "IDK_RANKCASES_TYPES_PROPEST_KEY", Integer.valueOf('E') },
			{ "IDS_RANKCASES_TYPES_NORMALSCORES", "\u5e38\u614b\u8a55\u5206(O)" }, // "Normal scores(&O)"
			{ "IDK_RANKCASES_TYPES_NORMALSCORES_KEY", Integer.valueOf('O') },
			{ "IDS_RANKCASES_TIES", "\u79e9\u89c0\u5bdf\u503c\uff1a\u9023\u7d50\u7a7a\u9593" }, // "Rank
			// Cases:
			// Ties"
			{ "IDS_RANKCASES_TIES_RANKASSIGNED", "\u6307\u6d3e\u7d66\u9023\u7d50\u7a7a\u9593\u7684\u7b49\u7d1a" }, // "Rank
			// assigned
			// to
			// tied
			// values"
			{ "IDS_RANKCASES_TIES_MEAN", "\u5e73\u5747\u503c(M)" }, // "&Mean"
			{ "IDK_RANKCASES_TIES_MEAN_KEY", Integer.valueOf('M') },
			{ "IDS_RANKCASES_TIES_LOW", "\u4f4e(L)" }, // "&Low"
			{ "IDK_RANKCASES_TIES_LOW_KEY", Integer.valueOf('L') },
			{ "IDS_RANKCASES_TIES_HIGH", "\u9ad8(H)" }, // "&High"
			{ "IDK_RANKCASES_TIES_HIGH_KEY", Integer.valueOf('H') },
			{ "IDS_RANKCASES_TIES_SEQUENTIAL", "\u552f\u4e00\u503c\u7684\u9806\u5e8f\u7b49\u7d1a(S)" }, // "Assign&sequential
			// ranks
			// to
			// unique
			// values"
			{ "IDK_RANKCASES_TIES_SEQUENTIAL_KEY", Integer.valueOf('S') },
			{ "IDS_RANNUMGENEATORS", "\u4e82\u6578\u7522\u751f\u5668" }, // "Random Number Generators"
			{ "IDS_RANNUMGENEATORS_ACTIVE", "\u4f5c\u7528\u4e2d\u7522\u751f\u5668" }, // "Active Generator"
			{ "IDS_RANNUMGENEATORS_ACTIVE_CHECK", "\u8a2d\u5b9a\u4f5c\u7528\u4e2d\u7522\u751f\u5668(G)" }, // "S&et
			// Active
			// Generator"
			{ "IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", Integer.valueOf('G') },
			{ "IDS_RANNUMGENEATORS_SPSS_RADIO", "SPSS 12 \u76f8\u5bb9\u6027" }, // "SPSS
			// 12
			// compatible"
			{ "IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", Integer.valueOf('S') },
			{ "IDS_RANNUMGENEATORS_TWISTER_RADIO", "Mersenne Twister \u6cd5" }, // "Mersenne Twister"
			{ "IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", Integer.valueOf('M') },
			{ "IDS_RANNUMGENEATORS_INITIALIZATION", "\u4f5c\u7528\u4e2d\u7522\u751f\u5668\u8d77\u59cb\u8a2d\u5b9a" }, // "Active
			// Generator
			// Initialization"
			{ "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "\u8a2d\u5b9a\u8d77\u9ede(E)" }, // "Set S&tarting Point"
			{ "IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", Integer.valueOf('E') },
			{ "IDS_RANNUMGENEATORS_RANDOM_RADIO", "\u96a8\u6a5f(N)" }, // "&Random"
			{ "IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", Integer.valueOf('N') },
			{ "IDS_RANNUMGENEATORS_FIXED_RADIO", "\u56fa\u5b9a\u503c(F)" }, // "&Fixed Value"
			{ "IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", Integer.valueOf('F') },
			{ "IDS_RANNUMGENERATORS_VAL_COLON", "\u503c(V)\uff1a" }, // "&Value:"
			{ "IDK_RANNUMGENERATORS_VAL_COLON_KEY", Integer.valueOf('V') },
			{ "IDS_RANNUMGENERATORS_CURRENT_COLON", "\u73fe\u884c\u4f7f\u7528\u4e2d\u7522\u751f\u5668\uff1a" }, // "Current generator:"
			{
					"IDS_RANNUMGENERATORS_LONGLABLE_COLON",
					"\u4f5c\u7528\u4e2d\u7522\u751f\u5668\u8a2d\u5b9a\u6703\u7acb\u5373\u5957\u7528\uff0c\u4e26\u5957\u7528\u81f3\u672a\u4f86\u7684\u968e\u6bb5\u4f5c\u696d\u3002\n\n\u67d0\u4e9b\u7a0b\u5e8f\u5177\u6709\u5167\u90e8\u4e82\u6578\u7522\u751f\u5668\u3002\u5982\u9700\u5b8c\u6574\u6e05\u55ae\uff0c\u8acb\u53c3\u95b1\u8aaa\u660e\u3002" }, // "The
			// active
			// generator
			// setting
			// applies
			// immediately
			// and
			// to
			// all
			// subsequent
			// operations.\n\nSome
			// procedures
			// possess
			// an
			// internal
			// random
			// number
			// generator.
			// See
			// the
			// documentation
			// for
			// a
			// complete
			// list."
			{ "IDS_RISV", "\u91cd\u65b0\u7de8\u78bc\u6210\u76f8\u540c\u7684\u8b8a\u6578" }, // "Recode into Same Variables"
			{ "IDS_RISV_SRCLIST_LABEL", "" },
			{ "IDK_RISV_SRCLIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_RISV_VARIABLES", "\u8b8a\u6578(V)\uff1a" }, // "&Variable(s):"
			{ "IDK_RISV_VARIABLES_KEY", Integer.valueOf('V') },
			{ "IDS_RISV_NUMERIC_VARIABLES", "\u6578\u503c\u8b8a\u6578\uff1a" }, // "Numeric Variables:"
			{ "IDS_RISV_STRING_VARIABLES", "\u5b57\u4e32\u8b8a\u6578\uff1a" }, // "String Variables:"
			{ "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON",
					"\u820a\u503c\u8207\u65b0\u503c(O)..." }, // "Old
			// and
			// New
			// Values(&O)..."
			{ "IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf('O') },
			{
					"IDS_RISV_IF_CONDITION",
					"\uff08\u9078\u7528\u6027\u89c0\u5bdf\u503c\u9078\u64c7\u689d\u4ef6\uff09" }, // "(Optional
			// Case
			// Selection
			// Condition)"
			{ "IDS_RISV_CLEAR_OLD_NEW_WARNING",
					"\u6e05\u9664\u820a\u503c\u8207\u65b0\u503c\u3002" }, // "Clear Old and New Values."
			{
					"IDS_RISV_DIFF_LENGTH_WARNING",
					"\u8b66\u544a\uff1a\u6b63\u5728\u91cd\u65b0\u7de8\u78bc\u7684\u5b57\u4e32\u8b8a\u6578\u9577\u5ea6\u4e0d\u540c\u3002\u91cd\u65b0\u7de8\u78bc\u53ef\u80fd\u4e0d\u9069\u7528\u65bc\u90e8\u5206\u8b8a\u6578\u3002" }, // "Warning:
			// some
			// string
			// variables
			// being
			// recoded
			// have
			// different
			// lengths.
			// The
			// recode
			// may
			// not
			// apply
			// to
			// some
			// variables."
			{
					"IDS_RISV_PADDING_WARNING",
					"\u91cd\u65b0\u7de8\u78bc\u6240\u6307\u5b9a\u8981\u91cd\u65b0\u7de8\u78bc\u7684\u503c\uff0c\u8d85\u904e\u91cd\u65b0\u7de8\u78bc\u4e2d\u90e8\u5206\u8b8a\u6578\u7684\u9577\u5ea6\u3002\u6703\u70ba\u8f03\u77ed\u7684\u503c\u586b\u4e0a\u7a7a\u767d\u4ee5\u9032\u884c\u6bd4\u8f03\u3002" }, // "The
			// recode
			// specifies
			// recoding
			// of
			// values
			// that
			// are
			// longer
			// than
			// that
			// of
			// some
			// variables
			// to
			// be
			// recoded.
			// Shorter
			// values
			// will
			// be
			// padded
			// for
			// comparison."
			{
					"IDS_RISV_TRUNCATE_WARNING",
					"\u91cd\u65b0\u7de8\u78bc\u6240\u6307\u5b9a\u8981\u6307\u6d3e\u7684\u503c\uff0c\u8d85\u904e\u91cd\u65b0\u7de8\u78bc\u4e2d\u90e8\u5206\u8b8a\u6578\u7684\u9577\u5ea6\u3002\u9019\u4e9b\u503c\u5c07\u6703\u622a\u65b7\u3002" }, // "The
			// recode
			// specifies
			// assigning
			// of
			// values
			// that
			// are
			// longer
			// than
			// that
			// of
			// some
			// variables
			// to
			// be
			// recoded.
			// These
			// values
			// will
			// be
			// truncated."
			{
					"IDS_RISV_LIST_FILTER_INFO_MESSAGE",
					"\u6e05\u55ae\u63a5\u53d7\u6578\u503c\u6216\u5b57\u4e32\u8b8a\u6578\u3002" }, // "List
			// accepts
			// numeric
			// or
			// string
			// variables."
			{
					"IDS_RISV_OANV",
					"\u91cd\u65b0\u7de8\u78bc\u6210\u76f8\u540c\u7684\u8b8a\u6578\uff1a\u820a\u503c\u8207\u65b0\u503c" }, // "Recode into Same Variables: Old and New Values"
			{ "IDS_RISV_OANV_OLD_VALUE", "\u820a\u503c" }, // "Old Value"
			{ "IDS_RISV_OANV_VALUE_OLD_RADIO", "\u503c(V)\uff1a" }, // "&Value:"
			{ "IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf('V') },
			{ "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO",
					"\u7cfb\u7d71\u907a\u6f0f(S)" }, // "&System-missing"
			{ "IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf('S') },
			{ "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO",
					"\u7cfb\u7d71\u6216\u4f7f\u7528\u8005\u907a\u6f0f(U)" }, // "System-or
			// user-missing(&U)"
			{ "IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY",
					Integer.valueOf('U') },
			{ "IDS_RISV_OANV_RANGE_RADIO", "\u7bc4\u570d(N)\uff1a" }, // "Ra&nge:"
			{ "IDK_RISV_OANV_RANGE_RADIO_KEY", Integer.valueOf('N') },
			{ "IDS_RISV_OANV_THROUGH", "\u81f3(T)" }, // "T&hrough"
			{ "IDK_RISV_OANV_THROUGH_KEY", Integer.valueOf('T') },
			{
					"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO",
					"\u7bc4\u570d\uff0cLOWEST \u5230\u503c(G)\uff1a" }, // "Range,
			// LOWEST
			// through
			// value(&G):"
			{ "IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY",
					Integer.valueOf('G') },
			{
					"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO",
					"\u7bc4\u570d\uff0c\u503c\u5230 HIGHEST\uff1a" }, // "Range,
			// value
			// through
			// HIGHEST:"
			{ "IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY",
					Integer.valueOf('E') },
			{ "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO",
					"\u6240\u6709\u5176\u4ed6\u503c(O)" }, // "All &other values"
			{ "IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf('O') },
			{ "IDS_RISV_OANV_NEW_VALUE", "\u65b0\u503c" }, // "New Value"
			{ "IDS_RISV_OANV_VALUE_NEW_RADIO", "\u503c(L)\uff1a" }, // "Valu&e:"
			{ "IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf('L') },
			{ "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO",
					"\u7cfb\u7d71\u907a\u6f0f(Y)" }, // "Syste&m-missing"
			{ "IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf('Y') },
			{ "IDS_RISV_OANV_OLD_NEW",
					"\u820a\u503c --> \u65b0\u503c(D)\uff1a" }, // "Old --> New:"
			{ "IDK_RISV_OANV_OLD_NEW_KEY", Integer.valueOf('D') },
			{ "ERR_RISV_OANV_VAL_EXIST_WARNING",
					"\u6e05\u55ae\u4e2d\u5df2\u7d93\u5b58\u5728\u6b64\u503c\u3002" }, // "This value already exists in list."
			{ "ERR_RISV_OANV_RANGE_WARNING",
					"\u6587\u5b57\u6846\u4e2d\u7684\u503c\u5fc5\u9808\u5c0f\u65bc\u8207\u5176\u76f8\u95dc\u806f\u4e4b\u6587\u5b57\u6846\u4e2d\u7684\u503c\u3002" }, // "The
			// value
			// in
			// the
			// text
			// box
			// must
			// be
			// smaller
			// than
			// the
			// value
			// in
			// the
			// text
			// box
			// associated
			// with
			// it."
			{
					"IDS_RECODE_SAME_IF_CASES",
					"\u91cd\u65b0\u7de8\u78bc\u6210\u76f8\u540c\u7684\u8b8a\u6578\uff1aIf \u89c0\u5bdf\u503c" }, // "Recode into Same Variables: If Cases"
			{
					"IDS_RECODE_DIFFERENT_IF_CASES",
					"\u91cd\u65b0\u7de8\u78bc\u6210\u4e0d\u540c\u7684\u8b8a\u6578\uff1aIf \u89c0\u5bdf\u503c" }, // "Recode into Different Variables: If Cases"
			{ "IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO",
					"\u5305\u62ec\u6240\u6709\u89c0\u5bdf\u503c(A)" }, // "Include
			// all
			// cases(&A)"
			{ "IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", Integer.valueOf('A') },
			{
					"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION",
					"\u5305\u62ec\u6eff\u8db3\u689d\u4ef6\u7684\u89c0\u5bdf\u503c(I)\uff1a" }, // "Include
			// if
			// case
			// satisfies
			// condition(&I):"
			{ "IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY",
					Integer.valueOf('I') },
			{ "IDS_IF_CASES_FUNCTION_LABEL", "\u51fd\u6578(F)\uff1a" }, // "Functio&n:"
			{ "IDK_IF_CASES_FUNCTION_LABEL_KEY", Integer.valueOf('F') },
			{
					"IDS_COUNT_OCCURRENCES_TITLE",
					"\u8a08\u6578\u89c0\u5bdf\u503c\u5167\u503c\u7684\u51fa\u73fe\u6b21\u6578" }, // "Count Occurrences of Values Within Cases"
			{ "IDS_COUNT_SRCLIST_LABEL", " " },
			{ "IDK_COUNT_SRCLIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_COUNT_TARGET_VARIABLE_LABEL",
					"\u76ee\u6a19\u8b8a\u6578(T)\uff1a" }, // "&Target Variable:"
			{ "IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf('T') },
			{ "IDS_COUNT_TARGET_LABEL", "\u76ee\u6a19\u6a19\u7c64(L)\uff1a" }, // "Target &Label:"
			{ "IDK_COUNT_TARGET_LABEL_KEY", Integer.valueOf('L') },
			{ "IDS_COUNT_VARIABLES_LABEL", "\u8b8a\u6578(V)\uff1a" }, // "&Variable(s):"
			{ "IDK_COUNT_VARIABLES_LABEL_KEY", Integer.valueOf('V') },
			{ "IDS_COUNT_DEFINE_VALUES", "\u5b9a\u7fa9\u503c(D)..." }, // "&Define Values..."
			{ "IDK_COUNT_DEFINE_VALUES_KEY", Integer.valueOf('D') },
			{
					"IDS_COUNT_OPTIONAL_CASE_SELECTION",
					"\uff08\u9078\u7528\u6027\u89c0\u5bdf\u503c\u9078\u64c7\u689d\u4ef6\uff09" }, // "(Optional
			// Case
			// Selection
			// Condition)"
			{ "IDS_COUNT_NUMERIC_VARIABLES", "\u6578\u503c\u8b8a\u6578\uff1a" }, // "Numeric Variables:"
			{ "IDS_COUNT_STRING_VARIABLES", "\u5b57\u4e32\u8b8a\u6578\uff1a" }, // "String Variables:"
			{ "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST",
					"\u6e05\u9664\u300c\u8981\u8a08\u6578\u7684\u503c\u300d\u6e05\u55ae" }, // "Clearing Values to Count list"
			{ "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE",
					"\u8981\u8b8a\u66f4\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Change Existing Variable?"
			{ "ERR_COUNT_LIST_FILTER_INFO_MESSAGE",
					"\u6e05\u55ae\u63a5\u53d7\u6578\u503c\u6216\u5b57\u4e32\u8b8a\u6578\u3002" }, // "List accepts numeric or string variables."
			{
					"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE",
					"\u8a08\u6578\u6240\u6307\u5b9a\u8981\u8a08\u6578\u7684\u503c\u6bd4\u8a08\u6578\u4e2d\u7684\u90e8\u5206\u8b8a\u6578\u9577\u3002\u6703\u70ba\u8f03\u77ed\u7684\u503c\u586b\u4e0a\u7a7a\u767d\u4ee5\u9032\u884c\u6bd4\u8f03\u3002" }, // "Values
			// to
			// count
			// specified
			// are
			// longer
			// than
			// some
			// variables
			// to be
			// counted.
			// Shorter
			// values
			// will be
			// padded
			// for
			// comparison."
			{
					"IDS_COUNT_IF",
					"\u8a08\u6578\u51fa\u73fe\u6b21\u6578\uff1aIf \u89c0\u5bdf\u503c" }, // "Count Occurrences: If Cases"
			{
					"IDS_COUNT_VALUES",
					"\u8a08\u6578\u89c0\u5bdf\u503c\u4e2d\u7684\u503c\uff1a\u8981\u8a08\u6578\u7684\u503c" }, // "Count Values within Cases: Values to Count"
			{ "IDS_COUNT_VALUE_PANEL", "\u503c" }, // "Value"
			{ "IDS_COUNT_VALUE", "\u503c(V)\uff1a" }, // "Va&lue:"
			{ "IDK_COUNT_VALUE_KEY", Integer.valueOf('V') },
			{ "IDS_COUNT_SYSTEM_MISSING", "\u7cfb\u7d71\u907a\u6f0f(S)" }, // "S&ystem-missing"
			{ "IDK_COUNT_SYSTEM_MISSING_KEY", Integer.valueOf('S') },
			{ "IDS_COUNT_SYSTEM_OR_USER_MISSING",
					"\u7cfb\u7d71\u6216\u4f7f\u7528\u8005\u907a\u6f0f(U)" }, // "System-
			// or
			// user-missing(&U)"
			{ "IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", Integer.valueOf('U') },
			{ "IDS_COUNT_RANGE", "\u7bc4\u570d(N)\uff1a" }, // "Ra&nge:"
			{ "IDK_COUNT_RANGE_KEY", Integer.valueOf('N') },
			{ "IDS_COUNT_RANGE_LOWEST",
					"\u7bc4\u570d\uff0cLOWEST \u5230\u503c(G)\uff1a" }, // "Range,
			// LOWEST
			// through
			// value(&G):"
			{ "IDK_COUNT_RANGE_LOWEST_KEY", Integer.valueOf('G') },
			{ "IDS_COUNT_RANGE_HIGHEST",
					"\u7bc4\u570d\uff0c\u503c\u5230 HIGHEST\uff1a" }, // "Range,
			// value
			// through
			// HIGHEST:"
			{ "IDK_COUNT_RANGE_HIGHEST_KEY", Integer.valueOf('E') },
			{ "IDS_COUNT_THROUGH", "\u81f3(T)\uff1a" }, // "T&hrough:"
			{ "IDK_COUNT_THROUGH_KEY", Integer.valueOf('T') },
			{ "IDS_COUNT_VALUES_TO_COUNT", "\u8981\u8a08\u6578\u7684\u503c(O)\uff1a" }, // "Values to
			// Co&unt:"
			{ "IDK_COUNT_VALUES_TO_COUNT_KEY", Integer.valueOf('O') },
			{ "ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS",
					"\u6e05\u55ae\u4e2d\u5df2\u7d93\u5b58\u5728\u6b64\u503c\u3002" }, // "This value already exists in the list."
			{
					"ERR_COUNT_WARNING_INVALID_RANGE",
					"\u6587\u5b57\u6846\u4e2d\u7684\u503c\u5fc5\u9808\u5c0f\u65bc\u8207\u5176\u76f8\u95dc\u806f\u4e4b\u6587\u5b57\u6846\u4e2d\u7684\u503c\u3002" }, // "The
			// value
			// in
			// the
			// text
			// box
			// must
			// be
			// smaller
			// than
			// the
			// value
			// in
			// the
			// text
			// box
			// associated
			// with it."
			{ "ERR_COUNT_WARNING_PENDING_OPERATION_LOST",
					"\u4efb\u4f55\u64f1\u7f6e\u7684\u300c\u65b0\u589e\u300d\u6216\u300c\u8b8a\u66f4\u300d\u4f5c\u696d\u90fd\u5c07\u907a\u5931\u3002" }, // "Any pending 'Add' or 'Change' operation will be lost."

			{ "IDS_DATE_AND_TIME_WIZARD", "\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748" }, // "Date
			// and
			// Time
			// Wizard"
			{ "IDS_DNTW_LEARN",
					"\u77ad\u89e3 SPSS Statistics \u4e2d\u7684\u65e5\u671f\u548c\u6642\u9593\u8868\u793a\u65b9\u6cd5(L)" }, // "Learn
			// how
			// to
			// display
			// dates
			// and
			// times
			// in
			// SPSS
			// Statistics."
			{ "IDK_DNTW_LEARN_KEY", Integer.valueOf('L') },
			{
					"IDS_DNTW_CRT_DATE_STR",
					"\u5f9e\u5305\u542b\u65e5\u671f\u6216\u6642\u9593\u7684\u5b57\u4e32\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u8b8a\u6578(S)" }, // "Create
			// date/time
			// variables
			// from
			// character
			// strings
			// containing
			// date
			// or
			// time
			// information."
			{ "IDK_DNTW_CRT_DATE_STR_KEY", Integer.valueOf('S') },
			{
					"IDS_DNTW_CRT_PART",
					"\u5f9e\u4fdd\u5b58\u90e8\u5206\u65e5\u671f\u6216\u6642\u9593\u7684\u8b8a\u6578\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u8b8a\u6578(V)" }, // "Create
			// date/time
			// variables
			// from
			// stored
			// partial
			// date
			// or
			// time
			// information."
			{ "IDK_DNTW_CRT_PART_KEY", Integer.valueOf('V') },
			{
					"IDS_DNTW_CAL_DATE",
					"\u4ee5\u65e5\u671f\u548c\u6642\u9593\u8a08\u7b97(C)" }, // "Calculate
			// with
			// dates
			// and
			// times."
			{ "IDK_DNTW_CAL_DATE_KEY", Integer.valueOf('C') },
			{
					"IDS_EXTRACT_PART_DATE",
					"\u64f7\u53d6\u90e8\u5206\u65e5\u671f\u6216\u6642\u9593\u8b8a\u6578(P)" }, // "Extract
			// part
			// date
			// or
			// time
			// variables
			// from
			// date
			// or
			// time
			// variables."
			{ "IDK_EXTRACT_PART_DATE_KEY", Integer.valueOf('P') },
			{
					"IDS_ASSIGN_TO_DATABASE",
					"\u70ba\u8cc7\u6599\u96c6\uff08\u91dd\u5c0d\u6642\u9593\u5e8f\u5217\u8cc7\u6599\uff09\u6307\u6d3e\u9031\u671f\u6027(A)\u3002\u9019\u6a23\u6703\u7d50\u675f\u7cbe\u9748\uff0c\u4e26\u958b\u555f\u300c\u5b9a\u7fa9\u65e5\u671f\u300d\u5c0d\u8a71\u6846" }, // "Assign
			// Periodicity
			// to
			// Dataset
			// (for
			// Time
			// Series
			// data).
			// This
			// will
			// end the
			// wizard
			// and then
			// open the
			// Define
			// Dates
			// dialog
			// box."
			{ "IDK_ASSIGN_TO_DATABASE_KEY", Integer.valueOf('A') },
			{ "IDS_DATE_AND_TIME_WIZARD", "\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748" }, // "Date
			// and
			// Time
			// Wizard"
			{ "IDS_DNTW_WELCOME", "\u6b61\u8fce\u4f7f\u7528\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748" }, // "Welcome to the Date and Time Wizard"
			{ "IDS_DNTW_LIKE", "\u60a8\u8981\u57f7\u884c\u4ec0\u9ebc\u5de5\u4f5c\uff1f" }, // "What would you like to do?"
			{ "ERR_DNTW_INFO_MSG",
					"\u6c92\u6709\u9069\u7576\u985e\u578b\u7684\u8b8a\u6578\u53ef\u4f9b\u6b64\u4f5c\u696d\u4f7f\u7528\u3002" }, // "No
			// suitable
			// type(s)
			// of
			// variable(s)
			// for
			// this
			// operation
			// or
			// procedure."
			{
					"IDS_CDNTW_CREATE",
					"\u5f9e\u5b57\u4e32\u8b8a\u6578\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u8b8a\u6578\n\n\u9078\u53d6\u8981\u8f49\u63db\u4e4b\u4fdd\u5b58\u65e5\u671f\u6216\u6642\u9593\u7684\u5b57\u4e32\u8b8a\u6578\u3002\n\n\u9078\u53d6\u9069\u7576\u7684\u578b\u6a23\uff0c\u7136\u5f8c\u6309\u300c\u4e0b\u4e00\u6b65\u300d\u3002\u5982\u679c\u6c92\u6709\u578b\u6a23\u9069\u5408\u5b57\u4e32\uff0c\u5247\u7cbe\u9748\u7121\u6cd5\u8f49\u63db\u6b64\u8b8a\u6578\u3002" }, // "Create
			// Date/Time
			// Variables
			// from
			// String
			// Variables\n\nSelect
			// the
			// string
			// variable
			// that
			// contains
			// the
			// date
			// or time
			// information
			// you
			// want to
			// convert.\n\nSelect
			// an
			// appropriate
			// pattern,
			// and
			// then
			// click
			// Next.
			// If
			// no
			// patterns
			// fit your
			// strings,
			// the
			// wizard
			// cannot
			// convert
			// this
			// variable."
			{
					"IDS_CDNTW_CREATE_MAC",
					"\u5f9e\u5b57\u4e32\u8b8a\u6578\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u8b8a\u6578\n\n\u9078\u53d6\u8981\u8f49\u63db\u4e4b\u4fdd\u5b58\u65e5\u671f\u6216\u6642\u9593\u7684\u5b57\u4e32\u8b8a\u6578\u3002\n\n\u9078\u53d6\u9069\u7576\u7684\u578b\u6a23\uff0c\u7136\u5f8c\u6309\u300c\u7e7c\u7e8c\u300d\u3002\u5982\u679c\u6c92\u6709\u578b\u6a23\u9069\u5408\u5b57\u4e32\uff0c\u5247\u7cbe\u9748\u7121\u6cd5\u8f49\u63db\u6b64\u8b8a\u6578\u3002" }, // "Create
			// Date/Time
			// Variables
			// from
			// String
			// Variables\n\nSelect
			// the
			// string
			// variable
			// that
			// contains
			// the
			// date
			// or time
			// information
			// you
			// want to
			// convert.\n\nSelect
			// an
			// appropriate
			// pattern,
			// and
			// then
			// click
			// Continue.
			// If
			// no
			// patterns
			// fit your
			// strings,
			// the
			// wizard
			// cannot
			// convert
			// this
			// variable."
			{ "IDS_CDNTW_CREATE_DATE_WITH_STRING",
					"\u5f9e\u5b57\u4e32\u8b8a\u6578\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u8b8a\u6578" }, // "Create
			// Date/Time
			// Variables
			// from
			// String
			// Variables"
			{ "IDS_CDNTW_VARIABLES_DOT", "\u8b8a\u6578(V)\uff1a" }, // "&Variables:"
			{ "IDK_CDNTW_VARIABLES_DOT_KEY", Integer.valueOf('V') },
			{ "IDS_CDNTW_SAMPLE_VALUE", "\u6a23\u672c\u503c(S)\uff1a" }, // "Sample &Value:"
			{ "IDK_CDNTW_SAMPLE_VALUE_KEY", Integer.valueOf('S') },
			{ "IDS_CDNTW_PATTERNS", "\u578b\u6a23(P)\uff1a" }, // "&Patterns:"
			{ "IDK_CDNTW_PATTERNS_KEY", Integer.valueOf('P') },
			{ "IDS_CDNTW_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 1 \u6b65\uff08\u5171 2 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step 1
			// of
			// 2"
			{ "IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-yyyy" },
			{ "IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-yy" },
			{ "IDS_DD_DASH_MM_DASH_YYYY", "dd-mm-yyyy" },
			{ "IDS_DD_DASH_MM_DASH_YY", "dd-mm-yy" },
			{ "IDS_DD_SLASH_MM_SLASH_YYYY", "mm/dd/yyyy" },
			{ "IDS_DD_SLASH_MM_SLASH_YY", "mm/dd/yy" },
			{ "IDS_DD_DOT_MM_DOT_YYYY", "dd.mm.yyyy" },
			{ "IDS_DD_DOT_MM_DOT_YY", "dd.mm.yy" },
			{ "IDS_YYDDD", "yyddd" },
			{ "IDS_YYYYDDD", "yyyyddd" },
			{ "IDS_Q_Q_YYYY", "q Q yyyy" },
			{ "IDS_Q_Q_YY", "q Q yy" },
			{ "IDS_MMM_YYYY", "mmm yyyy" },
			{ "IDS_MMM_YY", "mmm yy" },
			{ "IDS_WW_WK_YYYY", "ww WK yyyy" },
			{ "IDS_WW_WK_YY", "ww WK yy" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM",
					"dd-mmm-yyyy hh:mm" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS",
					"dd-mmm-yyyy hh:mm:ss" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S",
					"dd-mmm-yyyy hh:mm:ss" },
			{ "IDS_HH_COLON_MM", "hh:mm" },
			{ "IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss" },
			{ "IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s" },
			{ "IDS_DDD_HH_COLON_MM", "ddd hh:mm" },
			{ "IDS_DDD_HH_COLON_MM_COLON_SS",
					"ddd hh:mm:ss" },
			{ "IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S",
					"ddd hh:mm:ss.s" },
			{ "IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd" },
			{ "IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd" },
			{ "IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd" },
			
			{ "IDS_YYYYMMDD", "yyyymmdd" },
			{ "IDS_YYMMDD", "yymmdd" },
			{ "IDS_DDMMYYYY", "ddmmyyyy" },
			{ "IDS_DDMMYY", "ddmmyy" },
			{ "IDS_MMDDYYYY", "mmddyyyy" },
			{ "IDS_MMDDYY", "mmddyy" },
			{ "IDS_HHMM", "hhmm" },
			{ "IDS_HHMMSS", "hhmmss" },
			
			{
					"ERR_CDNTW_WRN_MSG",
					"\u60a8\u5df2\u9078\u64c7\u5e74\u4efd\u50c5\u6709\u5169\u4f4d\u6578\u7684\u65e5\u671f\u683c\u5f0f\u3002\u5e74\u4efd\u5c07\u4f9d\u64da\u5728\u300c\u9078\u9805/\u8cc7\u6599\u300d\u4e2d\u6307\u5b9a\u7684\u4e16\u7d00\u7bc4\u570d\u4f86\u9032\u884c\u89e3\u8b6f\u3002\u76ee\u524d\u7684\u8a2d\u5b9a\u662f\n\u958b\u59cb\u5e74\u4efd\uff1a{0}\n\u7d50\u675f\u5e74\u4efd\uff1a{1}" }, // "You
			// have
			// selected
			// a
			// date
			// pattern
			// with a
			// two-digit
			// year.\n\nTwo-digit
			// years
			// are
			// interpreted
			// according
			// to
			// the
			// century
			// range
			// specified
			// in
			// Options/Data.
			// The
			// current
			// settings
			// are:\n\nStart
			// year:
			// {0}\nEnd
			// year:
			// {1}"
			{ "IDS_CDNTW2_COMPLETE_STRING",
					"\u5b8c\u6210\u6216\u7de8\u8f2f\u65b0\u8b8a\u6578\u7684\u898f\u683c" }, // "Complete
			// or
			// edit
			// specification
			// for
			// new
			// variables"
			{ "IDS_CDNTW2_INPUT_VAR", "\u8f38\u5165\u8b8a\u6578(V)\uff1a" }, // "Input &Variable:"
			{ "IDK_CDNTW2_INPUT_VAR_KEY", Integer.valueOf('V') },
			{ "IDS_CDNTW2_IN_FORMAT", "\u8f38\u5165\u683c\u5f0f(F)\uff1a" }, // "In&put Format:"
			{ "IDK_CDNTW2_IN_FORMAT_KEY", Integer.valueOf('F') },
			{ "IDS_CDNTW2_RES_VAR", "\u7d50\u679c\u8b8a\u6578(R)\uff1a" }, // "Result &Variable:"
			{ "IDK_CDNTW2_RES_VAR_KEY", Integer.valueOf('R') },
			{ "IDS_CDNTW2_OUT_FORMAT", "\u8f38\u51fa\u683c\u5f0f(O)\uff1a" }, // "Output &Format:"
			{ "IDK_CDNTW2_OUT_FORMAT_KEY", Integer.valueOf('O') },
			{ "IDS_CDNTW2_VAR_LABEL", "\u8b8a\u6578\u6a19\u7c64(L)\uff1a" }, // "Variable &Label:"
			{ "IDK_CDNTW2_VAR_LABEL_KEY", Integer.valueOf('L') },
			{ "IDS_CDNTW2_CRT_VAR", "\u7acb\u5373\u5efa\u7acb\u8b8a\u6578(C)" }, // "Create &Variable Now"
			{ "IDK_CDNTW2_CRT_VAR_KEY", Integer.valueOf('C') },
			{ "IDS_CDNTW2_PASTE_SYNTAX", "\u5c07\u8a9e\u6cd5\u8cbc\u5230\u8a9e\u6cd5\u8996\u7a97\u4e2d(P)" }, // "&Paste
			// Syntax
			// in
			// Syntax
			// Editor"
			{ "IDK_CDNTW2_PASTE_SYNTAX_KEY", Integer.valueOf('P') },
			{ "IDS_CDNTW2_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 2 \u6b65\uff08\u5171 2 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step 2
			// of
			// 2"
			{ "IDS_CDNTW2_EXECUTION", "\u57f7\u884c" }, // "Execution"
			{
					"ERR_CDNTW2_SAME_NAME",
					"\u76ee\u7684\u5730\u8b8a\u6578\u540d\u7a31\u8207\u5176\u4e2d\u4e00\u500b\u8f38\u5165\u8b8a\u6578\u540d\u7a31\u76f8\u540c\u3002\u8acb\u8f38\u5165\u4e0d\u540c\u7684\u8b8a\u6578\u540d\u7a31\u3002" }, // "The
			// destination
			// variable
			// name is
			// identical
			// to one
			// of
			// the
			// original
			// variable
			// names.
			// Please
			// enter a
			// different
			// variable
			// name."
			{
					"ERR_CDNTW2_ALREADY_EXIST",
					"\u78ba\u5b9a\u8981\u53d6\u4ee3\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Replace
			// existing
			// variable?"
			{
					"ERR_CDNTW2_FORMAT_REQUIRED",
					"\u60a8\u5fc5\u9808\u9078\u53d6\u8f38\u51fa\u683c\u5f0f\u3002" }, // "You
			// must
			// choose
			// an
			// output
			// format."
			{ "IDS_CDNTP1_VARIABLE_DOT", "\u8b8a\u6578(V)\uff1a" }, // "&Variable:"
			{ "IDK_CDNTP1_VARIABLE_DOT_KEY", Integer.valueOf('V') },
			{ "IDS_CDNTP1_YEAR_DOT", "\u5e74\u4efd(Y)\uff1a" }, // "&Year:"
			{ "IDK_CDNTP1_YEAR_DOT_KEY", Integer.valueOf('Y') },
			{ "IDS_CDNTP1_MONTH_DOT", "\u6708\u4efd(M)\uff1a" }, // "&Month:"
			{ "IDK_CDNTP1_MONTH_DOT_KEY", Integer.valueOf('M') },
			{ "IDS_CDNTP1_DAY_OF_MONTH", "\u65e5\u671f(D)\uff1a" }, // "&Day of Month:"
			{ "IDK_CDNTP1_DAY_OF_MONTH_KEY", Integer.valueOf('D') },
			{ "IDS_CDNTP1_DAY_OF_YEAR", "\u7576\u5e74\u7b2c\u5e7e\u5929(E)\uff1a" }, // "Day
			// of
			// Ye&ar:"
			{ "IDK_CDNTP1_DAY_OF_YEAR_KEY", Integer.valueOf('E') },
			{ "IDS_CDNTP1_DAYS", "\u65e5(A)\uff1a" }, // "Da&ys:"
			{ "IDK_CDNTP1_DAYS_KEY", Integer.valueOf('A') },
			{ "IDS_CDNTP1_HOURS", "\u5c0f\u6642(H)\uff1a" }, // "&Hours:"
			{ "IDK_CDNTP1_HOURS_KEY", Integer.valueOf('H') },
			{ "IDS_CDNTP1_MINUTES", "\u5206\u9418(U)\uff1a" }, // "Mi&nutes:"
			{ "IDK_CDNTP1_MINUTES_KEY", Integer.valueOf('U') },
			{ "IDS_CDNTP1_SECONDS", "\u79d2(S)\uff1a" }, // "&Seconds:"
			{ "IDK_CDNTP1_SECONDS_KEY", Integer.valueOf('S') },
			{ "IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN",
					"\u7d50\u679c\u8b8a\u6578\u985e\u578b\uff1a\u672a\u77e5" }, // "Result
			// Variable
			// Type:
			// Unknown"
			{ "IDS_CDNTP1_RES_VAR_TYPE_DATE",
					"\u7d50\u679c\u8b8a\u6578\u985e\u578b\uff1a\u65e5\u671f" }, // "Result
			// Variable
			// Type:
			// Date"
			{ "IDS_CDNTP1_RES_VAR_TYPE_DTIME",
					"\u7d50\u679c\u8b8a\u6578\u985e\u578b\uff1a\u65e5\u671f\u6642\u9593" }, // "Result
			// Variable
			// Type:
			// Date
			// Time"
			{ "IDS_CDNTP1_RES_VAR_TYPE_DURATION",
					"\u7d50\u679c\u8b8a\u6578\u985e\u578b\uff1a\u6301\u7e8c\u6642\u9593" }, // "Result
			// Variable
			// Type:
			// Duration"
			{
					"IDS_CDNTP1_CRT_PART_LABEL",
					"\u60a8\u53ef\u4ee5\u5f9e\u5305\u542b\u5e74\u4efd\u3001\u6708\u4efd\u8207\u5c0f\u6642\u7b49\u90e8\u5206\u8cc7\u8a0a\u7684\u6578\u503c\u8b8a\u6578\u5efa\u7acb\u65e5\u671f/\u6642\u9593\u6216\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u3002\u9019\u90e8\u5206\u8cc7\u8a0a\uff08\u79d2\u9664\u5916\uff09\u4e0d\u61c9\u5df2\u662f\u65e5\u671f/\u6642\u9593\u6216\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u3002" }, // "You
			// can
			// create
			// date/time
			// or
			// duration
			// variables
			// from
			// numeric
			// variables
			// that
			// contain
			// partial
			// information
			// about
			// years,
			// months,
			// hours,
			// and so
			// on.
			// This
			// partial
			// information,
			// except
			// for
			// seconds,
			// should
			// not
			// already
			// be a
			// date/time
			// or
			// duration
			// variable."
			{ "IDS_CDNTP1_SELECT_VAR",
					"\u5728\u4e0b\u65b9\u9078\u53d6\u9069\u7576\u7684\u8b8a\u6578\uff0c\u7136\u5f8c\u6309 [\u4e0b\u4e00\u6b65]" }, // "Select
			// variable(s)
			// below,
			// and
			// then
			// click
			// Next."
			{ "IDS_CDNTP1_SELECT_MAC_VAR",
					"\u5728\u4e0b\u65b9\u9078\u53d6\u9069\u7576\u7684\u8b8a\u6578\uff0c\u7136\u5f8c\u6309\u300c\u7e7c\u7e8c\u300d" }, // "Select
			// variable(s)
			// below,
			// and
			// then
			// click
			// Continue."
			{ "IDS_CDNTP2_SELECT_VAR",
					"\u60a8\u53ef\u4ee5\u547d\u540d\u548c\u6a19\u8a3b\u7d50\u679c\u8b8a\u6578\uff0c\u4e26\u6307\u5b9a\u9069\u7576\u7684\u683c\u5f0f" }, // "You
			// can
			// name
			// and
			// label
			// the
			// result
			// variables
			// and
			// also
			// choose
			// the
			// appropriate
			// formats."
			{ "ERR_CDNTP_RES_MSG",
					"\u8b8a\u6578\u540d\u7a31\u5305\u542b\u7121\u6548\u5b57\u5143" }, // "An
			// invalid
			// character
			// is the
			// variable
			// name."
			{
					"ERR_CDNTP_DAYS_MSG",
					"\u65e5\u671f\u50c5\u80fd\u7531\u4e0b\u5217\u90e8\u5206\u7d44\u5408\u800c\u6210\uff1a\n- \u5c0f\u6642\n- \u5206\u9418\n- \u79d2" }, // "The
			// variable
			// specified
			// is
			// a date
			// and
			// can
			// only
			// be
			// combined
			// with
			// a
			// time
			// quantity
			// such as
			// Hours,
			// Minutes
			// and/or
			// Seconds."
			{
					"ERR_CDNTP_DAY_OF_YEAR_MSG",
					"\u300c\u7576\u5e74\u7b2c\u5e7e\u5929\u300d\u4e0d\u80fd\u7531\u4e0b\u5217\u90e8\u5206\u7d44\u5408\u800c\u6210\uff1a\n- \u6708\u4efd\n- \u65e5\u671f" }, // "The
			// 'Day
			// of
			// year'
			// cannot
			// be
			// combined
			// with
			// Months
			// or a
			// Days
			// quantity."
			{ "IDS_DNTL_LEARN_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 1 \u6b65\uff08\u5171 1 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step 1
			// of
			// 1."
			{
					"IDS_DNTL_LEARN",
					"SPSS Statistics \u4e2d\u7684\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u4ee3\u8868\u65e5\u671f\u3001\u6642\u9593\u548c\u6301\u7e8c\u6642\u9593\u3002" }, // "Date/Time
			// variables
			// in SPSS
			// Statistics
			// represent
			// dates,
			// times,
			// and
			// durations."
			{
					"IDS_DNTL_LEARN_DESCRIPTION",
					"\u5b83\u5011\u662f\u5177\u6709\u60a8\u53ef\u4ee5\u8b8a\u66f4\u4e4b\u7279\u6b8a\u986f\u793a\u683c\u5f0f\u7684\u6578\u503c\u8b8a\u6578\u3002\n\n\u65e5\u671f\u6216\u6642\u9593\u7684\u6578\u503c\u662f 1582 \u5e74 10 \u6708 14 \u65e5\u5348\u591c\u4ee5\u4f86\u7684\u79d2\u6578\u3002\n\n\u5b83\u5011\u53ef\u5728\u8f49\u63db\u548c\u7a0b\u5e8f\u4e2d\u4f7f\u7528\u3002\n\n$TIME \u662f\u53ef\u5728\u8f49\u63db\u4e2d\u4f7f\u7528\u4e26\u4fdd\u5b58\u76ee\u524d\u65e5\u671f\u548c\u6642\u9593\u7684\u7279\u6b8a\u8b8a\u6578\u3002\n\n\u60a8\u53ef\u4ee5\u64f7\u53d6\u90e8\u5206\u65e5\u671f\uff08\u5982\u5e74\u4efd\u6216\u5c0f\u6642\uff09\uff0c\u4e26\u5f9e\u884c\u4e8b\u66c6\u55ae\u4f4d\u5efa\u7acb\u65e5\u671f\u3002\n\n\u60a8\u53ef\u4ee5\u5728\u65e5\u671f\u5b57\u4e32\u8207\u6578\u503c\u8cc7\u6599\u503c\u4e4b\u9593\u8f49\u63db\u3002" }, // "\nThey
			// are
			// numeric
			// variables
			// with
			// special
			// display
			// formats
			// you
			// can
			// change.\n\nA
			// date or
			// time
			// value is a number of
			// seconds
			// since
			// midnight,
			// October
			// 14,
			// 1582.\n\nThey
			// can be
			// used in
			// transformations
			// and
			// procedures.\n\n$TIME
			// is
			// a
			// special
			// variable
			// that
			// is
			// available
			// in
			// transformations
			// and
			// holds
			// the
			// current date and time.\n\nYou
			// can
			// extract
			// part
			// dates
			// such
			// as
			// years
			// or
			// hours
			// and
			// create
			// dates
			// from
			// calendar
			// units.\n\nYou
			// can
			// convert
			// between
			// date
			// strings
			// and
			// numeric
			// data
			// values."
			{
					"IDS_DNTW_ADD_OR_SUBTRACT",
					"\u5f9e\u65e5\u671f\u52a0\u4e0a\u6216\u6e1b\u53bb\u6301\u7e8c\u6642\u9593(A)\uff08\u4f8b\u5982\uff0c\u5728\u5e74\u9f61\u52a0\u4e0a\u4e00\u500b\u6708\uff0c\u6216\u662f\u5728\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u52a0\u4e0a\u6642\u9593\u8b8a\u6578\uff09" }, // "Add
			// or
			// su&btract
			// durations
			// from
			// dates.
			// (For
			// example,
			// add
			// one
			// month
			// to
			// age
			// or add
			// a duration
			// to a
			// date/time)"
			{ "IDK_DNTW_ADD_OR_SUBTRACT_KEY", Integer.valueOf('A') },
			{
					"IDS_DNTW_CALCULATE_THE_NUBER",
					"\u8a08\u7b97\u4ecb\u65bc\u5169\u500b\u65e5\u671f\u4e4b\u9593\u7684\u6642\u9593\u55ae\u4f4d\u6578(C)\uff08\u4f8b\u5982\uff0c\u900f\u904e\u51fa\u751f\u65e5\u671f\u548c\u53e6\u4e00\u500b\u65e5\u671f\u8a08\u7b97\u5e74\u9f61\uff08\u6b72\uff09\uff09" }, // "Calculate
			// the
			// nu&mber
			// of
			// time
			// units
			// between
			// two
			// dates.
			// (For
			// example,
			// calculate
			// the
			// age
			// in
			// years
			// by
			// entering
			// a date
			// of
			// birth
			// and
			// another
			// date)"
			{ "IDK_DNTW_CALCULATE_THE_NUBER_KEY", Integer.valueOf('C') },
			{
					"IDS_DNTW_SUBSTRACT_TWO_DURATIONS",
					"\u6e1b\u53bb\u5169\u6bb5\u6301\u7e8c\u6642\u9593(S)\uff08\u4f8b\u5982\uff0c\u5de5\u4f5c\u6642\u9593 - \u901a\u52e4\u6642\u9593\uff09" }, // "S&ubtract
			// two
			// durations.
			// (For
			// example,
			// subtract
			// commuting
			// time
			// from
			// work
			// time)"
			{ "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", Integer.valueOf('S') },
			{ "IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png" },
			{
					"IDS_DNTW_DO_CALCULATIONS_LABEL",
					"\u8a08\u7b97\u65e5\u671f\n\n \u9078\u64c7\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u4f5c\u696d\uff0c\u7136\u5f8c\u6309\u300c\u4e0b\u4e00\u6b65\u300d" }, // "Do
			// calculations
			// with
			// dates\n\nSelect
			// one of
			// the
			// following
			// operations
			// and
			// then
			// click
			// Next."
			{
					"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC",
					"\u8a08\u7b97\u65e5\u671f\n\n \u9078\u64c7\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u4f5c\u696d\uff0c\u7136\u5f8c\u6309\u300c\u7e7c\u7e8c\u300d" }, // "Do
			// calculations
			// with
			// dates\n\nSelect
			// one of
			// the
			// following
			// operations
			// and
			// then
			// click
			// Continue."
			{
					"IDS_DNTW_ADD_TO_LABEL",
					"\u5f9e\u65e5\u671f\u6216\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u52a0\u4e0a\u6216\u6e1b\u53bb\n\n\u9078\u64c7\u65e5\u671f\u6216\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u3002\u63a5\u8457\u9078\u64c7\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u6216\u4e00\u822c\u8b8a\u6578\uff0c\u6216\u8f38\u5165\u5e38\u6578\uff1b\u8a2d\u5b9a\u9069\u7576\u7684\u6301\u7e8c\u6642\u9593\u55ae\u4f4d\u8207\u4f5c\u696d\u9078\u9805\uff0c\u7136\u5f8c\u6309\u300c\u4e0b\u4e00\u6b65\u300d\u3002" }, // "Add
			// or
			// subtract
			// durations
			// from
			// dates
			// or date/times\n\nSelect
			// a
			// date
			// or date/time
			// variable.
			// Then
			// select
			// a duration
			// variable
			// or a
			// general
			// variable
			// or
			// enter
			// a
			// constant;
			// specify
			// the
			// appropriate
			// duration
			// units
			// and an
			// operation,
			// and
			// then
			// click
			// Next."
			{
					"IDS_DNTW_ADD_TO_LABEL_MAC",
					"\u5f9e\u65e5\u671f\u6216\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u52a0\u4e0a\u6216\u6e1b\u53bb\n\n\u9078\u64c7\u65e5\u671f\u6216\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u3002\u63a5\u8457\u9078\u64c7\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u6216\u4e00\u822c\u8b8a\u6578\uff0c\u6216\u8f38\u5165\u5e38\u6578\uff1b\u8a2d\u5b9a\u9069\u7576\u7684\u6301\u7e8c\u6642\u9593\u55ae\u4f4d\u8207\u4f5c\u696d\u9078\u9805\uff0c\u7136\u5f8c\u6309\u300c\u7e7c\u7e8c\u300d\u3002" }, // "Add
			// or
			// subtract
			// durations
			// from
			// dates
			// or date/times\n\nSelect
			// a
			// date
			// or date/time
			// variable.
			// Then
			// select
			// a duration
			// variable
			// or a
			// general
			// variable
			// or
			// enter
			// a
			// constant;
			// specify
			// the
			// appropriate
			// duration
			// units
			// and an
			// operation,
			// and
			// then
			// click
			// Continue."
			{ "IDS_DNTW_SOURCE_VARIABLES", "\u8b8a\u6578(V)\uff1a" }, // "&Variable:"
			{ "IDK_DNTW_SOURCE_VARIABLES_KEY", Integer.valueOf('V') },
			{ "IDS_DNTW_DATE_LABEL", "\u65e5\u671f(D)\uff1a" }, // "&Date:"
			{ "IDK_DNTW_DATE_LABEL_KEY", Integer.valueOf('D') },
			{ "IDS_DNTW_DURATION_LABEL", "\u6301\u7e8c\u6642\u9593\u8b8a\u6578(R)\uff1a" }, // "D&uration
			// variable:"
			{ "IDK_DNTW_DURATION_LABEL_KEY", Integer.valueOf('R') },
			{
					"IDS_DNTW_DURATION_CONSTANT_LABEL",
					"\u6301\u7e8c\u6642\u9593\u5e38\u6578(C)\uff1a" }, // "Duration
			// cons&tant:"
			{ "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", Integer.valueOf('C') },
			{ "IDS_DNTW_OPERATION_TITLE", "\u904b\u7b97" }, // "Operation"
			{ "IDS_DNTW_OPERATION_SUBSTRACTION", "\u6e1b\u6cd5(S)" }, // "&Subtraction"
			{ "IDK_DNTW_OPERATION_SUBSTRACTION_KEY", Integer.valueOf('S') },
			{ "IDS_DNTW_OPERATION_ADDITION", "\u52a0\u6cd5(A)" }, // "&Addition"
			{ "IDK_DNTW_OPERATION_ADDITION_KEY", Integer.valueOf('A') },
			{ "IDS_DNTW_UNITS_LABEL", "\u55ae\u4f4d(U)\uff1a" }, // "U&nits:"
			{ "IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf('U') },
			{ "IDS_DNTW_TIME_LABEL",
					"$TIME \u662f\u76ee\u524d\u7684\u65e5\u671f\u548c\u6642\u9593\u3002" }, // "$TIME
			// is
			// the
			// current
			// date
			// and
			// time."
			{
					"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 3 \u6b65\uff08\u5171 3 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step 3
			// of
			// 3"
			{
					"IDS_DNTW_ENTER_NAME_LABEL",
					"\u8f38\u5165\u7d50\u679c\u8b8a\u6578\u7684\u540d\u7a31\uff0c\u4e5f\u53ef\u4ee5\u9078\u64c7\u8f38\u5165\u6a19\u7c64\u3002\u8f38\u5165\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u7684\u683c\u5f0f\u5c07\u5957\u7528\u81f3\u7d50\u679c\u8b8a\u6578\u3002" }, // Enter
			// a name
			// for
			// the
			// result
			// variable,
			// and
			// optionally
			// also a
			// label.
			// The
			// format of
			// the
			// resulting
			// date/time
			// variable
			// will be
			// copied
			// from the
			// one you
			// entered."
			{ "IDS_DNTW_CALCULATION_LABEL", "\u8a08\u7b97\uff1a" }, // "Calculation:"
			{ "IDS_DNTW_EXTRACT_CALCULATION_LABEL", "\u8a08\u7b97\uff1a" }, // "Calculation:"
			{ "IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "    \u8a08\u7b97\uff1a" }, // "Calculation:"
			{ "IDS_DNTW_RESULT_VARIABLE_LABEL", "\u7d50\u679c\u8b8a\u6578(R)\uff1a" }, // "Result
			// var&iable:"
			{ "IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", Integer.valueOf('R') },
			{ "IDS_DNTW_VARIABLE_LABEL", "\u8b8a\u6578\u6a19\u7c64(L)\uff1a" }, // "Variable
			// &label:"
			{ "IDK_DNTW_VARIABLE_LABEL_KEY", Integer.valueOf('L') },
			{ "IDS_DNTW_EXECUTION_TITLE", "\u57f7\u884c" }, // "Execution"
			{ "IDS_DNTW_CREATE_VARIABLE", "\u7acb\u5373\u5efa\u7acb\u8b8a\u6578(C)" }, // "&Create
			// Variable
			// Now"
			{ "IDK_DNTW_CREATE_VARIABLE_KEY", Integer.valueOf('C') },
			{ "IDS_DNTW_PASTE_SYNTAX", "\u5c07\u8a9e\u6cd5\u8cbc\u5230\u8a9e\u6cd5\u8996\u7a97\u4e2d(P)" }, // "&Paste
			// syntax
			// in
			// Syntax
			// Editor"
			{ "IDK_DNTW_PASTE_SYNTAX_KEY", Integer.valueOf('P') },
			{
					"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 2 \u6b65\uff08\u5171 3 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step 2
			// of
			// 3"
			{ "IDS_DNTW_DATE1_LABEL", "\u65e5\u671f 1(D)\uff1a" }, // "&Date 1:"
			{ "IDK_DNTW_DATE1_LABEL_KEY", Integer.valueOf('D') },
			{ "IDS_DNTW_MINUS_DATE2_LABEL", "\u6e1b\u53bb\u65e5\u671f 2(M)\uff1a" }, // "&Minus
			// date
			// 2:"
			{ "IDK_DNTW_MINUS_DATE2_LABEL_KEY", Integer.valueOf('M') },
			{ "IDS_DNTW_UNIT_LABEL", "\u55ae\u4f4d(U)\uff1a" }, // "U&nit:"
			{ "IDK_DNTW_UNIT_LABEL_KEY", Integer.valueOf('U') },
			{
					"IDS_DNTW_CALCULATE_THE_NUMBER",
					"\u8a08\u7b97\u4ecb\u65bc\u5169\u500b\u65e5\u671f\u6216\u65e5\u671f/\u6642\u9593\u8b8a\u6578\u4e4b\u9593\u7684\u6642\u9593\u55ae\u4f4d\u6578\u3002\n\n\u7d50\u679c\u5c07\u662f\u6574\u6578\u8b8a\u6578\u3002\u5c07\u6703\u6368\u68c4\u55ae\u4f4d\u7684\u4efb\u4f55\u5c0f\u6578\u90e8\u5206\u3002\u7d50\u679c\u5c07\u662f\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u3002\u53ea\u6709\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u6703\u986f\u793a\u5728\u4e0b\u65b9\u7684\u8b8a\u6578\u6e05\u55ae\u4e2d\u3002" }, // "\nCalculate
			// the
			// number
			// of
			// time
			// units
			// between
			// two
			// dates
			// or
			// date/time
			// variables.\n\nThe
			// result
			// will
			// be an
			// integer
			// variable.
			// Any
			// fractional
			// components
			// of the
			// units
			// will
			// be
			// truncated.
			// The
			// result
			// will be
			// a duration
			// variable.
			// Only
			// duration
			// variables
			// are
			// displayed
			// in the
			// Variable
			// List
			// below."
			{ "IDS_DNTW_CALCULATE_DIFFRENCE_LABEL",
					"\u8a08\u7b97\u5169\u500b\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u4e4b\u9593\u7684\u5dee\u7570\u3002\n\n\u7d50\u679c\u5c07\u662f\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u3002\u53ea\u6709\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u6703\u986f\u793a\u5728\u4e0b\u65b9\u7684\u8b8a\u6578\u6e05\u55ae\u4e2d\u3002" }, // "Calculate
			// the
			// difference
			// between
			// two
			// duration
			// variables.\n\nThe
			// result
			// will be
			// a
			// duration
			// variable.
			// Only
			// duration
			// variables
			// are
			// displayed
			// in the
			// Variable
			// List
			// below."
			{ "IDS_DNTW_DURATION1_LABEL", "\u6301\u7e8c\u6642\u9593 1(D)\uff1a" }, // "D&uration
			// 1:"
			{ "IDK_DNTW_DURATION1_LABEL_KEY", Integer.valueOf('D') },
			{ "IDS_DNTW_MINUS_DURATION2_LABEL", "\u6e1b\u53bb\u6301\u7e8c\u6642\u9593 2(U)\uff1a" }, // "Minus
			// d&uration
			// 2:"
			{ "IDK_DNTW_MINUS_DURATION2_LABEL_KEY", Integer.valueOf('U') },
			{ "IDS_DNTW_OUTPUT_FORMAT_LABEL", "\u8f38\u51fa\u683c\u5f0f(O)\uff1a" }, // "&Output
			// format:"
			{ "IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", Integer.valueOf('O') },
			{ "IDS_DNTW_UNITS_LABEL", "\u55ae\u4f4d(U)\uff1a" }, // "U&nits:"
			{ "IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf('U') },
			{ "IDS_DNTW_STEP_ONE_OF_THREE_TITLE",
					"\u65e5\u671f\u8207\u6642\u9593\u7cbe\u9748 - \u7b2c 1 \u6b65\uff08\u5171 3 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step
			// 1 of
			// 3"
			{ "IDS_DNTW_STEP_TWO_OF_THREE_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 2 \u6b65\uff08\u5171 3 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step
			// 2 of
			// 3"
			{ "IDS_DNTW_STEP_THREE_OF_THREE_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 3 \u6b65\uff08\u5171 3 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step
			// 3 of
			// 3"
			{ "IDS_DNTW_STEP_ONE_OF_TWO_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 1 \u6b65\uff08\u5171 2 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step
			// 1 of
			// 2"
			{ "IDS_DNTW_STEP_TWO_OF_TWO_TITLE",
					"\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748 - \u7b2c 2 \u6b65\uff08\u5171 2 \u6b65\uff09" }, // "Date
			// and
			// Time
			// Wizard
			// -
			// Step
			// 2 of
			// 2"
			{
					"IDS_DNTW_OUTPUT_FORMAT_VALUES",
					new String[] { "hh:mm", "hh:mm:ss", "hh:mm:ss.s",
							"ddd hh:mm", "ddd hh:mm:ss",
							"ddd hh:mm:ss.s" } },
			{ "IDS_DNTW_UNITS_COMBO_VALUES",
					new String[] { "\u6301\u7e8c\u6642\u9593", "\u5e74\u4efd",
							"\u6708\u4efd", "\u65e5\u671f", "\u5c0f\u6642",
							"\u5206\u9418", "\u79d2", "\u5b63\u5ea6", "\u9031" } },
			{
					"IDS_DNTW_UNITS_TO_EXTRACT",
					new String[] { "\u5e74\u4efd", "\u6708\u4efd",
							"\u65e5\u671f", "\u5c0f\u6642", "\u5206\u9418",
							"\u79d2", "\u5b63\u5ea6", "\u9031", "\u65e5\u671f\u90e8\u5206",
							"\u6642\u9593\u90e8\u5206", "\u661f\u671f\u5e7e", "\u7576\u5e74\u7b2c\u5e7e\u5929" } },
			{
					"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS",
					new String[] { "\u5e74\u4efd", "\u6708\u4efd", "\u9031",
							"\u65e5\u671f", "\u5c0f\u6642", "\u5206\u9418", "\u79d2" } },
			{
					"IDS_DNTW_PATTERNS_OUTPUT_VALUES",
					new String[] { "dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy",
							"mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd",
							"yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy",
							"mmm yy", "ww WK yyyy", "ww WK yy",
							"dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss",
							"dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd",
							"yy/mm/dd" } },
			{
					"IDS_DNTW_GET_PART_LABEL",
					"\u53d6\u5f97\u90e8\u5206\u65e5\u671f\u6216\u6642\u9593\u4f5c\u70ba\u4e00\u822c\u6578\u503c\u8b8a\u6578\u3002\n\n\u9078\u64c7\u4e00\u500b\u8b8a\u6578\u4ee5\u53ca\u8981\u64f7\u53d6\u7684\u65e5\u671f\u6216\u6642\u9593\u6210\u4efd\u3002" }, // "Get
			// parts
			// of
			// dates
			// or
			// times
			// as
			// general
			// numeric
			// variables.\n\nSelect
			// a
			// variable
			// and
			// the
			// date or
			// time
			// component
			// to
			// extract." +
			{ "IDS_DNTW_DATE_OR_TIME_LABEL", "\u65e5\u671f\u6216\u6642\u9593(D)\uff1a" }, // "Date
			// or
			// &time:"
			{ "IDK_DNTW_DATE_OR_TIME_LABEL_KEY", Integer.valueOf('D') },
			{ "IDS_DNTW_FORMAT_LABEL", "\u683c\u5f0f\uff1a" }, // "Format:"
			{ "IDS_DNTW_UNKNOWN_LABEL", "\u4e0d\u660e" }, // "Unknown"
			{ "IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "\u8981\u64f7\u53d6\u7684\u55ae\u4f4d(U)\uff1a" }, // "Units
			// t&o
			// extract:"
			{ "IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", Integer.valueOf('U') },
			{ "IDS_DNTW_INPUT_VARIABLE_LABEL", "\u8f38\u5165\u8b8a\u6578\uff1a" }, // "Input
			// variable:"
			{ "IDS_DNTW_UNIT_EXTRACTED_LABEL", "\u5df2\u64f7\u53d6\u7684\u55ae\u4f4d\uff1a" }, // "Unit
			// extracted:"
			{ "IDS_DNTW_EXTRACT_ENTER_NAME_LABEL",
					"\u8f38\u5165\u7d50\u679c\u8b8a\u6578\u7684\u540d\u7a31\uff0c\u4e5f\u53ef\u4ee5\u9078\u64c7\u8f38\u5165\u6a19\u7c64\u3002" }, // "Enter
			// a
			// name
			// for
			// the
			// result
			// variable,
			// and
			// optionally
			// also a
			// label."
			{
					"ERR_DNTW_UNITS_WARNNING_MESSAGE",
					"\u6301\u7e8c\u6642\u9593\u8b8a\u6578\u61c9\u53ea\u61c9\u8207\u6301\u7e8c\u6642\u9593\u55ae\u4f4d\u642d\u914d\u4f7f\u7528\uff0c\u800c\u6301\u7e8c\u6642\u9593\u55ae\u4f4d\u4e0d\u61c9\u8207\u5176\u4ed6\u985e\u578b\u8b8a\u6578\u642d\u914d\u4f7f\u7528" }, // "Duration
			// units
			// can
			// only
			// be
			// applied
			// to
			// duration
			// variables.
			// Duration
			// variables
			// cannot
			// be
			// applied
			// to
			// units
			// of
			// another
			// type"
			{ "ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE",
					"\u8b8a\u6578\u540d\u7a31\u5305\u542b\u7121\u6548\u5b57\u5143" }, // "A
			// variable
			// name
			// contains an
			// illegal
			// character."
			{ "IDS_DNTW_DATE_OR_TIME_FORMAT", "\u4e0d\u660e" }, // "Unknown"
			{
					"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT",
					"\u5e38\u6578\u7684\u55ae\u4f4d\u4e0d\u53ef\u70ba\u6301\u7e8c\u6642\u9593" }, // "Units
			// for a
			// constant
			// must
			// not be
			// durations"
			{
					"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE",
					"\u76ee\u7684\u5730\u8b8a\u6578\u540d\u7a31\u8207\u5176\u4e2d\u4e00\u500b\u8f38\u5165\u8b8a\u6578\u540d\u7a31\u76f8\u540c\u3002\u8acb\u8f38\u5165\u4e0d\u540c\u7684\u8b8a\u6578\u540d\u7a31\u3002" }, // "The
			// destination
			// variable
			// name is
			// identical
			// to one
			// of
			// the
			// original
			// variable
			// names.
			// Please
			// enter a
			// different
			// variable
			// name."
			{
					"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE",
					"\u6e1b\u53bb\u5169\u500b\u6301\u7e8c\u6642\u9593\u7b2c 3 \u6b65" }, // "Subtract
			// two
			// duration
			// variables
			// step of
			// 3"
			{ "ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE",
					"\u78ba\u5b9a\u8981\u53d6\u4ee3\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Replace
			// existing
			// variable?"
			{ "IDS_DNTW_CURRENT_DATE_AND_TIME",
					"\u76ee\u524d\u7684\u65e5\u671f\u548c\u6642\u9593" }, // "current
			// date
			// and
			// time"
			{ "IDS_DNTW_TIME", "$TIME" },
			{ "IDS_DNTW_RESULT_TREATMENT", "\u7d50\u679c\u8655\u7406" }, // "Result
			// Treatment"
			{ "IDS_DNTW_TRUNC_TO_INT", "\u622a\u65b7\u70ba\u6574\u6578(T)" }, // "&Truncate
			// to
			// integer"
			{ "IDK_DNTW_TRUNC_TO_INT_KEY", Integer.valueOf('T') },
			{ "IDS_DNTW_ROUND_TO_INT", "\u6368\u5165\u70ba\u6574\u6578(R)" }, // "&Round
			// to
			// integer"
			{ "IDK_DNTW_ROUND_TO_INT_KEY", Integer.valueOf('R') },
			{ "IDS_DNTW_RETAIN_FRACTION", "\u4fdd\u7559\u5c0f\u6578\u90e8\u5206(F)" }, // "Re&tain
			// fraction"
			{ "IDK_DNTW_RETAIN_FRACTION_KEY", Integer.valueOf('F') },
			{
					"IDS_DNTW_MONTH_YEAR_UNITS",
					"\u5c0d\u65bc\u6708\u4efd\u548c\u5e74\u4efd\u55ae\u4f4d\uff0c\u9664\u975e\u4f7f\u7528\u622a\u65b7\u529f\u80fd\uff0c\u5426\u5247\u7d50\u679c\u662f\u57fa\u65bc\u5e73\u5747\u55ae\u4f4d\u9577\u5ea6\u3002" }, // "Month
			// and
			// Year
			// units
			// are on an
			// average
			// unit
			// length
			// basis,
			// unless
			// you
			// choose
			// the
			// Truncate
			// function."

			{ "IDS_RMV_TITLE", "\u53d6\u4ee3\u907a\u6f0f\u503c" }, // "Replace Missing Values"
			{ "IDS_RMV_SRCLIST_LABEL", "" },
			{ "IDK_RMV_SRCLIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_RMV_NEW_VARIABLES_LABEL", "\u65b0\u8b8a\u6578(N)\uff1a" }, // "&New Variable(s):"
			{ "IDK_RMV_NEW_VARIABLES_LABEL_KEY", Integer.valueOf('N') },
			{ "IDS_RMV_NAME_LABEL", "\u540d\u7a31(A)\uff1a" }, // "Nam&e:"
			{ "IDK_RMV_NAME_LABEL_KEY", Integer.valueOf('A') },
			{ "IDS_RMV_METHOD_LABEL", "\u65b9\u6cd5(M)\uff1a" }, // "Met&hod:"
			{ "IDK_RMV_METHOD_LABEL_KEY", Integer.valueOf('M') },
			{ "IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "\u9130\u8fd1\u9ede\u7684\u8de8\u8ddd\uff1a" }, // "Span
			// of
			// nearby
			// points:"
			{ "IDS_RMV_NUMBER_RADIO", "\u6578\u76ee(U)\uff1a" }, // "N&umber:"
			{ "IDK_RMV_NUMBER_RADIO_KEY", Integer.valueOf('U') },
			{ "IDS_RMV_ALL_RADIO", "\u5168\u90e8(L)" }, // "Al&l"
			{ "IDK_RMV_ALL_RADIO_KEY", Integer.valueOf('L') },
			{ "IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "\u540d\u7a31\u8207\u65b9\u6cd5" }, // "Name
			// and
			// method"
			{
					"IDS_RMV_METHOD_NAMES",
					new String[] { "\u7cfb\u5217\u5e73\u5747\u503c",
							"\u9130\u8fd1\u9ede\u5e73\u5747\u503c",
							"\u9130\u8fd1\u9ede\u4e2d\u4f4d\u6578", "\u7dda\u6027\u63d2\u88dc",
							"\u9ede\u4e0a\u7684\u7dda\u6027\u8da8\u52e2" } }, // "Series
			// mean",
			// "Mean
			// of
			// nearby
			// points",
			// "Median
			// of
			// nearby
			// points",
			// "Linear
			// interpolation",
			// "Linear
			// trend
			// at point"
			{ "ERR_RMV_DUPLICATE_NEW_VARIABLES",
					"\u65b0\u8b8a\u6578\u91cd\u8907\u3002" }, // "Duplicate new variables defined."
			{ "ERR_RMV_VALUE_OUT_OF_RANGE",
					"\u6587\u5b57\u6846\u4e2d\u7684\u67d0\u500b\u503c\u8d85\u51fa\u7bc4\u570d\u3002" }, // "One
			// of
			// the
			// values
			// in
			// a
			// text
			// box
			// is
			// out
			// of
			// range."
			{
					"ERR_RMV_WARNING_PENDING_OPERATION_LOST",
					"\u4efb\u4f55\u64f1\u7f6e\u7684 [\u8b8a\u66f4] \u64cd\u4f5c\u90fd\u5c07\u907a\u5931\u3002" }, // "Any currently pending 'Change' operation will be lost."
			{
					"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE",
					"\u8981\u8b8a\u66f4\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Change
			// existing
			// variables?"

			{ "IDS_RIDV", "\u91cd\u65b0\u7de8\u78bc\u6210\u4e0d\u540c\u8b8a\u6578" }, // "Recode
			// into
			// Different
			// Variables"
			{ "IDS_RIDV_SRCLIST_LABEL", "" },
			{ "IDK_RIDV_SRCLIST_LABEL_KEY", Integer.valueOf('#') },
			{ "IDS_RIDV_INPUT_OUTPUT_VAR", "\u8f38\u5165\u8b8a\u6578 -> \u8f38\u51fa\u8b8a\u6578(V)\uff1a" }, // "Input
			// variable
			// -->
			// O&utput
			// variable:"
			{ "IDK_RIDV_INPUT_OUTPUT_VAR_KEY", Integer.valueOf('V') },
			{ "IDS_RIDV_NUMERIC_OUTPUT_VAR", "\u6578\u503c\u8b8a\u6578 -> \u8f38\u51fa\u8b8a\u6578\uff1a" }, // "Numeric
			// variable
			// -->
			// output
			// variable:"
			{ "IDS_RIDV_STRING_OUTPUT_VAR", "\u5b57\u4e32\u8b8a\u6578 -> \u8f38\u51fa\u8b8a\u6578\uff1a" }, // "String
			// variable
			// -->
			// output
			// variable:"
			{ "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON",
					"\u820a\u503c\u8207\u65b0\u503c(O)..." }, // "Old
			// and New
			// Values(&O)..."
			{ "IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf('O') },
			{
					"IDS_RIDV_IF_CONDITION",
					"\uff08\u9078\u7528\u6027\u89c0\u5bdf\u503c\u9078\u64c7\u689d\u4ef6\uff09" }, // "(Optional
			// Case
			// Selection
			// Condition)"
			{ "IDS_RIDV_OUTPUT_VAR", "\u8f38\u51fa\u8b8a\u6578" }, // "Output Variable"
			{ "IDS_RIDV_NAME_LABEL", "\u540d\u7a31(N)\uff1a" }, // "Nam&e:"
			{ "IDK_RIDV_NAME_LABEL_KEY", Integer.valueOf('N') },
			{ "IDS_RIDV_LABEL_LABEL", "\u6a19\u7c64(L)\uff1a" }, // "&Label:"
			{ "IDK_RIDV_LABEL_LABEL_KEY", Integer.valueOf('L') },
			{ "ERR_RIDV_CLEAR_OLD_NEW_WARNING", "\u6e05\u9664\u820a\u503c\u8207\u65b0\u503c\u3002" }, // "Clear
			// Old and New Values."
			{
					"ERR_RIDV_DIFF_LENGTH_WARNING",
					"\u8b66\u544a\uff1a\u6b63\u5728\u91cd\u65b0\u7de8\u78bc\u7684\u5b57\u4e32\u8b8a\u6578\u9577\u5ea6\u4e0d\u540c\u3002\u91cd\u65b0\u7de8\u78bc\u53ef\u80fd\u4e0d\u9069\u7528\u65bc\u90e8\u5206\u8b8a\u6578\u3002" }, // "Warning:
			// some
			// string
			// variables
			// being
			// recoded
			// have
			// different
			// lengths.
			// The
			// recode
			// may
			// not
			// apply
			// to
			// some
			// variables."
			{
					"ERR_RIDV_PADDING_WARNING",
					"\u91cd\u65b0\u7de8\u78bc\u6240\u6307\u5b9a\u8981\u91cd\u65b0\u7de8\u78bc\u7684\u503c\uff0c\u8d85\u904e\u91cd\u65b0\u7de8\u78bc\u4e2d\u90e8\u5206\u8b8a\u6578\u7684\u9577\u5ea6\u3002\u6703\u70ba\u8f03\u77ed\u7684\u503c\u586b\u4e0a\u7a7a\u767d\u4ee5\u9032\u884c\u6bd4\u8f03\u3002" }, // "The
			// recode
			// specifies
			// recoding
			// of
			// values
			// that
			// are
			// longer
			// than
			// that
			// of
			// some
			// variables
			// to be
			// recoded.
			// Shorter
			// values
			// will be
			// padded
			// for
			// comparison."
			{
					"ERR_RIDV_TRUNCATE_WARNING",
					"\u91cd\u65b0\u7de8\u78bc\u6240\u6307\u5b9a\u8981\u6307\u6d3e\u7684\u503c\uff0c\u8d85\u904e\u91cd\u65b0\u7de8\u78bc\u4e2d\u90e8\u5206\u8b8a\u6578\u7684\u9577\u5ea6\u3002\u9019\u4e9b\u503c\u5c07\u6703\u622a\u65b7\u3002" }, // "The
			// recode
			// specifies
			// assigning
			// of
			// values
			// that
			// are
			// longer
			// than
			// that
			// of
			// some
			// variables
			// to be
			// recoded.
			// These
			// values
			// will be
			// truncated."
			{
					"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING",
					"\u6b64\u8b8a\u6578\u540d\u7a31\u8207\u5176\u4ed6\u5df2\u5efa\u7acb\u7684\u8b8a\u6578\u540d\u7a31\u91cd\u8907\u3002" }, // "This
			// variable
			// name
			// duplicates
			// that
			// of
			// another
			// variable
			// created
			// in this
			// recode."
			{
					"ERR_RIDV_TYPE_MISMATCH_WARNING",
					"\u932f\u8aa4\uff1a\u91cd\u65b0\u7de8\u78bc\u5c0d\u73fe\u6709\u8f38\u51fa\u8b8a\u6578 (%s) \u6307\u5b9a\u7684\u985e\u578b\u8207\u5176\u76ee\u524d\u7684\u985e\u578b\u4e0d\u540c\u3002" }, // "Error:
			// Recode
			// specifies
			// a
			// different
			// type
			// than
			// the
			// current
			// type
			// for an
			// existing
			// output
			// variable
			// (%s)."
			{
					"ERR_RIDV_LIST_FILTER_INFO_MESSAGE",
					"\u6e05\u55ae\u63a5\u53d7\u6578\u503c\u6216\u5b57\u4e32\u8b8a\u6578\u3002" }, // "List
			// accepts
			// numeric
			// or
			// string
			// variables."
			{
					"IDS_RIDV_OANV",
					"\u91cd\u65b0\u7de8\u78bc\u6210\u4e0d\u540c\u7684\u8b8a\u6578\uff1a\u820a\u503c\u8207\u65b0\u503c" }, // "Recode
			// into
			// Different
			// Variables:
			// Old and
			// New
			// Values"
			{ "IDS_RIDV_OANV_OLD_VALUE", "\u820a\u503c" }, // "Old Value"
			{ "IDS_RIDV_OANV_VALUE_OLD_RADIO", "\u503c(V)\uff1a" }, // "&Value:"
			{ "IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf('V') },
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "\u7cfb\u7d71\u907a\u6f0f(S)" }, // "&System-missing"
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY",
					Integer.valueOf('S') },
			{
					"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO",
					"\u7cfb\u7d71\u6216\u4f7f\u7528\u8005\u907a\u6f0f(U)" }, // "System-or
			// user-missing(&U)"
			{ "IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY",
					Integer.valueOf('U') },
			{ "IDS_RIDV_OANV_RANGE_RADIO", "\u7bc4\u570d(N)\uff1a" }, // "Ra&nge:"
			{ "IDK_RIDV_OANV_RANGE_RADIO_KEY", Integer.valueOf('N') },
			{ "IDS_RIDV_OANV_THROUGH", "\u81f3(T)" }, // "T&hrough"
			{ "IDK_RIDV_OANV_THROUGH_KEY", Integer.valueOf('T') },
			{
					"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO",
					"\u7bc4\u570d\uff0cLOWEST \u5230\u503c(G)\uff1a" }, // "Range,
			// LOWEST
			// through
			// value(&G):"
			{ "IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY",
					Integer.valueOf('G') },
			{
					"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO",
					"\u7bc4\u570d\uff0c\u503c\u5230 HIGHEST\uff1a" }, // "Range,
			// value
			// through
			// HIGHEST:"
			{
					"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY",
					Integer.valueOf('E') },
			{ "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO",
					"\u6240\u6709\u5176\u4ed6\u503c(O)" }, // "All &other values"
			{ "IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY",
					Integer.valueOf('O') },
			{ "IDS_RIDV_OANV_NEW_VALUE", "\u65b0\u503c" }, // "New Value"
			{ "IDS_RIDV_OANV_VALUE_NEW_RADIO", "\u503c(L)\uff1a" }, // "Valu&e:"
			{ "IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf('L') },
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO",
					"\u7cfb\u7d71\u907a\u6f0f(Y)" }, // "Syste&m-missing"
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",
					Integer.valueOf('Y') },
			{ "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "\u8907\u88fd\u820a\u503c(P)" }, // "Cop&y
			// old
			// value(s)"
			{ "IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", Integer.valueOf('P') },
			{ "IDS_RIDV_OANV_OLD_NEW", "\u820a\u503c --> \u65b0\u503c(D)\uff1a" }, // "Old --> New:"
			{ "IDK_RIDV_OANV_OLD_NEW_KEY", Integer.valueOf('D') },
			{ "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "\u8f38\u51fa\u8b8a\u6578\u70ba\u5b57\u4e32(B)" }, // "Output
			// Variables
			// are
			// strings(&B)"
			{ "IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", Integer.valueOf('B') },
			{ "IDS_RIDV_OANV_WIDTH_LABEL", "\u5bec\u5ea6(W)\uff1a" }, // "Wid&th:"
			{ "IDK_RIDV_OANV_WIDTH_LABEL_KEY", Integer.valueOf('W') },
			{
					"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM",
					"\u5c07\u6578\u503c\u5b57\u4e32\u8f49\u63db\u70ba\u6578\u5b57 ('5'->5)(M)" }, // "&Convert
			// numeric
			// strings
			// to
			// numbers
			// ('5'->5)"
			{ "IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY",
					Integer.valueOf('M') },
			{ "ERR_RIDV_OANV_VAL_EXIST_WARNING",
					"\u6e05\u55ae\u4e2d\u5df2\u7d93\u5b58\u5728\u6b64\u503c\u3002" }, // "This value already exists in the list."
			{
					"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING",
					"\u524d\u6b21\u300c\u65b0\u589e\u300d\u6216\u300c\u8b8a\u66f4\u300d\u4f5c\u696d\u672a\u5b8c\u6210\uff0c\u5c07\u6703\u6368\u68c4\u3002\u6309\u4e00\u4e0b\u300c\u53d6\u6d88\u300d\u53ef\u56de\u5230\u5c0d\u8a71\u6846\u5b8c\u6210\u4f5c\u696d\u3002" }, // "Previous
			// 'Add'
			// or
			// 'Change'
			// operation
			// is
			// incomplete
			// and
			// will
			// be
			// discarded.
			// Click
			// Cancel
			// to
			// return
			// to the
			// dialog box to
			// complete
			// it." +
			{
					"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING",
					"\u78ba\u5b9a\u8981\u6e05\u9664\u4e0d\u9069\u7576\u7684\u8f38\u51fa\u503c\u55ce\uff1f" }, // Do
			// you
			// want
			// to
			// clear
			// the
			// inappropriate
			// output
			// values?
			{
					"ERR_RIDV_OANV_WIDTH_RANGE_WARNING",
					"\u6587\u5b57\u6846\u4e2d\u7684\u67d0\u500b\u503c\u8d85\u51fa\u7bc4\u570d\u3002" }, // "One
			// of
			// the
			// values
			// in
			// a
			// text
			// box
			// is
			// out
			// of
			// range."

			{ "IDS_VISUAL_BANDER_TITLE", "\u8996\u89ba\u5316\u6b78\u985e" }, // "Visual Bander"
			{
					"IDS_VB_LABEL1",
					"\u9078\u53d6\u5176\u503c\u5c07\u5206\u7d44\u70ba\u6b78\u985e\u7a7a\u9593\u7684\u8b8a\u6578\u3002\u7576\u60a8\u6309\u4e00\u4e0b\u300c\u7e7c\u7e8c\u300d\u6642\uff0c\u5c07\u6703\u6383\u63cf\u8cc7\u6599\u3002" }, // "Click
			// on
			// the
			// variables
			// whose
			// values
			// will be
			// grouped
			// into
			// bands.\n\nWhen
			// you
			// click
			// Continue,
			// the
			// data
			// will be
			// scanned." +
			{
					"IDS_VB_LABEL2",
					"\u4e0b\u65b9\u7684\u300c\u8b8a\u6578\u300d\u6e05\u55ae\u5305\u542b\u6240\u6709\u6578\u503c\u6b21\u5e8f\u8207\u6bd4\u4f8b\u8b8a\u6578\u3002" }, // "The
			// Variable
			// list
			// below
			// contains
			// all
			// numeric
			// ordinal
			// and
			// scaled
			// variables." +
			{ "IDS_VB_VARLIST_LABEL", "\u8b8a\u6578(V)\uff1a" }, // "&Variable List(s):"
			{ "IDK_VB_VARLIST_LABEL_KEY", Integer.valueOf('V') },
			{ "IDS_VB_BANDLIST_LABEL", "\u8981\u6b78\u985e\u7684\u8b8a\u6578(B)\uff1a" }, // "To be &binned:"
			{ "IDK_VB_BANDLIST_LABEL_KEY", Integer.valueOf('B') },
			{ "IDS_VB_LIMIT_CASES", "\u9650\u5236\u6383\u63cf\u7684\u89c0\u5bdf\u503c\u6578\u76ee\u70ba(L)\uff1a" }, // "Limit
			// on
			// number
			// of
			// cases
			// to
			// scan
			// is:(&L)"
			{ "IDK_VB_LIMIT_CASES_KEY", Integer.valueOf('L') },
			{ "IDS_VISUAL_BANDER_SYNTAX_TITLE", "\u8996\u89ba\u5316\u6b78\u985e" }, // "Visual Bander"
			{
					"IDS_VB_GRID_DESC",
					"\u8f38\u5165\u5340\u9593\u5206\u5272\u9ede\u6216\u6309\u4e00\u4e0b [\u88fd\u4f5c\u5206\u5272\u9ede] \u4ee5\u5be6\u73fe\u81ea\u52d5\u5340\u9593\u3002\u4f8b\u5982\uff0c\u5206\u5272\u9ede\u503c 10 \u5b9a\u7fa9\u7684\u5340\u9593\u5728\u524d\u4e00\u500b\u5340\u9593\u4e4b\u4e0a\u958b\u59cb\uff0c\u5728 10 \u7d50\u675f\u3002" }, // "Enter
			// interval
			// endpoints
			// or
			// click
			// Make
			// Cutpoints
			// to
			// achieve
			// automatic
			// intervals.
			// For
			// example,
			// intervals
			// defined
			// by a
			// cutpoint
			// value of
			// 10 start
			// above
			// the
			// preceding
			// interval
			// and end
			// at 10."
			{ "IDS_SCANNING_CASES", "\u6383\u63cf\u89c0\u5bdf\u503c" }, // "Scanning Cases"
			{ "IDS_VB_SCANNED_VARLIST_LABEL", "\u5df2\u6383\u63cf\u7684\u8b8a\u6578\u6e05\u55ae(C)\uff1a" }, // "Scanned Variable &List:"
			{ "IDK_VB_SCANNED_VARLIST_LABEL_KEY", Integer.valueOf('C') },
			{ "IDS_VB_COPY_BANDS", "\u8907\u88fd\u6b78\u985e\u7a7a\u9593" }, // "Copy Bands"
			{ "IDS_VB_FROM_ANOTHER_VAR_BUTTON", "\u5f9e\u5176\u4ed6\u8b8a\u6578(F)..." }, // "Fr&om
			// Another
			// Variable..."
			{ "IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", Integer.valueOf('F') },
			{ "IDS_VB_TO_OTHER_VAR_BUTTON", "\u81f3\u5176\u4ed6\u8b8a\u6578(T)..." }, // "&To
			// Other
			// Variables..."
			{ "IDK_VB_TO_OTHER_VAR_BUTTON_KEY", Integer.valueOf('T') },
			{ "IDS_VB_CASES_SCANNED", "\u6383\u63cf\u7684\u89c0\u5bdf\u503c\uff1a" }, // "Cases Scanned:"
			{ "IDS_VB_MISSING_VALUES", "\u907a\u6f0f\u503c\uff1a" }, // "Missing Values:"
			{ "IDS_VB_NAME", "\u540d\u7a31\uff1a" }, // "Name:"
			{ "IDS_VB_LABEL", "\u6a19\u7c64\uff1a" }, // "Label:"
			{ "IDS_VB_CURRENT_VAR", "\u76ee\u524d\u8b8a\u6578\uff1a" }, // "Current Variable:"
			{ "IDS_VB_BANDED_VAR", "\u6b78\u985e\u7684\u8b8a\u6578(B)\uff1a" }, // "Banded Variable:"
			{ "IDK_VB_BANDED_VAR_KEY", Integer.valueOf('B') },
			{ "IDS_VB_MINIMUM_VALUE", "\u6700\u5c0f\u503c\uff1a" }, // "Minimum Value:"
			{ "IDS_VB_MAXIMUM_VALUE", "\u6700\u5927\u503c\uff1a" }, // "Maximum Value:"
			{ "IDS_VB_NONMISSING_VALUE", "\u975e\u907a\u6f0f\u503c" }, // "Nonmissing&Values:"
			{ "IDS_VB_GRID_LABEL", "\u7db2\u683c(G)\uff1a" }, // "&Grid:"
			{ "IDK_VB_GRID_LABEL_KEY", Integer.valueOf('G') },
			{ "IDS_VB_UPPER_ENDPOINTS", "\u4e0a\u7aef\u9ede" }, // "Upper Endpoints"
			{ "IDS_VB_ENDPOINTS_INCLUDED", "\u5df2\u4f75\u5165 (<=)(I)" }, // "&Included (<=)"
			{ "IDK_VB_ENDPOINTS_INCLUDED_KEY", Integer.valueOf('I') },
			{ "IDS_VB_ENDPOINTS_EXCLUDED", "\u5df2\u6392\u9664 (<)(E)" }, // "&Excluded (<)"
			{ "IDK_VB_ENDPOINTS_EXCLUDED_KEY", Integer.valueOf('E') },
			{ "IDS_VB_MAKE_CUTPOINTS_BUTTON", "\u88fd\u4f5c\u5206\u5272\u9ede(M)..." }, // "&Make Cutpoints..."
			{ "IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", Integer.valueOf('M') },
			{ "IDS_VB_MAKE_LABELS_BUTTON", "\u88fd\u4f5c\u6a19\u7c64(A)" }, // "Make &Labels"
			{ "IDK_VB_MAKE_LABELS_BUTTON_KEY", Integer.valueOf('A') },
			{ "IDS_VB_REVERSE_SCALE_CHECK", "\u53cd\u8f49\u6bd4\u4f8b(S)" }, // "Re&verse Scale"
			{ "IDK_VB_REVERSE_SCALE_CHECK_KEY", Integer.valueOf('S') },
			{ "IDS_VB_MAKE_CUTPOINTS", "\u88fd\u4f5c\u5206\u5272\u9ede" }, // "Make Cutpoints"
			{ "IDS_VB_BRACKET_BINNED", "\uff08\u5df2\u6b78\u985e\uff09" }, // "(Binned)"
			{ "IDS_VB_CUTPOINT_OVERLAPED_MSG", "\u6240\u6709\u503c\u5fc5\u9808\u4e0d\u540c\u3002" }, // "All
			// values
			// must
			// be
			// different."
			{ "ERR_VB_CLEAR_LABELS_MSG", "\u78ba\u5b9a\u8981\u6e05\u9664\u6a19\u7c64\u55ce\uff1f" }, // "Do
			// you
			// want
			// to
			// clear
			// the
			// labels?"
			{
					"ERR_VB_CLEAR_VALUE_LABELS_MSG",
					"\u78ba\u5b9a\u8981\u6e05\u9664\u503c\u53ca\u6a19\u7c64\u55ce\uff1f" }, // "Do
			// you
			// want
			// to
			// clear
			// the
			// values
			// and
			// labels?"
			{ "IDS_VB_GRID_HIGH_VALUE", "\u9ad8" }, // "High"
			{ "IDS_VB_APPLY_BUTTON", "\u5957\u7528(A)" }, // "&Apply"
			{ "IDK_VB_APPLY_BUTTON_KEY", Integer.valueOf('A') },
			{ "IDS_VB_EQUAL_WIDTH_INTERVALS", "\u76f8\u7b49\u5bec\u5ea6\u5340\u9593(E)" }, // "&Equal
			// width
			// intervals"
			{ "IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", Integer.valueOf('E') },
			{
					"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES",
					"\u57fa\u65bc\u6383\u63cf\u7684\u89c0\u5bdf\u503c\u7684\u76f8\u7b49\u767e\u5206\u4f4d\u6578(U)" }, // "&Equal
			// percentiles
			// based
			// on
			// scanned
			// cases"
			{ "IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY",
					Integer.valueOf('U') },
			{
					"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES",
					"\u57fa\u65bc\u6383\u63cf\u7684\u89c0\u5bdf\u503c\u7684\u5e73\u5747\u503c\u8207\u6240\u9078\u6a19\u6e96\u5dee\u7684\u5206\u5272\u9ede(C)" }, // "&Cutpoints
			// at mean
			// and
			// selected
			// standard
			// deviations
			// based on
			// scanned
			// cases"
			{
					"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY",
					Integer.valueOf('C') },
			{
					"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS",
					"\u5340\u9593 - \u81f3\u5c11\u586b\u5beb\u5169\u500b\u6b04\u4f4d" }, // "Intervals
			// -
			// Fill
			// in
			// at
			// least
			// two
			// fields"
			{ "IDS_VB_FIRST_CUTPOINT_LOCATION", "\u7b2c\u4e00\u500b\u5206\u5272\u9ede\u4f4d\u7f6e(F)\uff1a" }, // "Fir&st
			// cutpoint
			// location:"
			{ "IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", Integer.valueOf('F') },
			{ "IDS_VB_NUMBER_OF_CUTPOINTS", "\u5206\u5272\u9ede\u6578\u76ee(N)\uff1a" }, // "Num&ber
			// of
			// cutpoints:"
			{ "IDK_VB_NUMBER_OF_CUTPOINTS_KEY", Integer.valueOf('N') },
			{ "IDS_VB_WIDTH", "\u5bec\u5ea6(W)\uff1a" }, // "&Width:"
			{ "IDK_VB_WIDTH_KEY", Integer.valueOf('W') },
			{ "IDS_VB_LAST_CUTPOINT_LOCATION", "\u4e0a\u4e00\u500b\u5206\u5272\u9ede\u4f4d\u7f6e\uff1a" }, // "La&st
			// cutpoint
			// location:"
			{
					"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD",
					"\u5340\u9593 - \u586b\u5beb\u5169\u500b\u6b04\u4f4d\u4e2d\u7684\u4efb\u4e00\u500b" }, // "Intervals
			// -
			// Fill
			// in
			// either
			// field"
			{ "IDS_VB_NUMBER_OF_CUTPOINTS(%)", "\u5206\u5272\u9ede\u6578\u76ee(N)\uff1a" }, // "Number
			// of&cutpoints:"
			{ "IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", Integer.valueOf('N') },
			{ "IDS_VB_WIDTH(%)", "\u5bec\u5ea6 (%)(W)\uff1a" }, // "Wid&th (%)"
			{ "IDK_VB_WIDTH(%)_KEY", Integer.valueOf('W') },
			{ "IDS_VB_+/-_1_STD_DEVIATION", "+/- 1 \u6a19\u6e96\u5dee" }, // "+/- 1 Std. Deviation"
			{ "IDK_VB_+/-_1_STD_DEVIATION_KEY", Integer.valueOf('1') },
			{ "IDS_VB_+/-_2_STD_DEVIATION", "+/- 2 \u6a19\u6e96\u5dee" }, // "+/- 2 Std. Deviation"
			{ "IDK_VB_+/-_2_STD_DEVIATION_KEY", Integer.valueOf('2') },
			{ "IDS_VB_+/-_3_STD_DEVIATION", "+/- 3 \u6a19\u6e96\u5dee" }, // "+/- 3 Std. Deviation"
			{ "IDK_VB_+/-_3_STD_DEVIATION_KEY", Integer.valueOf('3') },
			{
					"IDS_APPLY_DESC",
					"\u5957\u7528\u6703\u5c07\u76ee\u524d\u7684\u5206\u5272\u9ede\u5b9a\u7fa9\u53d6\u4ee3\u70ba\u6b64\u898f\u683c\u3002\n\u6700\u7d42\u5340\u9593\u5c07\u5305\u62ec\u6240\u6709\u5269\u9918\u503c\uff1aN \u500b\u5206\u5272\u9ede\u6703\u7522\u751f N+1 \u500b\u5340\u9593\u3002" }, // "Apply
			// replaces
			// the
			// current
			// cutpoint
			// definitions
			// with
			// this
			// specification.\nThe
			// final
			// interval
			// will
			// include
			// all
			// remaining values.
			// N
			// cutpoints
			// produces
			// N+1
			// intervals."
			{ "IDS_VB_LEVEL", "\u5c64\u6b21" }, // "Level"
			{ "IDS_VB_VARIABLE", "\u8b8a\u6578" }, // "Variable"
			{ "IDS_VB_LABEL_TB", "\u6a19\u7c64" }, // "Label"
			{ "IDS_VB_VALUE", "\u503c" }, // "Value"
			{
					"ERR_VB_EXISTING_CUTPOINTS_REPLACED",
					"\u5c07\u53d6\u4ee3\u73fe\u6709\u5206\u5272\u9ede\u5b9a\u7fa9\u3002" }, // "Existing cutpoint definitions will be replaced."
			{
					"ERR_VB_WIDTH_TOO_SMALL",
					"\u6307\u5b9a\u7684\u5bec\u5ea6\u8868\u793a\u6b78\u985e\u7a7a\u9593\u8d85\u904e 500 \u500b\u3002\u8acb\u9078\u64c7\u66f4\u5927\u7684\u5bec\u5ea6\u503c\u3002" }, // "The
			// width
			// setting
			// you have
			// specified
			// will
			// result
			// in more
			// than 500
			// bands.
			// Please
			// make
			// choice
			// of a
			// greater
			// width
			// value."
			{
					"IDS_VB_COPY_TO_DESC",
					"\u9078\u53d6\u8981\u50cf\u76ee\u524d\u8b8a\u6578\u4e00\u6a23\u6b78\u985e\u7684\u8b8a\u6578\u3002" }, // "Select
			// variable(s)
			// to be
			// binned
			// like that
			// of
			// current
			// variable."
			{
					"IDS_VB_COPY_FROM_DESC",
					"\u9078\u53d6\u5176\u6b78\u985e\u5c0d\u6620\u5c07\u8907\u88fd\u5230\u76ee\u524d\u8b8a\u6578\u7684\u8b8a\u6578\u3002" }, // "Select
			// the
			// variable
			// that
			// will be
			// copied
			// the
			// binning
			// specification
			// to the
			// current
			// variable."
			{
					"ERR_VB_LESS_CUTPOINTS_GENERATED",
					"\u56e0\u70ba\u8cc7\u6599\u4e2d\u7684\u7cbe\u5ea6\uff0c\u50c5\u6703\u7522\u751f %d \u500b\u5206\u5272\u9ede\u3002" }, // "Because
			// of
			// precision
			// in the
			// data,
			// only %d
			// cutpoints
			// will be
			// generated."
			{ "ERR_VB_KEY_DUPLICATE_MESSAGE", "\u6240\u6709\u503c\u5fc5\u9808\u4e0d\u540c\u3002" }, // "All
			// values
			// must
			// be
			// different."
			{ "IDS_VB_DELETE_ROW_MENUITEM", "\u522a\u9664\u5217" }, // "Delete Row"
			{ "IDS_VB_DELETE_LABELS_MENUITEM", "\u522a\u9664\u6240\u6709\u6a19\u7c64" }, // "Delete
			// All
			// Labels"
			{
					"IDS_VB_DELETE_CUTPOINTS_MENUITEM",
					"\u522a\u9664\u6240\u6709\u5206\u5272\u9ede" }, // "Delete
			// All
			// Cutpoints"
			{ "IDS_VB_COPY_BUTTON", "\u8907\u88fd(C)" }, // "&Copy"
			{ "IDK_VB_COPY_BUTTON_KEY", Integer.valueOf('C') },
			{
					"IDS_VB_COPY_FROM_TITLE",
					"\u5c07\u6b78\u985e\u7a7a\u9593\u8907\u88fd\u5230\u76ee\u524d" }, // "Copy
			// Bands
			// From"
			{
					"IDS_VB_COPY_TO_TITLE",
					"\u5f9e\u76ee\u524d\u8907\u88fd\u6b78\u985e\u7a7a\u9593" }, // "Copy
			// Bands
			// To"
			{ "IDS_VB_COPY_VARIABLE", "\u8b8a\u6578(V)\uff1a" }, // "&Variable(s):"
			{ "IDK_VB_COPY_VARIABLE_KEY", Integer.valueOf('V') },
			{
					"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE",
					"\u6709\u5169\u500b\u5df2\u6b78\u985e\u7684\u8b8a\u6578\u6307\u5b9a\u4e86\u76f8\u540c\u7684\u540d\u7a31\u3002\u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31\u3002" }, // "Two
			// banded
			// variables
			// have the
			// same name
			// specified.
			// Please
			// choose a
			// different
			// name."
			{
					"ERR_VB_VARIABLE_WEIGHT_OR_FILTER",
					"\u8b8a\u6578\u6b63\u4f5c\u70ba\u52a0\u6b0a\u6216\u904e\u6ffe\u5668\u4f7f\u7528\u3002\u8acb\u9078\u64c7\u5176\u4ed6\u540d\u7a31\u3002" }, // "Variable
			// is being
			// used as
			// a weight
			// or filter.
			// Please
			// choose a
			// different
			// name."
			{
					"ERR_VB_VARIABLE_IN_SCAN_LIST",
					"\u8f38\u51fa\u8b8a\u6578\u53ef\u80fd\u6709\u6b78\u985e\u898f\u683c\u3002\u78ba\u5b9a\u8981\u53d6\u4ee3\u73fe\u6709\u8b8a\u6578\u4e26\u6368\u68c4\u9019\u4e9b\u898f\u683c\u55ce\uff1f" }, // "Output
			// variables
			// may have
			// a binning
			// specification.
			// Do you
			// want to
			// replace a
			// variable
			// and
			// discard
			// the
			// specification?"
			{
					"ERR_VB_VARIABLE_EXIST",
					"\u78ba\u5b9a\u8981\u53d6\u4ee3\u73fe\u6709\u8b8a\u6578\u55ce\uff1f" }, // "Do
			// you
			// want
			// to
			// replace an
			// existing
			// variable?"
			{
					"ERR_VB_VARIABLE_SELECTED_NOT_VALID",
					"\u5df2\u9078\u53d6\u7684\u4e00\u6216\u591a\u500b\u8b8a\u6578\u4e0d\u518d\u5b58\u5728\u6216\u73fe\u5728\u5177\u6709\u4e0d\u9069\u7576\u7684\u985e\u578b\u3002\u5c07\u5f9e\u6e05\u55ae\u4e2d\u79fb\u9664\u3002" }, // "One
			// or
			// more
			// of the
			// selected
			// variables
			// no
			// longer
			// exist
			// or is
			// now of
			// an
			// inappropriate
			// type
			// which
			// will be
			// removed
			// from the
			// list."
			{
					"ERR_VB_M_OF_N_LABELS_CREATED",
					"\u5c07\u5efa\u7acb %1$d \u500b\uff08\u5171 %2$d \u500b\uff09\u6a19\u7c64\u3002" }, // "Labels
			// will be
			// created
			// for %1$d
			// of %2$d
			// bands."
			{
					"ERR_VB_MISSING_NAME_OR_CUTPT",
					"\u8b8a\u6578 (%s) \u7684\u6b78\u985e\u898f\u683c\u907a\u6f0f\u5df2\u6b78\u985e\u7684\u8b8a\u6578\u540d\u7a31\u6216\u5207\u5272\u9ede\u3002\u78ba\u5b9a\u8981\u5ffd\u7565\u55ce\uff1f" }, // "The
			// banding
			// specification
			// for
			// variable %s
			// is
			// missing
			// the
			// name or
			// cutpoints
			// of the
			// banded
			// variable.
			// Do you
			// want to
			// ignore
			// it?"
			{
					"ERR_VB_VARIABLE_CREATED_COUNT",
					"\u6b78\u985e\u898f\u683c\u5c07\u5efa\u7acb %d \u500b\u8b8a\u6578\u3002" }, // "Banding
			// specifications
			// will
			// create %d
			// variables."
			{ "ERR_VB_DISCARD_CHANGES", "\u6368\u68c4\u8b8a\u66f4\u55ce\uff1f" }, // "Do
			// you
			// want
			// to
			// discard
			// the
			// changes?"
			{
					"ERR_VB_DISCARD_ALL_CHANGES",
					"\u6368\u68c4\u5c0d\u6240\u6709\u8b8a\u6578\u7684\u8b8a\u66f4\u55ce\uff1f" }, // "Do
			// you
			// want
			// to
			// discard
			// all the
			// changes
			// for all
			// variables?"
			{
					"ERR_VB_MISSING_SPEC_CHANGED",
					"\u6ce8\u610f\uff1a\u90e8\u5206\u8f38\u51fa\u8b8a\u6578\u7684\u907a\u6f0f\u503c\u4ee3\u78bc\u548c\u8f38\u5165\u4ee3\u78bc\u4e0d\u540c\uff0c\u4ee5\u4fbf\u5c07\u5176\u8207\u6b78\u985e\u503c\u5340\u5206\u958b\u3002" }, // "Note:
			// the
			// missing
			// value
			// code for
			// some
			// output
			// variables
			// differs
			// from
			// the
			// source
			// variables
			// to
			// separate
			// them
			// from
			// binned
			// values."
			{
					"ERR_VB_ALL_VALUES_ARE_MISSING",
					"\u8b8a\u6578\u7684\u6240\u6709\u503c\u5747\u5b9a\u7fa9\u70ba\u907a\u6f0f\u503c\u3002\u7121\u6cd5\u6b78\u985e\u3002" }, // "All
			// values of
			// the
			// variable are
			// defined as
			// missing.
			// Cannot
			// bin."

			{ "IDS_VB_NO_DATA_FOR_HISTOGRAM", "\u7121\u8cc7\u6599\u6216\u5e38\u6578\u8b8a\u6578" }, // "No data or constant variable"
			{
					"ERR_VB_NUMBER_TOO_SMALL_OR_MANY",
					"\u6b78\u985e\u6578\u76ee\u5fc5\u9808\u662f\u6b63\u6578\uff0c\u4e14\u4e0d\u80fd\u8d85\u904e 500 \u500b\u3002" }, // "The
			// band
			// number
			// should
			// be a
			// positive
			// number
			// and be
			// no
			// larger
			// than
			// 500."
			{
					"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT",
					"\u81ea\u52d5\u7522\u751f\u7684\u6a19\u7c64\u53ef\u80fd\u4e0d\u518d\u6b63\u78ba" }, // "The
			// automatic
			// labels may
			// not be
			// accurate
			// any longer"
			{
					"ERR_VB_BIN_WIDTH_POSITIVE",
					"\u6b78\u985e\u7a7a\u9593\u7684\u5bec\u5ea6\u5fc5\u9808\u662f\u6b63\u6578\u3002" }, // "The
			// binned
			// interval
			// width
			// should
			// be a
			// positive
			// number."
			{
					"ERR_VB_BIN_WIDTH_PTILE_POSITIVE",
					"\u6b78\u985e\u7a7a\u9593\u7684\u5bec\u5ea6\u5fc5\u9808\u662f\u6b63\u6578\uff0c\u4e14\u4e0d\u80fd\u8d85\u904e 50\u3002" }, // "The
			// binned
			// interval
			// width
			// should
			// be a
			// positive
			// number
			// within
			// 50."

			{ "IDS_PREPAREMODEL_LOADMODEL", "\u6e96\u5099\u6a21\u578b\uff1a\u8f09\u5165\u6a21\u578b" }, // "Prepare Model: Load Model"
			{ "IDS_PREPAREMODEL_LOADMODEL_NAME", "\u540d\u7a31(N)\uff1a" }, // "Na&me:"
			{ "IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", Integer.valueOf('N') },
			{ "IDS_PREPAREMODEL_LOADMODEL_FILE", "\u6a94\u6848(F)..." }, // "&File..."
			{ "IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", Integer.valueOf('F') },
			{ "IDS_PREPAREMODEL_LOADMODEL_MISSING", "\u907a\u6f0f\u503c" }, // "Missing Values"
			{ "IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "\u4f7f\u7528\u503c\u66ff\u4ee3(V)" }, // "S&ubstitute
			// Value"
			{ "IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY",
					Integer.valueOf('V') },
			{ "IDS_PREPAREMODEL_LOADMODEL_SYSMISSING",
					"\u4f7f\u7528\u7cfb\u7d71\u907a\u6f0f(S)" }, // "Use S&ystem-missing"
			{ "IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY",
					Integer.valueOf('S') },
			{
					"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON",
					"\u82e5\u8981\u5957\u7528\u6b64\u6a21\u578b\uff0c\u8acb\u4f7f\u7528\u300c\u50c5\u9069\u7528\u65bc SPSS Statistics \u4f3a\u670d\u5668\u300d\u7684\u51fd\u6578\uff1a\u4f4d\u65bc Compute Transform\uff08\u8a08\u7b97\u8f49\u63db\uff09\u4e2d\u7684 ApplyModel \u6216 StrApplyModel\u3002" }, // "Please
			// use
			// the
			// SPSS
			// Server-Only
			// function:
			// ApplyModel
			// or
			// StrApplyModel
			// within
			// the
			// Compute
			// Transform
			// to score
			// with
			// this
			// model."
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE",
					"\u958b\u555f\u6a21\u578b\u6a94" }, // "Open Model File"
			{
					"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER",
					"PMML \u6a94 (*.xml)" }, // "PMML files (*.xml)"
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml" },
			{ "ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE",
					"\u540d\u7a31\u4e0d\u80fd\u662f\u5857\u92b7\u8b8a\u6578\u540d\u7a31\u3002" }, // "This
			// name
			// cannot
			// be
			// used
			// for a
			// scratch
			// variable."
			{
					"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE",
					"\u6a21\u578b\u63a7\u9ede\u540d\u7a31\u5fc5\u9808\u70ba 1 \u81f3 64 \u500b\u4f4d\u5143\u7d44\u3002" }, // "Model
			// names
			// must be
			// 1 to 64
			// bytes."
			{ "ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE",
					"\u540d\u7a31\u4e0d\u80fd\u5305\u542b\u4fdd\u7559\u7684\u8b8a\u6578\u3002" }, // "Names
			// cannot
			// include
			// reserved
			// variables."
			{
					"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE",
					"\u65b0\u6a21\u578b\u63a7\u9ede\u7684\u540d\u7a31\u7121\u6548\u3002\u6a21\u578b\u63a7\u9ede\u540d\u7a31\u5fc5\u9808\u63a1\u7528\u8207\u8b8a\u6578\u540d\u7a31\u76f8\u540c\u7684\u898f\u5247\u3002" }, // "The
			// name for
			// the new
			// model
			// handle
			// is
			// invalid.
			// Rules
			// for
			// model
			// handle
			// names
			// are the
			// same as
			// for
			// variable
			// names."
			{ "ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE",
					"\u6a21\u578b\u63a7\u9ede\u540d\u7a31\u5305\u542b\u7684\u7b2c\u4e00\u500b\u5b57\u5143\u7121\u6548\u3002" }, // "A
			// model
			// handle
			// name
			// includes
			// an
			// illegal
			// starting
			// character."
			{ "ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE",
					"\u6a21\u578b\u63a7\u9ede\u540d\u7a31\u5305\u542b\u7684\u6700\u5f8c\u4e00\u500b\u5b57\u5143\u7121\u6548\u3002" }, // "A
			// model
			// handle
			// name
			// includes
			// an
			// illegal
			// ending
			// character."
			{ "ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE",
					"\u540d\u7a31\u4e0d\u80fd\u662f\u7cfb\u7d71\u8b8a\u6578\u540d\u7a31\u3002" }, // "This
			// name
			// cannot
			// be a
			// system
			// variable
			// name."
			{
					"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER",
					"PMML \u6a94 (*.mml)" }, // "PMML files (*.mml)"
			{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml" },
			{ "IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE",
					"\u8f09\u5165\u6a21\u578b" }, // "Load Model"

			{ "IDS_OPTIMAL_BINNING_TITLE", "\u6700\u4f73\u6b78\u985e" }, // "Optimal Binning"
			{
					"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING",
					"\u9078\u53d6\u300c\u8f38\u51fa\u300d\u6216\u300c\u5132\u5b58\u300d\u6a19\u7c64\u4e2d\u7684\u4e00\u6216\u591a\u500b\u9805\u76ee\u3002" }, // "Select
			// one
			// or more
			// items in
			// the &quot;Output&quot; or
			// &quot;Save&quot;
			// tab."
			{
					"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL",
					"\u5c07\u53d6\u4ee3\u4e0b\u5217\u8b8a\u6578(T)\uff1a" }, // "&Replace
			// the
			// following
			// variables:"
			{
					"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY",
					Integer.valueOf('T') },
			{ "IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "\u6700\u4f73\u6b78\u985e" }, // "Optimal Binning"
			{ "IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "\u8b8a\u6578" }, // "Variables"
			{ "IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "\u8b8a\u6578(V)\uff1a" }, // "Var&iable(s):"
			{ "IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY",
					Integer.valueOf('V') },
			{
					"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL",
					"\u8981\u6b78\u985e\u7684\u8b8a\u6578(B)\uff1a" }, // "&Variables
			// to
			// bin:"
			{
					"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY",
					Integer.valueOf('B') },
			{
					"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL",
					"\u6700\u4f73\u5316\u8207\u4e0b\u5217\u9805\u76ee\u76f8\u95dc\u7684\u6b78\u985e\u7a7a\u9593(O)\uff1a" }, // "&Optimize
			// bins
			// with
			// respect
			// to:"
			{
					"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY",
					Integer.valueOf('O') },
			{
					"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE",
					"\u9078\u64c7\u4e00\u6216\u591a\u500b\u8981\u6b78\u985e\u7684\u6bd4\u4f8b\u8b8a\u6578\u548c\u540d\u7fa9\u6700\u4f73\u5316\u8f14\u52a9\u8b8a\u6578\u3002\n\u6240\u9078\u53d6\u7684\u6b78\u985e\u7a7a\u9593\u6703\u6700\u5927\u5316\u5df2\u6b78\u985e\u8b8a\u6578\u548c\u6700\u4f73\u5316\u8f14\u52a9\u8b8a\u6578\u4e4b\u9593\u7684\u95dc\u806f\u3002" }, // "Select
			// one
			// or more
			// scale
			// variables
			// to bin
			// and
			// optimizing
			// auxiliary
			// variables.\nThe
			// selected
			// bin
			// categories
			// will
			// maximize
			// the
			// association
			// between
			// binned
			// variable
			// and the
			// optimizing
			// variable."
			{
					"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE",
					"\u60a8\u53ef\u4ee5\u5728\u300c\u5132\u5b58\u300d\u6a19\u7c64\u4e0a\u5132\u5b58\u5305\u542b\u5df2\u6b78\u985e\u8cc7\u6599\u503c\u548c/\u6216\u6b78\u985e\u898f\u5247\u7684\u8b8a\u6578\u3002" }, // "You
			// can
			// save
			// variables
			// that
			// contain
			// binned
			// data
			// values
			// and/or
			// their
			// rules
			// on the
			// &quot;Save&quot;
			// tab."
			{ "IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "\u8f38\u51fa" }, // "Output"
			{ "IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "\u986f\u793a" }, // "Display"
			{
					"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK",
					"\u6b78\u985e\u7a7a\u9593\u7684\u7aef\u9ede(E)" }, // "&Endpoints
			// for
			// bins"
			{ "IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY",
					Integer.valueOf('E') },
			{ "IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK",
					"\u5df2\u6b78\u985e\u8b8a\u6578\u7684\u6558\u8ff0\u7d71\u8a08\u91cf(D)" }, // "&Descriptive
			// statistics
			// for binned
			// variables"
			{
					"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY",
					Integer.valueOf('D') },
			{
					"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK",
					"\u5df2\u6b78\u985e\u8b8a\u6578\u7684\u6a21\u578b\u71b5(M)" }, // "&Model
			// entropy
			// of
			// binned
			// variables"
			{ "IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY",
					Integer.valueOf('M') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "\u9078\u9805" }, // "Options"
			{ "IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE",
					"\u524d\u7f6e\u8655\u7406" }, // "Preprocessing"
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK",
					"\u524d\u7f6e\u6b78\u985e\u8b8a\u6578\u4ee5\u6539\u5584\u5927\u578b\u8cc7\u6599\u96c6\u7684\u6548\u80fd(P)" }, // "Pre&bin
			// scale
			// variables
			// to
			// improve
			// performance
			// with
			// big
			// datasets"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY",
					Integer.valueOf('P') },
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL",
					"\u6307\u5b9a\u524d\u7f6e\u8655\u7406\u5f8c\uff0c\u4efb\u4e00\u8b8a\u6578\u7d50\u675f\u6642\u61c9\u4f7f\u7528\u7684\u6700\u5927\u6b78\u985e\u6578\u76ee\u3002" }, // "Specify
			// the
			// maximum
			// number
			// of bins
			// to use
			// in any
			// variable
			// resulting
			// from
			// pre-binning."
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT",
					"\u6700\u5927\u6b78\u985e\u6578\u76ee(X)\uff1a" }, // "Ma&ximum
			// number
			// of
			// bins:"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY",
					Integer.valueOf('X') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE",
					"\u7a00\u758f\u79fb\u5165\u7684\u6b78\u985e\u7a7a\u9593" }, // "Sparsely
			// populated
			// bins
			// to merge"
			{ "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK",
					"\u5c07\u5177\u6709\u76f8\u5c0d\u5c11\u91cf\u89c0\u5bdf\u503c\u8a08\u6578\u7684\u6b78\u985e\u7a7a\u9593\u8207\u8f03\u5927\u7684\u9130\u63a5\u9805\u5408\u4f75(M)" }, // "&Merge
			// bins
			// with
			// a
			// relatively
			// small
			// number of
			// cases
			// into a
			// neighboring
			// larger
			// bin"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY",
					Integer.valueOf('M') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT",
					"\u81e8\u754c\u503c\uff08\u6bd4\u7387\uff09(T)\uff1a" }, // "&Threshold
			// (ratio):"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY",
					Integer.valueOf('T') },
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL",
					"\u5982\u679c\u6b78\u985e\u7a7a\u9593\u5927\u5c0f\uff08\u89c0\u5bdf\u503c\u500b\u6578\uff09\u548c\u76f8\u9130\u6b78\u985e\u7a7a\u9593\u5927\u5c0f\u7684\u6bd4\u4f8b\u5c0f\u65bc\u6307\u5b9a\u7684\u81e8\u754c\u503c\uff0c\u5c31\u6703\u5408\u4f75\u8a72\u6b78\u985e\u7a7a\u9593\u3002\u81e8\u754c\u503c\u6108\u5927\uff0c\u5408\u4f75\u9805\u76ee\u6108\u591a\u3002" }, // "Bins
			// are
			// merged
			// if their
			// size
			// (number
			// of
			// cases)
			// compared
			// to a
			// neighbor's
			// is less
			// than the
			// specified
			// ratio.
			// A larger
			// threshold
			// results in
			// more
			// merged
			// bins."
			{ "IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE",
					"\u6b78\u985e\u7a7a\u9593\u7aef\u9ede" }, // "Bin Endpoints"
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO",
					"\u5167\u542b\u4e0b\u7aef\u9ede\uff0c\u4e0d\u542b\u4e0a\u7aef\u9ede\uff08\u4f4e\u503c <= x < \u9ad8\u503c\uff09(L)" }, // "&Lower
			// endpoint
			// inclusive,
			// upper
			// exclusive
			// (low
			// value
			// <= x &lt;
			// high
			// value)"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY",
					Integer.valueOf('L') },
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO",
					"\u4e0d\u542b\u4e0b\u7aef\u9ede\uff0c\u5167\u542b\u4e0a\u7aef\u9ede\uff08\u4f4e\u503c < x <= \u9ad8\u503c\uff09(W)" }, // "L&ower
			// endpoint
			// exclusive,
			// upper
			// inclusive
			// (low
			// value
			// &lt; x
			// <=
			// high
			// value)"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY",
					Integer.valueOf('W') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE",
					"\u7b2c\u4e00\u500b\uff08\u6700\u4f4e\uff09\u6b78\u985e\u7a7a\u9593" }, // "First
			// (lowest)
			// bin"
			{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO",
					"\u7121\u754c\u9650\uff08\u5ef6\u4f38\u70ba\u8ca0\u7121\u9650\u5927\uff09(U)" }, // "&Unbounded
			// (extends
			// to negative
			// infinity)"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY",
					Integer.valueOf('U') },
			{
					"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO",
					"\u4ee5\u6700\u4f4e\u7684\u8cc7\u6599\u503c\u70ba\u754c\u9650(B)" }, // "&Bounded
			// by
			// lowest
			// data
			// value"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY",
					Integer.valueOf('B') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE",
					"\u6700\u5f8c\u4e00\u500b\uff08\u6700\u9ad8\uff09\u6b78\u985e\u7a7a\u9593" }, // "Last
			// (highest)
			// bin"
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO",
					"\u7121\u754c\u9650\uff08\u5ef6\u4f38\u70ba\u6b63\u7121\u9650\u5927\uff09(N)" }, // "Un&bounded
			// (extends to
			// positive
			// infinity)"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY",
					Integer.valueOf('N') },
			{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO",
					"\u4ee5\u6700\u9ad8\u7684\u8cc7\u6599\u503c\u70ba\u754c\u9650(O)" }, // "Bo&unded
			// by
			// highest
			// data
			// value"
			{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY",
					Integer.valueOf('O') },
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION", "\u907a\u6f0f\u503c" }, // "Missing
			// Values"
			{
					"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE",
					"\u6392\u9664\u542b\u6709\u907a\u6f0f\u503c\u7684\u89c0\u5bdf\u503c" }, // "Exclude
			// cases
			// with
			// missing
			// values
			// listwise or
			// pairwise"
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO",
					"\u914d\u5c0d(A)" }, // "&Pairwise"
			{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY",
					Integer.valueOf('A') },
			{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO",
					"\u6574\u6279(L)" }, // "&Listwise"
			{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY",
					Integer.valueOf('L') },
			{
					"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL",
					"\u5df2\u6b78\u985e\u591a\u500b\u8b8a\u6578\u6642\uff0c\u76e1\u53ef\u80fd\u4f7f\u7528\u66f4\u591a\u7684\u89c0\u5bdf\u503c\u3002" }, // "Use
			// all
			// possible
			// cases
			// when
			// binning
			// multiple
			// variables."
			{
					"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL",
					"\u5df2\u6b78\u985e\u591a\u500b\u8b8a\u6578\u6642\uff0c\u8acb\u78ba\u4fdd\u4f7f\u7528\u7684\u89c0\u5bdf\u503c\u5eab\u662f\u4e00\u81f4\u7684\u3002" }, // "Ensure
			// a
			// consistent
			// caseset
			// when
			// binning
			// multiple
			// variables."
			{
					"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL",
					"\u4e00\u5f8b\u5c07\u4f7f\u7528\u8005\u907a\u6f0f\u503c\u8996\u70ba\u7121\u6548\u3002" }, // "User-missing
			// values
			// will always
			// be treated
			// as invalid."
			{ "IDS_OPTIMAL_BINNING_SAVE_CAPTION", "\u5132\u5b58" }, // "Save"
			{
					"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE",
					"\u5c07\u8b8a\u6578\u5132\u5b58\u81f3\u4f5c\u7528\u4e2d\u8cc7\u6599\u96c6" }, // "Save
			// variables
			// to
			// active
			// dataset"
			{ "IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK",
					"\u5efa\u7acb\u5305\u542b\u5df2\u6b78\u985e\u8cc7\u6599\u503c\u7684\u8b8a\u6578(C)" }, // "&Create
			// variables
			// that
			// contain
			// binned
			// data
			// values"
			{ "IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY",
					Integer.valueOf('C') },
			{ "IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT",
					"\u300c\u8f38\u51fa\u8b8a\u6578\u300d\u7684\u5b57\u5c3e(S)\uff1a " }, // "Output
			// variables
			// &Suffix:"
			{ "IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY",
					Integer.valueOf('S') },
			{
					"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL",
					"\u70ba\u5df2\u6b78\u985e\u7684\u6bcf\u500b\u8b8a\u6578\u5efa\u7acb\u4e00\u500b\u8b8a\u6578\u3002\u900f\u904e\u5c07\u5e95\u7dda\u548c\u5b57\u5c3e\u9644\u52a0\u5230\u539f\u59cb\u8b8a\u6578\u7684\u540d\u7a31\u5efa\u7acb\u8f38\u51fa\u8b8a\u6578\u7684\u540d\u7a31\uff1b\u4f8b\u5982 Age_bin\u3002" }, // "Creates
			// one
			// variable
			// for
			// each
			// binned
			// variable.
			// The
			// names
			// of the
			// output
			// variables
			// are
			// formed
			// by
			// appending
			// a suffix
			// to the
			// names of
			// the
			// original
			// variables,
			// with an
			// underscore
			// in
			// between
			// (for
			// example,
			// Age_bin)."
			{ "IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK",
					"\u53d6\u4ee3\u540d\u7a31\u76f8\u540c\u7684\u73fe\u6709\u8b8a\u6578(E)" }, // "Replace
			// &existing
			// variables
			// with the
			// same names"
			{ "IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY",
					Integer.valueOf('E') },
			{ "IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE",
					"\u5c07\u6b78\u985e\u898f\u5247\u5132\u5b58\u70ba\u8a9e\u6cd5" }, // "Save
			// binning
			// rules
			// to
			// syntax"
			{ "IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT",
					"\u6a94\u6848(F)\uff1a" }, // "File&name:"
			{ "IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY",
					Integer.valueOf('F') },
			{ "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "\u700f\u89bd(B)..." }, // "&Browse..."
			{ "IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY",
					Integer.valueOf('B') },
			{
					"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL",
					"\u82e5\u8981\u5132\u5b58\u6b78\u985e\u898f\u5247\uff0c\u8acb\u6307\u5b9a\u6a94\u6848\u3002\u60a8\u53ef\u4f7f\u7528\u5132\u5b58\u7684\u8a9e\u6cd5\u4f86\u6b78\u985e\u5efa\u7acb\u9019\u4e9b\u6b78\u985e\u7a7a\u9593\u6642\u7121\u6cd5\u4f7f\u7528\u7684\u89c0\u5bdf\u503c\u3002" }, // "Specify
			// a
			// file
			// to save
			// the
			// binning
			// rules.
			// You
			// can use
			// these
			// rules
			// with
			// Save
			// syntax
			// to
			// score
			// cases
			// that
			// fall
			// into
			// bins
			// created
			// when
			// binning."
			{ "IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "\u6307\u5b9a\u898f\u5247\u6a94" }, // "Specify
			// File
			// for
			// Rules"
			{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION", ".sps" },
			{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "\u8a9e\u6cd5 (*.sps)" }, // "Syntax
			// (*.sps)"
			{
					"ERR_OPTIMAL_BINNING_SAVE_WARNING",
					"\u5b57\u5c3e\u5fc5\u9808\u662f\u6709\u6548\u7684\u8b8a\u6578\u540d\u7a31\u3002" }, // "The
			// suffix
			// must be
			// a valid
			// variable
			// name."
			{
					"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING",
					"\u8b8a\u6578\u540d\u7a31\u4e0d\u80fd\u8d85\u904e 64 \u500b\u4f4d\u5143\u7d44\u3002\u8acb\u8f38\u5165\u8f03\u77ed\u7684\u5b57\u5c3e\u3002" }, // "A
			// variable
			// name
			// cannot
			// be longer
			// than 64
			// bytes.
			// Enter a
			// shorter
			// suffix."
			{ "IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "\u6b78\u985e\u7a7a\u9593" }, // "bin
			// value"

			{ "IDS_BF_SCORE_TITLE", "\u5f80\u56de\u8f49\u63db\u8a55\u5206" }, // "Score with Backtransformations"
			{ "IDS_BTS_SRC_VARLIST_LABEL", "\u6b04\u4f4d(F)\uff1a" }, // "Fiel&ds:"
			{ "IDK_BTS_SRC_VARLIST_LABEL_KEY", Integer.valueOf('F') },
			{ "IDS_BTS_TARGET_VAR_LABEL",
					"\u8981\u5f80\u56de\u8f49\u63db\u7684\u6b04\u4f4d(A)\uff1a" }, // "&Fields
			// to
			// be
			// backtransformed:"
			{ "IDK_BTS_TARGET_VAR_LABEL_KEY", Integer.valueOf('A') },
			{ "IDS_BTS_NEW_FIELD_SUFFIX_LABEL",
					"\u65b0\u6b04\u4f4d\u7684\u5b57\u5c3e(S)\uff1a" }, // "Ne&w fields suffix:"
			{ "IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", Integer.valueOf('S') },
			{ "IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed" },
			{ "IDS_BTS_XML_FILE_LABEL", "XML \u6a94\uff1a" }, // "XML file:"
			{ "IDK_BTS_XML_FILE_LABEL_KEY", Integer.valueOf('X') },
			{ "IDS_BTS_XML_FILE_FILTER",
					"\u53ef\u5ef6\u4f38\u6a19\u8a18\u8a9e\u8a00 (*.xml)" }, // "Extensible
			// Markup
			// Language (*.xml)"
			{ "IDS_BTS_XML_FILE_EXT", "xml" },
			{ "ERR_BTS_SUFFIX_WARNING1",
					"\u8f38\u5165\u6709\u6548\u7684\u6b04\u4f4d\u526f\u6a94\u540d\u3002" }, // "Enter
			// a
			// valid
			// fields
			// suffix"
			{ "ERR_BTS_SUFFIX_WARNING2",
					"\u6b04\u4f4d\u526f\u6a94\u540d\u4e0d\u80fd\u8d85\u904e 63 \u500b\u5b57\u5143\u3002" }, // "Fields
			// suffix
			// cannot
			// exceed 63
			// characters."
			{ "ERR_BTS_XML_FILE_NOT_EXISTS",
					"\u6a94\u6848\u4e0d\u5b58\u5728\u3002" }, // "The
			// file
			// does not
			// exist."
			{
					"IDS_BTS_MESG",
					"\u5982\u679c\u4f7f\u7528\u300c\u4e92\u52d5\u5f0f\u6e96\u5099\u8cc7\u6599\u300d\u6216\u300c\u81ea\u52d5\u6e96\u5099\u8cc7\u6599\u300d\u8f49\u63db\u8cc7\u6599\uff0c\u8acb\u5728\u5efa\u6a21\u5f8c\u4f7f\u7528\u6b64\u5c0d\u8a71\u6846\u5c07\u9810\u6e2c\u503c\u8f49\u63db\u56de\u5176\u539f\u59cb\u55ae\u4f4d\u3002" }, // "If you used Interactive Data or Automated Data Preparation to transform data, you should use this dialog after model building to backtransform predicted values to their original units."
	};

}
