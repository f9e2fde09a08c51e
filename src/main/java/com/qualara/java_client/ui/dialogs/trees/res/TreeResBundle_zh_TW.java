/*
 * Supplies the zh_TW text for the decision-tree dialogs, each entry reached by a string key. The
 * entries are window titles, field labels, warnings and yes/no prompts, keyboard mnemonic codes,
 * image file names and combo-box item lists. The Java ResourceBundle machinery calls getContents
 * to obtain the key/value table and builds its own lookup from it, so dialog code reads entries
 * through the bundle's accessors, not through the array. The two static helpers sit outside that
 * lookup. One gives the base bundle name whose zh_TW variant this class is; the other gives the
 * classpath folder that holds the images the table names.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 *
 * This class represents the localizable Trees resource bundle.
 *
 */
public class TreeResBundle_zh_TW extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair read by ListResourceBundle; keys are Strings, and a repeated
     * key would leave only one of its values reachable through the lookup map. Values come in
     * three kinds, each needing its own accessor. IDS_ and ERR_ text is read with getString. IDK_
     * int literals autobox to Integer and need getObject, since getString on them throws
     * ClassCastException. The new String[] rows are read with getStringArray. An IDK_X_KEY row
     * holds the character code of the letter in the parentheses of label X:
     * IDK_TREE_DEPENDENT_VARIABLES_KEY is 0x44, marked D, matching 因變數(D)： in
     * IDS_TREE_DEPENDENT_VARIABLES.
     */
    private static final Object[][] contents =

            // LOCALIZE THIS
            {
                {"IDS_TREE_DESCRIPTION", "使用這個對話框以前，必須為分析串各個變數設定適當的測量層級。此外，若因變數分類別，則各類別都要定義數值標籤。" },
                {"IDS_TREE_DEFINE_DESCRIPTION", "\n\n按一下「定義變數內容」以設定測量層級或定義模型變數的標籤。"},
                {"IDS_TREE_OK_DESCRIPTION", "\n\n按一下「確定」以定義樹狀結構模型。"},
                {"IDS_DONT_SHOW_DIALOG", "不要再顯示此對話"},
                {"IDK_TREE_DONT_SHOW_DIALOG_KEY", 0x44}, // D
                {"IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", 0x56}, // V
                {"IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png"},
                {"IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png"},
                //OK dialog --------------------------------------------------------------------------------------------
                {"IDS_TREE_TITLE", "決策樹狀結構"},
                {"IDS_TREE_VARIABLES", "變數(V)："},
                {"IDK_TREE_VARIABLES_KEY", 0x56},  // V
                {"IDS_TREE_DEPENDENT_VARIABLES", "因變數(D)："},
                {"IDK_TREE_DEPENDENT_VARIABLES_KEY", 0x44},  // D
                {"IDS_TREE_INDEPENDENT_VARIABLES", "自變數(I)："},
                {"IDK_TREE_INDEPENDENT_VARIABLES_KEY", 0x49},  // I
                {"IDS_TREE_CATEGORIES", "類別(C)..."},
                {"IDK_TREE_CATEGORIES_KEY", 0x43}, // C
                {"IDS_TREE_FORCE_FIRST_VARIABLE", "強迫第一個變數(F)"},
                {"IDK_TREE_FORCE_FIRST_VARIABLE_KEY", 0x46},  // F
                {"IDS_TREE_INFLUENCE_VARIABLES", "影響變數(N)："},
                {"IDK_TREE_INFLUENCE_VARIABLES_KEY", 0x4e},  // N
                {"IDS_TREE_GROWING_METHOD", "成長式方法(W)："},
                {"IDK_TREE_GROWING_METHOD_KEY", 0x57},  // W
                {"IDS_TREE_SYNTAX_TITLE", "決策樹狀結構"},
                {"IDS_TREE_VALIDATION_BUTTON", "驗證(L)..."},
                {"IDK_TREE_VALIDATION_BUTTON_KEY", 0x4c},  // L
                {"IDS_TREE_CRITERIA_BUTTON", "準則(T)..."},
                {"IDK_TREE_CRITERIA_BUTTON_KEY", 0x54},  // T
                { "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID"},
                { "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "Exhaustive CHAID"},
                { "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT"},
                { "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST"},
                //Validation dialog ---------------------------------------------------------------------------------------------
                {"IDS_TREE_VAILDATION_CASES_LABEL", "值為 1 的觀察值指派至訓練樣本。其他所有值都用在測試樣本中。" },
                {"IDS_TREE_SAVE_TITLE", "決策樹狀結構：儲存"},
                //Save dialog -----------------------------------------------------------------------------------------------------
                {"ERR_TREE_SAVE_WRNING_MSG", "訓練及測試模型的檔案名稱必須為唯一名稱。"},
                {"IDS_TREE_SAVE_FILE_TRAINING", "檔案(F)："},
                {"IDK_TREE_SAVE_FILE_TRAINING_KEY", 0x46},
                {"IDS_TREE_SAVE_FILE_TEST", "檔案(I)："},
                {"IDK_TREE_SAVE_FILE_TEST_KEY", 0x49},
                {"IDS_TREE_SAVE_SAVED_VARIABLE", "已儲存變數"},
                {"IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "以 XML 格式匯出樹狀模型"},
                {"IDS_TREE_SAVE_TERMINAL_NODE", "終端節點數(T)"},
                {"IDK_TREE_SAVE_TERMINAL_NODE_KEY", 0x54},
                {"IDS_TREE_SAVE_PREDICTED_VALUE", "預測值(P)"},
                {"IDK_TREE_SAVE_PREDICTED_VALUE_KEY", 0x50},
                {"IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "預測機率(R)"}, //Predicted probabilities
                {"IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", 0x52},
                {"IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "樣本指派(訓練/測試)(S)"}, //Sample ID (Training/Testing)
                {"IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", 0x53},
                {"IDS_TREE_SAVE_TRAINING_SAMPLE", "訓練樣本(A)"},
                {"IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", 0x41},
                {"IDS_TREE_SAVE_IDS_TEST_SAMPLE", "測試樣本(M)"},
                {"IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", 0x4D},
                {"IDS_TREE_SAVE_XML_FILE_FILTER", "可延伸標記語言 (*.xml)"}, // *.xml
                //Validation dialog----------------------------------------------------------------------------------------------------------
                {"IDS_TREE_VALIDATION_TITLE", "決策樹狀結構：驗證"},
                {"IDS_TREE_VALIDATION_CASE_ALLOCATION", "觀察值分配"},
                {"IDS_TREE_VALIDATION_NONE_RADIO", "無(N)"},
                {"IDK_TREE_VALIDATION_NONE_RADIO_KEY", 0x4E}, // N
                {"IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "交叉驗證(C)"},
                {"IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", 0x43}, // C
                {"IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "分割樣本驗證(S)"},
                {"IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", 0x53}, // S
                {"IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "使用隨機指派(R)"},
                {"IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", 0x52}, // R
                {"IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "使用變數(V)"},
                {"IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", 0x56}, // V
                {"IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "訓練和測試樣本(A)"},
                {"IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", 0x41},  // A
                {"IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "僅測試樣本(E)"},
                {"IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", 0x45},  // E
                {"IDS_TREE_VAILDATION_NUMBER_SAMPLE", "樣本資料夾數(U)："},
                {"IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", 0x55},  // U
                {"IDS_TREE_VAILDATION_TRAINING_SAMPLE", "訓練樣本(G)(%)："},
                {"IDS_TREE_VAILDATION_VARIABLE", "變數(B)："},
                {"IDK_TREE_VAILDATION_VARIABLE_KEY", 0x42},  // B
                {"IDS_TREE_VAILDATION_TEST_SAMPLE", "測試樣本 %s"},
                {"IDS_TREE_VAILDATION_SPLIT_SAMPLE", "分割樣本依據(P)："},
                {"IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", 0x50}, //P
                {"IDS_TREE_VALIDATION_DISPLAY_RESULT", "顯示結果"},
                {"ERR_TREE_VALIDATION_WARNNING_MESSAGE", "輸入小於100的正數。"},
                {"ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "選取變數，以分割樣本。"},
                {"ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "輸入介於 2 與 25 之間的值。"},
                //Categories dialog ----------------------------------------------------------------------------
                {"IDS_TREE_CATE_TITLE", "決策樹狀結構：類別"},
                {"IDS_TREE_CATE_DEP_VAR_CATE", "因變數類別"},
                {"IDS_TREE_CATE_VAR", "變數："},
                {"IDS_TREE_CATE_USE_IN", "用在分析中(U)："},
                {"IDK_TREE_CATE_USE_IN_KEY", 0x55}, // U
                {"IDS_TREE_CATE_CATEGORY", "類別"},
                {"IDS_TREE_CATE_TARGET", "目標"},
                {"IDS_TREE_CATE_EXCLUDE", "排除(E)："},
                {"IDK_TREE_CATE_EXCLUDE_KEY", 0x45}, // E
                //Criteria dialog ----------------------------------------------------------------------------
                {"IDS_CRI_GLTAB_TITLE", "成長限制"},
                {"IDS_TREE_CRI_VARIABLE", "變數"},
                {"IDS_TREE_CRI_INTERVALS", "區間"},
                //Growing Limit tab ----------------------------------------------------------------------------
                {"IDS_TREE_CRI_TITLE", "決策樹狀結構：準則"},
                {"IDS_TREE_CRI_GL_MAX_DEPTH", "最小樹深度"},
                {"IDS_TREE_CRI_GL_MIN_CASES", "最小觀察值個數"},
                {"IDS_TREE_CRI_GL_VALUE", "數值(V)："},
                {"IDK_TREE_CRI_GL_VALUE_KEY", 0x56}, // V
                {"IDS_TREE_CRI_GL_PARENT_NODE", "上層節點(P)："},
                {"IDK_TREE_CRI_GL_PARENT_NODE_KEY", 0x50}, // P
                {"IDS_TREE_CRI_GL_CHILD_NODE", "子節點(H)："},
                {"IDK_TREE_CRI_GL_CHILD_NODE_KEY", 0x48}, // H
                {"IDS_TREE_CRI_GL_AUTOMATIC", "自動(A)"},
                {"IDK_TREE_CRI_GL_AUTOMATIC_KEY", 0x41}, // A
                {"IDS_TREE_CRI_GL_CUSTOM", "自訂(C)"},
                {"IDK_TREE_CRI_GL_CUSTOM_KEY", 0x43}, // C
                {"IDS_TREE_CRI_GL_MAX_CASES", "最小觀察值個數"},
                {"IDS_TREE_CRI_GL_MAX_NO", "CHAID 的最高層級值為 3；CRT 和 QUEST 的最高層級值為 5。"},
                {"ERR_TREE_CRI_GL_WRNING_MSG", "輸入正整數。"},
                {"ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "上層節點的最小觀察值個數不可小於子節點的最小觀察值個數。"},
                //CHAID tab -----------------------------------------------------------------------------------
                {"IDS_CRI_CHAIDTAB_TITLE", "CHAID"},
                {"ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "輸入大於 0 而小於 1 的值。"},
                {"ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "輸入大於 0 而小於或等於 1 的值。"},
                {"ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "輸入大於 0 的整數。"},
                {"IDS_TREE_CRI_CHAID_SIGN_LEVEL", "顯著性層級"},
                {"IDS_TREE_CRI_CHAID_SPLIT_NODE", "分割節點(S)："},
                {"IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", 0x53}, // S
                {"IDS_TREE_CRI_CHAID_MERG_CATE", "合併類別(M)："},
                {"IDK_TREE_CRI_CHAID_MERG_CATE_KEY", 0x4D}, // M
                {"IDS_TREE_CRI_CHAID_CHI_SQUARE", "卡方統計資料"},
                {"IDS_TREE_CATE_LABEL", "使用勾選框，選取主要目標的類別，例如，若想要識別最可能回應郵件的個人性格，「回應」就是目標類別。"},
                {"IDS_TREE_CRI_CHAID_PEARSON", "相關係數(P)"},
                {"IDK_TREE_CRI_CHAID_PEARSON_KEY", 0x50}, //'P'
                {"IDS_TREE_CRI_CHAID_LIKELIHOOD", "概似比(L)"},
                {"IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", 0x4C}, // L
                {"IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "最大疊代數(X)："},
                {"IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", 0x58}, // X
                {"IDS_TREE_CRI_CHAID_MIN_CHANGES1", "預期儲存格次數中的最小變更(N)："},
                {"IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", 0x4E}, // N
                {"IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "模型估計值"},
                {"IDS_TREE_CRI_CHAID_ADJUST_CHECK", "使用 Bonferroni 方法調整顯著性值(A)"},
                {"IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", 0x41}, //'A'
                {"IDS_TREE_CRI_CHAID_ALLOW_CHECK", "允許重新分割在節點內合併的類別(W)"},
                {"IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", 0x57},
                //Surrogates tab ------------------------------------------------------------------------------
                {"IDS_CRI_SGATETAB_TITLE", "代理"},
                {"IDS_TREE_CRI_SGATES_MAX_SGATES", "最小代理數"},
                {"IDS_TREE_CRI_SGATES_VALUE_LABEL", "數值(V)："},
                {"IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", 0x56}, //'V'
                {"IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "自動(A)（比自變數的數目少一個）"},
                {"IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", 0x41}, //'A'
                {"IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "自訂(C)："},
                {"IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", 0x43}, //'C'
                {"IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "代理是用來為在樹狀結構中所使用自變數上有遺漏值的觀察值進行分類。請指定最大代理個數，以計算各分割。"},
                //QUEST tab ------------------------------------------------------------------------------------
                {"IDS_CRI_QUESTTAB_TITLE", "QUEST"},
                {"IDS_TREE_CRI_QUEST_SIGN_LABEL", "分割節點的顯著性層級(S)："},
                {"IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", 0x53}, //'S'
                //Prune tab
                {"IDS_CRI_PRUNETAB_TITLE", "剪除"},
                {"ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "在標準誤差中輸入值。"},
                {"IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "風險中最大差異(以標準誤差計)(M)："},
                {"IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", 0x4D}, //'M'
                {"IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "剪除樹，以避免超出(P)"},
                {"IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", 0x50}, //'P'
                {"IDS_TREE_CRI_PRUN_TEXT", "在樹狀結構達到最大深度後，剪除樹狀結構並使其成為包含可接受風險值的子樹狀結構。\n\n在剪除後的樹狀結構及包含最小風險的子樹狀結構間輸入最大可接受風險差異。\n\n為了產生更簡化的樹狀結構，請增加最大風險的數字。如果要選取包含最小風險的子樹狀結構，請輸入 0。"},
                //CRT tab
                {"IDS_CRI_CRTTAB_TITLE", "CRT"},
                {"ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "輸入大於 0 的值。"},
                {"IDS_TREE_CRI_CRT_GINI_RADIO", "Gini"},
                {"IDK_TREE_CRI_CRT_GINI_RADIO_KEY", 0x47}, //'G'
                {"IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing"},
                {"IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", 0x54}, //'T'
                {"IDS_TREE_CRI_CRT_SPLIT_LABEL", "找到分割，關於目標變數值方面將子節點的同質性最大化。"},
                {"IDS_TREE_CRI_CRT_CATE_LABEL", "應變數的種類會被分成兩個子類別群組。會找到能夠以最佳方式分開兩個組別的分割。"},
                {"IDS_TREE_CRI_CRT_SIMIALR_LABEL", "與 Twoing 類似，但只有相鄰類別可以組成群組。這種量測僅供序數因變數使用。"},
                {"IDS_TREE_CRI_ORDER_RADIO", "排序的 Twoing"},
                {"IDK_TREE_CRI_ORDER_RADIO_KEY", 0x4F}, //'O'
                {"IDS_TREE_CRI_CRT_IMPURITY_TITLE", "雜質測量"},
                {"IDS_TREE_CRI_CRT_MIN_CHANGE", "最小改進變更(M)："},
                {"IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", 0x4D}, //'M'
                {"IDS_TREE_CRI_CRT_LARGE_VAL", "大值易於產生小樹。"},
                //Intervals tab
                {"IDS_CRI_INVALS_TAB_TITLE", "區間"},
                {"ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "間隔數必須介於 2 與 64 之間。"},
                {"IDS_TREE_CRI_INVALS_FIXED", "固定數目(F)"},
                {"IDK_TREE_CRI_INVALS_FIXED_KEY", 0x46}, //'F'
                {"IDS_TREE_CRI_INVALS_CUSTOM", "自訂(C)"},
                {"IDK_TREE_CRI_INVALS_CUSTOM_KEY", 0x43}, //'C'
                {"IDS_TREE_CRI_INVALS_VALUE", "數值(V)："},
                {"IDK_TREE_CRI_INVALS_VALUE_KEY", 0x56}, //'V'
                {"IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "尺度自變數的區間"},
                {"IDS_TREE_CRI_INVALS_INTERVALS", "區間(I)"},
                {"IDK_TREE_CRI_INVALS_INTERVALS_KEY", 0x49}, //'I'
                // Options dialog ---------------------------------------------------------------------------------------------------------------------------
                {"IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "自變數不能用來分割節點，除非其顯著性值小於或等於您所指定的層級。"},
                {"IDS_TREE_OPT_TITLE", "決策樹狀結構：選項"},
                {"IDS_TREE_OPT_USER_MISSING_TITLE", "名義自變數的使用者遺漏值"},
                {"IDS_TREE_OPT_TREAT_AS_MISSING", "視為遺漏值(M)"},
                {"IDK_TREE_OPT_TREAT_AS_MISSING_KEY", 0x4D}, // M
                {"IDS_TREE_OPT_TREAT_AS_VALID", "視為無效值(V)"},
                {"IDK_TREE_OPT_TREAT_AS_VALID_KEY", 0x56}, // V
                {"IDS_TREE_OPT_TREATMENT", "包含自變數遺漏值的案例的處理方式視成長式而定。\n\n在 CHAID 中，遺漏值以浮動類別包含在樹狀結構的成長過程中，並且可以與樹狀結構節點中其他類別合併。\n\n在CRT 和 QUEST 中，遺漏值則被排除在樹狀結構的成長過程之外，但可使用代理進行分類。"},
                {"IDS_TREE_OPT_MIS_PREDICT", "預測類別："},
                {"IDS_TREE_OPT_MIS_ACTUAL", "實際"},
                {"IDS_TREE_OPT_MIS_CATEGORY", "組別："},
                {"IDS_TREE_OPT_EQUAL", "各類別都相等(E)"},
                {"IDK_TREE_OPT_EQUAL_KEY", 0x45}, // E
                {"IDS_TREE_OPT_DUP_LOWER", "複製下半三角形(L)"},
                {"IDK_TREE_OPT_DUP_LOWER_KEY", 0x4C}, // L
                {"IDS_TREE_OPT_DUP_UPPER", "複製上半三角形(U)"},
                {"IDK_TREE_OPT_DUP_UPPER_KEY", 0x55}, // U
                {"IDS_TREE_OPT_USE_USE", "使用儲存格平均值(S)"},
                {"IDK_TREE_OPT_USE_USE_KEY", 0x53}, // S
                {"ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "是否取代上半三角形中的值？"},
                {"ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "是否取代下半三角形中的值？"},
                {"ERR_TREE_OPT_REPLACE_EXISTING_VALS", "是否取代現有值？"},
                {"IS_TREE_OPT_FILL_MATRIX_TITLE", "填入矩陣"},
                {"IDS_TREE_OPT_PROFIT_ENTER", "輸入各類別的營收和開銷。利潤會自動計算。"},
                {"IDS_TREE_OPT_PROFIT_CUSTOM", "自訂(C)"},
                {"IDK_TREE_OPT_PROFIT_CUSTOM_KEY", 0x43}, // C
                {"IDS_TREE_OPT_PROFIT_NONE", "無(N)"},
                {"IDK_TREE_OPT_PROFIT_NONE_KEY", 0x4E}, // N
                {"IDS_TREE_OPT_MIS_REVENUE", "營收和開銷值(R)："},
                {"IDK_TREE_OPT_MIS_REVENUE_KEY", 0x52}, // R
                {"IDS_TREE_OPT_PROFIT_REVENUE", "營收"},
                {"IDS_TREE_OPT_PROFIT_EXPENSE", "開銷"},
                {"IDS_TREE_OPT_PROFIT", "利潤"},
                {"IDS_TREE_OPT_SCR_USE_ORDINAL", "各類別都使用序數等級(U)"},
                {"IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", 0x55}, // U
                {"IDS_TREE_OPT_SCR_CATEGORY", "類別分數(S)："},
                {"IDK_TREE_OPT_SCR_CATEGORY_KEY", 0x53}, // S
                {"IDS_TREE_OPT_PP_OBTAIN", "從訓練樣本取得(O)（事前經驗）"},
                {"IDK_TREE_OPT_PP_OBTAIN_KEY", 0x4F}, // O
                {"IDS_TREE_OPT_PP_EQUAL", "各類別都相等(E)"},
                {"IDK_TREE_OPT_PP_EQUAL_KEY", 0x45}, // E
                {"IDS_TREE_OPT_PP_CUSTOM", "自訂(C)"},
                {"IDK_TREE_OPT_PP_CUSTOM_KEY", 0x43}, // C
                {"IDS_TREE_OPT_PP_ADJUST", "使用錯誤分類成本調整事前(A)"},
                {"IDK_TREE_OPT_PP_ADJUST_KEY", 0x41}, // A
                {"IDS_TREE_OPT_MISSINGVAL_TITLE", "遺漏值"},
                {"IDS_TREE_OPT_MISSCLASS_TITLE", "錯誤分類成本"},
                {"IDS_TREE_OPT_PROFITS_TITLE", "利潤"},
                {"IDS_TREE_OPT_SCORES_TITLE", "分數"},
                {"IDS_TREE_OPT_PPT_TITLE", "事前機率"},
                {"IDS_TREE_OPT_SCORES_VALUE", "數值"},
                {"IDS_TREE_OPT_SCORES_LABEL", "各類別上的分數必須是唯一。"},
                {"IDS_BROWSE_3DOT", "瀏覽(O)..."},
                {"IDK_BROWSE_3DOT_KEY", 0x4F}, // O
                {"IDS_BROWSE_3_DOT", "瀏覽(B)..."},
                {"IDK_BROWSE_3_DOT_KEY", 0x42}, // B
                {"IDS_TREE_OPT_PPT_PRIORS", "事前項(P)："},
                {"IDK_TREE_OPT_PPT_PRIORS_KEY", 0x50}, // P
                {"IDS_TREE_OPT_PPT_SUM", "值總和："},
                {"IDS_TREE_OPT_PPT_VALUES", "值將自動標準化。"},
                {"IDS_TREE_POT_CUSTOM", "自訂(C)"},
                {"IDK_TREE_POT_CUSTOM_KEY", 0x43}, // C
                //Output dialog ----------------------------------------------------------------------------------------
                {"IDS_TREE_OUTPUT_TITLE", "決策樹狀結構：輸出"},
                {"ERR_TREE_WRNING_MSG", "QUEST 方法僅接受名義因變數。"},
                {"IDS_TREE_GROWING_METHOD_ARRAY", new String[]{"CHAID",
                            "Exhaustive CHAID",
                            "CRT",
                            "QUEST"}},
                {"ERR_TREE_CRI_SGATE_WRNING_MSG", "代理最大數目比自變數少 1。目前個案的最大允許值為 %s。"},
                {"ERR_TREE_OPUT_TREE_WRNING_MSG", "輸入介於 10 與 200 之間的百分比。"},
                {"ERR_TREE_OPUT_RULES_NODES_MSG", "輸入正整數。"},
                {"ERR_TREE_OPUT_RULES_PTAGE_MSG", "輸入小於100的正數。"},
                {"ERR_TREE_OPUT_RULES_INDEX_MSG", "輸入非負數值。"},
                {"ERR_TREE_CRI_QUEST_WRNING_MSG", "輸入大於 0 而小於 1 的值。"},
                {"ERR_TREE_QUEST_WRNING_MSG", "QUEST 方法不接受影響變數。是否移除影響變數？"},
                {"IDK_TREE_OPT_MIS_ACTUAL_KEY", 0x41},
                {"IDS_TREE_OPT_SCR_CUSTOM", "自訂(C)"},
                {"IDK_TREE_OPT_SCR_CUSTOM_KEY", 0x43},
                {"ERR_TREE_ENTER_NUMBER_MSG", "輸入數字。"},
                {"ERR_TREE_NON_NEGATE_MSG", "輸入非負數值。"},
                {"ERR_TREE_UNIQUE_MSG", "分數必須是唯一。"},
                {"IDS_TREE_OUTPUT_STATISTICS", "統計資料"},
                {"IDS_TREE_OUTPUT_MODEL", "模型"},
                {"IDS_TREE_OUTPUT_SUMMARY", "摘要(S)"},
                {"IDK_TREE_OUTPUT_SUMMARY_KEY", 0x53}, // S
                {"IDS_TREE_OUTPUT_RISK", "風險(R)"},
                {"IDK_TREE_OUTPUT_RISK_KEY", 0x52}, // R
                {"IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "分類表(C)"},
                {"IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", 0x43}, // C
                {"IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "成本、事前機率、分數和利潤值(O)"},
                {"IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", 0x4F}, // O
                {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "自變數"},
                {"IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "對模型的重要性(I)"},
                {"IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", 0x49}, // I
                {"IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "依分割列出代理變數(U)"},
                {"IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", 0x55}, // U
                {"IDS_TREE_OUTPUT_SUMMARY_NP", "摘要(M)"},
                {"IDK_TREE_OUTPUT_SUMMARY_NP_KEY", 0x4D}, // M
                {"IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "依目標類別(B)"},
                {"IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", 0x42}, // B
                {"IDS_TREE_OUTPUT_ROWS", "列(W)："},
                {"IDK_TREE_OUTPUT_ROWS_KEY", 0x57}, // W
                {"IDS_TREE_OUTPUT_SORT_ORDER", "排序順序(T)："},
                {"IDK_TREE_OUTPUT_SORT_ORDER_KEY", 0x54}, // T
                {"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "百分位數增量(P)："},
                {"IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", 0x50}, // P
                {"IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "顯示累計統計資料(D)"},
                {"IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", 0x44}, // D
                {"IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[]{"終端節點", "百分位數(P)", "兩者"
                    }},
                {"IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[]{"遞減", "遞增"
                    }},
                {"IDS_TREE_OUTPUT_TREE", "樹狀結構(T)"},
                {"IDK_TREE_OUTPUT_TREE_KEY", 0x54}, // T
                {"IDS_TREE_OUTPUT_DISPLAY", "顯示"},
                {"IDS_TREE_OUTPUT_ORIENTATION", "方向："},
                {"IDS_TREE_OUTPUT_TOP_DOWN", "由上而下(D)"},
                {"IDK_TREE_OUTPUT_TOP_DOWN_KEY", 0x44}, // D
                {"IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "由左而右(L)"},
                {"IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", 0x4C}, // L
                {"IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "由右而左(R)"},
                {"IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", 0x52}, // R
                {"IDS_TREE_OUTPUT_NODE_CONTENTS", "節點內容："},
                {"IDS_TREE_OUTPUT_TABLE", "表格(B)"},
                {"IDK_TREE_OUTPUT_TABLE_KEY", 0x42}, // B
                {"IDS_TREE_OUTPUT_CHART", "圖表(C)"},
                {"IDK_TREE_OUTPUT_CHART_KEY", 0x43}, // C
                {"IDS_TREE_OUTPUT_TABLE_AND_CHART", "表格和圖表(A)"},
                {"IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", 0x41}, // A
                {"IDS_TREE_OUTPUT_SCALE", "尺度："},
                {"IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "自動(縮減大樹的尺度)(O)"},
                {"IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", 0x4F}, // O
                {"IDS_TREE_OUTPUT_CUSTOM", "自訂(U)"},
                {"IDK_TREE_OUTPUT_CUSTOM_KEY", 0x55}, // U
                {"IDS_TREE_OUTPUT_PERCENT", "百分比(P)："},
                {"IDK_TREE_OUTPUT_PERCENT_KEY", 0x50}, // P
                {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "自變數統計資料(S)"},
                {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", 0x53}, // S
                {"IDS_TREE_OUTPUT_NODE_DEFINITIONS", "節點定義(N)"},
                {"IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", 0x4E}, // N
                {"IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "表格格式的樹(F)"},
                {"IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", 0x46}, // F
                {"IDS_TREE_OUTPUT_PLOTS", "圖形"},
                {"IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "自變數對模型的重要性(I)"},
                {"IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", 0x49}, // I
                {"IDS_TREE_OUTPUT_NODE_PERFORMANCE", "節點效能"},
                {"IDS_TREE_OUTPUT_GAIN", "獲利值(G)"},
                {"IDK_TREE_OUTPUT_GAIN_KEY", 0x47}, // G
                {"IDS_TREE_OUTPUT_INDEX", "指標(N)"},
                {"IDK_TREE_OUTPUT_INDEX_KEY", 0x4E}, // N
                {"IDS_TREE_OUTPUT_RESPONSE", "回應(E)"},
                {"IDK_TREE_OUTPUT_RESPONSE_KEY", 0x45}, // E
                {"IDS_TREE_OUTPUT_MEAN", "平均數(M)"},
                {"IDK_TREE_OUTPUT_MEAN_KEY", 0x4D}, // M
                {"IDS_TREE_OUTPUT_AVERAGE_PROFIT", "平均利潤(V)"},
                {"IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", 0x56}, // V
                {"IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "投資報酬率 (ROI)"},
                {"IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", 0x52}, // R
                {"IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "百分位數增量(P)："},
                {"IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", 0x50}, // P
                {"IDS_TREE_OUTPUT_RULES", "規則"},
                {"IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "產生分類規則(G)"},
                {"IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", 0x47}, // G
                {"IDS_TREE_OUTPUT_SYNTAX", "語法"},
                {"IDS_TREE_OUTPUT_SPSS", "SPSS Statistics"},
                {"IDK_TREE_OUTPUT_SPSS_KEY", 0x53}, // S
                {"IDS_TREE_OUTPUT_SQL", "SQL"},
                {"IDK_TREE_OUTPUT_SQL_KEY", 0x51}, // Q
                {"IDS_TREE_OUTPUT_SIMPLE_TEXT", "簡單文字(M)"},
                {"IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", 0x4D}, // M
                {"IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "使用變數和數值標籤(U)"},
                {"IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", 0x55}, // U
                {"IDS_TREE_OUTPUT_TYPE", "類型"},
                {"IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "指派值給觀察值(A)"},
                {"IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", 0x41}, // A
                {"IDS_TREE_OUTPUT_SELECT_CASES", "選取觀察值(L)"},
                {"IDK_TREE_OUTPUT_SELECT_CASES_KEY", 0x4C}, // L
                {"IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "在 SPSS Statistics 和 SQL 規則中納入代理變數"},
                {"IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", 0x49}, // I
                {"IDS_TREE_OUTPUT_NODES", "節點"},
                {"IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "所有終端節點(T)"},
                {"IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", 0x54}, // T
                {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "最佳終端節點(B)"},
                {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", 0x42}, // B
                {"IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "最佳終端節點至指定的觀察值百分比(E)"},
                {"IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", 0x45}, // E
                {"IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "索引值符合或超過分割值的終端節點(R)"},
                {"IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", 0x52}, // R
                {"IDS_TREE_OUTPUT_ALL_NODES", "所有節點(O)"},
                {"IDK_TREE_OUTPUT_ALL_NODES_KEY", 0x4F}, // O
                {"IDS_TREE_OUTPUT_NUMBER_OF_NODES", "節點數(N)："},
                {"IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", 0x4E}, // N
                {"IDS_TREE_OUTPUT_PERCENTAGE", "百分比(P)："},
                {"IDK_TREE_OUTPUT_PERCENTAGE_KEY", 0x50}, // P
                {"IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "最小索引值(V)："},
                {"IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", 0x56}, // V
                {"IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "匯出規則至檔案(X)"},
                {"IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", 0x58}, // X
                {"IDS_TREE_OUTPUT_FILE", "檔案(F)："},
                {"IDK_TREE_OUTPUT_FILE_KEY", 0x46}, // F
                {"IDS_TREE_OUTPUT_BROWSE", "瀏覽(W)..."},
                {"IDK_TREE_OUTPUT_BROWSE_KEY", 0x57}, // W
                {"IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "指定分類規則檔"},
                {"IDS_TREE_OUTPUT_SYNTAX_FILTER", "語法檔案 (*.sps)"},
                {"IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps"},
                {"IDS_TREE_OUTPUT_SQL_FILTER", "SQL 檔 (*.sql)"},
                {"IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql"},
                {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "文字檔 (*.txt)"},
                {"IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt"},
                {"ERR_TREE_CATEGORIES_WRNING_MSG", "在這個分析中最多可使用 64 個類別。 排除部分類別。"},
                {"ERR_TREE_CRI_SGATE_WRNING_MSG1", "代理最大數目比自變數少 1。目前個案中沒有自變數。"},
                {"IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", 0x47},
                {"IDS_TREE_CONTEXT_MENU_DESC_LABEL", "用滑鼠右鍵按一下變數，在「變數清單」中變更其測量層級。"},
                {"IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "序數字串變數不可以用在模型中。"},
                {"IDS_TREE_CATE_MAX_TITLE", "最小因變數類別"},
                {"ERR_TREE_CATE_MAX_MESSAGE", "分析中可包含最多 64 個類別的因變數。\n\n按一下「定義類別」以排除部分類別。\n\n按一下「取消」以回到主對話框。"},
                {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "定義類別(D)"},
                {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", 0x44}, // D
                {"IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "取消"},
                {"IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", 0x23},
                {"ERR_TREE_CATE_MESSAGE", "若在分析中包含類別，您的 %s 規格將不完整。"},
                {"IDS_TREE_CATE_MESSAGE_PART_COST", "成本"},
                {"IDS_TREE_CATE_MESSAGE_PART_PROFIT", "利潤"},
                {"IDS_TREE_CATE_MESSAGE_PART_PPT", "事前機率"},
                {"IDS_TREE_CATE_MESSAGE_PART_SCORE", "分數"},
                {"IDS_TREE_CATE_MESSAGE_PART_AND", "和"},
                {"ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "因變數的自訂類別規格將失去。其中包括任何自訂成本、事前項、分數和利潤。是否移除變數？"},
                {"IDS_TREE_CRI_CHAID_BONFE_LABEL", "Bonferroni 方法"},
                {"IDS_TREE_CRI_CHAID_CATE_LABEL", "節點內的類別"},
                {"IDS_TREE_SAVE_FILE_TITLE", "指定模型檔"},
                {"ERR_TREE_RESET", "下列在樹狀結構分析中使用的變數已經不存在，或是其內容已變更。請從樹狀結構中移除這些變數，或按下「重設」並重新指定樹狀結構分析。\n%s"},
                {"ERR_DIR_MISSING", "%s 目錄不存在。您要建立它嗎?"},
                {"ERR_FILE_OVERWRITE", "檔案 %s 已存在。\n您要取代它嗎？"},
                {"ERR_FORCE_VARIABLE_CHECK", "強迫將預測變量加入模型中會造成無法使用交叉驗證。 要關閉交叉驗證嗎？"}

                
            };

    /**
     * Slash-separated, with a trailing slash and no leading slash. Appending a file name from the
     * table, such as normal_cat.png, therefore gives
     * com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png, which is the name form
     * ClassLoader.getResource takes for a classpath entry. The path is the images subfolder of
     * this class's own package, so moving the package means editing this string by hand, since
     * nothing derives it from the class.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

    /**
     * Static, so callers can get the folder without first loading a bundle through getBundle. The
     * result comes straight from this class's constant and does not depend on which locale's
     * bundle a lookup would pick.
     */
    public static String getImageFolder() {
        // Hands back the constant itself; String is immutable, so no caller can alter the shared
        // path through the returned reference.
        return IMAGES_DIR;
    }

    /**
     * Gives the base name that ResourceBundle.getBundle takes, to which getBundle appends locale
     * suffixes when it searches. A request with Locale.TAIWAN, which is zh_TW, tries
     * TreeResBundle_zh_TW and so resolves to this class. A key absent from this table is then
     * sought in the parent bundles that getBundle chains behind it. Being static, this method
     * needs no instance and cannot be overridden, only hidden.
     */
    public static String getDefaultResourceBundleName() {
        // Uses the dotted, fully qualified form that getBundle expects for class-based bundles. It
        // equals this class's own name with the _zh_TW suffix removed, so renaming the package or
        // the class's base name requires changing this string as well.
        return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
    }

    /**
     * Called by ListResourceBundle, not by dialog code, when it first builds its lookup. Every key
     * and value later seen through getString, getObject, getStringArray or getKeys comes from the
     * array returned here. Strings holding %s, such as ERR_FILE_OVERWRITE or ERR_TREE_RESET, carry
     * one java.util.Formatter specifier, so String.format on them needs exactly one argument. An
     * embedded \n, as in ERR_TREE_CATE_MAX_MESSAGE, breaks the message across lines.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every call and every instance see
        // the same rows. IDS_TREE_GROWING_METHOD_ARRAY lists the same four names, in the same
        // order, as the four IDS_TREE_GROWING_METHOD_*_ITEM rows, so both forms must be edited
        // together to stay in step. The rows combo list holds three items and the sort-order list
        // holds two.
        return contents;
    }
}
