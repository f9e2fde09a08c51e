/*
 * Maps string keys to Traditional Chinese captions, mnemonic letters, error and warning texts,
 * choice lists and image file names for the categorical regression, correspondence, OVERALS,
 * categorical principal components, MCA, unfolding, PROXSCAL and ALSCAL dialogs and their
 * sub-dialogs. The standard ResourceBundle machinery calls getContents to get the whole key/value
 * table, and dialog code then fetches single entries by key. Two static helpers give the folder
 * that the image file names in the table are resolved against, and this class's fully qualified
 * name for bundle loading. All data is fixed when the class loads, and nothing in the file changes
 * it afterwards.
 */
package com.qualara.java_client.ui.dialogs.market_research.res;

import java.util.ListResourceBundle;

/**
 *
 * This is the Traditional Chinese resource bundle for the Market Research dialogs.
 */
public class MarketResearchResBundle_zh_TW extends ListResourceBundle{
    /**
     * Each row is a two-element {key, value} pair, and ListResourceBundle throws
     * NullPointerException on a null key or value, so use "" for a blank caption, as several
     * source-list labels do. By prefix, IDS_ rows mostly hold text, IDK_ rows hold a letter boxed
     * as an Integer (for example, (int)'D' becomes 68), and ERR_ rows hold messages. A few IDS_
     * rows hold String[] lists. Callers must pick the getter that matches the value type, because
     * getString on an Integer or String[] entry throws ClassCastException. Keys must match the
     * caller's spelling exactly, or the lookup throws MissingResourceException.
     */
    private static final Object[][] contents = {

        ///-------------------OPTIMAL SCALING(+CATREG)-------------------------------------///

        // {KEY, VALUE}         (discription)
        {"IDS_OS_OPTIMAL_SCALING_TITLE", "類別迴歸"},  // optimal scaling dialog
        {"IDS_OS_SRCLIST_LABEL", ""},
        {"IDK_OS_SRCLIST_LABEL_KEY", (int)'#'},
        {"IDS_OS_DEPENDENT_VARIABLE_LABEL", "依變數(D)："},
        {"IDK_OS_DEPENDENT_VARIABLE_LABEL_KEY", (int)'D'},
        {"IDS_OS_INDEPENDENT_VARIABLE_LABEL", "自變數(I)："},
        {"IDK_OS_INDEPENDENT_VARIABLE_LABEL_KEY", (int)'I'},
        {"IDS_OS_DEPENDENT_DEFINE_SCALE", "定義尺度(E)..."},
        {"IDK_OS_DEPENDENT_DEFINE_SCALE_KEY", (int)'E'},
        {"IDS_OS_INDEPENDENT_DEFINE_SCALE", "定義尺度(E)..."},
        {"IDK_OS_INDEPENDENT_DEFINE_SCALE_KEY", (int)'E'},
        {"IDS_OS_DISCRETIZE", "離散化(C)..."},
        {"IDK_OS_DISCRETIZE_KEY", (int)'C'},
        {"IDS_OS_MISSING", "遺漏值(M)..."},
        {"IDK_OS_MISSING_KEY", (int)'M'},
        {"IDS_OS_SAVE", "儲存(A)..."},
        {"IDK_OS_SAVE_KEY", (int)'A'},
        {"ERR_OS_PENDING_ADD_CHANGE_ERR", "最後一次「新增」或「變更」作業未完成且將會捨棄。按一下「取消」以返回對話方塊並完成作業。"},

        {"IDS_OS_DEFINE_SCALE_TITLE", "類別迴歸：定義尺度"},
        {"IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE", "最適尺度水準"},
        {"IDS_OS_SPLINE_PANEL_TITLE", "自由曲線"},
        {"IDS_OS_SPLINE_ORDINAL", "曲線序數(S)"},
        {"IDK_OS_SPLINE_ORDINAL_KEY", (int)'S'},
        {"IDS_OS_SPLINE_NOMINAL", "名義尺度平滑曲線(P)"},
        {"IDK_OS_SPLINE_NOMINAL_KEY", (int)'P'},
        {"IDS_OS_NUMERIC", "數值(U)"},
        {"IDK_OS_NUMERIC_KEY", (int)'U'},
        {"IDS_OS_ORDINAL", "次序(O)"},
        {"IDK_OS_ORDINAL_KEY", (int)'O'},
        {"IDS_OS_NOMINAL", "名義(N)"},
        {"IDK_OS_NOMINAL_KEY", (int)'N'},
        {"IDS_OS_DEGREE_LABEL", "次數(D)："},
        {"IDK_OS_DEGREE_LABEL_KEY", (int)'D'},
        {"IDS_OS_INTERIOR_KNOTS_LABEL", "內部節點(I)："},
        {"IDK_OS_INTERIOR_KNOTS_LABEL_KEY", (int)'I'},
        { "ERR_OS_VALUE_OUT_OF_RANGE", "文字盒中有值超出範圍。" },

        {"IDS_OS_DISCRETIZE_TITLE", "類別迴歸：離散化"},
        {"IDS_OS_GROUPING_PANEL_TITLE", "分組"},
        {"IDS_OS_VARIABLES_LABEL", "變數(V)："},
        {"IDK_OS_VARIABLES_LABEL_KEY", (int)'V'},
        {"IDS_OS_METHOD_LABEL", "方法(M)："},
        {"IDK_OS_METHOD_LABEL_KEY", (int)'M'},
        {"IDS_OS_CHANGE_BUTTON", "變更(H)"},
        {"IDK_OS_CHANGE_BUTTON_KEY", (int)'H'},
        {"IDS_OS_NUM_OF_CATEGORIES_LABEL", "類別數(M)："},
        {"IDK_OS_NUM_OF_CATEGORIES_LABEL_KEY", (int)'M'},
        {"IDS_OS_DISTRIBUTION_LABEL", "分配："},
        {"IDS_OS_NORMAL", "常態(N)"},
        {"IDK_OS_NORMAL_KEY", (int)'N'},
        {"IDS_OS_UNIFORM", "均勻分配(U)"},
        {"IDK_OS_UNIFORM_KEY", (int)'U'},
        {"IDS_OS_EQUAL_INTERVALS", "相等區間(Q)："},
        {"IDK_OS_EQUAL_INTERVALS_KEY", (int)'Q'},
        {"IDS_OS_METHOD_NAMES", new String []{"未指定", "分組", "分等級", "相乘"}},
        {"IDS_OS_UNSPECIFIED_DISPLAY_TEXT", "未指定"},
        {"IDS_OS_GROUPING_DISPLAY_TEXT", "分組"},
        {"IDS_OS_RANKING_DISPLAY_TEXT", "分等級"},
        {"IDS_OS_MULTIPLYING_DISPLAY_TEXT", "相乘"},
        {"IDS_OS_NORMAL_DISPLAY_TEXT", "常態"},
        {"IDS_OS_UNIFORM_DISPLAY_TEXT", "均勻"},
        {"IDS_OS_EXCLUDE_DISPLAY_TEXT", "排除"},
        {"IDS_OS_NUMERIC_DISPLAY_TEXT", "數值"},
        {"IDS_OS_ORDINAL_DISPLAY_TEXT", "次序"},
        {"IDS_OS_NOMINAL_DISPLAY_TEXT", "名義"},
        {"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT", "曲線次序量數"},
        {"IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT", "曲線名義"},
        {"IDS_OS_IMPUTE_MODE_DISPLAY_TEXT", "插補眾數"},
        {"IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT", "插補額外類別"},
        {"IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT", "曲線次序量數 2 2"},

        {"IDS_OS_MISSING_TITLE", "類別迴歸：遺漏值"},
        {"IDS_OS_ANALYSIS_VARIABLES_LABEL", "分析變數(A)："},
        {"IDK_OS_ANALYSIS_VARIABLES_LABEL_KEY", (int)'A'},
        {"IDS_OS_EXCLUDE", "排除帶有此變數中之遺漏值的物件(B)。"},
        {"IDK_OS_EXCLUDE_KEY", (int)'B'},
        {"IDS_OS_IMPUTE", "插補遺漏值(I)。"},
        {"IDK_OS_IMPUTE_KEY", (int)'I'},
        {"IDS_OS_MODE", "眾數(D)"},
        {"IDK_OS_MODE_KEY", (int)'D'},
        {"IDS_OS_EXTRA_CATEGORY", "額外類別(X)"},
        {"IDK_OS_EXTRA_CATEGORY_KEY", (int)'X'},
        {"IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE", "遺漏值策略"},
        {"IDS_OS_STRATEGY_PANEL_TITLE", "策略"},
        {"IDS_OS_OPTIONS_TITLE", "類別迴歸：選項"},
        {"IDS_OS_RANGE_OF_CASES", "觀察值範圍(N)"},
        {"IDK_OS_RANGE_OF_CASES_KEY", (int)'N'},
        {"IDS_OS_FIRST_LABEL", "第一個(F)："},
        {"IDK_OS_FIRST_LABEL_KEY", (int)'F'},
        {"IDS_OS_LAST_LABEL", "最後一個(S)："},
        {"IDK_OS_LAST_LABEL_KEY", (int)'S'},
        {"IDS_OS_SINGLE_CASE", "單一觀察值(I)："},
        {"IDK_OS_SINGLE_CASE_KEY", (int)'I'},
        {"IDS_OS_CASES_TO_TREAT", "視為補充的觀察值"},
        {"IDS_OS_NUMERICAL", "數值(U)"},
        {"IDK_OS_NUMERICAL_KEY", (int)'U'},
        {"IDS_OS_RANDOM", "隨機(D)"},
        {"IDK_OS_RANDOM_KEY", (int)'D'},

        {"IDS_OS_MULTIPLE", "多重系統化起點(T)"},
        {"IDK_OS_MULTIPLE_KEY", (int)'T'},
        {"IDS_OS_USEFIXED", "使用迴歸係數的固定符號(G)"},
        {"IDK_OS_USEFIXED_KEY", (int)'G'},
        {"IDS_OS_PATTERNS_TO_TEST", "要測試的樣式"},
        {"IDS_OS_ALL_POSSIBLE", "所有可能的符號樣式(P)"},
        {"IDK_OS_ALL_POSSIBLE_KEY", (int)'P'},
        {"IDS_OS_REDUCED_NUM", "縮減的符號樣式個數"},
        {"IDS_OS_LOSS_OF_VARIANCE", "變異數門檻損失 (%)(C)："},
        {"IDK_OS_LOSS_OF_VARIANCE_KEY", (int)'C'},
        {"IDS_OS_REDUCED_SET_DESC", "縮減的組合包括變異數百分比遺漏超過門檻的變數僅允許負數符號的樣式。"},
        {"IDS_OS_SIGNS_OF_REGRESSION", "迴歸係數符號"},
        {"IDS_OS_READ_DATASET", "從資料集讀取"},

        {"IDS_OS_DATASET_NAME", "資料集名稱(D)："},
        {"IDK_OS_DATASET_NAME_KEY", (int)'D'},

        {"IDS_OS_READ_DATAFILE", "從資料檔案讀取"},
        {"IDS_OS_DS_FILE", "檔案(I)..."},
        {"IDK_OS_DS_FILE_KEY", (int)'I'},
        {"IDS_OS_SPSS_DATAFILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_OS_SPSS_DATAFILE_EXT", ".sav"},
        {"IDS_OS_SPSS_DATAFILE_OPEN", "開啟舊檔"},
        {"IDS_OS_SPECIFY_FILE_ERR", "指定檔案。"},


        {"IDS_OS_CONVERGENCE_LABEL", "收斂(C)："},
        {"IDK_OS_CONVERGENCE_LABEL_KEY", (int)'C'},
        {"IDS_OS_MAX_ITERATIONS_LABEL", "最大疊代(A)："},
        {"IDK_OS_MAX_ITERATIONS_LABEL_KEY", (int)'A'},

        {"IDS_OS_VARIABLE_LABELS", "變數標記或值標記(R)"},
        {"IDK_OS_VARIABLE_LABELS_KEY", (int)'R'},
        {"IDS_OS_LIMIT_FOR_LENGTH_LABEL", "標記長度限制(L)："},
        {"IDK_OS_LIMIT_FOR_LENGTH_LABEL_KEY", (int)'L'},
        {"IDS_OS_VARIABLE_NAMES", "變數名稱或值(M)"},
        {"IDK_OS_VARIABLE_NAMES_KEY", (int)'M'},

        {"IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE", "補充物件"},
        {"IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE", "起始構形"},
        {"IDS_OS_CRITERIA_PANEL_TITLE", "條件"},
        {"IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE", "標示標記根據"},
        {"ERR_OS_WARNING_INVALID_RANGE", "文字盒中的值必須小於或等於與其相關之文字盒中的值。"},

        {"IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN", "使用的符號樣式觀察值編號(O)："},
        {"IDK_OS_OPT_CASE_NUM_OF_SIGN_PATTERN_KEY", (int)'O'},

        // Output
        {"IDS_OS_OUTPUT_TITLE", "類別迴歸：輸出"},

        {"IDS_OS_CATEGORY_QUANTIFICATION_LABEL", "類別量化(T)："},
        {"IDK_OS_CATEGORY_QUANTIFICATION_LABEL_KEY", (int)'T'},
        {"IDS_OS_DESCRIPTIVE_STATISTICS_LABEL", "敘述統計(D)："},
        {"IDK_OS_DESCRIPTIVE_STATISTICS_LABEL_KEY", (int)'D'},
        {"IDS_OS_MULTIPLE_R", "複相關係數 R(M)"},
        {"IDK_OS_MULTIPLE_R_KEY", (int)'M'},
        {"IDS_OS_CO_EFFICIENTS", "係數(O)"},
        {"IDK_OS_CO_EFFICIENTS_KEY", (int)'O'},
        {"IDS_OS_ITERATION_HISTORY", "疊代過程(I)"},
        {"IDK_OS_ITERATION_HISTORY_KEY", (int)'I'},
        {"IDS_OS_CORRELATION_ORIG_VARS", "原始變數的相關性(R)"},
        {"IDK_OS_CORRELATION_ORIG_VARS_KEY", (int)'R'},
        {"IDS_OS_CORRELATION_TRANS_VARS", "轉換後變數的相關性(E)"},
        {"IDK_OS_CORRELATION_TRANS_VARS_KEY", (int)'E'},
        {"IDS_OS_ANOVA", "變異數分析(N)"},
        {"IDK_OS_ANOVA_KEY", (int)'N'},

        {"IDS_OS_TABLES_PANEL_TITLE", "表格"},
        {"IDS_OS_OUTPUT_REGULARIZED_MODELS", "正規化模式和係數(Z)"},
        {"IDK_OS_OUTPUT_REGULARIZED_MODELS_KEY", (int)'Z'},
        {"IDS_OS_OUTPUT_RESAMPLING", "重新取樣"},
        {"IDS_OS_OUTPUT_NONE", "無(N)"},
        {"IDK_OS_OUTPUT_NONE_KEY", (int)'N'},

        {"IDS_OS_OUTPUT_CROSSVALIDATION", "交叉驗證(C)"},
        {"IDK_OS_OUTPUT_CROSSVALIDATION_KEY", (int)'C'},
        {"IDS_OS_OUTPUT_NUM_FOLDS", "摺疊數量(U)："},
        {"IDK_OS_OUTPUT_NUM_FOLDS_KEY", (int)'U'},
        {"IDS_OS_OUTPUT_632_BOOTSTRAP", ".632 Bootstrap(B)"},
        {"IDK_OS_OUTPUT_632_BOOTSTRAP_KEY", (int)'B'},
        {"IDS_OS_OUTPUT_NUM_SAMPLES", "樣本個數(S)："},
        {"IDK_OS_OUTPUT_NUM_SAMPLES_KEY", (int)'S'},

        {"ERR_ENTER_A_VAL_FOLDS", "輸入褶疊個數的值。"},
        {"ERR_FOLDS_POS_INTEGER", "褶疊個數必須是正整數。"},
        {"ERR_ENTER_A_VAL_SAMPLES", "輸入樣本個數的值。"},
        {"ERR_SAMPLES_POS_INTEGER", "樣本個數必須是正整數。"},

        // Save sub dialog
        {"IDS_OS_SAVE_TITLE", "類別迴歸：儲存"},
        {"IDS_OS_SAVE_PREDICTED_VALUES", "儲存預測性值至作用中資料集"},
        {"IDK_OS_SAVE_PREDICTED_VALUES_KEY", (int)'P'},

        {"IDS_OS_SAVE_RESIDUALS", "儲存殘差至作用中資料集"},
        {"IDK_OS_SAVE_RESIDUALS_KEY", (int)'R'},

        {"IDS_OS_CREATE_DISCRETIZED_DATA", "建立離散式資料(D)"},
        {"IDK_OS_CREATE_DISCRETIZED_DATA_KEY", (int)'D'},
        {"IDS_OS_SAVE_TRANSFORMED_VARS", "將轉換後變數儲存至作用中資料集(T)"},
        {"IDK_OS_SAVE_TRANSFORMED_VARS_KEY", (int)'T'},

        {"IDS_OS_CREATE_TRANSFORMED_VARS", "將轉換變數儲存至新的資料集或檔案(R)"},
        {"IDK_OS_CREATE_TRANSFORMED_VARS_KEY", (int)'R'},

        {"IDS_OS_DISCRETIZED_CREATE_NEW_DATASET", "建立新資料集(A)"},
        {"IDK_OS_DISCRETIZED_CREATE_NEW_DATASET_KEY", (int)'A'},
        {"IDS_OS_TRANSFROMED_CREATE_NEW_DATASET", "建立新資料集(A)"},
        {"IDK_OS_TRANSFROMED_CREATE_NEW_DATASET_KEY", (int)'A'},

        {"IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE", "寫入新資料檔(W)"},
        {"IDK_OS_DISCRETIZED_WRITE_NEW_DATA_FILE_KEY", (int)'W'},
        {"IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE", "寫入新資料檔(E)"},
        {"IDK_OS_TRANSFORMED_WRITE_NEW_DATA_FILE_KEY", (int)'E'},

        {"IDS_OS_DISCRETIZED_DATASET_NAME_LABEL", "資料集名稱(D)："},
        {"IDK_OS_DISCRETIZED_DATASET_NAME_LABEL_KEY", (int)'D'},
        {"IDS_OS_TRANSFORMED_DATASET_NAME_LABEL", "資料集名稱(A)："},
        {"IDK_OS_TRANSFORMED_DATASET_NAME_LABEL_KEY", (int)'A'},
        {"IDS_OS_DISCRETIZED_FILE", "瀏覽(B)..."},
        {"IDK_OS_DISCRETIZED_FILE_KEY", (int)'B'},
        {"IDS_OS_TRANSFORMED_FILE", "瀏覽(O)..."},
        {"IDK_OS_TRANSFORMED_FILE_KEY", (int)'O'},
        {"IDS_OS_DISCRETIZED_DATA_PANEL_TITLE", "離散式資料"},
        {"IDS_OS_TRANSFORMED_VARS_PANEL_TITLE", "轉換變數"},
        {"IDS_OS_FILE_CHOOSER_TITLE", "類別迴歸：儲存至檔案"},
        {"IDS_OS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},
        {"IDS_OS_SAVE_FILE_EXTENSION", ".sav"},

        //Save Reg coef
        {"IDS_OS_SAVE_REGULARIZED_MODELS_LABEL", "正規化模式和係數"},
        {"IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK", "建立正規化模式和係數(U)"},
        {"IDK_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK_KEY", (int)'U'},
        {"IDS_OS_SAVE_REGU_CREATE_NEW_DATASET", "建立新的資料集(C)"},
        {"IDK_OS_SAVE_REGU_CREATE_NEW_DATASET_KEY", (int)'N'},
        {"IDS_OS_SAVE_REGU_DATASET_NAME", "資料集名稱(S)："},
        {"IDK_OS_SAVE_REGU_DATASET_NAME_KEY", (int)'S'},
        {"IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE", "撰寫新的資料檔(T)"},
        {"IDK_OS_SAVE_REGU_WRITE_NEW_DATA_FILE_KEY", (int)'T'},
        {"IDS_OS_SAVE_REGU_FILE", "瀏覽(S)..."},
        {"IDK_OS_SAVE_REGU_FILE_KEY", (int)'S'},

        //Save Sign of regression coef
        {"IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL", "迴歸係數符號"},
        {"IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK", "建立迴歸係數的符號(G)"},
        {"IDK_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK_KEY", (int)'G'},
        {"IDS_OS_SAVE_REG_CREATE_NEW_DATASET", "建立新的資料集(C)"},
        {"IDK_OS_SAVE_REG_CREATE_NEW_DATASET_KEY", (int)'C'},
        {"IDS_OS_SAVE_REG_DATASET_NAME", "資料集名稱(E)："},
        {"IDK_OS_SAVE_REG_DATASET_NAME_KEY", (int)'E'},
        {"IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE", "撰寫新的資料檔(F)"},
        {"IDK_OS_SAVE_REG_WRITE_NEW_DATA_FILE_KEY", (int)'F'},
        {"IDS_OS_SAVE_REG_FILE", "瀏覽(E)..."},
        {"IDK_OS_SAVE_REG_FILE_KEY", (int)'E'},

        // Plots
        {"IDS_OS_PLOTS_TITLE", "類別迴歸：圖形"},
        {"IDS_OS_VARIABLELIST_LABEL", ""},
        {"IDK_OS_VARIABLELIST_LABEL_KEY",(int)'#'},
        {"IDS_OS_TRANSFORMATION_PLOTS_LABEL", "轉換圖(T)："},
        {"IDK_OS_TRANSFORMATION_PLOTS_LABEL_KEY", (int)'T'},
        {"IDS_OS_RESIDUAL_PLOTS_LABEL", "殘差圖(R)："},
        {"IDK_OS_RESIDUAL_PLOTS_LABEL_KEY", (int)'R'},
        {"ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE","依變數無法使用殘差圖。"},

        //OS: Regularization
        {"IDS_OS_REG_TITLE", "類別迴歸：正規化"},
        {"IDS_OS_REG_METHOD_LABEL", "方法"},

        //radio buttons
        {"IDS_OS_REG_NONE_LABEL", "無(N)"},
        {"IDK_OS_REG_NONE_LABEL_KEY", (int)'N'},
        {"IDS_OS_REG_RIDGE_REGRESSION", "脊狀迴歸(R)"},
        {"IDK_OS_REG_RIDGE_REGRESSION_KEY", (int)'R'},
        {"IDS_OS_REG_MINIMUM", "最小值(M)："},
        {"IDK_OS_REG_MINIMUM_KEY", (int)'M'},
        {"IDS_OS_REG_MAXIMUM", "最大值(X)："},
        {"IDK_OS_REG_MAXIMUM_KEY", (int)'X'},
        {"IDS_OS_REG_INCREMENT", "增量(N)："},
        {"IDK_OS_REG_INCREMENT_KEY", (int)'N'},
        {"IDS_OS_REG_LASSO", "套索(L)"},
        {"IDK_OS_REG_LASSO_KEY", (int)'L'},
        {"IDS_OS_REG_ELASTIC_NET", "Elastic Net(C)"},
        {"IDK_OS_REG_ELASTIC_NET_KEY", (int)'C'},
        {"IDS_OS_REG_RIDGE_REGRESSION_COLON", "脊狀迴歸(D)："},
        {"IDK_OS_REG_RIDGE_REGRESSION_COLON_KEY", (int)'D'},
        {"IDS_OS_REG_LASSO_COLON", "套索(S)："},
        {"IDK_OS_REG_LASSO_COLON_KEY", (int)'S'},
        {"IDS_OS_REG_DISPLAY_REG_PLOTS", "顯示正規化圖形(Z)"},
        {"IDK_OS_REG_DISPLAY_REG_PLOTS_KEY", (int)'Z'},
        {"IDS_OS_REG_ELASTIC_NET_PLOTS", "Elastic Net 圖形"},
        {"IDS_OS_REG_PRODUCE_ALL", "產生所有可能的 Elastic Net 圖形(P)"},
        {"IDK_OS_REG_PRODUCE_ALL_KEY", (int)'P'},
        {"IDS_OS_REG_PRODUCE_SOME", "產生某些脊狀懲罰的 Elastic Net 圖形(C)"},
        {"IDK_OS_REG_PRODUCE_SOME_KEY", (int)'C'},
        {"IDS_OS_REG_RANGE_OF_VALUES", "觀察值範圍(O)："},
        {"IDK_OS_REG_RANGE_OF_VALUES_KEY", (int)'O'},
        {"IDS_OS_REG_FIRST", "第一個(F)："},
        {"IDK_OS_REG_FIRST_KEY", (int)'F'},
        {"IDS_OS_REG_LAST", "最後一個(A)："},
        {"IDK_OS_REG_LAST_KEY", (int)'A'},
        {"IDS_OS_REG_SINGLE_VALUE", "單一數值(U)"},
        {"IDK_OS_REG_SINGLE_VALUE_KEY", (int)'U'},
        {"IDS_OS_REG_VALUE", "數值(V)："},
        {"IDK_OS_REG_VALUE_KEY", (int)'V'},
        {"IDS_OS_REG_RIDGE_PENALTY", "脊狀懲罰值"},
        {"IDS_OS_REG_LIST_OF_PENALTY_VALS", "懲罰值清單(Y)"},
        {"IDK_OS_REG_LIST_OF_PENALTY_VALS_KEY", (int)'Y'},

        {"ERR_PENALTY_VALUE_OUT_OF_RANGE", "值必須位在脊狀迴歸最小值、最大值及增量值等定義的值組合中。"},
        {"ERR_PENALTY_LIST_OUT_OF_RANGE", "懲罰值清單中的一個或多個值不在懲罰群組中脊狀迴歸最小值、最大值及增量值等定義的值組合中。"},
        {"ERR_MIN_VALUE_OUT_OF_RANGE", "最小值必須小於或等於最大值。"},
        {"ERR_NO_MIN_VALUE", "為最小值輸入一個值。"},
        {"ERR_MAX_VALUE_OUT_OF_RANGE", "最大值必須大於或等於最小值。"},
        {"ERR_NO_MAX_VALUE", "為最大值輸入一個值。"},
        {"ERR_INCR_VALUE_OUT_OF_RANGE", "增量值必須大於或等於 0。"},
        {"ERR_NO_INCR_VALUE", "為增量值輸入一個值。"},
        {"ERR_NO_RIDGE_PENALTY_VALUES", "至少指定一個脊狀懲罰值。"},

        ///-------------------------CORR ANALYSIS DATA-----------------------------------///
        // Main variable list
        {"IDS_CORR_ANA_SOURCE_LIST_LABEL", " "},
        {"IDK_CORR_ANA_SOURCE_LIST_LABEL_KEY", (int)'#'},

        {"IDS_CORRES_ANALYSIS", "對應分析"}, // correspondence analysis dialog

        // Define ranges
        {"IDS_DEFINE_3DOT_ROW", "定義範圍(D)..."},
        {"IDK_DEFINE_3DOT_ROW_KEY", (int)'D'},
        {"IDS_DEFINE_3DOT_COL", "定義範圍(I)..."},
        {"IDK_DEFINE_3DOT_COL_KEY", (int)'I'},
        {"IDS_ROW", "列(R)："},
        {"IDK_ROW_KEY", (int)'R'},
        {"IDS_COL", "欄(C)："},
        {"IDK_COL_KEY", (int)'C'},
        {"ERR_INVALID_DIM_MSG", "維度值無效。"},

        //----------------------------CORRESPOND---------------------------------//
        // Main variable list
        {"IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL", ""},
        {"IDK_CORRESPOND_ANALYSIS_SOURCE_LABEL_KEY", (int)'#'},
        {"IDS_MIN_VALUE_DOT", "最小值(M)："},
        {"IDK_MIN_VALUE_DOT_KEY", (int)'M'},
        {"IDS_MAX_VALUE_DOT", "最大值(A)："},
        {"IDK_MAX_VALUE_DOT_KEY", (int)'A'},
        {"IDS_UPDATE", "更新(U)"}, // Button
        {"IDK_UPDATE_KEY", (int)'U'},
        {"IDS_NONE_CONS", "無(N)"}, //Button
        {"IDK_NONE_CONS_KEY", (int)'N'},
        {"IDS_CATEGORY_EQ", "類別必須相等(C)"},
        {"IDK_CATEGORY_EQ_KEY", (int)'C'},
        {"IDS_CATEGORY_SUPP", "類別是補充的(G)"},
        {"IDK_CATEGORY_SUPP_KEY", (int)'G'},
        {"IDS_DEFINE_RANGE_ROW", "對應分析：定義列範圍"},
        {"IDS_CATEGORY_CONS", "類別限制"},
        {"IDS_CATEGORY_RANGE", "列變數的類別範圍："},
        {"ERR_RANGE_EQUAL_MSG", "這些欄位的值不能相等。"},
        {"ERR_OUT_OF_RANGE_MSG", "文字中的其中一個值超出範圍"},
        {"ERR_OUT_OF_LIMIT_MSG", "範圍中指定太多類別。 限制為 3000。超過此限制的類別會以語法指定。"},
        {"ERR_EQUAL_CONS_TWO", "如果指定 [等於] 限制式的話，至少必須有兩個類別互相限制。"},
        {"ERR_EQUAL_CONS_ONE", "如果指定 [等於] 限制式的話，至少另一個類別必須是非補充性的。"},
        {"ERR_EQUAL_NOT_CONS_TWO", "如果不指定 [等於] 限制式的話，至少兩個類別必須是非補充性的。"},
        {"IDS_DOT_EQUAL", "：等於"},
        {"IDS_DOT_SUPPLEMENTAL", "：補充"},

        {"IDS_COL_MIN_VALUE_DOT", "最小值(M)："},
        {"IDK_COL_MIN_VALUE_DOT_KEY", (int)'M'},
        {"IDS_COL_MAX_VALUE_DOT", "最大值(A)："},
        {"IDK_COL_MAX_VALUE_DOT_KEY", (int)'A'},
        {"IDS_COL_UPDATE", "更新(U)"}, // Button
        {"IDK_COL_UPDATE_KEY", (int)'U'},
        {"IDS_COL_NONE_CONS", "無(N)"}, //Button
        {"IDK_COL_NONE_CONS_KEY", (int)'N'},
        {"IDS_COL_CATEGORY_EQ", "類別必須相等(C)"},
        {"IDK_COL_CATEGORY_EQ_KEY", (int)'C'},
        {"IDS_COL_CATEGORY_SUPP", "類別是補充的(G)"},
        {"IDK_COL_CATEGORY_SUPP_KEY", (int)'G'},
        {"IDS_COL_CATEGORY_CONS", "類別限制"},
        {"IDS_DEFINE_RANGE_COL", "對應分析：定義行範圍"},
        {"IDS_COL_CATEGORY_RANGE", "行變數的類別範圍："},


        ///--------------------------CORRESPOND STATISTICS---------------------------------///
        {"IDS_CORR_STATS", "對應分析：統計分析"}, // dlg title
        {"IDS_CORR_TABLE", "對應表格(C)"},
        {"IDK_CORR_TABLE_KEY", (int)'C'},
        {"IDS_ROW_POINTS", "列點數綜觀(R)"},
        {"IDK_ROW_POINTS_KEY",(int)'R'},
        {"IDS_COL_POINTS", "行點數綜觀(L)"},
        {"IDK_COL_POINTS_KEY",(int)'L'},
        {"IDS_ROW_PROFILE", "列剖面圖(O)"},
        {"IDK_ROW_PROFILE_KEY", (int)'O'},
        {"IDS_COL_PROFILE", "行剖面圖(U)"},
        {"IDK_COL_PROFILE_KEY", (int)'U'},

        {"IDS_PERMUTATIONS_CORR", "對應表格的排列(P)"},
        {"IDK_PERMUTATIONS_CORR_KEY", (int)'P'},
        {"IDS_MAX_DIMENSION_PER", "排列的最大維度(M)："},
        {"IDK_MAX_DIMENSION_PER_KEY", (int)'M'},
        {"IDS_CONF_STATS", "信賴統計量"},
        {"IDS_STAT_ROW_POINTS", "列點數(O)"},
        {"IDK_STAT_ROW_POINTS_KEY", (int)'O'},
        {"IDS_STAT_COL_POINTS", "欄點數(M)"},
        {"IDK_STAT_COL_POINTS_KEY", (int)'M'},
        {"ERR_STAT_DIM_MSG", "排列的維度無法大於解答維度。"},

        //------------------------CORRESPONDENCE MODEL------------------------------///
        {"IDS_CORR_MODEL", "對應分析：模式"},
        {"IDS_DIMENSIONS_SOL", "解答維度(D)："},
        {"IDK_DIMENSIONS_SOL_KEY", (int)'D'},
        {"IDS_DIS_MEASURE", "距離測量"},
        {"IDS_CHI_SQUARE", "卡方分配(H)"},
        {"IDK_CHI_SQUARE_KEY", (int)'H'},
        {"IDS_ECLIDEAN_MODEL", "歐基里得(E)"},
        {"IDK_ECLIDEAN_MODEL_KEY", (int)'E'},
        {"IDS_STAND_METHOD", "標準化方法"},
        {"IDS_RNC_REMOVED", "移除列與行平均數(M)"},
        {"IDK_RNC_REMOVED_KEY", (int)'M'},
        {"IDS_ROW_REMOVED", "移除列平均數(R)"},
        {"IDK_ROW_REMOVED_KEY", (int)'R'},
        {"IDS_COL_REMOVED", "移除行平均數(O)"},
        {"IDK_COL_REMOVED_KEY", (int)'O'},
        {"IDS_ROW_EQUALIZED", "等化列總和，移除平均數(W)"},
        {"IDK_ROW_EQUALIZED_KEY", (int)'W'},
        {"IDS_COL_EQUALIZED", "等化行總和，移除平均數(Q)"},
        {"IDK_COL_EQUALIZED_KEY", (int)'Q'},
        {"IDS_NORM_METHOD", "常態化方法"},
        {"IDS_SYMMETRICAL", "對稱的(S)"},
        {"IDK_SYMMETRICAL_KEY", (int)'S'},
        {"IDS_ROW_PRINCIPAL", "列主成份分析(N)"},
        {"IDK_ROW_PRINCIPAL_KEY", (int)'N'},
        {"IDS_CUSTOM", "自訂(C)"},
        {"IDK_CUSTOM_KEY", (int)'C'},
        {"IDS_PRINCIPAL", "主成份分析(P)"},
        {"IDK_PRINCIPAL_KEY", (int)'P'},
        {"IDS_COL_PRINCIPAL", "行主成份析(U)"},
        {"IDK_COL_PRINCIPAL_KEY", (int)'U'},
        {"ERR_MODEL_WARNING_MESSAGE", "將重設 [選項] 對話方塊中的 [圖形維度] 控制項。"},

        //---------------------CORRESPONDENCE PLOTS-------------------------------//
        {"IDS_CORR_PLOT", "對應分析：圖形"}, // dlg title
        {"IDS_SCATTERPLOTS", "散佈圖"},
        {"IDS_LINE_PLOTS", "線圖"},
        {"IDS_PLOT_DIMENSIONS", "圖形維度"},
        {"IDS_ID_SCATTERPLOT", "散佈圖的 ID 標記寬度："},
        {"IDS_ID_LINE_PLOTS", "線圖的 ID 標記寬度："},
        {"IDS_BIPLOT", "行列散佈圖(B)"},
        {"IDK_BIPLOT_KEY", (int)'B'},
        {"IDS_ROW_PTS", "列點數(O)"},
        {"IDK_ROW_PTS_KEY", (int)'O'},
        {"IDS_COL_PTS", "欄點數(M)"},
        {"IDK_COL_PTS_KEY", (int)'M'},
        {"IDS_TRANS_ROW_CATEG", "轉置的列類別(T)"},
        {"IDK_TRANS_ROW_CATEG_KEY", (int)'T'},
        {"IDS_TRANS_COL_CATEG", "轉置的行類別(A)"},
        {"IDK_TRANS_COL_CATEG_KEY", (int)'A'},

        //--------------------MULTIDIMENSIONAL SCALING------------------------------------//

        {"IDS_DISPLAY_ALL", "顯示方案中所有維度(D)"},
        {"IDK_DISPLAY_ALL_KEY", (int)'D'},
        {"IDS_RESTRICT_DIM", "限制維度數(R)"},
        {"IDK_RESTRICT_DIM_KEY", (int)'R'},
        {"IDS_LOWEST_DIM", "最低維度(L)："},
        {"IDK_LOWEST_DIM_KEY", (int)'L'},
        {"IDS_HIGHEST_DIM", "最高維度(S)："},
        {"IDK_HIGHEST_DIM_KEY", (int)'S'},

        // Dimension Reduction Optimal Scaling
        {"IDS_OPTIMAL_SCALING_TITLE", "最適尺度"},  // optimal scaling dialog
        {"IDS_DROS_DEFINE_BUTTON", "定義"},
        {"IDS_DROS_OPT_SCALING_LEVEL", "最適尺度水準"},
        {"IDS_DORS_NUMBER_SETS_VARS", "變數集個數"},
        {"IDS_DORS_SELECTED_ANALYSIS", "選定的分析"},
        {"IDS_DROS_ALL_VARS_MULTI_NOMINAL", "全部變數均為多重名義變數"},
        {"IDK_DROS_ALL_VARS_MULTI_NOMINAL_KEY", (int)'A'},
        {"IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL", "部分變數為非多重名義變數"},
        {"IDK_DROS_SOME_VARS_NOT_MUTLI_NOMINAL_KEY", (int)'S'},
        {"IDS_DROS_ONE_SET", "單一變數集(O)"},
        {"IDK_DROS_ONE_SET_KEY", (int)'O'},
        {"IDS_DROS_MULTIPLE_SETS", "多個變數集(M)"},
        {"IDK_DROS_MULTIPLE_SETS_KEY", (int)'M'},
        {"IDS_DROS_MUTLIPLE_CORRES_ANA", "多重對應分析"},
        {"IDS_DROS_CAT_PRIN_COMPS", "類別主成分"},
        {"IDS_DROS_NONLIN_CAN_CAT", "非線性典型相關"},
        {"ERR_DROS_TOO_MANY_VARS_MSG", "指定太多補充變數。 補充變數的最大數字是分析變數的數字減 2。"},

        // OVERALS
        {"IDS_OVERALS_TITLE", "非線性典型相關分析 (OVERALS)"},
        {"IDS_OVERALS_SET_PANEL_TITLE", "設定 %1$d (共有 %2$d)"},
        {"IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY", "圖中個體分數標記依據(L)："},
        {"IDK_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY_KEY", (int)'L'},
        {"IDS_OVERALS_DIMENSIONS_IN_SOL_COLON", "解答維度(M)："},
        {"IDK_OVERALS_DIMENSIONS_IN_SOL_COLON_KEY", (int)'M'},
        {"IDS_OVERALS_OPTIONS", "選項(O)..."},
        {"IDK_OVERALS_OPTIONS_KEY", (int)'O'},
        {"IDS_OVERALS_DEFINE_RANGE_3DOT", "定義範圍(I)..."},
        {"IDK_OVERALS_DEFINE_RANGE_3DOT_KEY", (int)'I'},
        {"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT", "定義變數範圍與測量尺度(D)..."},
        {"IDK_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT_KEY", (int)'D'},
        {"IDS_OVERALS_PREVIOUS", "上一個(V)"},
        {"IDK_OVERALS_PREVIOUS_KEY", (int)'V'},
        {"IDS_OVERALS_NEXT", "下 一個(N)"},
        {"IDK_OVERALS_NEXT_KEY", (int)'N'},
        {"IDS_OVERALS_VARIABLES_COLON", "變數(B)："},
        {"IDK_OVERALS_VARIABLES_COLON_KEY", (int)'B'},
        {"IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE", "OVERALS： 定義範圍和尺度"},
        {"IDS_OVERALS_DEFINE_RANGE_TITLE", "OVERALS： 定義範圍"},
        {"IDS_OVERALS_DEF_RANGE_MINIMUM", "最小(I)："},
        {"IDK_OVERALS_DEF_RANGE_MINIMUM_KEY", (int)'I'},
        {"IDS_OVERALS_DEF_RANGE_MAXIMUM", "最大(A)："},
        {"IDK_OVERALS_DEF_RANGE_MAXIMUM_KEY", (int)'A'},
        {"IDS_OVERALS_DEF_RANGE_MEAS_TITLE", "測量尺度"},
        {"IDS_OVERALS_DEF_RANGE_ORDINAL", "次序(O)"},
        {"IDK_OVERALS_DEF_RANGE_ORDINAL_KEY", (int)'O'},
        {"IDS_OVERALS_DEF_RANGE_SNOMINAL", "單一名義(S)"},
        {"IDK_OVERALS_DEF_RANGE_SNOMINAL_KEY", (int)'S'},
        {"IDS_OVERALS_DEF_RANGE_MNOMINAL", "多重名義(M)"},
        {"IDK_OVERALS_DEF_RANGE_MNOMINAL_KEY", (int)'M'},
        {"IDS_OVERALS_DEF_RANGE_NUMERIC", "離散數值(D)"},
        {"IDK_OVERALS_DEF_RANGE_NUMERIC_KEY", (int)'D'},
        {"IDS_OVERALS_DEF_RANGE_ORDINAL_REP", "次序"},
        {"IDS_OVERALS_DEF_RANGE_SNOMINAL_REP", "S.Nominal"},
        {"IDS_OVERALS_DEF_RANGE_MNOMINAL_REP", "M.Nominal"},
        {"IDS_OVERALS_DEF_RANGE_NUMERIC_REP", "數值"},

        {"ERR_OVERALS_MAX_FIVE_VARS_MSG", "目標清單僅接受 %1$d 個變數 (目前已有 %2$d 個)。您要將已選取 %4$d 個變數中的前 %3$d 個加入清單中嗎？"},

        //Options
        {"IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE", "OVERALS：選項"},
        {"IDS_OVERALS_OPT_DISPLAY", "顯示"},
        {"IDS_OVERALS_OPT_FREQ", "次數分配表(F)"},
        {"IDK_OVERALS_OPT_FREQ_KEY", (int)'F'},
        {"IDS_OVERALS_OPT_SING_MULT", "單一及多重適合度(G)"},
        {"IDK_OVERALS_OPT_SING_MULT_KEY", (int)'G'},
        {"IDS_OVERALS_OPT_CENTROID", "重心(C)"},
        {"IDK_OVERALS_OPT_CENTROID_KEY", (int)'C'},
        {"IDS_OVERALS_OPT_CATEGORY_QUANT", "類別變數的量化(Q)"},
        {"IDK_OVERALS_OPT_CATEGORY_QUANT_KEY", (int)'Q'},
        {"IDS_OVERALS_OPT_ITER_HISTORY", "疊代過程(I)"},
        {"IDK_OVERALS_OPT_ITER_HISTORY_KEY", (int)'I'},
        {"IDS_OVERALS_OPT_OBJ_SCORE", "個體分數(O)"},
        {"IDK_OVERALS_OPT_OBJ_SCORE_KEY", (int)'O'},
        {"IDS_OVERALS_OPT_WEIGHT_COMPLOAD", "加權值及成份負荷量(W)"},
        {"IDK_OVERALS_OPT_WEIGHT_COMPLOAD_KEY", (int)'W'},
        {"IDS_OVERALS_OPT_PLOT", "統計圖"},
        {"IDS_OVERALS_OPT_CATEG_COORD", "類別座標(S)"},
        {"IDK_OVERALS_OPT_CATEG_COORD_KEY", (int)'S'},
        {"IDS_OVERALS_OPT_CATEG_CENTROID", "類別重心(D)"},
        {"IDK_OVERALS_OPT_CATEG_CENTROID_KEY", (int)'D'},
        {"IDS_OVERALS_OPT_PLOT_OBJ_SCORE", "個體分數(B)"},
        {"IDK_OVERALS_OPT_PLOT_OBJ_SCORE_KEY", (int)'B'},
        {"IDS_OVERALS_OPT_TRANS", "轉換(R)"},
        {"IDK_OVERALS_OPT_TRANS_KEY", (int)'R'},
        {"IDS_OVERALS_OPT_COMPLOAD", "成份負荷量(M)"},
        {"IDK_OVERALS_OPT_COMPLOAD_KEY", (int)'M'},
        {"IDS_OVERALS_OPT_SAVE_OBJSCORE", "儲存個體分數(V)"},
        {"IDK_OVERALS_OPT_SAVE_OBJSCORE_KEY", (int)'V'},
        {"IDS_OVERALS_OPT_USE_RANDCONF", "使用隨機起始構形(U)"},
        {"IDK_OVERALS_OPT_USE_RANDCONF_KEY", (int)'U'},
        {"IDS_OVERALS_OPT_CRITERIA", "條件"},
        {"IDS_OVERALS_OPT_MAX_ITER", "最大疊代(M)："},
        {"IDK_OVERALS_OPT_MAX_ITER_KEY", (int)'M'},
        {"IDS_OVERALS_OPT_CONV", "收斂(C)："},
        {"IDK_OVERALS_OPT_CONV_KEY", (int)'C'},

        ///-------------------------------CATEGORICAL PRINCIPAL COMPONENT------------------------------///

        // {KEY, VALUE}         (discription)
        {"IDS_CATPCA_TITLE", "類別主成分"},
        // Source list
        {"IDS_CATPCA_ANALYSIS_VARIABLES_COLON", "分析變數(A)："},
        {"IDK_CATPCA_ANALYSIS_VARIABLES_COLON_KEY", (int)'A'},
        {"IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON", "補充變數(S)："},
        {"IDK_CATPCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", (int)'S'},
        {"IDS_CATPCA_LABELING_VARIABLES_COLON", "標記變數(L)："},
        {"IDK_CATPCA_LABELING_VARIABLES_COLON_KEY", (int)'L'},

        // Define scale and weight
        {"IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON", "解的維度(D)："},
        {"IDK_CATPCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", (int)'D'},
        {"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "定義尺度與加權(D)..."},
        {"IDK_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", (int)'D'},

        {"IDS_CATPCA_DEFINE_SCALE_3DOT", "定義尺度(E)..."},
        {"IDK_CATPCA_DEFINE_SCALE_3DOT_KEY", (int)'E'},

        // Plots
        {"IDS_CATPCA_PLOTS_TITLE", "圖形"},

        // 5 push button panel
        {"IDS_CATPCA_DISCRETIZE_3DOT", "離散化(C)..."},
        {"IDK_CATPCA_DISCRETIZE_3DOT_KEY", (int)'C'},
        {"IDS_CATPCA_MISSING_3DOT", "遺漏值(M)..."},
        {"IDK_CATPCA_MISSING_3DOT_KEY", (int)'M'},
        {"IDS_CATPCA_OPTIONS_3DOT", "選項(I)..."},
        {"IDK_CATPCA_OPTIONS_3DOT_KEY", (int)'I'},
        {"IDS_CATPCA_OUTPUT_3DOT", "輸出(U)..."},
        {"IDK_CATPCA_OUTPUT_3DOT_KEY", (int)'U'},
        {"IDS_CATPCA_SAVE_3DOT", "儲存(A)..."},
        {"IDK_CATPCA_SAVE_3DOT_KEY", (int)'A'},

        // 3 pushbutton panel
        {"IDS_CATPCA_OBJECT_3DOT", "物件(B)..."},
        {"IDK_CATPCA_OBJECT_3DOT_KEY", (int)'B'},
        {"IDS_CATPCA_CATEGORY_3DOT", "類別(G)..."},
        {"IDK_CATPCA_CATEGORY_3DOT_KEY", (int)'G'},
        {"IDS_CATPCA_LOADING_3DOT", "載入(O)..."},
        {"IDK_CATPCA_LOADING_3DOT_KEY", (int)'O'},


        {"ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE", "要儲存或繪製的指定維度數字不可超過分析中的維度數字。"},

        // Define scale and weight
        {"IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "類別主成分：定義尺度與加權"},

        // Define scale sub dialog
        {"IDS_CATPCA_DEFINE_SCALE_TITLE", "類別主成分：定義尺度"},

        // Optimal Scaling Level Panel
        {"IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL", "曲線次序量數(S)"},
        {"IDK_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL_KEY", (int)'S'},
        {"IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL", "名義尺度平滑曲線(P)"},
        {"IDK_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL_KEY", (int)'P'},
        {"IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL", "多重名義(M)"},
        {"IDK_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL_KEY", (int)'M'},
        {"IDS_CATPCA_SCALING_LEVEL_ORDINAL", "次序(O)"},
        {"IDK_CATPCA_SCALING_LEVEL_ORDINAL_KEY", (int)'O'},
        {"IDS_CATPCA_SCALING_LEVEL_NOMINAL", "名義(N)"},
        {"IDK_CATPCA_SCALING_LEVEL_NOMINAL_KEY", (int)'N'},
        {"IDS_CATPCA_SCALING_LEVEL_NUMERIC", "數值"},
        {"IDS_CATPCA_SCALING_LEVEL_NUMERICAL", "數字"},
        {"IDK_CATPCA_SCALING_LEVEL_NUMERIC_KEY", (int)'U'},
        {"IDS_CATPCA_SCALING_LEVEL_TITLE", "最適尺度水準"},

        // Spline Panel
        {"IDS_CATPCA_SPLINE_TITLE", "自由曲線"},
        {"IDS_CATPCA_SPLINE_DEGREE", "次數(D)："},
        {"IDK_CATPCA_SPLINE_DEGREE_KEY", (int)'D'},
        {"IDS_CATPCA_SPLINE_INTERIOR_KNOTS", "內部節點(I)："},
        {"IDK_CATPCA_SPLINE_INTERIOR_KNOTS_KEY", (int)'I'},

        {"IDS_CATPCA_VARIABLE_WEIGHT", "變數加權(V)："},
        {"IDK_CATPCA_VARIABLE_WEIGHT_KEY", (int)'V'},

        {"IDK_CATPCA_CONTINUE_KEY", (int)'C'},

        /// ----------------------------------CATPCA Discretization:
        {"IDS_CATPCA_DISCRETIZATION_TITLE", "類別主成分：離散化"}, //title
        // Grouping Panel
        {"IDS_CATPCA_METHOD_UNSPECIFIED" , "未指定"},
        {"IDS_CATPCA_METHOD_GROUPING" , "分組"},
        {"IDS_CATPCA_METHOD_RANKING" , "分等級"},
        {"IDS_CATPCA_METHOD_MULTIPLYING" , "相乘"},
        {"IDS_CATPCA_DISTRIBUTION_NORMAL" , "常態(N)"},
        {"IDK_CATPCA_DISTRIBUTION_NORMAL_KEY" , (int)'N'},
        {"IDS_CATPCA_DISTRIBUTION_UNIFORM" , "均勻分配(U)"},
        {"IDK_CATPCA_DISTRIBUTION_UNIFORM_KEY" , (int)'U'},
        {"IDS_CATPCA_DISC_METHOD_COLON", "方法(M)："},
        {"IDK_CATPCA_DISC_METHOD_COLON_KEY", (int)'M'},
        {"IDS_CATPCA_DISC_VARIABLES_COLON", "變數(V)："},
        {"IDK_CATPCA_DISC_VARIABLES_COLON_KEY", (int)'V'},
        {"IDS_CATPCA_DISC_GROUPING_TITLE", "分組"},
        {"IDS_CATPCA_DISC_DISTRIBUTION_COLON", "分配："},
        {"IDS_CATPCA_DISC_NUMBER_OF_CAT", "類別數(M)："},
        {"IDK_CATPCA_DISC_NUMBER_OF_CAT_KEY", (int)'M'},
        {"IDS_CATPCA_DISC_EQUAL_INERVALS_COLON", "相等區間(Q)："},
        {"IDK_CATPCA_DISC_EQUAL_INERVALS_COLON_KEY", (int)'Q'},
        {"IDS_CATPCA_DISC_CHANGE", "變更(H)"},
        {"IDK_CATPCA_DISC_CHANGE_KEY", (int)'H'},
        {"IDK_CATPCA_DISC_CONTINUE_KEY", (int)'C'},

        ///---------------------------------CATPCA Missing Values -----------------///
        {"IDS_CATPCA_MISSING_VALUES_TITLE", "類別主成分：遺漏值"}, // title
        // MV Strategy
        {"IDS_CATPCA_MV_STRATEGY_TITLE", "遺漏值策略"},
        {"IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON", "分析變數(A)："},
        {"IDK_CATPCA_MV_ANALYSIS_VARIABLES_COLON_KEY", (int)'A'},
        {"IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON", "補充變數(S)："},
        {"IDK_CATPCA_MV_SUPPLE_VARIABLES_COLON_KEY", (int)'S'},
        {"IDS_CATPCA_MV_STRATEGY", "策略"},
        {"IDS_CATPCA_MV_EXCLUDE_VALS", "排除遺漏值；作為量化後的相關計算(E)。"},
        {"IDK_CATPCA_MV_EXCLUDE_VALS_KEY", (int)'E'},
        {"IDS_CATPCA_MV_IMPUTE_VALS", "插補遺漏值(I)。"},
        {"IDK_CATPCA_MV_IMPUTE_VALS_KEY", (int)'I'},
        {"IDS_CATPCA_MV_EXCLUDE_OBJS", "排除帶有此變數中之遺漏值的物件(B)。"},
        {"IDK_CATPCA_MV_EXCLUDE_OBJS_KEY", (int)'B'},
        {"IDS_CATPCA_MV_EXCLUDE_MODE", "眾數(D)"},
        {"IDK_CATPCA_MV_EXCLUDE_MODE_KEY", (int)'D'},
        {"IDS_CATPCA_MV_EXCLUDE_EXTRA_CAT", "額外類別(X)"},
        {"IDK_CATPCA_MV_EXCLUDE_EXTRA_CAT_KEY", (int)'X'},
        {"IDS_CATPCA_MV_IMPUTE_MODE", "眾數(O)"},
        {"IDK_CATPCA_MV_IMPUTE_MODE_KEY", (int)'O'},
        {"IDS_CATPCA_MV_IMPUTE_EXTRA_CAT", "額外類別(X)"},
        {"IDK_CATPCA_MV_IMPUTE_EXTRA_CAT_KEY", (int)'X'},
        {"IDS_CATPCA_MV_CHANGE", "變更(H)"},
        {"IDK_CATPCA_MV_CHANGE_KEY", (int)'H'},
        {"IDS_CATPCA_MV_EXCLUDE_MISING", "排除數值"},
        {"IDS_CATPCA_MV_IMPUTE_MISING", "計算"},
        {"IDS_CATPCA_MV_EXCLUDE_OBJECTS", "排除個體"},
        {"IDS_CATPCA_MV_MODE", "眾數"},
        {"IDS_CATPCA_MV_EXTRA_CAT", "其他類別"},
        {"IDK_CATPCA_MV_CONTINUE_KEY", (int)'C'},

        /// ---------------------------CATPCA Options-------------------------//
        {"IDS_CATPCA_OPTS_TITLE", "類別主成分：選項"}, // title
        // Supplementary object panel
        {"IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS", "補充物件"},
        {"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "觀察值範圍(N)"},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", (int)'N'},
        {"IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "單一觀察值(I)："},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", (int)'I'},
        {"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "第一個(F)："},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", (int)'F'},
        {"IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "最後一個(S)："},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", (int)'S'},

        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", (int)'A'},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", (int)'H'},
        {"IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", (int)'E'},

        // Plot Dimensions panel
        {"IDS_CATPCA_OPTS_PLOT_DIM_TITLE", "圖形維度"},
        {"IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "顯示解答的所有維度(P) "},
        {"IDK_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", (int)'P'},
        {"IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "限制維度的數目(R) "},
        {"IDK_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", (int)'R'},
        {"IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM", "最低維度(L)："},
        {"IDK_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", (int)'L'},
        {"IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM", "最高維度(S)："},
        {"IDK_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", (int)'S'},

        // Config panel
            // radio buttons
        {"IDS_CATPCA_OPTS_CONFIG_TITLE", "組態(G)"},
        {"IDK_CATPCA_OPTS_CONFIG_TITLE_KEY", (int)'G'},
        // string array..
        {"IDS_CATPCA_OPTS_CONFIG_OPTIONS", new String []{"無", "初始", "固定"}},
        {"IDS_CATPCA_OPTS_CONFIG_FILE_3DOT", "檔案(F)..."},
        {"IDK_CATPCA_OPTS_CONFIG_FILE_3DOT_KEY", (int)'F'},

        // Normalization method panel
        {"IDS_CATPCA_OPTS_NORM_METHOD", "常態化方法(N)"},
        {"IDK_CATPCA_OPTS_NORM_METHOD_KEY", (int)'N'},
        // combo box...
        {"IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS", new String[]{"變數主成分分析", "個體主成分分析", "對稱的", "依變數", "自訂"}},
        {"IDS_CATPCA_OPTS_NORM_CUSTOM_VAL", "自訂值(C)："},
        {"IDK_CATPCA_OPTS_NORM_CUSTOM_VAL_KEY", (int)'C'},

        // Criteria panel
        {"IDS_CATPCA_OPTS_CRITERIA", "條件"},
        {"IDS_CATPCA_OPTS_CRIT_CONVERGENCE", "收斂(C)："},
        {"IDK_CATPCA_OPTS_CRIT_CONVERGENCE_KEY", (int)'C'},
        {"IDS_CATPCA_OPTS_CRIT_MAX_ITERS", "最大疊代(A)："},
        {"IDK_CATPCA_OPTS_CRIT_MAX_ITERS_KEY", (int)'A'},

        // Label Plots by Panel
        {"IDS_CATPCA_OPTS_LBL_PLOT_BY", "標示標記根據"},
        {"IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "變數標記或值標記(R)"},
        {"IDK_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", (int)'R'},
        {"IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "變數名稱或值(M)"},
        {"IDK_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", (int)'M'},
        {"IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "標記長度限制(L)："},
        {"IDK_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", (int)'L'},

        {"IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE", "類別主成分：讀取檔案"},
        {"IDS_CATPCA_OPTS_FILE_EXTENSION", ".sav"},
        {"IDS_CATPCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},

        { "ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE", "輸入的數值應為 1 到 99999999 間的數字。" },
        { "ERR_CATPCA_OPTS_VAL_INVALID_RANGE", "文字盒中的值必須小於或等於與其相關之文字盒中的值。" },
        { "ERR_CATPCA_OPTS_INVALID_DIM_VAL", "維度值無效。" },
        { "IDK_CATPCA_OPTS_CONTINUE_KEY", (int)'C'},

        { "ERR_OPTS_PENDING_OPERATION_WARNING", "最後一次「新增」或「變更」作業未完成且將會捨棄。按一下「取消」以返回對話方塊並完成作業。" },

        /// ---------------------------CATPCA Output-------------------------//
        {"IDS_CATPCA_OUTPUT_TITLE", "類別主成分：輸出"}, // title
        {"IDS_CATPCA_OP_OBJECT_SCORES", "個體分數(O)"},
        {"IDK_CATPCA_OP_OBJECT_SCORES_KEY", (int)'O'},
        {"IDS_CATPCA_OP_COMPONENTS_LOADING", "成份負荷量(M) "},
        {"IDK_CATPCA_OP_COMPONENTS_LOADING_KEY", (int)'M'},
        {"IDS_CATPCA_OP_ITERATION_HISTORY", "疊代過程(I)"},
        {"IDK_CATPCA_OP_ITERATION_HISTORY_KEY", (int)'I'},
        {"IDS_CATPCA_OP_CORRE_ORIGINAL_VALS", "原始變數的相關性(R)"},
        {"IDK_CATPCA_OP_CORRE_ORIGINAL_VALS_KEY", (int)'R'},
        {"IDS_CATPCA_OP_CORRE_TRANS_VALS", "轉換後變數的相關性(E)"},
        {"IDK_CATPCA_OP_CORRE_TRANS_VALS_KEY", (int)'E'},
        {"IDS_CATPCA_OP_VARIANCE_ACC_FOR", "變異歸因於(A)"},
        {"IDK_CATPCA_OP_VARIANCE_ACC_FOR_KEY", (int)'A'},
        {"IDS_CATPCA_OP_QUANTIFIED_VARS", "量化變數(Q)："},
        {"IDK_CATPCA_OP_QUANTIFIED_VARS_KEY", (int)'Q'},
        {"IDS_CATPCA_OP_LABELING_VARS", "標記變數(L)："},
        {"IDK_CATPCA_OP_LABELING_VARS_KEY", (int)'L'},
        {"IDS_CATPCA_OP_CAT_QUANTS", "類別量化(T)："},
        {"IDK_CATPCA_OP_CAT_QUANTS_KEY", (int)'T'},
        {"IDS_CATPCA_OP_DESC_STATS", "敘述統計(D)："},
        {"IDK_CATPCA_OP_DESC_STATS_KEY", (int)'D'},
        {"IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS", "個體分數選項"},
        {"IDS_CATPCA_OP_TABLES", "表格"},
        {"IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS", "包括的類別(N)："},
        {"IDK_CATPCA_OP_OBJ_SCORES_INCL_CATS_KEY", (int)'N'},
        {"IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY", "標記個體分數根據(B)："},
        {"IDK_CATPCA_OP_OBJ_SCORES_LABEL_BY_KEY", (int)'B'},
        {"IDK_CATPCA_OP_CONTINUE_KEY", (int)'C'},

        /// ---------------------------CATPCA Save To File-------------------------//
        {"IDS_CATEG_COMP_SAVE" , "類別主成分：儲存"},
        {"IDS_CATEG_COMP_SAVE_DISCRETIZED" , "離散式資料"},
        {"IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA" , "建立離散式資料(D)"},
        {"IDK_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA_KEY" , (int)'D'},
        {"IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA" , "建立新資料集(A)"},
        {"IDK_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA_KEY" , (int)'A'},
        {"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME" , "資料集名稱(A)："},
        {"IDK_CATEG_COMP_SAVE_DISC_DATASET_NAME_KEY" , (int)'A'},
        {"IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT" , ""},
        {"IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE" , "寫入新資料檔(W)"},
        {"IDK_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE_KEY" , (int)'W'},
        {"IDS_CATEG_COMP_SAVE_DISC_FILE" , "檔案(F)..."},
        {"IDK_CATEG_COMP_SAVE_DISC_FILE_KEY" , (int)'F'},
        {"IDS_CATEG_COMP_SAVE_TRANSFORMED" , "轉換變數"},
        {"IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES" , "儲存至作用中資料集"},
        {"IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES" , "建立變數(V)"},
        {"IDK_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES_KEY" , (int)'V'},
        {"IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA" , "建立新資料集"},
        {"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME" , "資料集名稱："},
        {"IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT" , ""},
        {"IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE" , "寫入新資料檔(T)"},
        {"IDK_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY" , (int)'T'},
        {"IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY" , (int)'I'},
        {"IDS_CATEG_COMP_SAVE_OBJ_SCORE" , "物件分數"},
        {"IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES" , "儲存至作用中資料集"},
        {"IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES" , "建立物件分數(S)"},
        {"IDK_CATEG_COMP_SAVE_CREATE_OBJ_SCORES_KEY" , (int)'S'},
        {"IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA" , "建立新資料集"},
        {"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME" , "資料集名稱："},
        {"IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT" , ""},
        {"IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE" , "寫入新資料檔"},
        {"IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY" , (int)'L'},
        {"IDS_CATEG_COMP_SAVE_APPROXIMATIONS" , "近似法(X)"},
        {"IDS_CATEG_COMP_SAVE_ACTIVE_DATASET" , "儲存至作用中資料集"},
        {"IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS" , "建立近似值(P)"},
        {"IDK_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS_KEY" , (int)'P'},
        {"IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA" , "建立新資料集"},
        {"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME" , "資料集名稱："},
        {"IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT" , ""},
        {"IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE" , "寫入新資料檔"},
        {"IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY" , (int)'E'},
        {"IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM" , "多重名義維度(M)："},
        {"IDS_CATEG_COMP_SAVE_ALL" , "全部(A)"},
        {"IDK_CATEG_COMP_SAVE_ALL_KEY" , (int)'A'},
        {"IDS_CATEG_COMP_SAVE_FIRST" , "第一個(S)："},
        {"IDK_CATEG_COMP_SAVE_FIRST_KEY" , (int)'S'},
        {"IDS_CATEG_COMP_SAVE_DIM_TEXT" , ""},
        {"IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE" , "類別主成分：儲存至檔案"},
        {"IDS_CATEG_COMP_SAVE_FILE_EXTENSION" , ".sav"},
        {"IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC" , "SPSS Statistics (*.sav)"},
        {"IDK_CATEG_COMP_SAVE_CONTINUE_KEY" , (int)'C'},

        /// ---------------------------CATPCA Object Plots-------------------------//
        {"IDS_CATPCA_OBJ_PLOTS_TITLE", "類別主成分：個體與變數圖"}, // title
        {"IDS_CATPCA_OBJ_PLOTS", "圖形"},
        {"IDS_CATPCA_OBJ_OBJECT_POINTS", "個體點數(O)"},
        {"IDK_CATPCA_OBJ_OBJECT_POINTS_KEY", (int)'O'},
        {"IDS_CATPCA_OBJ_BIPLOT", "個體與變數(\u884c\u5217\u6563\u4f48\u5716)(J)"},
        {"IDK_CATPCA_OBJ_BIPLOT_KEY", (int)'J'},
        {"IDS_CATPCA_OBJ_TRIPLOT", "個體，負荷量與重心 (三角散佈圖)(B)"},
        {"IDK_CATPCA_OBJ_TRIPLOT_KEY", (int)'B'},
        {"IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON", "變數座標："},
        {"IDS_CATPCA_OBJ_LOADINGS", "負荷量(G)"},
        {"IDK_CATPCA_OBJ_LOADINGS_KEY", (int)'G'},
        {"IDS_CATPCA_OBJ_CENTROIDS", "重心(C)"},
        {"IDK_CATPCA_OBJ_CENTROIDS_KEY", (int)'C'},

        {"IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS", "行列散佈圖與三角散佈圖變數"},
        {"IDS_CATPCA_OBJ_INCLUDE_COLON", "包括："},
        {"IDS_CATPCA_OBJ_ALL_VARS", "所有變數(R)"},
        {"IDK_CATPCA_OBJ_ALL_VARS_KEY", (int)'R'},
        {"IDS_CATPCA_OBJ_SELECTED_VARS", "已選擇變數(S)"},
        {"IDK_CATPCA_OBJ_SELECTED_VARS_KEY", (int)'S'},
        {"IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE", "可用(A)："},
        {"IDK_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", (int)'A'},
        {"IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED", "選定(D)："},
        {"IDK_CATPCA_OBJ_BI_TRI_VARS_SELECTED_KEY", (int)'D'},

        {"IDS_CATPCA_OBJ_LABEL_OBJECTS", "標記個體"},
        {"IDS_CATPCA_OBJ_LABEL_BY", "標記根據："},

        {"IDS_CATPCA_OBJ_CASE_NUMBER", "觀察值號碼(C)"},
        {"IDK_CATPCA_OBJ_CASE_NUMBER_KEY", (int)'C'},
        {"IDS_CATPCA_OBJ_VARIABLE", "變數(L)"},
        {"IDK_CATPCA_OBJ_VARIABLE_KEY", (int)'L'},
        {"IDS_CATPCA_OBJ_LABEL_AVAILABLE", "可用(A)："},
        {"IDK_CATPCA_OBJ_LABEL_AVAILABLE_KEY", (int)'A'},
        {"IDS_CATPCA_OBJ_LABEL_SELECTED", "選定(E)："},
        {"IDK_CATPCA_OBJ_LABEL_SELECTED_KEY", (int)'E'},

        {"IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY", (int)'U'},

        /// ---------------------------CATPCA Category Plots-------------------------//
        {"IDS_CATPCA_CAT_TITLE", "類別主成分：類別圖"}, // title
        {"IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON", "類別圖(A)："},
        {"IDK_CATPCA_CAT_CATEGORY_PLOTS_COLON_KEY", (int)'A'},
        {"IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS", "聯合類別圖(J)："},
        {"IDK_CATPCA_CAT_JOINT_CATEGORY_PLOTS_KEY", (int)'J'},
        {"IDS_CATPCA_CAT_TRANSFORMATION_PLOTS", "轉換圖"},
        {"IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON", "多重名義維度："},
        {"IDK_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON_KEY", (int)'M'},

        {"IDS_CATPCA_CAT_INCL_RESID_PLOTS", "包括殘差圖(D)"},
        {"IDK_CATPCA_CAT_INCL_RESID_PLOTS_KEY", (int)'D'},

        {"IDS_CATPCA_CAT_PROJ_CENTROIDS_OF", "投影重心"},
        {"IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO", "在(O)："},
        {"IDK_CATPCA_CAT_PROJ_CENTROIDS_ONTO_KEY", (int)'O'},
        {"IDK_CATPCA_CAT_SAVE_CONTINUE_KEY", (int)'C'},

        /// ---------------------------CATPCA Loading Plots-------------------------//
        {"IDS_CATPCA_LOAD_TITLE", "類別主成分：負荷圖"}, // title
        {"IDS_CATPCA_LOAD_DISP_COMP_LOADINGS", "顯示成分負荷(D)"},
        {"IDK_CATPCA_LOAD_DISP_COMP_LOADINGS_KEY", (int)'D'},

        {"IDS_CATPCA_LOAD_LOADING_VARS", "負荷變數"},
        {"IDS_CATPCA_LOAD_INCLUDE_COLON", "包括："},
        {"IDS_CATPCA_LOAD_ALL_VARS", "所有變數(R)"},
        {"IDK_CATPCA_LOAD_ALL_VARS_KEY", (int)'R'},
        {"IDS_CATPCA_LOAD_SELECTED_VARS", "已選擇變數(S)"},
        {"IDK_CATPCA_LOAD_SELECTED_VARS_KEY", (int)'S'},
        {"IDS_CATPCA_LOAD_AVAILABLE", "可用的："},
        {"IDS_CATPCA_LOAD_SELECTED", "選定："},

        {"IDS_CATPCA_LOAD_INCLUDE_CENTROIDS", "包括重心(N)"},
        {"IDK_CATPCA_LOAD_INCLUDE_CENTROIDS_KEY", (int)'N'},
        {"IDS_CATPCA_LOAD_CENTR_INCLUDE", "包括："},
        {"IDS_CATPCA_LOAD_CENTR_ALL_VARS", "所有變數(V)"},
        {"IDK_CATPCA_LOAD_CENTR_ALL_VARS_KEY", (int)'V'},
        {"IDS_CATPCA_LOAD_CENTR_SELECTED_VARS", "已選擇變數(S)"},
        {"IDK_CATPCA_LOAD_CENTR_SELECTED_VARS_KEY", (int)'S'},
        {"IDS_CATPCA_LOAD_CENTR_AVAILABLE", "可用的："},
        {"IDS_CATPCA_LOAD_CENTR_SELECTED", "選定："},
        {"IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY", (int)'C'},

    ///---------------------------------MCA---------------------------------//

    // MCA Source List
    {"IDS_MCA_TITLE", "多重對應分析"},
    // Source list
    {"IDS_MCA_ANALYSIS_VARIABLES_COLON", "分析變數(A)："},
    {"IDK_MCA_ANALYSIS_VARIABLES_COLON_KEY", (int)'A'},
    {"IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON", "補充變數(S)："},
    {"IDK_MCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", (int)'S'},
    {"IDS_MCA_LABELING_VARIABLES_COLON", "標記變數(L)："},
    {"IDK_MCA_LABELING_VARIABLES_COLON_KEY", (int)'L'},

    // MCA Define Scale And Weight Panel
    {"IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON", "解的維度(D)："},
    {"IDK_MCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", (int)'D'},
    {"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "定義變數權值(D)..."},
    {"IDK_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", (int)'D'},

    // MCA Plots
    {"IDS_MCA_PLOTS_TITLE", "圖形"},

    // 5 push button panel
    {"IDS_MCA_DISCRETIZE_3DOT", "離散化(C)..."},
    {"IDK_MCA_DISCRETIZE_3DOT_KEY", (int)'C'},
    {"IDS_MCA_MISSING_3DOT", "遺漏值(M)..."},
    {"IDK_MCA_MISSING_3DOT_KEY", (int)'M'},
    {"IDS_MCA_OPTIONS_3DOT", "選項(I)..."},
    {"IDK_MCA_OPTIONS_3DOT_KEY", (int)'I'},
    {"IDS_MCA_OUTPUT_3DOT", "輸出(U)..."},
    {"IDK_MCA_OUTPUT_3DOT_KEY", (int)'U'},
    {"IDS_MCA_SAVE_3DOT", "儲存(A)..."},
    {"IDK_MCA_SAVE_3DOT_KEY", (int)'A'},

    // 3 pushbutton panel
    {"IDS_MCA_OBJECT_3DOT", "物件(O)..."},
    {"IDK_MCA_OBJECT_3DOT_KEY", (int)'O'},
    {"IDS_MCA_VARIABLE_3DOT", "變數(B)..."},
    {"IDK_MCA_VARIABLE_3DOT_KEY", (int)'B'},


    {"ERR_MCA_DIMENSIONS_OUT_OF_RANGE", "要儲存或繪製的指定維度數字不可超過分析中的維度數字。"},
    {"ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME", "在對話方塊中指定的新資料集不可有兩個或兩個以上的相同名稱。"},

    // MCA Define Scale And Weight Sub-Dialog (MCA: Define Variable Weights)
    {"IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "MCA: 定義變數權值"},

    // Define Scale Sub-Dialog
    {"IDS_MCA_VARIABLE_WEIGHT", "變數加權(V)："},
    {"IDK_MCA_VARIABLE_WEIGHT_KEY", (int)'V'},
    {"IDK_MCA_VARIABLE_CONTINUE_KEY", (int)'C'},

    // MCA Discritazation
    {"IDS_MCA_DISCRETIZATION_TITLE", "MCA: 分隔"}, //title
    // Grouping Panel
    {"IDS_MCA_METHOD_UNSPECIFIED" , "未指定"},
    {"IDS_MCA_METHOD_GROUPING" , "分組"},
    {"IDS_MCA_METHOD_RANKING" , "分等級"},
    {"IDS_MCA_METHOD_MULTIPLYING" , "相乘"},
    {"IDS_MCA_DISTRIBUTION_NORMAL" , "常態(N)"},
    {"IDK_MCA_DISTRIBUTION_NORMAL_KEY" , (int)'N'},
    {"IDS_MCA_DISTRIBUTION_UNIFORM" , "均勻分配(U)"},
    {"IDK_MCA_DISTRIBUTION_UNIFORM_KEY" , (int)'U'},
    {"IDS_MCA_DISC_METHOD_COLON", "方法(M)："},
    {"IDK_MCA_DISC_METHOD_COLON_KEY", (int)'M'},
    {"IDS_MCA_DISC_VARIABLES_COLON", "變數(V)："},
    {"IDK_MCA_DISC_VARIABLES_COLON_KEY", (int)'V'},
    {"IDS_MCA_DISC_GROUPING_TITLE", "分組"},
    {"IDS_MCA_DISC_DISTRIBUTION_COLON", "分配："},
    {"IDS_MCA_DISC_NUMBER_OF_CAT", "類別數(M)："},
    {"IDK_MCA_DISC_NUMBER_OF_CAT_KEY", (int)'M'},
    {"IDS_MCA_DISC_EQUAL_INERVALS_COLON", "相等區間(Q)："},
    {"IDK_MCA_DISC_EQUAL_INERVALS_COLON_KEY", (int)'Q'},
    {"IDS_MCA_DISC_CHANGE", "變更(H)"},
    {"IDK_MCA_DISC_CHANGE_KEY", (int)'H'},
    {"IDK_MCA_DISC_CONTINUE_KEY", (int)'C'},

    // MCA Missing Values
    {"IDS_MCA_MISSING_VALUES_TITLE", "MCA: 遺漏值"}, // title

    // MV Strategy
    {"IDS_MCA_MV_STRATEGY_TITLE", "遺漏值策略"},
    {"IDS_MCA_MV_ANALYSIS_VARIABLES_COLON", "分析變數(A)："},
    {"IDK_MCA_MV_ANALYSIS_VARIABLES_COLON_KEY", (int)'A'},
    {"IDS_MCA_MV_SUPPLE_VARIABLES_COLON", "補充變數(S)："},
    {"IDK_MCA_MV_SUPPLE_VARIABLES_COLON_KEY", (int)'S'},
    {"IDS_MCA_MV_STRATEGY", "策略"},
    {"IDS_MCA_MV_EXCLUDE_VALS", "排除遺漏值；作為量化後的相關計算(E)。"},
    {"IDK_MCA_MV_EXCLUDE_VALS_KEY", (int)'E'},
    {"IDS_MCA_MV_IMPUTE_VALS", "插補遺漏值(I)。"},
    {"IDK_MCA_MV_IMPUTE_VALS_KEY", (int)'I'},
    {"IDS_MCA_MV_EXCLUDE_OBJS", "排除帶有此變數中之遺漏值的物件(B)。"},
    {"IDK_MCA_MV_EXCLUDE_OBJS_KEY", (int)'B'},
    {"IDS_MCA_MV_EXCLUDE_MODE", "眾數(D)"},
    {"IDK_MCA_MV_EXCLUDE_MODE_KEY", (int)'D'},
    {"IDS_MCA_MV_EXCLUDE_EXTRA_CAT", "額外類別(X)"},
    {"IDK_MCA_MV_EXCLUDE_EXTRA_CAT_KEY", (int)'X'},
    {"IDS_MCA_MV_IMPUTE_MODE", "眾數(O)"},
    {"IDK_MCA_MV_IMPUTE_MODE_KEY", (int)'O'},
    {"IDS_MCA_MV_IMPUTE_EXTRA_CAT", "額外類別(X)"},
    {"IDK_MCA_MV_IMPUTE_EXTRA_CAT_KEY", (int)'X'},
    {"IDS_MCA_MV_CHANGE", "變更(H)"},
    {"IDK_MCA_MV_CHANGE_KEY", (int)'H'},
    {"IDS_MCA_MV_EXCLUDE_MISING", "排除數值"},
    {"IDS_MCA_MV_IMPUTE_MISING", "計算"},
    {"IDS_MCA_MV_EXCLUDE_OBJECTS", "排除個體"},
    {"IDS_MCA_MV_MODE", "眾數"},
    {"IDS_MCA_MV_EXTRA_CAT", "其他類別"},
    {"IDK_MCA_MV_CONTINUE_KEY", (int)'C'},

    // MCA option
    {"IDS_MCA_OPTS_TITLE", "MCA: 選項"}, // title
    // Supplementary object panel
    {"IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS", "補充物件"},
    {"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "觀察值範圍(N)"},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", (int)'N'},
    {"IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "單一觀察值(I)："},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", (int)'I'},
    {"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "第一個(F)："},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", (int)'F'},
    {"IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "最後一個(S)："},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", (int)'S'},

    {"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", (int)'A'},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", (int)'H'},
    {"IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", (int)'E'},

    // Plot Dimensions panel
    {"IDS_MCA_OPTS_PLOT_DIM_TITLE", "圖形維度"},
    {"IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "顯示解答的所有維度(P) "},
    {"IDK_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", (int)'P'},
    {"IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "限制維度的數目(R) "},
    {"IDK_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", (int)'R'},
    {"IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM", "最低維度(L)："},
    {"IDK_MCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", (int)'L'},
    {"IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM", "最高維度(S)："},
    {"IDK_MCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", (int)'S'},

    // Config panel
    // radio buttons
    {"IDS_MCA_OPTS_CONFIG_TITLE", "組態(G)"},
    {"IDK_MCA_OPTS_CONFIG_TITLE_KEY", (int)'G'},
    // string array..
    {"IDS_MCA_OPTS_CONFIG_OPTIONS", new String []{"無", "初始", "固定"}},
    {"IDS_MCA_OPTS_CONFIG_FILE_3DOT", "檔案(F)..."},
    {"IDK_MCA_OPTS_CONFIG_FILE_3DOT_KEY", (int)'F'},
    // Normalization method panel
    {"IDS_MCA_OPTS_NORM_METHOD", "常態化方法(Z)"},
    {"IDK_MCA_OPTS_NORM_METHOD_KEY", (int)'Z'},
    // combo box...
    {"IDS_MCA_OPTS_NORM_METHOD_OPTIONS", new String[]{"變數主成分分析", "個體主成分分析", "對稱的", "依變數", "自訂"}},
    {"IDS_MCA_OPTS_NORM_CUSTOM_VAL", "自訂值(C)："},
    {"IDK_MCA_OPTS_NORM_CUSTOM_VAL_KEY", (int)'C'},
    // Criteria panel
    {"IDS_MCA_OPTS_CRITERIA", "條件"},
    {"IDS_MCA_OPTS_CRIT_CONVERGENCE", "收斂(C)："},
    {"IDK_MCA_OPTS_CRIT_CONVERGENCE_KEY", (int)'C'},
    {"IDS_MCA_OPTS_CRIT_MAX_ITERS", "最大疊代(A)："},
    {"IDK_MCA_OPTS_CRIT_MAX_ITERS_KEY", (int)'A'},

    // Label Plots by Panel
    {"IDS_MCA_OPTS_LBL_PLOT_BY", "標示標記根據"},
    {"IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "變數標記或值標記(R)"},
    {"IDK_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", (int)'R'},
    {"IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "變數名稱或值(M)"},
    {"IDK_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", (int)'M'},
    {"IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "標記長度限制(L)："},
    {"IDK_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", (int)'L'},

    {"IDS_MCA_OPTS_FILE_CHOOSER_TITLE", "類別主成分：讀取檔案"},
    {"IDS_MCA_OPTS_FILE_EXTENSION", ".sav"},
    {"IDS_MCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},

    {"ERR_MCA_OPTS_VAL_OUT_OF_RANGE", "文字盒中有值超出範圍。"},
    {"ERR_MCA_OPTS_VAL_INVALID_RANGE", "文字盒中的值必須小於或等於與其相關之文字盒中的值。"},
    {"ERR_MCA_OPTS_INVALID_DIM_VAL", "維度值無效。"},
    {"IDK_MCA_OPTS_CONTINUE_KEY", (int)'C'},

    // MCA Output
    {"IDS_MCA_OUTPUT_TITLE", "MCA: 輸出"}, // title
    {"IDS_MCA_OP_OBJECT_SCORES", "個體分數(O)"},
    {"IDK_MCA_OP_OBJECT_SCORES_KEY", (int)'O'},
    {"IDS_MCA_OP_DISC_MEARSURES", "鑑別量測(S)"},
    {"IDK_MCA_OP_DISC_MEARSURES_KEY", (int)'S'},
    {"IDS_MCA_OP_ITERATION_HISTORY", "疊代過程(I)"},
    {"IDK_MCA_OP_ITERATION_HISTORY_KEY", (int)'I'},
    {"IDS_MCA_OP_CORRE_ORIGINAL_VALS", "原始變數的相關性(R)"},
    {"IDK_MCA_OP_CORRE_ORIGINAL_VALS_KEY", (int)'R'},
    {"IDS_MCA_OP_CORRE_TRANS_VALS", "轉換後變數的相關性(E)"},
    {"IDK_MCA_OP_CORRE_TRANS_VALS_KEY", (int)'E'},
    {"IDS_MCA_OP_QUANTIFIED_VARS", "量化變數(Q)："},
    {"IDK_MCA_OP_QUANTIFIED_VARS_KEY", (int)'Q'},
    {"IDS_MCA_OP_LABELING_VARS", "標記變數(L)："},
    {"IDK_MCA_OP_LABELING_VARS_KEY", (int)'L'},
    {"IDS_MCA_OP_CAT_QUANTS", "類別量化和貢獻量(T)："},
    {"IDK_MCA_OP_CAT_QUANTS_KEY", (int)'T'},
    {"IDS_MCA_OP_DESC_STATS", "敘述統計(D)："},
    {"IDK_MCA_OP_DESC_STATS_KEY", (int)'D'},
    {"IDS_MCA_OP_OBJECT_SCORES_OPTIONS", "個體分數選項"},
    {"IDS_MCA_OP_TABLES", "表格"},
    {"IDS_MCA_OP_OBJ_SCORES_INCL_CATS", "包括的類別(N)："},
    {"IDK_MCA_OP_OBJ_SCORES_INCL_CATS_KEY", (int)'N'},
    {"IDS_MCA_OP_OBJ_SCORES_LABEL_BY", "標記個體分數根據(B)："},
    {"IDK_MCA_OP_OBJ_SCORES_LABEL_BY_KEY", (int)'B'},
    {"IDK_MCA_OP_CONTINUE_KEY", (int)'C'},

    // MCA Save To File
    {"IDS_MCA_SAVE" , "MCA: 儲存"},
    {"IDS_MCA_SAVE_DISCRETIZED" , "離散式資料"},
    {"IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA" , "建立離散式資料(D)"},
    {"IDK_MCA_SAVE_CREATE_DISCRETIZED_DATA_KEY" , (int)'D'},
    {"IDS_MCA_SAVE_CREATE_DISC_NEWDATA" , "建立新資料集(A)"},
    {"IDK_MCA_SAVE_CREATE_DISC_NEWDATA_KEY" , (int)'A'},
    {"IDS_MCA_SAVE_DISC_DATASET_NAME" , "資料集名稱："},
    {"IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT" , ""},
    {"IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE" , "寫入新資料檔(W)"},
    {"IDK_MCA_SAVE_DISC_WRITE_NEWDATA_FILE_KEY" , (int)'W'},
    {"IDS_MCA_SAVE_DISC_FILE" , "檔案(F)..."},
    {"IDK_MCA_SAVE_DISC_FILE_KEY" , (int)'F'},
    {"IDS_MCA_SAVE_TRANSFORMED" , "轉換變數"},
    {"IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES" , "將轉換後變數儲存至作用中資料集(T)"},
    {"IDK_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES_KEY" , (int)'T'},
    {"IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES" , "建立轉換變數(M)"},
    {"IDK_MCA_SAVE_CREATE_TANSFORMED_VARIABLES_KEY" , (int)'M'},
    {"IDS_MCA_SAVE_CREATE_TRANS_NEWDATA" , "建立新資料集(A)"},
    {"IDK_MCA_SAVE_CREATE_TRANS_NEWDATA_KEY" , (int)'A'},
    {"IDS_MCA_SAVE_TRANS_DATASET_NAME" , "資料集名稱："},
    {"IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT" , ""},
    {"IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE" , "寫入新資料檔(R)"},
    {"IDK_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY" , (int)'R'},
    {"IDS_MCA_SAVE_TRANS_FILE" , "檔案(I)..."},
    {"IDK_MCA_SAVE_TRANS_FILE_KEY" , (int)'I'},
    {"IDS_MCA_SAVE_OBJ_SCORE" , "物件分數"},
    {"IDS_MCA_SAVE_SAVE_OBJ_SCORES" , "儲存物件分數至作用中資料集"},
    {"IDK_MCA_SAVE_SAVE_OBJ_SCORES_KEY" , (int)'O'},
    {"IDS_MCA_SAVE_CREATE_OBJ_SCORES" , "建立物件分數(S)"},
    {"IDK_MCA_SAVE_CREATE_OBJ_SCORES_KEY" , (int)'S'},
    {"IDS_MCA_SAVE_CREATE_OBJ_NEWDATA" , "建立新資料集(A)"},
    {"IDK_MCA_SAVE_CREATE_OBJ_NEWDATA_KEY", (int) 'A'},
    {"IDS_MCA_SAVE_OBJ_DATASET_NAME" , "資料集名稱："},
    {"IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT" , ""},
    {"IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE" , "寫入新資料檔(D)"},
    {"IDK_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE_KEY" , (int)'D'},
    {"IDS_MCA_SAVE_OBJ_FILE" , "檔案(I)..."},
    {"IDK_MCA_SAVE_OBJ_FILE_KEY" , (int)'I'},
    {"IDS_MCA_SAVE_MULTI_NOM_DIM" , "多重名義維度(M)："},
    {"IDS_MCA_SAVE_ALL" , "全部(A)"},
    {"IDK_MCA_SAVE_ALL_KEY" , (int)'A'},
    {"IDS_MCA_SAVE_FIRST" , "第一個(S)："},
    {"IDK_MCA_SAVE_FIRST_KEY" , (int)'S'},
    {"IDS_MCA_SAVE_DIM_TEXT" , ""},
    {"IDS_MCA_SAVE_FILE_CHOOSER_TITLE" , "類別主成分：儲存至檔案"},
    {"IDS_MCA_SAVE_FILE_EXTENSION" , ".sav"},
    {"IDS_MCA_SAVE_FILE_FILTER_DESC" , "SPSS Statistics (*.sav)"},
    {"IDK_MCA_SAVE_CONTINUE_KEY" , (int)'C'},

    // MCA Object Plots
    {"IDS_MCA_OBJ_PLOTS_TITLE", "MCA: 物件圖形"}, //title
    {"IDS_MCA_OBJ_PLOTS", "圖形"}, //label
    {"IDS_MCA_OBJ_OBJECT_POINTS", "個體點數(O)"},
    {"IDK_MCA_OBJ_OBJECT_POINTS_KEY", (int)'O'},
    {"IDS_MCA_OBJ_BIPLOT", "物件和重心(雙疊圖)(J)"},
    {"IDK_MCA_OBJ_BIPLOT_KEY", (int)'J'},
    {"IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS", "雙疊圖變數"},
    {"IDS_MCA_OBJ_INCLUDE_COLON", "包括："},
    {"IDS_MCA_OBJ_ALL_VARS", "所有變數(R)"},
    {"IDK_MCA_OBJ_ALL_VARS_KEY", (int)'R'},
    {"IDS_MCA_OBJ_SELECTED_VARS", "已選擇變數(S)"},
    {"IDK_MCA_OBJ_SELECTED_VARS_KEY", (int)'S'},
    {"IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE", "可用(A)："},
    {"IDK_MCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", (int)'A'},
    {"IDS_MCA_OBJ_BI_TRI_VARS_SELECTED", "選定(D)："},
    {"IDK_MCA_OBJ_BI_TRI_VARS_SELECTED_KEY", (int)'D'},
    {"IDS_MCA_OBJ_LABEL_OBJECTS", "標記個體"},
    {"IDS_MCA_OBJ_LABEL_BY", "標記根據："},
    {"IDS_MCA_OBJ_CASE_NUMBER", "觀察值號碼(C)"},
    {"IDK_MCA_OBJ_CASE_NUMBER_KEY", (int)'C'},
    {"IDS_MCA_OBJ_VARIABLE", "變數(L)"},
    {"IDK_MCA_OBJ_VARIABLE_KEY", (int)'L'},
    {"IDS_MCA_OBJ_LABEL_AVAILABLE", "可用(A)："},
    {"IDK_MCA_OBJ_LABEL_AVAILABLE_KEY", (int)'A'},
    {"IDS_MCA_OBJ_LABEL_SELECTED", "選定(E)："},
    {"IDK_MCA_OBJ_LABEL_SELECTED_KEY", (int)'E'},
    {"IDK_MCA_OBJ_CONTINUE_KEY", (int)'U'},

    // MCA Variable Plots
    {"IDS_MCA_VAR_TITLE", "MCA: 變數圖形"}, //title
    {"IDS_MCA_VAR_CATEGORY_PLOTS_COLON", "類別圖(A)："},
    {"IDK_MCA_VAR_CATEGORY_PLOTS_COLON_KEY", (int)'A'},
    {"IDS_MCA_VAR_JOINT_CATEGORY_PLOTS", "聯合類別圖(J)："},
    {"IDK_MCA_VAR_JOINT_CATEGORY_PLOTS_KEY", (int)'J'},
    {"IDS_MCA_VAR_TRANSFORMATION_PLOTS", "轉換圖"},
    {"IDS_MCA_VAR_DIMENSIONS", "維度(M)："},
    {"IDK_MCA_VAR_DIMENSIONS_KEY", (int)'M'},
    {"IDS_MCA_VAR_INCL_RESID_PLOTS", "包括殘差圖(D)"},
    {"IDK_MCA_VAR_INCL_RESID_PLOTS_KEY", (int)'D'},
    {"IDS_MCA_VAR_PROJ_CENTROIDS_OF", "區別量數"},
    {"IDS_MCA_VAR_PROJ_CENTROIDS_ONTO", "顯示圖形(P)"},
    {"IDK_MCA_VAR_PROJ_CENTROIDS_ONTO_KEY", (int)'P'},
    {"IDS_MCA_VAR_USE_ALL_VARS", "使用全部變數(R)"},
    {"IDK_MCA_VAR_USE_ALL_VARS_KEY", (int)'R'},
    {"IDS_MCA_VAR_USE_SELECTED_VARS", "使用選定變數(S)"},
    {"IDK_MCA_VAR_USE_SELECTED_VARS_KEY", (int)'S'},
    {"IDK_MCA_VAR_CONTINUE_KEY", (int)'C'},

    //------------------------- MULTI DIMENSION UNFOLD -------------------------------------//

    // Main Panel
    {"IDS_MULTI_DIMENSION_UNFOLD", "多元尺度展開"},
    {"IDS_MULTI_UNFOLD_PROXIMITIES_COLON", "近似性(P)："},
    {"IDK_MULTI_UNFOLD_PROXIMITIES_COLON_KEY", (int)'P'},
    {"IDS_MULTI_UNFOLD_WEIGHT_COLON", "加權(W)："},
    {"IDK_MULTI_UNFOLD_WEIGHT_COLON_KEY", (int)'W'},
    {"IDS_MULTI_UNFOLD_ROWS_COLON", "列："},
    {"IDK_MULTI_UNFOLD_ROWS_COLON_KEY", (int)'W'},
    {"IDS_MULTI_UNFOLD_SRCS_COLON", "來源(S)："},
    {"IDK_MULTI_UNFOLD_SRCS_COLON_KEY", (int)'S'},
    {"ERR_WEIGHT_LIST_WARNNING_MESSAGE", "使用加權變數時，其數字必須與相似性變數相符。"},
    {"ERR_DIMENSION_WARNNING_MESSAGE", "在自訂初始設定或固定座標中，設定變數的數字必須與模式中維度的最大數字相符。"},
    // Source List
    {"IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL", ""},
    {"IDK_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL _KEY", (int)'#'},

    // Output sub dialog
    {"IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE", "多元尺度展開：輸出"},
    {"IDS_MULTI_UNFOLD_INPUT_DATA", "輸入資料(N)"},
    {"IDK_MULTI_UNFOLD_INPUT_DATA_KEY", (int)'N'},
    {"IDS_MULTI_UNFOLD_MULTI_START", "多重起點(M)"},
    {"IDK_MULTI_UNFOLD_MULTI_START_KEY", (int)'M'},
    {"IDS_MULTI_UNFOLD_INITIAL_DATA", "初始資料(T)"},
    {"IDK_MULTI_UNFOLD_INITIAL_DATA_KEY", (int)'T'},
    {"IDS_MULTI_UNFOLD_ITERATE_HIST", "疊代歷程(I)"},
    {"IDK_MULTI_UNFOLD_ITERATE_HIST_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_FIT_MEASURE", "適合度量測(R)"},
    {"IDK_MULTI_UNFOLD_FIT_MEASURE_KEY", (int)'R'},
    {"IDS_MULTI_UNFOLD_STRESS_DECOMP", "應力分解(O)"},
    {"IDK_MULTI_UNFOLD_STRESS_DECOMP_KEY", (int)'O'},
    {"IDS_MULTI_UNFOLD_TRANS_PROX", "轉換後的相似性(A)"},
    {"IDK_MULTI_UNFOLD_TRANS_PROX_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_FINAL_COMM", "最終共同空間(C)"},
    {"IDK_MULTI_UNFOLD_FINAL_COMM_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_SPACE_WT", "空間加權(G)"},
    {"IDK_MULTI_UNFOLD_SPACE_WT_KEY", (int)'G'},
    {"IDS_MULTI_UNFOLD_INDI_SPACE", "個別空間(I)"},
    {"IDK_MULTI_UNFOLD_INDI_SPACE_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_FIT_DIST", "最適距離(S)"},
    {"IDK_MULTI_UNFOLD_FIT_DIST_KEY", (int)'S'},
    {"IDS_MULTI_UNFOLD_COMM_SPACE", "共同空間座標(C)"},
    {"IDK_MULTI_UNFOLD_COMM_SPACE_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_IND_SPACE_WT", "個別空間加權(H)"},
    {"IDK_MULTI_UNFOLD_IND_SPACE_WT_KEY", (int)'H'},
    {"IDS_MULTI_UNFOLD_DIST", "距離(I)"},
    {"IDK_MULTI_UNFOLD_DIST_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_TRANS_PROX_SAVE", "轉換後的相似性(A)"},
    {"IDK_MULTI_UNFOLD_TRANS_PROX_SAVE_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_FILE_THREE_DOT", "檔案(I)..."},
    {"IDK_MULTI_UNFOLD_FILE_THREE_DOT_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_DISPLAY", "顯示"},
    {"IDS_MULTI_UNFOLD_SAVE_NEW_FILE", "儲存至新檔案"},
    {"IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE", "多維度展開： 儲存至檔案"},
    {"IDS_SAVE_CREATE_NEW_DATASET_RADIO", "建立新資料集(R)"},
    {"IDK_SAVE_CREATE_NEW_DATASET_RADIO_KEY", (int)'R'},
    {"IDS_SAVE_DATASET_NAME", "資料集名稱(D)："},
    {"IDK_SAVE_DATASET_NAME_KEY", (int)'D'},
    {"IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO", "寫入新資料檔(W)"},
    {"IDK_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", (int)'W'},


    // Model sub dialog
    {"IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE", "多元尺度展開：模式"},
    {"ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG","維度的最大數字必須大於或等於維度的最小數字。 "},
    {"ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG", "內部節點的最大值不可超過相似性清單中的元素數減 2。"},
    {"IDS_MULTI_UNFOLD_IDENTITY", "單位(I)"},
    {"IDK_MULTI_UNFOLD_IDENTITY_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_WEIGHTED", "加權歐基里得(W)"},
    {"IDK_MULTI_UNFOLD_WEIGHTED_KEY", (int)'W'},
    {"IDS_MULTI_UNFOLD_GENERAL", "概化歐基里得(G)"},
    {"IDK_MULTI_UNFOLD_GENERAL_KEY", (int)'G'},
    {"IDS_MULTI_UNFOLD_DISSIMILAR", "相異性(D)"},
    {"IDK_MULTI_UNFOLD_DISSIMILAR_KEY", (int)'D'},
    {"IDS_MULTI_UNFOLD_SIMILAR", "相似性(S)"},
    {"IDK_MULTI_UNFOLD_SIMILAR_KEY", (int)'S'},
    {"IDS_MULTI_UNFOLD_NONE", "無(E)"},
    {"IDK_MULTI_UNFOLD_NONE_KEY", (int)'E'},
    {"IDS_MULTI_UNFOLD_LINEAR", "線性(L)"},
    {"IDK_MULTI_UNFOLD_LINEAR_KEY", (int)'L'},
    {"IDS_MULTI_UNFOLD_SPLINE", "自由曲線(P)"},
    {"IDK_MULTI_UNFOLD_SPLINE_KEY", (int)'P'},
    {"IDS_MULTI_UNFOLD_SMOOTH", "平滑(M)"},
    {"IDK_MULTI_UNFOLD_SMOOTH_KEY", (int)'M'},
    {"IDS_MULTI_UNFOLD_ORDINAL", "次序(O)"},
    {"IDK_MULTI_UNFOLD_ORDINAL_KEY", (int)'O'},
    {"IDS_MULTI_UNFOLD_INTERCEPT", "包含截距(U)"},
    {"IDK_MULTI_UNFOLD_INTERCEPT_KEY", (int)'U'},
    {"IDS_MULTI_UNFOLD_OBSERVE", "將同分觀察值變為不同分(B)"},
    {"IDK_MULTI_UNFOLD_OBSERVE_KEY", (int)'B'},
    {"IDS_MULTI_UNFOLD_WITH_ROW", "分別在各列之中(H)"},
    {"IDK_MULTI_UNFOLD_WITH_ROW_KEY", (int)'H'},
    {"IDS_MULTI_UNFOLD_WITH_SRC", "分別在各來源之中(H)"},
    {"IDK_MULTI_UNFOLD_WITH_SRC_KEY", (int)'H'},
    {"IDS_MULTI_UNFOLD_ACROSS_SRC", "同時在所有來源中(C)"},
    {"IDK_MULTI_UNFOLD_ACROSS_SRC_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_MIN", "最小(N)："},
    {"IDK_MULTI_UNFOLD_MIN_KEY", (int)'N'},
    {"IDS_MULTI_UNFOLD_MAX", "最大(X)："},
    {"IDK_MULTI_UNFOLD_MAX_KEY", (int)'X'},
    {"IDS_MULTI_UNFOLD_DEGREE", "次數(E)："},
    {"IDK_MULTI_UNFOLD_DEGREE_KEY", (int)'E'},
    {"IDS_MULTI_UNFOLD_KNOTS", "內部節點(I)："},
    {"IDK_MULTI_UNFOLD_KNOTS_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL", "量尺模式"},
    {"IDS_MULTI_UNFOLD_PROXIMITIES_PANEL", "近似性"},
    {"IDS_MULTI_UNFOLD_DIMENSION_PANEL", "維度"},
    {"IDS_MULTI_UNFOLD_PROX_TRANS_PANEL", "近似性轉換"},
    {"IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL", "應用轉換"},


    {"IDS_MULTI_UNFOLD_CMN_READ_FROM", "讀取變數自："},
    {"IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH" , "數字必須與最大模式維度相符，目前是：  %s"},
    {"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "檔案(F)..."},
    {"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", (int)'F'},
    {"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY", (int)'I'},

    {"IDS_MULTI_UNFOLD_CMN_AVAILABLE", "可用(A)："},
    {"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", (int)'A'},
    {"IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY", (int)'V'},

    {"IDS_MULTI_UNFOLD_CMN_SELECTED", "選定："},
    {"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", (int)'E'},
    {"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY", (int)'D'},
    {"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", (int)'L'},


    // Read File Sub Dialog
    {"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "多元尺度展開：讀取檔案"},
    {"IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"},
    {"IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"},
    { "ERR_MULTI_UNFOLD_FILE_NOT_FOUND" , "檔案 %s不是 SPSS Statistics 資料檔" },
    {"IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO", "開啟資料集(P)"},
    {"IDK_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO_KEY", (int)'P'},
    {"IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO", "外部資料檔(X)"},
    {"IDK_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO_KEY", (int)'X'},
    {"IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO", "開啟資料集(T)"},
    {"IDK_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO_KEY", (int)'T'},
    {"IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO", "外部資料檔(N)"},
    {"IDK_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO_KEY", (int)'N'},


    // Restrict sub dialog
    {"IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE", "多元尺度展開：限制"},
    {"IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN", "列限制變數"},
    {"IDS_MULTI_UNFOLD_COL_RESTRICT_PAN", "欄限制變數"},
    {"IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN", "共同空間的限制"},
    {"IDS_MULTI_UNFOLD_ROW_RESTRICT", "列座標限制(R)"},
    {"IDK_MULTI_UNFOLD_ROW_RESTRICT_KEY", (int)'R'},
    {"IDS_MULTI_UNFOLD_COL_RESTRICT", "欄座標限制(S)"},
    {"IDK_MULTI_UNFOLD_COL_RESTRICT_KEY", (int)'S'},

    // options sub dialog
    {"IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE", "多元尺度展開：選項"},
    {"IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN", "自訂組態"},
    {"IDS_MULTI_UNFOLD_INFO_TEXT_MSG", "包含列座標的變數應高於包含欄座標的變數。"},
    {"IDS_MULTI_UNFOLD_INITIAL_CFG_PAN", "起始構形"},
    {"IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN", "疊代準則"},
    {"IDS_MULTI_UNFOLD_PENALTY_TERM_PAN", "罰則"},
    {"IDS_MULTI_UNFOLD_OPT_COMBO_VALUES", new String[] {"Triangle", "Spearman"}},
    {"ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG", "「選項」子對話方塊：指定 CENTROID 數值的數目無效。必須是小於或等於欄物件數目的正整數。"},
    {"IDS_MULTI_UNFOLD_OPT_CLASS", "古典(A)"},
    {"IDK_MULTI_UNFOLD_OPT_CLASS_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_OPT_IMPUTE", "設算依據(U)："},
    {"IDK_MULTI_UNFOLD_OPT_IMPUTE_KEY", (int)'U'},
    {"IDS_MULTI_UNFOLD_OPT_CLIFF", "Ross-Cliff(S)"},
    {"IDK_MULTI_UNFOLD_OPT_CLIFF_KEY", (int)'S'},
    {"IDS_MULTI_UNFOLD_OPT_CORRESPOND", "對應(O)"},
    {"IDK_MULTI_UNFOLD_OPT_CORRESPOND_KEY", (int)'O'},
    {"IDS_MULTI_UNFOLD_OPT_CENTROID", "重心(C)"},
    {"IDK_MULTI_UNFOLD_OPT_CENTROID_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_OPT_CHOICE", "選擇(I)："},
    {"IDK_MULTI_UNFOLD_OPT_CHOICE_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_OPT_RANDOM", "隨機起點(R)"},
    {"IDK_MULTI_UNFOLD_OPT_RANDOM_KEY", (int)'R'},
    {"IDS_MULTI_UNFOLD_OPT_NUMBER_START", "起點數(N)："},
    {"IDK_MULTI_UNFOLD_OPT_NUMBER_START_KEY", (int)'N'},
    {"IDS_MULTI_UNFOLD_OPT_CUSTOM", "自訂(C)"},
    {"IDK_MULTI_UNFOLD_OPT_CUSTOM_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_OPT_CONVERGE", "應力收斂值(V)："},
    {"IDK_MULTI_UNFOLD_OPT_CONVERGE_KEY", (int)'V'},
    {"IDS_MULTI_UNFOLD_OPT_MIN_STRESS", "最小應力值(U)："},
    {"IDK_MULTI_UNFOLD_OPT_MIN_STRESS_KEY", (int)'U'},
    {"IDS_MULTI_UNFOLD_OPT_MAX_ITERATE", "最大疊代(A)："},
    {"IDK_MULTI_UNFOLD_OPT_MAX_ITERATE_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_OPT_STRENGTH", "強度(H)："},
    {"IDK_MULTI_UNFOLD_OPT_STRENGTH_KEY", (int)'H'},
    {"IDS_MULTI_UNFOLD_OPT_RANGE", "範圍(G)："},
    {"IDK_MULTI_UNFOLD_OPT_RANGE_KEY", (int)'G'},

    // plot subdialog
    {"IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE", "多元尺度展開：圖形"},
    {"IDS_MULTI_DIMENSION_UNFOLD_PLOT", "圖形"},
    {"IDS_MULTI_DIMENSION_UNFOLD_COLORS", "列物件樣式"},
    {"IDS_MULTI_UNFOLD_PLOT_SRC", "來源"},
    {"IDS_MULTI_UNFOLD_PLOT_ROW", "列"},
    // Source List
    {"IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL", ""},
    {"IDK_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL _KEY", (int)'#'},
    {"IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START", "多重起點(M)"},
    {"IDK_MULTI_UNFOLD_PLOT_MULTIPLE_START_KEY", (int)'M'},
    {"IDS_MULTI_UNFOLD_PLOT_CMN_SPACE", "初始共同空間(S)"},
    {"IDK_MULTI_UNFOLD_PLOT_CMN_SPACE_KEY", (int)'S'},
    {"IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION", "每維度應力(D)"},
    {"IDK_MULTI_UNFOLD_PLOT_STRESS_DIMENSION_KEY", (int)'D'},
    {"IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE", "最後共同空間(F)"},
    {"IDK_MULTI_UNFOLD_PLOT_FINAL_SPACE_KEY", (int)'F'},
    {"IDS_MULTI_UNFOLD_PLOT_SPACE_WT", "空間加權(G)"},
    {"IDK_MULTI_UNFOLD_PLOT_SPACE_WT_KEY", (int)'G'},
    {"IDS_MULTI_UNFOLD_PLOT_IND_SPACE", "個別空間(I)"},
    {"IDK_MULTI_UNFOLD_PLOT_IND_SPACE_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT", "轉換圖(T)"},
    {"IDK_MULTI_UNFOLD_PLOT_TRANS_PLOT_KEY", (int)'T'},
    {"IDS_MULTI_UNFOLD_PLOT_SHEPARD", "Shepard 圖形(H)"},
    {"IDK_MULTI_UNFOLD_PLOT_SHEPARD_KEY", (int)'H'},
    {"IDS_MULTI_UNFOLD_PLOT_SCATTER", "適合度散佈圖(P)"},
    {"IDK_MULTI_UNFOLD_PLOT_SCATTER_KEY", (int)'P'},
    {"IDS_MULTI_UNFOLD_PLOT_RESIDUAL", "殘差圖(I)"},
    {"IDK_MULTI_UNFOLD_PLOT_RESIDUAL_KEY", (int)'I'},
    {"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC", "所有來源(A)"},
    {"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC", "選擇來源(U)"},
    {"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC_KEY", (int)'U'},
    {"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC", "來源數(B)："},
    {"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC_KEY", (int)'B'},
    {"IDS_MULTI_UNFOLD_PLOT_LST_SRC", "來源(S)："},
    {"IDK_MULTI_UNFOLD_PLOT_LST_SRC_KEY", (int)'S'},
    {"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC", "來源圖"},
    {"IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW", "所有列(W)"},
    {"IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW_KEY", (int)'W'},
    {"IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW", "選擇列(R)"},
    {"IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW_KEY", (int)'R'},
    {"IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW", "列數(O)："},
    {"IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW_KEY", (int)'O'},
    {"IDS_MULTI_UNFOLD_PLOT_LST_ROW", "列(W)"},
    {"IDK_MULTI_UNFOLD_PLOT_LST_ROW_KEY", (int)'W'},
    {"IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW", "列圖形"},
    {"IDS_MULTI_UNFOLD_PLOT_COLOR", "顏色(C)："},
    {"IDK_MULTI_UNFOLD_PLOT_COLOR_KEY", (int)'C'},
    {"IDS_MULTI_UNFOLD_PLOT_MARKER", "標記(K)："},
    {"IDK_MULTI_UNFOLD_PLOT_MARKER_KEY", (int)'K'},
    {"IDK_MULTI_UNFOLD_PLOT_ADD_KEY", (int)'D'},
    {"IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY", (int)'H'},
    {"IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY", (int)'M'},

    // PROXSCAL dialog
    {"IDS_PROXSCAL_DEFINE_BUTTON", "定義"},

    //Data Format Panel
    {"IDS_PROXSCAL_DIALOG_TITLE", "多元尺度分法：資料格式"},
    {"IDS_PROXSCAL_DATAFORMAT_TITLE", "資料格式"},

    //Number of sources
    {"IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE", "來源數"},
    {"IDS_PROXSCAL_ONE_SOURCE_TITLE", "單一來源"},
    {"IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE", "多重來源"},

    {"IDS_PROXSCAL_DATA_ARE_PROXIMITIES", "資料為近似性(X)"},
    {"IDK_PROXSCAL_DATA_ARE_PROXIMITIES_KEY", (int)'X'},

    //Create proximities from data
    {"IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", "建立資料的近似性(C)"},
    {"IDK_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA_KEY", (int)'C'},

    // One matrix source
    {"IDS_PROXSCAL_ONE_MATRIX_SOURCE", "單一矩陣來源(O)"},
    {"IDK_PROXSCAL_ONE_MATRIX_SOURCE_KEY", (int)'O'},

    //Multiple matrix sources
    {"IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", "多重矩陣來源(M)"},
    {"IDK_PROXSCAL_MULTIPLE_MATRIX_SOURCES_KEY", (int)'M'},

    // Proximities in Matrix Across Columns
    {"IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS", "相似性在欄的矩陣中(A)。"},
    {"IDK_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS_KEY", (int)'A'},

    // Proximities in Single Column
    {"IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN", "相似性在單一欄中(S)。"},
    {"IDK_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN_KEY", (int)'S'},

    // Proximities in Stacked Matrices across Columns
    {"IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS", "相似性在欄的堆疊矩陣中(T)。"},
    {"IDK_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS_KEY", (int)'T'},

    // Proximities, One Source Per Column
    {"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN", "相似性在欄中，每欄一個來源(N)。"},
    {"IDK_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_KEY", (int)'N'},

    // Proximities, Stacked in Single Column
    {"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN", "相似性堆疊在單一欄中(K)。"},
    {"IDK_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_KEY", (int)'K'},

    // Images
    // Proximities in Matrix Across Columns
    {"IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE", "pMatrixAcrossColumn.png"},

    // Proximities in Single Column
    {"IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE", "pSingleColumn.png"},

    // Proximities, Stacked Matrices Across Columns
    {"IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE", "pStackedMatricesAcrossColumns.png"},

    // Proximities, One Source Per Column
    {"IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE", "pOneSourcePerColumn.png"},

    // Proximities, Stacked in Single Column
    {"IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE", "pStackedInSingleColumn.png"},

    // Blank Image
    {"IDS_PROXSCAL_BLANK_IMAGE", "blank_grey.png"},

    // Proximities in One Column Panel
    {"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE", "多元尺度方法 (單一行中的近似性)"},

    // Proximities in One Column Source List
    {"IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL", ""},
    {"IDK_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL_KEY", (int)'#'},

    // Proximities in One Column Dialog buttons
    // Proximities
    {"IDS_PROXSCAL_PROXIMITIES", "近似性(P)："},
    {"IDK_PROXSCAL_PROXIMITIES_KEY", (int)'P'},
    // Rows
    {"IDS_PROXSCAL_ROWS", "列(W)："},
    {"IDK_PROXSCAL_ROWS_KEY", (int)'W'},
    // Columns
    {"IDS_PROXSCAL_COLUMNS", "欄(C)："},
    {"IDK_PROXSCAL_COLUMNS_KEY", (int)'C'},
    // Sources
    {"IDS_PROXSCAL_SOURCES", "來源(S)："},
    {"IDK_PROXSCAL_SOURCES_KEY", (int)'S'},
    // Weights
    {"IDS_PROXSCAL_WEIGHTS", "加權(W)："},
    {"IDK_PROXSCAL_WEIGHTS_KEY", (int)'W'},

    // Proximities in Matrices Panel
    {"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE", "多元尺度方法 (近似性在行的矩陣中)"},

    // Proximities in Matrices Source List
    {"IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL", ""},
    {"IDK_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL_KEY", (int)'#'},
    {"ERR_PROXSCAL_WEIGHTS_VAR_WARNING","使用加權變數時，其數字必須與相似性變數相符。"},

    // Proximities in Columns Panel
    {"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE", "多元尺度方法 (行中的近似性)"},

    // Proximities in Columns Source List
    {"IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL", ""},
    {"IDK_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL_KEY", (int)'#'},

    // Create Proximities Panel
    {"IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE", "多元尺度方法 (建立資料的近似性)"},

    // Create Proximities Source List
    {"IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL", ""},
    {"IDK_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL_KEY", (int)'#'},

    // Create Proximities Dialog buttons
    // Variables
    {"IDS_PROXSCAL_VARIABLES", "變數(V)："},
    {"IDK_PROXSCAL_VARIABLES_KEY", (int)'V'},

    //Create Distances Use:(none)
    {"IDS_PROXSCAL_CREATE_DIST", "建立距離使用："},
    // Measure
    {"IDS_PROXSCAL_MEASURE_3DOTS", "測量(A)..."},
    {"IDK_PROXSCAL_MEASURE_3DOTS_KEY", (int)'A'},

    //Model panel
    {"IDS_PROXSCAL_MODEL_TITLE", "多元尺度方法：模式"},

    //Scaling Model Values
    {"IDS_PROXSCAL_SCALING_MODEL_PANEL", "量尺模式"},
    {"IDS_PROXSCAL_IDENTITY", "單位(I)"},
    {"IDK_PROXSCAL_IDENTITY_KEY", (int)'I'},
    {"IDS_PROXSCAL_WEIGHTED_EUCL", "加權歐基里得(W)"},
    {"IDK_PROXSCAL_WEIGHTED_EUCL_KEY", (int)'W'},
    {"IDS_PROXSCAL_GEN_EUCL", "概化歐基里得(G)"},
    {"IDK_PROXSCAL_GEN_EUCL_KEY", (int)'G'},
    {"IDS_PROXSCAL_RED_RANK", "減少等級(U)"},
    {"IDK_PROXSCAL_RED_RANK_KEY", (int)'U'},
    {"IDS_PROXSCAL_RANK", "等級(A)："},
    {"IDK_PROXSCAL_RANK_KEY", (int)'A'},

    //Shape Data
    {"IDS_PROXSCAL_SHAPE_PANEL", "形狀"},
    {"IDS_PROXSCAL_LOW_TRI_MATRIX", "下界-三角矩陣(L)"},
    {"IDK_PROXSCAL_LOW_TRI_MATRIX_KEY", (int)'L'},
    {"IDS_PROXSCAL_UP_TRI_MATRIX", "上界-三角矩陣(T)"},
    {"IDK_PROXSCAL_UP_TRI_MATRIX_KEY", (int)'T'},
    {"IDS_PROXSCAL_FULL_MATRIX", "完全矩陣(F)"},
    {"IDK_PROXSCAL_FULL_MATRIX_KEY", (int)'F'},

    //Data
    {"IDS_PROXSCAL_PROX_PANEL", "近似性"},
    {"IDS_PROXSCAL_DISSIMILARITIES", "相異性(D)"},
    {"IDK_PROXSCAL_DISSIMILARITIES_KEY", (int)'D'},
    {"IDS_PROXSCAL_SIMILARITIES", "相似性(S)"},
    {"IDK_PROXSCAL_SIMILARITIES_KEY", (int)'S'},

    // Proximities Transformation
    {"IDS_PROXSCAL_PROX_TRANS_PANEL", "近似性轉換"},
    {"IDS_PROXSCAL_RATIO", "比例量數(R)"},
    {"IDK_PROXSCAL_RATIO_KEY", (int)'R'},
    {"IDS_PROXSCAL_INTERVAL", "區間(V)"},
    {"IDK_PROXSCAL_INTERVAL_KEY", (int)'V'},
    {"IDS_PROXSCAL_ORDINAL", "次序(O)"},
    {"IDK_PROXSCAL_ORDINAL_KEY", (int)'O'},
    {"IDS_PROXSCAL_UNTIE", "將同分觀察值變為不同分(B)"},
    {"IDK_PROXSCAL_UNTIE_KEY", (int)'B'},
    {"IDS_PROXSCAL_SPLINE", "自由曲線(P)"},
    {"IDK_PROXSCAL_SPLINE_KEY", (int)'P'},
    {"IDS_PROXSCAL_DEGREE", "次數(E)："},
    {"IDK_PROXSCAL_DEGREE_KEY", (int)'E'},
    {"IDS_PROXSCAL_INT_KNOTS", "內部節點(I)："},
    {"IDK_PROXSCAL_INT_KNOTS_KEY", (int)'I'},

    // Transformation for proximity measure
    {"IDS_PROXSCAL_APPLY_TRANS", "應用轉換"},
    {"IDS_PROXSCAL_INT_KNOTS", "內部節點(I)："},
    {"IDK_PROXSCAL_INT_KNOTS_KEY", (int)'I'},
    {"IDS_PROXSCAL_EACH_SRC_SEP", "分別在各來源之中(H)"},
    {"IDK_PROXSCAL_EACH_SRC_SEP_KEY", (int)'H'},
    {"IDS_PROXSCAL_ALL_SRC_SIMUL", "同時在所有來源中(C)"},
    {"IDK_PROXSCAL_ALL_SRC_SIMUL_KEY", (int)'C'},

    // Dimensions
    {"IDS_PROXSCAL_DIMENSIONS_PANEL", "維度"},
    {"IDS_PROXSCAL_MIN", "最小(N)："},
    {"IDK_PROXSCAL_MIN_KEY", (int)'N'},
    {"IDS_PROXSCAL_MAX", "最大(X)："},
    {"IDK_PROXSCAL_MAX_KEY", (int)'X'},
    { "ERR_PROXSCAL_MIN_GREATER_WARNING" , "維度的最大數字必須大於或等於維度的最小數字。"},
    { "ERR_PROXSCAL_RANK_GREATER_WARNING" , "等級必須少於維度的最大數字。"},

    // Proximities in Matrices Restrictions Panel
    {"IDS_PROXSCAL_RESTRICTION_TITLE", "多元尺度方法：限制"},

    //Proximities in Matrices Restrictions (Common Space Restrictions)
    {"IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL", "共同空間的限制"},

    //Variables
    {"IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL", "限制變數"},
    {"IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON", "無限制(N)"},
    {"IDK_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON_KEY", (int)'N'},
    {"IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON", "某些座標固定(X)"},
    {"IDK_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON_KEY", (int)'X'},
    {"IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON", "自變數的線性結合(V)"},
    {"IDK_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON_KEY", (int)'V'},
    //Read Variables From
    {"IDS_PROXSCAL_RESTRICTION_READ_VARIABLES_LABEL", "讀取變數自："},
    //Independent Variables Transformation
    {"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL", "自變數轉換(I)："},
    {"IDK_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL_KEY", (int)'I'},
    {"IDS_PROXSCAL_RESTRICTION_FILE_BUTTON", "檔案(F)..."},
    {"IDK_PROXSCAL_RESTRICTION_FILE_BUTTON_KEY", (int)'F'},
    {"IDS_PROXSCAL_RESTRICTION_INDEPENDENT_COMBOBOX_ITEMS", new String []{"區間", "名義", "次序 (不同分)", "次序 (維持關係)", "自由曲線"}},

    //Proximities in Matrices Restrictions (Variables/Sources)
    {"IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON", "變更(H)..."},
    {"IDK_PROXIMITIES_RESTRICTION_CHANGE_BUTTON_KEY", (int)'H'},

    //Independent Variables Transformation
    {"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL", "自變數轉換(I)："},
    {"IDK_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL_KEY", (int)'I'},

    // Spline Degree
    {"IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL", "次數(D)："},
    {"IDK_PROXIMITIES_RESTRICTION_DEGREE_LABEL_KEY", (int)'D'},
    {"IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT", "次數(D)："},
    {"IDK_PROXIMITIES_RESTRICTION_DEGREE_TXT_KEY", (int)'D'},

    // Spline Knots
    {"IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL", "節點(K)："},
    {"IDK_PROXIMITIES_RESTRICTION_KNOTS_LABEL_KEY", (int)'K'},
    {"IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT", "節點(K)："},
    {"IDK_PROXIMITIES_RESTRICTION_KNOTS_TXT_KEY", (int)'K'},

    // These are string constants
    {"IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO", ""},
    {"IDS_PROXIMITIES_RESTRICTION_INTERVAL", "區間"},
    {"IDS_PROXIMITIES_RESTRICTION_NOMINAL", "名義"},
    {"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES", "次序 (不同分)"},
    {"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES", "次序 (維持關係)"},
    {"IDS_PROXIMITIES_RESTRICTION_SPLINE", "自由曲線"},
    {"IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY", "區間"},
    {"IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY", "名義"},
    {"IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY", "次序的不同分"},
    {"IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY", "次序"},
    {"IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY", "自由曲線"},

    // Options(title)
    {"IDS_PROXSCAL_OPTIONS_TITLE", "多元尺度方法：選項"},

    // Initial Configuration
    {"IDS_PROXSCAL_INIT_CONFIG_PANEL", "起始構形"},
    {"IDS_PROXSCAL_SIMPLEX", "單一(X)"},
    {"IDK_PROXSCAL_SIMPLEX_KEY", (int)'X'},
    {"IDS_PROXSCAL_TORGERSON", "Torgerson(T)"},
    {"IDK_PROXSCAL_TORGERSON_KEY", (int)'T'},
    {"IDS_PROXSCAL_SINGLE_RAND_START", "單一隨機起點(S)"},
    {"IDK_PROXSCAL_SINGLE_RAND_START_KEY", (int)'S'},
    {"IDS_PROXSCAL_MULT_RAND_START", "多重隨機起點(M)"},
    {"IDK_PROXSCAL_MULT_RAND_START_KEY", (int)'M'},
    {"IDS_PROXSCAL_NO_OF_STARTS", "起點數(N)："},
    {"IDK_PROXSCAL_NO_OF_STARTS_KEY", (int)'N'},
    {"IDS_PROXSCAL_CUSTOM", "自訂(C)"},
    {"IDK_PROXSCAL_CUSTOM_KEY", (int)'C'},

    //Iterative Criteria
    {"IDS_PROXSCAL_ITER_CRITERIA_PANEL", "疊代準則"},
    {"IDS_PROXSCAL_STRESS_CONV", "應力收斂值(V)："},
    {"IDK_PROXSCAL_STRESS_CONV_KEY", (int)'V'},
    {"IDS_PROXSCAL_MIN_STRESS", "最小應力值(U)："},
    {"IDK_PROXSCAL_MIN_STRESS_KEY", (int)'U'},
    {"IDS_PROXSCAL_MAX_ITER", "最大疊代(A)："},
    {"IDK_PROXSCAL_MAX_ITER_KEY", (int)'A'},
    {"IDS_PROXSCAL_USE_REL_UPD", "使用隨意更新(E)"},
    {"IDK_PROXSCAL_USE_REL_UPD_KEY", (int)'E'},

    { "IDS_PROXSCAL_CUSTOM_CONFIG_PANEL", "自訂組態" },
    { "ERR_DIMENSION_MATCH_WARNING" , "在自訂初始設定或固定座標中，設定變數的數字必須與模式中維度的最大數字相符。"},

     // Plots
    {"IDS_PROXSCAL_PLOTS_DIALOG_TITLE", "多元尺度方法：圖"},
    {"IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE", "圖形"},
    {"IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE", "來源圖"},
    {"IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX", "應力(S)"},
    {"IDK_PROXSCAL_PLOTS_STRESS_CHECKBOX_KEY", (int)'S'},
    {"IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX", "共同空間(C)"},
    {"IDK_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX_KEY", (int)'C'},
    {"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX", "個別空間(I)"},
    {"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX_KEY", (int)'I'},
    {"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX", "個別空間加權(H)"},
    {"IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX_KEY", (int)'H'},
    {"IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX", "原始近似性對轉換後的近似性(O)"},
    {"IDK_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX_KEY", (int)'O'},
    {"IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX", "轉換後的近似性對距離(T)"},
    {"IDK_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX_KEY", (int)'T'},
    {"IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX", "轉換後的自變數(B)"},
    {"IDK_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX_KEY", (int)'B'},
    {"IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX", "變數與維度之相關(R)"},
    {"IDK_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX_KEY", (int)'R'},

    {"IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON", "所有來源(A)"},
    {"IDK_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON_KEY", (int)'A'},
    {"IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON", "選擇來源(U)"},
    {"IDK_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON_KEY", (int)'U'},
    {"IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL", "來源數(B)："},
    {"IDK_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL_KEY", (int)'B'},
    {"IDS_PROXSCAL_PLOTS_SOURCES_LABEL", "來源(S)："},
    {"IDK_PROXSCAL_PLOTS_SOURCES_LABEL_KEY", (int)'S'},

    //Output Panel
    {"IDS_PROXSCAL_OUTPUT_TITLE", "多元尺度方法：輸出"},
    {"IDS_PROXSCAL_DISPLAY_PANEL", "顯示"},
    {"IDS_PROXSCAL_COMMON_COORDI", "共同空間座標(C)"},
    {"IDK_PROXSCAL_COMMON_COORDI_KEY", (int)'C'},
    {"IDS_PROXSCAL_INDV_COORDI", "個別空間座標(P)"},
    {"IDK_PROXSCAL_INDV_COORDI_KEY", (int)'P'},
    {"IDS_PROXSCAL_INDV_WGTS", "個別空間加權(H)"},
    {"IDK_PROXSCAL_INDV_WGTS_KEY", (int)'H'},
    {"IDS_PROXSCAL_DISTANCES", "距離(D)"},
    {"IDK_PROXSCAL_DISTANCES_KEY", (int)'D'},
    {"IDS_PROXSCAL_TRANS_PROX", "轉換後的相似性(A)"},
    {"IDK_PROXSCAL_TRANS_PROX_KEY", (int)'A'},
    {"IDS_PROXSCAL_INPUT_DATA", "輸入資料(N)"},
    {"IDK_PROXSCAL_INPUT_DATA_KEY", (int)'N'},
    {"IDS_PROXSCAL_STRESS_FOR_RAND", "隨機起點的應力(R)"},
    {"IDK_PROXSCAL_STRESS_FOR_RAND_KEY", (int)'R'},
    {"IDS_PROXSCAL_ITER_HISTORY", "疊代過程(I)"},
    {"IDK_PROXSCAL_ITER_HISTORY_KEY", (int)'I'},
    {"IDS_PROXSCAL_MULT_STRESS", "多重應力量數(M)"},
    {"IDK_PROXSCAL_MULT_STRESS_KEY", (int)'M'},
    {"IDS_PROXSCAL_STRESS_DECOMP", "應力分解(O)"},
    {"IDK_PROXSCAL_STRESS_DECOMP_KEY", (int)'O'},
    {"IDS_PROXSCAL_TRANS_IND_VARS", "轉換後的自變數(T)"},
    {"IDK_PROXSCAL_TRANS_IND_VARS_KEY", (int)'T'},
    {"IDS_PROXSCAL_VAR_AND_COR", "變數與維度相關(V)"},
    {"IDK_PROXSCAL_VAR_AND_COR_KEY", (int)'V'},

    // Save to new file
    {"IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL", "儲存至新檔案"},
    {"IDS_PROXSCAL_SAVE_COMMON_COORDI", "共同空間座標(C)"},
    {"IDK_PROXSCAL_SAVE_COMMON_COORDI_KEY", (int)'C'},
    {"IDS_PROXSCAL_SAVE_INDV_WGTS", "個別空間加權(H)"},
    {"IDK_PROXSCAL_SAVE_INDV_WGTS_KEY", (int)'H'},
    {"IDS_PROXSCAL_SAVE_DISTANCES", "距離(I)"},
    {"IDK_PROXSCAL_SAVE_DISTANCES_KEY", (int)'I'},
    {"IDS_PROXSCAL_SAVE_TRANS_PROX", "轉換後的相似性(A)"},
    {"IDK_PROXSCAL_SAVE_TRANS_PROX_KEY", (int)'A'},
    {"IDS_PROXSCAL_SAVE_TRANS_IND_VARS", "轉換後的自變數(B)"},
    {"IDK_PROXSCAL_SAVE_TRANS_IND_VARS_KEY", (int)'B'},
    {"IDS_PROXSCAL_FILE_3_DOTS", "檔案(I)..."},

    //File Dialogs
    {"IDS_PROXSCAL_FILE_SAVE_TITLE", "多元尺度方法：儲存至檔案"},
    {"IDS_PROXSCAL_FILE_READ_TITLE", "多元尺度方法：讀取檔案"},
    {"IDS_PROXSCAL_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
    {"IDS_PROXSCAL_FILE_EXTENSION", ".sav"},
    {"IDS_PROXSCAL_READ_FILE", "多元尺度方法：讀取檔案"},

    //Read variables from: File
    {"IDS_MULTI_UNFOLD_CMN_READ_FROM", "讀取變數自："},
    {"IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "檔案(F)..."},
    {"IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", (int)'F'},
    {"IDS_MULTI_UNFOLD_CMN_AVAILABLE", "可用(A)："},
    {"IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", (int)'A'},
    {"IDS_MULTI_UNFOLD_CMN_SELECTED", "選定："},
    {"IDK_MULTI_UNFOLD_CMN_SELECTED_KEY", (int)'L'},
    {"IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", (int)'E'},
    {"IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", (int)'L'},

    //File chooser and filter
    {"IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "多元尺度展開：讀取檔案"},
    {"IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"},
    {"IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"},

    // Measure (sub dialog title)
    {"IDS_PROXSCAL_MEASURE_TITLE", "多元尺度方法：量數"},

    // Measure (radio buttons)
    {"IDS_PROXSCAL_SQUARED_DIS", "二元平方歐基里得直線距離"},

    ///---------------------------------------- ALSCAL --------------------------------------------------
    //Measure (Sub dlg title)
    {"IDS_ALSCAL_MEASURE_TITLE", "多元尺度方法：從資料建立測量法"},
    {"IDS_ALSCAL_INTERVAL_DOT", "區間(N)："},
    {"IDK_ALSCAL_INTERVAL_DOT_KEY", (int)'N'},
    {"IDS_ALSCAL_BINARY", "二進位(B)："},
    {"IDK_ALSCAL_BINARY_KEY", (int)'B'},
    //Combo values
    {"IDS_ALSCAL_INTERVAL_COMBO_VALUES", new String[]{"歐基里得直線距離", "歐基里得直線距離平方", "Chebychev", "區塊", "Minkowski", "自訂式"}},
    {"IDS_ALSCAL_COUNTS_COMBO_VALUES", new String[]{"卡方量數", "Phi-square 量數"}},
    {"IDS_ALSCAL_BINARY_COMBO_VALUES", new String[]{"歐基里得直線距離", "歐基里得直線距離平方", "大小差異", "樣式差異", "變異數", "Lance 與 Williams"}},

    {"IDS_ALSCAL_EULI_DIS", "歐基里得直線距離"},
    {"IDS_ALSCAL_SQR_EULI_DIS", "歐基里得直線距離平方"},

    {"IDS_ALSCAL_PRESENT", "特徵出現(P)："},
    {"IDK_ALSCAL_PRESENT_KEY", (int)'P'},
    {"IDS_ALSCAL_ABESNT", "特徵未出現(A)："},
    {"IDK_ALSCAL_ABESNT_KEY", (int)'A'},

    // Sub-dialog Create Distance Matrices
    {"IDS_ALSCAL_MEASURE", "測量"},
    {"IDS_ALSCAL_TVALUES", "轉換值"},
    {"IDS_ALSCAL_CREATE_DIS", "距離矩陣的計算法"},
    {"IDS_ALSCAL_STANDARADIZE", "標準化(S)："},
    {"IDK_ALSCAL_STANDARADIZE_KEY", (int)'S'},
    {"IDS_ALSCAL_COUNTS", "個數(T)："},
    {"IDK_ALSCAL_COUNTS_KEY", (int)'T'},
    {"IDS_ALSCAL_POWER", "冪次(W)："},
    {"IDK_ALSCAL_POWER_KEY", (int)'W'},
    {"IDS_ALSCAL_ROOT", "平方根(R)："},
    {"IDK_ALSCAL_ROOT_KEY", (int)'R'},
    {"IDS_ALSCAL_MEASURE_DISS_DOT", "測量(M)："},
    {"IDK_ALSCAL_MEASURE_DISS_DOT_KEY", (int)'M'},
    {"IDS_ALSCAL_MINKOWSKI", "Minkowski"},
    {"IDS_ALSCAL_CUSTOMIZED", "自訂式"},
    {"IDS_ALSCAL_BY_VARIABLE", "依變數(V)"},
    {"IDK_ALSCAL_BY_VARIABLE_KEY", (int)'V'},
    {"IDS_ALSCAL_BY_CASE", "依據觀察值(C)"},
    {"IDK_ALSCAL_BY_CASE_KEY", (int)'C'},

    {"IDS_ALSCAL_ABS_VALUES", "絕對值(L)"},
    {"IDK_ALSCAL_ABS_VALUES_KEY", (int)'L'},
    {"IDS_ALSCAL_CHANGE_SIGN", "變更正負號(H)"},
    {"IDK_DISS_CHANGE_SIGN_KEY", (int)'H'},
    {"IDS_DISS_RESCALE", "將距離調整為 0 到 1 的值域(E)"},
    {"IDK_DISS_RESCALE_KEY", (int)'E'},
    {"IDS_ALSCAL_BIN_EUCLIDEAN", "二元歐基里得直線距離"},
    {"IDS_ALSCAL_SQUARED_DIS", "二元歐基里得平方"},
    {"IDS_ALSCAL_NONE", "無"},
    // Standardize Combo values
    {"IDS_ALSCAL_STANDARDIZE_COMBO_VALUES", new String []{"無", "Z 分數", "值域 -1 到 1", "值域 0 到 1", "1 的最大級數", "1 的平均數", "1 的標準差"}},
    {"IDS_ALSCAL_BETWEEN_VAR", "變數之間(B)"},
    {"IDK_ALSCAL_BETWEEN_VAR_KEY", (int)'B'},
    {"IDS_ALSCAL_BETWEEN_CASES", "觀察值之間(C)"},
    {"IDK_ALSCAL_BETWEEN_CASES_KEY", (int)'C'}

   ///---------------------------------------------------------------------------------------------------///

    };

    /**
     * Classpath folder, slash-separated with no leading slash and with a trailing slash, that
     * holds the images named in the table. Because of the trailing slash, appending a file name
     * gives a full resource path. For example, adding "blank_grey.png" yields
     * "com/qualara/java_client/ui/dialogs/market_research/res/images/blank_grey.png". The folder
     * mirrors this class's package path, so moving the package without moving the images leaves
     * every such lookup empty.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/market_research/res/images/";
    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key enumeration for a
     * bundle instance, and not on every getString. It reads the rows in order into a hash map, so
     * when a key appears twice the later row's value is the one callers see. For example,
     * IDS_PROXSCAL_INT_KNOTS and IDS_MULTI_UNFOLD_CMN_READ_FROM each occur twice, and the second
     * occurrence is the one kept. Editing only the first copy of such a key therefore has no
     * visible effect.
     */
    @Override
    public Object[][] getContents() {
      // The same static array is returned to every bundle instance without copying, so a caller
      // that writes into it changes the shared table. Once ListResourceBundle has built its map,
      // later writes no longer reach lookups on that instance. Placeholders such as "%1$d", "%2$d"
      // or "%s" in some values are Formatter patterns. For example, String.format on the OVERALS
      // set-panel title with 2 and 5 fills in both numbers. Passing a String where %d expects a
      // number throws IllegalFormatConversionException.
      return contents;
    }

    /**
     * Returns the classpath folder, which ends in a slash, so dialog code can append a table value
     * such as "pSingleColumn.png" or "blank_grey.png" to get a resource path. Because the table
     * holds bare file names, this folder and the image rows must be kept in step. An image added
     * to the table must be placed in that folder, or the resulting lookup finds nothing.
     */
    public static String getImageFolder() {
        // A static constant shared by every caller. No bundle instance or locale lookup is needed,
        // so this works before getBundle has run.
        return IMAGES_DIR;
    }

    /**
     * Returns this class's binary name, the package plus the class name, as the string that
     * ResourceBundle.getBundle accepts. Renaming or moving the class without changing this literal
     * makes getBundle throw MissingResourceException, because no class or properties file with
     * that name is found. The literal already carries the zh_TW suffix, so a call that passes it
     * as the base name resolves to this class at the final candidate, the bare base name, whatever
     * other locale is requested.
     */
    public static String getDefaultResourceBundleName() {
        // A static method with no state, so it can be called without loading any bundle. The
        // returned text must stay equal to the package declaration plus the class name above,
        // including case, because bundle lookup compares names exactly.
        return "com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle_zh_TW";
    }

    }
