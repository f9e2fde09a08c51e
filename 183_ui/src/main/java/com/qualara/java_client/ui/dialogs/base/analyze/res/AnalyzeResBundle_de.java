/*
 * Supplies German texts for a family of statistical analysis dialogs as a ListResourceBundle,
 * along with the classpath folder that holds those dialogs' images. Lookups on this bundle are
 * answered from the single contents table, which the library reads through getContents. Each row
 * pairs a string key with one of three kinds of value: a String label or message, an Integer under
 * an IDK_..._KEY name, or a String[] of combo or summary-function choices. Image rows hold only
 * file names, and getImageFolder supplies their folder. The two static helpers need no bundle
 * instance, so callers can use them without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.res;

import java.util.ListResourceBundle;

/**
 * Some values contain java.util.Formatter placeholders and are complete only after String.format.
 * %s takes any object, and %d needs an integral argument or IllegalFormatConversionException is
 * thrown. Indexed forms such as %2$s select arguments by number, not by order. For example,
 * ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5 formatted with 12, "Alter", 3 gives "Bei dem angegebenen
 * Einzug 3 ist die Spaltenbreite 12 für die Variable Alter  zu schmal." Values that are a bare "%"
 * must be shown as plain text, because String.format on them throws
 * UnknownFormatConversionException. The implicit public no-argument constructor is what
 * ResourceBundle.getBundle uses to instantiate this class by name.
 */
public class AnalyzeResBundle_de extends ListResourceBundle
{

	/**
	 * This is a slash-separated classpath path ending in "/". A file name stored in this bundle
	 * can be appended directly. For example, "categoriesImage.png" from IDS_MR_FREQ_CATEGORY_IMAGE
	 * gives "com/qualara/java_client/ui/dialogs/base/analyze/res/images/categoriesImage.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/analyze/res/images/";

	/**
	 * Returns the same constant on every call, whatever the locale and without any bundle
	 * instance. The value has no leading slash, which suits ClassLoader.getResource, where names
	 * are resolved from the classpath root. Class.getResource differs: it would resolve a name
	 * without a leading slash against the calling class's package.
	 */
	public static String getImageFolder()
	{
		// The folder already ends in a slash, so a file name is appended with nothing in between.
		// For example, IDS_RFM_CUSTOMER_IMAGE ("RFMCustomerImage.png") gives
		// "com/qualara/java_client/ui/dialogs/base/analyze/res/images/RFMCustomerImage.png".
		return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified name of this class, including its _de suffix, as a literal
	 * rather than from getClass().getName(). Renaming or moving the class therefore means changing
	 * this literal as well, or the name will no longer match any class.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Passed to ResourceBundle.getBundle as a base name, this string gets locale suffixes
		// appended after its own _de. For a German-Germany locale the candidates are
		// "..._de_de_DE" and then "..._de_de". If no class or properties file has those names, the
		// search ends at the base name itself. This German bundle is then returned whatever locale
		// was requested.
		return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle_de";
	}

  /**
   * Each inner array holds the key at index 0 and the value at index 1, which is how
   * ListResourceBundle reads them when it builds its lookup map. A null key or null value makes
   * that loading throw NullPointerException. Most IDS_ and ERR_ rows hold String, IDK_..._KEY rows
   * hold int literals autoboxed to Integer, and a few rows hold String[]. ResourceBundle.getString
   * casts the value to String, so calling it on an IDK_ key or an array key throws
   * ClassCastException. Use getObject with an Integer cast for IDK_ keys and getStringArray for
   * array keys. Strings joined with + are constant-folded into a single literal at compile time.
   */
  private static final Object[][] contents = {
  { "IDS_OC_OLAP_CUBES", "OLAP-Würfel" }, { "IDS_OC_SRCLIST_LABEL", "" },
      { "IDK_OC_SRCLIST_LABEL_KEY", 35 }, { "IDS_OC_SUMMARY_VARIABLES_COLON", "Auswertungsvariablen" },
      { "IDK_OC_SUMMARY_VARIABLES_COLON_KEY", 83 }, { "IDS_OC_GROUPING_VARIABLES_COLON", "Gruppenvariable(n):" },
      { "IDK_OC_GROUPING_VARIABLES_COLON_KEY", 71 }, { "IDS_OC_DIFFERENCES_3DOT", "Differenzen..." },
      { "IDK_OC_DIFFERENCES_3DOT_KEY", 68 }, { "IDS_OC_TITLE_3DOT", "Titel..." },
      { "IDK_OC_TITLE_3DOT_KEY", 84 },

      { "IDS_OC_STATS_TITLE", "OLAP-Würfel: Statistiken" }, { "IDS_OC_STATISTICS_LIST", "Statistik" },
      { "IDK_OC_STATISTICS_LIST_KEY", 84 }, { "IDS_OC_CELL_STATISTICS_LIST", "Zellenstatistiken" },
      { "IDK_OC_CELL_STATISTICS_LIST_KEY", 90 }, { "IDS_OC_MEDIAN", "Median" },
      { "IDS_OC_GROUPEDMEDIAN", "Gruppierter Median" }, { "IDS_OC_STDERR_OF_MEAN", "Standardfehler des Mittelwerts" },
      { "IDS_OC_MINIMUM", "Minimum" }, { "IDS_OC_MAXIMUM", "Maximum" }, { "IDS_OC_RANGE", "Bereich" },
      { "IDS_OC_FIRST", "Erste" }, { "IDS_OC_LAST", "Letzter Wert" }, { "IDS_OC_VARIANCE", "Varianz" },
      { "IDS_OC_KURTOSIS", "Kurtosis" }, { "IDS_OC_STDERR_OF_KURTOSIS", "Standardfehler der Kurtosis" },
      { "IDS_OC_SKEWNESS", "Schiefe" }, { "IDS_OC_STDERR_OF_SKEWNESS", "Standardfehler der Schiefe" },
      { "IDS_OC_HARMONIC_MEAN", "Harmonisches Mittel" }, { "IDS_OC_GEOMETRIC_MEAN", "Geometrisches Mittel" },
      { "IDS_OC_SUM", "Summe" }, { "IDS_OC_NUMBER_OF_CASES", "Anzahl der Fälle" },
      { "IDS_OC_MEAN", "Mittelwert" }, { "IDS_OC_STD_DEV", "Standardabweichung" },

      { "IDS_OC_PERCENT_OF_TOTAL_SUM", "Prozent der Gesamtsumme" },
      { "IDS_OC_PERCENT_OF_TOTAL_N", "Prozent der Gesamtanzahl" },
      { "IDS_OC_PERCENT_OF_SUM_IN", "Prozent der Summe in(" }, { "IDS_OC_PERCENT_OF_N_IN", "Prozent der N in(" },
      { "ERR_OC_DUPLICATE_PERCENT_OF_SUM_WARN_MSG",
          "Pro OLAP-Würfel kann nur eine Statistik über 'Prozent der Summe in (Variable)' berechnet werden." },
      { "ERR_OC_DUPLICATE_PERCENT_OF_N_WARN_MSG",
          "Pro OLAP-Würfel kann nur eine Statistik über 'Prozent der N in (Variable)' berechnet werden." },

      { "IDS_OC_DIFF_TITLE", "OLAP-Würfel: Differenzen" },
      { "IDS_OC_DIFF_SUM_STATS", "Differenzen für Auswertungsstatistik" }, { "IDS_OC_TYPE_OF_DIFF", "Typ der Differenz" },
      { "IDS_OC_NONE", "Keine" },
      { "IDK_OC_NONE_KEY", 73 },
      { "IDS_OC_DIFF_BETWEEN_VARS", "Differenzen zwischen den Variablen" },
      { "IDK_OC_DIFF_BETWEEN_VARS_KEY", 86 },
      { "IDS_OC_DIFF_BETWEEN_GRPS", "Differenzen zwischen den Gruppen" },
      { "IDK_OC_DIFF_BETWEEN_GRPS_KEY", 70 },
      { "IDS_OC_PERCENT_DIFF", "Prozentuale Differenz" },
      { "IDK_OC_PERCENT_DIFF_KEY", 68 },
      { "IDS_OC_ARITHMETIC_DIFF", "Absolute Differenz" },
      { "IDK_OC_ARITHMETIC_DIFF_KEY", 72 },
      { "IDS_OC_DIFFS_BETWEEN_VARS", "Differenzen zwischen Variablen" },
      { "IDS_OC_VARS_COLON", "Variable:" },
      { "IDK_OC_VARS_COLON_KEY", 65 },
      { "IDS_OC_MINUS_VARS_COLON", "Minus Variable:" },
      { "IDK_OC_MINUS_VARS_COLON_KEY", 85 },
      { "IDS_OC_PERCENT_LABEL_COLON", "Prozentbeschriftung:" },
      { "IDK_OC_PERCENT_LABEL_COLON_KEY", 69 },
      { "IDS_OC_ARITHMETIC_LABEL_COLON", "Absolutwertbeschriftung:" },
      { "IDK_OC_ARITHMETIC_LABEL_COLON_KEY", 73 }, { "IDS_OC_PAIRS_COLON", "Paare:" },
      { "IDK_OC_PAIRS_COLON_KEY", 80 }, { "IDS_OC_DELETE_PAIR_BUTTON", "Paar löschen" },
      { "IDK_OC_DELETE_PAIR_BUTTON_KEY", 65 }, { "IDS_OC_DIFFS_BETWEEN_GROUPS", "Differenzen zwischen Fallgruppen" },
      { "IDS_OC_GROUPING_VARS_COLON", "Gruppenvariable:" },
      { "IDK_OC_GROUPING_VARS_COLON_KEY", 65 }, { "IDS_OC_CATEGORY_COLON", "Kategorie:" },
      { "IDK_OC_CATEGORY_COLON_KEY", 67 }, { "IDS_OC_MINUS_CATEGORY_COLON", "Minus Kategorie:" },
      { "IDK_OC_MINUS_CATEGORY_COLON_KEY", 77 },

      { "IDS_OC_GRP_PERCENT_LABEL_COLON", "Prozentbeschriftung:" },
      { "IDK_OC_GRP_PERCENT_LABEL_COLON_KEY", 69 }, { "IDS_OC_GRP_ARITHMETIC_LABEL_COLON", "AAbsolutwertbeschriftung:" },
      { "IDK_OC_GRP_ARITHMETIC_LABEL_COLON_KEY", 73 }, { "IDS_OC_GRP_DELETE_PAIR_BUTTON", "Paar löschen" },
      { "IDK_OC_GRP_DELETE_PAIR_BUTTON_KEY", 65 },

      { "ERR_OC_WARNING_CHANGE_DIFF_CALCULATION",
          "Um den Typ der berechneten Differenz zu ändern, müssen alle ausgewählten Paare zunächst gelöscht werden. Klicken Sie auf \"OK\", um die ausgewählten Paare zu löschen "
              + "und den Typ der Differenz zu ändern." },
      { "ERR_OC_WARNING_IMPROPER_FIRST_VAR_TYPE", "Der erste Wert stimmt nicht mit dem Variablentyp überein." },
      { "ERR_OC_WARNING_IMPROPER_SECOND_VAR_TYPE", "Der zweite Wert stimmt nicht mit dem Variablentyp überein." },
      { "ERR_OC_WARNING_IMPROPER_BOTH_VAR_TYPE", "Beide Werte stimmen nicht mit dem Variablentyp überein." },
      { "ERR_OC_WARNING_IMPROPER_BOTH_VALUES_SAME", "Diese Werte dürfen nicht gleich sein." },
      { "IDS_OC_VAR_PERCENT_DEFAULT_VALUE", "DEFAULT" },
      { "IDS_OC_VAR_ARITHMETIC_DEFAULT_VALUE", "DEFAULT" },
      { "IDS_OC_GRP_PERCENT_DEFAULT_VALUE", "DEFAULT" },
      { "IDS_OC_GRP_ARITHMETIC_DEFAULT_VALUE", "DEFAULT" },

      { "IDS_OC_TITLE_TITLE", "OLAP-Würfel: Titel" },
      { "IDS_OC_TITLE_COLON", "Titel:" },
      { "IDK_OC_TITLE_COLON_KEY", 84 },
      { "IDS_OC_TITLE_TEXT", "OLAP-Würfel" },
      { "IDS_OC_CAPTION_COLON", "Erklärung:" },
      { "IDK_OC_CAPTION_COLON_KEY", 69 },

      { "IDS_ANALYSIS_REPORT_COLUMN", "Bericht in Spalten" },

      // Report in Column Data Variables
      { "IDS_ANALYSIS_REPORT_COLUMN_DATA", "Datenspalten" },
      { "IDS_REPORTS_COLUMN_PREVIEW", "Vorschau" }, { "IDK_REPORTS_COLUMN_PREVIEW_KEY", 82 },

      { "IDS_REPORT_COLUMN", "Bericht" },

      // Break columns dialog attributes
      { "IDS_COLUMN_BREAK", "Break-Spalten" }, { "IDS_COLUMN_BREAK_SORT", "Sortierreihenfolge" },
      { "IDS_COLUMN_BREAK_ASCENDING", "Aufsteigend" }, { "IDK_COLUMN_BREAK_ASCENDING_KEY", 65 },
      { "IDS_COLUMN_BREAK_DESCENDING", "Absteigend" }, { "IDK_COLUMN_BREAK_DESCENDING_KEY", 67 },
      { "IDS_COLUMN_BREAK_DATA", "Daten sind schon sortiert" }, { "IDK_COLUMN_BREAK_DATA_KEY", 68 },

      // Data columns dialog attributes
      { "IDS_COLUMN_DATA_INSERT", "Gesamtergebnis einfügen" }, { "IDK_COLUMN_DATA_INSERT_KEY", 65 },
      { "IDS_COLUMN_DATA_TOTAL", "Gesamt" },

      { "ERR_COLUMN_TOTAL_WARNING",
          "Die Angaben für eine Datenspalte mit dem Gesamtwert sind ungültig."
              + "Gesamtergebnisspalten müssen den Gesamtwert aus mindestens zwei Datenspalten beinhalten."
              + "Mithilfe der Differenz, des Verhältnisses oder des Prozentsatzes dürfen nur zwei Spalten zusammengefasst werden. "
              + "Wählen Sie eine Gesamtergebnisspalte aus und klicken Sie auf die Schaltfläche für die Zusammenfassung." },

      // Report - Column Break Option when last break variable has specified option but is ignored.
      { "ERR_COLUMN_LAST_VAR_OPTIONS_WARNING",
          "Die für die niedrigste Break-Variable, Variable %s, definierten Optionen werden ignoriert."
              + "Break-Optionen gelten nicht für die niedrigste Break-Variable. Fortfahren?" },

      { "IDS_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL", "Datenspalten-Variablen:" },
      { "IDK_ANALYSE_REPORT_COLUMN_DATA_LIST_LABEL_KEY", 68 },
      { "IDS_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL", "Break-Spalten-Variablen:" },
      { "IDK_ANALYSE_REPORT_COLUMN_BREAK_LIST_LABEL_KEY", 66 },
      { "IDS_BREAK_ASC_SUFFIX_CHAR", "(A)" },
      { "IDS_BREAK_DESC_SUFFIX_CHAR", "(D)" },

      { "IDS_REPORT_COLUMN_OPTIONS", "Bericht: Optionen" },
      { "IDS_REPORT_COLUMN_OPTIONS_DISPLAY", "Gesamtergebnis anzeigen" },
      { "IDK_REPORT_COLUMN_OPTIONS_DISPLAY_KEY", 71 },
      { "IDS_REPORT_COLUMN_OPTIONS_LABEL", "Beschriftung:" },
      { "IDK_REPORT_COLUMN_OPTIONS_LABEL_KEY", 66 },
      { "IDS_REPORT_COLUMN_OPTIONS_LABEL_TEXT", "Gesamtergebnis" },
      { "IDS_REPORT_COLUMN_EXCLUDE", "Listenweiser Ausschluss von Fällen mit fehlenden Werten" },
      { "IDK_REPORT_COLUMN_EXCLUDE_KEY", 73 },
      { "IDS_REPORT_COLUMN_MISSING", "Fehlende Werte erscheinen als:" },
      { "IDK_REPORT_COLUMN_MISSING_KEY", 77 },
      { "IDS_REPORT_COLUMN_NUMBER", "Seitennummerierung beginnt mit:" },
      { "IDK_REPORT_COLUMN_NUMBER_KEY", 78 },

      { "IDS_REPORT_COLUMN_BREAK_SUMMARIES", "Bericht: Auswertung für %s" },
      { "IDS_REPORT_COLUMN_BREAK_SUM", "Summe" }, { "IDK_REPORT_COLUMN_BREAK_SUM_KEY", 70 },
      { "IDS_REPORT_COLUMN_BREAK_MEAN", "Mittelwert" }, { "IDK_REPORT_COLUMN_BREAK_MEAN_KEY", 77 },
      { "IDS_REPORT_COLUMN_BREAK_MINIMUM", "Minimum" }, { "IDK_REPORT_COLUMN_BREAK_MINIMUM_KEY", 78 },
      { "IDS_REPORT_COLUMN_BREAK_MAXIMUM", "Maximum" }, { "IDK_REPORT_COLUMN_BREAK_MAXIMUM_KEY", 88 },
      { "IDS_REPORT_COLUMN_BREAK_CASES", "Anzahl der Fälle" }, { "IDK_REPORT_COLUMN_BREAK_CASES_KEY", 83 },
      { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEABOVE", "Prozentsatz oberhalb" },
      { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEABOVE_KEY", 80 },
      { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEBELOW", "Prozentsatz unterhalb" },
      { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEBELOW_KEY", 79 },
      { "IDS_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE", "Prozentsatz innerhalb" },
      { "IDK_REPORT_COLUMN_BREAK_PERCENTAGEINSIDE_KEY", 90 },
      { "IDS_REPORT_COLUMN_BREAK_DEVIATION", "Standardabweichung" },
      { "IDK_REPORT_COLUMN_BREAK_DEVIATION_KEY", 82 }, { "IDS_REPORT_COLUMN_BREAK_KURTOSIS", "Kurtosis" },
      { "IDK_REPORT_COLUMN_BREAK_KURTOSIS_KEY", 75 }, { "IDS_REPORT_COLUMN_BREAK_VARIANCE", "Varianz" },
      { "IDK_REPORT_COLUMN_BREAK_VARIANCE_KEY", 86 }, { "IDS_REPORT_COLUMN_BREAK_SKEWNESS", "Schiefe" },
      { "IDK_REPORT_COLUMN_BREAK_SKEWNESS_KEY", 87 }, { "IDS_REPORT_COLUMN_BREAK_PERCABOVE_VAL", "Wert:" },
      { "IDK_REPORT_COLUMN_BREAK_PERCABOVE_VAL_KEY", 69 },
      { "IDS_REPORT_COLUMN_BREAK_PERCINS_LOW", "Kleinster Wert:" },
      { "IDK_REPORT_COLUMN_BREAK_PERCINS_LOW_KEY", 75 },
      { "IDS_REPORT_COLUMN_BREAK_PERCINS_HIGH", "Größter Wert:" },
      { "IDK_REPORT_COLUMN_BREAK_PERCINS_HIGH_KEY", 84 },

      { "IDS_REPORT_COLUMN_BREAK_OPTIONS", "Bericht: Break-Format für %s" },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_SUBTOTAL_BORDER", "Zwischenergebnis" },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_PAGE_BORDER", "Seiteneinstellung" },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_SKIP", "Leerzeilen vor neuer Gruppe:" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_SKIP_KEY", 76 },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEXT", "Nächste Seite beginnen" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEXT_KEY", 67 },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEW", "Neue Seite & Seitenzahl zurücksetzen" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_NEW_KEY", 78 },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY", "Zwischenergebnis anzeigen" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY_KEY", 90 },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_LABEL", "Beschriftung:" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_LABEL_KEY", 66 },
      { "IDS_REPORT_BREAK_COLUMN_OPTIONS_LABEL_TEXT", "Zwischenergebnis" },
      { "IDS_REPORT_COLUMN_BREAK_OPTIONS_BALNK", "Leerzeilen vor Zwischenergebnis:" },
      { "IDK_REPORT_COLUMN_BREAK_OPTIONS_BALNK_KEY", 69 },

      { "IDS_REPORT_COLUMN_LAYOUT", "Bericht: Layout" },

      { "IDS_REPORT_COLUMN_LAYOUT_PAGE", "Seitenformat" },
      { "IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGINS", "Ausgabe beginnt bei Zeile:" },
      { "IDK_REPORT_COLUMN_LAYOUT_PAGE_BEGINS_KEY", 66 },
      { "IDS_REPORT_COLUMN_LAYOUT_END_LINE", "Endet auf Zeile:" },
      { "IDK_REPORT_COLUMN_LAYOUT_END_LINE_KEY", 69 },
      { "IDS_REPORT_COLUMN_LAYOUT_END_COLUMN", "Endet in Spalte:" },
      { "IDK_REPORT_COLUMN_LAYOUT_END_COLUMN_KEY", 78 },
      { "IDS_REPORT_COLUMN_LAYOUT_ALIGNMENT", "Ausrichtung innerhalb der Ränder:" },
      { "IDK_REPORT_COLUMN_LAYOUT_ALIGNMENT_KEY", 65 },
      { "IDS_REPORT_COLUMN_LAYOUT_LINE_BEGINS", "Zeile beginnt in Spalte:" },
      { "IDK_REPORT_COLUMN_LAYOUT_LINE_BEGINS_KEY", 83 },

      { "IDS_REPORT_COLUMN_LAYOUT_FOOTER", "Titel und Fußzeilen der Seite" },
      { "IDS_REPORT_COLUMN_LAYOUT_FOOTER_AFTER", "Leerzeilen nach Titeln:" },
      { "IDK_REPORT_COLUMN_LAYOUT_FOOTER_AFTER_KEY", 76 },
      { "IDS_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE", "Leerzeilen vor Fußzeile:" },
      { "IDK_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE_KEY", 70 },

      { "IDS_REPORT_COLUMN_LAYOUT_BREAK", "Break-Spalten" },
      { "IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN", "Alle Break-Variablen in der ersten Spalte" },
      { "IDK_REPORT_COLUMN_LAYOUT_BREAK_COLUMN_KEY", 75 },
      { "IDS_REPORT_COLUMN_LAYOUT_BREAK_INDENT", "Bei jeder Break-Variablen einrücken:" },
      { "IDK_REPORT_COLUMN_LAYOUT_BREAK_INDENT_KEY", 74 },

      { "IDS_REPORT_COLUMN_LAYOUT_COLOUMN", "Spaltentitel" },
      { "IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE", "Titel unterstreichen" },
      { "IDK_REPORT_COLUMN_LAYOUT_UNDERSCORE_KEY", 85 },
      { "IDS_REPORT_COLUMN_LAYOUT_LINES", "Leerzeilen nach Titeln:" },
      { "IDK_REPORT_COLUMN_LAYOUT_LINES_KEY", 76 },
      { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY", "Vertikal ausrichten:" },
      { "IDK_REPORT_COLUMN_LAYOUT_VERTICALLY_KEY", 86 },

      { "IDS_REPORT_COLUMN_LAYOUT_DATA", "Beschriftung für Zeilen & Breaks der Datenspalte" },
      { "IDS_REPORT_COLUMN_LAYOUT_AUTOMATICALLY", "Automatisch vertikal ausrichten" },
      { "IDK_REPORT_COLUMN_LAYOUT_AUTOMATICALLY_KEY", 77 },
      { "IDS_REPORT_COLUMN_LAYOUT_DISPLAY", "Auf der gleichen Zeile anzeigen" },
      { "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_KEY", 68 },
      { "IDS_REPORT_COLUMN_COLUMN_LAYOUT_DISPLAY_BELOW", "Unter den Beschriftungen anzeigen" },
      { "IDK_REPORT_COLUMN_LAYOUT_DISPLAY_BELOW_KEY", 87 },
      { "IDS_REPORT_COLUMN_LAYOUT_LABELS", "Zeilen nach Beschriftungen:" },
      { "IDK_REPORT_COLUMN_LAYOUT_LABELS_KEY", 82 },

      { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_LEFT", "Linksbündig" },
      { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_CENTRE", "Zentriert" },
      { "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_RIGHT", "Rechtsbündig" },
      { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_BOTTOM", "Unten" },
      { "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_TOP", "Oben" },

      { "IDS_REPORT_COLUMN_SUMMARIES_TITLE", "Bericht: Titel" },
      { "IDS_REPORT_COLUMN_TITLE_SPECIAL", "Sondervariablen: " },
      { "IDK_REPORT_COLUMN_TITLE_SPECIAL_KEY", 68 },
      { "IDS_REPORT_COLUMN_SUMMARIES_PAGE_TITLE", "Titelzeile 1 von 1" },
      { "IDS_REPORT_COLUMN_SUMMARIES_FOOTER_TITLE", "Fußzeile 1 von 1" },
      { "IDS_REPORT_COLUMN_FOOTER_PREVIOUS", "Zurück" }, { "IDK_REPORT_COLUMN_FOOTER_PREVIOUS_KEY", 90 },
      { "IDS_REPORT_COLUMN_FOOTER_NEXT", "Weiter" }, { "IDK_REPORT_COLUMN_FOOTER_NEXT_KEY", 88 },
      { "IDS_REPORT_COLUMN_FOOTER_LEFT", "Links:" }, { "IDK_REPORT_COLUMN_FOOTER_LEFT_KEY", 76 },
      { "IDS_REPORT_COLUMN_FOOTER_CENTRE", "Mitte:" }, { "IDK_REPORT_COLUMN_FOOTER_CENTRE_KEY", 78 },
      { "IDS_REPORT_COLUMN_FOOTER_RIGHT", "Rechts:" }, { "IDK_REPORT_COLUMN_FOOTER_RIGHT_KEY", 82 },
      { "IDS_REPORT_COLUMN_PREVIOUS", "Zurück" }, { "IDK_REPORT_COLUMN_PREVIOUS_KEY", 86 },
      { "IDS_REPORT_COLUMN_NEXT", "Weiter" }, { "IDK_REPORT_COLUMN_NEXT_KEY", 73 },
      { "IDS_REPORT_COLUMN_LEFT", "Links:" }, { "IDK_REPORT_COLUMN_LEFT_KEY", 76 },
      { "IDS_REPORT_COLUMN_CENTRE", "Zentriert:" }, { "IDK_REPORT_COLUMN_CENTRE_KEY", 78 },
      { "IDS_REPORT_COLUMN_RIGHT", "Rechtsbündig:" }, { "IDK_REPORT_COLUMN_RIGHT_KEY", 67 },
      { "ERR_INSERTTOTAL_INFORMATION_MESSAGE",
          "Die Grenze für eine Datenspalte wurde überschritten.Für die Höchstgrenze von 10 zählt jede Variable, die mehr als ein Mal genannt wurde, sowie jeder Gesamtwert.\n"
              + "Die Höchstzahl an Datenspalten beträgt 100." },

      { "IDS_REPORT_COLUMN_FORMAT", "Bericht: Datenspalten-Format für %s" },
      { "IDS_REPORT_COLUMN_WIDTH", "Spaltenbreite:" }, { "IDK_REPORT_COLUMN_WIDTH_KEY", 87 },
      { "IDS_REPORT_COLUMN_VALUE_POSITION", "Position des Werts in der Spalte" },
      { "IDS_REPORT_COLUMN_OFFSET_LEFT", "Einzug von links" }, { "IDK_REPORT_COLUMN_OFFSET_LEFT_KEY", 69 },
      { "IDS_REPORT_COLUMN_OFFSET_RIGHT", "Einzug von rechts" }, { "IDK_REPORT_COLUMN_OFFSET_RIGHT_KEY", 69 },
      { "IDS_REPORT_COLUMN_CENTERED", "Zentriert in der Spalte" }, { "IDK_REPORT_COLUMN_CENTERED_KEY", 90 },

      { "IDS_REPORT_COLUMN_BREAK_FORMAT", "Bericht: Break-Format für %s" },
      { "IDS_REPORT_COLUMN_BREAK_COLOUMN", "Spaltentitel: " }, { "IDK_REPORT_COLUMN_BREAK_COLOUMN_KEY", 84 },
      { "IDS_REPORT_COLUMN_BREAK_VALUE_POSITION", "Position des Werts in der Spalte" },
      { "IDS_REPORT_COLUMN_BREAK_OFFSET_LEFT", "Einzug von links" },
      { "IDK_REPORT_COLUMN_BREAK_OFFSET_LEFT_KEY", 69 },
      { "IDS_REPORT_COLUMN_BREAK_OFFSET_RIGHT", "Einzug von rechts" },
      { "IDK_REPORT_COLUMN_BREAK_OFFSET_RIGHT_KEY", 69 },
      { "IDS_REPORT_COLUMN_BREAK_OFFSET_AMOUNT", "Einzug: " }, { "IDK_REPORT_COLUMN_BREAK_OFFSET_AMOUNT_KEY", 71 },
      { "IDS_REPORT_COLUMN_BREAK_CENTERED", "Zentriert in der Spalte" },
      { "IDK_REPORT_COLUMN_BREAK_CENTERED_KEY", 90 }, { "IDS_REPORT_COLUMN_BREAK_CONTENT", "Spalteninhalt" },
      { "IDS_REPORT_COLUMN_BREAK_CONTENT_VALUE", "Werte" }, { "IDK_REPORT_COLUMN_BREAK_CONTENT_VALUE_KEY", 87 },
      { "IDS_REPORT_COLUMN_BREAK_CONTENT_LABELS", "Wertelabels" },
      { "IDK_REPORT_COLUMN_BREAK_CONTENT_LABELS_KEY", 76 },

      { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_LEFT", "Linksbündig" },
      { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_CENTRE", "Mitte" },
      { "IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_RIGHT", "Rechtsbündig" },

      // Summary column dialog title
      { "IDS_REPORT_COLUMN_TOTAL_TITLE", "Bericht: Auswertungsspalte" },

      { "IDS_TOTAL_DATA_COLUMNS", "Datenspalten:" }, { "IDK_TOTAL_DATA_COLUMNS_KEY", 68 },
      { "IDS_TOTAL_SUMMARY_COLUMN", "Zusammenfassungsspalte:" }, { "IDK_TOTAL_SUMMARY_COLUMN_KEY", 90 },
      { "IDS_TOTAL_SUMMARY_FUNCTION", "Auswertungsfunktion:" }, { "IDK_TOTAL_SUMMARY_FUNCTION_KEY", 65 },
      { "IDS_SUM_OF_COLUMNS", "Summe der Spalten" }, { "IDS_MEAN_OF_COLUMNS", "Mittelwert der Spalten" },
      { "IDS_MINIMUM_OF_COLUMNS", "Minimum der Spalten" }, { "IDS_MAXIMUM_OF_COLUMNS", "Maximum der Spalten" },
      { "IDS_SUBTRACT_COLUMNS", "1. Spalte - 2. Spalte" }, { "IDS_DIVIDE_COLUMNS", "1. Spalte / 2. Spalte" },
      { "IDS_REMAINDER_OF_COLUMNS", "% 1. Spalte / 2. Spalte" },
      { "IDS_MULTIPLY_COLUMNS", "Produkt der Spalten" },

      { "ERR_SUMMARY_FUNCTION_WARNING",
          "Mithilfe der Differenz, des Verhältnisses oder des Prozentsatzes dürfen nur zwei Spalten zusammengefasst werden." },
      { "ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING", "Der Einzug %1$s ist zu groß für die Spaltenbreite %2$s." },

      { "IDS_ANALYSIS_REPORT", "Bericht in Zeilen" },

      // Common for rows and columns
      { "IDS_FORMAT_DISPALY", "Fälle anzeigen" }, { "IDK_FORMAT_DISPALY_KEY", 76 },
      { "IDS_REPORTS_PREVIEW", "Vorschau" }, { "IDK_REPORTS_PREVIEW_KEY", 82 },
      // Data variables
      { "IDS_DATA", "Datenspalten" },
      { "IDK_DATA_KEY", 84 },
      // Break variables
      { "IDS_BREAK", "Break-Spalten" },
      { "IDK_BREAK_KEY", 75 },
      { "IDS_BREAK_SORT", "Sortierreihenfolge" },
      { "IDS_BREAK_ASCENDING", "Aufsteigend" },
      { "IDK_BREAK_ASCENDING_KEY", 65 },
      { "IDS_BREAK_DESCENDING", "Absteigend" },
      { "IDK_BREAK_DESCENDING_KEY", 67 },
      { "IDS_BREAK_DATA", "Daten sind schon sortiert" },
      { "IDK_BREAK_DATA_KEY", 68 },
      { "IDS_BREAK_SUMMARY_3DOT", "Auswertung..." },
      { "IDK_BREAK_SUMMARY_3DOT_KEY", 65 },

      { "IDS_REPORT", "Bericht" },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_1",
          "Unvollständige Anforderung für den Bericht." + "Sie müssen entweder \"Fälle anzeigen\" oder eine "
              + "Auswertungsstatistik anfordern."
              + "Auswertungsstatistiken werden im Dialogfeld \"Bericht: Zusammenfassung\" oder \"Zusammenfassung: Break-Spalte\" angegeben." },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_2",
          "Unvollständige Anforderung für den Bericht." + "Sie müssen entweder \"Fälle anzeigen\" oder in "
              + "einem Dialogfeld für die Zusammenfassung \"Anzahl der Fälle\" auswählen." },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_3",
          "Der angeforderte Bericht ist zu breit. "
              + "s wird eine Breite von %d Zeichen benötigt, doch innerhalb der definierten "
              + "Ränder stehen %d Zeichen zur Verfügung." + "Die Gesamtbreite darf 255 Zeichen nicht überschreiten." },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_4",
          "Die Seitenlänge für diesen Bericht ist zu kurz. "
              + "Für den Bericht sind %1$d Zeilen erforderlich, es wurden jedoch nur %2$d angegeben."
              + "Erhöhen Sie die Seitenlänge im Unterdialogfeld \"Layout\" "
              + "oder reduzieren Sie die Anzahl der Titel und Fußnoten." },

      // %1$d = width, %2$s = variable, %3$d = offset
      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_5",
          "Bei dem angegebenen Einzug %3$d ist die Spaltenbreite %1$d für die Variable %2$s "
              + " zu schmal." },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_6",
          "Bei dem angegebenen Einzug ist die Spaltenbreite für die Variable %s zu schmal. "
              + "Numerische Werte werden eventuell als Sternchen dargestellt." },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_7",
          "Wenn alle Break-Variablen in der ersten Spalte stehen, ist die Spaltenbreite für die Variable %s "
              + "beim angegebenen Einzug zu klein." + "Numerische Werte werden eventuell als Sternchen dargestellt. "
              + "Erhöhen Sie die Spaltenbreite für die erste Break-Spalte." },

      { "ERR_ROWS_REQUEST_SPLIT_FILE_TURN_OFF_WARNING",
          "Die Verarbeitung aufgeteilter Dateien wird deaktiviert, wenn die Arbeitsdatei "
              + "zum Erstellen des Berichts sortiert wird." + "  Bericht ausführen?" },

      { "ERR_ROWS_REQUEST_INCOMPLETE_WARNING_8",
          "Wenn alle Break-Variablen in der ersten Spalte aufgeführt sind, werden die Spaltenüberschriften für alle anderen Break-Variablen ignoriert. "
              + "Die Break-Variablen werden linksbündig dargestellt." },

      { "ERR_COLS_COLUMN_WIDTH_TOTAL_WARNING",
          "Die Spaltenbreite für Summenspalte ist beim angegebenen "
              + "Einzug zu schmal. Numerische Werte werden eventuell als Sternchen dargestellt." },

      { "ERR_REPORT_COMPARE_WARNING",
          "Der Wert in dem Textfeld muss kleiner oder gleich dem Wert in dem verbundenen Textfeld sein." },

      // Layout Footnotes Dialog
      { "IDS_REPORT_TITLE_FORMAT", "Seitentitelzeile %1$d von %2$d" },
      { "IDS_REPORT_FOOTER_FORMAT", "Seitenfußzeile %1$d von %2$d" },

      { "IDS_REPORT_SUMMARIES_TITLE", "Bericht: Titel" },

      { "IDS_REPORT_TITLE_SPECIAL", "Sondervariablen:" }, { "IDK_REPORT_TITLE_SPECIAL_KEY", 68 },

      // Titles for all Footnote tabs(Comment fields)
      { "ERR_ROWS_TITLE_FOOTNOTES_WARNING", "Titel und/oder Fußnoten sind zu breit und werden abgeschnitten." },

      // Pager and Page Header
      { "IDS_REPORT_SUMMARIES_PAGE_TITLE", "Titelzeile 1 von 1" },

      // Pager and Footer Footnotes
      { "IDS_REPORT_SUMMARIES_FOOTER_TITLE", "Fußzeile 1 von 1" },

      // Link buttons in all Footnote tabs (Comment fields)
      { "IDS_REPORT_FOOTER_PREVIOUS", "Zurück" }, { "IDK_REPORT_FOOTER_PREVIOUS_KEY", 90 },
      { "IDS_REPORT_FOOTER_NEXT", "Weiter" }, { "IDK_REPORT_FOOTER_NEXT_KEY", 88 },

      // Special variables in all Footnote tabs(Comment fields)
      { "IDS_REPORT_FOOTER_LEFT", "Links:" }, { "IDK_REPORT_FOOTER_LEFT_KEY", 76 },
      { "IDS_REPORT_FOOTER_CENTRE", "Mitte:" }, { "IDK_REPORT_FOOTER_CENTRE_KEY", 78 },
      { "IDS_REPORT_FOOTER_RIGHT", "Rechts:" }, { "IDK_REPORT_FOOTER_RIGHT_KEY", 82 },

      { "IDS_REPORT_PREVIOUS", "Zurück" }, { "IDK_REPORT_PREVIOUS_KEY", 86 },
      { "IDS_REPORT_NEXT", "Weiter" }, { "IDK_REPORT_NEXT_KEY", 73 },

      { "IDS_REPORT_LEFT", "Links:" }, { "IDK_REPORT_LEFT_KEY", 76 }, { "IDS_REPORT_CENTRE", "Mitte:" },
      { "IDK_REPORT_CENTRE_KEY", 78 }, { "IDS_REPORT_RIGHT", "Rechts:" }, { "IDK_REPORT_RIGHT_KEY", 67 },

      { "IDS_REPORT_PAGE_VALUE", "Seite" },

      { "IDS_REPORT_LAYOUT", "Bericht: Layout" },

      // Page
      { "IDS_REPORT_LAYOUT_PAGE", "Seitenformat" },
      { "IDS_REPORT_LAYOUT_PAGE_BEGINS", "Ausgabe beginnt bei Zeile:" },
      { "IDK_REPORT_LAYOUT_PAGE_BEGINS_KEY", 90 },
      { "IDS_REPORT_LAYOUT_END_LINE", "Endet auf Zeile:" },
      { "IDK_REPORT_LAYOUT_END_LINE_KEY", 69 },
      { "IDS_REPORT_LAYOUT_END_COLUMN", "Endet in Spalte:" },
      { "IDK_REPORT_LAYOUT_END_COLUMN_KEY", 78 },
      { "IDS_REPORT_LAYOUT_ALIGNMENT", "Ausrichtung innerhalb der Ränder:" },
      { "IDK_REPORT_LAYOUT_ALIGNMENT_KEY", 65 },
      { "IDS_REPORT_LAYOUT_LINE_BEGINS", "Zeile beginnt in Spalte:" },
      { "IDK_REPORT_LAYOUT_LINE_BEGINS_KEY", 80 },

      { "IDS_REPORT_LAYOUT_FOOTER", "Titel und Fußzeilen der Seite" },
      { "IDS_REPORT_LAYOUT_FOOTER_AFTER", "Leerzeilen nach Titeln:" },
      { "IDK_REPORT_LAYOUT_FOOTER_AFTER_KEY", 76 },
      { "IDS_REPORT_LAYOUT_FOOTER_BEFORE", "Leerzeilen vor Fußzeile:" },
      { "IDK_REPORT_LAYOUT_FOOTER_BEFORE_KEY", 70 },
      { "IDS_REPORT_LAYOUT_BREAK", "Break-Spalten" }, // "Break Columns"

      { "IDS_REPORT_LAYOUT_BREAK_COLUMN", "Alle Break-Variablen in der ersten Spalte" },
      { "IDK_REPORT_LAYOUT_BREAK_COLUMN_KEY", 75 },
      { "IDS_REPORT_LAYOUT_BREAK_INDENT", "Bei jeder Break-Variablen einrücken:" },
      { "IDK_REPORT_LAYOUT_BREAK_INDENT_KEY", 74 },

      { "IDS_REPORT_LAYOUT_COLOUMN", "Spaltentitel" }, // "Column Titles"
      { "IDS_REPORT_LAYOUT_UNDERSCORE", "Titel unterstreichen" },
      { "IDK_REPORT_LAYOUT_UNDERSCORE_KEY", 85 },
      { "IDS_REPORT_LAYOUT_LINES", "Leerzeilen nach Titeln:" },
      { "IDK_REPORT_LAYOUT_LINES_KEY", 76 },

      { "IDS_REPORT_LAYOUT_VERTICALLY", "Vertikal ausrichten:" },
      { "IDK_REPORT_LAYOUT_VERTICALLY_KEY", 86 },

      // Row
      { "IDS_REPORT_LAYOUT_DATA", "Beschriftung für Zeilen & Breaks der Datenspalte" },
      { "IDS_REPORT_LAYOUT_AUTOMATICALLY", "Automatisch vertikal ausrichten" },
      { "IDK_REPORT_LAYOUT_AUTOMATICALLY_KEY", 77 },
      { "IDS_REPORT_LAYOUT_DISPLAY", "Auf der gleichen Zeile anzeigen" },
      { "IDK_REPORT_LAYOUT_DISPLAY_KEY", 68 },
      { "IDS_REPORT_LAYOUT_DISPLAY_BELOW", "Unter den Beschriftungen anzeigen" },
      { "IDK_REPORT_LAYOUT_DISPLAY_BELOW_KEY", 66 },
      { "IDS_REPORT_LAYOUT_LABELS", "Zeilen nach Beschriftungen:" },
      { "IDK_REPORT_LAYOUT_LABELS_KEY", 82 },

      { "ERR_LINE_BEGIN_END_WARNING", "Die erste Spalte muss vor der letzten Spalte liegen." },
      { "ERR_REPORT_VALUE_MUST_BE_SMALLER_WARNING",
          "Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein." },

      // Combo box values
      { "IDS_REPORT_LAYOUT_VERTICALLY_COMBO_BOTTOM", "Unten" }, { "IDS_REPORT_LAYOUT_VERTICALLY_COMBO_TOP", "Oben" },

      { "IDS_REPORT_LAYOUT_ALIGN_COMBO_LEFT", "Linksbündig" },
      { "IDS_REPORT_LAYOUT_ALIGN_COMBO_CENTRE", "Zentriert" },
      { "IDS_REPORT_LAYOUT_ALIGN_COMBO_RIGHT", "Rechtsbündig" },

      { "IDS_REPORT_BREAK_OPTIONS", "Bericht: Break-Format für %s" },

      { "IDS_REPORT_BREAK_OPTIONS_BORDER", "Seiteneinstellung" },
      { "IDS_REPORT_BREAK_OPTIONS_SKIP", "Leerzeilen vor neuer Gruppe:" },
      { "IDK_REPORT_BREAK_OPTIONS_SKIP_KEY", 76 },

      { "IDS_REPORT_BREAK_OPTIONS_NEXT", "Nächste Seite beginnen" },
      { "IDK_REPORT_BREAK_OPTIONS_NEXT_KEY", 67 },

      { "IDS_REPORT_BREAK_OPTIONS_NEW", "Neue Seite & Seitenzahl zurücksetzen" },
      { "IDK_REPORT_BREAK_OPTIONS_NEW_KEY", 78 },

      { "IDS_REPORT_BREAK_OPTIONS_BALNK", "Leerzeilen vor Zusammenfassung:" },
      { "IDK_REPORT_BREAK_OPTIONS_BALNK_KEY", 70 },

      { "IDS_REPORT_OPTIONS", "Bericht: Optionen" },
      { "IDS_REPORT_EXCLUDE", "Listenweiser Ausschluss von Fällen mit fehlenden Werten" },
      { "IDK_REPORT_EXCLUDE_KEY", 73 },
      { "IDS_REPORT_MISSING", "Fehlende Werte erscheinen als:" }, { "IDK_REPORT_MISSING_KEY", 70 },
      { "IDS_REPORT_NUMBER", "Seitennummerierung beginnt mit:" }, { "IDK_REPORT_NUMBER_KEY", 78 },

      { "IDS_REPORT_FORMAT", "Bericht: Datenspalten-Format für %s" },

      { "IDS_REPORT_COLOUMN", "Spaltentitel:" }, { "IDK_REPORT_COLOUMN_KEY", 84 },
      { "IDS_REPORT_JUSTIFICATION", "Ausrichtung der Spaltentitel: " }, { "IDK_REPORT_JUSTIFICATION_KEY", 68 },

      { "IDS_REPORT_WIDTH", "Spaltenbreite:" }, { "IDK_REPORT_WIDTH_KEY", 87 },
      { "IDS_REPORT_VALUE_POSITION", "Position des Werts in der Spalte" },

      { "IDS_REPORT_OFFSET_RIGHT", "Einzug von rechts" }, { "IDK_REPORT_OFFSET_RIGHT_KEY", 69 },

      { "IDS_REPORT_OFFSET_LEFT", "Einzug von links" }, { "IDK_REPORT_OFFSET_LEFT_KEY", 69 },

      { "IDS_REPORT_OFFSET_AMOUNT", "Einzug: " }, { "IDK_REPORT_OFFSET_AMOUNT_KEY", 71 },

      { "IDS_REPORT_CENTERED", "Zentriert in der Spalte" }, { "IDK_REPORT_CENTERED_KEY", 90 },

      { "IDS_REPORT_CONTENT", "Spalteninhalt" }, { "IDS_REPORT_CONTENT_VALUE", "Werte" },
      { "IDK_REPORT_CONTENT_VALUE_KEY", 87 },

      { "IDS_REPORT_CONTENT_LABELS", "Wertelabels" }, { "IDK_REPORT_CONTENT_LABELS_KEY", 76 },

      { "IDS_REPORT_BREAK_FORMAT", "Bericht: Break-Format für %s" },

      { "IDS_REPORT_BREAK_COLOUMN", "Spaltentitel: " }, { "IDK_REPORT_BREAK_COLOUMN_KEY", 84 },
      { "IDS_REPORT_BREAK_JUSTIFICATION", "Ausrichtung der Spaltentitel:" },
      { "IDK_REPORT_BREAK_JUSTIFICATION_KEY", 68 },

      { "IDS_REPORT_BREAK_VALUE_POSITION", "Position des Werts in der Spalte" },
      { "IDS_REPORT_BREAK_OFFSET_LEFT", "Einzug von links" },
      { "IDK_REPORT_BREAK_OFFSET_LEFT_KEY", 69 },
      { "IDS_REPORT_BREAK_OFFSET_RIGHT", "Einzug von rechts" },
      { "IDK_REPORT_BREAK_OFFSET_RIGHT_KEY", 69 },

      { "IDS_REPORT_BREAK_OFFSET_AMOUNT", "Einzug: " }, { "IDK_REPORT_BREAK_OFFSET_AMOUNT_KEY", 71 },
      { "IDS_REPORT_BREAK_CENTERED", "Zentriert in der Spalte" }, { "IDK_REPORT_BREAK_CENTERED_KEY", 90 },

      { "IDS_REPORT_BREAK_CONTENT", "Spalteninhalt" }, { "IDS_REPORT_BREAK_CONTENT_VALUE", "Werte" },
      { "IDK_REPORT_BREAK_CONTENT_VALUE_KEY", 87 }, { "IDS_REPORT_BREAK_CONTENT_LABELS", "Wertelabels" },
      { "IDK_REPORT_BREAK_CONTENT_LABELS_KEY", 76 },

      { "IDS_REPORT_BREAK_FORMAT_COMBO_LEFT", "Linksbündig" }, { "IDS_REPORT_BREAK_FORMAT_COMBO_CENTRE", "Zentriert" },
      { "IDS_REPORT_BREAK_FORMAT_COMBO_RIGHT", "Rechtsbündig" },

      { "IDS_REPORT_SUMMARIES", "Bericht: Abschließende Auswertungszeilen" },

      { "IDS_REPORT_SUM", "Summe" }, { "IDK_REPORT_SUM_KEY", 70 },

      { "IDS_REPORT_MEAN", "Mittelwert" }, { "IDK_REPORT_MEAN_KEY", 77 },

      { "IDS_REPORT_MINIMUM", "Minimum" }, { "IDK_REPORT_MINIMUM_KEY", 78 },

      { "IDS_REPORT_MAXIMUM", "Maximum" }, { "IDK_REPORT_MAXIMUM_KEY", 88 },

      { "IDS_REPORT_CASES", "Anzahl der Fälle" }, { "IDK_REPORT_CASES_KEY", 83 },

      { "IDS_REPORT_PERCENTAGEABOVE", "Prozentsatz oberhalb" }, { "IDK_REPORT_PERCENTAGEABOVE_KEY", 80 },

      { "IDS_REPORT_PERCENTAGEBELOW", "Prozentsatz unterhalb" }, { "IDK_REPORT_PERCENTAGEBELOW_KEY", 79 },

      { "IDS_REPORT_PERCENTAGEINSIDE", "Prozentsatz innerhalb" }, { "IDK_REPORT_PERCENTAGEINSIDE_KEY", 90 },

      { "IDS_REPORT_DEVIATION", "Standardabweichung" }, { "IDK_REPORT_DEVIATION_KEY", 82 },

      { "IDS_REPORT_KURTOIS", "Kurtosis" }, { "IDK_REPORT_KURTOIS_KEY", 75 },

      { "IDS_REPORT_VARIANCE", "Varianz" }, { "IDK_REPORT_VARIANCE_KEY", 86 },

      { "IDS_REPORT_SKEWNESS", "Schiefe" }, { "IDK_REPORT_SKEWNESS_KEY", 87 },

      { "IDS_REPORT_PERCABOVE_VAL", "Wert:" }, { "IDK_REPORT_PERCABOVE_VAL_KEY", 69 },

      { "IDS_REPORT_PERCBEL_VAL", "Wert:" }, { "IDK_REPORT_PERCBEL_VAL_KEY", 69 },

      { "IDS_REPORT_PERCINS_LOW", "Kleinster Wert:" }, { "IDK_REPORT_PERCINS_LOW_KEY", 75 },
      { "IDS_REPORT_PERCINS_HIGH", "Größter Wert:" }, { "IDK_REPORT_PERCINS_HIGH_KEY", 72 },

      // More breaks dialog attributes
      { "IDS_REPORT_BREAK_SUMMARIES", "Bericht: Auswertung für %s" },

      { "IDS_REPORT_BREAK_SUM", "Summe" }, { "IDK_REPORT_BREAK_SUM_KEY", 70 },

      { "IDS_REPORT_BREAK_MEAN", "Mittelwert" }, { "IDK_REPORT_BREAK_MEAN_KEY", 77 },

      { "IDS_REPORT_BREAK_MINIMUM", "Minimum" }, { "IDK_REPORT_BREAK_MINIMUM_KEY", 78 },

      { "IDS_REPORT_BREAK_MAXIMUM", "Maximum" }, { "IDK_REPORT_BREAK_MAXIMUM_KEY", 88 },

      { "IDS_REPORT_BREAK_CASES", "Anzahl der Fälle" }, { "IDK_REPORT_BREAK_CASES_KEY", 83 },

      { "IDS_REPORT_BREAK_PERCENTAGEABOVE", "Prozentsatz oberhalb" },
      { "IDK_REPORT_BREAK_PERCENTAGEABOVE_KEY", 80 },

      { "IDS_REPORT_BREAK_PERCENTAGEBELOW", "Prozentsatz unterhalb" },
      { "IDK_REPORT_BREAK_PERCENTAGEBELOW_KEY", 79 },

      { "IDS_REPORT_BREAK_PERCENTAGEINSIDE", "Prozentsatz innerhalb" },
      { "IDK_REPORT_BREAK_PERCENTAGEINSIDE_KEY", 90 },

      { "IDS_REPORT_BREAK_DEVIATION", "Standardabweichung" }, { "IDK_REPORT_BREAK_DEVIATION_KEY", 82 },

      { "IDS_REPORT_BREAK_KURTOIS", "Kurtosis" }, { "IDK_REPORT_BREAK_KURTOIS_KEY", 75 },

      { "IDS_REPORT_BREAK_VARIANCE", "Varianz" }, { "IDK_REPORT_BREAK_VARIANCE_KEY", 86 },

      { "IDS_REPORT_BREAK_SKEWNESS", "Schiefe" }, { "IDK_REPORT_BREAK_SKEWNESS_KEY", 87 },

      { "IDS_REPORT_BREAK_PERCABOVE_VAL", "Wert:" },
      { "IDK_REPORT_BREAK_PERCABOVE_VAL_KEY", 69 },

      { "IDS_REPORT_BREAK_PERCBEL_VAL", "Wert:" }, { "IDK_REPORT_BREAK_PERCBEL_VAL_KEY", 69 },

      { "IDS_REPORT_BREAK_PERCINS_LOW", "Kleinster Wert:" }, { "IDK_REPORT_BREAK_PERCINS_LOW_KEY", 75 },
      { "IDS_REPORT_BREAK_PERCINS_HIGH", "Größter Wert:" }, { "IDK_REPORT_BREAK_PERCINS_HIGH_KEY", 84 },

      { "IDS_REPORT_SUMMARY_VALUES",
          new String[] { "Summe", "Mittelwert", "Minimum", "Maximum", "N", "StdAbw", "Kurtosis", "Varianz", "Schiefe",
              "In %1$s bis %2$s" } },

      // Column data Insert 'Total' summary function strings
      { "IDS_REPORT_CLOUMN_DATA_TOTAL_SUMMARY_FUNCTIONS", new String[] { "Summe", "Mittelwert", "min", "max",
          "Differenz",
          "Verhältnis",
          "Prozentsatz",
          "Produkt" } },

      // Column break summary function strings
      { "IDS_REPORT_COLUMN_DATA_SUMMARY_FUNCTIONS", new String[] { "Summe", "Mittelwert", "min", "max", "n",
          "std.abw",
          "Varianz", "Kurtosis", "Schiefe", "pct" } },

      // ************************************* FREQUENCY DIALOG
      // *********************************************
      { "IDS_FREQUENCIES", "Häufigkeiten" }, // frequencies Dialog

      { "IDS_VARIABLES_COLON", "Variable(n):" }, { "IDK_VARIABLES_COLON_KEY", 86 },

      { "IDS_FREQ_TABLE_CHECK", "Häufigkeitstabellen anzeigen" },
      { "IDK_FREQ_TABLE_CHECK_KEY", 72 },

      { "IDS_CHARTS_3DOT", "Diagramme..." },
      { "IDK_CHARTS_3DOT_KEY", 68 },

      // no output title & warning
      { "ERR_NO_OUTPUT_WARNING",
          "Alle Ausgabeoptionen sind deaktiviert. Ohne Auswahl von Ausgabeoptionen wird diese Prozedur nicht ausgeführt." },
      { "IDS_NO_OUTPUT_TITLE", "Keine Ausgabe von Häufigkeiten" },

      // source variable list title
      { "IDS_DESC_STATS_FREQ_SOURCE_LABEL", "" }, { "IDK_DESC_STATS_FREQ_SOURCE_LABEL_KEY", 35 },

      // Statistics dialog
      { "IDS_FREQ_STATS_TITLE", "Häufigkeiten: Statistik" },

      // Percentile
      { "IDS_PTILE_VALUES", "Perzentilwerte" },

      // Percentile methods
      { "IDS_QUARTILES", "Quartile" }, { "IDK_QUARTILES_KEY", 81 },

      { "IDS_CUT_PTS_FOR", "Trennwerte für:" }, { "IDK_CUT_PTS_FOR_KEY", 84 },

      { "IDS_PTILES", "Perzentile:" }, { "IDK_PTILES_KEY", 80 },

      { "IDS_CUT_PTS_EDIT_LABEL", "gleiche Gruppen" },

      // Central Tendency
      { "IDS_CENTRAL_TENDANCY", "Lagemaße" },

      { "IDS_MEAN", "Mittelwert" }, { "IDK_MEAN_KEY", 77 },
      // Mean

      { "IDS_MEDIAN", "Median" }, { "IDK_MEDIAN_KEY", 68 },
      // Median

      { "IDS_MODE", "Modalwert" }, { "IDK_MODE_KEY", 79 },
      // Mode

      { "IDS_SUM", "Summe" }, { "IDK_SUM_KEY", 83 },
      // Sum

      // Dispersion
      { "IDS_DISPERSION", "Streuung" },

      // Std Deviation
      { "IDS_STDDEV", "Standardabweichung" }, { "IDK_STDDEV_KEY", 65 },

      { "IDS_DESC_FREQ_STATS_VARIANCE", "Varianz" }, { "IDK_DESC_FREQ_STATS_VARIANCE_KEY", 86 },

      { "IDS_RANGE", "Spannweite" }, { "IDK_RANGE_KEY", 87 },

      { "IDS_MIN", "Minimum" }, { "IDK_MIN_KEY", 73 },

      // Minimum

      { "IDS_MAX", "Maximum" }, { "IDK_MAX_KEY", 88 },
      // Maximum

      { "IDS_SE_MEAN", "Standardfehler" }, { "IDK_SE_MEAN_KEY", 70 },

      // Distribution
      { "IDS_DISTRIBUTION", "Verteilung" },

      { "IDS_SKEWNESS", "Schiefe" }, { "IDK_SKEWNESS_KEY", 87 },
      // Skewness

      { "IDS_KURT", "Kurtosis" }, { "IDK_KURT_KEY", 75 },
      // Kurtosis

      // Grouped midpoints
      { "IDS_GRP_MID_PTS", "Werte sind Gruppenmittelpunkte" },
      { "IDK_GRP_MID_PTS_KEY", 71 },

      // Frequency charts dialog
      { "IDS_FREQ_CHARTS_TITLE", "Häufigkeiten: Diagramme" },

      // Chart type
      { "IDS_CHART_TYPE", "Diagrammtyp" },

      { "IDS_CHART_VALUES", "Diagrammwerte" },

      { "IDS_NONE_RADIO", "Keine" }, { "IDK_NONE_RADIO_KEY", 79 },

      { "IDS_BAR_RADIO", "Balkendiagramme" }, { "IDK_BAR_RADIO_KEY", 66 },

      { "IDS_PIE_RADIO", "Kreisdiagramme" }, { "IDK_PIE_RADIO_KEY", 82 },

      { "IDS_HISTO_RADIO", "Histogramme:" }, { "IDK_HISTO_RADIO_KEY", 83 },

      { "IDS_HISTO_CURVE", "Normalverteilungskurve im Histogramm anzeigen" }, { "IDK_HISTO_CURVE_KEY", 72 },

      { "IDS_FREQ_RADIO", "Häufigkeiten" }, { "IDK_FREQ_RADIO_KEY", 72 },

      { "IDS_PCT_RADIO", "Prozentwerte" }, { "IDK_PCT_RADIO_KEY", 67 },

      // Frequency format dialog
      { "IDS_FREQ_FORMAT_TITLE", "Häufigkeiten: Format" },

      { "IDS_ORDER_BY", "Sortieren nach" },

      { "IDS_MULTI_VARS", "Mehrere Variablen" },

      { "IDS_ASCENDING_RADIO", "Aufsteigenden Werten" }, { "IDK_ASCENDING_RADIO_KEY", 65 },

      { "IDS_DESCENDING_RADIO", "Absteigenden Werten" }, { "IDK_DESCENDING_RADIO_KEY", 66 },

      { "IDS_AS_COUNTS_RADIO", "Aufsteigenden Häufigkeiten" }, { "IDK_AS_COUNTS_RADIO_KEY", 70 },

      { "IDS_DES_COUNTS_RADIO", "Absteigenden Häufigkeiten" }, { "IDK_DES_COUNTS_RADIO_KEY", 83 },

      { "IDS_COMPARE_VARS_RADIO", "Variablen vergleichen" }, { "IDK_COMPARE_VARS_RADIO_KEY", 67 },

      { "IDS_ORG_OUTPUT_RADIO", "Ausgabe nach Variablen ordnen" }, { "IDK_ORG_OUTPUT_RADIO_KEY", 79 },

      { "IDS_MAX_CATS_LABEL", "Höchstzahl der Kategorien:" }, { "IDK_MAX_CATS_LABEL_KEY", 72 },

      { "IDS_SUPPRESS_TABLES_CHECK", "Tabellen mit vielen Kategorien unterdrücken" }, { "IDK_SUPPRESS_TABLES_CHECK_KEY", 84 },

      // Descriptives Dialog
      { "IDS_DESCRIPTIVES", "Deskriptive Statistik" },

      { "IDS_DESCRIPTIVES_CHECK", "Standardisierte Werte als Variable speichern" }, { "IDK_DESCRIPTIVES_CHECK_KEY", 84 },

      // source variable list title
      { "IDS_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL", "" }, { "IDK_DESC_STATS_DESCRIPTIVE_SOURCE_LABEL_KEY", 35 },

      // Options dialog
      { "IDS_DESCRIPTIVES_OPTIONS_TITLE", "Deskriptive Statistik: Optionen" },

      { "IDS_DESC_VARIANCE", "Varianz" }, { "IDK_DESC_VARIANCE_KEY", 86 },

      { "IDS_DISPLAY_ORDER", "Anzeigereihenfolge" },

      { "IDS_VAR_LIST_RADIO", "Variablenliste" }, { "IDK_VAR_LIST_RADIO_KEY", 76 },

      { "IDS_ALPHABETIC_RADIO", "Alphabetisch" }, { "IDK_ALPHABETIC_RADIO_KEY", 65 },

      { "IDS_DESC_RANGE", "Spannweite" }, { "IDK_DESC_RANGE_KEY", 87 },

      { "IDS_MINIMUM", "Minimum" }, { "IDK_MINIMUM_KEY", 78 },

      { "IDS_ASCENDING_MEANS_RADIO", "Aufsteigende Mittelwerte" }, { "IDK_ASCENDING_MEANS_RADIO_KEY", 85 },

      { "IDS_DESCENDING_MEANS_RADIO", "Absteigende Mittelwerte" }, { "IDK_DESCENDING_MEANS_RADIO_KEY", 66 },

      // ****************************** CROSSTABS
      // ***********************************************
      { "IDS_CROSSTABS", "Kreuztabellen" },

      { "IDS_ROWS_LABEL", "Zeile(n):" }, { "IDK_ROWS_LABEL_KEY", 73 },

      { "IDS_COLS_LABEL", "Spalten:" }, { "IDK_COLS_LABEL_KEY", 80 },

      { "IDS_PREVIOUS_BUTTON", "Zurück" }, { "IDK_PREVIOUS_BUTTON_KEY", 86 },

      { "IDS_NEXT_BUTTON", "Weiter" }, { "IDK_NEXT_BUTTON_KEY", 73 },

      { "IDS_CLUSTERED_BAR_CHART", "Gruppierte Balkendiagramme anzeigen" }, { "IDK_CLUSTERED_BAR_CHART_KEY", 71 },

      { "IDS_SUPRESS_TABLES", "Keine Tabellen" }, { "IDK_SUPRESS_TABLES_KEY", 78 },

      { "IDS_DISPLAY_IN_TABLE_LAYER", "Schichtvariablen in Tabellenschichten anzeigen" }, { "IDK_DISPLAY_IN_TABLE_LAYER_KEY", 83 },

      { "IDS_CELLS_BUTTON", "Zellen..." }, { "IDK_CELLS_BUTTON_KEY", 76 },

      { "ERR_SHOW_INFO_MESSAGE",
          "Sie haben die Anzeige von Tabellen unterdrückt."
              + "Wenn Sie keine Statistiken oder gruppierten Balkendiagramme anfordern, werden mit \"Kreuztabellen\" keine Ergebnisse berechnet." },

      { "IDS_CROSSTABS_LAYERED_LIST_LABEL", "Paare:" }, { "IDK_CROSSTABS_LAYERED_LIST_LABEL_KEY", 80 },

      { "IDS_MAX_VAR_WARNING", "Es dürfen in dieser Anforderung höchstens 100 Variablen angegeben werden. "
          + "Dieser Maximalwert beinhaltet alle Variablen eines Mehrfachantworten-Sets." },
      { "IDS_FORMAT_TITLE", "Kreuztabellen: Tabellenformat" },

      { "IDS_ROW_ORDER", "Zeilenfolge" },

      { "IDS_ASCENDING", "Aufsteigend" }, { "IDK_ASCENDING_KEY", 65 },

      { "IDS_DESCENDING", "Absteigend" }, { "IDK_DESCENDING_KEY", 73 },

      { "IDS_REG_LINEAR_LAYERED_TITLE", "Schicht " },

      { "IDS_CELLS_TITLE", "Kreuztabellen: Zellen anzeigen" },

      { "IDS_COUNTS", "Häufigkeiten" },

      { "IDS_OBSERVED", "Beobachtet" }, { "IDK_OBSERVED_KEY", 66 },

      { "IDS_EXPECTED", "Erwartet" }, { "IDK_EXPECTED_KEY", 69 },

      { "IDS_HIDE_SMALL", "Kleine Werte für Häufigkeiten ausblenden" }, { "IDK_HIDE_SMALL_KEY", 65 },

      { "IDS_LESS_THAN", "Kleiner als" },

      { "IDS_PERCENTAGE_PANEL_TITLE", "Prozentwerte" },

      { "IDS_ROW", "Zeilenweise" }, { "IDK_ROW_KEY", 90 },

      { "IDS_COLUMN", "Spaltenweise" }, { "IDK_COLUMN_KEY", 80 },

      { "IDS_Z_TEST", "Z-Test" },

      { "IDS_COMPARE_COLUMN_PROPORTIONS", "Spaltenanteile vergleichen" }, { "IDK_COMPARE_COLUMN_PROPORTIONS_KEY", 65 },

      { "IDS_ADJUST_P_VALUES", "p-Werte anpassen (Bonferroni-Methode)" }, { "IDK_ADJUST_P_VALUES_KEY", 66 },

      { "IDS_TOTAL", "Gesamt" }, { "IDK_TOTAL_KEY", 83 },

      { "IDS_RESIDUALS_CELL_DISPLAY", "Residuen" },

      { "IDS_UNSTANDARDIZED", "Nicht standardisiert" }, { "IDK_UNSTANDARDIZED_KEY", 78 },

      { "IDS_STANDARDIZED", "Standardisiert" }, { "IDK_STANDARDIZED_KEY", 83 },

      { "IDS_ADJUSTED", "Korrigiert standardisiert" }, { "IDK_ADJUSTED_KEY", 75 },

      { "IDS_NONINT_WT", "Nichtganzzahlige Gewichtungen" },

      { "IDS_ROUND_CELL", "Anzahl in den Zellen runden" }, { "IDK_ROUND_CELL_KEY", 78 },

      { "IDS_TRUNCATE_CELL", "Anzahl in den Zellen stutzen" }, { "IDK_TRUNCATE_CELL_KEY", 76 },

      { "IDS_NO_ADJ", "keine Korrekturen" }, { "IDK_NO_ADJ_KEY", 85 },

      { "IDS_ROUND_CASE", "Fallgewichte runden" }, { "IDK_ROUND_CASE_KEY", 87 },

      { "IDS_TRUNCATE_CASE", "Fallgewichte stutzen" }, { "IDK_TRUNCATE_CASE_KEY", 70 },

      { "IDS_STATISTICS_TITLE", "Kreuztabellen: Statistik" },

      { "IDS_CHISQUARE", "Chi-Quadrat" }, { "IDK_CHISQUARE_KEY", 72 },
      { "IDS_CROSSTABS_CORRELATIONS", "Korrelationen" }, { "IDK_CROSSTABS_CORRELATIONS_KEY", 82 },

      { "IDS_NOMINAL", "Nominal" },

      { "IDS_CONT_COEFF", "Kontingenzkoeffizient" }, { "IDK_CONT_COEFF_KEY", 79 },

      { "IDS_PHI_CRAMMER", "Phi und Cramer-V" }, { "IDK_PHI_CRAMMER_KEY", 80 },

      { "IDS_LAMBDA", "Lambda" }, { "IDK_LAMBDA_KEY", 76 },

      { "IDS_UNCERT_COEFF", "Unsicherheitskoeffizient" }, { "IDK_UNCERT_COEFF_KEY", 85 },

      { "IDS_ORDINAL", "Ordinal" },

      { "IDS_GAMMA", "Gamma" }, { "IDK_GAMMA_KEY", 71 },

      { "IDS_SOMMERS", "Somers-d" }, { "IDK_SOMMERS_KEY", 83 },

      { "IDS_KENDALLS_B", "Kendall-Tau-b" }, { "IDK_KENDALLS_B_KEY", 84 },

      { "IDS_KENDALLS_C", "Kendall-Tau-c" }, { "IDK_KENDALLS_C_KEY", 67 },

      { "IDS_NOMINAL_INTV", "Nominal bezüglich Intervall" },

      { "IDS_ETA", "Eta" }, { "IDK_ETA_KEY", 69 },

      { "IDS_KAPPA", "Kappa" }, { "IDK_KAPPA_KEY", 80 },

      { "IDS_RISK", "Risiko" }, { "IDK_RISK_KEY", 73 },

      { "IDS_MCNEMARS", "McNemar" }, { "IDK_MCNEMARS_KEY", 77 },

      { "IDS_C_M_STATS", "Cochran- und Mantel-Haenszel-Statistik" }, { "IDK_C_M_STATS_KEY", 65 },

      { "IDS_ODD_RATIO", "Gemeinsames Quoten-Verhältnis:" }, { "IDK_ODD_RATIO_KEY", 84 },

      { "IDS_EXACT_TITLE", "Exakte Tests" },

      { "IDS_ASYMPTOTIC_RADIO", "Nur asymptotisch" }, { "IDK_ASYMPTOTIC_RADIO_KEY", 65 },

      { "IDS_MONTE_CARLO_RADIO", "Monte Carlo" }, { "IDK_MONTE_CARLO_RADIO_KEY", 77 },

      { "IDS_CROSSTABS_CONFIDENCE_LEVEL", "Konfidenzniveau:" }, { "IDK_CROSSTABS_CONFIDENCE_LEVEL_KEY", 75 },

      { "IDS_SAMPLE_NO_LABEL", "Anzahl der Stichproben:" }, { "IDK_SAMPLE_NO_LABEL_KEY", 78 },

      { "IDS_PERCENT_LABEL", "%" },

      { "IDS_EXACT_RADIO", "Exakt" }, { "IDK_EXACT_RADIO_KEY", 69 },

      { "IDS_TIME_LIMIT_CHECK", "Zeitgrenze pro Test:" }, { "IDK_TIME_LIMIT_CHECK_KEY", 84 },

      { "IDS_MINUTE_LABEL", "Minuten" },

      { "IDS_EXACT_METHOD_LABEL",
          "Wenn es die Speicherkapazität zulässt, wird statt der Monte-Carlo-Methode die exakte Methode verwendet." },

      { "IDS_NON_ASYMPTOTIC_METHOD_LABEL",
          "Bei nichtasymptotischen Methoden werden die Zellhäufigkeiten bei der Berechnung der Teststatistiken immer gerundet oder gestutzt." },

      // *********************************************** BIVARIATE DIALOG
      // *****************************************************

      { "IDS_BIVARIATE_VARIABLES_COLON", "Variablen:" },
      { "IDS_BIVARIATE", "Bivariate Korrelationen" }, { "IDS_PEARSON", "Pearson" }, { "IDK_PEARSON_KEY", 78 },

      { "IDS_KENDAL", "Kendall-Tau-b" }, { "IDK_KENDAL_KEY", 84 },

      { "IDS_SPEARMAN", "Spearman" }, { "IDK_SPEARMAN_KEY", 83 },

      { "IDS_CORRELATE_COEFFICIENTS", " Korrelationskoeffizienten" },

      { "IDS_TWOTAILED", "Zweiseitig" }, { "IDK_TWOTAILED_KEY", 87 },

      { "IDS_ONETAILED", "Einseitig" }, { "IDK_ONETAILED_KEY", 73 },

      { "IDS_TEST_SIGNIFICANCE", " Test auf Signifikanz" },

      { "IDS_FLAGSIGNIFICANT", "Signifikante Korrelationen markieren" }, { "IDK_FLAGSIGNIFICANT_KEY", 75 },

      { "IDK_BIVARIATE_VARIABLES_COLON_KEY", 86 },

      { "IDS_BIVARIATE_OPTIONS_TITLE", "Bivariate Korrelationen: Optionen" },

      { "IDS_OPTIONS_STATISTICS", "Statistiken" },

      { "IDS_MEANS_STANDARD_DEVIATIONS", "Mittelwerte und Standardabweichungen" }, { "IDK_MEANS_STANDARD_DEVIATIONS_KEY", 77 },

      { "IDS_CROSS", "Kreuzproduktabweichungen und Kovarianzen" }, { "IDK_CROSS_KEY", 75 },

      { "IDS_OPTIONS_MISSINGVALUE", "Fehlende Werte" },

      { "IDS_PAIRWISE", "Paarweiser Fallausschluss" }, { "IDK_PAIRWISE_KEY", 80 },

      { "IDS_LISTWISE", "Listenweiser Fallausschluss" }, { "IDK_LISTWISE_KEY", 76 },

      // ***********************************************PARTIAL DIALOG
      // *****************************************************

      { "IDS_PARTIAL", "Partielle Korrelationen" },

      { "IDS_PARTIAL_VARIABLES", "Variablen:" },

      { "IDS_PARTIAL_CONTROLLING", "Kontrollvariablen:" }, { "IDK_PARTIAL_CONTROLLING_KEY", 84 },

      { "IDK_PARTIAL_VARIABLES_KEY", 86 },

      { "IDS_PARTIAL_ONETAIL", "Einseitig" }, { "IDK_PARTIAL_ONETAIL_KEY", 73 },

      { "IDS_PARTIAL_TWOTAIL", "Zweiseitig" }, { "IDK_PARTIAL_TWOTAIL_KEY", 87 },

      { "IDS_PARTIAL_FLAGSIGNIFICANT", "Tatsächliches Signifikanzniveau anzeigen" }, { "IDK_PARTIAL_FLAGSIGNIFICANT_KEY", 65 },

      { "IDS_PARTIAL_OPTIONS_TITLE", "Partielle Korrelationen: Optionen" },

      { "IDS_PARTIAL_MEANS_STANDARD_DEVIATIONS", "Mittelwerte und Standardabweichungen" }, { "IDK_PARTIAL_MEANS_STANDARD_DEVIATIONS_KEY", 77 },

      { "IDS_PARTIAL_ZERO_ORDER", "Korrelationen nullter Ordnung" }, { "IDK_PARTIAL_ZERO_ORDER_KEY", 75 },

      { "IDS_PARTIAL_PAIRWISE", "Paarweiser Fallausschluss" },

      { "IDS_PARTIAL_LISTWISE", "Listenweiser Fallausschluss" }, { "IDK_PARTIAL_PAIRWISE_KEY", 80 },

      { "IDK_PARTIAL_LISTWISE_KEY", 76 },

      // ************************ TWO STEP CLUSTER
      // *****************************************************
      { "IDS_TWO_STEP_CLUSTER", "Two-Step-Clusteranalyse" },

      // source variable list title
      { "IDS_TWO_STEP_CLUSTER_SOURCE_LABEL", "" }, { "IDK_TWO_STEP_CLUSTER_SOURCE_LABEL_KEY", 35 },

      { "IDS_TWO_STEP_VARIABLES_LABEL", "Variablen:" }, { "IDK_TWO_STEP_VARIABLES_LABEL_KEY", 70 },

      { "IDS_TWO_STEP_EVALUATION_FIELDS_LABEL", "Evaluierungsfelder:" }, { "IDK_TWO_STEP_EVALUATION_FIELDS_LABEL_KEY", 68 },

      { "IDS_PLOTS_3DOT", "Diagramme..." }, { "IDK_PLOTS_3DOT_KEY", 68 },

      { "IDS_CATEGEGORICAL_VARIABLES_COLON", "Kategoriale Variablen:" }, { "IDK_CATEGEGORICAL_VARIABLES_COLON_KEY", 75 },

      { "IDS_CONTINUOUS_VARIABLES_COLON", "Stetige Variablen: " }, { "IDK_CONTINUOUS_VARIABLES_COLON_KEY", 83 },

      { "IDS_DIST_MEASURE", "Distanzmaß" },

      { "IDS_LOG_LIKELIHOOD_RADIO", "Log-Likelihood" }, { "IDK_LOG_LIKELIHOOD_RADIO_KEY", 76 },

      { "IDS_EUCLIDEAN_RADIO", "Euklidisch" }, { "IDK_EUCLIDEAN_RADIO_KEY", 69 },

      { "IDS_CONT_VAR", "Anzahl stetiger Variablen" },

      { "IDS_TO_BE_STD", "Zu standardisieren: " },

      { "IDS_ASSUMED_STD", "Als standardisiert angenommen: " },

      { "IDS_CLUSTERS", "Anzahl der Cluster" },

      { "IDS_CLUSTERING_CRITERIAN", "Cluster-Kriterium" },

      { "IDS_DET_AUTO_RADIO", "Automatisch ermitteln" }, { "IDK_DET_AUTO_RADIO_KEY", 77 },

      { "IDS_SPECIFY_FIXED_RADIO", "Feste Anzahl angeben" }, { "IDK_SPECIFY_FIXED_RADIO_KEY", 70 },

      { "IDS_MAXIMUM_COLON", "Maximum: " }, { "IDK_MAXIMUM_COLON_KEY", 88 },

      { "IDS_NUMBER_COLON", "Anzahl: " }, { "IDK_NUMBER_COLON_KEY", 72 },

      { "IDS_BIC_RADIO", "Schwarzsches Bayes-Kriterium (BIC)" }, { "IDK_BIC_RADIO_KEY", 66 },

      { "IDS_AIC_RADIO", "Akaike-Informationskriterium (AIC)" }, { "IDK_AIC_RADIO_KEY", 65 },

      { "ERR_LIMIT_EXCEED_ERROR_MSG", "Geben Sie eine ganze Zahl zwischen 1 und 9999 ein." },

      { "ERR_NUMBERFORMAT_ERROR_MSG", "Geben Sie einen ganzzahligen Wert ein." },

      { "ERR_VALUE_SHLD_GREATER_THAN_ONE_ERROR", "Der für die Anzahl der Cluster eingegebene Wert muss größer als 1 sein." },

      { "IDS_TWO_STEP_CLUSTER_OPTIONS_TITLE", "Two-Step-Clusteranalyse: Optionen" },

      { "IDS_OUTLIER", "Behandlung von Ausreißern" },

      { "IDS_MEMORY_ALLOCATION", "Speicherzuweisung" },

      { "IDS_NOISE_HANDLING", "Rauschverarbeitung verwenden" }, { "IDK_NOISE_HANDLING_KEY", 82 },

      { "IDS_PERCENTAGE_COLON", "Prozent:" }, { "IDK_PERCENTAGE_COLON_KEY", 80 },

      { "IDS_MAXIMUM_MB_COLON", "Maximum (MB):" }, { "IDK_MAXIMUM_MB_COLON_KEY", 77 },

      { "IDS_STDZATION_OF_CONTINUOUS_VARIABLES", "Standardisierung von stetigen Variablen" },

      { "IDS_ASSUMED_STANDARDIZED_COLON", "Als standardisiert angenommen:" }, { "IDK_ASSUMED_STANDARDIZED_COLON_KEY", 65 },

      { "IDS_TO_BE_STANDARDIZED_COLON", "Zu standardisieren:" }, { "IDK_TO_BE_STANDARDIZED_COLON_KEY", 90 },

      { "IDS_ADVANCED_FORWARD_ARROW", "Erweitert >>" }, { "IDK_ADVANCED_FORWARD_ARROW_KEY", 87 },

      { "IDS_ADVANCED_BACKWARD_ARROW", "<< Erweitert" }, { "IDK_ADVANCED_BACKWARD_ARROW_KEY", 87 },

      { "IDS_CF_TREE_TUNING_CRITERIA", "Verbesserungskriterien für CF-Baum" },

      { "IDS_CLUSTER_MODEL_UPDATE", "Aktualisierung des Clustermodells" },

      { "IDS_INITIAL_DISTANCE", "Schwellenwert für anfängliche Distanzänderung:" }, { "IDK_INITIAL_DISTANCE_KEY", 78 },

      { "IDS_MAXIMUM_BRANCHES", "Höchstzahl Verzweigungen (pro Blattknoten):" }, { "IDK_MAXIMUM_BRANCHES_KEY", 86 },

      { "IDS_MAXIMUM_DEPTH", "Maximale Baumtiefe (Ebenen):" }, { "IDK_MAXIMUM_DEPTH_KEY", 84 },

      { "IDS_MAXIMUM_NO_OF_NODES", "Höchstmögliche Anzahl Knoten:" },

      { "IDS_TWOSTEP_CLUSTER_MODEL_UPDATE", "Aktualisierung des Clustermodells" },

      { "IDS_GT_HUNDRED_MILLION", "> 100 Millionen" },

      // For importing from file
      { "IDS_IMPORT_CF_TREE", "XML-Datei für CF-Baum importieren" }, { "IDK_IMPORT_CF_TREE_KEY", 88 },

      { "IDS_READ_FILE", "Two-Step-Clusteranalyse: Datei lesen" },

      { "IDS_TWOSTEP_XML_FILE_FILTER", "Extensible Markup Language (*.xml)" },

      { "IDS_MML_FILE_FILTER", "Model Markup Language (*.mml)" },

      { "IDS_TWOSTEP_XML_FILE_EXT", "xml" },

      { "IDS_TWOSTEP_MML_FILE_EXT", ".mml" },

      // For exporting to file
      { "IDS_SAVE_TO_FILE", "Two-Step-Clusteranalyse: In Datei speichern" },

      { "IDS_SAVE_BUTTON", "Speichern" },

      { "IDS_OPEN_BUTTON", "Öffnen" },

      { "ERR_INVALID_FILE_MSG", "Die Datei '%s' ist nicht vorhanden. Geben Sie einen gültigen Dateinamen ein." },

      // two step cluster plots tab
      { "IDS_TWO_STEP_CLUSTER_PLOTS_TITLE", "Two-Step-Clusteranalyse: Diagramme" },

      { "IDS_PIE_CHART", "Gestapeltes Kreisdiagramm" }, { "IDK_PIE_CHART_KEY", 71 },

      { "IDS_PERCENTAGE_CHART", "Prozentdiagramm in Cluster" }, { "IDK_PERCENTAGE_CHART_KEY", 90 },

      { "IDS_VARIABLE_PLOT", "Wichtigkeitsdiagramm für Variablen" },

      { "IDS_RANK", "Rang der Wichtigkeiten für Variablen" }, { "IDK_RANK_KEY", 82 },

      { "IDS_RANK_VARIABLES", "Variablenrang" },

      { "IDS_CLUSTER_RADIO", "Nach Cluster" }, { "IDK_CLUSTER_RADIO_KEY", 67 },

      { "IDS_VARIABLE_RADIO", "Nach Variablen" }, { "IDK_VARIABLE_RADIO_KEY", 86 },

      { "IDS_IMPORTANCE_MEASURE", "Maß für Wichtigkeit" },

      { "IDS_CHI_SQUARE_RADIO", "Chi-Quadrat oder T-Test der Signifikanz" }, { "IDK_CHI_SQUARE_RADIO_KEY", 72 },

      { "IDS_SIGNIFICANCE_RADIO", "Signifikanz" }, { "IDK_SIGNIFICANCE_RADIO_KEY", 78 },

      { "IDS_CONFIDENCE_LEVEL", "Konfidenzniveau" }, { "IDK_CONFIDENCE_LEVEL_KEY", 68 },

      { "IDS_OMIT_VARIABLES", "Nicht signifikante Variablen auslassen" }, { "IDK_OMIT_VARIABLES_KEY", 85 },

      { "ERR_SELECTION_WARNING", "Bei Auswahl eines Diagramms wird eine Variable für die Cluster-Zugehörigkeit erstellt." },

      // Output tab
      { "IDS_TWO_STEP_CLUSTER_OUTPUT_TITLE", "Two-Step-Clusteranalyse: Ausgabe" },

      { "IDS_TWO_STEP_STATISTICS", "Statistiken" },

      { "IDS_TWO_STEP_MODEL_VIEWER", "Model Viewer-Ausgabe" },

      { "IDS_CHARTS_AND_TABLES", "Diagramme und Tabellen (in Model Viewer)" }, { "IDK_CHARTS_AND_TABLES_KEY", 72 },

      { "IDS_DESCRIPTIVES_BY_CLUSTER", "Deskriptive Statistik nach Cluster" }, { "IDK_DESCRIPTIVES_BY_CLUSTER_KEY", 68 },

      { "IDS_CLUSTER_FREQUENCIES", "Cluster-Häufigkeiten" }, { "IDK_CLUSTER_FREQUENCIES_KEY", 72 },

      { "IDS_INFO_AIC_BIC", "Informationskriterium (AIC oder BIC)" }, { "IDK_INFO_AIC_BIC_KEY", 77 },

      { "IDS_WORKING_DATA_FILE", "Arbeitsdatei" },

      { "IDS_CREATE_CLUST_VAR", "Variable für Cluster-Zugehörigkeit erstellen" }, { "IDK_CREATE_CLUST_VAR_KEY", 67 },

      { "IDS_XML_FILES", "XML-Dateien" },

      { "IDS_EXPORT_FINAL_MODEL", "Endgültiges Modell exportieren" }, { "IDK_EXPORT_FINAL_MODEL_KEY", 69 },

      { "IDS_EXPORT_CF_TREE", "CF-Baum exportieren" }, { "IDK_EXPORT_CF_TREE_KEY", 88 },

      { "IDS_NAME_COLON", "Name:" }, { "IDK_NAME_COLON_KEY", 69 },
      { "IDK_EXP_MODEL_NAME_COLON_KEY", 78 },

      { "IDS_EXT_CF_TREE_NAME_COLON", "Name:" },
      { "IDK_EXT_CF_TREE_NAME_COLON_KEY", 65 },

      { "IDS_BROWSE_3DOT", "Durchsuchen..." }, { "IDK_BROWSE_3DOT_KEY", 79 },

      { "IDS_BROWSE_3_DOT", "Durchsuchen" }, { "IDK_BROWSE_3_DOT_KEY", 72 },

      { "ERR_UNIQUE_WARNING", "Sie müssen einen eindeutigen Dateinamen eingeben." },

      { "IDS_MODEL_DESCRIPTION1", "Als Evaluierungsfelder angegebene Variablen können optional im " },

      { "IDS_MODEL_DESCRIPTION2", "Model Viewer als Cluster-Deskriptoren angezeigt werden." },

      // ********************** ONE WAY ANOVA DIALOG
      // *************************************************
      // Dialog title
      { "IDS_ONE_WAY_ANOVA", "Einfaktorielle ANOVA" },

      { "IDS_DEP_LIST_COLON", "Abhängige Variablen:" }, { "IDK_DEP_LIST_COLON_KEY", 65 },

      { "IDS_FACTOR_COLON", "Faktor:" }, { "IDK_FACTOR_COLON_KEY", 84 },

      // source variable list title
      { "IDS_ONE_WAY_ANOVA_SOURCE_LABEL", "" }, { "IDK_ONE_WAY_ANOVA_SOURCE_LABEL_KEY", 35 },

      // contrast dialog
      { "IDS_ANOVA_CONTRASTS_TITLE", "Einfaktorielle ANOVA: Kontraste" },

      { "IDS_POLYNOMIAL_CHECK", "Polynomial" }, { "IDK_POLYNOMIAL_CHECK_KEY", 80 },

      { "IDS_DEGREE_COLON_LABEL", "Grad:" }, { "IDK_DEGREE_COLON_LABEL_KEY", 71 },

      { "IDS_PREVIOUS", "Zurück" }, { "IDK_PREVIOUS_KEY", 86 },

      { "IDS_NEXT", "Weiter" }, { "IDK_NEXT_KEY", 73 },

      { "IDS_COEFF_COLON_LABEL", "Koeffizienten:" }, { "IDK_COEFF_COLON_LABEL_KEY", 79 },

      { "IDS_COEFF_TOTAL_COLON_LABEL", "Koeffizientensumme:" }, { "IDS_CONTRASTS_FORMAT", "Kontrast %1$d von %2$d" },

      // degree labels
      { "IDS_LINEAR", "Linear" }, { "IDS_QUADRATIC", "Quadratisch" }, { "IDS_CUBIC", "Kubisch" }, { "IDS_4TH", "4." },
      { "IDS_5TH", "5." },
      { "ERR_ACR_LIST_MAX_SIZE_LIMIT_INFO_MSG", "Das Listenfeld ist voll. Der Vorgang wurde abgebrochen." },

      // post hoc dialog
      { "IDS_ANOVA_POST_HOC_TITLE", "Einfaktorielle ANOVA: Post-Hoc-Mehrfachvergleiche" },

      { "IDS_EQUAL_VARIANCES", "Varianz-Gleichheit angenommen" },

      { "IDS_NON_EQUAL_VARIANCES", "Keine Varianz-Gleichheit angenommen" },

      { "IDS_TEST", "Test" },

      { "IDS_LSD_CHECK", "LSD" }, { "IDK_LSD_CHECK_KEY", 76 },

      { "IDS_BONFERRONI_CHECK", "Bonferroni" }, { "IDK_BONFERRONI_CHECK_KEY", 66 },

      { "IDS_SIDAK_CHECK", "Sidak" }, { "IDK_SIDAK_CHECK_KEY", 73 },

      { "IDS_SCHEFFE_CHECK", "Scheffé" }, { "IDK_SCHEFFE_CHECK_KEY", 67 },

      { "IDS_REGWF_CHECK", "F nach R-E-G-W" }, { "IDK_REGWF_CHECK_KEY", 82 },

      { "IDS_REGWQ_CHECK", "Q nach R-E-G-W" }, { "IDK_REGWQ_CHECK_KEY", 81 },

      { "IDS_SNK_CHECK", "S-N-K" }, { "IDK_SNK_CHECK_KEY", 83 },

      { "IDS_TUKEY_CHECK", "Tukey" }, { "IDK_TUKEY_CHECK_KEY", 84 },

      { "IDS_TUKEYSB_CHECK", "Tukey-B" }, { "IDK_TUKEYSB_CHECK_KEY", 89 },

      { "IDS_DUNCAN_CHECK", "Duncan" }, { "IDK_DUNCAN_CHECK_KEY", 68 },

      { "IDS_HOCHBERGS_CHECK", "GT2 nach Hochberg" }, { "IDK_HOCHBERGS_CHECK_KEY", 72 },

      { "IDS_GABRIEL_CHECK", "Gabriel" }, { "IDK_GABRIEL_CHECK_KEY", 66 },

      { "IDS_WALLER_CHECK", "Waller-Duncan" }, { "IDK_WALLER_CHECK_KEY", 87 },

      { "IDS_TYPE_1_11_LABEL", "Typ I/Typ II Fehler-Quotient:" }, { "IDK_TYPE_1_11_LABEL_KEY", 89 },

      { "IDS_DUNNETT_CHECK", "Dunnett" }, { "IDK_DUNNETT_CHECK_KEY", 69 },

      { "IDS_CTRL_CAT_LABEL", "Kontrollkategorie:" }, { "IDK_CTRL_CAT_LABEL_KEY", 89 },

      { "IDS_2_SIDED_RADIO", "Zweiseitig" }, { "IDK_2_SIDED_RADIO_KEY", 90 },

      { "IDS_LT_CONTROL_RADIO", "< Kontrolle" }, { "IDK_LT_CONTROL_RADIO_KEY", 79 },

      { "IDS_GT_CONTROL_RADIO", "> Kontrolle" }, { "IDK_GT_CONTROL_RADIO_KEY", 75 },

      { "IDS_TAMHANES_CHECK", "Tamhane-T2" }, { "IDK_TAMHANES_CHECK_KEY", 50 },

      { "IDS_DUNNETTS_T3_CHECK", "Dunnett-T3" }, { "IDK_DUNNETTS_T3_CHECK_KEY", 51 },

      { "IDS_GAMES_CHECK", "Games-Howell" }, { "IDK_GAMES_CHECK_KEY", 65 },

      { "IDS_DUNNETTS_C_CHECK", "Dunnett-C" }, { "IDK_DUNNETTS_C_CHECK_KEY", 85 },

      { "IDS_SIG_LEVEL_LABEL", "Signifikanzniveau" }, { "IDK_SIG_LEVEL_LABEL_KEY", 86 },

      { "IDS_FIRST", "Erste" }, { "IDS_LAST", "Letzter Wert" },

      // options dialog
      { "IDS_ANOVA_OPTIONS_TITLE", "Einfaktorielle ANOVA: Optionen" },

      { "IDS_STATISTICS", "Statistiken" },

      { "IDS_DESCRIPTIVE_CHECK", "Deskriptive Statistik" }, { "IDK_DESCRIPTIVE_CHECK_KEY", 68 },

      { "IDS_FIXED_RANDOM_CHECK", "Feste und zufällige Effekte" }, { "IDK_FIXED_RANDOM_CHECK_KEY", 70 },

      { "IDS_HOMOGENEITY_CHECK", "Test auf Homogenität der Varianzen" }, { "IDK_HOMOGENEITY_CHECK_KEY", 72 },

      { "IDS_BROWN_CHECK", "Brown-Forsythe" }, { "IDK_BROWN_CHECK_KEY", 66 },

      { "IDS_WELCH_CHECK", "Welch" }, { "IDK_WELCH_CHECK_KEY", 87 },

      { "IDS_MEANS_PLOT_CHECK", "Diagramm der Mittelwerte" }, { "IDK_MEANS_PLOT_CHECK_KEY", 77 },

      { "IDS_MISSING_VALUES", "Fehlende Werte" },

      { "IDS_BY_ANALYSIS_RADIO", "Fallausschluss Test für Test" }, { "IDK_BY_ANALYSIS_RADIO_KEY", 83 },

      { "IDS_LISTWISE_RADIO", "Listenweiser Fallausschluss" }, { "IDK_LISTWISE_RADIO_KEY", 76 },

      // ********************** LINEAR REGRESSION DIALOG
      // *************************************************
      { "IDS_MODEL_SPECIFY", "Modell angeben" },

      { "IDS_MODEL_SATURATED", "Gesättigt" }, { "IDK_MODEL_SATURATED_KEY", 71 },

      { "IDS_MODEL_CUSTOM", "Anpassen" }, { "IDK_MODEL_CUSTOM_KEY", 65 },

      { "IDS_MODEL_FACTORS", "Faktoren und Kovariaten:" }, { "IDK_MODEL_FACTORS_KEY", 70 },

      { "IDS_MODEL_BUILD", "Term(e) konstruieren" },

      { "IDS_MODEL_TERMS", "Terme im Modell:" }, { "IDK_MODEL_TERMS_KEY", 84 },

      { "IDS_MODEL_TYPE", "Typ:" }, { "IDK_MODEL_TYPE_KEY", 89 },

      { "IDS_MODEL_INTERACTION", "Wechselwirkung" },

      { "IDS_MODEL_MAIN_EFFECTS", "Haupteffekte" },

      { "IDS_MODEL_2_WAY", "Alle 2-fach" },

      { "IDS_MODEL_3_WAY", "Alle 3-fach" },

      { "IDS_MODEL_4_WAY", "Alle 4-fach" },

      { "IDS_MODEL_5_WAY", "Alle 5-fach" },

      { "IDS_MODEL_COV", "Cov" },

      { "ERR_MODEL_DUPLICATE_MSG1", "Die Terme im Modell müssen eindeutig sein." }, // Dupl
      // terms
      // warning
      // text

      { "ERR_MODEL_DUPLICATE_MSG2", "Nur eindeutige Terme werden zum Modell hinzugefügt." }, // Dupl
      // terms
      // warning
      // text

      { "IDS_MODEL_WARN_TITLE", "Warnung." }, // Dupl terms warning text

      { "IDS_MOD_INCLUDE_CHECK", "Konstante für abhängige Variable einschließen" }, { "IDK_MOD_INCLUDE_CHECK_KEY", 73 },

      // Simple user warning message, encountered when there are more than 10
      // items (field factors list) selected, in 'N-way effects' (model type)
      // drop down.
      { "ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING",
          "Höchstens 10 Objekte können für n-fach-Wechselwirkungseffekte ausgewählt werden." },

      // ******************** CURVE ESTIMATION DIALOG
      // *******************************************

      // source variable list title
      { "IDS_CURVE_ESTIMATION_SOURCE_LIST_LABEL", " " }, { "IDK_CURVE_ESTIMATION_SOURCE_LIST_LABEL_KEY", 35 },

      // dialog title
      { "IDS_CURVE_ESTIMATION_SYNTAX_TITLE", "Kurvenanpassung" },

      { "IDS_CURVE_ESTIMATION_TITLE", "Kurvenanpassung" },

      { "IDS_SAVE_3DOT", "Speichern..." }, { "IDK_SAVE_3DOT_KEY", 80 },

      { "IDS_MODELS", "Modelle" },

      { "IDS_CURVE_ESTIMATION_LINEAR", "Linear" }, { "IDK_CURVE_ESTIMATION_LINEAR_KEY", 76 },

      { "IDS_QURADRATIC", "Quadratisch" }, { "IDK_QURADRATIC_KEY", 81 },

      { "IDS_COMPOUND", "Zusammengesetzt" }, { "IDK_COMPOUND_KEY", 71 },

      { "IDS_GROWTH", "Wachstumsfunktion" }, { "IDK_GROWTH_KEY", 72 },

      { "IDS_LOGARITHMIC", "Logarithmisch" }, { "IDK_LOGARITHMIC_KEY", 84 },

      { "IDS_CURVE_ESTIMATION_CUBIC", "Kubisch" }, { "IDK_CURVE_ESTIMATION_CUBIC_KEY", 85 },

      { "IDS_S", "S-förmig" }, { "IDK_S_KEY", 83 },

      { "IDS_EXPONENTIAL", "Exponentiell" }, { "IDK_EXPONENTIAL_KEY", 88 },

      { "IDS_INVERSE", "Invers" }, { "IDK_INVERSE_KEY", 78 },

      { "IDS_POWER", "Potenzfunktion" }, { "IDK_POWER_KEY", 87 },

      { "IDS_LOGISTIC", "Logistisch" }, { "IDK_LOGISTIC_KEY", 71 },

      { "IDS_UPPER_BOUND", "Obergrenze:" }, { "IDK_UPPER_BOUND_KEY", 66 },

      { "IDS_DISPLAY_ANOVA_TABLE", "ANOVA-Tabelle anzeigen" }, { "IDK_DISPLAY_ANOVA_TABLE_KEY", 84 },

      { "IDS_DEPENDENTS", "Abhängige Variable(n):" }, { "IDK_DEPENDENTS_KEY", 65 },

      { "IDS_INDEPENDENT", "Unabhängige Variable" },

      { "IDS_VARIABLE", "Variable:" }, { "IDK_VARIABLE_KEY", 86 },

      { "IDS_TIME", "Uhrzeit" }, { "IDK_TIME_KEY", 77 },

      { "IDS_CASE_LABELS", "Fallbeschriftungen:" }, { "IDK_CASE_LABELS_KEY", 66 },

      { "IDS_INCLUDE_CONSTANT", "Konstante in Gleichung einschließen" }, { "IDK_INCLUDE_CONSTANT_KEY", 72 },

      { "IDS_PLOT_MODELS", "Diagramm der Modelle" }, { "IDK_PLOT_MODELS_KEY", 82 },

      { "ERR_ADD_VARIABLES_CONFIRMATION_MESSAGE",
          "Mit der Angabe werden der Datendatei %1$d  Variablen hinzugefügt. Klicken Sie auf \"OK\", um alle %2$d Variablen zu speichern." },

      { "ERR_CONTEXT_TEXTFIELD_ERROR_MESSAGE", "Der Wert in einem Textfeld liegt außerhalb des zulässigen Bereichs." },

      // SAVE dialog
      { "IDS_CURVE_ESTIMATION_SAVE_TITLE", "Kurvenanpassung: Speichern" },

      { "IDS_SAVE_VARIABLES", "Variablen speichern" },

      { "IDS_PREDICT_CASES", "Fälle vorhersagen" },

      { "IDS_ESTIMATION_PERIOD", "Schätzperiode:" },

      { "IDS_ALL_CASES", "Alle Fälle" },

      { "IDS_PREDICTED_VALUES", "Vorhergesagte Werte" }, { "IDK_PREDICTED_VALUES_KEY", 86 },

      { "IDS_RESIDUALS", "Residuen" }, { "IDK_RESIDUALS_KEY", 82 },

      { "IDS_PREDICTION_INTERVALS", "Vorhersageintervalle" }, { "IDK_PREDICTION_INTERVALS_KEY", 72 },

      { "IDS_CONFIDENCE_INTERVAL", "% Konfidenzintervall" }, { "IDK_CONFIDENCE_INTERVAL_KEY", 67 },

      { "IDS_PREDICT_THROUGH_LAST_CASE", "Von der Schätzperiode bis zum letzten Fall vorhersagen" },
      { "IDK_PREDICT_THROUGH_LAST_CASE_KEY", 72 },

      { "IDS_PREDICT_THROUGH", "Vorhersagen bis:" }, { "IDK_PREDICT_THROUGH_KEY", 65 },

      { "IDS_OBSERVATION", "Beobachtung:" },

      { "ERR_CURVE_ESTIMATION_HIGHERDATE_EMPTY_WARNING",
          "Alle höheren Ebenen über einem nichtleeren Datumsbearbeitungsfeld sind erforderlich." },

      { "ERR_CURVE_ESTIMATION_EXCEED_PERIODICITY_WARNING",
          "Der Anfangswert darf den Periodizitätswert nicht überschreiten. "
              + "Der maximale Anfangswert für Stunde, Minute und Sekunde ist die Periodizität-1." },

      // ********************** PLS dialog **********************
      { "IDS_PARTIAL_LEAST_SQUARES_SYNTAX_TITLE", "Regression mit partiellen kleinsten Quadraten" },

      { "IDS_PARTIAL_LEAST_SQUARES_TITLE", "Regression mit partiellen kleinsten Quadraten" },

      { "ERR_PARTIAL_LEAST_SQUARES_PLSCOMMAND_MISSING_ALERT",
          "Das Dialogfeld PLS ist eine Erweiterungsprozedur, für die das PLS-Erweiterungsmodul installiert sein muss.\n\n"
              + "Sie können das Erweiterungsmodul bei der SPSS Community (www.extensions-hub.example/downloads) herunterladen." },

      // *************************** PLS Measures Dialog
      // ***************************
      { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_1",
          "Bevor Sie dieses Dialogfeld verwenden, sollte das Messniveau für die einzelnen Modellvariablen festgelegt werden." },

      { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_2", "Klicken Sie auf \"OK\", um das Modell zu definieren." },

      { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_3",
          "Klicken Sie auf \"Variableneigenschaften definieren\", um das Messniveau für Modellvariablen zu definieren." },

      { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_BUTTON_LABEL", "Variableneigenschaften definieren" },

      { "IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX", "Dieses Dialogfeld nicht mehr anzeigen" },
      { "IDK_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX_KEY", 68 },

      // **************************** PLS Variables Tab
      // *****************************
      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_TITLE", "Variablen" },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CHANGE_MEASURES_LABEL",
          "Klicken Sie in der Liste \"Variablen\" mit der rechten Maustaste auf eine Variable, um deren Messniveau zu ändern." },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES", "Abhängige Variablen:" },
      { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_VARIABLES_KEY", 72 },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES", "Unabhängige Variablen:" },
      { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_INDEPENDENT_VARIABLES_KEY", 85 },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE", "Fallbezeichnervariable:" },
      { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_CASE_ID_VARIABLE_KEY", 67 },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL", "Maximale Anzahl latenter Faktoren:" },
      { "IDK_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_LABEL_KEY", 77 },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_0", "Variable" },
      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_HEADER_1", "Referenzkategorie" },

      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_HIGHEST_OPTION", "(Größter Wert)" },
      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_LOWEST_OPTION", "(Kleinster Wert)" },
      { "IDS_PARTIAL_LEAST_SQUARES_VARSTAB_DEPENDENT_TABLE_COMBOBOX_NA_LABEL", "(n. v.)" },

      { "ERR_PARTIAL_LEAST_SQUARES_VARSTAB_MAX_LATENTS_EMPTY_ALERT",
          "Geben Sie eine positive Anzahl an zu extrahierenden Faktoren ein." },

      // **************************** PLS Model Tab ****************************
      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TITLE", "Modell" },

      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_OUTER_GROUP_BOX", "Modelleffekte angeben" },
      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO", "Haupteffekte" },
      { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MAIN_EFFECTS_RADIO_KEY", 72 },

      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO", "Benutzerdefiniert" },
      { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_CUSTOM_RADIO_KEY", 85 },

      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL", "Faktoren und Kovariaten:" },
      { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_FACTORS_LIST_LABEL_KEY", 70 },

      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_BUILD_GROUP_BOX", "Term(e) konstruieren" },
      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL", "Typ:" },
      { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_TYPE_COMBO_LABEL_KEY", 84 },

      { "IDS_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL", "Modell:" },
      { "IDK_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_LIST_LABEL_KEY", 77 },

      { "ERR_PARTIAL_LEAST_SQUARES_MODELTAB_MODEL_EMPTY_ALERT",
          "Das Modell ist leer. Wählen Sie mindestens einen Term aus." },

      // *************************** PLS Options Tab ***************************
      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_TITLE", "Optionen" },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX", "Schätzer für einzelne Fälle speichern" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_CHECK_BOX_KEY", 67 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL", "Datenblatt-Name:" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_LABEL_KEY", 68 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDIVID_CASES_NOTE",
          "Mit dieser Option werden vorhergesagte Werte, Residuen, Scores für latente Faktoren sowie Distanzen als SPSS Statistics-Daten gespeichert. "
              + "Außerdem werden die Scores für latente Faktoren grafisch dargestellt." },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX", "Schätzer für latente Faktoren speichern" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_CHECK_BOX_KEY", 70 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL", "Datenblatt-Name:" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_DATASET_LABEL_KEY", 78 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_LATENT_NOTE",
          "Mit dieser Option werden die Ladungen und Gewichtungen latenter Faktoren als SPSS Statistics-Daten gespeichert. "
              + "Außerdem werden die Gewichtungen für latente Faktoren grafisch dargestellt." },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX", "Schätzer für unabhängige Variablen speichern" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_CHECK_BOX_KEY", 86 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL", "Datenblatt-Name:" },
      { "IDK_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_DATASET_LABEL_KEY", 77 },

      { "IDS_PARTIAL_LEAST_SQUARES_OPTIONSTAB_INDEPENDENT_VARS_NOTE",
          "Mit dieser Option werden Schätzungen für Regressionsparameter und die Variablenbedeutung für die Projektion (Variable Importance to Projection, VIP) als SPSS Statistics-Daten gespeichert. "
              + "Außerdem werden die VIP-Werte nach latentem Faktor grafisch dargestellt." },

      { "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_MISSING_ALERT", "Geben Sie ein Datenblatt an." },

      { "ERR_PARTIAL_LEAST_SQUARES_OPTIONSTAB_DATASET_NAME_NOT_UNIQE_ALERT",
          "Das Datenblatt darf nicht denselben Namen haben wie ein anderes Datenblatt auf dieser Registerkarte. "
              + " Wählen Sie einen anderen Namen für das Datenblatt aus." },

  // *************************************************************************************
  // BINOMIAL DIALOG

  { "IDS_BINOMIAL", "Test auf Binomialverteilung" },

  //variable source list title
  { "IDS_BINOMIAL_TEST_VARIABLES_LIST", "Testvariablen:" },

  { "IDS_GET_FROM_DATA", "Aus den Daten" }, { "IDK_GET_FROM_DATA_KEY", 68 },

  { "IDS_CUT_POINT", "Trennwert:" }, { "IDK_CUT_POINT_KEY", 84 },

  { "IDK_BINOMIAL_TEST_VARIABLES_LIST_KEY", 86 },

  { "IDS_DEFINE_DICHOTOMY", "Dichotomie definieren" },

  { "IDS_TEST_PROPORTION", "Testanteil:" }, { "IDK_TEST_PROPORTION_KEY", 69 },

  // Options dialog
  { "IDS_BINOMIAL_OPTIONS_TITLE", "Test auf Binomialverteilung: Optionen" },

  // ************************ GLM - UNIVARIATE DIALOG
  // ********************************
  {"IDS_UNIVARIATE_FULL_FACTORIAL", "Gesättigtes Modell"}, { "IDK_UNIVARIATE_FULL_FACTORIAL_KEY", 71 }, { "IDS_GLM_SUM_OF_SUARES", "Quadratsumme:" },
      { "IDK_GLM_SUM_OF_SUARES_KEY", 81 }, { "IDS_TYPE_ONE", "Typ I" }, { "IDS_TYPE_TWO", "Typ II" }, { "IDS_TYPE_THREE", "Typ III" }, { "IDS_TYPE_FOUR", "Typ IV" },

      //
      // T - ONE SAMPLE DIALOG
      //
      { "IDS_ONE_SAMPLE_T_TEST", "T-Test bei einer Stichprobe" },
      // Variables: list label
      { "IDS_TEST_VARIABLES_COLON", "Testvariable(n):" }, { "IDK_TEST_VARIABLES_COLON_KEY", 84 },
      // combo text
      { "IDS_TEST_VALUE_COLON", "Testwert:" }, { "IDK_TEST_VALUE_COLON_KEY", 87 },

      // Options dialog title
      { "IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE", "T-Test bei einer Stichprobe: Optionen" },

      // Independent Samples T-Test options dialog title
      { "IDS_ISTT_OPTIONS_TITLE", "T-Test bei unabhängigen Stichproben: Optionen" },

      { "IDS_EXC_CASE_ANA_RADIO", "Fallausschluss Test für Test" }, { "IDK_EXC_CASE_ANA_RADIO_KEY", 83 },
      { "IDS_EXC_CASE_LIST_RADIO", "Listenweiser Fallausschluss" }, { "IDK_EXC_CASE_LIST_RADIO_KEY", 76 },

      // options
      { "IDS_CONFIDENCE_INTERVAL_COLON", "Prozentsatz Konfidenzintervall:" },
      { "IDK_CONFIDENCE_INTERVAL_COLON_KEY", 67 }, { "IDS_ONE_SAMPLE_TTEST_PERCENT_SIGN", "%" },

      // EXPLORE DIALOG
      // -----------------------------------------------------------

      { "IDS_EXPLORE", "Explorative Datenanalyse" },

      { "IDS_EXPLORE_DEPENDENTLIST_COLON", "Abhängige Variablen:" }, { "IDK_EXPLORE_DEPENDENTLIST_COLON_KEY", 72 },

      { "IDS_EXPLORE_FACTORLIST_COLON", "Faktorenliste:" }, { "IDK_EXPLORE_FACTORLIST_COLON_KEY", 65 },

      { "IDS_EXPLORE_LABELLIST_COLON", "Fallbeschriftung:" }, { "IDK_EXPLORE_LABELLIST_COLON_KEY", 69 },

      { "IDS_EXPLORE_DISPBOTH", "Beide" }, { "IDK_EXPLORE_DISPBOTH_KEY", 66 },

      { "IDS_EXPLORE_DISPSTATS", "Statistiken" }, { "IDK_EXPLORE_DISPSTATS_KEY", 65 },

      { "IDS_EXPLORE_DISPPLOTS", "Diagramme" }, { "IDK_EXPLORE_DISPPLOTS_KEY", 76 },

      { "IDS_EXPLORE_DISPLAY", "Anzeige" },

      { "IDS_EXPLORE_PLOTS_DESC", "Einstellungen für Grafiken" },

      // Desc stats layered variable list title
      { "IDS_DESC_STATS_EXPLORE_SOURCE_LABEL", "" }, { "IDK_DESC_STATS_EXPLORE_SOURCE_LABEL_KEY", 35 },

      { "IDS_EXPLORE_STATS_TITLE", "Explorative Datenanalyse: Statistik" },

      { "IDS_EXPLORE_STATS_MEAN", "Konfidenzintervall für den Mittelwert:" }, { "IDK_EXPLORE_STATS_MEAN_KEY", 75 },

      { "IDS_EXPLORE_STATS_PERC", "%" },

      { "IDS_EXPLORE_DESCRIPTIVES", "Deskriptive Statistik" }, { "IDK_EXPLORE_DESCRIPTIVES_KEY", 68 },

      { "IDS_EXPLORE_MESTIMATES", "M-Schätzer" }, { "IDK_EXPLORE_MESTIMATES_KEY", 77 },

      { "IDS_EXPLORE_OUTLIERS", "Ausreißer" }, { "IDK_EXPLORE_OUTLIERS_KEY", 65 },

      { "IDS_EXPLORE_PERCENTILES", "Perzentile" }, { "IDK_EXPLORE_PERCENTILES_KEY", 80 },

      { "IDS_EXPLORE_PLOTS_TITLE", "Explorative Datenanalyse: Diagramme" },

      { "IDS_EXPLORE_PLOTS_BOXPLOTS", "Boxplots" },

      { "IDS_EXPLORE_PLOTS_DESCS", "Deskriptiv" },

      { "IDS_EXPLORE_PLOTS_LEVENE", "Streubreite vs. mittleres Niveau mit Levene-Test" },

      { "IDS_EXPLORE_PLOTS_POWER", "Exponent:" }, { "IDK_EXPLORE_PLOTS_POWER_KEY", 87 },

      { "IDS_EXPLORE_PLOTS_FACTORLEVEL", "Faktorstufen zusammen" }, { "IDK_EXPLORE_PLOTS_FACTORLEVEL_KEY", 85 },

      { "IDS_EXPLORE_PLOTS_DEPENDENTTOGETHER", "Abhängige Variablen zusammen" }, { "IDK_EXPLORE_PLOTS_DEPENDENTTOGETHER_KEY", 65 },

      { "IDS_EXPLORE_PLOTS_BOXPLOTSNONE", "Keine" }, { "IDK_EXPLORE_PLOTS_BOXPLOTSNONE_KEY", 73 },

      { "IDS_EXPLORE_PLOTS_NONELEVENE", "Keine" }, { "IDK_EXPLORE_PLOTS_NONELEVENE_KEY", 69 },

      { "IDS_EXPLORE_PLOTS_POWEREST", "Exponentenschätzung" }, { "IDK_EXPLORE_PLOTS_POWEREST_KEY", 80 },

      { "IDS_EXPLORE_PLOTS_TRANSFORMED", "Transformiert" }, { "IDK_EXPLORE_PLOTS_TRANSFORMED_KEY", 84 },

      { "IDS_EXPLORE_PLOTS_UNTRANSFORMED", "Nicht transformiert" }, { "IDK_EXPLORE_PLOTS_UNTRANSFORMED_KEY", 70 },

      { "IDS_EXPLORE_PLOTS_NORMCHECK", "Normalverteilungsdiagramm mit Tests" }, { "IDK_EXPLORE_PLOTS_NORMCHECK_KEY", 79 },

      { "IDS_EXPLORE_PLOTS_SALCHECK", "Stengel-Blatt" }, { "IDK_EXPLORE_PLOTS_SALCHECK_KEY", 83 },

      { "IDS_EXPLORE_PLOTS_HISTOCHECK", "Histogramm" }, { "IDK_EXPLORE_PLOTS_HISTOCHECK_KEY", 72 },

      { "IDS_EXPLORE_PLOTS_NATURAL_LOG", "Natürl. Log" },

      { "IDS_EXPLORE_PLOTS_1_SQUARE_ROOT", "1/Quadratwurzel" },

      { "IDS_EXPLORE_PLOTS_RECIPROCAL", "Reziprok" },

      { "IDS_EXPLORE_PLOTS_SQUARE_ROOT", "Quadratwurzel" },

      { "IDS_EXPLORE_PLOTS_SQUARE", "Quadratisch" },

      { "IDS_EXPLORE_PLOTS_CUBE", "Kubisch" },

      { "IDS_EXPLORE_OPTIONS_TITLE", "Explorative Datenanalyse: Optionen" },

      { "IDS_EXPLORE_OPTIONS_MISSINGVAL", "Fehlende Werte" },

      { "IDS_EXPLORE_OPTIONS_LISTWISE", "Listenweiser Fallausschluss" }, { "IDK_EXPLORE_OPTIONS_LISTWISE_KEY", 76 },

      { "IDS_EXPLORE_OPTIONS_PAIRWISE", "Paarweiser Fallausschluss" }, { "IDK_EXPLORE_OPTIONS_PAIRWISE_KEY", 80 },

      { "IDS_EXPLORE_OPTIONS_REPORTVAL", "Werte einbeziehen" }, { "IDK_EXPLORE_OPTIONS_REPORTVAL_KEY", 69 },

      // ANALYZE - NONPARAMETRIC TEST - K RELATED SAMPLES

      { "IDS_ANALYZE_NONPARA_KRELATED_TITLE", "Tests bei mehreren verbundenen Stichproben" },
      {"IDS_K_LABEL_VARIABLE", "Testvariablen:"}, { "IDK_K_LABEL_VARIABLE_KEY", 86 },

      {"IDS_ANA_NON_KREL_TEST_TYPE", "Welche Tests durchführen?"}, { "IDS_K_FRIED_CHECK", "Friedman" },
      { "IDK_K_FRIED_CHECK_KEY", 68 }, { "IDS_K_KENDALLS_CHECK", "Kendall-W" },
      { "IDK_K_KENDALLS_CHECK_KEY", 87 },
      { "IDS_K_COCHRANS_CHECK", "Cochran-Q" },
      { "IDK_K_COCHRANS_CHECK_KEY", 67 },

      //source list title
      {"IDS_KRELATED_SOURCE_LABEL", ""}, { "IDK_KRELATED_SOURCE_LABEL_KEY", 35 },

      // Statistics
      {"IDS_STATISTIC_TITLE", "Mehrere verbundene Stichproben: Statistiken"},
      {"IDS_STAT_DES_CHECK", "Deskriptive Statistik"},
      { "IDK_STAT_DES_CHECK_KEY", 68 }, {"IDS_STAT_QUARTILES_CHECK", "Quartile"}, { "IDK_STAT_QUARTILES_CHECK_KEY", 81 },
      // Case summaries
      {"IDS_CASESUMMARIES", "Fälle zusammenfassen"}, {"IDS_CASESUMMARIES_VARIABLES_COLON", "Variablen:"},
      { "IDK_CASESUMMARIES_VARIABLES_COLON_KEY", 86 }, {"IDS_GROUPINGVARIABLES_COLON", "Gruppenvariable(n):"},
      { "IDK_GROUPINGVARIABLES_COLON_KEY", 71 },
      // table group checkboxes
      {"IDS_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK", "Fälle anzeigen"},
      { "IDK_CASESUMMARIES_TABLE_DISPLAYCASES_CHECK_KEY", 76 },
      {"IDS_CASESUMMARIES_TABLE_LIMITCASES_CHECK", "Fälle beschränken auf die ersten"},
      { "IDK_CASESUMMARIES_TABLE_LIMITCASES_CHECK_KEY", 69 },
      {"IDS_CASESUMMARIES_TABLE_VALIDCASES_CHECK", "Nur gültige Fälle anzeigen"},
      { "IDK_CASESUMMARIES_TABLE_VALIDCASES_CHECK_KEY", 78 },
      {"IDS_CASESUMMARIES_TABLE_CASENUMBERS_CHECK", "Fallnummern anzeigen"},
      { "IDK_CASESUMMARIES_TABLE_CASENUMBERS_CHECK_KEY", 85 },

      // source list title
      { "IDS_CASESUMMARIES_SOURCE_LABEL", "" }, { "IDK_CASESUMMARIES_SOURCE_LABEL_KEY", 35 },

      { "IDS_CASE_STATS_TITLE", "Zusammenfassung: Statistik" },

      { "IDS_STATISTICS_COLON", "Statistik:" }, { "IDK_STATISTICS_COLON_KEY", 83 },
      { "IDS_CELLSTATISTICS_COLON", "Zellenstatistik:" }, { "IDK_CELLSTATISTICS_COLON_KEY", 90 },

      // MEAN
      { "IDS_CASESUMMARIES_MEAN", "Mittelwert" },

      // MEDIAN
      { "IDS_CASESUMMARIES_MEDIAN", "Median" },

      // GROUPED MEDIAN
      { "IDS_CASESUMMARIES_GROUPEDMEDIAN", "Gruppierter Median" },

      { "IDS_CASESUMMARIES_STDERR_OF_MEAN", "Standardfehler des Mittelwerts" }, { "IDS_CASESUMMARIES_SUM", "Summe" },

      // MINIMUM
      { "IDS_CASESUMMARIES_MINIMUM", "Minimum" },

      // MAXIMUM
      { "IDS_CASESUMMARIES_MAXIMUM", "Maximum" },

      // RANGE
      { "IDS_CASESUMMARIES_RANGE", "Bereich" },

      // FIRST ENTRY
      { "IDS_CASESUMMARIES_FIRST", "Erste" },

      { "IDS_CASESUMMARIES_LAST", "Letzter Wert" }, { "IDS_CASESUMMARIES_STD_DEV", "Standardabweichung" },

      // VARIANCE
      { "IDS_CASESUMMARIES_VAR", "Varianz" },

      { "IDS_CASESUMMARIES_KURTOSIS", "Kurtosis" }, { "IDS_CASESUMMARIES_STDERR_OF_KURTOSIS", "Standardfehler der Kurtosis" },

      // SKEWNESS
      { "IDS_CASESUMMARIES_SKEWNESS", "Schiefe" },

      { "IDS_CASESUMMARIES_STDERR_OF_SKEWNESS", "Standardfehler der Schiefe" }, { "IDS_CASESUMMARIES_HARMONIC_MEAN", "Harmonisches Mittel" },

      // GEOMETRIC MEAN
      { "IDS_CASESUMMARIES_GEOMETRIC_MEAN", "Geometrisches Mittel" },

      // PERCENT VALUE
      { "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_SUM", "Prozent der Gesamtsumme" }, { "IDS_CASESUMMARIES_PERCENT_OF_TOTAL_N", "Prozent der Gesamtanzahl" },

      { "IDS_CASESUMMARIES_NUMBER_OF_CASES", "Anzahl der Fälle" }, { "IDS_CASE_OPTION_TITLE", "Optionen" },

      { "IDS_CASE_OPTION_TITLEAREA", "Zusammenfassung von Fällen" },

      // Checkboxes
      {"IDS_CASESUMMARIES_TABLE_SUBHEADING_CHECK", "Zwischentitel für Gesamtergebnisse"},
      { "IDK_CASESUMMARIES_TABLE_SUBHEADING_CHECK_KEY", 83 },
      {"IDS_CASESUMMARIES_TABLE_MISSINGVAL_CHECK", "Listenweiser Ausschluss von Fällen mit fehlenden Werten"},
      { "IDK_CASESUMMARIES_TABLE_MISSINGVAL_CHECK_KEY", 73 },

      { "IDS_MISS_STATISTICS_COLON", "Fehlende Statistiken erscheinen als:" }, { "IDK_MISS_STATISTICS_COLON_KEY", 70 },

      { "IDS_TITLE_COLON", "Titel:" }, { "IDK_TITLE_COLON_KEY", 84 },

      {"IDS_CAPTION_COLON", "Erklärung:"}, { "IDK_CAPTION_COLON_KEY", 69 },

      // DISTANCES
      {"IDS_DISTANCES", "Distanzen"}, {"IDS_VARIABLES", "Variablen:"}, { "IDK_VARIABLES_KEY", 86 },
      {"IDS_CASES", "Fallbeschriftung:"}, { "IDK_CASES_KEY", 69 },

      { "IDS_COMPUTE_DISTANCE", "Distanzen berechnen" }, {"IDS_MEASURE", "Messniveau"},
      {"IDS_BETWEEN_CASES", "Zwischen den Fällen"}, { "IDK_BETWEEN_CASES_KEY", 87 },
      {"IDS_BETWEEN_VARIABLE", "Zwischen den Variablen"}, { "IDK_BETWEEN_VARIABLE_KEY", 73 },

      {"IDS_DISSIMILARITIES", "Unähnlichkeiten"}, { "IDK_DISSIMILARITIES_KEY", 85 }, {"IDS_SIMILARTIES", "Ähnlichkeiten"},
      { "IDK_SIMILARTIES_KEY", 72 },

      { "IDS_MEASURES_DOT", "Maße..." }, { "IDK_MEASURES_DOT_KEY", 77 }, { "IDK_MEASURE_DISS_COUNT_DOT_KEY", 85 },

      { "IDK_MEASURE_DISS_BIN_DOT_KEY", 82 },

      { "IDS_EUCLIDEAN_DIS", "Euklidische Distanz" }, { "IDS_PEARSON_CORRR", "Pearson-Korrelation" },

      // Source variable list title
      { "IDS_CORRELATE_DISTANCES_SOURCE_LABEL", "" }, { "IDK_CORRELATE_DISTANCES_SOURCE_LABEL_KEY", 35 },

      { "IDS_INTERVAL", "Intervall:" }, { "IDK_INTERVAL_KEY", 78 },

      { "IDS_BINARY", "Binär:" }, { "IDK_BINARY_KEY", 66 }, { "IDS_PRESENT", "Vorhanden:" }, { "IDK_PRESENT_KEY", 72 }, { "IDS_ABESNT", "Nicht vorhanden:" },
      { "IDK_ABESNT_KEY", 73 }, { "IDS_MEASURE", "Messniveau" }, { "IDS_TVALUES", "Werte transformieren" }, { "IDS_TMEASURE", "Maße transformieren" },
      { "IDS_STANDARADIZE", "Standardisieren:" }, { "IDK_STANDARADIZE_KEY", 83 }, { "IDS_BY_VARIABLE", "Nach Variablen" }, { "IDK_BY_VARIABLE_KEY", 86 },
      { "IDS_BY_CASE", "Nach Fällen" }, { "IDK_BY_CASE_KEY", 70 },

      { "IDS_ABS_VALUES", "Absolutwerte" }, { "IDK_ABS_VALUES_KEY", 76 }, { "IDS_CHANGE_SIGN", "Vorzeichen ändern" }, { "IDK_CHANGE_SIGN_KEY", 79 },
      { "IDS_RESCALE", "Auf Bereich 0-1 skalieren" }, { "IDK_RESCALE_KEY", 48 },

      // interval combo values
      { "IDS_INTERVAL_COMBO_VALUES", new String[] { "Pearson-Korrelation", "Kosinus" } },

      // binary combo values
      { "IDS_BINARY_COMBO_VALUES",
          new String[] { "Russell und Rao", "Einfache Übereinstimmung", "Jaccard", "Würfel", "Rogers und Tanimoto", "Sokal und Sneath 1", "Sokal und Sneath 2",
              "Sokal und Sneath 3", "Kulczynski 1", "Kulczynski 2", "Sokal und Sneath 4", "Hamann", "Lambda", "Anderberg-D", "Yule-Y", "Yule-Q", "Ochiai",
              "Sokal und Sneath 5", "Phi-4-Punkt-Korrelation", "Streuung" } },
      { "IDS_STANDARDIZE_COMBO_VALUES",
          new String[] { "Keine", "Z-Werte", "Bereich -1 bis 1", "Bereich 0 bis 1", "Maximale Größe von 1", "Mittelwert 1", "Standardabweichung 1" } },
      { "IDS_NONE", "Keine" }, // "none"

      { "IDS_DISS_INTERVAL", "Intervall" }, { "IDK_DISS_INTERVAL_KEY", 78 }, { "IDS_DISS_BINARY", "Binär" }, { "IDK_DISS_BINARY_KEY", 66 },

      // interval combo values
      { "IDS_DISS_INTERVAL_COMBO_VALUES",
          new String[] { "Euklidische Distanz", "Quadrierter Euklidischer Abstand", "Tschebyscheff", "Block", "Minkowski", "Benutzerdefiniert" } },

      // counts combo values
      { "IDS_DISS_COUNTS_COMBO_VALUES", new String[] { "Chi-Quadrat-Maß", "Phi-Quadrat-Maß" } },

      // binary combo values
      { "IDS_DISS_BINARY_COMBO_VALUES",
          new String[] { "Euklidische Distanz", "Quadrierter Euklidischer Abstand", "Größendifferenz", "Musterdifferenz", "Varianz", "Form", "Lance und Williams" } },

      { "IDS_DISS_EULI_DIS", "Euklidische Distanz" }, { "IDS_DISS_SQR_EULI_DIS", "Quadrierter Euklidischer Abstand" },

      { "IDS_COUNTS", "Häufigkeiten" }, { "IDK_COUNTS_KEY", 84 },

      // dialog dropdown box items
      { "IDS_POWER", "Power:" }, { "IDK_POWER_KEY", 87 }, { "IDS_ROOT", "Wurzel:" }, { "IDK_ROOT_KEY", 87 }, { "IDS_MEASURE_DISS_DOT", "Maß:" },
      { "IDK_MEASURE_DISS_DOT_KEY", 65 }, { "IDS_MINKOWSKI", "Minkowski" }, { "IDS_CUSTOMIZED", "Benutzerdefiniert" }, { "IDS_DISS_BY_VARIABLE", "Nach Variablen" },
      { "IDK_DISS_BY_VARIABLE_KEY", 86 }, { "IDS_DISS_BY_CASE", "Nach Fällen" }, { "IDK_DISS_BY_CASE_KEY", 70 }, { "IDS_DISS_ABS_VALUES", "Absolutwerte" },
      { "IDK_DISS_ABS_VALUES_KEY", 76 }, { "IDS_DISS_CHANGE_SIGN", "Vorzeichen ändern" }, { "IDK_DISS_CHANGE_SIGN_KEY", 79 }, { "IDS_DISS_RESCALE", "Auf Bereich 0-1 skalieren" },
      { "IDK_DISS_RESCALE_KEY", 48 },

      { "IDS_DISS_BIN_EUCLIDEAN", "Binäre Euklidische Distanz" }, { "IDS_DISS_SQUARED_DIS", "Binäre quadrierte euklidische Distanz" },

      { "IDS_DISTANCE_SIMILARITY", "Distanzen: Ähnlichkeitsmaße" }, { "IDS_DISTANCE_DISSIMILARTY", "Distanzen: Unähnlichkeitsmaße" },

      // =========RATIO
      { "IDS_RATIO", "Verhältnisstatistik" },

      // Ratio Source List label
      { "IDS_RATIO_SRCLIST_LABEL", "" }, { "IDK_RATIO_SRCLIST_LABEL_KEY", 35 }, { "IDS_RATIO_NUMERATOR_COLON", "Zähler:" },
      { "IDK_RATIO_NUMERATOR_COLON_KEY", 72 }, {"IDS_RATIO_DENOMINATOR_COLON", "Nenner:"},
      { "IDK_RATIO_DENOMINATOR_COLON_KEY", 69 }, {"IDS_RATIO_GROUPVAR_COLON", "Gruppenvariable:"},
      { "IDK_RATIO_GROUPVAR_COLON_KEY", 71 },

      { "IDS_RATIO_DISPLAY_CHECK", "Ergebnisse anzeigen" }, { "IDK_RATIO_DISPLAY_CHECK_KEY", 66 },

      { "IDS_RATIO_SAVE_RES_FILE", "Ergebnisse in externer Datei speichern" }, { "IDK_RATIO_SAVE_RES_FILE_KEY", 88 },

      { "IDS_RATIO_SORT_CHECK", "Nach Gruppenvariable sortieren" }, { "IDK_RATIO_SORT_CHECK_KEY", 79 },

      { "IDS_RATIO_ASC_RADIO", "Aufsteigende Reihenfolge" }, { "IDK_RATIO_ASC_RADIO_KEY", 65 },

      { "IDS_RATIO_DESC_RADIO", "Absteigende Reihenfolge" }, { "IDK_RATIO_DESC_RADIO_KEY", 84 },

      { "IDS_RATIO_FILE_BUTTON", "Datei..." }, { "IDK_RATIO_FILE_BUTTON_KEY", 73 },

      // File chooser
      { "IDS_RATIO_FILE_CHOOSER_TITLE", "Verhältnisstatistik: In Datei speichern" }, { "IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)" },
      { "IDS_SAVE_FILE_EXTENSION", ".sav" },

      // Error messages
      { "ERR_RATIO_DISPSAVE_WARNING",
          "Aktivieren Sie das Kontrollkästchen \"Anzeigen\" oder \"Speichern\", " + "um eine Ausgabe anzufordern." },

      { "ERR_RATIO_FILE_WARNING",
          "Geben Sie im untergeordneten Dialogfeld \"Datei\" einen Dateinamen an, wenn Sie Statistiken in einer externen Datei speichern möchten.\n"
              + "Deaktivieren Sie andernfalls das Kontrollkästchen \"Speichern\"." },

      { "ERR_RATIO_STATISTICS_WARNING", "Fordern Sie im untergeordneten Dialogfeld \"Statistik\" Statistiken an." },

      // Statistics tab
      { "IDS_RATIO_STAT", "Verhältnisstatistik: Statistik" }, { "IDS_RATIO_STAT_CENT_TEND", "Lagemaße" }, { "IDS_RATIO_STAT_MEDIAN_CHECK", "Median" },
      { "IDK_RATIO_STAT_MEDIAN_CHECK_KEY", 73 }, { "IDS_RATIO_STAT_MEAN_CHECK", "Mittelwert" }, { "IDK_RATIO_STAT_MEAN_CHECK_KEY", 77 },
      { "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK", "Gewichteter Mittelwert" }, { "IDK_RATIO_STAT_WEIGHTED_MEAN_CHECK_KEY", 87 },

      { "IDS_RATIO_STAT_CONF_INTERVAL_CHECK", "Konfidenzintervalle:" }, { "IDK_RATIO_STAT_CONF_INTERVAL_CHECK_KEY", 75 }, { "IDS_RATIO_STAT_PERCENT_LABEL", "Stufe (%):" },
      { "IDK_RATIO_STAT_PERCENT_LABEL_KEY", 87 },

      { "IDS_RATIO_STAT_DISPERSION", "Streuung" }, { "IDS_RATIO_STAT_AAD_CHECK", "AAD" }, { "IDK_RATIO_STAT_AAD_CHECK_KEY", 68 },

      { "IDS_RATIO_STAT_COD_CHECK", "COD" }, { "IDK_RATIO_STAT_COD_CHECK_KEY", 67 }, { "IDS_RATIO_STAT_PRD_CHECK", "PRD" }, { "IDK_RATIO_STAT_PRD_CHECK_KEY", 82 },

      { "IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK", "Medianzentrierter Variationskoeffizient" }, { "IDK_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK_KEY", 86 },

      { "IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK", "Mittelwertzentrierter Variationskoeffizient" }, { "IDK_RATIO_STAT_MEAN_CENTERED_COV_CHECK_KEY", 84 },

      { "IDS_RATIO_STAT_STD_DEV_CHECK", "Standardabweichung" }, { "IDK_RATIO_STAT_STD_DEV_CHECK_KEY", 83 },

      { "IDS_RATIO_STAT_RANGE_CHECK", "Spannweite" }, { "IDK_RATIO_STAT_RANGE_CHECK_KEY", 66 },

      { "IDS_RATIO_STAT_MINIMUM_CHECK", "Minimum" }, { "IDK_RATIO_STAT_MINIMUM_CHECK_KEY", 85 },

      { "IDS_RATIO_STAT_MAXIMUM_CHECK", "Maximum" }, { "IDK_RATIO_STAT_MAXIMUM_CHECK_KEY", 88 },

      { "IDS_RATIO_STAT_CONC_INDEX", "Konzentrationsindex" }, { "IDS_RATIO_STAT_BETWEEN_PROPORTIONS", "Zwischen Anteilen" },
      { "IDS_RATIO_STAT_WITHIN_PERCENTAGE_OF_MEDIAN", "Innerhalb des Prozentsatzes des Medians" },

      { "IDS_RATIO_STAT_PAIRS_LABEL", "Paare:" }, { "IDK_RATIO_STAT_PAIRS_LABEL_KEY", 69 },

      { "IDS_RATIO_STAT_LOW_PROP_LABEL", "Unterer Anteil:" }, { "IDK_RATIO_STAT_LOW_PROP_LABEL_KEY", 76 },

      { "IDS_RATIO_STAT_HIGH_PROP_LABEL", "Oberer Anteil:" }, { "IDK_RATIO_STAT_HIGH_PROP_LABEL_KEY", 79 },

      { "IDS_RATIO_STAT_PERCENTAGES_LABEL", "Prozentsätze:" },
      { "IDK_RATIO_STAT_PERCENTAGES_LABEL_KEY", 71 },

      { "IDK_RATIO_STAT_RATIOS_WITHIN_LABEL_KEY", 78 },

      { "IDS_RATIO_STAT_PER_OF_MEDIAN_LABEL", "Prozentsatz des Medians:" },
      { "IDK_RATIO_STAT_PER_OF_MEDIAN_LABEL_KEY", 78 },

      // Error Messages

      { "ERR_RATIO_STAT_MED_MEAN_WMEAN_WARNING",
          "Aktivieren Sie außerdem \"Median\", \"Mittelwert\" oder \"Gewichteter Mittelwert\", " + "wenn Konfidenzintervalle gewünscht werden." },

      { "ERR_RATIO_STAT_CONF_INT_WARNING",
          "Geben Sie den Wert für das Konfidenzniveau an.\n" + "Dieser muss positiv und kleiner als 100 sein." },

      { "ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING", "Der Wert in dem Textfeld muss kleiner oder gleich dem Wert in dem verbundenen Textfeld sein." },

      { "ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING", "Der Wert in einem Textfeld liegt außerhalb des zulässigen Bereichs." },

      // =========RELIABILITY ANALYSIS====================================
      {"IDS_ITEM_COLON", "Items:"}, { "IDK_ITEM_COLON_KEY", 73 },

      {"IDS_MODEL_COLON", "Modell:"}, { "IDK_MODEL_COLON_KEY", 77 },

      {"IDS_SCALE_LABEL", "Skalenbeschriftung:"}, {"IDS_RELIABILITY_ANALYSIS", "Reliabilitätsanalyse"},
      {"IDS_TARGET_LIST_KEY", "Schlüssel für Liste der Zielvariablen"},
      {"IDS_RELIABILITY_ANALYSIS_SOURCE_LABEL", ""}, { "IDK_RELIABILITY_ANALYSIS_SOURCE_LABEL_KEY", 35 },

      { "IDS_REL_STAT", "Reliabilitätsanalyse: Statistik" },

      { "IDS_DESC_PANEL", "Deskriptive Statistiken für" }, {"IDS_INTER_PANEL", "Zwischen Items"},
      {"IDS_SUMM_PANEL", "Auswertungen"}, {"IDS_ANOVA_PANEL", "ANOVA-Tabelle"}, {"IDS_ITEM", "Item"},
      { "IDK_ITEM_KEY", 73 },

      { "IDS_SCALE", "Skala" }, { "IDK_SCALE_KEY", 83 }, {"IDS_SCALE_DEL", "Skala wenn Item gelöscht"},
      { "IDK_SCALE_DEL_KEY", 65 },

      { "IDS_CORRELATIONS", "Korrelationen" }, { "IDK_CORRELATIONS_KEY", 82 }, { "IDS_COVARIANCE", "Kovarianzen" }, { "IDK_COVARIANCE_KEY", 69 },
      { "IDS_MEANS", "Mittelwert" }, { "IDK_MEANS_KEY", 77 }, { "IDS_VARIANCE", "Varianzen" }, { "IDK_VARIANCE_KEY", 86 },
      { "IDS_SCORRELATIONS", "Korrelationen" }, { "IDK_SCORRELATIONS_KEY", 82 }, { "IDS_SCOVARIANCE", "Kovarianzen" }, { "IDK_SCOVARIANCE_KEY", 69 },

      { "IDS_NONE", "Keine" }, { "IDK_NONE_KEY", 78 },

      { "IDS_FTEST", "F-Test" }, { "IDK_FTEST_KEY", 70 }, { "IDS_FRIEDMAN", "Friedman Chi-Quadrat" }, { "IDK_FRIEDMAN_KEY", 81 },
      { "IDS_COCHRAN", "Cochran Chi-Quadrat" }, { "IDK_COCHRAN_KEY", 72 }, { "IDS_HOTELLING", "Hotellings T-Quadrat" }, { "IDK_HOTELLING_KEY", 71 },
      { "IDS_TUKEY", "Tukeys Additivitätstest" }, { "IDK_TUKEY_KEY", 75 }, { "IDS_INTRA_CLASS", "Korrelationskoeffizient in Klassen" },
      { "IDK_INTRA_CLASS_KEY", 84 },

      {"IDS_MODEL", "Modell:"}, { "IDK_MODEL_KEY", 77 }, {"IDS_TYPE", "Typ:"}, { "IDK_TYPE_KEY", 89 }, {"IDS_CONFIDENCE", "Konfidenzintervall:"},
      { "IDK_CONFIDENCE_KEY", 90 }, {"IDS_TEST_VALUE", "Testwert:"}, { "IDK_TEST_VALUE_KEY", 87 },

      { "IDS_PERCENTAGE", "%" }, // PERCENTAGE SYMBOL

      { "IDS_ALPHA", "Alpha" },

      // SPLIT HALF
      { "IDS_SPLIT_HALF", "Split-Half" },

      // GUTTMAN
      { "IDS_GUTTMAN", "Guttman" },

      // PARALLEL
      { "IDS_PARALLEL", "Parallel" },

      // STRICT PARALLEL
      { "IDS_STRICT_PARALLEL", "Streng parallel" },

      // CONSISTENCY
      { "IDS_CONSISTENCY", "Konsistenz" },

      // ABSOLUTE AGREEMENT
      { "IDS_ABSOLUTE_AGREEMENT", "Absolute Übereinstimmung" },

      // ONE WAY RANDOM
      { "IDS_ONE_WAY_RANDOM", "Einfach, zufällig" },

      // ALPHA FACTOR
      { "IDS_ALPHA_VALUE", "ALPHA" },

      // TWO WAY MIXED, TWO WAY RANDOM, ONE WAY RANDOM
      { "IDS_MODEL_COMBO_ITEMS", new String[] { "Zweifach, gemischt", "Zweifach, zufällig", "Einfach, zufällig" } },

      // CONSISTENCY, ABSOLUTE AGREEMENT / ALPHA, SPLIT HALF, GUTTMAN, PARALLEL, STRICT PARALLEL
      { "IDS_TYPE_COMBO_ITEMS", new String[] { "Konsistenz", "Absolute Übereinstimmung" } }, { "IDS_MODEL_COMBO_VALUES", new String[] { "Alpha", "Split-Half", "Guttman", "Parallel", "Streng parallel" } },

      // =========FACTOR ANALYSIS
      // ====================================

      // Factor analysis main dialog string values
      {"IDS_FA_FACTOR_ANALYSIS", "Faktorenanalyse"}, {"IDS_FA_SRCLIST_LABEL", ""},
      { "IDK_FA_SRCLIST_LABEL_KEY", 35 },

      { "IDS_FA_DESCRIPTIVES_TITLE", "Faktorenanalyse: Deskriptive Statistiken" },
      {"IDS_FA_DESCRIPTIVES", "Deskriptive Statistik..."},
      { "IDK_FA_DESCRIPTIVES_KEY", 68 },

      { "IDS_FA_EXTRACTION_TITLE", "Faktorenanalyse: Extraktion" },
      {"IDS_FA_EXTRACTION", "Extraktion..."},
      { "IDK_FA_EXTRACTION_KEY", 88 },

      { "IDS_FA_ROTATION_TITLE", "Faktorenanalyse: Rotation" },
      {"IDS_FA_ROTATION", "Rotation..."},
      { "IDK_FA_ROTATION_KEY", 84 },

      { "IDS_FA_SCORES_TITLE", "Faktorenanalyse: Faktorwerte" },
      {"IDS_FA_SCORES", "Werte..."},
      { "IDK_FA_SCORES_KEY", 87 },

      { "IDS_FA_OPTIONS_TITLE", "Faktorenanalyse: Optionen" },

      { "IDS_FA_VALUES_TITLE", "Faktorenanalyse: Wert einstellen" },
      {"IDS_FA_VALUES", "Wert..."},
      { "IDK_FA_VALUES_KEY", 69 },

      { "IDS_FA_VARIABLES", "Variablen:" }, { "IDK_FA_VARIABLES_KEY", 86 },

      { "IDS_FA_SELECTION_VARIABLE", "Auswahlvariable:" }, { "IDK_FA_SELECTION_VARIABLE_KEY", 65 },

      // Descriptive tab Strings
      { "IDS_FA_STATISTICS_PANEL", "Statistiken" },
      {"IDS_FA_CORRELATION_PANEL", "Korrelationsmatrix"},

      { "IDS_FA_UNIVAR_DESC", "Univariate Statistiken" },
      { "IDK_FA_UNIVAR_DESC_KEY", 85 },

      { "IDS_FA_INITIAL_SOL", "Anfangslösung" },
      { "IDK_FA_INITIAL_SOL_KEY", 76 },

      { "IDS_FA_COEFFICIENTS", "Koeffizienten" },
      { "IDK_FA_COEFFICIENTS_KEY", 75 },

      { "IDS_FA_INVERSE", "Inverse" },
      { "IDK_FA_INVERSE_KEY", 78 },

      { "IDS_FA_SIGNIFICANCE_LVL", "Signifikanzniveaus" },
      { "IDK_FA_SIGNIFICANCE_LVL_KEY", 83 },

      { "IDS_FA_REPRODUCED", "Reproduziert" },
      { "IDK_FA_REPRODUCED_KEY", 82 },

      { "IDS_FA_DETERMINANT", "Determinante" },
      { "IDK_FA_DETERMINANT_KEY", 68 },

      { "IDS_FA_ANTI_IMAGE", "Anti-Image" },
      { "IDK_FA_ANTI_IMAGE_KEY", 65 },

      { "IDS_FA_KMO", "KMO und Bartlett-Test auf Sphärizität" },
      { "IDK_FA_KMO_KEY", 77 },

      // Extraction tab Strings
      { "IDS_FA_ANALYZE_PANEL", "Analysieren" }, // Panel text

      { "IDS_FA_DISPLAY_PANEL", "Anzeige" }, // Panel text
      { "IDS_FA_EXTRACT_PANEL", "Extrahieren" }, // Panel text

      { "IDS_FA_METHOD", "Methode:" },
      { "IDK_FA_METHOD_KEY", 77 },

      { "IDS_FA_PRINCIPAL_COMP", "Hauptkomponenten" },

      { "IDS_FA_UNWEIGHT_LEAST_SQR", "Ungewichtete kleinste Quadrate" },

      { "IDS_FA_GENERALIZED_LEAST_SQR", "Verallgemeinerte kleinste Quadrate" },

      { "IDS_FA_MAX_LIKELIHOOD", "Maximum Likelihood" },

      { "IDS_FA_PRINCIPAL_AXIS_FACTORING", "Hauptachsen-Faktorenanalyse" },

      { "IDS_FA_ALPHA_FACTORING", "Alpha-Faktorisierung" },

      { "IDS_FA_IMAGE_FACTORING", "Image-Faktorisierung" },

      { "IDS_FA_CORRELATION", "Korrelationsmatrix" },
      { "IDK_FA_CORRELATION_KEY", 75 },

      { "IDS_FA_COVARIANCE", "Kovarianzmatrix" },
      { "IDK_FA_COVARIANCE_KEY", 77 },

      { "IDS_FA_UNROTATED_FACTOR_SOL", "Nicht rotierte Faktorlösung" },
      { "IDK_FA_UNROTATED_FACTOR_SOL_KEY", 82 },

      { "IDS_FA_SCREE_PLOT", "Screeplot" },
      { "IDK_FA_SCREE_PLOT_KEY", 83 },

      { "IDS_FA_EIGEN_VALUES", "Basierend auf dem Eigenwert" },
      { "IDK_FA_EIGEN_VALUES_KEY", 69 },

      { "IDS_FA_NO_OF_FACTORS", "Feste Anzahl von Faktoren" },
      { "IDK_FA_NO_OF_FACTORS_KEY", 65 },

      { "IDS_FA_MAX_ITERATION", "Maximalzahl der Iterationen für Konvergenz:" },
      { "IDK_FA_MAX_ITERATION_KEY", 88 },

      // for default label/items
      { "IDS_FA_EIGEN1_VALUES", "mal dem mittleren Eigenwert" },
      {"IDS_FA_EIGEN_VALUES_LABEL", "Eigenwerte größer als:"},
      { "IDK_FA_EIGEN_VALUES_LABEL_KEY", 65 },

      { "IDS_FA_FACTORS_LABEL", "Zu extrahierende Faktoren:" },
      { "IDK_FA_FACTORS_LABEL_KEY", 84 },

      // Rotation Tab
      { "IDS_FA_METHOD_PANEL", "Methode" },
      {"IDS_FA_DISPLAY_ROTATION_PANEL", "Anzeige"},
      {"IDS_FA_NONE", "Keine"},
      { "IDK_FA_NONE_KEY", 73 },
      {"IDS_FA_QUARTIMAX", "Quartimax"},
      { "IDK_FA_QUARTIMAX_KEY", 81 },
      {"IDS_FA_VARIMAX", "Varimax"},
      { "IDK_FA_VARIMAX_KEY", 86 },
      {"IDS_FA_EQUAMAX", "Equamax"},
      { "IDK_FA_EQUAMAX_KEY", 69 },
      {"IDS_FA_DIRECT", "Oblimin, direkt"},
      { "IDK_FA_DIRECT_KEY", 79 },
      {"IDS_FA_PROMAX", "Promax"},
      { "IDK_FA_PROMAX_KEY", 80 },
      {"IDS_FA_DELTA", "Delta:"},
      { "IDK_FA_DELTA_KEY", 68 },
      {"IDS_FA_KAPPA", "Kappa"},
      { "IDK_FA_KAPPA_KEY", 80 },

      {"IDS_FA_ROTATED_SOLUTION", "Rotierte Lösung"},
      { "IDK_FA_ROTATED_SOLUTION_KEY", 82 },

      { "IDS_FA_LOADING_PLOT", "Ladungsdiagramm(e)" },
      { "IDK_FA_LOADING_PLOT_KEY", 76 },

      // Scores
      { "IDS_FA_MAX_ITERATION_CONV", "Maximalzahl der Iterationen für Konvergenz:" },
      { "IDK_FA_MAX_ITERATION_CONV_KEY", 88 },

      { "IDS_FA_METHOD_SCORES_PANEL", "Methode" },

      { "IDS_FA_SAVE_AS_VAR", "Als Variablen speichern" },
      { "IDK_FA_SAVE_AS_VAR_KEY", 86 },

      { "IDS_FA_DISPLAY_FACTOR", "Koeffizientenmatrix der Faktorwerte anzeigen" },
      { "IDK_FA_DISPLAY_FACTOR_KEY", 75 },

      { "IDS_FA_REGRESSION", "Regression" },
      { "IDK_FA_REGRESSION_KEY", 82 },

      { "IDS_FA_BARTLETT", "Bartlett" },
      { "IDK_FA_BARTLETT_KEY", 66 },

      { "IDS_FA_ANDERSON_RUBIN", "Anderson-Rubin" },
      { "IDK_FA_ANDERSON_RUBIN_KEY", 65 },

      // missing values
      {"IDS_FA_MISSING_VALUES_PANEL", "Fehlende Werte"},
      {"IDS_FA_COEFFICIENT_DISPLAY_PANEL", "Anzeigeformat für Koeffizienten"},
      {"IDS_FA_EXCLUDE_CASES_LISTWISE", "Listenweiser Fallausschluss"},
      { "IDK_FA_EXCLUDE_CASES_LISTWISE_KEY", 76 },
      {"IDS_FA_EXCLUDE_CASES_PAIRWISE", "Paarweiser Fallausschluss"},
      { "IDK_FA_EXCLUDE_CASES_PAIRWISE_KEY", 80 },
      {"IDS_FA_REPLACE_MEAN", "Durch Mittelwert ersetzen"},
      { "IDK_FA_REPLACE_MEAN_KEY", 68 },
      {"IDS_FA_SORTED_SIZE", "Sortiert nach Größe"},
      { "IDK_FA_SORTED_SIZE_KEY", 83 },
      {"IDS_FA_SUPPRESS_VALUES", "Kleine Koeffizienten unterdrücken"},
      { "IDK_FA_SUPPRESS_VALUES_KEY", 66 },
      {"IDS_FA_SELECTION_VARIABLE_VALUE", "Wert der Auswahlvariablen:"},
      {"IDS_FA_ABSOLUTE_VALUE_LABEL", "Absolutwert unter:"},
      { "IDK_FA_ABSOLUTE_VALUE_LABEL_KEY", 65 },

      // =========GLM - variance component model dialog******************
      { "IDS_GLM_VC_MODEL_MODEL_LABEL", "Modell:" }, { "IDK_GLM_VC_MODEL_MODEL_LABEL_KEY", 77 },
      { "IDS_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK", "Konstanten Term in Modell einschließen" }, { "IDK_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK_KEY", 75 },
      { "ERR_GLM_VC_MODEL_RANDOM_EFFECT_WARNING", "In dem Modell muss mindestens ein zufälliger Effekt vorhanden sein." },
      { "IDS_GLM_VC_MODEL_FULL_FACTORIAL_RADIO", "Gesättigtes Modell" }, { "IDK_GLM_VC_MODEL_FULL_FACTORIAL_RADIO_KEY", 71 },

      { "IDS_MODEL_FACTORS_COVARIATES", "Faktoren/Kovariaten:" }, { "IDK_MODEL_FACTORS_COVARIATES_KEY", 70 },

      { "IDS_MODEL_LOCATION_TERMS", "Kategorien-Modell:" }, { "IDK_MODEL_LOCATION_TERMS_KEY", 76 }, { "IDS_MODEL_SCALE_TERMS", "Skalen-Modell:" },
      { "IDK_MODEL_SCALE_TERMS_KEY", 83 }, { "IDS_REGRESSION_ORDINAL_LOCATION_MAIN", "Haupteffekte" }, { "IDK_REGRESSION_ORDINAL_LOCATION_MAIN_KEY", 72 }, { "IDS_REGRESSION_ORDINAL_LOCATION_CUSTOM", "Anpassen" },
      { "IDK_REGRESSION_ORDINAL_LOCATION_CUSTOM_KEY", 65 },

      { "IDS_REGRESSION_ORDINAL_SCALE_MAIN", "Haupteffekte" }, { "IDK_REGRESSION_ORDINAL_SCALE_MAIN_KEY", 72 },

      { "IDS_REGRESSION_ORDINAL_SCALE_CUSTOM", "Anpassen" }, { "IDK_REGRESSION_ORDINAL_SCALE_CUSTOM_KEY", 65 },

      //
      // multivariate dialog content
      //
      { "IDS_MULTIVARIATE_SUM_OF_SUARES", "Quadratsumme:" }, { "IDK_MULTIVARIATE_SUM_OF_SUARES_KEY", 81 },

      { "IDS_MULTIVARIATE_TYPE_ONE", "Typ I" },

      { "IDS_MULTIVARIATE_TYPE_TWO", "Typ II" },

      { "IDS_MULTIVARIATE_TYPE_THREE", "Typ III" },

      { "IDS_MULTIVARIATE_TYPE_FOUR", "Typ IV" },

      { "IDS_MULTIVARIATE_INCLUDE_INTERCEPT", "Konstanten Term in Modell einschließen" }, { "IDK_MULTIVARIATE_INCLUDE_INTERCEPT_KEY", 75 },

      { "IDS_MULTIVARIATE_FULL_FACTORIAL", "Gesättigtes Modell" }, { "IDK_MULTIVARIATE_FULL_FACTORIAL_KEY", 71 },

      // Complex Samples Common Model Dialog Content

      { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL", "Modelleffekte angeben" },
      { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL", "Verschachtelter Term" },
      { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL", "Konstanter Term" },

      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG", "Jeder Faktor muss eindeutig sein." },
      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG", "Ein Effekt darf nicht in einer Kovariaten verschachtelt sein." },
      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG", "Es kann jeweils nur eine einzige Variable kopiert werden." },
      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG", "Ein Term wurde angegeben, jedoch nicht zum Modell hinzugefügt.\nSoll er zum Modell hinzugefügt werden?" },
      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG",
          "Im Feld \"Term\" ist ein unvollständiger Term vorhanden.\nUnvollständigen Term verwerfen?" },
      { "ERR_COMPLEX_SAMPLES_COMMON_MODEL_VAR_CAN_NOT_BE_ADDED",
          "Die Variable kann nur hinzugefügt werden, wenn zuvor der Operator \"Nach\" oder \"Innerhalb\" angegeben wurde." },

      { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON", "Haupteffekte" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY", 72 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX", "In das Modell aufnehmen" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX_KEY", 78 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX", "Statistik anzeigen" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_DISPLAY_CHECKBOX_KEY", 65 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL", "Modell:" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY", 77 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL", "Term:" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY", 69 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON", "Wechselwirkung" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY", 87 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON", "Verschachteln" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY", 86 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON", "Zum Modell hinzufügen" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY", 90 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON", "Löschen" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY", 76 }, { "IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON", "Benutzerdefiniert" },
      { "IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY", 85 }, { "IDS_SATURATED_RADIO", "Gesättigt" },
      { "IDK_SATURATED_RADIO_KEY", 71 }, { "IDS_MODEL_FACTORS_LIST", "Faktoren:" }, { "IDS_MODEL_CLASS_LIST", "Modellbildende Klasse:" },
      { "IDK_MODEL_CLASS_LIST_KEY", 79 },

      //
      // Multiple Response Dialogs
      //

      // Multiple Response Define Sets Dialog Content
      { "IDS_MR_DS_TITLE", "Mehrfachantworten-Sets" },

      { "IDS_MR_DS_SRCLIST_LABEL", "" }, { "IDK_MR_DS_SRCLIST_LABEL_KEY", 35 }, { "IDS_MR_DS_SET_DEFINITION_PANEL_TITLE", "Set-Definition" },
      { "IDS_MR_DS_VARIABLES_IN_SET_LABEL", "Variablen im Set:" }, { "IDK_MR_DS_VARIABLES_IN_SET_LABEL_KEY", 86 },
      { "IDS_MR_DS_MULT_RESPONSE_SETS_LABEL", "Mehrfachantworten-Sets:" }, { "IDK_MR_DS_MULT_RESPONSE_SETS_LABEL_KEY", 83 },

      { "IDS_MR_DS_VARIABLES_ARE_CODED_AS_PANEL_TITLE", "Variablen kodiert als" },
      { "IDS_MR_DS_DICHOTOMIES_RADIO", "Dichotomien" }, { "IDK_MR_DS_DICHOTOMIES_RADIO_KEY", 67 },
      { "IDS_MR_DS_CATEGORIES_RADIO", "Kategorien" }, { "IDK_MR_DS_CATEGORIES_RADIO_KEY", 71 },

      { "IDS_MR_DS_NAME_LABEL", "Name:" }, { "IDK_MR_DS_NAME_LABEL_KEY", 78 },
      { "IDS_MR_DS_LABEL_LABEL", "Beschriftung:" }, { "IDK_MR_DS_LABEL_LABEL_KEY", 66 },
      { "IDS_MR_DS_COUNTED_VALUE_LABEL", "Gezählter Wert:" }, { "IDK_MR_DS_COUNTED_VALUE_LABEL_KEY", 79 },
      { "IDS_MR_DS_RANGE_LABEL", "Bereich:" }, { "IDK_MR_DS_RANGE_LABEL_KEY", 69 },

      { "IDS_MR_DS_THROUGH_LABEL", "bis" }, { "IDK_MR_DS_THROUGH_LABEL_KEY", 73 },

      { "IDS_MR_DS_CLOSE_BUTTON", "Schließen" },
      { "IDS_MR_DS_MULTILINE_LABEL",
          "Anmerkung: Die hier definierten Sets sind nur in den Prozeduren \"Mehrfachantworten: Häufigkeiten\" und \"Mehrfachantworten: Kreuztabellen\" verfügbar. "
              + "Verwenden Sie \"Mehrfachantworten-Sets definieren\" im Menü \"Daten\", um Sets zu definieren, die in anderen Prozeduren verwendet werden können." },

      { "ERR_MR_DS_SMALLER_RANGE_WARNING", "Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein." },
      {"ERR_MR_DS_EXCEED_CATEGORY_WARNING", "Es sind maximal 32767 Kategorien möglich."},
      { "ERR_MR_DS_DUPLICATE_NAME_WARNING", "Dieser Variablenname wird bereits für eine andere zu erzeugende Variable verwendet." },
      { "ERR_MR_DS_PENDING_CHANGES_WARNING", "Änderungen nicht abgeschlossen. Verwerfen?" }, { "ERR_MR_DS_DELETING_SETS_WARNING", "%d ungültige Mehrfachantworten-Sets wurden gelöscht." },
      { "ERR_MR_DS_FREQ_CLOSING_WARNING", "Keine Sets definiert. Das Dialogfeld \"Mehrfachantworten: Häufigkeiten\" wird geschlossen." },
      { "ERR_MR_DS_CROSS_CLOSING_WARNING", "Keine Sets definiert. Das Dialogfeld \"Mehrfachantworten: Kreuztabellen\" wird geschlossen." },
      { "ERR_MR_DS_FREQ_CROSS_CLOSING_WARNING", "Keine Sets definiert. Die Dialogfelder \"Mehrfachantworten: Häufigkeiten\" und \"Mehrfachantworten: Kreuztabellen\" werden geschlossen." },

      // Multiple Response Frequency Dialog Content
      { "IDS_MR_FREQUENCIES_TITLE", "Mehrfachantworten: Häufigkeiten" },

      { "IDS_MR_FREQ_MULT_RESPONSE_SET_LABEL", "Mehrfachantworten-Sets:" }, { "IDK_MR_FREQ_MULT_RESPONSE_SET_LABEL_KEY", 77 },

      { "IDS_MR_FREQ_TABLES_FOR_LABEL", "Tabelle(n) für:" }, { "IDK_MR_FREQ_TABLES_FOR_LABEL_KEY", 84 },
      { "IDS_MR_FREQ_MISSING_VALUES_TITLE", "Fehlende Werte" },
      { "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK", "Für dichotome Variablen Fälle listenweise ausschließen" },
      { "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_DICHOTOMIES_CHECK_KEY", 68 },
      { "IDS_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK", "Für kategoriale Variablen Fälle listenweise ausschließen" },
      { "IDK_MR_FREQ_EXCLUDED_CASE_WITHIN_CATEGORIES_CHECK_KEY", 71 },

      { "IDS_MR_FREQ_CATEGORY_IMAGE", "categoriesImage.png" },
      { "IDS_MR_FREQ_DICHOTOMY_IMAGE", "dichotomiesImage.png" },

      // ================== LIFE TABLES [Start]
      // ==================================================

      { "IDS_LIFE_TABLES_TITLE", "Sterbetafeln" },
      // Source list title
      { "IDS_LIFE_TABLES_SRCLIST_LABEL", "" }, { "IDK_LIFE_TABLES_SRCLIST_LABEL_KEY", 35 },

      { "IDS_LIFE_TABLES_OPTIONS_BUTTON", "Optionen..." }, { "IDK_LIFE_TABLES_OPTIONS_BUTTON_KEY", 80 },
      { "IDS_LIFE_TABLES_DEFINE_EVENT_BUTTON", "Ereignis definieren..." }, { "IDK_LIFE_TABLES_DEFINE_EVENT_BUTTON_KEY", 82 },
      { "IDS_LIFE_TABLES_DEFINE_RANGE_BUTTON", "Bereich definieren..." }, { "IDK_LIFE_TABLES_DEFINE_RANGE_BUTTON_KEY", 72 },
      { "IDS_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON", "Bereich definieren..." }, { "IDK_LIFE_TABLES_BY_FACTOR_DEFINE_RANGE_BUTTON_KEY", 72 },

      // Dialog -Options //
      { "IDS_LIFE_TABLES_OPTIONS_TITLE", "Sterbetafeln: Optionen" },
      { "IDS_LIFE_TABLES_THROUGH", "0 bis" }, // "Through"
      { "IDK_LIFE_TABLES_THROUGH_KEY", 48 },
      { "IDS_LIFE_TABLES_BY", "Schritt:" }, { "IDK_LIFE_TABLES_BY_KEY", 67 },

      { "IDS_LIFE_TABLES_TIME", "Zeit:" }, { "IDK_LIFE_TABLES_TIME_KEY", 69 }, { "IDS_LIFE_TABLES_STATUS", "Status:" },
      { "IDK_LIFE_TABLES_STATUS_KEY", 83 }, { "IDS_LIFE_TABLES_FACTOR", "Faktor:" }, { "IDK_LIFE_TABLES_FACTOR_KEY", 84 },
      { "IDS_LIFE_TABLES_BY_FACTOR", "Zweiter Faktor:" }, { "IDK_LIFE_TABLES_BY_FACTOR_KEY", 87 },

      // PLOTS tab
      { "IDS_LIFE_TABLES_OPTIONS_PLOT_PANEL", "Diagramm" },
      { "IDS_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX", "Sterbetafel(n)" }, { "IDK_LIFE_TABLES_OPTIONS_LIFETABLES_CHECKBOX_KEY", 83 },
      { "IDS_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX", "Überleben" }, { "IDK_LIFE_TABLES_OPTIONS_SURVIVAL_CHECKBOX_KEY", 66 },
      { "IDS_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX", "Log-Überleben" }, { "IDK_LIFE_TABLES_OPTIONS_LOGSURVIVAL_CHECKBOX_KEY", 76 },
      { "IDS_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX", "Hazard" }, { "IDK_LIFE_TABLES_OPTIONS_HAZARD_CHECKBOX_KEY", 72 },
      { "IDS_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX", "Dichte" }, { "IDK_LIFE_TABLES_OPTIONS_DENSITY_CHECKBOX_KEY", 68 },
      { "IDS_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX", "Eins minus Überleben" }, { "IDK_LIFE_TABLES_OPTIONS_ONEMINUS_CHECKBOX_KEY", 77 },

      { "IDS_LIFE_TABLES_OPTIONS_COMPARE_LEVELS_PANEL", "Stufen des ersten Faktors vergleichen" },
      { "IDS_LIFE_TABLES_OPTIONS_NONE_RADIO", "Keine" }, { "IDK_LIFE_TABLES_OPTIONS_NONE_RADIO_KEY", 73 },
      { "IDS_LIFE_TABLES_OPTIONS_OVERALL_RADIO", "Insgesamt" }, { "IDK_LIFE_TABLES_OPTIONS_OVERALL_RADIO_KEY", 73 },
      { "IDS_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO", "Paarweise" }, { "IDK_LIFE_TABLES_OPTIONS_PAIRWISE_RADIO_KEY", 80 },
      { "IDS_LIFE_TABLES_OPTIONS_DISPLAY_TIME_INTERVAL", "Zeitintervalle anzeigen" },

      { "IDS_LIFE_TABLES_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX",
          "Der Wert in dem Textfeld muss kleiner oder gleich dem Wert in dem verbundenen Textfeld sein." },

      // define range for Factor//
      { "IDS_LIFE_TABLES_FACTOR_DEFINE_RANGE_TITLE", "Sterbetafeln: Bereich für Faktor definieren" },

      // define events for Status //
      { "IDS_LIFE_TABLES_DEFINE_EVENT_TITLE", "Sterbetafeln: Ereignis für Statusvariable definieren" },
      { "IDS_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE", "Einzelner Wert:" }, { "IDK_LIFE_TABLES_DEFINE_EVENT_SINGLE_VALUE_KEY", 90 },
      { "IDS_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE", "Wertebereich:" }, { "IDK_LIFE_TABLES_DEFINE_EVENT_RANGE_VALUE_KEY", 73 },
      { "IDS_LIFE_TABLES_DEFINE_EVENT_THROUGH", "bis" }, { "IDK_LIFE_TABLES_DEFINE_EVENT_THROUGH_KEY", 73 },
      { "IDS_LIFE_TABLES_DEFINE_EVENT_INDICATING_EVENT_OCCURRED", "Wert(e) für eingetretenes Ereignis" },

      { "IDS_LIFE_TABLES_DEFINE_EVENT_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX",
          "Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein." },

      // ================= LIFE TABLES [End] ====================/

      // ==================================================
      // ===============MULTIPLE RESPONSE CROSSTABS ANALYSIS [Start] ==

      { "IDS_MR_CROSSTABS_TITLE", "Mehrfachantworten: Kreuztabellen" },
      // Source list title
      { "IDS_MR_CROSSTABS_SRCLIST_LABEL", " " }, { "IDK_MR_CROSSTABS_SRCLIST_LABEL_KEY", 35 },

      // Target lists label
      { "IDS_MR_CROSSTABS_MULT_RESPONSE_SET", "Mehrfachantworten-Sets:" }, { "IDK_MR_CROSSTABS_MULT_RESPONSE_SET_KEY", 77 },
      { "IDS_MR_CROSSTABS_ROW_COLON", "Zeile(n):" }, { "IDK_MR_CROSSTABS_ROW_COLON_KEY", 73 },
      { "IDS_MR_CROSSTABS_COLUMN_COLON", "Spalten:" }, { "IDK_MR_CROSSTABS_COLUMN_COLON_KEY", 80 },
      { "IDS_MR_CROSSTABS_LAYER_COLON", "Schicht(en):" }, { "IDK_MR_CROSSTABS_LAYER_COLON_KEY", 83 },

      // Buttons
      { "IDS_MR_CROSSTABS_DEFINE_RANGE_3DOT", "Bereich definieren..." }, { "IDK_MR_CROSSTABS_DEFINE_RANGE_3DOT_KEY", 68 },

      { "IDS_MR_CROSSTABS_DEFINE_RANGE_TITLE", "Mehrfachantworten: Kreuztabellen, Bereich definieren" },

      // Cell percentages
      { "IDS_MR_CROSSTABS_CELL_PERCENTAGE", "Prozentwerte für Zellen" }, { "IDS_MR_CROSSTABS_ROW", "Zeilenweise" },
      { "IDK_MR_CROSSTABS_ROW_KEY", 87 }, { "IDS_MR_CROSSTABS_COLUMN", "Spaltenweise" }, { "IDK_MR_CROSSTABS_COLUMN_KEY", 80 }, { "IDS_MR_CROSSTABS_TOTAL", "Gesamt" },
      { "IDK_MR_CROSSTABS_TOTAL_KEY", 83 },
      { "IDS_MR_CROSSTABS_MATCH_VARIABLES", "Variablen aus den Sets paaren" }, { "IDK_MR_CROSSTABS_MATCH_VARIABLES_KEY", 86 },

      // percentage based on
      { "IDS_MR_CROSSTABS_PERCENTAGE_BASED_ON", "Prozentwerte bezogen auf" }, { "IDS_MR_CROSSTABS_CASES", "Fälle" },
      { "IDK_MR_CROSSTABS_CASES_KEY", 83 }, { "IDS_MR_CROSSTABS_RESPONSES", "Antworten" }, { "IDK_MR_CROSSTABS_RESPONSES_KEY", 82 },

      // Missing Values
      { "IDS_MR_CROSSTABS_MISSING_VALUES", "Fehlende Werte" },
      {"IDS_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES", "Für dichotome Variablen Fälle listenweise ausschließen"},
      { "IDK_MR_CROSSTABS_EXCLUDE_CASES_DICHOTOMIES_KEY", 68 },
      {"IDS_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES", "Für kategoriale Variablen Fälle listenweise ausschließen"},
      { "IDK_MR_CROSSTABS_EXCLUDE_CASES_CATEGORIES_KEY", 71 },

      // MR Crosstabs Options Sub Dialog Content
      { "IDS_MR_CROSSTABS_OPTIONS_SUBDIALOG_TITLE", "Mehrfachantworten: Kreuztabellen, Optionen" },

      { "IDS_MR_CROSSTABS_OPTIONS_3DOT", "Optionen..." }, { "IDK_MR_CROSSTABS_OPTIONS_3DOT_KEY", 80 },

      // ===============MULTIPLE RESPONSE CROSSTABS ANALYSIS [End] === ====//

      // ================================================================================
      // RFM strings:
      // Titles
      { "IDS_RFM_TITLE", "RFM-Analyse" }, // document window title
      { "IDS_RFM_CUSTOMER_TITLE", "RFM-Analyse aus Kundendaten" },
      { "IDS_RFM_TRANSACTION_TITLE", "RFM-Analyse aus Transaktionsdaten" },
      { "IDS_RFM_VARIABLES_PANEL_TITLE", "Variablen" }, // tab panel title
      { "IDS_RFM_BINNING_PANEL_TITLE", "Klassierung" }, // tab panel title
      { "IDS_RFM_SAVE_PANEL_TITLE", "Speichern" }, // tab panel title
      { "IDS_RFM_OUTPUT_PANEL_TITLE", "Ausgabe" }, // tab panel title
      // Source variable list widget
      { "IDS_RFM_SOURCE_VARIABLE_LIST_LABEL", "Variablen:" }, { "IDK_RFM_SOURCE_VARIABLE_LIST_LABEL_KEY", 86 },
      // Target Lists widgets
      { "IDS_RFM_INTERVAL_VARIABLE_LIST_LABEL", "Transaktionsdatum oder -intervall:" },
      { "IDK_RFM_INTERVAL_VARIABLE_LIST_LABEL_KEY", 84 }, { "IDS_RFM_DATE_VARIABLE_LIST_LABEL", "Transaktionsdatum:" },
      { "IDK_RFM_DATE_VARIABLE_LIST_LABEL_KEY", 84 }, { "IDS_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL", "Anzahl an Transaktionen:" },
      { "IDK_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL_KEY", 65 }, { "IDS_RFM_AMOUNT_VARIABLE_LIST_LABEL", "Betrag:" },
      { "IDK_RFM_AMOUNT_VARIABLE_LIST_LABEL_KEY", 66 }, { "IDS_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL", "Transaktionsbetrag:" },
      { "IDK_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL_KEY", 82 },
      // Summary Method combo box
      { "IDS_RFM_SUMMARY_METHOD_LABEL", "Auswertungsmethode:" }, { "IDK_RFM_SUMMARY_METHOD_LABEL_KEY", 87 },
      { "IDS_RFM_SUMMARY_METHOD_TOTAL", "Gesamt" }, { "IDS_RFM_SUMMARY_METHOD_MEAN", "Mittelwert" }, { "IDS_RFM_SUMMARY_METHOD_MEDIAN", "Median" },
      { "IDS_RFM_SUMMARY_METHOD_MAXIMUM", "Maximum" },
      // Identifiers variable list
      { "IDS_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL", "Kunden-IDs:" }, { "IDK_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL_KEY", 75 },
      // Binning Method - Nested
      { "IDS_RFM_NESTED_BINNING", "Verschachtelt" }, { "IDK_RFM_NESTED_BINNING_KEY", 86 }, { "IDS_RFM_NESTED_BINNING_DESCRIPTION",
          "Kunden werden zunächst nach Aktualität klassifiziert. Danach werden die Kunden in jeder Aktualitätsklasse nach Häufigkeit klassifiziert. Dann werden die Kunden in jeder Häufigkeitsklasse nach Geldwert klassifiziert." },
      // Binning Method - Independent
      { "IDS_RFM_INDEPENDENT_BINNING", "Unabhängig" }, { "IDK_RFM_INDEPENDENT_BINNING_KEY", 85 },
      { "IDS_RFM_INDEPENDENT_BINNING_DESCRIPTION", "Kunden werden unabhängig von einander nach Aktualität, Häufigkeit und Geldwert klassifiziert." },
      // Group boxes
      { "IDS_RFM_BINNING_BORDER_TITLE", "Klassifizierungsmethode" }, { "IDS_RFM_NUM_OF_BINS_BORDER_TITLE", "Anzahl an Klassen" },
      // Number of bins labels
      { "IDS_RFM_RECENCY_BIN_LABEL", "Aktualität:" }, { "IDK_RFM_RECENCY_BIN_LABEL_KEY", 75 }, { "IDS_RFM_FREQUENCY_BIN_LABEL", "Häufigkeit:" },
      { "IDK_RFM_FREQUENCY_BIN_LABEL_KEY", 72 }, { "IDS_RFM_AMOUNT_BIN_LABEL", "Geldwert:" },
      { "IDK_RFM_AMOUNT_BIN_LABEL_KEY", 71 },
      // Border title: Ties
      { "IDS_RFM_TIES_BORDER_TITLE", "Bindungen" }, { "IDS_RFM_SAME_TIES", "Bindungen der gleichen Klasse zuweisen" },
      { "IDK_RFM_SAME_TIES_KEY", 66 }, { "IDS_RFM_RANDOM_TIES", "Bindungen angrenzenden Klassen willkürlich zuweisen" },
      { "IDK_RFM_RANDOM_TIES_KEY", 87 },
      // Save Scores to
      { "IDS_RFM_SAVE_ACTIVE", "In aktives Daten-Set schreiben" }, { "IDK_RFM_SAVE_ACTIVE_KEY", 68 }, { "IDS_RFM_SAVE_NEW", "Neues Daten-Set erstellen" },
      { "IDK_RFM_SAVE_NEW_KEY", 72 }, { "IDS_RFM_SAVE_FILE", "Neue Datendatei schreiben" }, { "IDK_RFM_SAVE_FILE_KEY", 83 },
      // Save As Dialog for new file
      { "IDS_RFM_SAVE_TITLE", "Stelle" }, { "IDS_RFM_FILE_DIALOG_TITLE", "RFM-Scores: Ausgabedatei" },
      { "IDS_RFM_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" }, { "IDS_RFM_FILE_EXTENSION", ".sav" }, { "IDS_RFM_DEFAULT_FILE", "rfm.sav" },
      { "IDS_RFM_DATASET_NAME", "Name:" }, { "IDK_RFM_DATASET_NAME_KEY", 77 }, { "IDS_RFM_BROWSE", "Durchsuchen..." },
      { "IDK_RFM_BROWSE_KEY", 68 },

      // Save Names Dialog
      { "IDS_RFM_SAVE_NAMES_TITLE", "Namen der gespeicherten Variablen" }, { "IDS_RFM_SAVE_AUTOMATIC_NAME", "Automatisch eindeutige Namen generieren" },
      { "IDK_RFM_SAVE_AUTOMATIC_NAME_KEY", 65 }, { "IDS_RFM_SAVE_CUSTOM_NAME", "Benutzerdefinierte Namen" }, { "IDK_RFM_SAVE_CUSTOM_NAME_KEY", 66 },
      { "IDS_RFM_SAVE_DESC_COL_HEADING", "Inhalt" }, { "IDS_RFM_SAVE_SAVE_COL_HEADING", "Speichern" },
      { "IDS_RFM_SAVE_NAME_COL_HEADING", "Name der gespeicherten Variable" }, { "IDS_RFM_SAVE_DESC_ROW_RECENCY", "Datum der letzten Transaktion" },
      { "IDS_RFM_SAVE_DESC_ROW_FREQUENCY", "Anzahl an Transaktionen" }, { "IDS_RFM_SAVE_DESC_ROW_MONETARY", "Betrag" },
      { "IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE", "Aktualitäts-Score" }, { "IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE", "Häufigkeits-Score" },
      { "IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE", "Geldwert-Score" }, { "IDS_RFM_SAVE_DESC_ROW_RFM_SCORE", "RFM-Score" },
      { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY_SCORE", "Aktualitäts_Score" }, { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY_SCORE", "Häufigkeits_Score" },
      { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY_SCORE", "Geldwert_Score" }, { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RFM_SCORE", "RFM_Score" },
      { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_RECENCY", "Aktuellstes_Datum" }, { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_FREQUENCY", "Transaktion_Häufigkeit" },
      { "IDS_RFM_SAVE_DEFAULT_NAME_ROW_MONETARY", "Betrag" }, { "IDS_RFM_SAVE_VARIABLES_LABEL", "Variablen:" }, { "IDK_RFM_SAVE_VARIABLES_LABEL_KEY", 86 },
      // Output tab
      { "IDS_RFM_BINNED_DATA_TITLE", "Klassifizierte Daten" }, { "IDS_RFM_UNBINNED_DATA_TITLE", "Unklassifizierte Daten" },
      { "IDS_RFM_CHART_BIN_COUNT", "Diagramm der Klassenhäufigkeiten" }, { "IDK_RFM_CHART_BIN_COUNT_KEY", 75 },
      { "IDS_RFM_TABLE_BIN_COUNT", "Tabelle der Klassenhäufigkeiten" }, { "IDK_RFM_TABLE_BIN_COUNT_KEY", 84 },
      { "IDS_RFM_HEATMAP", "Verteilung des mittleren Geldwerts nach Aktualität und Häufigkeit" }, { "IDK_RFM_HEATMAP_KEY", 86 },
      { "IDS_RFM_HISTOGRAMS", "Histogramme" }, { "IDK_RFM_HISTOGRAMS_KEY", 73 }, { "IDS_RFM_SCATTERPLOTS", "Streudiagramme von Variablenpaaren" },
      { "IDK_RFM_SCATTERPLOTS_KEY", 83 }, { "IDS_RFM_SUMMARY", "Zusammenfassung der Fallverarbeitung" }, { "IDK_RFM_SUMMARY_KEY", 90 },
      // Replace File Dialog
      { "ERR_RFM_REPLACE_EXISTING_FILE", "Vorhandene %s ersetzen?" }, { "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "Ja" },
      { "IDS_RFM_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "Nein" },
      // Save Errors
      { "ERR_RFM_SAVE_WARNING_MESG1", "Geben Sie einen gültigen Variablennamen ein." },
      { "ERR_RFM_SAVE_DUPLICATE_VALUE_MSG", "Namen müssen eindeutig sein." },
      { "ERR_RFM_SAVE_DUPLICATE_VALUE_IN_DATASET_MSG",
          "Das aktive Daten-Set enthält bereits eine Variable mit dem Namen %1$s.\n\n" + "Soll diese Variable überschrieben werden?." },
      // Reset dialog options
      { "IDS_RFM_RESET_BUTTON_LABELS", new String[] { "Alle Registerkarten", "Aktuelle Registerkarte", "Abbrechen" } },
      { "ERR_RFM_RESET_WARNING", "Möchten Sie alle Registerkarten in diesem Fenster oder nur die aktuelle Registerkarte zurücksetzen?" },
      // Chart labels
      { "IDS_RFM_GGRAPH_LABEL_FREQUENCY", "Häufigkeit" }, { "IDS_RFM_GGRAPH_LABEL_RECENCY", "Aktualität" }, { "IDS_RFM_GGRAPH_LABEL_MONETARY", "Geldwert" },
      { "IDS_RFM_GGRAPH_LABEL_COUNT", "Anzahl" }, { "IDS_RFM_GGRAPH_LABEL_AVERAGE_MONETARY_VALUE", "Mean Monetary Value per RF Category" },
      // Split file warning
      { "ERR_RFM_SPLIT_FILE_PRESENT", "Die Dateiaufteilungsverarbeitung sollte ausgeschaltet werden, wenn RFM-Scores aus Kundendaten erstellt werden." },

      // RFM Customer and Transaction Images
      { "IDS_RFM_CUSTOMER_IMAGE", "RFMCustomerImage.png" },
      { "IDS_RFM_CUSTOMER_DESCRIPTION", "Jede Zeile enthält Daten für einen Kunden. Die Daten wurden bereits über die Transaktionen kombiniert." },
      { "IDS_RFM_TRANSACTION_IMAGE", "RFMTransactionImage.png" },
      { "IDS_RFM_TRANSACTION_DESCRIPTION", "Jede Zeile enthält Daten für eine Transaktion. Transaktionen werden für die Analyse nach Kunden kumuliert." },

      // ERROR IF USER DOESN'T SPECIFY A CUSTOMER ID VARIABLE
      { "ERR_RFM_NO_CUSTOMER_ID", "Mindestens eine Kunden-ID-Variable ist erforderlich, um "
          + "die Scores in ein neues Daten-Set bzw. eine neue Datei zu speichern. Geben Sie eine oder mehrere Kunden-ID-Variablen auf der Registerkarte \"Variablen\" an." },

      // RFM Save to new dataset/file errors
      { "ERR_RFM_NO_FILE_MSG", "Geben Sie eine Datei an." }, { "ERR_RFM_NO_DATASET_MSG", "Geben Sie ein Daten-Set an." },

      // Warning when switching from custom names back to automatic names
      { "ERR_RFM_AUTOMATIC_FROM_CUSTOM_WARNING",
          "Wenn Sie automatisch eindeutige Variablennamen generieren lassen, gehen die von Ihnen eingegebenen benutzerdefinierten Namen verloren. Ist das in Ordnung?" },

      // Output preview chart titles
      { "IDS_RFM_BIN_CHART_TITLE", "RFM-Klassenhäufigkeiten" }, { "IDS_RFM_HEAT_MAP_CHART_TITLE", "RFM-Verteilung" },
      { "IDS_RFM_HISTOGRAMS_CHART_TITLE", "RFM-Histogramme" }, { "IDS_RFM_SCATTERPLOTS_CHART_TITLE", "RFM-Streudiagramme" },
      // ================================================================================

      // error message if input val is not correct
      { "ERR_LEADING_ZERO_NOT_ALLOWED_MSG", "Der eingegebene Wert ist ungültig. Eine führende Null ist unzulässig." },

      // Variable Source List Labels
      { "IDS_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL", "" }, { "IDK_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL _KEY", 35 },
      { "IDS_BIVARIATE_SOURCE_LIST_LABEL", "" }, { "IDK_BIVARIATE_SOURCE_LIST_LABEL _KEY", 35 },
      { "IDS_PARTIAL_SOURCE_LIST_LABEL", "" }, { "IDK_PARTIAL_SOURCE_LIST_LABEL _KEY", 35 },
      { "IDS_BINOMIAL_SOURCE_LIST_LABEL", "" }, { "IDK_BINOMIAL_SOURCE_LIST_LABEL _KEY", 35 },
      { "IDS_CROSSTABS_SOURCE_LIST_LABEL", "" }, { "IDK_CROSSTABS_SOURCE_LIST_LABEL _KEY", 35

      }

  };

  /**
   * gets the Contents for this data object
   *
   * @return the Contents (Object [][]) for this bundle
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the contents array itself, not a copy, so every call yields the same object.
    // ListResourceBundle calls this on the first lookup and copies the rows into a map in array
    // order. When a key occurs in more than one row, the later row replaces the earlier. IDS_NONE,
    // for instance, appears twice, and the map keeps the value from its last occurrence. After
    // that first lookup the bundle answers from its map, so changes made to the array later are
    // not seen by getObject on the same bundle.
    return contents;
  }

}
