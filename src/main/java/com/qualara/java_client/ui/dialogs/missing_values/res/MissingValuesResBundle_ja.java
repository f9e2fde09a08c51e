package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * These class contains the resources used in the missing value analysis
 */

public class MissingValuesResBundle_ja extends ListResourceBundle {
    /**
     * Pairs of key and value for ListResourceBundle. Keys must be unique within this array; a
     * duplicate makes the ListResourceBundle lookup build fail with an IllegalArgumentException.
     * IDS_ keys hold display text, and each matching IDK_ key holds the mnemonic as an Integer
     * built from a char, so 'Q' is stored as 81. The mnemonic letter is meant to match the letter
     * shown in parentheses in the label text, such as (Q) in the quantitative variables label.
     * Keys missing from this array fall back to the parent bundle named by the default bundle
     * name, so only entries that differ for Japanese need to appear here.
     */
    private final static Object[][] contents =
    {
        {"IDS_MVA_SOURCE_LIST_LABEL", ""},
        {"IDK_MVA_SOURCE_LIST_LABEL_KEY", new Integer('#')},

        {"IDS_MVA_TITLE", "\u6B20\u640D\u5024\u5206\u6790"}, //"Missing Value Analysis"
        {"IDS_MVA_QUANTATIVE_VAR_LABEL", "\u91CF\u7684\u5909\u6570(Q):"}, //"Quantitative Variables:"
        {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", new Integer('Q')},
        {"IDS_MVA_CATEGORICAL_VAR_LABEL", "\u30AB\u30C6\u30B4\u30EA\u5909\u6570(C):"}, //"Categorical Variables:"
        {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", new Integer('C')},
        {"IDS_MVA_MAX_CATEGORIES_LABEL", "\u6700\u5927\u30AB\u30C6\u30B4\u30EA\u6570(X):"}, //"Maximum Categories (X):"
        {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", new Integer('X')},
        {"IDS_MVA_CASE_LABELS", "\u30B1\u30FC\u30B9\u306E\u30E9\u30D9\u30EB(B):"}, //"Case Labels (B):"
        {"IDK_MVA_CASE_LABELS_KEY", new Integer('B')},
        {"IDS_MVA_USE_ALL_VARS_BUTTON", "\u5168\u3066\u306E\u5909\u6570\u3092\u4F7F\u7528(A)"}, //"Use All Variables (A)"
        {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", new Integer('A')},
        {"IDS_MVA_PATTERNS_BUTTON", "\u30D1\u30BF\u30FC\u30F3(T)..."}, //"Patterns (T)..."
        {"IDK_MVA_PATTERNS_BUTTON_KEY", new Integer('T')},
        {"IDS_MVA_DESCRIPTIVES_BUTTON", "\u8A18\u8FF0\u7D71\u8A08(D)..."}, //"Descriptives (D) ..."
        {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", new Integer('D')},
        {"IDS_MVA_ESTIMATION_PANEL", "\u63A8\u5B9A"}, //"Estimation"
        {"IDS_MVA_LISTWISE_CHECK", "\u30EA\u30B9\u30C8\u3054\u3068(L)"}, //"Listwise  (L)"
        {"IDK_MVA_LISTWISE_CHECK_KEY", new Integer('L')},
        {"IDS_MVA_PAIRWISE_CHECK", "\u30DA\u30A2\u3054\u3068(W)"}, //"Pairwise  (W)"
        {"IDK_MVA_PAIRWISE_CHECK_KEY", new Integer('W')},
        {"IDS_MVA_EM_CHECK", "EM(E)"}, //"EM            (E)"
        {"IDK_MVA_EM_CHECK_KEY", new Integer('E')},
        {"IDS_MVA_REGRESSION_CHECK", "\u56DE\u5E30(S)"}, //"Regression (S)"
        {"IDK_MVA_REGRESSION_CHECK_KEY", new Integer('S')},
        {"IDS_MVA_VARIABLES_BUTTON", "\u5909\u6570(V)..."}, //"Variables (V)..."
        {"IDK_MVA_VARIABLES_BUTTON_KEY", new Integer('V')},
        {"IDS_MVA_EM_BUTTON", "EM(M)..."}, //"EM                   (M)..."
        {"IDK_MVA_EM_BUTTON_KEY", new Integer('M')},
        {"IDS_MVA_REGRESSION_BUTTON", "\u56DE\u5E30(N)..."}, //"Regression         (N) ..."
        {"IDK_MVA_REGRESSION_BUTTON_KEY", new Integer('N')},

        {"IDS_MVAD_DESC_TITLE", "\u6B20\u640D\u5024\u5206\u6790: \u8A18\u8FF0\u7D71\u8A08"}, //"Missing Value Analysis: Descriptives"
        {"IDS_MVAD_UNIVAR_STATS_CHECK", "1 \u5909\u91CF\u7D71\u8A08(U)"}, //"Univariate Statistics (U)"
        {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", new Integer('U')},
        {"IDS_MVAD_PERC_MATCH_CHECK", "\u4E0D\u4E00\u81F4\u306E\u30D1\u30FC\u30BB\u30F3\u30C8(P)"}, //"Percentage of Dissimilar Patterns (P)"
        {"IDK_MVAD_PERC_MATCH_CHECK_KEY", new Integer('P')},
        {"IDS_MVAD_SORT_MISSING_VAL_CHECK", "\u6B20\u640D\u5024\u306E\u30D1\u30BF\u30FC\u30F3\u3067\u4E26\u3079\u66FF\u3048(S)"}, //"Sort Variables by Missing Value Patterns (S)"
        {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", new Integer('S')},
        {"IDS_MVAD_TTEST_CHECK", "\u6307\u793A\u5909\u6570\u3067\u4F5C\u6210\u3057\u305F\u30B0\u30EB\u30FC\u30D7\u306E t \u691C\u5B9A(T)"}, //"t tests of Groups Formed by Indicator Variables (T)"
        {"IDK_MVAD_TTEST_CHECK_KEY", new Integer('T')},
        {"IDS_MVAD_INCLUDE_PROB_CHECK", "\u30C6\u30FC\u30D6\u30EB\u5185\u306B\u78BA\u7387\u3092\u542B\u3080(B)"}, //"Include Probabilities in Table (B)"
        {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", new Integer('B')},
        {"IDS_MVAD_CROSS_TAB_CHECK", "\u30AB\u30C6\u30B4\u30EA\u5909\u6570\u3068\u6307\u793A\u5909\u6570\u306E\u30AF\u30ED\u30B9\u8868(C)"}, //"Cross Tabulation of Categorical By Indicator Variables (C)"
        {"IDK_MVAD_CROSS_TAB_CHECK_KEY", new Integer('C')},
        {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "\u6307\u793A\u5909\u6570\u7D71\u8A08"}, //"Indicator Variables Statistics"
        {"IDS_MVAD_OMIT_VAR_LABEL", "\u6B20\u640D\u5024\u3092\u6301\u3064\u30B1\u30FC\u30B9\u304C(O)"}, //"Omit Cases with Missing Values (O)"
        {"IDK_MVAD_OMIT_VAR_LABEL_KEY", new Integer('O')},
        {"IDS_MVAD_PERC_CASES_LABEL", "% \u672A\u6E80\u306E\u5909\u6570\u3092\u9664\u53BB"}, //"% or Fewer Variables Missing"

        {"IDS_MVAP_PATTERNS_TITLE", "\u6B20\u640D\u5024\u5206\u6790: \u30D1\u30BF\u30FC\u30F3"}, //"Missing Value Analysis: Patterns".
        {"IDS_MVAP_DISPLAY_PANEL", "\u8868\u793A"}, //"Display"
        {"IDS_MVAP_VARIABLES_PANEL", "\u5909\u6570"}, //"Variables"
        {"IDS_MVAP_SORT_ORDER_PANEL", "\u30BD\u30FC\u30C8\u9806"}, //"Sort Order"
        {"IDS_MVAP_TABULATED_CASES_CHECK", "\u6B20\u640D\u5024\u30D1\u30BF\u30FC\u30F3\u3067\u30B0\u30EB\u30FC\u30D7\u5316\u3055\u308C\u305F\u30B1\u30FC\u30B9\u3092\u4F5C\u8868(T)"}, //"Tabulated Cases, Grouped by Missing Value Patterns (T)"
        {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", new Integer('T')},
        {"IDS_MVAP_TC_SORT_VARS_CHECK", "\u6B20\u640D\u5024\u306E\u30D1\u30BF\u30FC\u30F3\u3067\u5909\u6570\u3092\u4E26\u3079\u66FF\u3048(B)"}, //"Sort Variables by Missing Value Patterns (B)"
        {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", new Integer('B')},
        {"IDS_MVAP_CASES_MISSING_VAL_CHECK", "\u6B20\u640D\u5024\u30D1\u30BF\u30FC\u30F3\u3067\u4E26\u3079\u66FF\u3048\u305F\u6B20\u640D\u5024\u306E\u3042\u308B\u30B1\u30FC\u30B9(M)"}, //"Cases with Missing Values Sorted by Patterns (M)"
        {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", new Integer('M')},
        {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "\u6B20\u640D\u5024\u306E\u30D1\u30BF\u30FC\u30F3\u3067\u5909\u6570\u3092\u4E26\u3079\u66FF\u3048(R)"}, //"Sort Variables by Missing Value Patterns (R)"
        {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", new Integer('R')},
        {"IDS_MVAP_ALL_CASES_CHECK", "\u9078\u629E\u3055\u308C\u305F\u5909\u6570\u3067\u4E26\u3079\u66FF\u3048\u305F\u5168\u3066\u306E\u30B1\u30FC\u30B9(A)"}, //"All Cases with Selected Variables Sorted by Missing Value Patterns (A)"
        {"IDK_MVAP_ALL_CASES_CHECK_KEY", new Integer('A')},
        {"IDS_MVAP_OMIT_VAR_LABEL", "\u6B20\u640D\u5024\u3092\u6301\u3064\u30B1\u30FC\u30B9\u304C(O)"}, //"Omit Cases with Missing Values (O)"
        {"IDK_MVAP_OMIT_VAR_LABEL_KEY", new Integer('O')},
        {"IDS_MVAP_PERC_CASES_LABEL", "% \u672A\u6E80\u306E\u5909\u6570\u3092\u9664\u53BB"}, //"% or Fewer Variables Missing"
        {"IDS_MVAP_MISSING_PATTERN_LABEL", "\u6B20\u640D\u30D1\u30BF\u30FC\u30F3(P):"}, //"Missing Patterns (P):"
        {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", new Integer('P')},
        {"IDS_MVAP_ADD_INFO_LABEL", "\u8FFD\u52A0\u60C5\u5831(D):"}, //"Additional Information (D):"
        {"IDK_MVAP_ADD_INFO_LABEL_KEY", new Integer('D')},
        {"IDS_MVAP_SORT_BY_LABEL", "\u4E26\u3079\u66FF\u3048(S):"}, //"Sort By (S):"
        {"IDK_MVAP_SORT_BY_LABEL_KEY", new Integer('S')},
        {"IDS_MVAP_ASC_RADIO", "\u6607\u9806(C)"}, //"Ascending (C)"
        {"IDK_MVAP_ASC_RADIO_KEY", new Integer('C')},
        {"IDS_MVAP_DESC_RADIO", "\u964D\u9806(E)"}, //"Descending (E)"
        {"IDK_MVAP_DESC_RADIO_KEY", new Integer('E')},

        {"IDS_MVAV_VARIABLES_TITLE", "\u6B20\u640D\u5024\u5206\u6790: EM \u3068\u56DE\u5E30\u306E\u5909\u6570"}, //"Missing Value Analysis: EM and Regression Variables"
        {"IDS_MVAV_VARIABLES_PANEL", "\u5909\u6570"}, //"Variables"
        {"IDS_MVAV_BOTH_PANEL", "\u4E21\u65B9"}, //"Both"
        {"IDS_MVAV_QUANTATIVE_VAR_RADIO", "\u5168\u3066\u306E\u91CF\u7684\u5909\u6570\u3092\u4F7F\u7528(A)"}, //"Use All Quantitative Variables (A)"
        {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", new Integer('A')},
        {"IDS_MVAV_SELECT_VAR_RADIO", "\u5909\u6570\u3092\u9078\u629E(S)"}, //"Select Variables (S)"
        {"IDK_MVAV_SELECT_VAR_RADIO_KEY", new Integer('S')},
        {"IDS_MVAV_QUANTATIVE_VAR_LABEL", "\u91CF\u7684\u5909\u6570(Q):"}, //"Quantitative Variables (Q):"
        {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", new Integer('Q')},
        {"IDS_MVAV_PREDICTED_VAR_LABEL", "\u4E88\u6E2C\u3055\u308C\u308B\u5909\u6570(D):"}, //"Predicted Variables (D):"
        {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", new Integer('D')},
        {"IDS_MVAV_PREDICTOR_VAR_LABEL", "\u4E88\u6E2C\u3059\u308B\u5909\u6570(R):"}, //"Predictor Variables (R):"
        {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", new Integer('R')},

        {"IDS_MVAE_EM_TITLE", "\u6B20\u640D\u5024\u5206\u6790: EM"}, //"Missing Value Analysis: EM"
        {"IDS_MVAE_DISTRIBUTION_PANEL", "\u5206\u5E03"}, //"Distribution"
        {"IDS_MVAE_NORMAL_RADIO", "\u6B63\u898F(N)"}, //"Normal (N)"
        {"IDK_MVAE_NORMAL_RADIO_KEY", new Integer('N')},
        {"IDS_MVAE_MIXED_NORMAL_RADIO", "\u6DF7\u5408\u3057\u305F\u6B63\u898F(M)"}, //"Mixed Normal (M)"
        {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", new Integer('M')},
        {"IDS_MVAE_STUDENTS_RADIO", "\u30B9\u30C1\u30E5\u30FC\u30C7\u30F3\u30C8\u306E T(S)"}, //"Student's T (S)"
        {"IDK_MVAE_STUDENTS_RADIO_KEY", new Integer('S')},
        {"IDS_MVAE_MIX_PROP_LABEL", "\u6DF7\u5408\u6BD4\u7387(X):"}, //"Mixing Proportion (X):"
        {"IDK_MVAE_MIX_PROP_LABEL_KEY", new Integer('X')},
        {"IDS_MVAE_STD_DEV_LABEL", "\u6A19\u6E96\u504F\u5DEE\u6BD4(D):"}, //"Std. Deviation Ratio (D):"
        {"IDK_MVAE_STD_DEV_LABEL_KEY", new Integer('D')},
        {"IDS_MVAE_DEGREE_FREEDOM_LABEL", "\u81EA\u7531\u5EA6(F):"}, //"Degrees of Freedom (F):"
        {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", new Integer('F')},
        {"IDS_MVAE_MAX_ITERATION_LABEL", "\u6700\u5927\u53CD\u5FA9\u56DE\u6570(I):"}, //Maximum Iterations (I):"
        {"IDK_MVAE_MAX_ITERATION_LABEL_KEY", new Integer('I')},
        {"IDS_MVAE_SAVE_DATA_CHECK", "\u5B8C\u6210\u3057\u305F\u30C7\u30FC\u30BF\u306E\u4FDD\u5B58(V)"}, //"Save Completed Data (V)"
        {"IDK_MVAE_SAVE_DATA_CHECK_KEY", new Integer('V')},
        {"IDS_MVAE_CREATE_DATASET_RADIO", "\u65B0\u3057\u3044\u30C7\u30FC\u30BF\u30BB\u30C3\u30C8\u3092\u4F5C\u6210(T)"}, //"Create New Dataset (T)"
        {"IDK_MVAE_CREATE_DATASET_RADIO_KEY", new Integer('T')},
        {"IDS_MVAE_DATASET_NAME_LABEL", "\u30C7\u30FC\u30BF\u30BB\u30C3\u30C8\u540D(A):"}, //"Dataset Name (A):"
        {"IDK_MVAE_DATASET_NAME_LABEL_KEY", new Integer('A')},
        {"IDS_MVAE_WRITE_FILE_RADIO", "\u65B0\u3057\u3044\u30C7\u30FC\u30BF \u30D5\u30A1\u30A4\u30EB\u3092\u4FDD\u5B58(E)"}, //"Write New Data File (E)"
        {"IDK_MVAE_WRITE_FILE_RADIO_KEY", new Integer('E')},
        {"IDS_MVAE_FILE_BUTTON", "\u30D5\u30A1\u30A4\u30EB(L)..."}, //"File (L)..."
        {"IDK_MVAE_FILE_BUTTON_KEY", new Integer('L')},

        {"IDS_MVAR_REGRESSION_TITLE", "\u6B20\u640D\u5024\u5206\u6790: \u56DE\u5E30"}, //"Missing Value Analysis: Regression"
        {"IDS_MVAR_ESTIMATION_ADJ_PANEL", "\u63A8\u5B9A\u8ABF\u6574"}, //"Estimation Adjustment"
        {"IDS_MVAR_RESIDUALS_RADIO", "\u6B8B\u5DEE(R)"}, //"Residuals (R)"
        {"IDK_MVAR_RESIDUALS_RADIO_KEY", new Integer('R')},
        {"IDS_MVAR_NORMAL_VARIATES_RADIO", "\u6B63\u898F\u5909\u91CF(N)"}, //"Normal Variates (N)"
        {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", new Integer('N')},
        {"IDS_MVAR_STUDENTS_VARIATES_RADIO", "\u30B9\u30C1\u30E5\u30FC\u30C7\u30F3\u30C8\u306E T \u5909\u91CF(S)"}, //"Student's T Variates (S)"
        {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", new Integer('S')},
        {"IDS_MVAR_DEGREE_FREEDOM_LABEL", "\u81EA\u7531\u5EA6(D):"}, //"Degrees of Freedom (D):"
        {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", new Integer('D')},
        {"IDS_MVAR_NONE_RADIO", "\u306A\u3057(O)"}, //"None (O)"
        {"IDK_MVAR_NONE_RADIO_KEY", new Integer('O')},
        {"IDS_MVAR_MAX_PREDICTORS_CHECK", "\u6700\u5927\u4E88\u6E2C\u6570(X):"}, //"Maximum Predictors (X):"
        {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", new Integer('X')},
        {"IDS_MVAR_SAVE_DATA_CHECK", "\u5B8C\u6210\u3057\u305F\u30C7\u30FC\u30BF\u306E\u4FDD\u5B58(V)"}, //"Save Completed Data (V)"
        {"IDK_MVAR_SAVE_DATA_CHECK_KEY", new Integer('V')},
        {"IDS_MVAR_CREATE_DATASET_RADIO", "\u65B0\u3057\u3044\u30C7\u30FC\u30BF\u30BB\u30C3\u30C8\u3092\u4F5C\u6210(T)"}, //"Create New Dataset (T)"
        {"IDK_MVAR_CREATE_DATASET_RADIO_KEY", new Integer('T')},
        {"IDS_MVAR_DATASET_NAME_LABEL", "\u30C7\u30FC\u30BF\u30BB\u30C3\u30C8\u540D(A):"}, //"Dataset Name (A):"
        {"IDK_MVAR_DATASET_NAME_LABEL_KEY", new Integer('A')},
        {"IDS_MVAR_WRITE_FILE_RADIO", "\u65B0\u3057\u3044\u30C7\u30FC\u30BF \u30D5\u30A1\u30A4\u30EB\u3092\u4FDD\u5B58(E)"}, //"Write New Data File (E)"
        {"IDK_MVAR_WRITE_FILE_RADIO_KEY", new Integer('E')},
        {"IDS_MVAR_FILE_BUTTON", "\u30D5\u30A1\u30A4\u30EB(L)..."}, //"File (L)..."
        {"IDK_MVAR_FILE_BUTTON_KEY", new Integer('L')},

        {"IDS_MVA_SAVE_FILE_TITLE", "\u6B20\u640D\u5024\u5206\u6790: \u30D5\u30A1\u30A4\u30EB\u3078\u4FDD\u5B58"}, //"Missing Value Analysis: Save To File"
        {"IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_MVA_FILE_EXTENSION", ".sav"},
        {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},
        //Error messages
        {"ERR_MVA_OUTOFRANGE_WARNING", "\u30C6\u30AD\u30B9\u30C8 \u30DC\u30C3\u30AF\u30B9\u306E\u5024\u304C\u7BC4\u56F2\u5916\u3067\u3059\u3002"} //"Value of the text box is out of range"
    };

    /**
     * Returns the classpath folder for this dialog's images. The path uses forward slashes and
     * ends with a slash so callers can append a file name directly, for example the folder
     * followed by "icon.gif".
     */
    public static String getImageFolder()
    {
        return cImageFolder;
    }
    /**
     * Declared after its getter, which is fine because static fields are set when the class is
     * initialised, before any call to the getter can run.
     */
    private static final String cImageFolder = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

    /**
     * Names the base bundle that this Japanese bundle extends, written with dots in class-name
     * form rather than as a path with slashes, which is the form ResourceBundle.getBundle takes.
     * Changing the package or class name of the base bundle requires changing this string too,
     * since nothing checks it at compile time.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }

    /**
     * A public no-argument constructor is required, because ResourceBundle.getBundle creates the
     * bundle by reflection and fails if it cannot call one.
     */
    public MissingValuesResBundle_ja()
    {
    }

    /**
     * Returns the shared static array rather than a copy. ListResourceBundle reads it once, on
     * first lookup, into its own map, so changes made to the array after that point are not seen
     * by lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
