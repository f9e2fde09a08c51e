/*
 * Serves the text, mnemonic key codes and choice lists for several data-checking and unusual-case
 * dialogs as a java.util.ListResourceBundle keyed by strings. All pairs live in the static
 * contents table. getContents hands that table to ListResourceBundle, which builds its key lookup
 * from it, so callers read values through the bundle's getString, getObject or getStringArray. Two
 * static helpers work without an instance: one gives the base name that ResourceBundle.getBundle
 * needs to reach this class, and the other gives a classpath folder for image files. No code here
 * writes to the table after it is built.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by naming convention: for a locale with language zh
 * and country CN, it tries the base name plus "_zh_CN" before falling back to less specific names.
 * Control.newBundle creates the instance by reflection, so the class and its implicit no-argument
 * constructor must stay public. Values come in three kinds. Escaped Strings are read with
 * getString. Integers autoboxed from KeyEvent constants must be read with getObject and cast,
 * because getString on them throws ClassCastException. String arrays are read with getStringArray.
 */
public class ValidateDataResBundle_zh_CN extends ListResourceBundle {

    /**
     * This is a slash-separated classpath path: this class's package path plus "images/". It has
     * no leading slash, which is the form ClassLoader.getResource expects; Class.getResource would
     * instead resolve it relative to the calling class's package. It ends with '/', so a bare file
     * name can be appended directly. For example, IMAGES_DIR + "x.gif" gives
     * ".../validatedata/res/images/x.gif" with no doubled or missing separator.
     */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

    /**
     * The method is static, so the folder can be had without loading a bundle through
     * ResourceBundle.getBundle. The value holds nothing specific to a locale. It names a folder,
     * not a file: the caller must add a file name and resolve the result against the classpath
     * itself.
     */
    public static String getImageFolder() {
        // The field is a final String, so no caller can change the shared value through what this
        // method returns.
        return IMAGES_DIR;
    }

    /**
     * Returns the dotted base name that ResourceBundle.getBundle takes: the fully qualified name
     * of this class without its "_zh_CN" suffix. For example,
     * getBundle(getDefaultResourceBundleName(), new Locale("zh", "CN")) includes this class among
     * its candidates, while other locales try other suffixes. The name uses dots, not slashes,
     * because getBundle treats its argument as a class-style name.
     */
    public static String getDefaultResourceBundleName() {
        // This is a literal, not a value derived from getClass().getName(). If the package or the
        // class name changes, the string has to be edited by hand to match.
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }

    /**
     * Each row is a two-element {String key, value} pair, as ListResourceBundle requires. An IDK_
     * key holds the KeyEvent code for the mnemonic of the IDS_ key with the same stem, and it
     * matches the letter in parentheses. For example, IDS_VLD_VD_VARIABLES_COLON contains "(V):"
     * and IDK_VLD_VD_VARIABLES_COLON_KEY is VK_V. The two PREDEF_RULES messages contain %s and \n,
     * so one argument must be filled in before display. The figure 9223372036854775807 inside
     * ERR_VLD_SVR_ENTER_VALID_CASES_RANGE equals Long.MAX_VALUE. Both default rule names end with
     * a space, and IDS_DEFINE_RULES_COPY_OF_PART2 begins with one, so text joined to them stays
     * separated.
     */
    private static final Object[][] contents =
        new Object[][] {
                //Date Formats
                {"IDS_FORMAT_DATE_STRING1","dd-mmm-yyyy"},
                {"IDS_FORMAT_DATE_STRING2","dd-mmm-yy"},
                {"IDS_FORMAT_DATE_STRING3","mm/dd/yyyy"},
                {"IDS_FORMAT_DATE_STRING4","mm/dd/yy"},
                {"IDS_FORMAT_DATE_STRING5","dd.mm.yyyy"},
                {"IDS_FORMAT_DATE_STRING6","dd.mm.yy"},
                {"IDS_FORMAT_DATE_STRING7","yyyy/mm/dd"},
                {"IDS_FORMAT_DATE_STRING8","yy/mm/dd"},
                {"IDS_FORMAT_DATE_STRING9","yyddd"},
                {"IDS_FORMAT_DATE_STRING10","yyyyddd"},
                {"IDS_FORMAT_DATE_STRING11","q Q yyyy"},
                {"IDS_FORMAT_DATE_STRING12","q Q yy"},
                {"IDS_FORMAT_DATE_STRING13","mmm yyyy"},
                {"IDS_FORMAT_DATE_STRING14","mmm yy"},
                {"IDS_FORMAT_DATE_STRING15","ww WK yyyy"},
                {"IDS_FORMAT_DATE_STRING16","ww WK yy"},
                {"IDS_FORMAT_DATE_STRING17","dd-mmm-yyyy hh:mm"},
                {"IDS_FORMAT_DATE_STRING18","dd-mmm-yyyy hh:mm:ss"},
                {"IDS_FORMAT_DATE_STRING19","dd-mmm-yyyy hh:mm:ss.ss"},
                {"IDS_FORMAT_DATE_STRING20","hh:mm"},
                {"IDS_FORMAT_DATE_STRING21","hh:mm:ss"},
                {"IDS_FORMAT_DATE_STRING22","hh:mm:ss.ss"},
                {"IDS_FORMAT_DATE_STRING23","ddd hh:mm"},
                {"IDS_FORMAT_DATE_STRING24","ddd hh:mm:ss"},
                {"IDS_FORMAT_DATE_STRING25","ddd hh:mm:ss.ss"},
                {"IDS_FORMAT_DATE_STRING26","\u661F\u671F\u4E00\u3001\u661F\u671F\u4E8C..."},
                {"IDS_FORMAT_DATE_STRING27","\u661F\u671F\u4E00\u3001\u661F\u671F\u4E8C\u3001\u661F\u671F\u4E09..."},
                {"IDS_FORMAT_DATE_STRING28","\u4E00\u6708\u3001\u4E8C\u6708..."},
                {"IDS_FORMAT_DATE_STRING29","\u4E00\u6708\u3001\u4E8C\u6708\u3001\u4E09\u6708..."},
                // Validate Data
                {"IDS_VLD_CAPTION",                         "\u9A8C\u8BC1\u6570\u636E"},
                {"IDS_VLD_VARIABLES_CAPTION",               "\u53D8\u91CF"},
                {"IDS_VLD_VD_VARIABLES_COLON",              "\u53D8\u91CF(V):"},
                {"IDK_VLD_VD_VARIABLES_COLON_KEY",          KeyEvent.VK_V},
                {"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON",     "\u5206\u6790\u53D8\u91CF(A):"},
                {"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},
                {"IDS_VLD_VD_CASE_ID_VAR_COLON",            "\u4E2A\u6848\u6807\u8BC6\u53D8\u91CF(C):"},
                {"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY",        KeyEvent.VK_C},
                {"ERR_VLD_VD_MIN_SPEC_ALERT",               "\u8BF7\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u8981\u5E94\u7528\u4E8E\u6570\u636E\u7684\u5206\u6790\u53D8\u91CF\u3001\u4E2A\u6848 ID \u53D8\u91CF\u6216\u89C4\u5219\u3002"},

                // Basic Checks
                {"IDS_VLD_BC_CAPTION",                          "\u57FA\u672C\u68C0\u67E5"},
                {"IDS_VLD_BC_ANALYSIS_VARS_CAPTION",            "\u5206\u6790\u53D8\u91CF"},
                {"IDS_VLD_BC_FLAG_VAR_CHECK",                   "\u6807\u8BB0\u6CA1\u6709\u901A\u8FC7\u4E0B\u5217\u4EFB\u4E00\u68C0\u67E5\u7684\u53D8\u91CF(F)"},
                {"IDK_VLD_BC_FLAG_VAR_CHECK_KEY",               KeyEvent.VK_F},
                {"IDS_VLD_BC_MAX_MIS_VAL_COLON",                "\u7F3A\u5931\u503C\u7684\u6700\u5927\u767E\u5206\u6BD4(M):"},
                {"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY",            KeyEvent.VK_M},
                {"IDS_VLD_BC_ALL_VARS",                         "\uFF08\u9002\u7528\u4E8E\u6240\u6709\u53D8\u91CF\uFF09"},
                {"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON",       "\u5355\u4E2A\u7C7B\u522B\u4E2D\u4E2A\u6848\u6240\u5360\u7684\u6700\u5927\u767E\u5206\u6BD4(C):"},
                {"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY",   KeyEvent.VK_C},
                {"IDS_VLD_BC_CAT_VARS_ONLY",                    "(\u4EC5\u9002\u7528\u4E8E\u5206\u7C7B\u53D8\u91CF)"},
                {"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",           "\u8BA1\u6570\u4E3A 1 \u7684\u7C7B\u522B\u7684\u6700\u5927\u767E\u5206\u6BD4(T):"},
                {"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY",       KeyEvent.VK_T},
                {"IDS_VLD_BC_CAT_VARS_ONLY2",                   "(\u4EC5\u9002\u7528\u4E8E\u5206\u7C7B\u53D8\u91CF)"},
                {"IDS_VLD_BC_MIN_COEF_VAR_COLON",               "\u6700\u5C0F\u53D8\u5F02\u7CFB\u6570(V):"},
                {"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY",           KeyEvent.VK_V},
                {"IDS_VLD_BC_SACALE_VARS_ONLY",                 "\uFF08\u4EC5\u9002\u7528\u4E8E\u523B\u5EA6\u53D8\u91CF\uFF09"},
                {"IDS_VLD_BC_MIN_STD_DEV_COLON",                "\u6700\u5C0F\u6807\u51C6\u5DEE(S):"},
                {"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY",            KeyEvent.VK_S},
                {"IDS_VLD_BC_SACALE_VARS_ONLY2",                "\uFF08\u4EC5\u9002\u7528\u4E8E\u523B\u5EA6\u53D8\u91CF\uFF09"},
                {"IDS_VLD_BC_CASE_ID_CAPTION",                  "\u4E2A\u6848\u6807\u8BC6"},
                {"IDS_VLD_BC_FLAG_INCOMLETE_CHECK",             "\u6807\u8BB0\u4E0D\u5B8C\u6574\u7684\u6807\u8BC6(I)"},
                {"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY",         KeyEvent.VK_I},
                {"IDS_VLD_BC_FLAG_EMPTY_CHECK",                 "\u6807\u8BB0\u7A7A\u4E2A\u6848(E)"},
                {"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY",             KeyEvent.VK_E},
                {"IDS_VLD_BC_FLAG_DUPLICATE_CHECK",             "\u6807\u8BB0\u91CD\u590D\u7684\u6807\u8BC6(D)"},
                {"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY",         KeyEvent.VK_D},
                {"IDS_VLD_BC_DEFINE_CASES_COLON",               "\u4E2A\u6848\u7684\u5B9A\u4E49\u4F9D\u636E(B):"},
                {"IDK_VLD_BC_DEFINE_CASES_COLON_KEY",           KeyEvent.VK_B},
                {"ERR_VLD_BC_EMPTY_CASE",                       "\u5982\u679C\u6240\u6709\u7684\u76F8\u5173\u53D8\u91CF\u90FD\u7F3A\u5931\u6216\u4E3A\u7A7A\u767D\uFF0C\u5219\u5C06\u4E2A\u6848\u89C6\u4E3A\u7A7A\u3002"},
                {"ERR_VLD_BC_ENTER_VALUE",                      "\u8BF7\u8F93\u5165\u4E00\u4E2A\u503C\u3002"},
                {"ERR_VLD_BC_ENTER_WITHIN_100_VALUE",           "\u8F93\u5165\u4E00\u4E2A\u4E0D\u8D85\u8FC7 100 \u7684\u6B63\u503C\u3002"},
                {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES",       new String [] {
                                                                        "\u6570\u636E\u96C6\u5185\u9664\u6807\u8BC6\u53D8\u91CF\u4EE5\u5916\u7684\u6240\u6709\u53D8\u91CF", // All variables in dataset besides identifying variables
                                                                        "\u6240\u6709\u5206\u6790\u53D8\u91CF"   // All analysis variables
                                                                    }},

                //Single Variable Rules
                {"IDS_VLD_SVR_CAPTION",                     "\u5355\u53D8\u91CF\u89C4\u5219"},
                {"IDS_VLD_SVR_APPLY_RULES",                 "\u8981\u5411\u67D0\u4E2A\u53D8\u91CF\u5E94\u7528\u89C4\u5219\uFF0C\u8BF7\u5148\u9009\u62E9\u8BE5\u53D8\u91CF\uFF0C\u7136\u540E\u9009\u4E2D\u4E00\u4E2A\u6216\u591A\u4E2A\u89C4\u5219\u3002"},
                {"IDS_VLD_SVR_SHOWS",                       "\u5206\u6790\u53D8\u91CF\u5217\u8868\u6839\u636E\u6570\u636E\u7684\u626B\u63CF\u663E\u793A\u975E\u7F3A\u5931\u503C\u7684\u5206\u5E03\u3002\u89C4\u5219\u5217\u8868\u663E\u793A\u53EF\u4EE5\u5E94\u7528\u5230\u6240\u9009\u53D8\u91CF\u7684\u6240\u6709\u89C4\u5219\u3002"},
                {"IDS_VLD_SVR_ANALYSIS_VARS_COLON",         "\u5206\u6790\u53D8\u91CF(A):"},
                {"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY",     KeyEvent.VK_A},
                {"IDS_VLD_SVR_HEADER_VARIABLE",             "\u53D8\u91CF"},
                {"IDS_VLD_SVR_HEADER_DISTRIBUTION",         "\u5206\u5E03"},
                {"IDS_VLD_SVR_HEADER_MINIMUM",              "\u6700\u5C0F\u503C"},
                {"IDS_VLD_SVR_HEADER_MAXIMUM",              "\u6700\u5927\u503C"},
                {"IDS_VLD_SVR_HEADER_RULES",                "\u89C4\u5219"},
                {"IDS_VLD_SVR_RULES_COLON",                 "\u89C4\u5219(U):"},
                {"IDK_VLD_SVR_RULES_COLON_KEY",             KeyEvent.VK_U},
                {"IDS_VLD_SVR_HEADER_APPLY",                "\u5E94\u7528"},
                {"IDS_VLD_SVR_HEADER_NAME",                 "\u540D\u79F0"},
                {"IDS_VLD_SVR_DISPLAY_COLON",               "\u663E\u793A(D)\uFF1A"},
                {"IDK_VLD_SVR_DISPLAY_COLON_KEY",           KeyEvent.VK_D},
                {"IDS_VLD_SVR_CASES_SCANNED",               "\u5DF2\u626B\u63CF\u7684\u4E2A\u6848\u6570: n"},
                {"IDS_VLD_SVR_DEFINE_RULES_3DOT",           "\u5B9A\u4E49\u89C4\u5219(F)..."},
                {"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY",       KeyEvent.VK_F},
                {"IDS_VLD_SVR_VAR_DISTRIBUTIONS",           "\u53D8\u91CF\u5206\u5E03"},
                {"IDS_VLD_SVR_LIMIT_NUMBER",                "\u5F85\u626B\u63CF\u4E2A\u6848\u6570\u9650\u5236(L)"},
                {"IDK_VLD_SVR_LIMIT_NUMBER_KEY",            KeyEvent.VK_L},
                {"IDS_VLD_SVR_CASES_COLON",                 "\u4E2A\u6848(C):"},
                {"IDK_VLD_SVR_CASES_COLON_KEY",             KeyEvent.VK_C},
                {"IDS_VLD_SVR_RESCAN",                      "\u91CD\u65B0\u626B\u63CF(S)"},
                {"IDK_VLD_SVR_RESCAN_KEY",                  KeyEvent.VK_S},
                {"IDS_VLD_SVR_LIMIT_SCANNED",               "\u9650\u5236\u626B\u63CF\u7684\u4E2A\u6848\u6570\u4E0D\u4F1A\u5F71\u54CD\u9A8C\u8BC1\u7684\u4E2A\u6848\u6570\u91CF\u3002"},
                {"IDS_VLD_SVR_DELETE_EXISTING_LINKS",       "\u5220\u9664\u53D8\u91CF\u548C\u89C4\u5219\u4E4B\u95F4\u7684\u73B0\u6709\u94FE\u63A5"},
                {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT",      "\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u53D8\u91CF\u548C\u89C4\u5219\u4E4B\u95F4\u7684\u94FE\u63A5"},
                {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT","\u5220\u9664\u73B0\u6709\u7684\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT","\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"ERR_VLD_SVR_ENTER_POSITIVE",              "\u8BF7\u8F93\u5165\u4E00\u4E2A\u6B63\u7684\u4E2A\u6848\u6570"},
                {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES",         new String [] {
                                                                        "\u6240\u6709\u53D8\u91CF",  // All variables
                                                                        "\u6570\u5B57\u53D8\u91CF", // Numeric variables
                                                                        "\u5B57\u7B26\u4E32\u53D8\u91CF", // String variables
                                                                        "\u65E5\u671F\u53D8\u91CF"    // Date variables
                                                                    }},

                {"IDS_VLD_SVR_NO_RULES_SHOWN",              "\u6CA1\u6709\u663E\u793A\u4EFB\u4F55\u89C4\u5219\uFF0C\u56E0\u4E3A\u6240\u9009\u53D8\u91CF\u62E5\u6709\u4E0D\u540C\u6570\u636E\u7C7B\u578B"},
                {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE",               "\u8F93\u5165\u7684\u4E2A\u6848\u6570\u5927\u4E8E\u5141\u8BB8\u7684\u6700\u5927\u503C\u3002\u5C06\u4F7F\u7528\u6700\u5927\u503C (9223372036854775807)\u3002"},
                {"IDS_VLD_UNLABELED_VALUE_DESC", "\u7531\u4E8E\u957F\u5B57\u7B26\u4E32\u53D8\u91CF\u6CA1\u6709\u503C\u6807\u7B7E\uFF0C\u5BF9\u4E8E\u8FD9\u79CD\u53D8\u91CF\u60A8\u5E94\u8BE5\u7ECF\u5E38\u9009\u4E2D\u6B64\u9009\u9879\u3002"},
                //Cross Variable Rules
                {"IDS_VLD_CVR_CAPTION",                     "\u4EA4\u53C9\u53D8\u91CF\u89C4\u5219"},
                {"IDS_VLD_CVR_RULES_COLON",                 "\u89C4\u5219(U):"},
                {"IDK_VLD_CVR_RULES_COLON_KEY",             KeyEvent.VK_U},
                {"IDS_VLD_CVR_HEADER_APPLY",                "\u5E94\u7528"},
                {"IDS_VLD_CVR_HEADER_NAME",                 "\u540D\u79F0"},
                {"IDS_VLD_CVR_HEADER_EXPRESSION",           "\u8868\u8FBE\u5F0F"},
                {"IDS_VLD_CVR_PRESS_DEFINE",                "\u5355\u51FB\u201C\u5B9A\u4E49\u89C4\u5219\u201D\u6309\u94AE\u5B9A\u4E49\u4EA4\u53C9\u89C4\u5219\u3002"},
                {"IDS_VLD_CVR_DEFINE_RULES_3DOT",           "\u5B9A\u4E49\u89C4\u5219(D)..."},
                {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",       KeyEvent.VK_D},
                {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT","\u5220\u9664\u73B0\u6709\u7684\u4EA4\u53C9\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT","\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u4EA4\u53C9\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},

                //Output
                {"IDS_VLD_OUT_CAPTION",                     "\u8F93\u51FA"},
                {"IDS_VLD_OUT_REPORT_CAPTION",              "\u4E2A\u6848\u60C5\u51B5\u62A5\u8868"},
                {"IDS_VLD_OUT_LISTALL_CHECK",               "\u4F9D\u636E\u4E2A\u6848\u5217\u51FA\u9A8C\u8BC1\u8FDD\u89C4\u6570(L)"},
                {"IDK_VLD_OUT_LISTALL_CHECK_KEY",           KeyEvent.VK_L},
                {"IDS_VLD_OUT_MIN_VIOL_COLON",              "\u8981\u5305\u62EC\u7684\u4E2A\u6848\u7684\u6700\u5C0F\u8FDD\u89C4\u6570(M):"},
                {"IDK_VLD_OUT_MIN_VIOL_COLON_KEY",          KeyEvent.VK_M},
                {"IDS_VLD_OUT_MAXCASES_COLON",              "\u62A5\u8868\u4E2D\u4E2A\u6848\u7684\u6700\u5927\u6570\u91CF(X):"},
                {"IDK_VLD_OUT_MAXCASES_COLON_KEY",          KeyEvent.VK_X},
                {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION",   "\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK",          "\u4F9D\u636E\u5206\u6790\u53D8\u91CF\u6C47\u603B\u8FDD\u89C4\u6570(A)"},
                {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY",      KeyEvent.VK_A},
                {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK",         "\u4F9D\u636E\u89C4\u5219\u6C47\u603B\u8FDD\u89C4\u6570(R)"},
                {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY",     KeyEvent.VK_R},
                {"IDS_VLD_OUT_DISPLAY_CHECK",               "\u663E\u793A\u5206\u6790\u53D8\u91CF\u7684\u63CF\u8FF0\u7EDF\u8BA1(D)"},
                {"IDK_VLD_OUT_DISPLAY_CHECK_KEY",           KeyEvent.VK_D},
                {"IDS_VLD_OUT_MOVE_CHECK",                  "\u5C06\u5177\u6709\u9A8C\u8BC1\u8FDD\u89C4\u6570\u7684\u4E2A\u6848\u79FB\u5230\u6D3B\u52A8\u6570\u636E\u96C6\u7684\u9876\u90E8(V)"},
                {"IDK_VLD_OUT_MOVE_CHECK_KEY",              KeyEvent.VK_V},
                {"IDS_VLD_MARK_RULE_OUT_COMMENT",           "\u6807\u8BB0 SPSS Statistics \u6570\u636E\u5B57\u5178\u4E2D\u7684\u89C4\u5219\u7ED3\u679C\u53D8\u91CF"},
                {"IDS_VLD_LABEL_INVALID",                   "\u65E0\u6548"},
                {"IDS_VLD_LABEL_VALID",                     "\u6709\u6548"},
                {"IDS_VLD_VALDATA_SYN_COMMENT",             "\u9A8C\u8BC1\u6570\u636E"},
                {"IDS_VLD_SUMCAT_COMMENT",                  "\u5206\u7C7B\u5206\u6790\u53D8\u91CF\u7684\u6458\u8981"},
                {"IDS_VLD_SUMSCALE_COMMENT",                "\u523B\u5EA6\u5206\u6790\u53D8\u91CF\u7684\u6458\u8981"},
                {"ERR_VLD_OUT_ENTER_POSITIVE_INT",          "\u8F93\u5165\u6B63\u6574\u6570\u3002"},
                {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE",     "\u8BF7\u8F93\u5165\u4E00\u4E2A\u4E0D\u8D85\u8FC7 1000 \u7684\u6B63\u6574\u6570\u3002"},
                //Save Summary Variables
                {"IDS_VLD_SAVE_CAPTION",                    "\u4FDD\u5B58"},
                {"IDS_VLD_SAVE_VARS_COLON",                 "\u6458\u8981\u53D8\u91CF(S):"},
                {"IDK_VLD_SAVE_VARS_COLON_KEY",             KeyEvent.VK_S},
                {"IDS_VLD_SAVE_HEADER_DESC",                "\u63CF\u8FF0"},
                {"IDS_VLD_SAVE_HEADER_SAVE",                "\u4FDD\u5B58"},
                {"IDS_VLD_SAVE_HEADER_NAME",                "\u540D\u79F0"},
                {"IDS_VLD_SAVE_REPLACE",                    "\u66FF\u6362\u73B0\u6709\u7684\u6458\u8981\u53D8\u91CF(E)"},
                {"IDK_VLD_SAVE_REPLACE_KEY",                KeyEvent.VK_E},
                {"IDS_VLD_SAVE_INDICATOR",                  "\u4FDD\u5B58\u7528\u6765\u8BB0\u5F55\u6240\u6709\u9A8C\u8BC1\u8FDD\u89C4\u7684\u6307\u793A\u7B26\u53D8\u91CF(I)"},
                {"IDK_VLD_SAVE_INDICATOR_KEY",              KeyEvent.VK_I},
                {"IDS_VLD_SAVE_VARS_TELL",                  "\u53D8\u91CF\u544A\u8BC9\u60A8\u7279\u5B9A\u6570\u636E\u503C\u6216\u503C\u7684\u7EC4\u5408\u662F\u5426\u8FDD\u53CD\u4E86\u9A8C\u8BC1\u89C4\u5219\u3002"},
                {"IDS_VLD_SAVE_FACILITATE",                 "\u53D8\u91CF\u53EF\u4EE5\u4FC3\u8FDB\u6E05\u7406\u6216\u8C03\u67E5\u60A8\u7684\u6570\u636E\u3002\u6839\u636E\u5E94\u7528\u7684\u89C4\u5219\u6570\uFF0C\u7136\u800C\uFF0C\u6B64\u9009\u9879\u53EF\u4EE5\u5C06\u8BB8\u591A\u53D8\u91CF\u6DFB\u52A0\u5230\u6D3B\u52A8\u6570\u636E\u96C6\u3002"},
                {"IDS_VLD_SAVE_NUMBER_VARS",                "\u5C06\u4FDD\u5B58\u7684\u53D8\u91CF\u603B\u6570\uFF1A "},
                {"IDS_VLD_SAVE_EMPTYCASE_DESC",             "\u7A7A\u4E2A\u6848\u6307\u793A\u7B26"},
                {"IDS_VLD_SAVE_EMPTYCASE_NAME",             "EmptyCase"},
                {"IDS_VLD_SAVE_DUP_ID_DESC",                "\u53CC ID \u7EC4"},
                {"IDS_VLD_SAVE_DUP_ID_NAME",                "DuplicateIDGroup"},
                {"IDS_VLD_SAVE_INCOMPL_ID_DESC",            "ID \u6307\u793A\u7B26\u4E0D\u5B8C\u6574"},
                {"IDS_VLD_SAVE_INCOMPL_ID_NAME",            "IncompleteID"},
                {"IDS_VLD_SAVE_VIOLATIONS_DESC",            "\u9A8C\u8BC1\u8FDD\u89C4\u6570(\u603B\u6570)"},
                {"IDS_VLD_SAVE_VIOLATIONS_NAME",            "ValidationRuleViolations"},
                {"ERR_VLD_SAVE_REPLACE_VARS",               "\u662F\u5426\u8981\u66FF\u6362\u73B0\u6709\u7684\u6458\u8981\u53D8\u91CF?"},
                // Validate data: define single validation rules
                {"IDS_VLD_SVAR_RULE_TITLE", "\u9A8C\u8BC1\u6570\u636E: \u5B9A\u4E49\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "\u5355\u53D8\u91CF\u89C4\u5219"},
                // Validate data: define cross validation rules
                {"IDS_VLD_CVAR_RULE_TITLE", "\u9A8C\u8BC1\u6570\u636E: \u5B9A\u4E49\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "\u4EA4\u53C9\u53D8\u91CF\u89C4\u5219"},
                {"IDS_LOAD_PREDEF_VALID_RULES_TITLE",       "\u52A0\u8F7D\u9884\u5B9A\u4E49\u7684\u9A8C\u8BC1\u89C4\u5219(L)"},
                {"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY",   KeyEvent.VK_L},
                {"IDS_PREDEF_RULES_EXIST_MESG_TEXT",        "\u5C06\u4ECE SPSS Statistics \u5B89\u88C5\u76EE\u5F55\u88C5\u5165\u9A8C\u8BC1\u89C4\u5219\u3002\n\n\u6587\u4EF6\uFF1A%s\n\n\u53EF\u4F7F\u7528\u201C\u9A8C\u8BC1\u6570\u636E\u201D\u5BF9\u8BDD\u6846\u5C06\u89C4\u5219\u5E94\u7528\u5230\u60A8\u7684\u6570\u636E\uFF0C\u6216\u5C06\u5B83\u4EEC\u4F5C\u4E3A\u5B9A\u4E49\u81EA\u8EAB\u89C4\u5219\u7684\u8D77\u70B9\u3002\n\n\u5C06\u66FF\u6362\u6D3B\u52A8\u6570\u636E\u96C6\u4E2D\u7684\u4EFB\u4F55\u73B0\u6709\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219\u3002"},
                {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG",      "\u65E0\u6CD5\u52A0\u8F7D\u9884\u5B9A\u4E49\u89C4\u5219\uFF0C\u56E0\u4E3A SPSS Statistics \u5B89\u88C5\u76EE\u5F55\u4E2D\u4E0D\u5B58\u5728\u5305\u542B\u9884\u5B9A\u4E49\u89C4\u5219\u7684\u6587\u4EF6\u3002\n\n\u6587\u4EF6\uFF1A%s"},
                {"IDS_DEFINE_RULES_TITLE", "\u5B9A\u4E49\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_DEFINE_RULES_COPY_OF_PART1", "\u590D\u5236"},
                {"IDS_DEFINE_RULES_COPY_OF_PART2", " \u7684"},
                // Define single rules dialog
                {"IDS_RULES_TABLE_TITLE", "\u89C4\u5219(R):"},
                {"IDK_RULES_TABLE_TITLE_KEY", KeyEvent.VK_R},
                {"IDS_RULE_DEFINITION", "\u89C4\u5219\u5B9A\u4E49"},
                {"IDS_RULE_NAME", "\u540D\u79F0(M):"},
                {"IDK_RULE_NAME_KEY", KeyEvent.VK_M},
                {"IDS_RULE_TYPE", "\u7C7B\u578B(T):"},
                {"IDK_RULE_TYPE_KEY", KeyEvent.VK_T},
                {"IDS_RULE_DATE_FORMAT", "\u683C\u5F0F(F):"},
                {"IDK_RULE_DATE_FORMAT_KEY", KeyEvent.VK_F},
                {"IDS_RULE_VALID_VALUES", "\u6709\u6548\u503C(V):"},
                {"IDK_RULE_VALID_VALUES_KEY", KeyEvent.VK_V},
                {"IDS_RULE_MINIMUM", "\u6700\u5C0F(I)\uFF1A"},
                {"IDK_RULE_MINIMUM_KEY", KeyEvent.VK_I},
                {"IDS_RULE_MAXIMUM", "\u6700\u5927(X)\uFF1A"},
                {"IDK_RULE_MAXIMUM_KEY", KeyEvent.VK_X},
                {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "\u6307\u5B9A\u6700\u5C0F\u503C\u3001\u6700\u5927\u503C\u6216\u4E8C\u8005\u90FD\u6307\u5B9A\u3002\u5982\u679C\u90FD\u6CA1\u6307\u5B9A\uFF0C\u6240\u6709\u503C\u5C06\u89C6\u4E3A\u5728\u8303\u56F4\u5185\u3002"},
                {"IDS_ALLOW_UNLABELED_VALUES", "\u5141\u8BB8\u5728\u8303\u56F4\u5185\u4F7F\u7528\u672A\u6807\u6CE8\u7684\u503C(A)"},
                {"IDK_ALLOW_UNLABELED_VALUES_KEY", KeyEvent.VK_A},
                {"IDS_ALLOW_NONINTEGER_VALUES", "\u5141\u8BB8\u5728\u8303\u56F4\u5185\u4F7F\u7528\u975E\u6574\u6570\u503C(G)"},
                {"IDK_ALLOW_NONINTEGER_VALUES_KEY", KeyEvent.VK_G},
                {"IDS_VALID_VALUES_VALUES", "\u503C(L):"},
                {"IDK_VALID_VALUES_VALUES_KEY", KeyEvent.VK_L},
                {"IDS_IGNORE_CASE_CHECKING_VALUES", "\u5728\u68C0\u67E5\u503C\u65F6\u5FFD\u7565\u5927\u5C0F\u5199(I)"},
                {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", KeyEvent.VK_I},
                {"IDS_ALLOW_USER_MISSING_VALUES", "\u5141\u8BB8\u4F7F\u7528\u7528\u6237\u7F3A\u5931\u503C(W)"},
                {"IDK_ALLOW_USER_MISSING_VALUES_KEY", KeyEvent.VK_W},
                {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "\u5141\u8BB8\u4F7F\u7528\u7CFB\u7EDF\u7F3A\u5931\u503C(Y)"},
                {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", KeyEvent.VK_Y},
                {"IDS_ALLOW_BLANK_VALUES", "\u5141\u8BB8\u4F7F\u7528\u7A7A\u503C(B)"},
                {"IDK_ALLOW_BLANK_VALUES_KEY", KeyEvent.VK_B},
                {"IDS_SINGLE_NEW_RULE", "\u65B0\u5EFA(N)"},
                {"IDK_SINGLE_NEW_RULE_KEY", KeyEvent.VK_N},
                {"IDS_SINGLE_DUPLICATE_RULE", "\u590D\u5236(U)"},
                {"IDK_SINGLE_DUPLICATE_RULE_KEY", KeyEvent.VK_U},
                {"IDS_SINGLE_DELETE_RULE", "\u5220\u9664(D)"},
                {"IDK_SINGLE_DELETE_RULE_KEY", KeyEvent.VK_D},
                {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "\u5355\u53D8\u91CF\u89C4\u5219"},
                {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},
                {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "\u6570\u5B57"},
                {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "\u5B57\u7B26\u4E32"},
                {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "\u65E5\u671F"},
                {"IDS_VALID_VALUE_WITHIN_RANGE", "\u5728\u8303\u56F4\u5185"},
                {"IDS_VALID_VALUE_WITHIN_LIST", "\u5728\u5217\u8868\u4E2D"},
                {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "\u65E5\u671F"},
                {"IDS_RULE_NAME_COLOUMN", "\u540D\u79F0"},
                {"IDS_RULE_TYPE_COLOUMN", "\u7C7B\u578B"},
                {"ERR_RULE_NAME_ERROR", "\u8BF7\u4E3A\u89C4\u5219\u8F93\u5165\u552F\u4E00\u540D\u79F0\u3002"},
                {"ERR_RULE_VALUE_ERROR", "\u503C\u5FC5\u987B\u4E0E\u89C4\u5219\u7684\u7C7B\u578B\u548C\u683C\u5F0F\u4E00\u81F4\u3002"},
                {"ERR_GRID_EMPTY_ERROR", "\u5FC5\u987B\u5728\u7F51\u683C\u4E2D\u81F3\u5C11\u5B9A\u4E49\u4E00\u4E2A\u503C\u3002"},
                {"ERR_MIN_MAX_ERROR", "\u6700\u5C0F\u503C\u4E0D\u80FD\u5927\u4E8E\u6700\u5927\u503C\u3002"},
                {"ERR_CLEAR_GRID_MESSAGE", "\u662F\u5426\u8981\u6E05\u9664\u7F51\u683C\u5355\u5143\u683C?"},
                {"ERR_RULE_IS_LINKED", "\u89C4\u5219\u94FE\u63A5\u5230\u4E00\u4E2A\u6216\u591A\u4E2A\u53D8\u91CF\u3002 \u6D89\u53CA\u89C4\u5219\u7684\u6240\u6709\u94FE\u63A5\u5C06\u88AB\u6E05\u9664\u3002"},
                {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT",    "\u5220\u9664\u73B0\u6709\u7684\u4EA4\u53C9\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT",    "\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u4EA4\u53C9\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "\u5220\u9664\u73B0\u6709\u7684\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT",   "\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u5355\u53D8\u91CF\u9A8C\u8BC1\u89C4\u5219"},
                {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS",           "\u5220\u9664\u53D8\u91CF\u548C\u89C4\u5219\u4E4B\u95F4\u7684\u73B0\u6709\u94FE\u63A5"},
                {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT",          "\u5B9A\u4E49(\u91CD\u65B0\u5B9A\u4E49)\u53D8\u91CF\u548C\u89C4\u5219\u4E4B\u95F4\u7684\u94FE\u63A5"},
                // Define cross rules dialog
                {"IDS_CROSS_NEW_RULE", "\u65B0\u5EFA(N)"},
                {"IDK_CROSS_NEW_RULE_KEY", KeyEvent.VK_N},
                {"IDS_CROSS_DUPLICATE_RULE", "\u590D\u5236(P)"},
                {"IDK_CROSS_DUPLICATE_RULE_KEY", KeyEvent.VK_P},
                {"IDS_CROSS_DELETE_RULE", "\u5220\u9664(D)"},
                {"IDK_CROSS_DELETE_RULE_KEY", KeyEvent.VK_D},
                {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "\u4EA4\u53C9\u53D8\u91CF\u89C4\u5219"},
                {"IDS_LOGICAL_EXPRESSION", "\u903B\u8F91\u8868\u8FBE\u5F0F(\u5BF9\u4E8E\u65E0\u6548\u4E2A\u6848\uff0c\u8BA1\u7B97\u7ED3\u679C\u5E94\u5F53\u4E3A 1) (L):"},
                {"IDK_LOGICAL_EXPRESSION_KEY", KeyEvent.VK_L},
                {"IDS_SOURCE_VARIABLES", "\u53D8\u91CF(V):"},
                {"IDK_SOURCE_VARIABLES_KEY", KeyEvent.VK_V},
                {"IDS_INSERT_BUTTON_VARIABLES", "\u63D2\u5165(S)"},
                {"IDK_INSERT_BUTTON_VARIABLES_KEY", KeyEvent.VK_S},
                {"IDS_INSERT_BUTTON_FUNCTIONS", "\u63D2\u5165(T)"},
                {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", KeyEvent.VK_T},
                {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "\u51FD\u6570\u548C\u7279\u6B8A\u53D8\u91CF"},
                {"IDS_FUNCTIONS_TITLE", "\u51FD\u6570(F):"},
                {"IDK_FUNCTIONS_TITLE_KEY", KeyEvent.VK_F},
                {"IDS_DISPLAY_GROUP", "\u663E\u793A(Y)\uFF1A"},
                {"IDK_DISPLAY_GROUP_KEY", KeyEvent.VK_Y},
                {"IDS_DESCRIPTION_TITLE", "\u63CF\u8FF0(C):"},
                {"IDK_DESCRIPTION_TITLE_KEY", KeyEvent.VK_C},
                {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule "},

                /*
                 * Keys for Identify Unsual Cases dialog.
                 */
                /*
                 * Title
                 */
                {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "\u6807\u8BC6\u5F02\u5E38\u4E2A\u6848"},
                {"IDS_IDENTIFY_UNUSUAL_CASES", "\u6807\u8BC6\u5F02\u5E38\u4E2A\u6848"},
                {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "\u53D8\u91CF"},
                {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "\u8F93\u51FA"},
                {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "\u4FDD\u5B58"},
                {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "\u7F3A\u5931\u503C"},
                {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "\u9009\u9879"},

                /*
                 * Variables.
                 */
                {"IDS_ANALYSIS_VARIABLES", "\u5206\u6790\u53D8\u91CF(A):"},
                {"IDK_ANALYSIS_VARIABLES_KEY", KeyEvent.VK_A},
                {"IDS_VARIABLES", "\u53D8\u91CF(V):"},
                {"IDK_VARIABLES_KEY", KeyEvent.VK_V},
                {"IDS_CASE_IDENTIFIER_VARIABLES", "\u4E2A\u6848\u6807\u8BC6\u53D8\u91CF(C)\uFF1A"},
                {"IDK_CASE_IDENTIFIER_VARIABLES_KEY", KeyEvent.VK_C},
                {"IDS_MEASUREMENT_LABELS", "\u8981\u66F4\u6539\u53D8\u91CF\u7684\u6D4B\u91CF\u7EA7\u522B\uFF0C\u5728\u53D8\u91CF\u5217\u8868\u4E2D\u53F3\u952E\u5355\u51FB\u3002"},

                /*
                 * Output.
                 */
                {"IDS_LIST_UNUSUAL_CHECK", "\u5F02\u5E38\u4E2A\u6848\u53CA\u5176\u88AB\u89C6\u4E3A\u5F02\u5E38\u7684\u539F\u56E0\u7684\u5217\u8868(L)"},
                {"IDK_LIST_UNUSUAL_CHECK_KEY", KeyEvent.VK_L},
                {"IDS_SUMMARIES", "\u6458\u8981"},
                {"IDS_PEER_GROUP_NORMS_CHECK", "\u5BF9\u7B49\u7EC4\u6807\u51C6\u503C(E)"},
                {"IDK_PEER_GROUP_NORMS_CHECK_KEY", KeyEvent.VK_E},
                {"IDS_ANOMALY_INDICES_CHECK", "\u5F02\u5E38\u6307\u6807(A)"},
                {"IDK_ANOMALY_INDICES_CHECK_KEY", KeyEvent.VK_A},
                {"IDS_REASON_OCCURENCE_CHECK", "\u6309\u5206\u6790\u53D8\u91CF\u5217\u51FA\u51FA\u73B0\u7684\u539F\u56E0(S)"},
                {"IDK_REASON_OCCURENCE_CHECK_KEY", KeyEvent.VK_S},
                {"IDS_CASE_PROCESSED_CHECK", "\u5DF2\u5904\u7406\u4E2A\u6848(C)"},
                {"IDK_CASE_PROCESSED_CHECK_KEY", KeyEvent.VK_C},
                {"IDS_PEER_GROUP_NORMS_LABEL", "\u5BF9\u7B49\u7EC4\u662F\u5BF9\u4E8E\u5206\u6790\u53D8\u91CF\u62E5\u6709\u76F8\u4F3C\u503C\u7684\u51E0\u7EC4\u4E2A\u6848\u3002\u6B64\u9009\u9879\u5C06\u4F9D\u636E\u5BF9\u7B49\u7EC4\u663E\u793A\u5206\u6790\u53D8\u91CF\u7684\u5206\u5E03\u3002"},
                {"IDS_ANOMALY_INDICES_LABEL", "\u5F02\u5E38\u6307\u6807\u6D4B\u91CF\u4E0E\u5BF9\u7B49\u7EC4\u76F8\u6BD4\u4E2A\u6848\u6709\u4f55\u5f02\u5e38\u3002\u6b64\u9009\u9879\u663e\u793a\u5f02\u5e38\u6307\u6807\u503c\u5728\u5f02\u5e38\u4e2a\u6848\u4e2d\u7684\u5206\u5e03\u3002"},
                {"IDS_REASON_OCCURENCE_LABEL", "\u62A5\u544A\u6BCF\u4E2A\u5206\u6790\u53D8\u91CF\u5BFC\u81F4\u4E2A\u6848\u88AB\u89C6\u4E3A\u5F02\u5E38\u7684\u9891\u7387\u3002"},
                {"IDS_CASE_PROCESSED_LABEL", "\u603B\u7ED3\u5206\u6790\u4E2D\u5305\u62EC\u548C\u6392\u9664\u7684\u4E2A\u6848\u7684\u5206\u5E03\u3002"},
                {"ERR_OUTPUT_ERROR", "\u6CA1\u6709\u8BF7\u6C42\u4EFB\u4F55\u8F93\u51FA\uFF0C\u5728\u8F93\u51FA\u6216\u4FDD\u5B58\u9009\u9879\u5361\u4E2D\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u9879\u76EE\u3002"},

                /*
                 * Save Variables.
                 */
                {"IDS_SAVE_VARIABLES", "\u4FDD\u5B58\u53D8\u91CF"},
                {"IDS_ANOMALY_INDEX_CHECK", "\u5F02\u5E38\u6307\u6807(A)"},
                {"IDK_ANOMALY_INDEX_CHECK_KEY", KeyEvent.VK_A},
                {"IDS_PEER_GROUPS_CHECK", "\u5BF9\u7B49\u7EC4(E)"},
                {"IDK_PEER_GROUPS_CHECK_KEY", KeyEvent.VK_E},
                {"IDS_REASONS_CHECK", "\u539F\u56E0(S)"},
                {"IDK_REASONS_CHECK_KEY", KeyEvent.VK_S},
                {"IDS_REPLACE_CHECK", "\u66FF\u6362\u5177\u6709\u76F8\u540C\u540D\u79F0\u6216\u6839\u540D\u79F0\u7684\u73B0\u6709\u53D8\u91CF(C)"},
                {"IDK_REPLACE_CHECK_KEY", KeyEvent.VK_C},
                {"IDS_ANOMALY_INDEX_LABEL", "\u5EA6\u91CF\u6BCF\u4E2A\u4E2A\u6848\u76F8\u5BF9\u4E8E\u5176\u5BF9\u7B49\u7EC4\u7684\u5F02\u5E38\u7A0B\u5EA6\u3002"},
                {"IDS_PEER_GROUPS_LABEL", "\u8FD9\u4E9B\u53D8\u91CF\u6309\u5BF9\u7B49\u7EC4\u4FDD\u5B58\uFF1A\u5728\u5206\u6790\u4E2D\u4F5C\u4E3A\u4E2A\u6848\u767E\u5206\u6BD4\u7684 ID\u3001\u4E2A\u6848\u8BA1\u7B97\u548C\u5927\u5C0F\u3002"},
                {"IDS_REASONS_LABEL", "\u8FD9\u4E9B\u53D8\u91CF\u6309\u539F\u56E0\u4FDD\u5B58\uFF1A\u539F\u56E0\u53D8\u91CF\u7684\u540D\u79F0\u3001\u539F\u56E0\u53D8\u91CF\u7684\u503C\u3001\u5BF9\u7B49\u7EC4\u7684\u6807\u51C6\u503C\u548C\u539F\u56E0\u53D8\u91CF\u7684\u5F71\u54CD\u6D4B\u91CF\u3002"},

                /*
                 * Export Model File.
                 */
                {"IDS_EXPORT_MODEL_FILE", "\u5BFC\u51FA\u6A21\u578B\u6587\u4EF6"},
                {"IDS_FILE_LABEL", "\u6587\u4EF6(F)\uFF1A"},
                {"IDK_FILE_LABEL_KEY", KeyEvent.VK_F},
                {"IDS_BROWSE_BUTTON", "\u6D4F\u89C8(B)..."},
                {"IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
                {"IDS_ANOMALY_NAME_LABEL", "\u540D\u79F0(N):"},
                {"IDK_ANOMALY_NAME_LABEL_KEY", KeyEvent.VK_N},
                {"IDS_PEER_ROOT_NAME_LABEL", "\u6839\u540D(O):"},
                {"IDK_PEER_ROOT_NAME_LABEL_KEY", KeyEvent.VK_O},
                {"IDS_REASONS_ROOT_NAME_LABEL", "\u6839\u540D(T):"},
                {"IDK_REASONS_ROOT_NAME_LABEL_KEY", KeyEvent.VK_T},
                {"ERR_UNUSUAL_INVALID_SPSSNAME", "\u8BF7\u8F93\u5165\u4E00\u4E2A\u6709\u6548\u7684\u53D8\u91CF\u540D\u3002"},
                {"IDS_FILE_CHOOSER_TITLE", "\u6307\u5B9A\u6A21\u578B\u6587\u4EF6"},
                {"IDS_FILE_CHOOSER_FILE_DESC", "\u53EF\u6269\u5C55\u6807\u8BB0\u8BED\u8A00 (*.xml)"},
                {"IDS_FILE_CHOOSER_FILE_EXT", "xml"},

                /*
                 * Missing Options.
                 */
                {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "\u5C06\u66FF\u6362\u4E0B\u5217\u53D8\u91CF(T):"},
                {"IDS_EXCLUDE_MISSING_VAL", "\u4ECE\u5206\u6790\u4E2D\u6392\u9664\u7F3A\u5931\u503C(E)"},
                {"IDK_EXCLUDE_MISSING_VAL_KEY", KeyEvent.VK_E},
                {"IDS_EXCLUDE_MISSING_VAL_LABEL", "\u5C06\u6392\u9664\u7528\u6237\u7F3A\u5931\u503C\u548C\u7CFB\u7EDF\u7F3A\u5931\u503C\u3002"},
                {"IDS_INCLUDE_MISSING_VAL", "\u5728\u5206\u6790\u4E2D\u5305\u62EC\u7F3A\u5931\u503C(I)"},
                {"IDK_INCLUDE_MISSING_VAL_KEY", KeyEvent.VK_I},
                {"IDS_INCLUDE_MISSING_VAL_LABEL", "\u5BF9\u4E8E\u8303\u56F4\u53D8\u91CF\uFF0C\u7528\u6237\u548C\u7CFB\u7EDF\u7F3A\u5931\u503C\u7528\u53D8\u91CF\u7684  \u603B\u5E73\u5747\u503C\u66FF\u6362\u3002\u5BF9\u4E8E\u7C7B\u522B\u53D8\u91CF\uFF0C\u7528\u6237\u548C\u7CFB\u7EDF\u7F3A\u5931\u503C\u7ED3\u5408\u5E76\u4F5C\u4E3A\u7C7B\u522B\u5305\u62EC\u5728\u5206\u6790\u4E2D\u3002"},
                {"IDS_USE_PROPORTION_CHECK", "\u5C06\u6BCF\u4E2A\u4E2A\u6848\u4E2D\u7F3A\u5931\u503C\u7684\u6BD4\u4F8B\u7528\u4F5C\u5206\u6790\u53D8\u91CF(U)"},
                {"IDK_USE_PROPORTION_CHECK_KEY", KeyEvent.VK_U},

                /*
                 * Unusual Options - Criteria for Identifying Unusual Cases
                 */
                {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "\u5F02\u5E38\u4E2A\u6848\u7684\u6807\u8BC6\u6761\u4EF6"},
                {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "\u5177\u6709\u6700\u9AD8\u5F02\u5E38\u6307\u6807\u503C\u7684\u4E2A\u6848\u6240\u5360\u7684\u767E\u5206\u6BD4(E)"},
                {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", KeyEvent.VK_E},
                {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "\u767E\u5206\u6BD4(G):"},
                {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", KeyEvent.VK_G},
                {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "\u5177\u6709\u6700\u9AD8\u5F02\u5E38\u6307\u6807\u503C\u7684\u4E2A\u6848\u7684\u56FA\u5B9A\u6570\u91CF(F)"},
                {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", KeyEvent.VK_F},
                {"IDS_UNUSUAL_OPTIONS_NUMBER", "\u6570\u91CF(B)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY", KeyEvent.VK_B},
                {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "\u4EC5\u6807\u8BC6\u5F02\u5E38\u6307\u6807\u503C\u7B26\u5408\u6216\u8D85\u8FC7\u6700\u5C0F\u503C\u7684\u4E2A\u6848(I)"},
                {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", KeyEvent.VK_I},
                {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "\u5206\u754C\u503C(T):"},
                {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", KeyEvent.VK_T},
                {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "\u6700\u5927\u7684\u539F\u56E0\u6570\u91CF(X):"},
                {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", KeyEvent.VK_X},
                {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "\u5982\u679C\u4FDD\u5B58\u4E86\u539F\u56E0  \u53D8\u91CF\uFF0C\u6307\u5B9A\u8981\u5728\u8F93\u51FA\u4E2D\u62A5\u544A\u548C\u6DFB\u52A0\u5230\u6D3B\u52A8\u6570\u636E\u96C6\u4E2D\u7684\u539F\u56E0\u6570\u91CF\u3002\u5982\u679C\u8D85\u8FC7\u5206\u6790\u53D8\u91CF\u7684\u6570\u91CF\uFF0C\u5C06\u503C\u5411\u4E0B\u8C03\u6574\u3002"},
                /*
                 * Unusual Options - Number of Peer Groups
                 */
                {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "\u5BF9\u7B49\u7EC4\u7684\u6570\u91CF"},
                {"IDS_UNUSUAL_OPTIONS_MIN_COLON", "\u6700\u5C0F(N)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", KeyEvent.VK_N},
                {"IDS_UNUSUAL_OPTIONS_MAX_COLON", "\u6700\u5927(M)\uFF1A"},
                {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", KeyEvent.VK_M},
                {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "\u8F93\u5165\u4E00\u4E2A\u4E0D\u8D85\u8FC7 100 \u7684\u6B63\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "\u8F93\u5165\u6B63\u6574\u6570\u3002"},
                {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "\u6700\u5C0F\u503C\u4E0D\u80FD\u5927\u4E8E\u6700\u5927\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "\u8BF7\u8F93\u5165\u4E00\u4E2A\u4E0D\u5927\u4E8E 100 \u7684\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "\u8BF7\u8F93\u5165\u4E00\u4E2A\u6B63\u503C\u3002"},
                {"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "\u8BF7\u8F93\u5165\u4E00\u4E2A\u503C\u3002"},
        };

    /**
     * ListResourceBundle builds its key table from this array, and handleGetObject and getKeys
     * answer from that table. Keys match exactly, case included. If a key is absent,
     * handleGetObject returns null, so the getString family moves on to any parent bundle. If no
     * bundle in the chain has the key, it throws MissingResourceException. The numeric limits
     * inside the ERR_ messages, such as 100 and 1000, are text only: nothing in this table
     * enforces them.
     */
    @Override
    public Object[][] getContents() {
        // This returns the static table itself, not a copy, so every instance of this bundle
        // shares one array. Changing a row through the returned reference would change the data
        // that any instance reads afterwards.
        return contents;
    }
}
