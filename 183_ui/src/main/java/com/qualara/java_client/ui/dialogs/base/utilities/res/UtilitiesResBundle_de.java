/*
 * Supplies the German UI text, mnemonic key codes, file-filter strings and a few string arrays for
 * the utility dialogs as one Java ListResourceBundle. The static table holds key/value rows, and
 * the bundle base class reads it through getContents on the first lookup. Callers then fetch
 * entries by key, casting each value to the type stored under it. Two static helpers give the
 * folder for dialog images and the bundle's own class name, which callers can use without creating
 * an instance.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _de suffix follows the candidate naming that ResourceBundle.getBundle tries for a German
 * locale against the base name UtilitiesResBundle. When loaded that way, keys missing here can
 * fall back to a parent bundle chosen by getBundle. A value is fetched with getObject, getString
 * or getStringArray. getString and getStringArray throw ClassCastException when the stored value
 * is an Integer mnemonic rather than a String or String[].
 */
public class UtilitiesResBundle_de extends ListResourceBundle {

	/**
	 * The path uses forward slashes and no leading slash, the form ClassLoader.getResource
	 * resolves from the classpath root. It ends in a slash so a file name can be appended
	 * directly. For example, IMAGES_DIR plus the table value "ImageColumn.png" gives
	 * com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/"; //$NON-NLS-1$

	/**
	 * Returns the constant as is, so no bundle instance or lookup is needed. Callers build a
	 * resource path by concatenating an image file name taken from the table, with no separator
	 * between them.
	 */
	public static String getImageFolder() {
		// The returned string is the same interned constant on every call, so callers may compare
		// it or keep it without copying.
		return IMAGES_DIR;
	}
	
	/**
	 * Gives the fully qualified binary name of this same class, in the dotted form that
	 * ResourceBundle.getBundle accepts as a base name. Unlike IMAGES_DIR, it uses dots, not
	 * slashes, because getBundle expects a class name rather than a resource path.
	 */
	public static String getDefaultResourceBundleName() {
		// Passing this name to ResourceBundle.getBundle finds this class itself among its
		// candidates, so the German table is used whatever the default locale is. Keys not found
		// here fall back only along that name's own parent chain.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_de";
	}	
	
	/**
	 * ListResourceBundle calls this lazily, on the first key lookup or key enumeration for an
	 * instance. It builds its own map from the returned rows, so the table is read once per bundle
	 * instance and later lookups do not call it again. Each row must have a String key at index 0
	 * and a non-null value at index 1. The loader throws NullPointerException when it reaches a
	 * null key or value, so adding a row with a null value breaks every lookup on the bundle, not
	 * only that key.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself and not a copy, so every instance of this bundle
		// hands the same rows to its loader. Changing an element after an instance has loaded its
		// map has no effect on that instance, because lookups go to the map and not to this array.
		return contents;
	}

	private static final Object[][] contents = {

//
// OMS Identifiers dialog
//
	{"IDS_OMS_IDENTIFIERS_TITLE", "OMS-IDs"},
	{"IDS_DIALOG_DESCRIPTION", "In diesem Dialogfeld werden die OMS-IDs für Befehle und Ausgabentabellen-Untertypen angezeigt, die für die Erstellung der OMS-Syntax verwendet werden."},

	{"IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND"},
	{"IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS"},
	
	{"IDS_COMMAND_IDENTIFIERS", "Befehls-IDs:"},
	{"IDK_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_I},
	{"IDS_TABLE_SUBTYPE_IDENTIFIERS", "Tabellenuntertypen-ID:"},
	{"IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", KeyEvent.VK_T},

	
	{"IDS_TABLE_COLUMN1","Syntax"},
	{"IDS_TABLE_COLUMN2","IDs"},
	
	{"IDS_PASTE_COMMANDS", "Befehle einfügen"},
	{"IDK_PASTE_COMMANDS_KEY", KeyEvent.VK_B},
	
	{"IDS_PASTE_SUBTYPES", "Untertypen einfügen"},
	{"IDK_PASTE_SUBTYPES_KEY", KeyEvent.VK_U},
		
	{"IDS_CLOSE", "Schließen"},
    {"IDS_CANCEL_DESC", "Schließt das Fenster"},

//
// Date Dialog Statics
//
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

//
// Symbol Variable Dialog Statics
//
	{"IDS_UTILITIES_VARIABLES_TITLE", "Variablen"},
	{"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", ""},
	{"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", 35},
	{"IDS_UTILITIES_VARIABLES_INFO_LABEL", "Variablenbeschreibung:"},
	{"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Schließen"},
    {"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Fenster schließen"},
	{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Gehe zu"},
	{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "Markiert die ausgewählte Variable in der Datenansicht des SPSS Statistics-Daten-Editors."},
    {"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", KeyEvent.VK_G},
    {"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Informationen zu den Variablendefinitionen für die aktuell ausgewählte Variable."+
             "Mit der Option \"Variable definieren\" im Menü \"Daten\" können Sie aussagekräftige Variablen- und Wertelabels sowie Codes festlegen,"+
             "die fehlende Daten darstellen."},
	{"IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Sichtbar"},
	{"IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Variable"},
	{"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "Zeigt die numerischen Variablen und die String-Variablen in <BR> der Datendatei an."},
	{"IDS_UTILITIES_VARIABLES_VARINFO_NONE", "keine"},



//
// Datafile comments dialog
//
	{"IDS_DATA_FILE_COMMENTS_TITLE",    "Datendateikommentare"},
	{"IDS_DATA_FILE_COMMENTS_DISPLAY",  "Kommentare in Ausgabe anzeigen"},
	{"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY",  KeyEvent.VK_A} ,
	{"IDS_DATA_FILE_COMMENTS_LABEL",   "Kommentare"},
	{"IDK_DATA_FILE_COMMENTS_LABEL_KEY", KeyEvent.VK_K},
	{"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL",      "Spaltennummer "},
	{"ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Alle bestehenden Datendateikommentare werden gelöscht."},

//
// OMS dialogs
//
	{"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG"},
	{"IDS_OMS_CONTROL_TITLE", "Ausgabeverwaltungssystem (OMS): Bedienfeld"},
	{"IDS_OMS_OUTPUT_TYPES", "Ausgabetypen:"},
	{"IDK_OMS_OUTPUT_TYPES_KEY", KeyEvent.VK_A},
	{"IDS_OMS_REQUEST_LABEL_COLON", "Anforderungen:"},
	{"IDK_OMS_REQUEST_LABEL_COLON_KEY", KeyEvent.VK_F},
	{"IDS_OMS_TOOLTIP_LIST", new String[]{"","Status","IDs","Ausgabetypen","Befehls-IDs",
											"Tabellenuntertypen","Tabellenbeschriftung",
									"Ausgabeziel","Ausgabeformat",
									"Tabellen-Pivots","Anzeige im Viewer","Nummerntabellen","Bildeinschlussstatus","Bildziel"}},	
	{"IDS_OMS_COMMAND_IDENTIFIERS", "Befehls-IDs:"},
	{"IDK_OMS_COMMAND_IDENTIFIERS_KEY", KeyEvent.VK_I},
	{"IDS_OMS_TABLE_SUBTYPE", "Tabellen-Untertypen für ausgewählte Befehle:"},
	{"IDK_OMS_TABLE_SUBTYPE_KEY", KeyEvent.VK_Y},

	{"IDS_OMS_ID", "ID:"},
	{"IDK_OMS_ID_KEY", KeyEvent.VK_D},	

	{"IDS_LABELS_BUTTON", "Beschriftungen..."},
	{"IDK_LABELS_BUTTON_KEY", KeyEvent.VK_B},

	
	{"IDS_OMS_LABEL_TITLE", "OMS: Beschriftungen"},

	{"IDS_OMS_OUTPUT_DESTINATION", "Ausgabeziele:"},

	{"IDS_OMS_NONE_RADIO", "Keine"},


	{"IDS_OMS_FILE_RADIO", "Datei:"},
	{"IDK_OMS_FILE_RADIO_KEY", KeyEvent.VK_T},

	{"IDS_OMS_OBJECT_NAME_RADIO", "Basierend auf Objektnamen"},
	{"IDK_OMS_OBJECT_NAME_RADIO_KEY", KeyEvent.VK_J},

	{"IDS_OMS_DATASET_RADIO", "Neues Datenblatt:"},
	{"IDK_OMS_DATASET_RADIO_KEY", KeyEvent.VK_W},

	{"IDS_OMS_FOLDER", "Ordner:"},
	
	{"IDS_OMS_EXCLUDE_VIEWER_CHECK", "Aus Viewer ausschließen"},
	{"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", KeyEvent.VK_V},
	
	{"IDS_OMS_FOLDER_BROWSE_BUTTON", "Durchsuchen"},
	{"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", KeyEvent.VK_H},
	{"IDS_OMS_FOLDER_FILTER", "Nur Ordner anzeigen"},

	{"IDS_OMS_FILE_BROWSE_BUTTON", "Durchsuchen"},
	{"IDK_OMS_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_H},

	{"IDS_OMS_FILE_BROWSE_TITLE", "OMS: Nach Ausgabedatei suchen"},
	{"IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: Nach Ausgabeordner suchen"},


	{"IDS_OMS_ADD_BUTTON", "Hinzufügen"},
	{"IDK_OMS_ADD_BUTTON_KEY", KeyEvent.VK_H},

	{"IDS_OMS_SUMMARY_BUTTON", "Zusammenfassung"},
	{"IDK_OMS_SUMMARY_BUTTON_KEY", KeyEvent.VK_Z},
	
	{"IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png"},
	{"IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Auswählen"},
	{"IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", KeyEvent.VK_L},	
	
	{"IDS_OMS_TABLE_HEADER_STATUS","Status"},
	{"IDS_OMS_TABLE_HEADER_ID","ID"},
	{"IDS_OMS_TABLE_HEADER_TYPES","Typen"},
	{"IDS_OMS_TABLE_HEADER_COMMANDS","Befehle"},
	{"IDS_OMS_TABLE_HEADER_SUBTYPES","Untertypen"},
	{"IDS_OMS_TABLE_HEADER_LABELS","Beschriftungen"},
	{"IDS_OMS_TABLE_HEADER_DEST","Ziel"},
	{"IDS_OMS_TABLE_HEADER_FORMAT","Format"},
	{"IDS_OMS_TABLE_HEADER_COLUMN","Spalten"},
	{"IDS_OMS_TABLE_HEADER_VIEWER","Viewer"},
	{"IDS_OMS_TABLE_HEADER_NUMBER","Nummer"},
	{"IDS_OMS_TABLE_HEADER_IMAGES","Bilder"},
	{"IDS_OMS_TABLE_HEADER_IMAGEDE","Bildziele"},

// Output types	
	{"IDS_OMS_OUTPUT_CHART", "Diagramme"},
	{"IDS_OMS_OUTPUT_LOG", "Protokolle"},
	{"IDS_OMS_OUTPUT_TABLE", "Tabellen"},
	{"IDS_OMS_OUTPUT_TEXT", "Texte"},
	{"IDS_OMS_OUTPUT_HEADING", "Überschriften"},
	{"IDS_OMS_OUTPUT_WARNING", "Warnungen"},
	{"IDS_OMS_OUTPUT_TREE", "Bäume"},
	{"IDS_OMS_OUTPUT_MODEL", "Modelle"},
	{"IDS_OMS_OUTPUT_ALL", "ALLE"},
	
	
// Requests

	{"IDS_OMS_NEW_REQUEST", "Neue Anforderung"},

	{"IDS_OMS_REQUEST_LABEL", "Um eine Anforderung hinzuzufügen, wählen Sie mindestens einen Eintrag aus den unten stehenden Listen "+
									"sowie alle sonstigen gewünschten Eigenschaften aus und klicken Sie auf \"Hinzufügen\". "+
									"Unter \"Tabellenuntertypen\" werden nur Untertypen angezeigt, die für mindestens eine der "+
									"ausgewählten Prozeduren verfügbar sind."},

	{"IDS_OMS_REQUEST_TIP", "Tipp: Mit Strg+A können Sie alle Einträge einer Liste auswählen."},

	{"IDS_OMS_REQUEST_TIP_MAC", "Tipp: Mit Strg+A können Sie alle Einträge einer Liste auswählen."},
//
// Labels Dialog
//
	{"IDS_OMS_LABELS_LABEL_COLON", "Label:"},
	{"IDK_OMS_LABELS_LABEL_COLON_KEY", KeyEvent.VK_B},

	{"IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Ausgewählte Beschriftungen:"},
	{"IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", KeyEvent.VK_S},
	
	{"IDS_OMS_LABELS_NOTE", "Tipp: Sie können ein Label aus dem Viewer kopieren, indem "+
							"Sie mit der rechten Maustaste auf eine Tabelle klicken und "+
                            "aus dem Kontextmenü den Befehl \"OMS-Label kopieren\" auswählen."},

// Control Panel Buttons
	{"IDS_OMS_LOGGING_BUTTON", "Protokollierung"},
	{"IDK_OMS_LOGGING_BUTTON_KEY", KeyEvent.VK_P},
	
	{"IDS_OMS_DELETE_BUTTON", "Löschen"},
	{"IDK_OMS_DELETE_BUTTON_KEY", KeyEvent.VK_S},
	
	{"IDS_OMS_END_ALL_BUTTON", "Alle beenden"},
	{"IDK_OMS_END_ALL_BUTTON_KEY", KeyEvent.VK_N},
	
	{"IDS_OMS_END_BUTTON", "Beenden"},
	{"IDK_OMS_END_BUTTON_KEY", KeyEvent.VK_B},
	
	{"IDS_OMS_RESTORE_BUTTON", "Wiederherstellen"},
	
	{"IDS_OMS_OPTION_BUTTON", "Optionen..."},
	{"IDK_OMS_OPTION_BUTTON_KEY", KeyEvent.VK_I},

// Error messages.	
	{"ERR_OMS_ID", "Die Anforderungs-ID wird bereits verwendet. Wählen Sie eine andere ID aus."},

// Status
	{"IDS_ACTIVE", "aktiv"},
	{"IDS_NEW", "neu"},
	{"IDS_END", "ende"},


// Options
	{"IDS_OMS_OXML_FILE_FILTER", "Ausgabe-XML (*.xml)"},
	{"IDS_OMS_OXML_FILE_EXTENSION", ".xml"},
	{"IDS_OMS_TAB_FILE_FILTER", "Tabulatorgetrennter Text (*.txt)"},
	{"IDS_OMS_TAB_FILE_EXTENSION", ".txt"},
	{"IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)"},
	{"IDS_OMS_HTML_FILE_EXTENSION", ".html"},
    {"IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html"},
	{"IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)"},
	{"IDS_OMS_TEXT_FILE_EXTENSION", ".txt"},
	{"IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt"},
	{"IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
	{"IDS_OMS_SAV_FILE_EXTENSION", ".sav"},
    {"IDS_OMS_ALL_FILES_FILTER", "Alle Dateien (*.*)"},
    {"IDS_OMS_ALL_FILES_EXTENSION", ""},
	
	{"IDS_OMS_XLS_FILES_FILTER", "Excel (*.xls)"},
	{"IDS_OMS_XLS_FILES_EXTENSION", ".xls"},
	{"IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)"},
	{"IDS_OMS_PDF_FILES_EXTENSION", ".pdf"},
	{"IDS_OMS_SPW_FILES_FILTER", "SPSS Statistics Web Reports (*.spw)"},
	{"IDS_OMS_SPW_FILES_EXTENSION", ".spw"},
	{"IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)"},
	{"IDS_OMS_DOC_FILES_EXTENSION", ".doc"},

	{"IDS_OMS_OPTIONS_TITLE", "OMS: Optionen"},
	{"IDS_OMS_FORMAT_COMBO", "Format:"},
	{"IDK_OMS_FORMAT_COMBO_KEY", KeyEvent.VK_F},
	{"IDS_OMS_FORMAT_OXML", "Ausgabe-XML"},
	{"IDS_OMS_FORMAT_HTML", "HTML"},
	{"IDS_OMS_FORMAT_SPSS", "SPSS Statistics-Datendatei"},
	{"IDS_OMS_FORMAT_TXT", "Text"},
	{"IDS_OMS_FORMAT_TAB", "Tabulatorgetrennter Text"},
	{"IDS_OMS_FORMAT_SPV", "SPSS Statistics Viewer-Datei"},
	{"IDS_OMS_FORMAT_XLS", "Excel"},
	{"IDS_OMS_FORMAT_PDF", "PDF"},
	{"IDS_OMS_FORMAT_SPW", "SPSS Statistics Web Reports-Datei"},
	{"IDS_OMS_FORMAT_DOC", "Word/RTF"},

// Images	
	{"IDS_OMS_GRAPHICS_IMAGES_TITLE", "Grafikbilder"},
    {"IDS_OMS_IMAGE_FORMAT", "Format:"},
	{"IDK_OMS_IMAGE_FORMAT_KEY", KeyEvent.VK_O},
	{"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[]{"JPG","PNG","BMP","EMF","VML"}},
	{"IDS_OMS_INCLUDE_IMAGES_CHECK", "Bilder einschließen"},
	{"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", KeyEvent.VK_B},
	{"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "Bildmappen einfügen"},
	{"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", KeyEvent.VK_M},
	{"IDS_OMS_STATIC_TABLES_CHECK", "Statische Tabellen"},
	{"IDK_OMS_STATIC_TABLES_CHECK_KEY", KeyEvent.VK_C},
	{"IDS_OMS_SIZE", "Größe:"},
	{"IDK_OMS_SIZE_KEY", KeyEvent.VK_Z},



//Table Pivots
	{"IDS_OMS_TABLE_PIVOTS_TITLE", "Tabellen-Pivots"},
	{"IDS_OMS_TABLE_NONE_RADIO", "Keine"},
	{"IDK_OMS_TABLE_NONE_RADIO_KEY", KeyEvent.VK_I},
	
	{"IDS_OMS_ALL_DIMENSION_RADIO", "Alle Dimensionen in einer einzelnen Zeile"},
	{"IDK_OMS_ALL_DIMENSION_RADIO_KEY", KeyEvent.VK_A},
	
	{"IDS_OMS_LIST_POSITION_RADIO", "Liste der Positionen"},
	{"IDK_OMS_LIST_POSITION_RADIO_KEY", KeyEvent.VK_L},
	
	{"IDS_OMS_LIST_DIMENSION_RADIO", "Liste der Dimensionsnamen"},
	{"IDK_OMS_LIST_DIMENSION_RADIO_KEY", KeyEvent.VK_N},
	
	{"IDS_OMS_LIST_POSITION", "Liste:"},
	{"IDK_OMS_LIST_POSITION_KEY", KeyEvent.VK_S},
	
	{"IDS_OMS_LIST_DIMENSION", "Liste:"},
	{"IDK_OMS_LIST_DIMENSION_KEY", KeyEvent.VK_S},	
	
	{"IDS_OMS_PERCENT_LABEL", "%"},
	{"IDS_OMS_TABLE_NUBER_VARIABLE", "Tabellennummer und -variable:"},
	{"IDK_OMS_TABLE_NUBER_VARIABLE_KEY", KeyEvent.VK_V},

// Error messages

	{"ERR_OMS_IMAGE_SIZE", "Der Wert für die Bildgröße muss zwischen 10 und 200 liegen."},
	{"ERR_OMS_TABLE_NUBER", "Unzulässiger Name der Tabellennummernvariablen"},
	{"ERR_OMS_LIST_COLUMN", "Soll die nicht hinzugefügte Anforderung verworfen werden?"},
	{"ERR_OMS_LABEL_PENDING", "Letzte Operation vom Typ 'Hinzufügen' bzw. 'Ändern' wurde nicht abgeschlossen und wird verworfen. "+
		                    "Klicken Sie auf 'Abbrechen', um zum Dialogfeld zurückzukehren und die Operation abzuschließen."},


// Logging dialog
	{"IDS_OMS_LOGGING_TITLE", "OMS: Protokolldatei"},
	{"IDS_OMS_LOG_ACTIVITY_CHECK", "OMS-Aktivität protokollieren"},
	{"IDK_OMS_LOG_ACTIVITY_CHECK_KEY", KeyEvent.VK_O},
	{"IDS_OMS_FILE", "Datei:"},	
	{"IDK_OMS_FILE_KEY", KeyEvent.VK_A},	
	{"IDS_OMS_LOGGING_FILE_BROWSE_BUTTON" , "Durchsuchen"},
	{"IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_H},	
	{"IDS_OMS_FORMAT_TITLE" , "Format"},	
	{"IDS_OMS_LOGGING_XML_RADIO" , "XML"},	
	{"IDK_OMS_LOGGING_XML_RADIO_KEY", KeyEvent.VK_X},
	{"IDS_OMS_LOGGING_TEXT_RADIO" , "Text"},
	{"IDK_OMS_LOGGING_TEXT_RADIO_KEY", KeyEvent.VK_T},
	{"IDS_OMS_SAVE_FILE_TITLE", "OMS: Nach Protokolldatei-Ausgabe suchen."},


//Summary Dialog
    {"ERR_OMS_DATASET", "Das Format für SPSS Statistics-Datendateien kann nur mit dem Ausgabetyp TABLES verwendet werden. Ändern Sie das Format oder nehmen Sie TABLES in die Ausgabetypen auf."},
	{"ERR_OMS_COMBINATION", "Die Anforderung kann nicht hinzugefügt werden, da die angegebene Kombination von Ausgabetypen und -formaten zu keiner Ausgabe führen würde."},


// Messages
	
	{"IDS_OMS_SUMMARY_OK", "OK"},
	{"IDS_OMS_SUMMARY_CANCEL", "ABBRECHEN"},
	{"IDS_OMS_SUMMARY_TITLE", "OMS-Bedienfeld: Zusammenfassung"},
	{"IDS_OMS_SUMMARY_LABEL" , "OMS-Anforderung: Zusammenfassung"},
	{"IDS_OMS_ACTIVE_SUMMARY_LABEL", "Anzahl der derzeit aktiven Anforderungen: "},
	{"IDS_OMS_END_SUMMARY_LABEL", "Anzahl der zu beendenden Anforderungen: "},
	{"IDS_OMS_CREATE_SUMMARY_LABEL", "Anzahl der zu erstellenden Anforderungen: "},
	{"IDS_OMS_LOGGING_SUMMARY_LABEL", "OMS-Protokollierung:"},
	{"IDS_OMS_LOGGING_ENABLED", "aktiviert"},
	{"IDS_OMS_LOGGING_DISABLED", "deaktiviert"},
	{"IDS_OMS_SUMMARY_NOTE_LABEL", "Tipp: OMS-Anforderungen können aktiv bleiben, bis Sie sie oder Ihre Sitzung beenden. "+
	"Sie müssen eine Anforderung beenden, damit daraus eine Dateiausgabe erstellt werden kann."},

// Dialog for Scoring wizard 

   {"IDS_SCORING_WIZARD_TITLE", "Scoring-Assistent"},
    
   {"ERR_SCORING_WIZARD_FINISH_WARNING", "Sets aus den ursprünglichen Daten werden auch in den umstrukturierten Daten verwendet. Öffnen Sie das Dialogfeld \"Sets verwenden\", um die verwendeten Sets anzupassen."},
                            
   {"IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Unbekannt"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "Multinomiale logistische Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_CLR",  "Bedingte logistische Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_LR", "Lineare Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "Binäre logistische Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "Allgemeines Lineares Modell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "Verallgemeinertes lineares Regressionsmodell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_OR", "Ordinale multinomiale Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_DA", "Diskriminanzanalyse"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "Two-Step-Clusteranalyse"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "Clusterzentrenanalyse"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "Kohonen"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "Assoziationsgittermodell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE","Assoziationsregelmodell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL","Sequenzielles Modell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML","Baum"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET","Baum – Regelmenge"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED","Verstärkter Baum (C5.0)"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP","Neuronales Netz MLP"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF","Neuronales Netz RBF"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM","Neuronales Netz SOM"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES","Naive Bayes"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION","Anomalieerkennung"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET","Regelmenge"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL","Regelmengenmodell exportiert aus Entscheidungsliste"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING","Selbstlernmodell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_COXREG","Cox-Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG","Cox-Regressionsmodell für komplexe Stichproben (CS)"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Support Vector Machine-Modell – C-SVC"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Bayes-Netzwerk-Modell"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Support Vector Machine-Modell – Epsilon-SVR"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Nächste-Nachbarn-Modell – Klassifikation"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Nächste-Nachbarn-Modell –  Mehrfach-Antworten"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Nächste-Nachbarn-Modell – Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Nächste-Nachbarn-Modell – Keine Antwort"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",  "Mining-Modell – Klassifikation"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Mining-Modell – Regression"},
   {"IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Erweitert"},

   {"IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Einflussvariable"},
   {"IDS_SCORING_WIZARD_ROLE_RECORD_ID", "Datensatz-ID"},
   {"IDS_SCORING_WIZARD_ROLE_SPLIT", "Aufteilen"},
   {"IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "In SPSS nicht unterstützt"},

   
   {"IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Datum"},
   {"IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC","Numerisch"},
   {"IDS_SCORING_WIZARD_SCORING_TYPE_STRING","String"},
   {"IDS_SCORING_WIZARD_SCORING_TYPE_TIME","Uhrzeit"},
   {"IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP","Zeitstempel"},
   {"IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN","Unbekannt"},
   
   
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG","Kennzeichnen"},
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS","Stetig"},
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL","Nominal"},
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL","Ordinal"},
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS","Typlos"},
   {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN","unbekannt"},
   
 // Scoring wizard Start page 
   {"IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL","Scoring-Modell auswählen:"},
   {"IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", KeyEvent. VK_S},

   {"IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL","Modelldetails:"},
   {"IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", KeyEvent.VK_M},
   
   {"IDS_SCORING_WIZARD_P1_BROWSE_BUTTON","Durchsuchen..."},
   {"IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",KeyEvent.VK_R},
    
   {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE","Nach Scoring-Modell suchen"},
   {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER","Scoring-Modelle (*.xml, *.zip)"},
   {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT","Auswählen"},
   {"IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",KeyEvent.VK_L},
         
   {"IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING","Schreibgeschützte Bearbeitung"},
   // Scoring wizard variable assignment page 
   
   {"IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Modellfelder mit Daten-Set abgleichen:"},
   {"IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", KeyEvent.VK_D},
   
   {"IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Modellname: {0}" },
   {"IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Modelltyp: {0}"},
   // Labels of table for field asignment page
   
   {"IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Daten-Set-Felder"},
   {"IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Modellfelder"},
   {"IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "Rolle"},
   {"IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Maß"},
   {"IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Typ"},
   
   //Lables of missing value strategy page 
   
   {"IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Fehlende Werte" },
   {"IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO","Werte ersetzen"},
   {"IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", KeyEvent.VK_W},
   
   {"IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO","Systemdefinierte fehlende Werte verwenden"},
   {"IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", KeyEvent.VK_S},  
      
   {"IDS_VAR_FIELD_TYPE_MISMATCH","Abgeglichene Daten-Set-Felder und Modellfelder müssen denselben Typ aufweisen."},
   {"IDS_VARIABLE_ALREADY_ASSIGNED","Das Feld {0} ist bereits {1} zugewiesen.\nMöchten Sie den Treffer in dieses Feld verschieben?"},
   {"IDS_NOT_A_VALID_MODEL","Das Modell ist nicht gültig oder wird von SPSS Statistics nicht unterstützt."},
   {"IDS_MODEL_MISSING_REQUIRED_INFO","Dem Modell fehlen erforderliche Informationen."},
   {"IDS_MODEL_DETAILS", "Modellmethode : {0}\n\nEnsemble-Methode : {1}\n\nAnwendung : {2}\n\nZiel : {3}\n\nAufteilung : {4}\n\nEinflussvariable : {5}\n\n"},
   
   // savedmodel page tableheaders
   
   { "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL" , "Funktion"},
   { "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL" , "Wert"},
   { "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL"  , "Feldnamen"},
   { "IDS_SCORING_WIZARD_P3_HEAD" , "Scoring-Funktionen auswählen:"},
   { "IDK_SCORING_WIZARD_P3_HEAD_KEY" , KeyEvent.VK_S},
   { "IDS_SCORING_WIZARD_P3_SUBHEAD" , "Jede ausgewählte Funktion erstellt ein neues Feld im Daten-Set."},
    
   { "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID" , "Bei den Namen muss es sich um gültige Variablennamen handeln."},
   { "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID" , "Es wurden doppelte Feldnamen definiert. Erstellen Sie einen eindeutigen Namen."},
   { "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES" , "Die folgenden Felder sind bereits im Datenblatt vorhanden:\n\n{0}\n\nMöchten Sie die Felder mit den neuen Werten der Scoring-Funktion überschreiben?"},
   
   { "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Wahrscheinlichkeit der vorhergesagten Kategorie"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Wahrscheinlichkeit der ausgewählten Kategorie"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Vorhergesagter Wert"} ,
   { "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Konfidenz"},
   
   { "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Kumulative Hazard-Rate"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Knotennummer"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Standardfehler"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Abstand zum nächsten Nachbarn."},
   
   { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Abstand zum k-nächsten Nachbarn"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "k-nächster Nachbar"},
   { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "Nächstgelegener Nachbar"},
   
    // scoring output selection
   { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL","Fertigstellen"},
   { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC"  , "Fertig"},
   { "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Scoring für aktives Daten-Set durchführen"},
   { "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", KeyEvent.VK_S},
   { "IDS_SCORING_WIZARD_P4_PASTE_RADIO", "Syntax in Syntax-Editor einfügen" },
   { "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", KeyEvent.VK_E },
   
// Merge XML dialog box
   { "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "XML-Datei auswählen"},
   { "IDS_MERGE_XML_FILE_FILTER", "XML-Datei (*.xml)"},
   { "IDS_MERGE_XML_FILE_EXTENSION", "xml"},
   
   { "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "XML- oder ZIP-Datei auswählen"},
   { "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "XML- oder ZIP-Datei (*.xml, *.zip)"},
   
   { "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip"},   
   
   { "IDS_MERGE_XML_FILE_SAVE_TITLE" , "Zusammengeführte XML-Datei speichern"},
   
   { "ERR_MERGE_XML_INVALID_FILE_PATH" , "Ungültiger Dateispeicherort"},
   
   { "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH" , "Speichern im angegebenen Ordner nicht möglich. Wählen Sie einen anderen Speicherort aus."},
   
   { "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED" , "Die ausgewählte ZIP-Datei wird nicht unterstützt."},
   { "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION" , "Ungültige Dateispezifikation."},
   
   { "IDS_MERGE_XML_TITLE" , "XML zusammenführen"},
   
   { "IDS_MERGE_MESSAGE_LABEL" , "Modell-XML-Datei und Transformations-XML-Datei zu einer einzigen XML-Datei zusammenführen."},
   
   { "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL" , "Eingabe-XML-Dateien"},
   { "IDS_MERGE_XML_MODEL_LABEL" , "Modell-XML-Datei"},
   { "IDS_MERGE_XML_MODEL_BROWSE_BUTTON" , "Durchsuchen"},
   { "IDK_MERGE_XML_MODEL_LABEL_KEY" , KeyEvent.VK_M},
   { "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY" , KeyEvent.VK_D},
   
   
   { "IDS_MERGE_XML_TRANSFORMATION_LABEL" , "Transformations-XML-Datei"},
   { "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY" , KeyEvent.VK_T},
   { "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON" , "Durchsuchen"},
   { "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY" , KeyEvent.VK_U},
   
   { "IDS_MERGE_XML_SAVED_MERGE_LABEL" , "Gespeicherte zusammengeführte XML-Datei"},
   { "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY" , KeyEvent.VK_S},
   { "IDS_MERGE_XML_SAVED_BROWSE_BUTTON" , "Durchsuchen"},
   { "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY" , KeyEvent.VK_H},  
   
// Define Variable Set Dialog
   { "IDS_DEFINE_SETS_TITLE" , "Variablen-Sets definieren"},
   { "IDS_DEFINE_SETS_SRCLIST_LABEL" , ""},
   { "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY" , 35},
   { "IDS_DEFINE_SETS_VARIABLES_SET" , "Variablen im Set:"},
   { "IDK_DEFINE_SETS_VARIABLES_SET_KEY" , KeyEvent.VK_V},
   { "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER" , "VariableSetIdentifier"},
   { "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST" , "Letzte Operation vom Typ 'Hinzufügen' bzw. 'Ändern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zurückzukehren und die Operation abzuschließen."},
   { "IDS_CLOSE" , "Schließen"},
   { "IDK_CLOSE_KEY" , 35},
   { "IDS_CLOSE_DESC" , "Fenster schließen"},
   
 // Use Variable Set Dialog Box
   
   { "IDS_USE_VAR_SETS_TITLE" , "Variablen-Sets verwenden"},
   { "IDS_USE_VAR_SETS_SELECT_VAR_LABEL" , "Anzuwendende Variablen-Sets auswählen"},
   { "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", KeyEvent.VK_A},
   
   { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON" , "Alle aktivieren"},
   { "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY" , KeyEvent.VK_A},
   
   { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC" , "Aktiviert alle Kontrollkästchen in der Liste"},
   
   { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON" , "Alle deaktivieren"},
   { "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY" , KeyEvent.VK_D},
   
   { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC" , "Deaktiviert alle Kontrollkästchen in der Liste"},
    
   { "IDS_USE_VAR_SETS_MULTILINE_LABEL" , "Nur die Variablen in den ausgewählten Sets werden im Daten-Editor und in den Dialogfeldern angezeigt."},
    
   { "IDS_USE_VAR_SETS_OK_BUTTON" , "OK"},
   { "IDS_USE_VAR_SETS_OK_BUTTON_DESC" , "Auswahl Speichern und Fenster schließen"},
   
   { "IDS_USE_VAR_SETS_CANCEL_BUTTON" , "Abbrechen"},
   { "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC" , "Abbrechen und Fenster schließen"},
   
//-------
// Extensions: Strings for Extension Bundle Creation Dialog.
//-------
   
    { "IDS_EXTENSION_BUNDLE_TITLE" , "Erweiterungs-Bundle erstellen"},
    
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Optional"},
    { "IDS_EXTENSION_BUNDLE_RUN" , "Job ausführen"},
	{ "IDK_EXTENSION_BUNDLE_RUN_KEY", KeyEvent.VK_J},
	{ "IDS_SAVE" , "Speichern"},
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Erforderlich"},

	// Strings for first tab: 
	{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT" , "Erweiterungs-Bundle erleichtern die Weitergabe benutzerdefinierter Komponenten an andere Benutzer. Über dieses Dialogfeld können Sie den Namen und Inhalt Ihres Bundles angeben. Die Werte auf dieser Registerkarte sind erforderlich." },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Name:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", KeyEvent.VK_N },

	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES" , "Dateien:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY" , KeyEvent.VK_D },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD" , "Hinzufügen..." },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY" , KeyEvent.VK_H },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE" , "Entfernen" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY" , KeyEvent.VK_T },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY" , "Zusammenfassung:"  },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY" , KeyEvent.VK_Z },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION" , "Beschreibung:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY" , KeyEvent.VK_B },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR" , "Autor:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY" , KeyEvent.VK_U },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION" , "Version:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY" , KeyEvent.VK_V },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION" , "Mindestversion von SPSS Statistics:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY" , KeyEvent.VK_P },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE" , "Zieldatei für Erweiterungs-Bundle" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY" , KeyEvent.VK_T },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE" , "Durchsuchen..." },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY" , KeyEvent.VK_D },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES" , "Kategorien:" },
	{ "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY" , KeyEvent.VK_K },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS" , "18,19,20" },

	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER" , "Alle Dateien (*.*)" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION" , "" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE" , "Datei auswählen" },

	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER" , "Erweiterungs-Bundle-Dateien (*.spe)" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION" , ".spe" },
	{ "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE" , "Erweiterungs-Bundle speichern" },

	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT" , "Der Name ist auf drei Wörter bestehend aus Zeichen im 7-Bit-ASCII-Code beschränkt." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION" , "Ein Bundle darf nur eine Datei (.spd) mit benutzerdefinierten Dialogfeldspezifikationen enthalten." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION" , "Die angegebene Datei wurde dem Bundle bereits hinzugefügt." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES" , "Ein Bundle muss eine Datei (.spd) mit benutzerdefinierten Dialogfeldspezifikationen, \neine Datei mit XML-Spezifikationen für einen Erweiterungsbefehl oder beides enthalten." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES" , "Ein Bundle, das eine Datei mit XML-Spezifikationen enthält, muss außerdem \nmindestens eine Datei vom Typ .py, .pyc, .pyp oder .R enthalten." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION" , "Die Version muss in der Form x, x.x oder x.x.x angegeben sein." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG" , "Datei wurde nicht gefunden." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED" , "Zugriff verweigert." },
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE" , "Ungültiges Zielverzeichnis." },

	// Strings for second tab:
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE" , "Optional" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS" , "Informationsfelder" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE" , "Release-Datum:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY" , KeyEvent.VK_D },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS" , "Verknüpfungen:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY" , KeyEvent.VK_V },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES" , "Kategorien:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY" , KeyEvent.VK_K },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES" , "Abhängigkeiten" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX" , "Integrations-Plugin für Python erforderlich" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY" , KeyEvent.VK_P },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX" , "Integrations-Plugin für R erforderlich" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY" , KeyEvent.VK_U },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST" , "Erforderliche R-Pakete:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY" , KeyEvent.VK_F },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST" , "Erforderliche Python-Module:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY" , KeyEvent.VK_M },

	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER" , "Ordner für Übersetzungskataloge:" },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY" , KeyEvent.VK_O },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE" , "Durchsuchen..." },
	{ "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY" , KeyEvent.VK_B },

	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER" , "Nur Ordner anzeigen" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION" , "" },
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE" , "Nach Ordner für Übersetzungskataloge suchen" },

  //------
  //  Strings for View Installed Extension Bundles Dialog Box.
  //------
 
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE" , "Installierte Erweiterungs-Bundles" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1" , "Die folgenden Erweiterungs-Bundles sind installiert:" },

	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2" , "Benutzerdefinierte Dialogfelder und Erweiterungsbefehle, die nicht als Teil eines Erweiterungs-Bundles installiert wurden, werden nicht angezeigt." },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE" , "Erweiterungs-Bundle-Details" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME" , "Name" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY" , "Übersicht" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ" , "(Zur Anzeige SPSS Statistics neu starten)" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS" , "Details" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS" , "Komponten" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG" , "Benutzerdefiniertes Dialogfeld:" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS" , "Erweiterungsbefehl(e):" },

	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC" , "Menüort" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ" , "Python-Plugin erforderlich:" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ" , "R-Plugin erforderlich:" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS" , "Python-Module:" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS" , "R-Pakete:" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME" , "ReadMe anzeigen..." },
	{ "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY" , KeyEvent.VK_R },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES" , "Ja" },

	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO" , "Nein" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE" , ": ReadMe" },
	{ "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README" , "ReadMe-Informationen" },


  //------
  //  Strings for Missing Add Ons Dialog Box.
  //------
 
	{ "IDS_MISSING_ADD_ONS_TITLE" , "Erforderliches Addon fehlt" },
	{ "IDS_MISSING_ADD_ONS_MSG1" , "Die folgenden Addons sind erforderlich, aber zurzeit nicht installiert:" },
	{ "IDS_MISSING_ADD_ONS_MSG2" , "Klicken Sie auf  \"Weiter\", um mit dem aktuellen Vorgang trotzdem fortzufahren." },

	{  "IDS_PRODUCTION_MODE_CONSOLE_TITLE" , "Produktionsmodus" },
	{ "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE" , "Produktionsmodus" },
	{ "IDS_PRODUCTION_GENERAL_TAB_TITLE" , "Meine Jobs"},
	{ "IDS_PRODUCTION_BK_JOB_STATUS" , "Status des Hintergrundjobs" },
	
	{ "IDS_PRODUCTION_RUN" , "Job ausführen" },
	{ "IDK_PRODUCTION_RUN_KEY" , KeyEvent.VK_J },
	{ "IDS_PRODUCTION_STOP" , "Abbrechen" },
	{ "IDK_PRODUCTION_STOP_KEY" , KeyEvent.VK_B },
	
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER" , "Nur Ordner anzeigen" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION" , "" },
    	
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE" , "Produktionsjobs suchen" },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG" , "" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE" , "Datei" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP" , "Syntaxdateien" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY" , KeyEvent.VK_Y },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE" , "Relative Dateipfade werden in Bezug auf den Server interpretiert." },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL" , "Syntaxformat:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY" , KeyEvent.VK_X },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0" , "Interaktiv" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1" , "Batch" },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL" , "Fehler bei der Verarbeitung:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY" , KeyEvent.VK_R },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0" , "Nach Fehlern weiter bearbeiten" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1" , "Verarbeitung sofort anhalten" },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL" , "Speicherort der Produktionsjobdateien:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY" , KeyEvent.VK_O },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP" , "Ausgabe" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL" , "Name:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY" , KeyEvent.VK_N },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY" , KeyEvent.VK_K },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL" , "Format:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY" , KeyEvent.VK_F },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0" , "Viewer-Datei (*.spv)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1" , "Viewer-Datei (.spv) nach PES Repository" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2" , "Web Reports (*.spw)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3" , "HTML (.htm)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4" , "Excel (.xls)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5" , "Word/RTF (.doc)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6" , "PowerPoint (.ppt)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7" , "Portable Document Format (.pdf)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8" , "Einfacher Text (.txt)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9" , "Unicode UTF-8 Text (.txt)" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10" , "Unicode UTF-16 Text (.txt)" },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE" , "Hinweis: Drucken ist nicht möglich, wenn ein Job im Hintergrund auf einem Server ausgeführt wird." },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX" , "SPSS Statistics Viewer-Datei bei Beendigung drucken" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY" , KeyEvent.VK_V },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL" , "Job auswählen oder neu erstellen:" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY" , KeyEvent.VK_E },

	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL" , "Durchsuchen" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL" , "Optionen..." },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY" , KeyEvent.VK_T },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP" , "Laufzeitwerte" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON" , "Neu" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY" , KeyEvent.VK_E },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON" , "Öffnen..." },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY" , KeyEvent.VK_O },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON" , "Speichern" },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY" , KeyEvent.VK_S },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON" , "Speichern unter..." },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY" , KeyEvent.VK_E },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON" , "Ausführen..." },
	{ "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY" , KeyEvent.VK_U },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE" , "Produktionsjob speichern als" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE" , "Produktionsjob öffnen" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE" , "Datei auswählen" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG" , "Änderungen an %s speichern?" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB" , "neuer Job" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG" , "%s löschen?" },
	{ "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME" , "StatisticsJob%d" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN" , ".htm" },

	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN" , ".ppt" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN" , ".spv" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN" , ".spw" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN" , ".xls" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN" , ".doc" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN" , ".pdf" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN" , ".txt" },
	{ "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN" , ".spj" },
	{ "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG" , "Produktionsjobs mit älteren Formaten werden nicht unterstützt. Sie müssen mit 'prodconvert' konvertiert werden." },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE" , "Laufzeitwerte" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE" , "Ein Laufzeitwert ersetzt ein in der Syntax verwendetes Symbol. Ein Symbol beginnt mit einem @-Zeichen und darf keine Sonderzeichen oder Leerzeichen enthalten. Verwenden Sie beim Ausführen des Jobs über die Befehlszeile nicht das Schlüsselwort 'silent' in der Befehlszeile, wenn kein Standardwert definiert ist." },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1" , "Symbol" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2" , "Standardwert" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3" , "Benutzereingabeaufforderung" },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4" , "Wert zitieren" },
	{ "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR" , "Ungültiges Symbol. Das Symbol muss mit einem @ beginnen und darf keine Sonderzeichen oder Leerzeichen enthalten." },
	{ "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION" , ".sps" },
	{ "IDS_PRODUCTION_JOB_SPS_FILE_FILTER" , "Syntax  (*.sps)" },
	{ "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION" , ".spj" },

	{ "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER" , "SPSS Statistics-Produktionsjob (*.spj)" },
	{ "IDS_RUN_OPTIONS_TITLE" , "Ausführungsoptionen" },
	{ "IDS_RUN_OPTIONS_TOP_LABEL" , "Wählen Sie aus, wie der Produktionsjob ausgeführt werden soll:" },
	{ "IDS_RUN_OPTIONS_INTERACTIVELY" , "Interaktiv" },
	{ "IDK_RUN_OPTIONS_INTERACTIVELY_KEY" , KeyEvent.VK_I },
	{ "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG" , "Verwenden Sie diese Option, wenn Sie die Ausführung des Jobs überwachen und sofort  Ausgaben erhalten möchten." },
	{ "IDS_RUN_OPTIONS_BACKGROUND" , "Im Hintergrund auf einem Server" },
	{ "IDK_RUN_OPTIONS_BACKGROUND_KEY" , KeyEvent.VK_H },
	{ "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG" , "Verwenden Sie diese Option, um einen Job an SPSS Statistics Server zu übergeben und abzutrennen. Auf den Jobstatus und die Ausgabe kann über die Registerkarte \"Status der Hintergrundjobs\" im Produktionsmodus zugegriffen werden." },
	{ "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL" , "Statistics-Server:" },
	{ "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY" , KeyEvent.VK_S },
	{"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON" , "Server auswählen..." },
	{"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY" , KeyEvent.VK_W },
	{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Job wird übergeben" },
	{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Verbindung mit {1} wird hergestellt..." },
	{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Job {0} wird übergeben" },
	{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "{0} wurde an {1} übergeben.\n\nAuf der Registerkarte \"Status der Hintergrundjobs\" im Produktionsmodus können Sie den Fortschritt des Jobs beobachten." },
	{"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Verbindung mit  {0} konnte nicht hergestellt werden." },
	{"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE", "Schließen" },
	{"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Servername: " },
	{"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY" , KeyEvent.VK_N },
	{"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON" , "Server auswählen..." },
	{"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY" , KeyEvent.VK_W },
	{"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED" , "Zuletzt aktualisiert:" },
	{"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS" , "{0} ist bereits vorhanden.\n\nErsetzen?" },
	{"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST" , "Speichern im angegebenen Ordner nicht möglich.\n\nWählen Sie einen anderen Speicherort." },
	{"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE" , "Möchten Sie diesen Job wirklich aus der Liste entfernen?\n\nFalls der Job erfolgreich abgeschlossen wurde, können Sie die zugehörige Ausgabe nicht abrufen." },

	// Messages for delete Production Job Dialog.

	{"IDS_DELETE_PRODUCTIONJOB_ERROR_4" , "Fehler beim Versuch, den Produktionsjob zu entfernen.\n\nWenn Sie den Job auch nach mehreren Versuchen nicht entfernen können, wenden Sie sich an Ihren Administrator." },
	{"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 " , "Das für diesen Produktionsjob angegebene Verzeichnis konnte nicht gefunden werden.\n\nVergewissern Sie sich, dass Zugriff auf den Server besteht und das Verzeichnis vorhanden ist." },
	{"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6" , "Die Produktionsjobdatei konnte nicht gefunden werden.\n\nVergewissern Sie sich, dass Zugriff auf den Server besteht und die Jobdatei vorhanden ist." },
	{"IDS_OUTPUTFILE_NOTFOUND_ERROR_7" , "Die Ausgabedatei für diesen Produktionsjob konnte nicht gefunden weden. \n\nVergewissern Sie sich, dass Zugriff auf den Server besteht, dass der Job erfolgreich abgeschlossen wurde und dass die Ausgabedatei vorhanden ist." },
	{"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 " , "Die Syntax für diesen Produktionsjob konnte nicht gefunden werden. \n\nWenden Sie sich an Ihren Administrator oder übermitteln Sie den Produktionsjob erneut. " },
	{"IDS_CANCEL_PRODUCTIONJOB_ERROR_9" , "Der Produktionsjob konnte nicht abgebrochen werden.\n\nSie können noch einmal versuchen, den Job abzubrechen, den Produktionsjob stattdessen zu entfernen oder sich an Ihren Administrator wenden. " },
	{"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT" , "{0} abgeschlossen mit {1} Jobs." },
	{"IDS_PRODUCTION_BK_PROGRESS_TITLE", "Aktualisieren von Jobs im Cluster" },
	{"IDS_PRODUCTION_BK_PROGRESS_CLOSE", "Schließen" },
	{"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE" , "Fenster nach dem Aktualisieren von Jobs automatisch schließen." },
	{"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY" , KeyEvent.VK_A },

	// Messages for Job Output Dialog box

	{"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO" , "Ausgabe wird in {0} gespeichert..." },
	{"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE" , "Ausgabe für {0} wird abgerufen" },
	{"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE" , "Ausgabe für {0} wurde abgerufen" },
	{"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE" , "Schließen" },
	{"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE" , "Dieses Fenster nach Abschluss des Downloads automatisch schließen." },
	{"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY" , KeyEvent.VK_A },
	{"IDS_GET_JOB_OUTPUT_ERROR_INFO" , "Fehler beim Herunterladen der Ausgabe: {0}" },
	{"IDS_GET_JOB_OUTPUT_SUCCESS" , "Ausgabe wurde erfolgreich heruntergeladen." },

	// Messages for background jobs dialog box.

	{"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER" , "Fehler bei der Herstellung einer Verbindung mit sämtlichen Servern im Cluster.\nStatus wird nur für Jobs auf den Servern angezeigt, auf die der Zugriff möglich war." },
	{"IDS_PRODUCTION_BK_JOB_SPV" , "Viewer-Dateien" },
	{"IDS_PRODUCTION_BK_JOB_SPW" , "Web Reports" },
	{"IDS_PRODUCTION_BK_JOB_HTM" , "HTML" },
	{"IDS_PRODUCTION_BK_JOB_XLS" , "Excel" },
	{"IDS_PRODUCTION_BK_JOB_DOC" , "Word/RTF" },
	{"IDS_PRODUCTION_BK_JOB_PPF" , "PowerPoint" },
	{"IDS_PRODUCTION_BK_JOB_PDF" , "Portable Document Format (PDF)" },
	{"IDS_PRODUCTION_BK_JOB_TXT" , "Einfacher Text" },

	{"IDS_JOB_STATUS_TABLE.Sort_MENU" , "Sortieren" },
	{"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY" , 83 },
	{"IDS_JOB_STATUS_TABLE.SortAscending" , "Aufsteigend" },
	{"IDK_JOB_STATUS_TABLE.SortAscending_KEY" , 65 },
	{"IDS_JOB_STATUS_TABLE.SortDescending" , "Absteigend" },
	{"IDK_JOB_STATUS_TABLE.SortDescending_KEY" , 66 },
	{"IDS_JOB_STATUS_TABLE.SortOriginal" , "Original" },
	{"IDK_JOB_STATUS_TABLE.SortOriginal_KEY" , 79 },
	{"IDS_JOB_STATUS_TABLE.Refresh_MENU" , "Aktualisieren" },
	{"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY" , 75 },
	{"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU" , "Jobausgabe abrufen" },
	{"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY" , 82 },
	{"IDS_JOB_STATUS_TABLE.CancelJob_MENU" , "Job abbrechen" },
	{"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY" , 66 },
	{"IDS_JOB_STATUS_TABLE.RemoveJob_MENU" , "Job entfernen" },
	{"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY" , 69 },

	{"IDS_BK_JOB_STATUS_REFRESH" , "Aktualisieren" },
	{"IDK_BK_JOB_STATUS_REFRESH_KEY" , KeyEvent.VK_K },
	{"IDS_BK_JOB_STATUS_GET_OUTPUT" , "Jobausgabe abrufen" },
	{"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY" , KeyEvent.VK_R },
	{"IDS_BK_JOB_STATUS_CANCEL_JOB" , "Job abbrechen" },
	{"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY" , KeyEvent.VK_B },
	{"IDS_BK_JOB_STATUS_REMOVE_JOB" , "Job entfernen" },
	{"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY" , KeyEvent.VK_E },

	{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1" , "Job-ID" },
	{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2" , "Produktionsjob" },
	{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3" , "Status" },
	{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4" , "Startzeit" },
	{"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5" , "Endzeit" },

	{"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR" , "Ungültiges Symbol. Das Symbol muss mit einem @ beginnen und darf keine Sonderzeichen oder Leerzeichen enthalten." },

   	// Table options page
	{"IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Tabellenoptionen" },

	// image options page	
	{"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Bildoptionen" },

	{"IDS_PRODUCTION_IMAGE_TYPE", "Typ:" },
	{"IDK_PRODUCTION_IMAGE_TYPE_KEY" , KeyEvent.VK_T },

	{"IDS_PRODUCTION_IMAGE_SIZE", "Größe(%):" },
	{"IDK_PRODUCTION_IMAGE_SIZE_KEY" , KeyEvent.VK_G },

	{"IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Ausgabeoptionen für das HTML-Format" },
	{"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG" , "Für dieses Ausgabeformat stehen keine Optionen zur Verfügung." },

	{"IDS_PRODUCTION_PPT_OPTIONS_TITLE" , "Ausgabeoptionen für das PowerPoint-Format" },

	{"IDS_PRODUCTION_SLIDE_TITLE" , "Einträge in der Viewer-Gliederung als Folientitel verwenden" },
	{"IDK_PRODUCTION_SLIDE_TITLE_KEY" , KeyEvent.VK_T },

	{"IDS_PRODUCTION_PDF_OPTIONS_TITLE" , "Ausgabeoptionen für das PDF-Format" },
	{"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS" , "Lesezeichen einbetten" },
	{"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY" , KeyEvent.VK_E },
	{"IDS_PRODUCTION_PDF_EMBED_FONTS" , "Schriftarten einbetten" },
	{"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY" , KeyEvent.VK_F },
	{"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG" , "Lesezeichen entsprechen Einträgen in der Viewer-Gliederung. \nIhre Einbettung kann den Benutzern die Navigation \nin einem großen Dokument erleichtern." },
	{"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG" , "Es stehen keine Optionen zur Verfügung, da die Bilder in die Ausgabedatei eingebettet sind." },

	// text options page

	{"IDS_PRODUCTION_TEXT_OPTIONS_TITLE" , "Ausgabeoptionen für dasText-Format" },
	{"IDS_PRODUCTION_TEXT_COLUMN_SEP" , "Spaltentrennzeichen:" },
	{"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY" , KeyEvent.VK_C },

	{"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR" , "Zeilenbegrenzungszeichen:" },
	{"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY" , KeyEvent.VK_R },

	{"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR" , "Spaltenbegrenzungszeichen:" },
	{"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY" , KeyEvent.VK_B },

	{"IDS_PRODUCTION_TEXT_COLUMN_WIDTH" , "Spaltenbreite:" },
	{"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY" , KeyEvent.VK_L },	
	
	{"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT" , "Automatisch anpassen" },
	{"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY" , KeyEvent.VK_A },	

	{"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM" , "Benutzerdefiniert" },
	{"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY" , KeyEvent.VK_U },	

	{"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Anzahl der Zeichen:" },
	{"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY" , KeyEvent.VK_N },	

	{"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS" , new String[] {"Leerzeichen", "Tabulatoren",} },

	{"IDS_PRODUCTION_USER_PROMPTS_TITLE" , "Benutzerdefinierte Eingabeaufforderungen für %s" },
	{"IDS_PRODUCTION_RUN_JOB_START", "Job %s in einer neuen Sitzung starten." },
	{"IDS_PRODUCTION_RUN_JOB_FINISH", "Job %s ist beendet." },
	{"IDS_PRODUCTION_RUN_JOB_TERMINATED", "Job %1$s wurde mit dem Code %2$d beendet." },

	//
	// Spelling dialogs
	//
	{"IDS_SPELLING_TITLE", "Rechtschreibung"},
	{"IDS_NOT_IN_DICTIONARY", "Nicht im Wörterbuch:"},
	{"IDS_CHANGE_TO", "Wechseln zu:"},
	{"IDK_CHANGE_TO_KEY", KeyEvent.VK_W},
	{"IDS_SUGGESTIONS", "Vorschläge:"},
	{"IDK_SUGGESTIONS", KeyEvent.VK_V},
	{"IDS_BADWORD_SEARCH", "Suche nach falsch geschriebenen Objekten..."},
	{"ERR_WORD_NOT_IN_DICTIONARY", "Das Wort \"{0}\" erscheint nicht im Wörterbuch. Möchten Sie es zum Wörterbuch hinzufügen?"},
	{"IDS_ADD_TO_DICTIONARY", "Zum Wörterbuch hinzufügen"},
	{"IDK_ADD_TO_DICTIONARY_KEY", KeyEvent.VK_W},
	{"IDS_SPELLING_OPTIONS", "Wörterbuch wechseln"},
	{"IDK_SPELLING_OPTIONS_KEY", KeyEvent.VK_E},
	{"IDS_CHANGE", "Ändern"},
	{"IDK_CHANGE_KEY", KeyEvent.VK_N},
	{"IDS_IGNORE", "Ignorieren"},
	{"IDK_IGNORE_KEY", KeyEvent.VK_I},
	{"IDS_IGNOREALL", "Alle ignorieren"},
	{"IDK_IGNOREALL_KEY", KeyEvent.VK_G},
	{"IDS_SPELLING_OPTIONS_TITLE", "Wörterbuch wechseln"},
	{"IDS_DICTIONARY", "Wörterbuch:"},
	{"IDK_DICTIONARY_KEY", KeyEvent.VK_D},
	{"IDS_US_ENGLISH", "US-Englisch"},
	{"IDS_UK_ENGLISH", "UK-Englisch"},
	{"IDS_US_UK_ENGLISH", "US- und UK-Englisch"},
	{"IDS_GERMAN", "Deutsch"},
	{"IDS_SPANISH", "Spanisch"},
	{"IDS_FRENCH", "Französisch"},
	{"IDS_ITALIAN", "Italienisch"},
	{"IDS_DUTCH", "Niederländisch"},
	{"IDS_SWISS_GERMAN", "Schweizerdeutsch"},
	{"IDS_PORTUGUESE", "Portugiesisch"},
	{"IDS_BRAZIL_PORTUGUESE", "Brasilianisches Portugiesisch"}

	};
}
