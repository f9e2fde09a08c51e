/*
 * Provides the tree viewer's localized text for the zh_TW locale as a ListResourceBundle.
 * ResourceBundle.getBundle finds this class by its base name plus the locale suffix, creates it
 * through the public no-argument constructor, and answers getString lookups from the key/value
 * pairs that getContents returns. The keys cover node and statistics labels, missing-value and
 * operator symbols, range predicate templates, gains chart titles and axis labels, accessibility
 * descriptions and one split error message. Any key this class lacks falls back to the parent
 * bundle in the usual ResourceBundle chain.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The class name must stay as the base name followed by _zh_TW, because getBundle derives the
 * class to load from the base name and the requested locale; a renamed class would not be found
 * for that locale.
 */
@Copyright
public class TreeViewerRes_zh_TW
extends ListResourceBundle
{

    /**
     * Each row is a key followed by its value. Keys must match those used by the other locale
     * bundles and by the code that looks them up, or getString throws MissingResourceException
     * when no bundle in the chain has the key. Some values are plain ASCII symbols or single
     * spaces rather than words. The PREDICATE_RANGE templates and ERR_INVALID_SPLIT carry {0} and
     * {1} placeholders that the caller fills in; for example, the VAR1_THROUGH_VAR2 entry takes
     * two values, while the VAR_OR_LESS entry takes only {0}.
     */
    static final Object[][] contents = new String[][] {
        { "IDS_NODE", "\u7BC0\u9EDE"}, 
        { "IDS_SINGLE_BLANK", " "}, 
        { "IDS_FONT_NAME", "Lucida Sans"}, 
        { "IDS_LR_MARGIN", " "}, 
        { "IDS_CLS_CATEGORY", "\u7A2E\u985E"}, 
        { "IDS_CLS_TOTAL", "\u7E3D\u8A08"}, 
        { "IDS_N", "n"}, 
        { "IDS_OPENPARENTHESIS", "("}, 
        { "IDS_CLOSEPARENTHESIS", ")"}, 
        { "IDS_PERCENT", "%"}, 
        { "IDS_REG_PREDICTED", "\u9810\u6E2C\u503C"}, 
        { "IDS_POSITIVE_INFINITY", "+Inf"}, 
        { "IDS_NEGATIVE_INFINITY", "-Inf"}, 
        { "IDS_NAN", "-"}, 
        { "IDS_BRANCH_COLLAPSED", "+(I)"}, 
        { "IDS_BRANCH_EXPANDED", "-"}, 
        { "IDS_REG_MEAN", "\u5E73\u5747\u503C"}, 
        { "IDS_REG_STDDEV", "\u6A19\u6E96\u5DEE"}, 
        { "IDS_REG_EFFECT", "\u6548\u679C"}, 
        { "IDS_BR_STATS_IMPROVEMENT", "\u6539\u5584"}, 
        { "IDS_BR_STATS_PVALUE", "P \u503C"}, 
        { "IDS_BR_STATS_ADJPVALUE", "\u8ABF\u6574\u5F8C P \u503C"}, 
        { "IDS_BR_STATS_FSTATS", "F"}, 
        { "IDS_BR_STATS_CHISQUARE", "\u5361\u65B9\u6AA2\u5B9A"}, 
        { "IDS_BR_STATS_DF", "df"}, 
        { "IDS_BR_STATS_DF1", "df1"}, 
        { "IDS_BR_STATS_DF2", "df2"}, 
        { "IDS_BR_STATS_LEVENESF", "Levene's F"}, 
        
        
        { "MISSING_VALUE_LABEL", "<\u907A\u6F0F>"}, 
        { "SYSTEM_MISSING_VALUE_LABEL", "."}, 
        { "BLANK_LABEL", "<\u7A7A\u767D>"}, 
        { "OPER_EQUAL", "="}, 
        { "OPER_LESSTHAN", "<"}, 
        { "OPER_NOTEQUAL", "!="}, 
        { "OPER_LESSOREQUAL", "<="}, 
        { "OPER_GREATERTHAN", ">"}, 
        { "OPER_GREATEROREQUAL", ">="}, 
        { "LEFT_OPEN", "("}, 
        { "LEFT_CLOSED", "["}, 
        { "RIGHT_OPEN", ")"}, 
        { "RIGHT_CLOSED", "]"}, 
        { "PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "\u5927\u65BC \"{0}\" \u4E14\u5C0F\u65BC \"{1}\""}, 
        { "PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\u5927\u65BC\u6216\u7B49\u65BC \"{0}\" \u4E14\u5C0F\u65BC\u6216\u7B49\u65BC \"{1}\""}, 
        { "PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "\u5927\u65BC \"{0}\" \u4E14\u5C0F\u65BC\u6216\u7B49\u65BC \"{1}\""}, 
        { "PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\u5927\u65BC\u6216\u7B49\u65BC \"{0}\" \u4E14\u5C0F\u65BC \"{1}\""}, 
        { "PREDICATE_RANGE_VAR_OR_LESS", "\u5C0F\u65BC\u6216\u7B49\u65BC \"{0}\""}, 
        { "PREDICATE_RANGE_VAR_OR_HIGHER", "\u5927\u65BC\u6216\u7B49\u65BC \"{0}\""}, 
        { "PREDICATE_RANGE_LESS_THAN_VAR", "\u5C0F\u65BC \"{0}\""}, 
        { "PREDICATE_RANGE_HIGHER_THAN_VAR", "\u5927\u65BC \"{0}\""}, 
        
        
        { "IDS_TARGET_VAR", "\u76EE\u6A19\u6B04\u4F4D\uFF1A"}, 
        { "IDS_TARGET_CATEGORY", "\u76EE\u6A19\u7A2E\u985E\uFF1A"}, 
        { "IDS_INDEXCHART", "\u6307\u6578\u5716"}, 
        { "IDS_LIFTCHART", "\u589E\u76CA\u5716"}, 
        { "IDS_GAINSCHART", "\u6536\u76CA (%) \u5716"}, 
        { "IDS_RESPONSECHART", "\u56DE\u61C9\u5716"}, 
        { "IDS_PROFITSCHART", "\u5229\u6F64\u5716"}, 
        { "IDS_MEANCHART", "\u5E73\u5747\u503C\u5716"}, 
        { "IDS_ROICHART", "\u6295\u8CC7\u5831\u916C\u7387\u5716"}, 
        { "IDS_PRED_IMPORTANCE_CHART", "\u9810\u6E2C\u8B8A\u6578\u91CD\u8981\u6027"}, 
        { "IDS_TICKLABELPOSTFIX", "%"}, 
        { "IDS_PERCENTILE", "\u767E\u5206\u4F4D\u6578"}, 
        { "IDS_RESP_PER", "\u56DE\u61C9: %"}, 
        { "IDS_GAIN_PER", "\u6536\u76CA (%)"}, 
        { "IDS_INDEX_PER", "\u7D22\u5F15(%)"}, 
        { "IDS_LIFT", "\u589E\u76CA"}, 
        { "IDS_PROFIT", "\u5229\u6F64"}, 
        { "IDS_MEAN", "\u5E73\u5747\u503C"}, 
        { "IDS_ROI", "\u6295\u8CC7\u5831\u916C\u7387"}, 
        { "IDS_PREDICTORS", "\u9810\u6E2C\u8B8A\u6578"}, 
        { "IDS_IMPORTANCE", "\u91CD\u8981\u6027"}, 
        { "IDS_CHART_ERR", "\u8A72\u6B04\u6C92\u6709\u53EF\u7528\u7684\u6709\u6548\u503C\uFF1A"}, 
        { "IDS_RESP_PER_COL", "\u56DE\u61C9: %"}, 
        { "IDS_GAIN_PER_COL", "\u6536\u76CA(%)"}, 
        { "IDS_INDEX_PER_COL", "\u7D22\u5F15(%)"}, 
        { "IDS_LIFT_PER_COL", "\u589E\u76CA"}, 
        { "IDS_PROFIT_COL", "\u5229\u6F64"}, 
        { "IDS_ROI_COL", "\u6295\u8CC7\u5831\u916C\u7387"}, 
        { "IDS_PRINT_PREVIEW_TITLE", "\u9810\u89BD\u5217\u5370"}, 
        
        
        { "ACC_ROOT_NODE", "\u6839\u7BC0\u9EDE"}, 
        { "ACC_NODE", "\u7BC0\u9EDE"}, 
        { "ACC_HAS", "\u5177\u6709"}, 
        { "ACC_CHILD_NODES", "\u5B50\u7BC0\u9EDE"}, 
        { "ACC_CHILD_OF_NODE", "\u7BC0\u9EDE\u7684\u5B50\u7BC0\u9EDE"}, 
        { "ACC_TERMINAL_NODE", "\u7D42\u7AEF\u7BC0\u9EDE"}, 
        { "ACC_PREDICTOR", "\u9810\u6E2C\u8B8A\u6578"}, 
        { "ACC_PREDICTOR_STATS", "\u9810\u6E2C\u8B8A\u6578\u7D71\u8A08"}, 
        { "ACC_RANGE", "\u7BC4\u570D"}, 
        { "ACC_NO_CATEGORY_NAMES", "\u627E\u4E0D\u5230\u7A2E\u985E\u8CC7\u6599"}, 
        { "ACC_TOOLTIP_NODE", "\u7BC0\u9EDE"}, 
        { "ACC_FREQUENCY_GRAPH", "\u6B21\u6578\u5716"}, 
        { "ACC_BINID", "\u5206\u7D44 ID"}, 
        { "ACC_SIZE", "\u5927\u5C0F"}, 
        { "ACC_CUSTOM_SPLIT", "\u81EA\u8A02\u5206\u5272"}, 
        { "ACC_NODE_COLLAPSED", "\u7BC0\u9EDE\u5DF2\u6536\u5408"}, 
        
        
        { "ERR_INVALID_SPLIT", "\u7BC0\u9EDE \"{0}\" \u7684\u5206\u5272\u7121\u6548\u3002\u6C92\u6709\u6307\u5B9A\u9810\u6E2C\u8B8A\u6578\u3002"}
    };

    // this constructor must be public
    public TreeViewerRes_zh_TW()
    {
    }


    /**
     * ListResourceBundle calls this on the first lookup and builds its own key map from these
     * pairs, so each bundle instance reads the array once.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // reads the same rows; a change to an entry would reach only bundles whose key map has not
        // been built yet.
        return contents;
    }

}
