/*
 * Provides the Brazilian Portuguese display text for the tree viewer through a
 * java.util.ListResourceBundle. The static key/value table is the only data, and getContents
 * exposes it to the bundle machinery. ResourceBundle.getBundle reaches this class for a pt_BR
 * locale by its name suffix. On the first lookup it loads the table into a map that then serves
 * getString and getObject. Keys that are not listed here fall through to the parent bundles
 * getBundle chains behind this one. The placeholders {0} and {1} in the range and error texts
 * follow java.text.MessageFormat argument syntax.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix ties this class to the pt_BR locale. For that locale the default lookup tries
 * the candidate names TreeViewerRes_pt_BR, then TreeViewerRes_pt, then the base name. Whichever of
 * the later ones exist become this bundle's parents, so this table wins for every key it lists.
 * Renaming the class or dropping the country part of the suffix changes which locales reach it.
 */
@Copyright
/**
 * This is a resource bundle. Add localized strings to it when needed.
 */
public class TreeViewerRes_pt_BR extends ListResourceBundle {

    /*
     * This is a resource bundle. Add localized strings to it when needed.
     * 
     */
    static final Object[][] contents = new String[][] {
            { "IDS_NODE", "Nó" },
            { "IDS_SINGLE_BLANK", " " },
            { "IDS_FONT_NAME", "Lucida Sans" },
            { "IDS_LR_MARGIN", " " },
            { "IDS_CLS_CATEGORY", "Categoria" },
            { "IDS_CLS_TOTAL", "Total" },
            { "IDS_N", "n" },
            { "IDS_OPENPARENTHESIS", "(" },
            { "IDS_CLOSEPARENTHESIS", ")" },
            { "IDS_PERCENT", "%" },
            { "IDS_REG_PREDICTED", "Predito" },
            { "IDS_POSITIVE_INFINITY", "+Inf" },
            { "IDS_NEGATIVE_INFINITY", "-Inf" },
            { "IDS_NAN", "-" },
            { "IDS_BRANCH_COLLAPSED", "+" },
            { "IDS_BRANCH_EXPANDED", "-" },
            { "IDS_REG_MEAN", "Média" },
            { "IDS_REG_STDDEV", "Resíduo do Desv." },
            { "IDS_REG_EFFECT", "Efeito" },

            { "IDS_BR_STATS_IMPROVEMENT", "Melhoria" },
            { "IDS_BR_STATS_PVALUE", "P-valor" },
            { "IDS_BR_STATS_ADJPVALUE", "Adj. P-valor" },
            { "IDS_BR_STATS_FSTATS", "F" },
            { "IDS_BR_STATS_CHISQUARE", "Qui-quadrado" },
            { "IDS_BR_STATS_DF", "gl" },
            { "IDS_BR_STATS_DF1", "df1" },
            { "IDS_BR_STATS_DF2", "df2" },
            { "IDS_BR_STATS_LEVENESF", "F de Levene" },

            { "MISSING_VALUE_LABEL", "<missing>" },
            { "SYSTEM_MISSING_VALUE_LABEL", "." },
            { "BLANK_LABEL", "<blank>" },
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

            // Where clause
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Maior que \"{0}\" até \"{1}\"" },
            { "PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" a \"{1}\"" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Maior que \"{0}\" a \"{1}\"" },
            { "PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" até \"{1}\"" },
            { "PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" ou menos" },
            { "PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" ou superior" },
            { "PREDICATE_RANGE_LESS_THAN_VAR", "Menor que \"{0}\"" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR", "Maior que \"{0}\"" },

            // profit charts
            { "IDS_TARGET_VAR", "Campo de resposta: " },
            { "IDS_TARGET_CATEGORY", "Categoria de destino: " },
            { "IDS_INDEXCHART", "Gráfico de índice" },
            { "IDS_LIFTCHART", "Gráfico de ganho" },
            { "IDS_GAINSCHART", "Gráfico de ganhos (%)" },
            { "IDS_RESPONSECHART", "Gráfico de resposta" },
            { "IDS_PROFITSCHART", "Gráfico de lucros" },
            { "IDS_MEANCHART", "Gráfico de média" },
            { "IDS_ROICHART", "Gráfico ROI" },
            { "IDS_PRED_IMPORTANCE_CHART", "Importância do Preditor" },
            { "IDS_TICKLABELPOSTFIX", "%" },
            { "IDS_PERCENTILE", "Percentil" },
            { "IDS_RESP_PER", "Resp: %" },
            { "IDS_GAIN_PER", "Ganho (%)" },
            { "IDS_INDEX_PER", "Índice (%)" },
            { "IDS_LIFT", "Elevação" },
            { "IDS_PROFIT", "Lucro" },
            { "IDS_MEAN", "Média" },
            { "IDS_ROI", "ROI" },
            { "IDS_PREDICTORS", "Preditores" },
            { "IDS_IMPORTANCE", "Importância" },

            // chart dialog
            { "IDS_CHART_ERR", "Os valores válidos não estão disponíveis para a coluna: " },
            { "IDS_RESP_PER_COL", "Resp: %" },
            { "IDS_GAIN_PER_COL", "Ganho (%)" },
            { "IDS_INDEX_PER_COL", "Índice (%)" },
            { "IDS_LIFT_PER_COL", "Elevação" },
            { "IDS_PROFIT_COL", "Lucro" },
            { "IDS_ROI_COL", "ROI" },

            { "IDS_PRINT_PREVIEW_TITLE", "Visualização da impressão" },

            //accessibility
            { "ACC_ROOT_NODE", "Nó raiz" },
            { "ACC_NODE", "Nó" },
            { "ACC_HAS", "tem" },
            { "ACC_CHILD_NODES", "nós-filhos" },
            { "ACC_CHILD_OF_NODE", "filho do nó" },
            { "ACC_TERMINAL_NODE", "nó terminal" },
            { "ACC_PREDICTOR", "preditor" },
            { "ACC_PREDICTOR_STATS", "estatísticas do preditor" },
            { "ACC_RANGE", "amplitude" },
            { "ACC_NO_CATEGORY_NAMES", "nenhum dado de categoria encontrado" },
            { "ACC_TOOLTIP_NODE", "Nó" },
            { "ACC_FREQUENCY_GRAPH", "Gráfico de frequência" },
            { "ACC_BINID", "ID da categoria" },
            { "ACC_SIZE", "tamanho" },
            { "ACC_CUSTOM_SPLIT", "divisão customizada" },
            { "ACC_NODE_COLLAPSED", "o nó está reduzido" },
            { "ERR_INVALID_SPLIT", "Divisão inválida de nó \" {0} \". Nenhum preditor especificado." },
        };

    /**
     * Run-time access to the string table
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, declared Object[][] but created as String[][]. Because
        // of that, storing a non-String into it would throw ArrayStoreException, and getString can
        // always cast the values it finds. ListResourceBundle reads the array once and copies each
        // row into a hash map, where a repeated key would keep only its last value and a null key
        // or value throws NullPointerException. Texts are returned verbatim, so the spaces around
        // {0} in ERR_INVALID_SPLIT appear in the output. Formatting that text with the argument 3,
        // for example, gives "Divisão inválida de nó " 3 ". Nenhum preditor especificado.", where
        // the spaces stay inside the double quotes.
        return contents;
    }
}
