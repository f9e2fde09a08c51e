/*
 * Provides the CTables dialog's text, keyboard characters and image file names as a
 * ListResourceBundle for the "ko" locale, keyed by string IDs that begin with IDS_, IDK_, IDI_ or
 * ERR_. By Java's ResourceBundle naming rule, ResourceBundle.getBundle picks this class when given
 * the base name returned by getDefaultResourceBundleName and a locale whose language is "ko". The
 * only state is one static, final table that every instance shares, and getContents hands it to
 * the ListResourceBundle machinery. IDS_ and ERR_ keys map to Strings, IDK_ keys to Integers built
 * from a letter, and IDI_ keys to ".png" file names. A few values hold placeholders, some in
 * MessageFormat form ({0}) and some in Formatter form (%1$s, %2$s), so each caller must fill them
 * with the matching formatter. The two static helpers need no instance and return fixed paths.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * CTablesResBundle is the ResourceBundle for strings, images, etc. used by the CTables dialog.
 */
public class CTablesResBundle_ko extends ListResourceBundle {
    /**
     * Each row is a two-element {key, value} array. ListResourceBundle reads column 0 as the
     * String key and column 1 as the value, and a null in either column throws
     * NullPointerException when the lookup is built. If a key appears in two rows, the later row
     * wins, because entries are put into a map one by one, and the order of rows has no other
     * effect. An IDK_ value such as 'W' widens to the int 87 and is stored as an Integer, so
     * ResourceBundle.getString on that key throws ClassCastException. Callers must use getObject
     * and cast the result.
     */
    private static final Object[][] contents = {
        // Localize the values (but not the keys)
        { "IDS_ROWS", "\uD589(W)"},
        { "IDK_ROWS_KEY", new Integer('W').intValue() },
        { "IDS_COLUMNS", "\uC5F4(O)"},
        { "IDK_COLUMNS_KEY", new Integer('O').intValue() },
        { "IDS_LAYERS_HEADER", "\uB808\uC774\uC5B4(Y)"},
        { "IDK_LAYERS_HEADER_KEY", new Integer('Y').intValue() },
        { "IDS_CATEGORICAL", "\uBC94\uC8FC\uD615"},
        { "IDS_SCALE", "\uCC99\uB3C4"},
        { "IDS_LARGE_TABLE_TITLE", "\uD070 \uD45C"},
        { "IDS_LARGE_TABLE_MSG", "<HTML>\uC774\uAC83\uC740 \uB9E4\uC6B0 \uD070 \uD45C\uB97C \uC77C\uBC18 \uBCF4\uAE30\uB85C \uC0DD\uC131\uD569\uB2C8\uB2E4.<BR>\uAC04\uB2E8\uD788 \uBCF4\uAE30\uB97C \uAD8C\uC7A5\uD569\uB2C8\uB2E4.<BR><BR>\uAC04\uB2E8\uD788 \uBCF4\uAE30 \uBAA8\uB4DC\uB85C \uC804\uD658\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?</HTML>" },
        { "IDS_DONT_SHOW_AGAIN", "\uC55E\uC73C\uB85C \uC774 \uB300\uD654 \uC0C1\uC790\uB97C \uB098\uD0C0\uB0B4\uC9C0 \uC54A\uC74C(D)"},
        { "IDK_DONT_SHOW_AGAIN_KEY", new Integer('D').intValue() },
        { "IDS_YES", "\uC608(Y)"},
        { "IDK_YES_KEY", new Integer('Y').intValue() },
        { "IDS_NO", "\uC544\uB2C8\uC624(N)"},
        { "IDK_NO_KEY", new Integer('N').intValue() },
        { "IDS_DESCRIPTION", "\uD1B5\uACC4\uD45C \uC791\uC131\uC744 \uD6A8\uC728\uC801\uC73C\uB85C \uC0AC\uC6A9\uD558\uB824\uBA74 \uBAA8\uB4E0 \uBC94\uC8FC\uD615 \uBCC0\uC218\uC5D0 \uB300\uD574 \uBCC0\uC218\uAC12 \uC124\uBA85 \uBC0F \uCE21\uC815 \uC218\uC900\uC744 \uC815\uD655\uD558\uAC8C \uC124\uC815\uD574\uC57C \uD569\uB2C8\uB2E4."},
        { "IDS_DEFINE_DESCRIPTION", "\n\n\uBCC0\uC218\uD2B9\uC131\uC815\uC758\uB97C \uC0AC\uC6A9\uD558\uBA74 \uC774\uB97C \uC218\uD589\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
        { "IDS_DONT_SHOW_DIALOG", "\uC774 \uB300\uD654 \uC0C1\uC790\uB97C \uB2E4\uC2DC \uD45C\uC2DC \uC548 \uD568"},

        { "IDS_CTABLES_WINDOW_TITLE", "\uC0AC\uC6A9\uC790 \uC815\uC758 \uD45C"},
        { "IDS_ASSIGN_VARS_TAB_TITLE", "\uD45C"},
        { "IDS_TITLES_TAB_TITLE", "\uC81C\uBAA9"},
        { "IDS_TEST_STATS_TAB_TITLE", "\uAC80\uC815 \uD1B5\uACC4\uB7C9"},
        { "IDS_OPTIONS_TAB_TITLE", "\uC635\uC158"},

        { "IDS_VAR_LABEL", "\uBCC0\uC218(V):"},
        { "IDK_VAR_LABEL_KEY", new Integer('V').intValue() },
        { "IDS_CATEGORIES_LABEL", "\uBC94\uC8FC:"},

        { "IDS_DEFINE_GROUP", "\uC815\uC758"},
        { "IDS_SUM_STATS_GROUP", "\uC694\uC57D \uD1B5\uACC4\uB7C9"},
        { "IDS_NORMAL", "\uBCF4\uD1B5(A)"},
        { "IDK_NORMAL_KEY", new Integer('A').intValue() },

        { "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" },
        { "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" },

        // Compact view Strings
        { "IDS_COMPACT", "\uCD5C\uC18C(M)"},
        { "IDK_COMPACT_KEY", new Integer('M').intValue() },

        { "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" },
        { "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" },

        // Layered view Strings
        { "IDS_LAYERS", "\uB808\uC774\uC5B4(L)"},
        { "IDK_LAYERS_KEY", new Integer('L').intValue() },

        { "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" },
        { "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" },
        { "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" },

        // Summary Statistics command parameters
        { "IDS_SUMM_DLG_LABEL", "\uC694\uC57D \uD1B5\uACC4\uB7C9(S)..."},
        { "IDK_SUMM_DLG_LABEL_KEY", new Integer('S').intValue() },

        { "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" },
        { "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" },

        // Categories and Totals command parameters
        { "IDS_CATS_DLG_LABEL", "\uBC94\uC8FC \uBC0F \uD569\uACC4(C)..."},
        { "IDK_CATS_DLG_LABEL_KEY", new Integer('C').intValue() },

        { "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" },
        { "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" },

        // Statistics Position combo box
        { "IDS_STAT_POS_LABEL", "\uC704\uCE58(I):"},
        { "IDK_STAT_POS_LABEL_KEY", new Integer('I').intValue() },

        // Statistics Source button
        { "IDS_STAT_SRC_LABEL", "\uC18C\uC2A4(U):"},
        { "IDK_STAT_SRC_LABEL_KEY", new Integer('U').intValue() },

        // Statistics Labels group box
        { "IDS_HIDE", "\uC228\uAE40(H)"},
        { "IDS_HIDE_TIP", "\uD1B5\uACC4 \uB808\uC774\uBE14 \uC228\uAE40(H)"},
        { "IDK_HIDE_KEY", new Integer('H').intValue() },

        // Categories Labels group box
        { "IDS_CAT_POS_LABEL", "\uBC94\uC8FC \uC704\uCE58(E):"},
        { "IDS_CAT_POS_DEFAULT", "\uAE30\uBCF8\uAC12"},
        { "IDS_CAT_POS_ROW", "\uD589 \uB808\uC774\uBE14\uC744 \uC5F4\uB85C \uD45C\uC2DC"},
        { "IDS_CAT_POS_COL", "\uC5F4 \uB808\uC774\uBE14\uC744 \uD589\uC73C\uB85C \uD45C\uC2DC"},
        { "IDK_CAT_POS_LABEL_KEY", new Integer('E').intValue() },

        // Layering group box
        { "IDS_LAYER_GROUP", "\uB808\uC774\uC5B4 \uCD9C\uB825\uACB0\uACFC"},
        { "IDS_LAYER_EACH", "\uAC01 \uBC94\uC8FC\uB97C \uB808\uC774\uC5B4\uB85C \uD45C\uC2DC(T)"},
        { "IDK_LAYER_EACH_KEY", new Integer('T').intValue() },
        { "IDS_LAYER_COMB", "\uAC01 \uBC94\uC8FC \uC870\uD569\uC744 \uB808\uC774\uC5B4\uB85C \uD45C\uC2DC(N)"},
        { "IDK_LAYER_COMB_KEY", new Integer('N').intValue() },

        // Variable List control
        { "IDS_ROW_VARIABLES", "\uD589 \uBCC0\uC218"},
        { "IDS_COLUMN_VARIABLES", "\uC5F4 \uBCC0\uC218"},
        { "IDS_LAYER_VARIABLES", "\uB808\uC774\uC5B4 \uBCC0\uC218"},

        // Date button
        { "IDS_DATE_LABEL", "\uB0A0\uC9DC(D)"},
        { "IDK_DATE_LABEL_KEY", new Integer('D').intValue() },
        { "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" },

        // Time button
        { "IDS_TIME_LABEL", "\uC2DC\uAC04(M)"},
        { "IDK_TIME_LABEL_KEY", new Integer('M').intValue() },
        { "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" },

        // Table Expressions button
        { "IDS_TABLE_EX_LABEL", "\uD45C \uD45C\uD604\uC2DD(E)"},
        { "IDK_TABLE_EX_LABEL_KEY", new Integer('E').intValue() },
        { "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" },

        // Title text field
        { "IDS_TITLE", "\uC81C\uBAA9(T):"},
        { "IDK_TITLE_KEY", new Integer('T').intValue() },
        { "IDI_TITLE_IMAGE", "title.png" },

        // Caption text field
        { "IDS_CAPTION", "\uCEA1\uC158(C):"},
        { "IDK_CAPTION_KEY", new Integer('C').intValue() },
        { "IDI_CAPTION_IMAGE", "caption.png" },

        // Corner text field
        { "IDS_CORNER", "\uCF54\uB108(O):"},
        { "IDK_CORNER_KEY", new Integer('O').intValue() },
        { "IDI_CORNER_IMAGE", "corner.png" },

        // Insertion texts
        { "IDS_DATE_INSERTION", "&[\uD604\uC7AC \uB0A0\uC9DC]"},
        { "IDS_TABLE_EX_INSERTION", "&[\uD45C \uD45C\uD604\uC2DD]"},
        { "IDS_TIME_INSERTION", "&[\uD604\uC7AC \uC2DC\uAC04]" },

    // Statistics Parameters for Tests tab
    // Chi Square
        { "IDS_CHI_SQUARE_CHECK", "\uB3C5\uB9BD\uC131 \uAC80\uC815(\uCE74\uC774\uC81C\uACF1)(T)"},
        { "IDK_CHI_SQUARE_CHECK_KEY", new Integer('T').intValue() },
        { "IDS_ALPHA", "\uC54C\uD30C(A):"},
        { "IDK_CHI_SQUARE_ALPHA_KEY", new Integer('A').intValue() },
    // T Tests
        { "IDK_T_TESTS_ALPHA_KEY", new Integer('L').intValue() },
    // Z Tests
        { "IDK_Z_TESTS_ALPHA_KEY", new Integer('H').intValue() },
    // T Tests
        { "IDS_T_TESTS_CHECK", "\uC5F4 \uD3C9\uADE0 \uBE44\uAD50(T \uAC80\uC815)(M)"},
        { "IDK_T_TESTS_CHECK_KEY", new Integer('M').intValue() },
        { "IDS_T_TESTS_ADJUST_CHECK", "\uB2E4\uC911 \uBE44\uAD50\uB97C \uC704\uD55C p-\uAC12 \uC218\uC815(Bonferroni \uBC29\uBC95)(D)"},
        { "IDK_T_TESTS_ADJUST_CHECK_KEY", new Integer('D').intValue() },
    // Estimate multiple paired column variances item
        { "IDS_TESTS_ESTIMATE_CHECK", "\uBE44\uAD50\uD55C \uBC94\uC8FC\uC5D0 \uB300\uD574\uC11C\uB9CC \uBD84\uC0B0 \uCD94\uC815(\uB2E4\uC911\uBC18\uC751\uBCC0\uC218\uC5D0 \uB300\uD574 \uD56D\uC0C1 \uC218\uD589)(E)"},
        { "IDK_TESTS_ESTIMATE_CHECK_KEY", new Integer('E').intValue() },
    // Z Tests
        { "IDS_Z_TESTS_CHECK", "\uC5F4 \uBE44\uC728 \uBE44\uAD50(Z \uAC80\uC815)(N)"},
        { "IDK_Z_TESTS_CHECK_KEY", new Integer('N').intValue() },
        { "IDS_Z_TESTS_ADJUST_CHECK", "\uB2E4\uC911 \uBE44\uAD50\uB97C \uC704\uD55C p-\uAC12 \uC218\uC815(Bonferroni \uBC29\uBC95)(J)"},
        { "IDK_Z_TESTS_ADJUST_CHECK_KEY", new Integer('J').intValue() },
    // Use Subtotals item
        { "IDS_USE_SUBTOTALS_CHECK", "\uC18C\uACC4 \uBC94\uC8FC \uB300\uC2E0 \uC18C\uACC4 \uC0AC\uC6A9(U)"},
        { "IDK_USE_SUBTOTALS_CHECK_KEY", new Integer('U').intValue() },

    // Include Multiple item
        { "IDS_INCLUDE_MULTI_CHECK", "\uAC80\uC815\uC5D0 \uB2E4\uC911\uBC18\uC751\uBCC0\uC218 \uD3EC\uD568(I)"},
        { "IDK_INCLUDE_MULTI_CHECK_KEY", new Integer('I').intValue() },

    // Test Info text
        { "IDS_TEST_INFO", "- \uCE74\uC774\uC81C\uACF1\uACFC \uC5F4 \uBE44\uC728 \uAC80\uC815\uC740 \uBC94\uC8FC\uD615 \uBCC0\uC218\uAC00 \uD589\uACFC \uC5F4\uC5D0  \uBAA8\uB450 \uC874\uC7AC\uD558\uB294 \uD45C\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4.\n- \uC5F4 \uD3C9\uADE0 \uAC80\uC815\uC740 \uCC99\uB3C4\uBCC0\uC218\uAC00 \uD589\uC5D0 \uC874\uC7AC\uD558\uACE0 \uBC94\uC8FC\uD615 \uBCC0\uC218\uAC00 \uC5F4\uC5D0 \uC874\uC7AC\uD558\uB294 \uD45C\uC778 \uACBD\uC6B0\uC5D0 \uC801\uC6A9\uB429\uB2C8\uB2E4.\n- \uBC94\uC8FC\uD615 \uB808\uC774\uBE14\uC774 \uAE30\uBCF8 \uD45C \uCC28\uC6D0 \uBC16\uC73C\uB85C \uC774\uB3D9\uB41C \uD45C\uC758 \uACBD\uC6B0 \uAC80\uC815\uC774 \uC218\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n- \uD569\uACC4\uB294 \uBAA8\uB4E0 \uAC80\uC815\uC5D0\uC11C \uC81C\uC678\uB429\uB2C8\uB2E4. \uC18C\uACC4\uB294 \uC801\uC6A9\uB418\uB294 \uBC94\uC8FC\uAC00 \uC228\uACA8\uC838 \uC788\uAC70\uB098 \uC704\uC5D0 \uC9C0\uC815\uB41C \uACBD\uC6B0\uC5D0\uB9CC \uC0AC\uC6A9\uB429\uB2C8\uB2E4.\n- \uACC4\uC0B0\uB41C \uBC94\uC8FC\uB294 \uC720\uC758\uC131 \uAC80\uC815\uC5D0\uC11C \uC81C\uC678\uB429\uB2C8\uB2E4."},

    // Sig Diff Formatting
        { "IDS_SIG_TITLE", "\uC720\uC758\uCC28 \uC2DD\uBCC4"},
        { "IDS_SIG_SEP_TBL_RADIO", "\uBCC4\uB3C4\uC758 \uD45C\uC5D0\uC11C(S)"},
        { "IDK_SIG_SEP_TBL_RADIO_KEY", new Integer('S').intValue() },
        { "IDS_SIG_MAIN_TBL_RADIO", "APA \uC2A4\uD0C0\uC77C \uC544\uB798\uCCA8\uC790\uB97C \uC0AC\uC6A9\uD558\uC5EC \uAE30\uBCF8 \uD45C\uC5D0\uC11C"},
        { "IDK_SIG_MAIN_TBL_RADIO_KEY", new Integer('M').intValue() },

    // Options tab
    // Data Cell Group box
        { "IDS_DATA_CELL_GROUP", "\uB370\uC774\uD130 \uC140 \uD45C\uC2DC"},
        { "IDS_DATA_COLUMN_GROUP", "\uB370\uC774\uD130 \uC5F4 \uB108\uBE44"},
        { "IDS_MISSING_VALUES_GROUP", "\uCC99\uB3C4\uBCC0\uC218\uC758 \uACB0\uCE21\uAC12"},
    // Empty Cells Radio Button Group
        { "IDS_EMPTY_CELLS", "\uBE48 \uC140:"},
        { "IDS_ZERO_RADIO", "0\uAC12(Z)"},
        { "IDK_ZERO_RADIO_KEY", new Integer('Z').intValue() },
        { "IDS_BLANK_RADIO", "\uACF5\uBC31(B)"},
        { "IDK_BLANK_RADIO_KEY", new Integer('B').intValue() },
        { "IDS_TEXT_RADIO", "\uD14D\uC2A4\uD2B8(T)"},
        { "IDK_TEXT_RADIO_KEY", new Integer('T').intValue() },
    // TableLook Radio Button
        { "IDS_TABLELOOK_RADIO", "\uD45C\uBAA8\uC591 \uC124\uC815(L)"},
        { "IDK_TABLELOOK_RADIO_KEY", new Integer('L').intValue() },
    // Custom Radio Button
        { "IDS_CUSTOM_RADIO", "\uC0AC\uC6A9\uC790 \uC815\uC758(C)"},
        { "IDK_CUSTOM_RADIO_KEY", new Integer('C').intValue() },
    // Min Label
        { "IDS_MIN_LABEL", "\uCD5C\uC18C\uAC12(N):"},
        { "IDK_MIN_LABEL_KEY", new Integer('N').intValue() },
    // Max Label
        { "IDS_MAX_LABEL", "\uCD5C\uB300\uAC12(X):"},
        { "IDK_MAX_LABEL_KEY", new Integer('X').intValue() },
    // Units Label
        { "IDS_UNITS_LABEL", "\uB2E8\uC704(U):"},
        { "IDK_UNITS_LABEL_KEY", new Integer('U').intValue() },
    // Points const
        { "IDS_POINTS", "\uD3EC\uC778\uD2B8"},
    // Inches const
        { "IDS_INCHES", "\uC778\uCE58"},
    // Centimeters const
        { "IDS_CENTIMETERS", "\uC13C\uD2F0\uBBF8\uD130"},
    // Data Source Group
        { "IDS_VAR_BY_VAR_RADIO", "\uB370\uC774\uD130 \uC0AC\uC6A9\uC758 \uCD5C\uB300\uD654(\uBCC0\uC218\uBCC4 \uC0AD\uC81C)(M)"},
        { "IDK_VAR_BY_VAR_RADIO_KEY", new Integer('M').intValue() },
        { "IDS_LISTWISE_RADIO", "\uC804\uCCB4 \uCC99\uB3C4\uBCC0\uC218\uC5D0 \uB300\uD574 \uC77C\uAD00\uB41C \uCF00\uC774\uC2A4 \uAE30\uC900 \uC0AC\uC6A9(\uBAA9\uB85D\uBCC4 \uC0AD\uC81C)(O)"},
        { "IDK_LISTWISE_RADIO_KEY", new Integer('O').intValue() },
        { "IDS_STATS_NOT_COMP", "\uACC4\uC0B0\uD560 \uC218 \uC5C6\uB294 \uD1B5\uACC4\uB7C9(S):"},
        { "IDK_STATS_NOT_COMP_KEY", new Integer('S').intValue() },

    // Count Duplicate checkbox
        { "IDS_COUNT_DUP_CHECK", "\uB2E4\uC911 \uBC94\uC8FC\uD615 \uBCC0\uC218\uAD70\uC758 \uC911\uBCF5 \uBC18\uC751\uC218 \uACC4\uC0B0(D)"},
        { "IDK_COUNT_DUP_CHECK_KEY", new Integer('D').intValue() },

    // Hide Small Counts
        { "IDS_HIDE_SMALL", "\uB0AE\uC740 \uBE48\uB3C4 \uC228\uAE30\uAE30(H)"},
        { "IDK_HIDE_SMALL_KEY", new Integer('H').intValue() },
        { "IDS_LESS_THAN", "\uBBF8\uB9CC"},

    // Max and Min errors
        { "ERR_MIN_MAX_VALID", "\uCD5C\uC18C\uAC12\uC740 \uCD5C\uB300\uAC12\uBCF4\uB2E4 \uC791\uC544\uC57C \uD569\uB2C8\uB2E4."},
        { "ERR_MIN_TOO_LOW", "\uCD5C\uC18C\uAC12\uC740 %1$s %2$s\uBCF4\uB2E4 \uC791\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        { "ERR_MAX_TOO_HIGH", "\uCD5C\uB300\uAC12\uC740 %1$s %2$s\uBCF4\uB2E4 \uD074 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},

    // Less than errors
        { "ERR_MIN_EMPTY", "\uCD5C\uC18C\uAC12 \uD544\uB4DC\uAC00 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC22B\uC790\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},
        { "ERR_MAX_EMPTY", "\uC22B\uC790\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},
        { "ERR_LESS_THAN_EMPTY", "\uC591\uC758 \uC815\uC218\uB97C \uC785\uB825\uD558\uC2ED\uC2DC\uC624."},

    // Add Table Style
        { "IDS_TABLE_STYLE_BUTTON_CTABLES", "\uD45C \uC720\uD615(Y)..."},
        { "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", new Integer('Y').intValue() },
    // Summary Statistics dialog strings
    // Title
        { "IDS_SUMMARY_STAT_TITLE", "\uC694\uC57D \uD1B5\uACC4\uB7C9: "},
    // Text
        { "IDS_SELECTED_VAR_LABEL", "\uC120\uD0DD\uD55C \uBCC0\uC218: {0}"},
    // (Multiple Variables)
        { "IDS_MULTIPLE_VARS", "(\uB2E4\uC911 \uBCC0\uC218)"},
    // Statistics
        { "IDS_STAT_LIST", "\uD1B5\uACC4\uB7C9(T):"},
        { "IDK_STAT_LIST_KEY", new Integer('T').intValue() },
        { "IDK_STAT_LIST_TOTAL_KEY", new Integer('I').intValue() },
    // Display
        { "IDS_DISPLAY", "\uD45C\uC2DC(D):"},
        { "IDK_DISPLAY_KEY", new Integer('D').intValue() },
        { "IDK_DISPLAY_TOTAL_KEY", new Integer('Y').intValue() },
    // Column headings
        { "IDS_STAT_NAME", "\uD1B5\uACC4\uB7C9"},
        { "IDS_STAT_LABEL", "\uB808\uC774\uBE14"},
        { "IDS_STAT_FORMAT", "\uD615\uC2DD"},
        { "IDS_STAT_DECIMALS", "\uC18C\uC218\uC810\uC774\uD558\uC790\uB9AC"},
    // Checkbox
        { "IDS_TOTAL_CHECK", "\uD569\uACC4 \uBC0F \uC18C\uACC4\uC5D0 \uB300\uD55C \uC0AC\uC6A9\uC790 \uC815\uC758 \uC694\uC57D \uD1B5\uACC4\uB7C9(C)"},
        { "IDK_TOTAL_CHECK_KEY", new Integer('C').intValue() },
    // Buttons
        { "IDS_APPLY_SELECTION", "\uC120\uD0DD\uD55C \uD56D\uBAA9\uC5D0 \uC801\uC6A9(S)"},
        { "IDK_APPLY_SELECTION_KEY", new Integer('S').intValue() },
        { "IDS_APPLY_ALL", "\uBAA8\uB4E0 \uD56D\uBAA9\uC5D0 \uC801\uC6A9(A)"},
        { "IDK_APPLY_ALL_KEY", new Integer('A').intValue() },
        { "IDS_CLOSE", "\uB2EB\uAE30"},
    // Categories and Totals dialog strings
    // Title
        { "IDS_CATSTOTALS_TITLE", "\uBC94\uC8FC \uBC0F \uD569\uACC4"},
    // Text
        { "IDS_CATSTOTALS_MULCAT_SET", "(\uB2E4\uC911 \uBC94\uC8FC\uD615 \uBCC0\uC218\uAD70)"},
        { "IDS_CATSTOTALS_MULDICH_SET", "(\uB2E4\uC911 \uC774\uBD84\uD615 \uBCC0\uC218\uAD70)"},
        { "IDS_CATSTOTALS_MULTIVAR", "\uC124\uC815\uC740 \uC120\uD0DD\uB41C \uCCAB \uBC88\uC9F8 \uBCC0\uC218 ({0})\uC5D0 \uB300\uD574 \uD45C\uC2DC\uB429\uB2C8\uB2E4."},
    // Column headings
        { "IDS_CATSTOTALS_DISPLAY", "\uD45C\uC2DC"},
        { "IDS_CATSTOTALS_VALUES", "\uAC12"},
        { "IDS_CATSTOTALS_VALUE_LABEL", "\uAC12(U)"},
        { "IDK_CATSTOTALS_VALUE_LABEL_KEY", new Integer('U').intValue() },
        { "IDS_CATSTOTALS_COL_LABEL", "\uB808\uC774\uBE14"},
    // Define Subtotal Dialog
        { "IDS_DEFINE_SUBTOTAL_TITLE", "\uC18C\uACC4 \uC815\uC758"},
        { "IDS_CATSTOTALS_SUBTOTAL", "\uC0C8 \uC18C\uACC4"},
        { "IDS_CATSTOTALS_SUBTOTAL_CC", "\uC18C\uACC4 \uBC0F \uACC4\uC0B0\uB41C \uBC94\uC8FC"},
        { "IDS_CATSTOTALS_LABEL", "\uB808\uC774\uBE14(L):"},
        { "IDK_CATSTOTALS_LABEL_KEY", new Integer('L').intValue() },
        { "IDK_CATSTOTALS_TOTAL_LABEL_KEY", new Integer('E').intValue() },
        { "IDK_CATSTOTALS_LABEL_KEY", new Integer('L').intValue() },
        { "IDS_CATSTOTALS_HIDECAT_CHECK", "\uBC94\uC8FC \uC228\uAE40(C)"},
        { "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", new Integer('C').intValue() },
        { "IDS_CATSTOTALS_HIDECAT_CHECK1", "\uD45C\uC5D0\uC11C \uC18C\uACC4 \uBC94\uC8FC \uC228\uAE40(H)"},
        { "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", new Integer('H').intValue() },
    // Right click for grids
        { "IDS_CATSTOTALS_INSERT", "\uC0BD\uC785(I)"},
        { "IDK_CATSTOTALS_INSERT_KEY", new Integer('I').intValue() },
        { "IDS_CATSTOTALS_ADDSUBTOTAL", "\uC18C\uACC4 \uCD94\uAC00(S)..."},
        { "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", new Integer('S').intValue() },
        { "IDS_CATSTOTALS_ADDCATEGORY", "\uBC94\uC8FC \uCD94\uAC00(C)..."},
        { "IDK_CATSTOTALS_ADDCATEGORY_KEY", new Integer('C').intValue() },
        { "IDS_CATSTOTALS_EDIT", "\uD3B8\uC9D1(I)..."},
        { "IDK_CATSTOTALS_EDIT_KEY", new Integer('I').intValue() },
        { "IDS_CATSTOTALS_CATOMIT", "\uBAA8\uB4E0 \uC18C\uACC4\uC5D0\uC11C \uBC94\uC8FC\uAC00 \uC0DD\uB7B5\uB418\uC5C8\uC2B5\uB2C8\uB2E4: {0}"},
        { "IDS_CATSTOTALS_DELETE", "\uC18C\uACC4 \uC0AD\uC81C(D)"},
        { "IDK_CATSTOTALS_DELETE_KEY", new Integer('D').intValue() },
        { "IDS_CATSTOTALS_DELETE1", "\uC0AD\uC81C(D)"},
        { "IDK_CATSTOTALS_DELETE1_KEY", new Integer('D').intValue() },
        { "IDS_CATSTOTALS_SORT", "\uBC94\uC8FC \uC815\uB82C"},
        { "IDS_CATSTOTALS_BY", "\uAE30\uC900(B):"},
        { "IDK_CATSTOTALS_BY_KEY", new Integer('B').intValue() },
        { "IDS_CATSTOTALS_BY_VALUE", "\uBCC0\uC218\uAC12"},
        { "IDS_CATSTOTALS_BY_LABEL", "\uB808\uC774\uBE14"},
        { "IDS_CATSTOTALS_BY_COUNT", "\uBE48\uB3C4"},
        { "IDS_CATSTOTALS_BY_SET", "<\uC21C\uC11C \uC124\uC815>"},
        { "IDS_CATSTOTALS_ORDER", "\uC21C\uC11C(O):"},
        { "IDK_CATSTOTALS_ORDER_KEY", new Integer('O').intValue() },
        { "IDS_CATSTOTALS_ASCENDING", "\uC624\uB984\uCC28\uC21C"},
        { "IDS_CATSTOTALS_DESCENDING", "\uB0B4\uB9BC\uCC28\uC21C"},
        { "IDS_CATSTOTALS_BY_COUNT_INFO", "\uACA9\uC790\uC5D0\uB294 \uBC94\uC8FC\uAC00 \uD45C\uC5D0 \uD45C\uC2DC\uB418\uB294 \uC21C\uC11C\uAC00 \uBC18\uC601\uB418\uC9C0 \uC54A\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4."},
        { "IDS_CATSTOTALS_SHOW", "\uD45C\uC2DC"},
        { "IDS_CATSTOTALS_TOTAL", "\uC804\uCCB4(T)"},
        { "IDK_CATSTOTALS_TOTAL_KEY", new Integer('T').intValue() },
        { "IDS_CATSTOTALS_MISS", "\uACB0\uCE21\uAC12(M)"},
        { "IDK_CATSTOTALS_MISS_KEY", new Integer('M').intValue() },
        { "IDS_CATSTOTALS_EMPTY", "\uBE48 \uBC94\uC8FC(P)"},
        { "IDK_CATSTOTALS_EMPTY_KEY", new Integer('P').intValue() },
        { "IDS_CATSTOTALS_OTHER", "\uB370\uC774\uD130\uB97C \uC2A4\uCE94\uD588\uC744 \uB54C \uBC1C\uACAC\uB41C \uB2E4\uB978 \uAC12(F)"},
        { "IDK_CATSTOTALS_OTHER_KEY", new Integer('F').intValue() },
        { "IDS_CATSTOTALS_EXCLUDE", "\uC81C\uC678(X):"},
        { "IDK_CATSTOTALS_EXCLUDE_KEY", new Integer('X').intValue() },
        { "IDS_CATSTOTALS_APPEAR", "\uD569\uACC4 \uBC0F \uC18C\uACC4 \uD45C\uC2DC"},
        { "IDS_CATSTOTALS_ABOVE", "\uC801\uC6A9\uD560 \uC0C1\uC704 \uBC94\uC8FC(V)"},
        { "IDK_CATSTOTALS_ABOVE_KEY", new Integer('V').intValue() },
        { "IDS_CATSTOTALS_BELOW", "\uC801\uC6A9\uD560 \uD558\uC704 \uBC94\uC8FC(W)"},
        { "IDK_CATSTOTALS_BELOW_KEY", new Integer('W').intValue() },
        { "IDS_CATSTOTALS_HIDECAT", "(\uC9C0\uC815\uC54A\uC74C)"},
        { "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" },
        { "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" },
        { "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" },
        { "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png" },
        { "IDS_CATSTOTALS_APPLY", "\uC801\uC6A9(A)"},
        { "IDK_CATSTOTALS_APPLY_KEY", new Integer('A').intValue() },
    // Categories and Totals delete multiple items message
        { "ERR_CATSTOTALS_DELETE_MSG", "{0}\uAC1C \uD56D\uBAA9\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    // Categories and Totals - empty subtotal errors
        { "ERR_EMPTY_SUBTOTALS", "\uACA9\uC790\uC5D0 \uAC12\uC774 \uC5C6\uB294 \uC18C\uACC4\uAC00 \uD558\uB098 \uC774\uC0C1 \uC788\uC2B5\uB2C8\uB2E4."},
        { "ERR_EMPTY_SUBTOTALS_FORCOMP", "\uADF8\uB9AC\uB4DC\uAC00 \uD558\uB098 \uC774\uC0C1\uC758 \uBE48 \uC18C\uACC4\uAC00 \uD3EC\uD568\uB418\uC5B4 \uC788\uC73C\uBA74 \uACC4\uC0B0\uB41C \uBC94\uC8FC\uB97C \uB9CC\uB4E4 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        { "ERR_EMPTY_SUBTOTALS_COMPCAT", "\uAC01 \uC18C\uACC4/\uBC94\uC8FC\uC5D0 \uB300\uD55C \uB808\uC774\uBE14\uC744 \uC815\uC758\uD574\uC57C \uD569\uB2C8\uB2E4."},
    // Categories and Totals - other values found during the data scan
        { "ERR_VALUES_SCANNED_MSG", "\uB370\uC774\uD130 \uC2A4\uCE94 \uC2DC \uBC1C\uACAC\uB41C \uB2E4\uB978 \uAC12\uC740 \uD45C\uC5D0 \uD3EC\uD568\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
    // Categories and Totals - when excluded categories affect computed
    // categories
        { "ERR_EXCLUDE_AFFECT_MSG", "{0}\uAC1C\uC758 \uACC4\uC0B0\uB41C \uBC94\uC8FC\uAC00 \uC798\uBABB\uB429\uB2C8\uB2E4. \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
    // Express Tab Values
        { "IDS_DEFINE_COMPCAT_TITLE", "\uACC4\uC0B0\uB41C \uBC94\uC8FC \uC815\uC758"},
        { "IDS_EXPRESS_TAB_TITLE", "\uD45C\uD604\uC2DD"},
    // Format Tab Values
        { "IDS_FORMATS_TAB_TITLE", "\uD45C\uC2DC \uD615\uC2DD"},
    // Express Tab Labels
        { "IDS_EXPRESS_TAB_COMPCAT_LABEL", "\uACC4\uC0B0\uB41C \uBC94\uC8FC\uC758 \uB808\uC774\uBE14(L):"},
        { "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", new Integer('L').intValue() },
        { "IDS_EXPRESS_TAB_CAT_LABEL", "\uBC94\uC8FC(C):"},
        { "IDK_EXPRESS_TAB_CAT_LABEL_KEY", new Integer('C').intValue() },
        { "IDS_EXPRESS_TAB_TOTALS_LABEL", "\uD569\uACC4 \uBC0F \uC18C\uACC4(T):"},
        { "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", new Integer('T').intValue() },
        { "IDS_EXPRESS_TAB_EXPRESS_LABEL", "\uACC4\uC0B0\uB41C \uBC94\uC8FC\uC758 \uD45C\uD604\uC2DD(E):"},
        { "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", new Integer('E').intValue() },
        { "IDS_EXPRESS_TAB_OPERATOR", "\uC5F0\uC0B0\uC790"},
        { "IDS_EXPRESS_TAB_HIDE_CAT", "\uD45C\uC5D0\uC11C \uD45C\uD604\uC2DD\uC5D0 \uC0AC\uC6A9\uB418\uB294 \uBC94\uC8FC \uC228\uAE40(H)"},
        { "IDK_EXPRESS_TAB_HIDE_CAT_KEY", new Integer('H').intValue() },
        { "IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png" },
        { "IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png" },
        { "ERR_EXPRESS_TAB_MSG", "\uD45C\uD604\uC2DD\uC774 \uC798\uBABB\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
        { "ERR_EXPRESS_TAB_NOEXCLUDED", "\uD45C\uD604\uC2DD\uC5D0 \uCD5C\uC18C\uD55C \uD558\uB098\uC758 \uC81C\uC678\uB41C \uBC94\uC8FC\uAC00 \uC788\uC2B5\uB2C8\uB2E4."},
        { "ERR_EXPRESS_TAB_NOTQuoted", "\uBB38\uC790\uBCC0\uC218\uC758 \uBC94\uC8FC \uAC12\uC740 \uB530\uC634\uD45C\uB85C \uBB36\uC5B4\uC57C \uD569\uB2C8\uB2E4."},
    // Format Tab Labels
        { "IDS_FORMAT_TAB_FORMAT_LABEL", "\uD45C\uC2DC \uD615\uC2DD:"},
    // Reset Query Dialog
        { "IDS_RESET_QUERY_TITLE", "\uC0AC\uC6A9\uC790 \uC815\uC758 \uD45C \uC7AC\uC124\uC815"},
        { "IDS_ALL_TABS", "\uBAA8\uB4E0 \uD0ED(A)"},
        { "IDK_ALL_TABS_KEY", new Integer('A').intValue() },
        { "IDS_CURRENT_TAB", "\uD604\uC7AC \uD0ED(C)"},
        { "IDK_CURRENT_TAB_KEY", new Integer('C').intValue() },
        { "IDS_RESET_QUERY_TEXT", "\uC774 \uCC3D\uC758 \uBAA8\uB4E0 \uD0ED\uC744 \uC7AC\uC124\uC815\uD558\uAC70\uB098 \uD604\uC7AC \uD0ED\uB9CC \uC7AC\uC124\uC815\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"},
        { "IDS_CANCEL", "\uCDE8\uC18C"},
    };
    /**
     * The path uses forward slashes and ends with a slash, so appending an IDI_ value gives a full
     * resource path, for example this prefix plus "title.png" gives ".../res/images/title.png". It
     * has no leading slash. ClassLoader.getResource resolves such a name from the classpath root,
     * while Class.getResource would resolve it relative to the calling class's package.
     */
    private static final String IMAGES_DIR="com/qualara/java_client/ui/dialogs/ctables/res/images/";

    /**
     * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
     * constructor. This one must therefore stay public and take no parameters, or the "ko" lookup
     * would fail to load this class.
     */
    public CTablesResBundle_ko() {
        // Nothing is read from the contents table here. ListResourceBundle builds its key map
        // lazily, on the first key lookup, from what getContents returns.
        super();
    }

    /**
     * Being static, this can be called without loading the bundle. It returns the same folder
     * whatever the locale, so every IDI_ file name in this class is resolved under one directory.
     */
    public static String getImageFolder() {
        // Each call returns the same constant String. Changing IMAGES_DIR moves where every image
        // name listed above must be found.
        return IMAGES_DIR;
    }

    /** getDefaultResourceBundleName - Returns name and path of the default ResourceBundle.
    *   This is used when there is no Resource Bundle specific to the current locale.
    * @return - A String containing the name and path of the Default Resource Bundle.
    */
    public static String getDefaultResourceBundleName() {
        // The name is in dotted class form, and it equals this class's package plus the class name
        // without the "_ko" suffix. Passing it to ResourceBundle.getBundle with a "ko" locale
        // therefore resolves to this class. The literal is not checked by the compiler, so it must
        // be edited if the package or the base class is renamed.
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
    }

    /**
     * getContents - Provides Object array containing the keys (constants),
     * and their corresponding String value.
     * @return - The Key - Value pair array containing the resource keys and their values.
     */
    @Override
    public Object[][] getContents() {
        // This returns the static array itself, so every instance and every caller share one
        // table. Because final only fixes the reference, changing a row through the returned array
        // would change what all later lookups built from it see.
        return contents;
    }
}
