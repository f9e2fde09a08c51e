/*
 * Supplies the Italian text for a family of utility dialogs as one java.util.ListResourceBundle,
 * so a locale-based ResourceBundle lookup can return these strings in place of the base bundle's.
 * The whole payload is the static two-column table in contents, which getContents hands to the
 * ListResourceBundle machinery; that machinery turns the rows into a key-to-value map on first
 * lookup. The table covers output-management requests, variable info, data-file comments, the
 * scoring wizard, XML merging, variable sets, extension packages, production jobs and spelling.
 * Two static helpers return fixed strings: the class's own qualified name and the package-relative
 * image folder. No instance state is held beyond what the superclass builds from the table.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * This class contains resources for the java_client project.
 * The resources are stored as a list of key-value pairs.
 */
public class UtilitiesResBundle_it extends ListResourceBundle {
	/**
	 * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
	 * constructor, so this constructor must stay public and parameterless even though it does
	 * nothing. All data comes from the static contents table, so no per-instance setup is needed.
	 */
	public UtilitiesResBundle_it() {
	}

	/**
	* GetContents method returns the list of key-value pairs.
	* @return contents (list of key-value pairs)
	*/
	public Object[][] getContents()  {
		// Returns the static table itself rather than building a new array, so every instance of
		// this bundle sees the same rows. ListResourceBundle reads column 0 of each row as the
		// String key and column 1 as the value when it builds its lookup map. Because the rows are
		// loaded into a map, a key that appears twice keeps the value of the later row.
		return contents;
	}

	/**
	* Returns default resource bundle name.
	* @return default resource bundle name
	*/
	public static  String getDefaultResourceBundleName()  {
		// Returns the fully qualified class name as a hard-coded literal, including the _it locale
		// suffix, rather than deriving it from getClass. If the class is renamed or moved to
		// another package, this string must be edited by hand to match, or a lookup by this name
		// will no longer find the class.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_it" ;
    }

	/**
     * Returns the resource images folder name, used at runtime in package resources
     */
	public static  String getImageFolder()  {
		// Returns IMAGES_DIR unchanged. The path is slash-separated, has no leading slash and ends
		// with a slash, so a bare file name can be appended directly. For example, the folder plus
		// "ImageColumn.png" gives
		// com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png.
		return IMAGES_DIR ;
    }

	/**
	 * A compile-time String constant, so it can be declared after getImageFolder without any
	 * class-initialization ordering concern. Its trailing slash is part of the contract relied on
	 * when a file name is joined to it.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

	/**
	 * Each inner array must have exactly two elements: a non-null String key and its value.
	 * ListResourceBundle throws when a key or value is null. Most values are Strings for
	 * getString. IDK_*_KEY rows hold Integer objects, which must be fetched with getObject,
	 * because getString casts to String and would throw ClassCastException. A few rows hold
	 * String[] arrays, which getStringArray returns with their element order intact. Some texts
	 * contain {0}, %s, %d or %1$s placeholders that callers fill in, so edits must keep each
	 * placeholder and its position. Literal \n sequences split the text into lines. A repeated key
	 * resolves to the later row.
	 */
	private static final Object[][] contents = {
	  {
	  "IDS_OMS_IDENTIFIERS_TITLE",
"Identificatori SGO"
	  },
	  {
	  "IDS_DIALOG_DESCRIPTION",
"In questa finestra di dialogo vengono visualizzati gli identificatori SGO per i comandi e i sottotipi delle tabelle di output utilizzati per creare la sintassi SGO."
	  },
	  {
	  "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE",
"OMSEND"
	  },
	  {
	  "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE",
"SGO"
	  },
	  {
	  "IDS_COMMAND_IDENTIFIERS",
"Identificatori di comando:"
	  },
	  {
	  "IDK_COMMAND_IDENTIFIERS_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_TABLE_SUBTYPE_IDENTIFIERS",
"Identificatori sottotipi di tabella:"
	  },
	  {
	  "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_TABLE_COLUMN1",
"Sintassi"
	  },
	  {
	  "IDS_TABLE_COLUMN2",
"Identificatori"
	  },
	  {
	  "IDS_PASTE_COMMANDS",
"Incolla comandi"
	  },
	  {
	  "IDK_PASTE_COMMANDS_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_PASTE_SUBTYPES",
"Incolla sottotipi"
	  },
	  {
	  "IDK_PASTE_SUBTYPES_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_CLOSE",
"Chiudi"
	  },
	  {
	  "IDS_CANCEL_DESC",
"Chiude la finestra"
	  },
	  {
	  "IDS_CYCLE",
"Ciclo:"
	  },
	  {
	  "IDS_YEARS",
"Anno:"
	  },
	  {
	  "IDS_QUARTERS",
"Trimestre:"
	  },
	  {
	  "IDS_MONTHS",
"Mese:"
	  },
	  {
	  "IDS_DAYS",
"Giorno:"
	  },
	  {
	  "IDS_WEEKS",
"Settimana:"
	  },
	  {
	  "IDS_HOURS",
"Ora:"
	  },
	  {
	  "IDS_MINUTES",
"Minuto:"
	  },
	  {
	  "IDS_SECONDS",
"Secondo:"
	  },
	  {
	  "IDS_OBSERVATIONS",
"Osservazione:"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_TITLE",
"Variabili"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",
""
	  },
	  {
	  "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",
	  new Integer(35)
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_INFO_LABEL",
"Informazioni sulle variabili:"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",
"Chiudi"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",
"Chiude la finestra"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_GOTO_BUTTON",
"Vai a"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",
"Evidenzia la variabile selezionata nella Visualizzazione dati dell'Editor dei dati SPSS Statistics"
	  },
	  {
	  "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",
	  new Integer(86)
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",
"Informazioni di definizione per la variabile selezionata. Con Definisci variabile nel menu Dati è possibile definire etichette e codici descrittivi per variabili e valori che rappresentano i dati mancanti."
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_VISIBLE_COL",
"Visibile"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_VARIABLE_COL",
"Variabile"
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",
"Visualizza le variabili numeriche e stringa nel file di dati."
	  },
	  {
	  "IDS_UTILITIES_VARIABLES_VARINFO_NONE",
"nessuna"
	  },
	  {
	  "IDS_DATA_FILE_COMMENTS_TITLE",
"Commenti sul file di dati"
	  },
	  {
	  "IDS_DATA_FILE_COMMENTS_DISPLAY",
"Visualizza i commenti nell'output"
	  },
	  {
	  "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY",
	  new Integer(86)
	  },
	  {
	  "IDS_DATA_FILE_COMMENTS_LABEL",
"Commenti:"
	  },
	  {
	  "IDK_DATA_FILE_COMMENTS_LABEL_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL",
"Numero colonna:"
	  },
	  {
	  "ERR_DATA_FILE_COMMENTS_WARNING_MSG",
"Tutti i commenti sul file di dati esistenti verranno eliminati."
	  },
	  {
	  "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE",
"OMSLOG"
	  },
	  {
	  "IDS_OMS_CONTROL_TITLE",
"Pannello di controllo sistema di gestione dell'output"
	  },
	  {
	  "IDS_OMS_OUTPUT_TYPES",
"Tipi di output:"
	  },
	  {
	  "IDK_OMS_OUTPUT_TYPES_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_OMS_REQUEST_LABEL_COLON",
"Richieste:"
	  },
	  {
	  "IDK_OMS_REQUEST_LABEL_COLON_KEY",
	  new Integer(72)
	  },
	  {
	  "IDS_OMS_TOOLTIP_LIST",
	  new String[] 
			{"", "Stato", "Identificatore", "Tipi di output", "Identificatori di comando", "Sottotipi di tabella", "Etichette tabella", "Destinazione output", "Formato di output", "Tabelle pivot", "Visualizza nel Viewer", "Tabelle numeriche", "Stato di inclusione immagine", 
			"Destinazione immagine"}
	  },
	  {
	  "IDS_OMS_COMMAND_IDENTIFIERS",
"Identificatori di comando:"
	  },
	  {
	  "IDK_OMS_COMMAND_IDENTIFIERS_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_OMS_TABLE_SUBTYPE",
"Sottotipi tabella per comandi selezionati:"
	  },
	  {
	  "IDK_OMS_TABLE_SUBTYPE_KEY",
	  new Integer(66)
	  },
	  {
	  "IDS_OMS_ID",
"ID:"
	  },
	  {
	  "IDK_OMS_ID_KEY",
	  new Integer(73)
	  },
	  {
	  "IDS_LABELS_BUTTON",
"Etichette..."
	  },
	  {
	  "IDK_LABELS_BUTTON_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_OMS_LABEL_TITLE",
"OMS: Etichette"
	  },
	  {
	  "IDS_OMS_OUTPUT_DESTINATION",
"Destinazioni output:"
	  },
	  {
	  "IDS_OMS_NONE_RADIO",
"Nessuna"
	  },
	  {
	  "IDS_OMS_FILE_RADIO",
"File:"
	  },
	  {
	  "IDK_OMS_FILE_RADIO_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_OBJECT_NAME_RADIO",
"In base ai nomi degli oggetti"
	  },
	  {
	  "IDK_OMS_OBJECT_NAME_RADIO_KEY",
	  new Integer(71)
	  },
	  {
	  "IDS_OMS_DATASET_RADIO",
"Nuovo insieme di dati:"
	  },
	  {
	  "IDK_OMS_DATASET_RADIO_KEY",
	  new Integer(87)
	  },
	  {
	  "IDS_OMS_FOLDER",
"Cartella:"
	  },
	  {
	  "IDS_OMS_EXCLUDE_VIEWER_CHECK",
"Escludi da Viewer"
	  },
	  {
	  "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_OMS_FOLDER_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_FOLDER_FILTER",
"Mostra solo cartelle"
	  },
	  {
	  "IDS_OMS_FILE_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_OMS_FILE_BROWSE_BUTTON_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_FILE_BROWSE_TITLE",
"SGO: cerca file di output"
	  },
	  {
	  "IDS_OMS_FOLDER_BROWSE_TITLE",
"SGO: cerca cartella di output"
	  },
	  {
	  "IDS_OMS_ADD_BUTTON",
"Aggiungi"
	  },
	  {
	  "IDK_OMS_ADD_BUTTON_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_OMS_SUMMARY_BUTTON",
"Riepilogo"
	  },
	  {
	  "IDK_OMS_SUMMARY_BUTTON_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_OMS_COLUMN_IMAGE_PATH",
"ImageColumn.png"
	  },
	  {
	  "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT",
"Seleziona"
	  },
	  {
	  "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY",
	  new Integer(76)
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_STATUS",
"Stato"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_ID",
"ID"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_TYPES",
"Tipi"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_COMMANDS",
"Comandi"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_SUBTYPES",
"Sottotipi"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_LABELS",
"Etichette"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_DEST",
"Destinazione"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_FORMAT",
"Formato"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_COLUMN",
"Colonne"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_VIEWER",
"Viewer"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_NUMBER",
"Numero"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_IMAGES",
"Immagini"
	  },
	  {
	  "IDS_OMS_TABLE_HEADER_IMAGEDE",
"Destinazioni immagini"
	  },
	  {
	  "IDS_OMS_OUTPUT_CHART",
"Grafici"
	  },
	  {
	  "IDS_OMS_OUTPUT_LOG",
"Registri"
	  },
	  {
	  "IDS_OMS_OUTPUT_TABLE",
"Tabelle"
	  },
	  {
	  "IDS_OMS_OUTPUT_TEXT",
"Testi"
	  },
	  {
	  "IDS_OMS_OUTPUT_HEADING",
"Intestazioni"
	  },
	  {
	  "IDS_OMS_OUTPUT_WARNING",
"Avvisi"
	  },
	  {
	  "IDS_OMS_OUTPUT_TREE",
"Strutture"
	  },
	  {
	  "IDS_OMS_OUTPUT_MODEL",
"Modelli"
	  },
	  {
	  "IDS_OMS_OUTPUT_ALL",
"TUTTO"
	  },
	  {
	  "IDS_OMS_NEW_REQUEST",
"Nuova richiesta"
	  },
	  {
	  "IDS_OMS_REQUEST_LABEL",
"Per aggiungere una richiesta, selezionare uno o più elementi dagli elenchi sottostanti e le proprietà desiderate, quindi fare clic su Aggiungi. I sottotipi di tabella includeranno solo i sottotipi disponibili per almeno una delle procedure selezionate."
	  },
	  {
	  "IDS_OMS_REQUEST_TIP",
"Suggerimento: per selezionare tutte le voci di un elenco, utilizzare Ctrl+A."
	  },
	  {
	  "IDS_OMS_REQUEST_TIP_MAC",
"Suggerimento: per selezionare tutte le voci di un elenco è possibile utilizzare Comando+A."
	  },
	  {
	  "IDS_OMS_LABELS_LABEL_COLON",
"Etichetta:"
	  },
	  {
	  "IDK_OMS_LABELS_LABEL_COLON_KEY",
	  new Integer(72)
	  },
	  {
	  "IDS_OMS_LABELS_SELECTED_LABELS_COLON",
"Etichette selezionate:"
	  },
	  {
	  "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_OMS_LABELS_NOTE",
"Suggerimento: per copiare un'etichetta dal Viewer, fare clic con il pulsante destro del mouse su una tabella e scegliere \"Copia etichetta SGO\" dal menu di scelta rapida."
	  },
	  {
	  "IDS_OMS_LOGGING_BUTTON",
"Registrazione..."
	  },
	  {
	  "IDK_OMS_LOGGING_BUTTON_KEY",
	  new Integer(90)
	  },
	  {
	  "IDS_OMS_DELETE_BUTTON",
"Elimina"
	  },
	  {
	  "IDK_OMS_DELETE_BUTTON_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_OMS_END_ALL_BUTTON",
"Termina tutte"
	  },
	  {
	  "IDK_OMS_END_ALL_BUTTON_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_OMS_END_BUTTON",
"Termina"
	  },
	  {
	  "IDK_OMS_END_BUTTON_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_OMS_RESTORE_BUTTON",
"Ripristina"
	  },
	  {
	  "IDS_OMS_OPTION_BUTTON",
"Opzioni..."
	  },
	  {
	  "IDK_OMS_OPTION_BUTTON_KEY",
	  new Integer(90)
	  },
	  {
	  "ERR_OMS_ID",
"ID di richiesta già in uso. Scegliere un altro ID."
	  },
	  {
	  "IDS_ACTIVE",
"attivo"
	  },
	  {
	  "IDS_NEW",
"nuovo"
	  },
	  {
	  "IDS_END",
"Fine"
	  },
	  {
	  "IDS_OMS_OXML_FILE_FILTER",
"File XML di output (*.xml)"
	  },
	  {
	  "IDS_OMS_OXML_FILE_EXTENSION",
".xml"
	  },
	  {
	  "IDS_OMS_TAB_FILE_FILTER",
"Testo con tabulazioni (*.txt)"
	  },
	  {
	  "IDS_OMS_TAB_FILE_EXTENSION",
".txt"
	  },
	  {
	  "IDS_OMS_HTML_FILE_FILTER",
"HTML (*.html;*.htm)"
	  },
	  {
	  "IDS_OMS_HTML_FILE_EXTENSION",
".html"
	  },
	  {
	  "IDS_OMS_HTML_SAVE_FILE_EXTENSION",
".html"
	  },
	  {
	  "IDS_OMS_TEXT_FILE_FILTER",
"Testo (*.txt;*.csv)"
	  },
	  {
	  "IDS_OMS_TEXT_FILE_EXTENSION",
".txt"
	  },
	  {
	  "IDS_OMS_TEXT_SAVE_FILE_EXTENSION",
".txt"
	  },
	  {
	  "IDS_OMS_SAV_FILE_FILTER",
"SPSS Statistics (*.sav)"
	  },
	  {
	  "IDS_OMS_SAV_FILE_EXTENSION",
".sav"
	  },
	  {
	  "IDS_OMS_ALL_FILES_FILTER",
"Tutti i file (*.*)"
	  },
	  {
	  "IDS_OMS_ALL_FILES_EXTENSION",
""
	  },
	  {
	  "IDS_OMS_XLS_FILES_FILTER",
"Excel (*.xls)"
	  },
	  {
	  "IDS_OMS_XLS_FILES_EXTENSION",
".xls"
	  },
	  {
	  "IDS_OMS_PDF_FILES_FILTER",
"PDF (*.pdf)"
	  },
	  {
	  "IDS_OMS_PDF_FILES_EXTENSION",
".pdf"
	  },
	  {
	  "IDS_OMS_SPW_FILES_FILTER",
"Report Web SPSS Statistics (*.spw)"
	  },
	  {
	  "IDS_OMS_SPW_FILES_EXTENSION",
".spw"
	  },
	  {
	  "IDS_OMS_DOC_FILES_FILTER",
"Word/RTF (*.doc)"
	  },
	  {
	  "IDS_OMS_DOC_FILES_EXTENSION",
".doc"
	  },
	  {
	  "IDS_OMS_OPTIONS_TITLE",
"SGO: Opzioni"
	  },
	  {
	  "IDS_OMS_FORMAT_COMBO",
"Formato:"
	  },
	  {
	  "IDK_OMS_FORMAT_COMBO_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_FORMAT_OXML",
"XML di output"
	  },
	  {
	  "IDS_OMS_FORMAT_HTML",
"HTML"
	  },
	  {
	  "IDS_OMS_FORMAT_SPSS",
"File di dati SPSS Statistics"
	  },
	  {
	  "IDS_OMS_FORMAT_TXT",
"Testo"
	  },
	  {
	  "IDS_OMS_FORMAT_TAB",
"Testo con tabulazioni"
	  },
	  {
	  "IDS_OMS_FORMAT_SPV",
"File SPSS Statistics Viewer"
	  },
	  {
	  "IDS_OMS_FORMAT_XLS",
"Excel"
	  },
	  {
	  "IDS_OMS_FORMAT_PDF",
"PDF"
	  },
	  {
	  "IDS_OMS_FORMAT_SPW",
"File di report Web SPSS Statistics"
	  },
	  {
	  "IDS_OMS_FORMAT_DOC",
"Word/RTF"
	  },
	  {
	  "IDS_OMS_GRAPHICS_IMAGES_TITLE",
"Immagini grafiche"
	  },
	  {
	  "IDS_OMS_IMAGE_FORMAT",
"Formato:"
	  },
	  {
	  "IDK_OMS_IMAGE_FORMAT_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS",
	  new String[] 
			{"JPG", "PNG", "BMP", "EMF", "VML"}
	  },
	  {
	  "IDS_OMS_INCLUDE_IMAGES_CHECK",
"Includi immagini"
	  },
	  {
	  "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",
	  new Integer(73)
	  },
	  {
	  "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",
"Includi imagemap"
	  },
	  {
	  "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_OMS_STATIC_TABLES_CHECK",
"Tabelle statiche"
	  },
	  {
	  "IDK_OMS_STATIC_TABLES_CHECK_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_OMS_SIZE",
"Dimensione:"
	  },
	  {
	  "IDK_OMS_SIZE_KEY",
	  new Integer(90)
	  },
	  {
	  "IDS_OMS_TABLE_PIVOTS_TITLE",
"Pivot tabella"
	  },
	  {
	  "IDS_OMS_TABLE_NONE_RADIO",
"Nessuna"
	  },
	  {
	  "IDK_OMS_TABLE_NONE_RADIO_KEY",
	  new Integer(78)
	  },
	  {
	  "IDS_OMS_ALL_DIMENSION_RADIO",
"Tutte le dimensioni di una singola riga"
	  },
	  {
	  "IDK_OMS_ALL_DIMENSION_RADIO_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_OMS_LIST_POSITION_RADIO",
"Elenco posizioni"
	  },
	  {
	  "IDK_OMS_LIST_POSITION_RADIO_KEY",
	  new Integer(80)
	  },
	  {
	  "IDS_OMS_LIST_DIMENSION_RADIO",
"Elenco nomi di dimensione"
	  },
	  {
	  "IDK_OMS_LIST_DIMENSION_RADIO_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_OMS_LIST_POSITION",
"Elenco:"
	  },
	  {
	  "IDK_OMS_LIST_POSITION_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_OMS_LIST_DIMENSION",
"Elenco:"
	  },
	  {
	  "IDK_OMS_LIST_DIMENSION_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_OMS_PERCENT_LABEL",
"%"
	  },
	  {
	  "IDS_OMS_TABLE_NUBER_VARIABLE",
"Variabile numero tabella:"
	  },
	  {
	  "IDK_OMS_TABLE_NUBER_VARIABLE_KEY",
	  new Integer(86)
	  },
	  {
	  "ERR_OMS_IMAGE_SIZE",
"Il valore di dimensione immagine deve essere compreso tra 10 e 200."
	  },
	  {
	  "ERR_OMS_TABLE_NUBER",
"Nome non valido per la variabile numero tabella"
	  },
	  {
	  "ERR_OMS_LIST_COLUMN",
"Scartare la richiesta che non è stata aggiunta?"
	  },
	  {
	  "ERR_OMS_LABEL_PENDING",
"L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."
	  },
	  {
	  "IDS_OMS_LOGGING_TITLE",
"SGO: file di registro"
	  },
	  {
	  "IDS_OMS_LOG_ACTIVITY_CHECK",
"Registra attività SGO"
	  },
	  {
	  "IDK_OMS_LOG_ACTIVITY_CHECK_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_OMS_FILE",
"File:"
	  },
	  {
	  "IDK_OMS_FILE_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_OMS_FORMAT_TITLE",
"Formato"
	  },
	  {
	  "IDS_OMS_LOGGING_XML_RADIO",
"XML"
	  },
	  {
	  "IDK_OMS_LOGGING_XML_RADIO_KEY",
	  new Integer(88)
	  },
	  {
	  "IDS_OMS_LOGGING_TEXT_RADIO",
"Testo"
	  },
	  {
	  "IDK_OMS_LOGGING_TEXT_RADIO_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_OMS_SAVE_FILE_TITLE",
"SGO: cerca output file registro"
	  },
	  {
	  "ERR_OMS_DATASET",
"Il formato File di dati SPSS Statistics può essere utilizzato solo con il tipo di output TABELLE.  Cambiare formato o includere TABELLE nei tipi di output."
	  },
	  {
	  "ERR_OMS_COMBINATION",
"Impossibile aggiungere la richiesta. La combinazione specificata di tipi e formati di output non genera output."
	  },
	  {
	  "IDS_OMS_SUMMARY_OK",
"OK"
	  },
	  {
	  "IDS_OMS_SUMMARY_CANCEL",
"ANNULLA"
	  },
	  {
	  "IDS_OMS_SUMMARY_TITLE",
"Pannello di controllo SGO: riepilogo"
	  },
	  {
	  "IDS_OMS_SUMMARY_LABEL",
"Riepilogo richieste SGO"
	  },
	  {
	  "IDS_OMS_ACTIVE_SUMMARY_LABEL",
"Numero di richieste attive: "
	  },
	  {
	  "IDS_OMS_END_SUMMARY_LABEL",
"Numero di richieste da terminare: "
	  },
	  {
	  "IDS_OMS_CREATE_SUMMARY_LABEL",
"Numero di richieste da creare: "
	  },
	  {
	  "IDS_OMS_LOGGING_SUMMARY_LABEL",
"Registrazione SGO:"
	  },
	  {
	  "IDS_OMS_LOGGING_ENABLED",
"attiva"
	  },
	  {
	  "IDS_OMS_LOGGING_DISABLED",
"disattiva"
	  },
	  {
	  "IDS_OMS_SUMMARY_NOTE_LABEL",
"Suggerimento: le richieste OMS rimangono attive fino a quando non le si termina o non si chiude la sessione. Terminare una richiesta per generare un file."
	  },
	  {
	  "IDS_SCORING_WIZARD_TITLE",
"Procedura guidata di calcolo del punteggio"
	  },
	  {
	  "ERR_SCORING_WIZARD_FINISH_WARNING",
"Gli insiemi dei dati originali continueranno a essere utilizzati nei dati ristrutturati. Aprire la finestra di dialogo Utilizza insiemi per modificare gli insiemi in uso."
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN",
"Sconosciuto"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_MLR",
"Regressione logistica multinomiale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_CLR",
"Regressione logistica condizionale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_LR",
"Regressione lineare"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_BLR",
"Regressione logistica binaria"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_GLR",
"Modello lineare generalizzato"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",
"Modello di regressione lineare generalizzato"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_OR",
"Regressione multinomiale ordinale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_DA",
"Discriminante"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",
"Cluster TwoStep"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",
"Cluster K-Means"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",
"Kohonen"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",
"Modello reticolo di associazione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",
"Modello regola di associazione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL",
"Modello sequenziale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML",
"Albero"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",
"Albero-- Insieme di regole"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",
"Albero boosted (C5.0)"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",
"Rete neurale MLP"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",
"Rete neurale RBF"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",
"Rete neurale SOM"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES",
"Naive Bayes"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",
"Rilevamento anomalie"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET",
"Insieme di regole"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",
"Modello Insieme di regole esportato da Elenco decisionale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",
"Modello di autoapprendimento"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG",
"Regressione di Cox"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG",
"Modello regressione di Cox CS"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC",
"Modello SVM -- C-SVC"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET",
"Modello di rete bayesiana"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR",
"Modello SVM -- Epsilon-SVR"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS",
"Modello del vicino più vicino -- Classificazione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG",
"Modello del vicino più vicino --  A risposta multipla"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES",
"Modello del vicino più vicino -- Regressione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP",
"Modello del vicino più vicino -- Nessuna risposta"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",
"Modello di mining -- Classificazione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG",
"Modello di mining -- Regressione"
	  },
	  {
	  "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED",
"Esteso"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_PREDICTOR",
"Predittore"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_RECORD_ID",
"ID record"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SPLIT",
"Suddivisione"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED",
"Non supportato in SPSS"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_DATE",
"Data"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC",
"Numerico"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_STRING",
"Stringa"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_TIME",
"Ora"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP",
"Timestamp"
	  },
	  {
	  "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN",
"Sconosciuto"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG",
"Flag"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS",
"Continuo"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL",
"Nominale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL",
"Ordinale"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS",
"Senza tipo"
	  },
	  {
	  "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN",
"sconosciuto"
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",
"Seleziona un modello di calcolo del punteggio:"
	  },
	  {
	  "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",
"Dettagli del modello:"
	  },
	  {
	  "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON",
"Sfoglia..."
	  },
	  {
	  "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE",
"Cerca modello di calcolo del punteggio"
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",
"Modelli di calcolo del punteggio (*.xml, *.zip)"
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT",
"Seleziona"
	  },
	  {
	  "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",
	  new Integer(76)
	  },
	  {
	  "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING",
"sola lettura"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_LABEL",
"Fai corrispondere i campi del modello all'insieme di dati:"
	  },
	  {
	  "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL",
"Nome modello: {0}"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL",
"Tipo di modello: {0}"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL",
"Campi dell'insieme di dati"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL",
"Campi del modello"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL",
"Ruolo"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL",
"Misura"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL",
"Tipo"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL",
"Valori mancanti"
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO",
"Usa sostituzione valori"
	  },
	  {
	  "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY",
	  new Integer(86)
	  },
	  {
	  "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO",
"Usa mancanti di sistema"
	  },
	  {
	  "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_VAR_FIELD_TYPE_MISMATCH",
"I campi del modello non corrispondenti e i campi dell'insieme di dati devono avere lo stesso tipo."
	  },
	  {
	  "IDS_VARIABLE_ALREADY_ASSIGNED",
"Il campo {0} è già assegnato a {1}.\nSpostare la corrispondenza a questo campo?"
	  },
	  {
	  "IDS_NOT_A_VALID_MODEL",
"Il modello non è valido o non è supportato da SPSS Statistics."
	  },
	  {
	  "IDS_MODEL_MISSING_REQUIRED_INFO",
"Nel modello alcune informazioni obbligatorie risultano mancanti."
	  },
	  {
	  "IDS_MODEL_DETAILS",
"Metodo modello: {0}\n\nMetodo di ensemble: {1}\n\nApplicazione: {2}\n\nObiettivo: {3}\n\nSuddivisione: {4}\n\nPredittore: {5}\n\n"
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL",
"Funzione"
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL",
"Valore"
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL",
"Nomi campi"
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_HEAD",
"Seleziona funzioni di calcolo del punteggio:"
	  },
	  {
	  "IDK_SCORING_WIZARD_P3_HEAD_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_SUBHEAD",
"Ciascuna funzione selezionata creerà un nuovo campo nell'insieme di dati."
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID",
"I nomi devono essere nomi di variabili validi."
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID",
"Sono stati definiti nomi di campi uguali. Creare un nome univoco."
	  },
	  {
	  "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES",
"I seguenti campi sono già presenti nell''insieme di dati:\n\n{0}\n\nSovrascrivere i campi con i nuovi valori delle funzioni di calcolo del punteggio?"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY",
"Probabilità della categoria prevista"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY",
"Probabilità della categoria selezionata"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE",
"Valore atteso"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE",
"Confidenza"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD",
"Rischio cumulativo"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER",
"Numero di nodi"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR",
"Errore standard"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN",
"Distanza al vicino più vicino"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN",
"Distanza al k-esimo vicino più vicino"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",
"K-esimo vicino più vicino"
	  },
	  {
	  "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",
"Vicino più vicino"
	  },
	  {
	  "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL",
"Fine"
	  },
	  {
	  "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC",
"Fine"
	  },
	  {
	  "IDS_SCORING_WIZARD_P4_SCORE_RADIO",
"Calcola punteggio dell'insieme di dati attivo"
	  },
	  {
	  "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_SCORING_WIZARD_P4_PASTE_RADIO",
"Incolla la sintassi nell'Editor della sintassi"
	  },
	  {
	  "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY",
	  new Integer(73)
	  },
	  {
	  "IDS_MERGE_XML_FILE_CHOOSE_TITLE",
"Scegli un file XML"
	  },
	  {
	  "IDS_MERGE_XML_FILE_FILTER",
"File XML (*.xml)"
	  },
	  {
	  "IDS_MERGE_XML_FILE_EXTENSION",
"xml"
	  },
	  {
	  "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",
"Scegli un file XML o ZIP"
	  },
	  {
	  "IDS_MERGE_XML_OR_ZIP_FILE_FILTER",
"File XML o ZIP (*.xml, *.zip)"
	  },
	  {
	  "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION",
"xml:zip"
	  },
	  {
	  "IDS_MERGE_XML_FILE_SAVE_TITLE",
"Salva un file XML unito"
	  },
	  {
	  "ERR_MERGE_XML_INVALID_FILE_PATH",
"Percorso file non valido."
	  },
	  {
	  "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",
"Impossibile effettuare il salvataggio nella cartella specificata. Scegliere un altro percorso."
	  },
	  {
	  "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",
"Il file ZIP selezionato non è supportato."
	  },
	  {
	  "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",
"Specifica file non valida."
	  },
	  {
	  "IDS_MERGE_XML_TITLE",
"Unisci XML"
	  },
	  {
	  "IDS_MERGE_MESSAGE_LABEL",
"Unisci un file XML del modello e un file XML di trasformazione in un unico file XML."
	  },
	  {
	  "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL",
"File XML di input"
	  },
	  {
	  "IDS_MERGE_XML_MODEL_LABEL",
"File XML del modello"
	  },
	  {
	  "IDK_MERGE_XML_MODEL_LABEL_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_MERGE_XML_MODEL_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_MERGE_XML_TRANSFORMATION_LABEL",
"File XML di trasformazione"
	  },
	  {
	  "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_MERGE_XML_SAVED_MERGE_LABEL",
"File XML unito salvato"
	  },
	  {
	  "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY",
	  new Integer(88)
	  },
	  {
	  "IDS_MERGE_XML_SAVED_BROWSE_BUTTON",
"Sfoglia"
	  },
	  {
	  "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_DEFINE_SETS_TITLE",
"Definisci insiemi di variabili"
	  },
	  {
	  "IDS_DEFINE_SETS_SRCLIST_LABEL",
""
	  },
	  {
	  "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY",
	  new Integer(35)
	  },
	  {
	  "IDS_DEFINE_SETS_VARIABLES_SET",
"Variabili nell'insieme:"
	  },
	  {
	  "IDK_DEFINE_SETS_VARIABLES_SET_KEY",
	  new Integer(66)
	  },
	  {
	  "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",
"VariableSetIdentifier"
	  },
	  {
	  "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",
"L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."
	  },
	  {
	  "IDS_CLOSE",
"Chiudi"
	  },
	  {
	  "IDK_CLOSE_KEY",
	  new Integer(35)
	  },
	  {
	  "IDS_CLOSE_DESC",
"Chiude la finestra"
	  },
	  {
	  "IDS_USE_VAR_SETS_TITLE",
"Utilizza insiemi di variabili"
	  },
	  {
	  "IDS_USE_VAR_SETS_SELECT_VAR_LABEL",
"Seleziona insiemi di variabili da applicare"
	  },
	  {
	  "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",
"Seleziona tutto"
	  },
	  {
	  "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",
"Seleziona tutte le caselle di controllo nell'elenco"
	  },
	  {
	  "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",
"Deseleziona tutto"
	  },
	  {
	  "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",
"Deseleziona tutte le caselle di controllo nell'elenco"
	  },
	  {
	  "IDS_USE_VAR_SETS_MULTILINE_LABEL",
"Solo le variabili degli insiemi selezionati verranno visualizzate nell'Editor dei dati e nelle finestre di dialogo."
	  },
	  {
	  "IDS_USE_VAR_SETS_OK_BUTTON",
"OK"
	  },
	  {
	  "IDS_USE_VAR_SETS_OK_BUTTON_DESC",
"Salva la selezione e chiude la finestra"
	  },
	  {
	  "IDS_USE_VAR_SETS_CANCEL_BUTTON",
"Annulla"
	  },
	  {
	  "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",
"Annulla l'operazione e chiude la finestra"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_TITLE",
"Crea pacchetto estensione"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",
"Facoltativo"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_RUN",
"Esegui sessione"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_RUN_KEY",
	  new Integer(80)
	  },
	  {
	  "IDS_SAVE",
"Salva"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE",
"Richiesto"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT",
"I pacchetti estensione facilitano la distribuzione dei componenti personalizzati agli altri utenti. Questa finestra di dialogo consente di specificare il nome e i contenuti del proprio pacchetto. I valori in questa scheda sono obbligatori."
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME",
"Nome:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY",
	  new Integer(78)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES",
"File:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD",
"Aggiungi..."
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE",
"Rimuovi"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY",
"Riepilogo:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION",
"Descrizione:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR",
"Autore:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",
"Versione:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY",
	  new Integer(86)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION",
"Versione SPSS Statistics minima:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY",
	  new Integer(80)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE",
"File di destinazione per pacchetto estensione"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE",
"Sfoglia..."
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES",
"Categorie:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS",
"18,19,20"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER",
"Tutti i file (*.*)"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION",
""
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE",
"Seleziona file"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER",
"File pacchetto estensione (*.spe)"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION",
".spe"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE",
"Salva un pacchetto estensione"
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT",
"Il nome è limitato a tre parole formate da caratteri ASCII a 7 bit."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",
"Un pacchetto può includere solo un file di specifica finestra di dialogo personalizzata (.spd)."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION",
"Il file specificato è già stato aggiunto al pacchetto."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",
"Un pacchetto deve contenere un file di specifica finestra di dialogo personalizzata (.spd), \nun file di specifica XML per un comando di estensione, oppure entrambi."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",
"Un pacchetto che include un file di specifica XML deve anche includere \nalmeno un file di tipo .py, .pyc, .pyp o .R."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",
"La versione deve avere il formato x, x.x o x.x.x."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG",
"File non trovato."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED",
"Accesso negato."
	  },
	  {
	  "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE",
"Posizione di destinazione non valida."
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",
"Facoltativo"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",
"Campi informativi"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",
"Data di rilascio:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS",
"Collegamenti:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES",
"Categorie:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES",
"Dipendenze"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",
"Plug-in di integrazione per Python richiesto"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY",
	  new Integer(80)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",
"Plug-in di integrazione per R richiesto"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",
"Pacchetti R richiesti:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",
"Moduli Python richiesti:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY",
	  new Integer(77)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",
"Cartella cataloghi traduzioni:"
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE",
"Sfoglia..."
	  },
	  {
	  "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER",
"Mostra solo cartelle"
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION",
""
	  },
	  {
	  "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE",
"Sfoglia cartella cataloghi traduzioni"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE",
"Pacchetti estensione installati"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1",
"Sono installati i seguenti pacchetti estensione:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2",
"Le finestre di dialogo personalizzate e i comandi estensione non installati come parte di un pacchetto estensione non vengono visualizzati."
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE",
"Dettagli pacchetto estensione"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",
"Nome"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",
"Riepilogo"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",
"(Riavviare SPSS Statistics per visualizzare)"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",
"Dettagli"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",
"Componenti"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",
"Finestra di dialogo personalizzata:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",
"Comandi estensione:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",
"Posizione menu"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",
"Plug-in Python richiesto:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",
"Plug-in R richiesto:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",
"Moduli Python:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",
"Pacchetti R:"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",
"Visualizza Readme..."
	  },
	  {
	  "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES",
"Sì"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",
"No"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",
": ReadMe"
	  },
	  {
	  "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",
"Informazioni ReadMe"
	  },
	  {
	  "IDS_MISSING_ADD_ONS_TITLE",
"Componente aggiuntivo richiesto mancante"
	  },
	  {
	  "IDS_MISSING_ADD_ONS_MSG1",
"I seguenti componenti aggiuntivi sono necessari ma attualmente non sono installati:"
	  },
	  {
	  "IDS_MISSING_ADD_ONS_MSG2",
"Premere \"Continua\" per continuare comunque a eseguire l'operazione in corso."
	  },
	  {
	  "IDS_PRODUCTION_MODE_CONSOLE_TITLE",
"Utilità Production"
	  },
	  {
	  "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",
"Utilità Production"
	  },
	  {
	  "IDS_PRODUCTION_GENERAL_TAB_TITLE",
"Le mie sessioni"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS",
"Stato sessione in background"
	  },
	  {
	  "IDS_PRODUCTION_RUN",
"Esegui sessione"
	  },
	  {
	  "IDK_PRODUCTION_RUN_KEY",
	  new Integer(74)
	  },
	  {
	  "IDS_PRODUCTION_STOP",
"Annulla"
	  },
	  {
	  "IDK_PRODUCTION_STOP_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER",
"Mostra solo cartelle"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION",
""
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE",
"Cerca sessioni Production"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",
""
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",
"File"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",
"File di sintassi"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY",
	  new Integer(66)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",
"I percorsi relativi dei file vengono interpretati relativamente al server."
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",
"Formato sintassi:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY",
	  new Integer(89)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",
"Interattivi"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",
"Batch"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",
"Errore di elaborazione:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",
"Prosegui l'elaborazione dopo gli errori"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",
"Arresta immediatamente l'elaborazione"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",
"Posizione dei file della sessione Production:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",
"Output"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",
"Nome:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY",
	  new Integer(78)
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY",
	  new Integer(87)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",
"Formato:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0",
"File Viewer (*.spv)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1",
"File Viewer (.spv) sul repository PES"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2",
"Report Web (*.spw)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3",
"HTML (.htm)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4",
"Excel (.xls)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5",
"Word/RTF (.doc)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6",
"PowerPoint (.ppt)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7",
"Portable Document Format (.pdf)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8",
"Testo normale (.txt)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9",
"Unicode UTF-8 Text (.txt)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10",
"Unicode UTF-16 Text (.txt)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",
"Nota: quando si esegue una sessione in background su un server, la stampa non è un'opzione."
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",
"Al termine stampa file SPSS Statistics Viewer"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY",
	  new Integer(86)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",
"Selezionare una sessione o crearne una nuova:"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",
"Sfoglia"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",
"Opzioni..."
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",
"Valori di runtime"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",
"Nuova"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",
"Apri..."
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",
"Salva"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",
"Salva con nome"
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON",
"Esegui..."
	  },
	  {
	  "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",
"Salva sessione Utilità Production come"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",
"Apri sessione Utilità Production"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",
"Seleziona file"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",
"Salvare modifiche in %s?"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB",
"nuova sessione"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",
"Scartare %s?"
	  },
	  {
	  "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",
"StatisticsJob%d"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN",
".htm"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN",
".ppt"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN",
".spv"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN",
".spw"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN",
".xls"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN",
".doc"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN",
".pdf"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN",
".txt"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN",
".spj"
	  },
	  {
	  "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",
"Le sessioni dell'utilità SPSS Production con formato vecchio non sono supportate. Utilizzare prodconvert per convertirle."
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE",
"Valori di runtime"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",
"Un valore di runtime viene sostituito da un simbolo utilizzato nella sintassi. Un simbolo inizia con @ e non può contenere caratteri speciali o spazi. Se non viene specificato alcun valore predefinito, non utilizzare la parola chiave 'silent' della riga di comando durante l'esecuzione del lavoro dalla riga di comando."
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",
"Simbolo"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",
"Valore predefinito"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",
"Prompt utente"
	  },
	  {
	  "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",
"Valore virgolette"
	  },
	  {
	  "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",
"Simbolo non valido. Il simbolo deve iniziare con @ e non può contenere caratteri speciali o spazi."
	  },
	  {
	  "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION",
".sps"
	  },
	  {
	  "IDS_PRODUCTION_JOB_SPS_FILE_FILTER",
"Sintassi  (*.sps)"
	  },
	  {
	  "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION",
".spj"
	  },
	  {
	  "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER",
"Sessione Production SPSS Statistics (*.spj)"
	  },
	  {
	  "IDS_RUN_OPTIONS_TITLE",
"Opzioni di esecuzione"
	  },
	  {
	  "IDS_RUN_OPTIONS_TOP_LABEL",
"Scegliere come eseguire la sessione Production:"
	  },
	  {
	  "IDS_RUN_OPTIONS_INTERACTIVELY",
"In modo interattivo"
	  },
	  {
	  "IDK_RUN_OPTIONS_INTERACTIVELY_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",
"{0} è stato inviato a {1}.\n\nSelezionare la scheda Stato sessione in background in Utilità Production per vedere lo stato di avanzamento della sessione."
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND",
"In background su un server"
	  },
	  {
	  "IDK_RUN_OPTIONS_BACKGROUND_KEY",
	  new Integer(66)
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG",
"Utilizzare questa opzione per inviare una sessione a SPSS Statistics Server e disconnettere. Lo stato della sessione e l'output sono accessibili dalla scheda Stato sessione in background in Utilità Production."
	  },
	  {
	  "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL",
"Statistics Server:"
	  },
	  {
	  "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON",
"Seleziona server..."
	  },
	  {
	  "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",
"Invio sessione"
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",
"Tentativo di connettersi a {1}..."
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG",
"Invio della sessione {0}"
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",
"{0} è stato inviato a {1}.\n\nSelezionare la scheda Stato sessione in background in Production Facility per vedere lo stato di avanzamento della sessione."
	  },
	  {
	  "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",
"Tentativo di connessione a {0} non riuscito."
	  },
	  {
	  "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",
"Chiudi"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME",
"Nome server: "
	  },
	  {
	  "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY",
	  new Integer(78)
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",
"Seleziona server..."
	  },
	  {
	  "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",
"Ultimo aggiornamento:"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",
"{0} esiste già.\n\nSostituirlo?"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",
"Impossibile salvare nella cartella specificata.\n\nScegliere un'altra cartella."
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",
"Eliminare questa sessione dall'elenco?\n\nSe la sessione stata completata correttamente, non sarà possibile richiamarne l'output."
	  },
	  {
	  "IDS_DELETE_PRODUCTIONJOB_ERROR_4",
"Si è verificato un errore durante il tentativo di eliminare la sessione Production.\n\nSe anche dopo più tentativi risulta impossibile eliminare la sessione, richiedere assistenza all'amministratore."
	  },
	  {
	  "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",
"Impossibile trovare la directory specificata per questa sessione Production.\n\nVerificare che il server sia accessibile e che la directory esista."
	  },
	  {
	  "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",
"Impossibile trovare il file della sessione Production.\n\nVerificare che il server sia accessibile e che il file della sessione esista."
	  },
	  {
	  "IDS_OUTPUTFILE_NOTFOUND_ERROR_7",
"Impossibile trovare il file di output di questa sessione Production. \n\nVerificare che il server sia accessibile, che la sessione sia stata completata correttamente e che il file di output esista."
	  },
	  {
	  "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ",
"Impossibile trovare la sintassi di questa sessione Production. \n\nRichiedere assistenza all'amministratore o riprovare a inviare la sessione Production. "
	  },
	  {
	  "IDS_CANCEL_PRODUCTIONJOB_ERROR_9",
"Impossibile annullare la sessione Production.\n\nÈ possibile riprovare ad annullarla, tentare di rimuoverla o richiedere assistenza all'amministratore. "
	  },
	  {
	  "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",
"{0} completato con {1} sessioni."
	  },
	  {
	  "IDS_PRODUCTION_BK_PROGRESS_TITLE",
"Aggiornamento sessioni nel cluster"
	  },
	  {
	  "IDS_PRODUCTION_BK_PROGRESS_CLOSE",
"Chiudi"
	  },
	  {
	  "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",
"Chiudi automaticamente la finestra dopo l'aggiornamento delle sessioni."
	  },
	  {
	  "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",
"Salvataggio dell'output in {0}..."
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",
"Recupero dell'output per {0}"
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",
"Output recuperato per {0}"
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE",
"Chiudi"
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",
"Chiudi automaticamente questa finestra al termine del download."
	  },
	  {
	  "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_ERROR_INFO",
"Si è verificato un errore durante il download dell'output: {0}"
	  },
	  {
	  "IDS_GET_JOB_OUTPUT_SUCCESS",
"Download dell'output completato."
	  },
	  {
	  "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER",
"Errore durante la connessione a tutti i server del cluster.\nLo stato è visualizzato solo per le sessioni presenti sui server cui è stato possibile accedere."
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_SPV",
"File del Viewer"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_SPW",
"Web Reports"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_HTM",
"HTML"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_XLS",
"Excel"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_DOC",
"Word/RTF"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_PPF",
"PowerPoint"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_PDF",
"Portable Document Format"
	  },
	  {
	  "IDS_PRODUCTION_BK_JOB_TXT",
"Testo normale"
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.Sort_MENU",
"Ordina"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.SortAscending",
"Crescente"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.SortAscending_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.SortDescending",
"Decrescente"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.SortDescending_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.SortOriginal",
"Originale"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.SortOriginal_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.Refresh_MENU",
"Aggiorna"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",
"Richiama output sessione"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.CancelJob_MENU",
"Elimina sessione"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_JOB_STATUS_TABLE.RemoveJob_MENU",
"Elimina sessione"
	  },
	  {
	  "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_BK_JOB_STATUS_REFRESH",
"Aggiorna"
	  },
	  {
	  "IDK_BK_JOB_STATUS_REFRESH_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_BK_JOB_STATUS_GET_OUTPUT",
"Richiama output sessione"
	  },
	  {
	  "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY",
	  new Integer(79)
	  },
	  {
	  "IDS_BK_JOB_STATUS_CANCEL_JOB",
"Annulla sessione"
	  },
	  {
	  "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_BK_JOB_STATUS_REMOVE_JOB",
"Elimina sessione"
	  },
	  {
	  "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1",
"ID sessione"
	  },
	  {
	  "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2",
"Sessione Production"
	  },
	  {
	  "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3",
"Stato"
	  },
	  {
	  "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4",
"Ora di inizio"
	  },
	  {
	  "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5",
"Ora di fine"
	  },
	  {
	  "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
"Simbolo non valido. Il simbolo deve iniziare con @ e non può contenere caratteri speciali o spazi."
	  },
	  {
	  "IDS_PRODUCTION_TABLE_OPTIONS_TITLE",
"Opzioni tabella"
	  },
	  {
	  "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE",
"Opzioni immagine"
	  },
	  {
	  "IDS_PRODUCTION_IMAGE_TYPE",
"Tipo:"
	  },
	  {
	  "IDK_PRODUCTION_IMAGE_TYPE_KEY",
	  new Integer(84)
	  },
	  {
	  "IDS_PRODUCTION_IMAGE_SIZE",
"Dimensione (%):"
	  },
	  {
	  "IDK_PRODUCTION_IMAGE_SIZE_KEY",
	  new Integer(83)
	  },
	  {
	  "IDS_PRODUCTION_HTML_OPTIONS_TITLE",
"Opzioni di output per il formato HTML"
	  },
	  {
	  "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",
"Non sono disponibili opzioni per questo formato di output."
	  },
	  {
	  "IDS_PRODUCTION_PPT_OPTIONS_TITLE",
"Opzioni di output per il formato PowerPoint"
	  },
	  {
	  "IDS_PRODUCTION_SLIDE_TITLE",
"Usa le voci della vista riassuntiva di Viewer come titoli di diapositiva"
	  },
	  {
	  "IDK_PRODUCTION_SLIDE_TITLE_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_PRODUCTION_PDF_OPTIONS_TITLE",
"Opzioni di output per il formato PDF"
	  },
	  {
	  "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS",
"Segnalibri incorporati"
	  },
	  {
	  "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY",
	  new Integer(69)
	  },
	  {
	  "IDS_PRODUCTION_PDF_EMBED_FONTS",
"Caratteri incorporati"
	  },
	  {
	  "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY",
	  new Integer(70)
	  },
	  {
	  "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",
"I segnalibri corrispondono a voci della vista riassuntiva di Viewer.\n L'incorporazione dei segnalibri può facilitare la consultazione \na di documenti di grandi dimensioni."
	  },
	  {
	  "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",
"Non sono disponibili opzioni perché le immagini sono incorporate nel file di output."
	  },
	  {
	  "IDS_PRODUCTION_TEXT_OPTIONS_TITLE",
"Opzioni di output per il formato di testo"
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_SEP",
"Separatori di colonna:"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR",
"Carattere del bordo riga:"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY",
	  new Integer(82)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR",
"Carattere del bordo colonna:"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY",
	  new Integer(66)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_WIDTH",
"Larghezza colonna"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY",
	  new Integer(87)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT",
"Adatta"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM",
"Personalizzato"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY",
	  new Integer(85)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS",
"Numero di caratteri:"
	  },
	  {
	  "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY",
	  new Integer(78)
	  },
	  {
	  "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS",
	  new String[] 
			{"Spazi", "Tabulazioni"}
	  },
	  {
	  "IDS_PRODUCTION_USER_PROMPTS_TITLE",
"Prompt utente per %s"
	  },
	  {
	  "IDS_PRODUCTION_RUN_JOB_START",
"Il processo %s verrà iniziato in una nuova sessione."
	  },
	  {
	  "IDS_PRODUCTION_RUN_JOB_FINISH",
"La sessione %s è terminata."
	  },
	  {
	  "IDS_PRODUCTION_RUN_JOB_TERMINATED",
"Processo %1$s terminato con codice di uscita %2$d."
	  },
	  {
	  "IDS_SPELLING_TITLE",
"Ortografia"
	  },
	  {
	  "IDS_NOT_IN_DICTIONARY",
"Non nel dizionario."
	  },
	  {
	  "IDS_CHANGE_TO",
"Cambia in:"
	  },
	  {
	  "IDK_CHANGE_TO_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_SUGGESTIONS",
"Suggerimenti:"
	  },
	  {
	  "IDK_SUGGESTIONS",
	  new Integer(83)
	  },
	  {
	  "IDS_BADWORD_SEARCH",
"Ricerca di elementi non digitati correttamente..."
	  },
	  {
	  "ERR_WORD_NOT_IN_DICTIONARY",
"La parola ''{0}'' non è inclusa nel dizionario. Si desidera aggiungerla?"
	  },
	  {
	  "IDS_ADD_TO_DICTIONARY",
"Aggiungi al dizionario"
	  },
	  {
	  "IDK_ADD_TO_DICTIONARY_KEY",
	  new Integer(65)
	  },
	  {
	  "IDS_SPELLING_OPTIONS",
"Cambia dizionario"
	  },
	  {
	  "IDK_SPELLING_OPTIONS_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_CHANGE",
"Cambia"
	  },
	  {
	  "IDK_CHANGE_KEY",
	  new Integer(67)
	  },
	  {
	  "IDS_IGNORE",
"Ignora"
	  },
	  {
	  "IDK_IGNORE_KEY",
	  new Integer(73)
	  },
	  {
	  "IDS_IGNOREALL",
"Ignora tutto"
	  },
	  {
	  "IDK_IGNOREALL_KEY",
	  new Integer(71)
	  },
	  {
	  "IDS_SPELLING_OPTIONS_TITLE",
"Cambia dizionario"
	  },
	  {
	  "IDS_DICTIONARY",
"Dizionario:"
	  },
	  {
	  "IDK_DICTIONARY_KEY",
	  new Integer(68)
	  },
	  {
	  "IDS_US_ENGLISH",
"Inglese (U.S.A.)"
	  },
	  {
	  "IDS_UK_ENGLISH",
"Inglese (Gran Bretagna)"
	  },
	  {
	  "IDS_US_UK_ENGLISH",
"Inglese (U.S.A. e Gran Bretagna)"
	  },
	  {
	  "IDS_GERMAN",
"Tedesco"
	  },
	  {
	  "IDS_SPANISH",
"Spagnolo"
	  },
	  {
	  "IDS_FRENCH",
"Francese"
	  },
	  {
	  "IDS_ITALIAN",
"Italiano"
	  },
	  {
	  "IDS_DUTCH",
"Olandese"
	  },
	  {
	  "IDS_SWISS_GERMAN",
"Tedesco (Svizzera)"
	  },
	  {
	  "IDS_PORTUGUESE",
"Portoghese"
	  },
	  {
	  "IDS_BRAZIL_PORTUGUESE",
"Portoghese (Brasile)"
	  }
	};
}
