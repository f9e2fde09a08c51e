/*
 * Supplies the Traditional Chinese (Taiwan) text for the data-handling dialogs as one key/value
 * table that the standard ListResourceBundle machinery turns into lookups. The dialogs cover
 * sorting, transposing, selecting, weighting, aggregating and restructuring cases, along with
 * variable properties, dates and custom attributes. All the data sits in one static two-column
 * array; getContents hands that array to the superclass, which reads it the first time any key is
 * requested. Two static helpers expose fixed strings: a slash-separated resource folder for
 * images, and the dotted fully qualified name of this bundle class. Nothing here keeps mutable
 * state, so callers need no particular order of calls before looking up a key.
 */
package com.qualara.java_client.ui.dialogs.base.data.res;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means lookup, key enumeration and parent fallback all come from
 * the JDK class, and this subclass only has to supply getContents. When getObject is called with a
 * key that is absent here, the search moves on to any parent bundle that ResourceBundle.getBundle
 * attached. If no bundle in that chain has the key, a MissingResourceException is thrown rather
 * than null being returned. The _zh_TW suffix follows the ResourceBundle naming rule that ties a
 * class to the zh_TW locale during getBundle's candidate search.
 */
public class DataResBundle_zh_TW extends ListResourceBundle {

    private final static Object[][] contents = {
            { "IDS_SORT_CASES", "觀察值排序" },
            { "IDS_SORT_CASES_SRCLIST_LABEL", "" },
            { "IDK_SORT_CASES_SRCLIST_LABEL_KEY", (int) '#' },
            { "IDS_SORT_BY", "排序依據(S)：" },
            { "IDK_SORT_BY_KEY", (int) 'S' },
            { "IDS_SORT_ORDER", "排序順序" },
            { "IDS_ASCENDING", "遞增(A)" },
            { "IDK_ASCENDING_KEY", (int) 'A' },
            { "IDS_DESCENDING", "遞減(D)" },
            { "IDK_DESCENDING_KEY", (int) 'D' },
            { "IDS_SORT_EXCEEDS_MAX_VARS", "清單最多可接受 64 個變數。" },
            { "IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE", "儲存已排序資料" },
            { "IDS_SORT_SAVE_SORTED_DATA_CHECK", "儲存含已排序資料的檔案(V)" },
            { "IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY", (int) 'V' },
            { "IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON", "檔案(A)..." },
            { "IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY", (int) 'A' },
            { "IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE", "將已排序資料另存為" },
            { "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER", "SPSS Statistics (*.sav)" },
            { "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN", ".sav" },
            { "IDS_TRANSPOSE", "轉置" },
            { "IDS_VARIABLES_COLON", "變數(V)：" },
            { "IDK_VARIABLES_COLON_KEY", (int) 'V' },
            { "IDS_NAME_VARIABLE_COLON", "命名變數(N)：" },
            { "IDK_NAME_VARIABLE_COLON_KEY", (int) 'N' },
            {
                    "ERR_TRANSPOSE_OKPASTE_WARNING",
                    "尚未選取部分變數進行轉置。  未轉置的變數將會遺失。" },
            { "IDS_TRANSPOSE_WARNING_TITLE", "轉置警告" },
            { "IDS_TRANSPOSE_SOURCE_LIST_LABEL", "" },
            { "IDK_TRANSPOSE_SOURCE_LIST_LABEL _KEY", (int) '#' },
            { "IDS_SELECT_CASES_SOURCE_LIST_LABEL", " " },
            { "IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY", (int) '#' },
            { "IDS_SELECT_CASES", "選取觀察值" },
            { "IDS_SELECT", "選取" },
            { "IDS_OUTPUT", "輸出" },
            { "IDS_ALL_RADIO", "全部觀察值(A)" },
            { "IDK_ALL_RADIO_KEY", (int) 'A' },
            { "IDS_IF_CONDITION_RADIO", "如果滿足設定條件(C)" },
            { "IDK_IF_CONDITION_RADIO_KEY", (int) 'C' },
            { "IDS_RANDOM_SAMPLE_RADIO", "觀察值的隨機樣本(D)" },
            { "IDK_RANDOM_SAMPLE_RADIO_KEY", (int) 'D' },
            { "IDS_RANDOM_3DOT", "樣本(S)..." },
            { "IDK_RANDOM_3DOT_KEY", (int) 'S' },
            { "IDS_BASED_RADIO", "以時間或觀察值範圍為準(B)" },
            { "IDK_BASED_RADIO_KEY", (int) 'B' },
            { "IDS_RANGE_3DOT", "範圍(N)..." },
            { "IDK_RANGE_3DOT_KEY", (int) 'N' },
            { "IDS_FILTER_RADIO", "使用過濾變數(U)：" },
            { "IDK_FILTER_RADIO_KEY", (int) 'U' },
            { "IDS_FILTER_OUT_RADIO", "篩選出未選擇的觀察值(F)" },
            { "IDK_FILTER_OUT_RADIO_KEY", (int) 'F' },
            {
                    "IDS_COPY_RADIO", "複製已選擇觀察值至新資料集(O)" },
            { "IDK_COPY_RADIO_KEY", (int) 'O' }, { "IDS_DELETE_RADIO", "刪除未選擇觀察值(L)" },
            { "IDK_DELETE_RADIO_KEY", (int) 'L' }, { "IDS_DATASET_LABEL", "資料集名稱(A)：" },
            { "IDK_DATASET_LABEL_KEY", (int) 'A' },
            { "IDS_STATUS_LABEL", "目前狀態： 請不要過濾觀察值。" },
            { "IDS_CUR_STATUS_LABEL", "目前狀態：" },
            { "IDS_FILTER_CASES_BY_VALUES_OF_LABEL", "藉由下列的值過濾觀察值： " },
            { "IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL", " " },
            { "IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY", (int) '#' },
            { "IDS_SELECT_CASES_IF", "選擇觀察值：If" },
            { "IDS_SELECT_CASES_IF_FUNC_LABEL", "函數(F)：" },
            { "IDK_SELECT_CASES_IF_FUNC_LABEL_KEY", (int) 'F' },
            { "IDS_SELECT_CASES_SAMPLE", "選擇觀察值：隨機樣本式" },
            { "IDS_SELECT_CASES_SAMPLE_SIZE", "樣本大小" },
            { "IDS_SELECT_CASES_APPROXIMATELY", "近似於(A)" },
            { "IDK_SELECT_CASES_APPROXIMATELY_KEY", (int) 'A' },
            { "IDS_SELECT_CASES_EXACTLY", "恰好(E)" },
            { "IDK_SELECT_CASES_EXACTLY_KEY", (int) 'E' },
            {
                    "IDS_SELECT_CASES_EXACT_LABEL_FIRST", "觀察值來自第一個(F)" },
            { "IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY", (int) 'F' },
            {
                    "IDS_SELECT_CASES_EXACT_LABEL_LAST", "觀察值" },
            {
                    "IDS_SELECT_CASES_APPROXIMATE_PERCENT", "所有觀察值的 %" },
            {
                    "ERR_SELECT_CASES_ERROR_MESSAGE", "文字盒中的值必須小於與其相關之文字盒中的值。" },
            {
                    "ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE", "文字盒中有值超出範圍。" },
            {
                    "IDS_SELECT_CASES_RANGE", "選擇觀察值：界定範圍" },
            {
                    "IDS_SELECT_CASES_RANGE_FIRST_LABEL", "第一個觀察值" },
            {
                    "IDS_SELECT_CASES_RANGE_LAST_LABEL", "最後一個觀察值" },
            {
                    "IDS_SELECT_CASES_RANGE_OBSERVATION", "觀測值" },
            {
                    "IDS_SELECT_CASES_RANGE_FIRST", "第一個" },
            {
                    "IDS_SELECT_CASES_RANGE_LAST", "最後一個" },
            {
                    "ERR_SELECT_CASES_RANGE_ERROR_MESSAGE", "第一個觀察值必須小於最後一個觀察值。" },
            {
                    "ERR_HIGHERDATE_EMPTY_WARNING", "所有比非空白日期編輯高階的欄位都是必要的。" },
            {
                    "ERR_EXCEED_PERIODICITY_WARNING", "開始值不能超過週期值。時、分、秒的最大開始值是週期性-1。" },
            {
                    "IDS_SELECT_CASES_APP_FORMAT", "約為觀察值的 {0}%" },
            {
                    "IDS_SELECT_CASES_EXACT_FORMAT", "前 {1} 個觀察值中的 {0}" },
            {
                    "IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL", " " },
            {
                    "IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY", (int) '#' },
            {
                    "IDS_DEFINE_MULT_RESP_SETS_TITLE", "定義複選題集" },
            {
                    "IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE", "定義複選題集" },
            {
                    "IDS_SET_DEFINATION_BORDER", "集合定義" },
            {
                    "IDS_VARIABLES_IN_SET", "變數集內的變數(V)：" },
            {
                    "IDK_VARIABLES_IN_SET_KEY", (int) 'V' }, { "IDS_VARIABLE_CODING", "變數編碼" },
            { "IDS_DICHOTOMIES", "二分法(D)" }, { "IDK_DICHOTOMIES_KEY", (int) 'D' },
            { "IDS_CATEGORIES", "類別(O)" }, { "IDK_CATEGORIES_KEY", (int) 'O' },
            { "IDS_COUNTED_VALUE", "計數值(U)：" }, { "IDK_COUNTED_VALUE_KEY", (int) 'U' },
            {
                    "IDS_CATEGORY_LABELS_SOURCE", "類別標記來源" },
            { "IDS_VARIABLE_LABELS", "變數標記" },
            {
                    "IDS_LABELS_COUNTED_VALUE", "計數值的標記(C)" },
            { "IDK_LABELS_COUNTED_VALUE_KEY", (int) 'C' },
            {
                    "IDS_USE_VAR_LABEL_AS", "使用變數標記做為集標記(A)" },
            {
                    "IDS_SET_NAME", "集合名稱(N)：" }, { "IDK_SET_NAME_KEY", (int) 'N' },
            { "IDS_SET_LABEL", "集標記(L)：" }, { "IDK_SET_LABEL_KEY", (int) 'L' },
            {
                    "IDS_SETS_DEFINED_NOT_AVAILABLE_MESG", "此處定義的集無法在複選題分析次數分配表和交叉表程序中使用" },
            {
                    "IDS_MULT_RESP_SET", "複選題集(S)：" }, { "ERR_DISCARD_CHANGES_MESSAGE", "暫停變更。是否捨棄變更？" },
            {
                    "ERR_VAR_TYPE_MESSAGE", "兩或多個變數集有不同的基底類型。" },
            {
                    "ERR_DUPLICATE_LABEL_MESG", "已為 MR 集類別標記指定個數值，但有重複或遺漏的標記。" },
            {
                    "ERR_APPLY_CHANGES_TO_ALL_MESG",
                    "兩個或以上的集合變數針對個數值使用不同的標記，或部分變數的個數值具有標記，部分則沒有。 要立即將具有標記的第一個變數中的數值標記，套用到其他所有集合變數嗎(S)？" },
            { "IDK_MULT_RESP_SET_KEY", (int) 'S' },
            { "IDK_USE_VAR_LABEL_AS_KEY", (int) 'A' }, { "IDK_VARIABLE_LABELS_KEY", (int) 'B' },
            {
                    "ERR_COUNTED_VALUE_WIDER_MESSAGE", "計數值範圍至少大於一個變數集。" },
            {
                    "ERR_SET_NAME_ALREADY_EXIST_MESSAGE", "指定的集名稱已存在。請選擇其他集名稱。" },
            {
                    "ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE",
                    "兩個或以上的集合變數針對相同的資料值使用不同的標記。 要將第一個變數的數值標記套用到其他所有集合變數嗎？" },
            {
                    "IDS_WC_WEIGHT_CASES", "加權觀察值" },
            { "IDS_WC_SRCLIST_LABEL", " " },
            { "IDK_WC_SRCLIST_LABEL_KEY", (int) '#' },
            {
                    "IDS_WC_DO_NOT_WEIGHT_CASES", "觀察值不加權(D)" },
            { "IDK_WC_DO_NOT_WEIGHT_CASES_KEY", (int) 'D' },
            { "IDS_WC_WEIGHT_CASES_BY", "觀察值加權依據(W)" },
            { "IDK_WC_WEIGHT_CASES_BY_KEY", (int) 'W' },
            {
                    "IDS_WC_FREQUENCY_VARIABLE_LABEL", "次數變數(F)：" },
            { "IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY", (int) 'F' },
            { "IDS_WC_CURRENT_STATUS_LABEL", "目前狀態：" },
            { "IDS_WC_STATUS_DO_NOT_WEIGHT_CASES", "觀察值不加權" },
            { "IDS_WC_STATUS_WEIGHT_CASES_BY", "觀察值加權依據" },
            { "IDS_ADD_CASES_BASE_TITLE", "新增觀察值至" },
            { "IDS_ADD_CASES_DLG_TITLE", "新增觀察值來源" },
            { "IDS_ADD_CASES_OPEN_FILE_TITLE", "新增觀察值： 讀取檔案" },
            { "IDS_ADD_CASES_RENAME", "更名(A)..." },
            { "IDK_ADD_CASES_RENAME_KEY", (int) 'A' },
            { "IDS_ADD_RENAME_TITLE", "%s 更名" },
            { "IDS_ADD_CASES_TITLE", "新增觀察值" },
            { "IDS_ADD_CASES_PAIR", "配對(A)" },
            { "IDK_ADD_CASES_PAIR_KEY", (int) 'A' },
            { "IDS_ADD_CASES_BROWSE", "瀏覽(B)..." },
            { "IDK_ADD_CASES_BROWSE_KEY", (int) 'B' },
            { "IDS_ADD_CASES_EXTERNAL_RADIO", "外部 SPSS Statistics 資料檔" },
            { "IDK_ADD_CASES_EXTERNAL_RADIO_KEY", (int) 'A' },
            { "IDS_ADD_CASES_OPEN_DATASET_RADIO", "開啟的資料集(D)" },
            { "IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY", (int) 'D' },
            { "IDS_ADD_CASES_CONTINUE", "繼續" },
            { "IDK_ADD_CASE_CONTINUE_KEY", (int) 'C' },
            { "IDS_ADD_CASES_CANCEL", "取消" },
            { "IDK_ADD_CASE_CANCEL_KEY", (int) 'C' },
            { "IDS_ADD_CASES_HELP", "輔助說明" },
            { "IDK_ADD_CASE_HELP_KEY", (int) 'H' },
            {
                    "IDS_ADD_CASES_BASE_TOP_LABEL", "從開啟的資料庫清單中選取資料集，以便與使用中資料集合併。" },
            {
                    "IDS_ADD_CASES_BASE_BOTTOM_LABEL",
                    "必須先在 SPSS Statistics 開啟非 SPSS Statistics 的資料檔，才可將其作為合併部分。" },
            {
                    "IDS_ADD_CASES_SOURCE_LIST_LABEL", "非配對的變數(U)：" },
            { "IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY", (int) 'U' },
            {
                    "IDS_ADD_CASES_TARGET_LIST_LABEL", "新作用中資料集中變數(V)：" },
            { "IDK_ADD_CASES_TARGET_LIST_LABEL_KEY", (int) 'V' },
            {
                    "ERR_ADD_CASES_SAME_FILE_VARIABLE", "成對的兩個變數必須來自不同的檔案。" },
            {
                    "ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY", "變數名稱必須為 1 至 64 位元組。" },
            {
                    "ERR_ADD_CASES_NAME_EXIST", "新名稱已經存在。" },
            {
                    "ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST", "由於名稱已經出現在 [非配對的變數] 清單中，因此不能移動變數。" },
            {
                    "ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE", "名稱已經出現在目前啟用的新資料檔中。" },
            {
                    "ERR_ADD_CASES_NAME_USE_PAIR_BUTTON",
                    "目前啟用的新資料檔中不能同時含有兩個同名的變數。請使用 [配對] 按鈕來組合變數。" },
            {
                    "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE", "成對的兩個變數必須是相同資料類型及長度。" },
            {
                    "IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL",
                    "(*)=作用中資料集" },
            { "IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL", "(+)=" },
            {
                    "IDS_ADD_CASES_SOURCE_CHECK", "指明觀察值來源為變數(I)：" },
            { "IDK_ADD_CASES_SOURCE_CHECK_KEY", (int) 'I' },
            {
                    "IDS_ADD_CASES_SOURCE_RENAME_LABEL", "新名稱(N)：" },
            { "IDS_ADD_CASES_BASE_FILE_EXT", ".sav" },
            {
                    "IDS_ADD_CASES_BASE_FILE_DESC", "SPSS Statistics (*.sav)" },
            {
                    "IDS_ADD_CASES_INITIAL_INDICATE_TEXT", "source01" },
            {
                    "ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR", "在磁碟上找不到檔案。" },
            {
                    "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE", "識別重複觀察值" },
            { "IDS_IDUPC_SRCLIST_LABEL", "" },
            { "IDK_IDUPC_SRCLIST_LABEL_KEY", (int) '#' }, { "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES", "識別重複觀察值" },
            { "IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON", "定義相符觀察值，依據(D)：" },
            { "IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY", (int) 'D' },
            { "IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON", "在相符群組中排序，依據(O)：" },
            { "IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY", (int) 'O' },
            { "IDS_IDUPC_SORT", "排序" }, { "IDS_IDUPC_ASCENDING_RADIO", "遞增(C)" },
            { "IDK_IDUPC_ASCENDING_RADIO_KEY", (int) 'C' },
            { "IDS_IDUPC_DESCENDING_RADIO", "遞減(E)" },
            { "IDK_IDUPC_DESCENDING_RADIO_KEY", (int) 'E' },
            { "IDS_IDUPC_VARIABLES_TO_CREATE", "待建立的變數" },
            { "IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO", "以各群組中的最後觀察值為主(L)" },
            { "IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", (int) 'L' },
            {
                    "IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO", "以各群組中的第一個觀察值為主(H)" },
            { "IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", (int) 'H' },
            { "IDS_IDUPC_PRI_NAME_COLON", "名稱(N)：" }, { "IDK_IDUPC_PRI_NAME_COLON_KEY", (int) 'N' },
            {
                    "IDS_IDUPC_SEQ_NAME_COLON", "名稱(M)：" }, { "IDK_IDUPC_SEQ_NAME_COLON_KEY", (int) 'M' },
            {
                    "IDS_IDUPC_FILTER_BY_INDICATOR_VALUES", "依指標數值過濾(F)" },
            { "IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY", (int) 'F' },
            {
                    "IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE", "各群組中的相符觀察值循序個數(S) (0= 非相符觀察值)" },
            { "IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY", (int) 'S' },
            {
                    "IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP", "將相符觀察值移動到檔案最上方(A)" },
            { "IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY", (int) 'A' },
            { "IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES", "顯示已建立變數的頻率(V)" },
            { "IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY", (int) 'V' },
            { "IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK", "主觀察值的指標(I) (1= 唯一或主要，0= 重複)" },
            { "IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY", (int) 'I' },
            { "IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON", "相符變數與排序變數的數目：" },
            { "IDS_IDUPC_PRIMARY_CASE", "主要觀察值" },
            { "IDS_IDUPC_DUPLICATE_CASE", "重複觀察值" },
            { "IDS_IDUPC_FIRST_MATCH_CASE", "將所有第一個相符觀察值標為主要的指標" },
            { "IDS_IDUPC_LAST_MATCH_CASE", "將所有最後一個相符觀察值標為主要的指標" },
            { "IDS_IDUPC_SEQ_COUNT", "相符觀察值的循序個數" },
            { "IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT", "PrimaryLast" },
            { "IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT", "PrimaryFirst" },
            { "IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT", "MatchSequence" },
            { "IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT", "遞減" },
            { "IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT", "遞增" }, { "IDS_IDUPC_ASC_SUFFIX_CHAR", "(A)" },
            { "IDS_IDUPC_DESC_SUFFIX_CHAR", "(D)" },
            { "ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG", "確定要置換現有變數？" },
            { "ERR_IDUPC_ALERT_FILTER_RESET_MSG", "此功能將關閉目前的「過濾」設定以識別重複的觀察值。" },
            { "ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG", "此功能將關閉目前的「分割檔案」設定以識別重複的觀察值。" },
            { "ERR_IDUPC_ALERT_USE_CASES_RESET_MSG", "此功能將關閉目前的「使用」設定以識別重複的觀察值。" },
            { "ERR_IDUPC_ALERT_MAX_LIMIT", "不得使用 64 個以上的變數定義相符觀察值或排序。" },
            { "IDS_SPLITFILE_DIALOG_TITLE", "分割檔案" },
            { "IDS_SPLITFILE_ANALYZE_RADIOBUTTON", "分析所有觀察值，勿建立群組(A)" },
            { "IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY", (int) 'A' },
            { "IDS_SPLITFILE_COMPARE_RADIOBUTTON", "比較群組(C)" },
            { "IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY", (int) 'C' },
            { "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON", "依群組組織輸出(O)" },
            { "IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY", (int) 'O' },
            { "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL", "依此群組(G)：" },
            { "IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY", (int) 'G' },
            { "IDS_SPLITFILE_SORT_FILE_RADIOBUTTON", "依分組變數排序檔案(S)" },
            { "IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY", (int) 'S' },
            { "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON", "檔案已排序(F)" },
            { "IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY", (int) 'F' },
            {
                    "IDS_SPLITFILE_CURRENT_STATUS_LABEL", "目前狀態： 「依組別分析」已關閉。" },
            {
                    "IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL", "目前狀態： 比較：" },
            {
                    "IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL", "目前狀態： 安排輸出依據：" },
            {
                    "ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED",
                    "如果您要將資料集分析為多個插補資料集，\n則資料必須以 Imputation_ 變數分割，並且必須選擇比較群組圓形按鈕。\n\n您要繼續或返回對話方塊？" },
            {
                    "ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED",
                    "如果您要將資料集分析為多個插補資料集，\n則必須選擇比較群組圓形按鈕。\n\n您要繼續或返回對話方塊？" },
            {
                    "ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL",
                    "如果您要將資料集分析為多個插補資料集，\n則資料集必須以 Imputation_ 變數分割，並且必須選擇比較群組圓形按鈕。\n\n確定要關閉所有分割？" },
            { "IDS_AD_AGGREGATE_DATA", "整合資料" },
            { "IDS_AD_SRCLIST_LABEL", " " }, { "IDK_AD_SRCLIST_LABEL_KEY", (int) '#' },
            { "IDS_AD_FUNCTION_TITLE", "整合資料： 整合函數" },
            { "IDS_AD_FUNCTION", "函數(F)..." }, { "IDK_AD_FUNCTION_KEY", (int) 'F' },
            { "IDS_AD_NAME_LABEL", "名稱與標記(N)..." }, { "IDK_AD_NAME_LABEL_KEY", (int) 'N' },
            { "IDS_AD_BREAK_VARIABLE", "分段變數(B)：" }, { "IDK_AD_BREAK_VARIABLE_KEY", (int) 'B' },
            {
                    "IDS_AD_SUMMARIES_VARIABLE", "變數摘要(S)：" }, { "IDK_AD_SUMMARIES_VARIABLE_KEY", (int) 'S' },
            {
                    "IDS_AD_NO_OF_CASES", "觀察值個數(C)" }, { "IDK_AD_NO_OF_CASES_KEY", (int) 'C' },
            {
                    "IDS_AD_NAME", "名稱(M)：" }, { "IDK_AD_NAME_KEY", (int) 'M' },
            {
                    "IDS_AD_NAME_DEFAULT_TXT", "N_BREAK" }, { "IDS_AD_MEAN", "平均數(M)" },
            { "IDK_AD_MEAN_KEY", (int) 'M' }, { "IDS_AD_MEDIAN", "中位數(N)" },
            { "IDK_AD_MEDIAN_KEY", (int) 'N' }, { "IDS_AD_SUM", "總和(S)" },
            { "IDK_AD_SUM_KEY", (int) 'S' }, { "IDS_AD_DEVIATION", "標準差(R)" },
            { "IDK_AD_DEVIATION_KEY", (int) 'R' }, { "IDS_AD_SUMMARY", "摘要統計量" },
            { "IDS_AD_FIRST", "第一個(F)" }, { "IDK_AD_FIRST_KEY", (int) 'F' },
            { "IDS_AD_LAST", "最後一個(L)" }, { "IDK_AD_LAST_KEY", (int) 'L' },
            { "IDS_AD_MINIMUM", "最小值(U)" }, { "IDK_AD_MINIMUM_KEY", (int) 'U' },
            { "IDS_AD_MAXIMUM", "最大值(X)" }, { "IDK_AD_MAXIMUM_KEY", (int) 'X' },
            { "IDS_AD_SPECIFIC", "特定值" }, { "IDS_AD_WEIGHTED", "加權(E)" },
            { "IDK_AD_WEIGHTED_KEY", (int) 'E' }, { "IDS_AD_WEIGHTEDMISSING", "加權遺漏(D)" },
            { "IDK_AD_WEIGHTEDMISSING_KEY", (int) 'D' }, { "IDS_AD_UNWEIGHTED", "未加權(U)" },
            { "IDK_AD_UNWEIGHTED_KEY", (int) '#' }, { "IDS_AD_UNWEIGHTEDMISSING", "未加權遺漏(U)" },
            { "IDK_AD_UNWEIGHTEDMISSING_KEY", (int) 'U' }, { "IDS_AD_NUMBER_OF_CASES", "觀察值個數" },
            {
                    "IDS_AD_PERCENTAGES", "百分比" }, { "IDS_AD_PERCENTAGES_ABOVE", "上(A)" },
            { "IDK_AD_PERCENTAGES_ABOVE_KEY", (int) 'A' }, { "IDS_AD_PERCENTAGES_BELOW", "下(B)" },
            { "IDK_AD_PERCENTAGES_BELOW_KEY", (int) 'B' }, { "IDS_AD_PERCENTAGES_INSIDE", "內(D)" },
            { "IDK_AD_PERCENTAGES_INSIDE_KEY", (int) 'D' }, { "IDS_AD_PERCENTAGES_OUTSIDE", "外(O)" },
            { "IDK_AD_PERCENTAGES_OUTSIDE_KEY", (int) 'O' }, { "IDS_AD_FRACTIONS", "分數" },
            { "IDS_AD_FRACTIONS_ABOVE", "上(A)" }, { "IDK_AD_FRACTIONS_ABOVE_KEY", (int) 'A' },
            { "IDS_AD_FRACTIONS_BELOW", "下(W)" }, { "IDK_AD_FRACTIONS_BELOW_KEY", (int) 'W' },
            { "IDS_AD_FRACTIONS_INSIDE", "內(I)" }, { "IDK_AD_FRACTIONS_INSIDE_KEY", (int) 'I' },
            { "IDS_AD_FRACTIONS_OUTSIDE", "外(T)" }, { "IDK_AD_FRACTIONS_OUTSIDE_KEY", (int) 'T' },
            { "IDS_AD_PERCENTAGES_VALUE", "數值：" }, { "IDS_AD_PERCENTAGES_LOW", "低：" },
            { "IDS_AD_PERCENTAGES_HIGH", "高：" }, { "IDS_AD_FRACTIONS_VALUE", "數值：" },
            { "IDS_AD_FRACTIONS_LOW", "低：" }, { "IDS_AD_FRACTIONS_HIGH", "高：" },
            { "IDS_AD_NAMELABEL_TITLE", "整合資料： 變數名稱與標記" },
            { "IDS_AD_VARIABLE_NAME", "名稱(N)：" },
            { "IDK_AD_VARIABLE_NAME_KEY", (int) 'N' },
            { "IDS_AD_VARIABLE_LABEL", "標記(L)：" },
            { "IDK_AD_VARIABLE_LABEL_KEY", (int) 'L' },
            { "IDS_AD_ADD_VARIABLES", "新增整合變數至作用中資料集(D)" },
            { "IDK_AD_ADD_VARIABLES_KEY", (int) 'D' },
            { "IDS_AD_CREATE_DATASET", "建立僅包含整合變數的新資料集(E)" },
            { "IDK_AD_CREATE_DATASET_KEY", (int) 'E' },
            { "IDS_AD_WRITE_DATAFILE", "寫入僅包含整合變數的新資料檔(E)" },
            { "IDK_AD_WRITE_DATAFILE_KEY", (int) 'E' },
            { "ERR_AD_REPLACE_EXISTING_FILE", "要置換現有的 %s 嗎？" },
            { "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "是" },
            { "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "否" },
            { "IDS_AD_FILE_SORTED", "檔案已根據分段變數排序(A)" },
            { "IDK_AD_FILE_SORTED_KEY", (int) 'A' },
            { "IDS_AD_SORT_FILE", "整合之前先將檔案排序(G)" },
            { "IDK_AD_SORT_FILE_KEY", (int) 'G' },
            { "IDS_AD_DATASET_NAME", "資料集名稱(D)：" },
            { "IDK_AD_DATASET_NAME_KEY", (int) 'D' },
            { "IDS_AD_FILE", "檔案(I)..." },
            { "IDK_AD_FILE_KEY", (int) 'I' }, { "IDS_AD_FILE_DIALOG_TITLE", "整合資料： 輸出檔指定" },
            { "IDS_AD_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" }, { "IDS_AD_FILE_EXTENSION", ".sav" },
            { "IDS_AD_DEFAULT_FILE", "aggr.sav" }, { "IDS_AD_AGGREGATED_VARS_TITLE", "整合變數" },
            { "IDS_AD_SAVE_TITLE", "儲存" }, { "IDS_AD_OPTIONS_TITLE", "極大資料集的選項" },
            {
                    "ERR_AD_ERR_MESSAGE_SWITCH_VALUES", "「低」欄位中的數值高於「高」欄位中的數值。\n您要交換它們嗎？" },
            { "IDS_AD_MATCHING_NAMES_ALERT_TITLE", "彙總資料: 名稱相同警示" },
            {
                    "IDS_AD_MATCHING_NAMES_LABEL", "整合變數的 %1$d 名稱和作用中檔案的變數相符。 前 %2$d 個相符的名稱：" },
            { "IDS_AD_MAKE_NAMES_UNIQUE", "將名稱設成唯一" }, { "IDS_AD_OVERWRITE", "覆寫" },
            {
                    "IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE", "定義變數內容" },
            {
                    "IDS_DEFINE_VAR_PROPERTIES_TITLE", "定義變數內容" }, { "IDS_MEASURE_NOMINAL", "名義(N)" },
            { "IDK_MEASURE_NOMINAL_KEY", (int) 'N' }, { "IDS_MEASURE_ORDINAL", "次序的(O)" },
            { "IDK_MEASURE_ORDINAL_KEY", (int) 'O' }, { "IDS_MEASURE_ORDINAL_OR_NOMINAL", "次序或名義" },
            { "IDS_MEASURE_SCALE", "尺度" }, { "IDS_TYPE_NUMERIC", "數字的" }, { "IDS_TYPE_COMMA", "逗號" },
            { "IDS_TYPE_DOT", "點" }, { "IDS_TYPE_SCIENTIFIC", "科學記號" }, { "IDS_TYPE_DATE", "日期" },
            { "IDS_TYPE_DOLLAR", "元符號" }, { "IDS_TYPE_CURRENCY", "貨幣" }, { "IDS_TYPE_PERCENT", "百分比" },
            { "IDS_TYPE_STRING", "字串" }, { "IDS_TYPE_RETRICTED_NUMERIC", "受限的數值" },
            { "IDS_SUBTYPE_CCA", "CCA" }, { "IDS_SUBTYPE_CCB", "CCB" }, { "IDS_SUBTYPE_CCC", "CCC" },
            { "IDS_SUBTYPE_CCD", "CCD" }, { "IDS_SUBTYPE_CCE", "CCE" }, { "IDS_DVP_SUGGEST", "建議(S)" },
            { "IDK_DVP_SUGGEST_KEY", (int) 'S' }, { "IDS_DVP_COPY_FROM_ANTHR_VAR", "自其他變數(F)..." },
            { "IDK_DVP_COPY_FROM_ANTHR_VAR_KEY", (int) 'F' }, { "IDS_DVP_COPY_TO_OTHER_VARS", "至其他變數(O)..." },
            { "IDK_DVP_COPY_TO_OTHER_VARS_KEY", (int) 'O' }, { "IDS_DVP_AUTO_LABEL", "自動標記(A)" },
            { "IDK_DVP_AUTO_LABEL_KEY", (int) 'A' }, { "IDS_CHECKED_BOX_IMAGE", "checked.png" },
            { "IDS_UNCHECKED_BOX_IMAGE", "unchecked.png" }, { "IDS_DVP_SCANNED_VARLIST", "已掃瞄的變數清單(C)" },
            { "IDS_DVP_MINIMIZE_WIDTH", "最小化寬度(I)" }, { "IDK_DVP_MINIMIZE_WIDTH_KEY", (int) 'I' },
            {
                    "IDK_DVP_SCANNED_VARLIST_KEY", (int) 'C' }, { "IDS_DVP_CURRENT_VARIABLES_COLON", "目前變數：" },
            {
                    "IDS_DVP_LABEL_COLON", "標記(L)：" }, { "IDK_DVP_LABEL_COLON_KEY", (int) 'L' },
            {
                    "IDS_DVP_MEASUREMENT_LEVEL_COLON", "測量水準(M)：" }, { "IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY", (int) 'M' },
            {
                    "IDS_DVP_ROLE_COLON", "角色(E)：" }, { "IDK_DVP_ROLE_COLON_KEY", (int) 'E' },
            { "IDS_DVP_UNLABELED_VALS_COLON", "未標記的數值：" }, { "IDS_DVP_CASES_SCANNED_COLON", "掃瞄的觀察值：" },
            {
                    "IDS_DVP_VAL_LIMIT_COLON", "數值清單限制：" }, { "IDS_DVP_VALUE_LABEL_GRID_COLON", "數值註解格線(V)：" },
            { "IDK_DVP_VALUE_LABEL_GRID_COLON_KEY", (int) 'V' },
            {
                    "IDS_DVP_VALUE_LABEL_INFO", "在格線中輸入或編輯註解。在下方可輸入其他數值。" },
            {
                    "IDS_DVP_TYPE_COLON", "類型(T)：" }, { "IDK_DVP_TYPE_COLON_KEY", (int) 'T' },
            {
                    "IDS_DVP_WIDTH_COLON", "寬度(W)：" }, { "IDK_DVP_WIDTH_COLON_KEY", (int) 'W' },
            {
                    "IDS_DVP_DECIMALS_COLON", "小數(D)：" }, { "IDK_DVP_DECIMALS_COLON_KEY", (int) 'D' },
            {
                    "ERR_DVP_MIN_WIDTH_WARNING", "最小寬度將根據掃瞄的觀察值子集計算，且只顯示數值。" },
            {
                    "IDS_DVP_UNLABELED_VALS_TITLE", "未註解的數值" }, { "IDS_DVP_COPY_PROPERTIES_TITLE", "複製性質" },
            {
                    "ERR_DVP_MISSING_COUNT_ERROR_MSG", "只能指定三個遺漏值。" },
            { "ERR_DVP_DISTINCT_VALUES_MSG", "所有值必須不同。" },
            {
                    "IDS_DVP_VALUE_LABEL_GRID_COLUMN1", "已變更" },
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN2", "遺漏" },
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN3", "計數" },
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN4", "值" },
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN5", "標記" },
            { "IDS_DVP_SUGGEST_TITLE", "定義變數性質：建議測量水準" },
            { "IDS_VAR_IS_A_STRING", " 為字串。" },
            { "IDS_VAR_HAS_CURRENCY", " 具有貨幣格式。" },
            { "IDS_VAR_HAS_1_OR_2_VALS", " 僅具有 1 或 2 個數值。" },
            { "IDS_VAR_HAS_SOME_NON_INT_VALS", " 具有部分非整數值。" },
            { "IDS_VAR_HAS_NEGATIVE_VALS", " 具有部分負數值。" },
            { "IDS_VAR_HAS_SOME_LARGE_VALS", " 具有部分大數值。" },
            { "IDS_VAR_HAS_NO_SMALL_VALS", " 沒有小數值。" },
            { "IDS_VAR_HAS_MANY_VALS", " 具有許多不同數值。" },
            { "IDS_VAR_HAS_SMALL_NONNEG_INT_VAL", " 只具有小數值、非負數值與整數值，且沒有大量不同數值。" },
            { "IDS_DVP_SUGGEST_VARIABLE_COLON", "變數：" },
            {
                    "IDS_DVP_SUGGEST_CURR_LEVEL_COLON", "現有測量水準：" },
            { "IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON", "建議水準：" },
            {
                    "IDS_DVP_EXPLANATION_COLON", "解釋：" },
            {
                    "IDS_DVP_SUGGEST_DETAILS",
                    "名義水準的變數值沒有自然 等級 (例如國家名稱)。\n\n次序水準的變數值具有自然順序， 但數值之間的差異不具意義 (例如 以「低」、「中」、「高」編碼的政務職位重要性)。\n\n尺度水準的變數值之間的差異可以 進行比較 (例如年齡)。\n\n建議的測量水準是根據經驗法則，使用者可自行判斷。\n\nSPSS Statistics 在部分觀察值中會使用測量水準，決定 變數是否在表格或圖表中定義類別，或是進行摘要。" },
            { "IDS_DVP_SCANNER_MSG", "掃瞄觀察值中。請稍候。" },
            { "IDS_DVP_SCANNER_STOP", "停止(S)" },
            { "IDS_DVP_VAR_HEADERS_UNLABELED", "未註解" },
            { "IDS_DVP_VAR_HEADERS_MEASUREMENT", "測量" },
            {
                    "IDS_DVP_VAR_HEADERS_ROLE", "角色" },
            { "IDS_DVP_VAR_HEADERS_VARIABLE", "變數" },
            {
                    "IDS_DVP_GATING_USE",
                    "在掃瞄資料後，使用此功能標記變數值並設定其他內容。 \n\n選取要掃瞄的變數。 為取得最佳結果，應將它們進行分類 (名義或次序)。 您可以在下一個面板中變更測量水準設定。" },
            {
                    "IDS_DVP_GATING_VARIABLES_COLON", "變數(V)：" }, {
                    "IDK_DVP_GATING_VARIABLES_COLON_KEY", (int) 'V' },
            {
                    "IDS_DVP_GATING_VARS_TO_SCAN_COLON", "要掃瞄的變數(S)：" }, {
                    "IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY", (int) 'S' },
            {
                    "IDS_DVP_GATING_CASES_LIMIT", "限制掃瞄的觀察值數目為(L)：" }, {
                    "IDK_DVP_GATING_CASES_LIMIT_KEY", (int) 'L' },
            {
                    "IDS_DVP_GATING_VALUES_LIMIT", "限制顯示的數值數目為(N)：" }, {
                    "IDK_DVP_GATING_VALUES_LIMIT_KEY", (int) 'N' }, { "IDS_DVP_COPY", "複製" },
            { "IDS_DVP_COPY_TO_TITLE", "套用註解和水準到" },
            { "IDS_DVP_COPY_FROM_TITLE", "套用註解和水準自" },
            { "IDS_DVP_COPY_VARIABLES_COLON", "變數(V)：" }, { "IDK_DVP_COPY_VARIABLES_COLON_KEY", (int) 'V' },
            {
                    "IDS_DVP_COPY_TO_DESC",
                    "選取變數，以複製其數值標記、測量水準、角色、遺漏值定義和格式。(將會合併數值標記和遺漏值。)" },
            {
                    "IDS_DVP_COPY_FROM_DESC",
                    "選取變數，以將其數值標記、測量水準、角色、遺漏值定義和格式複製至目前變數。(將會合併數值標記和遺漏值。)" },
            { "IDS_DVP_MISSING_LABEL_SUFFIX", " (遺漏)" }, { "IDS_DVP_NONE", "無" },
            { "IDS_DVP_DISCARD_CHANGES", "捨棄所有變數的變更?" }, {
                    "ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG", "小數位數大於欄位寬度。" },
            { "ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG", "寬度減掉小數位數必須等於 2 或夠讓貨幣符號使用。" },
            { "IDS_DVP_ATTRIBUTES_BUTTON", "屬性(B)..." }, { "IDK_DVP_ATTRIBUTES_BUTTON_KEY", (int) 'B' },
            { "ERR_INCORRECT_VAL_FOR_VAR_TYPE", "不正確的變數類型值。" }, { "IDS_DVP_ATTRIBUTES_TITLE", "自訂變數屬性" },
            { "IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL", "為下列自訂屬性(U)：" },
            { "IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY", (int) 'U' },
            { "IDS_DVP_ATTRIBUTES_NAME", "名稱" }, { "IDS_DVP_ATTRIBUTES_VALUE", "值" },
            { "IDS_DVP_ATTRIBUTES_ADD_BUTTON", "新增(A)" },
            { "IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY", (int) 'A' },
            { "IDS_DVP_ATTRIBUTES_DELETE_BUTTON", "刪除(D)" },
            { "IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY", (int) 'D' },
            { "IDS_DVP_ATTRIBUTES_ARRAY", "列表..." },
            { "ERR_DVP_ATTRIBUTES_SAME_VARNAME",
                    "變數的另一個自訂屬性已經使用此名稱 {0}。 請為新的自訂屬性選擇不同的名稱。" },
            { "ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER", "屬性名稱包含無效字元。" },
            { "ERR_DVP_ATTRIBUTES_INVALID_VARNAME",
                    "自訂屬性的名稱需遵守變數的命名規則。 請參考命名變數的文件，為新的自訂屬性選擇不同的名稱。" },
            { "ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME", "$ 字元是針對定義屬性所保留的字元。請選擇開頭字元不是 $ 的不同名稱。" },
            { "ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING", "從 {1} 刪除 {0} 自訂屬性。" }, { "IDS_FORMAT_DATE_STRING1", "dd-mmm-yyyy" },
            { "IDS_FORMAT_DATE_STRING2", "dd-mmm-yy" }, { "IDS_FORMAT_DATE_STRING3", "mm/dd/yyyy" },
            { "IDS_FORMAT_DATE_STRING4", "mm/dd/yy" }, { "IDS_FORMAT_DATE_STRING5", "dd.mm.yyyy" },
            { "IDS_FORMAT_DATE_STRING6", "dd.mm.yy" }, { "IDS_FORMAT_DATE_STRING7", "yyyy/mm/dd" },
            { "IDS_FORMAT_DATE_STRING8", "yy/mm/dd" }, { "IDS_FORMAT_DATE_STRING9", "yyddd" },
            { "IDS_FORMAT_DATE_STRING10", "yyyyddd" }, { "IDS_FORMAT_DATE_STRING11", "q Q yyyy" },
            { "IDS_FORMAT_DATE_STRING12", "q Q yy" }, { "IDS_FORMAT_DATE_STRING13", "mmm yyyy" },
            { "IDS_FORMAT_DATE_STRING14", "mmm yy" }, { "IDS_FORMAT_DATE_STRING15", "ww WK yyyy" },
            { "IDS_FORMAT_DATE_STRING16", "ww WK yy" }, { "IDS_FORMAT_DATE_STRING17", "dd-mmm-yyyy hh:mm" },
            { "IDS_FORMAT_DATE_STRING18", "dd-mmm-yyyy hh：mm：ss" }, { "IDS_FORMAT_DATE_STRING19", "dd-mmm-yyyy hh：mm：ss：ss" },
            { "IDS_FORMAT_DATE_STRING20", "hh：mm" }, { "IDS_FORMAT_DATE_STRING21", "hh：mm：ss" },
            { "IDS_FORMAT_DATE_STRING22", "hh：mm：ss：ss" }, { "IDS_FORMAT_DATE_STRING23", "ddd hh：mm" },
            { "IDS_FORMAT_DATE_STRING24", "ddd hh：mm：ss" }, { "IDS_FORMAT_DATE_STRING25", "ddd hh：mm：ss：ss" },
            { "IDS_FORMAT_DATE_STRING26", "週一、週二、" }, { "IDS_FORMAT_DATE_STRING27", "一、二、三" },
            { "IDS_FORMAT_DATE_STRING28", "一月、二月、" }, { "IDS_FORMAT_DATE_STRING29", "一月、二月、三月、..." },
            { "IDS_COPY_DATA_PROPERTRIES_TITLE", "複製資料內容" },
            { "IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE", "複製資料屬性 - 步驟 5 之 1" },
            { "IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME", "歡迎使用複製資料屬性精靈。" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE",
                    "「複製資料內容」可 從開啟的資料集或外部 SPSS Statistics 資料檔中，將所選變數和資料集內容複製到作用中資料集。\n\n您也可以將某個變數中的內容複製到作用中資料集的另一個變數。\n\n系統會複製資料內容，而非資料數值。" },
            { "IDS_CHOOSE_SOURCE", "選擇屬性來源" }, { "IDS_OPEN_DATASET", "開啟的資料集(D)" },
            { "IDK_OPEN_DATASET_KEY", (int) 'D' }, { "IDS_OPEN_EXTERNAL_DATASET", "外部 SPSS Statistics 資料檔" },
            { "IDK_OPEN_EXTERNAL_DATASET_KEY", (int) 'A' }, { "IDS_ACTIVE_DATASET", "使用中資料集(T)" },
            { "IDK_ACTIVE_DATASET_KEY", (int) 'T' }, { "IDS_BROWSE_BUTTON", "瀏覽(B)..." },
            { "IDK_BROWSE_BUTTON_KEY", (int) 'B' }, { "IDS_SPSS_DATAFILE_FILTER", "SPSS Statistics (*.sav)" }, { "IDS_SPSS_DATAFILE_EXT", "sav" },
            { "IDS_SPSS_DATAFILE_OPEN", "開啟舊檔" }, {
                    "ERR_FILE_OPENING_ERROR_MSG", "檔案 %s\n不存在，或不是 SPSS Statistics 資料檔。" },
            { "IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE", "複製資料屬性 - 步驟 5 之 2" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME", "複製資料屬性 - 選擇來源和目標變數" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE",
                    "若某變數的名稱和基本類型 (數值或字串及字串長度) 相同，則該變數便相符。 要套用的特定內容將在下列面板中指定。 在變數上按一下滑鼠右鍵可查看其內容。" },
            { "IDS_APPLY_TO_MATCHING_RADIO", "套用所選擇來源資料集變數的屬性至相符的使用中資料集變數。(A)" },
            { "IDK_APPLY_TO_MATCHING_RADIO_KEY", (int) 'A' },
            {
                    "IDS_APPLY_TO_MATCHING_RADIO_MESSAGE", "在來源清單中選取變數，以將變數的內容複製到作用中資料集內的相符變數。" },
            {
                    "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX", "若尚未有相符變數，請於使用中資料集建立該變數(C)。" },
            { "IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY", (int) 'C' },
            {
                    "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE",
                    "在來源清單中選取變數，以將變數的內容複製到作用中資料集內的相符變數 (若相符的變數不存在，則應在作用中資料集內建立)。" },
            {
                    "IDS_APPLY_FROM_SINGLE_RADIO", "將單一來源變數的屬性套用至所選擇相同類型的使用中資料集變數(R)。" },
            { "IDK_APPLY_FROM_SINGLE_RADIO_KEY", (int) 'R' },
            {
                    "IDS_APPLY_FROM_SINGLE_MESSAGE",
                    "在來源清單中選取一個要複製其內容的變數，並在目標清單中選取一或多個要套用這些內容的變數。" },
            {
                    "IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO",
                    "只套用資料集屬性 -  沒有變數選擇。" },
            { "IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY", (int) 'O' },
            { "IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE", "按下「下一步」，選擇資料集性質。" },
            {
                    "IDS_COPY_DATA_SOURCE_VARIABLES", "來源資料集變數(S)：" }, {
                    "IDK_COPY_DATA_SOURCE_VARIABLES_KEY", (int) 'S' },
            {
                    "IDS_ACTIVE_VARIABLES", "使用中資料集變數(D)：" },
            { "IDK_MATCHING_ACTIVE_DATASET_KEY", (int) 'D' },
            {
                    "IDS_SELECTED_VARIABLES", "選取的變數： " },
            {
                    "IDS_MATHCING_VARIABLES", "相符變數： " },
            {
                    "IDS_VARIABLES_TO_CREATE", "要建立的變數： " }, {
                    "IDS_MATCHING_ACTIVE_DATASET", "相符的作用中資料集" },
            {
                    "ERR_NO_VARIABLES_SELECTED_ERROR_MSG", "未選擇變數。" }, {
                    "ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR",
                    "未選擇變數。請按下「確定」，只套用資料集性質。" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE", "複製資料屬性 - 步驟 5 之 3" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME", "複製資料屬性 - 選擇要複製的變數屬性" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2", "選擇要複製至使用中資料集的變數屬性。" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE",
                    "對數值標記，您可以選擇取代現有數值，或是盡可能將其與使用中資料集屬性合併。合併時，使用中資料集有優先順序。\n\n來源變數中的空屬性永遠都不會取代目標變數屬性。\n\n對任何正在建立的變數，所有屬性都將進行複製。" },
            {
                    "IDS_VARIABLE_PROPERTIES_TO_COPY", "為目前選取的變數複製的變數屬性" },
            { "IDS_REPLACE_RADIO", "置換(R)" },
            { "IDK_REPLACE_RADIO_KEY", (int) 'R' },
            { "IDS_MERGE_RADIO", "合併(M)" },
            { "IDK_MERGE_RADIO_KEY", (int) 'M' }, {
                    "IDS_VALUE_LABELS", "數值標記(V)" }, { "IDK_VALUE_LABELS_KEY", (int) 'V' },
            { "IDS_CUSTOM_ATTRIBUTES", "自訂屬性(C)" }, { "IDK_CUSTOM_ATTRIBUTES_KEY", (int) 'C' },
            { "IDS_MISSING_VALUES", "遺漏值(S)" }, { "IDK_MISSING_VALUES_KEY", (int) 'S' },
            { "IDS_VARIABLE_LABEL", "變數標記(L)" },
            { "IDK_VARIABLE_LABEL_KEY", (int) 'L' },
            { "IDS_MEASUREMENT_LEVEL", "測量水準(E)" },
            { "IDK_MEASUREMENT_LEVEL_KEY", (int) 'E' },
            {
                    "IDS_ROLE", "角色(L)" },
            { "IDK_ROLE_KEY", (int) 'L' },
            { "IDS_VARIABLE_FORMATS", "格式(O)" }, { "IDK_VARIABLE_FORMATS_KEY", (int) 'O' },
            {
                    "IDS_VARIABLE_ALIGNMENT", "對齊(A)" }, { "IDK_VARIABLE_ALIGNMENT_KEY", (int) 'A' },
            {
                    "IDS_DATA_EDITOR_COLUMN_WIDTH", "資料編輯程式行寬(C)" }, {
                    "IDK_DATA_EDITOR_COLUMN_WIDTH_KEY", (int) 'C' },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE", "複製資料屬性 - 步驟 5 之 4" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME", "複製資料屬性 - 選擇要複製的資料集屬性" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2", "選取要複製到作用中資料集的資料集內容。" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE",
                    "對某些內容，您可以選擇取代現有數值或盡可能將其與來源內容合併。合併時，使用中資料集有優先順序。\n\n於使用中資料集內無效的複選題集和變數集將被忽略。" },
            {
                    "IDS_DATASET_PROPERTIES_TO_COPY", "要複製的資料集屬性" },
            { "IDS_MULTIPLE_RESPONSE_SETS", "複選題分析集(U)" },
            { "IDK_MULTIPLE_RESPONSE_SETS_KEY", (int) 'U' },
            { "IDS_VARIABLE_SETS", "變數集(E)" },
            { "IDK_VARIABLE_SETS_KEY", (int) 'E' }, { "IDS_DATASET_DOCUMENTS", "文件(D)" },
            { "IDK_DATASET_DOCUMENTS_KEY", (int) 'D' },
            { "IDS_DATASET_CUSTOM_ATTRIBUTES", "自訂屬性(C)" },
            { "IDK_DATASET_CUSTOM_ATTRIBUTES_KEY", (int) 'C' },
            {
                    "IDS_WEIGHT_SPECIFICATION", "加權規格(H)" },
            { "IDK_WEIGHT_SPECIFICATION_KEY", (int) 'H' },
            {
                    "IDS_FILE_LABEL", "檔案標記(F)" }, { "IDK_FILE_LABEL_KEY", (int) 'F' },
            { "IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE", "複製資料屬性 - 步驟 5 之 5" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME", "完成" },
            {
                    "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC", "完成" },
            { "IDS_VARIABLE_PROPERTIES", "將套用內容的變數： " }, {
                    "IDS_VARIABLE_TO_COPY", "要複製的變數： " }, {
                    "IDS_DATASET_PROPERTIES", "要複製的資料集內容： " }, {
                    "IDS_EXECUTE_SYNTAX", "執行指令(E)" }, {
                    "IDK_EXECUTE_SYNTAX_KEY", (int) 'E' }, {
                    "IDS_PASTE_SYNTAX", "將指令貼到語法視窗(P)" }, {
                    "IDK_PASTE_SYNTAX_KEY", (int) 'P' }, { "IDS_ADD_VARS_TITLE", "新增變數" },
            { "IDS_ADD_VARIABLES_BASE_TITLE", "新增變數至" },
            {
                    "IDS_ADD_VARIABLES_TITLE", "新增變數來源" }, {
                    "IDS_RENAME", "更名(A)..." }, { "IDK_RENAME_KEY", (int) 'A' },
            {
                    "IDS_ADD_VARIABLES_BROWSE", "瀏覽(B)..." }, { "IDK_ADD_VARIABLES_BROWSE_KEY", (int) 'B' },
            {
                    "IDS_ADD_VARIABLES_EXTERNAL_RADIO", "外部 SPSS Statistics 資料檔" },
            { "IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY", (int) 'A' },
            {
                    "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO", "開啟的資料集(D)" },
            { "IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY", (int) 'D' },
            {
                    "IDS_CONTINUE", "繼續(C)" }, { "IDK_CONTINUE_KEY", (int) 'C' },
            {
                    "IDS_CANCEL", "取消(C)" }, { "IDK_CANCEL_KEY", (int) 'C' },
            {
                    "IDS_ADD_VARIABLES_HELP", "輔助說明(H)" }, { "IDK_ADD_CASE_HELP_KEY", (int) 'H' },
            {
                    "IDS_ADD_VARIABLES_BASE_TOP_LABEL", "從開啟的資料庫清單中選取資料集，以便與使用中資料集合併。" },
            {
                    "IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL", "必須先在 SPSS Statistics 開啟非 SPSS Statistics 的資料檔，才可將其作為合併部分。" },
            {
                    "IDS_ADD_EXCLUDE_VARIABLES_LABEL", "被排除的變數(E)：" }, {
                    "IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY", (int) 'E' },
            {
                    "IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL", "新作用中資料集(N)：" }, {
                    "IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY", (int) 'N' },
            {
                    "IDS_ADD_VARIABLES_KEY_VAR_LABEL", "關鍵變數(V)：" }, {
                    "IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY", (int) 'V' },
            {
                    "IDS_ADD_VARIABLES_MATCH_CASES_CHECK", "匹配已排序檔案關鍵變數的觀察值" },
            {
                    "IDS_ADD_VARIABLES_BOTH_FILES_RADIO", "兩檔皆提供觀察值(B)" }, {
                    "IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY", (int) 'B' },
            {
                    "IDS_ADD_VARIABLES_NON_ACTIVE_RADIO", "非作用中資料集是索引表(K)" }, {
                    "IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY", (int) 'K' },
            {
                    "IDS_ADD_VARIABLES_ACTIVE_RADIO", "作用中資料集是索引表(A)" }, {
                    "IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY", (int) 'A' },
            {
                    "IDS_ADD_VARIABLES_SOURCE_CHECK", "指明觀察值來源為變數(I)：" }, {
                    "IDK_ADD_VARIABLES_SOURCE_CHECK_KEY", (int) 'I' }, { "IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT", "source01" },
            {
                    "ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE", "關鍵變數必須同時出現在兩個檔案中。" },
            {
                    "ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE", "變數的類型或長度不同。" },
            {
                    "ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR", "在磁碟上找不到檔案。" }, {
                    "IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL", "新名稱(N)：" },
            { "ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY", "變數名稱長度必須介於 1 到 64個位元組之間。" },
            { "ERR_ADD_VARIABLES_NAME_EXIST", "新名稱已經存在。" },
            { "ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE", "名稱已經出現在目前啟用的新資料檔中。" },
            { "ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON", "新的工作資料檔不能包含兩個相同名稱的變數。 使用「成對」按鈕組合變數。" },
            {
                    "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE", "成對的兩個變數必須是相同資料類型及長度。" },
            {
                    "IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL", "(*)=作用中資料集" }, {
                    "IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL", "(+)=" },
            {
                    "IDS_ADD_VARIABLES_BASE_FILE_EXT", ".sav" }, {
                    "IDS_ADD_VARIABLES_BASE_FILE_DESC", "SPSS Statistics (*.sav)" },
            {
                    "ERR_ADD_VARIABLES_KEYED_MATCH_WARNING", " 警告：若 [關鍵變數] 中的資料未以遞增順序儲存，關鍵配對將會失敗。" },
            {
                    "IDS_ADD_VARIABLES_OPEN_FILE_TITLE", "新增變數： 讀取檔案" },
            {
                    "ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING", "新名稱已經存在" },
            {
                    "ERR_INDICATE_NAME_IN_USE", "「指示觀察值來源變數」名稱已包含在新的工作資料檔清單。" },
            {
                    "IDS_REST_WEL_TITLE", "重新架構資料精靈" },
            {
                    "IDS_REST_WEL_HEAD1", "歡迎使用重新架構資料精靈！" },
            {
                    "IDS_REST_WEL_HEAD2",
                    "這個精靈可幫助您將單一觀察值的多重變數 (行) 的資料，重新架構為相關觀察值 (列) 的組別；反之亦然。您也可以選擇用來轉置資料。" },
            {
                    "IDS_REST_WEL_HEAD3", "精靈會以重新架構的資料置換目前資料。請注意，無法還原資料重新架構作業。" },
            {
                    "IDS_REST_WEL_BODY1", "您現在要進行什麼作業？" },
            {
                    "ERR_REST_WEL_WARN",
                    "現有檔案的 [篩選器] 啟用中。請注意，資料重新架構包含所有觀察值，篩選器設定在重新架構檔案中也會啟用中。" },
            {
                    "IDS_REST_WEL_VAR2CASES_RADIO", "將選定變數重新架構為觀察值(C)" },
            { "IDK_REST_WEL_VAR2CASES_RADIO_KEY", (int) 'C' },
            {
                    "IDS_REST_WEL_CASES2VAR_RADIO", "將選定觀察值重新架構為變數(V)" },
            { "IDK_REST_WEL_CASES2VAR_RADIO_KEY", (int) 'V' },
            {
                    "IDS_REST_WEL_TRASPOSE_RADIO", "轉置全部資料(T)" },
            { "IDK_REST_WEL_TRASPOSE_RADIO_KEY", (int) 'T' },
            {
                    "IDS_REST_WEL_VAR2CASES_TEXT", "在現有資料的各觀察值中，若有變數要重新排列為新資料集的相關觀察值組別時，請使用本選項。" },
            {
                    "IDS_REST_WEL_CASES2VAR_TEXT", "若要重新排列相關觀察值組別，以便讓各組別的資料代表新資料集的單一觀察值時，請使用本選項。" },
            {
                    "IDS_REST_WEL_TRASPOSE_TEXT", "所有觀察值會變成變數，而選定變數會變成新資料集的觀察值。 (選擇本選項會結束精靈，然會顯示「轉置」對話方塊。)" },
            {
                    "IDS_REST_C2V_SELVAR_TITLE", "重新架構資料精靈 - 步驟 5 之 2" },
            {
                    "IDS_REST_C2V_SELVAR_HEAD1", "變數觀察值：選擇變數" },
            {
                    "IDS_REST_C2V_SELVAR_HEAD2", "現有檔案之觀察值組群的資料，會被重新架構為新檔案的單一觀察值。" },
            {
                    "IDS_REST_C2V_SELVAR_HEAD3", "將這些變數加入識別碼變數清單，選擇識別觀察值組群的變數。您也可以選擇性地選擇指標變數。" },
            {
                    "IDS_REST_C2V_SELVAR_HEAD4", "現有檔案之變數清單中的變數含有在觀察值組別中變動的資料，或是含有不會變動的資料。" },
            {
                    "IDS_REST_C2V_SELVAR_HEAD5", "含有變動資料的變數會變成重新架構檔案的新變數。不含變動資料的變數會被複製到新檔案。" },
            {
                    "IDS_VAR_CURR_FILE_LABEL", "現有檔案的變數(C)：" }, {
                    "IDK_VAR_CURR_FILE_LABEL_KEY", (int) 'C' },
            {
                    "IDS_IDENTIFIER_VAR_LABEL", "識別碼變數(D)：" }, {
                    "IDK_IDENTIFIER_VAR_LABEL_KEY", (int) 'D' },
            {
                    "IDS_INDEX_VAR_LABEL", "指標變數(X)：" }, {
                    "IDK_INDEX_VAR_LABEL_KEY", (int) 'X' },
            {
                    "IDS_REST_C2V_SORTDATA_TITLE", "重新架構資料精靈 - 步驟 5 之 3" },
            {
                    "IDS_REST_C2V_SORTDATA_HEAD1", "變數觀察值：排序資料" },
            {
                    "IDS_REST_C2V_SORTDATA_HEAD2",
                    "在重新架構檔案之前，您用來識別目前檔案中觀察值組別的變數必須先進行排序。  若不確定如何處理資料，請選取「是」。" },
            {
                    "IDS_REST_C2V_SORTDATA_BODY1", "是否排序現有資料？" },
            {
                    "IDS_REST_C2V_SORTDATA_YES_RADIO", "是 - 將以識別碼和指標變數排序資料(Y)" },
            { "IDK_REST_C2V_SORTDATA_YES_RADIO_KEY", (int) 'Y' },
            {
                    "IDS_REST_C2V_SORTDATA_NO_RADIO", "否 - 按目前排序使用資料(O)" },
            { "IDK_REST_C2V_SORTDATA_NO_RADIO_KEY", (int) 'O' },
            {
                    "IDS_REST_C2V_OPTIONS_TITLE", "重新架構資料精靈 -步驟 5 之 4" },
            {
                    "IDS_REST_C2V_OPTIONS_HEAD1", "變數觀察值：選項" },
            {
                    "IDS_REST_C2V_OPTIONS_HEAD2", "在這個步驟中，可以設定要套用至重新架構資料檔的選項。" },
            {
                    "IDS_ORDER_VAR_GROUP_TITLE", "新變數組別順序" },
            {
                    "IDS_INDICATOR_VAR_TITLE", "指標變數" },
            {
                    "IDS_CREATE_INDICATOR_VAR_RADIO", "建立指標變數(E)" }, {
                    "IDK_CREATE_INDICATOR_VAR_RADIO_KEY", (int) 'E' },
            {
                    "IDS_ROOT_NAME_VAR_LABEL", "根名稱(R)：" }, {
                    "IDK_ROOT_NAME_VAR_LABEL_KEY", (int) 'R' },
            {
                    "IDS_ROOT_NAME_VAR_TEXT", "ind" },
            {
                    "IDS_GRP_ORIGINAL_VAR_RADIO", "依原始變數分組(G) (例如： w1 w2 w3、h1 h2 h3" }, {
                    "IDK_GRP_ORIGINAL_VAR_RADIO_KEY", (int) 'G' },
            {
                    "IDS_GRP_INDEX_RADIO", "依索引分組(O) (例如： w1 h1、w2 h2、w3 h3" }, {
                    "IDK_GRP_INDEX_RADIO_KEY", (int) 'O' },
            {
                    "IDS_REST_V2C_SELVAR_TITLE", "重新架構資料精靈 - 步驟 7 之 3" },
            {
                    "IDS_REST_V2C_SELVAR_HEAD1", "觀察值變數：選擇變數" },
            {
                    "IDS_REST_V2C_SELVAR_HEAD2", "對於在目前資料所有的各變數組別，重新架構資料僅有一個目標變數。" },
            {
                    "IDS_REST_V2C_SELVAR_HEAD3", "在這個步驟中，選擇在重新架構資料中識別觀察值組別的方式，以及選擇各目標變數所屬的變數。" },
            {
                    "IDS_REST_V2C_SELVAR_HEAD4", "您也可以選擇性地選擇將變數複製到新檔案，以便做固定變數。" },
            {
                    "IDS_VAR_CURRFILE_LABEL", "現有檔案的變數(C)：" }, {
                    "IDK_VAR_CURRFILE_LABEL_KEY", (int) 'C' },
            {
                    "IDS_CASE_GRP_ID_TITLE", "觀察值組別識別(G)" }, {
                    "IDK_CASE_GRP_ID_TITLE_KEY", (int) 'G' },
            {
                    "IDS_VAR_TO_TRASPOSE_TITLE", "要轉置的變數" }, {
                    "IDS_TARGET_VAR_LABEL", "目標變數(T)：" },
            { "IDK_TARGET_VAR_LABEL_KEY", (int) 'T' },
            {
                    "IDS_FIXED_VAR_LABEL", "固定變數(F)：" }, {
                    "IDK_FIXED_VAR_LABEL_KEY", (int) 'F' },
            {
                    "IDS_REST_V2C_SELVAR_CASEGRPCB1", "使用觀察值號碼" }, {
                    "IDS_REST_V2C_SELVAR_CASEGRPCB2", "使用選定變數" },
            {
                    "IDS_REST_V2C_SELVAR_CASEGRPCB3", "無" }, {
                    "IDS_REST_V2C_SELVAR_ID", "id" },
            {
                    "IDS_REST_V2C_SELVAR_LABEL3DOT", "註解...(L)" }, {
                    "IDK_REST_V2C_SELVAR_LABEL3DOT_KEY", (int) 'L' },
            {
                    "IDS_REST_V2C_SELVAR_TARGETVARCB", "trans" }, {
                    "IDS_REST_V2C_SELVAR_VARCOLON", "變數(R)：" },
            { "IDK_REST_V2C_SELVAR_VARCOLON_KEY", (int) 'R' },
            { "ERR_REST_VAR_EXIST_WARNING", "目標清單只接受不出現在其他目標清單中的變數。" },
            {
                    "IDS_REST_CASEGRP_SUBDLG_TITLE", "變數名稱和註解" },
            {
                    "ERR_REST_EMPTY_VARNAME_WARNING", "需要提供一個變數名稱。" },
            {
                    "ERR_REST_UNEQUAL_VARNAME_WARNING", "每個目標變數需要相同數目的來源變數。" },
            {
                    "ERR_REST_SAMETYPE_VARNAME_WARNING", "在每個變數組別中，資料類型必須相同。" },
            {
                    "IDS_REST_V2C_VARGRP_TITLE", "重新架構資料精靈 - 步驟 7 之 2" },
            {
                    "IDS_REST_V2C_VARGRP_HEAD1", "觀察值變數：變數組別數目" },
            {
                    "IDS_REST_V2C_VARGRP_HEAD2", "以選擇將選定變數重新架構為新檔案之相關觀察值組別。" },
            {
                    "IDS_REST_V2C_VARGRP_HEAD3", "一組稱為變數組別的相關變數，代表一個變數上的測量單位。" },
            {
                    "IDS_REST_V2C_VARGRP_HEAD4",
                    "例如，變數可能是寬度。若以三種不同測量單位記錄，每個代表不同時點--w1、w2 以及 w3；則會以變數組別排列資料。" },
            {
                    "IDS_REST_V2C_VARGRP_HEAD5",
                    "若檔案中的變數超過一個以上，變數通常會記錄在變數組別中。例如，高度記錄為 h1、h2 以及 h3。" },
            {
                    "IDS_REST_V2C_VARGRP_BODY1", "要重新架構的變數組別有多少？" },
            {
                    "IDS_REST_V2C_VARGRP_ONE_RADIO", "一個 (例如，w1、w2 以及 w3)(O)" }, {
                    "IDK_REST_V2C_VARGRP_ONE_RADIO_KEY", (int) 'O' },
            {
                    "IDS_REST_V2C_VARGRP_MANY_RADIO", "大於一 (例如，w1、w2、w3 以及 h1、h2、h3 等)(M)" }, {
                    "IDK_REST_V2C_VARGRP_MANY_RADIO_KEY", (int) 'M' },
            {
                    "IDS_REST_V2C_VARGRP_MANY_LABEL", "多少(H)？" }, {
                    "IDK_REST_V2C_VARGRP_MANY_LABEL_KEY", (int) 'H' },
            {
                    "IDS_REST_V2C_INDEXVAR_TITLE", "重新架構資料精靈 - 步驟 7 之 4" },
            {
                    "IDS_REST_V2C_INDEXVAR_HEAD1", "觀察值變數：建立指標變數" },
            {
                    "IDS_REST_V2C_INDEXVAR_HEAD2",
                    "在目前資料中，變數組別的值會顯示在多重變數的單一觀察值。例如，單一觀察值含有 w1、w2 以及 w3 的值。" },
            {
                    "IDS_REST_V2C_INDEXVAR_HEAD3", "在新資料中，變數組別的值會顯示在單一變數的多重觀察值中。例如，這裡有三個觀察值，w1、w2 以及 w3 各使用一個。" },
            {
                    "IDS_REST_V2C_INDEXVAR_HEAD4",
                    "索引是新變數，可識別從原始觀察值建立的新觀察值組別。  例如，名稱為「w」的索引具有 1、2 及 3 的數值。" },
            {
                    "IDS_REST_V2C_INDEXVAR_BODY1", "您要建立多少指標變數？" },
            { "IDS_REST_V2C_INDEXVAR_ONE_RADIO", "一個(O)" },
            { "IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY", (int) 'O' },
            { "IDS_REST_V2C_INDEXVAR_MORE_RADIO", "一個以上(M)" },
            { "IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY", (int) 'M' },
            { "IDS_REST_V2C_INDEXVAR_MORE_LABEL", "有多少(H)？" },
            { "IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY", (int) 'H' },
            { "IDS_REST_V2C_INDEXVAR_NONE_RADIO", "無(E)" },
            { "IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY", (int) 'E' },
            {
                    "IDS_REST_V2C_INDEXVAR_BODY2", "當變數組別記錄單因子、處理方式或情況的效果時，請使用本功能。" },
            {
                    "IDS_REST_V2C_INDEXVAR_BODY3", "當變數組別記錄一個以上之因子、處理方式或情況的效果時，請使用本功能。" },
            {
                    "IDS_REST_V2C_INDEXVAR_BODY4", "若指標資訊儲存在要轉置的其中一個變數集，請使用本功能。" },
            {
                    "ERR_REST_V2C_INVALIDCHAR_WARNING", "唯一對這個方案有效的數字為 2" },
            {
                    "IDS_REST_V2C_MULTIVAR_TITLE", "重新架構資料精靈 - 步驟 7 之 5" },
            {
                    "IDS_REST_V2C_MULTIVAR_HEAD1", "觀察值變數：建立多重指標變數" },
            {
                    "IDS_REST_V2C_MULTIVAR_HEAD2",
                    "以選擇在新資料檔中建立多重指標變數。表格中的第一個變數是主要變數。所有後續指標會在這個指標的每個層次內循環。" },
            {
                    "IDS_REST_V2C_MULTIVAR_HEAD3",
                    "在以下表格中，請輸入每個指標變數的層次數目。您也可以編輯各指標變數的名稱和註解。" },
            {
                    "IDS_REST_V2C_ONEVAR_HEAD1", "觀察值變數：建立一個指標變數" },
            {
                    "IDS_REST_V2C_ONEVAR_HEAD2", "以選擇建立一個指標變數。變數數值可為組別中的序號或變數名稱。" },
            {
                    "IDS_REST_V2C_ONEVAR_HEAD3", "在表格中，可以指定指標變數的名稱和註解。" },
            {
                    "IDS_REST_V2C_MULTIVAR_HEADER", "指標名稱、註解以及層次數目(X)：" },
            {
                    "IDS_REST_V2C_SINGLEVAR_HEADER", "編輯指標變數名稱和註解(X)：" },
            {
                    "IDK_REST_V2C_TABLEHEADER_KEY", (int) 'X' },
            {
                    "IDS_REST_V2C_MULTIVAR_BODY2", "合併層次總數 (結果)：" },
            {
                    "IDS_REST_V2C_MULTIVAR_BODY3",
                    "請注意，所有指標變數的層數結果必須等於下表所顯示的「總數」數目。這個數目會等於要轉置的變數數目。" },
            {
                    "IDS_REST_V2C_MULTIVAR_NAME", "名稱" },
            {
                    "IDS_REST_V2C_MULTIVAR_LABEL", "標記" },
            {
                    "IDS_REST_V2C_MULTIVAR_LEVELS", "水準" },
            {
                    "IDS_REST_V2C_MULTIVAR_IDXVALUES", "指標數值(D)：" },
            { "IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY", (int) 'D' },
            {
                    "IDS_REST_V2C_MULTIVAR_INDEX", "指標" },
            {
                    "IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE", "指標數值的種類為何？" }, {
                    "IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO", "序號(S)" }, {
                    "IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY", (int) 'S' },
            {
                    "IDS_REST_V2C_MULTIVAR_VARNAME_RADIO", "變數名稱(A)" }, {
                    "IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY", (int) 'A' },
            {
                    "ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING", "輸入的變數名稱空白。" },
            {
                    "ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING", "輸入的水準個數無效。 個別數目的乘積必須等於表格下方顯示的總計" },
            {
                    "IDS_REST_V2C_MULTIVAR_COLUMN1", " " },
            { "IDS_REST_V2C_MULTIVAR_COLUMN2", "名稱" },
            {
                    "IDS_REST_V2C_MULTIVAR_COLUMN3", "標記" }, {
                    "IDS_REST_V2C_MULTIVAR_COLUMN4", "水準" },
            {
                    "IDS_REST_V2C_MULTIVAR_COLUMN5", "指標數值" }, {
                    "IDS_REST_V2C_TOO_MANY_LEVELS", "欲顯示的水準個數過多" }, {
                    "IDS_REST_V2C_OPTIONS_TITLE", "重新架構資料精靈 - 步驟 7 之 6" }, {
                    "IDS_REST_V2C_OPTIONS_HEAD1", "觀察值變數：選項" }, {
                    "IDS_REST_V2C_OPTIONS_HEAD2", "在這個步驟中，可以設定要套用至重新架構資料檔的選項。" }, {
                    "IDS_REST_V2C_OPT_HANDLEVAR_TITLE", "處理未選擇的變數" },
            {
                    "IDS_REST_V2C_OPT_MISSINGVAR_TITLE", "系統遺漏或全部轉置變數均為空白值" }, {
                    "IDS_REST_V2C_OPT_DROPVAR_RADIO", "放下新檔案的變數(D)" }, {
                    "IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY", (int) 'D' },
            {
                    "IDS_REST_V2C_OPT_KEEPVAR_RADIO", "保留並當做固定變數(K)" }, {
                    "IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY", (int) 'K' },
            {
                    "IDS_REST_V2C_OPT_CREATECASE_RADIO", "在新檔案中建立觀察值(E)" }, {
                    "IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY", (int) 'E' },
            {
                    "IDS_REST_V2C_OPT_DISCARD_RADIO", "捨棄資料(S)" }, {
                    "IDK_REST_V2C_OPT_DISCARD_RADIO_KEY", (int) 'S' },
            {
                    "IDS_REST_FINISH_TITLE", "重新架構資料精靈 - 完成" }, {
                    "IDS_REST_FINISH_TITLE_MAC", "重新架構資料精靈 - 完成" },
            {
                    "IDS_REST_FINISH_HEAD1", "完成" }, {
                    "IDS_REST_FINISH_HEAD1_MAC", "完成" },
            {
                    "IDS_REST_FINISH_BODY1", "您想要執行什麼動作？" }, {
                    "IDS_REST_FINISH_RESTDATA_RADIO", "現在重新架構資料(R)" }, {
                    "IDK_REST_FINISH_RESTDATA_RADIO_KEY", (int) 'R' },
            {
                    "IDS_REST_FINISH_RESTDATA_TEXT", "要立即置換目前檔案時，請使用本功能。" }, {
                    "IDS_REST_FINISH_PASTE_RADIO", "將精靈產生的語法貼到語法視窗(P)" }, {
                    "IDK_REST_FINISH_PASTE_RADIO_KEY", (int) 'P' },
            {
                    "IDS_REST_FINISH_PASTE_TEXT", "在重新架構資料前，若要儲存或修改語法，請使用本功能。" }, {
                    "IDS_RESTDATA_WEL_V2C_IMAGE", "welcome_V2C.png" }, {
                    "IDS_RESTDATA_WEL_C2V_IMAGE", "welcome_C2V.png" }, {
                    "IDS_RESTDATA_WEL_TRANS_IMAGE", "welcome_Transpose.png" }, {
                    "IDS_RESTDATA_C2V_SORT_IMAGE", "C2V_Sort.png" }, {
                    "IDS_RESTDATA_FIN_REST_IMAGE", "Finish_Restructure.png" }, {
                    "IDS_RESTDATA_FIN_SYNTAX_IMAGE", "Finish_Syntax.png" }, {
                    "IDS_RESTDATA_V2C_ONETRANS_IMAGE", "OneTransposed.png" }, {
                    "IDS_RESTDATA_V2C_MULTITRANS_IMAGE", "MultiTransposed.png" }, {
                    "IDS_RESTDATA_V2C_INDEX_NONE_IMAGE", "V2C_Index_None.png" }, {
                    "IDS_RESTDATA_V2C_INDEX_ONE_IMAGE", "V2C_Index_One.png" }, {
                    "IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE", "V2C_Index_Multi.png" }, {
                    "IDS_REST_CASE_COUNT_TITLE", "觀察值個數變數" }, {
                    "IDS_REST_COUNT_CASE_CHECK", "計算以目前資料之觀察值所建立的新觀察值數目(C)" }, {
                    "IDK_REST_COUNT_CASE_CHECK_KEY", (int) 'C' },
            {
                    "IDS_REST_C2V_COUNT_CASE_CHECK", "計算用於建立新觀察值之目前資料中的觀察值數目(C)" }, {
                    "IDK_REST_C2V_COUNT_CASE_CHECK_KEY", (int) 'C' },
            {
                    "IDS_REST_NAME_LABEL", "名稱(A)：" }, {
                    "IDK_REST_NAME_LABEL_KEY", (int) 'A' },
            {
                    "IDS_REST_LABEL", "標記(L)：" }, {
                    "IDK_REST_LABEL_KEY", (int) 'L' },
            {
                    "ERR_TEXTFIELD_EMPTY_WARNING", "必須輸入變數名稱。" }, {
                    "ERR_TEXTFIELD_EMPTY_WARNING2", "輸入的變數名稱為空白。" }, {
                    "ERR_REST_MAX_WARNING", "輸入一個介於 2 與 %d 的數字。" }, {
                    "IDS_REST_CANCEL", "取消" }, {
                    "IDS_REST_CONTINUE", "繼續" },
            {
                    "ERR_REST_FINISH_WARNING", "原始資料中的集合仍將用於重新架構的資料。 開啟「使用集合」對話方塊，以調整使用中的集合。" }, {
                    "ERR_CANNOT_USE_SRCVAR_WARNING", "無法將來源變數用於目的地。" },
            {
                    "IDS_DEFINE_DATES_TITLE", "定義日期" }, {
                    "IDS_CASES_ARE", "觀察值(C)：" },
            { "IDK_CASES_ARE_KEY", (int) 'C' },
            {
                    "IDS_FIRST_CASE_IS", "第一個觀察值(F)：" }, {
                    "IDK_FIRST_CASE_IS_KEY", (int) 'F' },
            {
                    "IDS_HIGH_PERIOD_LABEL", "週期性在較高的水準" }, {
                    "IDS_CURRENT_DATES_LABEL", "目前的日期：" }, {
                    "IDS_YEARS", "年數" }, {
                    "IDS_YEARS_QUARTERS", "年數，季數" }, {
                    "IDS_YEARS_MONTH", "年數，月數" },
            {
                    "IDS_YEARS_QUARTERS_MONTHS", "年數，季數，月數" }, {
                    "IDS_DAYS", "天數" }, { "IDS_WEEKS_DAYS", "週數，天數" },
            { "IDS_WEEKS_WORKDAYS_5", "週數，工作天數(5)" }, { "IDS_WEEKS_WORKDAYS_6", "週數，工作天數(6)" }, {
                    "IDS_HOURS", "小時數" },
            { "IDS_DAYS_HOURS", "天數，小時數" }, { "IDS_DAYS_WORKHOURS_8", "天數，工作時數(8)" }, {
                    "IDS_WEEK_DAYS_HOURS", "週數，天數，小時數" },
            { "IDS_WEEK_WORKDAYS_HOURS", "週數，工作天數，小時數" }, { "IDS_MINUTES", "分鐘數" }, {
                    "IDS_HOURS_MINUTES", "小時數，分鐘數" },
            {
                    "IDS_DAYS_HOURS_MINUTES", "天數，小時數，分鐘數" }, { "IDS_SECONDS", "秒數" }, {
                    "IDS_MINUTES_SECONDS", "分鐘數，秒數" },
            {
                    "IDS_HOURS_MINUTES_SECONDS", "小時數，分鐘數，秒數" }, { "IDS_NOT_DATED", "無日期" }, {
                    "IDS_CUSTOM", "自訂" },
            { "IDS_YEAR_LABEL", "年：" }, { "IDS_QUARTER_LABEL", "季：" }, { "IDS_MONTH_LABEL", "月：" }, {
                    "IDS_WEEK_LABEL", "週" },
            { "IDS_DAY_LABEL", "日：" }, { "IDS_HOUR_LABEL", "時：" }, {
                    "IDS_MINUTE_LABEL", "分：" },
            { "IDS_SECOND_LABEL", "秒：" }, { "IDS_OBSERVATION_LABEL", "觀察：" }, { "IDS_CYCLE_LABEL", "循環：" }, {
                    "IDS_NONE_LABEL", "無" },
            { "IDS_YEAR", "年" }, { "IDS_QUARTER", "季" }, { "IDS_MONTH", "月" },
            { "IDS_WEEK", "週" }, { "IDS_DAY", "日" }, { "IDS_HOUR", "小時" }, {
                    "IDS_MINUTE", "分鐘" },
            { "IDS_SECOND", "秒鐘" }, {
                    "ERR_INVALID_FIRST_CASE", "{0} 的開始值無效。" }, {
                    "ERR_MONTH_QUARTER_MSG", "[月] 的開始日和 [季] 的開始日不一致。" },
            {
                    "IDS_NEW_CUST_ATTRIB_TITLE", "新的自訂屬性" }, {
                    "IDS_NEW_CUST_ATTRIB_SELECT_LABEL", "為新的自訂屬性選取變數。" },
            {
                    "IDS_NEW_CUST_ATTRIB_VARLIST_LABEL", "變數(V)：" },
            { "IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY", (int) 'V' },
            {
                    "IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL", "選取的變數(S)：" },
            { "IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY", (int) 'S' },
            {
                    "IDS_NEW_CUST_ATTRIB_NAME", "屬性名稱(N)：" }, {
                    "IDK_NEW_CUST_ATTRIB_NAME_KEY", (int) 'N' },
            {
                    "IDS_NEW_CUST_ATTRIB_VALUE", "屬性值(A)：" }, {
                    "IDK_NEW_CUST_ATTRIB_VALUE_KEY", (int) 'A' },
            {
                    "IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK", "在「資料編輯程式」中顯示屬性(D)" }, {
                    "IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY", (int) 'D' },
            {
                    "IDS_NEW_CUST_ATTRIB_DISPLAY", "顯示屬性的定義清單(L) >>" }, {
                    "IDK_NEW_CUST_ATTRIB_DISPLAY_KEY", (int) 'L' },
            {
                    "IDS_NEW_CUST_ATTRIB_HIDE", "<< 隱藏屬性的清單(H)" }, {
                    "IDK_NEW_CUST_ATTRIB_HIDE_KEY", (int) 'H' },
            { "ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER", "屬性名稱包含無效字元。" },
            {
                    "ERR_NEW_CUST_ATTRIB_INVALID_VARNAME", "自訂屬性的名稱需遵守變數的命名規則。 請參考命名變數的文件，為新的自訂屬性選擇不同的名稱。" },
            {
                    "ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME", "$ 字元是針對定義屬性所保留的字元。請選擇開頭字元不是 $ 的不同名稱。" },
            {
                    "ERR_NEW_CUST_ATTRIB_SAME_VARNAME", "變數的另一個自訂屬性已經使用此名稱 {0}。 請為新的自訂屬性選擇不同的名稱。" },
            { "IDS_CD_SELECT_A_DATASET_LABEL",
                    "(此精靈尚無法用於主要時間)   請選取要與目前作用中資料集比較的資料集或資料檔" },
            { "IDS_CD_OPEN_DATASETS_RADIO", "開啟資料集" },
            {
                    "IDS_CD_EXTERNAL_DATAFILE_RADIO", "外部資料檔" },
            { "IDS_CD_BROWSE_BUTTON", "瀏覽" },
    };


    /**
     * The folder is written with forward slashes and no leading slash, which is the form
     * ClassLoader.getResource expects for a path relative to the classpath root. Changing it to
     * dotted form would stop such lookups from finding the files. The trailing slash means a
     * caller can append a file name directly, for example the "checked.png" value from the table,
     * without adding a separator.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/";

    /**
     * This is a static accessor, so callers can get the image folder without holding a bundle
     * instance. It returns the same constant string on every call.
     */
    public static String getImageFolder() {
        // The constant is returned unchanged, and since String is immutable callers cannot alter
        // it through this reference.
        return IMAGES_DIR;
    }

    /**
     * This is also static, so the bundle name is available before any bundle has been loaded. The
     * returned name includes the _zh_TW suffix, so passing it to ResourceBundle.getBundle as the
     * base name makes this class the base-name match. Locale-specific candidates are then derived
     * from that longer name, not from the unsuffixed one.
     */
    static public String getDefaultResourceBundleName() {
        // The string must stay in step with the package and class declarations above, because
        // getBundle resolves it as a class name. After a rename, a stale value here would make
        // getBundle throw MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle_zh_TW";
    }


    /**
     * ListResourceBundle calls this lazily, once, under synchronization, at the first key lookup
     * or key enumeration. It copies the rows into its own HashMap, so later reads use that map
     * rather than this array.
     */
    @Override
    protected Object[][] getContents() {
        // The same static array reference is returned on every call, with no copy made. Writing
        // into an element after the superclass has built its map would not change what lookups
        // already return. Each row must keep exactly two elements, because the superclass reads
        // only positions 0 and 1.
        return contents;
    }

}
