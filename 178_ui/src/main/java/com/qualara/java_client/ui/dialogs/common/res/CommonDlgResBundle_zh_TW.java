/*
 * Supplies Traditional Chinese (zh_TW) dialog text, mnemonic letters, keystrokes, option lists and
 * image file names through the standard ResourceBundle lookup. The whole table lives in one static
 * two-column array of key/value pairs, which ListResourceBundle reads through getContents, so the
 * class keeps no instance state. Two static helpers give callers the package-relative image
 * folder, to which the bare file names stored under the _IMAGE keys can be appended, and the base
 * bundle name to pass to ResourceBundle.getBundle. A key missing here is resolved through the
 * parent bundle chain that getBundle links up.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle pick this class for a Taiwan Chinese
 * locale when it is given the base name from getDefaultResourceBundleName. The class must stay
 * public with its implicit public no-argument constructor, because getBundle creates it by
 * reflection. A lookup that misses here goes on to the parent bundles, the zh one and then the
 * base one, and getObject throws MissingResourceException only when every level misses.
 */
public class CommonDlgResBundle_zh_TW extends ListResourceBundle {

    /**
     * Slash-separated package path with a trailing slash and no leading slash. Appending a value
     * such as left_arrow.png gives
     * com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png, a full classpath
     * resource name. That form suits ClassLoader.getResource. Class.getResource would resolve a
     * path without a leading slash relative to the calling class's package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

    /**
     * Static, so the folder is available without first loading the bundle through getBundle. The
     * value is a constant here and does not depend on the Locale used for the lookup.
     */
    public static String getImageFolder() {
        // Returning the final String field directly cannot let a caller change the folder for
        // other callers, since String is immutable. The result names only a folder, so a caller
        // must append a file name taken from one of the _IMAGE entries.
        return IMAGES_DIR;
    }

    /**
     * Returns the base bundle name, which is this class's fully qualified name without the _zh_TW
     * suffix. When getBundle is given this name and a zh_TW locale, it tries the _zh_TW class
     * first, then _zh, then the base class. Each bundle it finds becomes the parent of the more
     * specific one.
     */
    public static String getDefaultResourceBundleName() {
        // The name is a literal, not taken from a Class object, so renaming or moving the base
        // bundle class must be matched here. If no candidate exists for the name, getBundle throws
        // MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
    }

    /**
     * Each row is {String key, value}. The values are Strings, Integers from (int) casts such as
     * (int) 'P' = 80, KeyStrokes, and String[] arrays. getString works only on String values and
     * throws ClassCastException on the others, which need getObject or getStringArray. An IDS_
     * label that ends in a letter in parentheses is paired with an IDK_..._KEY integer holding the
     * same uppercase letter. For 'A' through 'Z' that integer equals the matching KeyEvent.VK_
     * code, so 80 == VK_P. Arrays are read by position: the six graphics type names line up with
     * the six extensions bmp, emf, eps, jpg, png and tif.
     */
    private static final Object[][] contents
            = {
        //      "common.dlg" - general to all dlgs
        {"IDS_OK", "\u78ba\u5b9a"},
        {"IDS_RUN", "\u57f7\u884c"},
        {"IDS_PASTE", "\u8CBC\u4E0A(P)"},
        {"IDK_PASTE_KEY", (int) 'P'},
        {"IDS_RESET", "\u91CD\u8A2D(R)"},
        {"IDK_RESET_KEY", (int) 'R'},
        {"IDS_CANCEL", "\u53D6\u6D88"},
        {"IDK_CANCEL_KEY", (int) '#'},
        {"IDS_HELP", "\u8AAA\u660E"},
        {"IDK_HELP_KEY", (int) '#'},
        {"IDS_CONTINUE", "\u7E7C\u7E8C(C)"},
        {"IDK_CONTINUE_KEY", (int) 'C'},
        {"IDS_RETURN_TO_DIALOG", "\u8FD4\u56DE\u81F3\u5C0D\u8A71\u6846"},
        {"IDS_APPLY", "\u5957\u7528(A)"},
        {"IDK_APPLY_KEY", (int) 'A'},
        {"IDS_CLOSE", "\u95DC\u9589"},
        {"IDS_BACK", "<  \u4E0A\u4E00\u6B65(B)"},
        {"IDS_BACK_MAC", "\u56DE\u5230\u4E0A\u4E00\u6B65"},
        {"IDK_BACK_KEY", (int) 'B'},
        {"IDS_NEXT", "\u4E0B\u4E00\u6B65(N)  >"},
        {"IDS_NEXT_MAC", "\u7E7C\u7E8C"},
        {"IDK_NEXT_KEY", (int) 'N'},
        {"IDS_FINISH", "\u5B8C\u6210"},
        {"IDS_FINISH_MAC", "\u5B8C\u6210"},
        {"IDK_FINISH_KEY", (int) '#'},
        {"IDS_STOP", "\u505C\u6B62(S)"},
        {"IDK_STOP_KEY", (int) 'S'},
        {"IDS_DEFINE", "\u5B9A\u7FA9"},
        {"IDS_COPY", "\u8907\u88FD"},
        {"IDS_HOME_PAGE_BUTTON", "\u9996\u9801(H)..."},
        {"IDK_HOME_PAGE_BUTTON_KEY", (int) 'H'},
        {"IDS_YES", "\u662F(Y)"},
        {"IDK_YES_KEY", (int) 'Y'},
        {"IDS_NO", "\u5426(N)"},
        {"IDK_NO_KEY", (int) 'N'},

        // Variable Measure Settings dialog
        {"IDS_ADDITIONAL_DETAILS", "\u5176\u4ED6\u8A73\u7D30\u8CC7\u6599"},

        // Browse server
        {"IDS_VALIDATE", "\u9A57\u8B49(V)"},
        {"IDK_VALIDATE_KEY", (int) 'V'},
        {"IDS_ASSOCIATION", "\u95DC\u806F(A)..."},
        {"IDK_ASSOCIATION_KEY", (int) 'A'},

        // New file from template dlg and others
        {"IDS_SOURCE_VARIABLE_LIST_LABEL", "\u4F86\u6E90\u8B8A\u6578"},

        // Some error dlgs
        {"IDS_YES_TO_ALL", "\u5168\u90E8\u7686\u662F(A)"},
        {"IDK_YES_TO_ALL_KEY", (int) 'A'},
        {"IDS_DONT_SHOW_DIALOG", "\u4E0D\u518D\u986F\u793A\u6B64\u5C0D\u8A71\u6846"},
        //All buttons
        {"IDS_DEFINE_VAR_PROPERTIES", "\u5B9A\u7FA9\u8B8A\u6578\u5167\u5BB9(V)..."},
        {"IDK_DEFINE_VAR_PROPERTIES_KEY", (int) 'V'},
        {"IDS_COMMON_OPTIONS_3DOT", "\u9078\u9805(O)..."},
        {"IDK_COMMON_OPTIONS_3DOT_KEY", (int) 'O'},
        {"IDS_REPORT_COMMON_OPTIONS_3DOT", "\u9078\u9805(N)..."},
        {"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", (int) 'N'},
        {"IDS_REPORT_COMMON_LAYOUT_3DOT", "\u4F48\u7F6E(L)..."},
        {"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", (int) 'L'},
        {"IDS_REPORT_COMMON_TITLES_3DOT", "\u6A19\u984C(T)..."},
        {"IDK_REPORT_COMMON_TITLES_3DOT_KEY", (int) 'T'},
        {"IDS_COMMON_STATS_3DOT", "\u7D71\u8A08\u8CC7\u6599(S)..."},
        {"IDK_COMMON_STATS_3DOT_KEY", (int) 'S'},
        {"IDS_COMMON_SUMMARY_3DOT", "\u6458\u8981(U)..."},
        {"IDK_COMMON_SUMMARY_3DOT_KEY", (int) 'U'},
        {"IDS_COMMON_FORMAT_3DOT", "\u683C\u5F0F(F)..."},
        {"IDK_COMMON_FORMAT_3DOT_KEY", (int) 'F'},
        {"IDS_COMMON_DATA_FORMAT_3DOT", "\u683C\u5F0F(M)..."},
        {"IDK_COMMON_DATA_FORMAT_3DOT_KEY", (int) 'M'},
        {"IDS_COMMON_MODEL_BUTTON", "\u6A21\u578B(M)..."},
        {"IDK_COMMON_MODEL_BUTTON_KEY", (int) 'M'},
        {"IDS_COMMON_CONTRASTS_BUTTON", "\u5C0D\u7167(N)..."},
        {"IDK_COMMON_CONTRASTS_BUTTON_KEY", (int) 'N'},
        {"IDS_COMMON_PLOTS_BUTTON", "\u5716\u5F62(T)..."},
        {"IDK_COMMON_PLOTS_BUTTON_KEY", (int) 'T'},
        {"IDS_COMMON_POSTHOC_BUTTON", "\u4E8B\u5F8C(H)..."},
        {"IDK_COMMON_POSTHOC_BUTTON_KEY", (int) 'H'},
        {"IDS_COMMON_REGU_BUTTON", "\u898F\u5247\u5316(A)..."},
        {"IDK_COMMON_REGU_BUTTON_KEY", (int) 'A'},
        {"IDS_COMMON_SAVE_BUTTON", "\u5132\u5B58(S)..."},
        {"IDK_COMMON_SAVE_BUTTON_KEY", (int) 'S'},
        {"IDS_COMMON_SAVE_DLG_BUTTON", "\u5132\u5B58"},
        {"IDS_COMMON_OUTPUT_BUTTON", "\u8F38\u51FA(U)..."},
        {"IDK_COMMON_OUTPUT_BUTTON_KEY", (int) 'U'},
        {"IDS_COMMON_RESTRICT_BUTTON", "\u9650\u5236(E)..."},
        {"IDK_COMMON_RESTRICT_BUTTON_KEY", (int) 'E'},
        {"IDS_COMMON_EXACT_BUTTON", "\u7CBE\u78BA(X)..."},
        {"IDK_COMMON_EXACT_BUTTON_KEY", (int) 'X'},
        {"IDS_COMMON_MISS_VALUE_BUTTON", "\u907A\u6F0F\u503C(M)..."},
        {"IDK_COMMON_MISS_VALUE_BUTTON_KEY", (int) 'M'},
        {"IDS_COMMON_IF_BUTTON", "\u5982\u679C(I)..."},
        {"IDK_COMMON_IF_BUTTON_KEY", (int) 'I'},
        {"IDS_COMMON_CHANGE_BUTTON", "\u8B8A\u66F4(H)"},
        {"IDK_COMMON_CHANGE_BUTTON_KEY", (int) 'H'},
        {"IDS_CONTROL_RULES_BUTTON", "\u63A7\u5236\u898F\u5247(E)..."},
        {"IDK_CONTROL_RULES_BUTTON_KEY", (int) 'E'},


        //Server Connect dlg
        {"IDS_SRVR_LOGON_SETTINGS", "\u4F3A\u670D\u5668\u767B\u5165\u8A2D\u5B9A"},
        {"IDS_SERVER_NAME_COLON", "\u4F3A\u670D\u5668\u540D\u7A31\uFF1A"},
        {"IDS_PORT_NUMBER_COLON", "\u57E0\u865F\uFF1A"},
        {"IDS_DESCRIPTION_COLON", "\u8AAA\u660E\uFF1A"},
        {"IDS_ADV_CONNECTION_SETTINGS", "\u9032\u968E\u9023\u7DDA\u8A2D\u5B9A"},
        {"IDS_SSL_CONNECT", "\u4F7F\u7528 Secure Socket Layer (SSL) \u9032\u884C\u9023\u7DDA"},
        {"IDS_SRVR_SEARCH_DIALOG", "\u641C\u5C0B\u4F3A\u670D\u5668"},
        {"IDS_SERVER_LOGIN", "\u4F3A\u670D\u5668\u767B\u5165"},
        {"IDS_SERVER_NAME", "\u4F3A\u670D\u5668\u540D\u7A31"},
        {"IDS_DESCRIPTION", "\u8AAA\u660E"},
        {"IDS_PORT", "\u57E0"},
        {"IDS_STARTUP_DEFAULT", "\u8868\u793A\u555F\u52D5\u9023\u7DDA\u7684\u52FE\u865F"},
        {"IDS_ADD_ELLIPSIS", "\u65B0\u589E..."},
        {"IDS_EDIT_ELLIPSIS", "\u7DE8\u8F2F..."},
        {"IDS_DELETE", "\u522A\u9664"},
        {"IDS_SEARCH", "\u641C\u5C0B..."},
        {"IDS_SET_CREDENTIALS", "\u8A2D\u5B9A\u8A8D\u8B49"},
        {"IDS_USER_ID_COLON", "\u4F7F\u7528\u8005 ID\uFF1A"},
        {"IDS_PASSWORD_COLON", "\u5BC6\u78BC\uFF1A"},
        {"IDS_DOMAIN_COLON", "\u7DB2\u57DF\uFF1A"},
        {"IDS_RETAIN_PSWD", "\u8A18\u4F4F\u6B64\u5BC6\u78BC"},
        {"IDS_NONE_PARENS", "\uFF08\u7121\uFF09"},
        {"IDS_DEFAULT", "\u9810\u8A2D\u503C"},
        {"IDS_COP_ERROR_DIALOG", "COP\uFF1A\u932F\u8AA4\u5C0D\u8A71\u6846"},
        {"IDS_COP_CLUSTER_NAME", "\u96C6\u7FA4"},
        {"IDS_SERVER_NAME_REQUIRED_MSG", "\u9700\u8981\u4F3A\u670D\u5668\u540D\u7A31\u3002\u8ACB\u8F38\u5165\u4F3A\u670D\u5668\u540D\u7A31\u3002"},
        {"IDS_SERVER_NAME_WHITESPACE_MSG", "\u4F3A\u670D\u5668\u540D\u7A31\u4EE5\u4E00\u6216\u591A\u500B\u7A7A\u683C\u958B\u982D\u6216\u7D50\u5C3E\u3002\u7E7C\u7E8C\u4F7F\u7528\u6B64\u540D\u7A31\uFF1F"},
        {"IDS_PORT_REQUIRED_MSG", "\u9700\u8981\u57E0\u865F\u3002\u8ACB\u8F38\u5165\u57E0\u865F (0-65535)\u3002"},
        {"IDS_PORT_OUT_OF_RANGE_MSG", "\u57E0\u865F\u8D85\u51FA\u7BC4\u570D\u3002\u8ACB\u8F38\u5165\u57E0\u865F (0-65535)\u3002"},

        // images
        {"IDS_LEFT_ARROW_IMAGE", "left_arrow.png"},
        {"IDS_UP_ARROW_IMAGE", "up_arrow.png"},
        {"IDS_RIGHT_ARROW_IMAGE", "right_arrow.png"},
        {"IDS_DOWN_ARROW_IMAGE", "down_arrow.png"},

        // "disabled" versions for the list editors
        {"IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png"},
        {"IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png"},
        {"IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png"},
        {"IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png"},

        // elements for the new small arrow list editors.
        {"IDS_SMALL_PLUS_IMAGE", "small_plus.png"},
        {"IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png"},
        {"IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png"},
        {"IDS_SMALL_DELETE_IMAGE", "small_delete.png"},

        {"IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png"},
        {"IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png"},
        {"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png"},
        {"IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png"},

        {"IDS_EXCLUDE_IMAGE", "exclude.png"},
        {"IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png"},
        {"IDS_INCLUDE_IMAGE", "include.png"},
        {"IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png"},

        {"IDS_SCALE_VAR_IMAGE", "scaleVar.png"},
        {"IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png"},
        {"IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png"},
        {"IDS_NOMINAL_VAR_IMAGE", "nominalVar.png"},
        {"IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png"},
        {"IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png"},
        {"IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png"},
        {"IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png"},
        {"IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png"},
        {"IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png"},
        {"IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png"},
        {"IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png"},
        {"IDS_MC_SET_VAR_IMAGE", "MCSetVar.png"},
        {"IDS_MD_SET_VAR_IMAGE", "MDSetVar.png"},
        {"IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png"},

        {"IDS_FACTOR_IMAGE", "factor.png"},
        {"IDS_COVARIATE_IMAGE", "covariate.png"},
        {"IDS_RANDOM_IMAGE", "random.png"},
        {"IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png"},
        {"IDS_ROLE_INPUT_IMAGE", "role_input.png"},
        {"IDS_ROLE_TARGET_IMAGE", "role_target.png"},
        {"IDS_ROLE_BOTH_IMAGE", "role_both.png"},
        {"IDS_ROLE_NONE_IMAGE", "role_none.png"},
        {"IDS_ROLE_PARTITION_IMAGE", "role_partition.png"},
        {"IDS_ROLE_SPLIT_IMAGE", "role_split.png"},

        {"IDS_NORMAL_CAT_IMAGE", "normal_cat.png"},
        {"IDS_MISSING_CAT_IMAGE", "missing_cat.png"},
        {"IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png"},

        {"IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png"},
        {"IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
        {"IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
        {"IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
        // measurement
        {"IDS_MIXED_SELECTION", "\u6df7\u5408\u9078\u9805"},
        {"IDS_NO_CATEGORIES", "\u7121\u7a2e\u985e"},
        {"IDS_SCALE_VARIABLE", "\uFF08\u6BD4\u4F8B\u8B8A\u6578\uFF09"},
        {"IDS_NO_SELECTIONS", "\u672A\u9078\u53D6\u4EFB\u4F55\u8B8A\u6578"},
        {"IDS_CATEGORY_NUM", "\u7A2E\u985E %d"},

        // Used by Multiple Response dialogs
        {"IDS_ADD", "\u65B0\u589E(A)"},
        {"IDK_ADD_KEY", (int) 'A'},
        {"IDS_CHANGE", "\u8B8A\u66F4(C)"},
        {"IDK_CHANGE_KEY", (int) 'C'},
        {"IDS_REMOVE", "\u79FB\u9664(M)"},
        {"IDK_REMOVE_KEY", (int) 'M'},
        {"IDS_ADD_1", "\u65B0\u589E(D)"},
        {"IDK_ADD_1_KEY", (int) 'D'},
        {"IDS_CHANGE_1", "\u8B8A\u66F4(H)"},
        {"IDK_CHANGE_1_KEY", (int) 'H'},
        {"IDS_REMOVE_1", "\u79FB\u9664(V)"},
        {"IDK_REMOVE_1_KEY", (int) 'V'},

        {"IDS_DEFINE_SETS_SET_NAME", "\u96C6\u540D\u7A31(N)\uFF1A"},
        {"IDK_DEFINE_SETS_SET_NAME_KEY", (int) 'N'},
        {"IDS_ADD_SET", "\u65B0\u589E\u96C6(A)"},
        {"IDK_ADD_SET_KEY", (int) 'A'},
        {"IDS_CHANGE_SET", "\u8B8A\u66F4\u96C6(C)"},
        {"IDK_CHANGE_SET_KEY", (int) 'C'},
        {"IDS_REMOVE_SET", "\u79FB\u9664\u96C6(M)"},
        {"IDK_REMOVE_SET_KEY", (int) 'M'},

        // variable popup menu
        {"IDS_MORE_ELLIPSIS", "\u66F4\u591A..."},
        {"IDS_BUTTON_EDIT_ACTION", "..."},
        {"IDK_BUTTON_EDIT_ACTION_KEY", (int) 'q'},
        {"IDS_BUTTON_EDIT_ACTION_TOOLTIP", "\u5B58\u53D6\u55AE\u5143\u8CC7\u8A0A"},
        {"IDS_BUTTON_EDIT_TYPE_TOOLTIP", "\u8A2D\u5B9A\u8B8A\u6578\u985E\u578B"},
        {"IDS_BUTTON_EDIT_VALUES_TOOLTIP", "\u4FEE\u6539\u503C\u6A19\u7C64"},
        {"IDS_BUTTON_EDIT_MISSING_TOOLTIP", "\u7DE8\u8F2F\u907A\u6F0F\u503C"},
        {"IDS_VARIABLE_INFO", "\u8B8A\u6578\u8CC7\u8A0A(V)..."},
        {"IDK_VARIABLE_INFO_KEY", (int) 'V'},
        {"IDS_DISPLAY_NAMES", "\u986F\u793A\u8B8A\u6578\u540D\u7A31(D)"},
        {"IDK_DISPLAY_NAMES_KEY", (int) 'D'},
        {"IDS_DISPLAY_LABELS", "\u986F\u793A\u8B8A\u6578\u6A19\u7C64(L)"},
        {"IDK_DISPLAY_LABELS_KEY", (int) 'L'},
        {"IDS_ALPHA_SORT", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F(A)"},
        {"IDK_ALPHA_SORT_KEY", (int) 'A'},
        {"IDS_FILE_SORT", "\u4F9D\u6A94\u6848\u9806\u5E8F\u6392\u5E8F(F)"},
        {"IDK_FILE_SORT_KEY", (int) 'F'},
        {"IDS_MEASUREMENT_SORT", "\u4F9D\u6E2C\u91CF\u6C34\u6E96\u6392\u5E8F(M)"},
        {"IDK_MEASUREMENT_SORT_KEY", (int) 'M'},
        {"IDS_NOMINAL", "\u540D\u7FA9"},
        {"IDS_ORDINAL", "\u5E8F\u6578"},
        {"IDS_SCALE", "\u6BD4\u4F8B"},
        {"IDS_CATEGORICAL", "\u7A2E\u985E(C)"},
        {"IDK_CATEGORICAL_KEY", (int) 'C'},
        {"IDS_MEASUREMENT_UNKNOWN", "\u4E0D\u660E"},
        {"IDS_ALIGNMENT_LEFT", "\u9760\u5DE6"},
        {"IDS_ALIGNMENT_RIGHT", "\u9760\u53F3"},
        {"IDS_ALIGNMENT_CENTER", "\u7F6E\u4E2D"},
        {"IDS_ROLE_INPUT", "\u8F38\u5165"},
        {"IDS_ROLE_TARGET", "\u76EE\u6A19"},
        {"IDS_ROLE_BOTH", "\u5169\u8005"},
        {"IDS_ROLE_NONE", "\u7121"},
        {"IDS_ROLE_PARTITION", "\u5206\u5272\u5340"},
        {"IDS_ROLE_SPLIT", "\u5206\u5272"},

        {"IDS_COMBINE", "\u7D44\u5408(B)..."},
        {"IDK_COMBINE_KEY", (int) 'B'},
        {"IDS_EDIT_COMBINE_SET", "\u7DE8\u8F2F\u7D44\u5408\u96C6(E)..."},
        {"IDK_EDIT_COMBINE_SET_KEY", (int) 'E'},
        {"IDS_DELETE_COMBINE_SET", "\u522A\u9664\u7D44\u5408\u96C6(T)"},
        {"IDK_DELETE_COMBINE_SET_KEY", (int) 'T'},
        {"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "\u8981\u522A\u9664\u7A2E\u985E\u548C\u503C\u55CE\uFF1F"},

        // Variable information
        {"IDS_VARIABLE_INFORMATION", "\u8B8A\u6578\u8CC7\u8A0A"},
        {"IDS_NAME_COLON", "\u540D\u7A31\uFF1A"},
        {"IDS_LABEL_COLON", "\u6A19\u7C64\uFF1A"},
        {"IDS_ATTRIBUTES_COLON", "\u81EA\u8A02\u5C6C\u6027(A)\uFF1A"},
        {"IDK_ATTRIBUTES_COLON_KEY", (int) 'A'},
        {"IDS_VALUE_LABELS_COLON", "\u503C\u6A19\u7C64(L)\uFF1A"},
        {"IDK_VALUE_LABELS_COLON_KEY", (int) 'L'},
        {"IDS_MEASUREMENT_COLON", "\u6E2C\u91CF\uFF1A"},
        {"IDS_MEASUREMENT_LEVEL_COLON", "\u6E2C\u91CF\u6C34\u6E96\uFF1A"},
        {"IDS_MISSING_VALUES_COLON", "\u907A\u6F0F\u503C\uFF1A"},
        {"IDS_TYPE_COLON", "\u985E\u578B\uFF1A"},

        // Preview Print Dlg
        {"IDS_PREVIEW_PRINT", "\u5217\u5370(P)"},
        {"IDK_PREVIEW_PRINT_KEY", (int) 'P'},
        {"IDS_PREVIEW_NEXT", "\u4E0B\u4E00\u9801(N)"},
        {"IDK_PREVIEW_NEXT_KEY", (int) 'N'},
        {"IDS_PREVIEW_PREV", "\u4E0A\u4E00\u9801(V)"},
        {"IDK_PREVIEW_PREV_KEY", (int) 'V'},
        {"IDS_PREVIEW_ONE_PAGE", "\u55AE\u9801(E)"},
        {"IDK_PREVIEW_ONE_PAGE_KEY", (int) 'E'},
        {"IDS_PREVIEW_TWO_PAGE", "\u96D9\u9801(T)"},
        {"IDK_PREVIEW_TWO_PAGE_KEY", (int) 'T'},
        {"IDS_PREVIEW_ZOOM_IN", "\u653E\u5927(I)"},
        {"IDK_PREVIEW_ZOOM_IN_KEY", (int) 'I'},
        {"IDS_PREVIEW_ZOOM_OUT", "\u7E2E\u5C0F(O)"},
        {"IDK_PREVIEW_ZOOM_OUT_KEY", (int) 'O'},
        {"IDS_PREVIEW_PAGESETUP", "\u9801\u9762\u8A2D\u5B9A(S)"},
        {"IDS_PREVIEW_PAGESETUP_KEY", (int) 'S'},
        {"IDS_PREVIEW_CLOSE", "\u95DC\u9589(C)"},
        {"IDK_PREVIEW_CLOSE_KEY", (int) 'C'},
        {"IDS_PREVIEW_PAGE", "\u9801\u9762"},
        {"IDS_PREVIEW_READY", "SPSS Statistics \u8655\u7406\u5668\u5DF2\u5099\u59A5"},

        // About dlg
        {"IDS_SPLASH_COPY", "\u6B64 %s \u526F\u672C\u7684\u5E8F\u865F\u70BA\uFF1A"},
        {"IDS_SPLASH_FILENAME", "splash.png"},
        {"IDS_SPLASH_FILENAME_STUDENT", "splash-Student.png"},
        {"IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png"},
        {"IDS_SMARTREADER_ABOUT_IMAGE", "splash-Smartreader.png"},
        {"IDS_HELP_RELEASE_INFO", "\u7248\u672C %1$s"},
        {"IDS_HELP_CLIENT_INFO_64BIT", "64 \u4F4D\u5143\u7248\u672C"},
        {"IDS_HELP_CLIENT_INFO_32BIT", "32 \u4F4D\u5143\u7248\u672C"},
        {"IDS_HELP_STATS_COPYRIGHT_STMT",
            "Licensed Materials - Property of IBM Corp."
            + "\u00a9 Copyright IBM Corporation and its licensors 1989, 2015. "
            + "  IBM\u3001IBM \u6a19\u8a8c\u3001ibm.com \u548c SPSS \u662f International Business Machines Corp. "
            + "\u5728\u5168\u7403\u591a\u500b\u8f44\u5340\u4e2d\u8a3b\u518a\u7684\u5546\u6a19\u6216\u8a3b\u518a\u5546\u6a19\u3002 "
            + "\u5728 www.ibm.com/legal/copytrade.shtml "
            + "\u7db2\u7ad9\u4e0a\u63d0\u4f9b\u4e86\u73fe\u884c\u7684 IBM \u5546\u6a19\u6e05\u55ae\u3002\u5176\u4ed6\u7522\u54c1\u8207"
            + "\u670d\u52d9\u540d\u7a31\u53ef\u80fd\u662f IBM \u6216\u5176\u4ed6\u516c\u53f8\u7684\u5546\u6a19\u3002"
            + "\u672c\u7a0b\u5f0f\u662f\u7531\u7a0b\u5f0f\u96a8\u9644\u7684\u6388\u6b0a\u5408\u7d04\u689d\u6b3e\u6388\u6b0a\u3002"
            + "\u6b64\u6388\u6b0a\u5408\u7d04\u53ef\u80fd\u4f4d\u65bc\u7a0b\u5f0f\u7684\u76ee\u9304\u8cc7\u6599\u593e\u4e2d"
            + "\uff0c\u6216\u4f4d\u65bc\u6a19\u793a\u70ba \"License\" \u6216 "
            + "\"Non_IBM_License\" \u7684\u6a94\u6848\u5eab\u4E2D\uFF08\u5982\u679C\u9069\u7528\uFF09\uFF0C"
            + "\u6216\u8005\u4EE5\u5217\u5370\u7684\u6388\u6b0a\u5408\u7d04\u63d0\u4f9b\u3002"
            + "\u4f7f\u7528\u7a0b\u5f0f\u4e4b\u524d\uff0c\u8acb\u5148\u4ed4\u7d30\u95b1\u8b80\u5408\u7d04\u3002"
            + "\u4e00\u65e6\u4f7f\u7528\u672c\u7a0b\u5f0f\uFF0C\u5373\u8868\u793A\u60A8\u540C\u610F\u9019\u4E9B\u689D\u6B3E\u3002"},
        {"IDS_HELP_STATS_VERSION_NUM", "\u7248\u672C"},
        {"IDS_HELP_SMARTREADER_COPYRIGHT_STMT",
            "Licensed Materials - Property of IBM Corp."
            + "\u00a9 Copyright IBM Corporation and its licensors 2007, 2015. "
            + "IBM\u3001IBM \u6a19\u8a8c\u3001ibm.com \u548c SPSS \u662f International Business Machines Corp. "
            + "\u5728\u5168\u7403\u591a\u500b\u8f44\u5340\u4e2d\u8a3b\u518a\u7684\u5546\u6a19\u6216\u8a3b\u518a\u5546\u6a19\u3002 "
            + "\u5728 www.ibm.com/legal/copytrade.shtml "
            + "\u7db2\u7ad9\u4e0a\u63d0\u4f9b\u4e86\u73fe\u884c\u7684 IBM \u5546\u6a19\u6e05\u55ae\u3002\u5176\u4ed6\u7522\u54c1\u8207"
            + "\u670d\u52d9\u540d\u7a31\u53ef\u80fd\u662f IBM \u6216\u5176\u4ed6\u516c\u53f8\u7684\u5546\u6a19\u3002"
            + "\u672c\u7a0b\u5f0f\u662f\u7531\u7a0b\u5f0f\u96a8\u9644\u7684\u6388\u6b0a\u5408\u7d04\u689d\u6b3e\u6388\u6b0a\u3002"
            + "\u6b64\u6388\u6b0a\u5408\u7d04\u53ef\u80fd\u4f4d\u65bc\u7a0b\u5f0f\u7684\u76ee\u9304\u8cc7\u6599\u593e\u4e2d"
            + "\uff0c\u6216\u4f4d\u65bc\u6a19\u793a\u70ba \"License\" \u6216 \"Non_IBM_License\" \u7684\u6a94\u6848\u5eab\u4E2D\uFF08\u5982\u679C\u9069\u7528\uFF09"
            + "\uFF0C\u6216\u8005\u4EE5\u5217\u5370\u7684\u6388\u6B0A\u5408\u7D04\u63D0\u4F9B\u3002\u4F7F\u7528\u7A0B\u5F0F\u4E4B\u524D\uFF0C"
            + "\u8ACB\u5148\u4ED4\u7D30\u95B1\u8B80\u5408\u7D04\u3002\u4E00\u65E6\u4F7F\u7528\u672C\u7A0B\u5F0F\uFF0C\u5373\u8868\u793A\u60A8"
            + "\u540C\u610F\u9019\u4E9B\u689D\u6B3E\u3002"},

        // Font dlg
        {"IDS_FONT", "\u5B57\u578B(F)\uFF1A"},
        {"IDK_FONT_KEY", (int) 'F'},
        {"IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.ALT_MASK)},
        {"IDS_FONT_STYLE", "\u5B57\u578B\u6A23\u5F0F(Y)\uFF1A"},
        {"IDK_FONT_STYLE_KEY", (int) 'Y'},
        {"IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.ALT_MASK)},
        {"IDS_FONT_SIZE", "\u5927\u5C0F(S)\uFF1A"},
        {"IDK_FONT_SIZE_KEY", (int) 'S'},
        {"IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.ALT_MASK)},
        {"IDS_FONT_REGULAR", "\u4E00\u822C"},
        {"IDS_FONT_ITALIC", "\u659C\u9AD4"},
        {"IDS_FONT_BOLD", "\u7C97\u9AD4"},
        {"IDS_FONT_BOLD_ITALIC", "\u7C97\u659C\u9AD4"},
        {"IDS_FONT_SAMPLE", "\u6A23\u672C"},
        {"IDS_FONT_SAMPLE_MESG", "\u90E8\u5206\u5B57\u5143\u7121\u6CD5\u4F7F\u7528\u9078\u53D6\u7684\u5B57\u578B\u986F\u793A\u3002"},

        //  More Windows dlg
        {"IDS_MORE_WINDOWS_TITLE", "\u9078\u53D6\u8996\u7A97"},

        // DS Messages dlg
        {"IDS_DS_MSGS", "\u8CC7\u6599\u4F86\u6E90\u8A0A\u606F"},
        {"IDS_STOP_DS_WARNINGS", "\u505C\u6B62\u986F\u793A\u6B64\u8CC7\u6599\u4F86\u6E90\u7684\u8B66\u544A"},

        // Miscellaneous...
        {"IDS_RECALL_MSG", "\u6062\u5FA9 %s"},

        // Errors
        {"ERR_OUT_OF_RANGE_ERROR_MSG", "\u6587\u5B57\u6846\u4E2D\u7684\u67D0\u500B\u503C\u8D85\u51FA\u7BC4\u570D\u3002"},
        {"ERR_NEED_DATA_MSG", "\u8CC7\u6599\u7DE8\u8F2F\u5668\u4E2D\u5FC5\u9808\u8981\u6709\u8CC7\u6599\uFF0C\u60A8\u624D\u80FD\u5B8C\u6210\u6B64\u52D5\u4F5C\u3002"},
        {"ERR_NEED_DATA_MSG_SIMULATION", "\u60A8\u5FC5\u9808\u958B\u555F\u8CC7\u6599\u6A94\u624D\u80FD\u5B8C\u6210\u6B64\u52D5\u4F5C\u3002"},
        {"IDS_OPEN_DATA_FILE", "\u958B\u555F\u8CC7\u6599\u6A94..."},
        // Variable name validation messages
        {"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u5FC5\u9808\u70BA 1 \u81F3 64 \u500B\u4F4D\u5143\u7D44\u3002"},
        {"ERR_BADVAR_FIRST_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u5305\u542B\u7684\u7B2C\u4E00\u500B\u5B57\u5143\u7121\u6548\u3002"},
        {"ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u5305\u542B\u7121\u6548\u5B57\u5143\u3002"},
        {"ERR_BADVAR_LAST_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u5305\u542B\u7684\u6700\u5F8C\u4E00\u500B\u5B57\u5143\u7121\u6548\u3002"},
        {"ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u5857\u92B7\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u7CFB\u7D71\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_BADVAR_RESERVED_ERROR_MESSAGE", "\u540D\u7A31\u5305\u542B\u4FDD\u7559\u5B57\u3002"},
        {"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_BADVAR_MULTIPLE_PASTE_WARNING", "\u82E5\u8981\u5C07\u55AE\u4E00\u540D\u7A31\u7684\u526F\u672C\u8CBC\u81F3\u591A\u500B\u8B8A\u6578\u4E2D\uFF0C\u5FC5\u9808\u70BA\u6BCF\u500B\u526F\u672C\u6307\u5B9A\u552F\u4E00\u540D\u7A31\u3002\u7E7C\u7E8C\u55CE\uFF1F"},

        {"ERR_BADVAR_LENGTH_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u592A\u9577\u3002\u8ACB\u7E2E\u77ED\u9577\u5EA6\u3002"},
        {"ERR_BAD_VAR_NAME", "\u8B8A\u6578\u540D\u7A31\u7121\u6548\u3002"},
        {"ERR_TRAILING_UNDERSCORE_MESSAGE", "\u90E8\u5206\u4EE5\u5E95\u7DDA\u7D50\u5C3E\u7684\u540D\u7A31\u662F SPSS Statistics \u4E2D\u7684\u7279\u6B8A\u8B8A\u6578\u3002\u4E0D\u5EFA\u8B70\u4EE5\u6B64\u5B57\u5143\u4F5C\u70BA\u4F7F\u7528\u8005\u8B8A\u6578\u540D\u7A31\u7684\u7D50\u5C3E\u3002"},

        {"ERR_ACR_CONTINUE_WARNING", "\u4E0A\u4E00\u6B21\u300C\u65B0\u589E\u300D\u6216\u300C\u8B8A\u66F4\u300D\u4F5C\u696D\u5C1A\u672A\u5B8C\u6210\uFF0C\u5C07\u88AB\u6368\u68C4\u3002\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u56DE\u5230\u5C0D\u8A71\u6846\u4F86\u5B8C\u6210\u4F5C\u696D\u3002"},
        {"ERR_TYPE_MISMATCH", "\u5B58\u5728\u4E0D\u7B26\u5408\u7684\u985E\u578B\u3002\u7121\u6CD5\u57F7\u884C\u4F5C\u696D\u3002"},
        {"ERR_DISTRIBUTE_EXTENSION_HELP_MSG", "\u5EF6\u4F38\u8AAA\u660E\u50C5\u5728\u672C\u7AEF\u6A21\u5F0F\u4E2D\u624D\u53EF\u7528\uFF0C\u4F46\u60A8\u73FE\u5728\u8655\u65BC\u5206\u6563\u6A21\u5F0F\u3002\u5982\u9700\u5EF6\u4F38\u6307\u4EE4\u8AAA\u660E\uFF0C\u8ACB\u5207\u63DB\u81F3\u672C\u7AEF\u6A21\u5F0F\u4E26\u6309 F1\u3002"},
        {"ERR_NO_EXTENSION_HELP_MSG", "\u627E\u4E0D\u5230\u5EF6\u4F38\u6307\u4EE4\u7684\u8AAA\u660E\u6A94\u3002"},

        // Dataset name validation messages
        {"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "\u8cc7\u6599\u96c6\u540d\u7a31\u5fc5\u9808\u70ba 1 \u81f3 64 \u500b\u4f4d\u5143\u7d44\u3002"},
        {"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "\u8cc7\u6599\u96c6\u540d\u7a31\u5305\u542b\u7684\u7b2c\u4e00\u500b\u5b57\u5143\u7121\u6548\u3002"},
        {"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "\u65b0\u8cc7\u6599\u96c6\u540d\u7a31\u7121\u6548\u3002\u8cc7\u6599\u96c6\u540d\u7a31\u5fc5\u9808\u63a1\u7528\u8207\u8b8a\u6578\u540d\u7a31\u76f8\u540c\u7684\u898f\u5247\u3002"},
        {"ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "\u8cc7\u6599\u96c6\u540d\u7a31\u5305\u542b\u7684\u6700\u5f8c\u4e00\u500b\u5b57\u5143\u7121\u6548\u3002"},
        {"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "\u540d\u7a31\u4e0d\u80FD\u662F\u5857\u92B7\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u7CFB\u7D71\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "\u540D\u7A31\u5305\u542B\u4FDD\u7559\u5B57\u3002"},

        // Runtime error when a dialog with Dataset Combo is opened when Temp xforms are active
        {"ERR_TEMP_XFORMS_MSG", "\u66AB\u6642\u8F49\u63DB\u6709\u6548\u6642\uFF0C\u7121\u6CD5\u57F7\u884C\u6B64\u529F\u80FD\u3002"},

        // Source and target list messages
        {"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "\u6E05\u55AE\u53EF\u63A5\u53D7\u6700\u591A %d \u500B\u8B8A\u6578\u3002"},
        {"ERR_SOURCE_LIST_EMPTY_WARNING", "\u5DE5\u4F5C\u6A94\u6216\u4F7F\u7528\u8B8A\u6578\u96C6\u4E2D\u7684\u6240\u6709\u8B8A\u6578\u7686\u4E0D\u9069\u7528\u65BC\u6B64\u5C0D\u8A71\u6846\u3002"},
        {"ERR_BAD_TARGET_VARIABLE", "\u4E00\u500B\u6216\u591A\u500B\u76EE\u6A19\u8B8A\u6578\u4E0D\u518D\u6709\u6548\u3002"},

        //  Web server stuff
        {"IDS_COP_WS_NOTFOUND", "\u627E\u4E0D\u5230 COP Web \u670D\u52D9\u3002"},
        // Time series dialog
        {"IDS_CYCLE", "\u5FAA\u74B0\uFF1A"},
        {"IDS_YEARS", "\u5E74\u4EFD\uFF1A"},
        {"IDS_QUARTERS", "\u5B63\u5EA6\uFF1A"},
        {"IDS_MONTHS", "\u6708\u4EFD\uFF1A"},
        {"IDS_DAYS", "\u65E5\u671F\uFF1A"},
        {"IDS_WEEKS", "\u9031\uFF1A"},
        {"IDS_HOURS", "\u5C0F\u6642\uFF1A"},
        {"IDS_MINUTES", "\u5206\u9418\uFF1A"},
        {"IDS_SECONDS", "\u79D2\uFF1A"},
        {"IDS_OBSERVATIONS", "\u89C0\u5BDF\uFF1A"},
        {"ERR_SAVE_FIRST_MSG", "           \u5148\u5132\u5B58\u8B8A\u66F4\u55CE\uFF1F"},

        // Function groups
        {"IDS_COMP_GROUP_ALL", "\u5168\u90E8"},
        {"IDS_COMP_GROUP_ARITH", "\u7B97\u8853"},
        {"IDS_COMP_GROUP_CDF", "CDF \u8207\u975E\u96C6\u4E2D CDF"},
        {"IDS_COMP_GROUP_CONVERT", "\u8F49\u63DB"},
        {"IDS_COMP_GROUP_DATE_TIME", "\u76EE\u524D\u65E5\u671F/\u6642\u9593"},
        {"IDS_COMP_GROUP_DATE_ARITH", "\u65E5\u671F\u7B97\u8853"},
        {"IDS_COMP_GROUP_DATE_CREATE", "\u5EFA\u7ACB\u65E5\u671F"},
        {"IDS_COMP_GROUP_DATE_EXTRACT", "\u64F7\u53D6\u65E5\u671F"},
        {"IDS_COMP_GROUP_INVERSE_DF", "\u9006\u81EA\u7531\u5EA6"},
        {"IDS_COMP_GROUP_PDF", "PDF \u8207\u975E\u96C6\u4E2D PDF"},
        {"IDS_COMP_GROUP_MISC", "\u7D30\u9805"},
        {"IDS_COMP_GROUP_MISSING", "\u907A\u6F0F\u503C"},
        {"IDS_COMP_GROUP_TIME_CREATE", "\u5EFA\u7ACB\u671F\u9593"},
        {"IDS_COMP_GROUP_TIME_EXTRACT", "\u64F7\u53D6\u671F\u9593"},
        {"IDS_COMP_GROUP_RANDOM", "\u4E82\u6578"},
        {"IDS_COMP_GROUP_SEARCH", "\u641C\u5C0B"},
        {"IDS_COMP_GROUP_SERVER", "\u8A55\u5206"},
        {"IDS_COMP_GROUP_SIG", "\u986F\u8457\u6027"},
        {"IDS_COMP_GROUP_STATS", "\u7D71\u8A08"},
        {"IDS_COMP_GROUP_STRING", "\u5B57\u4E32"},
        {"IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png"},
        {"IDS_INFO_DOT_IMAGE", "infodot.png"},

        // Layer Widget
        {"IDS_LAYER_WIDGET_PREVIOUS", "\u4E0A\u4E00\u500B(V)"},
        {"IDK_LAYER_WIDGET_PREVIOUS_KEY", (int) 'V'},
        {"IDS_LAYER_WIDGET_NEXT", "\u4E0B\u4E00\u500B(N)"},
        {"IDK_LAYER_WIDGET_NEXT_KEY", (int) 'N'},
        {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "\u5C64"},
        {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " /"},
        {"IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "\u4E0A\u4E00\u500B"},
        {"IDS_LAYER_WIDGET_NEXT_BUTTON", "\u4E0B\u4E00\u500B"},
        {"IDS_SCANNING_CASES_LABEL", "\u6B63\u5728\u6383\u63CF\u89C0\u5BDF\u503C\u3002\u8ACB\u7A0D\u5019\u3002"},

        {"IDS_GO_TO", "\u8DF3\u81F3"},
        {"IDS_GO", "\u57F7\u884C"},
        {"IDS_CASE", "\u89C0\u5BDF\u503C"},
        {"IDS_VARIABLE", "\u8B8A\u6578"},
        {"IDS_IMPUTATION", "\u63D2\u88DC"},
        {"IDS_GOTO_CASE_NUM", "\u8DF3\u81F3\u89C0\u5BDF\u503C\u6578\u76EE(C)\uFF1A"},
        {"IDK_GOTO_CASE_NUM_KEY", (int) 'C'},
        {"IDS_GOTO_VARIABLE", "\u8DF3\u81F3\u8B8A\u6578(V)\uFF1A"},
        {"IDK_GOTO_VARIABLE_KEY", (int) 'V'},
        {"IDS_GOTO_DATASET", "\u8DF3\u81F3\u63D2\u88DC(M)\uFF1A"},
        {"IDK_GOTO_DATASET_KEY", (int) 'M'},

        {"IDS_MISSING_VALUES", "\u907A\u6F0F\u503C"},
        {"IDS_NO_MISS_RADIO", "\u7121\u907A\u6F0F\u503C(N)"},
        {"IDK_NO_MISS_RADIO_KEY", (int) 'N'},
        {"IDS_DISCM_RADIO", "\u96E2\u6563\u907A\u6F0F\u503C(D)"},
        {"IDK_DISCM_RADIO_KEY", (int) 'D'},
        {"IDS_RNGM_RADIO", "\u7BC4\u570D\u52A0\u4E0A\u4E00\u500B\u9078\u7528\u6027\u96E2\u6563\u907A\u6F0F\u503C(R)"},
        {"IDK_RNGM_RADIO_KEY", (int) 'R'},
        {"IDS_LOW_LABEL", "\u4F4E(L)\uFF1A"},
        {"IDK_LOW_LABEL_KEY", (int) 'L'},
        {"IDS_HIGH_LABEL", "\u9AD8(H)\uFF1A"},
        {"IDS_LOWEST_STRING_VALUE_FOR_LO", "\u6700\u4F4E"},
        {"IDS_HIGHEST_STRING_VALUE_FOR_HI", "\u6700\u9AD8"},
        {"IDK_HIGH_LABEL_KEY", (int) 'H'},
        {"IDS_DISCRETE_LABEL", "\u96E2\u6563\u503C(S)\uFF1A"},
        {"IDK_DISCRETE_LABEL_KEY", (int) 'S'},
        {"ERR_MISSING_UNIQUE_ERROR", "\u907A\u6F0F\u503C\u5FC5\u9808\u662F\u552F\u4E00\u7684\u3002"},
        {"ERR_MISSING_RANGE_ERROR", "\u7BC4\u570D\u898F\u683C\u4E0D\u6B63\u78BA\u3002"},
        {"ERR_MISSING_TYPE_ERROR", "\u8B8A\u6578\u985E\u578B\u503C\u4E0D\u6B63\u78BA\u3002"},
        {"ERR_MISSING_EMPTY_ERROR", "\u4F60\u5FC5\u9808\u8F38\u5165\u81F3\u5C11\u4E00\u500B\u96E2\u6563\u907A\u6F0F\u503C\u3002"},
        {"ERR_MISSING_OVERFLOW_MSG", "\u907A\u6F0F\u6587\u5B57\u503C\u5C0D\u65BC\u73FE\u884C\u4F3A\u670D\u5668\u8A9E\u8A00\u74B0\u5883\u4F86\u8AAA\u592A\u9577"},
        {"ERR_MISSING_UNMAPPABLE_MSG", "\u5728\u73FE\u884C\u4F3A\u670D\u5668\u8A9E\u8A00\u74B0\u5883\u4E2D\u7121\u6CD5\u5C0D\u6620\u907A\u6F0F\u6587\u5B57\u503C"},

        // Value Labels dlg value labels palette

        {"IDS_VALUE_LABELS", "\u503C\u6A19\u7C64"},
        {"IDS_VALUE", "\u503C(U)\uFF1A"},
        {"IDK_VALUE_KEY", (int) 'U'},
        {"IDS_LABEL", "\u6A19\u7C64(L)\uFF1A"},
        {"IDK_LABEL_KEY", (int) 'L'},
        {"ERR_DUP_VALUE_QUERY", "\u91DD\u5C0D\u6B64\u503C\u5DF2\u5B9A\u7FA9\u6A19\u7C64\u3002\u8981\u53D6\u4EE3\u73FE\u6709\u6A19\u7C64\u55CE\uFF1F"},
        {"IDS_SPELLING", "\u62FC\u5B57(S)..."},
        {"IDK_SPELLING_KEY", (int) 'S'},
        {"IDS_LABEL_LIMIT_MSG", "\u503C\u6A19\u7C64\u5305\u542B\u7684\u5B57\u5143\u4E0D\u80FD\u8D85\u904E 120 \u500B\u3002"},

        // Define Variable Properties dlg variable info panel
        {"IDS_VARIABLE_TYPE", "\u8B8A\u6578\u985E\u578B"},
        {"IDS_NUMERIC_RADIO", "\u6578\u503C(N)"},
        {"IDK_NUMERIC_RADIO_KEY", (int) 'N'},
        {"IDS_COMMA_RADIO", "\u9017\u9EDE(C)"},
        {"IDK_COMMA_RADIO_KEY", (int) 'C'},
        {"IDS_DOT_RADIO", "\u9EDE(D)"},
        {"IDK_DOT_RADIO_KEY", (int) 'D'},
        {"IDS_SCI_RADIO", "\u79D1\u5B78\u8A18\u865F\u8868\u793A\u6CD5(S)"},
        {"IDK_SCI_RADIO_KEY", (int) 'S'},
        {"IDS_DATE_RADIO", "\u65E5\u671F(A)"},
        {"IDK_DATE_RADIO_KEY", (int) 'A'},
        {"IDS_DOLLAR_RADIO", "\u7F8E\u5143(L)"},
        {"IDK_DOLLAR_RADIO_KEY", (int) 'L'},
        {"IDS_CUSTOM_RADIO", "\u81EA\u8A02\u8CA8\u5E63(U)"},
        {"IDK_CUSTOM_RADIO_KEY", (int) 'U'},
        {"IDS_STRING_RADIO", "\u5B57\u4E32(R)"},
        {"IDK_STRING_RADIO_KEY", (int) 'R'},
        {"IDS_RESTRICTED_NUMERIC_RADIO", "\u53D7\u9650\u7684\u6578\u503C\uFF08\u5305\u542B\u524D\u5C0E\u96F6\u7684\u6574\u6578\uFF09(E)"},
        {"IDK_RESTRICTED_NUMERIC_RADIO_KEY", (int) 'E'},
        {"IDS_WIDTH_COLON", "\u5BEC\u5EA6(W)\uFF1A"},
        {"IDK_WIDTH_COLON_KEY", (int) 'W'},
        {"IDS_DECIMALS_COLON", "\u5C0F\u6578\u4F4D\u6578(P)\uFF1A"},
        {"IDK_DECIMALS_COLON_KEY", (int) 'P'},
        {"IDS_DATE11", "dd-mmm-yyyy"},
        {"IDS_DATE9", "dd-mmm-yy"},
        {"IDS_ADATE10", "mm/dd/yyyy"},
        {"IDS_ADATE8", "mm/dd/yy"},
        {"IDS_EDATE10", "dd.mm.yyyy"},
        {"IDS_EDATE8", "dd.mm.yy"},
        {"IDS_SDATE10", "yyyy/mm/dd"},
        {"IDS_SDATE8", "yy/mm/dd"},
        {"IDS_JDATE5", "yyddd"},
        {"IDS_JDATE7", "yyyyddd"},
        {"IDS_QYR8", "q Q yyyy"},
        {"IDS_QYR6", "q Q yy"},
        {"IDS_MOYR8", "mmm yyyy"},
        {"IDS_MOYR6", "mmm yy"},
        {"IDS_WKYR10", "ww WK yyyy"},
        {"IDS_WKYR8", "ww WK yy"},
        {"IDS_DATETIME17", "dd-mmm-yyyy hh:mm"},
        {"IDS_DATETIME20", "dd-mmm-yyyy hh:mm:ss"},
        {"IDS_DATETIME23_2", "dd-mmm-yyyy hh:mm:ss.ss"},
        {"IDS_TIME5", "hh:mm"},
        {"IDS_TIME8", "hh:mm:ss"},
        {"IDS_TIME11_2", "hh:mm:ss.ss"},
        {"IDS_DTIME9", "ddd hh:mm"},
        {"IDS_DTIME12", "ddd hh:mm:ss"},
        {"IDS_DTIME15_2", "ddd hh:mm:ss.ss"},
        {"IDS_DOLLAR2", "$#"},
        {"IDS_DOLLAR3", "$##"},
        {"IDS_DOLLAR4", "$###"},
        {"IDS_DOLLAR7_2", "$###.##"},
        {"IDS_DOLLAR6", "$#,###"},
        {"IDS_DOLLAR9_2", "$#,###.##"},
        {"IDS_DOLLAR8", "$###,###"},
        {"IDS_DOLLAR11_2", "$###,###.##"},
        {"IDS_DOLLAR12", "$###,###,###"},
        {"IDS_DOLLAR15_2", "$###,###,###.##"},
        {"IDS_DOLLAR16", "$###,###,###,###"},
        {"IDS_DOLLAR19_2", "$###,###,###,###.##"},

        {"IDS_CCA", "CCA"},
        {"IDS_CCB", "CCB"},
        {"IDS_CCC", "CCC"},
        {"IDS_CCD", "CCD"},
        {"IDS_CCE", "CCE"},
        {"IDS_SAMPLE", "\u6A23\u672C"},
        {"IDS_CHARS_COLON", "\u5B57\u5143(H)\uFF1A"},
        {"IDK_CHARS_COLON_KEY", (int) 'H'},
        {"ERR_ZERO_VAR_WIDTH_ERROR", "\u8B8A\u6578\u5BEC\u5EA6\u5FC5\u9808\u81F3\u5C11\u70BA 1 \u500B\u5B57\u5143\u3002"},
        {"ERR_SMALL_VAR_WIDTH_ERROR", "\u5C0F\u6578\u4F4D\u6578\u5C0D\u65BC\u6B04\u4F4D\u5BEC\u5EA6\u4F86\u8AAA\u592A\u5927\u3002"},
        {"ERR_DOLLAR_VAR_WIDTH_ERROR", "\u91DD\u5C0D\u7F8E\u5143\uFF0C\u5BEC\u5EA6\u6E1B\u53BB\u5C0F\u6578\u4F4D\u6578\u5FC5\u9808\u7B49\u65BC\u6216\u5927\u65BC 2\u3002"},
        {"ERR_STRING_WIDTH_ERROR", "\u5B57\u4E32\u8B8A\u6578\u5BEC\u5EA6\u4E0D\u80FD\u8D85\u904E 32767 \u500B\u5B57\u5143\u3002"},
        {"VAR_TYPE_DLG_INFO_TEXT", "\u8A72\u300C\u6578\u503C\u300D\u985E\u578B\u5141\u8A31\u4F7F\u7528\u4F4D\u6578\u5206\u7D44\u8A2D\u5B9A\uFF0C\u800C\u300C\u53D7\u9650\u7684\u6578\u503C\u300D\u6C38\u4E0D\u6703\u4F7F\u7528\u4F4D\u6578\u5206\u7D44\u3002"},
        {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "\u8B8A\u6578\u5BEC\u5EA6\u5FC5\u9808\u4ECB\u65BC 1 \u548C 40 \u500B\u5B57\u5143\u4E4B\u9593\u3002"},
        // Warnings when converting variables between scale and categorical
        {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "\u53EA\u6709\u6BD4\u4F8B\u8B8A\u6578\u53EF\u7528\u65BC\u6B64\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u7A2E\u985E\u8B8A\u6578 %s \u8F49\u63DB\u70BA\u6BD4\u4F8B\u55CE\uFF1F\u70BA\u6BCF\u500B\u7A2E\u985E\u6307\u6D3E\u552F\u4E00\u503C\u3002"},
        {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "\u53EA\u6709\u6BD4\u4F8B\u8B8A\u6578\u53EF\u6307\u6D3E\u7D66\u6B64\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u6240\u6709\u7A2E\u985E\u8B8A\u6578\u8F49\u63DB\u70BA\u6BD4\u4F8B\u8B8A\u6578\u55CE\uFF1F\u70BA\u6BCF\u500B\u7A2E\u985E\u6307\u6D3E\u552F\u4E00\u503C\u3002"},
        {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "\u53EA\u6709\u7A2E\u985E\u8B8A\u6578\u53EF\u7528\u65BC\u6B64\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u6BD4\u4F8B\u8B8A\u6578 %s \u8F49\u63DB\u70BA\u5206\u985E\u55CE\uFF1F\u6BCF\u500B\u552F\u4E00\u503C\u90FD\u5C07\u88AB\u8996\u70BA\u7A2E\u985E\u3002"},
        {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "\u53EA\u6709\u7A2E\u985E\u8B8A\u6578\u53EF\u6307\u6D3E\u7D66\u6B64\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u6240\u6709\u6BD4\u4F8B\u8B8A\u6578\u8F49\u63DB\u70BA\u7A2E\u985E\u8B8A\u6578\u55CE\uFF1F\u6BCF\u500B\u552F\u4E00\u503C\u90FD\u5C07\u88AB\u8996\u70BA\u7A2E\u985E\u3002"},
        {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "\u8F49\u63DB"},
        {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "\u7121\u6CD5\u6368\u68C4\u8B8A\u6578"},
        {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "\u7121\u6CD5\u5728\u9019\u88E1\u4EA4\u63DB\u5167\u5EFA\u8B8A\u6578\u3002\n"
            + "\u60A8\u5FC5\u9808\u5148\u5C07\u5167\u5EFA\u8B8A\u6578\u79FB\u81F3\u4F86\u6E90\u6E05\u55AE\u3002"},

        // Customize Variable View dialog
        {"IDS_CVV_TITLE", "\u81ea\u8a02\u8b8a\u6578\u8996\u5716"},
        {"IDS_CVV_TABLE_STATIC_TEXT", "\u91cd\u65b0\u6392\u5e8f\u4e26\u9078\u53d6\u8981\u5728\u300c\u8b8a\u6578\u8996\u5716\u300d\u4e2d\u986f\u793a\u7684\u5c6c\u6027(R)"},
        {"IDK_CVV_TABLE_STATIC_TEXT_KEY", (int) 'R'},
        {"IDS_CVV_RESTORE_DEFAULTS_BUTTON", "\u9084\u539f\u9810\u8a2d\u503c(D)"},
        {"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", (int) 'D'},
        {"IDS_CVV_SHOW_COLUMN", "\u986F\u793A"},
        {"IDS_CVV_NAME_COLUMN", "\u540D\u7A31"},

        {"DataLabelsPaletteMoveBtn0_SPEECH", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u5411\u4E0A\u79FB\u52D5\u4E00\u500B\u4F4D\u7F6E"},
        {"DataLabelsPaletteMoveBtn1_SPEECH", "\u5C07\u9078\u53D6\u7684\u9805\u76EE\u5411\u4E0B\u79FB\u52D5\u4E00\u500B\u4F4D\u7F6E"},

        // CVV art
        {"IDS_SORT_ASCENDING", "\u905E\u589E\u6392\u5E8F..."},
        {"IDS_SORT_DESCENDING", "\u905E\u6E1B\u6392\u5E8F..."},

        // Sort Variables Dlg
        {"IDS_SVV_TITLE", "\u6392\u5E8F\u8B8A\u6578"},
        {"IDS_VAR_VIEW_COLUMNS", "\u8B8A\u6578\u6AA2\u8996\u884C(V)"},
        {"IDK_VAR_VIEW_COLUMNS_KEY", (int) 'V'},
        {"IDS_SORT_ORDER", "\u6392\u5E8F\u9806\u5E8F"},
        {"IDS_ASCENDING", "\u905E\u589E(A)"},
        {"IDK_ASCENDING_KEY", (int) 'A'},
        {"IDS_DESCENDING", "\u905E\u6E1B(D)"},
        {"IDK_DESCENDING_KEY", (int) 'D'},
        {"IDS_SAVE_PRE_SORTED", "\u5728\u65B0\u5C6C\u6027\u4E2D\u5132\u5B58\u73FE\u884C\uFF08\u5DF2\u9810\u5148\u6392\u5E8F\uFF09\u8B8A\u6578\u9806\u5E8F(S)"},
        {"IDK_SAVE_PRE_SORTED_KEY", (int) 'S'},
        {"IDS_ATTR_NAME_PROMPT", "\u5C6C\u6027\u540D\u7A31(N)\uFF1A"},
        {"IDK_ATTR_NAME_PROMPT_KEY", (int) 'N'},
        {"IDS_SAVE_CURRENT_ORDER", "\u5132\u5B58\u73FE\u884C\u9806\u5E8F\u55CE\uFF1F"},
        {"IDS_SAVE_ORDER_PROMPT", "\u8981\u5728\u65B0\u5C6C\u6027\u4E2D\u5132\u5B58\u73FE\u884C (\u5DF2\u9810\u5148\u6392\u5E8F) \u8B8A\u6578\u9806\u5E8F\u55CE\uFF1F"},
        {"ERR_ATTR_IN_USE_QUERY", "%1$s \u5DF2\u7D93\u5728\u4F7F\u7528\u4E2D\uFF0C\u8981\u4F7F\u7528\u65B0\u5C6C\u6027\u6539\u5BEB %2$s \u55CE\uFF1F"},
        {"ERR_INVALID_ATTR_NAME", "\u5C6C\u6027\u540D\u7A31\u7121\u6548"},

        {"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "\u76EE\u6A19\u6E05\u55AE\u53EA\u63A5\u53D7\u4E0D\u51FA\u73FE\u5728\u5176\u4ED6\u76EE\u6A19\u6E05\u55AE\u4E2D\u7684\u8B8A\u6578\u3002"},
        {"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "\u7121\u6CD5\u4EA4\u63DB\u8B8A\u6578\u3002\u8ACB\u5C07 (%s) \u79FB\u81F3\u4F86\u6E90\u6E05\u55AE\uFF0C\u7136\u5F8C\u518D\u8A66\u4E00\u6B21\u3002"},
        {"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "\u7121\u6CD5\u4EA4\u63DB\u8B8A\u6578\uFF0C\u56E0\u70BA (%s) \u7684\u985E\u578B\u6216\u6E2C\u91CF\u6C34\u6E96\u4E0D\u6B63\u78BA\u3002"},

        // more multiple response dialog stuff
        {"IDS_CURSOR_NAME", "\u53D6\u4EE3\u5143\u7D20"},
        {"IDS_CUSTOM_ATTR_TITLE", "\u81EA\u8A02\u5C6C\u6027\uFF1A\u9663\u5217"},
        {"IDS_CUSTOM_ATTR_ADD_BUTTON", "\u65B0\u589E(D)"},
        {"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", (int) 'D'},
        {"IDS_CUSTOM_ATTR_DELETE_BUTTON", "\u522A\u9664(E)"},
        {"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", (int) 'E'},
        {"IDS_CUSTOM_ATTR_NAME", "\u540D\u7A31"},
        {"IDS_CUSTOM_ATTR_VALUE", "\u503C"},
        {"IDS_CUSTOM_ATTR_ARRAY_LABEL", "\u9663\u5217(A)\uFF1A "},
        {"IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", (int) 'A'},

        // Welcome dialog

        {"IDS_WELCOME_DIALOG_NEW_FILES", "\u65B0\u6A94\u6848(N)\uFF1A"},
        {"IDK_WELCOME_DIALOG_NEW_FILES_KEY", (int) 'N'},
        {"IDS_WELCOME_DIALOG_RECENT_FILES", "\u6700\u8FD1\u4F7F\u7528\u904E\u7684\u6A94\u6848(R)\uFF1A"},
        {"IDK_WELCOME_DIALOG_RECENT_FILES_KEY", (int) 'R'},
        {"IDS_WELCOME_DIALOG_WHATSNEW", "\u65B0\u589E\u529F\u80FD(W)\uFF1A"},
        {"IDK_WELCOME_DIALOG_WHATSNEW_KEY", (int) 'W'},
        {"TXT_LEFT_ARROW_MESSAGE", "\u524D\u4E00\u4E3B\u984C"},
        {"TXT_RIGHT_ARROW_MESSAGE", "\u4E0B\u4E00\u4E3B\u984C"},
        {"IDS_WELCOME_DIALOG_TITLE_TCM", "\u63A2\u7D22\u6642\u9593\u5E8F\u5217\u4E4B\u9593\u7684\u539F\u56E0\u9023\u7DDA"},
        {"IDS_WELCOME_DIALOG_TITLE_STP", "\u5C0B\u627E\u4E00\u6BB5\u6642\u9593\u53CA\u7A7A\u9593\u5167\u7684\u8DA8\u52E2"},
        {"IDS_WELCOME_DIALOG_TITLE_GSAR", "\u5C07\u5730\u5716\u4F75\u5165\u60A8\u7684\u95DC\u806F\u898F\u5247"},
        {"IDS_WELCOME_DIALOG_TITLE_THINCLIENT", "\u65B0\u4E00\u4EE3 Web \u8F38\u51FA"},
        {"IDS_WELCOME_DIALOG_TITLE_PROGM", "\u5F9E R \u9A45\u52D5 SPSS Statistics"},
        {"IDS_WELCOME_DIALOG_TITLE_PUSHBACK", "\u4F7F\u7528 SPSS Statistics \u4F3A\u670D\u5668\u53EF\u9054\u5230\u66F4\u5FEB\u7684\u6548\u80FD"},
        {"IDS_WELCOME_DIALOG_TITLE_TABLES", "\u6A1E\u7D10\u8868\u6709\u66F4\u591A\u529F\u80FD"},
        {"IDS_WELCOME_DIALOG_TITLE_DEVEWORKS", "\u4F7F\u7528 IBM developerWorks \u767C\u4F48 IBM SPSS Statistics"},
        {"IDS_WELCOME_DIALOG_TITLE_SIMULATION", "\u672A\u4F86\u5C31\u662F\u73FE\u5728\uFF1AMonte Carlo \u6A21\u64EC"},
        {"IDS_WELCOME_DIALOG_TITLE_POSTPROCESS", "\u6E96\u5099\u5448\u73FE"},
        {"IDS_WELCOME_DIALOG_DESC_TCM", "\u4F7F\u7528\u300C\u6642\u9593\u539F\u56E0\u5EFA\u6A21\u300D\u63ED\u793A\u4E00\u7D44\u6642\u9593\u5E8F\u5217\u5167\u96B1\u85CF\u7684\u539F\u56E0\u95DC\u4FC2\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_STP", "\u6642\u7A7A\u6027\u9810\u6E2C\u53EF\u8B93\u60A8\u5C0B\u627E\u5340\u57DF\u4E4B\u9593\u53CA\u6642\u9593\u4E4B\u9593\u7684\u95DC\u4FC2\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_GSAR", "\u5EFA\u7ACB\u95DC\u806F\u898F\u5247\uFF0C\u6210\u70BA\u8207\u300C\u5730\u7406\u7A7A\u9593\u95DC\u806F\u898F\u5247\u300D\u76F8\u95DC\u7684\u56E0\u7D20\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_THINCLIENT", "\u300CSPSS Web \u5831\u544A\u300D\u5DF2\u5168\u90E8\u91CD\u65B0\u8A2D\u8A08\uFF0C\u5177\u6709\u66F4\u5F37\u5927\u7684\u529F\u80FD\u53CA Web \u4F3A\u670D\u5668\u652F\u63F4\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_PROGM", "\u91DD\u5C0D R \u5F9E\u4EFB\u4F55\u6574\u5408\u958B\u767C\u74B0\u5883\u6E2C\u8A66\u60A8\u7684 R \u7A0B\u5F0F\u3002\u4E26\u5F9E R \u57F7\u884C SPSS Statistics \u6307\u4EE4\u8A9E\u6CD5\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_PUSHBACK", "\u65B0\u8B8A\u6578\u8A08\u7B97\u73FE\u5728\u53EF\u4EE5\u5728\u300C\u8CC7\u6599\u5EAB\u7CBE\u9748\u300D\u4E2D\u6307\u5B9A\uFF0C\u4E26\u5728\u8CC7\u6599\u5EAB\u4E2D\u81EA\u884C\u57F7\u884C\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_TABLES", "\u4F7F\u7528\u6392\u5E8F\u3001\u4F9D\u503C\u7BC4\u570D\u641C\u5C0B\u8CC7\u6599\u683C\u3001\u63D2\u5165\u65B0\u6B04\u548C\u5217\u7B49\u529F\u80FD\u8655\u7406\u6A1E\u7D10\u8868\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_DEVEWORKS", "\u5E6B\u52A9\u60A8\u767C\u5C55\u6280\u80FD\u3001\u5206\u5DE5\u5408\u4F5C\u3001\u4E0B\u8F09\u5EF6\u4F38\u8207\u81EA\u8A02\u7A0B\u5E8F\uFF0C\u4EE5\u53CA\u9818\u5148\u65BC\u6700\u65B0\u7684\u6280\u8853\u8DA8\u52E2\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_SIMULATION", "\u4F7F\u7528 Monte Carlo \u6A21\u64EC\u6280\u8853\uFF0C\u5C31\u60A8\u6700\u91CD\u8981\u7684\u554F\u984C\u53D6\u5F97\u66F4\u53EF\u9760\u7684\u56DE\u7B54\u3002"},
        {"IDS_WELCOME_DIALOG_DESC_POSTPROCESS", "\u76F4\u63A5\u5F9E\u7A0B\u5E8F\u5C0D\u8A71\u6846\u6A19\u793A\u8868\u683C\u4E2D\u91CD\u8981\u7684\u503C\uFF0C\u4E26\u81EA\u52D5\u7DE8\u8F2F\u81F3\u8F38\u51FA\u6587\u4EF6\u4E2D\u3002"},
        {"IDS_WELCOME_DIALOG_MP", "\u6A21\u7D44\u8207\u7A0B\u5F0F\u8A2D\u8A08(M)\uFF1A"},
        {"IDK_WELCOME_DIALOG_MP_KEY", (int) 'M'},
        {"IDS_WELCOME_DIALOG_MP_TEXT", "\u9032\u4E00\u6B65\u77AD\u89E3\u6A21\u7D44\u8207\u7A0B\u5F0F\u8A2D\u8A08\u5EF6\u4F38"},
        {"IDS_WELCOME_DIALOG_MP_SHOW_LABEL", "\u986F\u793A(S)\uFF1A"},
        {"IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", (int) 'S'},
        {"IDS_WELCOME_DIALOG_MP_SHOW_VALUES", new String[]{"\u5DF2\u5B89\u88DD", "\u672A\u5B89\u88DD", "\u5168\u90E8"}},
        {"IDS_WELCOME_DIALOG_TUTORIALS", "\u6307\u5C0E\u6559\u5B78(T)\uFF1A"},
        {"IDK_WELCOME_DIALOG_TUTORIALS_KEY", (int) 'T'},
        {"IDS_WELCOME_DIALOG_TUTORIALS_TEXT", "\u5B78\u7FD2\u5982\u4F55\u4F7F\u7528 SPSS Statistics \u4F86\u53D6\u5F97\u6240\u9700\u7684\u7D50\u679C"},
        {"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "\u4EE5\u5F8C\u4E0D\u986F\u793A\u6B64\u5C0D\u8A71\u6846(D)"},
        {"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", (int) 'D'},
        {"IDS_WELCOME_DIALOG_NEWFILES_1_ITEM", "\u65B0\u5EFA\u8CC7\u6599\u96C6"},
        {"IDS_WELCOME_DIALOG_NEWFILES_2_ITEM", "\u65B0\u5EFA\u8CC7\u6599\u5EAB\u67E5\u8A62..."},
        {"IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM", "\u958B\u555F\u53E6\u4E00\u500B\u6A94\u6848..."},
        {"IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM", "\u958B\u555F\u9060\u7AEF\u4F3A\u670D\u5668\u4E0A\u7684\u8CC7\u6599\u6A94..."},
        {"IDS_WELCOME_DIALOG_TCM_IMAGE", "wn_tcm.png"},
        {"IDS_WELCOME_DIALOG_STP_IMAGE", "wn_stp.png"},
        {"IDS_WELCOME_DIALOG_GSAR_IMAGE", "wn_gsar.png"},
        {"IDS_WELCOME_DIALOG_THINCLIENT_IMAGE", "wn_thinClient.png"},
        {"IDS_WELCOME_DIALOG_PROGM_IMAGE", "wn_progm.png"},
        {"IDS_WELCOME_DIALOG_PUSHBACK_IMAGE", "wn_serverPushback.png"},
        {"IDS_WELCOME_DIALOG_TABLES_IMAGE", "wn_tables.png"},
        {"IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE", "wn_developerWorks.png"},
        {"IDS_WELCOME_DIALOG_SIMULATION_IMAGE", "wn_simulation.png"},
        {"IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE", "wn_postProcessing.png"},
        {"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
        {"IDS_WELCOME_DIALOG_ARROWL_IMAGE", "arrowleft.png"},
        {"IDS_WELCOME_DIALOG_ARROWR_IMAGE", "arrowright.png"},
        {"IDS_WELCOME_DIALOG_MODULE_IMAGE", "module.png"},
        {"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},
        {"IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
        {"IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
        {"IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps"},
        {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1", "SPSS Statistics \u6A94\u6848\uFF08*.sav\u3001*.zsav\u3001*.sps\u3001*.spsx\u3001*.spv\u3001*.spq\uFF09"},
        {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2", "SPSS Statistics \u6A94\u6848\uFF08*.sps\u3001*.spv\u3001*.spq\uFF09"},
        {"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC", "SPSS Statistics \u8CC7\u6599\u6A94\uFF08*.sav\u3001*.zsav\uFF09"},
        {"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC", "SPSS Statistics \u8F38\u51FA\u6A94 (*.spv)"},
        {"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC", "SPSS Statistics \u8A9E\u6CD5\u6A94\u6848\uFF08*.sps\u3001*.spsx\uFF09"},
        {"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC", "Excel \u8CC7\u6599\uFF08*.xls\u3001*.xlsx\u3001*.xlsm\uFF09"},
        {"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC", "SAS \u8CC7\u6599\uFF08*.sas7bdat\u3001*.sd7\u3001*.sd2\u3001*.ssd01\u3001*.22d04\u3001*.xpt\uFF09"},
        {"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC", "\u6587\u5B57\u8CC7\u6599\uFF08*.txt\u3001*.dat\u3001*.csv\u3001*.tab\uFF09"},
        {"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC", "\u5176\u4ED6\u8CC7\u6599\uFF08*.por\u3001*.w\u3001*.slk\u3001*dbf\u3001*.dta\uFF09"},
        {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1", "sav;zsav;sps;spsx;spv;spq"},
        {"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2", "sps;spv;spq"},
        {"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT", "sav;zsav"},
        {"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT", "spv"},
        {"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT", "sps;spsx"},
        {"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT", "xls;xlsx;xlsm"},
        {"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT", "sas7bdat;sd7;sd2;ssd01;22d04;xpt"},
        {"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT", "txt;dat;csv;tab"},
        {"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT", "por;w;slk;dbf;dta"},

        // Write Data dlg
        {"IDS_SAVE_FILE_VARIABLES_BUTTON", "\u8B8A\u6578(V)..."},
        {"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", (int) 'V'},
        {"IDS_SAVE_FILE_KEEPING_LABEL", "\u4FDD\u7559 {0} \u500B (\u5171\u6709 {1} \u500B) \u8B8A\u6578\u3002"},
        {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "\u5C07\u8B8A\u6578\u540D\u7A31\u5beb\u5165\u8a66\u7b97\u8868(W)"},
        {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", (int) 'W'},
        {"IDS_SAVE_FILE_SAVE_VALUE_LABELS", "\u5728\u5B9A\u7FA9\u4F4D\u7F6E\u5132\u5B58\u503C\u6A19\u7C64\u800C\u975E\u8CC7\u6599\u503C(A)"},
        {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", (int) 'A'},
        {"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "\u5C07\u503C\u6A19\u7C64\u5132\u5B58\u81F3 .sas \u6A94(E)"},
        {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", (int) 'E'},
        {"IDS_ENCRYPT_FILE_WITH_PASSWORD", "\u4F7F\u7528\u5BC6\u78BC\u52A0\u5BC6\u6A94\u6848(N)"},
        {"IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", (int) 'N'},
        {"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "\u9396\u5B9A\u6A94\u6848\u4EE5\u907F\u514D\u5728 Smartreader \u4E2D\u7DE8\u8F2F(L)"},
        {"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", (int) 'L'},
        {"IDS_FILE_CHOOSER_STORE_MODEL_INFO", "\u6B64\u8F38\u51FA\u6587\u4EF6\u4E2D\u7684\u90E8\u5206\u6A21\u578B\u6AA2\u8996\u5668\u9805\u76EE\u9700\u8981\u8F14\u52A9\u8A2D\u5099\u8CC7\u8A0A\u624D\u80FD\u555F\u7528\u7279\u5B9A\u4E92\u52D5\u5F0F\u7279\u6027\u3002"},
        {"IDS_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE", "\u4F7F\u7528\u8F38\u51FA\u6587\u4EF6\u5132\u5B58\u5FC5\u8981\u7684\u6A21\u578B\u8CC7\u8A0A(O)"},
        {"IDK_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE_KEY", (int) 'O'},
        {"IDS_FILE_CHOOSER_STORE_MORE_INFO", "\u9032\u4E00\u6B65\u8CC7\u8A0A(M)..."},
        {"IDK_FILE_CHOOSER_STORE_MORE_INFO_KEY", (int) 'M'},
        {"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_TITLE", "\u53D7\u5F71\u97FF\u7684\u6A21\u578B\u6AA2\u8996\u5668"},
        {"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_INFO", "\u6B64\u8F38\u51FA\u6587\u4EF6\u4E2D\u7684\u4E0B\u5217\u6A21\u578B\u6AA2\u8996\u5668\u9805\u76EE\u9700\u8981\u8F14\u52A9\u8A2D\u5099\u8CC7\u8A0A\u624D\u80FD\u555F\u7528\u6307\u5B9A\u7684\u4E92\u52D5\u5F0F\u7279\u6027\u3002\u4F7F\u7528\u8F38\u51FA\u6587\u4EF6\u5132\u5B58\u6B64\u8CC7\u8A0A\u53EF\u80FD\u6703\u986F\u8457\u589E\u52A0\u6587\u4EF6\u5927\u5C0F\u3002"},
        {"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER0", "\u7A0B\u5E8F"},
        {"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER1", "\u9805\u76EE\u540D\u7A31"},
        {"IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER2", "\u7279\u6027"},
        {"IDS_FILE_CHOOSER_FILE_PANE_VIEW", "\u6AA2\u8996"},
        {"IDS_FILE_CHOOSER_FILE_PANE_LIST", "\u6E05\u55AE"},
        {"IDS_FILE_CHOOSER_FILE_PANE_DETAILS", "\u8A73\u7D30\u8CC7\u6599"},
        {"IDS_FILE_CHOOSER_FILE_PANE_REFRESH", "\u91CD\u65B0\u6574\u7406"},
        {"IDS_FILE_CHOOSER_FILE_PANE_NEW_FOLDER", "\u65B0\u8CC7\u6599\u593E"},
        {"IDS_FILE_CHOOSER_FILE_PANE_NAME", "\u540D\u7A31"},
        {"IDS_FILE_CHOOSER_FILE_PANE_SIZE", "\u5927\u5C0F"},
        {"IDS_FILE_CHOOSER_FILE_PANE_MODIFIED", "\u4FEE\u6539\u65E5\u671F"},

        // chart templates
        {"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "\u4F7F\u7528\u6A94\u6848\u4E2D\u7684\u7BC4\u672C"},
        {"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "\u5716\u8868\u7BC4\u672C (*.sgt)"},
        {"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},

        // Page Setup dialog
        {"IDS_PAGESETUP_DIALOG_TITLE", "\u9801\u9762\u5C6C\u6027"},
        {"IDS_PAGESETUP_HEADER_TAB_TITLE", "\u9801\u9996/\u9801\u5C3E"},
        {"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "\u9078\u9805"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "\u9801\u9996"},
        {"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - \u9801\u9762\u4E0A\u908A\u8DDD - - - - - - - - - - - - - - - - - - - -"},
        {"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "\u9801\u5C3E"},
        {"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - \u9801\u9762\u5E95\u908A\u8DDD - - - - - - - - - - - - - - - - - - - -"},
        {"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "\u4F7F\u5176\u6210\u70BA\u9810\u8A2D\u503C"},
        {"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "\u5217\u5370\u7684\u5716\u8868\u5927\u5C0F"},
        {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "\u4F9D\u73FE\u72C0(I)"},
        {"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", (int) 'I'},
        {"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "\u6574\u9801\u9AD8\u5EA6(F)"},
        {"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", (int) 'F'},
        {"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "\u534A\u9801\u9AD8\u5EA6(H)"},
        {"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", (int) 'H'},
        {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "\u56DB\u5206\u4E4B\u4E00\u9801\u9762\u9AD8\u5EA6(Q)"},
        {"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", (int) 'Q'},
        {"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "\u9805\u76EE\u4E4B\u9593\u7684\u7A7A\u9593(S)\uFF1A"},
        {"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", (int) 'S'},
        {"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "\u9EDE"},
        {"IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL", "\u516C\u5206"},
        {"IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL", "\u82F1\u540B"},
        {"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "\u8D77\u59CB\u9801\u78BC(N)\uFF1A"},
        {"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", (int) 'N'},
        {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "\u4F7F\u5176\u6210\u70BA\u9810\u8A2D\u503C(D)"},
        {"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", (int) 'D'},
        {"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt"},
        {"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png"},
        {"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png"},
        {"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png"},
        {"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
        {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs.png"},
        {"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png"},
        {"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png"},
        {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png"},
        {"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "\u65E5\u671F"},
        {"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "\u6642\u9593"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "\u9801\u78BC"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "\u9801\u9762\u6A19\u984C"},
        {"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "\u6A94\u540D"},
        {"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "\u5B57\u578B"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "\u7B2C 1 \u5C64\u6A19\u984C"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "\u7B2C 2 \u5C64\u6A19\u984C"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "\u7B2C 3 \u5C64\u6A19\u984C"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "\u7B2C 4 \u5C64\u6A19\u984C"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "\u9760\u5DE6\u5C0D\u9F4A"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "\u7F6E\u4E2D"},
        {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "\u9760\u53F3\u5C0D\u9F4A"},
        {"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[\u65E5\u671F]"},
        {"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[\u6642\u9593]"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[\u9801]"},
        {"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[\u6A94\u540D]"},
        {"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[\u9801\u9762\u6A19\u984C]"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[\u6A19\u984C 1]"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[\u6A19\u984C 2]"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[\u6A19\u984C 3]"},
        {"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[\u6A19\u984C 4]"},
        {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[\u9801\u9762\u6A19\u984C]"},
        {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "\u9801 &[\u9801]"},
        {"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "\u8ACB\u8F38\u5165\u4ECB\u65BC 1 \u548C 720 \u4E4B\u9593\u7684\u6574\u6578\u3002"},
        {"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "\u8ACB\u8F38\u5165\u4ECB\u65BC 1 \u548C 1000 \u4E4B\u9593\u7684\u6574\u6578\u3002"},

        // Font chooser dialog
        {"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "\u6548\u61C9"},
        {"IDS_FONT_CHOOSER_COLOR_LABEL", "\u984F\u8272(C)\uFF1A"},
        {"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", (int) 'C'},
        {"IDS_FONTCHOOSER_STRIKE_CHECK", "\u52A0\u522A\u9664\u7DDA(K)"},
        {"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", (int) 'K'},
        {"IDS_FONTCHOOSER_UNDERLINE_CHECK", "\u5E95\u7DDA(U)"},
        {"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", (int) 'U'},
        {"IDS_FONT_CHOOSER_COLOR_COMBO", new String[]{"\u9ED1\u8272", "\u6697\u7D05\u8272", "\u7DA0\u8272", "\u6A44\u6B16\u8272", // 4
                    "\u6DF1\u85CD\u8272", "\u7D2B\u8272", "\u6DF1\u85CD\u7DA0\u8272", "\u7070\u8272", // 8
                    "\u9280\u8272", "\u7D05\u8272", "\u840A\u59C6\u8272", "\u9EC3\u8272", // 12
                    "\u85CD\u8272", "\u6D0B\u7D05\u8272", "\u6C34\u8272", "\u767D\u8272"}}, // 16

        {"IDS_FONT_STATIC_TEXT", "\u9019\u662F OpenType \u5B57\u578B\u3002\u5C07\u6703\u5728\u5370\u8868\u6A5F\u53CA\u87A2\u5E55\u4E0A\u4F7F\u7528\u8207\u6B64\u76F8\u540C\u7684\u5B57\u578B\u3002"},

        {"IDS_FONT_CHOOSER_DIALOG_TITLE", "\u5B57\u578B"},

        // Miscellaneous
        {"IDS_OTHER", "\u5176\u4ED6"},

        //Error for toolbars
        {"ERR_CANNOT_START", "\u7121\u6CD5\u555F\u52D5\u300C%s\u300D"},

        // Toolbar menu items
        {"IDS_TOOLBARS_3DOT", "\u5DE5\u5177\u5217..."},
        {"IDS_TOOLBARS_CUSTOMIZE_3DOT", "\u81EA\u8A02..."},
        {"ERR_FILE_NOT_FOUND", "\u627E\u4E0D\u5230\u300C%s\u300D\u3002"},

        //A11y strings for FBVMovemement Panel
        //Verbs
        {"TXT_ADD_MESSAGE", "\u65B9\u5411\u9215\u65B0\u589E\u81F3 {0}"},
        {"TXT_REMOVE_MESSAGE", "\u65B9\u5411\u9215\u5F9E {0} \u4E2D\u79FB\u9664"},
        {"TXT_MOVE_UP_MESSAGE", "\u65B9\u5411\u9215\u4E0A\u79FB"},
        {"TXT_MOVE_DOWN_MESSAGE", "\u65B9\u5411\u9215\u4E0B\u79FB"},

        //Tips
        {"MOVE_UP_IMAGE_TOOLTIP", "\u4E0A\u79FB"},
        {"MOVE_DOWN_IMAGE_TOOLTIP", "\u4E0B\u79FB"},

        {"ERR_FILE_NOT_VALID_SAV", "\u6A94\u6848 {0} \u4E0D\u662F SPSS Statistics \u8CC7\u6599\u6A94"},

        // variable list filter messages
        {"ERR_FILTER_ORDINAL_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5E8F\u6578\u8B8A\u6578\u3002"},
        {"ERR_FILTER_NOMINAL_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u540D\u7FA9\u8B8A\u6578\u3002"},
        {"ERR_FILTER_SCALE_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6BD4\u4F8B\u8B8A\u6578\u3002"},
        {"ERR_FILTER_STRING_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_INTEGER_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_DATE_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_TIME_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ORDINAL_STRING_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5E8F\u6578\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ORDINAL_INTEGER_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5E8F\u6578\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ORDINAL_DATE_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5E8F\u6578\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ORDINAL_TIME_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u5E8F\u6578\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_NOMINAL_STRING_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u540D\u7FA9\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_NOMINAL_INTEGER_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u540D\u7FA9\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_NOMINAL_DATE_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u540D\u7FA9\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_NOMINAL_TIME_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u540D\u7FA9\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_SCALE_STRING_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6BD4\u4F8B\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_SCALE_INTEGER_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6BD4\u4F8B\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_SCALE_DATE_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6BD4\u4F8B\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_SCALE_TIME_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u6BD4\u4F8B\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_MR_VARS_MSG", "\u6E05\u55AE\u4E2D\u4E0D\u5141\u8A31\u4F7F\u7528\u8907\u9078\u984C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_ORDINAL_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_NOMINAL_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_SCALE_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6BD4\u4F8B\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_STRING_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_INTEGER_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_DATE_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_TIME_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "\u5728\u6B64\u6B04\u4F4D\u4E2D\u50C5\u53EF\u4F7F\u7528\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u6642\u9593\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_SCALE_STRING_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6BD4\u4F8B\u5B57\u4E32\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6BD4\u4F8B\u6578\u503C\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_SCALE_DATE_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6BD4\u4F8B\u65E5\u671F\u8B8A\u6578\u3002"},
        {"ERR_FILTER_ONLY_SCALE_TIME_MSG", "\u8A72\u6E05\u55AE\u50C5\u63A5\u53D7\u6BD4\u4F8B\u6642\u9593\u8B8A\u6578\u3002"},

        //These convey error messages when a duplicate variable is present in the source list
        {"ERR_DUP_VARIABLE_IN_DATASET", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u8B8A\u6578\u540D\u7A31\u3002"},
        {"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "\u53D6\u4EE3\u73FE\u6709\u8B8A\u6578\u55CE\uFF1F"},
        {"ERR_VAR_NOT_PRESENT_IN_DATASET", "\u9078\u53D6\u7684\u9805\u76EE %s \u5728\u73FE\u884C\u5DE5\u4F5C\u8CC7\u6599\u6A94\u4E2D\u4E0D\u662F\u8B8A\u6578\u3002"},

        //Function Group and Function Palette Labels
        {"IDS_FUNCTION_GROUP_LABEL", "\u51FD\u6578\u7FA4\u7D44(G)\uFF1A"},
        {"IDK_FUNCTION_GROUP_LABEL_KEY", (int) 'G'},
        {"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "\u51FD\u6578\u8207\u7279\u6B8A\u8B8A\u6578(F)\uFF1A"},
        {"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", (int) 'F'},

        {"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "\u7DB2\u683C\u4E2D\u5305\u542B\u91CD\u8907\u7684\u914D\u5C0D\u3002"},
        {"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "\u7DB2\u683C\u4E2D\u4E00\u6B21\u53EA\u80FD\u5BB9\u7D0D\u4E00\u6216\u5169\u500B\u8B8A\u6578\u3002"},
        {"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
        {"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "\u7121\u6CD5\u522A\u9664\u7A7A\u767D\u5217\u3002"},
        {"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "\u8A72\u914D\u5C0D\u4E2D\u5FC5\u9808\u5305\u542B\u5169\u500B\u4E0D\u540C\u7684\u8B8A\u6578\u3002"},

        // Publish to WEB
        {"IDS_PUBLISHTOWEB_DIALOG_TITLE", "\u767C\u4F48\u81F3 Web"},
        {"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "\u8981\u767C\u4F48\u7684\u5167\u5BB9"},
        {"IDS_PUBLISHTOWEB_ALL_RADIO", "\u6240\u6709\u7269\u4EF6(A)"},
        {"IDK_PUBLISHTOWEB_ALL_RADIO_KEY", (int) 'A'},
        {"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "\u50C5\u9650\u53EF\u898B\u7269\u4EF6(V)"},
        {"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", (int) 'V'},
        {"IDS_PUBLISHTOWEB_SELECTED_RADIO", "\u50C5\u9650\u9078\u5B9A\u7269\u4EF6(S)"},
        {"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", (int) 'S'},
        {"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "\u5C07\u6A1E\u7D10\u8868\u767C\u4F48\u70BA"},
        {"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "\u4E92\u52D5\u5F0F(I)"},
        {"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", (int) 'I'},
        {"IDS_PUBLISHTOWEB_STATIC_RADIO", "\u975C\u614B(T)"},
        {"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", (int) 'T'},

        // Export Output
        {"IDS_EXPORTOUTPUT_DIALOG_TITLE", "\u532F\u51FA\u8F38\u51FA"},
        {"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "\u8981\u532F\u51FA\u7684\u7269\u4EF6"},
        {"IDS_EXPORTOUTPUT_ALL_RADIO", "\u5168\u90E8(A)"},
        {"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", (int) 'A'},
        {"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "\u5168\u90E8\u53EF\u898B(V)"},
        {"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", (int) 'V'},
        {"IDS_EXPORTOUTPUT_SELECTED_RADIO", "\u5DF2\u9078\u53D6(D)"},
        {"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", (int) 'D'},

        {"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "\u6587\u4EF6"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "\u985E\u578B(T)\uFF1A"},
        {"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "\u9078\u9805(O)\uFF1A"},
        {"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", (int) 'O'},
        {"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "\u8B8A\u66F4\u9078\u9805(C)..."},
        {"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", (int) 'C'},
        {"IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "\u6A94\u540D(F)\uFF1A"},
        {"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", (int) 'F'},
        {"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "\u700F\u89BD(B)..."},
        {"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", (int) 'B'},

        {"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "\u5716\u5F62"},
        {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "\u985E\u578B(E)\uFF1A"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", (int) 'E'},
        {"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "\u9078\u9805(S)\uFF1A"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", (int) 'S'},
        {"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "\u8B8A\u66F4\u9078\u9805(H)..."},
        {"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", (int) 'H'},
        {"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "\u6839\u6A94\u540D(N)\uFF1A"},
        {"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "\u700F\u89BD(W)..."},
        {"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", (int) 'W'},

        // Export Output Strings
        {"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "\u5132\u5B58\u6A94\u6848"},
        {"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT"},
        {"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "\u6C92\u6709\u53EF\u7528\u9078\u9805"},
        {"IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK", "\u958B\u555F\u5305\u542B\u6A94\u6848\u7684\u8CC7\u6599\u593E(O)"},
        {"IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", (int) 'O'},
        {"IDS_EXPORTOUTPUT_MHT_FILTER_EXTN", "*.mht"},
        {"IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "\u7121\uFF08\u50C5\u9650\u5716\u5F62\uFF09"},

        //document type filer extensions
        {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[]{"*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt",
                "*.txt", "*.txt", "*.doc", "\u7121\uFF08\u50C5\u9650\u5716\u5F62\uFF09"}},

        //help text for document type
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709\u7684 Excel 97-2004 \u6D3B\u9801\u7C3F\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709\u7684 Excel 2007 \u8207\u66F4\u65B0\u7248\u672C\u4E4B XML \u578B\u6A94\u6848\u683C\u5F0F\u7684\u6D3B\u9801\u7C3F\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709\u7684 Excel 2007 \u8207\u66F4\u65B0\u7248\u672C\u4E4B XML \u578B\u53CA\u555F\u7528\u5DE8\u96C6\u7684\u6A94\u6848\u683C\u5F0F\u7684\u6D3B\u9801\u7C3F\u3002\u4F46\u4E0D\u6703\u5EFA\u7ACB\u5DE8\u96C6\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML", "\u5C07\u6703\u5EFA\u7ACB HTML \u6A94\u6848\uFF0C\u5176\u4E2D\u5305\u542B\u6587\u5B57\u8F38\u51FA\u3001\u8868\u683C\u548C\u5167\u5D4C\u5716\u5F62\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB", "\u300CWeb \u5831\u544A\u300D\u662F\u8207\u5927\u90E8\u5206\u700F\u89BD\u5668\u76F8\u5BB9\u7684\u4E92\u52D5\u5F0F\u6587\u4EF6\u3002\u6B64\u985E\u578B\u9084\u652F\u63F4\u300CCognos \u4F5C\u7528\u4E2D\u5831\u544A\u300D\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6587\u5B57\u548C\u5716\u5F62\u7684 PDF \u6587\u4EF6\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6A1E\u7D10\u8868\u548C\u5716\u5F62\u7684 PowerPoint \u7C21\u5831\u3002\u5716\u5F62\u5C07\u4EE5\u300C\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (TIF)\u300D\u683C\u5F0F\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u4E0D\u6703\u532F\u51FA\u9664\u6A1E\u7D10\u8868\u4E4B\u5916\u7684\u6587\u5B57\u9805\u76EE\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u8DEF\u5F91\u7684\u6587\u5B57\u6A94\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B Unicode \u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u8DEF\u5F91\u7684\u6587\u5B57\u6A94\u3002\u5C07\u4F7F\u7528 UTF-8 \u7DE8\u78BC\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B Unicode \u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u8DEF\u5F91\u7684\u6587\u5B57\u6A94\u3002\u5C07\u4F7F\u7528 UTF-16 \u7DE8\u78BC\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6587\u5B57\u548C\u5716\u5F62\u7684 Rich Text \u6587\u4EF6\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE", "\u5C07\u50C5\u532F\u51FA\u5716\u5F62\u7269\u4EF6\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002"},

        {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{"\u9EDE\u9663\u5716 (*.bmp)", "\u52A0\u5F37\u578B meta \u6A94 (*.emf)",
                "\u5C01\u5957\u5F0F Postscript (*.eps)", "JPEG \u6A94\u6848 (*.jpg)", "PNG \u6A94\u6848 (*.png)",
                "\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (*.tif)"}},

        {"IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO", new String[]{"\u9EDE\u9663\u5716 (*.bmp)", "JPEG \u6A94\u6848 (*.jpg)",
                "PNG \u6A94\u6848 (*.png)"}},

        {"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{"*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif"}},
        {"IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN", new String[]{"*.bmp", "*.jpg", "*.png"}},

        // Text export option names
        {"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u683C\u5F0F", "\u6B04\u5BEC", "\u5B57\u5143\u6578",
                "\u5217\u908A\u6846\u5B57\u5143", "\u6B04\u908A\u6846\u5B57\u5143", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64",
                "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C"}},

        {"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u683C\u5F0F", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64",
                "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C", "\u5728\u8868\u683C\u4E4B\u9593\u63D2\u5165\u5206\u9801"}},

        // common option names
        {"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64", "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C"}},

        {"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64", "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C",
                "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u5927\u7DB1\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C"}},

        // for PDF
        {"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{"\u5167\u5D4C\u66F8\u7C64", "\u5167\u5D4C\u5B57\u578B", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64"}},

        // all others
        {"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64", "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C"}},

        // page setup options
        {"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{"\u7D19\u5F35\u65B9\u5411", "\u76F4\u5411", "\u6A6B\u5411", "\u9801\u5BEC", "\u9801\u9AD8", "\u9801\u9762\u4E0A\u908A\u8DDD",
                "\u9801\u9762\u5E95\u908A\u8DDD", "\u9801\u9762\u5DE6\u908A\u8DDD", "\u9801\u9762\u53F3\u908A\u8DDD"}},
        {"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{"\u9801\u9762\u5EA6\u91CF\u55AE\u4F4D", "\u82F1\u540B", "\u516C\u91D0", "\u516C\u5206", "\u4E0D\u660E"}},

        {"IDS_EXPORTOUTPUT_OPTION_SELECTED", "\u662F"},
        {"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "\u5426"},

        // for JPEG
        {"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)", "\u8F49\u63DB\u70BA\u7070\u968E"}},
        // for PNG
        {"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)", "\u8272\u5F69\u6DF1\u5EA6"}},
        // for TIFF
        {"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)"}},
        // for EMF
        {"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)"}},
        // for BMP
        {"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)", "\u58D3\u7E2E\u5F71\u50CF\u4EE5\u7E2E\u5C0F\u6A94\u6848\u5927\u5C0F"}},
        // for EPS
        {"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F\u985E\u578B", "\u5927\u5C0F\uFF08\u4EE5\u767E\u5206\u6BD4\u8868\u793A\uFF09",
                "\u5BEC\u5EA6\uFF08\u4EE5 {0} \u8868\u793A\uFF09", "\u5305\u62EC TIFF \u9810\u89BD\u5F71\u50CF", "\u5B57\u578B"}},

        // This strings are for export document types
        {"IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "\u7121\uFF08\u50C5\u9650\u5716\u5F62\uFF09"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML", "Web \u5831\u544A\uFF08*.htm \u6216 *.mht\uFF09"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "Excel 2007 \u8207\u66F4\u65B0\u7248\u672C (*.xlsx)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "\u555F\u7528\u5DE8\u96C6\u7684 Excel 2007 \u8207\u66F4\u65B0\u7248\u672C (*.xlsm)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel 97-2004 (*.xls)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "\u53EF\u651C\u5F0F\u6587\u4EF6\u683C\u5F0F (*.pdf)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "\u6587\u5B57 - \u7D14\u6587\u5B57 (*.txt)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "\u6587\u5B57 - UTF8 (*.txt)"},
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "\u6587\u5B57 - UTF16 (*.txt)"},
        {"IDS_EXPORTOUTPUT_JPEG_OPTION", "JPEG \u6A94\u6848 (*.jpg)"},
        {"IDS_EXPORTOUTPUT_PNG_OPTION", "PNG \u6A94\u6848 (*.png)"},
        {"IDS_EXPORTOUTPUT_TIFF_OPTION", "\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (*.tif)"},
        {"IDS_EXPORTOUTPUT_BMP_OPTION", "\u9EDE\u9663\u5716 (*.bmp)"},
        {"IDS_EXPORTOUTPUT_EPS_OPTION", "\u5C01\u5957\u5F0F Postscript (*.eps)"},
        {"IDS_EXPORTOUTPUT_EMF_OPTION", "\u52A0\u5F37\u578B meta \u6A94 (*.emf)"},

        // Export Options Dialog titles
        {"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AHTML \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AWord/RTF \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AExcel \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1APowerPoint \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57\u9078\u9805"},
        {"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57 UTF-8 \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57 UTF-16 \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1APDF \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u50C5\u9650\u5716\u5F62\u9078\u9805"},

        //graphic image options
        {"IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AWeb \u5831\u544A\u9078\u9805"},

        {"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AJPEG \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1APNG \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1ATIFF \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AEMF \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1ABMP \u9078\u9805"},
        {"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AEPS \u9078\u9805"},

        // Common Options for all display option dialogs
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "\u5141\u8A31\u4F7F\u7528\u300C\u5217\u5370\u5C64\u300D\u8A2D\u5B9A\uFF08\u4EE5\u6BCF\u500B\u8868\u683C\u70BA\u57FA\u6E96\uFF0C\u5728\u300C\u8868\u683C\u5167\u5BB9\u300D\u4E2D\u8A2D\u5B9A\uFF09"},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "\u532F\u51FA\u6240\u6709\u5C64(X)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", (int) 'X'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "\u50C5\u532F\u51FA\u53EF\u898B\u7684\u5C64(V)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", (int) 'V'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK", "\u4EE5\u4E92\u52D5\u5F0F\u65B9\u5F0F\u532F\u51FA\u5206\u5C64\u8868\u683C(L)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", (int) 'L'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "\u5305\u62EC\u8A3B\u8173\u548C\u6A19\u984C(F)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", (int) 'F'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u5927\u7DB1\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C(U)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", (int) 'U'},

        //one more panel that is used for pivot table options too
        {"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5C64"},

        // Page setup button
        {"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "\u532F\u51FA\u7684\u9801\u9762\u8A2D\u5B9A(P)..."},
        {"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", (int) 'P'},

        // Export output xls options
        // action group
        {"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "\u60A8\u8981\u57F7\u884C\u4EC0\u9EBC\u52D5\u4F5C\uFF1F"},
        {"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "\u5EFA\u7ACB\u6D3B\u9801\u7C3F"},
        {"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "\u5982\u679C\u60A8\u6307\u5B9A\u73FE\u6709\u6D3B\u9801\u7C3F\u7684\u540D\u7A31\uFF0C\u5247\u5C07\u5B8C\u5168\u6539\u5BEB\u8A72\u6D3B\u9801\u7C3F\u3002"},
        {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "\u5EFA\u7ACB\u5DE5\u4F5C\u8868"},
        {"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "\u5982\u679C\u60A8\u6307\u5B9A\u73FE\u6709\u5DE5\u4F5C\u8868\u7684\u540D\u7A31\uFF0C\u5247\u5C07\u5B8C\u5168\u6539\u5BEB\u8A72\u5DE5\u4F5C\u8868\u3002"},
        {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "\u4FEE\u6539\u73FE\u6709\u5DE5\u4F5C\u8868(M)"},
        {"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", (int) 'M'},
        {"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "\u5C07\u50C5\u532F\u51FA\u975E\u5716\u5F62\u9805\u76EE\u3002"},

        // Worksheet name
        // This is for the label just in front of the worksheets combo
        {"IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31(W)\uFF1A"},
        {"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", (int) 'W'},

        //Location group
        {"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "\u5DE5\u4F5C\u8868\u4E2D\u7684\u4F4D\u7F6E"},
        {"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "\u6700\u5F8C\u4E00\u6B04\u4E4B\u5F8C"},
        {"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "\u6700\u5F8C\u4E00\u5217\u4E4B\u5F8C(T)"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "\u5728\u7279\u5B9A\u8CC7\u6599\u683C\u4E2D\u958B\u59CB(S)"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", (int) 'S'},
        {"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "\u958B\u59CB\u8CC7\u6599\u683C(N)\uFF1A"},
        {"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "\u5C07\u6539\u5BEB\u6307\u5B9A\u4F4D\u7F6E\u7684\u73FE\u6709\u8CC7\u6599\u3002"},

        //two column titles
        {"IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]{"\u5DE5\u4F5C\u8868\u540D\u7A31", "\u958B\u59CB\u8CC7\u6599\u683C\u53C3\u7167"}},

        // Excel specific error messages

        // single worksheet name
        {"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "\u8F38\u5165\u8981\u4FEE\u6539\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002"},

        // excel sheet name is too long
        {"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31\u592A\u9577\u3002\u8ACB\u8F38\u5165\u9577\u5EA6\u5C11\u65BC 32 \u500B\u5B57\u5143\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002"},

        // invalid characters
        {"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31\u5305\u542B\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u7121\u6548\u5B57\u5143\uFF1A" + "/ \\ \uFF1F * [ ]" + "\n\n\u8ACB\u8F38\u5165\u4E0D\u5305\u542B\u4EFB\u4F55\u4E0A\u8FF0\u5B57\u5143\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002"},

        // reference not filled in
        {"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "\u8F38\u5165\u958B\u59CB\u8CC7\u6599\u683C\u53C3\u7167\u3002"},

        // Model viewer options
        {"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "\u5141\u8A31\u4F7F\u7528\u5217\u5370\u8A2D\u5B9A\uFF08\u5728\u6BCF\u500B\u6A21\u578B\u7684\u300C\u6A21\u578B\u6AA2\u8996\u5668\u5167\u5BB9\u300D\u4E2D\u8A2D\u5B9A\uFF09"},
        {"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "\u532F\u51FA\u6240\u6709\u8996\u5716(A)"},
        {"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", (int) 'A'},
        {"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "\u50C5\u532F\u51FA\u53EF\u898B\u7684\u8996\u5716(B)"},
        {"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", (int) 'B'},
        {"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "\u6A21\u578B\u7684\u8996\u5716"},

        // wide table options
        {"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "\u4F7F\u8868\u683C\u81EA\u52D5\u63DB\u884C\u4EE5\u7B26\u5408\u9801\u9762\u908A\u8DDD(W)"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "\u6536\u7E2E\u5BEC\u5EA6\u4EE5\u7B26\u5408\u9801\u9762\u908A\u8DDD(S)"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", (int) 'S'},
        {"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "\u4E0D\u8ABF\u6574\u5BEC\u5EA6(T)"},
        {"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "\u5BEC\u6A1E\u7D10\u8868"},

        // PDF options
        {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "\u5167\u5D4C\u66F8\u7C64(E)"},
        {"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", (int) 'E'},
        {"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT",
            "\u66F8\u7C64\u5C0D\u61C9\u65BC\u300C\u6AA2\u8996\u5668\u300D\u5927\u7DB1\u9805\u76EE\u3002\u5167\u5D4C\u66F8\u7C64\u53EF\u5E6B\u52A9\u4F7F\u7528\u8005\u5C0E\u89BD\u5927\u578B\u6587\u4EF6\u3002"},
        {"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "\u5167\u5D4C\u5B57\u578B(F)"},
        {"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", (int) 'F'},

        // PPT options
        {"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u5927\u7DB1\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C(U)"},
        {"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", (int) 'U'},

        // Text options
        {"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "\u4F7F\u7528 Tab \u4F86\u5206\u9694\u6B04"},
        {"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "\u4F7F\u7528\u7A7A\u683C\u4F86\u5206\u9694\u6B04(S)"},
        {"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", (int) 'S'},

        {"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "\u81EA\u52D5\u914D\u9069(U)"},
        {"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", (int) 'U'},
        {"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "\u81EA\u8A02(C)"},
        {"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", (int) 'C'},
        {"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "\u5B57\u5143\u6578\u76EE(N)\uFF1A"},
        {"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", (int) 'N'},

        {"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "\u5217\u908A\u6846\u5B57\u5143(W)\uFF1A"},
        {"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "\u6B04\u908A\u6846\u5B57\u5143(M)\uFF1A"},
        {"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", (int) 'M'},

        {"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "\u5728\u8868\u683C\u4E4B\u9593\u63D2\u5165\u5206\u9801(I)"},
        {"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", (int) 'I'},

        {"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "\u6A1E\u7D10\u8868\u683C\u5F0F"},
        {"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "\u6B04\u5BEC"},

        // Graphics common
        {"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "\u5F71\u50CF\u5927\u5C0F (%)(M)\uFF1A"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", (int) 'M'},
        {"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "\u4E92\u88DC\u8272\uFF08\u985E\u4F3C\u65BC\u76F8\u7247\u8CA0\u7247\uFF09(N)"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "\u58D3\u7E2E\u5F71\u50CF\u4EE5\u7E2E\u5C0F\u6A94\u6848\u5927\u5C0F(C)"},
        {"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", (int) 'C'},

        // JPEG
        {"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "\u8F49\u63DB\u70BA\u7070\u968E(C)"},
        {"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", (int) 'C'},

        // PNG
        {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "\u8272\u5F69\u6DF1\u5EA6(C)\uFF1A"},
        {"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", (int) 'C'},
        {"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[]{"\u73FE\u884C\u87A2\u5E55\u9AD8\u5EA6", "\u9ED1\u767D", "256 \u7070\u968E", "16 \u8272",
                "256 \u8272", "\u5168\u5F69\uFF0824 \u4F4D\u5143\uFF09", "\u5168\u5F69\uFF0832 \u4F4D\u5143\uFF09"}},

        // EPS
        {"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "\u73FE\u884C\u5927\u5C0F\u7684\u767E\u5206\u6BD4(P)"},
        {"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", (int) 'P'},
        {"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "\u767E\u5206\u6BD4(C)\uFF1A"},
        {"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", (int) 'C'},
        {"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "\u5BE6\u9AD4\u5927\u5C0F\uFF08\u76F8\u540C\u7684\u9577\u5BEC\u6BD4\uFF09(H)"},
        {"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", (int) 'H'},
        {"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u9EDE\u8868\u793A\uFF09(W)\uFF1A"},
        {"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u516C\u5206\u8868\u793A\uFF09(W)\uFF1A"},
        {"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u82F1\u540B\u8868\u793A\uFF09(W)\uFF1A"},
        {"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "\u5305\u62EC TIFF \u9810\u89BD\u5F71\u50CF(N)"},
        {"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "\u4F7F\u7528\u5B57\u578B\u53C3\u7167(U)"},
        {"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", (int) 'U'},
        {"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "\u5C07\u5B57\u578B\u53D6\u4EE3\u70BA\u66F2\u7DDA(E)"},
        {"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", (int) 'E'},

        {"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "\u5F71\u50CF\u5927\u5C0F"},
        {"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "\u5B57\u578B"},

        // Web Report Options
        {"IDS_EXPORTOUTPUT_WREPORT_TITLE", "Web \u5831\u544A\u9078\u9805"},
        {"IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE", "\u5831\u544A\u6A19\u984C"},
        {"IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO", "\u6A94\u540D(F)"},
        {"IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", (int) 'F'},
        {"IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO", "\u81EA\u8A02(C)"},
        {"IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", (int) 'C'},
        {"IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL", "\u6A19\u984C(T)\uFF1A"},
        {"IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE", "\u5831\u544A\u683C\u5F0F"},
        {"IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO", "SPSS Web \u5831\u544A (HTML5)"},
        {"IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", (int) 'S'},
        {"IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO", "Cognos \u4F5C\u7528\u4E2D\u5831\u544A (mht)(A)"},
        {"IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", (int) 'A'},
        {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE", "\u6392\u9664\u7269\u4ef6"},
        {"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL", "\u9078\u53D6\u60A8\u4E0D\u60F3\u5305\u62EC\u5728\u5831\u544A\u4E2D\u7684\u7269\u4EF6"},

        {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0", "\u6587\u5B57(X)"},
        {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", (int) 'X'},
        {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1", "\u65E5\u8A8C(L)"},
        {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", (int) 'L'},
        {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2", "\u9644\u8A3B\u8868\u683C(N)"},
        {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3", "\u8B66\u544A\u8207\u932F\u8AA4\u8A0A\u606F(W)"},
        {"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", (int) 'W'},
        {"IDS_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK", "\u91CD\u65B0\u8A2D\u8A08\u8868\u683C\u53CA\u5716\u8868\u7684\u6A23\u5F0F\uFF0C\u4EE5\u7B26\u5408\u300CWeb \u5831\u544A\u300D(R)"},
        {"IDK_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK_KEY", (int) 'R'},
        {"IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE", "\u91CD\u65B0\u8A2D\u8A08\u7269\u4EF6\u7684\u6A23\u5F0F"},

        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE", "Web \u4F3A\u670D\u5668\u9023\u7DDA"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE", "\u4f3a\u670d\u5668\u9023\u7dda"},

        {"IDK_EXPORTOUTPUT_WREPORT_URL_KEY", (int) 'U'},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_USE", "\u4F7F\u7528"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_LABEL", "\u6A19\u7C64"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_URL", "URL"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_UP", "\u5411\u4E0A(P)"},
        {"IDK_EXPORTOUTPUT_WREPORT_SERVER_UP_KEY", (int) 'P'},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_DOWN", "\u5411\u4E0B(N)"},
        {"IDK_EXPORTOUTPUT_WREPORT_SERVER_DOWN_KEY", (int) 'N'},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE", "\u9A57\u8B49(V)"},
        {"IDK_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE_KEY", (int) 'V'},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_DELETE", "\u522A\u9664(T)"},
        {"IDK_EXPORTOUTPUT_WREPORT_SERVER_DELETE_KEY", (int) 'T'},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_SUB_TITLE", "\u65B0\u589E\u9023\u7DDA"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_IGNORE", "\u5FFD\u7565"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_EDIT", "\u7DE8\u8F2F"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_VALID_MSG", "\u4F4D\u5740\u662F\u6709\u6548\u7684\u3002"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG1", "\u7121\u6CD5\u9023\u63A5\u81F3\u6B64\u4F4D\u5740\u3002"},
        {"IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG2", "\u5728\u5217\u51FA\u7684\u4F3A\u670D\u5668\u4E0A\u627E\u4E0D\u5230 SPSS\u300CWeb \u5831\u544A\u300D\u6A94\u6848\u3002"},

        // Miscellaneous EPS strings
        {"IDS_EXPORTOUTPUT_EPS_POINTS", "\u9ede"},
        {"IDS_EXPORTOUTPUT_EPS_INCHES", "\u82F1\u540B"},
        {"IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "\u516C\u5206"},

        //error exceptions
        {"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "\u9078\u53D6\u7684\u6587\u4EF6\u985E\u578B\u70BA\u300C\u7121\uFF08\u50C5\u9650\u5716\u5F62\uFF09\u300D\uFF0C"
            + "\u4F46\u9078\u64C7\u532F\u51FA\u7684\u7269\u4EF6\u4E2D\u4E26\u7121\u5716\u5F62\u3002\n\n\u8ACB\u9078\u53D6\u4E0D\u540C\u7684\u6587\u4EF6\u985E\u578B\u6216\u4E0D\u540C\u7684\u7269\u4EF6\u4F86\u532F\u51FA\u3002"},
        {"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "\u8F38\u5165\u6B04\u4E2D\u5141\u8A31\u7684\u5B57\u5143\u6578\u76EE\u3002"},
        {"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "\u8F38\u5165\u5217\u908A\u6846\u7684\u5B57\u5143\u3002"},
        {"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "\u8F38\u5165\u6B04\u908A\u6846\u7684\u5B57\u5143\u3002"},
        {"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "\u8F38\u5165\u5DF2\u532F\u51FA\u5F71\u50CF\u7684\u5927\u5C0F\u503C\u3002\n\n\u8A72\u503C\u5FC5\u9808\u70BA\u539F\u59CB\u5F71\u50CF\u5927\u5C0F\u7684\u767E\u5206\u6BD4\u3002"},
        {"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "\u6700\u5927\u5F71\u50CF\u5927\u5C0F\u70BA\u539F\u59CB\u5927\u5C0F\u7684 200% \u3002\n\n\u78BA\u5B9A\u8981\u5C07\u503C\u8B8A\u66F4\u70BA 200 \u55CE\uFF1F"},
        {"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "\u6307\u5B9A\u7684\u6A94\u540D\u7121\u6548\u3002\n\u8ACB\u6307\u5B9A\u6709\u6548\u6A94\u540D\u3002"},
        {"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "\u532F\u51FA\u81F3 Excel \u7684\u6B04\u4E0D\u53EF\u8D85\u904E 255 \u500B"},
        {"ERR_EXPORTOUTPUT_GENERAL_FALURE", "\u532F\u51FA\u6AA2\u8996\u5668\u8F38\u51FA\u6642\u767C\u751F\u932F\u8AA4\u3002\u53EF\u80FD\u4E0D\u6703\u532F\u51FA\u8F38\u51FA\u3002"},
        {"ERR_EXPORTOUTPUT_VIEWER_EMPTY", "\u6AA2\u8996\u5668\u6587\u4EF6\u662F\u7A7A\u7684\u3002\u6C92\u6709\u8981\u532F\u51FA\u7684\u4EFB\u4F55\u5167\u5BB9\u3002"},
        {"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "\u6240\u6709\u53EF\u898B\u7684\u9805\u76EE\u90FD\u5FC5\u9808\u532F\u51FA\uFF0C\u4F46\u662F\u6AA2\u8996\u5668\u4E2D\u7684\u6240\u6709\u9805\u76EE\u90FD\u5DF2\u96B1\u85CF\u3002"},
        {"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "\u70BA\u4E86\u532F\u51FA\u70BA PowerPoint (PPT) \u683C\u5F0F\uFF0C\u5FC5\u9808\u5B89\u88DD PowerPoint\u3002"},

        // Chart not included in Excel
        {"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "\u5716\u8868\u4E0D\u5305\u62EC\u5728 Excel \u532F\u51FA\u4E2D"},

        //don't show again check box
        {"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "\u8ACB\u52FF\u518D\u6B21\u986F\u793A(D)"},
        {"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", (int) 'D'},

        // alert hide option
        {"IDS_ALERT_HIDE_MSG_CHECK", "\u96B1\u85CF\u6B64\u8A0A\u606F\u4E00\u500B\u6708(H)"},
        {"IDK_ALERT_HIDE_MSG_CHECK_KEY", (int) 'H'},

        // Page Setup
        {"IDS_PAGE_ATTR_TITLE", "\u9801\u9762\u5C6C\u6027"},

        // Print Dialog
        {"IDS_PRINT_TITLE", "\u5217\u5370"},
        {"IDS_PRINTER", "\u5370\u8868\u6A5F(P)\uFF1A"},
        {"IDK_PRINTER_KEY", (int) 'P'},
        {"IDS_PRINT_RANGE", "\u5217\u5370\u7BC4\u570D"},
        {"IDS_PRINT_ALL", "\u5168\u90E8(A)"},
        {"IDK_PRINT_ALL_KEY", (int) 'A'},
        {"IDS_PRINT_ALL_VISIBLE", "\u6240\u6709\u53EF\u898B\u7684\u8F38\u51FA(A)"},
        {"IDK_PRINT_ALL_VISIBLE_KEY", (int) 'A'},
        {"IDS_PRINT_SELECTION", "\u9078\u53D6\u9805\u76EE(S)"},
        {"IDK_PRINT_SELECTION_KEY", (int) 'S'},
        {"IDS_PRINT_SELECTED_OUTPUT", "\u9078\u53D6\u7684\u8F38\u51FA(S)"},
        {"IDK_PRINT_SELECTED_OUTPUT_KEY", (int) 'S'},
        {"IDS_PRINT_NUM_COPY", "\u4EFD\u6578(N)\uFF1A"},
        {"IDK_PRINT_NUM_COPY_KEY", (int) 'N'},
        {"IDS_PRINT_COLLATE", "\u5206\u9801(C)"},
        {"IDK_PRINT_COLLATE_KEY", (int) 'C'},
        {"IDS_PRINT_SAVE_PAGESETUP_CHECK", "\u5C07\u9801\u9762\u8A2D\u5B9A\u5132\u5B58\u70BA\u9810\u8A2D\u503C(D)"},
        {"IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY", (int) 'D'},
        {"IDS_PRINT_OK", "\u78BA\u5B9A"},
        {"IDS_PRINT_CANCEL", "\u53D6\u6D88"},
        {"IDS_MODEL_PRINT_HONOR", "\u5141\u8A31\u4F7F\u7528\u6BCF\u500B\u6A21\u578B\u7684\u5217\u5370\u8A2D\u5B9A(H)"},
        {"IDS_MODEL_PRINT_HONOR_KEY", (int) 'H'},
        {"IDS_PRINT_VIEWSMODELS", "\u6A21\u578B\u7684\u8996\u5716"},

        // Preview Dialog
        {"IDS_PRINT_SETTING_TITLE", "\u5217\u5370\u6AA2\u8996"},
        {"IDS_PRINT_SETTING", "\u5217\u5370\u8A2D\u5B9A"},
        {"IDS_PRINT_VISIBLE", "\u50C5\u5217\u5370\u53EF\u898B\u7684\u8996\u5716(V)"},
        {"IDS_PRINT_VISIBLE_KEY", (int) 'V'},
        {"IDS_PRINT_ALL", "\u5217\u5370\u6240\u6709\u8996\u5716(A)"},
        {"IDS_PRINT_ALL_KEY", (int) 'A'},
        {"IDS_PRINT_NUM_VIEWS", "\u8996\u5716\u6578\uFF1A{0}"},
        {"IDS_PRINT_NUM_ALERT", "\u6B64\u9078\u9805\u5C07\u5728\u60A8\u5217\u5370\u6216\u532F\u51FA\u6642\u5EFA\u7ACB {0} \u7A2E\u4E0D\u540C\u7248\u672C\u7684\u8F38\u51FA\u3002\n\u60A8\u78BA\u5B9A\u8981\u5217\u5370\u6240\u6709\u8996\u5716\u55CE\uFF1F"},

        // PDF
        {"IDS_EXPORT_PDF_FOOTER_PAGE", "\u9801\u9762"},

        // Default toolbar names
        {"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "\u8CC7\u6599\u7DE8\u8F2F\u5668"},
        {"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "\u6AA2\u8996\u5668\u6A19\u6E96"},
        {"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "\u6AA2\u8996\u5668\u5927\u7DB1"},
        {"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "\u8A9E\u6CD5\u7DE8\u8F2F\u5668"},
        {"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "\u8A9E\u6CD5\u5DE5\u5177"},

        // Rename bookmark Dialog
        {"IDS_RENAME_BOOKMARK_TITLE", "\u91CD\u65B0\u547D\u540D\u66F8\u7C64"},
        {"IDS_RENAME_BOOKMARK_LABEL", "\u66F8\u7C64\u540D\u7A31(B)\uFF1A"},
        {"IDS_RENAME_BOOKMARK_LABEL_KEY", (int) 'B'},

        {"IDS_DOC_VERSION_WARNING_IMAGE", "warning.png"},
        {"IDS_EARLY_VERSION_WARNING", "\u6B64\u6AA2\u8996\u5668\u6587\u4EF6\u662F\u5728\u8F03\u820A\u7684\u8EDF\u9AD4\u7248\u672C\u4E2D\u5EFA\u7ACB\u7684\u3002"
            + "\u5982\u679C\u4F7F\u7528\u73FE\u884C\u7248\u672C\u9032\u884C\u8B8A\u66F4\uFF0C\u5247\u8B8A\u66F4\u7684\u9805\u76EE\u5728\u820A\u7248\u4E2D\u53EF\u80FD\u7121\u6CD5\u6B63\u78BA\u986F\u793A\u3002"},
        {"IDS_LATER_VERSION_WARNING", "\u6B64\u6AA2\u8996\u5668\u6587\u4EF6\u662F\u5728 IBM SPSS Statistics {0} \u7248\u4E2D\u5EFA\u7ACB\u7684\uFF0C"
            + "\u90E8\u5206\u7269\u4EF6\u5728\u73FE\u884C\u8EDF\u9AD4\u7248\u672C\u4E2D\u53EF\u80FD\u7121\u6CD5\u6AA2\u8996\u3002\n\n"
            + "\u5982\u679C\u60A8\u4F7F\u7528 {1} \u5132\u5B58\u6B64\u6A94\u6848\u7684\u526F\u672C\uFF0C\u5247\u90E8\u5206\u9805\u76EE\u5728\u66F4\u65B0\u7248\u672C\u4E2D\u53EF\u80FD\u7121\u6CD5\u6B63\u78BA\u986F\u793A\u3002"},
        // [bootstrapping]
        {"IDS_COMMON_BOOTSTRAPPING_TITLE", "\u91CD\u8907\u53D6\u6A23"},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON", "\u91CD\u8907\u53D6\u6A23(B)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", (int) 'B'},
        {"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "\u91CD\u8907\u53D6\u6A23..."},
        {"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", (int) '.'},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "\u91CD\u8907\u53D6\u6A23(A)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", (int) 'A'},
        {"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "\u91CD\u8907\u53D6\u6A23(T)..."},
        {"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", (int) 'T'},
        {"IDS_TABLE_STYLE_BUTTON_BIVARIATE", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_CROSSTABS", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_FREQUENCIES", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY", (int) 'L'},
        {"IDS_TABLE_STYLE_BUTTON_MEANS", "\u6A23\u5F0F(L)..."},
        {"IDK_TABLE_STYLE_BUTTON_MEANS_KEY", (int) 'L'},
        {"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "\u57F7\u884C\u91CD\u8907\u53D6\u6A23(P)"},
        {"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", (int) 'P'},
        {"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "\u6A23\u672C\u6578(N)\uFF1A"},
        {"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", (int) 'N'},
        {"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "\u8A2D\u5B9A Mersenne Twister \u7684\u7A2E\u5B50(S)"},
        {"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", (int) 'S'},
        {"IDS_COMMON_BOOTSTRAP_SEED_LABEL", "\u7A2E\u5B50(D)\uFF1A"},
        {"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", (int) 'D'},
        {"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "\u4FE1\u8CF4\u5340\u9593"},
        {"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "\u6C34\u6E96 (%)(L)\uFF1A"},
        {"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", (int) 'L'},
        {"IDS_COMMON_BOOTSTRAP_PERCENTILE", "\u767E\u5206\u4F4D\u6578(C)"},
        {"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", (int) 'C'},
        {"IDS_COMMON_BOOTSTRAP_BCA", "\u52A0\u901F\u504F\u5DEE\u4FEE\u6B63 (BCa)"},
        {"IDK_COMMON_BOOTSTRAP_BCA_KEY", (int) 'B'},
        {"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "\u53D6\u6A23"},
        {"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "\u7C21\u5F0F(M)"},
        {"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", (int) 'M'},
        {"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "\u5206\u5C64(T)"},
        {"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", (int) 'T'},
        {"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "\u8B8A\u6578(V)\uFF1A"},
        {"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", (int) 'V'},
        {"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "\u968e\u5c64\u8b8a\u6578(R)\uff1a"},
        {"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", (int) 'R'},
        {"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "\u8F38\u5165\u6B63\u6574\u6578\u3002"},
        {"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "\u8F38\u5165\u4ECB\u65BC 1 \u548C 2000000000 \u4E4B\u9593\u7684\u6574\u6578\u3002"},
        {"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "\u8F38\u5165\u5927\u65BC\u6216\u7B49\u65BC 50 \u4E14\u5C0F\u65BC 100 \u7684\u6578\u5B57\u3002"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "\u5FC5\u9808\u6307\u5B9A\u81F3\u5C11\u4E00\u500B\u968E\u5C64\u8B8A\u6578\uFF0C\u624D\u80FD\u57F7\u884C\u5206\u5C64\u53D6\u6A23\u3002"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\n\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u958B\u555F\u300C\u91CD\u8907\u53D6\u6A23\u300D\u5B50\u5C0D\u8A71\u6846\u4E26\u6307\u5B9A\u968E\u5C64\u8B8A\u6578\u6216\u9078\u53D6\u7C21\u5F0F\u53D6\u6A23\u3002"},
        {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "%s \u4FE1\u8CF4\u5340\u9593\u9700\u8981\u66F4\u591A\u6A23\u672C\u3002"},
        {"ERR_INTERNAL_ERROR", "\u5167\u90E8\u932F\u8AA4"},
        {"ERR_NO_XFORMS", "\u300C\u4E92\u52D5\u5F0F\u8CC7\u6599\u6E96\u5099\u300D\u4E0D\u5EFA\u8B70\u9032\u884C\u4EFB\u4F55\u8F49\u63DB"},
        // [/bootstrapping]
        // [measurelevel]
        {"IDS_MEASURELEVEL_TITLE", "\u6E2C\u91CF\u6C34\u6E96"},
        {"IDS_MEASURELEVEL_SCANDATA", "\u6383\u63CF\u8CC7\u6599(S)"},
        {"IDK_MEASURELEVEL_SCANDATA_KEY", (int) 'S'},
        {"IDS_MEASURELEVEL_ASSIGN", "\u624B\u52D5\u6307\u6D3E(A)..."},
        {"IDK_MEASURELEVEL_ASSIGN_KEY", (int) 'A'},
        {"IDS_MEASURELEVEL_ALERT_MSG", "\u9069\u7576\u7684\u6E2C\u91CF\u6C34\u6E96\u5C0D\u9019\u9805\u7A0B\u5E8F\u5341\u5206\u91CD\u8981\u3002"
            + "\u8CC7\u6599\u96C6\u4E2D\u4E00\u6216\u591A\u500B\u6B04\u4F4D\u7684\u6E2C\u91CF\u6C34\u6E96\u4E0D\u660E\u3002\u9019\u4E9B\u6B04\u4F4D\u53EF\u4EE5\u624B\u52D5\u6307\u6D3E\uFF0C\u6216\u662F\u85C9\u7531\u6383\u63CF\u8CC7\u6599\u81EA\u52D5\u6307\u6D3E\u3002"},
        {"IDS_STEM_PLAN_MODIFIED_SKIP_BUTTON", "\u8DF3\u904E(S)"},
        {"IDK_STEM_PLAN_MODIFIED_SKIP_BUTTON_KEY", (int) 'S'},
        {"IDS_STEM_PLAN_MODIFIED_BROWSE_BUTTON", "\u700F\u89BD(B)"},
        {"IDK_STEM_PLAN_MODIFIED_BROWSE_BUTTON_KEY", (int) 'B'},
        {"IDS_ASSIGN_MEASURELEVEL_TITLE", "\u8A2D\u5B9A\u4E0D\u660E\u7684\u6E2C\u91CF\u6C34\u6E96"},
        {"IDS_OVERALL_INFO", "\u6B64\u5C0D\u8A71\u6846\u50C5\u986F\u793A\u6E2C\u91CF\u6C34\u6E96\u4E0D\u660E\u7684\u6B04\u4F4D\u3002"
            + "\u8ACB\u4F7F\u7528\u300C\u8CC7\u6599\u7DE8\u8F2F\u5668\u300D\u4E2D\u7684\u300C\u8B8A\u6578\u8996\u5716\u300D\u4F86\u8B8A\u66F4\u5176\u4ED6\u6B04\u4F4D\u7684\u6E2C\u91CF\u6C34\u6E96\u3002"},
        {"IDS_SOURCE_LABEL", "\u5177\u6709\u4E0D\u660E\u6E2C\u91CF\u6C34\u6E96\u7684\u6B04\u4F4D(F)"},
        {"IDK_SOURCE_LABEL_KEY", (int) 'F'},
        {"IDS_TARGET_LABEL0", "\u540D\u7FA9(N)"},
        {"IDK_TARGET_LABEL0_KEY", (int) 'N'},
        {"IDS_TARGET_LABEL1", "\u5E8F\u6578(O)"},
        {"IDK_TARGET_LABEL1_KEY", (int) 'O'},
        {"IDS_TARGET_LABEL2", "\u9023\u7E8C(C)"},
        {"IDK_TARGET_LABEL2_KEY", (int) 'C'},
        {"IDS_TARGET_EXPLAIN0", "\u7528\u65BC\u4E0D\u5206\u7B49\u7D1A\u7684\u7A2E\u985E\uFF0C\u5982\u5730\u5340\u78BC\u6216\u90F5\u905E\u5340\u865F\u3002\u9019\u4E9B\u7A2E\u985E\u53EF\u4EE5\u662F\u6578\u503C\u6216\u5B57\u4E32"},
        {"IDS_TARGET_EXPLAIN1", "\u7528\u65BC\u5206\u7B49\u7D1A\u7684\u7A2E\u985E\uFF0C\u5982\u7B49\u7D1A\uFF081 = \u4F4E\u30012 = \u4E2D\u30013 = \u9AD8\uFF09\u3002\u5B83\u5011\u61C9\u8A72\u662F\u6578\u503C\u3002"},
        {"IDS_TARGET_EXPLAIN2", "\u5728\u503C\u4E4B\u9593\u7684\u8DDD\u96E2\u6BD4\u8F03\u9069\u7576\u6642\u4F7F\u7528\uFF0C\u5982\u5E74\u9F61\uFF08\u6B72\uFF09\u6216\u6536\u5165\uFF08\u7F8E\u5143\uFF09\u3002\u5B83\u5011\u4E00\u5F8B\u662F\u6578\u503C\u3002"},
        // [/measurelevel]
        // [temptrans]
        {"IDS_TEMP_TRANSFORM_TITLE", "\u66AB\u6642\u8F49\u63DB"},
        {"IDS_TEMP_TRANSFORM_INFO", "\u66AB\u6642\u8F49\u63DB\u5728\u4F5C\u7528\u4E2D\uFF0C\u800C\u4E14\u5B58\u5728\u6E2C\u91CF\u6C34\u6E96\u4E0D\u660E\u7684\u6B04\u4F4D\u3002\u60A8\u5FC5\u9808\u89E3\u6C7A\u66AB\u6642\u8F49\u63DB\u624D\u80FD\u7E7C\u7E8C\u8655\u7406\u3002"},
        // [/temptrans]
        // [cellcolor]
        {"IDS_CELL_COLOR_DLG_TITLE", "\u8CC7\u6599\u683C\u984F\u8272"},
        {"IDS_BK_COLOR_LABEL", "\u80CC\u666F\u984F\u8272(B)"},
        {"IDK_BK_COLOR_LABEL_KEY", (int) 'B'},
        {"IDS_TEXT_COLOR_LABEL", "\u6587\u5B57\u984F\u8272(T)"},
        {"IDK_TEXT_COLOR_LABEL_KEY", (int) 'T'},
        // [/cellcolor]
        // [HTML]
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO", "\u4F7F\u7528\u6A23\u5F0F\u548C\u56FA\u5B9A\u6B04\u5BEC\u532F\u51FA(Y)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", (int) 'Y'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO", "\u4E0D\u4F7F\u7528\u6A23\u5F0F\u532F\u51FA(P)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", (int) 'P'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML", "HTML \u683C\u5F0F\u7684\u8868\u683C"},
        //[/HTML]
        {"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK", "\u4FDD\u7559\u5C94\u65B7\u9EDE(K)"},
        {"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", (int) 'K'},
        {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS", "\u4FDD\u7559\u5C94\u65B7\u9EDE\u548C\u7FA4\u7D44"},
        // [smarttables]
        {"IDS_LONG_TABLE_ROW_LABEL_WARNING", "\u4E0B\u5217\u6A1E\u7D10\u8868\u5305\u542B\u5F88\u9577\u7684\u6A19\u7C64\u3002\u8868\u683C\u7121\u6CD5\u81EA\u52D5\u63DB\u884C\uFF0C\u4E14\u5DF2\u6309\u6BD4\u4F8B\u7E2E\u5C0F\u4F86\u9069\u5408\u9801\u9762\u5927\u5C0F\u3002\u8ACB\u8003\u91CF\u624B\u52D5\u7DE8\u8F2F\u8868\u683C\uFF0C\u4EE5\u4F7F\u5217\u6A19\u7C64\u7E2E\u77ED\u3002"},
        // [/smarttables]
        // [serverreconnect]
        {"IDS_RECONNECT_ATTEMPT_CANCEL_TITLE", "\u5617\u8A66\u91CD\u65B0\u9023\u7DDA"},
        {"IDS_RECONNECT_ATTEMPT_CLOSE", "\u53D6\u6D88\u91CD\u65B0\u9023\u7DDA(R)"},
        {"IDK_RECONNECT_ATTEMPT_CLOSE", (int) 'R'},
        {"IDS_RECONNECT_PROGRESS_TEXT", "\u5269\u9918 %s"},
        {"IDS_RECONNECT_ATTEMPT_TEXT", "\u907A\u5931\u8207 SPSS Statistics \u4f3a\u670d\u5668\u7684\u9023\u7dda\u3002\n\n"
            + "SPSS Statistics \u6B63\u5728\u5617\u8A66\u81EA\u52D5\u91CD\u65B0\u9023\u7DDA\u3002\n"
            + "\u5982\u679C\u53D6\u6D88\u91CD\u65B0\u9023\u7DDA\uFF0C\u5C07\u6703\u907A\u5931\u73FE\u884C\u968E\u6BB5\u4F5C\u696D\u3002"},
        // [/serverreconnect]
        // [selectablevariablelist]
        {"IDS_SOURCE_MEASURE_ALL", "\u5168\u90E8(L)"},
        {"IDK_SOURCE_MEASURE_ALL_KEY", (int) 'L'},
        {"IDS_SOURCE_SORT_LABEL", "\u6392\u5E8F\uFF1A"},
        {"IDS_SOURCE_SORT_COMBO_ARRY", new String[]{"\u7121", "\u82F1\u6578", "\u6E2C\u91CF"}},
        {"IDS_SOURCE_MEASURE_READIO_NONE", "\u7121(N)"},
        {"IDK_SOURCE_MEASURE_READIO_NONE_KEY", (int) 'N'},
        {"IDS_SOURCE_MEASURE_READIO_NAME", "\u82F1\u6578(A)"},
        {"IDK_SOURCE_MEASURE_READIO_NAME_KEY", (int) 'A'},
        {"IDS_SOURCE_MEASURE_READIO_MEASURE", "\u6E2C\u91CF(M)"},
        {"IDK_SOURCE_MEASURE_READIO_MEASURE_KEY", (int) 'M'},
        {"IDS_SOURCE_SORT_ASCENDING_IMAGE", "ascending.png"},
        {"IDS_SOURCE_SORT_DESCENDING_IMAGE", "descending.png"},
        {"IDS_SOURCE_SORT_SHOW_LABEL_IMAGE", "showLabels.png"},
        {"IDS_SOURCE_SORT_ASCENDING_TOOLTIP", "\u4F7F\u7528\u905E\u589E\u6392\u5E8F"},
        {"IDS_SOURCE_SORT_DESCENDING_TOOLTIP", "\u4F7F\u7528\u905E\u6E1B\u6392\u5E8F"},
        {"IDS_SOURCE_SORT_DISPLAY_NAME_TOOLTIP", "\u986F\u793A\u6B04\u4F4D\u540D\u7A31"},
        {"IDS_SOURCE_SORT_DISPLAY_LABEL_TOOLTIP", "\u986F\u793A\u6B04\u4F4D\u6A19\u7C64"},
        {"IDS_SOURCE_MEASURE_SCALE_TOOLTIP", "\u9078\u53D6\u6240\u6709\u9023\u7E8C\u6B04\u4F4D"},
        {"IDS_SOURCE_MEASURE_NOMINAL_TOOLTIP", "\u9078\u53D6\u6240\u6709\u540D\u7FA9\u6B04\u4F4D"},
        {"IDS_SOURCE_MEASURE_ORDINAL_TOOLTIP", "\u9078\u53D6\u6240\u6709\u5E8F\u6578\u6B04\u4F4D"},
        {"IDS_SOURCE_SELECT_NONE", "\u7121(O)"},
        {"IDK_SOURCE_SELECT_NONE_KEY", (int) 'O'},
        {"IDS_SOURCE_SELECT_MULTI_FIELD_IMAGE", "fieldChooser.png"},
        {"IDS_SOURCE_SELECT_DELETE_IMAGE", "delete.png"},

        //new date format
        {"IDS_FORMAT_DATE_STRING1", "dd-mmm-yyyy"},
        {"IDS_FORMAT_DATE_STRING2", "dd-mmm-yy"},
        {"IDS_FORMAT_DATE_STRING3", "mm/dd/yyyy"},
        {"IDS_FORMAT_DATE_STRING4", "mm/dd/yy"},
        {"IDS_FORMAT_DATE_STRING5", "dd.mm.yyyy"},
        {"IDS_FORMAT_DATE_STRING6", "dd.mm.yy"},
        {"IDS_FORMAT_DATE_STRING7", "yyyy/mm/dd"},
        {"IDS_FORMAT_DATE_STRING8", "yy/mm/dd"},
        {"IDS_FORMAT_DATE_STRING9", "yyddd"},
        {"IDS_FORMAT_DATE_STRING10", "yyyyddd"},
        {"IDS_FORMAT_DATE_STRING11", "q Q yyyy"},
        {"IDS_FORMAT_DATE_STRING12", "q Q yy"},
        {"IDS_FORMAT_DATE_STRING13", "mmm yyyy"},
        {"IDS_FORMAT_DATE_STRING14", "mmm yy"},
        {"IDS_FORMAT_DATE_STRING15", "ww WK yyyy"},
        {"IDS_FORMAT_DATE_STRING16", "ww WK yy"},
        {"IDS_FORMAT_DATE_STRING17", "dd-mmm-yyyy hh:mm"},
        {"IDS_FORMAT_DATE_STRING18", "dd-mmm-yyyy hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING19", "dd-mmm-yyyy hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING20", "hh:mm"},
        {"IDS_FORMAT_DATE_STRING21", "hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING22", "hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING23", "ddd hh:mm"},
        {"IDS_FORMAT_DATE_STRING24", "ddd hh:mm:ss"},
        {"IDS_FORMAT_DATE_STRING25", "ddd hh:mm:ss.ss"},
        {"IDS_FORMAT_DATE_STRING26", "\u661F\u671F\u4E00\u3001\u661F\u671F\u4E8C\u3001..."},
        {"IDS_FORMAT_DATE_STRING27", "\u9031\u4E00\u3001\u9031\u4E8C\u3001\u9031\u4E09\u3001..."},
        {"IDS_FORMAT_DATE_STRING28", "\u4E00\u6708\u3001\u4E8C\u6708\u3001..."},
        {"IDS_FORMAT_DATE_STRING29", "1 \u6708\u30012 \u6708\u30013 \u6708..."},

        {"eDEFAULT_ISO_DATETIME", "yyyy-mm-dd hh:mm:ss"},
        {"eDEFAULT_ISO_DATE", "yyyy-mm-dd"},
        {"eDEFAULT_ISO_TIME", "hh:mm:ss"},

        //TCM
        // [tcm gating ]
        {"IDS_TCM_GATING_DEFINE_DATES_BUTTON", "\u5B9A\u7FA9\u65E5\u671F(D)..."},
        {"IDK_TCM_GATING_DEFINE_DATES_BUTTON_KEY", (int) 'D'},
        // Drag 'n' drop type images.  Used in new, Drag 'n' drop Variable Lists

        {"FieldType.continuous.date_IMAGE", "scaleDateField.png"},
        {"FieldType.continuous.time_IMAGE", "scaleTimeField.png"},
        {"FieldType.continuous.timestamp_IMAGE", "scaleTimestampField.png"},
        {"FieldType.ordinal.string_IMAGE", "ordinalStringField.png"},
        {"FieldType.ordinal.date_IMAGE", "ordinalDateField.png"},
        {"FieldType.ordinal.time_IMAGE", "ordinalTimeField.png"},
        {"FieldType.ordinal.timestamp_IMAGE", "ordinalTimestampField.png"},
        {"FieldType.nominal.string_IMAGE", "nominalStringField.png"},
        {"FieldType.nominal.date_IMAGE", "nominalDateField.png"},
        {"FieldType.nominal.time_IMAGE", "nominalTimeField.png"},
        {"FieldType.nominal.timestamp_IMAGE", "nominalTimestampField.png"},
        {"FieldType.discrete.string_IMAGE", "discreteField.png"},
        {"FieldType.flag.string_IMAGE", "flagStringField.png"},
        {"FieldType.flag.integer_IMAGE", "measureFlag.png"},};

    /**
     * Returns the contents
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself. It is built once, when the class is initialized, and
        // that step also creates the three ALT-modified KeyStrokes. ListResourceBundle calls this
        // method on the first lookup and indexes the pairs by key. Text values use two placeholder
        // styles: %s, %d and %1$s suit String.format, while {0} and {1} suit MessageFormat, so
        // callers must use the matching formatter. For example, String.format on IDS_CATEGORY_NUM
        // with 3 fills %d with 3. In every key from IDS_DATE11 through IDS_DOLLAR19_2, the number
        // equals the pattern's length: dd-mmm-yyyy for 11, and $###.## for 7_2.
        return contents;
    }

}//end class
