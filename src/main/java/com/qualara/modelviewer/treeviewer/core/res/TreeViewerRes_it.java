/*
 * Supplies the Italian strings for the tree viewer, which ResourceBundle.getBundle picks through
 * the _it suffix of the class name for locales whose language is Italian. Callers ask for values
 * by key; the ListResourceBundle base class loads this table from getContents once, on the first
 * lookup, and serves later requests from its own map. Lookups of a key not listed here continue in
 * the parent bundle, ending in MissingResourceException if none has it, so keys must match the
 * other locale classes character for character.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by getBundle, so the class must remain public with an accessible
 * no-argument constructor, and its name and package must keep matching the bundle base name plus
 * _it.
 */
@Copyright
public class TreeViewerRes_it extends ListResourceBundle {
    /**
     * The base class treats every row as {String key, Object value}; a row with a null key or
     * value makes building the table fail with NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array directly, not a copy, so all instances share it; the table
        // built from it on first lookup does not pick up later changes to the array.
        return contents;
    }

    /**
     * The runtime type is String[][] even though the field is Object[][], so storing a value of
     * another type throws ArrayStoreException. Entries with {0} or {1} are MessageFormat patterns:
     * in Da \"{0}\" a \"{1}\", arguments 1 and 5 give Da "1" a "5", the escaped Java quotes
     * becoming ordinary double quotes that MessageFormat leaves alone. None of these patterns has
     * an apostrophe; adding one would need it doubled, or MessageFormat would treat it as the
     * start of a quoted run. IDS_TARGET_VAR and IDS_CHART_ERR end with a space so text after them
     * stays apart.
     */
    static final Object[][] contents
            = new String[][]{
        {"IDS_NODE", "Nodo"},
        {"IDS_SINGLE_BLANK", " "},
        {"IDS_FONT_NAME", "Lucida Sans"},
        {"IDS_LR_MARGIN", " "},
        {"IDS_CLS_CATEGORY", "Categoria"},
        {"IDS_CLS_TOTAL", "Totale"},
        {"IDS_N", "n"},
        {"IDS_OPENPARENTHESIS", "("},
        {"IDS_CLOSEPARENTHESIS", ")"},
        {"IDS_PERCENT", "%"},
        {"IDS_REG_PREDICTED", "Previsti"},
        {"IDS_POSITIVE_INFINITY", "+Inf"},
        {"IDS_NEGATIVE_INFINITY", "-Inf"},
        {"IDS_NAN", "-"},
        {"IDS_BRANCH_COLLAPSED", "+"},
        {"IDS_BRANCH_EXPANDED", "-"},
        {"IDS_REG_MEAN", "Medio"},
        {"IDS_REG_STDDEV", "Dev std."},
        {"IDS_REG_EFFECT", "Effetto"},
        {"IDS_BR_STATS_IMPROVEMENT", "Miglioramento"},
        {"IDS_BR_STATS_PVALUE", "Valore P"},
        {"IDS_BR_STATS_ADJPVALUE", "Mod. Valore P"},
        {"IDS_BR_STATS_FSTATS", "F"},
        {"IDS_BR_STATS_CHISQUARE", "Chi-quadrato"},
        {"IDS_BR_STATS_DF", "gl"},
        {"IDS_BR_STATS_DF1", "gl1"},
        {"IDS_BR_STATS_DF2", "gl2"},
        {"IDS_BR_STATS_LEVENESF", "F di Levene"},
        {"MISSING_VALUE_LABEL", "<mancante>"},
        {"SYSTEM_MISSING_VALUE_LABEL", "."},
        {"BLANK_LABEL", "<vuoto>"},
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
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Più alto di \"{0}\" fino a un massimo di \"{1}\""},
        {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "Da \"{0}\" a \"{1}\""},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Maggiore di \"{0}\" a \"{1}\""},
        {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "Da \"{0}\" fino a un massimo di \"{1}\""},
        {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" o minore"},
        {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" o maggiore"},
        {"PREDICATE_RANGE_LESS_THAN_VAR", "Minore di \"{0}\""},
        {"PREDICATE_RANGE_HIGHER_THAN_VAR", "Maggiore di \"{0}\""},
        // --- Chart tab ---
        {"IDS_TARGET_VAR", "Campo obiettivo: "},
        {"IDS_TARGET_CATEGORY", "Categoria obiettivo: "},
        {"IDS_INDEXCHART", "Grafico indice"},
        {"IDS_LIFTCHART", "Grafico di guadagno cumulativo"},
        {"IDS_GAINSCHART", "Grafico dei guadagni (%)"},
        {"IDS_RESPONSECHART", "Grafico delle risposte"},
        {"IDS_PROFITSCHART", "Grafico dei profitti"},
        {"IDS_MEANCHART", "Grafico medie"},
        {"IDS_ROICHART", "Grafico ROI"},
        {"IDS_PRED_IMPORTANCE_CHART", "Importanza predittore"},
        {"IDS_TICKLABELPOSTFIX", "%"},
        {"IDS_PERCENTILE", "Percentile"},
        {"IDS_RESP_PER", "Risp: %"},
        {"IDS_GAIN_PER", "Profitto (%)"},
        {"IDS_INDEX_PER", "Indice (%)"},
        {"IDS_LIFT", "Guadagno cumulativo"},
        {"IDS_PROFIT", "Profitto"},
        {"IDS_MEAN", "Media"},
        {"IDS_ROI", "ROI"},
        {"IDS_PREDICTORS", "Predittori"},
        {"IDS_IMPORTANCE", "Importanza"},
        {"IDS_CHART_ERR", "Non sono disponibili valori validi per la colonna: "},
        {"IDS_RESP_PER_COL", "Risp: %"},
        {"IDS_GAIN_PER_COL", "Profitto (%)"},
        {"IDS_INDEX_PER_COL", "Indice (%)"},
        {"IDS_LIFT_PER_COL", "Guadagno cumulativo"},
        {"IDS_PROFIT_COL", "Profitto"},
        {"IDS_ROI_COL", "ROI"},
        {"IDS_PRINT_PREVIEW_TITLE", "Anteprima di stampa"},
        // resources for accessibility
        {"ACC_ROOT_NODE", "Nodo root"},
        {"ACC_NODE", "Nodo"},
        {"ACC_HAS", "ha"},
        {"ACC_CHILD_NODES", "nodi figlio"},
        {"ACC_CHILD_OF_NODE", "figlio del nodo"},
        {"ACC_TERMINAL_NODE", "nodo terminale"},
        {"ACC_PREDICTOR", "predittore"},
        {"ACC_PREDICTOR_STATS", "statistiche predittore"},
        {"ACC_RANGE", "intervallo"},
        {"ACC_NO_CATEGORY_NAMES", "nessun dato di categoria trovato"},
        {"ACC_TOOLTIP_NODE", "Nodo"},
        {"ACC_FREQUENCY_GRAPH", "Grafico di frequenza"},
        {"ACC_BINID", "ID bin"},
        {"ACC_SIZE", "dimensione"},
        {"ACC_CUSTOM_SPLIT", "suddivisione personalizzata"},
        {"ACC_NODE_COLLAPSED", "nodo compresso"},
        // tree model error message
        {"ERR_INVALID_SPLIT", "Suddivisione non valida del nodo \"{0}\". Nessun predittore specificato."},
    };
}
