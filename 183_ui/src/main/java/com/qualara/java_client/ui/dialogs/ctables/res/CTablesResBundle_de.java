/*
 * Supplies the German labels, mnemonic key codes, image file names and message patterns of the
 * custom tables dialogs as a ListResourceBundle. The Java resource bundle mechanism reads the key
 * and value pairs through getContents, and callers then fetch entries by key. Two static helpers
 * give callers the folder that IDI_ file names are joined to and the fully qualified name of this
 * class for loading the bundle. All data lives in static fields set during class initialisation,
 * so every instance serves the same table.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

//German translation
public class CTablesResBundle_de extends ListResourceBundle {
    
	/**
	 * Image entries (keys starting with IDI_) hold bare file names, so a caller joins them to this
	 * path, e.g. "normal_view_enabled.png" becomes
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/normal_view_enabled.png". The path has
	 * no leading slash and ends with one, so it suits class loader resource lookups and plain
	 * concatenation.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * Static, so a caller can build an image path without loading the bundle first. The caller
	 * joins the folder to the value of an IDI_ entry, e.g. getImageFolder() plus "title.png" gives
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". Only the file names come
	 * from the table; the folder is one constant.
	 */
	static public String getImageFolder(){
		return IMAGES_DIR;
	}
	
    /**
     * Returns this class's own fully qualified name, including the _de suffix. Passed to
     * ResourceBundle.getBundle, that name becomes the base name, so the lookup tries a name with a
     * further locale suffix, such as "CTablesResBundle_de_fr" for a French locale. It then falls
     * back to this class itself when no such class exists. The German bundle is therefore chosen
     * by the name a caller passes, not by the default locale.
     */
    static public String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle_de";
    }    
    
    
    /**
     * Each row is a key and value pair whose key prefix tells the value's type. IDS_ and ERR_
     * values are Strings, and IDI_ values are file names relative to IMAGES_DIR. IDK_ values are
     * int KeyEvent codes boxed to Integer, so they must be read with getObject, because getString
     * throws ClassCastException on them. Texts with {0} are MessageFormat patterns, e.g. "age"
     * gives "Ausgewählte Variable: age". ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH use String.format
     * slots instead, so "10" and "Punkt" fill %1$s and %2$s. IDS_LARGE_TABLE_MSG starts with
     * <HTML>, so Swing renders its <BR> breaks.
     */
    private static final Object[][] contents = {
	
        //
        // Labels and tool tips of main table editor components
        //
        {"IDS_ROWS", "Zeilen"},
        {"IDK_ROWS_KEY", java.awt.event.KeyEvent.VK_Z},
        {"IDS_COLUMNS", "Spalten"},
        {"IDK_COLUMNS_KEY", java.awt.event.KeyEvent.VK_P},
        {"IDS_LAYERS_HEADER", "Schichten"},
        {"IDK_LAYERS_HEADER_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDS_CATEGORICAL", "Kategorial"},
        {"IDS_SCALE", "Metrisch"},
        
        //dialog displayed when the user tries to create a large table 
        {"IDS_LARGE_TABLE_TITLE", "Gro\u00dfe Tabelle"},
        {"IDS_LARGE_TABLE_MSG", "<HTML>Hierbei wird in der Normalansicht eine sehr gro\u00dfe Tabelle erzeugt. Die Kompaktansicht wird empfohlen.<BR><BR>M\u00f6chten Sie jetzt zur Kompaktansicht wechseln?</HTML>"},
        {"IDS_DONT_SHOW_AGAIN", "Dieses Dialogfeld nicht mehr anzeigen"},
        {"IDK_DONT_SHOW_AGAIN_KEY", java.awt.event.KeyEvent.VK_D},
        {"IDS_YES", "Ja"},
        {"IDK_YES_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDS_NO", "Nein"},
        {"IDK_NO_KEY", java.awt.event.KeyEvent.VK_N},
        
        {"IDS_DESCRIPTION", "Um optimal mit diesem Dialogfeld arbeiten zu k\u00f6nnen, sollten f\u00fcr alle kategorialen Variablen Wertelabels und die richtigen Messniveaus festgelegt sein"},
        {"IDS_DEFINE_DESCRIPTION", "\n\nDies k\u00f6nnen Sie mit \"Variableneigenschaften definieren\" erledigen."},
        {"IDS_DONT_SHOW_DIALOG", "Dieses Dialogfeld nicht mehr anzeigen"},

        
        //
        // 'Custom Tables' dialog
        //
        {"IDS_CTABLES_WINDOW_TITLE", "Benutzerdefinierte Tabellen"},
        {"IDS_ASSIGN_VARS_TAB_TITLE", "Tabelle"},
        {"IDS_TITLES_TAB_TITLE", "Titel"},
        {"IDS_TEST_STATS_TAB_TITLE", "Teststatistiken"},
        {"IDS_OPTIONS_TAB_TITLE", "Optionen"},
        {"IDS_VAR_LABEL", "Variablen:"},
        {"IDK_VAR_LABEL_KEY", java.awt.event.KeyEvent.VK_V},
        {"IDS_CATEGORIES_LABEL", "Kategorien:"},
        {"IDS_DEFINE_GROUP","Definieren"},
        {"IDS_SUM_STATS_GROUP","Auswertungsstatistik"},
        
        //
        // Table view buttons (normal, compact, layers)
        //
        {"IDS_NORMAL", "Normal"},
        {"IDK_NORMAL_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
        {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
        {"IDS_COMPACT", "Kompakt"},
        {"IDK_COMPACT_KEY", java.awt.event.KeyEvent.VK_M},
        {"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
        {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
        {"IDS_LAYERS", "Schichten"},
        {"IDK_LAYERS_KEY", java.awt.event.KeyEvent.VK_S},
        {"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
        {"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
        {"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},

        //
        // Buttons, labels and tooltip texts of fly-out area buttons, 
        // and the labels displayed in the first column of the fly-out area  
        //
        {"IDS_SUMM_DLG_LABEL", "Auswertungsstatistik..."},
        {"IDK_SUMM_DLG_LABEL_KEY", java.awt.event.KeyEvent.VK_U},
        {"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
        {"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
        {"IDS_CATS_DLG_LABEL", "Kategorien und Gesamtsummen..."},
        {"IDK_CATS_DLG_LABEL_KEY", java.awt.event.KeyEvent.VK_K},
        {"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
        {"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
        
        {"IDS_STAT_POS_LABEL", "Position:"},
        {"IDK_STAT_POS_LABEL_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_STAT_SRC_LABEL", "Quelle:"},
        {"IDK_STAT_SRC_LABEL_KEY", java.awt.event.KeyEvent.VK_Q},
        {"IDS_HIDE", "Ausblenden"},
        {"IDS_HIDE_TIP", "Statistikbeschriftungen ausblednen"},
        {"IDK_HIDE_KEY", java.awt.event.KeyEvent.VK_A},
        
        {"IDS_CAT_POS_LABEL", "Kategorieposition:"},
        {"IDS_CAT_POS_DEFAULT", "Standard"},
        {"IDS_CAT_POS_ROW", "Zeilenlabels in Spalten"},
        {"IDS_CAT_POS_COL", "Spaltenlabels in Zeilen"},
        {"IDK_CAT_POS_LABEL_KEY", java.awt.event.KeyEvent.VK_E},
        
        {"IDS_LAYER_GROUP", "Schichtausgabe"},
        {"IDS_LAYER_EACH", "Jede Kategorie als Schicht zeigen"},
        {"IDK_LAYER_EACH_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDS_LAYER_COMB", "Jede Kombination von Kategorien als Schicht zeigen"},
        {"IDK_LAYER_COMB_KEY", java.awt.event.KeyEvent.VK_N},
        
        {"IDS_ROW_VARIABLES", "Zeilenvariablen"},
        {"IDS_COLUMN_VARIABLES", "Spaltenvariablen"},
        {"IDS_LAYER_VARIABLES", "Schichtvariablen"},

        //
        // 'Titles dialog' components
        //
        {"IDS_DATE_LABEL", "Datum"},
        {"IDK_DATE_LABEL_KEY", java.awt.event.KeyEvent.VK_D},
        {"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
        {"IDS_TIME_LABEL", "Uhrzeit"},
        {"IDK_TIME_LABEL_KEY", java.awt.event.KeyEvent.VK_M},
        {"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
        {"IDS_TABLE_EX_LABEL", "Tabellenausdruck"},
        {"IDK_TABLE_EX_LABEL_KEY", java.awt.event.KeyEvent.VK_B},
        {"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
        {"IDS_TITLE", "Titel:"},
        {"IDK_TITLE_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDI_TITLE_IMAGE", "title.png"},
        {"IDS_CAPTION", "Erkl\u00e4rung:"},
        {"IDK_CAPTION_KEY", java.awt.event.KeyEvent.VK_E},
        {"IDI_CAPTION_IMAGE", "caption.png"},
        {"IDS_CORNER", "Ecke:"},
        {"IDK_CORNER_KEY", java.awt.event.KeyEvent.VK_C},
        {"IDI_CORNER_IMAGE", "corner.png"},
       
        {"IDS_DATE_INSERTION", "&[Aktuelles Datum]"},
        {"IDS_TABLE_EX_INSERTION", "&[Tabellenausdruck]"},
        {"IDS_TIME_INSERTION", "&[Aktuelle Uhrzeit]"},
        

        //
        // 'Tests Statistics' dialog components
        //
        {"IDS_CHI_SQUARE_CHECK", "Tests auf Unabh\u00e4ngigkeit (Chi-Quadrat)"},
        {"IDK_CHI_SQUARE_CHECK_KEY", java.awt.event.KeyEvent.VK_T},
        {"IDS_ALPHA", "Alpha:"},
        {"IDK_CHI_SQUARE_ALPHA_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDK_T_TESTS_ALPHA_KEY", java.awt.event.KeyEvent.VK_L},
        {"IDK_Z_TESTS_ALPHA_KEY", java.awt.event.KeyEvent.VK_H},        
        
        {"IDS_T_TESTS_CHECK", "Spaltenmittel vergleichen (T-Tests)"},
        {"IDK_T_TESTS_CHECK_KEY", java.awt.event.KeyEvent.VK_M},
        {"IDS_T_TESTS_ADJUST_CHECK", "p-Werte f\u00fcr Mehrfachvergleiche anpassen (Bonferroni-Methode)"},
        {"IDK_T_TESTS_ADJUST_CHECK_KEY", java.awt.event.KeyEvent.VK_D},
        
        {"IDS_TESTS_ESTIMATE_CHECK", "Varianz nur anhand der verglichenen Kategorien sch\u00e4tzen (immer der Fall bei Mehrfachantwort-Variablen)"},
        {"IDK_TESTS_ESTIMATE_CHECK_KEY", java.awt.event.KeyEvent.VK_V},
        
        {"IDS_Z_TESTS_CHECK", "Spaltenanteile vergleichen (Z-Tests)"},
        {"IDK_Z_TESTS_CHECK_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_Z_TESTS_ADJUST_CHECK", "p-Werte f\u00fcr Mehrfachvergleiche anpassen (Bonferroni-Methode)"},
        {"IDK_Z_TESTS_ADJUST_CHECK_KEY", java.awt.event.KeyEvent.VK_J},
        
        {"IDS_USE_SUBTOTALS_CHECK", "Zwischenergebnisse anstelle von Kategorien f\u00fcr Zwischenergebnisse verwenden"},
        {"IDK_USE_SUBTOTALS_CHECK_KEY", java.awt.event.KeyEvent.VK_Z},        
        {"IDS_INCLUDE_MULTI_CHECK", "Mehrfachantwort-Variablen in Tests einschlie\u00dfen"},
        {"IDK_INCLUDE_MULTI_CHECK_KEY", java.awt.event.KeyEvent.VK_I},        
        
        {"IDS_TEST_INFO" , "- Chi-Quadrat- und Spaltenanteiletests beziehen sich auf Tabellen, die kategoriale Variablen sowohl in den Zeilen als auch in den Spalten enthalten.\n" +
                            "- Der Spaltenmitteltest bezieht sich auf Tabellen, die metrische Variablenin den Zeilen und kategoriale Variablen in den Spalten enthalten.\n" +
                            "- Es werden keine Tests f\u00fcr Tabellen durchgef\u00fchrt, in denen die Kategoriebeschriftungen aus der Standard-Tabellendimension verschoben wurden.\n" + 
                            "- Gesamtsummen werden aus allen Tests ausgeschlossen. Zwischensummen werden nur verwendet, wenn die Kategorien, auf die sie sich beziehen, ausgeblendet sind oder wenn oben angegeben.\n" + 
                            "-Berechnete Kategorien sind von Signifikanztests ausgeschlossen."},
                
        //
        // 'Options' dialog components
        //
        {"IDS_SIG_TITLE", "Signifikante Unterschiede identifizieren"},
        {"IDS_SIG_SEP_TBL_RADIO", "In einer eigenen Tabelle"},
        {"IDK_SIG_SEP_TBL_RADIO_KEY", java.awt.event.KeyEvent.VK_S},  
        {"IDS_SIG_MAIN_TBL_RADIO", "In der Haupttabelle unter Verwendung von tiefgestellten Buchstaben im APA-Stil"},
        {"IDK_SIG_MAIN_TBL_RADIO_KEY", java.awt.event.KeyEvent.VK_M},  
        
        {"IDS_DATA_CELL_GROUP", "Darstellung der Datenzelle"},
        {"IDS_DATA_COLUMN_GROUP", "Breite der Datenspalten"},
        {"IDS_MISSING_VALUES_GROUP", "Fehlende Werte f\u00fcr metrische Variablen"},
        
        {"IDS_EMPTY_CELLS", "Leere Zellen:"},
        {"IDS_ZERO_RADIO", "Null"},
        {"IDK_ZERO_RADIO_KEY", java.awt.event.KeyEvent.VK_U}, 
        {"IDS_BLANK_RADIO", "Leer"},
        {"IDK_BLANK_RADIO_KEY", java.awt.event.KeyEvent.VK_E}, 
        {"IDS_TEXT_RADIO", "Text"},
        {"IDK_TEXT_RADIO_KEY", java.awt.event.KeyEvent.VK_T}, 
        
        {"IDS_TABLELOOK_RADIO", "Einstellungen f\u00fcr Tabellenvorlage"},
        {"IDK_TABLELOOK_RADIO_KEY", java.awt.event.KeyEvent.VK_V},
        {"IDS_CUSTOM_RADIO", "Anpassen"},
        {"IDK_CUSTOM_RADIO_KEY", java.awt.event.KeyEvent.VK_A},
        
        {"IDS_MIN_LABEL", "Minimum:"},
        {"IDK_MIN_LABEL_KEY", java.awt.event.KeyEvent.VK_N},
        {"IDS_MAX_LABEL", "Maximum:"},
        {"IDK_MAX_LABEL_KEY", java.awt.event.KeyEvent.VK_X},
        {"IDS_UNITS_LABEL", "Einheiten:"},
        {"IDK_UNITS_LABEL_KEY", java.awt.event.KeyEvent.VK_E},
        
        {"IDS_POINTS", "Punkt"},
        {"IDS_INCHES", "Zoll"},
        {"IDS_CENTIMETERS", "Zentimeter"},
        
        {"IDS_VAR_BY_VAR_RADIO", "Optimale Nutzung der verf\u00fcgbaren Daten (variablenweiser Ausschluss)"},
        {"IDK_VAR_BY_VAR_RADIO_KEY", java.awt.event.KeyEvent.VK_M}, 
        {"IDS_LISTWISE_RADIO", "Einheitliche Fallbasis f\u00fcr alle metrischen Variablen (listenweiser Ausschluss)"},
        {"IDK_LISTWISE_RADIO_KEY", java.awt.event.KeyEvent.VK_O}, 
        {"IDS_STATS_NOT_COMP", "Statistiken, die nicht berechnet werden k\u00f6nnen:"},
        {"IDK_STATS_NOT_COMP_KEY", java.awt.event.KeyEvent.VK_S}, 
        
        {"IDS_COUNT_DUP_CHECK", "Doppeltantworten f\u00fcr Sets aus kategorialen Variablen z\u00e4hlen"},
        {"IDK_COUNT_DUP_CHECK_KEY", java.awt.event.KeyEvent.VK_D}, 
        
        {"IDS_HIDE_SMALL", "Kleine Werte f\u00fcr H\u00e4ufigkeiten ausblenden"},
        {"IDK_HIDE_SMALL_KEY", java.awt.event.KeyEvent.VK_A}, 
        {"IDS_LESS_THAN", "Kleiner als"},
        
        //
        // Error messages
        //
        {"ERR_MIN_MAX_VALID", "Das Minimum darf nicht gr\u00f6\u00dfer als das Maximum sein."},
        {"ERR_MIN_TOO_LOW", "Das Minimum darf nicht kleiner als  %1$s %2$s sein."},
        {"ERR_MAX_TOO_HIGH", "Der Maximalwert darf nicht gr\u00f6\u00dfer als %1$s %2$s sein."},
        {"ERR_MIN_EMPTY", "Das Feld \"Mindestwert\" ist leer. Geben Sie eine Zahl ein."},
        {"ERR_MAX_EMPTY", "Geben Sie eine Zahl ein"},  
        {"ERR_LESS_THAN_EMPTY","Geben Sie eine positive ganze Zahl ein"},
        
        
        //
        // 'Summary Statistics' dialog components
        //
        {"IDS_SUMMARY_STAT_TITLE", "Auswertungsstatistik: "},
        {"IDS_SELECTED_VAR_LABEL", "Ausgew\u00e4hlte Variable: {0}"},
        {"IDS_MULTIPLE_VARS", "(mehrere Variablen)"},
        {"IDS_STAT_LIST", "Statistik:"},
        {"IDK_STAT_LIST_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDK_STAT_LIST_TOTAL_KEY", java.awt.event.KeyEvent.VK_I},
        {"IDS_DISPLAY", "Anzeigen:"},
        {"IDK_DISPLAY_KEY", java.awt.event.KeyEvent.VK_A},
        {"IDK_DISPLAY_TOTAL_KEY", java.awt.event.KeyEvent.VK_Y},
        {"IDS_STAT_NAME", "Statistiken"},
        {"IDS_STAT_LABEL", "Variablenlabel"},
        {"IDS_STAT_FORMAT", "Format"},
        {"IDS_STAT_DECIMALS", "Dezimalstellen"},
        {"IDS_TOTAL_CHECK", "Angepasste Auswertungsstatistik f\u00fcr Gesamtsummen und Zwischenergebnisse"},
        {"IDK_TOTAL_CHECK_KEY", java.awt.event.KeyEvent.VK_P},  
        {"IDS_APPLY_SELECTION", "Der Auswahl zuweisen"},
        {"IDK_APPLY_SELECTION_KEY", java.awt.event.KeyEvent.VK_S},  
        {"IDS_APPLY_ALL", "Allen zuweisen"},
        {"IDK_APPLY_ALL_KEY", java.awt.event.KeyEvent.VK_Z},           
        {"IDS_CLOSE", "Schlie\u00dfen"},

        //
        // 'Categories and Totals' dialog components
        //
        {"IDS_CATSTOTALS_TITLE", "Kategorien und Gesamtsummen"},
        {"IDS_CATSTOTALS_MULCAT_SET", "(Set aus kategorialen Variablen)"},
        {"IDS_CATSTOTALS_MULDICH_SET", "(Set aus dichotomen Variablen)"},
        {"IDS_CATSTOTALS_MULTIVAR", "Es werden die Einstellungen f\u00fcr die erste ausgew\u00e4hlte Variable angezeigt ({0})"},
        {"IDS_CATSTOTALS_DISPLAY", "Anzeigen"},
        {"IDS_CATSTOTALS_VALUES", "Wert(e)"},
        {"IDS_CATSTOTALS_VALUE_LABEL", "Wertelabels"},
        {"IDK_CATSTOTALS_VALUE_LABEL_KEY", java.awt.event.KeyEvent.VK_U}, 
        {"IDS_CATSTOTALS_COL_LABEL", "Variablenlabel"},
        {"IDS_DEFINE_SUBTOTAL_TITLE", "Zwischenergebnis definieren"},
        {"IDS_CATSTOTALS_SUBTOTAL", "Neues Zwischenergebnis"},
        {"IDS_CATSTOTALS_SUBTOTAL_CC", "Zwischenergebnisse und berechnete Kategorien"},
        {"IDS_CATSTOTALS_LABEL", "Beschriftung:"},
        {"IDK_CATSTOTALS_LABEL_KEY", java.awt.event.KeyEvent.VK_B}, 
        {"IDK_CATSTOTALS_TOTAL_LABEL_KEY", java.awt.event.KeyEvent.VK_E}, 
        {"IDK_CATSTOTALS_LABEL_KEY", java.awt.event.KeyEvent.VK_B}, 
        {"IDS_CATSTOTALS_HIDECAT_CHECK", "Kategorien verbergen"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", java.awt.event.KeyEvent.VK_K}, 
        {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Zwischenergebniskategorien aus Tabelle ausblenden"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", java.awt.event.KeyEvent.VK_A}, 
        {"IDS_CATSTOTALS_INSERT", "Einf\u00fcgen"},
        {"IDK_CATSTOTALS_INSERT_KEY", java.awt.event.KeyEvent.VK_E}, 
        {"IDS_CATSTOTALS_ADDSUBTOTAL", "Zwischenergebnis hinzuf\u00fcgen..."},
        {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", java.awt.event.KeyEvent.VK_Z}, 
        {"IDS_CATSTOTALS_ADDCATEGORY", "Kategorie hinzuf\u00fcgen..."},
        {"IDK_CATSTOTALS_ADDCATEGORY_KEY", java.awt.event.KeyEvent.VK_K}, 
        {"IDS_CATSTOTALS_EDIT", "Bearbeiten..."},
        {"IDK_CATSTOTALS_EDIT_KEY", java.awt.event.KeyEvent.VK_I}, 
        {"IDS_CATSTOTALS_CATOMIT", "Aus allen Zwischenergebnissen ausgelassene Kategorien: {0}"},
        {"IDS_CATSTOTALS_DELETE", "Zwischenergebnis l\u00f6schen"},
        {"IDK_CATSTOTALS_DELETE_KEY", java.awt.event.KeyEvent.VK_C}, 
        {"IDS_CATSTOTALS_DELETE1", "L\u00f6schen"},
        {"IDK_CATSTOTALS_DELETE1_KEY", java.awt.event.KeyEvent.VK_L}, 
        {"IDS_CATSTOTALS_SORT", "Kategorien sortieren"},
        {"IDS_CATSTOTALS_BY", "Nach:"},
        {"IDK_CATSTOTALS_BY_KEY", java.awt.event.KeyEvent.VK_S}, 
        {"IDS_CATSTOTALS_BY_VALUE", "Wert"},
        {"IDS_CATSTOTALS_BY_LABEL", "Variablenlabel"},
        {"IDS_CATSTOTALS_BY_COUNT", "Anzahl"},
        {"IDS_CATSTOTALS_BY_SET", "<Set-Reihenfolge>"},
        {"IDS_CATSTOTALS_ORDER", "Reihenfolge:"},
        {"IDK_CATSTOTALS_ORDER_KEY", java.awt.event.KeyEvent.VK_R}, 
        {"IDS_CATSTOTALS_ASCENDING", "Aufsteigend"},
        {"IDS_CATSTOTALS_DESCENDING", "Absteigend"},
        {"IDS_CATSTOTALS_BY_COUNT_INFO", "M\u00f6glicherweise werden die Kategorien im Gitter nicht in derselben Reihenfolge wie in der Tabelle angezeigt."},
        {"IDS_CATSTOTALS_SHOW", "Auch anzeigen"},
        {"IDS_CATSTOTALS_TOTAL", "Gesamtergebnis"},
        {"IDK_CATSTOTALS_TOTAL_KEY", java.awt.event.KeyEvent.VK_S}, 
        {"IDS_CATSTOTALS_MISS", "Fehlende Werte"},
        {"IDK_CATSTOTALS_MISS_KEY", java.awt.event.KeyEvent.VK_M}, 
        {"IDS_CATSTOTALS_EMPTY", "Leere Kategorien"},
        {"IDK_CATSTOTALS_EMPTY_KEY", java.awt.event.KeyEvent.VK_P}, 
        {"IDS_CATSTOTALS_OTHER", "Andere beim Durchsuchen der Daten gefundene Werte."},
        {"IDK_CATSTOTALS_OTHER_KEY", java.awt.event.KeyEvent.VK_F}, 
        {"IDS_CATSTOTALS_EXCLUDE", "Ausschlie\u00dfen:"},
        {"IDK_CATSTOTALS_EXCLUDE_KEY", java.awt.event.KeyEvent.VK_U}, 
        {"IDS_CATSTOTALS_APPEAR", "Gesamtsummen und Zwischenergebnisse erscheinen"},
        {"IDS_CATSTOTALS_ABOVE", "Oberhalb der Kategorien, f\u00fcr die sie gelten"},
        {"IDK_CATSTOTALS_ABOVE_KEY", java.awt.event.KeyEvent.VK_V}, 
        {"IDS_CATSTOTALS_BELOW", "Unterhalb der Kategorien, f\u00fcr die sie gelten"},
        {"IDK_CATSTOTALS_BELOW_KEY", java.awt.event.KeyEvent.VK_W}, 
        {"IDS_CATSTOTALS_HIDECAT", "(Kein)"},
        {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
        {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
        {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
        {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
        {"IDS_CATSTOTALS_APPLY", "Zuweisen"},
        {"IDK_CATSTOTALS_APPLY_KEY", java.awt.event.KeyEvent.VK_I}, 
        {"ERR_CATSTOTALS_DELETE_MSG", "{0} Items l\u00f6schen?"},
        {"ERR_EMPTY_SUBTOTALS", "Das Gitter enth\u00e4lt mindestens ein leeres Zwischenergebnis."},
        {"ERR_EMPTY_SUBTOTALS_FORCOMP", "Berechnete Kategorie kann nicht erstellt werden, wenn das Gitter ein oder mehrere Zwischenergebnisse enth\u00e4lt."},
        {"ERR_EMPTY_SUBTOTALS_COMPCAT", "F\u00fcr jedes Zwischenergebnis/jede Kategorie muss ein Label definiert sein."},
        {"ERR_VALUES_SCANNED_MSG", "Wenn beim Durchsuchen der Daten andere Werte gefunden werden, werden diese in der Tabelle nicht ber\u00fccksichtigt."},
        {"ERR_EXCLUDE_AFFECT_MSG", "{0} berechnete Kategorien werden ung\u00fcltig. L\u00f6schen OK?"},

        //
        // 'Define Computed Category' dialog components
        //
        {"IDS_DEFINE_COMPCAT_TITLE", "Berechnete Kategorie definieren"},
        {"IDS_EXPRESS_TAB_TITLE", "Ausdruck"},
        {"IDS_FORMATS_TAB_TITLE", "Anzeigeformate"},
        {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Label f\u00fcr berechnete Kategorie:"},
        {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", java.awt.event.KeyEvent.VK_L}, 
        {"IDS_EXPRESS_TAB_CAT_LABEL", "Kategorien:"},
        {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", java.awt.event.KeyEvent.VK_C}, 
        {"IDS_EXPRESS_TAB_TOTALS_LABEL", "Summen und Zwischenergebnisse:"},
        {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", java.awt.event.KeyEvent.VK_G}, 
        {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Ausdruck f\u00fcr berechnete Kategorie:"},
        {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", java.awt.event.KeyEvent.VK_A}, 
        {"IDS_EXPRESS_TAB_OPERATOR", "Operatoren"},
        {"IDS_EXPRESS_TAB_HIDE_CAT", "Im Ausdruck verwendete Kategorien aus Tabelle ausblenden"},
        {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", java.awt.event.KeyEvent.VK_A}, 
        {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
        {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
        {"ERR_EXPRESS_TAB_MSG", "Der Ausdruck ist ung\u00fcltig."},
        {"ERR_EXPRESS_TAB_NOEXCLUDED", "Der Ausdruck enth\u00e4lt wenigstens eine ausgeschlossene Kategorie."},
        {"ERR_EXPRESS_TAB_NOTQuoted", "Der Kategoriewert der String-Variable muss in Anf\u00fchrungszeichen gesetzt werden."},
        {"IDS_FORMAT_TAB_FORMAT_LABEL", "Anzeigeformate:"},
        //
        // Dialog to ask whether all tabs or only the current tab are reset
        //       
         {"IDS_RESET_QUERY_TITLE", "Benutzerdefinierte Tabellen zur\u00fccksetzen"}, 
         {"IDS_ALL_TABS", "Alle Registerkarten"},
         {"IDK_ALL_TABS_KEY", java.awt.event.KeyEvent.VK_A}, 
         {"IDS_CURRENT_TAB", "Aktuelle Registerkarte"},
         {"IDK_CURRENT_TAB_KEY", java.awt.event.KeyEvent.VK_K}, 
         {"IDS_RESET_QUERY_TEXT", "Sollen alle Registerkarten in diesem Fenster oder nur die aktuelle Registerkarte zur\u00fcckgesetzt werden?"},    
         {"IDS_CANCEL", "Abbrechen"}        
              
                
           
    };
    
    /**
     * ListResourceBundle reads this table to answer lookups. The method returns the shared static
     * array itself, so every instance hands out the same pairs. ListResourceBundle needs every key
     * to be a non-null String and every value to be non-null. A row added with a null key or value
     * therefore makes lookups fail with NullPointerException rather than returning null.
     */
    public Object[][] getContents() {
            return contents;
    }
    
   
   
}
