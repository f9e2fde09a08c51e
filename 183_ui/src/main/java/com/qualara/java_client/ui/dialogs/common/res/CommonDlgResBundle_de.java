/*
 * Supplies the German texts, mnemonic key codes, keyboard shortcuts, option lists and image file
 * names for common dialogs, as a java.util.ListResourceBundle that ResourceBundle.getBundle can
 * choose for a German locale. The whole table lives in one static two-column array. getContents
 * hands that array to the ListResourceBundle base class, which on the first lookup turns it into a
 * key-to-value map and answers later getString, getStringArray and getObject calls from that map.
 * A key missing here goes to the parent bundle if getBundle set one; otherwise the call throws
 * MissingResourceException. Two static helpers return the image folder path and this bundle's
 * class name without an instance.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle finds this class by its name, which is the base name plus the _de
 * suffix. It creates the class through the implicit public no-argument constructor, so the class
 * must stay public and keep a no-argument constructor. The compiler turns the backslash-u escapes
 * into characters, so the source stays ASCII while the strings hold umlauts and ß at run time.
 * Placeholders come in two styles. With String.format, "Kategorie %d" and 3 give "Kategorie 3",
 * and %1$S upper-cases its argument. With java.text.MessageFormat, "Es werden {0} von {1}
 * Variablen beibehalten." with 5 and 12 gives "Es werden 5 von 12 Variablen beibehalten."
 */
public class CommonDlgResBundle_de extends ListResourceBundle
{

	/**
	 * Each row pairs a String key with a non-null value, and the type of the value varies. Texts,
	 * messages and image file names are String. Mnemonics are Integer, boxed from a
	 * java.awt.event.KeyEvent virtual key code. Shortcuts are javax.swing.KeyStroke, such as Alt+F
	 * under IDK_FONT_SHORTCUT. Combo and option lists are String[]. The accessor must match the
	 * type: getString("IDS_CANCEL") gives "Abbrechen", but getString("IDK_CANCEL_KEY") throws
	 * ClassCastException, so key codes are read with getObject and cast to Integer. The prefix
	 * alone does not fix the type, because IDS_PREVIEW_PAGESETUP_KEY and IDS_MODEL_PRINT_ALL_KEY
	 * also hold Integer codes.
	 */
	private static final Object[][] contents = { { "IDS_OK", "OK" }, { "IDS_PASTE", "Einf\u00fcgen" }, { "IDK_PASTE_KEY", Integer.valueOf( KeyEvent.VK_E ) }, { "IDS_RESET", "Zur\u00fccksetzen" },
			{ "IDK_RESET_KEY", KeyEvent.VK_R }, { "IDS_CANCEL", "Abbrechen" }, { "IDK_CANCEL_KEY", KeyEvent.VK_END }, { "IDS_HELP", "Hilfe" }, { "IDK_HELP_KEY", KeyEvent.VK_END },
			{ "IDS_CONTINUE", "Weiter" }, { "IDS_RETURN_TO_DIALOG", "Zur\u00fcck zum Dialogfeld" }, { "IDS_APPLY", "Zuweisen" }, { "IDK_APPLY_KEY", KeyEvent.VK_I }, { "IDS_CLOSE", "Schlie\u00dfen" },
			{ "IDS_BACK", "< Zur\u00fcck" }, { "IDS_BACK_MAC", "Zur\u00fcck" }, { "IDK_BACK_KEY", KeyEvent.VK_Z }, { "IDS_NEXT", "Weiter >" }, { "IDS_NEXT_MAC", "Weiter" }, { "IDK_NEXT_KEY", KeyEvent.VK_I },
			{ "IDS_FINISH", "Fertigstellen" }, { "IDS_FINISH_MAC", "Fertig" }, { "IDK_FINISH_KEY", KeyEvent.VK_END }, { "IDS_STOP", "Stopp" }, { "IDK_STOP_KEY", KeyEvent.VK_S },
			{ "IDS_DEFINE", "Definieren" }, { "IDS_COPY", "Kopieren" }, { "IDS_HOME_PAGE_BUTTON", "Homepage..." }, { "IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_H }, { "IDS_YES", "Ja" },
			{ "IDK_YES_KEY", KeyEvent.VK_A }, { "IDS_NO", "Nein" }, { "IDK_NO_KEY", KeyEvent.VK_N }, { "IDS_ADDITIONAL_DETAILS", "Zus\u00e4tzliche Details" }, { "IDS_YES_TO_ALL", "Alle" },
			{ "IDK_YES_TO_ALL_KEY", KeyEvent.VK_A }, { "IDS_DONT_SHOW_DIALOG", "Dieses Dialogfeld nicht mehr anzeigen" },

			{ "IDS_DEFINE_VAR_PROPERTIES", "Variableneigenschaften definieren..." }, { "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_V },

			{ "IDS_COMMON_OPTIONS_3DOT", "Optionen..." }, { "IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_P }, { "IDS_REPORT_COMMON_OPTIONS_3DOT", "Optionen..." },
			{ "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_I }, { "IDS_REPORT_COMMON_LAYOUT_3DOT", "Layout..." }, { "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_Y },
			{ "IDS_REPORT_COMMON_TITLES_3DOT", "Titel..." }, { "IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_I }, { "IDS_COMMON_STATS_3DOT", "Statistiken..." },
			{ "IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S }, { "IDS_COMMON_SUMMARY_3DOT", "Auswertung..." }, { "IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_A },
			{ "IDS_COMMON_FORMAT_3DOT", "Format..." }, { "IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_O }, { "IDS_COMMON_DATA_FORMAT_3DOT", "Format..." },
			{ "IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_M },

			{ "IDS_COMMON_MODEL_BUTTON", "Modell..." }, { "IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M }, { "IDS_COMMON_CONTRASTS_BUTTON", "Kontraste..." },
			{ "IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_K }, { "IDS_COMMON_PLOTS_BUTTON", "Diagramme..." }, { "IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_D }, { "IDS_COMMON_POSTHOC_BUTTON", "Post Hoc..." },
			{ "IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H }, { "IDS_COMMON_REGU_BUTTON", "Regularisierung..." }, { "IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_E },
			{ "IDS_COMMON_SAVE_BUTTON", "Speichern..." }, { "IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_S }, { "IDS_COMMON_SAVE_DLG_BUTTON", "Speichern" }, { "IDS_COMMON_OUTPUT_BUTTON", "Ausgabe..." },
			{ "IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_A }, { "IDS_COMMON_RESTRICT_BUTTON", "Einschr\u00e4nkungen..." }, { "IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_E },
			{ "IDS_COMMON_EXACT_BUTTON", "Exakt..." }, { "IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_X }, { "IDS_COMMON_MISS_VALUE_BUTTON", "Fehlende Werte..." },
			{ "IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_F }, { "IDS_COMMON_IF_BUTTON", "Falls..." }, { "IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_COMMON_CHANGE_BUTTON", "\u00c4ndern" }, { "IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_H }, { "IDS_CONTROL_RULES_BUTTON", "Steuerregeln..." },
			{ "IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E },

			{ "IDS_SRVR_LOGON_SETTINGS", "Einstellungen f\u00fcr Server-Anmeldung" }, { "IDS_SERVER_NAME_COLON", "Server-Name:" }, { "IDS_PORT_NUMBER_COLON", "Port-Nr.:" },
			{ "IDS_DESCRIPTION_COLON", "Beschreibung:" }, { "IDS_ADV_CONNECTION_SETTINGS", "Erweiterte Vebindungseinstellungen" }, { "IDS_SSL_CONNECT", "Verbinden mit Secure Socket Layer" },
			{ "IDS_SRVR_SEARCH_DIALOG", "Nach Servern suchen" }, { "IDS_SERVER_LOGIN", "Login beim Server" }, { "IDS_SERVER_NAME", "Server-Name" }, { "IDS_DESCRIPTION", "Beschreibung" }, { "IDS_PORT", "Port" },
			{ "IDS_STARTUP_DEFAULT", "H\u00e4kchen markiert Verbindung beim Start" }, { "IDS_ADD_ELLIPSIS", "Hinzuf\u00fcgen..." }, { "IDS_EDIT_ELLIPSIS", "Bearbeiten..." },
			{ "IDS_DELETE", "L\u00f6schen" }, { "IDS_SEARCH", "Suche..." }, { "IDS_USER_ID_COLON", "Benutzername:" }, { "IDS_PASSWORD_COLON", "Passwort:" }, { "IDS_DOMAIN_COLON", "Dom\u00e4ne:" },
			{ "IDS_RETAIN_PSWD", "Passwort merken" },

			{ "IDS_NONE_PARENS", "(keine)" }, { "IDS_DEFAULT", "Standard" }, { "IDS_COP_ERROR_DIALOG", "COP: FEHLER-Dialog" }, { "IDS_COP_CLUSTER_NAME", "Cluster" },

			{ "IDS_SERVER_NAME_REQUIRED_MSG", "Servername erforderlich. Geben Sie einen Servernamen ein." },
			{ "IDS_PORT_REQUIRED_MSG", "Portnummer erforderlich. Geben Sie eine Portnummer ein (0-65535)." },
			{ "IDS_PORT_OUT_OF_RANGE_MSG", "Die Portnummer liegt au\u00dferhalb des zul\u00e4ssigen Bereichs. Geben Sie eine Portnummer ein (0-65535)." },

			{ "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" }, { "IDS_UP_ARROW_IMAGE", "up_arrow.png" }, { "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" }, { "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
			{ "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" }, { "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" }, { "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
			{ "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" }, { "IDS_SMALL_PLUS_IMAGE", "small_plus.png" }, { "IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png" },
			{ "IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png" }, { "IDS_SMALL_DELETE_IMAGE", "small_delete.png" }, { "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
			{ "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" }, { "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
			{ "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" }, { "IDS_EXCLUDE_IMAGE", "exclude.png" }, { "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
			{ "IDS_INCLUDE_IMAGE", "include.png" }, { "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },

			{ "IDS_SCALE_VAR_IMAGE", "scaleVar.png" }, { "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" }, { "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
			{ "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" }, { "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" }, { "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },
			{ "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" }, { "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" }, { "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
			{ "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" }, { "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" }, { "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
			{ "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" }, { "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" }, { "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },

			{ "IDS_FACTOR_IMAGE", "factor.png" }, { "IDS_COVARIATE_IMAGE", "covariate.png" }, { "IDS_RANDOM_IMAGE", "random.png" }, { "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },

			{ "IDS_ROLE_INPUT_IMAGE", "role_input.png" }, { "IDS_ROLE_TARGET_IMAGE", "role_target.png" }, { "IDS_ROLE_BOTH_IMAGE", "role_both.png" }, { "IDS_ROLE_NONE_IMAGE", "role_none.png" },
			{ "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" }, { "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },

			{ "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" }, { "IDS_MISSING_CAT_IMAGE", "missing_cat.png" }, { "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },
			{ "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" }, { "IDS_MIXED_SELECTION", "Gemischte Auswahl" }, { "IDS_NO_CATEGORIES", "Keine Kategorien" }, { "IDS_SCALE_VARIABLE", "(metrische Variable)" },
			{ "IDS_NO_SELECTIONS", "Keine Variablen ausgew\u00e4hlt" }, { "IDS_CATEGORY_NUM", "Kategorie %d" }, { "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
			{ "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" }, { "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },

			{ "IDS_ADD", "Hinzuf\u00fcgen" }, { "IDK_ADD_KEY", KeyEvent.VK_H }, { "IDS_CHANGE", "\u00c4ndern" }, { "IDK_CHANGE_KEY", KeyEvent.VK_R }, { "IDS_REMOVE", "Entfernen" },
			{ "IDK_REMOVE_KEY", KeyEvent.VK_R },

			{ "IDS_DEFINE_SETS_SET_NAME", "Name des Sets:" }, { "IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N }, { "IDS_ADD_SET", "Set hinzuf\u00fcgen" }, { "IDK_ADD_SET_KEY", KeyEvent.VK_H },
			{ "IDS_CHANGE_SET", "Set \u00e4ndern" }, { "IDK_CHANGE_SET_KEY", KeyEvent.VK_T }, { "IDS_REMOVE_SET", "Set entfernen" }, { "IDK_REMOVE_SET_KEY", KeyEvent.VK_M },

			{ "IDS_MORE_ELLIPSIS", "Mehr ..." }, { "IDS_BUTTON_EDIT_ACTION", "..." }, { "IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2 },
			{ "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Auf Zelleninformationen zugreifen" }, { "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "Variablentyp festlegen" },
			{ "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "Wertelabels \u00e4ndern" }, { "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "Fehlende Werte bearbeiten" },

			{ "IDS_VARIABLE_INFO", "Variablenbeschreibung..." }, { "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_V }, { "IDS_DISPLAY_NAMES", "Variablennamen anzeigen" },
			{ "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_V }, { "IDS_DISPLAY_LABELS", "Variablenlabels anzeigen" }, { "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_L }, { "IDS_ALPHA_SORT", "Alphabetisch sortieren" },
			{ "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A }, { "IDS_FILE_SORT", "Nach Reihenfolge in Datei sortieren" }, { "IDK_FILE_SORT_KEY", KeyEvent.VK_F }, { "IDS_MEASUREMENT_SORT", "Nach Messniveau sortieren" },
			{ "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M },

			{ "IDS_NOMINAL", "Nominal" }, { "IDK_NOMINAL_KEY", KeyEvent.VK_N }, { "IDS_ORDINAL", "Ordinal" }, { "IDK_ORDINAL_KEY", KeyEvent.VK_O }, { "IDS_SCALE", "Skala" },
			{ "IDK_SCALE_KEY", KeyEvent.VK_S }, { "IDS_CATEGORICAL", "Kategorial" }, { "IDK_CATEGORICAL_KEY", KeyEvent.VK_C }, { "IDS_MEASUREMENT_UNKNOWN", "Unbekannt" },

			{ "IDS_ALIGNMENT_LEFT", "Links" }, { "IDS_ALIGNMENT_RIGHT", "Rechts" }, { "IDS_ALIGNMENT_CENTER", "Mitte" },

			{ "IDS_ROLE_INPUT", "Eingabe" }, { "IDS_ROLE_TARGET", "Ziel" }, { "IDS_ROLE_BOTH", "Beide" }, { "IDS_ROLE_NONE", "Keines" }, { "IDS_ROLE_PARTITION", "Partitionieren" },
			{ "IDS_ROLE_SPLIT", "Splitten" },

			{ "IDS_COMBINE", "Kombinieren..." }, { "IDK_COMBINE_KEY", KeyEvent.VK_B }, { "IDS_EDIT_COMBINE_SET", "Kombinationsmenge bearbeiten..." }, { "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_B },
			{ "IDS_DELETE_COMBINE_SET", "Kombinationsmenge l\u00f6schen" }, { "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_K },

			{ "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Kategorie und Wert l\u00f6schen?" },

			{ "IDS_VARIABLE_INFORMATION", "Variablenbeschreibung" }, { "IDS_NAME_COLON", "Name:" }, { "IDS_LABEL_COLON", "Beschriftung:" }, { "IDS_ATTRIBUTES_COLON", "Benutzerdefinierte Attribute:" },
			{ "IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A }, { "IDS_VALUE_LABELS_COLON", "Wertelabels:" }, { "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L },

			{ "IDS_MEASUREMENT_COLON", "Messniveau:" }, { "IDS_MEASUREMENT_LEVEL_COLON", "Messniveau:" }, { "IDS_MISSING_VALUES_COLON", "Fehlende Werte:" }, { "IDS_TYPE_COLON", "Typ:" },

			{ "IDS_PREVIEW_PRINT", "Drucken" }, { "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P }, { "IDS_PREVIEW_NEXT", "N\u00e4chste Seite" }, { "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N },
			{ "IDS_PREVIEW_PREV", "Vorherige Seite" }, { "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_V }, { "IDS_PREVIEW_ONE_PAGE", "Eine Seite" }, { "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E },
			{ "IDS_PREVIEW_TWO_PAGE", "Zwei Seiten" }, { "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_Z }, { "IDS_PREVIEW_ZOOM_IN", "Vergr\u00f6\u00dfern" }, { "IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_G },
			{ "IDS_PREVIEW_ZOOM_OUT", "Verkleinern" }, { "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_K }, { "IDS_PREVIEW_PAGESETUP", "Seite einrichten" },
			{ "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_S }, { "IDS_PREVIEW_CLOSE", "Schlie\u00dfen" }, { "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_S }, { "IDS_PREVIEW_PAGE", "Seite " },

			{ "IDS_PREVIEW_READY", "SPSS Statistics-Prozessor ist bereit" },

			{ "IDS_SPLASH_COPY", "Die Seriennummer f\u00fcr dieses Exemplar von %s lautet: " }, { "IDS_SPLASH_FILENAME", "splash.png" },
			{ "IDS_SPLASH_FILENAME_STUDENT", "splash-Student_de.png" }, { "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },

			{ "IDS_FONT", "Schriftart:" }, { "IDK_FONT_KEY", KeyEvent.VK_C }, { "IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, KeyEvent.ALT_MASK ) }, { "IDS_FONT_STYLE", "Schriftschnitt:" },
			{ "IDK_FONT_STYLE_KEY", KeyEvent.VK_R }, { "IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, KeyEvent.ALT_MASK ) }, { "IDS_FONT_SIZE", "Gr\u00f6\u00dfe:" },
			{ "IDK_FONT_SIZE_KEY", KeyEvent.VK_G }, { "IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_S, KeyEvent.ALT_MASK ) },

			{ "IDS_FONT_REGULAR", "Normal" }, { "IDS_FONT_ITALIC", "Kursiv" }, { "IDS_FONT_BOLD", "Fett" }, { "IDS_FONT_BOLD_ITALIC", "Fett und Kursiv" },

			{ "IDS_FONT_SAMPLE", "Muster" }, { "IDS_FONT_SAMPLE_MESG", "Einige Zeichen konnten in der ausgew\u00e4hlten Schriftart nicht dargestellt werden." },

			{ "IDS_MORE_WINDOWS_TITLE", "Fenster ausw\u00e4hlen" },

			{ "IDS_DS_MSGS", "Meldungen f\u00fcr Datenquelle" }, { "IDS_STOP_DS_WARNINGS", "Warnungen f\u00fcr diese Datenquelle nicht mehr anzeigen" },
			{ "IDS_RECALL_MSG", "%s wieder aufrufen" },

			{ "ERR_OUT_OF_RANGE_ERROR_MSG", "Der Wert in einem Textfeld liegt au\u00dferhalb des zul\u00e4ssigen Bereichs." },
			{ "ERR_NEED_DATA_MSG", "Dieser Vorgang ist nur m\u00f6glich, wenn sich Daten im Daten-Editor befinden." }, { "IDS_OPEN_DATA_FILE", "Datendatei \u00f6ffnen..." },

			{ "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "Der Variablenname darf 1 bis 64 Byte umfassen." }, { "ERR_BADVAR_FIRST_ERROR_MESSAGE", "Der Variablenname beginnt mit einem ung\u00fcltigen Zeichen." },
			{ "ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "Der Variablenname enth\u00e4lt ein ung\u00fcltiges Zeichen." }, { "ERR_BADVAR_LAST_ERROR_MESSAGE", "Letztes Zeichen des Variablennamen unzul\u00e4ssig." },
			{ "ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "Der Variablenname darf kein Name einer Arbeitsvariablen sein." },
			{ "ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "Der Variablenname darf kein Name einer Systemvariablen sein." },
			{ "ERR_BADVAR_RESERVED_ERROR_MESSAGE", "Name enth\u00e4lt ein reserviertes Wort." }, { "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Dieser Variablenname existiert bereits." },
			{ "ERR_BADVAR_MULTIPLE_PASTE_WARNING", "Um Kopien eines einzelnen Namens in mehrere Variablen einzuf\u00fcgen, werden diesen eindeutige Namen zugewiesen. Fortfahren?" },
			{ "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "Der Variablenname ist zu lang. Verringern Sie die L\u00e4nge." },

			{ "ERR_BAD_VAR_NAME", "Ung\u00fcltiger Variablenname." },

			{ "ERR_TRAILING_UNDERSCORE_MESSAGE",
					"Einige Namen, die mit einem Unterstrich enden, sind bei SPSS Statistics spezielle Variablen. Benutzervariablennamen sollten nicht mit diesem Zeichen enden." },
			{ "ERR_ACR_CONTINUE_WARNING",
					"Letzte Operation vom Typ 'Hinzuf\u00fcgen' bzw. '\u00c4ndern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zur\u00fcckzukehren und die Operation abzuschlie\u00dfen." },

			{ "ERR_TYPE_MISMATCH", "Fehlende \u00dcbereinstimmung der Typen. Der Vorgang kann nicht ausgef\u00fchrt werden." },

			{ "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "Der Name des Datenbl\u00e4tter muss 1 bis 64 Byte umfassen." },
			{ "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "Das erste Zeichen im Namen des Datenbl\u00e4tter ist ung\u00fcltig." },
			{ "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "Der Name des neuen Datenblatts ist ung\u00fcltig. Die Namen von Datenbl\u00e4ttern m\u00fcssen denselben Regeln entsprechen wie die Namen von Variablen." },
			{ "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "Das letzte Zeichen im Namen des Datenbl\u00e4tter ist ung\u00fcltig." },
			{ "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "Der Variablenname darf kein Name einer Arbeitsvariablen sein." },
			{ "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "Der Variablenname darf kein Name einer Systemvariablen sein." },
			{ "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "Name enth\u00e4lt ein reserviertes Wort." },

			{ "ERR_TEMP_XFORMS_MSG", "Diese Prozedur kann nicht ausgef\u00fchrt werden, solange tempor\u00e4re Transformationen wirksam sind." },

			{ "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "Die Liste kann maximal %d Variablen aufnehmen." },

			{ "ERR_SOURCE_LIST_EMPTY_WARNING",
					"Keine der Variablen in der Arbeitsdatei oder in den Variablen-Sets kann in diesem Dialogfeld verwendet werden." },

			{ "ERR_BAD_TARGET_VARIABLE", "Eine oder mehrere Zielvariablen sind nicht mehr g\u00fcltig." },

			{ "IDS_COP_WS_NOTFOUND", "COP Web-Service nicht gefunden." },

			{ "IDS_CYCLE", "Zyklus:" }, { "IDS_YEARS", "Jahr:" }, { "IDS_QUARTERS", "Quartal:" }, { "IDS_MONTHS", "Monat:" }, { "IDS_DAYS", "Tag:" }, { "IDS_WEEKS", "Woche:" }, { "IDS_HOURS", "Stunde:" },
			{ "IDS_MINUTES", "Minute:" }, { "IDS_SECONDS", "Sekunde:" }, { "IDS_OBSERVATIONS", "Beobachtung:" },

			{ "ERR_SAVE_FIRST_MSG", "Zuerst \u00c4nderungen speichern?" },

			// Function groups
			{ "IDS_COMP_GROUP_ALL", "Alle" }, { "IDS_COMP_GROUP_ARITH", "Arithmetisch" }, { "IDS_COMP_GROUP_CDF", "Verteilungsfunktionen" }, { "IDS_COMP_GROUP_CONVERT", "Umwandlung" },
			{ "IDS_COMP_GROUP_DATE_TIME", "Aktuelles Datum/aktuelle Uhrzeit" }, { "IDS_COMP_GROUP_DATE_ARITH", "Datumsarithmetik" }, { "IDS_COMP_GROUP_DATE_CREATE", "Datumserstellung" },
			{ "IDS_COMP_GROUP_DATE_EXTRACT", "Datumsextraktion" }, { "IDS_COMP_GROUP_INVERSE_DF", "Quantilfunktionen" }, { "IDS_COMP_GROUP_PDF", "Wahrscheinlichkeitsdichten" },
			{ "IDS_COMP_GROUP_MISC", "Verschiedene" }, { "IDS_COMP_GROUP_MISSING", "Fehlende Werte" }, { "IDS_COMP_GROUP_TIME_CREATE", "Erstellung der Zeitdauer" },
			{ "IDS_COMP_GROUP_TIME_EXTRACT", "Extraktion der Zeitdauer" }, { "IDS_COMP_GROUP_RANDOM", "Zufallszahlen" }, { "IDS_COMP_GROUP_SEARCH", "Suchen" }, { "IDS_COMP_GROUP_SERVER", "Scoring" },
			{ "IDS_COMP_GROUP_SIG", "Signifikanz" }, { "IDS_COMP_GROUP_STATS", "Statistisch" }, { "IDS_COMP_GROUP_STRING", "String" }, { "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png" },
			{ "IDS_INFO_DOT_IMAGE", "infodot.png" },

			// Layer widget
			{ "IDS_LAYER_WIDGET_PREVIOUS", "Zur\u00fcck" }, { "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_V }, { "IDS_LAYER_WIDGET_NEXT", "Weiter" }, { "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_I },
			{ "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Schicht" }, { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " von " }, { "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Zur\u00fcck" },
			{ "IDS_LAYER_WIDGET_NEXT_BUTTON", "Weiter" }, { "IDS_LAYER_WIDGET_CAT_VALUE", "Cat" },

			// Data File Grid
			{ "IDS_SCANNING_CASES_LABEL", "F\u00e4lle werden durchsucht. Bitte warten." }, { "IDS_GO_TO", "Gehe zu" }, { "IDS_GO", "Gehe" }, { "IDS_CASE", "Fall" },
			{ "IDS_VARIABLE", "Variable" }, { "IDS_IMPUTATION", "Imputation" }, { "IDS_GOTO_CASE_NUM", "Gehe zu Fallnummer:" }, { "IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_F },
			{ "IDS_GOTO_VARIABLE", "Gehe zu Variable:" }, { "IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V }, { "IDS_GOTO_DATASET", "Gehe zu Imputation:" }, { "IDK_GOTO_DATASET_KEY", KeyEvent.VK_M },

			// Missing Values Dialogs
			{ "IDS_MISSING_VALUES", "Fehlende Werte" }, { "IDS_NO_MISS_RADIO", "Keine fehlenden Werte" }, { "IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N }, { "IDS_DISCM_RADIO", "Einzelne fehlende Werte" },
			{ "IDK_DISCM_RADIO_KEY", KeyEvent.VK_F }, { "IDS_RNGM_RADIO", "Bereich und einzelner fehlender Wert" }, { "IDK_RNGM_RADIO_KEY", KeyEvent.VK_B }, { "IDS_LOW_LABEL", "Kleinster Wert:" },
			{ "IDK_LOW_LABEL_KEY", KeyEvent.VK_K }, { "IDS_HIGH_LABEL", "Gr\u00f6\u00dfter Wert:" }, { "IDS_LOWEST_STRING_VALUE_FOR_LO", "Kleinster" },
			{ "IDS_HIGHEST_STRING_VALUE_FOR_HI", "Gr\u00f6\u00dfter" }, { "IDK_HIGH_LABEL_KEY", KeyEvent.VK_H }, { "IDS_DISCRETE_LABEL", "Einzelner Wert:" }, { "IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_Z },

			{ "ERR_MISSING_UNIQUE_ERROR", "Fehlende Werte m\u00fcssen eindeutig sein." }, { "ERR_MISSING_RANGE_ERROR", "Fehlerhafte Bereichs-Spezifikation." },
			{ "ERR_MISSING_TYPE_ERROR", "Falscher Wert f\u00fcr Variablentyp." },
			{ "ERR_MISSING_EMPTY_ERROR", "Sie m\u00fcssen mindestens einen diskreten fehlenden Wert eingeben." },
			{ "ERR_MISSING_OVERFLOW_MSG", "Der fehlende Textwert ist zu lang f\u00fcr das aktuelle Server-Gebietsschema" },
			{ "ERR_MISSING_UNMAPPABLE_MSG", "Der fehlende Textwert kann im aktuellen Server-Gebietsschema nicht zugeordnet werden" },

			// Value Labels dialog
			{ "IDS_VALUE_LABELS", "Wertelabels" }, { "IDS_VALUE", "Wert:" }, { "IDK_VALUE_KEY", KeyEvent.VK_E }, { "IDS_LABEL", "Beschriftung:" }, { "IDK_LABEL_KEY", KeyEvent.VK_B },
			{ "ERR_DUP_VALUE_QUERY", "F\u00fcr diesen Wert ist bereits ein Label definiert. Bestehendes Label ersetzen?" }, { "IDS_SPELLING", "Rechtschreibung..." },
			{ "IDK_SPELLING_KEY", KeyEvent.VK_S }, { "IDS_LABEL_LIMIT_MSG", "Wertbezeichnungen k\u00f6nnen nicht mehr als 120 Zeichen enthalten." },
			// Variable Type dialog
			{ "IDS_VARIABLE_TYPE", "Variablentyp definieren" }, { "IDS_NUMERIC_RADIO", "Numerisch" }, { "IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_N }, { "IDS_COMMA_RADIO", "Komma" },
			{ "IDK_COMMA_RADIO_KEY", KeyEvent.VK_K }, { "IDS_DOT_RADIO", "Punkt" }, { "IDK_DOT_RADIO_KEY", KeyEvent.VK_P }, { "IDS_SCI_RADIO", "Wissenschaftliche Notation" },
			{ "IDK_SCI_RADIO_KEY", KeyEvent.VK_W }, { "IDS_DATE_RADIO", "Datum" }, { "IDK_DATE_RADIO_KEY", KeyEvent.VK_A }, { "IDS_DOLLAR_RADIO", "Dollar" }, { "IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L },
			{ "IDS_CUSTOM_RADIO", "Spezielle W\u00e4hrung" }, { "IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_P }, { "IDS_STRING_RADIO", "String" }, { "IDK_STRING_RADIO_KEY", KeyEvent.VK_R },
			{ "IDS_RESTRICTED_NUMERIC_RADIO", "Eingeschr\u00e4nkt numerisch (ganze Zahl mit f\u00fchrenden Nullen)" }, { "IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E },
			{ "IDS_WIDTH_COLON", "Breite:" }, { "IDK_WIDTH_COLON_KEY", KeyEvent.VK_I }, { "IDS_DECIMALS_COLON", "Dezimalstellen:" }, { "IDK_DECIMALS_COLON_KEY", KeyEvent.VK_S },

			// Date formats
			{ "IDS_DATE11", "tt-mmm-jjjj" }, { "IDS_DATE9", "tt-mmm-jj" }, { "IDS_ADATE10", "mm/tt/jjjj" }, { "IDS_ADATE8", "mm/tt/jj" }, { "IDS_EDATE10", "tt.mm.jjjj" }, { "IDS_EDATE8", "tt.mm.jj" },
			{ "IDS_SDATE10", "jjjj/mm/tt" }, { "IDS_SDATE8", "jj/mm/tt" }, { "IDS_JDATE5", "jjttt" }, { "IDS_JDATE7", "jjjjttt" }, { "IDS_QYR8", "q Q jjjj" }, { "IDS_QYR6", "q Q jj" },
			{ "IDS_MOYR8", "mmm jjjj" }, { "IDS_MOYR6", "mmm jj" }, { "IDS_WKYR10", "ww WK jjjj" }, { "IDS_WKYR8", "ww WK jj" }, { "IDS_DATETIME17", "tt-mmm-jjjj hh:mm" },
			{ "IDS_DATETIME20", "tt-mmm-jjjj hh:mm:ss" }, { "IDS_DATETIME23_2", "tt-mmm-jjjj hh:mm:ss:ss" }, { "IDS_TIME5", "hh:mm" }, { "IDS_TIME8", "hh:mm:ss" }, { "IDS_TIME11_2", "hh:mm:ss.ss" },
			{ "IDS_DTIME9", "ttt hh:mm" }, { "IDS_DTIME12", "ttt hh:mm:ss" }, { "IDS_DTIME15_2", "ttt hh:mm:ss.ss" }, { "IDS_WKDAY9", "Montag, Dienstag,..." }, { "IDS_WKDAY3", "Mo, Di, Mi,..." },
			{ "IDS_MONTH9", "Januar, Februar,..." }, { "IDS_MONTH3", "Jan, Feb, M\u00e4r,..." },

			// Dollar stuff
			{ "IDS_DOLLAR2", "$#" }, { "IDS_DOLLAR3", "$##" }, { "IDS_DOLLAR4", "$###" }, { "IDS_DOLLAR7_2", "$###.##" }, { "IDS_DOLLAR6", "$#,###" }, { "IDS_DOLLAR9_2", "$#,###.##" }, { "IDS_DOLLAR8", "$###,###" },
			{ "IDS_DOLLAR11_2", "$###,###.##" }, { "IDS_DOLLAR12", "$###,###,###" }, { "IDS_DOLLAR15_2", "$###,###,###.##" }, { "IDS_DOLLAR16", "$###,###,###,###" },
			{ "IDS_DOLLAR19_2", "$###,###,###,###.##" },

			// Custom currency
			{ "IDS_CCA", "CCA" }, { "IDS_CCB", "CCB" }, { "IDS_CCC", "CCC" }, { "IDS_CCD", "CCD" }, { "IDS_CCE", "CCE" }, { "IDS_SAMPLE", "Muster" }, { "IDS_CHARS_COLON", "Zeichen:" },
			{ "IDK_CHARS_COLON_KEY", KeyEvent.VK_H },

			// Misc
			{ "ERR_ZERO_VAR_WIDTH_ERROR", "Variable muss mindestens ein Zeichen breit sein." },
			{ "ERR_SMALL_VAR_WIDTH_ERROR", "Zu viele Dezimalstellen f\u00fcr diese Feldbreite." },
			{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "Breite abz\u00fcglich Dezimalstellen muss f\u00fcr Dollar mindestens 2 Zeichen betragen." },
			{ "ERR_STRING_WIDTH_ERROR", "Die Breite der String-Variablen darf nicht mehr als 32767 Zeichen betragen" },
			{ "VAR_TYPE_DLG_INFO_TEXT",
					"Der Typ 'Numerisch' ber\u00fccksichtigt die Einstellung f\u00fcr die Zifferngruppierung, wohingegen bei 'Eingeschr\u00e4nkt numerisch' nie die Zifferngruppierung verwendet wird." },
			{ "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "Variable muss zwischen 1 und 40 Zeichen breit sein." },

			// Graph shout messages
			{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST",
					"F\u00fcr dieses Ziel k\u00f6nnen nur metrische Variablen verwendet werden. Soll die kategoriale Variable %s in eine metrische Variable umgewandelt werden? Jeder Kategorie wird ein eindeutiger Wert zugewiesen." },
			{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST",
					"Diesem Ziel k\u00f6nnen nur metrische Variablen zugewiesen werden. Sollen alle kategorialen Variablen in metrische Variablen umgewandelt werden? Jeder Kategorie wird ein eindeutiger Wert zugewiesen." },
			{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST",
					"F\u00fcr dieses Ziel k\u00f6nnen nur kategoriale Variablen verwendet werden. Soll die metrische Variable %s in eine kategoriale Variable umgewandelt werden? Jeder eindeutige Wert wird als Kategorie behandelt." },
			{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST",
					"Diesem Ziel k\u00f6nnen nur kategoriale Variablen zugewiesen werden. Sollen alle metrischen Variablen in kategoriale Variablen umgewandelt werden? Jeder eindeutige Wert wird als Kategorie behandelt." },

			{ "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "Konvertieren" },

			{ "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "Diese Variable kann hier nicht abgelegt werden." },

			{ "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING",
					"Vertauschen der integrierten Variablen an dieser Stelle nicht m\u00f6glich.\nDie integrierte Variable muss zun\u00e4chst in die Quellliste verschoben werden." },

			// CVV dialog
			{ "IDS_CVV_TITLE", "Variablenansicht anpassen" },

			{ "IDS_CVV_TABLE_STATIC_TEXT", "Attribute neu ordnen und ausw\u00e4hlen, um sie in der Variablenansicht darzustellen" }, { "IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R },

			{ "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Standardeinstellungen wiederherstellen" }, { "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D },

			{ "IDS_CVV_SHOW_COLUMN", "Einblenden" }, { "IDS_CVV_NAME_COLUMN", "Name" },

			// SVV dialog
			{ "IDS_SORT_ASCENDING", "Aufsteigend sortieren" }, { "IDS_SORT_DESCENDING", "Absteigend sortieren..." }, { "IDS_SVV_TITLE", "Variablen sortieren" },
			{ "IDS_VAR_VIEW_COLUMNS", "Variablenansichtspalten" }, { "IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V }, { "IDS_SORT_ORDER", "Sortierreihenfolge" }, { "IDS_ASCENDING", "Aufsteigend" },
			{ "IDK_ASCENDING_KEY", KeyEvent.VK_A }, { "IDS_DESCENDING", "Absteigend" }, { "IDK_DESCENDING_KEY", KeyEvent.VK_D },

			// Save PreSorted Order Dialog
			{ "IDS_SAVE_PRE_SORTED", "Aktuelle (vorsortierte) Variablenanordnung in einem neuen Attribut speichern?" }, { "IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S },
			{ "IDS_ATTR_NAME_PROMPT", "Attributname:" }, { "IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N }, { "IDS_SAVE_CURRENT_ORDER", "Aktuelle Anordnung speichern?" },
			{ "IDS_SAVE_ORDER_PROMPT", "M\u00f6chten Sie die aktuelle (vorsortierte) Variablenanordnung in einem neuen Attribut speichern?" },

			{ "ERR_ATTR_IN_USE_QUERY", "%1$S wird bereits verwendet, m\u00f6chten Sie %2$s mit dem neuen Attribut \u00fcberschreiben?" }, { "ERR_INVALID_ATTR_NAME", "Ung\u00fcltiger Attributname" },

			{ "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST",
					"In die Liste der Zielvariablen k\u00f6nnen nur Variablen aufgenommen werden, die nicht in einer anderen Liste mit Zielvariablen enthalten sind." },
			{ "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "Die Variablen k\u00f6nnen nicht vertauscht werden. Verschieben Sie (%s) in die Quellliste und versuchen Sie es erneut." },
			{ "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "Die Variablen k\u00f6nnen nicht vertauscht werden, da (%s) nicht der richtige Typ bzw. das richtige Messniveau ist." },

			{ "IDS_CURSOR_NAME", "Elemente ersetzen" }, { "IDS_CUSTOM_ATTR_TITLE", "Benutzerdefiniertes Attribut: Array" }, { "IDS_CUSTOM_ATTR_ADD_BUTTON", "Hinzuf\u00fcgen" },
			{ "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_H }, { "IDS_CUSTOM_ATTR_DELETE_BUTTON", "L\u00f6schen" }, { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E },
			{ "IDS_CUSTOM_ATTR_NAME", "Name" }, { "IDS_CUSTOM_ATTR_VALUE", "Wert" }, { "IDS_CUSTOM_ATTR_ARRAY_LABEL", "Array:" }, { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },

			{ "IDS_WELCOME_DIALOG_BORDER", "Wie m\u00f6chten Sie vorgehen?" }, { "IDS_WELCOME_DIALOG_RUN_RADIO", "Das Lernprogramm starten" }, { "IDK_WELCOME_DIALOG_RUN_RADIO_KEY", KeyEvent.VK_L },
			{ "IDS_WELCOME_DIALOG_TYPE_RADIO", "Daten eingeben" }, { "IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", KeyEvent.VK_T }, { "IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "Eine vorhandene Abfrage ausf\u00fchren" },
			{ "IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", KeyEvent.VK_R }, { "IDS_WELCOME_DIALOG_CREATE_RADIO", "Neue Abfrage mit Datenbank-Assistent anlegen" },
			{ "IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", KeyEvent.VK_B }, { "IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "Anderen Dateityp \u00f6ffnen" },
			{ "IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_A }, { "IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Dieses Dialogfeld nicht mehr anzeigen" },
			{ "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D }, { "IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "Vorhandene Datenquelle \u00f6ffnen" },
			{ "IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_F }, { "IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "Weitere Dateien..." },

			{ "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png" }, { "IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png" }, { "IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png" },
			{ "IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png" }, { "IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png" }, { "IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png" },
			{ "IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png" },

			// Welcome 'More ...' dialog
			{ "IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Datei \u00f6ffnen" },
			{ "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "Syntax (*.sps)" }, { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "Viewer-Dokument (*.spv)" },
			{ "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps" }, { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
			{ "IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav" },

			// Save File Dialog
			{ "IDS_SAVE_FILE_VARIABLES_BUTTON", "Variablen..." }, { "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_SAVE_FILE_KEEPING_LABEL", "Es werden {0} von {1} Variablen beibehalten." },
			{ "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Variablennamen im Arbeitsblatt speichern" }, { "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_A },
			{ "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Sofern definiert, Wertelabels statt Datenwerte speichern" }, { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_O },
			{ "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Wertelabels in einer SAS-Datei speichern" }, { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_W },

			{ "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Datei sperren, um Bearbeitung in Smartreader zu verhindern" }, { "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_B },

			// Predefined Chart Templates Chooser
			{ "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "Vorlage aus Datei \u00fcbernehmen" }, { "IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Diagrammvorlage (*.sgt)" },
			{ "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt" },

			// Page Setup Dialog
			{ "IDS_PAGESETUP_DIALOG_TITLE", "Seitenattribute" }, { "IDS_PAGESETUP_HEADER_TAB_TITLE", "Kopf-/Fu\u00dfzeile" }, { "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Optionen" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Kopfzeile" },
			{ "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Oberer Seitenrand - - - - - - - - - - - - - - - - - - - -" },
			{ "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Fu\u00dfzeile" },
			{ "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Unterer Seitenrand - - - - - - - - - - - - - - - - - - - -" },
			{ "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Als Standard \u00fcbernehmen" },
			{ "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Gr\u00f6\u00dfe des gedruckten Diagramms" }, { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Wie vorgegeben" },
			{ "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_I }, { "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Volle Seitenh\u00f6he" },
			{ "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_V }, { "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Halbe Seitenh\u00f6he" },
			{ "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_H }, { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Viertel der Seitenh\u00f6he" },
			{ "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_D }, { "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Abstand zwischen Objekten:" },
			{ "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S }, { "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "p" },
			{ "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Seitennummerierung beginnt mit:" }, { "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Als Standard \u00fcbernehmen" }, { "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D },
			{ "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt" }, { "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png" }, { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png" }, { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png" }, { "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png" }, { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png" }, { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs_de.png" },

			{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png" }, { "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png" }, { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png" },
			{ "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Datum" }, { "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Uhrzeit" }, { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Seitennummer" },
			{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Seitentitel" }, { "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Dateiname" }, { "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Schriftart" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "\u00dcberschrift erster Stufe" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "\u00dcberschrift zweiter Stufe" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "\u00dcberschrift dritter Stufe" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "\u00dcberschrift vierter Stufe" },
			{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Linksb\u00fcndig" }, { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Mitte" },
			{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Rechtsb\u00fcndig" }, { "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Datum]" },
			{ "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Uhrzeit]" }, { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Seite]" },
			{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Dateiname]" }, { "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[Seitentitel]" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[\u00dcberschrift1]" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[\u00dcberschrift2]" },
			{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[\u00dcberschrift3]" }, { "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[\u00dcberschrift4]" },

			{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Seitentitel]" }, { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Seite &[Seite]" },

			{ "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Geben Sie eine ganze Zahl zwischen 1 und 720 ein." },
			{ "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Geben Sie eine ganze Zahl zwischen 1 und 1000 ein." },

			// Font Chooser
			{ "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Effekte" }, { "IDS_FONT_CHOOSER_COLOR_LABEL", "Farbe:" }, { "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_FONTCHOOSER_STRIKE_CHECK", "Durchgestrichen" }, { "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K }, { "IDS_FONTCHOOSER_UNDERLINE_CHECK", "Unterstreichen" },
			{ "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U },
			{ "IDS_FONT_CHOOSER_COLOR_COMBO",
					new String[]
					{ "Schwarz", "Dunkelrot", "Gr\u00fcn", "Olivgr\u00fcn", "Dunkelblau", "Violett", "Mint", "Grau", "Silber", "Rot", "Gelbgr\u00fcn", "Gelb", "Blau", "Lila", "Hellblau", "Wei\u00df" } },
			{ "IDS_FONT_STATIC_TEXT", "Dies ist eine OpenType-Schriftart. Dieselbe Schriftart wird auf Ihrem Drucker und Bildschirm verwendet." },

			{ "IDS_FONT_CHOOSER_DIALOG_TITLE", "Schriftart" },

			// Error popup on Toolbars and Context help menu item
			{ "IDS_OTHER", "Andere" }, { "ERR_CANNOT_START", "\"%s\" kann nicht gestartet werden" }, { "IDS_TOOLBARS_3DOT", "Symbolleisten..." },
			{ "IDS_TOOLBARS_CUSTOMIZE_3DOT", "Anpassen..." }, { "ERR_FILE_NOT_FOUND", "\"%s\" wurde nicht gefunden." },

			// Move widget
			{ "TXT_ADD_MESSAGE", "Pfeilschaltfl\u00e4che hinzuf\u00fcgen zu {0}" }, { "TXT_REMOVE_MESSAGE", "Pfeilschaltfl\u00e4che entfernen aus {0}" }, { "TXT_MOVE_UP_MESSAGE", "Pfeiltaste nach oben" },
			{ "TXT_MOVE_DOWN_MESSAGE", "Pfeiltaste nach unten" },

			// SAV file filter validation error.
			{ "ERR_FILE_NOT_VALID_SAV", "Datei {0} ist keine SPSS Statistics-Datendatei" }, { "ERR_FILTER_ORDINAL_MSG", "Ordinale Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_NOMINAL_MSG", "Nominale Variablen sind in der Liste nicht zul\u00e4ssig." }, { "ERR_FILTER_SCALE_MSG", "Metrische Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_STRING_MSG", "String-Variablen sind in der Liste nicht zul\u00e4ssig." }, { "ERR_FILTER_INTEGER_MSG", "Numerische Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_DATE_MSG", "Datumsvariablen sind in der Liste nicht zul\u00e4ssig." }, { "ERR_FILTER_TIME_MSG", "Zeitvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_ORDINAL_STRING_MSG", "Ordinale String-Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_ORDINAL_INTEGER_MSG", "Ordinale numerische Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_ORDINAL_DATE_MSG", "Ordinale Datumsvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_ORDINAL_TIME_MSG", "Ordinale Zeitvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_NOMINAL_STRING_MSG", "Nominale String-Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_NOMINAL_INTEGER_MSG", "Nominale numerische Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_NOMINAL_DATE_MSG", "Nominale Datumsvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_NOMINAL_TIME_MSG", "Nominale Zeitvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_SCALE_STRING_MSG", "Metrische String-Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_SCALE_INTEGER_MSG", "Metrische numerische Variablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_SCALE_DATE_MSG", "Metrische Datumsvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_SCALE_TIME_MSG", "Metrische Zeitvariablen sind in der Liste nicht zul\u00e4ssig." },
			{ "ERR_FILTER_MR_VARS_MSG", "Mehrfachantworten-Variablen sind in der Liste nicht zul\u00e4ssig." },

			{ "ERR_FILTER_ONLY_ORDINAL_MSG", "Die Liste kann nur ordinale Variablen enthalten." },
			{ "ERR_FILTER_ONLY_NOMINAL_MSG", "Die Liste kann nur nominale Variablen enthalten." },
			{ "ERR_FILTER_ONLY_SCALE_MSG", "Die Liste kann nur metrische Variablen enthalten." },
			{ "ERR_FILTER_ONLY_STRING_MSG", "Die Liste kann nur String-Variablen enthalten." },
			{ "ERR_FILTER_ONLY_INTEGER_MSG", "In der Liste sind nur numerische Variablen zul\u00e4ssig." },
			{ "ERR_FILTER_ONLY_DATE_MSG", "Die Liste kann nur Datumsvariablen enthalten." }, { "ERR_FILTER_ONLY_TIME_MSG", "Die Liste kann nur Zeitvariablen enthalten." },
			{ "ERR_FILTER_ONLY_DATE_DATETIME_MSG", "In diesem Feld k\u00f6nnen nur Datums-/Zeitvariablen verwendet werden." },
			{ "ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "Die Liste kann nur ordinale String-Variablen enthalten." },
			{ "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "Die Liste kann nur ordinale numerische Variablen enthalten." },
			{ "ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "Die Liste kann nur ordinale Datumsvariablen enthalten." },
			{ "ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "Die Liste kann nur ordinale Zeitvariablen enthalten." },
			{ "ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "Die Liste kann nur nominale String-Variablen enthalten." },
			{ "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "Die Liste kann nur nominale numerische Variablen enthalten." },
			{ "ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "Die Liste kann nur nominale Datumsvariablen enthalten." },
			{ "ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "Die Liste kann nur nominale Zeitvariablen enthalten." },
			{ "ERR_FILTER_ONLY_SCALE_STRING_MSG", "Die Liste kann nur metrische String-Variablen enthalten." },
			{ "ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "Die Liste kann nur metrische numerische Variablen enthalten." },
			{ "ERR_FILTER_ONLY_SCALE_DATE_MSG", "Die Liste kann nur metrische Datumsvariablen enthalten." },
			{ "ERR_FILTER_ONLY_SCALE_TIME_MSG", "Die Liste kann nur metrische Zeitvariablen enthalten." },

			// Error pop up when a new variable has the same name as an existing variable
			{ "ERR_DUP_VARIABLE_IN_DATASET", "Dieser Variablenname existiert bereits." },
			{ "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "Vorhandene Variablen ersetzen?" },
			{ "ERR_VAR_NOT_PRESENT_IN_DATASET", "Das ausgew\u00e4hlte Objekt %s ist in der aktuellen Arbeitsdatei keine Variable." },

			// Compute Variable Dialog
			{ "IDS_FUNCTION_GROUP_LABEL", "Funktionsguppe:" }, { "IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
			{ "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funktionen und Sondervariablen:" }, { "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_U },

			// Variable Pair Dialog
			{ "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "Das Gitter enth\u00e4lt ein Duplikatpaar." },
			{ "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "Es k\u00f6nnen jeweils nur ein oder zwei Variablen im Gitter platziert werden." },
			{ "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png" },
			{ "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "Leere Zeile kann nicht gel\u00f6scht werden." },
			{ "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "Das Paar muss zwei verschiedene Variablen enthalten." },

			// Publish to the Web Dialog
			{ "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Im Web ver\u00f6ffentlichen" }, { "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Zu ver\u00f6ffentlichender Inhalt" },
			{ "IDS_PUBLISHTOWEB_ALL_RADIO", "Alle Objekte" }, { "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A }, { "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Nur sichtbare Objekte" },
			{ "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_O }, { "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Nur ausgew\u00e4hlte Objekte" },
			{ "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S }, { "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Pivot-Tabellen ver\u00f6ffentlichen als" },
			{ "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interaktiv" }, { "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I }, { "IDS_PUBLISHTOWEB_STATIC_RADIO", "Statisch" },
			{ "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T },

			// Export to Any Format Dialog
			{ "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Ausgabe exportieren" }, { "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Zu exportierende Objekte" },
			{ "IDS_EXPORTOUTPUT_ALL_RADIO", "Alle" }, { "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A }, { "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Alle sichtbar" },
			{ "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V }, { "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Ausgew\u00e4hlt" }, { "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D },

			{ "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Dokument" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Typ:" }, { "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Optionen:" }, { "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Optionen \u00e4ndern..." }, { "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C },
			{ "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Dateiname:" }, { "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_D }, { "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Durchsuchen" },
			{ "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_H },

			{ "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Grafik" }, { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Typ:" }, { "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_Y },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Optionen:" }, { "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Optionen \u00e4ndern..." }, { "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H },
			{ "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Name der Stammdatei:" }, { "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Durchsuchen..." }, { "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W },

			// Save File Name Dialog
			{ "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Datei speichern" }, { "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "AUSGABE" },

			{ "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "Keine Optionen verf\u00fcgbar" },

			// Export Dialog default combos
			{
					"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN",
					new String[]
					{ "*.xls", "*.htm", "*.pdf", "*.ppt", "*.txt", "*.txt", "*.txt", "*.doc", "Ohne (nur Grafiken)" } },
			{
					"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX",
					new String[]
					{ "*.xls", "*.htm", "*.pdf", "*.txt", "*.txt", "*.txt", "*.doc", "Ohne (nur Grafiken)" } },
			{
					"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL",
					new String[]
					{
							"Tabellen, Text und Grafik werden in eine neue oder vorhandene Arbeitsmappe exportiert. Die Grafiken werden in die Arbeitsmappe eingebettet. Keine Grafikoptionen verf\u00fcgbar.",
							"Es wird eine HTML-Datei erstellt, die Textausgaben und Links zu separaten Grafikdateien enth\u00e4lt. Mehrere Grafik-Dateiformate sind verf\u00fcgbar.",
							"Es wird ein PDF-Dokument erstellt, das sowohl Text als auch Grafiken enth\u00e4lt. Die Grafiken sind in das Dokument eingebettet. Es sind keine Grafikoptionen verf\u00fcgbar.",
							"Es wird eine PowerPoint-Pr\u00e4sentation erstellt, die sowohl Pivot-Tabellen als auch Grafiken enth\u00e4lt. Die Grafiken werden im Format Tagged Image File (TIF) im Dokument eingebettet. Andere Textelemente als Pivot-Tabellen werden nicht exportiert.",
							"Es wird eine Textdatei erstellt, die Textausgaben und Pfade zu separaten Grafikdateien enth\u00e4lt. Mehrere Grafik-Dateiformate sind verf\u00fcgbar.",
							"Es wird eine Textdatei erstellt, die Unicode-Textausgaben und Pfade zu separaten Grafikdateien enth\u00e4lt. Es wird UTF-8-Codierung verwendet. Mehrere Grafik-Dateiformate sind verf\u00fcgbar.",
							"Es wird eine Textdatei erstellt, die Unicode-Textausgaben und Pfade zu separaten Grafikdateien enth\u00e4lt. Es wird UTF-16-Codierung verwendet. Mehrere Grafik-Dateiformate sind verf\u00fcgbar.",
							"Es wird ein RTF-Dokument erstellt, das sowohl Text als auch Grafiken enth\u00e4lt. Die Grafiken sind in das Dokument eingebettet. Es sind keine Grafikoptionen verf\u00fcgbar.",
							"Nur Grafikobjekte werden exportiert. Mehrere Grafik-Dateiformate sind verf\u00fcgbar." } },
			{
					"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO",
					new String[]
					{ "Bitmap (*.bmp)", "EMF-Datei (*.emf)", "Encapsulated Postscript (*.eps)", "JPEG-Datei (*.jpg)", "PNG-Datei (*.png)", "TIFF-Datei (*.tif)" } },
			{
					"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN",
					new String[]
					{ "*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif" } },

			{
					"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES",
					new String[]
					{ "Format f\u00fcr Pivot-Tabellen", "Spaltenbreite", "Anzahl der Zeichen", "Zeilenbegrenzungszeichen", "Spaltenbegrenzungszeichen", "Schichten in Pivot-Tabellen",
							"Fu\u00dfnoten und Erkl\u00e4rung aufnehmen" } },
			{ "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]
			{ "Format f\u00fcr Pivot-Tabellen", "Schichten in Pivot-Tabellen", "Fu\u00dfnoten und Erkl\u00e4rung aufnehmen", "Seitenumbruch zwischen Tabellen" } },
			{ "IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]
			{ "Schichten in Pivot-Tabellen", "Fu\u00dfnoten und Erkl\u00e4rung aufnehmen" } },
			{
					"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES",
					new String[]
					{ "Schichten in Pivot-Tabellen", "Fu\u00dfnoten und Erkl\u00e4rung aufnehmen", "Eintr\u00e4ge in der Viewer-Gliederung als Folientitel verwenden" } },
			{ "IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]
			{ "Lesezeichen einbetten", "Schriftarten einbetten", "Schichten in Pivot-Tabellen" } },
			{ "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]
			{ "Schichten in Pivot-Tabellen", "Fu\u00dfnoten und Erkl\u00e4rung aufnehmen" } },
			{
					"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS",
					new String[]
					{ "Seitenausrichtung", "Hochformat", "Querformat", "Seitenbreite", "Seitenh\u00f6he", "Oberer Seitenrand", "Unterer Seitenrand", "Linker Seitenrand", "Rechter Seitenrand" } },
			{ "IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]
			{ "Seitenma\u00dfeinheit", "Zoll", "Millimeter", "Zentimeter", "Unbekannt" } }, { "IDS_EXPORTOUTPUT_OPTION_SELECTED", "Ja" }, { "IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "Nein" },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe (%)", "In Graustufen umwandeln" } },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe (%)", "Farbetiefe" } },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe (%)" } },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe (%)" } },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe (%)", "Bild zur Verringerung der Dateigr\u00f6\u00dfe komprimieren" } },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]
			{ "Bildgr\u00f6\u00dfe - Typ", "Gr\u00f6\u00dfe in Prozent", "Breite in {0}", "Include TIFF preview image", "Fonts" } },

			{ "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Ohne (nur Grafiken)" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
			{ "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Portable Document Format (*.pdf)" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
			{ "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Text - einfach (*.txt)" },
			{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Text - UTF8 (*.txt)" }, { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Text - UTF16 (*.txt)" }, { "IDS_EXPORTOUTPUT_JPEG_OPTION", "JPEG-Datei (*.jpg)" },
			{ "IDS_EXPORTOUTPUT_PNG_OPTION", "PNG-Datei (*.png)" }, { "IDS_EXPORTOUTPUT_TIFF_OPTION", "TIFF-Datei (*.tif)" }, { "IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmap (*.bmp)" },
			{ "IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript (*.eps)" }, { "IDS_EXPORTOUTPUT_EMF_OPTION", "EMF-Datei (*.emf)" },

			// Options Dialogs
			{ "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Ausgabe exportieren: HTML-Optionen" },
			{ "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Ausgabe exportieren: Word/RTF-Optionen" },
			{ "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Ausgabe exportieren: Excel-Optionen" },
			{ "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Ausgabe exportieren: PowerPoint-Optionen" },
			{ "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Ausgabe exportieren: Text-Optionen" },
			{ "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Ausgabe exportieren: Text UTF-8-Options" },
			{ "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Ausgabe exportieren: Text UTF-16-Options" },
			{ "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Ausgabe exportieren: PDF-Optionen" },
			{ "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Ausgabe exportieren: Nur Grafikoptionen" },
			{ "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Ausgabe exportieren: JPEG-Optionen" },
			{ "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Ausgabe exportieren: PNG-Optionen" },
			{ "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Ausgabe exportieren: TIFF-Optionen" },
			{ "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Ausgabe exportieren: EMF-Optionen" },
			{ "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Ausgabe exportieren: BMP-Optionen" },
			{ "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Ausgabe exportieren: EPS-Optionen" },

			{ "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Einstellung zum Drucken der Ebenen ber\u00fccksichtigen (in den Tabelleneigenschaften f\u00fcr die einzelnen Tabellen festgelegt)" },
			{ "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_R }, { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Alle Ebenen exportieren" },
			{ "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_E }, { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Nur sichtbare Ebene exportieren" },
			{ "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_C },

			{ "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Fu\u00dfnoten und Erkl\u00e4rungen aufnehmen" },
			{ "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_F },

			{ "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "Eintr\u00e4ge in der Viewer-Gliederung als Folientitel verwenden" },
			{ "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U }, { "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Schichten in Pivot-Tabellen" },
			{ "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Druckoptionen f\u00fcr Export..." }, { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P },

			// XLS options
			{ "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "Wie m\u00f6chten Sie vorgehen?" }, { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Arbeitsmappe erstellen" },
			{ "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Wenn Sie den Namen einer bestehenden Arbeitsmappe angeben, wird dieses vollst\u00e4ndig \u00fcberschrieben." },
			{ "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Arbeitsblatt erstellen" }, { "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_E },
			{ "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Wenn Sie den Namen eines bestehenden Arbeitsblattes angeben, wird dieses vollst\u00e4ndig \u00fcberschrieben." },
			{ "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Bestehendes Arbeitsblatt \u00e4ndern" }, { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M },
			{ "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Es werden nur nicht grafische Elemente exportiert." }, { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Arbeitsblattname:" },
			{ "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_N }, { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Stelle in Arbeitsblatt" },
			{ "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Nach letzte Spalte" }, { "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Nach letzter Zeile" }, { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_T }, { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Beginnend an einer bestimmten Zelle" },
			{ "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_S }, { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Beginnend ab Zelle:" }, { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_B },
			{ "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Bestehende Daten an der angegebenen Stelle werden \u00fcberschrieben." }, { "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]
			{ "Arbeitsblattname", "Startzellenreferenz" } },

			{ "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "Geben Sie den Namen des zu \u00e4ndernden Arbeitsblatts ein." },
			{ "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "Der Arbeitsblattname ist zu lang. Geben Sie einen Arbeitsblattnamen ein, der weniger als 32 Zeichen lang ist." },
			{ "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "Der Arbeitsblattname enth\u00e4lt eines der folgenden ung\u00fcltigen Zeichen: / \\ ? * [ ]\n\nEnter a worksheet name that does not contain any of these characters." },
			{ "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Geben Sie die Startzellenreferenz ein." },

			// HTML Options
			{ "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Druckeinstellungen ber\u00fccksichtigen (in den Anzeigeeigenschaften f\u00fcr die einzelnen Modelle festgelegt)" },
			{ "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_N }, { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Alle Ansichten exportieren" },
			{ "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_T }, { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Nur sichtbare Ansicht exportieren" },
			{ "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_S }, { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Modellansichten" },
			{ "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Tabelle entsprechend Seitenr\u00e4ndern umbrechen" },
			{ "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W }, { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Breite entsprechend Seitenr\u00e4ndern verkleinern" },
			{ "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S }, { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Breite nicht anpassen" },
			{ "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_S }, { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Breite Pivot-Tabellen" },

			// PDF Options
			{ "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Lesezeichen einbetten" }, { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_E },
			{ "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT",
					"Lesezeichen entsprechen Eintr\u00e4gen in der Viewer-Gliederung. Ihre Einbettung kann den Benutzern die Navigation in einem gro\u00dfen Dokument erleichtern." },
			{ "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Schriftarten einbetten" }, { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_F },

			// PPT Options
			{ "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "Eintr\u00e4ge in der Viewer-Gliederung als Folientitel verwenden" },
			{ "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },

			// Text Options
			{ "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Spalten durch Tabulatoren trennen" },
			{ "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T }, { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Spalten durch Leerzeichen trennen" },
			{ "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S }, { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Automatisch anpassen" },
			{ "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_A }, { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Anpassen" },
			{ "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_A }, { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Anzahl der Zeichen:" },
			{ "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N }, { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Zeilenbegrenzungszeichen:" },
			{ "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W }, { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Spaltenbegrenzungszeichen:" },
			{ "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_M }, { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Seitenumbruch zwischen Tabellen" },
			{ "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_I }, { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Format f\u00fcr Pivot-Tabellen" },
			{ "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Spaltenbreite" },

			// Graphics Options
			{ "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Bildgr\u00f6\u00dfe (%):" }, { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Farben umkehren (\u00e4hnlich einem Fotonegativ)" },
			{ "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N },
			{ "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Bild zur Verringerung der Dateigr\u00f6\u00dfe komprimieren" },
			{ "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_C }, { "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "In Graustufen umwandeln" },
			{ "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_C }, { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "Farbetiefe:" },
			{ "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_C },
			{
					"IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO",
					new String[]
					{ "Aktuelle Bildschirmtiefe", "Schwarzwei\u00df", "256 Graustufen", "16 Farben", "256 Farben", "True Color (24-Bit)", "True Color (32-Bit)" } },
			{ "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Prozentsatz der aktuellen Gr\u00f6\u00dfe" }, { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P },
			{ "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Prozent:" }, { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_P },
			{ "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Physische Gr\u00f6\u00dfe (gleiches Seitenverh\u00e4ltnis)" },
			{ "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_H }, { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Breite in Punkten:" },
			{ "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_P }, { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Breite in Zentimetern:" },
			{ "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_B }, { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Breite in Zoll:" },
			{ "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_Z }, { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "TIFF-Vorschaubild einschlie\u00dfen" },
			{ "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N }, { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Schriftartreferenzen verwenden" },
			{ "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_V }, { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Schriftarten durch Kurven ersetzen" },
			{ "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_K }, { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Bildgr\u00f6\u00dfe" },
			{ "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Schriftarten" }, { "IDS_EXPORTOUTPUT_EPS_POINTS", "Punkt" }, { "IDS_EXPORTOUTPUT_EPS_INCHES", "Inch" },
			{ "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "Zentimeter" },

			{
					"ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING",
					"Der ausgew\u00e4hlte Dokumenttyp lautet \"Ohne (nur Grafiken)\", unter den f\u00fcr den Export ausgew\u00e4hlten Objekten befinden sich jedoch keine Grafiken."
							+ "\n\nW\u00e4hlen Sie einen anderen Dokumenttyp oder andere Objekte f\u00fcr den Export aus." },
			{ "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Geben Sie die zul\u00e4ssige Zeichenzahl f\u00fcr Spalten ein." },
			{ "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Geben Sie ein Zeichen als Zeilenbegrenzung ein." },
			{ "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Geben Sie ein Zeichen als Spaltenbegrenzung ein." },
			{ "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Geben Sie einen Wert f\u00fcr die Gr\u00f6\u00dfe der exportierten Bilder ein."
					+ "\n\nDer Wert sollte ein Prozentsatz der urspr\u00fcnglichen Bildgr\u00f6\u00dfe sein." },
			{ "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "Die maximale Bildgr\u00f6\u00dfe betr\u00e4gt 200 % der urspr\u00fcnglichen Gr\u00f6\u00dfe.\n\nSoll der Wert auf 200 ge\u00e4ndert werden?" },
			{ "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "Der angegebene Dateiname ist ung\u00fcltig.\n" + "Geben Sie einen g\u00fcltigen Dateinamen an." },
			{ "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "Es k\u00f6nnen maximal 255 Spalten nach Excel exportiert werden." },

			{ "ERR_EXPORTOUTPUT_GENERAL_FALURE", "Fehler beim Export der Viewer-Ausgabe. Die Ausgabe wird evtl. nicht exportiert." },
			{ "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "Das Viewer-Dokument ist leer. Es gibt nichts zu exportieren." },
			{ "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Es wurde angefordert, dass alle eingeblendeten Elemente exportiert werden, aber alle Elemente im Viewer sind ausgelendet." },
			{ "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Um das Format PowerPoint (PPT) exportieren zu k\u00f6nnen, muss PowerPoint installiert sein." },
			{ "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "Diagramme sind im Excel-Export nicht enthalten." },

			{ "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "Diesen Hinweis nicht wieder anzeigen" }, { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_D },

			{ "IDS_PAGE_ATTR_TITLE", "Seitenattribute" },

			// Printing
			{ "IDS_PRINT_TITLE", "Drucken" }, { "IDS_PRINTER", "Drucker:" }, { "IDK_PRINTER_KEY", KeyEvent.VK_D }, { "IDS_PRINT_RANGE", "Druckbereich" }, { "IDS_PRINT_ALL", "Alle" },
			{ "IDK_PRINT_ALL_KEY", KeyEvent.VK_A }, { "IDS_PRINT_ALL_VISIBLE", "Alle angezeigten Ausgaben" }, { "IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_A }, { "IDS_PRINT_SELECTION", "Auswahl" },
			{ "IDK_PRINT_SELECTION_KEY", KeyEvent.VK_S }, { "IDS_PRINT_SELECTED_OUTPUT", "Ausgew\u00e4hlte Ausgaben" }, { "IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S },
			{ "IDS_PRINT_NUM_COPY", "Anzahl der Kopien:" }, { "IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N }, { "IDS_PRINT_COLLATE", "Vergleichen" }, { "IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C },
			{ "IDS_PRINT_OK", "OK" }, { "IDS_PRINT_CANCEL", "Abbrechen" }, { "IDS_MODEL_PRINT_HONOR", "Druckeinstellung f\u00fcr jedes Modell ber\u00fccksichtigen" }, { "IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_B },
			{ "IDS_PRINT_VIEWSMODELS", "Modellansichten" }, { "IDS_MODEL_PROPERTY_TITLE", "Druckansicht" }, { "IDS_MODEL_PRINT_SETTING", "Druckeinstellung" },
			{ "IDS_MODEL_PRINT_VISIBLE", "Nur sichtbare Ansicht drucken" }, { "IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_S }, { "IDS_MODEL_PRINT_ALL", "Alle Ansichten drucken" },
			{ "IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_A }, { "IDS_EXPORT_PDF_FOOTER_PAGE", "Seite" },

			// Toolbars
			{ "IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "Daten-Editor" }, { "IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "Viewer-Standard" }, { "IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Gliederung des Viewers" },
			{ "IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "Syntax-Editor" }, { "IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "Syntax-Werkzeuge" },

			{ "IDS_RENAME_BOOKMARK_TITLE", "Lesezeichen umbenennen" }, { "IDS_RENAME_BOOKMARK_LABEL", "Lesezeichenname:" }, { "IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_H },

			{ "IDS_DOC_VERSION_WARNING_IMAGE", "warning.png" },
			{ "IDS_EARLY_VERSION_WARNING",
					"Dieses Viewer-Dokument wurde in einer fr\u00fcheren Version der Software erstellt.  Wenn Sie die aktuelle Version f\u00fcr die \u00c4nderung verwenden, werden die ge\u00e4nderten Objekte in der fr\u00fcheren Version evtl. nicht richtig angezeigt." },
			{
					"IDS_LATER_VERSION_WARNING",
					"Dieses Viewer-Dokument wurde in einer neueren Version der Software erstellt oder bearbeitet.  Einige Objekte werden evtl. nicht richtig angezeigt und sind evtl. nicht bearbeitbar." },

			{ "IDS_COMMON_BOOTSTRAPPING_TITLE", "Bootstrap" }, { "IDS_COMMON_BOOTSTRAPPING_BUTTON", "Bootstrap..." }, { "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Bootstrap..." }, { "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD },
			{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Bootstrap..." }, { "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A },
			{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Bootstrap..." }, { "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T },

			{ "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Bootstrapping durchf\u00fchren" }, { "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_P },
			{ "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Anzahl der Stichproben:" }, { "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Startwert f\u00fcr Mersenne Twister festlegen" }, { "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Startwert:" }, { "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", KeyEvent.VK_T },

			{ "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Vertrauensintervalle" }, { "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Niveau (%):" },
			{ "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_S }, { "IDS_COMMON_BOOTSTRAP_PERCENTILE", "Perzentil" }, { "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_Z },
			{ "IDS_COMMON_BOOTSTRAP_BCA", "Bias corrected and accelerated- (BCa) Methode" }, { "IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_B },

			{ "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Stichprobenziehung" }, { "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Einfach" },
			{ "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_F }, { "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Geschichtet" },
			{ "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_T }, { "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variablen:" }, { "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_V },
			{ "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Geschichtete Variablen:" }, { "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_R },

			{ "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Geben Sie eine positive Ganzzahl ein." },
			{ "ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Geben Sie eine Ganzzahl zwischen 1 und 2.000.000.000 ein." },
			{ "ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Geben Sie eine Zahl ein, die gr\u00f6\u00dfer oder gleich 50 und kleiner 100 ist." },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST",
					"Mindestens eine geschichtete Variable muss angegeben werden, um eine geschichtete Stichprobe durchf\u00fchren zu k\u00f6nnen." },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2",
					"\nKlicken Sie auf OK, um das Boostrap-Unterdialogfeld zu \u00f6ffnen und eine geschichtete Variable anzugeben, oder w\u00e4hlen Sie einfache Stichproben." },
			{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "F\u00fcr %s Vertrauensintervalle werden mehr Stichproben ben\u00f6tigt." },

			{ "ERR_INTERNAL_ERROR", "Interner Fehler" }, { "ERR_NO_XFORMS", "Keine Transformationen empfohlen von der interaktiven Datenaufbereitung" },

			{ "IDS_MEASURELEVEL_TITLE", "Messniveau" }, { "IDS_MEASURELEVEL_SCANDATA", "Daten durchsuchen" }, { "IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S },
			{ "IDS_MEASURELEVEL_ASSIGN", "Manuell zuweisen..." }, { "IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_Z },
			{
					"IDS_MEASURELEVEL_ALERT_MSG",
					"Das richtige Messniveau ist f\u00fcr diese Prozedur wichtig. Das Messniveau ist f\u00fcr mindestens ein Feld im Datenblatt nicht bekannt. Diese Felder k\u00f6nnen manuell zugewiesen werden."
							+ " Alternativ k\u00f6nnen sie automatisch \u00fcber das Durchsuchen der Daten zugewiesen werden." },
			{ "IDS_ASSIGN_MEASURELEVEL_TITLE", "Messniveau f\u00fcr unbekannte Elemente festlegen" },
			{
					"IDS_OVERALL_INFO",
					"In diesem Dialogfeld werden nur Felder angezeigt, f\u00fcr die das Messniveau nicht bekannt ist."
							+ " Verwenden Sie die Option \"Variablenansicht\" im Daten-Editor, um das Messniveau f\u00fcr andere Felder zu \u00e4ndern." },
			{ "IDS_SOURCE_LABEL", "Felder mit unbekanntem Messniveau" }, { "IDK_SOURCE_LABEL_KEY", KeyEvent.VK_F }, { "IDS_TARGET_LABEL0", "Nominal" }, { "IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N },
			{ "IDS_TARGET_LABEL1", "Ordinal" }, { "IDK_TARGET_LABEL1_KEY", KeyEvent.VK_O }, { "IDS_TARGET_LABEL2", "Stetig" }, { "IDK_TARGET_LABEL2_KEY", KeyEvent.VK_S },
			{
					"IDS_TARGET_EXPLAIN0",
					"F\u00fcr nicht geordnete Kategorien verwendet, beispielsweise f\u00fcr Postleitzahlen."
					+ " Diese Werte k\u00f6nnen Strings oder numerisch sein." },
			{
					"IDS_TARGET_EXPLAIN1",
					"F\u00fcr geordnete Kategorien, beispielsweise Einstufungen (1=niedrig, 2=mittel, 3=hoch), verwendet. Diese Werte sollten numerisch sein." },
			{
					"IDS_TARGET_EXPLAIN2",
					"Verwendet, wenn Abstandsvergleiche zwischen Werten m\u00f6glich sind,  beispielsweise f\u00fcr Altersangaben in Jahren oder Einkommensangaben in Euro."
							+ " Diese Werte sind immer numerisch." },
			{ "IDS_TEMP_TRANSFORM_TITLE", "Tempor\u00e4re Transformationen" },
			{
					"IDS_TEMP_TRANSFORM_INFO",
					"Tempor\u00e4re transformationen sind wirksam und es gibt Felder mit unbekanntem Messniveau. Sie m\u00fcssen die tempor\u00e4ren Transformationen aufl\u00f6sen, bevor Sie fortfahren." },

	};

	/**
	 * A slash-separated resource path that ends with a slash, so joining it with a file name from
	 * the table needs no extra separator. For example, IMAGES_DIR + "swap.png" gives
	 * "com/qualara/java_client/ui/dialogs/common/res/images/swap.png". The path has no leading
	 * slash. ClassLoader.getResource therefore resolves it from the classpath root, while
	 * Class.getResource would resolve it relative to the calling class's package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

	/**
	 * Because this method is static, it is bound to the class named in the call and not to a
	 * bundle object. It needs no instance from ResourceBundle.getBundle, and it cannot be reached
	 * through a plain ResourceBundle reference without naming this class.
	 */
	public static String getImageFolder()
	{
		// Returns the same string on every call, because the field is static final and String is
		// immutable.
		return IMAGES_DIR;
	}

	/**
	 * Returns the class's fully qualified name as a string literal instead of deriving it from the
	 * class. Moving or renaming the class or its package leaves this name stale unless the literal
	 * is edited at the same time.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The literal equals CommonDlgResBundle_de.class.getName(), including the _de locale
		// suffix. It therefore names this exact class and not a bare base name from which
		// getBundle would pick a locale variant.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_de";
	}

	/**
	 * ListResourceBundle calls this once per bundle instance, lazily, on the first key lookup or
	 * key enumeration. It copies the pairs into a hash map and serves every later lookup from that
	 * map. At that point a null key or null value throws NullPointerException, and a key that is
	 * not a String throws ClassCastException. A bad row therefore fails on the first lookup of any
	 * key, not when the class loads. If a key appeared twice, the later row would replace the
	 * earlier one in the map.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the static array itself, not a copy, so every instance of this bundle reads the
		// same rows. Some String[] values line up by index with others.
		// IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO and IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN both list
		// six entries in the order bmp, emf, eps, jpg, png, tif. The nine entries of
		// IDS_EXPORTOUTPUT_DOC_FILTER_EXTN pair with the nine descriptions in
		// IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL. The MAC_LINUX list has eight entries because
		// it leaves out *.ppt. Adding or reordering an entry in one array without the other breaks
		// that pairing.
		return contents;
	}
}
