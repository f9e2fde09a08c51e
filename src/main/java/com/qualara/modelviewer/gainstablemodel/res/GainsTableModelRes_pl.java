/*
 * Holds the Polish text for gains-table headings and rule-based-selection error messages, exposed
 * as a ListResourceBundle. Lookups through ResourceBundle for a Polish locale reach the contents
 * table via getContents and return the value paired with the requested key. The key set and order
 * match the other locale bundles. A key added to one bundle but not to this one is looked up in
 * the parent bundle instead.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import com.qualara.modelviewer.copyright.Copyright;

import java.util.ListResourceBundle;

@Copyright
public class GainsTableModelRes_pl extends ListResourceBundle {
    static final Object[][] contents = new String[][] {
        {"NODES"         , "W\u0119z\u0142y"},       // Węzły
        {"NODE_N"        , "W\u0119ze\u0142: n"},         // Węzeł: n
        {"NODE_PERCENT"  , "W\u0119ze\u0142 (%)"},   // Węzeł (%)
        {"PERCENTILE"    , "Percentyl"},        // Percentyl
        {"PERCENTILE_N"  , "Percentyl: n"},  // Percentyl: n
        {"GAIN_N"        , "Korzy\u015b\u0107: n"},        // Korzyść: n
        {"GAIN_PERCENT"  , "Korzy\u015b\u0107 (%)"},     // Korzyść (%)
        {"RESPONSE_PERCENT"  , "Odpowied\u017a (%)"},         // Odpowiedź (%)
        {"PROFIT"        , "Zysk"},               // Zysk
        {"MEAN"          , "\u015Arednia"},                  // Średnia
        {"INDEX"         , "Indeks (%)"},         // Indeks (%)
        {"LIFT"          , "Wzrost"},         // Wzrost
        {"ROI"           , "ROI"},
        {"EXPENSE"       , "Koszt"},         // Koszt
        {"ERR_RBS_PERCENTILE_NOT_SUPPORTED"     , "'GainsType.PERCENTILE' nie jest obs\u0142ugiwany przez 'SelectionRule.setType()'."},
        {"ERR_RBS_INVALID_COLID"                , "Niepoprawny identyfikator kolumny w SelectionRule."},
        {"ERR_RBS_INVALID_SELTYPE"              , "Niepoprawny typ selekcji w SelectionRule."},
        {"ERR_RBS_INVALID_RELTYPE"              , "Niepoprawny typ relacji w SelectionRule."},
        {"ERR_RBS_INVALID_STATCUTOFF"           , "Niepoprawny StatisticalCutoff w SelectionRule."},
        {"ERR_RBS_INVALID_TREEMODEL"            , "RuleBasedSelection: Niepoprawny TreeModel."},
        {"ERR_RBS_NULL_VALUE"                   , "RuleBasedSelection: Znaleziono pust\u0105 kom\u00f3rk\u0119 w tabeli korzy\u015bci. Nie mo\u017cna dokona\u0107 wyboru na bazie podanej regu\u0142y."},
        {"ERR_RBS_COL_MISSING"                  , "RuleBasedSelection: Brak wymaganej kolumny korzy\u015bci."},
        {"ERR_RBS_INVALID_NUMNODES"             , "Niepoprawna liczba w\u0119z\u0142\u00F3w w SelectionRule."},
        {"ERR_RBS_INVALID_NUMCASES"             , "Niepoprawna liczba obserwacji w SelectionRule."},
        {"ERR_RBS_INVALID_PEROFTRAINING"        , "Niepoprawne ograniczenie procentowe w SelectionRule."},
        {"ERR_RBS_GT_CREATION_FAILED"           , "Utworzenie tabeli korzy\u015bci nie powiod\u0142o si\u0119 z powodu b\u0142\u0119du: \"{0}\"."},
    };
    /**
     * Returns the static array itself rather than a copy, so every instance of this bundle shares
     * the one table.
     */
    public Object[][] getContents()
    {
        // Lookup hands back the ERR_RBS_GT_CREATION_FAILED text with its {0} slot untouched;
        // putting the error text into it is left to whoever formats the string.
        return contents;
    }
}
