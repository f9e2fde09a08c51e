/*
 * Supplies the Simplified Chinese texts, mnemonic keys and icon file names for the custom tables
 * window and its dialogs, as one static key/value table served through ListResourceBundle. Keys
 * beginning IDS_ and ERR_ map to strings, IDK_ keys map to KeyEvent virtual-key codes, and IDI_
 * keys map to bare image file names. The image file names only become loadable paths once prefixed
 * with the folder returned by getImageFolder. The bundle machinery reads the table through
 * getContents. getDefaultResourceBundleName supplies the base name from which a locale lookup such
 * as zh_CN reaches this class by its suffix.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle turns the rows from getContents into a lookup map when the first key is
 * requested. Keys missing here are then looked up in the parent bundles that
 * ResourceBundle.getBundle links in, ending at the base bundle. A null key or value in the table
 * makes that first lookup throw NullPointerException. A key listed twice, such as
 * IDK_CATSTOTALS_LABEL_KEY, resolves to the value of its last row, which here is the same VK_L.
 */
public class CTablesResBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of a String key and its value, and the mnemonic letter shown
     * in a label's parentheses matches its IDK_ code; for example, "行(W)" is paired with
     * KeyEvent.VK_W. The VK_ constants are ints autoboxed to Integer, so callers must read them
     * with getObject and cast, because getString on an IDK_ key throws ClassCastException.
     * Placeholders follow two conventions and need the matching formatter. ERR_MIN_TOO_LOW and
     * ERR_MAX_TOO_HIGH use String.format positional specifiers, so a value "10" and a unit "厘米"
     * give "最小值不能小于 10 厘米。". Entries containing {0}, such as ERR_CATSTOTALS_DELETE_MSG, use
     * MessageFormat, so an argument 3 gives "是否要删除 3 个项目？". IDS_TEST_INFO joins its lines with \n,
     * and IDS_DEFINE_DESCRIPTION begins with two line breaks, so appended to other text it starts
     * a new paragraph.
     */
    private static final Object[][] contents = 
    {
        { "IDS_ROWS", "行(W)" },
        { "IDK_ROWS_KEY", KeyEvent.VK_W },

        { "IDS_COLUMNS", "列(O)" },
        { "IDK_COLUMNS_KEY", KeyEvent.VK_O },

        { "IDS_LAYERS_HEADER", "图层(Y)" },
        { "IDK_LAYERS_HEADER_KEY", KeyEvent.VK_Y },

        { "IDS_CATEGORICAL", "类别" },
        { "IDS_SCALE", "度量" },
         
        { "IDS_LARGE_TABLE_TITLE", "大型表格" },
		{ "IDS_LARGE_TABLE_MSG", "<HTML>这会在正常视图中生成非常大的表格。<BR>建议使用压缩查看。<BR><BR>是否要切换到压缩查看模式？</HTML>" }, 
		{ "IDS_DONT_SHOW_AGAIN", "以后不再显示此对话框(D)" },
		{ "IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D },
		{ "IDS_YES", "是(Y)" },
		{ "IDK_YES_KEY", KeyEvent.VK_Y },
		{ "IDS_NO", "否(N)" },
		{ "IDK_NO_KEY", KeyEvent.VK_N },

		{ "IDS_DESCRIPTION", "为了充分利用此对话框，应为所有的分类变量定义值标签，并正确设置这些标签的测量级别。" },
         
        { "IDS_DEFINE_DESCRIPTION", "\n\n定义变量属性可以帮助您完成此任务。"},
        { "IDS_DONT_SHOW_DIALOG", "不再显示此对话框"},
         
		{ "IDS_CTABLES_WINDOW_TITLE", "定制表格" },

        // Tab titles
		{ "IDS_ASSIGN_VARS_TAB_TITLE", "表格" },
        { "IDS_TITLES_TAB_TITLE", "标题" },
		{ "IDS_TEST_STATS_TAB_TITLE", "检验统计" },
        { "IDS_OPTIONS_TAB_TITLE", "选项" },
		
		//  assign titles tab
		{ "IDS_VAR_LABEL", "变量(V):" },
		{ "IDK_VAR_LABEL_KEY", KeyEvent.VK_V },
    	{ "IDS_CATEGORIES_LABEL", "类别：" },
		{ "IDS_DEFINE_GROUP", "定义" },
		{ "IDS_SUM_STATS_GROUP", "汇总统计" },
		
		// view toolbar
		{ "IDS_NORMAL", "常规(A)" },
		{ "IDK_NORMAL_KEY", KeyEvent.VK_A },
		{ "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" },
		{ "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" },
		{ "IDS_COMPACT", "压缩(M)" },
		{ "IDK_COMPACT_KEY", KeyEvent.VK_M },
		{ "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" },
		{ "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" },
		{ "IDS_LAYERS", "图层(L)" },
		{ "IDK_LAYERS_KEY", KeyEvent.VK_L },
		{ "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" },
		{ "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" },
		{ "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" },
		{ "IDS_SUMM_DLG_LABEL", "汇总统计(S)..." },
		{ "IDK_SUMM_DLG_LABEL_KEY", KeyEvent.VK_S },
		{ "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" },
		{ "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" }, 
		{ "IDS_CATS_DLG_LABEL", "分类和总计(C)..." },
		{ "IDK_CATS_DLG_LABEL_KEY", KeyEvent.VK_C },
		{ "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" },
		{ "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" }, 

		// Statistics
    	{ "IDS_STAT_POS_LABEL", "位置(I):" },
		{ "IDK_STAT_POS_LABEL_KEY", KeyEvent.VK_I },
    	{ "IDS_STAT_SRC_LABEL", "源(U):" },
		{ "IDK_STAT_SRC_LABEL_KEY", KeyEvent.VK_U },
    	{ "IDS_HIDE", "隐藏(H)" },
    	{ "IDS_HIDE_TIP", "隐藏统计标签" },
		{ "IDK_HIDE_KEY", KeyEvent.VK_H },
    	{ "IDS_CAT_POS_LABEL", "类别位置(E):" },
		{ "IDS_CAT_POS_DEFAULT", "缺省" },
		{ "IDS_CAT_POS_ROW", "列中的行标签" },
		{ "IDS_CAT_POS_COL", "行中的列标签" },
		{ "IDK_CAT_POS_LABEL_KEY", KeyEvent.VK_E },
		
		// Layers 
		{ "IDS_LAYER_GROUP", "层输出" },
		{ "IDS_LAYER_EACH", "将每个类别显示为一层(T)" },
		{ "IDK_LAYER_EACH_KEY", KeyEvent.VK_T },
		{ "IDS_LAYER_COMB", "将每个类别组合显示为一层(N)" },
		{ "IDK_LAYER_COMB_KEY", KeyEvent.VK_N },
		
		// Variables
		{ "IDS_ROW_VARIABLES", "行变量" },
		{ "IDS_COLUMN_VARIABLES", "列变量" },
		{ "IDS_LAYER_VARIABLES", "层变量" },
		{ "IDS_DATE_LABEL", "日期(D)" },
		{ "IDK_DATE_LABEL_KEY", KeyEvent.VK_D },
		{ "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" },
		
		{ "IDS_TIME_LABEL", "时间(M)" },
		{ "IDK_TIME_LABEL_KEY", KeyEvent.VK_M },
		{ "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" },

		{ "IDS_TABLE_EX_LABEL", "表表达式(E)" },
		{ "IDK_TABLE_EX_LABEL_KEY", KeyEvent.VK_E },
		{ "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" },
		
		// Titles
		{ "IDS_TITLE", "标题(T):" },
		{ "IDK_TITLE_KEY", KeyEvent.VK_T },
		{ "IDI_TITLE_IMAGE", "title.png" },
		{ "IDS_CAPTION", "文字说明(C):" },
		{ "IDK_CAPTION_KEY", KeyEvent.VK_C },
		{ "IDI_CAPTION_IMAGE", "caption.png" },
		{ "IDS_CORNER", "角注(O):" },
		{ "IDK_CORNER_KEY", KeyEvent.VK_O },
		{ "IDI_CORNER_IMAGE", "corner.png" },
		{ "IDS_DATE_INSERTION", "&[当前日期]" },
		{ "IDS_TABLE_EX_INSERTION", "&[表表达式]" },
		{ "IDS_TIME_INSERTION", "&[当前时间]" },
		
		// test statistics
		{ "IDS_CHI_SQUARE_CHECK", "独立性检验 (卡方验证)(T)" },
		{ "IDK_CHI_SQUARE_CHECK_KEY", KeyEvent.VK_T },
		{ "IDS_ALPHA", "Alpha："},
		{ "IDK_CHI_SQUARE_ALPHA_KEY", KeyEvent.VK_A },
		{ "IDK_T_TESTS_ALPHA_KEY", KeyEvent.VK_L },
		{ "IDK_Z_TESTS_ALPHA_KEY", KeyEvent.VK_H },
		{ "IDS_T_TESTS_CHECK", "比较列的平均值（t-检验）(M)" },
		{ "IDK_T_TESTS_CHECK_KEY", KeyEvent.VK_M },
		{ "IDS_T_TESTS_ADJUST_CHECK", "调整 p 值以进行多重比较（Bonferroni 方法）(D)" },
		{ "IDK_T_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_D },
		{ "IDS_TESTS_ESTIMATE_CHECK", "仅从比较的类别估算方差（始终对多重响应变量执行）(E)" },
		{ "IDK_TESTS_ESTIMATE_CHECK_KEY", KeyEvent.VK_E },
		{ "IDS_Z_TESTS_CHECK", "比较列的比例（z-检验）(N)" },
		{ "IDK_Z_TESTS_CHECK_KEY", KeyEvent.VK_N },
		{ "IDS_Z_TESTS_ADJUST_CHECK", "调整 p 值以进行多重比较（Bonferroni 方法）(J)" },
		{ "IDK_Z_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J },
		{ "IDS_USE_SUBTOTALS_CHECK", "使用小计代替小计类别(U)" },
		{ "IDK_USE_SUBTOTALS_CHECK_KEY", KeyEvent.VK_U },
		{ "IDS_INCLUDE_MULTI_CHECK", "检验中包含多重响应变量(I)" },
		{ "IDK_INCLUDE_MULTI_CHECK_KEY", KeyEvent.VK_I },
		{ "IDS_TEST_INFO", "- 卡方和列比例检验适用于类别变量同时存在于行和列中的表格。\n"
			+ "- 列平均值检验适用于标度变量存在于行中而类别变量存在于列中的表格。\n"
			+ "- 对于类别标签已移出其缺省表维度的表格，不执行检验。\n"
			+ "- 已从所有检验中排除总计。仅当小计适用于的类别已隐藏或如上面所指定时，才使用小计。\n"
			+ "- 已从显著性检验中排除计算的类别。" },
		
		// apa style
		{ "IDS_SIG_TITLE", "标识显著性差异" },
		{ "IDS_SIG_SEP_TBL_RADIO", "在单独表中(S)" },
		{ "IDK_SIG_SEP_TBL_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_SIG_MAIN_TBL_RADIO", "在使用 APA 样式下标的主表中(M)" },
		{ "IDK_SIG_MAIN_TBL_RADIO_KEY", KeyEvent.VK_M },

		//options tab
		{ "IDS_DATA_CELL_GROUP", "数据单元格外观" },
		{ "IDS_DATA_COLUMN_GROUP", "数据列宽度" },
		{ "IDS_MISSING_VALUES_GROUP", "刻度变量缺失值" },
		
		{ "IDS_EMPTY_CELLS", "空单元格:" },
		{ "IDS_ZERO_RADIO", "零(Z)" },
		{ "IDK_ZERO_RADIO_KEY", KeyEvent.VK_Z },
		{ "IDS_BLANK_RADIO", "空(B)" },
		{ "IDK_BLANK_RADIO_KEY", KeyEvent.VK_B },
		{ "IDS_TEXT_RADIO", "文本(T)" },
		{ "IDK_TEXT_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_TABLELOOK_RADIO", "表格外观设置(L)" },
		{ "IDK_TABLELOOK_RADIO_KEY", KeyEvent.VK_L },

		{ "IDS_CUSTOM_RADIO", "定制(C)" },
		{ "IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_C },
		{ "IDS_MIN_LABEL", "最小(N)：" },
		{ "IDK_MIN_LABEL_KEY", KeyEvent.VK_N }, 
		{ "IDS_MAX_LABEL", "最大(X)：" },
		{ "IDK_MAX_LABEL_KEY", KeyEvent.VK_X }, 

		{ "IDS_UNITS_LABEL", "单位(U):" },
		{ "IDK_UNITS_LABEL_KEY", KeyEvent.VK_U }, 
		{ "IDS_POINTS", "磅" },
		{ "IDS_INCHES", "英寸" },
		{ "IDS_CENTIMETERS", "厘米" },
	
		{ "IDS_VAR_BY_VAR_RADIO", "最大限度地使用可用数据（逐个变量删除）(M)" },
		{ "IDK_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_M },
		{ "IDS_LISTWISE_RADIO", "对于刻度变量（成列删除）使用一致的个案基础(O)" },
		{ "IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_O },
		{ "IDS_STATS_NOT_COMP", "无法计算的统计(S):" },
		{ "IDK_STATS_NOT_COMP_KEY", KeyEvent.VK_S },
		{ "IDS_COUNT_DUP_CHECK", "计算多个类别集中的重复响应(D)" },
		{ "IDK_COUNT_DUP_CHECK_KEY", KeyEvent.VK_D },
		{ "IDS_HIDE_SMALL", "隐藏较小计数(H)" },
		{ "IDK_HIDE_SMALL_KEY", KeyEvent.VK_H },
		{ "IDS_LESS_THAN", "小于" },

		// error messages
		{ "ERR_MIN_MAX_VALID", "最小值不能大于最大值." },
		{ "ERR_MIN_TOO_LOW", "最小值不能小于 %1$s %2$s。" },
		{ "ERR_MAX_TOO_HIGH", "最大值不能大于 %1$s %2$s。" },
		{ "ERR_MIN_EMPTY", "“最小值”字段为空。请输入一个数" },
		{ "ERR_MAX_EMPTY", "请输入一个数" },
		{ "ERR_LESS_THAN_EMPTY", "请输入一个正整数" },
		
		// summary statistics dialog
		{ "IDS_TABLE_STYLE_BUTTON_CTABLES", "表格样式(Y)..." },
		{ "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", KeyEvent.VK_Y },
		
		//summary statistics dialog
		{ "IDS_SUMMARY_STAT_TITLE", "汇总统计： " },
		{ "IDS_SELECTED_VAR_LABEL", "所选的变量： {0}" },
		{ "IDS_MULTIPLE_VARS", "（多个变量）" },
		{ "IDS_STAT_LIST", "Statistics:" },
		{ "IDK_STAT_LIST_KEY", KeyEvent.VK_T },
		{ "IDK_STAT_LIST_TOTAL_KEY", KeyEvent.VK_I },
		{ "IDS_DISPLAY", "显示(D)："},
		{ "IDK_DISPLAY_KEY", KeyEvent.VK_D },
		{ "IDK_DISPLAY_TOTAL_KEY", KeyEvent.VK_Y },
		{ "IDS_STAT_NAME", "Statistics" },
		{ "IDS_STAT_LABEL", "标签" },
		{ "IDS_STAT_FORMAT", "格式" },
		{ "IDS_STAT_DECIMALS", "小数" },
		{ "IDS_TOTAL_CHECK", "定制关于总计和小计的汇总统计(C)" },
		{ "IDK_TOTAL_CHECK_KEY", KeyEvent.VK_C },
		{ "IDS_APPLY_SELECTION", "应用选择(S)" },
		{ "IDK_APPLY_SELECTION_KEY", KeyEvent.VK_S },
		{ "IDS_APPLY_ALL", "应用到全部(A)" },
		{ "IDK_APPLY_ALL_KEY", KeyEvent.VK_A },
		
		// Categories and Totals dialog
		{ "IDS_CLOSE", "关闭" },
		{ "IDS_CATSTOTALS_TITLE", "分类和总计" },
		{ "IDS_CATSTOTALS_MULCAT_SET", "（多类别集）" },
		{ "IDS_CATSTOTALS_MULDICH_SET", "（多二分集）" },
		{ "IDS_CATSTOTALS_MULTIVAR", "为所选的第一个变量 ({0}) 显示设置" },
		{ "IDS_CATSTOTALS_DISPLAY", "输出" },
		{ "IDS_CATSTOTALS_VALUES", "值" },
		{ "IDS_CATSTOTALS_VALUE_LABEL", "值(U)" },
		{ "IDK_CATSTOTALS_VALUE_LABEL_KEY", KeyEvent.VK_U },
		{ "IDS_CATSTOTALS_COL_LABEL", "标签" },
		{ "IDS_DEFINE_SUBTOTAL_TITLE", "定义小计" },
		{ "IDS_CATSTOTALS_SUBTOTAL", "新小计" },
		{ "IDS_CATSTOTALS_SUBTOTAL_CC", "小计和计算的类别" },
		{ "IDS_CATSTOTALS_LABEL", "标签(L):" },
		{ "IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L },
		{ "IDK_CATSTOTALS_TOTAL_LABEL_KEY", KeyEvent.VK_E },
		{ "IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L },
		{ "IDS_CATSTOTALS_HIDECAT_CHECK", "隐藏类别(C)" },
		{ "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", KeyEvent.VK_C },
		{ "IDS_CATSTOTALS_HIDECAT_CHECK1", "隐藏表格中的小计类别(H)" },
		{ "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", KeyEvent.VK_H },
		{ "IDS_CATSTOTALS_INSERT", "插入(I)" },
		{ "IDK_CATSTOTALS_INSERT_KEY", KeyEvent.VK_I },
		{ "IDS_CATSTOTALS_ADDSUBTOTAL", "添加小计(S)..." },
		{ "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", KeyEvent.VK_S },
		{ "IDS_CATSTOTALS_ADDCATEGORY", "添加类别(C)..." },
		{ "IDK_CATSTOTALS_ADDCATEGORY_KEY", KeyEvent.VK_C },
		{ "IDS_CATSTOTALS_EDIT", "编辑(I)..." },
		{ "IDK_CATSTOTALS_EDIT_KEY", KeyEvent.VK_I },
		{ "IDS_CATSTOTALS_CATOMIT", "所有小计值类别均忽略：{0}" },
		{ "IDS_CATSTOTALS_DELETE", "删除小计值(D)" },
		{ "IDK_CATSTOTALS_DELETE_KEY", KeyEvent.VK_D },
		{ "IDS_CATSTOTALS_DELETE1", "删除(D)" },
		{ "IDK_CATSTOTALS_DELETE1_KEY", KeyEvent.VK_D },
		{ "IDS_CATSTOTALS_SORT", "对类别排序" },
		{ "IDS_CATSTOTALS_BY", "排序标准(B):" },
		{ "IDK_CATSTOTALS_BY_KEY", KeyEvent.VK_B },
		{ "IDS_CATSTOTALS_BY_VALUE", "值" },
		{ "IDS_CATSTOTALS_BY_LABEL", "标签" },
		{ "IDS_CATSTOTALS_BY_COUNT", "计数" },
		{ "IDS_CATSTOTALS_BY_SET", "<设置顺序>" },
		{ "IDS_CATSTOTALS_ORDER", "顺序(O):" },
		{ "IDK_CATSTOTALS_ORDER_KEY", KeyEvent.VK_O },
		{ "IDS_CATSTOTALS_ASCENDING", "升序" },
		{ "IDS_CATSTOTALS_DESCENDING", "降序" },
		{ "IDS_CATSTOTALS_BY_COUNT_INFO", "网格可能不能反映出类别出现在表中的顺序" },
		{ "IDS_CATSTOTALS_SHOW", "显示" },
		{ "IDS_CATSTOTALS_TOTAL", "总计(T)" },
		{ "IDK_CATSTOTALS_TOTAL_KEY", KeyEvent.VK_T },
		{ "IDS_CATSTOTALS_MISS", "缺失值(M)" },
		{ "IDK_CATSTOTALS_MISS_KEY", KeyEvent.VK_M },
		{ "IDS_CATSTOTALS_EMPTY", "空类别(P)" },
		{ "IDK_CATSTOTALS_EMPTY_KEY", KeyEvent.VK_P },
		{ "IDS_CATSTOTALS_OTHER", "扫描数据时发现的其他值(F)" },
		{ "IDK_CATSTOTALS_OTHER_KEY", KeyEvent.VK_F },
		{ "IDS_CATSTOTALS_EXCLUDE", "排除(X):" },
		{ "IDK_CATSTOTALS_EXCLUDE_KEY", KeyEvent.VK_X },
		{ "IDS_CATSTOTALS_APPEAR", "显示总计和小计" },
		{ "IDS_CATSTOTALS_ABOVE", "上述类别中它们适用的类别(V)" },
		{ "IDK_CATSTOTALS_ABOVE_KEY", KeyEvent.VK_V },
		{ "IDS_CATSTOTALS_BELOW", "以下类别中它们适用的类别(W)" },
		{ "IDK_CATSTOTALS_BELOW_KEY", KeyEvent.VK_W },
		{ "IDS_CATSTOTALS_HIDECAT", "(无)" },
		{ "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" }, 
		{ "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" }, 
		{ "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" }, 
		{ "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png" }, 
		{ "IDS_CATSTOTALS_APPLY", "应用(A)" },
		{ "IDK_CATSTOTALS_APPLY_KEY", KeyEvent.VK_A },
		{ "ERR_CATSTOTALS_DELETE_MSG", "是否要删除 {0} 个项目？" },
		{ "ERR_EMPTY_SUBTOTALS", "网格中包含一个或多个空白的小计。" },
		{ "ERR_EMPTY_SUBTOTALS_FORCOMP", "当网格中包含一个或多个空白小计时，无法创建计算的类别" },
		{ "ERR_EMPTY_SUBTOTALS_COMPCAT", "必须为每个小计/类别定义一个标签。" },
		{ "ERR_VALUES_SCANNED_MSG", "扫描数据时找到的其他值将不会包括在此表格中." },
		{ "ERR_EXCLUDE_AFFECT_MSG", "{0} 个已计算类别将变为无效。要按“确定”以放弃更改吗？" },
		
		// define computed categories dialog 
		{ "IDS_DEFINE_COMPCAT_TITLE", "定义计算的类别" },
		{ "IDS_EXPRESS_TAB_TITLE", "表达式" },
		{ "IDS_FORMATS_TAB_TITLE", "显示格式" },
		{ "IDS_EXPRESS_TAB_COMPCAT_LABEL", "已计算类别的标签(L):" },
		{ "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", KeyEvent.VK_L },
		{ "IDS_EXPRESS_TAB_CAT_LABEL", "类别(C):" },
		{ "IDK_EXPRESS_TAB_CAT_LABEL_KEY", KeyEvent.VK_C },
		{ "IDS_EXPRESS_TAB_TOTALS_LABEL", "总计和小计(T):" },
		{ "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_EXPRESS_TAB_EXPRESS_LABEL", "已计算类别的表达式(E):" },
		{ "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", KeyEvent.VK_E },
		{ "IDS_EXPRESS_TAB_OPERATOR", "运算符" },
		{ "IDS_EXPRESS_TAB_HIDE_CAT", "隐藏表格中表达式使用的类别(H)" },
		{ "IDK_EXPRESS_TAB_HIDE_CAT_KEY", KeyEvent.VK_H },
		{ "IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png" }, 
		{ "IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png" }, 
		{ "ERR_EXPRESS_TAB_MSG", "无效的表达式。" },
		{ "ERR_EXPRESS_TAB_NOEXCLUDED", "在表达式中存在至少一个已排除类别。" },
		{ "ERR_EXPRESS_TAB_NOTQuoted", "字符串变量的类别值必须用引号引起。" },
		//formats tab
		{ "IDS_FORMAT_TAB_FORMAT_LABEL", "显示格式:" },
		
		// reset query
		{ "IDS_RESET_QUERY_TITLE", "重置定制表格" },
		{ "IDS_ALL_TABS", "所有制表符(A)" },
		{ "IDK_ALL_TABS_KEY", KeyEvent.VK_A },
		{ "IDS_CURRENT_TAB", "当前制表符(C)" },
		{ "IDK_CURRENT_TAB_KEY", KeyEvent.VK_C },
		{ "IDS_RESET_QUERY_TEXT", "您是要重置此窗口中的所有选项卡，还是只重置当前选项卡？" },
		
		{ "IDS_CANCEL", "取消" }

    };

    /**
     * Returns a name that is not this class's own: it is the fully qualified name of
     * CTablesResBundle. That is the base name ResourceBundle.getBundle expects, which the bundle
     * loader combines with a locale suffix such as _zh_CN to find this class. Because the method
     * is static, callers can get the base name without loading or instantiating any bundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // The class literal is resolved at compile time, so renaming or moving CTablesResBundle
        // changes this string automatically. The returned value includes the package, e.g.
        // "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle".
        return CTablesResBundle.class.getName();
    }
    
    /**
     * Returns the classpath folder prefix. It ends with "/", so an image name from an "IDI_" entry
     * can be appended directly, e.g. "com/qualara/java_client/ui/dialogs/ctables/res/images/" +
     * "title.png".
     */
    public static String getImageFolder()
    {
        // The path has no leading slash, so it resolves from the classpath root when passed to
        // ClassLoader.getResource. Class.getResource would instead treat the same string as
        // relative to the calling class's package and fail to find the images. Every icon name in
        // the IDI_ rows, such as "totals_c.png" or "layers_view_checked.png", is expected to sit
        // under this folder.
        return IMAGES_DIR;
    }

    /**
     * Implementation of getContents
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself on every call, not a copy. Any change a caller
        // makes to its rows therefore alters the table for each bundle instance that loads its
        // contents afterwards. A bundle that has already built its lookup map keeps the values it
        // read at that time.
        return contents;
    }
    
    /**
     * The constant is declared below the methods that use it, but that is harmless. A static final
     * String initialised with a literal is a compile-time constant, inlined wherever it is read.
     * getImageFolder therefore never sees it uninitialised, whatever the order of static
     * initialisation.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
}
