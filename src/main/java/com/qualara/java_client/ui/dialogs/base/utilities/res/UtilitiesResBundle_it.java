/*
 * Supplies the Italian display text, keyboard mnemonic codes and a few file-filter, extension and
 * format strings for a group of utility dialogs, as key/value pairs in a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for an Italian locale
 * when given the family name that getDefaultResourceBundleName returns, because the class name is
 * that name plus the "_it" suffix. On the first lookup, ListResourceBundle calls getContents and
 * copies the pairs into a map, and later getString, getObject or getStringArray calls read only
 * that map. getImageFolder is a separate static helper that returns a classpath-style folder path
 * and plays no part in key lookup.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; handleGetObject and getKeys come from ListResourceBundle, which
 * answers them from the map built out of contents. A key not found here is looked up in the parent
 * that ResourceBundle.getBundle links in, such as a bundle under the plain family name if one
 * exists, and MissingResourceException is thrown only when no bundle in that chain has it. Text
 * values use two placeholder styles: {0} fields for java.text.MessageFormat, where a literal
 * apostrophe must be written twice as in l''estensione, and %s, %d or %1$s fields for
 * String.format, so each value needs its matching formatter.
 */
public class UtilitiesResBundle_it extends ListResourceBundle {
	/**
	 * Slash-separated path with no leading slash and a trailing slash, so a bare file name can be
	 * appended directly: appending "ImageColumn.png" gives
	 * com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png. That form is
	 * what ClassLoader.getResource expects, while Class.getResource would resolve a name without a
	 * leading slash relative to the calling class's package and so repeat the package prefix. The
	 * string is this class's package with dots turned into slashes plus "images/", so moving the
	 * class or the images folder means editing it by hand.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

    /**
     * Called by ListResourceBundle rather than by application code: the first getObject, getString
     * or getKeys on a bundle instance triggers it, and the pairs are put into a map in array
     * order. Each inner array needs a String key at index 0 and a non-null value at index 1. A
     * null key or value makes that first lookup throw NullPointerException, and a key that is not
     * a String throws ClassCastException. When the same key occurs more than once, the later
     * pair's value replaces the earlier one in the map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every instance of this bundle
        // reads the same pairs. The lookup map is built from it only once per instance, so
        // anything done to the array after that first lookup is not seen by getString or getObject
        // on that instance.
        return contents;
    }

    /**
     * Static, so it can be called without loading or looking up the bundle, and its answer does
     * not depend on the locale that selected this class. It reads the IMAGES_DIR constant
     * directly, so no entry in contents, including the file names stored there, changes what it
     * returns.
     */
    static public String getImageFolder() {
        // The returned path is relative to the classpath root and ends in '/', so a caller adds
        // only a file name. Passing the joined name to ClassLoader.getResource yields a URL, or
        // null when no such file is on the classpath.
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified family base name to pass to ResourceBundle.getBundle. With an
     * Italian locale that call resolves to this class, because its name is this string followed by
     * "_it". With other locales the same name selects another variant or the plain family bundle,
     * so the value names the family, not this class. It is static, so it can be used before any
     * bundle has been loaded.
     */
    static public String getDefaultResourceBundleName() {
        // The name is written out rather than derived from the package or class object, so it must
        // be kept in step by hand if the package or family name changes. ResourceBundle.getBundle
        // throws MissingResourceException when the name matches no bundle class or properties file
        // for any candidate locale, and the chosen locale adds its suffix to this exact string.
        return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle";
    }

	/**
	 * Each pair is {key, value}, and keys are matched exactly, so a dot as in
	 * IDS_JOB_STATUS_TABLE.Sort_MENU, or any space, is part of the key. Values come in three
	 * kinds. Most are Strings. IDK_ keys, and a few other keys ending in _KEY, hold integer key
	 * codes written as KeyEvent.VK_ constants, new Integer(...) or plain int literals. A few hold
	 * String[] arrays, such as IDS_OMS_TOOLTIP_LIST. ResourceBundle.getString casts to String, so
	 * it throws ClassCastException on the integer and array entries; read those with getObject or
	 * getStringArray. An empty string is a present value, returned as "" without falling back to
	 * the parent.
	 */
	private static final Object[][] contents = {
		
			//==============================================
			// IDS_OMS_IDENTIFIERS_DLG
			//==============================================
			{ "IDS_OMS_IDENTIFIERS_TITLE", "Identificativi SGO" },
			{ "IDS_DIALOG_DESCRIPTION",
					"In questa finestra di dialogo vengono visualizzati gli identificativi SGO per i comandi e i " +
							"sottotipi di tabella di output utilizzati per creare la sintassi SGO." },
			{ "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" },
			{ "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "SGO" },
			{ "IDS_COMMAND_IDENTIFIERS", "Identificativi di comando:" },
			{ "IDK_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C },
			{ "IDS_TABLE_SUBTYPE_IDENTIFIERS", "Identificativi di sottotipo di tabella:" },
			{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", KeyEvent.VK_T },
			{ "IDS_TABLE_COLUMN1", "Sintassi" },
			{ "IDS_TABLE_COLUMN2", "Identificativi" },
			{ "IDS_PASTE_COMMANDS", "Incolla comandi" },
			{ "IDK_PASTE_COMMANDS_KEY", KeyEvent.VK_P },
			{ "IDS_PASTE_SUBTYPES", "Incolla sottotipi" },
			{ "IDK_PASTE_SUBTYPES_KEY", KeyEvent.VK_S },
			{ "IDS_CLOSE", "Chiudi" },
			{ "IDS_CANCEL_DESC", "Chiude la finestra" },
			//==============================================
			// IDS_OMS_IDENTIFIERS_SYNTAX_DLG
			//==============================================
			{ "IDS_CYCLE", "Ciclo:" },
			{ "IDS_YEARS", "Anno:" },
			{ "IDS_QUARTERS", "Trimestre:" },
			{ "IDS_MONTHS", "Mese:" },
			{ "IDS_DAYS", "Giorno:" },
			{ "IDS_WEEKS", "Settimana:" },
			{ "IDS_HOURS", "Ora:" },
			{ "IDS_MINUTES", "Minuto:" },
			{ "IDS_SECONDS", "Secondo:" },
			{ "IDS_OBSERVATIONS", "Osservazione:" },
			//==============================================
			// UTILITIES VARIABLES DIALOG
			//==============================================
			{ "IDS_UTILITIES_VARIABLES_TITLE", "Variabili" },
			{ "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" },
			{ "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", 35 },
			{ "IDS_UTILITIES_VARIABLES_INFO_LABEL", "Informazioni sulle variabili:" },
			{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Chiudi" },
			{ "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Chiude la finestra" },
			{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Vai a" },
			{ "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",
					"Evidenzia la variabile selezionata nella Vista dati " +
							"dell'Editor dei dati SPSS Statistics" },
			{ "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", KeyEvent.VK_G },
			{ "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",
					"Informazioni di definizione per la variabile selezionata. Con Definisci variabile " +
							"nel menu Dati è possibile definire codici ed etichette di valori e variabili " +
							"descrittive che rappresentano i dati mancanti." },
			{ "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Visibile" },
			{ "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Variabile" },
			{ "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",
					"Visualizza le variabili numeriche e stringa nel file di dati."
			},
			{ "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "nessuno" },
			//==============================================
			// DATA FILE COMMENTS DIALOG
			//==============================================
			{   "IDS_DATA_FILE_COMMENTS_TITLE", "Commenti sul file di dati"},
			{   "IDS_DATA_FILE_COMMENTS_DISPLAY", "Visualizza i commenti nell'output"},
			{   "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", KeyEvent.VK_D},
			{   "IDS_DATA_FILE_COMMENTS_LABEL", "Commenti:"},
			{   "IDK_DATA_FILE_COMMENTS_LABEL_KEY", KeyEvent.VK_C},
			{   "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Numero colonna: "},
			{   "ERR_DATA_FILE_COMMENTS_WARNING_MSG",
				  "Tutti i commenti sul file di dati esistenti verranno eliminati."
				  	},
			//==============================================
			// OMS IDENTIFIERS SYNTAX DIALOG
			//==============================================
			{ "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" },
			//==============================================
			// OMS CONTROL PANEL STRINGS
			//==============================================
			{ "IDS_OMS_CONTROL_TITLE", "Pannello di controllo sistema di gestione dell'output" },
			{ "IDS_OMS_OUTPUT_TYPES", "Tipi di output:" },
			{ "IDK_OMS_OUTPUT_TYPES_KEY", KeyEvent.VK_S },
			{ "IDS_OMS_REQUEST_LABEL_COLON", "Richieste:" },
			{ "IDK_OMS_REQUEST_LABEL_COLON_KEY", KeyEvent.VK_U },
			{ "IDS_OMS_TOOLTIP_LIST", new String[] { "", "Stato", "Identificativo", "Tipi di output", "Identificativi di comando",
					"Sottotipi di tabella", "Etichette tabella", "Destinazione di output", "Formato di output",
					"Pivot tabella", "Visualizza nel Visualizzatore", "Tabelle numeriche", "Stato di inclusione immagine", "Destinazione immagine"
			} },
			{ "IDS_OMS_COMMAND_IDENTIFIERS", "Identificativi di comando:" },
			{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_C },
			{ "IDS_OMS_TABLE_SUBTYPE", "Sottotipi di tabella per comandi selezionati:" },
			{ "IDK_OMS_TABLE_SUBTYPE_KEY", KeyEvent.VK_T },
			{ "IDS_OMS_ID", "ID:" },
			{ "IDK_OMS_ID_KEY", KeyEvent.VK_I },
			{ "IDS_LABELS_BUTTON", "Etichette..." },
			{ "IDK_LABELS_BUTTON_KEY", KeyEvent.VK_L },
			{ "IDS_OMS_LABEL_TITLE", "SGO: Etichette" },
			{ "IDS_OMS_OUTPUT_DESTINATION", "Destinazioni output:" },
			{ "IDS_OMS_NONE_RADIO", "Nessuno" },
			{ "IDS_OMS_FILE_RADIO", "File:" },
			{ "IDK_OMS_FILE_RADIO_KEY", KeyEvent.VK_F },
			{ "IDS_OMS_OBJECT_NAME_RADIO", "In base ai nomi degli oggetti" },
			{ "IDK_OMS_OBJECT_NAME_RADIO_KEY", KeyEvent.VK_J },
			{ "IDS_OMS_DATASET_RADIO", "Nuovo dataset:" },
			{ "IDK_OMS_DATASET_RADIO_KEY", KeyEvent.VK_W },
			{ "IDS_OMS_FOLDER", "Cartella:" },
			{ "IDS_OMS_EXCLUDE_VIEWER_CHECK", "Escludi da Visualizzatore" },
			{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", KeyEvent.VK_X },
			{ "IDS_OMS_FOLDER_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_OMS_FOLDER_FILTER", "Mostra solo cartelle" },
			{ "IDS_OMS_FILE_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_OMS_FILE_BROWSE_TITLE", "SGO: cerca file di output" },
			{ "IDS_OMS_FOLDER_BROWSE_TITLE", "SGO: cerca cartella di output" },
			{ "IDS_OMS_ADD_BUTTON", "Aggiungi" },
			{ "IDK_OMS_ADD_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_OMS_SUMMARY_BUTTON", "Riepilogo" },
			{ "IDK_OMS_SUMMARY_BUTTON_KEY", KeyEvent.VK_S },
			{ "IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png" },
			{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Seleziona" },
			{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", KeyEvent.VK_L },
			// Output table
			{ "IDS_OMS_TABLE_HEADER_STATUS", "Stato" },
			{ "IDS_OMS_TABLE_HEADER_ID", "ID" },
			{ "IDS_OMS_TABLE_HEADER_TYPES", "Tipi" },
			{ "IDS_OMS_TABLE_HEADER_COMMANDS", "Comandi" },
			{ "IDS_OMS_TABLE_HEADER_SUBTYPES", "Sottotipi" },
			{ "IDS_OMS_TABLE_HEADER_LABELS", "Etichette" },
			{ "IDS_OMS_TABLE_HEADER_DEST", "Destinazione" },
			{ "IDS_OMS_TABLE_HEADER_FORMAT", "Formato" },
			{ "IDS_OMS_TABLE_HEADER_COLUMN", "Colonne" },
			{ "IDS_OMS_TABLE_HEADER_VIEWER", "Visualizzatore" },
			{ "IDS_OMS_TABLE_HEADER_NUMBER", "Numero" },
			{ "IDS_OMS_TABLE_HEADER_IMAGES", "Immagini" },
			{ "IDS_OMS_TABLE_HEADER_IMAGEDE", "Destinazioni immagini" },
			// Output Types
			{ "IDS_OMS_OUTPUT_CHART", "Grafici" },
			{ "IDS_OMS_OUTPUT_LOG", "Log" },
			{ "IDS_OMS_OUTPUT_TABLE", "Tabelle" },
			{ "IDS_OMS_OUTPUT_TEXT", "Testi" },
			{ "IDS_OMS_OUTPUT_HEADING", "Intestazioni" },
			{ "IDS_OMS_OUTPUT_WARNING", "Avvisi" },
			{ "IDS_OMS_OUTPUT_TREE", "Strutture ad albero" },
			{ "IDS_OMS_OUTPUT_MODEL", "Modelli" },
			{ "IDS_OMS_OUTPUT_ALL", "TUTTO" },
			{ "IDS_OMS_NEW_REQUEST", "Nuova richiesta" },
			{ "IDS_OMS_REQUEST_LABEL",
					"Per aggiungere una richiesta, selezionare uno o più elementi dagli elenchi " +
							"sottostanti e le proprietà desiderate, quindi fare clic su Aggiungi. " +
					"I sottotipi di tabella includeranno solo i sottotipi disponibili per almeno una delle procedure selezionate." },
			{ "IDS_OMS_REQUEST_TIP",
					"Suggerimento: per selezionare tutte le voci di un elenco, " +
					"utilizzare Ctrl+A."
			},
			{ "IDS_OMS_REQUEST_TIP_MAC",  
					"Suggerimento: per selezionare tutte le voci di un elenco " +
					"è possibile utilizzare Comando+A."
			},
			// Labels dialog
			{ "IDS_OMS_LABELS_LABEL_COLON", "Etichetta:" },
			{ "IDK_OMS_LABELS_LABEL_COLON_KEY", KeyEvent.VK_L },
			{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Etichette selezionate:" },
			{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", KeyEvent.VK_S },
			{ "IDS_OMS_LABELS_NOTE",
				  "Suggerimento: per copiare un'etichetta dal Visualizzatore, fare clic con " +
				  "il pulsante destro del mouse su una tabella e scegliere \"Copia etichetta " +
				  "SGO\" dal menu a comparsa."
			},
			{ "IDS_OMS_LOGGING_BUTTON", "Registrazione..." },
			{ "IDK_OMS_LOGGING_BUTTON_KEY", KeyEvent.VK_G },
			{ "IDS_OMS_DELETE_BUTTON", "Elimina" },
			{ "IDK_OMS_DELETE_BUTTON_KEY", KeyEvent.VK_D },
			{ "IDS_OMS_END_ALL_BUTTON", "Termina tutto" },
			{ "IDK_OMS_END_ALL_BUTTON_KEY", KeyEvent.VK_N },
			{ "IDS_OMS_END_BUTTON", "Termina" },
			{ "IDK_OMS_END_BUTTON_KEY", KeyEvent.VK_E },
			{ "IDS_OMS_RESTORE_BUTTON", "Ripristina" },
			{ "IDS_OMS_OPTION_BUTTON", "Opzioni..." },
			{ "IDK_OMS_OPTION_BUTTON_KEY", KeyEvent.VK_S },
			{ "ERR_OMS_ID", "ID di richiesta già in uso. Scegliere un altro ID." },
			// status column
			{ "IDS_ACTIVE", "attivo" },
			{ "IDS_NEW", "nuovo" },
			{ "IDS_END", "termina" },
			//==============================================
			// OMS SEL FILES STRINGS
			//==============================================
			{ "IDS_OMS_OXML_FILE_FILTER", "File XML di output (*.xml)" },
			{ "IDS_OMS_OXML_FILE_EXTENSION", ".xml" },
			{ "IDS_OMS_TAB_FILE_FILTER", "Testo con tabulazioni (*.txt)" },
			{ "IDS_OMS_TAB_FILE_EXTENSION", ".txt" },
			{ "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" },
			{ "IDS_OMS_HTML_FILE_EXTENSION", ".html" },
			{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" },
			{ "IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)" },
			{ "IDS_OMS_TEXT_FILE_EXTENSION", ".txt" },
			{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" },
			{ "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_OMS_SAV_FILE_EXTENSION", ".sav" },
			{ "IDS_OMS_ALL_FILES_FILTER", "Tutti i file (*.*)" },
			{ "IDS_OMS_ALL_FILES_EXTENSION", "" },
			{ "IDS_OMS_XLS_FILES_FILTER", "Excel 97-2004 (*.xls)" },
			{ "IDS_OMS_XLS_FILES_EXTENSION", ".xls" },
			{ "IDS_OMS_XLSX_FILES_FILTER", "Excel 2007 e versioni successive (*.xlsx)" },
			{ "IDS_OMS_XLSX_FILES_EXTENSION", ".xlsx" },
			{ "IDS_OMS_XLSM_FILES_FILTER", "Excel 2007 e versioni successive con attivazione macro (*.xlsm)" },
			{ "IDS_OMS_XLSM_FILES_EXTENSION", ".xlsm" },
			{ "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" },
			{ "IDS_OMS_PDF_FILES_EXTENSION", ".pdf" },
			{ "IDS_OMS_SPW_FILES_FILTER", "Report Web SPSS Statistics (*.spw)" },
			{ "IDS_OMS_SPW_FILES_EXTENSION", ".spw" },
			{ "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" },
			{ "IDS_OMS_DOC_FILES_EXTENSION", ".doc" },

			//==============================================
			// OMS OPTIONS DIALOG
			//==============================================
			{ "IDS_OMS_OPTIONS_TITLE", "SGO: Opzioni" },
			{ "IDS_OMS_FORMAT_COMBO", "Formato:" },
			{ "IDK_OMS_FORMAT_COMBO_KEY", KeyEvent.VK_F },
			{ "IDS_OMS_FORMAT_OXML", "XML di output" },
			{ "IDS_OMS_FORMAT_HTML", "HTML" },
			{ "IDS_OMS_FORMAT_SPSS", "File di dati SPSS Statistics" },
			{ "IDS_OMS_FORMAT_TXT", "Testo" },
			{ "IDS_OMS_FORMAT_TAB", "Testo con tabulazioni" },
			{ "IDS_OMS_FORMAT_SPV", "File Visualizzatore SPSS Statistics" },
			{ "IDS_OMS_FORMAT_XLSX", "Excel 2007 e versioni successive (*.xlsx)" },
			{ "IDS_OMS_FORMAT_XLSM", "Excel 2007 e versioni successive con attivazione macro (*.xlsm)" },
			{ "IDS_OMS_FORMAT_XLS", "Excel 97-2004 (*.xls)" },
			{ "IDS_OMS_FORMAT_PDF", "PDF" },
			{ "IDS_OMS_FORMAT_SPW", "File di report Web SPSS Statistics" },
			{ "IDS_OMS_FORMAT_DOC", "Word/RTF" },
			{ "IDS_OMS_GRAPHICS_IMAGES_TITLE", "Immagini grafiche" },
			{ "IDS_OMS_IMAGE_FORMAT", "Formato:" },
			{ "IDK_OMS_IMAGE_FORMAT_KEY", KeyEvent.VK_O },
			{ "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] { "JPG", "PNG", "BMP" } },
			{ "IDS_OMS_INCLUDE_IMAGES_CHECK", "Includi immagini" },
			{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", KeyEvent.VK_I },
			{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "Includi imagemap" },
			{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", KeyEvent.VK_M },
			{ "IDS_OMS_STATIC_TABLES_CHECK", "Tabelle statiche" },
			{ "IDK_OMS_STATIC_TABLES_CHECK_KEY", KeyEvent.VK_C },
			{ "IDS_OMS_SIZE", "Dimensione:" },
			{ "IDK_OMS_SIZE_KEY", KeyEvent.VK_Z },
			{ "IDS_OMS_TABLE_PIVOTS_TITLE", "Pivot tabella" },
			{ "IDS_OMS_TABLE_NONE_RADIO", "Nessuno" },
			{ "IDK_OMS_TABLE_NONE_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_OMS_ALL_DIMENSION_RADIO", "Tutte le dimensioni in una singola riga" },
			{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_OMS_LIST_POSITION_RADIO", "Elenco posizioni" },
			{ "IDK_OMS_LIST_POSITION_RADIO_KEY", KeyEvent.VK_L },
			{ "IDS_OMS_LIST_DIMENSION_RADIO", "Elenco nomi di dimensione" },
			{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY", KeyEvent.VK_D },
			{ "IDS_OMS_LIST_POSITION", "Elenco:" },
			{ "IDK_OMS_LIST_POSITION_KEY", KeyEvent.VK_S },
			{ "IDS_OMS_LIST_DIMENSION", "Elenco:" },
			{ "IDK_OMS_LIST_DIMENSION_KEY", KeyEvent.VK_T },
			{ "IDS_OMS_PERCENT_LABEL", "%" },
			{ "IDS_OMS_TABLE_NUBER_VARIABLE", "Variabile numero tabella:" },
			{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY", KeyEvent.VK_V },
			{ "ERR_OMS_IMAGE_SIZE", "Il valore della dimensione immagine deve essere compreso tra 10 e 200." },
			{ "ERR_OMS_TABLE_NUBER", "Nome non valido per la variabile numero tabella" },
			{ "ERR_OMS_LIST_COLUMN",
					"Formato non valido per Posizione.  Immettere un elenco, separato da virgole o spazi, " +
					"di formati Rn, Cn e Ln."
		},
			{ "ERR_OMS_LABEL_PENDING",
					"L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. " +
					"Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."
		},
			//==============================================
			// OMS LOGGING DIALOG
			//==============================================
			{ "IDS_OMS_LOGGING_TITLE", "SGO: file di log" },
			{ "IDS_OMS_LOG_ACTIVITY_CHECK", "Registra attività SGO" },
			{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", KeyEvent.VK_L },
			{ "IDS_OMS_FILE", "File:" },
			{ "IDK_OMS_FILE_KEY", KeyEvent.VK_F },
			{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_OMS_FORMAT_TITLE", "Formato" },
			{ "IDS_OMS_LOGGING_XML_RADIO", "XML" },
			{ "IDK_OMS_LOGGING_XML_RADIO_KEY", KeyEvent.VK_X },
			{ "IDS_OMS_LOGGING_TEXT_RADIO", "Testo" },
			{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_OMS_SAVE_FILE_TITLE", "SGO: cerca output file di log" },

			//==============================================
			// OMS MISCELLANEOUS STRINGS
			//==============================================
			{ "ERR_OMS_DATASET",
					"Il formato File di dati SPSS Statistics può essere utilizzato solo con il tipo di output TABELLE.  " +
					"Cambiare formato o includere TABELLE nei tipi di output."
		},
			{ "ERR_OMS_COMBINATION",
					"Impossibile aggiungere la richiesta. La combinazione specificata di " +
			"tipi e formati di output non genera output."
		},
			//==============================================
			// OMS SUMMARY DIALOG
			//==============================================
			{ "IDS_OMS_SUMMARY_OK", "OK" },
			{ "IDS_OMS_SUMMARY_CANCEL", "ANNULLA" },
			{ "IDS_OMS_SUMMARY_TITLE", "Pannello di controllo SGO: riepilogo" },
			{ "IDS_OMS_SUMMARY_LABEL", "Riepilogo richieste SGO" },
			{ "IDS_OMS_ACTIVE_SUMMARY_LABEL", "Numero di richieste correntemente attive: " },
			{ "IDS_OMS_END_SUMMARY_LABEL", "Numero di richieste da terminare: " },
			{ "IDS_OMS_CREATE_SUMMARY_LABEL", "Numero di richieste da creare: " },
			{ "IDS_OMS_LOGGING_SUMMARY_LABEL", "Registrazione SGO:" },
			{ "IDS_OMS_LOGGING_ENABLED", " abilitato" },
			{ "IDS_OMS_LOGGING_DISABLED", " disabilitato" },
			{ "IDS_OMS_SUMMARY_NOTE_LABEL",
					"Suggerimento: le richieste SGO rimangono attive fino a quando " +
			"non le si termina o non si chiude la sessione. Terminare una richiesta per generarne l'output."
		},
			//==============================================
			//Scoring wizard
			//==============================================
			{ "IDS_SCORING_WIZARD_TITLE", "Procedura guidata di calcolo del punteggio" },
			{ "ERR_SCORING_WIZARD_FINISH_WARNING",
					"Gli insiemi dei dati originali continueranno a essere utilizzati nei dati ristrutturati. Aprire " +
					"la finestra di dialogo Utilizza insiemi per adattare gli insiemi in uso."
		},
			//Model types
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Sconosciuto" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "Regressione logistica multinomiale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLR", "Regressione logistica condizionale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_LR", "Regressione lineare" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "Regressione logistica binaria" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "Modello lineare generalizzato" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "Modello di regressione lineare generalizzato" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR", "Regressione multinomiale ordinale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_DA", "Discriminante" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "Cluster TwoStep" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "Cluster delle k medie" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "Kohonen" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "Modello reticolo di associazione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE", "Modello regola di associazione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "Modello sequenziale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "Struttura ad albero" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET", "Struttura ad albero-- Insieme di regole" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED", "Struttura ad albero boosted (C5.0)" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP", "Rete neurale MLP" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF", "Rete neurale RBF" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM", "Rete neurale SOM" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "Naive Bayes" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION", "Rilevamento anomalie" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "Insieme di regole" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL", "Modello Insieme di regole esportato da Elenco decisionale" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING", "Modello di autoapprendimento" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Regressione di Cox" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "Modello di regressione di Cox CS" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Modello SVM -- C-SVC" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Modello di rete bayesiana" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Modello SVM -- Epsilon-SVR" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Modello del vicino più vicino -- Classificazione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Modello del vicino più vicino --  A risposta multipla" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Modello del vicino più vicino -- Regressione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Modello del vicino più vicino -- Nessuna risposta" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "Modello di mining -- Classificazione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Modello di mining -- Regressione" },
			{ "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Esteso" },
			//Roles
			{ "IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Predittore" },
			{ "IDS_SCORING_WIZARD_ROLE_RECORD_ID", "ID record" },
			{ "IDS_SCORING_WIZARD_ROLE_SPLIT", "Suddivisione" },
			{ "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "Non supportato in SPSS" },
			//Scoring types
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Data" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "Numerico" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "Stringa" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "Ora" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "Data/Ora" },
			{ "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "Sconosciuto" },
			//Measurement types
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "Indicatore" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "Continuo" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "Nominale" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "Ordinale" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "Senza tipo" },
			{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "sconosciuto" },

			{ "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL", "Seleziona un modello di calcolo del punteggio:" },
			{ "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL", "Dettagli del modello:" },
			{ "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", KeyEvent.VK_R },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "Cerca modello di calcolo del punteggio" },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER", "Modelli di calcolo del punteggio (*.xml, *.zip)" },
			{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT", "Seleziona" },
			{ "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", KeyEvent.VK_L },
			{ "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "modifica sola lettura" },

			{ "IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Metti in corrispondenza i campi del modello con il dataset:" },
			{ "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Nome modello: {0}" },
			{ "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Tipo di modello: {0}" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Campi del dataset" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Campi del modello" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "Ruolo" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Misura" },
			{ "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Tipo" },
			{ "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Valori mancanti" },
			{ "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "Usa sostituzione valori" },
			{ "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", KeyEvent.VK_V },
			{ "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "Usa mancanti di sistema" },
			{ "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_VAR_FIELD_TYPE_MISMATCH", "I campi del modello non corrispondenti e i campi " +
				"del dataset devono avere lo stesso tipo." },
			{ "IDS_VARIABLE_ALREADY_ASSIGNED",
					"Il campo {0} è già assegnato a {1}.\n" +
			"Si desidera spostare la corrispondenza a questo campo?" },
			{ "IDS_NOT_A_VALID_MODEL", "Il modello non è valido o non è supportato da " +
					"SPSS Statistics." },
			{ "IDS_MODEL_MISSING_REQUIRED_INFO", "Nel modello alcune informazioni obbligatorie risultano mancanti." },
			{ "IDS_MODEL_DETAILS",
					"Metodo modello: {0}\n\n" +
					"Metodo di insieme: {1}\n\n" +
					"Applicazione: {2}\n\n" +
					"Destinazione: {3}\n\n" +
					"Suddivisione: {4}\n\n" +
					"Predittore : {5}\n\n" },


			{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "Funzione" },
			{ "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "Valore" },
			{ "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "Nomi campi" },
			{ "IDS_SCORING_WIZARD_P3_HEAD", "Seleziona funzioni di calcolo del punteggio:" },
			{ "IDK_SCORING_WIZARD_P3_HEAD_KEY", KeyEvent.VK_S },
			{ "IDS_SCORING_WIZARD_P3_SUBHEAD",
					"Ciascuna funzione selezionata creerà un nuovo campo " +
			"nel dataset." },
			{ "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "I nomi devono essere " +
					"nomi di variabili validi." },
			{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "Sono stati definiti nomi di " +
					"campi uguali. Creare un nome univoco." },
			{ "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "I seguenti campi sono " +
					"già presenti nel dataset:\n" +
							"\n" +
							"{0}\n\n" +
							"Sovrascrivere i campi con i nuovi valori delle funzioni di " +
			"calcolo del punteggio?" },
			//Scoring roles
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Probabilità della categoria prevista" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Probabilità della categoria selezionata" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Valore previsto" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Confidenza" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Rischio cumulativo" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Numero nodo" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Errore standard" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Distanza al vicino più vicino" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Distanza al k-esimo vicino più vicino" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "K-esimo vicino più vicino" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "Vicino più vicino" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS", "Residui del rumore" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS", "Limiti di confidenza superiori" },
			{ "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS", "Limiti di confidenza inferiori" },

			{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "Fine" },
			{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "Fine" },
			{ "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Calcola punteggio del dataset attivo" },
			{ "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_SCORING_WIZARD_P4_PASTE_RADIO", "Incolla la sintassi nell'Editor di sintassi" },
			{ "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", KeyEvent.VK_P },

			//==============================================
			// MERGE XML DIALOG STRINGS
			//==============================================
			{ "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "Scegli un file XML" },
			{ "IDS_MERGE_XML_FILE_FILTER", "File XML (*.xml)" },
			{ "IDS_MERGE_XML_FILE_EXTENSION", "xml" },
			{ "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "Scegli un file XML o ZIP" },
			{ "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "File XML o ZIP (*.xml, *.zip)" },
			{ "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },
			{ "IDS_MERGE_XML_FILE_SAVE_TITLE", "Salva un file XML unito" },
			{ "ERR_MERGE_XML_INVALID_FILE_PATH", "Ubicazione file non valida." },
			{ "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",
					"Impossibile salvare nella cartella specificata. " +
			"Scegliere un'altra ubicazione." },
			{ "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "Il file ZIP selezionato non è supportato." },
			{ "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION", "Specifica del file non valida." },
			{ "ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE", "File XML o ZIP non trovato:\n%s\n" },
			{ "IDS_MERGE_XML_TITLE", "Unisci XML" },
			{ "IDS_MERGE_MESSAGE_LABEL",
					"Unisci un file XML del modello e un file XML di trasformazione in un unico file XML." },
			{ "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "File XML di input" },
			{ "IDS_MERGE_XML_MODEL_LABEL", "File XML del modello o file ZIP:" },
			{ "IDK_MERGE_XML_MODEL_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_MERGE_XML_TRANSFORMATION_LABEL", "File XML di trasformazione:" },
			{ "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", KeyEvent.VK_W },
			{ "IDS_MERGE_XML_SAVED_MERGE_LABEL", "File XML unito salvato:" },
			{ "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "Sfoglia..." },
			{ "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", KeyEvent.VK_O },
			//==============================================
			// DEFINE VARIABLE SETS STRINGS
			//==============================================
			{ "IDS_DEFINE_SETS_TITLE", "Definisci insiemi di variabili" },
			{ "IDS_DEFINE_SETS_SRCLIST_LABEL", "" },
			{ "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", 35 },
			{ "IDS_DEFINE_SETS_VARIABLES_SET", "Variabili nell'insieme:" },
			{ "IDK_DEFINE_SETS_VARIABLES_SET_KEY", KeyEvent.VK_V },
			{ "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "VariableSetIdentifier" },
			{ "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",
					"L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. " +
					"Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."
		},
			{ "IDS_CLOSE", "Chiudi" },
			{ "IDK_CLOSE_KEY", 35 },
			{ "IDS_CLOSE_DESC", "Chiude la finestra" },
			//==============================================
			//UseVariablesSets Dialog Strings
			//==============================================
			{ "IDS_USE_VAR_SETS_TITLE", "Utilizza insiemi di variabili" },
			{ "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "Seleziona insiemi di variabili da applicare" },
			{ "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Seleziona tutto" },
			{ "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Seleziona tutte le caselle di controllo nell'elenco" },
			{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Deseleziona tutto" },
			{ "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", KeyEvent.VK_U },
			{ "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "Deseleziona tutte le caselle di controllo nell'elenco" },
			{ "IDS_USE_VAR_SETS_MULTILINE_LABEL",
					"Solo le variabili degli insiemi selezionati verranno visualizzate nell'Editor " +
			"dei dati e nelle finestre di dialogo." },
			{ "IDS_USE_VAR_SETS_OK_BUTTON", "OK" },
			{ "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Salva la selezione e chiude la finestra" },
			{ "IDS_USE_VAR_SETS_CANCEL_BUTTON", "Annulla" },
			{ "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Annulla l'operazione e chiude" +
					" la finestra" },
			//==============================================
			// EXTENSION BUNDLE STRINGS
			//==============================================

            { "IDS_EXTENSION_BUNDLE_TITLE", "Crea bundle di estensioni" },
        	{ "IDS_EXTENSION_BUNDLE_EDIT_TITLE", "Modifica bundle di estensioni" },

        	// Optional Tab
        	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Facoltativo" },
            { "IDS_EXTENSION_BUNDLE_RUN", "Esegui lavoro" },
            { "IDK_EXTENSION_BUNDLE_RUN_KEY", KeyEvent.VK_J },
        	{ "IDS_SAVE", "Salva" },

        	// Required Tab
        	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Richiesto" },
        	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "I bundle di estensioni facilitano la distribuzione dei componenti personalizzati agli altri utenti. "
                + "Questa finestra di dialogo consente di specificare il nome e i contenuti del proprio bundle. "
                + "I valori in questa scheda sono obbligatori."},
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Nome:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", KeyEvent.VK_N },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "File:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", KeyEvent.VK_F },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "Aggiungi..." },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", KeyEvent.VK_A },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "Rimuovi" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", KeyEvent.VK_M },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "Riepilogo:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", KeyEvent.VK_S },

            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Descrizione:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", KeyEvent.VK_D },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Autore:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", KeyEvent.VK_U },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Versione:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", KeyEvent.VK_V },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Versione SPSS Statistics minima:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", KeyEvent.VK_P },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "File di destinazione per bundle di estensioni" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", KeyEvent.VK_T },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "Sfoglia..." },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", KeyEvent.VK_B },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Categorie:" },
            { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", KeyEvent.VK_C },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20,21,22" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Tutti i file (*.*)" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", "" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "Seleziona file" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "File bundle di estensioni (*.spe)" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" },
        	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Salva un bundle di estensioni" },

            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "Il nome è limitato a tre parole formate da caratteri ASCII a 7 bit." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "Un bundle può includere solo un file di specifica finestra di dialogo personalizzata (.spd)." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "Il file specificato è già stato aggiunto al bundle." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "Un bundle deve contenere un file di specifica finestra di dialogo personalizzata (.spd), \n"+
                                                                  "un file di specifica XML per un comando di estensione, oppure entrambi." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", "Un bundle che include un file di specifica XML deve anche includere \n"+
                                                                  "almeno un file di tipo .py, .pyc, .pyp, .class, .jar o .R." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "La versione deve avere il formato x, x.x o x.x.x." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "Impossibile trovare il file" },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Accesso negato." },
            { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "Ubicazione di destinazione non valida." },

            // Optional Tab
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Facoltativo" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Campi informativi" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Data release:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", KeyEvent.VK_D },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Collegamenti:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", KeyEvent.VK_L },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Categorie:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", KeyEvent.VK_C },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Dipendenze" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Plug-in di integrazione per Python richiesto" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", KeyEvent.VK_P },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Plug-in di integrazione per R richiesto" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", KeyEvent.VK_U },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Package R richiesti:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", KeyEvent.VK_Q },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Moduli Python richiesti:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", KeyEvent.VK_M },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Cartella cataloghi traduzioni:" },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", KeyEvent.VK_F },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Sfoglia..." },
            { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", KeyEvent.VK_B },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Mostra solo cartelle" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", "" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Cerca cartella cataloghi traduzioni" },
            //==============================================
            // VIEW THE DETAILS ABOUT THE INSTALLED EXTENSION STRINGS
            //==============================================

            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Bundle di estensioni installati" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "Sono installati i seguenti bundle di estensioni:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", "Le finestre di dialogo personalizzate e i comandi estensione "+
                                                                          "non installati come parte di un bundle di estensioni non vengono visualizzati." },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3", "Visitare la comunità di SPSS su IBM developerWorks per dei bundle di estensioni"+
                                                                          " aggiuntivi o aggiornati, disponibili gratuitamente per il download. È possibile accedere alla comunità da Guida>Comunità SPSS "+
                                                                          "o direttamente da www.ibm.com/developerworks/spssdevcentral." },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Dettagli bundle di estensioni" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Nome" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "Riepilogo" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ", "(Riavviare SPSS Statistics per visualizzare)" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Dettagli" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Componenti" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Finestra di dialogo personalizzata:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Comandi estensione:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Ubicazione menu" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Plug-in Python richiesto:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "Plug-in R richiesto:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Moduli Python:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "Package R:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Visualizza Readme..." },
            { "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", KeyEvent.VK_R },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Sì" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "No" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": ReadMe" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "Informazioni ReadMe" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE", "Visualizza i termini di utilizzo..." },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION", "I seguenti termini di utilizzo sono validi per questo bundle di estensione:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON", "Chiudi" },
            //==============================================
            // EDIT INSTALLED EXTENSIONS STRINGS
            //==============================================
            { "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Modifica bundle di estensioni" },
            //==============================================
            // INSTALL EXTENSION BUNDLES FROM INTERNET STRINGS
            //==============================================
            { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY", "Impossibile accedere alla comunità SPSS all'indirizzo http://www.ibm.com/developerworks/spssdevcentral."+
                                                                      " Notare che questa funzione richiede una connessione a Internet." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE", "Scarica bundle di estensioni" },
            { "IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION", "I bundle di estensioni disponibili dalla comunità SPSS su IBM developerWorks" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION", "Prima di scaricare i bundle di estensioni selezionati, esaminare "+
                                                                          "e accettare i seguenti termini di utilizzo da IBM developerWorks:" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION", "I termini di utilizzo sopra indicati devono essere rigidamente applicati all'uso,"+
                                                                          " da parte dell'utente, dei bundle di estensioni scaricati dalla comunità SPSS in IBM developerWorks." },
            { "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER", "Filtra per termini di ricerca:" },
            { "IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY", KeyEvent.VK_S },
            { "IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON", "Filtro" },
            { "IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY", KeyEvent.VK_F },
            { "IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON", "Seleziona tutti gli aggiornamenti" },
            { "IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY", KeyEvent.VK_U },
            { "IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON", "Deseleziona tutto" },
            { "IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY", KeyEvent.VK_C },

            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME", "Nome" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY", "Riepilogo" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION", "Versione più recente" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION", "Versione installata" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES", "Prerequisiti" },

            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT", "Seleziona" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES", "Sì" },
            { "IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO", "No" },
            { "IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS", "*Estensione non sviluppata da IBM" },


            { "IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL", "Scarica e installa i bundle di estensioni selezionati" },
            { "IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY", KeyEvent.VK_I },
            { "IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY", "Scarica ma non installare i bundle di estensioni selezionati" },
            { "IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY", KeyEvent.VK_D },
            { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER", "Cartella di destinazione:" },
            { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY", KeyEvent.VK_T },
            { "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER", "Sfoglia..." },
            { "IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY", KeyEvent.VK_B },

            { "IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE", "Requisiti bundle di estensione" },
            { "IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION", "Il sistema non rispetta i requisiti per eseguire l''estensione {0}." },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED", "Richiesto" },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed", "Installato" },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION", "Versione di SPSS Statistics" },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED", "Integration Plug-in for Python" },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED", "Plug-in di integrazione per R" },
            { "IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED", "Integration Plug-in for Java" },

            { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT", "Accetto i termini di utilizzo" },
            { "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT", "Non accetto i termini di utilizzo" },
            { "IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE", "Termini di utilizzo developerWorks" },
            { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER", "Mostra solo cartelle" },
            { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE", "Salva bundle di estensione" },
            { "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION", "" },

            // download and install progress bar
            { "IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE", "Avanzamento" },
            { "IDS_EXTENSION_BUNDLES_DOWNLOADING", "Scaricamento in corso dei bundle di estensioni selezionati..." },
            { "IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING", "Scaricamento e installazione del bundle di estensione {0} in corso..." },
            { "IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Impossibile installare il bundle {0}. Impossibile eseguire l''installazione nelle ubicazioni specificate." },
            { "IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD", "Impossibile scaricare il bundle di estensione {0} dal sito web della comunità SPSS. Riprovare successivamente." },
            { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED", "Bundle di estensioni installati correttamente." },
            { "IDS_EXTENSION_BUNDLE_FAILED_INSTALLED", "Impossibile installare uno o più bundle di estensioni.\nPer i dettagli, consultare il Visualizzatore." },
            { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED", "Bundle di estensioni scaricati correttamente." },
            { "IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED", "Impossibile scaricare uno o più bundle di estensioni.\nPer i dettagli, consultare il Visualizzatore." },
            { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO", "Bundle {0} scaricato correttamente in:" },
            { "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO", "Bundle {0} installato correttamente in:" },
            { "IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY", "Connessione al sito web della comunità SPSS." },

            { "IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION", "Log di scaricamento dei bundle di estensioni" },
            //==============================================
            // MISSING ADD-ONS STRINGS
            //==============================================
            { "IDS_MISSING_ADD_ONS_TITLE", "Componente aggiuntivo richiesto mancante" },
            { "IDS_MISSING_ADD_ONS_MSG1", "I seguenti componenti aggiuntivi sono necessari ma attualmente non sono installati:" },
            { "IDS_MISSING_ADD_ONS_MSG2", "Premere \"Continua\" per continuare comunque a eseguire l'operazione in corso." },
            //==============================================
            // PRODUCTION MODE CONSOLE STRINGS
            //==============================================
            { "IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Funzione Produzione" },
            { "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "Funzione Produzione" },

            { "IDS_PRODUCTION_GENERAL_TAB_TITLE", "Lavori personali" },
            { "IDS_PRODUCTION_BK_JOB_STATUS", "Stato lavoro di sfondo" },

            // Miscellaneos
            { "IDS_PRODUCTION_RUN", "Esegui lavoro" },
            { "IDK_PRODUCTION_RUN_KEY", KeyEvent.VK_J },
            { "IDS_PRODUCTION_STOP", "Annulla" },
            { "IDK_PRODUCTION_STOP_KEY", KeyEvent.VK_C },
            // ProductionJobGeneralTab
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER","Mostra solo cartelle" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", "" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "Cerca lavori di produzione" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG","" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "File" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "File di sintassi" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", KeyEvent.VK_B },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "I percorsi relativi dei file vengono interpretati relativamente al server." },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Formato sintassi:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_Y },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interattivo" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Batch" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Errore di elaborazione:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", KeyEvent.VK_R },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Prosegui l'elaborazione dopo gli errori" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Arresta immediatamente l'elaborazione" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL", "Ubicazione dei file del lavoro di produzione:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", KeyEvent.VK_L },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Output" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Nome:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", KeyEvent.VK_N },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", KeyEvent.VK_W },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Formato:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_F },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER", "File Visualizzatore SPSS Statistics (*.spv)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS", "File report web SPSS Statistics (*.spw)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD", "Word/RTF (*.doc)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL", "Excel 97-2004 (*.xls)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX", "Excel 2007 e versioni successive (*.xlsx)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM", "Excel 2007 e versioni successive con attivazione macro (*.xlsm)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML", "HTML (*.htm)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF", "Portable Document Format (*.pdf)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT", "PowerPoint (*.ppt)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE", "Testo - Normale (*.txt)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8", "Testo - UTF8 (*.txt)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16", "Testo - UTF16 (*.txt)" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE", "Nota: quando si esegue un lavoro di sfondo su un server, la stampa non è un'opzione." },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX", "Al termine stampa file Visualizzatore SPSS Statistics" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", KeyEvent.VK_V },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL", "Selezionare un lavoro o crearne uno nuovo:" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Sfoglia..." },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Opzioni..." },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", KeyEvent.VK_T },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP", "Valori di runtime" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "Nuovo" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", KeyEvent.VK_E },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Apri..." },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", KeyEvent.VK_O },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Salva" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", KeyEvent.VK_S },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Salva con nome" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", KeyEvent.VK_A },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "Esegui..." },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", KeyEvent.VK_U },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Salva lavoro di produzione come" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Apri lavoro di produzione" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Seleziona file" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "Salvare modifiche in %s?" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "nuovo lavoro" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "Scartare %s?" },
            { "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN", ".xlsx" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN", ".xlsm" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt" },
            { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj" },
            { "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",
                  "I lavori di produzione con formato vecchio non sono supportati. " +
                  "Utilizzare prodconvert per convertirli."
			},

            // ProductionJobRuntimeValuesTab
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "Valori di runtime" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE", "Un valore di runtime viene sostituito da un simbolo "+
                                                     "utilizzato nella sintassi. Un simbolo inizia con @ "+
                                                     "e non può contenere caratteri speciali o spazi. " +
                                                     "Se non viene specificato alcun valore predefinito, " +
                                                     "non utilizzare la parola chiave 'silent' della riga di comando " +
                                                     "durante l'esecuzione del lavoro dalla riga di comando." },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1", "Simbolo" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2", "Valore predefinito" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3", "Richiesta utente" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4", "Racchiudi valore tra virgolette" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX", "Codifica predefinita" },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO", "Unicode (UTF-8)" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY", KeyEvent.VK_I },
            { "IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO", "Codifica locale" },
            { "IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY", KeyEvent.VK_O },

            { "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",
                 "Simbolo non valido. Il simbolo deve iniziare con @ e " +
                 "non può contenere caratteri speciali o spazi."},

            // ProductionJobFilesTab

            { "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps" },
            { "IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "Sintassi (*.sps)" },
            { "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj" },
            { "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "Lavoro di produzione SPSS Statistics (*.spj)" },

            // Run Options Dialog
            { "IDS_RUN_OPTIONS_TITLE", "Opzioni di esecuzione" },
            { "IDS_RUN_OPTIONS_TOP_LABEL", "Scegliere come eseguire il lavoro di produzione:" },
            { "IDS_RUN_OPTIONS_INTERACTIVELY", "In modo interattivo" },
            { "IDK_RUN_OPTIONS_INTERACTIVELY_KEY", KeyEvent.VK_I },
            { "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG", "Utilizzare questa opzione per monitorare il lavoro mentre viene eseguito e ottenere l'output immediatamente." },
            { "IDS_RUN_OPTIONS_BACKGROUND", "Di sfondo su un server" },
            { "IDK_RUN_OPTIONS_BACKGROUND_KEY", KeyEvent.VK_B },
            { "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Utilizzare questa opzione per inviare un lavoro a SPSS Statistics Server e disconnettersi. "+
                                                    "Lo stato del lavoro e l'output sono accessibili dalla scheda Stato lavoro di sfondo in Funzione Produzione." },
            { "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "Statistics Server:" },
            { "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "Seleziona server..." },
            { "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S },

            // Background job submission progress
            { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Invio lavoro" },
            { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Tentativo di connettersi a {1}..." },
            { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Invio del lavoro {0}" },
            { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "{0} è stato inviato a {1}.\n\n"+
                                                                      "Selezionare la scheda Stato lavoro di sfondo " +
                                                                      "in Funzione Produzione per vedere lo stato di avanzamento del lavoro." },
            { "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Tentativo di connessione a {0} non riuscito." },
            { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",  "Chiudi" },

            // Background Job Status Tab
            { "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Nome server: " },
            { "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", KeyEvent.VK_N },
            { "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", "Seleziona server..." },
            { "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S },
            { "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED", "Ultimo aggiornamento:" },

            // Job output and job removal messages
            { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS", "{0} esiste già.\n\nSostituirlo?" },
            { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST", "Impossibile salvare nella cartella specificata.\n\n"+
                                                                            "Scegliere un'altra ubicazione." },
            { "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE", "Eliminare questo lavoro dall'elenco?\n\n"+
                                                                   "Se il lavoro è stato completato correttamente, non sarà possibile richiamarne l'output." },
            {"IDS_DELETE_PRODUCTIONJOB_ERROR_4","Si è verificato un errore durante il tentativo di rimuovere il lavoro di produzione.\n\n" +
                    "Se anche dopo più tentativi risulta impossibile rimuovere il lavoro, richiedere assistenza all'amministratore."},

            {"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ","Impossibile trovare l'ubicazione di directory specificata per questo lavoro di produzione.\n\n" +
                    "Verificare che il server sia accessibile e che la directory esista."},

            {"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6","Impossibile trovare il file del lavoro di produzione.\n\n" +
                    "Accertarsi che il server sia accessibile e che il file del lavoro esista."},

            {"IDS_OUTPUTFILE_NOTFOUND_ERROR_7","Impossibile trovare il file di output per questo lavoro di produzione. \n\n" +
                    "Accertarsi che il server sia accessibile, che il lavoro venga completato correttamente e che il file di output esista."},

            {"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ","Impossibile trovare la sintassi per questo lavoro di produzione. \n\n"+
                                                            "Contattare l'amministratore per assistenza o riprovare a inoltrare il lavoro di produzione. "},
            {"IDS_CANCEL_PRODUCTIONJOB_ERROR_9","Impossibile annullare il lavoro di produzione.\n\n"+
                                                            "È possibile provare ad annullare il lavoro nuovamente, provare invece a rimuovere il lavoro di produzione"+
                                                            " o contattare l'amministratore per assistenza. "},

            { "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT", "{0} completato con {1} lavori." },

            // Background progress, used to indicate the progress of a status update
            { "IDS_PRODUCTION_BK_PROGRESS_TITLE",  "Aggiornamento lavori nel cluster" },
            { "IDS_PRODUCTION_BK_PROGRESS_CLOSE" , "Chiudi" },
            { "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",  "Chiudi automaticamente la finestra dopo l'aggiornamento dei lavori." },
            { "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", KeyEvent.VK_A },
            // Get job output progress dialog
            {"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO", "Salvataggio dell''output in {0}..." },
            {"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE","Acquisizione dell''output per {0}" },
            {"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE","Output recuperato per {0}" },
            {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE","Chiudi" },
            {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE","Chiudi automaticamente questa finestra al termine dello scaricamento." },
            {"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", KeyEvent.VK_A},
            {"IDS_GET_JOB_OUTPUT_ERROR_INFO", "Si è verificato un errore durante lo scaricamento dell''output: {0}"},
            {"IDS_GET_JOB_OUTPUT_SUCCESS","Scaricamento dell'output completato."},
            { "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "Errore durante la connessione a tutti i server nel cluster.\n"+
                                                                                    "Lo stato è visualizzato solo per i lavori presenti sui server cui è stato possibile accedere." },

            { "IDS_PRODUCTION_BK_JOB_SPV", "File del Visualizzatore" },
            { "IDS_PRODUCTION_BK_JOB_SPW", "Report Web" },
            { "IDS_PRODUCTION_BK_JOB_HTM", "HTML" },
            { "IDS_PRODUCTION_BK_JOB_XLS", "Excel" },
            { "IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF" },
            { "IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint" },
            { "IDS_PRODUCTION_BK_JOB_PDF", "Portable Document Format" },
            { "IDS_PRODUCTION_BK_JOB_TXT", "Testo normale" },

            // Job status JTable Menu Item
            { "IDS_JOB_STATUS_TABLE.Sort_MENU", "Ordina" },
            { "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", new Integer(KeyEvent.VK_S)  },
            { "IDS_JOB_STATUS_TABLE.SortAscending", "Crescente" },
            { "IDK_JOB_STATUS_TABLE.SortAscending_KEY", new Integer(KeyEvent.VK_A) },
            { "IDS_JOB_STATUS_TABLE.SortDescending", "Decrescente" },
            { "IDK_JOB_STATUS_TABLE.SortDescending_KEY", new Integer(KeyEvent.VK_D) },
            { "IDS_JOB_STATUS_TABLE.SortOriginal", "Originale" },
            { "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", new Integer(KeyEvent.VK_O) },

            { "IDS_JOB_STATUS_TABLE.Refresh_MENU", "Aggiorna" },
            { "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", new Integer(KeyEvent.VK_R) },
            { "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "Richiama output lavoro" },
            { "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", new Integer(KeyEvent.VK_G) },
            { "IDS_JOB_STATUS_TABLE.CancelJob_MENU", "Annulla lavoro" },
            { "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", new Integer(KeyEvent.VK_C) },
            { "IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "Rimuovi lavoro" },
            { "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", new Integer(KeyEvent.VK_J) },

            { "IDS_BK_JOB_STATUS_REFRESH" , "Aggiorna" },
            { "IDK_BK_JOB_STATUS_REFRESH_KEY" , KeyEvent.VK_R },
            { "IDS_BK_JOB_STATUS_GET_OUTPUT" , "Richiama output lavoro" },
            { "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY" , KeyEvent.VK_G },
            { "IDS_BK_JOB_STATUS_CANCEL_JOB" , "Annulla lavoro" },
            { "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY" , KeyEvent.VK_C },
            { "IDS_BK_JOB_STATUS_REMOVE_JOB" , "Rimuovi lavoro" },
            { "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY" , KeyEvent.VK_J },


            // ID, ProductionJob Name, Status, StartTime, EndTime
            { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID lavoro" },
            { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "Lavoro di produzione" },
            { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Stato" },
            { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Ora di inizio" },
            { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Ora di fine" },

            // Runtime values tab
            { "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
                 "Simbolo non valido. Il simbolo deve iniziare con @ e " +
                 "non può contenere caratteri speciali o spazi."},

             // Output options
             { "IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Opzioni tabella" },
             { "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Opzioni immagine" },
             { "IDS_PRODUCTION_IMAGE_TYPE", "Tipo:" },
             { "IDK_PRODUCTION_IMAGE_TYPE_KEY", KeyEvent.VK_T },
             { "IDS_PRODUCTION_IMAGE_SIZE", "Dimensione (%):" },
             { "IDK_PRODUCTION_IMAGE_SIZE_KEY", KeyEvent.VK_S },

             // HTML Options panel
             { "IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Opzioni di output per il formato HTML" },
             { "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "Non sono disponibili opzioni per questo formato di output." },

             // PPT Options panel
             { "IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Opzioni di output per il formato PowerPoint" },
             { "IDS_PRODUCTION_SLIDE_TITLE", "Usa le voci dello schema Visualizzatore come titoli di presentazione" },
             { "IDK_PRODUCTION_SLIDE_TITLE_KEY", KeyEvent.VK_U },

             // PDF options panel
             { "IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Opzioni di output per il formato PDF" },
             { "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Incorpora segnalibri" },
             { "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", KeyEvent.VK_E },
             { "IDS_PRODUCTION_PDF_EMBED_FONTS", "Incorpora caratteri" },
             { "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", KeyEvent.VK_F },
             { "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",
                  "I segnalibri corrispondono a voci dello schema Visualizzatore.\n " +
                  "L'incorporazione dei segnalibri può facilitare la consultazione \ndi documenti di grandi dimensioni."
    			},

             { "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",
                  "Non sono disponibili opzioni perché le immagini sono incorporate nel file di output."
            },

             // Text options panel
             { "IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Opzioni di output per il formato di testo" },
             { "IDS_PRODUCTION_TEXT_COLUMN_SEP", "Separatori di colonna:" },
             { "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", KeyEvent.VK_C },
             { "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Carattere del bordo riga:" },
             { "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", KeyEvent.VK_R },
             { "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Carattere del bordo colonna:" },
             { "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", KeyEvent.VK_B },
             { "IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Larghezza colonna:" },
             { "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", KeyEvent.VK_W },
             { "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT",  "Adatta" },
             { "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", KeyEvent.VK_A },
             { "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM",  "Personalizzato" },
             { "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", KeyEvent.VK_U },
             { "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS",  "Numero di caratteri:" },
             { "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", KeyEvent.VK_N },
             { "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[] { "Spazi", "Tabulazioni" } },

             // User prompts
             { "IDS_PRODUCTION_USER_PROMPTS_TITLE", "Richieste utente per %s" },

             // Running production jobs
             { "IDS_PRODUCTION_RUN_JOB_START", "Il lavoro %s verrà iniziato in una nuova sessione." },
             { "IDS_PRODUCTION_RUN_JOB_FINISH", "Il lavoro %s è terminato." },
             { "IDS_PRODUCTION_RUN_JOB_TERMINATED", "Lavoro %1$s terminato con codice di uscita %2$d." },

             //==============================================
             // spell checking strings
             //==============================================
             { "IDS_SPELLING_TITLE", "Controllo ortografico" },
             { "IDS_NOT_IN_DICTIONARY", "Non nel dizionario. " },
             { "IDS_CHANGE_TO", "Cambia in: " },
             { "IDK_CHANGE_TO_KEY", KeyEvent.VK_H },
             { "IDS_SUGGESTIONS", "Suggerimenti:" },
             { "IDK_SUGGESTIONS", KeyEvent.VK_S },
             { "IDS_BADWORD_SEARCH", "Ricerca di elementi non digitati correttamente..." },
             { "ERR_WORD_NOT_IN_DICTIONARY", "La parola ''{0}'' non è presente nel dizionario. Si desidera aggiungerla al dizionario?" },
             { "IDS_ADD_TO_DICTIONARY", "Aggiungi al dizionario" },
             { "IDK_ADD_TO_DICTIONARY_KEY", KeyEvent.VK_A },
             { "IDS_SPELLING_OPTIONS", "Cambia dizionario" },
             { "IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_D },
             { "IDS_CHANGE", "Cambia" },
             { "IDK_CHANGE_KEY", KeyEvent.VK_C },
             { "IDS_IGNORE", "Ignora" },
             { "IDK_IGNORE_KEY", KeyEvent.VK_I },
             { "IDS_IGNOREALL", "Ignora tutto" },
             { "IDK_IGNOREALL_KEY", KeyEvent.VK_G },


             { "IDS_SPELLING_OPTIONS_TITLE", "Cambia dizionario" },
             { "IDS_DICTIONARY", "Dizionario:" },
             { "IDK_DICTIONARY_KEY", KeyEvent.VK_D },
             { "IDS_US_ENGLISH", "Inglese (U.S.A.)" },
             { "IDS_UK_ENGLISH", "Inglese (Gran Bretagna)" },
             { "IDS_US_UK_ENGLISH", "Inglese (U.S.A. e Gran Bretagna)" },
             { "IDS_GERMAN", "Tedesco" },
             { "IDS_SPANISH", "Spagnolo" },
             { "IDS_FRENCH", "Francese" },
             { "IDS_ITALIAN", "Italiano" },
             { "IDS_DUTCH", "Olandese" },
             { "IDS_SWISS_GERMAN", "Tedesco (Svizzera)" },
             { "IDS_PORTUGUESE", "Portoghese" },
             { "IDS_BRAZIL_PORTUGUESE", "Portoghese (Brasile)" },

             { "IDS_TABLE_STYLE_DLG_TITLE", "Stile tabella" },

             { "IDS_CONDITIONAL_TABLE_COL1_LABEL", "Tabella" },
             { "IDS_CONDITIONAL_TABLE_COL2_LABEL", "Valore" },
             { "IDS_CONDITIONAL_TABLE_COL3_LABEL", "Dimensione" },
             { "IDS_CONDITIONAL_TABLE_COL4_LABEL", "Condizione" },
             { "IDS_CONDITIONAL_TABLE_COL5_LABEL", "Formato" },

             { "IDS_VALUE_CORRELATION", "Correlazione" },
             { "IDS_VALUE_COUNT", "Conteggio (N)" },
             { "IDS_VALUE_MEAN", "Media" },
             { "IDS_VALUE_MEDIAN", "Mediana" },
             { "IDS_VALUE_PERCENT", "Percentuale" },
             { "IDS_VALUE_SIGNIFICANCE", "Significatività" },
             { "IDS_VALUE_RESIDUALS", "Residui" },

             { "IDS_VALUE_All_DATA_CELLS", "Tutte le celle dati" },

             { "IDS_CF_APPLY_TO_CELLS_ONLY", "Solo le celle " },
             { "IDS_CF_APPLY_TO_ENTIRE_COLUMN", "Intera colonna" },
             { "IDS_CF_APPLY_TO_ENTIRE_ROW", "Intera riga" },
             { "IDS_DIMENSION_COLUMN", "Colonne" },
             { "IDS_DIMENSION_ROW", "Righe" },
             { "IDS_DIMENSION_BOTH", "Entrambi" },
             { "IDS_TABLE_ALL_TABLES", "Tutte le tabelle applicabili" },
             { "IDS_TABLE_DESCRIPTIVE_STATS", "Statistiche descrittive" },
             { "IDS_TABLE_CORRELATIONS", "Correlazioni" },
             { "IDS_TABLE_CASE_PROCESSING_SUMMARY", "Riepilogo elaborazione casi" },
             { "IDS_TABLE_CHI_SQUARE", "Test chi-quadrato" },
             { "IDS_TABLE_CROSS_TABS", "Tavola di contingenza" },
             { "IDS_TABLE_DIRECTIONAL_MEASURE", "Misure direzionali" },
             { "IDS_TABLE_BOOTSTRAP", "Bootstrap" },
             { "IDS_TABLE_MANTEL_HAENZEL", "Stima odds ratio comune di Mantel-Haenszel" },
             { "IDS_TABLE_OUTPUT_FILE_SUMMARY", "Riepilogo file di output" },
             { "IDS_TABLE_RISK_ESTIMATE", "Stima del rischio" },
             { "IDS_TABLE_SYMMETRIC", "Misure simmetriche" },
             { "IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE", "Test di indipendenza condizionale" },
             { "IDS_TABLE_TETS_HOMOGENEITY", "Test di omogeneità di odds ratio" },
             { "IDS_TABLE_ZERO_ORDER", "Ordine zero e gamma parziali" },
             { "IDS_TABLE_COMPARISON_MEANS", "Comparazioni delle medie" },
             { "IDS_TABLE_COMPARISON_PROPORTIONS", "Comparazioni di proporzioni" },
             { "IDS_TABLE_CUSTOM_TABLE", "Tabella personalizzata" },
             { "IDS_TABLE_PEARSON_CHI_SQUARE", "Test chi-quadrato di Pearson" },
             { "IDS_TABLE_FREQUENCIES", "Frequenze" },
             { "IDS_TABLE_STATISTICS", "Statistiche" },
             { "IDS_TABLE_CASEWISE", "Elenco per casi" },
             { "IDS_TABLE_CAT_VAR_CODINGS", "Codifiche variabili categoriali" },
             { "IDS_TABLE_CLASSIFICATION_TABLES", "Tabella di classificazione" },
             { "IDS_TABLE_CONTINGENCY_TABLE", "Tabella di contingenza" },
             { "IDS_TABLE_CORRELATION_MATRIX", "Matrice di correlazione" },
             { "IDS_TABLE_DEPENDENT_VAR_ENCODING", "Codifica variabile dipendente" },
             { "IDS_TABLE_HOMMER_LELESHOW_TEST", "Test di Hosmer e Lemeshow" },
             { "IDS_TABLE_ITERATION_HISTORY", "Cronologia delle iterazioni" },
             { "IDS_TABLE_MODEL_TERM_REMOVED", "Modello se termine rimosso" },
             { "IDS_TABLE_MODEL_SUMMARY", "Riepilogo del modello" },
             { "IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF", "Test omnibus dei coefficienti di modello" },
             { "IDS_TABLE_STEP_SUMMARY", "Riepilogo fase" },
             { "IDS_TABLE_VAR_IN_EQUATION", "Variabili nell'equazione" },
             { "IDS_TABLE_VAR_NOT_IN_EQUATION", "Variabili non nell'equazione" },
             { "IDS_TABLE_ANOVE", "ANOVA" },
             { "IDS_TABLE_CASEWISE_DIAGNOSTICS", "Diagnostiche per casi" },
             { "IDS_TABLE_COEFFICIENT_CORRELATIOSN", "Correlazioni coefficiente" },
             { "IDS_TABLE_COEFFICIENTS", "Coefficienti" },
             { "IDS_TABLE_COLLINEARITY_DIAGNOSTICS", "Diagnostiche di collinearità" },
             { "IDS_TABLE_EXCLUDED_VARIABLES", "Variabili escluse" },
             { "IDS_TABLE_OUTLIER_STATISTICS", "Statistiche dei valori anomali" },
             { "IDS_TABLE_RESIDUAL_STATISTICS", "Statistiche residui" },
             { "IDS_TABLE_SWPET_CORRELATION_MATRIX", "Matrice di correlazione di sweep" },
             { "IDS_TABLE_MEASURES_OF_ASSOCIATION", "Misure di associazione" },
             { "IDS_TABLE_VARIABLES_ENTERED_REMOVED", "Variabili immesse e rimosse" },
             { "IDS_TABLE_REPORT", "Report" },

             //Conditional formatting dialog
             { "CONDITIONAL_FORMATTING_TEXT_1", "Formattare condizionalmente lo sfondo della cella e il testo nelle tabelle in base ai valori di cella. Nota: se nessuna delle tabelle o nessuno dei valori nelle tabelle soddisfa le condizioni specificate, potrebbe non esserci alcuna formattazione condizionale nelle tabelle di output." },
             { "CONDITIONAL_FORMATTING_TEXT_2", "La formattazione viene applicata in ordine, dall'alto verso il basso. La formattazione condizionale successiva può annullare o modificare quella precedente." },
             { "IDS_CONDITIONAL_TABLE_TITLE","Condizioni"},
             { "IDK_CONDITIONAL_TABLE_TITLE_KEY",KeyEvent.VK_N},
             { "IDS_CONDITIONAL_REPORT_CHECKBOX","Crea un report dell'impostazione di stile condizionale"},
             { "IDK_CONDITIONAL_REPORT_CHECKBOX_KEY",KeyEvent.VK_R},


             { "IDS_CONDITIONAL_FORMATTING_ADD","Aggiungi" },
             { "IDS_CONDITION_APPLY_TO_ALL","Applica a tutto" },
             { "IDS_CONDITION_EXACTLY","Esattamente"},
             { "IDS_CONDITION_LESS_THAN","Minore di"},
             { "IDS_CONDITION_LESS_THAN_OR_EQUALTO","Minore di o uguale a"},
             { "IDS_CONDITION_GREATER_THAN","Maggiore di"},
             { "IDS_CONDITION_GREATER_THAN_OR_EQUALTO","Maggiore di o uguale a"},
             { "IDS_CONDITION_BETWEEN","Tra (<x<)"},
             { "IDS_CONDITION_BETWEEN_INCLUSIVE","Tra, compresi (<=x<=)"},
             { "IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE","Tra, compreso il più alto (<x<=)"},
             { "IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE","Tra, compreso il più basso (<=x<)"},
             { "IDS_CONDITION_TOP","Alto" },
             { "IDS_CONDITION_BOTTOM","Basso"},
             { "IDS_CONDITION_SYSMIS","Mancante di sistema"},
             { "IDS_CONTINUE","Continua"},

         	 { "IDS_CONDITIONAL_DLG_ADD","Aggiungi"},
         	 { "IDK_CONDITIONAL_DLG_ADD_KEY",KeyEvent.VK_A},
        	 { "IDS_CONDITIONAL_DLG_DUPLICATE","Duplica"},
        	 { "IDK_CONDITIONAL_DLG_DUPLICATE_KEY",KeyEvent.VK_L},
        	 { "IDS_CONDITIONAL_DLG_MOVE_UP","Sposta su"},
        	 { "IDK_CONDITIONAL_DLG_MOVE_UP_KEY",KeyEvent.VK_U},
        	 { "IDS_CONDITIONAL_DLG_MOVE_DOWN","Sposta giù"},
        	 { "IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY",KeyEvent.VK_D},
             { "IDS_CONDITIONAL_DLG_DELETE","Elimina"},


             //Conditional formatting dialog
             { "IDS_CF_CONDITION_DLG_TITLE","Stile tabella: condizione"},
             { "IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION","Valore utilizzato per la condizione: {0}"},
             { "IDS_CF_CONDITION_APPLY_FORMATTING","Applica formattazione"},
             { "IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE","A tutti i valori di questo tipo"},
             { "IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY",KeyEvent.VK_A},

        	 { "IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS", "Basato sulle seguenti condizioni"},
        	 { "IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY", KeyEvent.VK_B},
        	 { "IDS_CF_CONDITION_VALUES","Valori: "},
        	 { "IDK_CF_CONDITION_VALUES_KEY",KeyEvent.VK_V},
        	 { "IDS_CF_CONDITION_VALUE_ONE","Valore uno: "},
        	 { "IDK_CF_CONDITION_VALUE_ONE_KEY",KeyEvent.VK_O},
        	 { "IDS_CF_CONDITION_VALUE_TWO","Valore due: "},
        	 { "IDK_CF_CONDITION_VALUE_TWO_KEY",KeyEvent.VK_T},
        	 { "IDS_CF_CONDITION_ABSOLUTE_VALUE","Valore assoluto"},
        	 { "IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY",KeyEvent.VK_S},
             { "IDS_CF_CONDITION_NUMBER","Numero: "},
        	 { "IDK_CF_CONDITION_NUMBER_KEY",KeyEvent.VK_N},

             { "IDS_CONDITION_COL_ALL","TUTTO"},
        	 { "IDS_CONDITION_COL_ABS_NUMBER","Abs(x)"},
             { "IDS_CONDITION_COL_TOP_N","Alto ({0})"},
             { "IDS_CONDITION_COL_BOTTOM_N","Basso ({0})"},
             { "IDS_CONDITION_COL_SYSMIS","Mancante di sistema"},

             { "IDS_CF_FORMAT_DLG_TITLE","Stile tabella: formato"},
        	 { "IDS_CF_NO_FORMAT_RB","Utilizza valori predefiniti TableLook"},
        	 { "IDK_CF_NO_FORMAT_RB_KEY",KeyEvent.VK_U},
        	 { "IDS_CF_DO_FORMAT_RB","Applica nuova formattazione"},
        	 { "IDK_CF_DO_FORMAT_RB_KEY",KeyEvent.VK_A},
        	 { "IDS_CF_FONT_BOLD","Grassetto"},
        	 { "IDS_CF_FONT_ITALIC","Corsivo"},
        	 { "IDS_CF_FONT_UNDERLINE","Sottolineato"},
        	 { "IDS_CF_TEXT_COLOR","Colore testo"},
        	 { "IDS_CF_FILL_COLOR","Colore di riempimento"},
        	 { "IDS_CF_FORMAT","Formato ({0})"},
        	 { "IDS_CF_DECIMALS","Decimali ({0})"},
        	 { "IDS_CF_TEXT","Testo"},
        	 { "IDS_CF_BACKGROUND","Sfondo"},
        	 { "IDS_CF_NO_FORMATTING","Nessuna formattazione"},
        	 { "IDS_CF_REPLACE_TEXT","Sostituisci (\"{0}\")"},


             { "IDS_CF_FORMAT_CB_LABEL","Formato:"},
        	 { "IDK_CF_FORMAT_CB_LABEL_KEY",KeyEvent.VK_F},
        	 { "IDS_CF_DECIMALS_SPINNER_LABEL","Decimali"},
        	 { "IDK_CF_DECIMALS_SPINNER_LABEL_KEY",KeyEvent.VK_D},
        	 { "IDS_CF_DECIMALS_CHECKBOX","Modifica le posizioni decimali"},
        	 { "IDK_CF_DECIMALS_CHECKBOX_KEY",KeyEvent.VK_C},
        	 { "IDS_CF_APPLY_TO_CB_LABEL","Applica a:"},
        	 { "IDK_CF_APPLY_TO_CB_LABEL_KEY",KeyEvent.VK_P},
        	 { "IDS_CF_REPLACE_VALUE_CHECKBOX","Sostituisci valore"},
        	 { "IDK_CF_REPLACE_VALUE_CHECKBOX_KEY",KeyEvent.VK_R},
        	 { "IDS_CF_NEW_VALUE_LABEL","Nuovo valore"},
        	 { "IDK_CF_NEW_VALUE_LABEL_KEY",KeyEvent.VK_N},
        	 { "IDS_CF_NUMBER_MUST_BE_GREATER_ZERO","Il numero deve essere maggiore di 0"},

        	 { "IDS_CF_AS_IS", "Così com'è"},



        	 //Modify Output
        	 { "IDS_MODIFY_OUTPUT_AS_IS", "-Così com'è"},
        	 { "IDS_MODIFY_OUTPUT_DLG_TITLE", "Output stile"},
             { "IDS_MODIFY_OUTPUT_TEXT_1", "Modificare le proprietà di singoli oggetti o di gruppi di oggetti nel documento Output. Le impostazioni delle proprietà sono applicate, in ordine, dall'alto verso il basso. Successive modifiche alle impostazioni delle proprietà possono sovrascrivere delle impostazioni delle proprietà precedenti."},
             { "IDS_MODIFY_OUTPUT_TEXT_2", "Queste modifiche non possono essere annullate. Se si desidera ripristinare il documento al suo stato originale, è necessario salvare una copia prima di applicare le modifiche."},

             { "IDS_SELECTION_PROPERTIES_TABLE_TITLE", "Selezioni e proprietà"},
             { "IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL", "Selezione" },
        	 { "IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL", "Tipo"},
        	 { "IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL", "Elimina" },
        	 { "IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL", "Visibile" },
        	 { "IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL", "Proprietà" },

             { "IDS_SAVE_COPY_BUTTON","Crea un backup dell'output..."},
        	 { "IDK_SAVE_COPY_BUTTON_KEY",KeyEvent.VK_S},

             { "IDS_CREATE_REPORT_CHECKBOX","Crea un report delle modifiche delle proprietà"},
        	 { "IDK_CREATE_REPORT_CHECKBOX_KEY",KeyEvent.VK_C},

             { "IDS_OBJECT_PROPERTIES_TABLE_TITLE","Proprietà oggetto"},
        	 { "IDS_PROPERTIES_TABLE_COL1_LABEL","Proprietà"},
        	 { "IDS_PROPERTIES_TABLE_COL2_LABEL","Valore"},

        	 { "IDS_MODIFY_OUTPUT_COLUMN","Colonna"},
        	 { "IDS_ROW_COMMAND","Comando"},
        	 { "IDS_ROW_TYPE","Tipo"},
        	 { "IDS_ROW_SUBTYPE","Sottotipo"},
        	 { "IDS_ROW_OUTLINE_LABLEL","Etichetta schema"},
        	 { "IDS_ROW_SIZE","Dimensione"},
        	 { "IDS_ROW_TABLE_TITLE","Titolo tabella"},
        	 { "IDS_ROW_TABLE_COMMENT","Commento tabella"},
        	 { "IDS_ROW_TABLE_LOOK","Aspetto tabella"},
        	 { "IDS_ROW_TRANSPOSE","Trasponi"},
        	 { "IDS_ROW_TOP_LAYER","Livello superiore"},
        	 { "IDS_ROW_CONDITIONAL_STYLING","Impostazioni di stile condizionali"},
        	 { "IDS_ROW_SORT","Ordina"},
        	 { "IDS_ROW_SORT_DIRECTION","Direzione ordinamento"},
        	 { "IDS_ROW_CHART_TEMPLATE","Modello di grafico"},
        	 { "IDS_ROW_GRPAHBOARD_STYLESHEET","Foglio di stile lavagna grafica"},
        	 { "IDS_ROW_FONT","Carattere"},
        	 { "IDS_ROW_FONT_SIZE","Dimensione carattere"},
        	 { "IDS_ROW_TEXT_COLOR","Colore testo"},
        	 { "IDS_ROW_CONTENTS","Contenuto"},
        	 { "IDS_ROW_INDEXING","Formato indicizzazione"},

        	 { "IDS_SORT_DIRECTION_ASCENDING","Crescente"},
        	 { "IDS_SORT_DIRECTION_DESCENDING","Decrescente"},

        	 { "IDS_MODIFY_OUTPUT_YES","Sì"},
        	 { "IDS_MODIFY_OUTPUT_NO","No"},
        	 { "IDS_MODIFY_OUTPUT_ASIS","Così come è"},

        	 { "IDS_SORT_NO_SORT","Nessun ordinamento"},

        	 { "IDS_SELECTION_TYPE_TABLE_SUBTYPE","Tabelle ({0})"},
        	 { "IDS_SELECTION_TYPE_MIXED","Misto"},
        	 { "IDS_SELECTION_TYPE_TABLES_MIXED","Tabelle (misto)"},
        	 { "IDS_SELECTION_TYPE_TABLES","Tabelle"},
        	 { "IDS_SELECTION_TYPE_TABLE","Tabella"},

        	 { "IDS_PROPERTY_COMMAND_NAME","Comando"},
        	 { "IDS_PROPERTY_TYPE_NAME","Tipo"},
        	 { "IDS_PROPERTY_SUBTYPE_NAME","Sottotipo"},
        	 { "IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE","{0}( {1} )"},
        	 { "IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME","{0}( {1} )" },

        	 { "IDS_MODIFY_CHART_TYPE","Grafico"},
        	 { "IDS_MODIFY_HEADING_TYPE","Intestazione"},
        	 { "IDS_MODIFY_LOG_TYPE","Log"},
        	 { "IDS_MODIFY_MIXED_TYPE","Misto"},
        	 { "IDS_MODIFY_MODEL_TYPE","Modello"},
        	 { "IDS_MODIFY_NOTE_TYPE","Nota"},
        	 { "IDS_MODIFY_OTHER_TYPE","Altro"},
        	 { "IDS_MODIFY_OUTLINEHEADER_TYPE","Intestazione schema"},
        	 { "IDS_MODIFY_PAGETITLE_TYPE","Titolo di pagina"},
        	 { "IDS_MODIFY_TABLE_TYPE","Tabella"},
        	 { "IDS_MODIFY_TEXT_TYPE","Testo"},
        	 { "IDS_MODIFY_TREE_TYPE","Struttura ad albero"},
        	 { "IDS_MODIFY_UNKNOWN_TYPE","Sconosciuto"},
        	 { "IDS_MODIFY_WARNINGS_TYPE","Avviso"},

        	 { "IDS_MODIFY_ALL_CHART_TYPE","Tutti i grafici"},
        	 { "IDS_MODIFY_ALL_HEADING_TYPE","Tutte le intestazioni"},
        	 { "IDS_MODIFY_ALL_LOG_TYPE","Tutti i log"},
        	 { "IDS_MODIFY_ALL_MIXED_TYPE","Tutti i misti"},
        	 { "IDS_MODIFY_ALL_MODEL_TYPE","Tutti i modelli"},
        	 { "IDS_MODIFY_ALL_NOTE_TYPE","Tutte le note"},
        	 { "IDS_MODIFY_ALL_OTHER_TYPE","Tutti gli altri"},
        	 { "IDS_MODIFY_ALL_OUTLINEHEADER_TYPE","Tutte le intestazioni di schema"},
        	 { "IDS_MODIFY_ALL_PAGETITLE_TYPE","Tutti i titoli di pagina"},
        	 { "IDS_MODIFY_ALL_TABLE_TYPE","Tutte le tabelle"},
        	 { "IDS_MODIFY_ALL_TEXT_TYPE","Tutti i testi"},
        	 { "IDS_MODIFY_ALL_TREE_TYPE","Tutte le strutture ad albero"},
        	 { "IDS_MODIFY_ALL_UNKNOWN_TYPE","Tutti gli sconosciuti"},
        	 { "IDS_MODIFY_ALL_WARNINGS_TYPE","Tutti gli avvisi"},

        	 //Modify Output Labels & Text
        	 { "IDS_MODIFY_LABELS_TEXT_DLG_TITLE","Output stile: etichette e testo"},
        	 { "IDS_MODIFY_LABELS_TEXT_INFO","Modificare il testo nelle etichette di schema e il contenuto del testo degli oggetti nell'output."},
        	 { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL","Aggiungi testo all'etichetta o all'oggetto testo"},
        	 { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY",KeyEvent.VK_A},
        	 { "IDS_MODIFY_LABELS_TEXT_TEXT","Testo:"},
        	 { "IDK_MODIFY_LABELS_TEXT_TEXT_KEY",KeyEvent.VK_X},
        	 { "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL","Posizionamento"},
        	 { "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY", KeyEvent.VK_C},
        	 { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL","Aggiungi indicizzazione" },
        	 { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY",KeyEvent.VK_I},
        	 { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE","Sostituisci"},
        	 { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE","Aggiungi prima"},
        	 { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER","Aggiungi dopo"},
        	 { "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL","Posizionamento"},
        	 { "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY",KeyEvent.VK_M},
        	 { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE","Prima"},
        	 { "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER","Dopo"},
        	 { "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL","Separatore:"},
        	 { "IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY",KeyEvent.VK_P},
        	 { "IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH","Il tipo e il valore iniziale devono corrispondere"},

        	 { "IDS_TABLELOOK_FILES",".stt"},
        	 { "IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES","Trova file modello"},
        	 { "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON","Indicizzazione in corso..."},
        	 { "IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY",KeyEvent.VK_I},
        	 { "IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE","Indice corrente: {0}({1})"},
        	 { "IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS","Indice corrente: così com'è"},
        	 { "IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT","Testo: "},
        	 { "IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX","Indice: "},

        	 //Indexing
        	 { "IDS_MODIFY_INDEXING_DLG_TITLE","Output stile: indicizzazione"},
        	 { "IDS_MODIFY_INDEXING_TEXT_INFO","La proprietà Indicizzazione applica lo stesso tipo di indice e lo stesso valore iniziale alle proprietà Etichetta schema, Titolo tabella e Testo."},
        	 { "IDS_MODIFY_INDEXING_ERROR_TITLE","Errore di indicizzazione" },
        	 { "IDS_MODIFY_INDEXING_START_MUST_MATCH","Il tipo e il valore iniziale devono corrispondere."},
        	 { "IDS_MODIFY_INDEXING_COMBOBOX_LABEL","Tipo"},
        	 { "IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY",KeyEvent.VK_T},
        	 { "IDS_MODIFY_INDEXING_NUMBERS","Numeri"},
        	 { "IDS_MODIFY_INDEXING_LOWERCASE_LETTERS","Lettere minuscole"},
        	 { "IDS_MODIFY_INDEXING_UPPERCASE_LETTERS","Lettere maiuscole"},
        	 { "IDS_MODIFY_INDEXING_LOWERCASE_ROMAN","Numeri romani minuscoli"},
        	 { "IDS_MODIFY_INDEXING_UPPERCASE_ROMAN","Numeri romani maiuscoli"},
        	 { "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL","Valore iniziale:"},
        	 { "IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY",KeyEvent.VK_V},

        	 { "IDS_MODIFY_INDEXING_PROPERTY_TEXT","{0}( {1} )"},

        	 //Select
        	 { "IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE","Output stile: seleziona"},
        	 { "IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT","Selezionare gli oggetti nel visualizzatore di output. Utilizzare le opzioni di seguito per modificare la selezione."},
        	 { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB","Solo selezionato" },
        	 { "IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY",KeyEvent.VK_S},
        	 { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO","Tipo: {0}" },
        	 { "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX","Seleziona come 'ultimo' comando"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY",KeyEvent.VK_L},
        	 { "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX","Seleziona come un gruppo"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY",KeyEvent.VK_G},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB","Tutti gli oggetti di questo tipo"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY",KeyEvent.VK_A},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO","Tipo: {0}"},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB","Tutti gli oggetti di questo sottotipo"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY",KeyEvent.VK_S},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO","Sottotipo: {0}"},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB","Oggetti con un nome simile"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY",KeyEvent.VK_N},
        	 { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO","Sottotipo: {0}"},
        	 { "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL","Criteri:"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY",KeyEvent.VK_R},
        	 { "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL","Valore:"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY",KeyEvent.VK_V},
        	 { "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON","Aggiorna"},
        	 { "IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY",KeyEvent.VK_U},

        	 { "IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS","Contiene"},
        	 { "IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY","Esattamente"},
        	 { "IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH","Inizia con"},
        	 { "IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH","Termina con"},

        	 { "IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW","(Impostare i valori di proprietà di seguito)"},

        	 //Size Dialog
        	 { "IDS_MODIFY_SIZE_DLG_TITLE", "Output stile: dimensione" },
        	 { "IDS_MODIFY_SIZE_PERCENT", "Percentuale" },
        	 { "IDS_MODIFY_SIZE_CENTIMETERS", "Centimetri" },
        	 { "IDS_MODIFY_SIZE_INCHES", "Pollici" },
        	 { "IDS_MODIFY_SIZE_POINTS", "Punti" },
        	 { "IDS_MODIFY_SIZE_MEASUREMENT_COMBO", "Misurazione:" },
        	 { "IDS_MODIFY_SIZE_HEIGHT", "Altezza:" },
        	 { "IDS_MODIFY_SIZE_HEIGHT_KEY", KeyEvent.VK_H },
        	 { "IDS_MODIFY_SIZE_WIDTH", "Larghezza:" },
        	 { "IDS_MODIFY_SIZE_WIDTH_KEY", KeyEvent.VK_W },
        	 { "IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO", "Blocca rapporto delle proporzioni" },
        	 { "IDS_MODIFY_SIZE_SYNTAX", "{0}({1},{2})" },

        };
}
