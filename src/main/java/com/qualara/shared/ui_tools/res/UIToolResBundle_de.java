/*
 * Supplies German resources for the shared UI tools as a ListResourceBundle whose table maps
 * string keys to display texts, mnemonic key codes, menu KeyStrokes and image file names. Resource
 * lookups reach the table through getContents, which returns the static contents array; the
 * library turns it into a key map on the first lookup. Image rows hold bare file names that
 * callers join to the class-path folder from getImageFolder, and getDefaultResourceBundleName
 * gives the dotted name for loading this bundle by name. Texts containing %s are meant for
 * String.format, texts with {0} and {1} are meant for MessageFormat, and a bare % elsewhere is
 * literal text. The shortcut rows call Toolkit.getMenuShortcutKeyMask while the class initializes,
 * and that call throws HeadlessException in a headless AWT environment.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * German string, mnemonic, shortcut and image resources for the shared UI tools.
 */

public class UIToolResBundle_de extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its value: a String for texts and image names, an Integer for
	 * mnemonics such as Integer.valueOf('R'), which holds the character code 82, or a KeyStroke
	 * for shortcuts. Callers read mnemonic and shortcut rows with getObject and a cast, since
	 * getString on them throws ClassCastException. The library rejects a null key or value with
	 * NullPointerException, and for a key listed in several rows the last row's value is the one
	 * looked up. As a worked case, MessageFormat fills ERR_WARNING_MESSAGE with 1 and 10 to read
	 * "...zwischen 1 und 10 sein."
	 */
	static Object[][] contents =
	{
		{"IDS_BUTTON_SAMPLE_CHAR", "A"},
		{"IDS_DOWN_ARROW_IMAGE", "smallDown.gif"},
		{"LOCK_IMAGE", "lock.gif"},

		// common resource IDs

		{"ERR_BROWSER_LAUNCH_MSG", "Fehler beim Versuch, den Webbrowser zu starten."},

		{"ERR_CHM_LAUNCH_MSG", "Fehler beim Versuch, CHM-Hilfe in Windows zu starten."},
		{"IDS_ERROR_HELP_TITLE", "Hilfesystem"},

		{"ERR_HELP_NO_FILE_MSG", "Hilfedatei wurde nicht gefunden:\n%s"},
		{"ERR_HELP_NO_HELP_ID_MSG", "Hilfe-ID f\u00fcr dieses Dialogfeld nicht definiert."},
		{"IDS_CANCEL", "Abbrechen"},
		{"IDK_CANCEL_KEY", Integer.valueOf(35)},
		{"IDS_HELP", "Hilfe"},
		{"IDK_HELP_KEY", Integer.valueOf(35)},
		{"IDS_CANT_UNDO", "Kein R\u00fcckg\u00e4ngig"},
		{"IDS_CANT_REDO", "Kein Wiederholen"},

		{"IDS_85", "Anzahl als Spalten% in Schicht (Basis: Antworten)"},
		{"IDS_1", "Ungewichtete Anzahl"},
		{"IDS_0", "Anzahl"},
		{"IDS_2", "Anzahl als Zeilen%"},
		{"IDS_3", "Anzahl als Spalten%"},
		{"IDS_4", "Anzahl als Tabellen%"},
		{"IDS_5", "Anzahl als Untertabellen%"},
		{"IDS_6", "Anzahl als Schichten%"},
		{"IDS_32", "Maximum"},
		{"IDS_33", "Mittelwert"},
		{"IDS_34", "Median"},
		{"IDS_35", "Minimum"},
		{"IDS_36", "Fehlend"},
		{"IDS_43", "Bereich"},
		{"IDS_45", "Standardabweichung"},
		{"IDS_37", "Modalwert"},
		{"IDS_5", "Anzahl als Untertabellen%"},
		{"IDS_6", "Anzahl als Schichten%"},
		{"IDS_38", "05. Perzentil"},
		{"IDS_39", "25. Perzentil"},
		{"IDS_40", "75. Perzentil"},
		{"IDS_41", "95. Perzentil"},
		{"IDS_42", "99. Perzentil"},
		{"IDS_44", "Standardfehler des Mittelwerts"},
		{"IDS_46", "Summe"},
		{"IDS_48", "G\u00fcltige N"},
		{"IDS_49", "Varianz"},
		{"IDS_50", "Summe als Zeilen%"},
		{"IDS_51", "Summe als Spalten%"},
		{"IDS_52", "Summe als Tabellen%"},
		{"IDS_7", "Anzahl als Zeilen% in Schicht"},
		{"IDS_8", "Anzahl als Spalten% in Schicht"},
		{"IDS_9", "G\u00fcltige N als Zeilen%"},
		{"IDS_10", "G\u00fcltige N als Spalten%"},
		{"IDS_11", "G\u00fcltige N als Tabellen%"},
		{"IDS_53", "Summe als Untertabellen%"},
		{"IDS_54", "Summe als Schichten%"},
		{"IDS_9", "G\u00fcltige N als Zeilen%"},
		{"IDS_10", "G\u00fcltige N als Spalten%"},
		{"IDS_11", "G\u00fcltige N als Tabellen%"},
		{"IDS_12", "G\u00fcltige N als Untertabellen%"},
		{"IDS_13", "G\u00fcltige N als Schichten%"},
		{"IDS_64", "Antworten"},
		{"IDS_65", "Antworten als Zeilen%"},
		{"IDS_66", "Antworten als Spalten%"},
		{"IDS_67", "Antworten als Tabellen%"},
		{"IDS_68", "Antworten als Untertabellen%"},
		{"IDS_69", "Antworten als Schichten%"},
		{"IDS_7", "Anzahl als Zeilen% in Schicht"},
		{"IDS_8", "Anzahl als Spalten% in Schicht"},
		{"IDS_14", "G\u00fcltige N als Zeilen% in Schicht"},
		{"IDS_15", "G\u00fcltige N als Spalten% in Schicht"},
		{"IDS_16", "Gesamtanzahl als Zeilen%"},
		{"IDS_17", "Gesamtanzahl als Spalten%"},
		{"IDS_18", "Gesamtanzahl als Tabellen%"},
		{"IDS_19", "Gesamtanzahl als Untertabellen%"},
		{"IDS_20", "Gesamtanzahl als Schichten%"},
		{"IDS_21", "Gesamtanzahl als Zeilen% in Schicht"},
		{"IDS_22", "Gesamtanzahl als Spalten% in Schicht"},
		{"IDS_47", "Gesamtanzahl"},
		{"IDS_55", "Summe als Zeilen% in Schicht"},
		{"IDS_56", "Summe als Spalten% in Schicht"},
		{"IDS_70", "Antworten als Zeilen% in Schicht"},
		{"IDS_71", "Antworten als Spalten% in Schicht"},
		{"IDS_72", "Antworten als Zeilen% (Basis: Anzahl)"},
		{"IDS_73", "Antworten als Spalten% (Basis: Anzahl)"},
		{"IDS_74", "Antworten als Tabellen% (Basis: Anzahl)"},
		{"IDS_75", "Antworten als Untertabellen% (Basis: Anzahl)"},
		{"IDS_76", "Antworten als Schichten% (Basis: Anzahl)"},
		{"IDS_77", "Antworten als Zeilen% in Schicht (Basis: Anzahl)"},
		{"IDS_78", "Antworten als Spalten% in Schicht (Basis: Anzahl)"},
		{"IDS_79", "Anzahl als Zeilen% (Basis: Antworten)"},
		{"IDS_80", "Anzahl als Spalten% (Basis: Antworten)"},
		{"IDS_81", "Anzahl als Tabellen% (Basis: Antworten)"},
		{"IDS_82", "Anzahl als Untertabellen% (Basis: Antworten)"},
		{"IDS_83", "Anzahl als Schichten% (Basis: Antworten)"},
		{"IDS_84", "Anzahl als Zeilen% in Schicht (Basis: Antworten)"},
		{"IDS_NEG_VALUE", " (neg. Wert)"},
		// common strings
		{"IDS_AUTO_FORMAT", "Auto"},
		{"IDS_RESET", "Zur\u00fccksetzen"},
		{"IDK_RESET_KEY", Integer.valueOf('R')},
		{"IDS_DEF_CAT_NAME", "Kategorie"},
		{"IDS_SUBTOTAL", "Zwischenergebnis"},
		{"IDS_TOTAL", "Gesamt"},
		{"IDS_MISSING_VALUE", "Fehlender Wert"},
		{"IDS_MISSING_VALUES", "Fehlende Werte"},
		{"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Zeilen- und Spaltenvariablen vertauschen"},
		{"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf('T')},
		{"IDS_CANVASMENU_SELECT_ROW_VARS", "Alle Zeilenvariablen ausw\u00e4hlen"},
		{"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf('Z')},
		{"IDS_CANVASMENU_SELECT_COL_VARS", "Alle Spaltenvariablen ausw\u00e4hlen"},
		{"IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf('S')},
		{"IDS_CANVASMENU_SELECT_LAYER_VARS", "Alle Schichtvariablen ausw\u00e4hlen"},
		{"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf('S')},
		{"IDS_CANVASMENU_UNDO_ADDVARS", "Variablen hinzuf\u00fcgen"},
		{"IDS_CANVASMENU_UNDO_MOVEVARS", "Variablen verschieben"},
		{"IDS_CANVASMENU_UNDO_REMOVEVARS", "Variablen entfernen"},
		{"IDS_CANVASMENU_UNDO_STATS", "Auswertungen \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_SUMSRC", "Quelle der Auswertungen \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_VIS", "Sichtbarkeit der Auswertungen \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_POS", "Position der Auswertungen \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_CATPOS", "Position der Kategorien \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_CAT", "Kategorien \u00e4ndern"},
		{"IDS_CANVASMENU_UNDO_SWAP", "Zeilen- und Spaltenvariablen vertauschen"},
		{"IDS_CANVASMENU_CUT", "Ausschneiden"},
		{"IDK_CANVASMENU_CUT_KEY", Integer.valueOf('T')},
		{"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_COPY", "Kopieren"},
		{"IDK_CANVASMENU_COPY_KEY", Integer.valueOf('K')},
		{"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_PASTE", "Einf\u00fcgen"},
		{"IDK_CANVASMENU_PASTE_KEY", Integer.valueOf('E')},
		{"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_CANVASMENU_PASTE_ABOVE", "\u00dcber"},
		{"IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf('B')},
		{"IDS_CANVASMENU_PASTE_BELOW", "Unter"},
		{"IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf('B')},
		{"IDS_CANVASMENU_PASTE_LEFT", "Links"},
		{"IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf('L')},
		{"IDS_CANVASMENU_PASTE_RIGHT", "Rechts"},
		{"IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf('R')},
		{"IDS_CANVASMENU_PASTE_REPLACE", "Ersetzen"},
		{"IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf('P')},
		{"IDS_CANVASMENU_DELETE", "L\u00f6schen"},
		{"IDK_CANVASMENU_DELETE_KEY", Integer.valueOf('S')},
		{"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
		{"IDS_CANVASMENU_SHOW_NAME", "Variablenname anzeigen"},
		{"IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf('N')},
		{"IDS_CANVASMENU_SHOW_LABEL", "Variablenlabel anzeigen"},
		{"IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf('V')},
		{"IDK_UNDO_KEY", Integer.valueOf('R')},
		{"IDK_REDO_KEY", Integer.valueOf('W')},
		{"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"IDS_WARNING_TITLE", "Ung\u00fcltige Eingabe"},
		{"ERR_WARNING_MESSAGE", "Der eingegebene Wert muss eine Zahl zwischen {0} und {1} sein."},
		{"ERR_WARNING_INVALID_NUMBER", "Ung\u00fcltiger numerischer Wert."},
		{"ERR_WARNING_MSG_INCLUDE_MIN", "Der eingegebene Wert muss eine Zahl gr\u00f6\u00dfer oder gleich {0} und kleiner als {1} sein."},
		{"ERR_WARNING_MSG_INCLUDE_MAX", "Der eingegebene Wert muss eine Zahl gr\u00f6\u00dfer als {0} und kleiner oder gleich {1} sein."},
		{"ERR_WARNING_MSG_INCLUDE_NONE", "Der eingegebene Wert muss eine Zahl gr\u00f6\u00dfer als {0} und kleiner als {1} sein."},
		{"IDS_COLOR_RADIO_BUTTON_BLACK", "Schwarz"},
		{"IDS_COLOR_RADIO_BUTTON_WHITE", "Wei\u00df"},
		{"IDS_COLOR_RADIO_BUTTON_NONE", "Transparent"},
		{"IDS_COLOR_WELL_PANEL_RESET", "Zur\u00fccksetzen"},
		{"IDK_COLOR_WELL_PANEL_RESET_KEY", Integer.valueOf('R')},
		{"IDS_COLOR_WELL_PANEL_EDIT", "Bearbeiten"},
		{"IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf('E')},
		{"IDS_UNDO", "R\u00fcckg\u00e4ngig"},
		{"IDS_REDO", "Wiederholen"},
		{"IDS_CUT", "Ausschneiden"},
		{"IDS_COPY", "Kopieren"},
		{"IDS_PASTE", "Einf\u00fcgen"},
		{"IDS_DELETE", "L\u00f6schen"},
		{"IDS_SELECTALL", "Alle markieren"},
		{"IDS_COLOR_OTHER", "Andere..."},
		{"IDK_COLOR_OTHER_KEY", Integer.valueOf('O')},
		{"IDS_COLOR_CHOOSER_COLOR", "Farbe ausw\u00e4hlen"},
		{"IDS_CALENDAR_SELECT_DATE", "Datum ausw\u00e4hlen"},
		{"IDS_CALENDAR_JANUARY", "Januar"},
		{"IDS_CALENDAR_FEBRUARY", "Februar"},
		{"IDS_CALENDAR_MARCH", "M\u00e4rz"},
		{"IDS_CALENDAR_APRIL", "April"},
		{"IDS_CALENDAR_MAY", "Mai"},
		{"IDS_CALENDAR_JUNE", "Juni"},
		{"IDS_CALENDAR_JULY", "Juli"},
		{"IDS_CALENDAR_AUGUST", "August"},
		{"IDS_CALENDAR_SEPTEMBER", "September"},
		{"IDS_CALENDAR_OCTOBER", "Oktober"},
		{"IDS_CALENDAR_NOVEMBER", "November"},
		{"IDS_CALENDAR_DECEMBER", "Dezember"},
		{"IDS_CALENDAR_SUNDAY", "So"},
		{"IDS_CALENDAR_MONDAY", "Mo"},
		{"IDS_CALENDAR_TUESDAY", "Di"},
		{"IDS_CALENDAR_WEDNESDAY", "Mi"},
		{"IDS_CALENDAR_THURSDAY", "Do"},
		{"IDS_CALENDAR_FRIDAY", "Fr"},
		{"IDS_CALENDAR_SATURDAY", "Sa"},
		{"IDS_DIMENSIONS_VARTYPE_NONE", "Keine"},
		{"IDS_DIMENSIONS_VARTYPE_LONG", "Lang"},
		{"IDS_DIMENSIONS_VARTYPE_TEXT", "Text"},
		{"IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "Kategorial"},
		{"IDS_DIMENSIONS_VARTYPE_OBJECT", "Objekt"},
		{"IDS_DIMENSIONS_VARTYPE_DATE", "Datum"},
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE", "Double"},
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN", "Boolesch"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL", "Niveau"},
		{"IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png"},
		{"IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png"},
		{"IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png"},
		{"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png"},
		{"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png"},
		{"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png"},
		{"IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png"},
		{"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png"},
		{"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png"},
		{"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", ""},
		{"ERR_STRING_OVERFLOW_MSG", "Der Textwert ist zu lang f\u00fcr das aktuelle Server-Gebietsschema"},
		{"ERR_STRING_UNMAPPABLE_MSG", "Der Textwert kann im aktuellen Server-Gebietsschema nicht zugeordnet werden"},
		{"IDS_DEF_EXTENSION_NAME", "dialog"},
		{"IDS_DEF_ID_PREFIX", "item_"},
		{"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "Transformation in Attributen aufzeichnen"},
		{"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", Integer.valueOf('T')},
		{"ERR_INVALID_STYLESHEET", "Stylesheet %s ist kein g\u00fcltiger Stylesheet-Name."},
		// Abbreviations used in date and time cell formats
		{"CellDateTimeQuarter", "Q"},
		{"CellDateTimeWeek", "W"},
		// Common Format Values
		{"CellFormatPercent", "%"},
		{"CellFormatCurrencyDolor", "$"},
	};

	/**
	 * This is a class-path resource path with slash separators, not a package name. The trailing
	 * slash lets callers append an image file name directly, for example
	 * "com/qualara/shared/ui_tools/res/images/lock.gif" for LOCK_IMAGE.
	 */
	private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

	/**
	 * Lets callers build a class-path resource path by plain concatenation. For example,
	 * getImageFolder() plus the IDS_DOWN_ARROW_IMAGE value gives
	 * "com/qualara/shared/ui_tools/res/images/smallDown.gif". That slash-separated form, with no
	 * leading slash, is the form ClassLoader.getResource takes.
	 */
	public static String getImageFolder()
	{
		// Being static, this needs no bundle instance and no key lookup; only the file names come
		// from the contents table.
		return IMAGES_DIR;
	}

	/**
	 * Gives the bundle's fully qualified class name in dot form, which is the form
	 * ResourceBundle.getBundle expects for a base name. The image folder, by contrast, is
	 * slash-separated.
	 */
	public static String getDefaultResourceBundleName()
	{
		// A literal rather than the class's own getName, so it must be changed in step if the
		// class is renamed or moved. Otherwise getBundle with this name throws
		// MissingResourceException.
		return "com.qualara.shared.ui_tools.res.UIToolResBundle_de";
	}

	/**
	 * ListResourceBundle calls this once, lazily, on the first key lookup or key listing and
	 * copies the pairs into its own map. That map, not this array, answers every later lookup.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, and the field is neither final nor private. A row
		// changed before a bundle instance's first lookup therefore shows up in that instance,
		// while changes made afterwards do not.
		return contents;
	}
}
