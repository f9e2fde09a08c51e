/*
 * Supplies the Italian texts, virtual key codes and option lists for the multiple imputation
 * dialogs as a ListResourceBundle, keyed by string ids grouped by dialog and tab. Lookups by key
 * go through the inherited ResourceBundle methods, which read the two-column table that
 * getContents returns. Two static helpers derive paths from one constant: getImageFolder returns
 * the slash-separated images folder, and getDefaultResourceBundleName turns that folder into the
 * dotted base bundle name that locale variants share. The helpers need no instance and keep no
 * state beyond that constant.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * As an "_it" variant it is found by the standard ResourceBundle naming rule when a bundle is
 * requested with the base name and an Italian locale. ResourceBundle creates it reflectively, so
 * the class must stay public and keep a public no-argument constructor, which here is the implicit
 * one.
 */
public class MultipleImputationResBundle_it extends ListResourceBundle
{
    /**
     * Slash-separated classpath folder that ends in a slash. getDefaultResourceBundleName relies
     * on that trailing slash and on the last segment being exactly "images/", because it cuts off
     * a fixed seven characters.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

    /**
     * Returns the constant unchanged. Callers that append a file name need no extra separator,
     * since the value already ends in a slash.
     */
    public static String getImageFolder()
    {
        String sImages = IMAGES_DIR;
        return(sImages);
    }
    
	/**
	 * Builds the base bundle name from IMAGES_DIR rather than hard-coding it, so the name follows
	 * the package written in that constant. The folder must contain a slash: otherwise lastIndexOf
	 * returns -1 and substring(0, -7) throws StringIndexOutOfBoundsException.
	 */
	public static String getDefaultResourceBundleName()
	{
	    // className holds a slash-separated path at this point, not a class name, until the
	    // replace step below turns the slashes into dots.
	    String className = getImageFolder();
	    // lastIndexOf finds the trailing slash at the last position of the string. Subtracting 6
	    // lands on the 'i' of "images", and substring's end index is exclusive, so exactly the
	    // seven characters "images/" are removed. Worked example: for "a/res/images/" (length 13)
	    // the last slash is at 12, 12 - 6 = 6, and substring(0, 6) gives "a/res/".
	    int lastPeriodIndex = className.lastIndexOf("/");
	    // strip "images/" and keep the trailing separator of the res package
	    className = className.substring(0, lastPeriodIndex - 6);
	    // Example: "com/qualara/java_client/ui/dialogs/multiple_imputation/res/" becomes
	    // "com.qualara.java_client.ui.dialogs.multiple_imputation.res.", and the trailing dot
	    // separates the package from the class name appended next.
	    String sResBundle = className.replace('/', '.');
	    // Appends the base class name with no "_it", giving
	    // "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle".
	    sResBundle +="MultipleImputationResBundle";
	    // The returned name has no locale suffix. When it is passed to ResourceBundle.getBundle
	    // with an Italian locale, the lookup tries the "_it" class, this one, before it falls back
	    // to the base class.
	    return(sResBundle);
	}
	
    /**
     * Each row is a {key, value} pair, and ListResourceBundle requires a String key. It rejects a
     * null key or value with a NullPointerException when it loads the table. "IDS_" and "ERR_"
     * keys map to String text. Most "IDK_" keys map to Integer virtual key codes from KeyEvent,
     * but the FCS_MESG and CONSTRAINTS_MESSAGE "IDK_" keys hold plain strings. The keys ending
     * "_ARRARY" or "_LABELS" map to String arrays. getString works only on String values, so
     * Integer entries need getObject and array entries need getStringArray; reading either kind
     * through getString throws ClassCastException.
     */
    private static final Object[][] contents = {
    	// Multiple Imputation main dialog
    	{ "IDS_MI_AP_TITLE", "Analizza modelli" },
    	{ "IDS_MI_AP_SOURCE_LIST_LABEL", "Variabili:" },
		{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_V) },
		{ "IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analizza tra le variabili:" },
		{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_A) },
		{ "IDS_MI_AP_WEIGHT_VAR_LABEL", "Peso dell'analisi:" },
		{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_P) },
		{ "IDS_MI_AP_OUTPUT_TITLE", "Output" },
		{ "IDS_MI_AP_SUMMARY_LABEL", "Riepilogo di valori mancanti" },
		{ "IDK_MI_AP_SUMMARY_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_AP_PATTERNS_LABEL", "Modelli di valori mancanti" },
		{ "IDK_MI_AP_PATTERNS_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_N) },
		{ "IDS_MI_AP_VARIABLE_LABEL", "Variabili con la frequenza più alta di valori mancanti" },
		{ "IDK_MI_AP_VARIABLE_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_F) },
		{ "IDS_MI_AP_MAX_TO_DISPLAY", "Numero massimo di variabili visualizzate:" },
		{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_AP_MIN_TO_DISPLAY", "Percentuale minima valori mancanti per variabile da visualizzare:" },
		{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY" ,Integer.valueOf(KeyEvent.VK_N) },
		{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING" ,"Sono necessarie almeno 2 variabili per completare l'analisi. Aggiungere un'altra variabile dell'analisi." },
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1" ,"Immettere un numero massimo di variabili da visualizzare." },
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2" ,"Il numero massimo di variabili da visualizzare deve essere maggiore di zero."},
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3" ,"Immettere una percentuale minima di valori mancanti per le variabili da visualizzare." },
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4" ,"La percentuale minima di valori mancanti per le variabili da visualizzare deve essere minore di 100." },
		//multiple impute dataset dialog overall 
		{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE" ,"Assegna valori dei dati mancanti" },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE" ,"Variabili" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE" ,"Metodo" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE" ,"Vincoli" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE" ,"Output" },
		//multiple impute dataset dialog variable tab
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL" ,"Variabili nel modello" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY" ,Integer.valueOf(KeyEvent.VK_A) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION" ,"Assegnazioni:  " },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE" ,"Ubicazione dei dati assegnati" },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL" ,"Crea un nuovo dataset" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_C) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL" ,"Nome dataset:" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_D) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL" ,"Scrivi in un nuovo file di dati" },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_N) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON" ,"Sfoglia..." },
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1" ,"Dopo aver generato un dataset contenente i valori assegnati, è possibile utilizzare le normali procedure di analisi SPSS Statistics contrassegnate dall'icona " },
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2" ," per analizzare i dati. Per un elenco completo delle procedure di analisi supportate, consultare la Guida." },
		
		{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE" ,"Assegna valori dei dati mancanti: Salva su file" },
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER" ,"SPSS Statistics (*.sav)" },
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN" ,".sav" },
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1" ,"Immettere il numero di assegnazioni." },
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2" ,"Il numero di assegnazioni deve essere maggiore di zero."},
		//multiple impute dataset dialog method tab
		{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE" ,"Metodo di assegnazione" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO" ,"Automatico" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY" ,Integer.valueOf(KeyEvent.VK_A) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG" ,"Con questa opzione il metodo di assegnazione viene scelto automaticamente in base alla scansione dei dati." },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO" ,"Personalizzato" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY" ,Integer.valueOf(KeyEvent.VK_P) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO" ,"Specifica completamente condizionale (MCMC)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY" ,Integer.valueOf(KeyEvent.VK_F) },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG" ,"Questo metodo è adatto per i dati con modello arbitrario di valori mancanti." },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO" ,"Monotono" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY" ,Integer.valueOf(KeyEvent.VK_M) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG" ,"Questo metodo è adatto per i dati con modello monotono di valori mancanti. Si osservi che l'ordine delle variabili specificato nella scheda Variabili influirà sul risultato. " },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK" ,"Includi interazioni a due vie tra predittori categoriali" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_N) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE" ,"Tipo di modello per le variabili di scala" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_D) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL" ,"Numero massimo di iterazioni:" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL" ,"Tolleranza della singolarità:" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR" ,"Regressione lineare" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY" ,Integer.valueOf(KeyEvent.VK_P) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM" ,"PMM (Predictive Mean Matching)" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY" ,Integer.valueOf(KeyEvent.VK_O) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1" ,"Seleziona casualmente un caso completo dal più vicino" },
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY" ,Integer.valueOf(KeyEvent.VK_A) },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2" ,"previsioni" },
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY" ,new String[] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012" }},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1" ,"Immettere il numero massimo di interazioni." },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2" ,"Il numero massimo di interazioni deve essere maggiore di zero."},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1" ,"Immettere il numero di previsioni" },
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2" ,"Il numero di previsioni deve essere maggiore di zero."},
		
		//multiple impute dataset dialog output tab
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL" ,"Visualizza" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK" ,"Modello di assegnazione" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_M) },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK" ,"Statistiche descrittive per variabili con valori assegnati" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_D) },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL" ,"Cronologia delle iterazioni" },
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK" ,"Crea cronologia delle iterazioni" },
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_C) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL" ,"Crea un nuovo dataset" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_C) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL" ,"Nome dataset:" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_D) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL" ,"Scrivi in un nuovo file di dati" },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_N) },
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON" ,"Sfoglia..." },
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		
		//multiple impute dataset dialog constraints tab

		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL" ,"Esegui scansione dati per riepilogo variabili" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON" ,"Esegui scansione dati" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON" ,"Riesegui scansione dati" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK" ,"Limita numero di casi scansionati" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_L) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL" ,"Casi:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_C) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL" ,"Riepilogo variabili:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_V) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL" ,"Casi scansionati:" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL" ,"Definisci vincoli:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_D) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK" ,"Escludi variabili con grandi quantità di dati mancanti" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY" ,Integer.valueOf(KeyEvent.VK_E) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL" ,"Percentuale massima dati mancanti:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_M) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL" ,"Numero massimo estrazioni di casi:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_A) },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL" ,"Numero massimo estrazioni di parametri:" },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY" ,Integer.valueOf(KeyEvent.VK_S) },
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE" ,"L'aumento del numero massimo di estrazioni di parametri può aumentare notevolmente la durata dell'analisi." },
		
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE" ,"Variabili nel modello" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING" ,"Percentuale dati mancanti" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN" ,"Numero minimo dati osservati" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX" ,"Numero massimo dati osservati" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE" ,"Ruolo" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY" ,new String[] {"Assegna e usa come predittore", "Assegna solo", "Usa come predittore solo" }},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN" ,"Min" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX" ,"Max" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING" ,"Arrotondamento" },
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT" ,"Esegui scansione dati per vedere i riepiloghi di variabili" },

		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1" ,"Immettere un valore per la percentuale massima di dati mancanti." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2" ,"Il valore della percentuale massima di dati mancanti deve essere maggiore di zero e minore di 100." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3" ,"Selezionare una variabile da assegnare." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4" ,"Il valore minimo deve essere inferiore al valore massimo." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5" ,"Immettere un numero maggiore di zero." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6" ,"Immettere un intero maggiore di zero." },
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Valore non corretto per Tipo di variabile." },
		
		//multiple impute dataset dialog warnings
		{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1" ,"Specificare un file." },
		{ "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2" ,"Specificare un dataset." },
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING" ,"Due o più nomi dei nuovi dataset specificati nella finestra di dialogo non possono essere uguali." },
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING" ,"Due o più nomi dei nuovi file specificati nella finestra di dialogo non possono essere uguali." },
		{ "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS" ,new String[] {"Tutte le schede", "Scheda corrente", "Annulla" }},
		{ "ERR_MI_IMPUTE_MISSING_WARNING2" ,"Si desidera reimpostare tutte le schede in questa finestra o solo la scheda corrente?" },

      
    };
    /**
     * ListResourceBundle calls this to build its key lookup the first time an entry is needed.
     * Keys missing here fall through to the parent bundle if one is set, and otherwise the lookup
     * throws MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance shares one table.
        // Writing into the returned rows would change that table for all instances.
        return contents;
    }

    
}
