/*
 * Supplies the German text, integer values, string arrays and image file names for a set of
 * dialogs through the standard ResourceBundle key lookup. A static initializer builds one
 * key/value table when the class is initialized, and getContents hands that same table to
 * ListResourceBundle, which reads it the first time a key is looked up. Two static helpers give
 * callers a classpath folder for the image file names stored in the table and the fully qualified
 * name of this bundle class. Nothing else holds state, and the table is never reassigned after
 * initialization.
 */
package com.qualara.java_client.ui.dialogs.base.edit.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getString, getObject and getStringArray all resolve keys against
 * the pairs returned by getContents. A key absent here is then looked up in the parent bundle, and
 * MissingResourceException is thrown if no bundle in the chain has it. ResourceBundle.getBundle
 * picks this class for a German locale because of the _de suffix on the EditResBundle base name.
 */
public class EditResBundle_de extends ListResourceBundle
{

	/**
	 * Slash-separated classpath folder with a trailing slash and no leading slash, so an image
	 * name from the table can be appended directly: IMAGES_DIR + "Bold.png" gives
	 * "com/qualara/java_client/ui/dialogs/base/edit/res/images/Bold.png". Without a leading slash
	 * the path suits ClassLoader.getResource, which treats every name as absolute.
	 * Class.getResource would instead resolve it relative to the calling class's package, so a
	 * caller using that method needs to prefix a slash.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/edit/res/images/";
    /**
     * Each row is a {String key, Object value} pair, the shape ListResourceBundle requires. Values
     * are Strings (labels, messages, file names, extensions), Integer objects under every IDK_
     * key, or String[] arrays for list and combo entries. The field is assigned exactly once, in
     * the static block below. Because getContents returns the array itself, every instance of this
     * class shares it.
     */
    private static final Object[][] contents;
    
    /**
     * Exposes the folder in IMAGES_DIR so callers can build resource paths from the names stored
     * under the *_IMAGE and *_IMG keys. The value is a fixed literal and does not depend on the
     * locale the bundle was loaded for.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    
    /**
     * Returns the fully qualified name of this German class, suffix included, unlike the plain
     * base name that getBundle normally selects from. If this string is passed to
     * ResourceBundle.getBundle as the base name, the base-name candidate that getBundle always
     * tries is this class itself. German text then comes back whatever locale is passed, unless a
     * class with a further locale suffix exists.
     */
    public static String getDefaultResourceBundleName() {
        // The literal must match the package and class name exactly. Moving or renaming this class
        // without editing it makes getBundle throw MissingResourceException for callers that load
        // by this name.
        return "com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle_de";
    }
    
    /**
     * ListResourceBundle calls this when it builds its key map, on the first lookup, and indexes
     * the rows by key, so row order does not affect lookup. Because some values are not Strings,
     * getString on an IDK_ key throws ClassCastException, and so does getString on an array-valued
     * key such as IDS_PIVOT_WTABLES_COMBO_ITEMS. Read those with getObject and cast to Integer, or
     * with getStringArray.
     */
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so any code that altered a row
        // would alter it for every instance sharing the class.
        return contents;
    }

    static {
    	
    	// Runs once, when the class is initialized, so the table exists before any getContents
    	// call. Order inside each String[] is kept as written: IDS_VIEWER_ITEM_NAMES_WIN_OS and
    	// IDS_VIEWER_ITEM_NAMES_OTHER_OS each hold ten identical entries in the same order, the
    	// two pivot combo arrays hold three each, and IDS_CURRENCY_FORMATS_LIST holds five. Adding
    	// or dropping an entry changes the length callers receive. ERR_NOT_FOUND_MSG (%s) and
    	// ERR_NUM_REPLACED (%d) carry String.format-style placeholders the caller fills. Ranges
    	// quoted in ERR_ texts, such as 1 to 40 for ERR_DISPWIDTH, are text only here.
    	// IDS_CHARTS_EXT holds "sgt" without a dot, while IDS_JNL, IDS_WAV and IDS_TABLELOOK_FILES
    	// include one.
    	contents = (new Object[][] {
			{
				"IDS_TITLE",  "Optionen"
			},

			{
				"IDS_TAB_GENERAL",  "Allgemein"
			},

			{
				"IDS_TAB_VIEWER",  "Viewer"
			},

			{
				"IDS_TAB_DATA",  "Daten"
			},

			{
				"IDS_TAB_CURRENCY",  "Währung"
			},

			{
				"IDS_TAB_OUTPUT_LABELS",  "Beschriftung der Ausgabe"
			},

			{
				"IDS_TAB_CHARTS",  "Diagramme"
			},

			{
				"IDS_TAB_PIVOT_TABLES",  "Pivot-Tabellen"
			},

			{
				"IDS_TAB_FILE_LOCATIONS",  "Datei-Speicherstellen"
			},

			{
				"IDS_TAB_SCRIPTS",  "Skripte"
			},

			{
				"IDS_TAB_SYNTAX",  "Syntax-Editor"
			},

			{
				"IDS_TAB_MULTIPLE_IMPUTATIONS",  "Multiple Imputationen"
			},

			{
				"ERR_VARIBLE_LIST_CHANGED",  "Wenn Sie Optionen im Gruppenfeld \"Variablenliste\" ändern, werden alle Einstellungen im Dialogfeld auf die Standardwerte zurückgesetzt und alle geöffneten Dialogfelder werden geschlossen."
			},

			{
				"ERR_COUNTER_CHANGED",  "Alle Änderungen an der Liste der zuletzt verwendeten Dateien werden erst bei der nächsten Sitzung wirksam."
			},

			{
				"ERR_CREATE_NEW_DIR",  "Neues Verzeichnis erstellen?"
			},

			{
				"ERR_DIR_NOT_EXISTS",  "Verzeichnis nicht vorhanden."
			},

			{
				"ERR_ACCESS_DENIED",  "Zugriff verweigert."
			},

			{
				"ERR_UI_LANG_CHANGED",  "Wenn Sie die Sprache der Benutzeroberfläche ändern, werden alle Einstellungen im Dialogfeld auf die Standardwerte zurückgesetzt und alle geöffneten Dialogfelder werden geschlossen."
			},

			{
				"ERR_HELP_FILE_MSG",  "Sie haben nur Hilfedateien für eine Sprache. Wenn Sie Hilfe in der ausgewählten Sprache der Benutzeroberfläche wünschen, müssen Sie %s deinstallieren und erneut installieren und dabei die Option auswählen, die Hilfedateien für alle Sprachen zu installieren."
			},

			{
				"IDS_VAR_LISTS",  "Variablenlisten"
			},

			{
				"IDS_DISPLAY_LBLS",  "Labels anzeigen"
			},

			{
				"IDK_DISPLAY_LBLS_KEY",  new Integer(78)
			},

			{
				"IDS_DISPLAY_NAMES",  "Namen anzeigen"
			},

			{
				"IDK_DISPLAY_NAMES_KEY",  new Integer(90)
			},

			{
				"IDS_ALPHA",  "Alphabetisch"
			},

			{
				"IDK_ALPHA_KEY",  new Integer(72)
			},

			{
				"IDS_MEASUREMENT_LEVEL",  "Messniveau"
			},

			{
				"IDK_MEASUREMENT_LEVEL_KEY",  new Integer(84)
			},

			{
				"IDS_FILE",  "Datei"
			},

			{
				"IDK_FILE_KEY",  new Integer(84)
			},

			{
				"IDS_JRNL_FILE_FILTER",  "Journal (*.jnl)"
			},

			{
				"IDS_SESS_JRNL",  "Sitzungs-Journal"
			},

			{
				"IDS_RECORD_SYNTAX",  "Syntax in Journal aufzeichnen"
			},

			{
				"IDK_RECORD_SYNTAX_KEY",  new Integer(74)
			},

			{
				"IDS_APPEND",  "Anhängen"
			},

			{
				"IDK_APPEND_KEY",  new Integer(65)
			},

			{
				"IDS_OVERWRITE",  "Überschreiben"
			},

			{
				"IDK_OVERWRITE_KEY",  new Integer(84)
			},

			{
				"IDS_TEMPDIR",  "java.io.tmpdir"
			},

			{
				"IDS_SPSS_JRNL",  "statistics.jnl"
			},

			{
				"IDS_SESS_BROWSE",  "Durchsuchen"
			},

			{
				"IDK_SESS_BROWSE_KEY",  new Integer(72)
			},

			{
				"IDS_JNL",  ".jnl"
			},

			{
				"IDS_SAVE_AS_BUTTON",  "Speichern"
			},

			{
				"IDK_SAVE_AS_BUTTON_KEY",  new Integer(83)
			},

			{
				"IDS_SAVE_AS",  "Speichern unter"
			},

			{
				"ERR_ENTER_DIRECTORY",  "Geben Sie einen gültigen Verzeichnisnamen ein."
			},

			{
				"IDS_STARTUP_FOLDERS",  "Startordner für die Dialogfelder \"Öffnen\" und \"Speichern\""
			},

			{
				"IDS_SPECIFIED_FOLDER",  "Angegebener Ordner"
			},

			{
				"IDK_SPECIFIED_FOLDER_KEY",  new Integer(65)
			},

			{
				"IDS_LAST_FOLDER",  "Zuletzt verwendeter Ordner"
			},

			{
				"IDK_LAST_FOLDER_KEY",  new Integer(76)
			},

			{
				"IDS_DATA_FILES",  "Datendateien:"
			},

			{
				"IDK_DATA_FILES_KEY",  new Integer(68)
			},

			{
				"IDS_OTHER_FILES",  "Andere Dateien:"
			},

			{
				"IDK_OTHER_FILES_KEY",  new Integer(69)
			},

			{
				"IDS_DATA_BROWSE",  "Durchsuchen"
			},

			{
				"IDK_DATA_BROWSE_KEY",  new Integer(68)
			},

			{
				"IDS_OTHER_BROWSE",  "Durchsuchen"
			},

			{
				"IDK_OTHER_BROWSE_KEY",  new Integer(68)
			},

			{
				"IDS_TEMP_BROWSE",  "Durchsuchen"
			},

			{
				"IDK_TEMP_BROWSE_KEY",  new Integer(68)
			},

			{
				"IDS_JOURNAL_FILE",  "Journal-Datei:"
			},

			{
				"IDK_JOURNAL_FILE_KEY",  new Integer(74)
			},

			{
				"IDS_DEFAULT_DATA_FOLDER_TITLE",  "Standarddateienordner"
			},

			{
				"IDS_DEFAULT_FOLDER_TITLE",  "Standardordner"
			},

			{
				"IDS_TEMPORARY_FOLDER_TITLE",  "Temporärer Ordner"
			},

			{
				"IDS_DIR_CHOOSER_APPROVE_BUTTON_TEXT",  "Set"
			},

			{
				"IDS_OUTPUT",  "Ausgabe"
			},

			{
				"IDS_NO_SCI_NTN",  "Keine wissenschaftliche Notation für kleine Zahlen in Tabellen"
			},

			{
				"IDK_NO_SCI_NTN_KEY",  new Integer(79)
			},

			{
				"IDS_VIWER_TYPE",  "Viewer-Typ beim Start:"
			},

			{
				"IDK_VIWER_TYPE_KEY",  new Integer(86)
			},

			{
				"IDS_REGULAR",  "Normal"
			},

			{
				"IDK_REGULAR_KEY",  new Integer(517)
			},

			{
				"IDS_DRAFT",  "Text"
			},

			{
				"IDK_DRAFT_KEY",  new Integer(88)
			},

			{
				"IDS_MEASURE_SYSTEM",  "Maßeinheit:"
			},

			{
				"IDK_MEASURE_SYSTEM_KEY",  new Integer(77)
			},

			{
				"IDS_MEASURE_POINTS",  "Punkt"
			},

			{
				"IDS_MEASURE_INCHES",  "Zoll"
			},

			{
				"IDS_MEASURE_CENTIMETERS",  "Zentimeter"
			},

			{
				"IDS_LANG",  "Sprache:"
			},

			{
				"IDK_LANG_KEY",  new Integer(80)
			},

			{
				"IDS_LANG_ENGLISH",  "Englisch"
			},

			{
				"IDS_LANG_FRENCH",  "Französisch"
			},

			{
				"IDS_LANG_GERMAN",  "Deutsch"
			},

			{
				"IDS_LANG_ITALIAN",  "Italienisch"
			},

			{
				"IDS_LANG_JAPANESE",  "Japanisch"
			},

			{
				"IDS_LANG_KOREAN",  "Koreanisch"
			},

			{
				"IDS_LANG_POLISH",  "Polnisch"
			},

			{
				"IDS_LANG_RUSSIAN",  "Russisch"
			},

			{
				"IDS_LANG_SIMPLIFILED_CHINESE",  "Chinesisch vereinfacht"
			},

			{
				"IDS_LANG_SPANISH",  "Spanisch"
			},

			{
				"IDS_LANG_TRADITIONAL_CHINESE",  "Chinesisch traditionell"
			},

			{
				"IDS_NOTIFICATION",  "Benachrichtigung:"
			},

			{
				"IDK_NOTIFICATION_KEY",  new Integer(517)
			},

			{
				"IDS_RAISE_VIEW",  "Fenster des Viewer öffnen"
			},

			{
				"IDK_RAISE_VIEW_KEY",  new Integer(68)
			},

			{
				"IDS_SCROLL_OUT",  "Zur neuen Ausgabe blättern"
			},

			{
				"IDK_SCROLL_OUT_KEY",  new Integer(76)
			},

			{
				"IDS_SOUND",  "Klang:"
			},

			{
				"IDK_SOUND_KEY",  new Integer(517)
			},

			{
				"IDS_NONE",  "Keine"
			},

			{
				"IDK_NONE_KEY",  new Integer(69)
			},

			{
				"IDS_SYSTEM_BEEP",  "Systemsignal"
			},

			{
				"IDK_SYSTEM_BEEP_KEY",  new Integer(83)
			},

			{
				"IDS_SOUND_SELECTED",  "Klang"
			},

			{
				"IDK_SOUND_SELECTED_KEY",  new Integer(75)
			},

			{
				"IDS_SOUND_BROWSE",  "Durchsuchen..."
			},

			{
				"IDK_SOUND_BROWSE_KEY",  new Integer(87)
			},

			{
				"IDS_SOUND_FILE_FILTER",  "Audiodateien (*.wav)"
			},

			{
				"IDS_WAV",  ".wav"
			},

			{
				"IDS_TEMP_DIR",  "Temporärer Ordner:"
			},

			{
				"IDK_TEMP_DIR_KEY",  new Integer(82)
			},

			{
				"IDS_CREATE_DIR",  "Neues Verzeichnis erstellen?"
			},

			{
				"IDS_DIR_DOESNOTEXIST",  "Verzeichnis nicht vorhanden."
			},

			{
				"IDS_ACCESS_DENIED",  "Zugriff verweigert."
			},

			{
				"IDS_FILE_LIST",  "Zuletzt verwendete Dateien:"
			},

			{
				"IDK_FILE_LIST_KEY",  new Integer(73)
			},

			{
				"ERR_FILE_LIST",  "Geben Sie eine ganze Zahl zwischen 0 und 9 ein"
			},

			{
				"IDS_SYNTAX_WIN",  "Syntax-Fenster beim Start öffnen"
			},

			{
				"IDK_SYNTAX_WIN_KEY",  new Integer(89)
			},

			{
				"IDS_ONLY_ONE_DATASET",  "Jeweils nur ein Datenblatt öffnen"
			},

			{
				"IDK_ONLY_ONE_DATASET_KEY",  new Integer(68)
			},

			{
				"IDS_LOOK_AND_FEEL",  "Erscheinungsbild:"
			},

			{
				"IDK_LOOK_AND_FEEL_KEY",  new Integer(75)
			},

			{
				"IDS_LOOK_AND_FEEL_SPSS",  "SPSS Inc. Standard"
			},

			{
				"IDS_LOOK_AND_FEEL_WINDOWS",  "Windows"
			},

			{
				"IDS_LOOK_AND_FEEL_LINUX",  "Linux"
			},

			{
				"IDS_LOOK_AND_FEEL_MACINTOSH",  "Macintosh"
			},

			{
				"IDS_CHAR_ENCODING_TITLE",  "Zeichenkodierung für Daten und Syntax"
			},

			{
				"IDS_CHAR_ENCODING_LOCALE",  "Schreibsystem der Ländereinstellung"
			},

			{
				"IDK_CHAR_ENCODING_LOCALE_KEY",  new Integer(71)
			},

			{
				"IDS_CHAR_ENCODING_UNICODE",  "Unicode (Universaler Zeichensatz)"
			},

			{
				"IDS_CHAR_ENCODING_UNICODE_KEY",  new Integer(69)
			},

			{
				"IDS_CHAR_ENCODING_MSG",  "Die Zeichenkodierung kann nicht geändert werden, wenn nichtleere Datenblätter offen sind"
			},

			{
				"IDS_SORT_BY",  "Sortieren nach:"
			},

			{
				"IDS_USER_INTERFACE",  "Benutzeroberfläche"
			},

			{
				"IDS_SCRIPTS_DEFAULT_LANGUAGE_LABEL",  "Standardskriptsprache:"
			},

			{
				"IDK_SCRIPTS_DEFAULT_LANGUAGE_LABEL_KEY",  new Integer(68)
			},

			{
				"IDS_SCRIPTS_DEFAULT_LANGUAGE_DESCRIPTION",  "Wählen Sie die Sprache aus, die für die Erstellung neuer Skripte verwendet werden soll."
			},

			{
				"IDS_SCRIPTS_GROUP_AUTOSCRIPTS_LABEL",  "Autoskripte"
			},

			{
				"IDS_AUTOSCRIPTS_ENABLE_LABEL",  "Autoskript-ausführung aktivieren"
			},

			{
				"IDK_AUTOSCRIPTS_ENABLE_LABEL_KEY",  new Integer(69)
			},

			{
				"IDS_AUTOSCRIPTS_GROUP_BASE_LABEL",  "Basis Autoskript"
			},

			{
				"IDS_AUTOSCRIPTS_FILE_LABEL",  "Datei:"
			},

			{
				"IDK_AUTOSCRIPTS_FILE_LABEL_KEY",  new Integer(68)
			},

			{
				"IDS_AUTOSCRIPTS_BASE_BROWSE_LABEL",  "Durchsuchen"
			},

			{
				"IDK_AUTOSCRIPTS_BASE_BROWSE_LABEL_KEY",  new Integer(85)
			},

			{
				"IDS_AUTOSCRIPTS_LANGUAGE_LABEL",  "Sprache:"
			},

			{
				"IDK_AUTOSCRIPTS_LANGUAGE_LABEL_KEY",  new Integer(83)
			},

			{
				"IDS_AUTOSCRIPTS_BASE_DESCRIPTION",  "Das Basisskript wird auf alle Objekte angewendet, bevor andere Autoskripte angewendet werden."
			},

			{
				"IDS_AUTOSCRIPTS_GROUP_AUTOSCRIPTS_LABEL",  "Autoskript für Einzelne Objekte"
			},

			{
				"IDS_AUTOSCRIPTS_COMMAND_ID_LABEL",  "Befehls-IDs:"
			},

			{
				"IDK_AUTOSCRIPTS_COMMAND_ID_LABEL_KEY",  new Integer(72)
			},

			{
				"IDS_AUTOSCRIPTS_COMMAND_ID_HEADER",  "IDs"
			},

			{
				"IDS_AUTOSCRIPTS_COMMAND_SCRIPTS_HEADER",  "Skripte"
			},

			{
				"IDS_AUTOSCRIPTS_OBJECTS_LABEL",  "Objekte und Skripte:"
			},

			{
				"IDK_AUTOSCRIPTS_OBJECTS_LABEL_KEY",  new Integer(79)
			},

			{
				"IDS_AUTOSCRIPTS_OBJECTS_HEADER",  "Objekte"
			},

			{
				"IDS_AUTOSCRIPTS_SCRIPT_HEADER",  "Skript"
			},

			{
				"IDS_AUTOSCRIPTS_LANGUAGE_HEADER",  "Sprache"
			},

			{
				"IDS_AUTOSCRIPTS_SCRIPTS_APPLIED_LABEL",  "angewendete Skripte:"
			},

			{
				"IDS_AUTOSCRIPTS_OBJECTS_DESCRIPTION",  "Wählen Sie zunächst einen Befehl in der Befehls-ID-Liste, um ein Autoskript für ein Objekt anzuwenden. Geben Sie anschließend ein Skript in das Objekt- und Skriptgitter ein oder wählen Sie eins aus."
			},

			{
				"ERR_FILE_DOES_NOT_EXIST",  "Der Dateiname ist ungültig oder kann nicht gefunden werden."
			},

			{
				"IDS_FILE_CHOOSER_SELECT_SCRIPT_TITLE",  "Skript auswählen"
			},

			{
				"IDS_TRANFORM_PANEL",  "Optionen für Transformieren und Zusammenfügen"
			},

			{
				"IDS_CALCULATE_LBLS",  "Werte sofort berechnen"
			},

			{
				"IDK_CALCULATE_LBLS_KEY",  new Integer(87)
			},

			{
				"IDS_CALCULATEB4_LBLS",  "Werte vor Verwendung berechnen"
			},

			{
				"IDK_CALCULATEB4_LBLS_KEY",  new Integer(79)
			},

			{
				"IDS_RECORD_XFORMS_LABEL",  "Transformationen in Attributen aufzeichnen"
			},

			{
				"IDK_RECORD_XFORMS_LABEL_KEY",  new Integer(82)
			},

			{
				"IDS_SETCENTURY_PANEL",  "Jahrhundertbereich für 2-stellige Jahreszahlen"
			},

			{
				"IDS_AUTOMATIC_LBLS",  "Automatisch"
			},

			{
				"IDK_AUTOMATIC_LBLS_KEY",  new Integer(65)
			},

			{
				"IDS_CUSTOM_LBLS",  "Anpassen"
			},

			{
				"IDK_CUSTOM_LBLS_KEY",  new Integer(65)
			},

			{
				"IDS_CUSTOM_BEGYEAR_LBLS",  "Erstes Jahr:"
			},

			{
				"IDK_CUSTOM_BEGYEAR_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_CUSTOM_ENDYEAR_LBLS",  "Letztes Jahr:"
			},

			{
				"IDK_CUSTOM_ENDYEAR_LBLS_KEY",  new Integer(517)
			},

			{
				"ERR_CUSTOM_BEGYEAR",  "Geben Sie bitte eine ganze Zahl zwischen 1582 und 9900 ein."
			},

			{
				"ERR_NUMBERFORMAT",  "Geben Sie eine ganze Zahl ein."
			},

			{
				"IDS_AUTO_BEGYEAR_LBLS",  "Erstes Jahr:"
			},

			{
				"IDK_AUTO_BEGYEAR_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_AUTO_ENDYEAR_LBLS",  "Letztes Jahr:"
			},

			{
				"IDK_AUTO_ENDYEAR_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_RANDOM_PANEL",  "Zufallszahlengenerator"
			},

			{
				"IDS_RANDOMCOMP_LBLS",  "Mit SPSS12 und früher kompatibel"
			},

			{
				"IDK_RANDOMCOMP_LBLS_KEY",  new Integer(75)
			},

			{
				"IDS_CUSTOMIZE_VAR_VIEW",  "Variablenansicht anpassen..."
			},

			{
				"IDK_CUSTOMIZE_VAR_VIEW_KEY",  new Integer(86)
			},

			{
				"IDS_SPELLING_OPTIONS",  "Wörterbuch wechseln..."
			},

			{
				"IDK_SPELLING_OPTIONS_KEY",  new Integer(69)
			},

			{
				"IDS_RANDOMLONG_LBLS",  "Mersenne Twister mit langer Periode"
			},

			{
				"IDK_RANDOMLONG_LBLS_KEY",  new Integer(76)
			},

			{
				"IDS_DISPLAY_PANEL",  "Anzeigeformat für neue numerische Variablen"
			},

			{
				"IDS_DISPWIDTH_LBLS",  "Breite:"
			},

			{
				"IDK_DISPWIDTH_LBLS_KEY",  new Integer(73)
			},

			{
				"ERR_DISPWIDTH",  "Geben Sie bitte eine ganze Zahl zwischen 1 und 40 ein."
			},

			{
				"IDS_DISPDECIMAL_LBLS",  "Dezimalstellen:"
			},

			{
				"IDK_DISPDECIMAL_LBLS_KEY",  new Integer(77)
			},

			{
				"ERR_DISPDECIMAL",  "Geben Sie bitte eine ganze Zahl zwischen 0 und 15 ein."
			},

			{
				"IDS_EXAMPLE_LBLS",  "Beispiel:"
			},

			{
				"IDK_EXAMPLE_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_RND_TRUNC_PANEL",  "Runden und Kürzen von numerischen Werten"
			},

			{
				"IDS_RND_TRUNC_FUZZ_LBL",  "Anzahl der in RND und TRUNC verwendeten Fuzz-Bits:"
			},

			{
				"IDK_RND_TRUNC_FUZZ_LBL_KEY",  new Integer(90)
			},

			{
				"ERR_RND_TRUNC_FUZZ_SPINNER",  "Geben Sie eine Ganzzahl zwischen 0 und 20 ein."
			},

			{
				"IDS_CURRENCY_FORMATS_LIST",  new String[]{"CCA", "CCB", "CCC", "CCD", "CCE"}
			},

			{
				"IDS_CURRENCY_FORMATS",  "Individuelle Ausgabeformate"
			},

			{
				"IDS_SAMPLE_OUTPUT_PANEL",  "Beispiel"
			},

			{
				"IDS_SMPL_POS_LBLS",  "Positiver Wert:"
			},

			{
				"IDK_SMPL_POS_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_SMPL_NEG_LBLS",  "Negativer Wert:"
			},

			{
				"IDK_SMPL_NEG_LBLS_KEY",  new Integer(517)
			},

			{
				"IDS_ALL_VALUES_PANEL",  "Alle Werte"
			},

			{
				"IDS_ALLVAL_PREF_LBLS",  "Präfix:"
			},

			{
				"IDK_ALLVAL_PREF_LBLS_KEY",  new Integer(80)
			},

			{
				"IDS_ALLVAL_SUFF_LBLS",  "Suffix:"
			},

			{
				"IDK_ALLVAL_SUFF_LBLS_KEY",  new Integer(83)
			},

			{
				"IDS_DEC_SEPARATOR_PANEL",  "Dezimaltrennzeichen"
			},

			{
				"IDS_DECSEP_PERIOD_LBLS",  "Punkt"
			},

			{
				"IDK_DECSEP_PERIOD_LBLS_KEY",  new Integer(78)
			},

			{
				"IDS_DECSEP_COMMA_LBLS",  "Komma"
			},

			{
				"IDK_DECSEP_COMMA_LBLS_KEY",  new Integer(75)
			},

			{
				"IDS_NEG_VALUES_PANEL",  "Negative Werte"
			},

			{
				"IDS_NEGVAL_PREF_LBLS",  "Präfix:"
			},

			{
				"IDK_NEGVAL_PREF_LBLS_KEY",  new Integer(80)
			},

			{
				"IDS_NEGVAL_SUFF_LBLS",  "Suffix:"
			},

			{
				"IDK_NEGVAL_SUFF_LBLS_KEY",  new Integer(83)
			},

			{
				"IDS_OUTLINE_PANEL",  "Gliederungsbeschriftung"
			},

			{
				"IDS_OUTLINE_VARITEM",  "Variablen in Objektbeschriftungen anzeigen als:"
			},

			{
				"IDK_OUTLINE_VARITEM_KEY",  new Integer(86)
			},

			{
				"IDS_VAR_LABELS",  "Labels"
			},

			{
				"IDS_VAR_NAMES",  "Namen"
			},

			{
				"IDS_VAR_NAMESLABELS",  "Namen und Labels"
			},

			{
				"IDS_OUTLINE_VARVALITEM",  "Variablenwerte in Objektbeschriftungen anzeigen als:"
			},

			{
				"IDK_OUTLINE_VARVALITEM_KEY",  new Integer(65)
			},

			{
				"IDS_VARVAL_LABELS",  "Labels"
			},

			{
				"IDS_VARVAL_NAMES",  "Werte"
			},

			{
				"IDS_VARVAL_NAMESLABELS",  "Werte und Labels"
			},

			{
				"IDS_PIVOT_PANEL",  "Beschriftung für Pivot-Tabellen"
			},

			{
				"IDS_PIVOT_VARITEM",  "Variablen in Beschriftungen anzeigen als:"
			},

			{
				"IDK_PIVOT_VARITEM_KEY",  new Integer(66)
			},

			{
				"IDS_PVAR_LABELS",  "Labels"
			},

			{
				"IDS_PVAR_NAMES",  "Namen"
			},

			{
				"IDS_PVAR_NAMESLABELS",  "Namen und Labels"
			},

			{
				"IDS_PIVOT_VARVALITEM",  "Variablenwerte in Beschriftungen anzeigen als:"
			},

			{
				"IDK_PIVOT_VARVALITEM_KEY",  new Integer(69)
			},

			{
				"IDS_PVARVAL_LABELS",  "Labels"
			},

			{
				"IDS_PVARVAL_NAMES",  "Werte"
			},

			{
				"IDS_PVARVAL_NAMESLABELS",  "Werte und Labels"
			},

			{
				"IDS_READ_PANEL",  "Externe Daten werden gelesen"
			},

			{
				"IDS_READASSIGN_LBL",  "Stetiges Messniveau zuweisen, wenn eine Variable mindestens"
			},

			{
				"IDK_READASSIGN_LBL_KEY",  new Integer(83)
			},

			{
				"ERR_READ_SPINNER",  "Geben Sie bitte eine ganze Zahl zwischen 1 und 999 ein."
			},

			{
				"IDS_READUNIQUE_LBL",  "verschiedene Werte hat."
			},

			{
				"IDK_READUNIQUE_LBL_KEY",  new Integer(517)
			},

			{
				"IDS_FIND",  "Suchen"
			},

			{
				"IDK_FIND_KEY",  new Integer(68)
			},

			{
				"IDS_REPLACE",  "Ersetzen"
			},

			{
				"IDK_REPLACE_KEY",  new Integer(69)
			},

			{
				"IDS_FIND_WHAT",  "Suchen:"
			},

			{
				"IDK_FIND_WHAT_KEY",  new Integer(78)
			},

			{
				"IDS_REPLACE_WITH",  "Ersetzen durch:"
			},

			{
				"IDK_REPLACE_WITH_KEY",  new Integer(69)
			},

			{
				"IDS_FIND_NEXT",  "Weitersuchen"
			},

			{
				"IDK_FIND_NEXT_KEY",  new Integer(87)
			},

			{
				"IDS_REPLACE_BUTTON",  "Ersetzen"
			},

			{
				"IDK_REPLACE_BUTTON_KEY",  new Integer(84)
			},

			{
				"IDS_REPLACE_ALL",  "Alle ersetzen"
			},

			{
				"IDK_REPLACE_ALL_KEY",  new Integer(65)
			},

			{
				"ERR_NOT_FOUND_MSG",  "Der Suchstring '%s' wurde nicht gefunden"
			},

			{
				"ERR_NUM_REPLACED",  "SPSS Statistics hat den Suchvorgang abgeschlossen.\n\n%d Es wurden Ersetzungen vorgenommen."
			},

			{
				"ERR_NOTHING_REPLACED",  "SPSS Statistics hat den Suchvorgang abgeschlossen.n\nDer Suchstring wurde nicht gefunden und es wurden keine Ersetzungen vorgenommen."
			},

			{
				"IDS_STOP",  "Stopp"
			},

			{
				"IDK_STOP_KEY",  new Integer(83)
			},

			{
				"IDS_FIND_PROMPT",  "Suchen:"
			},

			{
				"IDK_FIND_PROMPT_KEY",  new Integer(78)
			},

			{
				"IDS_SHOW_OPTIONS",  "Optionen einblenden"
			},

			{
				"IDK_SHOW_OPTIONS_KEY",  new Integer(72)
			},

			{
				"IDS_HIDE_OPTIONS",  "Optionen ausblenden"
			},

			{
				"IDK_HIDE_OPTIONS_KEY",  new Integer(72)
			},

			{
				"IDS_SEARCH_AREA",  "Suchbereich"
			},

			{
				"IDS_ITEMS_TO_SEARCH",  "Zu durchsuchende Elemente"
			},

			{
				"IDS_ALL",  "Alle"
			},

			{
				"IDK_ALL_KEY",  new Integer(76)
			},

			{
				"IDS_SELECTED",  "Ausgewählt"
			},

			{
				"IDK_SELECTED_KEY",  new Integer(83)
			},

			{
				"IDS_DIRECTION",  "Richtung"
			},

			{
				"IDS_DOWN",  "Nach unten"
			},

			{
				"IDK_DOWN_KEY",  new Integer(85)
			},

			{
				"IDS_UP",  "Nach oben"
			},

			{
				"IDK_UP_KEY",  new Integer(79)
			},

			{
				"IDS_BOTH_PANES",  "Beide Fenster"
			},

			{
				"IDK_BOTH_PANES_KEY",  new Integer(66)
			},

			{
				"IDS_CONTENTS_PANE",  "Fenster \"Inhalt\""
			},

			{
				"IDK_CONTENTS_PANE_KEY",  new Integer(84)
			},

			{
				"IDS_OUTLINE_PANE",  "Gliederungsfenster"
			},

			{
				"IDK_OUTLINE_PANE_KEY",  new Integer(79)
			},

			{
				"IDS_INCLUDE_HIDDEN",  "Ausgeblendete Objekte einschließen"
			},

			{
				"IDK_INCLUDE_HIDDEN_KEY",  new Integer(73)
			},

			{
				"IDS_CHARTS_WARNING",  "Diagramme und Bäume werden nicht durchsucht."
			},

			{
				"IDS_MATCH_CASE",  "Groß-/Kleinschreibung beachten"
			},

			{
				"IDK_MATCH_CASE_KEY",  new Integer(67)
			},

			{
				"IDS_MATCH_CELLS",  "In Tabellen ganze Zellen abgleichen"
			},

			{
				"IDK_MATCH_CELLS_KEY",  new Integer(87)
			},

			{
				"IDS_FIND_AND_REPLACE",  "Suchen und ersetzen"
			},

			{
				"IDS_VIEWER_PANES",  "Viewer-Fenster"
			},

			{
				"ERR_NOT_SEARCHABLE_MSG",  "Der Suchbereich enthält keine durchsuchbaren Elemente."
			},

			{
				"ERR_EXPAND_SEARCH",  "Suche ausweiten?"
			},

			{
				"IDS_MATCH_TO",  "Übereinstimmung"
			},

			{
				"IDS_CONTAINS",  "Enthält"
			},

			{
				"IDK_CONTAINS_KEY",  new Integer(69)
			},

			{
				"IDS_EXACT",  "Gesamte Zelle"
			},

			{
				"IDK_EXACT_KEY",  new Integer(76)
			},

			{
				"IDS_BEGINS_WITH",  "Beginnt mit"
			},

			{
				"IDK_BEGINS_WITH_KEY",  new Integer(66)
			},

			{
				"IDS_ENDS_WITH",  "Endet mit"
			},

			{
				"IDK_ENDS_WITH_KEY",  new Integer(77)
			},

			{
				"IDS_COLUMN",  "Spalte:"
			},

			{
				"IDS_CHART_TEMPLATE_PANEL",  "Diagrammvorlage"
			},

			{
				"IDS_USE_CURRENT",  "Aktuelle Einstellungen verwenden"
			},

			{
				"IDK_USE_CURRENT_KEY",  new Integer(75)
			},

			{
				"IDS_USE_CHART",  "Diagrammvorlage-Datei verwenden"
			},

			{
				"IDK_USE_CHART_KEY",  new Integer(69)
			},

			{
				"IDS_USE_BROWSE_3DOT",  "Durchsuchen..."
			},

			{
				"IDK_USE_BROWSE_KEY",  new Integer(66)
			},

			{
				"IDS_TEMPLATE_PATH",  "Keine"
			},

			{
				"IDK_TEMPLATE_PATH_KEY",  new Integer(35)
			},

			{
				"IDS_CHARTS_FILE_FILTER",  "Diagrammvorlage (*.sgt)"
			},

			{
				"IDS_CHARTS_EXT",  "sgt"
			},

			{
				"IDS_CHART_ASPECT_RATIO_PANEL",  "Seitenverhältnis für Diagramm:"
			},

			{
				"IDK_CHART_ASPECT_RATIO_PANEL_KEY",  new Integer(72)
			},

			{
				"ERR_ASPECT_RATIO_MSG",  "Geben Sie eine Zahl zwischen 0,1 und 10 ein."
			},

			{
				"ERR_ASPECT_RATIO_NUMBERFORMAT_MSG",  "Geben Sie eine Zahl ein."
			},

			{
				"IDS_CURRENT_SETTINGS_PANEL",  "Aktuelle Einstellungen"
			},

			{
				"IDS_CS_FONT_PANEL",  "Schriftart:"
			},

			{
				"IDK_CS_FONT_PANEL_KEY",  new Integer(70)
			},

			{
				"IDS_FRAME_PANEL",  "Rahmen"
			},

			{
				"IDS_STYLE_CYCLE_PREF_PANEL",  "Bevorzugte Stilauswahlmethode:"
			},

			{
				"IDK_STYLE_CYCLE_PREF_PANEL_KEY",  new Integer(84)
			},

			{
				"IDS_GRID_LINES_PANEL",  "Gitterlinien"
			},

			{
				"IDS_OUTER",  "Äußerer"
			},

			{
				"IDK_OUTER_KEY",  new Integer(85)
			},

			{
				"IDS_INNER",  "Innerer"
			},

			{
				"IDK_INNER_KEY",  new Integer(73)
			},

			{
				"IDS_SCALE_AXIS",  "Skalenachse"
			},

			{
				"IDK_SCALE_AXIS_KEY",  new Integer(83)
			},

			{
				"IDS_CATEG_AXIS",  "Kategorienachse"
			},

			{
				"IDK_CATEG_AXIS_KEY",  new Integer(65)
			},

			{
				"IDS_CYCLE_COLORS",  "Nur Farben durchlaufen"
			},

			{
				"IDS_CYCLE_PATTERNS",  "Nur Muster durchlaufen"
			},

			{
				"IDS_STYLE_CYCLES_PANEL",  "Stilauswahlmethoden"
			},

			{
				"IDS_COLORS",  "Farben..."
			},

			{
				"IDK_COLORS_KEY",  new Integer(82)
			},

			{
				"IDS_LINES",  "Linien..."
			},

			{
				"IDK_LINES_KEY",  new Integer(78)
			},

			{
				"IDS_MARKERS",  "Markierungen..."
			},

			{
				"IDK_MARKERS_KEY",  new Integer(77)
			},

			{
				"IDS_FILLS",  "Füllmuster..."
			},

			{
				"IDK_FILLS_KEY",  new Integer(76)
			},

			{
				"IDS_CHARTS_COLORS_TITLE",  "Farben der Datenelemente"
			},

			{
				"IDS_CHARTS_LINES_TITLE",  "Linien von Datenelementen"
			},

			{
				"IDS_CHARTS_MARKERS_TITLE",  "Markierungen für Datenelemente"
			},

			{
				"IDS_CHARTS_FILLS_TITLE",  "Füllmuster für Datenelemente"
			},

			{
				"IDS_CHARTS_STYLES_EDIT",  "Zu bearbeitende Stile"
			},

			{
				"IDS_CHARTS_STYLES_SIMPLE",  "Einfache Diagramme"
			},

			{
				"IDK_CHARTS_STYLES_SIMPLE_KEY",  new Integer(78)
			},

			{
				"IDS_CHARTS_STYLES_GROUP",  "Gruppierte Diagramme"
			},

			{
				"IDK_CHARTS_STYLES_GROUP_KEY",  new Integer(71)
			},

			{
				"IDS_CHARTS_STYLES_INSERT",  "Einfügen"
			},

			{
				"IDK_CHARTS_STYLES_INSERT_KEY",  new Integer(69)
			},

			{
				"IDS_CHARTS_STYLES_REMOVE",  "Entfernen"
			},

			{
				"IDK_CHARTS_STYLES_REMOVE_KEY",  new Integer(69)
			},

			{
				"IDS_CHARTS_STYLES_RESET_SEQ",  "Sequenz zurücksetzen"
			},

			{
				"IDK_CHARTS_STYLES_RESET_SEQ_KEY",  new Integer(83)
			},

			{
				"IDS_CHARTS_AVAIL_EDIT",  "Bearbeiten"
			},

			{
				"IDK_CHARTS_AVAIL_EDIT_KEY",  new Integer(68)
			},

			{
				"IDS_CHARTS_AVAIL_RESET",  "Zurücksetzen"
			},

			{
				"IDK_CHARTS_AVAIL_RESET_KEY",  new Integer(69)
			},

			{
				"IDS_CHARTS_AVAILABLE_COLORS",  "Verfügbare Farben:"
			},

			{
				"IDK_CHARTS_AVAILABLE_COLORS_KEY",  new Integer(65)
			},

			{
				"IDS_CHARTS_AVAILABLE_LINES",  "Verfügbare Linien:"
			},

			{
				"IDS_CHARTS_AVAILABLE_MARKERS",  "Verfügbare Markierungen:"
			},

			{
				"IDS_CHARTS_AVAILABLE_FILLS",  "Verfügbare Füllmuster:"
			},

			{
				"IDS_CHARTS_TWO_ITEMS_WARNING",  "Die Sequenz muss mindestens zwei Elemente enthalten"
			},

			{
				"IDS_CHARTS_ALL_DATA",  "Alle Datenelemente"
			},

			{
				"IDS_CHARTS_CAT",  "Kategorie"
			},

			{
				"ERR_CHARTS_RESET_DEFAULT_WARN",  "Auf Standardsequenz zurücksetzen?"
			},

			{
				"IDS_NAV_TREE_LOG_OPEN32_IMAGE",  "NavTreeLogOpen32.png"
			},

			{
				"IDS_NAV_TREE_LOG_CLOSED32_IMAGE",  "NavTreeLogClosed32.png"
			},

			{
				"IDS_NAV_TREE_WARNING_OPEN32_IMAGE",  "NavTreeWarningOpen32.png"
			},

			{
				"IDS_NAV_TREE_WARNING_CLOSED32_IMAGE",  "NavTreeWarningClosed32.png"
			},

			{
				"IDS_NAV_TREE_NOTES_OPEN32_IMAGE",  "NavTreeNotesOpen32.png"
			},

			{
				"IDS_NAV_TREE_NOTES_CLOSED32_IMAGE",  "NavTreeNotesClosed32.png"
			},

			{
				"IDS_NAV_TREE_TITLE_OPEN32_IMAGE",  "NavTreeTitleOpen32.png"
			},

			{
				"IDS_NAV_TREE_TITLE_CLOSED32_IMAGE",  "NavTreeTitleClosed32.png"
			},

			{
				"IDS_NAV_TREE_PAGE_TITLE_OPEN32_IMAGE",  "NavTreePageTitleOpen32.png"
			},

			{
				"IDS_NAV_TREE_PAGE_TITLE_CLOSED32_IMAGE",  "NavTreePageTitleClosed32.png"
			},

			{
				"IDS_NAV_TREE_TABLE_OPEN32_IMAGE",  "NavTreeTableOpen32.png"
			},

			{
				"IDS_NAV_TREE_TABLE_CLOSED32_IMAGE",  "NavTreeTableClosed32.png"
			},

			{
				"IDS_NAV_TREE_CHART_OPEN32_IMAGE",  "NavTreeChartOpen32.png"
			},

			{
				"IDS_NAV_TREE_CHART_CLOSED32_IMAGE",  "NavTreeChartClosed32.png"
			},

			{
				"IDS_NAV_TREE_TEXT_OPEN32_IMAGE",  "NavTreeTextOpen32.png"
			},

			{
				"IDS_NAV_TREE_TEXT_CLOSED32_IMAGE",  "NavTreeTextClosed32.png"
			},

			{
				"IDS_NAV_TREE_GRAPH_OPEN32_IMAGE",  "NavTreeGraphOpen.png"
			},

			{
				"IDS_NAV_TREE_GRAPH_CLOSED32_IMAGE",  "NavTreeGraphClosed.png"
			},

			{
				"IDS_NAV_TREE_TREE_MODEL_OPEN32_IMAGE",  "NavTreeTreeModelOpen32.png"
			},

			{
				"IDS_NAV_TREE_TREE_MODEL_CLOSED32_IMAGE",  "NavTreeTreeModelClosed32.png"
			},

			{
				"IDS_NAV_TREE_MODELVIEWER_OPEN32_IMAGE",  "NavTreeModelViewerOpen32.png"
			},

			{
				"IDS_NAV_TREE_MODELVIEWER_CLOSED32_IMAGE",  "NavTreeModelViewerClosed32.png"
			},

			{
				"IDS_BOLD_IMAGE",  "Bold.png"
			},

			{
				"IDS_ITALIC_IMAGE",  "Italic.png"
			},

			{
				"IDS_UNDERLINE_IMAGE",  "Underline.png"
			},

			{
				"IDS_VIEWER_INITIAL_OUTPUT_STATE_PANEL_TITLE",  "Anfänglicher Ausgabestatus"
			},

			{
				"IDS_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE",  "Textausgabe"
			},

			{
				"IDK_VIEWER_TEXT_OUTPUT_FONT_PANEL_TITLE_KEY",  new Integer(79)
			},

			{
				"IDS_VIEWER_ITEM_NAMES_WIN_OS",  new String[] {"Log", "Warnungen", "Anmerkungen", "Titel", "Seitentitel", "Pivot-Tabelle", "Diagramm", "Textausgabe", "Baummodell", "Modellanzeige"}
			},

			{
				"IDS_VIEWER_ITEM_NAMES_OTHER_OS",  new String[] {"Log", "Warnungen", "Anmerkungen", "Titel", "Seitentitel", "Pivot-Tabelle", "Diagramm", "Textausgabe", "Baummodell", "Modellanzeige"}
			},

			{
				"IDS_VIEWER_ITEM_LABEL",  "Objekt:"
			},

			{
				"IDK_VIEWER_ITEM_LABEL_KEY",  new Integer(79)
			},

			{
				"IDS_VIEWER_FONT_LABEL",  "Schriftart:"
			},

			{
				"IDK_VIEWER_FONT_LABEL_KEY",  new Integer(67)
			},

			{
				"IDK_VIEWER_PAGE_TITLE_FONT_LABEL_KEY",  new Integer(79)
			},

			{
				"IDK_VIEWER_TEXT_OUTPUT_FONT_LABEL_KEY",  new Integer(78)
			},

			{
				"IDS_VIEWER_SIZE_LABEL",  "Größe:"
			},

			{
				"IDK_VIEWER_SIZE_LABEL_KEY",  new Integer(73)
			},

			{
				"IDK_VIEWER_PAGE_TITLE_SIZE_LABEL_KEY",  new Integer(90)
			},

			{
				"IDK_VIEWER_TEXT_OUTPUT_SIZE_LABEL_KEY",  new Integer(69)
			},

			{
				"IDS_VIEWER_CONTENTS_LABEL",  "Anzeigestatus:"
			},

			{
				"IDS_VIEWER_ITEM_ICON_LABEL",  "Objektsymbol:"
			},

			{
				"IDK_VIEWER_ITEM_ICON_LABEL_KEY",  new Integer(77)
			},

			{
				"IDS_VIEWER_SHOWN_RADIO",  "Eingeblendet"
			},

			{
				"IDK_VIEWER_SHOWN_RADIO_KEY",  new Integer(69)
			},

			{
				"IDS_VIEWER_HIDDEN_RADIO",  "Ausgeblendet"
			},

			{
				"IDK_VIEWER_HIDDEN_RADIO_KEY",  new Integer(65)
			},

			{
				"IDS_VIEWER_JUSTIFICATION_LABEL",  "Ausrichtung:"
			},

			{
				"IDS_VIEWER_ALIGN_LEFT_RADIO",  "Linksbündig"
			},

			{
				"IDK_VIEWER_ALIGN_LEFT_RADIO_KEY",  new Integer(78)
			},

			{
				"IDS_VIEWER_ALIGN_CENTER_RADIO",  "Zentriert"
			},

			{
				"IDK_VIEWER_ALIGN_CENTER_RADIO_KEY",  new Integer(73)
			},

			{
				"IDS_VIEWER_ALIGN_RIGHT_RADIO",  "Rechtsbündig"
			},

			{
				"IDK_VIEWER_ALIGN_RIGHT_RADIO_KEY",  new Integer(82)
			},

			{
				"IDS_VIEWER_DISPLAY_CMD_CHECK_BOX",  "Befehle im Log anzeigen"
			},

			{
				"IDK_VIEWER_DISPLAY_CMD_CHECK_BOX_KEY",  new Integer(77)
			},

			{
				"IDS_VIEWER_FONT_TYPES_TITLE",  "Titel"
			},

			{
				"IDS_VIEWER_FONT_TYPES_PAGE_TITLE",  "Seitentitel"
			},

			{
				"IDS_VIEWER_WIDTH_LABEL",  "Breite:"
			},

			{
				"IDK_VIEWER_WIDTH_LABEL_KEY",  new Integer(73)
			},

			{
				"IDS_VIEWER_LENGTH_LABEL",  "Länge:"
			},

			{
				"IDK_VIEWER_LENGTH_LABEL_KEY",  new Integer(76)
			},

			{
				"IDS_VIEWER_STD_WIDTH_RADIO",  "Standard (80 Zeichen)"
			},

			{
				"IDK_VIEWER_STD_WIDTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_WIDE_WIDTH_RADIO",  "Breit (132 Zeichen)"
			},

			{
				"IDK_VIEWER_WIDE_WIDTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_CUSTOM_WIDTH_RADIO",  "Andere:"
			},

			{
				"IDK_VIEWER_CUSTOM_WIDTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_STD_LENGTH_RADIO",  "Standard (59 Zeilen)"
			},

			{
				"IDK_VIEWER_STD_LENGTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_INFINITE_LENGTH_RADIO",  "Unendlich"
			},

			{
				"IDK_VIEWER_INFINITE_LENGTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_CUSTOM_LENGTH_RADIO",  "Andere:"
			},

			{
				"IDK_VIEWER_CUSTOM_LENGTH_RADIO_KEY",  new Integer(35)
			},

			{
				"IDS_VIEWER_COLOR_CHOOSER_TITLE",  "Farbe"
			},

			{
				"IDS_VIEWER_COLOR_CHOOSER_OTHER_BUTTON",  "Andere"
			},

			{
				"ERR_VIEWER_INVALID_FONT_VALUE_ERROR_MSG",  "Geben Sie eine ganze Zahl zwischen 1 und 99 ein."
			},

			{
				"ERR_VIEWER_EMPTY_VALUE_ERROR_MSG",  "Geben Sie eine ganze Zahl ein."
			},

			{
				"ERR_VIEWER_INVALID_LENGTH_ERROR_MSG",  "Geben Sie eine ganze Zahl zwischen 24 und 9999 ein."
			},

			{
				"ERR_VIEWER_INVALID_WIDTH_ERROR_MSG",  "Geben Sie eine ganze Zahl zwischen 79 und 255 ein."
			},

			{
				"IDS_PIVOT_ADJUST_WIDTHS_PANEL",  "Spaltenbreiten"
			},

			{
				"IDS_PIVOT_LABELS_LBLS",  "Nur an Beschriftungen anpassen"
			},

			{
				"IDK_PIVOT_LABELS_LBLS_KEY",  new Integer(78)
			},

			{
				"IDS_PIVOT_LABELS_DATA_LBLS_NOT_LARGE",  "Für Beschriftung und Daten anpassen, außer bei extrem großen Tabellen"
			},

			{
				"IDK_PIVOT_LABELS_DATA_LBLS_NOT_LARGE_KEY",  new Integer(68)
			},

			{
				"IDS_PIVOT_LABELS_DATA_LBLS",  "Bei allen Tabellen für Beschriftung und Daten anpassen"
			},

			{
				"IDK_PIVOT_LABELS_DATA_LBLS_KEY",  new Integer(85)
			},

			{
				"IDS_PIVOT_TABLELOOK_FILE_FILTER",  "Tabellenvorlage (*.stt)"
			},

			{
				"IDS_PIVOT_TABLES_OPEN_FILE_TITLE",  "Öffnen"
			},

			{
				"IDS_TABLELOOK_FILES",  ".stt"
			},

			{
				"IDS_PIVOT_DEFAULT_EDITING_MODE_PANEL",  "Standardbearbeitungsmodus:"
			},

			{
				"IDK_PIVOT_DEFAULT_EDITING_MODE_PANEL_KEY",  new Integer(77)
			},

			{
				"IDS_PIVOT_EDITING_MODE_COMBO_ITEMS",  new String[] {"Alle Tabellen im Viewer bearbeiten", "Alle bis auf sehr große Tabellen im Viewer bearbeiten", "Alle Tabellen in einem eigenen Fenster öffnen"}
			},

			{
				"IDS_PIVOT_WTABLES_LBL",  "Kopieren breiter Tabellen in Rich Text Format in die Zwischenablage:"
			},

			{
				"IDK_PIVOT_WTABLES_LBL_KEY",  new Integer(66)
			},

			{
				"IDS_PIVOT_WTABLES_COMBO_ITEMS",  new String[] {"Breite nicht anpassen", "Breite passend verkleinern", "Tabelle umbrechen"}
			},

			{
				"IDS_PIVOT_SAMPLE_PANEL",  "Muster"
			},

			{
				"IDS_PIVOT_TABLE_LOOK_PANEL",  "Tabellenvorlage"
			},

			{
				"IDK_PIVOT_TABLE_LOOK_PANEL_KEY",  new Integer(84)
			},

			{
				"IDS_PIVOT_TABLE_LOOK_SYSTEM_DEFAULT",  "<Systemstandard>"
			},

			{
				"IDS_PIVOT_TABLE_LOOK_SYSTEM_NONE",  "None"
			},

			{
				"IDS_PIVOT_TABLE_LOOK_BROWSE",  "Durchsuchen"
			},

			{
				"IDK_PIVOT_TABLE_LOOK_BROWSE_KEY",  new Integer(72)
			},

			{
				"IDS_PIVOT_TABLE_LOOK_SET_DIRECTORY",  "Verzeichnis für Tabellenvorlagen"
			},

			{
				"IDK_PIVOT_TABLE_LOOK_SET_DIRECTORY_KEY",  new Integer(83)
			},

			{
				"IDS_PASTE_VARIABLES_TITLE",  "Variablen einfügen"
			},

			{
				"IDS_PASTE_VARIABLES_NO_OF_VARIABLES",  "Anzahl neuer Variablen:"
			},

			{
				"IDK_PASTE_VARIABLES_NO_OF_VARIABLES_KEY",  new Integer(78)
			},

			{
				"IDS_PASTE_VARIABLES_VARIABLE_NAME",  "Neue Variablennamen:"
			},

			{
				"IDK_PASTE_VARIABLES_VARIABLE_NAME_KEY",  new Integer(86)
			},

			{
				"IDS_PST_SPECIAL_TITLE",  "Inhalte einfügen"
			},

			{
				"IDS_PST_SPECIAL_PASTE_AS",  "Einfügen als"
			},

			{
				"IDK_PST_SPECIAL_PASTE_AS_KEY",  new Integer(65)
			},

			{
				"IDS_PST_SPECIAL_RESULT_TITLE",  "Ergebnis"
			},

			{
				"IDS_PST_SPECIAL_INSERT_NATIVE",  "Fügt den Inhalt der Zwischenablage als SPSS Statistics-Viewer-Objekt in Ihr Dokument ein."
			},

			{
				"IDS_PST_SPECIAL_INSERT_HTML",  "Fügt den Inhalt der Zwischenablage als HTML in das Dokument ein"
			},

			{
				"IDS_PST_SPECIAL_INSERT_TEXT",  "Fügt den Inhalt der Zwischenablage als Text in das Dokument ein"
			},

			{
				"IDS_PST_SPECIAL_INSERT_IMAGE",  "Fügt den Inhalt der Zwischenablage als Bild in das Dokument ein"
			},

			{
				"IDS_PST_SPECIAL_INSERT_NATIVE_IMG",  "SPSSOutput.png"
			},

			{
				"IDS_PST_SPECIAL_INSERT_HTML_IMG",  "HTML.png"
			},

			{
				"IDS_PST_SPECIAL_INSERT_TEXT_IMG",  "Text.png"
			},

			{
				"IDS_PST_SPECIAL_INSERT_IMAGE_IMG",  "Image.png"
			},

			{
				"IDS_PST_SPECIAL_INSERT_RTF",  "Fügt den Inhalt der Zwischenablage als RTF in Ihr Dokument ein."
			},

			{
				"IDS_PST_SPECIAL_INSERT_RTF_IMG",  "RTF.png"
			},

			{
				"IDS_BOLD_IMAGE",  "Bold.png"
			},

			{
				"IDS_ITALIC_IMAGE",  "Italic.png"
			},

			{
				"IDS_UNDERLINE_IMAGE",  "Underline.png"
			},

			{
				"IDS_MI_APPEARANCE_OF_IMPUTED_DATA_PANEL_TITLE",  "Markierung der imputierten Daten"
			},

			{
				"IDS_MI_ANALYIS_IS_OUTPUT_PANEL_TITLE",  "Analyseausgabe"
			},

			{
				"IDS_MI_COLOR_CHOOSER_LABEL",  "Hintergrundfarbe für Zellen:"
			},

			{
				"IDK_MI_COLOR_CHOOSER_LABEL_KEY",  new Integer(90)
			},

			{
				"IDS_MI_FONT_LABEL",  "Schriftart:"
			},

			{
				"IDK_MI_FONT_LABEL_KEY",  new Integer(83)
			},

			{
				"IDS_MI_RESULTS_BOTH_RADIO",  "Ergebnisse für beobachtete und imputierte Daten"
			},

			{
				"IDK_MI_RESULTS_BOTH_RADIO_KEY",  new Integer(66)
			},

			{
				"IDS_MI_RESULTS_OBSERVED_RADIO",  "Ergebnisse nur für beobachtete Daten"
			},

			{
				"IDK_MI_RESULTS_OBSERVED_RADIO_KEY",  new Integer(79)
			},

			{
				"IDS_MI_RESULTS_IMPUTED_RADIO",  "Ergebnisse nur für imputierte Daten"
			},

			{
				"IDK_MI_RESULTS_IMPUTED_RADIO_KEY",  new Integer(77)
			},

			{
				"IDS_MI_POOLED_RESULTS_CHECK_BOX",  "Kombinierte Ergebnisse"
			},

			{
				"IDK_MI_POOLED_RESULTS_CHECK_BOX_KEY",  new Integer(75)
			},

			{
				"IDS_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX",  "Diagnosestatistik"
			},

			{
				"IDK_MI_DIAGNOSTIC_STATISTICS_CHECK_BOX_KEY",  new Integer(68)
			},

			{
				"IDS_GROUP_PES",  "Predictive Enterprise Repository"
			},

			{
				"IDS_SHOW_PES_ON_OPEN",  "Abrufoption beim Öffnen von Dateien anzeigen"
			},

			{
				"IDK_SHOW_PES_ON_OPEN_KEY",  new Integer(90)
			}

		});
    }
}
