/*
 * Supplies the Korean display text for the tree viewer as a java.util.ListResourceBundle. A static
 * two-column table maps each string key to its text, and getContents hands that table to the
 * ListResourceBundle machinery. ResourceBundle.getBundle picks this class by the _ko suffix of its
 * name and calls getContents on the first lookup. It then builds a key map from the table, and
 * later getString and getObject calls answer from that map. A key absent here is looked up in the
 * parent bundle that getBundle linked, and MissingResourceException follows only if no bundle in
 * the chain has it.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The class name is what ResourceBundle.getBundle matches, so it must keep this base name and the
 * _ko suffix. For a ko_KR locale the default lookup tries the candidate names TreeViewerRes_ko_KR,
 * then TreeViewerRes_ko, then the base name with no suffix. This class is therefore found for any
 * Korean locale that has no more specific class.
 */
@Copyright
/**
 * This is a resource bundle. Add localized strings to it when needed.
 * 
 */
public class TreeViewerRes_ko extends ListResourceBundle {

    /*
     * This is a resource bundle. Add localized strings to it when needed.
     * 
     */
    static final Object[][] contents = new String[][] {
            { "IDS_NODE", "노드" },
            { "IDS_SINGLE_BLANK", " " },
            { "IDS_FONT_NAME", "Lucida Sans" },
            { "IDS_LR_MARGIN", " " },
            { "IDS_CLS_CATEGORY", "범주" },
            { "IDS_CLS_TOTAL", "합계" },
            { "IDS_N", "n" },
            { "IDS_OPENPARENTHESIS", "(" },
            { "IDS_CLOSEPARENTHESIS", ")" },
            { "IDS_PERCENT", "%" },
            { "IDS_REG_PREDICTED", "예측" },
            { "IDS_POSITIVE_INFINITY", "+Inf" },
            { "IDS_NEGATIVE_INFINITY", "-Inf" },
            { "IDS_NAN", " -" },
            { "IDS_BRANCH_COLLAPSED", "+" },
            { "IDS_BRANCH_EXPANDED", " -" },
            { "IDS_REG_MEAN", "평균" },
            { "IDS_REG_STDDEV", "표준편차" },
            { "IDS_REG_EFFECT", "효과" },

            { "IDS_BR_STATS_IMPROVEMENT", "향상" },
            { "IDS_BR_STATS_PVALUE", "P-값" },
            { "IDS_BR_STATS_ADJPVALUE", "조정된 P-값" },
            { "IDS_BR_STATS_FSTATS", "F" },
            { "IDS_BR_STATS_CHISQUARE", "카이제곱" },
            { "IDS_BR_STATS_DF", "df" },
            { "IDS_BR_STATS_DF1", "df1" },
            { "IDS_BR_STATS_DF2", "df2" },
            { "IDS_BR_STATS_LEVENESF", "Levene F" },

            { "MISSING_VALUE_LABEL", "<결측>" },
            { "SYSTEM_MISSING_VALUE_LABEL", "." },
            { "BLANK_LABEL", "<공백>" },
            { "OPER_EQUAL", "=" },
            { "OPER_LESSTHAN", "<" },
            { "OPER_NOTEQUAL", "!=" },
            { "OPER_LESSOREQUAL", "<=" },
            { "OPER_GREATERTHAN", ">" },
            { "OPER_GREATEROREQUAL", ">=" },
            { "LEFT_OPEN", "(" },
            { "LEFT_CLOSED", "[" },
            { "RIGHT_OPEN", ")" },
            { "RIGHT_CLOSED", "]" },

            // WHERE clause
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "\"{0}\"보다 높고 최대 \"{1}\"" },
            { "PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\"에서 \"{1}\"" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "\"{0}\"에서 \"{1}\"까지보다 높음" },
            { "PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\"에서 최대 \"{1}\"" },
            { "PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" 이하" },
            { "PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" 이상" },
            { "PREDICATE_RANGE_LESS_THAN_VAR", "\"{0}\" 미만" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR", "\"{0}\"보다 높음" },

            // profit charts
            { "IDS_TARGET_VAR", "목표 필드: " },
            { "IDS_TARGET_CATEGORY", "목표 범주: " },
            { "IDS_INDEXCHART", "지수 도표" },
            { "IDS_LIFTCHART", "리프트 도표" },
            { "IDS_GAINSCHART", "이득(%) 도표" },
            { "IDS_RESPONSECHART", "반응 도표" },
            { "IDS_PROFITSCHART", "이익 도표" },
            { "IDS_MEANCHART", "평균 도표" },
            { "IDS_ROICHART", "ROI 도표" },
            { "IDS_PRED_IMPORTANCE_CHART", "예측변수 중요도" },
            { "IDS_TICKLABELPOSTFIX", "%" },
            { "IDS_PERCENTILE", "백분위수" },
            { "IDS_RESP_PER", "Resp: %" },
            { "IDS_GAIN_PER", "이익(%)" },
            { "IDS_INDEX_PER", "지수(%)" },
            { "IDS_LIFT", "리프트" },
            { "IDS_PROFIT", "수익" },
            { "IDS_MEAN", "평균" },
            { "IDS_ROI", "ROI" },
            { "IDS_PREDICTORS", "예측변수" },
            { "IDS_IMPORTANCE", "중요도" },

            // chart dialog
            { "IDS_CHART_ERR", "열에 유효한 값을 사용할 수 없습니다. " },
            { "IDS_RESP_PER_COL", "Resp: %" },
            { "IDS_GAIN_PER_COL", "이익(%)" },
            { "IDS_INDEX_PER_COL", "지수(%)" },
            { "IDS_LIFT_PER_COL", "리프트" },
            { "IDS_PROFIT_COL", "수익" },
            { "IDS_ROI_COL", "ROI" },

            { "IDS_PRINT_PREVIEW_TITLE", "미리보기" },

            // accessibility
            { "ACC_ROOT_NODE", "루트 노드" },
            { "ACC_NODE", "노드" },
            { "ACC_HAS", "포함" },
            { "ACC_CHILD_NODES", "자식 노드" },
            { "ACC_CHILD_OF_NODE", "노드의 자식 노드" },
            { "ACC_TERMINAL_NODE", "터미널 노드" },
            { "ACC_PREDICTOR", "예측자" },
            { "ACC_PREDICTOR_STATS", "예측자 통계량" },
            { "ACC_RANGE", "범위" },
            { "ACC_NO_CATEGORY_NAMES", "범주 데이터를 찾을 수 없음" },
            { "ACC_TOOLTIP_NODE", "노드" },
            { "ACC_FREQUENCY_GRAPH", "빈도 그래프" },
            { "ACC_BINID", "구간 ID" },
            { "ACC_SIZE", "크기" },
            { "ACC_CUSTOM_SPLIT", "사용자 정의 분할" },
            { "ACC_NODE_COLLAPSED", "노드가 접힘" },
            { "ERR_INVALID_SPLIT", "\"{0}\" 노드에 대해 유효하지 않은 분할입니다. 예측자가 지정되지 않았습니다." },
    };

    /**
     * ListResourceBundle calls this once, when the first lookup loads the table, and copies every
     * pair into a hash map. Each row must hold a key at index 0 and a value at index 1, and both
     * must be non-null, since a null entry makes that load throw NullPointerException. If a key
     * appeared in two rows, the later row would overwrite the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, typed Object[][] but built as String[][]. Because of
        // array covariance, storing a non-String into it would throw ArrayStoreException, which
        // keeps every value usable with getString, a method that casts the looked-up object to
        // String. Values come back verbatim, so the leading blank in the IDS_NAN and
        // IDS_BRANCH_EXPANDED texts is part of the displayed string.
        return contents;
    }
}
