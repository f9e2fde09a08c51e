package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * Default (English) resource bundle for the Missing Value Analysis dialog and its sub-dialogs.
 * The locale variants (MissingValuesResBundle_de, _fr, ...) hold the same keys; a key a locale
 * lacks falls back to the text here.
 */
public class MissingValuesResBundle extends ListResourceBundle {

    // Relative (class loader) path of the image folder; it ends with a slash so an image file name
    // can be appended directly. The same folder serves every locale.
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

    /**
     * @return the folder (relative to the class loader) holding this dialog's images
     */
    public static String getImageFolder() {
        // The path has no leading slash, as ClassLoader.getResource expects. Given to
        // Class.getResource, it would be resolved against that class's package instead.
        return IMAGES_DIR;
    }

    /**
     * @return the base name of this bundle, for ResourceBundle.getBundle
     */
    public static String getDefaultResourceBundleName() {
        // DO NOT LOCALIZE THIS LINE
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }

    @Override
    public Object[][] getContents() {
        // The static array itself is returned, not a copy. When the bundle builds its lookup
        // table, a null key or value throws NullPointerException, and a key listed twice keeps its
        // later value without warning. Reading an IDK_ entry with getString throws
        // ClassCastException because the value is an Integer.
        return contents;
    }

    // The IDK_ entries are Integer key codes (mnemonics): read them with getObject, not getString.
    private static final Object[][] contents = {
            {"IDS_MVA_SOURCE_LIST_LABEL", ""},
            {"IDK_MVA_SOURCE_LIST_LABEL_KEY", 0x0023},

            {"IDS_MVA_TITLE", "Missing Value Analysis"},

            {"IDS_MVA_QUANTATIVE_VAR_LABEL", "Quantitative Variables:"},
            {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", 0x0051}, // Q
            {"IDS_MVA_CATEGORICAL_VAR_LABEL", "Categorical Variables:"},
            {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", 0x0043}, // C
            {"IDS_MVA_MAX_CATEGORIES_LABEL", "Maximum Categories:"},
            {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", 0x0058}, // X
            {"IDS_MVA_CASE_LABELS", "Case Labels:"},
            {"IDK_MVA_CASE_LABELS_KEY", 0x0042}, // B

            {"IDS_MVA_USE_ALL_VARS_BUTTON", "Use All Variables"},
            {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", 0x0041}, // A
            {"IDS_MVA_PATTERNS_BUTTON", "Patterns..."},
            {"IDK_MVA_PATTERNS_BUTTON_KEY", 0x0054}, // T
            {"IDS_MVA_DESCRIPTIVES_BUTTON", "Descriptives..."},
            {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", 0x0044}, // D

            {"IDS_MVA_ESTIMATION_PANEL", "Estimation"},
            {"IDS_MVA_LISTWISE_CHECK", "Listwise"},
            {"IDK_MVA_LISTWISE_CHECK_KEY", 0x004C}, // L
            {"IDS_MVA_PAIRWISE_CHECK", "Pairwise"},
            {"IDK_MVA_PAIRWISE_CHECK_KEY", 0x0057}, // W
            {"IDS_MVA_EM_CHECK", "EM"},
            {"IDK_MVA_EM_CHECK_KEY", 0x0045}, // E
            {"IDS_MVA_REGRESSION_CHECK", "Regression"},
            {"IDK_MVA_REGRESSION_CHECK_KEY", 0x0053}, // S

            {"IDS_MVA_VARIABLES_BUTTON", "Variables..."},
            {"IDK_MVA_VARIABLES_BUTTON_KEY", 0x0056}, // V
            {"IDS_MVA_EM_BUTTON", "EM..."},
            {"IDK_MVA_EM_BUTTON_KEY", 0x004D}, // M
            {"IDS_MVA_REGRESSION_BUTTON", "Regression..."},
            {"IDK_MVA_REGRESSION_BUTTON_KEY", 0x004E}, // N

            //// MVA Dialog - Descriptives Dialog ///
            {"IDS_MVAD_DESC_TITLE", "Missing Value Analysis: Descriptives"},

            {"IDS_MVAD_UNIVAR_STATS_CHECK", "Univariate statistics"},
            {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", 0x0055}, // U
            {"IDS_MVAD_PERC_MATCH_CHECK", "Percent mismatch"},
            {"IDK_MVAD_PERC_MATCH_CHECK_KEY", 0x0050}, // P
            {"IDS_MVAD_SORT_MISSING_VAL_CHECK", "Sort by missing value patterns"},
            {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", 0x0053}, // S
            {"IDS_MVAD_TTEST_CHECK", "t tests with groups formed by indicator variables"},
            {"IDK_MVAD_TTEST_CHECK_KEY", 0x0054}, // T
            {"IDS_MVAD_INCLUDE_PROB_CHECK", "Include probabilities in table"},
            {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", 0x0042}, // B
            {"IDS_MVAD_CROSS_TAB_CHECK", "Crosstabulations of categorical and indicator variables"},
            {"IDK_MVAD_CROSS_TAB_CHECK_KEY", 0x0043}, // C

            {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Indicator Variable Statistics"},
            {"IDS_MVAD_OMIT_VAR_LABEL", "Omit variables missing less than "},
            {"IDK_MVAD_OMIT_VAR_LABEL_KEY", 0x004F}, // O
            {"IDS_MVAD_PERC_CASES_LABEL", "% of cases"},

            //// MVA Dialog - Patterns Dialog ///
            {"IDS_MVAP_PATTERNS_TITLE", "Missing Value Analysis: Patterns"},

            {"IDS_MVAP_DISPLAY_PANEL", "Display"},
            {"IDS_MVAP_VARIABLES_PANEL", "Variables"},
            {"IDS_MVAP_SORT_ORDER_PANEL", "Sort Order"},
            {"IDS_MVAP_TABULATED_CASES_CHECK", "Tabulated cases, grouped by missing value patterns"},
            {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", 0x0054}, // T
            {"IDS_MVAP_TC_SORT_VARS_CHECK", "Sort variables by missing value pattern"},
            {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", 0x0042}, // B
            {"IDS_MVAP_CASES_MISSING_VAL_CHECK", "Cases with missing values, sorted by missing value patterns"},
            {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", 0x004D}, // M

            {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Sort variables by missing value pattern"},
            {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", 0x0052}, // R
            {"IDS_MVAP_ALL_CASES_CHECK", "All cases, optionally sorted by selected variable"},
            {"IDK_MVAP_ALL_CASES_CHECK_KEY", 0x0041}, // A

            {"IDS_MVAP_OMIT_VAR_LABEL", "Omit patterns with less than "},
            {"IDK_MVAP_OMIT_VAR_LABEL_KEY", 0x004F}, // O
            {"IDS_MVAP_PERC_CASES_LABEL", "% of cases"},

            {"IDS_MVAP_MISSING_PATTERN_LABEL", "Missing Patterns for:"},
            {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", 0x0050}, // P

            {"IDS_MVAP_ADD_INFO_LABEL", "Additional Information for:"},
            {"IDK_MVAP_ADD_INFO_LABEL_KEY", 0x0044}, // D

            {"IDS_MVAP_SORT_BY_LABEL", "Sort by:"},
            {"IDK_MVAP_SORT_BY_LABEL_KEY", 0x0053}, // S

            {"IDS_MVAP_ASC_RADIO", "Ascending"},
            {"IDK_MVAP_ASC_RADIO_KEY", 0x0043}, // C
            {"IDS_MVAP_DESC_RADIO", "Descending"},
            {"IDK_MVAP_DESC_RADIO_KEY", 0x0045}, // E

            //// MVA Dialog - Variables Dialog ///
            {"IDS_MVAV_VARIABLES_TITLE", "Missing Value Analysis: Variables for EM and Regression"},

            {"IDS_MVAV_VARIABLES_PANEL", "Variables"},
            {"IDS_MVAV_BOTH_PANEL", "Both"},

            {"IDS_MVAV_QUANTATIVE_VAR_RADIO", "Use all quantitative variables"},
            {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", 0x0041}, // A
            {"IDS_MVAV_SELECT_VAR_RADIO", "Select variables"},
            {"IDK_MVAV_SELECT_VAR_RADIO_KEY", 0x0053}, // S

            {"IDS_MVAV_QUANTATIVE_VAR_LABEL", "Quantitative Variables:"},
            {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", 0x0051}, // Q

            {"IDS_MVAV_PREDICTED_VAR_LABEL", "Predicted Variables:"},
            {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", 0x0044}, // D
            {"IDS_MVAV_PREDICTOR_VAR_LABEL", "Predictor Variables:"},
            {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", 0x0052}, // R

            //// MVA Dialog - EM Dialog ///
            {"IDS_MVAE_EM_TITLE", "Missing Value Analysis: EM"},

            {"IDS_MVAE_DISTRIBUTION_PANEL", "Distribution"},
            {"IDS_MVAE_NORMAL_RADIO", "Normal"},
            {"IDK_MVAE_NORMAL_RADIO_KEY", 0x004E}, // N
            {"IDS_MVAE_MIXED_NORMAL_RADIO", "Mixed normal"},
            {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", 0x004D}, // M
            {"IDS_MVAE_STUDENTS_RADIO", "Student's t"},
            {"IDK_MVAE_STUDENTS_RADIO_KEY", 0x0053}, // S

            {"IDS_MVAE_MIX_PROP_LABEL", "Mixture proportion:"},
            {"IDK_MVAE_MIX_PROP_LABEL_KEY", 0x0058}, // X
            {"IDS_MVAE_STD_DEV_LABEL", "Standard deviation ratio:"},
            {"IDK_MVAE_STD_DEV_LABEL_KEY", 0x0044}, // D
            {"IDS_MVAE_DEGREE_FREEDOM_LABEL", "Degrees of freedom:"},
            {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", 0x0046}, // F
            {"IDS_MVAE_MAX_ITERATION_LABEL", "Maximum iterations:"},
            {"IDK_MVAE_MAX_ITERATION_LABEL_KEY", 0x0049}, // I

            {"IDS_MVAE_SAVE_DATA_CHECK", "Save completed data"},
            {"IDK_MVAE_SAVE_DATA_CHECK_KEY", 0x0056}, // V
            {"IDS_MVAE_CREATE_DATASET_RADIO", "Create a new dataset"},
            {"IDK_MVAE_CREATE_DATASET_RADIO_KEY", 0x0054}, // T
            {"IDS_MVAE_DATASET_NAME_LABEL", "Dataset name:"},
            {"IDK_MVAE_DATASET_NAME_LABEL_KEY", 0x0041}, // A
            {"IDS_MVAE_WRITE_FILE_RADIO", "Write a new data file"},
            {"IDK_MVAE_WRITE_FILE_RADIO_KEY", 0x0045}, // E
            {"IDS_MVAE_FILE_BUTTON", "File..."},
            {"IDK_MVAE_FILE_BUTTON_KEY", 0x004C}, // L

            //// MVA Dialog - Regression Dialog ///
            {"IDS_MVAR_REGRESSION_TITLE", "Missing Value Analysis: Regression"},

            {"IDS_MVAR_ESTIMATION_ADJ_PANEL", "Estimation Adjustment"},

            {"IDS_MVAR_RESIDUALS_RADIO", "Residuals"},
            {"IDK_MVAR_RESIDUALS_RADIO_KEY", 0x0052}, // R
            {"IDS_MVAR_NORMAL_VARIATES_RADIO", "Normal variates"},
            {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", 0x004E}, // N
            {"IDS_MVAR_STUDENTS_VARIATES_RADIO", "Student's t variates"},
            {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", 0x0053}, // S
            {"IDS_MVAR_DEGREE_FREEDOM_LABEL", "Degrees of freedom:"},
            {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", 0x0044}, // D
            {"IDS_MVAR_NONE_RADIO", "None"},
            {"IDK_MVAR_NONE_RADIO_KEY", 0x004F}, // O
            {"IDS_MVAR_MAX_PREDICTORS_CHECK", "Maximum number of predictors:"},
            {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", 0x0058}, // X
            {"IDS_MVAR_SAVE_DATA_CHECK", "Save completed data"},
            {"IDK_MVAR_SAVE_DATA_CHECK_KEY", 0x0056}, // V
            {"IDS_MVAR_CREATE_DATASET_RADIO", "Create a new dataset"},
            {"IDK_MVAR_CREATE_DATASET_RADIO_KEY", 0x0054}, // T
            {"IDS_MVAR_DATASET_NAME_LABEL", "Dataset name:"},
            {"IDK_MVAR_DATASET_NAME_LABEL_KEY", 0x0041}, // A
            {"IDS_MVAR_WRITE_FILE_RADIO", "Write a new data file"},
            {"IDK_MVAR_WRITE_FILE_RADIO_KEY", 0x0045}, // E
            {"IDS_MVAR_FILE_BUTTON", "File..."},
            {"IDK_MVAR_FILE_BUTTON_KEY", 0x004C}, // L

            //// MVA Dialog - Save File Dialog ///
            {"IDS_MVA_SAVE_FILE_TITLE", "Missing Value Analysis: Save to File"},
            {"IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)"},
            {"IDS_MVA_FILE_EXTENSION", ".sav"},
            {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},

            // ERROR MESSAGES
            {"ERR_MVA_OUTOFRANGE_WARNING", "The value in a text box is out of range."},

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_MVAD_OMIT_VAR_EDIT", "Omit variables missing less than this percentage of cases" },
            { "IDS_MVAR_DEGREE_FREEDOM_RADIO", "Degrees of freedom" },
            // (end of the English texts)
    };
}
