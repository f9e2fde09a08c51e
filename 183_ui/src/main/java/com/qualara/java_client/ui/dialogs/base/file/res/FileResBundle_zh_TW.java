/*
 * Supplies the Traditional Chinese texts, keyboard mnemonics, column and combo lists, image file
 * names and message patterns for the file, import, export and database wizard dialogs. The
 * ResourceBundle machinery asks getContents for the key/value table once and builds its own lookup
 * map from it, so callers only ever fetch entries by key. Two static helpers sit beside the table:
 * one gives the classpath folder that holds the images named in the table, the other gives this
 * bundle's class name as text. The class keeps no state besides the constant table and the image
 * path.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Resource bundle for Traditional Chinese. It contains all labels, strings,
 * keys that are used locally in package.
 */
public class FileResBundle_zh_TW extends ListResourceBundle {

    /**
     * Slash-separated classpath resource folder with a trailing slash, so a caller can join it to
     * an image value from the table by plain concatenation. For example, "database.png" becomes
     * ".../file/res/images/database.png". The path has no leading slash. ClassLoader.getResource
     * resolves such a path from the classpath root. Class.getResource would instead resolve it
     * relative to the calling class's package, so the lookup method a caller picks decides whether
     * the image is found. The path is a literal, so it must be edited if the package moves.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";

    /**
     * Method <code>getImageFolder.</code> Returns path to Images found in this package.
     * @return folder location of images
     */
    public static String getImageFolder() {
        // Returns the shared constant directly. There is no lookup or locale logic here, so every
        // locale variant that copies this method resolves images from whatever folder its own
        // constant names. Callers add the file name themselves, and the value's trailing slash is
        // what keeps the joined path valid. Because the method is static, callers can use it
        // without loading or instantiating the bundle, for example while building an icon before
        // any ResourceBundle lookup has happened.
        return IMAGES_DIR;
    }
    /**
     * Returns this class's fully qualified name as a plain string literal rather than deriving it
     * from the class object. Any caller that passes the result on to a name-based loader therefore
     * reaches this exact class, provided the literal still matches the package and class
     * declaration. Renaming or moving the class without editing the literal would leave callers
     * with a name that no longer resolves to a class.
     */
    public static String getDefaultResourceBundleName() {
        // The literal must stay identical to the package on the line above plus the simple class
        // name. Nothing checks this at compile time, so a mismatch only shows up at run time when
        // the name is used to load the bundle.
        return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle_zh_TW"; 
    }

    /**
     * Key/value pairs that ListResourceBundle turns into its lookup map. Values come in four
     * kinds. Plain strings are labels and file names. Boxed KeyEvent.VK_ integers are mnemonics
     * and usually sit next to a label whose "(X)" letter matches, for example "資料集名稱(D)" with
     * VK_D. String arrays are column headers and combo items. Format patterns use either %s/%d
     * placeholders or {0}/{1} placeholders. A getString call on an integer or array entry throws
     * ClassCastException, so those entries must be read with getObject or getStringArray. A null
     * key or value makes the first lookup throw NullPointerException. If a key appears twice, the
     * later pair wins.
     */
    private static final Object[][] contents = {
    
    /////////////////////////////////
    // RenameDataset dialog
    /////////////////////////////////
    { "IDS_RENAME_DATASET", "重新命名資料集" },//localized
    { "ERR_RENAME_DATASET_ERROR", "名稱 %s 已有另一個資料集使用。請選擇不同的名稱。" },//localized
    { "IDS_DATASET_NAME_COLON", "資料集名稱(D)："},//localized
    { "IDK_DATASET_NAME_COLON_KEY", KeyEvent.VK_D },
    
    
    /////////////////////////////////
    // OpenDimensions dialog
    /////////////////////////////////
    { "IDS_OPEN_DIMENSIONS_DATA_TITLE",  "SPSS Data Collection 資料匯入" },
    // Select Fields Tab
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE", "選取變數" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0", "匯入" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1", "名稱" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2", "類型" },//localized
    
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON", "全選(S)" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY", KeyEvent.VK_S },
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON", "全部取消選取(D)" },  //localized
    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY", KeyEvent.VK_D },
    
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK", "顯示 System 變數" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY", KeyEvent.VK_Y },
    
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK", "顯示 Codes 變數" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY", KeyEvent.VK_C },
    
    { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK", "顯示 SourceFile 變數" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY", KeyEvent.VK_F },
    
    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE", "載入變數時發生錯誤。\n%s\n\n您要重新定義連線字串嗎？" },
    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE", "至少必須選取一個變數。" },
    { "ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE", "目前的「選取」陳述式超過 32767 個字元的限制\n\n若要將其變更為「選取 *」，請按「確定」。 若要手動縮減「選取」陳述式，請按「取消」回到變數選取對話方塊。" },  //localized
    
    
    // Case Status Tab
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE", "觀察值選擇" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP", "SPSS Data Collection 狀態" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL", "選擇：" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO", "僅應答者資料" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO", "僅檢定資料" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY",KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO", "兩者(F)"},//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY", KeyEvent.VK_F},//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL", "訪問狀態：" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK", "完全成功" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK", "作用中 / 進行中" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK", "逾時" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK", "由程式檔停止" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK", "由應答者停止" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK", "訪問系統關閉" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK", "訊號" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP", "SPSS Data Collection 完成日期" },//localized
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK", "開始日期" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY", KeyEvent.VK_F },
    { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK", "結束日期" },//localized
    { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY", KeyEvent.VK_F },
    { "ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE", "至少必須核取一個「訪問狀態」。" },//localized
    
    
    
    /////////////////////////////////
    // ExportToDimension Dialog
    /////////////////////////////////
    { "IDS_EXPORT_TO_DIMENSION_TITLE", "匯出至 SPSS Data Collection" },//localized
    { "IDS_EXPORT_DIMENSION_DESCRIPTION", "匯出至  SPSS Data Collection 會將作用中資料集儲存為  SPSS Statistics 資料檔案，並建立  SPSS Data Collection 中繼資料檔案。" },//localized
    { "IDS_DATA_FILE_3DOT", "資料檔(D)..." },//localized
    { "IDK_DATA_FILE_3DOT_KEY", KeyEvent.VK_D },
    { "IDS_METADATA_FILE_3DOT", "中繼資料檔(M)..." },//localized
    { "IDK_METADATA_FILE_3DOT_KEY", KeyEvent.VK_M },
    { "IDS_EXPORT_TO_DIMENSION_INFORMATION", "如果已為任何變數的非遺漏值定義值標記，則所有該變數的非遺漏值都必須定義值標記。 否則，未標記的值將在 SPSS Data Collection 讀取資料時遺失。" },//localized
    
    { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE", "SPSS Statistics (*.sav)" },//localized
    { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION", ".sav" },
    { "IDS_EXPORT_TO_DIMENSION_FILE_TYPE", "SPSS Data Collection 中繼資料 (*.mdd)" },//localized
    { "IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION", ".mdd" },
    { "IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE", "儲存資料為" },//localized
    { "IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE", "另存新檔" },//localized
    
    
    /////////////////////////////////
    // Export To Database
    /////////////////////////////////
    { "IDS_SAVE_DATA_AS_VARIABLES_TITLE", "另存資料： 變數" },
    { "IDS_MARKED_VARIABLES_NOTE", "僅會將所選變數儲存到指定的資料檔。" },
    { "IDS_TABLE_HEADER_NAMES_ARRAY", new String[] { "保留", "名稱", "標記", "次序" } },
    { "IDS_KEEP_ALL", "全部保留(K)" },
    { "IDK_KEEP_ALL_KEY", KeyEvent.VK_K },
    { "IDS_VISIBLE_ONLY", "僅供顯示(V)" },
    { "IDK_VISIBLE_ONLY_KEY", KeyEvent.VK_V },
    { "IDS_DROP_ALL", "全部放棄(D)" },
    { "IDK_DROP_ALL_KEY", KeyEvent.VK_D },
    { "IDS_SELECTED_LABEL", "已選取： {0} 個變數 (共有 {1} 個)。" },
    { "IDS_ALLVARIABLES_CHECK", "ALLVARIABLES" },
    { "ERR_MAX_VARS_WARNING", "僅有前 %d 項所選變數會以此格式儲存。" },//localized
    
    { "IDS_ODBC_DRIVER_LOGIN", "ODBC 驅動程式登錄" },//localized
    { "IDS_ODBC_DRIVER_LOGIN_DATASOURCE", "資料來源：" },//localized
    { "IDS_ODBC_DRIVER_LOGIN_ID", "登入 ID(L)：" },//localized
    { "IDS_ODBC_DRIVER_LOGIN_PASSWORD", "密碼：" },//localized
    { "IDS_ODBC_DRIVER_LOGIN_FILENAME", "資料庫：" },//localized
    { "IDS_BROWSE_BUTTON", "瀏覽..." },//localized
    { "IDS_ODBC_DRIVER_LOGIN_OPEN_DB", "開啟資料庫(B)" },//localized
    { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL", "Excel (*.xls)" },//localized
    { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT", "xls" },
    { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESS", "Access (*.mdb)" },//localized
    { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT", "mdb" },
    { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO", "Visual FoxPro (*.dbc)" },//localized
    { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT", "dbc" },
    { "ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR", "資料庫連線失敗。\n驅動程式可能未正確設定。" },//localized
    
    { "IDS_OLEDB_INFO_TITLE", "另存 OLE DB 連接資訊為" },//localized
    { "ERR_OLEDB_INVALID_CHAR", "連線名稱不能包含下列任一字元：\n \\ / : * ? \" < > |" },//localized
    { "ERR_OLEDB_DUPLICATE", "名稱為 '%s' 的 OLE DB 連線已經存在。 請選擇其他名稱。" },//localized
    
    
    
    /////////////////////////////////
    // Database Wizard
    /////////////////////////////////
    { "IDS_DB_WEL_TITLE", "資料庫精靈" },
    { "IDS_DB_WEL_WELCOME", "歡迎使用資料庫精靈！" },
    { "IDS_DB_WEL_WELCOME_IMG", "banner2.png" },
    { "IDS_DB_WEL_WELCOME_DB_IMG", "database.png" },
    { "IDS_DB_WEL_WELCOME_1", "此精靈會協助您從非 SPSS Statistics 的資料來源中取得資料。" },
    { "IDS_DB_WEL_WELCOME_2", "您可在此選擇資料來源、指定要擷取的觀察值、在擷取前先整合並排序資料，同時指定變數名稱和內容。 部分功能需要在連線至 SPSS Statistics 伺服器時才能使用。" },
    { "IDS_DB_WEL_WELCOME_3", "您想從哪個資料來源抽取資料？" },
    { "IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL", "ODBC 資料來源" },
    { "IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_O },
    { "IDS_DB_ADD_DATA_SOURCE_BUTTON", "新增 ODBC 資料來源(A)..." },
    { "IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_A },
    { "IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL", "OLE DB 資料來源" },
    { "IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY", KeyEvent.VK_L },
    { "IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON", "新增 OLE DB 資料來源(A)..." },
    { "IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY", KeyEvent.VK_A },
    { "IDS_DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },
    { "IDS_DB_WELCOME_PROGRESS_LABEL", "正在載入資料來源 '%s' 請稍候..." },
    { "ERR_DB_WELCOME_NO_ODBC_PRESENT", "若要使用 [匯出至資料庫精靈]，至少需定義一個 ODBC 資料來源。未定義資料來源。\n將關閉 [匯出至資料庫精靈]。" },
    { "ERR_DB_WELCOME_NO_ODBC_PRESENT_DW", "若要使用「資料庫精靈」，至少需定義一個 ODBC 資料來源。 尚未定義任何資料來源。\n「資料庫精靈」將會關閉。" },
    { "ERR_DB_ODBC_ADMIN_LAUNCH", "Windows Vista 的「使用者帳戶控制」功能已阻擋\n SPSS Statistics「ODBC 管理員」的啟動。\n\n請從\n「控制台」>「系統管理工具」>「資料來源 (ODBC)」啟動「ODBC 管理員」。" },
    { "IDS_DB_WELCOME_MAC_ODBC_PROMPT", "選取「OBDC 管理員」應用程式" },
    { "ERR_DB_FIELDS_UNKNOWN_TYPE", "下列欄位的資料類型無法辨識，因此將不會進行擷取：\n%s" },
    
    
    
    /////////////////////////////////
    // Limit Retrieved Cases
    //////////////////////////////////
    { "IDS_DB_LRC_HEADING1", "限制抽取觀察值" },
    { "IDS_DB_LRC_HEADING2", "指定選擇準則可以限制要擷取的觀察值。" },
    { "IDS_DB_LRC_HEADING3", "提示： 「欄位」和「函數」可以透過拖放到儲存格的方式來新增至運算式。" },
    { "IDS_DB_LRC_HEADING4", "請參閱輔助說明，瞭解如何表示資料和時間值。" },
    { "IDS_DB_LRC_FIELDS_LABEL", "欄位(I)：" },
    { "IDK_DB_LRC_FIELDS_LABEL_KEY",KeyEvent.VK_I },
    { "IDS_DB_LRC_FUNCTIONS_LABEL", "函數(F)" },
    { "IDK_DB_LRC_FUNCTIONS_LABEL_KEY", KeyEvent.VK_F },
    { "IDS_DB_LRC_CRITERIA_LABEL", "條件(C)：" },
    { "IDK_DB_LRC_CRITERIA_LABEL_KEY", KeyEvent.VK_C },
    { "IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL", "提示：若您擷取並選取 SPSS Statistics 中的觀察值，則將無法使用資料庫整合功能。" },
    
    { "IDS_DB_LRC_CONNECTOR", "連接元" },
    { "IDS_DB_LRC_EXPRESSION1", "運算式 1" },
    { "IDS_DB_LRC_EXPRESSION2", "運算式 2" },
    { "IDS_DB_LRC_RELATION", "關係" },
    
    { "IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK", "隨機樣本觀察值(R)" },
    { "IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY",KeyEvent.VK_R },
    { "IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO", "在資料庫中隨機選取並在 SPSS Statistics 中擷取(D)" },
    { "IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_D },
    { "IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO", "在 SPSS Statistics 中擷取並隨機選取觀察值(V)" },
    { "IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY", KeyEvent.VK_V },
    { "IDS_DB_LRC_APPROXIMATLY_RADIO", "所有觀察值的近似百分比(A)" },
    { "IDK_DB_LRC_APPROXIMATLY_RADIO_KEY", KeyEvent.VK_A },
    { "IDS_DB_LRC_EXACTLY_RADIO", "精確的觀察值個數(X)" },//localized
    { "IDK_DB_LRC_EXACTLY_RADIO_KEY", KeyEvent.VK_X },
    { "IDS_DB_LRC_NUMBER_CASES_LABEL", "觀察值個數(M)：" },//localized
    { "IDK_DB_LRC_NUMBER_CASES_LABEL_KEY", KeyEvent.VK_M },
    { "IDS_DB_LRC_CASES_FROM_FIRST_LABEL", "從第一個(O)：" },//localized
    { "IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY", KeyEvent.VK_O },
    { "IDS_DB_LRC_CASES_LABEL", "觀察值"},
    { "IDS_DB_LRC_PROMPT_VALUE_BUTTON", "提示符位置(P)..." },//localized
    { "IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY",KeyEvent.VK_P },
    
    { "IDS_DB_LRC_RELATION_EQUAL", "=" },
    { "IDS_DB_LRC_RELATION_NOT_EQUAL", "<>" },
    { "IDS_DB_LRC_RELATION_LESS_THAN", "<" },
    { "IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO", "<=" },
    { "IDS_DB_LRC_RELATION_GREATER_THAN", ">" },
    { "IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO", ">=" },
    
    { "IDS_DBWIZARD_LRC_PROMPT", "PROMPT" },
    { "IDS_DBWIZARD_LRC_LIST", "LIST" },
    
    { "IDS_DB_LRC_PERCENTAGE_SPINNER", "百分比(P)：" },//localized
    { "IDK_DB_LRC_PERCENTAGE_SPINNER_KEY", KeyEvent.VK_P },
    { "IDS_DB_LRC_CASES", "觀察值" },//localized
    { "IDS_DB_LRC_SAMPLING_METHOD_PANEL", "取樣方法" },//localized
    { "IDS_DB_LRC_SAMPLE_SIZE_PANEL", "樣本大小" },//localized
    { "IDS_DB_LRC_RANDOM_SAMPLING_LABEL", "正在查詢的資料庫支援隨機取樣。" },//localized
    
    { "ERR_DB_LRC_INCOMPLETE_EXPRESSION", "所輸入的運算式不完整。 繼續之前，請先完成或刪除運算式。" },//localized
    { "ERR_DB_LRC_GREATER_THAN_ZERO", "對於取樣的觀察值個數，您必須輸入大於零的整數。" },//localized
    { "ERR_DB_LRC_LESS_THAN_BASE", "取樣的觀察值個數必須小於取樣基準。" },
    { "ERR_DB_LRC_LOOKS_LIKE_STRING_CONSTANT", "運算式 %d 的值視為無效的欄位名稱或函數。如果該值是字串常值而非欄位名稱，請將該值包在單引號內。" },//localized
    { "ERR_DB_LRC_INVALID_COMPARISON", "無法比較不相容的運算式。" },//localized
    
    { "IDS_DBWIZARD_DICE_IMAGE", "Dice.png" },
    
    
    /////////////////////////////////
    // Limit Retrieved Cases ->Prompt by Value (AND and OR fields)
    /////////////////////////////////
    { "IDS_DB_PRV_TITLE", "提示符位置" },
    { "IDS_DB_PRV_PROMPT_STRING_LABEL", "提示字串(P)：" },
    { "IDK_DB_PRV_PROMPT_STRING_LABEL_KEY",KeyEvent.VK_P },
    { "IDS_DB_PRV_DEFAULT_VALUE_LABEL", "預設值(V)：" },
    { "IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY",KeyEvent.VK_V },
    { "IDS_DB_PRV_DATA_TYPE_LABEL", "資料類型(D)：" },
    { "IDK_DB_PRV_DATA_TYPE_LABEL_KEY",KeyEvent.VK_D },
    { "IDS_DB_PRV_ALLOW_SELECTION_CHECK", "允許使用者從清單選擇數值(A)" },
    { "IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY",KeyEvent.VK_A },
    { "IDS_DB_PRV_INFO_ENTERED_LABEL", "即將輸入資料之相關資訊" },//localized
    { "IDS_DB_PRV_ENTER_VALUE", "輸入值：" },//localized
    { "IDS_DB_PRV_DATA_TYPE_ARRAY", new String[] { "日期", "數字", "字串" }},
    { "ERR_DB_PRV_ONE_CHARACTER_WARNING", "您必須在此欄位輸入至少 1 個字元。" },//localized
    { "ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING", "輸入做為預設值的數值「{0}」不在清單中。" },//localized
    { "ERR_DB_PRV_INVALID_DATE_WARNING", "提供的日期值無效" },//localized
    { "ERR_DB_PRV_INVALID_NUMBER_WARNING", "提供的數值無效" },//localized
    { "IDS_DBWIZARD_WARNING_TITLE", "ODBC" },
    { "IDS_DB_PRV_DATA_TYPE_NUMBER", "數字" },
    
    
    /////////////////////////////////
    // Aggregate Data
    /////////////////////////////////
    { "IDS_DB_AD_AGGREGATE_DATA_HEADING1", "整合資料" },
    { "IDS_DB_AD_AGGREGATE_DATA_HEADING2", "您可以先彙總資料，再根據分段變數定義的群組抽取資料，或按 [下一步] 抽取原始觀察值。輸出變數可以在下一個面板上命名。" },
    { "IDS_DB_AD_BREAK_VARS_LABEL", "分段變數(B)" },//localized
    { "IDK_DB_AD_BREAK_VARS_LABEL_KEY", KeyEvent.VK_B },
    { "IDS_DB_AD_AGGREGATED_VARS", "整合變數" },//localized
    { "IDS_DB_AD_SUMMARIES_VARS_LABEL", "變數摘要(S)" },//localized
    { "IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY", KeyEvent.VK_S },
    { "IDS_DB_AD_NAME", "名稱" },//localized
    { "IDS_DB_AD_FUNCTION", "函數" },//localized
    { "IDS_DB_AD_NUMBER_CASES_CHECK", "觀察值個數(C)" },//localized
    { "IDK_DB_AD_NUMBER_CASES_CHECK_KEY", KeyEvent.VK_C },
    { "IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL", "整合功能需要在連線至 SPSS Statistics 伺服器時才能使用" },
    { "IDS_DB_AD_FUNCTION_MAX", "最大值" },
    { "IDS_DB_AD_FUNCTION_MIN", "最小值" },//localized
    { "IDS_DB_AD_FUNCTION_MEAN", "平均數" },//localized
    { "IDS_DB_AD_FUNCTION_SUM", "總和" },//localized
    { "IDS_DB_AD_FUNCTION_COUNT", "非 Null 值的個數" },
    { "IDS_DB_AD_FUNCTION_MAX_SUFFIX", "最大值" },//localized
    { "IDS_DB_AD_FUNCTION_MIN_SUFFIX", "最小值" },//localized
    { "IDS_DB_AD_FUNCTION_MEAN_SUFFIX", "平均數" },//localized
    { "IDS_DB_AD_FUNCTION_SUM_SUFFIX", "總和" },//localized
    { "IDS_DB_AD_FUNCTION_COUNT_SUFFIX", "個數" },//localized
    { "IDS_DB_AD_N_BREAK", "N_BREAK" },
    { "ERR_DB_AD_VARIABLE_SUMMARIZED","變數長度字串和部分其他變數類型無法用於變數摘要。 無法摘要「{0}」。" },//localized
    
    
    ////////////////////////////////////////
    // Specify Relation
    ////////////////////////////////////////
    { "IDS_SPECIFY_RELATION_LABEL", "指定關係" },//localized
    { "IDS_SPECIFY_RELATION_LABEL2", "為從多個表格擷取資料，您必須指定如何合併它們。 為執行合併，首先請選取您想要的合併類型。 然後將欄位從一個表格拖放到另一個表格中的對應欄位。 或者，您也可以選取兩個欄位，然後按「合併」按鈕。" },//localized
    { "IDS_AUTO_JOIN_TABLE_CHECK_BOX", "自動合併表格(A)" },//localized
    { "IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY", KeyEvent.VK_A},
    { "IDS_AUTO_JOIN_COMBOBOX_ITEMS", new String[]{ "內部(I)", "右邊外部", "左邊外部"} },
    { "IDS_JOIN_BUTTON", "合併(J)" },//localized
    { "IDK_JOIN_BUTTON_KEY", KeyEvent.VK_J },
    { "IDS_JOIN_TYPE_LABEL", "合併類型(T)：" },//localized
    { "IDK_JOIN_TYPE_LABEL_KEY", KeyEvent.VK_T },
    { "ERR_FIELDS_DO_NOT_MATCH_MSG", "因為資料類型不同所以無法合併指定的欄位。" },//localized
    { "IDS_ERR_DLG_TITLE", "ODBC" },
    { "ERR_NO_JOINS_SPECIFIED", "若要合併兩個或更多個表格，就必須指定它們之間的關係。" },//localized
    { "ERR_HAS_OUTER_JOIN_CONVERT_JOIN", "本查詢中已經含有一個外部合併。您是否想將它轉成內部合併，然後繼續下去？" },//localized
    { "ERR_HAS_MORE_THAN_TWO_TABLES", "包含兩個以上表格的查詢不能擁有外部合併。" },//localized
    { "ERR_INNER_AND_OUTER_NOT_ALLOWED", "這個資料來源不允許\\u5916部合併包含已定義的內部合併。" },//localized
    { "ERR_ONLY_ONE_OUTER_JOIN_ALLOWED", "只能允許一個外部合併。" },//localized
    { "INNER_JOIN_TOOL_TIP", "內部合併： 從這兩個表格中擷取與合併欄位相符的記錄" },//localized
    { "RIGHT_OUTER_JOIN_TOOL_TIP", "右邊外部合併： 從右邊表格擷取所有記錄，並與左邊表格的記錄對應" },//localized
    { "LEFT_OUTER_JOIN_TOOL_TIP", "左邊外部合併： 從左邊表格擷取所有記錄，並與右邊表格的記錄對應" },//localized
    
    { "IDS_REALTION_PROP_TITLE", "關係內容" },//localized
    { "IDS_SPECIFY_REALTION_INNER_JOIN_LABEL", "只有列的相關欄位相等時才加入。" },//localized
    { "IDS_SPECIFY_REALTION_INNER_JOIN_IMG", "InnerJoin.png" },
    { "IDS_SPECIFY_REALTION_LEFT_JOIN_IMG", "joinleft.png" },
    { "IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG", "joinright.png" },
    
    
    
    ////////////////////////////////////////
    // Variable Definition
    ////////////////////////////////////////
    
    { "IDS_WIZARD_TITLE", "資料庫精靈" },
    
    //Panel Main Labels
    { "IDS_DEFINE_VARIABLE_LABEL", "定義變數" },
    { "IDS_DEFINE_VARIABLE_NOTE1", "編輯變數名稱和內容。" },//localized
    { "IDS_DEFINE_VARIABLE_NOTE2", "若保留為空白，會自動產生名稱。" },//localized
    { "IDS_DEFINE_VARIABLE_NOTE3", "若要使用原始值作為值標記，將字串變數轉換為數值，請核取 [重新編碼為數值]。" },//localized
    
    //Text field
    { "IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL", "變數寬度字串欄位的寬度：" },//localized
    { "IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY",KeyEvent.VK_W },
    
    //Check Box
    { "IDS_MIN_STRING_WIDTHS", "以觀察值為基礎最小化字串寬度(M)" },//localized
    { "IDK_MIN_STRING_WIDTHS_KEY", KeyEvent.VK_M },
    
    //Table Column Header Labels
    { "IDS_DEFINE_VAR_TABLE_COLUMN1", "結果變數名稱" },//localized
    { "IDS_DEFINE_VAR_TABLE_COLUMN2", "資料類型" },//localized
    { "IDS_DEFINE_VAR_TABLE_COLUMN3", "重新編碼為<BR>數值" },//localized

    { "ERR_VAR_NAME_INVALID_CHARACTER", "變數名稱「{0}」在 SPSS Statistics 中未獲允許使用，或是包含無效的字元。" },//localized
    { "ERR_VAR_NAME_NOT_VALID", "變數名稱「{0}」無效。" },//localized
    { "ERR_SAME_VARNAME", "已經使用變數名稱「{0}」。" },//localized
    { "ERR_LONG_VARNAME", "變數名稱「{0}」太長。" },//localized
    
    
    ////////////////////////////////////////
    // Sort Criteria
    ////////////////////////////////////////
    
    { "IDS_SORT_CASES_WIZARD_TITLE", "資料庫精靈 - 分配模式" },
    { "IDS_SORT_CASES_LABEL", "觀察值排序" },//localized
    
    { "IDS_SORT_CASES_NOTE1", " 您可以先將資料排序，再讀入 SPSS Statistics ，或按「下一步」取得未排序的資料。" },//localized
    { "IDS_SORT_CASES_NOTE2" , " 排序功能需要在連線至 SPSS Statistics 伺服器時才能使用。 未於上個面板指定名稱的所有變數皆不會出現在此變數清單中，但這些變數將會自動產生名稱。" },//localized
    
    { "IDS_SORT_BEFORE_RETRIEVAL_LABEL", "抽取前排序依據(S)：" },//localized
    { "IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY", KeyEvent.VK_S },
    { "IDS_LIST_ICON_IMG", "missing_cat.png" },
    { "IDS_SORT_CASES_TABLE_COLUMN1", "變數" },//localized
    { "IDS_SORT_CASES_TABLE_COLUMN2", "方向" },//localized
    
    { "IDS_SORT_CASES_COMBO_VALUE1", "遞增" },//localized
    { "IDS_SORT_CASES_COMBO_VALUE2", "遞減" },//localized
    
    { "IDS_SORT_CASES_ASC", "ASC" },
    { "IDS_SORT_CASES_DESC", "DESC" },
    { "IDS_SORT_CASES_UP_ARROW", "上" },//localized
    { "IDS_SORT_CASES_DOWN_ARROW", "下" },//localized
    
    
    ////////////////////////////////////////
    // Database Results
    ////////////////////////////////////////
    
    { "IDS_DB_RESULTS_TITLE", "結果頁面" },
    { "IDS_DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },
    { "IDS_DB_RESULTS_FILE_CHOOSER_TITLE", "另存新檔" },//localized
    
    { "IDS_DB_RESULT_RETRIEVE", "抽取已經選取的資料(R)。" },//localized
    { "IDK_DB_RESULT_RETRIEVE_KEY", KeyEvent.VK_R},
    { "IDS_DB_RESULT_PASTE", "貼進語法編輯程式，以便進一步修改(P)" },//localized
    { "IDK_DB_RESULT_PASTE_KEY", KeyEvent.VK_P },
    { "IDS_DB_RESULT_BROWSE", "瀏覽(W)..." },//localized
    { "IDK_DB_RESULT_BROWSE_KEY", KeyEvent.VK_W },
    { "IDS_DB_RESULTS_LABEL", "結果" },//localized
    { "IDS_DB_RESULT_SELECTION_LABEL", "您的選擇已經產生以下 SQL 查詢：" },//localized
    { "IDS_DB_RESULT_QUERY_TITLE", "您想要查詢什麼？" },//localized
    { "IDS_DB_RESULT_SAVE_TITLE", "將查詢存入檔案" },//localized
    { "IDS_DB_RESULT_FILE_FILTER_ETN", ".spq" },
    { "IDS_DB_RESULT_FILE_FILTER_DESC", "SPSS Statistics 查詢檔 (*.spq)" },//localized
    
    { "ERR_DB_RESULT_BACK_WARNING_MSG", "警告： 若繼續的話，將會遺失對查詢所做的任何變更。 按「確定」繼續。" },//localized
    { "ERR_DB_FILE_EXISTS_WARNING", "您要儲存的檔案已經存在。仍然想存檔嗎？" },//localized
    
    
    ////////////////////////////////////////
    // Select Value Dialog
    ////////////////////////////////////////
    
    { "IDS_DB_SELECT_VALUE_DLG", "替查詢輸入數值" },//localized
    { "IDS_DB_ENTER_VALUE_DLG", "輸入查詢值" },//localized
    
    
    ////////////////////////////////////////
    // Database Select Field
    ////////////////////////////////////////
    
    { "IDS_DB_SELECT_DATA_TITLE", "選取資料" },//localized
    { "IDS_DB_SELECT_DATA_HEAD_LABEL", "選取資料" },//localized
    { "IDS_DB_SELECT_DATA_LABEL", "選取您要擷取的欄位。 然後按一下箭頭按鈕，或將欄位拖曳至「擷取欄位」清單。" },//localized
    { "IDS_DB_SELECT_DATA_TIP_LABEL", "提示： 選取表格可選取其中的所有欄位。" },//localized
    { "IDS_DB_SELECT_DATA_AVAILABEL_LABEL", "可用的表格(A)：" },//localized
    { "IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY",KeyEvent.VK_A },
    { "IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL", "按此次序抽取欄位(R)：" },//localized
    { "IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY",KeyEvent.VK_R },
    
    //Check Boxes
    { "IDS_DB_SELECT_DATA_SHOW_LABEL", "顯示：" },//localized
    { "IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK", "排序欄位名稱(S)" },//localized
    { "IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY", KeyEvent.VK_S },
    { "IDS_DB_SELECT_DATA_TABLE_CHECK", "表格(T)" },//localized
    { "IDK_DB_SELECT_DATA_TABLE_CHECK_KEY", KeyEvent.VK_T },
    { "IDS_DB_SELECT_DATA_VIEWS_CHECK", "檢視(V)" },//localized
    { "IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY", KeyEvent.VK_V },
    { "IDS_DB_SELECT_DATA_SYNONYMS_CHECK", "同義字(S)" },//localized
    { "IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY", KeyEvent.VK_S },
    { "IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK", "系統表格(Y)" },//localized
    { "IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY", KeyEvent.VK_Y },

    //Images
    { "IDS_DB_SELECT_DATA_TABLES_IMG", "tables.png" },
    { "IDS_DB_SELECT_DATA_COLUMNS_IMG", "columns.png" },
    
    { "ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG", "表格 '%s' 沒有欄，而且將不會顯示。" },//localized
    { "IDS_DB_SELECT_DATA_WARNING_TITLE", "ODBC" },
    
    { "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1", "提示： 在「擷取欄位」清單中進行擷取之前，請先包含任何整合或排序所需的欄位。" },//localized
    { "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2", "(整合和排序功能需要在連線至 SPSS Statistics 伺服器時才能使用)。" },//localized
    
    { "ERR_DB_SELECT_DATA_BAD_TRANSCODE", "表格或行名稱無法在目前的伺服器區域進行對應。請變更為 Unicode 模式以支援多重區域。" },//localized
    
    
    ////////////////////////////////////////
    // Common dialog strings
    ////////////////////////////////////////
    
    { "IDS_DB_COMMON_STRING", "字串" },
    { "IDS_DB_COMMON_NUMERIC", "數字的" },
    { "IDS_DB_COMMON_DATE", "日期" },
    { "IDS_DB_COMMON_DATABASE_QUERY", "資料庫查詢 (*.spq)" },//localized
    { "IDS_DB_COMMON_SPQ", ".spq" },
    { "ERR_DB_COMMON_INCOMPITIBLE_FORMAT", "無法開啟查詢檔 {0}。檔案格式可能與安裝的 SPSS Statistics 版本不相容。" }, //localized
    { "ERR_DB_COMMON_REMOTE_CONNECTION", "含資料來源 {1} 的查詢 {0} 會使用 SPSS Statistics 伺服器功能。您必須先連線至 SPSS Statistics 伺服器，才能編輯或執行此查詢。" }, //localized
    { "ERR_DB_COMMON_CONNECTION_FAILED", "查詢檔 {0} 讀取成功，但無法建立與資料來源 {1} 的連線。" }, //localized
    { "ERR_DB_COMMON_FILE_NOT_FOUND", "找不到查詢檔 {0}。" },//localized
    
    
    ////////////////////////////////////////
    // Distributed Analysis Mode
    ////////////////////////////////////////
    
    { "IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE", "資料庫精靈 - 分配模式" },
    { "IDS_DBWIZARD_PAGE_TITLE", "資料庫精靈" },
    
    { "ERR_DB_TOO_MANY_TABLES", "表格個數無效。" },//localized
    { "ERR_DB_TOO_MANY_COLUMNS", "欄個數無效。" },//localized
    { "ERR_DB_MFC_CONNECTION_FAILED","無法建立與資料來源「{0}」的連線。" },//localized
    
    
    
    ////////////////////////////////////////
    // PEV grid
    ////////////////////////////////////////
    { "IDS_DB_PEV_TITLE", "PEV 驅動程式詳細資訊" },
    { "IDS_DB_PEV_APPLICATION_VIEW_LABEL", "應用程式檢視(A)：" },
    { "IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY",KeyEvent.VK_A },
    { "IDS_DB_PEV_ENVIRONMENT_LABEL", "環境(E)：" },
    { "IDK_DB_PEV_ENVIRONMENT_LABEL_KEY",KeyEvent.VK_E },
    { "IDS_DB_PEV_DATA_PROVIDER_LABEL", "資料供應者(D)：" },
    { "IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY",KeyEvent.VK_D },
    { "IDS_DB_PEV_LABEL_LABEL", "標記(L)：" },
    { "IDK_DB_PEV_LABEL_LABEL_KEY",KeyEvent.VK_L },
    
    ////////////////////////////////////////
    // Read Text Wizard
    ////////////////////////////////////////
    
    { "IDS_RTD_STEP_ONE", "文字匯入精靈 - 步驟 6 之 1" },//localized
    { "IDS_RTD_STEP_TWO", "文字匯入精靈 - 步驟 6 之 2" },//localized
    { "IDS_RTD_FIXED_WIDTH_STEP_TREE", "文字匯入精靈 - 固定寬度步驟 6 之 3" },//localized
    { "IDS_RTD_FIXED_WIDTH_STEP_FOUR", "文字匯入精靈 - 固定寬度步驟 6 之 4" },//localized
    { "IDS_RTD_DELIMITED_STEP_THREE", "文字匯入精靈 - 分隔步驟 6 之 3" },//localized
    { "IDS_RTD_DELIMITED_STEP_FOUR", "文字匯入精靈 - 分隔步驟 6 之 4" },//localized
    { "IDS_RTD_STEP_FIVE", "文字匯入精靈 - 步驟 6 之 5" },//localized
    { "IDS_RTD_STEP_SIX", "文字匯入精靈 - 步驟 6 之 6" },//localized
    
    //Labels
    { "IDS_RTD_STEP_WELCOME", "歡迎進入文字匯入精靈！" },//localized
    { "IDS_RTD_WELCOME_LABEL", "這個精靈會幫助您讀取文字檔的資料，並指定關於變數的資訊。" },//localized
    { "IDS_RTD_TEXTFILE_MATCH_QUES", "您的文字檔符合預先定義的格式嗎？" },//localized
    { "IDS_RTD_YES_RADIO", "是(Y)" },//localized
    { "IDS_RTD_NO_RADIO", "否(O)" },//localized
    { "IDS_RTD_BROWSE", "瀏覽(B)..." },//localized
    { "IDS_RTD_TEXT_FILE", "文字檔：" },//localized
    { "IDS_RTD_TPF_FILTER", "文字精靈預先定義格式 (*.tpf)" },//localized
    { "IDS_RTD_TPF_EXT", "tpf" },
    { "IDS_RTD_TPF_OPEN", "開啟舊檔" },//localized
    { "IDS_PFA_OPEN_FILE", "開啟舊檔" },//localized
    { "IDS_RTD_HOW_VARS_ARRANGED", "您的變數如何排列？" },//localized
    { "IDS_RTD_DELIMITED_RADIO", "分隔(D)" },//localized
    { "IDS_RTD_FIXED_WIDTH_RADIO", "固定寬度(F)" },//localized
    { "IDS_RTD_DELIMITED_LABEL", "- 變數會以特殊字元分隔 (如逗號、Tab 鍵)。" },//localized
    { "IDS_RTD_FIXED_WIDTH_LABEL", "- 變數會在固定寬度的欄中對齊。" },//localized
    { "IDS_RTD_ARE_VAR_NAMES_AT_TOP", "變數名稱包含在檔案的最上層嗎？" },//localized
    { "IDS_RTD_FIRST_CASE_DATA_BEG", "資料的第一個觀察值開始於哪一行(F)？" },//localized
    { "IDS_RTD_HOW_CASES_REPRESENTED", "您的觀察值要如何表示？" },//localized
    { "IDS_RTD_EACH_LINE_CASE_RADIO", "每一行代表一個觀察值(L)" },//localized
    { "IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO", "特定的變數號碼代表一個觀察值：(V)" },//localized
    { "IDS_RTD_HOW_MANY_CASES_TO_IMPORT", "您要匯入多少個觀察值？" },//localized
    { "IDS_RTD_ALL_CASES_RADIO", "全部觀察值(A)" },//localized
    { "IDS_RTD_FIRST_NO_CASES_RADIO", "前(T)" },//localized
    { "IDS_RTD_CASES_DOT_LABEL", "個觀察值。" },//localized
    { "IDS_RTD_RANDOM_PERCENT_CASES_RADIO", "觀察值的隨機百分比 (近似)(P)：" },//localized
    { "IDS_RTD_PERCENT_LABEL", "%" },
    { "IDS_RTD_DATA_PREVIEW", "資料預覽" },//localized
    { "IDS_RTD_WHICH_DELIMITERS_BET_VARS", "變數間要顯示何種分隔符號？" },//localized
    { "IDS_RTD_TAB_CHECK", "Tab(T)" },//localized
    { "IDS_RTD_COMMA_CHECK", "逗點(C)" },//localized
    { "IDS_RTD_OTHER_CHECK", "其他(H)：" },//localized
    { "IDS_RTD_SPACE_CHECK", "空格(S)" },//localized
    { "IDS_RTD_SEMICOLON_CHECK", "分號(E)" },//localized
    { "IDS_RTD_WHICH_TEXT_QUALIFIER", "文字修飾詞為何？" },//localized
    { "IDS_RTD_NONE_RADIO", "無(O)" },//localized
    { "IDS_RTD_SINGLE_QUOTE_RADIO", "單一報價(Q)" },//localized
    { "IDS_RTD_DOUBLE_QUOTE_RADIO", "雙重報價(D)" },//localized
    { "IDS_RTD_OTHER_RADIO", "其他(H)：" },//localized
    { "IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE", "多少行代表一個觀察值(L)？" },//localized
    { "IDS_RTD_PERCENT_OF_CASES_RADIO", "觀察值的百分比：(P)" },//localized
    { "IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS", "資料預覽中的垂直線代表變數之間的中斷點。" },//localized
    { "IDS_RTD_SPECIFY_EACH_VAR", "指定各變數開始的位置。 第一欄是欄 0。" },//localized
    { "IDS_RTD_TO_INSERT", "若要「插入」變數分行，請在尺規或資料區域按一下欲插入的位置。 或者，使用方向鍵或輸入欄數移至想要的位置，然後按「插入分行」按鈕。" },//localized
    { "IDS_RTD_TO_MOVE", "若要移動變數分行，請將它拖曳至新位置。" },//localized
    { "IDS_RTD_TO_DELETE", "若要「刪除」變數分行，請選取該分行或輸入其位置。 然後按「刪除」鍵或「刪除分行」按鈕。" },//localized
    { "IDS_RTD_COLUMN_NUMBER", "欄編號(C)：" },//localized
    { "IDS_RTD_INSERT_BREAK", "插入分行(S)" },//localized
    { "IDS_RTD_DELETE_BREAK", "刪除分行(D)" },//localized
    { "IDS_RTD_CURR_VAR_WIDTH", "目前的變數寬度(V)： " },//localized
    { "IDS_RTD_RULER_LABEL", "尺規(R)：" },//localized
    { "IDS_RTD_SPEC_FOR_SELECTED_VARS", "資料預覽中所選的變數規格" },//localized
    { "IDS_RTD_VAR_NAME", "變數名稱(V)：" },//localized
    { "IDS_RTD_DATA_FORMAT", "資料格式(D)：" },//localized
    { "IDS_RTD_CHARACTERS", "字元(H)：" },//localized
    { "IDS_RTD_ORIGINAL_NAME", "原始名稱：" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT", "不要匯入                        " },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_NUMERIC", "數值型" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_STRING", "字串" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_DATE", "日期/時間" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_DOLLAR", "元符號" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_COMA", "逗號" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_DOT", "點" },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_BLANK", "                      " },//localized
    { "IDS_RTD_DATA_FORMAT_COMBO_ACTION", "COMBO ACTION" },
    { "IDS_RTD_DATA_FORMAT_COMBO_VALUES", new String[] { "dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "yy/mm/dd", "yyyy/mm/dd", "q Q yy", "q Q yyyy", "mmm yy", "mmm yyyy", "ww WK yy", "ww WK yyyy", "星期", "月份", "hh:mm", "hh:mm:ss", "hh:mm:ss.ss", "dd hh:mm", "dd hh:mm:ss", "dd-mmm-yy hh:mm", "dd-mmm-yy hh:mm:ss" } }, //localized
    { "IDS_RTD_DEFINED_THE_FORMAT", "您已成功地定義文字檔的格式。" },//localized
    { "IDS_RTD_SAVE_FILE_QUES", "您要儲存此檔案格式以便日後使用嗎？" },//localized
    { "IDS_RTD_SAVE_AS", "另存新檔(S)..." },//localized
    { "IDS_RTD_PASTE_SYNTAX_QUES", "您要將語法貼上嗎？" },//localized
    { "IDS_RTD_CACHE_DATA_CHECK", "局部快取資料(C)" },//localized
    { "IDS_RTD_PRESS_FINISH", "按 [完成] 按鈕以完成文字匯入精靈。" },//localized
    { "IDS_RTD_PRESS_DONE", "按「完成」按鈕以完成文字匯入精靈。" },//localized
    { "IDS_RTD_PASTE_YES_RADIO", "是(Y)" },//localized
    { "IDS_RTD_PASTE_NO_RADIO", "否(N)" },//localized
    
    //Keys
    { "IDK_RTD_YES_RADIO_KEY", KeyEvent.VK_Y },
    { "IDK_RTD_NO_RADIO_KEY", KeyEvent.VK_O },
    { "IDK_RTD_BROWSE_KEY", KeyEvent.VK_B },
    { "IDK_RTD_DELIMITED_RADIO_KEY", KeyEvent.VK_D },
    { "IDK_RTD_FIXED_WIDTH_RADIO_KEY", KeyEvent.VK_F },
    { "IDK_RTD_FIRST_CASE_DATA_BEG_KEY",KeyEvent.VK_F },
    { "IDK_RTD_EACH_LINE_CASE_RADIO_KEY", KeyEvent.VK_L },
    { "IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY",KeyEvent.VK_V },
    { "IDK_RTD_ALL_CASES_RADIO_KEY",KeyEvent.VK_A },
    { "IDK_RTD_FIRST_NO_CASES_RADIO_KEY", KeyEvent.VK_T },//localized
    { "IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY", KeyEvent.VK_P },//localized
    { "IDK_RTD_TAB_CHECK_KEY", KeyEvent.VK_T },
    { "IDK_RTD_COMMA_CHECK_KEY", KeyEvent.VK_C },
    { "IDK_RTD_SPACE_CHECK_KEY", KeyEvent.VK_S },
    { "IDK_RTD_SEMICOLON_CHECK_KEY", KeyEvent.VK_E },//localized
    { "IDK_RTD_OTHER_CHECK_KEY", KeyEvent.VK_H },
    { "IDK_RTD_NONE_RADIO_KEY",KeyEvent.VK_O },
    { "IDK_RTD_SINGLE_QUOTE_RADIO_KEY",KeyEvent.VK_Q },
    { "IDK_RTD_DOUBLE_QUOTE_RADIO_KEY",KeyEvent.VK_D },
    { "IDK_RTD_OTHER_RADIO_KEY", KeyEvent.VK_H },
    { "IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY",KeyEvent.VK_L },
    { "IDK_RTD_PERCENT_OF_CASES_RADIO_KEY", KeyEvent.VK_P },
    { "IDK_RTD_INSERT_BREAK_KEY", KeyEvent.VK_S },
    { "IDK_RTD_DELETE_BREAK_KEY", KeyEvent.VK_D },
    { "IDK_RTD_COLUMN_NUMBER_KEY", KeyEvent.VK_C },
    { "IDK_RTD_CURR_VAR_WIDTH_KEY", KeyEvent.VK_V },
    { "IDK_RTD_RULER_LABEL_KEY", KeyEvent.VK_R },
    { "IDK_RTD_VAR_NAME_KEY", KeyEvent.VK_V },
    { "IDK_RTD_DATA_FORMAT_KEY", KeyEvent.VK_D },
    { "IDK_RTD_CHARACTERS_KEY", KeyEvent.VK_H },//localized
    { "IDK_RTD_SAVE_AS_KEY", KeyEvent.VK_S },
    { "IDK_RTD_CACHE_DATA_CHECK_KEY", KeyEvent.VK_C },
    { "IDK_RTD_PASTE_YES_RADIO_KEY", KeyEvent.VK_Y },
    { "IDK_RTD_PASTE_NO_RADIO_KEY", KeyEvent.VK_N },
    
    { "IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED", "已選取斷行" },//localized
    { "IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA", "資料區域" },//localized
    { "IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME", "欄" },//localized
    { "IDS_TEXT_WIZ_INVALID_COL_NUMBER", "欄的最大數目是 {0}。 請輸入一個小於或等於 {1} 的欄數。" },//localized
    { "IDS_RTD_WARNING_TITLE", "文字精靈" },//localized
    { "ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING", "這將會刪除您在步驟 5 中所指定的任何變數名稱或資料格式。您要繼續嗎？" },//localized
    { "ERR_RTD_TAB_DELIMITER_WARNING", "檔案包含的 Tab 字元可能導致「固定」寬度格式的資料值讀取錯誤。 請考慮使用「分隔」格式取代「固定」寬度，並選取 Tab 鍵做為分隔字元。" },//localized
    { "ERR_RTD_INVALID_VAR_NAMES_WARNING", "在此應用程式中找到無效的變數名稱並已將其更改。" },//localized
    { "ERR_RTD_ONLY_ONE_DELIMITER_WARNING", "[其他] 對話盒中只允許一個分隔符。" },//localized
    { "ERR_RTD_ONLY_ONE_QUALIFIER_WARNING", "[其他] 方塊中只允許一個文字修飾詞。" },//localized
    { "ERR_RTD_USED_DELIMITER_WARNING", "文字修飾詞不可是指定的分隔符號之一。" },//localized
    { "ERR_RTD_NO_VARS_WARNING", "未在輸入中定義變數，至少需要一個變數。" },//localized
    { "ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING", "要匯入的觀察值數目必須介於 1 到 999,999,999。" },//localized
    { "ERR_RTD_EMPTY_PERCENT_CASES_WARNING", "要匯入的觀察值百分比必須介於 1 和 99 之間。" },//localized
    { "ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING", "如果變數名稱存在，則資料的第一行至少必須為一或二。" },//localized
    { "ERR_RTD_LOW_FIRST_LINE_DATA_WARNING", "第一個觀察值起始的行編號必須大於每個觀察值的行數。" },//localized
    { "ERR_RTD_EMPTY_LINES_PER_CASE_WARNING", "每個觀察值的行至少必須為一。" },//localized
    { "ERR_RTD_POSITIVE_INTEGER_WARNING", "請為行數輸入一個正整數。" },//localized
    { "ERR_RTD_EMPTY_DELIM_WARNING", "已選取 [其他] 對話盒，但是沒有其它的分隔符。" },//localized
    { "ERR_RTD_EMPTY_QUAL_WARNING", "已核取「其他文字識別符號」按鈕，但尚未指定任何字元。" },//localized
    { "ERR_RTD_MAX_FIRST_LINE_DATA_WARNING", "資料的第一行不得大於 200 或是資料檔案中的行數。" },//localized
    { "ERR_RTD_INVALID_VAR_NAME_WARNING", "此名稱對此應用程式無效，請輸入一個有效的變數名稱。" },//localized
    { "ERR_RTD_DUPLICAATE_VAR_NAME_WARNING", "此名稱已用於其他變數，請輸入唯一的變數名稱。" },//localized
    { "ERR_RTD_BLANK_FILE_WARNING", "指定的檔案空白。 請選取其他文字檔。" },//localized
    { "ERR_RTD_TOOBIG_WARNING", "檔案至少有一行因為太寬而無法顯示在「文字精靈」中。\n請重新調整檔案格式，讓每一行寬度都在 200,000 位元組以內，或開啟不同的文字檔案。" },//localized
    { "ERR_ENTER_COLUMN_NUMBER", "請輸入欄數。" },//localized
    { "ERR_NOT_VALID_FILE", "檔案不是有效的預先定義文字格式檔案。" },//localized
    { "ERR_TEXT_WIZ_INVALID_NUM_COLS", "單行的欄數不得超過 100,000。"},//localized
    
    
    { "IDS_RTD_STEP_ONE_IMAGE", "mwiz1.png" },
    { "IDS_RTD_STEP_SIX_IMAGE", "mwiz2.png" },
    
    
    /////////////////////////////////
    // Export to Database Dialog
    /////////////////////////////////
    
    { "IDS_EXPORT_TO_DATABASE_WIZARD_TITLE", "匯出至資料庫精靈" },//localized
    { "IDS_EX2DB_WELCOME_PAGE_HEADING", "歡迎使用「匯出至資料庫精靈」！" },//localized
    { "IDS_EX2DB_WELCOME_PAGE_NOTE", "「匯出至資料庫精靈」可協助您將作用中 SPSS Statistics 資料集的資料匯出至資料庫。若要開始，請選取資料來源。" },//localized
    { "IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL", "ODBC 資料來源" },//localized
    { "IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY", KeyEvent.VK_O },
    { "IDS_EX2DB_ADD_DATA_SOURCE_BUTTON","新增 ODBC 資料來源(A)..." },//localized
    { "IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", KeyEvent.VK_A },
    { "ERR_EX2DB_WELCOME_NO_TABLES_PRESENT", "選取的資料來源中找不到表格。\n可能是檔案名稱不正確。" },//localized
    { "IDS_EX2DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },
    { "IDS_EX2DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },
    { "IDS_EX2DB_WEL_WELCOME_IMG", "banner.png" },
    { "IDS_EX2DB_WELCOME_MAC_ODBC_PROMPT", "選取「OBDC 管理員」應用程式" },
  
    { "IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "選擇如何匯出資料" },//localized
    { "IDS_EX2DB_CONNECT_TO_DATABASE", "已連線至資料庫：" },//localized
    { "IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER", "匯出方法" },//localized
    
    { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG", "ReplaceCols_lg.png" },
    { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO", "置換現有欄位中的數值(E)" },//localized
    { "IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY",KeyEvent.VK_E },
    { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE", "若要使用此選項，您可能需要知道哪些變數是主索引鍵。" },//localized
    
    { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG", "AddCols_lg.png" },
    { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO", "將新欄位新增至現有表格(D)" },//localized
    { "IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_D },
    { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE", "若要使用此選項，您可能需要知道哪些變數是主索引鍵。" },//localized
    
    { "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG", "AppendRows_lg.png" },
    { "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO", "將新記錄附加至現有表格(A)" },//localized
    { "IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_A },
    
    { "IDS_DROP_AND_CREATE_NEW_TABLE_IMG", "ReplaceTable_lg.png" },
    { "IDS_DROP_AND_CREATE_NEW_TABLE_RADIO", "刪除現有表格，並建立相同名稱的新表格(O)" },//localized
    { "IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY", KeyEvent.VK_O },
    
    { "IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png" },
    { "IDS_CREATE_NEW_TABLE_RADIO", "建立新表格(C)" },//localized
    { "IDK_CREATE_NEW_TABLE_RADIO_KEY",KeyEvent.VK_C },
    { "IDS_CREATE_NEW_TABLE_NAME_LABEL", "名稱(M)：" },//localized
    { "IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", KeyEvent.VK_M },
    { "ERR_TABLE_ALREADY_EXISTS", "資料庫已包含名為 '%s' 的表格。\n您要覆寫此表格嗎？" },//localized 
    { "ERR_ENTER_THE_NAME_OF_NEW_TABLE", "輸入新表格的名稱。" },//localized 
    { "ERR_WANT_TO_GO_BACK", "您即將回到精靈的第一個畫面。 若回到此畫面，您在連線到資料庫後所設定的所有規格都會遺失，且必須要重新連線。 您要回到精靈的第一個畫面嗎？" },//localized 
    { "IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING", "選取表格或檢視" },//localized
    { "IDS_EX2DB_CONNECT_TO_DATABASE", "已連線至資料庫：" },//localized
    { "IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL", "表格和檢視(T)：" },//localized
    { "IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY", KeyEvent.VK_T },
    { "IDS_EX2DB_SHOW_LABEL", "顯示：" },//localized
    { "IDS_EX2DB_TABLE_CHECK", "表格(A)" },//localized
    { "IDK_EX2DB_TABLE_CHECK_KEY", KeyEvent.VK_A },
    { "IDS_EX2DB_VIEWS_CHECK", "檢視(V)" },//localized 
    { "IDK_EX2DB_VIEWS_CHECK_KEY", KeyEvent.VK_V },
    { "IDS_EX2DB_SYNONYMS_CHECK", "同義字(S)" },//localized 
    { "IDK_EX2DB_SYNONYMS_CHECK_KEY", KeyEvent.VK_S },
    { "IDS_EX2DB_SYSTEM_TABLES_CHECK", "系統表格(M)" },//localized 
    { "IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", KeyEvent.VK_M },
    { "ERR_TABLE_HAS_NO_COLUMN", "所選表格 '%s' 未包含欄位。\n請選取不同的表格。" },//localized
    { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING", "選取要匯出的觀察值" },//localized
    { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE", "匯出所有觀察值或使用現有的過濾條件來匯出觀察值子集。" },//localized
    { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER", "您要匯出哪些觀察值？" },//localized
    { "IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO", "全部觀察值(A)" },//localized
    { "IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY",KeyEvent.VK_A },
    { "IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG","nofilteredcases.png" },
    { "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO", "過濾觀察值(F)" },//localized 
    { "IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY",KeyEvent.VK_F },
    { "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG","filteredcases.png" },
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING", "對應觀察值和記錄" },//localized 
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "應使用哪些變數和欄位，來對應資料集中的觀察值和表格或檢視中的記錄？ 將只會變更相符的記錄。" },//localized 
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2", "若要表示資料集中的變數和表格或檢視中的欄位對應，請選取變數和欄位，然後按一下「連接」按鈕。 這將會繪製一條直線連接變數和欄位。 或者，您也可以將變數拖放到欄位。" },//localized 
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3", "若要移除直線，請選取該直線並按「刪除」鍵。" },//localized 
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL", "SPSS Statistics(S)：" },//localized 
    { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY",KeyEvent.VK_S },
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL", "表格(T)：" },//localized 
    { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY",KeyEvent.VK_T },
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON", "連接(C)" },//localized 
    { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY",KeyEvent.VK_C },
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE", "在變數上按一下滑鼠右鍵可取得更多資訊" },//localized 
    { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG","infodot.png" },
    { "ERR_DELETE_JOIN_LINE", "您已指定應使用資料集中的所有變數來對應觀察值和記錄。 因為無法匯出用來對應的變數，所以沒有可供匯出的變數。 請移除附加到要匯出變數的合併線。" },//localized 
    { "IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING", "選取要儲存在現有欄位的變數" },//localized 
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING", "選取要儲存在新欄位的變數" },//localized 
    { "IDS_EX2DB_REPLACE_TO_DATABASE", "若要以資料集變數的數值置換表格欄位中的數值，請在欄位名稱旁的儲存格中放置變數。 使用箭頭按鈕或執行拖放。" },//localized 
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1", "若要將變數儲存在新欄位，請將它放置在網格中數值欄的「來源」。 使用方向鍵或執行拖放。 按一下新的欄位名稱、類型或寬度來進行編輯。" },//localized 
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2", "對應觀察值和記錄(M)：" },//localized 
    { "IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY", KeyEvent.VK_M },
    { "IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "顯示現有欄位(H)" },//localized 
    { "IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY",KeyEvent.VK_H },
    { "IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER", "使用者遺漏值" },//localized 
    { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO", "匯出為有效值(E)" },//localized
    { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY", KeyEvent.VK_E },
    { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO", "將使用者遺漏的數值匯出為 Null，並將使用者遺漏的字串值匯出為空格(X)" },//localized 
    { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY",KeyEvent.VK_X },
    { "IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "數值來源" },//localized
    { "IDS_EX2DB_TABLE_FIELDS_COLUMN", "表格欄位" },//localized
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING", "選取要儲存在新記錄的變數" },//localized
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE", "若要在新記錄中儲存變數值，請在欄位名稱旁的儲存格中放置變數。 使用箭頭按鈕或執行拖放。" },//localized
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING", "選取要儲存在新表格的變數" },//localized
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1", "若要將變數儲存在欄位，請將它放置在「要儲存的變數」欄。 使用箭頭按鈕或執行拖放。" },//localized
    { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2", "按一下新的欄位名稱、類型或寬度來進行編輯。 核取欄位旁的方塊，將它指定為主索引鍵欄位。" },//localized
    { "IDS_EX2DB_VAR_TO_SAVE_COLUMN", "要儲存的變數" },//localized
    { "IDS_EX2DB_FIELD_NAME_COLUMN", "欄位名稱" },//localized
    { "IDS_EX2DB_TYPE_COLUMN", "類型" },//localized
    { "IDS_EX2DB_WIDTH_COLUMN", "寬度" },//localized
    { "IDS_EX2DB_PRIMARY_KEY_IMG", "key.png" },
    { "ERR_EX2DB_DUPLICATE_FIELD_NAME", "欄位名稱必須是唯一的。 有一個以上的欄位名稱為「{0}」，或表格中已存在名稱相同的欄位。\n請重新命名具有此名稱的欄位，並確認表格中尚無此名稱。" },//localized
    { "ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE", "下列欄位名稱只有在下列狀況下才視為相異：\n{0}\n{1}\n部分資料庫只有在欄位名稱重複會導致錯誤時，才會將欄位名稱視為相異。\n請按一下「確定」繼續進行，或按一下「取消」以編輯欄位名稱。" },//localized
    { "ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "您尚未指定將變數儲存到「{0}」。 將不會建立此欄位。\n按一下「確定」繼續進行，或按一下「取消」將變數放置在欄位。" },//localized
    { "ERR_EX2DB_ENTER_FIELD_NAME", "輸入即將匯出「{0}」的目的地欄位名稱。" },//localized
    { "ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "欄位寬度必須是正整數。\n請輸入一個正整數，做為即將匯出「{0}」的目的地欄位寬度。" },//localized
    { "ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "要儲存在「{0}」中的字串變數所定義的寬度，大於欄位所定義的寬度。\n超出欄位寬度的字串將被截斷。\n按一下「確定」繼續進行，或按一下「取消」以移除變數。" },//localized
    { "ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "要儲存在「{0}」中的數值變數所定義的寬度，大於欄位所定義的寬度。\n可能會將數值四捨五入。\n按一下「確定」繼續進行，或按一下「取消」以移除變數。" },//localized
    
    { "IDS_EX2DB_FINISH_PAGE_HEADING", "完成" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "完成" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_NOTE", "您的規格摘要如下。 您即將匯出資料或貼上語法。" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER", "摘要" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER", "您想執行什麼工作？" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_DATASET_LABEL", "資料集：" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_TABLE_LABEL", "表格：" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL", "要匯出的觀察值：" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_ACTION_LABEL", "動作：" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL", "使用者遺漏值：" },//localized 
    { "IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO", "匯出資料(E)"},//localized
    { "IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY", KeyEvent.VK_E },
    { "IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO", "貼上語法(P)"},//localized
    { "IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY", KeyEvent.VK_P },
    { "IDS_ALL_CASES_TO_EXPORT_LABEL", "全部" },//localized
    { "IDS_FILTERED_CASES_TO_EXPORT_LABEL", "已過濾" },//localized
    { "IDS_FINISH_ACTION_1", "置換 {0} 欄位中的數值" },//localized
    { "IDS_FINISH_ACTION_2", "新增 {0} 個新欄位" },//localized
    { "IDS_FINISH_ACTION_3", "附加新記錄" },//localized
    { "IDS_FINISH_ACTION_4", "刪除表格並建立新表格" },//localized
    { "IDS_FINISH_ACTION_5", "建立新表格" },//localized
    
    { "IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG", "ReplaceCols_sm.png" },
    { "IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG", "AddCols_sm.png" },
    { "IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG", "AppendRows_sm.png" },
    { "IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG", "ReplaceTable_sm.png" },
    { "IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG", "CreateTable_sm.png" },
    { "IDS_EX2DB_ARROW_LEFT_IMG", "arrow_le.png" },
    { "IDS_EX2DB_ARROW_RIGHT_GRAY_IMG", "arrow_ri_gray.png" },
    { "IDS_EX2DB_ARROW_RIGHT_IMG", "arrow_ri.png" },
    
    { "IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[] { "", "數值來源", "表格欄位", "類型", "寬度" } },//localized
    { "IDS_NEW_TABLE_TOOLTIP_LIST", new String[] { "", "要儲存的變數", "", "欄位名稱", "類型", "寬度" } },//localized
    
    
    ////////////////////////////////////////
    // Save Data with password
    ////////////////////////////////////////
    { "IDS_SAVE_WITH_PASSWORD_TITLE_LABEL", "與密碼一起儲存" },
    { "IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL", "密碼：" },
    { "IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL", "重新輸入密碼：" },
    { "IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL", "OEM 碼：" },
    { "IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL", "警告： 若遺失或忘記密碼，將無法再次取得。 建議您將密碼清單和對應的文件名稱保存在安全的位置。 (請記住，密碼有大小寫之別)。" },//localized
    };

    /**
     * ListResourceBundle calls this method the first time a key is looked up, copies the pairs
     * into its own map, and answers later lookups from that map. Entries added to or changed in
     * the array after that first lookup therefore do not reach callers of getString or getObject.
     * Entries with {n} placeholders are presumably formatted with MessageFormat, where an
     * apostrophe begins quoted text, so a literal apostrophe added to such a message would need
     * doubling. The %s and %d entries follow String.format rules instead.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the same array instance on every call instead of a copy. The base class only
        // reads it, but any subclass or same-package caller that writes into the returned rows
        // would change the shared table.
        return contents;
    }
}
