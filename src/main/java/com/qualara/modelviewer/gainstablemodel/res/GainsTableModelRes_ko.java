/*
 * Provides the Korean strings for gains-table column labels and rule-based-selection error
 * messages through the standard ListResourceBundle lookup. The contents array pairs each key with
 * its text. The bundle framework calls getContents, builds its key map from the pairs and then
 * serves getString requests from that map. The keys match the other locale bundles one for one,
 * with ROI left untranslated.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Korean locales by its _ko suffix. Keys absent here
 * resolve from the parent bundle instead.
 */
@Copyright
public class GainsTableModelRes_ko extends ListResourceBundle {
    static final Object[][] contents = new String[][] {
        {"NODES"         , "\uB178\uB4DC"},       // 노드
        {"NODE_N"        , "\uB178\uB4DC: n"},         // 노드: n
        {"NODE_PERCENT"  , "\uB178\uB4DC (%)"},   // 노드 (%)
        {"PERCENTILE"    , "\uBC31\uBD84\uC704\uC218"},        // 백분위수
        {"PERCENTILE_N"  , "\uBC31\uBD84\uC704\uC218: n"},  // 백분위수: n
        {"GAIN_N"        , "\uC774\uC775: n"},        // 이익: n
        {"GAIN_PERCENT"  , "\uC774\uC775(%)"},     // 이익(%)
        {"RESPONSE_PERCENT"  , "\uBC18\uC751 (%)"},         // 반응 (%)
        {"PROFIT"        , "\uC218\uC775"},               // 수익
        {"MEAN"          , "\uD3C9\uADE0"},                  // 평균
        {"INDEX"         , "\uC9C0\uC218(%)"},        // 지수(%)
        {"LIFT"          , "\uB9AC\uD504\uD2B8"},       // 리프트
        {"ROI"           , "ROI"},
        {"EXPENSE"       , "\uBE44\uC6A9"},         // 비용
        {"ERR_RBS_PERCENTILE_NOT_SUPPORTED"     , "'GainsType.PERCENTILE'\uC774 'SelectionRule.setType()'\uC5D0\uC11C \uC9C0\uC6D0\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_COLID"                , "\uC120\uD0DD\uADDC\uCE59\uC758 \uC5F4 ID\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_SELTYPE"              , "\uC120\uD0DD\uADDC\uCE59\uC758 \uC120\uD0DD\uC720\uD615\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_RELTYPE"              , "\uC120\uD0DD\uADDC\uCE59\uC758 \uAD00\uACC4 \uC720\uD615\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_STATCUTOFF"           , "\uC120\uD0DD\uADDC\uCE59\uC758 \uD1B5\uACC4 \uBD84\uB9AC\uC810\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_TREEMODEL"            , "RuleBasedSelection: \uC720\uD6A8\uD558\uC9C0 \uC54A\uC740 \uB098\uBB34 \uBAA8\uD615"},
        {"ERR_RBS_NULL_VALUE"                   , "RuleBasedSelection: \uC774\uB4DD \uD45C\uC5D0 \uB110(null) \uC140 \uAC12\uC774 \uBC1C\uACAC\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC8FC\uC5B4\uC9C4 \uADDC\uCE59\uC5D0 \uB530\uB77C \uC120\uD0DD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_COL_MISSING"                  , "RuleBasedSelection: \uD544\uC218 \uC774\uB4DD \uC5F4\uC774 \uB204\uB77D\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_NUMNODES"             , "\uC120\uD0DD\uADDC\uCE59\uC758 \uB178\uB4DC \uC218\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_NUMCASES"             , "\uC120\uD0DD\uADDC\uCE59\uC758 \uCF00\uC774\uC2A4 \uC218\uAC00 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_INVALID_PEROFTRAINING"        , "\uC120\uD0DD\uADDC\uCE59\uC758 \uD37C\uC13C\uD2B8 \uC81C\uD55C\uC774 \uC720\uD6A8\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"ERR_RBS_GT_CREATION_FAILED"           , "\uC624\uB958\uB85C \uC778\uD574 \uC774\uB4DD \uD45C \uC791\uC131 \uC2E4\uD328: \"{0}\"."},
    };
    /**
     * ListResourceBundle reads this once, on the first lookup. A null key or value in any pair
     * would make that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
