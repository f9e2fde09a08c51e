/*
 * Supplies the Simplified Chinese text, keyboard mnemonic codes and small string lists for the
 * utility dialogs, as a ListResourceBundle made of fixed key/value rows. ResourceBundle lookup
 * calls getContents the first time the bundle is searched and builds its lookup map from those
 * rows. After that, every getString, getObject or getStringArray call for a key defined here is
 * answered from that table. The two static helpers give callers the base bundle name to pass to
 * ResourceBundle.getBundle, which reaches this class for the zh_CN locale, and the class-path
 * folder holding the dialogs' images. All fields are static final, and nothing in the class writes
 * to them.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * The class name must remain the base bundle name plus _zh_CN. For a base name ending in
 * UtilitiesResBundle and the locale zh_CN, ResourceBundle.getBundle tries
 * UtilitiesResBundle_zh_CN, then UtilitiesResBundle_zh, then the base name. It finds this class by
 * that exact name and creates it through the implicit public no-argument constructor. A key that
 * is not found here is looked up in the less specific bundles of the parent chain, where such
 * bundles exist.
 */
public class UtilitiesResBundle_zh_CN extends ListResourceBundle {

	/**
	 * This is a slash-separated resource path with no leading slash, ending in a slash so that a
	 * bare file name can be appended directly. Because it has no leading slash,
	 * ClassLoader.getResource resolves it from the class-path root. Class.getResource would
	 * instead resolve it relative to this class's package and would need a leading slash to reach
	 * the same place.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

	/**
	 * Returns the same constant folder path on every call and needs no bundle instance, so it can
	 * be used before or without getBundle. Example: appending the IDS_OMS_COLUMN_IMAGE_PATH value
	 * "ImageColumn.png" gives
	 * com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png.
	 */
	public static String getImageFolder() {
		return UtilitiesResBundle_zh_CN.IMAGES_DIR;
	}
	
	/**
	 * Returns the locale-free base name for ResourceBundle.getBundle. Called with
	 * Locale.SIMPLIFIED_CHINESE (zh_CN), getBundle appends _zh_CN to this name and loads this
	 * class. Called with a locale that has no matching class, it falls back toward the base bundle
	 * instead.
	 */
	public static String getDefaultResourceBundleName() {
		// This must be the fully qualified class name in dotted form, without any locale suffix.
		// If the package or the class names change, this string and the class names must change
		// together, or getBundle throws MissingResourceException when no candidate class or
		// properties file is found.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle";
	}
	
	/**
	 * ListResourceBundle calls this once, on the first key lookup, and copies every row into a map
	 * that later lookups read. A row with a null key or null value makes that load throw
	 * NullPointerException, so every row must hold two non-null objects. An empty string is
	 * allowed. A key listed more than once, such as IDS_CLOSE, becomes a single map entry. The
	 * repeated rows in this table carry equal text, so which row is kept does not change the
	 * result.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself, not a copy, so every instance shares one table. The
		// static initializer fills the array when the class is initialized, which happens before
		// any instance exists, so this never returns null. The type of each value decides which
		// accessor works. getString casts the value to String, so calling it on an Integer row
		// such as IDS_MODIFY_SIZE_HEIGHT_KEY or IDK_SUGGESTIONS throws ClassCastException. Those
		// rows need getObject. The three String[] rows need getStringArray.
		return contents;
	}

	/**
	 * Each row is {key, value}, and the row's position in the table does not matter to lookup. A
	 * trailing comma inside a row, as in the spelling rows, still gives a two-element row under
	 * Java's array-initializer rules. Integer.valueOf('C') widens the char, so the stored mnemonic
	 * is Integer 67. In IDS_OMS_TOOLTIP_LIST, the string at index i belongs to table column i, and
	 * its first element, for the icon column, is left blank. Text containing {0} suits
	 * MessageFormat, where an apostrophe starts quoted text and an index with no argument stays
	 * literal. Text containing %s, %d or %1$s suits String.format. For example, "StatisticsJob%d"
	 * with the argument 2 gives StatisticsJob2.
	 */
	private static final Object[][] contents = {

        { "IDS_OMS_IDENTIFIERS_TITLE", "OMS 标识" },

        //-----------------------------------------------------------------
		// OMS Identifiers
		//-----------------------------------------------------------------
		{ "IDS_DIALOG_DESCRIPTION", "本对话框显示用于创建 OMS 语法的命令和输出表子类型的 OMS 标识。" },
	    
	    { "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" },
		
        { "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS" },
	    
        { "IDS_COMMAND_IDENTIFIERS", "命令标识(C)：" }, 
        
        { "IDK_COMMAND_IDENTIFIERS_KEY", Integer.valueOf('C') }, 
        
		{ "IDS_TABLE_SUBTYPE_IDENTIFIERS", "表子类型标识(T):" }, 
		
		{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", Integer.valueOf('T') }, 
        
		{ "IDS_TABLE_COLUMN1", "语法" }, 
		
		{ "IDS_TABLE_COLUMN2", "标识" }, 
		
		{ "IDS_PASTE_COMMANDS", "粘贴命令(P)" }, 
		
		{ "IDK_PASTE_COMMANDS_KEY", Integer.valueOf('P') }, 
		
		{ "IDS_PASTE_SUBTYPES", "粘贴子类型(S)" }, 
		
		{ "IDK_PASTE_SUBTYPES_KEY", Integer.valueOf('S') }, 
		
        { "IDS_CLOSE", "关闭" },
        
        { "IDS_CANCEL_DESC", "关闭窗口" },

        //-----------------------------------------------------------------
		// Set Cycles
		//-----------------------------------------------------------------
        { "IDS_CYCLE", "循环：" }, 
        
		{ "IDS_YEARS", "年:" }, 
		
		{ "IDS_QUARTERS", "季度:" }, 
		
		{ "IDS_MONTHS", "月:" }, 
		
		{ "IDS_DAYS", "日:" }, 
		
		{ "IDS_WEEKS", "星期:" }, 
		
		{ "IDS_HOURS", "小时:" }, 
		
		{ "IDS_MINUTES", "分钟:" }, 
		
		{ "IDS_SECONDS", "秒钟:" }, 
		
		{ "IDS_OBSERVATIONS", "观测值:" }, 

        //-----------------------------------------------------------------
        // Utilities Variables Data
        //-----------------------------------------------------------------
        { "IDS_UTILITIES_VARIABLES_TITLE", "变量" },

        { "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" }, //i18N no label required. just help w/ keys

        { "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#') }, 

        { "IDS_UTILITIES_VARIABLES_INFO_LABEL", "变量信息:" },

        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "关闭" },

        { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "关闭窗口" },

        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "转到" },

        { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "突出显示 SPSS Statistics 数据编辑器中数据查看的已选择变量(G)" },

        { "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", Integer.valueOf('G') },

        { "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "当前已选择变量的变量定义信息。 您可以定义那些代表包括数据菜单限定变量的缺失数据的描述变量、变量标签和代码。" },

        { "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "可视" },

        { "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "变量" },

        { "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "在数据文件显示数值和字符串变量。" },

        { "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "无" },

        //-----------------------------------------------------------------
        // Utilities Data File Comments
        //-----------------------------------------------------------------
        { "IDS_DATA_FILE_COMMENTS_TITLE", "数据文件注释" },

        { "IDS_DATA_FILE_COMMENTS_DISPLAY", "在输出中显示注释(D)" },

        { "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", Integer.valueOf('D') },

        { "IDS_DATA_FILE_COMMENTS_LABEL", "注释(C):" },

        { "IDK_DATA_FILE_COMMENTS_LABEL_KEY", Integer.valueOf('C') },

        { "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "列号:" },

        { "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "将删除所有的现有数据文件注释。" },

        //-----------------------------------------------------------------
		// OMS Identifiers
		//-----------------------------------------------------------------
        { "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" },

        //-----------------------------------------------------------------
		// OMS Control
		//-----------------------------------------------------------------
		{ "IDS_OMS_CONTROL_TITLE", "输出管理系统控制面板" }, 
		
		{ "IDS_OMS_OUTPUT_TYPES", "输出类型(S):" }, 
		
		{ "IDK_OMS_OUTPUT_TYPES_KEY", Integer.valueOf('S') }, 
		
		{ "IDS_OMS_REQUEST_LABEL_COLON", "请求(U):" }, 
		
		{ "IDK_OMS_REQUEST_LABEL_COLON_KEY", Integer.valueOf('U') }, 
		
		{ "IDS_OMS_TOOLTIP_LIST", new String[] {
			"", //ignore this one first element is for icon column
			"状态", 
	    		"标识", 
	    		"输出类型", 
	    		"命令标识", 
	    		"表子类型", 
	    		"表标签", 
	    		"输出目标", 
	    		"输出格式", 
	    		"透视表", 
	    		"在查看器中显示", 
	    		"编号表", 
	    		"包含状态的图像", 
	    		"图像目标" 
	    		}
		}, 
		
		{ "IDS_OMS_COMMAND_IDENTIFIERS", "命令标识(C)：" }, 
		
		{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY", Integer.valueOf('C') }, 
		
		{ "IDS_OMS_TABLE_SUBTYPE", "所选命令的表子类型(T):" }, 
		
		{ "IDK_OMS_TABLE_SUBTYPE_KEY", Integer.valueOf('T') }, 
		
		{ "IDS_OMS_ID", "标识(I):" }, 
		
		{ "IDK_OMS_ID_KEY", Integer.valueOf('I') }, 
		
		{ "IDS_LABELS_BUTTON", "标签(L)..." }, 
		
		{ "IDK_LABELS_BUTTON_KEY", Integer.valueOf('L') }, 
		
		{ "IDS_OMS_LABEL_TITLE", "OMS: 标签" }, 
		
		{ "IDS_OMS_OUTPUT_DESTINATION", "输出目标:" }, 
		
		{ "IDS_OMS_NONE_RADIO", "无" }, 
		
		{ "IDS_OMS_FILE_RADIO", "文件(F)：" }, 
		
		{ "IDK_OMS_FILE_RADIO_KEY", Integer.valueOf('F') }, 
		
		{ "IDS_OMS_OBJECT_NAME_RADIO", "根据对象名称(J)" }, 
		
		{ "IDK_OMS_OBJECT_NAME_RADIO_KEY", Integer.valueOf('J') }, 
		
		{ "IDS_OMS_DATASET_RADIO", "新数据集(W)：" }, 
		
		{ "IDK_OMS_DATASET_RADIO_KEY", Integer.valueOf('W') }, 
		
		{ "IDS_OMS_FOLDER", "文件夹:" }, 
		
		{ "IDS_OMS_EXCLUDE_VIEWER_CHECK", "排除在查看器之外(X)" }, 
		
		{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", Integer.valueOf('X') }, 
		
		{ "IDS_OMS_FOLDER_BROWSE_BUTTON", "浏览(B)..." }, 
		
		{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", Integer.valueOf('B') }, 
		
		{ "IDS_OMS_FOLDER_FILTER", "只显示文件夹" }, 
		
		{ "IDS_OMS_FILE_BROWSE_BUTTON", "浏览(B)..." }, 
		
		{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY", Integer.valueOf('B') }, 
		
		{ "IDS_OMS_FILE_BROWSE_TITLE", "OMS: 浏览输出文件" }, 
		
		{ "IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: 浏览输出文件夹" }, 
		
		{ "IDS_OMS_ADD_BUTTON", "添加(A)" }, 
		
		{ "IDK_OMS_ADD_BUTTON_KEY", Integer.valueOf('A') }, 
		
		{ "IDS_OMS_SUMMARY_BUTTON", "摘要(S)" }, 
		
		{ "IDK_OMS_SUMMARY_BUTTON_KEY", Integer.valueOf('S') }, 
		
		{ "IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png" }, 
		
		{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "选择(L)" }, 
		
		{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", Integer.valueOf('L') }, 
		
		{ "IDS_OMS_TABLE_HEADER_STATUS",   "状态"}, 
		
		{ "IDS_OMS_TABLE_HEADER_ID",   "标识"}, 
		
		{ "IDS_OMS_TABLE_HEADER_TYPES",   "类型"}, 
		
		{ "IDS_OMS_TABLE_HEADER_COMMANDS",   "命令"}, 
		
		{ "IDS_OMS_TABLE_HEADER_SUBTYPES",   "子类型"}, 
		
		{ "IDS_OMS_TABLE_HEADER_LABELS",   "标签"}, 
		
		{ "IDS_OMS_TABLE_HEADER_DEST",   "目标"}, 
		
		{ "IDS_OMS_TABLE_HEADER_FORMAT",   "格式"}, 
		
		{ "IDS_OMS_TABLE_HEADER_COLUMN",   "列"}, 
		
		{ "IDS_OMS_TABLE_HEADER_VIEWER",   "查看器"}, 
		
		{ "IDS_OMS_TABLE_HEADER_NUMBER",   "数字"}, 
		
		{ "IDS_OMS_TABLE_HEADER_IMAGES",   "图像"}, 
		
		{ "IDS_OMS_TABLE_HEADER_IMAGEDE",   "图像目标"}, 
		
		{ "IDS_OMS_OUTPUT_CHART",   "图表"}, 
		
		{ "IDS_OMS_OUTPUT_LOG",   "日志"}, 
		
		{ "IDS_OMS_OUTPUT_TABLE",   "表"}, 
		
		{ "IDS_OMS_OUTPUT_TEXT",   "文本"}, 
		
		{ "IDS_OMS_OUTPUT_HEADING",   "标题"}, 
		
		{ "IDS_OMS_OUTPUT_WARNING",   "警告"}, 
		
		{ "IDS_OMS_OUTPUT_TREE",   "树形图"}, 
		
		{ "IDS_OMS_OUTPUT_MODEL",   "模型"}, 
		
		{ "IDS_OMS_OUTPUT_ALL",  "ALL"}, 
		
		{ "IDS_OMS_NEW_REQUEST",   "新请求"}, 
		
		
		{ "IDS_OMS_REQUEST_LABEL",   "要添加请求，请从以下列表中选择一项或多项，以及所需的其他属性，然后按“添加”。“表子类型”仅显示所选的至少一个步骤的子类型。"},  
		
		{ "IDS_OMS_REQUEST_TIP",   "提示: 您可使用 Ctrl+A 选择列表中的全部条目。"},
		
		{ "IDS_OMS_REQUEST_TIP_MAC",   "提示: 您可使用 Command+A 选择列表中的全部条目。"},  // Mac specific, MacSpecialKey = Command Key
       
		{ "IDS_OMS_LABELS_LABEL_COLON", "标签(L):" }, 
		
		{ "IDK_OMS_LABELS_LABEL_COLON_KEY", Integer.valueOf('L') }, 
		
		{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "所选标签(S):" },

		{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", Integer.valueOf('S') }, 
		
		{ "IDS_OMS_LABELS_NOTE", "提示：您可以通过在表格右击或在弹出菜单中选择 \"复制标签\" 在查看器复制标签。" }, 
		
		{ "IDS_OMS_LOGGING_BUTTON", "日志记录(G)..." }, 
		
		{ "IDK_OMS_LOGGING_BUTTON_KEY", Integer.valueOf('G') }, 
		
		{ "IDS_OMS_DELETE_BUTTON", "删除(D)" }, 
		
		{ "IDK_OMS_DELETE_BUTTON_KEY", Integer.valueOf('D') }, 
		
		{ "IDS_OMS_END_ALL_BUTTON", "全部终止(N)" }, 
		
		{ "IDK_OMS_END_ALL_BUTTON_KEY", Integer.valueOf('N') }, 
		
		{ "IDS_OMS_END_BUTTON", "终止(E)" }, 
		
		{ "IDK_OMS_END_BUTTON_KEY", Integer.valueOf('E') }, 
		
		{ "IDS_OMS_RESTORE_BUTTON", "恢复" }, 
		
		{ "IDS_OMS_OPTION_BUTTON", "选项(S)..." }, 
		
		{ "IDK_OMS_OPTION_BUTTON_KEY", Integer.valueOf('S') }, 
		
		{ "ERR_OMS_ID", "该请求 ID 已在使用中。请选择其他 ID。" }, 
		
		{ "IDS_ACTIVE", "活动" }, 
		
		{ "IDS_NEW", "新建" }, 
		
		{ "IDS_END", "结束" }, 
		

        //-----------------------------------------------------------------
        // OMS File Filters
        //-----------------------------------------------------------------
		{ "IDS_OMS_OXML_FILE_FILTER", "输出XML (*.xml)" }, 
		
		{ "IDS_OMS_OXML_FILE_EXTENSION", ".xml" }, 
		
		{ "IDS_OMS_TAB_FILE_FILTER", "制表符文本 (*.txt)" }, 
		
		{ "IDS_OMS_TAB_FILE_EXTENSION", ".txt" }, 
		
		{ "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" }, 
		
		{ "IDS_OMS_HTML_FILE_EXTENSION", ".html" }, 
		
		{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" }, 
		
		{ "IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)" }, 
		
		{ "IDS_OMS_TEXT_FILE_EXTENSION", ".txt" }, 
		
		{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" }, 
		
		{ "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" }, 
		
		{ "IDS_OMS_SAV_FILE_EXTENSION", ".sav" }, 
		
		{ "IDS_OMS_ALL_FILES_FILTER", "所有文件 (*.*)" }, 
		
		{ "IDS_OMS_ALL_FILES_EXTENSION", "" }, 
		
		{ "IDS_OMS_XLS_FILES_FILTER", "Excel 97-2004 (*.xls)" }, 
		
		{ "IDS_OMS_XLS_FILES_EXTENSION", ".xls" }, 
		
		{ "IDS_OMS_XLSX_FILES_FILTER", "Excel 2007 和更高版本 (*.xlsx)" }, 
		
		{ "IDS_OMS_XLSX_FILES_EXTENSION", ".xlsx" }, 
		
		{ "IDS_OMS_XLSM_FILES_FILTER", "启用宏的 Excel 2007 和更高版本 (*.xlsm)" }, 
		
		{ "IDS_OMS_XLSM_FILES_EXTENSION", ".xlsm" }, 
		
		{ "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" }, 
		
		{ "IDS_OMS_PDF_FILES_EXTENSION", ".pdf" }, 
		
		{ "IDS_OMS_SPW_FILES_FILTER", "SPSS Statistics Web 报告 (*.spw)" }, 
		
		{ "IDS_OMS_SPW_FILES_EXTENSION", ".spw" }, 
		
		{ "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" }, 
		
		{ "IDS_OMS_DOC_FILES_EXTENSION", ".doc" }, 
		
        //-----------------------------------------------------------------
        // OMS Options
        //-----------------------------------------------------------------
        { "IDS_OMS_OPTIONS_TITLE", "OMS： 选项" }, 
		
		{ "IDS_OMS_FORMAT_COMBO", "格式(F):" }, 
		
		{ "IDK_OMS_FORMAT_COMBO_KEY", Integer.valueOf('F') }, 
		
		{ "IDS_OMS_FORMAT_OXML", "输出 XML" }, 

		{ "IDS_OMS_FORMAT_HTML", "HTML" }, 
		
		{ "IDS_OMS_FORMAT_SPSS", "SPSS Statistics 数据文件" }, 
		
		{ "IDS_OMS_FORMAT_TXT", "文本" }, 
		
		{ "IDS_OMS_FORMAT_TAB", "制表符文本" }, 
		
        { "IDS_OMS_FORMAT_SPV", "SPSS Statistics 查看器文件" }, 		
		
	    { "IDS_OMS_FORMAT_XLSX", "Excel 2007 和更高版本 (*.xlsx)" },
				
		{ "IDS_OMS_FORMAT_XLSM", "启用宏的 Excel 2007 和更高版本 (*.xlsm)" },
		
		{ "IDS_OMS_FORMAT_XLS", "Excel 97-2004 (*.xls)" },
		
		{ "IDS_OMS_FORMAT_PDF", "PDF" }, 
		
		{ "IDS_OMS_FORMAT_SPW", "SPSS Statistics Web 报告文件" }, 
		
		{ "IDS_OMS_FORMAT_DOC", "Word/RTF" }, 
		
		{ "IDS_OMS_GRAPHICS_IMAGES_TITLE", "图形图像" }, 
		
		{ "IDS_OMS_IMAGE_FORMAT", "格式(O):" }, 
		
		{ "IDK_OMS_IMAGE_FORMAT_KEY", Integer.valueOf('O') }, 
		
        { "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] {"JPG", "PNG", "BMP"}}, 
		
		{ "IDS_OMS_INCLUDE_IMAGES_CHECK", "包括图像(I)" }, 
		
		{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", Integer.valueOf('I') }, 
		
		{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "包含图像地图(M)" }, 
		
		{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", Integer.valueOf('M') }, 
		
		{ "IDS_OMS_STATIC_TABLES_CHECK", "静态表格(C)" }, 
		
		{ "IDK_OMS_STATIC_TABLES_CHECK_KEY", Integer.valueOf('C') }, 
		
		{ "IDS_OMS_SIZE", "大小(Z):" }, 
		
		{ "IDK_OMS_SIZE_KEY", Integer.valueOf('Z') }, 
		
		{ "IDS_OMS_TABLE_PIVOTS_TITLE", "透视表" }, 
		
		{ "IDS_OMS_TABLE_NONE_RADIO", "无(N)" }, 
		
		{ "IDK_OMS_TABLE_NONE_RADIO_KEY", Integer.valueOf('N') }, 
		
		{ "IDS_OMS_ALL_DIMENSION_RADIO", "单行中的所有维数(A)" }, 
		
		{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY", Integer.valueOf('A') }, 
		
		{ "IDS_OMS_LIST_POSITION_RADIO", "位置列表(L)" }, 
		
		{ "IDK_OMS_LIST_POSITION_RADIO_KEY", Integer.valueOf('L') }, 
		
		{ "IDS_OMS_LIST_DIMENSION_RADIO", "维数名称列表(D)" }, 
		
		{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY", Integer.valueOf('D') }, 
		
		{ "IDS_OMS_LIST_POSITION", "列表(S):" }, 
		
		{ "IDK_OMS_LIST_POSITION_KEY", Integer.valueOf('S') }, 
		
		{ "IDS_OMS_LIST_DIMENSION", "列表(T):" }, 
		
		{ "IDK_OMS_LIST_DIMENSION_KEY", Integer.valueOf('T') }, 
		
		{ "IDS_OMS_PERCENT_LABEL",  "%" }, 
		
		{ "IDS_OMS_TABLE_NUBER_VARIABLE",   "表编号变量(V):"},  
		
		{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY",   Integer.valueOf('V') }, 
		
		{ "ERR_OMS_IMAGE_SIZE",   "图像大小值必须在 10 和 200 之间。"}, 
		
		{ "ERR_OMS_TABLE_NUBER",    "非法表格数值变量名" }, 
		
		{ "ERR_OMS_LIST_COLUMN", "位置格式无效。请输入用空格或逗号分隔的 Rn、Cn 和 Ln 格式的列表。" }, 
		
		{ "ERR_OMS_LABEL_PENDING",   "最后的 Add 或 Change 操作未完成且将丢弃。单击“取消”返回对话框并完成操作。"}, 
		
        //-----------------------------------------------------------------
        // Options Logging
        //-----------------------------------------------------------------
		{ "IDS_OMS_LOGGING_TITLE",   "OMS: 日志文件"}, 
		
		{ "IDS_OMS_LOG_ACTIVITY_CHECK", "记录 OMS 活动(L)"},  
		
		{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", Integer.valueOf('L')},
		
		{ "IDS_OMS_FILE",   "文件(F)："}, 
		
		{ "IDK_OMS_FILE_KEY", Integer.valueOf('F')},
		
		{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "浏览(B)..."},
		
		{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", Integer.valueOf('B')},
		
		{ "IDS_OMS_FORMAT_TITLE",   "格式"}, 
		
		{ "IDS_OMS_LOGGING_XML_RADIO",   "XML"}, 
		
		{ "IDK_OMS_LOGGING_XML_RADIO_KEY", Integer.valueOf('X')},
		
		{ "IDS_OMS_LOGGING_TEXT_RADIO",   "文本(T)"}, 
		
		{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY", Integer.valueOf('T')},
		
		{ "IDS_OMS_SAVE_FILE_TITLE", "OMS: 浏览日志文件输出"}, 
		
		//-----------------------------------------------------------------
        // Validation Errors
        //-----------------------------------------------------------------
		{ "ERR_OMS_DATASET", "SPSS Statistics 数据文件格式只能以 TABLES 输出类型使用。请更改格式或在输出类型包括 TABLES。"
		}, 
		
		{ "ERR_OMS_COMBINATION", "因为指定的输出类型和格式组合不能创建输出，所以无法添加请求。" }, 
		
		{ "IDS_OMS_SUMMARY_OK",   "确定"}, 
		
		{ "IDS_OMS_SUMMARY_CANCEL",   "取消"}, 
		
		{ "IDS_OMS_SUMMARY_TITLE",   "OMS 控制面板: 摘要"}, 
		
		{ "IDS_OMS_SUMMARY_LABEL",   "OMS 请求摘要"}, 
		
		{ "IDS_OMS_ACTIVE_SUMMARY_LABEL",   "当前活动请求数量： "}, 
		
		{ "IDS_OMS_END_SUMMARY_LABEL",   "将终止的请求数量： "}, 
		
		{ "IDS_OMS_CREATE_SUMMARY_LABEL",   "将创建的请求数量： "}, 
		
		{ "IDS_OMS_LOGGING_SUMMARY_LABEL",   "OMS 日志记录:"}, 
		
		{ "IDS_OMS_LOGGING_ENABLED",     " 启用"}, 
		
		{ "IDS_OMS_LOGGING_DISABLED",     " 禁用"}, 
		
		{ "IDS_OMS_SUMMARY_NOTE_LABEL",   "提示： OMS 请求将保持活动状态，直到您将其终止或终止您的会话。 必须在为请求生成文件输出之前将其终止。"
		},  
		
        //-----------------------------------------------------------------
		// Scoring Wizard
		//-----------------------------------------------------------------
		{ "IDS_SCORING_WIZARD_TITLE",   "评分向导"}, 
	    
	    { "ERR_SCORING_WIZARD_FINISH_WARNING",   "重组数据中还在使用来自初始数据的集。打开使用集对话框以调整使用的集。"
	    
	},
		// Scoring Wizard -- Model Type
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN",   "未知"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MLR",   "多项 Logistic 回归"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLR",   "条件 Logistic 回归"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_LR",   "线性回归"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_BLR",   "二元 Logistic 回归"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GLR",   "一般线性模型"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",   "一般化线性回归模型"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR",   "有序多项回归"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_DA",   "判别"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",   "两步聚类"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",   "K-平均值聚类"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",   "Kohonen"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",   "关联网格模型"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",   "关联规则模型"}, 
	    
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL",   "连续模型"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML",   "树"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",   "树 -- 规则集"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",   "Boosted 树 (C5.0)"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",   "神经网络 MLP"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",   "神经网络 RBF"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",   "神经网络 SOM"}, 
		
	    { "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES",   "朴素贝叶斯"}, 
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",   "异常检测"}, 
		
        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET",   "规则集"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",   "从决策表导出的规则集模型"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",   "自学模型"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG",   "Cox 回归"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG",   "CS Cox 回归模型"}, 
		
        { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC",   "支持向量机模型 -- C-SVC"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET",   "贝叶斯网络模型"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR",   "支持向量机模型 -- Epsilon-SVR"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS",   "最近相邻元素模型 -- 分类"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG",   "最近相邻元素模型 -- 多响应"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES",   "最近相邻元素模型 -- 回归"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP",   "最近相邻元素模型 -- 无响应"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",   "挖掘模型 -- 分类"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG",   "挖掘模型 -- 回归"}, 

        { "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED",   "扩展"}, 

		{ "IDS_SCORING_WIZARD_ROLE_PREDICTOR",   "预测变量"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_RECORD_ID",   "记录 ID"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SPLIT",   "拆分"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED",   "在 SPSS 中不支持"}, 
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_DATE",   "日期"}, 
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC",   "数值"}, 
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_STRING",   "字符串"}, 
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIME",   "时间"}, 
		
        { "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP",   "时间戳"}, 

		{ "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN",   "未知"}, 
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG",   "标记"}, 
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS",   "连续"}, 
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL",   "名义"}, 
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL",   "有序"}, 
		
	    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS",   "无类型"}, 		
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN",   "未知"}, 

		{ "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",   "选择评分模型(S):"}, 
		
		{ "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", Integer.valueOf('S')},
		
	    { "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",   "模型详细信息(M):"}, 
		
		{ "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", Integer.valueOf('M')},
		
	    { "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON",    "浏览(R)..."}, 
		
		{ "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", Integer.valueOf('R')},
		
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "浏览评分模型"}, 
		
	    { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",   "评分模型(*.xml, *.zip)"}, 
		
	    { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT",   "选择(L)"},
		
		{ "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", Integer.valueOf('L')},
		
		{ "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING",  "只读编辑"}, 
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_LABEL",   "将模型字段匹配到数据集(M):"}, 
		
		{ "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", Integer.valueOf('M')},
		
		{ "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL",   "模型名称: {0}"}, 

		{ "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL",   "模型类型: {0}"}, 
		
	    { "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL",   "数据集字段"}, 
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL",   "模型字段"}, 
		
	    { "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL",   "角色"}, 
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL",   "测量"}, 
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL",   "类型"}, 
		
		{ "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL",    "缺失值"}, 
		
		{ "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO",   "使用值替换(V)"}, 
		
		{ "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", Integer.valueOf('V')},
		
	    { "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO",   "使用系统缺失值(S)"}, 
		
		{ "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", Integer.valueOf('S')},
		
		{ "IDS_VAR_FIELD_TYPE_MISMATCH",    "匹配模型字段和数据集字段必须为相同类型。"}, 
        
		{ "IDS_VARIABLE_ALREADY_ASSIGNED",  "字段 {0} 已分配到 {1}。\n是否要将匹配项移至此字段？"},   

		{ "IDS_NOT_A_VALID_MODEL",    "模型无效或不受 SPSS Statistics 支持。"}, 
		
	    { "IDS_MODEL_MISSING_REQUIRED_INFO",     "模型缺少所需信息。"}, 
		
		{ "IDS_MODEL_DETAILS",     "模型方法：{0}\n\n系综方法：{1}\n\n应用程序：{2}\n\n目标：{3}\n\n拆分：{4}\n\n预测变量：{5}\n\n"}, 

		
		{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL",   "函数"}, 
		
		{ "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL",   "值"}, 
		
		{ "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL",   "字段名"}, 
		
		{ "IDS_SCORING_WIZARD_P3_HEAD",   "选择评分函数(S):"}, 
		
		{ "IDK_SCORING_WIZARD_P3_HEAD_KEY", Integer.valueOf('S')},
		
		{ "IDS_SCORING_WIZARD_P3_SUBHEAD",   "每个所选函数将在数据集中创建一个新字段。"}, 


		{ "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "名称必须为有效的变量名。"},   
		
		{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID",   "定义了重复的字段名，请创建唯一名称。"}, 
		
		{ "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES",   "以下字段已经在数据集中：\n\n{0}\n\n是否要用新的评分函数值来覆盖这些字段？"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY",   "预测类别的概率"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY",   "所选类别的概率"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE",   "预测值"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE",   "置信度"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD",   "累积风险"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER",   "节点编号"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR",   "标准误差"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN",   "到最近相邻元素的距离"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN",   "到第 k 个最近相邻元素的距离"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",   "第 k 个最近相邻元素"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",   "最近邻元素"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS",   "噪声残值"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS",   "置信区间的上限"}, 
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS",   "置信区间的下限"}, 

        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL",   "完成"}, 

        { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC",   "完成"}, 

		{ "IDS_SCORING_WIZARD_P4_SCORE_RADIO",   "对活动数据集评分(S)"}, 

		{ "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", Integer.valueOf('S')},

		{ "IDS_SCORING_WIZARD_P4_PASTE_RADIO",   "将语法粘贴到语法编辑器(P)"},
		
		{ "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", Integer.valueOf('P')},

        //-----------------------------------------------------------------
		// Merge Data
		//-----------------------------------------------------------------
        // Merge Error Messages
		//-----------------------------------------------------------------
		{ "IDS_MERGE_XML_FILE_CHOOSE_TITLE",    "选择 XML 文件"}, 
		
	    { "IDS_MERGE_XML_FILE_FILTER",   "XML 文件 (*.xml)"}, 
		
		{ "IDS_MERGE_XML_FILE_EXTENSION",   "xml"}, 
		
		{ "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",   "选择 XML 或 ZIP 文件"}, 
		
        { "IDS_MERGE_XML_OR_ZIP_FILE_FILTER",   "XML 或 ZIP 文件 (*.xml, *.zip)"}, 
		
		{ "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION",   "xml:zip"}, 
		
		{ "IDS_MERGE_XML_FILE_SAVE_TITLE",   "保存合并的 XML 文件"}, 
        
        { "ERR_MERGE_XML_INVALID_FILE_PATH",   "文件位置无效。"}, 
		
        { "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",   "无法保存在您指定的文件夹中。请选择另一个位置。"}, 
		
		{ "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",   "不支持选定的 ZIP 文件。"}, 
		
		{ "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",   "无效的文件规范。"}, 

		{ "ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE",   "未找到 XML 或 ZIP 文件：\n%s\n"}, 
        
		//-----------------------------------------------------------------
		// Merge XML Dialog
		//-----------------------------------------------------------------
        { "IDS_MERGE_XML_TITLE",   "合并 XML"}, 
		
		{ "IDS_MERGE_MESSAGE_LABEL",   "将模型 XML 文件和转换 XML 文件合并为单个 XML 文件。"}, 
		
        { "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL",   "插补 XML 文件"}, 
		
		{ "IDS_MERGE_XML_MODEL_LABEL",   "模型 XML 或 ZIP 文件："}, 
		
		{ "IDK_MERGE_XML_MODEL_LABEL_KEY", Integer.valueOf('M')},
		
	    { "IDS_MERGE_XML_MODEL_BROWSE_BUTTON",   "浏览(B)"}, 
		
		{ "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", Integer.valueOf('B')},
		
        { "IDS_MERGE_XML_TRANSFORMATION_LABEL",   "转换 XML 文件(T)："}, 
        
		{ "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", Integer.valueOf('T')},
		
	    { "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON",   "浏览(W)"}, 
		
		{ "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", Integer.valueOf('W')},
		
		{ "IDS_MERGE_XML_SAVED_MERGE_LABEL",   "保存的合并 XML 文件(S)："}, 
		
		{ "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", Integer.valueOf('S')},
		
	    { "IDS_MERGE_XML_SAVED_BROWSE_BUTTON",   "浏览(O)"}, 
		
		{ "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", Integer.valueOf('O')},

		{ "IDS_DEFINE_SETS_TITLE", "定义变量集" },
		
		{ "IDS_DEFINE_SETS_SRCLIST_LABEL", "" }, 
		
		{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", Integer.valueOf('#') }, 
		
		{ "IDS_DEFINE_SETS_VARIABLES_SET",   "集合中的变量(V):"},
		
		{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY", Integer.valueOf('V')},
		
		{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "VariableSetIdentifier" }, 
		
		{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "最后的 Add 或 Change 操作未完成且将丢弃。单击“取消”返回对话框并完成操作。"
		},

		{ "IDS_CLOSE",   "关闭" }, 
		
		{ "IDK_CLOSE_KEY",   Integer.valueOf('#') }, 
		
		{ "IDS_CLOSE_DESC",    "关闭窗口" },
		
        //-----------------------------------------------------------------
		// Use Variable Sets
		//-----------------------------------------------------------------
		{ "IDS_USE_VAR_SETS_TITLE",   "使用变量集"}, 
        
		{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL",   "选择应用的变量集(S)"}, 
	    
		{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", Integer.valueOf('S')},
		
	    { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",   "全部选中(A)"}, 
		
		{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", Integer.valueOf('A')},
		
	    { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",   "选中此列表中的所有复选框"}, 
        
		{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",   "全部取消选中(U)"}, 
	    
		{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", Integer.valueOf('U')},
		
	    { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",   "取消选中此列表中的所有复选框"}, 
        
		{ "IDS_USE_VAR_SETS_MULTILINE_LABEL",   "只有在已选集中的变量将在数据编辑器和对话框出现。"}, 
        
        { "IDS_USE_VAR_SETS_OK_BUTTON",    "确定" }, 

        { "IDS_USE_VAR_SETS_OK_BUTTON_DESC",   "保存选择并关闭窗口"}, 

		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON",   "取消"}, 
        
		{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",   "取消并关闭窗口"}, 

        //-----------------------------------------------------------------
		// Utilities - Extension Bundle Creation Shared by Create and Edit
		//-----------------------------------------------------------------
		{ "IDS_EXTENSION_BUNDLE_TITLE",   "创建扩展束"}, 
        
		{ "IDS_EXTENSION_BUNDLE_EDIT_TITLE",   "编辑扩展名束"}, 
        
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",    "可选"}, 
        
		{ "IDS_EXTENSION_BUNDLE_RUN",    "运行作业(J)"}, 
		
		{ "IDK_EXTENSION_BUNDLE_RUN_KEY", Integer.valueOf('J')},
		
        { "IDS_SAVE",    "保存" }, 
        
		//-----------------------------------------------------------------
		// Utilities Extension Bundle Creation Tab 
		//-----------------------------------------------------------------
		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE",    "必需" }, 

		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT",    "扩展束可轻松向其他用户分配定制组件。此对话框允许您指定束的名称和内容。需要此选项卡上的值。" }, 

		{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME",    "名称(N):" }, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", Integer.valueOf('N')},
		
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES",   "文件(F):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", Integer.valueOf('F')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD",    "添加(A)..."}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", Integer.valueOf('A')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE",   "删除(M)"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", Integer.valueOf('M')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY",   "摘要(S):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", Integer.valueOf('S')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION",   "描述(D):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", Integer.valueOf('D')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR",   "作者(U):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", Integer.valueOf('U')},
		
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",   "版本(V):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", Integer.valueOf('V')},
		
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION",   "最低 SPSS Statistics 版本(P):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", Integer.valueOf('P')},
		
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE",   "扩展束目标文件(T)"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", Integer.valueOf('T')},
		
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE",   "浏览(B)..."}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", Integer.valueOf('B')},
		
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES",   "类别(C):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", Integer.valueOf('C')},
		
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS",   "18、19、20、21、22"}, 
        
	    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER",   "所有文件(*.*)"}, 
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION",   "" }, 
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE",   "选择文件" }, 
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER",   "扩展束文件 (*.spe)" }, 
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION",   ".spe" }, 
        
        { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE",   "保存扩展束" }, 
        
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "名称仅限于由 7 位 ascii 字符组成的三个单词。" }, 

        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",   "一个束只能包含单个定制对话框规范 (.spd) 文件。"}, 
        
		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION",   "指定的文件已添加到束中。"}, 

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",   "一个束必须包含扩展命令的一个定制对话框规范 (.spd) 文件，\n一个 XML 规范文件，或同时包含二者。"}, 

		{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",   "包含 XML 指定文件的束还必须至少包含一个\n .py、.pyc、.pyp、.class、.jar 或 .R 类型的文件。"}, 

        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",   "版本必须形如 x、x.x 或 x.x.x。"}, 
		
        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG",   "文件未找到。"}, 

        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED",   "拒绝访问。"}, 

        { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE",   "无效的目标位置。"}, 

        

		//-----------------------------------------------------------------
		// Utilities Extension Bundle Creation Optional Tab
		//-----------------------------------------------------------------
		{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",   "可选"}, 
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",   "信息字段"}, 
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",   "发布日期(D):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", Integer.valueOf('D')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS",   "链接(L):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", Integer.valueOf('L')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES",   "类别(C):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", Integer.valueOf('C')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES",   "相关性"}, 
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",   "需要 Integration Plug-In for Python"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", Integer.valueOf('P')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",   "需要 Integration Plug-In for R"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", Integer.valueOf('U')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",   "所需 R 程序包(Q):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", Integer.valueOf('Q')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",   "所需 Python 模块(M):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", Integer.valueOf('M')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",   "转换目录文件夹(F):"}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", Integer.valueOf('F')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE",   "浏览(B)..."}, 
		
		{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", Integer.valueOf('B')},
		
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER",   "只显示文件夹"}, 
        
	    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION",   "" }, 
        
        { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE",   "浏览转换目录文件夹" }, 
		

		//-----------------------------------------------------------------
		// Utilities View Installed Extension Bundle Dialog 1
		//-----------------------------------------------------------------

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE",    "已安装的扩展束" }, 
		
		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1",    "下列扩展束已安装:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2",    "自定义对话框和扩展命令没有作为扩展束的部分安装，所以不显示。" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3",    "请访问 IBM developerWorks 上的 SPSS Community 获取其他或更新的扩展束，这些扩展束可供自由下载。可以通过帮助 >SPSS Community 或者直接从 www.ibm.com/developerworks/spssdevcentral 访问该社区。" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE",    "扩展束详细信息" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",    "名称" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",    "摘要" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",    "（重新启动 SPSS Statistics 进行查看）" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",    "详细信息" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",    "组件" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",    "定制对话框:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",    "扩展命令:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",    "菜单位置" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",    "需要 Python 插件:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",    "需要 R 插件:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",    "Python 模块:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",    "R 程序包:" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",    "查看自述(R)..." }, 

		{ "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY",   Integer.valueOf('R') }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES",    "是" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",    "否" }, 
		
        //-----------------------------------------------------------------
		// Utilities View Installed Extension Bundle Dialog 3
		//-----------------------------------------------------------------
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",    ": 自述" }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",    "自述信息" }, 
		
		//-----------------------------------------------------------------
		// Utilities View Installed Extension Bundle Terms Of Use Dialog
		//-----------------------------------------------------------------
        { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE",   "查看使用条款..." }, 

		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION",   "下列使用条款对此扩展束有效：" }, 


		{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON",   "关闭" }, 
		
        //-----------------------------------------------------------------
		// Utilities Edit Installed Extension Bundle Dialog
		//-----------------------------------------------------------------
        { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE",    "编辑扩展束" }, 

        //-----------------------------------------------------------------
		// Utilities Install Internet-Hosted Extension Bundle Dialog 
		//-----------------------------------------------------------------
        { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY",   "无法访问 SPSS Community (http://www.ibm.com/developerworks/spssdevcentral)。请注意，此功能需要因特网连接。" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE",    "下载扩展束" }, 

        { "IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION",    "IBM developerWorks 上的 SPSS Community 中提供了扩展束" }, 
        
        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION",   "在下载选择的扩展束之前，必须查看并接受 IBM developerWorks 的下列使用条款：" }, 

        { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION",   "上述使用条款严格应用于从 IBM developerWorks 中的 SPSS Community 下载的扩展束的使用。" }, 
		
		{ "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER",   "按搜索项过滤(S)：" }, 
		
		{ "IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY",   Integer.valueOf('S') }, 
		
        { "IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON",   "过滤器(F)" }, 

        { "IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY",   Integer.valueOf('F') }, 
		
        { "IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON",    "选择所有更新(U)" }, 

        { "IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY",   Integer.valueOf('U') }, 

        { "IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON",   "全部清除(C)" }, 

        { "IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY",   Integer.valueOf('C') }, 

        { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME",   "名称"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY",   "摘要"}, 
        
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION",   "最新版本"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION",   "已安装版本"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES",   "先决条件"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT",   "选择"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES",   "是"}, 
		
		{ "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO",   "否"}, 
		
		{ "IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS",   "*非 IBM 开发的扩展"}, 
		
        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL",   "下载并安装选择的扩展束(I)" }, 

        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY",   Integer.valueOf('I') }, 

        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY",   "下载但不安装选择的扩展束(D)" }, 

        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY",   Integer.valueOf('D') }, 

        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER",   "目标文件夹(T)：" }, 

        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY",   Integer.valueOf('T') }, 

        { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER",   "浏览(B)" }, 

        { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY",   Integer.valueOf('B') }, 
		
        //-----------------------------------------------------------------
		// Utilities Extension Bundle Requirement Dialog 
		//-----------------------------------------------------------------
        { "IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE",    "扩展束需求" }, 
		
		{ "IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION",   "您的系统未满足运行 {0} 扩展的需求。" }, 
		
    	{ "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED",   "必需"}, 
		
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed",   "已安装"}, 
		
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION",   "SPSS Statistics 版本"}, 
		
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED",   "Integration Plug-in for Python"}, 
		
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED",   "Integration Plug-in for R"}, 
		
        { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED",   "Integration Plug-in for Java"}, 
        
        //-----------------------------------------------------------------
		// Utilities Extension Bundle Developer Works Term of Use Dialog  
		//-----------------------------------------------------------------
        { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT",   "我接受使用条款" }, 
		
		{ "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT",   "我不接受使用条款" }, 
		
        { "IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE",   "developerWorks 使用条款" }, 
        
        //-----------------------------------------------------------------
		// Utilities Extension Bundle Browse Target Folder  
		//-----------------------------------------------------------------
        { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER",   "只显示文件夹"}, 
        
	    { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE",   "保存扩展束" }, 
        
        { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION",   "" }, 
		
		//-----------------------------------------------------------------
		// Utilities Extension Bundle Progress Bar Dialog  
		//-----------------------------------------------------------------
		{ "IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE",   "进度"}, 
		
		{ "IDS_EXTENSION_BUNDLES_DOWNLOADING",   "正在下载选择的扩展束..."}, 

		{ "IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING",   "正在下载和安装 {0} 扩展束..."}, 
		
        { "IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",   "安装 {0} 束失败。无法安装到指定的位置。"}, 
		
        { "IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD",   "无法从 SPSS Community Web 站点下载扩展束 {0}。请稍后再次尝试。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED",   "已成功安装扩展束。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_FAILED_INSTALLED",   "未能安装一个或多个扩展束。\n请查看查看器以了解详细信息。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED",   "已成功下载扩展束。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED",   "未能下载一个或多个扩展束。\n请查看查看器以了解详细信息。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO",   "已成功将 {0} 束下载到："}, 
		
		{ "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO",   "已成功将 {0} 束安装到："}, 
		
		{ "IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY",   "正在连接到 SPSS Community Web 站点。"}, 
		
		{ "IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION",   "扩展束下载日志"}, 
		
		//-----------------------------------------------------------------
		// Missing Add-ons Dialog
		//-----------------------------------------------------------------
		{ "IDS_MISSING_ADD_ONS_TITLE",   "缺少所需的插件"}, 
		
		{ "IDS_MISSING_ADD_ONS_MSG1",   "需要以下插件，但当前未安装:"}, 
		
		{ "IDS_MISSING_ADD_ONS_MSG2",   "按“继续”以继续当前操作。" }, 
		
		//-----------------------------------------------------------------
		// Production Mode Console
		//-----------------------------------------------------------------
		{ "IDS_PRODUCTION_MODE_CONSOLE_TITLE",   "生产设施"}, 
		
		{ "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",   "生产设施"}, 
		
		{ "IDS_PRODUCTION_GENERAL_TAB_TITLE",   "我的作业"}, 
		
		{ "IDS_PRODUCTION_BK_JOB_STATUS",   "后台作业状态"}, 
        
        { "IDS_PRODUCTION_RUN",   "运行作业(J)"}, 
        
		{ "IDK_PRODUCTION_RUN_KEY", Integer.valueOf('J')},
		
		{ "IDS_PRODUCTION_STOP",   "取消(C)"}, 
		
		{ "IDK_PRODUCTION_STOP_KEY", Integer.valueOf('C')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER",   "只显示文件夹"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION",   "" }, 
        
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE",   "浏览生产作业" }, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",   "" }, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",   "文件"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",   "语法文件"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", Integer.valueOf('B')}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",   "相关文件路径由服务器解读。"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",   "语法格式(Y)："}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", Integer.valueOf('Y')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",   "互动"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",   "批处理"}, 
        
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",   "错误处理(R)："}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", Integer.valueOf('R')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",   "错误后继续处理"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",   "立即停止处理"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",   "生产作业文件位置(L):"},
		
        { "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", Integer.valueOf('L')},

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",    "输出"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",   "名称(N):"},
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", Integer.valueOf('N')},
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", Integer.valueOf('W')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",   "格式(F):"},
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", Integer.valueOf('F')},

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER",   "SPSS Statistics 查看器文件 (*.spv)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS",   "SPSS Statistics Web 报告文件 (*.spw)"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD",   "Word/RTF (*.doc)"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL",   "Excel 97-2004 (*.xls)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX",   "Excel 2007 和更高版本 (*.xlsx)"},

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM",   "启用宏的 Excel 2007 和更高版本 (*.xlsm)"},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML",   "HTML (*.htm)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF",   "便携文档格式 (*.pdf)"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT",   "PowerPoint (*.ppt)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE",   "纯文本格式 (*.txt)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8",   "文本 - UTF8 (*.txt)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16",   "文本 - UTF16 (*.txt)"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",   "注意: 当服务器上有作业在后台运行时，不能选择打印。"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",   "完成时打印 SPSS Statistics 查看器文件(V)"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", Integer.valueOf('V')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",   "选择作业或新建作业(C):"},
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", Integer.valueOf('C')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",   "浏览..."}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",   "选项(T)..."},
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", Integer.valueOf('T')},
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",   "运行时值"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",   "新建(E)"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", Integer.valueOf('E')},
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",   "打开(O)..."}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", Integer.valueOf('O')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",   "保存(S)"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", Integer.valueOf('S')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",   "另存为(A)..."}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", Integer.valueOf('A')},
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON",   "运行(U)..."}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", Integer.valueOf('U')},
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",   "生产作业保存为"}, 

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",   "打开生产作业"}, 

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",   "选择文件"}, 

        { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",   "保存更改到 %s？"}, 

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB",   "新建作业"}, 

		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",    "是否放弃 %s/？"}, 
        
		{ "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",   "StatisticsJob%d"},
		
        //-----------------------------------------------------------------
		// File Extensions
		//-----------------------------------------------------------------
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN",	   ".htm"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN",	   ".ppt"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN",	   ".spv"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN",	   ".spw"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN",	   ".xls"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN",	   ".xlsx"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN",	   ".xlsm"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN",	   ".doc"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN",	   ".pdf"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN",	   ".txt"},
		{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN",	   ".spj"},

		{ "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",   "不支持旧格式生产作业。请使用 prodconvert 进行转换。"}, 
		
		//-----------------------------------------------------------------
		// Production Mode Console
		//-----------------------------------------------------------------
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE",   "运行时值"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",   "运行时值由语法中使用的符号代替。 符号以 @ 标记开始而且不能包含任何特殊字符或空格。 如果未指定缺省值，在从命令行运行作业时，不要使用 'silent' 命令行关键字。"}, 
		
		{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",   "符号"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",   "缺省值"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",   "用户提示"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",   "引用值"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX",   "缺省编码"}, 
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO",   "Unicode (UTF-8)"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY", Integer.valueOf('I')},
		
        { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO",   "本地编码(O)"}, 
		
		{ "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY", Integer.valueOf('O')},
		
        { "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",   "符号无效。符号必须以 @ 标记开始且不能包含任何特殊字符或空格。"}, 
		
		
        //-----------------------------------------------------------------
		// Production Job Filter Settings
		//-----------------------------------------------------------------
        { "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION",   ".sps"}, 
        
	    { "IDS_PRODUCTION_JOB_SPS_FILE_FILTER",   "语法格式 (*.sps)"}, 
		
        { "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION",   ".spj"}, 
        
	    { "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER",   "SPSS Statistics 生产作业 (*.spj)"}, 
		
		//-----------------------------------------------------------------
		// Run Options
		//-----------------------------------------------------------------
        { "IDS_RUN_OPTIONS_TITLE",    "运行选项"}, 
		
		{ "IDS_RUN_OPTIONS_TOP_LABEL",    "选择如何运行生产作业："}, 
		
		{ "IDS_RUN_OPTIONS_INTERACTIVELY",    "交互(I)"}, 
		
		{ "IDK_RUN_OPTIONS_INTERACTIVELY_KEY", Integer.valueOf('I')},
		
        { "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",    "使用此选项监视作业运行并立即获得输出。"}, 
		
		{ "IDS_RUN_OPTIONS_BACKGROUND",    "在服务器后台(B)"}, 
        
		{ "IDK_RUN_OPTIONS_BACKGROUND_KEY", Integer.valueOf('B')},
		
        { "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG",    "使用此选项将作业提交到 SPSS Statistics Server 并断开连接。作业状态和输出可以从生产设施的“后台作业状态”选项卡中访问。"}, 
		
        { "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL",    "统计服务器(S):"}, 
		
		{ "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", Integer.valueOf('S')},
		
		{ "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON",   "选择服务器(S)..."},
		
        { "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", Integer.valueOf('S') }, 
		
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",   "提交作业"}, 
		
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",   "正在尝试连接到 {1}..."}, 
		
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "提交作业 {0}" }, 
		
		{ "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",   "{0} 已提交至 {1}。\n\n 选择生产设施的“后台作业状态”选项卡以查看作业进度。"}, 
		
		{ "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",   "尝试连接到 {0} 失败。" },
		
        { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",   "关闭"},
		
        //-----------------------------------------------------------------
		// Background Job Status
		//-----------------------------------------------------------------
        { "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME",   "服务器名称(N):"},
		
        { "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", Integer.valueOf('N')},
		
        { "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",   "选择服务器(S)..."}, 
		
		{ "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", Integer.valueOf('S')},
		
        { "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",   "最后更新："}, 
        
        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",   "{0} 已存在。\n\n要替换它吗？"}, 

        { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",   "无法保存在所指定的文件夹中。\n\n请选择另一个位置。"},
 
        { "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",   "是否确定要从列表删除该工作？\n\n如果工作成功完成，则您将无法检索其输出。"},
		
		{ "IDS_DELETE_PRODUCTIONJOB_ERROR_4",    "尝试除去生产作业时发生错误。\n\n如果在重复尝试后仍无法除去作业，请联系您的管理员以获取帮助。"}, 
		
		{ "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",   "无法找到为此生产作业指定的目录位置。\n\n请确保服务器可访问，且目录存在。"}, 
		
        { "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",   "无法找到生产作业文件。\n\n请确保服务器可访问，且该作业文件存在。"}, 
		
		{ "IDS_OUTPUTFILE_NOTFOUND_ERROR_7",   "无法找到此生产作业的输出文件。\n\n请确保服务器可访问，作业成功完成，并存在该输出文件。"}, 
		
		{ "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ",   "无法找到此生产作业的语法。\n\n请联系您的管理员以获取帮助，或尝试重新提交生产作业。"}, 
		
		{ "IDS_CANCEL_PRODUCTIONJOB_ERROR_9",   "无法取消生产作业。\n\n可再次尝试取消作业，尝试用除去生产作业代替，或联系您的管理员以获取帮助。"}, 
		
		{ "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",    "{0} 已完成 {1} 项作业。"}, 
		
        { "IDS_PRODUCTION_BK_PROGRESS_TITLE",   "刷新聚类上的作业"}, 
		
        { "IDS_PRODUCTION_BK_PROGRESS_CLOSE",   "关闭"}, 
		
        { "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",    "刷新作业后自动关闭窗口(A)。"}, 
		
		{ "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", Integer.valueOf('A')},
		
        { "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",   "正在将输出保存到 {0}..."}, 
		
        { "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",   "获取 {0} 的输出"}, 
		
        { "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",   "已检索 {0} 的输出"}, 
		
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE",   "关闭"}, 
		
        { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",   "下载完成时自动关闭此窗口(A)。"}, 
		
		{ "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", Integer.valueOf('A')},
		
        { "IDS_GET_JOB_OUTPUT_ERROR_INFO",   "下载输出时出错：{0}"}, 
        
        { "IDS_GET_JOB_OUTPUT_SUCCESS",   "成功下载输出。"}, 
		
        { "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER",   "连接到聚类中的所有服务器时出错。\n只显示可访问的服务器上的作业的状态。"}, 
		
        { "IDS_PRODUCTION_BK_JOB_SPV",   "查看器文件"}, 
		
        { "IDS_PRODUCTION_BK_JOB_SPW",   "Web 报告"}, 
		
        { "IDS_PRODUCTION_BK_JOB_HTM",   "HTML"}, 
		
        { "IDS_PRODUCTION_BK_JOB_XLS",   "Excel"}, 
		
        { "IDS_PRODUCTION_BK_JOB_DOC",   "Word/RTF"}, 
		
        { "IDS_PRODUCTION_BK_JOB_PPF",   "PowerPoint"}, 
		
        { "IDS_PRODUCTION_BK_JOB_PDF",   "便携文档格式"}, 
		
        { "IDS_PRODUCTION_BK_JOB_TXT",   "纯文本"}, 
		
        //-----------------------------------------------------------------
        // New Right Click Menu 
        //-----------------------------------------------------------------
        { "IDS_JOB_STATUS_TABLE.Sort_MENU",   "排序(S)" }, 
		
        { "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY",    Integer.valueOf('S') }, 
		
		{ "IDS_JOB_STATUS_TABLE.SortAscending",   "升序(A)"}, 
		
		{ "IDK_JOB_STATUS_TABLE.SortAscending_KEY", Integer.valueOf('A')}, 

        { "IDS_JOB_STATUS_TABLE.SortDescending",   "降序(D)"},
		
		{ "IDK_JOB_STATUS_TABLE.SortDescending_KEY", Integer.valueOf('D')}, 
		
		{ "IDS_JOB_STATUS_TABLE.SortOriginal",   "原始(O)"}, 
		
		{ "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", Integer.valueOf('O')}, 

        { "IDS_JOB_STATUS_TABLE.Refresh_MENU",   "刷新(R)" },
 
        { "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",    Integer.valueOf('R') },
        
		{ "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",   "获取作业输出(G)"},
		
        { "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", Integer.valueOf( 'G') },

        { "IDS_JOB_STATUS_TABLE.CancelJob_MENU",   "取消作业(C)"}, 
		
        { "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", Integer.valueOf('C') }, 

        { "IDS_JOB_STATUS_TABLE.RemoveJob_MENU",   "删除作业(J)"},
		
        { "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", Integer.valueOf('J') },
	    
		//-----------------------------------------------------------------
		// Pull down Menus
		//-----------------------------------------------------------------
		{ "IDS_BK_JOB_STATUS_REFRESH",   "刷新(R)" },
		
        { "IDK_BK_JOB_STATUS_REFRESH_KEY", Integer.valueOf('R') },

        { "IDS_BK_JOB_STATUS_GET_OUTPUT",   "获取作业输出(G)"},
		
        { "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", Integer.valueOf('G') },

        { "IDS_BK_JOB_STATUS_CANCEL_JOB",   "取消作业(C)" },
		
        { "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", Integer.valueOf('C') },

        { "IDS_BK_JOB_STATUS_REMOVE_JOB",   "删除作业(J)"},
		
        { "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", Integer.valueOf('J') }, 

		//-----------------------------------------------------------------
		// Background Job Status Dialogs 
		//-----------------------------------------------------------------
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1",   "作业 ID"}, 
		
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2",   "生产作业"}, 
		
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3",   "状态"}, 
		
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4",   "开始时间"}, 
		
		{ "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5",   "结束时间"}, 
		
        { "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",   "符号无效。符号必须以 @ 标记开始且不能包含任何特殊字符或空格。"}, 
		
        //-----------------------------------------------------------------
        // Utilities - Output Options
        //-----------------------------------------------------------------
        { "IDS_PRODUCTION_TABLE_OPTIONS_TITLE",   "表格选项"}, 
        
	    { "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE",   "图像选项"}, 
        
        { "IDS_PRODUCTION_IMAGE_TYPE",   "类型(T):"}, 
		
        { "IDK_PRODUCTION_IMAGE_TYPE_KEY", Integer.valueOf('T') }, 
		
        { "IDS_PRODUCTION_IMAGE_SIZE",   "大小 (%)(S):"}, 
		
        { "IDK_PRODUCTION_IMAGE_SIZE_KEY", Integer.valueOf('S') }, 
		
        { "IDS_PRODUCTION_HTML_OPTIONS_TITLE",   "HTML 格式输出选项"}, 
        
	    { "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",   "此输出格式无选项可用。"}, 
		
        { "IDS_PRODUCTION_PPT_OPTIONS_TITLE",   "PowerPoint 格式输出选项"}, 
        
        { "IDS_PRODUCTION_SLIDE_TITLE",   "使用查看内略图项作为幻灯片标题(U)"}, 
		
        { "IDK_PRODUCTION_SLIDE_TITLE_KEY", Integer.valueOf('U') }, 
		
        { "IDS_PRODUCTION_PDF_OPTIONS_TITLE",   "PDF 格式输出选项"}, 
		
	    { "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS",   "嵌入书签(E)"}, 
		
        { "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", Integer.valueOf('E') }, 
		
        { "IDS_PRODUCTION_PDF_EMBED_FONTS",   "嵌入字体(F)"}, 
		
        { "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", Integer.valueOf('F') }, 
		
        { "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",  "书签对应查看器略图项。 \n嵌入书签有助于用户浏览 \n 较大的文档。"}, 
		
        { "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",   "因图像嵌入输出文件中，所以无选项可用。"}, 
		
        { "IDS_PRODUCTION_TEXT_OPTIONS_TITLE",   "文本格式输出选项"}, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_SEP",   "分列(C)："}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", Integer.valueOf('C') }, 
		
        { "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR",   "行边框字符(R)："}, 
		
        { "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", Integer.valueOf('R') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR",   "列边框字符(B)："}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", Integer.valueOf('B') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_WIDTH",   "列宽(W):"}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", Integer.valueOf('W') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT",   "自动调整(A)"}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", Integer.valueOf('A') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM",   "定制(U)"}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", Integer.valueOf('U') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS",   "字符数(N)："}, 
		
        { "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", Integer.valueOf('N') }, 
		
        { "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[] {"空间", "选项卡"}}, 
		
		{ "IDS_PRODUCTION_USER_PROMPTS_TITLE", "%s 用户提示"
		},   
		
		{ "IDS_PRODUCTION_RUN_JOB_START", "在新建部分启动作业 %s 。"
		},   
		
		{ "IDS_PRODUCTION_RUN_JOB_FINISH", "作业 %s 已完成。"
		},   
		
		{ "IDS_PRODUCTION_RUN_JOB_TERMINATED", "作业 %1$s 终止，退出代码为 %2$d。"
		},   
		
		// ================ Spelling =======================================        
		{ "IDS_SPELLING_TITLE", "拼写"
		},   
		
		{ "IDS_NOT_IN_DICTIONARY", "不在字典内："
		},   
		
		{ "IDS_CHANGE_TO", "更改为(H)："
		},   
		
		{ "IDK_CHANGE_TO_KEY", Integer.valueOf('H'), 
		},   
		
		{ "IDS_SUGGESTIONS", "建议(S)："
		},
		
		{ "IDK_SUGGESTIONS", Integer.valueOf('S'), 
		},   
		
		{ "IDS_BADWORD_SEARCH", "正在搜索拼错的项目..."
		},   
		
		{ "ERR_WORD_NOT_IN_DICTIONARY", "单词“{0}”没有出现在字典中。要将其添加到字典中吗？"
		},   
		
		{ "IDS_ADD_TO_DICTIONARY", "添加到字典(A)"
		},   
		
		{ "IDK_ADD_TO_DICTIONARY_KEY", Integer.valueOf('A'), 
		},   
		
		{ "IDS_SPELLING_OPTIONS", "更改字典(D)"
		},   
		
		{ "IDK_SPELLING_OPTIONS_KEY", Integer.valueOf('D'), 
		},   
		
		{ "IDS_CHANGE", "更改(C)"
		},   
		
		{ "IDK_CHANGE_KEY", Integer.valueOf('C'), 
		},   
		
		{ "IDS_IGNORE", "忽略(I)"
		},   
		
		{ "IDK_IGNORE_KEY", Integer.valueOf('I'), 
		},   
		
		{ "IDS_IGNOREALL", "全部忽略(G)"
		},   
		
		{ "IDK_IGNOREALL_KEY", Integer.valueOf('G'), 
		},   
		
		// ================ Spelling Options =======================================        
		{ "IDS_SPELLING_OPTIONS_TITLE", "更改字典"
		},   
		
		{ "IDS_DICTIONARY", "字典(D)："
		},   
		
		{ "IDK_DICTIONARY_KEY", Integer.valueOf('D'), 
		},   
		
		{ "IDS_US_ENGLISH", "美式英语"
		},   
		
		{ "IDS_UK_ENGLISH", "英式英语"
		},   
		
		{ "IDS_US_UK_ENGLISH", "美式和英式英语"
		},   
		
		{ "IDS_GERMAN", "德语"
		},   
		
		{ "IDS_SPANISH", "西班牙语"
		},   
		
		{ "IDS_FRENCH", "法语"
		},   
		
		{ "IDS_ITALIAN", "意大利语"
		},   
		
		{ "IDS_DUTCH", "荷兰语"
		},   
		
		{ "IDS_SWISS_GERMAN", "瑞士德语"
		},   
		
		{ "IDS_PORTUGUESE", "葡萄牙语"
		},   
		
		{ "IDS_BRAZIL_PORTUGUESE", "巴西葡萄牙语"
		},   
		
		// ================ Table Style =======================================        
		
		{ "IDS_TABLE_STYLE_DLG_TITLE", "表样式"
		},   
		{ "IDS_CONDITIONAL_TABLE_COL1_LABEL", "表"
		},   
		{ "IDS_CONDITIONAL_TABLE_COL2_LABEL", "值"
		},   
		{ "IDS_CONDITIONAL_TABLE_COL3_LABEL", "维度"
		},   
		{ "IDS_CONDITIONAL_TABLE_COL4_LABEL", "条件"
		},   
		{ "IDS_CONDITIONAL_TABLE_COL5_LABEL", "格式"
		},   
		{ "IDS_VALUE_CORRELATION", "相关系数"
		},   
		{ "IDS_VALUE_COUNT", "计数"
		},   
		{ "IDS_VALUE_MEAN", "平均值"
		},   
		{ "IDS_VALUE_MEDIAN", "中位数"
		},   
		{ "IDS_VALUE_PERCENT", "百分比"
		},   
		{ "IDS_VALUE_SIGNIFICANCE", "显著性"
		},   
		{ "IDS_VALUE_RESIDUALS", "残差"
		},   
		{ "IDS_VALUE_All_DATA_CELLS", "所有数据单元格"
		},   
		{ "IDS_CF_APPLY_TO_CELLS_ONLY", "仅单元格"
		},   
		{ "IDS_CF_APPLY_TO_ENTIRE_COLUMN", "整列"
		},   
		{ "IDS_CF_APPLY_TO_ENTIRE_ROW", "整行"
		},   
		{ "IDS_DIMENSION_COLUMN", "列"
		},   
		{ "IDS_DIMENSION_ROW", "行"
		},   
		{ "IDS_DIMENSION_BOTH", "两者"
		},   
		{ "IDS_TABLE_ALL_TABLES", "所有适用的表"
		},   
		{ "IDS_TABLE_DESCRIPTIVE_STATS", "描述统计"
		},   
		{ "IDS_TABLE_CORRELATIONS", "相关性"
		},   
		{ "IDS_TABLE_CASE_PROCESSING_SUMMARY", "个案处理摘要"
		},   
		{ "IDS_TABLE_CHI_SQUARE", "卡方检验"
		},   
		{ "IDS_TABLE_CROSS_TABS", "交叉列表"
		},   
		{ "IDS_TABLE_DIRECTIONAL_MEASURE", "方向度量"
		},   
		{ "IDS_TABLE_BOOTSTRAP", "Bootstrap"
		},   
		{ "IDS_TABLE_MANTEL_HAENZEL", "Mantel-Haenszel 公共比值比估算"
		},   
		{ "IDS_TABLE_OUTPUT_FILE_SUMMARY", "输出文件摘要"
		},   
		{ "IDS_TABLE_RISK_ESTIMATE", "风险评估"
		},   
		{ "IDS_TABLE_SYMMETRIC", "对称度量值"
		},   
		{ "IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE", "条件独立性的检验"
		},   
		{ "IDS_TABLE_TETS_HOMOGENEITY", "比值比齐性的检验"
		},   
		{ "IDS_TABLE_ZERO_ORDER", "零阶和偏 Gamma"
		},   
		{ "IDS_TABLE_COMPARISON_MEANS", "平均值的比较"
		},   
		{ "IDS_TABLE_COMPARISON_PROPORTIONS", "构成比的比较"
		},   
		{ "IDS_TABLE_CUSTOM_TABLE", "定制表"
		},   
		{ "IDS_TABLE_PEARSON_CHI_SQUARE", "皮尔逊卡方检验"
		},   
		{ "IDS_TABLE_FREQUENCIES", "频率"
		},   
		{ "IDS_TABLE_STATISTICS", "Statistics"
		},   
		{ "IDS_TABLE_CASEWISE", "个案列表"
		},   
		{ "IDS_TABLE_CAT_VAR_CODINGS", "分类变量编码"
		},   
		{ "IDS_TABLE_CLASSIFICATION_TABLES", "分类表"
		},   
		{ "IDS_TABLE_CONTINGENCY_TABLE", "列联表"
		},   
		{ "IDS_TABLE_CORRELATION_MATRIX", "相关系数矩阵"
		},   
		{ "IDS_TABLE_DEPENDENT_VAR_ENCODING", "因变量编码"
		},   
		{ "IDS_TABLE_HOMMER_LELESHOW_TEST", "Hosmer 和 Lemeshow 检验"
		},   
		{ "IDS_TABLE_ITERATION_HISTORY", "迭代历史记录"
		},   
		{ "IDS_TABLE_MODEL_TERM_REMOVED", "如果移去项的模型"
		},   
		{ "IDS_TABLE_MODEL_SUMMARY", "模型摘要"
		},   
		{ "IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF", "模型系数的 Omnibus 检验"
		},   
		{ "IDS_TABLE_STEP_SUMMARY", "步骤摘要"
		},   	 	
		{ "IDS_TABLE_VAR_IN_EQUATION", "方程式中的变量"
		},   
		{ "IDS_TABLE_VAR_NOT_IN_EQUATION", "方程式中没有的变量"
		},   
		{ "IDS_TABLE_ANOVE", "ANOVA"
		},   
		{ "IDS_TABLE_CASEWISE_DIAGNOSTICS", "观测值诊断"
		},   
		{ "IDS_TABLE_COEFFICIENT_CORRELATIOSN", "系数相关"
		},   
		{ "IDS_TABLE_COEFFICIENTS", "系数"
		},   
		{ "IDS_TABLE_COLLINEARITY_DIAGNOSTICS", "共线性诊断"
		},   
		{ "IDS_TABLE_EXCLUDED_VARIABLES", "排除的变量"
		},   
		{ "IDS_TABLE_OUTLIER_STATISTICS", "界外值统计数据"
		},   
		{ "IDS_TABLE_RESIDUAL_STATISTICS", "残差统计数据"
		},   
		{ "IDS_TABLE_SWPET_CORRELATION_MATRIX", "已扫描相关性矩阵"
		},   
		{ "IDS_TABLE_MEASURES_OF_ASSOCIATION", "相关性测量"
		},   
		{ "IDS_TABLE_VARIABLES_ENTERED_REMOVED", "已输入/除去变量"
		},   
		{ "IDS_TABLE_REPORT", "报告"
		},   
		{ "CONDITIONAL_FORMATTING_TEXT_1",
		"基于单元格值在表格内按条件格式化单元格背景和文本。注意，如果表格或表格内的值都不满足指定的条件，那么输出表格中可能不会进行条件格式化。" 
		},
		{ "CONDITIONAL_FORMATTING_TEXT_2",
		"按从上至下的顺序应用格式化。后面的条件格式化可能会撤销或更改先前的条件格式化。" 
		},
		// ================ Conditional Table =======================================                
		{ "IDS_CONDITIONAL_TABLE_TITLE", "条件(N)"
		}, 
		{ "IDK_CONDITIONAL_TABLE_TITLE_KEY", Integer.valueOf('N'), 
		},
		{ "IDS_CONDITIONAL_REPORT_CHECKBOX", "创建条件样式的报告(R)"
		}, 
		{ "IDK_CONDITIONAL_REPORT_CHECKBOX_KEY", Integer.valueOf('R'), 
		}, 
		{ "IDS_CONDITIONAL_FORMATTING_ADD", "添加"
		}, 
		//Conditions
		{ "IDS_CONDITION_APPLY_TO_ALL", "全部应用"
		}, 
		{ "IDS_CONDITION_EXACTLY", "精确"
		}, 
		{ "IDS_CONDITION_LESS_THAN", "小于"
		}, 
		{ "IDS_CONDITION_LESS_THAN_OR_EQUALTO", "小于或等于"
		}, 
		{ "IDS_CONDITION_GREATER_THAN", "大于"
		}, 
		{ "IDS_CONDITION_GREATER_THAN_OR_EQUALTO", "大于或等于"
		}, 
		{ "IDS_CONDITION_BETWEEN", "介于之间 (<x<)"
		}, 
		{ "IDS_CONDITION_BETWEEN_INCLUSIVE", "介于之间，包括两端 (<=x<=)"
		},
		{ "IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE", "介于之间，包括上端 (<x<=)"
		},
		{ "IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE", "介于之间，包括下端 (<=x<)"
		},
		{ "IDS_CONDITION_TOP", "顶端"
		},
		{ "IDS_CONDITION_BOTTOM", "底端"
		},
		{ "IDS_CONDITION_SYSMIS", "系统缺失"
		},
		
		{ "IDS_CONTINUE", "继续"
		}, 
		{ "IDS_CONDITIONAL_DLG_ADD", "添加(A)"
		}, 
		{ "IDK_CONDITIONAL_DLG_ADD_KEY", Integer.valueOf('A'), 
		},
		{ "IDS_CONDITIONAL_DLG_DUPLICATE", "复制(L)"
		}, 
		{ "IDK_CONDITIONAL_DLG_DUPLICATE_KEY", Integer.valueOf('L'), 
		},
		{ "IDS_CONDITIONAL_DLG_MOVE_UP", "上移(U)"
		}, 
		{ "IDK_CONDITIONAL_DLG_MOVE_UP_KEY", Integer.valueOf('U'), 
		},
		{ "IDS_CONDITIONAL_DLG_MOVE_DOWN", "下移(D)"
		}, 
		{ "IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY", Integer.valueOf('D'), 
		},
		{ "IDS_CONDITIONAL_DLG_DELETE", "删除"
		}, 
		{ "IDS_CF_CONDITION_DLG_TITLE", "表样式：条件"
		}, 
		{ "IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION", "用于此条件的值：{0}"
		}, 
		{ "IDS_CF_CONDITION_APPLY_FORMATTING", "应用格式化"
		}, 
		{ "IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE", "到此类型的所有值(A)"
		}, 
		{ "IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY", Integer.valueOf('A'), 
		},
		{ "IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS", "基于下列条件(B)"
		}, 
		{ "IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY", Integer.valueOf('B'), 
		},
		{ "IDS_CF_CONDITION_VALUES", "值(V):"
		}, 
		{ "IDK_CF_CONDITION_VALUES_KEY", Integer.valueOf('V'), 
		},
		{ "IDS_CF_CONDITION_VALUE_ONE", "值一(O):"
		}, 
		{ "IDK_CF_CONDITION_VALUE_ONE_KEY", Integer.valueOf('O'), 
		},
		{ "IDS_CF_CONDITION_VALUE_TWO", "值二(T):"
		}, 
		{ "IDK_CF_CONDITION_VALUE_TWO_KEY", Integer.valueOf('T'), 
		},
		{ "IDS_CF_CONDITION_ABSOLUTE_VALUE", "绝对值(S)"
		}, 
		{ "IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY", Integer.valueOf('S'), 
		},
		{ "IDS_CF_CONDITION_NUMBER", "数(N)："
		}, 
		{ "IDK_CF_CONDITION_NUMBER_KEY", Integer.valueOf('N'), 
		},
		{ "IDS_CONDITION_COL_ALL", "ALL"
		}, 
		{ "IDS_CONDITION_COL_ABS_NUMBER", "Abs(x)"
		}, 
		{ "IDS_CONDITION_COL_TOP_N", "顶部 ({0})"
		}, 
		{ "IDS_CONDITION_COL_BOTTOM_N", "底部 ({0})"
		}, 
		{ "IDS_CONDITION_COL_SYSMIS", "系统缺失"
		}, 
		// ================ Conditional Table - Format DLG   =======================================                
		{ "IDS_CF_FORMAT_DLG_TITLE", "表样式：格式"
		}, 
		{ "IDS_CF_NO_FORMAT_RB", "使用表格外观缺省值(U)"
		}, 
		{ "IDK_CF_NO_FORMAT_RB_KEY", Integer.valueOf('U'), 
		},
		{ "IDS_CF_DO_FORMAT_RB", "应用新格式(A)"
		}, 
		{ "IDK_CF_DO_FORMAT_RB_KEY", Integer.valueOf('A'), 
		},
		{ "IDS_CF_FONT_BOLD", "粗体"
		}, 
		{ "IDS_CF_FONT_ITALIC", "斜体"
		}, 
		{ "IDS_CF_FONT_UNDERLINE", "下划线"
		}, 
		{ "IDS_CF_TEXT_COLOR", "文本颜色"
		}, 
		{ "IDS_CF_FILL_COLOR", "填充颜色"
		}, 
		{ "IDS_CF_FORMAT", "格式 ({0})"
		}, 
		{ "IDS_CF_DECIMALS", "小数位数 ({0})"
		}, 
		{ "IDS_CF_TEXT", "文本"
		}, 
		{ "IDS_CF_BACKGROUND", "背景"
		}, 
		{ "IDS_CF_NO_FORMATTING", "无格式化"
		}, 
		{ "IDS_CF_REPLACE_TEXT", "替换 (\"{0}\")"
		}, 
		{ "IDS_CF_FORMAT_CB_LABEL", "格式(F):"
		}, 
		{ "IDK_CF_FORMAT_CB_LABEL_KEY", Integer.valueOf('F'), 
		},
		{ "IDS_CF_DECIMALS_SPINNER_LABEL", "小数(D)"
		}, 
		{ "IDK_CF_DECIMALS_SPINNER_LABEL_KEY", Integer.valueOf('D'), 
		},
		{ "IDS_CF_DECIMALS_CHECKBOX", "更改小数位数(C)"
		}, 
		{ "IDK_CF_DECIMALS_CHECKBOX_KEY", Integer.valueOf('C'), 
		},
		{ "IDS_CF_APPLY_TO_CB_LABEL", "应用到(P):"
		}, 
		{ "IDK_CF_APPLY_TO_CB_LABEL_KEY", Integer.valueOf('P'), 
		},
		{ "IDS_CF_REPLACE_VALUE_CHECKBOX", "替换值(R)"
		}, 
		{ "IDK_CF_REPLACE_VALUE_CHECKBOX_KEY", Integer.valueOf('R'), 
		},
		{ "IDS_CF_NEW_VALUE_LABEL", "新建值(N)："
		}, 
		{ "IDK_CF_NEW_VALUE_LABEL_KEY", Integer.valueOf('N'), 
		},
		{ "IDS_CF_NUMBER_MUST_BE_GREATER_ZERO", "数字必须大于 0"
		},
		{ "IDS_CF_AS_IS", "按原样"
		}, 
		
		// ================ Modify Output Properties - Main =======================================                		
		{ "IDS_MODIFY_OUTPUT_AS_IS", "-As Is"
		}, 
		{ "IDS_MODIFY_OUTPUT_DLG_TITLE", "样式输出"
		}, 
		{ "IDS_MODIFY_OUTPUT_TEXT_1", "修改输出文档中单个对象或对象组的属性。按从上至下的顺序应用属性设置。后面对属性设置的更改可能会覆盖先前的属性设置更改。" 
		}, 
		{ "IDS_MODIFY_OUTPUT_TEXT_2", "这些更改无法撤销。如果要将文档复原为文档的原始状态，那么您应该在应用更改之前保存副本。" 
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_TITLE", "选项和属性"
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL", "选择"
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL", "类型"
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL", "删除"
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL", "可视"
		}, 
		{ "IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL", "属性"
		}, 
		{ "IDS_SAVE_COPY_BUTTON", "创建输出的备份(S)..."
		}, 
		{ "IDK_SAVE_COPY_BUTTON_KEY", Integer.valueOf('S'), 
		}, 
		{ "IDS_CREATE_REPORT_CHECKBOX", "创建属性更改的报告(C)"
		}, 
		{ "IDK_CREATE_REPORT_CHECKBOX_KEY", Integer.valueOf('C'), 
		},
		// ================ Modify Output Properties - Main =======================================                		
		{ "IDS_OBJECT_PROPERTIES_TABLE_TITLE", "对象属性"
		}, 
		{ "IDS_PROPERTIES_TABLE_COL1_LABEL", "属性"
		}, 
		{ "IDS_PROPERTIES_TABLE_COL2_LABEL", "值"
		}, 
		{ "IDS_MODIFY_OUTPUT_COLUMN", "列"
		}, 
		{ "IDS_ROW_COMMAND", "命令"
		}, 
		{ "IDS_ROW_TYPE", "类型"
		}, 
		{ "IDS_ROW_SUBTYPE", "子类型"
		}, 
		{ "IDS_ROW_OUTLINE_LABLEL", "概要标签"
		}, 
		{ "IDS_ROW_SIZE", "大小"
		}, 
		{ "IDS_ROW_TABLE_TITLE", "表格标题"
		}, 
		{ "IDS_ROW_TABLE_COMMENT", "表注释"
		}, 
		{ "IDS_ROW_TABLE_LOOK", "表格外观"
		}, 
		{ "IDS_ROW_TRANSPOSE", "变换"
		}, 
		{ "IDS_ROW_TOP_LAYER", "顶层"
		}, 
		{ "IDS_ROW_CONDITIONAL_STYLING", "条件样式"
		},
		{ "IDS_ROW_SORT", "排序"
		},
		{ "IDS_ROW_SORT_DIRECTION", "排序方向"
		},
		{ "IDS_ROW_CHART_TEMPLATE", "图表模板"
		},
		{ "IDS_ROW_GRPAHBOARD_STYLESHEET", "图形画板样式表"
		},
		{ "IDS_ROW_FONT", "字体"
		},
		{ "IDS_ROW_FONT_SIZE", "字体大小"
		},
		{ "IDS_ROW_TEXT_COLOR", "文本颜色"
		},
		{ "IDS_ROW_CONTENTS", "内容"
		}, 
		{ "IDS_ROW_INDEXING", "索引格式"
		}, 
		{ "IDS_SORT_DIRECTION_ASCENDING", "升序"
		}, 
		{ "IDS_SORT_DIRECTION_DESCENDING", "降序"
		}, 
		{ "IDS_MODIFY_OUTPUT_YES", "是"
		}, 
		{ "IDS_MODIFY_OUTPUT_NO", "否"
		}, 
		{ "IDS_MODIFY_OUTPUT_ASIS", "按原样"
		}, 
		{ "IDS_SORT_NO_SORT", "不排序"
		}, 
		{ "IDS_SELECTION_TYPE_TABLE_SUBTYPE", "表格 ({0})"
		}, 
		{ "IDS_SELECTION_TYPE_MIXED", "混合"
		}, 
		{ "IDS_SELECTION_TYPE_TABLES_MIXED", "表格（混合）"
		}, 
		{ "IDS_SELECTION_TYPE_TABLES", "表"
		}, 
		{ "IDS_SELECTION_TYPE_TABLE", "表"
		}, 
		{ "IDS_PROPERTY_COMMAND_NAME", "命令"
		}, 
		{ "IDS_PROPERTY_TYPE_NAME", "类型"
		}, 
		{ "IDS_PROPERTY_SUBTYPE_NAME", "子类型"
		}, 
		{ "IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE", "{0}({1})"
		}, 
		{ "IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME", "{0}({1})"
		}, 
		{ "IDS_MODIFY_CHART_TYPE", "图表"
		}, 
		{ "IDS_MODIFY_HEADING_TYPE", "标题"
		}, 
		{ "IDS_MODIFY_LOG_TYPE", "对数"
		}, 
		{ "IDS_MODIFY_MIXED_TYPE", "混合"
		}, 
		{ "IDS_MODIFY_MODEL_TYPE", "模型"
		}, 
		{ "IDS_MODIFY_NOTE_TYPE", "注释"
		}, 
		{ "IDS_MODIFY_OTHER_TYPE", "其他"
		}, 
		{ "IDS_MODIFY_OUTLINEHEADER_TYPE", "概要标题"
		}, 
		{ "IDS_MODIFY_PAGETITLE_TYPE", "页面标题"
		}, 
		{ "IDS_MODIFY_TABLE_TYPE", "表"
		}, 
		{ "IDS_MODIFY_TEXT_TYPE", "文本"
		}, 
		{ "IDS_MODIFY_TREE_TYPE", "树"
		}, 
		{ "IDS_MODIFY_UNKNOWN_TYPE", "未知"
		}, 
		{ "IDS_MODIFY_WARNINGS_TYPE", "警告"
		}, 
		{ "IDS_MODIFY_ALL_CHART_TYPE", "所有图表"
		}, 
		{ "IDS_MODIFY_ALL_HEADING_TYPE", "所有标题"
		}, 
		{ "IDS_MODIFY_ALL_LOG_TYPE", "所有日志"
		}, 
		{ "IDS_MODIFY_ALL_MIXED_TYPE", "所有混合类型"
		}, 
		{ "IDS_MODIFY_ALL_MODEL_TYPE", "所有模型"
		}, 
		{ "IDS_MODIFY_ALL_NOTE_TYPE", "所有注释"
		}, 
		{ "IDS_MODIFY_ALL_OTHER_TYPE", "所有其他"
		}, 
		{ "IDS_MODIFY_ALL_OUTLINEHEADER_TYPE", "所有概要标题"
		}, 
		{ "IDS_MODIFY_ALL_PAGETITLE_TYPE", "所有页面标题"
		}, 
		{ "IDS_MODIFY_ALL_TABLE_TYPE", "全部表"
		}, 
		{ "IDS_MODIFY_ALL_TEXT_TYPE", "所有文本"
		}, 
		{ "IDS_MODIFY_ALL_TREE_TYPE", "所有树"
		}, 
		{ "IDS_MODIFY_ALL_UNKNOWN_TYPE", "全部未知"
		}, 
		{ "IDS_MODIFY_ALL_WARNINGS_TYPE", "所有警告"
		}, 
		
		// ================ Modify Output Properties - Label Text =======================================                		
		{ "IDS_MODIFY_LABELS_TEXT_DLG_TITLE", "样式输出：标签和文本"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_INFO", "修改输出中对象的概要标签和文本内容中的文本。"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL", "在标签或文本对象中添加文本(A)"
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY", Integer.valueOf('A'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_TEXT", "文本(X):"
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_TEXT_KEY", Integer.valueOf('X'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL", "位置(C)"
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY", Integer.valueOf('C'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL", "添加索引(I)"
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY", Integer.valueOf('I'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE", "替换"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE", "在前面添加"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER", "在后面添加"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL", "位置(M)"
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY", Integer.valueOf('M'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE", "之前"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER", "之后"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL", "分隔符(P)："
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY", Integer.valueOf('P'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH", "类型和起始值必须匹配"
		}, 
		{ "IDS_TABLELOOK_FILES", ".stt"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES", "查找模板文件"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON", "索引(I)..."
		}, 
		{ "IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY", Integer.valueOf('I'), 
		},
		{ "IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE", "当前索引：{0}({1})"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS", "当前索引：按原样"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT", "文本:"
		}, 
		{ "IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX", "索引："
		}, 
		// ================ Modify Output Properties - Indexing =======================================                		
		{ "IDS_MODIFY_INDEXING_DLG_TITLE", "样式输出：索引"
		}, 
		{ "IDS_MODIFY_INDEXING_TEXT_INFO", "“索引”属性将同一索引类型和起始值应用于当前选择的“概要标签”、“表格标题”和“文本”属性。"
		}, 
		{ "IDS_MODIFY_INDEXING_ERROR_TITLE", "索引错误"
		}, 
		{ "IDS_MODIFY_INDEXING_START_MUST_MATCH", "类型和起始值必须匹配。"
		}, 
		{ "IDS_MODIFY_INDEXING_COMBOBOX_LABEL", "类型(T)"
		}, 
		{ "IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY", Integer.valueOf('T'), 
		},
		{ "IDS_MODIFY_INDEXING_NUMBERS", "数字"
		}, 
		{ "IDS_MODIFY_INDEXING_LOWERCASE_LETTERS", "小写字母"
		}, 
		{ "IDS_MODIFY_INDEXING_UPPERCASE_LETTERS", "大写字母"
		}, 
		{ "IDS_MODIFY_INDEXING_LOWERCASE_ROMAN", "小写罗马数字"
		}, 
		{ "IDS_MODIFY_INDEXING_UPPERCASE_ROMAN", "大写罗马数字"
		}, 
		{ "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL", "起始值(V)："
		}, 
		{ "IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY", Integer.valueOf('V'), 
		},
		{ "IDS_MODIFY_INDEXING_PROPERTY_TEXT", "{0}({1})"
		}, 
		// ================ Modify Output Properties - Selection =======================================                		
		{ "IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE", "样式输出：选择"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT", "在输出查看器中选择对象。使用下列选项修改该选择。"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB", "仅限选定的对象(S)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY", Integer.valueOf('S'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO", "类型：{0}"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX", "按“最后”命令进行选择(L)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY", Integer.valueOf('L'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX", "按组进行选择(G)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY", Integer.valueOf('G'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB", "此类型的所有对象(A)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY", Integer.valueOf('A'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO", "类型：{0}"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB", "此子类型的所有对象(S)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY", Integer.valueOf('S'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO", "子类型：{0}"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB", "具有相似名称的对象(N)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY", Integer.valueOf('N'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO", "子类型：{0}"
		}, 
		{ "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL", "条件(R):"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY", Integer.valueOf('R'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL", "值(V)："
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY", Integer.valueOf('V'), 
		},
		{ "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON", "更新(U)"
		}, 
		{ "IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY", Integer.valueOf('U'), 
		},
		{ "IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS", "包含"
		}, 
		{ "IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY", "完全相同"
		}, 
		{ "IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH", "开头为"
		}, 
		{ "IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH", "结尾为"
		}, 
		{ "IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW", "（设置下列属性值）"
		}, 
		// ================ Modify Output Properties - Size =======================================                		
		{ "IDS_MODIFY_SIZE_DLG_TITLE", "样式输出：大小"
		}, 
		{ "IDS_MODIFY_SIZE_PERCENT", "百分比"
		}, 
		{ "IDS_MODIFY_SIZE_CENTIMETERS", "厘米"
		}, 
		{ "IDS_MODIFY_SIZE_INCHES", "英寸"
		}, 
		{ "IDS_MODIFY_SIZE_POINTS", "磅"
		}, 
		{ "IDS_MODIFY_SIZE_MEASUREMENT_COMBO", "测量:"
		}, 
		{ "IDS_MODIFY_SIZE_HEIGHT", "高度(H)："
		}, 
		{ "IDS_MODIFY_SIZE_HEIGHT_KEY", Integer.valueOf('H'), 
		},
		{ "IDS_MODIFY_SIZE_WIDTH", "宽度(W)："
		}, 
		{ "IDS_MODIFY_SIZE_WIDTH_KEY", Integer.valueOf('W'), 
		},
		{ "IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO", "锁住宽高比"
		}, 
		{ "IDS_MODIFY_SIZE_SYNTAX", "{0}({1},{2})"
		}, 	 
};    
} // end class
