/*
 * Provides Spanish display text for the tree viewer, keyed identically to the base TreeViewerRes
 * bundle. ResourceBundle.getBundle picks this class for a Spanish locale from its _es suffix and
 * chains the base bundle behind it as parent. Any key not found here is answered with the English
 * text. The values cover node and statistics labels, missing-value markers, range phrases, chart
 * titles and accessibility descriptions, while operators, brackets and the percent sign match the
 * base.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Lookup depends on the exact name TreeViewerRes_es in the base bundle's package. The class must
 * also stay public with its implicit no-argument constructor, since getBundle creates it
 * reflectively.
 */
@Copyright
public class TreeViewerRes_es extends ListResourceBundle {
    /**
     * Values are returned exactly as written, including any leading or trailing spaces, so text
     * that callers join around them keeps that spacing. In the range patterns {0} is the lower
     * bound and {1} the upper; formatted with 3 and 7, PREDICATE_RANGE_VAR1_THROUGH_VAR2 reads "3"
     * a "7". The key column has to stay String, and neither key nor value may be null, because
     * ListResourceBundle rejects null when it loads these rows into its map.
     */
    static final Object[][] contents = new String[][]{
            {"IDS_NODE", "Nodo"},
            {"IDS_SINGLE_BLANK", " "},
            {"IDS_FONT_NAME", "Lucida Sans"},
            {"IDS_LR_MARGIN", " "},
            {"IDS_CLS_CATEGORY", "Categoría"},
            {"IDS_CLS_TOTAL", "Total"},
            {"IDS_N", "n"},
            {"IDS_OPENPARENTHESIS", "("},
            {"IDS_CLOSEPARENTHESIS", ")"},
            {"IDS_PERCENT", "%"},
            {"IDS_REG_PREDICTED", "Previsto"},
            {"IDS_POSITIVE_INFINITY", "+Inf"},
            {"IDS_NEGATIVE_INFINITY", "-Inf"},
            {"IDS_NAN", "-"},
            {"IDS_BRANCH_COLLAPSED", "+"},
            {"IDS_BRANCH_EXPANDED", "-"},
            {"IDS_REG_MEAN", "Media"},
            {"IDS_REG_STDDEV", "Desv. estándar"},
            {"IDS_REG_EFFECT", "Efecto"},
            {"IDS_BR_STATS_IMPROVEMENT", "Mejora"},
            {"IDS_BR_STATS_PVALUE", "Valor p "},
            {"IDS_BR_STATS_ADJPVALUE", "Valor P ajustado"},
            {"IDS_BR_STATS_FSTATS", "F"},
            {"IDS_BR_STATS_CHISQUARE", "Chi-cuadrado"},
            {"IDS_BR_STATS_DF", "df"},
            {"IDS_BR_STATS_DF1", "df1"},
            {"IDS_BR_STATS_DF2", "df2"},
            {"IDS_BR_STATS_LEVENESF", "F de Levene "},
            {"MISSING_VALUE_LABEL", "<falta>"},
            {"SYSTEM_MISSING_VALUE_LABEL", "."},
            {"BLANK_LABEL", "<blanco>"},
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
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Mayor que \"{0}\" hasta \"{1}\""},
            {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" a \"{1}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Mayor que \"{0}\" hasta \"{1}\""},
            {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" hasta \"{1}\""},
            {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" o menos "},
            {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" o más "},
            {"PREDICATE_RANGE_LESS_THAN_VAR", "Menor que \"{0}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR", "Mayor que \"{0}\""},
            {"IDS_TARGET_VAR", "Campo objetivo:"},
            {"IDS_TARGET_CATEGORY", "Categoría de destino: "},
            {"IDS_INDEXCHART", "Gráfico de índice "},
            {"IDS_LIFTCHART", "Gráfico de elevación "},
            {"IDS_GAINSCHART", "Gráfico de ganancias (%) "},
            {"IDS_RESPONSECHART", "Gráfico de respuesta "},
            {"IDS_PROFITSCHART", "Gráfico de beneficios "},
            {"IDS_MEANCHART", "Gráfico de medias "},
            {"IDS_ROICHART", "Gráfico de rendimiento de la inversión "},
            {"IDS_PRED_IMPORTANCE_CHART", "Importancia de predictor"},
            {"IDS_TICKLABELPOSTFIX", "%"},
            {"IDS_PERCENTILE", "Percentil"},
            {"IDS_RESP_PER", "Resp: %"},
            {"IDS_GAIN_PER", "Ganancia (%)"},
            {"IDS_INDEX_PER", "Índice (%)"},
            {"IDS_LIFT", "Elevación"},
            {"IDS_PROFIT", "Beneficio"},
            {"IDS_MEAN", "Media"},
            {"IDS_ROI", "ROI"},
            {"IDS_PREDICTORS", "Predictores"},
            {"IDS_IMPORTANCE", "Importancia"},
            {"IDS_CHART_ERR", "Los valores válidos no están disponibles para la columna : "},
            {"IDS_RESP_PER_COL", "Resp: %"},
            {"IDS_GAIN_PER_COL", "Ganancia (%)"},
            {"IDS_INDEX_PER_COL", "Índice (%)"},
            {"IDS_LIFT_PER_COL", "Elevación"},
            {"IDS_PROFIT_COL", "Beneficio"},
            {"IDS_ROI_COL", "ROI"},
            {"IDS_PRINT_PREVIEW_TITLE", "Vista previa"},
            {"ACC_ROOT_NODE", "Nodo raíz "},
            {"ACC_NODE", "Nodo"},
            {"ACC_HAS", "tiene"},
            {"ACC_CHILD_NODES", "nodos hijo "},
            {"ACC_CHILD_OF_NODE", "hijo de nodo "},
            {"ACC_TERMINAL_NODE", "nodo de terminal "},
            {"ACC_PREDICTOR", "predictor"},
            {"ACC_PREDICTOR_STATS", "estadísticas de predictor "},
            {"ACC_RANGE", "rango "},
            {"ACC_NO_CATEGORY_NAMES", "no se han encontrado datos de categoría "},
            {"ACC_TOOLTIP_NODE", "Nodo"},
            {"ACC_FREQUENCY_GRAPH", "Gráfico de frecuencia "},
            {"ACC_BINID", "id de intervalo "},
            {"ACC_SIZE", "tamaño"},
            {"ACC_CUSTOM_SPLIT", "división personalizada "},
            {"ACC_NODE_COLLAPSED", "el nodo está contraído "},
            {"ERR_INVALID_SPLIT", "División de nodo \"{0}\" no válida. No se ha especificado ningún predictor. "}
    };

    /**
     * Returns the static array without copying it. ListResourceBundle reads it lazily on the first
     * getObject or getString call against this bundle, not when the class loads.
     */
    public Object[][] getContents() {
        return contents;
    }
}
