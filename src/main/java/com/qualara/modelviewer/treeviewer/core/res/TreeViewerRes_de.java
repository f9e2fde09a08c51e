/*
 * Provides German display text for the tree viewer under the same keys as the base TreeViewerRes
 * bundle. ResourceBundle.getBundle selects this class for a German locale because of the _de
 * suffix and sets the base bundle as its parent. A lookup of a key absent here therefore falls
 * through to the English value. The values translate node labels, statistics headings, range
 * phrases, chart titles and accessibility descriptions, while symbols such as operators and
 * brackets stay identical.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * The class name must keep the base name plus the _de suffix, and the class must remain public
 * with its implicit no-argument constructor. Otherwise getBundle will not find or instantiate it,
 * and German users would get the base bundle's English text.
 */
@Copyright
public class TreeViewerRes_de extends ListResourceBundle {
    /**
     * Keys must match the base bundle's keys exactly, because a misspelled key here is never
     * requested and the English value is shown instead. Placeholders {0} and {1} keep their
     * positions from the base patterns, so callers pass arguments in the same order for every
     * language. Formatted with 5 and 9, PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2 reads Höher
     * als "5" bis zu "9". Rows are typed as String pairs, so a non-String value cannot be stored
     * in them.
     */
    static final Object[][] contents = new String[][]{
            {"IDS_NODE", "Knoten"},
            {"IDS_SINGLE_BLANK", " "},
            {"IDS_FONT_NAME", "Lucida Sans"},
            {"IDS_LR_MARGIN", " "},
            {"IDS_CLS_CATEGORY", "Kategorie"},
            {"IDS_CLS_TOTAL", "Gesamt"},
            {"IDS_N", "n"},
            {"IDS_OPENPARENTHESIS", "("},
            {"IDS_CLOSEPARENTHESIS", ")"},
            {"IDS_PERCENT", "%"},
            {"IDS_REG_PREDICTED", "Vorhergesagt"},
            {"IDS_POSITIVE_INFINITY", "+Unendlich"},
            {"IDS_NEGATIVE_INFINITY", "-Unendlich"},
            {"IDS_NAN", "-"},
            {"IDS_BRANCH_COLLAPSED", "+"},
            {"IDS_BRANCH_EXPANDED", "-"},
            {"IDS_REG_MEAN", "Mittelwert"},
            {"IDS_REG_STDDEV", "Standard abweichung"},
            {"IDS_REG_EFFECT", "Effekt"},
            {"IDS_BR_STATS_IMPROVEMENT", "Verbesserung"},
            {"IDS_BR_STATS_PVALUE", "p-Wert"},
            {"IDS_BR_STATS_ADJPVALUE", "Anp. p-Wert"},
            {"IDS_BR_STATS_FSTATS", "F"},
            {"IDS_BR_STATS_CHISQUARE", "Chi-Quadrat"},
            {"IDS_BR_STATS_DF", "df"},
            {"IDS_BR_STATS_DF1", "df1"},
            {"IDS_BR_STATS_DF2", "df2"},
            {"IDS_BR_STATS_LEVENESF", "F nach Levene"},
            {"MISSING_VALUE_LABEL", "<Fehlend>"},
            {"SYSTEM_MISSING_VALUE_LABEL", "."},
            {"BLANK_LABEL", "<leer>"},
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
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Höher als \"{0}\" bis zu \"{1}\""},
            {"PREDICATE_RANGE_VAR1_THROUGH_VAR2", "\"{0}\" bis \"{1}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Höher als \"{0}\" bis \"{1}\""},
            {"PREDICATE_RANGE_VAR1_UP_TO_VAR2", "\"{0}\" bis zu \"{1}\""},
            {"PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" oder weniger"},
            {"PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" oder höher"},
            {"PREDICATE_RANGE_LESS_THAN_VAR", "Kleiner als \"{0}\""},
            {"PREDICATE_RANGE_HIGHER_THAN_VAR", "Höher als \"{0}\""},
            {"IDS_TARGET_VAR", "Zielfeld: "},
            {"IDS_TARGET_CATEGORY", "Zielkategorie: "},
            {"IDS_INDEXCHART", "Indexdiagramm"},
            {"IDS_LIFTCHART", "Liftdiagramm"},
            {"IDS_GAINSCHART", "Diagramm 'Gewinn (%)'"},
            {"IDS_RESPONSECHART", "Antwortdiagramm"},
            {"IDS_PROFITSCHART", "Profitdiagramm"},
            {"IDS_MEANCHART", "Mittelwertdiagramm"},
            {"IDS_ROICHART", "ROI-Diagramm"},
            {"IDS_PRED_IMPORTANCE_CHART", "Prädiktoreinfluss"},
            {"IDS_TICKLABELPOSTFIX", "%"},
            {"IDS_PERCENTILE", "Perzentil"},
            {"IDS_RESP_PER", "Antwort: %"},
            {"IDS_GAIN_PER", "Gewinn (%)"},
            {"IDS_INDEX_PER", "Index (%)"},
            {"IDS_LIFT", "Lift"},
            {"IDS_PROFIT", "Profit"},
            {"IDS_MEAN", "Mittelwert"},
            {"IDS_ROI", "ROI"},
            {"IDS_PREDICTORS", "Prädiktoren"},
            {"IDS_IMPORTANCE", "Wichtigkeit"},
            {"IDS_CHART_ERR", "Keine gültigen Werte für die Spalte verfügbar: "},
            {"IDS_RESP_PER_COL", "Antwort: %"},
            {"IDS_GAIN_PER_COL", "Gewinn (%)"},
            {"IDS_INDEX_PER_COL", "Index (%)"},
            {"IDS_LIFT_PER_COL", "Lift"},
            {"IDS_PROFIT_COL", "Profit"},
            {"IDS_ROI_COL", "ROI"},
            {"IDS_PRINT_PREVIEW_TITLE", "Druckvorschau"},
            {"ACC_ROOT_NODE", "Stammknoten"},
            {"ACC_NODE", "Knoten"},
            {"ACC_HAS", "hat"},
            {"ACC_CHILD_NODES", "untergeordnete Knoten"},
            {"ACC_CHILD_OF_NODE", "untergeordnetes Element von Knoten"},
            {"ACC_TERMINAL_NODE", "Endknoten"},
            {"ACC_PREDICTOR", "Prädiktor"},
            {"ACC_PREDICTOR_STATS", "Prädiktorstatistik"},
            {"ACC_RANGE", "Bereich"},
            {"ACC_NO_CATEGORY_NAMES", "Keine Kategoriedaten gefunden"},
            {"ACC_TOOLTIP_NODE", "Knoten"},
            {"ACC_FREQUENCY_GRAPH", "Häufigkeitsdiagramm"},
            {"ACC_BINID", "Klassen-ID"},
            {"ACC_SIZE", "Größe"},
            {"ACC_CUSTOM_SPLIT", "benutzerdefinierte Aufteilung"},
            {"ACC_NODE_COLLAPSED", "Knoten ist reduziert"},
            {"ERR_INVALID_SPLIT", "Ungültige Aufteilung des Knotens \"{0}\". Kein Prädiktor angegeben."}
    };

    /**
     * Hands ListResourceBundle the shared static array itself, which it reads once to build its
     * key map on the first lookup in this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }

}
