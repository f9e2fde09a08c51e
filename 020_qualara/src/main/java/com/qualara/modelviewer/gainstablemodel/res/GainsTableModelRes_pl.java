/*
 * Supplies Polish text for the gains table model through the standard ResourceBundle lookup, which
 * selects this class when the requested locale's language is Polish and the base name matches the
 * class name minus its _pl suffix. The single CONTENTS table pairs each lookup key with its text,
 * and getContents hands that table to ListResourceBundle, which reads it on first lookup. The
 * first group of keys holds column and statistic labels, and the entries after the Exceptions
 * marker hold error messages. A key missing here is looked up in the parent bundle instead.
 */
package com.qualara.modelviewer.gainstablemodel.res;

import java.util.ListResourceBundle;

/**
 * Bundle for the pl locale; the class name must keep its suffix, or ResourceBundle.getBundle will
 * not find it.
 */
public class GainsTableModelRes_pl extends ListResourceBundle {

    /**
     * The resources.
     */
    final static Object[][] CONTENTS = new String[][] {
           {"NODES",   "W\u0119z\u0142y"},
           {"NODE_N",  "W\u0119ze\u0142: n"},
           {"NODE_PERCENT", "W\u0119ze\u0142 (%)"},
           {"PERCENTILE", "Percentyl"},
           {"PERCENTILE_N", "Percentyl: n"},
           {"GAIN_N", "Korzy\u015b\u0107: n"},
           {"GAIN_PERCENT", "Korzy\u015b\u0107 (%)"},
           {"RESPONSE_PERCENT", "Odpowied\u017a (%)"},
           {"PROFIT", "Zysk"},
           {"MEAN", "\u015arednia"},
           {"INDEX", "Indeks (%)"},
           {"LIFT", "Wzrost"},
           {"ROI", "ROI"},
           {"EXPENSE", "Wydatek"},
           //Exceptions
           {"ERR_RBS_PERCENTILE_NOT_SUPPORTED", "'GainsType.PERCENTILE' nie obs\u0142ugiwane w 'SelectionRule.setType()'."},
           {"ERR_RBS_INVALID_COLID","Nieprawid\u0142owy identyfikator kolumny w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_SELTYPE","Nieprawid\u0142owy rodzaj wyboru w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_RELTYPE","Nieprawid\u0142owy rodzaj relacji w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_STATCUTOFF","Nieprawid\u0142owa statystyczna warto\u015b\u0107 graniczna StatisticalCutoff w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_TREEMODEL","RuleBasedSelection: nieprawid\u0142owy model drzewa."},
           {"ERR_RBS_NULL_VALUE","RuleBasedSelection: W tabeli GainsTable znaleziono warto\u015b\u0107 pustej kom\u00f3rki. Nie mo\u017cna dokona\u0107 wybor\u00f3w w oparciu o dan\u0105 regu\u0142\u0119."},
           {"ERR_RBS_COL_MISSING","RuleBasedSelection: Brakuje wymaganej kolumny korzy\u015bci."},
           {"ERR_RBS_INVALID_NUMNODES","Nieprawid\u0142owa liczba w\u0119z\u0142\u00f3w w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_NUMCASES","Nieprawid\u0142owa liczba przypadk\u00f3w w regule wyboru SelectionRule."},
           {"ERR_RBS_INVALID_PEROFTRAINING","Nieprawid\u0142owy limit warto\u015bci procentowej w regule wyboru SelectionRule."},
           {"ERR_RBS_GT_CREATION_FAILED","Tworzenie tabel GainsTable nie powiod\u0142o si\u0119 przy b\u0142\u0119dzie: \"{0}\"."}

    };

    /**
     * Return the resources.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so each entry must stay a
        // two-element key/value row with a unique String key. Non-ASCII letters are written as
        // unicode escapes, which the compiler turns into real characters, so the runtime values
        // need no further decoding.
        return CONTENTS;
    }
}
