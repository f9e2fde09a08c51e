package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese resource bundle for the custom tables dialogs. ListResourceBundle selects it
 * by its _zh_CN suffix, so the class name must keep the base name CTablesResBundle followed by the
 * locale tag, or lookups for that locale fall back to the parent bundle. Keys ending in _KEY hold
 * Integer values, the rest hold Strings, so callers must fetch _KEY entries with getObject rather
 * than getString, which would throw ClassCastException.
 */
public class CTablesResBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Image entries in the table store only file names; callers join them to this folder to form a
	 * classpath resource path. The trailing slash is required because the folder and file name are
	 * concatenated directly, for example "…/res/images/" plus "title.png".
	 */
	private static final String IMAGES_DIR		= "com/qualara/java_client/ui/dialogs/ctables/res/images/";

	/**
	 * Static, so callers can resolve image paths without first loading the bundle for a locale.
	 */
	public static String getImageFolder()		{ return IMAGES_DIR; }

	/**
	 * Base name to pass to ResourceBundle.getBundle. It has no locale suffix, so the platform
	 * picks this class or another locale variant from the current locale; passing this class's own
	 * name would bind lookups to Chinese regardless of locale.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
	}

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle reads it once to
	 * build its lookup map, so keys must be unique Strings and every row must be exactly a key and
	 * a value. A duplicated key keeps only one of its values.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Defines the localized resources and strings for all the non-dynamic elements in the UI.
	 */
	private static final Object [][] contents = {
		{"IDS_ROWS", "行(W)"}, {"IDK_ROWS_KEY", 87},

		{"IDS_COLUMNS", "列(O)"}, {"IDK_COLUMNS_KEY", 79},

		{"IDS_LAYERS_HEADER", "层(Y)"}, {"IDK_LAYERS_HEADER_KEY", 89},

		{"IDS_CATEGORICAL", "分类"},
		{"IDS_SCALE", "标度"},

		{"IDS_LARGE_TABLE_TITLE", "大型表"},
		{"IDS_LARGE_TABLE_MSG", "<HTML>在正常视图中，这将生成一个非常大的表。<BR>建议您使用紧凑视图。<BR><BR>要切换到“紧凑视图”方式吗？</HTML>"},
		{"IDS_DONT_SHOW_AGAIN", "以后不再显示此对话框(D)"}, {"IDK_DONT_SHOW_AGAIN_KEY", 68},
		{"IDS_YES", "是(Y)"}, {"IDK_YES_KEY", 89},
		{"IDS_NO", "否(N)"}, {"IDK_NO_KEY", 78},

		{"IDS_DESCRIPTION", "要合理使用此对话框，应该为所有分类变量定义值标签，并应该正确设置其测量级别"},
		{"IDS_DEFINE_DESCRIPTION", "\n\n“定义变量属性”可以帮助您完成此任务。"},
		{"IDS_DONT_SHOW_DIALOG", "不再显示此对话框"},

		{"IDS_CTABLES_WINDOW_TITLE", "定制表"},

		{"IDS_ASSIGN_VARS_TAB_TITLE", "表"},
		{"IDS_TITLES_TAB_TITLE", "标题"},
		{"IDS_TEST_STATS_TAB_TITLE", "检验统计"},
		{"IDS_OPTIONS_TAB_TITLE", "选项"},

		{"IDS_VAR_LABEL", "变量(V)："},
		{"IDK_VAR_LABEL_KEY", 86},

		{"IDS_CATEGORIES_LABEL", "类别："},

		{"IDS_DEFINE_GROUP", "定义"},
		{"IDS_SUM_STATS_GROUP", "摘要统计"},
		{"IDS_NORMAL", "正常(A)"},
		{"IDK_NORMAL_KEY", 65},
		{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
		{"IDS_COMPACT", "紧凑(M)"},
		{"IDK_COMPACT_KEY", 77},
		{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
		{"IDS_LAYERS", "层(L)"},
		{"IDK_LAYERS_KEY", 76},
		{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
		{"IDS_SUMM_DLG_LABEL", "摘要统计(S)..."},
		{"IDK_SUMM_DLG_LABEL_KEY", 83},
		{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
		{"IDS_CATS_DLG_LABEL", "分类和总计(C)..."},
		{"IDK_CATS_DLG_LABEL_KEY", 67},
		{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},

		{"IDS_STAT_POS_LABEL", "位置(I)："},
		{"IDK_STAT_POS_LABEL_KEY", 73},
		{"IDS_STAT_SRC_LABEL", "源(U)："},
		{"IDK_STAT_SRC_LABEL_KEY", 85},
		{"IDS_HIDE", "隐藏"},
		{"IDS_HIDE_TIP", "隐藏统计标签(H)"},
		{"IDK_HIDE_KEY", 72},
		{"IDS_CAT_POS_LABEL", "类别位置(E)："},
		{"IDS_CAT_POS_DEFAULT", "缺省"},
		{"IDS_CAT_POS_ROW", "列中的行标签"},
		{"IDS_CAT_POS_COL", "行中的列标签"},
		{"IDK_CAT_POS_LABEL_KEY", 69},
		{"IDS_LAYER_GROUP", "层输出"},
		{"IDS_LAYER_EACH", "将每个类别显示为一层(T)"},
		{"IDK_LAYER_EACH_KEY", 84},
		{"IDS_LAYER_COMB", "将每个类别组合显示为一层(N)"},
		{"IDK_LAYER_COMB_KEY", 78},

		{"IDS_ROW_VARIABLES", "行变量"}, // For CTables
		{"IDS_COLUMN_VARIABLES", "列变量"}, // For CTables
		{"IDS_LAYER_VARIABLES", "层变量"}, // For CTables

		{"IDS_DATE_LABEL", "日期(D)"}, // For CTables
		{"IDK_DATE_LABEL_KEY", 68}, // For CTables
		{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"}, // For CTables

		{"IDS_TIME_LABEL", "时间(M)"}, // For CTables
		{"IDK_TIME_LABEL_KEY", 77}, // For CTables
		{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"}, // For CTables

		{"IDS_TABLE_EX_LABEL", "表表达式(E)"}, // For CTables
		{"IDK_TABLE_EX_LABEL_KEY", 69}, // For CTables
		{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"}, // For CTables

		{"IDS_TITLE", "标题(T)："}, // For CTables
		{"IDK_TITLE_KEY", 84}, // For CTables
		{"IDI_TITLE_IMAGE", "title.png"}, // For CTables

		{"IDS_CAPTION", "文字说明(C)："}, // For CTables
		{"IDK_CAPTION_KEY", 67}, // For CTables
		{"IDI_CAPTION_IMAGE", "caption.png"}, // For CTables

		{"IDS_CORNER", "角注(O)："}, // For CTables
		{"IDK_CORNER_KEY", 79}, // For CTables
		{"IDI_CORNER_IMAGE", "corner.png"}, // For CTables

		{"IDS_DATE_INSERTION", "&[Current Date]"}, // For CTables
		{"IDS_TABLE_EX_INSERTION", "&[Table Expression]"}, // For CTables
		{"IDS_TIME_INSERTION", "&[Current Time]"}, // For CTables

		{"IDS_CHI_SQUARE_CHECK", "独立性检验（卡方）(T)"}, // For CTables
		{"IDK_CHI_SQUARE_CHECK_KEY", 84}, // For CTables
		{"IDS_ALPHA", "Alpha："}, // For CTables
		{"IDK_CHI_SQUARE_ALPHA_KEY", 65}, // For CTables
		{"IDK_T_TESTS_ALPHA_KEY", 76}, // For CTables
		{"IDK_Z_TESTS_ALPHA_KEY", 72}, // For CTables
		{"IDS_T_TESTS_CHECK", "比较列平均值（t-检验）(M)"}, // For CTables
		{"IDK_T_TESTS_CHECK_KEY", 77}, // For CTables
		{"IDS_T_TESTS_ADJUST_CHECK", "调整 p 值以进行多重比较（邦弗伦尼法）(D)"}, // For CTables
		{"IDK_T_TESTS_ADJUST_CHECK_KEY", 68}, // For CTables
		{"IDS_TESTS_ESTIMATE_CHECK", "仅根据比较的类别估算方差（对于多重响应变量始终执行）(E)"}, // For CTables
		{"IDK_TESTS_ESTIMATE_CHECK_KEY", 69}, // For CTables
		{"IDS_Z_TESTS_CHECK", "比较列比例（z-检验）(N)"}, // For CTables
		{"IDK_Z_TESTS_CHECK_KEY", 78}, // For CTables
		{"IDS_Z_TESTS_ADJUST_CHECK", "调整 p 值以进行多重比较（邦弗伦尼法）(J)"}, // For CTables
		{"IDK_Z_TESTS_ADJUST_CHECK_KEY", 74}, // For CTables
		{"IDS_USE_SUBTOTALS_CHECK", "使用小计代替小计类别(U)"}, // For CTables
		{"IDK_USE_SUBTOTALS_CHECK_KEY", 85}, // For CTables
		{"IDS_INCLUDE_MULTI_CHECK", "将多重响应变量包括在检验中(I)"}, // For CTables
		{"IDK_INCLUDE_MULTI_CHECK_KEY", 73}, // For CTables
		{"IDS_TEST_INFO", "- 卡方检验和列比例检验适用于行和列中都存在分类变量的表。\n" + "- 列平均值检验适用于行中存在标度变量而列中存在分类变量的表。\n" + "- 对于已将类别标签从其缺省表维中移出的表，将不执行检验。\n" + "- 在所有检验中，都排除了总计。仅当小计所应用于的类别处于隐藏状态或者已在上面进行指定时，才使用小计。\n" + "- 在显著性检验中，排除了计算的类别。"},

		{"IDS_SIG_TITLE", "确定显著性差异"}, // For CTables
		{"IDS_SIG_SEP_TBL_RADIO", "在单独的表中(S)"}, // For CTables
		{"IDK_SIG_SEP_TBL_RADIO_KEY", 83}, // For CTables
		{"IDS_SIG_MAIN_TBL_RADIO", "在使用 APA 样式下标的主表中(M)"}, // For CTables
		{"IDK_SIG_MAIN_TBL_RADIO_KEY", 77}, // For CTables

		{"IDS_DATA_CELL_GROUP", "数据单元格外观"}, // For CTables
		{"IDS_DATA_COLUMN_GROUP", "数据列宽度"}, // For CTables
		{"IDS_MISSING_VALUES_GROUP", "标度变量的缺失值"}, // For CTables
		{"IDS_EMPTY_CELLS", "空单元格："}, // For CTables
		{"IDS_ZERO_RADIO", "零(Z)"}, // For CTables
		{"IDK_ZERO_RADIO_KEY", 90}, // For CTables
		{"IDS_BLANK_RADIO", "空(B)"}, // For CTables
		{"IDK_BLANK_RADIO_KEY", 66}, // For CTables
		{"IDS_TEXT_RADIO", "文本(T)"}, // For CTables
		{"IDK_TEXT_RADIO_KEY", 84}, // For CTables
		{"IDS_TABLELOOK_RADIO", "TableLook 设置(L)"}, // For CTables
		{"IDK_TABLELOOK_RADIO_KEY", 76}, // For CTables
		{"IDS_CUSTOM_RADIO", "定制(C)"}, // For CTables
		{"IDK_CUSTOM_RADIO_KEY", 67}, // For CTables
		{"IDS_MIN_LABEL", "最小值(N)："}, // For CTables
		{"IDK_MIN_LABEL_KEY", 78}, // For CTables
		{"IDS_MAX_LABEL", "最大值(X)："}, // For CTables
		{"IDK_MAX_LABEL_KEY", 88}, // For CTables
		{"IDS_UNITS_LABEL", "单元数(U)："}, // For CTables
		{"IDK_UNITS_LABEL_KEY", 85}, // For CTables
		{"IDS_POINTS", "磅"}, // For CTables
		{"IDS_INCHES", "英寸"}, // For CTables
		{"IDS_CENTIMETERS", "厘米"}, // For CTables
		{"IDS_VAR_BY_VAR_RADIO", "最大限度使用可用的数据（按变量删除）(M)"}, // For CTables
		{"IDK_VAR_BY_VAR_RADIO_KEY", 77}, // For CTables
		{"IDS_LISTWISE_RADIO", "在标度变量之间使用一致的个案库（成列删除）(O)"}, // For CTables
		{"IDK_LISTWISE_RADIO_KEY", 79}, // For CTables
		{"IDS_STATS_NOT_COMP", "无法计算的统计(S)："}, // For CTables
		{"IDK_STATS_NOT_COMP_KEY", 83}, // For CTables

		{"IDS_COUNT_DUP_CHECK", "对多个类别集的重复响应进行计数(D)"}, // For CTables
		{"IDK_COUNT_DUP_CHECK_KEY", 68}, // For CTables
		{"IDS_HIDE_SMALL", "隐藏较小的计数(H)"}, // For CTables
		{"IDK_HIDE_SMALL_KEY", 72}, // For CTables
		{"IDS_LESS_THAN", "小于"}, // For CTables

		{"ERR_MIN_MAX_VALID", "最小值不得大于最大值."}, // For CTables
		{"ERR_MIN_TOO_LOW", "最小值不得小于 %1$s %2$s。"}, // For CTables
		{"ERR_MAX_TOO_HIGH", "最大值不得大于 %1$s %2$s。"}, // For CTables
		{"ERR_MIN_EMPTY", "“最小值”字段为空。请输入数字"}, // For CTables
		{"ERR_MAX_EMPTY", "请输入数字"}, // For CTables
		{"ERR_LESS_THAN_EMPTY", "请输入正整数"}, // For CTables
		{"IDS_TABLE_STYLE_BUTTON_CTABLES", "表样式(Y)..."}, // For CTables
		{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", 89}, // For CTables

		{"IDS_SUMMARY_STAT_TITLE", "摘要统计："}, // For CTables
		{"IDS_SELECTED_VAR_LABEL", "选择的变量：{0}"}, // For CTables
		{"IDS_MULTIPLE_VARS", "（多个变量）"}, // For CTables
		{"IDS_STAT_LIST", "统计(T)："}, // For CTables
		{"IDK_STAT_LIST_KEY", 84}, // For CTables
		{"IDK_STAT_LIST_TOTAL_KEY", 73}, // For CTables
		{"IDS_DISPLAY", "显示(D)："}, // For CTables
		{"IDK_DISPLAY_KEY", 68}, // For CTables
		{"IDK_DISPLAY_TOTAL_KEY", 89}, // For CTables
		{"IDS_STAT_NAME", "统计"}, // For CTables
		{"IDS_STAT_LABEL", "标签"}, // For CTables
		{"IDS_STAT_FORMAT", "格式"}, // For CTables
		{"IDS_STAT_DECIMALS", "小数位数"}, // For CTables
		{"IDS_TOTAL_CHECK", "有关总计和小计的定制摘要统计(C)"}, // For CTables
		{"IDK_TOTAL_CHECK_KEY", 67}, // For CTables
		{"IDS_APPLY_SELECTION", "应用于所选项(S)"}, // For CTables
		{"IDK_APPLY_SELECTION_KEY", 83}, // For CTables
		{"IDS_APPLY_ALL", "应用于全部(A)"}, // For CTables
		{"IDK_APPLY_ALL_KEY", 65}, // For CTables
		{"IDS_CLOSE", "关闭"}, // For CTables

		{"IDS_CATSTOTALS_TITLE", "类别和总计"}, // For CTables
		{"IDS_CATSTOTALS_MULCAT_SET", "（多类别集）"}, // For CTables
		{"IDS_CATSTOTALS_MULDICH_SET", "（多二分集）"}, // For CTables
		{"IDS_CATSTOTALS_MULTIVAR", "显示的是选定的第一个变量 ({0}) 的设置"}, // For CTables
		{"IDS_CATSTOTALS_DISPLAY", "显示"}, // For CTables
		{"IDS_CATSTOTALS_VALUES", "值"}, // For CTables
		{"IDS_CATSTOTALS_VALUE_LABEL", "值(U)"}, // For CTables
		{"IDK_CATSTOTALS_VALUE_LABEL_KEY", 85}, // For CTables
		{"IDS_CATSTOTALS_COL_LABEL", "标签"}, // For CTables
		{"IDS_DEFINE_SUBTOTAL_TITLE", "定义小计"}, // For CTables
		{"IDS_CATSTOTALS_SUBTOTAL", "新小计"}, // For CTables
		{"IDS_CATSTOTALS_SUBTOTAL_CC", "小计以及计算的类别"}, // For CTables
		{"IDS_CATSTOTALS_LABEL", "标签(L)："}, // For CTables
		{"IDK_CATSTOTALS_LABEL_KEY", 76}, // For CTables
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", 69}, // For CTables
		{"IDK_CATSTOTALS_LABEL_KEY", 76}, // For CTables
		{"IDS_CATSTOTALS_HIDECAT_CHECK", "隐藏类别(C)"}, // For CTables
		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", 67}, // For CTables
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "在表中隐藏小计类别(H)"}, // For CTables
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", 72}, // For CTables
		{"IDS_CATSTOTALS_INSERT", "插入(I)"}, // For CTables
		{"IDK_CATSTOTALS_INSERT_KEY", 73}, // For CTables
		{"IDS_CATSTOTALS_ADDSUBTOTAL", "添加小计(S)..."}, // For CTables
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", 83}, // For CTables
		{"IDS_CATSTOTALS_ADDCATEGORY", "添加类别(C)..."}, // For CTables
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY", 67}, // For CTables
		{"IDS_CATSTOTALS_EDIT", "编辑(I)..."}, // For CTables
		{"IDK_CATSTOTALS_EDIT_KEY", 73}, // For CTables
		{"IDS_CATSTOTALS_CATOMIT", "在所有小计中省略的类别：{0}"}, // For CTables
		{"IDS_CATSTOTALS_DELETE", "删除小计(D)"}, // For CTables
		{"IDK_CATSTOTALS_DELETE_KEY", 68}, // For CTables
		{"IDS_CATSTOTALS_DELETE1", "删除(D)"}, // For CTables
		{"IDK_CATSTOTALS_DELETE1_KEY", 68}, // For CTables
		{"IDS_CATSTOTALS_SORT", "类别排序"}, // For CTables
		{"IDS_CATSTOTALS_BY", "依据(B)："}, // For CTables
		{"IDK_CATSTOTALS_BY_KEY", 66}, // For CTables
		{"IDS_CATSTOTALS_BY_VALUE", "值"}, // For CTables
		{"IDS_CATSTOTALS_BY_LABEL", "标签"}, // For CTables
		{"IDS_CATSTOTALS_BY_COUNT", "计数"}, // For CTables
		{"IDS_CATSTOTALS_BY_SET", "<设置顺序>"}, // For CTables
		{"IDS_CATSTOTALS_ORDER", "顺序(O)："}, // For CTables
		{"IDK_CATSTOTALS_ORDER_KEY", 79}, // For CTables
		{"IDS_CATSTOTALS_ASCENDING", "升序"}, // For CTables
		{"IDS_CATSTOTALS_DESCENDING", "降序"}, // For CTables
		{"IDS_CATSTOTALS_BY_COUNT_INFO", "网格可能未反映类别在表中的显示顺序"}, // For CTables
		{"IDS_CATSTOTALS_SHOW", "显示"}, // For CTables
		{"IDS_CATSTOTALS_TOTAL", "总计(T)"}, // For CTables
		{"IDK_CATSTOTALS_TOTAL_KEY", 84}, // For CTables
		{"IDS_CATSTOTALS_MISS", "缺失值(M)"}, // For CTables
		{"IDK_CATSTOTALS_MISS_KEY", 77}, // For CTables
		{"IDS_CATSTOTALS_EMPTY", "空类别(P)"}, // For CTables
		{"IDK_CATSTOTALS_EMPTY_KEY", 80}, // For CTables
		{"IDS_CATSTOTALS_OTHER", "扫描数据时找到的其他值(F)"}, // For CTables
		{"IDK_CATSTOTALS_OTHER_KEY", 70}, // For CTables
		{"IDS_CATSTOTALS_EXCLUDE", "排除(X)："}, // For CTables
		{"IDK_CATSTOTALS_EXCLUDE_KEY", 88}, // For CTables
		{"IDS_CATSTOTALS_APPEAR", "总计和小计的显示位置"}, // For CTables
		{"IDS_CATSTOTALS_ABOVE", "位于它们所应用于的类别上方(V)"}, // For CTables
		{"IDK_CATSTOTALS_ABOVE_KEY", 86}, // For CTables
		{"IDS_CATSTOTALS_BELOW", "位于它们所应用于的类别下方(W)"}, // For CTables
		{"IDK_CATSTOTALS_BELOW_KEY", 87}, // For CTables
		{"IDS_CATSTOTALS_HIDECAT", "（无）"}, // For CTables
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"}, // For CTables
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"}, // For CTables
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"}, // For CTables
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"}, // For CTables
		{"IDS_CATSTOTALS_APPLY", "应用(A)"}, // For CTables
		{"IDK_CATSTOTALS_APPLY_KEY", 65}, // For CTables
		{"ERR_CATSTOTALS_DELETE_MSG", "要删除 {0} 个项吗？"}, // For CTables
		{"ERR_EMPTY_SUBTOTALS", "网格包含一个或多个空小计。"}, // For CTables
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "当网格包含一个或多个空小计时，无法创建计算的类别"}, // For CTables
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "必须为每个小计/类别定义一个标签。"}, // For CTables
		{"ERR_VALUES_SCANNED_MSG", "扫描数据时找到的其他值将不会包括在此表中。"}, // For CTables
		{"ERR_EXCLUDE_AFFECT_MSG", "{0} 个计算的类别将变为无效。确定要将其废弃吗？"}, // For CTables

		{"IDS_DEFINE_COMPCAT_TITLE", "定义计算的类别"}, // For CTables
		{"IDS_EXPRESS_TAB_TITLE", "表达式"}, // For CTables
		{"IDS_FORMATS_TAB_TITLE", "显示格式"}, // For CTables
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "计算的类别的标签(L)："}, // For CTables
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", 76}, // For CTables
		{"IDS_EXPRESS_TAB_CAT_LABEL", "类别(C)："}, // For CTables
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", 67}, // For CTables
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "总计和小计(T)："}, // For CTables
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", 84}, // For CTables
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "计算的类别的表达式(E)："}, // For CTables
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", 69}, // For CTables
		{"IDS_EXPRESS_TAB_OPERATOR", "运算符"}, // For CTables
		{"IDS_EXPRESS_TAB_HIDE_CAT", "在表中隐藏表达式中使用的类别(H)"}, // For CTables
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", 72}, // For CTables
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"}, // For CTables
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"}, // For CTables
		{"ERR_EXPRESS_TAB_MSG", "表达式无效。"}, // For CTables
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "表达式中存在至少一个已排除的类别。"}, // For CTables
		{"ERR_EXPRESS_TAB_NOTQuoted", "字符串变量的类别值必须括在引号内。"}, // For CTables

		{"IDS_FORMAT_TAB_FORMAT_LABEL", "显示格式："}, // For CTables

		{"IDS_RESET_QUERY_TITLE", "重置定制表"}, // For CTables
		{"IDS_ALL_TABS", "所有选项卡(A)"}, // For CTables
		{"IDK_ALL_TABS_KEY", 65}, // For CTables
		{"IDS_CURRENT_TAB", "当前选项卡(C)"}, // For CTables
		{"IDK_CURRENT_TAB_KEY", 67}, // For CTables
		{"IDS_RESET_QUERY_TEXT", "是要重置此窗口中的所有选项卡还是只重置当前选项卡？"} ,// For CTables
		{"IDS_CANCEL", "取消"}, // For CTables
	};
}
