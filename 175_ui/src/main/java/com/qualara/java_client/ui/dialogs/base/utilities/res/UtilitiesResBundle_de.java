/*
 * Supplies German display text, keyboard mnemonics and a few string arrays for the utility
 * dialogs, keyed by string identifiers that dialog code passes to ResourceBundle lookups. The one
 * table, contents, is handed to ListResourceBundle through getContents, and ListResourceBundle
 * answers getString, getObject and getStringArray from it. Two static helpers sit beside the
 * table: one returns the classpath folder that holds the dialogs' images, and one returns the base
 * bundle name that callers hand to ResourceBundle.getBundle. With the German locale, getBundle
 * finds this class by adding "_de" to that base name. No state changes after class initialization,
 * so the helpers and the table can be called in any order.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Lookup here uses the ResourceBundle locale chain: a key missing from this table is looked for in
 * the parent bundle that getBundle linked, and if no bundle in the chain has it, the lookup throws
 * MissingResourceException. Keys are matched exactly, including case, dots and spaces, so a key
 * must be spelled the same here and at the call site. Each key maps to one value whose runtime
 * type decides which getter works: getString on an Integer value, or on a String[] value, throws
 * ClassCastException.
 */
public class UtilitiesResBundle_de extends ListResourceBundle
{
	/**
	 * Slash-separated classpath folder ending in "/". Because it has no leading slash, it suits
	 * ClassLoader.getResource, which resolves names from the classpath root, and a file name can
	 * be appended straight after it.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

	/**
	 * Static, so it is bound to this class at compile time and gives the same folder whatever
	 * locale a bundle was loaded for. For example, a caller that appends the
	 * IDS_OMS_COLUMN_IMAGE_PATH value "ImageColumn.png" gets
	 * "com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png".
	 */
	public static String getImageFolder()
	{
		// Returns the constant, so every call gives the same String instance and no path is built
		// at run time.
		return IMAGES_DIR;
	}

	/**
	 * Returns the family base name without the "_de" suffix, because ResourceBundle.getBundle adds
	 * locale suffixes itself. Given this name and a German locale, getBundle tries
	 * "...UtilitiesResBundle_de" and finds this class. The name uses dots, the fully qualified
	 * class form that getBundle expects, not the slash form used for the image folder.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The literal must match the package and the class name with "_de" removed. If the package
		// or class is renamed and this string is not changed, getBundle cannot find the family and
		// throws MissingResourceException.
		final String strClassName = "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle";
		// Returns the literal unchanged, so the name is the same each time and does not depend on
		// the current default locale.
		return strClassName;
	}

	private static final Object[][] contents =
		{
			{"IDS_OMS_IDENTIFIERS_TITLE", "OMS-IDs"},																			// @SRS_Ex $STRING
			{"IDS_DIALOG_DESCRIPTION", "In diesem Dialogfeld werden die OMS-IDs für Befehle und Ausgabetabellenuntertypen angezeigt, die für die Erstellung der OMS-Syntax verwendet werden."},	// @SRS_Ex $STRING
			{"IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND"},																// @SRS_Ex $STRING
			{"IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS"},																	// @SRS_Ex $STRING
			{"IDS_COMMAND_IDENTIFIERS", "Befehls-IDs:"},																		// @SRS_Ex $STRING
			{"IDK_COMMAND_IDENTIFIERS_KEY", new Integer(KeyEvent.VK_C)},														// @SRS_Ex $INTEGER
			{"IDS_TABLE_SUBTYPE_IDENTIFIERS", "Tabellenuntertyp-ID:"},															// @SRS_Ex $STRING
			{"IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", new Integer(KeyEvent.VK_T)},													// @SRS_Ex $INTEGER
			{"IDS_TABLE_COLUMN1", "Syntax"},																					// @SRS_Ex $STRING
			{"IDS_TABLE_COLUMN2", "IDs"},																						// @SRS_Ex $STRING
			{"IDS_PASTE_COMMANDS", "Befehle einfügen"},																			// @SRS_Ex $STRING
			{"IDK_PASTE_COMMANDS_KEY", new Integer(KeyEvent.VK_P)},																// @SRS_Ex $INTEGER
			{"IDS_PASTE_SUBTYPES", "Untertypen einfügen"},																		// @SRS_Ex $STRING
			{"IDK_PASTE_SUBTYPES_KEY", new Integer(KeyEvent.VK_S)},																// @SRS_Ex $INTEGER
			{"IDS_CANCEL_DESC", "Schließt das Fenster"},																					// @SRS_Ex $STRING 
			{"IDS_CYCLE", "Zyklus:"},
			{"IDS_YEARS", "Jahr:"},
			{"IDS_QUARTERS", "Quartal:"},
			{"IDS_MONTHS", "Monat:"},
			{"IDS_DAYS", "Tag:"},
			{"IDS_WEEKS", "Woche:"},
			{"IDS_HOURS", "Stunde:"},
			{"IDS_MINUTES", "Minute:"},
			{"IDS_SECONDS", "Sekunde:"},
			{"IDS_OBSERVATIONS", "Beobachtung:"},
			
			// UtilitiesVariablesDialog
			{"IDS_UTILITIES_VARIABLES_TITLE",					"Variablen"},																// @SRS_Ex $STRING, Variables Dialog Title
			{"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",		""},										// @SRS_Ex $STRING
			{"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",	new Integer(35)},				// @SRS_Ex $INTEGER
			{"IDS_UTILITIES_VARIABLES_INFO_LABEL",				"Variablenbeschreibung:"},								// @SRS_Ex $STRING
			{"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",			"Schließen"},											// @SRS_Ex $STRING, Button Label
			{"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",		"Fenster schließen"},								// @SRS_Ex $STRING, Button Description
			{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON", 			"Gehe zu"},					// @SRS_Ex $STRING, Button Label
			{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", 		"Markiert die ausgewählte Variable in der Datenansicht des SPSS Statistics-Dateneditors."},	// @SRS_Ex $STRING, Button Description
			{"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",			new Integer(KeyEvent.VK_G)},					// @SRS_Ex $INTEGER
			{"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",	"Informationen zu den Variablendefinitionen für die aktuell ausgewählte Variable. Mit der Option \"Variable definieren\" im Menü \"Daten\" können Sie aussagekräftige Variablen- und Wertbeschriftungen sowie Codes festlegen, die fehlende Daten darstellen."},	// @SRS_Ex $CONTEXT_MSG, Variable information
			{"IDS_UTILITIES_VARIABLES_VISIBLE_COL",			"Sichtbar"},
			{"IDS_UTILITIES_VARIABLES_VARIABLE_COL",			"Variable"},
			{"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",	"Zeigt die numerischen Variablen und die Zeichenfolgevariablen in der Datendatei an."},	// @SRS_Ex $CONTEXT_MSG, Variable information
			{"IDS_UTILITIES_VARIABLES_VARINFO_NONE",			"ohne"},
	
			// UtilitiesDataFileCommentsDialog
			{"IDS_DATA_FILE_COMMENTS_TITLE", "Datendateikommentare"},
			{"IDS_DATA_FILE_COMMENTS_DISPLAY", "Kommentare in Ausgabe anzeigen"},
			{"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", new Integer(KeyEvent.VK_D)},
			{"IDS_DATA_FILE_COMMENTS_LABEL", "Kommentare"},
			{"IDK_DATA_FILE_COMMENTS_LABEL_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Spaltennummer "},
			{"ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Alle bestehenden Datendateikommentare werden gelöscht."},
	
			// UtilitiesOMSIdentifiersDialog
			{"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG"},		 // @SRS_Ex $STRING
	
			// UtilitiesOMSControlDialog
			{"IDS_OMS_CONTROL_TITLE", "Ausgabeverwaltungssystem (OMS): Bedienfeld"},					// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_TYPES", "Ausgabetypen:"},													// @SRS_Ex $STRING
			{"IDK_OMS_OUTPUT_TYPES_KEY", new Integer(KeyEvent.VK_S)},									// @SRS_Ex $INTEGER
			{"IDS_OMS_REQUEST_LABEL_COLON", "Anforderungen:"},											// @SRS_Ex $STRING
			{"IDK_OMS_REQUEST_LABEL_COLON_KEY", new Integer(KeyEvent.VK_U)},							// @SRS_Ex $INTEGER
			{"IDS_OMS_TOOLTIP_LIST", new String[] {"", "Status","ID","Ausgabetypen",
				"Befehls-IDs","Tabellenuntertypen","Tabellenbeschriftung",
				"Ausgabeziel","Ausgabeformat","Tabellen-Pivots","Anzeige im Viewer",
				"Nummerntabellen","Bildeinschlussstatus","Bildziel"}},									// @SRS_Ex $STRING
			{"IDS_OMS_COMMAND_IDENTIFIERS", "Befehls-IDs:"},											// @SRS_Ex $STRING
			{"IDK_OMS_COMMAND_IDENTIFIERS_KEY", new Integer(KeyEvent.VK_C)},							// @SRS_Ex $INTEGER
			{"IDS_OMS_TABLE_SUBTYPE", "Tabellenuntertypen für ausgewählte Befehle:"},					// @SRS_Ex $STRING
			{"IDK_OMS_TABLE_SUBTYPE_KEY", new Integer(KeyEvent.VK_T)},									// @SRS_Ex $INTEGER
			{"IDS_OMS_ID", "ID:"},																		// @SRS_Ex $STRING
			{"IDK_OMS_ID_KEY", new Integer(KeyEvent.VK_I)},												// @SRS_Ex $INTEGER
			{"IDS_LABELS_BUTTON", "Beschriftungen..."},													// @SRS_Ex $STRING
			{"IDK_LABELS_BUTTON_KEY", new Integer(KeyEvent.VK_L)},										// @SRS_Ex $INTEGER
			{"IDS_OMS_LABEL_TITLE", "OMS: Beschriftungen"},												// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_DESTINATION", "Ausgabeziele:"},											// @SRS_Ex $STRING
			{"IDS_OMS_NONE_RADIO", "Ohne"},																// @SRS_Ex $STRING
			{"IDS_OMS_FILE_RADIO", "Datei:"},															// @SRS_Ex $STRING
			{"IDK_OMS_FILE_RADIO_KEY", new Integer(KeyEvent.VK_F)},										// @SRS_Ex $INTEGER
			{"IDS_OMS_OBJECT_NAME_RADIO", "Basierend auf Objektnamen"},									// @SRS_Ex $STRING
			{"IDK_OMS_OBJECT_NAME_RADIO_KEY", new Integer(KeyEvent.VK_J)},								// @SRS_Ex $INTEGER
			{"IDS_OMS_DATASET_RADIO", "Neues Dataset:"},												// @SRS_Ex $STRING
			{"IDK_OMS_DATASET_RADIO_KEY", new Integer(KeyEvent.VK_W)},									// @SRS_Ex $INTEGER
			{"IDS_OMS_FOLDER", "Ordner:"},																// @SRS_Ex $STRING
			{"IDS_OMS_EXCLUDE_VIEWER_CHECK", "Aus Viewer ausschließen"},								// @SRS_Ex $STRING
			{"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", new Integer(KeyEvent.VK_X)},							// @SRS_Ex $INTEGER
			{"IDS_OMS_FOLDER_BROWSE_BUTTON", "Durchsuchen..."},											// @SRS_Ex $STRING
			{"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},							// @SRS_Ex $INTEGER
			{"IDS_OMS_FOLDER_FILTER", "Nur Ordner anzeigen"},											// @SRS_Ex $STRING
			{"IDS_OMS_FILE_BROWSE_BUTTON", "Durchsuchen..."},											// @SRS_Ex $STRING
			{"IDK_OMS_FILE_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},								// @SRS_Ex $INTEGER
			{"IDS_OMS_FILE_BROWSE_TITLE", "OMS: Nach Ausgabedatei suchen"},								// @SRS_Ex string
			{"IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: Nach Ausgabeordner suchen"},							// @SRS_Ex $STRING
			{"IDS_OMS_ADD_BUTTON", "Hinzufügen"},														// @SRS_Ex $STRING
			{"IDK_OMS_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)},										// @SRS_Ex $INTEGER
			{"IDS_OMS_SUMMARY_BUTTON", "Übersicht"},													// @SRS_Ex $STRING
			{"IDK_OMS_SUMMARY_BUTTON_KEY", new Integer(KeyEvent.VK_S)},									// @SRS_Ex $INTEGER
			{"IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png"},											// @SRS_Ex
			{"IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Auswählen"},								// @SRS_Ex label string
			{"IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", new Integer(KeyEvent.VK_L)},					// @SRS_Ex Mnemonic
			{"IDS_OMS_TABLE_HEADER_STATUS","Status"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_ID","ID"},															// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_TYPES","Typen"},														// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_COMMANDS","Befehle"},												// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_SUBTYPES","Untertypen"},												// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_LABELS","Beschriftungen"},											// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_DEST","Ziel"},														// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_FORMAT","Format"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_COLUMN","Spalten"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_VIEWER","Viewer"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_NUMBER","Anzahl"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_IMAGES","Bilder"},													// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_HEADER_IMAGEDE","Bildziele"},												// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_CHART","Diagramme"},														// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_LOG","Protokolle"},														// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_TABLE","Tabellen"},														// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_TEXT","Texte"},															// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_HEADING","Überschriften"},													// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_WARNING","Warnungen"},														// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_TREE","Bäume"},															// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_MODEL","Modelle"},															// @SRS_Ex $STRING
			{"IDS_OMS_OUTPUT_ALL","ALLE"},																// @SRS_Ex $STRING

			// UtilitiesOMSRequestPanel
			{"IDS_OMS_NEW_REQUEST",	"Neue Anforderung"},		// @SRS_Ex string for label on control bar
			{"IDS_OMS_REQUEST_LABEL","Um eine Anforderung hinzuzufügen, wählen Sie mindestens einen Eintrag aus den unten stehenden Listen sowie alle sonstigen gewünschten Eigenschaften aus und klicken Sie auf \"Hinzufügen\". Unter \"Tabellenuntertypen\" werden nur Untertypen angezeigt, die für mindestens eine der ausgewählten Prozeduren verfügbar sind."},
			{"IDS_OMS_REQUEST_TIP", "Tipp: Mit Strg+A können Sie alle Einträge einer Liste auswählen."},
			{"IDS_OMS_REQUEST_TIP_MAC", "Tipp: Mit Strg+A können Sie alle Einträge einer Liste auswählen."},
			{"IDS_OMS_LABELS_LABEL_COLON", "Beschriftung:"},					// @SRS_Ex $STRING
			{"IDK_OMS_LABELS_LABEL_COLON_KEY", new Integer(KeyEvent.VK_L)},		// @SRS_Ex $INTEGER
			{"IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Ausgewählte Beschriftungen:"},	// @SRS_Ex $STRING
			{"IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", new Integer(KeyEvent.VK_S)},	// @SRS_Ex $INTEGER
			{"IDS_OMS_LABELS_NOTE","Tipp: Sie können eine Beschriftung aus dem Viewer kopieren, indem Sie mit der rechten Maustaste auf eine Tabelle klicken und aus dem Kontextmenü den Befehl \"OMS-Beschriftung kopieren\" auswählen."},	// @SRS_Ex $STRING
			{"IDS_OMS_LOGGING_BUTTON", "Protokollierung"},														// @SRS_Ex $STRING
			{"IDK_OMS_LOGGING_BUTTON_KEY", new Integer(KeyEvent.VK_G)},											// @SRS_Ex $INTEGER
			{"IDS_OMS_DELETE_BUTTON", "Löschen"},																// @SRS_Ex $STRING
			{"IDK_OMS_DELETE_BUTTON_KEY", new Integer(KeyEvent.VK_D)},											// @SRS_Ex $INTEGER
			{"IDS_OMS_END_ALL_BUTTON", "Alle beenden"},															// @SRS_Ex $STRING
			{"IDK_OMS_END_ALL_BUTTON_KEY", new Integer(KeyEvent.VK_N)},											// @SRS_Ex $INTEGER
			{"IDS_OMS_END_BUTTON", "Ende"},																		// @SRS_Ex $STRING
			{"IDK_OMS_END_BUTTON_KEY", new Integer(KeyEvent.VK_E)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_RESTORE_BUTTON", "Wiederherstellen"},														// @SRS_Ex $STRING
			{"IDS_OMS_OPTION_BUTTON", "Optionen..."},															// @SRS_Ex $STRING
			{"IDK_OMS_OPTION_BUTTON_KEY", new Integer(KeyEvent.VK_S)},											// @SRS_Ex $INTEGER
			{"ERR_OMS_ID", "Die Anforderungs-ID wird bereits verwendet. Wählen Sie eine andere ID aus."},	// @SRS_Ex $STRING, Message box error
			{"IDS_ACTIVE","aktiv"},																				// @SRS_Ex $STRING
			{"IDS_NEW", "neu"},																					// @SRS_Ex $STRING
			{"IDS_END", "ende"},																				// @SRS_Ex $STRING

			// UtilitiesOMSRequestPanel - File chooser related
			{"IDS_OMS_OXML_FILE_FILTER", "Ausgabe-XML (*.xml)" },				// @SRS_Ex label string
			{"IDS_OMS_OXML_FILE_EXTENSION", ".xml" },							// @SRS_Ex
			{"IDS_OMS_TAB_FILE_FILTER", "Tabstoppgetrennter Text (*.txt)" },	// @SRS_Ex label string
			{"IDS_OMS_TAB_FILE_EXTENSION", ".txt" },							// @SRS_Ex
			{"IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" },				// @SRS_Ex label string
			{"IDS_OMS_HTML_FILE_EXTENSION", ".html" },							// @SRS_Ex
			{"IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" },				// @SRS_Ex
			{"IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)" },						// @SRS_Ex label string
			{"IDS_OMS_TEXT_FILE_EXTENSION", ".txt" },							// @SRS_Ex
			{"IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" },				// @SRS_Ex
			{"IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },			// @SRS_Ex label string
			{"IDS_OMS_SAV_FILE_EXTENSION", ".sav" },							// @SRS_Ex
			{"IDS_OMS_ALL_FILES_FILTER", "Alle Dateien (*.*)" },				// @SRS_Ex label string
			{"IDS_OMS_ALL_FILES_EXTENSION", "" },								// @SRS_Ex label string
			{"IDS_OMS_XLS_FILES_FILTER", "Excel 97-2004 (*.xls)" },				// @SRS_Ex label string
			{"IDS_OMS_XLS_FILES_EXTENSION", ".xls" },							// @SRS_Ex label string
	 		{"IDS_OMS_XLSX_FILES_FILTER", "Excel 2007 und höher (*.xlsx)" },	// @SRS_Ex label string
	 		{"IDS_OMS_XLSX_FILES_EXTENSION", ".xlsx" },							// @SRS_Ex label string
	 		{"IDS_OMS_XLSM_FILES_FILTER",
	 			"Excel 2007 und höher, makroaktiviert (*.xlsm)" },				// @SRS_Ex label string
	 		{"IDS_OMS_XLSM_FILES_EXTENSION", ".xlsm" },							// @SRS_Ex label string
	 		{"IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" },						// @SRS_Ex label string
	 		{"IDS_OMS_PDF_FILES_EXTENSION", ".pdf" },							// @SRS_Ex label string
			{"IDS_OMS_DOCX_FILES_FILTER", "Word (*.docx)" },					// @SRS_Ex label string
			{"IDS_OMS_DOCX_FILES_EXTENSION", ".docx" },							// @SRS_Ex label string

			// OMSAdapter
			{"ERR_OMS_DATASET", "Das Format für SPSS Statistics-Datendateien kann nur mit dem Ausgabetyp TABLES verwendet werden. Ändern Sie das Format oder nehmen Sie TABLES in die Ausgabetypen auf."},					// @SRS_Ex $STRING
			{"ERR_OMS_COMBINATION", "Die Anforderung kann nicht hinzugefügt werden, da die angegebene Kombination von Ausgabetypen und -formaten zu keiner Ausgabe führen würde."},	// @SRS_Ex $STRING

			// UtilitiesOMSOptionsDialog
			{"IDS_OMS_OPTIONS_TITLE", 	"OMS: Optionen"},																	// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_COMBO", 	"Format:"},																			// @SRS_Ex $STRING
			{"IDK_OMS_FORMAT_COMBO_KEY", 	new Integer(KeyEvent.VK_F)},													// @SRS_Ex $INTEGER
			{"IDS_OMS_FORMAT_OXML", "Ausgabe-XML"},																			// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_HTML", "HTML"},																				// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_SPSS",	"SPSS Statistics-Datendatei"},																	// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_TXT", 	"Text"},																				// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_TAB", 	"Tabstoppgetrennter Text"},																// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_SPV", 	"SPSS Statistics Viewer-Datei"},																// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_XLSX", "Excel 2007 und höher (*.xlsx)"},														// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_XLSM", "Excel 2007 und höher, makroaktiviert (*.xlsm)"},										// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_XLS", 	"Excel 97-2004 (*.xls)"},																// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_PDF", 	"PDF"},																					// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_SPW", 	"SPSS Collaboration and Deploym"},																	// @SRS_Ex $STRING
			{"IDS_OMS_FORMAT_DOCX", "Wort"},																				// @SRS_Ex $STRING
			{"IDS_OMS_GRAPHICS_IMAGES_TITLE", "Grafikbilder"},																// @SRS_Ex $STRING
			{"IDS_OMS_IMAGE_FORMAT", "Format:"},																			// @SRS_Ex $STRING
			{"IDK_OMS_IMAGE_FORMAT_KEY", new Integer(KeyEvent.VK_O)},														// @SRS_Ex $INTEGER
			{"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] {"JPG", "PNG", "BMP"}},										// @SRS_Ex $STRING
			{"IDS_OMS_INCLUDE_IMAGES_CHECK", "Bilder einschließen"},														// @SRS_Ex $STRING
			{"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", new Integer(KeyEvent.VK_I)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "Bildmappen einfügen"},														// @SRS_Ex $STRING
			{"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", new Integer(KeyEvent.VK_M)},											// @SRS_Ex $INTEGER
			{"IDS_OMS_STATIC_TABLES_CHECK", "Statische Tabellen"},															// @SRS_Ex $STRING
			{"IDK_OMS_STATIC_TABLES_CHECK_KEY", new Integer(KeyEvent.VK_C)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_SIZE", "Größe:"},																						// @SRS_Ex $STRING
			{"IDK_OMS_SIZE_KEY", new Integer(KeyEvent.VK_Z)},																// @SRS_Ex $INTEGER
			{"IDS_OMS_TABLE_PIVOTS_TITLE", "Tabellen-Pivots"},																// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_NONE_RADIO", "Ohne"},																			// @SRS_Ex $STRING
			{"IDK_OMS_TABLE_NONE_RADIO_KEY", new Integer(KeyEvent.VK_N)},													// @SRS_Ex $INTEGER
			{"IDS_OMS_ALL_DIMENSION_RADIO", "Alle Dimensionen in einer einzelnen Zeile"},									// @SRS_Ex $STRING
			{"IDK_OMS_ALL_DIMENSION_RADIO_KEY", new Integer(KeyEvent.VK_A)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_LIST_POSITION_RADIO", "Liste der Positionen"},														// @SRS_Ex $STRING
			{"IDK_OMS_LIST_POSITION_RADIO_KEY", new Integer(KeyEvent.VK_L)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_LIST_DIMENSION_RADIO", "Liste der Dimensionsnamen"},													// @SRS_Ex $STRING
			{"IDK_OMS_LIST_DIMENSION_RADIO_KEY", new Integer(KeyEvent.VK_D)},												// @SRS_Ex $INTEGER
			{"IDS_OMS_LIST_POSITION", "Liste:"},																			// @SRS_Ex $STRING
			{"IDK_OMS_LIST_POSITION_KEY", new Integer(KeyEvent.VK_S)},														// @SRS_Ex $INTEGER
			{"IDS_OMS_LIST_DIMENSION", "Liste:"},																			// @SRS_Ex $STRING
			{"IDK_OMS_LIST_DIMENSION_KEY", new Integer(KeyEvent.VK_T)},														// @SRS_Ex $INTEGER
			{"IDS_OMS_PERCENT_LABEL", "%"},																					// @SRS_Ex $STRING
			{"IDS_OMS_TABLE_NUBER_VARIABLE", "Tabellennummer und -variable:"},												// @SRS_Ex $STRING
			{"IDK_OMS_TABLE_NUBER_VARIABLE_KEY", new Integer(KeyEvent.VK_V)},												// @SRS_Ex $INTEGER
			{"ERR_OMS_IMAGE_SIZE", "Der Wert für die Bildgröße muss zwischen 10 und 200 liegen."},				// @SRS_Ex $STRING
			{"ERR_OMS_TABLE_NUBER", "Unzulässiger Name der Tabellennummernvariablen"},										// @SRS_Ex $STRING
			{"ERR_OMS_LIST_COLUMN", "Ungültiges Format für Position.  Geben Sie eine durch Leerzeichen oder durch Kommas getrennte Liste von Rn-, Cn- und Ln-Formaten an."},		// @SRS_Ex $STRING
			{"ERR_OMS_LABEL_PENDING", "Letzte Operation vom Typ 'Hinzufügen' bzw. 'Ändern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zurückzukehren und die Operation abzuschließen."},		// @SRS_Ex $STRING

			// UtilitiesOMSLoggingDialog
			{"IDS_OMS_LOGGING_TITLE", "OMS: Protokolldatei"},																// @SRS_Ex $STRING
			{"IDS_OMS_LOG_ACTIVITY_CHECK", "OMS-Aktivität protokollieren"},													// @SRS_Ex $STRING
			{"IDK_OMS_LOG_ACTIVITY_CHECK_KEY", new Integer(KeyEvent.VK_L)},													// @SRS_Ex $INTEGER
			{"IDS_OMS_FILE", "Datei:"},																						// @SRS_Ex $STRING
			{"IDK_OMS_FILE_KEY", new Integer(KeyEvent.VK_F)},																// @SRS_Ex $INTEGER
			{"IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "Durchsuchen..."},														// @SRS_Ex $STRING
			{"IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},											// @SRS_Ex $INTEGER
			{"IDS_OMS_FORMAT_TITLE", "Format"},																				// @SRS_Ex $STRING
			{"IDS_OMS_LOGGING_XML_RADIO", "XML"},																			// @SRS_Ex $STRING
			{"IDK_OMS_LOGGING_XML_RADIO_KEY", new Integer(KeyEvent.VK_X)},													// @SRS_Ex $INTEGER
			{"IDS_OMS_LOGGING_TEXT_RADIO", "Text"},																			// @SRS_Ex $STRING
			{"IDK_OMS_LOGGING_TEXT_RADIO_KEY", new Integer(KeyEvent.VK_T)},													// @SRS_Ex $INTEGER
			{"IDS_OMS_SAVE_FILE_TITLE", "OMS: Nach Protokolldateiausgabe suchen."},											// @SRS_Ex $STRING
			
			//Scoring Wizard
			{"IDS_SCORING_WIZARD_TITLE", "Scoring-Assistent"},					// @SRS_Ex. 
			{"ERR_SCORING_WIZARD_FINISH_WARNING", "Sets aus den ursprünglichen Daten werden auch in den umstrukturierten Daten verwendet. Öffnen Sie das Dialogfeld \"Sets verwenden\", um die verwendeten Sets anzupassen."},		// @SRS_Ex $STRING
			{"IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN" , 					"Unbekannt"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_MLR" , 						"Multinomiale logistische Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_CLR" , 						"Bedingte logistische Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_LR" , 						"Lineare Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_BLR" , 						"Binäre logistische Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_GLR" , 						"Allgemeines lineares Modell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_GZLR" , 					"Verallgemeinertes lineares Regressionsmodell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_OR" , 						"Ordinal-multinomiale Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_DA" , 						"Diskriminanzanalyse"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP" , 			"Two-Step-Clusteranalyse"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS" , 			"K-Means-Cluster"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN" , 			"Kohonen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION" , 				"Assoziationsgittermodell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE" , 			"Assoziationsregelmodell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL" , 				"Sequenzielles Modell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML" , 				"Baum"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET" , 			"Baum – Regelset"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED" , 			"Verstärkter Baum (C5.0)"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP" , 			"Neuronales Netz MLP"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF" , 			"Neuronales Netz RBF"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM" , 			"Neuronales Netz SOM"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES" , 				"Naiver Bayes-Klassifikator"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION" , 		"Anomalieerkennung"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET" , 					"Regelset"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL" , 				"Regelsetmodell exportiert aus Entscheidungsliste"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING" , 			"Selbstlernmodell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_COXREG" , 					"Cox-Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG" , 				"Cox-Regressionsmodell für komplexe Stichproben (CS)"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC" , 				"Support Vector Machine-Modell – C-SVC"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET" , 				"Bayes-Netzmodell"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR" , 			"Support Vector Machine-Modell – Epsilon-SVR"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS" , 					"Nächste-Nachbarn-Modell – Klassifikation"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG" , 					"Nächste-Nachbarn-Modell –  Mehrfachantworten"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES" , 				"Nächste-Nachbarn-Modell – Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP" , 				"Nächste-Nachbarn-Modell – Keine Antwort"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS" , 				"Mining-Modell – Klassifikation"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG" , 				"Mining-Modell – Regression"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED" , 				"Erweitert"},		// @SRS_Ex. 
			
			{"IDS_SCORING_WIZARD_ROLE_PREDICTOR" , 		"Einflussvariable"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_RECORD_ID" , 		"Datensatz-ID"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SPLIT" , 			"Aufteilen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_UNSUPPORTED" , 	"In SPSS nicht unterstützt"},		// @SRS_Ex. 
			
			{"IDS_SCORING_WIZARD_SCORING_TYPE_DATE" , 			"Datum"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC" , 		"Numerisch"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_SCORING_TYPE_STRING" , 		"Zeichenfolge"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_SCORING_TYPE_TIME" , 			"Zeit"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP" , 		"Zeitmarke"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN" , 		"Unbekannt"},		// @SRS_Ex. 
		
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG" , 			"Kennzeichnen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS" , 		"Stetig"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL" , 		"Nominal"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL" , 		"Ordinal"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS" , 		"Typlos"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN" , 		"unbekannt"},		// @SRS_Ex. 
			
			{"IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL" , 							"Scoring-Modell auswählen:"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY" , 						new Integer(KeyEvent.VK_S) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL" , 						"Modelldetails:"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY" , 					new Integer(KeyEvent.VK_M) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_BROWSE_BUTTON" , 									"Durchsuchen..."},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY" , 								new Integer(KeyEvent.VK_R) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE" , 							"Nach Scoring-Modell suchen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER" , 							"Scoring-Modelle (*.xml, *.zip)"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT" , 			"Auswählen"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY" , 		new Integer(KeyEvent.VK_L) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING" , 							"Schreibgeschützte Bearbeitung"},		// @SRS_Ex. 

			{"IDS_SCORING_WIZARD_P2_TABLE_LABEL" , 				"Modellfelder mit Dataset abgleichen:"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY" , 			new Integer(KeyEvent.VK_M) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL" , 		"Modellname: {0}"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL" , 		"Modelltyp: {0}"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL" , 		"Datasetfelder"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL" , 		"Modellfelder"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL" , 		"Rolle"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL" , 		"Maß"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL" , 		"Typ"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL" , 		"Fehlende Werte"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO" , 			"Werte ersetzen"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY" , 		new Integer(KeyEvent.VK_V) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO" , 				"Systemdefiniert fehlende Werte verwenden"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY" , 			new Integer(KeyEvent.VK_S) },		// @SRS_Ex. 
			{"IDS_VAR_FIELD_TYPE_MISMATCH" , 									"Abgeglichene Datasetfelder und Modellfelder müssen denselben Typ aufweisen."},		// @SRS_Ex. 
			{"IDS_VARIABLE_ALREADY_ASSIGNED" , 									"Das Feld {0} ist bereits {1} zugewiesen.\nMöchten Sie den Treffer in dieses Feld verschieben?"},		// @SRS_Ex. 
			{"IDS_NOT_A_VALID_MODEL" , 											"Das Modell ist nicht gültig oder wird von SPSS Statistics nicht unterstützt."},		// @SRS_Ex. 
			{"IDS_MODEL_MISSING_REQUIRED_INFO" , 								"Dem Modell fehlen erforderliche Informationen."},		// @SRS_Ex. 
			{"IDS_MODEL_DETAILS" , 			"Modellmethode: {0}\n\nEnsemble-Methode: {1}\n\nAnwendung: {2}\n\nZiel: {3}\n\nAufteilung: {4}\n\nPrädiktor: {5}\n\n"},		// @SRS_Ex. 

			{"IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL"		, 		"Funktion"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL" , 			"Wert"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_TABLE_NAME_COL"		, 		"Feldnamen"},		// @SRS_Ex. 

			
			{"IDS_SCORING_WIZARD_P3_HEAD" , 									"Scoring-Funktionen auswählen:"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P3_HEAD_KEY" , 								new Integer(KeyEvent.VK_S) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_SUBHEAD" , 									"Jede ausgewählte Funktion erstellt ein neues Feld im Dataset."},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID" , 					"Bei den Namen muss es sich um gültige Variablennamen handeln."},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID" , 						"Es wurden doppelte Feldnamen definiert. Erstellen Sie einen eindeutigen Namen."},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES" , 				"Die folgenden Felder sind bereits im Dataset vorhanden:\n\n{0}\n\nMöchten Sie die Felder mit den neuen Werten der Scoring-Funktion überschreiben?"},		// @SRS_Ex. 

			{"IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY" , 				"Wahrscheinlichkeit der vorhergesagten Kategorie"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY" , 				"Wahrscheinlichkeit der ausgewählten Kategorie"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE" , 				"Nicht standardisierter vorhergesagter Wert"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE" , 					"Konfidenz"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD" , 					"Kumulative Hazardrate"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER" , 					"Knotennummer"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR" , 					"Standardfehler"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN" , 					"Abstand zum nächsten Nachbarn."},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN" , 				"Abstand zum k-nächsten Nachbarn"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR" , 			"k-nächster Nachbar"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR" , 			"Nächstgelegener Nachbar"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS" , 				"Restrauschen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS" , 		"Obere Konfidenzgrenzen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS" , 		"Untere Konfidenzgrenzen"},		// @SRS_Ex. 
		
			{"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL" , 			"Fertigstellen"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC" , 		"Fertig"},		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P4_SCORE_RADIO" , 					"Scoring für aktives Dataset durchführen"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY" , 				new Integer(KeyEvent.VK_S) },		// @SRS_Ex. 
			{"IDS_SCORING_WIZARD_P4_PASTE_RADIO" , 					"Syntax in Syntaxeditor einfügen"},		// @SRS_Ex. 
			{"IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY" , 				new Integer(KeyEvent.VK_P) },		// @SRS_Ex. 
			
			//Merge XML Dialog
			{"IDS_MERGE_XML_FILE_CHOOSE_TITLE", "XML-Datei auswählen"},									// @SRS_Ex $STRING
			{"IDS_MERGE_XML_FILE_FILTER", "XML-Datei (*.xml)"},											// @SRS_Ex $STRING
			{"IDS_MERGE_XML_FILE_EXTENSION", "xml"},													// @SRS_Ex $STRING
			{"IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "XML- oder ZIP-Datei auswählen" },				// @SRS_Ex label string
			{"IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "XML- oder ZIP-Datei (*.xml, *.zip)" },				// @SRS_Ex label string
			{"IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },										// @SRS_Ex 
			{"IDS_MERGE_XML_FILE_SAVE_TITLE", "Zusammengeführte XML-Datei speichern"},                  // @SRS_Ex $STRING
			{"ERR_MERGE_XML_INVALID_FILE_PATH", "Ungültiger Dateispeicherort"},             			             // @SRS_Ex $STRING
			{"ERR_MERGE_XML_INVALID_SAVE_FILE_PATH", "Speichern im angegebenen Ordner nicht möglich. Wählen Sie einen anderen Speicherort aus."},          // @SRS_Ex $STRING
			{"ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "Die ausgewählte ZIP-Datei wird nicht unterstützt."},             			             // @SRS_Ex $STRING
			{"ERR_MERGE_XML_INVALID_FILE_SPECIFICATION", "Ungültige Dateispezifikation."},			// @SRS_Ex $STRING
			{"ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE", "XML- bzw. ZIP-Datei nicht gefunden:\n%s\n"},							    // @SRS_Ex $STRING

			{"IDS_MERGE_XML_TITLE", "XML zusammenführen"},												// @SRS_Ex $STRING
			{"IDS_MERGE_MESSAGE_LABEL", "Modell-XML-Datei und Transformations-XML-Datei zu einer einzigen XML-Datei zusammenführen."},	// @SRS_Ex $STRING
			{"IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "XML-Eingabedateien"},							// @SRS_Ex $STRING
			{"IDS_MERGE_XML_MODEL_LABEL", "XML- oder ZIP-Modelldatei"},									// @SRS_Ex $STRING
			{"IDK_MERGE_XML_MODEL_LABEL_KEY", new Integer(KeyEvent.VK_M)},								// @SRS_Ex $INTEGER
			{"IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "Durchsuchen"},										// @SRS_Ex $STRING
			{"IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_B)},						// @SRS_Ex $INTEGER
			{"IDS_MERGE_XML_TRANSFORMATION_LABEL", "XML-Transformationsdatei:"},						// @SRS_Ex $STRING
			{"IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", new Integer(KeyEvent.VK_T)},						// @SRS_Ex $INTEGER
			{"IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "Durchsuchen"},								// @SRS_Ex $STRING
			{"IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_W)},			// @SRS_Ex $INTEGER
			{"IDS_MERGE_XML_SAVED_MERGE_LABEL", "Gespeicherte zusammengeführte XML-Datei:"},			// @SRS_Ex $STRING
			{"IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", new Integer(KeyEvent.VK_S)},						// @SRS_Ex $INTEGER
			{"IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "Durchsuchen"},										// @SRS_Ex $STRING
			{"IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_O)},						// @SRS_Ex $INTEGER
			
			// UtilitiesDefineVariableSets
			{"IDS_DEFINE_SETS_TITLE",						"Variablensets definieren"},												// @SRS_Ex $STRING
			{"IDS_DEFINE_SETS_SRCLIST_LABEL",				""}, 												// @SRS_Ex $STRING
			{"IDK_DEFINE_SETS_SRCLIST_LABEL_KEY",			new Integer(35)},												// @SRS_Ex $INTEGER
			{"IDS_DEFINE_SETS_VARIABLES_SET",				"Variablen im Set:"},										// @SRS_Ex $STRING
			{"IDK_DEFINE_SETS_VARIABLES_SET_KEY",			new Integer(KeyEvent.VK_V) },												// @SRS_Ex $INTEGER
			{"IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",		"VariableSetIdentifier"},									// @SRS_Ex $STRING
			{"ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",	"Letzte Operation vom Typ 'Hinzufügen' bzw. 'Ändern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zurückzukehren und die Operation abzuschließen."},	// @SRS_Ex $STRING
			{"IDS_CLOSE",									"Schließen"},												// @SRS_Ex $STRING
			{"IDK_CLOSE_KEY",								new Integer(35)},												// @SRS_Ex $INTEGER
			{"IDS_CLOSE_DESC",    						"Fenster schließen"},  					 // @SRS_Ex $STRING

			// UtilitiesUseSetsDialog
			{"IDS_USE_VAR_SETS_TITLE",  "Variablensets verwenden"},
			{"IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "Anzuwendende Variablensets auswählen"},
			{"IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",	new Integer(KeyEvent.VK_S)},
			{"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Alle aktivieren"},
			{"IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", new Integer(KeyEvent.VK_A)},		// @SRS_Ex Mnemonic
			{"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Wählt alle Kontrollkästchen in der Liste aus"},		// @SRS_Ex string
			{"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Alle inaktivieren"},
			{"IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", new Integer(KeyEvent.VK_U)},	// @SRS_Ex Mnemonic
			{"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "Wählt alle Kontrollkästchen in der Liste ab"},		// @SRS_Ex  string
			{"IDS_USE_VAR_SETS_MULTILINE_LABEL",  "Nur die Variablen in den ausgewählten Sets werden im Dateneditor und in den Dialogfeldern angezeigt."},
			{"IDS_USE_VAR_SETS_OK_BUTTON", "OK"},
			{"IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Auswahl Speichern und Fenster schließen" },
			{"IDS_USE_VAR_SETS_CANCEL_BUTTON", "Abbrechen"},
			{"IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Abbrechen und Fenster schließen"},
			
			// UtilitiesExtensionBundleDialog
			{"IDS_EXTENSION_BUNDLE_TITLE", "Erweiterungsbundle erstellen"},								// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_EDIT_TITLE","Erweiterungsbundle bearbeiten"},	// @SRS_Ex $STRING, Window title when use has opened a spe file
			{"IDS_EXTENSION_BUNDLE_RUN", "Job ausführen"},												// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_RUN_KEY", new Integer(KeyEvent.VK_J)},								// @SRS_Ex $INTEGER
			{"IDS_SAVE", "Speichern"},																	// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Erforderlich"},								// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", 											
				"Erweiterungsbundle erleichtern die Weitergabe benutzerdefinierter Komponenten an andere Benutzer. Über dieses Dialogfeld können Sie den Namen und den Inhalt Ihres Bundles angeben. Die Werte auf dieser Registerkarte sind erforderlich."},		// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Name:"},										// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", new Integer(KeyEvent.VK_N)},					// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "Dateien:"},									// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", new Integer(KeyEvent.VK_F)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "Hinzufügen..."},									// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", new Integer(KeyEvent.VK_A)},					// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "Entfernen"},									// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", new Integer(KeyEvent.VK_M)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "Zusammenfassung:"},							// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", new Integer(KeyEvent.VK_S)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Beschreibung:"},							// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", new Integer(KeyEvent.VK_D)},			// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Autor:"},										// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", new Integer(KeyEvent.VK_U)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION","Version:"},									// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", new Integer(KeyEvent.VK_V)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Mindestversion von SPSS Statistics:"},			// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", new Integer(KeyEvent.VK_P)},	// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "Zieldatei für Erweiterungsbundle"},		// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", new Integer(KeyEvent.VK_T)},			// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "Durchsuchen..."},								// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", new Integer(KeyEvent.VK_B)},				// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Kategorien:"},							// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", new Integer(KeyEvent.VK_C)},			// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS","18,19,20,21,22,23"},					// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Alle Dateien (*.*)"},		// @SRS_EX $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", ""},		// @SRS_EX $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "Datei auswählen"},	// @SRS_EX $string
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "Erweiterungsbundledateien (*.spe)" },	// @SRS_EX $string
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" },	// @SRS_EX $string
			{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Erweiterungsbundle speichern" },	// @SRS_EX $string	
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT",								// @SRS_Ex $STRING_ERROR
				"Der Name ist auf drei Wörter bestehend aus Zeichen im 7-Bit-ASCII-Code beschränkt."},							
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",									// @SRS_Ex $STRING_ERROR
					"Ein Bundle darf nur eine Datei (.spd) mit benutzerdefinierten Dialogfeldspezifikationen enthalten."},
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "Die angegebene Datei wurde dem Bundle bereits hinzugefügt."},// @SRS_Ex $STRING_ERROR
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",										// @SRS_Ex $STRING_ERROR
				 "Ein Bundle muss eine Datei (.spd) mit benutzerdefinierten Dialogfeldspezifikationen, \neine Datei mit XML-Spezifikationen für einen Erweiterungsbefehl oder beides enthalten."},	
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",									// @SRS_Ex $STRING_ERROR
				"Ein Bundle, das eine Datei mit XML-Spezifikationen enthält, muss außerdem \nmindestens eine Datei vom Typ .py, .pyc, .pyp, .class, .jar oder .R enthalten."}, 					  						 // @SRS_Ex $STRING
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Die Version muss in der Form x, x.x oder x.x.x angegeben sein."},// @SRS_Ex $STRING_ERROR
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "Datei nicht gefunden."},
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Zugriff verweigert."},
			{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "Ungültiges Zielverzeichnis."},
			
			// UtilitiesExtensionsBundlesDialog Optional Tab
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Optional"},												// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Informationsfelder"},						// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Releasedatum:"},									// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", new Integer(KeyEvent.VK_D)},						// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Verknüpfungen:"},											// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", new Integer(KeyEvent.VK_L)},							// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Kategorien:"},										// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", new Integer(KeyEvent.VK_C)},						// @SRS_Ex $INTEGER
			
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Abhängigkeiten"},													// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Integration Plug-In for Python erforderlich"},					// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", new Integer(KeyEvent.VK_P)},									// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Integration Plug-In for R erforderlich"},								// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", new Integer(KeyEvent.VK_U)},										// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Erforderliche R-Pakete:"},										// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", new Integer(KeyEvent.VK_Q)},									// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Erforderliche Python-Module:"},								// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", new Integer(KeyEvent.VK_M)},								// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Ordner für Übersetzungskataloge:"},				// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", new Integer(KeyEvent.VK_F)},					// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Durchsuchen..."},															// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", new Integer(KeyEvent.VK_B)},											// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Nur Ordner anzeigen"},
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", ""},
			{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Nach Ordner für Übersetzungskataloge suchen"},
			
			// ViewInstalledExtensionBundlesDialog
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Installierte Erweiterungsbundles"},							// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "Die folgenden Erweiterungsbundles sind installiert:"},	// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", 														// @SRS_Ex $STRING
				"Benutzerdefinierte Dialogfelder und Erweiterungsbefehle, die nicht als Teil eines Erweiterungsbundles installiert wurden, werden nicht angezeigt."},
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3",														// @SRS_Ex $STRING 
				"In der SPSS Community in IBM developerWorks können Sie kostenlos zusätzliche oder aktualisierte Erweiterungsbundle herunterladen. Die Community kann über 'Hilfe>SPSS Community' oder direkt über 'www.ibm.com/developerworks/spssdevcentral' aufgerufen werden."},	
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Erweiterungsbundledetails"},									// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Name"},															// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "Übersicht"},													// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ", "(Zur Anzeige SPSS Statistics neu starten)"},				// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Details"},													// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Komponenten"}, 											// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Benutzerdefiniertes Dialogfeld:"},							// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Erweiterungsbefehl(e):"},										// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Menüposition"},												// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Python-Plug-in erforderlich:"},								// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "R-Plug-in erforderlich:"},										// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Python-Module:"},											// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "R-Pakete:"},													// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Readme anzeigen..."},										// @SRS_Ex $STRING
			{"IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", new Integer( KeyEvent.VK_R)},							// @SRS_Ex $INTEGER
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Ja"},																// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "Nein"},															// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": Readme"},														// @SRS_Ex $STRING 
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "Readme-Informationen"},										// @SRS_Ex $STRING 
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE", "Nutzungsbedingungen anzeigen..."},   			// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION", "Die folgenden Nutzungsbedingungen gelten für dieses Erweiterungsbundle:"},	// @SRS_Ex $STRING
			{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON", "Schließen"},											// @SRS_Ex $STRING
			
			// EditInstalledExtensionBundlesDialogs
			{"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Erweiterungsbundles bearbeiten"}, 									// @SRS_Ex $STRING

			// InstallExtensionBundleFrom Internet Dialogs
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY",
								"Es kann keine Verbindung zum Erweiterungshub hergestellt werden. Es werden nur Funktionen angezeigt, für diekeine Internetverbindung erforderlich ist.\nKlicken Sie auf die Schaltfläche 'Hilfe', um eine Anleitung zum manuellen Installieren der Erweiterung aufzurufen."},// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION",
									"Es kann keine Verbindung zum Erweiterungshub hergestellt werden. Klicken Sie auf die Schaltfläche 'Hilfe', um eine Anleitung zum manuellen Installieren der Erweiterung aufzurufen."},// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK", "OK"},									// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP", "Hilfe"},									// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION_TITLE", "Keine Internetverbindung"},	// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE", "Erweiterungsbundles herunterladen"},						// @SRS_Ex $STRING
			{"IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION", "Über SPSS Community in IBM developerWorks verfügbare Erweiterungsbundles"},// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION", "Bevor Sie die ausgewählten Erweiterungsbundles herunterladen, müssen Sie die folgenden Nutzungsbedingungen von IBM developerWorks lesen und akzeptieren:"},// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION",
				"Die oben genannten Nutzungsbedingungen gelten streng für die Verwendung der Erweiterungsbundles, die Sie von SPSS Community in IBM developerWorks heruntergeladen haben."},// @SRS_Ex $STRING
			{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER", "Nach Suchbegriffen filtern:"},				// @SRS_Ex $STRING
			{"IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY", new Integer(KeyEvent.VK_S) },		// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON", "Filter"},													// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY", new Integer( KeyEvent.VK_F) },							// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON", "Alle Aktualisierungen auswählen"},						// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY", new Integer( KeyEvent.VK_U) },						// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON", "Alles löschen"},											// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY", new Integer( KeyEvent.VK_C)},							// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME", "Name"},																// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY", "Übersicht"},													// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION", "Aktuellste Version"},										// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION", "Installierte Version"},									// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES", "Voraussetzungen"},											// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT", "Auswählen"},												// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES", "Ja"},													// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO", "Nein"},													// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS", "*Erweiterung, die nicht von IBM entwickelt wurde"},					// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL", "Ausgewählte Erweiterungsbundles herunterladen und installieren"},// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY", new Integer( KeyEvent.VK_I) },							// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY", "Ausgewählte Erweiterungsbundles herunterladen, aber nicht installieren"},// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY", new Integer( KeyEvent.VK_D) },									// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER", "Zielordner:"},													// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY", new Integer( KeyEvent.VK_T) },									// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER", "Durchsuchen"},											// @SRS_Ex $STRING
			{"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY", new Integer( KeyEvent.VK_B) },							// @SRS_Ex $INTEGER
			{"IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE", "Erweiterungsbundleanforderungen"},								// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION", "Ihr System erfüllt nicht die Anforderungen zum Ausführen der Erweiterung {0}."},					// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED", "Erforderlich"},											// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed", "Installiert"},											// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION", "SPSS Statistics Version"},							// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED", "Integration Plug-in for Python"},			// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED", "Integration Plug-in for R"},					// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED", "Integration Plug-in for Java"},				// @SRS_Ex $STRING
			{"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT", "Ich akzeptiere die Nutzungsbedingungen"},							// @SRS_Ex $STRING
			{"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT", "Ich akzeptiere die Nutzungsbedingungen nicht"},				// @SRS_Ex $STRING
			{"IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE", "Nutzungsbedingungen von developerWorks"},						// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER", "Nur Ordner anzeigen"},
			{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE", "Erweiterungsbundle speichern"},
			{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION", ""},
			{"IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE", "Fortschritt"},													// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLES_DOWNLOADING", "Ausgewählte Erweiterungsbundles werden heruntergeladen..."},				// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING", "Erweiterungsbundle {0} wird heruntergeladen und installiert..."},// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", 
						"Bundle {0} konnte nicht installiert werden. Installation an den angegebenen Speicherpositionen nicht möglich."},	// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD", "Erweiterungsbundle {0} kann nicht von der SPSS Community-Website heruntergeladen werden. Versuchen Sie es später noch einmal."},// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED", "Erweiterungsbundles erfolgreich installiert."},				// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_FAILED_INSTALLED", "Mindestens ein Erweiterungsbundle konnte nicht installiert werden.\nDetails finden Sie im Viewer."},	// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED", "Erweiterungsbundles erfolgreich heruntergeladen."},			// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED", "Mindestens ein Erweiterungsbundle konnte nicht heruntergeladen werden.\nDetails finden Sie im Viewer."},// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO", "Bundle {0} wurde erfolgreich an folgenden Speicherort heruntergeladen:"	},// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO", "Bundle {0} wurde erfolgreich installiert unter:"},				// @SRS_Ex $STRING
			{"IDS_EXTENSION_DOWNLOADED_TO", "Erweiterungsdateien heruntergeladen in:\n"},									// @SRS_Ex $STRING	
			{"IDS_EXTENSION_INSTALLED_TO", "Erweiterungsdateien installiert in:\n"},										// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY", "Die Verbindung zur SPSS Community-Website wird hergestellt."},// @SRS_Ex $STRING
			{"IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION", "Downloadprotokoll der Erweiterungsbundles"},				// @SRS_Ex string
			
			// UtilitiesDownloadExtensionDialog
			{"IDS_PROGRESS_CONTENT", "Die Verbindung zur Sammlung für IBM SPSS Predictive Analytics auf GitHub wird hergestellt."},						// @SRS_Ex $STRING
			
			// UtilitiesMissingAddOnsDialog
			{"IDS_MISSING_ADD_ONS_TITLE",	"Erforderliches Add-on fehlt"},																	// @SRS_Ex $STRING
			{"IDS_MISSING_ADD_ONS_MSG1",	"Die folgenden Add-ons sind erforderlich, aber zurzeit nicht installiert:"},	// @SRS_Ex $STRING
			{"IDS_MISSING_ADD_ONS_MSG2",	"Klicken Sie auf \"Weiter\", um mit dem aktuellen Vorgang trotzdem fortzufahren."},	// @SRS_Ex $STRING
			//Production Mode

			{"IDS_PRODUCTION_MODE_CONSOLE_TITLE" , "Produktionsmodus"},
			{"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE" , "Produktionsmodus"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_GENERAL_TAB_TITLE" , "Meine Jobs"},						// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_BK_JOB_STATUS" , "Status des Hintergrundjobs"},			// @SRS_Ex. $STRING
			
			{"IDS_PRODUCTION_RUN" , "Job ausführen"},									// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_RUN_KEY" , new Integer(KeyEvent.VK_J)},					// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_STOP" , "Abbrechen"},										// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_STOP_KEY" , new Integer(KeyEvent.VK_C)},					// @SRS_Ex. $INTEGER
			
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER" , "Nur Ordner anzeigen"},					// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION" , ""},									// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE" , "Produktionsjobs suchen"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG" , ""},							// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE" , "Datei"},								// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP" , "Syntaxdateien"},							// @SRS_Ex. $STRING
			
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY" , new Integer(KeyEvent.VK_B)},					// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE" , "Relative Dateipfade werden in Bezug auf den Server interpretiert."},				// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL" , "Syntaxformat:"},		// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY" , new Integer(KeyEvent.VK_Y)},					// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0" , "Interaktiv"},						// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1" , "Batch"},							// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL" , "Fehler bei der Verarbeitung:"},	// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY" , new Integer(KeyEvent.VK_R)},	// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0" , "Nach Fehlern weiter bearbeiten"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1" , "Verarbeitung sofort anhalten"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL" , "Speicherort der Produktionsjobdateien:"},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY" , new Integer(KeyEvent.VK_L)},	// @SRS_Ex. $INTEGER

			{"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP" , "Ausgabe"},											// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL" , "Name:"},										// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY" , new Integer(KeyEvent.VK_N)},						// @SRS_Ex. $INTEGER
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY" , new Integer(KeyEvent.VK_W)},						// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL" , "Format:"},									// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY" , new Integer(KeyEvent.VK_F)},				// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER" , "SPSS Statistics Viewer-Datei (*.spv)"},					// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD" , "Word/RTF (*.doc)"},						// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL" , "Excel 97-2004 (*.xls)"},				// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX" , "Excel 2007 und höher (*.xlsx)"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM" , "Excel 2007 und höher, makroaktiviert (*.xlsm)"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML" , "HTML (*.htm)"},							// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF" , "Portable Document Format (*.pdf)"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT" , "PowerPoint (*.ppt)"},			// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE" , "Text - einfach (*.txt)"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8" , "Text - UTF8 (*.txt)"},				// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16" , "Text - UTF16 (*.txt)"},				// @SRS_Ex. $STRING

			{"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE" , "Hinweis: Drucken ist nicht möglich, wenn ein Job im Hintergrund auf einem Server ausgeführt wird."},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX" , "SPSS Statistics Viewer-Datei bei Beendigung drucken"},				// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY" , new Integer(KeyEvent.VK_V)},	// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL" , "Job auswählen oder neu erstellen:"},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY" , new Integer(KeyEvent.VK_C)},					// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL" , "Durchsuchen..."},							// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL" , "Optionen..."},							// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY" , new Integer(KeyEvent.VK_T)},			// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP" , "Laufzeitwerte"},			// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON" , "Neu"},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY" , new Integer(KeyEvent.VK_E)},					// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON" , "Öffnen..."},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY" , new Integer(KeyEvent.VK_O)},			// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON" , "Speichern"},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY" , new Integer(KeyEvent.VK_S)},			// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON" , "Speichern unter..."},			// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY" , new Integer(KeyEvent.VK_A)},				// @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON" , "Ausführen..."},		// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY" , new Integer(KeyEvent.VK_U)},			// @SRS_Ex. $INTEGER

			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE" , "Produktionsjob speichern als"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE" , "Produktionsjob öffnen"},				// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE" , "Datei auswählen"},				// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG" , "Änderungen an %s speichern?"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB" , "neuer Job"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG" , "%s löschen?"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME" , "StatisticsJob%d"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN" , ".htm"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN" , ".ppt"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN" , ".spv"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN" , ".spw"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN" , ".xls"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN" , ".xlsx"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN" , ".xlsm"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN" , ".doc"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN" , ".pdf"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN" , ".txt"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN" , ".spj"},		// @SRS_Ex. $STRING
			{"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG" , "Produktionsjobs mit älteren Formaten werden nicht unterstützt. Sie müssen mit 'prodconvert' konvertiert werden."},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE" , "Laufzeitwerte"},		// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE" , "<html><p>Ein Laufzeitwert wird durch ein in der Syntax verwendetes Symbol ersetzt.</p><p>Ein Symbol beginnt mit einem @-Zeichen und darf keine Sonderzeichen oder Leerzeichen enthalten.</p><p>Verwenden Sie beim Ausführen des Jobs über die Befehlszeile nicht das Schlüsselwort 'silent' in der Befehlszeile, wenn kein Standardwert definiert ist.</p></html>"},			// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1" ,	"Symbol"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2" ,	"Standardwert"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3" ,	"Benutzereingabeaufforderung"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4" ,	"Wert zitieren"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX" ,		"Standardcodierung"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO" ,		"Unicode (UTF-8)"},	// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY" , new Integer(KeyEvent.VK_I)},   // @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO" ,		"Lokale Codierung"},	// @SRS_Ex. $STRING
			{"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY" , new Integer(KeyEvent.VK_O)},   // @SRS_Ex. $INTEGER
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK" ,		"Lokale Codierung für Syntaxdateien"},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK_KEY" , new Integer(KeyEvent.VK_Y)},   // @SRS_Ex. $INTEGER
			{"ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR" ,		"Ungültiges Symbol. Das Symbol muss mit einem @ beginnen und darf keine Sonderzeichen oder Leerzeichen enthalten."},	// @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION" ,		".sps"},   // @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_SPS_FILE_FILTER" ,		"Syntax (*.sps)"},   // @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION" ,		".spj"},   // @SRS_Ex. $STRING
			{"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER" ,			"SPSS Statistics-Produktionsjob (*.spj)"},   // @SRS_Ex. $STRING


			// Production Mode - Run Options Dialog
			{"IDS_RUN_OPTIONS_TITLE" , "Ausführungsoptionen"},																// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_TOP_LABEL" , "Wählen Sie aus, wie der Produktionsjob ausgeführt werden soll:"},				// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_INTERACTIVELY" , "Interaktiv"},																// @SRS_Ex $STRING
			{"IDK_RUN_OPTIONS_INTERACTIVELY_KEY" , new Integer(KeyEvent.VK_I)},												// @SRS_Ex $INTEGER
			{"IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG" , "Verwenden Sie diese Option, wenn Sie die Ausführung des Jobs überwachen und sofort Ausgaben erhalten möchten."},		// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_BACKGROUND" , "Im Hintergrund auf einem Server"},														// @SRS_Ex $STRING
			{"IDK_RUN_OPTIONS_BACKGROUND_KEY" , new Integer(KeyEvent.VK_B)},													// @SRS_Ex $INTEGER
			{"IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG" , "Verwenden Sie diese Option, um einen Job an SPSS Statistics Server zu übergeben und abzutrennen. Auf den Jobstatus und die Ausgabe kann über die Registerkarte \"Status der Hintergrundjobs\" im Produktionsmodus zugegriffen werden."},// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL" , "Statistics-Server:"},							// @SRS_Ex $STRING
			{"IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY" , new Integer(KeyEvent.VK_S)},					// @SRS_Ex $INTEGER
			{"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON" , "Server auswählen..."},				// @SRS_Ex $STRING
			{"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY" , new Integer(KeyEvent.VK_S)},					// @SRS_Ex $INTEGER
			{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE" , "Job wird übergeben"},			// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED" , "Verbindung mit {1} wird hergestellt..."},	// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG" , "Job {0} wird übergeben"},		// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT" , "{0} wurde an {1} übergeben.\n\nAuf der Registerkarte \"Status der Hintergrundjobs\" im Produktionsmodus können Sie den Fortschritt des Jobs beobachten."},	// @SRS_Ex $STRING
			{"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT" , "Verbindung mit {0} konnte nicht hergestellt werden."},		// @SRS_Ex $STRING
			{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE" , "Schließen"},					// @SRS_Ex $STRING
			
			// Production Mode - Background Production Jobs Tab
			{"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME" , "Servername: "},				// @SRS_Ex $STRING
			{"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY" , new Integer(KeyEvent.VK_N)},			// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON" , "Server auswählen..."},		// @SRS_Ex $STRING
			{"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY" , new Integer(KeyEvent.VK_S)},		// @SRS_Ex $INTEGER

			{"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED" , "Zuletzt aktualisiert:"},						// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS" , "{0} ist bereits vorhanden.\n\nErsetzen?"},						// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST" , "Speichern im angegebenen Ordner nicht möglich.\n\nWählen Sie einen anderen Speicherort aus."},			// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE" , "Möchten Sie diesen Job wirklich aus der Liste entfernen?\n\nFalls der Job erfolgreich abgeschlossen wurde, können Sie die zugehörige Ausgabe nicht abrufen."},	// @SRS_Ex $STRING
			{"IDS_DELETE_PRODUCTIONJOB_ERROR_4" , "Fehler beim Versuch, den Produktionsjob zu entfernen.\n\nWenn Sie den Job auch nach mehreren Versuchen nicht entfernen können, wenden Sie sich an Ihren Administrator."},	// @SRS_Ex $STRING
			{"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 " ,"Das für diesen Produktionsjob angegebene Verzeichnis konnte nicht gefunden werden.\n\nVergewissern Sie sich, dass Zugriff auf den Server besteht und das Verzeichnis vorhanden ist."},	// @SRS_Ex $STRING
			{"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6","Die Produktionsjobdatei konnte nicht gefunden werden.\n\nVergewissern Sie sich, dass Zugriff auf den Server besteht und die Jobdatei vorhanden ist."},	// @SRS_Ex $STRING
			{"IDS_OUTPUTFILE_NOTFOUND_ERROR_7" ,"Die Ausgabedatei für diesen Produktionsjob konnte nicht gefunden werden.\n\nVergewissern Sie sich, dass Zugriff auf den Server besteht, dass der Job erfolgreich abgeschlossen wurde und dass die Ausgabedatei vorhanden ist."},	// @SRS_Ex $STRING
			{"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 " ,"Die Syntax für diesen Produktionsjob konnte nicht gefunden werden. \n\nWenden Sie sich an Ihren Administrator oder übermitteln Sie den Produktionsjob erneut. "},	// @SRS_Ex $STRING
			{"IDS_CANCEL_PRODUCTIONJOB_ERROR_9" ,"Der Produktionsjob konnte nicht abgebrochen werden. \n\nSie können noch einmal versuchen, den Job abzubrechen oder den Produktionsjob stattdessen zu entfernen oder wenden Sie sich an Ihren Administrator. "},	// @SRS_Ex $STRING
			{"PROD_JOB_NOT_SUPPORT_IN_WORKBOOK_12" ,"Produktionsjobs werden im Modus \"Arbeitsmappe\" nicht unterstützt. Wechseln Sie in \"Bearbeiten\" -> \"Optionen\" in den Modus \"Syntax und Ausgabe\"!"},	// @SRS_Ex $STRING

			// Progress Dialog
			{"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT" , "{0} abgeschlossen mit {1} Jobs."},										// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_PROGRESS_TITLE" ,		"Aktualisieren von Jobs im Cluster"},									// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_PROGRESS_CLOSE" ,		"Schließen"},																		// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",		"Fenster nach dem Aktualisieren von Jobs automatisch schließen."},				// @SRS_Ex $STRING
			{"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", new Integer( KeyEvent.VK_A)},											// @SRS_Ex $INTEGER

			
			// Production Mode - Saving Output Dialog
			{"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO" ,				"Ausgabe wird in {0} gespeichert..."},			// @SRS_Ex $STRING
			{"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE" , 					"Ausgabe für {0} wird abgerufen"},		// @SRS_Ex $STRING
			{"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE" , 		"Ausgabe für {0} wurde abgerufen"},		// @SRS_Ex $STRING
			{"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE" ,					"Schließen"},	// @SRS_Ex $STRING
			{"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE" ,		"Dieses Fenster nach Abschluss des Downloads automatisch schließen."},									// @SRS_Ex $STRING
			{"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", new Integer( KeyEvent.VK_A)},											// @SRS_Ex $INTEGER
			{"IDS_GET_JOB_OUTPUT_ERROR_INFO" ,						"Fehler beim Herunterladen der Ausgabe: {0}"},			// @SRS_Ex $STRING
			{"IDS_GET_JOB_OUTPUT_SUCCESS" ,							"Ausgabe wurde erfolgreich heruntergeladen."},		// @SRS_Ex $STRING
			{"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER" ,		"Fehler bei der Herstellung einer Verbindung mit sämtlichen Servern im Cluster.\nStatus wird nur für Jobs auf den Servern angezeigt, auf die der Zugriff möglich war."},									// @SRS_Ex $STRING

			// Production Mode - Background Jobs Table Descriptions
			{"IDS_PRODUCTION_BK_JOB_SPV" ,			"Viewer-Dateien"},
			{"IDS_PRODUCTION_BK_JOB_HTM" ,			"HTML"},
			{"IDS_PRODUCTION_BK_JOB_XLS" ,			"Excel"},
			{"IDS_PRODUCTION_BK_JOB_DOC" ,			"Word/RTF"},
			{"IDS_PRODUCTION_BK_JOB_PPF" ,			"PowerPoint"},
			{"IDS_PRODUCTION_BK_JOB_PDF" ,			"Portable Document Format (PDF)"},
			{"IDS_PRODUCTION_BK_JOB_TXT" ,			"Einfacher Text"},

			// Production Mode task menu selection
			{"IDS_JOB_STATUS_TABLE.Sort_MENU",                "Sortieren",},
			{"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY",            new Integer(KeyEvent.VK_S)},
			{"IDS_JOB_STATUS_TABLE.SortAscending",            "Aufsteigend",},
			{"IDK_JOB_STATUS_TABLE.SortAscending_KEY",        new Integer(KeyEvent.VK_A)},
			{"IDS_JOB_STATUS_TABLE.SortDescending",           "Absteigend",},
			{"IDK_JOB_STATUS_TABLE.SortDescending_KEY",       new Integer(KeyEvent.VK_D)},
			{"IDS_JOB_STATUS_TABLE.SortOriginal",             "Original",},
			{"IDK_JOB_STATUS_TABLE.SortOriginal_KEY",         new Integer(KeyEvent.VK_O)},
			{"IDS_JOB_STATUS_TABLE.Refresh_MENU",             "Aktualisieren",},
			{"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",         new Integer(KeyEvent.VK_R)},
			{"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",        "Jobausgabe abrufen",},
			{"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY",    new Integer(KeyEvent.VK_G)},
			{"IDS_JOB_STATUS_TABLE.CancelJob_MENU",           "Job abbrechen",},
			{"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY",       new Integer(KeyEvent.VK_C)},
			{"IDS_JOB_STATUS_TABLE.RemoveJob_MENU",           "Job entfernen",},
			{"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY",       new Integer(KeyEvent.VK_J)},

			// Production Mode - Status Table Tasks Menu
			{"IDS_BK_JOB_STATUS_REFRESH" ,					"Aktualisieren"},			// @SRS_Ex $STRING
			{"IDK_BK_JOB_STATUS_REFRESH_KEY" ,				new Integer(KeyEvent.VK_R)},	// @SRS_Ex $INTEGER
			{"IDS_BK_JOB_STATUS_GET_OUTPUT" ,				"Jobausgabe abrufen"},	// @SRS_Ex $STRING
			{"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY" ,			new Integer(KeyEvent.VK_G)},	// @SRS_Ex $INTEGER
			{"IDS_BK_JOB_STATUS_CANCEL_JOB" ,				"Job abbrechen"},	// @SRS_Ex $STRING
			{"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY" ,			new Integer(KeyEvent.VK_C)},	// @SRS_Ex $INTEGER
			{"IDS_BK_JOB_STATUS_REMOVE_JOB" ,				"Job entfernen"},	// @SRS_Ex $STRING
			{"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY" ,			new Integer(KeyEvent.VK_J)},	// @SRS_Ex $INTEGER

			// Production Mode - Background Jobs Table Headers
			{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1" ,	"Job-ID"},	// @SRS_Ex $STRING
			{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2" ,	"Produktionsjob"},	// @SRS_Ex $STRING
			{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3" ,	"Status"},	// @SRS_Ex $STRING
			{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4" ,	"Startzeit"},	// @SRS_Ex $STRING
			{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5" ,	"Endzeit"},	// @SRS_Ex $STRING

			{"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR" ,	"Ungültiges Symbol. Das Symbol muss mit einem @ beginnen und darf keine Sonderzeichen oder Leerzeichen enthalten."},	// @SRS_Ex $STRING
			
			//Production Mode - Table Options Dialog
			{"IDS_PRODUCTION_TABLE_OPTIONS_TITLE" ,	"Tabellenoptionen"},										// @SRS_Ex $STRING

			//Production Mode - Image Options
			{"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE" ,	"Bildoptionen"},											// @SRS_Ex $STRING
			{"IDS_PRODUCTION_IMAGE_TYPE" ,			"Typ:"},													// @SRS_Ex $STRING
			{"IDK_PRODUCTION_IMAGE_TYPE_KEY" ,		new Integer(KeyEvent.VK_T)},						// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_IMAGE_SIZE" ,			"Größe(%):"},												// @SRS_Ex $STRING
			{"IDK_PRODUCTION_IMAGE_SIZE_KEY" ,		new Integer(KeyEvent.VK_S)},						// @SRS_Ex $INTEGER

			// Production Mode - HTML Options
			{"IDS_PRODUCTION_HTML_OPTIONS_TITLE" ,	"Ausgabeoptionen für das HTML-Format"},								// @SRS_Ex $STRING
			{"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",	"Für dieses Ausgabeformat stehen keine Optionen zur Verfügung."},							// @SRS_Ex $STRING

			// Production Mode - PowerPoint Options
			{"IDS_PRODUCTION_PPT_OPTIONS_TITLE" ,		"Ausgabeoptionen für das PowerPoint-Format"},								// @SRS_Ex $STRING
			{"IDS_PRODUCTION_SLIDE_TITLE" ,				"Einträge in der Viewer-Gliederung als Folientitel verwenden"},	// @SRS_Ex $STRING
			{"IDK_PRODUCTION_SLIDE_TITLE_KEY" ,			new Integer(KeyEvent.VK_U)},		// @SRS_Ex $INTEGER

			// Production Mode - PDF Options
			{"IDS_PRODUCTION_PDF_OPTIONS_TITLE" ,   "Ausgabeoptionen für das PDF-Format"},										// @SRS_Ex $STRING
			{"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS",		"Lesezeichen einbetten"},															// @SRS_Ex $STRING
			{"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY" , new Integer(KeyEvent.VK_E)},											// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_PDF_EMBED_FONTS" ,			"Schriftarten einbetten"},															// @SRS_Ex $STRING
			{"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY" ,		new Integer(KeyEvent.VK_F)},										// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",	"Lesezeichen entsprechen Einträgen in der Viewer-Gliederung. \nIhre Einbettung kann den Benutzern die Navigation \nin einem großen Dokument erleichtern."},						// @SRS_Ex $STRING
			{"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",	"Es stehen keine Optionen zur Verfügung, da die Bilder in die Ausgabedatei eingebettet sind."},						// @SRS_Ex $STRING

			// Production Mode - Text Options
			{"IDS_PRODUCTION_TEXT_OPTIONS_TITLE" , "Ausgabeoptionen für dasText-Format"},											// @SRS_Ex $STRING
			{"IDS_PRODUCTION_TEXT_COLUMN_SEP" ,			"Spaltentrennzeichen:"},												// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY" , new Integer( KeyEvent.VK_C)},									// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR" ,		"Zeilenbegrenzungszeichen:"},										// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY" , new Integer( KeyEvent.VK_R)},										// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR" ,		"Spaltenbegrenzungszeichen:"},										// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY" , new Integer( KeyEvent.VK_B)},										// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_WIDTH" ,			"Spaltenbreite:"},												// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY" ,		new Integer( KeyEvent.VK_W)},										// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT" ,		"Automatisch anpassen"},											// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY" ,	new Integer( KeyEvent.VK_A)},											// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM" ,			"Benutzerdefiniert"},													// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY" ,	new Integer( KeyEvent.VK_U)},											// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS" ,		"Anzahl der Zeichen:"},											// @SRS_Ex $STRING
			{"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY" , new Integer( KeyEvent.VK_N)},										// @SRS_Ex $INTEGER
			{"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS" , new String[] {"Leerzeichen" , "Tabulatoren"}},				// @SRS_Ex $STRING

			//Production Mode - Runtime user prompts dialog
			{"IDS_PRODUCTION_USER_PROMPTS_TITLE" , "Benutzerdefinierte Eingabeaufforderungen für %s"},			// @SRS_Ex $STRING
			{"IDS_PRODUCTION_RUN_JOB_START" ,		"Job %s in einer neuen Sitzung starten."},									// @SRS_Ex $STRING
			{"IDS_PRODUCTION_RUN_JOB_FINISH",		"Job %s ist beendet."},											// @SRS_Ex $STRING
			{"IDS_PRODUCTION_RUN_JOB_TERMINATED" ,	"Job %1$s wurde mit dem Code %2$d beendet."},							// @SRS_Ex $STRING

			// UtilitiesSpellingDialog
			{"IDS_SPELLING_TITLE", "Rechtschreibung"},
			{"IDS_NOT_IN_DICTIONARY", "Nicht im Wörterbuch: "},
			{"IDS_CHANGE_TO", "Wechseln zu: "},
			{"IDK_CHANGE_TO_KEY", new Integer(KeyEvent.VK_H)}, // @SRS_Ex $INTEGER
			{"IDS_SUGGESTIONS", "Vorschläge:"},
			{"IDK_SUGGESTIONS", new Integer(KeyEvent.VK_S)}, // @SRS_Ex $INTEGER
			{"IDS_BADWORD_SEARCH", "Suche nach falsch geschriebenen Elementen..."},
			{"ERR_WORD_NOT_IN_DICTIONARY", "Das Wort ''{0}'' erscheint nicht im Wörterbuch. Möchten Sie es zum Wörterbuch hinzufügen?" },
			{"IDS_ADD_TO_DICTIONARY", "Zum Wörterbuch hinzufügen" },
			{"IDK_ADD_TO_DICTIONARY_KEY", new Integer(KeyEvent.VK_A)}, // @SRS_Ex $INTEGER
			{"IDS_SPELLING_OPTIONS", "Wörterbuch wechseln"},
			{"IDK_SPELLING_OPTIONS_KEY", new Integer(KeyEvent.VK_D)}, // @SRS_Ex $INTEGER
			{"IDS_CHANGE", "Ändern"},
			{"IDK_CHANGE_KEY", new Integer(KeyEvent.VK_C)}, // @SRS_Ex $INTEGER
			{"IDS_IGNORE", "Ignorieren"},
			{"IDK_IGNORE_KEY", new Integer(KeyEvent.VK_I)}, // @SRS_Ex $INTEGER
			{"IDS_IGNOREALL", "Alle ignorieren"},
			{"IDK_IGNOREALL_KEY", new Integer(KeyEvent.VK_G)}, // @SRS_Ex $INTEGER
			{"IDS_SPELLING_OPTIONS_TITLE", "Wörterbuch wechseln"},
			{"IDS_DICTIONARY", "Wörterbuch:"},
			{"IDK_DICTIONARY_KEY", new Integer(KeyEvent.VK_D)}, // @SRS_Ex $INTEGER
			{"IDS_US_ENGLISH", "US-Englisch"},
			{"IDS_UK_ENGLISH", "UK-Englisch"},
			{"IDS_US_UK_ENGLISH", "US- und UK-Englisch"},
			{"IDS_GERMAN", "Deutsch" },
			{"IDS_SPANISH", "Spanisch" },
			{"IDS_FRENCH", "Französisch"},
			{"IDS_ITALIAN", "Italienisch" },
			{"IDS_DUTCH", "Niederländisch" },
			{"IDS_SWISS_GERMAN", "Schweizerdeutsch" },
			{"IDS_PORTUGUESE", "Portugiesisch" },
			{"IDS_BRAZIL_PORTUGUESE", "Brasilianisches Portugiesisch" },

			{"IDS_TABLE_STYLE_DLG_TITLE", "Tabellenstil"},
			{"IDS_CONDITIONAL_TABLE_COL1_LABEL", "Tabelle"},
			{"IDS_CONDITIONAL_TABLE_COL2_LABEL", "Wert"},
			{"IDS_CONDITIONAL_TABLE_COL3_LABEL", "Dimension"},
			{"IDS_CONDITIONAL_TABLE_COL4_LABEL", "Bedingung"},
			{"IDS_CONDITIONAL_TABLE_COL5_LABEL", "Format"},

			{"IDS_VALUE_CORRELATION", "Korrelation" },
			{"IDS_VALUE_COUNT", "Anzahl (N)" },
			{"IDS_VALUE_MEAN", "Mittelwert" },
			{"IDS_VALUE_MEDIAN", "Median" },
			{"IDS_VALUE_PERCENT", "Prozent" },
			{"IDS_VALUE_SIGNIFICANCE", "Signifikanz" },
			{"IDS_VALUE_RESIDUALS", "Residuen" },
			{"IDS_VALUE_All_DATA_CELLS", "Alle Datenzellen" },

			{"IDS_CF_APPLY_TO_CELLS_ONLY", "Nur Zellen "},
			{"IDS_CF_APPLY_TO_ENTIRE_COLUMN", "Gesamte Spalte" },
			{"IDS_CF_APPLY_TO_ENTIRE_ROW", "Gesamte Zeile" },

			{"IDS_DIMENSION_COLUMN", "Spalten" },
			{"IDS_DIMENSION_ROW", "Zeilen" },
			{"IDS_DIMENSION_BOTH", "Beides" },

			{"IDS_TABLE_ALL_TABLES", "Alle zutreffenden Tabellen" },
			{"IDS_TABLE_DESCRIPTIVE_STATS", "Deskriptive Statistiken"},
			{"IDS_TABLE_CORRELATIONS", "Korrelationen"},
	        {"IDS_TABLE_CASE_PROCESSING_SUMMARY", "Zusammenfassung der Fallverarbeitung"},
	        {"IDS_TABLE_CHI_SQUARE", "Chi-Quadrat-Tests"},
	        {"IDS_TABLE_CROSS_TABS", "Kreuztabelle"},
	        {"IDS_TABLE_DIRECTIONAL_MEASURE", "Richtungsmaße"},
	        {"IDS_TABLE_BOOTSTRAP", "Bootstrap"},
	        {"IDS_TABLE_MANTEL_HAENZEL", "Schätzung des gemeinsamen Odds-Verhältnisses nach Mantel-Haenszel"},
	        {"IDS_TABLE_OUTPUT_FILE_SUMMARY", "Auswertung der Ausgabedatei"},
	        {"IDS_TABLE_RISK_ESTIMATE", "Risikoschätzung"},
	        {"IDS_TABLE_SYMMETRIC", "Symmetrische Maße"},
	        {"IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE", "Tests auf bedingte Unabhängigkeit"},
	        {"IDS_TABLE_TETS_HOMOGENEITY", "Tests auf Homogenität des Odds-Verhältnisses"},
	        {"IDS_TABLE_ZERO_ORDER", "Nullte Ordnung und partielle Gammas"},
	        {"IDS_TABLE_COMPARISON_MEANS", "Vergleiche der Mittelwerte"},
	        {"IDS_TABLE_COMPARISON_PROPORTIONS", "Vergleiche der Anteile"},
	        {"IDS_TABLE_CUSTOM_TABLE", "Benutzerdefinierte Tabelle"},
	        {"IDS_TABLE_PEARSON_CHI_SQUARE", "Pearson-Chi-Quadrat-Test"},
	        {"IDS_TABLE_FREQUENCIES", "Häufigkeiten"},
	        {"IDS_TABLE_STATISTICS", "Statistiken"},
	        {"IDS_TABLE_CASEWISE", "Fallweise Liste"},
	        {"IDS_TABLE_CAT_VAR_CODINGS", "Codierungen kategorialer Variablen"},
	        {"IDS_TABLE_CLASSIFICATION_TABLES", "Klassifikationstabelle"},
	        {"IDS_TABLE_CONTINGENCY_TABLE", "Kontingenztabelle"},
	        {"IDS_TABLE_CORRELATION_MATRIX", "Korrelationsmatrix"},
	        {"IDS_TABLE_DEPENDENT_VAR_ENCODING", "Codierung abhängiger Variablen"},
	        {"IDS_TABLE_HOMMER_LELESHOW_TEST", "Hosmer-Lemeshow-Test"},
	        {"IDS_TABLE_ITERATION_HISTORY", "Iterationsverlauf"},
	        {"IDS_TABLE_MODEL_TERM_REMOVED", "Modellieren, wenn Term entfernt"},
	        {"IDS_TABLE_MODEL_SUMMARY", "Modellübersicht"},
	        {"IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF", "Omnibustests der Modellkoeffizienten"},
	        {"IDS_TABLE_STEP_SUMMARY", "Zusammenfassung der Schritte"},
	        {"IDS_TABLE_VAR_IN_EQUATION", "Variablen in der Gleichung"},
	        {"IDS_TABLE_VAR_NOT_IN_EQUATION", "Nicht in der Gleichung vorhandene Variablen"},
	        {"IDS_TABLE_ANOVE", "ANOVA"},
	        {"IDS_TABLE_CASEWISE_DIAGNOSTICS", "Fallweise Diagnose"},
	        {"IDS_TABLE_COEFFICIENT_CORRELATIOSN", "Koeffizientenkorrelationen"},
	        {"IDS_TABLE_COEFFICIENTS", "Koeffizienten"},
	        {"IDS_TABLE_COLLINEARITY_DIAGNOSTICS", "Kollinearitätsdiagnose"},
	        {"IDS_TABLE_EXCLUDED_VARIABLES", "Ausgeschlossene Variablen"},
	        {"IDS_TABLE_OUTLIER_STATISTICS", "Ausreißerstatistik"},
	        {"IDS_TABLE_RESIDUAL_STATISTICS", "Residuenstatistik"},
	        {"IDS_TABLE_SWPET_CORRELATION_MATRIX", "Überstrichene Korrelationsmatrix"},
	        {"IDS_TABLE_MEASURES_OF_ASSOCIATION", "Zusammenhangsmaße"},
	        {"IDS_TABLE_VARIABLES_ENTERED_REMOVED", "Aufgenommene und Entfernte Variablen"},
	        {"IDS_TABLE_REPORT", "Bericht"},

	        {"CONDITIONAL_FORMATTING_TEXT_1", "Formatieren Sie den Zellenhintergrund und -text in Tabellen basierend auf Zellenwerten mit einem bedingten Format. Hinweis: Wenn keine der Tabellen oder keiner der Werte in den Tabellen die angegebenen Bedingungen erfüllt, enthalten die Ausgabetabellen möglicherweise keine bedingte Formatierung."},
	        {"CONDITIONAL_FORMATTING_TEXT_2", "Die Formatierung wird von oben nach unten angewendet. Nachfolgende bedingte Formatierung kann eine vorherige bedingte Formatierung rückgängig machen oder ändern."},

	        {"IDS_CONDITIONAL_TABLE_TITLE", "Bedingungen"},
	        {"IDK_CONDITIONAL_TABLE_TITLE_KEY", new Integer(KeyEvent.VK_N)},
	        {"IDS_CONDITIONAL_REPORT_CHECKBOX", "Bericht des bedingten Stils erstellen"},
	        {"IDK_CONDITIONAL_REPORT_CHECKBOX_KEY", new Integer(KeyEvent.VK_R)},
	        
	        {"IDS_CONDITIONAL_FORMATTING_ADD", "Hinzufügen"},
	        
	        {"IDS_CONDITION_APPLY_TO_ALL", "Allen zuweisen"},
	        {"IDS_CONDITION_EXACTLY", "Exakt"},
	        {"IDS_CONDITION_LESS_THAN", "Kleiner als"},
	        {"IDS_CONDITION_LESS_THAN_OR_EQUALTO", "Kleiner-gleich"},
	        {"IDS_CONDITION_GREATER_THAN", "Größer als"},
	        {"IDS_CONDITION_GREATER_THAN_OR_EQUALTO", "Größer-gleich"},
	        {"IDS_CONDITION_BETWEEN", "Zwischen (<x<)"},
	        {"IDS_CONDITION_BETWEEN_INCLUSIVE", "Zwischen einschließlich (<=x<=)"},
	        {"IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE", "Zwischen, oberer Wert eingeschlossen (<x<=)"},
	        {"IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE", "Zwischen, unterer Wert eingeschlossen (<=x<)"},
	        {"IDS_CONDITION_TOP", "Oben"},
	        {"IDS_CONDITION_BOTTOM", "Unten"},
	        {"IDS_CONDITION_SYSMIS", "Systemdefiniert fehlend"},
	        
	        {"IDS_CONTINUE", "Weiter"},
	        {"IDS_CONDITIONAL_DLG_ADD", "Hinzufügen"},
	        {"IDK_CONDITIONAL_DLG_ADD_KEY", new Integer(KeyEvent.VK_A)},
	        {"IDS_CONDITIONAL_DLG_DUPLICATE", "Duplizieren"},
	        {"IDK_CONDITIONAL_DLG_DUPLICATE_KEY", new Integer(KeyEvent.VK_L)},
	        {"IDS_CONDITIONAL_DLG_MOVE_UP", "Nach oben verschieben"},
	        {"IDK_CONDITIONAL_DLG_MOVE_UP_KEY", new Integer(KeyEvent.VK_U)},
	        {"IDS_CONDITIONAL_DLG_MOVE_DOWN", "Nach unten verschieben"},
	        {"IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY", new Integer(KeyEvent.VK_D)},
	        {"IDS_CONDITIONAL_DLG_DELETE", "Löschen"},
	        
	        {"IDS_CF_CONDITION_DLG_TITLE", "Tabellenstil: Bedingung"},
	        
	        {"IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION", "Für Bedingung verwendeter Wert: {0}"},
	        {"IDS_CF_CONDITION_APPLY_FORMATTING", "Formatierung anwenden"},
	        {"IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE", "Auf alle Werte dieses Typs"},
	        {"IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY", new Integer(KeyEvent.VK_A)},
	        {"IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS", "Basierend auf folgenden Bedingungen"},
	        {"IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY", new Integer(KeyEvent.VK_B)},
	        {"IDS_CF_CONDITION_VALUES", "Werte: "},
	        {"IDK_CF_CONDITION_VALUES_KEY", new Integer(KeyEvent.VK_V)},
	        {"IDS_CF_CONDITION_VALUE_ONE", "Wert eins: "},
	        {"IDK_CF_CONDITION_VALUE_ONE_KEY", new Integer(KeyEvent.VK_O)},
	        {"IDS_CF_CONDITION_VALUE_TWO", "Wert zwei: "},
	        {"IDK_CF_CONDITION_VALUE_TWO_KEY", new Integer(KeyEvent.VK_T)},
	        {"IDS_CF_CONDITION_ABSOLUTE_VALUE", "Absoluter Wert"},
	        {"IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY", new Integer(KeyEvent.VK_S)},
	        {"IDS_CF_CONDITION_NUMBER", "Anzahl: "},
	        {"IDK_CF_CONDITION_NUMBER_KEY", new Integer(KeyEvent.VK_N)},
	        {"IDS_CONDITION_COL_ALL", "ALLE"},
	        {"IDS_CONDITION_COL_ABS_NUMBER", "Abs(x)"}, 
	        {"IDS_CONDITION_COL_TOP_N", "Obere({0})"},
	        {"IDS_CONDITION_COL_BOTTOM_N", "Untere({0})"},
	        {"IDS_CONDITION_COL_SYSMIS", "Systemdefiniert fehlend"},
	        
	        // Conditional Formatting Format Dialog
	        {"IDS_CF_FORMAT_DLG_TITLE", "Tabellenstil: Format"},
	        {"IDS_CF_NO_FORMAT_RB", "Standardwerte für Tabellenvorlagen verwenden"},
	        {"IDK_CF_NO_FORMAT_RB_KEY", new Integer(KeyEvent.VK_U)},
	        {"IDS_CF_DO_FORMAT_RB", "Neue Formatierung anwenden"},
	        {"IDK_CF_DO_FORMAT_RB_KEY", new Integer(KeyEvent.VK_A)},
	        {"IDS_CF_FONT_BOLD", "Fett"},
	        {"IDS_CF_FONT_ITALIC", "Kursiv"},
	        {"IDS_CF_FONT_UNDERLINE", "Unterstrichen"},
	        {"IDS_CF_TEXT_COLOR", "Textfarbe"},
	        {"IDS_CF_FILL_COLOR", "Füllfarbe"},
	        {"IDS_CF_FORMAT", "Format({0})"},
	        {"IDS_CF_DECIMALS", "Dezimalstellen({0})"},
	        {"IDS_CF_TEXT", "Text"},
	        {"IDS_CF_BACKGROUND", "Hintergrund"},
	        {"IDS_CF_NO_FORMATTING", "Keine Formatierung"},
	        {"IDS_CF_REPLACE_TEXT", "Ersetzen(\"{0}\")"},
	        
	        {"IDS_CF_FORMAT_CB_LABEL", "Format:"},
	        {"IDK_CF_FORMAT_CB_LABEL_KEY", new Integer(KeyEvent.VK_F)},
	        {"IDS_CF_DECIMALS_SPINNER_LABEL", "Dezimalstellen"},
	        {"IDK_CF_DECIMALS_SPINNER_LABEL_KEY", new Integer(KeyEvent.VK_D)},
	        {"IDS_CF_DECIMALS_CHECKBOX", "Anzahl der Dezimalstellen ändern"},
	        {"IDK_CF_DECIMALS_CHECKBOX_KEY", new Integer(KeyEvent.VK_C)},
	        {"IDS_CF_APPLY_TO_CB_LABEL", "Anwenden auf:"},
	        {"IDK_CF_APPLY_TO_CB_LABEL_KEY", new Integer(KeyEvent.VK_P)},
	        {"IDS_CF_REPLACE_VALUE_CHECKBOX", "Wert ersetzen"},
	        {"IDK_CF_REPLACE_VALUE_CHECKBOX_KEY", new Integer(KeyEvent.VK_R)},
	        {"IDS_CF_NEW_VALUE_LABEL", "Neuer Wert"},
	        {"IDK_CF_NEW_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_N)},
	        
	        // Message box
	        {"IDS_CF_NUMBER_MUST_BE_GREATER_ZERO", "Zahl muss größer sein als 0"},
	        {"IDS_CF_AS_IS", "Wie vorgegeben"},
	        

	        // Modify Output
	        {"IDS_MODIFY_OUTPUT_AS_IS", "-Wie vorgegeben"},
			{"IDS_MODIFY_OUTPUT_DLG_TITLE", "Ausgabestil"},
			{"IDS_MODIFY_OUTPUT_TEXT_1", "Ändern Sie die Eigenschaften einzelner Objekte oder Gruppen von Objekten im Ausgabedokument. "
	        		+ "Eigenschafteneinstellungen werden in einer Liste von oben nach unten angewendet. Nachfolgende Änderungen an Eigenschafteneinstellungen können vorherige Eigenschafteneinstellungen außer Kraft setzen."},			
			{"IDS_MODIFY_OUTPUT_TEXT_2", "Diese Änderungen können nicht rückgängig gemacht werden. Wenn Sie das Dokument auf seinen ursprünglichen Status zurücksetzen wollen, "
					+ "sollten Sie eine Kopie speichern, bevor Sie die Änderungen anwenden."},			
			{"IDS_SELECTION_PROPERTIES_TABLE_TITLE", "Auswahlen und Eigenschaften"},
			{"IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL", "Auswahl"},
			{"IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL", "Typ"},
			{"IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL", "Löschen"},
			{"IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL", "Sichtbar"},
			{"IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL", "Eigenschaften"},
			{"IDS_SAVE_COPY_BUTTON", "Backup der Ausgabe erstellen..."},
			{"IDK_SAVE_COPY_BUTTON_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_CREATE_REPORT_CHECKBOX", "Bericht der Eigenschaftsänderungen erstellen"},
			{"IDK_CREATE_REPORT_CHECKBOX_KEY", new Integer(KeyEvent.VK_C)},
			
			{"IDS_OBJECT_PROPERTIES_TABLE_TITLE", "Objekteigenschaften"},
			{"IDS_PROPERTIES_TABLE_COL1_LABEL", "Eigenschaft"},
			{"IDS_PROPERTIES_TABLE_COL2_LABEL", "Wert"},
			
			{"IDS_MODIFY_OUTPUT_COLUMN", "Spalte"},
			
			{"IDS_ROW_COMMAND", "Befehl"},
			{"IDS_ROW_TYPE", "Typ"},
			{"IDS_ROW_SUBTYPE", "Untertyp"},
			{"IDS_ROW_OUTLINE_LABLEL", "Gliederungsbeschriftung"},
			{"IDS_ROW_SIZE", "Größe"},
			{"IDS_ROW_TABLE_TITLE", "Tabellentitel"},
			{"IDS_ROW_TABLE_COMMENT", "Tabellenkommentar"},
			{"IDS_ROW_TABLE_LOOK", "Tabellenvorlage"},
			{"IDS_ROW_TRANSPOSE", "Transponieren"},
			{"IDS_ROW_TOP_LAYER", "Oberste Schicht"},
			{"IDS_ROW_CONDITIONAL_STYLING", "Bedingter Stil"},
			{"IDS_ROW_SORT", "Sortieren"},
			{"IDS_ROW_SORT_DIRECTION", "Sortierrichtung"},
			{"IDS_ROW_CHART_TEMPLATE", "Diagrammvorlage"},
			{"IDS_ROW_GRPAHBOARD_STYLESHEET", "Style-Sheet für Diagrammtafel"},
			{"IDS_ROW_FONT", "Schriftart"},
			{"IDS_ROW_FONT_SIZE", "Schriftgröße"},
			{"IDS_ROW_TEXT_COLOR", "Textfarbe"},
			{"IDS_ROW_CONTENTS", "Inhalt"},
			{"IDS_ROW_INDEXING", "Indexierungsformat"},
			
			// Modify Property dialog choices for yes/no
			{"IDS_SORT_DIRECTION_ASCENDING", "Aufsteigend"},
			{"IDS_SORT_DIRECTION_DESCENDING", "Absteigend"},
			{"IDS_MODIFY_OUTPUT_YES", "Ja"},
			{"IDS_MODIFY_OUTPUT_NO", "Nein"},
			{"IDS_MODIFY_OUTPUT_ASIS", "Wie vorgegeben"},
			{"IDS_SORT_NO_SORT", "Keine Sortierung"},
			
			// Used in Selections and Properties - 'selection' tables
			{"IDS_SELECTION_TYPE_TABLE_SUBTYPE", "Tabellen({0})"},
			{"IDS_SELECTION_TYPE_MIXED", "Gemischt"},
			{"IDS_SELECTION_TYPE_TABLES_MIXED", "Tabellen(Gemischt)"},
			{"IDS_SELECTION_TYPE_TABLES", "Tabellen"},
			{"IDS_SELECTION_TYPE_TABLE", "Tabelle"},
			
			// Selections and Properties table, property column
			{"IDS_PROPERTY_COMMAND_NAME", "Befehl"},
			{"IDS_PROPERTY_TYPE_NAME", "Typ"},
			{"IDS_PROPERTY_SUBTYPE_NAME", "Untertyp"},

			// Modify Property section when a command is selected ...
			//-- Modify All...
			
			{"IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE", "{0}({1})"},
			{"IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME", "{0}({1})"},

			{"IDS_MODIFY_CHART_TYPE", "Diagramm"},
			{"IDS_MODIFY_HEADING_TYPE", "Überschrift"},
			{"IDS_MODIFY_LOG_TYPE", "Log"},
			{"IDS_MODIFY_MIXED_TYPE", "Gemischt"},
			{"IDS_MODIFY_MODEL_TYPE", "Modell"},
			{"IDS_MODIFY_NOTE_TYPE", "Hinweis"},
			{"IDS_MODIFY_OTHER_TYPE", "Sonstige"},
			{"IDS_MODIFY_OUTLINEHEADER_TYPE", "Gliederungskopfzeile"},
			{"IDS_MODIFY_PAGETITLE_TYPE", "Seitentitel"},
			{"IDS_MODIFY_TABLE_TYPE", "Tabelle"},
			{"IDS_MODIFY_TEXT_TYPE", "Text"},
			{"IDS_MODIFY_TREE_TYPE", "Baum"},
			{"IDS_MODIFY_UNKNOWN_TYPE", "Unbekannt"},
			{"IDS_MODIFY_WARNINGS_TYPE", "Warnung"},
			
			{"IDS_MODIFY_ALL_CHART_TYPE", "Alle Diagramme"},
			{"IDS_MODIFY_ALL_HEADING_TYPE", "Alle Überschriften"},
			{"IDS_MODIFY_ALL_LOG_TYPE", "Alle Logs"},
			{"IDS_MODIFY_ALL_MIXED_TYPE", "Alle gemischten"},
			{"IDS_MODIFY_ALL_MODEL_TYPE", "Alle Modelle"},
			{"IDS_MODIFY_ALL_NOTE_TYPE", "Alle Anmerkungen"},
			{"IDS_MODIFY_ALL_OTHER_TYPE", "Alle anderen"},
			{"IDS_MODIFY_ALL_OUTLINEHEADER_TYPE", "Alle Gliederungsüberschriften"},
			{"IDS_MODIFY_ALL_PAGETITLE_TYPE", "Alle Seitentitel"},
			{"IDS_MODIFY_ALL_TABLE_TYPE", "Alle Tabellen"},
			{"IDS_MODIFY_ALL_TEXT_TYPE", "Alle Texte"},
			{"IDS_MODIFY_ALL_TREE_TYPE", "Alle Bäume"},
			{"IDS_MODIFY_ALL_UNKNOWN_TYPE", "Alle Unbekannten"},
			{"IDS_MODIFY_ALL_WARNINGS_TYPE", "Alle Warnungen"},


			// Modify Output | Labels and Text
			{"IDS_MODIFY_LABELS_TEXT_DLG_TITLE", "Ausgabestil: Beschriftungen und Text"},
			{"IDS_MODIFY_LABELS_TEXT_INFO", "Ändern Sie den Text in den Gliederungsbeschriftungen und im Textinhalt von Objekten in der Ausgabe."},
			{"IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL", "Text zur Beschriftung oder zum Textobjekt hinzufügen"},
			{"IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY", new Integer(KeyEvent.VK_A)},
			{"IDS_MODIFY_LABELS_TEXT_TEXT", "Text:"},
			{"IDK_MODIFY_LABELS_TEXT_TEXT_KEY", new Integer(KeyEvent.VK_X)},
			{"IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL", "Platzierung"},
			{"IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY", new Integer(KeyEvent.VK_C)},
			{"IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL", "Indexierung hinzufügen"},
			{"IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY", new Integer(KeyEvent.VK_I)},
			{"IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE", "Ersetzen"},
			{"IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE", "Hinzufügen vor"},
			{"IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER", "Hinzufügen nach"},
			{"IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL", "Platzierung"},
			{"IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY", new Integer(KeyEvent.VK_M)},
			{"IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE", "Vor"},
			{"IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER", "Dahinter"},
			{"IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL", "Trennzeichen:"},
			{"IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY", new Integer(KeyEvent.VK_P)},
			{"IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH", "Der Typ und der Anfangswert müssen übereinstimmen"},
			{"IDS_TABLELOOK_FILES", ".stt"},
			{"IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES", "Vorlagendateien suchen"},
			{"IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON", "Indexierung..."},
			{"IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY", new Integer(KeyEvent.VK_I)},
			{"IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE", "Aktueller Index: {0}({1})"},
			{"IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS", "Aktueller Index: Wie vorgegeben"},
			{"IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT", "Text: "},
			{"IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX", "Index: "},


			// Modify Output | Indexing dialog
			{"IDS_MODIFY_INDEXING_DLG_TITLE", "Ausgabestil: Indexierung"},
			{"IDS_MODIFY_INDEXING_TEXT_INFO", "Die Indexierungseigenschaft wendet denselben Indextyp und "
					+ "Anfangswert auf die Gliederungsbeschriftung, den Tabellentitel und die Texteigenschaften "
					+ "für die aktuelle Auswahl an."},
			{"IDS_MODIFY_INDEXING_ERROR_TITLE", "Indexierungsfehler"},
			{"IDS_MODIFY_INDEXING_START_MUST_MATCH", "Der Typ und der Anfangswert müssen übereinstimmen."},
			{"IDS_MODIFY_INDEXING_COMBOBOX_LABEL", "Typ"},
			{"IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY", new Integer(KeyEvent.VK_T)},
			{"IDS_MODIFY_INDEXING_NUMBERS", "Zahlen"},
			{"IDS_MODIFY_INDEXING_LOWERCASE_LETTERS", "Kleinbuchstaben"},
			{"IDS_MODIFY_INDEXING_UPPERCASE_LETTERS", "Großbuchstaben"},
			{"IDS_MODIFY_INDEXING_LOWERCASE_ROMAN", "Lateinische Kleinbuchstaben"},
			{"IDS_MODIFY_INDEXING_UPPERCASE_ROMAN", "Lateinische Großbuchstaben"},
	
			{"IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL", "Anfangswert:"},
			{"IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_V)},
			{"IDS_MODIFY_INDEXING_PROPERTY_TEXT", "{0}({1})"},

			// Modify Output | Color dialog
			{"IDS_MODIFY_COLOR_OTHER_BUTTON", "Andere..."},
			{"IDK_MODIFY_COLOR_OTHER_BUTTON_KEY", new Integer(KeyEvent.VK_O)},
			
			// Modify Output | Selection dialog
			{"IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE", "Ausgabestil: Auswahl"},
			{"IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT", "Wählen Sie Objekte im Ausgabeviewer aus. Verwenden Sie die Optionen unten, um die Auswahl zu ändern."},
			{"IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB", "Nur ausgewählte"},
			{"IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO", "Typ: {0}"},
			{"IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX", "Als letzten Befehl auswählen"},
			{"IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY", new Integer(KeyEvent.VK_L)},
			{"IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX", "Als Gruppe auswählen"},
			{"IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY", new Integer(KeyEvent.VK_G)},
			{"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB", "Alle Objekte dieses Typs"},
			{"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY", new Integer(KeyEvent.VK_A)},
			{"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO", "Typ: {0}"},
			{"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB", "Alle Objekte dieses Untertyps"},
			{"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY", new Integer(KeyEvent.VK_S)},
			{"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO", "Untertyp: {0}"},
			{"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB", "Objekte mit einem ähnlichen Namen"},
			{"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY", new Integer(KeyEvent.VK_N)},
			{"IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL", "Kriterien:"},
			{"IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY", new Integer(KeyEvent.VK_R)},
			{"IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL", "Wert:"},
			{"IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_V)},
			{"IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON", "Aktualisieren"},
			{"IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY", new Integer(KeyEvent.VK_U)},

			// Used for the Modify Output dialog list of choices and copy selection dialog
			{"IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS", "Enthält"},
			{"IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY", "Exakt"},
			{"IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH", "Beginnt mit"},
			{"IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH", "Endet mit"},
			{"IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW", "(Eigenschaftswerte unten festlegen)"},
			
			// Modify Output | Size dialog
			{"IDS_MODIFY_SIZE_DLG_TITLE", "Ausgabestil: Größe"},
			{"IDS_MODIFY_SIZE_PERCENT", "Prozent"},
			{"IDS_MODIFY_SIZE_CENTIMETERS", "Zentimeter"},
			{"IDS_MODIFY_SIZE_INCHES", "Zoll"},
			{"IDS_MODIFY_SIZE_POINTS", "Punkt"},
			{"IDS_MODIFY_SIZE_MEASUREMENT_COMBO", "Messniveau:"},
			{"IDS_MODIFY_SIZE_HEIGHT", "Höhe:"},
			{"IDS_MODIFY_SIZE_HEIGHT_KEY", new Integer(KeyEvent.VK_H)},
			{"IDS_MODIFY_SIZE_WIDTH", "Breite:"},
			{"IDS_MODIFY_SIZE_WIDTH_KEY", new Integer(KeyEvent.VK_W)},
			{"IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO", "Seitenverhältnis beibehalten"},
			{"IDS_MODIFY_SIZE_SYNTAX", "{0}({1},{2})"},
			
			// UtilitiesSyntaxKeyboardShortcutsDialog
			{"IDS_SYNTAX_KEYBOARD_SHORTCUTS_DIALOG_TITLE", "Syntaxtastenkombinationen"},
		};

	/**
	 * ListResourceBundle calls this to build its key-to-value lookup and does not copy the pairs
	 * one at a time for the caller. Every lookup through getObject, getString or getStringArray,
	 * and the key set, comes from the array returned here.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Each instance of this bundle
		// therefore sees the same pairs, and the lookup reflects whatever the table holds when
		// ListResourceBundle reads it.
		return contents;
	}
}
