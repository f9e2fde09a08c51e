/*
 * Supplies the Traditional Chinese (zh_TW) text for a data-validation dialog and its related
 * dialogs, as key/value pairs that the standard ListResourceBundle lookup serves through
 * getString, getStringArray and getObject. The single static table is handed to the base class
 * through getContents, and the lookup map is built from it the first time any key is requested.
 * Values come in three shapes: display strings, Integer values under the IDK_ keys, and String
 * arrays for combo boxes. Two static helpers expose the classpath image folder and this bundle's
 * fully qualified name so callers can find the images and load the bundle without hard-coding
 * either.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * String resources class for the Validate Data dialog box. Zh_TW specific.
 */
public class ValidateDataResBundle_zh_TW extends ListResourceBundle {

  /**
   * Slash-separated classpath-relative path, unlike the dotted BUNDLE_NAME, with a trailing slash
   * so a caller can append a bare file name such as "x.gif" and get a complete resource path.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

  /**
   * Static and independent of any bundle instance, so a caller can locate images before or without
   * loading this bundle; it returns the same constant on every call.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

  /**
   * Returns BUNDLE_NAME, which is declared further down; Java allows this because the field is a
   * static compile-time constant, and field order does not matter for method bodies.
   */
  public static String getDefaultResourceBundleName() {
    return BUNDLE_NAME;
  }
  
  /**
   * This is this class's fully qualified name, and it already ends in the zh_TW locale suffix
   * rather than being a locale-free base name. If the class is moved or renamed, this string must
   * change with it, because nothing ties it to the class at compile time.
   */
  private static final String BUNDLE_NAME = "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle_zh_TW";



  /**
   * Each inner array is one {key, value} pair, and ListResourceBundle puts them into a map in
   * array order, so if a key appears twice the later value replaces the earlier one. A null key or
   * value makes the first lookup throw NullPointerException. Integer values under IDK_ keys hold
   * the character code of the letter in parentheses in the matching label, for example 86 is 'V'
   * in the "(V)" label just above it. Calling getString on an Integer or String[] entry throws
   * ClassCastException, and a key missing here and in any parent bundle throws
   * MissingResourceException. Strings containing %s expect one formatting argument.
   */
  private static final Object[][] contents = {

                {"IDS_FORMAT_DATE_STRING1",          "dd-mmm-yyyy"},
                {"IDS_FORMAT_DATE_STRING2",          "dd-mmm-yy"},
                {"IDS_FORMAT_DATE_STRING3",          "mm/dd/yyyy"},
                {"IDS_FORMAT_DATE_STRING4",          "mm/dd/yy"},
                {"IDS_FORMAT_DATE_STRING5",          "dd.mm.yyyy"},
                {"IDS_FORMAT_DATE_STRING6",          "dd.mm.yy"},
                {"IDS_FORMAT_DATE_STRING7",          "yyyy/mm/dd"},
            	{"IDS_FORMAT_DATE_STRING8",          "yy/mm/dd"},
            	{"IDS_FORMAT_DATE_STRING9",          "yyddd"},
            	{"IDS_FORMAT_DATE_STRING10",         "yyyyddd"},
            	{"IDS_FORMAT_DATE_STRING11",         "q Q yyyy"},
            	{"IDS_FORMAT_DATE_STRING12",         "q Q yy"},
            	{"IDS_FORMAT_DATE_STRING13",         "mmm yyyy"},
            	{"IDS_FORMAT_DATE_STRING14",         "mmm yy"},
            	{"IDS_FORMAT_DATE_STRING15",         "ww WK yyyy"},
            	{"IDS_FORMAT_DATE_STRING16",         "ww WK yy"},
            	{"IDS_FORMAT_DATE_STRING17",         "dd-mmm-yyyy hh:mm"},
            	{"IDS_FORMAT_DATE_STRING18",         "dd-mmm-yyyy hh\uFF1Amm\uFF1Ass"},
            	{"IDS_FORMAT_DATE_STRING19",         "dd-mmm-yyyy hh:mm:ss.ss"},
            	{"IDS_FORMAT_DATE_STRING20",         "hh\uFF1Amm"},
            	{"IDS_FORMAT_DATE_STRING21",         "hh\uFF1Amm\uFF1Ass"},
            	{"IDS_FORMAT_DATE_STRING22",         "hh:mm:ss.ss"},
            	{"IDS_FORMAT_DATE_STRING23",         "ddd hh\uFF1Amm"},
            	{"IDS_FORMAT_DATE_STRING24",         "ddd hh\uFF1Amm\uFF1Ass"},
            	{"IDS_FORMAT_DATE_STRING25",         "ddd hh:mm:ss.ss"},
            	{"IDS_FORMAT_DATE_STRING26",         "\u9031\u4e00\u3001\u9031\u4e8c\u3001"},    //Weekday.(NL)
            	{"IDS_FORMAT_DATE_STRING27",         "\u9031\u4e00\u3001\u9031\u4e8c\u3001\u9031\u4e09"},    //Weekday.(TL)
            	{"IDS_FORMAT_DATE_STRING28",         "\u4e00\u6708\u3001\u4e8c\u6708\u3001"},	 //Month.(NL)
            	{"IDS_FORMAT_DATE_STRING29",         "\u4e00\u6708\u3001\u4e8c\u6708\u3001\u4e09\u6708\u3001..."},	// Month.(TL) 

            	
 		// Dialog Caption
 		// ==============
            	{"IDS_VLD_CAPTION",                  "\u9A57\u8B49\u8CC7\u6599"},                // Validate Data


 		// Variables Subdialog
 		// ===================
 		{"IDS_VLD_VARIABLES_CAPTION",        "\u8B8A\u6578"},                         // Main (Variables) subdialog group title
 		{"IDS_VLD_VD_VARIABLES_COLON",       "\u8B8A\u6578(V)\uFF1A"},                       // Variables list
 		{"IDK_VLD_VD_VARIABLES_COLON_KEY",    86},
 		{"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "\u5206\u6790\u8B8A\u6578(A)\uFF1A"}, 		      // Analysis Variables list
 		{"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", 65},
 		{"IDS_VLD_VD_CASE_ID_VAR_COLON",     "\u89C0\u5BDF\u503C\u8B58\u5225\u78BC\u8B8A\u6578(C)\uFF1A"},                     // Case Identifier Variables list
 		{"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY",    67},

 		// Message Boxes
 		{"ERR_VLD_VD_MIN_SPEC_ALERT",        "\u9078\u64C7\u4E00\u6216\u591A\u5206\u6790\u8B8A\u6578\u3001\u89C0\u5BDF\u503C ID \u8B8A\u6578\u6216\u898F\u5247\uFF0C\u4EE5\u5957\u7528\u81F3\u60A8\u7684\u8CC7\u6599\u3002"},  // message requiring at least one variable to be in one of the lists


 		// Basic Checks Subdialog
 		// ======================
 		// Main (Basic Checks) subdialog
 		{"IDS_VLD_BC_CAPTION",               "\u57FA\u672C\u6AA2\u67E5"},
 		{"IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "\u5206\u6790\u8B8A\u6578"},
 		{"IDS_VLD_BC_FLAG_VAR_CHECK",        "\u6A19\u5E5F\u672A\u901A\u904E\u4E0B\u5217\u4EFB\u4E00\u6AA2\u67E5\u7684\u8B8A\u6578(F)"},
 		{"IDK_VLD_BC_FLAG_VAR_CHECK_KEY",       70},
 		{"IDS_VLD_BC_MAX_MIS_VAL_COLON",     "\u907A\u6F0F\u503C\u6700\u5927\u767E\u5206\u6BD4(M)\uFF1A"},
 		{"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", 77},
 		{"IDS_VLD_BC_ALL_VARS",              "(\u5957\u7528\u81F3\u6240\u6709\u8B8A\u6578)"},
 		{"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON",    "\u55AE\u4E00\u985E\u5225\u4E2D\u7684\u89C0\u5BDF\u503C\u6700\u5927\u767E\u5206\u6BD4(C)\uFF1A"},
 		{"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY",   67},
 		{"IDS_VLD_BC_CAT_VARS_ONLY",                 "(\u53EA\u5957\u7528\u81F3\u985E\u5225\u8B8A\u6578)"},
 		{"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",        "\u500B\u6578\u70BA 1 \u7684\u985E\u5225\u6700\u5927\u767E\u5206\u6BD4(T)\uFF1A"},
 		{"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY",       84},
 		{"IDS_VLD_BC_CAT_VARS_ONLY2",                "(\u53EA\u5957\u7528\u81F3\u985E\u5225\u8B8A\u6578)"},
 		{"IDS_VLD_BC_MIN_COEF_VAR_COLON",            "\u6700\u5C0F\u8B8A\u7570\u4FC2\u6578(V)\uFF1A"},
 		{"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY",           86},
 		{"IDS_VLD_BC_SACALE_VARS_ONLY",              "(\u53EA\u5957\u7528\u81F3\u5C3A\u5EA6\u8B8A\u6578)"},
 		{"IDS_VLD_BC_MIN_STD_DEV_COLON",             "\u6700\u5C0F\u6A19\u6E96\u5DEE(S)\uFF1A"},
 		{"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY",            83},
 		{"IDS_VLD_BC_SACALE_VARS_ONLY2",             "(\u53EA\u5957\u7528\u81F3\u5C3A\u5EA6\u8B8A\u6578)"},

// for case ID part
 		{"IDS_VLD_BC_CASE_ID_CAPTION",               "\u89C0\u5BDF\u503C\u8B58\u5225\u78BC"},                     // Case Identifier Checks group
 		{"IDS_VLD_BC_FLAG_INCOMLETE_CHECK",          "\u6A19\u793A\u4E0D\u5B8C\u6574\u7684 ID(I)"},						// Flag Incomplete IDs
 		{"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY",         73},
 		{"IDS_VLD_BC_FLAG_EMPTY_CHECK",              "\u6A19\u793A\u7A7A\u767D\u89C0\u5BDF\u503C(E)"},						// Flag Empty Cases
 		{"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY",             69},
 		{"IDS_VLD_BC_FLAG_DUPLICATE_CHECK",          "\u6A19\u793A\u91CD\u8907\u7684 ID(D)"},							// Flag Duplicate IDs
 		{"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY",         68},
 		{"IDS_VLD_BC_DEFINE_CASES_COLON",            "\u5B9A\u7FA9\u89C0\u5BDF\u503C\u4F9D\u64DA(B)\uFF1A"},
 		{"IDK_VLD_BC_DEFINE_CASES_COLON_KEY",           66},


 		// Message Boxes
 		{"ERR_VLD_BC_EMPTY_CASE",                    "\u82E5\u6240\u6709\u6709\u95DC\u7684\u8B8A\u6578\u5747\u907A\u5931\u6216\u7A7A\u767D\uFF0C\u5247\u5C07\u89C0\u5BDF\u503C\u8996\u70BA\u7A7A\u767D\u3002"},    // message stating cases with missing values will be flagged as empty
 		{"ERR_VLD_BC_ENTER_VALUE",                   "\u8F38\u5165\u4E00\u6578\u503C\u3002"},
 		{"ERR_VLD_BC_ENTER_WITHIN_100_VALUE",        "\u8F38\u5165\u4E0D\u8D85\u904E 100 \u7684\u6B63\u6578\u3002"},

 		// Definite Cases combo values
 		{"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[]{
 			"\u8CC7\u6599\u96C6\u4E2D\u9664\u4E86 ID \u8B8A\u6578\u4EE5\u5916\u7684\u6240\u6709\u8B8A\u6578",
 			"\u6240\u6709\u5206\u6790\u8B8A\u6578"}},


 		// Single-Variable Rules Tab
 		// =========================
 		// Main Grid pane
 		{"IDS_VLD_SVR_CAPTION",              "\u55AE\u8B8A\u6578\u898F\u5247"},                             // Single Variable Rules
 		{"IDS_VLD_SVR_APPLY_RULES",          "\u82E5\u8981\u5C07\u898F\u5247\u5957\u7528\u81F3\u8B8A\u6578\uFF0C\u8ACB\u9078\u64C7\u4E00\u8B8A\u6578\u4E26\u52FE\u9078\u4E00\u6216\u591A\u898F\u5247\u3002"},   // upper grid view prompt (where shown, remove other message)
 		{"IDS_VLD_SVR_SHOWS",                "[\u5206\u6790\u8B8A\u6578] \u6E05\u55AE\u6839\u64DA\u8CC7\u6599\u6383\u63CF\u7D50\u679C\uFF0C\u986F\u793A\u975E\u907A\u6F0F\u503C\u7684\u5206\u4F48\u3002[\u898F\u5247] \u6E05\u55AE\u986F\u793A\u53EF\u5957\u7528\u81F3\u6240\u9078\u8B8A\u6578\u7684\u6240\u6709\u898F\u5247\u3002"},   // allow default table to show before any defs. have been made, where shown remove other message

// variable control
 		{"IDS_VLD_SVR_ANALYSIS_VARS_COLON",          "\u5206\u6790\u8B8A\u6578(A)\uFF1A"},
 		{"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY",         65},
 		{"IDS_VLD_SVR_HEADER_VARIABLE",              "\u8B8A\u6578"},
 		{"IDS_VLD_SVR_HEADER_DISTRIBUTION",          "\u5206\u914D"},
 		{"IDS_VLD_SVR_HEADER_MINIMUM",               "\u6700\u5C0F\u503C"},
 		{"IDS_VLD_SVR_HEADER_MAXIMUM",               "\u6700\u5927\u503C"},
 		{"IDS_VLD_SVR_HEADER_RULES",                 "\u898F\u5247"},

 		// Rules variables control
 		{"IDS_VLD_SVR_RULES_COLON",          "\u898F\u5247(R)\uFF1A"},
 		{"IDK_VLD_SVR_RULES_COLON_KEY",         82},
 		{"IDS_VLD_SVR_HEADER_APPLY",                 "\u5957\u7528"},
 		{"IDS_VLD_SVR_HEADER_NAME",                  "\u540D\u7A31"},

 		// Rules controls
 		{"IDS_VLD_SVR_DISPLAY_COLON",        "\u986F\u793A(D)\uFF1A"},
 		{"IDK_VLD_SVR_DISPLAY_COLON_KEY",       68},
 		{"IDS_VLD_SVR_CASES_SCANNED",        "\u6383\u7784\u7684\u89C0\u5BDF\u503C\uFF1An"},
 		{"IDS_VLD_SVR_DEFINE_RULES_3DOT",    "\u5B9A\u7FA9\u898F\u5247(D)..."},
 		{"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY",   68},

 		// Display combo values
 		{"IDS_VLD_SVR_DISPLAY_COMBO_VALUES", new String[]{ "\u6240\u6709\u8B8A\u6578", "\u6578\u503C\u8B8A\u6578", "\u5B57\u4E32\u8B8A\u6578", "\u65E5\u671F\u8B8A\u6578"}},

                {"IDS_VLD_SVR_VAR_DISTRIBUTIONS",    "\u8B8A\u6578\u5206\u4F48"},
                {"IDS_VLD_SVR_LIMIT_NUMBER",         "\u9650\u5236\u6383\u7784\u7684\u89C0\u5BDF\u503C\u6578\u76EE(L)"},
                {"IDK_VLD_SVR_LIMIT_NUMBER_KEY",        76},
                {"IDS_VLD_SVR_CASES_COLON",          "\u89C0\u5BDF\u503C(C)\uFF1A"},
                {"IDK_VLD_SVR_CASES_COLON_KEY",         67},
                {"IDS_VLD_SVR_RESCAN",               "\u91CD\u65B0\u6383\u63CF(S)"},
                {"IDK_VLD_SVR_RESCAN_KEY",              83},
                {"IDS_VLD_SVR_LIMIT_SCANNED",        "\u9650\u5236\u6383\u63CF\u7684\u89C0\u5BDF\u503C\u6578\u76EE\u4E26\u4E0D\u6703\u5F71\u97FF\u89C0\u5BDF\u503C\u7684\u9A57\u8B49\u65B9\u5F0F\u3002"},

 		// Redefine in read mode when pressing the 'Define Rules...' button
 		{"IDS_VLD_SVR_DELETE_EXISTING_LINKS",        "\u522A\u9664\u8B8A\u6578\u8207\u898F\u5247\u9593\u7684\u73FE\u6709\u9023\u7D50"},
 		{"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT",       "(\u91CD\u65B0)\u5B9A\u7FA9\u8B8A\u6578\u8207\u898F\u5247\u4E4B\u9593\u7684\u9023\u7D50"},

 		{"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",      "\u522A\u9664\u73FE\u6709\u55AE\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},
 		{"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT",        "(\u91CD\u65B0)\u5B9A\u7FA9\u55AE\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},

 		{"ERR_VLD_SVR_ENTER_POSITIVE",               "\u8F38\u5165\u6B63\u7684\u89C0\u5BDF\u503C\u6578\u76EE"},

 		{"IDS_VLD_SVR_NO_RULES_SHOWN",               "\u672A\u986F\u793A\u898F\u5247\uFF0C\u56E0\u70BA\u6240\u9078\u8B8A\u6578\u5177\u6709\u4E0D\u540C\u7684\u8CC7\u6599\u985E\u578B"},
 		{"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE",
 			"\u8F38\u5165\u7684\u89C0\u5BDF\u503C\u500B\u6578\u8D85\u904E\u5141\u8A31\u7684\u6700\u5927\u503C\u3002 \u5C07\u6539\u7528\u6700\u5927\u503C (9223372036854775807)\u3002"},

                {"IDS_VLD_UNLABELED_VALUE_DESC",             "\u7531\u65BC\u9577\u5B57\u4E32\u8B8A\u6578\u6C92\u6709\u6578\u503C\u6A19\u8A18\uFF0C\u56E0\u6B64\u5C0D\u9019\u6A23\u7684\u8B8A\u6578\u8ACB\u4E00\u5F8B\u52FE\u9078\u6B64\u9078\u9805\u3002"},

 		// Cross-Variable Rules Tab
 		// ========================
 		// Main Grid pane
        {"IDS_VLD_CVR_CAPTION",              "\u4EA4\u53C9\u8B8A\u6578\u898F\u5247"},

 		{"IDS_VLD_CVR_RULES_COLON",          "\u898F\u5247(R)\uFF1A"},
 		{"IDK_VLD_CVR_RULES_COLON_KEY",         82},
 		{"IDS_VLD_CVR_HEADER_APPLY",                 "\u5957\u7528"},
 		{"IDS_VLD_CVR_HEADER_NAME",                  "\u540D\u7A31"},
 		{"IDS_VLD_CVR_HEADER_EXPRESSION",    "\u904B\u7B97\u5F0F"},

 		{"IDS_VLD_CVR_PRESS_DEFINE",         "\u6309\u4E00\u4E0B\u300C\u5B9A\u7FA9\u898F\u5247\u300D\u6309\u9215\u5B9A\u7FA9\u4EA4\u53C9\u8B8A\u6578\u503C\u3002"},
 		{"IDS_VLD_CVR_DEFINE_RULES_3DOT",    "\u5B9A\u7FA9\u898F\u5247(D)..."},
 		{"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",   68},

 		// Redefine in read mode when pressing the 'Define Rules...' button
 		{"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT",         "\u522A\u9664\u73FE\u6709\u4EA4\u53C9\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},
 		{"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT",         "(\u91CD\u65B0)\u5B9A\u7FA9\u4EA4\u53C9\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},


 		// Output Subdialog
 		// ================
 		// Main (Output) subdialog
 		{"IDS_VLD_OUT_CAPTION",                      "\u8F38\u51FA"},
 		{"IDS_VLD_OUT_REPORT_CAPTION",               "\u9010\u89C0\u5BDF\u503C\u5831\u544A"},
 		{"IDS_VLD_OUT_LISTALL_CHECK",                "\u4F9D\u89C0\u5BDF\u503C\u5217\u51FA\u9A57\u8B49\u898F\u5247\u9055\u898F(L)"},
 		{"IDK_VLD_OUT_LISTALL_CHECK_KEY",       76},
 		{"IDS_VLD_OUT_MIN_VIOL_COLON",               "\u8981\u5305\u542B\u7684\u89C0\u5BDF\u503C\u6700\u5C0F\u9055\u898F\u6578\u76EE(M)\uFF1A"},
 		{"IDK_VLD_OUT_MIN_VIOL_COLON_KEY",         77},
 		{"IDS_VLD_OUT_MAXCASES_COLON",               "\u5831\u544A\u4E2D\u89C0\u5BDF\u503C\u6700\u5927\u6578\u76EE(X)\uFF1A"},
 		{"IDK_VLD_OUT_MAXCASES_COLON_KEY",               88},

 		{"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION",    "\u55AE\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},
 		{"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK",           "\u4F9D\u5206\u6790\u8B8A\u6578\u6458\u8981\u9055\u898F(A)"},
 		{"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY",          65},
 		{"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK",          "\u4F9D\u898F\u5247\u6458\u8981\u9055\u898F(R)"},
 		{"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY",         82},

 		{"IDS_VLD_OUT_DISPLAY_CHECK",                "\u986F\u793A\u5206\u6790\u8B8A\u6578\u7684\u63CF\u8FF0\u7D71\u8A08\u91CF(D)"},
 		{"IDK_VLD_OUT_DISPLAY_CHECK_KEY",       68},
 		{"IDS_VLD_OUT_MOVE_CHECK",                   "\u5C07\u9055\u53CD\u9A57\u8B49\u898F\u5247\u7684\u89C0\u5BDF\u503C\u79FB\u52D5\u5230\u73FE\u7528\u8CC7\u6599\u96C6\u7684\u4E0A\u65B9(V)"},
 		{"IDK_VLD_OUT_MOVE_CHECK_KEY",          86},
 		{"IDS_VLD_MARK_RULE_OUT_COMMENT",            "\u5C07\u898F\u5247\u7D50\u679C\u8B8A\u6578\u6A19\u8A18\u70BA SPSS Statistics \u8CC7\u6599\u5B57\u5178\u4E2D\u7684\u8B8A\u6578"},
 		{"IDS_VLD_LABEL_INVALID",                    "\u7121\u6548"},
 		{"IDS_VLD_LABEL_VALID",                      "\u6709\u6548"},
 		{"IDS_VLD_VALDATA_SYN_COMMENT",              "\u9A57\u8B49\u8CC7\u6599"},
 		{"IDS_VLD_SUMCAT_COMMENT",                   "\u985E\u5225\u5206\u6790\u8B8A\u6578\u6458\u8981"},
 		{"IDS_VLD_SUMSCALE_COMMENT",                 "\u5C3A\u5EA6\u5206\u6790\u8B8A\u6578\u6458\u8981"},
 		{"ERR_VLD_OUT_ENTER_POSITIVE_INT",           "\u8F38\u5165\u6B63\u6574\u6578\u3002"},
 		{"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE",      "\u8F38\u5165\u4E0D\u8D85\u904E 1000 \u7684\u6B63\u6574\u6578\u3002"},

 		// Save Subdialog
 		// =============

 		// Main (Save) subdialog
 		{"IDS_VLD_SAVE_CAPTION",                     "\u5132\u5B58"},

 		{"IDS_VLD_SAVE_VARS_COLON",                  "\u6458\u8981\u8B8A\u6578(S)\uFF1A"},
 		{"IDK_VLD_SAVE_VARS_COLON_KEY",         83},

 		{"IDS_VLD_SAVE_HEADER_DESC",                 "\u8AAA\u660E"},
 		{"IDS_VLD_SAVE_HEADER_SAVE",                 "\u5132\u5B58"},
 		{"IDS_VLD_SAVE_HEADER_NAME",                 "\u540D\u7A31"},

 		{"IDS_VLD_SAVE_REPLACE",                     "\u53D6\u4EE3\u73FE\u6709\u6458\u8981\u8B8A\u6578(R)"},
 		{"IDK_VLD_SAVE_REPLACE_KEY",            82},
 		{"IDS_VLD_SAVE_INDICATOR",                   "\u5132\u5B58\u8A18\u9304\u6240\u6709\u9A57\u8B49\u898F\u5247\u9055\u898F\u7684\u6307\u6A19\u8B8A\u6578(I)"},
 		{"IDK_VLD_SAVE_INDICATOR_KEY",          73},

 		{"IDS_VLD_SAVE_VARS_TELL",           "\u8B8A\u6578\u6703\u544A\u8A34\u60A8\u7279\u5B9A\u8CC7\u6599\u503C\u6216\u6578\u503C\u7D44\u5408\u662F\u5426\u9055\u53CD\u9A57\u8B49\u898F\u5247\u3002"},
 		{"IDS_VLD_SAVE_FACILITATE",          "\u8B8A\u6578\u6709\u52A9\u65BC\u6E05\u7406\u6216\u8ABF\u67E5\u60A8\u7684\u8CC7\u6599\u3002\u7136\u800C\uFF0C\u6839\u64DA\u5957\u7528\u7684\u898F\u5247\u6578\u76EE\u4E0D\u540C\uFF0C\u6B64\u9078\u9805\u53EF\u80FD\u6703\u5C07\u8A31\u591A\u8B8A\u6578\u65B0\u589E\u81F3\u73FE\u7528\u8CC7\u6599\u96C6\u3002"},

 		{"IDS_VLD_SAVE_NUMBER_VARS",                 "\u5C07\u5132\u5B58\u7684\u8B8A\u6578\u7E3D\u500B\u6578\uFF1A "},

 		// Save variables
 		{"IDS_VLD_SAVE_EMPTYCASE_DESC",              "\u7A7A\u89C0\u5BDF\u503C\u6307\u6A19"},
 		{"IDS_VLD_SAVE_EMPTYCASE_NAME",              "EmptyCase"},
 		{"IDS_VLD_SAVE_DUP_ID_DESC",                 "\u91CD\u8907 ID \u7FA4\u7D44"},
 		{"IDS_VLD_SAVE_DUP_ID_NAME",                 "DuplicateIDGroup"},
 		{"IDS_VLD_SAVE_INCOMPL_ID_DESC",             "\u4E0D\u5B8C\u6574\u7684 ID \u6307\u6A19"},
 		{"IDS_VLD_SAVE_INCOMPL_ID_NAME",             "IncompleteID"},
 		{"IDS_VLD_SAVE_VIOLATIONS_DESC",             "\u9A57\u8B49\u898F\u5247\u9055\u898F (\u7E3D\u500B\u6578)"},
 		{"IDS_VLD_SAVE_VIOLATIONS_NAME",             "ValidationRuleViolations"},


 		// Save Error Messages
 		{"ERR_VLD_SAVE_REPLACE_VARS",                "\u53D6\u4EE3\u73FE\u6709\u6458\u8981\u8B8A\u6578\u55CE\uFF1F"},

 		// single var rules from validate data
 		{"IDS_VLD_SVAR_RULE_TITLE",                  "\u9A57\u8B49\u8CC7\u6599\uFF1A \u5B9A\u7FA9\u9A57\u8B49\u898F\u5247"},
 		{"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION",    "\u55AE\u8B8A\u6578\u898F\u5247"},
 		// cross var rules from validate data
 		{"IDS_VLD_CVAR_RULE_TITLE",                  "\u9A57\u8B49\u8CC7\u6599\uFF1A \u5B9A\u7FA9\u9A57\u8B49\u898F\u5247"},
 		{"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION",    "\u4EA4\u53C9\u8B8A\u6578\u898F\u5247"},

 		// Load Predefined Validation Rules
                {"IDS_LOAD_PREDEF_VALID_RULES_TITLE",        "\u8F09\u5165\u9810\u5148\u5B9A\u7FA9\u7684\u9A57\u8B49\u898F\u5247"},
                {"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY",       76},
 		{"IDS_PREDEF_RULES_EXIST_MESG_TEXT", "\u5C07\u5F9E SPSS Statistics \u5B89\u88DD\u76EE\u9304\u8F09\u5165\u9A57\u8B49\u898F\u5247\u3002\n"
 			+"\n\u6A94\u6848\uFF1A  %s\n\n\u60A8\u53EF\u4EE5\u4F7F\u7528\u300C\u9A57\u8B49\u8CC7\u6599\u300D\u5C0D\u8A71\u65B9\u584A\u5C07\u898F\u5247\u5957\u7528\u5230\u8CC7\u6599\uFF0C\u6216\u4F7F\u7528\u5B83\u5011\u505A\u70BA\u5B9A\u7FA9\u60A8\u7684\u898F\u5247\u7684\u8D77\u59CB\u9EDE\u3002\n"
                + "\n\u5C07\u6703\u7F6E\u63DB\u4F5C\u7528\u4E2D\u8CC7\u6599\u96C6\u5167\u7684\u6240\u6709\u73FE\u6709\u55AE\u4E00\u8B8A\u6578\u9A57\u8B49\u898F\u5247\u3002"},
                {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "\u7121\u6CD5\u8F09\u5165\u9810\u5148\u5B9A\u7FA9\u7684\u898F\u5247\uFF0C\u56E0\u70BA SPSS Statistics \u5B89\u88DD\u76EE\u9304\u4E2D\u6C92\u6709\u5305\u542B\u9810\u5148\u5B9A\u7FA9\u898F\u5247\u7684\u6A94\u6848\u3002\n"
                		+ "\n\u6A94\u6848\uFF1A%s"},

 		// Define rules dialog
                {"IDS_DEFINE_RULES_TITLE",                              "\u5B9A\u7FA9\u8B8A\u6578\u898F\u5247"},

                {"IDS_DEFINE_RULES_COPY_OF_PART1",                      "\u8907\u88FD"}, //Part 1 of the string "Copy of (ruleName)"
                {"IDS_DEFINE_RULES_COPY_OF_PART2",                      "\u4F86\u81EA"}, //Part 2 of the string "Copy of (ruleName)"

                // common string values
                {"IDS_RULES_TABLE_TITLE",                               "\u898F\u5247(R)\uFF1A"},               {"IDK_RULES_TABLE_TITLE_KEY",            82},
                {"IDS_RULE_DEFINITION",                                 "\u898F\u5247\u5B9A\u7FA9"},             // group title
                {"IDS_RULE_NAME",                                       "\u540D\u7A31(M)\uFF1A"},                {"IDK_RULE_NAME_KEY",                    77},
                {"IDS_RULE_TYPE",                                       "\u985E\u578B(T)\uFF1A"},                {"IDK_RULE_TYPE_KEY",                    84},
                {"IDS_RULE_DATE_FORMAT",                                "\u683C\u5F0F(F)\uFF1A"},                {"IDK_RULE_DATE_FORMAT_KEY",             70},
                {"IDS_RULE_VALID_VALUES",                               "\u6709\u6548\u503C(V)\uFF1A"},          {"IDK_RULE_VALID_VALUES_KEY",            86},
                {"IDS_RULE_MINIMUM",                                    "\u6700\u5C0F(I)\uFF1A"},                {"IDK_RULE_MINIMUM_KEY",                 73},
                {"IDS_RULE_MAXIMUM",                                    "\u6700\u5927(X)\uFF1A"},                {"IDK_RULE_MAXIMUM_KEY",                 88},
                {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT",					"\u6307\u5B9A\u6700\u5C0F\u503C\u3001\u6700\u5927\u503C\uFF0C\u6216\u5169\u8005\u3002\u82E5\u5169\u8005\u5747\u672A\u6307\u5B9A\uFF0C\u5247\u6703\u5C07\u6240\u6709\u6578\u503C\u8996\u70BA\u7BC4\u570D\u5167\u3002"},
                {"IDS_ALLOW_UNLABELED_VALUES",                          "\u5141\u8A31\u7BC4\u570D\u4E2D\u6709\u672A\u6A19\u8A18\u7684\u503C(A)"},{"IDK_ALLOW_UNLABELED_VALUES_KEY",     65},
                {"IDS_ALLOW_NONINTEGER_VALUES",                         "\u5141\u8A31\u7BC4\u570D\u4E2D\u6709\u975E\u6574\u6578\u503C(G)"},{"IDK_ALLOW_NONINTEGER_VALUES_KEY",    71},
                {"IDS_VALID_VALUES_VALUES",                             "\u6578\u503C(L)\uFF1A"},                {"IDK_VALID_VALUES_VALUES_KEY",          76},
                {"IDS_IGNORE_CASE_CHECKING_VALUES",                     "\u6AA2\u67E5\u6578\u503C\u6642\u5FFD\u7565\u89C0\u5BDF\u503C(I)"},{"IDK_IGNORE_CASE_CHECKING_VALUES_KEY",73},
                {"IDS_ALLOW_USER_MISSING_VALUES",                     	"\u5141\u8A31\u4F7F\u7528\u8005\u907A\u6F0F\u503C(W)"},{"IDK_ALLOW_USER_MISSING_VALUES_KEY",    	87},
                {"IDS_ALLOW_SYSTEM_MISSING_VALUES",                     "\u5141\u8A31\u7CFB\u7D71\u907A\u6F0F\u503C(Y)"},{"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY",    89},
                {"IDS_ALLOW_BLANK_VALUES",                      		"\u5141\u8A31\u7A7A\u767D\u503C(B)"},   {"IDK_ALLOW_BLANK_VALUES_KEY",       	66},

// single variable rules tab
                {"IDS_SINGLE_NEW_RULE",                 "\u65B0\u898F\u5247(N)"},                   {"IDK_SINGLE_NEW_RULE_KEY",             78},
                {"IDS_SINGLE_DUPLICATE_RULE",           "\u8907\u88FD(P)"},             {"IDK_SINGLE_DUPLICATE_RULE_KEY",       80},
                {"IDS_SINGLE_DELETE_RULE",              "\u522A\u9664(D)"},              {"IDK_SINGLE_DELETE_RULE_KEY",          68},
                {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "\u55AE\u8B8A\u6578\u898F\u5247"},
                {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},// MUST HAVE DEFAULT SPACE!
                {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "\u6578\u5B57\u7684"},
                {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE",  "\u5B57\u4E32"},
                {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE",    "\u65E5\u671F"},
                {"IDS_VALID_VALUE_WITHIN_RANGE",                        "\u7BC4\u570D\u5167"},
                {"IDS_VALID_VALUE_WITHIN_LIST",                         "\u81F3\u6E05\u55AE"},

                {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE",          "\u65E5\u671F"},
                {"IDS_RULE_NAME_COLOUMN",                               "\u540D\u7A31"},
                {"IDS_RULE_TYPE_COLOUMN",                               "\u985E\u578B"},

                {"ERR_RULE_NAME_ERROR",                  "\u8F38\u5165\u898F\u5247\u7684\u552F\u4E00\u540D\u7A31\u3002"},
                {"ERR_RULE_VALUE_ERROR",                "\u6578\u503C\u5FC5\u9808\u8207\u898F\u5247\u7684\u985E\u578B\u8207\u683C\u5F0F\u4E00\u81F4\u3002"},
                {"ERR_GRID_EMPTY_ERROR",                "\u683C\u7DDA\u4E2D\u5FC5\u9808\u5B9A\u7FA9\u81F3\u5C11\u4E00\u6578\u503C\u3002"},
                {"ERR_MIN_MAX_ERROR",                   "\u6700\u5C0F\u503C\u4E0D\u5F97\u8D85\u904E\u6700\u5927\u503C\u3002"},
                {"ERR_CLEAR_GRID_MESSAGE",              "\u6E05\u9664\u683C\u7DDA\u5132\u5B58\u683C\uFF1F"},
                {"ERR_RULE_IS_LINKED",                  "\u898F\u5247\u9023\u7D50\u81F3\u4E00\u6216\u591A\u8B8A\u6578\u3002\u898F\u5247\u76F8\u95DC\u7684\u6240\u6709\u9023\u63A5\u5C07\u6703\u88AB\u6E05\u9664\u3002"},

 		//CVR Table labels from define rules dialog
                {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "\u522A\u9664\u73FE\u6709\u4EA4\u53C9\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},
                {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "(\u91CD\u65B0)\u5B9A\u7FA9\u4EA4\u53C9\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},

                {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "\u522A\u9664\u73FE\u6709\u55AE\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},
                {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT",   "(\u91CD\u65B0)\u5B9A\u7FA9\u55AE\u8B8A\u6578\u9A57\u8B49\u898F\u5247"},

                {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS",        "\u522A\u9664\u8B8A\u6578\u8207\u898F\u5247\u9593\u7684\u73FE\u6709\u9023\u7D50"},
                {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT",       "(\u91CD\u65B0)\u5B9A\u7FA9\u8B8A\u6578\u8207\u898F\u5247\u4E4B\u9593\u7684\u9023\u7D50"},

 		// cross vars rule
                {"IDS_CROSS_NEW_RULE",                  "\u958B\u555F\u65B0\u6A94(N)"},                    {"IDK_CROSS_NEW_RULE_KEY",              78},
                {"IDS_CROSS_DUPLICATE_RULE",            "\u91CD\u8907(P)"},              {"IDK_CROSS_DUPLICATE_RULE_KEY",        80},
                {"IDS_CROSS_DELETE_RULE",               "\u522A\u9664(D)"},               {"IDK_CROSS_DELETE_RULE_KEY",           68},
                {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE",  "\u4EA4\u53C9\u8B8A\u6578\u898F\u5247"},

                {"IDS_LOGICAL_EXPRESSION",              "\u908F\u8F2F\u8868\u793A\u5F0F (\u5C0D\u65BC\u7121\u6548\u89C0\u5BDF\u503C\u61C9\u8A55\u4F30\u70BA 1)(L)\uFF1A"},   {"IDK_LOGICAL_EXPRESSION_KEY",              76},

                {"IDS_SOURCE_VARIABLES",                        "\u8B8A\u6578(V)\uFF1A"},
                {"IDK_SOURCE_VARIABLES_KEY",                    86},
                {"IDS_INSERT_BUTTON_VARIABLES",                         "\u63D2\u5165(I)"},                     {"IDK_INSERT_BUTTON_VARIABLES_KEY",                     73},
                {"IDS_INSERT_BUTTON_FUNCTIONS",                         "\u63D2\u5165(I)"},                     {"IDK_INSERT_BUTTON_FUNCTIONS_KEY",                     73},
                {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES",         "\u51FD\u6578\u8207\u7279\u6B8A\u8B8A\u6578"},
                {"IDS_FUNCTIONS_TITLE",                                 "\u51FD\u6578(F)\uFF1A"},                       {"IDK_FUNCTIONS_TITLE_KEY",             70},
                {"IDS_DISPLAY_GROUP",                   "\u986F\u793A(Y)\uFF1A"},                 {"IDK_DISPLAY_GROUP_KEY",               89},
                {"IDS_DESCRIPTION_TITLE",                               "\u63CF\u8FF0(C)\uFF1A"},                                {"IDK_DESCRIPTION_TITLE_KEY",                               67},
		{"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule "},// MUST HAVE DEFAULT SPACE!

// Identify Unusual Case
                        {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "\u8B58\u5225\u7570\u5E38\u89C0\u5BDF\u503C"},
                {"IDS_IDENTIFY_UNUSUAL_CASES",             "\u8B58\u5225\u7570\u5E38\u89C0\u5BDF\u503C"},
                {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION",         "\u8B8A\u6578"},
                {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION",         "\u8F38\u51FA"},
                {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION",         "\u5132\u5B58"},
                {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION",         "\u907A\u6F0F\u503C"},
                {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION",         "\u9078\u9805"},
                {"IDS_ANALYSIS_VARIABLES",          "\u5206\u6790\u8B8A\u6578(A)\uFF1A"},         {"IDK_ANALYSIS_VARIABLES_KEY",          65},
                {"IDS_VARIABLES",                  "\u8B8A\u6578(V)\uFF1A"},          {"IDK_VARIABLES_KEY",                    86},
                {"IDS_CASE_IDENTIFIER_VARIABLES",                  "\u89C0\u5BDF\u503C\u8B58\u5225\u78BC\u8B8A\u6578(C)\uFF1A"},          {"IDK_CASE_IDENTIFIER_VARIABLES_KEY",                    67},
                {"IDS_MEASUREMENT_LABELS",                          "\u82E5\u8981\u8B8A\u66F4\u8B8A\u6578\u7684\u91CF\u5EA6\u6C34\u5E73\uFF0C\u8ACB\u5728 [\u8B8A\u6578] \u6E05\u55AE\u4E0A\u6309\u53F3\u9375\u3002"},
                {"IDS_LIST_UNUSUAL_CHECK",          "\u5217\u51FA\u4E0D\u5E73\u5E38\u7684\u89C0\u5BDF\u503C\uFF0C\u4EE5\u53CA\u88AB\u8A8D\u70BA\u4E0D\u5E73\u5E38\u7684\u7406\u7531(L)"},          {"IDK_LIST_UNUSUAL_CHECK_KEY",          76},
	        {"IDS_SUMMARIES",          "\u6458\u8981"},
	        {"IDS_PEER_GROUP_NORMS_CHECK",          "\u540C\u5115\u5718\u9AD4\u898F\u7BC4(P)"},          {"IDK_PEER_GROUP_NORMS_CHECK_KEY",           80},
	        {"IDS_ANOMALY_INDICES_CHECK",          "\u8DDD\u5E73\u6307\u6A19(A)"},          {"IDK_ANOMALY_INDICES_CHECK_KEY",           65},
	        {"IDS_REASON_OCCURENCE_CHECK",          "\u4F9D\u5206\u6790\u8B8A\u6578\u7684\u7406\u7531\u6B21\u6578(R)"},          {"IDK_REASON_OCCURENCE_CHECK_KEY",           82},
	        {"IDS_CASE_PROCESSED_CHECK",          "\u89C0\u5BDF\u503C\u5DF2\u8655\u7406(C)"},          {"IDK_CASE_PROCESSED_CHECK_KEY",           67},
		{"IDS_PEER_GROUP_NORMS_LABEL",          "\u540C\u5115\u5718\u9AD4\u662F\u5206\u6790\u8B8A\u6578\u5177\u6709\u76F8\u4F3C\u6578\u503C\u7684\u89C0\u5BDF\u503C\u7FA4\u7D44\u3002\u6B64\u9078\u9805\u6703\u6839\u64DA\u540C\u5115\u5718\u9AD4\u986F\u793A\u5206\u6790\u8B8A\u6578\u5206\u4F48\u3002"},
	        {"IDS_ANOMALY_INDICES_LABEL",          "\u8DDD\u5E73\u6307\u6A19\u6E2C\u91CF\u67D0\u89C0\u5BDF\u503C\u8207\u5176\u540C\u5115\u5718\u9AD4\u76F8\u6BD4\u7684\u4E0D\u5E73\u5E38\u7A0B\u5EA6\u3002\u6B64\u9078\u9805\u6703\u986F\u793A\u4E0D\u5E73\u5E38\u89C0\u5BDF\u503C\u4E2D\u7684\u8DDD\u5E73\u6307\u6A19\u5206\u4F48\u3002"},
		{"IDS_REASON_OCCURENCE_LABEL",          "\u5831\u544A\u5404\u5206\u6790\u8B8A\u6578\u5C0D\u8996\u70BA\u4E0D\u5E73\u5E38\u7684\u89C0\u5BDF\u503C\u4E4B\u53CD\u61C9\u983B\u7387\u3002"},
                {"IDS_CASE_PROCESSED_LABEL",          "\u6458\u8981\u5206\u6790\u6240\u5305\u542B\u8207\u6392\u9664\u7684\u89C0\u5BDF\u503C\u5206\u4F48\u3002"},
                {"ERR_OUTPUT_ERROR",          "\u672A\u8981\u6C42\u8F38\u51FA\uFF0C\u8ACB\u9078\u53D6\u300C\u8F38\u51FA\u300D\u6216\u300C\u5132\u5B58\u300D\u7D22\u5F15\u6A19\u7C64\u4E2D\u7684\u4E00\u6216\u591A\u500B\u9805\u76EE"},
                {"IDS_SAVE_VARIABLES",                  "\u5132\u5B58\u8B8A\u6578"},
                {"IDS_ANOMALY_INDEX_CHECK",             "\u8DDD\u5E73\u6307\u6A19(A)"},             {"IDK_ANOMALY_INDEX_CHECK_KEY",     65},
                {"IDS_PEER_GROUPS_CHECK",               "\u540C\u5115\u5718\u9AD4(P)"},               {"IDK_PEER_GROUPS_CHECK_KEY",       80},
                {"IDS_REASONS_CHECK",                   "\u7406\u7531(S)"},                   {"IDK_REASONS_CHECK_KEY",           83},
                {"IDS_REPLACE_CHECK",                   "\u53D6\u4EE3\u5177\u6709\u76F8\u540C\u540D\u7A31\u6216\u6839\u540D\u7A31\u7684\u73FE\u6709\u8B8A\u6578(C)"},              {"IDK_REPLACE_CHECK_KEY",           67},
                {"IDS_ANOMALY_INDEX_LABEL",             "\u4EE5\u5176\u540C\u5115\u7FA4\u7D44\u89C0\u9EDE\u6E2C\u91CF\u5404\u89C0\u5BDF\u503C\u7684\u4E0D\u5E73\u5E38\u6027\u3002"},
                {"IDS_PEER_GROUPS_LABEL",               "\u6BCF\u500B\u540C\u5115\u7FA4\u7D44\u6703\u5132\u5B58\u4E09\u500B\u8B8A\u6578\uFF1AID\u3001\u89C0\u5BDF\u503C\u500B\u6578\uFF0C\u4EE5\u53CA\u89C0\u5BDF\u503C\u5728\u5206\u6790\u4E2D\u767E\u5206\u6BD4\u5927\u5C0F\u3002"},
                {"IDS_REASONS_LABEL",                   "\u6BCF\u500B\u539F\u56E0\u6703\u5132\u5B58\u56DB\u500B\u8B8A\u6578\uFF1A \u539F\u56E0\u8B8A\u6578\u540D\u7A31\u3001\u539F\u56E0\u8B8A\u6578\u503C\u3001\u5C0D\u7B49\u7D44\u5225\u6A19\u6E96\u548C\u539F\u56E0\u8B8A\u6578\u7684\u5F71\u97FF\u91CF\u6578\u3002"},
                {"IDS_EXPORT_MODEL_FILE",                  "\u532F\u51FA\u6A21\u578B\u6A94\u6848"},
                {"IDS_FILE_LABEL",          "\u6A94\u6848(F)\uFF1A"},          {"IDK_FILE_LABEL_KEY",          70},
                {"IDS_BROWSE_BUTTON",              "\u700F\u89BD(B)..."},              {"IDK_BROWSE_BUTTON_KEY",          66},
                {"IDS_ANOMALY_NAME_LABEL",          "\u540D\u7A31(N)\uFF1A"},          {"IDK_ANOMALY_NAME_LABEL_KEY",          78},
                {"IDS_PEER_ROOT_NAME_LABEL",              "\u6839\u540D\u7A31(R)\uFF1A"},              {"IDK_PEER_ROOT_NAME_LABEL_KEY",           82},
                {"IDS_REASONS_ROOT_NAME_LABEL",          "\u6839\u540D\u7A31(R)\uFF1A"},          {"IDK_REASONS_ROOT_NAME_LABEL_KEY",          82},
                {"ERR_UNUSUAL_INVALID_SPSSNAME",      "\u8F38\u5165\u6709\u6548\u7684\u8B8A\u6578\u540D\u7A31\u3002"},

                {"IDS_FILE_CHOOSER_TITLE",                      "\u6307\u5B9A\u6A21\u5F0F\u6A94"},
                {"IDS_FILE_CHOOSER_FILE_DESC",                  "\u53EF\u5EF6\u4F38\u6A19\u8A18\u8A9E\u8A00 (*.xml)"},
                {"IDS_FILE_CHOOSER_FILE_EXT",                   "xml"},
                {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL",                   "\u5C07\u53D6\u4EE3\u4E0B\u5217\u8B8A\u6578(T)\uFF1A"},
                {"IDS_EXCLUDE_MISSING_VAL",                   "\u6392\u9664\u5206\u6790\u7684\u907A\u6F0F\u503C(E)"},
                {"IDK_EXCLUDE_MISSING_VAL_KEY",          69},
                {"IDS_EXCLUDE_MISSING_VAL_LABEL",                   "\u5DF2\u6392\u9664\u4F7F\u7528\u8005\u8207\u7CFB\u7D71\u907A\u6F0F\u503C\u3002"},
                {"IDS_INCLUDE_MISSING_VAL",                   "\u5C07\u907A\u6F0F\u503C\u7D0D\u5165\u5206\u6790\u4E2D(I)"},
                {"IDK_INCLUDE_MISSING_VAL_KEY",          73},
                {"IDS_INCLUDE_MISSING_VAL_LABEL",                   "\u5C0D\u65BC\u5C3A\u5EA6\u8B8A\u6578\uFF0C\u6703\u4EE5\u8B8A\u6578\u7684\u7E3D\u5747\u503C\u53D6\u4EE3\u4F7F\u7528\u8005\u8207\u7CFB\u7D71\u907A\u6F0F\u503C\u3002\u5C0D\u65BC\u985E\u5225\u8B8A\u6578\uFF0C\u6703\u5C07\u4F7F\u7528\u8005\u8207\u7CFB\u7D71\u907A\u6F0F\u503C\u7D50\u5408\uFF0C\u4E26\u5305\u542B\u65BC\u5206\u6790\u4E4B\u4E2D\uFF0C\u6210\u70BA\u4E00\u985E\u5225\u3002"},
                {"IDS_USE_PROPORTION_CHECK",          "\u4F7F\u7528\u6BCF\u89C0\u5BDF\u503C\u7684\u907A\u6F0F\u503C\u6BD4\u7387\u505A\u70BA\u5206\u6790\u8B8A\u6578(U)"},
                {"IDK_USE_PROPORTION_CHECK_KEY",          85},
                {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION",          "\u8FA8\u8B58\u4E0D\u5E73\u5E38\u89C0\u5BDF\u503C\u7684\u6E96\u5247"},
                {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO",          "\u5177\u6709\u6700\u9AD8\u8DDD\u5E73\u6307\u6A19\u7684\u89C0\u5BDF\u503C\u767E\u5206\u6BD4(P)"},
                {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY",          80},
                {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON",          "\u767E\u5206\u6BD4(P)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY",          80},
                {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO",          "\u5177\u6709\u6700\u9AD8\u8DDD\u5E73\u6307\u6A19\u7684\u56FA\u5B9A\u89C0\u5BDF\u503C\u6578\u76EE(F)"},
                {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY",          70},
                {"IDS_UNUSUAL_OPTIONS_NUMBER",          "\u6578\u76EE(U)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY",          85},
                {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK",          "\u53EA\u8FA8\u8B58\u8DDD\u5E73\u6307\u6A19\u503C\u7B26\u5408\u6216\u8D85\u904E\u6700\u5C0F\u503C\u7684\u89C0\u5BDF\u503C(I)"},
                {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY",          73},
                {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON",          "\u5206\u5272\u503C(O)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY",          79},
                {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON",          "\u7406\u7531\u6700\u5927\u6578\u76EE(X)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY",          88},
                {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT",          "\u6307\u5B9A\u8F38\u51FA\u4E2D\u8981\u5831\u544A\u3001\u4EE5\u53CA\u82E5\u5132\u5B58\u7406\u7531\u8B8A\u6578\uFF0C\u8981\u65B0\u589E\u81F3\u73FE\u7528\u8CC7\u6599\u96C6\u7684\u7406\u7531\u6578\u76EE\u3002\u82E5\u8D85\u51FA\u5206\u6790\u8B8A\u6578\u7684\u6578\u76EE\uFF0C\u6703\u5411\u4E0B\u8ABF\u6574\u6B64\u6578\u503C\u3002"},
                {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION",          "\u540C\u5115\u5718\u9AD4\u6578\u76EE"},
                {"IDS_UNUSUAL_OPTIONS_MIN_COLON",          "\u6700\u5C0F(N)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY",          78},
                {"IDS_UNUSUAL_OPTIONS_MAX_COLON",          "\u6700\u5927\u503C(M)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY",          77},
                {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR",          "\u8F38\u5165\u4E0D\u8D85\u904E 100 \u7684\u6B63\u6578\u3002"},
                {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR",          "\u8F38\u5165\u6B63\u6574\u6578\u3002"},
                {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR",          "\u6700\u5C0F\u503C\u4E0D\u5F97\u8D85\u904E\u6700\u5927\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR",          "\u8F38\u5165\u4E0D\u8D85\u904E 100 \u7684\u6578\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR",          "\u8F38\u5165\u6B63\u6578\u3002"},
                {"ERR_UNUSUAL_OPTIONS_REASON_ERROR",          "\u8F38\u5165\u4E00\u6578\u503C\u3002"},
                };

  /**
   * Returns the shared static array itself rather than a copy. The base class reads it only when
   * it first builds its lookup map, so changing the array afterwards would leave the map and the
   * array out of step.
   */
  @Override
  public Object[][] getContents() {return contents;}
}
