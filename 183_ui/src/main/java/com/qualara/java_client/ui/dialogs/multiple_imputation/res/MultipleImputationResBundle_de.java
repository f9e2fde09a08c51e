/*
 * German text for the multiple imputation dialogs, supplied through the standard
 * ListResourceBundle lookup. It is a fixed key-to-value table covering the pattern analysis dialog
 * and the variables, method, constraints and output tabs of the impute dialog, plus their
 * validation and reset messages. ResourceBundle loads the table from getContents on first use, and
 * callers then read entries by key. Two static helpers give the base bundle name to load by and
 * the folder holding the dialogs' images. Values come in three kinds (String, Integer and String
 * array), so each key must be read with the getter that matches its kind.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle pick this class when the base name from
 * getDefaultResourceBundleName is requested with a German locale, so renaming the class or moving
 * it out of this package breaks that match. As a ListResourceBundle it only has to supply
 * getContents; lookup, caching and key enumeration come from the superclass. A key not found here
 * is passed on to the parent bundle, when getBundle has linked one.
 */
public class MultipleImputationResBundle_de extends ListResourceBundle {

    /**
     * Each row is a key followed by its value. IDK_ keys hold Integer key codes, whose trailing
     * comments give the letter (86 is marked V), so they are read with getObject and a cast,
     * because getString on them throws ClassCastException. The _ARRARY and RESET_BUTTON_LABELS
     * keys hold String arrays for getStringArray, and their order is what a caller reading by
     * index sees. The tolerance entries are six strings, each a decade smaller, from 1E-007 to
     * 1E-012, so numeric use needs parsing: Double.parseDouble("1E-010") gives 1.0E-10. Leading
     * and trailing spaces, as in the two variables-tab messages or "Imputationen:  ", are part of
     * the value.
     */
    private static final Object[][] contents = {

        // Multiple Imputation Analyze Patterns Dialog
        { "IDS_MI_AP_TITLE", "Muster analysieren" },
        { "IDS_MI_AP_SOURCE_LIST_LABEL", "Variablen:" },
        { "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", 86 }, // V
        { "IDS_MI_AP_ANALYSIS_VAR_LABEL", "\u00DCber Variablen analysieren:" },
        { "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", 65 }, // A
        { "IDS_MI_AP_WEIGHT_VAR_LABEL", "Analysegewichtung:" },
        { "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", 87 }, // W
        { "IDS_MI_AP_OUTPUT_TITLE", "Ausgabe" },
        { "IDS_MI_AP_SUMMARY_LABEL", "Zusammenfassung der fehlenden Werte" },
        { "IDK_MI_AP_SUMMARY_LABEL_KEY", 83 }, // S
        { "IDS_MI_AP_PATTERNS_LABEL", "Muster der fehlenden Werte" },
        { "IDK_MI_AP_PATTERNS_LABEL_KEY", 78 }, // N
        { "IDS_MI_AP_VARIABLE_LABEL", "Variablen mit der h\u00F6chsten H\u00E4ufigkeit an fehlenden Werten" },
        { "IDK_MI_AP_VARIABLE_LABEL_KEY", 72 }, // H
        { "IDS_MI_AP_MAX_TO_DISPLAY", "Maximale Anzahl an angezeigten Variablen:" },
        { "IDK_MI_AP_MAX_TO_DISPLAY_KEY", 88 }, // X
        { "IDS_MI_AP_MIN_TO_DISPLAY", "Minimaler Prozentsatz \"Fehlend\" f\u00FCr die Anzeige von Variablen:" },
        { "IDK_MI_AP_MIN_TO_DISPLAY_KEY", 78 }, // N
        { "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "F\u00FCr die Durchf\u00FChrung einer Analyse sind mindestens zwei Variablen erforderlich. F\u00FCgen Sie eine weitere Analysevariable hinzu." },
        { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Geben Sie eine maximale Anzahl an anzuzeigenden Variablen ein." },
        { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Die Maximalzahl der anzuzeigenden Variablen muss gr\u00F6\u00DFer als null sein." },
        { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Geben Sie einen minimalen Prozentsatz \"Fehlend\" f\u00FCr die Anzeige von Variablen ein." },
        { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "Der minimale Prozentsatz \"Fehlend\" f\u00FCr die Anzeige von Variablen muss kleiner als 100 sein." },

        { "IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Fehlende Datenwerte imputieren" },
        // multiple imputation missing value dialog
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variablen" },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Methode" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Nebenbedingungen" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Ausgabe" },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variablen im Modell" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", 65 }, // A
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Imputationen:  " },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", 77 }, // M
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Ort der imputierten Daten" },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Neues Dataset erstellen" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", 69 }, // E
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Datasetname:" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", 68 }, // D
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "In neue Datendatei schreiben" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", 78 }, // N
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Durchsuchen..." },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", 85 }, // U
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Nach Generierung eines Datasets mit den imputierten Werten k\u00F6nnen Sie herk\u00F6mmliche SPSS Statistics-Analyseverfahren verwenden, die mit dem Symbol gekennzeichnet sind. " },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " um Ihre Daten zu analysieren. Eine vollst\u00E4ndige Liste der unterst\u00FCtzten Analyseverfahren finden Sie in der Hilfe." },
        { "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Fehlende Datenwerte imputieren: In Datei speichern" },
        { "IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)" },
        { "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav" },
        { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Geben Sie die Anzahl an Imputationen ein." },
        { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "Die Anzahl der Imputationen muss gr\u00F6\u00DFer als null sein." },

        { "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Imputationsmethode" },
        { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automatisch" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", 65 }, // A
        { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "Diese Option w\u00E4hlt automatisch eine Imputationsmethode auf der Basis einer Untersuchung Ihrer Daten." },
        { "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Benutzerdefiniert" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", 66 }, // B
        { "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Vollst\u00E4ndig bedingte Spezifikation (MCMC)" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", 86 }, // V
        { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "Diese Methode eignet sich f\u00FCr Daten mit einem willk\u00FCrlichen Muster fehlender Werte." },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Monoton" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", 77 }, // M
        { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "Diese Methode eignet sich f\u00FCr Daten mit einem monotonen Muster"
        + " fehlender Werte. Beachten Sie, dass sich die in der Registerkarte"
        + " \"Variablen\" angegebene Reihenfolge der Variablen auf das Ergebnis"
        + " auswirkt. " },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Zweiwegeinteraktionen bei kategorialen Pr\u00E4diktoren aufnehmen" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", 78 }, // N

        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE", "Modelltyp f\u00FCr metrische Variablen" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", 68 }, // D
        { "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Maximalzahl der Iterationen:" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", 88 }, // X
        { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Toleranz f\u00FCr Pr\u00FCfung auf Singularit\u00E4t:" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", 83 }, // S
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR", "Lineare Regression" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", 76 }, // L
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM", "Predictive Mean Matching (PMM)" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", 84 }, // T
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1", "Auswahl eines vollst\u00E4ndigen Falls nach dem Zufallsprinzip aus den besten" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY", 90 }, // Z
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2", "Vorhersagen" },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[]{"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"} },

        { "ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Maximale Anzahl an Iterationen angeben." },
        { "ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "Die maximale Anzahl der Iterationen muss gr\u00F6\u00DFer als null sein." },
        { "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1", "Geben Sie die Anzahl der Vorhersagen ein" },
        { "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2", "Die Anzahl der Vorhersagen muss gr\u00F6\u00DFer als null sein." },

        { "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Anzeige" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Imputationsmodell" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", 77 }, // M
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Beschreibende Statistiken f\u00FCr Variablen mit imputierten Werten" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", 66 }, //B
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Iterationsverlauf" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Iterationsverlauf erstellen" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", 86 }, // V
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Neues Dataset erstellen" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", 69 }, // E
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Datasetname:" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", 68 }, // D
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "In neue Datendatei schreiben" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", 78 }, // N
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Durchsuchen..." },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", 85 }, // U

        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Datenscan f\u00FCr Variablenzusammenfassung" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Daten durchsuchen" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", 83 }, // S
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Daten neu durchsuchen" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", 83 }, // S
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Anzahl der durchsuchten F\u00E4lle beschr\u00E4nken" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", 66 }, // B
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "F\u00E4lle:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", 70 }, // F
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Variablenzusammenfassung:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", 86 }, // V
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Durchsuchte F\u00E4lle:" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Nebenbedingungen definieren:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", 68 }, // D
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Variablen mit gro\u00DFen Mengen fehlender Daten ausschlie\u00DFen" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", 65 }, // A
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Maximaler Prozentsatz 'Fehlend':" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", 77 }, // M
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Maximale Fallziehungen:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", 65 }, // A
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Maximale Parameterziehungen:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", 88 }, // X
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "Eine Erh\u00F6hung der maximalen Parameterziehungen kann die Analysezeit erheblich verl\u00E4ngern." },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Variablen im Modell" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Prozent Fehlend" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Beobachtetes Min" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Beobachtetes Max" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "Rolle" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[]{"Imputieren und als Pr\u00E4diktor verwenden", "Nur imputieren", "Nur als Pr\u00E4diktor verwenden"} },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Min" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Max" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Runden" },

        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT", "Daten durchsuchen, um Variablenzusammenfassungen anzuzeigen" },

        // constants for common error messages
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Geben Sie einen Wert f\u00FCr den maximalen Prozentsatz 'Fehlend' ein." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "Der Wert f\u00FCr den maximalen Prozentsatz 'Fehlend' muss gr\u00F6\u00DFer als null und kleiner als 100 sein." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "W\u00E4hlen Sie eine Variable aus, die imputiert werden soll." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "Das Minimum muss kleiner als das Maximum sein." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Geben Sie eine Zahl gr\u00F6\u00DFer null ein." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Geben Sie eine ganze Zahl gr\u00F6\u00DFer als 0 ein." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Falscher Wert f\u00FCr Variablentyp." },

        // constants for common error messages
        { "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Geben Sie eine Datei an." },
        { "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Geben Sie ein Dataset an." },
        { "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Zwei oder mehr Variablen der neuen im Dialogfeld angegebenen Datasets d\u00FCrfen nicht gleich sein." },
        { "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Zwei oder mehr Namen der neuen im Dialogfeld angegebenen Dateien d\u00FCrfen nicht gleich sein." },
        { "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"Alle Registerkarten", "Aktuelle Registerkarte", "Abbrechen"} },
        { "ERR_MI_IMPUTE_MISSING_WARNING2", "Sollen alle Registerkarte in diesem Fenster oder nur die aktuelle Registerkarte zur\u00FCckgesetzt werden?"},
    };

    // end of contents
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

    /**
     * Gives the package path of this bundle's images subfolder, written with '/' separators and
     * ending in '/', so a file name can be appended directly. For example, getImageFolder() +
     * "name.png" yields a path inside that images folder. It is static, so no bundle has to be
     * loaded to get it.
     */
    public static String getImageFolder() {
        // The folder is kept outside the contents table, so it is the same for every locale and
        // cannot be replaced by another locale's entry or by a parent bundle during lookup.
        return IMAGES_DIR;
    }

    /**
     * Returns the base name, without any locale suffix, that callers pass to
     * ResourceBundle.getBundle. With a German locale, getBundle appends "_de" to this name and
     * resolves to this class. For a locale that has no matching class, the lookup falls back as
     * getBundle's own search rules define.
     */
    public static String getDefaultResourceBundleName() {
        // The string must equal this package plus the class's simple name without the _de suffix.
        // If either the package or the class name changes and no class or properties file matches
        // the new name, getBundle throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /**
     * The superclass calls this the first time any key is looked up and copies the pairs into its
     * own hash table, so later lookups do not walk this array. A null key or value makes that load
     * throw NullPointerException. If a key appears twice, the later row's value is the one kept.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that writes into
        // it changes the rows seen by any bundle loaded afterwards.
        return contents;
    }
}
