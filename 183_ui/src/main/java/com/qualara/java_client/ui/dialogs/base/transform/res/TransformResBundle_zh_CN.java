/*
 * Supplies Simplified Chinese text for the data-transformation dialogs, such as compute, recode,
 * count, rank cases, replace missing values, the date and time wizard, visual and optimal binning,
 * and back transform. It does so as one static table of key and value rows. The JDK's
 * ResourceBundle machinery asks for that table through getContents the first time it needs it and
 * builds its own lookup map from it. Callers then fetch each value by key with getString,
 * getObject or getStringArray. The two static helpers return fixed strings, a class-path image
 * folder and this bundle's own qualified name, and neither of them reads the table.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by naming convention, as a base name followed by the
 * _zh_CN suffix, and creates it by reflection. The class therefore has to stay public and keep its
 * implicit public no-argument constructor. ListResourceBundle supplies all of the lookup, the key
 * enumeration and the fallback to a parent bundle. This subclass only has to provide the rows
 * through getContents.
 */
public class TransformResBundle_zh_CN extends ListResourceBundle {
    /**
     * The path uses slash separators, has no leading slash and ends with a slash, so a bare file
     * name can be appended to it directly. That form is what ClassLoader.getResource expects.
     * Class.getResource would instead resolve a path without a leading slash relative to the
     * calling class's package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

    /**
     * Each row pairs a String key with one of three kinds of value: text, an int literal that is
     * autoboxed to Integer (the IDK_ keys), or a String[] such as IDS_RMV_METHOD_NAMES. Callers
     * must use the accessor that matches the value. getString casts to String, so calling it on an
     * Integer or a String[] entry throws ClassCastException. Literals joined with + are folded
     * into one constant when the class is compiled. Entries that contain %s, %d or %1$d follow
     * String.format syntax, and the {0}/{1} entry follows MessageFormat syntax, so translations
     * must keep those tokens. For example, with the arguments 3 and 5, "将创建 %2$d 标签中的 %1$d。"
     * becomes "将创建 5 标签中的 3。".
     */
    private static final Object[][] contents = {
            // Compute
            {"IDS_COMPUTE_DIALOG_TITLE", "计算变量"},
            {"IDS_COMPUTE_TARGET_VARIABLE_LABEL", "目标变量(T):"},
            {"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", 0x54},
            {"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "数字表达式(E):"},
            {"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", 0x45},
            {"IDS_COMPUTE_TYPE_LABEL_BUTTON", "类型与标签(L)..."},
            {"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", 0x4c},
            {"IDS_COMPUTE_FUNCTION_GROUP_LABEL", "函数组(G):"},
            {"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", 0x47},
            {"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "函数和特殊变量(F):"},
            {"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", 0x46},

            {"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "（可选的个案选择条件）"}, // NON-NLS
            {"ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "是否更改现有的变量？"},

            {"IDS_COMPUTE_STRING_EXPRESSION_LABEL", "字符串表达式："},
            {"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", 0x47},

            // Compute type & label
            {"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "计算变量: 类型和标签"},
            {"IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "标签"},
            {"IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "标签(L):"}, // NON-NLS
            {"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", 0x4c},
            {"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "将表达式用作标签(U)"}, // NON-NLS
            {"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", 0x55},
            {"IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "类型"},
            {"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "数值(N)"}, // NON-NLS
            {"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", 0x4e},
            {"IDS_COMPUTE_TYPELABEL_STRING_RADIO", "字符串"}, // NON-NLS
            {"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", 0x53},
            {"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "宽度(W):"}, // NON-NLS
            {"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", 0x57},
            // Compute - If cases
            {"IDS_TC_ALL_CASES", "包括所有个案(A)"}, // NON-NLS
            {"IDK_TC_ALL_CASES_KEY", 0x41},
            {"IDS_TC_INCLUDE_IF", "如果个案满足条件则包括(F):"},
            {"IDK_TC_INCLUDE_IF_KEY", 0x46},
            {"IDS_TC_COMPUTEIF_TITLE", "计算变量: If 个案"},
            {"IDS_TC_FUNCTION_GROUP_LABEL", "函数组(G):"}, // NON-NLS
            {"IDK_TC_FUNCTION_GROUP_LABEL_KEY", 0x47},
            {"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "函数和特殊变量(F):"}, // NON-NLS
            {"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", 0x46},
            // CREATE TIME SERIES
            {"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", "" },
            {"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", 35 },
            {"IDS_CREATE_TIME_SERIES", "创建时间序列"},

            {"IDS_NAME_FUNCTION", "名称和函数"},
            {"IDS_FUNCTION", "函数(F):"},
            {"IDK_FUNCTION_KEY", 0x46},
            {"IDS_NAME", "名称(A):"},
            {"IDK_NAME_KEY", 0x41},
            {"IDS_ORDER", "顺序(O):"},
            {"IDK_ORDER_KEY", 0x4F},
            {"IDS_SPAN", "跨度(S):"},
            {"IDK_SPAN_KEY", 0x53},
            {"IDS_PERIODICITY", "当前周期:"}, // NON-NLS
            {"IDS_NONE", "无"}, // NON-NLS
            {"IDS_VARIABLES_COLON", "新变量(N):"},
            {"IDK_VARIABLES_COLON_KEY", 0x4E},
            {"IDS_FUNC_DIFF", "差值"}, // NON-NLS
            {"IDS_FUNC_SDIFF", "季节性差分"}, // NON-NLS
            {"IDS_FUNC_MA", "中心移动平均"}, // NON-NLS
            {"IDS_FUNC_PMA", "先前移动平均"}, // NON-NLS
            {"IDS_FUNC_RMED", "运行中位数"}, // NON-NLS
            {"IDS_FUNC_CSUM", "累计求和(U)"}, // NON-NLS
            {"IDS_FUNC_LAG", "滞后"}, // NON-NLS
            {"IDS_FUNC_LEAD", "提前"}, // NON-NLS
            {"IDS_FUNC_SMOOTH", "平滑"}, // NON-NLS
            {"ERR_DUPLICATE_VARIABLE_MSG", "新变量重复。"}, // NON-NLS
            {"ERR_SAVE_CHANGES_WARNING", "任何暂挂的“更改”操作。"}, // NON-NLS
            {"ERR_EMPTY_ORDER_SPAN_MSG", "输入值必须为介于 1 和 999 之间的数字。"}, // NON-NLS
            {"ERR_NO_PERIODICITY_WARNING_MSG",
            "已指定新变量的周期性差值函数，但未定义工作数据的周期。 " +
            "使用定义日期重新指定日期或移除新变量。"}, // NON-NLS
        
            {"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", "" },
            {"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", 35 },
            {"IDS_SHIFT_VALUES", "转换值"},
            

            {"IDS_NAME_METHOD", "名称和方法"},
            {"IDS_METHOD", "方法(M):"},
            {"IDK_METHOD_KEY", 0x4D},
            {"IDS_NAME", "名称(A):"},
            {"IDK_NAME_KEY", 0x41},
            {"IDS_METHOD_LAG_RADIO", "从较早个案获取值（滞后）(E)"},
            {"IDK_METHOD_LAG_RADIO_KEY", 0x45},
            {"IDS_METHOD_LEAD_RADIO", "从较晚个案获取值（提前）(T)"},
            {"IDK_METHOD_LEAD_RADIO_KEY", 0x54},
            {"IDS_NUM_CASES_SHIFT", "待转换个案数(U):"},
            {"IDK_NUM_CASES_SHIFT_KEY", 0x55},
            {"IDS_VARIABLES_COLON", "变量 -> 新名称(A)"}, // NON-NLS
            {"IDK_VARIABLES_COLON_KEY", 0x41},
            {"IDS_METHOD_LAG", "滞后"}, // NON-NLS
            {"IDS_METHOD_LEAD", "提前"}, // NON-NLS
            {"ERR_DUPLICATE_VARIABLE_MSG", "新变量重复。"}, // NON-NLS
            {"ERR_DUPLICATE_SRC_VARIABLE_MSG", "此变量名与现有变量名重复。"}, // NON-NLS
            {"ERR_SAVE_CHANGES_WARNING", "任何暂挂的“更改”操作。"}, // NON-NLS
            {"ERR_EMPTY_CASES_TO_SHIFT_MSG", "输入值必须为大于或等于 0 的数。"}, // NON-NLS

            // Automatic Recode Dialog
            {"IDS_AUTOMATIC_RECODE_TRANSFORM", "自动重新编码"},  // NON-NLS
            {"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", "" },
            {"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", 35 },
            {"IDS_VARIABLES_NEW_NAME", "变量 -> 新名称"}, // NON-NLS
            {"IDK_VARIABLES_NEW_NAME_KEY", 0x56}, // NON-NLS
            {"IDS_NEW_NAME_LABEL", "新名称(N):"}, // NON-NLS
            {"IDK_NEW_NAME_LABEL_KEY", 0x4E}, // NON-NLS
            {"IDS_LOWEST_VALUE_RADIO", "最低值(L)"}, // NON-NLS
            {"IDS_HIGHEST_VALUE_RADIO", "最高值(H)"}, // NON-NLS
            {"IDK_HIGHEST_VALUE_RADIO_KEY", 0x48},  // NON-NLS
            {"IDK_LOWEST_VALUE_RADIO_KEY", 0x4C}, // NON-NLS
            {"IDS_RADIO", "重新编码的起点"}, // NON-NLS
            {"IDS_USE_SAME_CHECK", "对所有变量使用相同的重新编码设计(U)"},  // NON-NLS
            {"IDK_USE_SAME_CHECK_KEY", 0x55},  // NON-NLS
            {"IDS_TREAT_BLANK_CHECK", "将空字符串值视为用户缺失值(B)"}, // NON-NLS
            {"IDK_TREAT_BLANK_CHECK_KEY", 0x42}, // NON-NLS
            {"IDS_APPLY_TEMPLATE_CHECK", "从文件应用模板(T):"}, // NON-NLS
            {"IDK_APPLY_TEMPLATE_CHECK_KEY", 0x54}, // NON-NLS
            {"IDS_SAVE_TEMPLATE_CHECK", "将模板另存为(S):"}, // NON-NLS
            {"IDK_SAVE_TEMPLATE_CHECK_KEY", 0x53}, // NON-NLS
            {"IDS_NEW_NAME_BUTTON", "添加新名称(A)"}, // NON-NLS
            {"IDK_NEW_NAME_BUTTON_KEY", 0x41}, // NON-NLS
            {"IDS_TEMPLATE", "模板"},  // NON-NLS
            {"IDS_FILE", "文件(F)..."},  // NON-NLS
            {"IDK_FILE_KEY", 0x46},  // NON-NLS
            {"IDS_FILET", "文件(I)..."},
            {"IDK_FILET_KEY", 0x49},
            {"IDS_FILTER_DESCRIPTION", "自动重新编码模板 (*.sat)"},  // NON-NLS
            {"IDS_FILE_EXTENSION", ".sat"},  // NON-NLS
            {"IDS_SAV_FILE_EXTENSION", ".sav"},
            {"IDS_FILE_DIALOG_TITLE", "自动重新编码：应用模板"},  // NON-NLS
            {"IDS_FILE_DIALOG_SAVE_TITLE", "自动重新编码：保存模板" },
            {"ERR_DUPLICATE_ERROR_MESSAGE", "此变量名与现有变量名重复。"},  // NON-NLS
            {"ERR_FILE_MESSAGE", "文件 %s 并非 SPSS Statistics 数据文件"},  // NON-NLS
        
            // Rank Cases Dialog(RANKCASES*)
            {"IDS_RANKCASES", "个案排秩"}, // NON-NLS
            {"IDS_RANKCASES_ASSIGNSMALLEST", "最小值(S)"}, // NON-NLS
            {"IDK_RANKCASES_ASSIGNSMALLEST_KEY", 0x53}, // NON-NLS
            {"IDS_RANKCASES_ASSIGNLARGEST", "最大值(L)"},
            {"IDK_RANKCASES_ASSIGNLARGEST_KEY", 0x4C},
            {"IDS_RANKCASES_VARLIST_COLON", "变量(V):"},
            {"IDK_RANKCASES_VARLIST_COLON_KEY", 0x56},
            {"IDS_RANKCASES_BY_COLON", "排序标准(B):"},
            {"IDK_RANKCASES_BY_COLON_KEY", 0x42},
            {"IDS_RANKCASES_ASSIGN", "将秩 1 指定给"}, // NON-NLS
            {"IDS_RANKCASES_RANKTYPES_3DOTS", "秩的类型(K)..."},
            {"IDK_RANKCASES_RANKTYPES_3DOTS_KEY", 0x4B},
            {"IDS_RANKCASES_TIES_3DOTS", "结(T)..."},
            {"IDK_RANKCASES_TIES_3DOTS_KEY", 0x54},
            {"IDS_RANKCASES_DISPSUMMARY", "显示摘要表(D)"},
            {"IDK_RANKCASES_DISPSUMMARY_KEY", 0x44},

            {"IDS_RANKCASES_TYPES", "个案排秩: 类型"},
            {"IDS_RANKCASES_TYPES_PROPORTIONEST", "比例估计公式"},
            {"IDS_RANKCASES_TYPES_BLOM", "Blom"},
            {"IDK_RANKCASES_TYPES_BLOM_KEY", 0x42},
            {"IDS_RANKCASES_TYPES_TUKEY", "Tukey"},
            {"IDK_RANKCASES_TYPES_TUKEY_KEY", 0x54},
            {"IDS_RANKCASES_TYPES_RANKIT", "Rankit"},
            {"IDK_RANKCASES_TYPES_RANKIT_KEY", 0x4B},
            {"IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden"},
            {"IDK_RANKCASES_TYPES_VANDERW_KEY", 0x56},
            {"IDS_RANKCASES_TYPES_RANK", "秩(R)"},
            {"IDK_RANKCASES_TYPES_RANK_KEY", 0x52},
            {"IDS_RANKCASES_TYPES_SAVAGESCORE", "Savage 得分(S)"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", 0x53}, // NON-NLS
            {"IDS_RANKCASES_TYPES_FRACTRANK", "分数秩(F)"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_FRACTRANK_KEY", 0x46}, // NON-NSL
            {"IDS_RANKCASES_TYPES_FRACTRANKPERC", "% 分数秩(%)"}, // NON-NLS
            {"IDS_RANKCASES_TYPES_SUMOFCASE", "个案权重总和(C)"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_SUMOFCASE_KEY", 0x43}, // NON-NSL
            {"IDS_RANKCASES_TYPES_NTILES", "Ntiles"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_NTILES_KEY", 0x4E}, // NON-NLS
            {"IDS_RANKCASES_TYPES_PROPEST", "比例估计(E)"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_PROPEST_KEY", 0x45}, // NON-NSL
            {"IDS_RANKCASES_TYPES_NORMALSCORES", "正态得分(O)"}, // NON-NLS
            {"IDK_RANKCASES_TYPES_NORMALSCORES_KEY", 0x4F},

            {"IDS_RANKCASES_TIES", "个案排秩: 结"},
            {"IDS_RANKCASES_TIES_RANKASSIGNED", "为结指定的秩"},
            {"IDS_RANKCASES_TIES_MEAN", "均值(M)"},
            {"IDK_RANKCASES_TIES_MEAN_KEY", 0x4D},
            {"IDS_RANKCASES_TIES_LOW", "低(L)"},
            {"IDK_RANKCASES_TIES_LOW_KEY", 0x4C},
            {"IDS_RANKCASES_TIES_HIGH", "高(H)"},
            {"IDK_RANKCASES_TIES_HIGH_KEY", 0x48},
            {"IDS_RANKCASES_TIES_SEQUENTIAL", "顺序秩到唯一值(S)"},
            {"IDK_RANKCASES_TIES_SEQUENTIAL_KEY", 0x53},

            // Random Number Generators Dialog(RANNUMGENEATORS*)
            {"IDS_RANNUMGENEATORS", "随机数字生成器"}, // NON-NLS
            {"IDS_RANNUMGENEATORS_ACTIVE", "活动生成器"}, // NON-NLS
            {"IDS_RANNUMGENEATORS_ACTIVE_CHECK", "设置活动生成器(G)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", 0x47}, // NON-NLS
            {"IDS_RANNUMGENEATORS_SPSS_RADIO", "兼容 SPSS 12(S)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", 0x53}, // NON-NLS
            {"IDS_RANNUMGENEATORS_TWISTER_RADIO", "Mersenne 扭曲器(M)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", 0x4D}, // NON-NLS
            {"IDS_RANNUMGENEATORS_INITIALIZATION", "活动生成器初始化"}, // NON-NLS
            {"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "设置起点(E)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", 0x45}, // NON-NLS
            {"IDS_RANNUMGENEATORS_RANDOM_RADIO", "随机(N)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", 0x4E}, // NON-NLS
            {"IDS_RANNUMGENEATORS_FIXED_RADIO", "固定值(F)"}, // NON-NLS
            {"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", 0x46}, // NON-NLS
            {"IDS_RANNUMGENERATORS_VAL_COLON", "值(V):"}, // NON-NLS
            {"IDK_RANNUMGENERATORS_VAL_COLON_KEY", 0x56}, // NON-NLS
            {"IDS_RANNUMGENERATORS_CURRENT_COLON", "当前活动生成器："}, // NON-NLS
            {"IDS_RANNUMGENERATORS_LONGLABLE_COLON", "活动生成器可现用并可供将来使用。n\n" +
            "某些过程具有内部随机数字生成器。参阅 '帮助' 以获得完整列表。"}, // NON-NLS

            // Recode Same Variables Dialog(RISV*)
            {"IDS_RISV", "重新编码到相同的变量中"},
            {"IDS_RISV_SRCLIST_LABEL", "" },
            {"IDK_RISV_SRCLIST_LABEL_KEY", 35 },
            {"IDS_RISV_VARIABLES", "变量(V):"},
            {"IDK_RISV_VARIABLES_KEY", 0x56},
            {"IDS_RISV_NUMERIC_VARIABLES", "数字变量(V):"},
            {"IDS_RISV_STRING_VARIABLES", "字符串变量(V):"},
            {"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "旧值和新值(O)..."},
            {"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", 0x4F},
            {"IDS_RISV_IF_CONDITION", "（可选的个案选择条件）"},
            {"IDS_RISV_CLEAR_OLD_NEW_WARNING", "正在清除旧值和新值。"},
            {"IDS_RISV_DIFF_LENGTH_WARNING", "警告：字符串变量重新编码的长度不同。重新编码可能对于某些变量不适合。"},
            {"IDS_RISV_PADDING_WARNING", "重新编码指定的要进行重新编码的值超出重新编码中一些变量的长度。较短的值将用空格填充，以作比较。"},
            {"IDS_RISV_TRUNCATE_WARNING", "重新编码指定的要分配的值超出重新编码中一些变量的长度。这些值将被截断。"},
            {"IDS_RISV_LIST_FILTER_INFO_MESSAGE", "此列表接受数值或字符串变量。"},

            //Recode Same Variables:Old and New Values(RISV_OANV*)
            {"IDS_RISV_OANV", "重新编码成相同变量: 旧值和新值"},
            {"IDS_RISV_OANV_OLD_VALUE", "旧值"},
            {"IDS_RISV_OANV_VALUE_OLD_RADIO", "值(V):"},
            {"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", 0x56},
            {"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "系统缺失(S)"},
            {"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", 0x53},
            {"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "系统或用户缺失(U)"},
            {"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", 0x55},
            {"IDS_RISV_OANV_RANGE_RADIO", "范围:"},
            {"IDK_RISV_OANV_RANGE_RADIO_KEY", 0x4E},
            {"IDS_RISV_OANV_THROUGH", "到(T)"},
            {"IDK_RISV_OANV_THROUGH_KEY", 0x54},
            {"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "范围，从最低到值(G):"},
            {"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", 0x47},
            {"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "范围，从值到最高(E):"},
            {"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", 0x45},
            {"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "所有其他值(O)"},
            {"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", 0x4F},
            {"IDS_RISV_OANV_NEW_VALUE", "新值"},
            {"IDS_RISV_OANV_VALUE_NEW_RADIO", "值(V):"},
            {"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", 0x4C},
            {"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "系统缺失(Y)"},
            {"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", 0x59},
            {"IDS_RISV_OANV_OLD_NEW", "旧 --> 新(D):"},
            {"IDK_RISV_OANV_OLD_NEW_KEY", 0x44},
            {"ERR_RISV_OANV_VAL_EXIST_WARNING", "此值已在列表中。"},
            {"ERR_RISV_OANV_RANGE_WARNING", "文本框中的值必须小于其关联文本框中的值。"}, // NON-NLS

            // Recode If Cases dialogs
            {"IDS_RECODE_SAME_IF_CASES", "重新编码成相同变量: If 个案"},
            {"IDS_RECODE_DIFFERENT_IF_CASES", "重新编码成其他变量: If 个案"},
            {"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "包括所有个案(A)"},
            {"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", 0x41},
            {"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "如果个案满足条件则包括(I):"},
            {"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", 0x49},
            {"IDS_IF_CASES_FUNCTION_LABEL", "函数(F):"},
            {"IDK_IF_CASES_FUNCTION_LABEL_KEY", 0x46},

            // Count Occurrences Dialog(COUNT*)
            {"IDS_COUNT_OCCURRENCES_TITLE", "计算个案内值的出现次数"},
            {"IDS_COUNT_SRCLIST_LABEL", " "},
            {"IDK_COUNT_SRCLIST_LABEL_KEY", 35},
            {"IDS_COUNT_TARGET_VARIABLE_LABEL", "目标变量(T):"},
            {"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", 0x54},
            {"IDS_COUNT_TARGET_LABEL", "目标标签(L):"},
            {"IDK_COUNT_TARGET_LABEL_KEY", 0x4C},
            {"IDS_COUNT_VARIABLES_LABEL", "变量(V):"},
            {"IDK_COUNT_VARIABLES_LABEL_KEY", 0x56},
            {"IDS_COUNT_DEFINE_VALUES", "定义值(D)..."},
            {"IDK_COUNT_DEFINE_VALUES_KEY", 0x44},
            {"IDS_COUNT_OPTIONAL_CASE_SELECTION", "（可选的个案选择条件）"},

            {"IDS_COUNT_NUMERIC_VARIABLES", "数字变量(V):"},
            {"IDS_COUNT_STRING_VARIABLES", "字符串变量(V):"},

            // Count Information Messages
            {"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST", "将数值清除到计算列表"},
            {"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE", "是否更改现有的变量？"},  // NON-NLS
            {"ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "此列表接受数值或字符串变量。"},
            {"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "计数指定了长于计数中某些变量的计算值。 " +
            "将用空格填补较短值以供比较。"},

            // Count Sub-Dialogs
            {"IDS_COUNT_IF", "统计出现次数: If 个案"},
            {"IDS_COUNT_VALUES", "统计个案内的值: 要统计的值"},
            {"IDS_COUNT_VALUE_PANEL", "值(V)"},
            {"IDS_COUNT_VALUE", "值(V):"},
            {"IDK_COUNT_VALUE_KEY", 0x56},
            {"IDS_COUNT_SYSTEM_MISSING", "系统缺失(S)"},
            {"IDK_COUNT_SYSTEM_MISSING_KEY", 0x53},
            {"IDS_COUNT_SYSTEM_OR_USER_MISSING", "系统或用户缺失(U)"},
            {"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", 0x55},
            {"IDS_COUNT_RANGE", "范围:"},
            {"IDK_COUNT_RANGE_KEY", 0x4E},
            {"IDS_COUNT_RANGE_LOWEST", "范围，从最低到值(G):"},
            {"IDK_COUNT_RANGE_LOWEST_KEY", 0x47},
            {"IDS_COUNT_RANGE_HIGHEST", "范围，从值到最高(E):"},
            {"IDK_COUNT_RANGE_HIGHEST_KEY", 0x45},
            {"IDS_COUNT_THROUGH", "到(T):"},
            {"IDK_COUNT_THROUGH_KEY", 0x54},
            {"IDS_COUNT_VALUES_TO_COUNT", "要统计的值(O):"},
            {"IDK_COUNT_VALUES_TO_COUNT_KEY", 0x4F},
            {"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "此值已在列表中。"},  // NON-NLS
            {"ERR_COUNT_WARNING_INVALID_RANGE", "文本框中的值必须小于其关联文本框中的值。"},  // NON-NLS
            {"ERR_COUNT_WARNING_PENDING_OPERATION_LOST", "任何未完成的添加或更改操作将丢失。"},  // NON-NLS

            // Date And Time Wizard
            {"IDS_DATE_AND_TIME_WIZARD", "日期和时间向导"},
            {"IDS_DNTW_LEARN", "学习 SPSS Statistics 中日期和时间的表示方式(L)"},
            {"IDK_DNTW_LEARN_KEY", 0x4C},
            {"IDS_DNTW_CRT_DATE_STR", "从包含日期或时间的字符串创建日期/时间变量(S)"},
            {"IDK_DNTW_CRT_DATE_STR_KEY", 0x53},
            {"IDS_DNTW_CRT_PART", "在包括部分日期或次数的变量创建一个日期/时间变量。"},
            {"IDK_DNTW_CRT_PART_KEY", 0x56},
            {"IDS_DNTW_CAL_DATE", "使用日期和时间进行计算(C)"},
            {"IDK_DNTW_CAL_DATE_KEY", 0x43},
            {"IDS_EXTRACT_PART_DATE", "提取日期或时间变量的一部分(P)"},
            {"IDK_EXTRACT_PART_DATE_KEY", 0x50},
            {"IDS_ASSIGN_TO_DATABASE", "为数据集指定周期（时间系列数据）。这将终止向导和打开定义日期对话框"},
            {"IDK_ASSIGN_TO_DATABASE_KEY", 0x41},
            {"IDS_DATE_AND_TIME_WIZARD", "日期和时间向导"},
            {"IDS_DNTW_WELCOME", "欢迎使用日期和时间向导"},
            {"IDS_DNTW_LIKE", "您希望做什么？"},

            {"ERR_DNTW_INFO_MSG", "此任务没有相应类型的变量。"},
            // Date And Time Wizard : create from string
            {"IDS_CDNTW_CREATE", "使用字符串变量创建日期/时间变量" + " " + "选择要转换的包含日期或时间的字符串变量。 " +
                    "选择相应模式，然后按“完成”。如果没有适合该字符串的模式，则向导无法转换此变量。"}, // NON-NLS

            {"IDS_CDNTW_CREATE_MAC", "使用字符串变量创建日期/时间变量" + " " + "选择要转换的包含日期或时间的字符串变量。 " +
                    "选择合适的图案并按完成。如果没有适合此字符串的图案，将不能变换此变量。"}, // NON-NLS

            {"IDS_CDNTW_CREATE_DATE_WITH_STRING", "使用字符串变量创建日期/时间变量" + " "}, // NON-NLS

            {"IDS_CDNTW_VARIABLES_DOT", "变量(V):"},
            {"IDK_CDNTW_VARIABLES_DOT_KEY", 0x56},

            {"IDS_CDNTW_SAMPLE_VALUE", "示例值(S):"},
            {"IDK_CDNTW_SAMPLE_VALUE_KEY", 0x53},

            {"IDS_CDNTW_PATTERNS", "模式(P):"}, // NON-NLS
            {"IDK_CDNTW_PATTERNS_KEY", 0x50}, // NON-NLS

            {"IDS_CDNTW_TITLE", "日期和时间向导 - 第 1 步（共 2 步）"},

            {"IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-yyyy"}, // NON-NLS
            {"IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-yy"}, // NON-NLS
            {"IDS_DD_DASH_MM_DASH_YYYY", "dd-mm-yyyy"}, // NON-NLS
            {"IDS_DD_DASH_MM_DASH_YY", "dd-mm-yy"}, // NON-NLS
            {"IDS_DD_SLASH_MM_SLASH_YYYY", "mm/dd/yyyy"}, // NON-NLS
            {"IDS_DD_SLASH_MM_SLASH_YY", "mm/dd/yy"}, // NON-NLS
            {"IDS_DD_DOT_MM_DOT_YYYY", "dd.mm.yyyy"}, // NON-NLS
            {"IDS_DD_DOT_MM_DOT_YY", "dd.mm.yy"}, // NON-NLS

            {"IDS_YYDDD", "yyddd"}, // NON-NLS
            {"IDS_YYYYDDD", "yyyyddd"}, // NON-NLS

            {"IDS_Q_Q_YYYY", "q Q yyyy"}, // NON-NLS
            {"IDS_Q_Q_YY", "q Q yy"}, // NON-NLS

            {"IDS_MMM_YYYY", "mmm yyyy"}, // NON-NLS
            {"IDS_MMM_YY", "mmm yy"}, // NON-NLS

            {"IDS_WW_WK_YYYY", "ww WK yyyy"}, // NON-NLS
            {"IDS_WW_WK_YY", "ww WK yy"}, // NON-NLS

            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "dd-mmm-yyyy hh:mm"}, // NON-NLS
            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "dd-mmm-yyyy hh:mm:ss"}, // NON-NLS
            {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "dd-mmm-yyyy hh:mm:ss"}, // NON-NLS

            {"IDS_HH_COLON_MM", "hh:mm"}, // NON-NLS
            {"IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss"}, // NON-NLS
            {"IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s"}, // NON-NLS

            {"IDS_DDD_HH_COLON_MM", "ddd hh:mm"}, // NON-NLS
            {"IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh:mm:ss"}, // NON-NLS
            {"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s"}, // NON-NLS

            {"IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd"}, // NON-NLS
            {"IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd"}, // NON-NLS
            {"IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd"}, // NON-NLS

            {"IDS_YYYYMMDD", "yyyymmdd"}, // NON-NLS
            {"IDS_YYMMDD", "yymmdd"}, // NON-NLS
            {"IDS_DDMMYYYY", "ddmmyyyy"}, // NON-NLS
            {"IDS_DDMMYY", "ddmmyy"}, // NON-NLS
            {"IDS_MMDDYYYY", "mmddyyyy"}, // NON-NLS
            {"IDS_MMDDYY", "mmddyy"}, // NON-NLS
            {"IDS_HHMM", "hhmm"}, // NON-NLS
            {"IDS_HHMMSS", "hhmmss"}, // NON-NLS
            
            {"ERR_CDNTW_WRN_MSG", "您已选择年份只有两位数的日期格式。年份将根据选项/数据中指定的世纪范围解读。当前设置为\n起始年:{0}\n结束年:{1}"},

            // Date And Time Wizard : Date & Time variables Create 2
            {"IDS_CDNTW2_COMPLETE_STRING", "完成或编辑新变量的说明"}, // NON-NLS

            {"IDS_CDNTW2_INPUT_VAR", "输入变量(V):"},
            {"IDK_CDNTW2_INPUT_VAR_KEY", 0x56},
            {"IDS_CDNTW2_IN_FORMAT", "输入格式(F):"},
            {"IDK_CDNTW2_IN_FORMAT_KEY", 0x46},
            {"IDS_CDNTW2_RES_VAR", "结果变量(R):"},
            {"IDK_CDNTW2_RES_VAR_KEY", 0x52},
            {"IDS_CDNTW2_OUT_FORMAT", "输出格式(O):"},
            {"IDK_CDNTW2_OUT_FORMAT_KEY", 0x4F},
            {"IDS_CDNTW2_VAR_LABEL", "变量标签(L):"}, // NON-NLS
            {"IDK_CDNTW2_VAR_LABEL_KEY", 0x4C}, // NON-NLS
            {"IDS_CDNTW2_CRT_VAR", "立即创建变量(C)"}, // NON-NLS
            {"IDK_CDNTW2_CRT_VAR_KEY", 0x43}, // NON-NLS
            {"IDS_CDNTW2_PASTE_SYNTAX", "将语法粘贴到语法窗口(P)"}, // NON-NLS
            {"IDK_CDNTW2_PASTE_SYNTAX_KEY", 0x50}, // NON-NLS
            {"IDS_CDNTW2_TITLE", "日期和时间向导 - 第 2 步（共 2 步）"}, // NON-NLS
            {"IDS_CDNTW2_EXECUTION", "执行"}, // NON-NLS

            {"ERR_CDNTW2_SAME_NAME", "目标变量名与某个输入变量名相同。请输入其他变量名。"}, // NON-NLS
            {"ERR_CDNTW2_ALREADY_EXIST", "是否替换现存变量？"}, // NON-NLS
            {"ERR_CDNTW2_FORMAT_REQUIRED", "您必须选择输出格式。"}, // NON-NLS

            // Date and time variables from parts, step 1
            {"IDS_CDNTP1_VARIABLE_DOT", "变量(V):"},
            {"IDK_CDNTP1_VARIABLE_DOT_KEY", 0x56},
            {"IDS_CDNTP1_YEAR_DOT", "年:"}, // NON-NLS
            {"IDK_CDNTP1_YEAR_DOT_KEY", 0x59},
            {"IDS_CDNTP1_MONTH_DOT", "月:"}, // NON-NLS
            {"IDK_CDNTP1_MONTH_DOT_KEY", 0x4D},
            {"IDS_CDNTP1_DAY_OF_MONTH", "一月中的一天(D):"}, // NON-NLS
            {"IDK_CDNTP1_DAY_OF_MONTH_KEY", 0x44},
            {"IDS_CDNTP1_DAY_OF_YEAR", "一年中的某天："},
            {"IDK_CDNTP1_DAY_OF_YEAR_KEY", 0x45},
            {"IDS_CDNTP1_DAYS", "日(A):"}, // NON-NLS
            {"IDK_CDNTP1_DAYS_KEY", 0x41},
            {"IDS_CDNTP1_HOURS", "小时(H):"}, // NON-NLS
            {"IDK_CDNTP1_HOURS_KEY", 0x48},
            {"IDS_CDNTP1_MINUTES", "分钟(U):"}, // NON-NLS
            {"IDK_CDNTP1_MINUTES_KEY", 0x55},
            {"IDS_CDNTP1_SECONDS", "秒(S):"}, // NON-NLS
            {"IDK_CDNTP1_SECONDS_KEY", 0x53},

            {"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "结果变量类型：未知"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DATE", "结果变量类型：日期"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DTIME", "结果变量类型：日期时间"},
            {"IDS_CDNTP1_RES_VAR_TYPE_DURATION", "结果变量类型：持续时间"},

            {"IDS_CDNTP1_CRT_PART_LABEL", "您可以在包括如年份的部分信息的数值变量中创建日期/时间或持续时间变量、 " +
                    "月份和时数。部分 (而不是秒) 不应为日期/时间或持续时间变量。"},
            {"IDS_CDNTP1_SELECT_VAR", "选择下面的相应变量，然后按“下一步”"},
            {"IDS_CDNTP1_SELECT_MAC_VAR", "在下方选择合适的变量并按继续"},

            // Date and time variables from parts, step 2
            {"IDS_CDNTP2_SELECT_VAR", "可以对结果变量命名和加标签，并指定相应格式"}, // NON-NLS
            {"ERR_CDNTP_RES_MSG", "变量名包含非法字符"},

            {"ERR_CDNTP_DAYS_MSG", "天数只能与" + " \n- Hours\n- Minutes\n- 秒数结合"},
            {"ERR_CDNTP_DAY_OF_YEAR_MSG", "一年中的一天不能与" + " \n- Month\n- 一月中的一天结合"},

            // Date And Time Wizard:Learn
            {"IDS_DNTL_LEARN_TITLE", "日期和时间向导 - 第 1 步（共 1 步）"},
            {"IDS_DNTL_LEARN", "SPSS Statistics 中的日期/时间变量表示日期、时间和期间。"},
            {"IDS_DNTL_LEARN_DESCRIPTION", "它们是具有特殊显示格式的数值变量，您可以更改显示格式。\n\n日期或时间的数值变量为从 1582 年十月十四日至今的秒数。\n\n可以在转换和过程中使用它们。\n\n$TIME 为一个特殊的变量，能用于变换并包括当前日期\n\n时间。\n\n您可以选取部分日期，例如年份或小时与创建日期\n\n日历单位。\n\n您可以在日期字符串和数值数据值之间变换。\n\n从日期中添加或提取持续时间 (例如，在年龄中添加月份或将时间变量添加到日期/时间变量) "},
            {"IDS_DNTW_ADD_OR_SUBTRACT", "从日期中添加或提取持续时间 (例如，在年龄中添加月份或将时间变量添加到日期/时间变量) "},
            {"IDK_DNTW_ADD_OR_SUBTRACT_KEY", 0x41},
            {"IDS_DNTW_CALCULATE_THE_NUBER", "计算两个日期之间的时间数 (例如，按年份计算从出生日期到另一日期的年龄)"},
            {"IDK_DNTW_CALCULATE_THE_NUBER_KEY", 0x43},
            {"IDS_DNTW_SUBSTRACT_TWO_DURATIONS", "两个期间相减（例如，工作时间 - 换班时间）(S)"},
            {"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", 0x53},
            {"IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png"}, // NON-NLS
            {"IDS_DNTW_DO_CALCULATIONS_LABEL", "对日期进行计算\n\n " + "在下方选择一个任务并按“下一步”"},
            {"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC", "对日期进行计算\n\n " + "在下方选择一个任务并按“继续”"},
            {"IDS_DNTW_ADD_TO_LABEL", "从日期或日期/时间变量中添加或提取\n\n选择日期或日期/时间变量。" +
                            "然后选择持续时间变量或一般变量或输入常量；合适地设置持续单位和操作选择，并按下一步。"},
            {"IDS_DNTW_ADD_TO_LABEL_MAC", "从日期或日期/时间变量中添加或提取\n\n选择日期或日期/时间变量。" +
                            "然后选择持续时间变量或一般变量或输入常量； 合适地设置持续单位和操作选择，并按继续。"},
            {"IDS_DNTW_SOURCE_VARIABLES", "变量(V):"},
            {"IDK_DNTW_SOURCE_VARIABLES_KEY", 0x56},
            {"IDS_DNTW_DATE_LABEL", "日期(D):"}, // NON-NLS
            {"IDK_DNTW_DATE_LABEL_KEY", 0x44}, // NON-NLS
            {"IDS_DNTW_DURATION_LABEL", "期间变量(R):"}, // NON-NLS
            {"IDK_DNTW_DURATION_LABEL_KEY", 0x52}, // NON-NLS
            {"IDS_DNTW_DURATION_CONSTANT_LABEL", "期间常量(C):"}, // NON-NLS
            {"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", 0x43}, // NON-NLS
            {"IDS_DNTW_OPERATION_TITLE", "运算"}, // NON-NLS
            {"IDS_DNTW_OPERATION_SUBSTRACTION", "减法(S)"}, // NON-NLS
            {"IDK_DNTW_OPERATION_SUBSTRACTION_KEY", 0x53}, // NON-NLS
            {"IDS_DNTW_OPERATION_ADDITION", "加法(A)"}, // NON-NLS
            {"IDK_DNTW_OPERATION_ADDITION_KEY", 0x41}, // NON-NLS
            {"IDS_DNTW_UNITS_LABEL", "单位(U):"}, // NON-NLS
            {"IDK_DNTW_UNITS_LABEL_KEY", 0x55}, // NON-NLS
            {"IDS_DNTW_TIME_LABEL", "$TIME 表示当前日期和时间。"}, // NON-NLS
            {"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "日期和时间向导 - 第 3 步（共 3 步）"}, // NON-NLS
            {"IDS_DNTW_ENTER_NAME_LABEL", "为结果变量和任一标签输入名称。输入日期/时间的格式变量将应用到结果变量。"},
            {"IDS_DNTW_CALCULATION_LABEL", "计算:"}, // NON-NLS
            {"IDS_DNTW_EXTRACT_CALCULATION_LABEL", "计算:"}, // NON-NLS
            {"IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "计算:"}, // NON-NLS
            {"IDS_DNTW_RESULT_VARIABLE_LABEL", "结果变量(R):"}, // NON-NLS
            {"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", 0x52}, // NON-NLS
            {"IDS_DNTW_VARIABLE_LABEL", "变量标签(L):"}, // NON-NLS
            {"IDK_DNTW_VARIABLE_LABEL_KEY", 0x4C}, // NON-NLS
            {"IDS_DNTW_EXECUTION_TITLE", "执行"}, // NON-NLS
            {"IDS_DNTW_CREATE_VARIABLE", "立即创建变量(C)"}, // NON-NLS
            {"IDK_DNTW_CREATE_VARIABLE_KEY", 0x43}, // NON-NLS
            {"IDS_DNTW_PASTE_SYNTAX", "将语法粘贴到语法窗口(P)"}, // NON-NLS
            {"IDK_DNTW_PASTE_SYNTAX_KEY", 0x50}, // NON-NLS
            {"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "日期和时间向导 - 第 2 步（共 3 步）"}, // NON-NLS
            {"IDS_DNTW_DATE1_LABEL", "Date1(D):"}, // NON-NLS
            {"IDK_DNTW_DATE1_LABEL_KEY", 0x44}, // NON-NLS
            {"IDS_DNTW_MINUS_DATE2_LABEL", "减去 Date2(M):"}, // NON-NLS
            {"IDK_DNTW_MINUS_DATE2_LABEL_KEY", 0x4D}, // NON-NLS
            {"IDS_DNTW_UNIT_LABEL", "单位(U):"}, // NON-NLS
            {"IDK_DNTW_UNIT_LABEL_KEY", 0x55}, // NON-NLS
            {"IDS_DNTW_CALCULATE_THE_NUMBER", "计算两个日期或日期/时间变量之间的时间单位数。\n" +
                    "\n结果将是一个整数变量。将舍弃单位中的任何小数部分。\n" +
                    "\n以下列表中只显示日期或日期/时间变量。"}, // NON-NLS
            {"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL", "计算两个日期或日期/时间变量之间的时间单位数。\n" +
                    "\n结果将为期间变量。以下变量列表中只显示期间变量。\n" +
                    "\n以下列表中只显示日期或日期/时间变量。"}, // NON-NLS
            {"IDS_DNTW_DURATION1_LABEL", "Duration1(D):"}, // NON-NLS
            {"IDK_DNTW_DURATION1_LABEL_KEY", 0x44}, // NON-NLS
            {"IDS_DNTW_MINUS_DURATION2_LABEL", "减去 Duration2(U):"}, // NON-NLS
            {"IDK_DNTW_MINUS_DURATION2_LABEL_KEY", 0x55}, // NON-NLS
            {"IDS_DNTW_OUTPUT_FORMAT_LABEL", "输出格式(O):"}, // NON-NLS
            {"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", 0x4F}, // NON-NLS
            {"IDS_DNTW_UNITS_LABEL", "单位(U):"}, // NON-NLS
            {"IDK_DNTW_UNITS_LABEL_KEY", 0x55}, // NON-NLS

            {"IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "日期和时间向导 - 第 1 步（共 3 步）"}, // NON-NLS
            {"IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "日期和时间向导 - 第 2 步（共 3 步）"}, // NON-NLS
            {"IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "日期和时间向导 - 第 3 步（共 3 步）"}, // NON-NLS
            {"IDS_DNTW_STEP_ONE_OF_TWO_TITLE", "日期和时间向导 - 第 1 步（共 2 步）"}, // NON-NLS
            {"IDS_DNTW_STEP_TWO_OF_TWO_TITLE", "日期和时间向导 - 第 2 步（共 2 步）"}, // NON-NLS

            {"IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[]{
                "hh:mm", "hh:mm:ss", "hh:mm:ss.s", "ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s"// NON-NLS
            }},

            {"IDS_DNTW_UNITS_COMBO_VALUES", new String[]{
                "期间", "年份", "月", "日", "小时", "分钟", "秒钟", "一刻钟", "周" // NON-NLS
            }},

            {"IDS_DNTW_UNITS_TO_EXTRACT", new String[]{
                "年份", "月", "日", "小时", "分钟", "秒钟", "一刻钟", "周", "日期部分", "时间部分", "一周中的某天", "一年中的某天" // NON-NLS
            }},

            {"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[]{
                "年份", "月", "周", "日", "小时", "分钟", "秒钟" // NON-NLS
            }},

            {"IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[]{
                "dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", // NON-NLS
                "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", "dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd", "yy/mm/dd" // NON-NLS
            }},

            {"IDS_DNTW_GET_PART_LABEL",
                    "将日期或时间的一部分提取为一般数值变量。." + "\n" +
                    "\n选择变量以及要提取的日期或时间组成部分。"
            },
            {"IDS_DNTW_DATE_OR_TIME_LABEL", "日期或时间(D):"}, // NON-NLS
            {"IDK_DNTW_DATE_OR_TIME_LABEL_KEY", 0x44}, // NON-NLS
            {"IDS_DNTW_FORMAT_LABEL", "格式(F):"}, // NON-NLS
            {"IDS_DNTW_UNKNOWN_LABEL", "未知"}, // NON-NLS
            {"IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "要提取的单位(U):"}, // NON-NLS
            {"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", 0x55}, // NON-NLS
            {"IDS_DNTW_INPUT_VARIABLE_LABEL", "输入变量："}, // NON-NLS
            {"IDS_DNTW_UNIT_EXTRACTED_LABEL", "提取单位:"}, // NON-NLS
            {"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL", "为结果变量和任一标签输入名称。"}, // NON-NLS
            {"ERR_DNTW_UNITS_WARNNING_MESSAGE", "期间单位只应用于期间变量，不应用于其他类型的变量。"}, // NON-NLS
            {"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE", "变量名包含非法字符"}, // NON-NLS
            {"IDS_DNTW_DATE_OR_TIME_FORMAT", "未知"}, // NON-NLS
            {"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT", "常量的单位不能为期间"}, // NON-NLS
            {"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE", "目标变量名与某个输入变量名相同。请输入其他变量名。"}, // NON-NLS
            {"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "提取两个持续步骤 3"}, // NON-NLS
            {"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE", "是否替换现存变量？"}, // NON-NLS
            {"IDS_DNTW_CURRENT_DATE_AND_TIME", "当前日期和时间"}, // NON-NLS
            {"IDS_DNTW_TIME", "$TIME"}, // NON-NLS
            {"IDS_DNTW_RESULT_TREATMENT", "结果处理"}, // NON-NLS
            {"IDS_DNTW_TRUNC_TO_INT", "舍零取整"}, // NON-NLS
            {"IDK_DNTW_TRUNC_TO_INT_KEY", 0x54}, // NON-NLS
            {"IDS_DNTW_ROUND_TO_INT", "取整"}, // NON-NLS
            {"IDK_DNTW_ROUND_TO_INT_KEY", 0x52}, // NON-NLS
            {"IDS_DNTW_RETAIN_FRACTION", "保留小数部分"}, // NON-NLS
            {"IDK_DNTW_RETAIN_FRACTION_KEY", 0x46}, // NON-NLS
            {"IDS_DNTW_MONTH_YEAR_UNITS", "对于月或年单位，结果基于平均单位长度，除非使用切断。"}, // NON-NLS

        
            // Replace Missing Values Dialog(RMV*)
            {"IDS_RMV_TITLE", "替换缺失值"}, // NON-NLS
            {"IDS_RMV_SRCLIST_LABEL", ""},
            {"IDK_RMV_SRCLIST_LABEL_KEY", 35}, // NON-NLS
            {"IDS_RMV_NEW_VARIABLES_LABEL", "新变量(N):"}, // NON-NLS
            {"IDK_RMV_NEW_VARIABLES_LABEL_KEY", 0x4E}, // NON-NLS
            {"IDS_RMV_NAME_LABEL", "名称(A):"}, // NON-NLS
            {"IDK_RMV_NAME_LABEL_KEY", 0x41}, // NON-NLS
            {"IDS_RMV_METHOD_LABEL", "方法(M):"}, // NON-NLS
            {"IDK_RMV_METHOD_LABEL_KEY", 0x4D}, // NON-NLS
            {"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "附（邻）近点的跨度:"}, // NON-NLS
            {"IDS_RMV_NUMBER_RADIO", "数："}, // NON-NLS
            {"IDK_RMV_NUMBER_RADIO_KEY", 0x55}, // NON-NLS
            {"IDS_RMV_ALL_RADIO", "全部"}, // NON-NLS
            {"IDK_RMV_ALL_RADIO_KEY", 0x4C}, // NON-NLS
            {"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "名称和方法"}, // NON-NLS
            {"IDS_RMV_METHOD_NAMES", new String[]{
                "序列均值", "临近点的均值", "临近点的中位数", "线性插值法", "点处的线性趋势" // NON-NLS
            }},
            {"ERR_RMV_DUPLICATE_NEW_VARIABLES", "新变量重复。"}, // NON-NLS
            {"ERR_RMV_VALUE_OUT_OF_RANGE", "文本框中的值已超出范围。"}, // NON-NLS
            {"ERR_RMV_WARNING_PENDING_OPERATION_LOST", "任何暂挂的“更改”操作。"}, // NON-NLS
            {"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "是否更改现有变量？"}, // NON-NLS

            // Recode Different Variables Dialog(RIDV*)
            {"IDS_RIDV", "重新编码为其他变量"}, // NON-NLS
            {"IDS_RIDV_SRCLIST_LABEL", ""}, // NON-NLS
            {"IDK_RIDV_SRCLIST_LABEL_KEY", 35}, // NON-NLS
            {"IDS_RIDV_INPUT_OUTPUT_VAR", "输入变量 -> 输出变量(V):"}, // NON-NLS
            {"IDK_RIDV_INPUT_OUTPUT_VAR_KEY", 0x56}, // NON-NLS
            {"IDS_RIDV_NUMERIC_OUTPUT_VAR", "数字变量 -> 输出变量(V):"}, // NON-NLS
            {"IDS_RIDV_STRING_OUTPUT_VAR", "字符串变量 -> 输出变量(V):"}, // NON-NLS
            {"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "旧值和新值(O)..."}, // NON-NLS
            {"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", 0x4F}, // NON-NLS
            {"IDS_RIDV_IF_CONDITION", "（可选的个案选择条件）"}, // NON-NLS
            {"IDS_RIDV_OUTPUT_VAR", "输出变量"}, // NON-NLS
            {"IDS_RIDV_NAME_LABEL", "名称(N):"}, // NON-NLS
            {"IDK_RIDV_NAME_LABEL_KEY", 0x4E}, // NON-NLS
            {"IDS_RIDV_LABEL_LABEL", "标签(L):"}, // NON-NLS
            {"IDK_RIDV_LABEL_LABEL_KEY", 0x4C}, // NON-NLS
            {"ERR_RIDV_CLEAR_OLD_NEW_WARNING", "正在清除旧值和新值。"}, // NON-NLS
            {"ERR_RIDV_DIFF_LENGTH_WARNING", "警告：字符串变量重新编码的长度不同。重新编码可能对于某些变量不适合。"}, // NON-NLS
            {"ERR_RIDV_PADDING_WARNING", "重新编码指定的要进行重新编码的值超出重新编码中一些变量的长度。较短的值将用空格填充，以作比较。"}, // NON-NLS
            {"ERR_RIDV_TRUNCATE_WARNING", "重新编码指定的要分配的值超出重新编码中一些变量的长度。这些值将被截断。"}, // NON-NLS
            {"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "此变量名称重复另一个正在创建的变量。"}, // NON-NLS
            {"ERR_RIDV_TYPE_MISMATCH_WARNING", "错误: 重新编码为现有输出变量 (%s) 指定的类型与其当前类型不同。"}, // NON-NLS
            {"ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "此列表接受数值或字符串变量。"}, // NON-NLS

            // Recode Different Variables:Old and New Values(RIDV_OANV*)
            {"IDS_RIDV_OANV", "重新编码到其他变量: 旧值和新值"}, // NON-NLS
            {"IDS_RIDV_OANV_OLD_VALUE", "旧值"}, // NON-NLS
            {"IDS_RIDV_OANV_VALUE_OLD_RADIO", "值(V):"}, // NON-NLS
            {"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", 0x56}, // NON-NLS
            {"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "系统缺失(S)"}, // NON-NLS
            {"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", 0x53}, // NON-NLS
            {"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "系统或用户缺失(U)"}, // NON-NLS
            {"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", 0x55}, // NON-NLS
            {"IDS_RIDV_OANV_RANGE_RADIO", "范围:"}, // NON-NLS
            {"IDK_RIDV_OANV_RANGE_RADIO_KEY", 0x4E}, // NON-NLS
            {"IDS_RIDV_OANV_THROUGH", "到(T)"}, // NON-NLS
            {"IDK_RIDV_OANV_THROUGH_KEY", 0x54}, // NON-NLS
            {"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "范围，从最低到值(G):"}, // NON-NLS
            {"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", 0x47}, // NON-NLS
            {"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "范围，从值到最高(E):"}, // NON-NLS
            {"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", 0x45}, // NON-NLS
            {"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "所有其他值(O)"}, // NON-NLS
            {"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", 0x4F}, // NON-NLS
            {"IDS_RIDV_OANV_NEW_VALUE", "新值"}, // NON-NLS
            {"IDS_RIDV_OANV_VALUE_NEW_RADIO", "值(L):"}, // NON-NLS
            {"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", 0x4C}, // NON-NLS
            {"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "系统缺失(Y)"}, // NON-NLS
            {"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", 0x59}, // NON-NLS
            {"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "复制旧值(P)"}, // NON-NLS
            {"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", 0x50}, // NON-NLS
            {"IDS_RIDV_OANV_OLD_NEW", "旧 --> 新(D):"}, // NON-NLS
            {"IDK_RIDV_OANV_OLD_NEW_KEY", 0x44}, // NON-NLS
            {"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "输出变量为字符串(B)"}, // NON-NLS
            {"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", 0x42}, // NON-NLS
            {"IDS_RIDV_OANV_WIDTH_LABEL", "宽度(W):"}, // NON-NLS
            {"IDK_RIDV_OANV_WIDTH_LABEL_KEY", 0x57}, // NON-NLS
            {"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "将数值字符串移动为数值(M) ('5'->5)"}, // NON-NLS
            {"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", 0x4D}, // NON-NLS
            {"ERR_RIDV_OANV_VAL_EXIST_WARNING", "此值已在列表中。"}, // NON-NLS
            {"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "最后的 Add 或 Change 操作未完成且将丢弃。单击“取消”返回对话框并完成操作。"}, // NON-NLS
            {"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "是否清除不适当的输出值？"}, // NON-NLS
            {"ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "文本框中的值已超出范围。"}, // NON-NLS
        
            // Visual Banding Dialog
            {"IDS_VISUAL_BANDER_TITLE", "可视化封装"},
            {"IDS_VB_LABEL1", "选择值将分组为存储的变量。单击继续将扫描数据。"},
            {"IDS_VB_LABEL2", "下方所列变量包含所有数值有序变量和尺度变量。"},
            {"IDS_VB_VARLIST_LABEL", "变量(V):"},
            {"IDK_VB_VARLIST_LABEL_KEY", 0x56},
            {"IDS_VB_BANDLIST_LABEL", "要离散的变量(B):"},
            {"IDK_VB_BANDLIST_LABEL_KEY", 0x42},
            {"IDS_VB_LIMIT_CASES", "将要扫描的个案的数量限定为(L):"},
            {"IDK_VB_LIMIT_CASES_KEY", 0x4C},
            {"IDS_VISUAL_BANDER_SYNTAX_TITLE", "可视化封装"},
            {"IDS_VB_GRID_DESC", "输入间隔分割点或单击“生成分割点”以自动创建区间。例如，值为 10 的分割点所定义的区间是起始于上一个区间之上，结束于 10。"},

            {"IDS_SCANNING_CASES", "扫描个案"},
            {"IDS_VB_SCANNED_VARLIST_LABEL", "已扫描的变量列表(C):"},
            {"IDK_VB_SCANNED_VARLIST_LABEL_KEY", 0x43},
            {"IDS_VB_COPY_BANDS", "复制块"},

            {"IDS_VB_FROM_ANOTHER_VAR_BUTTON", "从另一个变量(F)..."},
            {"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", 0x46},
            {"IDS_VB_TO_OTHER_VAR_BUTTON", "到其他变量(T)..."},
            {"IDK_VB_TO_OTHER_VAR_BUTTON_KEY", 0x54},

            {"IDS_VB_CASES_SCANNED", "已扫描个案："}, // NON-NLS
            {"IDS_VB_MISSING_VALUES", "缺失值:"}, // NON-NLS
            {"IDS_VB_NAME", "名称(E):"}, // NON-NLS
            {"IDS_VB_LABEL", "标签(L):"}, // NON-NLS
            {"IDS_VB_CURRENT_VAR", "当前变量:"}, // NON-NLS
            {"IDS_VB_BANDED_VAR", "离散的变量(B):"}, // NON-NLS
            {"IDK_VB_BANDED_VAR_KEY", 0x42}, // NON-NLS
            {"IDS_VB_MINIMUM_VALUE", "最小值:"}, // NON-NLS
            {"IDS_VB_MAXIMUM_VALUE", "最大："}, // NON-NLS
            {"IDS_VB_NONMISSING_VALUE", "非缺失值"}, // NON-NLS
            {"IDS_VB_GRID_LABEL", "网格(G):"}, // NON-NLS
            {"IDK_VB_GRID_LABEL_KEY", 0x47}, // NON-NLS

            {"IDS_VB_UPPER_ENDPOINTS", "上端点"},
            {"IDS_VB_ENDPOINTS_INCLUDED", "包含(I) (<=)"},
            {"IDK_VB_ENDPOINTS_INCLUDED_KEY", 0x49},
            {"IDS_VB_ENDPOINTS_EXCLUDED", "排除(E) (<)"},
            {"IDK_VB_ENDPOINTS_EXCLUDED_KEY", 0x45},
            {"IDS_VB_MAKE_CUTPOINTS_BUTTON", "生成分割点(M)..."},
            {"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", 0x4D},
            {"IDS_VB_MAKE_LABELS_BUTTON", "生成标签(A)"},
            {"IDK_VB_MAKE_LABELS_BUTTON_KEY", 0x41},
            {"IDS_VB_REVERSE_SCALE_CHECK", "反向刻度(S)"},
            {"IDK_VB_REVERSE_SCALE_CHECK_KEY", 0x53},
            {"IDS_VB_MAKE_CUTPOINTS", "生成分割点"},
            {"IDS_VB_BRACKET_BINNED", "(已离散化)"},
            {"IDS_VB_CUTPOINT_OVERLAPED_MSG", "所有的值必须各不相同。"},
            {"ERR_VB_CLEAR_LABELS_MSG", "要选择“确定”清除标签吗？"}, // NON-NLS
            {"ERR_VB_CLEAR_VALUE_LABELS_MSG", "是否选择“确定”清除值和标签？"}, // NON-NLS
            {"IDS_VB_GRID_HIGH_VALUE", "HIGH"},
            {"IDS_VB_APPLY_BUTTON", "应用"},
            {"IDK_VB_APPLY_BUTTON_KEY", 0x41},
            {"IDS_VB_EQUAL_WIDTH_INTERVALS", "等宽度间隔(E)"},
            {"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", 0x45},
            {"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES", "基于已扫描个案的等百分位(U)"},
            {"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", 0x55},
            {"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES", "基于已扫描个案的平均和选定标准差处的分割点(C)"},
            {"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", 0x43},
            {"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS", "间隔 - 至少填充两个字段"},
            {"IDS_VB_FIRST_CUTPOINT_LOCATION", "第一个分割点的位置(F):"},
            {"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", 0x46},
            {"IDS_VB_NUMBER_OF_CUTPOINTS", "分隔点数量(N):"},
            {"IDK_VB_NUMBER_OF_CUTPOINTS_KEY", 0x4E},
            {"IDS_VB_WIDTH", "宽度(W):"},
            {"IDK_VB_WIDTH_KEY", 0x57},
            {"IDS_VB_LAST_CUTPOINT_LOCATION", "最后一个分隔点的位置:"},
            {"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD", "间隔 - 填充任一字段"},
            {"IDS_VB_NUMBER_OF_CUTPOINTS(%)", "分隔点数量(N):"},
            {"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", 0x4E},
            {"IDS_VB_WIDTH(%)", "宽度(%)(W):"},
            {"IDK_VB_WIDTH(%)_KEY", 0x57},
            {"IDS_VB_+/-_1_STD_DEVIATION", "+/- 1 标准差(1)"},
            {"IDK_VB_+/-_1_STD_DEVIATION_KEY", 0x31},
            {"IDS_VB_+/-_2_STD_DEVIATION", "+/- 2 标准差(2)"},
            {"IDK_VB_+/-_2_STD_DEVIATION_KEY", 0x32},
            {"IDS_VB_+/-_3_STD_DEVIATION", "+/- 3 标准差(3)"},
            {"IDK_VB_+/-_3_STD_DEVIATION_KEY", 0x33},
            {"IDS_APPLY_DESC", "选择“应用”将会用指定的设置替换当前的分割点定义。\n" +
                    "最终间隔将包含所有剩余值: N 个分割点将生成 N+1 个区间。"}, // NON-NLS

            {"IDS_VB_LEVEL", "级别"}, // NON-NLS
            {"IDS_VB_VARIABLE", "变量"},
            {"IDS_VB_LABEL_TB", "标签"},
            {"IDS_VB_VALUE", "值(V)"},
            {"ERR_VB_EXISTING_CUTPOINTS_REPLACED", "已有的分割点定义将被替换。"}, // NON-NLS
            {"ERR_VB_WIDTH_TOO_SMALL", "指定的宽度意味着大于 500 个块。请选择一个更大的宽度值。"}, // NON-NLS
            {"IDS_VB_COPY_TO_DESC", "选择要像当前变量那样离散化的变量。"}, // NON-NLS
            {"IDS_VB_COPY_FROM_DESC", "选择要将其离散化映射复制到当前变量的变量。"}, // NON-NLS
            {"ERR_VB_LESS_CUTPOINTS_GENERATED", "由于数据中的间隔尺度，仅生成 %d 个分割点。"}, // NON-NLS
            {"ERR_VB_KEY_DUPLICATE_MESSAGE", "所有的值必须各不相同。"}, // NON-NLS

            {"IDS_VB_DELETE_ROW_MENUITEM", "删除行"}, // NON-NLS
            {"IDS_VB_DELETE_LABELS_MENUITEM", "删除所有标签"}, // NON-NLS
            {"IDS_VB_DELETE_CUTPOINTS_MENUITEM", "删除所有分割点"}, // NON-NLS

            {"IDS_VB_COPY_BUTTON", "复制(C)"}, // NON-NLS
            {"IDK_VB_COPY_BUTTON_KEY", 0x43}, // NON-NLS
            {"IDS_VB_COPY_FROM_TITLE", "将块复制到当前项"}, // NON-NLS
            {"IDS_VB_COPY_TO_TITLE", "从当前项复制块"}, // NON-NLS

            {"IDS_VB_COPY_VARIABLE", "变量(V):"}, // NON-NLS
            {"IDK_VB_COPY_VARIABLE_KEY", 0x56}, // NON-NLS

            {"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "为两个已离散化的变量指定了相同的名称。请选择另一个名称。"}, // NON-NLS
            {"ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "变量正被用作权重或过滤。请另选一个名称。"},
            {"ERR_VB_VARIABLE_IN_SCAN_LIST", "可能存在输出变量的离散化规范。是否选择“确定”替换现有的变量并将其丢弃?"}, // NON-NLS
            {"ERR_VB_VARIABLE_EXIST", "是否选择“确定”替换已有的变量？"}, // NON-NLS
            {"ERR_VB_VARIABLE_SELECTED_NOT_VALID", "选定的一个或多个变量已不存在或具有不适当的类型。这些变量将从此列表中删除。"}, // NON-NLS
            {"ERR_VB_M_OF_N_LABELS_CREATED", "将创建 %2$d 标签中的 %1$d。"},
            {"ERR_VB_MISSING_NAME_OR_CUTPT", "变量的存储说明 (%s) 缺失存储变量名称或隔点。是否忽略？"}, // NON-NLS
            {"ERR_VB_VARIABLE_CREATED_COUNT", "封装规范将创建 %d 个变量。"}, // NON-NLS
            {"ERR_VB_DISCARD_CHANGES", "是否放弃更改？"}, // NON-NLS
            {"ERR_VB_DISCARD_ALL_CHANGES", "是否放弃对所有变量的更改？"}, // NON-NLS
            {"ERR_VB_MISSING_SPEC_CHANGED", "注意: 某些输出变量的缺失值代码与输入代码不同，以使其有别于离散化值。"}, // NON-NLS
            {"ERR_VB_ALL_VALUES_ARE_MISSING", "变量的所有值视为缺失。不能存储。"}, // NON-NLS

            {"IDS_VB_NO_DATA_FOR_HISTOGRAM", "没有数据或常数变量"}, // NON-NLS
            {"ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "块的个数必须为正值且 <=500。"}, // NON-NLS
            {"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "自动生成的标签可能不再正确"}, // NON-NLS
            {"ERR_VB_BIN_WIDTH_POSITIVE", "块的宽度必须为正数。"}, // NON-NLS
            {"ERR_VB_BIN_WIDTH_PTILE_POSITIVE", "块的宽度必须为正数，且不得大于 50。"}, // NON-NLS

            // Prepare Model
            {"IDS_PREPAREMODEL_LOADMODEL", "准备模型: 加载模型"},

            {"IDS_PREPAREMODEL_LOADMODEL_NAME", "名称(N):"},
            {"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", 0x4E},
            {"IDS_PREPAREMODEL_LOADMODEL_FILE", "文件(F)..."},
            {"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", 0x46},
            {"IDS_PREPAREMODEL_LOADMODEL_MISSING", "缺失值"}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "使用值替换(V)"},
            {"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", 0x56},
            {"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "使用系统缺失值(S)"},
            {"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", 0x53},

            {"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "为应用此模型，只能使用 SPSS Statistics 服务器功能：ApplyModel 或 StrApplyModel 位于计算变换。  "}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "打开模型文件"}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", " PMML 文件 (*.xml)"}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "名称不能是临时的变量名。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE", "模型句柄名称必须在 1 至 64 字节之间。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "名称不能包含保留变量。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "新模型句柄的名称无效。 模型句柄名称必须遵循与变量名相同的规则。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "型号句柄名称包含的第一个字符为非法字符。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "型号句柄名称包含的最后一个字符为非法字符。"}, // NON-NLS
            {"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "名称不能是系统变量名。"}, // NON-NLS

            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", " PMML 文件 (*.mml)"}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml"}, // NON-NLS
            {"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "装载模型"}, // NON-NLS

            // Optimal Binning
            {"IDS_OPTIMAL_BINNING_TITLE", "最优离散化"},
            {"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING", "在“输出”或“保存”选项卡中选择一个或多个项。"},
            {"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL", "将替换下列变量(T):"},
            {"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", 0x54},

            {"IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "最优离散化"},
            {"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "变量"},
            {"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "变量(V):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", 0x56},
            {"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL", "要离散的变量(B):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", 0x42},
            {"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL", "根据以下项优化块(O):"},
            {"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", 0x4F},

            {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE", "为存储和标称优化变量选择一个或更多尺度变量。\n" +
                    "已选择的存储使存储变量和优化变量之间的联系最大化。"},

            {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE", "可以在“保存”选项卡上保存包括已离散化的数据值和/或离散化规则的变量。"},

            {"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "输出"},
            {"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "输出"},
            {"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK", "块的端点(E)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", 0x45},
            {"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK", "已离散化变量的描述统计(D)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", 0x44},
            {"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK", "已离散化变量的模型熵(M)"},
            {"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", 0x4D},

            {"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "选项"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE", "预处理"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK", "预离散化变量以改善大型数据集的性能(P)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", 0x50},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL", "指定任何变量在预处理后都不应超过的最大块数。"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT", "最大块数(X):"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", 0x58},
            {"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE", "稀疏填充的块"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK", "用个案计数较大的块合并个案计数相对较小的相邻块(M)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", 0x4D},
            {"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT", "阈值(比率)(T):"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", 0x54},
            {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL", "如果一个块的大小(个案数)与相邻块的大小的比率小于指定的阈值，则该块被合并。阈值越大，合并越多。"},

            {"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE", "块端点"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO", "包括下端点，不包括上端点(下 <= x < 上)(L)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", 0x4C},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO", "不包括下端点，包括上端点(下 < x <= 上)(W)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", 0x57},

            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE", "第一个(最低)块"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO", "无限制(延伸到负无穷大)(U)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", 0x55},
            {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO", "用最低数据值限制(B)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", 0x42},

            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE", "最后一个(最高)块"},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO", "无限制(延伸到正无穷大)(N)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", 0x4E},
            {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO", "用最高数据值限制(O)"},
            {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", 0x4F},

            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION", "缺失值"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE", "排除具有缺失值的个案"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO", "两两比较(A)"},
            {"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", 0x41},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO", "按列表(L)"},
            {"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", 0x4C},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL", "离散化多个变量时使用尽可能多的个案。"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL", "确保离散化多个变量时使用一致的个案基数。"},
            {"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL", "用户缺失值始终被视为无效。"},

            {"IDS_OPTIMAL_BINNING_SAVE_CAPTION", "保存"},
            {"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE", "将变量保存到活动数据集"},
            {"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK", "创建包含已离散化的数据值的变量(C)"},
            {"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", 0x43},
            {"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT", "输出变量的后缀(S):"},
            {"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", 0x53},
            {"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL", "为每个已离散化变量创建一个变量。在原变量后面追加一个下划线和后缀来创建输出变量的名称；例如，Age_bin。"},
            {"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK", "替换具有相同名称的现有变量(E)"},
            {"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", 0x45},

            {"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE", "将离散化规则另存为语法"},
            {"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT", "文件(F):"},
            {"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", 0x46},
            {"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "浏览(B)..."},
            {"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", 0x42},
            {"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL", "要保存离散化规则，请指定一个文件。可以使用保存的语法来离散化在创建块时不可用的个案。"},
            {"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "指定规则文件"},
            {"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION", ".sps"},
            {"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "语法格式 (*.sps)"},
            {"ERR_OPTIMAL_BINNING_SAVE_WARNING", "该后缀必须是有效的变量名。"},
            {"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING", "变量名不能超过 64 个字节。请输入较短的后缀。"},

            {"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "bin"},

            // Back Transform
            {"IDS_BF_SCORE_TITLE", "逆转换得分"},
            {"IDS_BTS_SRC_VARLIST_LABEL", "字段(F):"},
            {"IDK_BTS_SRC_VARLIST_LABEL_KEY", 0x46},
            {"IDS_BTS_TARGET_VAR_LABEL", "要逆转换的字段(A):"},
            {"IDK_BTS_TARGET_VAR_LABEL_KEY", 0x41},
            {"IDS_BTS_NEW_FIELD_SUFFIX_LABEL", "新字段后缀(S):"},
            {"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", 0x53},
            {"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed"},
            {"IDS_BTS_XML_FILE_LABEL", "XML 文件:"},
            {"IDK_BTS_XML_FILE_LABEL_KEY", 0x58},
            {"IDS_BTS_XML_FILE_FILTER", "可扩展标记语言 (*.xml)"},
            {"IDS_BTS_XML_FILE_EXT", "xml"},
            {"ERR_BTS_SUFFIX_WARNING1", "输入有效的字段名扩展。"},
            {"ERR_BTS_SUFFIX_WARNING2", "字段名扩展不得超过 63 个字符。"},
            {"ERR_BTS_XML_FILE_NOT_EXISTS", "文件不存在。"},
            {"IDS_BTS_MESG", "如果您通过交互或自动数据准备来转换数据，则在建模之后使用此对话框将预测值转换回原始单位。"},
    
    };

    /**
     * The method is static, so it can be called without getting a bundle instance, and it returns
     * the same constant every time. If a file name such as DE_icon_active.png, the value stored
     * under IDS_DNTW_INFO_DOT_IMAGE, is appended to the result, the combined string is a full
     * class-path resource path inside the images folder.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * The returned literal is the fully qualified name of this class, including its _zh_CN suffix.
     * Nothing links the literal to the class, so moving or renaming the class leaves the string
     * unchanged. If the name is passed to ResourceBundle.getBundle, it is treated as a base name.
     * getBundle first tries locale suffixes appended to it and then falls back to the bare name,
     * so the name resolves to this class only when no suffixed variant of it exists.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_zh_CN";
    }

    /**
     * ListResourceBundle calls this method when its lookup map is first needed. It copies the rows
     * into a HashMap in array order, casting element 0 of each row to String. A later row whose
     * key was already seen replaces the earlier value. A null key or a null value makes that first
     * lookup fail with NullPointerException. The static array itself is returned and is shared by
     * every instance, so a change made to it after the map is built is never seen by getObject. A
     * key that is missing here is looked up in the parent bundle, and if it is missing there too,
     * MissingResourceException is thrown.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
