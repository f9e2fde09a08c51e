/*
 * Supplies the Italian texts for the multiple imputation dialogs as a ListResourceBundle: the
 * analyze-patterns dialog and the tabbed impute-missing-data dialog, with its Variables, Method,
 * Constraints and Output tabs. Every entry in the contents table pairs a key with a value that is
 * a label, title or message String, an Integer mnemonic code, or a String array of choices. Java's
 * ResourceBundle lookup calls getContents when it resolves these keys for an Italian locale. The
 * two static helpers give the base bundle name and the image folder, and callers can use them
 * without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through its name: the base name from
 * getDefaultResourceBundleName plus the "_it" locale suffix. That lookup creates the bundle by
 * reflection, so the class has to stay public and keep its implicit public no-argument
 * constructor. When a key is not found here, the lookup goes on to the parent bundle for that base
 * name.
 */
public class MultipleImputationResBundle_it extends ListResourceBundle {
    
	/**
	 * A slash-separated resource path, not a dotted package name, and it ends in "/". Appending a
	 * bare file name such as "x.png" therefore gives
	 * "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/x.png" with no separator
	 * to add.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";
	
	private static final Object[][] contents = {
        
        { "IDS_MI_AP_TITLE", "Analizza modelli" },
        { "IDS_MI_AP_SOURCE_LIST_LABEL", "Variabili:" },
        { "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", Integer.valueOf('V') },
        { "IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analizza tra le variabili:" },
        { "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", Integer.valueOf('A') },
        { "IDS_MI_AP_WEIGHT_VAR_LABEL", "Peso analisi:" },
        { "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", Integer.valueOf('W') },
        
        { "IDS_MI_AP_OUTPUT_TITLE", "Output" },
        { "IDS_MI_AP_SUMMARY_LABEL", "Riepilogo dei valori mancanti" },
        { "IDK_MI_AP_SUMMARY_LABEL_KEY", Integer.valueOf('S') },
        { "IDS_MI_AP_PATTERNS_LABEL", "Modelli dei valori mancanti" },
        { "IDK_MI_AP_PATTERNS_LABEL_KEY", Integer.valueOf('N') },
        { "IDS_MI_AP_VARIABLE_LABEL", "Variabili con la frequenza pi\u00f9 alta di valori mancanti" },
        { "IDK_MI_AP_VARIABLE_LABEL_KEY", Integer.valueOf('H') },
        { "IDS_MI_AP_MAX_TO_DISPLAY", "Numero massimo di variabili visualizzate:" },
        { "IDK_MI_AP_MAX_TO_DISPLAY_KEY", Integer.valueOf('X') },
        { "IDS_MI_AP_MIN_TO_DISPLAY", "Percentuale minima valori mancanti per variabile da visualizzare:" },
        { "IDK_MI_AP_MIN_TO_DISPLAY_KEY", Integer.valueOf('N') },
        
        { "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Sono necessarie almeno 2 variabili per completare l'analisi. Aggiungere un'altra variabile dell'analisi." },
        { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Immettere un numero massimo di variabili da visualizzare." },
        { "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Il numero massimo di variabili da visualizzare deve essere maggiore di zero." },
        { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Immettere una percentuale minima di valori mancanti per le variabili da visualizzare." },
        { "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "La percentuale minima di valori mancanti per le variabili da visualizzare deve essere minore di 100." },
        
        { "IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Assegna valori dei dati mancanti" },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Variabili" },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Metodo" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Vincoli" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Output" },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Variabili nei modelli" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", Integer.valueOf('A') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Assegnazioni:  " },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", Integer.valueOf('M') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Ubicazione dei dati assegnati" },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Crea nuovo dataset" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", Integer.valueOf('C') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Nome dataset:" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", Integer.valueOf('D') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Scrivi in nuovo file di dati" },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", Integer.valueOf('N') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Sfoglia..." },
        { "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", Integer.valueOf('B') },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Dopo aver generato un dataset contenente i valori assegnati, \u00e8 possibile utilizzare le normali procedure di analisi SPSS Statistics contrassegnate dall'icona " },
        { "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " per analizzare i dati. Per un elenco completo delle procedure di analisi supportate, consultare la Guida." },
        
        { "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE" , "Assegna valori dei dati mancanti: Salva su file" },
        { "IDS_MI_IMPUTE_MISSING_FILE_FILTER" , "SPSS Statistics (*.sav)" },
        { "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN" , ".sav" },
        
        { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1" , "Inserire il numero di assegnazioni." },
        { "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2" , "Il numero di assegnazioni deve essere maggiore di zero." },
        { "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE" , "Metodo di assegnazione" },
        { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO" , "Automatico" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY" , Integer.valueOf('A') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG" , "Con questa opzione il metodo di assegnazione viene scelto automaticamente in base alla scansione dei dati." },
        { "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO" , "Personalizzato" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY" , Integer.valueOf('C') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO" , "Specifica completamente condizionale (MCMC)" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY" , Integer.valueOf('F') },
        { "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG" , "Questo metodo \u00e8 adatto per i dati con modello arbitrario di valori mancanti." },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO" , "Monotono" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY" , Integer.valueOf('M') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG" , "Questo metodo \u00e8 adatto per i dati con modello monotono di valori mancanti. Notare che l'ordine delle variabili specificato nella scheda Variabili influir\u00e0 sul risultato. " },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK" , "Includi interazioni a due vie tra predittori categoriali" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY" , Integer.valueOf('N') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL" , "Tipo di modello per variabili di scala:" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY" , Integer.valueOf('D') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL" , "Max iterazioni:" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY" , Integer.valueOf('X') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL" , "Tolleranza della singolarit\u00e0:" },
        { "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY" , Integer.valueOf('S') },
        { "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY" , new String[]{"Regressione lineare", "PMM (Predictive Mean Matching)"} },
        { "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY" , new String[]{"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"} },
        { "ERR_MI_IMPUTE_MISSING_METHOD_MESG1" , "Inserire il numero di interazioni massime." },
        { "ERR_MI_IMPUTE_MISSING_METHOD_MESG2" , "Il numero di interazioni massime deve essere maggiore di zero." },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL" , "Visualizza" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK" , "Modello di assegnazione" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY" , Integer.valueOf('M') },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK" , "Statistiche descrittive per variabili con valori assegnati" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY" , Integer.valueOf('D') },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL" , "Cronologia delle iterazioni" },
        { "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK" , "Crea cronologia delle iterazioni" },
        { "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY" , Integer.valueOf('C') },
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL" , "Crea nuovo dataset" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY" , Integer.valueOf('C') },
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL" , "Nome dataset:" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY" , Integer.valueOf('D') },
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL" , "Scrivi in nuovo file di dati" },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY" , Integer.valueOf('N') },
        { "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON" , "Sfoglia..." },
        { "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY" , Integer.valueOf('B') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL" , "Esegui scansione dati per riepilogo variabili" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON" , "Esegui scansione dati" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY" , Integer.valueOf('S') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON" , "Riesegui scansione dati" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY" , Integer.valueOf('S') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK" , "Limita numero di casi scansionati" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY" , Integer.valueOf('L') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL" , "Casi:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY" , Integer.valueOf('C') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL" , "Riepilogo variabili:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY" , Integer.valueOf('V') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL" , "Casi scansionati:" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL" , "Definisci vincoli:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY" , Integer.valueOf('D') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK" , "Escludi variabili con grandi quantit\u00e0 di dati mancanti" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY" , Integer.valueOf('E') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL" , "Percentuale massima dati mancanti:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY" , Integer.valueOf('M') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL" , "Numero massimo estrazioni di casi:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY" , Integer.valueOf('A') },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL" , "Numero massimo estrazioni di parametri:" },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY" , Integer.valueOf('X') },
        { "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE" , "L'aumento del numero massimo di estrazioni di parametri pu\u00f2 aumentare notevolmente la durata dell'analisi." },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE" , "Variabili nei modelli" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING" , "Percentuale dati mancanti" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN" , "Numero minimo dati osservati" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX" , "Numero massimo dati osservati" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE" , "Ruolo" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY" , new String[]{"Assegna e usa come predittore", "Assegna solo", "Usa come predittore solo"} },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN" , "Min" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX" , "Max" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING" , "Arrotondamento" },
        { "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT" , "Esegui scansione dati per vedere i riepiloghi di variabili" },
        
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1" , "Inserire un valore per la percentuale massima di dati mancanti." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2" , "Il valore della percentuale massima di dati mancanti deve essere maggiore di zero e inferiore a 100." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3" , "Selezionare una variabile da assegnare." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4" , "Il valore minimo deve essere minore del valore massimo." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5" , "Inserire un numero maggiore di zero." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6" , "Immettere un intero maggiore di zero." },
        { "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7" , "Valore errato per il tipo di variabile." },
        { "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1" , "Specificare un file." },
        { "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2" , "Specificare un dataset." },
        { "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING" , "Due o pi\u00f9 nomi dei nuovi dataset specificati nella finestra di dialogo non possono essere uguali." },
        { "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING" , "Due o pi\u00f9 nomi dei nuovi file specificati nella finestra di dialogo non possono essere uguali." },
        { "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS" , new String[]{"Tutte le schede", "Scheda corrente", "Annulla"} },
        { "ERR_MI_IMPUTE_MISSING_WARNING2" , "Reimpostare tutte le schede della finestra o solo la scheda corrente?" }
    };

    /**
     * Static, so a caller can build image resource paths without a bundle instance. The String
     * returned here is the same IMAGES_DIR constant each time, which keeps the image location in
     * one place for this resource package.
     */
    public static String getImageFolder() {
		// The value is not among the contents entries, so getObject on this bundle cannot reach
		// it. Only this method exposes the folder.
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the dotted base name that ResourceBundle.getBundle expects. For an Italian locale
	 * the lookup adds "_it" and resolves to this class. For a locale with no suffixed class, it
	 * resolves to the base bundle of the same name.
	 */
	public static String getDefaultResourceBundleName() {
		// This literal has to match the package and the base class name exactly. If either is
		// renamed and this is not, getBundle throws MissingResourceException instead of loading
		// any bundle.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
	}

	/**
	 * ListResourceBundle calls this when it builds its key lookup, which happens before the first
	 * key query. After that, each getObject or getString call is answered from the lookup built
	 * from these rows.
	 */
	@Override
	public Object[][] getContents() {
		// Each row must be a two-element array of a non-null String key and a non-null value;
		// ListResourceBundle throws NullPointerException on a null key or value. The String array
		// values have fixed positions that callers index into. The model-type list has two
		// entries, the tolerance list has six entries going from 1E-007 down to 1E-012, the role
		// list has three entries, and the reset-button labels have three entries. The tolerance
		// entries are text, so Double.parseDouble("1E-007") gives 1.0E-7 where a number is needed.
		// MESG1 ends with a space and MESG2 starts with one, which keeps the two text parts apart
		// from whatever is shown between them.
		return contents;
	}
}
