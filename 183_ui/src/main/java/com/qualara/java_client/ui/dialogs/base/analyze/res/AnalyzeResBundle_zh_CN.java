/*
 * Supplies the Simplified Chinese text for a family of statistical analysis dialogs as a
 * java.util.ListResourceBundle. ResourceBundle lookups call getContents, which returns one static
 * key/value table, and the bundle answers getObject, getString or getStringArray from that table.
 * Most values are display strings or message templates. Rows keyed IDK_ carry Integer character
 * codes, and a few rows carry String arrays. Two static helpers return the classpath folder for
 * the dialog images and this bundle's fully qualified name. Nothing here writes to the table after
 * class loading, so no call order is needed beyond the bundle's own lazy loading.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.res;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix lets ResourceBundle.getBundle pick this class for the zh_CN locale when asked
 * for the AnalyzeResBundle base name. If bundles for other locales of that base name are present,
 * the parent chain answers any key this table lacks. In that chain, zh_CN falls back to zh and
 * then to the base bundle.
 */
public class AnalyzeResBundle_zh_CN
        extends ListResourceBundle {
    /**
     * Each inner array is one {key, value} row, and ListResourceBundle builds its lookup from
     * these rows. If a key appears again further down, the later row's value replaces the earlier
     * one, so an edit must go on the last occurrence. Neither key nor value may be null, because
     * the bundle rejects null entries with a NullPointerException. The value's type decides how it
     * must be read. getString casts its result, so it throws ClassCastException on Integer rows
     * such as Integer.valueOf('D'), which holds 68. String[] rows need getStringArray or a cast
     * from getObject. Keys match exactly, including case and spaces.
     */
    static private final Object[][] contents = {
            {
                    "IDS_OC_OLAP_CUBES", "OLAP 立方体"
            },
            {
                    "IDS_OC_SRCLIST_LABEL",""
            },
            {
                    "IDK_OC_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_OC_SUMMARY_VARIABLES_COLON", "摘要变量(S):"
            },
            {
                    "IDK_OC_SUMMARY_VARIABLES_COLON_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_OC_GROUPING_VARIABLES_COLON", "分组变量(G):"
            },
            {
                    "IDK_OC_GROUPING_VARIABLES_COLON_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_OC_DIFFERENCES_3DOT", "差分(D)..."
            },
            {
                    "IDK_OC_DIFFERENCES_3DOT_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_OC_TITLE_3DOT", "标题(T)..."
            },
            {
                    "IDK_OC_TITLE_3DOT_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_OC_STATS_TITLE", "OLAP 立方: 统计量"
            },
            {
                    "IDS_OC_STATISTICS_LIST", "统计量(S)"
            },
            {
                    "IDK_OC_STATISTICS_LIST_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_OC_CELL_STATISTICS_LIST", "单元格统计量(C)"
            },
            {
                    "IDK_OC_CELL_STATISTICS_LIST_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_OC_MEDIAN", "中位数"
            },
            {
                    "IDS_OC_GROUPEDMEDIAN", "组内中位数"
            },
            {
                    "IDS_OC_STDERR_OF_MEAN", "均值的标准误"
            },
            {
                    "IDS_OC_MINIMUM", "最小值"
            },
            {
                    "IDS_OC_MAXIMUM", "最大值"
            },
            {
                    "IDS_OC_RANGE", "范围"
            },
            {
                    "IDS_OC_FIRST", "第一个"
            },
            {
                    "IDS_OC_LAST", "最后一个"
            },
            {
                    "IDS_OC_VARIANCE", "方差"
            },
            {
                    "IDS_OC_KURTOSIS", "峰度"
            },
            {
                    "IDS_OC_STDERR_OF_KURTOSIS", "峰度的标准误"
            },
            {
                    "IDS_OC_SKEWNESS", "偏度"
            },
            {
                    "IDS_OC_STDERR_OF_SKEWNESS", "偏度的标准误"
            },
            {
                    "IDS_OC_HARMONIC_MEAN", "调和均值"
            },
            {
                    "IDS_OC_GEOMETRIC_MEAN", "几何均值"
            },
            {
                    "IDS_OC_SUM", "合计"
            },
            {
                    "IDS_OC_NUMBER_OF_CASES", "个案数"
            },
            {
                    "IDS_OC_MEAN", "均值"
            },
            {
                    "IDS_OC_STD_DEV", "标准差"
            },
            {
                    "IDS_OC_PERCENT_OF_TOTAL_SUM", "总和的百分比"
            },
            {
                    "IDS_OC_PERCENT_OF_TOTAL_N", "总个案数的百分比"
            },
            {
                    "IDS_OC_PERCENT_OF_SUM_IN", "合计 %（"
            },
            {
                    "IDS_OC_PERCENT_OF_N_IN", "N %（"
            },
            {
                    "ERR_OC_DUPLICATE_PERCENT_OF_SUM_WARN_MSG", "每 OLAP 立方只能计算一个“和的百分比（变量）”统计量。"
            },
            {
                    "ERR_OC_DUPLICATE_PERCENT_OF_N_WARN_MSG", "每 OLAP 立方只能计算一个“N 的百分比（变量）”统计量。"
            },
            {
                    "IDS_OC_DIFF_TITLE", "OLAP 立方: 差分"
            },
            {
                    "IDS_OC_DIFF_SUM_STATS", "摘要统计量的差值"
            },
            {
                    "IDS_OC_TYPE_OF_DIFF", "差值类型"
            },
            {
                    "IDS_OC_NONE", "无(N)"
            },
            {
                    "IDK_OC_NONE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_OC_DIFF_BETWEEN_VARS", "变量之间的差值(V)"
            },
            {
                    "IDK_OC_DIFF_BETWEEN_VARS_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_OC_DIFF_BETWEEN_GRPS", "组之间的差值(G)"
            },
            {
                    "IDK_OC_DIFF_BETWEEN_GRPS_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_OC_PERCENT_DIFF", "百分比差值(D)"
            },
            {
                    "IDK_OC_PERCENT_DIFF_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_OC_ARITHMETIC_DIFF", "算术差值(H)"
            },
            {
                    "IDK_OC_ARITHMETIC_DIFF_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_OC_DIFFS_BETWEEN_VARS", "变量之间移动的差值"
            },
            {
                    "IDS_OC_VARS_COLON", "变量(A):"
            },
            {
                    "IDK_OC_VARS_COLON_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_OC_MINUS_VARS_COLON", "减法变量(M):"
            },
            {
                    "IDK_OC_MINUS_VARS_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_OC_PERCENT_LABEL_COLON", "百分比标签(E):"
            },
            {
                    "IDK_OC_PERCENT_LABEL_COLON_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_OC_ARITHMETIC_LABEL_COLON", "算术标签(B):"
            },
            {
                    "IDK_OC_ARITHMETIC_LABEL_COLON_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_OC_PAIRS_COLON", "对(P):"
            },
            {
                    "IDK_OC_PAIRS_COLON_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_OC_DELETE_PAIR_BUTTON", "删除对(I)"
            },
            {
                    "IDK_OC_DELETE_PAIR_BUTTON_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_OC_DIFFS_BETWEEN_GROUPS", "个案组之间移动的差值"
            },
            {
                    "IDS_OC_GROUPING_VARS_COLON", "分组变量(A):"
            },
            {
                    "IDK_OC_GROUPING_VARS_COLON_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_OC_CATEGORY_COLON", "类别："
            },
            {
                    "IDK_OC_CATEGORY_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_OC_MINUS_CATEGORY_COLON", "负类别："
            },
            {
                    "IDK_OC_MINUS_CATEGORY_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_OC_GRP_PERCENT_LABEL_COLON", "百分比标签(E):"
            },
            {
                    "IDK_OC_GRP_PERCENT_LABEL_COLON_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_OC_GRP_ARITHMETIC_LABEL_COLON", "算术标签(B):"
            },
            {
                    "IDK_OC_GRP_ARITHMETIC_LABEL_COLON_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_OC_GRP_DELETE_PAIR_BUTTON", "删除对(I)"
            },
            {
                    "IDK_OC_GRP_DELETE_PAIR_BUTTON_KEY", Integer.valueOf('I')
            },
            {
                    "ERR_OC_WARNING_CHANGE_DIFF_CALCULATION", "必须首先删除所有已选对，才能更改计算差值的类型。 按确定，删除已选对并更差值类型。"
            },
            {
                    "ERR_OC_WARNING_IMPROPER_FIRST_VAR_TYPE", "第一个值与变量的类型不匹配"
            },
            {
                    "ERR_OC_WARNING_IMPROPER_SECOND_VAR_TYPE", "第二个值与变量的类型不匹配"
            },
            {
                    "ERR_OC_WARNING_IMPROPER_BOTH_VAR_TYPE", "这两个值与变量的类型不匹配"
            },
            {
                    "ERR_OC_WARNING_IMPROPER_BOTH_VALUES_SAME", "这些值不能相等。"
            },
            {
                    "IDS_OC_VAR_PERCENT_DEFAULT_VALUE", "DEFAULT"
            },
            {
                    "IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE", "DEFAULT"
            },
            {
                    "IDS_OC_GRP_PERCENT_DEFAULT_VALUE", "DEFAULT"
            },
            {
                    "IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE", "DEFAULT"
            },
            {
                    "IDS_OC_TITLE_TITLE", "OLAP 立方: 标题"
            },
            {
                    "IDS_OC_TITLE_COLON", "标题(T):"
            },
            {
                    "IDK_OC_TITLE_COLON_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_OC_TITLE_TEXT", "OLAP 立方体"
            },
            {
                    "IDS_OC_CAPTION_COLON", "题注(C):"
            },
            {
                    "IDK_OC_CAPTION_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_ANALYSIS_REPORT_COLUMN", "报告: 列摘要"
            },
            {
                    "IDS_ANALYSIS_REPORT_COLUMN_DATA", "数据列"
            },
            {
                    "IDS_REPORTS_COLUMN_PREVIEW", "预览(V)"
            },
            {
                    "IDK_REPORTS_COLUMN_PREVIEW_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_COLUMN", "报告"
            },
            {
                    "IDS_COLUMN_BREAK", "分组列"
            },
            {
                    "IDS_COLUMN_BREAK_SORT", "排序顺序"
            },
            {
                    "IDS_COLUMN_BREAK_ASCENDING", "升序(A)"
            },
            {
                    "IDK_COLUMN_BREAK_ASCENDING_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_COLUMN_BREAK_DESCENDING", "降序(C)"
            },
            {
                    "IDK_COLUMN_BREAK_DESCENDING_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_COLUMN_BREAK_DATA", "数据已经排序(S)"
            },
            {
                    "IDK_COLUMN_BREAK_DATA_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_COLUMN_DATA_INSERT", "插入总计(I)"
            },
            {
                    "IDK_COLUMN_DATA_INSERT_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_COLUMN_DATA_TOTAL", "总计"
            },
            {
                    "ERR_COLUMN_TOTAL_WARNING", "总数据列说明无效。总数据列必须至少包括两个数据列。只能有两个使用差值、比率或百分比的列。选择一个总列并按摘要。"
            },
            {
                    "ERR_COLUMN_LAST_VAR_OPTIONS_WARNING", "忽略定义为最低水平终止和变量 %s 的终止选项。终止选项不用于最低水平终止。是否继续？"
            },
            {
                    "IDS_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL", "数据列变量："
            },
            {
                    "IDK_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL", "终止列变量："
            },
            {
                    "IDK_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_BREAK_ASC_SUFFIX_CHAR", "(A)"
            },
            {
                    "IDS_BREAK_DESC_SUFFIX_CHAR", "(D)"
            },
            {
                    "IDS_REPORT_COLUMN_OPTIONS", "报告: 选项"
            },
            {
                    "IDS_REPORT_COLUMN_OPTIONS_DISPLAY", "显示总计(D)"
            },
            {
                    "IDK_REPORT_COLUMN_OPTIONS_DISPLAY_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_REPORT_COLUMN_OPTIONS_LABEL", "标签(L):"
            },
            {
                    "IDK_REPORT_COLUMN_OPTIONS_LABEL_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT", "总计"
            },
            {
                    "IDS_REPORT_COLUMN_EXCLUDE", "按列表排除含有缺失值的个案(X)"
            },
            {
                    "IDK_REPORT_COLUMN_EXCLUDE_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_COLUMN_MISSING", "缺失值用于："
            },
            {
                    "IDK_REPORT_COLUMN_MISSING_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_COLUMN_NUMBER", "数值页面从："
            },
            {
                    "IDK_REPORT_COLUMN_NUMBER_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_SUMMARIES", "报告: 摘要行 %s"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_SUM", "值的和(F)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_SUM_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_MEAN", "值的均值(M)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_MEAN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_MINIMUM", "最小值(N)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_MINIMUM_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_MAXIMUM", "最大值(X)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_MAXIMUM_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_CASES", "个案数"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_CASES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCENTAGEABOVE", "上百分比(P)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCENTAGEABOVE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCENTAGEBELOW", "下百分比(C)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCENTAGEBELOW_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE", "内百分比(E)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_DEVIATION", "标准差(R)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_DEVIATION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_KURTOSIS", "峰度(K)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_KURTOSIS_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_VARIANCE", "方差(V)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_SKEWNESS", "偏度(W)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_SKEWNESS_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCABOVE_VAL", "值(U):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCABOVE_VAL_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCINS_LOW", "低(L):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCINS_LOW_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_PERCINS_HIGH", "高(H):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_PERCINS_HIGH_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS", "报告: 中断选项"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_SUBTOTAL_BORDER", "小计"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_PAGE_BORDER", "页面控制"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_SKIP", "分页之前跳过的行数(S):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_SKIP_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEXT", "开始下一页(B)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEXT_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEW", "开始新页并重新设置页数(N)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEW_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY", "显示小计(D)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_LABEL", "标签(L):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_LABEL_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_BREAK_COLUMN_OPTIONS_LABEL_TEXT", "小计"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OPTIONS_BALNK", "小计前的空行数(A):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OPTIONS_BALNK_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT", "报告: 布局"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_PAGE", "页面布局"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGINS", "页面开始行数："
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_PAGE_BEGINS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_END_LINE", "结束行数："
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_END_LINE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_END_COLUMN", "结束行數："
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_END_COLUMN_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_ALIGNMENT", "页边内校正："
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_ALIGNMENT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_LINE_BEGINS", "行开始列数："
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_LINE_BEGINS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_FOOTER", "页标题和页脚"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_FOOTER_AFTER", "标题后面的行(S):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_FOOTER_AFTER_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE", "页脚前面的行(F):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_BREAK", "分组列"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", "所有分组都在第一列中(K)"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_BREAK_COLUMN_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_BREAK_INDENT", "每个分组处的缩进(H):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_BREAK_INDENT_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_COLOUMN", "列标题"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE", "为标题加下划线(U)"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_UNDERSCORE_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_LINES", "标题后面的行(S):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_LINES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY", "垂直对齐(V):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_VERTICALLY_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_DATA", "数据列行与分组标注"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_AUTOMATICALLY", "自动垂直对齐(M)"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_AUTOMATICALLY_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_DISPLAY", "显示在同一行上(P)"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_COLUMN_COLUMN_LAYOUT_DISPLAY_BELOW", "显示在标注下面(W)"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_BELOW_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_LABELS", "标注后面的行(R):"
            },
            {
                    "IDK_REPORT_COLUMN_LAYOUT_LABELS_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_LEFT", "左对齐"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_CENTRE", "居中"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_RIGHT", "右"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_BOTTOM", "底端"
            },
            {
                    "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_TOP", "顶端"
            },
            {
                    "IDS_REPORT_COLUMN_SUMMARIES_TITLE", "报告: 标题"
            },
            {
                    "IDS_REPORT_COLUMN_TITLE_SPECIAL", "特殊变量(S):"
            },
            {
                    "IDK_REPORT_COLUMN_TITLE_SPECIAL_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_COLUMN_SUMMARIES_PAGE_TITLE", "页面标题行 1（共 1 行）"
            },
            {
                    "IDS_REPORT_COLUMN_SUMMARIES_FOOTER_TITLE", "1 的页脚行 1"
            },
            {
                    "IDS_REPORT_COLUMN_FOOTER_PREVIOUS", "上一张(P)"
            },
            {
                    "IDK_REPORT_COLUMN_FOOTER_PREVIOUS_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_COLUMN_FOOTER_NEXT", "下一个(X)"
            },
            {
                    "IDK_REPORT_COLUMN_FOOTER_NEXT_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_COLUMN_FOOTER_LEFT", "左(F):"
            },
            {
                    "IDK_REPORT_COLUMN_FOOTER_LEFT_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_COLUMN_FOOTER_CENTRE", "中心(T):"
            },
            {
                    "IDK_REPORT_COLUMN_FOOTER_CENTRE_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_COLUMN_FOOTER_RIGHT", "右侧(H):"
            },
            {
                    "IDK_REPORT_COLUMN_FOOTER_RIGHT_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_COLUMN_PREVIOUS", "上一张(V)"
            },
            {
                    "IDK_REPORT_COLUMN_PREVIOUS_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_COLUMN_NEXT", "下一张(N)"
            },
            {
                    "IDK_REPORT_COLUMN_NEXT_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_COLUMN_LEFT", "左(L):"
            },
            {
                    "IDK_REPORT_COLUMN_LEFT_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_COLUMN_CENTRE", "中心(C):"
            },
            {
                    "IDK_REPORT_COLUMN_CENTRE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_COLUMN_RIGHT", "右(R):"
            },
            {
                    "IDK_REPORT_COLUMN_RIGHT_KEY", Integer.valueOf('R')
            },
            {
                    "ERR_INSERTTOTAL_INFORMATION_MESSAGE", "已超出数据列限制。每个变量指定名称大于一次且每个总数接近限制 10。\n 数据列最多 100 个。"
            },
            {
                    "IDS_REPORT_COLUMN_FORMAT", "报告： 用于 %s 的数据列格式"
            },
            {
                    "IDS_REPORT_COLUMN_WIDTH", "列宽:"
            },
            {
                    "IDK_REPORT_COLUMN_WIDTH_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_COLUMN_VALUE_POSITION", "列中位数的位置"
            },
            {
                    "IDS_REPORT_COLUMN_OFFSET_LEFT", "自左边的偏移量(O)"
            },
            {
                    "IDK_REPORT_COLUMN_OFFSET_LEFT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_COLUMN_OFFSET_RIGHT", "自右边的偏移量(O)"
            },
            {
                    "IDK_REPORT_COLUMN_OFFSET_RIGHT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_COLUMN_CENTERED", "在列中居中(C)"
            },
            {
                    "IDK_REPORT_COLUMN_CENTERED_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_FORMAT", "报告: 中断格式"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_COLOUMN", "列标题(T):"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_COLOUMN_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_VALUE_POSITION", "列中位数的位置"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OFFSET_LEFT", "自左边的偏移量(O)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OFFSET_LEFT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OFFSET_RIGHT", "自右边的偏移量(O)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OFFSET_RIGHT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_OFFSET_AMOUNT", "偏移数量： "
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_OFFSET_AMOUNT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_CENTERED", "在列中居中(C)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_CENTERED_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_CONTENT", "列内容"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_CONTENT_VALUE", "值"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_CONTENT_VALUE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_CONTENT_LABELS", "值标签(B)"
            },
            {
                    "IDK_REPORT_COLUMN_BREAK_CONTENT_LABELS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_LEFT", "左(L)"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_CENTRE", "居中"
            },
            {
                    "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_RIGHT", "右(R)"
            },
            {
                    "IDS_REPORT_COLUMN_TOTAL_TITLE", "报告: 摘要列"
            },
            {
                    "IDS_TOTAL_DATA_COLUMNS", "数据列(D):"
            },
            {
                    "IDK_TOTAL_DATA_COLUMNS_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_TOTAL_SUMMARY_COLUMN", "摘要列(S):"
            },
            {
                    "IDK_TOTAL_SUMMARY_COLUMN_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_TOTAL_SUMMARY_FUNCTION", "摘要函数(F):"
            },
            {
                    "IDK_TOTAL_SUMMARY_FUNCTION_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_SUM_OF_COLUMNS", "列的和"
            },
            {
                    "IDS_MEAN_OF_COLUMNS", "列的均值"
            },
            {
                    "IDS_MINIMUM_OF_COLUMNS", "列的最小值"
            },
            {
                    "IDS_MAXIMUM_OF_COLUMNS", "列的最大值"
            },
            {
                    "IDS_SUBTRACT_COLUMNS", "第一列 - 第二列"
            },
            {
                    "IDS_DIVIDE_COLUMNS", "第一列 / 第二列"
            },
            {
                    "IDS_REMAINDER_OF_COLUMNS", "% 第一列 / 第二列"
            },
            {
                    "IDS_MULTIPLY_COLUMNS", "列的积"
            },
            {
                    "ERR_SUMMARY_FUNCTION_WARNING", "只能有两个使用差值、比率或百分比的列。"
            },
            {
                    "ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING", "列宽 %2$s 的偏移数量 %1$s 太大。"
            },
            {
                    "IDS_ANALYSIS_REPORT", "报告: 行摘要"
            },
            {
                    "IDS_FORMAT_DISPALY", "显示个案(E)"
            },
            {
                    "IDK_FORMAT_DISPALY_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORTS_PREVIEW", "预览(V)"
            },
            {
                    "IDK_REPORTS_PREVIEW_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_DATA", "数据列"
            },
            {
                    "IDK_DATA_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_BREAK", "分组列"
            },
            {
                    "IDK_BREAK_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_BREAK_SORT", "排序顺序"
            },
            {
                    "IDS_BREAK_ASCENDING", "升序(A)"
            },
            {
                    "IDK_BREAK_ASCENDING_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_BREAK_DESCENDING", "降序(C)"
            },
            {
                    "IDK_BREAK_DESCENDING_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_BREAK_DATA", "数据已经排序(Y)"
            },
            {
                    "IDK_BREAK_DATA_KEY", Integer.valueOf('Y')
            },
            {
                    "IDS_BREAK_SUMMARY_3DOT", "摘要(S)..."
            },
            {
                    "IDK_BREAK_SUMMARY_3DOT_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT", "报告"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_1", "报告请求不完整。必须包括显示案例或摘要统计量。摘要统计量已在报告摘要对话框或终止列摘要对话框中指定。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_2", "报告请求不完整。在摘要对话框中必须选择显示案例或包括案例数量。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3", "要求的报告过宽。 其要求 %1$d 字符宽度，但报告指定边距中区域宽度为 %2$d 个字符。 最大宽度为 255 个字符。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4", "报告页面长度过短。 此报告需要 %1$d 行且 %2$d 已指定。且 %d 已指定。增加子对话框的长度或减少标题和脚注数量。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5", "指定偏移量为 %3$d 的变量 %2$s 的列宽 %1$d 过窄。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6", "具有指定偏移量的变量 %s 的列宽太窄。打印出的数字值可能为星号。"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7", "当所有的中断位于第一列时，指定的偏移量内变量 %s 的列宽太窄。打印出的数字值可能为星号。请增加第一个中断的列宽。"
            },
            {
                    "ERR_ROWS_REQUEST_SPLIT_FILE_TURN_OFF_WARNING", "指定工作文件制作报告时拆分文件处理将终止。是否运行报告？"
            },
            {
                    "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8", "在第一列中显示所有中断时，除第一个中断之外的任何中断的列标题均被忽略。所有中断都向左对齐。"
            },
            {
                    "ERR_COLS_COLUMN_WIDTH_TOTAL_WARNING", "在指定的偏移量内，“总计”列的列宽太窄。打印出的数字值可能为星号。"
            },
            {
                    "ERR_REPORT_COMPARE_WARNING", "文本框中的值必须小于或等于与其相关联的文本框中的值。"
            },
            {
                    "IDS_REPORT_TITLE_FORMAT", "第 %2$d 页面标题行，共 %1$d 行"
            },
            {
                    "IDS_REPORT_FOOTER_FORMAT", "第 %2$d 页面页脚行，共 %1$d 行"
            },
            {
                    "IDS_REPORT_SUMMARIES_TITLE", "报告: 标题"
            },
            {
                    "IDS_REPORT_TITLE_SPECIAL", "特殊变量(S):"
            },
            {
                    "IDK_REPORT_TITLE_SPECIAL_KEY", Integer.valueOf('S')
            },
            {
                    "ERR_ROWS_TITLE_FOOTNOTES_WARNING", "标题和/或脚注太宽，将被截去一部分。"
            },
            {
                    "IDS_REPORT_SUMMARIES_PAGE_TITLE", "页面标题行 1（共 1 行）"
            },
            {
                    "IDS_REPORT_SUMMARIES_FOOTER_TITLE", "1 的页脚行 1"
            },
            {
                    "IDS_REPORT_FOOTER_PREVIOUS", "上一张(P)"
            },
            {
                    "IDK_REPORT_FOOTER_PREVIOUS_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_FOOTER_NEXT", "下一个(X)"
            },
            {
                    "IDK_REPORT_FOOTER_NEXT_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_FOOTER_LEFT", "左(F):"
            },
            {
                    "IDK_REPORT_FOOTER_LEFT_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_FOOTER_CENTRE", "中心(T):"
            },
            {
                    "IDK_REPORT_FOOTER_CENTRE_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_FOOTER_RIGHT", "右侧(H):"
            },
            {
                    "IDK_REPORT_FOOTER_RIGHT_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_PREVIOUS", "上一张(V)"
            },
            {
                    "IDK_REPORT_PREVIOUS_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_NEXT", "下一张(N)"
            },
            {
                    "IDK_REPORT_NEXT_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_LEFT", "左(L):"
            },
            {
                    "IDK_REPORT_LEFT_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_CENTRE", "中心(C):"
            },
            {
                    "IDK_REPORT_CENTRE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_RIGHT", "右(R):"
            },
            {
                    "IDK_REPORT_RIGHT_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REPORT_PAGE_VALUE", "页"
            },
            {
                    "IDS_REPORT_LAYOUT", "报告: 布局"
            },
            {
                    "IDS_REPORT_LAYOUT_PAGE", "页面布局"
            },
            {
                    "IDS_REPORT_LAYOUT_PAGE_BEGINS", "一页的开始行(B):"
            },
            {
                    "IDK_REPORT_LAYOUT_PAGE_BEGINS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_LAYOUT_END_LINE", "结束行(E):"
            },
            {
                    "IDK_REPORT_LAYOUT_END_LINE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORT_LAYOUT_END_COLUMN", "结束列(N):"
            },
            {
                    "IDK_REPORT_LAYOUT_END_COLUMN_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_LAYOUT_ALIGNMENT", "对齐(A):"
            },
            {
                    "IDK_REPORT_LAYOUT_ALIGNMENT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_LAYOUT_LINE_BEGINS", "一行的开始列(L):"
            },
            {
                    "IDK_REPORT_LAYOUT_LINE_BEGINS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_LAYOUT_FOOTER", "页标题和页脚"
            },
            {
                    "IDS_REPORT_LAYOUT_FOOTER_AFTER", "标题后面的行(S):"
            },
            {
                    "IDK_REPORT_LAYOUT_FOOTER_AFTER_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_LAYOUT_FOOTER_BEFORE", "页脚前面的行(F):"
            },
            {
                    "IDK_REPORT_LAYOUT_FOOTER_BEFORE_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_LAYOUT_BREAK", "分组列"
            },
            {
                    "IDS_REPORT_LAYOUT_BREAK_COLUMN", "所有分组都在第一列中(K)"
            },
            {
                    "IDK_REPORT_LAYOUT_BREAK_COLUMN_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_REPORT_LAYOUT_BREAK_INDENT", "每个分组处的缩进(H):"
            },
            {
                    "IDK_REPORT_LAYOUT_BREAK_INDENT_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_LAYOUT_COLOUMN", "列标题"
            },
            {
                    "IDS_REPORT_LAYOUT_UNDERSCORE", "为标题加下划线(U)"
            },
            {
                    "IDK_REPORT_LAYOUT_UNDERSCORE_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_REPORT_LAYOUT_LINES", "标题后面的行(S):"
            },
            {
                    "IDK_REPORT_LAYOUT_LINES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_LAYOUT_VERTICALLY", "垂直对齐(V):"
            },
            {
                    "IDK_REPORT_LAYOUT_VERTICALLY_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_LAYOUT_DATA", "数据列行与分组标注"
            },
            {
                    "IDS_REPORT_LAYOUT_AUTOMATICALLY", "自动垂直对齐(M)"
            },
            {
                    "IDK_REPORT_LAYOUT_AUTOMATICALLY_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_LAYOUT_DISPLAY", "显示在同一行上(P)"
            },
            {
                    "IDK_REPORT_LAYOUT_DISPLAY_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_LAYOUT_DISPLAY_BELOW", "显示在标注下面(W)"
            },
            {
                    "IDK_REPORT_LAYOUT_DISPLAY_BELOW_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_LAYOUT_LABELS", "标注后面的行(R):"
            },
            {
                    "IDK_REPORT_LAYOUT_LABELS_KEY", Integer.valueOf('R')
            },
            {
                    "ERR_LINE_BEGIN_END_WARNING", "起始列必须小于结束列"
            },
            {
                    "ERR_REPORT_VALUE_MUST_BE_SMALLER_WARNING", "文本框中的值必须小于其关联文本框中的值。"
            },
            {
                    "IDS_REPORT_LAYOUT_VERTICALLY_COMBO_BOTTOM", "底端"
            },
            {
                    "IDS_REPORT_LAYOUT_VERTICALLY_COMBO_TOP", "顶端"
            },
            {
                    "IDS_REPORT_LAYOUT_ALIGN_COMBO_LEFT", "左(L)"
            },
            {
                    "IDS_REPORT_LAYOUT_ALIGN_COMBO_CENTRE", "居中"
            },
            {
                    "IDS_REPORT_LAYOUT_ALIGN_COMBO_RIGHT", "右(R)"
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS", "报告: 中断选项"
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS_BORDER", "页面控制"
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS_SKIP", "分页之前跳过的行数(S):"
            },
            {
                    "IDK_REPORT_BREAK_OPTIONS_SKIP_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS_NEXT", "开始下一页(B)"
            },
            {
                    "IDK_REPORT_BREAK_OPTIONS_NEXT_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS_NEW", "开始新页并重新设置页数(N)"
            },
            {
                    "IDK_REPORT_BREAK_OPTIONS_NEW_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_BREAK_OPTIONS_BALNK", "摘要前的空行(F):"
            },
            {
                    "IDK_REPORT_BREAK_OPTIONS_BALNK_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_OPTIONS", "报告: 选项"
            },
            {
                    "IDS_REPORT_EXCLUDE", "按列表排除含有缺失值的个案(X)"
            },
            {
                    "IDK_REPORT_EXCLUDE_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_MISSING", "缺失值显示为(M):"
            },
            {
                    "IDK_REPORT_MISSING_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_NUMBER", "计算页数的起点(N):"
            },
            {
                    "IDK_REPORT_NUMBER_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_FORMAT", "报告： 用于 %s 的数据列格式"
            },
            {
                    "IDS_REPORT_COLOUMN", "列标题(T):"
            },
            {
                    "IDK_REPORT_COLOUMN_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_JUSTIFICATION", "列标题调整(J):"
            },
            {
                    "IDK_REPORT_JUSTIFICATION_KEY", Integer.valueOf('J')
            },
            {
                    "IDS_REPORT_WIDTH", "列宽:"
            },
            {
                    "IDK_REPORT_WIDTH_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_VALUE_POSITION", "列中位数的位置"
            },
            {
                    "IDS_REPORT_OFFSET_RIGHT", "自右边的偏移量(O)"
            },
            {
                    "IDK_REPORT_OFFSET_RIGHT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_OFFSET_LEFT", "自左边的偏移量(O)"
            },
            {
                    "IDK_REPORT_OFFSET_LEFT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_OFFSET_AMOUNT", "偏移数量： "
            },
            {
                    "IDK_REPORT_OFFSET_AMOUNT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_CENTERED", "在列中居中(C)"
            },
            {
                    "IDK_REPORT_CENTERED_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_CONTENT", "列内容"
            },
            {
                    "IDS_REPORT_CONTENT_VALUE", "值"
            },
            {
                    "IDK_REPORT_CONTENT_VALUE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_CONTENT_LABELS", "值标签(B)"
            },
            {
                    "IDK_REPORT_CONTENT_LABELS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_BREAK_FORMAT", "报告: 中断格式"
            },
            {
                    "IDS_REPORT_BREAK_COLOUMN", "列标题(T):"
            },
            {
                    "IDK_REPORT_BREAK_COLOUMN_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_REPORT_BREAK_JUSTIFICATION", "列标题调整(J):"
            },
            {
                    "IDK_REPORT_BREAK_JUSTIFICATION_KEY", Integer.valueOf('J')
            },
            {
                    "IDS_REPORT_BREAK_VALUE_POSITION", "列中位数的位置"
            },
            {
                    "IDS_REPORT_BREAK_OFFSET_LEFT", "自左边的偏移量(O)"
            },
            {
                    "IDK_REPORT_BREAK_OFFSET_LEFT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_BREAK_OFFSET_RIGHT", "自右边的偏移量(O)"
            },
            {
                    "IDK_REPORT_BREAK_OFFSET_RIGHT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_REPORT_BREAK_OFFSET_AMOUNT", "偏移数量： "
            },
            {
                    "IDK_REPORT_BREAK_OFFSET_AMOUNT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_BREAK_CENTERED", "在列中居中(C)"
            },
            {
                    "IDK_REPORT_BREAK_CENTERED_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_BREAK_CONTENT", "列内容"
            },
            {
                    "IDS_REPORT_BREAK_CONTENT_VALUE", "值"
            },
            {
                    "IDK_REPORT_BREAK_CONTENT_VALUE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_BREAK_CONTENT_LABELS", "值标签(B)"
            },
            {
                    "IDK_REPORT_BREAK_CONTENT_LABELS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_REPORT_BREAK_FORMAT_COMBO_LEFT", "左(L)"
            },
            {
                    "IDS_REPORT_BREAK_FORMAT_COMBO_CENTRE", "居中"
            },
            {
                    "IDS_REPORT_BREAK_FORMAT_COMBO_RIGHT", "右(R)"
            },
            {
                    "IDS_REPORT_SUMMARIES", "报告: 最终摘要行"
            },
            {
                    "IDS_REPORT_SUM", "值的和(F)"
            },
            {
                    "IDK_REPORT_SUM_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_MEAN", "值的均值(M)"
            },
            {
                    "IDK_REPORT_MEAN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_MINIMUM", "最小值(N)"
            },
            {
                    "IDK_REPORT_MINIMUM_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_MAXIMUM", "最大值(X)"
            },
            {
                    "IDK_REPORT_MAXIMUM_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_CASES", "个案数(S)"
            },
            {
                    "IDK_REPORT_CASES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_PERCENTAGEABOVE", "上百分比(P)"
            },
            {
                    "IDK_REPORT_PERCENTAGEABOVE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_PERCENTAGEBELOW", "下百分比(C)"
            },
            {
                    "IDK_REPORT_PERCENTAGEBELOW_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_PERCENTAGEINSIDE", "内百分比(E)"
            },
            {
                    "IDK_REPORT_PERCENTAGEINSIDE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORT_DEVIATION", "标准差(R)"
            },
            {
                    "IDK_REPORT_DEVIATION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REPORT_KURTOIS", "峰度"
            },
            {
                    "IDK_REPORT_KURTOIS_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_REPORT_VARIANCE", "方差"
            },
            {
                    "IDK_REPORT_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_SKEWNESS", "偏度"
            },
            {
                    "IDK_REPORT_SKEWNESS_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_PERCABOVE_VAL", "值(U):"
            },
            {
                    "IDK_REPORT_PERCABOVE_VAL_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_REPORT_PERCBEL_VAL", "值(A):"
            },
            {
                    "IDK_REPORT_PERCBEL_VAL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_PERCINS_LOW", "低(L):"
            },
            {
                    "IDK_REPORT_PERCINS_LOW_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_PERCINS_HIGH", "高(H):"
            },
            {
                    "IDK_REPORT_PERCINS_HIGH_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_BREAK_SUMMARIES", "报告: 摘要行 %s"
            },
            {
                    "IDS_REPORT_BREAK_SUM", "值的和(F)"
            },
            {
                    "IDK_REPORT_BREAK_SUM_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_REPORT_BREAK_MEAN", "值的均值(M)"
            },
            {
                    "IDK_REPORT_BREAK_MEAN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REPORT_BREAK_MINIMUM", "最小值(N)"
            },
            {
                    "IDK_REPORT_BREAK_MINIMUM_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_REPORT_BREAK_MAXIMUM", "最大值(X)"
            },
            {
                    "IDK_REPORT_BREAK_MAXIMUM_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_REPORT_BREAK_CASES", "个案数(S)"
            },
            {
                    "IDK_REPORT_BREAK_CASES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REPORT_BREAK_PERCENTAGEABOVE", "上百分比(P)"
            },
            {
                    "IDK_REPORT_BREAK_PERCENTAGEABOVE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_REPORT_BREAK_PERCENTAGEBELOW", "下百分比(C)"
            },
            {
                    "IDK_REPORT_BREAK_PERCENTAGEBELOW_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REPORT_BREAK_PERCENTAGEINSIDE", "内百分比(E)"
            },
            {
                    "IDK_REPORT_BREAK_PERCENTAGEINSIDE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_REPORT_BREAK_DEVIATION", "标准差(R)"
            },
            {
                    "IDK_REPORT_BREAK_DEVIATION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REPORT_BREAK_KURTOIS", "峰度"
            },
            {
                    "IDK_REPORT_BREAK_KURTOIS_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_REPORT_BREAK_VARIANCE", "方差"
            },
            {
                    "IDK_REPORT_BREAK_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_REPORT_BREAK_SKEWNESS", "偏度"
            },
            {
                    "IDK_REPORT_BREAK_SKEWNESS_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_REPORT_BREAK_PERCABOVE_VAL", "值(U):"
            },
            {
                    "IDK_REPORT_BREAK_PERCABOVE_VAL_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_REPORT_BREAK_PERCBEL_VAL", "值(A):"
            },
            {
                    "IDK_REPORT_BREAK_PERCBEL_VAL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_REPORT_BREAK_PERCINS_LOW", "低(L):"
            },
            {
                    "IDK_REPORT_BREAK_PERCINS_LOW_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_REPORT_BREAK_PERCINS_HIGH", "高(H):"
            },
            {
                    "IDK_REPORT_BREAK_PERCINS_HIGH_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_REPORT_SUMMARY_VALUES", new String[] {
            "合计",
            "均值(M)",
            "最小值",
            "最大值",
            "N",
            "StdDev",
            "峰度",
            "方差",
            "偏度",
            "在 %1$s 至 %2$s"
            }
            },
            {
                    "IDS_REPORT_CLOUMN_DATA_TOTAL_SUMMARY_FUNCTIONS", new String[] {
            "合计",
            "均值",
            "最小",
            "最大",
            "差值",
            "比例",
            "百分比",
            "产品"
            }
            },
            {
                    "IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS", new String[] {
            "合计",
            "均值",
            "最小",
            "最大",
            "n",
            "std.dev",
            "方差",
            "峰度",
            "偏度",
            "pct"
            }
            },
            {
                    "IDS_FREQUENCIES", "频率(F)"
            },
            {
                    "IDS_VARIABLES_COLON", "变量(V):"
            },
            {
                    "IDK_VARIABLES_COLON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_FREQ_TABLE_CHECK", "显示频率表格(D)"
            },
            {
                    "IDK_FREQ_TABLE_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_CHARTS_3DOT", "图表(C)..."
            },
            {
                    "IDK_CHARTS_3DOT_KEY", Integer.valueOf('C')
            },
            {
                    "ERR_NO_OUTPUT_WARNING", "您已终止所有输出。除非您选择任何输出选项，否则此过程将不会运行。"
            },
            {
                    "IDS_NO_OUTPUT_TITLE", "无任何频率输出"
            },
            {
                    "IDS_DESC_STATS_FREQ_SOURCE_LABEL",""
            },
            {
                    "IDK_DESC_STATS_FREQ_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_FREQ_STATS_TITLE", "频率: 统计量"
            },
            {
                    "IDS_PTILE_VALUES", "百分位值"
            },
            {
                    "IDS_QUARTILES", "四分位数(Q)"
            },
            {
                    "IDK_QUARTILES_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_CUT_PTS_FOR", "割点(U):"
            },
            {
                    "IDK_CUT_PTS_FOR_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_PTILES", "百分位数(P):"
            },
            {
                    "IDK_PTILES_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_CUT_PTS_EDIT_LABEL", "相等组"
            },
            {
                    "IDS_CENTRAL_TENDANCY", "集中趋势"
            },
            {
                    "IDS_MEAN", "均值(M)"
            },
            {
                    "IDK_MEAN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MEDIAN", "中位数"
            },
            {
                    "IDK_MEDIAN_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_MODE", "众数(O)"
            },
            {
                    "IDK_MODE_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_SUM", "合计"
            },
            {
                    "IDK_SUM_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_DISPERSION", "离散"
            },
            {
                    "IDS_STDDEV", "标准差(T)"
            },
            {
                    "IDK_STDDEV_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_DESC_FREQ_STATS_VARIANCE", "方差"
            },
            {
                    "IDK_DESC_FREQ_STATS_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_RANGE", "范围"
            },
            {
                    "IDK_RANGE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_MIN", "最小值"
            },
            {
                    "IDK_MIN_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_MAX", "最大值"
            },
            {
                    "IDK_MAX_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_SE_MEAN", "均值的标准误(E)"
            },
            {
                    "IDK_SE_MEAN_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_DISTRIBUTION", "分布"
            },
            {
                    "IDS_SKEWNESS", "偏度"
            },
            {
                    "IDK_SKEWNESS_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_KURT", "峰度"
            },
            {
                    "IDK_KURT_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_GRP_MID_PTS", "值为组的中点(L)"
            },
            {
                    "IDK_GRP_MID_PTS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_FREQ_CHARTS_TITLE", "频率: 图表"
            },
            {
                    "IDS_CHART_TYPE", "图表类型"
            },
            {
                    "IDS_CHART_VALUES", "图表值"
            },
            {
                    "IDS_NONE_RADIO", "无"
            },
            {
                    "IDK_NONE_RADIO_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_BAR_RADIO", "条形图(B)"
            },
            {
                    "IDK_BAR_RADIO_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_PIE_RADIO", "饼图(P)"
            },
            {
                    "IDK_PIE_RADIO_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_HISTO_RADIO", "直方图(H):"
            },
            {
                    "IDK_HISTO_RADIO_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_HISTO_CURVE", "在直方图上显示正态曲线(S)"
            },
            {
                    "IDK_HISTO_CURVE_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FREQ_RADIO", "频率(F)"
            },
            {
                    "IDK_FREQ_RADIO_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_PCT_RADIO", "百分比(C)"
            },
            {
                    "IDK_PCT_RADIO_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_FREQ_FORMAT_TITLE", "频率: 格式"
            },
            {
                    "IDS_ORDER_BY", "排序方式"
            },
            {
                    "IDS_MULTI_VARS", "多个变量"
            },
            {
                    "IDS_ASCENDING_RADIO", "按值的升序排序(A)"
            },
            {
                    "IDK_ASCENDING_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_DESCENDING_RADIO", "按值的降序排序(D)"
            },
            {
                    "IDK_DESCENDING_RADIO_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_AS_COUNTS_RADIO", "按计数的升序排序(E)"
            },
            {
                    "IDK_AS_COUNTS_RADIO_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_DES_COUNTS_RADIO", "按计数的降序排序(N)"
            },
            {
                    "IDK_DES_COUNTS_RADIO_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_COMPARE_VARS_RADIO", "比较变量(C)"
            },
            {
                    "IDK_COMPARE_VARS_RADIO_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_ORG_OUTPUT_RADIO", "按变量组织输出(O)"
            },
            {
                    "IDK_ORG_OUTPUT_RADIO_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_MAX_CATS_LABEL", "最大类别数(M):"
            },
            {
                    "IDK_MAX_CATS_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_SUPPRESS_TABLES_CHECK", "排除具有多个类别的表"
            },
            {
                    "IDK_SUPPRESS_TABLES_CHECK_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_DESCRIPTIVES", "描述性"
            },
            {
                    "IDS_DESCRIPTIVES_CHECK", "将标准化得分另存为变量(Z)"
            },
            {
                    "IDK_DESCRIPTIVES_CHECK_KEY", Integer.valueOf('Z')
            },
            {
                    "IDS_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL", ""
            },
            {
                    "IDK_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_DESCRIPTIVES_OPTIONS_TITLE", "描述: 选项"
            },
            {
                    "IDS_DESC_VARIANCE", "方差"
            },
            {
                    "IDK_DESC_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_DISPLAY_ORDER", "显示顺序"
            },
            {
                    "IDS_VAR_LIST_RADIO", "变量列表(B)"
            },
            {
                    "IDK_VAR_LIST_RADIO_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_ALPHABETIC_RADIO", "字母顺序(A)"
            },
            {
                    "IDK_ALPHABETIC_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_DESC_RANGE", "范围"
            },
            {
                    "IDK_DESC_RANGE_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_MINIMUM", "最小值"
            },
            {
                    "IDK_MINIMUM_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_ASCENDING_MEANS_RADIO", "按均值的升序排序(C)"
            },
            {
                    "IDK_ASCENDING_MEANS_RADIO_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_DESCENDING_MEANS_RADIO", "按均值的降序排序(D)"
            },
            {
                    "IDK_DESCENDING_MEANS_RADIO_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_CROSSTABS", "交叉表"
            },
            {
                    "IDS_ROWS_LABEL", "行(s):"
            },
            {
                    "IDK_ROWS_LABEL_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_COLS_LABEL", "列(C):"
            },
            {
                    "IDK_COLS_LABEL_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_PREVIOUS_BUTTON", "上一张(V)"
            },
            {
                    "IDK_PREVIOUS_BUTTON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_NEXT_BUTTON", "下一张(N)"
            },
            {
                    "IDK_NEXT_BUTTON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_CLUSTERED_BAR_CHART", "显示复式条形图(B)"
            },
            {
                    "IDK_CLUSTERED_BAR_CHART_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_SUPRESS_TABLES", "取消表格(T)"
            },
            {
                    "IDK_SUPRESS_TABLES_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_DISPLAY_IN_TABLE_LAYER", "在表层中显示层变量"
            },
            {
                    "IDK_DISPLAY_IN_TABLE_LAYER_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_CELLS_BUTTON", "单元格(E)..."
            },
            {
                    "IDK_CELLS_BUTTON_KEY", Integer.valueOf('E')
            },
            {
                    "ERR_SHOW_INFO_MESSAGE", "您已限制表格显示。除非您请求数据或群集栏图表，否则交叉表将不会生成任何结果。"
            },
            {
                    "IDS_CROSSTABS_LAYERED_LIST_LABEL", "对(P):"
            },
            {
                    "IDK_CROSSTABS_LAYERED_LIST_LABEL_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_MAX_VAR_WARNING", "在此请求中最多可指定 100 个变量。该最大值包括构成多重响应集的所有变量。"
            },
            {
                    "IDS_FORMAT_TITLE", "交叉表: 表格格式"
            },
            {
                    "IDS_ROW_ORDER", "行序"
            },
            {
                    "IDS_ASCENDING", "升序(A)"
            },
            {
                    "IDK_ASCENDING_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_DESCENDING", "降序(D)"
            },
            {
                    "IDK_DESCENDING_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_REG_LINEAR_LAYERED_TITLE", "层"
            },
            {
                    "IDS_CELLS_TITLE", "交叉表: 单元显示"
            },
            {
                    "IDS_COUNTS", "计数"
            },
            {
                    "IDS_OBSERVED", "观察值(O)"
            },
            {
                    "IDK_OBSERVED_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_EXPECTED", "期望值(E)"
            },
            {
                    "IDK_EXPECTED_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_HIDE_SMALL", "隐藏较小计数(H)"
            },
            {
                    "IDK_HIDE_SMALL_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_LESS_THAN", "小于"
            },
            {
                    "IDS_PERCENTAGE_PANEL_TITLE", "百分比(C)"
            },
            {
                    "IDS_ROW", "行(R)"
            },
            {
                    "IDK_ROW_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_COLUMN", "列(C)"
            },
            {
                    "IDK_COLUMN_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_Z_TEST", "z-检验"
            },
            {
                    "IDS_COMPARE_COLUMN_PROPORTIONS", "比较列的比例(P)"
            },
            {
                    "IDK_COMPARE_COLUMN_PROPORTIONS_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_ADJUST_P_VALUES", "调整 p 值（Bonferroni 方法）(B)"
            },
            {
                    "IDK_ADJUST_P_VALUES_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_TOTAL", "总计"
            },
            {
                    "IDK_TOTAL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_RESIDUALS_CELL_DISPLAY", "残差"
            },
            {
                    "IDS_UNSTANDARDIZED", "未标准化(U)"
            },
            {
                    "IDK_UNSTANDARDIZED_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_STANDARDIZED", "标准化(S)"
            },
            {
                    "IDK_STANDARDIZED_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_ADJUSTED", "调节的标准化(A)"
            },
            {
                    "IDK_ADJUSTED_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_NONINT_WT", "非整数权重"
            },
            {
                    "IDS_ROUND_CELL", "四舍五入单元格计数(N)"
            },
            {
                    "IDK_ROUND_CELL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_TRUNCATE_CELL", "截短单元格计数(L)"
            },
            {
                    "IDK_TRUNCATE_CELL_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_NO_ADJ", "无调节(M)"
            },
            {
                    "IDK_NO_ADJ_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_ROUND_CASE", "四舍五入个案权重(W)"
            },
            {
                    "IDK_ROUND_CASE_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_TRUNCATE_CASE", "截短个案权重(H)"
            },
            {
                    "IDK_TRUNCATE_CASE_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_STATISTICS_TITLE", "交叉表: 统计量"
            },
            {
                    "IDS_CHISQUARE", "卡方(H)"
            },
            {
                    "IDK_CHISQUARE_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_CROSSTABS_CORRELATIONS", "相关性(R)"
            },
            {
                    "IDK_CROSSTABS_CORRELATIONS_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_NOMINAL", "名义"
            },
            {
                    "IDS_CONT_COEFF", "相依系数(O)"
            },
            {
                    "IDK_CONT_COEFF_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_PHI_CRAMMER", "Phi 和 Cramer 变量"
            },
            {
                    "IDK_PHI_CRAMMER_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_LAMBDA", "Lambda(L)"
            },
            {
                    "IDK_LAMBDA_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_UNCERT_COEFF", "不定性系数(U)"
            },
            {
                    "IDK_UNCERT_COEFF_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_ORDINAL", "有序"
            },
            {
                    "IDS_GAMMA", "Gamma(G)"
            },
            {
                    "IDK_GAMMA_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_SOMMERS", "Somers' d(S)"
            },
            {
                    "IDK_SOMMERS_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_KENDALLS_B", "Kendall 的 tau-b(B)"
            },
            {
                    "IDK_KENDALLS_B_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_KENDALLS_C", "Kendall's tau-c(C)"
            },
            {
                    "IDK_KENDALLS_C_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_NOMINAL_INTV", "按区间标定"
            },
            {
                    "IDS_ETA", "Eta(E)"
            },
            {
                    "IDK_ETA_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_KAPPA", "Kappa(K)"
            },
            {
                    "IDK_KAPPA_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_RISK", "风险(I)"
            },
            {
                    "IDK_RISK_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_MCNEMARS", "McNemar(M)"
            },
            {
                    "IDK_MCNEMARS_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_C_M_STATS", "Cochran's and Mantel-Haenszel 统计量(A)"
            },
            {
                    "IDK_C_M_STATS_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_ODD_RATIO", "检验一般几率比等于:"
            },
            {
                    "IDK_ODD_RATIO_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_EXACT_TITLE", "精确检验"
            },
            {
                    "IDS_ASYMPTOTIC_RADIO", "仅渐进法(A)"
            },
            {
                    "IDK_ASYMPTOTIC_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_MONTE_CARLO_RADIO", "Monte Carlo(M)"
            },
            {
                    "IDK_MONTE_CARLO_RADIO_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_CROSSTABS_CONFIDENCE_LEVEL", "置信水平(C):"
            },
            {
                    "IDK_CROSSTABS_CONFIDENCE_LEVEL_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_SAMPLE_NO_LABEL", "样本数(N):"
            },
            {
                    "IDK_SAMPLE_NO_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_PERCENT_LABEL", "%"
            },
            {
                    "IDS_EXACT_RADIO", "精确(E)"
            },
            {
                    "IDK_EXACT_RADIO_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_TIME_LIMIT_CHECK", "每个检验的时间限制为(T):"
            },
            {
                    "IDK_TIME_LIMIT_CHECK_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MINUTE_LABEL", "分钟"
            },
            {
                    "IDS_EXACT_METHOD_LABEL", "当允许计算限制时，使用精确方法代替 Monte Carlo。"
            },
            {
                    "IDS_NON_ASYMPTOTIC_METHOD_LABEL", "对于非渐进方法，计算检验统计量时，总是将单元格计数四舍五入或舍位。"
            },
            {
                    "IDS_BIVARIATE_VARIABLES_COLON", "变量(V):"
            },
            {
                    "IDS_BIVARIATE", "双变量相关"
            },
            {
                    "IDS_PEARSON", "Pearson"
            },
            {
                    "IDK_PEARSON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_KENDAL", "Kendall 的 tau-b(K)"
            },
            {
                    "IDK_KENDAL_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_SPEARMAN", "Spearman"
            },
            {
                    "IDK_SPEARMAN_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_CORRELATE_COEFFICIENTS", "相关系数"
            },
            {
                    "IDS_TWOTAILED", "双侧检验(T)"
            },
            {
                    "IDK_TWOTAILED_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_ONETAILED", "单侧检验(L)"
            },
            {
                    "IDK_ONETAILED_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_TEST_SIGNIFICANCE", "显著性检验"
            },
            {
                    "IDS_FLAGSIGNIFICANT", "标记显著性相关(F)"
            },
            {
                    "IDK_FLAGSIGNIFICANT_KEY", Integer.valueOf('F')
            },
            {
                    "IDK_BIVARIATE_VARIABLES_COLON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_BIVARIATE_OPTIONS_TITLE", "双变量相关性: 选项"
            },
            {
                    "IDS_OPTIONS_STATISTICS", "统计量"
            },
            {
                    "IDS_MEANS_STANDARD_DEVIATIONS", "均值和标准差(M)"
            },
            {
                    "IDK_MEANS_STANDARD_DEVIATIONS_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_CROSS", "叉积偏差和协方差(C)"
            },
            {
                    "IDK_CROSS_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_OPTIONS_MISSINGVALUE", "缺失值"
            },
            {
                    "IDS_PAIRWISE", "按对排除个案(P)"
            },
            {
                    "IDK_PAIRWISE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_LISTWISE", "按列表排除个案(L)"
            },
            {
                    "IDK_LISTWISE_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_PARTIAL", "偏相关"
            },
            {
                    "IDS_PARTIAL_VARIABLES", "变量(V):"
            },
            {
                    "IDS_PARTIAL_CONTROLLING", "控制(C):"
            },
            {
                    "IDK_PARTIAL_CONTROLLING_KEY", Integer.valueOf('C')
            },
            {
                    "IDK_PARTIAL_VARIABLES_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_PARTIAL_ONETAIL", "单侧检验(N)"
            },
            {
                    "IDK_PARTIAL_ONETAIL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_PARTIAL_TWOTAIL", "双侧检验(T)"
            },
            {
                    "IDK_PARTIAL_TWOTAIL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_PARTIAL_FLAGSIGNIFICANT", "显示实际显著性水平(D)"
            },
            {
                    "IDK_PARTIAL_FLAGSIGNIFICANT_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_PARTIAL_OPTIONS_TITLE", "偏相关性: 选项"
            },
            {
                    "IDS_PARTIAL_MEANS_STANDARD_DEVIATIONS", "均值和标准差(M)"
            },
            {
                    "IDK_PARTIAL_MEANS_STANDARD_DEVIATIONS_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_PARTIAL_ZERO_ORDER", "零阶相关系数(Z)"
            },
            {
                    "IDK_PARTIAL_ZERO_ORDER_KEY", Integer.valueOf('Z')
            },
            {
                    "IDS_PARTIAL_PAIRWISE", "按对排除个案(P)"
            },
            {
                    "IDS_PARTIAL_LISTWISE", "按列表排除个案(L)"
            },
            {
                    "IDK_PARTIAL_PAIRWISE_KEY", Integer.valueOf('P')
            },
            {
                    "IDK_PARTIAL_LISTWISE_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_TWO_STEP_CLUSTER", "二阶聚类分析"
            },
            {
                    "IDS_TWO_STEP_CLUSTER_SOURCE_LABEL", ""
            },
            {
                    "IDK_TWO_STEP_CLUSTER_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_TWO_STEP_VARIABLES_LABEL", "变量:"
            },
            {
                    "IDK_TWO_STEP_VARIABLES_LABEL_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_TWO_STEP_EVALUATION_FIELDS_LABEL", "评估字段:"
            },
            {
                    "IDK_TWO_STEP_EVALUATION_FIELDS_LABEL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_PLOTS_3DOT", "绘图(T)..."
            },
            {
                    "IDK_PLOTS_3DOT_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_CATEGEGORICAL_VARIABLES_COLON", "分类变量(V):"
            },
            {
                    "IDK_CATEGEGORICAL_VARIABLES_COLON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_CONTINUOUS_VARIABLES_COLON", "连续变量(C):"
            },
            {
                    "IDK_CONTINUOUS_VARIABLES_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_DIST_MEASURE", "距离度量"
            },
            {
                    "IDS_LOG_LIKELIHOOD_RADIO", "对数相似值(L)"
            },
            {
                    "IDK_LOG_LIKELIHOOD_RADIO_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_EUCLIDEAN_RADIO", "Euclidean(N)"
            },
            {
                    "IDK_EUCLIDEAN_RADIO_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_CONT_VAR", "连续变量计数"
            },
            {
                    "IDS_TO_BE_STD", "要标准化的计数:"
            },
            {
                    "IDS_ASSUMED_STD", "假定已标准化的计数:"
            },
            {
                    "IDS_CLUSTERS", "聚类数量"
            },
            {
                    "IDS_CLUSTERING_CRITERIAN", "聚类准则"
            },
            {
                    "IDS_DET_AUTO_RADIO", "自动确定(D)"
            },
            {
                    "IDK_DET_AUTO_RADIO_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_SPECIFY_FIXED_RADIO", "指定固定值(E)"
            },
            {
                    "IDK_SPECIFY_FIXED_RADIO_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_MAXIMUM_COLON", "最大值(X):"
            },
            {
                    "IDK_MAXIMUM_COLON_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_NUMBER_COLON", "数量(M):"
            },
            {
                    "IDK_NUMBER_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_BIC_RADIO", "施瓦兹贝叶斯准则 (BIC)(B)"
            },
            {
                    "IDK_BIC_RADIO_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_AIC_RADIO", "Akaike 信息准则 (AIC)(A)"
            },
            {
                    "IDK_AIC_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "ERR_LIMIT_EXCEED_ERROR_MSG", "请输入 1 至 9999 中的整数。"
            },
            {
                    "ERR_NUMBERFORMAT_ERROR_MSG", "请输入整数值。"
            },
            {
                    "ERR_VALUE_SHLD_GREATER_THAN_ONE_ERROR", "“聚类数量”中输入的值应大于 1。"
            },
            {
                    "IDS_TWO_STEP_CLUSTER_OPTIONS_TITLE", "二阶聚类: 选项"
            },
            {
                    "IDS_OUTLIER", "离群值处理"
            },
            {
                    "IDS_MEMORY_ALLOCATION", "内存分配"
            },
            {
                    "IDS_NOISE_HANDLING", "使用噪声处理(U)"
            },
            {
                    "IDK_NOISE_HANDLING_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_PERCENTAGE_COLON", "百分比(P):"
            },
            {
                    "IDK_PERCENTAGE_COLON_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_MAXIMUM_MB_COLON", "最大大小 (MB)(M):"
            },
            {
                    "IDK_MAXIMUM_MB_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_STDZATION_OF_CONTINUOUS_VARIABLES", "连续变量的标准化"
            },
            {
                    "IDS_ASSUMED_STANDARDIZED_COLON", "假定已标准化的变量(A):"
            },
            {
                    "IDK_ASSUMED_STANDARDIZED_COLON_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_TO_BE_STANDARDIZED_COLON", "要标准化的变量(T):"
            },
            {
                    "IDK_TO_BE_STANDARDIZED_COLON_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_ADVANCED_FORWARD_ARROW", "高级(V) >>"
            },
            {
                    "IDK_ADVANCED_FORWARD_ARROW_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_ADVANCED_BACKWARD_ARROW", "<< 高级(V)"
            },
            {
                    "IDK_ADVANCED_BACKWARD_ARROW_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_CF_TREE_TUNING_CRITERIA", "CF 树调节准则"
            },
            {
                    "IDS_CLUSTER_MODEL_UPDATE", "聚类模型更新"
            },
            {
                    "IDS_INITIAL_DISTANCE", "初始距离更改阈值(N):"
            },
            {
                    "IDK_INITIAL_DISTANCE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_MAXIMUM_BRANCHES", "最大分支（每个叶节点）(B):"
            },
            {
                    "IDK_MAXIMUM_BRANCHES_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_MAXIMUM_DEPTH", "最大树深度（级别）(D):"
            },
            {
                    "IDK_MAXIMUM_DEPTH_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_MAXIMUM_NO_OF_NODES", "可能的最大节点数:"
            },
            {
                    "IDS_TWOSTEP_CLUSTER_MODEL_UPDATE", "聚类模型更新"
            },
            {
                    "IDS_GT_HUNDRED_MILLION", "> 1 亿"
            },
            {
                    "IDS_IMPORT_CF_TREE", "导入 CF 树 XML 文件(X)"
            },
            {
                    "IDK_IMPORT_CF_TREE_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_READ_FILE", "两个步骤聚类分析：读取文件"
            },
            {
                    "IDS_TWOSTEP_XML_FILE_FILTER", "可扩展标记语言 (*.xml)"
            },
            {
                    "IDS_MML_FILE_FILTER", "模型标示语言 (*.mml)"
            },
            {
                    "IDS_TWOSTEP_XML_FILE_EXT", "xml"
            },
            {
                    "IDS_TWOSTEP_MML_FILE_EXT", "mml"
            },
            {
                    "IDS_SAVE_TO_FILE", "两个步骤群集分析：保存至文件"
            },
            {
                    "IDS_SAVE_BUTTON", "保存"
            },
            {
                    "IDS_OPEN_BUTTON", "打开"
            },
            {
                    "ERR_INVALID_FILE_MSG", "命名为 '%s' 的文件不存在。 请输入一个有效文件名。"
            },
            {
                    "IDS_TWO_STEP_CLUSTER_PLOTS_TITLE", "二阶聚类: 绘制"
            },
            {
                    "IDS_PERCENTAGE_CHART", "聚类百分比图(U)"
            },
            {
                    "IDK_PERCENTAGE_CHART_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_PIE_CHART", "聚类饼图(S)"
            },
            {
                    "IDK_PIE_CHART_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_VARIABLE_PLOT", "变量重要性绘制"
            },
            {
                    "IDS_RANK", "变量的重要性等级(R)"
            },
            {
                    "IDK_RANK_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_RANK_VARIABLES", "确定变量等级"
            },
            {
                    "IDS_CLUSTER_RADIO", "根据聚类(C)"
            },
            {
                    "IDK_CLUSTER_RADIO_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_VARIABLE_RADIO", "按照变量(V)"
            },
            {
                    "IDK_VARIABLE_RADIO_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_IMPORTANCE_MEASURE", "重要性度量"
            },
            {
                    "IDS_CHI_SQUARE_RADIO", "显著性的卡方检验或 t 检验(H)"
            },
            {
                    "IDK_CHI_SQUARE_RADIO_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_SIGNIFICANCE_RADIO", "显著性(N)"
            },
            {
                    "IDK_SIGNIFICANCE_RADIO_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_CONFIDENCE_LEVEL", "置信度(D)"
            },
            {
                    "IDK_CONFIDENCE_LEVEL_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_OMIT_VARIABLES", "忽略不重要的变量(O)"
            },
            {
                    "IDK_OMIT_VARIABLES_KEY", Integer.valueOf('O')
            },
            {
                    "ERR_SELECTION_WARNING", "选择一个图表将生成一个聚类成员变量。"
            },
            {
                    "IDS_TWO_STEP_CLUSTER_OUTPUT_TITLE", "二阶聚类: 输出"
            },
            {
                    "IDS_TWO_STEP_STATISTICS", "统计量"
            },
            {
                    "IDS_TWO_STEP_MODEL_VIEWER", "模型浏览器输出"
            },
            {
                    "IDS_CHARTS_AND_TABLES", "图表和表格（在模型浏览器中）"
            },
            {
                    "IDK_CHARTS_AND_TABLES_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_DESCRIPTIVES_BY_CLUSTER", "按聚类进行描述(D)"
            },
            {
                    "IDK_DESCRIPTIVES_BY_CLUSTER_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_CLUSTER_FREQUENCIES", "聚类频率(U)"
            },
            {
                    "IDK_CLUSTER_FREQUENCIES_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_INFO_AIC_BIC", "信息准则（AIC 或 BIC）(M)"
            },
            {
                    "IDK_INFO_AIC_BIC_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_WORKING_DATA_FILE", "工作数据文件"
            },
            {
                    "IDS_CREATE_CLUST_VAR", "创建聚类成员变量(C)"
            },
            {
                    "IDK_CREATE_CLUST_VAR_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_XML_FILES", "XML 文件"
            },
            {
                    "IDS_EXPORT_FINAL_MODEL", "导出最终模型(R)"
            },
            {
                    "IDK_EXPORT_FINAL_MODEL_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_EXPORT_CF_TREE", "导出 CF 树(X)"
            },
            {
                    "IDK_EXPORT_CF_TREE_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_NAME_COLON", "名称(E):"
            },
            {
                    "IDK_NAME_COLON_KEY", Integer.valueOf('E')
            },
            {
                    "IDK_EXP_MODEL_NAME_COLON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_EXT_CF_TREE_NAME_COLON", "名称(A):"
            },
            {
                    "IDK_EXT_CF_TREE_NAME_COLON_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_BROWSE_3DOT", "浏览(O)..."
            },
            {
                    "IDK_BROWSE_3DOT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_BROWSE_3_DOT", "浏览(B)..."
            },
            {
                    "IDK_BROWSE_3_DOT_KEY", Integer.valueOf('B')
            },
            {
                    "ERR_UNIQUE_WARNING", "必须输入一个唯一的文件名。"
            },
            {
                    "IDS_MODEL_DESCRIPTION1", "指定为评估字段的变量可以显示在"
            },
            {
                    "IDS_MODEL_DESCRIPTION2", "模型浏览器作为聚类描述符。"
            },
            {
                    "IDS_ONE_WAY_ANOVA", "单因素方差分析"
            },
            {
                    "IDS_DEP_LIST_COLON", "因变量列表(E):"
            },
            {
                    "IDK_DEP_LIST_COLON_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_FACTOR_COLON", "因子(F):"
            },
            {
                    "IDK_FACTOR_COLON_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_ONE_WAY_ANOVA_SOURCE_LABEL",""
            },
            {
                    "IDK_ONE_WAY_ANOVA_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_ANOVA_CONTRASTS_TITLE", "单因素 ANOVA: 对比"
            },
            {
                    "IDS_POLYNOMIAL_CHECK", "多项式"
            },
            {
                    "IDK_POLYNOMIAL_CHECK_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_DEGREE_COLON_LABEL", "度(D):"
            },
            {
                    "IDK_DEGREE_COLON_LABEL_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_PREVIOUS", "上一张(V)"
            },
            {
                    "IDK_PREVIOUS_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_NEXT", "下一张(N)"
            },
            {
                    "IDK_NEXT_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_COEFF_COLON_LABEL", "系数(O):"
            },
            {
                    "IDK_COEFF_COLON_LABEL_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_COEFF_TOTAL_COLON_LABEL", "系数总计:"
            },
            {
                    "IDS_CONTRASTS_FORMAT", "%2$d 的对比 %1$d"
            },
            {
                    "IDS_LINEAR", "线性"
            },
            {
                    "IDS_QUADRATIC", "二次项"
            },
            {
                    "IDS_CUBIC", "立方"
            },
            {
                    "IDS_4TH", "四次项"
            },
            {
                    "IDS_5TH", "五次项"
            },
            {
                    "ERR_ACR_LIST_MAX_SIZE_LIMIT_INFO_MSG", "列表框已满。操作已中止。"
            },
            {
                    "IDS_ANOVA_POST_HOC_TITLE", "单因素 ANOVA: 两两比较"
            },
            {
                    "IDS_EQUAL_VARIANCES", "假定方差齐性"
            },
            {
                    "IDS_NON_EQUAL_VARIANCES", "未假定方差齐性"
            },
            {
                    "IDS_TEST", "检验"
            },
            {
                    "IDS_LSD_CHECK", "LSD(L)"
            },
            {
                    "IDK_LSD_CHECK_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_BONFERRONI_CHECK", "Bonferroni(B)"
            },
            {
                    "IDK_BONFERRONI_CHECK_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_SIDAK_CHECK", "Sidak"
            },
            {
                    "IDK_SIDAK_CHECK_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_SCHEFFE_CHECK", "Scheffe(C)"
            },
            {
                    "IDK_SCHEFFE_CHECK_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REGWF_CHECK", "R-E-G-W F(R)"
            },
            {
                    "IDK_REGWF_CHECK_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_REGWQ_CHECK", "R-E-G-W Q(Q)"
            },
            {
                    "IDK_REGWQ_CHECK_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_SNK_CHECK", "S-N-K(S)"
            },
            {
                    "IDK_SNK_CHECK_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_TUKEY_CHECK", "Tukey"
            },
            {
                    "IDK_TUKEY_CHECK_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_TUKEYSB_CHECK", "Tukey s-b(K)"
            },
            {
                    "IDK_TUKEYSB_CHECK_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_DUNCAN_CHECK", "Duncan(D)"
            },
            {
                    "IDK_DUNCAN_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_HOCHBERGS_CHECK", "Hochberg's GT2(H)"
            },
            {
                    "IDK_HOCHBERGS_CHECK_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_GABRIEL_CHECK", "Gabriel(G)"
            },
            {
                    "IDK_GABRIEL_CHECK_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_WALLER_CHECK", "Waller-Duncan(W)"
            },
            {
                    "IDK_WALLER_CHECK_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_TYPE_1_11_LABEL", "类型 I/类型 II 误差比率(/):"
            },
            {
                    "IDK_TYPE_1_11_LABEL_KEY", Integer.valueOf('/')
            },
            {
                    "IDS_DUNNETT_CHECK", "Dunnett(E)"
            },
            {
                    "IDK_DUNNETT_CHECK_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_CTRL_CAT_LABEL", "控制类别："
            },
            {
                    "IDK_CTRL_CAT_LABEL_KEY", Integer.valueOf('Y')
            },
            {
                    "IDS_2_SIDED_RADIO", "双侧(2)"
            },
            {
                    "IDK_2_SIDED_RADIO_KEY", Integer.valueOf('2')
            },
            {
                    "IDS_LT_CONTROL_RADIO", "< 控制(O)"
            },
            {
                    "IDK_LT_CONTROL_RADIO_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_GT_CONTROL_RADIO", "> 控制(N)"
            },
            {
                    "IDK_GT_CONTROL_RADIO_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_TAMHANES_CHECK", "Tamhane's T2(M)"
            },
            {
                    "IDK_TAMHANES_CHECK_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_DUNNETTS_T3_CHECK", "Dunnett's T3(3)"
            },
            {
                    "IDK_DUNNETTS_T3_CHECK_KEY", Integer.valueOf('3')
            },
            {
                    "IDS_GAMES_CHECK", "Games-Howell(A)"
            },
            {
                    "IDK_GAMES_CHECK_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_DUNNETTS_C_CHECK", "Dunnett's C(U)"
            },
            {
                    "IDK_DUNNETTS_C_CHECK_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_SIG_LEVEL_LABEL", "显著性水平(F):"
            },
            {
                    "IDK_SIG_LEVEL_LABEL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_FIRST", "第一个(F)"
            },
            {
                    "IDS_LAST", "最后一个(L)"
            },
            {
                    "IDS_ANOVA_OPTIONS_TITLE", "单因素 ANOVA: 选项"
            },
            {
                    "IDS_STATISTICS", "统计量"
            },
            {
                    "IDS_DESCRIPTIVE_CHECK", "描述性(D)"
            },
            {
                    "IDK_DESCRIPTIVE_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_FIXED_RANDOM_CHECK", "固定和随机效果(F)"
            },
            {
                    "IDK_FIXED_RANDOM_CHECK_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_HOMOGENEITY_CHECK", "方差同质性检验(H)"
            },
            {
                    "IDK_HOMOGENEITY_CHECK_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_BROWN_CHECK", "Brown-Forsythe(B)"
            },
            {
                    "IDK_BROWN_CHECK_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_WELCH_CHECK", "Welch(W)"
            },
            {
                    "IDK_WELCH_CHECK_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_MEANS_PLOT_CHECK", "均值图(M)"
            },
            {
                    "IDK_MEANS_PLOT_CHECK_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MISSING_VALUES", "缺失值"
            },
            {
                    "IDS_BY_ANALYSIS_RADIO", "按分析顺序排除个案(A)"
            },
            {
                    "IDK_BY_ANALYSIS_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_LISTWISE_RADIO", "按列表排除个案(L)"
            },
            {
                    "IDK_LISTWISE_RADIO_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_MODEL_SPECIFY", "指定模型"
            },
            {
                    "IDS_MODEL_SATURATED", "饱和(S)"
            },
            {
                    "IDK_MODEL_SATURATED_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_MODEL_CUSTOM", "设定(C)"
            },
            {
                    "IDK_MODEL_CUSTOM_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_MODEL_FACTORS", "因子与协变量(F)"
            },
            {
                    "IDK_MODEL_FACTORS_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_MODEL_BUILD", "构建项"
            },
            {
                    "IDS_MODEL_TERMS", "模型中的项(T):"
            },
            {
                    "IDK_MODEL_TERMS_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MODEL_TYPE", "类型(P):"
            },
            {
                    "IDK_MODEL_TYPE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_MODEL_INTERACTION", "交互"
            },
            {
                    "IDS_MODEL_MAIN_EFFECTS", "主效应"
            },
            {
                    "IDS_MODEL_2_WAY", "所有二阶"
            },
            {
                    "IDS_MODEL_3_WAY", "所有三阶"
            },
            {
                    "IDS_MODEL_4_WAY", "所有四阶"
            },
            {
                    "IDS_MODEL_5_WAY", "所有五阶"
            },
            {
                    "IDS_MODEL_COV", "Cov"
            },
            {
                    "ERR_MODEL_DUPLICATE_MSG1", "模型中的项必须是唯一的。"
            },
            {
                    "ERR_MODEL_DUPLICATE_MSG2", "仅将唯一项添加到该模型。"
            },
            {
                    "IDS_MODEL_WARN_TITLE", "警告。"
            },
            {
                    "IDS_MOD_INCLUDE_CHECK", "包含因变量的常量(I)"
            },
            {
                    "IDK_MOD_INCLUDE_CHECK_KEY", Integer.valueOf('I')
            },
            {
                    "ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING", "因变量和因子变量必须小于或等于 10。"
            },
            {
                    "IDS_CURVE_ESTIMATION_SOURCE_LIST_LABEL", " "
            },
            {
                    "IDK_CURVE_ESTIMATION_SOURCE_LIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_CURVE_ESTIMATION_SYNTAX_TITLE", "曲线估计"
            },
            {
                    "IDS_CURVE_ESTIMATION_TITLE", "曲线估计"
            },
            {
                    "IDS_SAVE_3DOT", "保存(A)..."
            },
            {
                    "IDK_SAVE_3DOT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_MODELS", "模型"
            },
            {
                    "IDS_CURVE_ESTIMATION_LINEAR", "线性"
            },
            {
                    "IDK_CURVE_ESTIMATION_LINEAR_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_QURADRATIC", "二次项"
            },
            {
                    "IDK_QURADRATIC_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_COMPOUND", "复合(U)"
            },
            {
                    "IDK_COMPOUND_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_GROWTH", "增长(H)"
            },
            {
                    "IDK_GROWTH_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_LOGARITHMIC", "对数(T)"
            },
            {
                    "IDK_LOGARITHMIC_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_CURVE_ESTIMATION_CUBIC", "立方"
            },
            {
                    "IDK_CURVE_ESTIMATION_CUBIC_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_S", "S(S)"
            },
            {
                    "IDK_S_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_EXPONENTIAL", "指数分布(E)"
            },
            {
                    "IDK_EXPONENTIAL_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_INVERSE", "逆模型(N)"
            },
            {
                    "IDK_INVERSE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_POWER", "幂(W)"
            },
            {
                    "IDK_POWER_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_LOGISTIC", "Logistic"
            },
            {
                    "IDK_LOGISTIC_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_UPPER_BOUND", "上限(B):"
            },
            {
                    "IDK_UPPER_BOUND_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_DISPLAY_ANOVA_TABLE", "显示 ANOVA 表格(Y)"
            },
            {
                    "IDK_DISPLAY_ANOVA_TABLE_KEY", Integer.valueOf('Y')
            },
            {
                    "IDS_DEPENDENTS", "因变量(D):"
            },
            {
                    "IDK_DEPENDENTS_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_INDEPENDENT", "自变量"
            },
            {
                    "IDS_VARIABLE", "变量(V):"
            },
            {
                    "IDK_VARIABLE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_TIME", "时间"
            },
            {
                    "IDK_TIME_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_CASE_LABELS", "个案标签(B):"
            },
            {
                    "IDK_CASE_LABELS_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_INCLUDE_CONSTANT", "在等式中包含常量(I)"
            },
            {
                    "IDK_INCLUDE_CONSTANT_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_PLOT_MODELS", "根据模型绘图(O)"
            },
            {
                    "IDK_PLOT_MODELS_KEY", Integer.valueOf('O')
            },
            {
                    "ERR_ADD_VARIABLES_CONFIRMATION_MESSAGE", "指定将添加 %1$d 变量到数据文件。 确定保存所有 %2$d 变量。"
            },
            {
                    "ERR_CONTEXT_TEXTFIELD_ERROR_MESSAGE", "文本框中的值已超出范围。"
            },
            {
                    "IDS_CURVE_ESTIMATION_SAVE_TITLE", "曲线估计: 保存"
            },
            {
                    "IDS_SAVE_VARIABLES", "保存变量"
            },
            {
                    "IDS_PREDICT_CASES", "预测个案"
            },
            {
                    "IDS_ESTIMATION_PERIOD", "估计期间为:"
            },
            {
                    "IDS_ALL_CASES", "所有个案"
            },
            {
                    "IDS_PREDICTED_VALUES", "预测值(P)"
            },
            {
                    "IDK_PREDICTED_VALUES_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_RESIDUALS", "残差"
            },
            {
                    "IDK_RESIDUALS_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_PREDICTION_INTERVALS", "预测区间(D)"
            },
            {
                    "IDK_PREDICTION_INTERVALS_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_CONFIDENCE_INTERVAL", "% 置信(C)"
            },
            {
                    "IDK_CONFIDENCE_INTERVAL_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_PREDICT_THROUGH_LAST_CASE", "从估计期到最后一个个案的预测(L)"
            },
            {
                    "IDK_PREDICT_THROUGH_LAST_CASE_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_PREDICT_THROUGH", "预测范围(T):"
            },
            {
                    "IDK_PREDICT_THROUGH_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_OBSERVATION", "观测值:"
            },
            {
                    "ERR_CURVE_ESTIMATION_HIGHERDATE_EMPTY_WARNING", "所有在非空日期较高水平的编辑字段为必填。"
            },
            {
                    "ERR_CURVE_ESTIMATION_EXCEED_PERIODICITY_WARNING", "初始值不能超过周期值。时数、分数和秒数的最大初始值为 \n 周期 -1。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_SYNTAX_TITLE", "部分最小平方回归"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_TITLE", "部分最小平方回归"
            },
            {
                    "ERR_PARTIAL_LEAST_SQUARES_PLSCOMMAND_MISSING_ALERT", "PLS 对话框是一个扩展程序，需要安装 PLS 扩展模块。\n\n您可从 SPSS Community (www.ibm.com/developerworks/spssdevcentral) 下载扩展模块。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_1", "您在使用此对话框之前，必须为每个模型变量设置测量级别。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_2", "单击确定，对模型定义。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_3", "单击定义变量属性，为模型变量设置测量级别。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_BUTTON_LABEL", "定义变量属性"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX", "不要重复显示此对话框。"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_TITLE", "变量"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CHANGE_MEASURES_LABEL", "若要更改变量的测量水平，右击变量列表中的有关变量。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES", "因变量(D):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES", "自变量(I):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE", "个案识别变量："
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL", "潜在因子最大数量："
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_0", "变量"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_1", "参考类别"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION", "（最高值）"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION", "（最低值）"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_NA_LABEL", "（无）"
            },
            {
                    "ERR_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_EMPTY_ALERT", "值与因变量的类型或格式不一致。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TITLE", "模型"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_OUTER_GROUP_BOX", "设定模型效应"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO", "主效应"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO", "设定(U)"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL", "因子和协方差(F):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_BUILD_GROUP_BOX", "创建项目[s]"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL", "类型(T):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL", "模型(O):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL_KEY", Integer.valueOf('O')
            },
            {
                    "ERR_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_EMPTY_ALERT", "模型空白。请选择一个以上项目。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_TITLE", "选项"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX", "保存单个案例估计值"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL", "数据集名称(D):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_NOTE", "此选项将预测值、残差、潜在因子分数和距离保存为 SPSS Statistics 数据。它也标示潜在因子分数。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX", "保存潜在因子估计值"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL", "数据集名称(N):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_NOTE", "此选项将潜在因子加载和潜在因子权重保存为 SPSS Statistics 数据。它也标示潜在因子权重。"
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX", "保存自变量估计值"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL", "数据集名称(M):"
            },
            {
                    "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_NOTE", "此选项将回归参数估计值和图像变量重要性（VIP）保存为 SPSS Statistics 数据。它也通过潜在因子标示 VIP。"
            },
            {
                    "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT", "指定一个数据集。"
            },
            {
                    "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_NOT_UNIQE_ALERT", "数据集不能于此标签上另一数据集同名。请为数据集选择不同的名称。"
            },
            {
                    "IDS_BINOMIAL", "二项式检验"
            },
            {
                    "IDS_BINOMIAL_TEST_VARIABLES_LIST", "检验变量列表(T):"
            },
            {
                    "IDS_GET_FROM_DATA", "从数据中获取(G)"
            },
            {
                    "IDK_GET_FROM_DATA_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_CUT_POINT", "割点(C):"
            },
            {
                    "IDK_CUT_POINT_KEY", Integer.valueOf('C')
            },
            {
                    "IDK_BINOMIAL_TEST_VARIABLES_LIST_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_DEFINE_DICHOTOMY", "定义二分法"
            },
            {
                    "IDS_TEST_PROPORTION", "检验比例(E):"
            },
            {
                    "IDK_TEST_PROPORTION_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_BINOMIAL_OPTIONS_TITLE", "二项式检验: 选项"
            },
            {
                    "IDS_UNIVARIATE_FULL_FACTORIAL", "全因子(A)"
            },
            {
                    "IDK_UNIVARIATE_FULL_FACTORIAL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_GLM_SUM_OF_SUARES", "平方和(Q)"
            },
            {
                    "IDK_GLM_SUM_OF_SUARES_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_TYPE_ONE", "类型 I"
            },
            {
                    "IDS_TYPE_TWO", "类型 II"
            },
            {
                    "IDS_TYPE_THREE", "类型 III"
            },
            {
                    "IDS_TYPE_FOUR", "类型 IV"
            },
            {
                    "IDS_ONE_SAMPLE_T_TEST", "单样本 T 检验"
            },
            {
                    "IDS_TEST_VARIABLES_COLON", "检验变量(T):"
            },
            {
                    "IDK_TEST_VARIABLES_COLON_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_TEST_VALUE_COLON", "检验值(V):"
            },
            {
                    "IDK_TEST_VALUE_COLON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE", "单样本 T 检验: 选项"
            },
            {
                    "IDS_ISTT_OPTIONS_TITLE", "独立样本 T 检验: 选项"
            },
            {
                    "IDS_EXC_CASE_ANA_RADIO", "按分析顺序排除个案(A)"
            },
            {
                    "IDK_EXC_CASE_ANA_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_EXC_CASE_LIST_RADIO", "按列表排除个案(L)"
            },
            {
                    "IDK_EXC_CASE_LIST_RADIO_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_CONFIDENCE_INTERVAL_COLON", "置信区间百分比(C):"
            },
            {
                    "IDK_CONFIDENCE_INTERVAL_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_ONE_SAMPLE_TTEST_PERCENT_SIGN", "%"
            },
            {
                    "IDS_EXPLORE", "探索"
            },
            {
                    "IDS_EXPLORE_DEPENDENTLIST_COLON", "因变量列表(D):"
            },
            {
                    "IDK_EXPLORE_DEPENDENTLIST_COLON_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_EXPLORE_FACTORLIST_COLON", "因子列表(F):"
            },
            {
                    "IDK_EXPLORE_FACTORLIST_COLON_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_EXPLORE_LABELLIST_COLON", "标注个案(C):"
            },
            {
                    "IDK_EXPLORE_LABELLIST_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_EXPLORE_DISPBOTH", "两者都(B)"
            },
            {
                    "IDK_EXPLORE_DISPBOTH_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_EXPLORE_DISPSTATS", "统计量"
            },
            {
                    "IDK_EXPLORE_DISPSTATS_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_EXPLORE_DISPPLOTS", "图"
            },
            {
                    "IDK_EXPLORE_DISPPLOTS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_EXPLORE_DISPLAY", "输出"
            },
            {
                    "IDS_EXPLORE_PLOTS_DESC", "图表设置"
            },
            {
                    "IDS_DESC_STATS_EXPLORE_SOURCE_LABEL", ""
            },
            {
                    "IDK_DESC_STATS_EXPLORE_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_EXPLORE_STATS_TITLE", "探索: 统计量"
            },
            {
                    "IDS_EXPLORE_STATS_MEAN", "均值的置信区间(C):"
            },
            {
                    "IDK_EXPLORE_STATS_MEAN_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_EXPLORE_STATS_PERC", "%"
            },
            {
                    "IDS_EXPLORE_DESCRIPTIVES", "描述性"
            },
            {
                    "IDK_EXPLORE_DESCRIPTIVES_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_EXPLORE_MESTIMATES", "M-估计量(M)"
            },
            {
                    "IDK_EXPLORE_MESTIMATES_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_EXPLORE_OUTLIERS", "界外值(O)"
            },
            {
                    "IDK_EXPLORE_OUTLIERS_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_EXPLORE_PERCENTILES", "百分位数(P)"
            },
            {
                    "IDK_EXPLORE_PERCENTILES_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_EXPLORE_PLOTS_TITLE", "探索: 图"
            },
            {
                    "IDS_EXPLORE_PLOTS_BOXPLOTS", "箱图"
            },
            {
                    "IDS_EXPLORE_PLOTS_DESCS", "描述性(D)"
            },
            {
                    "IDS_EXPLORE_PLOTS_LEVENE", "伸展与级别 Levene 检验"
            },
            {
                    "IDS_EXPLORE_PLOTS_POWER", "幂:"
            },
            {
                    "IDK_EXPLORE_PLOTS_POWER_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_EXPLORE_PLOTS_FACTORLEVEL", "按因子水平分组(F)"
            },
            {
                    "IDK_EXPLORE_PLOTS_FACTORLEVEL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_EXPLORE_PLOTS_DEPENDENTTOGETHER", "不分组(D)"
            },
            {
                    "IDK_EXPLORE_PLOTS_DEPENDENTTOGETHER_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_EXPLORE_PLOTS_BOXPLOTSNONE", "无"
            },
            {
                    "IDK_EXPLORE_PLOTS_BOXPLOTSNONE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_EXPLORE_PLOTS_NONELEVENE", "无"
            },
            {
                    "IDK_EXPLORE_PLOTS_NONELEVENE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_EXPLORE_PLOTS_POWEREST", "幂估计(P)"
            },
            {
                    "IDK_EXPLORE_PLOTS_POWEREST_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_EXPLORE_PLOTS_TRANSFORMED", "已转换(T)"
            },
            {
                    "IDK_EXPLORE_PLOTS_TRANSFORMED_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_EXPLORE_PLOTS_UNTRANSFORMED", "未转换(U)"
            },
            {
                    "IDK_EXPLORE_PLOTS_UNTRANSFORMED_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_EXPLORE_PLOTS_NORMCHECK", "带检验的正态图(O)"
            },
            {
                    "IDK_EXPLORE_PLOTS_NORMCHECK_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_EXPLORE_PLOTS_SALCHECK", "茎叶图(S)"
            },
            {
                    "IDK_EXPLORE_PLOTS_SALCHECK_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_EXPLORE_PLOTS_HISTOCHECK", "直方图(H)"
            },
            {
                    "IDK_EXPLORE_PLOTS_HISTOCHECK_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_EXPLORE_PLOTS_NATURAL_LOG", "自然对数"
            },
            {
                    "IDS_EXPLORE_PLOTS_1_SQUARE_ROOT", "1/平方根"
            },
            {
                    "IDS_EXPLORE_PLOTS_RECIPROCAL", "倒数"
            },
            {
                    "IDS_EXPLORE_PLOTS_SQUARE_ROOT", "平方根"
            },
            {
                    "IDS_EXPLORE_PLOTS_SQUARE", "平方"
            },
            {
                    "IDS_EXPLORE_PLOTS_CUBE", "立方"
            },
            {
                    "IDS_EXPLORE_OPTIONS_TITLE", "探索: 选项"
            },
            {
                    "IDS_EXPLORE_OPTIONS_MISSINGVAL", "缺失值"
            },
            {
                    "IDS_EXPLORE_OPTIONS_LISTWISE", "按列表排除个案(L)"
            },
            {
                    "IDK_EXPLORE_OPTIONS_LISTWISE_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_EXPLORE_OPTIONS_PAIRWISE", "按对排除个案(P)"
            },
            {
                    "IDK_EXPLORE_OPTIONS_PAIRWISE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_EXPLORE_OPTIONS_REPORTVAL", "报告值(R)"
            },
            {
                    "IDK_EXPLORE_OPTIONS_REPORTVAL_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_ANALYZE_NONPARA_KRELATED_TITLE", "多个关联样本检验"
            },
            {
                    "IDS_K_LABEL_VARIABLE", "检验变量(T):"
            },
            {
                    "IDK_K_LABEL_VARIABLE_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_ANA_NON_KREL_TEST_TYPE", "检验类型"
            },
            {
                    "IDS_K_FRIED_CHECK", "Friedman(F)"
            },
            {
                    "IDK_K_FRIED_CHECK_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_K_KENDALLS_CHECK", "Kendall 的 W(K)"
            },
            {
                    "IDK_K_KENDALLS_CHECK_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_K_COCHRANS_CHECK", "Cochran 的 Q(C)"
            },
            {
                    "IDK_K_COCHRANS_CHECK_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_KRELATED_SOURCE_LABEL", ""
            },
            {
                    "IDK_KRELATED_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_STATISTIC_TITLE", "多个相关样本: 统计量"
            },
            {
                    "IDS_STAT_DES_CHECK", "描述性(D)"
            },
            {
                    "IDK_STAT_DES_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_STAT_QUARTILES_CHECK", "四分位数(Q)"
            },
            {
                    "IDK_STAT_QUARTILES_CHECK_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_CASESUMMARIES", "摘要个案"
            },
            {
                    "IDS_CASESUMMARIES_VARIABLES_COLON", "变量(V):"
            },
            {
                    "IDK_CASESUMMARIES_VARIABLES_COLON_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_GROUPINGVARIABLES_COLON", "分组变量(G):"
            },
            {
                    "IDK_GROUPINGVARIABLES_COLON_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK", "显示个案(L)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_CASESUMMARIES_TABLE_LIMITCASES_CHECK", "将个案限制到前(F)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_LIMITCASES_CHECK_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_CASESUMMARIES_TABLE_VALIDCASES_CHECK", "仅显示有效个案(H)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_VALIDCASES_CHECK_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_CASESUMMARIES_TABLE_CASENUMBERS_CHECK", "显示个案号(C)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_CASENUMBERS_CHECK_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_CASESUMMARIES_SOURCE_LABEL", ""
            },
            {
                    "IDK_CASESUMMARIES_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_CASE_STATS_TITLE", "摘要报告: 统计量"
            },
            {
                    "IDS_STATISTICS_COLON", "统计量(S):"
            },
            {
                    "IDK_STATISTICS_COLON_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_CELLSTATISTICS_COLON", "单元格统计量(C):"
            },
            {
                    "IDK_CELLSTATISTICS_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_CASESUMMARIES_MEAN", "均值(M)"
            },
            {
                    "IDS_CASESUMMARIES_MEDIAN", "中位数"
            },
            {
                    "IDS_CASESUMMARIES_GROUPEDMEDIAN", "组内中位数"
            },
            {
                    "IDS_CASESUMMARIES_STDERR_OF_MEAN", "均值的标准误"
            },
            {
                    "IDS_CASESUMMARIES_SUM", "合计"
            },
            {
                    "IDS_CASESUMMARIES_MINIMUM", "最小值"
            },
            {
                    "IDS_CASESUMMARIES_MAXIMUM", "最大值"
            },
            {
                    "IDS_CASESUMMARIES_RANGE", "范围"
            },
            {
                    "IDS_CASESUMMARIES_FIRST", "第一个(F)"
            },
            {
                    "IDS_CASESUMMARIES_LAST", "最后一个(L)"
            },
            {
                    "IDS_CASESUMMARIES_STD_DEV", "标准差"
            },
            {
                    "IDS_CASESUMMARIES_VAR", "方差"
            },
            {
                    "IDS_CASESUMMARIES_KURTOSIS", "峰度"
            },
            {
                    "IDS_CASESUMMARIES_STDERR_OF_KURTOSIS", "峰度的标准误"
            },
            {
                    "IDS_CASESUMMARIES_SKEWNESS", "偏度"
            },
            {
                    "IDS_CASESUMMARIES_STDERR_OF_SKEWNESS", "偏度的标准误"
            },
            {
                    "IDS_CASESUMMARIES_HARMONIC_MEAN", "调和均值"
            },
            {
                    "IDS_CASESUMMARIES_GEOMETRIC_MEAN", "几何均值"
            },
            {
                    "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_SUM", "合计  %"
            },
            {
                    "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_N", "合计 N %"
            },
            {
                    "IDS_CASESUMMARIES_NUMBER_OF_CASES", "个案数"
            },
            {
                    "IDS_CASE_OPTION_TITLE", "选项"
            },
            {
                    "IDS_CASE_OPTION_TITLEAREA", "个案汇总"
            },
            {
                    "IDS_CASESUMMARIES_TABLE_SUBHEADING_CHECK", "总计副标题(S)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_SUBHEADING_CHECK_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_CASESUMMARIES_TABLE_MISSINGVAL_CHECK", "按列表排除含有缺失值的个案(X)"
            },
            {
                    "IDK_CASESUMMARIES_TABLE_MISSINGVAL_CHECK_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_MISS_STATISTICS_COLON", "缺失统计量显示为(M):"
            },
            {
                    "IDK_MISS_STATISTICS_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_TITLE_COLON", "标题(T):"
            },
            {
                    "IDK_TITLE_COLON_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_CAPTION_COLON", "题注(C):"
            },
            {
                    "IDK_CAPTION_COLON_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_DISTANCES", "距离"
            },
            {
                    "IDS_VARIABLES", "变量(V):"
            },
            {
                    "IDK_VARIABLES_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_CASES", "标注个案(L):"
            },
            {
                    "IDK_CASES_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_COMPUTE_DISTANCE", "计算距离"
            },
            {
                    "IDS_MEASURE", "度量标准"
            },
            {
                    "IDS_BETWEEN_CASES", "个案间(C)"
            },
            {
                    "IDK_BETWEEN_CASES_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_BETWEEN_VARIABLE", "变量间(B)"
            },
            {
                    "IDK_BETWEEN_VARIABLE_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_DISSIMILARITIES", "不相似性(D)"
            },
            {
                    "IDK_DISSIMILARITIES_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_SIMILARTIES", "相似性(S)"
            },
            {
                    "IDK_SIMILARTIES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_MEASURES_DOT", "度量(M)..."
            },
            {
                    "IDK_MEASURES_DOT_KEY", Integer.valueOf('M')
            },
            {
                    "IDK_MEASURE_DISS_COUNT_DOT_KEY", Integer.valueOf('U')
            },
            {
                    "IDK_MEASURE_DISS_BIN_DOT_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_EUCLIDEAN_DIS", "Euclidean 距离"
            },
            {
                    "IDS_PEARSON_CORRR", "Pearson 相关性"
            },
            {
                    "IDS_CORRELATE_DISTANCES_SOURCE_LABEL", ""
            },
            {
                    "IDK_CORRELATE_DISTANCES_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_INTERVAL", "区间(N):"
            },
            {
                    "IDK_INTERVAL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_BINARY", "二分类(B):"
            },
            {
                    "IDK_BINARY_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_PRESENT", "存在(P):"
            },
            {
                    "IDK_PRESENT_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_ABESNT", "不存在(A):"
            },
            {
                    "IDK_ABESNT_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_MEASURE", "度量标准"
            },
            {
                    "IDS_TVALUES", "转换值"
            },
            {
                    "IDS_TMEASURE", "转换度量"
            },
            {
                    "IDS_STANDARADIZE", "标准化(S):"
            },
            {
                    "IDK_STANDARADIZE_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_BY_VARIABLE", "按照变量(V)"
            },
            {
                    "IDK_BY_VARIABLE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_BY_CASE", "按照个案(C)"
            },
            {
                    "IDK_BY_CASE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_ABS_VALUES", "绝对值(L)"
            },
            {
                    "IDK_ABS_VALUES_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_CHANGE_SIGN", "更改符号(H)"
            },
            {
                    "IDK_CHANGE_SIGN_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_RESCALE", "重新标度到 0-1 全距(E)"
            },
            {
                    "IDK_RESCALE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_INTERVAL_COMBO_VALUES", new String[] {
            "Pearson 相关性",
            "余弦"
            }
            },
            {
                    "IDS_BINARY_COMBO_VALUES", new String[] {
            "Russell 和 Rao",
            "简单匹配",
            "Jaccard",
            "骰子",
            "Rogers 和 Tanimoto",
            "Sokal and Sneath 1",
            "Sokal and Sneath 2",
            "Sokal and Sneath 3",
            "Kulczynski 1",
            "Kulczynski 2",
            "Sokal and Sneath 4",
            "Hamann",
            "Lambda(L)",
            "Anderberg 的 D",
            "Yule 的 Y",
            "Yule 的 Q",
            "Ochiai",
            "Sokal and Sneath 5",
            "Phi 4 点相关性",
            "离散"
            }
            },
            {
                    "IDS_STANDARDIZE_COMBO_VALUES", new String[] {
            "无",
            "Z 得分",
            "全距从 -1 到 1",
            "全距从 0 到 1",
            "最大幅度为 1",
            "均值为 1",
            "标准差为 1"
            }
            },
            {
                    "IDS_NONE", "无"
            },
            {
                    "IDS_DISS_INTERVAL", "区间"
            },
            {
                    "IDK_DISS_INTERVAL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_DISS_BINARY", "二分类(B)"
            },
            {
                    "IDK_DISS_BINARY_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_DISS_INTERVAL_COMBO_VALUES", new String[] {
            "Euclidean 距离",
            "平方 Euclidean 距离",
            "Chebychev 距离",
            "块",
            "Minkowski 距离",
            "设定距离"
            }
            },
            {
                    "IDS_DISS_COUNTS_COMBO_VALUES", new String[] {
            "卡方统计量度量",
            "Phi 平方统计量度量"
            }
            },
            {
                    "IDS_DISS_BINARY_COMBO_VALUES", new String[] {
            "Euclidean 距离",
            "平方 Euclidean 距离",
            "尺度差分",
            "模式差别",
            "方差",
            "形状",
            "Lance 和 Williams"
            }
            },
            {
                    "IDS_DISS_EULI_DIS", "Euclidean 距离"
            },
            {
                    "IDS_DISS_SQR_EULI_DIS", "平方 Euclidean 距离"
            },
            {
                    "IDS_COUNTS", "计数"
            },
            {
                    "IDK_COUNTS_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_POWER", "幂(W):"
            },
            {
                    "IDK_POWER_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_ROOT", "根(R):"
            },
            {
                    "IDK_ROOT_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_MEASURE_DISS_DOT", "度量(M):"
            },
            {
                    "IDK_MEASURE_DISS_DOT_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MINKOWSKI", "Minkowski 距离"
            },
            {
                    "IDS_CUSTOMIZED", "设定距离"
            },
            {
                    "IDS_DISS_BY_VARIABLE", "按照变量(V)"
            },
            {
                    "IDK_DISS_BY_VARIABLE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_DISS_BY_CASE", "按照个案(C)"
            },
            {
                    "IDK_DISS_BY_CASE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_DISS_ABS_VALUES", "绝对值(L)"
            },
            {
                    "IDK_DISS_ABS_VALUES_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_DISS_CHANGE_SIGN", "更改符号(H)"
            },
            {
                    "IDK_DISS_CHANGE_SIGN_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_DISS_RESCALE", "重新标度到 0-1 全距(E)"
            },
            {
                    "IDK_DISS_RESCALE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_DISS_BIN_EUCLIDEAN", "二元 Euclidean 距离"
            },
            {
                    "IDS_DISS_SQUARED_DIS", "二元平方欧氏"
            },
            {
                    "IDS_DISTANCE_SIMILARITY", "距离: 相似性度量"
            },
            {
                    "IDS_DISTANCE_DISSIMILARTY", "距离: 非相似性度量"
            },
            {
                    "IDS_RATIO", "比值统计量"
            },
            {
                    "IDS_RATIO_SRCLIST_LABEL", ""
            },
            {
                    "IDK_RATIO_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_RATIO_NUMERATOR_COLON", "分子(N):"
            },
            {
                    "IDK_RATIO_NUMERATOR_COLON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RATIO_DENOMINATOR_COLON", "分母(E):"
            },
            {
                    "IDK_RATIO_DENOMINATOR_COLON_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_RATIO_GROUPVAR_COLON", "组变量(G):"
            },
            {
                    "IDK_RATIO_GROUPVAR_COLON_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_RATIO_DISPLAY_CHECK", "显示结果(D)"
            },
            {
                    "IDK_RATIO_DISPLAY_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_RATIO_SAVE_RES_FILE", "将结果保存到外部文件(U)"
            },
            {
                    "IDK_RATIO_SAVE_RES_FILE_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_RATIO_SORT_CHECK", "按组变量排序(O)"
            },
            {
                    "IDK_RATIO_SORT_CHECK_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_RATIO_ASC_RADIO", "升序(A)"
            },
            {
                    "IDK_RATIO_ASC_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_RATIO_DESC_RADIO", "降序(C)"
            },
            {
                    "IDK_RATIO_DESC_RADIO_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_RATIO_FILE_BUTTON", "文件(F)..."
            },
            {
                    "IDK_RATIO_FILE_BUTTON_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_RATIO_FILE_CHOOSER_TITLE", "比率统计量: 保存到文件"
            },
            {
                    "IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"
            },
            {
                    "IDS_SAVE_FILE_EXTENSION", ".sav"
            },
            {
                    "ERR_RATIO_DISPSAVE_WARNING", " 已存在。\n要替换它吗？"
            },
            {
                    "ERR_RATIO_FILE_WARNING", "请选择显示或保存复选框，要求输出。"
            },
            {
                    "ERR_RATIO_STATISTICS_WARNING", "如果您想将统计量保存到外部文件，请在文件子对话框指定文件名。\n 否则，取消选择保存复选框。"
            },
            {
                    "IDS_RATIO_STAT", "比率统计量: 统计量"
            },
            {
                    "IDS_RATIO_STAT_CENT_TEND", "集中趋势"
            },
            {
                    "IDS_RATIO_STAT_MEDIAN_CHECK", "中位数"
            },
            {
                    "IDK_RATIO_STAT_MEDIAN_CHECK_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_RATIO_STAT_MEAN_CHECK", "均值(M)"
            },
            {
                    "IDK_RATIO_STAT_MEAN_CHECK_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK", "权重均值"
            },
            {
                    "IDK_RATIO_STAT_WEIGHTED_MEAN_CHECK_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_RATIO_STAT_CONF_INTERVAL_CHECK", "置信区间(F):"
            },
            {
                    "IDK_RATIO_STAT_CONF_INTERVAL_CHECK_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_RATIO_STAT_PERCENT_LABEL", "级别 (%)(E):"
            },
            {
                    "IDK_RATIO_STAT_PERCENT_LABEL_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_RATIO_STAT_DISPERSION", "离散"
            },
            {
                    "IDS_RATIO_STAT_AAD_CHECK", "AAD(D)"
            },
            {
                    "IDK_RATIO_STAT_AAD_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_RATIO_STAT_COD_CHECK", "COD(O)"
            },
            {
                    "IDK_RATIO_STAT_COD_CHECK_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_RATIO_STAT_PRD_CHECK", "PRD(R)"
            },
            {
                    "IDK_RATIO_STAT_PRD_CHECK_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK", "中位数居中 COV"
            },
            {
                    "IDK_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK", "均值居中 COV"
            },
            {
                    "IDK_RATIO_STAT_MEAN_CENTERED_COV_CHECK_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_RATIO_STAT_STD_DEV_CHECK", "标准差(S)"
            },
            {
                    "IDK_RATIO_STAT_STD_DEV_CHECK_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_RATIO_STAT_RANGE_CHECK", "范围(A)"
            },
            {
                    "IDK_RATIO_STAT_RANGE_CHECK_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_RATIO_STAT_MINIMUM_CHECK", "最小值"
            },
            {
                    "IDK_RATIO_STAT_MINIMUM_CHECK_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_RATIO_STAT_MAXIMUM_CHECK", "最大值"
            },
            {
                    "IDK_RATIO_STAT_MAXIMUM_CHECK_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_RATIO_STAT_CONC_INDEX", "集中指数"
            },
            {
                    "IDS_RATIO_STAT_BETWEEN_PROPORTIONS", "介于比例"
            },
            {
                    "IDS_RATIO_STAT_WITHIN_PERCENTAGE_OF_MEDIAN", "中位数百分比之内"
            },
            {
                    "IDS_RATIO_STAT_PAIRS_LABEL", "对(P):"
            },
            {
                    "IDK_RATIO_STAT_PAIRS_LABEL_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_RATIO_STAT_LOW_PROP_LABEL", "低比例(L):"
            },
            {
                    "IDK_RATIO_STAT_LOW_PROP_LABEL_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_RATIO_STAT_HIGH_PROP_LABEL", "高比例(H):"
            },
            {
                    "IDK_RATIO_STAT_HIGH_PROP_LABEL_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_RATIO_STAT_PERCENTAGES_LABEL", "百分比(G):"
            },
            {
                    "IDK_RATIO_STAT_PERCENTAGES_LABEL_KEY", Integer.valueOf('G')
            },
            {
                    "IDK_RATIO_STAT_RATIOS_WITHIN_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RATIO_STAT_PER_OF_MEDIAN_LABEL", "中位数百分比(N):"
            },
            {
                    "IDK_RATIO_STAT_PER_OF_MEDIAN_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "ERR_RATIO_STAT_MED_MEAN_WMEAN_WARNING", "要保存置信区间，请同时选择中位数、均值或加权均值。"
            },
            {
                    "ERR_RATIO_STAT_CONF_INT_WARNING", "请指定置信度值。\n该值应为正数且小于 100。"
            },
            {
                    "ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING", "文本框中的值必须小于或等于与其相关联的文本框中的值。"
            },
            {
                    "ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING", "文本框中的值已超出范围。"
            },
            {
                    "IDS_ITEM_COLON", "项目(I):"
            },
            {
                    "IDK_ITEM_COLON_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_MODEL_COLON", "模型(M):"
            },
            {
                    "IDK_MODEL_COLON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_SCALE_LABEL", "刻度标签:"
            },
            {
                    "IDS_RELIABILITY_ANALYSIS", "可靠性分析"
            },
            {
                    "IDS_TARGET_LIST_KEY", "目标变量列表密钥"
            },
            {
                    "IDS_RELIABILITY_ANALYSIS_SOURCE_LABEL", ""
            },
            {
                    "IDK_RELIABILITY_ANALYSIS_SOURCE_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_REL_STAT", "可靠性分析: 统计量"
            },
            {
                    "IDS_DESC_PANEL", "描述性"
            },
            {
                    "IDS_INTER_PANEL", "项之间"
            },
            {
                    "IDS_SUMM_PANEL", "摘要"
            },
            {
                    "IDS_ANOVA_PANEL", "ANOVA 表"
            },
            {
                    "IDS_ITEM", "项(I)"
            },
            {
                    "IDK_ITEM_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_SCALE", "度量(S)"
            },
            {
                    "IDK_SCALE_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_SCALE_DEL", "如果项已删除则进行度量(A)"
            },
            {
                    "IDK_SCALE_DEL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_CORRELATIONS", "相关性(L)"
            },
            {
                    "IDK_CORRELATIONS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_COVARIANCE", "协方差(E)"
            },
            {
                    "IDK_COVARIANCE_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_MEANS", "均值(M)"
            },
            {
                    "IDK_MEANS_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_VARIANCE", "方差(V)"
            },
            {
                    "IDK_VARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_SCORRELATIONS", "相关性(R)"
            },
            {
                    "IDK_SCORRELATIONS_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_SCOVARIANCE", "协方差(O)"
            },
            {
                    "IDK_SCOVARIANCE_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_NONE", "无"
            },
            {
                    "IDK_NONE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_FTEST", "F 检验(F)"
            },
            {
                    "IDK_FTEST_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_FRIEDMAN", "Friedman 卡方(Q)"
            },
            {
                    "IDK_FRIEDMAN_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_COCHRAN", "Cochran 卡方(H)"
            },
            {
                    "IDK_COCHRAN_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_HOTELLING", "Hotelling 的 T 平方(G)"
            },
            {
                    "IDK_HOTELLING_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_TUKEY", "Tukey 的可加性检验(K)"
            },
            {
                    "IDK_TUKEY_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_INTRA_CLASS", "同类相关系数(T)"
            },
            {
                    "IDK_INTRA_CLASS_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MODEL", "模型(M):"
            },
            {
                    "IDK_MODEL_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_TYPE", "类型(P):"
            },
            {
                    "IDK_TYPE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_CONFIDENCE", "置信区间(C):"
            },
            {
                    "IDK_CONFIDENCE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_TEST_VALUE", "检验值(U):"
            },
            {
                    "IDK_TEST_VALUE_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_PERCENTAGE", "%"
            },
            {
                    "IDS_ALPHA", "α"
            },
            {
                    "IDS_SPLIT_HALF", "半分"
            },
            {
                    "IDS_GUTTMAN", "Guttman"
            },
            {
                    "IDS_PARALLEL", "平行"
            },
            {
                    "IDS_STRICT_PARALLEL", "严格平行"
            },
            {
                    "IDS_CONSISTENCY", "一致性"
            },
            {
                    "IDS_ABSOLUTE_AGREEMENT", "绝对一致"
            },
            {
                    "IDS_ONE_WAY_RANDOM", "单向随机"
            },
            {
                    "IDS_ALPHA_VALUE", "ALPHA"
            },
            {
                    "IDS_MODEL_COMBO_ITEMS", new String[] {
            "双向混合",
            "双向随机",
            "单向随机"
            }
            },
            {
                    "IDS_TYPE_COMBO_ITEMS", new String[] {
            "一致性",
            "绝对一致"
            }
            },
            {
                    "IDS_MODEL_COMBO_VALUES", new String[] {
            "α",
            "半分",
            "Guttman",
            "平行",
            "严格平行"
            }
            },
            {
                    "IDS_FA_FACTOR_ANALYSIS", "因子分析"
            },
            {
                    "IDS_FA_SRCLIST_LABEL", ""
            },
            {
                    "IDK_FA_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_FA_DESCRIPTIVES_TITLE", "因子分析: 描述统计"
            },
            {
                    "IDS_FA_DESCRIPTIVES", "描述(D)..."
            },
            {
                    "IDK_FA_DESCRIPTIVES_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_FA_EXTRACTION_TITLE", "因子分析: 抽取"
            },
            {
                    "IDS_FA_EXTRACTION", "抽取(E)..."
            },
            {
                    "IDK_FA_EXTRACTION_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_FA_ROTATION_TITLE", "因子分析: 旋转"
            },
            {
                    "IDS_FA_ROTATION", "旋转(T)..."
            },
            {
                    "IDK_FA_ROTATION_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_FA_SCORES_TITLE", "因子分析: 因子得分"
            },
            {
                    "IDS_FA_SCORES", "得分(S)..."
            },
            {
                    "IDK_FA_SCORES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FA_OPTIONS_TITLE", "因子分析: 选项"
            },
            {
                    "IDS_FA_VALUES_TITLE", "因子分析: 设置值"
            },
            {
                    "IDS_FA_VALUES", "值(L)..."
            },
            {
                    "IDK_FA_VALUES_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_FA_VARIABLES", "变量(V):"
            },
            {
                    "IDK_FA_VARIABLES_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_FA_SELECTION_VARIABLE", "选择变量(C):"
            },
            {
                    "IDK_FA_SELECTION_VARIABLE_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_FA_STATISTICS_PANEL", "统计量"
            },
            {
                    "IDS_FA_CORRELATION_PANEL", "相关矩阵"
            },
            {
                    "IDS_FA_UNIVAR_DESC", "单变量描述性(U)"
            },
            {
                    "IDK_FA_UNIVAR_DESC_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_FA_INITIAL_SOL", "原始分析结果(I)"
            },
            {
                    "IDK_FA_INITIAL_SOL_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_FA_COEFFICIENTS", "系数(C)"
            },
            {
                    "IDK_FA_COEFFICIENTS_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_FA_INVERSE", "逆模型(N)"
            },
            {
                    "IDK_FA_INVERSE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_FA_SIGNIFICANCE_LVL", "显著性水平(S)"
            },
            {
                    "IDK_FA_SIGNIFICANCE_LVL_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FA_REPRODUCED", "再生(R)"
            },
            {
                    "IDK_FA_REPRODUCED_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_FA_DETERMINANT", "行列式(D)"
            },
            {
                    "IDK_FA_DETERMINANT_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_FA_ANTI_IMAGE", "反映象(A)"
            },
            {
                    "IDK_FA_ANTI_IMAGE_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_FA_KMO", "KMO 和 Bartlett 的球形度检验(K)"
            },
            {
                    "IDK_FA_KMO_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_FA_ANALYZE_PANEL", "分析"
            },
            {
                    "IDS_FA_DISPLAY_PANEL", "输出"
            },
            {
                    "IDS_FA_EXTRACT_PANEL", "抽取"
            },
            {
                    "IDS_FA_METHOD", "方法(M):"
            },
            {
                    "IDK_FA_METHOD_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_FA_PRINCIPAL_COMP", "主成份"
            },
            {
                    "IDS_FA_UNWEIGHT_LEAST_SQR", "未加权的最小平方法"
            },
            {
                    "IDS_FA_GENERALIZED_LEAST_SQR", "综合最小平方法"
            },
            {
                    "IDS_FA_MAX_LIKELIHOOD", "最大似然(K)"
            },
            {
                    "IDS_FA_PRINCIPAL_AXIS_FACTORING", "主轴因子分解"
            },
            {
                    "IDS_FA_ALPHA_FACTORING", "α 因子分解"
            },
            {
                    "IDS_FA_IMAGE_FACTORING", "映像因子分解"
            },
            {
                    "IDS_FA_CORRELATION", "相关性矩阵(R)"
            },
            {
                    "IDK_FA_CORRELATION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_FA_COVARIANCE", "协方差矩阵(V)"
            },
            {
                    "IDK_FA_COVARIANCE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_FA_UNROTATED_FACTOR_SOL", "未旋转的因子解(F)"
            },
            {
                    "IDK_FA_UNROTATED_FACTOR_SOL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_FA_SCREE_PLOT", "碎石图(S)"
            },
            {
                    "IDK_FA_SCREE_PLOT_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FA_EIGEN_VALUES", "基于特征值(E)"
            },
            {
                    "IDK_FA_EIGEN_VALUES_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_FA_NO_OF_FACTORS", "因子的固定数量(N)"
            },
            {
                    "IDK_FA_NO_OF_FACTORS_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_FA_MAX_ITERATION", "最大收敛性迭代次数(X):"
            },
            {
                    "IDK_FA_MAX_ITERATION_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_FA_EIGEN1_VALUES", "乘以平均特征值"
            },
            {
                    "IDS_FA_EIGEN_VALUES_LABEL", "特征值大于(A)："
            },
            {
                    "IDK_FA_EIGEN_VALUES_LABEL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_FA_FACTORS_LABEL", "要提取的因子(T)："
            },
            {
                    "IDK_FA_FACTORS_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_FA_METHOD_PANEL", "方法"
            },
            {
                    "IDS_FA_DISPLAY_ROTATION_PANEL", "输出"
            },
            {
                    "IDS_FA_NONE", "无"
            },
            {
                    "IDK_FA_NONE_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_FA_QUARTIMAX", "最大四次方值法(Q)"
            },
            {
                    "IDK_FA_QUARTIMAX_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_FA_VARIMAX", "最大方差法(V)"
            },
            {
                    "IDK_FA_VARIMAX_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_FA_EQUAMAX", "最大平衡值法(E)"
            },
            {
                    "IDK_FA_EQUAMAX_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_FA_DIRECT", "直接 Oblimin 方法(O)"
            },
            {
                    "IDK_FA_DIRECT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_FA_PROMAX", "Promax(P)"
            },
            {
                    "IDK_FA_PROMAX_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_FA_DELTA", "Delta(D):"
            },
            {
                    "IDK_FA_DELTA_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_FA_KAPPA", "Kappa(K)"
            },
            {
                    "IDK_FA_KAPPA_KEY", Integer.valueOf('K')
            },
            {
                    "IDS_FA_ROTATED_SOLUTION", "旋转解(R)"
            },
            {
                    "IDK_FA_ROTATED_SOLUTION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_FA_LOADING_PLOT", "载荷图(L)"
            },
            {
                    "IDK_FA_LOADING_PLOT_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_FA_MAX_ITERATION_CONV", "最大收敛性迭代次数(X):"
            },
            {
                    "IDK_FA_MAX_ITERATION_CONV_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_FA_METHOD_SCORES_PANEL", "方法"
            },
            {
                    "IDS_FA_SAVE_AS_VAR", "保存为变量(S)"
            },
            {
                    "IDK_FA_SAVE_AS_VAR_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FA_DISPLAY_FACTOR", "显示因子得分系数矩阵(D)"
            },
            {
                    "IDK_FA_DISPLAY_FACTOR_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_FA_REGRESSION", "回归(R)"
            },
            {
                    "IDK_FA_REGRESSION_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_FA_BARTLETT", "Bartlett(B)"
            },
            {
                    "IDK_FA_BARTLETT_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_FA_ANDERSON_RUBIN", "Anderson-Rubin(A)"
            },
            {
                    "IDK_FA_ANDERSON_RUBIN_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_FA_MISSING_VALUES_PANEL", "缺失值"
            },
            {
                    "IDS_FA_COEFFICIENT_DISPLAY_PANEL", "系数显示格式"
            },
            {
                    "IDS_FA_EXCLUDE_CASES_LISTWISE", "按列表排除个案(L)"
            },
            {
                    "IDK_FA_EXCLUDE_CASES_LISTWISE_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_FA_EXCLUDE_CASES_PAIRWISE", "按对排除个案(P)"
            },
            {
                    "IDK_FA_EXCLUDE_CASES_PAIRWISE_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_FA_REPLACE_MEAN", "使用均值替换(R)"
            },
            {
                    "IDK_FA_REPLACE_MEAN_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_FA_SORTED_SIZE", "按大小排序(S)"
            },
            {
                    "IDK_FA_SORTED_SIZE_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_FA_SUPPRESS_VALUES", "取消小系数(U)"
            },
            {
                    "IDK_FA_SUPPRESS_VALUES_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_FA_SELECTION_VARIABLE_VALUE", "选定变量的值:"
            },
            {
                    "IDS_FA_ABSOLUTE_VALUE_LABEL", "绝对值如下(A)："
            },
            {
                    "IDK_FA_ABSOLUTE_VALUE_LABEL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_GLM_VC_MODEL_MODEL_LABEL", "模型(M):"
            },
            {
                    "IDK_GLM_VC_MODEL_MODEL_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK", "在模型中包含截距(I)"
            },
            {
                    "IDK_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK_KEY", Integer.valueOf('I')
            },
            {
                    "ERR_GLM_VC_MODEL_RANDOM_EFFECT_WARNING", "模型中必须至少有一个随机效应。"
            },
            {
                    "IDS_GLM_VC_MODEL_FULL_FACTORIAL_RADIO", "全因子(A)"
            },
            {
                    "IDK_GLM_VC_MODEL_FULL_FACTORIAL_RADIO_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_MODEL_FACTORS_COVARIATES", "因子/协变量(F):"
            },
            {
                    "IDK_MODEL_FACTORS_COVARIATES_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_MODEL_LOCATION_TERMS", "位置模型(L):"
            },
            {
                    "IDK_MODEL_LOCATION_TERMS_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_MODEL_SCALE_TERMS", "度量模型(S):"
            },
            {
                    "IDK_MODEL_SCALE_TERMS_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_REGRESSION_ORDINAL_LOCATION_MAIN", "主效应"
            },
            {
                    "IDK_REGRESSION_ORDINAL_LOCATION_MAIN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REGRESSION_ORDINAL_LOCATION_CUSTOM", "设定(C)"
            },
            {
                    "IDK_REGRESSION_ORDINAL_LOCATION_CUSTOM_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_REGRESSION_ORDINAL_SCALE_MAIN", "主效应"
            },
            {
                    "IDK_REGRESSION_ORDINAL_SCALE_MAIN_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_REGRESSION_ORDINAL_SCALE_CUSTOM", "设定(C)"
            },
            {
                    "IDK_REGRESSION_ORDINAL_SCALE_CUSTOM_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_MULTIVARIATE_SUM_OF_SUARES", "平方和(Q)"
            },
            {
                    "IDK_MULTIVARIATE_SUM_OF_SUARES_KEY", Integer.valueOf('Q')
            },
            {
                    "IDS_MULTIVARIATE_TYPE_ONE", "类型 I"
            },
            {
                    "IDS_MULTIVARIATE_TYPE_TWO", "类型 II"
            },
            {
                    "IDS_MULTIVARIATE_TYPE_THREE", "类型 III"
            },
            {
                    "IDS_MULTIVARIATE_TYPE_FOUR", "类型 IV"
            },
            {
                    "IDS_MULTIVARIATE_INCLUDE_INTERCEPT", "在模型中包含截距(I)"
            },
            {
                    "IDK_MULTIVARIATE_INCLUDE_INTERCEPT_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_MULTIVARIATE_FULL_FACTORIAL", "全因子(A)"
            },
            {
                    "IDK_MULTIVARIATE_FULL_FACTORIAL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL", "设定模型效应"
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL", "嵌套项"
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL", "截距"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG", "每个因子都必须是唯一的。"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG", "协变量中不能嵌套效应。"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG", "一次只能复制一个变量。"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG", "已指定检索词但未添加到模型。\n 是否将其添加到模型？"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG", "“项”字段中存在不完整的项。\n放弃该不完整的项？"
            },
            {
                    "ERR_COMPLEX_SAMPLES_COMMON_MODEL_VAR_CAN_NOT_BE_ADDED", "必须首先添加 By 或 Within 运算符才能添加变量。"
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON", "主效应"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX", "包含在模型中(C)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX", "显示统计量(D)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL", "模型(O):"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL", "项(E):"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON", "交互"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON", "嵌套(N)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON", "添加到模型(A)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON", "清除(L)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON", "设定(U)"
            },
            {
                    "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY", Integer.valueOf('U')
            },
            {
                    "IDS_SATURATED_RADIO", "饱和(S)"
            },
            {
                    "IDK_SATURATED_RADIO_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_MODEL_FACTORS_LIST", "因子(F):"
            },
            {
                    "IDS_MODEL_CLASS_LIST", "生成类(G):"
            },
            {
                    "IDK_MODEL_CLASS_LIST_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_MR_DS_TITLE", "定义多重响应集"
            },
            {
                    "IDS_MR_DS_SRCLIST_LABEL", ""
            },
            {
                    "IDK_MR_DS_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_MR_DS_SET_DEFINITION_PANEL_TITLE", "设置定义"
            },
            {
                    "IDS_MR_DS_VARIABLES_IN_SET_LABEL", "集合中的变量(V):"
            },
            {
                    "IDK_MR_DS_VARIABLES_IN_SET_LABEL_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_MR_DS_MULT_RESPONSE_SETS_LABEL", "多响应集:"
            },
            {
                    "IDK_MR_DS_MULT_RESPONSE_SETS_LABEL_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_MR_DS_VARIABLES_ARE_CODED_AS_PANEL_TITLE", "将变量编码为"
            },
            {
                    "IDS_MR_DS_DICHOTOMIES_RADIO", "二分法(D)"
            },
            {
                    "IDK_MR_DS_DICHOTOMIES_RADIO_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_MR_DS_CATEGORIES_RADIO", "类别(G)"
            },
            {
                    "IDK_MR_DS_CATEGORIES_RADIO_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_MR_DS_NAME_LABEL", "名称(N):"
            },
            {
                    "IDK_MR_DS_NAME_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_MR_DS_LABEL_LABEL", "标签(L):"
            },
            {
                    "IDK_MR_DS_LABEL_LABEL_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_MR_DS_COUNTED_VALUE_LABEL", "计数值:"
            },
            {
                    "IDK_MR_DS_COUNTED_VALUE_LABEL_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_MR_DS_RANGE_LABEL", "范围:"
            },
            {
                    "IDK_MR_DS_RANGE_LABEL_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_MR_DS_THROUGH_LABEL", "到(T)"
            },
            {
                    "IDK_MR_DS_THROUGH_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MR_DS_CLOSE_BUTTON", "关闭(C)"
            },
            {
                    "IDS_MR_DS_MULTILINE_LABEL", "注：在此处定义的集只能在多重响应频率和交叉表<BR>程序中使用。对于在其它位置使用的集，请使用数据菜单上的定义多重响应集。"
            },
            {
                    "ERR_MR_DS_SMALLER_RANGE_WARNING", "文本框中的值必须小于其关联文本框中的值。"
            },
            {
                    "ERR_MR_DS_EXCEED_CATEGORY_WARNING", "类别总数不可超过 32767。"
            },
            {
                    "ERR_MR_DS_DUPLICATE_NAME_WARNING", "此变量名称重复另一个正在创建的变量。"
            },
            {
                    "ERR_MR_DS_PENDING_CHANGES_WARNING", "更改未完成。 是否放弃？"
            },
            {
                    "ERR_MR_DS_DELETING_SETS_WARNING", "%d 无效多重响应集已删除。"
            },
            {
                    "ERR_MR_DS_FREQ_CLOSING_WARNING", "未定义任何集。多重响应频率对话框将关闭。"
            },
            {
                    "ERR_MR_DS_CROSS_CLOSING_WARNING", "未定义任何集。多重响应交叉表对话框将关闭。"
            },
            {
                    "ERR_MR_DS_FREQ_CROSS_CLOSING_WARNING", "未定义任何集。多重响应频率和多重响应交叉表对话框将关闭。"
            },
            {
                    "IDS_MR_FREQUENCIES_TITLE", "多响应频率"
            },
            {
                    "IDS_MR_FREQ_MULT_RESPONSE_SET_LABEL", "多响应集:"
            },
            {
                    "IDK_MR_FREQ_MULT_RESPONSE_SET_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MR_FREQ_TABLES_FOR_LABEL", "表格(T):"
            },
            {
                    "IDK_MR_FREQ_TABLES_FOR_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MR_FREQ_MISSING_VALUES_TITLE", "缺失值"
            },
            {
                    "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK", "在二分集内按照列表顺序排除个案(E)"
            },
            {
                    "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK", "在类别内按照列表顺序排除个案(X)"
            },
            {
                    "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_MR_FREQ_CATEGORY_IMAGE", "categoriesImage.png"
            },
            {
                    "IDS_MR_FREQ_DICHOTOMY_IMAGE", "dichotomiesImage.png"
            },
            {
                    "IDS_LIFE_TABLES_TITLE", "寿命表"
            },
            {
                    "IDS_LIFE_TABLES_SRCLIST_LABEL", ""
            },
            {
                    "IDK_LIFE_TABLES_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_BUTTON", "选项(O)..."
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_BUTTON_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_BUTTON", "定义事件(D)..."
            },
            {
                    "IDK_LIFE_TABLES_DEFINE_EVENT_BUTTON_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_RANGE_BUTTON", "定义范围(E)..."
            },
            {
                    "IDK_LIFE_TABLES_DEFINE_RANGE_BUTTON_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON", "定义范围(I)..."
            },
            {
                    "IDK_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON_KEY", Integer.valueOf('I')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_TITLE", "寿命表: 选项"
            },
            {
                    "IDS_LIFE_TABLES_THROUGH", "0 到(H)"
            },
            {
                    "IDK_LIFE_TABLES_THROUGH_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_LIFE_TABLES_BY", "步长(Y)"
            },
            {
                    "IDK_LIFE_TABLES_BY_KEY", Integer.valueOf('Y')
            },
            {
                    "IDS_LIFE_TABLES_TIME", "时间(T):"
            },
            {
                    "IDK_LIFE_TABLES_TIME_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_LIFE_TABLES_STATUS", "状态(S):"
            },
            {
                    "IDK_LIFE_TABLES_STATUS_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_LIFE_TABLES_FACTOR", "因子(F):"
            },
            {
                    "IDK_LIFE_TABLES_FACTOR_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_LIFE_TABLES_BY_FACTOR", "按因子(B):"
            },
            {
                    "IDK_LIFE_TABLES_BY_FACTOR_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_PLOT_PANEL", "图"
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX", "寿命表(L)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX", "生存函数(S)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX", "取生存函数的对数(G)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX", "危险函数(H)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX", "密度(D)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX", "1 减去生存函数(M)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_COMPARE_LEVELS_PANEL", "比较第一个因子的水平"
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_NONE_RADIO", "无"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_NONE_RADIO_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO", "整体比较(O)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_OVERALL_RADIO_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO", "两两比较(P)"
            },
            {
                    "IDK_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO_KEY", Integer.valueOf('P')
            },
            {
                    "IDS_LIFE_TABLES_OPTIONS_DISPLAY_TIME_INTERVAL", "显示时间间隔"
            },
            {
                    "IDS_LIFE_TABLES_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX", "文本框中的值必须小于或等于其相关文本框中的值。"
            },
            {
                    "IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE", "有效表格：定义因子范围"
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_TITLE", "寿命表: 为状态变量定义事件"
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", "单值(S):"
            },
            {
                    "IDK_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", "值的范围(V):"
            },
            {
                    "IDK_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH", "到(T)"
            },
            {
                    "IDK_LIFE_TABLES_DEFINE_EVENT_THROUGH_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_INDICATING_EVENT_OCCURRED", "表示事件已发生的值"
            },
            {
                    "IDS_LIFE_TABLES_DEFINE_EVENT_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX", "文本框中的值必须小于其相关文本框中的值。"
            },
            {
                    "IDS_MR_CROSSTABS_TITLE", "多响应交叉表"
            },
            {
                    "IDS_MR_CROSSTABS_SRCLIST_LABEL", " "
            },
            {
                    "IDK_MR_CROSSTABS_SRCLIST_LABEL_KEY", Integer.valueOf('#')
            },
            {
                    "IDS_MR_CROSSTABS_MULT_RESPONSE_SET", "多响应集:"
            },
            {
                    "IDK_MR_CROSSTABS_MULT_RESPONSE_SET_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MR_CROSSTABS_ROW_COLON", "行(w):"
            },
            {
                    "IDK_MR_CROSSTABS_ROW_COLON_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_MR_CROSSTABS_COLUMN_COLON", "列(N):"
            },
            {
                    "IDK_MR_CROSSTABS_COLUMN_COLON_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_MR_CROSSTABS_LAYER_COLON", "层(L):"
            },
            {
                    "IDK_MR_CROSSTABS_LAYER_COLON_KEY", Integer.valueOf('L')
            },
            {
                    "IDS_MR_CROSSTABS_DEFINE_RANGE_3DOT", "定义范围(G)..."
            },
            {
                    "IDK_MR_CROSSTABS_DEFINE_RANGE_3DOT_KEY", Integer.valueOf('G')
            },
            {
                    "IDS_MR_CROSSTABS_DEFINE_RANGE_TITLE", "多响应交叉表: 定义变量范围"
            },
            {
                    "IDS_MR_CROSSTABS_CELL_PERCENTAGE", "单元格百分比"
            },
            {
                    "IDS_MR_CROSSTABS_ROW", "行(W)"
            },
            {
                    "IDK_MR_CROSSTABS_ROW_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_MR_CROSSTABS_COLUMN", "列(C)"
            },
            {
                    "IDK_MR_CROSSTABS_COLUMN_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_MR_CROSSTABS_TOTAL", "总计"
            },
            {
                    "IDK_MR_CROSSTABS_TOTAL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_MR_CROSSTABS_MATCH_VARIABLES", "跨响应集匹配变量(M)"
            },
            {
                    "IDK_MR_CROSSTABS_MATCH_VARIABLES_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_MR_CROSSTABS_PERCENTAGE_BASED_ON", "百分比基于"
            },
            {
                    "IDS_MR_CROSSTABS_CASES", "个案(S)"
            },
            {
                    "IDK_MR_CROSSTABS_CASES_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_MR_CROSSTABS_RESPONSES", "响应(R)"
            },
            {
                    "IDK_MR_CROSSTABS_RESPONSES_KEY", Integer.valueOf('R')
            },
            {
                    "IDS_MR_CROSSTABS_MISSING_VALUES", "缺失值"
            },
            {
                    "IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES", "在二分集内按照列表顺序排除个案(E)"
            },
            {
                    "IDK_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES_KEY", Integer.valueOf('E')
            },
            {
                    "IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES", "在类别内按照列表顺序排除个案(X)"
            },
            {
                    "IDK_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES_KEY", Integer.valueOf('X')
            },
            {
                    "IDS_MR_CROSSTABS_OPTIONS_SUBDIALOG_TITLE", "多响应交叉表: 选项"
            },
            {
                    "IDS_MR_CROSSTABS_OPTIONS_3DOT", "选项(O)..."
            },
            {
                    "IDK_MR_CROSSTABS_OPTIONS_3DOT_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_RFM_TITLE", "RFM 分析"
            },
            {
                    "IDS_RFM_CUSTOMER_TITLE", "客户数据的 RFM 分析"
            },
            {
                    "IDS_RFM_TRANSACTION_TITLE", "交易数据的 RFM 分析"
            },
            {
                    "IDS_RFM_VARIABLES_PANEL_TITLE", "变量"
            },
            {
                    "IDS_RFM_BINNING_PANEL_TITLE", "离散化"
            },
            {
                    "IDS_RFM_SAVE_PANEL_TITLE", "保存"
            },
            {
                    "IDS_RFM_OUTPUT_PANEL_TITLE", "输出"
            },
            {
                    "IDS_RFM_SOURCE_VARIABLE_LIST_LABEL", "变量(V):"
            },
            {
                    "IDK_RFM_SOURCE_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_RFM_INTERVAL_VARIABLE_LIST_LABEL", "交易日期或间隔(T):"
            },
            {
                    "IDK_RFM_INTERVAL_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_RFM_DATE_VARIABLE_LIST_LABEL", "交易日期(T):"
            },
            {
                    "IDK_RFM_DATE_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL", "交易数(N):"
            },
            {
                    "IDK_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RFM_AMOUNT_VARIABLE_LIST_LABEL", "金额(A):"
            },
            {
                    "IDK_RFM_AMOUNT_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL", "交易金额(N):"
            },
            {
                    "IDK_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RFM_SUMMARY_METHOD_LABEL", "摘要方法(S):"
            },
            {
                    "IDK_RFM_SUMMARY_METHOD_LABEL_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_RFM_SUMMARY_METHOD_TOTAL", "总计"
            },
            {
                    "IDS_RFM_SUMMARY_METHOD_MEAN", "均值"
            },
            {
                    "IDS_RFM_SUMMARY_METHOD_MEDIAN", "中位数"
            },
            {
                    "IDS_RFM_SUMMARY_METHOD_MAXIMUM", "最大值"
            },
            {
                    "IDS_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL", "客户标识符(C):"
            },
            {
                    "IDK_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_RFM_NESTED_BINNING", "嵌套(N)"
            },
            {
                    "IDK_RFM_NESTED_BINNING_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RFM_NESTED_BINNING_DESCRIPTION", "首先按时间先后顺序对客户进行离散化。接下来，按频率对每个时间先后块中的客户进行离散化。然后，按货币值对每个时间先后-频率块中的客户进行离散化。"
            },
            {
                    "IDS_RFM_INDEPENDENT_BINNING", "独立(D)"
            },
            {
                    "IDK_RFM_INDEPENDENT_BINNING_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_RFM_INDEPENDENT_BINNING_DESCRIPTION", "分别按时间先后顺序、频率和货币值对客户进行离散化。"
            },
            {
                    "IDS_RFM_BINNING_BORDER_TITLE", "离散化方法"
            },
            {
                    "IDS_RFM_NUM_OF_BINS_BORDER_TITLE", "块数"
            },
            {
                    "IDS_RFM_RECENCY_BIN_LABEL", "时间先后顺序(C):"
            },
            {
                    "IDK_RFM_RECENCY_BIN_LABEL_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_RFM_FREQUENCY_BIN_LABEL", "频率(F):"
            },
            {
                    "IDK_RFM_FREQUENCY_BIN_LABEL_KEY", Integer.valueOf('F')
            },
            {
                    "IDS_RFM_AMOUNT_BIN_LABEL", "货币(M):"
            },
            {
                    "IDK_RFM_AMOUNT_BIN_LABEL_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_RFM_TIES_BORDER_TITLE", "结"
            },
            {
                    "IDS_RFM_SAME_TIES", "将结指定到相同块(A)"
            },
            {
                    "IDK_RFM_SAME_TIES_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_RFM_RANDOM_TIES", "将结随机指定到相邻块(O)"
            },
            {
                    "IDK_RFM_RANDOM_TIES_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_RFM_SAVE_ACTIVE", "写到活动数据集(D)"
            },
            {
                    "IDK_RFM_SAVE_ACTIVE_KEY", Integer.valueOf('D')
            },
            {
                    "IDS_RFM_SAVE_NEW", "创建新数据集(N)"
            },
            {
                    "IDK_RFM_SAVE_NEW_KEY", Integer.valueOf('N')
            },
            {
                    "IDS_RFM_SAVE_FILE", "写新数据文件(W)"
            },
            {
                    "IDK_RFM_SAVE_FILE_KEY", Integer.valueOf('W')
            },
            {
                    "IDS_RFM_SAVE_TITLE", "位置"
            },
            {
                    "IDS_RFM_FILE_DIALOG_TITLE", "RFM 得分: 输出文件规范"
            },
            {
                    "IDS_RFM_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"
            },
            {
                    "IDS_RFM_FILE_EXTENSION", ".sav"
            },
            {
                    "IDS_RFM_DEFAULT_FILE", "rfm.sav"
            },
            {
                    "IDS_RFM_DATASET_NAME", "名称(M):"
            },
            {
                    "IDK_RFM_DATASET_NAME_KEY", Integer.valueOf('M')
            },
            {
                    "IDS_RFM_BROWSE", "浏览(B)..."
            },
            {
                    "IDK_RFM_BROWSE_KEY", Integer.valueOf('B')
            },
            {
                    "IDS_RFM_SAVE_NAMES_TITLE", "已保存变量的名称"
            },
            {
                    "IDS_RFM_SAVE_AUTOMATIC_NAME", "自动生成唯一的名称(A)"
            },
            {
                    "IDK_RFM_SAVE_AUTOMATIC_NAME_KEY", Integer.valueOf('A')
            },
            {
                    "IDS_RFM_SAVE_CUSTOM_NAME", "自定义名称(C)"
            },
            {
                    "IDK_RFM_SAVE_CUSTOM_NAME_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_RFM_SAVE_DESC_COL_HEADING", "内容"
            },
            {
                    "IDS_RFM_SAVE_SAVE_COL_HEADING", "保存"
            },
            {
                    "IDS_RFM_SAVE_NAME_COL_HEADING", "已保存变量的名称"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_RECENCY", "最近交易日期"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_FREQUENCY", "交易数"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_MONETARY", "金额"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE", "时间先后顺序得分"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE", "频率得分"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE", "货币得分"
            },
            {
                    "IDS_RFM_SAVE_DESC_ROW_RFM_SCORE", "RFM 得分"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY_SCORE", "崭新_得分"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY_SCORE", "频率_得分"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY_SCORE", "消费金额_得分"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RFM_SCORE", "RFM_得分"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY", "最_近_日期"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY", "交易_计数"
            },
            {
                    "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY", "金额"
            },
            {
                    "IDS_RFM_SAVE_VARIABLES_LABEL", "变量(V):"
            },
            {
                    "IDK_RFM_SAVE_VARIABLES_LABEL_KEY", Integer.valueOf('V')
            },
            {
                    "IDS_RFM_BINNED_DATA_TITLE", "已离散化数据"
            },
            {
                    "IDS_RFM_UNBINNED_DATA_TITLE", "未离散化数据"
            },
            {
                    "IDS_RFM_CHART_BIN_COUNT", "块计数图表(C)"
            },
            {
                    "IDK_RFM_CHART_BIN_COUNT_KEY", Integer.valueOf('C')
            },
            {
                    "IDS_RFM_TABLE_BIN_COUNT", "块计数表格(T)"
            },
            {
                    "IDK_RFM_TABLE_BIN_COUNT_KEY", Integer.valueOf('T')
            },
            {
                    "IDS_RFM_HEATMAP", "按时间先后顺序和频率绘制的平均币值热图(H)"
            },
            {
                    "IDK_RFM_HEATMAP_KEY", Integer.valueOf('H')
            },
            {
                    "IDS_RFM_HISTOGRAMS", "直方图(O)"
            },
            {
                    "IDK_RFM_HISTOGRAMS_KEY", Integer.valueOf('O')
            },
            {
                    "IDS_RFM_SCATTERPLOTS", "变量对散点图(S)"
            },
            {
                    "IDK_RFM_SCATTERPLOTS_KEY", Integer.valueOf('S')
            },
            {
                    "IDS_RFM_SUMMARY", "个案处理摘要(A)"
            },
            {
                    "IDK_RFM_SUMMARY_KEY", Integer.valueOf('A')
            },
            {
                    "ERR_RFM_REPLACE_EXISTING_FILE", "是否要替换现有 %s ？"
            },
            {
                    "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "是"
            },
            {
                    "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "否"
            },
            {
                    "ERR_RFM_SAVE_WARNING_MESG1", "请输入一个有效的变量名。"
            },
            {
                    "ERR_RFM_SAVE_DUPLICATE_VALUE_MSG", "名称必须是唯一的名称。"
            },
            {
                    "ERR_RFM_SAVE_DUPLICATE_VALUE_IN_DATASET_MSG", "活动数据集已包含一个名称为 %1$s 的变量。\n\n确定覆盖此变量吗？"
            },
            {
                    "IDS_RFM_RESET_BUTTON_LABELS", new String[] {
            "所有选项卡",
            "当前选项卡",
            "取消"
            }
            },
            {
                    "ERR_RFM_RESET_WARNING", "您是要重置此窗口中的所有选项卡，还是只重置当前选项卡？"
            },
            {
                    "IDS_RFM_GGRAPH_LABEL_FREQUENCY", "\t频率"
            },
            {
                    "IDS_RFM_GGRAPH_LABEL_RECENCY", "时间先后顺序"
            },
            {
                    "IDS_RFM_GGRAPH_LABEL_MONETARY", "货币"
            },
            {
                    "IDS_RFM_GGRAPH_LABEL_COUNT", "计数"
            },
            {
                    "IDS_RFM_GGRAPH_LABEL_AVERAGE_MONETARY_VALUE", "按 RF 类别求平均币值"
            },
            {
                    "ERR_RFM_SPLIT_FILE_PRESENT", "从客户数据中创建 RFM 得分时，拆分文件处理将终止。"
            },
            {
                    "IDS_RFM_CUSTOMER_IMAGE", "RFMCustomerImage.png"
            },
            {
                    "IDS_RFM_CUSTOMER_DESCRIPTION", "每行包含单个客户的数据。数据已按交易进行组合。"
            },
            {
                    "IDS_RFM_TRANSACTION_IMAGE", "RFMTransactionImage.png"
            },
            {
                    "IDS_RFM_TRANSACTION_DESCRIPTION", "每行包含单个交易的数据。交易将按客户进行汇总以供分析。"
            },
            {
                    "ERR_RFM_NO_CUSTOMER_ID", "至少需要一个客户标识变量，以便将得分保存到新数据集或文件。在“变量”选项卡上指定一个或多个客户标识变量。"
            },
            {
                    "ERR_RFM_NO_FILE_MSG", "指定一个文件。"
            },
            {
                    "ERR_RFM_NO_DATASET_MSG", "指定一个数据集。"
            },
            {
                    "ERR_RFM_AUTOMATIC_FROM_CUSTOM_WARNING", "如果您选择自动生成唯一的变量名，您输入的自定义名称将丢失。 确定吗？"
            },
            {
                    "IDS_RFM_BIN_CHART_TITLE", "RFM 块计数"
            },
            {
                    "IDS_RFM_HEAT_MAP_CHART_TITLE", "RFM 热图"
            },
            {
                    "IDS_RFM_HISTOGRAMS_CHART_TITLE", "RFM 直方图"
            },
            {
                    "IDS_RFM_SCATTERPLOTS_CHART_TITLE", "RFM 散点图"
            },
            {
                    "ERR_LEADING_ZERO_NOT_ALLOWED_MSG", "输入了无效值。 首位不允许为零。"
            },
            {
                    "IDS_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL", ""
            },
            {
                    "IDK_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#')
            },
            {
                    "IDS_BIVARIATE_SOURCE_LIST_LABEL", ""
            },
            {
                    "IDK_BIVARIATE_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#')
            },
            {
                    "IDS_PARTIAL_SOURCE_LIST_LABEL", ""
            },
            {
                    "IDK_PARTIAL_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#')
            },
            {
                    "IDS_BINOMIAL_SOURCE_LIST_LABEL", ""
            },
            {
                    "IDK_BINOMIAL_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#')
            },
            {
                    "IDS_CROSSTABS_SOURCE_LIST_LABEL", ""
            },
            {
                    "IDK_CROSSTABS_SOURCE_LIST_LABEL _KEY", Integer.valueOf('#')
            },
    };

    /**
     * A classpath-style resource path with forward slashes and a trailing slash, so a file name
     * can be appended directly. This value plus the table's "categoriesImage.png" gives
     * com/qualara/java_client/ui/dialogs/base/analyze/res/images/categoriesImage.png. The path has
     * no leading slash, so ClassLoader.getResource resolves it from the classpath root.
     * Class.getResource would instead resolve such a relative name against the calling class's
     * package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/analyze/res/images/";

    /**
     * Gives callers the image folder while the constant stays private. Because the method is
     * static, it needs no bundle instance and no locale lookup, and it returns the same folder
     * whatever locale was chosen.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns this class's fully qualified name as a string literal instead of computing it from
     * getClass(). Moving or renaming the class or its package therefore means editing this text by
     * hand. The name already ends in _zh_CN. If it is passed to ResourceBundle.getBundle as a base
     * name, locale suffixes are appended after it, so for zh_CN the candidates run
     * ..._zh_CN_zh_CN, then ..._zh_CN_zh, and then this exact name.
     */
    public static String getDefaultResourceBundleName() {
        // Dots separate the package parts here, unlike the slash form of IMAGES_DIR, because this
        // is a class name rather than a resource path.
        return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle_zh_CN";
    }

    /**
     * Overrides ListResourceBundle's protected abstract hook with public access, which Java allows
     * when overriding. It returns the same static array object on every call, with no copy.
     * ListResourceBundle reads the rows through this method when it first needs a lookup, so the
     * table reaches the bundle only by this route.
     */
    public Object[][] getContents() {
        return contents;
    }
}
