/*
 * Supplies Simplified Chinese display strings for the same tree-viewer keys as the Russian bundle,
 * in the same way: a static table is returned from getContents and ListResourceBundle turns it
 * into a key map. The range templates wrap their {0} and {1} bound slots in full-width quotation
 * marks. Labels such as IDS_TARGET_VAR end in a full-width colon rather than an ASCII one.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Chosen for the zh_CN locale by the _zh_CN suffix. getBundle tries it before the less specific
 * candidates of the family, so a key missing here falls back to whichever of those parents exist.
 */
@Copyright
public class TreeViewerRes_zh_CN  extends ListResourceBundle
{
	/**
	 * Rows pair each key with its text, using the same keys as the Russian table but sometimes
	 * different values; IDS_BRANCH_COLLAPSED, for example, is "+(I)" here and "+" there. Filling
	 * PREDICATE_RANGE_VAR1_THROUGH_VAR2 with 10 and 20 gives 大于或等于“10”且小于或等于“20”, which includes
	 * both bounds. A repeated key would overwrite the earlier row when the lookup map is built.
	 */
	static final Object[][] contents = new String[][]
	{
		{"IDS_NODE", "节点"},
	 	{"IDS_SINGLE_BLANK", " "},
	 	{"IDS_FONT_NAME", "Lucida Sans"},
	  	{"IDS_LR_MARGIN", " "},
	 	{"IDS_CLS_CATEGORY", "类别"},
	  	{"IDS_CLS_TOTAL", "总计"},
	  	{"IDS_N", "n"},
	  	{"IDS_OPENPARENTHESIS", "("},
	  	{"IDS_CLOSEPARENTHESIS", ")"},
	  	{"IDS_PERCENT", "%"},
	  	{"IDS_REG_PREDICTED", "预测值"},
      	{"IDS_POSITIVE_INFINITY", "+Inf"},
      	{"IDS_NEGATIVE_INFINITY", "-Inf"},
	  	{"IDS_NAN", "-"},
	  	{"IDS_BRANCH_COLLAPSED", "+(I)"},
	  	{"IDS_BRANCH_EXPANDED", "-"},
	  	{"IDS_REG_MEAN", "均值"},
	  	{"IDS_REG_STDDEV", "标准差"},
	  	{"IDS_REG_EFFECT", "效应"},
	  	{"IDS_BR_STATS_IMPROVEMENT", "改进"},
	  	{"IDS_BR_STATS_PVALUE", "P 值"},
	  	{"IDS_BR_STATS_ADJPVALUE", "调整后 P 值"},
	  	{"IDS_BR_STATS_FSTATS", "F"},
	  	{"IDS_BR_STATS_CHISQUARE", "卡方"},
	  	{"IDS_BR_STATS_DF", "df"},
	  	{"IDS_BR_STATS_DF1", "df1"},
	  	{"IDS_BR_STATS_DF2", "df2"},
	  	{"IDS_BR_STATS_LEVENESF", "莱文 F"},
	  	{"MISSING_VALUE_LABEL", "<缺失>"},
	  	{"SYSTEM_MISSING_VALUE_LABEL", "."},
	  	{"BLANK_LABEL", "<空白>"},
	  	{"OPER_EQUAL", "="},
	  	{"OPER_LESSTHAN", "<"},
	  	{"OPER_NOTEQUAL", "!="},
	  	{"OPER_LESSOREQUAL", "<="},
	  	{"OPER_GREATERTHAN", ">"},
	  	{"OPER_GREATEROREQUAL", ">="},
	  	{"LEFT_OPEN", "("},
	  	{"LEFT_CLOSED", "["},
	  	{"RIGHT_OPEN", ")"},
	  	{"RIGHT_CLOSED", "]"},
	  	{"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "大于“{0}”且小于“{1}”"},
      	{"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "大于或等于“{0}”且小于或等于“{1}”"},
      	{"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "大于“{0}”且小于或等于“{1}”"},
      	{"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "大于或等于“{0}”且小于“{1}”"},
      	{"PREDICATE_RANGE_VAR_OR_LESS", "小于或等于“{0}”"},
      	{"PREDICATE_RANGE_VAR_OR_HIGHER", "大于或等于“{0}”"},
      	{"PREDICATE_RANGE_LESS_THAN_VAR", "小于“{0}”"},
	  	{"PREDICATE_RANGE_HIGHER_THAN_VAR", "大于“{0}”"},
	  	{"IDS_TARGET_VAR", "目标字段："},
	  	{"IDS_TARGET_CATEGORY", "目标类别："},
	  	{"IDS_INDEXCHART", "指数图"},
	  	{"IDS_LIFTCHART", "增益图"},
	  	{"IDS_GAINSCHART", "收益 (%) 图"},
	  	{"IDS_RESPONSECHART", "响应图"},
	  	{"IDS_PROFITSCHART", "利润图"},
	  	{"IDS_MEANCHART", "均值图"},
	  	{"IDS_ROICHART", "投资回报图"},
	  	{"IDS_PRED_IMPORTANCE_CHART", "预测变量重要性"},
	    {"IDS_TICKLABELPOSTFIX", "%"},
	  	{"IDS_PERCENTILE", "百分位"},
	  	{"IDS_RESP_PER", "响应：%"},
	  	{"IDS_GAIN_PER", "收益 (%)"},
	  	{"IDS_INDEX_PER", "索引 (%)"},
	  	{"IDS_LIFT", "增益"},
	  	{"IDS_PROFIT", "利润"},
	  	{"IDS_MEAN", "平均值"},
	  	{"IDS_ROI", "投资回报率"},
	  	{"IDS_PREDICTORS", "预测变量"},
	  	{"IDS_IMPORTANCE", "重要性"},
      	{"IDS_CHART_ERR", "以下列没有有效值："},
	  	{"IDS_RESP_PER_COL", "响应：%"},
	  	{"IDS_GAIN_PER_COL", "收益 (%)"},
	  	{"IDS_INDEX_PER_COL", "索引 (%)"},
	  	{"IDS_LIFT_PER_COL", "增益"},
	  	{"IDS_PROFIT_COL", "利润"},
	  	{"IDS_ROI_COL", "投资回报率"},
	  	{"IDS_PRINT_PREVIEW_TITLE", "打印预览"},
      	{"ACC_ROOT_NODE", "根节点"},
      	{"ACC_NODE", "节点"},
      	{"ACC_HAS", "有"},
      	{"ACC_CHILD_NODES", "子节点"},
      	{"ACC_CHILD_OF_NODE", "节点的子节点"},
      	{"ACC_TERMINAL_NODE", "端节点"},
      	{"ACC_PREDICTOR", "预测变量"},
      	{"ACC_PREDICTOR_STATS", "预测变量统计"},
      	{"ACC_RANGE", "范围"},
      	{"ACC_NO_CATEGORY_NAMES", "找不到类别数据"},
      	{"ACC_TOOLTIP_NODE", "节点"},
      	{"ACC_FREQUENCY_GRAPH", "频率图形"},
      	{"ACC_BINID", "分箱标识"},
      	{"ACC_SIZE", "大小"},
      	{"ACC_CUSTOM_SPLIT", "定制拆分"},
      	{"ACC_NODE_COLLAPSED", "节点已折叠"},
      	{"ERR_INVALID_SPLIT", "节点“{0}”的拆分无效。未指定预测变量。"}
    };

	/**
	 * Returns the contents of this <code>ListResourceBundle</code>.
	 *
	 * @return the contents of this <code>ListResourceBundle</code>.
	 */
    @Override
    public Object[][] getContents()
    {
        // As in the Russian bundle, hands back the shared array rather than a copy, so every
        // instance of this class reads the same rows.
        return contents;
    }

}
