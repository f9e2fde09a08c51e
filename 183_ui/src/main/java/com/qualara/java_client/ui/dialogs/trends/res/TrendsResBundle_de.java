/*
 * Supplies German text, mnemonic key codes and message patterns for a set of time-series dialogs
 * through the standard ResourceBundle mechanism. ResourceBundle.getBundle can select this class
 * through its _de suffix. ListResourceBundle then calls getContents to get the static key/value
 * table and builds its lookup from it, and callers read values by key. Two static helpers need no
 * bundle instance: one returns the image folder path and the other the base bundle name. Nothing
 * changes after class initialization, because the table and both strings are constants.
 */
package com.qualara.java_client.ui.dialogs.trends.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Holds the German-language values of a resource bundle family. With a German locale,
 * ResourceBundle.getBundle tries the base name plus _de and so can reach this class. Extending
 * ListResourceBundle means getContents is the only member that must be written; the superclass
 * handles lookup, key enumeration and fallback to parent bundles. Non-ASCII letters are written as
 * backslash-u escapes, which the compiler turns into the real characters, so the source stays
 * ASCII whatever its file encoding. Some message values are java.util.Formatter patterns: the
 * between-two-values warning takes two integers, so String.format(thatValue, 1, 9999) gives the
 * sentence with 1 and 9999 filled in.
 */
public class TrendsResBundle_de extends ListResourceBundle {
    
    /**
     * Slash-separated and ending in "/", so a file name can be appended directly. For example,
     * getImageFolder() + "a.png" gives "com/qualara/java_client/ui/dialogs/trends/res/images/a.png".
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trends/res/images/";  //$NON-NLS-1$
    
    /**
     * Convenience method to get the relative path of the image for this locale.
     * @return the relative path of the image for this locale.
     */
    static public String getImageFolder() {
        // Returns the IMAGES_DIR constant unchanged, without consulting any instance, locale or
        // class loader, so the value is the same whichever locale selected this bundle. The path
        // has no leading slash. That suits ClassLoader.getResource, which resolves names from the
        // classpath root. Passed to Class.getResource instead, the same string would be read
        // relative to the calling class's package, so callers need the class-loader form or must
        // add a leading slash first.
        return IMAGES_DIR;
    }
    
    /**
     * Convenience method to get the name of the default ResourceBundle.
     * @return the name of the default ResourceBundle.
     */
    static public String getDefaultResourceBundleName() {
        // Returns the dotted base name, without a locale suffix, in the form
        // ResourceBundle.getBundle expects. With a German locale, getBundle tries this name plus
        // _de; with other locales it tries their suffixes before the plain base name. The
        // separators are dots rather than the slashes used by getImageFolder, because bundle base
        // names follow class naming, not resource paths. Being static, it can be called before any
        // bundle is loaded, for example to build the argument of the first getBundle call.
        return "com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle";   //$NON-NLS-1$
    }
    
    /**
     * Each row is a key at index 0 and its value at index 1. Values come in three shapes: String
     * for labels, titles and messages; Integer, auto-boxed from KeyEvent virtual key codes or a
     * plain int, for mnemonics; and one String array for the spectral window combo items, read
     * with getStringArray. The shape follows the entry, not the key prefix, since some keys
     * beginning IDS_ and ending _KEY hold key codes. getString on an Integer entry throws
     * ClassCastException, so those rows need getObject. The define-dates rows that begin with two
     * newlines start new paragraphs after a blank line when appended to the first line's text.
     */
    static private final Object[][] contents = {
        { "IDS_TIME_SERIES_CREATE_MODELS_SYNTAX_TITLE", "Zeitreihenmodellierung" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_WINDOW_TITLE", "Zeitreihenmodellierung" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX", "Aktuelle Periodizit\u00e4t: " }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CURRENT_PERIODICITY_NONE_VALUE", "Keine" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING", "Geben Sie einen positiven Wert ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_LESS_THAN_100_WARNING", "Geben Sie einen positiven Wert kleiner als 100 ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING", "Geben Sie einen Wert zwischen %1$d und %2$d ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING", "Geben Sie einen Wert zwischen 1 und 9999 ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_VARIABLES_LIST_LABEL", "Variable(n):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_ADDITIVE", "Additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_MODEL", "Modelltyp:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_STATISTICS_TAB_TITLE", "Statistik" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_PLOTS_TAB_TITLE", "Diagramme" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_OUTPUT_FILTER_TAB_TITLE", "Ausgabefilter" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SAVE_TAB_TITLE", "Speichern" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_OPTIONS_TAB_TITLE", "Optionen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_1", "Vor Verwendung dieses Dialogfelds sollten Startzeit und Zeitintervall f\u00fcr die Zeitreihe definiert werden. So wird sichergestellt, dass die Ausgabe korrekte Beschriftungen enth\u00e4lt und saisonale Modelle gegebenenfalls abgerufen werden k\u00f6nnen." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_2", "\n\nKlicken Sie auf \"OK\", um ein Zeitreihenmodell mit F\u00e4llen als Zeitperioden ohne Beschriftung zu definieren."}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_3", "\n\nKlicken Sie auf \"Datum definieren\", um Startzeit und Zeitintervall festzulegen."}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_CHECK_BOX", "Diese Nachricht nicht mehr anzeigen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_DEFINE_DATES_SUBDLG_CHECK_BOX_KEY", KeyEvent.VK_N },
        
        // end date chooser
        { "IDS_TIME_SERIES_FORECAST_DATE_LABEL", "Datum:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_FORECAST_DATE_LABEL_KEY", KeyEvent.VK_D },
        
        { "IDS_TIME_SERIES_FORECAST_GROUP_BOX", "Vorhersageperiode" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_ESTIMATION_GROUP_BOX", "Sch\u00e4tzperiode" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_START_LABEL", "Start:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_END_LABEL",  "Ende:" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_ENTER_A_VALUE_MSG", "Geben Sie einen Wert ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // vars tab
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_TAB_TITLE", "Variablen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL", "Variablen:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL_KEY", KeyEvent.VK_V },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_DEPENDENT_VARIABLES_LABEL", "Abh\u00e4ngige Variablen:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_VARS_DEPENDENT_VARIABLES_LABEL_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_INDEPENDENT_VARIABLES_LABEL", "Unabh\u00e4ngige Variablen:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_VARS_INDEPENDENT_VARIABLES_LABEL_KEY", KeyEvent.VK_U },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_LABEL", "Methode:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_VARS_METHOD_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0", "Expert Modeler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1", "Exponentielles Gl\u00e4tten" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2", "ARIMA" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_CRITERIA_BUTTON", "Kriterien..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_VARS_CRITERIA_BUTTON_KEY", KeyEvent.VK_K },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPERT_DESCRIPTION_LABEL", "Alle Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_DESCRIPTION_LABEL", "Einfach nicht saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_DESCRIPTION_LABEL", "ARIMA(0, 0, 0)(0, 0, 0)" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL", "Erster Fall" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL", "Letzter Fall" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION", "Beobachtung %d" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_START_DEFAULT_LABEL", "Erster Fall nach der Sch\u00e4tzperiode" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL", "Letzter Fall im aktiven Dataset" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_TO_ARIMA_WARNING", "Modelle mit exponentiellem Gl\u00e4tten k\u00f6nnen keine unabh\u00e4ngigen Variablen besitzen. Stattdessen wird ARIMA verwendet." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_ONLY_WARNING", "Modelle mit exponentiellem Gl\u00e4tten k\u00f6nnen keine unabh\u00e4ngigen Variablen besitzen. Der Expert Modeler ber\u00fccksichtigt nur ARIMA-Modelle." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // stats tab
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX", "Anpassungsma\u00dfe, Ljung-Box-Statistik und Anzahl von Ausrei\u00dfern nach Modell anzeigen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEASURES_GROUP_BOX", "Anpassungsma\u00dfe" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX", "R-Quadrat f\u00fcr station\u00e4ren Teil" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX_KEY", KeyEvent.VK_T },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX", "R-Quadrat" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX_KEY", KeyEvent.VK_R },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX", "Wurzel der mittleren Fehlerquadratsumme" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX_KEY", KeyEvent.VK_Q },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX", "Mittlerer absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX_KEY", KeyEvent.VK_P }, 
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX", "Mittlerer absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX_KEY", KeyEvent.VK_E },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX", "Maximaler absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX_KEY", KeyEvent.VK_B },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX", "Maximaler absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX_KEY", KeyEvent.VK_X },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX", "Normalisiertes BIC" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX_KEY", KeyEvent.VK_L },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_MODELS_GROUP_BOX", "Statistik f\u00fcr Modellvergleich" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX", "G\u00fcte der Anpassung" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX_KEY", KeyEvent.VK_G },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX", "Residuen-Autokorrelationsfunktion (ACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX", "Part. Residuen-Autokorrelationsfunktion (PACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX_KEY", KeyEvent.VK_U },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_MODELS_GROUP_BOX", "Statistik nach einzelnen Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX", "Parametersch\u00e4tzungen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX_KEY", KeyEvent.VK_M },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX", "Residuen-Autokorrelationsfunktion (ACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX_KEY", KeyEvent.VK_F },
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX", "Part. Residuen-Autokorrelationsfunktion (PACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX_KEY", KeyEvent.VK_K },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX", "Vorhersagen anzeigen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX_KEY", KeyEvent.VK_S },
        
        { "ERR_TIME_SERIES_CREATE_MODELS_STATS_SELECT_FIT_MEASURE_WARNING", "W\u00e4hlen Sie mindestens ein Anpassungsma\u00df aus." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // plots tab
        
        // comparing models
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_GROUP_BOX", "Diagramme zum Vergleichen von Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX", "R-Quadrat f\u00fcr station\u00e4ren Teil" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX_KEY", KeyEvent.VK_T },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX", "R-Quadrat" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX_KEY", KeyEvent.VK_R },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX", "Wurzel der mittleren Fehlerquadratsumme" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX_KEY", KeyEvent.VK_Q },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX", "Mittlerer absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX_KEY", KeyEvent.VK_P },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX", "Mittlerer absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX_KEY", KeyEvent.VK_M },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX", "Maximaler absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX_KEY", KeyEvent.VK_X },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX", "Maximaler absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX_KEY", KeyEvent.VK_B },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX", "Normalisiertes BIC" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX", "Residuen-Autokorrelationsfunktion (ACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX_KEY", KeyEvent.VK_U },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX", "Part. Residuen-Autokorrelationsfunktion (PACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX_KEY", KeyEvent.VK_F },
        
        // plots for individual models
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_GROUP_BOX", "Diagramme nach einzelnen Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_SERIES_CHECK_BOX", "Reihen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_SERIES_CHECK_BOX_KEY", KeyEvent.VK_E },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX", "Residuen-Autokorrelationsfunktion (ACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX", "Part. Residuen-Autokorrelationsfunktion (PACF)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX_KEY", KeyEvent.VK_K },
        
        // displays
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_GROUP_BOX", "Diagrammanzeige" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX", "Beobachtete Werte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX_KEY", KeyEvent.VK_O },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX", "Vorhersagen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX_KEY", KeyEvent.VK_S },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX", "Anpassungswerte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX_KEY", KeyEvent.VK_U },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX", "Konfidenzintervalle f\u00fcr Vorhersagen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX_KEY", KeyEvent.VK_V },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX", "Konfidenzintervalle f\u00fcr Anpassungswerte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX_KEY", KeyEvent.VK_L },
        
        { "ERR_TIME_SERIES_CREATE_MODELS_PLOTS_SERIES_WARNING", "W\u00e4hlen Sie ein oder mehrere Elemente f\u00fcr die Anzeige im Reihendiagramm aus." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // output filter tab
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON", "Alle Modelle in Ausgabe einschlie\u00dfen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON_KEY", KeyEvent.VK_I },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON", "Modelle nach G\u00fcte der Anpassung filtern" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON_KEY", KeyEvent.VK_F },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_DISPLAY_GROUP_BOX", "Anzeige" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX", "Am besten angepasste Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX_KEY", KeyEvent.VK_B },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON", "Feste Anzahl von Modellen" },  //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON_KEY", KeyEvent.VK_S },
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENT_RADIO_BUTTON", "Prozentsatz der Gesamtzahl von Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENT_RADIO_BUTTON_KEY", KeyEvent.VK_O },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_NUMBER_LABEL", "Anzahl:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_NUMBER_LABEL_KEY", KeyEvent.VK_Z },
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENTAGE_LABEL", "Prozent:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENTAGE_LABEL_KEY", KeyEvent.VK_P },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX", "Am schlechtesten angepasste Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX_KEY", KeyEvent.VK_C },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIXED_RADIO_BUTTON", "Feste Anzahl von Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIXED_RADIO_BUTTON_KEY", KeyEvent.VK_D },
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENT_RADIO_BUTTON", "Prozentsatz der Gesamtzahl von Modellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENT_RADIO_BUTTON_KEY", KeyEvent.VK_E },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_NUMBER_LABEL", "Anzahl:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_NUMBER_LABEL_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENTAGE_LABEL", "Prozent:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENTAGE_LABEL_KEY", KeyEvent.VK_T },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_LABEL", "Ma\u00df f\u00fcr Anpassungsg\u00fcte:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_LABEL_KEY", KeyEvent.VK_G },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_0", "R-Quadrat f\u00fcr station\u00e4ren Teil" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_1", "R-Quadrat" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_2", "Wurzel der mittleren Fehlerquadratsumme" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_3", "Mittlerer absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_4", "Mittlerer absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_5", "Maximaler absoluter Fehler in Prozent" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_6", "Maximaler absoluter Fehler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_7", "Normalisiertes BIC" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_OUTPUT_SELECT_MODEL_WARNING", "Sie m\u00fcssen am besten oder am schlechtesten angepasste Modelle oder beides ausw\u00e4hlen." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // save tab
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_GROUP_BOX", "Variablen speichern" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_LABEL", "Variablen:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_LABEL_KEY", KeyEvent.VK_V },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FOR_EACH_LABEL", "F\u00fcr jedes ausgew\u00e4hlte Element wird je abh\u00e4ngiger Variablen eine Variable gespeichert." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_GROUP_BOX", "Modelldatei exportieren" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_FILE_LABEL", "XML-Datei:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_FILE_LABEL_KEY", KeyEvent.VK_D },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON", "Durchsuchen..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON_KEY", KeyEvent.VK_U },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_INFO", "XML-Dateien sind nur mit SPSS-Anwendungen kompatibel." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_FILE_LABEL", "PMML-Datei:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_FILE_LABEL_KEY", KeyEvent.VK_M },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_BUTTON", "Durchsuchen..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_BUTTON_KEY", KeyEvent.VK_R },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_INFO", "PMML-Dateien sind mit PMML-kompatiblen Anwendungen, einschlie\u00dflich SPSS, kompatibel." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_DESC_COL_HEADING", "Beschreibung" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_COL_HEADING", "Speichern" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELLS_SAVE_SAVE_VARIABLES_VAR_PREFIX_COL_HEADING", "Pr\u00e4fix f\u00fcr Variablennamen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_0", "Vorhergesagte Werte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_1", "Untere Konfidenzgrenzen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_2", "Obere Konfidenzgrenzen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_3", "Restrauschen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0", "Vorhersagewert" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1", "LCL" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_2", "UCL" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_3", "ResRauschen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_SAVE_UNIQUE_PREFIX_WARNING", "Pr\u00e4fixe m\u00fcssen eindeutig sein." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_CREATE_MODELS_SAVE_INVALID_PREFIX_WARNING", "Bei dem Pr\u00e4fix muss es sich um einen g\u00fcltigen Variablennamen handeln." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_CREATE_MODELS_SAVE_MISSING_PREFIX_WARNING", "Geben Sie ein Pr\u00e4fix f\u00fcr Variablennamen an." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPEN_FILE_DIALOG_TITLE", "Zeitreihen-Modelldatei \u00f6ffnen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_TITLE", "Zeitreihen-Modelldatei angeben" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_EXTENSION", ".xml" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_FILTER", "Extensible Markup Language (*.xml)" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // options tab
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON", "Erster Fall nach der Sch\u00e4tzperiode bis letzter Fall im aktiven Dataset" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON_KEY", KeyEvent.VK_F },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON", "Erster Fall nach der Sch\u00e4tzperiode bis zum angegebenen Datum" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON_KEY", KeyEvent.VK_S },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_GROUP_BOX", "Benutzerdefiniert fehlende Werte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON", "Als ung\u00fcltig behandeln" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON_KEY", KeyEvent.VK_T },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATE_RADIO_BUTTON", "Als g\u00fcltig behandeln" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATA_RADIO_BUTTON_KEY", KeyEvent.VK_G },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL", "Konfidenzniveau (%):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL_KEY", KeyEvent.VK_K },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_PREFIX_LABEL", "Pr\u00e4fix f\u00fcr Modell-IDs in Ausgabe:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_PREFIX_LABEL_KEY", KeyEvent.VK_P },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL", "In ACF- und PACF-Ausgabe angezeigte maximale Anzahl von Lags:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL_KEY", KeyEvent.VK_X },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_DAY_COL_HEADING", "Tag" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_HOUR_COL_HEADING", "Stunde" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_ENTER_PREFIX_WARNING", "Geben Sie ein Pr\u00e4fix f\u00fcr Modell-IDs ein." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MODEL_ID_PREFIX_DEFAULT_VALUE", "Modell" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_MONTHS_QUARTER_MUST_BE_CONSISTENT_MSG", "Monats- und Quartalswerte m\u00fcssen konsistent sein." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // expert modeler criteria
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_DIALOG_TITLE", "Zeitreihenmodellierung: Kriterien f\u00fcr Expert Modeler" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TAB_TITLE", "Modell" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TYPE_GROUP_BOX", "Modelltyp" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON", "Alle Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON", "Nur Modelle mit exponentiellem Gl\u00e4tten" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON_KEY", KeyEvent.VK_E },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON", "Nur ARIMA-Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON_KEY", KeyEvent.VK_R },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX", "Expert Modeler ber\u00fccksichtigt saisonale Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX_KEY", KeyEvent.VK_X },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENTS_GROUP_BOX", "Ereignisse" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_LABEL", "Unabh\u00e4ngige Variablen:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_LABEL_KEY", KeyEvent.VK_I },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL1_HEADER", "Ereignis" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL2_HEADER", "Typ" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL3_HEADER", "Variable" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENT_VARS_TEXT_LABEL", "Ereignisvariablen sind spezielle unabh\u00e4ngige Variablen zum Modellieren der Auswirkungen externer Ereignisse wie Hochwasser, Streiks oder der Einf\u00fchrung einer neuen Produktlinie." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CHECK_ALL_TEXT_LABEL", "\u00dcberpr\u00fcfen Sie alle Variablen, die als Ereignisvariablen behandelt werden sollen. Bei jeder muss 1 einen Zeitpunkt angeben, an dem ein Ereignis vermutlich Auswirkungen zeigt." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TAB_TITLE", "Ausrei\u00dfer" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX", "Ausrei\u00dfer automatisch erkennen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX_KEY", KeyEvent.VK_N },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_OUTLIERS_GROUP_BOX", "Zu erkennende Typen von Ausrei\u00dfern" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX", "Additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT", "Verschiebung im Niveau" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT_KEY", KeyEvent.VK_B },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX", "Innovativ" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX_KEY", KeyEvent.VK_I },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX", "Transient" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX_KEY", KeyEvent.VK_T },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX", "Saisonal additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX_KEY", KeyEvent.VK_S },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX", "Lokaler Trend" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX_KEY", KeyEvent.VK_O },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX", "Additiver Bereich" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX_KEY", KeyEvent.VK_V },
        
        { "ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_WARNING", "W\u00e4hlen Sie einen oder mehrere Ausrei\u00dfertypen aus." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // exponential smoothing criteria
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DIALOG_TITLE", "Zeitreihenmodellierung: Kriterien f\u00fcr exponentielles Gl\u00e4tten" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_MODEL_TYPE_GROUP_BOX", "Modelltyp" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_LABEL", "Nicht saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON", "Einfach" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON_KEY", KeyEvent.VK_F },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON", "Linearer Trend nach Holt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON_KEY", KeyEvent.VK_H },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON", "Linearer Trend nach Brown" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON_KEY", KeyEvent.VK_B },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON", "Ged\u00e4mpfter Trend" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON_KEY", KeyEvent.VK_D },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_LABEL", "Saisonal:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON", "Einfach saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON_KEY", KeyEvent.VK_C },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON", "Winters additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON", "Winters multiplikativ" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON_KEY", KeyEvent.VK_W },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_TRANSFORM_GROUP_BOX", "Transformation abh\u00e4ngiger Variablen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON", "Keine" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON", "Quadratwurzel" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON_KEY", KeyEvent.VK_Q },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON", "Nat\u00fcrl. Log" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON_KEY", KeyEvent.VK_T },
        
        // arima criteria
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_DIALOG_TITLE", "Zeitreihenmodellierung: ARIMA-Kriterien" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_TAB_TITLE", "Modell" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_ARIMA_GROUP_BOX", "ARIMA-Ordnungen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_LABEL", "Struktur:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_KEY", KeyEvent.VK_S },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_NONSEASONAL_COLUMN_HEADER", "Nicht saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_SEASONAL_COLUMN_HEADER", "Saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_AUTOREGRESSIVE_ROW_HEADER", "Autoregressiv (p)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DIFFERENCE_ROW_HEADER", "Differenz (d)" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_MOVING_AVE_ROW_HEADER", "Gleitender Durchschnitt (q)" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_GROUP_BOX", "Transformation" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON", "Keine" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON", "Quadratwurzel" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON_KEY", KeyEvent.VK_Q },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON", "Nat\u00fcrl. Log" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON_KEY", KeyEvent.VK_T },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX", "Konstante in Modell einschlie\u00dfen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX_KEY", KeyEvent.VK_I },
        
        { "ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_CONSTANT_MOVINGAVE_WARNING", "Das Modell muss eine Konstante enthalten oder positive nicht saisonale oder saisonale autoregressive Ordnungen oder Ordnungen des gleitenden Durchschnitts angeben." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TAB_TITLE", "Transferfunktion" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_INDEPENDENT_VARIABLES_LABEL", "Unabh\u00e4ngige Variablen"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_INDEPENDENT_VARIABLES_LABEL_KEY", KeyEvent.VK_I },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_GROUP_BOX", "Transferfunktionsordnungen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_STRUCTURE_LABEL", "Struktur:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_STRUCTURE_LABEL_KEY", KeyEvent.VK_S },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NONSEASONAL_COLUMN_HEADER", "Nicht saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_SEASONAL_COLUMN_HEADER", "Saisonal" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NUMERATOR_ROW_HEADER", "Z\u00e4hler" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DENOMINATOR_ROW_HEADER", "Nenner" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DIFFERENCE_ROW_HEADER", "Differenz" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DELAY_LABEL", "Verz\u00f6gerung:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DELAY_LABEL_KEY", KeyEvent.VK_Z },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_GROUP_BOX", "Transformation" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NONE_RADIO_BUTTON", "Keine" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NONE_RADIO_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_SQUARE_ROOT_RADIO_BUTTON", "Quadratwurzel" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_SQUARE_ROOT_RADIO_BUTTON_KEY", KeyEvent.VK_Q },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NATURAL_LOG_RADIO_BUTTON", "Nat\u00fcrl. Log" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NATURAL_LOG_RADIO_BUTTON_KEY", KeyEvent.VK_T },
        
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TAB_TITLE", "Ausrei\u00dfer" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON", "Ausrei\u00dfer nicht erkennen oder modellieren" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON_KEY", KeyEvent.VK_N },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON", "Ausrei\u00dfer automatisch erkennen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON_KEY", KeyEvent.VK_E },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_TYPE_GROUP_BOX", "Zu erkennende Typen von Ausrei\u00dfern" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_CHECK_BOX_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX", "Verschiebung im Niveau"  }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX_KEY", KeyEvent.VK_B },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX", "Innovativ" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX_KEY", KeyEvent.VK_I },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX", "Transient" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX_KEY", KeyEvent.VK_T },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX", "Saisonal additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX_KEY", KeyEvent.VK_S },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX", "Lokaler Trend" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX_KEY", KeyEvent.VK_L },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX", "Additiver Bereich" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX_KEY", KeyEvent.VK_V },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON", "Bestimmte Zeitpunkte als Ausrei\u00dfer modellieren" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON_KEY", KeyEvent.VK_M },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL", "Ausrei\u00dferdefinition:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL_KEY", KeyEvent.VK_O },
        { "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TYPE_COLUMN_HEADER", "Typ" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_CREATE_MODELS_ARIMA_OUTLIERS_TABLE_EMPTY_WARNING", "Es muss mindestens ein Ausrei\u00dfer definiert werden." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_CREATE_MODELS_ARIMA_DISCARD_DUPLICATE_ROWS_WARNING", "Doppelte Zeilen verwerfen?" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        // end create models dialog
        
        // begin apply models dialog
        
        { "IDS_TIME_SERIES_APPLY_MODELS_SYNTAX_TITLE", "Zeitreihenmodell zuweisen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_APPLY_MODELS_WINDOW_TITLE", "Zeitreihenmodell zuweisen" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_APPLY_MODELS_DEFINE_DATES_SUBDLG_LINE_1", "Startzeit und Zeitintervall sind f\u00fcr das aktuelle Dataset nicht definiert. Wenn die Modelle mit Periodendaten erstellt wurden, m\u00fcssen Sie eine Startzeit und ein Zeitintervall definieren, damit Modelle den Reihen zugewiesen werden k\u00f6nnen."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // models tab
        
        { "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_TITLE", "Modelle" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL", "Modelldatei:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL_KEY", KeyEvent.VK_M },
        
        { "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_PARAMS_GROUP_BOX", "Modellparameter und Ma\u00dfe f\u00fcr die Anpassungsg\u00fcte" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO", "Laden aus der Modelldatei" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO_KEY", KeyEvent.VK_L },
        
        { "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO", "Erneut aus den Daten sch\u00e4tzen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO_KEY", KeyEvent.VK_N },
        { "ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_EMPTY_FILE_ERROR", "Geben Sie auf der Registerkarte \"Modelle\" eine Datei mit zuzuweisenden Modellen an."}, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_BAD_FILE_ERROR", "Die angegebene Modelldatei ist nicht verf\u00fcgbar: \n%s"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_APPLY_MODELS_SAVE_EXPORT_GROUP_BOX", "Modelldatei mit erneut gesch\u00e4tzten Parametern exportieren" }, //$NON-NLS-1$ //$NON-NLS-2$

        { "ERR_TIME_SERIES_APPLY_MODELS_OPEN_SPLIT_FILE_MSG", "Modelle k\u00f6nnen bei aktivierter Dateiaufteilung nicht zugewiesen werden." + //$NON-NLS-1$ //$NON-NLS-2$
                                                              " Beim Zuweisen von Modellen wird die Einstellung \"Datei aufteilen\" inaktiviert." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_APPLY_MODELS_OKPASTE_SPLIT_FILE_MSG", "Modelle k\u00f6nnen bei aktivierter Dateiaufteilung nicht zugewiesen werden." + //$NON-NLS-1$ //$NON-NLS-2$
                                                                " Soll die Einstellung \"Datei aufteilen\" inaktiviert werden?"}, //$NON-NLS-1$ //$NON-NLS-2$
       
        // seasonal decomposition
        
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_SYNTAX_TITLE", "Saisonale Zerlegung" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_DIALOG_TITLE", "Saisonale Zerlegung" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SERIES_SEASONAL_DECOMP_NOT_PERIODIC_MSG", "Bei saisonaler Zerlegung muss mindestens eine periodische Datumskomponente definiert werden." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "ERR_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARS_MSG", "Mit der Spezifikation werden der Datendatei %1$d Variablen hinzugef\u00fcgt. " + //$NON-NLS-1$ //$NON-NLS-2$
                                                             "Klicken Sie auf \"OK\", um alle %2$d Variablen zu speichern." }, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_VARIABLES", "Variable(n):" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_VARIABLES_KEY", KeyEvent.VK_V },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_DISPLAY_CASEWISE", "Fallweise Auflistung" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_DISPLAY_CASEWISE_KEY", KeyEvent.VK_F },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_MOVING_AVE_WEIGHT", "Gewichtung f\u00fcr gleitenden Durchschnitt" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_ADDITIVE", "Additiv" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_ADDITIVE_KEY", KeyEvent.VK_A },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_MULTIPLICATIVE", "Multiplikativ" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_MULTIPLICATIVE_KEY", KeyEvent.VK_M },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_ALL_POINTS_EQUAL", "Alle Punkte gleich" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_ALL_POINTS_EQUAL_KEY", KeyEvent.VK_E },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_ENDPOINTS_WEIGHTED", "Endpunkte gewichtet mit 0,5" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_ENDPOINTS_WEIGHTED_KEY", KeyEvent.VK_W },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL", "Speichern..." }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL_KEY", KeyEvent.VK_S },
        
        // seasonal decomp save dialog
        
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_SUBDIALOG_TITLE", "Saisonale Zerlegung: Speichern" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARIABLES_GROUP", "Variablen erstellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO", "Zur Datei hinzuf\u00fcgen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO_KEY", KeyEvent.VK_H },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_REPLACE_EXISTING_RADIO", "Vorhandene ersetzen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_REPLACE_EXISTING_RADIO_KEY", KeyEvent.VK_R },
        { "IDS_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO", "Nicht erstellen" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO_KEY", KeyEvent.VK_N },
        
        // Spectral
        
        { "IDS_TIME_SERIES_SPECTRAL_SYNTAX_TITLE", "Spektralanalyse" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SPECTRAL_TITLE", "Spektraldiagramme" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SERIES_SPECTRAL_SOURCE_LIST_LABEL", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SERIES_SPECTRAL_SOURCE_LIST_LABEL_KEY", 35 }, //$NON-NLS-1$
        { "IDK_TIME_SPECTRAL_VARIABLES_LIST_LABEL_KEY", KeyEvent.VK_V }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_SPECTRAL_WIN_GROUP_LABEL", "Spektralfenster" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_SPECTRAL_WIN_GROUP_LABEL_KEY", KeyEvent.VK_K }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_SPAN_TEXT_LABEL", "Spanne:" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_SPAN_TEXT_LABEL_KEY", KeyEvent.VK_S }, //$NON-NLS-1$ 
        { "IDS_TIME_SPECTRAL_CENTER_VARIABLE_CHECK_BOX", "Variablen zentrieren" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_CENTER_VARIABLE_CHECK_BOX_KEY", KeyEvent.VK_Z }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_BIVARIATE_ANALYSIS_CHECK_BOX", "Bivariate Analyse - Erste Variable mit jeder"  }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_BIVARIATE_ANALYSIS_CHECK_BOX_KEY", KeyEvent.VK_B },
        
        
        { "IDS_TIME_SPECTRAL_PLOT_GROUP_LABEL", "Diagramm" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SPECTRAL_PERIODOGRAM_CHECK_BOX", "Periodogramm" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_PERIODOGRAM_CHECK_BOX_KEY", KeyEvent.VK_D }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_SPECTRAL_DENSITY_CHECK_BOX", "Spektraldichte" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_SPECTRAL_DENSITY_CHECK_BOX_KEY", KeyEvent.VK_T }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_SQUARED_COHERENCY_CHECK_BOX", "Quadratische Koh\u00e4renz"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_SQUARED_COHERENCY_CHECK_BOX_KEY", KeyEvent.VK_Q }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_COSPECTRAL_DENSITY_CHECK_BOX", "Ko-Spektraldichte"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_COSPECTRAL_DENSITY_CHECK_BOX_KEY", KeyEvent.VK_L }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_QUADRATURE_SPECTRUM_CHECK_BOX", "Quadraturspektrum"}, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_QUADRATURE_SPECTRUM_CHECK_BOX_KEY", KeyEvent.VK_M }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_PHASE_SPECTRUM_CHECK_BOX", "Phasenspektrum" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_PHASE_SPECTRUM_CHECK_BOX_KEY", KeyEvent.VK_H }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_CROSS_AMPLITUDE_CHECK_BOX", "Kreuzamplitude" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_CROSS_AMPLITUDE_CHECK_BOX_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_GAIN_CHECK_BOX", "Gewinn" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_GAIN_CHECK_BOX_KEY", KeyEvent.VK_G }, //$NON-NLS-1$ 
        { "IDS_TIME_SPECTRAL_BY_FREQUENCY_RADIO", "Nach H\u00e4ufigkeit" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_BY_FREQUENCY_RADIO_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
        { "IDS_TIME_SPECTRAL_BY_PERIOD_RADIO", "Nach Periode" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDK_TIME_SPECTRAL_BY_PERIOD_RADIO_KEY", KeyEvent.VK_I }, //$NON-NLS-1$
        
        { "IDS_TIME_SPECTRAL_WIN_COMBO", "" }, //$NON-NLS-1$ //$NON-NLS-2$
        { "IDS_TIME_SPECTRAL_WIN_COMBO_ITEM", new String[]{"Tukey-Hamming", "Tukey-Hanning", "Parzen", "Bartlett", //$NON-NLS-1$ //$NON-NLS-2$
                                                           "Daniell (Einheit)", "Keine"}}, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        { "ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ODD", "Der Wert f\u00fcr die Zeitspanne muss ungerade sein."}, //$NON-NLS-1$ //$NON-NLS-2$
        
        { "ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ZERO", "Ein Wert in einem Textfeld liegt au\u00dferhalb der Spannweite." } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_MULTIVARIATE_VECTOR_AUTOREGRESSIVE_TITLE", "Vektorautoregressive Modelle" } //$NON-NLS-1$ //$NON-NLS-2$
        
        , { "IDS_TIME_SERIES_MULTIVARIATE_SYNTAX_TITLE", "Vektorautoregressive Modelle" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_TAB_TITLE", "Variablen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_VARIABLES_LABEL", "Variablen:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_VARS_VARIABLES_LABEL_KEY", KeyEvent.VK_V} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_ENDOGENOUS_VARIABLES_LABEL", "Endogene Variablen:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_ENDOGENOUS_VARIABLES_LABEL_KEY", KeyEvent.VK_E} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_EXOGENOUS_VARIABLES_LABEL", "Exogene Variablen:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_EXOGENOUS_VARIABLES_LABEL_KEY", KeyEvent.VK_X} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_METHOD_LABEL", "Methode:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_VARS_METHOD_LABEL_KEY", KeyEvent.VK_M } //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_METHOD_COMBO_ITEM_0", "OLS" } //$NON-NLS-1$ //$NON-NLS-2$
        // multivariate criteria dialog stuff 
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_CRITERIA_BUTTON", "Kriterien..." } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_VARS_CRITERIA_BUTTON_KEY", KeyEvent.VK_C} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_EXPERT_DESCRIPTION_LABEL", "Alle Modelle" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_START_DEFAULT_LABEL", "Erster Fall" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_ESTIMATION_END_DEFAULT_LABEL", "Letzter Fall" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_START_DEFAULT_LABEL", "Erster Fall nach der Sch\u00e4tzperiode" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_FORECAST_END_DEFAULT_LABEL", "Letzter Fall im aktiven Dataset" }
        // lags stuff
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_LAG_SELECTION_PANEL", "Verz\u00f6gerungsauswahl" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_BUTTON", "Verz\u00f6gerungsauswahl automatisch ausw\u00e4hlen mithilfe von:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_AIC_CHECK", "AIC" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_BIC_CHECK", "BIC" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_HQIC_CHECK", "HQIC" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_MINIMUM_LAG", "Mindestverz\u00f6gerung:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_AUTOMATIC_MAXIMUM_LAG", "Maximalverz\u00f6gerung:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_VARS_SPECIFY_BUTTON", "Manuell angeben:" } //$NON-NLS-1$ //$NON-NLS-2$
        // Statistics tab
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FIT_CHECK_BOX", "Anzeige-Anpassungsma\u00dfe" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FIT_CHECK_BOX_KEY", KeyEvent.VK_D } //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_FIT_MEASURES_GROUP_BOX", "Ma\u00dfe und Prognosen anpassen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_DESCRIPTIVE_CHECK_BOX", "Deskriptive Statistiken" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_DESCRIPTIVE_CHECK_BOX_KEY", KeyEvent.VK_D } //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_PARAMETER_CHECK_BOX", "Parametersch\u00e4tzungen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_PARAMETER_CHECK_BOX_KEY", KeyEvent.VK_P } //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_GOODNESS_CHECK_BOX", "Anpassungsg\u00fcte" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_GOODNESS_CHECK_BOX_KEY", KeyEvent.VK_G } //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_CHECK_BOX", "Residuen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_CHECK_BOX_KEY", KeyEvent.VK_R} //$NON-NLS-1$  
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_ACF_CHECK_BOX", "Residuale Autokorrelationsfunktion (ACF)" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_ACF_CHECK_BOX_KEY", KeyEvent.VK_R} //$NON-NLS-1$   
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_CORRELATION_MATRIX_CHECK_BOX", "Korrelationsmatrix der Residuen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_CORRELATION_MATRIX_CHECK_BOX_KEY", KeyEvent.VK_C} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_EIGEN_CHECK_BOX", "Eigenwerte der Residualkorrelationsmatrix" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_EIGEN_CHECK_BOX_KEY", KeyEvent.VK_E} //$NON-NLS-1$      
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX", "Test auf Normalverteilung der Residuen" } //$NON-NLS-1$ //$NON-NLS-2$ 
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX_KEY", KeyEvent.VK_N} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX", "Test auf Normalverteilung der Residuen" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX_KEY", KeyEvent.VK_N} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_AUTOCORRELATION_CHECK_BOX", "Test auf Autokorrelation" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_AUTOCORRELATION_CHECK_BOX_KEY", KeyEvent.VK_A }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_SQUARE_CHECK_BOX", "Mittlerer quadratischer Fehler" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_SQUARE_CHECK_BOX_KEY", KeyEvent.VK_M }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RM_SQUARE_CHECK_BOX", "Quadratwurzel des mittleren quadratischen Fehlers" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_RM_SQUARE_CHECK_BOX_KEY", KeyEvent.VK_R }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ABSOLUTE_CHECK_BOX", "Mittlerer absoluter Fehler" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ABSOLUTE_CHECK_BOX_KEY", KeyEvent.VK_A }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ERROR_CHECK_BOX", "Mittlerer absoluter prozentualer Fehler" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ERROR_CHECK_BOX_KEY", KeyEvent.VK_A }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_R_SQUARE_CHECK_BOX", "R-Quadrat" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_R_SQUARE_CHECK_BOX_KEY", KeyEvent.VK_S }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_ADJUSTED_R_CHECK_BOX", "Korrigiertes R-Quadrat" }     //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_ADJUSTED_R_CHECK_BOX_KEY", KeyEvent.VK_A }
        , { "IDS_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FORECASTS_CHECK_BOX", "Vorhersagen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FORECASTS_CHECK_BOX_KEY", KeyEvent.VK_S } //$NON-NLS-1$
        , { "ERR_TIME_SERIES_MULTIVARIATE_STATS_SELECT_FIT_MEASURE_WARNING", "W\u00e4hlen Sie mindestens ein Anpassungsma\u00df aus." } //$NON-NLS-1$ //$NON-NLS-2$

//Plots tab
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_GROUP_BOX", "Plots"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_TIMESERIES_CHECK_BOX", "Zeitreihen"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_TIMESERIES_CHECK_BOX_KEY", KeyEvent.VK_T} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_ACF_CHECK_BOX", "ACF"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_ACF_CHECK_BOX_KEY", KeyEvent.VK_A} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALCOMB_CHECK_BOX", "Residuum kombiniert"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALCOMB_CHECK_BOX_KEY", KeyEvent.VK_R} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUAL_CHECK_BOX", "Residuum (jede Variable)"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUAL_CHECK_BOX_KEY", KeyEvent.VK_R} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACFCOMB_CHECK_BOX", "Kombinierte residuale ACF"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACFCOMB_CHECK_BOX_KEY", KeyEvent.VK_C} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACF_CHECK_BOX", "Residuale ACF (jede Variable)"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACF_CHECK_BOX_KEY", KeyEvent.VK_A} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FORECAST_CHECK_BOX", "Prognose"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_PLOTS_FORECAST_CHECK_BOX_KEY", KeyEvent.VK_F} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FITVALUES_CHECK_BOX", "Anpassungswerte"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FITVALUES_CHECK_BOX_KEY", KeyEvent.VK_F} //$NON-NLS-1$
// Save tab
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_GROUP_BOX", "Variablen speichern"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_LABEL", "Variablen:"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDK_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_LABEL_KEY", KeyEvent.VK_V} //$NON-NLS-1$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_FOR_EACH_LABEL", "F\u00fcr jedes ausgew\u00e4hlte Element wird je abh\u00e4ngiger Variablen eine Variable gespeichert." } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_CHOOSE_DATASET_GROUP_BOX", "Dataset ausw\u00e4hlen"} //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_DESC_COL_HEADING", "Beschreibung" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_COL_HEADING", "Speichern" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_VAR_PREFIX_COL_HEADING", "Pr\u00e4fix f\u00fcr Variablennamen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_0", "Vorhergesagte Werte" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_1", "Restrauschen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0", "Vorhergesagt" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1", "ResRauschen" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_NEW_DATA_SET_LABEL", "Neues Dataset:" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_SAVE_NEW_DATA_SET_BUTTON_LABEL", "..." } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_OS_SPSS_DATAFILE_FILTER", "SPSS Statistics (*.sav)" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_OS_SPSS_DATAFILE_EXT", ".sav" } //$NON-NLS-1$ //$NON-NLS-2$
        , { "IDS_TIME_SERIES_MULTIVARIATE_SAVE_CHOOSE_DATASET_REQUIRED", "Die Auswahl eines Datensatzes ist erforderlich" } //$NON-NLS-1$ //$NON-NLS-2$
    };
    
    /**
     * ListResourceBundle calls this lazily, the first time a key is requested or the keys are
     * enumerated. It copies the pairs into a hash map and answers later lookups from that map. So
     * row order in the table does not affect lookup, and the grouping comments inside it serve
     * only readers. A null key or value in any row makes that load fail with NullPointerException.
     * A key absent here is searched in the parent bundle; if no bundle in the chain has it,
     * getObject throws MissingResourceException.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the static array itself rather than a copy, so every call returns the same
        // object, built once when the class was initialized. Adding or changing a text therefore
        // means editing the table above; nothing here filters or rebuilds it.
        return contents;
    }

}
