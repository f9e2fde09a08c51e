/*
 * Supplies the Italian UI text and keyboard mnemonics for the missing-value analysis dialogs,
 * packaged as a ListResourceBundle so that ResourceBundle.getBundle can pick it for an Italian
 * locale by the _it suffix on the class name. The contents table pairs each IDS_ text key with an
 * IDK_ key whose value is a KeyEvent virtual-key code, and comment markers group the entries by
 * dialog: main, descriptives, patterns, variable selection, EM, regression, file saving and an
 * error message. Two static helpers expose the image folder path and the base bundle name, so
 * callers can use them without a bundle instance.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Resolved by the standard ResourceBundle naming rule, where the base name plus the language
 * suffix selects this class. Keys not defined here are looked up in a parent bundle only if a
 * bundle with the base name exists on the classpath.
 */
public class MissingValuesResBundle_it extends ListResourceBundle {
    /**
     * Slash-separated and ending in a slash, the form that ClassLoader.getResource expects, so an
     * image file name can be appended directly, for example IMAGES_DIR + "x.png".
     */
    private static final String IMAGES_DIR =
            "com/qualara/java_client/ui/dialogs/missing_values/res/images/";

    /**
     * ListResourceBundle reads this table once, on first lookup, into a hash map keyed by the
     * first element of each row. If a key appeared twice, the later row would silently replace the
     * earlier one, and a null key or value would throw NullPointerException at that point. The
     * IDK_ values are KeyEvent int constants autoboxed to Integer, so they must be read with
     * getObject and cast, since getString on them throws ClassCastException. Within each dialog
     * section every mnemonic letter is distinct, which keeps one keystroke from matching two
     * controls on the same dialog. The same letter can repeat across sections because each section
     * serves a separate dialog. A new text key therefore needs its letter checked only against the
     * other keys in its own section.
     */
    private static final Object[][] contents = {

		// MAIN
		{ "IDS_MVA_SOURCE_LIST_LABEL", "" },
		{ "IDK_MVA_SOURCE_LIST_LABEL_KEY", 35 },
		{ "IDS_MVA_TITLE", "Analisi dati mancanti" },
		{ "IDS_MVA_QUANTATIVE_VAR_LABEL", "Variabili quantitative:" },
		{ "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },
		{ "IDS_MVA_CATEGORICAL_VAR_LABEL", "Variabili categoriali:" },
		{ "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", KeyEvent.VK_C },
		{ "IDS_MVA_MAX_CATEGORIES_LABEL", "Max categorie:" },
		{ "IDK_MVA_MAX_CATEGORIES_LABEL_KEY", KeyEvent.VK_X },
		{ "IDS_MVA_CASE_LABELS", "Etichette casi:" },
		{ "IDK_MVA_CASE_LABELS_KEY", KeyEvent.VK_B },
		{ "IDS_MVA_USE_ALL_VARS_BUTTON", "Usa tutte le variabili" },
		{ "IDK_MVA_USE_ALL_VARS_BUTTON_KEY", KeyEvent.VK_A },
		{ "IDS_MVA_PATTERNS_BUTTON", "Modelli..." },
		{ "IDK_MVA_PATTERNS_BUTTON_KEY", KeyEvent.VK_T },
		{ "IDS_MVA_DESCRIPTIVES_BUTTON", "Descrittive..." },
		{ "IDK_MVA_DESCRIPTIVES_BUTTON_KEY", KeyEvent.VK_D },
		{ "IDS_MVA_ESTIMATION_PANEL", "Stima" },
		{ "IDS_MVA_LISTWISE_CHECK", "A livello di elenco" },
		{ "IDK_MVA_LISTWISE_CHECK_KEY", KeyEvent.VK_L },
		{ "IDS_MVA_PAIRWISE_CHECK", "A coppie" },
		{ "IDK_MVA_PAIRWISE_CHECK_KEY", KeyEvent.VK_W },
		{ "IDS_MVA_EM_CHECK", "EM" },
		{ "IDK_MVA_EM_CHECK_KEY", KeyEvent.VK_E },
		{ "IDS_MVA_REGRESSION_CHECK", "Regressione" },
		{ "IDK_MVA_REGRESSION_CHECK_KEY", KeyEvent.VK_S },
		{ "IDS_MVA_VARIABLES_BUTTON", "Variabili..." },
		{ "IDK_MVA_VARIABLES_BUTTON_KEY", KeyEvent.VK_V },
		{ "IDS_MVA_EM_BUTTON", "EM..." },
		{ "IDK_MVA_EM_BUTTON_KEY", KeyEvent.VK_M },
		{ "IDS_MVA_REGRESSION_BUTTON", "Regressione..." },
		{ "IDK_MVA_REGRESSION_BUTTON_KEY", KeyEvent.VK_N },
		// D_DISPLAY
		{ "IDS_MVAD_DESC_TITLE", "Analisi dati mancanti: Descrittive" },
		{ "IDS_MVAD_UNIVAR_STATS_CHECK", "Statistiche univariate" },
		{ "IDK_MVAD_UNIVAR_STATS_CHECK_KEY", KeyEvent.VK_U },
		{ "IDS_MVAD_PERC_MATCH_CHECK", "Discordanza percentuale" },
		{ "IDK_MVAD_PERC_MATCH_CHECK_KEY", KeyEvent.VK_P },
		{ "IDS_MVAD_SORT_MISSING_VAL_CHECK", "Ordina in base ai modelli valore mancante" },
		{ "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", KeyEvent.VK_S },
		{ "IDS_MVAD_TTEST_CHECK", "Test t con gruppi formati da variabili indicatore" },
		{ "IDK_MVAD_TTEST_CHECK_KEY", KeyEvent.VK_T },
		{ "IDS_MVAD_INCLUDE_PROB_CHECK", "Includi probabilità nella tabella" },
		{ "IDK_MVAD_INCLUDE_PROB_CHECK_KEY", KeyEvent.VK_B },
		{ "IDS_MVAD_CROSS_TAB_CHECK", "Tavole di contingenza di variabili indicatore e categoriali" },
		{ "IDK_MVAD_CROSS_TAB_CHECK_KEY", KeyEvent.VK_C },
		{ "IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Statistiche per la variabile indicatore" },
		{ "IDS_MVAD_OMIT_VAR_LABEL", "ometti le variabili con meno del " },
		{ "IDK_MVAD_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O },
		{ "IDS_MVAD_PERC_CASES_LABEL", "% di casi" },
			// D PATTERNS
		{ "IDS_MVAP_PATTERNS_TITLE", "Analisi valori mancanti: Modelli" },
		{ "IDS_MVAP_DISPLAY_PANEL", "Visualizza" },
		{ "IDS_MVAP_VARIABLES_PANEL", "Variabili" },
		{ "IDS_MVAP_SORT_ORDER_PANEL", "Criterio di ordinamento" },
		{ "IDS_MVAP_TABULATED_CASES_CHECK", "Casi ordinati in tabelle raggruppati per modelli valore mancante" },
		{ "IDK_MVAP_TABULATED_CASES_CHECK_KEY", KeyEvent.VK_T },
		{ "IDS_MVAP_TC_SORT_VARS_CHECK", "Ordina le variabili in base al modello valore mancante" },
		{ "IDK_MVAP_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_B },
		{ "IDS_MVAP_CASES_MISSING_VAL_CHECK", "Casi con valori mancanti, ordinati per modello valore mancante" },
		{ "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", KeyEvent.VK_M },
		{ "IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Ordina le variabili in base al modello valore mancante" },
		{ "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_R },
		{ "IDS_MVAP_ALL_CASES_CHECK", "Tutti i casi, facoltativamente ordinati in base a variabile selezionata" },
		{ "IDK_MVAP_ALL_CASES_CHECK_KEY", KeyEvent.VK_A },
		{ "IDS_MVAP_OMIT_VAR_LABEL", "Ometti i modelli con meno del " },
		{ "IDK_MVAP_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O },
		{ "IDS_MVAP_PERC_CASES_LABEL", "% di casi" },
		{ "IDS_MVAP_MISSING_PATTERN_LABEL", "Modelli mancanti per:" },
		{ "IDK_MVAP_MISSING_PATTERN_LABEL_KEY", KeyEvent.VK_P },
		{ "IDS_MVAP_ADD_INFO_LABEL", "Ulteriori informazioni per:" },
		{ "IDK_MVAP_ADD_INFO_LABEL_KEY", KeyEvent.VK_D },
		{ "IDS_MVAP_SORT_BY_LABEL", "Ordina per:" },
		{ "IDK_MVAP_SORT_BY_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_MVAP_ASC_RADIO", "Crescente" },
		{ "IDK_MVAP_ASC_RADIO_KEY", KeyEvent.VK_C },
		{ "IDS_MVAP_DESC_RADIO", "Decrescente" },
		{ "IDK_MVAP_DESC_RADIO_KEY", KeyEvent.VK_E },
		// EMREG : STANDARD
		{ "IDS_MVAV_VARIABLES_TITLE", "Analisi valori mancanti: Variabili per EM e Regressione" },
		{ "IDS_MVAV_VARIABLES_PANEL", "Variabili" },
		{ "IDS_MVAV_BOTH_PANEL", "Entrambi" },
		{ "IDS_MVAV_QUANTATIVE_VAR_RADIO", "Usa tutte le variabili quantitative" },
		{ "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_MVAV_SELECT_VAR_RADIO", "Seleziona variabili" },
		{ "IDK_MVAV_SELECT_VAR_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_MVAV_QUANTATIVE_VAR_LABEL", "Variabili quantitative:" },
		{ "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },
		{ "IDS_MVAV_PREDICTED_VAR_LABEL", "Variabili previste:" },
		{ "IDK_MVAV_PREDICTED_VAR_LABEL_KEY", KeyEvent.VK_D },
		{ "IDS_MVAV_PREDICTOR_VAR_LABEL", "Variabili predittori:" },
		{ "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", KeyEvent.VK_R },
		// EM
		{ "IDS_MVAE_EM_TITLE", "Analisi valori mancanti: EM" },
		{ "IDS_MVAE_DISTRIBUTION_PANEL", "Distribuzione" },
		{ "IDS_MVAE_NORMAL_RADIO", "Normale" },
		{ "IDK_MVAE_NORMAL_RADIO_KEY", KeyEvent.VK_N },
		{ "IDS_MVAE_MIXED_NORMAL_RADIO", "Normale mista" },
		{ "IDK_MVAE_MIXED_NORMAL_RADIO_KEY", KeyEvent.VK_M },
		{ "IDS_MVAE_STUDENTS_RADIO", "T di Student" },
		{ "IDK_MVAE_STUDENTS_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_MVAE_MIX_PROP_LABEL", "Proporzione mista:" },
		{ "IDK_MVAE_MIX_PROP_LABEL_KEY", KeyEvent.VK_X },
		{ "IDS_MVAE_STD_DEV_LABEL", "Rapporto deviazione standard:" },
		{ "IDK_MVAE_STD_DEV_LABEL_KEY", KeyEvent.VK_D },
		{ "IDS_MVAE_DEGREE_FREEDOM_LABEL", "Gradi di libertà:" },
		{ "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_F },
		{ "IDS_MVAE_MAX_ITERATION_LABEL", "Max iterazioni:" },
		{ "IDK_MVAE_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_I },
		{ "IDS_MVAE_SAVE_DATA_CHECK", "Salva i dati completati" },
		{ "IDK_MVAE_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V },
		{ "IDS_MVAE_CREATE_DATASET_RADIO", "Crea nuovo dataset" },
		{ "IDK_MVAE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_MVAE_DATASET_NAME_LABEL", "Nome dataset:" },
		{ "IDK_MVAE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A },
		{ "IDS_MVAE_WRITE_FILE_RADIO", "Scrivi nuovo file di dati" },
		{ "IDK_MVAE_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E },
		{ "IDS_MVAE_FILE_BUTTON", "File..." },
		{ "IDK_MVAE_FILE_BUTTON_KEY", KeyEvent.VK_L },
		// R
		{ "IDS_MVAR_REGRESSION_TITLE", "Analisi valori mancanti: Regressione" },
		{ "IDS_MVAR_ESTIMATION_ADJ_PANEL", "Adattamento della stima" },
		{ "IDS_MVAR_RESIDUALS_RADIO", "Residui" },
		{ "IDK_MVAR_RESIDUALS_RADIO_KEY", KeyEvent.VK_R },
		{ "IDS_MVAR_NORMAL_VARIATES_RADIO", "Normovariati" },
		{ "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", KeyEvent.VK_N },
		{ "IDS_MVAR_STUDENTS_VARIATES_RADIO", "Studentizzati" },
		{ "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_MVAR_DEGREE_FREEDOM_LABEL", "Gradi di libertà:" },
		{ "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_D },
		{ "IDS_MVAR_NONE_RADIO", "Nessuno" },
		{ "IDK_MVAR_NONE_RADIO_KEY", KeyEvent.VK_O },
		{ "IDS_MVAR_MAX_PREDICTORS_CHECK", "Max predittori:" },
		{ "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", KeyEvent.VK_X },
		{ "IDS_MVAR_SAVE_DATA_CHECK", "Salva i dati completati" },
		{ "IDK_MVAR_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V },
		{ "IDS_MVAR_CREATE_DATASET_RADIO", "Crea nuovo dataset" },
		{ "IDK_MVAR_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T },
		{ "IDS_MVAR_DATASET_NAME_LABEL", "Nome dataset:" },
		{ "IDK_MVAR_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A },
		{ "IDS_MVAR_WRITE_FILE_RADIO", "Scrivi nuovo file di dati" },
		{ "IDK_MVAR_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E },
		{ "IDS_MVAR_FILE_BUTTON", "File..." },
		{ "IDK_MVAR_FILE_BUTTON_KEY", KeyEvent.VK_L },
		// FILE
		{ "IDS_MVA_SAVE_FILE_TITLE", "Analisi valori mancanti: Salva su file" },
		{ "IDS_MVA_FILE_FILTER", "SPSS Statistics (*.sav)" },
		{ "IDS_MVA_FILE_EXTENSION", ".sav" },
		{ "IDS_MVA_SAVE_FILE_EXTENSION", ".sav" },
			// ERROR
		{ "ERR_MVA_OUTOFRANGE_WARNING", "Un valore di una casella di testo è fuori intervallo." }
		};

    /**
     * Static, so it returns the same path whatever locale was resolved. The localized bundles all
     * share one image folder instead of each holding its own copy.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returned in dotted class-name form, which is the base name that ResourceBundle.getBundle
     * expects. The locale suffix is added by the lookup itself, so callers must not append _it
     * here. For example, getBundle(getDefaultResourceBundleName(), Locale.ITALIAN) resolves to
     * this class.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }

    /**
     * Called by ListResourceBundle when it first needs a value, never by client code directly.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy. Any change made to it
        // through this reference would therefore be seen by every later reader of this class that
        // has not yet built its lookup.
        return contents;
    }
}
