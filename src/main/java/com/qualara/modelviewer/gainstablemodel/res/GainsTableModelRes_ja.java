/*
 * Supplies the Japanese text for gains-table labels and rule-based-selection error messages as a
 * ListResourceBundle, so ResourceBundle lookups for a Japanese locale return these strings by key.
 * The static contents table holds 26 key/value pairs. The ListResourceBundle machinery gets that
 * table from getContents on the first lookup and answers later getString calls from it.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The _ja suffix lets ResourceBundle.getBundle match this class to a Japanese locale under the
 * GainsTableModelRes base name. A key not listed here falls back through the parent bundle chain.
 */
@Copyright
public class GainsTableModelRes_ja extends ListResourceBundle {
    static final Object[][] contents = new String[][] {
        {"NODES"         , "\u30ce\u30FC\u30C9"},       // ノード
        {"NODE_N"        , "\u30ce\u30FC\u30C9: n"},         // ノード: n
        {"NODE_PERCENT"  , "\u30ce\u30FC\u30C9 (%)"},   // ノード (%)
        {"PERCENTILE"    , "\u30D1\u30FC\u30BB\u30F3\u30BF\u30A4\u30EB"},        // パーセンタイル
        {"PERCENTILE_N"  , "\u30D1\u30FC\u30BB\u30F3\u30BF\u30A4\u30EB: n"},  // パーセンタイル: n
        {"GAIN_N"        , "\u30B2\u30A4\u30F3: n"},        // ゲイン: n
        {"GAIN_PERCENT"  , "\u30B2\u30A4\u30F3 (%)"},     // ゲイン (%)
        {"RESPONSE_PERCENT"  , "\u56DE\u7B54 (%)"},         // 回答 (%)
        {"PROFIT"        , "\u5229\u76CA"},               // 利益
        {"MEAN"          , "\u5E73\u5747"},                  // 平均
        {"INDEX"         , "\u30A4\u30F3\u30C7\u30C3\u30AF\u30B9 (%)"},         // インデックス (%)
        {"LIFT"          , "\u30EA\u30D5\u30C8"},         // リフト
        {"ROI"           , "ROI"},
        {"EXPENSE"       , "\u8CBB\u7528"},         // 費用
        {"ERR_RBS_PERCENTILE_NOT_SUPPORTED"     , "'GainsType.PERCENTILE' は 'SelectionRule.setType()' でサポートされていません。"},
        {"ERR_RBS_INVALID_COLID"                , "SelectionRule の ID 列が無効です。"},
        {"ERR_RBS_INVALID_SELTYPE"              , "SelectionRule の SelectionType が無効です。"},
        {"ERR_RBS_INVALID_RELTYPE"              , "SelectionRule の RelationType が無効です。"},
        {"ERR_RBS_INVALID_STATCUTOFF"           , "SelectionRule の StatisticalCutoff が無効です。"},
        {"ERR_RBS_INVALID_TREEMODEL"            , "RuleBasedSelection: TreeModel が無効です。"},
        {"ERR_RBS_NULL_VALUE"                   , "RuleBasedSelection: GainsTable のセル値が Null です。 指定のルールで選択を行うことができません。"},
        {"ERR_RBS_COL_MISSING"                  , "RuleBasedSelection: 必須のゲイン列がありません。"},
        {"ERR_RBS_INVALID_NUMNODES"             , "SelectionRule のノード数が無効です。"},
        {"ERR_RBS_INVALID_NUMCASES"             , "SelectionRule のケース数が無効です。"},
        {"ERR_RBS_INVALID_PEROFTRAINING"        , "SelectionRule の割合制限が無効です。"},
        {"ERR_RBS_GT_CREATION_FAILED"           , "GainsTable 作成時にエラーが発生しました: \"{0}\""},
    };
    public Object[][] getContents()
    {
        return contents;
    }
}
