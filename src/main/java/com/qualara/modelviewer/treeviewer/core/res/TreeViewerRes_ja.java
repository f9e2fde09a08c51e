/*
 * Supplies the Japanese strings for the tree viewer, selected by ResourceBundle.getBundle through
 * the _ja suffix when the locale's language is Japanese. ListResourceBundle reads getContents once
 * at the first lookup and answers getString from the resulting table. A key missing here is sought
 * in the parent bundle, and MissingResourceException is thrown when no bundle holds it.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor, here the implicit one, because getBundle
 * instantiates it by class name.
 */
@Copyright
public class TreeViewerRes_ja extends ListResourceBundle {

    /**
     * Every row must pair a String key with a non-null value; a null key or value makes the base
     * class throw NullPointerException while it loads the table.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static array without copying; the base class copies its pairs into a
        // table on first use, so later edits to the array are not seen.
        return contents;
    }

/**
 * Typed Object[][] but created as String[][], so a non-String value stored in it throws
 * ArrayStoreException. In the PREDICATE_RANGE patterns the placeholder number, not its position in
 * the sentence, chooses the argument, which lets Japanese put the comparison after the value:
 * \"{0}\" より大きく、\"{1}\" 以下 with 3 and 7 gives "3" より大きく、"7" 以下. IDS_TARGET_VAR ends with a
 * full-width colon and then a space, and IDS_CHART_ERR ends with a space, so text placed after
 * them stays separated.
 */
static final Object[][] contents
            = new String[][]{
        {"IDS_NODE", "ノード"},
        {"IDS_SINGLE_BLANK", " "},
        {"IDS_FONT_NAME", "Lucida Sans"},
        {"IDS_LR_MARGIN", " "},
        {"IDS_CLS_CATEGORY", "カテゴリ"},
        {"IDS_CLS_TOTAL", "合計"},
        {"IDS_N", "n"},
        {"IDS_OPENPARENTHESIS", "("},
        {"IDS_CLOSEPARENTHESIS", ")"},
        {"IDS_PERCENT", "%"},
        {"IDS_REG_PREDICTED", "予測"},
        {"IDS_POSITIVE_INFINITY", "+Inf"},
        {"IDS_NEGATIVE_INFINITY", "-Inf"},
        {"IDS_NAN", "-"},
        {"IDS_BRANCH_COLLAPSED", "+"},
        {"IDS_BRANCH_EXPANDED", "-"},
        {"IDS_REG_MEAN", "平均値"},
        {"IDS_REG_STDDEV", "標準偏差"},
        {"IDS_REG_EFFECT", "効果"},
        {"IDS_BR_STATS_IMPROVEMENT", "改善度"},
        {"IDS_BR_STATS_PVALUE", "P 値"},
        {"IDS_BR_STATS_ADJPVALUE", "調整済み P 値"},
        {"IDS_BR_STATS_FSTATS", "F 値"},
        {"IDS_BR_STATS_CHISQUARE", "カイ 2 乗"},
        {"IDS_BR_STATS_DF", "自由度"},
        {"IDS_BR_STATS_DF1", "自由度 1"},
        {"IDS_BR_STATS_DF2", "自由度 2"},
        {"IDS_BR_STATS_LEVENESF", "Levene の F"},
        {"MISSING_VALUE_LABEL", "<欠損値>"},
        {"SYSTEM_MISSING_VALUE_LABEL", "."},
        {"BLANK_LABEL", "<空白>"},
        // resources for predicate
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
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "\"{0}\" より大きく、\"{1}\" 未満"},
        {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" から \"{1}\""},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "\"{0}\" より大きく、\"{1}\" 以下"},
        {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" 以上、\"{1}\" 未満"},
        {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" 以下"},
        {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" 以上"},
        {"PREDICATE_RANGE_LESS_THAN_VAR", "\"{0}\" 未満"},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR", "\"{0}\" より大きい"},
        // --- Chart tab ---
        {"IDS_TARGET_VAR", "対象フィールド： "},
        {"IDS_TARGET_CATEGORY", "対象カテゴリ: "},
        {"IDS_INDEXCHART", "インデックス グラフ"},
        {"IDS_LIFTCHART", "リフト (インデックス) グラフ"},
        {"IDS_GAINSCHART", "ゲイン (%) グラフ"},
        {"IDS_RESPONSECHART", "応答グラフ"},
        {"IDS_PROFITSCHART", "プロフィット グラフ"},
        {"IDS_MEANCHART", "平均値図表"},
        {"IDS_ROICHART", "ROI グラフ"},
        {"IDS_PRED_IMPORTANCE_CHART", "予測変数の重要度"},
        {"IDS_TICKLABELPOSTFIX", "%"},
        {"IDS_PERCENTILE", "パーセンタイル"},
        {"IDS_RESP_PER", "レスポンス: %"},
        {"IDS_GAIN_PER", "ゲイン (%)"},
        {"IDS_INDEX_PER", "インデックス (%)"},
        {"IDS_LIFT", "リフト"},
        {"IDS_PROFIT", "利益"},
        {"IDS_MEAN", "平均値"},
        {"IDS_ROI", "ROI"},
        {"IDS_PREDICTORS", "予測値"},
        {"IDS_IMPORTANCE", "重要度"},
        {"IDS_CHART_ERR", "列に有効な値がありません : "},
        {"IDS_RESP_PER_COL", "レスポンス: %"},
        {"IDS_GAIN_PER_COL", "ゲイン (%)"},
        {"IDS_INDEX_PER_COL", "インデックス (%)"},
        {"IDS_LIFT_PER_COL", "リフト"},
        {"IDS_PROFIT_COL", "利益"},
        {"IDS_ROI_COL", "ROI"},
        {"IDS_PRINT_PREVIEW_TITLE", "印刷プレビュー"},
        // resources for accessibility
        {"ACC_ROOT_NODE", "ルート ノード"},
        {"ACC_NODE", "ノード"},
        {"ACC_HAS", "次を持つ"},
        {"ACC_CHILD_NODES", "子ノード"},
        {"ACC_CHILD_OF_NODE", "ノードの子"},
        {"ACC_TERMINAL_NODE", "ターミナル ノード"},
        {"ACC_PREDICTOR", "予測変数"},
        {"ACC_PREDICTOR_STATS", "予測統計"},
        {"ACC_RANGE", "範囲"},
        {"ACC_NO_CATEGORY_NAMES", "カテゴリ データがありません"},
        {"ACC_TOOLTIP_NODE", "ノード"},
        {"ACC_FREQUENCY_GRAPH", "度数グラフ"},
        {"ACC_BINID", "ビン ID"},
        {"ACC_SIZE", "サイズ"},
        {"ACC_CUSTOM_SPLIT", "カスタム分割"},
        {"ACC_NODE_COLLAPSED", "ノードは閉じられています"},
        // tree model error message
        {"ERR_INVALID_SPLIT", "ノード \"{0}\" の分割が無効です。 予測変数が指定されていません。"},
    };
};
