/*
 * Holds Traditional Chinese text for the gains table model, chosen by ResourceBundle.getBundle for
 * a zh_TW locale from the class-name suffix. CONTENTS lists label keys first and then, after the
 * Exceptions marker, error-message keys, matching the key set of the other language bundles in
 * this package. getContents supplies the table, and ListResourceBundle loads it lazily into a map
 * the first time any key is asked for. A missing key is resolved in the parent bundle rather than
 * raising an error.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import java.util.ListResourceBundle;

/**
 * Kept separate from the zh_CN bundle because a Traditional Chinese locale must not resolve to
 * Simplified text; each country variant needs its own class.
 */
public class GainsTableModelRes_zh_TW extends ListResourceBundle {

    /**
     * The resources.
     */
    final static Object[][] CONTENTS = new String[][] {
           {"NODES",   "\u7bc0\u9ede"},
           {"NODE_N",  "\u7bc0\u9ede: n"},
           {"NODE_PERCENT", "\u7bc0\u9ede (%)"},
           {"PERCENTILE", "\u767e\u5206\u4f4d\u6578"},
           {"PERCENTILE_N", "\u767e\u5206\u4f4d\u6578: n"},
           {"GAIN_N", "\u6536\u76ca: n"},
           {"GAIN_PERCENT", "\u6536\u76ca (%)"},
           {"RESPONSE_PERCENT", "\u56de\u61c9 (%)"},
           {"PROFIT", "\u7372\u5229"},
           {"MEAN", "\u5e73\u5747\u503c"},
           {"INDEX", "\u7d22\u5f15 (%)"},
           {"LIFT", "\u511f\u9084"},
           {"ROI", "\u6295\u8cc7\u5831\u916c\u7387"},
           {"EXPENSE", "\u8cbb\u7528"},
           //Exceptions
           {"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'\u6536\u76ca\u985e\u578b\u3002PERCENTILE'\u672a\u652f\u63f4\u65bc 'SelectionRule.setType()'."},
           {"ERR_RBS_INVALID_COLID","SelectionRule \u4e2d\u7684\u76f4\u6b04 id \u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_SELTYPE","SelectionRule \u4e2d\u7684\u300c\u9078\u53d6\u985e\u578b\u300d\u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_RELTYPE","SelectionRule \u4e2d\u7684\u300c\u95dc\u4fc2\u985e\u578b\u300d\u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_STATCUTOFF","SelectionRule \u4e2d\u7684 StatisticalCutoff \u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_TREEMODEL","RuleBasedSelection: \u7121\u6548\u7684 TreeModel\u3002"},
           {"ERR_RBS_NULL_VALUE","RuleBasedSelection: \u5728\u300c\u6536\u76ca\u8868\u300d\u4e2d\u627e\u5230\u7121\u6548\u7684\u8cc7\u6599\u683c\u503c\u3002\u7121\u6cd5\u6839\u64da\u6240\u7d66\u7684\u898f\u5247\u9032\u884c\u9078\u53d6\u3002"},
           {"ERR_RBS_COL_MISSING","RuleBasedSelection: \u907a\u6f0f\u4e86\u5fc5\u8981\u7684\u6536\u76ca\u76f4\u6b04\u3002"},
           {"ERR_RBS_INVALID_NUMNODES","SelectionRule \u4e2d\u7684\u7bc0\u9ede\u6578\u76ee\u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_NUMCASES","SelectionRule \u4e2d\u7684\u6848\u4f8b\u6578\u76ee\u7121\u6548\u3002"},
           {"ERR_RBS_INVALID_PEROFTRAINING","SelectionRule \u4e2d\u7684\u767e\u5206\u6bd4\u9650\u5236\u7121\u6548\u3002"},
           {"ERR_RBS_GT_CREATION_FAILED","\u300cGainsTable\u300d\u5efa\u7acb\u5931\u6557\uff0c\u932f\u8aa4\u70ba: \u300c{0}\u300d\u3002"}

    };

    /**
     * Return the resources.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static table, so nothing should change its rows at run time. The
        // ERR_RBS_GT_CREATION_FAILED text keeps the {0} slot where the caller inserts the
        // underlying error, and embedded quotes stay escaped as \" inside the Java literal.
        return CONTENTS;
    }
}
