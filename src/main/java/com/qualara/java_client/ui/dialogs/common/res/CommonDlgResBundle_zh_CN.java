/*
 * Supplies the Simplified Chinese text, keyboard mnemonics, key strokes, string arrays and image
 * file names that the shared dialogs read through Java's ListResourceBundle lookup. The only data
 * is the static contents table of key and value rows. ListResourceBundle calls getContents to
 * fetch that table and builds its key map from it, and the dialogs then read entries by key. Image
 * entries hold bare file names, which callers join to the folder from getImageFolder to get a
 * classpath path. getDefaultResourceBundleName gives the base name from which this locale's class
 * name is formed.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Chinese (China) entries for the shared dialog resources. ResourceBundle.getBundle selects this
 * class for the zh_CN locale. Any key missing here is looked up in the parent bundle named by
 * getDefaultResourceBundleName, so the two key sets must keep the same names.
 */
public class CommonDlgResBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a key and value pair. ListResourceBundle reads this array on the first lookup
	 * and stores it in a map, so a key that appears twice keeps its last value. Keys starting with
	 * IDS_ and ERR_ mostly hold display text. Keys starting with IDK_ mostly hold a KeyEvent code
	 * wrapped in an Integer, used as the mnemonic for the matching IDS_ label, whose "(X)" suffix
	 * shows the same letter. Some entries hold a KeyStroke or a String[] instead, so callers must
	 * read those with getObject or getStringArray, because getString throws ClassCastException on
	 * a value that is not a String. Placeholders come in two styles. %s, %d and %1$s need
	 * String.format, while {0} and {1} need MessageFormat, so when you edit a text, keep the
	 * placeholder style its caller expects. Entries ending in _IMAGE or holding a .png name are
	 * file names resolved against IMAGES_DIR, not display text, and must stay untranslated.
	 */
	private static final Object contents[][] = {
    { "IDS_OK",   "确定" },
    { "IDS_RUN",    "运行" },
    { "IDS_PASTE",    "粘贴(P)" },
    { "IDK_PASTE_KEY", new Integer( KeyEvent.VK_P ) },
    { "IDS_RESET",    "重置(R)" },
    { "IDK_RESET_KEY", new Integer( KeyEvent.VK_R ) },
    { "IDS_CANCEL", "取消" },
    { "IDK_CANCEL_KEY", new Integer( KeyEvent.VK_END ) },
    { "IDS_HELP",   "帮助" },
    { "IDK_HELP_KEY", new Integer( KeyEvent.VK_END ) },
    { "IDS_CONTINUE",  "继续" },
    { "IDS_RETURN_TO_DIALOG", "返回对话框" },
    { "IDS_APPLY",  "应用(A)" },
    { "IDK_APPLY_KEY", new Integer( KeyEvent.VK_A ) },
    { "IDS_CLOSE",  "关闭" },
    { "IDS_BACK",        "<  上一步(B)" },
    { "IDS_BACK_MAC",        "返回" },
    { "IDK_BACK_KEY",      new Integer( KeyEvent.VK_B ) },
    { "IDS_NEXT",        "下一步 >(N)" },
    { "IDS_NEXT_MAC",        "继续" },
    { "IDK_NEXT_KEY",      new Integer( KeyEvent.VK_N ) },
    { "IDS_FINISH",      "完成" },
    { "IDS_FINISH_MAC",      "完成" },
    { "IDK_FINISH_KEY",      new Integer( KeyEvent.VK_END ) },     
    	
    { "IDS_STOP",   "停止(S)" },
    { "IDK_STOP_KEY", new Integer( KeyEvent.VK_S )},
    { "IDS_DEFINE", "定义" },
    { "IDS_COPY", "复制" },
    { "IDS_HOME_PAGE_BUTTON", "主页(H)..." },
    { "IDK_HOME_PAGE_BUTTON_KEY", new Integer( KeyEvent.VK_H) },
    { "IDS_YES", "是(Y)"},
    { "IDK_YES_KEY", new Integer( KeyEvent.VK_Y)},
    { "IDS_NO", "否(N)"},
    { "IDK_NO_KEY", new Integer( KeyEvent.VK_N)},
    { "IDS_ADDITIONAL_DETAILS", "其他详细信息"},
    { "IDS_YES_TO_ALL", "全部选是(A)"},
    { "IDK_YES_TO_ALL_KEY", new Integer( KeyEvent.VK_A)},
    { "IDS_DONT_SHOW_DIALOG", "不再显示此对话框"},
    { "IDS_DEFINE_VAR_PROPERTIES", "定义变量属性(V)..." },
    { "IDK_DEFINE_VAR_PROPERTIES_KEY", new Integer( KeyEvent.VK_V) },
    { "IDS_COMMON_OPTIONS_3DOT", "选项(O)..." },
    { "IDK_COMMON_OPTIONS_3DOT_KEY", new Integer( KeyEvent.VK_O) },
    { "IDS_REPORT_COMMON_OPTIONS_3DOT", "选项(N)..." },
    { "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", new Integer( KeyEvent.VK_N) },
    { "IDS_REPORT_COMMON_LAYOUT_3DOT", "布局(L)..." },
    { "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", new Integer( KeyEvent.VK_L) },
    { "IDS_REPORT_COMMON_TITLES_3DOT", "标题(T)..." },
    { "IDK_REPORT_COMMON_TITLES_3DOT_KEY", new Integer( KeyEvent.VK_T) },
    { "IDS_COMMON_STATS_3DOT", "Statistics..." },
    { "IDK_COMMON_STATS_3DOT_KEY", new Integer( KeyEvent.VK_S) },
    { "IDS_COMMON_SUMMARY_3DOT", "摘要(U)..." },
    { "IDK_COMMON_SUMMARY_3DOT_KEY", new Integer( KeyEvent.VK_U) },
    { "IDS_COMMON_FORMAT_3DOT", "格式(F)..." },
    { "IDK_COMMON_FORMAT_3DOT_KEY", new Integer( KeyEvent.VK_F) },
    { "IDS_COMMON_DATA_FORMAT_3DOT", "格式(M)..." },
    { "IDK_COMMON_DATA_FORMAT_3DOT_KEY", new Integer( KeyEvent.VK_M) },
    { "IDS_COMMON_MODEL_BUTTON", "模型(M)..." },
    { "IDK_COMMON_MODEL_BUTTON_KEY", new Integer( KeyEvent.VK_M) },
    { "IDS_COMMON_CONTRASTS_BUTTON", "对比(N)..." },
    { "IDK_COMMON_CONTRASTS_BUTTON_KEY", new Integer( KeyEvent.VK_N) },
    { "IDS_COMMON_PLOTS_BUTTON", "绘图(T)..." },
    { "IDK_COMMON_PLOTS_BUTTON_KEY", new Integer( KeyEvent.VK_T) },
    { "IDS_COMMON_POSTHOC_BUTTON", "事后多重比较(H)..." },
    { "IDK_COMMON_POSTHOC_BUTTON_KEY", new Integer( KeyEvent.VK_H) },
    { "IDS_COMMON_REGU_BUTTON", "规则化(A)..." },
    { "IDK_COMMON_REGU_BUTTON_KEY", new Integer( KeyEvent.VK_A) },
    { "IDS_COMMON_SAVE_BUTTON", "保存(S)..." },
    { "IDK_COMMON_SAVE_BUTTON_KEY", new Integer( KeyEvent.VK_S) },
    { "IDS_COMMON_SAVE_DLG_BUTTON",      "保存" },
    { "IDS_COMMON_OUTPUT_BUTTON", "输出(U)..." },
    { "IDK_COMMON_OUTPUT_BUTTON_KEY", new Integer( KeyEvent.VK_U) },
    { "IDS_COMMON_RESTRICT_BUTTON", "限制(E)..." },
    { "IDK_COMMON_RESTRICT_BUTTON_KEY", new Integer( KeyEvent.VK_E) },
    { "IDS_COMMON_EXACT_BUTTON", "精确(X)..." },
    { "IDK_COMMON_EXACT_BUTTON_KEY", new Integer( KeyEvent.VK_X) },
    { "IDS_COMMON_MISS_VALUE_BUTTON", "缺失值(M)..." },
    { "IDK_COMMON_MISS_VALUE_BUTTON_KEY", new Integer( KeyEvent.VK_M) },
    { "IDS_COMMON_IF_BUTTON", "如果(I)..." },
    { "IDK_COMMON_IF_BUTTON_KEY", new Integer( KeyEvent.VK_I) },
    { "IDS_COMMON_CHANGE_BUTTON", "更改(H)" },
    { "IDK_COMMON_CHANGE_BUTTON_KEY", new Integer( KeyEvent.VK_H) },
		{"IDS_CONTROL_RULES_BUTTON", "控制规则(E)..." },
		{"IDK_CONTROL_RULES_BUTTON_KEY", new Integer( KeyEvent.VK_E) },

		// Connection Server dialog and connection profile resources.
		{ "IDS_SRVR_LOGON_SETTINGS", "服务器登录设置" },
		{ "IDS_SERVER_NAME_COLON", "服务器名称:" },
		{ "IDS_PORT_NUMBER_COLON", "端口号:" },
		{ "IDS_DESCRIPTION_COLON", "描述:" },

		{ "IDS_ADV_CONNECTION_SETTINGS", "高级连接设置" },
		{ "IDS_SSL_CONNECT", "使用安全套接字层连接" },

		{ "IDS_SRVR_SEARCH_DIALOG", "搜索服务器" },

  	{ "IDS_SERVER_LOGIN", "服务器登录" },
  	{ "IDS_SERVER_NAME", "服务器名" },
  	{ "IDS_DESCRIPTION", "描述" },
  	{ "IDS_PORT", "端口" },
  	{ "IDS_STARTUP_DEFAULT", "复选标记指示启动连接" },
  	{ "IDS_ADD_ELLIPSIS", "添加..." },
  	{ "IDS_EDIT_ELLIPSIS", "编辑..." },
  	{ "IDS_DELETE", "删除" },
  	{ "IDS_SEARCH", "搜索..." },

  	{ "IDS_SET_CREDENTIALS", "设置凭据" },
  	{ "IDS_USER_ID_COLON", "用户标识:" },
  	{ "IDS_PASSWORD_COLON", "密码:" },
  	{ "IDS_DOMAIN_COLON", "域："},
  	{"IDS_RETAIN_PSWD", "记住该密码"},

  	{ "IDS_NONE_PARENS", "（无）" },
  	{ "IDS_DEFAULT", "缺省" },
  	{ "IDS_COP_ERROR_DIALOG", "COP： 错误对话框" },
  	{ "IDS_COP_CLUSTER_NAME", "聚类" },

		{ "IDS_SERVER_NAME_REQUIRED_MSG", "需要服务器名称。请输入服务器名称。" },
		{ "IDS_PORT_REQUIRED_MSG", "需要端口号。请输入端口号 (0-65535)。" },
		{ "IDS_PORT_OUT_OF_RANGE_MSG", "端口号超出了范围。请输入端口号 (0-65535)。" },

		// Images
		{ "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
		{ "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
		{ "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
		{ "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
		{ "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
		{ "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
		{ "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
		{ "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },
		
		{ "IDS_SMALL_PLUS_IMAGE", "small_plus.png" },
		{ "IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png" },
		{ "IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png" },
		{ "IDS_SMALL_DELETE_IMAGE", "small_delete.png" },
		{ "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
		{ "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" },
		{ "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
		{ "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" },
		
		{ "IDS_EXCLUDE_IMAGE", "exclude.png" },
		{ "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
		{ "IDS_INCLUDE_IMAGE", "include.png" },
		{ "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },
		
		{ "IDS_SCALE_VAR_IMAGE", "scaleVar.png" },
		{ "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" },
		{ "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
		{ "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" },
		{ "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" },
		{ "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },	
		{ "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" },
		{ "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" },
		{ "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
		{ "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" },
		{ "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" },
		{ "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
			
		{ "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" },
		{ "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" },
		{ "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },
		
		{ "IDS_FACTOR_IMAGE", "factor.png" },
		{ "IDS_COVARIATE_IMAGE", "covariate.png" },
		{ "IDS_RANDOM_IMAGE", "random.png" },
		{ "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },
		
		{ "IDS_ROLE_INPUT_IMAGE", "role_input.png" },
		{ "IDS_ROLE_TARGET_IMAGE", "role_target.png" },
		{ "IDS_ROLE_BOTH_IMAGE", "role_both.png" },
		{ "IDS_ROLE_NONE_IMAGE", "role_none.png" },
		{ "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" },
		{ "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },
		
		{ "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" },
		{ "IDS_MISSING_CAT_IMAGE", "missing_cat.png" },
		{ "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },
		
		{ "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },
		
		// Category Names
		{ "IDS_MIXED_SELECTION", "Mixed selection" },
		{ "IDS_NO_CATEGORIES", "No categories" },
		{ "IDS_SCALE_VARIABLE", "(scale variable)" },
		{ "IDS_NO_SELECTIONS", "No variables selected" },
		{ "IDS_CATEGORY_NUM", "Category %d" },
			
		// Alignment Images
		{ "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
		{ "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
		{ "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
		
		// Add, Change and Remove button resources.
		{ "IDS_ADD", "添加(A)" },
		{ "IDK_ADD_KEY", new Integer( KeyEvent.VK_A) },
		{ "IDS_CHANGE", "更改(C)" },
		{ "IDK_CHANGE_KEY", new Integer( KeyEvent.VK_C) },
		{ "IDS_REMOVE", "删除(R)" },
		{ "IDK_REMOVE_KEY", new Integer( KeyEvent.VK_R) },
 
		// Define Sets resources
		{ "IDS_DEFINE_SETS_SET_NAME", "集名称(N):" },
		{ "IDK_DEFINE_SETS_SET_NAME_KEY", new Integer( KeyEvent.VK_N) },
			{ "IDS_ADD_SET", "添加集合(A)" },
			{ "IDK_ADD_SET_KEY", new Integer( KeyEvent.VK_A) },
			{ "IDS_CHANGE_SET", "更改集合(C)" },
			{ "IDK_CHANGE_SET_KEY", new Integer( KeyEvent.VK_C) },
			{ "IDS_REMOVE_SET", "删除集合(M)" },
			{ "IDK_REMOVE_SET_KEY", new Integer( KeyEvent.VK_M ) },
			
			// Variable Properties dialog.
			{ "IDS_MORE_ELLIPSIS", "更多..." },
			{ "IDS_BUTTON_EDIT_ACTION", "..." },
			{ "IDK_BUTTON_EDIT_ACTION_KEY", new Integer( KeyEvent.VK_F2 ) },
			{ "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "访问单元格信息" },
			{ "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "设置变量类型" },
			{ "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "修改值标签" },
			{ "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "编辑缺失值" },
			
			// Variable Information dialog.
			{ "IDS_VARIABLE_INFO", "变量信息(V)..." },
			{ "IDK_VARIABLE_INFO_KEY", new Integer( KeyEvent.VK_V) },
		  { "IDS_DISPLAY_NAMES", "显示变量名称(D)" },
		  { "IDK_DISPLAY_NAMES_KEY", new Integer( KeyEvent.VK_D) },
		  { "IDS_DISPLAY_LABELS", "显示变量标签(L)" },
		  { "IDK_DISPLAY_LABELS_KEY", new Integer( KeyEvent.VK_L) },

		  { "IDS_ALPHA_SORT", "按字母顺序排列(A)" },
		  { "IDK_ALPHA_SORT_KEY", new Integer( KeyEvent.VK_A) },
		  { "IDS_FILE_SORT", "按文件顺序排序(F)" },
		  { "IDK_FILE_SORT_KEY", new Integer( KeyEvent.VK_F) },
		 	{ "IDS_MEASUREMENT_SORT", "按测量级别排列(M)" },
		 	{ "IDK_MEASUREMENT_SORT_KEY", new Integer( KeyEvent.VK_M) },

			{ "IDS_NOMINAL", "名义(N)" },
			{ "IDK_NOMINAL_KEY", new Integer( KeyEvent.VK_N) },
			{ "IDS_ORDINAL", "有序(O)" },
			{ "IDK_ORDINAL_KEY", new Integer( KeyEvent.VK_O) },
			{ "IDS_SCALE", "度量" },
			{ "IDK_SCALE_KEY", new Integer( KeyEvent.VK_S) },
			{ "IDS_CATEGORICAL", "类别" },
			{ "IDK_CATEGORICAL_KEY", new Integer( KeyEvent.VK_C) },
			
			{ "IDS_MEASUREMENT_UNKNOWN", "未知" },
			
			{ "IDS_ALIGNMENT_LEFT", "左" },
			{ "IDS_ALIGNMENT_RIGHT", "右" },
			{ "IDS_ALIGNMENT_CENTER", "居中" },
			
			{ "IDS_ROLE_INPUT", "输入" },
			{ "IDS_ROLE_TARGET", "目标" },
			{ "IDS_ROLE_BOTH", "两者" },
			{ "IDS_ROLE_NONE", "无" },
			{ "IDS_ROLE_PARTITION", "分区" },
			{ "IDS_ROLE_SPLIT", "拆分" },
			
			{ "IDS_COMBINE", "组合(B)..." },
			{ "IDK_COMBINE_KEY", new Integer( KeyEvent.VK_B) },
			{ "IDS_EDIT_COMBINE_SET", "编辑组合集合(E)..." },
			{ "IDK_EDIT_COMBINE_SET_KEY", new Integer( KeyEvent.VK_E) },
			{ "IDS_DELETE_COMBINE_SET", "删除组合集合(T)" },
			{ "IDK_DELETE_COMBINE_SET_KEY", new Integer( KeyEvent.VK_T) },
			
			{ "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "删除类别和值?" },
			
			// Variable Information Dialog.
			{ "IDS_VARIABLE_INFORMATION", "变量信息" },
			{ "IDS_NAME_COLON", "名称:" },
			{ "IDS_LABEL_COLON", "标签:" },
			{ "IDS_ATTRIBUTES_COLON", "自定义属性(A)：" },
			{ "IDK_ATTRIBUTES_COLON_KEY", new Integer( KeyEvent.VK_A) },
			{ "IDS_VALUE_LABELS_COLON", "值标签(L):" },
			{ "IDK_VALUE_LABELS_COLON_KEY", new Integer( KeyEvent.VK_L) },
			{ "IDS_MEASUREMENT_COLON", "测量:" },
			{ "IDS_MEASUREMENT_LEVEL_COLON", "测量级别：" },
			{ "IDS_MISSING_VALUES_COLON", "缺失值:" },
			{ "IDS_TYPE_COLON", "类型:" },
			
		  // Print Preview dialog resource.
			{ "IDS_PREVIEW_PRINT", "打印(P)" },
			{ "IDK_PREVIEW_PRINT_KEY", new Integer( KeyEvent.VK_P) },
			{ "IDS_PREVIEW_NEXT", "下一页(N)" },
			{ "IDK_PREVIEW_NEXT_KEY", new Integer( KeyEvent.VK_N) },
			{ "IDS_PREVIEW_PREV", "上一页(V)" },
			{ "IDK_PREVIEW_PREV_KEY", new Integer( KeyEvent.VK_V) },
			{ "IDS_PREVIEW_ONE_PAGE", "一页(E)" },
			{ "IDK_PREVIEW_ONE_PAGE_KEY", new Integer( KeyEvent.VK_E) },
			{ "IDS_PREVIEW_TWO_PAGE", "两页(T)" },
			{ "IDK_PREVIEW_TWO_PAGE_KEY", new Integer( KeyEvent.VK_T) },
			{ "IDS_PREVIEW_ZOOM_IN", "放大(I)" },
			{ "IDK_PREVIEW_ZOOM_IN_KEY", new Integer( KeyEvent.VK_I) },
			{ "IDS_PREVIEW_ZOOM_OUT", "缩小(O)" },
			{ "IDK_PREVIEW_ZOOM_OUT_KEY", new Integer( KeyEvent.VK_O) },
			{ "IDS_PREVIEW_PAGESETUP", "页面设置(S)" },
			{ "IDS_PREVIEW_PAGESETUP_KEY", new Integer( KeyEvent.VK_S) },
			{ "IDS_PREVIEW_CLOSE", "关闭(C)" },
			{ "IDK_PREVIEW_CLOSE_KEY", new Integer( KeyEvent.VK_C) },
			{ "IDS_PREVIEW_PAGE", "页" },
			{ "IDS_PREVIEW_READY", "SPSS Statistics 处理器已就绪" },
			
			// Splash screen
			{ "IDS_SPLASH_COPY", "该 %s 副本的序列号为: " },
			{ "IDS_SPLASH_FILENAME","splash.png" },
			{ "IDS_SPLASH_FILENAME_STUDENT",	"splash-Student.png" },
      { "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },
			{ "IDS_SMARTREADER_ABOUT_IMAGE",	"splash-Smartreader.png" },
			
			// message format to display release information
			{ "IDS_HELP_RELEASE_INFO", "发布 %1$s" },

      // Message format to display client release information
			{ "IDS_HELP_CLIENT_INFO_64BIT", "64 位版本" },
			{ "IDS_HELP_CLIENT_INFO_32BIT", "32 位版本" },

			{ "IDS_HELP_STATS_COPYRIGHT_STMT", "Licensed Materials - Property of IBM Corp.\u24B8 Copyright IBM Corporation and other(s) 1989, 2013.   IBM、IBM 徽标、ibm.com、Cognos 和 SPSS 是 International Business Machines Corp.在全世界许多管辖区域注册的商标或注册商标。IBM 商标的当前列表可在 Web 上的以下网址获得：www.ibm.com/legal/copytrade.shtml。Java 和所有基于 Java 的商标和徽标是 Oracle 及/或其分支机构的商标和注册商标。其他产品和服务名称可能是 IBM 或其他公司的商标。本程序由程序附随的许可协议条款授权。本许可协议会标识为“License”或“Non_IBM_License”而置于程序目录文件夹或库中（如果适用），或作为打印的许可协议提供。 请在使用程序之前仔细阅读此协议。一旦使用本程序，即表示您同意这些条款。"},
			{ "IDS_HELP_SMARTREADER_COPYRIGHT_STMT", "Licensed Materials - Property of IBM Corp.\u24B8 Copyright IBM Corporation and other(s) 2007, 2013. IBM、IBM 徽标、ibm.com、Cognos 和 SPSS 是 International Business Machines Corp.在全世界许多管辖区域注册的商标或注册商标。IBM 商标的当前列表可在 Web 上的以下网址获得：www.ibm.com/legal/copytrade.shtml。Java 和所有基于 Java 的商标和徽标是 Oracle 及/或其分支机构的商标和注册商标。其他产品和服务名称可能是 IBM 或其他公司的商标。本程序由程序附随的许可协议条款授权。本许可协议会标识为“License”或“Non_IBM_License”而置于程序目录文件夹或库中（如果适用），或作为打印的许可协议提供。 请在使用程序之前仔细阅读此协议。一旦使用本程序，即表示您同意这些条款。"},

      // Font Chooser Dialog
	    { "IDS_FONT", 							"字体(F)" },
	    { "IDK_FONT_KEY", 						new Integer(KeyEvent.VK_F) },
	    { "IDK_FONT_SHORTCUT",					KeyStroke.getKeyStroke("alt F") },
	    
	    { "IDS_FONT_STYLE", 					"字体样式(Y):" },
	    { "IDK_FONT_STYLE_KEY", 				new Integer(KeyEvent.VK_Y) },
	    { "IDK_FONT_STYLE_SHORTCUT",			KeyStroke.getKeyStroke("alt Y") },
	    
	    { "IDS_FONT_SIZE", 						"大小(S):" },
	    { "IDK_FONT_SIZE_KEY", 					new Integer(KeyEvent.VK_S) },
	    { "IDK_FONT_SIZE_SHORTCUT",				KeyStroke.getKeyStroke("alt S") },
	    
	    { "IDS_FONT_REGULAR", 					"正常字体" },
	    { "IDS_FONT_ITALIC", 					"斜体" },
	    { "IDS_FONT_BOLD", 						"粗体" },
	    { "IDS_FONT_BOLD_ITALIC", 				"粗斜体" },
	    
	    { "IDS_FONT_SAMPLE", 					"样本" },
	    { "IDS_FONT_SAMPLE_MESG", 				"一些字符无法以所选字体显示。" },
  
      
      // Select Windows Dialog
		{ "IDS_MORE_WINDOWS_TITLE" , "选择窗口" },

		{ "IDS_DS_MSGS", 							"数据源消息" },
		
		{ "IDS_STOP_DS_WARNINGS", 				"停止显示有关该数据源的警告。" },
		
  	{ "IDS_RECALL_MSG", 						"恢复 %s " },

		//Error Dialogs
  	{ "ERR_OUT_OF_RANGE_ERROR_MSG", "文本框中的值已超出范围。" },

  	{"ERR_NEED_DATA_MSG","您必须使用数据编辑器中的数据\n完成此操作。" },
  	{"ERR_NEED_DATA_MSG_SIMULATION","您必须打开数据文件以完成此操作。" },
  	
  	{ "IDS_OPEN_DATA_FILE",	"打开数据文件..." },
  	
  	// Bad variable name/duplicate name errors resources below.

  	{ "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE",       "变量名必须在 1 至 64 字节之间。" },
  	{ "ERR_BADVAR_FIRST_ERROR_MESSAGE",             "变量名包含非法的第一个字符。" },
  	{ "ERR_BADVAR_MIDDLE_ERROR_MESSAGE",           "变量名中包含非法字符。" },
  	{ "ERR_BADVAR_LAST_ERROR_MESSAGE",             "变量名最后一个字符为非法字符。" },
  	{ "ERR_BADVAR_SCRATCH_ERROR_MESSAGE",          "名称不能是临时的变量名。" },
  	{ "ERR_BADVAR_SYSTEM_ERROR_MESSAGE",           "名称不能是系统变量名。" },
  	{ "ERR_BADVAR_RESERVED_ERROR_MESSAGE",         "名称中包含保留字。" },
  	{ "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE",        "此变量名与现有变量名重复。" },

    { "ERR_BADVAR_MULTIPLE_PASTE_WARNING",         "要将单个名称的副本粘贴到多个变量，将为其指定唯一的名称。是否要继续？" },
    { "ERR_BADVAR_LENGTH_ERROR_MESSAGE",           "变量名称太长。请减少长度。" },
  	{"ERR_BAD_VAR_NAME" , "变量名无效。" },
	
	  // Trailing underscore warning
	  { "ERR_TRAILING_UNDERSCORE_MESSAGE",           "以下划线结尾的某些名称是 SPSS Statistics中特殊的变量。建议用户变量名称不要以此字符结尾。" },

  	
  	// Unfinished Add or Change warning
  	{"ERR_ACR_CONTINUE_WARNING", "最后的 Add 或 Change 操作未完成且将丢弃。单击“取消”返回对话框并完成操作。"},
  	
  	// Type mismatch errors
  	{"ERR_TYPE_MISMATCH", "存在一个不匹配的类型。 无法执行操作。"},

  	// bad dataset name dlg errors resources below.
  	{ "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE",       "数据集名称必须在 1 至 64 字节之间。" },
  	{ "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE",             "数据集名称包含的第一个字符为非法字符。" },
  	{ "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE",           "新数据集的名称无效。  数据集名称必须遵循与变量名相同的规则。" },
  	{ "ERR_BAD_DATASET_LAST_ERROR_MESSAGE",             "数据集名称包含的最后一个字符为非法字符。" },
  	{ "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE",          "名称不能是临时的变量名。" },
  	{ "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE",           "名称不能是系统变量名。" },
  	{ "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE",         "名称中包含保留字。" },
	{"ERR_TEMP_XFORMS_MSG", "当正在进行临时转换时无法运行此功能。"},
	{"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "列表最多接受 %d 个变量。"},
	{"ERR_SOURCE_LIST_EMPTY_WARNING", "正在使用的工作文件或变量集中的所有变量不适合此对话框。"},
  	{"ERR_BAD_TARGET_VARIABLE", "一个或多个目标变量不再有效。"},
  	
    //  COP messages, etc
    { "IDS_COP_WS_NOTFOUND", "未找到 COP Web 服务。" },
    
	  // Time spinner dlg labels
	  { "IDS_CYCLE", 				"循环：" },
		{ "IDS_YEARS", 				"年:" },
		{ "IDS_QUARTERS", 		"季度:" },
		{ "IDS_MONTHS", 			"月:" },
		{ "IDS_DAYS", 				"日:" },
		{ "IDS_WEEKS", 				"星期:" },
		{ "IDS_HOURS", 				"小时:" },
		{ "IDS_MINUTES", 			"分钟:" },
		{ "IDS_SECONDS", 			"秒钟:" },
		{ "IDS_OBSERVATIONS", "观测值:" },
		
		{ "ERR_SAVE_FIRST_MSG",  "           先保存更改吗？" },

		// Compute dialog Function Groups
		{ "IDS_COMP_GROUP_ALL", 							"全部" },		
		{ "IDS_COMP_GROUP_ARITH", 						"算术" },
		{ "IDS_COMP_GROUP_CDF", 							"CDF 与非中心 CDF" },
		{ "IDS_COMP_GROUP_CONVERT", 	  			"转换" },
		{ "IDS_COMP_GROUP_DATE_TIME", 				"当前日期/时间" },
		{ "IDS_COMP_GROUP_DATE_ARITH", 				"日期运算" },
		{ "IDS_COMP_GROUP_DATE_CREATE",				"日期创建" },
		{ "IDS_COMP_GROUP_DATE_EXTRACT",			"抽取日期" },
		{ "IDS_COMP_GROUP_INVERSE_DF",			"逆 DF" },
		{ "IDS_COMP_GROUP_PDF", 							"PDF 与非中心 PDF" },
		{ "IDS_COMP_GROUP_MISC", 							"杂项" },
		{ "IDS_COMP_GROUP_MISSING",						"缺失值" },
		{ "IDS_COMP_GROUP_TIME_CREATE",				"创建的持续时间" },
		{ "IDS_COMP_GROUP_TIME_EXTRACT",			"时间段提取" },
		{ "IDS_COMP_GROUP_RANDOM", 						"随机数字" },
		{ "IDS_COMP_GROUP_SEARCH", 						"检索" },
		{ "IDS_COMP_GROUP_SERVER", 						"评分" },
		{ "IDS_COMP_GROUP_SIG", 							"显著性" },
		{ "IDS_COMP_GROUP_STATS", 						"统计" },
		
		
		
		{ "IDS_COMP_GROUP_STRING", 						"字符串" },
		
		// Other image resources
		{ "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png" },
		{ "IDS_INFO_DOT_IMAGE", "infodot.png" },

		// Layer Widget Strings
		{ "IDS_LAYER_WIDGET_PREVIOUS", "上一页(V)"},
		{ "IDK_LAYER_WIDGET_PREVIOUS_KEY", new Integer(KeyEvent.VK_V)},
		{ "IDS_LAYER_WIDGET_NEXT", "下一页(N)"},
		{ "IDK_LAYER_WIDGET_NEXT_KEY", new Integer(KeyEvent.VK_N)},
		
		{ "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "层"},
		{ "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " 的"},
	
		{ "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "上一页"},
		{ "IDS_LAYER_WIDGET_NEXT_BUTTON", "下一页"},
		
		// Case scanning and Go To strings
		{ "IDS_SCANNING_CASES_LABEL", "扫描个案。请等待。" },
		{ "IDS_GO_TO", "转到" },
		{ "IDS_GO", "转向" },
		{ "IDS_CASE", "个案" },
		{ "IDS_VARIABLE", "变量" },
		{ "IDS_IMPUTATION", "插补" },
		{ "IDS_GOTO_CASE_NUM", "转向个案数：" },
		{ "IDK_GOTO_CASE_NUM_KEY", new Integer(KeyEvent.VK_C)},
		{ "IDS_GOTO_VARIABLE", "转向变量：" },
		{ "IDK_GOTO_VARIABLE_KEY", new Integer(KeyEvent.VK_V)},
		{ "IDS_GOTO_DATASET", "转至插补:" },
		{ "IDK_GOTO_DATASET_KEY", new Integer(KeyEvent.VK_M)},
		// Define Missing Values dlg strings
		{ "IDS_MISSING_VALUES", "缺失值(S)" },
		{ "IDS_NO_MISS_RADIO", "没有缺失值(N)" },
		{ "IDK_NO_MISS_RADIO_KEY", new Integer(KeyEvent.VK_N)},
		{ "IDS_DISCM_RADIO", "离散缺失值(D)" },
		{ "IDK_DISCM_RADIO_KEY", new Integer(KeyEvent.VK_D)},
		{ "IDS_RNGM_RADIO", "范围加上一个可选离散缺失值(R)" },
		{ "IDK_RNGM_RADIO_KEY", new Integer(KeyEvent.VK_R)},
		{ "IDS_LOW_LABEL", "低(L):" },
		{ "IDK_LOW_LABEL_KEY", new Integer(KeyEvent.VK_L)},
		{ "IDS_HIGH_LABEL", "高:" },
		{ "IDS_LOWEST_STRING_VALUE_FOR_LO", "最低" },
 		{ "IDS_HIGHEST_STRING_VALUE_FOR_HI", "最高" },
		{ "IDK_HIGH_LABEL_KEY", new Integer(KeyEvent.VK_H)},
		{ "IDS_DISCRETE_LABEL", "离散值(S):" },
		{ "IDK_DISCRETE_LABEL_KEY", new Integer(KeyEvent.VK_S)},
		{ "ERR_MISSING_UNIQUE_ERROR", "缺失值必须是唯一的。" },
		{ "ERR_MISSING_RANGE_ERROR", "指定的范围不正确。" },
		{ "ERR_MISSING_TYPE_ERROR", "此类型的变量值不正确。" },
		{ "ERR_MISSING_EMPTY_ERROR", "必须输入至少一个离散缺失值。" },
		
		{ "ERR_MISSING_OVERFLOW_MSG", "对当前服务器语言环境而言，缺失文本值过长" },
		{ "ERR_MISSING_UNMAPPABLE_MSG", "缺失文本值在当前服务器语言环境不可映射" },
		
		// Add/Change value labels sub dialog strings
		{ "IDS_VALUE_LABELS", "值标签" },
		{ "IDS_VALUE", "值(L):" },
		{ "IDK_VALUE_KEY", new Integer(KeyEvent.VK_U)},
		{ "IDS_LABEL", "标签(L):" },
		{ "IDK_LABEL_KEY", new Integer(KeyEvent.VK_L)},
		{ "ERR_DUP_VALUE_QUERY", "已为此值定义标签。是否替换现有标签？" },
		{ "IDS_SPELLING", "拼写(S)..." },
		{ "IDK_SPELLING_KEY", new Integer(KeyEvent.VK_S)},
		{ "IDS_LABEL_LIMIT_MSG", "值标签不得包含超过 120 个字符。" },
		
		
		// Variable Type dialog strings and width error messages
		{ "IDS_VARIABLE_TYPE", "变量类型" },
		{ "IDS_NUMERIC_RADIO", "数值(N)" },
		{ "IDK_NUMERIC_RADIO_KEY", new Integer(KeyEvent.VK_N)},
		{ "IDS_COMMA_RADIO", "逗号(C)" },
		{ "IDK_COMMA_RADIO_KEY", new Integer(KeyEvent.VK_C)},
		{ "IDS_DOT_RADIO", "点(D)" },
		{ "IDK_DOT_RADIO_KEY", new Integer(KeyEvent.VK_D)},
		{ "IDS_SCI_RADIO", "科学记数法(S)" },
		{ "IDK_SCI_RADIO_KEY", new Integer(KeyEvent.VK_S)},
		{ "IDS_DATE_RADIO", "日期(A)" },
		{ "IDK_DATE_RADIO_KEY", new Integer(KeyEvent.VK_A)},
		{ "IDS_DOLLAR_RADIO", "美元(L)" },
		{ "IDK_DOLLAR_RADIO_KEY", new Integer(KeyEvent.VK_L)},
		{ "IDS_CUSTOM_RADIO", "定制货币(U)" },
		{ "IDK_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_U)},
		{ "IDS_STRING_RADIO", "字符串(R)" },
		{ "IDK_STRING_RADIO_KEY", new Integer(KeyEvent.VK_R)},
		{ "IDS_RESTRICTED_NUMERIC_RADIO", "受限数值（具有前导零的整数）(E)" },
		{ "IDK_RESTRICTED_NUMERIC_RADIO_KEY", new Integer(KeyEvent.VK_E)},
		{ "IDS_WIDTH_COLON", "宽度(W):" },
		{ "IDK_WIDTH_COLON_KEY", new Integer(KeyEvent.VK_W)},
		{ "IDS_DECIMALS_COLON", "小数位(P):" },
		{ "IDK_DECIMALS_COLON_KEY", new Integer(KeyEvent.VK_P)},
		
		// Date formats

		{ "IDS_DATE11", "dd-mmm-yyyy" },
		{ "IDS_DATE9", "dd-mmm-yy" },
		{ "IDS_ADATE10", "mm/dd/yyyy" },
		{ "IDS_ADATE8", "mm/dd/yy" },
		{ "IDS_EDATE10", "dd.mm.yyyy" },
		{ "IDS_EDATE8", "dd.mm.yy" },
		{ "IDS_SDATE10", "yyyy/mm/dd" },
		{ "IDS_SDATE8", "yy/mm/dd" },
		{ "IDS_JDATE5", "yyddd" },
		{ "IDS_JDATE7", "yyyyddd" },
		{ "IDS_QYR8", "q Q yyyy" },
		{ "IDS_QYR6", "q Q yy" },
		{ "IDS_MOYR8", "mmm yyyy" },
		{ "IDS_MOYR6", "mmm yy" },
		{ "IDS_WKYR10", "ww WK yyyy" },
		{ "IDS_WKYR8", "ww WK yy" },
		{ "IDS_DATETIME17", "dd-mmm-yyyy hh:mm" },
		{ "IDS_DATETIME20", "dd-mmm-yyyy hh:mm:ss" },
		{ "IDS_DATETIME23_2", "dd-mmm-yyyy hh:mm:ss.ss" },
		
		// Time formats
		{ "IDS_TIME5", "hh:mm" },
		{ "IDS_TIME8", "hh:mm:ss" },
		{ "IDS_TIME11_2", "hh:mm:ss.ss" },
		{ "IDS_DTIME9", "ddd hh:mm" },
		{ "IDS_DTIME12", "ddd hh:mm:ss" },
		{ "IDS_DTIME15_2", "ddd hh:mm:ss.ss" },
		{ "IDS_WKDAY9", "星期一、星期二..." },
		{ "IDS_WKDAY3", "星期一、星期二、星期三..." },
		{ "IDS_MONTH9", "一月、二月..." },
		{ "IDS_MONTH3", "一月、二月、三月..." },
		
		// Dollar formats
		{ "IDS_DOLLAR2", "$#" },
		{ "IDS_DOLLAR3", "$##" },
		{ "IDS_DOLLAR4", "$###" },
		{ "IDS_DOLLAR7_2", "$###.##" },
		{ "IDS_DOLLAR6", "$#,###" },
		{ "IDS_DOLLAR9_2", "$#,###.##" },
		{ "IDS_DOLLAR8", "$###,###" },
		{ "IDS_DOLLAR11_2", "$###,###.##" },
		{ "IDS_DOLLAR12", "$###,###,###" },
		{ "IDS_DOLLAR15_2", "$###,###,###.##" },
		{ "IDS_DOLLAR16", "$###,###,###,###" },
		{ "IDS_DOLLAR19_2", "$###,###,###,###.##" },
		
		// Custom Currency
		{ "IDS_CCA", "CCA" },
		{ "IDS_CCB", "CCB" },
		{ "IDS_CCC", "CCC" },
		{ "IDS_CCD", "CCD" },
		{ "IDS_CCE", "CCE" },
		
		// Sample string
		{ "IDS_SAMPLE", "样本" },
		{ "IDS_CHARS_COLON", "字符(H):" },
		{ "IDK_CHARS_COLON_KEY", new Integer(KeyEvent.VK_H)},
		
		// errors and info
		{ "ERR_ZERO_VAR_WIDTH_ERROR", "变量宽度至少必须为 1 个字符。" },
		{ "ERR_SMALL_VAR_WIDTH_ERROR", "小数位数超过字段宽度。" },
		{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "美元的宽度减小数位数必须等于或大于 2。" },
		{ "ERR_STRING_WIDTH_ERROR", "字符串变量宽度不能超出 32767 个字符。" },
		{ "VAR_TYPE_DLG_INFO_TEXT", "“数值”类型使用数位分组设置，而“受限数值”从不使用数位分组。" },

		{ "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "变量宽度必须在 1 到 40 个字符之间。" },
		
		// Error message keys
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "只有刻度变量可用于此目标。是否要将类别变量 %s 转换为刻度？各类别将被分配唯一的值。"},
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "只有刻度变量可分配至此目标。是否要将所有类别变量转换为刻度变量？各类别将被分配唯一的值。"},
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "只有类别变量可用于此目标。是否要将刻度变量 %s 转换为类别？每个唯一的值将被视为一个类别。"},
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "只有类别变量可分配至此目标。是否要将所有刻度变量转换为类别变量？每个唯一的值将被视为一个类别。"},
		{ "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "转换"},
		{ "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "无法放置变量"},
		{ "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "此处无法交换内置变量。\n必须先将内置变量移至源列表。"},
		
		
		
// custom variable view
		
		{ "IDS_CVV_TITLE", "自定义变量视图" },

	    { "IDS_CVV_TABLE_STATIC_TEXT", "重新排序并选择属性以在变量视图中显示(R)" },
	    { "IDK_CVV_TABLE_STATIC_TEXT_KEY",  new Integer( KeyEvent.VK_R) },
		{ "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "恢复缺省(D)" },
	    { "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", new Integer(KeyEvent.VK_D ) },
		{ "IDS_CVV_SHOW_COLUMN", "显示" },
		{ "IDS_CVV_NAME_COLUMN", "名称" },
		{ "DataLabelsPaletteMoveBtn0_SPEECH", "将所选项上移一个位置" },
		{ "DataLabelsPaletteMoveBtn1_SPEECH", "将所选项下移一个位置" },
		{ "IDS_SORT_ASCENDING", "按升序排列..." },
		{ "IDS_SORT_DESCENDING", "按降序排列..." },
		{ "IDS_SVV_TITLE", "排列变量" },
		{ "IDS_VAR_VIEW_COLUMNS", "变量视图列(V)" },
	    { "IDK_VAR_VIEW_COLUMNS_KEY",  new Integer( KeyEvent.VK_V) },
		{ "IDS_SORT_ORDER", "排列顺序" },
		{ "IDS_ASCENDING", "升序" },
		{ "IDK_ASCENDING_KEY", new Integer(KeyEvent.VK_A) },
		{ "IDS_DESCENDING", "降序" },
		{ "IDK_DESCENDING_KEY", new Integer(KeyEvent.VK_D) },
		{ "IDS_SAVE_PRE_SORTED", "在新属性中保存当前（预先分类）变量顺序(S)" },
		{ "IDK_SAVE_PRE_SORTED_KEY", new Integer(KeyEvent.VK_S) },
		{ "IDS_ATTR_NAME_PROMPT", "属性名称(N):" },
		{ "IDK_ATTR_NAME_PROMPT_KEY", new Integer(KeyEvent.VK_N) },
		{ "IDS_SAVE_CURRENT_ORDER", "是否保存当前顺序？" },
		{ "IDS_SAVE_ORDER_PROMPT", "是否在新属性中保存当前（预先分类）变量顺序？" },
		{ "ERR_ATTR_IN_USE_QUERY", "%1$s 已经正在使用，是否用新属性覆盖 %2$s？" },
		{ "ERR_INVALID_ATTR_NAME", "无效属性名称" },
		// General Control messages
		{"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "目标列表只接受在另一目标列表中未出现的变量。"},
		{"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "无法交换变量。将 (%s) 移至源列表并再试一次。"},
		{"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "由于 (%s) 并非正确的类型或测量级别，因此无法交换变量。"},
		{ "IDS_CURSOR_NAME","替换元素"},
		{ "IDS_CUSTOM_ATTR_TITLE", "定制属性: 数组" },
		
		{ "IDS_CUSTOM_ATTR_ADD_BUTTON", "添加(D)" },
	    { "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_D) },
	    { "IDS_CUSTOM_ATTR_DELETE_BUTTON", "删除(E)" },
	    { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", new Integer(KeyEvent.VK_E) },
	 	{ "IDS_CUSTOM_ATTR_NAME", "名称" },
		{ "IDS_CUSTOM_ATTR_VALUE", "值" },
	 	{ "IDS_CUSTOM_ATTR_ARRAY_LABEL", "数组(A):" },
	    { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", new Integer(KeyEvent.VK_A) },
	 	
// welcome dialog
		{"IDS_WELCOME_DIALOG_NEW_FILES", "新建文件(N)："},
		{"IDK_WELCOME_DIALOG_NEW_FILES_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_WELCOME_DIALOG_RECENT_FILES", "最近的文件(R)："},
		{"IDK_WELCOME_DIALOG_RECENT_FILES_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_WELCOME_DIALOG_WHATSNEW", "新增功能(W)："},
		{"IDK_WELCOME_DIALOG_WHATSNEW_KEY", new Integer(KeyEvent.VK_W)},
		{"TXT_LEFT_ARROW_MESSAGE", "上一主题"},
		{"TXT_RIGHT_ARROW_MESSAGE", "下一主题"},
		{"IDS_WELCOME_DIALOG_TITLE_POSTPROCESS", "准备好使用演示吧"},
		{"IDS_WELCOME_DIALOG_TITLE_SIMULATION", "现在就是未来：Monte Carlo 模拟"},
		{"IDS_WELCOME_DIALOG_TITLE_DEVEWORKS", "使用 IBM developerWorks 释放 IBM SPSS Statistics 潜能"},
	  {"IDS_WELCOME_DIALOG_TITLE_COGNOS", "Cognos BI 用户：使用 SPSS Statistics 进一步加强您的分析能力"},
		{"IDS_WELCOME_DIALOG_TITLE_PUSHBACK", "使用 SPSS Statistics Server 实现更迅捷的表现"},
		{"IDS_WELCOME_DIALOG_TITLE_COMPARISON", "对比数据文件以进行简单的质量控制"},
		{"IDS_WELCOME_DIALOG_TITLE_THINCLIENT", "将您的 SPSS 图表和表格随身带到您去的任何地方"},
		{"IDS_WELCOME_DIALOG_TITLE_STARTJOIN", "合并多个数据集而不用预排序"},
		{"IDS_WELCOME_DIALOG_TITLE_TABLES", "透视表愈加强大"},
	  	
		{"IDS_WELCOME_DIALOG_DESC_POSTPROCESS", "直接在过程对话中标记表格中的重要值并自动完成对输出文档的常见编辑。"},
		{"IDS_WELCOME_DIALOG_DESC_SIMULATION", "使用 Monte Carlo 模拟方法获得针对您最重要的问题的更加可靠的解答。"},
		{"IDS_WELCOME_DIALOG_DESC_DEVEWORKS", "帮助您发展技能、协作、下载扩展和定制过程以及保持最新技术趋势的领先地位。"},
		{"IDS_WELCOME_DIALOG_DESC_THINCLIENT", "现在，您可以导出 SPSS Statistics 输出，在浏览器或任何智能设备（智能手机、平板电脑等等）上查看此输出。"},
	  	{"IDS_WELCOME_DIALOG_DESC_COGNOS", "现在，您可以将 Cognos BI 数据导入 SPSS Statistics，更为深入的洞察分析数据。"},
		{"IDS_WELCOME_DIALOG_DESC_PUSHBACK", "现在，可以在数据库向导中指定新变量的计算并在数据库本身中执行此计算。"},
	  	{"IDS_WELCOME_DIALOG_DESC_COMPARISON", "SPSS Statistics 为您提供了比较两个数据集或两个数据文件以确定二者之间的差异的功能。"},
		{"IDS_WELCOME_DIALOG_DESC_STARTJOIN", "最新的数据合并方法，无需排序，使用字符串键值时更灵活。"},
		{"IDS_WELCOME_DIALOG_DESC_TABLES", "使用诸如排序、按值范围搜索单元格、插入新的列和行等的功能来处理透视表。"},
		
		{"IDS_WELCOME_DIALOG_MP", "模块和可编程性(M)："},
		{"IDK_WELCOME_DIALOG_MP_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_WELCOME_DIALOG_MP_TEXT", "了解关于模块和可编程性扩展的更多内容"},
		{"IDS_WELCOME_DIALOG_MP_SHOW_LABEL", "显示(S):"},
		{"IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_WELCOME_DIALOG_MP_SHOW_VALUES", new String[]{"已安装", "未安装", "全部"}},
		{"IDS_WELCOME_DIALOG_TUTORIALS", "教程(T)："},
		{"IDK_WELCOME_DIALOG_TUTORIALS_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_WELCOME_DIALOG_TUTORIALS_TEXT", "了解如何使用 SPSS Statistics 来获得所需的结果"},
		{"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "以后不再显示此对话框(D)"},
		{"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_WELCOME_DIALOG_NEWFILES_1_ITEM", "新数据集"},
		{"IDS_WELCOME_DIALOG_NEWFILES_2_ITEM", "新建数据库查询..."},
		{"IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM", "打开其他文件..."},
		{"IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM", "在远程服务器上打开数据文件..."},
	  
	    // images for welcome dialog
	  	{"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
	  	{"IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE", "wn_postProcessing.png"},
	  	{"IDS_WELCOME_DIALOG_SIMULATION_IMAGE", "wn_simulation.png"},
	  	{"IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE", "wn_developerWorks.png"},
	  	{"IDS_WELCOME_DIALOG_THINCLIENT_IMAGE", "wn_thinClient.png"},
	  	{"IDS_WELCOME_DIALOG_COMPARISON_IMAGE", "wn_comparison.png"},
	  	{"IDS_WELCOME_DIALOG_PUSHBACK_IMAGE", "wn_serverPushback.png"},
	  	{"IDS_WELCOME_DIALOG_STARTJOIN_IMAGE", "wn_startjoin.png"},
	  	{"IDS_WELCOME_DIALOG_TABLES_IMAGE", "wn_tables.png"},
	  	{"IDS_WELCOME_DIALOG_COGNOS_IMAGE", "wn_cognos.png"},
		{"IDS_WELCOME_DIALOG_ARROWL_IMAGE", "arrowleft.png"},
		{"IDS_WELCOME_DIALOG_ARROWR_IMAGE", "arrowright.png"},
		{"IDS_WELCOME_DIALOG_MODULE_IMAGE", "module.png"},
		{"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},

	  // file extensions and descriptions

		{"IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
		{"IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav"},
		{"IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
		{"IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps"},
	
	//file chooser browse
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1", "SPSS Statistics 文件 (*.sav, *.zsav, *.sps, *.spsx, *.spv, *.spq)"},
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2", "SPSS Statistics 文件 (*.sps, *.spv, *.spq)"},
		{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC", "SPSS Statistics 数据文件 (*.sav, *.zsav)"},
		{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC", "SPSS Statistics 输出文件 (*.spv)"},
		{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC", "SPSS Statistics 语法文件 (*.sps, *.spsx)"},
		{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC", "Excel 数据 (*.xls, *.xlsx, *.xlsm)"},
		{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC", "SAS 数据 (*.sas7dbat, *.sd7, *.sd2, *.ssd01, *.22d04, *.xpt)"},
		{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC", "文本数据 (*.txt, *.dat, *.csv, *.tab)"},
		{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC", "其他数据 (*.syd, *.sys, *.por, *.w, *.slk, *dbf, *.dta)"},
		
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1", "sav;zsav;sps;spsx;spv;spq"},
		{"IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2", "sps;spv;spq"},
		{"IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT", "sav;zsav"},
		{"IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT", "spv"},
		{"IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT", "sps;spsx"},
		{"IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT", "xls;xlsx;xlsm"},
		{"IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT", "sas7bdat;sd7;sd2;ssd01;22d04;xpt"},
		{"IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT", "txt;dat;csv;tab"},
		{"IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT", "syd;sys;por;w;slk;dbf;dta"},

		// Save file: variables
		{"IDS_SAVE_FILE_VARIABLES_BUTTON", "变量(V)..."},
		{"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", new Integer(KeyEvent.VK_V) },
		{"IDS_SAVE_FILE_KEEPING_LABEL", "保留 {0} 个变量，共 {1} 个变量。"},
		// Save variable names to spreadsheet
		{"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "将变量名写入电子表格(W)" },
		{"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", new Integer(KeyEvent.VK_W)},
		// Save labels as text
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS", "在已定义值标签时保存值标签而不是保存数据值(A)"},
		{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", new Integer(KeyEvent.VK_A)},
		// Save labels as text file (*.sas)
		{"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "将值标签保存到 .sas 文件(E)"},
		{"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", new Integer(KeyEvent.VK_E)},
		// Encrypt file
		{"IDS_ENCRYPT_FILE_WITH_PASSWORD", "用密码加密文件(N)"},
		{"IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", new Integer(KeyEvent.VK_N)},

		// Lock file for editing in Smartreader
		{"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "锁定文件以阻止在 Smartreader 中编辑(L)"},
		{"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", new Integer(KeyEvent.VK_L)},
		
		//template chooser
		{"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "从文件使用模板"},
		{"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "图表模板 (*.sgt)"},
		{"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},
		
		//Page Setup Dialog
		{"IDS_PAGESETUP_DIALOG_TITLE", "页面属性" },
		
		//PageSetup dialog Tabs
		{"IDS_PAGESETUP_HEADER_TAB_TITLE", "页眉／页脚" },
		{"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "选项" },
		 
		//PageSetupHeaderPanel LabelsStrings
		{"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "页眉" },
		{"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - 顶部页边距- - - - - - - - - - - - - - - - - - - -" },
		{"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "页脚" },
		{"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - 底部页边距- - - - - - - - - - - - - - - - - - - -" },
		{ "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "设为缺省" },

                                                              
                                               
  	 
  	{"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "打印图表尺寸" },
  	{"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "按原样(I)" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", new Integer( KeyEvent.VK_I) },
  	{"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "完全页面长度(F)" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", new Integer( KeyEvent.VK_F) },
  	{"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "页面长度的二分之一(H)" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", new Integer( KeyEvent.VK_H) },
  	{"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "页面长度的四分之一(Q)" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", new Integer( KeyEvent.VK_Q) },
  	{"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "各项之间的空格(S):" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", new Integer( KeyEvent.VK_S) },
  	{"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "点" },
  	{"IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL", "cms" },
  	{"IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL", "英寸" },
  	{"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "页码起始页(N):" },
  	{"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", new Integer( KeyEvent.VK_N) },
  	{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "设为缺省(D)" },
  	{ "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", new Integer( KeyEvent.VK_D) },
  	{ "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt" },
 
  	{"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", 					"Date.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", 					"Time.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", 		"PageNumber.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE",  		"PageTitle.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", 			"Filename.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", 					"Font.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", 			"Heading1.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", 			"Heading2.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", 			"Heading3.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", 			"Heading4.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", 		"AlignLeft.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", 	"AlignCenter.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE",  	"AlignRight.png"},
  	{"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", 				"AsIs.png"},
  	{"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", 					"Full.png"},
  	{"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", 					"Half.png"},
  	{"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE",  			"Quarter.png"},
  	{"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", 				"日期"},
  	{"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", 				"时间"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", 	"页码"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP",  	"页面标题"},
  	{"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", 		"文件名"},
  	{"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", 				"字体"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", 		"1 级标题"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", 		"2 级标题"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", 		"3 级标题"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", 		"4 级标题"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP",    "左对齐"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", 	"居中"},
  	{"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP",  	"右对齐"},
  	{"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Date]"},
  	{"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Time]"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Page]"},
  	{"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Filename]"},
  	{"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING",  "&[PageTitle]"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING",  "&[Head1]"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING",  "&[Head2]"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING",  "&[Head3]"},
  	{"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING",  "&[Head4]"},
  	{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT",  "&[Page Title]"},
  	{"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT",  "第 &[Page] 页"},
  	
  	
  	
  	{"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "请输入 1 至 720 之间的一个整数。" },
  	{"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "请输入 1 至 1000 之间的一个整数。" },
  	
  	{"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "效果" },
  	{"IDS_FONT_CHOOSER_COLOR_LABEL", "颜色(C):" },
  	{"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", new Integer( KeyEvent.VK_C) },
  	{"IDS_FONTCHOOSER_STRIKE_CHECK", "删除线(K)" },
  	{"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", new Integer(KeyEvent.VK_K)},
  	{"IDS_FONTCHOOSER_UNDERLINE_CHECK", "下划线(U)" },
  	{"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", new Integer(KeyEvent.VK_U)},
  	{"IDS_FONT_CHOOSER_COLOR_COMBO",  new String[] { "黑色", "暗红", "绿色", "橄榄色", "藏蓝", 
                                                   "紫色", "深青色", "灰色", "银", "红色",
                                                   "酸橙色",  "黄色", "蓝色", "紫红色", "浅绿色", "白色"}},
  	{"IDS_FONT_STATIC_TEXT",  "此为 OpenType 字体。此相同字体将用于打印机及屏幕上。" },
  	{"IDS_FONT_CHOOSER_DIALOG_TITLE",  "字体" },
  	{ "IDS_OTHER", "其他" },
  	{ "ERR_CANNOT_START", "无法启动 \"%s\"" },
  	{"IDS_TOOLBARS_3DOT", "工具栏..."},
  	{"IDS_TOOLBARS_CUSTOMIZE_3DOT", "定制..."},
  	{ "ERR_FILE_NOT_FOUND", "\"%s\" 未找到。" },
  	{ "TXT_ADD_MESSAGE", "向 {0} 添加箭头按钮"},
	{ "TXT_REMOVE_MESSAGE", "从 {0} 删除箭头按钮"},
	{ "TXT_MOVE_UP_MESSAGE", "箭头按钮，上移"},
	{ "TXT_MOVE_DOWN_MESSAGE", "箭头按钮，下移"},
	
	{ "ERR_FILE_NOT_VALID_SAV", "文件 {0} 并非 SPSS Statistics 数据文件"},
	
	{ "ERR_FILTER_ORDINAL_MSG", "列表中不允许存在有序变量。"},
	{ "ERR_FILTER_NOMINAL_MSG", "列表中不允许存在标称变量。"},
	{ "ERR_FILTER_SCALE_MSG", "列表中不允许存在刻度变量。"},
	{ "ERR_FILTER_STRING_MSG", "列表中不允许存在字符串变量。"},
	{ "ERR_FILTER_INTEGER_MSG", "列表中不允许存在数值变量。"},
	{ "ERR_FILTER_DATE_MSG", "列表中不允许存在日期变量。"},
	{ "ERR_FILTER_TIME_MSG", "列表中不允许存在时间变量。"},
	{ "ERR_FILTER_ORDINAL_STRING_MSG", "列表中不允许存在有序字符串变量。"},
	{ "ERR_FILTER_ORDINAL_INTEGER_MSG", "列表中不允许存在有序数值变量。"},
	{ "ERR_FILTER_ORDINAL_DATE_MSG", "列表中不允许存在有序日期变量。"},
	{ "ERR_FILTER_ORDINAL_TIME_MSG", "列表中不允许存在有序时间变量。"},
	{ "ERR_FILTER_NOMINAL_STRING_MSG", "列表中不允许存在标称字符串变量。"},
	{ "ERR_FILTER_NOMINAL_INTEGER_MSG", "列表中不允许存在标称数值变量。"},
	{ "ERR_FILTER_NOMINAL_DATE_MSG", "列表中不允许存在标称日期变量。"},
	{ "ERR_FILTER_NOMINAL_TIME_MSG", "列表中不允许存在标称时间变量。"},
	{ "ERR_FILTER_SCALE_STRING_MSG", "列表中不允许存在刻度字符串变量。"},
	{ "ERR_FILTER_SCALE_INTEGER_MSG", "列表中不允许存在刻度数值变量。"},
	{ "ERR_FILTER_SCALE_DATE_MSG", "列表中不允许存在刻度日期变量。"},
	{ "ERR_FILTER_SCALE_TIME_MSG", "列表中不允许存在刻度时间变量。"},
	{ "ERR_FILTER_MR_VARS_MSG", "列表中不允许存在多重响应变量。"},
	{ "ERR_FILTER_ONLY_ORDINAL_MSG", "列表只接受有序变量。"},
	{ "ERR_FILTER_ONLY_NOMINAL_MSG", "列表只接受标称变量。"},
	{ "ERR_FILTER_ONLY_SCALE_MSG", "列表只接受刻度变量。"},
	{ "ERR_FILTER_ONLY_STRING_MSG", "列表只接受字符串变量。"},
	{ "ERR_FILTER_ONLY_INTEGER_MSG", "列表只接受数值变量。"},
	{ "ERR_FILTER_ONLY_DATE_MSG", "列表只接受日期变量。"},
	{ "ERR_FILTER_ONLY_TIME_MSG", "列表只接受时间变量。"},
	{ "ERR_FILTER_ONLY_DATE_DATETIME_MSG", "此字段中只可使用日期或日期/时间变量。"},
	{ "ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "列表只接受有序字符串变量。"},
	{ "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "列表只接受有序数值变量。"},
	{ "ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "列表只接受有序日期变量。"},
	{ "ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "列表只接受有序时间变量。"},
	{ "ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "列表只接受标称字符串变量。"},
	{ "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "列表只接受标称数值变量。"},
	{ "ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "列表只接受标称日期变量。"},
	{ "ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "列表只接受标称时间变量。"},
	{ "ERR_FILTER_ONLY_SCALE_STRING_MSG", "列表只接受刻度字符串变量。"},
	{ "ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "列表只接受刻度数值变量。"},
	{ "ERR_FILTER_ONLY_SCALE_DATE_MSG", "列表只接受刻度日期变量。"},
	{ "ERR_FILTER_ONLY_SCALE_TIME_MSG", "列表只接受刻度时间变量。"},

	
	{ "ERR_DUP_VARIABLE_IN_DATASET", "此变量名与现有变量名重复。" },
	{ "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "是否替换现有变量？" },
	{ "ERR_VAR_NOT_PRESENT_IN_DATASET", "选定的项 %s 在当前的工作数据文件中不是一个变量。" },
	
	{ "IDS_FUNCTION_GROUP_LABEL", "函数组(G):" },
	{ "IDK_FUNCTION_GROUP_LABEL_KEY", new Integer(KeyEvent.VK_G)},
	
	{ "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "函数和特殊变量(F):" },
	{ "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", new Integer(KeyEvent.VK_F)},
	
	{ "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "格子包含重复的对。"},
	{ "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "网格中一次只能放置一个或两个变量。"},
	{ "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
	{ "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "无法删除空行。"},
	{ "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "该对必须包含两个不同的变量。"},
	
	{ "IDS_PUBLISHTOWEB_DIALOG_TITLE", "发布到 Web" },
	{ "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "发布的内容" },
	{ "IDS_PUBLISHTOWEB_ALL_RADIO",  "所有对象(A)" },
	{ "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", new Integer(KeyEvent.VK_A)},
	{ "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "仅限可见对象(V)" },
	{ "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", new Integer(KeyEvent.VK_V)},
	{ "IDS_PUBLISHTOWEB_SELECTED_RADIO", "仅限所选对象(S)" },
	{ "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", new Integer(KeyEvent.VK_S)},
	{ "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "将 Pivot Tables 发布为" },
	{ "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "互动(I)" },
	{ "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", new Integer(KeyEvent.VK_I)},
	{ "IDS_PUBLISHTOWEB_STATIC_RADIO", "静态(T)"},
	{ "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", new Integer(KeyEvent.VK_T)},
	
	
	{"IDS_EXPORTOUTPUT_DIALOG_TITLE", "导出输出"},
	{"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "导出的对象"},
	{"IDS_EXPORTOUTPUT_ALL_RADIO", "全部(A)"},
	{"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", new Integer( KeyEvent.VK_A)},
	{"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "所有可见(V)"},                                                                                      
	{"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", new Integer( KeyEvent.VK_V)},
	{"IDS_EXPORTOUTPUT_SELECTED_RADIO", "选定(D)"},
	{"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", new Integer( KeyEvent.VK_D)},
	
	{"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "文档"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "类型(T):"},
	{"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", new Integer( KeyEvent.VK_T)},
	{"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "选项(O)："},
	{"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", new Integer( KeyEvent.VK_O)},
	{"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "更改选项(C)..."},
	{"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", new Integer( KeyEvent.VK_C)},
	{"IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "文件名(F):"},
	{"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", new Integer( KeyEvent.VK_F)},		
	{"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "浏览(B)..."},
	{"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_B)},
	
	{"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "图形"},
	{"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "类型(E):"},
	{"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", new Integer( KeyEvent.VK_E)},
	{"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "选项(S)："},
	{"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", new Integer( KeyEvent.VK_S)},
	{"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "更改选项(H)..."},
	{"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", new Integer( KeyEvent.VK_H)},
	{"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "根文件名(N)："},
	{"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", new Integer( KeyEvent.VK_N)},
	{"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "浏览(W)..."},
	{"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", new Integer( KeyEvent.VK_W)},
	
	
	{"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "保存文件"},
	{"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "输出"},
	
	{"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "无可用选项"},
	{"IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK", "打开包含文件夹(O)"},
	{"IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", new Integer(KeyEvent.VK_O)},
	{"IDS_EXPORTOUTPUT_MHT_FILTER_EXTN", "*.mht"},
	{"IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "无（只有图形）"},

	
	{"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] {"*.xls", "*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt",
	"*.txt", "*.txt",
	"*.doc", "无（只有图形）"}},
	
	
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS", "表、文本和图形将导出到新的或现有 Excel 97-2004 工作簿。图形将嵌入该工作簿中。没有可用的图形选项。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX", "表、文本和图形将以基于 XML 的文件格式导出到 Excel 2007 和更高版本中的新工作薄或现有工作簿。图形将嵌入该工作簿中。没有可用的图形选项。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM", "表、文本和图形将以基于 XML 且启用宏的文件格式导出到 Excel 2007 和更高版本中的新工作簿或现有工作簿。但是，未创建宏。图形将嵌入该工作簿中。没有可用的图形选项。"},
	
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML", "将创建一个 HTML 文件，此文件包含文本输出、表和嵌入式图形。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB", "Web 报告是与大部分浏览器兼容的交互式文档。该类型还支持 Cognos 活动报告（可选）。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF", "将创建包含文本和图形的 PDF 文档。图形将嵌入该文档中。没有可用的图形选项。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT", "将创建包含数据透视表和图形的 PowerPoint 展示。图形将以标签图像文件 (TIF) 格式嵌入该文档。将不导出文本项（数据透视表除外）。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT", "将创建文本文件，它包含文本输出和用于分隔图形文件的路径。有多个图形文件格式可用。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1", "将创建文本文件，它包含 Unicode 文本输出和用于分隔图形文件的路径。将使用 UTF-8 编码。有多个图形文件格式可用。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2", "将创建文本文件，它包含 Unicode 文本输出和用于分隔图形文件的路径。极爱你个使用 UTF-16 编码。有多个图形文件格式可用。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC", "将创建包含文本和图形的富文本格式文档。图形将嵌入该文档中。没有可用的图形选项。"},
	{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE", "将只导出图形对象。有多个图形文件格式可用。"},
	
	{"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[] {"位图 (*.bmp)", "增强型图元文件 (*.emf)", "Encapsulated Postscript（*.eps）", 
		"JPEG 文件 (*.jpg)", "PNG 文件 (*.png)", "标签图像文件 (*.tif)"}},
		{"IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO", new String[] {"位图 (*.bmp)", "JPEG 文件 (*.jpg)", "PNG 文件 (*.png)"}},
		{"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[] {"*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif"}},
		{"IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN", new String[] {"*.bmp", "*.jpg", "*.png"}},
		
		{"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{
		"Pivot Table 格式", "列宽(W)", "字符数", "行边框字符", 
		"列边框字符", "透视表中的层", "包括脚注和文字说明"}},

		{"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{
			"Pivot Table 格式", "透视表中的层", "包括脚注和文字说明",
			"在表之间移动插入分页符"}},
			
		{"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{
			"透视表中的层", "包括脚注和文字说明"}},
			
		{"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{
			"透视表中的层", "包括脚注和文字说明", 
			"使用查看内略图项作为幻灯片标题"}},
			
		{"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{
			"嵌入书签", "嵌入字体", "透视表中的层"}},
			
		{"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{				  						
			"透视表中的层", "包括脚注和文字说明"}},


		{"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{
			"页面方向", "纵向", "横向", "页面宽度", "页面高度", 
			"上页边距", "下页边距", "左页边距", "右页边距"}},
		{"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{
			"页面度量单位", "英寸", "毫米", "厘米", "未知"}},
		{"IDS_EXPORTOUTPUT_OPTION_SELECTED", "是"},
		{"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "否"},
		{"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{
			"图像大小 (%)", "转换为灰度"}},			
		{"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{
			"图像大小 (%)", "色深"}},
		{"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{
			"图像大小 (%)"}},
		{"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{
			"图像大小 (%)"}},
		{"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{
			"图像大小 (%)", "压缩图像以减小文件大小"}},		
		{"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{
			"图像大小类型", "以百分比表示的大小", "以{0}为单位的宽度", "包括 TIFF 预览图像", 
			"字体"}},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "无（只有图形）"},	
		{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML", "Web 报告 (*.htm or *.mht)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "Excel 2007 和更高版本 (*.xlsx)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "启用宏的 Excel 2007 和更高版本 (*.xlsm)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel 97-2004 (*.xls)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "便携文档格式 (*.pdf)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "纯文本格式 (*.txt)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "文本 - UTF8 (*.txt)"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "文本 - UTF16 (*.txt)"},
		
		{"IDS_EXPORTOUTPUT_JPEG_OPTION", "JPEG 文件 (*.jpg)"},				
		{"IDS_EXPORTOUTPUT_PNG_OPTION", "PNG 文件 (*.png)"},
		{"IDS_EXPORTOUTPUT_TIFF_OPTION", "标签图像文件 (*.tif)"},
		{"IDS_EXPORTOUTPUT_BMP_OPTION", "位图 (*.bmp)"},
		{"IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript（*.eps）"},
		{"IDS_EXPORTOUTPUT_EMF_OPTION", "增强型图元文件 (*.emf)"},
		// Export options dialog titles
		{"IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "导出输出HTML 选项"},
		{"IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "导出输出Word/RTF 选项"},
		{"IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "导出输出Excel 选项"},
		{"IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "导出输出PowerPoint 选项"},
		{"IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "导出输出文本选项"},
		{"IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "导出输出文本 UTF-8 选项"},
		{"IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "导出输出：文本 UTF-16 选项"},
		{"IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "导出输出PDF 选项"},
		{"IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "导出输出： 只有图形选项"},
		{"IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE", "导出输出：Web 报告选项"},		
		{"IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "导出输出JPEG 选项"},				
		{"IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "导出输出PNG 选项"},
		{"IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "导出输出TIFF 选项"},
		{"IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "导出输出 EMF 选项"},
		{"IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "导出输出BMP 选项"},
		{"IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "导出输出EPS 选项"},
		
		{"IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "按照打印层设置(在各表的表属性中设置)(H)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", new Integer( KeyEvent.VK_H)},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "导出所有层(X)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", new Integer( KeyEvent.VK_X)},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "只导出可视层(V)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", new Integer( KeyEvent.VK_V)},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK", "将分层的表格导出为交互式(L)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", new Integer( KeyEvent.VK_L)},	
		{"IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "包括脚注及文字说明(F)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", new Integer( KeyEvent.VK_F)},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "使用查看内略图项作为幻灯片标题。(U)"},
		{"IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", new Integer( KeyEvent.VK_U)},
		{"IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "透视表中的层"},
		{"IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "导出页面设置(P)..."},    
		{"IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", new Integer( KeyEvent.VK_P)},
		
		{"IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "您希望做什么？"},
		{"IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "创建工作簿(C)"},
		{"IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "如果您指定了现有工作簿的名称，它将被完全覆盖。"},
		{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "创建工作表(E)"},
		{"IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "如果您指定了现有工作表的名称，它将被完全覆盖。"},
		{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "修改现有工作表(M)"},
		{"IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "将只导出非图形项目。"},
		{"IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "工作表名称(W):"},
		{"IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", new Integer(KeyEvent.VK_W)},
		{"IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "工作表中的位置"},
		{"IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "在最后一列之后(L)"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "在最后一行之后(T)"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "从指定单元格开始(S)"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "起始单元格(N):"},
		{"IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "指定位置的现有数据将被覆盖。"},
		{"IDS_EXPORTOUTPUT_XLS_OPTIONS", 
			new String[] {"工作表名称", "起始单元格引用"}},
			{"ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", 
			"请输入您要修改的工作表名称。"},
			{"ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", 
			"工作表名称太长。输入工作表名称时请确保其小于 32 个字符。"},
			
			{"ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", 
			"工作表名称包含以下某个无效字符：/ \\ ? * [ ]\n\n请输入不包含任何这些字符的工作表名称。"},
			
			{"ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", 
			"请输入起始单元格参考。"},
			
			{"IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "按照打印设置（在每个模型的模型查看器属性中设置）(O)"},
			{"IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", new Integer(KeyEvent.VK_O)},
			{"IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "导出所有视图(A)"},
			{"IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", new Integer(KeyEvent.VK_A)},
			{"IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "仅导出可见视图(B)"},
			{"IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", new Integer(KeyEvent.VK_B)},
			{"IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "模型视图"},
			{"IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "表格换行以适合页边距(W)"},
			{"IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "缩小宽度以适合页边距(S)"},
			{"IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "请勿调整宽度(T)"},
			{"IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", new Integer(KeyEvent.VK_T)},
			{"IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "宽透视表"},
			
			{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "嵌入书签(E)"},
			{"IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", new Integer(KeyEvent.VK_E)},
			{"IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "书签对应查看器略图项。嵌入书签有助于用户浏览较大的文档。"},
			{"IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "嵌入字体(F)"},
			{"IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", new Integer(KeyEvent.VK_F)},
			
			{"IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "使用查看内略图项作为幻灯片标题。(U)"},
			{"IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", new Integer(KeyEvent.VK_U)},
			
			{"IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "使用制表符隔开列(T)"},
			{"IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", new Integer(KeyEvent.VK_T)},
			{"IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "使用空格隔开列(S)"},
			{"IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "自动调整(U)"},
			{"IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", new Integer(KeyEvent.VK_U)},
			{"IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "定制(C)"},
			{"IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "字符数(N)："},
			{"IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", new Integer(KeyEvent.VK_N)},
			{"IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "行边框字符(W)："},
			{"IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "列边框字符(M)："},
			{"IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", new Integer(KeyEvent.VK_M)},
			{"IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "在表之间移动插入分页符(I)"},
			{"IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", new Integer(KeyEvent.VK_I)},
			{"IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Pivot Table 格式"},
			{"IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "列宽"},
			
			{"IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "图像大小 (%)：(M)"},
			{"IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", new Integer(KeyEvent.VK_M)},
			{"IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "变换颜色（类似于照相底片）(N)"},
			{"IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", new Integer(KeyEvent.VK_N)},
			{"IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "压缩图像，以减小文件大小(C)"},
			{"IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "转换为灰度(C)"},
			{"IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "颜色深度(C)："},
			{"IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {"当前屏幕深度", "黑白", "256 灰色", "16 颜色", "256 颜色", "真彩色（24 位）", "真彩色（32 位）"}},
			{"IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "当前大小的百分比(P)"},
			{"IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", new Integer(KeyEvent.VK_P)},
			{"IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "百分比(C):"},
			{"IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "实际大小（相同的宽高比）(H)"},
			{"IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", new Integer(KeyEvent.VK_H)},
			{"IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "宽（点）(W)："},
			{"IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "以厘米为单位的宽度(W)："},
			{"IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "以英寸为单位的宽度(W)："},
			{"IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "包括 TIFF 预览图像(N)"},
			{"IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", new Integer(KeyEvent.VK_N)},
			{"IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "使用字体引用(U)"},
			{"IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", new Integer(KeyEvent.VK_U)},
			{"IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "将字体替换为曲线(E)"},
			{"IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", new Integer(KeyEvent.VK_E)},
			{"IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "图像大小"},
			{"IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "字体"},
			
			{"IDS_EXPORTOUTPUT_WREPORT_TITLE", "Web 报告选项"},
			{"IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE", "报告标题"},
			{"IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO", "文件名(F)"},
			{"IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY", new Integer(KeyEvent.VK_F)},
			{"IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO", "定制(C)"},
			{"IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL", "标题(T):"},
			{"IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY", new Integer(KeyEvent.VK_T)},
			{"IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE", "报表格式"},
			{"IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO", "SPSS Web 报告 (HTML5)"},
			{"IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO", "Cognos 活动报告 (mht)(A)"},
			{"IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY", new Integer(KeyEvent.VK_A)},
			{"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE", "排除对象"},
			{"IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL", "选择您不希望包含在报告中的对象"},
			{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0", "文本(X)"},
			{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY", new Integer(KeyEvent.VK_X)},
			{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1", "日志(L)"},
			{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY", new Integer(KeyEvent.VK_L)},
			{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2", "注释表(N)"},
			{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY", new Integer(KeyEvent.VK_N)},
			{"IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3", "警告和错误消息(W)"},
			{"IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY", new Integer(KeyEvent.VK_W)},
			
			{"IDS_EXPORTOUTPUT_EPS_POINTS", "磅"},
			{"IDS_EXPORTOUTPUT_EPS_INCHES", "英寸"},
			{"IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "厘米"},	
			
			{"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING",
			"所选文档类型为 \"无（只有图形）\"，但选择用于导出的对象中没有图形。\n\n选择不同的文档类型或不同的导出对象。"},
			
			{"ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG",
			"在列中输入允许的字符数。"},
			
			{"ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG",
			"为行边框输入字符。"},
			
			{"ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG",
			"为列边框输入字符。"},
			
			{"ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG",
			"为导出图像的大小输入一个值。\n\n该值应为原图像大小的百分比。"},
			
			{"ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG",
			"最大图像大小为原大小的 200% 。\n\n是否要将值更改为 200？"},
			
			{"ERR_EXPORTOUTPUT_INVALID_FILE_WARNING",
			"指定的文件名无效。\n指定一个有效的文件名。"},
			
			
			{"ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG",
			"只能将最多 255 列导出到 Excel"},
			
			{"ERR_EXPORTOUTPUT_GENERAL_FALURE",
			"导出查看器输出时发生错误。无法导出输出。"},
			
			{"ERR_EXPORTOUTPUT_VIEWER_EMPTY",
			"查看器文档为空。没有可导出的内容。"},
			
			{"ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS",
			"请求导出所有可见项目，但查看器中所有项均为隐藏。"},
			
			{"ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED",
			"要导出为 PowerPoint (PPT) 格式，必须安装 PowerPoint。"},
			
			{"IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "图表未包含在 Excel 导出中"},
			{"IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "不再显示此消息(D)"},
			{"IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", new Integer(KeyEvent.VK_D)},
			
			{"IDS_ALERT_HIDE_MSG_CHECK", "隐藏此消息一个月(H)"},
			{"IDK_ALERT_HIDE_MSG_CHECK_KEY", new Integer(KeyEvent.VK_H)},
			
			// Page Attributes
		    { "IDS_PAGE_ATTR_TITLE", "页面属性" },
		    
			{ "IDS_PRINT_TITLE",	"打印" },
			{ "IDS_PRINTER", "打印机(P)：" },
			{ "IDK_PRINTER_KEY",	new Integer( KeyEvent.VK_P) },
			
			{ "IDS_PRINT_RANGE",	"打印范围" },
			{ "IDS_PRINT_ALL",	"全部(A)" },
			{ "IDK_PRINT_ALL_KEY",	new Integer( KeyEvent.VK_A) },
			{ "IDS_PRINT_ALL_VISIBLE",	"所有可见输出(A)" },
			{ "IDK_PRINT_ALL_VISIBLE_KEY",	new Integer( KeyEvent.VK_A) },
			{ "IDS_PRINT_SELECTION",	"选择(S)" },
			{ "IDK_PRINT_SELECTION_KEY",	new Integer( KeyEvent.VK_S) },
			{ "IDS_PRINT_SELECTED_OUTPUT",	"已选输出(S)" },
			{ "IDK_PRINT_SELECTED_OUTPUT_KEY",	new Integer( KeyEvent.VK_S) },			
			
			{ "IDS_PRINT_NUM_COPY",	"副本数(N)："},
			{ "IDK_PRINT_NUM_COPY_KEY",	new Integer( KeyEvent.VK_N) },
			{ "IDS_PRINT_COLLATE",	"比较(C)" },
			{ "IDK_PRINT_COLLATE_KEY",	new Integer( KeyEvent.VK_C) },
			
			{ "IDS_PRINT_SAVE_PAGESETUP_CHECK",	"将页面设置保存为缺省值(D)" },
			{ "IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY",	new Integer( KeyEvent.VK_D) },		
			
			{ "IDS_PRINT_OK",	"确定"},
			{ "IDS_PRINT_CANCEL",	"取消" },
			{ "IDS_MODEL_PRINT_HONOR",	"按照每个模型的打印设置(H)" },
			{ "IDS_MODEL_PRINT_HONOR_KEY",	new Integer( KeyEvent.VK_H) },
			{ "IDS_PRINT_VIEWSMODELS",	"模型视图" },
			{ "IDS_MODEL_PROPERTY_TITLE",	"打印视图" },
			{ "IDS_MODEL_PRINT_SETTING",	"打印设置" },
			{ "IDS_MODEL_PRINT_VISIBLE",	"仅打印可见视图(V)" },
			{ "IDS_MODEL_PRINT_VISIBLE_KEY",	new Integer( KeyEvent.VK_V) },
			{ "IDS_MODEL_PRINT_ALL",	"打印所有视图(A)" },
			{ "IDS_MODEL_PRINT_ALL_KEY",	new Integer( KeyEvent.VK_A) },
			// PDF Export footer page text
			{ "IDS_EXPORT_PDF_FOOTER_PAGE",	"页" },
			// Default toolbar names
			{"IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "数据编辑器"},
			{"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "查看器标准"},		
			{"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "查看器概要"},		
			{"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "语法编辑器"},		
			{"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "语法工具"},
			
			// Rename bookmark dialog
			{"IDS_RENAME_BOOKMARK_TITLE", "重新命名书签"},
			{"IDS_RENAME_BOOKMARK_LABEL", "书签名称(B)："},
			{"IDS_RENAME_BOOKMARK_LABEL_KEY", new Integer(KeyEvent.VK_B)},
			
			// Version incompatibility text and images
			{ "IDS_DOC_VERSION_WARNING_IMAGE", "warning.png" },
			{ "IDS_EARLY_VERSION_WARNING", "此查看器文档是在早期版本的软件中创建的。  如果您使用当前版本进行更改，更改的项可能无法在早期版本中正确显示。"},
			{ "IDS_LATER_VERSION_WARNING", "此查看器文档在 IBM SPSS Statistics 版本 {0} 中创建，并且可能无法在您当前版本的软件中查看某些对象。\n\n如果您使用 {1} 保存此文件的副本，某些项目在更高版本中可能无法正确显示。"},

			// Common Bootstrapping
			{ "IDS_COMMON_BOOTSTRAPPING_TITLE",  "Bootstrap" },
			{ "IDS_COMMON_BOOTSTRAPPING_BUTTON", "Bootstrap..."},
			{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", new Integer(KeyEvent.VK_B) },
			{ "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Bootstrap..."},
			{ "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", new Integer(KeyEvent.VK_PERIOD) },
			{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Bootstrap..."},
			{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", new Integer(KeyEvent.VK_A) },
			{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Bootstrap..."},
			{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", new Integer(KeyEvent.VK_T) },
			{ "IDS_TABLE_STYLE_BUTTON_BIVARIATE","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_CROSSTABS","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_FREQUENCIES","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_TABLE_STYLE_BUTTON_MEANS","样式(L)..."},
			{ "IDK_TABLE_STYLE_BUTTON_MEANS_KEY",new Integer(KeyEvent.VK_L)},
			{ "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "执行 bootstrap" },
			{ "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", new Integer(KeyEvent.VK_P) },
			{ "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "样本数(N):" },
			{ "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", new Integer(KeyEvent.VK_N) },
			{ "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "设置 Mersenne Twister 种子" },
			{ "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", new Integer(KeyEvent.VK_S) },
			{ "IDS_COMMON_BOOTSTRAP_SEED_LABEL", "种子(D):" },
			{ "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", new Integer(KeyEvent.VK_D) },
			{ "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "置信区间" },
			{ "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "级别 (%)(L):" },
			{ "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", new Integer(KeyEvent.VK_L) },
			{ "IDS_COMMON_BOOTSTRAP_PERCENTILE", "百分位(C)" },
			{ "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", new Integer(KeyEvent.VK_C) },
			{ "IDS_COMMON_BOOTSTRAP_BCA", "偏差修正加速(B)" },
			{ "IDK_COMMON_BOOTSTRAP_BCA_KEY", new Integer(KeyEvent.VK_B) },
			{ "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "抽样" },
			{ "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "简单(M)" },
			{ "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", new Integer(KeyEvent.VK_M) },
			{ "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "分层(T)" },
			{ "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", new Integer(KeyEvent.VK_T) },
			{ "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "变量(V):" },
			{ "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", new Integer(KeyEvent.VK_V) },
			{ "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "分层变量(R):" },
			{ "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", new Integer(KeyEvent.VK_R) },
			{ "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "输入正整数。" },
			{ "ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "输入 1 至 2000000000 之间的一个整数。" },
			{ "ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "输入一个大于或等于 50 且小于 100 的数字。" },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "必须指定至少一个分层变量以执行分层抽样。" },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\n单击“确定”以打开 Boostrap 子对话框，并指定分层变量或选择简单抽样。" },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "%s 置信区间需要更多样本。" },
			{ "ERR_INTERNAL_ERROR", "内部错误" },
			{ "ERR_NO_XFORMS", "交互式数据准备未建议任何转换" },
			
			{ "IDS_MEASURELEVEL_TITLE", "测量级别" },
			{ "IDS_MEASURELEVEL_SCANDATA", "扫描数据(S)" },
			{ "IDK_MEASURELEVEL_SCANDATA_KEY", new Integer(KeyEvent.VK_S) },
			{ "IDS_MEASURELEVEL_ASSIGN", "手动分配(A)..." },
			{ "IDK_MEASURELEVEL_ASSIGN_KEY", new Integer(KeyEvent.VK_A) },
			{ "IDS_MEASURELEVEL_ALERT_MSG", "此过程需要正确的测量级别。数据集中一个或多个字段的测量级别未知。这些字段可以手动指定，或者在扫描数据时自动指定。" },
			
			{ "IDS_ASSIGN_MEASURELEVEL_TITLE", "设置未知测量级别" },
			{ "IDS_OVERALL_INFO", "此对话框只显示测量级别未知的字段。请使用数据编辑器的“变量视图”来更改其他字段的测量级别。" },
			{ "IDS_SOURCE_LABEL", "测量级别未知的字段(F)" },
			{ "IDK_SOURCE_LABEL_KEY", new Integer(KeyEvent.VK_F) },
			{ "IDS_TARGET_LABEL0", "名义(N)" },
			{ "IDK_TARGET_LABEL0_KEY", new Integer(KeyEvent.VK_N) },
			{ "IDS_TARGET_LABEL1", "有序(O)" },
			{ "IDK_TARGET_LABEL1_KEY", new Integer(KeyEvent.VK_O) },
			{ "IDS_TARGET_LABEL2", "连续(C)" },
			{ "IDK_TARGET_LABEL2_KEY", new Integer(KeyEvent.VK_C) },
			{ "IDS_TARGET_EXPLAIN0", "用于未排序类别，例如地区或邮政编码。它们可以是数值或字符串" },
			{ "IDS_TARGET_EXPLAIN1", "用于已排序类别，例如评价 (1=低，2=中，3=高)。它们必须为数值。" },
			{ "IDS_TARGET_EXPLAIN2", "当可以在值间进行距离比较时使用，例如以年为单位的年龄或以美元为单位的收入。它们始终为数值。" },
			
			{ "IDS_TEMP_TRANSFORM_TITLE", "暂时转换" },
			{ "IDS_TEMP_TRANSFORM_INFO", "正在进行临时转换，且某些字段具有未知测量级别。您必须先解决临时转换，然后再继续。" },
			
			{ "IDS_CELL_COLOR_DLG_TITLE", "单元格颜色" },
			{ "IDS_BK_COLOR_LABEL", "背景色彩(B)" },
			{ "IDK_BK_COLOR_LABEL_KEY", new Integer(KeyEvent.VK_B) },
			{ "IDS_TEXT_COLOR_LABEL", "文本颜色(T)" },
			{ "IDK_TEXT_COLOR_LABEL_KEY", new Integer(KeyEvent.VK_T) },
			
			// HTML export options
			{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO", "保留样式和固定列宽导出(Y)"},
			{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", new Integer( KeyEvent.VK_Y)},
			{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO", "不带样式导出(P)"},
			{"IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", new Integer( KeyEvent.VK_P)},
			{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML", "表格作为 HTML"},
			{"IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK", "保留分界点(K)"},
			{"IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", new Integer( KeyEvent.VK_K)},	
			{"IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS", "保留分界点和组"},
			
			{ "IDS_LONG_TABLE_ROW_LABEL_WARNING", "下列透视表包含的行标签过长。该表无法换行，并已缩放到适合页面的大小。请考虑手动编辑表格以使行标签变窄。"},
			
			{ "IDS_RECONNECT_ATTEMPT_CANCEL_TITLE", "正在尝试重新连接"},
			{ "IDS_RECONNECT_ATTEMPT_CLOSE", "取消重新连接(R)"},
			{ "IDK_RECONNECT_ATTEMPT_CLOSE", new Integer( KeyEvent.VK_R) },
			{ "IDS_RECONNECT_PROGRESS_TEXT", "剩余 %s" },
			{ "IDS_RECONNECT_ATTEMPT_TEXT", "与 SPSS Statistics Server 的连接已断开。\n\nSPSS Statistics 正在尝试自动重新连接。\n如果您取消重新连接，那么将会失去当前会话。" },
				
	};

	/**
	 * Classpath resource path written with slashes and no leading slash. This form suits
	 * ClassLoader.getResource. The image file names in contents are appended to it, so it must
	 * keep the trailing slash: "images/" + "swap.png" gives "images/swap.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
	
  /**
   * Static, so callers can build image paths without loading the bundle.
   */
  public static String getImageFolder()
  {
    // The folder comes from a constant and not from contents, so it is the same whatever locale
    // the bundle was loaded for. A caller builds a full path by joining it with a name read from
    // the bundle. For example, getImageFolder() plus the value of IDS_INFO_DOT_IMAGE gives
    // "com/qualara/java_client/ui/dialogs/common/res/images/infodot.png". Only the file names in
    // contents could ever vary by locale. The folder never does.
    return IMAGES_DIR;
  }
	
	/**
	 * Base name in dotted class form, as ResourceBundle.getBundle expects. Locale suffixes such as
	 * _zh_CN are added by the lookup, so this name must not carry one.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The name is a hard-coded literal and is not taken from getClass, so it does not follow
		// the package line on its own. If the package or the base class is renamed, this string
		// must be changed to match, or getBundle will not find the family. Adding "_zh_CN" to this
		// name gives this class's full name. That is how the lookup for the zh_CN locale reaches
		// this class before it falls back to the base.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
	}
	
	/**
	 * Returns the shared static array itself, not a copy. Code that changes its rows changes every
	 * later lookup made through a new bundle instance.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this on its first key lookup and copies each row into its own
		// map. It uses index 0 of a row as the key and index 1 as the value. A row that has a null
		// key or a null value makes that load throw NullPointerException. A row with fewer than
		// two elements fails with an index error, so every row must keep exactly two non-null
		// entries. Once a bundle instance has built its map, later edits to the array do not
		// change that instance's answers.
		return( contents );
	}
}
