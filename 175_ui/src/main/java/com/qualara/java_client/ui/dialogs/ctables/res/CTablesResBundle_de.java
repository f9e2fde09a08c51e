/*
 * Supplies the German texts, mnemonic key codes and image file names for the custom tables dialogs
 * as one key-to-value table that the standard resource bundle lookup reads. Under the usual bundle
 * family naming, a lookup for the base bundle named by getDefaultResourceBundleName with a German
 * locale resolves to this class by its _de suffix, and getContents then hands the table to the
 * ListResourceBundle machinery. Image entries hold bare file names that only become usable paths
 * once joined to the folder from getImageFolder. Nothing here holds mutable instance state; every
 * member is static except the getContents override.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * German member of the CTablesResBundle family; ListResourceBundle builds its key map from
 * getContents on first lookup and serves getString and getObject from that map, so this class only
 * has to supply the pairs. A key missing here is resolved through the parent bundle chain, which
 * for a German locale usually reaches the base bundle, so an entry can be left out without a
 * failure as long as the base bundle defines it.
 */
public class CTablesResBundle_de extends ListResourceBundle {
   
	
	private static final Object[][] contents = {
		{"IDS_ROWS", "Zeilen"},
		{"IDK_ROWS_KEY", KeyEvent.VK_W},
		{"IDS_COLUMNS", "Spalten"},
		{"IDK_COLUMNS_KEY", KeyEvent.VK_O},
		{"IDS_LAYERS_HEADER", "Schichten"},
		{"IDK_LAYERS_HEADER_KEY", KeyEvent.VK_Y},
		{"IDS_CATEGORICAL", "Kategorial"},		
		{"IDS_SCALE", "Metrisch"},
		{"IDS_LARGE_TABLE_TITLE", "Gro\u00dfe Tabelle"},
		{"IDS_LARGE_TABLE_MSG", "<HTML>"
				+ "Hierbei wird in der Normalansicht eine sehr gro\u00dfe Tabelle erzeugt."
				+ "<BR>Die Kompaktansicht wird empfohlen."
				+ "<BR><BR>M\u00f6chten Sie jetzt zur Kompaktansicht wechseln?"
				+ "</HTML>"},
		{"IDS_DONT_SHOW_AGAIN", "Dieses Dialogfeld nicht mehr anzeigen"},
		{"IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D},
		{"IDS_YES", "Ja"},
		{"IDK_YES_KEY", KeyEvent.VK_Y},
		{"IDS_NO", "Nein"},
		{"IDK_NO_KEY", KeyEvent.VK_N},
		{"IDS_DESCRIPTION", "Um optimal mit diesem Dialogfeld arbeiten zu k\u00f6nnen, "
				+ "sollten f\u00fcr alle kategorialen Variablen Wertbeschriftungen und "
				+ "die richtigen Messniveaus festgelegt sein"},
		{"IDS_DEFINE_DESCRIPTION", "\n\nDies k\u00f6nnen Sie mit \"Variableneigenschaften definieren\" erledigen."},
		{"IDS_DONT_SHOW_DIALOG", "Dieses Dialogfeld nicht mehr anzeigen"},
		
		{"IDS_CTABLES_WINDOW_TITLE", "Benutzerdefinierte Tabellen"},
		{"IDS_ASSIGN_VARS_TAB_TITLE", "Tabelle"},
		{"IDS_TITLES_TAB_TITLE", "Titel"},
		{"IDS_TEST_STATS_TAB_TITLE", "Teststatistiken"},
		{"IDS_OPTIONS_TAB_TITLE", "Optionen"},
		{"IDS_VAR_LABEL", "Variablen:"},
		{"IDK_VAR_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_CATEGORIES_LABEL", "Kategorien:"},
		{"IDS_DEFINE_GROUP", "Definieren"},
		{"IDS_SUM_STATS_GROUP", "Auswertungsstatistik"},
		
		{"IDS_NORMAL", "Normal"},
		{"IDK_NORMAL_KEY", KeyEvent.VK_A},
		{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
	
		{"IDS_COMPACT", "Kompakt"},
		{"IDK_COMPACT_KEY", KeyEvent.VK_M},
		{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
		
		{"IDS_LAYERS", "Schichten"},
		{"IDK_LAYERS_KEY", KeyEvent.VK_L},
		{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
		
		{"IDS_SUMM_DLG_LABEL", "Auswertungsstatistik..."},
		{"IDK_SUMM_DLG_LABEL_KEY", KeyEvent.VK_S},
		{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
		
		{"IDS_CATS_DLG_LABEL", "Kategorien und Gesamtsummen..."},
		{"IDK_CATS_DLG_LABEL_KEY", KeyEvent.VK_C},
		{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
		
		{"IDS_STAT_POS_LABEL", "Position:"},
		{"IDK_STAT_POS_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STAT_SRC_LABEL", "Quelle:"},
		{"IDK_STAT_SRC_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_HIDE", "Ausblenden"},
		{"IDS_HIDE_TIP", "Statistikbeschriftungen ausblenden"},
		{"IDK_HIDE_KEY", KeyEvent.VK_H},
		{"IDS_CAT_POS_LABEL", "Kategorieposition:"},
		{"IDS_CAT_POS_DEFAULT", "Standard"},
		{"IDS_CAT_POS_ROW", "Zeilenbeschriftungen in Spalten"},
		{"IDS_CAT_POS_COL", "Spaltenbeschriftungen in Zeilen"},
		{"IDK_CAT_POS_LABEL_KEY", KeyEvent.VK_E},
		
		{"IDS_LAYER_GROUP", "Schichtausgabe"},
		{"IDS_LAYER_EACH", "Jede Kategorie als Schicht zeigen"},
		{"IDK_LAYER_EACH_KEY", KeyEvent.VK_T},
		{"IDS_LAYER_COMB", "Jede Kombination von Kategorien als Schicht zeigen"},
		{"IDK_LAYER_COMB_KEY", KeyEvent.VK_N},
		
		{"IDS_ROW_VARIABLES", "Zeilenvariablen"},
		{"IDS_COLUMN_VARIABLES", "Spaltenvariablen"},
		{"IDS_LAYER_VARIABLES", "Schichtvariablen"},
		
		{"IDS_DATE_LABEL", "Datum"},
		{"IDK_DATE_LABEL_KEY", KeyEvent.VK_D},
		{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
		
		{"IDS_TIME_LABEL", "Zeit"},
		{"IDK_TIME_LABEL_KEY", KeyEvent.VK_M},
		{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
		
		{"IDS_TABLE_EX_LABEL", "Tabellenausdruck"},
		{"IDK_TABLE_EX_LABEL_KEY", KeyEvent.VK_E},
		{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
		
		{"IDS_TITLE", "Titel:"},
		{"IDK_TITLE_KEY", KeyEvent.VK_T},
		{"IDI_TITLE_IMAGE", "title.png"},
		
		{"IDS_CAPTION", "Titelzeile:"},
		{"IDK_CAPTION_KEY", KeyEvent.VK_C},
		{"IDI_CAPTION_IMAGE", "caption.png"},
		
		{"IDS_CORNER", "Ecke:"},
		{"IDK_CORNER_KEY", KeyEvent.VK_O},
		{"IDI_CORNER_IMAGE", "corner.png"},
		
		{"IDS_DATE_INSERTION", "&[Aktuelles Datum]"},
		{"IDS_TABLE_EX_INSERTION", "&[Tabellenausdruck]"},
		{"IDS_TIME_INSERTION", "&[Aktuelle Uhrzeit]"},
		
		{"IDS_COLUMN_TITLE", "Spaltenmittelwerte und Spaltenanteile"},
		{"IDS_COLUMN_TESTS_TITLE", "Tests"},
		{"IDS_CHI_SQUARE_CHECK", "Tests auf Unabh\u00e4ngigkeit (Chi-Quadrat)"},
		{"IDK_CHI_SQUARE_CHECK_KEY", KeyEvent.VK_T},
		{"IDS_SIG_LEVEL", "Signifikanzniveau"},
		{"IDK_SIG_LEVEL_KEY0", KeyEvent.VK_G},
		{"IDK_SIG_LEVEL_KEY1", KeyEvent.VK_L},
		{"IDS_T_TESTS_CHECK", "Spaltenmittel vergleichen"},
		{"IDK_T_TESTS_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_T_TESTS_ADJUST_CHECK", "p-Werte f\u00fcr Mehrfachvergleiche anpassen"},
		{"IDK_T_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J},
		{"IDS_TESTS_ESTIMATE_CHECK", "Varianz nur anhand der verglichenen Kategorien sch\u00e4tzen (immer der Fall bei Mehrfachantwortvariablen)"},
		{"IDK_TESTS_ESTIMATE_CHECK_KEY", KeyEvent.VK_E},
		{"IDS_Z_TESTS_CHECK", "Spaltenanteile vergleichen"},
		{"IDK_Z_TESTS_CHECK_KEY", KeyEvent.VK_O},
		{"IDS_Z_TESTS_ADJUST_CHECK", "p-Werte f\u00fcr Mehrfachvergleiche anpassen (Bonferroni-Methode)"},
		{"IDK_Z_TESTS_ADJUST_CHECK_KEY", KeyEvent.VK_J},
		{"IDS_COLUMN_ADJUST_BONF", "Bonferroni"},
		{"IDK_COLUMN_ADJUST_BONF_KEY", KeyEvent.VK_B},
		{"IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg"},
		{"IDK_COLUMN_ADJUST_BENJ_KEY", KeyEvent.VK_H},
		{"IDS_USE_SUBTOTALS_CHECK", "Zwischensummen anstelle von Kategorien f\u00fcr Zwischensummen verwenden"},
		{"IDK_USE_SUBTOTALS_CHECK_KEY", KeyEvent.VK_U},
		{"IDS_INCLUDE_MULTI_CHECK", "Mehrfachantwortvariablen in Tests einschlie\u00dfen"},
		{"IDK_INCLUDE_MULTI_CHECK_KEY", KeyEvent.VK_I},
		{"IDS_TEST_INFO", "Chi-Quadrat- und Spaltenanteiletests beziehen sich auf Tabellen, die kategoriale Variablen "
			    + "sowohl in den Zeilen als auch in den Spalten enthalten. \n"
			    + "Der Spaltenmitteltest bezieht sich auf Tabellen, die metrische Variablen in den Zeilen "
			    + "und kategoriale Variablen in den Spalten enthalten. \n"
			    + "Es werden keine Tests f\u00fcr Tabellen durchgef\u00fchrt, in denen die Kategoriebeschriftungen aus der "
			    + "Standardtabellendimension verschoben wurden.\n"
			    + "Gesamtsummen werden aus allen Tests ausgeschlossen. Zwischensummen werden nur verwendet, wenn "
			    + "die Kategorien, auf die sie sich beziehen, ausgeblendet sind oder wenn oben angegeben. \n"
			    + "Berechnete Kategorien sind von Signifikanztests ausgeschlossen."},
		{"IDS_SIG_TITLE", "Signifikante Unterschiede identifizieren"},
		{"IDS_SIG_SEP_TBL_RADIO", "In einer eigenen Tabelle"},
		{"IDK_SIG_SEP_TBL_RADIO_KEY", KeyEvent.VK_S},
		{"IDS_SIG_MAIN_TBL_RADIO", "In der Haupttabelle"},
		{"IDK_SIG_MAIN_TBL_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_SIG_SEP_TBL_CHECK", "Signifikanzwerte anzeigen"},
		{"IDK_SIG_SEP_TBL_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_SIG_USE_APA_CHECK", "Tiefgestellte Zeichen im APA-Stil"},
		{"IDK_SIG_USE_APA_CHECK_KEY", KeyEvent.VK_A},
		{"IDS_SIG_TWO_VALUES_ALERT", "Die beiden Signifikanzwerte d\u00fcrfen nicht identisch sein."},
		
		{"IDS_DATA_CELL_GROUP", "Darstellung der Datenzelle"},
		{"IDS_DATA_COLUMN_GROUP", "Breite der Datenspalten"},
		{"IDS_MISSING_VALUES_GROUP", "Fehlende Werte f\u00fcr metrische Variablen"},
		{"IDS_EMPTY_CELLS", "Leere Zellen:"},
		{"IDS_ZERO_RADIO", "Null"},
		{"IDK_ZERO_RADIO_KEY", KeyEvent.VK_Z},
		{"IDS_BLANK_RADIO", "Leer"},
		{"IDK_BLANK_RADIO_KEY", KeyEvent.VK_B},
		{"IDS_TEXT_RADIO", "Text"},
		{"IDK_TEXT_RADIO_KEY", KeyEvent.VK_T},
		{"IDS_TABLELOOK_RADIO", "Einstellungen f\u00fcr Tabellenvorlage"},
		{"IDK_TABLELOOK_RADIO_KEY", KeyEvent.VK_L},
		{"IDS_CUSTOM_RADIO", "Benutzerdefiniert"},
		{"IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_C},
		
		{"IDS_MIN_LABEL", "Minimum:"},
		{"IDK_MIN_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_MAX_LABEL", "Maximum:"},
		{"IDK_MAX_LABEL_KEY", KeyEvent.VK_X},
		{"IDS_UNITS_LABEL", "Einheiten:"},
		{"IDK_UNITS_LABEL_KEY", KeyEvent.VK_U},
		
		{"IDS_POINTS", "Punkt"},
		{"IDS_INCHES", "Zoll"},
		{"IDS_CENTIMETERS", "Zentimeter"},
		
		{"IDS_VAR_BY_VAR_RADIO", "Optimale Nutzung der verf\u00fcgbaren Daten (variablenweiser Ausschluss)"},
		{"IDK_VAR_BY_VAR_RADIO_KEY", KeyEvent.VK_M},
		{"IDS_LISTWISE_RADIO", "Einheitliche Fallbasis f\u00fcr alle metrischen Variablen (listenweiser Ausschluss)"},
		{"IDK_LISTWISE_RADIO_KEY", KeyEvent.VK_O},
		
		{"IDS_EFFECTIVE_BASE_GROUP", "Effektive Basis"},
		{"IDS_USE_EFF_VAR_CHECK", "Gewichtungsvariable f\u00fcr effektive Basis verwenden"},
		{"IDK_USE_EFF_VAR_CHECK_KEY", KeyEvent.VK_U},
		{"IDS_USE_EFF_SRCVAR_LABEL", "Variablen"},
		{"IDK_USE_EFF_SRCVAR_LABEL_KEY", KeyEvent.VK_V},
		{"IDS_USE_EFF_TARGETVAR_LABEL", "Gewichtungsvariable"},
		{"IDK_USE_EFF_TARGETVAR_LABEL_KEY", KeyEvent.VK_W},
		{"IDS_STATS_NOT_COMP", "Statistiken, die nicht berechnet werden k\u00f6nnen:"},
		{"IDK_STATS_NOT_COMP_KEY", KeyEvent.VK_S},
		{"IDS_COUNT_DUP_CHECK", "Doppeltantworten f\u00fcr Sets aus kategorialen Variablen z\u00e4hlen"},
		{"IDK_COUNT_DUP_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_HIDE_SMALL", "Kleine Werte f\u00fcr H\u00e4ufigkeiten ausblenden"},
		{"IDK_HIDE_SMALL_KEY", KeyEvent.VK_H},
		{"IDS_LESS_THAN", "Kleiner als"},
		{"ERR_MIN_MAX_VALID", "Das Minimum darf nicht gr\u00f6\u00dfer als das Maximum sein."},
		{"ERR_MIN_TOO_LOW", "Das Minimum darf nicht kleiner als %1$s %2$s sein."},
		{"ERR_MAX_TOO_HIGH", "Der Maximalwert darf nicht gr\u00f6\u00dfer als %1$s %2$s sein."},
		{"ERR_MIN_EMPTY", "Das Feld 'Minimum' ist leer. Geben Sie eine Zahl ein"},
		{"ERR_MAX_EMPTY", "Geben Sie eine Zahl ein"},
		{"ERR_LESS_THAN_EMPTY", "Geben Sie eine positive ganze Zahl ein"},
		{"ERR_WEIGHT_VAR_EMPTY", "W\u00e4hlen Sie eine Gewichtungsvariable aus oder nehmen Sie die Auswahl von 'Gewichtungsvariable f\u00fcr effektive Basis verwenden' zur\u00fcck."},
		{"IDS_TABLE_STYLE_BUTTON_CTABLES", "Tabellenstil..."},
		{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", KeyEvent.VK_Y},
		{"IDS_SUMMARY_STAT_TITLE", "Auswertungsstatistik: "},
		{"IDS_SELECTED_VAR_LABEL", "Ausgew\u00e4hlte Variable: {0}"},
		{"IDS_MULTIPLE_VARS", "(mehrere Variablen)"},
		{"IDS_STAT_LIST", "Statistik:"},
		{"IDK_STAT_LIST_KEY", KeyEvent.VK_T},
		{"IDK_STAT_LIST_TOTAL_KEY", KeyEvent.VK_I},
		{"IDS_DISPLAY", "Anzeigen:"},
		{"IDK_DISPLAY_KEY", KeyEvent.VK_D},
		{"IDK_DISPLAY_TOTAL_KEY", KeyEvent.VK_Y},
		{"IDS_STAT_NAME", "Statistiken"},
		{"IDS_STAT_LABEL", "Beschriftung"},
		{"IDS_STAT_FORMAT", "Format"},
		{"IDS_STAT_DECIMALS", "Dezimalstellen"},
		{"IDS_TOTAL_CHECK", "Angepasste Auswertungsstatistik f\u00fcr Gesamtsummen und Zwischensummen"},
		{"IDK_TOTAL_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_APPLY_SELECTION", "Der Auswahl zuweisen"},
		{"IDK_APPLY_SELECTION_KEY", KeyEvent.VK_S},
		{"IDS_APPLY_ALL", "Allen zuweisen"},
		{"IDK_APPLY_ALL_KEY", KeyEvent.VK_A},
		{"IDS_CLOSE", "Schlie\u00dfen"},
		{"IDS_CONFI_INTERVALS_GROUP", "Konfidenzintervalle"},
		{"IDS_CONFI_INTERVALS_LEVEL", "Stufe (%):"},
		{"IDK_CONFI_INTERVALS_LEVEL_KEY", KeyEvent.VK_V},
		{"IDS_NOT_APPLY_ALERT_MSG", "\u00c4nderungen an Auswertungsstatistik wurden nicht angewendet. "
				+ "Klicken Sie auf 'Abbrechen', um \u00c4nderungen anzuwenden, und klicken Sie dann auf 'Der Auswahl zuweisen' oder auf 'Allen zuweisen'."},
		
		{"IDS_CATSTOTALS_TITLE", "Kategorien und Gesamtsummen"},
		{"IDS_CATSTOTALS_MULCAT_SET", "(Set von kategorialen Variablen)"},
		{"IDS_CATSTOTALS_MULDICH_SET", "(Set von dichotomen Variablen)"},
		{"IDS_CATSTOTALS_MULTIVAR", "Es werden die Einstellungen f\u00fcr die erste ausgew\u00e4hlte Variable angezeigt ({0})"},
		{"IDS_CATSTOTALS_DISPLAY", "Anzeige"},
		{"IDS_CATSTOTALS_VALUES", "Wert(e)"},
		{"IDS_CATSTOTALS_VALUE_LABEL", "Werte"},
		{"IDK_CATSTOTALS_VALUE_LABEL_KEY", KeyEvent.VK_U},
		{"IDS_CATSTOTALS_COL_LABEL", "Beschriftung"},
		{"IDS_DEFINE_SUBTOTAL_TITLE", "Zwischensumme definieren"},
		{"IDS_CATSTOTALS_SUBTOTAL", "Neue Zwischensumme"},
		{"IDS_CATSTOTALS_SUBTOTAL_CC", "Zwischensummen und berechnete Kategorien"},
		{"IDS_CATSTOTALS_LABEL", "Beschriftung:"},
		{"IDK_CATSTOTALS_LABEL_KEY", KeyEvent.VK_L},
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_CATSTOTALS_HIDECAT_CHECK", "Kategorien verbergen"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", KeyEvent.VK_C},
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "Zwischensummenkategorien aus Tabelle ausblenden"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", KeyEvent.VK_H},
		{"IDS_CATSTOTALS_INSERT", "Einf\u00fcgen"},
		{"IDK_CATSTOTALS_INSERT_KEY", KeyEvent.VK_I},
		{"IDS_CATSTOTALS_ADDSUBTOTAL", "Zwischensumme hinzuf\u00fcgen..."},
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", KeyEvent.VK_S},
		{"IDS_CATSTOTALS_ADDCATEGORY", "Kategorie hinzuf\u00fcgen..."},
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY", KeyEvent.VK_C},
		{"IDS_CATSTOTALS_EDIT", "Bearbeiten..."},
		{"IDK_CATSTOTALS_EDIT_KEY", KeyEvent.VK_I},
		{"IDS_CATSTOTALS_CATOMIT", "Aus allen Zwischensummen ausgelassene Kategorien: {0}"},
		{"IDS_CATSTOTALS_DELETE", "Zwischensumme l\u00f6schen"},
		{"IDK_CATSTOTALS_DELETE_KEY", KeyEvent.VK_D},
		{"IDS_CATSTOTALS_DELETE1", "L\u00f6schen"},
		{"IDK_CATSTOTALS_DELETE1_KEY", KeyEvent.VK_D},
		{"IDS_CATSTOTALS_SORT", "Kategorien sortieren"},
		{"IDS_CATSTOTALS_BY", "Schritt:"},
		{"IDK_CATSTOTALS_BY_KEY", KeyEvent.VK_B},
		{"IDS_CATSTOTALS_BY_VALUE", "Wert"},
		{"IDS_CATSTOTALS_BY_LABEL", "Beschriftung"},
		{"IDS_CATSTOTALS_BY_COUNT", "Anzahl"},
		{"IDS_CATSTOTALS_BY_SET", "<Setreihenfolge>"},
		{"IDS_CATSTOTALS_ORDER", "Reihenfolge:"},
		{"IDK_CATSTOTALS_ORDER_KEY", KeyEvent.VK_O},
		{"IDS_CATSTOTALS_ASCENDING", "Aufsteigend"},
		{"IDS_CATSTOTALS_DESCENDING", "Absteigend"},
		{"IDS_CATSTOTALS_BY_COUNT_INFO", "M\u00f6glicherweise werden die Kategorien im Raster nicht in derselben Reihenfolge wie in der Tabelle angezeigt."},
		{"IDS_CATSTOTALS_SHOW", "Einblenden"},
		{"IDS_CATSTOTALS_TOTAL", "Gesamt"},
		{"IDK_CATSTOTALS_TOTAL_KEY", KeyEvent.VK_T},
		{"IDS_CATSTOTALS_MISS", "Fehlende Werte"},
		{"IDK_CATSTOTALS_MISS_KEY", KeyEvent.VK_M},
		{"IDS_CATSTOTALS_EMPTY", "Leere Kategorien"},
		{"IDK_CATSTOTALS_EMPTY_KEY", KeyEvent.VK_P},
		{"IDS_CATSTOTALS_OTHER", "Andere beim Durchsuchen der Daten gefundene Werte."},
		{"IDK_CATSTOTALS_OTHER_KEY", KeyEvent.VK_F},
		{"IDS_CATSTOTALS_EXCLUDE", "Ausschlie\u00dfen:"},
		{"IDK_CATSTOTALS_EXCLUDE_KEY", KeyEvent.VK_X},
		{"IDS_CATSTOTALS_APPEAR", "Gesamtsummen und Zwischensummen erscheinen"},
		{"IDS_CATSTOTALS_ABOVE", "Oberhalb der Kategorien, f\u00fcr die sie gelten"},
		{"IDK_CATSTOTALS_ABOVE_KEY", KeyEvent.VK_V},
		{"IDS_CATSTOTALS_BELOW", "Unterhalb der Kategorien, f\u00fcr die sie gelten"},
		{"IDK_CATSTOTALS_BELOW_KEY", KeyEvent.VK_W},
		{"IDS_CATSTOTALS_HIDECAT", "(Keine)"},
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
		{"IDS_CATSTOTALS_APPLY", "Anwenden"},
		{"IDK_CATSTOTALS_APPLY_KEY", KeyEvent.VK_A},
		{"ERR_CATSTOTALS_DELETE_MSG", "{0} Items l\u00f6schen?"},
		{"ERR_EMPTY_SUBTOTALS", "Das Raster enth\u00e4lt mindestens eine leere Zwischensumme."},
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "Berechnete Kategorie kann nicht erstellt werden, wenn das Raster ein oder mehrere Zwischensummen enth\u00e4lt."},
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "F\u00fcr jede Zwischensumme/jede Kategorie muss eine Beschriftung definiert sein."},
		{"ERR_VALUES_SCANNED_MSG", "Wenn beim Durchsuchen der Daten andere Werte gefunden werden, werden diese in "
				+ "der Tabelle nicht ber\u00fccksichtigt."},
		{"ERR_EXCLUDE_AFFECT_MSG", "{0} berechnete Kategorien werden ung\u00fcltig. Jetzt verwerfen?"},
		{"IDS_DEFINE_COMPCAT_TITLE", "Berechnete Kategorie definieren"},
		{"IDS_EXPRESS_TAB_TITLE", "Ausdruck"},
		{"IDS_FORMATS_TAB_TITLE", "Anzeigeformate"},
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Beschriftung f\u00fcr berechnete Kategorie:"},
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", KeyEvent.VK_L},
		{"IDS_EXPRESS_TAB_CAT_LABEL", "Kategorien:"},
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "Gesamt- und Zwischensummen:"},
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", KeyEvent.VK_T},
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Ausdruck f\u00fcr berechnete Kategorie:"},
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_EXPRESS_TAB_OPERATOR", "Operatoren"},
		{"IDS_EXPRESS_TAB_HIDE_CAT", "Im Ausdruck verwendete Kategorien aus Tabelle ausblenden"},
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", KeyEvent.VK_H},
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
		{"ERR_EXPRESS_TAB_MSG", "Der Ausdruck ist ung\u00fcltig."},
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "Der Ausdruck enth\u00e4lt wenigstens eine ausgeschlossene Kategorie."},
		{"ERR_EXPRESS_TAB_NOTQuoted", "Der Kategoriewert der Zeichenfolgevariable muss in Anf\u00fchrungszeichen gesetzt werden."},
		{"IDS_FORMAT_TAB_FORMAT_LABEL", "Anzeigeformate:"},
		{"IDS_RESET_QUERY_TITLE", "Benutzerdefinierte Tabellen zur\u00fccksetzen"},
		{"IDS_ALL_TABS", "Alle Registerkarten"},
		{"IDK_ALL_TABS_KEY", KeyEvent.VK_A},
		{"IDS_CURRENT_TAB", "Aktuelle Registerkarte"},
		{"IDK_CURRENT_TAB_KEY", KeyEvent.VK_C},
		{"IDS_RESET_QUERY_TEXT", "Sollen alle Registerkarten in diesem Fenster oder nur die aktuelle Registerkarte zur\u00fcckgesetzt werden?"},
		{"IDS_CANCEL", "Abbrechen"}
		
	};
	/**
	 * Package-style folder ending in a slash, so appending a value from an IDI_ row gives a full
	 * resource path. For example, joining it with the value of IDI_TITLE_IMAGE yields
	 * com/qualara/java_client/ui/dialogs/ctables/res/images/title.png. The folder holds no locale
	 * part, so every language bundle that returns this same constant shares one set of images.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

    /**
     * Static, so a caller can get the image folder without loading the bundle. Because the
     * returned string already ends in a slash, the caller appends a file name directly rather than
     * adding a separator.
     */
    public static String getImageFolder() {
		// Two worked examples of filling placeholders in the table above. String.format applied to
		// ERR_MIN_TOO_LOW with the arguments "1" and "Zoll" gives "Das Minimum darf nicht kleiner
		// als 1 Zoll sein.". MessageFormat.format applied to IDS_SELECTED_VAR_LABEL with the
		// argument "alter" gives "Ausgewählte Variable: alter". If an apostrophe is added to a {0}
		// row, it must be doubled, because MessageFormat treats a single quote as an escape and
		// would drop the quote and keep the placeholder text unreplaced.
		return IMAGES_DIR;
	}
    
    /**
	 * Returns the name specifying the class that represents the default 
	 * version of this resource bundle.
	 * 
	 * @return The name of the default resource bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// Uses the class literal rather than a typed string, so the returned fully qualified name,
		// ending in .CTablesResBundle, follows the base class if it is renamed or moved.
		// ResourceBundle.getBundle with that name and a German locale looks for the same name plus
		// _de, which is this class, and falls back to the base class for any key absent here.
		return CTablesResBundle.class.getName();
	}

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so any caller that changed a
		// row would change it for every later reader of this class. The array is expected to be
		// read once, when ListResourceBundle fills its key map on the first lookup. If a key were
		// listed twice, the row placed later in the array would overwrite the earlier one in that
		// map.
		return contents;
	}

}
