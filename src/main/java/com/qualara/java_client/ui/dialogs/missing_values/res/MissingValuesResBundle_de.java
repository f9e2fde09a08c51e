/*
 * Holds the German texts for a family of dialogs whose titles name missing-value analysis: a main
 * dialog plus descriptives, patterns, variables, EM, regression and save-file sub-dialogs, all as
 * one key-to-value table read by the standard Java ResourceBundle lookup. Most entries come in
 * pairs, where an IDS_ key gives the visible label text and the matching IDK_ key gives an int
 * mnemonic code that Java autoboxes to Integer. Titles, panel captions, file-filter strings and
 * the error message have only an IDS_ key, with no mnemonic. The parent class calls getContents to
 * build its lookup table. The two static helpers give the base bundle name and the image folder,
 * so callers can load the bundle and the dialog images without spelling out paths.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.util.ListResourceBundle;

/**
 * German resource bundle for the MVA dialog
 */
public class MissingValuesResBundle_de extends ListResourceBundle {
    /**
     *  Get's the folder where the images are for this dialog
     *
     *  @return a String containing the pathname of the folder that contains this dialogue's images
     */
    public static String getImageFolder(){
        // Returns the constant declared further down; it is a static final String set when the
        // class is initialised, before any static method can run, so the field being placed after
        // this method does not matter.
        return IMAGES_DIR;
    }

    /**
     * Get base name of this bundle.
     */
    public static String getDefaultResourceBundleName() {
        // The returned name has no locale suffix. ResourceBundle.getBundle adds suffixes such as
        // _de from the requested locale when it looks for a class, and falls back to shorter names
        // when one is missing. Passing this name together with a German locale is how this class
        // gets picked, so the string must stay equal to this package plus the part of the class
        // name before _de.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }

    /**
     * Implementation of abstract parent <code>getContents()</code> .
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle calls this the first time a key is looked up, then builds its own
        // table from the rows. Each row must be a key String followed by a non-null value, or the
        // parent throws NullPointerException. Each call returns the same static array, shared by
        // all instances. The IDK_ values are Integer, not String, so reading them with getString
        // throws ClassCastException. Callers must use getObject and cast the result, for example
        // to Integer to get a mnemonic.
        return contents;
    }

    /**
     * The path is slash-separated, with no leading slash and with a trailing slash, so a caller
     * can append an image file name directly, giving a path relative to the classpath root.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

    // the resources data
    private static final Object[][] contents = {
            {"IDS_MVA_SOURCE_LIST_LABEL", ""},
            {"IDK_MVA_SOURCE_LIST_LABEL_KEY", 0x0023},

            {"IDS_MVA_TITLE", "Analyse fehlender Werte"},

            {"IDS_MVA_QUANTATIVE_VAR_LABEL", "Quantitative Variablen:"},
            {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", 0x0051},
            {"IDS_MVA_CATEGORICAL_VAR_LABEL", "Kategoriale Variablen:"},
            {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", 0x0043},
            {"IDS_MVA_MAX_CATEGORIES_LABEL", "Maximalzahl der Kategorien:"},
            {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", 0x0058},
            {"IDS_MVA_CASE_LABELS", "Fallbeschriftungen:"},
            {"IDK_MVA_CASE_LABELS_KEY", 0x0042},

            {"IDS_MVA_USE_ALL_VARS_BUTTON", "Alle Variablen verwenden"},
            {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", 0x0041},
            {"IDS_MVA_PATTERNS_BUTTON", "Muster..."},
            {"IDK_MVA_PATTERNS_BUTTON_KEY", 0x0054},
            {"IDS_MVA_DESCRIPTIVES_BUTTON", "Deskriptive Statistik..."},
            {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", 0x0044},

            {"IDS_MVA_ESTIMATION_PANEL", "Sch\u00e4tzung"},
            {"IDS_MVA_LISTWISE_CHECK", "Listenweise"},
            {"IDK_MVA_LISTWISE_CHECK_KEY", 0x004C},
            {"IDS_MVA_PAIRWISE_CHECK", "Paarweise"},
            {"IDK_MVA_PAIRWISE_CHECK_KEY", 0x0057},
            {"IDS_MVA_EM_CHECK", "EM"},
            {"IDK_MVA_EM_CHECK_KEY", 0x0045},
            {"IDS_MVA_REGRESSION_CHECK", "Regression"},
            {"IDK_MVA_REGRESSION_CHECK_KEY", 0x0053},

            {"IDS_MVA_VARIABLES_BUTTON", "Variablen..."},
            {"IDK_MVA_VARIABLES_BUTTON_KEY", 0x0056},
            {"IDS_MVA_EM_BUTTON", "EM..."},
            {"IDK_MVA_EM_BUTTON_KEY", 0x004D},
            {"IDS_MVA_REGRESSION_BUTTON", "Regression..."},
            {"IDK_MVA_REGRESSION_BUTTON_KEY", 0x004E},




            //// MVA Dialog - Descriptives Dialog ///
            {"IDS_MVAD_DESC_TITLE", "Analyse fehlender Werte: Deskriptive Statistik"},

            {"IDS_MVAD_UNIVAR_STATS_CHECK", "Univariate Statistiken"},
            {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", 0x0055},
            {"IDS_MVAD_PERC_MATCH_CHECK", "Prozent der nicht \u00fcbereinstimmenden Variablen"},                 // ' % of variables not matching '
            {"IDK_MVAD_PERC_MATCH_CHECK_KEY", 0x0050},
            {"IDS_MVAD_SORT_MISSING_VAL_CHECK", "Nach dem Muster fehlender Werte sortieren"}, // sort variables by missing values pattern
            {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", 0x0053},
            {"IDS_MVAD_TTEST_CHECK", "T-Test f\u00fcr Gruppen, die durch Indikatorvariablen gebildet werden"},
            {"IDK_MVAD_TTEST_CHECK_KEY", 0x0054},
            {"IDS_MVAD_INCLUDE_PROB_CHECK", "Wahrscheinlichkeiten in Tabelle einschlie\u00dfen"},
            {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", 0x0042},
            {"IDS_MVAD_CROSS_TAB_CHECK", "Kreuztabellen kategorialer und Indikatorvariablen"},
            {"IDK_MVAD_CROSS_TAB_CHECK_KEY", 0x0043},

            {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Statistik f\u00fcr Indikatorvariablen"},
            {"IDS_MVAD_OMIT_VAR_LABEL", "Variablen \u00fcbergehen mit fehlenden Werten in weniger als "},
            {"IDK_MVAD_OMIT_VAR_LABEL_KEY", 0x004F},
            {"IDS_MVAD_PERC_CASES_LABEL", "% der F\u00e4lle"},




            //// MVA Dialog - Patterns Dialog ///
            {"IDS_MVAP_PATTERNS_TITLE", "Analyse fehlender Werte: Muster"},

            {"IDS_MVAP_DISPLAY_PANEL", "Anzeige"},
            {"IDS_MVAP_VARIABLES_PANEL", "Variablen"},
            {"IDS_MVAP_SORT_ORDER_PANEL", "Sortierreihenfolge"},
            {"IDS_MVAP_TABULATED_CASES_CHECK", "F\u00e4lle in Tabellen, gruppiert nach dem Muster fehlender Werte"},
            {"IDK_MVAP_TABULATED_CASES_CHECK_KEY", 0x0054},
            {"IDS_MVAP_TC_SORT_VARS_CHECK", "Variablen sortieren nach dem Muster fehlender Werte"}, // sort variables by missing values pattern
            {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", 0x0042},
            {"IDS_MVAP_CASES_MISSING_VAL_CHECK", "F\u00e4lle mit fehlenden Werten, sortiert nach dem Muster fehlender Werte"},  //Cases with missing values, sorted by missing values pattern
            {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", 0x004D},

            {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Variablen sortieren nach dem Muster fehlender Werte"}, // sort variables by missing values pattern
            {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", 0x0052},
            {"IDS_MVAP_ALL_CASES_CHECK", "Alle F\u00e4lle, wahlweise sortiert nach der ausgew\u00e4hlten Variablen"}, //All cases, optionally sorted according to selected variable
            {"IDK_MVAP_ALL_CASES_CHECK_KEY", 0x0041},

            {"IDS_MVAP_OMIT_VAR_LABEL", "Muster \u00fcbergehen, die bei weniger als "},  // omit patterns which are in less than
            {"IDK_MVAP_OMIT_VAR_LABEL_KEY", 0x004F},
            {"IDS_MVAP_PERC_CASES_LABEL", "% der F\u00e4lle"},  // % of cases

            {"IDS_MVAP_MISSING_PATTERN_LABEL", "Muster fehlender Werte f\u00fcr:"},
            {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", 0x0050},

            {"IDS_MVAP_ADD_INFO_LABEL", "Zus\u00e4tzliche Informationen f\u00fcr:"},
            {"IDK_MVAP_ADD_INFO_LABEL_KEY", 0x0044},

            {"IDS_MVAP_SORT_BY_LABEL", "Sortieren nach:"},
            {"IDK_MVAP_SORT_BY_LABEL_KEY", 0x0053},

            {"IDS_MVAP_ASC_RADIO", "Aufsteigend"},
            {"IDK_MVAP_ASC_RADIO_KEY", 0x0043},
            {"IDS_MVAP_DESC_RADIO", "Absteigend"},
            {"IDK_MVAP_DESC_RADIO_KEY", 0x0045},




            //// MVA Dialog - Variables Dialog ///
            {"IDS_MVAV_VARIABLES_TITLE", "Analyse fehlender Werte: Variablen f\u00fcr EM und Regression"},

            {"IDS_MVAV_VARIABLES_PANEL", "Variablen"},
            {"IDS_MVAV_BOTH_PANEL", "Beides"},

            {"IDS_MVAV_QUANTATIVE_VAR_RADIO", "Alle quantitativen Variablen verwenden"},
            {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", 0x0041}, // A
            {"IDS_MVAV_SELECT_VAR_RADIO", "Variablen ausw\u00e4hlen"},
            {"IDK_MVAV_SELECT_VAR_RADIO_KEY", 0x0053}, // S

            {"IDS_MVAV_QUANTATIVE_VAR_LABEL", "Quantitative Variablen:"},
            {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", 0x0051}, // Q

            {"IDS_MVAV_PREDICTED_VAR_LABEL", "Vorhergesagte Variablen:"},
            {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", 0x0044}, // D
            {"IDS_MVAV_PREDICTOR_VAR_LABEL", "Pr\u00e4diktorvariablen:"},
            {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", 0x0052}, // R




            //// MMV Dialog - EM Dialog ///
            {"IDS_MVAE_EM_TITLE", "Analyse fehlender Werte: EM"},

            {"IDS_MVAE_DISTRIBUTION_PANEL", "Verteilung"},
            {"IDS_MVAE_NORMAL_RADIO", "Normal"},
            {"IDK_MVAE_NORMAL_RADIO_KEY", 0x004E},
            {"IDS_MVAE_MIXED_NORMAL_RADIO", "Gemischt normal"},
            {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", 0x004D},
            {"IDS_MVAE_STUDENTS_RADIO", "Student-T"},
            {"IDK_MVAE_STUDENTS_RADIO_KEY", 0x0053},

            {"IDS_MVAE_MIX_PROP_LABEL", "Mischungsanteil:"},
            {"IDK_MVAE_MIX_PROP_LABEL_KEY", 0x0058},
            {"IDS_MVAE_STD_DEV_LABEL", "Verh\u00e4ltnis der Standardabweichung:"},
            {"IDK_MVAE_STD_DEV_LABEL_KEY", 0x0044},
            {"IDS_MVAE_DEGREE_FREEDOM_LABEL", "Freiheitsgrade:"},
            {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", 0x0046},
            {"IDS_MVAE_MAX_ITERATION_LABEL", "Maximalzahl der Iterationen:"},
            {"IDK_MVAE_MAX_ITERATION_LABEL_KEY", 0x0049},

            {"IDS_MVAE_SAVE_DATA_CHECK", "Vervollst\u00e4ndigte Daten speichern"},
            {"IDK_MVAE_SAVE_DATA_CHECK_KEY", 0x0056},
            {"IDS_MVAE_CREATE_DATASET_RADIO", "Neues Dataset erstellen"},
            {"IDK_MVAE_CREATE_DATASET_RADIO_KEY", 0x0054},
            {"IDS_MVAE_DATASET_NAME_LABEL", "Datasetname:"},
            {"IDK_MVAE_DATASET_NAME_LABEL_KEY", 0x0041},
            {"IDS_MVAE_WRITE_FILE_RADIO", "Neue Datendatei schreiben"},
            {"IDK_MVAE_WRITE_FILE_RADIO_KEY", 0x0045},
            {"IDS_MVAE_FILE_BUTTON", "Datei..."},
            {"IDK_MVAE_FILE_BUTTON_KEY", 0x004C},




            //// MMV Dialog - Regression Dialog ///
            {"IDS_MVAR_REGRESSION_TITLE", "Analyse fehlender Werte: Regression"},

            {"IDS_MVAR_ESTIMATION_ADJ_PANEL", "Anpassung der Sch\u00e4tzung"},

            {"IDS_MVAR_RESIDUALS_RADIO", "Residuen"},
            {"IDK_MVAR_RESIDUALS_RADIO_KEY", 0x0052},
            {"IDS_MVAR_NORMAL_VARIATES_RADIO", "Normale Variaten"},
            {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", 0x004E},
            {"IDS_MVAR_STUDENTS_VARIATES_RADIO", "Student-T-Variaten"},
            {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", 0x0053},
            {"IDS_MVAR_DEGREE_FREEDOM_LABEL", "Freiheitsgrade:"},
            {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", 0x0044},
            {"IDS_MVAR_NONE_RADIO", "Keine"},
            {"IDK_MVAR_NONE_RADIO_KEY", 0x004F},
            {"IDS_MVAR_MAX_PREDICTORS_CHECK", "Maximale Anzahl der Pr\u00e4diktoren:"},
            {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", 0x0058},
            {"IDS_MVAR_SAVE_DATA_CHECK", "Vervollst\u00e4ndigte Daten speichern"},
            {"IDK_MVAR_SAVE_DATA_CHECK_KEY", 0x0056},
            {"IDS_MVAR_CREATE_DATASET_RADIO", "Neues Dataset erstellen"},
            {"IDK_MVAR_CREATE_DATASET_RADIO_KEY", 0x0054},
            {"IDS_MVAR_DATASET_NAME_LABEL", "Datasetname:"},
            {"IDK_MVAR_DATASET_NAME_LABEL_KEY", 0x0041},
            {"IDS_MVAR_WRITE_FILE_RADIO", "Neue Datendatei schreiben"},
            {"IDK_MVAR_WRITE_FILE_RADIO_KEY", 0x0045},
            {"IDS_MVAR_FILE_BUTTON", "Datei..."},
            {"IDK_MVAR_FILE_BUTTON_KEY", 0x004C},




            //// MMV Dialog - Save File Dialog ///
            {"IDS_MVA_SAVE_FILE_TITLE", "Analyse fehlender Werte: In Datei speichern"},
            {"IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)"},
            {"IDS_MVA_FILE_EXTENSION", ".sav"},
            {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},

            // ERROR MESSAGES
            {"ERR_MVA_OUTOFRANGE_WARNING", "Der Wert in einem Textfeld liegt au\u00dferhalb des zul\u00e4ssigen Bereichs."}

    };
}
