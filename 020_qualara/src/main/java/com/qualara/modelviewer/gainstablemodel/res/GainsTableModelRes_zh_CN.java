/*
 * Holds Simplified Chinese text for the gains table model, found by ResourceBundle.getBundle when
 * the locale is zh_CN through the class-name suffix. Its CONTENTS table uses the same 26 keys as
 * the other language bundles here: 14 display labels followed by 12 error messages after the
 * Exceptions marker. getContents exposes that table, and ListResourceBundle turns it into a key
 * map on first use. If a zh locale without the CN country is requested, this class is not the
 * exact match and the lookup moves on to the next candidate bundle.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix ties this class to Simplified Chinese for mainland China; keys absent here
 * resolve through the parent chain, such as a plain zh bundle if one exists, then the base bundle.
 */
public class GainsTableModelRes_zh_CN extends ListResourceBundle {

    /**
     * The resources.
     */
    final static Object[][] CONTENTS = new String[][] {
           {"NODES",   "\u8282\u70b9"},
           {"NODE_N",  "\u8282\u70b9:n"},
           {"NODE_PERCENT", "\u8282\u70b9 (%)"},
           {"PERCENTILE", "\u767e\u5206\u4f4d\u6570"},
           {"PERCENTILE_N", "\u767e\u5206\u4f4d\u6570:n"},
           {"GAIN_N", "\u6536\u76ca:n"},
           {"GAIN_PERCENT", "\u6536\u76ca (%)"},
           {"RESPONSE_PERCENT", "\u54cd\u5e94 (%)"},
           {"PROFIT", "\u5229\u6da6"},
           {"MEAN", "\u5e73\u5747\u503c"},
           {"INDEX", "\u7d22\u5f15 (%)"},
           {"LIFT", "\u63d0\u5347"},
           {"ROI", "\u6295\u8d44\u56de\u62a5\u7387"},
           {"EXPENSE", "\u652f\u51fa"},
           //Exceptions
           {"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'SelectionRule.setType()' \u4e2d\u4e0d\u652f\u6301 'GainsType.PERCENTILE'\u3002"},
           {"ERR_RBS_INVALID_COLID","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u5217 id \u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_SELTYPE","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u9009\u62e9\u7c7b\u578b\u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_RELTYPE","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u5173\u7cfb\u7c7b\u578b\u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_STATCUTOFF","\u9009\u62e9\u89c4\u5219\u4e2d\u7edf\u8ba1\u622a\u65ad\u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_TREEMODEL","\u57fa\u4e8e\u9009\u62e9\u7684\u89c4\u5219:\u6811\u6a21\u578b\u65e0\u6548\u3002"},
           {"ERR_RBS_NULL_VALUE","\u57fa\u4e8e\u9009\u62e9\u7684\u89c4\u5219:\u6536\u76ca\u8868\u4e2d\u53d1\u73b0\u4e86\u7a7a\u5355\u5143\u683c\u503c\u3002\u65e0\u6cd5\u6839\u636e\u7ed9\u5b9a\u89c4\u5219\u8fdb\u884c\u9009\u62e9\u3002"},
           {"ERR_RBS_COL_MISSING","\u57fa\u4e8e\u9009\u62e9\u7684\u89c4\u5219:\u5fc5\u9009\u7684\u6536\u76ca\u5217\u7f3a\u5931\u3002"},
           {"ERR_RBS_INVALID_NUMNODES","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u8282\u70b9\u6570\u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_NUMCASES","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u89c2\u6d4b\u503c\u6570\u65e0\u6548\u3002"},
           {"ERR_RBS_INVALID_PEROFTRAINING","\u9009\u62e9\u89c4\u5219\u4e2d\u7684\u767e\u5206\u6bd4\u9650\u5236\u65e0\u6548\u3002"},
           {"ERR_RBS_GT_CREATION_FAILED","\u6536\u76ca\u8868\u521b\u5efa\u5931\u8d25\uff0c\u51fa\u73b0\u9519\u8bef: \"{0}\"."}

    };

    /**
     * Return the resources.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static CONTENTS array directly; since ListResourceBundle builds its
        // lookup map from these rows, a key repeated in the table would leave only one of its
        // values reachable. The Chinese text is written as unicode escapes so the source stays
        // ASCII-only, while the loaded values hold ordinary characters.
        return CONTENTS;
    }
}
