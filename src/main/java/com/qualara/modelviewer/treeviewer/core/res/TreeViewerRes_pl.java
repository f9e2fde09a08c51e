/*
 * Holds the Polish display text for the tree viewer in a java.util.ListResourceBundle whose static
 * key/value table is the only state. ResourceBundle.getBundle selects the class by its _pl suffix:
 * for a pl_PL locale it tries TreeViewerRes_pl_PL, then TreeViewerRes_pl, and it links the
 * base-name bundle as the parent. On the first lookup, getContents feeds the table into the
 * bundle's map. The range texts under the WHERE clause comment use java.text.MessageFormat
 * argument syntax. Formatting PREDICATE_RANGE_VAR_OR_LESS with the argument 5, for example, yields
 * "5" lub mniej, with the double quotes kept literally. In such patterns a single apostrophe
 * starts a quoted section and must be doubled to appear.
 */
package com.qualara.modelviewer.treeviewer.core.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * TreeViewerRes_pl class is a resource bundle for Polish strings
 * 
 */
@Copyright
public class TreeViewerRes_pl extends ListResourceBundle {

    /*
     * This is a resource bundle. Add localized strings to it when needed.
     * 
     */
    static final Object[][] contents = new String[][] {
            { "IDS_NODE", "Węzeł" },
            { "IDS_SINGLE_BLANK", " " },
            { "IDS_FONT_NAME", "Czcionka Lucida Sans" },
            { "IDS_LR_MARGIN", " " },
            { "IDS_CLS_CATEGORY", "Kategoria" },
            { "IDS_CLS_TOTAL", "Ogółem" },
            { "IDS_N", "n" },
            { "IDS_OPENPARENTHESIS", "(" },
            { "IDS_CLOSEPARENTHESIS", ")" },
            { "IDS_PERCENT", "%" },
            { "IDS_REG_PREDICTED", "Przewidywane" },
            { "IDS_POSITIVE_INFINITY", "+Inf" },
            { "IDS_NEGATIVE_INFINITY", "-Inf" },
            { "IDS_NAN", "-" },
            { "IDS_BRANCH_COLLAPSED", "+" },
            { "IDS_BRANCH_EXPANDED", "-" },
            { "IDS_REG_MEAN", "Średnia" },
            { "IDS_REG_STDDEV", "Odch. std." },
            { "IDS_REG_EFFECT", "Efekt" },

            { "IDS_BR_STATS_IMPROVEMENT", "Ulepszenie" },
            { "IDS_BR_STATS_PVALUE", "Wartość p" },
            { "IDS_BR_STATS_ADJPVALUE", "Skor. wartość p" },
            { "IDS_BR_STATS_FSTATS", "F" },
            { "IDS_BR_STATS_CHISQUARE", "Chi-kwadrat" },
            { "IDS_BR_STATS_DF", "df" },
            { "IDS_BR_STATS_DF1", "df1" },
            { "IDS_BR_STATS_DF2", "df2" },
            { "IDS_BR_STATS_LEVENESF", "F Levene'a" },

            { "MISSING_VALUE_LABEL", "<brak>" },
            { "SYSTEM_MISSING_VALUE_LABEL", "." },
            { "BLANK_LABEL", "<puste>" },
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
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_UP_TO_VAR2", "Wyższa od \"{0}\" do \"{1}\"" },
            { "PREDICATE_RANGE_VAR1_THROUGH_VAR2", "Od \"{0}\" do \"{1}\"" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR1_THROUGH_VAR2", "Wyższa od \"{0}\" do \"{1}\"" },
            { "PREDICATE_RANGE_VAR1_UP_TO_VAR2", "Od \"{0}\" aż do \"{1}\"" },
            { "PREDICATE_RANGE_VAR_OR_LESS", "\"{0}\" lub mniej" },
            { "PREDICATE_RANGE_VAR_OR_HIGHER", "\"{0}\" lub więcej" },
            { "PREDICATE_RANGE_LESS_THAN_VAR", "Niższa niż \"{0}\"" },
            { "PREDICATE_RANGE_HIGHER_THAN_VAR", "Wyższa niż \"{0}\"" },

            // profit charts
            { "IDS_TARGET_VAR", "Zmienna przewidywana: " },
            { "IDS_TARGET_CATEGORY", "Kategoria przewidywana: " },
            { "IDS_INDEXCHART", "Wykres indeksów" },
            { "IDS_LIFTCHART", "Wykres przyrostu" },
            { "IDS_GAINSCHART", "Wykres korzyści (%)" },
            { "IDS_RESPONSECHART", "Wykres odpowiedzi" },
            { "IDS_PROFITSCHART", "Wykres zysków" },
            { "IDS_MEANCHART", "Wykres średnich" },
            { "IDS_ROICHART", "Wykres ROI" },
            { "IDS_PRED_IMPORTANCE_CHART", "Ważność predyktorów" },
            { "IDS_TICKLABELPOSTFIX", "%" },
            { "IDS_PERCENTILE", "Percentyl" },
            { "IDS_RESP_PER", "Odp: %" },
            { "IDS_GAIN_PER", "Korzyść (%)" },
            { "IDS_INDEX_PER", "Indeks (%)" },
            { "IDS_LIFT", "Wzrost" },
            { "IDS_PROFIT", "Zysk" },
            { "IDS_MEAN", "Średnia" },
            { "IDS_ROI", "ROI" },
            { "IDS_PREDICTORS", "Predyktory" },
            { "IDS_IMPORTANCE", "Ważność" },

            // chart dialog
            { "IDS_CHART_ERR", "Brak poprawnych wartości dla kolumny : " },
            { "IDS_RESP_PER_COL", "Odp: %" },
            { "IDS_GAIN_PER_COL", "Korzyść (%)" },
            { "IDS_INDEX_PER_COL", "Indeks (%)" },
            { "IDS_LIFT_PER_COL", "Wzrost" },
            { "IDS_PROFIT_COL", "Zysk" },
            { "IDS_ROI_COL", "ROI" },

            { "IDS_PRINT_PREVIEW_TITLE", "Podgląd wydruku" },

            // accessibility
            { "ACC_ROOT_NODE", "Węzeł główny" },
            { "ACC_NODE", "Węzeł" },
            { "ACC_HAS", "ma" },
            { "ACC_CHILD_NODES", "węzły podrzędne" },
            { "ACC_CHILD_OF_NODE", "węzeł podrzędny węzła" },
            { "ACC_TERMINAL_NODE", "węzeł końcowy" },
            { "ACC_PREDICTOR", "predyktor" },
            { "ACC_PREDICTOR_STATS", "statystyka predyktorów" },
            { "ACC_RANGE", "zakres" },
            { "ACC_NO_CATEGORY_NAMES", "nie znaleziono danych kategorii" },
            { "ACC_TOOLTIP_NODE", "Węzeł" },
            { "ACC_FREQUENCY_GRAPH", "Wykres częstości" },
            { "ACC_BINID", "id kategorii" },
            { "ACC_SIZE", "rozmiar" },
            { "ACC_CUSTOM_SPLIT", "podział użytkownika" },
            { "ACC_NODE_COLLAPSED", "węzeł jest zwinięty" },
            { "ERR_INVALID_SPLIT", "Nieprawidłowy podział węzła \"{0}\". Nie określono predyktorów." },

    };

    /**
     * Run-time access to the string table
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static table, which ListResourceBundle reads once to build its
        // lookup map, so each value is returned exactly as written, spaces included.
        // handleGetObject answers only from this table. getKeys, by contrast, reports the union of
        // these keys and those of any parent bundle, so a key missing here can still resolve
        // through the parent. Every row must keep a non-null key and a non-null value, because a
        // null makes the initial load throw NullPointerException.
        return contents;
    }
}
