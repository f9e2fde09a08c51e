/*
 * Supplies the English, locale-neutral text for the tree viewer as key/value pairs that
 * java.util.ResourceBundle reads through getContents. When ResourceBundle.getBundle is asked for
 * this base name, this class is the root of the lookup chain. A key that a locale-specific sibling
 * such as TreeViewerRes_de lacks therefore resolves here. The values are display strings for node
 * labels, statistics headings, comparison operators, interval brackets, range phrases, chart
 * titles and accessibility descriptions.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class reflectively, so it has to stay public and keep
 * its implicit public no-argument constructor. Its simple name carries no locale suffix, which
 * makes it the default bundle.
 */
@Copyright
public class TreeViewerRes extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair. ListResourceBundle copies the rows into a map on the first
     * lookup; a null key or value throws NullPointerException at that point, and a repeated key
     * keeps the later value. The array is created as String[][], so storing a non-String into a
     * row throws ArrayStoreException even though the field is typed Object[][]. The bracket
     * entries follow interval notation: [10, 20) includes 10 and excludes 20. Entries with {0} and
     * {1} are MessageFormat patterns; formatted with 10 and 20, PREDICATE_RANGE_VAR1_THROUGH_VAR2
     * reads "10" through "20", keeping the double quotes literally.
     */
    static final Object[][] contents = new String[][]{
            {"IDS_NODE", "Node"},
            {"IDS_SINGLE_BLANK", " "},
            {"IDS_FONT_NAME", "Lucida Sans"},
            {"IDS_LR_MARGIN", " "},
            {"IDS_CLS_CATEGORY", "Category"},
            {"IDS_CLS_TOTAL", "Total"},
            {"IDS_N", "n"},
            {"IDS_OPENPARENTHESIS", "("},
            {"IDS_CLOSEPARENTHESIS", ")"},
            {"IDS_PERCENT", "%"},
            {"IDS_REG_PREDICTED", "Predicted"},
            {"IDS_POSITIVE_INFINITY", "+Inf"},
            {"IDS_NEGATIVE_INFINITY", "-Inf"},
            {"IDS_NAN", "-"},
            {"IDS_BRANCH_COLLAPSED", "+"},
            {"IDS_BRANCH_EXPANDED", "-"},
            {"IDS_REG_MEAN", "Mean"},
            {"IDS_REG_STDDEV", "Std. Dev."},
            {"IDS_REG_EFFECT", "Effect"},
            {"IDS_BR_STATS_IMPROVEMENT", "Improvement"},
            {"IDS_BR_STATS_PVALUE", "P-value"},
            {"IDS_BR_STATS_ADJPVALUE", "Adj. P-value"},
            {"IDS_BR_STATS_FSTATS", "F"},
            {"IDS_BR_STATS_CHISQUARE", "Chi-square"},
            {"IDS_BR_STATS_DF", "df"},
            {"IDS_BR_STATS_DF1", "df1"},
            {"IDS_BR_STATS_DF2", "df2"},
            {"IDS_BR_STATS_LEVENESF", "Levene's F"},
            {"MISSING_VALUE_LABEL", "<missing>"},
            {"SYSTEM_MISSING_VALUE_LABEL", "."},
            {"BLANK_LABEL", "<blank>"},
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
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Higher than \"{0}\" up to \"{1}\""},
            {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" through \"{1}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Higher than \"{0}\" through \"{1}\""},
            {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" up to \"{1}\""},
            {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" or less"},
            {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" or higher"},
            {"PREDICATE_RANGE_LESS_THAN_VAR", "Less than \"{0}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR", "Higher than \"{0}\""},
            {"IDS_TARGET_VAR", "Target field: "},
            {"IDS_TARGET_CATEGORY", "Target category: "},
            {"IDS_INDEXCHART", "Index Chart"},
            {"IDS_LIFTCHART", "Lift Chart"},
            {"IDS_GAINSCHART", "Gains (%) Chart"},
            {"IDS_RESPONSECHART", "Response chart"},
            {"IDS_PROFITSCHART", "Profits Chart"},
            {"IDS_MEANCHART", "Mean Chart"},
            {"IDS_ROICHART", "ROI Chart"},
            {"IDS_PRED_IMPORTANCE_CHART", "Predictor Importance"},
            {"IDS_TICKLABELPOSTFIX", "%"},
            {"IDS_PERCENTILE", "Percentile"},
            {"IDS_RESP_PER", "Resp: %"},
            {"IDS_GAIN_PER", "Gain (%)"},
            {"IDS_INDEX_PER", "Index (%)"},
            {"IDS_LIFT", "Lift"},
            {"IDS_PROFIT", "Profit"},
            {"IDS_MEAN", "Mean"},
            {"IDS_ROI", "ROI"},
            {"IDS_PREDICTORS", "Predictors"},
            {"IDS_IMPORTANCE", "Importance"},
            {"IDS_CHART_ERR", "Valid values are not available for the column : "},
            {"IDS_RESP_PER_COL", "Resp: %"},
            {"IDS_GAIN_PER_COL", "Gain (%)"},
            {"IDS_INDEX_PER_COL", "Index (%)"},
            {"IDS_LIFT_PER_COL", "Lift"},
            {"IDS_PROFIT_COL", "Profit"},
            {"IDS_ROI_COL", "ROI"},
            {"IDS_PRINT_PREVIEW_TITLE", "Print Preview"},
            {"ACC_ROOT_NODE", "Root node"},
            {"ACC_NODE", "Node"},
            {"ACC_HAS", "has"},
            {"ACC_CHILD_NODES", "child nodes"},
            {"ACC_CHILD_OF_NODE", "child of node"},
            {"ACC_TERMINAL_NODE", "terminal node"},
            {"ACC_PREDICTOR", "predictor"},
            {"ACC_PREDICTOR_STATS", "predictor statistics"},
            {"ACC_RANGE", "range"},
            {"ACC_NO_CATEGORY_NAMES", "no category data found"},
            {"ACC_TOOLTIP_NODE", "Node"},
            {"ACC_FREQUENCY_GRAPH", "Frequency graph"},
            {"ACC_BINID", "bin id"},
            {"ACC_SIZE", "size"},
            {"ACC_CUSTOM_SPLIT", "custom split"},
            {"ACC_NODE_COLLAPSED", "node is collapsed"},
            {"ERR_INVALID_SPLIT", "Invalid split of node \"{0}\". No predictor specified."}

    };


    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * when it builds its lookup map, so every caller of getContents sees and shares the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }

}
