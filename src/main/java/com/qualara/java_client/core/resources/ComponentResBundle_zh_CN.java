/*
 * Supplies Simplified Chinese text and locale-specific settings for the client as one static
 * key/value table, plus three static helpers that do not depend on the table. Values are of three
 * kinds: strings (labels, messages, format templates, file filters and extensions, font names),
 * Integer values (font sizes, counts and mnemonic key codes), and String arrays (lists such as
 * colour names). ResourceBundle.getBundle builds an instance through the public no-argument
 * constructor. ListResourceBundle then calls getContents once, on the first lookup, and serves
 * later lookups from the map it built. The static helpers return the image folder path, the base
 * bundle name and a macOS check, and each can be called at any time without an instance.
 */
package com.qualara.java_client.core.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Chinese (zh_CN) variant of the ComponentResBundle family. ResourceBundle.getBundle picks this
 * class from its _zh_CN suffix when the requested locale is zh_CN. When the bundle is loaded that
 * way, any key not found here is looked up in the parent chain, ending at the base bundle named by
 * getDefaultResourceBundleName(). Only the values should be translated; keys must match the base
 * bundle exactly, or lookups fall through to the parent.
 */
public class ComponentResBundle_zh_CN extends ListResourceBundle
{
	
    /**
     * Each row must hold exactly two elements: a non-null String key, then a non-null value,
     * because ListResourceBundle rejects a null key or value when it builds its map on the first
     * lookup. If a key appears in more than one row, the value from the later row replaces the
     * earlier one in that map. Numeric rows such as 10 or KeyEvent.VK_I are autoboxed to Integer,
     * and rows written with new String[]{...} hold arrays. Getting those rows with getString
     * raises ClassCastException, so callers need getObject or getStringArray. Placeholders must
     * keep the style their caller formats with: %s, %d and %1$s are Formatter style, while {0} and
     * {1} are MessageFormat style. The field is static, not final, and shared by every instance of
     * this class.
     */
    static Object[][] contents = {
		{"IDS_APP_TITLE", "SPSS Statistics %1$s"},
		
		{"IDS_ROOT", "Statistics"},

		{"IDS_WINDOWS", "Windows"},
		{"IDS_MACINTOSH", "Mac"},
		{"IDS_LINUX", "Linux"},
		
		{"IDS_DEFAULT_OLANG", "英语"},
		
		{"IDS_DEFAULT_CHART_ASPECT_RATIO", "1.7"},
		
		{"IDS_DEFAULT_CHART_FONT", "SansSerif"},
		
		{"IDS_DEF_DE_FONT_FACE", "SansSerif"},
		{"IDS_DEF_DE_FONT_FACE_PLEX", "IBM Plex Sans"},
		{"IDS_DEF_DE_FONT_SIZE_MAC", 11},
		{"IDS_DEF_DE_FONT_SIZE", 10},
		
		{"IDS_DEF_SYNTAX_FONT_FACE", "SansSerif" },
		{"IDS_DEF_SYNTAX_FONT_FACE_PLEX", "IBM Plex Mono"},
		{"IDS_DEF_SYNTAX_FONT_SIZE", 10},
		{"IDS_DEF_SYNTAX_FONT_SIZE_MAC", 12},

		{"IDS_DEF_VIEWER_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_FONT_FACE_PLEX", "IBM Plex Sans"},
        {"IDS_DEF_VIEWER_FONT_SIZE", 10},
        
		{"IDS_DEF_VIEWER_TITLE_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_TITLE_FONT_FACE_PLEX", "IBM Plex Sans"},
		{"IDS_DEF_VIEWER_TITLE_FONT_SIZE", 14},
		{"IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", 18},
		
		{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE", "SansSerif"},
        {"IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE_PLEX", "IBM Plex Sans"},
		{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE", 12},
		{"IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC", 14},

		{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE", "Monospaced"},
		{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE_PLEX", "IBM Plex Mono"},
		{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE", 12},
		{"IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC", 14},
		
		{"IDS_DEF_SCALE_MEASUREMENT_LEVEL", 24},
		{"IDS_DEF_TYPELESS_MEASUREMENT_LEVEL", 1},
		
	    {"IDS_DEF_RECENTLY_USED_FILE_LIST", 10},
		
		{"IDS_DEF_MI_FONT_FACE" , "SansSerif"},
        {"IDS_DEF_MI_FONT_FACE_PLEX", "IBM Plex Sans"},
		
		{"IDS_MISSING_OBS", "."},
		{"IDS_INDETERMINATE_OBS", "?"},

		{"ERR_DATA_FREE_CLIENT_MSG", "<html><center>数据已成功装入到 SPSS Statistics Server 中。<br><br>可以对数据集进行分析，但是管理员已对您的数据视图进行限制，您只能查看摘要（变量视图）信息。</center></html>"},

		{"IDS_VARNAME_FORMAT_STR", "VAR%05d"},
		
		{"IDS_SYNTAX", "语法"},
		{"IDS_OUTPUT", "输出"},
		{"IDS_WORKBOOK", "工作簿"},
		{"IDS_DOCUMENT", "文档"},
		{"IDS_UNTITLED", "无标题"},
		{"IDS_DATASET", "数据集"},
		
		{"IDS_VSETS_ALLVARIABLES", "ALLVARIABLES"},
		{"IDS_VSETS_NEWVARIABLES", "NEWVARIABLES"},
		{"IDS_VSETS_VISIBLEVARIABLES", "VISIBLEVARIABLES"},
				
		{"IDS_MISSING_VALUE", "缺失值"},
		
		{"IDS_SAV_FILE_FILTER", "SPSS Statistics (*.sav, *.zsav)"},
		{"IDS_ZSAV_FILE_FILTER", "SPSS Statistics 压缩 (*.zsav)"},
		{"IDS_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
		{"IDS_SPSS_PORT_FILE_FILTER", "可移植格式 (*.por)"},
		{"IDS_XLS_FILE_FILTER", "Excel（*.xls、*.xlsx 和 *.xlsm）"}, 
		{"IDS_EXCEL2007_FILE_FILTER", "Excel 2007（*.xlsx 和 *.xlsm）"},
		{"IDS_LOTUS_FILE_FILTER", "Lotus (*.w*)"},
		{"IDS_SYLK_FILE_FILTER", "Sylk (*.slk)"},
		{"IDS_DBASE_FILE_FILTER", "dBase (*.dbf)"},
		{"IDS_SAS_LONG_FILE_FILTER", "SAS 长文件名 (*.sas7bdat)"},
		{"IDS_SAS_SHORT_FILE_FILTER", "SAS 短文件名 (*.sd7)"},
		{"IDS_SAS_V6_WIN_FILE_FILTER", "SAS V6 Windows 版 (*.sd2)"},
		{"IDS_SAS_V6_UNIX_FILE_FILTER", "SAS V6 Unix 版 (*.ssd01)"},
		{"IDS_SAS_TRANSPORT_FILE_FILTER", "SAS 传输 (*.xpt)"},
		{"IDS_SAS_FILES_FILTER", "SAS（*.sas7bdat、*.sd7、*.sd2、*.ssd01、*.ssd04 和 *.xpt）"},
		{"IDS_STATA_FILE_FILTER", "Stata (*.dta)"},
		{"IDS_CSV_TEXT_FILES_FILTER", "CSV (*.csv)"},
		{"IDS_TEXT_FILES_FILTER", "文本（*.txt、*.dat、*.csv 和 *.tab）"},
		{"IDS_ODF_CALC_FILE_FILTER", "ODF 或 OpenDocument 电子表格 (*.ods)"},
        {"IDS_ALL_SUPPORTED_DATA_FILTER", "所有受支持的数据类型"},

		{"IDS_FILE_EXTENSION_SYSTAT", "syd;sys"},
		{"IDS_FILE_EXTENSION_LOTUS", "wk3;wk1;wks"},
		{"IDS_FILE_EXTENSION_SAS", "sas7bdat;sd7;sd2;ssd01;ssd04;xpt"},
		{"IDS_CSV_FILE_EXTENSION_TEXT", "csv"},
		{"IDS_FILE_EXTENSION_TEXT", "txt;dat;csv;tab"},
        {"IDS_FILE_EXTENSION_XLSM", ".xlsm"},
        {"IDS_FILE_EXTENSION_ODS", ".ods"},
        {"IDS_ALL_SUPPORTED_DATA_EXTENSION", "sav;zsav;sys;por;xls;xlsx;xlsm;csv;txt;dat;tab;sas7bdat;sd7;sd2;ssd01;xpt;dta;dbf;w*;slk"},
		
		{"IDS_FILE_EXTENSION_TXT", ".txt"},
		{"IDS_FILE_EXTENSION_DAT", ".dat"},
		{"IDS_FILE_EXTENSION_CSV", ".csv"},
		{"IDS_FILE_EXTENSION_TAB", ".tab"},
		{"IDS_FILE_EXTENSION_LOG", ".log"},
		{"IDS_FILE_EXTENSION_RTF", ".rtf"},
				
        {"IDS_ERR_OUT_OF_MEMORY", "SPSS Statistics 遇到内存问题。请尝试保存您的工作，然后退出。"},
                
        {"ERR_notHandled", "未处理消息"},
        {"ERR_noError", "未出错"},
        {"ERR_genericError", "发生操作系统错误"},
        {"ERR_classError", "未能将类对象实例化"},
        {"ERR_notConnected", "未连接服务器"},
        {"ERR_notImplemented", "所请求的功能尚未实现"},
        {"ERR_serializationError", "发生网络序列化错误"},
        {"ERR_networkError", "发生一般网络错误"},
        {"ERR_illegalHeader", "消息头不合法"},
        {"ERR_intProtocol", "在协议中发生内部错误"},
        {"ERR_invalidUser", "发生“用户无效”错误"},
        {"ERR_emptyPacket", "网络信息包为空"},
        {"ERR_internalError", "发生内部服务器错误"},
        {"ERR_cantInstantiate", "未能将必需的服务器对象实例化"},
        {"ERR_isDeleting", "试图在删除过程中接收调用"},
        {"ERR_unknownSerialization", "无法识别序列化场景"},
        {"ERR_proxyDeleted", "服务器代理已被删除"},
        {"ERR_applicationError", "发生应用程序级错误"},
        {"ERR_invalidArgument", "服务器函数自变量无效"},
        {"ERR_unknownFailure", "发生未知的内部服务器故障"},
        {"ERR_spawnFailed", "尝试衍生子服务器失败"},
        {"ERR_illegalPkgContext", "试图在对于一个程序包而言不合法的上下文中将该程序包实例化"},
        {"ERR_failedConnect", "尝试连接到远程服务器失败"},
        {"ERR_socketError", "发生一般套接字错误"},
        {"ERR_logonError", "远程服务器上的域/用户 ID/密码无效"},
        {"ERR_fullUsers", "登录失败。登录的用户过多"},
        {"ERR_obsoleteFunction", "应用程序试图使用已取消激活的过时函数"},
        {"ERR_failedConnectActively", "远程服务器拒绝连接"},
        {"ERR_failedConnectNetUnreach", "连接失败。无法访问网络"},
        {"ERR_failedConnectTimeout", "等待服务器响应时发生超时"},
        {"ERR_failedCreateEnvBlock", "发生内部环境块创建错误"},
        {"ERR_logonErrorSrvPaused", "登录失败。服务器当前处于暂停状态"},
        {"ERR_incompatibleClientServer", "登录失败。客户端/服务器版本不兼容"},
        {"ERR_serverDeniedSSLClient", "连接失败。服务器拒绝 SSL 客户端"},
        {"ERR_serverDeniedNonSSLClient", "连接失败。服务器拒绝非 SSL 客户端"},
        {"ERR_invalidServerCertificate", "连接失败。服务器证书无效"},
        {"ERR_serverFailsAuthentication", "连接失败。服务器认证失败"},
        {"ERR_cantReadCertAuthList", "连接失败。无法读取认证授权列表"},
        {"ERR_cantReadServerCertFile", "连接失败。无法读取服务器证书"},
        {"ERR_cantLoadCryptoKeys", "连接失败。无法装入密钥"},
        {"ERR_cantSeedPRNG", "SSL 连接失败。未进行 PRNG 种子植入"},
        {"ERR_processorConnectionTerminated", "发生未知的错误，导致与处理程序的通信终止。SPSS Statistics 处理程序不可用。\n\n请重新启动应用程序以恢复此会话。"},
        {"ERR_processorLostCommunication", "发生致命错误，客户端无法再与服务器进行通信。"},
        {"ERR_serverFailsSSOAuthentication", "单点登录认证失败。\n请验证 SSO 配置。\n"},
        {"ERR_serverFailsGroupAuthorization", "用户未能通过针对此服务器的基于组的授权检查。\n"},
        {"ERR_failedConnectPortOrSSL", "请验证端口是否未由其他服务处理，以及 Statistics Server 是否没有配置 SSL。\n"},
        {"ERR_failedConnectSrvrFirewall", "请验证服务器名称/IP 地址是否正确，服务器是否在运行，以及服务器防火墙是否未阻止连接。\n"},
        {"ERR_failedConnectPortOrService", "请验证端口是否正确，以及 Statistics Server 服务是否在服务器主机上运行。\n"},
        {"ERR_failedConnectClientFirewall", "请验证连接是否未由客户机上的防火墙阻止。\n"},
        {"ERR_failedConnectSrvrNameOrDown", "请验证服务器名称/IP 地址是否正确，以及服务器是否在运行。\n"},
        {"ERR_failedConnectDnsOrVPN", "请验证服务器名称是否正确，以及是否可由域名服务器解析。\n如果服务器位于 VPN 后面，请验证客户机是否已连接到该 VPN。\n"},
        {"ERR_failedConnectCheckAll", "请验证服务器名称/IP 地址和端口是否正确，以及服务器主机是否在运行。\n请验证 Statistics Server 服务是否在运行。\n请验证客户机或服务器上的防火墙是否未阻止连接。\n如果服务器名称不是 IP 地址，请验证服务器名称是否可由域名服务器解析。\n如果服务器位于 VPN 后面，请验证客户机是否已连接到该 VPN。\n请验证端口是否未由其他服务器服务使用。\n请验证 Statistics Server 是否未配置 SSL。\n"},

        {"IDS_EXPORT_ERROR", "无法导出输出。内存不足"},

        {"ERR_SCRATCH_VAR_ERROR", "名称不能是临时变量名。"},

        {"ERR_SYSTEM_VAR_ERROR", "名称不能是系统变量名。"},

        {"ERR_RESERVED_WRD_ERROR", "名称包含保留字。"},

        {"ERR_DS_LENGTH_ERROR", "数据集名称长度必须为 1 到 %d 个字节。"},

        {"ERR_DS_BAD_CHAR_ERROR", "新数据集的名称无效。数据集名称必须遵循变量名所遵循的规则。"},

        {"ERR_DS_BAD_FIRST_CHAR_ERROR", "数据集名称中的第一个字符不合法。"},

        {"ERR_DS_BAD_LAST_CHAR_ERROR", "数据集名称中的最后一个字符不合法。"},

        {"ERR_DS_DUP_ACTDS_NAME_ERROR", "新数据集不得与工作数据集同名。请为新数据集选择另一个名称。"},

        {"ERR_DS_DUP_OTHERDS_NAME_ERROR", "新数据集名称已用于另一个打开的数据集。是否要将此数据集中的值替换为此过程所生成的值？"},

        {"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "对话框中指定的两个或两个以上新数据文件名不得相同。"},

        {"ERR_NO_UNIQUE_VAR", "生成唯一的变量名失败。"},

        {"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "对话框中不得指定两个或两个以上同名新数据集。"},

        {"IDS_FORTRAN_ERROR_4309", "赋值中的数据类型组合无效。字符串只能赋予字符串变量。数字和逻辑量只能赋予数字变量。请考虑使用 STRING 或 NUMBER 函数。"},
                
        {"ERR_FILE_EXIST_WARNING_MESSAGE", "已存在。要将其替换吗？"},
				
        {"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE", "找不到文件。请验证是否指定了正确的文件名。"},
                
        {"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE", "找不到文件夹。请验证是否指定了正确的文件夹名。"},

        {"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE", "无法创建此文件。请验证是否指定了正确的文件名。"},
                
        {"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE", "无法修改 %s 文件。请确认此文件受密码保护。"},
                
        {"ERR_DIR_READ_ONLY_ERROR_MESSAGE", "您无权在此目录中进行保存。"},
                
        {"ERR_WIN7_LIBRARY_ROOT_ERROR_MESSAGE", "无法保存在此处。请选择另一个位置。"},
                
        {"ERR_WIN7_LIBRARY_EMPTY_ERROR_MESSAGE", "要保存在此处，必须先在库中包括一个文件夹。"},
				
        {"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER", "无法保存到指定的文件夹中。\n请选择另一个位置。"},
                
        {"ERR_SECURITY_PRIVILEGES_OVER_NETWORK", "无法访问此文件。\n请检查网络驱动器的安全特权。"},
				
        {"ERR_FILE_READ_ONLY_MESSAGE", "%s 是只读的。\n请选择另一个位置。"},
				
        {"ERR_FILE_READ_ONLY_FILE_MESSAGE", "指定的文件 %s 是只读文件，或者目录由于不存在而不可写入。"},
				
        {"ERR_FILE_EXISTS_WARNING", "%s 已存在。\n要将其替换吗？"},
				
        {"ERR_FILE_EXISTS_OVERWRITE_WARNING", "以下文件已存在： %s \n是否覆盖现有文件？"},
				
        {"ERR_FILE_NOT_FOUND_MESSAGE", "找不到文件：\n%s\n"},
				
        {"IDS_FILE_IN_USE_STRING", "文件在使用中"},
		{"ERR_FILE_IN_USE_WARNING_MESSAGE", "文档 {0} 正在由另一个用户或进程使用。如果您更改了文档，那么这些更改可能会覆盖其他人进行的更改或者被其他人的更改所覆盖。\n\n要继续吗？\n"},
				
        {"ERR_FILE_PES_EXIST_WARNING_MESSAGE", "已存在于存储库中。要在存储库中创建此对象的新版本吗？\n"},
                
        {"ERR_DS_DOES_NOT_EXIST", "客户端所请求使用的数据集在服务器上不存在。"},

        {"ERR_DS_OUT_OF_SEQ", "客户端数据集和服务器数据集的顺序不正确。"},

        {"ERR_UNDO_OUT_OF_SEQ", "客户端撤销请求并非最近的事件。"},

        {"ERR_NO_HNDLR_FOR_DS_MSG", "没有用于客户端所发送的 DataSetMsg::%s 的服务器处理程序。"},

        {"ERR_SYS_FILE_ERR", "发生系统文件错误：%s。"},

        {"ERR_OPEN_FILE_ERR", "打开系统文件时发生错误：%s。"},

        {"ERR_HANDLING_DS_MSG_ERR", "处理 DataSetMsg::%s 时发生未知的错误。"},

        {"ERR_CONTAINER_DS_MSG_ERR", "处理 DataSetMsg::%s 时 DataSetMsgContainer 中发生未知的错误。"},

        {"ERR_INVALID_ROW_RANGE", "客户端请求使用无效的行范围：%s。"},

        {"ERR_COULD_NOT_SAVE_FILE", "保存时发生错误：%s"},

        {"ERR_SAVE_ERR_SAVED_AS_X", "保存时发生错误。\n已另存为：%s"},

        {"ERR_INVALID_VARIABLE", "客户端请求使用无效的变量。"},

        {"ERR_COULD_NOT_SET_CELL", "服务器未能设置单元格值。"},

        {"ERR_SAVE_ERR_READONLY", "无法保存文件。此文件是只读的。\n已另存为：%s"},

        {"ERR_SAVE_ERR_SHARED", "无法保存文件。其他应用程序可能正在使用此文件。\n已另存为：%s"},

        {"ERR_INVALID_SEARCH_VALUE", "替换文本与变量的格式或类型不匹配。"},

        {"ERR_DATA_SOURCE_LOCKED", "无法从数据源中获取数据。\n存在处于暂挂状态的数据源修改。"},

        {"ERR_ODBC_GENERIC_ERROR", "在代理中发生了一般打开错误"},

        {"ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "ODBC DAC 程序包未能实例化"},

        {"ERR_ODBCDAC_SYNC_MSG_ERROR", "ODBC DAC 程序包：发生未知的同步错误"},

        {"ERR_IDS_FILE_MISSING", "找不到查询文件"},

        {"ERR_ODBC_CONNECT_STR_EMPTY", "ODBC 连接字符串为空"},

        {"ERR_ODBC_SELECT_STR_EMPTY", "ODBC 选择字符串为空"},

        {"ERR_ODBC_UNKNOWN_OPEN_ERR", "发生未知的 ODBC DAC 打开错误"},

        {"ERR_ODBC_UNEXPECTED_ERR", "发生 ODBC 意外异常："},

        {"ERR_ODBC_MEMORY_ERR", "发生 ODBC 内存异常："},

        {"ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "发生 ODBC 未知异常："},
                
        {"ERR_TW_OPEN_ERROR_DESC", "在内存数据源中运行文本向导字符串扫描时出错"},
        
        {"ERR_TW_GENERIC_ERROR", "在代理中发生了一般打开错误"},
        
        {"ERR_TW_PKG_INSTANTIATE_ERR", "文本向导 DAC 程序包无法实例化"},
        
        {"ERR_TW_SYNC_MSG_ERROR", "发生文本向导 DAC 程序包同步消息错误"},
        
        {"ERR_TW_UNKNOWN_OPEN_ERR", "发生未知的打开文本向导 DAC 错误"},
        
        {"ERR_TW_COULD_NOT_OPEN_FILE", "打开文本向导文件时出错"},
        
        {"ERR_TW_SEEK_ERROR", "查找数据文件时出错"},
        
        {"ERR_TW_CLOSE_ERROR", "关闭文本向导数据文件时出错"},
        
        {"ERR_TW_READ_ERROR", "从文本向导数据文件中读取数据时出错"},
        
        {"ERR_TW_INVALID_ENCODING_ERROR", "文本向导不支持此文件的 Unicode 编码。您可以使用 DATA LIST 命令来读取 UTF-16 文本数据文件。"},
                
        {"ERR_MI_NO_VARIABLE", "未定义 Imputation_ 变量。"},
                
        {"ERR_MI_NOT_NUMERIC", "Imputation_ 变量值必须是整数。"},
                
        {"ERR_MI_NOT_SORTED", "数据集必须先按 Imputation_ 变量排序，然后才可以标记插补的数据。\n要立即对数据进行排序和标记吗？"},
                
        {"ERR_MI_WRONG_VARIABLE_TYPE", "Imputation_ 变量具有一个或多个负值。\n对于包含实测数据的个案，值应该为 0。对于包含插补数据的个案，值应该是正整数。"},
                
        {"ERR_MI_NO_ORIGINAL_DATASET", "对于包含实测数据的个案，Imputation_ 变量必须具有值 0。\n找不到这样的个案。"},
                
        {"ERR_MI_UNEQUAL_FREQUENCIES", "Imputation_ 变量的值未以同等频率出现。\n请核实是否意外地添加或删除了个案。"},

        {"ERR_VERSION_MISMATCH_ERROR", "您已连接到发行版级别与您的软件不同的远程服务器。如果软件发行版级别不匹配，那么将以服务器发行版级别创建输出。\n\n请与管理员联系，以获取有关如何连接到发行版级别与您的软件相同的服务器的信息。"},


        {"IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE", "打开数据"},
        {"IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE", "打开远程文件"},
                
        {"IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE", "打开语法"},
                
        {"IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE", "打开输出"},
                
        {"IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE", "打开脚本"},
                
        {"IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "运行脚本"},
                
        {"IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE", "选择自动脚本"},
                
        {"IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE", "指定脚本名称"},
                
        {"IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE", "打开扩展束"},
                
                
        {"IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE", "将数据另存为"},
                
        {"IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE", "保存远程文件"},
                
        {"IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE", "将语法另存为"},
                
        {"IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE", "将输出另存为"},
                
        {"IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE", "另存为"},
                
        {"IDS_FILE_CHOOSER_PASTE_BUTTON", "粘贴(P)"},
        {"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", 0x50},
                
        {"IDS_FILE_CHOOSER_HELP_BUTTON", "帮助(H)"},
        {"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", 0x48},
                
        {"IDS_FILE_CHOOSER_RUN_BUTTON", "运行(R)"},
        {"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", 0x52},
                
        {"IDS_FILE_CHOOSER_APPLY_BUTTON", "应用(A)"},
        {"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", 0x41},
        
        {"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "远程服务器："},
                
        {"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "从存储库中检索文件(R)..."},
        {"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", 0x52},
                
        {"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "将文件存储到存储库(F)..."},
        {"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", 0x46},
                
        {"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "查找存储库文件夹(R)..."},
        {"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", 0x52},
                
        {"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "有可能时，将通过因特网下载选择的扩展束所需的 R 程序包。"},

        {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "查找位置(I)："},
        {"IDS_FILE_CHOOSER_LOOK_IN_LABEL_KEY", KeyEvent.VK_I},
        {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "文件名(N)："},
        {"IDS_FILE_CHOOSER_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},
        {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "文件类型(T)："},
        {"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_KEY", KeyEvent.VK_T},
        
        {"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "保存位置："},
        

        {"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "所有文件 (*.*)"},
        {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "保存类型(T)："},
        {"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_KEY", KeyEvent.VK_T},
        {"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "文件夹名称(N)："},
        {"IDS_FILE_CHOOSER_FOLDER_LABEL_KEY", KeyEvent.VK_N},

        {"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "文件夹："},

        {"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "扩展束文件 (*.spe)"},

        {"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "取消"},
        {"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", 0x23},    

        {"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "打开(O)"},
        {"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", 0x4F},            
        {"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "上移一级"},
        {"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "详细信息"},
                
        {"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "保存(S)"},
        {"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", 0x53},
        
        {"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "创建新文件夹"},
        {"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "列表"},

        {"IDS_FILE_FOLDER_FILTER", "仅显示文件夹"},	
        {"IDS_FILE_FOLDER_TEXT", "选择(L)"},

        {"IDK_FILE_FOLDER_KEY", 0x4C},    

        {"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "编辑扩展束"},
        
        {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "无法安装选择的扩展束。\n需要 SPSS Statistics V{0} 或更高版本。"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2", "无法安装选择的扩展束。\n需要介于 V{0} 与 V{1} 之间的 SPSS Statistics 版本。"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3", "无法安装选择的扩展束。\n需要 SPSS Statistics V{0}。"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "无法安装选择的扩展束。必须先安装\nIntegration Plug-In for R，然后再安装此扩展束。"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "此扩展束的组件已存在。\n是否要覆盖这个先前版本？"},
        
        {"IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "安装扩展束成功。"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "无法安装选择的扩展束。磁盘空间不足。"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "此扩展束需要下列插件，但当前未安装："},

        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "请按“继续”以安装此扩展束。"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "无法将扩展束安装到任何指定位置："},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "无法将定制对话框安装到任何指定位置："},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "安装下列必需 R 程序包失败："},

        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "请参阅帮助。"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT", "无法将扩展束更新到指定位置：{0}。请使用“以管理员身份运行”重新启动 SPSS Statistics 并重试。"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "缺少必需插件"},
                
        {"IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "无法安装对话框"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Integration Plug-In for R"},
               
        {"IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Integration Plug-In for Python"},

        {"IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG", "无法安装扩展，因为缺少必需的属性。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "安装 {0} 扩展束成功。"},
        {"IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "安装扩展束成功。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "安装 {0} 束失败。需要 SPSS Statistics V{1} 或更高版本。"},
        
        {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2", "安装 {0} 扩展束失败。需要介于 V{1} 与 V{2} 之间的 SPSS Statistics 版本。"},
        
        {"IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3", "安装 {0} 束失败。需要 SPSS Statistics V{1}。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "安装 {0} 束失败。需要 Integration Plug-In for R。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "安装 {0} 束失败。无法安装到指定位置。"},
        
        {"IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG", "已安装 {0} 扩展束的版本 {1}，并且该版本高于此修订包中的版本 {2}。将保留已安装的版本。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "安装 {0} 束失败。从扩展束中读取程序包文件时出错。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "安装 {0} 束失败。磁盘空间不足。"},
        
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "安装 {0} 扩展束失败。在此计算机上找不到下列必需 R 程序包："},

        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", "。请在指定 -download yes 的情况下重新运行此实用程序，以便从因特网获取这些程序包，或者手动安装这些程序包，然后重新运行此实用程序。"},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "安装 {0} 扩展束失败。未能安装下列必需 R 程序包："},
                
        {"IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", "。请手动安装这些程序包，然后重新运行此实用程序。"},                
                
        {"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "读取扩展束时出错。"},
                
        {"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "无法将扩展束文件安装到临时位置。磁盘空间不足。"},

        {"IDS_FILE_CHOOSER_ENCODING_LABEL", "编码(E)："},
        {"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", KeyEvent.VK_E},

        {"IDS_UNICODE_UTF8", "Unicode (UTF-8)"},
        {"IDS_UNICODE_UTF16", "Unicode (UTF-16)"},
        {"IDS_UNICODE_UTF16BE", "Unicode (UTF-16BE)"},
        {"IDS_UNICODE_UTF16LE", "Unicode (UTF-16LE)"},
        
        {"IDS_LOCAL_ENCODING", "本地编码"},

        {"IDS_AS_DECLARED_ENCODING", "按照声明"},
        
        {"IDS_AS_DECLARED_ENCODING_ERROR", "此文件包含无法识别的编码标识。请选择“Unicode (UTF-8)”或“本地编码”。"},
        
        {"IDS_SYNTAX_ENCODING_ERROR", "此文件包含一个或多个无法被选择的编码或缺省编码识别的字符。语法可能生成了错误，或者无法生成期望的结果。\n按“确定”继续。按“取消”可以选择另一编码。"},
         
        {"IDS_CHANGE_ENCODING_QUERY", "Unicode UTF-16 不是受支持的编码。要将文本转换为 Unicode UTF-8 吗？"},
        
        {"IDS_LOCAL_ENCODING_DATA_WARNING", "将文件转换为本地编码时，将丢失文本。仍然要保存吗？"},

        {"IDS_UNICODE_MIN_STRING_WIDTHS_TITLE", "打开数据"},
        {"IDS_UNICODE_MIN_STRING_WIDTHS_TEXT", "IBM SPSS Statistics 正在 Unicode 编码方式下运行。此文件以特定于语言环境（代码页）的编码进行编码。为了避免丢失数据，对任意字符串变量定义的宽度将自动增至三倍。\n\n要将所有字符串变量的宽度设置为保存数据所需的最小值，请选择“是”。"},
        {"IDS_MIN_STRING_WIDTHS", "根据实测值最大限度减小字符串宽度(M)"},                
        {"IDK_MIN_STRING_WIDTHS_KEY", 0x4D},

        {"IDS_SAVE_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_SAVE_ZSAV_FILE_FILTER", "SPSS Statistics 压缩 (*.zsav)"},        
        {"IDS_SAVE_SAV_CP_FILE_FILTER", "SPSS Statistics 本地编码 (*.sav)"},
        {"IDS_SAVE_SAV_7_FILE_FILTER", "SPSS 7.0 (*.sav)"},
        {"IDS_SAVE_SPSS_PC_FILE_FILTER", "SPSS/PC+ (*.sys)"},
        {"IDS_SAVE_SPSS_PORT_FILE_FILTER", "可移植格式 (*.por)"},
        {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER",  "制表符定界 (*.dat)"},
        {"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER", "逗号定界 (*.csv)"},
        {"IDS_SAVE_FIXED_ASCII_FILE_FILTER", "固定 ASCII (*.dat)"},
        {"IDS_SAVE_XLS_2_FILE_FILTER", "Excel 2.1 (*.xls)"},
        {"IDS_SAVE_XLS_97_FILE_FILTER", "Excel 97 到 2003 (*.xls)"},
        {"IDS_SAVE_XLS_X_FILE_FILTER", "Excel 2007 到 2010 (*.xlsx)"},
        {"IDS_SAVE_WK_3_FILE_FILTER", "1-2-3 R3.0 (*.wk3)"},
        {"IDS_SAVE_WK_1_FILE_FILTER", "1-2-3 R2.0 (*.wk1)"},
        {"IDS_SAVE_WK_S_FILE_FILTER", "1-2-3 R1.0 (*.wks)"},
        {"IDS_SAVE_SYLK_FILE_FILTER", "SYLK (*.slk)"},
        {"IDS_SAVE_DBASE_4_FILE_FILTER", "dBASE IV (*.dbf)"},
        {"IDS_SAVE_DBASE_3_FILE_FILTER", "dBASE III (*.dbf)"},
        {"IDS_SAVE_DBASE_2_FILE_FILTER", "dBASE II (*.dbf)"},                
        {"IDS_SAVE_SAS_V6_WIN_FILE_FILTER", "SAS V6 Windows 版 (*.sd2)"},
        {"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER", "SAS V6 UNIX 版 (*.ssd01)"},
        {"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER", "SAS V6 Alpha/OSF 版 (*.ssd04)"},
        {"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER", "SAS V7-8 Windows 短扩展名 (*.sd7)"},
        {"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER", "SAS V7-8 Windows 长扩展名 (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER", "SAS V7-8 UNIX 版 (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V9_WIN_FILE_FILTER", "SAS V9+ Windows 版 (*.sas7bdat)"},
        {"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER", "SAS V9+ UNIX 版 (*.sas7bdat)"},               
        {"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER", "SAS 传输 (*.xpt)"},
        {"IDS_SAVE_STATA_4_5_FILE_FILTER", "Stata V4-5 (*.dta)"},
        {"IDS_SAVE_STATA_6_FILE_FILTER", "Stata V6 (*.dta)"},
        {"IDS_SAVE_STATA_7_IC_FILE_FILTER", "Stata V7 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_7_SE_FILE_FILTER", "Stata V7 SE 版 (*.dta)"},
        {"IDS_SAVE_STATA_8_IC_FILE_FILTER", "Stata V8 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_8_SE_FILE_FILTER", "Stata V8 SE 版 (*.dta)"},
        {"IDS_SAVE_STATA_9_IC_FILE_FILTER", "Stata V9 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_9_SE_FILE_FILTER", "Stata V9 SE 版 (*.dta)"},
        {"IDS_SAVE_STATA_10_IC_FILE_FILTER", "Stata V10 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_10_SE_FILE_FILTER", "Stata V10 SE 版 (*.dta)"},
        {"IDS_SAVE_STATA_11_IC_FILE_FILTER", "Stata V11 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_11_SE_FILE_FILTER", "Stata V11 SE 版 (*.dta)"},
        {"IDS_SAVE_STATA_12_IC_FILE_FILTER", "Stata V12 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_12_SE_FILE_FILTER", "Stata V12 SE 版 (*.dta)"},                
        {"IDS_SAVE_STATA_13_IC_FILE_FILTER", "Stata V13 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_13_SE_FILE_FILTER", "Stata V13 SE 版 (*.dta)"},      
        {"IDS_SAVE_STATA_14_IC_FILE_FILTER", "Stata V14 Intercooled 版 (*.dta)"},
        {"IDS_SAVE_STATA_14_SE_FILE_FILTER", "Stata V14 SE 版 (*.dta)"},            
        {"IDS_SAVE_ODF_CALC_FILTER", "ODF 或 OpenDocument 电子表格 (*.ods)"},    
        
        {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},        
        {"IDS_SAVE_SAV_CP_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION", ".sav"},
        {"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION", ".sys"},
        {"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION", ".por"},
        {"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION",  ".dat"},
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
                 
        {"IDS_TEXT_WIZARD_VAR_NAME_PREFIX","V"},
        
        {"IDS_VIEWER_NATIVE", "SPSS Statistics 查看器项"}, 
        
        
        
        {"ERR_WELCOME_INVALID_FILE_WARNING_MSG", "文件 %s 不具有指定的类型"},


        {"ERR_PRODUCTION_SWITCH_WARNING", "指定有 -production 时，开关 -runsyntax、-singleseat、-switchserver 和 -automated 予以忽略。"},

        {"ERR_BACKGROUND_REQUIRES_PRODUCTION", "未指定 -production 时，开关 -background 予以忽略。"},
                
        {"ERR_BACKGROUND_REQUIRES_SERVER", "未指定 -server 时，开关 -background 予以忽略。"},

        {"ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "在命令行中指定了 -production 开关，但未指定生产作业文件。"},

        {"ERR_COMMAND_LINE_UNKNOWN_FILE", "在命令行中指定了未知的文件类型："},

        {"ERR_COMMAND_LINE_NOT_SUPPORT_WORKBOOK", "无法以语法和输出方式打开工作簿文件。请在“编辑”->“选项”中切换到工作簿方式！"},

        {"ERR_COMMAND_LINE_UNKNOWN_SWITCH", "在命令行中指定了未知的开关："},
                
        {"ERR_NOT_SUPPORT_PRODUCTION_JOB_IN_WORKBOOK_MODE", "生产作业在工作簿方式中不受支持。请在“编辑”->“选项”中切换到经典（语法和输出）方式！"},        

        {"ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "找不到语法文件“%s”。请确保指定了正确的路径和文件名。"},

        {"ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "输出文件“%s”不可写。请确保指定了正确的路径和文件名。"},

        {"ERR_PRODUCTION_JOB_FILE_UNREADABLE", "文件“%s”不可读。请确保指定了正确的路径和文件名。"},

        {"ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "无法解析文件“%s”。请确保它是有效的生产作业文件。"},

        {"ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "创建输出文件“%s”失败。"},

        {"ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "符号“@%s”的长度必须介于 1 与 64 个字节之间。"},

        {"ERR_PRODUCTION_SYMBOL_FIRST", "符号“@%s”的第二个字符不合法。"},
        {"ERR_PRODUCTION_SYMBOL_MIDDLE", "符号“@%s”包含不合法的字符。"},
        {"ERR_PRODUCTION_SYMBOL_LAST", "符号“@%s”的最后一个字符不合法。"},
        {"ERR_PRODUCTION_SYMBOL_SCRATCH", "符号“@%s”不能是临时变量名。"},
        {"ERR_PRODUCTION_SYMBOL_SYSTEM", "符号“@%s”不能是系统变量名。"},
        {"ERR_PRODUCTION_SYMBOL_RESERVED", "符号“@%s”包含保留字。"},
        {"ERR_PRODUCTION_SYMBOL_DUPLICATE", "符号“@%s”与现有符号名称重复。"},
        {"ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "由于系统资源不足，因此保存输出文件“%s”中断。正在重试。"},                
        {"ERR_OUTPUT_ALREADY_OPEN","文件“%s”已打开。"},
        {"ERR_OUTPUT_WRONG_FILE_TYPE","文件：“%s”。此文件不是查看器文档。"},
        {"ERR_OUTPUT_FILE_MISSING","输出 FILE='%s' 不存在。"},
        {"ERR_OUTPUT_READ_ONLY_FILE","无法写入 OUTFILE='%s'。此文件是只读的。"},
        {"ERR_OUTPUT_FILE_IN_USE","无法写入 OUTFILE='%s'。此文件已在另一个窗口中打开。"},
        {"ERR_OUTPUT_INVALID_SPEC","OUTFILE='%s' 的文件指定项无效"},
        {"ERR_OUTPUT_NAME_NOT_FOUND","输出文档 NAME='%s' 不存在。"},
        {"ERR_OUTPUT_SAVE_FAILED","保存文档失败。“%s”"},
        {"ERR_OUTPUT_OPEN_FAILED","打开文档失败。“%s”"},
        {"ERR_OUTPUT_INVALID_WARNING","发生与文件“%s”相关的未知错误。"},
        {"ERR_OUTPUT_OPEN_PASSWORD_EMPTY","打开文档失败。不允许密码为空。“%s”"},
        {"ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG","打开文档失败。不允许密码长度超过 10 个字符。“%s”"},        
        {"ERR_OUTPUT_SAVE_PASSWORD_EMPTY","保存文档失败。不允许密码为空。“%s”"},
        {"ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG","保存文档失败。不允许密码长度超过 10 个字符。“%s”"},   
                
        {"ERR_WORKBOOK_ALREADY_OPEN","文件“%s”已打开。"},
        {"ERR_WORKBOOK_WRONG_FILE_TYPE","文件：“%s”。此文件不是工作簿文档。"},
        {"ERR_WORKBOOK_FILE_MISSING","工作簿 FILE='%s' 不存在。"},
        {"ERR_WORKBOOK_OPEN_FAILED","打开文档失败。“%s”"},
        {"ERR_WORKBOOK_INVALID_WARNING","发生与文件“%s”相关的未知错误。"},   
                
        {"ERR_FILE_OPEN_PASSWORD_FAILED","输入的密码不正确。请确保 Caps Lock 键关闭，并确保使用正确的大小写。"},                        
                
        {"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED","此过程无法读取受密码保护的文件。\n\n您必须先使用密码打开此文件再开始执行此过程，或者在不使用密码的情况下保存此文件。"},
        {"ERR_READ_ONLY_PASSWORD_FAILED","这个受密码保护的文件是只读的，因此无法进行解密。"},

        {"IDS_NATIVE_FLAVOR", "SPSS Statistics 查看器对象"},
        {"IDS_HTML_FLAVOR", "HTML"},
        {"IDS_TEXT_FLAVOR", "文本"},
        {"IDS_IMAGE_FLAVOR", "图像"},
        {"IDS_RTF_FLAVOR", "RTF"},
        
        {"IDS_TEXT_EXPORT_CHART_TITLE", "图表标题："},        
        {"IDS_TEXT_EXPORT_PATH_FOR_CHART", "将图表文件导出到："},
        
        {"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0 度"},
        {"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90 度"},
        
        {"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5 英寸"},
        {"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11 英寸"},
        
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5 英寸"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5 英寸"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5 英寸"},
        {"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5 英寸"},
        
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "按现状"},
        
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
        
        
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n</body>\n</html>"},
        {"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER", "<html>\n<head>\n\n</head>\n<body>\n<p style=\"text-align:right; margin-top: 0\">第 &amp;[Page] 页</p>\n</body>\n</html>"},
        
        
        {"IDS_LOCAL_COMPUTER", "本地计算机"},
        {"IDS_NO_SERVERS_FOUND", "找不到服务器" },
        
        {"IDS_CLUSTER_DEFAULT_NAME", "Cluster" },
        
        {"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0" }, 
        {"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1" }, 
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2" },
        {"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3" },
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4" },
        {"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5" },
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6" },
        {"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7" },        
        {"IDS_FILEEXTENSION_TYPE_HTML", "htm" }, 
        {"IDS_FILEEXTENSION_TYPE_TXT", "txt" }, 
        {"IDS_FILEEXTENSION_TYPE_XLS", "xls" }, 
        {"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx" }, 
        {"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm" },         
        {"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc" }, 
        {"IDS_FILEEXTENSION_TYPE_PDF", "pdf"}, 
        {"IDS_FILEEXTENSION_TYPE_PPT", "ppt" },  
                
        {"ERR_IDS_PES_NOT_CONNECTED", "未连接到存储库。"},
                
        {"ERR_IDS_PES_URI_NOT_FOUND", "找不到存储库 URI 文件“%s”。"},
                
        {"ERR_IDS_PES_COMMUNICATION_ERR", "尝试与存储库进行通信时发生错误。"},
                
        {"ERR_IDS_PES_RETRIEVE_ERR", "未能从存储库中检索此文件。可能的原因：文件指定项无效，或者您无权读取此文件。"},
                
        {"ERR_IDS_PES_STORE_ERR", "未能将此文件存储到存储库中。可能的原因：文件指定项无效，您无权写入此文件以及/或者目标目录不存在。"},
                
        {"ERR_IDS_PES_LOCK_FAILED_ERR", "此文件已锁定，因此未能从存储库中检索此文件。请尝试在解锁后检索此文件。"},
        
        {"IDS_P2P_MESSAGE_TTTLE",    "来自 SPSS Statistics Server 的广播消息"},
        {"IDS_P2P_MESSAGE_TO",       "到"},
        {"IDS_P2P_MESSAGE_FROM",     "从"},
        {"IDS_P2P_MESSAGE_TIME",     "时间"},
        {"IDS_P2P_MESSAGE_1",        "消息"},
               
        {"IDS_SYNTAX_FILE_FILTER", "语法 (*.sps)"},
        {"IDS_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
        
        {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_NAME", "SPSS Statistics 加密语法"},
        {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER", "加密语法 (*.spsx)"},
        {"IDS_SYNTAX_ENCRYPTED_FILE_FILTER_EXTENSION", ".spsx"},
        
        {"IDS_WORKBOOK_FILE_FILTER", "工作簿 (*.spwb)"},
        {"IDS_WORKBOOK_FILE_FILTER_EXTENSION", ".spwb"},   
        {"IDS_WORKBOOK_FILE_FILTER_NAME", "工作簿文档"},   
        
        {"IDS_OUTPUT_FILE_FILTER", "查看器文档 (*.spv)"},        
        {"IDS_OUTPUT_FILE_FILTER_NAME", "查看器文档"},
        {"IDS_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
        
        {"IDS_OUTPUT_SAVE_FILE_FILTER", "查看器文件 (*.spv)"},
        {"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION", ".spv"},        
        
        {"IDS_SPLAN_FILE_FILTER", "模拟计划 (*.splan)"},
        {"IDS_SPLAN_FILE_FILTER_NAME", "模拟计划"},
        {"IDS_SPLAN_FILE_FILTER_EXTENSION", ".splan"},
        
        {"IDS_ZCOMPRESSED_FILE_FILTER", "Statistics 压缩数据 (*.zsav)"},
        {"IDS_ZCOMPRESSED_FILE_FILTER_NAME", "SPSS Statistics 压缩数据"},
        {"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION", ".zsav"},
        
        {"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documents"},
        {"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "My Documents"},  
        {"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Samples"},   
        
        {"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "标题"},
        {"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "文本"},
        {"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "标题"},
        {"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "页面标题"},
               
        {"ERR_SCRIPTING_IPV6_NOT_SUPPORTED", "SPSS Statistics 客户端脚本未能启动。不支持 IPv6 网络地址，"},
        {"ERR_SCRIPTING_UNKNOWN_HOST", "SPSS Statistics 客户端脚本未能启动。找不到网络主机，"},        
        
        {"IDS_EXPORT_TITLE", "导出进度"},
        {"IDS_EXPORTING_MSG", "正在导出"},
        {"IDS_END_EXPORTING_MSG", "正在将导出内容保存到文件..."},        
        
        {"IDS_SPD_COMMAND_LINE_SPE_INQUIRY", "此操作将安装 %s 扩展束"},
        {"IDS_SPD_COMMAND_LINE_SPD_INQUIRY", "此操作将安装 %s 定制对话框文件"},
                
        {"IDS_INSTALL", "安装"},     
        {"IDS_EDIT", "编辑"},
        
        {"IDS_YES", "是(Y)"},
        {"IDK_YES_KEY", 0x59},
        {"IDS_NO", "否(N)"},
        {"IDK_NO_KEY", 0x4E},
        
        {"ERR_NO_STYLESHEET", "您必须提供样式表。"},
        {"DEFAULT_STYLESHEET", "传统"},
        
        
        {"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "子目录 %s 不存在。"},
        {"FO_ERR_COULD_NOT_BIND", " 未能与子文件夹 %s 绑定。"},
        {"FO_ERR_COULD_NOT_ENUM_CONTENTS", "文件夹不可访问。\n%s"},
        {"FO_ERR_GENERIC_ERROR", "%s"},
        {"FO_ERR_DRIVE_ERROR", "%s 不可访问。\n\n%s"},
        {"FO_ERR_FILE_DOES_NOT_EXIST", "%s\n找不到文件。\n请验证是否指定了正确的文件名。"},
        {"FO_ERR_FILE_STAT_ERROR",    "%s\n读取文件状态出错。"},
        {"FO_ERR_FILE_IS_SPECIAL",    "%s\n找到的文件是特殊文件。"},
        {"FO_ERR_GROUP_INFO",         "读取组特权出错。"},
        {"FO_ERR_DIR_NOT_WRITEABLE",  "%s\n您无权保存到此目录。"},
                
        {"FO_ERR_LAST_ERROR", "处理“远程文件对话框”请求时\n发生服务器错误。\n%s"},
                
        {"ChartCanNotBeDrawn", "无法绘制所请求的图表。"},                        
        {"IDS_OUTPUT_UNKNOWN_NODE", "未知"},
        {"IDS_OUTPUT_UNKNOWN_MSG_TITLE", "未知对象类型"},
        {"IDS_OUTPUT_UNKNOWN_MSG", "此查看器文档是在软件的更高版本中创建的，并且此对象无法在软件的当前版本中进行查看。您必须升级到软件的更高版本才能查看此输出。\n\n如果您使用软件的此版本保存该文件的副本，那么这些项将被废弃并且不可用，即使在使用软件的更高版本时也是如此。"},        
                
        {"ERR_CLIENT_LIC_EXPIRED", "您的许可证已到期。"},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "您的许可证将在 %d 天内到期。"},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "您的许可证将在 1 天内到期。"},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "您的许可证将在 %d 天内到期。"},
        {"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "您的许可证将在 1 天内到期。"},
        {"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "您的许可证续签日期已过。如果不立即安装新许可证，那么此产品将停止工作。"},
        
         {"IDS_HTML_WEBREPORT_TITLE", "Web 报告"},
         {"IDS_HTML_MENU_UNDO", "撤销"},
         {"IDS_HTML_MENU_EDIT", "编辑表"},
         {"IDS_HTML_MENU_HELP", "打开有关文档用法的帮助"},
         {"IDS_HTML_MENU_HELP_CLOSE", "关闭“帮助”窗口"},
         {"IDS_HTML_MENU_MENU", "打开工具菜单"},
         {"IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "打开导航树"},
         {"IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "上一个"},
         {"IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "下一个"},
         {"IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "打开完整版本"},
         {"IDS_HTML_MENU_DISABLED", "（系统已将控件禁用）"},
         {"IDS_HTML_OBJECT_PRINT", "打印对象"},
         {"IDS_HTML_OBJECT_TABLELOOK", "更改 TableLook"},
         {"IDS_HTML_OBJECT_COMMENT", "编辑注释"},
         {"IDS_HTML_BAR_SEPARATOR", "分隔符"},
         {"IDS_HTML_SELECT_TABLE", "选择整个表"},
         {"IDS_HTML_SELECT_TABLE_BODY", "选择表主体"},
         {"IDS_HTML_SELECT_TABLE_ROW", "选择表行"},
         {"IDS_HTML_SELECT_TABLE_COL", "选择表列"},
         {"IDS_HTML_UNDO_CHANGE", "撤销更改"},
         {"IDS_HTML_TRANSPOSE", "将表转置"},
         {"IDS_HTML_EDIT_BOLD", "粗体"},
         {"IDS_HTML_MENU_DECIMAL_MINUS", "减少显示的小数位数"},
         {"IDS_HTML_MENU_DECIMAL_PLUS", "增加显示的小数位数"},
         {"IDS_HTML_MENU_DROP_BTN", "下拉按钮"},
         {"IDS_HTML_MENU_FONT_MINUS", "减小字体大小"},
         {"IDS_HTML_MENU_FONT_PLUS", "增大字体大小"},
         {"IDS_HTML_MENU_ITALIC", "斜体"},
         {"IDS_HTML_MENU_UNDERLINE", "下划线"},
         {"IDS_HTML_FONT_TEXT_COLOR", "文本色"},
         {"IDS_HTML_FONT_BACKGROUND_COLOR", "背景色"},
         {"IDS_HTML_ITEM_MORE", "（更多）"},
         {"IDS_HTML_ITEM_LESS", "（更少）"},
         {"IDS_HTML_ITEM_MORE_TOOLTIP", "请参阅有关标题和注释的更多信息。"},
         {"IDS_HTML_ITEM_LESS_TOOLTIP", "折叠标题和注释。"},
         {"IDS_HTML_ITEM_MODELVIEWER_NO_EDIT", "无法对模型查看器中的表进行编辑"},
         {"IDS_HTML_ITEM_VIZTABLE_NO_EDIT", "无法对旧表进行编辑"},
         { "IDS_HTML_HELP_ABOUT", "关于"},
         { "IDS_HTML_HELP_CREATEDUSING", "使用以下对象创建："},
         { "IDS_HTML_HELP_CREATION", "创建日期："},
         { "IDS_HTML_HELP_DOCUMENT", "文档版本："},
         { "IDS_HTML_HELP_ORIGINAL", "原始"},
         { "IDS_HTML_HELP_SAVED_COPY", "保存的副本"},
         { "IDS_HTML_HELP_SAVED", "保存日期："},
         { "IDS_HTML_HELP_NAVIGATION", "导航控件"},
         { "IDS_HTML_HELP_CONTENTS", "打开并关闭 Web 报告中的图表和表的列表"},
         { "IDS_HTML_HELP_PREVNEXT", "显示 Web 报告中的下一个或上一个表或图表"},
         { "IDS_HTML_HELP_HELP", "打开帮助"},
         { "IDS_HTML_HELP_PAGEVIEW", "页面视图"},
         { "IDS_HTML_HELP_OBJECTVIEW", "对象视图"},
         { "IDS_HTML_HELP_TOOLBAR", "工具栏按钮"},
         { "IDS_HTML_HELP_SERVER", "连接至服务器"},
         { "IDS_HTML_HELP_TABLES", "编辑表"},
         { "IDS_HTML_HELP_CHARTS", "编辑图表"},
         { "IDS_HTML_HELP_UNDO_D", "撤销文档中的最近一次更改。"},
         { "IDS_HTML_HELP_EDIT_D", "打开表和图表的编辑器工具。某些编辑选项仅当您连接到因特网服务器时才可用。"},
         { "IDS_HTML_HELP_SAVE_D", "创建 Web 报告的包含已保存更改的新副本。"},
         { "IDS_HTML_HELP_PRINT_D", "打印当前对象（对于对象视图）和所有对象（对于页面视图）。"},
         { "IDS_HTML_HELP_SIMPLE_D", "将 Web 报告切换为在单个页面上显示所有表和图表。"},
         { "IDS_HTML_HELP_COMPLEX_D", "切换 Web 报告，以便每次显示一个表或图表。"},
         { "IDS_HTML_HELP_SERVER1", "Web 报告与因特网服务器的连接状态将显示在 Web 报告的右上角。"},
         { "IDS_HTML_HELP_SERVER2", "打开 Web 报告无需因特网连接。"},
         { "IDS_HTML_HELP_SERVER3", "借助 Web 报告的已保存副本，您可以查看所有图表和表，并在未连接到因特网时具有一些受限编辑能力。"},
         { "IDS_HTML_HELP_SERVER4", "使 Web 报告连接到因特网服务器将对表和图表启用更多编辑功能。"},
         { "IDS_HTML_HELP_SERVER5", "如果作者在创建 Web 报告时指定了因特网服务器，那么 Web 报告将在打开后尝试连接到该服务器。"},
         { "IDS_HTML_HELP_SERVER6", "如果 Web 报告未连接到服务器，请单击服务器“状态消息”以打开用于重试连接、尝试连接到其他服务器或输入新的服务器地址的工具。"},
         { "IDS_HTML_HELP_SERVER7", "有关向因特网服务器添加增强控件的信息，请转到"},
         { "IDS_HTML_HELP_SERVER8", "如果指定新服务器连接，那么首选格式为 http://xxx.xxx.xxx.xxx:xxxx。"},
         { "IDS_HTML_HELP_TABLE1", "此功能的某些部分仅当在连接到因特网服务器时才可用。"},
         { "IDS_HTML_HELP_TABLE2", "创建图表"},
         { "IDS_HTML_HELP_TABLE3", "根据表中的选定单元格创建图表。"},
         { "IDS_HTML_HELP_TABLE4", "旋转和排序"},
         { "IDS_HTML_HELP_TABLE5", "对表进行转置、排序和旋转。"},
         { "IDS_HTML_HELP_TABLE6", "选定单元格的背景色。"},
         { "IDS_HTML_HELP_TABLE7", "文本颜色和样式"},
         { "IDS_HTML_HELP_TABLE8", "字体颜色、样式和大小。"},
         { "IDS_HTML_HELP_TABLE9", "小数位数。"},
         { "IDS_HTML_HELP_ALL", "此功能"},
         { "IDS_HTML_HELP_ALL2", "仅当在连接到因特网服务器时才可用。"},
         { "IDS_HTML_HELP_CHART1", "更改图表的高度和宽度"},
         { "IDS_HTML_HELP_CHART2", "选定对象的背景色。"},
         { "IDS_HTML_HELP_CHART3", "边框和线条样式"},
         { "IDS_HTML_HELP_CHART4", "线条或边框的颜色和厚度。"},
         { "IDS_HTML_HELP_CHART5", "轴属性"},
         { "IDS_HTML_HELP_CHART6", "更改标度并显示轴标题和刻度标记。"},
         { "IDS_HTML_HELP_PREVIOUS", "显示文档中的上一个对象（将跳过已关闭的对象）。"},
         { "IDS_HTML_HELP_NEXT", "显示文档中的下一个对象（将跳过已关闭的项）。"},
         { "IDS_HTML_HELP_CONTROLS", "控件和选项"},
         { "IDS_HTML_NAV_NAVIGATION_TOOLBAR", "导航工具"},
         { "IDS_HTML_NAV_SHOW_NAVIGATION_PANE", "打开导航树"},
         { "IDS_HTML_NAV_PREVIOUS_OBJECT", "上一个"},
         { "IDS_HTML_NAV_NEXT_OBJECT", "下一个"},
         { "IDS_HTML_PRINT", "打印"},
         { "IDS_HTML_NEW_TAB", "在新选项卡中打开"},
         { "IDS_HTML_SIMPLIFIED_VIEW", "在简化视图中打开"},
         { "IDS_HTML_INTERACTIVE_TAB", "在交互式视图中打开"},
         { "IDS_HTML_PRINT_TOOLTIP", "打印所有的图表和表"},
         { "IDS_HTML_SIMPLIFIED_TOOLTIP", "以简化视图方式打开文档"},
         { "IDS_HTML_INTERACTIVE_TOOLTIP", "在交互式视图中打开文档"},
         { "IDS_HTML_EDIT_TOOLBAR", "编辑工具栏"},
         { "IDS_HTML_EDIT_TOOLBAR_HELP", "您可以使用编辑工具栏来修改表的外观，包括更改字体属性、背景色和小数位数。另外，还可以将 TableLook 应用于整个表并转置行和列。您无法更改表中的数据值，也无法编辑除表以外的对象。"},
         { "IDS_HTML_TOOLS_MENU", "“工具”菜单"},
         { "IDS_HTML_TOOLS_PRINT_MENU", "打印"},
         { "IDS_HTML_TOOLS_PRINT_MENU_HELP", "打印 Web 报告的全部内容。"},
         { "IDS_HTML_TOOLS_NEWTAB_MENU", "在简化视图中打开"},
         { "IDS_HTML_TOOLS_NEWTAB_MENU_HELP", "在简化视图中显示 Web 报告的全部内容。这将显示全部内容，而不仅仅显示选中的输出对象。您可以更改多维表中的层，但无法对该表进行任何其他更改。"},
         {"IDS_HTML_TABLELOOKS", new String[]{"系统缺省设置", "经典", "经典备用", "钴色备用", "灰色", "灰色备用", ""}},
         {"IDS_HTML_TABLELOOK_ASDISPLAYED", "按显示"},
         { "IDS_HTML_TABLE_TEXT", "表"},
         { "IDS_HTML_HEADER_COUNTS_TEXT", "%d 个级别的列标题和 %d 个级别的行标题"},
         { "IDS_HTML_HEADER_COUNTS_LAYERS_TEXT", "%d 层，%d 个级别的列标题和 %d 个级别的行标题"},
         { "IDS_HTML_TABLE_COUNTS_TEXT", "包含 %d 列 %d 行的表"},
         {"IDS_ITEM_LOG", "日志"},
         { "IDS_HTML_BROWSER_NOT_SUPPORTED", "此图非常大，在 Internet Explorer V8 或之前版本中可能无法正常显示。<br />请将浏览器更新到 Internet Explorer V9 或更高版本，或者使用另一款浏览器。"},
         { "SRS_DisconnectStarted", "与 SPSS Statistics Server 的连接已中断。\n\nSPSS Statistics 正在尝试自动重新连接。\n如果您取消重新连接，那么将会失去当前会话。"},
         { "SRS_ReconnectFailed", "未能重新建立与 SPSS Statistics Server 的连接。\n\n当前会话已终止。您需要保存输出并重新提交所有未完成的作业。"},
         { "SRS_ReconnectSuccess", "重新连接到 IBM SPSS Statistics Server 成功。"},
         { "IDS_HEADER_CONTENTS", "内容"},
         { "IDS_HEADER_CONTENTS_TOOLTIP", "Web 报告的内容"},
         { "IDS_HEADER_PREVIOUS", "上一个"},
         { "IDS_HEADER_NEXT", "下一个"},
         { "IDS_HEADER_HELP", "帮助"},
         { "IDS_HEADER_HELP_TOOLTIP", "帮助使用 Web 报告"},
         { "IDS_HEADER_SERVER_MSG", new String[]{"已连接到服务器", "未连接到服务器",  "系统已将控件禁用", "简单视图"}},
         { "IDS_HTML_SAVE_PAGE", "保存"},
         { "IDS_HTML_EDIT_PAGE", "编辑"},
         { "IDS_HTML_SWITCH_VIEW_SIMPLE", "切换为简单视图"},
         { "IDS_HTML_SWITCH_VIEW_COMPLEX", "切换为交互式视图"},
         { "IDS_HTML_CONNECT_SERVER", "连接到服务器"},
         { "IDS_HTML_COLOR_NAMES", new String[]{"白色", "黑色", "透明", "浅灰色", "浅红色", "浅橙色", "浅黄色", "浅绿色", "浅蓝色", "灰色", "红色", "橙色", "黄色", "绿色", "蓝色", "深灰色", "深红色", "深橙色", "深黄色", "深绿色", "深蓝色"}},
         { "IDS_SVAE_PANE_NEW_NAME", "新建名称"},
         { "IDS_SVAE_PANE_SAVE_LOCATION", "保存位置"},
         { "IDS_SVAE_PANE_SAVE_DEVICE", "保存到设备"},
         { "IDS_SVAE_PANE_SAVE_SERVER", "保存到服务器"},
         { "IDS_SVAE_PANE_WHAT_SAVE", "要保存的内容"},
         { "IDS_SVAE_PANE_ENTIRE_DOC", "保存整个文档"},
         { "IDS_SVAE_PANE_CURRENT_OBJ", "仅保存当前对象"},
         { "IDS_SVAE_PANE_OK", "确定"},
         { "IDS_SERVER_PANE_STATUS", new String[]{"当前已连接到服务器。", "无法连接到指定的服务器。", "无法连接到服务器", "在指定地址找不到 IBM SPSS Statistics Server" }},
         { "IDS_SERVER_PANE_TITLE", "服务器连接"},
         { "IDS_SERVER_PANE_CURRENT", "当前 URL"},
         { "IDS_SERVER_PANE_SAVED_URLS", "已保存的服务器连接"},
         { "IDS_SERVER_PANE_STATUS_MSG", "状态"},
         { "IDS_SERVER_PANE_CONNECT", "连接"},
         { "IDS_SERVER_PANE_NEW", "新建"},
         { "IDS_SERVER_PANE_NEW_URL", "新服务器 URL："},
         { "IDS_SERVER_PANE_INTERACTIVE_MODE", "交互式图表"},
         { "IDS_CELL_ADD_CHART", "添加图表"},
         { "IDS_CELL_SHOW_HIDE_LAST", "显示或隐藏最后一行或列"},
         { "IDS_CELL_PIVOT_SORT", "旋转和排序"},
         { "IDS_CELL_BACKGROUND", "背景"},
         { "IDS_LINE_BORDER", "线条和边框"},
         { "IDS_CELL_TEXT_FORMAT", "文本格式"},
         { "IDS_CELL_NUMBER_FORMAT", "编号格式"},
         { "IDS_PROP_CHART_SIZE", "图表大小"},
         { "IDS_PROP_AXIS_OPTIONS", "轴选项"},
         { "IDS_PROP_ASPECT_RATION", "锁定宽高比"},
         { "IDS_PROP_AXIS_TITLE", "显示轴标题"},
         { "IDS_PROP_AXIS_TICKS", "显示刻度标记"},
         { "IDS_CELL_CLOSE", "关闭"},
         { "IDS_TABLE2CHART_BUTTON", "表到图表"},
         { "IDS_LINE_BORDER_BUTTON", "线条和边框"},
         { "IDS_TEXT_PROPERTIES_BUTTON", "字体"},
         { "IDS_TEXT_FONT_FAMILY", "字体系列"},
         { "IDS_TEXT_FONT_SIZE", "字体大小"},
         { "IDS_NUMBER_FORMAT_BUTTON", "数字选项"},
         { "IDS_NO_CHART_BUTTON", "无图表"},
         { "IDS_CHART_BAR_BUTTON", "显示为条形图"},
         { "IDS_CHART_LINE_BUTTON", "显示为折线图"},
         { "IDS_CHART_AREA_BUTTON", "显示为面积图"},
         { "IDS_CHART_PIE_BUTTON", "显示为饼图"},
         { "IDS_SORT_ASCENDING_BUTTON", "升序排序"},
         { "IDS_SORT_DESCENDING_BUTTON", "降序排序"},
         { "IDS_CHART_PIE_BUTTON", "显示为饼图"},
         { "IDS_LAYERS_DROPBOX", "层"},
         { "IDS_ROWS_DROPBOX", "行"},
         { "IDS_COLUMNS_DROPBOX", "列"},
         { "IDS_CONTEXTMENU_DELETE", "删除"},
         { "IDS_PAGE_LEAVE_WARNING", "离开页面后，所有更改都将丢失。您可以在离开之前保存页面。"},
         { "IDS_TEXT_MESSAGE_ITEM", "简单文本消息项"},
         { "IDS_STEM_RULES_MAP", "规则图"},
         { "IDS_STEM_RULES_WORD_CLOUD", "规则字云"},
         { "IDS_STEM_RULES_CONFIDENCE", "置信度"},
         { "IDS_STEM_RULES_SUPPORT", "规则支持"},
         { "IDS_STEM_RULES_LIFT", "提升度"},
         { "IDS_STEM_RULES_ANT_SUPPORT", "条件支持"},
         { "IDS_STEM_RULES_DEPLOYABILITY", "部署能力"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM", "总体模型系统"},
         { "IDS_TCM_OVERALL_MODEL_QUALITY", "总体模型质量"},
         { "IDS_TCM_OUTLIER_DISTRIBUTION", "离群值分布"},
         { "IDS_TCM_OUTLIER_DISTRIBUTION_WARNING", "不存在此模型系统的离群值。"},
         { "IDS_TCM_OUTLIER_ROOT_CAUSE", "离群值根本原因分析"},
         { "IDS_TCM_OUTLIER_ROOT_CAUSE_WARNING", "不存在此序列的离群值。"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_TOP_MODELS", "主要模型的拟合度统计"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "与具有离群值的序列关联的模型的"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "拟合统计"},
         { "IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "模型拟合度统计对选定序列不可用。"},
         { "IDS_TCM_NO_OUTLIERS_WARNING", "没有与选定序列关联的离群值。"},
         { "IDS_TCM_IMPACT_DIAGRAM", "影响图"},
         { "IDS_TCM_IMPACT_DIAGRAM_CAUSES", "原因 "},
         { "IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "效应"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "主要模型"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "单个序列"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "所有序列"},
         { "IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "无输入的模型"},
         { "IDS_TCM_WITH_MSF_INFO_PRROC_MODELING", "时间因果建模"},
         { "IDS_TCM_WITH_MSF_INFO_PRROC_FORECAST", "时间因果模型预测"},
         { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OMS", "总体模型系统"},
         { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_DIAGRAM", "影响图"},
         { "IDS_TCM_WITH_MSF_INFO_ITEMNAME_OUTLIER", "离群值根本原因分析"},
         { "IDS_TCM_WITH_MSF_INFO_FEAT_DIAGRAM", "生成影响图"},
         { "IDS_TCM_WITH_MSF_INFO_FEAT_OUTLIER", "确定离群值的根本原因"},
         { "IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " -"},
         { "IDS_TCM_SCENARIO_ANALYSIS", "场景分析"},
         { "IDS_TCM_SCENARIO_ANALYSIS_FORECAST_WARNING", "不存在此序列的预测值。"},
         { "IDS_TCM_SCENARIO_ANALYSIS_DEFINITION_WARNING", "不存在此序列的场景定义。"},
         { "IDS_TCM_SEQUENCE_DIAGRAM", "时序图"},
         { "IDS_TCM_SERIES_PLOTS", "序列图"},
         { "IDS_OUTLIER_CLUSTERS", "离群值聚类"},
         { "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "跨聚类特性重要性"},
         { "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "按闭合制图"},
         { "IDS_STP_CLUSTERS_MAP_BY_SIZE", "按大小制图"},
         { "IDS_STP_CORRELATIONS_HEAT_MAP", "相关性热图"},
         { "IDS_STP_CORRELATIONS_MAP", "相关性图"},
         { "IDS_STP_TABLE_FILTER_TOP", "上"},
         { "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "相关区域"},
         { "IDS_STP_TABLE_FILTER_SELECTED_REGION", "所选区域："},
         { "IDS_STP_SPATIAL_CORRELATION_MATRIX", "空间相关性矩阵"},
         { "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "空间协方差矩阵"},
         { "IDS_TABLE_DESCRIPTON", "表 {0} 包含 {1} 行和 {2} 列。"},
         { "IDS_TITLE", "标题" },
        {"IDS_TARGET", "目标"},
        {"IDS_LINEAR_ENGINE", "线性引擎"},
        {"IDS_GENERALIZED_LINEAR_MODEL", "广义线性模型"},
        {"IDS_SVM_LINEAR_ENGINE", "线性 SVM"},
        {"IDS_RANDOM_TREES", "随机树"},
        {"IDS_MODEL_INFORMATION", "模型信息"},
        {"IDS_PREDICTOR_IMPORTANCE", "预测变量重要性"},
        {"IDS_RECORDS_SUMMARY", "记录摘要"},
        {"IDS_PREDICTED_BY_OBSERVED", "预测-实测"},
        {"IDS_RESIDUAL_BY_PREDICTED", "残差-预测"},
        {"IDS_CONFUSION_MATRIX", "混淆矩阵"},
        {"IDS_TREES_AS", "树 AS"},
        {"IDS_TREES_DECISION_RULES", "决策规则"},
        {"IDS_TREES_TOP_DECISION_RULES", "排名靠前的决策规则"},
        {"IDS_TREES_TOP_DECISION_RULES_CAT", "用于目标类别的排名靠前的决策规则"},
        {"IDS_TREES_DECISION_RULES_FOR", "用于以下对象的决策规则"},
        {"IDS_TREES_TOP_DECISION_RULES_FOR", "用于以下对象的排名靠前的决策规则"},
        {"IDS_TABLE_PAGE", "页面"},
        {"IDS_WARNING", "警告"},
        {"IDS_WARNINGS", "警告"},
        {"IDS_NO_TOP_DECISION_RULES_WARNING", "模型未生成任何排名靠前的决策规则。"},
        {"IDS_TIME_SERIES", "时间序列"},
        {"IDS_TEMPORAL_INFORMATION_SUMMARY", "时间信息摘要"},
        {"IDS_CORRELOGRAM", "相关图"},
        {"IDS_PARAMETER_ESTIMATES", "参数估算值"},
        {"IDS_OBSERVED_AND_PREDICTED", "观测和预测"},
        {"IDS_TOP_TEN_PREDICTORS_SHOWN", "显示了前 10 个预测变量。"},
        {"IDS_RANGE_OF_PREDICTORS_SHOWN", "显示了第 %d - %d 个预测变量（共 %d 个）。"},

        {"IDS_FILE_CHOOSER_PYTHON_VERSION_LABEL", "Python 版本："},
        
        {"IDS_PYTHON2", "Python2"},
        {"IDS_PYTHON2_KEY", 0x59},
        {"IDS_PYTHON3", "Python3"},
        {"IDS_PYTHON3_KEY", 0x48},
		{"IDS_TIME_LONGER", "> %d 秒"},
        
        {"IDS_AR_DATA_EDITOR", "数据编辑器"},	
        {"IDS_AR_SYNTAX", "语法"},
        {"IDS_AR_OUTPUT", "输出"},
        {"IDS_AR_WORKBOOK", "工作簿"},
        {"IDS_AR_RUSURE", "上次自动备份后，\n已手动保存\n\n文件 %s。是否要复原较新的手动保存的文件？"},
        {"IDS_AR_SUREREPLACE", "复原点标签\t%s 已存在（已保存 %s）。是否要复用该标签？"},
        {"IDS_AR_RECOVERY", "自动恢复"},
        {"IDS_RECOVERY_DATASET", "数据集有 {0} 个变量和 {1} 行。前 {2} 个变量如下所示："},
        {"IDS_RECOVERY_WEIGHT", "按 {0} 加权"},
        {"IDS_RECOVERY_FILTERED", "按 {0} 过滤"},
        {"IDS_RECOVERY_SPLIT_SEPARATE", "拆分按 {0} 分隔"},
        {"IDS_RECOVERY_SPLIT_LAYERED", "拆分按 {0} 分层"},
        {"IDS_RECOVERY_ENCRYPTED", "文件经过加密。"},        
        {"IDS_AR_USER", "用户创建的复原点："},
        {"IDS_AR_AUTO", "自动创建的复原点："},
        {"IDS_AR_CREATED", "创建时间："},
        {"IDS_AR_ACTIVE", "活动"},
        {"IDS_AR_FILE", "复原点文件："},
        {"IDS_AR_MINIUTE_AGO", "1 分钟前"},
        {"IDS_AR_MINIUTES_AGO", "{0} 分钟前"},
        {"IDS_AR_TODAY_AT", "今天 {0}"},
        {"IDS_AR_YESTERDAY_AT", "昨天 {0}"},
        {"IDS_AR_UNSAVED", "未保存"},
        {"IDS_AR_APP_MODE", "应用方式"},
        {"IDS_AR_CLASSIC_MODE", "经典（语法和输出）"},
        {"IDS_AR_WORKBOOK_MODE", "工作簿"},
        {"IDS_VIEWER_ITEM_MODELVIEWER", "模型查看器"},
        {"IDS_WORKBOOK_WARNING_CANNOT_OPEN", "应用程序处于经典（语法和输出）方式。要打开工作簿文档，请在“编辑”->“选项”中切换到工作簿方式。"},        
        {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_EXPORT", "警告：工作簿方式不支持 OUTPUT EXPORT。请在“编辑”->“选项”中切换到经典（语法和输出）方式。"}, 
        {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL", "警告：工作簿方式不支持 %s。请在“编辑”->“选项”中切换到经典（语法和输出）方式。"},         
        {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_MODIFY", "警告：工作簿方式不支持 OUTPUT MODIFY。请在“编辑”->“选项”中切换到经典（语法和输出）方式。"},        
        {"IDS_WORKBOOK_WARNING_NOT_SUPPORT_BASIC", "要打开基本脚本，请在“编辑”->“选项”中切换到经典（语法和输出）方式。"},
   };

    /**
     * Classpath-relative folder, with '/' separators and a trailing slash so that a file name can
     * be appended directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";
    
    /**
     * Static accessor for the image resource folder, which does not depend on the locale.
     */
    public static String getImageFolder()
    {
        // The path has no leading slash, so it resolves from the classpath root when passed to a
        // ClassLoader. Class.getResource would treat the same string as relative to that class's
        // package unless a '/' were added in front. A caller builds an image path by plain
        // concatenation: getImageFolder() + "a.png" gives
        // "com/qualara/java_client/core/resources/images/a.png".
        return IMAGES_DIR;
    }

    /**
     * Base name of this bundle family, passed to ResourceBundle.getBundle to resolve the locale
     * variant and its fallback chain.
     */
    public static String getDefaultResourceBundleName()
    {
        // The dotted base name has no locale suffix, so getBundle adds the suffixes itself. For
        // Locale zh_CN it tries ComponentResBundle_zh_CN (this class), then ComponentResBundle_zh,
        // then the base ComponentResBundle, and a key missing here is searched in whichever of
        // those exist. For a locale with no matching variant, getBundle first tries the variants
        // for the JVM default locale before it settles on the base bundle.
        return ("com.qualara.java_client.core.resources.ComponentResBundle");
    }

    /**
     * Public no-argument constructor, which ResourceBundle.getBundle needs to create this class by
     * reflection.
     */
    public ComponentResBundle_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this once, on the first lookup, and builds its key map from the
     * result; edits to the array after that are not seen by that instance. The shared static array
     * itself is returned.
     */
    public Object[][] getContents()
    {
        // The same array reference comes back on every call, so any instance of this class reads
        // the shared contents field. An element changed through this reference before the first
        // lookup would show up in that instance's map.
        return contents;
    }
    
    /**
     * Reports whether the JVM runs on macOS, which callers can use to choose the *_MAC font-size
     * entries over the default ones.
     */
    public static boolean isMacOS()
    {
		// The flag starts false, and only the prefix match below sets it to true, so any os.name
		// that does not match leaves the result false.
		boolean isMac=false;
		
		// If the os.name property is unset, "Windows" is used as the fallback, so the check
		// returns false.
		String operating_system = System.getProperty("os.name","Windows");
		// Case-insensitive prefix match on "mac os x"; for example, "Mac OS X" gives true, while
		// "Linux" or "Windows 10" gives false.
		if(operating_system.toLowerCase().startsWith("mac os x"))
		{ 
			// This is the only assignment to true, reached only when the lower-cased property
			// begins with "mac os x".
			isMac = true;
		}		

		// Nothing is cached, so each call reads os.name again. A change to that system property
		// made at run time affects the next call.
		return isMac;
    }
}
