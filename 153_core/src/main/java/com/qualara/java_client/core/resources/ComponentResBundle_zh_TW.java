/*
 * Supplies the Traditional Chinese strings, plus a few numeric and layout defaults, that a
 * ListResourceBundle lookup returns for keys such as window titles, file-filter labels, error
 * messages and mnemonic key codes. All entries sit in one static two-column array.
 * ListResourceBundle calls getContents on the first lookup, turns the rows into a key map, and
 * answers every later getObject or getString from that map. Two static helpers give a classpath
 * folder for images and the fully qualified name of this bundle class, and neither of them reads
 * the table.
 */
package com.qualara.java_client.core.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource table. The _zh_TW suffix follows the ResourceBundle naming rule, so
 * ResourceBundle.getBundle with base name com.qualara.java_client.core.resources.ComponentResBundle
 * and locale zh_TW selects this class. A key absent here is looked up in a less specific bundle of
 * the same base name, if one exists. If none has the key, a MissingResourceException results.
 */
public class ComponentResBundle_zh_TW extends ListResourceBundle {

  /**
   * Each row is a {key, value} pair, and a trailing comma inside a row, as in several error
   * entries, adds no element, so every row stays two long. Values are mostly String, but bare
   * literals such as 10 or 80 are autoboxed to Integer and must be read with getObject, because
   * getString casts to String and throws ClassCastException. Numeric-looking text such as "1.25",
   * "8.5in" or "3" stays a String and must be parsed, so Double.parseDouble("1.25") gives 1.25. A
   * null key or value makes the first lookup throw NullPointerException, and a repeated key keeps
   * the value from its later row.
   */
  static Object[][] contents =
      { { "IDS_APP_TITLE", "SPSS Statistics %1$s" },

          { "IDS_ROOT", "Statistics" },
          { "IDS_WINDOWS", "Windows" },
          { "IDS_MACINTOSH", "Mac" },
          { "IDS_LINUX", "Linux" },

          { "IDS_DEFAULT_OLANG", "TChinese" },
          { "IDS_DEFAULT_CHART_ASPECT_RATIO", "1.25" },
          { "IDS_DEFAULT_CHART_FONT", "SansSerif" },

          { "IDS_DEF_DE_FONT_FACE", "SansSerif" },
          { "IDS_DEF_DE_FONT_SIZE", 10 },
          { "IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
          { "IDS_DEF_SYNTAX_FONT_SIZE", 10 },
          { "IDS_DEF_VIEWER_FONT_FACE", "SansSerif" },
          { "IDS_DEF_VIEWER_FONT_SIZE", 10 },
          { "IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif" },
          { "IDS_DEF_VIEWER_TITLE_FONT_SIZE", 18 },
          { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif" },
          { "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 14 },
          { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced" },

          { "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 14 },
          { "IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24 },
          { "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1 },
          { "IDS_DEF_RECENTLY_USED_FILE_LIST", 9 },
          { "IDS_DEF_MI_FONT_FACE", "SansSerif" },
          { "IDS_MISSING_OBS", "." },
          { "IDS_INDETERMINATE_OBS", "?" },
          {
              "ERR_DATA_FREE_CLIENT_MSG",
              "<html><center>"+
                "資料已經成功載入至「SPSS Statistics 伺服器」。"+
                "<br><br>"+
                "您可以在資料集中進行分析，但「管理員」已將您的資料檢視限制為僅有摘要 (變數檢視) 資訊。"+
                "</center></html>"
          },


          { "IDS_VARNAME_FORMAT_STR", "VAR%05d" },

          { "IDS_SYNTAX", "語法" },
          { "IDS_OUTPUT", "輸出" },
          { "IDS_DOCUMENT", "文件" },
          { "IDS_UNTITLED", "未命名標題" },
          { "IDS_DATASET", "資料集" },

          { "IDS_VSETS_ALLVARIABLES", "ALLVARIABLES" },
          { "IDS_VSETS_NEWVARIABLES", "NEWVARIABLES" },

          { "IDS_MISSING_VALUE", "遺漏值" },

          { "IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
          { "IDS_ZSAV_FILE_FILTER", "SPSS Statistics 壓縮 (*.zsav)"},
          { "IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
          { "IDS_SYSTAT_D_FILE_FILTER", "Systat (*.syd)" },
          { "IDS_SYSTAT_S_FILE_FILTER", "Systat (*.sys)" },
          { "IDS_SYSTAT_FILE_FILTER", "Systat (*.syd, *.sys)" },
          { "IDS_SPSS_PORT_FILE_FILTER", "可攜式 (*.por)" },
          { "IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)" },
          { "IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)" },
          { "IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)" },
          { "IDS_SYLK_FILE_FILTER", "Sylk (*.slk)" },
          { "IDS_DBASE_FILE_FILTER", "dBase (*.dbf)" },
          { "IDS_SAS_LONG_FILE_FILTER", "SAS 長檔名 (*.sas7bdat)" },
          { "IDS_SAS_SHORT_FILE_FILTER", "SAS 短檔名 (*.sd7)" },
          { "IDS_SAS_V6_WIN_FILE_FILTER", "適用於Windows (*.sd2)的SAS v6" },
          { "IDS_SAS_V6_UNIX_FILE_FILTER", "適用於 Unix (*.ssd01)的SAS v6" },
          { "IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)"},
          { "IDS_SAS_FILES_FILTER", "SAS (*.sas7bdat,*.sd7,*.sd2,*.ssd01,*.ssd04,*.xpt)" },
          { "IDS_STATA_FILE_FILTER", "Stata (*.dta)" },
          { "IDS_TEXT_FILE_FILTER", "文字 (*.txt)" },
          { "IDS_DATA_FILE_FILTER", "資料 (*.dat)" },
          { "IDS_CSV_FILE_FILTER", "以逗號分隔的值 (*.csv)" },

          { "IDS_TEXT_FILES_FILTER", "文字 (*.txt，*.dat，*.csv)" },
          { "IDS_FILE_EXTENSION_SYSTAT", "syd;sys" },
          { "IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks" },
          { "IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt" },
          { "IDS_FILE_EXTENSION_TEXT", "txt;dat;csv" },
          { "IDS_FILE_EXTENSION_XLSM", ".xlsm" },
          { "IDS_FILE_EXTENSION_TXT", ".txt" },
          { "IDS_FILE_EXTENSION_DAT", ".dat" },
          { "IDS_FILE_EXTENSION_CSV", ".csv" },
          { "IDS_FILE_EXTENSION_LOG", ".log"},
          { "IDS_FILE_EXTENSION_RTF", ".rtf"},
          { "IDS_ERR_OUT_OF_MEMORY",
              "SPSS Statistics 存取記憶體時發生問題。請試著儲存工作，然後結束。" },

          { "ERR_notHandled", "無法處理訊息" },
          { "ERR_noError", "沒有錯誤" },
          { "ERR_genericError", "作業系統發生錯誤" },
          { "ERR_classError", "無法產生類別物件" },
          { "ERR_notConnected", "無法連接伺服器" },
          { "ERR_notImplemented", "無法執行您要求的功能" },
          { "ERR_serializationError", "網路序列化發生錯誤" },
          { "ERR_networkError", "一般網路錯誤" },
          { "ERR_illegalHeader", "無效的訊息標題" },
          { "ERR_intProtocol", "通訊協定發生內部錯誤" },
          { "ERR_invalidUser", "無效的使用者錯誤" },
          { "ERR_emptyPacket", "空白的網路封包" },
          { "ERR_internalError", "伺服器內部發生錯誤" },
          { "ERR_cantInstantiate", "無法產生要求的伺服器物件" },
          { "ERR_isDeleting", "删除的同時嘗試接收呼叫" },
          { "ERR_unknownSerialization", "無法辨認序列化架構" },
          { "ERR_proxyDeleted", "伺服器 Proxy 已刪除" },
          { "ERR_applicationError", "應用程式層級錯誤" },
          { "ERR_invalidArgument", "無效的伺服器函數引數" },
          { "ERR_unknownFailure", "未知的內部伺服器發生錯誤" },
          { "ERR_spawnFailed", "嘗試繁衍從屬伺服器失敗" },
          { "ERR_illegalPkgContext", "嘗試在該套件的不合法內容中建立一個套件" },
          { "ERR_failedConnect", "嘗試連接至遠端伺服器時失敗" },
          { "ERR_socketError", "一般通訊端錯誤" },
          { "ERR_logonError", "遠端伺服器上的無效網域 / 使用者 ID / 密碼" },
          { "ERR_fullUsers", "登入失敗。 登入的使用者人數過多" },
          { "ERR_obsoleteFunction", "嘗試在應用程式上的部分使用已經停用的舊函數" },
          { "ERR_failedConnectActively", "遠端伺服器已經拒絕此連線" },
          { "ERR_failedConnectNetUnreach", "連線失敗。 無法連接至網路" },
          { "ERR_failedConnectTimeout", "等待伺服器回應逾時" },
          { "ERR_failedCreateEnvBlock", "建立內部環境區塊時發生錯誤" },
          { "ERR_logonErrorSrvPaused", "登入失敗。 伺服器目前暫停" },
          { "ERR_incompatibleClientServer",
              "登入失敗。 用戶端/伺服器版本不相容" },
          { "ERR_serverDeniedSSLClient", "連線失敗。 伺服器拒絕 SSL 用戶端" },
          { "ERR_serverDeniedNonSSLClient",
              "連線失敗。 伺服器拒絕非 SSL 用戶端" },
          { "ERR_invalidServerCertificate", "連線失敗。 無效的伺服器憑證" },
          { "ERR_serverFailsAuthentication", "無法連線。 無法驗證伺服器" },
          { "ERR_cantReadCertAuthList", "連線失敗。 無法讀取憑證驗證清單" },
          { "ERR_cantReadServerCertFile", "連線失敗。 無法讀取伺服器憑證" },
          { "ERR_cantLoadCryptoKeys", "連線失敗。 無法載入加密金鑰" },
          { "ERR_cantSeedPRNG", "SSL 連線失敗。 無法執行 PRNG" },
          { "ERR_processorConnectionTerminated",
              "未知的錯誤中止了與處理器的通訊。 無法使用 SPSS Statistics 處理器。" },
          { "ERR_processorLostCommunication",
              "發生嚴重錯誤，用戶端無法繼續與和伺服器通訊。" },

          { "IDS_EXPORT_ERROR", "無法匯出輸出。記憶體不足" },
          { "ERR_SCRATCH_VAR_ERROR", "名稱不能是臨時變數名稱。" },
          { "ERR_SYSTEM_VAR_ERROR", "名稱不能是系統變數名稱。" },
          { "ERR_RESERVED_WRD_ERROR", "名稱含有保留字。"},
          { "ERR_DS_LENGTH_ERROR", "資料集名稱必須界於 1 到 %d 位元組。" },
          { "ERR_DS_BAD_CHAR_ERROR",
              "新資料集的名稱無效。  資料集名稱必須遵循與變數名稱相同的規則。" },
          { "ERR_DS_BAD_FIRST_CHAR_ERROR", "資料集名稱所包含的第一個字元不正確。" },
          { "ERR_DS_BAD_LAST_CHAR_ERROR", "資料集名稱包含不合法的最後字元。" },
          { "ERR_DS_DUP_ACTDS_NAME_ERROR",
              "新資料集名稱與工作資料集名稱不可相同。請另外選擇不同的新資料集名稱。" },
          { "ERR_DS_DUP_OTHERDS_NAME_ERROR",
              "新資料集名稱已有另一個開啟的資料集在使用。是否要以程序所產生的值取代資料集中的值？" },
          {
                  "ERR_DS_DUP_OTHERFILE_NAME_ERROR", "在對話方塊中指定之新資料檔的兩個或多個名稱不可相同。",
          },
          { "ERR_NO_UNIQUE_VAR", "無法產生唯一的變數名稱。" },
          { "ERR_DS_DUP_DS_NAME_ON_DLG_ERROR",
              "對話方塊中所指定新資料集的兩個或多個名稱不可以相同。" },
          { "IDS_FORTRAN_ERROR_4309",
              "指定中有無效的資料類型組合。只能對字串變數指定字串。只能對數值變數指定數值與邏輯數量。請試著使用 STRING 或 NUMBER 函數。" },

          { "ERR_FILE_EXIST_WARNING_MESSAGE", "已經存在。 您要取代它嗎？" },
          { "ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE",
              "找不到檔案。 請驗證您使用的是正確的檔案名稱。" },
          { "ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE",
              "找不到資料夾。請驗證您使用的是正確的資料夾名稱。" },
          { "ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE",
              "無法建立這個檔案。 請驗證您使用的是正確的檔案名稱。" },
          { "ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE",
              "無法修改 %s 檔案。請確認此檔案受密碼保護。" }, { "ERR_DIR_READ_ONLY_ERROR_MESSAGE",
                  "您沒有權限在這個目錄進行儲存。" }, { "ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER",
                      "無法在指定的資料夾中進行儲存。\n請選擇其他位置。" },
          { "ERR_SECURITY_PRIVILEGES_OVER_NETWORK",
              "無法存取這個檔案。\n請檢查網路磁碟機的安全性權限。" },
          { "ERR_FILE_READ_ONLY_MESSAGE", "%s為唯讀檔。\n請選擇其他位置。" },
          { "ERR_FILE_READ_ONLY_FILE_MESSAGE", "指定的 %s 檔案是唯讀檔。" },
          {
              "ERR_FILE_EXISTS_WARNING",
              "%s 已經存在。\n您要取代它嗎？"
          },

          {
              "ERR_FILE_EXISTS_OVERWRITE_WARNING", "下列檔案已經存在： %s。\n您要覆寫已存在的檔案嗎？"
          },
          { "ERR_FILE_NOT_FOUND_MESSAGE", "找不到檔案：\n%s\n" },

          {
              "IDS_FILE_IN_USE_STRING",
              "檔案使用中"
          },
          {
            "ERR_FILE_IN_USE_WARNING_MESSAGE", "文件 {0} 已經由其他使用者或程序使用中。如果您變更文件，"+
                    "則可能覆寫其他人進行的變更，其他人也可能覆寫您進行的變更。\n\n是否要繼續？\n"
          },

          { "ERR_FILE_PES_EXIST_WARNING_MESSAGE",
              "已存在於儲存器中。您要在儲存器中建立此物件的新版本嗎？\n" },

          { "ERR_DS_DOES_NOT_EXIST", "伺服器上並沒有用戶端所要求的資料集。" },
          { "ERR_DS_OUT_OF_SEQ", "用戶端與伺服器資料集的順序不符。" },
          { "ERR_UNDO_OUT_OF_SEQ", "用戶端的復原要求不是最近的事件。" },
          { "ERR_NO_HNDLR_FOR_DS_MSG",
              "沒有任何用戶端伺服器處理常式傳送 DataSetMsg::%s。" },
          { "ERR_SYS_FILE_ERR", "發生系統檔案錯誤： %s。" },
          { "ERR_OPEN_FILE_ERR", "開啟系統檔案時發生錯誤： %s。" },
          { "ERR_HANDLING_DS_MSG_ERR", "處理 DataSetMsg::%s 時發生未知的錯誤。" },
          { "ERR_CONTAINER_DS_MSG_ERR",
              "處理 DataSetMsg::%s 時，在 DataSetMsgContainer 發生未知的錯誤。" },
          { "ERR_INVALID_ROW_RANGE", "用戶端要求了無效的橫列範圍： %s。" },
          { "ERR_COULD_NOT_SAVE_FILE",
              "儲存時發生錯誤： %s"
          },
          {
              "ERR_SAVE_ERR_SAVED_AS_X",
              "儲存時發生錯誤。\n另存新檔為： %s"
          },
          { "ERR_INVALID_VARIABLE", "用戶端要求一個無效的變數。" },
          { "ERR_COULD_NOT_SET_CELL", "伺服器不能設定儲存格值。" },
          {
              "ERR_SAVE_ERR_READONLY",
              "無法儲存檔案。  這是唯讀檔案。\n另存新檔為： %s"
          },
          {
              "ERR_SAVE_ERR_SHARED",
              "無法儲存檔案。  另一個應用程式可能正在使用檔案。\n另存新檔為： %s"
          },
          { "ERR_INVALID_SEARCH_VALUE", "置換文字與變數格式或類型不符。" },
          { "ERR_DATA_SOURCE_LOCKED",
              "無法從資料來源取得資料。\n資料來源修正擱置中。" },

          { "ERR_ODBC_GENERIC_ERROR", "Proxy 中開啟類屬錯誤" },
          { "ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "無法實例化 ODBC DAC 套件" },
          { "ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC 套件：未知的同步錯誤" },
          { "ERR_IDS_FILE_MISSING", "找不到查詢檔" },
          { "ERR_ODBC_CONNECT_STR_EMPTY", "ODBC 連接字串為空" },
          { "ERR_ODBC_SELECT_STR_EMPTY", "ODBC 選取字串為空" },
          { "ERR_ODBC_UNKNOWN_OPEN_ERR", "未知的 ODBC DAC 開啟錯誤" },
          { "ERR_ODBC_UNEXPECTED_ERR", "ODBC 發生未預期的例外情況：" },
          { "ERR_ODBC_MEMORY_ERR", "ODBC 記憶體發生例外情況：" },
          { "ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "ODBC 發生未知的例外情況：" },

          { "ERR_TW_OPEN_ERROR_DESC", "在記憶體資料來源執行文字精靈字串掃瞄時發生錯誤" },
          { "ERR_TW_GENERIC_ERROR", "Proxy 中開啟類屬錯誤" },
          { "ERR_TW_PKG_INSTANTIATE_ERR", "無法實例化文字精靈 DAC 套件" },
          { "ERR_TW_SYNC_MSG_ERROR", "文字精靈 DAC 套件的同步訊息錯誤" },
          { "ERR_TW_UNKNOWN_OPEN_ERR", "未知的開啟文字精靈 DAC 錯誤" },
          { "ERR_TW_COULD_NOT_OPEN_FILE", "開啟文字精靈檔案時發生錯誤" },
          { "ERR_TW_SEEK_ERROR", "尋找資料檔案時發生錯誤。" },
          { "ERR_TW_CLOSE_ERROR", "關閉文字精靈資料檔案時發生錯誤" },
          { "ERR_TW_READ_ERROR", "從 [文字精靈] 資料檔案讀取資料時發生錯誤。" },
          { "ERR_TW_INVALID_ENCODING_ERROR",
              "文字精靈不支援此檔案的 Unicode 編碼。您可以使用 DATA LIST 指令讀取 UTF-16 文字資料檔案。" },

          { "ERR_MI_NO_VARIABLE", "未定義 Imputation_ 變數。" },
          { "ERR_MI_NOT_NUMERIC", "Imputation_ 變數的值必須是整數。" },
          { "ERR_MI_NOT_SORTED", "資料集必須先以 Imputation_ 變數進行排序，才能夠標記插補資料。\n立即將資料排序並進行標記？" },
          {
              "ERR_MI_WRONG_VARIABLE_TYPE",
              "Imputation_ 變數有一或多個負數值。\n對於包含觀察資料的觀察值，此值應為 0。對於包含估算資料的觀察值，此值應為正整數。",
          },
          {
              "ERR_MI_NO_ORIGINAL_DATASET",
              "Imputation_ 變數中包含觀察資料的觀察值其值必須為 0。\n找不到這類觀察值。",
          },
          { "ERR_MI_UNEQUAL_FREQUENCIES", "Imputation_ 變數的值發生頻率不同。\n請檢查是否意外將觀察值新增或刪除。" },
          { "ERR_VERSION_MISMATCH_ERROR",
              "您目前連線的遠端伺服器版本與您軟體的版本層級不同。軟體版本層級不相符時，會以伺服器的版本層級建立輸出。\n\n請與管理員聯絡，瞭解如何連線到與您軟體版本相同的伺服器。" },

          { "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "開啟資料" },
          { "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "開啟遠端檔案" },
          { "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "開啟語法" },
          { "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "開啟輸出" },
          { "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "開啟腳本" },
          { "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "執行程式檔" },

          { "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "選取自動執行檔案" },
          { "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "指定程式檔名稱" },
          { "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "開啟延伸配套" },

          { "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "儲存資料為" },
          { "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "儲存遠端檔案" },
          { "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "另存語法" },
          { "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "另存輸出" },
          { "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "另存新檔" },

          { "IDS_FILE_CHOOSER_PASTE_BUTTON", "貼上之後(P)" },
          { "IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", 80 },
          { "IDS_FILE_CHOOSER_HELP_BUTTON", "說明(H)" },
          { "IDK_FILE_CHOOSER_HELP_BUTTON_KEY", 72 },
          { "IDS_FILE_CHOOSER_RUN_BUTTON", "執行(R)" },
          { "IDK_FILE_CHOOSER_RUN_BUTTON_KEY", 82 },
          { "IDS_FILE_CHOOSER_APPLY_BUTTON", "套用(A)" },
          { "IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", 65 },


          {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "遠端伺服器："},
          {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "從儲存器擷取檔案(R)..."},
          {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", 82},
          {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "儲存檔案至儲存器(F)..."},
          {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", 70},
          {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "尋找儲存庫資料夾(R)..."},
          {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", 82},
          {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "所選延伸配套要求的 R 套件將透過網際網路下載 (如果可以的話)。"},

          { "IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "搜尋：" },
          { "IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "檔案名稱：" },
          { "IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "檔案類型：" },

          { "IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "儲存至：" },

          { "IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT",
              "所有檔案 (*.*)" },
          { "IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "儲存類型：" },

          { "IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "資料夾名稱：" },
          { "IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "資料夾：" },

          { "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "延伸配套檔案 (*.spe)" },

          { "IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "取消" },
          { "IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 35 },
          { "IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "開啟(O)" },
          { "IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", 79 },

          { "IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "上一層" },
          { "IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "詳細資訊" },
          { "IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "儲存(S)" },
          { "IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", 83 },

          { "IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "建立新資料夾" },
          { "IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "清單" },

          { "IDS_FILE_FOLDER_FILTER", "僅顯示資料夾" },
          { "IDS_FILE_FOLDER_TEXT", "選取(L)" },
          { "IDK_FILE_FOLDER_KEY", 76 },

          { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "編輯延伸配套" },

          { "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG",
              "無法安裝選取的延伸配套。需要 \nSPSS Statistics {0} 或更高版本。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG",
              "無法安裝選取的延伸配套。您必須在安裝此延伸配套前，\n先安裝 Integration Plug-In for R。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "此延伸配套的元件已經存在。\n\n您要覆寫這個舊版本嗎？" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "成功安裝延伸配套。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "無法安裝選取的延伸配套。磁碟空間不足。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "此延伸配套需要下列外掛程式，但目前尚未安裝：" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "按下 \"繼續\"，仍安裝延伸配套。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT",
              "無法將延伸配套安裝至任何指定位置：" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "無法將自訂對話方塊安裝至任何指定位置：" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "無法安裝下列所需的 R 套件：" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "請參閱「輔助說明」。" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "遺漏所需的外掛程式" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "無法安裝對話方塊" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R" },
          { "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "成功安裝 {0} 配套。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "成功安裝延伸配套。"  },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "安裝 {0} 配套失敗。需要 SPSS Statistics {1} 或更高版本。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "無法安裝 {0} 配套。需要 Integration Plug-In for R。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",  "安裝 {0} 配套失敗。無法安裝到指定位置。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "安裝 {0} 配套失敗。從延伸配套讀取封包檔案時發生錯誤。 " },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "安裝 {0} 配套失敗。磁碟空間不足。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG",  "安裝 {0} 配套失敗。無法在這台電腦上找到下列所需的 R 套件：" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG",
              "使用 -download yes 重新執行此公用程式以從網際網路上取得這些套件，或者手動安裝它們，然後重新執行此公用程式。" },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG",
              "安裝 {0} 配套失敗。無法安裝下列所需的 R 套件： " },
          { "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", "請手動安裝它們，然後重新執行此公用程式。" },
          { "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG",    "讀取延伸配套時發生錯誤。"},
          { "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG",  "無法將配套檔案安裝到暫存位置。磁碟空間不足。"},
          
          { "IDS_FILE_CHOOSER_ENCODING_LABEL", "編碼(E)："},
          { "IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", 69 },
          { "IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
          { "IDS_LOCAL_ENCODING", "本機編碼"},
          { "IDS_CHANGE_ENCODING_QUERY", "不支援 Unicode UTF-16 編碼。 您要將文字轉換為 Unicode UTF-8 嗎？"},
          { "IDS_LOCAL_ENCODING_DATA_WARNING", "檔案進行本機編碼後會失去部份文字。 您要儲存嗎？"},
          { "IDS_UTF16_ENCODING_DATA_ERROR", "Text Wizard 不支援此檔案的 Unicode 編碼。您可以使用 DATA LIST 指令讀取 UTF-16 文字資料檔案。"},
          { "IDS_MIN_STRING_WIDTHS", "將字串寬度最小化 (以觀察值為基礎)(M)"},
          { "IDK_MIN_STRING_WIDTHS_KEY", 77 },

        { "IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
        { "IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics 壓縮 (*.zsav)" },
        { "IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)" },
        { "IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)" },
        { "IDS_SAVE_SPSS_PORT_FILE_FILTER", "可攜式 (*.por)" },
        { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tab 鍵分隔 (*.dat)" },
        { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "逗號分隔 (*.csv)" },
        { "IDS_SAVE_FIXED_ASCII_FILE_FILTER", "固定 ASCII (*.dat)" },
        { "IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)" },
        { "IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 至 2003 版 (*.xls)" },
        { "IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 至 2010 版 (*.xlsx)" },
        { "IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 版本 3.0 (*.wk3)" },
        { "IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 版本 2.0 (*.wk1)" },
        { "IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 版本 1.0 (*.wks)" },
        { "IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)" },
        { "IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)" },
        { "IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)" },
        { "IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)" },
        { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "適用於Windows (*.sd2)的SAS v6" },
        { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "適用於 UNIX (*.ssd01)的SAS v6" },
        { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "適用於 Alpha/OSF (*.ssd04)的SAS v6" },
        { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER",
                "SAS v7-8 Windows 短副檔名 (*.sd7)" },
        { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER",
                "SAS v7-8 Windows 長副檔名 (*.sas7bdat)" },
        { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 for UNIX (*.sas7bdat)" },
        { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)" },

        { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER",
                "SAS v9+ for UNIX (*.sas7bdat)" },
        { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER",
                "SAS Transport (*.xpt)" },
        { "IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata 4-5 版 (*.dta)" },
        { "IDS_SAVE_STATA_6_FILE_FILTER", "Stata 6 版 (*.dta)" },
        { "IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata 7 Intercooled 版 (*.dta)" },
        { "IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata 7 SE 版 (*.dta)" },
        { "IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata 8 Intercooled 版 (*.dta)" },
        { "IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata 8 SE 版 (*.dta)" },

        { "IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav" },
        { "IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
        { "IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav" },
        { "IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys" },
        { "IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por" },
        { "IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat" },
        { "IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv" },
        { "IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat" },
        { "IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls" },
        { "IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls" },
        { "IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx" },
        { "IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3" },
        { "IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1" },
        { "IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks" },
        { "IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk" },
        { "IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf" },
        { "IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf" },
        { "IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf" },
        { "IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2" },
        { "IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01" },
        { "IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04" },
        { "IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7" },
        { "IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat" },
        { "IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
        { "IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat" },
        { "IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat" },
        { "IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt" },
        { "IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta" },
        { "IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},

          { "IDS_VIEWER_NATIVE", "SPSS Statistics 瀏覽器項目"},
          { "ERR_WELCOME_INVALID_FILE_WARNING_MSG", "檔案 %s 不是所指定的類型" },
          { "ERR_PRODUCTION_SWITCH_WARNING",
            "在指定 -production 時切換參數 -runsyntax、-singleseat、-switchserver 和 -automated。"
            },
          {
              "ERR_PRODUCTION_JOB_FILE_NOT_FOUND",
              "已指定切換參數 -production，但指令行中沒有出現任何製作模式作業檔。",
          },
          {
              "ERR_COMMAND_LINE_UNKNOWN_FILE",
              "在指令行中指定了未知檔案類型："
          },
          {
              "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "在指令行中指定了未知的切換： "
          },
          {
              "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND",
              "找不到語法檔 '%s'。請確認已指定正確的路徑和檔案名稱。",
          },
          {
              "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE",
              "無法寫入輸出檔 '%s'。請確認已指定正確的路徑和檔案名稱。",
          },
          {
              "ERR_PRODUCTION_JOB_FILE_UNREADABLE",
              "無法讀取檔案 '%s'。請確認已指定正確的路徑和檔案名稱。",
          },
          {
              "ERR_PRODUCTION_JOB_FILE_NOT_PARSED",
              "無法剖析檔案 '%s'。請確認這是有效的製作模式作業檔案。",
          },
          { "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "無法建立輸出檔 '%s'。" },
          {
              "ERR_PRODUCTION_SYMBOL_BAD_LENGTH",
              "「@%s」符號必須介於 1 到 64 位元組。",
          },
          { "ERR_PRODUCTION_SYMBOL_FIRST",
            "「@%s」符號包含的第二個字元不合法。"
          },
          {
              "ERR_PRODUCTION_SYMBOL_MIDDLE",
              "「@%s」符號包含不合法的字元。",
          },
          {
              "ERR_PRODUCTION_SYMBOL_LAST",
              "「@%s」符號包含的最後字元不合法。",
          },
          {
              "ERR_PRODUCTION_SYMBOL_SCRATCH",
              "「@%s」符號不能是臨時變數名稱。",
          },
          {
              "ERR_PRODUCTION_SYMBOL_SYSTEM",
              "「@%s」符號不能是系統變數名稱。",
          },
          {
              "ERR_PRODUCTION_SYMBOL_RESERVED", "「@%s」符號包含保留文字。"
          },
          {
              "ERR_PRODUCTION_SYMBOL_DUPLICATE",
              "「@%s」符號與現有的符號名稱重複。",
          },
          {
              "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED",
              "由於系統資源不足，輸出檔 '%s' 的儲存作業已中斷。請再試一次。",
          },
          {
              "ERR_OUTPUT_ALREADY_OPEN",
              "'%s' 檔案已開啟。",
          },
          {
              "ERR_OUTPUT_WRONG_FILE_TYPE",
              "檔案：'%s'。檔案不是檢視器文件。",
          },
          {
              "ERR_OUTPUT_FILE_MISSING", "輸出 FILE='%s' 不存在。",
          },
          {
              "ERR_OUTPUT_READ_ONLY_FILE",
              "無法寫入至 OUTFILE='%s'。檔案為唯讀。",
          },
          {
              "ERR_OUTPUT_FILE_IN_USE",
              "無法寫入至 OUTFILE='%s'。檔案在另一個視窗中開啟。",
          },
          {
              "ERR_OUTPUT_INVALID_SPEC", "OUTFILE='%s' 的檔案規格無效",
          },
          {
              "ERR_OUTPUT_NAME_NOT_FOUND", "輸出文件 NAME='%s' 不存在。",
          },
          { "ERR_OUTPUT_SAVE_FAILED", "無法儲存文件。'%s'", },
          {
              "ERR_OUTPUT_OPEN_FAILED", "無法開啟文件。'%s'", },
          {
              "ERR_OUTPUT_INVALID_WARNING",
              "檔案 '%s' 發生不明錯誤。",
          },
          {
              "ERR_OUTPUT_OPEN_PASSWORD_EMPTY",
              "無法開啟文件。密碼不可為空白。 '%s'", },
          {
              "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG",
              "無法開啟文件。密碼不可超過 10 個字元。 '%s'", },
          {
              "ERR_OUTPUT_SAVE_PASSWORD_EMPTY",
              "無法開啟文件。密碼不可為空白。 '%s'",
          },
          {
              "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG",
              "無法開啟文件。密碼不可超過 10 個字元。 '%s'",
          },
          {
              "ERR_FILE_OPEN_PASSWORD_FAILED",
              "輸入的密碼不正確。請確認已關閉 Caps Lock 鍵並使用正確的大寫。",
          },
          {
              "ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED",
              "此程序無法讀取受密碼保護的檔案。\n\n您必須在開始程序前使用密碼開啟此檔案，或不使用密碼儲存檔案。",
          },
          {
              "ERR_READ_ONLY_PASSWORD_FAILED",
              "此受密碼保護的檔案為唯讀檔案，因此無法解密。",
          },
          { "IDS_NATIVE_FLAVOR", "SPSS Statistics 瀏覽器物件"}, {
          "IDS_HTML_FLAVOR", "HTML",},
          {"IDS_TEXT_FLAVOR", "文字"},
          { "IDS_IMAGE_FLAVOR", "影像",},{"IDS_RTF_FLAVOR", "RTF"},
        
        { "IDS_TEXT_EXPORT_CHART_TITLE", "圖表標題："}, { "IDS_TEXT_EXPORT_PATH_FOR_CHART",
       "圖表檔輸出至："},
        
        {
      "IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg"}, { "IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg"},
      
     { "IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH",
       "8.5in"}, { "IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in"},
      
     { "IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT",
       "0.5in"}, { "IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in"},
     { "IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP",
       "0.5in"}, { "IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in"},{
        
     "IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "維持原狀"},
     { "IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER" ,
       "1"}, { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n"+
               "<head>\n"+
               "\n"+
               "</head>\n"+
               "<body>\n"+
               "<p style=\"text-align:center; margin-top: 0\">&amp;[頁面標題]</p>\n"+
               "</body>\n"+
               "</html>"},
      { "IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n"+
     "<head>\n"+
     "\n"+
     "</head>\n"+
     "<body>\n"+
     "<p style=\"text-align:right; margin-top: 0\">第 &amp;[頁] 頁</p>\n"+
     "</body>\n"+
     "</html>"},{ "IDS_LOCAL_COMPUTER", "本機電腦"},{
          "IDS_NO_SERVERS_FOUND",
          "找不到伺服器"},{"IDS_CLUSTER_DEFAULT_NAME",
          "集群"},{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},{"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},{"IDS_FILEEXTENSION_TYPE_HTML", "htm"},{"IDS_FILEEXTENSION_TYPE_TXT", "txt"},{"IDS_FILEEXTENSION_TYPE_XLS", "xls"},{"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},{"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},{"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},{"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},{"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},
        { "ERR_IDS_PES_NOT_CONNECTED", "尚未連結至儲存器。" },
        { "ERR_IDS_PES_URI_NOT_FOUND", "找不到儲存器 URI 檔案 '%s'。"},
        { "ERR_IDS_PES_COMMUNICATION_ERR", "嘗試與儲存器通訊時發生錯誤。" },
  { "ERR_IDS_PES_RETRIEVE_ERR", "無法從儲存器擷取檔案。 可能的原因如下： 檔案規格無效，或是您沒有讀取檔案的權限。"},
  { "ERR_IDS_PES_STORE_ERR",
    "無法將檔案儲存至儲存器。 可能的原因如下： 無效的檔案規格、您沒有寫入檔案的權限，以及/或是目標目錄不存在。"
  },
  { "ERR_IDS_PES_LOCK_FAILED_ERR",
    "因已鎖定，所以無法從儲存器擷取檔案。  請嘗試在未鎖定時擷取檔案。"}, {
  "IDS_P2P_MESSAGE_TTTLE", "從 SPSS Statistics 伺服器播送訊息"}, {
  "IDS_P2P_MESSAGE_TO", "至"}, {
  "IDS_P2P_MESSAGE_FROM", "自"}, {
  "IDS_P2P_MESSAGE_TIME", "時間"}, {
  "IDS_P2P_MESSAGE_1", "訊息"}, {

  "IDS_SYNTAX_FILE_FILTER", "語法 (*.sps)"},
   { "IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},

   { "IDS_OUTPUT_FILE_FILTER", "瀏覽器文件 (*.spv)"},
   { "IDS_OUTPUT_FILE_FILTER_NAME", "瀏覽器文件"},
   { "IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
   { "IDS_OUTPUT_SAVE_FILE_FILTER", "瀏覽器檔案 (*.spv)"},
   { "IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"},

   { "IDS_SPLAN_FILE_FILTER", "模擬計劃 (*.splan)"},
   { "IDS_SPLAN_FILE_FILTER_NAME", "模擬計劃"},
   { "IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"},

   { "IDS_ZCOMPRESSED_FILE_FILTER", "Statistics 壓縮資料 (*.zsav)"},
   { "IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics 壓縮資料"},
   { "IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"},


   {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "文件(D)"},
   {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "我的文件"},
   {"IDS_FILE_LOCATIONS_SAMPLES_DIR", "樣本"},
   { "IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Application Data"},
   { "IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Local Settings"},
   { "IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},
   { "IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},


   // scripting
   { "IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "標題"},
   { "IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "文字"},
   { "IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "標題"},
   { "IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "頁面標題"},

   { "IDS_EXPORT_TITLE", "匯出程序",},
   { "IDS_EXPORTING_MSG","正在匯出 "},
   { "IDS_END_EXPORTING_MSG","正在將匯出儲存至檔案... "},

   { "IDS_SPD_COMMAND_LINE_INQUIRY", "您想要如何處理 %s 自訂對話方塊檔案？"},

   { "IDS_INSTALL", "安裝"},
   { "IDS_EDIT", "編輯"},

             { "ERR_NO_STYLESHEET", "您必須提供樣式表。"},
             { "DEFAULT_STYLESHEET", "傳統"},
             
  // File open/save errors
  {"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "子目錄 %s 不存在。"},
  {"FO_ERR_COULD_NOT_BIND", " 無法連結至子目錄 %s。"},
  {"FO_ERR_COULD_NOT_ENUM_CONTENTS", "無法存取資料夾。\n%s"},
  {"FO_ERR_GENERIC_ERROR", "%s"},
  {"FO_ERR_DRIVE_ERROR", "%s 無法存取。\n\n%s"},
  
  
 { "FO_ERR_FILE_DOES_NOT_EXIST", "%s\n找不到檔案。\n請確認輸入的是正確的檔案名稱。"},
 { "FO_ERR_FILE_STAT_ERROR", "%s\n讀取檔案狀態發生錯誤。"},
 { "FO_ERR_FILE_IS_SPECIAL", "%s\n找到的檔案為特殊檔案。"},
 { "FO_ERR_GROUP_INFO", "讀取群組權限發生錯誤。"},
 { "FO_ERR_DIR_NOT_WRITEABLE", "%s\nY您沒有在此目錄儲存的權限。"},
 { "FO_ERR_LAST_ERROR", "處理遠端檔案對話方塊要求時\n發生伺服器錯誤。\n%s"},
 {"ChartCanNotBeDrawn","無法描繪所要求的圖表。"},
 
       // Unknown output objects
 { "IDS_OUTPUT_UNKNOWN_NODE", "未知"},
 { "IDS_OUTPUT_UNKNOWN_MSG_TITLE", "不明物件類型"},
 { "IDS_OUTPUT_UNKNOWN_MSG", "此檢視器文件是以 IBM SPSS Statistics 版本 {0} 建立，使用 {1} 用戶端時無法檢視此物件。您必須升級至 {1} 用戶端，才能檢視此輸出。\n\n如果您使用 {1} 用戶端儲存此檔案的複本，即使當您使用更新版本的 SPSS Statistics 用戶端時，程式將捨棄這些項目且無法使用。"},

             { "ERR_CLIENT_LIC_EXPIRED", "您的授權已過期。" },
             { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "您的授權將在 %d 天內過期。" },
 { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "您的授權將於 1 天內過期。" },
 { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "您的授權將於 %d 天內過期。" },
 { "ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "您的授權將於 1 天內過期。" },
 { "ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "您的授權續約日期已過。如果未盡快安裝新授權，此產品將停止運作。" }

};

  /**
   * A slash-separated path with no leading slash and a trailing slash, the form
   * ClassLoader.getResource resolves from the classpath root.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";

  /**
   * Returns the folder path unchanged. Because it ends in a slash, getImageFolder() + "open.png"
   * yields the images folder path followed directly by open.png. Passing that result to
   * Class.getResource would resolve it relative to the calling class's package, because it has no
   * leading slash, and not from the classpath root.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

  /**
   * Returns the fully qualified name of this class with its locale suffix included. Used as the
   * base name for ResourceBundle.getBundle, it loads this class under any default locale, provided
   * no bundle named with a further locale suffix exists. In that case the less specific
   * ComponentResBundle is not searched, so a key missing here throws MissingResourceException and
   * is not filled in from that bundle.
   */
  public static String getDefaultResourceBundleName() {
    // The name is a literal and is not taken from getClass(), so renaming or moving the class
    // means updating this string by hand, or lookups by this name fail.
    return "com.qualara.java_client.core.resources.ComponentResBundle_zh_TW";
  }

  /**
   * Returns the table that ListResourceBundle builds its lookup map from. Values carry
   * placeholders in two syntaxes that are not interchangeable. One is java.util.Formatter markers
   * such as %s, %d, %1$s and %05d, where String.format("VAR%05d", 7) gives "VAR00007". The other
   * is MessageFormat markers such as {0} and {1}. A translated value must keep the marker style
   * and indexes of the key it replaces, since each formatter leaves the other's markers as literal
   * text. MessageFormat would also strip the single quotes around '%s' in the production-mode
   * messages.
   */
  @Override
  public Object[][] getContents() {
    // The same static array is returned on every call, with no copy made. ListResourceBundle reads
    // it once when it builds its map, so a change to contents after a bundle instance's first
    // lookup does not show up in that instance's answers.
    return contents;
  }

}
