/*
 * Supplies the Simplified Chinese menu text, tooltips, warning messages, mnemonic keys and
 * keyboard shortcuts for the custom dialog builder as a list-backed resource bundle. The static
 * key/value table is handed to the ListResourceBundle machinery through getContents, which turns
 * it into lookups by key for whichever caller obtained this bundle from ResourceBundle.getBundle.
 * Two static helpers do not depend on the bundle instance: one gives the locale-free base name
 * that getBundle needs to find this family of bundles, the other gives the classpath folder that
 * holds the builder's images. The only work beyond returning constants happens at class
 * initialization, when the keystroke entries ask the default Toolkit for the platform's menu
 * shortcut modifier.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Locale-specific member of the bundle family named by getDefaultResourceBundleName;
 * ResourceBundle.getBundle picks it for the zh_CN locale only because the class name ends in
 * _zh_CN, so the suffix must stay in step with the locale it serves. getBundle creates it through
 * a public no-argument constructor, here the implicit one, so adding a constructor with parameters
 * and no no-argument one would stop the bundle from loading. Keys absent from this table are
 * looked up in the parent bundles of the fallback chain, such as a zh or base bundle, when those
 * exist.
 */
public class BuilderResBundle_zh_CN extends ListResourceBundle {

    /**
     * Values come in three kinds: Strings for the IDS_ keys, Integers autoboxed from KeyEvent.VK_
     * constants for the IDK_..._KEY mnemonics, and KeyStroke objects for the IDK_..._SHORTCUT
     * accelerators. Calling getString on a non-String entry throws ClassCastException, so those
     * entries must be read with getObject and cast. A label such as "贴靠到网格(G)" shows its mnemonic
     * letter in parentheses, and its paired key holds VK_G; change both together. Each %s is a
     * format slot, so the syntax template description needs three arguments. When a key appears
     * twice, the later pair replaces the earlier one once the table is loaded.
     */
    static Object [][] sContents = {

        {"IDS_UIBUILDER_TITLE",             "自定义对话框构建程序"},
        {"IDS_UNTITLED",                    "（无标题）"},
        {"IDS_EXT_NAME",                    "对话框名称"},
        {"IDS_SUBDLG_ID",                   "子对话框名称"},
        {"IDS_OK",                          "确定"},
        {"IDS_CANCEL",                      "取消"},
        {"IDS_PROPERTIES",                  "属性"},
        {"IDS_TITLE",                       "标题"},
        {"IDS_TIP",                         "工具提示"},
        {"IDS_NAME",                        "名称"},
        {"IDS_SYNTAX",                      "语法"},
        {"IDS_REQUIRED_ADD_ONS",            "所需插件"},
        {"IDS_HELPFILE",                    "帮助文件"},
        {"IDS_WEBAPP_PROPERTIES",           "Web 部署属性"},
        {"IDS_DEFAULT",                     "缺省"},
        {"IDS_OPEN_SPEC",                   "打开一个已保存的对话框"},
        {"IDS_SAVE_SPEC",                   "保存当前对话框"},
        {"IDS_SNAP_TO_GRID",                "贴靠到网格(G)"},
        {"IDK_SNAP_TO_GRID_KEY",            KeyEvent.VK_G},
        {"IDS_SNAP_TO_GRID_TIP",            "将控件贴靠到网格"},
        {"IDS_AUTO_LAYOUT",                 "自动布局(A)"},
        {"IDK_AUTO_LAYOUT_KEY",             KeyEvent.VK_A},
        {"IDS_AUTO_LAYOUT_TIP",             "自动控件布局"},
        {"IDS_DO_LAYOUT",                   "执行布局(L)"},
        {"IDK_DO_LAYOUT_KEY",               KeyEvent.VK_L},
        {"IDS_DO_LAYOUT_TIP",               "执行控件布局"},
        {"IDS_OPEN_DEPLOYED_SPEC",          "打开已安装的(D)..."},
        {"IDK_OPEN_DEPLOYED_SPEC_KEY",      KeyEvent.VK_D},
        {"IDS_OPEN_DEPLOYED_SPEC_TIP",      "打开一个已安装的对话框"},
        {"IDS_SAVE_DEPLOYED_SPEC",          "安装(I)"},
        {"IDK_SAVE_DEPLOYED_SPEC_KEY",      KeyEvent.VK_I},
        {"IDS_SAVE_DEPLOYED_SPEC_TIP",      "安装当前对话框"},
        {"IDS_UNDEPLOY_SPEC",               "卸载(U)..."},
        {"IDK_UNDEPLOY_SPEC_KEY",           KeyEvent.VK_U},
        {"IDS_UNDEPLOY_SPEC_TIP",           "删除一个已安装的对话框"},
        {"IDS_RESET",                       "重置画布(R)"},
        {"IDK_RESET_KEY",                   KeyEvent.VK_R},
        {"IDS_RESET_TIP",                   "清除当前规范"},
        {"IDS_TEST_DLG",                    "预览对话框(V)\u2026"},
        {"IDK_TEST_DLG_KEY",                KeyEvent.VK_V},
        {"IDS_TEST_DLG_TIP",                "预览当前对话框指定"},
        {"IDS_EDIT_LOCATION",               "编辑位置"},
        {"IDS_EDIT_SYNTAX_TEMPLATE",        "编辑模板"},
        {"IDK_TOOLS_SHORTCUT",              KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_VIEW_TOOLBOX",                "工具调色板(P)"},
        {"IDK_VIEW_TOOLBOX_KEY",            KeyEvent.VK_P},
        {"IDS_VIEW_TOOLBOX_DESC",           "查看工具调色板"},
        {"IDS_VIEW_TOOLBAR",                "工具栏(T)"},
        {"IDK_VIEW_TOOLBAR_KEY",            KeyEvent.VK_T},
        {"IDS_VIEW_TOOLBAR_DESC",           "查看工具栏"},

        {"UI_BUILDER_SAVE_QUERY",           "要将用户界面构建程序的内容保存至 %s 吗？"},

        {"IDS_RECENTLY_USED",               "最近使用的(R)"},
        {"IDK_RECENTLY_USED_KEY",           KeyEvent.VK_R},

        {"IDS_DEPLOYED",                    "已安装的"},
        {"IDS_DIALOG_DEPLOYED",             "下次启动 SPSS Statistics时，此对话框将出现在菜单中"},
        {"IDS_DIALOG_INSTALLED",            "对话框安装到：\n%s。"},
        {"IDS_UNINSTALL_MSG",               "您必须重新启动 SPSS Statistics 以完成卸载"},

        {"IDS_PROPERTY_LABEL",              "属性"},
        {"IDS_VALUE_LABEL",                 "值"},
        {"IDS_IDENTIFIER",                  "标识"},

        {"IDS_DEF_SRC_TITLE",               "变量："},
        {"IDS_DEF_TGT_TITLE",               "目标列表:"},
        {"IDS_DEF_BUTTON_TITLE",            "按钮..."},
        {"IDS_DEF_BROWSE_TITLE",            "浏览..."},
        {"IDS_DEF_FSB_TITLE",               "浏览文件:"},
        {"IDS_DEF_CHKBOX_TITLE",            "复选框"},
        {"IDS_DEF_STATIC_TITLE",            "静态文本"},
        {"IDS_DEF_RADIO_GROUP_TITLE",       "组标题"},
        {"IDS_DEF_CHECKBOX_GROUP_TITLE",    "组标题"},
        {"IDS_DEF_GROUP_TITLE",             "组标题"},
        {"IDS_DEF_COMBO_TITLE",             "组合框:"},
        {"IDS_DEF_COMBO_ITEM",              "缺省项目 1"},
        {"IDS_DEF_LISTBOX_TITLE",           "列表框:"},
        {"IDS_DEF_LISTBOX_ITEM",            "缺省项目 1"},
        {"IDS_RADIO1",                      "单选按钮 1"},
        {"IDS_RADIO1_TIP",                  "第一个单选按钮"},
        {"IDS_RADIO2",                      "单选按钮 2"},
        {"IDS_RADIO2_TIP",                  "第二个单选按钮"},

        {"IDS_PROPERTY",                    "属性"},
        {"IDS_VALUE",                       "值"},
        {"IDS_LIST_TYPE",                   "目标列表类型"},
        {"IDS_SINGLE_ITEM",                 "单一项目列表"},
        {"IDS_MULTI_ITEM",                  "多项目列表"},
        {"IDS_MULTI_ITEM_PROMPT",           "允许多个目标项目"},
        {"IDS_DEFAULT_VALUE",               "缺省值"},
        {"IDS_DLG_PROPS",                   "对话框属性"},
        {"IDS_CHECKBOX_PROPS",              "复选框属性"},
        {"IDS_CHECKBOX_GROUP_PROPS",        "复选框组属性"},
        {"IDS_ITEM_GROUP_PROPS",            "项目组属性"},
        {"IDS_COMBO_PROPS",                 "组合框属性"},
        {"IDS_LIST_PROPS",                  "列表框属性"},
        {"IDS_EDIT_PROPS",                  "文本控件属性"},
        {"IDS_NUMERIC_EDIT_PROPS",          "数字控件属性"},
        {"IDS_STATIC_PROPS",                "静态文本属性"},
        {"IDS_RADIO_GROUP_PROPS",           "单选按钮组属性"},
        {"IDS_SRC_LIST_PROPS",              "源变量列表属性"},
        {"IDS_TGT_LIST_PROPS",              "目标变量列表属性"},
        {"IDS_SUB_DLG_PROPS",               "子对话框按钮属性"},
        {"IDS_FSB_PROPS",                   "文件系统浏览器属性"},
        {"IDK_PROPERTIES_KEY",              KeyEvent.VK_P},
        {"IDS_SUB_DIALOG",                  "子对话框"},
        {"IDS_MNEMONIC_KEY",                "记忆键"},
        {"IDS_NESTED_GROUP",                "嵌套分组"},
        {"IDS_SELECT_TO_EDIT",              "选择以供编辑"},
        {"IDS_BUTTON_EDIT_ACTION",          "..."},
        {"IDS_DEFINE_RADIOS",               "单选按钮"},
        {"IDS_RADIO_DLG_TITLE",             "单选组属性"},
        {"IDS_LIST_DLG_TITLE",              "列表项属性"},
        {"IDS_MANUAL_VALUES",               "手动定义的值(M)"},
        {"IDK_MANUAL_VALUES_KEY",           KeyEvent.VK_M},
        {"IDS_LIST_SRC_VALUES",             "值基于某个目标列表控件的内容(V)"},
        {"IDK_LIST_SRC_VALUES_KEY",         KeyEvent.VK_V},
        {"IDS_VAR_NAMES",                   "变量名(N)"},
        {"IDK_VAR_NAMES_KEY",               KeyEvent.VK_N},
        {"IDS_VALUE_LABELS",                "值标签(L)"},
        {"IDK_VALUE_LABELS_KEY",            KeyEvent.VK_L},
        {"IDS_CUSTOM_ATTR",                 "定制属性(C)"},
        {"IDK_CUSTOM_ATTR_KEY",             KeyEvent.VK_C},
        {"IDS_TARGET_LIST_LABEL",           "目标列表(T)："},
        {"IDK_TARGET_LIST_LABEL_KEY",       KeyEvent.VK_T},
        {"IDS_VALUES_BASED_ON",             "值依据:"},
        {"IDS_SYNTAX_LABEL",                "语法(X):"},
        {"IDK_SYNTAX_LABEL_KEY",            KeyEvent.VK_X},
        {"IDS_USE_VALUES_IN_SYNTAX",        "将值（不是标签）写入语法(W)"},
        {"IDK_USE_VALUES_IN_SYNTAX_KEY",    KeyEvent.VK_W},
        {"IDS_NO_TARGET_WARNING",           "您的对话框中不存在标识 %s 的目标列表。"},
        {"IDS_SELECT_TO_EDIT",              "（选择以供编辑...）" },

        {"IDS_DEFINE_LIST",                 "列表项"},
        {"IDS_SELECT_TYPE",                 "列表框类型"},
        {"IDS_SINGLE_SELECT",               "单选"},
        {"IDS_MULTIPLE_SELECT",             "多选"},
        {"IDS_CHECK_SELECT",                "复选框选择"},
        {"IDS_BROWSE_HELP_TITLE",           "查找帮助文件"},
        {"IDS_BROWSE_PROP_TITLE",           "查找属性文件"},
        {"IDS_HTM_FILTER_TYPE",             "HTML 帮助文件"},
        {"IDS_TRANSFER_OP",                 "变量转换"},
        {"IDS_MOVE_VARS",                   "移动变量"},
        {"IDS_COPY_VARS",                   "复制变量"},
        {"IDS_CHECKED",                     "选中"},
        {"IDS_UNCHECKED",                   "未选中"},
        {"IDS_MENU_LOCATION",               "菜单位置(M)"},
        {"IDS_MENU_LOCATION_TIP",           "目标菜单位置"},
        {"IDK_MENU_LOCATION_KEY",           KeyEvent.VK_M},
        {"IDS_SYNTAX_DIAGRAM",              "语法模板(T)"},
        {"IDS_SYNTAX_DIAGRAM_TIP",          "对话框语法模板"},
        {"IDK_SYNTAX_DIAGRAM_KEY",          KeyEvent.VK_T},
        {"IDS_CHECKBOX_TITLE",              "复选框标题"},
        {"IDS_BUTTON_TITLE",                "按钮标题"},
        {"IDS_BUTTON_TIP",                  "按钮工具提示"},
        {"IDS_BUTTON_MNEMONIC_KEY",         "按钮记忆键"},
        {"IDS_TEXT_CONTENT_FIELD",          "文本内容"},
        {"IDS_VARIABLE_NAME",               "变量名"},
        {"IDS_ANY",                         "所有"},
        {"IDS_NUMBER_TYPE_FIELD",           "数字类型"},
        {"IDS_INTEGER",                     "整数"},
        {"IDS_NUMBER",                      "实数"},
        {"IDS_MIN_VALUE",                   "最小值"},
        {"IDS_MAX_VALUE",                   "最大值"},
        {"IDS_BROWSER_TYPE",                "浏览类型"},
        {"IDS_LOCATE_FILE",                 "查找文件"},
        {"IDS_LOCATE_FOLDER",               "查找文件夹"},
        {"IDS_FILE_SYSTEM_OP",              "文件系统操作"},
        {"IDS_OPEN",                        "打开"},
        {"IDS_SAVE",                        "保存"},
        {"IDS_CHECKED_SYNTAX",              "已检查语法"},
        {"IDS_UNCHECKED_SYNTAX",            "未检查语法"},
        {"IDS_TRUE",                        "真"},
        {"IDS_FALSE",                       "假"},
        {"IDS_IS_REQUIRED",                 "供执行需要"},
        {"IDS_VAR_FILTER",                  "变量过滤"},
        {"IDS_SERVER",                      "服务器"},
        {"IDS_CLIENT",                      "客户端"},
        {"IDS_FILE_SYSTEM_TYPE",            "文件系统类型"},
        {"IDS_FILE_FILTER",                 "文件过滤器"},
        {"IDS_MODELESS",                    "非模式"},
        {"IDS_ITALIC_VALUE",                "2"},

        /* Warnings */
        {"IDS_DUPLICATE_ID_WARNING",        "元素标识重复。请输入一个唯一的名称。"},
        {"IDS_INVALID_SYNTAX_WARNING",      "此对话框的语法可能无法正确运行，因为某些控制参考不正确。无论如何都要保存吗？"},
        {"IDS_MISSING_ID_WARNING",          "缺失扩展标识。请输入一个唯一的名称。"},
        {"IDS_MISSING_EL_ID_WARNING",       "缺失元素标识。请输入一个唯一名称。"},
        {"IDS_IDS_CANT_HAVE_SPACES",        "元素标识无效。在标识名称中不允许使用空格。"},
        {"IDS_DISCARD_CHANGES_QUERY",       "此操作将放弃对对话框所作的更改。\n\n要按“确定”以继续吗？"},
        {"IDS_CLOSE_CHANGES_QUERY",         "关闭自定义对话框构建程序将放弃对对话框所作的更改。\n \n要按“确定”以继续吗？"},
        {"IDS_ERROR_EXECUTING_DLG",         "执行对话框时出错"},
        {"IDS_ERROR_OPENING_DLG",           "打开规范时出错，位置在: "},
        {"IDS_ERROR_SAVING_DLG",            "保存对话框规范时出错。您必须对部署目录有写入权限。"},
        {"IDS_NO_MENU_WARNING",             "此对话框没有菜单位置。 没有菜单位置，无法安装对话框。"},
        {"IDS_NO_TEMPLATE_WARNING",         "此对话框未定义“语法模板”。没有“语法模板”，无法安装对话框。"},
        {"IDS_OVERWRITE_SPEC_QUERY",        "已安装了一个具有此名称的对话框。\n\n要覆盖上一个版本吗？"},
        {"IDS_INVALID_MIN_MAX",             "最小值必须小于最大值"},
        {"IDS_CANNOT_INSTALL_DIALOG",       "无法安装对话框"},
        {"IDS_NO_SYNTAX_TEMPLATE_MSG",      "无法安装%s，因为它缺少有效的“语法模板”。\n\n要在“自定义对话框构建程序”中打开此对话框吗？"},
        {"IDS_NO_MENU_LOCATION_MSG",        "无法安装%s，因为它缺少有效的菜单位置。\n\n要在“自定义对话框构建程序”中打开此对话框吗？"},
        {"IDS_ICON_TOO_LARGE",              "图像太大。 请选择一个大小为 16x16 像素的图像。"},
        {"IDS_SAME_MENU_ITEM_WARNING",      "已有一个具有相同位置和菜单标签的对话框。\n\n要卸载现有对话框吗？"},
        {"IDS_INSTALL_SPEC_ERROR",          "无法安装到指定位置。\n\n请查看帮助"},
        {"IDS_INVALID_DEFAULT",             "无效缺省值"},
        {"IDS_MISSING_IMAGE_FILE",          "无法找到图像文件:\n%s"},
        {"IDS_BAD_PACKAGE_FILE",            "无法安装 %s: 程序包文件无效"},
        {"IDS_CANT_MAKE_TEMP_FOLDER",       "无法创建临时文件夹:\n%s"},
        {"IDS_DELETE_LINKED",               "删除的目标列表被其他控件引用。是否要打开引用控件的列表项属性对话框？"},
        {"IDS_BAD_MENU_PATH",               "菜单标题错误，标题不能包含字符 '>'。"},


        /* Palette items */
        {"IDS_PALETTE_WIN_TITLE",            "工具"},
        {"IDS_CHECKBOX_TOOL",                "复选框"},
        {"IDS_CHECKBOX_GROUP_TOOL",          "复选框组"},
        {"IDS_COMBOBOX_TOOL",                "组合框"},
        {"IDS_DLG_TAB_TOOL",                 "选项卡控件"},
        {"IDS_EDIT_TEXT_TOOL",               "文本控件"},
        {"IDS_NUMBER_EDIT_TOOL",             "数字控件"},
        {"IDS_LISTBOX_TOOL",                 "列表框"},
        {"IDS_RADIO_GROUP_TOOL",             "单选组"},
        {"IDS_SRC_LIST_TOOL",                "源列表"},
        {"IDS_STATIC_TEXT_TOOL",             "静态文本"},
        {"IDS_SUB_DLG_TOOL",                 "子对话框按钮"},
        {"IDS_TARGET_LIST_TOOL",             "目标列表"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL",     "文件浏览器"},
        {"IDS_ITEM_GROUP_TOOL",              "项目组" },


        {"IDS_CHECKBOX_TOOL_TIP",               "复选框控件"},
        {"IDS_CHECKBOX_GROUP_TOOL_TIP",         "由复选框控制的组"},
        {"IDS_COMBOBOX_TOOL_TIP",               "组合框控件"},
        {"IDS_DLG_TAB_TOOL_TIP",                "对话框选项卡控件"},
        {"IDS_EDIT_TEXT_TOOL_TIP",              "文本编辑控件"},
        {"IDS_NUMBER_EDIT_TOOL_TIP",            "数值编辑控件"},
        {"IDS_LISTBOX_TOOL_TIP",                "列表框控件"},
        {"IDS_RADIO_GROUP_TOOL_TIP",            "单选按钮组"},
        {"IDS_SRC_LIST_TOOL_TIP",               "源变量列表"},
        {"IDS_STATIC_TEXT_TOOL_TIP",            "静态文本控件"},
        {"IDS_SUB_DLG_TOOL_TIP",                "子对话框按钮控件"},
        {"IDS_TARGET_LIST_TOOL_TIP",            "目标变量列表"},
        {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP",    "文件系统浏览器"},
        {"IDS_ITEM_GROUP_TOOL_TIP",             "在组中关联的控件"},

        {"IDK_CANVAS_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDK_PROPS_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},


        {"IDS_REQ_ADD_ONS_TITLE",       "所需插件"},
        {"IDS_CHECK_ALL_REQUIRED",      "选中全部所需插件:"},
        {"IDS_R_PROGRAMMABILITY",       "Integration Plug-In for R"},
        {"IDS_PYTHON_PROGRAMMABILITY",  "Integration Plug-In for Python"},
        {"IDS_NONE",                    "无"},

        {"IDS_MENU_ITEM_TITLE",                     "标题(T):"},
        {"IDK_MENU_ITEM_TITLE_KEY",                 KeyEvent.VK_T},
        {"IDS_LOCATE_MENU_DLG_TITLE",               "菜单位置"},
        {"IDS_DISPLAY_DIVIDER",                     "显示分隔符(D)："},
        {"IDK_DISPLAY_DIVIDER_KEY",                 KeyEvent.VK_D},
        {"IDS_SPSS_MENUS",                          "菜单(M)："},
        {"IDK_SPSS_MENUS_KEY",                      KeyEvent.VK_M},
        {"IDS_ABOVE",                               "以上"},
        {"IDS_BELOW",                               "以下"},
        {"IDS_BOTH",                                "两者"},
        {"IDS_ADD",                                 "添加(A)"},
        {"IDK_ADD_KEY",                             KeyEvent.VK_A},
        {"IDS_MOVE_UP",                             "上移(U)"},
        {"IDK_MOVE_UP_KEY",                         KeyEvent.VK_U},
        {"IDS_MOVE_DOWN",                           "下移(O)"},
        {"IDK_MOVE_DOWN_KEY",                       KeyEvent.VK_O},
        {"IDS_DELETE",                              "删除(E)"},
        {"IDK_DELETE_KEY",                          KeyEvent.VK_E},
        {"IDS_IMAGE",                               "图像："},

        {"IDS_SAMPLE_VAR",                          "变量"},
        {"IDS_SAMPLE_VALUE_LABEL",                  "值标签"},
        {"IDS_SAMPLE_ATTR",                         "属性"},

        {"IDS_SAVE_CLEF_DLG_TITLE",                 "保存对话框指定"},
        {"IDS_OPEN_CLEF_DLG_TITLE",                 "打开对话框指定"},
        {"IDS_PKG_FILE_DESC",                       "自定义对话框包文件 (*.spd)"},
        {"IDS_BAD_CLEF_FILE_MSG",                   "读取自定义对话框规范时出错"},
        {"IDS_SYNTAX_DIAGRAM_DESC",                 "在下面输入您的语法模板。语法模板用于生成对话框的脚本。请使用包含在 '%s' 符号中的对应控件标识输入可替换的值。\n\n例如，语法模板的一行中可以包含：\n  /VARIABLES %svar_list%s\n"},
        {"IDS_SYNTAX_DIAGRAM_DESC2",                "提示: 您可以从所有可用控件标识列表中选择标识，并将文本脱字符号放在需要插入标识的位置，然后同时按 <CTRL><SPACEBAR> 键即可插入标识。此列表包含控件标识，并且后跟当前上下文可用的命令语法元素。"},

        // variable filter dialog
        {"IDS_FILTER_DLG_TITLE",	    "过滤器"},

        {"IDS_VAR_TYPE",	            "类型"},
        {"IDS_VAR_MEAS",	            "测量级别"},
        {"IDS_VAR_SPECIAL",	            "特殊"},

        {"IDS_NUMERIC",	                "数字（不含日期/时间）(N)"},
        {"IDK_NUMERIC_KEY",	            KeyEvent.VK_N},
        {"IDS_DATETIME",	            "日期/时间(D)"},
        {"IDK_DATETIME_KEY",	        KeyEvent.VK_D},
        {"IDS_STRING",	                "字符串(S)"},
        {"IDK_STRING_KEY",	            KeyEvent.VK_S},

        {"IDS_NOMINAL",	                "名义(M)"},
        {"IDK_NOMINAL_KEY",	            KeyEvent.VK_M},
        {"IDS_ORDINAL",	                "有序(O)"},
        {"IDK_ORDINAL_KEY",	            KeyEvent.VK_O},
        {"IDS_SCALE",	                "度量(C)"},
        {"IDK_SCALE_KEY",	            KeyEvent.VK_C},

        {"IDS_MRVARS",	                "多响应集(R)"},
        {"IDK_MRVARS_KEY",	            KeyEvent.VK_R},

        // Remove Deployed Dialog
        {"IDS_OPEN_DEPLOYED_DLG_TITLE",	                "打开已安装的对话框"},
        {"IDS_REMOVE_DEPLOYED_DLG_TITLE",	            "卸载对话框"},
        {"IDS_DEPLOYED_DIALOGS",	                    "已安装的对话框(I):"},
        {"IDK_DEPLOYED_DIALOGS_KEY",	                KeyEvent.VK_I},
        {"IDS_REMOVE_QUERY",	             	        "确定要卸载 %s 对话框吗？"},
        {"IDS_SAVE_AS_EXTERNAL", 	     	            "将此对话框保存为外部文件"},

        {"IDS_OPEN_IMAGE_TITLE", 	                    "查找一个图像"},
        {"IDS_IMAGE_FILE_DESC",	                        "图像文件 (*.png;*.gif)"},

        {"IDS_FILE_FILTER_DLG_TITLE",	                "文件过滤器"},
        {"IDS_ALL_FILE_TYPES",	                        "所有文件类型 (*.*)(A)"},
        {"IDK_ALL_FILE_TYPES_KEY",	                    KeyEvent.VK_A},
        {"IDS_DATA_FILE",	                            "数据文件 (*.sav)(D)"},
        {"IDK_DATA_FILE_KEY",	                        KeyEvent.VK_D},
        {"IDS_CS_PLAN",	                                "复杂样本计划 (*.csplan;*.csaplan)"},
        {"IDK_CS_PLAN_KEY",	                            KeyEvent.VK_C},
        {"IDS_OTHER",	                                "其他(O)"},
        {"IDK_OTHER_KEY",	                            KeyEvent.VK_O},
        {"IDS_SUFFIX",	                                "后缀"},
        {"IDS_BAD_FILTER_WARNING",	                    "文件过滤器“%s”无效。\n\n有效的文件过滤器必须以“*.”开头并且在句点后至少包含一个字符。\n\n可指定多个过滤器，以分号隔开。"},
        {"IDS_ASTERISK_DESC",	                        "* 因为命名冲突，此版本的对话框不出现在应用程序菜单中。"},
        {"IDS_BROWSE_BUTTON_TEXT",	                    "浏览(B)..."},
        {"IDK_BROWSE_BUTTON_TEXT_KEY",	                KeyEvent.VK_B},

        {"IDS_INSTALL_DIALOG",                          "安装对话框"},
	};



    /**
     * Slash-separated with no leading slash and a trailing slash: that is the form
     * ClassLoader.getResource expects. Callers can append a bare file name, so IMAGES_DIR +
     * "icon.png" gives ".../ui_builder/res/images/icon.png". Passed to Class.getResource instead,
     * a name with no leading slash is resolved relative to the calling class's package, which
     * would double the package path.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

    /**
     * Returns the contents of this as an Object[][].
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this when it first builds its key map for an instance and reads
        // every pair at that point. Each row must hold a non-null String key in slot 0 and a
        // non-null value in slot 1, or that load throws (NullPointerException for a null,
        // ClassCastException for a non-String key). The shared static array itself is returned, so
        // every instance of this class reads the same rows.
        return sContents;
    }

    /**
     * Returns the fully qualified base name of this resource bundle,
     * without the locale suffix.
     */
    public static String getDefaultResourceBundleName() {
        // getBundle turns this base name into candidate class names by appending locale suffixes
        // from most to least specific. For Locale.SIMPLIFIED_CHINESE it tries
        // ...BuilderResBundle_zh_CN first, then ..._zh, then the bare base name, and it links each
        // one found as the parent of the one before it. The string must match this package and the
        // unsuffixed class name exactly. If the class or package is renamed without updating it,
        // getBundle never reaches this class and throws MissingResourceException when no candidate
        // exists.
        return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
    }


    /**
     * Static like the base-name helper, so callers can find image resources without first loading
     * a bundle, and the folder is the same whichever locale bundle getBundle would pick.
     */
    public static String getImageFolder() {
        // Returns the constant rather than a bundle entry, so a translated bundle cannot change
        // where images are loaded from. Callers join image file names onto it directly, relying on
        // the trailing slash.
        return IMAGES_DIR;
    }

}
