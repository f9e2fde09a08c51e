/*
 * Supplies the Traditional Chinese (zh_TW) entries of a ListResourceBundle. A single static table
 * maps string keys to values: translated messages, file-filter labels and extensions, font faces
 * and sizes, integer key codes for mnemonics, and a few string arrays. getContents hands that
 * table to the ListResourceBundle machinery, which builds the key lookup from it on first access.
 * Static helpers return the classpath images folder and the base bundle name that
 * ResourceBundle.getBundle resolves to a locale variant. isMacOS reads the os.name property on
 * each call so a caller can pick between the plain and the *_MAC size rows.
 */
package com.qualara.java_client.core.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/*
* This is the resource bundle for zh_TW
*/
public class ComponentResBundle_zh_TW extends ListResourceBundle 
{
	/**
	 * Each row is a two-element pair of key and value, and the value type varies by row, so a
	 * caller must cast to what the key holds. Most values are String, sizes, levels and KeyEvent
	 * codes are autoboxed Integer, and a few rows hold String[]. Some numbers are kept as text,
	 * such as "1.7" and the export doc types "0" to "7", and must be parsed. Placeholders also
	 * differ by row: %s, %d and %1$s need String.format, while {0} needs MessageFormat. For
	 * example, formatting "VAR%05d" with 7 gives VAR00007.
	 */
	static Object [][]contents =
	{
			{"IDS_APP_TITLE", "SPSS Statistics %1$s"}, //Note: token version no
            
			{"IDS_ROOT", "Statistics"},
			{"IDS_WINDOWS", "Windows"},
			{"IDS_MACINTOSH", "Mac"},
			{"IDS_LINUX", "Linux"},

			{"IDS_DEFAULT_OLANG", "英文"}, // default output language 


	        {"IDS_DEFAULT_CHART_ASPECT_RATIO", "1.7"},

	        {"IDS_DEFAULT_CHART_FONT", "SansSerif"},

			{"IDS_DEF_DE_FONT_FACE", "SansSerif"}, //Default data Editor font 
			{"IDS_DEF_DE_FONT_FACE_PLEX", "IBM Plex Sans"},

			{"IDS_DEF_DE_FONT_SIZE_MAC", 11}, //Default data Editor font size in Mac
			{"IDS_DEF_DE_FONT_SIZE",10}, //Default data Editor font size

			{"IDS_DEF_SYNTAX_FONT_FACE", "SansSerif"}, //Default syntax font
			{"IDS_DEF_SYNTAX_FONT_FACE_PLEX", "IBM Plex Mono"},
			{"IDS_DEF_SYNTAX_FONT_SIZE", 10}, //Default syntax font size
			{"IDS_DEF_SYNTAX_FONT_SIZE_MAC", 12}, //Default syntax font size in Mac

			{"IDS_DEF_VIEWER_FONT_FACE", "SansSerif"},//Default viewer font 
			{"IDS_DEF_VIEWER_FONT_FACE_PLEX", "IBM Plex Sans"},
			{"IDS_DEF_VIEWER_FONT_SIZE", 10}, //Default viewer font size
			{"IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif"},//Default viewer title font 
			{"IDS_DEF_VIEWER_TITLE_FONT_FACE_PLEX", "IBM Plex Sans"},
			{"IDS_DEF_VIEWER_TITLE_FONT_SIZE", 14},//viewer title font size
			{"IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", 18},//viewer title font size in Mac
			{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif"},//Default viewer page title font 
			{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE_PLEX", "IBM Plex Sans"},
			{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 12},//viewer page title font size
			{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC", 14},//viewer page title font size in Mac
			{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced"},//Default viewer text output font 
			{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE_PLEX", "IBM Plex Mono"},
			{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 12},//viewer text output font size
			{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC", 14},//viewer text output font size in Mac

			{"IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24}, //Default measurement level for other scale type data

			{"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1}, //Default measurement level for typeless data

			{"IDS_DEF_RECENTLY_USED_FILE_LIST", 10}, //Number of the recent files 

			{"IDS_DEF_MI_FONT_FACE", "SansSerif"}, //Default MI viz font 
			{"IDS_DEF_MI_FONT_FACE_PLEX", "IBM Plex Sans"},

			{"IDS_MISSING_OBS", "."}, //Missing Observation symbol
			{"IDS_INDETERMINATE_OBS", "?"}, //Indeterminate Observation symbol

			{"ERR_DATA_FREE_CLIENT_MSG", "<html><center>資料已順利載入 SPSS Statistics 伺服器。<br><br>" +
                                   "已可以對資料集進行分析，但管理者對您檢視資料進行了限制，您只能檢視摘要（變數視圖）資訊。</center></html>"},

			{"IDS_VARNAME_FORMAT_STR", "VAR%05d"},

			{"IDS_SYNTAX", "語法"}, //Syntax document
			{"IDS_OUTPUT", "輸出"}, //Output document
			{"IDS_WORKBOOK", "活頁簿"}, //Workbook document
			{"IDS_DOCUMENT", "文件"}, //Generic document
			{"IDS_UNTITLED", "無標題"}, //Untitled document name

			{"IDS_DATASET", "資料集"}, //Generic dataset

			{"IDS_VSETS_ALLVARIABLES", "ALLVARIABLES"}, //All variables variable set
			{"IDS_VSETS_NEWVARIABLES", "NEWVARIABLES"}, //All new variables variable set
			{"IDS_VSETS_VISIBLEVARIABLES", "VISIBLEVARIABLES"}, //All visible variables variable set

			{"IDS_MISSING_VALUE", "遺漏值"}, //Missing

			{"IDS_SAV_FILE_FILTER", "SPSS Statistics（*.sav、*.zsav）"}, //*.sav files
			{"IDS_ZSAV_FILE_FILTER", "壓縮的 SPSS Statistics (*.zsav)"}, //*.zsav files
			{"IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"}, //*.sys files
			{"IDS_SPSS_PORT_FILE_FILTER", "可攜式 (*.por)"}, //*.por files

			{"IDS_XLS_FILE_FILTER", "Excel（*.xls、*.xlsx、*.xlsm）"}, //*.xls files
			{"IDS_EXCEL2007_FILE_FILTER", "Excel 2007（*.xlsx、*.xlsm）"}, //*.xlsx files

			{"IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)"}, //*.w* files

			{"IDS_SYLK_FILE_FILTER", "Sylk (*.slk)"}, //*.slk files

			{"IDS_DBASE_FILE_FILTER", "dBase (*.dbf)"}, //*.dbf files

			{"IDS_SAS_LONG_FILE_FILTER", "SAS 長檔名 (*.sas7bdat)"}, //*.sas7bdat files
			{"IDS_SAS_SHORT_FILE_FILTER", "SAS 短檔名 (*.sd7)"}, //*.sd7 files
			{"IDS_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)"}, //*.sd2 files
			{"IDS_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for Unix (*.ssd01)"}, //*.ssd01 files
			{"IDS_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)"}, //*.xpt files

			{"IDS_SAS_FILES_FILTER", "SAS（*.sas7bdat、*.sd7、*.sd2、*.ssd01、*.ssd04、*.xpt）"}, //SAS files

			{"IDS_STATA_FILE_FILTER", "Stata (*.dta)"}, //*.dta files

			{"IDS_CSV_TEXT_FILES_FILTER", "CSV (*.csv)"}, //*.csv file
			{"IDS_TEXT_FILES_FILTER","文字（*.txt、*.dat、*.csv、*.tab）"}, // Text files
			{"IDS_ODF_CALC_FILE_FILTER", "ODF 或 OpenDocument 試算表 (*.ods)"},

			{"IDS_ALL_SUPPORTED_DATA_FILTER", "所有支援的資料類型"}, //Generic filter description

			{"IDS_FILE_EXTENSION_SYSTAT", "syd;sys"}, //Systat file extension

			{"IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks"}, //LOTUS file extension

			{"IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt"}, //SAS file extension

			{"IDS_CSV_FILE_EXTENSION_TEXT", "csv"}, // Text file extension

			{"IDS_FILE_EXTENSION_TEXT", "txt;dat;csv;tab"}, // Text file extension


			{"IDS_FILE_EXTENSION_XLSM", ".xlsm"}, //Excel (VBA) file extension

			{"IDS_FILE_EXTENSION_ODS", ".ods"}, // OpenOffice Calc file extension

			{"IDS_ALL_SUPPORTED_DATA_EXTENSION", "sav;zsav;sys;por;xls;xlsx;xlsm;csv;txt;dat;tab;sas7bdat;sd7;sd2;ssd01;xpt;dta;dbf;w*;slk"}, //All supportd data file extension

			{"IDS_FILE_EXTENSION_TXT", ".txt"}, // Text file extension

			{"IDS_FILE_EXTENSION_DAT", ".dat"}, // Text file extension

			{"IDS_FILE_EXTENSION_CSV", ".csv"}, // CSV file extension

			{"IDS_FILE_EXTENSION_TAB", ".tab"}, // Tab file extension

			{"IDS_FILE_EXTENSION_LOG", ".log"}, // Log file extension

			{"IDS_FILE_EXTENSION_RTF", ".rtf"},//rtf export file extension


			{"IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics 發現了記憶體問題。請嘗試儲存您的工作，然後結束。"},

			{"ERR_notHandled", "未處理訊息"},
			{"ERR_noError", "沒有錯誤"},
			{"ERR_genericError", "作業系統錯誤"},
			{"ERR_classError", "無法實例化類別物件"},
			{"ERR_notConnected","未連接伺服器"},
			{"ERR_notImplemented","尚未實作所要求的功能"},
			{"ERR_serializationError", "網路序列化錯誤"},
			{"ERR_networkError", "一般網路錯誤"},
			{"ERR_illegalHeader", "不合法的訊息標頭"},
			{"ERR_intProtocol", "通訊協定中的內部錯誤"},
			{"ERR_invalidUser", "使用者無效錯誤"},
			{"ERR_emptyPacket", "空的網路封包"},
			{"ERR_internalError", "發生內部伺服器錯誤"},
			{"ERR_cantInstantiate", "無法實例化需要的伺服器物件"},
			{"ERR_isDeleting", "在刪除的同時嘗試接收呼叫"},
			{"ERR_unknownSerialization", "無法辨識序列化方法"},
			{"ERR_proxyDeleted", "已刪除伺服器 Proxy"},
			{"ERR_applicationError","應用程式層次錯誤"},
			{"ERR_invalidArgument", "伺服器函數引數無效"},
			{"ERR_unknownFailure", "發生不明內部伺服器故障"},
			{"ERR_spawnFailed","嘗試大量產生子項伺服器失敗"},
			{"ERR_illegalPkgContext","嘗試在對某個套件不合法的環境定義中實例化該套件"},
			{"ERR_failedConnect", "嘗試連接到遠端伺服器失敗"},
			{"ERR_socketError","一般 Socket 錯誤"},
			{"ERR_logonError","遠端伺服器上的網域/使用者 ID/密碼無效"},
			{"ERR_fullUsers","登入失敗。登入的使用者太多"},
			{"ERR_obsoleteFunction","嘗試在應用程式的此部分中使用已取消啟動的作廢功能"},
			{"ERR_failedConnectActively","遠端伺服器已拒絕連線"},
			{"ERR_failedConnectNetUnreach","無法連接。無法連接網路"},
			{"ERR_failedConnectTimeout","等待伺服器回應逾時"},
			{"ERR_failedCreateEnvBlock","建立內部環境區塊時發生錯誤"},
			{"ERR_logonErrorSrvPaused", "登入失敗。目前伺服器已暫停"},
			{"ERR_incompatibleClientServer", "登入失敗。用戶端/伺服器版本不相容"},
			{"ERR_serverDeniedSSLClient", "連接失敗。伺服器拒絕了 SSL 用戶端"},
			{"ERR_serverDeniedNonSSLClient", "連接失敗。伺服器拒絕了非 SSL 用戶端"},
			{"ERR_invalidServerCertificate", "連接失敗。伺服器憑證無效"},
			{"ERR_serverFailsAuthentication", "連接失敗。伺服器鑑別失敗"},
			{"ERR_cantReadCertAuthList", "連接失敗。無法讀取憑證授權清單"},
			{"ERR_cantReadServerCertFile", "連接失敗。無法讀取伺服器憑證"},
			{"ERR_cantLoadCryptoKeys", "連接失敗。無法載入加密法金鑰"},
			{"ERR_cantSeedPRNG", "SSL 連線失敗。未提供 PRNG"},
			{"ERR_processorConnectionTerminated", "某個不明錯誤已終止了與處理器的通訊。SPSS Statistics 處理器無法使用。\n\n請重新啟動應用程式以回復此階段作業。"},
			{"ERR_processorLostCommunication", "發生嚴重錯誤，用戶端無法再與伺服器通訊。"},
			{"ERR_serverFailsSSOAuthentication", "單一登入鑑別失敗。\n請驗證 SSO 配置。\n"},
			{"ERR_serverFailsGroupAuthorization", "使用者無法對此伺服器進行群組型授權檢查。\n"},
			{"ERR_failedConnectPortOrSSL", "驗證埠未被其他服務處理且 Statistics 伺服器未配置 SSL 功能。\n"},
			{"ERR_failedConnectSrvrFirewall", "驗證伺服器名稱/IP 位址正確無誤、伺服器機器在執行中且伺服器機器防火牆未封鎖連線。\n"},
			{"ERR_failedConnectPortOrService", "驗證埠正確無誤且 Statistics 伺服器服務在伺服器主機上執行。\n"},
			{"ERR_failedConnectClientFirewall", "驗證連線未被用戶端上的防火牆封鎖。\n"},
			{"ERR_failedConnectSrvrNameOrDown", "驗證伺服器名稱/IP 位址正確無誤且伺服器機器在執行中。\n"},
			{"ERR_failedConnectDnsOrVPN", "驗證伺服器名稱正確無誤且可由網域名稱伺服器解析。\n如果伺服器受 VPN 保護，請驗證用戶端是否已連接至 VPN。\n"},
			{"ERR_failedConnectCheckAll", "驗證伺服器名稱/IP 位址和埠正確無誤且伺服器主機在執行中。\n" +
                                   "驗證 Statistics 伺服器服務在執行中。\n" +
                                   "驗證用戶端或伺服器上的防火牆未封鎖連線。\n" +
                                   "如果伺服器名稱不是 IP 位址，請驗證伺服器名稱可以由網域名稱伺服器解析。\n" +
                                   "如果伺服器受 VPN 保護，請驗證用戶端是否已連接至 VPN。\n" +
                                   "驗證埠未被其他伺服器服務使用。\n" +
                                   "驗證 Statistics 伺服器未配置 SSL 功能。\n"},

			{"IDS_EXPORT_ERROR", "無法匯出輸出。記憶體不足"},
			{"ERR_SCRATCH_VAR_ERROR", "名稱不能是塗銷變數名稱。"},
			{"ERR_SYSTEM_VAR_ERROR", "名稱不能是系統變數名稱。"},
			{"ERR_RESERVED_WRD_ERROR", "名稱含有保留字。"},
			{"ERR_DS_LENGTH_ERROR", "資料集名稱必須為 1 至 %d 個位元組。"},
			{"ERR_DS_BAD_CHAR_ERROR", "新資料集名稱無效。資料集名稱必須採用與變數名稱相同的規則。"},
			{"ERR_DS_BAD_FIRST_CHAR_ERROR","資料集名稱所包含的第一個字元不合法。"},
			{"ERR_DS_BAD_LAST_CHAR_ERROR", "資料集名稱包含的最後一個字元不合法。"},
			{"ERR_DS_DUP_ACTDS_NAME_ERROR", "新資料集不能與工作中資料集名稱相同。請為新資料集選擇其他名稱。"},
			{"ERR_DS_DUP_OTHERDS_NAME_ERROR", "新資料集名稱已被另一個開啟的資料集使用。要將資料集中的變數取代為程序產生的變數嗎？"},
			{"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "在對話框中指定之新資料檔案的兩個或多個名稱不能相同。"},
			{"ERR_NO_UNIQUE_VAR", "產生唯一的變數名稱失敗。"},
			{"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "在對話框中指定之新資料集的兩個或多個名稱不能相同。"},
			{"IDS_FORTRAN_ERROR_4309", "指派中的資料類型組合無效。只能將字串指派給字串變數。 只能將數值和邏輯數量指派給數值變數。請考量使用 STRING 或 NUMBER 函數。"},

			{"ERR_FILE_EXIST_WARNING_MESSAGE", "已存在。要取代它嗎？"},
			{"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "找不到檔案。請驗證是否提供了正確的檔名。"},
			{"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "找不到資料夾。請驗證是否提供了正確的資料夾名稱。"},
			{"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "無法建立此檔案。請驗證是否提供了正確的檔名。"},
			{"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "無法修改 %s 檔案。請驗證此檔案是否受密碼保護。"},
			{"ERR_DIR_READ_ONLY_ERROR_MESSAGE", "您沒有權限在這個目錄中儲存檔案。"},
			{"ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "您不能儲存在這裡。請選擇其他位置。"},
			{"ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "若要儲存在這裡，您必須先在檔案庫中包含資料夾。"},
			{"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "您不能在指定的資料夾中儲存檔案。\n請選擇其他位置。"},
			{"ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "無法存取此檔案。\n請檢查網路磁碟機上的安全專用權。"},
			{"ERR_FILE_READ_ONLY_MESSAGE", "%s 是唯讀的。\n請選擇其他位置。"},
			{"ERR_FILE_READ_ONLY_FILE_MESSAGE", "指定的檔案 %s 唯讀，或因為目錄不存在而無法寫入目錄。"},
			{"ERR_FILE_EXISTS_WARNING", "%s 已存在。\n要取代它嗎？"},
			{"ERR_FILE_EXISTS_OVERWRITE_WARNING", "下列檔案已存在：%s。\n要改寫現有的檔案嗎？"},
			{"ERR_FILE_NOT_FOUND_MESSAGE", "找不到檔案：\n%s\n"},
			{"IDS_FILE_IN_USE_STRING", "檔案使用中"},
			{"ERR_FILE_IN_USE_WARNING_MESSAGE", "其他使用者或處理程序已在使用文件 {0}。如果您變更此文件，可能會改寫其他人對其所做的變更，或其他人可能會改寫您所做的變更。\n\n要繼續嗎？\n"},
			{"ERR_FILE_PES_EXIST_WARNING_MESSAGE", "已存在於儲存庫中。您要在儲存庫中建立此物件的新版本嗎？\n"},
			{"ERR_DS_DOES_NOT_EXIST", "伺服器上沒有用戶端所要求的資料集。"},
			{"ERR_DS_OUT_OF_SEQ", "用戶端與伺服器資料集沒有順序。"},
			{"ERR_UNDO_OUT_OF_SEQ", "用戶端復原要求不是最近的事件。"},
			{"ERR_NO_HNDLR_FOR_DS_MSG", "用戶端沒有傳送 DataSetMsg::%s 的伺服器處理程式。"},
			{"ERR_SYS_FILE_ERR", "發生系統檔案錯誤：%s。"},
			{"ERR_OPEN_FILE_ERR", "開啟系統檔案時發生錯誤：%s。"},
			{"ERR_HANDLING_DS_MSG_ERR", "處理 DataSetMsg::%s 時發生不明錯誤。"},
			{"ERR_CONTAINER_DS_MSG_ERR", "處理 DataSetMsg::%s 時，DataSetMsgContainer 中發生不明錯誤。"},
			{"ERR_INVALID_ROW_RANGE", "用戶端要求了無效的列範圍：%s。"},
			{"ERR_COULD_NOT_SAVE_FILE", "儲存時發生錯誤：%s"}, //Save error message
			{"ERR_SAVE_ERR_SAVED_AS_X", "儲存時發生錯誤。\n另存新檔為：%s"}, //Save error message
			{"ERR_INVALID_VARIABLE", "用戶端要求了無效的變數。"},
			{"ERR_COULD_NOT_SET_CELL", "伺服器無法設定單元值。"},
			{"ERR_SAVE_ERR_READONLY", "無法儲存檔案。檔案是唯讀的。\n另存新檔為：%s"}, //Save error message.
			{"ERR_SAVE_ERR_SHARED", "無法儲存檔案。可能其他應用程式正在使用該檔案。\n另存新檔為：%s"}, //Save error message.
			{"ERR_INVALID_SEARCH_VALUE", "取代文字與變數的格式或類型不符。"},
			{"ERR_DATA_SOURCE_LOCKED", "無法從資料來源取得資料。\n資料來源修改將擱置。"}, //data source is currently being accessed by another application
			{"ERR_ODBC_GENERIC_ERROR", "Proxy 中發生一般開啟錯誤"}, //ODBC generic open error message
			{"ERR_ODBCDAC_PKG_INSTANTIATE_ERR","ODBC DAC 套件無法實例化"}, //ODBC DAC package instantiate failed
			{"ERR_ODBCDAC_SYNC_MSG_ERROR","ODBC DAC 套件：不明同步錯誤"}, //ODBC DAC package synchronous message error
			{"ERR_IDS_FILE_MISSING", "找不到查詢檔案"}, // Query file missing
			{"ERR_ODBC_CONNECT_STR_EMPTY", "ODBC 連接字串為空"}, // ODBC DAC connection string is empty
			{"ERR_ODBC_SELECT_STR_EMPTY", "ODBC 選取字串為空"}, // ODBC DAC SQL string is empty
			{"ERR_ODBC_UNKNOWN_OPEN_ERR", "不明 ODBC DAC 開啟錯誤"}, // Unknown ODBC DAC open error 
			{"ERR_ODBC_UNEXPECTED_ERR", "ODBC 發生未預期的異常狀況："},
			{"ERR_ODBC_MEMORY_ERR", "ODBC 記憶體異常狀況："},
			{"ERR_ODBC_DATA_SRC_UNKNOWN_ERR","ODBC 不明異常狀況："},
			{"ERR_TW_OPEN_ERROR_DESC", "在記憶體資料來源中執行文字精靈字串掃描時發生錯誤"}, // Text wizard scan error message
			{"ERR_TW_GENERIC_ERROR", "Proxy 中發生一般開啟錯誤"}, // Generic text wizard open error message
			{"ERR_TW_PKG_INSTANTIATE_ERR", "無法實例化文字精靈 DAC 套件"}, // Text wizard package instantiate failed
			{"ERR_TW_SYNC_MSG_ERROR", "文字精靈 DAC 套件同步訊息錯誤"}, // Text wizard package synchronous message error
			{"ERR_TW_UNKNOWN_OPEN_ERR", "不明文字精靈 DAC 開啟錯誤"}, // Text wizard package unknown error 
			{"ERR_TW_COULD_NOT_OPEN_FILE", "開啟文字精靈檔案時發生錯誤"}, // Text wizard file open error
			{"ERR_TW_SEEK_ERROR", "尋找資料檔案時發生錯誤"}, // Text wizard file seek error
			{"ERR_TW_CLOSE_ERROR", "關閉文字精靈資料檔案時發生錯誤"}, // Text wizard file close error
			{"ERR_TW_READ_ERROR", "從文字精靈資料檔案讀取資料時發生錯誤"}, // Text wizard file read error
			{"ERR_TW_INVALID_ENCODING_ERROR","文字精靈不支援此檔案的 Unicode 編碼。您可以使用 DATA LIST 指令來讀取 UTF-16 文字資料檔案。"},
			{"ERR_MI_NO_VARIABLE", "未定義 Imputation_ 變數。"},
			{"ERR_MI_NOT_NUMERIC", "Imputation_ 變數的值必須是整數。"},
			{"ERR_MI_NOT_SORTED", "資料集必須先依 Imputation_ 變數排序，然後才能夠標示插補資料。\n要對資料排序並立即進行標示嗎？"},
			{"ERR_MI_WRONG_VARIABLE_TYPE", "Imputation_ 變數具有一或多個負數值。\n對於包含所觀察資料的觀察值，值應為 0。對於包含插補資料的觀察值，值應為正整數。"},
			{"ERR_MI_NO_ORIGINAL_DATASET", "對於包含所觀察資料的觀察值，Imputation_ 變數的值必須為 0。\n找不到這樣的觀察值。"},
			{"ERR_MI_UNEQUAL_FREQUENCIES", "Imputation_ 變數的值具有不相等的發生次數。\n請檢查是否意外新增或刪除了觀察值。"},
			{"ERR_VERSION_MISMATCH_ERROR", "您已連接到遠端伺服器，但其版本層次與您的軟體不同。當軟體版本層次不相符時，會在伺服器版本層次上建立輸出。\n\n請與您的管理者聯絡，以取得如何連接到 與您的軟體具有相同版本層次之伺服器的相關資訊。"},
			//Filechooser related
			{"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "開啟資料"},

			{"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "開啟遠端檔案"},

			{"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "開啟語法"},

			{"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "開啟輸出"},

			{"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "開啟 Script"},

			{"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "執行 Script"},

			{"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "選取自動 Script"},

			{"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "指定 Script 名稱"},

			{"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "開啟延伸組合"},

			{"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "另存資料"},

			{"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "儲存遠端檔案"},

			{"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "另存語法"},

			{"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "另存輸出"},

			{"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "另存新檔"},

			{"IDS_FILE_CHOOSER_PASTE_BUTTON", "貼上(P)"},
			{"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", KeyEvent.VK_P},

			{"IDS_FILE_CHOOSER_HELP_BUTTON", "說明(H)"},
			{"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", KeyEvent.VK_H},

			{"IDS_FILE_CHOOSER_RUN_BUTTON", "執行(R)"},
			{"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", KeyEvent.VK_R},

			{"IDS_FILE_CHOOSER_APPLY_BUTTON", "套用(A)"},
			{"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", KeyEvent.VK_A},

			{"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "遠端伺服器："},

			{"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "從儲存庫擷取檔案(R)..."},
			{"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", KeyEvent.VK_R},

			{"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "儲存檔案至儲存庫(F)..."},
			{"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", KeyEvent.VK_F},

			{"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "尋找儲存庫資料夾(R)..."},
			{"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", KeyEvent.VK_R},

			{"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "如果可以的話，選取的延伸組合所需的 R 套件將透過網際網路下載。"},

			{"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "查看範圍(I)："},
			{"IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", KeyEvent.VK_I},

			{"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "檔名(N)："},
			{"IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},

			{"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "檔案類型(T)："},
			{"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", KeyEvent.VK_T},

			{"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "儲存位置："},

			{"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "所有檔案 (*.*)"},

			{"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "另存類型(T)："},
			{"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", KeyEvent.VK_T},

			{"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "資料夾名稱(N)："},
			{"IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", KeyEvent.VK_N},

			{"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "資料夾："},

			{"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "延伸組合檔案 (*.spe)"},

			{"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "取消"},
			{"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 35},
			{"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "開啟(O)"},
			{"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", KeyEvent.VK_O},

			{"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "向上一層"},

			{"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "詳細資料"},

			{"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "儲存(S)"},
			{"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", KeyEvent.VK_S},

			{"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "建立新資料夾"},

			{"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "清單"},

			{"IDS_FILE_FOLDER_FILTER", "僅顯示資料夾"},
			{"IDS_FILE_FOLDER_TEXT", "選取(L)"},
			{"IDK_FILE_FOLDER_KEY", KeyEvent.VK_L},

			//Extension Bundle related
			//Edit Dialog
			{"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "編輯延伸組合"},

			//Install
			{"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "無法安裝選取的延伸組合。\n需要 SPSS Statistics {0} 版或更高版本。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2", "無法安裝選取的延伸組合。\n需要介於 {0} 和 {1} 之間的 SPSS Statistics 版本。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3", "無法安裝選取的延伸組合。\n需要 SPSS Statistics {0} 版。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "無法安裝選取的延伸組合。必須在安裝此延伸組合前，\n先安裝 Integration Plug-In for R。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "此延伸組合的元件已存在。\n要改寫這個舊版嗎？"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "已成功安裝延伸組合。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "無法安裝選取的延伸組合。磁碟空間不足。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "此延伸組合需要下列外掛程式，但目前尚未安裝："},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "按“繼續”仍安裝延伸組合。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "無法將延伸組合安裝至任何指定位置："},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "無法將自訂對話框安裝至任何指定位置："},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "無法安裝下列所需的 R 套件："},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "請參閱「說明」。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT", "無法將延伸組合更新到指定的位置：{0}。請透過「以管理者身分執行」重新啟動 SPSS Statistics，然後再試一次。"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "遺漏所需的外掛程式"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "無法安裝對話框"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python"},

			{"IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG", "無法安裝延伸，因為遺漏必要的內容。"},

			//Install Extension Bundle through SPSS Statistics Command Line
			{"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "已成功安裝 {0} 組合。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "已成功安裝延伸組合。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "無法安裝 {0} 組合。需要 SPSS Statistics {1} 版或更高版本。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2", "無法安裝 {0} 組合。需要介於 {1} 和 {2} 之間的 SPSS Statistics 版本。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3", "無法安裝 {0} 組合。需要 SPSS Statistics {1} 版。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "無法安裝 {0} 組合。需要 Integration Plug-In for R。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "無法安裝 {0} 組合。無法安裝到指定位置。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG", "已安裝 {0} 延伸組合的版本 {1}，該版本比此修正套件中的版本 {2} 更新。將保留已安裝的版本。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "無法安裝 {0} 組合。從延伸組合讀取套件檔時發生錯誤。 "},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "無法安裝 {0} 組合。磁碟空間不足。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "無法安裝 {0} 組合。無法在這台機器上找到下列所需的 R 套件："},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". 使用 -download yes 重新執行此公用程式，以從網際網路上取得這些套件，或者手動安裝它們，然後重新執行此公用程式。"},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "無法安裝 {0} 組合。無法安裝下列所需的 R 套件："},

			{"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". 請手動安裝它們，然後重新執行此公用程式。"},

			//Edit extension Bundle
			{"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "讀取延伸組合時發生錯誤。"},

			{"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "無法將組合檔案安裝至暫存位置。磁碟空間不足。"},

			{"IDS_FILE_CHOOSER_ENCODING_LABEL", "編碼(E)："},
			{"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", KeyEvent.VK_E},

			{"IDS_UNICODE_UTF8", "Unicode (UTF-8)"},

			{"IDS_UNICODE_UTF16", "Unicode (UTF-16)"},

			{"IDS_UNICODE_UTF16BE", "Unicode (UTF-16BE)"},

			{"IDS_UNICODE_UTF16LE", "Unicode (UTF-16LE)"},

			{"IDS_LOCAL_ENCODING", "本端編碼"},

			{"IDS_AS_DECLARED_ENCODING", "根據宣告"},

			{"IDS_AS_DECLARED_ENCODING_ERROR", "此檔案包含無法辨識的編碼 ID。請選取 Unicode (UTF-8) 或本端編碼。"},

			{"IDS_SYNTAX_ENCODING_ERROR", "此檔案包含一或多個所選編碼或預設編碼無法辨識的字元。語法可能產生錯誤或產生非預期的結果。\n按「確定」繼續。按「取消」以選取不同編碼。"},

			{"IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 不是受支援的編碼。要將文字轉換為 Unicode UTF-8 嗎？"},

			{"IDS_LOCAL_ENCODING_DATA_WARNING", "將檔案轉換成本端編碼時，將會遺失文字。仍要儲存嗎？"},

			{"IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "開啟資料"},

			{"IDS_UNICODE_MIN_STRING_WIDTHS_TEXT", "IBM SPSS Statistics 正在以 Unicode 編碼模式執行。此檔案以語言環境專用（字碼頁）編碼進行編碼。任何字串變數的已定義寬度都將自動增至三倍，以免資料可能遺失。\n\n若要將所有字串變數的寬度設定為保留資料所需的下限，請選取「是」。"},

			{"IDS_MIN_STRING_WIDTHS", "根據觀察到的值將字串寬度縮至最小(M)"},
			{"IDK_MIN_STRING_WIDTHS_KEY", KeyEvent.VK_M},

			{"IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
			{"IDS_SAVE_ZSAV_FILE_FILTER", "壓縮的 SPSS Statistics (*.zsav)"},
			{"IDS_SAVE_SAV_CP_FILE_FILTER", "SPSS Statistics 本端編碼 (*.sav)"},
			{"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)"},
			{"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
			{"IDS_SAVE_SPSS_PORT_FILE_FILTER", "可攜式 (*.por)"},
			{"IDS_SAVE_TAB_DELIMITED_FILE_FILTER", "Tab 鍵定界 (*.dat)"},
			{"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "逗點定界 (*.csv)"},
			{"IDS_SAVE_FIXED_ASCII_FILE_FILTER", "固定 ASCII (*.dat)"},
			{"IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)"},
			{"IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 至 2003 (*.xls)"},
			{"IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 至 2010 (*.xlsx)"},
			{"IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 Rel 3.0 (*.wk3)"},
			{"IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 Rel 2.0 (*.wk1)"},
			{"IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 Rel 1.0 (*.wks)"},
			{"IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)"},
			{"IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)"},
			{"IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)"},
			{"IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)"},
			{"IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS v6 for Windows (*.sd2)"},
			{"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS v6 for UNIX (*.ssd01)"},
			{"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS v6 for Alpha/OSF (*.ssd04)"},
			{"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS v7-8 Windows 短副檔名 (*.sd7)"},
			{"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS v7-8 Windows 長副檔名 (*.sas7bdat)"},
			{"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS v7-8 for UNIX (*.sas7bdat)"},
			{"IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS v9+ Windows (*.sas7bdat)"},
			{"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS v9+ for UNIX (*.sas7bdat)"},
			{"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS Transport (*.xpt)"},
			{"IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata 第 4-5 版 (*.dta)"},
			{"IDS_SAVE_STATA_6_FILE_FILTER", "Stata 第 6 版 (*.dta)"},
			{"IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata 7 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata 7 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata 8 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata 8 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_9_IC_FILE_FILTER", "Stata 9 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_9_SE_FILE_FILTER", "Stata 9 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_10_IC_FILE_FILTER", "Stata 10 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_10_SE_FILE_FILTER", "Stata 10 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_11_IC_FILE_FILTER", "Stata 11 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_11_SE_FILE_FILTER", "Stata 11 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_12_IC_FILE_FILTER", "Stata 12 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_12_SE_FILE_FILTER", "Stata 12 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_13_IC_FILE_FILTER", "Stata 13 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_13_SE_FILE_FILTER", "Stata 13 SE 版 (*.dta)"},
			{"IDS_SAVE_STATA_14_IC_FILE_FILTER", "Stata 14 Intercooled 版 (*.dta)"},
			{"IDS_SAVE_STATA_14_SE_FILE_FILTER", "Stata 14 SE 版 (*.dta)"},
			{"IDS_SAVE_ODF_CALC_FILTER", "ODF 或 OpenDocument 試算表 (*.ods)"},

			{"IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav"},
			{"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
			{"IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION", ".sav"},
			{"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav"},
			{"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys"},
			{"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por"},
			{"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION", ".dat"},
			{"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION", ".csv"},
			{"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION", ".dat"},
			{"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION", ".xls"},
			{"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION", ".xls"},
			{"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION", ".xlsx"},
			{"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION", ".wk3"},
			{"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION", ".wk1"},
			{"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION", ".wks"},
			{"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION", ".slk"},
			{"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION", ".dbf"},
			{"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION", ".dbf"},
			{"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION", ".dbf"},
			{"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION", ".sd2"},
			{"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION", ".ssd01"},
			{"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION", ".ssd04"},
			{"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION", ".sd7"},
			{"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION", ".sas7bdat"},
			{"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
			{"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION", ".sas7bdat"},
			{"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION", ".sas7bdat"},
			{"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION", ".xpt"},
			{"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_9_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_9_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_10_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_10_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_11_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_11_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_12_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_12_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_13_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_13_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_14_IC_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_STATA_14_SE_FILE_FILTER_EXTENSION", ".dta"},
			{"IDS_SAVE_ODF_CALC_FILE_FILTER_EXTENSION", ".ods"},
	        
	        //Text import wizard
			{"IDS_TEXT_WIZARD_VAR_NAME_PREFIX", "V"},

	        // App related
			{"IDS_VIEWER_NATIVE", "SPSS Statistics 檢視器項目"},
			{"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "檔案 %s 不是指定的類型"},
			{"ERR_PRODUCTION_SWITCH_WARNING", "指定 -production 時，將忽略參數 -runsyntax、-singleseat、-switchserver 和 -automated。"},
			{"ERR_BACKGROUND_REQUIRES_PRODUCTION", "未指定 -production 時，將忽略參數 -background。"},
			{"ERR_BACKGROUND_REQUIRES_SERVER", "未指定 -server 時，將忽略參數 -background。"},
			{"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "已指定參數 -production，但指令行中沒有出現任何正式作業工作檔案。"},
			{"ERR_COMMAND_LINE_UNKNOWN_FILE", "在指令行中指定了不明檔案類型："},
			{"ERR_COMMAND_LINE_NOT_SUPPORT_WORKBOOK", "無法在語法和輸出模式下開啟活頁簿檔案。請在「編輯 -> 選項」中切換成活頁簿模式"},
			{"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "在指令行中指定了不明參數："},
			{"ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE", "在活頁簿模式下不支援正式作業工作。請在「編輯 -> 選項」中切換成「典型（語法和輸出）」模式！"},
			{"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "找不到語法檔案 '%s'。請確保提供正確的路徑和檔名。"},
			{"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "無法寫入輸出檔案 '%s'。請確保提供正確的路徑和檔名。"},
			{"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "無法讀取檔案 '%s'。請確保提供正確的路徑和檔名。"},
			{"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "無法剖析檔案 '%s'。請確保它是有效的正式作業工作檔案。"},
			{"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "無法建立輸出檔 '%s'。"},
			{"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "符號 '@%s' 必須是 1 至 64 個位元組。"},
			{"ERR_PRODUCTION_SYMBOL_FIRST", "符號 '@%s' 包含的第二個字元不合法。"},
			{"ERR_PRODUCTION_SYMBOL_MIDDLE", "符號 '@%s' 包含不合法的字元。"},
			{"ERR_PRODUCTION_SYMBOL_LAST", "符號 '@%s' 包含的最後一個字元不合法。"},
			{"ERR_PRODUCTION_SYMBOL_SCRATCH", "符號 '@%s' 不能是塗銷變數名稱。"},
			{"ERR_PRODUCTION_SYMBOL_SYSTEM", "符號 '@%s' 不能是系統變數名稱。"},
			{"ERR_PRODUCTION_SYMBOL_RESERVED", "符號 '@%s' 包含保留字。"},
			{"ERR_PRODUCTION_SYMBOL_DUPLICATE", "符號 '@%s' 與現有的符號名稱重複。"},
			{"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "由於系統資源不足，儲存輸出檔 '%s' 已中斷。正在重試。"},
			{"ERR_OUTPUT_ALREADY_OPEN", "檔案 '%s' 已開啟。"},
			{"ERR_OUTPUT_WRONG_FILE_TYPE", "檔案：'%s'。檔案不是檢視器文件。"},
			{"ERR_OUTPUT_FILE_MISSING", "輸出 FILE='%s' 不存在。"},
			{"ERR_OUTPUT_READ_ONLY_FILE", "無法寫入至 OUTFILE='%s'。檔案是唯讀的。"},
			{"ERR_OUTPUT_FILE_IN_USE", "無法寫入至 OUTFILE='%s'。檔案在另一個視窗中開啟。"},
			{"ERR_OUTPUT_INVALID_SPEC", "OUTFILE='%s' 的檔案規格無效"},
			{"ERR_OUTPUT_NAME_NOT_FOUND", "輸出文件 NAME='%s' 不存在。"},
			{"ERR_OUTPUT_SAVE_FAILED", "無法儲存文件。'%s'"},
			{"ERR_OUTPUT_OPEN_FAILED", "無法開啟文件。'%s'"},
			{"ERR_OUTPUT_INVALID_WARNING", "檔案 '%s' 發生不明錯誤。"},
			{"ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "無法開啟文件。不接受空密碼。'%s'"},
			{"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "無法開啟文件。密碼長度不能超過 10 個字元。'%s'"},
			{"ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "無法儲存文件。不接受空密碼。'%s'"},
			{"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "無法儲存文件。密碼長度不能超過 10 個字元。'%s'"},
			{"ERR_WORKBOOK_ALREADY_OPEN", "檔案 '%s' 已開啟。"},
			{"ERR_WORKBOOK_WRONG_FILE_TYPE", "檔案：'%s' 該檔案不是活頁簿文件。"},
			{"ERR_WORKBOOK_FILE_MISSING", "活頁簿 FILE='%s' 不存在。"},
			{"ERR_WORKBOOK_OPEN_FAILED", "無法開啟文件。'%s'"},
			{"ERR_WORKBOOK_INVALID_WARNING", "檔案 '%s' 發生不明錯誤。"},
			{"ERR_FILE_OPEN_PASSWORD_FAILED", "輸入的密碼不正確。請確保大小寫切換鎖定已關閉，並使用正確的大寫。"},
			{"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED", "此程序無法讀取受密碼保護的檔案。\n\n 您需要在開始程序之前使用密碼開啟此檔案，或不使用密碼儲存檔案。"},
			{"ERR_READ_ONLY_PASSWORD_FAILED", "無法解密受密碼保護的檔案，因為它是唯讀的。"},

			{"IDS_NATIVE_FLAVOR","SPSS Statistics 檢視器物件"},
			{"IDS_HTML_FLAVOR","HTML"},
			{"IDS_TEXT_FLAVOR","文字"},
			{"IDS_IMAGE_FLAVOR","影像"},
			{"IDS_RTF_FLAVOR","RTF"},
			{"IDS_TEXT_EXPORT_CHART_TITLE", "圖表標題："},
			{"IDS_TEXT_EXPORT_PATH_FOR_CHART", "圖表檔案輸出至："},

	        // Page setup
	        {"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0 度"},
	        {"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90 度"},
	        {"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5 英吋"},
	        {"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11 英吋"},
	        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5 英吋"},
	        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5 英吋"},
	        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5 英吋"},
	        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5 英吋"},

			{"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "依現狀"},
			{"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
			{"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[頁面標題]</p>\n</body>\n</html>"}, //page title
			{"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">頁面 &amp;[頁面]</p>\n</body>\n</html>"}, //page number

			{"IDS_LOCAL_COMPUTER", "本端電腦"},

			{"IDS_NO_SERVERS_FOUND", "找不到伺服器"},

			{"IDS_CLUSTER_DEFAULT_NAME", "集群"},

			// Export doctype
			{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
			{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},

			{"IDS_FILEEXTENSION_TYPE_HTML", "htm"},
			{"IDS_FILEEXTENSION_TYPE_TXT", "txt"},
			{"IDS_FILEEXTENSION_TYPE_XLS", "xls"},
			{"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},
			{"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},
			{"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},
			{"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},
			{"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},

			{"ERR_IDS_PES_NOT_CONNECTED", "尚未連結至儲存庫。"},

			{"ERR_IDS_PES_URI_NOT_FOUND", "找不到儲存庫 URI 檔案 '%s'。"},

			{"ERR_IDS_PES_COMMUNICATION_ERR", "嘗試與儲存庫通訊時發生錯誤。"},

			{"ERR_IDS_PES_RETRIEVE_ERR", "無法從儲藏庫擷取檔案。可能的原因是：檔案規格無效，或您沒有權限讀取檔案。"},

			{"ERR_IDS_PES_STORE_ERR", "無法將檔案儲存至儲存庫。可能的原因是：檔案規格無效、您沒有權限寫入檔案，及/或目標目錄不存在。"},

			{"ERR_IDS_PES_LOCK_FAILED_ERR", "因檔案已鎖定，所以無法從儲存庫擷取檔案。請嘗試在未鎖定時擷取檔案。"},

			{"IDS_P2P_MESSAGE_TTTLE", "從 SPSS Statistics 伺服器播送訊息"},
			{"IDS_P2P_MESSAGE_TO", "至"},
			{"IDS_P2P_MESSAGE_FROM", "從"},
			{"IDS_P2P_MESSAGE_TIME", "時間"},
			{"IDS_P2P_MESSAGE_1", "訊息"},

			{"IDS_SYNTAX_FILE_FILTER", "語法 (*.sps)"},
			{"IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
			{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "SPSS Statistics 加密語法"},
			{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "加密語法 (*.spsx)"},
			{"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx"},
			{"IDS_WORKBOOK_FILE_FILTER", "活頁簿 (*.spwb)"},
			{"IDS_WORKBOOK_FILE_FILTER_EXTENSION", ".spwb"},
			{"IDS_WORKBOOK_FILE_FILTER_NAME", "活頁簿文件"},
			{"IDS_OUTPUT_FILE_FILTER", "檢視器文件 (*.spv)"}, //Java client specific output document filter spec.
			{"IDS_OUTPUT_FILE_FILTER_NAME", "檢視器文件"}, //Java client specific String descriptor.
			{"IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"}, //*.spv files
			{"IDS_OUTPUT_SAVE_FILE_FILTER", "檢視器檔案 (*.spv)"}, //Java client specific output document filter that has only one option.
			{"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"}, //*.spv files
			{"IDS_SPLAN_FILE_FILTER", "模擬計劃 (*.splan)"},
			{"IDS_SPLAN_FILE_FILTER_NAME", "模擬計劃"},
			{"IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"}, //*.splan files
			{"IDS_ZCOMPRESSED_FILE_FILTER", "Statistics 壓縮資料 (*.zsav)"}, //Java client specific zcompressed filter.
			{"IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics 壓縮資料"}, //Java client specific String descriptor.
			{"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"}, //*.zsav files

			{"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents"}, //The name of the Documents folder
			{"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "My Documents"}, //The name of the My Documents folder

			{"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Samples"}, //The name of the Samples folder

			{"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "標題"},
			{"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "文字"},
			{"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "標題"},
			{"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "頁面標題"},

			//Scripting
			{"ERR_SCRIPTING_IPV6_NOT_SUPPORTED", "無法啟動 SPSS Statistics 用戶端 Scripting。不支援網際網路通訊協定第 6 版 (IPv6) 網址。"},
			{"ERR_SCRIPTING_UNKNOWN_HOST", "無法啟動 SPSS Statistics 用戶端 Scripting。找不到網路主機。"},

			{"IDS_EXPORT_TITLE", "匯出進度"},
			{"IDS_EXPORTING_MSG", "正在匯出"},
			{"IDS_END_EXPORTING_MSG", "正在將匯出儲存至檔案..."},

			//SPD command line strings
			{"IDS_SPD_COMMAND_LINE_SPE_INQUIRY", "此動作將安裝 %s 延伸組合"},
			{"IDS_SPD_COMMAND_LINE_SPD_INQUIRY", "此動作將安裝 %s 自訂對話檔"},
			{"IDS_INSTALL", "安裝"},
			{"IDS_EDIT", "編輯"},
			{"IDS_YES", "是(Y)"},
			{"IDK_YES_KEY", KeyEvent.VK_Y},
			{"IDS_NO", "否(N)"},
			{"IDK_NO_KEY", KeyEvent.VK_N},


			//Msf edit related
			{"ERR_NO_STYLESHEET", "您必須提供樣式表。"},
			{"DEFAULT_STYLESHEET", "傳統"},

			{"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "子目錄 %s 不存在。"},
			{"FO_ERR_COULD_NOT_BIND", " 無法連結至子資料夾 %s。"},
			{"FO_ERR_COULD_NOT_ENUM_CONTENTS", "無法存取資料夾。\n%s"},
			{"FO_ERR_GENERIC_ERROR", "%s"},
			{"FO_ERR_DRIVE_ERROR", "無法存取 %s。\n\n%s"},
			{"FO_ERR_FILE_DOES_NOT_EXIST", "%s\n找不到檔案。\n請驗證是否提供了正確的檔名。"},
			{"FO_ERR_FILE_STAT_ERROR", "%s\n讀取檔案狀態時發生錯誤。"},
			{"FO_ERR_FILE_IS_SPECIAL", "%s\n找到的檔案是特殊檔案。"},
			{"FO_ERR_GROUP_INFO", "讀取群組專用權時發生錯誤。"},
			{"FO_ERR_DIR_NOT_WRITEABLE", "%s\n您沒有權限在此目錄中儲存檔案。"},
			{"FO_ERR_LAST_ERROR", "處理遠端檔案對話框\n要求時發生伺服器錯誤。\n%s"},

			{"ChartCanNotBeDrawn", "無法繪製所要求的圖表。"},

			//SPSSClient error messages for Outputs
			{"IDS_OUTPUT_UNKNOWN_NODE", "不明"},
			{"IDS_OUTPUT_UNKNOWN_MSG_TITLE", "不明物件類型"},
			{"IDS_OUTPUT_UNKNOWN_MSG", "此檢視器文件是在較新版本軟體中建立的，在您現行版本的軟體中無法檢視此物件。\n\n您需要升級至較新版本的軟體，才能檢視此輸出。\n\n如果使用此版本的軟體儲存此檔案的副本，則即使在使用較新版本的軟體時，這些項目也會被捨棄且無法使用。"},

			//License expiry messages
			{"ERR_CLIENT_LIC_EXPIRED", "您的授權已過期。"},
			{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "您的授權將在 %d 天之內到期。"},
			{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "您的授權將在 1 天之內到期。"},
			{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "您的授權將在 %d 天之內到期。"},
			{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "您的授權將在 1 天之內到期。"},
			{"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "您的授權續約日期已過。如果不盡快安裝新授權，此產品將停止工作。"},

			{"IDS_HTML_WEBREPORT_TITLE", "Web 報告"},

			//Menus
			{"IDS_HTML_MENU_UNDO", "復原"},
			{"IDS_HTML_MENU_EDIT", "編輯表格"},
			{"IDS_HTML_MENU_HELP", "開啟關於使用文件的「說明」"},
			{"IDS_HTML_MENU_HELP_CLOSE", "關閉「說明」視窗"},
			{"IDS_HTML_MENU_MENU", "開啟工具功能表"},
			{"IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "開啟導覽樹狀結構"},
			{"IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "上一個"},
			{"IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "下一個"},
			{"IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "開啟完整版本"},
			{"IDS_HTML_MENU_DISABLED", "（系統已停用控制項）"},
			{"IDS_HTML_OBJECT_PRINT", "列印物件"},
			{"IDS_HTML_OBJECT_TABLELOOK", "變更表格外觀"},
			{"IDS_HTML_OBJECT_COMMENT", "編輯註解"},

			//Chart Toolbar
			{"IDS_HTML_BAR_SEPARATOR", "分隔字元"},

			//Table Menu
			{"IDS_HTML_SELECT_TABLE", "選取整個表格"},
			{"IDS_HTML_SELECT_TABLE_BODY", "選取表格主體"},
			{"IDS_HTML_SELECT_TABLE_ROW", "選取表格列"},
			{"IDS_HTML_SELECT_TABLE_COL", "選取表格欄"},
			{"IDS_HTML_UNDO_CHANGE", "復原變更"},
			{"IDS_HTML_TRANSPOSE", "轉置表格"},

			//Table Edit Toolbar
			{"IDS_HTML_EDIT_BOLD", "粗體"},
			{"IDS_HTML_MENU_DECIMAL_MINUS", "減少顯示的小數位數"},
			{"IDS_HTML_MENU_DECIMAL_PLUS", "增加顯示的小數位數"},
			{"IDS_HTML_MENU_DROP_BTN", "下拉按鈕"},
			{"IDS_HTML_MENU_FONT_MINUS", "減小字型大小"},
			{"IDS_HTML_MENU_FONT_PLUS", "增加字型大小"},
			{"IDS_HTML_MENU_ITALIC", "斜體"},
			{"IDS_HTML_MENU_UNDERLINE", "底線"},
			{"IDS_HTML_FONT_TEXT_COLOR", "文字顏色"},
			{"IDS_HTML_FONT_BACKGROUND_COLOR", "背景顏色"},

			//Model Viewer
			{"IDS_HTML_ITEM_MORE", "（較多）"},
			{"IDS_HTML_ITEM_LESS", "（較少）"},
			{"IDS_HTML_ITEM_MORE_TOOLTIP", "查看標題與註解的更多資訊。"},
			{"IDS_HTML_ITEM_LESS_TOOLTIP", "向下收合標題與註解。"},
			{"IDS_HTML_ITEM_MODELVIEWER_NO_EDIT", "無法編輯模型檢視器中的表格"},

			//Viz table
			{"IDS_HTML_ITEM_VIZTABLE_NO_EDIT", "無法編輯舊式表格"},

			//Help menu
			{"IDS_HTML_HELP_ABOUT", "關於"},
			{"IDS_HTML_HELP_CREATEDUSING", "建立工具："},
			{"IDS_HTML_HELP_CREATION", "建立日期："},
			{"IDS_HTML_HELP_DOCUMENT", "文件版本："},
			{"IDS_HTML_HELP_ORIGINAL", "原始"},
			{"IDS_HTML_HELP_SAVED_COPY", "儲存的副本"},
			{"IDS_HTML_HELP_SAVED", "儲存日期："},
			{"IDS_HTML_HELP_NAVIGATION", "導覽控制項"},
			{"IDS_HTML_HELP_CONTENTS", "開啟及關閉「Web 報告」中的圖表及表格清單"},
			{"IDS_HTML_HELP_PREVNEXT", "顯示「Web 報告」中的下一個或前一個表格或圖表"},
			{"IDS_HTML_HELP_HELP", "開啟說明"},
			{"IDS_HTML_HELP_PAGEVIEW", "頁面視圖"},
			{"IDS_HTML_HELP_OBJECTVIEW", "物件視圖"},
			{"IDS_HTML_HELP_TOOLBAR", "工具列按鈕"},
			{"IDS_HTML_HELP_SERVER", "連接至伺服器"},
			{"IDS_HTML_HELP_TABLES", "編輯表格"},
			{"IDS_HTML_HELP_CHARTS", "編輯圖表"},
			{"IDS_HTML_HELP_UNDO_D", "復原文件中的前次變更。"},
			{"IDS_HTML_HELP_EDIT_D", "開啟用於表格及圖表的編輯器工具。只有您連接至網際網路伺服器時，某些編輯選項才可用。"},
			{"IDS_HTML_HELP_SAVE_D", "使用已儲存的變更建立「Web 報告」的新副本。"},
			{"IDS_HTML_HELP_PRINT_D", "列印「物件視圖」中的現行物件及「頁面視圖」中的所有物件。"},
			{"IDS_HTML_HELP_SIMPLE_D", "切換「Web 報告」，以便在單一頁面上顯示所有表格及圖表。"},
			{"IDS_HTML_HELP_COMPLEX_D", "切換「Web 報告」，以便逐一顯示每個表格或圖表。"},
			{"IDS_HTML_HELP_SERVER1", "「Web 報告」連接至網際網路伺服器的狀態會出現在「Web 報告」的右上角。"},
			{"IDS_HTML_HELP_SERVER2", "不需要網際網路連線就可以開啟「Web 報告」。"},
			{"IDS_HTML_HELP_SERVER3", "您可以使用儲存的「Web 報告」副本檢視所有圖表及表格，但在未連接至網際網路時，編輯功能會受到部分限制。"},
			{"IDS_HTML_HELP_SERVER4", "將「Web 報告」連接至網際網路伺服器將為表格及圖表啟用更強大的編輯功能。"},
			{"IDS_HTML_HELP_SERVER5", "如果作者在建立「Web 報告」時指定網際網路伺服器，「Web 報告」將在開啟時自動嘗試連接至伺服器。"},
			{"IDS_HTML_HELP_SERVER6", "如果「Web 報告」未連接至伺服器，請按一下伺服器「狀態訊息」以開啟工具來重試連線，嘗試不同的伺服器，或輸入新的伺服器位址。"},
			{"IDS_HTML_HELP_SERVER7", "如需將加強控制項新增至網際網路伺服器的相關資訊，請跳至 "},
			{"IDS_HTML_HELP_SERVER8", "如果您指定新的伺服器連線，偏好的的格式為 http://xxx.xxx.xxx.xxx:xxxx。"},
			{"IDS_HTML_HELP_TABLE1", "部分功能只有在連接至網際網路伺服器時才能使用。"},
			{"IDS_HTML_HELP_TABLE2", "建立圖表"},
			{"IDS_HTML_HELP_TABLE3", "透過表格中的所選單元建立圖表。"},
			{"IDS_HTML_HELP_TABLE4", "旋轉及排序"},
			{"IDS_HTML_HELP_TABLE5", "轉置、排序及旋轉表格。"},
			{"IDS_HTML_HELP_TABLE6", "所選單元的背景顏色。"},
			{"IDS_HTML_HELP_TABLE7", "文字顏色及樣式"},
			{"IDS_HTML_HELP_TABLE8", "字型顏色、樣式及大小。"},
			{"IDS_HTML_HELP_TABLE9", "小數位數。"},
			{"IDS_HTML_HELP_ALL", "全部"},
			{"IDS_HTML_HELP_ALL2", "功能只有在連接至網際網路伺服器時才能使用。"},
			{"IDS_HTML_HELP_CHART1", "變更圖表的高度及寬度"},
			{"IDS_HTML_HELP_CHART2", "所選物件的背景顏色。"},
			{"IDS_HTML_HELP_CHART3", "邊框及線條樣式"},
			{"IDS_HTML_HELP_CHART4", "線條或邊框的顏色及粗細。"},
			{"IDS_HTML_HELP_CHART5", "軸內容"},
			{"IDS_HTML_HELP_CHART6", "變更比例並顯示軸標題和刻度。"},
			{"IDS_HTML_HELP_PREVIOUS", "顯示文件中的前一個物件（將跳過已關閉的物件）。"},
			{"IDS_HTML_HELP_NEXT", "顯示文件中的下一個物件（將跳過已關閉的項目）。"},
			{"IDS_HTML_HELP_CONTROLS", "控制項和選項"},

			{"IDS_HTML_NAV_NAVIGATION_TOOLBAR", "導覽工具"},
			{"IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "開啟導覽樹狀結構"},
			{"IDS_HTML_NAV_PREVIOUS_OBJECT", "上一個"},
			{"IDS_HTML_NAV_NEXT_OBJECT", "下一個"},

			{"IDS_HTML_PRINT", "列印"},
			{"IDS_HTML_NEW_TAB", "在新標籤中開啟"},
			{"IDS_HTML_SIMPLIFIED_VIEW", "在簡化視圖中開啟"},
			{"IDS_HTML_INTERACTIVE_TAB", "在互動式視圖中開啟"},
			{"IDS_HTML_PRINT_TOOLTIP", "列印所有圖表和表格"},
			{"IDS_HTML_SIMPLIFIED_TOOLTIP", "以簡化視圖開啟文件"},
			{"IDS_HTML_INTERACTIVE_TOOLTIP", "在互動式視圖中開啟文件"},

			//Table Edit Toolbar
			{"IDS_HTML_EDIT_TOOLBAR", "「編輯」工具列"},
			{"IDS_HTML_EDIT_TOOLBAR_HELP", "您可以使用「編輯」工具列來修改表格的外觀，包括變更字型屬性、背景顏色及小數點位數。您還可以將「表格外觀」套用至整個表格，並轉置列和欄。您無法變更表格中的資料值，或編輯表格以外的其他物件。"},

			//Tools Menu
			{"IDS_HTML_TOOLS_MENU", "「工具」功能表"},
			{"IDS_HTML_TOOLS_PRINT_MENU", "列印"},
			{"IDS_HTML_TOOLS_PRINT_MENU_HELP", "列印「Web 報告」的整個內容。"},
			{"IDS_HTML_TOOLS_NEWTAB_MENU", "在簡化視圖中開啟"},
			{"IDS_HTML_TOOLS_NEWTAB_MENU_HELP", "在簡化視圖中顯示「Web 報告」的整個內容。將顯示所有內容，而不是僅顯示選取輸出物件。您可以變更多維表格中的層，但無法對表格進行任何其他變更。"},

			//Table looks
			{"IDS_HTML_TABLELOOKS", new String[] { "系統預設值", "經典", "經典替代", "Cobalt 替代", "灰色", "灰色替代", "" }},
			{"IDS_HTML_TABLELOOK_ASDISPLAYED", "如顯示"},
			
			{"IDS_HTML_TABLE_TEXT", "表格"},

			//Headers count
			{"IDS_HTML_HEADER_COUNTS_TEXT", "%d 層欄標頭及 %d 層列標頭"},
			{"IDS_HTML_HEADER_COUNTS_LAYERS_TEXT", "%d 層，%d 層欄標頭及 %d 層列標頭"},

			//Rows and columns
			{"IDS_HTML_TABLE_COUNTS_TEXT", "具有 %d 欄及 %d 列的表格"},

			//Log item
			{"IDS_ITEM_LOG", "日誌"},
			{"IDS_HTML_BROWSER_NOT_SUPPORTED", "此影像非常大，可能無法正確顯示在 Internet Explorer 第 8 版或更早的版本中。<br />請將瀏覽器更新為 Internet Explorer 第 9 版或更高版本，或使用其他瀏覽器。"},

			//Reconnect message
			{"SRS_DisconnectStarted", "遺失與 SPSS Statistics 伺服器的連線。\n\nSPSS Statistics 正在自動嘗試重新連線。\n如果取消重新連線，將會遺失現行階段作業。"},
			{"SRS_ReconnectFailed", "無法重新建立與 SPSS Statistics 伺服器的連線。\n\n您的現行階段作業已終止。您需要儲存輸出，並重新提交未完成的所有工作。"},
			{"SRS_ReconnectSuccess", "您已順利重新連接至 IBM SPSS Statistics 伺服器。"},

			//HTML Header
			{"IDS_HEADER_CONTENTS", "內容"},
			{"IDS_HEADER_CONTENTS_TOOLTIP", "Web 報告的內容"},
			{"IDS_HEADER_PREVIOUS", "上一個"},
			{"IDS_HEADER_NEXT", "下一個"},
			{"IDS_HEADER_HELP", "說明"},
			{"IDS_HEADER_HELP_TOOLTIP", "使用 Web 報告的說明"},
			{"IDS_HEADER_SERVER_MSG", new String[] {"已連接至伺服器", "未連接至伺服器", "系統已停用控制項", "簡式視圖"}},

			//Save Pane
			{"IDS_HTML_SAVE_PAGE", "儲存"},
			{"IDS_HTML_EDIT_PAGE", "編輯"},
			{"IDS_HTML_SWITCH_VIEW_SIMPLE", "切換至簡式視圖"},
			{"IDS_HTML_SWITCH_VIEW_COMPLEX", "切換至互動式視圖"},
			{"IDS_HTML_CONNECT_SERVER", "連接至伺服器"},
			{"IDS_HTML_COLOR_NAMES", new String[] {"白色","黑色","透明","淺灰色","淺紅色","淺橙色","淺黃色","淺綠色","淡藍色","灰色","紅色","橙色","黃色","綠色","藍色","深灰色","深紅色","深橙色","深黃色","深綠色","深藍色"}},

			//Save Dialog
			{"IDS_SVAE_PANE_NEW_NAME", "新名稱"},
			{"IDS_SVAE_PANE_SAVE_LOCATION", "儲存位置"},
			{"IDS_SVAE_PANE_SAVE_DEVICE", "儲存至裝置"},
			{"IDS_SVAE_PANE_SAVE_SERVER", "儲存至伺服器"},
			{"IDS_SVAE_PANE_WHAT_SAVE", "要儲存的內容"},
			{"IDS_SVAE_PANE_ENTIRE_DOC", "儲存整個文件"},
			{"IDS_SVAE_PANE_CURRENT_OBJ", "僅儲存現行物件"},
			{"IDS_SVAE_PANE_OK", "確定"},

			//Server Pane Dialog
			{"IDS_SERVER_PANE_STATUS", new String[] {"目前已連接至伺服器。", "無法連接至指定的伺服器。", "無法連接至伺服器", "在指定的位址找不到 IBM SPSS Statistics 伺服器"}},
			{"IDS_SERVER_PANE_TITLE", "伺服器連線"},
			{"IDS_SERVER_PANE_CURRENT", "現行 URL"},
			{"IDS_SERVER_PANE_SAVED_URLS", "已儲存伺服器連線"},
			{"IDS_SERVER_PANE_STATUS_MSG", "狀態"},
			{"IDS_SERVER_PANE_CONNECT", "連接"},
			{"IDS_SERVER_PANE_NEW", "新建"},
			{"IDS_SERVER_PANE_NEW_URL", "新建伺服器 URL："},
			{"IDS_SERVER_PANE_INTERACTIVE_MODE", "互動式圖表"},

			//Interactive Table Strings
			//Context Menu
			{"IDS_CELL_ADD_CHART", "新增圖表"},
			{"IDS_CELL_SHOW_HIDE_LAST", "顯示或隱藏最後一個列或欄"},
			{"IDS_CELL_PIVOT_SORT", "旋轉及排序"},
			{"IDS_CELL_BACKGROUND", "背景"},
			{"IDS_LINE_BORDER", "線條及邊框"},
			{"IDS_CELL_TEXT_FORMAT", "文字格式"},
			{"IDS_CELL_NUMBER_FORMAT", "數字格式"},

			//Chart property dialog
			{"IDS_PROP_CHART_SIZE","圖表大小"},
			{"IDS_PROP_AXIS_OPTIONS","軸選項"},
			{"IDS_PROP_ASPECT_RATION","鎖定長寬比"},
			{"IDS_PROP_AXIS_TITLE","顯示軸標題"},
			{"IDS_PROP_AXIS_TICKS","顯示刻度"},
			{"IDS_CELL_CLOSE","關閉"},

			{"IDS_TABLE2CHART_BUTTON","表格至圖表"},
			{"IDS_LINE_BORDER_BUTTON","線條及邊框"},
			{"IDS_TEXT_PROPERTIES_BUTTON","字型"},
			{"IDS_TEXT_FONT_FAMILY","字型系列"},
			{"IDS_TEXT_FONT_SIZE","字型大小"},
			{"IDS_NUMBER_FORMAT_BUTTON", "數字選項"},
			{"IDS_NO_CHART_BUTTON", "無圖表"},
			{"IDS_CHART_BAR_BUTTON", "顯示為長條圖"},
			{"IDS_CHART_LINE_BUTTON", "顯示為折線圖"},
			{"IDS_CHART_AREA_BUTTON", "顯示為區域圖"},
			{"IDS_CHART_PIE_BUTTON", "顯示為圓餅圖"},
			{"IDS_SORT_ASCENDING_BUTTON", "遞增排序"},
			{"IDS_SORT_DESCENDING_BUTTON", "遞減排序"},
			{"IDS_CHART_PIE_BUTTON", "顯示為圓餅圖"},

			//Drop zone labels
			{"IDS_LAYERS_DROPBOX", "層"},
			{"IDS_ROWS_DROPBOX", "列"},
			{"IDS_COLUMNS_DROPBOX", "欄"},

			//Context menu options
			{"IDS_CONTEXTMENU_DELETE", "刪除"},

			//Exit page layer messages
			{"IDS_PAGE_LEAVE_WARNING", "離開頁面之後，所有變更都會遺失。您可以先儲存頁面，然後再離開。"},

			//Auto messages
			{"IDS_TEXT_MESSAGE_ITEM", "簡式文字訊息項目"},

			//Rules related strings
			{"IDS_STEM_RULES_MAP", "規則對映"},
			{"IDS_STEM_RULES_WORD_CLOUD", "規則單字雲"},
			{"IDS_STEM_RULES_CONFIDENCE", "信賴"},
			{"IDS_STEM_RULES_SUPPORT", "規則支援"},
			{"IDS_STEM_RULES_LIFT", "提升"},
			{"IDS_STEM_RULES_ANT_SUPPORT", "條件支援"},
			{"IDS_STEM_RULES_DEPLOYABILITY", "可部署性"},

			//TCM strings
			{"IDS_TCM_OVERALL_MODEL_SYSTEM", "整體模型系統"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY", "整體模型品質"},
			{"IDS_TCM_OUTLIER_DISTRIBUTION", "離群值分佈"},
			{"IDS_TCM_OUTLIER_DISTRIBUTION_WARNING", "此模型系統沒有離群值。"},
			{"IDS_TCM_OUTLIER_ROOT_CAUSE", "離群值主要原因分析"},
			{"IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING", "此數列沒有離群值。"},

			{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS", "最佳模型的適合度統計量"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "相關聯的模型適合度統計量"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "具有離群值的數列"},
			{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "所選數列沒有可用的模型適合度統計量。"},
			{"IDS_TCM_NO_OUTLIERS_WARNING", "沒有與所選數列相關聯的離群值。"},
			{"IDS_TCM_IMPACT_DIAGRAM", "影響圖"},
			{"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "原因"},
			{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "效應"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "最上層模型"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "單一數列"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "所有數列"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "沒有輸入的模型"},

			//Tags
			{"IDS_TCM_WITH_MSF_INFO_PRROC_MODELING", "時間原因建模"},
			{"IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST", "時間原因模型預測"},
			{"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS", "整體模型系統"},
			{"IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM", "影響圖"},
			{"IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER", "離群值主要原因分析"},
			{"IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM", "產生影響圖"},
			{"IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER", "判斷離群值主要原因"},

			//Separator for interactive output item titles
			{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " -"},

			//Scenario analysis
			{"IDS_TCM_SCENARIO_ANALYSIS", "實務範例分析"},
			{"IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING", "此數列沒有預測值。"},
			{"IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "此數列沒有實務範例定義。"},

			//Common chart naming
			{"IDS_TCM_SEQUENCE_DIAGRAM", "序列圖"},
			{"IDS_TCM_SERIES_PLOTS", "序列圖"},

			//Mix model clustering - outlier clusters and feature importance chart
			{"IDS_OUTLIER_CLUSTERS", "離群值叢集"},
			{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "跨叢集特性重要性"},

			//Spatio-Temporal - clustering
			{"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "依接近度的圖"},
			{"IDS_STP_CLUSTERS_MAP_BY_SIZE", "依大小的圖"},

			//Spatio-Temporal - correlation plots for GWR
			{"IDS_STP_CORRELATIONS_HEAT_MAP", "相關性熱圖"},
			{"IDS_STP_CORRELATIONS_MAP", "相關性圖"},

			//Spatio-Temporal - table filters
			{"IDS_STP_TABLE_FILTER_TOP", "頂端"},
			{"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "相關的區域"},
			{"IDS_STP_TABLE_FILTER_SELECTED_REGION", "選取區："},

			//STP spatial correlation and covariance matrix
			{"IDS_STP_SPATIAL_CORRELATION_MATRIX", "空間相關性矩陣"},
			{"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "空間共變異矩陣"},

			//A11y
			{"IDS_TABLE_DESCRIPTON", "表格 {0} 具有 {1} 列及 {2} 欄。"},
			{"IDS_TITLE", "標題"},

			//ASDT element names
			{"IDS_TARGET", "目標"},
			{"IDS_LINEAR_ENGINE", "線性引擎"},
			{"IDS_GENERALIZED_LINEAR_MODEL", "概化線性模型"},
			{"IDS_SVM_LINEAR_ENGINE", "線性 SVM"},
			{"IDS_RANDOM_TREES", "隨機樹狀結構"},
			{"IDS_MODEL_INFORMATION", "模型資訊"},
			{"IDS_PREDICTOR_IMPORTANCE", "預測值重要性"},
			{"IDS_RECORDS_SUMMARY", "記錄摘要"},
			{"IDS_PREDICTED_BY_OBSERVED", "依觀察值預測"},
			{"IDS_RESIDUAL_BY_PREDICTED", "依預測值的殘差"},
			{"IDS_CONFUSION_MATRIX", "混淆矩陣"},
			{"IDS_TREES_AS", "樹狀結構-AS"},
			{"IDS_TREES_DECISION_RULES", "決策規則"},
			{"IDS_TREES_TOP_DECISION_RULES", "最高決策規則"},
			{"IDS_TREES_TOP_DECISION_RULES_CAT", "目標種類的最高決策規則"},
			{"IDS_TREES_DECISION_RULES_FOR", "下列項目的決策規則"},
			{"IDS_TREES_TOP_DECISION_RULES_FOR", "下列項目的最高決策規則"},
			{"IDS_TABLE_PAGE", "頁面"},
			{"IDS_WARNING", "警告"},
			{"IDS_WARNINGS", "警告"},
			{"IDS_NO_TOP_DECISION_RULES_WARNING", "模型未產生任何最高決策規則。"},
			{"IDS_TIME_SERIES", "時間序列"},
			{"IDS_TEMPORAL_INFORMATION_SUMMARY", "時間資訊摘要"},
			{"IDS_CORRELOGRAM", "相關圖"},
			{"IDS_PARAMETER_ESTIMATES", "參數估計"},
			{"IDS_OBSERVED_AND_PREDICTED", "觀察及預測"},
			{"IDS_TOP_TEN_PREDICTORS_SHOWN", "顯示前 10 個預報子。"},
			{"IDS_RANGE_OF_PREDICTORS_SHOWN", "正在顯示預報子 %d - %d（共 %d 個）。"},

			// Extension bundle with Python
			{"IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL", "Python 版本："},
			{"IDS_PYTHON2", "Python2"},
			{"IDS_PYTHON2_KEY", KeyEvent.VK_Y},
			{"IDS_PYTHON3", "Python3"},
			{"IDS_PYTHON3_KEY", KeyEvent.VK_H},

			//Interactive Tables
			{"IDS_TIME_LONGER", "> %d 秒"},

			// Autorecovery
			{"IDS_AR_DATA_EDITOR", "資料編輯器"},
			{"IDS_AR_SYNTAX", "語法"},
			{"IDS_AR_OUTPUT", "輸出"},
			{"IDS_AR_WORKBOOK", "活頁簿"},
			{"IDS_AR_RUSURE", "自前次自動備份之後，已手動儲存檔案\n    %s\n\n。您要還原更新的手動儲存檔案嗎？"},
			{"IDS_AR_SUREREPLACE", "還原點標籤 %s 已存在（已儲存 %s）。您要重複使用該標籤嗎？"},
			{"IDS_AR_RECOVERY", "自動回復"},
			{"IDS_RECOVERY_DATASET", "資料集具有 {0} 個變數和 {1} 行。前 {2} 個變數為："},
			{"IDS_RECOVERY_WEIGHT", "加權幅度：{0}"},
			{"IDS_RECOVERY_FILTERED", "過濾依據：{0}"},
			{"IDS_RECOVERY_SPLIT_SEPARATE", "單獨分割依據：{0}"},
			{"IDS_RECOVERY_SPLIT_LAYERED", "分層分割依據：{0}"},
			{"IDS_RECOVERY_ENCRYPTED", "檔案已加密。"},
			{"IDS_AR_USER", "使用者已建立還原點："},
			{"IDS_AR_AUTO", "已自動建立還原點："},
			{"IDS_AR_CREATED","已建立："},
			{"IDS_AR_ACTIVE","作用中"},
			{"IDS_AR_FILE", "還原點檔案："},
			{"IDS_AR_MINIUTE_AGO", "1 分鐘前"},
			{"IDS_AR_MINIUTES_AGO", "{0} 分鐘前"},
			{"IDS_AR_TODAY_AT", "今天的 {0}"},
			{"IDS_AR_YESTERDAY_AT", "昨天的 {0}"},
			{"IDS_AR_UNSAVED", "未儲存"},
			{"IDS_AR_APP_MODE","應用程式模式"},
			{"IDS_AR_CLASSIC_MODE", "經典（語法與輸出）"},
			{"IDS_AR_WORKBOOK_MODE", "活頁簿"},

			//Viewer items
			{"IDS_VIEWER_ITEM_MODELVIEWER", "模型檢視器"},

			//Workbook mode limitations
			{"IDS_WORKBOOK_WARNING_CANNOT_OPEN", "應用程式處於「典型（語法和輸出）」模式。若要開啟活頁簿文件，請在「編輯 -> 選項」中切換成活頁簿模式。"},
			{"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_EXPORT", "警告：活頁簿模式不支援 OUTPUT EXPORT。請在「編輯 -> 選項」中切換成「典型（語法和輸出）」模式。"},
			{"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL", "警告：活頁簿模式不支援 %s。請在「編輯 -> 選項」中切換成「典型（語法和輸出）」模式。"},
			{"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_MODIFY", "警告：活頁簿模式不支援 OUTPUT MODIFY。請在「編輯 -> 選項」中切換成「典型（語法和輸出）」模式。"},
			{"IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC", "若要開啟基本 Script，請在「編輯 -> 選項」中切換成「典型（語法和輸出）」模式。"},
	};
    
    /**
     * Classpath-relative folder with '/' separators and a trailing slash, so callers can append a
     * file name directly and pass the result to a class loader resource lookup.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";
    
    /**
	* Gets name of the images folder of the jar
    * @return String folder name.
    */
    public static String getImageFolder()
    {
		// The same path is returned for every locale because images are not localised through this
		// bundle.
		return IMAGES_DIR;
	}//getImageFolder

    /**
	* Gets fully qualified name of this resource bundle.
    * @return String fully qualified name.
    */
    public static String getDefaultResourceBundleName()
    {
		// Base name with no locale suffix. ResourceBundle.getBundle appends "_zh_TW" and the other
		// suffixes itself and walks the fallback chain. Passing this class's own suffixed name
		// would bypass that chain.
		return "com.qualara.java_client.core.resources.ComponentResBundle";
	}//getDefaultResourceBundleName

    /** 
    * Returns the contents of this ListResourceBundle.
    * @return an array containing all the contents of this ListResourceBundle. 
    */
	@Override
	public Object[][] getContents() 
	{
		// The static array itself is returned rather than a copy, so every instance of this bundle
		// shares the same rows.
		return contents;
	}//getContents   
    
    /** 
    * Determines if run by MAC or not.
    * @return returns true if run on MAC otherwise returns false.
    */
	public static boolean isMacOS()
	{
		// Defaults to false, so any platform whose name does not match the Mac prefix takes the
		// non-Mac font sizes from this table.
		boolean isMac = false;

		// If os.name is unset, the fallback "Windows" makes the result false instead of throwing
		// on null. The name is lower-cased before the prefix test so that "Mac OS X" and
		// differently cased values both match.
		if(System.getProperty("os.name","Windows").toLowerCase().startsWith("mac os x"))
		{
			// Only a name beginning with "mac os x" sets this. Callers use the result to choose
			// the *_MAC size rows, such as 11 versus 10 for the Data Editor font.
			isMac = true;
		}// if()

		// Recomputed from the system property on each call; the result is not cached.
		return isMac;
	}// isMacOS()
}	// class ComponentResBundle_zh_TW
