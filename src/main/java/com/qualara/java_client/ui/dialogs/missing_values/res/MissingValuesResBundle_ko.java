/*
 * Supplies the text, keyboard-mnemonic codes, file-chooser strings and an error message for a main
 * dialog and its sub-dialogs, as a ListResourceBundle. The _ko suffix on the class name makes
 * ResourceBundle.getBundle pick it for the Korean locale under the base name that
 * getDefaultResourceBundleName returns. ResourceBundle calls getContents to build its lookup
 * table, and callers then fetch values by key. A key absent here is resolved through the parent
 * bundle chain, ending at the base bundle if one exists. Image resources are not in the table;
 * getImageFolder exposes their classpath directory separately.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class holds only static data, so every instance serves the same table and carries no
 * per-object state. ResourceBundle finds the class only by its exact name, which is the base name
 * plus "_ko". Renaming it, or moving it out of this package, stops the locale lookup from reaching
 * it, and Korean users then silently get the parent bundle's values instead.
 */
public class MissingValuesResBundle_ko extends ListResourceBundle
{

    /**
     * The path uses slashes rather than the dots of the bundle name because it is a resource path,
     * not a class name. It ends in a slash so that a file name can be appended directly with plain
     * string concatenation.
     */
    private static final String IMAGES_DIR="com/qualara/java_client/ui/dialogs/missing_values/res/images/";
    /**
     * This is a static method, so it is never reached through a ResourceBundle lookup. A caller
     * gets this folder only by naming this class, and the path is the same whatever locale is
     * active.
     */
    public static String getImageFolder()           { return IMAGES_DIR; }

    /**--------------------------------------------------------**/
    /** Return the default resource bundle name                  **/
    /**-------------------------------------------------------**/
    public static String getDefaultResourceBundleName()
    { return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle"; }

    /**
     * Each row is a {key, value} pair. ListResourceBundle copies the rows into a HashMap in order,
     * so a repeated key keeps only its last row, and a null key or value throws
     * NullPointerException when the table is loaded. Keys starting with IDS_ or ERR_ hold Strings.
     * IDK_ keys hold int key codes autoboxed to Integer; for example, KeyEvent.VK_Q is the int 81
     * and is stored as Integer 81. Callers must read IDK_ entries with getObject and cast them,
     * because getString on them throws ClassCastException. One IDK_ row holds a literal int
     * instead of a KeyEvent constant, and it is boxed the same way. The //subDialog markers only
     * group rows; key order has no effect on lookup.
     */
    private static final Object[][] contents =
    {
      { "IDS_MVA_SOURCE_LIST_LABEL",                    "" },
      { "IDK_MVA_SOURCE_LIST_LABEL_KEY",                35 },

      { "IDS_MVA_TITLE",                                "\uacB0\uCE21\uAC12 \uBD84\uC11D" },
      { "IDS_MVA_QUANTATIVE_VAR_LABEL",                 "\uC591\uC801\uBCC0\uC218(Q):" },
      { "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY",             KeyEvent.VK_Q },
      { "IDS_MVA_CATEGORICAL_VAR_LABEL",                "\uBC94\uC8FC\uD615 \uBCC0\uC218(C):" },
      { "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY",            KeyEvent.VK_C },
      { "IDS_MVA_MAX_CATEGORIES_LABEL",                 "\uCD5C\uB300 \uBC94\uC8FC(X):" },
      { "IDK_MVA_MAX_CATEGORIES_LABEL_KEY",             KeyEvent.VK_X },
      { "IDS_MVA_CASE_LABELS",                          "\uCF00\uC774\uC2A4 \uB808\uC774\uBE14(B):" },
      { "IDK_MVA_CASE_LABELS_KEY",                      KeyEvent.VK_B },
      { "IDS_MVA_USE_ALL_VARS_BUTTON",                  "\uBAA8\uB4E0 \uBCC0\uC218 \uC0AC\uC6A9(A)" },
      { "IDK_MVA_USE_ALL_VARS_BUTTON_KEY",              KeyEvent.VK_A },
      { "IDS_MVA_PATTERNS_BUTTON",                      "\uD328\uD134(T)..." },
      { "IDK_MVA_PATTERNS_BUTTON_KEY",                  KeyEvent.VK_T },
      { "IDS_MVA_DESCRIPTIVES_BUTTON",                  "\uAE30\uC220\uD1B5\uACC4(D)..." },
      { "IDK_MVA_DESCRIPTIVES_BUTTON_KEY",              KeyEvent.VK_D },
      { "IDS_MVA_ESTIMATION_PANEL",                     "\uCD94\uC815" },
      { "IDS_MVA_LISTWISE_CHECK",                       "\uBAA9\uB85D\uBCC4(L)" },
      { "IDK_MVA_LISTWISE_CHECK_KEY",                   KeyEvent.VK_L },
      { "IDS_MVA_PAIRWISE_CHECK",                       "\uB300\uC751\uBCC4(W)" },
      { "IDK_MVA_PAIRWISE_CHECK_KEY",                   KeyEvent.VK_W },
      { "IDS_MVA_EM_CHECK",                             "EM" },
      { "IDK_MVA_EM_CHECK_KEY",                         KeyEvent.VK_E },
      { "IDS_MVA_REGRESSION_CHECK",                     "\uD68C\uADC0\uBD84\uC11D(S)" },
      { "IDK_MVA_REGRESSION_CHECK_KEY",                 KeyEvent.VK_S },
      { "IDS_MVA_VARIABLES_BUTTON",                     "\uBCC0\uC218(V)..." },
      { "IDK_MVA_VARIABLES_BUTTON_KEY",                 KeyEvent.VK_V },
      { "IDS_MVA_EM_BUTTON",                            "EM..." },
      { "IDK_MVA_EM_BUTTON_KEY",                        KeyEvent.VK_M },
      { "IDS_MVA_REGRESSION_BUTTON",                    "\uD68C\uADC0\uBD84\uC11D(N)..." },
      { "IDK_MVA_REGRESSION_BUTTON_KEY",                 KeyEvent.VK_N },

      //subDialog
      { "IDS_MVAD_DESC_TITLE",                          "\uACB0\uCE21\uAC12 \uBD84\uC11D: \uAE30\uC220\uD1B5\uACC4" },
      { "IDS_MVAD_UNIVAR_STATS_CHECK",                  "\uC77C\uBCC0\uB7C9 \uD1B5\uACC4(U)" },
      { "IDK_MVAD_UNIVAR_STATS_CHECK_KEY",              KeyEvent.VK_U },
      { "IDS_MVAD_PERC_MATCH_CHECK",                    "\uD37C\uC13C\uD2B8 \uBD88\uC77C\uCE58(P)" },
      { "IDK_MVAD_PERC_MATCH_CHECK_KEY",                KeyEvent.VK_P },
      { "IDS_MVAD_SORT_MISSING_VAL_CHECK",              "\uACB0\uCE21\uAC12 \uD328\uD134\uC5D0 \uB530\uB77C \uC815\uB82C(S)" },
      { "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY",          KeyEvent.VK_S },
      { "IDS_MVAD_TTEST_CHECK",                         "\uC9C0\uC2DC\uBCC0\uC218\uC5D0 \uC758\uD574 \uD615\uC131\uB41C \uADF8\uB8F9\uC758 T \uAC80\uC815" },
      { "IDK_MVAD_TTEST_CHECK_KEY",                     KeyEvent.VK_T },
      { "IDS_MVAD_INCLUDE_PROB_CHECK",                  "\uD14C\uC774\uBE14\uC5D0 \uD655\uB960\uAC12 \uD3EC\uD568(B)" },
      { "IDK_MVAD_INCLUDE_PROB_CHECK_KEY",              KeyEvent.VK_B },
      { "IDS_MVAD_CROSS_TAB_CHECK",                     "\uBC94\uC8FC\uD615 \uBC0F \uC9C0\uC2DC\uBCC0\uC218\uC758 \uAD50\uCC28 \uBD84\uC11D\uD45C(C)" },
      { "IDK_MVAD_CROSS_TAB_CHECK_KEY",                 KeyEvent.VK_C },
      { "IDS_MVAD_INDICATOR_VAR_STATS_PANEL",           "\uC9C0\uC2DC\uBCC0\uC218 \uD1B5\uACC4" },
      { "IDS_MVAD_OMIT_VAR_LABEL",                      "\uB2E4\uC74C \uBBF8\uB9CC\uC73C\uB85C \uACB0\uCE21\uB41C \uBCC0\uC218 \uC0DD\uB7B5(O):" },
      { "IDK_MVAD_OMIT_VAR_LABEL_KEY",                  KeyEvent.VK_O },
      { "IDS_MVAD_PERC_CASES_LABEL",                    "% (\uCF00\uC774\uC2A4)" },

      //subDialog
      { "IDS_MVAP_PATTERNS_TITLE",                      "\uACB0\uCE21\uAC12 \uBD84\uC11D: \uD328\uD134" },
      { "IDS_MVAP_DISPLAY_PANEL",                       "\uD45C\uC2DC" },
      { "IDS_MVAP_VARIABLES_PANEL",                     "\uBCC0\uC218" },
      { "IDS_MVAP_SORT_ORDER_PANEL",                    "\uC815\uB82C \uC21C\uC11C" },
      { "IDS_MVAP_TABULATED_CASES_CHECK",               "\uCF00\uC774\uC2A4 \uD45C \uC791\uC131, \uACB0\uCE21\uAC12 \uD328\uD134\uC5D0 \uB530\uB77C \uADF8\uB8F9\uD654\uB41C \uCF00\uC774\uC2A4(T)" },
      { "IDK_MVAP_TABULATED_CASES_CHECK_KEY",           KeyEvent.VK_T },
      { "IDS_MVAP_TC_SORT_VARS_CHECK",                  "\uACB0\uCE21\uAC12 \uD328\uD134\uC5D0 \uB530\uB77C \uBCC0\uC218 \uC815\uB82C(B)" },
      { "IDK_MVAP_TC_SORT_VARS_CHECK_KEY",              KeyEvent.VK_B },
      { "IDS_MVAP_CASES_MISSING_VAL_CHECK",             "\uACB0\uCE21\uAC12\uC744 \uAC00\uC9C0\uB294 \uCF00\uC774\uC2A4, \uACB0\uCE21\uAC12 \uD328\uD134\uC5D0 \uB530\uB77C \uC815\uB82C\uB41C \uCF00\uC774\uC2A4(M)" },
      { "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY",         KeyEvent.VK_M },
      { "IDS_MVAP_CMV_TC_SORT_VARS_CHECK",              "\uACB0\uCE21\uAC12 \uD328\uD134\uC5D0 \uB530\uB77C \uBCC0\uC218 \uC815\uB82C(R)" },
      { "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY",          KeyEvent.VK_R },
      { "IDS_MVAP_ALL_CASES_CHECK",                     "\uBAA8\uB4E0 \uCF00\uC774\uC2A4, \uC120\uD0DD\uD55C \uBCC0\uC218\uB97C \uAE30\uC900\uC73C\uB85C \uC815\uB82C\uB41C \uCF00\uC774\uC2A4(A)" },
      { "IDK_MVAP_ALL_CASES_CHECK_KEY",                 KeyEvent.VK_A },
      { "IDS_MVAP_OMIT_VAR_LABEL",                      "\uB2E4\uC74C \uBBF8\uB9CC\uC778 \uD328\uD134 \uC0DD\uB7B5(O):" },
      { "IDK_MVAP_OMIT_VAR_LABEL_KEY",                  KeyEvent.VK_O },
      { "IDS_MVAP_PERC_CASES_LABEL",                    "% (\uCF00\uC774\uC2A4)" },
      { "IDS_MVAP_MISSING_PATTERN_LABEL",               "\uACB0\uCE21 \uD328\uD134(P):" },
      { "IDK_MVAP_MISSING_PATTERN_LABEL_KEY",           KeyEvent.VK_P },
      { "IDS_MVAP_ADD_INFO_LABEL",                      "\uCD94\uAC00 \uC815\uBCF4(D):" },
      { "IDK_MVAP_ADD_INFO_LABEL_KEY",                  KeyEvent.VK_D },
      { "IDS_MVAP_SORT_BY_LABEL",                       "\uC815\uB82C\uAE30\uC900(S):" },
      { "IDK_MVAP_SORT_BY_LABEL_KEY",                   KeyEvent.VK_S },
      { "IDS_MVAP_ASC_RADIO",                           "\uC624\uB984\uCC28\uC21C(C)" },
      { "IDK_MVAP_ASC_RADIO_KEY",                       KeyEvent.VK_C },
      { "IDS_MVAP_DESC_RADIO",                          "\uB0B4\uB9BC\uCC28\uC21C(E)" },
      { "IDK_MVAP_DESC_RADIO_KEY",                      KeyEvent.VK_E },

      //subDialog
      { "IDS_MVAV_VARIABLES_TITLE",                     "\uACB0\uCE21\uAC12 \uBD84\uC11D: EM \uBC0F \uD68C\uADC0\uC5D0 \uB300\uD55C \uBCC0\uC218" },
      { "IDS_MVAV_VARIABLES_PANEL",                     "\uBCC0\uC218" },
      { "IDS_MVAV_BOTH_PANEL",                          "\uBAA8\uB450" },
      { "IDS_MVAV_QUANTATIVE_VAR_RADIO",                "\uBAA8\uB4E0 \uC591\uC801\uBCC0\uC218 \uC0AC\uC6A9(A)" },
      { "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY",            KeyEvent.VK_A },
      { "IDS_MVAV_SELECT_VAR_RADIO",                    "\uBCC0\uC218 \uC120\uD0DD(S)" },
      { "IDK_MVAV_SELECT_VAR_RADIO_KEY",                KeyEvent.VK_S },
      { "IDS_MVAV_QUANTATIVE_VAR_LABEL",                "\uC591\uC801\uBCC0\uC218(Q):" },
      { "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY",            KeyEvent.VK_Q },
      { "IDS_MVAV_PREDICTED_VAR_LABEL",                 "\uC608\uCE21\uBCC0\uC218(D):" },
      { "IDK_MVAV_PREDICTED_VAR_LABEL_KEY",             KeyEvent.VK_D },
      { "IDS_MVAV_PREDICTOR_VAR_LABEL",                 "\uC608\uCE21\uBCC0\uC218(R):" },
      { "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY",             KeyEvent.VK_R },

      //subDialog
      { "IDS_MVAE_EM_TITLE",                            "\uACB0\uCE21\uAC12 \uBD84\uC11D: EM" },
      { "IDS_MVAE_DISTRIBUTION_PANEL",                  "\uBD84\uD3EC" },
      { "IDS_MVAE_NORMAL_RADIO",                        "\uC815\uADDC(N)" },
      { "IDK_MVAE_NORMAL_RADIO_KEY",                    KeyEvent.VK_N },
      { "IDS_MVAE_MIXED_NORMAL_RADIO",                  "\uD63C\uD569 \uC815\uADDC(M)" },
      { "IDK_MVAE_MIXED_NORMAL_RADIO_KEY",              KeyEvent.VK_M },
      { "IDS_MVAE_STUDENTS_RADIO",                      "\uC2A4\uD29C\uB358\uD2B8 t(S)" },
      { "IDK_MVAE_STUDENTS_RADIO_KEY",                  KeyEvent.VK_S },
      { "IDS_MVAE_MIX_PROP_LABEL",                      "\uD63C\uD569 \uBE44\uC728(X):" },
      { "IDK_MVAE_MIX_PROP_LABEL_KEY",                  KeyEvent.VK_X },
      { "IDS_MVAE_STD_DEV_LABEL",                       "\uD45C\uC900 \uD3B8\uCC28 \uBE44\uC728(D):" },
      { "IDK_MVAE_STD_DEV_LABEL_KEY",                   KeyEvent.VK_D },
      { "IDS_MVAE_DEGREE_FREEDOM_LABEL",                "\uC790\uC720\uB3C4(F):" },
      { "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY",            KeyEvent.VK_F },
      { "IDS_MVAE_MAX_ITERATION_LABEL",                 "\uCD5C\uB300 \uBC18\uBCF5 \uC218(I):" },
      { "IDK_MVAE_MAX_ITERATION_LABEL_KEY",             KeyEvent.VK_I },
      { "IDS_MVAE_SAVE_DATA_CHECK",                     "\uC644\uC804\uD55C \uB370\uC774\uD130 \uC800\uC7A5(V)" },
      { "IDK_MVAE_SAVE_DATA_CHECK_KEY",                 KeyEvent.VK_V },
      { "IDS_MVAE_CREATE_DATASET_RADIO",                "\uC0C8 \uB370\uC774\uD130 \uC138\uD2B8 \uC791\uC131(T)" },
      { "IDK_MVAE_CREATE_DATASET_RADIO_KEY",            KeyEvent.VK_T },
      { "IDS_MVAE_DATASET_NAME_LABEL",                  "\uB370\uC774\uD130 \uC138\uD2B8 \uC774\uB984(A):" },
      { "IDK_MVAE_DATASET_NAME_LABEL_KEY",              KeyEvent.VK_A },
      { "IDS_MVAE_WRITE_FILE_RADIO",                    "\uC0C8 \uB370\uC774\uD130 \uD30C\uC77C \uC4F0\uAE30(E)" },
      { "IDK_MVAE_WRITE_FILE_RADIO_KEY",                KeyEvent.VK_E },
      { "IDS_MVAE_FILE_BUTTON",                         "\uD30C\uC77C(L)..." },
      { "IDK_MVAE_FILE_BUTTON_KEY",                     KeyEvent.VK_L },

      //subDialog
      { "IDS_MVAR_REGRESSION_TITLE",                    "\uACB0\uCE21\uAC12 \uBD84\uC11D: \uD68C\uADC0\uBD84\uC11D" },
      { "IDS_MVAR_ESTIMATION_ADJ_PANEL",                "\uCD94\uC815 \uC870\uC815" },
      { "IDS_MVAR_RESIDUALS_RADIO",                     "\uC794\uCC28(R)" },
      { "IDK_MVAR_RESIDUALS_RADIO_KEY",                 KeyEvent.VK_R },
      { "IDS_MVAR_NORMAL_VARIATES_RADIO",               "\uC815\uADDC\uBCC0\uB7C9(N)" },
      { "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY",           KeyEvent.VK_N },
      { "IDS_MVAR_STUDENTS_VARIATES_RADIO",             "\uC2A4\uD29C\uB358\uD2B8 t \uBCC0\uB7C9(S)" },
      { "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY",         KeyEvent.VK_S },
      { "IDS_MVAR_DEGREE_FREEDOM_LABEL",                "\uC790\uC720\uB3C4(D):" },
      { "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY",            KeyEvent.VK_D },
      { "IDS_MVAR_NONE_RADIO",                          "\uC5C6\uC74C(O)" },
      { "IDK_MVAR_NONE_RADIO_KEY",                      KeyEvent.VK_O },
      { "IDS_MVAR_MAX_PREDICTORS_CHECK",                "\uC608\uCE21\uBCC0\uC218\uC758 \uCD5C\uB300\uC218(X):" },
      { "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY",            KeyEvent.VK_X },
      { "IDS_MVAR_SAVE_DATA_CHECK",                     "\uC644\uC804\uD55C \uB370\uC774\uD130 \uC800\uC7A5(V)" },
      { "IDK_MVAR_SAVE_DATA_CHECK_KEY",                 KeyEvent.VK_V },
      { "IDS_MVAR_CREATE_DATASET_RADIO",                "\uC0C8 \uB370\uC774\uD130 \uC138\uD2B8 \uC791\uC131(T)" },
      { "IDK_MVAR_CREATE_DATASET_RADIO_KEY",            KeyEvent.VK_T },
      { "IDS_MVAR_DATASET_NAME_LABEL",                  "\uB370\uC774\uD130 \uC138\uD2B8 \uC774\uB984(A):" },
      { "IDK_MVAR_DATASET_NAME_LABEL_KEY",              KeyEvent.VK_A },
      { "IDS_MVAR_WRITE_FILE_RADIO",                    "\uC0C8 \uB370\uC774\uD130 \uD30C\uC77C \uC4F0\uAE30(E)" },
      { "IDK_MVAR_WRITE_FILE_RADIO_KEY",                KeyEvent.VK_E },
      { "IDS_MVAR_FILE_BUTTON",                         "\uD30C\uC77C(L)..." },
      { "IDK_MVAR_FILE_BUTTON_KEY",                     KeyEvent.VK_L },

      {"IDS_MVA_SAVE_FILE_TITLE",                    "\uACB0\uCE21\uAC12 \uBD84\uC11D: \uD30C\uC77C\uB85C \uC800\uC7A5"},
      {"IDS_MVA_FILE_FILTER",                        "SPSS Statistics(*.sav)"},
      {"IDS_MVA_FILE_EXTENSION",                     ".sav"},
      {"IDS_MVA_SAVE_FILE_EXTENSION",                ".sav"},

      {"ERR_MVA_OUTOFRANGE_WARNING",  "\uC785\uB825\uB780\uC758 \uAC12\uC774 \uBC94\uC704\uB97C \uBC97\uC5B4\uB0AC\uC2B5\uB2C8\uB2E4."},
    };


    /**
     * This returns the shared static array itself, not a copy, so every instance and every caller
     * sees the same rows. ListResourceBundle reads it when it first needs to look up a key in this
     * bundle and fills its own map from it. Lookups after that go to the map, not to this array.
     */
    public Object[][] getContents() { return contents; }

}
