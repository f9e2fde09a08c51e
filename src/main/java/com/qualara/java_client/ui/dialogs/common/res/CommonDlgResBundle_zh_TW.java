/*
 * Supplies the Traditional Chinese (Taiwan) table of dialog resources that the standard
 * ResourceBundle lookup serves when the requested locale is zh_TW. A caller passes
 * getDefaultResourceBundleName to ResourceBundle.getBundle, and the runtime builds this class by
 * appending the locale suffix to that base name. On the first lookup, ListResourceBundle calls
 * getContents and fills its map from the static table. The table holds label text, mnemonic key
 * codes, keystrokes, format patterns, string arrays for combo boxes, and bare image file names.
 * For an image row, the caller joins the file name to getImageFolder to get a classpath path.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 *
 * Traditional Chinese version of resource file for the base classes of sub-dialogs.
 */
public class CommonDlgResBundle_zh_TW extends ListResourceBundle {

    /**
     * Resource-style path with "/" separators and a trailing slash, so callers can append an image
     * name from this table directly. For example, it plus "left_arrow.png" gives the full
     * classpath location.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

    /**
     * Base name of this family of bundles, without the locale suffix. Passing it to
     * ResourceBundle.getBundle lets the runtime pick this class when the locale is zh_TW and fall
     * back to the base bundle for keys not found here.
     */
    public static String getDefaultResourceBundleName() {
        // The literal is typed in by hand and is not derived from this class, so it has to track
        // the package and class name. getBundle finds this class by adding "_zh_TW" to the
        // literal. For example, the literal plus "_zh_TW" gives exactly this class's fully
        // qualified name. If either the literal or the class is renamed without the other, a zh_TW
        // request silently falls back to the base bundle. Because the method is static, a caller
        // can get the name before any bundle instance exists.
        return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
    }
    /**
     * Gives the folder the "_IMAGE" and "_FILENAME" entries are resolved against. Those entries
     * hold only bare file names.
     */
    public static String getImageFolder() {
        // The path has no leading slash, which is the form ClassLoader.getResource expects, since
        // it resolves from the classpath root. Class.getResource would instead read the same
        // string relative to the calling class's package. Example: this value plus the
        // "IDS_SMALL_PLUS_IMAGE" entry "small_plus.png" gives
        // ".../common/res/images/small_plus.png". The method is static, so the folder can be read
        // without loading the bundle.
        return(IMAGES_DIR);
    }

    /**
     * Each row is a {key, value} pair that ListResourceBundle loads on its first lookup, so every
     * row needs exactly two elements with a String key in the first slot. A row of any other shape
     * makes that first lookup fail. The values are typed Object on purpose. "IDS_" rows hold
     * String text or file names, "IDK_" rows hold boxed int KeyEvent codes, the "_SHORTCUT" rows
     * hold KeyStroke objects, and some "IDS_" rows hold String[] arrays. A caller must use
     * getObject and cast to match the row it reads. getString works only on rows whose value is a
     * String and throws ClassCastException on any other row. Mnemonic rows sit next to the label
     * they serve, and the letter in parentheses inside the label is expected to match the IDK_
     * code. Placeholders differ between rows: some use %s, %d or %1$s in the java.util.Formatter
     * style, and some use {0} in the MessageFormat style. A translation has to keep each row's
     * placeholder style and count unchanged, or the caller's formatting breaks.
     */
    private static final Object[][] contents = {
            { "IDS_OK", "\u78ba\u5b9a" },
            { "IDS_RUN", "\u57F7\u884C" },
            { "IDS_PASTE", "\u8CBC\u4E0A(P)" },
            { "IDK_PASTE_KEY", KeyEvent.VK_P },
            { "IDS_RESET", "\u91CD\u8A2D(R)" },
            { "IDK_RESET_KEY", KeyEvent.VK_R },
            { "IDS_CANCEL", "\u53D6\u6D88" },
            { "IDK_CANCEL_KEY", KeyEvent.VK_END },
            { "IDS_HELP", "\u8AAA\u660E" },
            { "IDK_HELP_KEY", KeyEvent.VK_END },
            { "IDS_CONTINUE", "\u7E7C\u7E8C" },
            { "IDS_RETURN_TO_DIALOG", "\u8FD4\u56DE\u81F3\u5C0D\u8A71\u6846" },
            { "IDS_APPLY", "\u5957\u7528(A)" },
            { "IDK_APPLY_KEY", KeyEvent.VK_A },
            { "IDS_CLOSE", "\u95DC\u9589" },
            { "IDS_BACK", "<  \u4E0A\u4E00\u6B65(B)" },
            { "IDS_BACK_MAC", "\u56DE\u5230\u4E0A\u4E00\u6B65" },
            { "IDK_BACK_KEY", KeyEvent.VK_B },
            { "IDS_NEXT", "\u4E0B\u4E00\u6B65(N)  >" },
            { "IDS_NEXT_MAC", "\u7E7C\u7E8C" },
            { "IDK_NEXT_KEY", KeyEvent.VK_N },
            { "IDS_FINISH", "\u5B8C\u6210" },
            { "IDS_FINISH_MAC", "\u5B8C\u6210" },
            { "IDK_FINISH_KEY", KeyEvent.VK_END },
            { "IDS_STOP", "\u505C\u6B62(S)" },
            { "IDK_STOP_KEY", KeyEvent.VK_S },
            { "IDS_DEFINE", "\u5B9A\u7FA9" },
            { "IDS_COPY", "\u8907\u88FD(C)" },

            { "IDS_HOME_PAGE_BUTTON", "\u9996\u9801(H)..." },
            { "IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_H },

            // yes/no/cancel/more
            { "IDS_YES", "\u662F(Y)" },
            { "IDK_YES_KEY", KeyEvent.VK_Y },
            { "IDS_NO", "\u5426(N)" },
            { "IDK_NO_KEY", KeyEvent.VK_N },

            { "IDS_ADDITIONAL_DETAILS", "\u5176\u4ED6\u8A73\u7D30\u8CC7\u8A0A" },

            {  "IDS_YES_TO_ALL","\u5168\u90E8\u7686\u662F(A)" },
            { "IDK_YES_TO_ALL_KEY", KeyEvent.VK_A },

            {  "IDS_DONT_SHOW_DIALOG","\u4E0D\u8981\u518D\u986F\u793A\u6B64\u5C0D\u8A71" },

            {  "IDS_DEFINE_VAR_PROPERTIES","\u5B9A\u7FA9\u8B8A\u6578\u5167\u5BB9(V)..." },
            { "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V },

            { "IDS_COMMON_OPTIONS_3DOT", "\u9078\u9805(O)..." },
            { "IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O },

            { "IDS_REPORT_COMMON_OPTIONS_3DOT", "\u9078\u9805(N)..." },
            { "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_N },

            { "IDS_REPORT_COMMON_LAYOUT_3DOT", "\u914D\u7F6E(L)..." },
            { "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_L },

            { "IDS_REPORT_COMMON_TITLES_3DOT", "\u6A19\u984C(T)..." },
            { "IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_T },

            { "IDS_COMMON_STATS_3DOT", "\u7D71\u8A08\u8CC7\u6599(S)..." },
            { "IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S },

            { "IDS_COMMON_SUMMARY_3DOT", "\u6458\u8981(U)..." },
            { "IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_U },

            { "IDS_COMMON_FORMAT_3DOT", "\u683C\u5F0F(F)..." },
            { "IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F },

            { "IDS_COMMON_DATA_FORMAT_3DOT", "\u683C\u5F0F(M)..." },
            { "IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_M },

            { "IDS_COMMON_MODEL_BUTTON", "\u6A21\u578B(M)..." },
            { "IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M },

            { "IDS_COMMON_CONTRASTS_BUTTON", "\u6BD4\u5C0D(N)..." },
            { "IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_N },

            { "IDS_COMMON_PLOTS_BUTTON", "\u5716\u5F62(T)..." },
            { "IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_T },

            { "IDS_COMMON_POSTHOC_BUTTON", "Post Hoc \u6AA2\u5B9A..." },
            { "IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H },

            { "IDS_COMMON_REGU_BUTTON", "\u6B63\u898F\u5316(A)..." },
            { "IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_A },

            { "IDS_COMMON_SAVE_BUTTON", "\u5132\u5B58(S)..." },
            { "IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_S },
            { "IDS_COMMON_SAVE_DLG_BUTTON", "\u5132\u5B58" },

            { "IDS_COMMON_OUTPUT_BUTTON", "\u8F38\u51FA(U)..." },
            { "IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_U },

            { "IDS_COMMON_RESTRICT_BUTTON", "\u9650\u5236(E)..." },
            { "IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_E },

            { "IDS_COMMON_EXACT_BUTTON", "\u7CBE\u78BA(X)..." },
            { "IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_X },

            { "IDS_COMMON_MISS_VALUE_BUTTON", "\u907A\u6F0F\u503C(M)..." },
            { "IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_M },

            { "IDS_COMMON_IF_BUTTON", "\u82E5(I)..." },
            { "IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I },

            { "IDS_COMMON_CHANGE_BUTTON", "\u8B8A\u66F4(H)" },
            { "IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_H },

            { "IDS_CONTROL_RULES_BUTTON", "\u63A7\u5236\u898F\u5247(E)..." },
            { "IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E },


            // Server Login Dialog strings:
            { "IDS_SRVR_LOGON_SETTINGS", "\u4F3A\u670D\u5668\u767B\u5165\u8A2D\u5B9A" },
            { "IDS_SERVER_NAME_COLON", "\u4F3A\u670D\u5668\u540D\u7A31\uFF1A" },
            { "IDS_PORT_NUMBER_COLON", "\u57E0\u865F\uFF1A" },
            { "IDS_DESCRIPTION_COLON", "\u63cf\u8FF0\uFF1A" },
            { "IDS_ADV_CONNECTION_SETTINGS", "\u9032\u968E\u9023\u7DDA\u8A2D\u5B9A" },
            { "IDS_SSL_CONNECT", "\u4F7F\u7528 Secure Socket Layer (SSL) \u9023\u63a5" },


            // Server Connect dialog strings
            { "IDS_SRVR_SEARCH_DIALOG", "\u641C\u5C0B\u4F3A\u670D\u5668" },
            { "IDS_SERVER_LOGIN", "\u4F3A\u670D\u5668\u767B\u5165\uFF1A" },
            { "IDS_SERVER_NAME", "\u4F3A\u670D\u5668\u540D\u7A31" },
            { "IDS_DESCRIPTION", "\u8AAA\u660E" },
            { "IDS_PORT", "\u9023\u63A5\u57E0" },
            { "IDS_STARTUP_DEFAULT", "\u8868\u793A\u555F\u52D5\u9023\u7DDA\u7684\u6838\u53D6\u8A18\u865F" },

            { "IDS_ADD_ELLIPSIS", "\u65B0\u589E..." },
            { "IDS_EDIT_ELLIPSIS", "\u7DE8\u8F2F..." },
            { "IDS_DELETE", "\u522A\u9664" },
            { "IDS_SEARCH", "\u641C\u5C0B..." },

            { "IDS_SET_CREDENTIALS", "\u8A2D\u5B9A\u8A8D\u8B49" },
            { "IDS_USER_ID_COLON", "\u4F7F\u7528\u8005 ID\uFF1A" },
            { "IDS_PASSWORD_COLON", "\u5BC6\u78BC\uFF1A" },
            { "IDS_DOMAIN_COLON", "\u7db2\u57df\uFF1A" },
            { "IDS_RETAIN_PSWD", "\u8A18\u4F4F\u6B64\u5BC6\u78BC" },
            { "IDS_NONE_PARENS", "\uFF08\u7121\uFF09" },
            { "IDS_DEFAULT", "\u9810\u8A2D\u503C" },
            { "IDS_COP_ERROR_DIALOG", "COP: \u932F\u8AA4\u5C0D\u8A71" },
            { "IDS_COP_CLUSTER_NAME", "\u53E2\u96C6" },
            { "IDS_SERVER_NAME_REQUIRED_MSG", "\u4F3A\u670D\u5668\u540D\u7A31\u70BA\u5FC5\u586B\u3002\u8ACB\u8F38\u5165\u4F3A\u670D\u5668\u540D\u7A31\u3002" },
            { "IDS_PORT_REQUIRED_MSG", "\u57E0\u865F\u70BA\u5FC5\u586B\u3002\u8ACB\u8F38\u5165\u57E0\u865F (0-65535)\u3002" },
            { "IDS_PORT_OUT_OF_RANGE_MSG", "\u57E0\u865F\u8D85\u51FA\u7BC4\u570D\u3002\u8ACB\u8F38\u5165\u57E0\u865F (0-65535)\u3002" },



            { "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
            { "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
            { "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
            { "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
            { "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
            { "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
            { "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
            { "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },
            { "IDS_SMALL_PLUS_IMAGE", "small_plus.png" },
            { "IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png" },
            { "IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png" },
            { "IDS_SMALL_DELETE_IMAGE", "small_delete.png" },
            { "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
            { "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" },
            { "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
            { "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" },
            { "IDS_EXCLUDE_IMAGE", "exclude.png" },
            { "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
            { "IDS_INCLUDE_IMAGE", "include.png" },
            { "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },
            { "IDS_SCALE_VAR_IMAGE", "scaleVar.png" },
            { "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" },
            { "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
            { "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" },
            { "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" },
            { "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },
            { "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" },
            { "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" },
            { "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
            { "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" },
            { "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" },
            { "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
            { "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" },
            { "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" },
            { "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },
            { "IDS_FACTOR_IMAGE", "factor.png" },
            { "IDS_COVARIATE_IMAGE", "covariate.png" },
            { "IDS_RANDOM_IMAGE", "random.png" },
            { "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },
            { "IDS_ROLE_INPUT_IMAGE", "role_input.png" },
            { "IDS_ROLE_TARGET_IMAGE", "role_target.png" },
            { "IDS_ROLE_BOTH_IMAGE", "role_both.png" },
            { "IDS_ROLE_NONE_IMAGE", "role_none.png" },
            { "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" },
            { "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },
            { "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" },
            { "IDS_MISSING_CAT_IMAGE", "missing_cat.png" },
            { "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },
            { "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },

            { "IDS_MIXED_SELECTION", "Mixed selection" },
            { "IDS_NO_CATEGORIES", "No categories" },
            { "IDS_SCALE_VARIABLE", "(scale variable)" },
            { "IDS_NO_SELECTIONS", "No variables selected" },
            { "IDS_CATEGORY_NUM", "Category %d" },

            // alignment images
            { "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
            { "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
            { "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },

            // Controls common string dialog
            { "IDS_ADD", "\u65B0\u589E(A)" },
            { "IDK_ADD_KEY", KeyEvent.VK_A },
            { "IDS_CHANGE", "\u8B8A\u66F4(C)" },
            { "IDK_CHANGE_KEY", KeyEvent.VK_C },
            { "IDS_REMOVE", "\u79FB\u9664(R)" },
            { "IDK_REMOVE_KEY", KeyEvent.VK_R },
            { "IDS_DEFINE_SETS_SET_NAME", "\u96C6\u5408\u540D\u7A31(N)\uFF1A" },
            { "IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N },
            { "IDS_ADD_SET", "\u65B0\u589E\u8B8A\u6578\u96C6(A)" },
            { "IDK_ADD_SET_KEY", KeyEvent.VK_A },
            { "IDS_CHANGE_SET", "\u8B8A\u66F4\u8B8A\u6578\u96C6(C)" },
            { "IDK_CHANGE_SET_KEY", KeyEvent.VK_C },
            { "IDS_REMOVE_SET", "\u522A\u9664\u8B8A\u6578\u96C6(M)" },
            { "IDK_REMOVE_SET_KEY", KeyEvent.VK_M },
            { "IDS_MORE_ELLIPSIS", "\u5176\u4ED6 ..." },

            { "IDS_BUTTON_EDIT_ACTION", "..." },
            { "IDK_BUTTON_EDIT_ACTION_KEY", (int)'q' },//quick button
            { "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "\u5B58\u53D6\u5132\u5B58\u683C\u8CC7\u8A0A" },
            { "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "\u8A2D\u5B9A\u8B8A\u6578\u985E\u578B" },
            { "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "\u4FEE\u6539\u6578\u503C\u6A19\u7C64" },
            { "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "\u7DE8\u8F2F\u907A\u6F0F\u503C" },

            { "IDS_VARIABLE_INFO", "\u8B8A\u6578\u8CC7\u8A0A(V)..." },
            { "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_V },

            { "IDS_DISPLAY_NAMES", "\u986F\u793A\u8B8A\u6578\u540D\u7A31(D)" },
            { "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_D },

            { "IDS_DISPLAY_LABELS", "\u986F\u793A\u8B8A\u6578\u6A19\u7C64(L)" },
            { "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L },

            { "IDS_ALPHA_SORT", "\u4F9D\u5B57\u6BCD\u9806\u5E8F\u6392\u5E8F(A)" },
            { "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A },

            { "IDS_FILE_SORT", "\u4F9D\u6A94\u6848\u985E\u578B\u5206\u985E(F)" },
            { "IDK_FILE_SORT_KEY", KeyEvent.VK_F },

            { "IDS_MEASUREMENT_SORT", "\u4F9D\u6E2C\u91CF\u5C64\u7D1A\u6392\u5E8F(M)" },
            { "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M },

            { "IDS_NOMINAL", "\u540D\u7FA9(N)" },
            { "IDK_NOMINAL_KEY", KeyEvent.VK_N },
            { "IDS_ORDINAL", "\u5E8F\u6578(O)" },
            { "IDK_ORDINAL_KEY", KeyEvent.VK_O },
            {  "IDS_SCALE", "\u5C3A\u5EA6" },
            { "IDK_SCALE_KEY", KeyEvent.VK_S },
            {  "IDS_CATEGORICAL", "\u985E\u5225" },
            { "IDK_CATEGORICAL_KEY", KeyEvent.VK_C },
            {  "IDS_MEASUREMENT_UNKNOWN", "\u672A\u77E5" },


            { "IDS_ALIGNMENT_LEFT", "\u5DE6" },
            { "IDS_ALIGNMENT_RIGHT", "\u53F3" },
            { "IDS_ALIGNMENT_CENTER", "\u7F6E\u4E2D" },

            { "IDS_ROLE_INPUT", "\u8F38\u5165" },
            { "IDS_ROLE_TARGET", "\u76EE\u6A19" },
            { "IDS_ROLE_BOTH", "\u5169\u8005" },
            { "IDS_ROLE_NONE", "\u7121" },
            { "IDS_ROLE_PARTITION", "\u5206\u5272" },
            { "IDS_ROLE_SPLIT", "\u5206\u5272" },

            //Combine categories Report Summary strings...
            { "IDS_COMBINE", "\u7D44\u5408(B)..." },
            { "IDK_COMBINE_KEY", KeyEvent.VK_B },

            { "IDS_EDIT_COMBINE_SET", "\u7DE8\u8F2F\u7D44\u5408\u96C6(E)..." },
            { "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E },

            { "IDS_DELETE_COMBINE_SET", "\u522A\u9664\u7D44\u5408\u96C6(T)" },
            { "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_T },

            { "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "\u8981\u522A\u9664\u985E\u5225\u548C\u6578\u503C\u55CE\uFF1F" },


            { "IDS_VARIABLE_INFORMATION", "\u8B8A\u6578\u8CC7\u8A0A"},
            { "IDS_NAME_COLON", "\u540D\u7A31\uFF1A"},
            { "IDS_LABEL_COLON", "\u6A19\u7C64\uFF1A"},
            { "IDS_ATTRIBUTES_COLON", "\u5C6C\u6027(A)\uFF1A" },
            { "IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A },
            { "IDS_VALUE_LABELS_COLON", "\u6578\u503C\u6A19\u7C64(L)\uFF1A" },
            { "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L },
            { "IDS_MEASUREMENT_COLON", "\u6E2C\u91CF\uFF1A" },
            { "IDS_MEASUREMENT_LEVEL_COLON", "\u6E2C\u91CF\u5C64\u7D1A\uFF1A" },
            { "IDS_MISSING_VALUES_COLON", "\u907A\u6F0F\u503C\uFF1A" },
            { "IDS_TYPE_COLON", "\u985E\u578B\uFF1A" },

            // CDisplayDlg
            { "IDS_PREVIEW_PRINT", "\u5217\u5370(P)" },
            { "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P},
            { "IDS_PREVIEW_NEXT", "\u4E0B\u4E00\u9801(N)" },
            { "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N},
            { "IDS_PREVIEW_PREV", "\u4E0A\u4E00\u9801(V)" },
            { "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V},
            { "IDS_PREVIEW_ONE_PAGE", "\u55AE\u9801(E)" },
            { "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E},
            { "IDS_PREVIEW_TWO_PAGE", "\u96D9\u9801(T)" },
            { "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_T},
            { "IDS_PREVIEW_ZOOM_IN", "\u653E\u5927(I)" },
            { "IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_I},
            { "IDS_PREVIEW_ZOOM_OUT", "\u62C9\u9060(O)" },
            { "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O},
            { "IDS_PREVIEW_PAGESETUP", "\u7248\u9762\u8A2D\u5B9A(S)" },
            { "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_S },
            { "IDS_PREVIEW_CLOSE", "\u95DC\u9589(C)" },
            { "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_C},
            { "IDS_PREVIEW_PAGE", "\u9801\u9762" },
            { "IDS_PREVIEW_READY", "SPSS Statistics \u8655\u7406\u5668\u5DF2\u5C31\u7DD2" },

            { "IDS_SPLASH_COPY", "\u6B64 %s \u526F\u672C\u7684\u5E8F\u865F\u70BA\uFF1A " },
            {"IDS_SPLASH_FILENAME" ,  "splash.png" },
            {"IDS_SPLASH_FILENAME_STUDENT" ,  "splash-Student.png" },
            {"IDS_SPLASH_FILENAME_DEVELOPR" ,  "splash-DevelopR.png" },
            {"IDS_SMARTREADER_ABOUT_IMAGE" ,  "splash-Smartreader.png" },

            { "IDS_HELP_RELEASE_INFO", "\u7248\u672C %1$s" },
            { "IDS_HELP_CLIENT_INFO_64BIT", "64 \u4F4D\u5143\u7248\u672C" },
            { "IDS_HELP_CLIENT_INFO_32BIT", "32 \u4F4D\u5143\u7248\u672C" },

    { "IDS_HELP_STATS_COPYRIGHT_STMT" , "Licensed Materials - Property of IBM Corp.\u24B8 Copyright IBM Corporation and other(s) 1989, 2013.   IBM\u3001IBM \u6A19\u8A8C\u3001ibm.com\u3001Cognos \u548C SPSS\u662F International Business Machines Corp. \u5728\u5168\u7403\u591A\u500B\u8F44\u5340\u4E2D\u8A3B\u518A\u7684\u5546\u6A19\u6216\u8A3B\u518A\u5546\u6A19\u3002www.ibm.com/legal/copytrade.shtml \u5168\u7403\u8CC7\u8A0A\u7DB2\u4E0A\u53EF\u67E5\u770B\u73FE\u884C\u7684 IBM \u5546\u6A19\u6E05\u55AE\u3002Java \u548C\u6240\u6709\u4EE5 Java \u70BA\u57FA\u790E\u7684\u5546\u6A19\u53CA\u6A19\u8A8C\u662F Oracle \u53CA\uFF08\u6216\uff09\u5176\u5B50\u516C\u53F8\u7684\u5546\u6A19\u6216\u8A3B\u518A\u5546\u6A19\u3002\u5176\u4ED6\u7522\u54C1\u8207\u670D\u52D9\u540D\u7A31\u53EF\u80FD\u662F IBM \u6216\u5176\u4ED6\u516C\u53F8\u7684\u5546\u6A19\u3002\u6B64\u300C\u7A0B\u5F0F\u300D\u4FC2\u4F9D\u64DA\u672C\u300C\u7A0B\u5F0F\u300D\u96A8\u9644\u7684\u6388\u6B0A\u5408\u7D04\u689D\u6B3E\u6388\u6B0A\u3002\u672C\u6388\u6B0A\u5408\u7D04\u53EF\u7F6E\u65BC\u672C\u7A0B\u5F0F\u4E2D\uFF0C\u8B58\u5225\u70BA\u300C\u8EDF\u9AD4\u4F7F\u7528\u6B0A\u300D\u6216\u300C\u975E IBM \u8EDF\u9AD4\u4F7F\u7528\u6B0A\u300D\u7684\u4E00\u500B\u76EE\u9304\u8CC7\u6599\u593E\u6216\u6A94\u6848\u5EAB\uFF08\u5982\u679C\u9069\u7528\u7684\u8A71\uFF09\u5167\uFF0C\u6216\u63D0\u4F9B\u6210\u5370\u51FA\u7684\u6388\u6B0A\u5408\u7D04\u3002 \u4F7F\u7528\u300C\u7A0B\u5F0F\u300D\u524D\uFF0C\u8ACB\u4ED4\u7D30\u95B1\u8B80\u672C\u5408\u7D04\u3002\u4F7F\u7528\u672C\u7A0B\u5F0F\u5373\u8868\u793A\u60A8\u540C\u610F\u9019\u4E9B\u689D\u6B3E\u3002"},
    { "IDS_HELP_SMARTREADER_COPYRIGHT_STMT" , "Licensed Materials - Property of IBM Corp.\u24B8 Copyright IBM Corporation and other(s) 2007, 2013. IBM\u3001IBM \u6A19\u8A8C\u3001ibm.com\u3001Cognos \u548C SPSS\u662F International Business Machines Corp. \u5728\u5168\u7403\u591A\u500B\u8F44\u5340\u4E2D\u8A3B\u518A\u7684\u5546\u6A19\u6216\u8A3B\u518A\u5546\u6A19\u3002www.ibm.com/legal/copytrade.shtml \u5168\u7403\u8CC7\u8A0A\u7DB2\u4E0A\u53EF\u67E5\u770B\u73FE\u884C\u7684 IBM \u5546\u6A19\u6E05\u55AE\u3002Java \u548C\u6240\u6709\u4EE5 Java \u70BA\u57FA\u790E\u7684\u5546\u6A19\u53CA\u6A19\u8A8C\u662F Oracle \u53CA\uFF08\u6216\uff09\u5176\u5B50\u516C\u53F8\u7684\u5546\u6A19\u6216\u8A3B\u518A\u5546\u6A19\u3002\u5176\u4ED6\u7522\u54C1\u8207\u670D\u52D9\u540D\u7A31\u53EF\u80FD\u662F IBM \u6216\u5176\u4ED6\u516C\u53F8\u7684\u5546\u6A19\u3002\u6B64\u300C\u7A0B\u5F0F\u300D\u4FC2\u4F9D\u64DA\u672C\u300C\u7A0B\u5F0F\u300D\u96A8\u9644\u7684\u6388\u6B0A\u5408\u7D04\u689D\u6B3E\u6388\u6B0A\u3002\u672C\u6388\u6B0A\u5408\u7D04\u53EF\u7F6E\u65BC\u672C\u7A0B\u5F0F\u4E2D\uFF0C\u8B58\u5225\u70BA\u300C\u8EDF\u9AD4\u4F7F\u7528\u6B0A\u300D\u6216\u300C\u975E IBM \u8EDF\u9AD4\u4F7F\u7528\u6B0A\u300D\u7684\u4E00\u500B\u76EE\u9304\u8CC7\u6599\u593E\u6216\u6A94\u6848\u5EAB\uFF08\u5982\u679C\u9069\u7528\u7684\u8A71\uFF09\u5167\uFF0C\u6216\u63D0\u4F9B\u6210\u5370\u51FA\u7684\u6388\u6B0A\u5408\u7D04\u3002 \u4F7F\u7528\u300C\u7A0B\u5F0F\u300D\u524D\uFF0C\u8ACB\u4ED4\u7D30\u95B1\u8B80\u672C\u5408\u7D04\u3002\u4F7F\u7528\u672C\u7A0B\u5F0F\u5373\u8868\u793A\u60A8\u540C\u610F\u9019\u4E9B\u689D\u6B3E\u3002"},

            // COMMON CHART OPTIONS STRINGS
            // CSpssFontPanel.java
            { "IDS_FONT", "\u5B57\u578B(F)\uFF1A" },
            { "IDK_FONT_KEY",  KeyEvent.VK_F },
            { "IDK_FONT_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.event.InputEvent.ALT_MASK) },
            { "IDS_FONT_STYLE", "\u5B57\u578B\u6A23\u5F0F(Y)\uFF1A" },
            { "IDK_FONT_STYLE_KEY", KeyEvent.VK_Y },
            { "IDK_FONT_STYLE_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_Y, java.awt.event.InputEvent.ALT_MASK) },
            { "IDS_FONT_SIZE", "\u5927\u5C0F(S)\uFF1A" },
            { "IDK_FONT_SIZE_KEY", KeyEvent.VK_S },
            { "IDK_FONT_SIZE_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.event.InputEvent.ALT_MASK) },
            { "IDS_FONT_REGULAR", "\u4E00\u822C" },
            { "IDS_FONT_ITALIC", "\u659C\u9AD4" },
            { "IDS_FONT_BOLD", "\u7C97\u9AD4" },
            { "IDS_FONT_BOLD_ITALIC", "\u7C97\u659C\u9AD4" },
            { "IDS_FONT_SAMPLE", "\u6A23\u672C" },
            { "IDS_FONT_SAMPLE_MESG", "\u90E8\u5206\u5B57\u5143\u7121\u6CD5\u4F7F\u7528\u9078\u53D6\u7684\u5B57\u578B\u986F\u793A\u3002" },

            { "IDS_MORE_WINDOWS_TITLE", "\u9078\u64C7\u8996\u7A97" },
            { "IDS_DS_MSGS", "\u8CC7\u6599\u4F86\u6E90\u8A0A\u606F" },
            { "IDS_STOP_DS_WARNINGS", "\u4E0D\u8981\u518D\u986F\u793A\u9019\u500B\u8CC7\u6599\u4F86\u6E90\u7684\u8B66\u544A" },
            { "IDS_RECALL_MSG", "\u53EB\u56DE %s" },



            { "ERR_OUT_OF_RANGE_ERROR_MSG", "\u6587\u5B57\u6846\u4E2D\u6709\u503C\u8D85\u51FA\u7BC4\u570D\u3002" },

            { "ERR_NEED_DATA_MSG", "\u8CC7\u6599\u7DE8\u8F2F\u8996\u7A97\u4E2D\u5FC5\u9808\u8981\u6709\u8CC7\u6599\uFF0C\u60A8\u624D\u80FD\u5B8C\u6210\u6B64\u52D5\u4F5C\u3002"},
            { "ERR_NEED_DATA_MSG_SIMULATION", "\u60A8\u5FC5\u9808\u958B\u555F\u8CC7\u6599\u6A94\u624D\u80FD\u5B8C\u6210\u6B64\u52D5\u4F5C\u3002"},
            { "IDS_OPEN_DATA_FILE" ,  "\u958B\u555F\u8CC7\u6599\u6A94..."},



            // Data editor variable name error message constants...
            { "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u5FC5\u9808\u70BA 1 \u81F3 64 \u4F4D\u5143\u7D44\u3002" },
            { "ERR_BADVAR_FIRST_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u7684\u7B2C\u4E00\u500B\u5B57\u5143\u4E0D\u5408\u6CD5\u3002" },
            { "ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u542B\u6709\u4E0D\u5408\u6CD5\u7684\u5B57\u5143\u3002" },
            { "ERR_BADVAR_LAST_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u542B\u6709\u4E00\u500B\u4E0D\u7576\u7684\u672B\u5B57\u5143\u3002" },
            { "ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u81E8\u6642\u8B8A\u6578\u540D\u7A31\u3002" },
            { "ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u7CFB\u7D71\u8B8A\u6578\u540D\u7A31\u3002" },
            { "ERR_BADVAR_RESERVED_ERROR_MESSAGE", "\u540D\u7A31\u542B\u6709\u4FDD\u7559\u5B57\u3002" },

            { "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u7684\u8B8A\u6578\u540D\u7A31\u3002" },
            { "ERR_BADVAR_MULTIPLE_PASTE_WARNING", "\u82E5\u8981\u5C07\u55AE\u4E00\u540D\u7A31\u7684\u526F\u672C\u8CBC\u81F3\u591A\u500B\u8B8A\u6578\u4E0A\uFF0C\u5FC5\u9808\u70BA\u6BCF\u500B\u526F\u672C\u6307\u5B9A\u552F\u4E00\u540D\u7A31\u3002\u662F\u5426\u7E7C\u7E8C\uFF1F" },

            { "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "\u8B8A\u6578\u540D\u7A31\u904E\u9577\uFF0C\u8ACB\u7E2E\u77ED\u9577\u5EA6\u3002" },
            { "ERR_BAD_VAR_NAME", "\u7121\u6548\u7684\u8B8A\u6578\u540D\u7A31\u3002" },


            { "ERR_TRAILING_UNDERSCORE_MESSAGE", "\u90E8\u5206\u4EE5\u5E95\u7DDA\u7D50\u5C3E\u7684\u540D\u7A31\u662F SPSS Statistics \u4E2D\u7684\u7279\u6B8A\u8B8A\u6578\u3002\u4E0D\u5EFA\u8B70\u4EE5\u9019\u985E\u5B57\u5143\u4F5C\u70BA\u4F7F\u7528\u8005\u8B8A\u6578\u540D\u7A31\u7684\u7D50\u5C3E\u3002" },

            { "ERR_ACR_CONTINUE_WARNING", "\u6700\u5F8C\u4E00\u6B21\u300C\u65B0\u589E\u300D\u6216\u300C\u8B8A\u66F4\u300D\u4F5C\u696D\u672A\u5B8C\u6210\u4E14\u5C07\u6703\u6368\u68C4\u3002\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u8FD4\u56DE\u5C0D\u8A71\u6846\u4E26\u5B8C\u6210\u4F5C\u696D\u3002"},
            { "ERR_TYPE_MISMATCH", "\u5B58\u5728\u4E0D\u7B26\u5408\u7684\u985E\u578B\u3002\u7121\u6CD5\u57F7\u884C\u4F5C\u696D\u3002"},

            { "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "\u8CC7\u6599\u96C6\u540D\u7A31\u5FC5\u9808\u754C\u65BC 1 \u5230 64 \u4F4D\u5143\u7D44\u3002" },
            { "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "\u8CC7\u6599\u96C6\u540D\u7A31\u6240\u5305\u542B\u7684\u7B2C\u4E00\u500B\u5B57\u5143\u4E0D\u6B63\u78BA\u3002" },
            { "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "\u65B0\u8CC7\u6599\u96C6\u7684\u540D\u7A31\u7121\u6548\u3002\u8CC7\u6599\u96C6\u540D\u7A31\u5FC5\u9808\u9075\u5FAA\u8207\u8B8A\u6578\u540D\u7A31\u76F8\u540C\u7684\u898F\u5247\u3002" },
            { "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "\u8CC7\u6599\u96C6\u540D\u7A31\u5305\u542B\u4E0D\u5408\u6CD5\u7684\u6700\u5F8C\u5B57\u5143\u3002" },

            { "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u81E8\u6642\u8B8A\u6578\u540D\u7A31\u3002" },
            { "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u7CFB\u7D71\u8B8A\u6578\u540D\u7A31\u3002" },
            { "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "\u540D\u7A31\u542B\u6709\u4FDD\u7559\u5B57\u3002" },


            { "ERR_TEMP_XFORMS_MSG", "\u66AB\u6642\u8F49\u63DB\u6709\u6548\u6642\uFF0C\u7121\u6CD5\u57F7\u884C\u6B64\u529F\u80FD\u3002" },

            { "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "\u6E05\u55AE\u53EF\u63A5\u53D7\u6700\u591A %d \u500B\u8B8A\u6578\u3002" },
            { "ERR_SOURCE_LIST_EMPTY_WARNING", "\u5DE5\u4F5C\u6A94\u6216\u8B8A\u6578\u96C6\u4E2D\u4F7F\u7528\u7684\u6240\u6709\u8B8A\u6578\u7686\u4E0D\u9069\u7528\u65BC\u6B64\u5C0D\u8A71\u6846\u3002"},
            { "ERR_BAD_TARGET_VARIABLE", "\u4E00\u500B\u6216\u591A\u500B\u76EE\u6A19\u8B8A\u6578\u4E0D\u518D\u6709\u6548\u3002" },

            { "IDS_COP_WS_NOTFOUND", "\u627E\u4E0D\u5230 COP \u670D\u52D9\u3002"},

            // Date Variable Format Selection dialog/panel
            { "IDS_CYCLE", "\u5FAA\u74B0\uFF1A" },
            {"IDS_YEARS","\u5E74\uFF1A"},
            {"IDS_QUARTERS","\u5B63\uFF1A"},
            {"IDS_MONTHS","\u6708\uFF1A"},
            {"IDS_DAYS","\u65E5\uFF1A"},
            {"IDS_WEEKS","\u9031"},
            {"IDS_HOURS","\u6642\uFF1A"},
            {"IDS_MINUTES","\u5206\uFF1A"},
            {"IDS_SECONDS","\u79D2\uFF1A"},
            { "IDS_OBSERVATIONS", "\u89C0\u6E2C\u503C\uFF1A" },

            { "ERR_SAVE_FIRST_MSG", "           \u5148\u5132\u5B58\u8B8A\u66F4?" },

            // String used by the COMPUTE/IF /RECODE Wizard
            {"IDS_COMP_GROUP_ALL" ,  "\u5168\u90E8"},
            {"IDS_COMP_GROUP_ARITH" ,  "\u7B97\u8853"},
            {"IDS_COMP_GROUP_CDF" ,  "CDF \u8207\u975E\u96C6\u4E2D CDF"},
            {"IDS_COMP_GROUP_CONVERT" ,  "\u8F49\u63DB"},
            {"IDS_COMP_GROUP_DATE_TIME" ,  "\u76EE\u524D\u65E5\u671F/\u6642\u9593"},

            {"IDS_COMP_GROUP_DATE_ARITH" ,  "\u65E5\u671F\u7B97\u8853"},
            {"IDS_COMP_GROUP_DATE_CREATE" ,  "\u5EFA\u7ACB\u65E5\u671F"},
            {"IDS_COMP_GROUP_DATE_EXTRACT" ,  "\u64F7\u53D6\u65E5\u671F"},
            {"IDS_COMP_GROUP_INVERSE_DF" ,  "\u53CD DF"},
            {"IDS_COMP_GROUP_PDF" ,  "PDF \u8207\u975E\u96C6\u4E2D PDF"},
            {"IDS_COMP_GROUP_MISC" ,  "\u96DC\u9805"},
            {"IDS_COMP_GROUP_MISSING" ,  "\u907A\u6F0F\u503C"},

            {"IDS_COMP_GROUP_TIME_CREATE" ,  "\u5EFA\u7ACB\u6301\u7E8C\u6642\u9593"},
            {"IDS_COMP_GROUP_TIME_EXTRACT" ,  "\u64F7\u53D6\u6301\u7E8C\u6642\u9593"},

            {"IDS_COMP_GROUP_RANDOM" ,  "\u4E82\u6578"},
            {"IDS_COMP_GROUP_SEARCH" ,  "\u641C\u5C0B"},
            {"IDS_COMP_GROUP_SERVER" ,  "\u8A55\u5206"},
            {"IDS_COMP_GROUP_SIG" ,  "\u986F\u8457"},
            {"IDS_COMP_GROUP_STATS" ,  "\u7D71\u8A08"},
            {"IDS_COMP_GROUP_STRING" ,  "\u5B57\u4E32"},

            // Composite Date Time Format Selection dialog/panel icons
            {"IDS_CALENDAR_DATE_TIME_IMAGE" ,  "calendar.png"},
            {"IDS_INFO_DOT_IMAGE" ,  "infodot.png"},

            // Layer Widget Strings
            { "IDS_LAYER_WIDGET_PREVIOUS","\u4E0A\u4E00\u500B(V)" },
            { "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_V },
            { "IDS_LAYER_WIDGET_NEXT", "\u4E0B\u4E00\u500B(N)" },
            { "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N },

            { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "\u5716\u5C64" },
            { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " /" },

            { "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "\u4E0A\u4E00\u500B" },
            { "IDS_LAYER_WIDGET_NEXT_BUTTON", "\u4E0B\u4E00\u500B" },

            { "IDS_SCANNING_CASES_LABEL", "\u6B63\u5728\u6383\u63CF\u6848\u4F8B\u3002 \u8ACB\u7A0D\u5019\u3002" },

            //These strings are used in the 'Find Caselet' Ddialog (message-line caselet)
            { "IDS_GO_TO", "\u5230" },
            { "IDS_GO", "\u79FB\u81F3" },
            { "IDS_CASE", "\u89C0\u5BDF\u503C" },
            { "IDS_VARIABLE", "\u8B8A\u6578" },
            { "IDS_IMPUTATION", "\u63D2\u88DC" },

            //STrings used by 'GotoCaseDialog".
            { "IDS_GOTO_CASE_NUM", "\u76F4\u63A5\u8DF3\u5230\u500B\u6848\u7DE8\u865F(C)\uFF1A" },
            { "IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C },
            { "IDS_GOTO_VARIABLE", "\u76F4\u63A5\u8DF3\u5230\u8B8A\u6578(V)\uFF1A" },
            { "IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V },
            { "IDS_GOTO_DATASET", "\u76F4\u63A5\u8DF3\u5230\u63D2\u88DC(M)\uFF1A" },
            { "IDK_GOTO_DATASET_KEY", KeyEvent.VK_M },

            //MissingValuesDalog strings
            {"IDS_MISSING_VALUES", "\u907A\u6F0F\u503C(S)" },
            {"IDS_NO_MISS_RADIO",  "\u7121\u907A\u6F0F\u503C(N)"},
            {"IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N},
            {"IDS_DISCM_RADIO" , "\u96E2\u6563\u907A\u6F0F\u503C(D)" },
            {"IDK_DISCM_RADIO_KEY", KeyEvent.VK_D},
            {"IDS_RNGM_RADIO" ,  "\u7BC4\u570D\u52A0\u4E0A\u4E00\u500B\u9078\u64C7\u6027\u7684\u96E2\u6563\u907A\u6F0F\u503C(R)"},
            {"IDK_RNGM_RADIO_KEY", KeyEvent.VK_R},
            {"IDS_LOW_LABEL","\u4F4E(L)\uFF1A" },
            {"IDK_LOW_LABEL_KEY", KeyEvent.VK_L},
            { "IDS_HIGH_LABEL","\u9AD8(H)\uFF1A" },
            {"IDS_LOWEST_STRING_VALUE_FOR_LO" , "\u6700\u4F4E"  },
            {"IDS_HIGHEST_STRING_VALUE_FOR_HI" , "\u6700\u9AD8"  },
            {"IDK_HIGH_LABEL_KEY", KeyEvent.VK_H},
            {"IDS_DISCRETE_LABEL" , "\u96E2\u6563\u503C(S)\uFF1A" },
            {"IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S},
            { "ERR_MISSING_UNIQUE_ERROR",  "\u907A\u6F0F\u503C\u5FC5\u9808\u662F\u552F\u4E00\u7684\u3002"},
            { "ERR_MISSING_RANGE_ERROR",  "\u4E0D\u6B63\u78BA\u7684\u7BC4\u570D\u898F\u683C\u3002"},
            { "ERR_MISSING_TYPE_ERROR",  "\u4E0D\u6B63\u78BA\u7684\u8B8A\u6578\u985E\u578B\u503C\u3002"},
            { "ERR_MISSING_EMPTY_ERROR",  "\u4F60\u5FC5\u9808\u8F38\u5165\u81F3\u5C11\u4E00\u500B\u96E2\u6563\u907A\u6F0F\u503C\u3002"},
            { "ERR_MISSING_OVERFLOW_MSG",  "\u907A\u6F0F\u6587\u5B57\u592A\u9577\uFF0C\u73FE\u6709\u7684\u672C\u6A5F\u4F3A\u670D\u5668\u7121\u6CD5\u5BB9\u7D0D" },
            { "ERR_MISSING_UNMAPPABLE_MSG",  "\u907A\u6F0F\u6587\u5B57\u7121\u6CD5\u5728\u73FE\u6709\u7684\u672C\u6A5F\u4F3A\u670D\u5668\u9032\u884C\u5C0D\u61C9" },

            //AddEditValueDlg strings
            { "IDS_VALUE_LABELS", "\u6578\u503C\u6A19\u7C64(V)" },
            { "IDS_VALUE","\u6578\u503C(L)\uFF1A" },
            {"IDK_VALUE_KEY",KeyEvent.VK_U},
            {"IDS_LABEL", "\u6A19\u7C64(L)\uFF1A"},
            {"IDK_LABEL_KEY", KeyEvent.VK_L},
            { "ERR_DUP_VALUE_QUERY",  "\u9019\u500B\u503C\u5305\u542B\u5DF2\u5B9A\u7FA9\u7684\u6A19\u7C64\u3002 \u8981\u7F6E\u63DB\u73FE\u6709\u7684\u6A19\u7C64\u55CE\uFF1F"  },
            { "IDS_SPELLING","\u62fc\u5b57(S)..." },
            {"IDK_SPELLING_KEY", KeyEvent.VK_S},

            { "IDS_LABEL_LIMIT_MSG", "\u6578\u503C\u6A19\u7C64\u4E0D\u80FD\u8D85\u904E 120 \u500B\u5B57\u5143\u3002" },

            //DefineVariableDlg strings
            {"IDS_VARIABLE_TYPE",  "\u8B8A\u6578\u985E\u578B"},
            {"IDS_NUMERIC_RADIO", "\u6578\u503C\u578B(N)"},
            {"IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_N},
            {"IDS_COMMA_RADIO", "\u9017\u9EDE(C)"},
            {"IDK_COMMA_RADIO_KEY", KeyEvent.VK_C},
            {"IDS_DOT_RADIO", "\u9EDE(D)"},
            {"IDK_DOT_RADIO_KEY", KeyEvent.VK_D},
            {"IDS_SCI_RADIO", "\u79D1\u5B78\u8A18\u865F(S)"},
            {"IDK_SCI_RADIO_KEY", KeyEvent.VK_S},

            { "IDS_DATE_RADIO", "\u65E5\u671F(A)"},
            {"IDK_DATE_RADIO_KEY", KeyEvent.VK_A},
            {"IDS_DOLLAR_RADIO", "\u5143\u7B26\u865F(L)"},
            {"IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L},
            {"IDS_CUSTOM_RADIO", "\u81EA\u8A02\u8CA8\u5E63(U)"},
            {"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_U},
            {"IDS_STRING_RADIO", "\u5B57\u4E32(R)" },
            {"IDK_STRING_RADIO_KEY", KeyEvent.VK_R},
            {"IDS_RESTRICTED_NUMERIC_RADIO", "\u53D7\u9650\u7684\u6578\u503C\uFF08\u6574\u6578\u5305\u542B\u524D\u7F6E\u7684\u96F6\uFF09(E)"},
            {"IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E},
            {"IDS_WIDTH_COLON", "\u5BEC\u5EA6(W)\uFF1A" },
            {"IDK_WIDTH_COLON_KEY", KeyEvent.VK_W},
            {"IDS_DECIMALS_COLON", "\u5C0F\u6578\u4F4D\u6578(P)\uFF1A" },
            {"IDK_DECIMALS_COLON_KEY", (int)'P'},
            { "IDS_DATE11" ,  "dd-mmm-yyyy"}, //const
            { "IDS_DATE9" ,  "dd-mmm-yy"}, //const
            { "IDS_ADATE10" ,  "mm/dd/yyyy"}, //const
            { "IDS_ADATE8" ,  "mm/dd/yy"}, //const
            { "IDS_EDATE10" ,  "dd.mm.yyyy"}, //const
            { "IDS_EDATE8" ,  "dd.mm.yy"}, //const
            { "IDS_SDATE10" ,  "yyyy/mm/dd"}, //const
            { "IDS_SDATE8" ,  "yy/mm/dd"}, //const
            { "IDS_JDATE5" ,  "yyddd"}, //const
            { "IDS_JDATE7" ,  "yyyyddd"}, //const
            { "IDS_QYR8" ,  "q Q yyyy"}, //const
            { "IDS_QYR6" ,  "q Q yy"}, //const
            { "IDS_MOYR8" ,  "mmm yyyy"}, //const
            { "IDS_MOYR6" ,  "mmm yy"}, //const
            { "IDS_WKYR10" ,  "ww WK yyyy"}, //const
            { "IDS_WKYR8" ,  "ww WK yy"}, //const
            { "IDS_DATETIME17" ,  "dd-mmm-yyyy hh:mm"}, //const
            { "IDS_DATETIME20" ,  "dd-mmm-yyyy hh\uFF1Amm\uFF1Ass"}, //const
            { "IDS_DATETIME23_2" ,  "dd-mmm-yyyy hh:mm:ss.ss"}, //const
            { "IDS_TIME5" ,  "hh\uFF1Amm"}, //const
            { "IDS_TIME8" ,  "hh\uFF1Amm\uFF1Ass"}, //const
            { "IDS_TIME11_2" ,  "hh:mm:ss.ss"}, //const
            { "IDS_DTIME9" ,  "ddd hh\uFF1Amm"}, //const
            { "IDS_DTIME12" ,  "ddd hh\uFF1Amm\uFF1Ass"}, //const
            { "IDS_DTIME15_2" ,  "ddd hh:mm:ss.ss"}, //const
            { "IDS_WKDAY9" ,  "\u9031\u4E00\u3001\u9031\u4E8C\u3001"}, //const
            { "IDS_WKDAY3" ,  "\u4E00\u3001\u4E8C\u3001\u4E09"}, //const
            { "IDS_MONTH9" ,  "\u4E00\u6708\u3001\u4E8C\u6708\u3001"}, //const
            { "IDS_MONTH3" ,  "\u4E00\u6708\u3001\u4E8C\u6708\u3001\u4E09\u6708\u3001..."}, //const
            { "IDS_DOLLAR2" ,  "$#"}, //const
            { "IDS_DOLLAR3" ,  "$##"}, //const
            { "IDS_DOLLAR4" ,  "$###"}, //const
            { "IDS_DOLLAR7_2" ,  "$###.##"}, //const
            { "IDS_DOLLAR6" ,  "$#,###"}, //const
            { "IDS_DOLLAR9_2" ,  "$#,###.##"}, //const
            { "IDS_DOLLAR8" ,  "$###,###"}, //const
            { "IDS_DOLLAR11_2" ,  "$###,###.##"}, //const
            { "IDS_DOLLAR12" ,  "$###,###,###"}, //const
            { "IDS_DOLLAR15_2" ,  "$###,###,###.##"}, //const
            { "IDS_DOLLAR16" ,  "$###,###,###,###"}, //const
            { "IDS_DOLLAR19_2" ,  "$###,###,###,###.##"}, //const
            { "IDS_CCA" , "CCA"}, //const
            { "IDS_CCB" , "CCB"}, //const
            { "IDS_CCC" , "CCC"}, //const
            { "IDS_CCD" , "CCD"}, //const
            { "IDS_CCE" , "CCE"}, //const

            { "IDS_SAMPLE" ,  "\u6A23\u672C"}, //const
            { "IDS_CHARS_COLON" ,  "\u5B57\u5143(H)\uFF1A"},
            { "IDK_CHARS_COLON_KEY", KeyEvent.VK_H},

            { "ERR_ZERO_VAR_WIDTH_ERROR" ,  "\u8B8A\u6578\u5BEC\u5EA6\u5FC5\u9808\u81F3\u5C11 1 \u500B\u5B57\u5143\u3002"}, //const
            { "ERR_SMALL_VAR_WIDTH_ERROR" ,  "\u5C0F\u6578\u4F4D\u6578\u5927\u65BC\u6B04\u4F4D\u5BEC\u5EA6\u3002"}, //const
            { "ERR_DOLLAR_VAR_WIDTH_ERROR" ,  "\u5BEC\u5EA6\u6E1B\u5C0F\u6578\u4F4D\u6578\u5FC5\u9808\u7B49\u65BC\u6216\u5927\u65BC 2\uFF08\u9069\u7528\u65BC\u8CA8\u5E63\uFF09\u3002"}, //const
            {"ERR_STRING_WIDTH_ERROR" ,  "\u5B57\u4E32\u8B8A\u6578\u5BEC\u5EA6\u4E0D\u5F97\u8D85\u904E 32767 \u500B\u5B57\u5143\u3002"}, //const
            {"VAR_TYPE_DLG_INFO_TEXT" ,  "\u8A72\u6578\u503C\u985E\u578B\u5141\u8A31\u4F4D\u6578\u5206\u7D44\u8A2D\u5B9A\uFF0C\u800C\u300C\u53D7\u9650\u7684\u6578\u503C\u300D\u7D55\u4E0D\u6703\u4F7F\u7528\u4F4D\u6578\u5206\u7D44\u3002"}, //const
            {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH" ,  "\u8B8A\u6578\u5BEC\u5EA6\u5FC5\u9808\u4ECB\u65BC 1 \u81F3 40 \u500B\u5B57\u5143\u4E4B\u9593\u3002"}, //const

            // DataEditor, GraphsVarListPanel  strings
            {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST","\u53EA\u6709\u5C3A\u5EA6\u8B8A\u6578\u9069\u7528\u65BC\u9019\u500B\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u985E\u5225\u8B8A\u6578 %s \u8F49\u63DB\u70BA\u5C3A\u5EA6\u8B8A\u6578\u55CE\uFF1F \u6240\u6709\u985E\u5225\u90FD\u5C07\u6307\u6D3E\u4E00\u500B\u552F\u4E00\u503C\u3002" },
            {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST","\u53EA\u6709\u5C3A\u5EA6\u8B8A\u6578\u53EF\u4EE5\u6307\u6D3E\u81F3\u9019\u500B\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u6240\u6709\u985E\u5225\u8B8A\u6578\u8F49\u63DB\u70BA\u5C3A\u5EA6\u8B8A\u6578\u55CE\uFF1F \u6240\u6709\u985E\u5225\u90FD\u5C07\u6307\u6D3E\u4E00\u500B\u552F\u4E00\u503C\u3002" },
            {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST","\u53EA\u6709\u985E\u5225\u8B8A\u6578\u9069\u7528\u65BC\u9019\u500B\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u5C3A\u5EA6\u8B8A\u6578 %s \u8F49\u63DB\u70BA\u985E\u5225\u55CE\uFF1F \u6240\u6709\u7684\u552F\u4E00\u503C\u90FD\u5C07\u88AB\u8996\u70BA\u985E\u5225\u3002" },
            {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST","\u53EA\u6709\u985E\u5225\u8B8A\u6578\u53EF\u4EE5\u6307\u6D3E\u81F3\u9019\u500B\u76EE\u6A19\u3002\u60A8\u8981\u5C07\u6240\u6709\u5C3A\u5EA6\u8B8A\u6578\u8F49\u63DB\u70BA\u985E\u5225\u8B8A\u6578\u55CE\uFF1F \u6240\u6709\u7684\u552F\u4E00\u503C\u90FD\u5C07\u88AB\u8996\u70BA\u985E\u5225\u3002" },
            {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT","\u8F49\u63DB"} ,
            {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "\u7121\u6CD5\u653E\u68C4\u8B8A\u6578"},
            {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING","\u7121\u6CD5\u5728\u6B64\u4EA4\u63DB\u5167\u5EFA\u8B8A\u6578\u3002\n\u60A8\u5FC5\u9808\u5148\u5C07\u5167\u5EFA\u8B8A\u6578\u79FB\u81F3\u4F86\u6E90\u6E05\u55AE\u3002"},


            { "IDS_CVV_TITLE", "\u81EA\u8A02\u8B8A\u6578\u8996\u5716" },
            { "IDS_CVV_TABLE_STATIC_TEXT","\u91CD\u65B0\u6392\u5217\u4E26\u9078\u53D6\u5C6C\u6027\uFF0C\u4EE5\u5728\u8B8A\u6578\u8996\u5716\u4E2D\u986F\u793A(R)" },
            {"IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R },
            {"IDS_CVV_RESTORE_DEFAULTS_BUTTON", "\u9084\u539F\u9810\u8A2D\u503C(D)"  },
            {"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D},
            {"IDS_CVV_SHOW_COLUMN", "\u986F\u793A"},
            {"IDS_CVV_NAME_COLUMN", "\u540D\u7A31"},

            {"DataLabelsPaletteMoveBtn0_SPEECH", "\u5C07\u9078\u5B9A\u9805\u76EE\u5411\u4E0A\u79FB\u4E00\u4F4D"},
            {"DataLabelsPaletteMoveBtn1_SPEECH", "\u5C07\u9078\u5B9A\u9805\u76EE\u5411\u4E0B\u79FB\u4E00\u4F4D"},

            {"IDS_SORT_ASCENDING", "\u905E\u589E\u6392\u5E8F..."},
            {"IDS_SORT_DESCENDING", "\u905E\u6E1B\u6392\u5E8F..."},

            { "IDS_SVV_TITLE","\u6392\u5E8F\u8B8A\u6578"},
            {"IDS_VAR_VIEW_COLUMNS", "\u8B8A\u6578\u8996\u5716\u76F4\u6B04(V)" },
            {"IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V},
            { "IDS_SORT_ORDER" , "\u6392\u5E8F\u9806\u5E8F"  },
            {"IDS_ASCENDING", "\u905E\u589E"},
            {"IDK_ASCENDING_KEY", KeyEvent.VK_A},
            {"IDS_DESCENDING", "\u905E\u6E1B"},
            {"IDK_DESCENDING_KEY", KeyEvent.VK_D},

            {"IDS_SAVE_PRE_SORTED", "\u5728\u65B0\u5C6C\u6027\u4E2D\u5132\u5B58\u76EE\u524D\u7684\uFF08\u5DF2\u6392\u5E8F\uFF09\u8B8A\u6578\u9806\u5E8F(S)"},
            {"IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S},
            {"IDS_ATTR_NAME_PROMPT", "\u5C6C\u6027\u540D\u7A31(N)\uFF1A"},
            {"IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N},

            //Sort Variable save order dialog strings
            { "IDS_SAVE_CURRENT_ORDER" , "\u8981\u5132\u5B58\u76EE\u524D\u7684\u9806\u5E8F\u55CE\uFF1F"  },
            { "IDS_SAVE_ORDER_PROMPT" ,  "\u60A8\u60F3\u8981\u5728\u65B0\u5C6C\u6027\u4E2D\u5132\u5B58\u76EE\u524D\u7684 (\u5DF2\u6392\u5E8F) \u8B8A\u6578\u9806\u5E8F\u55CE\uFF1F"  },
            { "ERR_ATTR_IN_USE_QUERY",  "%1$s \u5DF2\u7D93\u5728\u4F7F\u7528\u4E2D\uFF0C\u60A8\u60F3\u8981\u4F7F\u7528\u65B0\u5C6C\u6027\u8986\u5BEB %2$s \u55CE\uFF1F"  }, // NB: must have numbered positional parameters!
            {"ERR_INVALID_ATTR_NAME", "\u7121\u6548\u7684\u5C6C\u6027\u540D\u7A31"},

            {"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST",  "\u76EE\u6A19\u6E05\u55AE\u53EA\u63A5\u53D7\u4E0D\u51FA\u73FE\u5728\u5176\u4ED6\u76EE\u6A19\u6E05\u55AE\u4E2D\u7684\u8B8A\u6578\u3002" },
            {"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST",  "\u7121\u6CD5\u4EA4\u63DB\u8B8A\u6578\u3002 \u8ACB\u5C07 (%s) \u79FB\u81F3\u4F86\u6E90\u6E05\u55AE\uFF0C\u7136\u5F8C\u518D\u8A66\u4E00\u6B21\u3002" },
            {"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT",  "\u7121\u6CD5\u4EA4\u63DB\u8B8A\u6578\uFF0C(%s) \u7684\u985E\u578B\u6216\u6E2C\u91CF\u5C64\u7D1A\u53EF\u80FD\u4E0D\u6B63\u78BA\u3002" },
            {"IDS_CURSOR_NAME", "\u7F6E\u63DB\u5143\u7D20"},

            { "IDS_CUSTOM_ATTR_TITLE", "\u81EA\u8A02\u5C6C\u6027\uFF1A\u9663\u5217" },
            {"IDS_CUSTOM_ATTR_ADD_BUTTON", "\u65B0\u589E(D)" },
            {"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D},
            {"IDS_CUSTOM_ATTR_DELETE_BUTTON", "\u522A\u9664(E)" },
            {"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E},
            { "IDS_CUSTOM_ATTR_NAME", "\u540D\u7A31" },
            { "IDS_CUSTOM_ATTR_VALUE",  "\u6578\u503C" },
            { "IDS_CUSTOM_ATTR_ARRAY_LABEL", "\u9663\u5217(A)\uFF1A " },
            { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },

            //Welcome dialog...strings
            {"IDS_WELCOME_DIALOG_NEW_FILES" , "\u65B0\u6A94\u6848(N)\uFF1A" },
            {"IDK_WELCOME_DIALOG_NEW_FILES_KEY", KeyEvent.VK_N },
            {"IDS_WELCOME_DIALOG_RECENT_FILES", "\u6700\u8FD1\u7684\u6A94\u6848(R)\uFF1A" },
            {"IDK_WELCOME_DIALOG_RECENT_FILES_KEY", KeyEvent.VK_R },
            {"IDS_WELCOME_DIALOG_WHATSNEW" , "\u65B0\u589E\u529F\u80FD(W)\uFF1A" },
            {"IDK_WELCOME_DIALOG_WHATSNEW_KEY", KeyEvent.VK_W},
            {"TXT_LEFT_ARROW_MESSAGE"  , "\u524D\u4E00\u500B\u4E3B\u984C"  },
            {"TXT_RIGHT_ARROW_MESSAGE" ,  "\u4E0B\u4E00\u4E3B\u984C" },

            { "IDS_WELCOME_DIALOG_TITLE_POSTPROCESS",  "\u6E96\u5099\u5448\u73FE" },
            { "IDS_WELCOME_DIALOG_TITLE_SIMULATION" ,  "\u672A\u4F86\u5C31\u662F\u73FE\u5728\uFF1A\u8499\u7279\u5361\u7F85\u6A21\u64EC" },
            { "IDS_WELCOME_DIALOG_TITLE_DEVEWORKS" ,  "\u4F7F\u7528 IBM developerWorks \u767C\u4f48 IBM SPSS Statistics" },
            { "IDS_WELCOME_DIALOG_TITLE_COGNOS",  "Cognos BI \u4F7F\u7528\u8005\uFF1A\u4F7F\u7528 SPSS Statistics \u9032\u4E00\u6B65\u52A0\u5F37\u5206\u6790" },
            { "IDS_WELCOME_DIALOG_TITLE_PUSHBACK",  "\u4F7F\u7528 SPSS Statistics \u4F3A\u670D\u5668\u905E\u9001\u66F4\u5FEB\u7684\u6548\u80FD" },
            { "IDS_WELCOME_DIALOG_TITLE_COMPARISON" ,  "\u6BD4\u8F03\u7C21\u5F0F\u54C1\u8CEA\u63A7\u5236\u7684\u8CC7\u6599\u6A94" },
            { "IDS_WELCOME_DIALOG_TITLE_THINCLIENT" ,  "\u96A8\u8EAB\u651C\u5E36\u60A8\u7684 SPSS \u5716\u8868\u53CA\u8868\u683C" },
            { "IDS_WELCOME_DIALOG_TITLE_STARTJOIN" ,  "\u5408\u4F75\u591A\u500B\u8CC7\u6599\u96C6\u800C\u4E0D\u9810\u5148\u6392\u5E8F" },
            { "IDS_WELCOME_DIALOG_TITLE_TABLES" ,  "\u6A1E\u7D10\u8868\u6709\u66F4\u591A\u529F\u80FD" },
            { "IDS_WELCOME_DIALOG_DESC_POSTPROCESS" ,  "\u76F4\u63A5\u5F9E\u7A0B\u5E8F\u5C0D\u8A71\u6846\u6A19\u793A\u8868\u683C\u4E2D\u91CD\u8981\u7684\u503C\uFF0C\u4E26\u81EA\u52D5\u5316\u8F38\u51FA\u6587\u4EF6\u7684\u4E00\u822C\u7DE8\u8F2F\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_SIMULATION" ,  "\u4F7F\u7528\u8499\u7279\u5361\u7F85\u6A21\u64EC\u6280\u8853\uFF0C\u5C31\u60A8\u6700\u91CD\u8981\u7684\u554F\u984C\u53D6\u5F97\u66F4\u53EF\u9760\u7684\u56DE\u7B54\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_DEVEWORKS" ,  "\u5E6B\u52A9\u60A8\u767C\u5C55\u6280\u80FD\u3001\u5206\u5DE5\u5408\u4F5C\u3001\u4E0B\u8F09\u5EF6\u4F38\u8207\u81EA\u8A02\u7A0B\u5E8F\uFF0C\u4EE5\u53CA\u77AD\u89E3\u6700\u65B0\u6280\u8853\u8DA8\u52E2\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_THINCLIENT" ,  "\u73FE\u5728\uFF0C\u60A8\u53EF\u4EE5\u532F\u51FA SPSS Statistics \u8F38\u51FA\uFF0C\u4E26\u5728\u700F\u89BD\u5668\u6216\u4EFB\u4F55\u667A\u6167\u578B\u88DD\u7F6E\uFF08\u667A\u6167\u578B\u624B\u6A5F\u3001\u5E73\u677F\u96FB\u8166\u7B49\uFF09\u4E0A\u6AA2\u8996\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_COGNOS" ,  "\u73FE\u5728\uFF0C\u60A8\u53EF\u4EE5\u5C07 Cognos BI \u8CC7\u6599\u532F\u5165 SPSS Statistics\uFF0C\u4EE5\u53D6\u5F97\u5206\u6790\u7684\u9032\u4E00\u6B65\u898B\u89E3\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_PUSHBACK" ,  "\u73FE\u5728\uFF0C\u65B0\u8B8A\u6578\u7684\u8A08\u7B97\u53EF\u4EE5\u5728\u300C\u8CC7\u6599\u5EAB\u7CBE\u9748\u300D\u4E2D\u6307\u5B9A\uFF0C\u4E26\u5728\u8CC7\u6599\u5EAB\u4E2D\u81EA\u884C\u57F7\u884C\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_COMPARISON" ,  "SPSS Statistics \u4F7F\u60A8\u80FD\u5920\u6BD4\u8F03\u5169\u500B\u8CC7\u6599\u96C6\u6216\u5169\u500B\u8CC7\u6599\u6A94\u6848\uFF0C\u4EE5\u8FA8\u8B58\u5B83\u5011\u4E4B\u9593\u7684\u4EFB\u4F55\u5DEE\u7570\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_STARTJOIN" ,  "\u5DF2\u66F4\u65B0\u4E0D\u9700\u8981\u6392\u5E8F\u4E14\u53EF\u4EE5\u66F4\u5F48\u6027\u5730\u4F7F\u7528\u5B57\u4E32\u7D22\u5F15\u503C\u7684\u8CC7\u6599\u5408\u4F75\u3002" },
            { "IDS_WELCOME_DIALOG_DESC_TABLES" ,  "\u4F7F\u7528\u5404\u9805\u529F\u80FD\u8655\u7406\u6A1E\u7D10\u8868\uFF0C\u4F8B\u5982\uFF0C\u6392\u5E8F\u3001\u4F9D\u503C\u7BC4\u570D\u641C\u5C0B\u8CC7\u6599\u683C\u3001\u63D2\u5165\u65B0\u76F4\u6B04\u548C\u5217\u7B49\u7B49\u3002" },

            { "IDS_WELCOME_DIALOG_MP" ,  "\u6A21\u7D44\u8207\u7A0B\u5F0F\u8A2D\u8A08(M)\uFF1A" },
            { "IDK_WELCOME_DIALOG_MP_KEY", KeyEvent.VK_M },
            { "IDS_WELCOME_DIALOG_MP_TEXT" ,  "\u9032\u4E00\u6B65\u77AD\u89E3\u6A21\u7D44\u8207\u7A0B\u5F0F\u8A2D\u8A08\u5EF6\u4F38" },
            { "IDS_WELCOME_DIALOG_MP_SHOW_LABEL" ,  "\u986F\u793A(S)\uFF1A" },
            { "IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_WELCOME_DIALOG_MP_SHOW_VALUES" ,  ((new String[]{"\u5DF2\u5B89\u88DD\u7684","\u672A\u5B89\u88DD\u7684","\u5168\u90E8"})) }, //const
            { "IDS_WELCOME_DIALOG_TUTORIALS" ,  "\u6307\u5C0E\u6559\u5B78(T)\uFF1A" },
            { "IDK_WELCOME_DIALOG_TUTORIALS_KEY", KeyEvent.VK_T },
            { "IDS_WELCOME_DIALOG_TUTORIALS_TEXT",  "\u5B78\u7FD2\u5982\u4F55\u4F7F\u7528 SPSS Statistics \u4F86\u53D6\u5F97\u6240\u9700\u7684\u7D50\u679C" },

            { "IDS_WELCOME_DIALOG_SHOW_CHECKBOX" ,  "\u4EE5\u5F8C\u4E0D\u8981\u518D\u986F\u793A\u9019\u500B\u8A0A\u606F(D)" },
            { "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY" , KeyEvent.VK_D },

            { "IDS_WELCOME_DIALOG_NEWFILES_1_ITEM" ,  "\u65B0\u8CC7\u6599\u96C6"  },
            { "IDS_WELCOME_DIALOG_NEWFILES_2_ITEM"  ,  "\u65B0\u5EFA\u8CC7\u6599\u5EAB\u67E5\u8A62..." },

            { "IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM",  "\u958B\u555F\u5176\u4ED6\u6A94\u6848..." },
            { "IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM",  "\u958B\u555F\u9060\u7AEF\u4F3A\u670D\u5668\u4E0A\u7684\u8CC7\u6599\u6A94..." },

            { "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE" ,  "tutorial.png" },
            { "IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE" ,  "wn_postProcessing.png" },
            { "IDS_WELCOME_DIALOG_SIMULATION_IMAGE" ,  "wn_simulation.png" },
            { "IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE" ,  "wn_developerWorks.png" },
            { "IDS_WELCOME_DIALOG_THINCLIENT_IMAGE" ,  "wn_thinClient.png" },
            { "IDS_WELCOME_DIALOG_COMPARISON_IMAGE" ,  "wn_comparison.png" },
            { "IDS_WELCOME_DIALOG_PUSHBACK_IMAGE" ,   "wn_serverPushback.png" },
            { "IDS_WELCOME_DIALOG_STARTJOIN_IMAGE" ,  "wn_startjoin.png" },
            { "IDS_WELCOME_DIALOG_TABLES_IMAGE" ,  "wn_tables.png" },
            { "IDS_WELCOME_DIALOG_COGNOS_IMAGE" ,  "wn_cognos.png" },
            { "IDS_WELCOME_DIALOG_ARROWL_IMAGE" ,  "arrowleft.png" },
            { "IDS_WELCOME_DIALOG_ARROWR_IMAGE" ,  "arrowright.png" },
            { "IDS_WELCOME_DIALOG_MODULE_IMAGE" ,  "module.png" },
            { "IDS_WELCOME_DIALOG_BANNER_IMAGE" ,   "topBanner.png" },

            { "IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION" ,  ".spv" }, //const
            { "IDS_WELCOME_SAV_FILE_FILTER_EXTENSION" ,  ".sav" }, //const
            { "IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION" ,  ".zsav" }, //const
            { "IDS_WELCOME_SPS_FILE_FILTER_EXTENSION" ,  "sps" }, //const

            { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1" ,  "SPSS Statistics \u6A94\u6848\uFF08*.sav\u3001*.zsav\u3001*.sps\u3001*.spsx\u3001*.spv\u3001*.spq\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2" ,  "SPSS Statistics \u6A94\u6848\uFF08*.sps\u3001*.spv\u3001*.spq\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC" ,  "SPSS Statistics \u8CC7\u6599\u6A94\uFF08*.sav\u3001*.zsav\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC" ,  "SPSS Statistics \u8F38\u51FA\u6A94\uFF08*.spv\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC" ,  "SPSS Statistics \u8A9E\u6CD5\u6A94\u6848\uFF08*.sps\u3001*.spsx\uFF09" }, //const
            { "IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC" ,  "Excel \u8CC7\u6599\uFF08*.xls\u3001*.xlsx\u3001*.xlsm\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC" ,  "SAS \u8CC7\u6599\uFF08*.sas7dbat\u3001*.sd7\u3001*.sd2\u3001*.ssd01\u3001*.22d04\u3001*.xpt\uFF09" }, //const

            { "IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC" ,  "\u6587\u5B57\u8CC7\u6599\uFF08*.txt\u3001*.dat\u3001*.csv\u3001*.tab\uFF09" }, //const
            { "IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC" ,  "\u5176\u4ED6\u8CC7\u6599\uFF08*.syd\u3001*.sys\u3001*.por\u3001*.w\u3001*.slk\u3001*dbf\u3001*.dta\uFF09" }, //const
            { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1" ,  "sav;zsav;sps;spsx;spv;spq" }, //const
            { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2" ,  "sps;spv;spq" }, //const
            { "IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT" ,  "sav;zsav" }, //const
            { "IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT" ,  "spv" }, //const
            { "IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT" ,  "sps;spsx" }, //const
            { "IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT" ,  "xls;xlsx;xlsm" }, //const
            { "IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT" ,  "sas7bdat;sd7;sd2;ssd01;22d04;xpt" }, //const
            { "IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT" ,  "txt;dat;csv;tab" }, //const
            { "IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT" ,  "syd;sys;por;w;slk;dbf;dta" }, //const


            //Save File Dialog "Variables" panel strings
            { "IDS_SAVE_FILE_VARIABLES_BUTTON", "\u8B8A\u6578(V)..." },
            { "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_V },

            { "IDS_SAVE_FILE_KEEPING_LABEL","\u4FDD\u7559 {0} \u500B (\u5171\u6709 {1} \u500B) \u8B8A\u6578\u3002" },
            { "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET","\u5C07\u8B8A\u6578\u540D\u7A31\u5BEB\u5165\u81F3\u8A66\u7B97\u8868 (W)" },
            { "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_W },
            { "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "\u5132\u5B58\u5B9A\u7FA9\u53D6\u4EE3\u8CC7\u6599\u503C\u7684\u6578\u503C\u6A19\u7C64(A)" },
            { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_A },
            { "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "\u5C07\u6578\u503C\u6A19\u7C64\u5132\u5B58\u81F3 .sas \u6A94\u6848(E)" },
            { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E },
            { "IDS_ENCRYPT_FILE_WITH_PASSWORD" , "\u542B\u6709\u5BC6\u78BC\u7684\u52A0\u5BC6\u6A94\u6848(N)" },
            { "IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", KeyEvent.VK_N },
            { "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "\u9396\u5B9A\u6A94\u6848\u4EE5\u907F\u514D\u5728 Smartreader \u4E2D\u9032\u884C\u7DE8\u8F2F(L)" },
            { "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L },

            //FileUtility strings
            { "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE" ,  "\u4F7F\u7528\u6A94\u6848\u4E2D\u7684\u7BC4\u672C" }, //const
            { "IDS_CHART_TEMPLATE_FILE_FILTER_DESC" ,  "\u5716\u8868\u7BC4\u672C (*.sgt)" }, //const
            { "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION" ,  ".sgt" }, //const


            //Page Setup Dialog Strings...
            {  "IDS_PAGESETUP_DIALOG_TITLE", "\u9801\u9762\u5C6C\u6027" },
            {  "IDS_PAGESETUP_HEADER_TAB_TITLE", "\u9801\u9996/\u9801\u5E95" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "\u9078\u9805" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "\u9801\u9996" },
            {  "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - \u9801\u9802\u908A\u7DE3 - - - - - - - - - - - - - - - - - - - -" },
            {  "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "\u9801\u5E95" },
            {  "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - \u9801\u5E95\u908A\u7DE3 - - - - - - - - - - - - - - - - - - - -" },
            {  "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "\u88FD\u4F5C\u9810\u8A2D\u503C" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "\u5217\u5370\u5716\u8868\u5927\u5C0F" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "\u5982\u540C(I)" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I },
            {  "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "\u5168\u9801\u9AD8(F)" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_F },
            {  "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "\u534A\u9801\u9AD8(H)" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H },
            {  "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "\u56DB\u5206\u4E4B\u4E00\u9801\u9AD8(Q)" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_Q },
            {  "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "\u9805\u76EE\u9593\u7A7A\u9593(S)\uFF1A" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S },
            {  "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "\u9EDE" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL", "cms" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL", "\u82F1\u540B" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "\u8D77\u59CB\u9801\u78BC(N)\uFF1A" },
            {  "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N },
            {  "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "\u88FD\u4F5C\u9810\u8A2D\u503C(D)" },
            {  "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D },

            { "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME",   "RegistryEntry.txt" },
            {  "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE",   "Date.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE",   "Time.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE",   "PageNumber.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE",   "PageTitle.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE",   "Filename.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE",   "Font.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE",   "Heading1.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE",   "Heading2.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE",   "Heading3.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE",   "Heading4.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE",   "AlignLeft.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE",   "AlignCenter.png" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE",   "AlignRight.png" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE",   "AsIs.png" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE",   "Full.png" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE",   "Half.png" },
            {  "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE",   "Quarter.png" },

            {  "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP",   "\u65E5\u671F" },
            {  "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP",   "\u6642\u9593" },
            {  "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP",   "\u9801\u6578" },
            {  "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP",   "\u9801\u9762\u6A19\u984C" },
            {  "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP",   "\u6A94\u6848\u540D\u7A31" },
            {  "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP",   "\u5B57\u578B" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP",   "\u7B2C 1 \u5C64\u6A19\u984C" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP",   "\u7B2C 2 \u5C64\u6A19\u984C" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP",   "\u7B2C 3 \u5C64\u6A19\u984C" },
            {  "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP",   "\u7B2C 4 \u5C64\u6A19\u984C" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP",   "\u9760\u5DE6\u5C0D\u9F4A" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP",   "\u7F6E\u4E2D" },
            {  "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP",   "\u9760\u53F3\u5C0D\u9F4A" },

            { "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[\u65E5\u671F]" },
            { "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[\u6642\u9593]" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[\u9801]" },
            { "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[\u6A94\u540D]" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[\u9801\u9762\u6A19\u984C]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[\u6A19\u984C 1]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[\u6A19\u984C 2]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[\u6A19\u984C 3]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[\u6A19\u984C 4]" },

            { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[\u9801\u9762\u6A19\u984C]" },
            { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "\u9801 &[\u9801]" },

            { "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "\u8ACB\u8F38\u5165\u4ECB\u65BC 1 \u8207 720 \u4E4B\u9593\u7684\u6574\u6578\u3002" },
            { "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "\u8ACB\u8F38\u5165\u4ECB\u65BC 1 \u8207 1000 \u4E4B\u9593\u7684\u6574\u6578\u3002" },

            { "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "\u6548\u61C9\u9805" },
            { "IDS_FONT_CHOOSER_COLOR_LABEL", "\u984F\u8272(C)\uFF1A" },
            { "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_FONTCHOOSER_STRIKE_CHECK", "\u52A0\u522A\u9664\u7DDA(K)" },
            { "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K },
            { "IDS_FONTCHOOSER_UNDERLINE_CHECK", "\u5E95\u7DDA(U)" },
            { "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U },
            { "IDS_FONT_CHOOSER_COLOR_COMBO", new String[]{"\u9ED1\u8272", "\u8910\u7D2B\u7D05\u8272", "\u7DA0\u8272", "\u6A44\u6B16\u7DA0", "Navy", "\u7D2B\u8272", "\u85CD\u7DA0\u8272", "Gray", "\u9280", "Red", "\u840A\u59C6\u7DA0", "\u9EC3", "\u85CD", "\u6843\u7D05\u8272", "\u9752\u8272", "\u767D\u8272"} },
            {"IDS_FONT_STATIC_TEXT","\u9019\u662F OpenType \u5B57\u578B\u7684\u4E00\u7A2E\u3002 \u5C07\u6703\u5728\u60A8\u7684\u5370\u8868\u6A5F\u53CA\u986F\u793A\u5668\u4E0A\u4F7F\u7528\u540C\u7A2E\u7684\u5B57\u578B\u3002" },
            {"IDS_FONT_CHOOSER_DIALOG_TITLE","\u5B57\u578B" },
            {"IDS_OTHER","\u5176\u4ED6" },
            {"ERR_CANNOT_START","\u7121\u6CD5\u8D77\u59CB\u300C%s\u300D" },
            {"IDS_TOOLBARS_3DOT","\u5DE5\u5177\u5217..."},
            {"IDS_TOOLBARS_CUSTOMIZE_3DOT","\u81EA\u8A02..."},
            { "ERR_FILE_NOT_FOUND","\u627E\u4E0D\u5230\u300C%s\u300D\u3002"},
            {"TXT_ADD_MESSAGE" , "\u5C07\u7BAD\u982D\u6309\u9215\u65B0\u589E\u81F3 {0}" },
            {"TXT_REMOVE_MESSAGE" , "\u5C07\u7BAD\u982D\u6309\u9215\u5F9E {0} \u79FB\u9664" },
            {"TXT_MOVE_UP_MESSAGE" , "\u7BAD\u982D\u6309\u9215\u4E0A\u79FB" },
            {"TXT_MOVE_DOWN_MESSAGE" , "\u7BAD\u982D\u6309\u9215\u4E0B\u79FB" },
            {"ERR_FILE_NOT_VALID_SAV" , "\u6A94\u6848 {0} \u4E0D\u662F SPSS Statistics \u8CC7\u6599\u6A94" },

            //Filter Source List error messages
            {"ERR_FILTER_ORDINAL_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5E8F\u6578\u8B8A\u6578\u3002"},
            {"ERR_FILTER_NOMINAL_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u540D\u7FA9\u8B8A\u6578\u3002"},
            {"ERR_FILTER_SCALE_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5C3A\u5EA6\u8B8A\u6578\u3002"},
            {"ERR_FILTER_STRING_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_INTEGER_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_DATE_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_TIME_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_ORDINAL_STRING_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5E8F\u6578\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ORDINAL_INTEGER_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5E8F\u6578\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ORDINAL_DATE_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5E8F\u6578\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ORDINAL_TIME_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5E8F\u6578\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_NOMINAL_STRING_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u540D\u7FA9\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_NOMINAL_INTEGER_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u540D\u7FA9\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_NOMINAL_DATE_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u540D\u7FA9\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_NOMINAL_TIME_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u540D\u7FA9\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_SCALE_STRING_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5C3A\u5EA6\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_SCALE_INTEGER_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5C3A\u5EA6\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_SCALE_DATE_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5C3A\u5EA6\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_SCALE_TIME_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u5C3A\u5EA6\u6642\u9593\u8B8A\u6578\u3002"},
            {"ERR_FILTER_MR_VARS_MSG", "\u4E0D\u5141\u8A31\u5728\u6B64\u6E05\u55AE\u4E2D\u4F7F\u7528\u591A\u91CD\u56DE\u61C9\u8B8A\u6578\u3002"},

            // Various Allow-Only Msgs...
            {"ERR_FILTER_ONLY_ORDINAL_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_NOMINAL_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_SCALE_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5C3A\u5EA6\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_STRING_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_INTEGER_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_DATE_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_TIME_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u6642\u9593\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "\u5728\u6B64\u6B04\u4F4D\u4E2D\u50C5\u53EF\u4F7F\u7528\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5E8F\u6578\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u540D\u7FA9\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_FILTER_ONLY_SCALE_STRING_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5C3A\u5EA6\u5B57\u4E32\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5C3A\u5EA6\u6578\u503C\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_SCALE_DATE_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5C3A\u5EA6\u65E5\u671F\u8B8A\u6578\u3002"},
            {"ERR_FILTER_ONLY_SCALE_TIME_MSG", "\u6B64\u6E05\u55AE\u50C5\u63A5\u53D7\u5C3A\u5EA6\u6642\u9593\u8B8A\u6578\u3002"},

            {"ERR_DUP_VARIABLE_IN_DATASET", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u7684\u8B8A\u6578\u540D\u7A31\u3002"},
            {"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "\u60A8\u8981\u53D6\u4EE3\u73FE\u6709\u7684\u8B8A\u6578\u55CE\uFF1F"},
            { "ERR_VAR_NOT_PRESENT_IN_DATASET", "\u6240\u9078\u64C7\u7684\u9805\u76EE %s \u5728\u76EE\u524D\u555F\u7528\u7684\u8CC7\u6599\u6A94\u4E2D\u4E0D\u662F\u8B8A\u6578\u3002"},

            { "IDS_FUNCTION_GROUP_LABEL", "\u51FD\u6578\u7FA4\u7D44(G)\uFF1A" },
            { "IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
            { "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "\u51FD\u6578\u8207\u7279\u6B8A\u8B8A\u6578(F)\uFF1A" },
            { "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F },

            { "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "\u65B9\u683C\u4E2D\u5305\u542B\u91CD\u8986\u7684\u8B8A\u6578\u914D\u5C0D\u3002" },
            { "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "\u65B9\u683C\u4E2D\u4E00\u6B21\u53EA\u80FD\u5BB9\u7D0D\u4E00\u6216\u5169\u500B\u8B8A\u6578\u3002" },
            { "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png" } ,
            { "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "\u7121\u6CD5\u522A\u9664\u7A7A\u767D\u5217\u3002" },
            { "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "\u9019\u500B\u8B8A\u6578\u914D\u5C0D\u4E2D\u5FC5\u9808\u5305\u542B\u5169\u500B\u4E0D\u540C\u7684\u8B8A\u6578\u3002"},

            { "IDS_PUBLISHTOWEB_DIALOG_TITLE", "\u767C\u884C\u81F3\u7DB2\u8DEF" },
            { "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "\u767C\u884C\u5167\u5BB9" },
            { "IDS_PUBLISHTOWEB_ALL_RADIO", "\u6240\u6709\u7269\u4EF6(A)" },
            { "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "\u50C5\u53EF\u4F7F\u7528\u53EF\u898B\u7269\u4EF6(V)" },
            { "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
            { "IDS_PUBLISHTOWEB_SELECTED_RADIO", "\u53EA\u6709\u9078\u64C7\u7684\u7269\u4EF6(S)" },
            { "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "\u5C07\u6A1E\u7D10\u8868\u767C\u884C\u70BA" },
            { "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "\u4E92\u52D5\u5F0F(I)" },
            { "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I },
            { "IDS_PUBLISHTOWEB_STATIC_RADIO", "\u975C\u614B\u7684(T)" },
            { "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T },

            { "IDS_EXPORTOUTPUT_DIALOG_TITLE", "\u532F\u51FA\u8F38\u51FA" },
            { "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "\u8981\u532F\u51FA\u7684\u7269\u4EF6" },
            { "IDS_EXPORTOUTPUT_ALL_RADIO", "\u5168\u90E8(A)" },
            { "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "\u5168\u90E8\u53EF\u898B(V)" },
            { "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
            { "IDS_EXPORTOUTPUT_SELECTED_RADIO", "\u9078\u5B9A(D)\uFF1A" },
            { "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D },
            { "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "\u6587\u4EF6" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "\u985E\u578B(T)\uFF1A" },
            { "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "\u9078\u9805(O)\uFF1A" },
            { "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O },
            { "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "\u8B8A\u66F4\u9078\u9805(C)..." },
            { "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "\u6A94\u6848\u540D\u7A31(F)\uFF1A" },
            { "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_F },
            { "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "\u700F\u89BD(B)..." },
            { "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
            { "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "\u5716\u5F62" },
            { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "\u985E\u578B(E)\uFF1A" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_E },
            { "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "\u9078\u9805(S)\uFF1A" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "\u8B8A\u66F4\u9078\u9805(H)..." },
            { "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H },

            { "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "\u6839\u6A94\u6848\u540D\u7A31(N)\uFF1A" },
            { "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N },

            { "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "\u700F\u89BD(W)..." },
            { "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "\u5132\u5B58\u6A94\u6848" },
            { "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT" },
            { "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "\u6C92\u6709\u53EF\u7528\u9078\u9805" },
            { "IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK", "\u958B\u555F\u5305\u542B\u8CC7\u6599\u593E(O)" },
            { "IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", KeyEvent.VK_O },

            { "IDS_EXPORTOUTPUT_MHT_FILTER_EXTN", "*.mht" },

            { "IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "\u7121 (\u50C5\u5305\u542B\u5716\u8868)" },

            { "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] { "*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt", "*.txt", "*.txt", "*.doc", "\u7121 (\u50C5\u5305\u542B\u5716\u8868)" } },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709 Excel 97-2004 \u6D3B\u9801\u7C3F\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709 Excel 2007 \u6216\u66F4\u9AD8 XML \u578B\u6A94\u6848\u683C\u5F0F\u7684\u6D3B\u9801\u7C3F\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM", "\u8868\u683C\u3001\u6587\u5B57\u53CA\u5716\u5F62\u5C07\u532F\u51FA\u81F3\u65B0\u7684\u6216\u73FE\u6709 Excel 2007 \u548C\u66F4\u9AD8 XML \u578B\u53CA\u555F\u7528\u5DE8\u96C6\u7684\u6A94\u6848\u683C\u5F0F\u7684\u6D3B\u9801\u7C3F\u3002\u4F46\u662F\uFF0C\u4E0D\u6703\u5EFA\u7ACB\u5DE8\u96C6\u3002\u5716\u5F62\u5C07\u5167\u5D4C\u5728\u6D3B\u9801\u7C3F\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML", "\u5C07\u6703\u5EFA\u7ACB HTML \u6A94\u6848\uFF0C\u5176\u4E2D\u5305\u542B\u6587\u5B57\u8F38\u51FA\u3001\u8868\u683C\u548C\u5167\u5D4C\u5716\u5F62\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB", "\u300CWeb \u5831\u544A\u300D\u662F\u4E00\u7A2E\u4E92\u52D5\u5F0F\u6587\u4EF6\uFF0C\u5B83\u8207\u5927\u90E8\u5206\u700F\u89BD\u5668\u76F8\u5BB9\u3002\u6B64\u985E\u578B\u9084\u652F\u63F4 Cognos Active Report \u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6587\u5B57\u548C\u5716\u5F62\u7684 PDF \u6587\u4EF6\u3002\u5716\u5F62\u6703\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6A1E\u7D10\u8868\u548C\u5716\u5F62\u7684 PowerPoint \u7C21\u5831\u3002\u5716\u5F62\u5C07\u4EE5\u300C\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (TIF)\u300D\u683C\u5F0F\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u4E0D\u6703\u532F\u51FA\u9664\u6A1E\u7D10\u8868\u4E4B\u5916\u7684\u6587\u5B57\u9805\u76EE\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT", "\u5C07\u6703\u5EFA\u7ACB\u6587\u5B57\u6A94\uFF0C\u5176\u4E2D\u5305\u542B\u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u7684\u8DEF\u5F91\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1", "\u5C07\u6703\u5EFA\u7ACB\u6587\u5B57\u6A94\uFF0C\u5176\u4E2D\u5305\u542B Unicode \u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u7684\u8DEF\u5F91\u3002\u5C07\u4F7F\u7528 UTF-8 \u7DE8\u78BC\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2", "\u5C07\u6703\u5EFA\u7ACB\u6587\u5B57\u6A94\uFF0C\u5176\u4E2D\u5305\u542B Unicode \u6587\u5B57\u8F38\u51FA\u548C\u500B\u5225\u5716\u5F62\u6A94\u7684\u8DEF\u5F91\u3002\u5C07\u4F7F\u7528 UTF-16 \u7DE8\u78BC\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002" },

            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC", "\u5C07\u6703\u5EFA\u7ACB\u5305\u542B\u6587\u5B57\u548C\u5716\u5F62\u7684 Rich Text \u6587\u4EF6\u3002\u5716\u5F62\u6703\u5167\u5D4C\u5728\u6587\u4EF6\u4E2D\u3002\u6C92\u6709\u53EF\u7528\u7684\u5716\u5F62\u9078\u9805\u3002" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE", "\u5C07\u50C5\u532F\u51FA\u5716\u5F62\u7269\u4EF6\u3002\u591A\u500B\u5716\u5F62\u6A94\u683C\u5F0F\u53EF\u7528\u3002" },

            //combo box strings
            { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{"\u9EDE\u9663\u5716 (*.bmp)", "\u52A0\u5F37\u578B meta \u6A94 (*.emf)", "\u5BC6\u5C01\u5F0F Postscript (*.eps)", "JPEG \u6A94\u6848 (*.jpg)", "PNG \u6A94\u6848 (*.png)", "\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (*.tif)" }},
            { "IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO", new String[]{"\u9EDE\u9663\u5716 (*.bmp)", "JPEG \u6A94\u6848 (*.jpg)", "PNG \u6A94\u6848 (*.png)" }},
            { "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{"*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif"  }},
            { "IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN", new String[]{"*.bmp", "*.jpg", "*.png"  }},
            { "IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u683C\u5F0F", "\u76F4\u6B04\u5BEC\u5EA6", "\u5B57\u5143\u6578\u76EE", "\u5217\u908A\u6846\u5B57\u5143", "\u6B04\u908A\u6846\u5B57\u5143", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C" }},
            { "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u683C\u5F0F", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C", "\u5728\u8868\u683C\u9593\u63D2\u5165\u5206\u9801\u7B26\u865F" }},
            { "IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C" }},
            { "IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C", "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u6982\u8981\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C" }},
            { "IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{"\u5167\u5D4C\u66F8\u7C64", "\u5167\u5D4C\u5B57\u578B", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64" }},
            { "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{"\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C" }},
            { "IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{"\u7D19\u5F35\u65B9\u5411", "\u76F4\u5411", "\u6A6B\u5411", "\u9801\u5BEC\u5EA6", "\u9801\u9AD8", "\u9801\u9762\u4E0A\u908A\u8DDD", "\u9801\u9762\u4E0B\u908A\u8DDD", "\u9801\u9762\u5DE6\u908A\u8DDD", "\u9801\u9762\u53F3\u908A\u8DDD" }},
            { "IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{"\u9801\u9762\u5EA6\u91CF\u55AE\u4F4D", "\u82F1\u5BF8", "\u516C\u91D0", "\u516C\u5206", "\u672A\u77E5" }},

            { "IDS_EXPORTOUTPUT_OPTION_SELECTED", "\u662F" },
            { "IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "\u5426" },

            { "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)", "\u8F49\u63DB\u70BA\u7070\u968E" }},
            { "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{"\u5F71\u50CF\u5927\u5C0F (%)", "\u8272\u5F69\u6DF1\u5EA6" }},
            { "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{ "\u5F71\u50CF\u5927\u5C0F (%)"}},
            { "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{ "\u5F71\u50CF\u5927\u5C0F (%)"}},
            { "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{ "\u5F71\u50CF\u5927\u5C0F (%)", "\u58D3\u7E2E\u5F71\u50CF\u4EE5\u7E2E\u5C0F\u6A94\u6848\u5927\u5C0F" }},
            { "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{ "\u5F71\u50CF\u5927\u5C0F\u985E\u578B", "\u5927\u5C0F\uFF08\u4EE5\u767E\u5206\u6BD4\u8868\u793A\uFF09","\u5BEC\u5EA6\uFF08\u4EE5{0}\u8868\u793A\uFF09", "\u5305\u542B TIFF \u9810\u89BD\u5F71\u50CF", "\u5B57\u578B"}},

            { "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "\u7121 (\u50C5\u5305\u542B\u5716\u8868)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML", "Web \u5831\u544A\uFF08*.htm \u6216 *.mht\uff09" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "Excel 2007 \u8207\u66F4\u65B0\u7248\u672C (*.xlsx)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "\u555F\u7528\u5DE8\u96C6\u7684 Excel 2007 \u8207\u66F4\u65B0\u7248\u672C (*.xlsm)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel 97-2004 (*.xls)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "\u53EF\u651C\u5F0F\u6587\u4EF6\u683C\u5F0F (*.pdf)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "\u7D14\u6587\u5B57 (*.txt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "\u6587\u5B57 - UTF8 (*.txt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "\u6587\u5B57 - UTF16 (*.txt)" },
            { "IDS_EXPORTOUTPUT_JPEG_OPTION", "JPEG \u6A94\u6848 (*.jpg)" },
            { "IDS_EXPORTOUTPUT_PNG_OPTION", "PNG \u6A94\u6848 (*.png)" },
            { "IDS_EXPORTOUTPUT_TIFF_OPTION", "\u6A19\u8A18\u7684\u5F71\u50CF\u6A94\u6848 (*.tif)" },
            { "IDS_EXPORTOUTPUT_BMP_OPTION",  "\u9EDE\u9663\u5716 (*.bmp)" },
            { "IDS_EXPORTOUTPUT_EPS_OPTION", "\u5BC6\u5C01\u5F0F Postscript (*.eps)" },
            { "IDS_EXPORTOUTPUT_EMF_OPTION",  "\u52A0\u5F37\u578B meta \u6A94 (*.emf)" },

            { "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AHTML \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AWord/RTF \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AExcel \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1APowerPoint \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57\u9078\u9805" },
            { "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57 UTF-8 \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u6587\u5B57 UTF-16 \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE",  "\u532F\u51FA\u8F38\u51FA\uFF1APDF \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1A\u50C5\u5305\u542B\u5716\u8868\u9078\u9805" },
            { "IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE","\u532F\u51FA\u8F38\u51FA\uFF1AWeb \u5831\u544A\u9078\u9805" },
            { "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE","\u532F\u51FA\u8F38\u51FA\uFF1AJPEG \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1APNG \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1ATIFF \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AEMF \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1ABMP \u9078\u9805" },
            { "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "\u532F\u51FA\u8F38\u51FA\uFF1AEPS \u9078\u9805" },

            { "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO","\u5141\u8A31\u5217\u5370\u968E\u5C64\u8A2D\u5B9A\uFF08\u4EE5\u6BCF\u500B\u8868\u683C\u70BA\u57FA\u6E96\uFF0C\u5728\u8868\u683C\u4E2D\u8A2D\u5B9A\u8868\u683C\u5167\u5BB9\uFF09(H)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_H },

            { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "\u532F\u51FA\u6240\u6709\u5716\u5C64(X)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_X },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "\u50C5\u532F\u51FA\u53EF\u898B\u7684\u5716\u5C64(V)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK", "\u4EE5\u4E92\u52D5\u5F0F\u65B9\u5F0F\u532F\u51FA\u5206\u5C64\u8868\u683C(L)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", KeyEvent.VK_L },

            { "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "\u5305\u542B\u8A3B\u8173\u548C\u6A19\u984C(F)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_F },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u6982\u8981\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C(U)" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "\u6A1E\u7D10\u8868\u4E2D\u7684\u5716\u5C64" },
            { "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "\u532F\u51FA\u9801\u9762\u8A2D\u5B9A(P)..." },
            { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "\u60A8\u8981\u57F7\u884C\u4EC0\u9EBC\u52D5\u4F5C\uFF1F" },
            { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO","\u5EFA\u7ACB\u5DE5\u4F5C\u7C3F(C)" },
            { "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "\u5982\u679C\u60A8\u6307\u5B9A\u73FE\u6709\u5DE5\u4F5C\u7C3F\u7684\u540D\u7A31\uFF0C\u8A72\u5DE5\u4F5C\u7C3F\u5C07\u88AB\u5B8C\u5168\u8986\u5BEB\u3002" },
            { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "\u5EFA\u7ACB\u5DE5\u4F5C\u8868(E)" },
            { "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "\u5982\u679C\u60A8\u6307\u5B9A\u73FE\u6709\u5DE5\u4F5C\u8868\u7684\u540D\u7A31\uFF0C\u8A72\u5DE5\u4F5C\u8868\u5C07\u88AB\u5B8C\u5168\u8986\u5BEB\u3002" },
            { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "\u4FEE\u6539\u73FE\u6709\u5DE5\u4F5C\u8868(M)" },
            { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "\u5C07\u50C5\u532F\u51FA\u975E\u5716\u5F62\u9805\u76EE\u3002" },
            { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31(W)\uFF1A" },
            { "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "\u5DE5\u4F5C\u8868\u4E2D\u7684\u4F4D\u7F6E" },
            { "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "\u6700\u5F8C\u4E00\u6B04\u4E4B\u5F8C(L)" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_L },
            { "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "\u6700\u5F8C\u4E00\u5217\u4E4B\u5F8C(T)" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "\u555F\u52D5\u7279\u5B9A\u5132\u5B58\u683C(S)" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "\u555F\u52D5\u5132\u5B58\u683C(N)\uFF1A" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "\u5728\u7279\u5B9A\u4F4D\u7F6E\u7684\u73FE\u6709\u8CC7\u6599\u5C07\u88AB\u8986\u5BEB\u3002" },

            { "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]{ "\u5DE5\u4F5C\u8868\u540D\u7A31", "\u555F\u52D5\u5132\u5B58\u683C\u53C3\u8003" }},

            { "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "\u8F38\u5165\u8981\u4FEE\u6539\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002" },
            { "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31\u592A\u9577\u3002\u8ACB\u8F38\u5165\u5C11\u65BC 32 \u500B\u5B57\u5143\u9577\u5EA6\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002" },
            { "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "\u5DE5\u4F5C\u8868\u540D\u7A31\u5305\u542B\u4E0B\u5217\u5176\u4E2D\u4E00\u500B\u7121\u6548\u5B57\u5143\uFF1A/ \\ ? * [ ]\n\n\u8ACB\u8F38\u5165\u4E0D\u5305\u542B\u4EFB\u4F55\u4E0A\u8FF0\u5B57\u5143\u7684\u5DE5\u4F5C\u8868\u540D\u7A31\u3002" },
            { "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "\u8F38\u5165\u555F\u52D5\u5132\u5B58\u683C\u53C3\u8003\u3002" },
            { "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "\u9032\u968E\u5217\u5370\u8A2D\u5B9A\uFF08\u5728\u5404\u6A21\u578B\u7684\u300C\u6A21\u578B\u6AA2\u8996\u5668\u5167\u5BB9\u300D\u4E2D\u8A2D\u5B9A\uFF09(O)" },
            { "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_O },
            { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "\u532F\u51FA\u6240\u6709\u8996\u5716(A)" },
            { "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "\u50C5\u532F\u51FA\u53EF\u898B\u7684\u8996\u5716(B)" },
            { "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_B },
            { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "\u6A21\u578B\u7684\u8996\u5716" },
            { "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "\u91CD\u758A\u8868\u683C\u4EE5\u7B26\u5408\u9801\u9762\u908A\u7DE3(W)" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "\u7E2E\u5C0F\u5BEC\u5EA6\u4EE5\u7B26\u5408\u9801\u9762\u908A\u7DE3(S)" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "\u4E0D\u8ABF\u6574\u5BEC\u5EA6(T)" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "\u5BEC\u6A1E\u7D10\u8868" },
            { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "\u5167\u5D4C\u66F8\u7C64(E)" },
            { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E },
            { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "\u66F8\u7C64\u5C0D\u61C9\u81F3\u6AA2\u8996\u5668\u6982\u8981\u9805\u76EE \u5167\u5D4C\u9019\u4E9B\u9805\u76EE\u53EF\u5E6B\u52A9\u4F7F\u7528\u8005\u700F\u89BD\u5927\u578B\u6587\u4EF6\u3002" },
            { "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "\u5167\u5D4C\u5B57\u578B(F)" },
            { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F },
            { "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "\u4F7F\u7528\u300C\u6AA2\u8996\u5668\u300D\u6982\u8981\u9805\u76EE\u4F5C\u70BA\u6295\u5F71\u7247\u6A19\u984C(U)" },
            { "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "\u4F7F\u7528\u6A19\u7C64\u4F86\u5206\u9694\u6B04(T)" },
            { "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "\u4F7F\u7528\u7A7A\u683C\u4F86\u5206\u9694\u6B04(S)" },
            { "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "\u81EA\u52D5\u914D\u9069(U)" },
            { "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "\u81EA\u8A02(C)" },
            { "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "\u5B57\u5143\u6578\u76EE(N)\uFF1A" },
            { "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "\u5217\u908A\u6846\u5B57\u5143(W)\uFF1A" },
            { "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "\u76F4\u6B04\u908A\u6846\u5B57\u5143(M)\uFF1A" },
            { "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "\u5728\u8868\u683C\u9593\u63D2\u5165\u5206\u9801\u7B26\u865F(I)" },
            { "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I },
            { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "\u6A1E\u7D10\u8868\u683C\u5F0F" },
            { "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "\u76F4\u6B04\u5BEC\u5EA6" },
            { "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "\u5F71\u50CF\u5927\u5C0F (%)(M)\uFF1A" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "\u5C0D\u8ABF\u8272\u5F69\uFF08\u8207\u76F8\u7247\u8CA0\u7247\u985E\u4F3C\uFF09(N)" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "\u58D3\u7E2E\u5F71\u50CF\u4EE5\u7E2E\u5C0F\u6A94\u6848\u5927\u5C0F(C)" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "\u8F49\u63DB\u70BA\u7070\u968E(C)" },
            { "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "\u984F\u8272\u6DF1\u5EA6(C)\uFF1A" },
            { "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[]{"\u73FE\u884C\u87A2\u5E55\u9AD8\u5EA6", "\u9ED1\u767D", "256 \u7070\u968E", "16 \u8272", "256 \u8272", "\u5168\u5F69\uFF0824 \u4F4D\u5143\uFF09", "\u5168\u5F69\uFF0832 \u4F4D\u5143\uFF09" }},
            { "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "\u76EE\u524D\u5927\u5C0F\u7684\u767E\u5206\u6BD4(P)" },
            { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "\u767E\u5206\u6BD4(C)\uFF1A" },
            { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "\u5BE6\u969B\u5927\u5C0F\uFF08\u76F8\u540C\u7684\u5716\u9762\u6BD4\uFF09(H)" },
            { "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H },
            { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u9EDE\u8868\u793A\uFF09(W)\uFF1A" },
            { "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u516C\u5206\u8868\u793A\uFF09(W)\uFF1A" },
            { "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "\u5BEC\u5EA6\uFF08\u4EE5\u82F1\u540B\u8868\u793A\uFF09(W)\uFF1A" },
            { "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_W },

            { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "\u5305\u542B TIFF \u9810\u89BD\u5F71\u50CF(N)" },
            { "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "\u4F7F\u7528\u5B57\u578B\u53C3\u8003(U)" },
            { "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "\u4EE5\u66F2\u7DDA\u53D6\u4EE3\u5B57\u578B(E)" },
            { "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "\u5F71\u50CF\u5927\u5C0F (%)"},
            { "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "\u5B57\u578B" },
            { "IDS_EXPORTOUTPUT_WREPORT_TITLE", "Web \u5831\u544A\u9078\u9805" },
            { "IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE", "\u5831\u544A\u6A19\u984C" },
            { "IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO", "\u6A94\u6848\u540D\u7A31(F)" },
            { "IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", KeyEvent.VK_F },
            { "IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO", "\u81EA\u8A02(C)" },
            { "IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL", "\u6A19\u984C(T)\uFF1A" },
            { "IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE", "\u5831\u544A\u683C\u5F0F" },
            { "IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO", "SPSS Web \u5831\u544A (HTML5)" },
            { "IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO", "Cognos Active Report (mht)" },
            { "IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE", "\u6392\u9664\u7269\u4EF6" },
            { "IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL", "\u9078\u53D6\u60A8\u4E0D\u60F3\u5305\u542B\u5728\u5831\u544A\u4E2D\u7684\u7269\u4EF6" },
            { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0", "\u6587\u5B57(X)" },
            { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", KeyEvent.VK_X },
            { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1", "\u8A18\u9304(L)" },
            { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", KeyEvent.VK_L },
            { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2", "\u9644\u8A3B\u8868\u683C(N)" },
            { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3", "\u8B66\u544A\u8207\u932F\u8AA4\u8A0A\u606F(W)" },
            { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", KeyEvent.VK_W },

            // EPS measure units
            { "IDS_EXPORTOUTPUT_EPS_POINTS", "\u9EDE" },
            { "IDS_EXPORTOUTPUT_EPS_INCHES", "\u82F1\u540B" },
            { "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "\u516C\u5206" },


            //All error messages...
            { "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "\u9078\u53D6\u7684\u6587\u4EF6\u985E\u578B\u70BA\u300C\u7121\uFF08\u50C5\u5305\u542B\u5716\u8868\uFF09\u300D\uFF0C\u4F46\u9078\u64C7\u532F\u51FA\u7684\u7269\u4EF6\u4E2D\u4E26\u672A\u5305\u542B\u5716\u8868\u3002\n\n\u8ACB\u9078\u53D6\u4E0D\u540C\u7684\u6587\u4EF6\u985E\u578B\u6216\u7269\u4EF6\u4EE5\u9032\u884C\u532F\u51FA\u3002"},
            { "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "\u8F38\u5165\u76F4\u6B04\u5141\u8A31\u7684\u5B57\u5143\u6578\u76EE\u3002" },
            { "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG",  "\u8F38\u5165\u5217\u908A\u6846\u7684\u5B57\u5143\u3002" },
            { "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG",  "\u8F38\u5165\u76F4\u6B04\u908A\u6846\u7684\u5B57\u5143\u3002" },
            { "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "\u8F38\u5165\u532F\u51FA\u7684\u5F71\u50CF\u7684\u5C3A\u5BF8\u503C\u3002\n\n\u9019\u500B\u503C\u5FC5\u9808\u7B26\u5408\u539F\u59CB\u5F71\u50CF\u5927\u5C0F\u7684\u6BD4\u4F8B\uFF08\u4EE5\u767E\u5206\u6BD4\u8A08\u7B97\uFF09\u3002" },
            { "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "\u6700\u5927\u5F71\u50CF\u5927\u5C0F\u70BA\u539F\u59CB\u5927\u5C0F\u7684 200% \u3002\n\n\u78BA\u5B9A\u8981\u5C07\u503C\u8B8A\u66F4\u70BA 200 \u55CE\uFF1F" },
            { "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "\u7121\u6548\u7684\u6307\u5B9A\u6A94\u6848\u540D\u7A31\u3002\n\u8ACB\u6307\u5B9A\u6709\u6548\u6A94\u6848\u540D\u7A31\u3002" },
            { "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "\u532F\u51FA\u81F3 Excel \u7684\u76F4\u6B04\u4E0D\u53EF\u591A\u65BC 255 \u500B" },
            { "ERR_EXPORTOUTPUT_GENERAL_FALURE", "\u532F\u51FA\u6AA2\u8996\u5668\u8F38\u51FA\u6642\u767C\u751F\u932F\u8AA4\u3002\u53EF\u80FD\u4E0D\u6703\u5C07\u8F38\u51FA\u532F\u51FA\u3002"},
            { "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "\u6AA2\u8996\u5668\u6587\u4EF6\u7A7A\u767D\u3002\u6C92\u6709\u4EFB\u4F55\u53EF\u532F\u51FA\u7684\u5167\u5BB9\u3002" },
            { "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "\u5168\u90E8\u53EF\u898B\u7684\u9805\u76EE\u90FD\u5FC5\u9808\u532F\u51FA\uFF0C\u4F46\u662F\u6AA2\u8996\u5668\u4E2D\u6240\u6709\u9805\u76EE\u90FD\u5DF2\u7D93\u96B1\u85CF\u3002" },
            { "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "\u70BA\u4E86\u532F\u51FA\u70BA PowerPoint (PPT) \u683C\u5F0F\uFF0C\u5FC5\u9808\u5B89\u88DD PowerPoint\u3002" },
            { "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "\u5716\u8868\u4E0D\u5305\u542B\u5728 Excel \u532F\u51FA\u4E4B\u5167" },

            //StdDialog...
            { "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "\u8ACB\u52FF\u518D\u6B21\u986F\u793A(D)" },
            { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_D }, // d for dont

            { "IDS_ALERT_HIDE_MSG_CHECK", "\u96B1\u85CF\u6B64\u8A0A\u606F\u4E00\u500B\u6708(H)" },
            { "IDK_ALERT_HIDE_MSG_CHECK_KEY", KeyEvent.VK_H }, // h for hide
            // PageAttribute...
            { "IDS_PAGE_ATTR_TITLE", "\u9801\u9762\u5C6C\u6027" },

            // Print dialog
            { "IDS_PRINT_TITLE", "\u5217\u5370" },
            { "IDS_PRINTER", "\u5370\u8868\u6A5F(P)\uFF1A" },
            { "IDK_PRINTER_KEY", KeyEvent.VK_P }, // p for printer
            { "IDS_PRINT_RANGE", "\u5217\u5370\u7BC4\u570D" },
            { "IDS_PRINT_ALL", "\u5168\u90E8(A)" },
            { "IDK_PRINT_ALL_KEY", KeyEvent.VK_A }, // a for all
            { "IDS_PRINT_ALL_VISIBLE", "\u6240\u6709\u986F\u793A\u7684\u8F38\u51FA(A)" },
            { "IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_A }, // a for all
            { "IDS_PRINT_SELECTION", "\u9078\u64C7(S)" },
            { "IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S }, // s for selection
            { "IDS_PRINT_SELECTED_OUTPUT", "\u9078\u53D6\u7684\u8F38\u51FA(S)" },
            { "IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S }, // s for selection
            { "IDS_PRINT_NUM_COPY", "\u4EFD\u6578(N)\uFF1A" },
            { "IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N }, // n for number of copy
            { "IDS_PRINT_COLLATE", "\u6838\u5C0D(C)" },
            { "IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C }, // c for collate

            { "IDS_PRINT_SAVE_PAGESETUP_CHECK", "\u5C07\u9801\u9762\u8A2D\u5B9A\u5132\u5B58\u70BA\u9810\u8A2D\u503C(D)" },
            { "IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY", KeyEvent.VK_D }, //d for make Default
            { "IDS_PRINT_OK", "\u78ba\u5B9a" },
            { "IDS_PRINT_CANCEL", "\u53D6\u6D88" },

            { "IDS_MODEL_PRINT_HONOR", "\u5404\u6A21\u578B\u7684\u9032\u968E\u5217\u5370\u8A2D\u5B9A(H)" },
            { "IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_H }, //h for honor
            { "IDS_PRINT_VIEWSMODELS", "\u6A21\u578B\u7684\u8996\u5716" },

            // ModelPropPrintDlg
            { "IDS_MODEL_PROPERTY_TITLE", "\u5217\u5370\u6AA2\u8996" },
            { "IDS_MODEL_PRINT_SETTING", "\u5217\u5370\u8A2D\u5B9A" },
            { "IDS_MODEL_PRINT_VISIBLE", "\u50C5\u5217\u5370\u53EF\u898B\u6AA2\u8996(V)" },
            { "IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_V }, //v for visible
            { "IDS_MODEL_PRINT_ALL", "\u5217\u5370\u5168\u90E8\u6AA2\u8996(A)" },
            { "IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_A }, // a for all


            //Export Text Page # string...
            { "IDS_EXPORT_PDF_FOOTER_PAGE", "\u9801\u9762" },
            //Default Toolbar names:
            {"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "\u8CC7\u6599\u7DE8\u8F2F\u5668"},
            {"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "\u6AA2\u8996\u5668\u6A19\u6E96"},
            {"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "\u6AA2\u8996\u5668\u7684\u6982\u8981"},
            {"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "\u8A9E\u6CD5\u7DE8\u8F2F\u5668"},
            {"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "\u8A9E\u6CD5\u5DE5\u5177"},

            { "IDS_RENAME_BOOKMARK_TITLE","\u91CD\u65B0\u547D\u540D\u66F8\u7C64" },
            { "IDS_RENAME_BOOKMARK_LABEL","\u66F8\u7C64\u540D\u7A31(B)\uFF1A" },
            { "IDS_RENAME_BOOKMARK_LABEL_KEY",KeyEvent.VK_B },
            { "IDS_DOC_VERSION_WARNING_IMAGE" , "warning.png" },
            { "IDS_EARLY_VERSION_WARNING",  "\u6B64\u6AA2\u8996\u5668\u6587\u4EF6\u662F\u4F7F\u7528\u8F03\u820A\u7248\u672C\u8EDF\u9AD4\u6240\u5EFA\u7ACB\u7684\u3002"  +
                    "\u82E5\u60A8\u4F7F\u7528\u76EE\u524D\u7248\u672C\u9032\u884C\u8B8A\u66F4\uFF0C" +
                    "\u6240\u8B8A\u66F4\u7684\u9805\u76EE\u5728\u820A\u7248\u4E2D\u7121\u6CD5\u986F\u793A\u3002"  },
            { "IDS_LATER_VERSION_WARNING",  "\u6B64\u6AA2\u8996\u5668\u6587\u4EF6\u4EE5 IBM SPSS Statistics {0} \u7248\u5EFA\u7ACB\uFF0C\u90E8\u5206\u7269\u4EF6\u5728\u60A8\u73FE\u884C\u7684\u8EDF\u9AD4\u7248\u672C\u4E2D\u7121\u6CD5\u6AA2\u8996\u3002" +
                    "\n\n\u5982\u679C\u60A8\u4F7F\u7528 {1} \u5132\u5B58\u6B64\u6A94\u6848\u7684\u526F\u672C\uFF0C" +
                    "\u5247\u90E8\u5206\u9805\u76EE\u5728\u66F4\u65B0\u7248\u672C\u4E2D\u53EF\u80FD\u7121\u6CD5\u6B63\u78BA\u986F\u793A\u3002"  },

            //COMMON TITLES AND BUTTONS AND TABLEs...shared hopefully by many...
            { "IDS_COMMON_BOOTSTRAPPING_TITLE", "\u91CD\u8907\u53D6\u6A23" },
            { "IDS_COMMON_BOOTSTRAPPING_BUTTON","\u91CD\u8907\u53D6\u6A23(B)..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B },
            // string used by GLM different from other procedures
            { "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "\u91CD\u8907\u53D6\u6A23..." },
            { "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY",KeyEvent.VK_PERIOD },
            // string used by CROSSTABS
            { "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE","\u91CD\u8907\u53D6\u6A23(A)..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A },
            // string used by LOGISTIC
            { "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC","\u91CD\u8907\u53D6\u6A23(T)..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T },
            //style button
            { "IDS_TABLE_STYLE_BUTTON_BIVARIATE", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_CROSSTABS", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_FREQUENCIES", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY", KeyEvent.VK_L },
            { "IDS_TABLE_STYLE_BUTTON_MEANS", "\u6A23\u5F0F(L)..." },
            { "IDK_TABLE_STYLE_BUTTON_MEANS_KEY", KeyEvent.VK_L },

            { "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "\u57F7\u884C\u91CD\u8907\u53D6\u6A23(P)" },
            { "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_P },
            { "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL",  "\u6A23\u672C\u500B\u6578(N)\uFF1A" },
            { "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N },

            { "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK","\u8A2D\u5B9A Mersenne Twister \u7684\u7A2E\u5B50" },
            { "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY",KeyEvent.VK_S },
            { "IDS_COMMON_BOOTSTRAP_SEED_LABEL","\u7A2E\u5B50(D)\uFF1A" },
            { "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY",KeyEvent.VK_D },

            { "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE","\u4FE1\u8CF4\u5340\u9593" },
            { "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL","\u5C64\u7D1A(%)(L)\uFF1A" },
            { "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY",KeyEvent.VK_L },
            { "IDS_COMMON_BOOTSTRAP_PERCENTILE","\u767E\u5206\u4F4D\u6578(C)" },
            { "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY",KeyEvent.VK_C },
            { "IDS_COMMON_BOOTSTRAP_BCA","\u52A0\u901F\u504F\u5DEE\u4FEE\u6B63 (BCa)" },
            { "IDK_COMMON_BOOTSTRAP_BCA_KEY",KeyEvent.VK_B },

            { "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE","\u53D6\u6A23" },
            { "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD","\u7C21\u55AE(M)" },
            { "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY",KeyEvent.VK_M },
            { "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD","\u968E\u5C64\u5316(T)" },
            { "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY",KeyEvent.VK_T },

            { "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE","\u8B8A\u6578(V)\uFF1A" },
            { "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY",KeyEvent.VK_V },

            { "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL","\u5206\u5C64\u8B8A\u6578(R)\uFF1A" },
            { "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY",KeyEvent.VK_R },

            { "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "\u8F38\u5165\u6B63\u6574\u6578\u3002" },
            { "ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "\u8F38\u5165\u4ECB\u65BC 1 \u548C 2000000000 \u4E4B\u9593\u7684\u6574\u6578\u3002" },
            { "ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "\u8F38\u5165\u5927\u65BC\u6216\u7B49\u65BC 50 \u4E14\u5C0F\u65BC 100 \u7684\u6578\u5B57\u3002" },
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "\u5FC5\u9808\u6307\u5B9A\u81F3\u5C11\u4E00\u500B\u5206\u5C64\u8B8A\u6578\uFF0C\u624D\u80FD\u57F7\u884C\u5206\u5C64\u53D6\u6A23\u3002"},
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\n\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u958B\u555F Boostrap \u5B50\u5C0D\u8A71\u6846\u4E26\u6307\u5B9A\u4E00\u500B\u5206\u5C64\u8B8A\u6578\u6216\u9078\u53D6\u7C21\u55AE\u53D6\u6A23\u3002"},
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "%s \u4FE1\u8CF4\u5340\u9593\u9700\u8981\u66F4\u591A\u6A23\u672C\u3002"} ,
            {"ERR_INTERNAL_ERROR" ,  "\u5167\u90E8\u932F\u8AA4"},
            {"ERR_NO_XFORMS" ,  "\u4E0D\u5EFA\u8B70\u5229\u7528\u300C\u4E92\u52D5\u5F0F\u8CC7\u6599\u6E96\u5099\u300D \u9032\u884C\u8F49\u63DB"},

            //These are strings for the Measurement Level Dialog
            { "IDS_MEASURELEVEL_TITLE",  "\u6E2C\u91CF\u5C64\u7D1A" },
            { "IDS_MEASURELEVEL_SCANDATA",  "\u6383\u63CF\u8CC7\u6599(S)" },
            { "IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S },
            { "IDS_MEASURELEVEL_ASSIGN",  "\u624B\u52D5\u6307\u5B9A(A)..." },
            { "IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_A },
            { "IDS_MEASURELEVEL_ALERT_MSG", "\u9069\u7576\u7684\u6E2C\u91CF\u5C64\u7D1A\u5C0D\u9019\u9805\u7A0B\u5E8F\u662F\u91CD\u8981\u7684\u3002" +
                    "\u8CC7\u6599\u96C6\u4E2D\u4E00\u6216\u591A\u500B\u6B04\u4F4D\u7684\u6E2C\u91CF\u5C64\u7D1A\u662F\u672A\u77E5\u7684\u3002" +
                    "\u9019\u4E9B\u6B04\u4F4D\u53EF\u4EE5\u624B\u52D5\u6307\u6D3E\uFF0C\u6216\u662F\u85C9\u7531\u6383\u63CF\u8CC7\u6599\u81EA\u52D5\u6307\u6D3E\u3002"},
            { "IDS_ASSIGN_MEASURELEVEL_TITLE",  "\u8A2D\u5B9A\u672A\u77E5\u7684\u6E2C\u91CF\u5C64\u7D1A"},
            { "IDS_OVERALL_INFO",  "\u6B64\u5C0D\u8A71\u50C5\u986F\u793A\u6E2C\u91CF\u5C64\u7D1A\u662F\u672A\u77E5\u7684\u6B04\u4F4D\u3002\u8ACB\u4F7F\u7528\u300C\u8CC7\u6599\u7DE8\u8F2F\u5668\u300D" +
                    "\u4E2D\u7684\u300C\u8B8A\u6578\u8996\u5716\u300D\u4F86\u8B8A\u66F4\u5176\u4ED6\u6B04\u4F4D\u7684\u6E2C\u91CF\u5C64\u7D1A\u3002"},
            { "IDS_SOURCE_LABEL",  "\u5177\u6709\u672A\u77E5\u6E2C\u91CF\u5C64\u7D1A\u7684\u6B04\u4F4D(F)" },
            { "IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F },
            { "IDS_TARGET_LABEL0",  "\u540D\u7FA9(N)" },
            { "IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N },
            { "IDS_TARGET_LABEL1",  "\u5E8F\u6578(O)" },
            { "IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O },
            { "IDS_TARGET_LABEL2",  "\u9023\u7E8C\u7684(C)" },
            { "IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C },
            { "IDS_TARGET_EXPLAIN0",  "\u7528\u65BC\u672A\u5206\u7B49\u7D1A\u7684\u985E\u5225\uFF0C\u5982\u5340\u57DF\u6216\u90F5\u905E\u5340\u865F\u3002\u9019\u4E9B\u985E\u5225\u53EF\u4EE5\u662F\u6578\u503C\u6216\u5B57\u4E32"},
            { "IDS_TARGET_EXPLAIN1",  "\u7528\u65BC\u5DF2\u5206\u7B49\u7D1A\u7684\u985E\u5225\uFF0C\u5982\u8A55\u6BD4\uFF081 = \u4F4E\u30012 = \u4E2D\u7B49\u30013 = \u9AD8\uFF09\u3002\u9019\u4E9B\u61C9\u8A72\u662F\u6578\u503C\u3002"},
            { "IDS_TARGET_EXPLAIN2",  "\u7528\u65BC\u6578\u503C\u9593\u7684\u8DDD\u96E2\u6BD4\u8F03\u6070\u7576\u6642\uFF0C\u5982\u5E74\u9F61\uFF08\u6B72\u6578\uFF09\u6216\u6536\u5165\uFF08\u7F8E\u5143\uFF09\u3002\u9019\u4E9B\u4E00\u5F8B\u662F\u6578\u503C\u3002"},


            // These are from TempTransfomsDlg...
            { "IDS_TEMP_TRANSFORM_TITLE","\u66AB\u6642\u8F49\u63DB" },
            { "IDS_TEMP_TRANSFORM_INFO", "\u66AB\u6642\u8F49\u63DB\u4F5C\u7528\u4E2D\uFF0C\u800C\u4E14\u5B58\u5728\u6E2C\u91CF\u5C64\u7D1A\u672A\u77E5\u7684\u6B04\u4F4D\u3002" +
            "\u60A8\u5FC5\u9808\u89E3\u6C7A\u66AB\u6642\u8F49\u63DB\u624D\u80FD\u7E7C\u7E8C\u3002"},

            //These strings are used in the ColorDialog
            {"IDS_CELL_COLOR_DLG_TITLE" ,  "\u5132\u5B58\u683C\u8272\u5F69"},
            {"IDS_BK_COLOR_LABEL", "\u80CC\u666F\u8272\u5F69(B)"},
            {"IDK_BK_COLOR_LABEL_KEY", KeyEvent.VK_B},
            {"IDS_TEXT_COLOR_LABEL", "\u6587\u5B57\u8272\u5F69(T)"},
            {"IDK_TEXT_COLOR_LABEL_KEY", KeyEvent.VK_T},

            {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO", "\u8F38\u51FA\u6A23\u5F0F\u548C\u56FA\u5B9A\u6B04\u5BEC(Y)"},//display style and fixed col width
            {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", KeyEvent.VK_Y},
            {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO" , "\u4E0D\u4F7F\u7528\u6A23\u5F0F\u532F\u51FA(P)"  },
            {"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY" , KeyEvent.VK_P  },

            {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML" ,  "HTML \u683C\u5F0F\u7684\u8868\u683C"},

            {"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK" , "\u4FDD\u7559\u5C94\u65B7\u9EDE(K)"  },
            {"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY" , KeyEvent.VK_K  },
            {"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS" ,  "\u4FDD\u7559\u4E2D\u65B7\u9EDE\u548C\u7FA4\u7D44"},
            {"IDS_LONG_TABLE_ROW_LABEL_WARNING" ,  "\u4E0B\u5217\u6A1E\u7D10\u8868\u5305\u542B\u4E00\u5217\u76F8\u7576\u9577\u7684\u6A19\u7C64\u3002" +
                    "\u8868\u683C\u7121\u6CD5\u63DB\u884C\uFF0C\u4E14\u5DF2\u7E2E\u5C0F\u4EE5\u9069\u5408\u9801\u9762\u5927\u5C0F\u3002" +
                    "\u8ACB\u8003\u91CF\u624B\u52D5\u7DE8\u8F2F\u8868\u683C\uFF0C\u4EE5\u4F7F\u5217\u6A19\u7C64\u7E2E\u77ED\u3002"  },

            { "IDS_RECONNECT_ATTEMPT_CANCEL_TITLE",  "\u6B63\u5617\u8A66\u91CD\u65B0\u9023\u7DDA" },
            { "IDS_RECONNECT_ATTEMPT_CLOSE",  "\u53D6\u6D88\u91CD\u65B0\u9023\u7DDA(R)" },
            { "IDK_RECONNECT_ATTEMPT_CLOSE", KeyEvent.VK_R },
            { "IDS_RECONNECT_PROGRESS_TEXT",  "\u5269\u9918 %s" },
            { "IDS_RECONNECT_ATTEMPT_TEXT",  "\u4E1F\u5931 SPSS Statistics \u4F3A\u670D\u5668\u9023\u7DDA\u3002\n\n" +
                    "SPSS Statistics \u6B63\u5617\u8A66\u81EA\u52D5\u91CD\u65B0\u9023\u7DDA\u3002\n" +
                    "\u5982\u679C\u53D6\u6D88\u91CD\u65B0\u9023\u7DDA\uFF0C\u5247\u5C07\u4E1F\u5931\u73FE\u884C\u968E\u6BB5\u4F5C\u696D\u3002"  }

    };
    /**
     * Hands out the shared static array itself rather than a copy. A caller that changes a row
     * changes it for every later load of this bundle in the same class loader.
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle builds its lookup map from this array once per bundle instance, so a
        // row's key or value that is null fails with NullPointerException at that point. Lookups
        // then use the map. For example, getObject("IDK_PASTE_KEY") returns an Integer holding
        // KeyEvent.VK_P, and getObject("IDS_OK") returns a String. A key missing from this table
        // is looked up in the parent bundle named by getDefaultResourceBundleName. If neither
        // bundle has it, the lookup throws MissingResourceException.
        return contents;
    }
}
