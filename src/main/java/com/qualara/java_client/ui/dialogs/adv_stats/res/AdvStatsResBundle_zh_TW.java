/*
 * Supplies the Traditional Chinese display strings, combo item arrays and mnemonic key codes for
 * the advanced-statistics dialogs, from survival analysis and linear models through loglinear,
 * mixed-model and neural-network procedures. All of the data lives in the one static contents
 * table, which getContents hands to ListResourceBundle, and callers fetch values by key. For
 * example, VariablesTab asks for IDS_NNET_MLP_RESCALING_VALUES and derives
 * IDK_NNET_MLP_FACTOR_LABEL_KEY from IDS_NNET_MLP_FACTOR_LABEL. That tab indexes the four
 * rescaling items by position, so their order must stay aligned with its STANDARDIZED, NORMALIZED,
 * ADJNORMALIZED and NONE keywords. The two static helpers give every locale the same image folder
 * and base bundle name.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Traditional Chinese (Taiwan) strings for the advanced-statistics dialogs. The class name is the
 * base bundle name with the _zh_TW suffix.
 * ResourceBundle.getBundle(getDefaultResourceBundleName(), Locale.TAIWAN) therefore resolves here.
 * Any key not found here is looked up in the parent bundles, ending at the base bundle.
 */
public class AdvStatsResBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a {String key, Object value} pair. ListResourceBundle requires the key to be a
     * String. The value may be a String, a String[] for combo items, or an Integer. IDS_ and ERR_
     * keys hold display text. IDK_ keys hold KeyEvent virtual-key codes for the mnemonic shown in
     * parentheses in the matching label. Bare int literals such as KeyEvent.VK_D are autoboxed to
     * Integer, just like new Integer(...), so callers can cast either form to Integer. Numeric
     * codes 49, 50 and 51 equal KeyEvent.VK_1, VK_2 and VK_3, because digit key codes match their
     * ASCII characters. These pair with labels showing (2) and (3). When a key appears twice, the
     * later pair replaces the earlier one in the lookup table ListResourceBundle builds. When
     * translating, keep placeholders exactly as they are: %d, %s, %1$s/%2$s for String.format, and
     * {0}, {1}, {2} for MessageFormat. Keep embedded \n line breaks as well. The order of entries
     * inside a String[] value is the order the combo shows.
     */
    private static final Object[][] contents =
    {
////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////Cox regression//////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////
    	{"IDS_COX_REGRESSION"      , "Cox 迴歸" },

    	{"IDS_COX_REG_DEFINE_EVENT_3DOT", "定義事件(F)..."},
    	{"IDK_COX_REG_DEFINE_EVENT_3DOT_KEY", new Integer(KeyEvent.VK_F)},

    	{"IDS_COX_REG_CATEGORICAL_3DOT", "類別(C)..."},
    	{"IDK_COX_REG_CATEGORICAL_3DOT_KEY", new Integer(KeyEvent.VK_C)},

    	{"IDS_COX_REG_PLOTS_3DOT", "圖形(L)..."},
    	{"IDK_COX_REG_PLOTS_3DOT_KEY", new Integer(KeyEvent.VK_L)},

    	{"IDS_COX_REG_PREVIOUS", "上一個(V)"},
    	{"IDK_COX_REG_PREVIOUS_KEY", new Integer(KeyEvent.VK_V)},

    	{"IDS_COX_REG_NEXT", "下一個(N)"},
    	{"IDK_COX_REG_NEXT_KEY", new Integer(KeyEvent.VK_N)},

    	{"IDS_COX_REG_MULTIPLE_ADD", ">a*b>(>)"},
    	{"IDK_COX_REG_MULTIPLE_ADD_KEY", new Integer(KeyEvent.VK_GREATER)},


    	{"IDS_COX_REG_TIME_COLON"      , "時間(I)：" },
    	{"IDK_COX_REG_TIME_COLON_KEY", new Integer(KeyEvent.VK_I)},

    	{"IDS_COX_REG_STATUS_COLON", "狀態(U)："},
    	{"IDK_COX_REG_STATUS_COLON_KEY", new Integer(KeyEvent.VK_U)},

    	{"IDS_COX_REG_STRATA_COLON", "層(T)："},
    	{"IDK_COX_REG_STRATA_COLON_KEY", new Integer(KeyEvent.VK_T)},

    	{"IDS_COX_REG_COVARIATES_COLON", "共變量(A)："},
    	{"IDK_COX_REG_COVARIATES_COLON_KEY", new Integer(KeyEvent.VK_A)},

    	{"IDS_COX_REG_METHOD_COLON", "方法(M)："},
    	{"IDK_COX_REG_METHOD_COLON_KEY", new Integer(KeyEvent.VK_M)},
    	{"IDS_COX_REG_METHOD_COMBO", new String[]{"Enter", "向前：條件式", "向前：LR",
    			"向前：Wald","向後：條件式","向後：LR","向後：Wald"}},

    	{"IDS_COX_REG_BLOCK_TITLE", "區塊"},

    	//////// Errors
    	{"ERR_COX_REG_DEFINE_EVENT_ERROR_MSG", "文字框中的值必須小於與其相關之文字框中的值。"},
    	{"ERR_COX_REG_DEFINE_EVENT_INVALID_NUM_DIGITS_ERROR_MSG", "輸入值不可超過 %d 位數。"},

    	{"ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG","未使用時間相依共變量。"},

    	/////Define events
    	{"IDS_COX_REG_DEFINE_EVENTS_TITLE", "Cox 迴歸分析：定義狀態變數事件"},
    	{"IDS_COX_REG_DEFINE_EVENTS_TEXT", "指示事件已發生的數值"},

    	///single value
    	{"IDS_COX_REG_SINGLE_VALUE_COLON", "單一數值(S)："},
    	{"IDK_COX_REG_SINGLE_VALUE_COLON_KEY", new Integer(KeyEvent.VK_S)},

    	///Range of values
    	{"IDS_COX_REG_RANGE_OF_VALUES_COLON", "觀察值範圍(V)："},
    	{"IDK_COX_REG_RANGE_OF_VALUES_COLON_KEY", new Integer(KeyEvent.VK_V)},

    	{"IDS_COX_REG_RANGE_OF_VALUES_THROUGH", "到(T)"},
    	{"IDK_COX_REG_RANGE_OF_VALUES_THROUGH_KEY", new Integer(KeyEvent.VK_T)},

    	//List of values
    	{"IDS_COX_REG_LIST_OF_VALUES_COLON", "數值清單(L)："},
    	{"IDK_COX_REG_LIST_OF_VALUES_COLON_KEY", new Integer(KeyEvent.VK_L)},

    	///buttons
    	{"IDS_COX_REG_DEFINE_EVENTS_ADD", "新增(A)"},
		{"IDK_COX_REG_DEFINE_EVENTS_ADD_KEY", new Integer(KeyEvent.VK_A)},

		{"IDS_COX_REG_DEFINE_EVENTS_CHANGE", "變更(C)"},
		{"IDK_COX_REG_DEFINE_EVENTS_CHANGE_KEY", new Integer(KeyEvent.VK_C)},

		{"IDS_COX_REG_DEFINE_EVENTS_REMOVE", "移除(R)"},
		{"IDK_COX_REG_DEFINE_EVENTS_REMOVE_KEY", new Integer(KeyEvent.VK_R)},


		///SAVE
		{"IDS_COX_REG_SAVE_TITLE", "Cox 迴歸：儲存"},

		/// Survival Analysis
		{"IDS_COX_REG_SAVE_SURVIVAL_TITLE", "儲存模型變數"},
		{"IDS_COX_REG_SAVE_DIAG_TITLE", "診斷"},


		{"IDS_COX_REG_SAVE_FUNCTION", "生存函數(F)"},
		{"IDK_COX_REG_SAVE_FUNCTION_KEY", new Integer(KeyEvent.VK_F)},

		{"IDS_COX_REG_SAVE_STD_ERROR", "生存函數的標準誤(S)"},
		{"IDK_COX_REG_SAVE_STD_ERROR_KEY", new Integer(KeyEvent.VK_S)},

		{"IDS_COX_REG_SAVE_LOG_MIN_LOG", "負對數生存函數的對數(L)"},
		{"IDK_COX_REG_SAVE_LOG_MIN_LOG_KEY", new Integer(KeyEvent.VK_L)},

		{"IDS_COX_REG_SAVE_HAZARD_FUNCTION", "風險函數(H)"},
		{"IDK_COX_REG_SAVE_HAZARD_FUNCTION_KEY", new Integer(KeyEvent.VK_H)},

		/// Diagnostics
		{"IDS_COX_REG_SAVE_PARTIAL_RESID", "部分殘差(P)"},
		{"IDK_COX_REG_SAVE_PARTIAL_RESID_KEY", new Integer(KeyEvent.VK_P)},

		{"IDS_COX_REG_SAVE_DFBETA", "DfBeta(D)"},
		{"IDK_COX_REG_SAVE_DFBETA_KEY", new Integer(KeyEvent.VK_D)},

		{"IDS_COX_REG_SAVE_X_BETA", "X * Beta(X)"},
		{"IDK_COX_REG_SAVE_X_BETA_KEY", new Integer(KeyEvent.VK_X)},


		/// Export
		{"IDS_COX_REG_SAVE_EXPORT_TITLE", "將模型資訊匯出至 XML 檔"},
		{"IDS_COX_REG_SAVE_EXPORT_FILE", "檔案(E)："},
		{"IDK_COX_REG_SAVE_EXPORT_FILE_KEY", new Integer(KeyEvent.VK_E)},

		////XML file dialog
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE", "Cox 迴歸：儲存模型"},
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_FILE_FILTER", "可延伸標記語言 (*.xml)"},
		{"IDS_COX_REG_SAVE_EXPORT_DIALOG_XML_FILE_EXTENSION", ".xml"},

		/// Options
		{"IDS_COX_REG_OPT_TITLE", "Cox 迴歸分析：選項"},
		{"IDS_COX_REG_OPT_MOD_STATS_TITLE", "模型統計資料"},

		{"IDS_COX_REG_OPT_PROB_STEPWISE_TITLE", "逐步之機率"},
		{"IDS_COX_REG_OPT_PROB_PERCENTAGE", "%"},

		{"IDS_COX_REG_OPT_CL_FOR_EXP" , "exp(B) 的信賴區間(C)"},
		{"IDK_COX_REG_OPT_CL_FOR_EXP_KEY", new Integer(KeyEvent.VK_C)},

		{"IDS_COX_REG_OPT_CORRELATION_OF_EST" , "估計值相關性(R)"},
		{"IDK_COX_REG_OPT_CORRELATION_OF_EST_KEY", new Integer(KeyEvent.VK_R)},

		{"IDS_COX_REG_OPT_DISP_MODEL_INFO" , "顯示模型訊息"},

		{"IDS_COX_REG_OPT_AT_EACH_STEP" , "在每一步驟(E)"},
		{"IDK_COX_REG_OPT_AT_EACH_STEP_KEY" , new Integer(KeyEvent.VK_E)},

		{"IDS_COX_REG_OPT_AT_LAST_STEP" , "在最後步驟(L)"},
		{"IDK_COX_REG_OPT_AT_LAST_STEP_KEY" , new Integer(KeyEvent.VK_L)},

		{"IDS_COX_REG_OPT_ENTRY_COLON" , "輸入(N)："},
		{"IDK_COX_REG_OPT_ENTRY_COLON_KEY" , new Integer(KeyEvent.VK_N)},


		{"IDS_COX_REG_OPT_REMOVAL_COLON" , "移除(M)："},
		{"IDK_COX_REG_OPT_REMOVAL_COLON_KEY" , new Integer(KeyEvent.VK_M)},


		{"IDS_COX_REG_OPT_MAX_ITERATIONS_COLON" , "最大疊代(I)："},
		{"IDK_COX_REG_OPT_MAX_ITERATIONS_COLON_KEY" , new Integer(KeyEvent.VK_I)},

		{"IDS_COX_REG_OPT_DISP_BASELINE_FUNC" , "顯示基準線函數(B)"},
		{"IDK_COX_REG_OPT_DISP_BASELINE_FUNC_KEY" , new Integer(KeyEvent.VK_B)},

		//////////// Plots
		{"IDS_COX_REG_PLOTS_TITLE", "Cox 迴歸分析：繪圖"},
		{"IDS_COX_PLOT_PLOT_TYPE", "圖形類型"},
		{"IDS_COX_PLOT_CHANGE_VALUE", "變更數值"},

		{"IDS_COX_PLOT_SURVIVAL", "存活分析(S)"},
		{"IDK_COX_PLOT_SURVIVAL_KEY", new Integer(KeyEvent.VK_S)},

		{"IDS_COX_PLOT_HAZARD", "風險(H)"},
		{"IDK_COX_PLOT_HAZARD_KEY", new Integer(KeyEvent.VK_H)},

		{"IDS_COX_PLOT_LOG_MINUS_LOG", "負對數存活函數的對數(L)"},
		{"IDK_COX_PLOT_LOG_MINUS_LOG_KEY", new Integer(KeyEvent.VK_L)},

		{"IDS_COX_PLOT_ONE_MINUS_SURVIVAL", "壹減存活機率(O)"},
		{"IDK_COX_PLOT_ONE_MINUS_SURVIVAL_KEY", new Integer(KeyEvent.VK_O)},

		{"IDS_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON", "將共變量數值繪在(C)："},
		{"IDK_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON_KEY", new Integer(KeyEvent.VK_C)},

		{"IDS_COX_PLOT_SEPARATE_LINES_FOR", "圖線繪製依據(F)："},
		{"IDK_COX_PLOT_SEPARATE_LINES_FOR_KEY", new Integer(KeyEvent.VK_F)},

		{"IDS_COX_PLOT_MEAN", "平均數(M)"},
		{"IDK_COX_PLOT_MEAN_KEY", new Integer(KeyEvent.VK_M)},

		{"IDS_COX_PLOT_VALUE_COLON", "數值(V)："},
		{"IDK_COX_PLOT_VALUE_COLON_KEY", new Integer(KeyEvent.VK_V)},

		{"IDS_COX_PLOT_CHANGE", "變更(N)"},
		{"IDK_COX_PLOT_CHANGE_KEY", new Integer(KeyEvent.VK_N)},

		///////Errors
		{"ERR_ONLY_CATEGORICAL_VARIABLES_MAY_MOVE", "只有類別變數可以移動至個別線作為下列用途："},

		///////////Categorical Covariates dialog
		{"IDS_COX_REG_CATEGORICAL_TITLE", "Cox 迴歸分析：定義類別共變量"},
		{"IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL", "共變量(C)："},
		{"IDK_COX_CAT_COVARIATES_FOR_CATEGORICAL_KEY", new Integer(KeyEvent.VK_C)},

		{"IDS_COX_CAT_CATEGORICAL_COVARIATES", "類別共變量(T)："},
		{"IDK_COX_CAT_CATEGORICAL_COVARIATES_KEY", new Integer(KeyEvent.VK_T)},

		{"IDS_COX_CAT_CHANGE_CONTRAST_TITLE", "變更比對"},

		{"IDS_COX_CAT_CONTRAST_COLON", "比對(N)："},
		{"IDK_COX_CAT_CONTRAST_COLON_KEY", new Integer(KeyEvent.VK_N)},

		{"IDS_COX_CAT_CHANGE", "變更(H)"},
		{"IDK_COX_CAT_CHANGE_KEY", new Integer(KeyEvent.VK_H)},

		/// Reference category
		{"IDS_COX_CAT_REFERENCE_CATEGORY_COLON", "參考類別："},

		{"IDS_COX_CAT_LAST", "最後一個(L)"},
		{"IDK_COX_CAT_LAST_KEY", new Integer(KeyEvent.VK_L)},

		{"IDS_COX_CAT_FIRST", "第一個(F)"},
		{"IDK_COX_CAT_FIRST_KEY", new Integer(KeyEvent.VK_F)},

		{"IDS_COX_CAT_CONTRAST_ARRAY", new String[]{"指示燈", "簡單", "差異",
	    		"Helmert", "重複", "多項式", "離差"
		}},

		{"ERR_COX_POLY_STR_CONTRAST_ERROR_MSG", "不能對字串變數指定多項式比對。"},

		{"ERR_COX_SELECTED_VAR_USED_MULTIPLE_LINES_MSG", "正使用其中一個選取的變數在所有圖形上繪製多行。只有種類變數可用於此用途。確定刪除多行的要求？"},

		{"IDS_COX_CAT_FIRST_VALUE", "第一個"},
		{"IDS_COX_CAT_CAT_VALUE", "Cat"},

		////////////Time-dependent covariates
		{"IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL", " "},
		{"IDK_COX_REG_TIME_DEP_SOURCE_LIST_LABEL_KEY", new Integer(35)},

		{"IDS_COX_REG_TIME_DEP_COV", "計算時間相依共變量"},
		{"IDS_COX_REG_MODEL_3DOT", "模型..."},
		{"IDS_TIME_DEP_COX_REG_TITLE", "時間相依 Cox 迴歸分析"},

		{"ERR_TIME_DEP_VAR_NOT_PRESENT_MSG", "此表示式未使用時間變數 T_。共變量不屬於時間相依。"},
		{"IDS_EXPRESSION_FOR_COV", "T_COV_ 的表示式(E)："},
		{"IDK_EXPRESSION_FOR_COV_KEY", new Integer(KeyEvent.VK_E)},


////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////Kaplan-Meier//////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////

{"IDS_KAPLAN_MEIER", "Kaplan-Meier 統計"},



             // main dialog
             {"IDS_KAPLAN_MEIER_TIME", "時間(T)："},
             {"IDK_KAPLAN_MEIER_TIME_KEY", new Integer(KeyEvent.VK_T)},

             {"IDS_KAPLAN_MEIER_SOURCE_LIST_LABEL", ""},
             {"IDK_KAPLAN_MEIER_SOURCE_LIST_LABEL _KEY", new Integer(35)},

             {"IDS_KAPLAN_MEIER_DEFEVENT", "定義事件(D)..."},
             {"IDK_KAPLAN_MEIER_DEFEVENT_KEY", new Integer(KeyEvent.VK_D)},
             {"IDS_KAPLAN_MEIER_FACTOR", "因素(F)："},
             {"IDK_KAPLAN_MEIER_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
             {"IDS_KAPLAN_MEIER_STRATA", "層(A)："},
             {"IDK_KAPLAN_MEIER_STRATA_KEY", new Integer(KeyEvent.VK_A)},
             {"IDS_KAPLAN_MEIER_LABELCASEBY", "觀察值標籤依據(L)："},
             {"IDK_KAPLAN_MEIER_LABELCASEBY_KEY", new Integer(KeyEvent.VK_L)},
             {"IDS_KAPLAN_MEIER_COMPFACTOR", "比較因素(C)..."},
            {"IDK_KAPLAN_MEIER_COMPFACTOR_KEY", new Integer(KeyEvent.VK_C)},

             //////////Define Event dialog
             {"IDS_KAPLAN_MEIER_DEFINE_EVENT", "Kaplan-Meier：定義狀態變數的事件"},
             {"IDS_KAPLAN_MEIER_DEFINE_EVENT_STATE", "值表示已發生的事件"},
             {"ERR_KAPLAN_MEIER_DEFINE_EVENT_RANGE_WARNING", "文字方框中的數值必須小於其相關文字方框中的數值(R)。"},
             {"IDK_KAPLAN_MEIER_DEFINE_EVENT_REMOVE_KEY", new Integer(KeyEvent.VK_R)},
             {"IDS_KAPLAN_MEIER_DEFINE_EVENT_THROUGH", "到(T)"},
             {"IDK_KAPLAN_MEIER_DEFINE_EVENT_THROUGH_KEY", new Integer(KeyEvent.VK_T)},


             /////COMPARE FACTORS - dialog
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR", "Kaplan-Meier 統計：比較因素層級"},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TITLE", "檢定統計資料"},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK", "對數等級檢定(L)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY", new Integer(KeyEvent.VK_L)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW", "Breslow 檢定(B)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY", new Integer(KeyEvent.VK_B)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE", "Tarone-Ware 檢定(W)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY", new Integer(KeyEvent.VK_W)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR", "因素層級的線性趨勢(T)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY", new Integer(KeyEvent.VK_T)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED", "合併分層變數(D)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY", new Integer(KeyEvent.VK_D)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH", "對每個層(F)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY", new Integer(KeyEvent.VK_F)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE", "依分層變數配對(P)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY", new Integer(KeyEvent.VK_P)},
             {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH", "依每個層配對(R)"},
             {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY", new Integer(KeyEvent.VK_R)},


             ////////SAVE NEW VARIABLES - dialog
             {"IDS_KAPLAN_MEIER_SAVE_TITLE", "Kaplan-Meier 統計：儲存新變數"},
             {"IDS_KAPLAN_MEIER_SAVE_SURVIVAL", "存活分析(S)"},
             {"IDK_KAPLAN_MEIER_SAVE_SURVIVAL_KEY", new Integer(KeyEvent.VK_S)},
             {"IDS_KAPLAN_MEIER_SAVE_STANDARD", "存活期標準誤(E)"},
             {"IDK_KAPLAN_MEIER_SAVE_STANDARD_KEY", new Integer(KeyEvent.VK_E)},
             {"IDS_KAPLAN_MEIER_SAVE_HAZARD", "風險(H)"},
             {"IDK_KAPLAN_MEIER_SAVE_HAZARD_KEY", new Integer(KeyEvent.VK_H)},
             {"IDS_KAPLAN_MEIER_SAVE_CUMULATIVE", "累積事件(C)"},
             {"IDK_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY", new Integer(KeyEvent.VK_C)},


             //////////Option dialog
             {"IDS_KAPLAN_MEIER_OPTIONS_TITLE", "Kaplan-Meier 統計：選項"},
             {"IDS_KAPLAN_MEIER_OPTIONS_STATS", "統計資料"},
             {"IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL", "存活表格(S)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY", new Integer(KeyEvent.VK_S)},
             {"IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN", "存活期平均數與中位數(M)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY", new Integer(KeyEvent.VK_M)},
             {"IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES", "四分位數(Q)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY", new Integer(KeyEvent.VK_Q)},
             {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS", "圖形"},
             {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL", "存活分析(V)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY", new Integer(KeyEvent.VK_V)},
             {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS", "壹減存活機率(O)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY", new Integer(KeyEvent.VK_O)},
             {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD", "風險(H)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY", new Integer(KeyEvent.VK_H)},
             {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL", "生存函數的對數(L)"},
             {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY", new Integer(KeyEvent.VK_L)},

            // Start of UNIVARIATE Dialogs

            {"IDS_UNIVARIATE", "單變量"},
            {"IDS_UNIVARIATE_SOURCE_LIST_LABEL", ""},
            {"IDK_UNIVARIATE_SOURCE_LIST_LABEL_KEY", new Integer(35)},
            {"IDS_DEPENDENT_VARIABLE", "因變數(D)："},
            {"IDK_DEPENDENT_VARIABLE_KEY", new Integer(KeyEvent.VK_D)},
            {"IDS_FIXED_FACTOR", "固定因素(F)："},
            {"IDK_FIXED_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_RANDOM_FACTOR", "隨機因素(A)："},
            {"IDK_RANDOM_FACTOR_KEY", new Integer(KeyEvent.VK_A)},
            {"IDS_UNIVARIATE_COVARIATE", "共變量(C)："},
            {"IDK_UNIVARIATE_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
            {"IDS_WLSWEIGHT", "加權最小平方法之權數(W)"},
            {"IDK_WLSWEIGHT_KEY", new Integer(KeyEvent.VK_W)},
            {"IDS_CONTRAST_DEFAULT_SUFFIX", "（無）"},

            {"ERR_MODEL_NOT_SPECIFIED_MESSAGE","必須先設定模型，才能夠執行此分析。"},

            // Start of Model sub dialog under Univariate

            {"IDS_UNIVARIATE_MODEL_TITLE", "單變量：模型"},
            {"IDS_INCLUDE_INTERCEPT", "模型中包括截距(I)"},
            {"IDK_INCLUDE_INTERCEPT_KEY", new Integer(KeyEvent.VK_I)},
            {"IDS_UNIVARIATE_MODEL_LIST_LABEL", "模型(M)："},
            {"IDK_UNIVARIATE_MODEL_LIST_LABEL_KEY", new Integer(KeyEvent.VK_M)},

            // Start of CONTRASTS sub-dialog

            {"IDS_UNIVARIATE_CONTRASTS_TITLE","單變量：對比"},
            {"IDS_CONTRAST_FACTORS", "因素(F)："},
            {"IDK_CONTRAST_FACTORS_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_CHANGE_CONTRASTS", "變更比對"},
            {"IDS_CONTRAST", "比對(N)："},
            {"IDK_CONTRAST_KEY", new Integer(KeyEvent.VK_N)},
            {"IDS_CHANGE_BUTTON", "變更(C)"},
            {"IDK_CHANGE_BUTTON_KEY", new Integer(KeyEvent.VK_C)},
            {"IDS_UNIVARIATE_REFERENCE_CATEGORY", "參考類別："},
            {"IDS_CONTRAST_LAST", "最後一個(L)"},
            {"IDK_CONTRAST_LAST_KEY", new Integer(KeyEvent.VK_L)},
            {"IDS_CONTRAST_FIRST", "第一個(R)"},
            {"IDK_CONTRAST_FIRST_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_CONTRAST_COMBO_ITEMS", new String[]{
                                         "無", "離差", "簡單",  "差異", "Helmert",
                                         "重複", "多項式"
                                       }
            },
            {"IDS_CONTRAST_COMBO_ITEMS_WITHOUT_NONE", new String[]{
                                        "離差", "簡單",  "差異", "Helmert", "重複",
                                        "多項式"
                                       }
            },
            {"IDS_CONTRAST_COMBO_POLYNOMIAL_ITEM",
                        "（多項式）"
            },
            {"ERR_CONTRAST_POLYNOMIAL_MAY_NOT_BE_SPECIFIED_FOR_STRING_VAR_MSG",
                        "不能對字串變數指定多項式比對。"
            },

            //start of Profile Plots sub-dialog

            {"IDS_UNIVARIATE_PROFILEPLOTS_TITLE", "單變量：剖面圖"},

        //// Univariate Post Hoc sub-dialog

            {"IDS_UNIVARIATE_POST_HOC_TITLE","單變量：觀察值平均數的 Post Hoc 多重比較"},
            {"IDS_GLM_FACTOR", "因素(F)："},
            {"IDK_GLM_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_POST_HOC_TEST_FOR", "事後檢定(P)："},
            {"IDK_POST_HOC_TEST_FOR_KEY", new Integer(KeyEvent.VK_P)},
            //"Equal variances assumed:" labels
            {"IDS_EQUAL_VARIANCE_ASSUMED", "假設相同變異數"},
            {"IDS_LSD", "LSD(L)"},
            {"IDK_LSD_KEY", new Integer(KeyEvent.VK_L)},
            {"IDS_BONFERRONI", "Bonferroni 法(B)"},
            {"IDK_BONFERRONI_KEY", new Integer(KeyEvent.VK_B)},
            {"IDS_SIDAK", "Sidak 檢定(I)"},
            {"IDK_SIDAK_KEY", new Integer(KeyEvent.VK_I)},
            {"IDS_SCHEFFE", "Scheffe 法(C)"},
            {"IDK_SCHEFFE_KEY", new Integer(KeyEvent.VK_C)},
            {"IDS_REGWF", "R-E-G-W-F"},
            {"IDK_REGWF_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_REGWQ", "R-E-G-W-Q"},
            {"IDK_REGWQ_KEY", new Integer(KeyEvent.VK_Q)},
            {"IDS_SNK", "S-N-K"},
            {"IDK_SNK_KEY", new Integer(KeyEvent.VK_S)},
            {"IDS_TURKEY", "Tukey 法"},
            {"IDK_TURKEY_KEY", new Integer(KeyEvent.VK_T)},
            {"IDS_TURKEYSB", "Tukey's-b"},
            {"IDK_TURKEYSB_KEY", new Integer(KeyEvent.VK_K)},
            {"IDS_DUNCAN", "Duncan"},
            {"IDK_DUNCAN_KEY", new Integer(KeyEvent.VK_D)},
            {"IDS_HOCHBERGSGT2", "Hochberg's GT2 檢定"},
            {"IDK_HOCHBERGSGT2_KEY", new Integer(KeyEvent.VK_H)},
            {"IDS_GABRIEL", "Gabriel 檢定"},
            {"IDK_GABRIEL_KEY", new Integer(KeyEvent.VK_G)},
            {"IDS_WALLER_DUNCAN", "Waller-Duncan 檢定"},
            {"IDK_WALLER_DUNCAN_KEY", new Integer(KeyEvent.VK_W)},
            {"IDS_ERROR_RATIO_TYPE", "型 I/型 II 錯誤比例："},
            {"IDK_ERROR_RATIO_TYPE_KEY", 47},
            {"IDS_DUNNETT", "Dunnett 檢定"},
            {"IDK_DUNNETT_KEY", new Integer(KeyEvent.VK_E)},
            {"IDS_CONTROL_CATEGORY", "控制類別(Y)："},
            {"IDK_CONTROL_CATEGORY_KEY", new Integer(KeyEvent.VK_Y)},
            {"IDS_POSTHOC_LAST", "最後一個"},
            {"IDS_POSTHOC_FIRST", "第一個"},
            {"IDS_POSTHOC_TEST", "檢定"},
            {"IDS_TWOSIDED", "雙邊檢定(2)"},
            {"IDK_TWOSIDED_KEY", KeyEvent.VK_2},
            //"Control vs. others" group labels
            {"IDS_LTCONTROL", "< 控制(O)"},
            {"IDK_LTCONTROL_KEY", new Integer(KeyEvent.VK_O)},
            {"IDS_GTCONTROL", "> 控制(N)"},
            {"IDK_GTCONTROL_KEY", new Integer(KeyEvent.VK_N)},
            //"Equal variances not assumed" labels
            {"IDS_EQUAL_VARIENCE_NOT_ASSUMED", "未假設相同變異數"},
            {"IDS_TAMHANES_T2", "Tamhane's T2 檢定(M)"},
            {"IDK_TAMHANES_T2_KEY", new Integer(KeyEvent.VK_M)},
            {"IDS_DUNNETTS_T3", "杜納 (Dunnett) T3 檢定(3)"},
            {"IDK_DUNNETTS_T3_KEY", KeyEvent.VK_3},
            {"IDS_GAMES_HOWELL", "Games-Howell 檢定(A)"},
            {"IDK_GAMES_HOWELL_KEY", new Integer(KeyEvent.VK_A)},
            {"IDS_DUNNETTS_C", "Dunnett's C 檢定(U)"},
            {"IDK_DUNNETTS_C_KEY", new Integer(KeyEvent.VK_U)},

            //Univariate Save Sub dialog

            {"IDS_UNIVARIATE_SAVE_TITLE", "單變量：儲存"},
            {"IDS_GLM_PREDICTED_VALUES", "預測值"},
            {"IDS_PRE_UNSTANDARDIZED", "未標準化(U)"},
            {"IDK_PRE_UNSTANDARDIZED_KEY", new Integer(KeyEvent.VK_U)},
            {"IDS_PRE_WEIGHTED", "加權(E)"},
            {"IDK_PRE_WEIGHTED_KEY", new Integer(KeyEvent.VK_E)},
            {"IDS_STANDARD_ERROR", "標準誤(T)"},
            {"IDK_STANDARD_ERROR_KEY", new Integer(KeyEvent.VK_T)},
            {"IDS_GLM_RESIDUALS", "殘差"},
            {"IDS_RES_UNSTANDARDIZED", "未標準化(N)"},
            {"IDK_RES_UNSTANDARDIZED_KEY", new Integer(KeyEvent.VK_N)},
            {"IDS_RES_WEIGHTED", "加權(G)"},
            {"IDK_RES_WEIGHTED_KEY", new Integer(KeyEvent.VK_G)},
            {"IDS_RES_STANDARDIZED", "標準化(A)"},
            {"IDK_RES_STANDARDIZED_KEY", new Integer(KeyEvent.VK_A)},
            {"IDS_STUDIENTIZED", "Studentized"},
            {"IDK_STUDIENTIZED_KEY", new Integer(KeyEvent.VK_S)},
            {"IDS_DELETED", "已刪除(D)"},
            {"IDK_DELETED_KEY", new Integer(KeyEvent.VK_D)},
            {"IDS_DIAGNOSTICS", "診斷"},
            {"IDS_COOKS_DISTANCE", "Cook's 距離(K)"},
            {"IDK_COOKS_DISTANCE_KEY", new Integer(KeyEvent.VK_K)},
            {"IDS_LEVERAGE_VALUES", "槓桿值(V)"},
            {"IDK_LEVERAGE_VALUES_KEY", new Integer(KeyEvent.VK_V)},
            {"IDS_COEFFICIENT_STATS", "係數統計資料"},
            {"IDS_CREATE_COEFFICIENT_STATS", "建立係數統計資料(F)"},
            {"IDK_CREATE_COEFFICIENT_STATS_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_CREATE_NEW_DATASET", "建立新資料集(R)"},
            {"IDK_CREATE_NEW_DATASET_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_DATASET_NAME", "資料集名稱(M)："},
            {"IDK_DATASET_NAME_KEY", new Integer(KeyEvent.VK_M)},
            {"IDS_WRITE_NEW_DATA_FILE", "寫入新資料檔(W)"},
            {"IDK_WRITE_NEW_DATA_FILE_KEY", new Integer(KeyEvent.VK_W)},
            {"IDS_FILE_BUTTON", "檔案(L)..."},
            {"IDK_FILE_BUTTON_KEY", new Integer(KeyEvent.VK_L)},

            {"IDS_UNIVARIATE_FILE_CHOOSER_TITLE", "一般化因素：儲存至檔案"},
            {"IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},
            {"IDS_SAVE_FILE_EXTENSION", ".sav"},

            //Univariate Options sub-dialog

            {"IDS_UNIVARIATE_OPTIONS_TITLE", "單變量：選項"},
            {"IDS_ESTIMATED_MARGINAL_MEANS", "邊際平均數估計"},
            {"IDS_FACTORS_AND_FACTOR_INTERACTIONS", "因素與因素交互作用(F)："},
            {"IDK_FACTORS_AND_FACTOR_INTERACTIONS_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_DISPLAY_MEANS_FOR", "顯示平均數(M)："},
            {"IDK_DISPLAY_MEANS_FOR_KEY", new Integer(KeyEvent.VK_M)},
            {"IDS_GLM_COMPARE_MAIN_EFFECTS", "比較主效應(O)"},
            {"IDK_GLM_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_O)},
            {"IDS_CONFIDENCE_INTERVAL_ADJUSTMENT", "信賴區間調整(N)："},
            {"IDK_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", new Integer(KeyEvent.VK_N)},
            {"IDS_DISPLAY", "顯示"},
            {"IDS_DISCRIPTIVE_STATITICS", "描述性統計資料(D)"},
            {"IDK_DISCRIPTIVE_STATITICS_KEY", new Integer(KeyEvent.VK_D)},
            {"IDS_ESTIMATE_OF_EFFECT_SIZE", "效果大小估計值(E)"},
            {"IDK_ESTIMATE_OF_EFFECT_SIZE_KEY", new Integer(KeyEvent.VK_E)},
            {"IDS_OBSERVED_POWER", "觀察的檢定能力(B)"},
            {"IDK_OBSERVED_POWER_KEY", new Integer(KeyEvent.VK_B)},
            {"IDS_UNIVARIATE_PARAMETER_ESTIMATES", "參數估計值(T)"},
            {"IDK_UNIVARIATE_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_T)},
            {"IDS_CONTRACT_COEFFICIENT_MATRIX", "對比係數矩陣(O)"},
            {"IDK_CONTRACT_COEFFICIENT_MATRIX_KEY", new Integer(KeyEvent.VK_O)},
            {"IDS_HOMOGENEITY_TESTS", "同質性檢定(H)"},
            {"IDK_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_H)},
            {"IDS_SPREAD_VS_LEVEL_PLOT", "因素擴散圖附層次圖(P)"},
            {"IDK_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_P)},
            {"IDS_RESIDUAL_PLOT", "殘差圖(R)"},
            {"IDK_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_LACK_OF_FIT", "缺適性(L)"},
            {"IDK_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_L)},
            {"IDS_GENERAL_ESTIMABLE_FUNCTION", "一般可估函數(G)"},
            {"IDK_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_G)},
            {"IDS_SIGNIFICANCE_LEVEL_EDIT_LABEL", "顯著性層級(V)："},
            {"IDK_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_V)},
            {"IDS_GLM_CONFIDENCE_INTERVAL", "信賴區間為"},
            {"IDS_OPTIONS_OVERALL", "(OVERALL)"},
            {"IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"},


            {"IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP", "列出所有為模型選取的因素（不是共變量）。"},
            {"IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP", "選取您需要其估計邊際平均數的因素和交互作用。固定效果模型可用來決定估計的邊際平均數。"},
            {"IDS_UNIVARIATE_POSTHOC_FACTORS_TOOLTIP", "列出為檢定選取的因素。"},

            {"ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE", "模型中未使用以下因素或共變量：%s"},

          //Start Text for Multivariate Dialog

            {"IDS_MULTIVARIATE_SOURCE_LIST_LABEL", " "},
            {"IDK_MULTIVARIATE_SOURCE_LIST_LABEL_KEY", new Integer(35)},

            {"IDS_MULTIVARIATE", "多變量"},
            {"IDS_MULTIVARIATE_DEPENDENT_VARIABLE", "因變數(D)："},
            {"IDK_MULTIVARIATE_DEPENDENT_VARIABLE_KEY", new Integer(KeyEvent.VK_D)},
            {"IDS_MULTIVARIATE_FIXED_FACTOR", "固定因素(F)："},
            {"IDK_MULTIVARIATE_FIXED_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_MULTIVARIATE_COVARIATE", "共變量(C)："},
            {"IDK_MULTIVARIATE_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
            {"IDS_MULTIVARIATE_WLSWEIGHT", "加權最小平方法之權數(W)"},
            {"IDK_MULTIVARIATE_WLSWEIGHT_KEY", new Integer(KeyEvent.VK_W)},
            {"IDS_MULTIVARIATE_CONTRAST_DEFAULT_SUFFIX", "無"},

        // Multivariate Model sub-dialog
            {"IDS_MULTIVARIATE_MODEL_TITLE", "多變量：模型"},

        // Multivariate Contrasts sub-dialog
            {"IDS_MULTIVARIATE_CONTRASTS_TITLE", "多變量：比對"},

        // Multivariate Profile Plots sub-dialog
            {"IDS_MULTIVARIATE_PROFILEPLOTS_TITLE", "多變量：剖面圖"},

        // Multivariate Post Hoc sub-dialog
            {"IDS_MULTIVARIATE_POST_HOC_TITLE", "多變量：觀察值平均數的 Post Hoc 多重比較"},
            {"IDS_MULTIVARIATE_FACTOR", "因素(F)："},
            {"IDK_MULTIVARIATE_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
            {"IDS_MULTIVARIATE_POST_HOC_TEST_FOR", "事後檢定(P)："},
            {"IDK_MULTIVARIATE_POST_HOC_TEST_FOR_KEY", new Integer(KeyEvent.VK_P)},
            {"IDS_MULTIVARIATE_EQUAL_VARIANCE_ASSUMED", "假設相同變異數"},

        // Multivariate Save New Variable sub-dialog
            {"IDS_MULTIVARIATE_SAVE_TITLE", "多變量：儲存"},

        // Multivariate Export sub-dialog
            {"IDS_MULTIVARIATE_FILE_CHOOSER_TITLE", "多變量：儲存至檔案"},

        // Multivariate Options sub-dialog
            {"IDS_MULTIVARIATE_OPTIONS_TITLE", "多變量：選項"},
            {"IDS_MULTIVARIATE_SSCP_MATRICES", "SSCP 矩陣"},
            {"IDK_MULTIVARIATE_SSCP_MATRICES_KEY", new Integer(KeyEvent.VK_S)},
            {"IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT", "殘差 SSCP 矩陣"},
            {"IDK_MULTIVARIATE_RESIDUAL_SSCP_MAT_KEY", new Integer(KeyEvent.VK_C)},
            {"IDS_MULTIVARIATE_TRANSFORM_MATRIX", "轉換矩陣(A)"},
            {"IDK_MULTIVARIATE_TRANSFORM_MATRIX_KEY", new Integer(KeyEvent.VK_A)},
            {"IDS_MULTIVARIATE_HOMOGENEITY_TESTS", "同質性檢定(H)"},
            {"IDK_MULTIVARIATE_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_H)},
            {"IDS_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT", "因素擴散圖附層次圖"},
            {"IDK_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_P)},
            {"IDS_MULTIVARIATE_RESIDUAL_PLOT", "殘差圖(R)"},
            {"IDK_MULTIVARIATE_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)},
            {"IDS_MULTIVARIATE_LACK_OF_FIT", "缺適性檢定(L)"},
            {"IDK_MULTIVARIATE_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_L)},
            {"IDS_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION", "一般可估函數(G)"},
            {"IDK_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_G)},
            {"IDS_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL", "顯著性層級(V)："},
            {"IDK_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_V)},
            {"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL", "信賴區間為"},
            {"IDS_MULTIVARIATE_OPTIONS_OVERALL", "(OVERALL)"},
            {"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"},

//Repeated Measures Dialogs starts here

// define factor dialog
{"ERR_REPEATED_MEASURE_DEFINE_ERR_MSG","變更已擱置。確定要捨棄嗎？"},
{"ERR_REPEATED_MEASURE_SKELETON_ALERT", "因素和測量組會為重複測量對話框中的大型變數產生預留位置(_?_)"},
{"ERR_REPEATED_MEASURE_DUPLICATES", "此變數名稱和其他已建立的變數名稱重複。"},
{"ERR_REPEATED_MEASURE_DUPLICATES1", "目標清單只接受不出現在其他目標清單中的變數。"},
{"ERR_REPEATED_MEASURE_INSERT_ALERT_SUB", "目標清單只接受 %1$s 個變數，目前的選擇包含 %2$s 個。"},
{"IDS_REPEATED_MEASURE_DEFINE_TITLE", "重複測量定義因素"},
{"IDS_REPEATED_MEASURE_DEFINE_FACTORNAME", "受試者內因素的名稱(W)："},
{"IDK_REPEATED_MEASURE_DEFINE_FACTORNAME_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE", "重複測量：儲存至檔案"},
{"IDS_REPEATED_MEASURE_DEFINE_LEVELS", "層級個數(L)："},
{"IDK_REPEATED_MEASURE_DEFINE_LEVELS_KEY", new Integer(KeyEvent.VK_L)},
{"IDS_REPEATED_MEASURE_DEFINE_MEASURENAME", "量數名稱(N)："},
{"IDK_REPEATED_MEASURE_DEFINE_MEASURENAME_KEY", new Integer(KeyEvent.VK_N)},

// Main repeated measures dialog
{"IDS_REPEATED_MEASURES_TITLE", "重複測量"},
{"IDS_REPEATED_MEASURES_WITHIN_SUBVAR", "受試者內變數(W)"},
{"IDK_REPEATED_MEASURES_WITHIN_SUBVAR_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_REPEATED_MEASURES_BETWEEN_SUBFACT", "受試者間的因素(B)："},
{"IDK_REPEATED_MEASURES_BETWEEN_SUBFACT_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_REPEATED_MEASURES_COVARIATES", "共變量(A)："},
{"IDK_REPEATED_MEASURES_COVARIATES_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_REP_DEFINE_FACTOR", "factor1"},
{"IDS_REP_DEFINE", "定義(F)"},
{"IDK_REP_DEFINE_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_REP_RESET", "重設(R)"},
{"IDK_REP_RESET_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_REP_CANCEL", "取消"},
{"IDK_REP_CANCEL_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_REP_HELP", "說明"},
{"IDK_REP_HELP_KEY", new Integer(KeyEvent.VK_HELP)},

// Model sub dialog
{"ERR_REP_MEA_MODEL_NOT_SPECIFIED_MESSAGE", "必須先設定模型，才能夠執行此分析。"},
{"IDS_REPEATED_MEASURES_MODEL_SPECIFY", "指定模型"},
{"IDS_REPEATED_MEASURES_MODEL_TITLE", "重複測量：模型"},
{"IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL", "完全因素設計(F)"},
{"IDK_REPEATED_MEASURES_MODEL_FULL_FACTORIAL_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_REPEATED_MEASURES_MODEL_WIN_SUB", "受試者內(W)："},
{"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_REPEATED_MEASURES_MODEL_WIN_SUB_MOD", "受試者內模型(M)："},
{"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_MOD_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_REPEATED_MEASURES_MODEL_BET_SUB", "受試者間(B)："},
{"IDK_REPEATED_MEASURES_MODEL_BET_SUB_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_REPEATED_MEASURES_MODEL_BET_SUB_MOD", "受試者間模型(D)："},
{"IDK_REPEATED_MEASURES_MODEL_BET_SUB_MOD_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES", "平方和(Q)："},
{"IDK_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES_KEY", new Integer(KeyEvent.VK_Q)},
{"IDS_REPEATED_MEASURES_MODEL_INTERACTION", "交互作用"},
{"IDS_REPEATED_MEASURES_MODEL_MAIN_EFFECTS", "主作用"},
{"IDS_REPEATED_MEASURES_MODEL_2_WAY", "完全雙向"},
{"IDS_REPEATED_MEASURES_MODEL_3_WAY", "完全 3 向"},
{"IDS_REPEATED_MEASURES_MODEL_4_WAY", "完全 4 向"},
{"IDS_REPEATED_MEASURES_MODEL_5_WAY", "完全 5 向"},
{"IDS_REPEATED_MEASURES_MODEL_COV", "Cov"},
{"ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING", "N 因素交互作用最多可選 10 個項目。"},
{"ERR_MODEL_DUPLICATE_MSG", "模型中的項目必須是唯一。"},
{"IDS_REPEATED_MEASURES_MODEL_TYPE_ITEMS", new String[] {"類型 I", "型 II", "類型 III", "型 IV"}},
{"IDS_REPEATED_MEASURES_MODEL_BUILD", "建置項目"},

// Constrasts sub-dialog
{"IDS_REP_MEA_CONTRASTS_TITLE", "重複測量：比對"},

// Profile Plots sub-dialog
{"IDS_REP_MEA_PROFILEPLOTS_TITLE", "重複測量：剖面圖"},
{"IDS_REP_MEA_PLOT_FACTOR", "因素(F)："},
{"IDK_REP_MEA_PLOT_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_REP_MEA_PLOT_HORIZONTAL_AXIS", "水平軸(H)："},
{"IDK_REP_MEA_PLOT_HORIZONTAL_AXIS_KEY", new Integer(KeyEvent.VK_H)},
{"IDS_REP_MEA_PLOT_SEPARATE_LINES", "個別線(S)："},
{"IDK_REP_MEA_PLOT_SEPARATE_LINES_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_REP_MEA_PLOT_SEPARATE_PLOTS", "個別圖形(P)："},
{"IDK_REP_MEA_PLOT_SEPARATE_PLOTS_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_REP_MEA_PLOTS", "圖形(T)："},
{"IDK_REP_MEA_PLOTS_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_REP_MEA_PLOT_ADD_BUTTON", "新增(A)"},
{"IDK_REP_MEA_PLOT_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_REP_MEA_PLOT_CHANGE", "變更(C)"},
{"IDK_REP_MEA_PLOT_CHANGE_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_REP_MEA_PLOT_REMOVE_BUTTON", "移除(R)"},
{"IDK_REP_MEA_PLOT_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_R)},
{"ERR_REP_MEA_PLOT_MESSAGE", "最後一次「新增」或「變更」作業未完成且將會捨棄。按一下「取消」以返回對話框並完成作業。"},

// Post-Hoc sub dialog
{"IDS_REP_MEA_POST_HOC_TITLE", "重複測量：觀察值平均數的 Post Hoc 多重比較"},

//Save sub dialog
{"IDS_REP_MEA_SAVE_TITLE", "重複測量：儲存"},
{"IDS_REP_MEA_SAVE_FILE_CHOOSER_TITLE", "一般化因素：儲存至檔案"},
{"IDS_REP_MEA_SAVE_FILE_FILTER_DESC", "SPSS Statistics(*.sav)"},
{"IDS_REP_MEA_SAVE_SAVE_FILE_EXTENSION", ".sav"},

// Options sub-dialog
{"IDS_REP_MEA_OPTIONS_TITLE", "重複測量：選項"},
{"IDS_REP_MEA_OPT_ESTIMATED_MARGINAL_MEANS", "邊際平均數估計"},
{"IDS_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS", "因素與因素交互作用(F)："},
{"IDK_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_REP_MEA_OPT_DISPLAY_MEANS_FOR", "顯示平均數(M)："},
{"IDK_REP_MEA_OPT_DISPLAY_MEANS_FOR_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_REP_MEA_OPT_COMPARE_MAIN_EFFECTS", "比較主效應(O)"},
{"IDK_REP_MEA_OPT_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT", "信賴區間調整(N)："},
{"IDK_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS", new String[] {"LSD（無）", "Bonferroni 法", "Sidak 檢定"}},

{"IDS_REP_MEA_OPT_DISPLAY", "顯示"},
{"IDS_REP_MEA_OPT_DISCRIPTIVE_STATITICS", "描述性統計資料(S)"},
{"IDK_REP_MEA_OPT_DISCRIPTIVE_STATITICS_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE", "效果大小估計值(E)"},
{"IDK_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_REP_MEA_OPT_OBSERVED_POWER", "觀察的檢定能力(B)"},
{"IDK_REP_MEA_OPT_OBSERVED_POWER_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_REP_MEA_OPT_PARAMETER_ESTIMATES", "參數估計值(T)"},
{"IDK_REP_MEA_OPT_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX", "對比係數矩陣(O)"},
{"IDK_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_REP_MEA_OPT_SSCP_MAT", "SSCP 矩陣(S)"},
{"IDK_REP_MEA_OPT_SSCP_MAT_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_REP_MEA_OPT_RES_SSCP_MAT", "殘差 SSCP 矩陣(C)"},
{"IDK_REP_MEA_OPT_RES_SSCP_MAT_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_REP_MEA_OPT_TRAN_MAT", "轉換矩陣(A)"},
{"IDK_REP_MEA_OPT_TRAN_MAT_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_REP_MEA_OPT_HOMOGENEITY_TESTS", "同質性檢定(H)"},
{"IDK_REP_MEA_OPT_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_H)},
{"IDS_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT", "因素擴散圖附層次圖(P)"},
{"IDK_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_REP_MEA_OPT_RESIDUAL_PLOT", "殘差圖(R)"},
{"IDK_REP_MEA_OPT_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_REP_MEA_OPT_LACK_OF_FIT", "缺適性檢定(L)"},
{"IDK_REP_MEA_OPT_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_L)},
{"IDS_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION", "一般可估函數(G)"},
{"IDK_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_G)},
{"IDS_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL", "顯著性層級(V)："},
{"IDK_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL", "信賴區間為"},
{"IDS_REP_MEA_OPT_OPTIONS_OVERALL", "(OVERALL)"},
{"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"},

// labels for buttons
{"IDK_RESET_KEY", new Integer(KeyEvent.VK_R)},
{"IDK_HELP_KEY", new Integer(KeyEvent.VK_HELP)},

// Variance components

{"IDS_GLM_VC", "變異數成分"},
{"IDS_GLM_VC_SRCLIST_LABEL", ""},
{"IDK_GLM_VC_SRCLIST_LABEL_KEY", 35},

{"IDS_GLM_VC_DEPENDENT_LABEL", "因變數(D)："},
{"IDK_GLM_VC_DEPENDENT_LABEL_KEY", KeyEvent.VK_D},
{"IDS_GLM_VC_FIXED_FAC_LABEL", "固定因素(F)："},
{"IDK_GLM_VC_FIXED_FAC_LABEL_KEY", KeyEvent.VK_F},
{"IDS_GLM_VC_RANDOM_FAC_LABEL", "隨機因素(A)："},
{"IDK_GLM_VC_RANDOM_FAC_LABEL_KEY", KeyEvent.VK_A},
{"IDS_GLM_VC_COVARIATE_LABEL", "共變量(C)："},
{"IDK_GLM_VC_COVARIATE_LABEL_KEY", KeyEvent.VK_C},
{"IDS_GLM_VC_WLS_WEIGHT_LABEL", "加權最小平方法之權數(W)"},
{"IDK_GLM_VC_WLS_WEIGHT_LABEL_KEY", KeyEvent.VK_W},

{"ERR_GLM_VC_FACTORS_NOT_USED_WARNING", "下列因素不會用在模類型：%s 中"},



// Variance components sub dialog - Save
{"IDS_GLM_VC_SAVE", "變異成分：儲存"},
{"IDS_GLM_VC_SAVE_EST_CHECK", "變異成份估計值(E)"},
{"IDK_GLM_VC_SAVE_EST_CHECK_KEY", KeyEvent.VK_E},
{"IDS_GLM_VC_SAVE_COMP_COV_CHECK", "共變異成分(C)"},
{"IDK_GLM_VC_SAVE_COMP_COV_CHECK_KEY", KeyEvent.VK_C},
{"IDS_GLM_VC_SAVE_COV_MAT_RADIO", "共變異數矩陣(V)"},
{"IDK_GLM_VC_SAVE_COV_MAT_RADIO_KEY", KeyEvent.VK_V},
{"IDS_GLM_VC_SAVE_COR_MAT_RADIO", "相關性矩陣(O)"},
{"IDK_GLM_VC_SAVE_COR_MAT_RADIO_KEY", KeyEvent.VK_O},
{"IDS_GLM_VC_SAVE_DEST_FOR_VAL_LABEL", "已建立值目的地"},
{"IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO", "建立新資料集(R)"},
{"IDK_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO_KEY", KeyEvent.VK_R},
{"IDS_GLM_VC_SAVE_DATASET_NAME", "資料集名稱(D)："},
{"IDK_GLM_VC_SAVE_DATASET_NAME_KEY", KeyEvent.VK_D},
{"IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO", "寫入新資料檔(W)"},
{"IDK_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", KeyEvent.VK_W},
{"IDS_GLM_VC_SAVE_FILE_BUTTON", "檔案(F)..."},
{"IDK_GLM_VC_SAVE_FILE_BUTTON_KEY", KeyEvent.VK_F},
{"IDS_GLM_VC_SAVE_FILE_CHOOSER_TITLE", "變異成份：儲存至檔案"},
{"IDS_GLM_VC_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},
{"IDS_GLM_VC_SAVE_FILE_EXTENSION", ".sav"},

// Variance components sub dialog - Options
{"IDS_GLM_VC_OPTIONS", "變異成份：選項"},
{"IDS_GLM_VC_OPTIONS_METHOD_PANEL", "方法"},
{"IDS_GLM_VC_OPTIONS_MINQUE_RADIO", "MINQUE(M)"},
{"IDK_GLM_VC_OPTIONS_MINQUE_RADIO_KEY", KeyEvent.VK_M},
{"IDS_GLM_VC_OPTIONS_ANOVA_RADIO", "變異數分析(A)"},
{"IDK_GLM_VC_OPTIONS_ANOVA_RADIO_KEY", KeyEvent.VK_A},
{"IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO", "最大概似(K)"},
{"IDK_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO_KEY", KeyEvent.VK_K},
{"IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO", "受限最大概似估計(R)"},
{"IDK_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO_KEY", KeyEvent.VK_R},
{"IDS_GLM_VC_OPTIONS_RAND_EFF_PRIOR_PANEL", "先驗的隨機效果"},
{"IDS_GLM_VC_OPTIONS_UNIFORM_RADIO", "均勻分配(U)"},
{"IDK_GLM_VC_OPTIONS_UNIFORM_RADIO_KEY", KeyEvent.VK_U},
{"IDS_GLM_VC_OPTIONS_ZERO_RADIO", "零(Z)"},
{"IDK_GLM_VC_OPTIONS_ZERO_RADIO_KEY", KeyEvent.VK_Z},
{"IDS_GLM_VC_OPTIONS_SUM_OF_SQUARES_PANEL", "平方和(Q)："},
{"IDS_GLM_VC_OPTIONS_TYPE_I_RADIO", "類型 I(T)"},
{"IDK_GLM_VC_OPTIONS_TYPE_I_RADIO_KEY", KeyEvent.VK_T},
{"IDS_GLM_VC_OPTIONS_TYPE_III_RADIO", "類型 III(E)"},
{"IDK_GLM_VC_OPTIONS_TYPE_III_RADIO_KEY", KeyEvent.VK_E},
{"IDS_GLM_VC_OPTIONS_CRITERIA_PANEL", "準則"},
{"IDS_GLM_VC_OPTIONS_CONVERGENCE_LABEL", "收斂(V)："},
{"IDK_GLM_VC_OPTIONS_CONVERGENCE_LABEL_KEY", KeyEvent.VK_V},
{"IDS_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL", "最大疊代(X)："},
{"IDK_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL_KEY", KeyEvent.VK_X},
{"IDS_GLM_VC_OPTIONS_CONV+1", "1E-6"},
{"IDS_GLM_VC_OPTIONS_CONV+2", "1E-7"},
{"IDS_GLM_VC_OPTIONS_CONV+3", "1E-8"},
{"IDS_GLM_VC_OPTIONS_CONV+4", "1E-9"},
{"IDS_GLM_VC_OPTIONS_CONV+5", "1E-10"},
{"IDS_GLM_VC_OPTIONS_DISPLAY_PANEL", "顯示"},
{"IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK", "平方和(S)"},
{"IDK_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK_KEY", KeyEvent.VK_S},
{"IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK", "期望平均平方和(C)"},
{"IDK_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK_KEY", KeyEvent.VK_C},
{"IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK", "疊代過程(I)"},
{"IDK_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK_KEY", KeyEvent.VK_I},
{"IDS_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL", "步驟(P)："},
{"IDK_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL_KEY", KeyEvent.VK_P},
{"ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING", "文字框中有值超出範圍。"},

//Variance components sub dialog - Model
{"IDS_GLM_VC_MODEL", "變異成份：模型"},

// LogLinear model selection
{"IDS_LOGLINEAR_MODELSELECTION", "模類型選擇對數線性分析"},
{"IDS_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL", ""},
{"IDK_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL _KEY", 35},
{"IDS_LOGLINEAR_MODEL_FACTORS", "因素(F)："},
{"IDK_LOGLINEAR_MODEL_FACTORS_KEY", KeyEvent.VK_F},
{"IDS_DEFINE_RANGE_BUTTON", "定義範圍(E)..."},
{"IDK_DEFINE_RANGE_BUTTON_KEY", KeyEvent.VK_E},
{"IDS_NUMBER_OF_CELLS", "格數："},

{"IDS_CELL_WEIGHTS", "儲存格加權(W)："},
{"IDK_CELL_WEIGHTS_KEY", KeyEvent.VK_W},

{"IDS_MODEL_BUILDING", "模型建置"},
{"IDS_USE_BACKWARD", "使用往後消去法(U)："},
{"IDK_USE_BACKWARD_KEY", KeyEvent.VK_U},
{"IDS_ENTER_SINGLE_STEP", "以單一步驟進入(N)"},
{"IDK_ENTER_SINGLE_STEP_KEY", KeyEvent.VK_N},
{"IDS_MAXIMUM_STEPS", "最大步驟(A)："},
{"IDK_MAXIMUM_STEPS_KEY", KeyEvent.VK_A},
{"IDS_PROBABILITY_REMOVAL", "刪除機率(P)："},
{"IDK_PROBABILITY_REMOVAL_KEY", KeyEvent.VK_P},

//Define Range for LogLinearModelSelection

{"IDS_DEFINE_RANGE", "對數線性分析：定義範圍"},

//Model for LogLinearModelSelection
{"IDS_LOGLINEAR_ANALYSIS_MODEL", "對數線性分析：模型"},
{"IDS_LOG_MODEL_FACTORS", "因素(F)"},
{"IDK_LOG_MODEL_FACTORS_KEY", KeyEvent.VK_F},
{"IDS_LOG_MODEL_TERMS", "產生類別："},
{"IDS_LOG_BUILD_TERMS", "建置項目"},
{"IDS_MODEL_SPECIFY", "指定模型"},
{"IDS_MODEL_SATURATED", "飽和(S)"},
{"IDK_MODEL_SATURATED_KEY", KeyEvent.VK_S},
{"IDS_MODEL_CUSTOM", "自訂(C)"},
{"IDK_MODEL_CUSTOM_KEY", KeyEvent.VK_C},
{"IDS_MODEL_FACTORS", "因數和共變異數："},
{"IDK_MODEL_FACTORS_KEY", KeyEvent.VK_F},
{"IDS_MODEL_BUILD", "建置項目"},
{"IDS_MODEL_INTERACTION", "交互作用"},
{"IDS_MODEL_MAIN_EFFECTS", "主作用"},
{"IDS_MODEL_TERMS", "模類型中的項目(T)："},
{"IDK_MODEL_TERMS_KEY", KeyEvent.VK_T},

{"IDS_MODEL_2_WAY", "完全雙向"},
{"IDS_MODEL_3_WAY", "完全 3 向"},
{"IDS_MODEL_4_WAY", "完全 4 向"},
{"IDS_MODEL_5_WAY", "完全 5 向"},
{"IDS_MODEL_COV", "Cov"},

//For LOGLINEAR
{"ERR_MODEL_DUPLICATE_MSG1", "模型中的項目必須是唯一。"},
{"ERR_MODEL_DUPLICATE_MSG2", "只有唯一的項目才會新增至模類型中。"},

{"IDS_MODEL_WARN_TITLE", "警告"},

{"IDS_LOGLINEAR_MODEL_OPTIONS", "對數線性分析：選項"},
{"IDS_OPTION_DISPLAY", "顯示"},
{"IDS_DISPLAY_FREQ_CHBOX", "次數(F)"},
{"IDK_DISPLAY_FREQ_CHBOX_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_DISPLAY_RESIDUALS_CHBOX", "殘差(R)"},
{"IDK_DISPLAY_RESIDUALS_CHBOX_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_PLOT", "統計圖"},
{"IDS_PLOT_RESIDUALS_CHBOX", "殘差(S)"},
{"IDK_PLOT_RESIDUALS_CHBOX_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_PLOT_NORMAL_PROB_CHBOX", "常態機率(N)"},
{"IDK_PLOT_NORMAL_PROB_CHBOX_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_DISPLAY_SATURATED_MODEL", "顯示飽和模型"},
{"IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX", "參數估計值(P)"},
{"IDK_DISPLAY_SATURATED_MODEL_PARA_CHBOX_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX", "關聯表格(A)"},
{"IDK_DISPLAY_SATURATED_MODEL_ASSO_CHBOX_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_MODEL_CRITERIA", "模型準則"},
{"IDS_MODEL_CRITERIA_MAX_ITERATIONS", "最大疊代(M)："},
{"IDK_MODEL_CRITERIA_MAX_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_MODEL_CRITERIA_CONVERGENCE", "收斂(C)："},
{"IDK_MODEL_CRITERIA_CONVERGENCE_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_MODEL_CRITERIA_DELTA", "差異(D)："},
{"IDK_MODEL_CRITERIA_DELTA_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_MODEL_CONVERGENCE_DEFAUT", "預設值"},

//Begin Experimental-Loglinear (Logit)
{"IDS_ANALYZE_LOGLINEAR_LOGIT_TITLE", "對數成敗比對數線性分析"},
{"IDS_LOGIT_MODEL_SATURATED", "飽和(S)"},
{"IDK_LOGIT_MODEL_SATURATED_KEY", new Integer(KeyEvent.VK_S)},

{"IDS_LOGIT_DEPEND_LABEL", "因變數(D)："},
{"IDK_LOGIT_DEPEND_LABEL_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_LOGIT_FACTOR_LABEL", "因素(F)："},
{"IDK_LOGIT_FACTOR_LABEL_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_MOD_INCLUDE_CHECK", "包括因變數的常數(I)"},
{"IDK_MOD_INCLUDE_CHECK_KEY", new Integer(KeyEvent.VK_I)},
{"IDS_LOGIT_COVARIATE_LABEL", "儲存格共變量(C)："},
{"IDK_LOGIT_COVARIATE_LABEL_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_LOGIT_STRUCTURE_LABEL", "格結構(T)："},
{"IDK_LOGIT_STRUCTURE_LABEL_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_LOGIT_CONTRAST_LABEL", "進行比對的變數(V)："},
{"IDK_LOGIT_CONTRAST_LABEL_KEY", new Integer(KeyEvent.VK_V)},


{"ERR_LOGIT_COVARIATE_WARNING", "無法為飽合模型預估共變異數。請指定自訂模型或移除共變異數"},
{"ERR_LOGIT_DEPEND_FACTOR_WARNING", "因變數和因素變數的總數，必須小於或等於 10。"},
{"ERR_LOGIT_MODEL_NOT_INCLUDED_ERROR", "下列因素不會用在模類型：%s 中"},

{"IDS_LOGIT_SOURCE_LABEL", ""},
{"IDK_LOGIT_SOURCE_LABEL_KEY", new Integer(35)},

{"ERR_LOGIT_MODEL_NOT_SPECIFIED_WARNING", "必須先設定模型，才能夠執行此分析。"},


// Begin Log Odds Sub Dialogs
{"IDS_LOGIT_SAVE_TITLE", "對數成敗比對數線性分析：儲存"},
{"IDS_SAVE_RESIDUALS", "殘差(R)"},
{"IDK_SAVE_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_SAVE_STANDARD_RESIDUALS", "標準化殘差(S)"},
{"IDK_SAVE_STANDARD_RESIDUALS_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_SAVE_ADJUSTED_RESIDUALS", "調整後殘差(A)"},
{"IDK_SAVE_ADJUSTED_RESIDUALS_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_SAVE_DEVIANCE_RESIDUALS", "偏誤殘差(D)"},
{"IDK_SAVE_DEVIANCE_RESIDUALS_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_SAVE_PREDICTED_RESIDUALS", "預測值(P)"},
{"IDK_SAVE_PREDICTED_RESIDUALS_KEY", new Integer(KeyEvent.VK_P)},

//Model dialog
{"IDS_LOGLINEAR_LOGIT_MODEL_TITLE", "對數成敗比對數線性分析：模型"},

{"IDS_MODEL_SATURAT", "飽和(S)"},
{"IDS_MODEL_SPECIFY", "指定模型"},
{"IDS_MODEL_SATURATED", "飽和(S)"},
{"IDK_MODEL_SATURATED_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_MODEL_CUSTOM", "自訂(C)"},
{"IDK_MODEL_CUSTOM_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_MODEL_FACTORS", "因數和共變異數(F)："},
{"IDK_MODEL_FACTORS_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_MODEL_BUILD", "建置項目"},
{"IDS_MODEL_TERMS", "模類型中的項目(T)："},
{"IDK_MODEL_TERMS_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_MODEL_INTERACTION", "交互作用"},
{"IDS_MODEL_MAIN_EFFECTS", "主作用"},

{"IDS_MODEL_2_WAY", "完全雙向"},
{"IDS_MODEL_3_WAY", "完全 3 向"},
{"IDS_MODEL_4_WAY", "完全 4 向"},
{"IDS_MODEL_5_WAY", "完全 5 向"},
{"IDS_MODEL_COV", "Cov"},

//Option dialog
{"IDS_OPTION_TITLE", "對數成敗比對數線性分析：選項"},
{"IDS_OPT_FREQ_CHECK", "次數(F)"},
{"IDK_OPT_FREQ_CHECK_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_OPT_RESIDU_CHECK", "殘差(R)"},
{"IDK_OPT_RESIDU_CHECK_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_OPT_MATRIX_CHECK", "設計矩陣(G)"},
{"IDK_OPT_MATRIX_CHECK_KEY", new Integer(KeyEvent.VK_G)},
{"IDS_OPT_ESTIMAT_CHECK", "估計值(E)"},
{"IDK_OPT_ESTIMAT_CHECK_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_OPT_ITERATE_CHECK", "疊代過程(H)"},
{"IDK_OPT_ITERATE_CHECK_KEY", new Integer(KeyEvent.VK_H)},
{"IDS_OPT_ADJUST_CHECK", "調整後殘差(S)"},
{"IDK_OPT_ADJUST_CHECK_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_OPT_NORM_ADJUST", "調整後常態機率(N)"},
{"IDK_OPT_NORM_ADJUST_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_OPT_DEVIANCE_CHECK", "偏誤殘差(D)"},
{"IDK_OPT_DEVIANCE_CHECK_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_OPT_NORM_DEVIANCE", "離差的常態機率(P)"},
{"IDK_OPT_NORM_DEVIANCE_KEY", new Integer(KeyEvent.VK_P)},

{"IDS_OPT_DISPLAY_TITLE", "顯示"},
{"IDS_OPT_PLOT_TITLE", "統計圖"},

{"IDS_OPT_CONFI_INTER_LABEL", "信賴區間(I)："},
{"IDK_OPT_CONFI_INTER_LABEL_KEY", new Integer(KeyEvent.VK_I)},
{"IDS_OPT_PERCENT_LABEL", "%"},

{"IDS_OPT_CRITERIA_TITLE", "準則"},

{"IDS_OPT_MAX_ITER_LABEL", "最大疊代(M)："},
{"IDK_OPT_MAX_ITER_LABEL_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_OPT_CONVERG_LABEL", "收斂(C)："},
{"IDK_OPT_CONVERG_LABEL_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_OPT_DELTA_LABEL", "差異(T)："},
{"IDK_OPT_DELTA_LABEL_KEY", new Integer(KeyEvent.VK_T)},

//Main dialogs
{"IDS_LOGLINEAR_GENERAL", "一般對數線性分析"},
{"IDS_LOGLINEAR_GENERAL_SRCLIST_LABEL", ""},
{"IDK_LOGLINEAR_GENERAL_SRCLIST_LABEL_KEY", 35},
{"IDS_LOGLINEAR_FACTOR", "因素(F)："},
{"IDK_LOGLINEAR_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_LOGLINEAR_COV", "儲存格共變量(C)："},
{"IDK_LOGLINEAR_COV_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_LOGLINEAR_STRUCTURE", "格結構(T)："},
{"IDK_LOGLINEAR_STRUCTURE_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_LOGLINEAR_VAR", "進行比對的變數(V)："},
{"IDK_LOGLINEAR_VAR_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_LOGLINEAR_DISTRIB", "各儲存格個數分配"},
{"IDS_LOGLINEAR_POISSON", "Poisson 機率分配(I)"},
{"IDK_LOGLINEAR_POISSON_KEY", new Integer(KeyEvent.VK_I)},
{"IDS_LOGLINEAR_MULT", "多項式(N)"},
{"IDK_LOGLINEAR_MULT_KEY", new Integer(KeyEvent.VK_N)},

{"ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING", "必須先設定模型，才能夠執行此分析。"},
{"ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING", "無法指定包含一個以上共變異數的項目。"},
{"ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING", "無法指定包含一個以上共變異數的項目。確定僅建立容許的項目嗎？"},



//Save dialog
{"IDS_LOGLINEAR_GENERAL_SAVE", "一般對數線性分析：儲存"},
{"IDS_LOGLINEAR_SAVE_RESIDUALS", "殘差(R)"},
{"IDK_LOGLINEAR_SAVE_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_LOGLINEAR_SAVE_STANDARD", "標準化殘差(S)"},
{"IDK_LOGLINEAR_SAVE_STANDARD_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_LOGLINEAR_SAVE_ADJUSTED", "調整後殘差(A)"},
{"IDK_LOGLINEAR_SAVE_ADJUSTED_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_LOGLINEAR_SAVE_DEVIANCE", "偏誤殘差(D)"},
{"IDK_LOGLINEAR_SAVE_DEVIANCE_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_LOGLINEAR_SAVE_PREDICTED", "預測值(P)"},
{"IDK_LOGLINEAR_SAVE_PREDICTED_KEY", new Integer(KeyEvent.VK_P)},

//Model dialog
{"IDS_LOGLINEAR_GENERAL_MODEL", "一般對數線性分析：模型"},

//Option Dialog
{"IDS_LOGLINEAR_GENERAL_OPTIONS", "一般對數線性分析：選項"},
{"IDS_LOGLINEAR_OPTIONS_DISPLAY", "顯示"},
{"IDS_LOGLINEAR_OPTIONS_FREQUEMCIES", "次數(F)"},
{"IDK_LOGLINEAR_OPTIONS_FREQUEMCIES_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_LOGLINEAR_OPTIONS_RESIDUALS", "殘差(R)"},
{"IDK_LOGLINEAR_OPTIONS_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_LOGLINEAR_OPTIONS_DESIGN", "設計矩陣(G)"},
{"IDK_LOGLINEAR_OPTIONS_DESIGN_KEY", new Integer(KeyEvent.VK_G)},
{"IDS_LOGLINEAR_OPTIONS_ESTIMATES", "估計值(E)"},
{"IDK_LOGLINEAR_OPTIONS_ESTIMATES_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_LOGLINEAR_OPTIONS_ITERATION", "疊代過程(H)"},
{"IDK_LOGLINEAR_OPTIONS_ITERATION_KEY", new Integer(KeyEvent.VK_H)},
{"IDS_LOGLINEAR_OPTIONS_PLOT", "統計圖"},
{"IDS_LOGLINEAR_OPTIONS_ADJUSTED", "調整後殘差(S)"},
{"IDK_LOGLINEAR_OPTIONS_ADJUSTED_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED", "調整後常態機率(N)"},
{"IDK_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_LOGLINEAR_OPTIONS_DEVIANCE", "偏誤殘差(D)"},
{"IDK_LOGLINEAR_OPTIONS_DEVIANCE_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE", "離差的常態機率(P)"},
{"IDK_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_LOGLINEAR_OPTIONS_CRITERIA", "準則"},
{"IDS_LOGLINEAR_OPTIONS_MAXIMUM", "最大疊代(M)："},
{"IDK_LOGLINEAR_OPTIONS_MAXIMUM_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_LOGLINEAR_OPTIONS_CONVERGENCE", "收斂(C)："},
{"IDK_LOGLINEAR_OPTIONS_CONVERGENCE_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_LOGLINEAR_OPTIONS_DELTA", "差異(T)："},
{"IDK_LOGLINEAR_OPTIONS_DELTA_KEY", new Integer(KeyEvent.VK_T)},
{"IDS_LOGLINEAR_OPTIONS_CONFIDENCE", "信賴區間(I)："},
{"IDK_LOGLINEAR_OPTIONS_CONFIDENCE_KEY", new Integer(KeyEvent.VK_I)},
{"IDS_LOGLINEAR_OPTIONS_PERCENT", "%"},

{"ERR_LOGLINEAR_ERROR_MSG","無法為飽合模型預估共變異數。請指定自訂模型或移除共變異數。"},
{"ERR_LOGLINEAR_WARN_MSG", "下列因素不會用在模類型：%s 中"},

// End Log Odds Sub Dialogs


///Start of Mixed Models
//For Linear Mixed models main dialog
{"IDS_MIXED_MODE_LINEAR_TITLE", "線性混合分析：指定受試者和重複"},
{"IDS_NOTE_1", "按一下「繼續」以獲得未含有不相關效果項目的模型。"},
{"IDS_NOTE_2", "為含有相關隨機效果的模型指定「主題」變數。"},
{"IDS_NOTE_3", "在隨機效果中為含有相關殘差的模型，指定重複和主題變數。"},
{"IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL", ""},
{"IDK_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL_KEY", 35},
{"IDS_SUBJECT", "受試者(S)："},
{"IDK_SUBJECT_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_REPEATED", "重複(E)："},
{"IDK_REPEATED_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_REP_COVAR_TYPE", "重複共變異數類型(V)："},
{"IDK_REP_COVAR_TYPE_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_VARIABLE_COMPONENTS", "變異成分"},
{"IDS_ANTE_DEP", "相依前：一階"},
{"IDS_AR_1", "AR(1)"},
{"IDS_AR_1_HETR", "AR(1)：異質"},
{"IDS_ARMA_1_1", "ARMA(1,1)"},
{"IDS_COMP_SYM", "複合對稱"},
{"IDS_COMP_SYM_COR_METX", "複合對稱：相關性矩陣"},
{"IDS_COMP_SYM_HETR", "複合對稱：異質"},
{"IDS_DIAGONAL", "對角線"},
{"IDS_FACTOR_ANA_FIRST_ORDER", "因素分析：一階"},
{"IDS_FACTOR_ANA_FIRST_ORDER_HETR", "因素分析：一階，異質"},
{"IDS_HUYNCH", "Huynh-Feldt"},
{"IDS_SCALED_IDENTITY", "尺度單位"},
{"IDS_TOEPLITZ", "Toeplitz"},
{"IDS_TOEPLITZ_HETR", "Toeplitz：異質"},
{"IDS_UNSTRUCTURED", "非結構化"},
{"IDS_UNSTRUCTURED_COR_METX", "非結構化：相關性矩陣"},
////// End of Linear Mixed Model
////// Start Linear Mixed Model Dialog

{"IDS_LINEAR_MIXED_MODEL_TITLE", "線性混合模型"},
{"IDS_DEPENDENT_VAR", "因變數(D)："},
{"IDK_DEPENDENT_VAR_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_FACTOR", "因素(F)："},
{"IDK_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_COVARIATE", "共變量(C)："},
{"IDK_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_RESIDUAL_WEIGHT", "殘差加權(W)："},
{"IDK_RESIDUAL_WEIGHT_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_FIXED_3DOT_BUTTON", "固定(X)..."},
{"IDK_FIXED_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_X)},
{"IDS_RANDOM_3DOT_BUTTON", "隨機(N)..."},
{"IDK_RANDOM_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_ESTIMATION_3DOT_BUTTON", "估計(E)..."},
{"IDK_ESTIMATION_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_EM_MEANS_3DOT_BUTTON", "EM 平均數(M)..."},
{"IDK_EM_MEANS_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_SAVE_3DOT_BUTTON", "儲存(V)..."},
{"IDK_SAVE_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_V)},


////// Start Linear Mixed Model Errors
{"ERR_SUBJECT_VALUE_MSG", "已將選取的變數指定為受試者變數，因此無法用來作為因變數或加權變數。"},
{"ERR_REPEATED_VALUE_MSG", "已將選取的變數指定為重複變數，因此無法用來作為因變數或加權變數。"},
{"ERR_NO_MODEL_DEFINED_MSG", "尚未指定自訂模型，因此將使用僅包含固定截距的模型。您可以按一下「固定」和/或「隨機」按鈕來指定自訂模型。\n\n您要回到上一步並指定自訂模型嗎？"},
{"ERR_DEPENDENT_VALUE_MSG", "已將選取的變數指定為因變數，因此無法用來作為受試者變數或重複變數。"},
{"ERR_WEIGHT_VALUE_MSG", "已將選取的變數指定為加權變數，因此無法用來作為受試者變數或重複變數。"},

// Start Linear Mixed Model Estimating Dialog
{"IDS_LINEAR_MIXED_MODEL_ESTIMATION_TITLE", "線性混合模型：估計值"},
{"IDS_METHOD_BORDER", "方法"},
{"IDS_ITERATIONS_BORDER", "疊代"},
{"IDS_LONG_LIKE_CONVERG_BORDER", "對數概似收斂"},
{"IDS_PARAM_CONVER_BORDER", "參數收斂"},
{"IDS_HESSIAN_CONVER_BORDER", "Hessian 收斂"},
{"IDS_REML_RADIO_BUTTON", "限制最大概似值 (REML)(D)"},
{"IDK_REML_RADIO_BUTTON_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_ML_RADIO_BUTTON", "最大概似值 (ML)(K)"},
{"IDK_ML_RADIO_BUTTON_KEY", new Integer(KeyEvent.VK_K)},
{"IDS_MAX_ITERATION_TEXT", "最大疊代(M)："},
{"IDK_MAX_ITERATION_TEXT_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_MAX_STEP_HALV_TEXT", "最大步驟折半(X)："},
{"IDK_MAX_STEP_HALV_TEXT_KEY", new Integer(KeyEvent.VK_X)},
{"IDS_PRINT_ITER_HISTORY", "列印疊代歷程，每隔(H)"},
{"IDK_PRINT_ITER_HISTORY_KEY", new Integer(KeyEvent.VK_H)},
{"IDS_STEPS", "個步驟"},
{"IDS_ABSOLUTE_LLC_RADIO", "絕對(A)"},
{"IDK_ABSOLUTE_LLC_RADIO_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_RELATIVE_LLC_RADIO", "相對(R)"},
{"IDK_RELATIVE_LLC_RADIO_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_VALUE_LLC", "數值(V)"},
{"IDK_VALUE_LLC_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_ABSOLUTE_PC_RADIO", "絕對(B)"},
{"IDK_ABSOLUTE_PC_RADIO_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_RELATIVE_PC_RADIO", "相對(E)"},
{"IDK_RELATIVE_PC_RADIO_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_VALUE_PC", "數值(U)"},
{"IDK_VALUE_PC_KEY", new Integer(KeyEvent.VK_U)},
{"IDS_ABSOLUTE_HC_RADIO", "絕對(O)"},
{"IDK_ABSOLUTE_HC_RADIO_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_RELATIVE_HC_RADIO", "相對(I)"},
{"IDK_RELATIVE_HC_RADIO_KEY", new Integer(KeyEvent.VK_I)},
{"IDS_VALUE_HC", "數值(L)"},
{"IDK_VALUE_HC_KEY", new Integer(KeyEvent.VK_L)},
{"IDS_MAX_SCORING_STEPS", "最大評分步驟(G)："},
{"IDK_MAX_SCORING_STEPS_KEY", new Integer(KeyEvent.VK_G)},
{"IDS_SINGULARITY_TOLERANCE", "單一容差(S)："},
{"IDK_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_S)},
{"ERR_EMMEANS_BAD_VALUE_MSG", "這個值不符合變數類型"},

// Start Linear Mixed Model Statistic Dialog
{"IDS_MIXED_MODEL_STATISTICS_TITLE", "線性混合模型：統計資料"},
{"IDS_SUMMARY_STATS_BORDER", "摘要統計資料"},
{"IDS_MODEL_STATS_BORDER", "模型統計資料"},
{"IDS_DESC_STATS", "描述性統計資料(D)"},
{"IDK_DESC_STATS_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_CASE_PROCESS_SUMMARY", "觀察值處理摘要(O)"},
{"IDK_CASE_PROCESS_SUMMARY_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_PARAM_ESTIMATE", "參數估計值(P)"},
{"IDK_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_TEST_COVAR_PARAM", "共變異數參數的檢定(A)"},
{"IDK_TEST_COVAR_PARAM_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_COREL_PARAM_ESTIMATE", "參數估計值相關性(E)"},
{"IDK_COREL_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_COVAR_PARAM_ESTIMATE", "參數估計值共變異數(M)"},
{"IDK_COVAR_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_COVAR_RANDOM_EFFECT", "隨機效果的共變異數(N)"},
{"IDK_COVAR_RANDOM_EFFECT_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_COVAR_RESIDUAL", "殘差共變異數(U)"},
{"IDK_COVAR_RESIDUAL_KEY", new Integer(KeyEvent.VK_U)},
{"IDS_CONTRAST_COFF_MTRX", "對比係數矩陣(C)"},
{"IDK_CONTRAST_COFF_MTRX_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_CONFIDENCE_INTERVAL", "信賴區間(V)："},
{"IDK_CONFIDENCE_INTERVAL_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_PERCENTAGE_LABEL", "%"},

// Start Linear Mixed Model Save Dialog
{"IDS_MIXED_MODEL_SAVE_TITLE", "線性混合模型：儲存"},
{"IDS_FIXED_VALUES_BORDER", "固定預測值"},
{"IDS_RESIDUAL_BORDER", "預測值和殘差"},
{"IDS_FIXED_PREDICTED_VALUE", "預測值(P)"},
{"IDK_FIXED_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_FIXED_STAND_ERROR", "標準誤(S)"},
{"IDK_FIXED_STAND_ERROR_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_FIXED_FREEDOM_DEGREE", "自由度(D)"},
{"IDK_FIXED_FREEDOM_DEGREE_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_RESIDUAL_PREDICTED_VALUE", "預測值(E)"},
{"IDK_RESIDUAL_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_RESIDUAL_STAND_ERROR", "標準誤(A)"},
{"IDK_RESIDUAL_STAND_ERROR_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_RESIDUAL_FREEDOM_DEGREE", "自由度(O)"},
{"IDK_RESIDUAL_FREEDOM_DEGREE_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_RESIDUAL", "殘差(R)"},
{"IDK_RESIDUAL_KEY", new Integer(KeyEvent.VK_R)},

// Start Linear Mixed Model Fixed Effects Dialog
{"IDS_MIXED_MODEL_FIXED_EFFECTS_TITLE", "線性混合模型：固定效果"},
{"IDS_FIXED_EFFECTS_BORDER", "固定效果"},
{"IDS_BUILD_TERMS", "建置項目(D)"},
{"IDK_BUILD_TERMS_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_BUILD_TERMS_LABEL", "建置項目："},
{"IDS_BUILD_NESTED_TERMS", "建置巢狀項目(N)"},
{"IDK_BUILD_NESTED_TERMS_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_FACT_AND_COVAR", "因素和共變量(V)"},
{"IDK_FACT_AND_COVAR_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_MODEL", "模型(O)："},
{"IDK_MODEL_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_BY_BUTTON", "依據*(B)"},
{"IDK_BY_BUTTON_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_WITH_IN_BUTTON", "（介於）(W)"},
{"IDK_WITH_IN_BUTTON_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_CLEAR_TERM_BUTTON", "清除項目(E)"},
{"IDK_CLEAR_TERM_BUTTON_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_ADD_BUTTON", "新增(A)"},
{"IDK_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_REMOVE_BUTTON", "移除(R)"},
{"IDK_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_BUILD_TERM", "建置項目："},
{"IDS_INCLUDE_INTERCEPTS", "包含截距(U)"},
{"IDK_INCLUDE_INTERCEPTS_KEY", new Integer(KeyEvent.VK_U)},
{"IDS_SUM_OF_SQUARES", "平方和(M)："},
{"IDK_SUM_OF_SQUARES_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_MIXED_MODEL_FACTORIAL", "因素"},
{"IDS_MIXED_MODEL_MAIN_EFFECTS", "主效應"},
{"IDS_MIXED_MODEL_INTERACTION", "交互作用"},
{"IDS_MIXED_MODEL_2_WAY", "完全雙向"},
{"IDS_MIXED_MODEL_3_WAY", "完全 3 向"},
{"IDS_MIXED_MODEL_4_WAY", "完全 4 向"},
{"IDS_MIXED_MODEL_5_WAY", "完全 5 向"},
{"IDS_MIXED_MODEL_TYPE_1", "類型 I"},
{"IDS_MIXED_MODEL_TYPE_3", "類型 III"},
{"IDS_BUILD_TERM_TEXT", "建置項目："},

{"ERR_EFFECT_NOT_ADDED_MSG", "已指定效應，但未新增至模型。\n\n您是否要返回並將此效應新增至模型？\n（選擇「否」將捨棄效應。）"},
{"ERR_INCOMPLETE_EFFECT_MSG", "指定的效應不完整。\n\n您是否要返回完成此效應，並將此效應新增至模型？\n（選擇「否」將捨棄效應。）"},
{"ERR_SINGLE_VAR_MSG", "僅能指定一個變數。"},
{"ERR_UNIQUE_FACTORS_MSG", "建置項目中的所有因素必須是唯一的。"},
{"ERR_COVARIATE_EFFECT_NOT_NESTED_MSG", "在共變異數效應內，不能套層作用 。"},

// Start Linear Mixed Model EM Means Dialog
{"IDS_MIXED_MODEL_EM_MEANS_TITLE", "線性混合模型：EM 平均數"},
{"IDS_REFERENCE_CATEGORY_BORDER", "參考類別"},
{"IDS_EM_MEANS_LIST_PANEL_BORDER", "過濾模型的估計最大平均數"},
{"IDS_FACTORS_AND_INTERACTION", "因素和因素交互作用(F)："},
{"IDK_FACTORS_AND_INTERACTION_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_DISPLAY_MEANS", "顯示平均數(M)："},
{"IDK_DISPLAY_MEANS_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_COMPARE_MAIN_EFFECTS", "比較主效應(C)"},
{"IDK_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_C)},
{"IDS_CONFIDENCE_INTERVAL_ADJUST", "信賴區間調整(N)："},
{"IDK_CONFIDENCE_INTERVAL_ADJUST_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_NONE_RADIO", "無（全部配對）(O)"},
{"IDK_NONE_RADIO_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_FIRST_RADIO", "第一個(R)"},
{"IDK_FIRST_RADIO_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_LAST_RADIO", "最後一個(L)"},
{"IDK_LAST_RADIO_KEY", new Integer(KeyEvent.VK_L)},
{"IDS_CUSTOM_RADIO", "自訂(U)"},
{"IDK_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_U)},
{"IDS_VALUE_TEXTFIELD", "數值(A)"},
{"IDK_VALUE_TEXTFIELD_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_COMBO_LSD_NONE", "LSD（無）"},
{"IDS_COMBO_BONFERRONI", "Bonferroni 法"},
{"IDS_COMBO_SIDAK", "Sidak 檢定"},

// Start Linear Mixed Model Random Effects Dialog
{"IDS_MIXED_MODEL_RANDOM_EFFECTS_TITLE", "線性混合模型：隨機效果"},
{"IDS_RANDOM_BUILD_TERMS", "建置項目(D)"},
{"IDK_RANDOM_BUILD_TERMS_KEY", new Integer(KeyEvent.VK_D)},
{"IDS_RANDOM_BUILD_TERMS_LABEL", "建置項目："},
{"IDS_RANDOM_BUILD_NESTED_TERMS", "建置巢狀項目(N)"},
{"IDK_RANDOM_BUILD_NESTED_TERMS_KEY", new Integer(KeyEvent.VK_N)},
{"IDS_RANDOM_FACT_AND_COVAR", "因素和共變量(V)"},
{"IDK_RANDOM_FACT_AND_COVAR_KEY", new Integer(KeyEvent.VK_F)},
{"IDS_RANDOM_MODEL", "模型(M)："},
{"IDK_RANDOM_MODEL_KEY", new Integer(KeyEvent.VK_M)},
{"IDS_RANDOM_BY_BUTTON", "依據*(B)"},
{"IDK_RANDOM_BY_BUTTON_KEY", new Integer(KeyEvent.VK_B)},
{"IDS_RANDOM_WITH_IN_BUTTON", "（介於）(W)"},
{"IDK_RANDOM_WITH_IN_BUTTON_KEY", new Integer(KeyEvent.VK_W)},
{"IDS_RANDOM_CLEAR_TERM_BUTTON", "清除項目(E)"},
{"IDK_RANDOM_CLEAR_TERM_BUTTON_KEY", new Integer(KeyEvent.VK_E)},
{"IDS_RANDOM_ADD_BUTTON", "新增(A)"},
{"IDK_RANDOM_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)},
{"IDS_RANDOM_REMOVE_BUTTON", "移除(R)"},
{"IDK_RANDOM_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_R)},
{"IDS_RANDOM_BUILD_TERM", "建置項目："},
{"IDS_RANDOM_INCLUDE_INTERCEPTS", "包含截距(U)"},
{"IDK_RANDOM_INCLUDE_INTERCEPTS_KEY", new Integer(KeyEvent.VK_U)},
{"IDS_RANDOM_COVARIANCE_TYPE", "共變異數類型(V)："},
{"IDK_RANDOM_COVARIANCE_TYPE_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_RANDOM_EFFECTS_BORDER", "隨機效果"},
{"IDS_RANDOM_UPPER_BORDER", "隨機效果 {0}（共有 {1}）"},
{"IDS_RANDOM_PREVIOUS_BUTTON", "上一個(P)"},
{"IDK_RANDOM_PREVIOUS_BUTTON_KEY", new Integer(KeyEvent.VK_P)},
{"IDS_RANDOM_NEXT_BUTTON", "下一個(X)"},
{"IDK_RANDOM_NEXT_BUTTON_KEY", new Integer(KeyEvent.VK_X)},
{"IDS_RANDOM_COVARIANCE_LABEL", "共變異數類型(V)："},
{"IDK_RANDOM_COVARIANCE_LABEL_KEY", new Integer(KeyEvent.VK_V)},
{"IDS_RANDOM_COMBINATIONS_LABEL", "組合(O)："},
{"IDK_RANDOM_COMBINATIONS_LABEL_KEY", new Integer(KeyEvent.VK_O)},
{"IDS_RANDOM_SUBJECT_LABEL", "受試者(S)："},
{"IDK_RANDOM_SUBJECT_LABEL_KEY", new Integer(KeyEvent.VK_S)},
{"IDS_RANDOM_SUBJECT_BORDER", "主題分組"},

{"ERR_DUPLICATE_RANDOM_MSG", "已在多重 RANDOM 規格中指定效果 {0}。\n\n所有的隨機效果都只能指定一次，但在與不同的受試者變數相關聯時則不受此限制。"},
{"ERR_DUPLICATE_RANDOM_MSG1", "已在 RANDOM 層 {1} 和 {2} 中指定效果 {0}。\n\n所有的效果都只能指定一次，但在與不同的受試者變數相關聯時則不受此限制。"},
{"ERR_DUPLICATE_INTERCEPT", "已在 RANDOM 層 {0} 和 {1} 中指定效果 INTERCEPT。\n\n所有的效果都只能指定一次，但在與不同的受試者變數相關聯時則不受此限制。"},
{"IDS_VARIANCE_COMPONENTS", "變異數成分"},



////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////////////////NEURAL NETWORKS//////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////////

// MLP title
{"IDS_NNET_MLP_TITLE",                                         "多層感知器"},
{"ERR_NNET_MLP_RESET_WARNING",                                         "您要重設這個視窗裡所有的標籤，還是只重設目前的標籤？"},
{"IDS_NNET_MLP_VARIABLES",                                         "變數"},

// MLP VARIABLES
{"IDS_NNET_MLP_VARIABLES_LABEL",                                         "變數(V)："},
{"IDK_NNET_MLP_VARIABLES_LABEL_KEY",                                    new Integer(KeyEvent.VK_V)},
{"IDS_NNET_MLP_DEP_VARIABLES_LABEL",                                         "因變數(D)："},
{"IDK_NNET_MLP_DEP_VARIABLES_LABEL_KEY",                                         new Integer(KeyEvent.VK_D)},
{"IDS_NNET_MLP_FACTOR_LABEL",                                         "因素(F)："},
{"IDK_NNET_MLP_FACTOR_LABEL_KEY",                                         new Integer(KeyEvent.VK_F)},
{"IDS_NNET_MLP_COVARIATES_LABEL",                                         "共變量(C)："},
{"IDK_NNET_MLP_COVARIATES_LABEL_KEY",                                         new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_RESCALING_LABEL",                                         "重新計算共變量(S)："},
{"IDK_NNET_MLP_RESCALING_LABEL_KEY",                                         new Integer(KeyEvent.VK_S)},
{"IDS_NNET_RBF_RESCALING_LABEL",                                         "重新計算尺度因變數(A)："},
{"IDK_NNET_RBF_RESCALING_LABEL_KEY",                                 new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_RESCALING_VALUES",                                         new String[]{
        "標準化",                                                                                             "常態化", "調整後常態化", "無"}
},
{"IDS_NNET_MLP_VARIABLES_MESG",                                                 "若要變更變數的測量層級，請用滑鼠右鍵按一下「變數」清單中的變數。"},
{"ERR_NNET_MLP_VARIABLES_WARNING",                                         "必須指定至少一個因變數。"},

// Partitions
{"IDS_NNET_MLP_PARTITIONS",                                         "分割"},
{"IDS_NNET_MLP_PARTITION_DATASET_LABEL",                                         "分割資料集"},
{"IDS_NNET_MLP_RANDOMLY_CASES_LABEL",                                        "根據觀察值的相對數字隨機指派觀察值(N)"},
{"IDK_NNET_MLP_RANDOMLY_CASES_LABEL_KEY",                                        new Integer(KeyEvent.VK_N)},
{"IDS_NNET_MLP_PARTITIONS_LABEL",                                         "分割(A)："},
{"IDK_NNET_MLP_PARTITIONS_LABEL_KEY",                                    new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_USE_PARTITIONING_LABEL",                                         "使用分割變數來指派觀察值(U)"},
{"IDK_NNET_MLP_USE_PARTITIONING_LABEL_KEY",                                         new Integer(KeyEvent.VK_U)},
{"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL",                                 "分割變數："},
{"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL",                                 "分割變數："},
{"IDS_NNET_MLP_PARTITION_COL",                                 "分割"},
{"IDS_NNET_MLP_RELNUM_COL",                                 "相對數字"},
{"IDS_NNET_MLP_TRAINING_ROW",                                 "訓練"},
{"IDS_NNET_MLP_TEST_ROW",                                 "檢定"},
{"IDS_NNET_MLP_HOLDOUT_ROW",                                 "保留"},
{"IDS_NNET_MLP_TOTAL_ROW",                                 "總計"},
{"IDK_NNET_MLP_PARTITION_VARIABLES_LABEL_KEY",                                    new Integer(KeyEvent.VK_A)},
{"ERR_NNET_MLP_PARTITION_WARNING1",                                         "為訓練分割、檢定分割及保留分割指定相對數字。"},
{"ERR_NNET_MLP_PARTITION_WARNING2",                                         "訓練使用的觀察值相對數字必須大於零。"},
{"ERR_NNET_MLP_PARTITION_WARNING3",                                         "指定分割變數。"},

// MLP Architecture
{"IDS_NNET_MLP_ARCHITECTURE",                         "架構"},
{"IDS_NNET_MLP_ARCHITECTURE_AUTO_SELECTION",                                         "自動架構選項(A)"},
{"IDK_NNET_MLP_ARCHITECTURE_AUTO_SELECTION_KEY",                                    new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS",     "隱藏階層的最小單位數(M)："},
{"IDK_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS_KEY",     new Integer(KeyEvent.VK_M)},
{"IDS_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS",     "隱藏階層的最大單位數(X)："},
{"IDK_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS_KEY",     new Integer(KeyEvent.VK_X)},
{"IDS_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION",                                        "自訂架構(C)"},
{"IDK_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION_KEY",     new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYERS",        "隱藏階層"},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_NUM",     "隱藏階層的數目"},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE",     "1(O)"},
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE_KEY",     new Integer(KeyEvent.VK_O)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO",                                        "2(T)"},
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO_KEY",     new Integer(KeyEvent.VK_T)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_NUM",     "單位數" },
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE",                                        "自動計算(A)"},
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE_KEY",     new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM",     "自訂(C)" },
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM_KEY",     new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1",                                        "隱藏階層 1："},
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1_KEY",     new Integer(49)},
{"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2",                                        "隱藏階層 2："},
{"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2_KEY",     new Integer(50)},
{"IDS_NNET_MLP_ARCHITECTURE_OUTPUT_LAYER",                                        "輸出階層"},
{"IDS_NNET_MLP_ARCHITECTURE_RESCALING_DEP_VARIABLE",                                        "重新計算尺度因變數"},
{"IDS_NNET_MLP_ARCHITECTURE_CORRECTION",                                        "修正(N)："},
{"IDK_NNET_MLP_ARCHITECTURE_CORRECTION_KEY",     new Integer(KeyEvent.VK_N)},
{"ERR_NNET_MLP_ARCHITECTURE_MESSAGE",                                        "輸出階層使用的啟動函數會決定可使用哪一個重新計算方法。"},
{"IDS_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED",                                        "標準化(Z)"},
{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED_KEY",     new Integer(KeyEvent.VK_Z)},
{"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED",                                        "常態化(N)"},
{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED_KEY",     new Integer(KeyEvent.VK_N)},
{"IDS_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED",                                        "調整後常態化(A)"},
{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED_KEY",     new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NONE",                                        "無(N)"},
{"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NONE_KEY",     new Integer(KeyEvent.VK_N)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION",     "啟動函數"},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY",     "單位(I)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY_KEY",     new Integer(KeyEvent.VK_I)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX",     "Softmax(F)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX_KEY",     new Integer(KeyEvent.VK_F)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID",     "Sigmoid(S)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID_KEY",     new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT",     "超正反切(H)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT_KEY",     new Integer(KeyEvent.VK_H)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID",     "Sigmoid(S)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID_KEY",     new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT",     "超正反切(H)"},
{"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT_KEY",     new Integer(KeyEvent.VK_H)},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING1",                                        "指定隱藏層的單位數下限。該數字必須大於 0。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING2",                                        "指定隱藏層的單位數上限。該數字必須大於 0。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING3",                                        "隱藏階層的最大單位數必須大於最小單位數。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING4",                                        "指定隱藏階層 1 的單位數。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING5",                                        "隱藏階層 1 的單位數必須大於 0。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING6",                                        "指定隱藏層 2 的單位數。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING7",                                        "隱藏層 2 的單位數必須大於 0。"},
{"ERR_NNET_MLP_ARCHITECTURE_WARNING8",                                        "指定重新計算公式的修正。\n修正必須為非負數的真實數目。"},

// Training
{"IDS_NNET_MLP_TRAINING",                                        "訓練"},
{"IDS_NNET_MLP_TRAINING_TYPE",                                        "訓練類型"},
{"IDS_NNET_MLP_TRAINING_TYPE_BATCH",                                        "批次(B)"},
{"IDK_NNET_MLP_TRAINING_TYPE_BATCH_KEY",     new Integer(KeyEvent.VK_B)},
{"IDS_NNET_MLP_TRAINING_TYPE_ONLINE",                                        "線上(O)"},
{"IDK_NNET_MLP_TRAINING_TYPE_ONLINE_KEY",     new Integer(KeyEvent.VK_O)},
{"IDS_NNET_MLP_TRAINING_TYPE_MINI_BATCH",                                        "小型批次(M)"},
{"IDK_NNET_MLP_TRAINING_TYPE_MINI_BATCH_KEY",     new Integer(KeyEvent.VK_M)},
{"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH_LABEL",                                        "每個小型批次中的記錄數目"},
{"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH",                                        "記錄數目(N)："},
{"IDK_NNET_MLP_TRAINING_NUM_MINI_BATCH_KEY",     new Integer(KeyEvent.VK_N)},
{"IDS_NNET_MLP_TRAINING_BATCH_AUTO",                                        "自動計算(A)"},
{"IDK_NNET_MLP_TRAINING_BATCH_AUTO_KEY",     new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_TRAINING_BATCH_CUMSTOM",                                        "自訂(C)"},
{"IDK_NNET_MLP_TRAINING_BATCH_CUMSTOM_KEY",     new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_TRAINING_OPTIM_ALGORITHM",                                        "最佳化演算法"},
{"IDS_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT",                                        "尺度化共軛梯度(D)"},
{"IDK_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT_KEY",     new Integer(KeyEvent.VK_D)},
{"IDS_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT",                                        "梯度下降(G)"},
{"IDK_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT_KEY",     new Integer(KeyEvent.VK_G)},
{"IDS_NNET_MLP_TRAINING_OPTIONS",                                        "訓練選項(T)："},
{"IDK_NNET_MLP_TRAINING_OPTIONS_KEY",     new Integer(KeyEvent.VK_T)},
{"IDS_NNET_MLP_TRAINING_OPTION",                                        "選項"},
{"IDS_NNET_MLP_TRAINING_OPTION_VALUE",                                        "數值"},
{"IDS_NNET_MLP_TRAINING_OPTION_INIT_LAMBDA",                                 "初始 Lambda (\u03bb)"},
{"IDS_NNET_MLP_TRAINING_OPTION_INIT_SIGMA",                                        "初始 Sigma"},
{"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_CENTER",                                        "區間中心"},
{"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_OFFSET",                                        "區間偏移"},
{"IDS_NNET_MLP_TRAINING_OPTION_INIT_LEARNING_RATE",                                        "初始學習率"},
{"IDS_NNET_MLP_TRAINING_OPTION_LOWER_BOUNDARY",                                        "較低的學習率範圍"},
{"IDS_NNET_MLP_TRAINING_OPTION_MOMENTUM",                                        "動量"},
{"IDS_NNET_MLP_TRAINING_OPTION_EPOCHS",                                        "學習率縮減（以週期為單位）"},
{"ERR_NNET_MLP_TRAINING_WARNING1",                                "指定訓練使用的小型批次數目。"},
{"ERR_NNET_MLP_TRAINING_WARNING2",                                "批次數下限必須大於或等於 2，且小於或等於要儲存在記憶體中的觀察值數上限。\n要儲存在記憶體中的觀察值數目上限在「選項」標籤上指定。"},
{"ERR_NNET_MLP_TRAINING_WARNING3",                                "尚未為下列訓練選項指定值： \n"},
{"ERR_NNET_MLP_TRAINING_WARNING4",                                "下列訓練選項必須包含正值：\n"},
{"ERR_NNET_MLP_TRAINING_WARNING5",                        "學習率的較低範圍必須小於初始學習率。"},
{"ERR_NNET_MLP_TRAINING_WARNING6",                        "初始 Lambda (\u03bb) 值必須小於 0.000001。"},
{"ERR_NNET_MLP_TRAINING_WARNING7",                        "初始 Sigma 值必須小於 0.0001。"},

// Output
{"IDS_NNET_MLP_OUTPUT",                                        "輸出"},
{"IDS_NNET_MLP_OUTPUT_SUMMARY",                                        "網路架構"},
{"IDS_NNET_MLP_OUTPUT_DESCRIPTION",                                        "說明(D)"},
{"IDK_NNET_MLP_OUTPUT_DESCRIPTION_KEY",                             new Integer(KeyEvent.VK_D)},
{"IDS_NNET_MLP_OUTPUT_NETWORK_INFORMATION",                                        "圖(A)"},
{"IDK_NNET_MLP_OUTPUT_NETWORK_INFORMATION_KEY",                             new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_OUTPUT_NETWORK_DIAGRAM",                                        "加權鍵結值(S)"},
{"IDK_NNET_MLP_OUTPUT_NETWORK_DIAGRAM_KEY",                             new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_OUTPUT_MODEL",                                        "網路效能"},
{"IDS_NNET_MLP_OUTPUT_MODEL_SUMMARY",                                        "模型摘要(M)"},
{"IDK_NNET_MLP_OUTPUT_MODEL_SUMMARY_KEY",                             new Integer(KeyEvent.VK_M)},
{"IDS_NNET_MLP_OUTPUT_MODEL_CLS_RESULT",                                        "分類結果(S)"},
{"IDK_NNET_MLP_OUTPUT_MODEL_CLS_RESULT_KEY",                             new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_OUTPUT_MODEL_ROC_CURVE",                                        "ROC 曲線(O)"},
{"IDK_NNET_MLP_OUTPUT_MODEL_ROC_CURVE_KEY",                             new Integer(KeyEvent.VK_O)},
{"IDS_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART",                                        "累積收益圖(U)"},
{"IDK_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART_KEY",                             new Integer(KeyEvent.VK_U)},
{"IDS_NNET_MLP_OUTPUT_MODEL_LIFT_CHART",                                        "增益圖(L)"},
{"IDK_NNET_MLP_OUTPUT_MODEL_LIFT_CHART_KEY",                             new Integer(KeyEvent.VK_L)},
{"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED",                                        "觀察圖表的預測(D)"},
{"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED_KEY",                             new Integer(KeyEvent.VK_D)},
{"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL",                                        "預測圖表的殘差(E)"},
{"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL_KEY",                             new Integer(KeyEvent.VK_E)},
{"IDS_NNET_MLP_OUTPUT_CASE_SUMMARY",                                        "觀察值處理摘要(C)"},
{"IDK_NNET_MLP_OUTPUT_CASE_SUMMARY_KEY",                             new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS",                                        "自變數重要性分析(T)"},
{"IDK_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS_KEY",                             new Integer(KeyEvent.VK_T)},
{"IDS_NNET_MLP_OUTPUT_MESA",                                        "自變數重要性分析的計算時間會因為預測及觀察值的數目而增加。"},
{"IDS_NNET_MLP_OUTPUT_PARAMETERS",                                        "參數"},
{"IDS_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE",                                        "參數估計值(A)"},
{"IDK_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE_KEY",                             new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_OUTPUT_DIAGNOSIS",                                        "診斷"},

// Save
{"IDS_NNET_MLP_SAVE",                                        "儲存"},
{"IDS_NNET_MLP_SAVE_PREDICTED_VALUE",                                        "儲存每個因變數的預測值或類別(S)"},
{"IDK_NNET_MLP_SAVE_PREDICTED_VALUE_KEY",     new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY",                                        "儲存每個因變數的預測虛擬機率(E)"},
{"IDK_NNET_MLP_SAVE_PREDICTED_PROBABILITY_KEY",     new Integer(KeyEvent.VK_E)},
{"IDS_NNET_MLP_SAVE_PREDICTED_VALUE_OR_CATEGORY",                                        "預測值或類別"},
{"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY_VALUE",                                        "預測虛擬機率"},
{"IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE",                                        "因變數"},
{"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAME",                                        "所儲存變數的名稱"},
{"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAMES",                                        "所儲存變數的名稱"},
{"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_ROOT_NAME",                                        "所儲存變數的根名稱"},
{"IDS_NNET_MLP_SAVE_CATEGORIES_TO_SAVE",                                        "要儲存的類別"},
{"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME",                                        "自動產生唯一名稱(A)"},
{"IDK_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_KEY",     new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME",                                        "自訂名稱(C)"},
{"IDK_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_KEY",     new Integer(KeyEvent.VK_C)},
{"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_MESG",                                        "如果您想要在每一次執行模型時，在資料集中新增一組儲存的變數，請選取這個選項："},
{"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_MESG",                                        "指定變數名稱。如果您選取這個選項，每一次執行模組時，使用相同名稱或根名稱的現有變數就會被置換。"},
{"ERR_NNET_MLP_SAVE_WARNING_MESG1",                                        "輸入有效的變數名稱。"},
{"ERR_NNET_MLP_SAVE_WARNING_MESG2",                                        "輸入有效的 SPSS Statistics 根變數名稱。"},
{"ERR_NNET_MLP_SAVE_WARNING_MESG3",                                        "變數名稱不可以超過 64 個字元。\n請輸入較短的名稱。"},
{"ERR_NNET_MLP_SAVE_WARNING_MESG4",                                        "名稱必須是唯一的名稱。"},
{"ERR_NNET_MLP_SAVE_WARNING_MESG5",                                        "輸入要儲存預測虛擬機率之種類的數目。該數字必須大於 0。"},

// Export
{"IDS_NNET_MLP_EXPORT",                                        "匯出"},
{"IDS_NNET_MLP_EXPORT_TO_XML",                                        "將加權鍵結估計值匯出至 XML 檔案(X)"},
{"IDK_NNET_MLP_EXPORT_TO_XML_KEY",                             new Integer(KeyEvent.VK_X)},
{"IDS_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME",                                        "變數和檔案名稱(V)："},
{"IDK_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME_KEY",     new Integer(KeyEvent.VK_V)},
{"IDS_NNET_MLP_EXPORT_FILE_NAME",                                        "檔案名稱："},
{"IDS_BROWSE_3_DOT",                                        "瀏覽(B)..."},
{"IDK_BROWSE_3_DOT_KEY",                                new Integer(KeyEvent.VK_B)},
{"IDS_NNET_MLP_EXPORT_SAVE_DIALOG_TITLE",         "多層感知器：儲存至預測虛擬機率檔案"},
{"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER",                                        "可延伸標記語言 (*.xml)"},
{"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER_EXTN",                                        ".xml"},
{"ERR_NNET_MLP_EXPORT_WARNING_MESG1",                                        "輸入每個因變數的檔案名稱。"},
{"ERR_NNET_MLP_EXPORT_WARNING_MESG2",                                        "檔案名稱必須是唯一的名稱。"},

// Options
{"IDS_NNET_MLP_OPTIONS",                                        "選項"},
{"IDS_NNET_MLP_USESR_MIISING_VALUES",                                        "使用者遺漏值"},
{"IDS_NNET_MLP_USESR_MIISING_VALUES_SPECIFICATION",                                        "指定如何處理包含因素及類別因變數之使用者遺漏值的觀察值。"},
{"IDS_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE",                                        "排除(E)"},
{"IDK_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE_KEY",     new Integer(KeyEvent.VK_E)},
{"IDS_NNET_MLP_USESR_MIISING_VALUES_INCLUDE",                                        "包含(I)"},
{"IDK_NNET_MLP_USESR_MIISING_VALUES_INCLUDE_KEY",     new Integer(KeyEvent.VK_I)},
{"IDS_NNET_MLP_USESR_MIISING_VALUES_MESG",                                        "一律排除包含共變量或尺度因變數之使用者遺漏值的觀察值。"},
{"IDS_NNET_MLP_STOPPING_RULE_LABEL",                                        "中止規則"},
{"IDS_NNET_MLP_STOPPING_RULE_MESG",                                        "中止規則會以下列順序進行檢定。"},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_TITLE",                                        "最大訓練週期"},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO",                                        "自動計算(T)"},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO_KEY",     new Integer(KeyEvent.VK_T)},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY",                                        "指定自訂值(S)"},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY_KEY",     new Integer(KeyEvent.VK_S)},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS",                                        "最大週期數目(X)："},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_KEY",     new Integer(KeyEvent.VK_X)},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_STEPS",                                        "最大步驟數目（不包含錯誤縮減）(M)："},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_STEPS_KEY",     new Integer(KeyEvent.VK_M)},
{"IDS_NNET_MLP_STOPPING_RULE_USE_DATA",                                        "用來計算預測錯誤的資料(D)："},
{"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_KEY",     new Integer(KeyEvent.VK_D)},
{"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO",                                        "自動選擇(H)"},
{"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO_KEY",     new Integer(KeyEvent.VK_H)},
{"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH",                                        "訓練及檢定資料兩者(B)"},
{"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH_KEY",     new Integer(KeyEvent.VK_B)},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME",                                        "最大訓練時間(A)"},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_KEY",     new Integer(KeyEvent.VK_A)},
{"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES",                                        "分鐘數(U)："},
{"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES_KEY",     new Integer(KeyEvent.VK_N)},
{"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR",                                        "訓練錯誤中的最小相對變更(U)："},
{"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_KEY",     new Integer(KeyEvent.VK_U)},
{"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO",                                        "訓練錯誤比例中的最小相對變更(V)："},
{"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO_KEY",     new Integer(KeyEvent.VK_V)},
{"IDS_NNET_MLP_MAX_CASES_STORED",                                        "要儲存在記憶體中的最大觀察值數目(C)："},
{"IDK_NNET_MLP_MAX_CASES_STORED_KEY",     new Integer(KeyEvent.VK_C)},
{"ERR_NNET_MLP_OPTION_WARNING_MESG1",                                        "需完成的最大步驟數目（不包含錯誤縮減）。該數字必須大於 0。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG2",                                        "最大訓練時間（以分鐘為單位）必須大於 0。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG3",                                        "最大週期數目必須大於零。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG4",                                        "訓練錯誤中的最小相對變更必須大於零。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG5",                                        "訓練錯誤比例中的最小相對變更必須大於零。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG6",                                        "指定要儲存在記憶體中的最大觀察值數目。"},
{"ERR_NNET_MLP_OPTION_WARNING_MESG7",                                        "要儲存在記憶體中的最大觀察值數目必須至少為 2。"},
{"IDS_NNET_MLP_RESET_BUTTON_LABELS",                                        new String[]{
                     "全部標籤", "目前標籤", "取消"}
},

// RBF
{"IDS_NNET_RBF_TITLE",                                              "半徑式函數"  },
{"IDS_NNET_RBF_ARCH_NUM_UNITS_IN_HIDDEN_LAYER",             "隱藏階層的單位數"},
{"IDS_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS",                   "在某一範圍內搜尋最佳單位數(F)"},
{"IDK_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS_KEY",               new Integer(KeyEvent.VK_F)},
{"IDS_NNET_RBF_ARCH_RANGE",                                 "範圍"},
{"IDS_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE",                    "自動計算範圍(A)"},
{"IDK_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE_KEY",                new Integer(KeyEvent.VK_A)},
{"IDS_NNET_RBF_ARCH_SPECIFIED_RANGE",                       "使用指定的範圍(U)"},
{"IDK_NNET_RBF_ARCH_SPECIFIED_RANGE_KEY",                   new Integer(KeyEvent.VK_U)},
{"IDS_NNET_RBF_ARCH_SPECIFIED_UNITS",                       "使用指定的單位數(S)"},
{"IDK_NNET_RBF_ARCH_SPECIFIED_UNITS_KEY",                   new Integer(KeyEvent.VK_S)},
{"IDS_NNET_RBF_ARCH_MAX_RANGE",                             "最大值(X)："},
{"IDK_NNET_RBF_ARCH_MAX_RANGE_KEY",                         new Integer(KeyEvent.VK_X)},
{"IDS_NNET_RBF_ARCH_MIN_RANGE",                             "最小值(M)："},
{"IDK_NNET_RBF_ARCH_MIN_RANGE_KEY",                         new Integer(KeyEvent.VK_M)},
{"IDS_NNET_RBF_ARCH_UNIT_NUMBER",                           "數目(B)："},
{"IDK_NNET_RBF_ARCH_UNIT_NUMBER_KEY",                       new Integer(KeyEvent.VK_B)},
{"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION",                   "隱藏階層的啟動函數"},
{"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED",        "常態化半徑式函數(Z)"},
{"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED_KEY",    new Integer(KeyEvent.VK_Z)},
{"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY",          "一般半徑式函數(O)"},
{"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY_KEY",      new Integer(KeyEvent.VK_O)},
{"IDS_NNET_RBF_ARCH_OVERLAP",                               "隱藏單位中的重疊"},
{"IDS_NNET_RBF_ARCH_AUTO_OVERLAP",                          "自動計算允許的重疊量(T)"},
{"IDK_NNET_RBF_ARCH_AUTO_OVERLAP_KEY",                      new Integer(KeyEvent.VK_T)},
{"IDS_NNET_RBF_ARCH_SPECIFIED_OVERLAP",                     "允許指定的重疊量(W)"},
{"IDK_NNET_RBF_ARCH_SPECIFIED_OVERLAP_KEY",                 new Integer(KeyEvent.VK_W)},
{"IDS_NNET_RBF_ARCH_OVERLAP_FACTOR",                        "重疊因素(V)："},
{"IDK_NNET_RBF_ARCH_OVERLAP_FACTOR_KEY",                    new Integer(KeyEvent.VK_V)},
{"ERR_NNET_RBF_ARCH_WARNING_MESG1",                           "為隱藏階層的最小單位數輸入一個正整數。"},
{"ERR_NNET_RBF_ARCH_WARNING_MESG2",                         "為隱藏階層的最大單位數輸入一個正整數。\n最大單位數必須大於最小單位數。"},
{"ERR_NNET_RBF_ARCH_WARNING_MESG3",                         "為隱藏階層的單位數輸入一個正整數。"},

{"ERR_NNET_RBF_ARCH_WARNING_MESG4",                         "為重覆因素輸入一個正數。"}

};

    /**
     * A classpath-relative resource path with forward slashes rather than a file-system path. It
     * ends in a slash so an image file name can be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/adv_stats/res/images/";
    /**
     * Returns the shared image folder, so every locale variant points at the same images.
     */
    static public String getImageFolder() { return IMAGES_DIR; }

    /**
     * The base name used with ResourceBundle.getBundle. The JDK picks this _zh_TW class from it by
     * appending the locale suffix.
     */
    static public String getDefaultResourceBundleName() {
        // The name is dot-separated and fully qualified, unlike IMAGES_DIR with its slashes,
        // because ResourceBundle.getBundle takes a class-style base name. It has to stay in step
        // with the package declaration, or getBundle finds no bundle for any locale and throws
        // MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle";
    }

    /**
     * Called by ListResourceBundle on first lookup to build its key table. Lookups after that use
     * the table, not this array.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so all instances share one table.
        return contents;
    }

}
