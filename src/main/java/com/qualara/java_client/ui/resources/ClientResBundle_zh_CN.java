/*
 * Supplies the zh_CN menu labels, tooltips, mnemonic key codes, accelerator KeyStrokes and
 * classpath image paths to Java's ResourceBundle lookup, all from one static Object[][] table that
 * getContents hands back. Each command shares a base key, with suffixes _TOOLTIP, _KEY, _SHORTCUT,
 * _IMAGE and _LARGEIMAGE marking the kind of value. The table is built during class
 * initialization, so isMacOS, getImageFolder and the toolkit's menu shortcut mask are evaluated
 * then and fixed into the entries. Message values carry either %1$s-style or {0}-style
 * placeholders, so callers must format each one with the matching formatter.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * A resource bundle containing all names/descriptions/mnemonics
 * for menu items.
 * 
 */
public class ClientResBundle_zh_CN extends ListResourceBundle
{

	/**
	 * This is a classpath-relative prefix with a trailing slash, so file names can be appended
	 * directly. For example, IMAGES_DIR + TOOLBARS_DIR + "Save.png" gives
	 * "com/qualara/java_client/ui/resources/images/toolbars/Save.png".
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
	/**
	 * This is joined after IMAGES_DIR for every _IMAGE and _LARGEIMAGE entry. It must keep its
	 * trailing slash, or the file names will run into the folder name.
	 */
	private final static String TOOLBARS_DIR = "toolbars/";

	/**
	 * Each row is a { key, value } pair. Values are Strings for labels, tooltips and image paths,
	 * Integers for the _KEY mnemonics, and KeyStrokes for the _SHORTCUT accelerators. A _KEY value
	 * is a KeyEvent virtual key code, which for letters and digits equals the uppercase ASCII
	 * code. For example, 70 is VK_F and gives "文件(F)" its F mnemonic, and 50 is VK_2. The whole
	 * array is built once, during class initialization.
	 */
	private final static Object[][] contents = {

// Root menu item
{ "File"		,"文件(F)" },
{ "File_TOOLTIP"	,"文件菜单" },
{ "File_KEY"		,KeyEvent.VK_F }, // f
{ "Edit"		,"编辑(E)" },
{ "Edit_TOOLTIP"	,"编辑菜单" },
{ "Edit_KEY"		,KeyEvent.VK_E }, // e
{ "View"		,"视图(V)" },
{ "View_TOOLTIP"	,"查看菜单" },
{ "View_KEY"		,KeyEvent.VK_V }, // v
{ "Data"		,"数据(D)" },
{ "Data_TOOLTIP"	,"数据菜单" },
{ "Data_KEY"		,KeyEvent.VK_D }, //d
{ "Transform"		,"转换(T)" },
{ "Transform_TOOLTIP"	,"转换菜单" },
{ "Transform_KEY"	,KeyEvent.VK_T }, // t
{ "Analyze"		,"分析(A)" },
{ "Analyze_TOOLTIP"	,"分析菜单" },
{ "Analyze_KEY"		,KeyEvent.VK_A }, // a
{ "Graphs"		,"图形(G)" },
{ "Graphs_TOOLTIP"		,"图形菜单" },
{ "Graphs_KEY"		,KeyEvent.VK_G }, // g
{ "Custom"		,"自定义(C)" },
{ "Custom_TOOLTIP"	,"自定义菜单" },
{ "Custom_KEY"		,KeyEvent.VK_C }, // c
{ "Utilities"		,"实用程序(U)" },
{ "Utilities_TOOLTIP"	,"实用程序菜单" },
{ "Utilities_KEY"	,KeyEvent.VK_U }, // u
{ "Run"			,"运行(R)" },
{ "Run_TOOLTIP"		,"运行菜单" },
{ "Run_KEY"		,KeyEvent.VK_R }, // r
{ "Tools"		,"工具(S)" },
{ "Tools_TOOLTIP"	,"工具菜单" },
{ "Tools_KEY"		,KeyEvent.VK_S }, // s
{ "Add-ons"		,"附加内容(O)" },
{ "Add-ons_TOOLTIP"	,"插件菜单" },
{ "Add-ons_KEY"		,KeyEvent.VK_O }, // o
{ "Window"		,"窗口(W)" },
{ "Window_TOOLTIP"	,"窗口菜单" },
{ "Window_KEY"		,KeyEvent.VK_W }, // w
{ "Help"		,"帮助" },
{ "Help_TOOLTIP"	,"帮助菜单"	},
{ "Help_KEY"		,KeyEvent.VK_H }, // h
{ "Insert" 		,"插入(I)" },
{ "Insert_TOOLTIP"	,"插入菜单" },
{ "Insert_KEY"		,KeyEvent.VK_I }, // i
{ "Format" 		,"格式" },
{ "Format_TOOLTIP"	,"格式菜单" },
{ "Format_KEY"		,KeyEvent.VK_O }, // o

// file sub menu commands

{ "file_new"			,"新建(N)" },
{ "file_new_TOOLTIP"		,"新建文档" },
{ "file_new_KEY"		,KeyEvent.VK_N }, // n
{ "file_open"			,"打开(O)" },
{ "file_open_TOOLTIP"		,"打开文档" },
{ "file_open_KEY"		,KeyEvent.VK_O }, // o
{ "file_open_database"		,"打开数据库(B)" },
{ "file_open_database_TOOLTIP"	,"打开数据库" },
{ "file_open_database_KEY"	,KeyEvent.VK_B }, // b
{ "file_info"			,"显示数据文件信息(I)" },
{ "file_info_TOOLTIP"		,"关于该数据集的信息" },
{ "file_info_KEY"		,KeyEvent.VK_I }, // i
{ "file_per"			,"Predictive Enterprise Repository" },
{ "file_per_TOOLTIP"		,"Predictive Enterprise Repository" },
{ "file_per_KEY"		,KeyEvent.VK_Y }, // y
{ "file_MRUD"			,"最近使用的数据" },
{ "file_MRUD_TOOLTIP"		,"最近使用的数据" },
{ "file_MRUD_KEY"		,KeyEvent.VK_Y }, // y
{ "file_MRUF"			,"最近使用的文件(F)" },
{ "file_MRUF_TOOLTIP"		,"最近使用的文件" },
{ "file_MRUF_KEY"		,KeyEvent.VK_F }, // f

// view submenu commands
{ "view_look_and_feel",		"观感"},
{ "view_look_and_feel_TOOLTIP",		"应用程序的观感"},
{ "view_look_and_feel_KEY",		KeyEvent.VK_K}, // k
{ "addon_look_and_feel",		"观感"},
{ "addon_look_and_feel_TOOLTIP",		"应用程序的观感"},
{ "addon_look_and_feel_KEY",		KeyEvent.VK_A}, // a


// toolbar actions, names, etc.
{ "file_new_data"			,"数据(D)" },
{ "file_new_data_TOOLTIP"		,"新建数据文档" },
{ "file_new_data_KEY"			,KeyEvent.VK_D }, // d
{ "file_new_data_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewData.png" },
{ "file_new_data_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewDataLarge.png" },
{ "file_new_syntax"			,"语法(S)" },
{ "file_new_syntax_TOOLTIP"		,"新建语法文档" },
{ "file_new_syntax_KEY"			,KeyEvent.VK_S }, // s
{ "file_new_syntax_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewSyntax.png" },
{ "file_new_syntax_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewSyntaxLarge.png" },
{ "file_new_output"			,"输出(O)" },
{ "file_new_output_TOOLTIP"		,"新建输出文档" },
{ "file_new_output_KEY"			,KeyEvent.VK_O }, // o
{ "file_new_output_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewOutput.png" },
{ "file_new_output_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewOutputLarge.png" },
{ "file_new_script"			,"脚本" },
{ "file_new_script_TOOLTIP"		,"新建脚本文档" },
{ "file_new_script_KEY"			,KeyEvent.VK_C }, // c
{ "file_new_script_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewScript.png" },
{ "file_new_script_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewScriptLarge.png" },
{ "file_open_data"			,"数据(A)..." },
{ "file_open_data_TOOLTIP"		,"打开数据文档" },
{ "file_open_data_KEY"			,KeyEvent.VK_A }, // a
{ "file_open_data_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenData.png" },
{ "file_open_data_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenDataLarge.png" },
{ "file_open_syntax"			,"语法(S)..." },
{ "file_open_syntax_TOOLTIP"		,"打开语法文档"},
{ "file_open_syntax_KEY"		,KeyEvent.VK_S },// s
{ "file_open_syntax_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenSyntax.png" },
{ "file_open_syntax_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenSyntaxLarge.png" },
{ "file_open_output"			,"输出(O)..." },
{ "file_open_output_TOOLTIP"		,"打开输出文档"},
{ "file_open_output_KEY"	,KeyEvent.VK_O },//o
{ "file_open_output_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenOutput.png" },
{ "file_open_output_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenOutputLarge.png" },
{ "file_open_script"			,"脚本(C)..." },
{ "file_open_script_TOOLTIP"		,"打开脚本文档"} , 
{ "file_open_script_KEY" ,KeyEvent.VK_C  },  //c
{ "file_open_script_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenScript.png" },
{ "file_open_script_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenScriptLarge.png" },

{ "file_open_smartreader"			,"打开..." },
{ "file_open_smartreader_TOOLTIP"		,"打开输出文档"},
{ "file_open_smartreader_KEY"	,KeyEvent.VK_O },//o
{ "file_open_smartreader_SHORTCUT"	,KeyStroke.getKeyStroke(KeyEvent.VK_O,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "file_open_smartreader_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenOutput.png" },
{ "file_open_smartreader_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileOpenOutputLarge.png" },

{ "file_new_query"			,"新建查询..." },
{ "file_new_query_TOOLTIP"	,"创建新数据库查询" },
{ "file_new_query_KEY" ,KeyEvent.VK_N  },  //n
{ "file_new_query_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewQuery.png" },
{ "file_new_query_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileNewQueryLarge.png" },
{ "file_edit_query"			,"编辑查询..." },
{ "file_edit_query_TOOLTIP"	,"编辑数据库查询" },
{ "file_edit_query_KEY" ,KeyEvent.VK_E  },  //e
{ "file_edit_query_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"EditQuery.png" },
{ "file_edit_query_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"EditQueryLarge.png" },
{ "file_run_query"			,"运行查询..." },
{ "file_run_query_TOOLTIP"	,"运行数据库查询" },
{ "file_run_query_KEY" ,KeyEvent.VK_R  },  //r
{ "file_run_query_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RunQuery.png" },
{ "file_run_query_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RunQueryLarge.png" },
{ "file_open_dimensions_data"			,"读取文本数据(E)..." },
{ "file_open_dimensions_data_TOOLTIP"		,"读取文本数据..." },
{ "file_open_dimensions_data_KEY"			,KeyEvent.VK_E }, // e
{ "file_open_dimensions_data_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"OpenDimensionsData.png" },
{ "file_open_dimensions_data_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"OpenDimensionsDataLarge.png" 
},
{ "file_read_text"		,"检索..." },
{ "file_read_text_TOOLTIP"	,"从存储库检索数据" },
{ "file_read_text_KEY" ,KeyEvent.VK_D  },  //d
{ "file_read_text_IMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"FileReadText.png" },
{ "file_read_text_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"FileReadTextLarge.png" },


{ "file_close"			,"关闭(C)" },
{ "file_close_TOOLTIP"		,"关闭该文档" },
{ "file_close_KEY" ,KeyEvent.VK_C	 },  //c
{ "file_close_SHORTCUT" ,KeyStroke.getKeyStroke((isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4),Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "file_close_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"FileClose.png" },
{ "file_close_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"FileCloseLarge.png" },
{ "file_save"			,"保存" },
{ "file_save_TOOLTIP"		,"保存该文档" },
{ "file_save_KEY" ,KeyEvent.VK_S  },  //s
{ "file_save_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "file_save_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"Save.png" },
{ "file_save_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"SaveLarge.png" },
{ "file_save_as"		,"另存为(A)..." },
{ "file_save_as_TOOLTIP"	,"将该文档保存为" },
{ "file_save_as_KEY" ,KeyEvent.VK_A  },  //a
{ "file_save_all_data"			,"保存所有数据" },
{ "file_save_all_data_TOOLTIP"		," 保存所有修改的数据集" },
{ "file_save_all_data_KEY" ,KeyEvent.VK_L  },  //l
{ "file_save_all_data_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"SaveAllFile.png" },
{ "file_save_all_data_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"SaveAllFileLarge.png" },
{"file_export_to_dimensions", "导出到维...(.)"},
{"file_export_to_dimensions_TOOLTIP", "导出至维..."},
{"file_export_to_dimensions_KEY", 46}, // period
{"file_export_to_dimensions_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"ExportToDimensions.png"},
{"file_export_to_dimensions_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"ExportToDimensionsLarge.png"},

{"file_export_to_database", "导出到数据库(T)..."},
{"file_export_to_database_TOOLTIP", "导出到数据库..."},
{"file_export_to_database_KEY", KeyEvent.VK_T},  //t
{"file_export_to_database_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"exporttodatabase16.png"},
{"file_export_to_database_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"exporttodatabase32.png"},


{ "file_read_only_data"		,"将文件标记为只读" },
{ "file_read_only_data_TOOLTIP"	," 将该数据集标记为只读" },
{ "file_read_only_data_KEY" ,KeyEvent.VK_K },  //k
{ "file_read_only_data_IMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"ReadOnlyData.png" },
{ "file_read_only_data_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"ReadOnlyDataLarge.png" },
{ "file_rename_dataset"			,"重新命名数据集..." },
{ "file_rename_dataset_TOOLTIP"		,"更改数据集名称" },
{ "file_rename_dataset_KEY" ,KeyEvent.VK_M  },  //m
{ "file_rename_dataset_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RenameDataSet.png" },
{ "file_rename_dataset_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"RenameDataSetLarge.png" },
{ "file_working_file_info"		,"工作文件(W)" },
{ "file_working_file_info_TOOLTIP"	,"显示工作数据集信息" },
{ "file_working_file_info_KEY" ,KeyEvent.VK_W  },  //w
{ "file_working_file_info_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"WorkingFile.png" },
{ "file_working_file_info_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"WorkingFileLarge.png" },
{ "file_external_file_info"		,"外部文件(E)..." },
{ "file_external_file_info_TOOLTIP"	,"显示外部数据集信息" },
{ "file_external_file_info_KEY" ,KeyEvent.VK_E  },  //e
{ "file_external_file_info_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"ExternalFile.png" },
{ "file_external_file_info_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"ExternalFileLarge.png" },
{ "file_cache_data"			,"缓存数据(H)..."  }, 
{ "file_cache_data_TOOLTIP"		,"缓存该数据集" }, 
{ "file_cache_data_KEY" ,KeyEvent.VK_H  },  //h
{ "file_cache_data_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"CacheData.png" },
{ "file_cache_data_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"CacheDataLarge.png" },
{ "file_stop_processor"			,"停止处理程序"}, 
{ "file_stop_processor_TOOLTIP"		," 停止 SPSS Statistics 处理器"}, 
{ "file_stop_processor_KEY" ,KeyEvent.VK_E  },  //e
{ "file_stop_processor_SHORTCUT"			,KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 
{ "file_stop_processor_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"StopProcessor.png" },
{ "file_stop_processor_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"StopProcessorLarge.png" },
{ "file_switch_server"			,"开关服务器(W)..." }, 
{ "file_switch_server_TOOLTIP"		,"更改 SPSS Statistics 服务器" }, 
{ "file_switch_server_KEY" ,KeyEvent.VK_W  },  //w
{ "file_switch_server_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"SwitchServer.png" },
{ "file_switch_server_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"SwitchServerLarge.png" },
{ "file_per_connect"			,"连接..."}, 
{ "file_per_connect_TOOLTIP"		,"连接至 Repository" }, 
{ "file_per_connect_KEY" ,KeyEvent.VK_C  },  //c
{ "file_per_connect_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"ConnectToRepository.png" },
{ "file_per_connect_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"ConnectToRepositoryLarge.png" },
{ "file_per_store"			,"从 SPSS Statistics存储(S)..." }, 
{ "file_per_store_TOOLTIP"		,"从 SPSS  Statistics 存储至 Repository" }, 
{ "file_per_store_KEY" ,KeyEvent.VK_S  },  //s
{ "file_per_store_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RepositoryStore.png" },
{ "file_per_store_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RepositoryStoreLarge.png" },
{ "file_per_publish"			,"发布到 Web..." }, 
{ "file_per_publish_TOOLTIP"		,"为 Web 部署发布输出" }, 
{ "file_per_publish_KEY" ,KeyEvent.VK_P  },  //p
{ "file_per_addfile"			,"添加一个文件..." }, 
{ "file_per_addfile_TOOLTIP"		,"添加文件至 Repository" }, 
{ "file_per_addfile_KEY" ,KeyEvent.VK_A  },  //a
{ "file_per_addfile_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"AddAFile.png" },
{ "file_per_addfile_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"AddAFileLarge.png" },
{ "file_per_retrieve"			,"检索至 SPSS Statistics(R)..." },
{ "file_per_retrieve_TOOLTIP"		,"从 Repository  检索至 SPSS Statistics" }, 
{ "file_per_retrieve_KEY" ,KeyEvent.VK_R  },  //r
{ "file_per_retrieve_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RepositoryRetrieve.png" },
{ "file_per_retrieve_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RepositoryRetrieveLarge.png" },
{ "file_per_download"			,"下载一个文件..." }, 
{ "file_per_download_TOOLTIP"		,"从 Repository 下载文件" }, 
{ "file_per_download_KEY" ,KeyEvent.VK_D  },  //d
{ "file_per_download_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"DownloadAFile.png" },
{ "file_per_download_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"DownloadAFileLarge.png" },
{ "file_print_preview"			,"打印预览" }, 
{ "file_print_preview_TOOLTIP"		," 对该数据集进行打印预览" }, 
{ "file_print_preview_KEY" ,KeyEvent.VK_V  },  //v
{ "file_print_preview_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"PrintPreview.png" },
{ "file_print_preview_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"PrintPreviewLarge.png" },
{ "file_print"		,"打印(P)..." }, 
{ "file_print_TOOLTIP"	,"打印" }, 
{ "file_print_KEY" ,KeyEvent.VK_P  },  //p
{ "file_print_SHORTCUT"		,KeyStroke.getKeyStroke(KeyEvent.VK_P,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )}, 
{ "file_print_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"Print.png" },
{ "file_print_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"PrintLarge.png" },
{ "file_save_with_password"			,"使用密码保存(H)..." }, 
{ "file_save_with_password_TOOLTIP" ," 以密码保护方式保存输出" }, 
{ "file_save_with_password_KEY" ,KeyEvent.VK_H  },  //h
{ "file_save_with_password_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SavePassword.png" },
{ "file_save_with_password_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"SavePasswordLarge.png" },
{ "file_export_output"			,"导出(T)..." }, 
{ "file_export_output_TOOLTIP"	,"导出" }, 
{ "file_export_output_KEY"			,KeyEvent.VK_T }, //t
{ "file_export_output_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"Export.png" },
{ "file_export_output_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"ExportLarge.png" },
{ "file_page_attributes"		,"页面属性..." }, 
{ "file_page_attributes_TOOLTIP",	"页面属性打印选项" }, 
{ "file_page_attributes_KEY" ,KeyEvent.VK_G  },  //g
{ "file_page_setup"			,"页面设置(U)..." }, 
{ "file_page_setup_TOOLTIP"		,"页面设置打印选项" }, 
{ "file_page_setup_KEY" ,KeyEvent.VK_U  },  //u
{ "file_page_setup_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"PageSetup.png" },
{ "file_page_setup_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"PageSetupLarge.png" },
{ "file_send_mail"		,"发送邮件(M)..." }, 
{ "file_send_mail_TOOLTIP"	,"通过电子邮件发送输出" }, 
{ "file_send_mail_KEY" ,KeyEvent.VK_M  },  //m
{ "file_send_mail_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"SendMail.png" },
{ "file_send_mail_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"SendMailLarge.png" },
{ "file_exit"			,"退出(X)" }, 
{ "file_exit_TOOLTIP"		,"退出应用程序"}, 
{ "file_exit_KEY",KeyEvent.VK_X }, //x


// edit sub menu commands 
{ "edit_undo"			,"撤消(U)" },
{ "edit_undo_TOOLTIP"		,"取消用户操作" },
{ "edit_undo_KEY" ,KeyEvent.VK_U  },  //u
{ "edit_undo_SHORTCUT"		,KeyStroke.getKeyStroke(KeyEvent.VK_Z,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{ "edit_undo_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"Undo.png" },
{ "edit_undo_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"UndoLarge.png" },
{ "edit_redo"			,"重新" },
{ "edit_redo_TOOLTIP"		,"重新执行用户操作" },
{ "edit_redo_KEY" ,KeyEvent.VK_Y  },  //y
{ "edit_redo_SHORTCUT" 		,KeyStroke.getKeyStroke(KeyEvent.VK_Y,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{ "edit_redo_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"Redo.png" },
{ "edit_redo_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"RedoLarge.png" },
{ "edit_cut"			,"剪切(T)" },
{ "edit_cut_TOOLTIP"		,"剪切" },
{ "edit_cut_KEY" ,KeyEvent.VK_T  },  //t
{ "edit_cut_SHORTCUT"		,KeyStroke.getKeyStroke(KeyEvent.VK_X,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{ "edit_cut_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"EditCut.png" },
{ "edit_cut_LARGEIMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"EditCutLarge.png" },
{ "edit_copy"			,"复制(C)" },
{ "edit_copy_TOOLTIP"		,"复制" },
{ "edit_copy_KEY" ,KeyEvent.VK_C  },  //c
{ "edit_copy_SHORTCUT"		,KeyStroke.getKeyStroke(KeyEvent.VK_C,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{ "edit_copy_IMAGE"		,IMAGES_DIR+TOOLBARS_DIR+"EditCopy.png" },
{ "edit_copy_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"EditCopyLarge.png" },
{ "edit_paste"			,"粘贴(P)" },
{ "edit_paste_TOOLTIP"		,"粘贴" },
{ "edit_paste_KEY" ,KeyEvent.VK_P  },  //p
{ "edit_paste_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_V,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
{ "edit_paste_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"EditPaste.png" },
{ "edit_paste_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"EditPasteLarge.png" },
{ "edit_paste_variables",	"粘贴变量(V)..." },
{ "edit_paste_variables_TOOLTIP",	"粘贴变量" },
{ "edit_paste_variables_KEY",KeyEvent.VK_V }, ///v
{ "edit_clear"			,"清除(R)" },
{ "edit_clear_TOOLTIP"		,"清除" },
{ "edit_clear_KEY" ,KeyEvent.VK_E  },  //e
{ "edit_clear_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0) },
{ "edit_clear_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"EditClear.png" },
{ "edit_clear_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"EditClearLarge.png" },
{ "edit_insert_variable"		,"插入变量(A)" },
{ "edit_insert_variable_TOOLTIP"	,"插入变量" },
{ "edit_insert_variable_KEY" ,KeyEvent.VK_A  },  //a
{ "edit_insert_variable_IMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"InsertVariable.png" },
{ "edit_insert_variable_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"InsertVariableLarge.png" },
{ "edit_insert_cases"		,"插入个案(I)" },
{ "edit_insert_cases_TOOLTIP"	, "插入个案" },
{ "edit_insert_cases_KEY" ,KeyEvent.VK_I  },  //i
{ "edit_insert_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"InsertCase.png" },
{ "edit_insert_cases_LARGEIMAGE"	,IMAGES_DIR+TOOLBARS_DIR+"InsertCaseLarge.png" },
{ "edit_find"			,"查找(F)..." },
{ "edit_find_TOOLTIP"		,"查找" },
{ "edit_find_KEY" ,KeyEvent.VK_F  },  //f
{ "edit_find_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "edit_find_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Find.png" },
{ "edit_find_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"FindLarge.png" },

{ "edit_copy_main"			,"复制主视图(M)" },
{ "edit_copy_main_TOOLTIP"		,"复制左视图" },
{ "edit_copy_main_KEY" ,KeyEvent.VK_M  },  //m

{ "edit_copy_auxiliary"			,"复制辅助视图(A)" },
{ "edit_copy_auxiliary_TOOLTIP"		,"复制右视图" },
{ "edit_copy_auxiliary_KEY" ,KeyEvent.VK_A  },  //a

{ "edit_goto_case"			,"转至个案(S)..." },
{ "edit_goto_case_TOOLTIP"		," 转向个案" },
{ "edit_goto_case_KEY" ,KeyEvent.VK_S  },  //s
{ "edit_goto_case_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GotoCase.png" },
{ "edit_goto_case_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GotoCaseLarge.png" },

{ "edit_goto_variable"			,"转向变量..." },
{ "edit_goto_variable_TOOLTIP"		,"转向变量" },
{ "edit_goto_variable_KEY",KeyEvent.VK_G },//g
{ "edit_goto_variable_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GotoVariable.png" },
{ "edit_goto_variable_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"GotoVariableLarge.png" },

{ "edit_goto_imputation",	"转至归因(M)…"},
{ "edit_goto_imputation_TOOLTIP",	"转至归因"},
{ "edit_goto_imputation_KEY", KeyEvent.VK_M},
{ "edit_goto_imputation_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GoToImputation.png" },
{ "edit_goto_imputation_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"GoToImputationLarge.png" },

{ "edit_options"		,"选项(N)..." },
{ "edit_options_TOOLTIP"	,"选项" },
{ "edit_options_KEY" ,KeyEvent.VK_N  },  //n
{ "edit_options_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditOptions.png" },
{ "edit_options_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditOptionsLarge.png" },
{ "edit_smartreader_options"		,"选项..." },
{ "edit_smartreader_options_TOOLTIP"	,"选项" },
{ "edit_smartreader_options_KEY" ,KeyEvent.VK_N  },  //n
{ "edit_smartreader_options_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditOptions.png" },
{ "edit_smartreader_options_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditOptionsLarge.png" },

{ "edit_delete"			,"删除(D)" },
{ "edit_delete_TOOLTIP"		,"删除" },
{ "edit_delete_KEY" ,KeyEvent.VK_D  },  //d
{ "edit_delete_SHORTCUT"	,KeyStroke.getKeyStroke(KeyEvent.VK_DELETE,0) },
{ "edit_delete_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditDelete.png" },
{ "edit_delete_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditDeleteLarge.png" },
{ "edit_select_all"			,"全部选择" },
{ "edit_select_all_TOOLTIP"		,"全部选择" },
{ "edit_select_all_KEY" ,KeyEvent.VK_A  },  //a
{ "edit_select_all_SHORTCUT"	,KeyStroke.getKeyStroke(KeyEvent.VK_A,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

{"edit_find_next",	"查找下一个(X)"},
{"edit_find_next_TOOLTIP",	"查找下一个"},
{"edit_find_next_KEY",	KeyEvent.VK_X},// x
{"edit_find_next_SHORTCUT",	KeyStroke.getKeyStroke((isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3),(isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0))},
{"edit_find_next_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"FindNext.png" },
{"edit_find_next_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"FindNextLarge.png" },
{"edit_replace",	"替换(R)..."},
{"edit_replace_TOOLTIP",	"替换..."},
{"edit_replace_KEY",	KeyEvent.VK_R},// r
{"edit_replace_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_H,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{"edit_replace_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditReplace.png" },
{"edit_replace_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"EditReplaceLarge.png" },

{ "edit_copy_objects"			,"复制对象(Y)" },
{ "edit_copy_objects_TOOLTIP"		,"复制对象"  },
{ "edit_copy_objects_KEY" ,KeyEvent.VK_Y  },  //y
{ "edit_copy_objects_SHORTCUT"	,KeyStroke.getKeyStroke(KeyEvent.VK_K,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
{ "edit_paste_after"			,"之后粘贴(P)" },
{ "edit_paste_after_TOOLTIP"		,"之后粘贴"  },
{ "edit_paste_after_KEY" ,KeyEvent.VK_P  },  //p
{ "edit_paste_after_SHORTCUT"	,KeyStroke.getKeyStroke(KeyEvent.VK_V,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
{ "edit_paste_special"			,"选择性粘贴(L)..." },
{ "edit_paste_special_TOOLTIP"		,"选择性粘贴..."  },
{ "edit_paste_special_KEY" ,KeyEvent.VK_L  },  //l

{ "edit_select"			,"选择(E)" },
{ "edit_select_TOOLTIP"		,"选择" },
{ "edit_select_KEY" ,KeyEvent.VK_E  },  //e
{ "edit_select_all_title"		,"所有标题(T)" },
{ "edit_select_all_title_TOOLTIP"	,"所有标题" },
{ "edit_select_all_title_KEY" ,KeyEvent.VK_T  },  //t
{ "edit_select_all_title_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAll.png" },
{ "edit_select_all_title_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllLarge.png" },
{ "edit_select_all_page_titles"	, "所有页面标题(A)"	},
{ "edit_select_all_page_titles_TOOLTIP"	,"所有页面标题" },
{ "edit_select_all_page_titles_KEY" ,KeyEvent.VK_A  },  //a
{ "edit_select_all_page_titles_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllPageTitle.png" },
{ "edit_select_all_page_titles_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllPageTitleLarge.png" },
{ "edit_select_all_pivot_tables"	,"所有枢轴表(P)" },
{ "edit_select_all_pivot_tables_TOOLTIP"	,"所有枢轴表"  },
{ "edit_select_all_pivot_tables_KEY" ,KeyEvent.VK_P },  //p
{ "edit_select_all_pivot_tables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllPivotTable.png" },
{ "edit_select_all_pivot_tables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllPivotTableLarge.png" },
{ "edit_select_all_charts"		,"所有图表(C)"  },
{ "edit_select_all_charts_TOOLTIP"	,"所有图表"  },
{ "edit_select_all_charts_KEY",KeyEvent.VK_C }, //c
{ "edit_select_all_charts_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllCharts.png" },
{ "edit_select_all_charts_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllChartsLarge.png" },
{ "edit_select_all_text"		,"所有文本输出(X)"  },
{ "edit_select_all_text_TOOLTIP"	,"所有文本输出"  },
{ "edit_select_all_text_KEY",KeyEvent.VK_X }, //x
{ "edit_select_all_text_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllText.png" },
{ "edit_select_all_text_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllTextLarge.png" },
{ "edit_select_warnings"		,"所有警告(W)"  },
{ "edit_select_warnings_TOOLTIP"	,"所有警告"  },
{ "edit_select_warnings_KEY",KeyEvent.VK_W }, //w
{ "edit_select_warnings_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllWarnings.png" },
{ "edit_select_warnings_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllWarningsLarge.png" },
{ "edit_select_all_notes"		,"所有注释(N)" },
{ "edit_select_all_notes_TOOLTIP"	,"所有注释"  },
{ "edit_select_all_notes_KEY" ,KeyEvent.VK_N  },  //n
{ "edit_select_all_notes_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllNotes.png" },
{ "edit_select_all_notes_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllNotesLarge.png" },
{ "edit_select_all_logs"		,"所有日志(G)" },
{ "edit_select_all_logs_TOOLTIP"	,"所有日志"  },
{ "edit_select_all_logs_KEY" ,KeyEvent.VK_G  },  //g
{ "edit_select_all_logs_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllLogs.png" },
{ "edit_select_all_logs_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectAllLogsLarge.png" },
{ "edit_select_all_others"		,"所有其他对象(O)" },
{ "edit_select_all_others_TOOLTIP"	,"所有其他对象"  },
{ "edit_select_all_others_KEY",KeyEvent.VK_O  }, //o
{ "edit_select_all_trees"		,"所有树" },
{ "edit_select_all_trees_TOOLTIP"	,"所有树"  },
{ "edit_select_all_trees_KEY",KeyEvent.VK_R }, //r
{ "edit_select_all_models"		,"所有模型" },
{ "edit_select_all_models_TOOLTIP"	,"所有模型"  },
{ "edit_select_all_models_KEY",KeyEvent.VK_M }, //m
{ "edit_select_all_images"		,"所有图像" },
{ "edit_select_all_images_TOOLTIP"	,"所有图像"  },
{ "edit_select_all_images_KEY",KeyEvent.VK_I }, //i

{ "edit_content"		,"编辑内容" },
{ "edit_content_TOOLTIP",		"编辑内容" },
{ "edit_content_KEY" ,KeyEvent.VK_O }, //o
{ "edit_content_edit",	"在阅读器中" },
{ "edit_content_edit_KEY" ,KeyEvent.VK_V  }, //v
{ "edit_content_open",	"在单独窗口中" },
{ "edit_content_open_KEY" ,KeyEvent.VK_W }, //w
{ "edit_select_last_output"	,"最后的输出" },
{ "edit_select_last_output_TOOLTIP"	,"选择最后输出" },
{ "edit_select_last_output_KEY" ,KeyEvent.VK_L  },  //l
{ "edit_select_last_output_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectLastOutput.png" },
{ "edit_select_last_output_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectLastOutputLarge.png" },

{ "edit_outline"		,"大纲(I)" },
{ "edit_outline_TOOLTIP"	,"大纲" },
{ "edit_outline_KEY",KeyEvent.VK_I },// i
{ "edit_outline_promote",	"提升(P)" },
{ "edit_outline_promote_TOOLTIP"	,"提升" },
{ "edit_outline_promote_KEY",KeyEvent.VK_P }, //p
{ "edit_outline_promote_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LeftArrow.png" },
{ "edit_outline_promote_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolPromoteLarge.png" },
{ "edit_outline_demote",	"降级(D)" },
{ "edit_outline_demote_TOOLTIP"	,"降级" },
{ "edit_outline_demote_KEY",KeyEvent.VK_D }, //d
{ "edit_outline_demote_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RightArrow.png" },
{ "edit_outline_demote_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolDemoteLarge.png" },
// view menu
{ "show_nav_pane"		,"显示导航窗格(N)" }, 
{ "show_nav_pane_TOOLTIP"	,"显示误差窗格"  },
{ "show_nav_pane_KEY",KeyEvent.VK_N}, // n
{ "show_err_report_pane",	"显示误差窗格(E)" }, 
{ "show_err_report_pane_TOOLTIP",	"显示误差窗格"  },
{ "show_err_report_pane_KEY",KeyEvent.VK_E}, // e
{ "show_line_nums",		"显示行号(L)" },
{ "show_line_nums_KEY",KeyEvent.VK_L }, // l
{ "show_line_nums_TOOLTIP", "显示行号" },
{ "show_line_nums_pane_KEY",KeyEvent.VK_L }, // l
{ "show_command_spans",		"显示命令跨度(C)" },
{ "show_command_spans_TOOLTIP",	"显示命令跨度"  },
{ "show_command_spans_KEY",KeyEvent.VK_C}, // c
{ "view_status_bar"		,"状态栏(S)" }, 
{ "view_status_bar_TOOLTIP",	"状态栏" },
{ "view_status_bar_KEY"		,KeyEvent.VK_S }, //s
{ "view_toolbar"		,"工具栏(T)" }, 
{ "view_toolbar_TOOLTIP",	"工具栏" },
{ "view_toolbar_KEY"		,KeyEvent.VK_T }, //t
{ "view_customize_toolbar"	,"设定..." }, 
{ "view_customize_toolbar_TOOLTIP",	"自定义" },
{ "view_customize_toolbar_KEY"		,KeyEvent.VK_C }, //c
{ "view_fonts"			,"字体(F)..." }, 
{ "view_fonts_TOOLTIP"		,"更改数据编辑器的字体" },
{ "view_fonts_KEY"		,KeyEvent.VK_F }, //f
{ "view_grid_lines"		,"网格线" },
{ "view_grid_lines_TOOLTIP",	"网格线" },
{ "view_grid_lines_KEY"		,KeyEvent.VK_L },//l
{ "view_customize_var_view"	,"自定义变量视图..." }, 
{ "view_customize_var_view_TOOLTIP",	"显示设置属性" },
{ "view_customize_var_view_KEY"		,KeyEvent.VK_C }, //c
{ "view_customize_var_view_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CustomizeVarView.png" },
{ "view_customize_var_view_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CustomizeVarViewLarge.png" },
{ "view_value_labels"		,"值标签(V)" },
{ "view_value_labels_TOOLTIP",	"值标签" },
{ "view_value_labels_KEY"		,KeyEvent.VK_V },//v
{ "view_value_labels_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ValueLabels.png" },
{ "view_value_labels_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ValueLabelsLarge.png" },
{ "view_variables"		,"变量" },
{ "view_variables_TOOLTIP"		," 切换至变量查看" }, 
{ "view_variables_KEY"		,KeyEvent.VK_A }, //a
{ "view_variables_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_T,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{ "view_variables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VariablesView.png" },
{ "view_variables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VariablesViewLarge.png" },

{ "view_imputation_TOOLTIP",		"标识归因数据" },
{ "view_imputation_KEY",	KeyEvent.VK_K }, // k
{ "view_imputation_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"imputation-on16.png" },
{ "view_imputation_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"imputation-on32.png" },
{ "view_expand"		,"展开(E)" },
{ "view_expand_TOOLTIP"	,"扩展所选的轮廓项目"  },
{ "view_expand_KEY",KeyEvent.VK_E }, //e
{ "view_expand_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolExpand.png" },
{ "view_expand_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolExpandLarge.png" },
{ "view_collapse"		,"折叠(C)" },
{ "view_collapse_TOOLTIP"	,"折叠所选的轮廓项目"  },
{ "view_collapse_KEY",KeyEvent.VK_C }, //c
{ "view_collapse_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolCollapse.png" },
{ "view_collapse_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolCollapseLarge.png" },
{ "view_show_item"		,"显示" },
{ "view_show_item_TOOLTIP"	,"显示所选的项目"  },
{ "view_show_item_KEY",KeyEvent.VK_W }, //w
{ "view_show_item_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolShow.png" },
{ "view_show_item_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolShowLarge.png" },
{ "view_hide_item"		,"隐藏(H)" },
{ "view_hide_item_TOOLTIP"	," 隐藏所选的项目"  },
{ "view_hide_item_KEY",KeyEvent.VK_H }, //h
{ "view_hide_item_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"NavToolHide.png" },
{ "view_hide_item_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NavToolHideLarge.png" },
{ "view_outline_size"		,"概要尺寸(Z)" },
{ "view_outline_size_TOOLTIP"	,"轮廓项目大小"  },
{ "view_outline_size_KEY",KeyEvent.VK_Z }, //z
{ "view_outline_size_small"		,"小(S)" },
{ "view_outline_size_small_TOOLTIP"	,"小型轮廓项目"  },
{ "view_outline_size_small_KEY",KeyEvent.VK_S }, //s
{ "view_outline_size_medium"		,"中(M)" },
{ "view_outline_size_medium_TOOLTIP"	,"中等轮廓项目"  },
{ "view_outline_size_medium_KEY",KeyEvent.VK_M }, //m
{ "view_outline_size_large"		,"大(L)" },
{ "view_outline_size_large_TOOLTIP"	,"大型轮廓项目"  },
{ "view_outline_size_large_KEY",KeyEvent.VK_L }, //l
{ "view_outline_font"		,"概要字体(F)..." },
{ "view_outline_font_TOOLTIP"	,"选择轮廓字体"  },
{ "view_outline_font_KEY",KeyEvent.VK_F }, //f

{ "view_menu_editor"		,"菜单编辑器(M)..." },
{ "view_menu_editor_TOOLTIP"	,"菜单编辑器"  },
{ "view_menu_editor_KEY",KeyEvent.VK_M }, //m

// data menu

{ "data_define_var_property"		,"定义变量属性(V)..." },
{ "data_define_var_property_TOOLTIP"	,"定义变量属性"  },
{ "data_define_var_property_KEY" ,KeyEvent.VK_V  },  //v

{ "data_define_var_property_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineVarProp.png" },

{ "data_define_var_property_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineVarPropLarge.png" },
{ "data_copy_data_property"			,"复制数据属性(C)..." },
{ "data_copy_data_property_TOOLTIP"		,"复制数据属性"  },
{ "data_copy_data_property_KEY" ,KeyEvent.VK_C  },  //c
{ "data_copy_data_property_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDataProp.png" },
{ "data_copy_data_property_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDataPropLarge.png" },
{ "data_new_custom_attributes"			,"新建设定属性(B)..." },
{ "data_new_custom_attributes_TOOLTIP"		,"新建设定属性"  },
{ "data_new_custom_attributes_KEY",KeyEvent.VK_B }, //b
{ "data_new_custom_attributes_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NewCustomAttribute.png" },
{ "data_new_custom_attributes_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NewCustomAttributeLarge.png" },
{ "data_define_dates"			,"定义日期(E)..." },
{ "data_define_dates_TOOLTIP"		,"定义日期"  },
{ "data_define_dates_KEY",KeyEvent.VK_E }, //e
{ "data_define_dates_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineDates.png" },
{ "data_define_dates_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineDatesLarge.png" },
{ "data_define_mult_resp_sets"			,"定义多重响应集(M)..." },
{ "data_define_mult_resp_sets_TOOLTIP"		,"定义多重响应集"  },
{ "data_define_mult_resp_sets_KEY",KeyEvent.VK_M }, //m
{ "data_define_mult_resp_sets_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineMultRespSet.png" },
{ "data_define_mult_resp_sets_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineMultRespSetLarge.png" },

{ "data_validation"		,"验证(L)" },
{ "data_validation_TOOLTIP"	,"验证"  },
{ "data_validation_KEY",KeyEvent.VK_L }, //l
{ "data_validation_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataValidation.png" },
{ "data_validation_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataValidationLarge.png" },



{ "data_validation_load_predefined_rules"		,"加载预定义规则(L)..." },
{ "data_validation_load_predefined_rules_TOOLTIP"	,"加载预定义规则"  },
{ "data_validation_load_predefined_rules_KEY",KeyEvent.VK_L }, //l
{ "data_validation_load_predefined_rules_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LoadPreDefRules.png" },
{ "data_validation_load_predefined_rules_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LoadPreDefRulesLarge.png" },
{ "data_validation_define_rules"		,"定义规则(D)..." },
{ "data_validation_define_rules_TOOLTIP"	,"定义规则"  },
{ "data_validation_define_rules_KEY",KeyEvent.VK_D }, //d
{ "data_validation_define_rules_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineRules.png" },
{ "data_validation_define_rules_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineRulesLarge.png" },
{ "data_validation_validate_data"		,"验证数据(V)..." },
{ "data_validation_validate_data_TOOLTIP"	,"验证数据"  },
{ "data_validation_validate_data_KEY",KeyEvent.VK_V }, //v
{ "data_validation_validate_data_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ValidateData.png" },
{ "data_validation_validate_data_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ValidateDataLarge.png" },

{ "data_identify_dup_cases"			,"标识重复个案(U)..." },
{ "data_identify_dup_cases_TOOLTIP"		,"标识重复的个案"  },
{ "data_identify_dup_cases_KEY",KeyEvent.VK_U }, //u
{ "data_identify_dup_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IdentifyDupCases.png" },
{ "data_identify_dup_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IdentifyDupCasesLarge.png" },
{ "data_identify_unusual_cases"			,"标识异常个案(I)..." },
{ "data_identify_unusual_cases_TOOLTIP"		,"错误变量名称：名称超过 64 个字符，或者前一命令没有对其定义。"  },
{ "data_identify_unusual_cases_KEY" ,KeyEvent.VK_I  },  //i
{ "data_identify_unusual_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IdentifyUnusualCase.png" },
{ "data_identify_unusual_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IdentifyUnusualCaseLarge.png" },

{ "data_sort_cases"		,"排序个案..." },
{ "data_sort_cases_TOOLTIP"	,"排序个案"  },
{ "data_sort_cases_KEY",KeyEvent.VK_O }, //o
{ "data_sort_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SortCases.png" },
{ "data_sort_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SortCasesLarge.png" },
{ "data_sort_variables"		,"排列变量..." },
{ "data_sort_variables_TOOLTIP"	,"排列变量"  },
{ "data_sort_variables_KEY",KeyEvent.VK_B }, //b
{ "data_sort_variables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SortVariables.png" },
{ "data_sort_variables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SortVariablesLarge.png" },
{ "data_transpose"		,"转置(N)..." },
{ "data_transpose_TOOLTIP"	,"转置"  },
{ "data_transpose_KEY",KeyEvent.VK_N }, //n
{ "data_transpose_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataTranspose.png" },
{ "data_transpose_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataTransposeLarge.png" },
{ "data_restructure"			,"重组(R)..." }, 
{ "data_restructure_TOOLTIP"		,"重建" }, 
{ "data_restructure_KEY",KeyEvent.VK_R }, //r
{ "data_restructure_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataRestructure.png" },
{ "data_restructure_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DataRestructureLarge.png" },
{ "data_merge_files"		,"合并文件(G)" },
{ "data_merge_files_TOOLTIP"	,"合并文件"  },
{ "data_merge_files_KEY",KeyEvent.VK_G }, // g
{ "data_merge_files_add_cases"	,"添加个案(C)..." }, 
{ "data_merge_files_add_cases_TOOLTIP"	,"添加个案"  },
{ "data_merge_files_add_cases_KEY",KeyEvent.VK_C }, // c
{ "data_merge_files_add_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AddCases.png" },
{ "data_merge_files_add_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AddCasesLarge.png" },
{ "data_merge_files_continue_add_cases"			,"添加个案选通..." },
{ "data_merge_files_continue_add_cases_TOOLTIP"		,"添加个案选通" },
{ "data_merge_files_continue_add_cases_KEY",KeyEvent.VK_C },//c
{ "data_merge_files_add_vars"	,"添加变量(V)..." }, 
{ "data_merge_files_add_vars_TOOLTIP"	,"添加变量"  },
{ "data_merge_files_add_vars_KEY",KeyEvent.VK_V }, //v
{ "data_merge_files_add_vars_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AddVariables.png" },
{ "data_merge_files_add_vars_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AddVariablesLarge.png" },
{ "data_aggregate"		,"分类汇总(A)..." },
{ "data_aggregate_TOOLTIP"	,"聚合"  },
{ "data_aggregate_KEY",KeyEvent.VK_A }, //a
{ "data_aggregate_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Aggregate.png" },
{ "data_aggregate_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AggregateLarge.png" },
{ "data_ortho"		,"正交设计(H)" },
{ "data_ortho_TOOLTIP"	,"正交设计"  },
{ "data_ortho_KEY",KeyEvent.VK_H }, //h

{ "data_ortho_design_generate"			,"生成(G)..." }, 
{ "data_ortho_design_generate_TOOLTIP"	,"生成"  },
{ "data_ortho_design_generate_KEY",KeyEvent.VK_G }, // g
{ "data_ortho_design_generate_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Generate.png" },
{ "data_ortho_design_generate_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GenerateLarge.png" },

{ "data_ortho_design_display"		,"显示(D)..." }, 
{ "data_ortho_design_display_TOOLTIP"	,"输出"  },
{ "data_ortho_design_display_KEY",KeyEvent.VK_D }, //d
{ "data_ortho_design_display_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Display.png" },
{ "data_ortho_design_display_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DisplayLarge.png" },
{ "data_copy_dataset"			,"复制数据集(D)" },
{ "data_copy_dataset_TOOLTIP"		,"复制数据集"  },
{ "data_copy_dataset_KEY",KeyEvent.VK_D }, //d
{ "data_copy_dataset_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDataset.png" },
{ "data_copy_dataset_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDatasetLarge.png" },
{ "data_split_file"		,"拆分文件(F)..." },
{ "data_split_file_TOOLTIP"	,"分割文件"  },
{ "data_split_file_KEY",KeyEvent.VK_F }, //f
{ "data_split_file_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SplitFile.png" },
{ "data_split_file_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SplitFileLarge.png" },
{ "data_select_cases"			,"选择个案..." },
{ "data_select_cases_TOOLTIP"		,"选择个案"  },
{ "data_select_cases_KEY",KeyEvent.VK_S }, //s
{ "data_select_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectCases.png" },
{ "data_select_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectCasesLarge.png" },
{ "data_weight_cases"			,"加权个案(W)..." },
{ "data_weight_cases_TOOLTIP"		,"加权个案"  },
{ "data_weight_cases_KEY",KeyEvent.VK_W }, //w
{ "data_weight_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"WeightCases.png" },
{ "data_weight_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"WeightCasesLarge.png" },
{ "data_compare_dataset",	"比较数据集"},
{ "data_compare_dataset_TOOLTIP",	"比较数据集"},
{ "data_compare_dataset_KEY", KeyEvent.VK_A},
{ "data_compare_dataset_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDataset.png" },
{ "data_compare_dataset_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CopyDatasetLarge.png" },
// transform menu

{ "transform_compute_variable"				,"计算变量(C)..." },
{ "transform_compute_variable_TOOLTIP"			,"计算"  },
{ "transform_compute_variable_KEY",KeyEvent.VK_C }, //c
{ "transform_compute_variable_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Compute.png" },
{ "transform_compute_variable_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComputeLarge.png" },
{ "transform_recode_same_vars"			,"重新编码为相同变量(S)..." },
{ "transform_recode_same_vars_TOOLTIP"		,"重新编码到相同的变量中"  },
{ "transform_recode_same_vars_KEY",KeyEvent.VK_S }, //s
{ "transform_recode_same_vars_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RecodeSameVar.png" },
{ "transform_recode_same_vars_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RecodeSameVarLarge.png" },
{ "transform_recode_diff_vars"			,"重新编码为不同变量(R)..." },
{ "transform_recode_diff_vars_TOOLTIP"		,"重新编码为其他变量"  },
{ "transform_recode_diff_vars_KEY",KeyEvent.VK_R }, //r
{ "transform_recode_diff_vars_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RecodeDiffVar.png" },
{ "transform_recode_diff_vars_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RecodeDiffVarLarge.png" },
{ "transform_visual_binning"			,"可视离散化(B)..." },
{ "transform_visual_binning_TOOLTIP"		,"可视化封装"  },
{ "transform_visual_binning_KEY",KeyEvent.VK_B }, //b
{ "transform_visual_binning_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VisualBinning.png" },
{ "transform_visual_binning_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VisualBinningLarge.png" },
{ "transform_optimal_binning"			,"最优离散化(I)..." },
{ "transform_optimal_binning_TOOLTIP"		,"最优离散化..."  },
{ "transform_optimal_binning_KEY",KeyEvent.VK_I }, //i
{ "transform_optimal_binning_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OptimalBinning.png" },
{ "transform_optimal_binning_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OptimalBinningLarge.png" },
{ "transform_count_values"			,"对个案内的值计数(O)..." },
{ "transform_count_values_TOOLTIP"		,"计算个案内的值"  },
{ "transform_count_values_KEY",KeyEvent.VK_O }, //o
{ "transform_count_values_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TransformCount.png" },
{ "transform_count_values_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TransformCountLarge.png" },
{ "transform_rank_cases"			,"个案排秩(K)..." },
{ "transform_rank_cases_TOOLTIP"		,"个案排秩"  },
{ "transform_rank_cases_KEY",KeyEvent.VK_K }, //k
{ "transform_rank_cases_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RankCases.png" },
{ "transform_rank_cases_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RankCasesLarge.png" },
{ "transform_automatic_recode"			,"自动重新编码(A)..." },
{ "transform_automatic_recode_TOOLTIP"		,"自动重新编码"  },
{ "transform_automatic_recode_KEY",KeyEvent.VK_A }, //a
{ "transform_automatic_recode_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AutoRecode.png" },
{ "transform_automatic_recode_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AutoRecodeLarge.png" },
{ "transform_prepare_model"			,"准备模型(P)" },
{ "transform_prepare_model_TOOLTIP"		,"准备模型"  },
{ "transform_prepare_model_KEY",KeyEvent.VK_P }, //p
{ "transform_prepare_model_load"			,"加载模型(L)..." },
{ "transform_prepare_model_load_TOOLTIP"		,"装载模型"  },
{ "transform_prepare_model_load_KEY",KeyEvent.VK_L }, //l
{ "transform_prepare_model_load_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LoadModel.png" },
{ "transform_prepare_model_load_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LoadModelLarge.png" },
{ "transform_prepare_model_list"			,"列出模型(M)" },
{ "transform_prepare_model_list_TOOLTIP"		,"列出模型"  },
{ "transform_prepare_model_list_KEY",KeyEvent.VK_M }, //m
{ "transform_prepare_model_list_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ListModel.png" },
{ "transform_prepare_model_list_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ListModelLarge.png" },
{ "transform_date_time_wizard"			,"日期和时间向导..." },
{ "transform_date_time_wizard_TOOLTIP"		,"日期和时间向导"  },
{ "transform_date_time_wizard_KEY",KeyEvent.VK_D }, //d
{ "transform_date_time_wizard_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DateTimeWizard.png" },
{ "transform_date_time_wizard_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DateTimeWizardLarge.png" },
{ "transform_create_time_series"			,"创建时间序列(M)..." },
{ "transform_create_time_series_TOOLTIP"		,"创建时间序列"  },
{ "transform_create_time_series_KEY",KeyEvent.VK_M }, //m
{ "transform_create_time_series_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateTimeSeries.png" },
{ "transform_create_time_series_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateTimeSeriesLarge.png" },
{ "transform_shift_values"			,"转换值(F)..." },
{ "transform_shift_values_TOOLTIP"		,"转换值"  },
{ "transform_shift_values_KEY",KeyEvent.VK_F }, //f
{ "transform_replace_missing_values"			,"替换缺失值(V)..." },
{ "transform_replace_missing_values_TOOLTIP"		,"替换缺失值"  },
{ "transform_replace_missing_values_KEY",KeyEvent.VK_V }, //v
{ "transform_replace_missing_values_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReplaceMissingVal.png" },
{ "transform_replace_missing_values_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReplaceMissingValLarge.png" },
{ "transform_random_number_generators"			,"随机数字生成器(G)..." },
{ "transform_random_number_generators_TOOLTIP"	,"随机数字生成器"  },
{ "transform_random_number_generators_KEY",KeyEvent.VK_G }, //g
{ "transform_random_number_generators_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RandomNumber.png" },
{ "transform_random_number_generators_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RandomNumberLarge.png" },
{ "transform_run_pending_transforms"			,"运行挂起的转换(T)" },
{ "transform_run_pending_transforms_TOOLTIP"		,"运行挂起的转换"  },
{ "transform_run_pending_transforms_KEY",KeyEvent.VK_T }, //t
{ "transform_run_pending_transforms_SHORTCUT" ,  KeyStroke.getKeyStroke(KeyEvent.VK_G,InputEvent.CTRL_MASK)},
{ "transform_run_pending_transforms_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunPendingTrans.png" },
{ "transform_run_pending_transforms_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunPendingTransLarge.png" },


// Analyze menu
{ "analyze_reports",	"报告" }, 
{ "analyze_reports_TOOLTIP"	, "报告" },
{ "analyze_reports_KEY", KeyEvent.VK_P}, // p
{ "analyze_reports_codebook",	"代码本..." }, 
{ "analyze_reports_codebook_TOOLTIP"	, "代码本..." },
{ "analyze_reports_codebook_KEY", KeyEvent.VK_C}, // c
{ "analyze_reports_codebook_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Codebook.png" },
{ "analyze_reports_codebook_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CodebookLarge.png" },
{ "analyze_reports_olap",	"OLAP 立方(A)..." }, 
{ "analyze_reports_olap_TOOLTIP",	"OLAP 立方..." }, 
{ "analyze_reports_olap_KEY", KeyEvent.VK_A}, // a
{ "analyze_reports_olap_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OlapCubes.png" },
{ "analyze_reports_olap_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OlapCubesLarge.png" },
{ "analyze_reports_case_summ",	"个案汇总(M)..." }, 
{ "analyze_reports_case_summ_TOOLTIP",	"个案汇总..." }, 
{ "analyze_reports_case_summ_KEY", KeyEvent.VK_M}, // m
{ "analyze_reports_case_summ_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CaseSummary.png" },
{ "analyze_reports_case_summ_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CaseSummaryLarge.png" },
{ "analyze_reports_summ_rows",	"按行汇总(R)..." }, 
{ "analyze_reports_summ_rows_TOOLTIP",	"按行汇总..." }, 
{ "analyze_reports_summ_rows_KEY", KeyEvent.VK_R}, // r
{ "analyze_reports_summ_rows_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReportSumRow.png" },
{ "analyze_reports_summ_rows_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReportSumRowLarge.png" },
{ "analyze_reports_summ_cols",	"按列汇总(S)..." },
{ "analyze_reports_summ_cols_TOOLTIP",	"按列汇总..." }, 
{ "analyze_reports_summ_cols_KEY", KeyEvent.VK_S}, // s
{ "analyze_reports_summ_cols_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReportSumCol.png" },
{ "analyze_reports_summ_cols_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReportSumColLarge.png" },
{ "analyze_desc_stat",	"描述统计" },
{ "analyze_desc_stat_TOOLTIP",	"描述统计"},
{ "analyze_desc_stat_KEY", KeyEvent.VK_E}, // e
{ "analyze_desc_stat_frequency", "频率(F)..." }, 
{ "analyze_desc_stat_frequency_TOOLTIP", "频率..." }, 
{ "analyze_desc_stat_frequency_KEY", KeyEvent.VK_F}, // f
{ "analyze_desc_stat_frequency_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatFreq.png" },
{ "analyze_desc_stat_frequency_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatFreqLarge.png" },
{ "analyze_desc_stat_descriptive", "描述(D)..." }, 
{ "analyze_desc_stat_descriptive_TOOLTIP", "描述..." }, 
{ "analyze_desc_stat_descriptive_KEY", KeyEvent.VK_D}, // d
{ "analyze_desc_stat_descriptive_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatDescriptive.png" },
{ "analyze_desc_stat_descriptive_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatDescriptiveLarge.png" },
{ "analyze_desc_stat_explore", "探索(E)..." }, 
{ "analyze_desc_stat_explore_TOOLTIP", "探索..." },
{ "analyze_desc_stat_explore_KEY", KeyEvent.VK_E}, // e
{ "analyze_desc_stat_explore_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatExplore.png" },
{ "analyze_desc_stat_explore_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatExploreLarge.png" },
{ "analyze_desc_stat_crosstab", "交叉表(C)..." },
{ "analyze_desc_stat_crosstab_TOOLTIP", "交叉表..." },
{ "analyze_desc_stat_crosstab_KEY", KeyEvent.VK_C}, // c
{ "analyze_desc_stat_crosstab_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatCrosstab.png" },
{ "analyze_desc_stat_crosstab_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatCrosstabLarge.png" },
{ "analyze_desc_stat_ratio", "比率(R)..." },
{ "analyze_desc_stat_ratio_TOOLTIP" , "比率..." },
{ "analyze_desc_stat_ratio_KEY", KeyEvent.VK_R}, // r
{ "analyze_desc_stat_ratio_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatRatio.png" },
{ "analyze_desc_stat_ratio_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DescStatRatioLarge.png" },
{ "analyze_tables",	"表(T)"}, 
{ "analyze_tables_TOOLTIP",	"表"},
{ "analyze_tables_KEY", KeyEvent.VK_B}, // b
{ "analyze_tables_cust_tables",	"设定表(C)..."}, 
{ "analyze_tables_cust_tables_TOOLTIP",	"设定表..."},
{ "analyze_tables_cust_tables_KEY", KeyEvent.VK_C}, // c
{ "analyze_tables_cust_tables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CustomTables.png" },
{ "analyze_tables_cust_tables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CustomTablesLarge.png" },
{ "analyze_tables_mult_res_sets",	"多响应集(S)..."}, 
{ "analyze_tables_mult_res_sets_TOOLTIP",	"多响应集..." },
{ "analyze_tables_mult_res_sets_KEY", KeyEvent.VK_S}, // s
{ "analyze_tables_mult_res_sets_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultiResponsSets.png" },
{ "analyze_tables_mult_res_sets_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultiResponsSetsLarge.png" },
{ "analyze_comp_means",	"比较均值(M)"}, 
{ "analyze_comp_means_TOOLTIP",	"比较均值" },
{ "analyze_comp_means_KEY", KeyEvent.VK_M}, // m
{ "analyze_comp_means_means",	"均值(M)..."}, 
{ "analyze_comp_means_means_TOOLTIP",	"均值..." },
{ "analyze_comp_means_means_KEY", KeyEvent.VK_M}, // m
{ "analyze_comp_means_means_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Means.png" },
{ "analyze_comp_means_means_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MeansLarge.png" },
{ "analyze_comp_means_one_ttest",	"单样本 T 检验(S)..."}, 
{ "analyze_comp_means_one_ttest_TOOLTIP",	"单样本 T 检验..." },
{ "analyze_comp_means_one_ttest_KEY", KeyEvent.VK_S}, // s
{ "analyze_comp_means_one_ttest_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneSampleTTest.png" },
{ "analyze_comp_means_one_ttest_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneSampleTTestLarge.png" },
{ "analyze_comp_means_indep_ttest", "独立样本 T 检验(T)..."}, 
{ "analyze_comp_means_indep_ttest_TOOLTIP",	"独立样本 T 检验..." },
{ "analyze_comp_means_indep_ttest_KEY", KeyEvent.VK_T}, // t
{ "analyze_comp_means_indep_ttest_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IndSampleTTest.png" },
{ "analyze_comp_means_indep_ttest_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IndSampleTTestLarge.png" },
{ "analyze_comp_means_paired_ttest", "配对样本 T 检验(P)..."}, 
{ "analyze_comp_means_paired_ttest_TOOLTIP",	"配对样本 T 检验..." },
{ "analyze_comp_means_paired_ttest_KEY", KeyEvent.VK_P}, // p
{ "analyze_comp_means_paired_ttest_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PairedTTest.png" },
{ "analyze_comp_means_paired_ttest_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PairedTTestLarge.png" },
{ "analyze_comp_means_one_anova",	"单因素 ANOVA...", }, 
{ "analyze_comp_means_one_anova_TOOLTIP",	"单因素 ANOVA..." },
{ "analyze_comp_means_one_anova_KEY", KeyEvent.VK_O}, // o
{ "analyze_comp_means_one_anova_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneAnova.png" },
{ "analyze_comp_means_one_anova_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneAnovaLarge.png" },
{ "analyze_gen_linear", "一般线性模型(G)"}, 
{ "analyze_gen_linear_TOOLTIP",	"一般线性模型"},
{ "analyze_gen_linear_KEY", KeyEvent.VK_G}, // g
{ "analyze_gen_linear_univariate", "单变量(U)..."}, 
{ "analyze_gen_linear_univariate_TOOLTIP",	"单变量..." },
{ "analyze_gen_linear_univariate_KEY", KeyEvent.VK_U}, // u
{ "analyze_gen_linear_univariate_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Univariate.png" },
{ "analyze_gen_linear_univariate_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"UnivariateLarge.png" },
{ "analyze_gen_linear_multivariate", "多变量(M)..."}, 
{ "analyze_gen_linear_multivariate_TOOLTIP",	"多变量..." },
{ "analyze_gen_linear_multivariate_KEY", KeyEvent.VK_M}, // m
{ "analyze_gen_linear_multivariate_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultiVariate.png" },
{ "analyze_gen_linear_multivariate_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultiVariateLarge.png" },
{ "analyze_gen_linear_rep_measures", "重复度量(R)..."}, 
{ "analyze_gen_linear_rep_measures_TOOLTIP", "重复度量..." }, 
{ "analyze_gen_linear_rep_measures_KEY", KeyEvent.VK_R}, // r
{ "analyze_gen_linear_rep_measures_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RepMeasures.png" },
{ "analyze_gen_linear_rep_measures_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RepMeasuresLarge.png" },
{ "analyze_gen_linear_var_components", "方差成分(V)..."}, 
{ "analyze_gen_linear_var_components_TOOLTIP",	"方差成分..." },
{ "analyze_gen_linear_var_components_KEY", KeyEvent.VK_V}, // v
{ "analyze_gen_linear_var_components_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VarianceComponents.png" },
{ "analyze_gen_linear_var_components_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VarianceComponentsLarge.png" },
{ "analyze_generalized_linear_model", "广义线性模型"},
{ "analyze_generalized_linear_model_TOOLTIP",	"广义线性模型"},
{ "analyze_generalized_linear_model_KEY", KeyEvent.VK_Z }, // z
{ "analyze_generalized_linear_model_glm", "广义线性模型(G)..."},
{ "analyze_generalized_linear_model_glm_TOOLTIP", "广义线性模型..." },
{ "analyze_generalized_linear_model_glm_KEY", KeyEvent.VK_G }, // g
{ "analyze_generalized_linear_model_glm_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GeneralizedLinearModels.png" },
{ "analyze_generalized_linear_model_glm_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GeneralizedLinearModelsLarge.png" },
{ "analyze_generalized_linear_model_gee", "广义估计方程(E)..."},
{ "analyze_generalized_linear_model_gee_TOOLTIP", "广义估计方程..." },
{ "analyze_generalized_linear_model_gee_KEY", KeyEvent.VK_E }, // e
{ "analyze_generalized_linear_model_gee_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GeneralizedEstEquations.png" },
{ "analyze_generalized_linear_model_gee_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GeneralizedEstEquationsLarge.png" },
{ "analyze_mixed", "混合模型(X)"},
{ "analyze_mixed_TOOLTIP",	"混合模型"},
{ "analyze_mixed_KEY", KeyEvent.VK_X}, // x
{ "analyze_mixed_linear", "线性(L)..." },
{ "analyze_mixed_linear_TOOLTIP",	"线性..." },
{ "analyze_mixed_linear_KEY", KeyEvent.VK_L}, // l
{ "analyze_mixed_linear_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MixedMdlLinear.png" },
{ "analyze_mixed_linear_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MixedMdlLinearLarge.png" },
{ "analyze_correlate", "相关(C)"}, 
{ "analyze_correlate_TOOLTIP",	"相关"},
{ "analyze_correlate_KEY", KeyEvent.VK_C}, // c
{ "analyze_correlate_bivariate", "双变量(B)..."},
{ "analyze_correlate_bivariate_TOOLTIP",	"双变量..." },
{ "analyze_correlate_bivariate_KEY", KeyEvent.VK_B}, // b
{ "analyze_correlate_bivariate_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Bivariate.png" },
{ "analyze_correlate_bivariate_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"BivariateLarge.png" },
{ "analyze_correlate_partial", "偏相关(R)..."},
{ "analyze_correlate_partial_TOOLTIP",	"偏相关..." },
{ "analyze_correlate_partial_KEY", KeyEvent.VK_R}, // r
{ "analyze_correlate_partial_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Partial.png" },
{ "analyze_correlate_partial_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PartialLarge.png" },
{ "analyze_correlate_distances", "距离(D)..."},
{ "analyze_correlate_distances_TOOLTIP",	"距离..." },
{ "analyze_correlate_distances_KEY", KeyEvent.VK_D}, // d
{ "analyze_correlate_distances_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Distances.png" },
{ "analyze_correlate_distances_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DistancesLarge.png" },
{ "analyze_regression", "回归(R)"},
{ "analyze_regression_TOOLTIP",	"回归"},
{ "analyze_regression_KEY", KeyEvent.VK_R}, // r
{ "analyze_regression_linear", "线性(L)..." },
{ "analyze_regression_linear_TOOLTIP",	"线性..." },
{ "analyze_regression_linear_KEY", KeyEvent.VK_L}, // l
{ "analyze_regression_linear_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LinearRegression.png" },
{ "analyze_regression_linear_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LinearRegressionLarge.png" },
{ "analyze_regression_curve_estim", "曲线估计(C)..." },
{ "analyze_regression_curve_estim_TOOLTIP",	"曲线估计..." },
{ "analyze_regression_curve_estim_KEY", KeyEvent.VK_C}, // c
{ "analyze_regression_curve_estim_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CurveEstimate.png" },
{ "analyze_regression_curve_estim_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CurveEstimateLarge.png" },
{ "analyze_regression_partial_least_squares", "部分最小平方..." },
{ "analyze_regression_partial_least_squares_TOOLTIP",	"部分最小平方..." },
{ "analyze_regression_partial_least_squares_KEY", KeyEvent.VK_S}, // s
{  "analyze_regression_partial_least_squares_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PartialLeastSquares.png" },
{  "analyze_regression_partial_least_squares_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PartialLeastSquaresLarge.png" },
{ "analyze_regression_binary_logist", "二元 Logistic..." },
{ "analyze_regression_binary_logist_TOOLTIP",	"二元 Logistic..." },
{ "analyze_regression_binary_logist_KEY", KeyEvent.VK_G}, // g
{ "analyze_regression_binary_logist_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"BinaryLogistic.png" },
{ "analyze_regression_binary_logist_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"BinaryLogisticLarge.png" },
{ "analyze_regression_multi_logist", "多项 Logistic..."},
{ "analyze_regression_multi_logist_TOOLTIP",	"多项 Logistic..." },
{ "analyze_regression_multi_logist_KEY", KeyEvent.VK_M}, // m
{ "analyze_regression_multi_logist_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultinomialLog.png" },
{ "analyze_regression_multi_logist_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultinomialLogLarge.png" },
{ "analyze_regression_ordinal", "有序..."},
{ "analyze_regression_ordinal_TOOLTIP",	"有序..." },
{ "analyze_regression_ordinal_KEY", KeyEvent.VK_D}, // d
{ "analyze_regression_ordinal_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RegressionOrdinal.png" },
{ "analyze_regression_ordinal_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RegressionOrdinalLarge.png" },

{ "analyze_regression_probit", "Probit..."},
{ "analyze_regression_probit_TOOLTIP",	"Probit..." },
{ "analyze_regression_probit_KEY", KeyEvent.VK_P}, // p
{ "analyze_regression_probit_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Probit.png" },
{ "analyze_regression_probit_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ProbitLarge.png" },
{ "analyze_regression_nonlinear",	"非线性(N)..."}, 
{ "analyze_regression_nonlinear_TOOLTIP",	"非线性..." }, 
{ "analyze_regression_nonlinear_KEY", KeyEvent.VK_N}, // n
{ "analyze_regression_nonlinear_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NonLinearRegression.png" },
{ "analyze_regression_nonlinear_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NonLinearRegressionLarge.png" },

{ "analyze_regression_weight", "权重估计(W)..."},
{ "analyze_regression_weight_TOOLTIP",	"权重估计..." },
{ "analyze_regression_weight_KEY", KeyEvent.VK_W}, // w
{ "analyze_regression_weight_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"WtEstimation.png" },
{ "analyze_regression_weight_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"WtEstimationLarge.png" },
{ "analyze_regression_least_squares", "两阶最小二乘法(2)..." },
{ "analyze_regression_least_squares_TOOLTIP", "两阶最小二乘法..." },
{ "analyze_regression_least_squares_KEY", KeyEvent.VK_2}, // 2
{ "analyze_regression_least_squares_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoStLeastSq.png" },
{ "analyze_regression_least_squares_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoStLeastSqLarge.png" },
{ "analyze_regression_optimal_scaling","最佳尺度(CATREG)..."},
{ "analyze_regression_optimal_scaling_TOOLTIP","最佳尺度(CATREG)..."},
{ "analyze_regression_optimal_scaling_KEY",KeyEvent.VK_O}, // o
{ "analyze_regression_optimal_scaling_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OptimalScaling.png" },
{ "analyze_regression_optimal_scaling_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OptimalScalingLarge.png" },
{ "analyze_loglinear", "对数线性模型(O)"}, 
{ "analyze_loglinear_TOOLTIP",	"对数线性模型"},
{ "analyze_loglinear_KEY", KeyEvent.VK_O}, // o
{ "analyze_loglinear_general", "常规(G)..." }, 
{ "analyze_loglinear_general_TOOLTIP", "常规..." },
{ "analyze_loglinear_general_KEY", KeyEvent.VK_G}, // g
{ "analyze_loglinear_general_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogLinearGen.png" },
{ "analyze_loglinear_general_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogLinearGenLarge.png" },
{ "analyze_loglinear_logit", "Logit..." },
{ "analyze_loglinear_logit_TOOLTIP", "Logit..." },
{ "analyze_loglinear_logit_KEY", KeyEvent.VK_L}, // l
{ "analyze_loglinear_logit_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Logit.png" },
{ "analyze_loglinear_logit_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogitLarge.png" },
{ "analyze_loglinear_model_sel", "模型选择(M)..." },
{ "analyze_loglinear_model_sel_TOOLTIP","模型选择..." },
{ "analyze_loglinear_model_sel_KEY", KeyEvent.VK_M}, // m
{ "analyze_loglinear_model_sel_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogLinModelSelect.png" },
{ "analyze_loglinear_model_sel_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogLinModelSelectLarge.png" },
{ "analyze_neural_networks", "神经网络" },
{ "analyze_neural_networks_TOOLTIP",	"神经网络" },
{ "analyze_neural_networks_KEY", KeyEvent.VK_W}, // w
{ "analyze_neural_networks_multilayer_perceptron", "多层感知器..."}, 
{ "analyze_neural_networks_multilayer_perceptron_TOOLTIP",	"多层感知器..." },
{ "analyze_neural_networks_multilayer_perceptron_KEY", KeyEvent.VK_M}, // m
{ "analyze_neural_networks_multilayer_perceptron_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NNetMLP.png" },
{ "analyze_neural_networks_multilayer_perceptron_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NNetMLPLarge.png" },
{ "analyze_neural_networks_radial_basis_function", "径向基函数..."},
{ "analyze_neural_networks_radial_basis_function_TOOLTIP", "径向基函数..." },
{ "analyze_neural_networks_radial_basis_function_KEY", KeyEvent.VK_R}, // r
{ "analyze_neural_networks_radial_basis_function_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NNetRBF.png" },
{ "analyze_neural_networks_radial_basis_function_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"NNetRBFLarge.png" },
{ "analyze_classify", "分类(F)" },
{ "analyze_classify_TOOLTIP",	"分类"},
{ "analyze_classify_KEY", KeyEvent.VK_F}, // f
{ "analyze_classify_two_cluster", "两步聚类(T)..." },
{ "analyze_classify_two_cluster_TOOLTIP", "两步聚类..." },
{ "analyze_classify_two_cluster_KEY", KeyEvent.VK_T},// t
{ "analyze_classify_two_cluster_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoStepCluster.png" },
{ "analyze_classify_two_cluster_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoStepClusterLarge.png" },
{ "analyze_classify_k_cluster","K-均值聚类(K)..." }, 
{ "analyze_classify_k_cluster_TOOLTIP", "K-均值聚类..." },
{ "analyze_classify_k_cluster_KEY", KeyEvent.VK_K},// k
{ "analyze_classify_k_cluster_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KMeansCluster.png" },
{ "analyze_classify_k_cluster_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KMeansClusterLarge.png" },
{ "analyze_classify_hier_cluster", "系统聚类(H)..." },
{ "analyze_classify_hier_cluster_TOOLTIP", "系统聚类..." },
{ "analyze_classify_hier_cluster_KEY", KeyEvent.VK_H},// h
{ "analyze_classify_hier_cluster_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HierCluster.png" },
{ "analyze_classify_hier_cluster_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HierClusterLarge.png" },
{ "analyze_classify_tree",	"树(R)..." }, 
{ "analyze_classify_tree_TOOLTIP",	"树..." }, 
{ "analyze_classify_tree_KEY", KeyEvent.VK_R},// r
{ "analyze_classify_tree_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TreeDlg.png" },
{ "analyze_classify_tree_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TreeDlgLarge.png" },
{ "analyze_classify_discriminant", "判别(D)...", }, 
{ "analyze_classify_discriminant_TOOLTIP", "判别..." }, 
{ "analyze_classify_discriminant_KEY", KeyEvent.VK_D},// d
{ "analyze_classify_discriminant_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Discriminants.png" },
{ "analyze_classify_discriminant_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DiscriminantsLarge.png" },
{ "analyze_classify_nearest_neighbor", "最近邻元素(N)..."}, 
{ "analyze_classify_nearest_neighbor_TOOLTIP", "最近邻元素" }, 
{ "analyze_classify_nearest_neighbor_KEY", KeyEvent.VK_N},// n
{ "analyze_classify_nearest_neighbor_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"NearestNeighbor16.png" },
{ "analyze_classify_nearest_neighbor_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"NearestNeighbor32.png" },
{ "analyze_data_reduction","降维"}, 
{ "analyze_data_reduction_TOOLTIP",	"数据降维"}, 
{ "analyze_data_reduction_KEY", KeyEvent.VK_D},// d
{ "analyze_data_reduction_factor", "因子分析(F)..." }, 
{ "analyze_data_reduction_factor_TOOLTIP",	"因子分析..." }, 
{ "analyze_data_reduction_factor_KEY", KeyEvent.VK_F},// f
{ "analyze_data_reduction_factor_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Factor.png" },
{ "analyze_data_reduction_factor_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"FactorLarge.png" },
{ "analyze_data_reduction_corr_analysis","对应分析(C)..."},
{ "analyze_data_reduction_corr_analysis_TOOLTIP","对应分析..."},
{ "analyze_data_reduction_corr_analysis_KEY",KeyEvent.VK_C},// c
{ "analyze_data_reduction_corr_analysis_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"CorresAnalysis.png" },
{ "analyze_data_reduction_corr_analysis_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"CorresAnalysisLarge.png" },
{ "analyze_data_reduction_opt_scaling", "最优尺度(O)..." }, 
{ "analyze_data_reduction_opt_scaling_TOOLTIP", "最优尺度..." }, 
{ "analyze_data_reduction_opt_scaling_KEY", KeyEvent.VK_O},// o
{ "analyze_data_reduction_opt_scaling_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"DataReduOptScaling.png" },
{ "analyze_data_reduction_opt_scaling_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"DataReduOptScalingLarge.png" },

{ "analyze_scale", "度量(S)"},
{ "analyze_scale_TOOLTIP","度量"},
{ "analyze_scale_KEY", KeyEvent.VK_A}, // a
{ "analyze_scale_rel_analysis", "可靠性分析(R)..." }, 
{ "analyze_scale_rel_analysis_TOOLTIP",	"可靠性分析..." }, 
{ "analyze_scale_rel_analysis_KEY", KeyEvent.VK_R}, // r
{ "analyze_scale_rel_analysis_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ReliabilityAnaLysis.png" },
{ "analyze_scale_rel_analysis_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"ReliabilityAnaLysisLarge.png" },
{ "analyze_scale_mult_unfolding", "多维展开(PREFSCAL)..." }, 
{ "analyze_scale_mult_unfolding_TOOLTIP","多维展开(PREFSCAL)..."},
{ "analyze_scale_mult_unfolding_KEY", KeyEvent.VK_U}, // u
{ "analyze_scale_mult_unfolding_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"MultidimUnfolding.png" },
{ "analyze_scale_mult_unfolding_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"MultidimUnfoldingLarge.png" }, 
{ "analyze_scale_mult_proxscal","多维尺度 (PROXSCAL)..." }, 
{ "analyze_scale_mult_proxscal_TOOLTIP","多维尺度 (PROXSCAL)..."},
{ "analyze_scale_mult_proxscal_KEY", KeyEvent.VK_P}, // p
{ "analyze_scale_mult_proxscal_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultidimPROXSCAL.png" },
{ "analyze_scale_mult_proxscal_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"MultidimPROXSCALLarge.png" },
{ "analyze_scale_mult_alscal", "多维尺度 (ALSCAL)(M)..." }, 
{ "analyze_scale_mult_alscal_TOOLTIP","多维尺度 (ALSCAL)..."},
{ "analyze_scale_mult_alscal_KEY", KeyEvent.VK_M}, // m
{ "analyze_scale_mult_alscal_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"MultiDimenALSCAL.png" },
{ "analyze_scale_mult_alscal_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"MultiDimenALSCALLarge.png" },

{ "analyze_nonparam_tests",	"非参数检验(N)"}, 
{ "analyze_nonparam_tests_TOOLTIP",	"非参数检验"}, 
{ "analyze_nonparam_tests_KEY", KeyEvent.VK_N}, // n
{ "analyze_nonparam_tests_chi_square",	"卡方(C)..." }, 
{ "analyze_nonparam_tests_chi_square_TOOLTIP", "卡方..."},
{ "analyze_nonparam_tests_chi_square_KEY", KeyEvent.VK_C}, // c
{ "analyze_nonparam_tests_chi_square_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ChiSquare.png" },
{ "analyze_nonparam_tests_chi_square_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ChiSquareLarge.png" },
{ "analyze_nonparam_tests_binomial","二项式(B)...", }, 
{ "analyze_nonparam_tests_binomial_TOOLTIP", "二项式..." }, 
{ "analyze_nonparam_tests_binomial_KEY", KeyEvent.VK_B}, // b
{ "analyze_nonparam_tests_binomial_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Binomial.png" },
{ "analyze_nonparam_tests_binomial_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"BinomialLarge.png" },
{ "analyze_nonparam_tests_runs", "游程(R)..."}, 
{ "analyze_nonparam_tests_runs_TOOLTIP","游程..."},
{ "analyze_nonparam_tests_runs_KEY", KeyEvent.VK_R}, // r
{ "analyze_nonparam_tests_runs_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunsDlg.png" },
{ "analyze_nonparam_tests_runs_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunsDlgLarge.png" },
{ "analyze_nonparam_tests_1_ks", "1-样本 K-S(1)..."}, 
{ "analyze_nonparam_tests_1_ks_TOOLTIP",	"1-样本 K-S..." },
{ "analyze_nonparam_tests_1_ks_KEY", KeyEvent.VK_1},// 1
{ "analyze_nonparam_tests_1_ks_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneSampleKS.png" },
{ "analyze_nonparam_tests_1_ks_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OneSampleKSLarge.png" },
{ "analyze_nonparam_tests_2_indep", "2 个独立样本(2)..."}, 
{ "analyze_nonparam_tests_2_indep_TOOLTIP",	"2 个独立样本..." },
{ "analyze_nonparam_tests_2_indep_KEY", KeyEvent.VK_2},// 2
{ "analyze_nonparam_tests_2_indep_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoIndSamples.png" },
{ "analyze_nonparam_tests_2_indep_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoIndSamplesLarge.png" },
{ "analyze_nonparam_tests_k_indep", "K 个独立样本(K)..."}, 
{ "analyze_nonparam_tests_k_indep_TOOLTIP",	"K 个独立样本..." },
{ "analyze_nonparam_tests_k_indep_KEY", KeyEvent.VK_K},// k
{ "analyze_nonparam_tests_k_indep_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KIndSamples.png" },
{ "analyze_nonparam_tests_k_indep_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KIndSamplesLarge.png" },
{ "analyze_nonparam_tests_2_relat", "2 个相关样本(L)..."}, 
{ "analyze_nonparam_tests_2_relat_TOOLTIP",	"2 个相关样本..." },
{ "analyze_nonparam_tests_2_relat_KEY", KeyEvent.VK_L},// l
{ "analyze_nonparam_tests_2_relat_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoRelSamples.png" },
{ "analyze_nonparam_tests_2_relat_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TwoRelSamplesLarge.png" },
{ "analyze_nonparam_tests_k_relat", "K 个相关样本(S)..."}, 
{ "analyze_nonparam_tests_k_relat_TOOLTIP",	"K 个相关样本..." },
{ "analyze_nonparam_tests_k_relat_KEY", KeyEvent.VK_S},// s
{ "analyze_nonparam_tests_k_relat_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KRelSamples.png" },
{ "analyze_nonparam_tests_k_relat_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KRelSamplesLarge.png" },

{ "analyze_time_series", "预测(T)"},
{ "analyze_time_series_TOOLTIP","预测"},
{ "analyze_time_series_KEY", KeyEvent.VK_T },// t
{ "analyze_time_series_create_models", "创建模型(C)..." },
{ "analyze_time_series_create_models_TOOLTIP","创建模型"},
{ "analyze_time_series_create_models_KEY",KeyEvent.VK_C },// c
{ "analyze_time_series_create_models_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateModel.png" },
{ "analyze_time_series_create_models_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateModelLarge.png" },
{ "analyze_time_series_apply_models", "应用模型(A)..." },
{ "analyze_time_series_apply_models_TOOLTIP",	"应用模型"},
{ "analyze_time_series_apply_models_KEY", KeyEvent.VK_A},// a
{ "analyze_time_series_apply_models_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ApplyModel.png" },
{ "analyze_time_series_apply_models_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ApplyModelLarge.png" },
{ "analyze_time_series_autocorrelatios", "自相关(O)..." },
{ "analyze_time_series_autocorrelatios_TOOLTIP",	"自相关"},
{ "analyze_time_series_autocorrelatios_KEY", KeyEvent.VK_O},// o
{ "analyze_time_series_autocorrelatios_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AutoCorrelate.png" },
{ "analyze_time_series_autocorrelatios_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AutoCorrelateLarge.png" },
{ "analyze_time_series_cross_correlations","互相关图(R)..."},
{ "analyze_time_series_cross_correlations_TOOLTIP","交叉相关性"},
{ "analyze_time_series_cross_correlations_KEY",KeyEvent.VK_R },// r
{ "analyze_time_series_cross_correlations_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CrossCorrelate.png" },
{ "analyze_time_series_cross_correlations_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CrossCorrelateLarge.png" },
{ "analyze_time_series_seasonal_decomp","季节性分解(S)..."},
{ "analyze_time_series_seasonal_decomp_TOOLTIP","周期性分解"},
{ "analyze_time_series_seasonal_decomp_KEY",KeyEvent.VK_S },// s
{ "analyze_time_series_seasonal_decomp_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SeasonalDecomp.png" },
{ "analyze_time_series_seasonal_decomp_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SeasonalDecompLarge.png" },
{ "analyze_time_series_spectral","频谱分析(T)..."},
{ "analyze_time_series_spectral_TOOLTIP","光谱分析"},
{ "analyze_time_series_spectral_KEY",KeyEvent.VK_T },// t
{ "analyze_time_series_spectral_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Spectral.png" },
{ "analyze_time_series_spectral_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SpectralLarge.png" },
{ "analyze_survival", "生存函数(S)"},
{ "analyze_survival_TOOLTIP","生存函数"},
{ "analyze_survival_KEY", KeyEvent.VK_S},// s
{ "analyze_survival_life_tables", "寿命表(L)..." },
{ "analyze_survival_life_tables_TOOLTIP", "寿命表..." },
{ "analyze_survival_life_tables_KEY", KeyEvent.VK_L},// l
{ "analyze_survival_life_tables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LifeTable.png" },
{ "analyze_survival_life_tables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LifeTableLarge.png" },
{ "analyze_survival_kaplan_meier","Kaplan-Meier...",},
{ "analyze_survival_kaplan_meier_TOOLTIP","Kaplan-Meier..."},
{ "analyze_survival_kaplan_meier_KEY", KeyEvent.VK_K},// k
{ "analyze_survival_kaplan_meier_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KaplanMeier.png" },
{ "analyze_survival_kaplan_meier_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"KaplanMeierLarge.png" },
{ "analyze_survival_cox_reg",	"Cox 回归(C)...",},
{ "analyze_survival_cox_reg_TOOLTIP",	"Cox 回归..."},
{ "analyze_survival_cox_reg_KEY", KeyEvent.VK_C},// c
{ "analyze_survival_cox_reg_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CoxRegression.png" },
{ "analyze_survival_cox_reg_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CoxRegressionLarge.png" },
{ "analyze_survival_cox_time_cov","Cox 依时协变量(O)..."},
{ "analyze_survival_cox_time_cov_TOOLTIP","Cox 依时协变量..."},
{ "analyze_survival_cox_time_cov_KEY", KeyEvent.VK_O },// o
{ "analyze_survival_cox_time_cov_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CoxWTimeDep.png" },
{ "analyze_survival_cox_time_cov_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CoxWTimeDepLarge.png" },
{ "analyze_survival_cox_reg_time_cov", "Cox 依时协变量(O)...", },
{ "analyze_survival_cox_reg_time_cov_KEY",KeyEvent.VK_O},// o
{ "analyze_mult_resp", "多重响应(U)",}, 
{ "analyze_mult_resp_TOOLTIP",	"多重响应"},
{ "analyze_mult_resp_KEY", KeyEvent.VK_U},// u
{ "analyze_mult_resp_def_sets",	"定义变量集(D)..."},
{ "analyze_mult_resp_def_sets_TOOLTIP","定义集合..."},
{ "analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D},// d
{ "analyze_mult_resp_frequency","频率(F)...", }, 
{ "analyze_mult_resp_frequency_TOOLTIP",	"频率..." }, 
{ "analyze_mult_resp_frequency_KEY", KeyEvent.VK_F},// f
{ "analyze_mult_resp_crosstabs", "交叉表(C)...", }, 
{ "analyze_mult_resp_crosstabs_TOOLTIP","交叉表..." },
{ "analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C},// c
{ "analyze_missing_val", "缺失值分析(Y)...",},
{ "analyze_missing_val_TOOLTIP",	"缺失值分析..." },
{ "analyze_missing_val_KEY", KeyEvent.VK_Y}, // y
{ "analyze_missing_val_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MissingValAnalysis.png" },
{ "analyze_missing_val_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MissingValAnalysisLarge.png" },
{ "analyze_multiple_imputation", "多重归因(T)", },
{ "analyze_multiple_imputation_TOOLTIP",	"多重归因" },
{ "analyze_multiple_imputation_KEY", KeyEvent.VK_T},// t
{ "analyze_multiple_imputation_analyze_patterns", "分析模式(A)...", },
{ "analyze_multiple_imputation_analyze_patterns_TOOLTIP",	"分析模式..." },
{ "analyze_multiple_imputation_analyze_patterns_KEY",KeyEvent.VK_A },// a
{ "analyze_multiple_imputation_analyze_patterns_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Analyzepatternmiss.png" },
{ "analyze_multiple_imputation_analyze_patterns_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Analyzepatternmiss32.png" },
{ "analyze_multiple_imputation_impute_missing_data", "归因缺失数据值(I)...",},
{ "analyze_multiple_imputation_impute_missing_data_TOOLTIP", "归因缺失数据值...",},
{ "analyze_multiple_imputation_impute_missing_data_KEY", KeyEvent.VK_I },// i
{ "analyze_multiple_imputation_impute_missing_data_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Imputmissing16.png" },
{ "analyze_multiple_imputation_impute_missing_data_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Imputmissing32.png" },
{ "analyze_complex_samples", "复杂抽样(L)", }, 
{ "analyze_complex_samples_TOOLTIP",	"复杂抽样", },
{ "analyze_complex_samples_KEY",KeyEvent.VK_L }, // l
{ "analyze_complex_samples_sel", "选择样本(S)...", },
{ "analyze_complex_samples_sel_TOOLTIP",	"选择样本..." },
{ "analyze_complex_samples_sel_KEY", KeyEvent.VK_S}, // s
{ "analyze_complex_samples_sel_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectASample.png" },
{ "analyze_complex_samples_sel_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SelectASampleLarge.png" },
{ "analyze_complex_samples_prepare",	"准备分析(P)...", }, 
{ "analyze_complex_samples_prepare_TOOLTIP",	"准备分析...", }, 
{ "analyze_complex_samples_prepare_KEY", KeyEvent.VK_P}, // p
{ "analyze_complex_samples_prepare_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PrepForAnalysis.png" },
{ "analyze_complex_samples_prepare_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PrepForAnalysisLarge.png" },
{ "analyze_complex_samples_frequency",	"频率(F)...", }, 
{ "analyze_complex_samples_frequency_TOOLTIP",	"频率..." }, 
{ "analyze_complex_samples_frequency_KEY", KeyEvent.VK_F}, // f
{ "analyze_complex_samples_frequency_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampFreq.png" },
{ "analyze_complex_samples_frequency_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampFreqLarge.png" },
{ "analyze_complex_samples_desc",	"描述(D)...", }, 
{ "analyze_complex_samples_desc_TOOLTIP",	"描述..." }, 
{ "analyze_complex_samples_desc_KEY", KeyEvent.VK_D},// d
{ "analyze_complex_samples_desc_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampDesc.png" },
{ "analyze_complex_samples_desc_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampDescLarge.png" },
{ "analyze_complex_samples_crosstabs",	"交叉表(C)...", }, 
{ "analyze_complex_samples_crosstabs_TOOLTIP",	"交叉表..." }, 
{ "analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C}, // c
{ "analyze_complex_samples_crosstabs_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampCrosstab.png" },
{ "analyze_complex_samples_crosstabs_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampCrosstabLarge.png" },
{ "analyze_complex_samples_ratios",	"比率(R)...", }, 
{ "analyze_complex_samples_ratios_TOOLTIP",	"比率..." }, 
{ "analyze_complex_samples_ratios_KEY", KeyEvent.VK_R},// r
{ "analyze_complex_samples_ratios_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampRatio.png" },
{ "analyze_complex_samples_ratios_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampRatioLarge.png" },
{ "analyze_complex_samples_gen_linear",	"一般线性模型(G)...", }, 
{ "analyze_complex_samples_gen_linear_TOOLTIP",	"一般线性模型...", }, 
{ "analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G},// g
{ "analyze_complex_samples_gen_linear_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampGLM.png" },
{ "analyze_complex_samples_gen_linear_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampGLMLarge.png" },
{ "analyze_complex_samples_logit_regr","Logistic 回归(L)...", },
{ "analyze_complex_samples_logit_regr_TOOLTIP","Logistic 回归...", },
{ "analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L},// l
{ "analyze_complex_samples_logit_regr_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogisticRegression.png" },
{ "analyze_complex_samples_logit_regr_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LogisticRegressionLarge.png" },
{ "analyze_complex_samples_ordinal_regr","序数回归(O)...", },
{ "analyze_complex_samples_ordinal_regr_TOOLTIP","序数回归...", },
{ "analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O},// o
{ "analyze_complex_samples_ordinal_regr_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OrdinalRegression.png" },
{ "analyze_complex_samples_ordinal_regr_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OrdinalRegressionLarge.png" },
{ "analyze_complex_samples_coxreg","Cox 回归(X)...", },
{ "analyze_complex_samples_coxreg_TOOLTIP",	"Cox 回归..."},
{ "analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X},// x
{ "analyze_complex_samples_coxreg_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampCoxReg.png" },
{ "analyze_complex_samples_coxreg_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ComplexSampCoxRegLarge.png" },
{ "analyze_quality_control",	"质量控制(Q)"		, },
{ "analyze_quality_control_TOOLTIP",	"质量控制"		, },
{ "analyze_quality_control_KEY", KeyEvent.VK_Q},// q
{ "analyze_rfm",	"RFM 分析", }, 
{ "analyze_rfm_TOOLTIP",	"RFM 分析", }, 
{ "analyze_rfm_KEY", KeyEvent.VK_R},// r
{ "analyze_rfm_transaction","交易数据...", }, 
{ "analyze_rfm_transaction_TOOLTIP",	"交易数据..." }, 
{ "analyze_rfm_transaction_KEY",KeyEvent.VK_T},// t
{ "analyze_rfm_transaction_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RFMTransactionData.png" },
{ "analyze_rfm_transaction_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RFMTransactionDataLarge.png" },
{ "analyze_rfm_customer",	"客户数据...", }, 
{ "analyze_rfm_customer_TOOLTIP",	"客户数据...", }, 
{ "analyze_rfm_customer_KEY",KeyEvent.VK_C},// c
{ "analyze_rfm_customer_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RFMCustomerData.png" },
{ "analyze_rfm_customer_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RFMCustomerDataLarge.png" },

// graphs
{ "graphs_chart_builder",	"图表构建程序(C)...", },
{ "graphs_chart_builder_TOOLTIP",	"图表构建程序", },
{ "graphs_chart_builder_KEY", KeyEvent.VK_C},// c
{ "graphs_chart_builder_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ChartBuilder.png" },
{ "graphs_chart_builder_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ChartBuilderLarge.png" },
{ "graphs_graphboard_template_chooser","图形画板模板选择程序...", },
{ "graphs_graphboard_template_chooser_TOOLTIP","显示图形画板模板选择程序对话框", },
{ "graphs_graphboard_template_chooser_KEY", KeyEvent.VK_G},// g
{ "graphs_graphboard_template_chooser_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"graphboard16.gif" },
{ "graphs_legacy_dialogs",	"旧对话框(L)", },
{ "graphs_legacy_dialogs_TOOLTIP",	"旧对话框", },
{ "graphs_legacy_dialogs_KEY", KeyEvent.VK_L},// l
{ "graphs_interactive",	"互动", },
{ "graphs_interactive_TOOLTIP",	"互动", },
{ "graphs_interactive_KEY", KeyEvent.VK_V},// v

{ "graphs_interactive_bar","条形图(B)...", },
{ "graphs_interactive_bar_TOOLTIP",	"条", },
{ "graphs_interactive_bar_KEY", KeyEvent.VK_B},// b
{ "graphs_interactive_bar_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphBar.png" },
{ "graphs_interactive_bar_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphBarLarge.png" },
{ "graphs_interactive_dot","点图(D)...", },
{ "graphs_interactive_dot_TOOLTIP",	"点", },
{ "graphs_interactive_dot_KEY", KeyEvent.VK_D},// d
{ "graphs_interactive_dot_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphDot.png" },
{ "graphs_interactive_dot_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphDotLarge.png" },
{ "graphs_interactive_line","线图(L)...", },
{ "graphs_interactive_line_TOOLTIP",	"线", },
{ "graphs_interactive_line_KEY", KeyEvent.VK_L},// l
{ "graphs_interactive_line_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphLine.png" },
{ "graphs_interactive_line_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphLineLarge.png" },
{ "graphs_interactive_ribbon","带状图(R)...", },
{ "graphs_interactive_ribbon_TOOLTIP",	"带状", },
{ "graphs_interactive_ribbon_KEY", KeyEvent.VK_R},// r
{ "graphs_interactive_ribbon_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphRibbon.png" },
{ "graphs_interactive_ribbon_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphRibbonLarge.png" },
{ "graphs_interactive_drop_line","垂直线图(P)...", },
{ "graphs_interactive_drop_line_TOOLTIP",	"垂直线", },
{ "graphs_interactive_drop_line_KEY", KeyEvent.VK_P},// p
{ "graphs_interactive_drop_line_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphDropLine.png" },
{ "graphs_interactive_drop_line_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphDropLineLarge.png" },
{ "graphs_interactive_area","面积图(A)...", },
{ "graphs_interactive_area_TOOLTIP",	"区", },
{ "graphs_interactive_area_KEY", KeyEvent.VK_A},// a
{ "graphs_interactive_area_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphArea.png" },
{ "graphs_interactive_area_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphAreaLarge.png" },
{ "graphs_interactive_pie","饼图(P)...", },
{ "graphs_interactive_pie_TOOLTIP",	"饼", },
{ "graphs_interactive_pie_KEY", KeyEvent.VK_E},// e
{ "graphs_interactive_pie_simple","简单图(S)...", },
{ "graphs_interactive_pie_simple_TOOLTIP",	"简单", },
{ "graphs_interactive_pie_simple_KEY", KeyEvent.VK_S},// s
{ "graphs_interactive_pie_simple_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PieSimple.png" },
{ "graphs_interactive_pie_simple_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PieSimpleLarge.png" },
{ "graphs_interactive_pie_clustered","堆栈...", },
{ "graphs_interactive_pie_clustered_TOOLTIP","堆积面积图", },
{ "graphs_interactive_pie_clustered_KEY", KeyEvent.VK_C},// c
{ "graphs_interactive_pie_clustered_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PieClustered.png" },
{ "graphs_interactive_pie_clustered_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PieClusteredLarge.png" },
{ "graphs_interactive_pie_plotted","绘制图(P)...", },
{ "graphs_interactive_pie_plotted_TOOLTIP",	"绘制", },
{ "graphs_interactive_pie_plotted_KEY", KeyEvent.VK_P},// p
{ "graphs_interactive_pie_plotted_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PiePlotted.png" },
{ "graphs_interactive_pie_plotted_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PiePlottedLarge.png" },
{ "graphs_interactive_boxplot","箱图(X)...", },
{ "graphs_interactive_boxplot_TOOLTIP","箱图", },
{ "graphs_interactive_boxplot_KEY", KeyEvent.VK_X},// x
{ "graphs_interactive_boxplot_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphBoxPlot.png" },
{ "graphs_interactive_boxplot_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphBoxPlotLarge.png" },
{ "graphs_interactive_error_bar","误差条形图(O)...", },
{ "graphs_interactive_error_bar_TOOLTIP","误差条图", },
{ "graphs_interactive_error_bar_KEY", KeyEvent.VK_O},// o
{ "graphs_interactive_error_bar_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphErrorBar.png" },
{ "graphs_interactive_error_bar_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphErrorBarLarge.png" },
{ "graphs_interactive_histogram",	"直方图(I)...", },
{ "graphs_interactive_histogram_TOOLTIP",	"直方图", },
{ "graphs_interactive_histogram_KEY", KeyEvent.VK_I},// i
{ "graphs_interactive_histogram_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphHistogram.png" },
{ "graphs_interactive_histogram_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphHistogramLarge.png" },
{ "graphs_interactive_scatterplot","散点图(S)...", },
{ "graphs_interactive_scatterplot_TOOLTIP","散点图", },
{ "graphs_interactive_scatterplot_KEY", KeyEvent.VK_S},// s
{ "graphs_interactive_scatterplot_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphScatterPlot.png" },
{ "graphs_interactive_scatterplot_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IGraphScatterPlotLarge.png" },
{ "graphs_map","地图(M)", },
{ "graphs_map_TOOLTIP",	"地图", },
{ "graphs_map_KEY", KeyEvent.VK_M},// m
{ "graphs_map_range_of_values","值范围(R)...", },
{ "graphs_map_range_of_values_TOOLTIP","值范围", },
{ "graphs_map_range_of_values_KEY", KeyEvent.VK_R},// r
{ "graphs_map_range_of_values_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RangeOfValue.png" },
{ "graphs_map_range_of_values_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RangeOfValueLarge.png" },
{ "graphs_map_graduated_symbol","分级符号(G)...", },
{ "graphs_map_graduated_symbol_TOOLTIP","分级符号", },
{ "graphs_map_graduated_symbol_KEY", KeyEvent.VK_G},// g
{ "graphs_map_graduated_symbol_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GradSymbols.png" },
{ "graphs_map_graduated_symbol_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GradSymbolsLarge.png" },
{ "graphs_map_dot_density","点密度图(D)...", },
{ "graphs_map_dot_density_TOOLTIP","点密度图", },
{ "graphs_map_dot_density_KEY", KeyEvent.VK_D},// d
{ "graphs_map_dot_density_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DotDensity.png" },
{ "graphs_map_dot_density_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DotDensityLarge.png" },
{ "graphs_map_individual_values","单值(I)...", },
{ "graphs_map_individual_values_TOOLTIP","单个值", },
{ "graphs_map_individual_values_KEY", KeyEvent.VK_I},// i
{ "graphs_map_individual_values_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IndividualVal.png" },
{ "graphs_map_individual_values_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"IndividualValLarge.png" },
{ "graphs_map_bar_chart","条形图(B)...", },
{ "graphs_map_bar_chart_TOOLTIP","栏图表", },
{ "graphs_map_bar_chart_KEY", KeyEvent.VK_B},// b
{ "graphs_map_bar_chart_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MapBarChart.png" },
{ "graphs_map_bar_chart_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MapBarChartLarge.png" },
{ "graphs_map_pie_chart","饼图(P)...", },
{ "graphs_map_pie_chart_TOOLTIP","饼图", },
{ "graphs_map_pie_chart_KEY", KeyEvent.VK_P},// p
{ "graphs_map_pie_chart_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MapPieChart.png" },
{ "graphs_map_pie_chart_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MapPieChartLarge.png" },
{ "graphs_map_multiple_themes","多主题(M)...", },
{ "graphs_map_multiple_themes_TOOLTIP","多主题", },
{ "graphs_map_multiple_themes_KEY", KeyEvent.VK_M},// m
{ "graphs_map_multiple_themes_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultipleTheme.png" },
{ "graphs_map_multiple_themes_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"MultipleThemeLarge.png" },
		
{ "graphs_legacy_dialogs_bar","条形图(B)...", },
{ "graphs_legacy_dialogs_bar_TOOLTIP","条", },
{ "graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B},// b
{ "graphs_legacy_dialogs_bar_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyBar.png" },
{ "graphs_legacy_dialogs_bar_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyBarLarge.png" },
{ "graphs_legacy_dialogs_three_d_bar","3-D 条形图...", },
{ "graphs_legacy_dialogs_three_d_bar_TOOLTIP","3-D 条形图", },
{ "graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Legacy3DBar.png" },
{ "graphs_legacy_dialogs_three_d_bar_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Legacy3DBarLarge.png" },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group","定义 3-D 条形图: 个案组摘要", }, 
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP","定义 3-D 条形图: 个案组摘要", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables","定义 3-D 条形图: 组中的单独变量摘要", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP","定义 3-D 条形图: 组中的单独变量摘要", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases","定义 3-D 条形图: 组中个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP","定义 3-D 条形图: 组中个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group","定义 3-D 条形图: 组中的单独变量摘要", }, 
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP","定义 3-D 条形图: 组中的单独变量摘要", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases","定义 3-D 条形图: 单独变量的个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP","定义 3-D 条形图: 单独变量的个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group","定义 3-D 条形图: 组中个别个案的值", }, 
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP","定义 3-D 条形图: 组中个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables","定义 3-D 条形图: 单独变量的个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP","定义 3-D 条形图: 单独变量的个别个案的值", },
{ "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3},// 3
{ "graphs_legacy_dialogs_line","线图(L)...", },
{ "graphs_legacy_dialogs_line_TOOLTIP","线", },
{ "graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L},// l
{ "graphs_legacy_dialogs_line_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyLine.png" },
{ "graphs_legacy_dialogs_line_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyLineLarge.png" },
{ "graphs_legacy_dialogs_area","面积图(A)...", },
{ "graphs_legacy_dialogs_area_TOOLTIP","区", },
{ "graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A},// a
{ "graphs_legacy_dialogs_area_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyArea.png" },
{ "graphs_legacy_dialogs_area_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyAreaLarge.png" },
{ "graphs_legacy_dialogs_pie","饼图(E)...", },
{ "graphs_legacy_dialogs_pie_TOOLTIP","饼", },
{ "graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E},// e
{ "graphs_legacy_dialogs_pie_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyPie.png" },
{ "graphs_legacy_dialogs_pie_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyPieLarge.png" },
{ "graphs_legacy_dialogs_high_low","高低图(H)...", },
{ "graphs_legacy_dialogs_high_low_TOOLTIP","高-低", },
{ "graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H},// h
{ "graphs_legacy_dialogs_high_low_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyHighLow.png" },
{ "graphs_legacy_dialogs_high_low_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyHighLowLarge.png" },
{ "analyze_qlty_cont__pareto", "排列图(R)...", },
{ "analyze_qlty_cont__pareto_TOOLTIP","排列图...", },
{ "analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R},// r
{ "analyze_qlty_cont__pareto_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"ParetoChart.png" },
{ "analyze_qlty_cont__pareto_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"ParetoChartLarge.png" },
{ "analyze_qlty_cont_control","控制图(T)...", },
{ "analyze_qlty_cont_control_TOOLTIP",	"控制图", },
{ "analyze_qlty_cont_control_KEY", KeyEvent.VK_T},// t
{ "analyze_qlty_cont_control_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"ControlCharts.png" },
{ "analyze_qlty_cont_control_LARGEIMAGE",IMAGES_DIR+TOOLBARS_DIR+"ControlChartsLarge.png" },

{ "graphs_legacy_dialogs_boxplot","箱图(X)...", },
{ "graphs_legacy_dialogs_boxplot_TOOLTIP","箱图", },
{ "graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X},// x
{ "graphs_legacy_dialogs_boxplot_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyBoxPlot.png" },
{ "graphs_legacy_dialogs_boxplot_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyBoxPlotLarge.png" },
{ "graphs_legacy_dialogs_error_bar","误差条形图(O)...", },
{ "graphs_legacy_dialogs_error_bar_TOOLTIP","误差条图", },
{ "graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O},// o
{ "graphs_legacy_dialogs_error_bar_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyErrorBar.png" },
{ "graphs_legacy_dialogs_error_bar_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyErrorBarLarge.png" },
{ "graphs_legacy_dialogs_popu_pyramid","人口金字塔(Y)...", },
{ "graphs_legacy_dialogs_popu_pyramid_TOOLTIP","总体棱锥图", },
{ "graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y},// y
{ "graphs_legacy_dialogs_popu_pyramid_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PopuPyramid.png" },
{ "graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PopuPyramidLarge.png" },
{ "graphs_legacy_dialogs_scatter","散点/点状(S)...", },
{ "graphs_legacy_dialogs_scatter_TOOLTIP","散点图/点图", },
{ "graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S},// s
{ "graphs_legacy_dialogs_scatter_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyScatterDot.png" },
{ "graphs_legacy_dialogs_scatter_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyScatterDotLarge.png" },
{ "graphs_legacy_dialogs_histogram","直方图...", },
{ "graphs_legacy_dialogs_histogram_TOOLTIP","直方图", },
{ "graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I},// i
{ "graphs_legacy_dialogs_histogram_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyHistogram.png" },
{ "graphs_legacy_dialogs_histogram_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"LegacyHistogramLarge.png" },
{ "analyze_desc_stat_p_p","P-P 图...", },
{ "analyze_desc_stat_p_p_TOOLTIP",	"P-P 图...", },
{ "analyze_desc_stat_p_p_KEY", KeyEvent.VK_P},// p
{ "analyze_desc_stat_p_p_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PPPlots.png" },
{ "analyze_desc_stat_p_p_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"PPPlotsLarge.png" },
{ "analyze_desc_stat_q_q","Q-Q 图...", },
{ "analyze_desc_stat_q_q_TOOLTIP",	"Q-Q 图...", },
{ "analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q},// q
{ "analyze_desc_stat_q_q_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"QQPlots.png" },
{ "analyze_desc_stat_q_q_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"QQPlotsLarge.png" },

{ "analyze_time_series_sequence","序列图...", },
{ "analyze_time_series_sequence_TOOLTIP","序列图...", },
{ "analyze_time_series_sequence_KEY",KeyEvent.VK_N},// n
{ "analyze_time_series_sequence_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TimeSeriesSequence.png" },
{ "analyze_time_series_sequence_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"TimeSeriesSequenceLarge.png" },

{ "analyze_roc_curve","ROC 曲线图(V)...", },
{ "analyze_roc_curve_TOOLTIP","ROC 曲线", },
{ "analyze_roc_curve_KEY", KeyEvent.VK_V},// v
{ "analyze_roc_curve_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ROCCurve.png" },
{ "analyze_roc_curve_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ROCCurveLarge.png" },

{ "analyze_amos",	"Amos %d...", },
{ "analyze_amos_TOOLTIP",	"运行 Amos 应用程序", },
{ "analyze_amos_KEY",KeyEvent.VK_A},// a




		
{ "graphs_time_series",	"时间序列(T)", },
{ "graphs_time_series_TOOLTIP",	"时间序列", },
{ "graphs_time_series_KEY",KeyEvent.VK_T},//t
{ "utilities_variables",	"变量(V)...", },
{ "utilities_variables_TOOLTIP"	,"变量", },
{ "utilities_variables_KEY",KeyEvent.VK_V},//v
{ "utilities_variables_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Variables.png" },
{ "utilities_variables_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"VariablesLarge.png" },

{ "utilities_oms_control_panel","OMS 控制面板(O)...", },
{ "utilities_oms_control_panel_TOOLTIP","OMS 控制面板", },
{ "utilities_oms_control_panel_KEY",KeyEvent.VK_O},//o
{ "utilities_oms_control_panel_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OMSControl.png" },
{ "utilities_oms_control_panel_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OMSControlLarge.png" },
{ "utilities_oms_identifiers","OMS 标识符(I)...", },
{ "utilities_oms_identifiers_TOOLTIP","OMS 标识符", },
{ "utilities_oms_identifiers_KEY",KeyEvent.VK_I},//i
{ "utilities_oms_identifiers_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OMSIdentifier.png" },
{ "utilities_oms_identifiers_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"OMSIdentifierLarge.png" },
{ "utilities_data_file_comments","数据文件注释(C)...", },
{ "utilities_data_file_comments_TOOLTIP","数据文件注释", },
{ "utilities_data_file_comments_KEY",KeyEvent.VK_C},//c
{ "utilities_data_file_comments_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"UtilDataFile.png" },
{ "utilities_data_file_comments_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"UtilDataFileLarge.png" },

{ "utilities_define_variable_sets","定义变量集(E)...", },
{ "utilities_define_variable_sets_TOOLTIP","定义变量集", },
{ "utilities_define_variable_sets_KEY",KeyEvent.VK_E},//e
{ "utilities_define_variable_sets_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineVarSet.png" },
{ "utilities_define_variable_sets_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DefineVarSetLarge.png" },

{ "utilities_use_variable_sets","使用变量集(U)...", },
{ "utilities_use_variable_sets_TOOLTIP","使用变量集", },
{ "utilities_use_variable_sets_KEY",KeyEvent.VK_U},//u
{ "utilities_use_variable_sets_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"UseSets.png" },
{ "utilities_use_variable_sets_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"UseSetsLarge.png" },

{ "utilities_show_all_variable","显示所有变量(A)", },
{ "utilities_show_all_variable_TOOLTIP","显示所有变量", },
{ "utilities_show_all_variable_KEY",KeyEvent.VK_A},//a
{ "utilities_show_all_variable_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ShowAllVariables.png" },
{ "utilities_show_all_variable_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"ShowAllVariablesLarge.png" },

{ "utilities_spellcheck","拼写...", },
{ "utilities_spellcheck_TOOLTIP","拼写检查", },
{ "utilities_spellcheck_KEY",KeyEvent.VK_S},//s
{ "utilities_spellcheck_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Spelling.png" },
{ "utilities_spellcheck_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SpellingLarge.png" },

{ "utilities_designate_window","指定窗口(W)", },
{ "utilities_designate_window_TOOLTIP","指定窗口", },
{ "utilities_designate_window_KEY",KeyEvent.VK_W},//w
{ "utilities_designate_window_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DesignWindow.png" },
{ "utilities_designate_window_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"DesignWindowLarge.png" },

{ "utilities_run_script","运行脚本(R)...", },
{ "utilities_run_script_TOOLTIP","运行脚本", },
{ "utilities_run_script_KEY",KeyEvent.VK_R},//r
{ "utilities_run_script_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunScript.png" },
{ "utilities_run_script_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"RunScriptLarge.png" },

{ "utilities_create_edit_script","创建/编辑自动脚本", },
{ "utilities_create_edit_script_TOOLTIP","创建/编辑自动脚本", },
{ "utilities_create_edit_script_KEY",KeyEvent.VK_C},//c
{ "utilities_create_edit_script_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateScript.png" },
{ "utilities_create_edit_script_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"CreateScriptLarge.png" },

{ "utilities_associate_autoscript","关联自动脚本...", },
{ "utilities_associate_autoscript_TOOLTIP","关联自动脚本", },
{ "utilities_associate_autoscript_KEY",KeyEvent.VK_A},//a
{ "utilities_associate_autoscript_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AssociateAutoscript.png" },
{ "utilities_associate_autoscript_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"AssociateAutoscriptLarge.png" },
{"utilities_production_mode_console", "生产工作...", },
{"utilities_production_mode_console_TOOLTIP", "生产工作", },
{"utilities_production_mode_console_KEY", KeyEvent.VK_P},
{"utilities_production_mode_console_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"ProductionJob.png"},
{"utilities_production_mode_console_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"ProductionJob.png"},

{"utilities_ui_builder",	"自定义对话框构建程序(B)…"},
{"utilities_ui_builder_TOOLTIP",	"创建自定义用户界面"},
{"utilities_ui_builder_KEY", KeyEvent.VK_B},
{"utilities_install_dialog",	"安装自定义对话框(D)…"},
{"utilities_install_dialog_TOOLTIP",	"从 SPD 文件安装自定义对话框"},
{"utilities_install_dialog_KEY", KeyEvent.VK_D},

{ "addon_applications",	"应用程序", },
{ "addon_applications_TOOLTIP",	"应用程序", },
{ "addon_applications_KEY",KeyEvent.VK_A},//a
{ "addon_amons",	"Amos", },
{ "addon_amons_TOOLTIP",	"Amos", },
{ "addon_amons_KEY",32},
{ "addon_answertree",	"AnswerTree", },
{ "addon_answertree_TOOLTIP",	"AnswerTree", },
{ "addon_answertree_KEY",32},
{ "addon_clementime",	"Clementine", },
{ "addon_clementime_TOOLTIP",	"Clementine", },
{ "addon_clementime_KEY",32},
{ "addon_decisiontime",	"DecisionTime", },
{ "addon_decisiontime_TOOLTIP",	"DecisionTime", },
{ "addon_decisiontime_KEY",32},
{ "addon_sample_power",	"Sample Power", },
{ "addon_sample_power_TOOLTIP",	"Sample Power", },
{ "addon_sample_power_KEY",KeyEvent.VK_0},
{ "addon_dataentry",	"SPSS Statistics 数据输入项(O)", },
{ "addon_dataentry_TOOLTIP",	"SPSS Statistics 数据输入项", },
{ "addon_dataentry_KEY",KeyEvent.VK_0},
{ "addon_spss_server",	"SPSS Statistics 服务器(O)", },
{ "addon_spss_server_TOOLTIP",	"SPSS Statistics 服务器", },
{ "addon_spss_server_KEY",KeyEvent.VK_0},
{ "addon_webapp",	"WebApp", },
{ "addon_webapp_TOOLTIP",	"WebApp", },
{ "addon_webapp_KEY",32},
{ "addon_visualization",	"可视化工具包", },
{ "addon_visualization_TOOLTIP",	"可视化工具包", },
{ "addon_visualization_KEY",32},

{ "addon_text_analysis",	"文本分析", },
{ "addon_text_analysis_TOOLTIP",	"文本分析", },
{ "addon_text_analysis_KEY",KeyEvent.VK_0},
{ "addon_interview",	"mrInterview", },
{ "addon_interview_TOOLTIP",	"mrInterview", },
{ "addon_interview_KEY",32},
{ "addon_parer_scan",	"mrPaper/mrScan", },
{ "addon_parer_scan_TOOLTIP",	"mrPaper/mrScan", },
{ "addon_parer_scan_KEY",32},
{ "addon_translate",	"mrTranslate", },
{ "addon_translate_TOOLTIP",	"mrTranslate", },
{ "addon_translate_KEY",32},
{ "addon_tabes",	"mrTables", },
{ "addon_tabes_TOOLTIP",	"mrTables", },
{ "addon_tabes_KEY",32},

{ "addon_studio",	"mrStudio", },
{ "addon_studio_TOOLTIP",	"mrStudio", },
{ "addon_studio_KEY",32},
{ "addon_services",	"服务", },
{ "addon_services_TOOLTIP",	"服务", },
{ "addon_services_KEY",KeyEvent.VK_S},//s
{ "addon_consulting",	"咨询(O)", },
{ "addon_consulting_TOOLTIP",	"咨询", },
{ "addon_consulting_KEY",KeyEvent.VK_0},
{ "addon_training",	"培训(O)", },
{ "addon_training_TOOLTIP",	"培训", },
{ "addon_training_KEY",KeyEvent.VK_0},
{ "addon_prog_extension",	"可编程性扩展", },
{ "addon_prog_extension_TOOLTIP",	"可编程性扩展", },
{ "addon_prog_extension_KEY",KeyEvent.VK_P},//p
{ "addon_stat_guides",	"统计指引", },
{ "addon_stat_guides_TOOLTIP",	"统计指引", },
{ "addon_stat_guides_KEY",KeyEvent.VK_T},//t


// window menu

{ "window_split",	"拆分", },
{ "window_split_TOOLTIP",	"拆分", },
{ "window_split_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Split.png" },
{ "window_split_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"SplitLarge.png" },
{ "window_remove",	"删除拆分", },
{ "window_split_KEY",KeyEvent.VK_S }, //s
{ "window_min_all","将所有窗口最小化(M)", },
{ "window_min_all_TOOLTIP"," 将所有打开的窗口最小化", },
{ "window_min_all_KEY",KeyEvent.VK_M },// m
{ "window_document",	"文档", },
{ "more_documents",	"更多窗口(W)...", },
{ "more_documents_KEY", KeyEvent.VK_W}, // w
{ "more_documents_TOOLTIP"," 查看所有打开的文档", },



// help menu

{ "help_technical",	"技术支持", },
{ "help_technical_TOOLTIP",	"技术支持", },
{ "help_technical_KEY",KeyEvent.VK_S },// s
{ "help_topics",	"主题(P)", },
{ "help_topics_TOOLTIP",	"语句帮助"	, },
{ "help_topics_KEY",KeyEvent.VK_P },
{ "help_topics_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"HelpTopic.png"},
{ "help_topics_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"HelpTopicLarge.png"},
{ "help_tutorial","教程(T)", },
{ "help_tutorial_TOOLTIP","教程", },
{ "help_tutorial_KEY",KeyEvent.VK_T },
{ "help_tutorial_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"HelpTutorial.png"},
{ "help_tutorial_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"HelpTutorialLarge.png"},
{ "help_case_studies",	"个案研究(D)", },
{ "help_case_studies_TOOLTIP",	"个案研究", },
{ "help_case_studies_KEY",KeyEvent.VK_D },
{ "help_statistics_coach","统计辅导", },
{ "help_statistics_coach_TOOLTIP","统计辅导", },
{ "help_statistics_coach_KEY",KeyEvent.VK_C },
{ "help_command_syntax_ref" ,	"指令语法参考", },
{ "help_command_syntax_ref_TOOLTIP"	,"指令语法参考", },
{ "help_command_syntax_ref_KEY",KeyEvent.VK_S },
{ "help_algorithms",	"算法", },
{ "help_algorithms_TOOLTIP",	"算法", },
{ "help_algorithms_KEY",KeyEvent.VK_G },
{ "help_spss_home_page",	"SPSS Inc. 主页(M)", },
{ "help_spss_home_page_TOOLTIP",	"SPSS Inc. 主页", },
{ "help_spss_home_page_KEY",KeyEvent.VK_M },
{ "help_about" ,	"关于(A)...", },
{ "help_about_TOOLTIP" ,	"关于...", },
{ "help_about_KEY" ,KeyEvent.VK_A },
{ "help_about_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HelpAbout.png" },
{ "help_about_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HelpAboutLarge.png" },
{ "help_about_smartreader" ,	"关于(A)...", },
{ "help_about_smartreader_TOOLTIP" ,	"关于...", },
{ "help_about_smartreader_KEY" ,KeyEvent.VK_A },
{ "help_about_smartreader_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HelpAbout.png" },
{ "help_about_smartreader_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"HelpAboutLarge.png" },
{ "help_license_authorization",	"许可授权向导", },
{ "help_license_authorization_TOOLTIP",	"许可授权向导", },
{ "help_license_authorization_KEY",KeyEvent.VK_L },
{ "help_register_product",	"产品注册", }, 
{ "help_register_product_TOOLTIP",	"产品注册", },
{ "help_register_product_KEY",KeyEvent.VK_E },
{ "help_check_updates",	"检查更新", },
{ "help_check_updates_TOOLTIP",	"检查更新", },
{ "help_check_updates_KEY",KeyEvent.VK_U },
{ "help_dev_central",	"开发者中心(V)", },
{ "help_dev_central_TOOLTIP",	"开发者中心", },
{ "help_dev_central_KEY",KeyEvent.VK_V },// v
{"help_programmability", "可编程性(R)" },
{"help_programmability_TOOLTIP", "可编程性" },
{"help_programmability_KEY", KeyEvent.VK_R },//r
{"help_prog_scripting", "脚本(S)" },
{"help_prog_scripting_TOOLTIP", "脚本" },
{"help_prog_scripting_KEY", KeyEvent.VK_S },//s
{"help_prog_python", "Python Plug-in(P)" },
{"help_prog_python_TOOLTIP", "Python Plug-in" },
{"help_prog_python_KEY", KeyEvent.VK_P },//p
{"help_prog_r", "R Plug-in(R)" },
{"help_prog_r_TOOLTIP", "R Plug-in" },
{"help_prog_r_KEY", KeyEvent.VK_R },//r
{"help_prog_vbnet", "VB.Net Plug-in(V)" },
{"help_prog_vbnet_TOOLTIP", "VB.Net Plug-in" },
{"help_prog_vbnet_KEY", KeyEvent.VK_V },//v


{"run_all", "全部"},
{"run_all_TOOLTIP", "全部"},
{"run_all_KEY", KeyEvent.VK_A},
{"run_all_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunAll.png"},
{"run_all_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunAllLarge.png"},
{"run_selection", "选择"},
{"run_selection_TOOLTIP", "选择"},
{"run_selection_KEY", KeyEvent.VK_S},
{"run_selection_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunCurrent.png"},
{"run_selection_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunCurrent.png"},
{"run_selection_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_R,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
{"run_to_end", "至结束(T)"},
{"run_to_end_TOOLTIP", "至结束"},
{"run_to_end_KEY", KeyEvent.VK_T},
{"run_to_end_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunToEnd.png"},
{"run_to_end_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"RunToEndLarge.png"},
{ "run_step","逐步前进(P)", },
{ "run_step_TOOLTIP","逐步前进菜单", },
{ "run_step_KEY",KeyEvent.VK_P },
{ "run_step_from_start" , "从起点(R)", },
{ "run_step_from_start_TOOLTIP" ,"从起点逐步前进", },
{ "run_step_from_start_KEY",KeyEvent.VK_R },
{ "run_step_from_current" , "从当前(O)", },
{ "run_step_from_current_TOOLTIP" ,"从当前逐步前进", },
{ "run_step_from_current_KEY",KeyEvent.VK_O },
{ "run_continue" , "继续(U)", },
{ "run_continue_TOOLTIP" ,"继续运行语法", },
{ "run_continue_KEY",KeyEvent.VK_U },
{ "run_continue_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK)},
{ "run_continue_IMAGE",IMAGES_DIR+TOOLBARS_DIR+"Continue.png" },


{"run_active_dataset", "活动数据集"},
{"run_active_dataset_TOOLTIP", "活动数据集"},
{"run_active_dataset_KEY", KeyEvent.VK_D},


{"syntax_auto_complete", "自动完成(A)"},
{"syntax_auto_complete_TOOLTIP", "自动完成"},
{"syntax_auto_complete_KEY", KeyEvent.VK_A }, // 'a'
{"syntax_auto_complete_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Auto Complete.gif"},
{"syntax_color_coding", "颜色编码(C)"},
{"syntax_color_coding_TOOLTIP", "颜色编码"},
{"syntax_color_coding_KEY", KeyEvent.VK_C},  // 'c'
{"syntax_color_coding_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Color-Code.png"},
{"syntax_validation", "验证(V)"},
{"syntax_validation_TOOLTIP", "验证"},
{"syntax_validation_KEY", KeyEvent.VK_V},  // 'v'
{"syntax_validation_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"Validation.png"},
{"syntax_comment_selection", "注释选择(M)"},
{"syntax_comment_selection_TOOLTIP", "注释选择"},
{"syntax_comment_selection_KEY", KeyEvent.VK_M},	// 'm'
{"syntax_comment_selection_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Comment-Selection.png"},
{"syntax_toggle_breakpoint", "切换断点(B)"},
{"syntax_ toggle _breakpoint_TOOLTIP", " 切换断点 "},
{"syntax_ toggle _breakpoint_KEY", KeyEvent.VK_B},			// 'b'
{"syntax_ toggle _breakpoint_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Breakpoint.png"},
{"syntax_insert_breakpoint", "插入断点"},
{"syntax_remove_breakpoint", "删除断点"},
{"syntax_clear_all_breakpoints", "清除所有断点(R)"},
{"syntax_clear_all_breakpoints_TOOLTIP", "清除所有断点"},
{"syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R},	// 'r'
{"syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Clear-All-Breakpoints.png"},
{"syntax_honor_breakpoints", "按照断点(H)"},
{"syntax_honor_breakpoints_TOOLTIP", "按照断点"},
{"syntax_honor_breakpoints_KEY", KeyEvent.VK_H},	// 'h'
{"syntax_honor_breakpoints_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Honor-Breakpoints.png"},
{"syntax_previous_bookmark", "上一个书签(P)"},
{"syntax_previous_bookmark_TOOLTIP", "上一个书签"},
{"syntax_previous_bookmark_KEY", KeyEvent.VK_P},	// 'p'
{"syntax_previous_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Previous-Bookmark.png"},
{"syntax_next_bookmark", "下一个书签(N)"},
{"syntax_next_bookmark_TOOLTIP", "下一个书签"},
{"syntax_next_bookmark_KEY", KeyEvent.VK_N},	// 'n'
{"syntax_next_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Next-Bookmark.png"},
{"syntax_goto_bookmark", "转至书签(G)"},
{"syntax_goto_bookmark_TOOLTIP", "转至书签"},
{"syntax_goto_bookmark_KEY", KeyEvent.VK_G},	// 'g'
{"syntax_goto_nobookmarks", "未设置书签"},
{"syntax_clear_all_bookmarks_question", "确实要从文件中清除所有书签吗？"},
{"syntax_clear_all_breakpoints_question", "确实要从文件中清除所有断点吗？"},
{"syntax_question_title", "语法编辑器"},
{"syntax_insert_bookmark", "切换书签(O)"},	// Global toggle, same thing as ...
{"syntax_insert_bookmark_TOOLTIP", "切换书签"},	// ... Toggle bookmark
{"syntax_insert_bookmark_KEY", KeyEvent.VK_O},	// 'o'
{"syntax_insert_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Bookmarks.png"},
{"syntax_remove_bookmark", "删除书签(O)"},
{"syntax_remove_bookmark_TOOLTIP", "删除书签"},
{"syntax_remove_bookmark_KEY", KeyEvent.VK_O},	// 'o'
{"syntax_remove_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Bookmarks.png"},
{"syntax_rename_bookmark", "重新命名书签(E)"},
{"syntax_rename_bookmark_TOOLTIP", "重新命名书签"},
{"syntax_rename_bookmark_KEY", KeyEvent.VK_E},	// 'e'
{"syntax_rename_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Rename-Bookmark.png"},
{"syntax_clear_bookmark", "清除所有书签(L)"},
{"syntax_clear_bookmark_TOOLTIP", "清除所有书签"},
{"syntax_clear_bookmark_KEY", KeyEvent.VK_L},	// 'l'
{"syntax_clear_bookmark_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"Clear-All-Bookmarks.png"},

{"insert_page_break", "分页符(P)"},
{"insert_page_break_TOOLTIP", "分页符"},
{"insert_page_break_KEY", KeyEvent.VK_P}, //p
{"insert_page_break_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertPageBreak.png"},
{"insert_page_break_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertPageBreakLarge.png"},

{"insert_clear_page_break", "清除分页符"},
{"insert_clear_page_break_TOOLTIP", "清除分页符"},
{"insert_clear_page_break_KEY", KeyEvent.VK_R}, //r
{"insert_clear_page_break_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertClearBreak.png"},
{"insert_clear_page_break_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertClearBreakLarge.png"},

{"insert_new_heading", "新建标题(N)"},
{"insert_new_heading_TOOLTIP", "插入标题"},
{"insert_new_heading_KEY", KeyEvent.VK_N},	//n
{"insert_new_heading_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddHeading.png"},
{"insert_new_heading_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddHeadingLarge.png"},

{"insert_new_title", "新建标题(T)"},
{"insert_new_title_TOOLTIP", "新建标题"},
{"insert_new_title_KEY", KeyEvent.VK_T},	//t
{"insert_new_title_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddTitle.png"},
{"insert_new_title_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddTitleLarge.png"},

{"insert_new_page_title", "新建页面标题(A)"},
{"insert_new_page_title_TOOLTIP", "新建页面标题"},
{"insert_new_page_title_KEY", KeyEvent.VK_A},	//a
{"insert_new_page_title_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertNewPage.png"},
{"insert_new_page_title_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertNewPageLarge.png"},

{"insert_new_text", "新建文本"},
{"insert_new_text_TOOLTIP", "新建文本"},
{"insert_new_text_KEY", KeyEvent.VK_X},	//x
{"insert_new_text_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddText.png"},
{"insert_new_text_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"NavToolAddTextLarge.png"},

{"insert_text_file", "文本文件(F)..."},
{"insert_text_file_TOOLTIP", "文本文件..."},
{"insert_text_file_KEY", KeyEvent.VK_F},	//f
{"insert_text_file_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertTextFile.png"},
{"insert_text_file_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"InsertTextFileLarge.png"},

{"format_align_left", "左对齐"},
{"format_align_left_TOOLTIP", "左对齐"},
{"format_align_left_KEY", KeyEvent.VK_L},
{ "format_align_left_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{"format_align_left_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignLeft.png"},
{"format_align_left_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignLeftLarge.png"},

{"format_center", "居中"},
{"format_center_TOOLTIP", "居中"},
{"format_center_KEY", KeyEvent.VK_E},	//e
{ "format_center_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_E,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{"format_center_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignCenter.png"},
{"format_center_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignCenterLarge.png"},

{"format_align_right", "右对齐"},
{"format_align_right_TOOLTIP", "右对齐"},
{"format_align_right_KEY", KeyEvent.VK_R},// r
{ "format_align_right_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{"format_align_right_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignRight.png"},
{"format_align_right_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"AlignRightLarge.png"},

{"dialog_recall", "对话框调用"},
{"dialog_recall_TOOLTIP", " 检索最近使用的对话框"},
{"dialog_recall_KEY", KeyEvent.VK_D},	//d
{"dialog_recall_IMAGE", IMAGES_DIR+TOOLBARS_DIR+"DialogRecall.png"},
{"dialog_recall_LARGEIMAGE", IMAGES_DIR+TOOLBARS_DIR+"DialogRecallLarge.png"},


{"mult_corres_analysis",	"(TBD)" },
{"cat_principle_components",	"(TBD)" },
{"nonlinear_canon_corr",	"(TBD)" },
{"exact_tests",	"(TBD)" },
{ "go_to_data"			,"转向数据"}, 
{ "go_to_data_TOOLTIP"		,"转向数据"}, 
{ "go_to_data_KEY" ,KeyEvent.VK_G},  //g
{ "go_to_data_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GoToData.png" },
{ "go_to_data_LARGEIMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"GoToDataLarge.png" },
{ "context_data_cut" ,"剪切(T)" },
{ "context_data_cut_TOOLTIP" ,"剪切" },
{ "context_data_cut_KEY" ,KeyEvent.VK_T }, // t
{ "context_data_copy" , "粘贴(C)"},
{ "context_data_copy_TOOLTIP" ,"粘贴" },
{ "context_data_copy_KEY" ,KeyEvent.VK_C},// c
{ "context_data_paste", "粘贴(P)" },
{ "context_data_paste_TOOLTIP" ,"粘贴" },
{ "context_data_paste_KEY" ,KeyEvent.VK_P},// p
{ "context_data_clear", "清除(E)" },
{ "context_data_clear_TOOLTIP" ,"清除" },
{ "context_data_clear_KEY" ,KeyEvent.VK_E},// e
{ "context_grid_font" , "网格字体"},
{ "context_grid_font_TOOLTIP" ,"网格字体" },
{ "context_grid_font_KEY" ,  KeyEvent.VK_F},// f
{ "context_sort_ascend"	,"升序排列", },
{ "context_sort_ascend_TOOLTIP",	"升序排列", },
{ "context_sort_ascend_KEY",KeyEvent.VK_A }, //a
{ "context_sort_descend","降序排列", },
{ "context_sort_descend_TOOLTIP","降序排列", },
{ "context_sort_descend_KEY" ,KeyEvent.VK_D}, //d

{ "context_output_whatisthis" ,"这是什么" },
{ "context_output_whatisthis_KEY" ,  0},
{ "context_output_cut" ,"剪切(T)" },
{ "context_output_cut_KEY" ,  0},
{ "context_output_copy" , "粘贴(C)"},
{ "context_output_copy_KEY" ,  0},
{  "context_output_paster_after" , "之后粘贴(P)"},
{  "context_output_paster_after_KEY" ,  0},
{ "context_output_create_autoscript" ,"创建／编辑自动脚本(A)"},
{ "context_output_create_autoscript_KEY" ,  0},
{  "context_output_export" , "导出(E)..."},
{  "context_output_export_KEY" ,  0},
{ "context_output_select_last_output" , "选择最后输出"},
{ "context_output_select_last_output_KEY" ,  0},
{ "context_output_designate_window" ,"指定窗口(W)"},
{ "context_output_designate_window_KEY" ,  0},
{ "context_output_copy_oms_command" ,"复制 OMS 命令标识符(M)"},
{ "context_output_copy_oms_command_KEY" ,  0},
{ "context_output_copy_oms_table" ,"复制 OMS 表的子类型(B)"},
{ "context_output_copy_oms_table_KEY" ,  0},
{ "context_output_copy_oms_label" ,"复制 OMS 标签(S)"},
{ "context_output_copy_oms_label_KEY" ,  0},
{  "context_output_promote" , "提升(P)"},
{  "context_output_promote_KEY" ,  0},
{  "context_output_demote" , "降级(D)"},
{  "context_output_demote_KEY" ,  0},

{ "ViewerItemTypeChart" , "图表"},
{ "ViewerItemTypePivotTable", "枢轴表"},
{ "ViewerItemTypeTextt" , "Rtf 文档"},
{ "ViewerItemTypeIGraph" , "交互式图形"},
{ "ViewerItemTypeIMap" , "互动地图"},
{ "ViewerItemTypeTree" , "树(T)"},


// ---Syntax Help---
{ "syntax_help" ,"语句帮助"},
{ "syntax_help_TOOLTIP" ,"语句帮助" },
{ "syntax_help_KEY" ,KeyEvent.VK_P},
{ "syntax_help_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"SyntaxHelp.png"},
{ "syntax_help_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"SyntaxHelpLarge.png"},




// ---Separator---
{"separator", "分隔符"},
{"separator_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"Icon-Separator.png"},

// ---User Defined Application ---
{"application_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Application.png"},
{"application_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Application-Large.png"},

// ---User Defined Syntax ---
{"syntax_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Syntax.png"},
{"syntax_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Syntax-Large.png"},

// ---User Defined Script ---
{"script_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Script.png"},
{"script_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"User-Defined-Script-Large.png"},

// ---User Defined File ---
{"script_IMAGE" , IMAGES_DIR+TOOLBARS_DIR+"OpenFile.png"},
{"script_LARGEIMAGE" , IMAGES_DIR+TOOLBARS_DIR+"OpenFileLarge.png"},






/** Strings **/
{ "ERR_ACTION_CREATE_ERROR", "错误创建用户操作" },

{ "IDS_CACHE_NOW", "立即缓存" },
{ "define_command_action" ,"定义指令..." },
{ "define_command_action_TOOLTIP" ,"定义指令..." },
{ "define_command_action_KEY" ,KeyEvent.VK_D},


{ "IDI_DE_WINDOW_INACTIVE_IMAGE", getImageFolder()+"DE_icon_inactive.png" },
{ "IDI_DE_WINDOW_ACTIVE_IMAGE",  getImageFolder()+"DE_icon_active.png" },
{ "IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", getImageFolder()+"Syntax_icon_inactive.png" },
{ "IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", getImageFolder()+"Syntax_icon_active.png" },
{ "IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", getImageFolder()+"Output_icon_inactive.png" },
{ "IDI_OUTPUT_WINDOW_ACTIVE_IMAGE",  getImageFolder()+"Output_icon_active.png" },
{ "IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE",  getImageFolder()+"Production_icon_active.png" },
{ "IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE",  getImageFolder()+"SmartReader_icon_active.png" },
{ "IDS_SPSS_DATA_EDITOR", "%1$s数据编辑器" },
{ "IDS_SPSS_OUTPUT_VIEWER", "%1$s查看器" },
{ "IDS_SPSS_SYNTAX_VIEWER", "%1$s语法编辑器" },
{ "IDS_SMARTREADER_LOCKED_VIEWER", "[已锁定]" },

{"IDS_DEFAULT_UI_FONT_FACE",	"SansSerif"},

{ "ERR_DATA_SAVE_QUERY","是否将更改保存到以下数据集？\n\n数据集名称:\t%1$s\n文件名:\t%2$s"},
{ "IDS_NO_VARIABLE", "????"},
{ "ERR_NOSTOP_SEARCH_ERROR", "搜索过程不能被打断" },
{ "ERR_NOT_SEARCHABLE_ERROR", "无法搜索选定区域" },
{ "IDS_VARS_IN_USE","可见： %2$d 变量的 %1$d"},
{ "ERR_CANT_ADD_NEW_VAR", "无法将新变量添加到数据集，除非选择了 NEWVARIABLES 集。是否要将 NEWVARIABLES 集添加到所选的集列表?"},
{ "ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "对当前服务器区域而言，剪贴板文本过长"},
{ "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "剪贴板文本在当前服务器区域不可映射"},
{ "ERR_PENDING_TRANSFORMATIONS", "转换暂挂时不允许数据更改。 现在是否运行转换？"},
{ "ERR_DATA_FREE_CLIENT_MSG", "<html><center>数据已成功载入 SPSS Statistics 服务器。<br><br>可以对数据集进行分析，但是管理员已限制您查看数据，您将只能够查看摘要（变量视图）信息。</center></html>"},
{ "IDS_MULTIPLE_IMPUTATION_DATASET", "MI 数据集" },
{ "IDS_BOLD_IMAGE", "Bold.png" },
// icons for the multiple imputation state of a dataset
{ "IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png" },
{ "IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png" },

{ "IDS_DATA_VIEW", "数据视图" },
{ "IDS_DATA_VIEW_KEY", KeyEvent.VK_D },
{ "IDS_DATA_VIEW_TOOLTIP", "数据查看选项卡" },
{ "IDS_VARIABLE_VIEW", "变量视图" },
{ "IDS_VARIABLE_VIEW_KEY", KeyEvent.VK_V },
{ "IDS_VARIABLE_VIEW_TOOLTIP", "变量查看选项卡" },
{ "IDS_VAR", "变量" },
{ "IDS_CHANGE_TO_DATA_VIEW", "数据" },
{ "IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "切换至数据查看" },
{ "IDS_NAME", "名称" },
{ "IDS_TYPE", "类型" },
{ "IDS_WIDTH", "宽度" },
{ "IDS_DECIMALS", "小数" },
{ "IDS_LABEL", "标签" },
{ "IDS_VALUES", "值" },
{ "IDS_MISSING", "缺失" },
{ "IDS_COLUMNS", "列" },
{ "IDS_ALIGN", "对齐" },
{ "IDS_MEASURE", "度量标准" },
{ "IDS_STRING", "字符串" },
{ "IDS_DATE", "日期" },
{ "IDS_DOLLAR", "美元" },
{ "IDS_CUSTOM", "设定(C)" },
{ "IDS_COMMA", "逗号" },
{ "IDS_DOT", "点(D)" },
{ "IDS_SCIENTIFIC", "科学计数法" },
{ "IDS_NUMERIC", "数值(N)" },
{ "IDS_NONE", "无" },
{ "IDS_LEFT", "左(L)" },
{ "IDS_CENTER", "居中" },
{ "IDS_RIGHT", "右(R)" },
{ "IDS_NOMINAL", "名义" },
{ "IDS_ORDINAL", "有序" },
{ "IDS_SCALE", "度量(S)" },
{ "ERR_DECIMALS_TOO_BIG", "小数位数超过字段宽度。" },
{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "美元的宽度减小数位数必须等于或大于 2。" },
{ "IDS_CHANGE_TO_VAR_VIEW", "变量" },
{ "IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", " 切换至变量查看" },
{ "ERR_CLEAR_SPECIFICATIONS_WARNING", "指定的缺失值和值标签将被清除。" },
{ "IDS_EMPTY_ATTRIBUTE", "空" },
{ "IDS_ARRAY_ATTRIBUTE", "数组..." },
{ "ERR_INVALID_WIDTH", "无效的字段宽度。 整数应大于零。" },
{ "ERR_TYPE_MISMATCH", "存在一个不匹配的类型。 无法执行操作。" },
{ "IDS_NOT_EDITABLE_FORMAT", "此类型的变量只能通过语法更改。" },
{ "ERR_DISPWIDTH", "请输入一个介于 1 和 40 之间的整数。" },
{ "ERR_DISPDECIMAL", "请输入一个介于 0 和 16 之间的整数。" },
{ "ERR_SYNTAX_SAVE_QUERY", "将语法编辑器的内容保存至 %s?" },
{ "IDS_FIND_AND_REPLACE", "查找和替换" },

{ "ERR_MISSINGSYNTAXTERMINATOR", "命令结束符丢失。是否运行？"},

{ "IDS_DATASET_COMBO_ACTIVE", "激活："},
{ "IDS_MENU_ACTIVE_DATASET", "活动数据集"},
{ "IDS_DATASET_UNNAMED", "未命名"},

{ "ERR_VIEWER_SAVE_QUERY", "将输出阅读器的内容保存至 %s?" },

{ "IDS_OUTPUT_NODE",			"输出"},
{ "IDS_VIEWER_ITEM_TITLE",		"标题(T)" },
{ "IDS_VIEWER_ITEM_LOG",		"日志" },
{ "IDS_VIEWER_ITEM_NOTES",		"附注" },
{ "IDS_VIEWER_ITEM_WARNINGS",	"警告" },
{ "IDS_VIEWER_ITEM_PAGETITLE",  "页面标题" },
{ "IDS_VIEWER_ITEM_TEXT",		"文本" },
{ "IDS_VIEWER_ITEM_TABLE",		"枢轴表" },
{ "IDS_VIEWER_ITEM_CHART",	"图表" },
{ "IDS_VIEWER_ITEM_GRAPHBOARD",	"图形画板" },
{ "IDS_VIEWER_ITEM_R_GRAPH",	"R 图" },
{ "IDS_VIEWER_ITEM_MODELVIEWER",	"模型查看器" },
{ "IDS_VIEWER_ITEM_TREE",		"树(T)" },

{ "IDS_DBL_CLK_PROMPT",			"双击编辑 %s" },
{ "IDS_CANNOT_EDIT_STATIC",		"无法编辑静态对象" },
{ "IDS_PASTED_OBJECT",			"已粘贴的对象"},

{ "IDS_VIEWER_ITEM_HEADING",		"标题" },
{ "IDS_VIEWER_ITEM_TEXT",			"文本" },
{ "IDS_VIEWER_TEXTFILE_DESCRIPTION",  "文本格式 (*.txt)" },
{ "IDS_VIEWER_TEXTFILE_EXTENSION",  ".txt" },

{ "IDS_IMAGE_RENDERING_MSG",	"(正在处理...)" },
{ "IDS_IMAGE_RENDERING_MSG_STYLE",	"斜体" },
{ "IDS_IMAGE_ERROR_MSG",			"（图像着色错误）" },
{ "IDS_NOT_EDITABLE_MSG",		"此图形创建为无法编辑。" },
{ "IDS_TABLE_CELLS_TOO_LARGE", "无法在单页上放入行标签 - 尝试使用“格式 | 表格属性”中的“调整宽表格比例以适合页面”" },
{ "IDS_TABLE_LONG_ROW_LABEL", "下列枢轴表包含的行标签过长。 表格无法换行，已“按原样”导出。\n%s" },


{ "IDS_SPSS_PROCESSOR_READY",		"%1$s 处理器已就绪" },
{ "IDS_SPSS_PROCESSOR_UNAVAIL",		"%1$s 处理器不可用" },
{ "IDS_SPSS_PROCESSOR_ON_READY",	"%1$s %2$s 上的处理器已就绪" },
{ "IDS_WAITING_FOR_DATA",		"正在等待更多内联数据" },
{ "IDS_WAITING_FOR_END_DEFINE",	"等待 !ENDDEFINE 命令" },
{ "IDS_MACRO_PROCESSING",		"正在进行宏处理..." },
{ "IDS_WAITING_FOR_END_MATRIX", "等待 END MATRIX 命令" },
{ "IDS_WAITING_FOR_END_USER",	"等待 END USER 命令" },
{ "IDS_RUNNING",				"运行" },
{ "IDS_ACTIVATE_DOC",			"激活 %s" },
{ "IDS_STAT_TRANS_PENDING",	"转换挂起" },
{ "IDS_FILTERTEXT",		"筛选范围" }, 
{ "IDS_USETEXT",		"USE 开" }, 
{ "IDS_WEIGHTTEXT",		"加权范围" }, 
{ "IDS_SPLITTEXT",		"拆分条件" }, 
{ "IDS_DEFAULT_FILTER_PANE_MESSAGE",		"过滤/使用状态区域" }, 
{ "IDS_DEFAULT_WEIGHT_PANE_MESSAGE",		"权重状态区域" }, 
{ "IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE",		"拆分文件状态区域" }, 
{ "ERR_CASHE_DATA_MESSAGE",		"数据缓存将在下一个数据传输期间创建。" }, 
{ "IDS_CASE_NUMBER",		"个案号:" }, 
{ "IDS_GO_TO_CASE",		"转至个案" }, 
{ "IDS_VIEWPANE_LOG",            "日志可见" },
{ "IDS_VIEWPANE_NOTES",          "附注可见" },
{ "IDS_VIEWPANE_TITLE",          "标题可见" },
{ "IDS_VIEWPANE_WARNING",        "警告可见" },
{ "IDS_VIEWPANE_PIVOT_TABLE",    "枢轴表可见" },
{ "IDS_VIEWPANE_CHARAT",         "图表可见" },
{ "IDS_VIEWPANE_GRAPHBOARD",         "图形画板可见" },
{ "IDS_VIEWPANE_TREE",           "树可见" },
{ "IDS_VIEWPANE_MODEL",           "模型可见" },
{ "IDS_VIEWPANE_IMAGE",          "图像可见" },
{ "IDS_VIEWPANE_TEXT_OUTPUT",    "文本输出可见" },
{ "IDS_VIEWPANE_LOG_HIDDEN",  "对数已隐藏" },
{ "IDS_VIEWPANE_NOTES_HIDDEN",  "注释已隐藏" },
{ "IDS_VIEWPANE_TITLE_HIDDEN",  "标题已隐藏" },
{ "IDS_VIEWPANE_WARNING_HIDDEN",  "警告已隐藏" },
{ "IDS_VIEWPANE_PIVOT_TABLE_HIDDEN",  "枢轴表已隐藏" },
{ "IDS_VIEWPANE_CHARAT_HIDDEN",  "图表已隐藏" },
{ "IDS_VIEWPANE_GRAPHBOARD_HIDDEN",  "图形画板隐藏" },
{ "IDS_VIEWPANE_TREE_HIDDEN",  "树已隐藏" },
{ "IDS_VIEWPANE_MODEL_HIDDEN",  "模型隐藏" },
{ "IDS_VIEWPANE_IMAGE_HIDDEN",  "图像隐藏" },
{ "IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN",  "文本输出已隐藏" },
{ "IDS_OMS",  "OMS" },


{ "IDS_EMPTY_CASES",  "     " },
{ "IDS_CASES",  "个案数(C):" },
{ "IDS_ITERATION",  "迭代:" },
{ "IDS_MENU_PATH_NOT_EXIST",  "菜单路径不存在。" },

{"IDS_READ_WRITE",   "将文件标记为读写(M)"},
{"IDS_READ_WRITE_TOOLTIP",   "将该数据集标记为读写"},

{ "IDS_WARNING_TITLE", "无效输入"},
{ "ERR_WARNING_MSG", "输入值必须为介于 {0} 与 {1} 之间的数字。"},
{ "ERR_WARNING_INVALID_NUMBER", "数字值无效。"},
{ "ERR_WARNING_INCLUDE_MIN_MSG", "输入值必须为大于或等于 {0} 且小于 {1} 的数字。"},

{ "ERR_READ_ONLY_NO_ACCESS", "指定文件或目录为只读，无法写入。\n请以其他名称保存文件，或将文件保存至不同位置，或首先更改访问权限。"},
{ "IDS_MOVE_CURSOR_IMAGE", "move_cursor.png" },
{ "ERR_SAV_FILE_CHANGED_ON_DISK", "自从您上次保存或打开文档以来，已有其他用户或进程更改了文件 {0}。如果继续操作，您将覆盖此类更改，并导致其他用户的工作丢失。\n" },
{ "IDS_FILE_HAS_CHANGED_STRING", "文件已更改" },
{ "IDS_FILE_CHANGED_CONTINUE",   "继续" },
{ "IDS_FILE_CHANGED_SAVE_AS",    "另存为" },
{ "IDS_SAV_FILE_FILTER_EXTENSION", ".sav" },

{ "IDS_TXT_FILE_FILTER_EXTENSION", ".txt" },
{ "IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls" },
{ "IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx" },
{ "IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm" },

{ "ERR_SCRIPT_IDE_OPEN_QUERY", "一个或多个脚本依然打开。 SPSS Statistics 关闭后，您将无法运行它们。"},

{ "ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "文件: %s\n文件无法作为数据文件打开。请检查文件格式。" },
{ "ERR_FILE_ALREADY_OPEN",			"文件 %s 已打开。" },
{ "ERR_FILE_SAVE_WRONG_PATH",		 "%s\n 路径不存在。\n 请验证路径是否正确。" },
{ "ERR_FILE_SAVE_READ_ONLY",			"保存文档失败。" },
{ "ERR_LAST_EDITOR_QUERY",		  "关闭最后的数据编辑器窗口将退出 SPSS Statistics。" },
{ "ERR_CONTINUE_PROMPT",		 "要继续吗？" },
{ "IDS_DONT_SHOW_AGAIN",		"不再显示此警报(D)" },
{ "IDK_DONT_SHOW_AGAIN_KEY",	KeyEvent.VK_D },

{ "ERR_ALREADY_OPEN_MSG",		"%s 已经打开。" },
{ "IDS_REVERT_TO_SAVED",		"恢复为已保存的" },
{ "IDS_OPEN_NEW_WINDOW",		"在新窗口中打开" },
{ "IDS_LARGE_TEXT_WARNING_MSG",		"由于文本输出太大，将以普通文本输出。 如果更改了部分文本格式，更改将会应用到所有文本。" },
// spell check
{ "IDS_SPELLCHECK_COMPLETE",		"拼写检查完成。" },
{ "IDS_SPELLCHECK_NOERRORS",		"未找到拼写错误。" },
{ "IDS_STUDENT_TOO_MANY_VARS",		"已超出最大变量数。" },
{ "IDS_STUDENT_TOO_MANY_CASES",		"已超出最大个案数。" },

{ "ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "更改 %d 对象关联性？" },

{ "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "无法执行 Python 脚本。 请检查 Python 和 Python Integration Plug-In 是否已安装（均在 SPSS Statistics 安装 CD 上）。"},
{ "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "无法编辑 Python 脚本。 请检查 Python 和 Python Integration Plug-In 是否已安装（均在 SPSS Statistics 安装 CD 上）。"},


// insert table
{ "IDS_INSERT_TABLE_2D_XML",		"com/qualara/java_client/ui/resources/InsertTable2D.xml" },
{ "IDS_INSERT_TABLE_3D_XML",		"com/qualara/java_client/ui/resources/InsertTable3D.xml" },
{ "IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX",		"行类别" },
{ "IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX",		"列类别" },
{ "IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX",		"层类别" },
{ "IDK_OPEN_WINDOW_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_O,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
{ "IDK_NEW_WINDOW_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_N,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

{"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "必须至少定义一个 ODBC 数据源以使用数据库向导。 未指定数据源。" },
{"ERR_PLS_NO_PYTHON_INSTALLED", "PLS 对话框为扩展过程，需要安装\nPLS 扩展模块。\n\n您可以从\n开发者中心（www.vendor.example/devcentral）。" },
{ "IDS_MODELVIEWER_EDITOR_TITLE",		"模型浏览器" },
{ "model_file",		"文件" },
{ "model_file_TOOLTIP",	"文件菜单" },
{ "model_file_KEY",		KeyEvent.VK_F }, // f
{ "model_view",		"查看" },
{ "model_view_TOOLTIP",		"查看菜单" },
{ "model_view_KEY",		KeyEvent.VK_V }, // v
{ "model_view_palette",		"调色板" },
{ "model_view_palette_TOOLTIP",		"调色板" },
{ "model_view_palette_KEY",		KeyEvent.VK_P }, //p
{ "model_file_close",		"关闭" },
{ "model_file_close_TOOLTIP",		"关闭" },
{ "model_file_close_KEY" ,KeyEvent.VK_C	 },  //c
{ "model_file_close_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_C,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "model_file_properties",		"属性(P)" },
{ "model_file_properties_TOOLTIP",		"打开属性对话框" },
{ "model_file_properties_KEY" ,KeyEvent.VK_P	 },  //p
{ "model_file_properties_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_P,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

{ "model_view_edit_mode",		"编辑模式" },
{ "model_view_edit_mode_TOOLTIP",		"编辑模式" },
{ "model_view_edit_mode_KEY" ,KeyEvent.VK_E	 },  //e
{ "model_view_edit_mode_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Edit.gif" },

{ "model_view_edit_mode_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_E,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "model_view_explore_mode",		"探索模式" },
{ "model_view_explore_mode_TOOLTIP",		"探索模式" },
{ "model_view_explore_mode_KEY" ,KeyEvent.VK_P	 },  //p
{ "model_view_explore_mode_IMAGE" ,IMAGES_DIR+TOOLBARS_DIR+"Explore.gif" },

{ "model_view_explore_mode_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_P,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "model_view_color",		"颜色" },
{ "model_view_color_TOOLTIP",		"颜色" },
{ "model_view_color_KEY" ,KeyEvent.VK_C	 },  //c
{ "model_view_color_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_C,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "model_view_font",		"字体" },
{ "model_view_font_TOOLTIP",		"字体" },
{ "model_view_font_KEY" ,KeyEvent.VK_F	 },  //f
{ "model_view_font_SHORTCUT" ,KeyStroke.getKeyStroke(KeyEvent.VK_F,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
{ "IDS_GRAPHBOARD_EDITOR_TITLE",		"图形画板编辑程序" },

{ "IDS_PRINT_PROGRESS_TITLE", "打印进度" },
{ "IDS_PAGINATING_MSG",  "标记页码 " },
{ "IDS_PRINTING_MSG", "打印第 {0} / {1} 页" },

{ "ERR_LABELS_ARE_ON", "值标签被打开。请关闭值标签，以检查带下划线值的拼写。您可以在“变量视图中”检查标签的拼写。" },

};

	/**
	 * This returns the same prefix as IMAGES_DIR, without TOOLBARS_DIR. The IDI_*_WINDOW_* icon
	 * entries use it, so those files sit one level above the toolbar images.
	 */
	public static String getImageFolder(){
		// IMAGES_DIR is a compile-time String constant, so this returns a usable value even while
		// the contents initializer is still running. For example,
		// getImageFolder()+"DE_icon_active.png" gives
		// "com/qualara/java_client/ui/resources/images/DE_icon_active.png", with no "toolbars/"
		// segment.
		return (IMAGES_DIR);
	}
	
	/**
	 * This returns this class's own fully qualified name, locale suffix included. If the class is
	 * moved or renamed, this literal must change with it.
	 */
	public static String getDefaultResourceBundleName(){
		// The name uses dots, the form used for class names, unlike the slash-separated classpath
		// paths in IMAGES_DIR. It is a literal rather than being read from getClass(), so a static
		// caller can get it without an instance of the bundle.
		return "com.qualara.java_client.ui.resources.ClientResBundle_zh_CN";
	}
	
	/**
	 * ListResourceBundle calls this to fill its key lookup. When a key appears more than once, the
	 * lookup keeps one of the values.
	 */
	@Override
	public Object[][] getContents() {
        // This returns the shared static array itself, not a copy.
        return contents;
    }
	
	/**
	 * Shortcut entries use this to choose the platform's keys. On Mac, close is menu-mask+W and
	 * find-next is menu-mask+G. Elsewhere they are menu-mask+F4 and a bare F3.
	 */
	static boolean isMacOS() {
		// The flag starts false, so any os.name that fails the prefix test below leaves it false.
		// "Windows 10" and "Linux" are examples. The contents initializer calls this method once
		// per platform-dependent entry, so the property is read again on each call. Whatever it
		// returns at class initialization is baked into those KeyStrokes, and a later change to
		// os.name does not alter them.
		boolean mac = false;
		// If "os.name" is not set, this falls back to "Windows", so the result is false.
		String os = System.getProperty("os.name", "Windows");
		// The name is lowercased first, so a value such as "Mac OS X" matches the prefix.
		if (os.toLowerCase().startsWith("mac os x")) {
			// This is reached only when the lowercased name begins with the full prefix. "Mac OS
			// X" becomes "mac os x" and matches. A name such as "macOS" becomes "macos", which
			// does not start with "mac os x", so it falls through and stays false.
			mac = true;
		}
		// The single boolean picks both the key and the modifier for edit_find_next. True gives G
		// with the menu mask. False gives F3 with modifier 0, a bare key.
		return mac;
	}
}
