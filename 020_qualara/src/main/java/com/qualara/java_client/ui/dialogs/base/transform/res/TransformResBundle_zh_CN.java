/*
 * Supplies the Simplified Chinese text, mnemonic key codes and option lists for the data
 * transformation dialogs as a standard Java list resource bundle. Each entry pairs a string key
 * with a value that is a display string, an Integer key code, or a String array for a combo or
 * list. ListResourceBundle calls getContents to build its key lookup, and the two static helpers
 * give the image folder path and the base bundle name without needing an instance. Nothing here
 * holds mutable state beyond the static contents array, which is built once when the class is
 * initialised.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Because the class name is the base name from getDefaultResourceBundleName plus the _zh_CN
 * suffix, ResourceBundle.getBundle picks it up for the zh_CN locale under the standard candidate
 * naming rules. Key prefixes follow a pattern: IDS_ entries hold text, IDK_ entries hold the
 * matching mnemonic as an Integer, and ERR_ entries hold messages. For example,
 * IDS_COMPUTE_TARGET_VARIABLE_LABEL shows "(T)" and IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY holds
 * KeyEvent.VK_T. When one changes, the other must change with it so the underlined letter and the
 * shortcut stay the same.
 */
public class TransformResBundle_zh_CN extends ListResourceBundle {

  /**
   * Slash-separated and ending in a slash, so a file name can be appended directly to form a
   * class-path resource path. For example, appending the IDS_DNTW_INFO_DOT_IMAGE value
   * "DE_icon_active.png" gives ".../transform/res/images/DE_icon_active.png". There is no leading
   * slash, so the path is meant to be read relative to the class-path root, not to this class's
   * package.
   */
  private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

  /**
   * Gets the internal path to the images folder for Transform Dialogs.
   *
   * @return The internal path to the images folder.
   */
  public static String getImageFolder() {
    // Returns the shared constant directly. Being static, it can be called before any bundle is
    // loaded.
    return IMAGES_DIR;
  }

  /**
   * Gets the default name of the transform dialog resource bundle class.
   *
   * @return The default name.
   */
  public static String getDefaultResourceBundleName() {
    // Returns the locale-free dotted base name, not this class's own name.
    // ResourceBundle.getBundle needs the base name and appends locale suffixes such as _zh_CN
    // itself when it searches for candidates. Passing this class's full name instead would bind
    // every lookup to the Chinese text, whatever the requested locale.
    return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";
  }

  /**
   * ListResourceBundle calls this lazily, the first time a key is looked up, and copies each pair
   * into a hash map. If a key appears more than once, the later pair replaces the earlier one.
   * IDS_NAME, for instance, is listed with "(A)" and later with "(N)", so lookups return the "(N)"
   * text. A null key or value makes that load throw NullPointerException. Callers must read each
   * value with the matching accessor: getString for text, getObject cast to Integer for IDK_
   * codes, and getStringArray for arrays. For instance, getString on an IDK_ key throws
   * ClassCastException.
   */
  public Object[][] getContents() {
    // Hands back the static array itself, not a copy, so any change to its elements would be seen
    // by every later load of this bundle. Some messages carry placeholders in two styles: printf
    // style (%s, %d, %1$d) and indexed braces ({0}, {1}). Each must be filled by the matching
    // formatter, or the markers show up literally in the dialog.
    return contents;
  }

  /** The contents of the language file. */
  private final static Object[][] contents = { { "IDS_COMPUTE_DIALOG_TITLE", "计算变量" }, // NON-NLS
      { "IDS_COMPUTE_TARGET_VARIABLE_LABEL", "目标变量(T)："}, // NON-NLS
      { "IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "数字表达式(E)："}, // NON-NLS
      { "IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_COMPUTE_TYPE_LABEL_BUTTON", "类型与标签(L)..."}, // NON-NLS
      { "IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_COMPUTE_FUNCTION_GROUP_LABEL", "函数组(G)："}, // NON-NLS
      { "IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "函数和特殊变量(F)："}, // NON-NLS
      { "IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "（可选的个案选择条件）" }, // NON-NLS
      { "ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "要更改现有变量吗？" }, // NON-NLS
      { "IDS_COMPUTE_STRING_EXPRESSION_LABEL", "字符串表达式(G)："}, // NON-NLS
      { "IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "计算变量：类型和标签" }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "标签" }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "标签(L)："}, // NON-NLS
      { "IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "将表达式用作标签(U)" }, // NON-NLS
      { "IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "类型" }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "数字(N)" }, // NON-NLS
      { "IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_STRING_RADIO", "字符串(S)" }, // NON-NLS
      { "IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "宽度(W)：" }, // NON-NLS
      { "IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", Integer.valueOf(KeyEvent.VK_W) }, // NON-NLS
      { "IDS_TC_ALL_CASES", "包括所有个案(A)" }, // NON-NLS
      { "IDK_TC_ALL_CASES_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_TC_INCLUDE_IF", "在个案满足条件时包括(F)：" }, // NON-NLS
      { "IDK_TC_INCLUDE_IF_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_TC_COMPUTEIF_TITLE", "计算变量：If 个案" }, // NON-NLS
      { "IDS_TC_FUNCTION_GROUP_LABEL", "函数组(G)："}, // NON-NLS
      { "IDK_TC_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "函数和特殊变量(F)："}, // NON-NLS
      { "IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", "" }, // NON-NLS
      { "IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_CREATE_TIME_SERIES", "创建时间序列" }, // NON-NLS
      { "IDS_NAME_FUNCTION", "名称和函数" }, // NON-NLS
      { "IDS_FUNCTION", "函数(F)："}, // NON-NLS
      { "IDK_FUNCTION_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_NAME", "名称(A)：" }, // NON-NLS
      { "IDK_NAME_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_ORDER", "顺序(O)：" }, // NON-NLS
      { "IDK_ORDER_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_SPAN", "跨度(S)：" }, // NON-NLS
      { "IDK_SPAN_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_PERIODICITY", "当前周期长度：" }, // NON-NLS
      { "IDS_NONE", "无" }, // NON-NLS
      { "IDS_VARIABLES_COLON", "新变量(N)："}, // NON-NLS
      { "IDK_VARIABLES_COLON_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_FUNC_DIFF", "差异" }, // NON-NLS
      { "IDS_FUNC_SDIFF", "季节性差异" }, // NON-NLS
      { "IDS_FUNC_MA", "中心移动平均值" }, // NON-NLS
      { "IDS_FUNC_PMA", "前移动平均值" }, // NON-NLS
      { "IDS_FUNC_RMED", "运行中位数" }, // NON-NLS
      { "IDS_FUNC_CSUM", "累计求和" }, // NON-NLS
      { "IDS_FUNC_LAG", "延迟" }, // NON-NLS
      { "IDS_FUNC_LEAD", "提前" }, // NON-NLS
      { "IDS_FUNC_SMOOTH", "平滑" }, // NON-NLS
      { "ERR_DUPLICATE_VARIABLE_MSG", "新变量重复。" }, // NON-NLS
      { "ERR_SAVE_CHANGES_WARNING", "所有暂挂的“更改”操作都将丢失。" }, // NON-NLS
      { "ERR_EMPTY_ORDER_SPAN_MSG", "输入值必须是介于 1 与 999 之间的数字。" }, // NON-NLS
      { "ERR_NO_PERIODICITY_WARNING_MSG", "对新变量指定了季节性差异函数，但没有为工作数据文件定义周期长度。请使用“定义日期”来重新指定日期或除去新变量。" }, // NON-NLS
      { "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", "" }, // NON-NLS
      { "IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_SHIFT_VALUES", "变动值" }, // NON-NLS
      { "IDS_NAME_METHOD", "名称和方法" }, // NON-NLS
      { "IDS_METHOD", "方法(M)："}, // NON-NLS
      { "IDK_METHOD_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_NAME", "名称(N)：" }, // NON-NLS
      { "IDK_NAME_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_METHOD_LAG_RADIO", "从之前的个案获取值（延迟）(E)" }, // NON-NLS
      { "IDK_METHOD_LAG_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_METHOD_LEAD_RADIO", "从以后的个案获取值（提前）(T)" }, // NON-NLS
      { "IDK_METHOD_LEAD_RADIO_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_NUM_CASES_SHIFT", "要变动的个案数(U)：" }, // NON-NLS
      { "IDK_NUM_CASES_SHIFT_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_VARIABLES_COLON", "变量 -> 新名称(A)" }, // NON-NLS
      { "IDK_VARIABLES_COLON_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_METHOD_LAG", "延迟" }, // NON-NLS
      { "IDS_METHOD_LEAD", "提前" }, // NON-NLS
      { "ERR_DUPLICATE_VARIABLE_MSG", "新变量重复。" }, // NON-NLS
      { "ERR_DUPLICATE_SRC_VARIABLE_MSG", "此变量名与现有变量名重复。" }, // NON-NLS
      { "ERR_SAVE_CHANGES_WARNING", "所有暂挂的“更改”操作都将丢失。" }, // NON-NLS
      { "ERR_EMPTY_CASES_TO_SHIFT_MSG", "输入值必须是大于或等于 0 的数字。" }, // NON-NLS
      { "IDS_AUTOMATIC_RECODE_TRANSFORM", "自动重新编码" }, // NON-NLS
      { "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", "" }, // NON-NLS
      { "IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_VARIABLES_NEW_NAME", "变量 -> 新名称(V)" }, // NON-NLS
      { "IDK_VARIABLES_NEW_NAME_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_NEW_NAME_LABEL", "新名称(N)：" }, // NON-NLS
      { "IDK_NEW_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_LOWEST_VALUE_RADIO", "最低值(L)" }, // NON-NLS
      { "IDS_HIGHEST_VALUE_RADIO", "最高值(H)" }, // NON-NLS
      { "IDK_HIGHEST_VALUE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_H) }, // NON-NLS
      { "IDK_LOWEST_VALUE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RADIO", "重新编码起点" }, // NON-NLS
      { "IDS_USE_SAME_CHECK", "对所有变量使用同一种重新编码方案(U)" }, // NON-NLS
      { "IDK_USE_SAME_CHECK_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_TREAT_BLANK_CHECK", "将空字符串值视为用户缺失值(B)" }, // NON-NLS
      { "IDK_TREAT_BLANK_CHECK_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_APPLY_TEMPLATE_CHECK", "应用文件中的模板(T)：" }, // NON-NLS
      { "IDK_APPLY_TEMPLATE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_SAVE_TEMPLATE_CHECK", "将模板另存为(S)：" }, // NON-NLS
      { "IDK_SAVE_TEMPLATE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_NEW_NAME_BUTTON", "添加新名称(A)" }, // NON-NLS
      { "IDK_NEW_NAME_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_TEMPLATE", "模板" }, // NON-NLS
      { "IDS_FILE", "文件(F)..."}, // NON-NLS
      { "IDK_FILE_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_FILET", "文件(I)..."}, // NON-NLS
      { "IDK_FILET_KEY", Integer.valueOf(KeyEvent.VK_I) }, // NON-NLS
      { "IDS_FILTER_DESCRIPTION", "自动重新编码模板 (*.sat)" }, // NON-NLS
      { "IDS_FILE_EXTENSION", ".sat" }, // NON-NLS
      { "IDS_SAV_FILE_EXTENSION", ".sav" }, // NON-NLS
      { "IDS_FILE_DIALOG_TITLE", "自动重新编码：应用模板" }, // NON-NLS
      { "IDS_FILE_DIALOG_SAVE_TITLE", "自动重新编码：保存模板" }, // NON-NLS
      { "ERR_DUPLICATE_ERROR_MESSAGE", "此变量名与现有变量名重复。" }, // NON-NLS
      { "ERR_FILE_MESSAGE", "文件 %s 并非 SPSS Statistics 数据文件" }, // NON-NLS
      { "IDS_RANKCASES", "个案排秩" }, // NON-NLS
      { "IDS_RANKCASES_ASSIGNSMALLEST", "最小值(S)" }, // NON-NLS
      { "IDK_RANKCASES_ASSIGNSMALLEST_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RANKCASES_ASSIGNLARGEST", "最大值(L)" }, // NON-NLS
      { "IDK_RANKCASES_ASSIGNLARGEST_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RANKCASES_VARLIST_COLON", "变量(V)："}, // NON-NLS
      { "IDK_RANKCASES_VARLIST_COLON_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RANKCASES_BY_COLON", "依据(B)："}, // NON-NLS
      { "IDK_RANKCASES_BY_COLON_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_RANKCASES_ASSIGN", "将秩 1 赋予" }, // NON-NLS
      { "IDS_RANKCASES_RANKTYPES_3DOTS", "类型排秩(K)..."}, // NON-NLS
      { "IDK_RANKCASES_RANKTYPES_3DOTS_KEY", Integer.valueOf(KeyEvent.VK_K) }, // NON-NLS
      { "IDS_RANKCASES_TIES_3DOTS", "绑定值(T)..."}, // NON-NLS
      { "IDK_RANKCASES_TIES_3DOTS_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_RANKCASES_DISPSUMMARY", "显示摘要表(D)" }, // NON-NLS
      { "IDK_RANKCASES_DISPSUMMARY_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_RANKCASES_TYPES", "个案排秩：类型" }, // NON-NLS
      { "IDS_RANKCASES_TYPES_PROPORTIONEST", "比例估算公式" }, // NON-NLS
      { "IDS_RANKCASES_TYPES_BLOM", "布洛姆(B)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_BLOM_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_TUKEY", "图基(T)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_TUKEY_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_RANKIT", "秩变换(K)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_RANKIT_KEY", Integer.valueOf(KeyEvent.VK_K) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_VANDERW", "范德瓦尔登(V)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_VANDERW_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_RANK", "秩(R)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_RANK_KEY", Integer.valueOf(KeyEvent.VK_R) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_SAVAGESCORE", "萨维奇得分(S)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_FRACTRANK", "分数秩(F)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_FRACTRANK_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_FRACTRANKPERC", "百分比分数秩" }, // NON-NLS
      { "IDS_RANKCASES_TYPES_SUMOFCASE", "个案权重总和(C)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_SUMOFCASE_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_NTILES", "Ntiles："}, // NON-NLS
      { "IDK_RANKCASES_TYPES_NTILES_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_PROPEST", "比例估算(E)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_PROPEST_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_RANKCASES_TYPES_NORMALSCORES", "正态得分(O)" }, // NON-NLS
      { "IDK_RANKCASES_TYPES_NORMALSCORES_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_RANKCASES_TIES", "个案排秩：绑定值" }, // NON-NLS
      { "IDS_RANKCASES_TIES_RANKASSIGNED", "分配给绑定值的秩" }, // NON-NLS
      { "IDS_RANKCASES_TIES_MEAN", "平均值(M)" }, // NON-NLS
      { "IDK_RANKCASES_TIES_MEAN_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_RANKCASES_TIES_LOW", "低(L)" }, // NON-NLS
      { "IDK_RANKCASES_TIES_LOW_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RANKCASES_TIES_HIGH", "高(H)" }, // NON-NLS
      { "IDK_RANKCASES_TIES_HIGH_KEY", Integer.valueOf(KeyEvent.VK_H) }, // NON-NLS
      { "IDS_RANKCASES_TIES_SEQUENTIAL", "顺序秩到唯一值(S)" }, // NON-NLS
      { "IDK_RANKCASES_TIES_SEQUENTIAL_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RANNUMGENEATORS", "随机数生成器" }, // NON-NLS
      { "IDS_RANNUMGENEATORS_ACTIVE", "活动生成器" }, // NON-NLS
      { "IDS_RANNUMGENEATORS_ACTIVE_CHECK", "设置活动生成器(G)" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_RANNUMGENEATORS_SPSS_RADIO", "兼容 SPSS 12" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RANNUMGENEATORS_TWISTER_RADIO", "梅森旋转算法(M)" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_RANNUMGENEATORS_INITIALIZATION", "活动生成器初始化" }, // NON-NLS
      { "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "设置起点(E)" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_RANNUMGENEATORS_RANDOM_RADIO", "随机(N)" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RANNUMGENEATORS_FIXED_RADIO", "固定值(F)" }, // NON-NLS
      { "IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_RANNUMGENERATORS_VAL_COLON", "值(V)："}, // NON-NLS
      { "IDK_RANNUMGENERATORS_VAL_COLON_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RANNUMGENERATORS_CURRENT_COLON", "当前活动生成器：" }, // NON-NLS
      { "IDS_RANNUMGENERATORS_LONGLABLE_COLON", "活动生成器设置将立即应用，并将应用于未来的会话。\n\n某些过程具有内部随机数生成器。请参阅帮助以获取完整列表。" }, // NON-NLS
      { "IDS_RISV", "重新编码为相同的变量" }, // NON-NLS
      { "IDS_RISV_SRCLIST_LABEL", "" }, // NON-NLS
      { "IDK_RISV_SRCLIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_RISV_VARIABLES", "变量(V)："}, // NON-NLS
      { "IDK_RISV_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RISV_NUMERIC_VARIABLES", "数字变量：" }, // NON-NLS
      { "IDS_RISV_STRING_VARIABLES", "字符串变量：" }, // NON-NLS
      { "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "旧值和新值(O)..."}, // NON-NLS
      { "IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_RISV_IF_CONDITION", "（可选的个案选择条件）" }, // NON-NLS
      { "IDS_RISV_CLEAR_OLD_NEW_WARNING", "正在清除旧值和新值。" }, // NON-NLS
      { "IDS_RISV_DIFF_LENGTH_WARNING", "警告：要重新编码的各个字符串变量的长度不同。重新编码对于某些变量可能不适合。" }, // NON-NLS
      { "IDS_RISV_PADDING_WARNING", "重新编码指定的要重新编码的值超出重新编码中某些变量的长度。将以空白填补较短的值以便进行比较。" }, // NON-NLS
      { "IDS_RISV_TRUNCATE_WARNING", "重新编码指定的要赋予的值超出重新编码中某些变量的长度。这些值将截断。" }, // NON-NLS
      { "IDS_RISV_LIST_FILTER_INFO_MESSAGE", "此列表接受数字变量或字符串变量。" }, // NON-NLS
      { "IDS_RISV_OANV", "重新编码为相同变量：旧值和新值" }, // NON-NLS
      { "IDS_RISV_OANV_OLD_VALUE", "旧值" }, // NON-NLS
      { "IDS_RISV_OANV_VALUE_OLD_RADIO", "值(V)："}, // NON-NLS
      { "IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "系统缺失值(S)" }, // NON-NLS
      { "IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "系统缺失值或用户缺失值(U)" }, // NON-NLS
      { "IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_RISV_OANV_RANGE_RADIO", "范围(N)：" }, // NON-NLS
      { "IDK_RISV_OANV_RANGE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RISV_OANV_THROUGH", "到(T)" }, // NON-NLS
      { "IDK_RISV_OANV_THROUGH_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "范围，从最低到值(G)：" }, // NON-NLS
      { "IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "范围，从值到最高(E)：" }, // NON-NLS
      { "IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "所有其他值(O)" }, // NON-NLS
      { "IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_RISV_OANV_NEW_VALUE", "新值" }, // NON-NLS
      { "IDS_RISV_OANV_VALUE_NEW_RADIO", "值(L)："}, // NON-NLS
      { "IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "系统缺失值(Y)" }, // NON-NLS
      { "IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(KeyEvent.VK_Y) }, // NON-NLS
      { "IDS_RISV_OANV_OLD_NEW", "旧 --> 新(D)：" }, // NON-NLS
      { "IDK_RISV_OANV_OLD_NEW_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "ERR_RISV_OANV_VAL_EXIST_WARNING", "此值在列表中已存在。" }, // NON-NLS
      { "ERR_RISV_OANV_RANGE_WARNING", "此文本框中的值必须小于其相关文本框中的值。" }, // NON-NLS
      { "IDS_RECODE_SAME_IF_CASES", "重新编码为相同变量：If 个案" }, // NON-NLS
      { "IDS_RECODE_DIFFERENT_IF_CASES", "重新编码为不同变量：If 个案" }, // NON-NLS
      { "IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "包括所有个案(A)" }, // NON-NLS
      { "IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "在个案满足条件时包括(I)：" }, // NON-NLS
      { "IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", Integer.valueOf(KeyEvent.VK_I) }, // NON-NLS
      { "IDS_IF_CASES_FUNCTION_LABEL", "函数(F)："}, // NON-NLS
      { "IDK_IF_CASES_FUNCTION_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_COUNT_OCCURRENCES_TITLE", "计算个案中值的出现次数" }, // NON-NLS
      { "IDS_COUNT_SRCLIST_LABEL", " " }, // NON-NLS
      { "IDK_COUNT_SRCLIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_COUNT_TARGET_VARIABLE_LABEL", "目标变量(T)："}, // NON-NLS
      { "IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_COUNT_TARGET_LABEL", "目标标签(L)："}, // NON-NLS
      { "IDK_COUNT_TARGET_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_COUNT_VARIABLES_LABEL", "变量(V)："}, // NON-NLS
      { "IDK_COUNT_VARIABLES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_COUNT_DEFINE_VALUES", "定义值(D)..."}, // NON-NLS
      { "IDK_COUNT_DEFINE_VALUES_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_COUNT_OPTIONAL_CASE_SELECTION", "（可选的个案选择条件）" }, // NON-NLS
      { "IDS_COUNT_NUMERIC_VARIABLES", "数字变量：" }, // NON-NLS
      { "IDS_COUNT_STRING_VARIABLES", "字符串变量：" }, // NON-NLS
      { "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST", "清空“要计数的值”列表" }, // NON-NLS
      { "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE", "要更改现有变量吗？" }, // NON-NLS
      { "ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "此列表接受数字变量或字符串变量。" }, // NON-NLS
      { "ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "计数指定的要进行计数的值比计数中的某些变量长。将以空白填补较短的值以便进行比较。" }, // NON-NLS
      { "IDS_COUNT_IF", "计算出现次数：If 个案" }, // NON-NLS
      { "IDS_COUNT_VALUES", "对个案中的值进行计数：要计数的值" }, // NON-NLS
      { "IDS_COUNT_VALUE_PANEL", "值" }, // NON-NLS
      { "IDS_COUNT_VALUE", "值(V)："}, // NON-NLS
      { "IDK_COUNT_VALUE_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_COUNT_SYSTEM_MISSING", "系统缺失值(S)" }, // NON-NLS
      { "IDK_COUNT_SYSTEM_MISSING_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_COUNT_SYSTEM_OR_USER_MISSING", "系统缺失值或用户缺失值(U)" }, // NON-NLS
      { "IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_COUNT_RANGE", "范围(N)：" }, // NON-NLS
      { "IDK_COUNT_RANGE_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_COUNT_RANGE_LOWEST", "范围，从最低到值(G)：" }, // NON-NLS
      { "IDK_COUNT_RANGE_LOWEST_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_COUNT_RANGE_HIGHEST", "范围，从值到最高(E)：" }, // NON-NLS
      { "IDK_COUNT_RANGE_HIGHEST_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_COUNT_THROUGH", "到(T)："}, // NON-NLS
      { "IDK_COUNT_THROUGH_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_COUNT_VALUES_TO_COUNT", "要计数的值(O)："}, // NON-NLS
      { "IDK_COUNT_VALUES_TO_COUNT_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "此值在列表中已存在。" }, // NON-NLS
      { "ERR_COUNT_WARNING_INVALID_RANGE", "此文本框中的值必须小于其相关文本框中的值。" }, // NON-NLS
      { "ERR_COUNT_WARNING_PENDING_OPERATION_LOST", "所有暂挂的“添加”或“更改”操作都将丢失。" }, // NON-NLS
      { "IDS_DATE_AND_TIME_WIZARD", "日期和时间向导" }, // NON-NLS
      { "IDS_DNTW_LEARN", "了解 SPSS Statistics 中表示日期和时间的方式(L)" }, // NON-NLS
      { "IDK_DNTW_LEARN_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_DNTW_CRT_DATE_STR", "使用包含日期或时间的字符串创建日期/时间变量(S)" }, // NON-NLS
      { "IDK_DNTW_CRT_DATE_STR_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_DNTW_CRT_PART", "使用包含部分日期或时间内容的变量创建日期/时间变量(V)" }, // NON-NLS
      { "IDK_DNTW_CRT_PART_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_DNTW_CAL_DATE", "使用日期和时间进行计算(C)" }, // NON-NLS
      { "IDK_DNTW_CAL_DATE_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_EXTRACT_PART_DATE", "提取日期或时间变量的部分内容(P)" }, // NON-NLS
      { "IDK_EXTRACT_PART_DATE_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_ASSIGN_TO_DATABASE", "对数据集指定周期长度（对于时间序列数据）。这将结束向导并打开“定义日期”对话框(A)" }, // NON-NLS
      { "IDK_ASSIGN_TO_DATABASE_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_DATE_AND_TIME_WIZARD", "日期和时间向导" }, // NON-NLS
      { "IDS_DNTW_WELCOME", "欢迎使用日期和时间向导" }, // NON-NLS
      { "IDS_DNTW_LIKE", "您希望做什么？" }, // NON-NLS
      { "ERR_DNTW_INFO_MSG", "没有相应类型的变量可供此任务使用。" }, // NON-NLS
      { "IDS_CDNTW_CREATE", "根据字符串变量创建日期/时间变量\n\n请选择包含所要转换的日期或时间的字符串变量。\n\n选择相应的模式，然后按“下一步”。如果没有与此字符串拟合的模式，那么向导将无法转换此变量。" }, // NON-NLS
      { "IDS_CDNTW_CREATE_MAC", "根据字符串变量创建日期/时间变量\n\n请选择包含所要转换的日期或时间的字符串变量。\n\n选择相应的模式，然后按“继续”。如果没有与此字符串拟合的模式，那么向导将无法转换此变量。" }, // NON-NLS
      { "IDS_CDNTW_CREATE_DATE_WITH_STRING", "根据字符串变量创建日期/时间变量" }, // NON-NLS
      { "IDS_CDNTW_VARIABLES_DOT", "变量(V)：" }, // NON-NLS
      { "IDK_CDNTW_VARIABLES_DOT_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_CDNTW_SAMPLE_VALUE", "样本值(S)：" }, // NON-NLS
      { "IDK_CDNTW_SAMPLE_VALUE_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_CDNTW_PATTERNS", "模式(P)：" }, // NON-NLS
      { "IDK_CDNTW_PATTERNS_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_CDNTW_TITLE", "日期和时间向导 - 第 1/2 步" }, // NON-NLS
      { "IDS_DD_DASH_MMM_DASH_YYYY", "yyyy-mmm-dd" }, // NON-NLS
      { "IDS_DD_DASH_MMM_DASH_YY", "yy-mmm-dd" }, // NON-NLS
      { "IDS_DD_DASH_MM_DASH_YYYY", "yyyy-mm-dd" }, // NON-NLS
      { "IDS_DD_DASH_MM_DASH_YY", "yy-mm-dd" }, // NON-NLS
      { "IDS_DD_SLASH_MM_SLASH_YYYY", "yyyy/mm/dd" }, // NON-NLS
      { "IDS_DD_SLASH_MM_SLASH_YY", "yy/mm/dd" }, // NON-NLS
      { "IDS_DD_DOT_MM_DOT_YYYY", "yyyy.mm.dd" }, // NON-NLS
      { "IDS_DD_DOT_MM_DOT_YY", "yy.mm.dd" }, // NON-NLS
      { "IDS_YYDDD", "yyddd" }, // NON-NLS
      { "IDS_YYYYDDD", "yyyyddd" }, // NON-NLS
      { "IDS_Q_Q_YYYY", "yyyy q Q " }, // NON-NLS
      { "IDS_Q_Q_YY", "yy q Q" }, // NON-NLS
      { "IDS_MMM_YYYY", "yyyy mmm" }, // NON-NLS
      { "IDS_MMM_YY", "yy mmm" }, // NON-NLS
      { "IDS_WW_WK_YYYY", "yyyy ww WK" }, // NON-NLS
      { "IDS_WW_WK_YY", "yy ww WK" }, // NON-NLS
      { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "yyyy-mmm-dd hh:mm" }, // NON-NLS
      { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "yyyy-mmm-dd hh:mm:ss" }, // NON-NLS
      { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "yyyy-mmm-dd hh:mm:ss" }, // NON-NLS
      { "IDS_HH_COLON_MM", "hh:mm" }, // NON-NLS
      { "IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss" }, // NON-NLS
      { "IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s" }, // NON-NLS
      { "IDS_DDD_HH_COLON_MM", "ddd hh:mm" }, // NON-NLS
      { "IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh:mm:ss" }, // NON-NLS
      { "IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s" }, // NON-NLS
      { "IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd" }, // NON-NLS
      { "IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd" }, // NON-NLS
      { "IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd" }, // NON-NLS
      { "IDS_YYYYMMDD", "yyyymmdd" }, // NON-NLS
      { "IDS_YYMMDD", "yymmdd" }, // NON-NLS
      { "IDS_DDMMYYYY", "yyyymmdd" }, // NON-NLS
      { "IDS_DDMMYY", "yymmdd" }, // NON-NLS
      { "IDS_MMDDYYYY", "yyyymmdd" }, // NON-NLS
      { "IDS_MMDDYY", "mmddyy" }, // NON-NLS
      { "IDS_HHMM", "hhmm" }, // NON-NLS
      { "IDS_HHMMSS", "hhmmss" }, // NON-NLS
      { "ERR_CDNTW_WRN_MSG", "您选择了年份仅为两位数的日期格式。年份将根据“选项/数据”中指定的世纪范围进行解释。当前设置为\n开始年份：{0}\n结束年份：{1}" }, // NON-NLS
      { "IDS_CDNTW2_COMPLETE_STRING", "完成或编辑新变量的指定项" }, // NON-NLS
      { "IDS_CDNTW2_INPUT_VAR", "输入变量(V)：" }, // NON-NLS
      { "IDK_CDNTW2_INPUT_VAR_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_CDNTW2_IN_FORMAT", "输入格式(F)：" }, // NON-NLS
      { "IDK_CDNTW2_IN_FORMAT_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_CDNTW2_RES_VAR", "结果变量(R)：" }, // NON-NLS
      { "IDK_CDNTW2_RES_VAR_KEY", Integer.valueOf(KeyEvent.VK_R) }, // NON-NLS
      { "IDS_CDNTW2_OUT_FORMAT", "输出格式(O)：" }, // NON-NLS
      { "IDK_CDNTW2_OUT_FORMAT_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_CDNTW2_VAR_LABEL", "变量标签(L)：" }, // NON-NLS
      { "IDK_CDNTW2_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_CDNTW2_CRT_VAR", "立即创建变量(C)" }, // NON-NLS
      { "IDK_CDNTW2_CRT_VAR_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_CDNTW2_PASTE_SYNTAX", "将语法粘贴到语法窗口中(P)" }, // NON-NLS
      { "IDK_CDNTW2_PASTE_SYNTAX_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_CDNTW2_TITLE", "日期和时间向导 - 第 2/2 步" }, // NON-NLS
      { "IDS_CDNTW2_EXECUTION", "执行" }, // NON-NLS
      { "ERR_CDNTW2_SAME_NAME", "目标变量名与某个输入变量名相同。请输入另一个变量名。" }, // NON-NLS
      { "ERR_CDNTW2_ALREADY_EXIST", "确定要替换现有变量吗？" }, // NON-NLS
      { "ERR_CDNTW2_FORMAT_REQUIRED", "必须选择输出格式。" }, // NON-NLS
      { "IDS_CDNTP1_VARIABLE_DOT", "变量(V)：" }, // NON-NLS
      { "IDK_CDNTP1_VARIABLE_DOT_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_CDNTP1_YEAR_DOT", "年份(Y)：" }, // NON-NLS
      { "IDK_CDNTP1_YEAR_DOT_KEY", Integer.valueOf(KeyEvent.VK_Y) }, // NON-NLS
      { "IDS_CDNTP1_MONTH_DOT", "月份(M)：" }, // NON-NLS
      { "IDK_CDNTP1_MONTH_DOT_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_CDNTP1_DAY_OF_MONTH", "月内第几天(D)：" }, // NON-NLS
      { "IDK_CDNTP1_DAY_OF_MONTH_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_CDNTP1_DAY_OF_YEAR", "年内第几天(E)：" }, // NON-NLS
      { "IDK_CDNTP1_DAY_OF_YEAR_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_CDNTP1_DAYS", "天数(A)：" }, // NON-NLS
      { "IDK_CDNTP1_DAYS_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_CDNTP1_HOURS", "小时数(H)：" }, // NON-NLS
      { "IDK_CDNTP1_HOURS_KEY", Integer.valueOf(KeyEvent.VK_H) }, // NON-NLS
      { "IDS_CDNTP1_MINUTES", "分钟数(U)：" }, // NON-NLS
      { "IDK_CDNTP1_MINUTES_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_CDNTP1_SECONDS", "秒数(S)：" }, // NON-NLS
      { "IDK_CDNTP1_SECONDS_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "结果变量类型：未知" }, // NON-NLS
      { "IDS_CDNTP1_RES_VAR_TYPE_DATE", "结果变量类型：日期" }, // NON-NLS
      { "IDS_CDNTP1_RES_VAR_TYPE_DTIME", "结果变量类型：日期时间" }, // NON-NLS
      { "IDS_CDNTP1_RES_VAR_TYPE_DURATION", "结果变量类型：持续时间" }, // NON-NLS
      { "IDS_CDNTP1_CRT_PART_LABEL", "可以使用包含部分信息（例如年、月和小时）的数字变量创建日期/时间或持续时间变量。除秒以外的各个部分不应已经是日期/时间或持续时间变量。" }, // NON-NLS
      { "IDS_CDNTP1_SELECT_VAR", "请在下面选择相应的变量，然后按“下一步”" }, // NON-NLS
      { "IDS_CDNTP1_SELECT_MAC_VAR", "请在下面选择相应的变量，然后按“继续”" }, // NON-NLS
      { "IDS_CDNTP2_SELECT_VAR", "可以对结果变量进行命名和标注，并可以指定相应的格式" }, // NON-NLS
      { "ERR_CDNTP_RES_MSG", "变量名包含不合法的字符" }, // NON-NLS
      { "ERR_CDNTP_DAYS_MSG", "“天数”只能与下列各项组合使用：\n- 小时数\n- 分钟数\n- 秒数" }, // NON-NLS
      { "ERR_CDNTP_DAY_OF_YEAR_MSG", "“年内第几天”不得与下列各项组合使用：\n- 月份\n- 月内第几天" }, // NON-NLS
      { "IDS_DNTL_LEARN_TITLE", "日期和时间向导 - 第 1/1 步" }, // NON-NLS
      { "IDS_DNTL_LEARN", "SPSS Statistics 中的日期/时间变量表示日期、时间和持续时间。" }, // NON-NLS
      { "IDS_DNTL_LEARN_DESCRIPTION", "它们是具有可以更改的特殊显示格式的数字变量。\n\n日期或时间的数字值是自 1582 年 10 月 14 日午夜以来的秒数。\n\n它们可以在转换和过程中使用。\n\n$TIME 是可以在转换中使用的特殊变量，并包含当前日期和时间。\n\n您可以提取日期的某些部分（例如年份或小时），然后根据日历单位创建日期。\n\n您可以在日期字符串与数字数据值之间进行转换。" }, // NON-NLS
      { "IDS_DNTW_ADD_OR_SUBTRACT", "对日期加或减持续时间（例如，对年龄加月份或者对日期/时间变量加时间变量）(A)" }, // NON-NLS
      { "IDK_DNTW_ADD_OR_SUBTRACT_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_DNTW_CALCULATE_THE_NUBER", "计算两个日期之间的时间单位数（例如，根据生日和另一日期计算年龄）(C)" }, // NON-NLS
      { "IDK_DNTW_CALCULATE_THE_NUBER_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_DNTW_SUBSTRACT_TWO_DURATIONS", "两个持续时间相减（例如，工作时间 - 通勤时间）(S)" }, // NON-NLS
      { "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png" }, // NON-NLS
      { "IDS_DNTW_DO_CALCULATIONS_LABEL", "对日期进行计算\n\n请选择下列其中一项任务，然后按“下一步”" }, // NON-NLS
      { "IDS_DNTW_DO_CALCULATIONS_LABEL_MAC", "对日期进行计算\n\n请选择下列其中一项任务，然后按“继续”" }, // NON-NLS
      { "IDS_DNTW_ADD_TO_LABEL", "对日期或日期/时间变量进行加或减\n\n请选择日期或日期/时间变量。然后，选择持续时间变量或有序变量，或者输入一个常量；相应地设置持续时间单位和运算选项，然后按“下一步”。" }, // NON-NLS
      { "IDS_DNTW_ADD_TO_LABEL_MAC", "对日期或日期/时间变量进行加或减\n\n请选择日期或日期/时间变量。然后，选择持续时间变量或有序变量，或者输入一个常量；相应地设置持续时间单位和运算选项，然后按“继续”。" }, // NON-NLS
      { "IDS_DNTW_SOURCE_VARIABLES", "变量(V)：" }, // NON-NLS
      { "IDK_DNTW_SOURCE_VARIABLES_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_DNTW_DATE_LABEL", "日期(D)：" }, // NON-NLS
      { "IDK_DNTW_DATE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_DNTW_DURATION_LABEL", "持续时间变量(R)：" }, // NON-NLS
      { "IDK_DNTW_DURATION_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R) }, // NON-NLS
      { "IDS_DNTW_DURATION_CONSTANT_LABEL", "持续时间常量(C)：" }, // NON-NLS
      { "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_DNTW_OPERATION_TITLE", "运算" }, // NON-NLS
      { "IDS_DNTW_OPERATION_SUBSTRACTION", "减(S)" }, // NON-NLS
      { "IDK_DNTW_OPERATION_SUBSTRACTION_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_DNTW_OPERATION_ADDITION", "加(A)" }, // NON-NLS
      { "IDK_DNTW_OPERATION_ADDITION_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_DNTW_UNITS_LABEL", "单元数(U)：" }, // NON-NLS
      { "IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_DNTW_TIME_LABEL", "$TIME 表示当前日期及时间。" }, // NON-NLS
      { "IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "日期和时间向导 - 第 3/3 步" }, // NON-NLS
      { "IDS_DNTW_ENTER_NAME_LABEL", "请为结果变量输入名称，并选择性地输入标签。输入日期/时间变量的格式将应用于结果变量。" }, // NON-NLS
      { "IDS_DNTW_CALCULATION_LABEL", "计算：" }, // NON-NLS
      { "IDS_DNTW_EXTRACT_CALCULATION_LABEL", "计算：" }, // NON-NLS
      { "IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "    计算：" }, // NON-NLS
      { "IDS_DNTW_RESULT_VARIABLE_LABEL", "结果变量(R)：" }, // NON-NLS
      { "IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_R) }, // NON-NLS
      { "IDS_DNTW_VARIABLE_LABEL", "变量标签(L)：" }, // NON-NLS
      { "IDK_DNTW_VARIABLE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_DNTW_EXECUTION_TITLE", "执行" }, // NON-NLS
      { "IDS_DNTW_CREATE_VARIABLE", "立即创建变量(C)" }, // NON-NLS
      { "IDK_DNTW_CREATE_VARIABLE_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_DNTW_PASTE_SYNTAX", "将语法粘贴到语法窗口中(P)" }, // NON-NLS
      { "IDK_DNTW_PASTE_SYNTAX_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "日期和时间向导 - 第 2/3 步" }, // NON-NLS
      { "IDS_DNTW_DATE1_LABEL", "日期 1(D)：" }, // NON-NLS
      { "IDK_DNTW_DATE1_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_DNTW_MINUS_DATE2_LABEL", "减去日期 2(M)："}, // NON-NLS
      { "IDK_DNTW_MINUS_DATE2_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_DNTW_UNIT_LABEL", "单位(U)：" }, // NON-NLS
      { "IDK_DNTW_UNIT_LABEL_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_DNTW_CALCULATE_THE_NUMBER", "计算两个日期或日期/时间变量之间的时间单位数。\n\n结果将是整数变量。单位的任何分数部分都将被废弃。结果将是持续时间变量。以下变量列表仅显示持续时间变量。" }, // NON-NLS
      { "IDS_DNTW_CALCULATE_DIFFRENCE_LABEL", "计算两个持续时间变量之间的差值。\n\n结果将是持续时间变量。以下变量列表仅显示持续时间变量。" }, // NON-NLS
      { "IDS_DNTW_DURATION1_LABEL", "持续时间 1(D)：" }, // NON-NLS
      { "IDK_DNTW_DURATION1_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_DNTW_MINUS_DURATION2_LABEL", "减去持续时间 2(U)：" }, // NON-NLS
      { "IDK_DNTW_MINUS_DURATION2_LABEL_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_DNTW_OUTPUT_FORMAT_LABEL", "输出格式(O)：" }, // NON-NLS
      { "IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_DNTW_UNITS_LABEL", "单元数(U)：" }, // NON-NLS
      { "IDK_DNTW_UNITS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "日期和时间向导 - 第 1/3 步" }, // NON-NLS
      { "IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "日期和时间向导 - 第 2/3 步" }, // NON-NLS
      { "IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "日期和时间向导 - 第 3/3 步" }, // NON-NLS
      { "IDS_DNTW_STEP_ONE_OF_TWO_TITLE", "日期和时间向导 - 第 1/2 步" }, // NON-NLS
      { "IDS_DNTW_STEP_TWO_OF_TWO_TITLE", "日期和时间向导 - 第 2/2 步" }, // NON-NLS
      { "IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[] { "hh:mm", "hh:mm:ss", "hh:mm:ss.s", "ddd hh:mm", "ddd hh:mm:ss", "ddd hh:mm:ss.s" } }, // NON-NLS
      { "IDS_DNTW_UNITS_COMBO_VALUES", new String[] { "持续时间", "年", "月", "日", "小时", "分钟", "秒", "季度", "周" } }, // NON-NLS
      { "IDS_DNTW_UNITS_TO_EXTRACT", new String[] { "年", "月", "日", "小时", "分钟", "秒", "季度", "周", "日期部分", "时间部分", "周内第几天", "年内第几天" } }, // NON-NLS
      { "IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[] { "年", "月", "周", "日", "小时", "分钟", "秒" } }, // NON-NLS
      { "IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[] { "dd-mmm-yyyy", "dd-mmm-yy", "mm/dd/yyyy", "mm/dd/yy", "dd.mm.yyyy", "dd.mm.yy", "yyddd", "yyyyddd", "q Q yyyy", "q Q yy", "mmm yyyy", "mmm yy", "ww WK yyyy", "ww WK yy", "dd-mmm-yyyy hh:mm", "dd-mmm-yyyy hh:mm:ss", "dd-mmm-yyyy hh:mm:ss.s", "yyyy/mm/dd", "yy/mm/dd" } }, // NON-NLS
      { "IDS_DNTW_GET_PART_LABEL", "以普通数字变量形式获取日期或时间的某个部分。\n\n请选择一个变量以及要提取的日期或时间成分。" }, // NON-NLS
      { "IDS_DNTW_DATE_OR_TIME_LABEL", "日期或时间(D)：" }, // NON-NLS
      { "IDK_DNTW_DATE_OR_TIME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_DNTW_FORMAT_LABEL", "格式：" }, // NON-NLS
      { "IDS_DNTW_UNKNOWN_LABEL", "未知" }, // NON-NLS
      { "IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "要提取的单位(U)：" }, // NON-NLS
      { "IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_DNTW_INPUT_VARIABLE_LABEL", "输入变量：" }, // NON-NLS
      { "IDS_DNTW_UNIT_EXTRACTED_LABEL", "提取单位：" }, // NON-NLS
      { "IDS_DNTW_EXTRACT_ENTER_NAME_LABEL", "请为结果变量输入名称，并选择性地输入标签。" }, // NON-NLS
      { "ERR_DNTW_UNITS_WARNNING_MESSAGE", "持续时间变量应该只与持续时间单位配合使用，而持续时间单位不应与其他类型的变量配合使用。" }, // NON-NLS
      { "ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE", "变量名包含不合法的字符" }, // NON-NLS
      { "IDS_DNTW_DATE_OR_TIME_FORMAT", "未知" }, // NON-NLS
      { "ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT", "常量的单位不能是持续时间" }, // NON-NLS
      { "ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE", "目标变量名与某个输入变量名相同。请输入另一个变量名。" }, // NON-NLS
      { "IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "两个持续时间相减 - 第 3 步" }, // NON-NLS
      { "ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE", "确定要替换现有变量吗？" }, // NON-NLS
      { "IDS_DNTW_CURRENT_DATE_AND_TIME", "当前日期及时间" }, // NON-NLS
      { "IDS_DNTW_TIME", "$TIME" }, // NON-NLS
      { "IDS_DNTW_RESULT_TREATMENT", "结果处理" }, // NON-NLS
      { "IDS_DNTW_TRUNC_TO_INT", "截断取整(T)" }, // NON-NLS
      { "IDK_DNTW_TRUNC_TO_INT_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_DNTW_ROUND_TO_INT", "舍入取整(R)" }, // NON-NLS
      { "IDK_DNTW_ROUND_TO_INT_KEY", Integer.valueOf(KeyEvent.VK_R) }, // NON-NLS
      { "IDS_DNTW_RETAIN_FRACTION", "保留小数部分(F)" }, // NON-NLS
      { "IDK_DNTW_RETAIN_FRACTION_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_DNTW_MONTH_YEAR_UNITS", "对于月或年单位，除非进行截断，否则结果基于平均单位长度。" }, // NON-NLS
      { "IDS_RMV_TITLE", "替换缺失值" }, // NON-NLS
      { "IDS_RMV_SRCLIST_LABEL", "" }, // NON-NLS
      { "IDK_RMV_SRCLIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_RMV_NEW_VARIABLES_LABEL", "新变量(N)：" }, // NON-NLS
      { "IDK_RMV_NEW_VARIABLES_LABEL_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RMV_NAME_LABEL", "名称(A)：" }, // NON-NLS
      { "IDK_RMV_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_RMV_METHOD_LABEL", "方法(M)："}, // NON-NLS
      { "IDK_RMV_METHOD_LABEL_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "邻近点的跨度：" }, // NON-NLS
      { "IDS_RMV_NUMBER_RADIO", "数值(U)：" }, // NON-NLS
      { "IDK_RMV_NUMBER_RADIO_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_RMV_ALL_RADIO", "全部(L)" }, // NON-NLS
      { "IDK_RMV_ALL_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "名称和方法" }, // NON-NLS
      { "IDS_RMV_METHOD_NAMES", new String[] { "序列平均值", "邻近点的平均值", "邻近点的中位数", "线性插值", "邻近点的线性趋势" } }, // NON-NLS
      { "ERR_RMV_DUPLICATE_NEW_VARIABLES", "新变量重复。" }, // NON-NLS
      { "ERR_RMV_VALUE_OUT_OF_RANGE", "文本框中的值超出范围。" }, // NON-NLS
      { "ERR_RMV_WARNING_PENDING_OPERATION_LOST", "所有暂挂的“更改”操作都将丢失。" }, // NON-NLS
      { "ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "要更改现有变量吗？" }, // NON-NLS
      { "IDS_RIDV", "重新编码为不同变量" }, // NON-NLS
      { "IDS_RIDV_SRCLIST_LABEL", "" }, // NON-NLS
      { "IDK_RIDV_SRCLIST_LABEL_KEY", Integer.valueOf(35) }, // NON-NLS
      { "IDS_RIDV_INPUT_OUTPUT_VAR", "输入变量 -> 输出变量(V)：" }, // NON-NLS
      { "IDK_RIDV_INPUT_OUTPUT_VAR_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RIDV_NUMERIC_OUTPUT_VAR", "数字变量 -> 输出变量：" }, // NON-NLS
      { "IDS_RIDV_STRING_OUTPUT_VAR", "字符串变量 -> 输出变量：" }, // NON-NLS
      { "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "旧值和新值(O)..."}, // NON-NLS
      { "IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_RIDV_IF_CONDITION", "（可选的个案选择条件）" }, // NON-NLS
      { "IDS_RIDV_OUTPUT_VAR", "输出变量" }, // NON-NLS
      { "IDS_RIDV_NAME_LABEL", "名称(N)：" }, // NON-NLS
      { "IDK_RIDV_NAME_LABEL_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RIDV_LABEL_LABEL", "标签(L)："}, // NON-NLS
      { "IDK_RIDV_LABEL_LABEL_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "ERR_RIDV_CLEAR_OLD_NEW_WARNING", "正在清除旧值和新值。" }, // NON-NLS
      { "ERR_RIDV_DIFF_LENGTH_WARNING", "警告：要重新编码的各个字符串变量的长度不同。重新编码对于某些变量可能不适合。" }, // NON-NLS
      { "ERR_RIDV_PADDING_WARNING", "重新编码指定的要重新编码的值超出重新编码中某些变量的长度。将以空白填补较短的值以便进行比较。" }, // NON-NLS
      { "ERR_RIDV_TRUNCATE_WARNING", "重新编码指定的要赋予的值超出重新编码中某些变量的长度。这些值将截断。" }, // NON-NLS
      { "ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "此变量名与另一个要创建的变量重复。" }, // NON-NLS
      { "ERR_RIDV_TYPE_MISMATCH_WARNING", "错误：重新编码对现有输出变量 (%s) 指定的类型与其当前类型不同。" }, // NON-NLS
      { "ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "此列表接受数字变量或字符串变量。" }, // NON-NLS
      { "IDS_RIDV_OANV", "重新编码为不同变量：旧值和新值" }, // NON-NLS
      { "IDS_RIDV_OANV_OLD_VALUE", "旧值" }, // NON-NLS
      { "IDS_RIDV_OANV_VALUE_OLD_RADIO", "值(V)："}, // NON-NLS
      { "IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "系统缺失值(S)" }, // NON-NLS
      { "IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "系统缺失值或用户缺失值(U)" }, // NON-NLS
      { "IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_RIDV_OANV_RANGE_RADIO", "范围(N)：" }, // NON-NLS
      { "IDK_RIDV_OANV_RANGE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_RIDV_OANV_THROUGH", "到(T)" }, // NON-NLS
      { "IDK_RIDV_OANV_THROUGH_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "范围，从最低到值(G)：" }, // NON-NLS
      { "IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "范围，从值到最高(E)：" }, // NON-NLS
      { "IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "所有其他值(O)" }, // NON-NLS
      { "IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_RIDV_OANV_NEW_VALUE", "新值" }, // NON-NLS
      { "IDS_RIDV_OANV_VALUE_NEW_RADIO", "值(L)："}, // NON-NLS
      { "IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "系统缺失值(Y)" }, // NON-NLS
      { "IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", Integer.valueOf(KeyEvent.VK_Y) }, // NON-NLS
      { "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "复制旧值(P)" }, // NON-NLS
      { "IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_RIDV_OANV_OLD_NEW", "旧 --> 新(D)：" }, // NON-NLS
      { "IDK_RIDV_OANV_OLD_NEW_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "输出变量为字符串(B)" }, // NON-NLS
      { "IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_RIDV_OANV_WIDTH_LABEL", "宽度(W)：" }, // NON-NLS
      { "IDK_RIDV_OANV_WIDTH_LABEL_KEY", Integer.valueOf(KeyEvent.VK_W) }, // NON-NLS
      { "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "将数字字符串转换为数字 ('5'->5)(M)" }, // NON-NLS
      { "IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "ERR_RIDV_OANV_VAL_EXIST_WARNING", "此值在列表中已存在。" }, // NON-NLS
      { "ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "最后一项“添加”或“更改”操作未完成，并且将被废弃。请单击“取消”以返回到对话框并完成该操作。" }, // NON-NLS
      { "ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "确定要清除不适当的输出值吗？" }, // NON-NLS
      { "ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "文本框中的值超出范围。" }, // NON-NLS
      { "IDS_VISUAL_BANDER_TITLE", "可视分箱" }, // NON-NLS
      { "IDS_VB_LABEL1", "请选择值将分组到各个分箱中的变量。您单击“继续”时，将扫描数据。" }, // NON-NLS
      { "IDS_VB_LABEL2", "以下“变量”列表包含所有的数字有序变量和标度变量。" }, // NON-NLS
      { "IDS_VB_VARLIST_LABEL", "变量(V)：" }, // NON-NLS
      { "IDK_VB_VARLIST_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_VB_BANDLIST_LABEL", "要分箱的变量(B)：" }, // NON-NLS
      { "IDK_VB_BANDLIST_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_VB_LIMIT_CASES", "将扫描的个案数目限制为(L)：" }, // NON-NLS
      { "IDK_VB_LIMIT_CASES_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_VISUAL_BANDER_SYNTAX_TITLE", "可视分箱" }, // NON-NLS
      { "IDS_VB_GRID_DESC", "请输入区间分割点，或者单击“生成分割点”以自动创建区间。例如，分割点值 10 所定义的区间起始于上一个区间之上，并结束于 10。" }, // NON-NLS
      { "IDS_SCANNING_CASES", "正在扫描个案" }, // NON-NLS
      { "IDS_VB_SCANNED_VARLIST_LABEL", "已扫描变量列表(C)：" }, // NON-NLS
      { "IDK_VB_SCANNED_VARLIST_LABEL_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_VB_COPY_BANDS", "复制分箱" }, // NON-NLS
      { "IDS_VB_FROM_ANOTHER_VAR_BUTTON", "从另一个变量(F)..."}, // NON-NLS
      { "IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_VB_TO_OTHER_VAR_BUTTON", "到其他变量(T)..."}, // NON-NLS
      { "IDK_VB_TO_OTHER_VAR_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_VB_CASES_SCANNED", "扫描的个案数：" }, // NON-NLS
      { "IDS_VB_MISSING_VALUES", "缺失值：" }, // NON-NLS
      { "IDS_VB_NAME", "名称：" }, // NON-NLS
      { "IDS_VB_LABEL", "标签：" }, // NON-NLS
      { "IDS_VB_CURRENT_VAR", "当前变量：" }, // NON-NLS
      { "IDS_VB_BANDED_VAR", "分箱化变量(B)：" }, // NON-NLS
      { "IDK_VB_BANDED_VAR_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_VB_MINIMUM_VALUE", "最小值：" }, // NON-NLS
      { "IDS_VB_MAXIMUM_VALUE", "最大值：" }, // NON-NLS
      { "IDS_VB_NONMISSING_VALUE", "非缺失值" }, // NON-NLS
      { "IDS_VB_GRID_LABEL", "网格(G)：" }, // NON-NLS
      { "IDK_VB_GRID_LABEL_KEY", Integer.valueOf(KeyEvent.VK_G) }, // NON-NLS
      { "IDS_VB_UPPER_ENDPOINTS", "上端点" }, // NON-NLS
      { "IDS_VB_ENDPOINTS_INCLUDED", "包括 (<=)(I)" }, // NON-NLS
      { "IDK_VB_ENDPOINTS_INCLUDED_KEY", Integer.valueOf(KeyEvent.VK_I) }, // NON-NLS
      { "IDS_VB_ENDPOINTS_EXCLUDED", "排除 (<)(E)" }, // NON-NLS
      { "IDK_VB_ENDPOINTS_EXCLUDED_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_VB_MAKE_CUTPOINTS_BUTTON", "生成分割点(M)..."}, // NON-NLS
      { "IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_VB_MAKE_LABELS_BUTTON", "生成标签(A)" }, // NON-NLS
      { "IDK_VB_MAKE_LABELS_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_VB_REVERSE_SCALE_CHECK", "反转刻度(S)" }, // NON-NLS
      { "IDK_VB_REVERSE_SCALE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_VB_MAKE_CUTPOINTS", "生成分割点" }, // NON-NLS
      { "IDS_VB_BRACKET_BINNED", "（分箱化）" }, // NON-NLS
      { "IDS_VB_CUTPOINT_OVERLAPED_MSG", "所有的值必须各不相同。" }, // NON-NLS
      { "ERR_VB_CLEAR_LABELS_MSG", "确定要清除标签吗？" }, // NON-NLS
      { "ERR_VB_CLEAR_VALUE_LABELS_MSG", "确定要清除值和标签吗？" }, // NON-NLS
      { "IDS_VB_GRID_HIGH_VALUE", "高" }, // NON-NLS
      { "IDS_VB_APPLY_BUTTON", "应用(A)" }, // NON-NLS
      { "IDK_VB_APPLY_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_VB_EQUAL_WIDTH_INTERVALS", "等宽区间(E)" }, // NON-NLS
      { "IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES", "基于所扫描个案的相等百分位数(U)" }, // NON-NLS
      { "IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES", "基于所扫描个案的平均值和选定标准差处的分割点(C)" }, // NON-NLS
      { "IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS", "区间 - 请至少填写两个字段" }, // NON-NLS
      { "IDS_VB_FIRST_CUTPOINT_LOCATION", "第一个分割点位置(F)：" }, // NON-NLS
      { "IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_VB_NUMBER_OF_CUTPOINTS", "分割点数(N)：" }, // NON-NLS
      { "IDK_VB_NUMBER_OF_CUTPOINTS_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_VB_WIDTH", "宽度(W)：" }, // NON-NLS
      { "IDK_VB_WIDTH_KEY", Integer.valueOf(KeyEvent.VK_W) }, // NON-NLS
      { "IDS_VB_LAST_CUTPOINT_LOCATION", "最后一个分割点位置：" }, // NON-NLS
      { "IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD", "区间 - 请填写任意一个字段" }, // NON-NLS
      { "IDS_VB_NUMBER_OF_CUTPOINTS(%)", "分割点数(N)：" }, // NON-NLS
      { "IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_VB_WIDTH(%)", "宽度 (%)(W)：" }, // NON-NLS
      { "IDK_VB_WIDTH(%)_KEY", Integer.valueOf(KeyEvent.VK_W) }, // NON-NLS
      { "IDS_VB_+/-_1_STD_DEVIATION", "+/- 1 标准差" }, // NON-NLS
      { "IDK_VB_+/-_1_STD_DEVIATION_KEY", Integer.valueOf(KeyEvent.VK_1) }, // NON-NLS
      { "IDS_VB_+/-_2_STD_DEVIATION", "+/- 2 标准差" }, // NON-NLS
      { "IDK_VB_+/-_2_STD_DEVIATION_KEY", Integer.valueOf(KeyEvent.VK_2) }, // NON-NLS
      { "IDS_VB_+/-_3_STD_DEVIATION", "+/- 3 标准差" }, // NON-NLS
      { "IDK_VB_+/-_3_STD_DEVIATION_KEY", Integer.valueOf(KeyEvent.VK_3) }, // NON-NLS
      { "IDS_APPLY_DESC", "选择“应用”会将当前分割点定义替换为此指定项。\n最终区间将包括剩余的所有值：N 个分割点将生成 N+1 个区间。" }, // NON-NLS
      { "IDS_VB_LEVEL", "级别" }, // NON-NLS
      { "IDS_VB_VARIABLE", "变量" }, // NON-NLS
      { "IDS_VB_LABEL_TB", "标签" }, // NON-NLS
      { "IDS_VB_VALUE", "值" }, // NON-NLS
      { "ERR_VB_EXISTING_CUTPOINTS_REPLACED", "将替换现有的分割点定义。" }, // NON-NLS
      { "ERR_VB_WIDTH_TOO_SMALL", "指定的宽度意味着生成 500 个以上的分箱。请选择更大的宽度值。" }, // NON-NLS
      { "IDS_VB_COPY_TO_DESC", "请选择要以当前变量的分箱方式进行分箱的变量。" }, // NON-NLS
      { "IDS_VB_COPY_FROM_DESC", "请选择要将其分箱映射复制到当前变量的变量。" }, // NON-NLS
      { "ERR_VB_LESS_CUTPOINTS_GENERATED", "数据粒度致使仅生成 %d 个分割点。" }, // NON-NLS
      { "ERR_VB_KEY_DUPLICATE_MESSAGE", "所有的值必须各不相同。" }, // NON-NLS
      { "IDS_VB_DELETE_ROW_MENUITEM", "删除行" }, // NON-NLS
      { "IDS_VB_DELETE_LABELS_MENUITEM", "删除所有标签" }, // NON-NLS
      { "IDS_VB_DELETE_CUTPOINTS_MENUITEM", "删除所有分割点" }, // NON-NLS
      { "IDS_VB_COPY_BUTTON", "复制(C)" }, // NON-NLS
      { "IDK_VB_COPY_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_VB_COPY_FROM_TITLE", "将分箱复制到当前变量" }, // NON-NLS
      { "IDS_VB_COPY_TO_TITLE", "从当前变量复制分箱" }, // NON-NLS
      { "IDS_VB_COPY_VARIABLE", "(V)：" }, // NON-NLS
      { "IDK_VB_COPY_VARIABLE_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "对两个分箱化变量指定了同一个名称。请选择另一个名称。" }, // NON-NLS
      { "ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "此变量正用作权重或过滤器。请选择另一个名称。" }, // NON-NLS
      { "ERR_VB_VARIABLE_IN_SCAN_LIST", "可能存在针对输出变量的分箱指定项。确定要替换现有变量并废弃这些指定项吗？" }, // NON-NLS
      { "ERR_VB_VARIABLE_EXIST", "确定要替换现有变量吗？" }, // NON-NLS
      { "ERR_VB_VARIABLE_SELECTED_NOT_VALID", "一个或多个选定变量已不再存在或者现在具有不适当的类型。将从列表中除去这些变量。" }, // NON-NLS
      { "ERR_VB_M_OF_N_LABELS_CREATED", "将创建 %1$d 个标签（共 %2$d 个标签）。" }, // NON-NLS
      { "ERR_VB_MISSING_NAME_OR_CUTPT", "变量 (%s) 的分箱指定项缺少分箱化变量名或分割点。确定要忽略吗？" }, // NON-NLS
      { "ERR_VB_VARIABLE_CREATED_COUNT", "分箱指定项将创建 %d 个变量。" }, // NON-NLS
      { "ERR_VB_DISCARD_CHANGES", "要废弃更改吗？" }, // NON-NLS
      { "ERR_VB_DISCARD_ALL_CHANGES", "要废弃对所有变量进行的更改吗？" }, // NON-NLS
      { "ERR_VB_MISSING_SPEC_CHANGED", "注意：某些输出变量的缺失值代码与输入代码不同，这是为了使其有别于分箱值。" }, // NON-NLS
      { "ERR_VB_ALL_VALUES_ARE_MISSING", "此变量的所有值都定义为缺失值。无法对此变量进行分箱。" }, // NON-NLS
      { "IDS_VB_NO_DATA_FOR_HISTOGRAM", "没有数据或常量变量" }, // NON-NLS
      { "ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "分箱数必须是正数且不大于 500。" }, // NON-NLS
      { "ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "自动生成的标签可能不再正确" }, // NON-NLS
      { "ERR_VB_BIN_WIDTH_POSITIVE", "分箱宽度必须是正数。" }, // NON-NLS
      { "ERR_VB_BIN_WIDTH_PTILE_POSITIVE", "分箱宽度必须是正数且不大于 50。" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL", "准备模型：装入模型" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_NAME", "名称(N)：" }, // NON-NLS
      { "IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_FILE", "文件(F)..."}, // NON-NLS
      { "IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_MISSING", "缺失值" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "进行值替换(V)" }, // NON-NLS
      { "IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "使用系统缺失值(S)" }, // NON-NLS
      { "IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "要应用此模型，请使用“仅限于 SPSS Statistics Server”功能：“计算转换”中的 ApplyModel 或 StrApplyModel。" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "打开模型文件" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "PMML 文件 (*.xml)" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "名称不能是临时变量名。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE", "模型句柄名称的长度必须在 1 到 64 个字节之间。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "名称不得包含保留变量。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "新模型句柄的名称无效。模型句柄名称必须遵循变量名所遵循的规则。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "模型句柄名称中的第一个字符不合法。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "模型句柄名称中的最后一个字符不合法。" }, // NON-NLS
      { "ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "名称不能是系统变量名。" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "PMML 文件 (*.mml)" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml" }, // NON-NLS
      { "IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "装入模型" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_TITLE", "最优分箱" }, // NON-NLS
      { "ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING", "请在“输出”或“保存”选项卡中选择一个或多个项。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL", "将替换下列变量(T)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "最优分箱" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "变量" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "变量(V)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_V) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL", "要分箱的变量(B)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL", "根据下列各项优化分箱(O)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE", "请选择一个或多个要进行分箱的标度变量以及一个名义优化变量。\n选择的分箱将使分箱化变量与优化变量之间的关联最大化。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE", "您可以在“保存”选项卡上保存那些包含分箱化数据值的变量以及/或者分箱规则。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "输出" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "显示" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK", "分箱端点(E)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK", "针对分箱化变量的描述统计(D)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", Integer.valueOf(KeyEvent.VK_D) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK", "分箱化变量的模型熵(M)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "选项" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE", "预处理" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK", "对变量进行预先分箱以提高大型数据集的性能(P)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", Integer.valueOf(KeyEvent.VK_P) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL", "请指定任何变量在预处理后都不应超出的最大分箱数。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT", "最大分箱数(X)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", Integer.valueOf(KeyEvent.VK_X) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE", "稀疏填充的分箱" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK", "将个案计数相对较小的分箱与较大的相邻分箱合并(M)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", Integer.valueOf(KeyEvent.VK_M) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT", "阈值（比率）(T)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", Integer.valueOf(KeyEvent.VK_T) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL", "如果一个分箱的大小（个案数）与相邻分箱大小的比率小于指定的阈值，那么将合并该分箱。阈值越大，引起的合并就会越多。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE", "分箱端点" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO", "包括下端点，不包括上端点（下 <= x < 上）(L)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO", "不包括下端点，包括上端点（下 < x <= 上）(W)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_W) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE", "第一个（最低）分箱" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO", "无界限（延伸到负无穷大）(U)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_U) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO", "由最低数据值定界(B)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE", "最后一个（最高）分箱" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO", "无界限（延伸到正无穷大）(N)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_N) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO", "由最高数据值定界(O)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", Integer.valueOf(KeyEvent.VK_O) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION", "缺失值" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE", "排除具有缺失值的个案" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO", "成对(A)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO", "成列(L)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", Integer.valueOf(KeyEvent.VK_L) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL", "对多个变量进行分箱时，使用尽可能多的个案。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL", "确保对多个变量进行分箱时使用一致的个案库。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL", "始终将用户缺失值视为无效。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_CAPTION", "保存" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE", "将变量保存到活动数据集" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK", "创建包含分箱化数据值的变量(C)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", Integer.valueOf(KeyEvent.VK_C) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT", "输出变量的后缀(S)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL", "将为每个进行分箱的变量创建一个变量。输出变量的名称是通过在原始变量的名称后面追加下划线和后缀进行创建；例如，Age_bin。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK", "替换同名的现有变量(E)" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", Integer.valueOf(KeyEvent.VK_E) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE", "将分箱规则保存为语法" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT", "文件(F)：" }, // NON-NLS
      { "IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "浏览(B)..."}, // NON-NLS
      { "IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_B) }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL", "要保存分箱规则，请指定文件。可以使用保存的语法对创建分箱时不可用的个案进行分箱。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "指定规则文件" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION", ".sps" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "语法 (*.sps)" }, // NON-NLS
      { "ERR_OPTIMAL_BINNING_SAVE_WARNING", "后缀必须是有效的变量名。" }, // NON-NLS
      { "ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING", "变量名长度不得超过 64 个字节。请输入较短的后缀。" }, // NON-NLS
      { "IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "bin" }, // NON-NLS
      { "IDS_BF_SCORE_TITLE", "逆转换得分" }, // NON-NLS
      { "IDS_BTS_SRC_VARLIST_LABEL", "字段(F)：" }, // NON-NLS
      { "IDK_BTS_SRC_VARLIST_LABEL_KEY", Integer.valueOf(KeyEvent.VK_F) }, // NON-NLS
      { "IDS_BTS_TARGET_VAR_LABEL", "要进行逆转换的字段(A)：" }, // NON-NLS
      { "IDK_BTS_TARGET_VAR_LABEL_KEY", Integer.valueOf(KeyEvent.VK_A) }, // NON-NLS
      { "IDS_BTS_NEW_FIELD_SUFFIX_LABEL", "新字段的后缀(S)：" }, // NON-NLS
      { "IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", Integer.valueOf(KeyEvent.VK_S) }, // NON-NLS
      { "IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed" }, // NON-NLS
      { "IDS_BTS_XML_FILE_LABEL", "XML 文件：" }, // NON-NLS
      { "IDK_BTS_XML_FILE_LABEL_KEY", Integer.valueOf(KeyEvent.VK_X) }, // NON-NLS
      { "IDS_BTS_XML_FILE_FILTER", "可扩展标记语言 (*.xml)" }, // NON-NLS
      { "IDS_BTS_XML_FILE_EXT", "xml" }, // NON-NLS
      { "ERR_BTS_SUFFIX_WARNING1", "请输入有效的字段扩展名。" }, // NON-NLS
      { "ERR_BTS_SUFFIX_WARNING2", "字段扩展名长度不得超过 63 个字符。" }, // NON-NLS
      { "ERR_BTS_XML_FILE_NOT_EXISTS", "文件不存在。" }, // NON-NLS
      { "IDS_BTS_MESG", "如果已通过交互或自动数据准备来转换数据，请在完成建模后使用此对话框将预测值重新转换为它们的原始单位。" }
  };
}
