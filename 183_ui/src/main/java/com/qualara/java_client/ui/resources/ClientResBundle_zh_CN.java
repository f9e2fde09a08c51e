/*
 * Provides the simplified-Chinese (zh_CN) text for the client's menus as a Java resource bundle.
 * Each entry pairs a string key with a value: a base key such as "file_save" maps to the visible
 * label, and the suffixes "_TOOLTIP", "_KEY", "_SHORTCUT" and "_MAC_SHORTCUT" on that key map to
 * the tooltip String, the mnemonic key code as an Integer, and accelerator KeyStroke objects. All
 * entries sit in one static table that is built when the class is first loaded. Some accelerators
 * are resolved at that point from the platform toolkit's menu modifier and from isMacOS(). Callers
 * must cast each value by its key suffix.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Lookups go through the inherited ResourceBundle methods: getString works only for String values
 * and throws ClassCastException on the Integer "_KEY" and KeyStroke "_SHORTCUT" entries, so those
 * need getObject and a cast. A key absent from this bundle and from any parent bundle throws
 * MissingResourceException. Several labels have no "_TOOLTIP" or "_KEY" entry, for example
 * "file_export" has no tooltip and "syntax_edit_shortcuts_dialog" has no key, so callers that
 * build a menu item from all suffixes must handle that case.
 */
public class ClientResBundle_zh_CN extends ListResourceBundle {
    
    /**
     * Classpath-style resource root with no leading slash. The trailing slash lets a sub-directory
     * and file name be appended directly. For example, IMAGES_DIR + TOOLBARS_DIR + "x.gif" gives
     * "com/qualara/java_client/ui/resources/images/toolbars/x.gif". Keep the slash if the value is
     * edited, or the joined path runs the names together.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
    /**
     * Relative sub-directory with no leading slash, meant to follow IMAGES_DIR directly; its own
     * trailing slash plays the same role as IMAGES_DIR's, so a file name can be appended without
     * adding a separator.
     */
    private static final String TOOLBARS_DIR = "toolbars/";
    
    /**
     * Starts as null; the populated table is held in contents1, so any code that reads this field
     * must handle the null case until the field is assigned.
     */
    private static Object[][] contents = null;

    /**
     * Each row is {key, value}; keys written as "File" + "_KEY" are compile-time constants, so
     * that row is simply "File_KEY" mapped to 70. The mnemonic is the key code of the letter shown
     * in brackets in the label: 70 is KeyEvent.VK_F for "文件(F)", and 50 for "(2)" is
     * KeyEvent.VK_2, because VK_0 to VK_9 equal the ASCII digit codes. The table is evaluated once
     * at class initialisation, so Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() runs then
     * and throws HeadlessException when no display is available. The isMacOS() branches are fixed
     * at that moment as well. For "edit_find_next", true gives G plus the menu modifier and false
     * gives F3 alone. For "edit_replace", true adds Shift to H plus the menu modifier. When
     * ListResourceBundle loads the rows into its map, a key that appears twice, such as
     * "file_exit", keeps the later value. A null key or value causes a NullPointerException when
     * the rows are loaded.
     */
    private static final Object[][] contents1 = new Object[][] {

            /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
				Top-level Menu Name Strings
                MenuName+"_TOOLTIP" is a tooltip associated with MenuName
                MenuName+"_KEY" (an Integer) from java.awt.event.KeyEvent

             * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */

            { "File",      "文件(F)" },
            { "File" + "_TOOLTIP",   "“文件”菜单" },
            { "File" + "_KEY",      70 }, // KeyEvent.VK_F = 70

            { "Edit", "编辑(E)" },
            { "Edit" + "_TOOLTIP",   "“编辑”菜单" },
            { "Edit" + "_KEY",      69 }, // KeyEvent.VK_E = 69

            { "View", "查看(V)" },
            { "View" + "_TOOLTIP",   "“查看”菜单" },
            { "View" + "_KEY",      86 }, // KeyEvent.VK_V = 86

            { "Data", "数据(D)" },
            { "Data" + "_TOOLTIP",   "“数据”菜单" },
            { "Data" + "_KEY",      68 }, // KeyEvent.VK_D = 68

            
            { "Transform", "转换(T)" },
            { "Transform" + "_TOOLTIP",   "“转换”菜单" },
            { "Transform" + "_KEY",      84 }, // KeyEvent.VK_T = 84

            { "Analyze", "分析(A)" },
            { "Analyze" + "_TOOLTIP",   "“分析”菜单" },
            { "Analyze" + "_KEY",      65 }, // KeyEvent.VK_A = 65

            { "Applications", "直销(K)" },
            { "Applications" + "_TOOLTIP",   "“直销”菜单" },
            { "Applications" + "_KEY",      75 }, // KeyEvent.VK_K = 75

            { "Graphs", "图形(G)" },
            { "Graphs" + "_TOOLTIP",   "“图形”菜单" },
            { "Graphs" + "_KEY",      71 }, // KeyEvent.VK_G = 71

            { "Custom", "定制(C)" },
            { "Custom" + "_TOOLTIP",   "“定制”菜单" },
            { "Custom" + "_KEY",      67 }, // KeyEvent.VK_C = 67

            { "Utilities", "实用程序(U)" },
            { "Utilities" + "_TOOLTIP",   "“实用程序”菜单" },
            { "Utilities" + "_KEY",      85 }, // KeyEvent.VK_U = 85

            { "Run", "运行(R)" },
            { "Run" + "_TOOLTIP",   "“运行”菜单" },
            { "Run" + "_KEY",      82 }, // KeyEvent.VK_R = 82

            { "Tools", "工具(S)" },
            { "Tools" + "_TOOLTIP",   "“工具”菜单" },
            { "Tools" + "_KEY",      83 }, // KeyEvent.VK_S = 83

            { "Add-ons", "附加组件(O)" },
            { "Add-ons" + "_TOOLTIP",   "“附加组件”菜单" },
            { "Add-ons" + "_KEY",      79 }, // KeyEvent.VK_O = 79

            { "Extensions", "扩展(X)" },
            { "Extensions" + "_TOOLTIP",   "“扩展”菜单" },
            { "Extensions" + "_KEY",      88 }, // KeyEvent.VK_X = 88

            { "Window", "窗口(W)" },
            { "Window" + "_TOOLTIP",   "“窗口”菜单" },
            { "Window" + "_KEY",      87 }, // KeyEvent.VK_W = 87

            { "Help", "帮助(H)" },
            { "Help" + "_TOOLTIP",   "“帮助”菜单" },
            { "Help" + "_KEY",      72 }, // KeyEvent.VK_H = 72 
            
            { "Insert", "插入(I)" },
            { "Insert" + "_TOOLTIP",   "“插入”菜单" },
            { "Insert" + "_KEY",      73 }, // KeyEvent.VK_I = 73

            { "Format", "格式(O)" },
            { "Format" + "_TOOLTIP",   "“格式”菜单" },
            { "Format" + "_KEY",      79 }, // KeyEvent.VK_O = 79

            /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
				First Level Submenu Name Strings
             * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */


        /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 

                         File Submenu

         * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
            
           
        {"file_new", "新建(N)"},
        {"file_new" + "_TOOLTIP", "新建文档"},
        {"file_new" + "_KEY", 78},	        
        {"file_open", "打开(O)"},
		{"file_open" + "_TOOLTIP", "打开文档"},
		{"file_open" + "_KEY", 79},
			
        {"file_import_data", "导入数据(D)"},
		{"file_import_data" + "_TOOLTIP", "导入数据"},
        {"file_import_data" + "_KEY", 68},
		
		{"file_open_database", "数据库(B)"},
		{"file_open_database" + "_TOOLTIP", "数据库"},
		{"file_open_database" + "_KEY", 66},
					
        {"file_export", "导出(T)"},
        {"file_export" + "_KEY", 84},

        {"file_info", "显示数据文件信息(I)"},
        {"file_info" + "_TOOLTIP", "有关此数据集的信息"},
        {"file_info" + "_KEY", 73},
                
        {"file_per", "存储库(R)"},
		{"file_per" + "_TOOLTIP", "存储库"},
		{"file_per" + "_KEY", 82},
		
		{"file_welcome", "“欢迎”对话框(W)..."},
		{"file_welcome" + "_TOOLTIP", "“欢迎”对话框"},
		{"file_welcome" + "_KEY", 87}, // KeyEvent.VK_W = 87
		
		{"file_MRUD", "最近使用的数据(Y)"},
		{"file_MRUD" + "_TOOLTIP", "最近使用的数据"},
		{"file_MRUD" + "_KEY", 89},
					
        {"file_MRUF", "最近使用的文件(F)"},
        {"file_MRUF" + "_TOOLTIP", "最近使用的文件"},
        {"file_MRUF" + "_KEY", 70}, // KeyEvent.VK_F = 70
		
        /* * * * * * * * * * * * * * 
           
                the View Menus
       * * * * * * * * * * * * * * * */

        {"view_look_and_feel", "外观(K)"},
        {"view_look_and_feel" + "_TOOLTIP", "应用程序的外观"},
        {"view_look_and_feel" + "_KEY", 75},
                
        {"addon_look_and_feel", "外观(A)"},
        {"addon_look_and_feel" + "_TOOLTIP", "应用程序的外观"},
        {"addon_look_and_feel" + "_KEY", 65},

        
       /* * * * * * * * * * * * * * * * * * * * 

                          File
        
       * * * * * * * * * * * * * * * * * * * * */


        { "file_new_data", "数据(D)" },
        { "file_new_data" + "_TOOLTIP", "新建数据文档" },
        { "file_new_data" + "_KEY", 68 }, // KeyEvent.VK_D = 68

        { "file_new_syntax", "语法(S)" },
        { "file_new_syntax" + "_TOOLTIP", "新建语法文档" },
        { "file_new_syntax" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_new_output", "输出(O)" },
        { "file_new_output" + "_TOOLTIP", "新建输出文档" },
        { "file_new_output" + "_KEY", 79 }, // KeyEvent.VK_O = 79

        { "file_new_script", "脚本(C)" },
        { "file_new_script" + "_TOOLTIP", "新建脚本文档" },
        { "file_new_script" + "_KEY", 67 }, 

        { "file_open_data", "数据(D)..." },
        { "file_open_data" + "_TOOLTIP", "打开数据文档" },
        { "file_open_data" + "_KEY", 68 }, // KeyEvent.VK_D = 68

        { "file_open_syntax", "语法(S)..." },
        { "file_open_syntax" + "_TOOLTIP", "打开语法文档" },
        { "file_open_syntax" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_open_output", "输出(O)..." },
        { "file_open_output" + "_TOOLTIP", "打开输出文档" },
        { "file_open_output" + "_KEY", 79 }, // KeyEvent.VK_O = 79

        { "file_open_script", "脚本(C)..." },
        { "file_open_script" + "_TOOLTIP", "打开脚本文档" },
        { "file_open_script" + "_KEY", 67 }, 

        { "file_open_restore_point", "打开复原点(R)..." },
        { "file_open_restore_point" + "_TOOLTIP", "打开复原点对话框" },
        { "file_open_restore_point" + "_KEY", 82 }, 

        { "file_open_smartreader", "打开(O)..." },
        { "file_open_smartreader" + "_TOOLTIP", "打开输出文档" },
        { "file_open_smartreader" + "_KEY", 79 }, // KeyEvent.VK_O = 79

        
        { "file_import_data_excel", "Excel..." },
        { "file_import_data_excel" + "_KEY", 69 }, // KeyEvent.VK_E = 69

        { "file_import_data_csv_text", "CSV 数据..." },
        { "file_import_data_csv_text" + "_KEY", 67 }, // KeyEvent.VK_C = 67

        { "file_import_data_text", "文本数据(T)..." },
        { "file_import_data_text" + "_KEY", 84 }, // KeyEvent.VK_T = 84

        { "file_import_data_sas", "SAS..." },
        { "file_import_data_sas" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_import_data_stata", "Stata..." },
        { "file_import_data_stata" + "_KEY", 65 }, // KeyEvent.VK_A = 65

        { "file_import_data_dbase", "dBase..." },
        { "file_import_data_dbase" + "_KEY", 66 }, // KeyEvent.VK_B = 66

        { "file_import_data_lotus", "Lotus..." },
        { "file_import_data_lotus" + "_KEY", 76 }, // KeyEvent.VK_L = 76

        { "file_import_data_sylk", "SYLK..." },
        { "file_import_data_sylk" + "_KEY", 89 }, // KeyEvent.VK_Y = 89

        { "file_export_data_excel", "Excel..." },
        { "file_export_data_excel" + "_KEY", 69 }, // KeyEvent.VK_E = 69

        { "file_export_data_csv_text", "CSV 数据..."},
        { "file_export_data_csv_text" + "_KEY", 67 }, // KeyEvent.VK_C = 67

        { "file_export_data_tab", "制表符分隔的(T)..." },
        { "file_export_data_tab" + "_KEY", 84 }, // KeyEvent.VK_T = 84

        { "file_export_data_fixed_text", "固定文本(F)..." },
        { "file_export_data_fixed_text" + "_KEY", 70 }, // KeyEvent.VK_F = 70

        { "file_export_data_sas", "SAS..." },
        { "file_export_data_sas" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_export_data_stata", "Stata..." },
        { "file_export_data_stata" + "_KEY", 65 }, // KeyEvent.VK_A = 65

        { "file_export_data_dbase", "dBase..." },
        { "file_export_data_dbase" + "_KEY", 66 }, // KeyEvent.VK_B = 66

        { "file_export_data_lotus", "Lotus..." },
        { "file_export_data_lotus" + "_KEY", 76 }, // KeyEvent.VK_L = 76

        { "file_export_data_sylk", "SYLK..." },
        { "file_export_data_sylk" + "_KEY", 89 }, // KeyEvent.VK_Y = 89

        { "file_new_query", "新建查询(N)..." },
        { "file_new_query" + "_TOOLTIP", "创建新数据库查询" },
        { "file_new_query" + "_KEY", 78 }, // KeyEvent.VK_N = 78

        { "file_edit_query", "编辑查询(E)..." },
        { "file_edit_query" + "_TOOLTIP", "编辑数据库查询" },
        { "file_edit_query" + "_KEY", 69 }, // KeyEvent.VK_E = 69

        { "file_run_query", "运行查询(R)..." },
        { "file_run_query" + "_TOOLTIP", "运行数据库查询" },
        { "file_run_query" + "_KEY", 82 }, // KeyEvent.VK_R = 82

        { "file_open_dimensions_data", "Data Collection 数据(P)..." },
        { "file_open_dimensions_data" + "_TOOLTIP", "Data Collection 数据..." },
        { "file_open_dimensions_data" + "_KEY", 80 }, // KeyEvent.VK_P = 80

        { "file_close", "关闭(C)" },
        { "file_close" + "_TOOLTIP", "关闭此文档" },
        { "file_close" + "_KEY", 67 }, // KeyEvent.VK_C = 67

        { "file_save", "保存(S)" },
        { "file_save" + "_TOOLTIP", "保存此文档" },
        { "file_save" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_save_as", "另存为(A)..." },
        { "file_save_as" + "_TOOLTIP", "将此文档另存为" },
        { "file_save_as" + "_KEY", 65 }, // KeyEvent.VK_A = 65

        { "file_save_all_data", "保存所有数据(L)" },
        { "file_save_all_data" + "_TOOLTIP", "保存所有修改过的数据集" },
        { "file_save_all_data" + "_KEY", 76 }, // KeyEvent.VK_L = 76

        { "file_save_restore_point", "保存复原点(R)..." },
        { "file_save_restore_point" + "_TOOLTIP", "保存复原点" },
        { "file_save_restore_point" + "_KEY", 82 }, // KeyEvent.VK_R = 82

        { "file_export_to_database", "数据库(D)..." },
        { "file_export_to_database" + "_TOOLTIP", "导出到数据库..." },
        { "file_export_to_database" + "_KEY", 68 }, // KeyEvent.VK_D = 68

        { "file_export_to_dimensions", "Data Collection..." },
        { "file_export_to_dimensions" + "_TOOLTIP", "Data Collection..." },
        { "file_export_to_dimensions" + "_KEY", 76 }, // KeyEvent.VK_L = 76
        
        { "file_read_only_data", "将文件标记为只读(K)" },
        { "file_read_only_data" + "_TOOLTIP", "将此数据集标记为只读" },
        { "file_read_only_data" + "_KEY", 75 }, // KeyEvent.VK_K = 75

        { "file_revert_tosaved_data", "还原为所保存的文件(E)" },
        { "file_revert_tosaved_data" + "_TOOLTIP", "还原为所保存的文件" },
        { "file_revert_tosaved_data" + "_KEY", 69 }, // KeyEvent.VK_E = 69

        { "file_enable_autorecovery", "已启用自动恢复的文件(A)" },
        { "file_enable_autorecovery" + "_TOOLTIP", "已启用自动恢复的文件" },
        { "file_enable_autorecovery" + "_KEY", 65 }, // KeyEvent.VK_A = 65

        { "file_rename_dataset", "重命名数据集(M)..." },
        { "file_rename_dataset" + "_TOOLTIP", "更改数据集名称" },
        { "file_rename_dataset" + "_KEY", 77 }, // KeyEvent.VK_M = 77

        { "file_working_file_info", "工作文件(W)" },
        { "file_working_file_info" + "_TOOLTIP", "显示工作数据集信息" },
        { "file_working_file_info" + "_KEY", 87 }, // KeyEvent.VK_W = 87

        { "file_external_file_info", "外部文件(E)..." },
        { "file_external_file_info" + "_title", "显示外部数据集信息" },
        { "file_external_file_info" + "_TOOLTIP", "显示外部数据集信息" },
        { "file_external_file_info" + "_KEY", 69 }, // KeyEvent.VK_E = 69

        { "file_cache_data", "缓存数据(H)..." },
        { "file_cache_data" + "_TOOLTIP", "缓存此数据集" },
        { "file_cache_data" + "_KEY", 72 }, // KeyEvent.VK_H = 72

        { "file_stop_processor", "停止处理程序" },
        { "file_stop_processor" + "_TOOLTIP", "停止 SPSS Statistics 处理程序" },
        { "file_stop_processor" + "_KEY", 46 }, // KeyEvent.VK_PERIOD = 46

        { "file_switch_server", "切换服务器(W)..." },
        { "file_switch_server" + "_TOOLTIP", "更改 SPSS Statistics Server" },
        { "file_switch_server" + "_KEY", 87 }, // KeyEvent.VK_W = 87

        { "file_per_connect", "连接(C)..." },
        { "file_per_connect" + "_TOOLTIP", "连接到存储库" },
        { "file_per_connect" + "_KEY", 67 }, // KeyEvent.VK_C = 67

        { "file_per_store", "从 SPSS Statistics 中存储..." },
        { "file_per_store" + "_TOOLTIP", "从 SPSS Statistics 中存储到存储库" },
        { "file_per_store" + "_KEY", 83 }, // KeyEvent.VK_S = 83

        { "file_per_publish", "发布到 Web(P)..." },
        { "file_per_publish" + "_TOOLTIP", "发布输出以进行 Web 部署" },
        { "file_per_publish" + "_KEY", 80 }, // KeyEvent.VK_P = 80

        { "file_per_addfile", "添加文件(A)..." },
        { "file_per_addfile" + "_TOOLTIP", "将文件添加到存储库" },
        { "file_per_addfile" + "_KEY", 65 }, // KeyEvent.VK_A = 65

        { "file_per_retrieve", "检索到 SPSS Statistics(R)..." },
        { "file_per_retrieve" + "_TOOLTIP", "从存储库检索到 SPSS Statistics 中" },
        { "file_per_retrieve" + "_KEY", 82 }, // KeyEvent.VK_R = 82

        { "file_per_download", "下载文件(D)..." },
        { "file_per_download" + "_TOOLTIP", "从存储库下载文件" },
        { "file_per_download" + "_KEY", 68 }, // KeyEvent.VK_D = 68

        { "file_print_preview", "打印预览(V)" },
        { "file_print_preview" + "_TOOLTIP", "对此数据集进行打印预览" },
        { "file_print_preview" + "_KEY", 86 }, // KeyEvent.VK_V = 86

        { "file_print", "打印(P)..." },
        { "file_print" + "_TOOLTIP", "打印" },
        { "file_print" + "_KEY", 80 }, // KeyEvent.VK_P = 80

        { "file_save_with_password", "使用密码进行保存(H)..." },
        { "file_save_with_password" + "_TOOLTIP", "以密码保护方式保存输出" },
        { "file_save_with_password" + "_KEY", 72 }, // KeyEvent.VK_H = 72

        { "file_export_output", "导出(T)..." },
        { "file_export_output" + "_TOOLTIP", "导出" },
        { "file_export_output" + "_KEY", 84 }, // KeyEvent.VK_T = 84

        { "file_page_attributes", "页面属性(G)..." },
        { "file_page_attributes" + "_TOOLTIP", "“页面属性”打印选项" },
        { "file_page_attributes" + "_KEY", 71 }, // KeyEvent.VK_G = 71

        { "file_page_setup", "页面设置(U)..." },
        { "file_page_setup" + "_TOOLTIP", "“页面设置”打印选项" },
        { "file_page_setup" + "_KEY", 85 }, // KeyEvent.VK_U = 85

        { "file_send_mail", "发送邮件(M)..." },
        { "file_send_mail" + "_TOOLTIP", "通过电子邮件发送输出" },
        { "file_send_mail" + "_KEY", 77 }, // KeyEvent.VK_M = 77

        { "file_exit", "退出(X)" },
        { "file_exit" + "_TOOLTIP", "退出应用程序" },
        { "file_exit" + "_KEY", 88 }, // KeyEvent.VK_X = 88

        { "file_exit", "退出(X)" },
        { "file_exit" + "_TOOLTIP", "退出应用程序" },
        { "file_exit" + "_KEY", 88 }, // KeyEvent.VK_X = 88

        { "file_signout_and_quit", "注销并退出(Q)" },
        { "file_signout_and_quit" + "_TOOLTIP", "注销并退出 SPSS Statistics" },
        { "file_signout_and_quit" + "_KEY", KeyEvent.VK_Q },

        { "file_signout_and_exit", "注销并退出" },
        { "file_signout_and_exit" + "_TOOLTIP", "注销并退出 SPSS Statistics" },

        /* * * * * * * * * * * * * * * * * * * *
                    Edit 
        * * * * * * * * * * * * * * * * * * * */
        { "edit_undo", "撤销(U)" },
        { "edit_undo" + "_TOOLTIP",   "撤销用户操作" },
        { "edit_undo" + "_KEY",      85 }, 
        { "edit_undo" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_redo", "重做(Y)" },
        { "edit_redo" + "_TOOLTIP",   "重做用户操作" },
        { "edit_redo" + "_KEY",      89 }, 
        { "edit_redo" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_cut", "剪切(T)" },
        { "edit_cut" + "_TOOLTIP", "剪切" },
        { "edit_cut" + "_KEY", KeyEvent.VK_T },
        { "edit_cut" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_copy", "复制(C)" },
        { "edit_copy" + "_TOOLTIP", "复制" },
        { "edit_copy" + "_KEY", KeyEvent.VK_C },
        { "edit_copy" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_copy_with_variable_name", "与变量名称一起复制(Y)" },
        { "edit_copy_with_variable_name" + "_TOOLTIP", " 与变量名称一起复制" },
        { "edit_copy_with_variable_name" + "_KEY", KeyEvent.VK_Y },
        
        { "edit_copy_with_variable_label", "与变量标签一起复制(L)" },
        { "edit_copy_with_variable_label" + "_TOOLTIP", "与变量标签一起复制" },
        { "edit_copy_with_variable_label" + "_KEY", KeyEvent.VK_L },

        { "edit_color_cells", "单元格颜色(O)..." },
        { "edit_color_cells" + "_TOOLTIP", "将颜色应用于单元格" },
        { "edit_color_cells" + "_KEY", KeyEvent.VK_O },

        { "edit_color_dlg", "单元格颜色(O)..." },
        { "edit_color_dlg" + "_TOOLTIP", "打开“单元格颜色”对话框" },
        { "edit_color_dlg" + "_KEY", KeyEvent.VK_O }, // KeyEvent.VK_O = 79

        { "edit_paste", "粘贴(P)" },
        { "edit_paste" + "_TOOLTIP", "粘贴" },
        { "edit_paste" + "_KEY", KeyEvent.VK_P },
        { "edit_paste" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_paste_variables", "粘贴变量(V)..." },
        { "edit_paste_variables" + "_TOOLTIP", "粘贴变量" },
        { "edit_paste_variables" + "_KEY", KeyEvent.VK_V },

        { "edit_paste_variable_names", "与变量名称一起粘贴(B)" },
        { "edit_paste_variable_names" + "_TOOLTIP", "与变量名称一起粘贴" },
        { "edit_paste_variable_names" + "_KEY", KeyEvent.VK_B },

        { "edit_clear", "清除(E)" },
        { "edit_clear" + "_TOOLTIP", "清除" },
        { "edit_clear" + "_KEY", KeyEvent.VK_E},
        { "edit_clear" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
        { "edit_clear" + "_MAC_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0) },

        { "edit_insert_variable", "插入变量(A)" },
        { "edit_insert_variable" + "_TOOLTIP", "插入变量" },
        { "edit_insert_variable" + "_KEY", KeyEvent.VK_A },

        { "edit_insert_cases", "插入个案(I)" },
        { "edit_insert_cases" + "_TOOLTIP", "插入个案" },
        { "edit_insert_cases" + "_KEY", KeyEvent.VK_I },

        { "edit_find", "查找(F)..." },
        { "edit_find" + "_TOOLTIP", "查找" },
        { "edit_find" + "_KEY", KeyEvent.VK_F },
        { "edit_find" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_copy_main", "复制主视图(M)" },
        { "edit_copy_main" + "_TOOLTIP", "复制左视图" },
        { "edit_copy_main" + "_KEY", KeyEvent.VK_M },
        
        { "edit_copy_auxiliary", "复制辅助视图(A)" },
        { "edit_copy_auxiliary" + "_TOOLTIP", "复制右视图" },
        { "edit_copy_auxiliary" + "_KEY", KeyEvent.VK_A },
        
        { "edit_copy_view", "复制视图(C)" },
        { "edit_copy_view" + "_TOOLTIP", "复制显示的视图" },
        { "edit_copy_view" + "_KEY", KeyEvent.VK_C },

        { "edit_goto_case", "转到个案(S)..." },
        { "edit_goto_case" + "_TOOLTIP", "转到个案" },
        { "edit_goto_case" + "_KEY", KeyEvent.VK_S },

        { "edit_goto_variable", "转到变量(G)..." },
        { "edit_goto_variable" + "_TOOLTIP", "转到变量" },
        { "edit_goto_variable" + "_KEY", KeyEvent.VK_G },

        { "edit_goto_imputation", "转到插补(M)：" },
        { "edit_goto_imputation" + "_TOOLTIP", "转到插补" },
        { "edit_goto_imputation" + "_KEY", KeyEvent.VK_M },
        
        // Syntax Editor common fuctionality
        { "syntax_edit_trim_leading", "删除前导空格" },
        { "syntax_edit_trim_leading" + "_TOOLTIP", "删除前导空格" },
        { "syntax_edit_trim_leading" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "syntax_edit_trim_trailing", "删除结尾空格" },
        { "syntax_edit_trim_trailing" + "_TOOLTIP", "删除结尾空格" },
        { "syntax_edit_trim_trailing" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "syntax_edit_trim_both", "删除前导和结尾空格" },
        { "syntax_edit_trim_both" + "_TOOLTIP", "删除前导和结尾空格" },
        { "syntax_edit_trim_both" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "syntax_edit_shortcuts_dialog", "语法键盘快捷键..." },
        { "syntax_edit_shortcuts_dialog" + "_TOOLTIP", "语法键盘快捷键..." },

        { "syntax_edit_join_lines", "连接行" },
        { "syntax_edit_join_lines" + "_TOOLTIP", "连接行" }, 
        { "syntax_edit_join_lines" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_J, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "syntax_edit_duplicate_lines", "复制行" },
        { "syntax_edit_duplicate_lines" + "_TOOLTIP", "复制行" }, 
        { "syntax_edit_duplicate_lines" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "syntax_edit_delete_lines", "删除行" },
        { "syntax_edit_delete_lines" + "_TOOLTIP", "删除行" }, 
        { "syntax_edit_delete_lines" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "syntax_edit_remove_empty_lines", "除去空行" },
        { "syntax_edit_remove_empty_lines" + "_TOOLTIP", "除去空行" }, 
        { "syntax_edit_remove_empty_lines" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "syntax_edit_toggle_column_edit", "切换列编辑方式" },
        { "syntax_edit_toggle_column_edit" + "_TOOLTIP", "切换列编辑方式" }, 
        { "syntax_edit_toggle_column_edit" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "syntax_edit_exit_column_edit", "退出列编辑方式" },
        { "syntax_edit_exit_column_edit" + "_TOOLTIP", "退出列编辑方式" }, 
        { "syntax_edit_exit_column_edit" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 16) },
        { "syntax_edit_move_lines_up", "将行上移" },
        { "syntax_edit_move_lines_up" + "_TOOLTIP", "将行上移" }, 
        { "syntax_edit_move_lines_up" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.ALT_DOWN_MASK) },
        { "syntax_edit_move_lines_down", "将行下移" },
        { "syntax_edit_move_lines_down" + "_TOOLTIP", "将行下移" }, 
        { "syntax_edit_move_lines_down" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK) },
        
        
        
        { "window_goto_designated_viewer", "转至指定查看器窗口" },
        { "window_goto_designated_viewert" + "_TOOLTIP", "转至指定查看器窗口" },
        
        { "window_goto_designated_syntax", "转至指定语法窗口" },
        { "window_goto_designated_syntax" + "_TOOLTIP", "转至指定语法窗口" },

        
        { "edit_options", "选项(N)..." },
        { "edit_options" + "_TOOLTIP", "选项" },
        { "edit_options" + "_KEY", KeyEvent.VK_N },

        { "edit_smartreader_options", "选项(N)..." },
        { "edit_smartreader_options" + "_TOOLTIP", "选项" },
        { "edit_smartreader_options" + "_KEY", KeyEvent.VK_N },
        
        { "edit_font_bold", "粗体..." },
        { "edit_font_bold" + "_TOOLTIP", "将字体设置为粗体" },
        
        { "edit_delete", "删除(D)" },
        { "edit_delete" + "_TOOLTIP", "删除" },
        { "edit_delete" + "_KEY", KeyEvent.VK_D },
        { "edit_delete" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
        { "edit_delete" + "_MAC_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0) },
        
        { "edit_select_all", "全部选中(A)" },
        { "edit_select_all" + "_TOOLTIP", "全部选中" },
        { "edit_select_all" + "_KEY", KeyEvent.VK_A },
        { "edit_select_all" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_find_next", "查找下一个(X)" },
        { "edit_find_next" + "_TOOLTIP", "查找下一个" },
        { "edit_find_next" + "_KEY", KeyEvent.VK_X },

        { "edit_find_next" + "_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3, isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0 ) },

        { "edit_replace", "替换(R)..." },
        { "edit_replace" + "_TOOLTIP", "替换..." },
        { "edit_replace" + "_KEY", KeyEvent.VK_R },

        { "edit_replace" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK : Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_copy_objects", "复制对象(Y)" },
        { "edit_copy_objects" + "_TOOLTIP", "复制对象" },
        { "edit_copy_objects" + "_KEY", KeyEvent.VK_Y },

        { "edit_copy_objects" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_copy_special", "选择性复制(Y)..." },
        { "edit_copy_special" + "_TOOLTIP", "选择性复制..." },
        { "edit_copy_special" + "_KEY", KeyEvent.VK_Y },

        { "edit_paste_after", "粘贴到后面(P)" },
        { "edit_paste_after" + "_TOOLTIP", "粘贴到后面" },
        { "edit_paste_after" + "_KEY", KeyEvent.VK_P },
        { "edit_paste_after" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "edit_paste_special", "选择性粘贴(L)..." },
        { "edit_paste_special" + "_TOOLTIP", "选择性粘贴..." },
        { "edit_paste_special" + "_KEY", KeyEvent.VK_L },
        
        { "edit_select", "选择(E)" },
        { "edit_select" + "_TOOLTIP", "选择" },
        { "edit_select" + "_KEY", KeyEvent.VK_E },

        { "edit_select_all_title", "所有标题(T)" },
        { "edit_select_all_title" + "_TOOLTIP", "所有标题" },
        { "edit_select_all_title" + "_KEY", KeyEvent.VK_T },

        { "edit_select_all_page_titles", "所有页面标题(A)" },
        { "edit_select_all_page_titles" + "_TOOLTIP", "所有页面标题" },
        { "edit_select_all_page_titles" + "_KEY", KeyEvent.VK_A },

        { "edit_select_all_pivot_tables", "所有透视表(P)" },
        { "edit_select_all_pivot_tables" + "_TOOLTIP", "所有透视表" },
        { "edit_select_all_pivot_tables" + "_KEY", KeyEvent.VK_P },

        { "edit_select_all_charts", "所有图表(C)" },
        { "edit_select_all_charts" + "_TOOLTIP", "所有图表" },
        { "edit_select_all_charts" + "_KEY", KeyEvent.VK_C },

        { "edit_select_all_text", "所有文本输出(X)" },
        { "edit_select_all_text" + "_TOOLTIP", "所有文本输出" },
        { "edit_select_all_text" + "_KEY", KeyEvent.VK_X },

        { "edit_select_warnings", "所有警告(W)" },
        { "edit_select_warnings" + "_TOOLTIP", "所有警告" },
        { "edit_select_warnings" + "_KEY", KeyEvent.VK_W },

        { "edit_select_all_notes", "所有注释(N)" },
        { "edit_select_all_notes" + "_TOOLTIP", "所有注释" },
        { "edit_select_all_notes" + "_KEY", KeyEvent.VK_N },

        { "edit_select_all_logs", "所有日志(G)" },
        { "edit_select_all_logs" + "_TOOLTIP", "所有日志" },
        { "edit_select_all_logs" + "_KEY", KeyEvent.VK_G },

        { "edit_select_all_others", "所有其他对象(O)" },
        { "edit_select_all_others" + "_TOOLTIP", "所有其他对象" },
        { "edit_select_all_others" + "_KEY", KeyEvent.VK_O },

        { "edit_select_all_trees", "所有树(R)" },
        { "edit_select_all_trees" + "_TOOLTIP", "所有树" },
        { "edit_select_all_trees" + "_KEY", KeyEvent.VK_R },

        { "edit_select_all_models", "所有模型(M)" },
        { "edit_select_all_models" + "_TOOLTIP", "所有模型" },
        { "edit_select_all_models" + "_KEY", KeyEvent.VK_M },

        { "edit_select_all_images", "所有图像(I)" },
        { "edit_select_all_images" + "_TOOLTIP", "所有图像" },
        { "edit_select_all_images" + "_KEY", KeyEvent.VK_I },

        { "edit_select_all_unknowns", "所有未知项(U)" },
        { "edit_select_all_unknowns" + "_TOOLTIP", "所有未知项" },
        { "edit_select_all_unknowns" + "_KEY", KeyEvent.VK_U },

        { "edit_content", "编辑内容(O)" },
        { "edit_content" + "_TOOLTIP", "编辑内容" },
        { "edit_content" + "_KEY", KeyEvent.VK_O },
        
        { "edit_content_edit_inplace", "在查看器中(V)" },
        { "edit_content_edit_inplace" + "_KEY", KeyEvent.VK_V },

        { "edit_content_open_separate", "在单独窗口中(W)" },
        { "edit_content_open_separate" + "_KEY", KeyEvent.VK_W },

        { "edit_content_edit", "编辑(E)" },
        { "edit_content_edit" + "_KEY", KeyEvent.VK_E },

        { "edit_content_activate", "激活表(A)" },
        { "edit_content_activate" + "_KEY", KeyEvent.VK_A },

        { "edit_convert_table", "启用编辑(E)" },
        { "edit_convert_table" + "_KEY", KeyEvent.VK_E },

        { "edit_select_last_output", "最后的输出(L)" },
        { "edit_select_last_output" + "_TOOLTIP", "选择最后的输出" },
        { "edit_select_last_output" + "_KEY", KeyEvent.VK_L },

        { "edit_outline", "大纲(I)" },
        { "edit_outline" + "_TOOLTIP", "大纲" },
        { "edit_outline" + "_KEY", KeyEvent.VK_I },

        { "edit_outline_promote", "提升(P)" },
        { "edit_outline_promote" + "_TOOLTIP", "提升" },
        { "edit_outline_promote" + "_KEY", KeyEvent.VK_P },

        { "edit_outline_demote", "降级(D)" },
        { "edit_outline_demote" + "_TOOLTIP", "降级" },
        { "edit_outline_demote" + "_KEY", KeyEvent.VK_D },

        { "show_nav_pane", "显示导航窗格(N)" },
        { "show_nav_pane" + "_TOOLTIP", "显示导航窗格" },
        { "show_nav_pane" + "_KEY", KeyEvent.VK_N },

        { "show_err_report_pane", "显示错误窗格(E)" },
        { "show_err_report_pane" + "_TOOLTIP", "显示错误窗格" },
        { "show_err_report_pane" + "_KEY", KeyEvent.VK_E },

        { "show_line_nums", "显示行号(L)" },
        { "show_line_nums" + "_KEY", KeyEvent.VK_L },
        { "show_line_nums" + "_TOOLTIP", "显示行号(L)" },
        { "show_line_nums" + "_pane_KEY", KeyEvent.VK_L },
        
        { "show_command_spans", "显示命令跨度(C)" },
        { "show_command_spans" + "_TOOLTIP", "显示命令跨度" },
        { "show_command_spans" + "_KEY", KeyEvent.VK_C },

        { "view_status_bar", "状态栏(S)" },
        { "view_status_bar" + "_TOOLTIP", "状态栏" },
        { "view_status_bar" + "_KEY", KeyEvent.VK_S },

        { "view_toolbar", "工具栏(T)" },
        { "view_toolbar" + "_TOOLTIP", "工具栏" },
        { "view_toolbar" + "_KEY", KeyEvent.VK_T },

        { "view_customize_toolbar", "定制(C)..." },
        { "view_customize_toolbar" + "_TOOLTIP", "定制工具栏" },
        { "view_customize_toolbar" + "_KEY", KeyEvent.VK_C },

        { "view_fonts", "字体(F)..." },
        { "view_fonts" + "_TOOLTIP", "更改数据编辑器的字体" },
        { "view_fonts" + "_KEY", KeyEvent.VK_F },

        { "view_grid_lines", "网格线(L)" },
        { "view_grid_lines" + "_TOOLTIP", "网格线" },
        { "view_grid_lines" + "_KEY", KeyEvent.VK_L },

        { "view_customize_var_view", "定制变量视图(C)..." },
        { "view_customize_var_view" + "_TOOLTIP", "定制变量视图列" },
        { "view_customize_var_view" + "_KEY", KeyEvent.VK_C },

        { "view_value_labels", "值标签(V)" },
        { "view_value_labels" + "_TOOLTIP", "值标签" },
        { "view_value_labels" + "_KEY", KeyEvent.VK_V },

        { "view_variables", "变量(A)" },
        { "view_variables" + "_TOOLTIP", "切换到变量视图" },
        { "view_variables" + "_KEY", KeyEvent.VK_A },
        { "view_variables" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "view_imputation", "标记归因数据(K)" },
        { "view_imputation" + "_TOOLTIP", "标记归因数据" },
        { "view_imputation" + "_KEY", KeyEvent.VK_K },

        { "view_expand", "展开(E)" },
        { "view_expand" + "_TOOLTIP", "展开选择的大纲项" },
        { "view_expand" + "_KEY", KeyEvent.VK_E },

        { "view_collapse", "折叠(C)" },
        { "view_collapse" + "_TOOLTIP", "折叠选择的大纲项" },
        { "view_collapse" + "_KEY", KeyEvent.VK_C },

        { "view_show_item", "显示(W)" },
        { "view_show_item" + "_TOOLTIP", "显示所选项" },
        { "view_show_item" + "_KEY", KeyEvent.VK_W },

        { "view_hide_item", "隐藏(H)" },
        { "view_hide_item" + "_TOOLTIP", "隐藏所选项" },
        { "view_hide_item" + "_KEY", KeyEvent.VK_H },

        { "view_outline_size", "大纲大小(Z)" },
        { "view_outline_size" + "_TOOLTIP", "大纲项大小" },
        { "view_outline_size" + "_KEY", KeyEvent.VK_Z },

        { "view_outline_size_small", "小(S)" },
        { "view_outline_size_small" + "_TOOLTIP", "小型大纲项" },
        { "view_outline_size_small" + "_KEY", KeyEvent.VK_S },

        { "view_outline_size_medium", "中(M)" },
        { "view_outline_size_medium" + "_TOOLTIP", "中等大纲项" },
        { "view_outline_size_medium" + "_KEY", KeyEvent.VK_M },

        { "view_outline_size_large", "大(L)" },
        { "view_outline_size_large" + "_TOOLTIP", "大型大纲项" },
        { "view_outline_size_large" + "_KEY", KeyEvent.VK_L },
        
        { "view_outline_font", "大纲字体(F)..." },
        { "view_outline_font" + "_TOOLTIP", "选择大纲字体" },
        { "view_outline_font" + "_KEY", KeyEvent.VK_F },
                
        { "view_menu_editor", "菜单编辑器(M)..." },
        { "view_menu_editor" + "_TOOLTIP", "菜单编辑器" },
        { "view_menu_editor" + "_KEY", KeyEvent.VK_M },

        /* * * * * * * * * * * * * * * * * * * *
                    Data 
         * * * * * * * * * * * * * * * * * * * */
        { "data_define_var_property", "定义变量属性(V)..." },
        { "data_define_var_property" + "_TOOLTIP", "定义变量属性" },
        { "data_define_var_property" + "_KEY", KeyEvent.VK_V },

        { "data_assign_measurelevel", "设置测量级别未知的字段的测量级别(L)..." },
        { "data_assign_measurelevel" + "_TOOLTIP", "设置测量级别未知的字段的测量级别" },
        { "data_assign_measurelevel" + "_KEY", KeyEvent.VK_L },

        { "data_copy_data_property", "复制数据属性(C)..." },
        { "data_copy_data_property" + "_TOOLTIP", "复制数据属性" },
        { "data_copy_data_property" + "_KEY", KeyEvent.VK_C },

        { "data_new_custom_attributes", "新建定制属性(B)..." },
        { "data_new_custom_attributes" + "_TOOLTIP", "新建定制属性" },
        { "data_new_custom_attributes" + "_KEY", KeyEvent.VK_B },

        { "data_define_dates", "定义日期和时间(E)..." },
        { "data_define_dates" + "_TOOLTIP", "定义日期和时间" },
        { "data_define_dates" + "_KEY", KeyEvent.VK_E },

        { "data_define_mult_resp_sets", "定义多重响应集(M)..." },
        { "data_define_mult_resp_sets" + "_TOOLTIP", "定义多重响应集" },
        { "data_define_mult_resp_sets" + "_KEY", KeyEvent.VK_M },

        { "data_validation", "验证(L)" },
        { "data_validation" + "_TOOLTIP", "验证" },
        { "data_validation" + "_KEY", KeyEvent.VK_L },

        { "data_validation_load_predefined_rules", "装入预定义规则(L)..." },
        { "data_validation_load_predefined_rules" + "_TOOLTIP", "装入预定义规则" },
        { "data_validation_load_predefined_rules" + "_KEY", KeyEvent.VK_L },

        { "data_validation_define_rules", "定义规则(D)..." },
        { "data_validation_define_rules" + "_TOOLTIP", "定义规则" },
        { "data_validation_define_rules" + "_KEY", KeyEvent.VK_D },

        { "data_validation_validate_data", "验证数据(V)..." },
        { "data_validation_validate_data" + "_TOOLTIP", "验证数据" },
        { "data_validation_validate_data" + "_KEY", KeyEvent.VK_V },

        { "data_identify_dup_cases", "标识重复个案(U)..." },
        { "data_identify_dup_cases" + "_TOOLTIP", "标识重复个案" },
        { "data_identify_dup_cases" + "_KEY", KeyEvent.VK_U },

        { "data_identify_unusual_cases", "标识异常个案(I)..." },
        { "data_identify_unusual_cases" + "_TOOLTIP", "标识异常个案" },
        { "data_identify_unusual_cases" + "_KEY", KeyEvent.VK_I },

        { "data_sort_cases", "个案排序(O)..." },
        { "data_sort_cases" + "_TOOLTIP", "个案排序" },
        { "data_sort_cases" + "_KEY", KeyEvent.VK_O },

        { "data_sort_variables", "变量排序(B)..." },
        { "data_sort_variables" + "_TOOLTIP", "变量排序" },
        { "data_sort_variables" + "_KEY", KeyEvent.VK_B },

        { "data_transpose", "转置(N)..." },
        { "data_transpose" + "_TOOLTIP", "转置" },
        { "data_transpose" + "_KEY", KeyEvent.VK_N },

        { "data_restructure", "重构(R)..." },
        { "data_restructure" + "_TOOLTIP", "重构" },
        { "data_restructure" + "_KEY", KeyEvent.VK_R },

        { "data_merge_files", "合并文件(G)" },
        { "data_merge_files" + "_TOOLTIP", "合并文件" },
        { "data_merge_files" + "_KEY", KeyEvent.VK_G },

        { "data_merge_files_add_cases", "添加个案(C)..." },
        { "data_merge_files_add_cases" + "_TOOLTIP", "添加个案" },
        { "data_merge_files_add_cases" + "_KEY", KeyEvent.VK_C },

        { "data_merge_files_continue_add_cases", "添加个案筛选(C)..." },
        { "data_merge_files_continue_add_cases" + "_TOOLTIP", "添加个案筛选" },
        { "data_merge_files_continue_add_cases" + "_KEY", KeyEvent.VK_C },

        { "data_merge_files_add_vars", "添加变量(V)..." },
        { "data_merge_files_add_vars" + "_TOOLTIP", "添加变量" },
        { "data_merge_files_add_vars" + "_KEY", KeyEvent.VK_V },

        { "data_aggregate", "汇总(A)..." },
        { "data_aggregate" + "_TOOLTIP", "汇总" },
        { "data_aggregate" + "_KEY", KeyEvent.VK_A },

        { "data_ortho", "正交设计(H)" },
        { "data_ortho" + "_TOOLTIP", "正交设计" },
        { "data_ortho" + "_KEY", KeyEvent.VK_H },

        { "data_ortho_design_generate", "生成(G)..." },
        { "data_ortho_design_generate" + "_TOOLTIP", "生成" },
        { "data_ortho_design_generate" + "_KEY", KeyEvent.VK_G },

        { "data_ortho_design_display", "显示(D)..." },
        { "data_ortho_design_display" + "_TOOLTIP", "显示" },
        { "data_ortho_design_display" + "_KEY", KeyEvent.VK_D },

        { "data_copy_dataset", "复制数据集(D)" },
        { "data_copy_dataset" + "_TOOLTIP", "复制数据集" },
        { "data_copy_dataset" + "_KEY", KeyEvent.VK_D },

        { "data_split_file", "拆分文件(F)..." },
        { "data_split_file" + "_TOOLTIP", "拆分文件" },
        { "data_split_file" + "_KEY", KeyEvent.VK_F },

        { "data_select_cases", "选择个案(S)..." },
        { "data_select_cases" + "_TOOLTIP", "选择个案" },
        { "data_select_cases" + "_KEY", KeyEvent.VK_S },

        { "data_weight_cases", "个案加权(W)..." },
        { "data_weight_cases" + "_TOOLTIP", "个案加权" },
        { "data_weight_cases" + "_KEY", KeyEvent.VK_W },

        { "data_compare_dataset", "比较数据集(P)..." },
        { "data_compare_dataset" + "_TOOLTIP", "比较数据集" },
        { "data_compare_dataset" + "_KEY", KeyEvent.VK_P },

        { "data_compare_dataset_continue_gating", "比较数据集筛选(P)..." },
        { "data_compare_dataset_continue_gating" + "_TOOLTIP", "比较数据集筛选" },
        { "data_compare_dataset_continue_gating" + "_KEY", KeyEvent.VK_P },

        /* ***********************************
                        Transform
        * ***********************************/

        { "transform_compute_variable", "计算变量(C)..." },
        { "transform_compute_variable" + "_TOOLTIP", "计算" },
        { "transform_compute_variable" + "_KEY", KeyEvent.VK_C },

        { "transform_recode_same_vars", "重新编码为相同的变量(S)..." },
        { "transform_recode_same_vars" + "_TOOLTIP", "重新编码为相同的变量" },
        { "transform_recode_same_vars" + "_KEY", KeyEvent.VK_S },

        { "transform_recode_diff_vars", "重新编码为不同变量(R)..." },
        { "transform_recode_diff_vars" + "_TOOLTIP", "重新编码为不同变量" },
        { "transform_recode_diff_vars" + "_KEY", KeyEvent.VK_R },

        { "transform_visual_binning", "可视分箱(B)..." },
        { "transform_visual_binning" + "_TOOLTIP", "可视分箱" },
        { "transform_visual_binning" + "_KEY", KeyEvent.VK_B },

        { "transform_optimal_binning", "最优分箱(I)..." },
        { "transform_optimal_binning" + "_TOOLTIP", "最优分箱..." },
        { "transform_optimal_binning" + "_KEY", KeyEvent.VK_I },

        { "transform_count_values", "对个案中的值进行计数(O)..." },
        { "transform_count_values" + "_TOOLTIP", "对个案中的值进行计数" },
        { "transform_count_values" + "_KEY", KeyEvent.VK_O },

        { "transform_rank_cases", "个案排秩(K)..." },
        { "transform_rank_cases" + "_TOOLTIP", "个案排秩" },
        { "transform_rank_cases" + "_KEY", KeyEvent.VK_K },

        { "transform_automatic_recode", "自动重新编码(A)..." },
        { "transform_automatic_recode" + "_TOOLTIP", "自动重新编码" },
        { "transform_automatic_recode" + "_KEY", KeyEvent.VK_A },

        { "transform_prepare_model", "准备模型(P)" },
        { "transform_prepare_model" + "_TOOLTIP", "准备模型" },
        { "transform_prepare_model" + "_KEY", KeyEvent.VK_P },

        { "transform_prepare_model_load", "装入模型(L)..." },
        { "transform_prepare_model_load" + "_TOOLTIP", "装入模型" },
        { "transform_prepare_model_load" + "_KEY", KeyEvent.VK_L },
        
        { "transform_prepare_model_list", "列示模型(M)" },
        { "transform_prepare_model_list" + "_TOOLTIP", "列示模型" },
        { "transform_prepare_model_list" + "_KEY", KeyEvent.VK_M },

        { "transform_date_time_wizard", "日期和时间向导(D)..." },
        { "transform_date_time_wizard" + "_TOOLTIP", "日期和时间向导" },
        { "transform_date_time_wizard" + "_KEY", KeyEvent.VK_D },

        { "transform_create_time_series", "创建时间序列(M)..." },
        { "transform_create_time_series" + "_TOOLTIP", "创建时间序列" },
        { "transform_create_time_series" + "_KEY", KeyEvent.VK_M },

        { "transform_shift_values", "变动值(F)..." },
        { "transform_shift_values" + "_TOOLTIP", "变动值" },
        { "transform_shift_values" + "_KEY", KeyEvent.VK_F },

        { "transform_replace_missing_values", "替换缺失值(V)..." },
        { "transform_replace_missing_values" + "_TOOLTIP", "替换缺失值" },
        { "transform_replace_missing_values" + "_KEY", KeyEvent.VK_V },

        { "transform_random_number_generators", "随机数生成器(G)..." },
        { "transform_random_number_generators" + "_TOOLTIP", "随机数生成器" },
        { "transform_random_number_generators" + "_KEY", KeyEvent.VK_G },

        { "transform_run_pending_transforms", "运行暂挂的转换" },
        { "transform_run_pending_transforms" + "_TOOLTIP", "运行暂挂的转换" },
          { "transform_run_pending_transforms" + "_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_G, 2) },

        { "transform_prepare_data_for_modeling", "准备数据以进行建模(P)" },
        { "transform_prepare_data_for_modeling" + "_TOOLTIP", "准备数据以进行建模" },
        { "transform_prepare_data_for_modeling" + "_KEY", KeyEvent.VK_P },

        
        { "transform_prepare_data_for_modeling_backtransform_score", "逆转换得分(B)..." },
        { "transform_prepare_data_for_modeling_backtransform_score" + "_TOOLTIP", "逆转换得分" },
        { "transform_prepare_data_for_modeling_backtransform_score" + "_KEY", KeyEvent.VK_B },
        


        /* ***********************************
                      Analyze
         * ***********************************/
        { "analyze_reports", "报告(P)" },
        { "analyze_reports" + "_TOOLTIP", "报告" },
        { "analyze_reports" + "_KEY", KeyEvent.VK_P },

        { "analyze_reports_codebook", "代码本(C)..." },
        { "analyze_reports_codebook" + "_TOOLTIP", "代码本..." },
        { "analyze_reports_codebook" + "_KEY", KeyEvent.VK_C },
        
        { "analyze_reports_olap", "OLAP 立方体..." },
        { "analyze_reports_olap" + "_TOOLTIP", "OLAP 立方体..." },
        { "analyze_reports_olap" + "_KEY", KeyEvent.VK_A },

        { "analyze_reports_case_summ", "个案摘要(M)..." },
        { "analyze_reports_case_summ" + "_TOOLTIP", "个案摘要..." },
        { "analyze_reports_case_summ" + "_KEY", KeyEvent.VK_M },

        { "analyze_reports_summ_rows", "按行显示的报告摘要(R)..." },
        { "analyze_reports_summ_rows" + "_TOOLTIP", "按行显示的报告摘要..." },
        { "analyze_reports_summ_rows" + "_KEY", KeyEvent.VK_R },

        { "analyze_reports_summ_cols", "按列显示的报告摘要(S)..." },
        { "analyze_reports_summ_cols" + "_TOOLTIP", "按列显示的报告摘要..." },
        { "analyze_reports_summ_cols" + "_KEY", KeyEvent.VK_S },

        { "analyze_desc_stat", "描述统计(E)" },
        { "analyze_desc_stat" + "_TOOLTIP", "描述统计" },
        { "analyze_desc_stat" + "_KEY", KeyEvent.VK_E },

        { "analyze_desc_stat_frequency", "频率(F)..." },
        { "analyze_desc_stat_frequency" + "_TOOLTIP", "频率..." },
        { "analyze_desc_stat_frequency" + "_KEY", KeyEvent.VK_F },

        { "analyze_desc_stat_descriptive", "描述(D)..." },
        { "analyze_desc_stat_descriptive" + "_TOOLTIP", "描述..." },
        { "analyze_desc_stat_descriptive" + "_KEY", KeyEvent.VK_D },

        { "analyze_desc_stat_explore", "探索(E)..." },
        { "analyze_desc_stat_explore" + "_TOOLTIP", "探索..." },
        { "analyze_desc_stat_explore" + "_KEY", KeyEvent.VK_E },

        { "analyze_desc_stat_crosstab", "交叉表(C)..." },
        { "analyze_desc_stat_crosstab" + "_TOOLTIP", "交叉表..." },
        { "analyze_desc_stat_crosstab" + "_KEY", KeyEvent.VK_C },

        { "analyze_desc_stat_ratio", "比率(R)..." },
        { "analyze_desc_stat_ratio" + "_TOOLTIP", "比率..." },
        { "analyze_desc_stat_ratio" + "_KEY", KeyEvent.VK_R },

        { "analyze_bayesian", "贝叶斯统计信息(Y)" },
        { "analyze_bayesian" + "_TOOLTIP", "贝叶斯统计信息" },
        { "analyze_bayesian" + "_KEY", KeyEvent.VK_Y },

        { "analyze_bayesian_one_sample", "单样本正态(N)" },
        { "analyze_bayesian_one_sample" + "_TOOLTIP", "单样本正态..." },
        { "analyze_bayesian_one_sample" + "_KEY", KeyEvent.VK_N },

        { "analyze_bayesian_one_sample_bi", "单样本二项式(M)" },
        { "analyze_bayesian_one_sample_bi" + "_TOOLTIP", "单样本二项式..." },
        { "analyze_bayesian_one_sample_bi" + "_KEY", KeyEvent.VK_M },

        { "analyze_bayesian_one_sample_po", "单样本泊松(P)" },
        { "analyze_bayesian_one_sample_po" + "_TOOLTIP", "单样本泊松..." },
        { "analyze_bayesian_one_sample_po" + "_KEY", KeyEvent.VK_P },

        { "analyze_bayesian_related_sample", "相关样本正态(R)" },
        { "analyze_bayesian_related_sample" + "_TOOLTIP", "相关样本正态..." },
        { "analyze_bayesian_related_sample" + "_KEY", KeyEvent.VK_R },

        { "analyze_bayesian_indept_sample", "独立样本正态(I)" },
        { "analyze_bayesian_indept_sample" + "_TOOLTIP", "独立样本正态..." },
        { "analyze_bayesian_indept_sample" + "_KEY", KeyEvent.VK_I },

        { "analyze_bayesian_pearson_corre", "皮尔逊相关性(C)" },
        { "analyze_bayesian_pearson_corre" + "_TOOLTIP", "皮尔逊相关性..." },
        { "analyze_bayesian_pearson_corre" + "_KEY", KeyEvent.VK_C },

        { "analyze_bayesian_univariate_regression", "线性回归(L)" },
        { "analyze_bayesian_univariate_regression" + "_TOOLTIP", "线性回归..." },
        { "analyze_bayesian_univariate_regression" + "_KEY", KeyEvent.VK_L },

        { "analyze_bayesian_oneway_anova", "单因素 ANOVA(W)" },
        { "analyze_bayesian_oneway_anova" + "_TOOLTIP", "单因素 ANOVA..." },
        { "analyze_bayesian_oneway_anova" + "_KEY", KeyEvent.VK_W },

        { "analyze_bayesian_log_linear", "对数线性模型(O)" },
        { "analyze_bayesian_log_linear" + "_TOOLTIP", "对数线性模型..." },
        { "analyze_bayesian_log_linear" + "_KEY", KeyEvent.VK_O },

        { "analyze_bayesian_repeatedmeas_anova", "单因素重复测量 ANOVA(T)" },
        { "analyze_bayesian_repeatedmeas_anova" + "_TOOLTIP", "单因素重复测量 ANOVA..." },
        { "analyze_bayesian_repeatedmeas_anova" + "_KEY", KeyEvent.VK_T },

        { "analyze_tables", "表(B)" },
        { "analyze_tables" + "_TOOLTIP", "表" },
        { "analyze_tables" + "_KEY", KeyEvent.VK_B },

        { "analyze_tables_cust_tables", "定制表(C)..." },
        { "analyze_tables_cust_tables" + "_TOOLTIP", "定制表..." },
        { "analyze_tables_cust_tables" + "_KEY", KeyEvent.VK_C },

        { "analyze_tables_mult_res_sets", "多重响应集(S)..." },
        { "analyze_tables_mult_res_sets" + "_TOOLTIP", "多重响应集..." },
        { "analyze_tables_mult_res_sets" + "_KEY", KeyEvent.VK_S },

        { "analyze_comp_means", "比较平均值(M)" },
        { "analyze_comp_means" + "_TOOLTIP", "比较平均值" },
        { "analyze_comp_means" + "_KEY", KeyEvent.VK_M },

        { "analyze_comp_means_means", "平均值(M)..." },
        { "analyze_comp_means_means" + "_TOOLTIP", "平均值..." },
        { "analyze_comp_means_means" + "_KEY", KeyEvent.VK_M },

        { "analyze_comp_means_one_ttest", "单样本 T 检验(S)..." },
        { "analyze_comp_means_one_ttest" + "_TOOLTIP", "单样本 T 检验..." },
        { "analyze_comp_means_one_ttest" + "_KEY", KeyEvent.VK_S },

        { "analyze_comp_means_one_ztest", "单样本比例(P)..." },
        { "analyze_comp_means_one_ztest" + "_TOOLTIP", "单样本比例..." },
        { "analyze_comp_means_one_ztest" + "_KEY", KeyEvent.VK_P },

        { "analyze_comp_means_indep_ttest", "独立样本 T 检验..." },
        { "analyze_comp_means_indep_ttest" + "_TOOLTIP", "独立样本 T 检验..." },
        { "analyze_comp_means_indep_ttest" + "_KEY", KeyEvent.VK_T },

        { "analyze_comp_means_indep_ztest", "独立样本比例(R)..." },
        { "analyze_comp_means_indep_ztest" + "_TOOLTIP", "独立样本比例" },
        { "analyze_comp_means_indep_ztest" + "_KEY", KeyEvent.VK_R },

        { "analyze_comp_means_paired_ttest", "成对样本 T 检验(P)..." },
        { "analyze_comp_means_paired_ttest" + "_TOOLTIP", "成对样本 T 检验..." },
        { "analyze_comp_means_paired_ttest" + "_KEY", KeyEvent.VK_P },

        { "analyze_comp_means_paired_ztest", "配对样本比例(L)..." },
        { "analyze_comp_means_paired_ztest" + "_TOOLTIP", "配对样本比例" },
        { "analyze_comp_means_paired_ztest" + "_KEY", KeyEvent.VK_L },

        { "analyze_comp_means_one_anova", "单因素 ANOVA 检验..." },
        { "analyze_comp_means_one_anova" + "_TOOLTIP", "单因素 ANOVA 检验..." },
        { "analyze_comp_means_one_anova" + "_KEY", KeyEvent.VK_O },

        { "analyze_gen_linear", "一般线性模型(G)" },
        { "analyze_gen_linear" + "_TOOLTIP", "一般线性模型" },
        { "analyze_gen_linear" + "_KEY", KeyEvent.VK_G },

        { "analyze_gen_linear_univariate", "单变量(U)..." },
        { "analyze_gen_linear_univariate" + "_TOOLTIP", "单变量..." },
        { "analyze_gen_linear_univariate" + "_KEY", KeyEvent.VK_U },

        { "analyze_gen_linear_multivariate", "多变量(M)..." },
        { "analyze_gen_linear_multivariate" + "_TOOLTIP", "多变量..." },
        { "analyze_gen_linear_multivariate" + "_KEY", KeyEvent.VK_M },

        { "analyze_gen_linear_rep_measures", "重复测量(R)..." },
        { "analyze_gen_linear_rep_measures" + "_TOOLTIP", "重复测量..." },
        { "analyze_gen_linear_rep_measures" + "_KEY", KeyEvent.VK_R },

        { "analyze_gen_linear_var_components", "方差成分(V)..." },
        { "analyze_gen_linear_var_components" + "_TOOLTIP", "方差成分..." },
        { "analyze_gen_linear_var_components" + "_KEY", KeyEvent.VK_V },

        { "analyze_generalized_linear_model", "广义线性模型(Z)" },
        { "analyze_generalized_linear_model" + "_TOOLTIP", "广义线性模型" },
        { "analyze_generalized_linear_model" + "_KEY", KeyEvent.VK_Z },

        { "analyze_generalized_linear_model_glm", "广义线性模型(G)..." },
        { "analyze_generalized_linear_model_glm" + "_TOOLTIP", "广义线性模型..." },
        { "analyze_generalized_linear_model_glm" + "_KEY", KeyEvent.VK_G },

        { "analyze_generalized_linear_model_gee", "广义估算方程(E)..." },
        { "analyze_generalized_linear_model_gee" + "_TOOLTIP", "广义估算方程" },
        { "analyze_generalized_linear_model_gee" + "_KEY", KeyEvent.VK_E },

        { "analyze_mixed", "混合模型(X)" },
        { "analyze_mixed" + "_TOOLTIP", "混合模型" },
        { "analyze_mixed" + "_KEY", KeyEvent.VK_X },

        { "analyze_mixed_linear", "线性(L)..." },
        { "analyze_mixed_linear" + "_TOOLTIP", "线性..." },
        { "analyze_mixed_linear" + "_KEY", KeyEvent.VK_L },

        { "analyze_correlate", "相关(C)" },
        { "analyze_correlate" + "_TOOLTIP", "相关" },
        { "analyze_correlate" + "_KEY", KeyEvent.VK_C },

        { "analyze_correlate_bivariate", "双变量(B)..." },
        { "analyze_correlate_bivariate" + "_TOOLTIP", "双变量..." },
        { "analyze_correlate_bivariate" + "_KEY", KeyEvent.VK_B },

        { "analyze_correlate_partial", "偏相关(R)..." },
        { "analyze_correlate_partial" + "_TOOLTIP", "偏相关..." },
        { "analyze_correlate_partial" + "_KEY", KeyEvent.VK_R },

        { "analyze_correlate_distances", "距离(D)..." },
        { "analyze_correlate_distances" + "_TOOLTIP", "距离..." },
        { "analyze_correlate_distances" + "_KEY", KeyEvent.VK_D },

        { "analyze_regression", "回归(R)" },
        { "analyze_regression" + "_TOOLTIP", "回归" },
        { "analyze_regression" + "_KEY", KeyEvent.VK_R },

        { "analyze_regression_linear", "线性(L)..." },
        { "analyze_regression_linear" + "_TOOLTIP", "线性..." },
        { "analyze_regression_linear" + "_KEY", KeyEvent.VK_L },

        { "analyze_regression_curve_estim", "曲线估算(C)..." },
        { "analyze_regression_curve_estim" + "_TOOLTIP", "曲线估算..." },
        { "analyze_regression_curve_estim" + "_KEY", KeyEvent.VK_C },

        { "analyze_regression_partial_least_squares", "偏最小平方(S)..." },
        { "analyze_regression_partial_least_squares" + "_TOOLTIP", "偏最小平方..." },
        { "analyze_regression_partial_least_squares" + "_KEY", KeyEvent.VK_S },

        { "analyze_regression_binary_logist", "二元 Logistic..." },
        { "analyze_regression_binary_logist" + "_TOOLTIP", "二元 Logistic..." },
        { "analyze_regression_binary_logist" + "_KEY", KeyEvent.VK_G },

        { "analyze_regression_multi_logist", "多元 Logistic(M)..." },
        { "analyze_regression_multi_logist" + "_TOOLTIP", "多元 Logistic..." },
        { "analyze_regression_multi_logist" + "_KEY", KeyEvent.VK_M },

        { "analyze_regression_quantile", "分位数(Q)..." },
        { "analyze_regression_quantile" + "_TOOLTIP", "分位数..." },
        { "analyze_regression_quantile" + "_KEY", KeyEvent.VK_Q },

        { "analyze_regression_ordinal", "有序(D)..." },        
        { "analyze_regression_ordinal" + "_TOOLTIP", "有序..." },
        { "analyze_regression_ordinal" + "_KEY", KeyEvent.VK_D },

        { "analyze_regression_probit", "概率(P)..." },
        { "analyze_regression_probit" + "_TOOLTIP", "概率..." },
        { "analyze_regression_probit" + "_KEY", KeyEvent.VK_P },

        { "analyze_regression_nonlinear", "非线性(N)..." },
        { "analyze_regression_nonlinear" + "_TOOLTIP", "非线性..." },
        { "analyze_regression_nonlinear" + "_KEY", KeyEvent.VK_N },

        { "analyze_regression_weight", "权重估算(W)..." },
        { "analyze_regression_weight" + "_TOOLTIP", "权重估算..." },
        { "analyze_regression_weight" + "_KEY", KeyEvent.VK_W },

        { "analyze_regression_least_squares", "二阶最小平方(2)..." },
        { "analyze_regression_least_squares" + "_TOOLTIP", "二阶最小平方..." },
        { "analyze_regression_least_squares" + "_KEY", 50 },

        { "analyze_regression_optimal_scaling", "最优标度 (CATREG)(O)..." },
        { "analyze_regression_optimal_scaling" + "_TOOLTIP", "最优标度 (CATREG)..." },
        { "analyze_regression_optimal_scaling" + "_KEY", KeyEvent.VK_O },

        { "analyze_loglinear", "对数线性(O)" },
        { "analyze_loglinear" + "_TOOLTIP", "对数线性" },
        { "analyze_loglinear" + "_KEY", KeyEvent.VK_O },

        { "analyze_loglinear_general", "常规(G)..." },
        { "analyze_loglinear_general" + "_TOOLTIP", "常规..." },
        { "analyze_loglinear_general" + "_KEY", KeyEvent.VK_G },

        { "analyze_loglinear_logit", "分对数(L)..." },
        { "analyze_loglinear_logit" + "_TOOLTIP", "分对数..." },
        { "analyze_loglinear_logit" + "_KEY", KeyEvent.VK_L },

        { "analyze_loglinear_model_sel", "选择模型(M)..." },
        { "analyze_loglinear_model_sel" + "_TOOLTIP", "选择模型..." },
        { "analyze_loglinear_model_sel" + "_KEY", KeyEvent.VK_M },

        { "analyze_neural_networks", "神经网络" },
        { "analyze_neural_networks" + "_TOOLTIP", "神经网络" },
        
        { "analyze_neural_networks_multilayer_perceptron", "多层感知器(M)..." },
        { "analyze_neural_networks_multilayer_perceptron" + "_TOOLTIP", "多层感知器..." },
        { "analyze_neural_networks_multilayer_perceptron" + "_KEY", KeyEvent.VK_M },

        { "analyze_neural_networks_radial_basis_function", "径向基函数(R)..." },
        { "analyze_neural_networks_radial_basis_function" + "_TOOLTIP", "径向基函数..." },
        { "analyze_neural_networks_radial_basis_function" + "_KEY", KeyEvent.VK_R },        

        { "analyze_classify", "分类(F)" },
        { "analyze_classify" + "_TOOLTIP", "分类" },
        { "analyze_classify" + "_KEY", KeyEvent.VK_F },

        { "analyze_classify_two_cluster", "二阶聚类(T)..." },
        { "analyze_classify_two_cluster" + "_TOOLTIP", "二阶聚类..." },
        { "analyze_classify_two_cluster" + "_KEY", KeyEvent.VK_T },

        { "analyze_classify_k_cluster", "K-均值聚类..." },
        { "analyze_classify_k_cluster" + "_TOOLTIP", "K-均值聚类..." },
        { "analyze_classify_k_cluster" + "_KEY", KeyEvent.VK_K },

        { "analyze_classify_hier_cluster", "系统聚类(H)..." },
        { "analyze_classify_hier_cluster" + "_TOOLTIP", "系统聚类..." },
        { "analyze_classify_hier_cluster" + "_KEY", KeyEvent.VK_H },

        { "analyze_classify_tree", "决策树(R)..." },
        { "analyze_classify_tree" + "_TOOLTIP", "决策树..." },
        { "analyze_classify_tree" + "_KEY", KeyEvent.VK_R },

        { "analyze_classify_discriminant", "判别式(D)..." },
        { "analyze_classify_discriminant" + "_TOOLTIP", "判别式..." },
        { "analyze_classify_discriminant" + "_KEY", KeyEvent.VK_D },

        { "analyze_classify_nearest_neighbor", "最近邻元素(N)..." },
        { "analyze_classify_nearest_neighbor" + "_TOOLTIP", "最近邻元素" },
        { "analyze_classify_nearest_neighbor" + "_KEY", KeyEvent.VK_N },

        { "analyze_classify_roc_analysis", "ROC 分析..." },
        { "analyze_classify_roc_analysis" + "_TOOLTIP", "ROC 分析..." },
        { "analyze_classify_roc_analysis" + "_KEY", KeyEvent.VK_R },

        { "analyze_data_reduction", "降维(D)" },
        { "analyze_data_reduction" + "_TOOLTIP", "数据降维" },
        { "analyze_data_reduction" + "_KEY", KeyEvent.VK_D },
        
        { "analyze_data_reduction_factor", "因子(F)..." },
        { "analyze_data_reduction_factor" + "_TOOLTIP", "因子..." },
        { "analyze_data_reduction_factor" + "_KEY", KeyEvent.VK_F },

        { "analyze_data_reduction_corr_analysis", "对应分析(C)..." },
        { "analyze_data_reduction_corr_analysis" + "_TOOLTIP", "对应分析..." },
        { "analyze_data_reduction_corr_analysis" + "_KEY", KeyEvent.VK_C },

        { "analyze_data_reduction_opt_scaling", "最优标度(O)..." },
        { "analyze_data_reduction_opt_scaling" + "_TOOLTIP", "最优标度..." },
        { "analyze_data_reduction_opt_scaling" + "_KEY", KeyEvent.VK_O },


        { "analyze_scale", "刻度(A)" },
        { "analyze_scale" + "_TOOLTIP", "刻度" },
        { "analyze_scale" + "_KEY", KeyEvent.VK_A },


        { "analyze_scale_rel_analysis", "可靠性分析(R)..." },
        { "analyze_scale_rel_analysis" + "_TOOLTIP", "可靠性分析..." },
        { "analyze_scale_rel_analysis" + "_KEY", KeyEvent.VK_R },

        { "analyze_scale_mult_unfolding", "多维展开 (PREFSCAL)(U)..." },
        { "analyze_scale_mult_unfolding" + "_TOOLTIP", "多维展开 (PREFSCAL)..." },
        { "analyze_scale_mult_unfolding" + "_KEY", KeyEvent.VK_U },
        
        { "analyze_scale_mult_proxscal", "多维标度 (PROXSCAL)..." },
        { "analyze_scale_mult_proxscal" + "_TOOLTIP", "多维标度 (PROXSCAL)..." },
        { "analyze_scale_mult_proxscal" + "_KEY", KeyEvent.VK_P },

        { "analyze_scale_mult_alscal", "多维标度 (ALSCAL)(M)..." },
        { "analyze_scale_mult_alscal" + "_TOOLTIP", "多维标度 (ALSCAL)..." },
        { "analyze_scale_mult_alscal" + "_KEY", KeyEvent.VK_M },

        { "analyze_scale_weighted_kappa", "加权 Kappa..." },
        { "analyze_scale_weighted_kappa" + "_TOOLTIP", "加权 Kappa..." },
        { "analyze_scale_weighted_kappa" + "_KEY", KeyEvent.VK_K },

        { "analyze_nonparam_tests", "非参数检验(N)" },
        { "analyze_nonparam_tests" + "_TOOLTIP", "非参数检验" },
        { "analyze_nonparam_tests" + "_KEY", KeyEvent.VK_N },

        {"analyze_nonparam_tests_legacy_dialog", "旧对话框(L)"},
        {"analyze_nonparam_tests_legacy_dialog" + "_TOOLTIP", "旧对话框"},
        {"analyze_nonparam_tests_legacy_dialog" + "_KEY", KeyEvent.VK_L},
        
        { "analyze_nonparam_tests_chi_square", "卡方(C)..." },
        { "analyze_nonparam_tests_chi_square" + "_TOOLTIP", "卡方..." },
        { "analyze_nonparam_tests_chi_square" + "_KEY", KeyEvent.VK_C },

        { "analyze_nonparam_tests_binomial", "二项(B)..." },
        { "analyze_nonparam_tests_binomial" + "_TOOLTIP", "二项..." },
        { "analyze_nonparam_tests_binomial" + "_KEY", KeyEvent.VK_B },

        { "analyze_nonparam_tests_runs", "游程(R)..." },
        { "analyze_nonparam_tests_runs" + "_TOOLTIP", "游程..." },
        { "analyze_nonparam_tests_runs" + "_KEY", KeyEvent.VK_R },

        { "analyze_nonparam_tests_1_ks", "单样本 K-S(1)..." },
        { "analyze_nonparam_tests_1_ks" + "_TOOLTIP", "单样本 K-S..." },
        { "analyze_nonparam_tests_1_ks" + "_KEY", 49 },

        { "analyze_nonparam_tests_2_indep", "2 个独立样本..." },
        { "analyze_nonparam_tests_2_indep" + "_TOOLTIP", "2 个独立样本..." },
        { "analyze_nonparam_tests_2_indep" + "_KEY", 50 },

        { "analyze_nonparam_tests_k_indep", "K 个独立样本..." },
        { "analyze_nonparam_tests_k_indep" + "_TOOLTIP", "K 个独立样本..." },
        { "analyze_nonparam_tests_k_indep" + "_KEY", KeyEvent.VK_K },

        { "analyze_nonparam_tests_2_relat", "2 个相关样本(L)..." },
        { "analyze_nonparam_tests_2_relat" + "_TOOLTIP", "2 个相关样本..." },
        { "analyze_nonparam_tests_2_relat" + "_KEY", KeyEvent.VK_L },

        { "analyze_nonparam_tests_k_relat", "K 个相关样本(S)..." },
        { "analyze_nonparam_tests_k_relat" + "_TOOLTIP", "K 个相关样本..." },
        { "analyze_nonparam_tests_k_relat" + "_KEY", KeyEvent.VK_S },

        { "analyze_tcm_model_gating_dialog", "创建时间因果模型(E)..." },
        { "analyze_tcm_model_gating_dialog" + "_TOOLTIP", "创建时间因果模型" },
        { "analyze_tcm_model_gating_dialog" + "_KEY", KeyEvent.VK_E },

        { "analyze_ts_apply_gating_dialog", "应用时间因果模型(P)..." },
        { "analyze_ts_apply_gating_dialog" + "_TOOLTIP", "应用时间因果模型" },
        { "analyze_ts_apply_gating_dialog" + "_KEY", KeyEvent.VK_P },

        { "analyze_time_series", "时间序列预测(T)" },
        { "analyze_time_series" + "_TOOLTIP", "时间序列预测" },
        { "analyze_time_series" + "_KEY", KeyEvent.VK_T },

        { "analyze_time_series_create_models", "创建传统模型(C)..." },
        { "analyze_time_series_create_models" + "_TOOLTIP", "创建传统模型" },
        { "analyze_time_series_create_models" + "_KEY", KeyEvent.VK_C },

        { "analyze_time_series_legacy_exploration", "旧探究(L)" },
        { "analyze_time_series_legacy_exploration" + "_TOOLTIP", "旧探究" },
        { "analyze_time_series_legacy_exploration" + "_KEY", KeyEvent.VK_L },

        { "analyze_time_series_apply_models", "应用传统模型(A)..." },
        { "analyze_time_series_apply_models" + "_TOOLTIP", "应用传统模型" },
        { "analyze_time_series_apply_models" + "_KEY", KeyEvent.VK_A },

        { "analyze_time_series_autocorrelatios", "自相关(O)..." },
        { "analyze_time_series_autocorrelatios" + "_TOOLTIP", "自相关" },
        { "analyze_time_series_autocorrelatios" + "_KEY", KeyEvent.VK_O },

        { "analyze_time_series_cross_correlations", "交叉相关性(R)..." },
        { "analyze_time_series_cross_correlations" + "_TOOLTIP", "交叉相关性" },
        { "analyze_time_series_cross_correlations" + "_KEY", KeyEvent.VK_R },

        { "analyze_time_series_seasonal_decomp", "季节性分解(S)..." },
        { "analyze_time_series_seasonal_decomp" + "_TOOLTIP", "季节性分解" },
        { "analyze_time_series_seasonal_decomp" + "_KEY", KeyEvent.VK_S },

        { "analyze_time_series_spectral", "谱分析(T)..." },
        { "analyze_time_series_spectral" + "_TOOLTIP", "谱分析" },
        { "analyze_time_series_spectral" + "_KEY", KeyEvent.VK_T }, 
        
    };

}
