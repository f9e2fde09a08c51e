/*
 * Supplies the Simplified Chinese texts for dialogs that validate data and identify unusual cases,
 * as a ListResourceBundle keyed by string. The Java ResourceBundle machinery reads the static
 * table through getContents when this locale is requested under the base name that
 * getDefaultResourceBundleName returns. Values come in three kinds: caption, label and message
 * strings; Integer key codes for mnemonics; and String arrays for combo box choices. The one table
 * is shared by every instance, and getImageFolder gives the resource path of the dialogs' images
 * alongside it.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by adding the _zh_CN suffix to the base name when
 * the zh_CN locale is asked for. Keys not found here go on to the parent bundle in the lookup
 * chain, if one was set. ListResourceBundle does all the lookup work, so this class only has to
 * supply rows. By the table's naming pattern, a label key such as IDS_VLD_VD_VARIABLES_COLON,
 * whose text "变量(V)：" shows the letter V, has a companion IDK_VLD_VD_VARIABLES_COLON_KEY that
 * holds KeyEvent.VK_V. Two messages carry a %s where a file name goes and use \n\n as paragraph
 * breaks, so callers must format them before showing them.
 */
public class ValidateDataResBundle_zh_CN extends ListResourceBundle {

    // string table
    private static final Object[][] contents = {
            // Date formats
            {"IDS_FORMAT_DATE_STRING1", "dd-mmm-yyyy"},
            {"IDS_FORMAT_DATE_STRING2", "dd-mmm-yy"},
            {"IDS_FORMAT_DATE_STRING3", "mm/dd/yyyy"},
            {"IDS_FORMAT_DATE_STRING4", "mm/dd/yy"},
            {"IDS_FORMAT_DATE_STRING5", "dd.mm.yyyy"},
            {"IDS_FORMAT_DATE_STRING6", "dd.mm.yy"},
            {"IDS_FORMAT_DATE_STRING7", "yyyy/mm/dd"},
            {"IDS_FORMAT_DATE_STRING8", "yy/mm/dd"},
            {"IDS_FORMAT_DATE_STRING9", "yyddd"},
            {"IDS_FORMAT_DATE_STRING10", "yyyyddd"},
            {"IDS_FORMAT_DATE_STRING11", "q Q yyyy"},
            {"IDS_FORMAT_DATE_STRING12", "q Q yy"},
            {"IDS_FORMAT_DATE_STRING13", "mmm yyyy"},
            {"IDS_FORMAT_DATE_STRING14", "mmm yy"},
            {"IDS_FORMAT_DATE_STRING15", "ww WK yyyy"},
            {"IDS_FORMAT_DATE_STRING16", "ww WK yy"},
            {"IDS_FORMAT_DATE_STRING17", "dd-mmm-yyyy hh:mm"},
            {"IDS_FORMAT_DATE_STRING18", "dd-mmm-yyyy hh:mm:ss"},
            {"IDS_FORMAT_DATE_STRING19", "dd-mmm-yyyy hh:mm:ss.ss"},
            {"IDS_FORMAT_DATE_STRING20", "hh:mm"},
            {"IDS_FORMAT_DATE_STRING21", "hh:mm:ss"},
            {"IDS_FORMAT_DATE_STRING22", "hh:mm:ss.ss"},
            {"IDS_FORMAT_DATE_STRING23", "ddd hh:mm"},
            {"IDS_FORMAT_DATE_STRING24", "ddd hh:mm:ss"},
            {"IDS_FORMAT_DATE_STRING25", "ddd hh:mm:ss.ss"},
            {"IDS_FORMAT_DATE_STRING26", "星期一，星期二，..."},
            {"IDS_FORMAT_DATE_STRING27", "一，二，三，..."},
            {"IDS_FORMAT_DATE_STRING28", "一月，二月，..."},
            {"IDS_FORMAT_DATE_STRING29", "一月，二月，三月，..."},

            // dialog caption
            {"IDS_VLD_CAPTION", "验证数据"},

            // main tab panel
            {"IDS_VLD_VARIABLES_CAPTION", "变量"},
            {"IDS_VLD_VD_VARIABLES_COLON", "变量(V)："},
            {"IDK_VLD_VD_VARIABLES_COLON_KEY", KeyEvent.VK_V},
            {"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "分析变量(A)："},
            {"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},
            {"IDS_VLD_VD_CASE_ID_VAR_COLON", "个案标识变量(C)："},
            {"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", KeyEvent.VK_C},
            {"ERR_VLD_VD_MIN_SPEC_ALERT", "请选择一个或多个要应用于数据的分析变量、个案 ID 变量或规则。"},

            // Basic checks tab panel
            {"IDS_VLD_BC_CAPTION", "基本检查"},
            // analysis panel
            {"IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "分析变量"},
            {"IDS_VLD_BC_FLAG_VAR_CHECK", "标记未能通过下列任意检查的变量(F)"},
            {"IDK_VLD_BC_FLAG_VAR_CHECK_KEY", KeyEvent.VK_F},
            {"IDS_VLD_BC_MAX_MIS_VAL_COLON", "最大缺失值百分比(M)："},
            {"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", KeyEvent.VK_M},
            {"IDS_VLD_BC_ALL_VARS", "（适用于所有变量）"},
            {"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", "单个类别中个案所占的最大百分比(C)："},
            {"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", KeyEvent.VK_C},
            {"IDS_VLD_BC_CAT_VARS_ONLY", "（仅适用于分类变量）"},
            {"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON", "计数为 1 的类别的最大百分比(T)："},
            {"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", KeyEvent.VK_T},
            {"IDS_VLD_BC_CAT_VARS_ONLY2", "（仅适用于分类变量）"},
            {"IDS_VLD_BC_MIN_COEF_VAR_COLON", "最小变异系数(V)："},
            {"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", KeyEvent.VK_V},
            {"IDS_VLD_BC_SACALE_VARS_ONLY", "（仅适用于标度变量）"},
            {"IDS_VLD_BC_MIN_STD_DEV_COLON", "最小标准差(S)："},
            {"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", KeyEvent.VK_S},
            {"IDS_VLD_BC_SACALE_VARS_ONLY2", "（仅适用于标度变量）"},
            // individual case panel
            {"IDS_VLD_BC_CASE_ID_CAPTION", "个案标识"},
            {"IDS_VLD_BC_FLAG_INCOMLETE_CHECK", "标记不完整的 ID"},
            {"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", KeyEvent.VK_I},
            {"IDS_VLD_BC_FLAG_EMPTY_CHECK", "标记空个案(E)"},
            {"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", KeyEvent.VK_E},
            {"IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "标记重复 ID"},
            {"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", KeyEvent.VK_D},
            {"IDS_VLD_BC_DEFINE_CASES_COLON", "个案的定义依据(B)："},
            {"IDK_VLD_BC_DEFINE_CASES_COLON_KEY", KeyEvent.VK_B},
            {"ERR_VLD_BC_EMPTY_CASE", "如果所有的相关变量均缺失或者为空白，那么将个案视为空。"},
            // tooltips
            {"ERR_VLD_BC_ENTER_VALUE", "请输入值。"},
            {"ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "请输入不超过 100 的正值。"},

            // define case values
            {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[]{"数据集中除 ID 变量以外的所有变量", "所有分析变量"}},

            // Single Variable Rules tab panel
            {"IDS_VLD_SVR_CAPTION", "单变量规则"},
            {"IDS_VLD_SVR_APPLY_RULES", "要将规则应用于某个变量，请先选择该变量，然后选择一条或多条规则。"},
            {"IDS_VLD_SVR_SHOWS", "“分析变量”列表根据数据扫描结果显示非缺失值的分布。“规则”列表显示可以应用于所选变量的所有规则。"},
            // analysis vars panel
            {"IDS_VLD_SVR_ANALYSIS_VARS_COLON", "分析变量(A)："},
            {"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", KeyEvent.VK_A},
            {"IDS_VLD_SVR_HEADER_VARIABLE", "变量"},
            {"IDS_VLD_SVR_HEADER_DISTRIBUTION", "分布"},
            {"IDS_VLD_SVR_HEADER_MINIMUM", "最小值"},
            {"IDS_VLD_SVR_HEADER_MAXIMUM", "最大值"},

            // define rules panel
            {"IDS_VLD_SVR_HEADER_RULES", "规则"},
            {"IDS_VLD_SVR_RULES_COLON", "规则(U)："},
            {"IDK_VLD_SVR_RULES_COLON_KEY", KeyEvent.VK_U},
            {"IDS_VLD_SVR_HEADER_APPLY", "应用"},
            {"IDS_VLD_SVR_HEADER_NAME", "名称"},
            {"IDS_VLD_SVR_DISPLAY_COLON", "显示(D)："},
            {"IDK_VLD_SVR_DISPLAY_COLON_KEY", KeyEvent.VK_D},
            {"IDS_VLD_SVR_CASES_SCANNED", "扫描的个案数：n"},
            {"IDS_VLD_SVR_DEFINE_RULES_3DOT", "定义规则(F)..."},
            {"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_F},
            // variable distributions panel
            {"IDS_VLD_SVR_VAR_DISTRIBUTIONS", "变量分布"},
            {"IDS_VLD_SVR_LIMIT_NUMBER", "限制扫描个案数(L)"},
            {"IDK_VLD_SVR_LIMIT_NUMBER_KEY", KeyEvent.VK_L},
            {"IDS_VLD_SVR_CASES_COLON", "个案数(C)："},
            {"IDK_VLD_SVR_CASES_COLON_KEY", KeyEvent.VK_C},
            {"IDS_VLD_SVR_RESCAN", "重新扫描(S)"},
            {"IDK_VLD_SVR_RESCAN_KEY", KeyEvent.VK_S},
            {"IDS_VLD_SVR_LIMIT_SCANNED", "限制扫描个案数不会影响验证的个案数。"},
            // undo model block
            {"IDS_VLD_SVR_DELETE_EXISTING_LINKS", "删除变量与规则之间的现有联接"},
            {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "定义（重新定义）变量与规则之间的联接"},
            {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "删除现有的单变量验证规则"},
            {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", "定义（重新定义）单变量验证规则"},

            // error messages
            {"ERR_VLD_SVR_ENTER_POSITIVE", "请输入正的个案数"},
            {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES", new String[]{"所有变量", "数字变量", "字符串变量", "日期变量"}},
            { "IDS_VLD_SVR_NO_RULES_SHOWN", "由于所选变量具有不同的数据类型，因此未显示任何规则" },
            {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "输入的个案数大于允许的最大值。将改为使用最大值 (9223372036854775807)。"},

            {"IDS_VLD_UNLABELED_VALUE_DESC", "由于长字符串变量不具有值标签，因此对于这种变量应该始终选中此选项。"},


            // Cross Variable Rules
            {"IDS_VLD_CVR_CAPTION", "交叉变量规则"},
            {"IDS_VLD_CVR_RULES_COLON", "规则(U)："},
            {"IDK_VLD_CVR_RULES_COLON_KEY", KeyEvent.VK_U},
            {"IDS_VLD_CVR_HEADER_APPLY", "应用"},
            {"IDS_VLD_CVR_HEADER_NAME", "名称"},
            {"IDS_VLD_CVR_HEADER_EXPRESSION", "表达式"},
            {"IDS_VLD_CVR_PRESS_DEFINE", "请单击“定义规则”按钮以定义交叉规则。"},
            {"IDS_VLD_CVR_DEFINE_RULES_3DOT", "定义规则(D)..."},
            {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_D},
            // undo model block
            {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", "删除现有的交叉变量验证规则"},
            {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", "定义（重新定义）交叉变量验证规则"},

            // Output tab panel
            {"IDS_VLD_OUT_CAPTION", "输出"},
            {"IDS_VLD_OUT_REPORT_CAPTION", "个案报告"},
            {"IDS_VLD_OUT_LISTALL_CHECK", "按个案列示验证规则违例(L)"},
            {"IDK_VLD_OUT_LISTALL_CHECK_KEY", KeyEvent.VK_L},
            {"IDS_VLD_OUT_MIN_VIOL_COLON", "要包括的个案最小违例数(M)："},
            {"IDK_VLD_OUT_MIN_VIOL_COLON_KEY", KeyEvent.VK_M},
            {"IDS_VLD_OUT_MAXCASES_COLON", "报告中的最大个案数(X)："},
            {"IDK_VLD_OUT_MAXCASES_COLON_KEY", KeyEvent.VK_X},
            {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", "单变量验证规则"},
            {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "按分析变量进行违例摘要(A)"},
            {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", KeyEvent.VK_A},
            {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "按规则进行违例摘要(R)"},
            {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", KeyEvent.VK_R},
            {"IDS_VLD_OUT_DISPLAY_CHECK", "显示分析变量的描述统计(D)"},
            {"IDK_VLD_OUT_DISPLAY_CHECK_KEY", KeyEvent.VK_D},
            {"IDS_VLD_OUT_MOVE_CHECK", "将具有验证规则违例的个案移到活动数据集顶部(V)"},
            {"IDK_VLD_OUT_MOVE_CHECK_KEY", KeyEvent.VK_V},
            // undo model block
            {"IDS_VLD_MARK_RULE_OUT_COMMENT", "在 SPSS Statistics 数据字典中对规则结果变量进行相应的标记"},

            // variable labels
            {"IDS_VLD_LABEL_INVALID", "无效"},
            {"IDS_VLD_LABEL_VALID", "有效"},
            {"IDS_VLD_VALDATA_SYN_COMMENT", "验证数据"},
            {"IDS_VLD_SUMCAT_COMMENT", "分类分析变量的摘要"},
            {"IDS_VLD_SUMSCALE_COMMENT", "标度分析变量的摘要"},
            // error messages
            {"ERR_VLD_OUT_ENTER_POSITIVE_INT", "请输入正整数。"},
            {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "请输入不超过 1000 的正整数。"},

            // Save tab panel
            {"IDS_VLD_SAVE_CAPTION", "保存"},
            {"IDS_VLD_SAVE_VARS_COLON", "摘要变量(S)："},
            {"IDK_VLD_SAVE_VARS_COLON_KEY", KeyEvent.VK_S},
            {"IDS_VLD_SAVE_HEADER_DESC", "描述"},
            {"IDS_VLD_SAVE_HEADER_SAVE", "保存"},
            {"IDS_VLD_SAVE_HEADER_NAME", "名称"},
            {"IDS_VLD_SAVE_REPLACE", "替换现有的摘要变量(E)"},
            {"IDK_VLD_SAVE_REPLACE_KEY", KeyEvent.VK_E},
            {"IDS_VLD_SAVE_INDICATOR", "保存用于记录所有验证规则违例的指示符变量(I)"},
            {"IDK_VLD_SAVE_INDICATOR_KEY", KeyEvent.VK_I},
            {"IDS_VLD_SAVE_VARS_TELL", "这些变量指示特定数据值或值组合是否违反了验证规则。"},
            {"IDS_VLD_SAVE_FACILITATE", "这些变量有助于清理和调查数据。但是，根据应用的规则数不同，此选项可能会将许多变量添加到活动数据集中。"},
            {"IDS_VLD_SAVE_NUMBER_VARS", "将要保存的变量总数："},
            {"IDS_VLD_SAVE_EMPTYCASE_DESC", "空个案指示符"},
            {"IDS_VLD_SAVE_EMPTYCASE_NAME", "EmptyCase"},
            {"IDS_VLD_SAVE_DUP_ID_DESC", "ID 组重复"},
            {"IDS_VLD_SAVE_DUP_ID_NAME", "DuplicateIDGroup"},
            {"IDS_VLD_SAVE_INCOMPL_ID_DESC", "ID 指示符不完整"},
            {"IDS_VLD_SAVE_INCOMPL_ID_NAME", "IncompleteID"},
            {"IDS_VLD_SAVE_VIOLATIONS_DESC", "验证规则违例数（总数）"},
            {"IDS_VLD_SAVE_VIOLATIONS_NAME", "ValidationRuleViolations"},
            // error message
            {"ERR_VLD_SAVE_REPLACE_VARS", "要替换现有的摘要变量吗？"},


            // define single variable rules dialog
            {"IDS_VLD_SVAR_RULE_TITLE", "验证数据：定义验证规则"},
            {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "单变量规则"},

            // define cross variable rules dialog
            { "IDS_VLD_CVAR_RULE_TITLE", "验证数据：定义验证规则" },
            { "IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "交叉变量规则" },

            { "IDS_LOAD_PREDEF_VALID_RULES_TITLE", "装入预定义的验证规则(L)" },
            { "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", KeyEvent.VK_L },
            { "IDS_PREDEF_RULES_EXIST_MESG_TEXT",
                    "将从 SPSS Statistics 安装目录中装入验证规则。\n\n文件：%s\n\n您可以使用“验证数据”对话框将规则应用于数据，也可以使用这些规则作为起点以定义自己的规则。\n\n将替换活动数据集中所有的现有单变量验证规则。" },
            { "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG",
                    "由于 SPSS Statistics 安装目录中不存在包含预定义规则的文件，因此无法装入预定义规则。\n\n文件：%s" },


            // define rules dialog
            {"IDS_DEFINE_RULES_TITLE", "定义验证规则"},
            {"IDS_DEFINE_RULES_COPY_OF_PART1", "（副本）"},
            {"IDS_DEFINE_RULES_COPY_OF_PART2", ""},
            {"IDS_RULES_TABLE_TITLE", "规则(R)："},
            {"IDK_RULES_TABLE_TITLE_KEY", KeyEvent.VK_R},
            {"IDS_RULE_DEFINITION", "规则定义"},
            {"IDS_RULE_NAME", "名称(M)："},
            {"IDK_RULE_NAME_KEY", KeyEvent.VK_M},
            {"IDS_RULE_TYPE", "类型(T)："},
            {"IDK_RULE_TYPE_KEY", KeyEvent.VK_T},
            {"IDS_RULE_DATE_FORMAT", "格式(F)："},
            {"IDK_RULE_DATE_FORMAT_KEY", KeyEvent.VK_F},
            {"IDS_RULE_VALID_VALUES", "有效值(V)："},
            {"IDK_RULE_VALID_VALUES_KEY", KeyEvent.VK_V},
            {"IDS_RULE_MINIMUM", "最小值(I)："},
            {"IDK_RULE_MINIMUM_KEY", KeyEvent.VK_I},
            {"IDS_RULE_MAXIMUM", "最大值(X)："},
            {"IDK_RULE_MAXIMUM_KEY", KeyEvent.VK_X},
            {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "请指定最小值和/或最大值。如果这两个值均未指定，那么会将所有值都视为处于范围内。"},
            {"IDS_ALLOW_UNLABELED_VALUES", "允许未标注值处于范围内(A)"},
            {"IDK_ALLOW_UNLABELED_VALUES_KEY", KeyEvent.VK_A},
            {"IDS_ALLOW_NONINTEGER_VALUES", "允许非整数值处于范围内(G)"},
            {"IDK_ALLOW_NONINTEGER_VALUES_KEY", KeyEvent.VK_G},
            {"IDS_VALID_VALUES_VALUES", "值(L)："},
            {"IDK_VALID_VALUES_VALUES_KEY", KeyEvent.VK_L},
            {"IDS_IGNORE_CASE_CHECKING_VALUES", "检查值时忽略大小写(I)"},
            {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", KeyEvent.VK_I},
            {"IDS_ALLOW_USER_MISSING_VALUES", "允许使用用户缺失值(W)"},
            {"IDK_ALLOW_USER_MISSING_VALUES_KEY", KeyEvent.VK_W},
            {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "允许使用系统缺失值(Y)"},
            {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", KeyEvent.VK_Y},
            {"IDS_ALLOW_BLANK_VALUES", "允许使用空值(B)"},
            {"IDK_ALLOW_BLANK_VALUES_KEY", KeyEvent.VK_B},
            // buttons
            {"IDS_SINGLE_NEW_RULE", "新建(N)"},
            {"IDK_SINGLE_NEW_RULE_KEY", KeyEvent.VK_N},
            {"IDS_SINGLE_DUPLICATE_RULE", "复制(U)"},
            {"IDK_SINGLE_DUPLICATE_RULE_KEY", KeyEvent.VK_U},
            {"IDS_SINGLE_DELETE_RULE", "删除(D)"},
            {"IDK_SINGLE_DELETE_RULE_KEY", KeyEvent.VK_D},
            {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "单变量规则"},
            {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},
            {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "数字"},
            {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "字符串"},
            { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "日期" },
            { "IDS_VALID_VALUE_WITHIN_RANGE", "在范围内" },
            { "IDS_VALID_VALUE_WITHIN_LIST", "在列表中" },
            { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "日期" },
            {"IDS_RULE_NAME_COLOUMN", "名称"},
            {"IDS_RULE_TYPE_COLOUMN", "类型"},
            {"ERR_RULE_NAME_ERROR", "请为规则输入唯一的名称。"},
            {"ERR_RULE_VALUE_ERROR", "值必须与规则的类型和格式一致。"},
            {"ERR_GRID_EMPTY_ERROR", "必须在网格中至少定义一个值。"},
            {"ERR_MIN_MAX_ERROR", "最小值不得超出最大值。"},
            {"ERR_CLEAR_GRID_MESSAGE", "要清除网格单元格吗？"},
            {"ERR_RULE_IS_LINKED", "此规则与一个或多个变量相联接。将清除所有涉及此规则的链接。"},

            // define rules undo model block
            {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "删除现有的交叉变量验证规则"},
            {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "定义（重新定义）交叉变量验证规则"},
            {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "删除现有的单变量验证规则"},
            {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", "定义（重新定义）单变量验证规则"},
            {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", "删除变量与规则之间的现有联接"},
            {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", "定义（重新定义）变量与规则之间的联接"},

            // define cross variable rules
            {"IDS_CROSS_NEW_RULE", "新建(N)"},
            {"IDK_CROSS_NEW_RULE_KEY", KeyEvent.VK_N},
            {"IDS_CROSS_DUPLICATE_RULE", "复制(P)"},
            {"IDK_CROSS_DUPLICATE_RULE_KEY", KeyEvent.VK_P},
            {"IDS_CROSS_DELETE_RULE", "删除(D)"},
            {"IDK_CROSS_DELETE_RULE_KEY", KeyEvent.VK_D},
            {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "交叉变量规则"},
            {"IDS_LOGICAL_EXPRESSION", "逻辑表达式（对于无效个案，求值结果应当为 1）(L)："},
            {"IDK_LOGICAL_EXPRESSION_KEY", KeyEvent.VK_L},
            {"IDS_SOURCE_VARIABLES", "变量(V)："},
            {"IDK_SOURCE_VARIABLES_KEY", KeyEvent.VK_V},
            {"IDS_INSERT_BUTTON_VARIABLES", "插入(S)"},
            {"IDK_INSERT_BUTTON_VARIABLES_KEY", KeyEvent.VK_S},
            {"IDS_INSERT_BUTTON_FUNCTIONS", "插入(T)"},
            {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", KeyEvent.VK_T},
            {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "函数和特殊变量"},
            {"IDS_FUNCTIONS_TITLE", "函数(F)："},
            {"IDK_FUNCTIONS_TITLE_KEY", KeyEvent.VK_F},
            {"IDS_DISPLAY_GROUP", "显示(Y)："},
            {"IDK_DISPLAY_GROUP_KEY", KeyEvent.VK_Y},
            {"IDS_DESCRIPTION_TITLE", "描述(C)："},
            {"IDK_DESCRIPTION_TITLE_KEY", KeyEvent.VK_C},
            {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule"},
            // Identify unusual cases
            { "IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "标识异常个案" },
            { "IDS_IDENTIFY_UNUSUAL_CASES", "标识异常个案" },
            { "IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "变量" },
            { "IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "输出" },
            { "IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "保存" },
            { "IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "缺失值" },
            { "IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "选项" },
            { "IDS_ANALYSIS_VARIABLES", "分析变量(A)：" },
            { "IDK_ANALYSIS_VARIABLES_KEY", KeyEvent.VK_A },
            { "IDS_VARIABLES", "变量(V)：" },
            { "IDK_VARIABLES_KEY", KeyEvent.VK_V },
            { "IDS_CASE_IDENTIFIER_VARIABLES", "个案标识变量(C)：" },
            { "IDK_CASE_IDENTIFIER_VARIABLES_KEY", KeyEvent.VK_C },
            { "IDS_MEASUREMENT_LABELS", "要更改某个变量的测量级别，请在“变量”列表中右键单击该变量。" },
            { "IDS_LIST_UNUSUAL_CHECK", "异常个案及其被视为异常的原因的列表(L)" },
            { "IDK_LIST_UNUSUAL_CHECK_KEY", KeyEvent.VK_L },          
            { "IDS_SUMMARIES", "摘要" },           
            { "IDS_PEER_GROUP_NORMS_CHECK", "对等组范数(E)" },
            { "IDK_PEER_GROUP_NORMS_CHECK_KEY", KeyEvent.VK_E },
            { "IDS_ANOMALY_INDICES_CHECK", "异常指标(A)" },
            { "IDK_ANOMALY_INDICES_CHECK_KEY", KeyEvent.VK_A }, 
            { "IDS_REASON_OCCURENCE_CHECK", "发生原因（按分析变量排列）(S)" },
            { "IDK_REASON_OCCURENCE_CHECK_KEY", KeyEvent.VK_S }, 
            { "IDS_CASE_PROCESSED_CHECK", "已处理的个案(C)" },
            { "IDK_CASE_PROCESSED_CHECK_KEY", KeyEvent.VK_C }, 
            { "IDS_PEER_GROUP_NORMS_LABEL", "对等组是对于分析变量具有类似值的个案组。此选项按对等组显示分析变量的分布。" },
            { "IDS_ANOMALY_INDICES_LABEL", "异常指标测量个案相对于其对等组而言有何异常。此选项将显示异常指标值在各个异常个案之间的分布。" },
            { "IDS_REASON_OCCURENCE_LABEL", "报告每个分析变量导致个案被视为异常的频率。" },
            { "IDS_CASE_PROCESSED_LABEL", "概括分析中包括及排除的个案的分布。" },
            { "ERR_OUTPUT_ERROR", "未请求进行任何输出，请在“输出”或“保存”选项卡中选择一个或多个项" },  
            { "IDS_SAVE_VARIABLES", "保存变量" },    
            { "IDS_ANOMALY_INDEX_CHECK", "异常指标(A)" },
            { "IDK_ANOMALY_INDEX_CHECK_KEY", KeyEvent.VK_A }, 
            { "IDS_PEER_GROUPS_CHECK", "对等组(E)" },
            { "IDK_PEER_GROUPS_CHECK_KEY", KeyEvent.VK_E }, 
            { "IDS_REASONS_CHECK", "原因(S)" },
            { "IDK_REASONS_CHECK_KEY", KeyEvent.VK_S },   
            { "IDS_REPLACE_CHECK", "替换名称或根名称相同的现有变量(C)" },
            { "IDK_REPLACE_CHECK_KEY", KeyEvent.VK_C }, 

            { "IDS_ANOMALY_INDEX_LABEL", "测量每个个案相对于其对等组的异常程度。" },
            { "IDS_PEER_GROUPS_LABEL", "对于每个对等组，将保存三个变量：ID、个案计数以及以分析中的个案所占百分比表示的大小。" },
            { "IDS_REASONS_LABEL", "对于每种原因，将保存四个变量：原因变量的名称、原因变量的值、对等组范数以及原因变量的影响测量值。" },

            { "IDS_EXPORT_MODEL_FILE", "导出模型文件" },
            { "IDS_FILE_LABEL", "文件(F)：" },
            { "IDK_FILE_LABEL_KEY", KeyEvent.VK_F },  
            { "IDS_BROWSE_BUTTON", "浏览(B)..." },
            { "IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_B }, 
            { "IDS_ANOMALY_NAME_LABEL", "名称(N)：" },
            { "IDK_ANOMALY_NAME_LABEL_KEY", KeyEvent.VK_N }, 
            { "IDS_PEER_ROOT_NAME_LABEL", "根名称(O)：" },
            { "IDK_PEER_ROOT_NAME_LABEL_KEY", KeyEvent.VK_O }, 
            { "IDS_REASONS_ROOT_NAME_LABEL", "根名称(T)：" },
            { "IDK_REASONS_ROOT_NAME_LABEL_KEY", KeyEvent.VK_T }, 
            { "ERR_UNUSUAL_INVALID_SPSSNAME", "请输入有效的变量名。" },
            { "IDS_FILE_CHOOSER_TITLE", "指定模型文件" },
            { "IDS_FILE_CHOOSER_FILE_DESC", "可扩展标记语言 (*.xml)" },
            { "IDS_FILE_CHOOSER_FILE_EXT", "xml" },
            { "IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "将替换下列变量：" },
            {"IDS_EXCLUDE_MISSING_VAL", "从分析中排除缺失值(E)"},
            {"IDK_EXCLUDE_MISSING_VAL_KEY", KeyEvent.VK_E},
            { "IDS_EXCLUDE_MISSING_VAL_LABEL", "将排除用户缺失值和系统缺失值。" },
            {"IDS_INCLUDE_MISSING_VAL", "在分析中包括缺失值(I)"},
            {"IDK_INCLUDE_MISSING_VAL_KEY", KeyEvent.VK_I},
            { "IDS_INCLUDE_MISSING_VAL_LABEL", "对于标度变量，用户缺失值和系统缺失值将替换为该变量的总平均值。对于分类变量，用户缺失值和系统缺失值将进行组合并作为类别包括在分析中。" },

            { "IDS_USE_PROPORTION_CHECK", "将每个个案的缺失值比例用作分析变量(U)" },
            { "IDK_USE_PROPORTION_CHECK_KEY", KeyEvent.VK_U },
            
            { "IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "异常个案的标识条件" },
            { "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "异常指标值最高的个案所占的百分比(E)" },
            { "IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "百分比(G)：" },
            { "IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", KeyEvent.VK_G },
            { "IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "异常指标值最高的个案的固定数目(F)" },
            { "IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", KeyEvent.VK_F },
            { "IDS_UNUSUAL_OPTIONS_NUMBER", "数值(B)：" },
            { "IDK_UNUSUAL_OPTIONS_NUMBER_KEY", KeyEvent.VK_B },
            { "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "仅标识异常指标值达到或超出最小值的个案(I)" },
            { "IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", KeyEvent.VK_I },
            { "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "分界值(T)：" },
            { "IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", KeyEvent.VK_T },
            { "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "最大原因数(X)：" },
            { "IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", KeyEvent.VK_X },
            { "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "如果保存了原因变量，请指定要在输出中报告并添加到活动数据集的原因数。如果此数目超出分析变量数，那么值将向下调整。" },
            { "IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "对等组的数目" },
            { "IDS_UNUSUAL_OPTIONS_MIN_COLON", "最小值(N)：" },
            { "IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", KeyEvent.VK_N },
            { "IDS_UNUSUAL_OPTIONS_MAX_COLON", "最大值(M)：" },
            { "IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", KeyEvent.VK_M },
            { "ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "请输入不超过 100 的正值。" },
            { "ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "请输入正整数。" },
            { "ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "最小值不得超出最大值。" },
            { "ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "请输入不超过 100 的值。" },
            { "ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "请输入正值。" },
            { "ERR_UNUSUAL_OPTIONS_REASON_ERROR", "请输入值。" }
    };

    // images folder
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

    /**
     * Static, so callers can get the image path without building or loading a bundle. The result
     * does not depend on the locale: every caller gets the same folder, whichever bundle answers
     * their string lookups.
     */
    public static String getImageFolder() {
        // The path uses slashes and has no leading slash, which is the form ClassLoader resource
        // lookups take. The trailing slash lets a caller append a file name directly: adding
        // "x.png" gives ".../validatedata/res/images/x.png".
        return IMAGES_DIR;
    }

    /**
     * Returns the base name with no locale suffix, because ResourceBundle.getBundle adds candidate
     * suffixes itself. For example, getBundle with this name and Locale.SIMPLIFIED_CHINESE (zh_CN)
     * tries ValidateDataResBundle_zh_CN, which is this class. With another locale it tries that
     * locale's suffix, then the default locale, then the bare base name. The string has to match
     * the package and the class name prefix exactly, or the lookup fails with
     * MissingResourceException.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }

    /**
     * ListResourceBundle calls this once, when it first builds its lookup map, and reads each row
     * as {key, value}. Every key must be a String and no key or value may be null; otherwise
     * loading throws NullPointerException. Rows go into the map in order, so if a key repeats, the
     * later row wins. IDS_SINGLE_VARIABLE_RULE_DATE_TYPE appears twice with the same text, so
     * either row gives the same result. The type of each value decides how it is read. getString
     * works only for String values and throws ClassCastException on the others. getStringArray
     * reads the two combo arrays. The IDK_ entries are int KeyEvent constants autoboxed to
     * Integer, so they are read with getObject and cast to Integer.
     */
    @Override
    public Object[][] getContents() {

        // Hands back the shared static array itself, not a copy. The bundle only reads it, but any
        // change a caller makes to the returned rows would reach every instance and every later
        // load.
        return contents;
    }
}
