/*
 * German-language lookup table for the Validate Data dialogs, the rule-definition dialogs and the
 * Identify Unusual Cases dialog. Each row maps a key to one of three kinds of value: display text
 * under IDS_ and ERR_ keys, an Integer under IDK_ keys, and a String array for two combo-box
 * lists. Java's ResourceBundle machinery reads the table through getContents, builds a key map on
 * the first lookup and then answers requests by key. Two static helpers return the base bundle
 * name and a classpath image folder, so callers can load the bundle and its images without
 * repeating those strings. The only state is static final fields, set once when the class
 * initializes.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _de suffix to the base name, so the
 * class name and package must stay exactly in step with getDefaultResourceBundleName. getBundle
 * creates the bundle through reflection, so the class has to stay public and keep the implicit
 * public no-argument constructor. Adding a constructor that takes arguments, without also
 * declaring a no-argument one, would stop getBundle from loading the German text.
 */
public class ValidateDataResBundle_de extends ListResourceBundle {

    /**
     * Static, so a caller can get the folder without loading the bundle first. The returned path
     * has no leading slash. That suits ClassLoader.getResource, which resolves names from a
     * classpath root. Class.getResource would instead treat a name without a leading slash as
     * relative to the calling class's package, so the caller must choose the lookup method to
     * match.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    // relative to a classpath root - include extra package directory(s) as needed
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

	 /**
	  * Returns the base name without a locale suffix, because getBundle adds the suffix itself.
	  * For example, with a German locale getBundle tries the base name plus _de_DE, then the base
	  * name plus _de, and so finds this class. Keys that are not in this table are then looked up
	  * in the parent bundle named by the bare base name, if that class is on the classpath.
	  */
	 public static String getDefaultResourceBundleName() {
	    	return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
	 }
	 
     /**
      * Rows are pairs of key and value. An int literal in the second column is autoboxed to
      * Integer, so IDK_ entries must be read with getObject and cast; getString on them throws
      * ClassCastException. The two String array rows are meant for getStringArray. A null key or
      * value makes the bundle throw NullPointerException when it builds its map.
      * IDS_SINGLE_VARIABLE_RULE_DATE_TYPE occurs twice; the later row replaces the earlier one in
      * the map, and both hold the same text. The Long.MAX_VALUE message is a constant expression,
      * so the text holds 9223372036854775807 as a fixed number. Several entries depend on exact
      * whitespace: " von " has spaces on both sides, and the two default rule names end in a
      * space. Any code that builds text from these pieces will change if that whitespace is
      * trimmed. The two PREDEF entries contain %s, which a caller must replace with a formatter;
      * otherwise %s shows up literally.
      */
     private final static Object[][] contents = {
			{"IDS_FORMAT_DATE_STRING1","tt-mmm-jjjj"},
			{"IDS_FORMAT_DATE_STRING2","tt-mmm-jj"},
			{"IDS_FORMAT_DATE_STRING3","mm/tt/jjjj"},
			{"IDS_FORMAT_DATE_STRING4","mm/tt/jj"},
			{"IDS_FORMAT_DATE_STRING5","tt.mm.jjjj"},
			{"IDS_FORMAT_DATE_STRING6","tt.mm.jj"},
			{"IDS_FORMAT_DATE_STRING7","jjjj/mm/tt"},
			{"IDS_FORMAT_DATE_STRING8","jj/mm/tt"},
			{"IDS_FORMAT_DATE_STRING9","jjttt"},
			{"IDS_FORMAT_DATE_STRING10","jjjjttt"},
			{"IDS_FORMAT_DATE_STRING11","q Q jjjj"},
			{"IDS_FORMAT_DATE_STRING12","q Q jj"},
			{"IDS_FORMAT_DATE_STRING13","mmm jjjj"},
			{"IDS_FORMAT_DATE_STRING14","mmm jj"},
			{"IDS_FORMAT_DATE_STRING15","ww WK jjjj"},
			{"IDS_FORMAT_DATE_STRING16","ww WK jj"},
			{"IDS_FORMAT_DATE_STRING17","tt-mmm-jjjj hh:mm"},
			{"IDS_FORMAT_DATE_STRING18","tt-mmm-jjjj hh:mm:ss"},
			{"IDS_FORMAT_DATE_STRING19","tt-mmm-jjjj hh:mm:ss:ss"},
			{"IDS_FORMAT_DATE_STRING20","jjjj-mm-tt hh:mm"},
			{"IDS_FORMAT_DATE_STRING21","jjjj-mm-tt hh:mm:ss"},
			{"IDS_FORMAT_DATE_STRING22","jjjj-mm-tt hh:mm:ss.ss"},
			{"IDS_FORMAT_DATE_STRING23","mm:ss"},
			{"IDS_FORMAT_DATE_STRING24","mm:ss.ss"},
			{"IDS_FORMAT_DATE_STRING25","hh:mm"},
			{"IDS_FORMAT_DATE_STRING26","hh:mm:ss"},
			{"IDS_FORMAT_DATE_STRING27","hh:mm:ss.ss"},
			{"IDS_FORMAT_DATE_STRING28","ttt hh:mm"},
			{"IDS_FORMAT_DATE_STRING29","ttt hh:mm:ss"},
			{"IDS_FORMAT_DATE_STRING30","ttt hh:mm:ss.ss"},
			{"IDS_FORMAT_DATE_STRING31","Montag, Dienstag,..."},
			{"IDS_FORMAT_DATE_STRING32","Mo, Di, Mi,..."},
			{"IDS_FORMAT_DATE_STRING33","Januar, Februar,..."},
			{"IDS_FORMAT_DATE_STRING34","Jan, Feb, M\u00e4r,..."},

				//Main UI
				{"IDS_VLD_CAPTION",				"Daten validieren"},

				{"IDS_VLD_VARIABLES_CAPTION",		"Variablen"}, 
				{"IDS_VLD_VD_VARIABLES_COLON",			"Variablen:"},
				{"IDK_VLD_VD_VARIABLES_COLON_KEY",			86},
				{"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON",			"Analysevariablen:"},
				{"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY",			65},
				{"IDS_VLD_VD_CASE_ID_VAR_COLON",			"Fall-ID-Variablen:"},
				{"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY",			67},
				{"ERR_VLD_VD_MIN_SPEC_ALERT",			"W\u00e4hlen Sie eine oder mehrere Analysevariablen, Fall-ID-Variablen oder Regeln aus, um diese den Daten zuzuweisen."},
				
				// Basic checks
				{"IDS_VLD_BC_CAPTION",		"Grundlegende Pr\u00fcfungen"}, 
				{"IDS_VLD_BC_ANALYSIS_VARS_CAPTION",		"Analysevariablen"},
				{"IDS_VLD_BC_FLAG_VAR_CHECK",		"Variablen mit Fehlern in folgenden Pr\u00fcfungen markieren"},
				{"IDK_VLD_BC_FLAG_VAR_CHECK_KEY",		70},
				{"IDS_VLD_BC_MAX_MIS_VAL_COLON",		"Maximaler Prozentsatz fehlender Werte:"},
				{"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY",		77},
				{"IDS_VLD_BC_ALL_VARS",		"(Gilt f\u00fcr alle Variablen)"},
				{"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON",		"Maximaler Prozentsatz der F\u00e4lle in einer einzelnen Kategorie:"},
				{"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY",		67},
				{"IDS_VLD_BC_CAT_VARS_ONLY",		"(Gilt nur f\u00fcr kategoriale Variablen)"},
				{"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",		"Maximaler Prozentsatz der Kategorien mit Anzahl 1:"},
				{"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY",		84},
				{"IDS_VLD_BC_CAT_VARS_ONLY2",		"(Gilt nur f\u00fcr kategoriale Variablen)"},
				{"IDS_VLD_BC_MIN_COEF_VAR_COLON",		"Minimaler Variationskoeffizient:"},
				{"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY",		86},
				{"IDS_VLD_BC_SACALE_VARS_ONLY",		"(Gilt nur f\u00fcr metrische Variablen)"},
				{"IDS_VLD_BC_MIN_STD_DEV_COLON",		"Minimale Standardabweichung:"},
				{"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY",		83},
				{"IDS_VLD_BC_SACALE_VARS_ONLY2",		"(Gilt nur f\u00fcr metrische Variablen)"},
				{"IDS_VLD_BC_CASE_ID_CAPTION",		"Fall-IDs"},
				{"IDS_VLD_BC_FLAG_INCOMLETE_CHECK",		"Unvollst\u00e4ndige IDs markieren"},
				{"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY",		73},
				{"IDS_VLD_BC_FLAG_EMPTY_CHECK",		"Leere F\u00e4lle markieren"},
				{"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY",		69},
				{"IDS_VLD_BC_FLAG_DUPLICATE_CHECK",		"Doppelte IDs markieren"},
				{"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY",		68},
				{"IDS_VLD_BC_DEFINE_CASES_COLON",		"F\u00e4lle definieren nach:"},
				{"IDK_VLD_BC_DEFINE_CASES_COLON_KEY",		66},
				{"ERR_VLD_BC_EMPTY_CASE",		"Ein Fall gilt als leer, wenn alle relevanten Variablen fehlen oder leer sind."},
				{"ERR_VLD_BC_ENTER_VALUE",		"Geben Sie einen Wert ein."},
				{"ERR_VLD_BC_ENTER_WITHIN_100_VALUE",		"Geben Sie einen positiven Wert ein, der 100 nicht \u00fcberschreitet."},
				{"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES",		new String[]{ "Alle Variablen im Dataset ohne ID-Variablen",  "Alle Analysevariablen"}},
				
				{"IDS_VLD_SVR_CAPTION",		"Regeln f\u00fcr eine Variable"},
				{"IDS_VLD_SVR_APPLY_RULES",		"Um Regeln einer Variablen zuzuweisen, w\u00e4hlen Sie die Variable aus und aktivieren eine oder mehrere Regeln."},
				{"IDS_VLD_SVR_SHOWS",		"Die Liste \"Analysevariablen\" zeigt Verteilungen nicht fehlender Werte aufgrund des Durchsuchens der Daten. Die Liste \"Regeln\" zeigt alle Regeln, die den ausgew\u00e4hlten Variablen zugewiesen werden k\u00f6nnen."},
				{"IDS_VLD_SVR_ANALYSIS_VARS_COLON",		"Analysevariablen:"},
				{"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY",		65},
				{"IDS_VLD_SVR_HEADER_VARIABLE",		"Variable"},
				{"IDS_VLD_SVR_HEADER_DISTRIBUTION",		"Verteilung"},
				{"IDS_VLD_SVR_HEADER_MINIMUM",		"Minimum"},
				{"IDS_VLD_SVR_HEADER_MAXIMUM",		"Maximum"},
				{"IDS_VLD_SVR_HEADER_RULES",		"Regeln"},
				{"IDS_VLD_SVR_RULES_COLON",		"Regeln:"},
				{"IDK_VLD_SVR_RULES_COLON_KEY",		85},
				{"IDS_VLD_SVR_HEADER_APPLY",		"Anwenden"},
				{"IDS_VLD_SVR_HEADER_NAME",		"Name"},
				{"IDS_VLD_SVR_DISPLAY_COLON",		"Anzeigen:"},
				{"IDK_VLD_SVR_DISPLAY_COLON_KEY",		68},
				{"IDS_VLD_SVR_CASES_SCANNED",		"Durchsuchte F\u00e4lle: n"},
				{"IDS_VLD_SVR_DEFINE_RULES_3DOT",		"Regeln definieren..."},
				{"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY",		70},
				{"IDS_VLD_SVR_VAR_DISTRIBUTIONS",		"Variablenverteilungen"},
				{"IDS_VLD_SVR_LIMIT_NUMBER",		"Anzahl der durchsuchten F\u00e4lle beschr\u00e4nken"},
				{"IDK_VLD_SVR_LIMIT_NUMBER_KEY",		76},
				{"IDS_VLD_SVR_CASES_COLON",		"F\u00e4lle:"},
				{"IDK_VLD_SVR_CASES_COLON_KEY",		67},
				{"IDS_VLD_SVR_RESCAN",		"Erneut durchsuchen"},
				{"IDK_VLD_SVR_RESCAN_KEY",		83},
				{"IDS_VLD_SVR_LIMIT_SCANNED",		"Begrenzen der durchsuchten F\u00e4lle hat keinen Einfluss auf die Anzahl der validierten F\u00e4lle."},
				{"IDS_VLD_SVR_DELETE_EXISTING_LINKS",		"Vorhandene Verkn\u00fcpfungen zwischen Variablen und Regeln l\u00f6schen"},
				{"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT",		"Verkn\u00fcpfungen zwischen Variablen und Regeln (erneut) definieren"},
				{"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",		"Vorhandene Validierungsregeln f\u00fcr eine Variable l\u00f6schen"},
				{"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT",		"Validierungsregeln f\u00fcr eine Variable (erneut) definieren"},
				{"ERR_VLD_SVR_ENTER_POSITIVE",		"Geben Sie eine positive Anzahl der F\u00e4lle ein"},
				{"IDS_VLD_SVR_DISPLAY_COMBO_VALUES",		new String[]{"Alle Variablen", "Numerische Variablen", "Zeichenfolgevariablen", "Datumsvariablen"}},
				{"IDS_VLD_SVR_NO_RULES_SHOWN",		"Es werden keine Regeln angezeigt, weil die ausgew\u00e4hlten Variablen unterschiedliche Datentypen besitzen"},
			    {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE","Die Anzahl der eingegebenen F\u00e4lle war gr\u00f6\u00dfer als der zul\u00e4ssige Maximalwert. Stattdessen wird der Maximalwert (" + Long.MAX_VALUE + ") verwendet."},
				{"IDS_VLD_UNLABELED_VALUE_DESC",		"Da lange Zeichenfolgevariablen keine Wertbeschriftungen besitzen, sollte diese Option f\u00fcr solche Variablen immer aktiviert sein."},
				
				// Cross variable rules
				{"IDS_VLD_CVR_CAPTION",		"Regeln f\u00fcr mehrere Variablen"},
				{"IDS_VLD_CVR_RULES_COLON",		"Regeln:"},
				{"IDK_VLD_CVR_RULES_COLON_KEY",		85},
				{"IDS_VLD_CVR_HEADER_APPLY",		"Anwenden"},
				{"IDS_VLD_CVR_HEADER_NAME",		"Name"},
				{"IDS_VLD_CVR_HEADER_EXPRESSION",		"Ausdruck"},
				{"IDS_VLD_CVR_PRESS_DEFINE",		"Klicken Sie auf die Schaltfl\u00e4che \"Regeln definieren\", um Regeln f\u00fcr mehrere Variablen zu definieren."},
				{"IDS_VLD_CVR_DEFINE_RULES_3DOT",		"Regeln definieren..."},
				{"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",		68},
				{"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT",		"Vorhandene Validierungsregeln f\u00fcr mehrere Variablen l\u00f6schen"},
				{"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT",		"Validierungsregeln f\u00fcr mehrere Variablen (erneut) definieren"},

				// Output User Options
				{"IDS_VLD_OUT_CAPTION",		"Ausgabe"},
				{"IDS_VLD_OUT_REPORT_CAPTION",		"Fallweiser Bericht"},
				{"IDS_VLD_OUT_LISTALL_CHECK",		"Verletzungen von Validierungsregeln nach Fall auff\u00fchren"},
				{"IDK_VLD_OUT_LISTALL_CHECK_KEY",		76},
				{"IDS_VLD_OUT_MIN_VIOL_COLON",		"Mindestanzahl der Verletzungen, damit ein Fall enthalten ist:"},
				{"IDK_VLD_OUT_MIN_VIOL_COLON_KEY",		77},
				{"IDS_VLD_OUT_MAXCASES_COLON",		"H\u00f6chstanzahl der F\u00e4lle im Bericht:"},
				{"IDK_VLD_OUT_MAXCASES_COLON_KEY",		88},
				{"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION",		"Validierungsregeln f\u00fcr eine Variable"},
				{"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK",		"Verletzungen nach Analysevariable zusammenfassen"},
				{"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY",		65},
				{"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK",		"Verletzungen nach Regel zusammenfassen"},
				{"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY",		82},
				{"IDS_VLD_OUT_DISPLAY_CHECK",		"Deskriptive Statistik f\u00fcr Analysevariablen anzeigen"},
				{"IDK_VLD_OUT_DISPLAY_CHECK_KEY",		68},
				{"IDS_VLD_OUT_MOVE_CHECK",		"F\u00e4lle, die Validierungsregeln verletzen, an den Anfang des aktiven Datasets verschieben"},
				{"IDK_VLD_OUT_MOVE_CHECK_KEY",		86},
				
				{"IDS_VLD_MARK_RULE_OUT_COMMENT",		"Regelergebnisvariablen im SPSS Statistics-Datenw\u00f6rterbuch markieren"},
				{"IDS_VLD_LABEL_INVALID",		"Ung\u00fcltig"},
				{"IDS_VLD_LABEL_VALID",		"G\u00fcltig"},
				{"IDS_VLD_VALDATA_SYN_COMMENT",		"Daten validieren"},
				{"IDS_VLD_SUMCAT_COMMENT",		"Auswertungen von kategorialen Analysevariablen"},
				{"IDS_VLD_SUMSCALE_COMMENT",		"Auswertungen von metrischen Analysevariablen"},
                {"ERR_VLD_OUT_ENTER_POSITIVE_INT",	"Geben Sie eine positive ganze Zahl ein."},
                {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE",	"Geben Sie eine positive ganze Zahl ein, die 1000 nicht \u00fcberschreitet."},
				
				// Save User Options
				{"IDS_VLD_SAVE_CAPTION",		"Speichern"},
				{"IDS_VLD_SAVE_VARS_COLON",		"Auswertungsvariablen:"},
				{"IDK_VLD_SAVE_VARS_COLON_KEY",		83},
				{"IDS_VLD_SAVE_HEADER_DESC",		"Beschreibung"},
				{"IDS_VLD_SAVE_HEADER_SAVE",		"Speichern"},
				{"IDS_VLD_SAVE_HEADER_NAME",		"Name"},
				{"IDS_VLD_SAVE_REPLACE",		"Vorhandene Auswertungsvariablen ersetzen"},
				{"IDK_VLD_SAVE_REPLACE_KEY",		69},
				{"IDS_VLD_SAVE_INDICATOR",		"Indikatorvariablen speichern, die alle Verletzungen von Validierungsregeln aufzeichnen"},
				{"IDK_VLD_SAVE_INDICATOR_KEY",		73},
				{"IDS_VLD_SAVE_VARS_TELL",		"Die Variablen geben an, ob ein bestimmter Datenwert oder eine Wertekombination eine Validierungsregel verletzt hat."},
				{"IDS_VLD_SAVE_FACILITATE",		"Diese Variablen k\u00f6nnen das Bereinigen und Untersuchen Ihrer Daten vereinfachen. Je nach Anzahl der angewendeten Regeln werden dem aktiven Dataset bei dieser Option jedoch m\u00f6glicherweise viele Variablen hinzugef\u00fcgt."},
				{"IDS_VLD_SAVE_NUMBER_VARS",		"Gesamtzahl der gespeicherten Variablen: "},
				{"IDS_VLD_SAVE_EMPTYCASE_DESC",		"Indikator f\u00fcr leere F\u00e4lle"},
				{"IDS_VLD_SAVE_EMPTYCASE_NAME",		"LeererFall"},
				{"IDS_VLD_SAVE_DUP_ID_DESC",		"Gruppe mit doppelten IDs"},
				{"IDS_VLD_SAVE_DUP_ID_NAME",		"GruppeDoppelterIDs"},
				{"IDS_VLD_SAVE_INCOMPL_ID_DESC",		"Unvollst\u00e4ndiger ID-Indikator"},
				{"IDS_VLD_SAVE_INCOMPL_ID_NAME",		"Unvollst\u00e4ndigeID"},
				{"IDS_VLD_SAVE_VIOLATIONS_DESC",		"Verletzungen von Validierungsregeln (Gesamt)"},
				{"IDS_VLD_SAVE_VIOLATIONS_NAME",		"ValidierungsRegelVerletzungen"},
				{"ERR_VLD_SAVE_REPLACE_VARS",		"Vorhandene Auswertungsvariablen ersetzen?"},
				
				// UDOs for rule definition dialog titles
				{"IDS_VLD_SVAR_RULE_TITLE",		"Daten validieren: Validierungsregeln definieren"},
				{"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION",		"Regeln f\u00fcr eine Variable"},
				{"IDS_VLD_CVAR_RULE_TITLE",		"Daten validieren: Validierungsregeln definieren"},
				{"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION",		"Regeln f\u00fcr mehrere Variablen"},
				
				// UDOs Load Predefined Validation Rules
				{"IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Vordefinierte Validierungsregeln laden"},
				{"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", 76},
				{"IDS_PREDEF_RULES_EXIST_MESG_TEXT", "Validierungsregeln werden aus dem SPSS Statistics-Installationsverzeichnis geladen.\n\nDatei:  %s\n\nSie k\u00f6nnen die Regeln den Daten mithilfe des Dialogfelds 'Daten validieren' zuweisen oder sie als Ausgangspunkt f\u00fcr die Definition eigener Regeln verwenden.\n\nAlle vorhandenen Validierungsregeln f\u00fcr eine Variable im aktiven Dataset werden ersetzt."},
				{"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "Vordefinierte Regeln k\u00f6nnen nicht geladen werden, weil die Datei, die die vordefinierten Regeln enth\u00e4lt, im SPSS Statistics-Installationsverzeichnis nicht existiert.\n\nDatei: %s"},
				
				// UDOs Define Validation Rules
				{"IDS_DEFINE_RULES_TITLE", "Validierungsregeln definieren"},
				{"IDS_DEFINE_RULES_COPY_OF_PART1", "Kopieren"},
				{"IDS_DEFINE_RULES_COPY_OF_PART2", " von "},
				{"IDS_RULES_TABLE_TITLE", "Regeln:"},
				{"IDK_RULES_TABLE_TITLE_KEY", 82},
				{"IDS_RULE_DEFINITION", "Regeldefinition"},
				{"IDS_RULE_NAME", "Name:"},
				{"IDK_RULE_NAME_KEY", 77},
				{"IDS_RULE_TYPE", "Typ:"},
				{"IDK_RULE_TYPE_KEY", 84},
				{"IDS_RULE_DATE_FORMAT", "Format:"},
				{"IDK_RULE_DATE_FORMAT_KEY", 70},
				{"IDS_RULE_VALID_VALUES", "G\u00fcltige Werte:"},
				{"IDK_RULE_VALID_VALUES_KEY", 86},
				{"IDS_RULE_MINIMUM", "Minimum:"},
				{"IDK_RULE_MINIMUM_KEY", 73},
				{"IDS_RULE_MAXIMUM", "Maximum:"},
				{"IDK_RULE_MAXIMUM_KEY", 88},
				{"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "Geben Sie einen Minimalwert, einen Maximalwert oder beides an. Wenn keiner dieser Werte angegeben wird, gelten alle Werte als innerhalb des Bereichs."},
				{"IDS_ALLOW_UNLABELED_VALUES", "Werte ohne Beschriftung im Bereich zulassen"},
				{"IDK_ALLOW_UNLABELED_VALUES_KEY", 65},
				{"IDS_ALLOW_NONINTEGER_VALUES", "Nicht ganzzahlige Werte im Bereich zulassen"},
				{"IDK_ALLOW_NONINTEGER_VALUES_KEY", 71},
				{"IDS_VALID_VALUES_VALUES", "Werte:"},
				{"IDK_VALID_VALUES_VALUES_KEY", 76},
				{"IDS_IGNORE_CASE_CHECKING_VALUES", "Gro\u00df-/Kleinschreibung bei der Wertepr\u00fcfung ignorieren"},
				{"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", 73},
				{"IDS_ALLOW_USER_MISSING_VALUES", "Benutzerdefiniert fehlende Werte zulassen"},
				{"IDK_ALLOW_USER_MISSING_VALUES_KEY", 87},
				{"IDS_ALLOW_SYSTEM_MISSING_VALUES", "Systemdefiniert fehlende Werte zulassen"},
				{"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", 89},
				{"IDS_ALLOW_BLANK_VALUES", "Leere Werte zulassen"},
				{"IDK_ALLOW_BLANK_VALUES_KEY", 66},
				{"IDS_SINGLE_NEW_RULE", "Neu"},
				{"IDK_SINGLE_NEW_RULE_KEY", 78},
				{"IDS_SINGLE_DUPLICATE_RULE", "Duplizieren"},
				{"IDK_SINGLE_DUPLICATE_RULE_KEY", 85},
				{"IDS_SINGLE_DELETE_RULE", "L\u00f6schen"},
				{"IDK_SINGLE_DELETE_RULE_KEY", 68},
				{"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Regeln f\u00fcr eine Variable"},
				{"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "EinVarRegel "},
				{"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numerisch"},
				{"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Zeichenfolge"},
				{"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Datum"},
				{"IDS_VALID_VALUE_WITHIN_RANGE", "Innerhalb des Bereichs"},
				{"IDS_VALID_VALUE_WITHIN_LIST", "In einer Liste"},
				{"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Datum"},
				{"IDS_RULE_NAME_COLOUMN", "Name"},
				{"IDS_RULE_TYPE_COLOUMN", "Typ"},
				{"ERR_RULE_NAME_ERROR", "Geben Sie einen eindeutigen Namen f\u00fcr die Regel ein."},
				{"ERR_RULE_VALUE_ERROR", "Werte m\u00fcssen mit Typ und Format der Regel konsistent sein."},
				{"ERR_GRID_EMPTY_ERROR", "Im Raster muss mindestens ein Wert definiert sein."},
				{"ERR_MIN_MAX_ERROR", "Der Minimalwert darf nicht \u00fcber dem Maximalwert liegen."},
				{"ERR_CLEAR_GRID_MESSAGE", "Rasterzellen leeren?"},
				{"ERR_RULE_IS_LINKED", "Die Regel ist mit einer oder mehreren Variablen verkn\u00fcpft. Alle Verkn\u00fcpfungen f\u00fcr die Regel werden gel\u00f6scht."},
				{"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT",		"Vorhandene Validierungsregeln f\u00fcr mehrere Variablen l\u00f6schen"},
				{"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT",		"Validierungsregeln f\u00fcr mehrere Variablen (erneut) definieren"},
				{"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT",		"Vorhandene Validierungsregeln f\u00fcr eine Variable l\u00f6schen"},
				{"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT",		"Validierungsregeln f\u00fcr eine Variable (erneut) definieren"},
				{"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS",		"Vorhandene Verkn\u00fcpfungen zwischen Variablen und Regeln l\u00f6schen"},
				{"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT",		"Verkn\u00fcpfungen zwischen Variablen und Regeln (erneut) definieren"},
						

				// UDOs for cross variable rule
				{"IDS_CROSS_NEW_RULE", "Neu"},
				{"IDK_CROSS_NEW_RULE_KEY", 78},
				{"IDS_CROSS_DUPLICATE_RULE", "Duplizieren"},
				{"IDK_CROSS_DUPLICATE_RULE_KEY", 80},
				{"IDS_CROSS_DELETE_RULE", "L\u00f6schen"},
				{"IDK_CROSS_DELETE_RULE_KEY", 68},
				{"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Regeln f\u00fcr mehrere Variablen"},
				{"IDS_LOGICAL_EXPRESSION", "Logischer Ausdruck (muss bei einem ung\u00fcltigen Fall 1 entsprechen):"},
				{"IDK_LOGICAL_EXPRESSION_KEY", 76},
				{"IDS_SOURCE_VARIABLES", "Variablen:"},
				{"IDK_SOURCE_VARIABLES_KEY", 86},
				{"IDS_INSERT_BUTTON_VARIABLES", "Einf\u00fcgen"},
				{"IDK_INSERT_BUTTON_VARIABLES_KEY", 83},
				{"IDS_INSERT_BUTTON_FUNCTIONS", "Einf\u00fcgen"},
				{"IDK_INSERT_BUTTON_FUNCTIONS_KEY", 84},
				{"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funktionen und Sondervariablen"},
				{"IDS_FUNCTIONS_TITLE", "Funktion:"},
				{"IDK_FUNCTIONS_TITLE_KEY", 70},
				{"IDS_DISPLAY_GROUP", "Anzeigen:"},
				{"IDK_DISPLAY_GROUP_KEY", 89},
				{"IDS_DESCRIPTION_TITLE", "Beschreibung:"},
				{"IDK_DESCRIPTION_TITLE_KEY", 67},
				{"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "MehrVarRegel "},
				
				// UDOs for Identify Unusual Cases UDO
				{"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Ungew\u00f6hnliche F\u00e4lle identifizieren"},
				{"IDS_IDENTIFY_UNUSUAL_CASES", "Ungew\u00f6hnliche F\u00e4lle identifizieren"},
				{"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variablen"},
				{"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Ausgabe"},
				{"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Speichern"},
				{"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Fehlende Werte"},
				{"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Optionen"},
				{"IDS_ANALYSIS_VARIABLES", "Analysevariablen:"},
				{"IDK_ANALYSIS_VARIABLES_KEY", 65},
				{"IDS_VARIABLES", "Variablen:"},
				{"IDK_VARIABLES_KEY", 86},
				{"IDS_CASE_IDENTIFIER_VARIABLES", "Fall-ID-Variable:"},
				{"IDK_CASE_IDENTIFIER_VARIABLES_KEY", 67},
				{"IDS_MEASUREMENT_LABELS", "Klicken Sie in der Liste \"Variablen\" mit der rechten Maustaste auf eine Variable, um deren Messniveau zu \u00e4ndern."},
				{"IDS_LIST_UNUSUAL_CHECK", "Liste ungew\u00f6hnlicher F\u00e4lle und Ursachen f\u00fcr die Ungew\u00f6hnlichkeit"},
				{"IDK_LIST_UNUSUAL_CHECK_KEY", 76},
				{"IDS_SUMMARIES", "Auswertungen"},
				{"IDS_PEER_GROUP_NORMS_CHECK", "Normwerte der Peergruppen"},
				{"IDK_PEER_GROUP_NORMS_CHECK_KEY", 69},
				{"IDS_ANOMALY_INDICES_CHECK", "Anomalieindizes"},
				{"IDK_ANOMALY_INDICES_CHECK_KEY", 65},
				{"IDS_REASON_OCCURENCE_CHECK", "Vorkommen der Ursache nach Analysevariablen"},
				{"IDK_REASON_OCCURENCE_CHECK_KEY", 83},
				{"IDS_CASE_PROCESSED_CHECK", "Verarbeitete F\u00e4lle"},
				{"IDK_CASE_PROCESSED_CHECK_KEY", 67},
				{"IDS_PEER_GROUP_NORMS_LABEL", "Hierbei handelt es sich um Gruppen von F\u00e4llen mit \u00e4hnlichen Werten f\u00fcr die Analysevariablen. Bei dieser Option werden die Verteilungen der Analysevariablen nach Gruppen angezeigt."},
				{"IDS_ANOMALY_INDICES_LABEL", "Der Anomalieindex ist ein Ma\u00df, das die Ungew\u00f6hnlichkeit eines Falls in Bezug auf die Angeh\u00f6rigen seiner Peergruppe widerspiegelt. Bei dieser Option wird die Verteilung der Anomalie-Indexwerte bei den ungew\u00f6hnlichen F\u00e4llen angezeigt."},
				{"IDS_REASON_OCCURENCE_LABEL", "Hierbei wird gezeigt, wie oft jede Analysevariable die Ursache f\u00fcr die Ungew\u00f6hnlichkeit eines Falls war."},
 				{"IDS_CASE_PROCESSED_LABEL", "Bei dieser Option wird die Verteilung der F\u00e4lle zusammengefasst, die in die Analyse aufgenommen bzw. aus ihr ausgeschlossen wurden."},
 				
				{"ERR_OUTPUT_ERROR", "Es wurde keine Ausgabe angefordert. W\u00e4hlen Sie auf der Registerkarte \"Ausgabe\" oder \"Speichern\" mindestens eine Option aus."},
				{"IDS_SAVE_VARIABLES", "Variablen speichern"},

				{"IDS_ANOMALY_INDEX_CHECK", "Anomalieindex"},
				{"IDK_ANOMALY_INDEX_CHECK_KEY", 65},
				{"IDS_PEER_GROUPS_CHECK", "Peergruppen"},
				{"IDK_PEER_GROUPS_CHECK_KEY", 69},
				{"IDS_REASONS_CHECK", "Ursachen"},
				{"IDK_REASONS_CHECK_KEY", 83},
				{"IDS_REPLACE_CHECK", "Bestehende Variablen ersetzen, die denselben Namen oder Stammnamen aufweisen"},
				{"IDK_REPLACE_CHECK_KEY", 67},
				{"IDS_ANOMALY_INDEX_LABEL", "Misst die Ungew\u00f6hnlichkeit eines Falls in Bezug auf die Angeh\u00f6rigen seiner Peergruppe."},
				{"IDS_PEER_GROUPS_LABEL", "F\u00fcr jede Peergruppe werden drei Variablen gespeichert: ID, Fallanzahl und Gr\u00f6\u00dfe als Prozentsatz der F\u00e4lle in der Analyse."},
				{"IDS_REASONS_LABEL", "F\u00fcr jede Ursache werden vier Variablen gespeichert: Name der Ursachenvariablen, Wert der Ursachenvariablen, Normwert der Peergruppe und Einflussma\u00df f\u00fcr die Ursachenvariable."},
				{"IDS_EXPORT_MODEL_FILE", "Modelldatei exportieren"},
				{"IDS_FILE_LABEL", "Datei:"},
				{"IDK_FILE_LABEL_KEY", 70},
				{"IDS_BROWSE_BUTTON", "Durchsuchen..."},
				{"IDK_BROWSE_BUTTON_KEY", 66},
				{"IDS_ANOMALY_NAME_LABEL", "Name:"},
				{"IDK_ANOMALY_NAME_LABEL_KEY", 78},
				{"IDS_PEER_ROOT_NAME_LABEL", "Stammname:"},
				{"IDK_PEER_ROOT_NAME_LABEL_KEY", 79},
				{"IDS_REASONS_ROOT_NAME_LABEL", "Stammname:"},
				{"IDK_REASONS_ROOT_NAME_LABEL_KEY", 84},
				{"ERR_UNUSUAL_INVALID_SPSSNAME", "Geben Sie einen g\u00fcltigen Variablennamen ein."},
				{"IDS_FILE_CHOOSER_TITLE", "Modelldatei angeben"},
				{"IDS_FILE_CHOOSER_FILE_DESC", "Extensible Markup Language (*.xml)"},
				{"IDS_FILE_CHOOSER_FILE_EXT", "xml"},
				{"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Folgende Variablen werden ersetzt:"},
				{"IDS_EXCLUDE_MISSING_VAL", "Fehlende Werte aus der Analyse ausschlie\u00dfen"},
				{"IDK_EXCLUDE_MISSING_VAL_KEY", 69},
				{"IDS_EXCLUDE_MISSING_VAL_LABEL", "Benutzer- und systemdefiniert fehlende Werte werden ausgeschlossen."},
				{"IDS_INCLUDE_MISSING_VAL", "Fehlende Werte in die Analyse aufnehmen"},
				{"IDK_INCLUDE_MISSING_VAL_KEY", 73},
				{"IDS_INCLUDE_MISSING_VAL_LABEL", "Bei metrischen Variablen werden benutzer- und systemdefiniert fehlende Werte durch den Gesamtmittelwert der Variablen ersetzt. Bei kategorialen Variablen werden benutzer- und systemdefiniert fehlende Werte zusammengefasst und als Kategorie in die Analyse aufgenommen."},
				{"IDS_USE_PROPORTION_CHECK", "Anteil fehlender Werte pro Fall als Analysevariable verwenden"},
				{"IDK_USE_PROPORTION_CHECK_KEY", 85},
				{"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Kriterien zum Identifizieren ungew\u00f6hnlicher F\u00e4lle"},
				{"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Prozentsatz der F\u00e4lle mit den h\u00f6chsten Anomalieindexwerten"},
				{"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", 69},
				{"IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Prozent:"},
				{"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", 71},
				{"IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Feste Anzahl von F\u00e4llen mit den h\u00f6chsten Anomalieindexwerten"},
				{"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", 70},
				{"IDS_UNUSUAL_OPTIONS_NUMBER", "Anzahl:"},
				{"IDK_UNUSUAL_OPTIONS_NUMBER_KEY", 66},
				{"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Nur F\u00e4lle identifizieren, deren Anomalieindex gr\u00f6\u00dfer-gleich einem Minimalwert ist"},
				{"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", 73},
				{"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Trennwert:"},
				{"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", 84},
				{"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Maximale Anzahl von Ursachen:"},
				{"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", 88},
				{"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Geben Sie an, wie viele Ursachen ausgegeben und, falls Ursachenvariablen gespeichert werden, dem aktiven Dataset hinzugef\u00fcgt werden. Der Wert wird nach unten angepasst, wenn er die Anzahl der Analysevariablen \u00fcberschreitet."},
				{"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Anzahl von Peergruppen"},
				{"IDS_UNUSUAL_OPTIONS_MIN_COLON", "Minimum:"},
				{"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", 78},
				{"IDS_UNUSUAL_OPTIONS_MAX_COLON", "Maximum:"},
				{"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", 77},
				{"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Geben Sie einen positiven Wert ein, der 100 nicht \u00fcberschreitet."},
				{"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Geben Sie eine positive ganze Zahl ein."},
				{"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "Der Minimalwert darf nicht \u00fcber dem Maximalwert liegen."},
				{"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Geben Sie einen Wert kleiner-gleich 100 ein."},
				{"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Geben Sie einen positiven Wert ein."},
				{"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Geben Sie einen Wert ein."}
				
		
    };

    /**
     * ListResourceBundle calls this method when it first needs a value and copies the rows into
     * its own lookup map. For that reason, later changes to the array do not reach a bundle that
     * has already loaded. Every call returns the same static array object, not a new one.
     */
    @Override
    public Object[][] getContents() {
        // The array is built once, when the class initializes. All its values are final constants,
        // so every German bundle instance reads the same rows.
        return contents;
    }
    
}
