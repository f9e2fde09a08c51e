/*
 * Supplies the Simplified Chinese text, mnemonic key codes, option lists and icon file names for a
 * tabbed options dialog and several related dialogs such as find and replace, paste special and
 * copy special. The data sits in one static two-column table that the inherited ListResourceBundle
 * machinery reads through getContents and turns into a key lookup. Callers fetch each entry by key
 * with the standard ResourceBundle getters. Two static helpers expose the slash-separated folder
 * where the named icons live and a dotted bundle name. No state changes after class loading.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * <code>EditResBundle_zh_CN</code> is a resource bundle that supplies localized strings for options dialog.
 * 
 */
public class EditResBundle_zh_CN extends ListResourceBundle {

  /**
   * Class-path folder for icons, in slash form with a trailing slash, as class-loader resource
   * lookups expect. Table entries such as IDS_BOLD_IMAGE hold only bare file names, so the folder
   * and a name must be joined to reach a file. Renaming the package directory means updating this
   * literal by hand, since nothing derives it from the class.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";

/**
 * Provides a location of the icons
 *
 * @return Image location
 */
public static String getImageFolder() {
    // Returns the shared constant unchanged. Because of the trailing slash, plain concatenation
    // with a table value gives a full path, for example this folder plus "Bold.png" yields
    // "com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png". A caller that adds its
    // own separator would end up with a doubled slash.
    return IMAGES_DIR;
}

/**
 * Provides the name of the default resource bundle
 *
 * @return Default resource bundle name
 */
public static String getDefaultResourceBundleName() {
    // Returns the dotted, fully qualified name of this class, the form ResourceBundle.getBundle
    // takes as a base name, unlike the slash form of the image folder. The literal is not computed
    // from the class, so it must be edited by hand if the class is moved or renamed.
    return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_zh_CN";
}

  /**
   * Key-value table behind the bundle. Column 0 is the key and column 1 is the value. IDS_ and
   * ERR_ values are Strings, IDK_ values are Integers boxed from int literals, and a few entries
   * are String[] option lists. Each IDK_ entry sits next to the text whose bracketed letter it
   * matches, for example "显示标签(B)" with 66 for B. An IDK_ value therefore has to be read with
   * getObject and cast to Integer, because getString on it throws ClassCastException. A null key
   * or value makes ListResourceBundle throw NullPointerException when it builds its lookup. If a
   * key appears twice, the later row wins. Placeholders such as {0}, %s and %d must survive any
   * edit to the text.
   */
  private static final Object[][] contents = {
      {"IDS_TITLE", "选项"}
    , {"IDS_TAB_GENERAL", "常规"}
    , {"IDS_TAB_VIEWER", "查看器"}
    , {"IDS_TAB_DATA", "数据"}
    , {"IDS_TAB_CURRENCY", "货币"}
    , {"IDS_TAB_OUTPUT_LABELS", "输出标签"}
    , {"IDS_TAB_CHARTS", "图表"}
    , {"IDS_TAB_PIVOT_TABLES", "枢轴表"}
    , {"IDS_TAB_FILE_LOCATIONS", "文件位置"}
    , {"IDS_TAB_SCRIPTS", "脚本"}
    , {"IDS_TAB_SYNTAX", "语法编辑器"}
    , {"IDS_TAB_MULTIPLE_IMPUTATIONS", "多重归因"}
    
    , {"ERR_VARIBLE_LIST_CHANGED", "更改“变量列表”组中的任何选项都会将所有对话框设置重置为它们的缺省值，并且所有打开的对话框都将被关闭。"}
    , {"ERR_COUNTER_CHANGED", "对最近使用的文件的列表所进行的任何更改直到下一次会话才能生效。"}
    , {"ERR_CREATE_NEW_DIR", "是否创建新目录？"}
    , {"ERR_DIR_INVALID_FOLDER", "为 {0} 指定的文件夹无效。"}
    , {"ERR_DIR_NOT_EXISTS", "目录不存在。"}
    , {"ERR_ACCESS_DENIED", "拒绝访问。"}
    , {"ERR_UI_LANG_CHANGED", "更改用户界面语言会将所有对话框设置重置为它们的缺省值，并且所有打开的对话框都将被关闭。"}
    , {"ERR_HELP_FILE_MSG", "尚未安装所选界面语言的帮助。在 Windows 上，您可以修改安装以添加该语言的帮助。在 Mac 和 Linux 上，您必须卸载并重新安装才能添加其他语言的帮助。"}
    , {"ERR_STUDENT_HELP_FILE_MSG", "选定界面语言的帮助不可用。学生版仅提供英语版本的帮助。"}
    , {"INFO_ROLES_MSG", "为节省时间，某些对话框允许使用预定义字段角色，以自动将变量（字段）分配到对话框的列表中。"}
    
    , {"IDS_VAR_LISTS", "变量列表"}
    , {"IDS_DISPLAY_LBLS", "显示标签(B)"}
    , {"IDK_DISPLAY_LBLS_KEY", 66}           /* B = 66 */
    , {"IDS_DISPLAY_NAMES", "显示名称(N)"}
    , {"IDK_DISPLAY_NAMES_KEY", 78}          /* N = 78 */
    , {"IDS_ALPHA", "字母顺序(H)"}
    , {"IDK_ALPHA_KEY", 72}                  /* H = 72 */
    , {"IDS_MEASUREMENT_LEVEL", "测量"}       
    , {"IDK_MEASUREMENT_LEVEL_KEY", 84}      /* T = 84 */
    , {"IDS_FILE", "文件(F)"}                
    , {"IDK_FILE_KEY", 70}                   /* F = 70 */
    , {"IDS_ROLES", "角色"}                  
    , {"IDS_USE_ROLES", "使用预定义角色"}     
    , {"IDK_USE_ROLES_KEY", 80}              /* P = 80 */
    , {"IDS_DONT_USE_ROLES", "使用定制分配"}  
    
    , {"IDS_JRNL_FILE_FILTER", "日记 (*.jnl)"}
    , {"IDS_SESS_JRNL", "会话日志"}           
    , {"IDS_RECORD_SYNTAX", "日志中的记录语法(Y)"}       
    , {"IDK_RECORD_SYNTAX_KEY", 89}          /* Y = 89 */
    , {"IDS_APPEND", "附加(P)"}              
    , {"IDK_APPEND_KEY", 80}                 /* P = 80 */
    , {"IDS_OVERWRITE", "覆盖(T)"}           
    , {"IDK_OVERWRITE_KEY", 84}              /* T = 84 */
    , {"IDS_TEMPDIR", "java.io.tmpdir"}      
    , {"IDS_SPSS_JRNL", "statistics.jnl"}
    , {"IDS_SESS_BROWSE", "浏览(W)..."}      
    , {"IDK_SESS_BROWSE_KEY", 87}            /* W = 87 */
    , {"IDS_JNL", ".jnl"}
    
    , {"IDS_SAVE_AS_BUTTON", "保存(S)"}
    , {"IDK_SAVE_AS_BUTTON_KEY", 83}         /* S = 83 */
    , {"IDS_SAVE_AS", "另存为"}
    , {"ERR_ENTER_DIRECTORY", "请输入一个有效目录名。"}
    , {"IDS_STARTUP_FOLDERS", "打开和保存对话框的启动文件夹"} 
    , {"IDS_SPECIFIED_FOLDER", "指定文件夹"} 
    , {"IDK_SPECIFIED_FOLDER_KEY", 83}       /* S = 83 */
    , {"IDS_LAST_FOLDER", "最后使用的文件夹"}  
    , {"IDK_LAST_FOLDER_KEY", 76}            /* L = 76 */
    , {"IDS_DATA_FILES", "数据文件："}
    , {"IDK_DATA_FILES_KEY", 68}             /* D = 68 */
    , {"IDS_OTHER_FILES", "其它文件："}
    , {"IDK_OTHER_FILES_KEY", 79}            /* O = 79 */
    , {"IDS_DATA_BROWSE", "浏览..."}         
    , {"IDK_DATA_BROWSE_KEY", 66}            /* B = 66 */
    , {"IDS_OTHER_BROWSE", "浏览..."} 
    , {"IDK_OTHER_BROWSE_KEY", 82}           /* R = 82 */
    , {"IDS_TEMP_BROWSE", "浏览..."} 
    , {"IDK_TEMP_BROWSE_KEY", 69}            /* E = 69 */
    , {"IDS_JOURNAL_FILE", "日志文件："}      
    , {"IDK_JOURNAL_FILE_KEY", 74}           /* J = 74 */
    , {"IDS_DEFAULT_DATA_FOLDER_TITLE", "默认数据文件夹"} 
    , {"IDS_DEFAULT_FOLDER_TITLE", "默认文件夹"}
    , {"IDS_TEMPORARY_FOLDER_TITLE", "临时文件夹"}
    , {"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT", "设置"}
    
    , {"IDS_CUSTOM_COMP_LOCATIONS", "定制组件的其他位置"}
    , {"IDS_IN_ADDITION_TO_LBL", "外加:"}
    , {"IDS_CUSTOM_DLG_SPEC_TITLE", "定制对话框规范文件夹"}
    , {"IDS_EXTENSIONS_CMD_FILES_TITLE", "扩展命令文件文件夹"}
    , {"IDS_R_PKGS_TITLE", "R 程序包文件夹"}
    , {"IDS_CUSTOM_DLG_SPEC_FOLDER", "定制对话框规范文件夹(C):"}
    , {"IDK_CUSTOM_DLG_SPEC_FOLDER_KEY", 67} /* C = 67*/
    , {"IDS_EXTENSIONS_CMD_FILES_FOLDER", "扩展命令文件文件夹(X):"}
    , {"IDK_EXTENSIONS_CMD_FILES_FOLDER_KEY", 88} /* X = 88*/
    , {"IDS_R_PKGS_FOLDER", "R 程序包文件夹(F):"}
    , {"IDK_R_PKGS_FOLDER_KEY", 70}           /* F = 70*/
    , {"IDS_GENERIC_BROWSE", "浏览..."}

    , {"IDS_OUTPUT", "输出"}
    , {"IDS_NO_SCI_NTN", "表格中较小的数值没有科学记数法(O)"}
    , {"IDK_NO_SCI_NTN_KEY", 79} /* O = 79 */
    , {"IDS_DIGIT_GROUPING", "将本地数字分组格式应用到数值(L)"}
    , {"IDK_DIGIT_GROUPING_KEY", 76} /* L = 76 */
    , {"IDS_VIWER_TYPE", "启动时的浏览器类型(V):"}
    , {"IDK_VIWER_TYPE_KEY", 86} /* V = 86 */
    , {"IDS_REGULAR", "正常字体"}
    , {"IDK_REGULAR_KEY", 517}
    , {"IDS_DRAFT", "草稿(D)"}
    , {"IDK_DRAFT_KEY", 68} /* D = 68 */
    , {"IDS_MEASURE_SYSTEM", "测量系统(M):"}
    , {"IDK_MEASURE_SYSTEM_KEY", 77} /* M = 77 */
    , {"IDS_MEASURE_POINTS", "磅"}
    , {"IDS_MEASURE_INCHES", "英寸"}
    , {"IDS_MEASURE_CENTIMETERS", "厘米"}
    , {"IDS_LANG", "语言(G):"}
    , {"IDK_LANG_KEY", 71} /* G = 71 */
    , {"IDS_LANG_ENGLISH", "英语"}
    , {"IDS_LANG_FRENCH", "法语"}
    , {"IDS_LANG_GERMAN", "德语"}
    , {"IDS_LANG_ITALIAN", "意大利语"}
    , {"IDS_LANG_JAPANESE", "日语"}
    , {"IDS_LANG_KOREAN", "朝鲜语"}
    , {"IDS_LANG_POLISH", "波兰语"}
    , {"IDS_LANG_PORTUGUESE_BRAZIL", "葡萄牙语（巴西）"}
    , {"IDS_LANG_RUSSIAN", "俄语"}
    , {"IDS_LANG_SIMPLIFILED_CHINESE", "简体中文"}
    , {"IDS_LANG_SPANISH", "西班牙语"}
    , {"IDS_LANG_TRADITIONAL_CHINESE", "繁体中文"}
    , {"IDS_NOTIFICATION", "提示:"}
    , {"IDK_NOTIFICATION_KEY", 517}
    , {"IDS_RAISE_VIEW", "弹出浏览器窗口(R)"}
    , {"IDK_RAISE_VIEW_KEY", 82} /* R = 82 */
    , {"IDS_SCROLL_OUT",  "滚动到新的输出(C)"}
    , {"IDK_SCROLL_OUT_KEY", 67} /* C = 67*/
    , {"IDS_SOUND", "声音:"}
    , {"IDK_SOUND_KEY", 517}
    , {"IDS_NONE", "无(E)"}
    , {"IDK_NONE_KEY", 69} /* E = 69 */
    , {"IDS_SYSTEM_BEEP", "系统蜂鸣(S)"}
    , {"IDK_SYSTEM_BEEP_KEY", 83} /* S = 83 */
    , {"IDS_SOUND_SELECTED", "声音(U)"}
    , {"IDK_SOUND_SELECTED_KEY", 85} /* U = 85 */
    , {"IDS_SOUND_BROWSE", "浏览..."}
    , {"IDK_SOUND_BROWSE_KEY", 87} /* W = 87*/
    , {"IDS_SOUND_FILE_FILTER", "声音文件 (*.wav)"}
    , {"IDS_WAV", ".wav"}
    , {"IDS_TEMP_DIR", "临时目录(M):"}
    , {"IDK_TEMP_DIR_KEY", 77} /* M = 77*/
    , {"IDS_CREATE_DIR", "是否创建新目录？"}
    , {"IDS_DIR_DOESNOTEXIST", "目录不存在。"}
    , {"IDS_ACCESS_DENIED", "拒绝访问。"}
    , {"IDS_FILE_LIST", "Number of Recently Used Files to List:"}
    , {"IDK_FILE_LIST_KEY", 73} /* I = 73*/
    , {"ERR_FILE_LIST", "请输入 0 至 9 之间的一个整数"}
 
    , {"IDS_SYNTAX_WIN", "在启动时打开语法窗口"}
    , {"IDK_SYNTAX_WIN_KEY", 89} /* Y = 89 */
    , {"IDS_ONLY_ONE_DATASET", "一次只能打开一个数据集"}
    , {"IDK_ONLY_ONE_DATASET_KEY", 68} /* D = 68*/
    , {"IDS_LOOK_AND_FEEL", "观感："}
    , {"IDK_LOOK_AND_FEEL_KEY", 75} /* K = 75 */
    , {"IDS_LOOK_AND_FEEL_SPSS", "SPSS Standard"}
    , {"IDS_LOOK_AND_FEEL_WINDOWS", "Windows"}
    , {"IDS_LOOK_AND_FEEL_LINUX", "Linux"}
    , {"IDS_LOOK_AND_FEEL_MACINTOSH", "Macintosh"}
    , {"IDS_LOOK_AND_FEEL_PLASTIC", "SPSS Classic"}
    , {"IDS_CHAR_ENCODING_TITLE", "数据和语法的字符编码"}
    , {"IDS_CHAR_ENCODING_LOCALE", "Locale 的写入系统(I)"}
    , {"IDK_CHAR_ENCODING_LOCALE_KEY", 73} /* I = 73*/
    , {"IDS_CHAR_ENCODING_UNICODE", "Unicode（通用字符设置）(V)"}
    , {"IDK_CHAR_ENCODING_UNICODE_KEY", 86} /* V = 86*/
    , {"IDS_CHAR_ENCODING_MSG", "当打开任何非空数据集时，不可以更改字符编码"}
    , {"IDS_SORT_BY", "分类依："}    
    , {"IDS_USER_INTERFACE", "用户界面"}
    , {"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL", "默认脚本语言："}
    , {"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY", 68} /* D = 68*/
    , {"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION", "创建新脚本时，选择使用的语言。"}
    , {"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "自动脚本"}
    , {"IDS_AUTOSCRIPTS_ENABLE_LABEL", "启用自动脚本"}
    , {"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY", 69} /* E = 69*/
    , {"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL", "基础自动脚本"}
    , {"IDS_AUTOSCRIPTS_FILE_LABEL", "文件："}
    , {"IDK_AUTOSCRIPTS_FILE_LABEL_KEY", 70} /* F = 70*/
    , {"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL", "浏览..."}
    , {"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY", 66} /* B = 66*/
    , {"IDS_AUTOSCRIPTS_LANGUAGE_LABEL", "语言："}
    , {"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY", 76} /* L = 76*/
    , {"IDS_AUTOSCRIPTS_BASE_DESCRIPTION", "在应用任何其他自动脚本之前，基础脚本应用于所有对象。"}
    , {"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL", "单一对象自动脚本"}
    , {"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL", "命令识别："}
    , {"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY", 67} /* C = 67*/
    , {"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER", "识别"}
    , {"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER", "脚本"}
    , {"IDS_AUTOSCRIPTS_OBJECTS_LABEL", "对象和脚本："}
    , {"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY", 79} /* O = 79*/
    , {"IDS_AUTOSCRIPTS_OBJECTS_HEADER", "对象"}
    , {"IDS_AUTOSCRIPTS_SCRIPT_HEADER", "脚本"}
    , {"IDS_AUTOSCRIPTS_LANGUAGE_HEADER", "语言"}
    , {"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL", "应用的脚本：" }
    , {"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION", "要应用自动脚本到一个对象，首先从命令识别列表中选择一个命令。 然后在对象和脚本网格中输入或选择一个脚本。"}
    , {"ERR_FILE_DOES_NOT_EXIST", "文件名无效或无法找到。" }
    , {"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE", "选择脚本"}
    , {"IDS_TRANFORM_PANEL", "转换与合并选项"}
    , {"IDS_CALCULATE_LBLS", "立即计算值(M)"}
    , {"IDK_CALCULATE_LBLS_KEY", 77} /* M = 77 */
    , {"IDS_CALCULATEB4_LBLS", "使用前计算值(B)"}
    , {"IDK_CALCULATEB4_LBLS_KEY", 66} /* B = 66 */
    , {"IDS_RECORD_XFORMS_LABEL", "记录属性转换"}
    , {"IDK_RECORD_XFORMS_LABEL_KEY", 82} /* R = 82 */
    , {"IDS_SETCENTURY_PANEL", "设置用两位数字表示年号的年限全距"}
    , {"IDS_AUTOMATIC_LBLS", "自动(U)"}
    , {"IDK_AUTOMATIC_LBLS_KEY", 85} /* U = 85 */
    , {"IDS_CUSTOM_LBLS", "设定(C)"}
    , {"IDK_CUSTOM_LBLS_KEY", 67} /* C = 67 */
    , {"IDS_CUSTOM_BEGYEAR_LBLS", "起始年:"}
    , {"IDK_CUSTOM_BEGYEAR_LBLS_KEY", 517}
    , {"IDS_CUSTOM_ENDYEAR_LBLS", "结束年:"}
    , {"IDK_CUSTOM_ENDYEAR_LBLS_KEY", 517}
    , {"ERR_CUSTOM_BEGYEAR", "请输入 1582 至 9900 之间的一个整数值"}
    , {"ERR_NUMBERFORMAT", "请输入一个整数。"}
    , {"IDS_AUTO_BEGYEAR_LBLS", "起始年:"}
    , {"IDK_AUTO_BEGYEAR_LBLS_KEY", 517}
    , {"IDS_AUTO_ENDYEAR_LBLS", "结束年:"}
    , {"IDK_AUTO_ENDYEAR_LBLS_KEY", 517}
    , {"IDS_RANDOM_PANEL", "随机数字生成器"}
    , {"IDS_RANDOMCOMP_LBLS", "与 SPSS 12 和先前版本兼容(O)"}
    , {"IDK_RANDOMCOMP_LBLS_KEY", 79} /* O = 79 */
    , {"IDS_CUSTOMIZE_VAR_VIEW", "自定义变量视图..."}
    , {"IDK_CUSTOMIZE_VAR_VIEW_KEY", 86} /* V = 86 */
    , {"IDS_SPELLING_OPTIONS", "更改字典..."}
    , {"IDK_SPELLING_OPTIONS_KEY", 69} /* E = 69 */
    , {"IDS_RANDOMLONG_LBLS", "长期间 Mersenne 扭曲器(L)"}
    , {"IDK_RANDOMLONG_LBLS_KEY", 76 } /* L = 76 */
    , {"IDS_DISPLAY_PANEL", "显示新数值变量的格式"}
    , {"IDS_DISPWIDTH_LBLS", "宽度(W):"}
    , {"IDK_DISPWIDTH_LBLS_KEY", 87} /* W = 87 */
    , {"ERR_DISPWIDTH", "请输入 1 至 40 之间的一个整数"}
    , {"IDS_DISPDECIMAL_LBLS", "小数位(D):"}
    , {"IDK_DISPDECIMAL_LBLS_KEY", 68} /* D = 68 */
    , {"ERR_DISPDECIMAL", "请输入 0 至 15 之间的一个整数"}
    , {"IDS_EXAMPLE_LBLS", "示例:"}
    , {"IDK_EXAMPLE_LBLS_KEY", 517}
    
    , {"IDS_RND_TRUNC_PANEL", "数值取整与切断"}
    , {"IDS_RND_TRUNC_FUZZ_LBL", "RND 与 TRUNC 中使用的模糊位数:"}
    , {"IDK_RND_TRUNC_FUZZ_LBL_KEY", 90} /* Z = 90 */
    , {"ERR_RND_TRUNC_FUZZ_SPINNER", "请输入 0 至 20 之间的一个整数。"}
    
    , {"IDS_CURRENCY_FORMATS", "设定输入格式"}
    , {"IDS_SAMPLE_OUTPUT_PANEL", "样本输出"}
    , {"IDS_SMPL_POS_LBLS", "正值:"}
    , {"IDK_SMPL_POS_LBLS_KEY", 517}
    , {"IDS_SMPL_NEG_LBLS", "负值:"}
    , {"IDK_SMPL_NEG_LBLS_KEY", 517}
    , {"IDS_ALL_VALUES_PANEL", "所有值"}
    , {"IDS_ALLVAL_PREF_LBLS", "前缀(P):"}
    , {"IDK_ALLVAL_PREF_LBLS_KEY", 80} /* P = 80 */
    , {"IDS_ALLVAL_SUFF_LBLS", "后缀(S):"}
    , {"IDK_ALLVAL_SUFF_LBLS_KEY", 83} /* S = 83 */
    , {"IDS_DEC_SEPARATOR_PANEL", "小数分隔符"}
    , {"IDS_DECSEP_PERIOD_LBLS", "句点(D)"}
    , {"IDK_DECSEP_PERIOD_LBLS_KEY", 68} /* D = 68 */
    , {"IDS_DECSEP_COMMA_LBLS", "逗号(C)"}
    , {"IDK_DECSEP_COMMA_LBLS_KEY", 67} /* C = 67 */
    , {"IDS_NEG_VALUES_PANEL", "负值"}
    , {"IDS_NEGVAL_PREF_LBLS", "前缀(P):"}
    , {"IDK_NEGVAL_PREF_LBLS_KEY", 82} /* R = 82 */
    , {"IDS_NEGVAL_SUFF_LBLS", "后缀(S):"}
    , {"IDK_NEGVAL_SUFF_LBLS_KEY", 85} /* U = 85 */
    
    , {"IDS_OUTLINE_PANEL", "轮廓标签"}
    , {"IDS_OUTLINE_VARITEM", "项标签中的变量显示为(V):"}
    , {"IDK_OUTLINE_VARITEM_KEY", 86} /* V = 86 */
    , {"IDS_VAR_LABELS", "标签"}
    , {"IDS_VAR_NAMES", "名称"}
    , {"IDS_VAR_NAMESLABELS", "名称和标签"}
    , {"IDS_OUTLINE_VARVALITEM", "项标签中的变量显示为(A):"}
    , {"IDK_OUTLINE_VARVALITEM_KEY", 65} /* A = 65 */
    , {"IDS_VARVAL_LABELS", "标签"}
    , {"IDS_VARVAL_NAMES", "值"}
    , {"IDS_VARVAL_NAMESLABELS", "值和标签"}
    , {"IDS_PIVOT_PANEL", "枢轴表标签"}
    , {"IDS_PIVOT_VARITEM", "标签中的变量显示为(B):"}
    , {"IDK_PIVOT_VARITEM_KEY", 66} /* B = 66 */
    , {"IDS_PVAR_LABELS", "标签"}
    , {"IDS_PVAR_NAMES", "名称"}
    , {"IDS_PVAR_NAMESLABELS", "名称和标签"}
    , {"IDS_PIVOT_VARVALITEM", "标签中的变量值显示为(E):"}
    , {"IDK_PIVOT_VARVALITEM_KEY", 69} /* E = 69 */
    , {"IDS_PVARVAL_LABELS", "标签"}
    , {"IDS_PVARVAL_NAMES", "值"}
    , {"IDS_PVARVAL_NAMESLABELS", "值和标签"}
    
    , {"IDS_READ_PANEL", "指定测量级别"}
    , {"IDS_READASSIGN_LBL", "用于确定数值字段测量级别的唯一值临界数。"}
    , {"IDK_READASSIGN_LBL_KEY", 83} /* S = 83 */
    , {"IDS_READASSIGN_INFO_TEXT", "临界值影响在会话中创建的新变量和从外部源读取的数据的测量级别指定。如果较高优先级规则条件不适用，则为满足或超过唯一值临界数的变量指定刻度（连续）测量级别，并为不满足或未超过临界数的变量指定名义测量级别。参阅“帮助”获得更多信息。" }
    , {"IDK_READASSIGN_LBL_KEY", 83} /* S = 83 */
    , {"ERR_READ_SPINNER", "请输入 1 至 999 之间的一个整数"}
    , {"IDS_READUNIQUE_LBL" , "唯一值。" }
    , {"IDK_READUNIQUE_LBL_KEY", 517}
    , {"IDS_READ_STRING_ASSIGN_LBL" , "指定一个无类型测量级别至字符串字段，使用至少(I)"}
    , {"IDK_READ_STRING_ASSIGN_LBL_KEY" , 73} /* I = 73 */

    , {"IDS_FIND", "查找(D)"}
    , {"IDK_FIND_KEY", 68} /* D = 68 */
    , {"IDS_REPLACE", "替换(E)"}
    , {"IDK_REPLACE_KEY", 69} /* E = 69 */
    , {"IDS_FIND_WHAT", "查找内容(N):"}
    , {"IDK_FIND_WHAT_KEY", 78} /* N = 78 */
    , {"IDS_REPLACE_WITH", "替换内容(P):"}
    , {"IDK_REPLACE_WITH_KEY", 80} /* P = 80 */
    , {"IDS_FIND_NEXT", "查找下一个(F)"}
    , {"IDK_FIND_NEXT_KEY", 70} /* F = 70 */
    , {"IDS_REPLACE_BUTTON", "替换(R)"}
    , {"IDK_REPLACE_BUTTON_KEY", 82} /* R = 82 */
    , {"IDS_REPLACE_ALL", "全部替换(A)"}
    , {"IDK_REPLACE_ALL_KEY", 65} /* A = 65 */
    , {"ERR_NOT_FOUND_MSG", "未找到搜索字符串 '%s'。"} 
    , {"ERR_NUM_REPLACED", "SPSS Statistics 已完成搜索。\n\n%d 完成替换。"} 
    , {"ERR_NUM_SKIPPED", "\n\n%d 替换被略过，因为它们位于不可编辑表中。"} 
    , {"ERR_NOTHING_REPLACED", "SPSS Statistics 已完成搜索。\n\n未找到搜索字符串且未替换。"} 
    , {"IDS_STOP", "停止(S)"}
    , {"IDK_STOP_KEY", 83} /* S = 83 */
    , {"IDS_FIND_PROMPT", "查找:"}
    , {"IDK_FIND_PROMPT_KEY", 78} /* N = 78 */
    , {"IDS_SHOW_OPTIONS", "显示选项"}
    , {"IDK_SHOW_OPTIONS_KEY", 72} /* H = 72 */
    , {"IDS_HIDE_OPTIONS", "隐藏选项"}
    , {"IDK_HIDE_OPTIONS_KEY", 72} /* H = 72 */
    , {"IDS_SEARCH_AREA", "搜索范围"}
    , {"IDS_ITEMS_TO_SEARCH", "搜索项目"}
    , {"IDS_ALL", "全部(L)"}
    , {"IDK_ALL_KEY", 76} /* L = 76 */
    , {"IDS_SELECTED", "选定(S)"}
    , {"IDK_SELECTED_KEY", 83} /* S = 83 */
    , {"IDS_DIRECTION", "方向"}
    , {"IDS_DOWN", "向下(D)"}
    , {"IDK_DOWN_KEY", 68} /* D = 68 */
    , {"IDS_UP", "向上(U)"}
    , {"IDK_UP_KEY", 85} /* U = 85 */
    , {"IDS_BOTH_PANES", "两个窗格"}
    , {"IDK_BOTH_PANES_KEY", 66} /* B = 66 */
    , {"IDS_CONTENTS_PANE", "内容窗格"}
    , {"IDK_CONTENTS_PANE_KEY", 84} /* T = 84 */
    , {"IDS_OUTLINE_PANE", "概要窗格"}
    , {"IDK_OUTLINE_PANE_KEY", 79} /* O = 79 */
    , {"IDS_INCLUDE_HIDDEN", "包括隐藏项目"}
    , {"IDK_INCLUDE_HIDDEN_KEY", 73} /* I = 73 */
    , {"IDS_CHARTS_WARNING", "不搜索图表和树。"}
    , {"IDS_MATCH_CASE", "匹配个案(C)"}
    , {"IDK_MATCH_CASE_KEY", 67} /* C = 67 */
    , {"IDS_MATCH_CELLS", "匹配表格中的所有单元格"}
    , {"IDK_MATCH_CELLS_KEY", 87} /* W = 87 */
    , {"IDS_FIND_AND_REPLACE", "查找和替换"}
    , {"IDS_VIEWER_PANES", "阅读器窗格"}
    
    , {"ERR_NOT_SEARCHABLE_MSG", "搜索范围不包含搜索项目。"} 
    , {"ERR_EXPAND_SEARCH", "扩展搜索吗？"} 
    
    , {"IDS_MATCH_TO", "匹配到"}
    , {"IDS_CONTAINS", "包含"}
    , {"IDK_CONTAINS_KEY", 79} /* O = 79 */
    , {"IDS_EXACT", "整个单元格"}
    , {"IDK_EXACT_KEY", 76} /* L = 76 */
    , {"IDS_BEGINS_WITH", "开始以"}
    , {"IDK_BEGINS_WITH_KEY", 66} /* B = 66 */
    , {"IDS_ENDS_WITH", "结束以"}
    , {"IDK_ENDS_WITH_KEY", 87} /* W = 87 */
    , {"IDS_COLUMN", "列："}
    
    , {"IDS_CHART_TEMPLATE_PANEL", "图表模板"} 
    , {"IDS_USE_CURRENT", "使用当前设置(U)"} 
    , {"IDK_USE_CURRENT_KEY", 85} /* U = 85 */ 
    , {"IDS_USE_CHART", "使用图表模板文件(E)"} 
    , {"IDK_USE_CHART_KEY", 69} /* E = 69 */ 
    , {"IDS_USE_BROWSE_3DOT", "浏览(B)..."} 
    , {"IDK_USE_BROWSE_KEY", 66} /* B = 66 */ 
    , {"IDS_TEMPLATE_PATH", "无"} 
    , {"IDK_TEMPLATE_PATH_KEY", 35} /* # = 35 */ 
    
    , {"IDS_CHARTS_FILE_FILTER", "图表模板 (*.sgt)"}
    , {"IDS_CHARTS_EXT", "sgt"}
    
    , {"IDS_CHART_ASPECT_RATIO_PANEL", "图表宽高比"} 
    , {"IDK_CHART_ASPECT_RATIO_PANEL_KEY", 72} /* H = 72 */ 
    , {"ERR_ASPECT_RATIO_MSG", "请输入 0.1 至 10 之间的一个数。"} 
    , {"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG", "请输入一个数字。"} 
    
    , {"IDS_CURRENT_SETTINGS_PANEL", "当前设置"}
    , {"IDS_CS_FONT_PANEL", "字体"}
    , {"IDK_CS_FONT_PANEL_KEY", 70} /* F = 70 */ 
    , {"IDS_FRAME_PANEL", "框架"}
    , {"IDS_STYLE_CYCLE_PREF_PANEL", "样式循环设置"}
    , {"IDK_STYLE_CYCLE_PREF_PANEL_KEY", 84} /* T = 84 */ 
    , {"IDS_GRID_LINES_PANEL", "网格线"}
    , {"IDS_OUTER", "外部(O)"}
    , {"IDK_OUTER_KEY", 79} /* O = 79 */ 
    , {"IDS_INNER", "内部(I)"}
    , {"IDK_INNER_KEY", 73} /* I = 73 */ 
    , {"IDS_SCALE_AXIS", "刻度轴(S)"}
    , {"IDK_SCALE_AXIS_KEY", 83} /* S = 83 */ 
    , {"IDS_CATEG_AXIS", "类别轴(C)"}
    , {"IDK_CATEG_AXIS_KEY", 67} /* C = 67 */ 
    , {"IDS_CYCLE_COLORS", "仅在颜色之间循环"}
    , {"IDS_CYCLE_PATTERNS", "仅在图案之间循环"}
    , {"IDS_STYLE_CYCLES_PANEL", "样式循环"}
    , {"IDS_COLORS", "颜色(R)..."}
    , {"IDK_COLORS_KEY", 82} /* R = 82 */ 
    , {"IDS_LINES", "线(N)..."}
    , {"IDK_LINES_KEY", 78} /* N = 78 */ 
    , {"IDS_MARKERS", "标记(M)..."}
    , {"IDK_MARKERS_KEY", 77} /* M = 77 */ 
    , {"IDS_FILLS", "填充(L)..."}
    , {"IDK_FILLS_KEY", 76} /* L = 76 */ 
    , {"IDS_CHARTS_COLORS_TITLE", "数据元素颜色"}
    , {"IDS_CHARTS_LINES_TITLE", "数据元素线"}
    , {"IDS_CHARTS_MARKERS_TITLE", "数据元素标记"}
    , {"IDS_CHARTS_FILLS_TITLE", "数据元素填充"}
    , {"IDS_CHARTS_STYLES_EDIT", "要编辑的样式"}
    , {"IDS_CHARTS_STYLES_SIMPLE", "简单图表(M)"}
    , {"IDK_CHARTS_STYLES_SIMPLE_KEY", 77} /* M = 77 */ 
    , {"IDS_CHARTS_STYLES_GROUP", "分组图表(G)"}
    , {"IDK_CHARTS_STYLES_GROUP_KEY", 71} /* G = 71 */ 
    , {"IDS_CHARTS_STYLES_INSERT", "插入(I)"}
    , {"IDK_CHARTS_STYLES_INSERT_KEY", 73} /* I = 73 */ 
    , {"IDS_CHARTS_STYLES_REMOVE", "删除(V)"}
    , {"IDK_CHARTS_STYLES_REMOVE_KEY", 86} /* V = 86 */ 
    , {"IDS_CHARTS_STYLES_RESET_SEQ", "重置序列(S)"}
    , {"IDK_CHARTS_STYLES_RESET_SEQ_KEY", 83} /* S = 83 */ 
    , {"IDS_CHARTS_AVAIL_EDIT", "编辑(D)"}
    , {"IDK_CHARTS_AVAIL_EDIT_KEY", 68} /* D = 68 */ 
    , {"IDS_CHARTS_AVAIL_RESET", "重置(E)"}
    , {"IDK_CHARTS_AVAIL_RESET_KEY", 69} /* E = 69 */ 
    , {"IDS_CHARTS_AVAILABLE_COLORS", "可用颜色(A):"}
    , {"IDK_CHARTS_AVAILABLE_COLORS_KEY", 65} /* A = 65 */ 
    , {"IDS_CHARTS_AVAILABLE_LINES", "可用线条:"}
    , {"IDS_CHARTS_AVAILABLE_MARKERS", "可用标记:"}
    , {"IDS_CHARTS_AVAILABLE_FILLS", "可用填充:"}
    , {"IDS_CHARTS_TWO_ITEMS_WARNING", "序列中项目最小数为二"} 
    , {"IDS_CHARTS_ALL_DATA", "所有数据元素"} 
    , {"IDS_CHARTS_CAT", "类别"} 
    , {"ERR_CHARTS_RESET_DEFAULT_WARN", "是否重置为缺省序列？"} 
    
    , {"IDS_NAV_TREE_LOG_OPEN32_IMAGE", "NavTreeLogOpen32.png"}
    , {"IDS_NAV_TREE_LOG_CLOSED32_IMAGE", "NavTreeLogClosed32.png"}
    
    , {"IDS_NAV_TREE_WARNING_OPEN32_IMAGE", "NavTreeWarningOpen32.png"}
    , {"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE", "NavTreeWarningClosed32.png"}
    
    , {"IDS_NAV_TREE_NOTES_OPEN32_IMAGE", "NavTreeNotesOpen32.png"}
    , {"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE", "NavTreeNotesClosed32.png"}
    
    , {"IDS_NAV_TREE_TITLE_OPEN32_IMAGE", "NavTreeTitleOpen32.png"}
    , {"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE", "NavTreeTitleClosed32.png"}
    
    , {"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE", "NavTreePageTitleOpen32.png"}
    , {"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE", "NavTreePageTitleClosed32.png"}

    , {"IDS_NAV_TREE_TABLE_OPEN32_IMAGE", "NavTreeTableOpen32.png"}
    , {"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE", "NavTreeTableClosed32.png"}
    
    , {"IDS_NAV_TREE_CHART_OPEN32_IMAGE", "NavTreeChartOpen32.png"}
    , {"IDS_NAV_TREE_CHART_CLOSED32_IMAGE", "NavTreeChartClosed32.png"}
    
    , {"IDS_NAV_TREE_TEXT_OPEN32_IMAGE", "NavTreeTextOpen32.png"}
    , {"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE", "NavTreeTextClosed32.png"}

    , {"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE", "NavTreeGraphOpen.png"}
    , {"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE", "NavTreeGraphClosed.png"}
    
    , {"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE", "NavTreeTreeModelOpen32.png"}
    , {"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE", "NavTreeTreeModelClosed32.png"}
    
    , {"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE", "NavTreeModelViewerOpen32.png"}
    , {"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE", "NavTreeModelViewerClosed32.png"}
    // "Bold.png"
    , {"IDS_BOLD_IMAGE", "Bold.png"}

    // "Italic.png"
    , {"IDS_ITALIC_IMAGE", "Italic.png"}

    // "Underline.png"
    , {"IDS_UNDERLINE_IMAGE", "Underline.png"}

    , {"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE", "初始输出状态"}
    , {"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE", "文本输出(O)"}
    , {"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY", 79} /* O = 79 */
    
    // Nav tree item names for Windows and for other OS
    , {"IDS_VIEWER_ITEM_NAMES_WIN_OS", new String[] {"日志", "警告", "附注", "标题",
"页面标题", "枢轴表", "图表", "文本输出", "树模型", "模型浏览器"} }
    , {"IDS_VIEWER_ITEM_NAMES_OTHER_OS", new String[] {"日志", "警告", "附注", "标题",
"页面标题", "枢轴表", "图表", "文本输出", "树模型", "模型浏览器"} }
    , {"IDS_VIEWER_ITEM_LABEL", "项(T):"}        
    , {"IDK_VIEWER_ITEM_LABEL_KEY", 84} /* T = 84 */
    , {"IDS_VIEWER_FONT_LABEL", "字体(F):"}
    , {"IDK_VIEWER_FONT_LABEL_KEY", 70} /* F = 70 */
    
    , {"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY", 79} /* O = 79 */ 
    , {"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY", 78} /* N = 78 */ 
    , {"IDS_VIEWER_SIZE_LABEL", "尺寸(I):"}
    , {"IDK_VIEWER_SIZE_LABEL_KEY", 73} /* I = 73 */
    
    , {"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY", 90} /* Z = 90 */ 
    , {"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY", 69} /* E = 69 */ 
    
    , {"IDS_VIEWER_CONTENTS_LABEL", "初始内容:"}
    
    , {"IDS_VIEWER_ITEM_ICON_LABEL", "项目图标："}
    , {"IDK_VIEWER_ITEM_ICON_LABEL_KEY", 77} /* M = 77 */ 
    
    , {"IDS_VIEWER_SHOWN_RADIO", "显示(S)"}
    , {"IDK_VIEWER_SHOWN_RADIO_KEY", 83} /* S = 83 */
    , {"IDS_VIEWER_HIDDEN_RADIO", "隐藏(H)"}
    , {"IDK_VIEWER_HIDDEN_RADIO_KEY", 72} /* H = 72 */
    
    , {"IDS_VIEWER_JUSTIFICATION_LABEL", "调整:"}
    
    , {"IDS_VIEWER_ALIGN_LEFT_RADIO", "左对齐(G)"}
    , {"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY", 71} /* G = 71 */ 
    
    , {"IDS_VIEWER_ALIGN_CENTER_RADIO", "中间(C)"}
    , {"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY", 67} /* C = 67 */ 
    
    , {"IDS_VIEWER_ALIGN_RIGHT_RADIO", "右对齐(R)"}
    , {"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY", 82} /* R = 82 */ 
    
    , {"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX", "在日志中显示命令(D)"}
    , {"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY", 68} /* D = 68 */ 
    , {"IDS_VIEWER_FONT_TYPES_TITLE", "标题"} 
    , {"IDS_VIEWER_FONT_TYPES_PAGE_TITLE", "页面标题"} 
    
    , {"IDS_VIEWER_WIDTH_LABEL", "宽度(W):"}
    , {"IDK_VIEWER_WIDTH_LABEL_KEY", 87} /* W = 87 */
    
    , {"IDS_VIEWER_LENGTH_LABEL", "长度(L):"}
    , {"IDK_VIEWER_LENGTH_LABEL_KEY", 76} /* L = 76 */
    
    , {"IDS_VIEWER_STD_WIDTH_RADIO", "标准（80 个字符）"}
    , {"IDK_VIEWER_STD_WIDTH_RADIO_KEY", 35} /* # = 35 */
    , {"IDS_VIEWER_WIDE_WIDTH_RADIO", "宽（132 个字符）"}
    , {"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY", 35} /* # = 35 */
    , {"IDS_VIEWER_CUSTOM_WIDTH_RADIO", "设定:"}
    , {"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY", 35} /* # = 35 */
    , {"IDS_VIEWER_STD_LENGTH_RADIO", "标准（59 行）"}
    , {"IDK_VIEWER_STD_LENGTH_RADIO_KEY", 35} /* # = 35 */
    , {"IDS_VIEWER_INFINITE_LENGTH_RADIO", "无限"}
    , {"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY", 35} /* # = 35 */
    , {"IDS_VIEWER_CUSTOM_LENGTH_RADIO", "设定:"}
    , {"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY", 35} /* # = 35 */

    , {"IDS_VIEWER_COLOR_CHOOSER_TITLE", "颜色"}
    , {"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON", "其它"}
    
    , {"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG", "请输入 1 至 99 之间的一个整数。"}
    , {"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG", "请输入一个整数。" }
    , {"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG", "请输入 24 至 9999 之间的一个整数。"}
    , {"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG", "请输入 79 至 255 之间的一个整数。"}

    , {"IDS_PIVOT_ADJUST_WIDTHS_PANEL", "调整列宽"}
    
    , {"IDS_PIVOT_LABELS_LBLS", "仅标签(A)"}
    , {"IDK_PIVOT_LABELS_LBLS_KEY", 65} /* A = 65 */
    , {"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE", "根据标签和数据（除非非常大的表以外）进行调整(J)" }
    , {"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY", 74} /* J = 74 */
    , {"IDS_PIVOT_LABELS_DATA_LBLS", "调整所有表格的标签和数据(U)"}
    , {"IDK_PIVOT_LABELS_DATA_LBLS_KEY", 85} /* U = 85 */
    
    , {"IDS_PIVOT_TABLELOOK_FILE_FILTER", "表格样式 (*.xml)"}
    , {"IDS_PIVOT_TABLES_OPEN_FILE_TITLE", "打开"}
    , {"IDS_TABLELOOK_FILES", ".stt"}
    
    , {"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL", "缺省编辑模式"}
    , {"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY", 77} /* M = 77 */
    , {"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS", new String[] {
        "在查看器中编辑所有表格",
        "在查看器中编辑所有除了特大表格之外的表格",
        "在单独窗口中打开所有表格" }
    }
    , {"IDS_PIVOT_WTABLES_LBL", "将宽表以丰富文本格式复制到剪贴板(W):"}
    , {"IDK_PIVOT_WTABLES_LBL_KEY", 87} /* W = 87 */
    , {"IDS_PIVOT_WTABLES_COMBO_ITEMS", new String[] {
        "请勿调整宽度", "缩小至最适宽度", "表格换行" }
    }
    , {"IDS_PIVOT_TABLES_RENDER_PANEL", "表呈现"}
    , {"IDS_PIVOT_LEGACY_RENDER", "显现为旧表格(E)"}
    , {"IDK_PIVOT_LEGACY_RENDER_KEY", 69} /* E = 69 */
    
    , {"IDS_PIVOT_SAMPLE_PANEL", "样本"}
    , {"IDS_PIVOT_TABLE_LOOK_PANEL", "表格外观"}
    , {"IDK_PIVOT_TABLE_LOOK_PANEL_KEY", 84} /* T = 84 */
    , {"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT", "<系统缺省值>"}
    , {"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE", "None"}
    , {"IDS_PIVOT_TABLE_LOOK_BROWSE", "浏览(B)..."}
    , {"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY", 66} /* B = 66 */
    , {"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY", "设置表格外观目录(S)"}
    , {"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY", 83} /* S = 83 */

    , {"IDS_PIVOT_TABLE_FILTERING_TITLE", "显示行块" } 
    , {"IDS_PIVOT_TABLE_DISPLAY", "将表格显示为行块(D)" }
    , {"IDK_PIVOT_TABLE_DISPLAY_KEY", 68} /* D = 68 */
    , {"IDS_PIVOT_TABLE_ROWS", "待显示行(R):" }
    , {"IDK_PIVOT_TABLE_ROWS_KEY", 82} /* R = 82 */
    , {"IDS_PIVOT_TABLE_MAX_CELLS", "最大单元格数(C):" }
    , {"IDK_PIVOT_TABLE_MAX_CELLS_KEY", 67} /* C = 67 */
    , {"IDS_PIVOT_TABLE_TOLERANCE", "短行/孤立行容差(W):" }
    , {"IDK_PIVOT_TABLE_TOLERANCE_KEY", 87} /* W = 87 */
    
    , {"IDS_PASTE_VARIABLES_TITLE", "粘贴变量"}
    , {"IDS_PASTE_VARIABLES_NO_OF_VARIABLES", "新变量数目:"}
    , {"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY", 78} /* N = 78 */
    , {"IDS_PASTE_VARIABLES_VARIABLE_NAME", "新变量名称:"}
    , {"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY", 86} /* V = 86 */
    
    , {"IDS_PST_SPECIAL_TITLE", "选择性粘贴"} 
    
    , {"IDS_PST_SPECIAL_PASTE_AS", "粘贴为"}
    , {"IDK_PST_SPECIAL_PASTE_AS_KEY", 65} /* A = 65 */
    , {"IDS_PST_SPECIAL_RESULT_TITLE", "结果"}
    
    , {"IDS_PST_SPECIAL_INSERT_NATIVE", "将剪贴板中的内容作为 SPSS Statistics 阅读器对象插入到您的文档中"}
    , {"IDS_PST_SPECIAL_INSERT_HTML", "将剪贴板中的内容作为 HTML 插入到您的<br>文档中"}
    , {"IDS_PST_SPECIAL_INSERT_TEXT", "将剪贴板中的内容作为文本插入到您的<br>文档中"}
    , {"IDS_PST_SPECIAL_INSERT_IMAGE", "将剪贴板中的内容作为图像插入到您的<br>文档中"}
    
    , {"IDS_PST_SPECIAL_INSERT_NATIVE_IMG", "SPSSOutput.png"}
    , {"IDS_PST_SPECIAL_INSERT_HTML_IMG", "HTML.png"}
    , {"IDS_PST_SPECIAL_INSERT_TEXT_IMG", "Text.png"}
    , {"IDS_PST_SPECIAL_INSERT_IMAGE_IMG", "Image.png"}
    , {"IDS_PST_SPECIAL_INSERT_RTF", "将剪贴板中的内容作为 RTF 插入到您的文档中"}
    , {"IDS_PST_SPECIAL_INSERT_RTF_IMG", "RTF.png"}
    
    , {"IDS_COPY_SPECIAL_TITLE", "选择性复制"} 
    , {"IDS_COPY_PROMPT", "要复制的格式(F)"}
    , {"IDK_COPY_PROMPT_KEY", 70} /* F = 70 */
    , {"IDS_PLAIN_TEXT", "纯文本"}
    , {"IDS_RICH_TEXT", "丰富文本 (RTF)"}
    , {"IDS_IMAGE", "图像 (JPG, PNG)"}
    , {"IDS_METAFILE", "图元文件 (WMF, EMF)"}
    , {"IDS_BIFF", "Excel 工作表 (BIFF)"} 
    , {"IDS_MAKE_DEFAULT", "保存为默认"}
    , {"IDK_MAKE_DEFAULT_KEY", 83} /* S = 83 */
    
    , {"IDS_BOLD_IMAGE", "Bold.png" }
    , {"IDS_ITALIC_IMAGE", "Italic.png" }
    , {"IDS_UNDERLINE_IMAGE", "Underline.png" }
    
    , {"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE", "归因数据标记"}
    , {"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE", "分析输出"}
    , {"IDS_MI_COLOR_CHOOSER_LABEL", "单元格背景色(C):"}
    , {"IDK_MI_COLOR_CHOOSER_LABEL_KEY", 67} /* C = 67 */
    , {"IDS_MI_FONT_LABEL", "字体(F):"}
    , {"IDK_MI_FONT_LABEL_KEY", 70} /* F = 70 */
    , {"IDS_MI_RESULTS_BOTH_RADIO", "观测值与归因数据结果(B)"}
    , {"IDK_MI_RESULTS_BOTH_RADIO_KEY", 66} /* B = 66 */
    , {"IDS_MI_RESULTS_OBSERVED_RADIO", "仅观测值结果(O)"}
    , {"IDK_MI_RESULTS_OBSERVED_RADIO_KEY", 79} /* O = 79 */
    , {"IDS_MI_RESULTS_IMPUTED_RADIO", "仅归因数据结果(M)"}
    , {"IDK_MI_RESULTS_IMPUTED_RADIO_KEY", 77} /* M = 77 */
    , {"IDS_MI_POOLED_RESULTS_CHECK_BOX", "汇聚结果(P)"}
    , {"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY", 80} /* P = 80 */
    , {"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX", "诊断统计(D)"}
    , {"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY", 68} /* D = 68 */
    
    , {"IDS_GROUP_PES", "存储库"}
    , {"IDS_SHOW_PES_ON_OPEN", "打开文件时显示检索选项"}
    , {"IDK_SHOW_PES_ON_OPEN_KEY", 83} /* S = 83 */
  };

  /**
   * Returns the contents of this <code>ListResourceBundle</code>.
   * 
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  @Override
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a copy. ListResourceBundle reads it once,
    // lazily, when the first lookup or key listing builds its internal map. A caller that modifies
    // the returned rows would change the data every later bundle instance of this class loads.
    return contents;
  }

}
