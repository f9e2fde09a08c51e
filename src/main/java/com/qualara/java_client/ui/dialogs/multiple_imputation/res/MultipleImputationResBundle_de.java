/*
 * Supplies the German texts, letter codes and option lists for the multiple imputation dialogs:
 * the analyze-patterns dialog, and the impute-missing-data dialog with its variables, method,
 * constraints and output tabs. The Java resource bundle machinery calls getContents once to build
 * its lookup table. Callers then fetch entries by key through the usual ResourceBundle getters.
 * Two static helpers give the classpath folder for the dialogs' images and the locale-free base
 * name that ResourceBundle.getBundle needs in order to resolve to this class for a German locale.
 * Everything here is static and is set once when the class loads.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the class name ties this bundle to German. ResourceBundle.getBundle takes
 * the base name, appends locale suffixes itself and picks this class for a German locale. Keys not
 * found here are looked up in the parent chain, which is the base-named bundle if one exists. Keys
 * must therefore match the base bundle's keys exactly. A misspelled or dropped key raises no error
 * at load time. German users would see the parent's text instead, or get a
 * MissingResourceException if no bundle in the chain has that key.
 */
public class MultipleImputationResBundle_de extends ListResourceBundle {
    /**
     * Each row is a key and value pair, and values come in three types. Most IDS_ and ERR_ entries
     * are Strings. The entries ending in _KEY are Integers, and the _ARRARY and
     * RESET_BUTTON_LABELS rows are String arrays. The type decides the getter: getString on an
     * Integer or array row throws ClassCastException, so Integers need getObject and arrays need
     * getStringArray. A null key or value makes the bundle throw NullPointerException when it
     * builds its map, and a repeated key silently keeps the later row. Example: (int)'V' autoboxes
     * to Integer 86, which equals KeyEvent.VK_V because uppercase ASCII letters share their
     * virtual key codes. The tolerance strings such as "1E-007" parse with Double.parseDouble to
     * 1.0E-7, and the list runs down to 1.0E-12.
     */
    private static final Object[][] contents = {
      // -------------------------------------- keys and strings 
        {"IDS_MI_AP_TITLE", "Muster analysieren"},
        {"IDS_MI_AP_SOURCE_LIST_LABEL", "Variablen:" },
        {"IDK_MI_AP_SOURCE_LIST_LABEL_KEY", (int)'V'}, 
        {"IDS_MI_AP_ANALYSIS_VAR_LABEL", "Über Variablen analysieren:" },
        {"IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", (int)'A'},
        {"IDS_MI_AP_WEIGHT_VAR_LABEL", "Analysegewichtung:"},
        {"IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", (int)'W'},

        {"IDS_MI_AP_OUTPUT_TITLE", "Ausgabe"},

        {"IDS_MI_AP_SUMMARY_LABEL", "Zusammenfassung der fehlenden Werte"},
        {"IDK_MI_AP_SUMMARY_LABEL_KEY", (int)'S'},
        {"IDS_MI_AP_PATTERNS_LABEL", "Muster der fehlenden Werte"},
        {"IDK_MI_AP_PATTERNS_LABEL_KEY", (int)'N'},
        {"IDS_MI_AP_VARIABLE_LABEL", "Variablen mit der höchsten Häufigkeit an fehlenden Werten"},
        {"IDK_MI_AP_VARIABLE_LABEL_KEY", (int)'H'},
        {"IDS_MI_AP_MAX_TO_DISPLAY", "Maximale Anzahl an angezeigten Variablen:"},
        {"IDK_MI_AP_MAX_TO_DISPLAY_KEY", (int)'X'},
        {"IDS_MI_AP_MIN_TO_DISPLAY", "Minimaler Prozentsatz \"Fehlend\" für die Anzeige von Variablen:" },
        {"IDK_MI_AP_MIN_TO_DISPLAY_KEY", (int)'N'},
        {"ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Für die Durchführung einer Analyse sind mindestens zwei Variablen erforderlich. Fügen Sie eine weitere Analysevariable hinzu."},
        {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Geben Sie eine maximale Anzahl an anzuzeigenden Variablen ein."},        
        {"ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Die Maximalzahl der anzuzeigenden Variablen muss größer als null sein."},        
        {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Geben Sie einen minimalen Prozentsatz \"Fehlend\" für die Anzeige von Variablen ein."},        
        {"ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "Der minimale Prozentsatz \"Fehlend\" für die Anzeige von Variablen muss kleiner als 100 sein."}, 
        //--------------------Constants for Multiple Imputation Dialog-----------//
        {"IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Fehlende Datenwerte imputieren"},

        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variablen"},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Methode"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Nebenbedingungen"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Ausgabe"},

        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variablen im Modell"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", (int)'A'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION","Imputationen:  "},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", (int)'M'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE","Ort der imputierten Daten"},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL","Neues Dataset erstellen"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL","Datasetname:"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL","In neue Datendatei schreiben"},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", (int)'N'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON","Durchsuchen..."},
        {"IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1","Nach Generierung eines Datasets mit den imputierten Werten können Sie herkömmliche SPSS Statistics-Analyseverfahren verwenden, die mit dem Symbol gekennzeichnet sind. "},
        {"IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2"," markiert sind, um Ihre Daten zu analysieren. Eine vollständige Liste der unterstützten Analyseverfahren finden Sie in der Hilfe."},        
        
        {"IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Fehlende Datenwerte imputieren: In Datei speichern"},
        {"IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav"},
        
        {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Geben Sie die Anzahl an Imputationen ein."},        
        {"ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "Die Anzahl der Imputationen muss größer als null sein."},        
        
        
        {"IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Imputationsmethode"},
        {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automatisch"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", (int)'A'},
        {"IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG","Diese Option wählt automatisch eine Imputationsmethode auf der Basis einer Untersuchung Ihrer Daten."},
        {"IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO","Anpassen"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", (int)'C'},
        {"IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO","Vollständig bedingte Spezifikation (MCMC)"},        
        {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", (int)'F'},    
        {"IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG","Diese Methode eignet sich für Daten mit einem willkürlichen Muster fehlender Werte."},       
        {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO","Monoton"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", (int)'M'},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG","Diese Methode eignet sich für Daten mit einem monotonen Muster fehlender Werte. Beachten Sie, dass sich die in der Registerkarte \"Variablen\" angegebene Reihenfolge der Variablen auf das Ergebnis auswirkt. "},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK","Zweiwegeinteraktionen bei kategorialen Prädiktoren aufnehmen"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", (int)'N'},    
        {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL","Modelltyp für metrische Variablen:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", (int)'D'},    
        {"IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL","Maximalzahl der Iterationen:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", (int)'X'},    
        {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL","Toleranz für Prüfung auf Singularität:"},
        {"IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", (int)'S'},
        {"IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY", new String[]{"Lineare Regression","Predictive Mean Matching (PMM)"}},
        {"IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String[]{"1E-007","1E-008","1E-009","1E-010","1E-011","1E-012"}},        
        
        {"ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Maximale Anzahl an Iterationen angeben."},        
        {"ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "Die maximale Anzahl der Iterationen muss größer als null sein."},        
    
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL","Anzeige"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK","Imputationsmodell"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", (int)'M'},   
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK","Beschreibende Statistiken für Variablen mit imputierten Werten"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", (int)'D'},   
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL","Iterationsverlauf"},
        {"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK","Iterationsverlauf erstellen"},
        {"IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", (int)'C'},   
        
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL","Neues Dataset erstellen"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", (int)'C'},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL","Datasetname:"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", (int)'D'},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL","In neue Datendatei schreiben"},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", (int)'N'},
        {"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON","Durchsuchen..."},
        {"IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", (int)'B'},
                
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL","Datenscan für Variablenzusammenfassung"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON","Daten durchsuchen"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", (int)'S'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON","Daten neu durchsuchen"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", (int)'S'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK","Anzahl der durchsuchten Fälle beschränken"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", (int)'L'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL","Fälle:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", (int)'C'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL","Variablenzusammenfassung:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", (int)'V'},
        
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL","Durchsuchte Fälle:"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL","Nebenbedingungen definieren:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", (int)'D'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK","Variablen mit großen Mengen fehlender Daten ausschließen"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", (int)'E'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL","Maximaler Prozentsatz 'Fehlend':"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", (int)'M'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL","Maximale Fallziehungen:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", (int)'A'},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL","Maximale Parameterziehungen:"},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", (int)'X'},
        {"IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE","Eine Erhöhung der maximalen Parameterziehungen kann die Analysezeit erheblich verlängern."},
        
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE","Variablen im Modell"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING","Prozent Fehlend"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN","Beobachtetes Min"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX","Beobachtetes Max"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE","Rolle"},        
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String[]{"Imputieren und als Prädiktor verwenden","Nur imputieren","Nur als Prädiktor verwenden"}},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN","Min"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX","Max"},
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING","Runden"},        
        
        {"IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT","Daten durchsuchen, um Variablenzusammenfassungen anzuzeigen"},

        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Geben Sie einen Wert für den maximalen Prozentsatz 'Fehlend' ein."},        
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "Der Wert für den maximalen Prozentsatz 'Fehlend' muss größer als null und kleiner als 100 sein."},        
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Wählen Sie eine Variable aus, die imputiert werden soll."},                
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "Das Minimum muss kleiner als das Maximum sein."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Geben Sie eine Zahl größer null ein."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Geben Sie eine ganze Zahl größer als 0 ein."},
        {"ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Falscher Wert für Variablentyp."},  
        
        {"ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Geben Sie eine Datei an."},
        {"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Geben Sie ein Dataset an."},
        {"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Zwei oder mehr Variablen der neuen im Dialogfeld angegebenen Datasets dürfen nicht gleich sein."},
        {"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Zwei oder mehr Namen der neuen im Dialogfeld angegebenen Dateien dürfen nicht gleich sein."},
        
        {"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"Alle Registerkarten","Aktuelle Registerkarte","Abbrechen"}},
        {"ERR_MI_IMPUTE_MISSING_WARNING2", "Sollen alle Registerkarte in diesem Fenster oder nur die aktuelle Registerkarte zurückgesetzt werden?"},
         
    };
    /**
     * Slash-separated classpath path with no leading slash and a trailing slash, so a caller
     * builds an image location by appending a bare file name to it. That relative form is what
     * ClassLoader.getResource expects. Class.getResource would instead need a leading slash;
     * without one it resolves the path against the calling class's own package and finds nothing.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
    /**
     * Static, so it can be called without loading the bundle through getBundle. It returns the
     * same constant for every locale, so the folder chosen here does not depend on which language
     * bundle is active.
     */
    public static String getImageFolder(){
      return IMAGES_DIR;
    }
    /**
     * Returns the fully qualified base name without the "_de" suffix, because getBundle adds
     * locale suffixes itself. Passing this class's own name would make getBundle search for names
     * with a second suffix appended and miss this class. Example:
     * getBundle(getDefaultResourceBundleName(), Locale.GERMAN) tries the base name plus "_de"
     * first and finds this class. The name is hard-coded as a string, so renaming or moving the
     * bundle classes means updating it by hand.
     */
    public static String getDefaultResourceBundleName (){
      return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }
    /**
     * ListResourceBundle calls this itself, and client code normally does not. The first key
     * lookup on the bundle triggers it, and the returned rows are copied into an internal hash
     * map. Every lookup after that reads the map rather than the array, which is why the order of
     * rows makes no difference except for repeated keys.
     */
    @Override
    public Object[][] getContents () {
      // Hands back the one static array rather than a copy, so every call sees the same rows.
      // Because the bundle reads the array only while building its map, writing into the returned
      // array after the first lookup would not change what getString or getObject return for an
      // already loaded bundle.
      return contents;
    }      
}
