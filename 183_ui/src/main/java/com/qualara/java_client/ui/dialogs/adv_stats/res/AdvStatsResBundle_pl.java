/*
 * Supplies Polish display text for the advanced-statistics dialogs as a java.util.ResourceBundle.
 * A static table pairs each string key with a value: a label, a message, a mnemonic key code, or a
 * list of choices. The inherited ResourceBundle lookup methods serve those values by key. The
 * ListResourceBundle base calls getContents on the first lookup and builds its own key map from
 * the table, so nothing in the table is read until then. Two static helpers, which need no
 * instance, give callers the classpath folder for dialog images and the fully qualified name of
 * this bundle.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Values come in three types, and callers must read each with the matching accessor. Every key
 * starting with IDK_ holds an Integer, either a KeyEvent VK_ constant or an integer literal, so it
 * must be read with getObject; getString on it throws ClassCastException. Choice lists are
 * String[] and need getStringArray. All other values are plain Strings. When the inherited loader
 * builds its map and a key appears in more than one row, the later row's value replaces the
 * earlier one. A null key or value makes that first lookup fail with NullPointerException.
 */
public class AdvStatsResBundle_pl extends ListResourceBundle {

    /**
     * The path uses forward slashes with no leading slash, the form that classpath resource
     * lookups such as ClassLoader.getResource expect. It ends with a slash, so a caller can append
     * a bare file name, for example "x.png", and get a complete resource path. No entry in the
     * lookup table refers to this folder.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/adv_stats/res/images/"; //$NON-NLS-1$

    /**
     * Returns the constant unchanged. It is static, so callers can find the image folder without
     * loading or instantiating the bundle.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified name of this class, including its _pl suffix, as a literal
     * rather than from getClass(). If the class is renamed or moved to another package, this
     * string must be edited to match. Otherwise ResourceBundle.getBundle called with the returned
     * name fails with MissingResourceException. Because the name already carries the Polish
     * suffix, getBundle selects this table whatever locale is passed, unless a more specific
     * bundle extends the name with a country suffix.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle_pl"; //$NON-NLS-1$
    }

    /**
     * Hands back the static array itself, not a copy. ListResourceBundle calls this once, when the
     * first lookup loads its key map. After that, lookups use the map, so changing the array later
     * would not change the values a loaded bundle returns.
     */
    public Object[][] getContents() {
        return contents;
    }

    private static final Object[][] contents = {

    {"IDS_COX_REGRESSION", "Regresja Coxa"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_DEFINE_EVENT_3DOT", "Definiuj zdarzenie..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_DEFINE_EVENT_3DOT_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_COX_REG_CATEGORICAL_3DOT", "Jako\u015bciowe..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_CATEGORICAL_3DOT_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_COX_REG_PLOTS_3DOT", "Wykresy..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_PLOTS_3DOT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_COX_REG_PREVIOUS", "Poprzedni"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_PREVIOUS_KEY", new Integer(KeyEvent.VK_V)}, //$NON-NLS-1$
    {"IDS_COX_REG_NEXT", "Nast\u0119pny"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_NEXT_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_COX_REG_MULTIPLE_ADD", ">a*b>"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_MULTIPLE_ADD_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_COX_REG_TIME_COLON", "Czas:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_TIME_COLON_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_COX_REG_STATUS_COLON", "Status:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_STATUS_COLON_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_COX_REG_STRATA_COLON", "Warstwa:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_STRATA_COLON_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_COX_REG_COVARIATES_COLON", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_COVARIATES_COLON_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_COX_REG_METHOD_COLON", "Metoda:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_METHOD_COLON_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
        {
            "IDS_COX_REG_METHOD_COMBO", //$NON-NLS-1$
            new String[]{
                "Wprowadzania", //$NON-NLS-1$
                "Selekcja post\u0119puj\u0105ca: Warunkowa", //$NON-NLS-1$
                "Selekcja post\u0119puj\u0105ca: Iloraz wiarygodno\u015bci", //$NON-NLS-1$
                "Selekcja post\u0119puj\u0105ca: Wald", //$NON-NLS-1$
                "Eliminacja wsteczna: Warunkowa", //$NON-NLS-1$
                "Eliminacja wsteczna: Iloraz wiarygodno\u015bci", //$NON-NLS-1$
                "Eliminacja wsteczna: Wald" //$NON-NLS-1$
            }
        },
    {"IDS_COX_REG_BLOCK_TITLE", "Blok "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_COX_REG_DEFINE_EVENT_ERROR_MSG", //$NON-NLS-1$
     "Warto\u015b\u0107 w tym polu musi by\u0107 mniejsza od warto\u015bci podanej w polu z nim powi\u0105zanym."}, //$NON-NLS-1$
    {"ERR_COX_REG_DEFINE_EVENT_INVALID_NUM_DIGITS_ERROR_MSG", "Wprowadzona warto\u015b\u0107 nie mo\u017ce mie\u0107 wi\u0119cej ni\u017c %d cyfr."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_TIME_DEPENDENT_COVARIATE_NOT_USED_MSG", "Wsp\u00f3\u0142zmienna zale\u017cna od czasu nie zosta\u0142a u\u017cyta."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_DEFINE_EVENTS_TITLE", "Regresja Coxa: Definiuj zdarzenie dla zmiennej statusu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_DEFINE_EVENTS_TEXT", "Warto\u015bci wskazuj\u0105ce na wyst\u0105pienie zdarzenia:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SINGLE_VALUE_COLON", "Pojedyncza warto\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SINGLE_VALUE_COLON_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_COX_REG_RANGE_OF_VALUES_COLON", "Zakres warto\u015bci od:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_RANGE_OF_VALUES_COLON_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_COX_REG_RANGE_OF_VALUES_THROUGH", "do:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_RANGE_OF_VALUES_THROUGH_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_COX_REG_LIST_OF_VALUES_COLON", "Lista warto\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_LIST_OF_VALUES_COLON_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_COX_REG_DEFINE_EVENTS_ADD", "Dodaj"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_DEFINE_EVENTS_ADD_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_COX_REG_DEFINE_EVENTS_CHANGE", "Zmie\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_DEFINE_EVENTS_CHANGE_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_COX_REG_DEFINE_EVENTS_REMOVE", "Usu\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_DEFINE_EVENTS_REMOVE_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_TITLE", "Regresja Coxa: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_SURVIVAL_TITLE", "Zapisz zmienne modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_DIAG_TITLE", "Diagnostyka"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_FUNCTION", "Funkcja niezawodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_FUNCTION_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_STD_ERROR", "B\u0142\u0105d standardowy funkcji niezawodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_STD_ERROR_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_LOG_MIN_LOG", "Log minus log funkcji niezawodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_LOG_MIN_LOG_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_HAZARD_FUNCTION", "Funkcja hazardu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_HAZARD_FUNCTION_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_PARTIAL_RESID", "Reszty cz\u0105stkowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_PARTIAL_RESID_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_DFBETA", "DfBety"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_DFBETA_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_X_BETA", "X * Beta"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_X_BETA_KEY", new Integer(KeyEvent.VK_X)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_EXPORT_TITLE", "Eksportuj informacje o moduelu do pliku XML"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_EXPORT_FILE", "Plik:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_SAVE_EXPORT_FILE_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_COX_REG_SAVE_EXPORT_DIALOG_TITLE", "Regresja Coxa: Zapisz model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_EXPORT_DIALOG_FILE_FILTER", "Extensible Markup Language(*.xml)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_SAVE_EXPORT_DIALOG_XML_FILE_EXTENSION", ".xml"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_TITLE", "Regresja Coxa: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_MOD_STATS_TITLE", "Statystyki modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_PROB_STEPWISE_TITLE", "Prawdopodobie\u0144stwo w metodzie krokowej"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_PROB_PERCENTAGE", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_CL_FOR_EXP", "Cl dla exp(B)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_CL_FOR_EXP_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_CORRELATION_OF_EST", "Korelacja ocen"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_CORRELATION_OF_EST_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_DISP_MODEL_INFO", "Wy\u015bwietl informacje o modelu:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_OPT_AT_EACH_STEP", "Na ka\u017cdym kroku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_AT_EACH_STEP_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_AT_LAST_STEP", "W ostatnim kroku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_AT_LAST_STEP_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_ENTRY_COLON", "Wprowadzenie:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_ENTRY_COLON_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_REMOVAL_COLON", "Usuni\u0119cie:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_REMOVAL_COLON_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_MAX_ITERATIONS_COLON", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_MAX_ITERATIONS_COLON_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_COX_REG_OPT_DISP_BASELINE_FUNC", "Wy\u015bwietl funkcj\u0119 bazow\u0105"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_OPT_DISP_BASELINE_FUNC_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_COX_REG_PLOTS_TITLE", "Regresja Coxa: Wykresy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_PLOT_PLOT_TYPE", "Typ wykresu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_PLOT_CHANGE_VALUE", "Zmie\u0144 warto\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_PLOT_SURVIVAL", "Wykres prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_SURVIVAL_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_HAZARD", "Hazard"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_HAZARD_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_LOG_MINUS_LOG", "Ln minus ln"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_LOG_MINUS_LOG_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_ONE_MINUS_SURVIVAL", "Jeden minus prze\u017cycie"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_ONE_MINUS_SURVIVAL_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON", "Warto\u015bci wsp\u00f3\u0142zmiennych wykre\u015blane dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_COVARIATES_VALUES_PLOTTED_COLON_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_SEPARATE_LINES_FOR", "Oddzielne linie dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_SEPARATE_LINES_FOR_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_MEAN", "\u015aredniej"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_MEAN_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_VALUE_COLON", "Warto\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_VALUE_COLON_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_COX_PLOT_CHANGE", "Zmie\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_PLOT_CHANGE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"ERR_ONLY_CATEGORICAL_VARIABLES_MAY_MOVE", //$NON-NLS-1$
     "Tylko zmienne jako\u015bciowe mog\u0105 zosta\u0107 przeniesione do oddzielnych linii dla: "}, //$NON-NLS-1$
    {"IDS_COX_REG_CATEGORICAL_TITLE", "Regresja Coxa: Definiuj wsp\u00f3\u0142zmienne jako\u015bciowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_CAT_COVARIATES_FOR_CATEGORICAL", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_COVARIATES_FOR_CATEGORICAL_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_COX_CAT_CATEGORICAL_COVARIATES", "Wsp\u00f3\u0142zmienne jako\u015bciowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_CATEGORICAL_COVARIATES_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_COX_CAT_CHANGE_CONTRAST_TITLE", "Zmie\u0144 kontrast"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_CAT_CONTRAST_COLON", "Kontrast:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_CONTRAST_COLON_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_COX_CAT_CHANGE", "Zmie\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_CHANGE_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_COX_CAT_REFERENCE_CATEGORY_COLON", "Kategoria odniesienia:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_CAT_LAST", "Ostatnia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_LAST_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_COX_CAT_FIRST", "Pierwsza"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_CAT_FIRST_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
        {
            "IDS_COX_CAT_CONTRAST_ARRAY", //$NON-NLS-1$
            new String[]{
                "Wska\u017anikowy", //$NON-NLS-1$
                "Prosty", //$NON-NLS-1$
                "R\u00f3\u017cnicy", //$NON-NLS-1$
                "Helmerta", //$NON-NLS-1$
                "Powt\u00f3rzony", //$NON-NLS-1$
                "Wielomianowy", //$NON-NLS-1$
                "Odchylenia" //$NON-NLS-1$
            }
        },
    {"ERR_COX_POLY_STR_CONTRAST_ERROR_MSG", //$NON-NLS-1$
        "Nie mo\u017cna specyfikowa\u0107 kontrast\u00f3w wielomianowych dla zmiennych tekstowych."}, //$NON-NLS-1$
    {"ERR_COX_SELECTED_VAR_USED_MULTIPLE_LINES_MSG",  //$NON-NLS-1$
     "Jedna z wybranych zmiennych zosta\u0142a u\u017cyta do utworzenia wielokrotnych linii na wszystkich wykresach. Tylko zmienne jako\u015bciowe mog\u0105 by\u0107 u\u017cyte w takim celu. Czy usun\u0105\u0107 specyfikacj\u0119 wielokrotnych linii?"}, //$NON-NLS-1$
    {"IDS_COX_CAT_FIRST_VALUE", "pierwsza"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_CAT_CAT_VALUE", "Jako\u015bciowa"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_TIME_DEP_SOURCE_LIST_LABEL", " "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COX_REG_TIME_DEP_SOURCE_LIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_COX_REG_TIME_DEP_COV", "Oblicz wsp\u00f3\u0142zmienn\u0105 zale\u017cn\u0105 od czasu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COX_REG_MODEL_3DOT", "Model..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TIME_DEP_COX_REG_TITLE", "Regresja Coxa zale\u017cna od czasu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_TIME_DEP_VAR_NOT_PRESENT_MSG", //$NON-NLS-1$
     "W tym wyra\u017ceniu nie zosta\u0142a u\u017cyta zmienna czasu T_. \nWsp\u00f3\u0142zmienna nie jest zale\u017cna od czasu."}, //$NON-NLS-1$
    {"IDS_EXPRESSION_FOR_COV", "Wyra\u017cenie na T_COV:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_EXPRESSION_FOR_COV_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER", "Kaplan-Meier"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_TIME", "Czas:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_TIME_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_SOURCE_LIST_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_SOURCE_LIST_LABEL _KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_DEFEVENT", "Definiuj zdarzenie..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_DEFEVENT_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_FACTOR", "Czynnik:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_STRATA", "Warstwy:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_STRATA_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_LABELCASEBY", "U\u017cyj do opisu obserwacji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_LABELCASEBY_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPFACTOR", "Por\u00f3wnaj czynnik..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPFACTOR_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_DEFINE_EVENT", "Kaplan-Meier: Definiuj zdarzenie dla zmiennej statusu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_DEFINE_EVENT_STATE", "Warto\u015bci wskazuj\u0105ce na wyst\u0105pienie zdarzenia:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_KAPLAN_MEIER_DEFINE_EVENT_RANGE_WARNING", //$NON-NLS-1$
     "Warto\u015b\u0107 w polu tekstowym musi by\u0107 mniejsza ni\u017c warto\u015b\u0107 w powi\u0105zanym polu tekstowym."}, //$NON-NLS-1$
    {"IDK_KAPLAN_MEIER_DEFINE_EVENT_REMOVE_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_DEFINE_EVENT_THROUGH", "do:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_DEFINE_EVENT_THROUGH_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR", "Kaplan-Meier: Por\u00f3wnaj poziomy czynnika"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TITLE", "Statystyki testowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK", "Ranga logarytmiczna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW", "Breslow"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE", "Tarone-Ware"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR", "Liniowy trend poziom\u00f3w czynnika"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED", "Sumarycznie poprzez warstwy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH", "Dla ka\u017cdej warstwy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE", "Parami poprzez warstwy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH", "Parami dla ka\u017cdej warstwy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_SAVE_TITLE", "Kaplan-Meier: Zapisz zmienne wynikowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_SAVE_SURVIVAL", "Prze\u017cycie"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_SAVE_SURVIVAL_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_SAVE_STANDARD", "B\u0142\u0105d standardowy prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_SAVE_STANDARD_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_SAVE_HAZARD", "Hazard"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_SAVE_HAZARD_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_SAVE_CUMULATIVE", "Skumulowane zdarzenia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_TITLE", "Kaplan-Meier: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_OPTIONS_STATS", "Statystyki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL", "Tabele prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN", "\u015arednia i mediana prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES", "Kwartyle"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS", "Wykresy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL", "Wykresy prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS", "Jeden minus prze\u017cycie"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD", "Hazard"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL", "Logarytmiczne wykresy prze\u017cycia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE", "OML Jednej zmiennej"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNIVARIATE_SOURCE_LIST_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_UNIVARIATE_SOURCE_LIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_DEPENDENT_VARIABLE", "Zmienna zale\u017cna:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DEPENDENT_VARIABLE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_FIXED_FACTOR", "Czynniki sta\u0142e:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_FIXED_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_RANDOM_FACTOR", "Czynniki losowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RANDOM_FACTOR_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_COVARIATE", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_UNIVARIATE_COVARIATE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_WLSWEIGHT", "WNK Waga:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_WLSWEIGHT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_CONTRAST_DEFAULT_SUFFIX", "(Brak)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_MODEL_NOT_SPECIFIED_MESSAGE", "Nie mo\u017cna wykona\u0107 tej analizy dop\u00f3ki nie zostanie wyspecyfikowany model."}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_MODEL_TITLE", "OML Jednej zmiennej: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_INCLUDE_INTERCEPT", "Uwzgl\u0119dnij wyraz wolny w modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_INCLUDE_INTERCEPT_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_MODEL_LIST_LABEL", "Model:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_UNIVARIATE_MODEL_LIST_LABEL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_CONTRASTS_TITLE", "OML Jednej zmiennej: Kontrasty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CONTRAST_FACTORS", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRAST_FACTORS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_CHANGE_CONTRASTS", "Zmie\u0144 kontrast"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CONTRAST", "Kontrast:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRAST_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_CHANGE_BUTTON", "Zmie\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CHANGE_BUTTON_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_REFERENCE_CATEGORY", "Kategoria odniesienia:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CONTRAST_LAST", "Ostatnia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRAST_LAST_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_CONTRAST_FIRST", "Pierwsza"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRAST_FIRST_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
        {
            "IDS_CONTRAST_COMBO_ITEMS", //$NON-NLS-1$
            new String[]{
                "Brak", //$NON-NLS-1$
                "Odchylenia", //$NON-NLS-1$
                "Prosty", //$NON-NLS-1$
                "R\u00f3\u017cnicy", //$NON-NLS-1$
                "Helmerta", //$NON-NLS-1$
                "Powt\u00f3rzony", //$NON-NLS-1$
                "Wielomianowy" //$NON-NLS-1$
            }
        },
        {
            "IDS_CONTRAST_COMBO_ITEMS_WITHOUT_NONE", //$NON-NLS-1$
            new String[]{
                "Odchylenia", //$NON-NLS-1$
                "Prosty", //$NON-NLS-1$
                "R\u00f3\u017cnicy", //$NON-NLS-1$
                "Helmerta", //$NON-NLS-1$
                "Powt\u00f3rzony", //$NON-NLS-1$
                "Wielomianowy" //$NON-NLS-1$
            }
        },
    {"IDS_CONTRAST_COMBO_POLYNOMIAL_ITEM", "(Wielomianowy)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_CONTRAST_POLYNOMIAL_MAY_NOT_BE_SPECIFIED_FOR_STRING_VAR_MSG", "Nie mo\u017cna specyfikowa\u0107 kontrast\u00f3w wielomianowych dla zmiennych tekstowych."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNIVARIATE_PROFILEPLOTS_TITLE", "OML Jednej zmiennej: Wykresy profili"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNIVARIATE_POST_HOC_TITLE", "OML: Wielokrotne por\u00f3wnania post hoc obserwowanych \u015brednich"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_FACTOR", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_POST_HOC_TEST_FOR", "Testy Post hoc dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_POST_HOC_TEST_FOR_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_EQUAL_VARIANCE_ASSUMED", "Za\u0142o\u017cenie o r\u00f3wno\u015bci wariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LSD", "NIR"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LSD_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_BONFERRONI", "Bonferroni"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_BONFERRONI_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_SIDAK", "Sidak"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SIDAK_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_SCHEFFE", "Scheffe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SCHEFFE_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_REGWF", "F R-E-G-W"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REGWF_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_REGWQ", "Q R-E-G-W"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REGWQ_KEY", new Integer(KeyEvent.VK_Q)}, //$NON-NLS-1$
    {"IDS_SNK", "S-N-K"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SNK_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_TURKEY", "Tukey"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_TURKEY_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_TURKEYSB", "b Tukey'a"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_TURKEYSB_KEY", new Integer(KeyEvent.VK_Y)}, //$NON-NLS-1$
    {"IDS_DUNCAN", "Duncan"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DUNCAN_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_HOCHBERGSGT2", "GT2 Hochberga"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_HOCHBERGSGT2_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_GABRIEL", "Gabriel"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GABRIEL_KEY", new Integer(KeyEvent.VK_G)}, //$NON-NLS-1$
    {"IDS_WALLER_DUNCAN", "Waller-Duncan"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_WALLER_DUNCAN_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_ERROR_RATIO_TYPE", "Stosunek powagi b\u0142\u0119d\u00f3w Typ 1/Typ 2:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_ERROR_RATIO_TYPE_KEY", new Integer(KeyEvent.VK_SLASH)}, //$NON-NLS-1$
    {"IDS_DUNNETT", "Dunnett"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DUNNETT_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_CONTROL_CATEGORY", "Kategoria kontrolna:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTROL_CATEGORY_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_POSTHOC_LAST", "Ostatnia"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_POSTHOC_FIRST", "Pierwsza"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_POSTHOC_TEST", "Test"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TWOSIDED", "Dwustronny"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_TWOSIDED_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_LTCONTROL", "< Kontrolna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LTCONTROL_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_GTCONTROL", "> Kontrolna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GTCONTROL_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_EQUAL_VARIENCE_NOT_ASSUMED", "Brak za\u0142o\u017cenia o r\u00f3wno\u015bci wariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TAMHANES_T2", "T2 Tamhane'a"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_TAMHANES_T2_KEY", new Integer(KeyEvent.VK_2)}, //$NON-NLS-1$
    {"IDS_DUNNETTS_T3", "T3 Dunnetta"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DUNNETTS_T3_KEY", new Integer(KeyEvent.VK_3)}, //$NON-NLS-1$
    {"IDS_GAMES_HOWELL", "Games-Howell"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GAMES_HOWELL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_DUNNETTS_C", "C Dunnetta"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DUNNETTS_C_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_SAVE_TITLE", "OML Jednej zmiennej: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_PREDICTED_VALUES", "Warto\u015bci przewidywane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_PRE_UNSTANDARDIZED", "Niestandaryzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PRE_UNSTANDARDIZED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_PRE_WEIGHTED", "Wa\u017cone"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PRE_WEIGHTED_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_STANDARD_ERROR", "B\u0142\u0105d standardowy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_STANDARD_ERROR_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_GLM_RESIDUALS", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_RES_UNSTANDARDIZED", "Niestandaryzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RES_UNSTANDARDIZED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_RES_WEIGHTED", "Wa\u017cone"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RES_WEIGHTED_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_RES_STANDARDIZED", "Standaryzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RES_STANDARDIZED_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_STUDIENTIZED", "Studentyzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_STUDIENTIZED_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_DELETED", "Usuni\u0119tych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DELETED_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_DIAGNOSTICS", "Diagnostyka"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COOKS_DISTANCE", "Odleg\u0142o\u015b\u0107 Cooka"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COOKS_DISTANCE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_LEVERAGE_VALUES", "Warto\u015bci wp\u0142ywu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LEVERAGE_VALUES_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_COEFFICIENT_STATS", "Statystyki wsp\u00f3\u0142czynik\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CREATE_COEFFICIENT_STATS", "Przedstaw statystyki wsp\u00f3\u0142czynnik\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CREATE_COEFFICIENT_STATS_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_CREATE_NEW_DATASET", "Utw\u00f3rz nowy zbi\u00f3r danych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CREATE_NEW_DATASET_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_DATASET_NAME", "Nazwa zbioru danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DATASET_NAME_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_WRITE_NEW_DATA_FILE", "Zapisz w nowym pliku danych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_WRITE_NEW_DATA_FILE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_FILE_BUTTON", "Plik..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_FILE_BUTTON_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_FILE_CHOOSER_TITLE", "OML Jednej zmiennej: Zapisz w pliku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_SAVE_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNIVARIATE_OPTIONS_TITLE", "OML Jednej zmiennej: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ESTIMATED_MARGINAL_MEANS", "Szacowane \u015brednie brzegowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_FACTORS_AND_FACTOR_INTERACTIONS", "Czynniki i interakcje czynnik\u00f3w:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_FACTORS_AND_FACTOR_INTERACTIONS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_DISPLAY_MEANS_FOR", "Poka\u017c \u015brednie dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISPLAY_MEANS_FOR_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_GLM_COMPARE_MAIN_EFFECTS", "Por\u00f3wnaj efekty g\u0142\u00f3wne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_CONFIDENCE_INTERVAL_ADJUSTMENT", "Korekta przedzia\u0142u ufno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_DISPLAY", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_DISCRIPTIVE_STATITICS", "Statystyki opisowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISCRIPTIVE_STATITICS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_ESTIMATE_OF_EFFECT_SIZE", "Oceny wielko\u015bci efektu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_ESTIMATE_OF_EFFECT_SIZE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_OBSERVED_POWER", "Obserwowana moc"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OBSERVED_POWER_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_PARAMETER_ESTIMATES", "Oceny parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_UNIVARIATE_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_CONTRACT_COEFFICIENT_MATRIX", "Macierz wsp\u00f3\u0142czynnik\u00f3w kontrast\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRACT_COEFFICIENT_MATRIX_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_HOMOGENEITY_TESTS", "Testowanie jednorodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_SPREAD_VS_LEVEL_PLOT", "Wykresy rozrzut-poziom"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_RESIDUAL_PLOT", "Wykres reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_LACK_OF_FIT", "Brak dopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_GENERAL_ESTIMABLE_FUNCTION", "Og\u00f3lna funkcja estymowalna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_SIGNIFICANCE_LEVEL_EDIT_LABEL", "Poziom istotno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_GLM_CONFIDENCE_INTERVAL", "Przedzia\u0142y ufno\u015bci: "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPTIONS_OVERALL", "(\u015aREDNIA OG\u00d3LNA)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP", "Wy\u015bwietla list\u0119 wszystkich czynnik\u00f3w (bez wsp\u00f3\u0142zmiennych) wybranych do modelu u\u017cytkownika."}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP", "Dokonuje wyboru czynnik\u00f3w i interakcji, dla kt\u00f3rych poszukiwane s\u0105 oszacowane \u015brednie brzegowe. Model efekt\u00f3w sta\u0142ych jest u\u017cywany do okre\u015blania oszacowanych \u015brednich brzegowych."}, //$NON-NLS-1$
    {"IDS_UNIVARIATE_POSTHOC_FACTORS_TOOLTIP", "Wy\u015bwietla list\u0119 czynnik\u00f3w wybranych do test\u00f3w."}, //$NON-NLS-1$
    {"ERR_GLM_UNUSED_FACTORS_AND_COVARIATE_MESSAGE", "Nast\u0119puj\u0105ce czynniki i wsp\u00f3\u0142zmienne nie zosta\u0142y u\u017cyte w modelu: %s"}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_SOURCE_LIST_LABEL", " "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_SOURCE_LIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE", "OML Wielu zmiennych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_DEPENDENT_VARIABLE", "Zmienne zale\u017cne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_DEPENDENT_VARIABLE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_FIXED_FACTOR", "Czynniki sta\u0142e:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_FIXED_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_COVARIATE", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_COVARIATE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_WLSWEIGHT", "WNK Waga:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_WLSWEIGHT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_CONTRAST_DEFAULT_SUFFIX", "Brak"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_MODEL_TITLE", "Model wielu zmiennych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_CONTRASTS_TITLE", "OML Wielu zmiennych: Kontrasty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_PROFILEPLOTS_TITLE", "OML Wielu zmiennych: Wykresy profili"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_POST_HOC_TITLE", "OML: Wielokrotne por\u00f3wnania post hoc obserwowanych \u015brednich"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_FACTOR", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_POST_HOC_TEST_FOR", "Testy Post hoc dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_POST_HOC_TEST_FOR_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_EQUAL_VARIANCE_ASSUMED", "Za\u0142o\u017cenie o r\u00f3wno\u015bci wariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_SAVE_TITLE", "OML Wielu zmiennych: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_FILE_CHOOSER_TITLE", "OML Wielu zmiennych: Zapisz w pliku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_OPTIONS_TITLE", "OML Wielu zmiennych: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_SSCP_MATRICES", "Macierze SSCP"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_SSCP_MATRICES_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT", "Macierz SSCP reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_RESIDUAL_SSCP_MAT_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_TRANSFORM_MATRIX", "Macierz transformacji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_TRANSFORM_MATRIX_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_HOMOGENEITY_TESTS", "Testowanie jednorodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT", "Wykresy rozrzut-poziom"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_RESIDUAL_PLOT", "Wykres reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_LACK_OF_FIT", "Brak dopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION", "Og\u00f3lna funkcja estymowalna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL", "Poziom istotno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MULTIVARIATE_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL", "Przedzia\u0142y ufno\u015bci: "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_OPTIONS_OVERALL", "(\u015aREDNIA OG\u00d3LNA)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MULTIVARIATE_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_REPEATED_MEASURE_DEFINE_ERR_MSG", "Zmiany s\u0105 zawieszone. Czy nie uwzgl\u0119dnia\u0107 zmian?"}, //$NON-NLS-1$
    {"ERR_REPEATED_MEASURE_SKELETON_ALERT", "Ten zestaw czynnik\u00f3w i miar m\u00f3g\u0142by wygenerowa\u0107 zbyt du\u017cy zarezerwowany obszar(_?_) na zmienne w oknie dialogowym Pomiary powtarzalne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_REPEATED_MEASURE_DUPLICATES", "Ta nazwa powiela nazw\u0119 innej, ju\u017c tworzonej zmiennej."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_REPEATED_MEASURE_DUPLICATES1", "Na li\u015bcie docelowej dopuszczalne s\u0105 wy\u0142\u0105cznie warto\u015bci, kt\u00f3re nie pojawiaj\u0105 si\u0119 na innej li\u015bcie docelowej."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_REPEATED_MEASURE_INSERT_ALERT_SUB", "Na li\u015bcie docelowej dopuszczalnych jest tylko %1$s zmiennych, a bie\u017c\u0105ca lista zawiera %2$s."}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURE_DEFINE_TITLE", "OML Powtarzane pomiary: Definiuj czynniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURE_DEFINE_FACTORNAME", "Nazwa czynnika wewn\u0105trzobiektowego:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURE_DEFINE_FACTORNAME_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE", "OML Powtarzane pomiary: Zapisz w pliku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURE_DEFINE_LEVELS", "Liczba poziom\u00f3w:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURE_DEFINE_LEVELS_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURE_DEFINE_MEASURENAME", "Nazwa pomiaru:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURE_DEFINE_MEASURENAME_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_TITLE", "OML Powtarzane pomiary"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_WITHIN_SUBVAR", "Zmienne wewn\u0105trzobiektowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_WITHIN_SUBVAR_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_BETWEEN_SUBFACT", "Czynniki mi\u0119dzyobiektowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_BETWEEN_SUBFACT_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_COVARIATES", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_COVARIATES_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_REP_DEFINE_FACTOR", "czynnik1"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_DEFINE", "Definiuj"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_DEFINE_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_REP_RESET", "Resetuj"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_RESET_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_REP_CANCEL", "Anuluj"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_CANCEL_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_REP_HELP", "Pomoc"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_HELP_KEY", new Integer(KeyEvent.VK_HELP)}, //$NON-NLS-1$
    {"ERR_REP_MEA_MODEL_NOT_SPECIFIED_MESSAGE", "Nie mo\u017cna wykona\u0107 tej analizy dop\u00f3ki nie zostanie wyspecyfikowany model."}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_SPECIFY", "Definicja modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_TITLE", "OML Powtarzane pomiary: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_FULL_FACTORIAL", "Pe\u0142ny czynnikowy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_FULL_FACTORIAL_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_WIN_SUB", "Wewn\u0105trzobiektowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_WIN_SUB_MOD", "Wewn\u0105trzobiektowy:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_WIN_SUB_MOD_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_BET_SUB", "Mi\u0119dzyobiektowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_BET_SUB_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_BET_SUB_MOD", "Mi\u0119dzyobiektowy:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_BET_SUB_MOD_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES", "Suma kwadrat\u00f3w:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_MEASURES_MODEL_SUM_OF_SQUARES_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_REPEATED_MEASURES_MODEL_INTERACTION", "Interakcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_MAIN_EFFECTS", "Efekty g\u0142\u00f3wne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_2_WAY", "Wszystkie 2 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_3_WAY", "Wszystkie 3 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_4_WAY", "Wszystkie 4 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_5_WAY", "Wszystkie 5 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REPEATED_MEASURES_MODEL_COV", "Cov"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING", "Dla interakcji n-tego rz\u0119du mo\u017cna wybra\u0107 maksymalnie 10 element\u00f3w."}, //$NON-NLS-1$
    {"ERR_MODEL_DUPLICATE_MSG", "Sk\u0142adniki w modelu musz\u0105 by\u0107 unikalne."}, //$NON-NLS-1$
        {
            "IDS_REPEATED_MEASURES_MODEL_TYPE_ITEMS", //$NON-NLS-1$
            new String[]{
                "Typ I", //$NON-NLS-1$
                "Typ II", //$NON-NLS-1$
                "Typ III", //$NON-NLS-1$
                "Typ IV", //$NON-NLS-1$
            }
        },
    {"IDS_REPEATED_MEASURES_MODEL_BUILD", "Buduj sk\u0142adniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_CONTRASTS_TITLE", "OML Powtarzane pomiary: Kontrasty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_PROFILEPLOTS_TITLE", "OML Powtarzane pomiary: Wykresy profili"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_PLOT_FACTOR", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_HORIZONTAL_AXIS", "O\u015b pozioma:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_HORIZONTAL_AXIS_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_SEPARATE_LINES", "Oddzielne linie:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_SEPARATE_LINES_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_SEPARATE_PLOTS", "Oddzielne wykresy:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_SEPARATE_PLOTS_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOTS", "Wykresy:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOTS_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_ADD_BUTTON", "Dodaj"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_CHANGE", "Zmie\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_CHANGE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_REP_MEA_PLOT_REMOVE_BUTTON", "Usu\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_PLOT_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"ERR_REP_MEA_PLOT_MESSAGE", "Nie uko\u0144czono ostatniej operacji dodawania lub zmiany i zostanie ona odrzucona. Kliknij Anuluj, aby powr\u00f3ci\u0107 do okna dialogowego i doko\u0144czy\u0107 t\u0119 operacj\u0119."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_POST_HOC_TITLE", "OML: Wielokrotne por\u00f3wnania post hoc obserwowanych \u015brednich"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_SAVE_TITLE", "OML Powtarzane pomiary: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_SAVE_FILE_CHOOSER_TITLE", "OML Jednej zmiennej: Zapisz w pliku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_SAVE_FILE_FILTER_DESC", "SPSS Statistics(*.sav)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_SAVE_SAVE_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPTIONS_TITLE", "OML Powtarzane pomiary: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPT_ESTIMATED_MARGINAL_MEANS", "Szacowane \u015brednie brzegowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS", "Czynniki i interakcje czynnik\u00f3w:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_FACTORS_AND_FACTOR_INTERACTIONS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_DISPLAY_MEANS_FOR", "Poka\u017c \u015brednie dla:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_DISPLAY_MEANS_FOR_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_COMPARE_MAIN_EFFECTS", "Por\u00f3wnaj efekty g\u0142\u00f3wne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT", "Korekta przedzia\u0142u ufno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_CONFIDENCE_INTERVAL_ADJUSTMENT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
        {
            "IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS", //$NON-NLS-1$
            new String[]{
                "LSD(brak)", //$NON-NLS-1$
                "Bonferroniego", //$NON-NLS-1$
                "Sidaka"} //$NON-NLS-1$
        },
    {"IDS_REP_MEA_OPT_DISPLAY", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPT_DISCRIPTIVE_STATITICS", "Statystyki opisowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_DISCRIPTIVE_STATITICS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE", "Oceny wielko\u015bci efektu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_ESTIMATE_OF_EFFECT_SIZE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_OBSERVED_POWER", "Obserwowana moc"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_OBSERVED_POWER_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_PARAMETER_ESTIMATES", "Oceny parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX", "Macierz wsp\u00f3\u0142czynnik\u00f3w kontrast\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_CONTRACT_COEFFICIENT_MATRIX_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_SSCP_MAT", "Macierze SSCP"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_SSCP_MAT_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_RES_SSCP_MAT", "Macierz SSCP reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_RES_SSCP_MAT_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_TRAN_MAT", "Macierz transformacji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_TRAN_MAT_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_HOMOGENEITY_TESTS", "Testowanie jednorodno\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_HOMOGENEITY_TESTS_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT", "Wykresy rozrzut-poziom"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_SPREAD_VS_LEVEL_PLOT_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_RESIDUAL_PLOT", "Wykres reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_RESIDUAL_PLOT_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
     {"IDS_REP_MEA_OPT_LACK_OF_FIT", "Brak dopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_LACK_OF_FIT_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION", "Og\u00f3lna funkcja estymowalna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_GENERAL_ESTIMABLE_FUNCTION_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL", "Poziom istotno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_MEA_OPT_SIGNIFICANCE_LEVEL_EDIT_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL", "Przedzia\u0142y ufno\u015bci: "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPT_OPTIONS_OVERALL", "(\u015aREDNIA OG\u00d3LNA)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_REP_MEA_OPT_CONFIDENCE_INTERVAL_PERCENT_SIGN", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_RESET_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDK_HELP_KEY", new Integer(KeyEvent.VK_HELP)}, //$NON-NLS-1$
    {"IDS_GLM_VC", "Sk\u0142adowe wariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_SRCLIST_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SRCLIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_GLM_VC_DEPENDENT_LABEL", "Zmienna zale\u017cna:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_DEPENDENT_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_GLM_VC_FIXED_FAC_LABEL", "Czynniki sta\u0142e:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_FIXED_FAC_LABEL_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_GLM_VC_RANDOM_FAC_LABEL", "Czynniki losowe:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_RANDOM_FAC_LABEL_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_GLM_VC_COVARIATE_LABEL", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_COVARIATE_LABEL_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_GLM_VC_WLS_WEIGHT_LABEL", "WNK Waga:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_WLS_WEIGHT_LABEL_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"ERR_GLM_VC_FACTORS_NOT_USED_WARNING", "Nast\u0119puj\u0105ce czynniki nie zosta\u0142y u\u017cyte w modelu: %s"}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE", "Sk\u0142adowe wariancji: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_SAVE_EST_CHECK", "Oceny sk\u0142adowych wariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_EST_CHECK_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_COMP_COV_CHECK", "Kowariancja sk\u0142adowych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_COMP_COV_CHECK_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_COV_MAT_RADIO", "Macierz kowariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_COV_MAT_RADIO_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_COR_MAT_RADIO", "Macierz korelacji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_COR_MAT_RADIO_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_DEST_FOR_VAL_LABEL", "Lokalizacja dla tworzonych zmiennych:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO", "Utw\u00f3rz nowy zbi\u00f3r danych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_DATASET_NAME", "Nazwa zbioru danych:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_DATASET_NAME_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO", "Zapisz w nowym pliku danych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_FILE_BUTTON", "Plik..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_SAVE_FILE_BUTTON_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_GLM_VC_SAVE_FILE_CHOOSER_TITLE", "Sk\u0142adowe wariancji: Zapisz w pliku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_SAVE_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS", "Sk\u0142adowe wariancji: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_METHOD_PANEL", "Metoda"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_MINQUE_RADIO", "MINQUE"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_MINQUE_RADIO_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_ANOVA_RADIO", "ANOVA"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_ANOVA_RADIO_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO", "Najwi\u0119ksza wiarygodno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO", "Warunkowa najwi\u0119ksza wiarygodno\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_RAND_EFF_PRIOR_PANEL", "Efekt losowy a priori"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_UNIFORM_RADIO", "Jednostajny"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_UNIFORM_RADIO_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_ZERO_RADIO", "Zero"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_ZERO_RADIO_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_SUM_OF_SQUARES_PANEL", "Suma kwadrat\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_TYPE_I_RADIO", "Typ I"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_TYPE_I_RADIO_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_TYPE_III_RADIO", "Typ III"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_TYPE_III_RADIO_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_CRITERIA_PANEL", "Kryteria"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_CONVERGENCE_LABEL", "Zbie\u017cno\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_CONVERGENCE_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_CONV+1", "1E-6"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_CONV+2", "1E-7"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_CONV+3", "1E-8"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_CONV+4", "1E-9"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_CONV+5", "1E-10"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_DISPLAY_PANEL", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK", "Sumy kwadrat\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK", "Oczekiwane \u015brednie kwadraty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK", "Przebieg iteracji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL", "Poka\u017c co krok:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING", "Warto\u015b\u0107 w polu tekstowym jest spoza zakresu."}, //$NON-NLS-1$
    {"IDS_GLM_VC_MODEL", "Sk\u0142adowe wariancji: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_MODELSELECTION", "Analiza logliniowa: Wyb\u00f3r modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_MODELSELECTION_SOURCE_LIST_LABEL _KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_MODEL_FACTORS", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_MODEL_FACTORS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_DEFINE_RANGE_BUTTON", "Definiuj zakres..."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DEFINE_RANGE_BUTTON_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_NUMBER_OF_CELLS", "Liczba kom\u00f3rek:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_CELL_WEIGHTS", "Wagi kom\u00f3rek:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CELL_WEIGHTS_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_MODEL_BUILDING", "Budowa modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_USE_BACKWARD", "U\u017cyj eliminacji wstecznej"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_USE_BACKWARD_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_ENTER_SINGLE_STEP", "Wprowad\u017a w jednym kroku"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_ENTER_SINGLE_STEP_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_MAXIMUM_STEPS", "Maksymalna liczba krok\u00f3w:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MAXIMUM_STEPS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_PROBABILITY_REMOVAL", "Prawdopodobie\u0144stwo usuni\u0119cia:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PROBABILITY_REMOVAL_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_DEFINE_RANGE", "Analiza logliniowa: Definiuj zakres"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_ANALYSIS_MODEL", "Analiza logliniowa: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOG_MODEL_FACTORS", "Czynniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOG_MODEL_FACTORS_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_LOG_MODEL_TERMS", "Klasa tworz\u0105ca"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOG_BUILD_TERMS", "Buduj sk\u0142adniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_SPECIFY", "Definicja modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_SATURATED", "Nasycony"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_SATURATED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_MODEL_CUSTOM", "U\u017cytkownika"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_CUSTOM_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_MODEL_FACTORS", "Czynniki i wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_FACTORS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_MODEL_BUILD", "Buduj sk\u0142adniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_INTERACTION", "Interakcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_MAIN_EFFECTS", "Efekty g\u0142\u00f3wne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_TERMS", "Sk\u0142adniki w modelu:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_TERMS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_MODEL_2_WAY", "Wszystkie 2 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_3_WAY", "Wszystkie 3 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_4_WAY", "Wszystkie 4 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_5_WAY", "Wszystkie 5 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_COV", "Cov"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_MODEL_DUPLICATE_MSG1", "Sk\u0142adniki w modelu musz\u0105 by\u0107 unikalne."}, //$NON-NLS-1$
    {"ERR_MODEL_DUPLICATE_MSG2", "Tylko unikalne sk\u0142adniki zostan\u0105 dodane do modelu."}, //$NON-NLS-1$
    {"IDS_MODEL_WARN_TITLE", "Ostrze\u017cenie"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_MODEL_OPTIONS", "Analiza logliniowa: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPTION_DISPLAY", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_DISPLAY_FREQ_CHBOX", "Cz\u0119sto\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISPLAY_FREQ_CHBOX_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_DISPLAY_RESIDUALS_CHBOX", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISPLAY_RESIDUALS_CHBOX_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_PLOT", "Wykresy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_PLOT_RESIDUALS_CHBOX", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PLOT_RESIDUALS_CHBOX_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_PLOT_NORMAL_PROB_CHBOX", "Prawdopodobie\u0144stwo normalne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PLOT_NORMAL_PROB_CHBOX_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_DISPLAY_SATURATED_MODEL", "Poka\u017c dla modelu nasyconego"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX", "Oceny parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISPLAY_SATURATED_MODEL_PARA_CHBOX_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX", "Tabela skojarze\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DISPLAY_SATURATED_MODEL_ASSO_CHBOX_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_MODEL_CRITERIA", "Kryteria modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_CRITERIA_MAX_ITERATIONS", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_CRITERIA_MAX_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_MODEL_CRITERIA_CONVERGENCE", "Zbie\u017cno\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_CRITERIA_CONVERGENCE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_MODEL_CRITERIA_DELTA", "Delta:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_CRITERIA_DELTA_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_MODEL_CONVERGENCE_DEFAUT", "Ustawienia domy\u015blne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ANALYZE_LOGLINEAR_LOGIT_TITLE", "Analiza logliniowa Logit"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGIT_MODEL_SATURATED", "Nasycony"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_MODEL_SATURATED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_LOGIT_DEPEND_LABEL", "Zmienne zale\u017cne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_DEPEND_LABEL_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_LOGIT_FACTOR_LABEL", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_FACTOR_LABEL_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_MOD_INCLUDE_CHECK", "Uwzgl\u0119dnij sta\u0142\u0105 dla zmiennej zale\u017cnej"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MOD_INCLUDE_CHECK_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_LOGIT_COVARIATE_LABEL", "Wsp\u00f3\u0142zmienne w kom\u00f3rce:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_COVARIATE_LABEL_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_LOGIT_STRUCTURE_LABEL", "Wagi kom\u00f3rek:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_STRUCTURE_LABEL_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_LOGIT_CONTRAST_LABEL", "Kontrasty:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_CONTRAST_LABEL_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"ERR_LOGIT_COVARIATE_WARNING", "Wsp\u00f3\u0142zmienne nie mog\u0105 zosta\u0107 oszacowane dla modelu nasyconego. Okre\u015bl model u\u017cytkownika lub usu\u0144 wsp\u00f3\u0142zmienn\u0105"}, //$NON-NLS-1$
    {"ERR_LOGIT_DEPEND_FACTOR_WARNING", "Suma zmiennych zale\u017cnych i czynnik\u00f3w musi by\u0107 mniejsza lub r\u00f3wna 10."}, //$NON-NLS-1$
    {"ERR_LOGIT_MODEL_NOT_INCLUDED_ERROR", "Nast\u0119puj\u0105ce czynniki nie zosta\u0142y u\u017cyte w modelu: %s"}, //$NON-NLS-1$
    {"IDS_LOGIT_SOURCE_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGIT_SOURCE_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"ERR_LOGIT_MODEL_NOT_SPECIFIED_WARNING", "Nie mo\u017cna wykona\u0107 tej analizy dop\u00f3ki nie zostanie wyspecyfikowany model."}, //$NON-NLS-1$
    {"IDS_LOGIT_SAVE_TITLE", "Analiza logliniowa Logit: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_SAVE_RESIDUALS", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SAVE_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_SAVE_STANDARD_RESIDUALS", "Reszty standaryzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SAVE_STANDARD_RESIDUALS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_SAVE_ADJUSTED_RESIDUALS", "Reszty skorygowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SAVE_ADJUSTED_RESIDUALS_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_SAVE_DEVIANCE_RESIDUALS", "Reszty niedopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SAVE_DEVIANCE_RESIDUALS_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_SAVE_PREDICTED_RESIDUALS", "Warto\u015bci przewidywane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SAVE_PREDICTED_RESIDUALS_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_LOGIT_MODEL_TITLE", "Analiza logliniowa Logit: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_SATURAT", "Nasycony"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_SPECIFY", "Definicja modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_SATURATED", "Nasycony"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_SATURATED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_MODEL_CUSTOM", "U\u017cytkownika"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_CUSTOM_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_MODEL_FACTORS", "Czynniki i wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_FACTORS_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_MODEL_BUILD", "Buduj sk\u0142adniki"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_TERMS", "Sk\u0142adniki w modelu:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MODEL_TERMS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_MODEL_INTERACTION", "Interakcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_MAIN_EFFECTS", "Efekty g\u0142\u00f3wne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_2_WAY", "Wszystkie 2 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_3_WAY", "Wszystkie 3 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_4_WAY", "Wszystkie 4 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_5_WAY", "Wszystkie 5 rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_COV", "Cov"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPTION_TITLE", "Analiza logliniowa Logit: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPT_FREQ_CHECK", "Cz\u0119sto\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_FREQ_CHECK_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_OPT_RESIDU_CHECK", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_RESIDU_CHECK_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_OPT_MATRIX_CHECK", "Macierz planu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_MATRIX_CHECK_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_OPT_ESTIMAT_CHECK", " Oszacowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_ESTIMAT_CHECK_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_OPT_ITERATE_CHECK", "Przebieg iteracji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_ITERATE_CHECK_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_OPT_ADJUST_CHECK", "Reszty skorygowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_ADJUST_CHECK_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_OPT_NORM_ADJUST", "Normalno\u015b\u0107 skorygowanych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_NORM_ADJUST_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_OPT_DEVIANCE_CHECK", "Reszty niedopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_DEVIANCE_CHECK_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_OPT_NORM_DEVIANCE", "Normalno\u015b\u0107 odchyle\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_NORM_DEVIANCE_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_OPT_DISPLAY_TITLE", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPT_PLOT_TITLE", "Wykresy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPT_CONFI_INTER_LABEL", "Przedzia\u0142 ufno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_CONFI_INTER_LABEL_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_OPT_PERCENT_LABEL", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPT_CRITERIA_TITLE", "Kryteria"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_OPT_MAX_ITER_LABEL", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_MAX_ITER_LABEL_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_OPT_CONVERG_LABEL", "Zbie\u017cno\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_CONVERG_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_OPT_DELTA_LABEL", "Delta:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_OPT_DELTA_LABEL_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_GENERAL", "Og\u00f3lna analiza logliniowa"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_GENERAL_SRCLIST_LABEL", ""}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_GENERAL_SRCLIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_FACTOR", "Czynniki:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_COV", "Wsp\u00f3\u0142zmienne w kom\u00f3rce:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_COV_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_STRUCTURE", "Wagi kom\u00f3rek:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_STRUCTURE_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_VAR", "Kontrasty:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_VAR_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_DISTRIB", "Rozk\u0142ad liczebno\u015bci kom\u00f3rek"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_POISSON", "Poissona"}, //$NON-NLS-1$
    {"IDK_LOGLINEAR_POISSON_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_MULT", "Wielomianowy"}, //$NON-NLS-1$
    {"IDK_LOGLINEAR_MULT_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING", "Nie mo\u017cna wykona\u0107 tej analizy dop\u00f3ki nie zostanie wyspecyfikowany model."}, //$NON-NLS-1$
    {"ERR_LOGLINEAR_GENERAL_TERM_WITH_MORE_THAN_ONE_COVARIATE_WARNING", "Nie mo\u017cna okre\u015bli\u0107 sk\u0142adnika zawieraj\u0105cego wi\u0119cej ni\u017c jedn\u0105 wsp\u00f3\u0142zmienn\u0105."}, //$NON-NLS-1$
    {"ERR_LOGLINEAR_GENERAL_CREATE_TERMS_ALLOWED_WARNING", "Nie mo\u017cna okre\u015bli\u0107 sk\u0142adnika (sk\u0142adnik\u00f3w) zawieraj\u0105cego wi\u0119cej ni\u017c jedn\u0105 wsp\u00f3\u0142zmienn\u0105. Czy chcesz utworzy\u0107 te sk\u0142adniki, kt\u00f3re s\u0105 dopuszczalne?"}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_GENERAL_SAVE", "Og\u00f3lna analiza logliniowa: Zapisz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_SAVE_RESIDUALS", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_SAVE_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_SAVE_STANDARD", "Reszty standaryzowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_SAVE_STANDARD_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_SAVE_ADJUSTED", "Reszty skorygowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_SAVE_ADJUSTED_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_SAVE_DEVIANCE", "Reszty niedopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_SAVE_DEVIANCE_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_SAVE_PREDICTED", "Warto\u015bci przewidywane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_SAVE_PREDICTED_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_GENERAL_MODEL", "Og\u00f3lna analiza logliniowa: Model"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_GENERAL_OPTIONS", "Og\u00f3lna analiza logliniowa: Opcje"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_OPTIONS_DISPLAY", "Poka\u017c"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_OPTIONS_FREQUEMCIES", "Cz\u0119sto\u015bci"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_FREQUEMCIES_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_RESIDUALS", "Reszty"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_RESIDUALS_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_DESIGN", "Macierz planu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_DESIGN_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_ESTIMATES", "Oszacowania "}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_ESTIMATES_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_ITERATION", "Przebieg iteracji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_ITERATION_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_PLOT", "Wykresy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_OPTIONS_ADJUSTED", "Reszty skorygowane"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_ADJUSTED_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED", "Normalno\u015b\u0107 skorygowanych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_NORMAL_ADJUSTED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_DEVIANCE", "Reszty niedopasowania"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_DEVIANCE_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE", "Normalno\u015b\u0107 odchyle\u0144"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_NORMAL_DEVIANCE_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_CRITERIA", "Kryteria"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LOGLINEAR_OPTIONS_MAXIMUM", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_MAXIMUM_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_CONVERGENCE", "Zbie\u017cno\u015b\u0107:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_CONVERGENCE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_DELTA", "Delta"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_DELTA_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_CONFIDENCE", "Przedzia\u0142y ufno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_LOGLINEAR_OPTIONS_CONFIDENCE_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_LOGLINEAR_OPTIONS_PERCENT", "%"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_LOGLINEAR_ERROR_MSG", "Nie mo\u017cna specyfikowa\u0107 wsp\u00f3\u0142zmiennych dla modelu nasyconego. Usu\u0144 wsp\u00f3\u0142zmienne lub zdefiniuj model u\u017cytkownika."}, //$NON-NLS-1$
    {"ERR_LOGLINEAR_WARN_MSG", "Nast\u0119puj\u0105ce czynniki nie zosta\u0142y u\u017cyte w modelu: %s"}, //$NON-NLS-1$
    {"IDS_MIXED_MODE_LINEAR_TITLE", "Liniowe modele mieszane: Zmienne obiektowe i powt\u00f3rzone"}, //$NON-NLS-1$
    {"IDS_NOTE_1", "Kliknij Dalej, aby przej\u015b\u0107 do modeli o nieskorelowanych sk\u0142adnikach."}, //$NON-NLS-1$
    {"IDS_NOTE_2", "Zdefiniuj obiekty dla modeli ze skorelowanymi efektami losowymi."}, //$NON-NLS-1$
    {"IDS_NOTE_3", "Okre\u015bl zar\u00f3wno zmienne identyfikuj\u0105ce powt\u00f3rzone obserwacje jak i zmienne definiuj\u0105ce obiekty dla modeli ze skorelowanymi resztami w obr\u0119bie efekt\u00f3w losowych."}, //$NON-NLS-1$
    {"IDS_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL", ""}, //$NON-NLS-1$
    {"IDK_MIXED_MODE_LINEAR_SOURCE_LIST_LABEL_KEY", new Integer(35)}, //$NON-NLS-1$
    {"IDS_SUBJECT", "Obiekty:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_SUBJECT_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_REPEATED", "Powt\u00f3rzone obserwacje:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REPEATED_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_REP_COVAR_TYPE", "Typ struktury kowariancji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_REP_COVAR_TYPE_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_VARIABLE_COMPONENTS", "Sk\u0142adowe zmienne"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ANTE_DEP", "Przed-zale\u017cno\u015b\u0107: Pierwszego rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_AR_1", "AR(1)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_AR_1_HETR", "AR(1): Heterogeniczna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ARMA_1_1", "ARMA(1,1)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COMP_SYM", "Symetria z\u0142o\u017cona"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COMP_SYM_COR_METX", "Symetria z\u0142o\u017cona: Metryka korelacji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_COMP_SYM_HETR", "Symetria z\u0142o\u017cona: Heterogeniczna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_DIAGONAL", "Przek\u0105tna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_FACTOR_ANA_FIRST_ORDER", "Analityczna czynnika: Pierwszego rz\u0119du"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_FACTOR_ANA_FIRST_ORDER_HETR", "Analityczna czynnika: Pierwszego rz\u0119du, Heterogeniczna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_HUYNCH", "Huynh-Feldt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_SCALED_IDENTITY", "Skalowana to\u017csamo\u015b\u0107"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TOEPLITZ", "Toeplitz"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_TOEPLITZ_HETR", "Toeplitz: Heterogeniczna"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNSTRUCTURED", "Nieustrukturalizowana"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_UNSTRUCTURED_COR_METX", "Nieustrukturalizowana: Metryka korelacji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_LINEAR_MIXED_MODEL_TITLE", "Liniowe modele mieszane"}, //$NON-NLS-1$
    {"IDS_DEPENDENT_VAR", "Zmienna zale\u017cna:"}, //$NON-NLS-1$
    {"IDK_DEPENDENT_VAR_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_FACTOR", "Czynniki:"}, //$NON-NLS-1$
    {"IDK_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_COVARIATE", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$
    {"IDK_COVARIATE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_RESIDUAL_WEIGHT", "Waga reszt:"}, //$NON-NLS-1$
    {"IDK_RESIDUAL_WEIGHT_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_FIXED_3DOT_BUTTON", "Sta\u0142e..."}, //$NON-NLS-1$
    {"IDK_FIXED_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_RANDOM_3DOT_BUTTON", "Losowe..."}, //$NON-NLS-1$
    {"IDK_RANDOM_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_ESTIMATION_3DOT_BUTTON", "Estymacja..."}, //$NON-NLS-1$
    {"IDK_ESTIMATION_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_EM_MEANS_3DOT_BUTTON", "\u015arednie..."}, //$NON-NLS-1$
    {"IDK_EM_MEANS_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_SAVE_3DOT_BUTTON", "Zapisz..."}, //$NON-NLS-1$
    {"IDK_SAVE_3DOT_BUTTON_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"ERR_SUBJECT_VALUE_MSG", "Wybrana zmienna jest ju\u017c okre\u015blona jako zmienna obiekt\u00f3w i nie mo\u017ce zosta\u0107 u\u017cyta jako zmienna zale\u017cna ani wa\u017c\u0105ca."}, //$NON-NLS-1$
    {"ERR_REPEATED_VALUE_MSG", "Wybrana zmienna jest ju\u017c okre\u015blona jako zmienna powt\u00f3rzona i nie mo\u017ce zosta\u0107 u\u017cyta jako zmienna zale\u017cna ani wa\u017c\u0105ca."}, //$NON-NLS-1$
    {"ERR_NO_MODEL_DEFINED_MSG", "Model zawieraj\u0105cy tylko sta\u0142\u0105 zostanie usuni\u0119ty, poniewa\u017c nie okre\u015blono modelu u\u017cytkownika. Mo\u017cna okre\u015bli\u0107 model u\u017cytkownika, klikaj\u0105c przyciski Sta\u0142e i/lub Losowe.\n\n Czy chcesz powr\u00f3ci\u0107 do okna dialogowego i okre\u015bli\u0107 model u\u017cytkownika?"}, //$NON-NLS-1$
    {"ERR_DEPENDENT_VALUE_MSG", "Wybrana zmienna jest okre\u015blona jako zmienna zale\u017cna i nie mo\u017ce zosta\u0107 u\u017cyta jako zmienna obiektu ani powt\u00f3rzona."}, //$NON-NLS-1$
    {"ERR_WEIGHT_VALUE_MSG", "Wybrana zmienna jest okre\u015blona jako zmienna wa\u017c\u0105ca i nie mo\u017ce zosta\u0107 u\u017cyta jako zmienna obiektu ani powt\u00f3rzona."}, //$NON-NLS-1$
    {"IDS_LINEAR_MIXED_MODEL_ESTIMATION_TITLE", "Liniowe modele mieszane: Estymacja"}, //$NON-NLS-1$
    {"IDS_METHOD_BORDER", "Metoda"}, //$NON-NLS-1$
    {"IDS_ITERATIONS_BORDER", "Iteracja"}, //$NON-NLS-1$
    {"IDS_LONG_LIKE_CONVERG_BORDER", "Zbie\u017cno\u015b\u0107 logarytmu wiarygodno\u015bci"}, //$NON-NLS-1$
    {"IDS_PARAM_CONVER_BORDER", "Zbie\u017cno\u015b\u0107 parametru:"}, //$NON-NLS-1$
    {"IDS_HESSIAN_CONVER_BORDER", "Zbie\u017cno\u015b\u0107 Hessiana"}, //$NON-NLS-1$
    {"IDS_REML_RADIO_BUTTON", "Warunkowa najwi\u0119ksza wiarygodno\u015b\u0107 (REML)"}, //$NON-NLS-1$
    {"IDK_REML_RADIO_BUTTON_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_ML_RADIO_BUTTON", "Najwi\u0119ksza wiarygodno\u015b\u0107 (ML)"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_ML_RADIO_BUTTON_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_MAX_ITERATION_TEXT", "Maksymalna liczba iteracji:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_MAX_ITERATION_TEXT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_MAX_STEP_HALV_TEXT", "Maksymalna liczba krok\u00f3w po\u0142owienia:"}, //$NON-NLS-1$
    {"IDK_MAX_STEP_HALV_TEXT_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_PRINT_ITER_HISTORY", "Poka\u017c przebieg iteracji co ka\u017cdy"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PRINT_ITER_HISTORY_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_STEPS", "krok"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_ABSOLUTE_LLC_RADIO", "Bezwzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_ABSOLUTE_LLC_RADIO_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_RELATIVE_LLC_RADIO", "Wzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_RELATIVE_LLC_RADIO_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_VALUE_LLC", "Warto\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_VALUE_LLC_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_ABSOLUTE_PC_RADIO", "Bezwzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_ABSOLUTE_PC_RADIO_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_RELATIVE_PC_RADIO", "Wzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_RELATIVE_PC_RADIO_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_VALUE_PC", "Warto\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_VALUE_PC_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_ABSOLUTE_HC_RADIO", "Bezwzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_ABSOLUTE_HC_RADIO_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_RELATIVE_HC_RADIO", "Wzgl\u0119dna"}, //$NON-NLS-1$
    {"IDK_RELATIVE_HC_RADIO_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_VALUE_HC", "Warto\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_VALUE_HC_KEY", new Integer(KeyEvent.VK_L)}, //$NON-NLS-1$
    {"IDS_MAX_SCORING_STEPS", "Maksimum krok\u00f3w oceniania:"}, //$NON-NLS-1$
    {"IDK_MAX_SCORING_STEPS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_SINGULARITY_TOLERANCE", "Tolerancja osobliwo\u015bci:"}, //$NON-NLS-1$
    {"IDK_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"ERR_EMMEANS_BAD_VALUE_MSG", "Warto\u015b\u0107 nie odpowiada typowi zmiennej."}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_STATISTICS_TITLE", "Liniowe modele mieszane: Statystyki"}, //$NON-NLS-1$
    {"IDS_SUMMARY_STATS_BORDER", "Statystyki podsumowuj\u0105ce"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_MODEL_STATS_BORDER", "Statystyki modelu"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDS_DESC_STATS", "Statystyki opisowe"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_DESC_STATS_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_CASE_PROCESS_SUMMARY", "Informacja o analizowanych danych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CASE_PROCESS_SUMMARY_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_PARAM_ESTIMATE", "Oceny parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_TEST_COVAR_PARAM", "Testy dla parametr\u00f3w kowariancji"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_TEST_COVAR_PARAM_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_COREL_PARAM_ESTIMATE", "Korelacje ocen parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COREL_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_COVAR_PARAM_ESTIMATE", "Kowariancje ocen parametr\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COVAR_PARAM_ESTIMATE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_COVAR_RANDOM_EFFECT", "Kowariancje efekt\u00f3w losowych"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COVAR_RANDOM_EFFECT_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_COVAR_RESIDUAL", "Kowariancje reszt"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_COVAR_RESIDUAL_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_CONTRAST_COFF_MTRX", "Macierz wsp\u00f3\u0142czynnik\u00f3w kontrast\u00f3w"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONTRAST_COFF_MTRX_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_CONFIDENCE_INTERVAL", "Przedzia\u0142 ufno\u015bci:"}, //$NON-NLS-1$ //$NON-NLS-2$
    {"IDK_CONFIDENCE_INTERVAL_KEY", new Integer(KeyEvent.VK_I)}, //$NON-NLS-1$
    {"IDS_PERCENTAGE_LABEL", "%"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_SAVE_TITLE", "Liniowe modele mieszane: Zapisz"}, //$NON-NLS-1$
    {"IDS_FIXED_VALUES_BORDER", "Warto\u015bci przewidywane dla efekt\u00f3w sta\u0142ych"}, //$NON-NLS-1$
    {"IDS_RESIDUAL_BORDER", "Warto\u015bci przewidywane i reszty dla modelu"}, //$NON-NLS-1$
    {"IDS_FIXED_PREDICTED_VALUE", "Warto\u015bci przewidywane"}, //$NON-NLS-1$
    {"IDK_FIXED_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_FIXED_STAND_ERROR", "B\u0142\u0119dy standardowe"}, //$NON-NLS-1$
    {"IDK_FIXED_STAND_ERROR_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_FIXED_FREEDOM_DEGREE", "Stopnie swobody"}, //$NON-NLS-1$
    {"IDK_FIXED_FREEDOM_DEGREE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_RESIDUAL_PREDICTED_VALUE", "Warto\u015bci przewidywane"}, //$NON-NLS-1$
    {"IDK_RESIDUAL_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_RESIDUAL_STAND_ERROR", "B\u0142\u0119dy standardowe"}, //$NON-NLS-1$
    {"IDK_RESIDUAL_STAND_ERROR_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_RESIDUAL_FREEDOM_DEGREE", "Stopnie swobody"}, //$NON-NLS-1$
    {"IDK_RESIDUAL_FREEDOM_DEGREE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_RESIDUAL", "Reszty"}, //$NON-NLS-1$
    {"IDK_RESIDUAL_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_FIXED_EFFECTS_TITLE", "Liniowe modele mieszane: Efekty sta\u0142e"}, //$NON-NLS-1$
    {"IDS_FIXED_EFFECTS_BORDER", "Efekty sta\u0142e"}, //$NON-NLS-1$
    {"IDS_BUILD_TERMS", "Buduj sk\u0142adniki"}, //$NON-NLS-1$
    {"IDK_BUILD_TERMS_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_BUILD_TERMS_LABEL", "Budowany sk\u0142adnik:"}, //$NON-NLS-1$
    {"IDS_BUILD_NESTED_TERMS", "Buduj zagnie\u017cd\u017cone sk\u0142adniki"}, //$NON-NLS-1$
    {"IDK_BUILD_NESTED_TERMS_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_FACT_AND_COVAR", "Czynniki i wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$
    {"IDK_FACT_AND_COVAR_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_MODEL", "Model:"}, //$NON-NLS-1$
    {"IDK_MODEL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_BY_BUTTON", "Przez*"}, //$NON-NLS-1$
    {"IDK_BY_BUTTON_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_WITH_IN_BUTTON", "( W )"}, //$NON-NLS-1$
    {"IDK_WITH_IN_BUTTON_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_CLEAR_TERM_BUTTON", "Wyczy\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_CLEAR_TERM_BUTTON_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_ADD_BUTTON", "Dodaj"}, //$NON-NLS-1$
    {"IDK_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_REMOVE_BUTTON", "Usu\u0144"}, //$NON-NLS-1$
    {"IDK_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_BUILD_TERM", "Budowany sk\u0142adnik"}, //$NON-NLS-1$
    {"IDS_INCLUDE_INTERCEPTS", "Uwzgl\u0119dnij wyraz wolny"}, //$NON-NLS-1$
    {"IDK_INCLUDE_INTERCEPTS_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_SUM_OF_SQUARES", "Suma kwadrat\u00f3w:"}, //$NON-NLS-1$
    {"IDK_SUM_OF_SQUARES_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_FACTORIAL", "Czynnikowy"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_MAIN_EFFECTS", "Efekty g\u0142\u00f3wne"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_INTERACTION", "Interakcje"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_2_WAY", "Wszystkie 2 rz\u0119du"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_3_WAY", "Wszystkie 3 rz\u0119du"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_4_WAY", "Wszystkie 4 rz\u0119du"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_5_WAY", "Wszystkie 5 rz\u0119du"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_TYPE_1", "Typ I"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_TYPE_3", "Typ III"}, //$NON-NLS-1$
    {"IDS_BUILD_TERM_TEXT", "Budowany sk\u0142adnik:"}, //$NON-NLS-1$
    {"ERR_EFFECT_NOT_ADDED_MSG", "Pewien efekt zosta\u0142 wyspecyfikowany, ale nie dodano go do modelu. \n\nCzy chcesz powr\u00f3ci\u0107 do definiowania modelu, aby doda\u0107 ten efekt? \n(Wyb\u00f3r Nie spowoduje pomini\u0119cie tego efektu.)"}, //$NON-NLS-1$
    {"ERR_INCOMPLETE_EFFECT_MSG", "Pewien efekt nie zosta\u0142 w pe\u0142ni wyspecyfikowany. \n\nCzy chcesz powr\u00f3ci\u0107 do definiowania modelu, aby uzupe\u0142ni\u0107 specyfikacj\u0119 i doda\u0107 efekt do modelu? \n(Wyb\u00f3r Nie spowoduje pomini\u0119cie tego efektu.)"}, //$NON-NLS-1$
    {"ERR_SINGLE_VAR_MSG", "Mo\u017ce by\u0107 wybrana tylko jedna zmienna"}, //$NON-NLS-1$
    {"ERR_UNIQUE_FACTORS_MSG", "Wszystkie czynniki w budowanym sk\u0142adniku musz\u0105 by\u0107 unikalne."}, //$NON-NLS-1$
    {"ERR_COVARIATE_EFFECT_NOT_NESTED_MSG", "Efekt nie mo\u017ce by\u0107 zagnie\u017cd\u017cony w obr\u0119bie efektu wsp\u00f3\u0142zmiennej."}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_EM_MEANS_TITLE", "Liniowe modele mieszane: Szacowane \u015brednie brzegowe"}, //$NON-NLS-1$
    {"IDS_REFERENCE_CATEGORY_BORDER", "Kategoria odniesienia"}, //$NON-NLS-1$
    {"IDS_EM_MEANS_LIST_PANEL_BORDER", "Szacowane \u015brednie brzegowe dopasowanych modeli"}, //$NON-NLS-1$
    {"IDS_FACTORS_AND_INTERACTION", "Czynniki i iterakcje czynnik\u00f3w"}, //$NON-NLS-1$
    {"IDK_FACTORS_AND_INTERACTION_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_DISPLAY_MEANS", "Poka\u017c \u015brednie dla:"}, //$NON-NLS-1$
    {"IDK_DISPLAY_MEANS_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_COMPARE_MAIN_EFFECTS", "Por\u00f3wnaj efekty g\u0142\u00f3wne"}, //$NON-NLS-1$
    {"IDK_COMPARE_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_CONFIDENCE_INTERVAL_ADJUST", "Korekta przedzia\u0142u ufno\u015bci:"}, //$NON-NLS-1$
    {"IDK_CONFIDENCE_INTERVAL_ADJUST_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_NONE_RADIO", "Brak (wszystkie parami)"}, //$NON-NLS-1$
    {"IDK_NONE_RADIO_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_FIRST_RADIO", "Pierwsza"}, //$NON-NLS-1$
    {"IDK_FIRST_RADIO_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_LAST_RADIO", "Ostatnia"}, //$NON-NLS-1$
    {"IDK_LAST_RADIO_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_CUSTOM_RADIO", "U\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_CUSTOM_RADIO_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_VALUE_TEXTFIELD", "Warto\u015bci"}, //$NON-NLS-1$
    {"IDK_VALUE_TEXTFIELD_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_COMBO_LSD_NONE", "LSD(brak)"}, //$NON-NLS-1$
    {"IDS_COMBO_BONFERRONI", "Bonferroniego"}, //$NON-NLS-1$
    {"IDS_COMBO_SIDAK", "Sidaka"}, //$NON-NLS-1$
    {"IDS_MIXED_MODEL_RANDOM_EFFECTS_TITLE", "Liniowe modele mieszane: Efekty losowe"}, //$NON-NLS-1$
    {"IDS_RANDOM_BUILD_TERMS", "Buduj sk\u0142adniki"}, //$NON-NLS-1$
    {"IDK_RANDOM_BUILD_TERMS_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_RANDOM_BUILD_TERMS_LABEL", "Budowany sk\u0142adnik:"}, //$NON-NLS-1$
    {"IDS_RANDOM_BUILD_NESTED_TERMS", "Buduj zagnie\u017cd\u017cone sk\u0142adniki"}, //$NON-NLS-1$
    {"IDK_RANDOM_BUILD_NESTED_TERMS_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_RANDOM_FACT_AND_COVAR", "Czynniki i wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$
    {"IDK_RANDOM_FACT_AND_COVAR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_RANDOM_MODEL", "Model:"}, //$NON-NLS-1$
    {"IDK_RANDOM_MODEL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_RANDOM_BY_BUTTON", "Przez*"}, //$NON-NLS-1$
    {"IDK_RANDOM_BY_BUTTON_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_RANDOM_WITH_IN_BUTTON", "( W )"}, //$NON-NLS-1$
    {"IDK_RANDOM_WITH_IN_BUTTON_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_RANDOM_CLEAR_TERM_BUTTON", "Wyczy\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_RANDOM_CLEAR_TERM_BUTTON_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_RANDOM_ADD_BUTTON", "Dodaj"}, //$NON-NLS-1$
    {"IDK_RANDOM_ADD_BUTTON_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_RANDOM_REMOVE_BUTTON", "Usu\u0144"}, //$NON-NLS-1$
    {"IDK_RANDOM_REMOVE_BUTTON_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_RANDOM_BUILD_TERM", "Budowany sk\u0142adnik"}, //$NON-NLS-1$
    {"IDS_RANDOM_INCLUDE_INTERCEPTS", "Uwzgl\u0119dnij wyraz wolny"}, //$NON-NLS-1$
    {"IDK_RANDOM_INCLUDE_INTERCEPTS_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_RANDOM_COVARIANCE_TYPE", "Typ struktury kowariancji:"}, //$NON-NLS-1$
    {"IDK_RANDOM_COVARIANCE_TYPE_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_RANDOM_EFFECTS_BORDER", "Efekty losowe"}, //$NON-NLS-1$
    {"IDS_RANDOM_UPPER_BORDER", "Efekt losowy {0} z {1}"}, //$NON-NLS-1$
    {"IDS_RANDOM_PREVIOUS_BUTTON", "Poprzedni"}, //$NON-NLS-1$
    {"IDK_RANDOM_PREVIOUS_BUTTON_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_RANDOM_NEXT_BUTTON", "Nast\u0119pny"}, //$NON-NLS-1$
    {"IDK_RANDOM_NEXT_BUTTON_KEY", new Integer(KeyEvent.VK_X)}, //$NON-NLS-1$
    {"IDS_RANDOM_COVARIANCE_LABEL", "Typ struktury kowariancji:"}, //$NON-NLS-1$
    {"IDK_RANDOM_COVARIANCE_LABEL_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_RANDOM_COMBINATIONS_LABEL", "Kombinacje:"}, //$NON-NLS-1$
    {"IDK_RANDOM_COMBINATIONS_LABEL_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_RANDOM_SUBJECT_LABEL", "Obiekty:"}, //$NON-NLS-1$
    {"IDK_RANDOM_SUBJECT_LABEL_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_RANDOM_SUBJECT_BORDER", "Grupowanie obiekt\u00f3w"}, //$NON-NLS-1$
    {"ERR_DUPLICATE_RANDOM_MSG", "Efekt {0} jest okre\u015blony w wielu specyfikacjach RANDOM.\n\nKa\u017cdy efekt losowy mo\u017ce zosta\u0107 przypisany tylko raz, chyba \u017ce powi\u0105zano z nim inny zestaw zmiennych obiektowych."}, //$NON-NLS-1$
    {"ERR_DUPLICATE_RANDOM_MSG1", "Efekt {0} jest okre\u015blony w warstwach RANDOM {1} i {2}.\n\nKa\u017cdy efekt mo\u017ce zosta\u0107 przypisany tylko raz, chyba \u017ce powi\u0105zano z nim inny zestaw zmiennych obiektowych."}, //$NON-NLS-1$
    {"ERR_DUPLICATE_INTERCEPT", "Efekt INTERCEPT jest okre\u015blony w warstwach RANDOM {0} i {1}.\n\nKa\u017cdy efekt mo\u017ce zosta\u0107 przypisany tylko raz, chyba \u017ce powi\u0105zano z nim inny zestaw zmiennych obiektowych."}, //$NON-NLS-1$
    {"IDS_VARIANCE_COMPONENTS", "Sk\u0142adowe wariancji"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TITLE", "Wielowarstwowy perceptron"}, //$NON-NLS-1$
    {"ERR_NNET_MLP_RESET_WARNING", "Czy chcesz wyczy\u015bci\u0107 wszystkie zak\u0142adki w tym oknie, czy tylko bie\u017c\u0105c\u0105 zak\u0142adk\u0119?"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_VARIABLES", "Zmienne"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_VARIABLES_LABEL", "Zmienne:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_VARIABLES_LABEL_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_DEP_VARIABLES_LABEL", "Zmienne zale\u017cne:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_DEP_VARIABLES_LABEL_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_FACTOR_LABEL", "Czynniki:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_FACTOR_LABEL_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_COVARIATES_LABEL", "Wsp\u00f3\u0142zmienne:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_COVARIATES_LABEL_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_RESCALING_LABEL", "Przeskalowanie wsp\u00f3\u0142zmiennych:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_RESCALING_LABEL_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_RESCALING_LABEL", "Przeskalowanie ilo\u015bciowych zmiennych zale\u017cnych:"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_RESCALING_LABEL_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_RESCALING_VALUES", new String[]{"Standaryzowane", "Znormalizowane", "Skorygowane znormalizowane", "Brak"}},
    {"IDS_NNET_MLP_VARIABLES_MESG", "W celu zmiany poziomu pomiaru zmiennej kliknij zmienn\u0105 prawym przyciskiem myszy na li\u015bcie zmiennych."}, //$NON-NLS-1$ //$NON-NLS-2$
    {"ERR_NNET_MLP_VARIABLES_WARNING", "Przynajmniej jedna zmienna zale\u017cna powinna zosta\u0107 okre\u015blona."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITIONS", "Podzbiory"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITION_DATASET_LABEL", "Podzbiory danych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_RANDOMLY_CASES_LABEL", "Przypisz obserwacje losowo na bazie wzgl\u0119dnego stosunku liczebno\u015bci"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_RANDOMLY_CASES_LABEL_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITIONS_LABEL", "Podzbiory:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_PARTITIONS_LABEL_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USE_PARTITIONING_LABEL", "U\u017cyj zmiennej dziel\u0105cej do podzielenia obserwacji"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_USE_PARTITIONING_LABEL_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL", "Zmienna dziel\u0105ca:"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITION_VARIABLES_LABEL", "Zmienna dziel\u0105ca:"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_PARTITION_COL", "Podzbi\u00f3r"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_RELNUM_COL", "Liczba wzgl\u0119dna"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_ROW", "Ucz\u0105cy"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TEST_ROW", "Testowy"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_HOLDOUT_ROW", "Walidacyjny"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TOTAL_ROW", "Og\u00f3\u0142em"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_PARTITION_VARIABLES_LABEL_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"ERR_NNET_MLP_PARTITION_WARNING1", "Okre\u015bl liczb\u0119 wzgl\u0119dn\u0105 dla wszystkich trzech podzia\u0142\u00f3w - Ucz\u0105cy, Testowy, Walidacyjny."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_PARTITION_WARNING2", "Liczba wzgl\u0119dna dla obserwacji u\u017cywanych w przypadku podzbioru Ucz\u0105cego musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_PARTITION_WARNING3", "Okre\u015bl zmienn\u0105 dziel\u0105c\u0105."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE", "Architektura"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_AUTO_SELECTION", "Automatyczne ustalenie struktury sieci"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_AUTO_SELECTION_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS", "Minimalna liczba neuron\u00f3w w warstwie ukrytej:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_MIN_HIDDEN_UNITS_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS", "Maksymalna liczba neuron\u00f3w w warstwie ukrytej:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_MAX_HIDDEN_UNITS_KEY", new Integer(KeyEvent.VK_X)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION", "Architektura u\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_CUSTOM_SELECTION_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYERS", "Warstwy ukryte"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_NUM", "Liczba warstw ukrytych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE", "Jedna"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_ONE_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO", "Dwie"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_TWO_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_NUM", "Liczba neuron\u00f3w"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE", "Oblicz automatycznie"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_AUTO_COMPUTE_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM", "U\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_UNITS_CUSTOM_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1", "Warstwa ukryta 1:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_1_KEY", new Integer(KeyEvent.VK_1)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2", "Warstwa ukryta 2:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_HIDDEN_LAYER_2_KEY", new Integer(KeyEvent.VK_2)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_OUTPUT_LAYER", "Warstwa wyj\u015bciowa"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_DEP_VARIABLE", "Przeskalowanie zmiennych ilo\u015bciowych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_CORRECTION", "Poprawka:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_CORRECTION_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_MESSAGE", "Wybranie funkcji aktywacji dla warstwy wyj\u015bciowej determinuje dost\u0119pno\u015b\u0107 metod przeskalowania."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED", "Standaryzowane"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_RESCALING_STANDARDIZED_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED", "Znormalizowane"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NORMALIZED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED", "Skorygowane znormalizowane"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_RESCALING_ADJUSTED_NORMALIZED_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ARCHITECTURE_RESCALING_NONE", "Brak"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ARCHITECTURE_RESCALING_NONE_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION", "Funkcja aktywacji"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY", "To\u017csamo\u015b\u0107"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_IDENTITY_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX", "Softmax"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_SOFTMAX_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID", "Funkcja sigmoidalna"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_SIGMOID_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT", "Tangens hiperboliczny"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_HYBER_TANGENT_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID", "Funkcja sigmoidalna"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_SIGMOID_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT", "Tangens hiperboliczny"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_ACTIVATION_FUNCTION_OUT_HYBER_TANGENT_KEY", new Integer(KeyEvent.VK_H)}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING1", "Okre\u015bl minimaln\u0105 liczb\u0119 jednostek warstwy ukrytej. Liczba musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING2", "Okre\u015bl maksymaln\u0105 liczb\u0119 jednostek warstwy ukrytej. Liczba musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING3", "Maksymalna liczba jednostek warstwy ukrytej musi by\u0107 wi\u0119ksza ni\u017c minimalna liczba jednostek."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING4", "Okre\u015bl liczb\u0119 jednostek dla warstwy ukrytej 1."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING5", "Liczba jednostek warstwy ukrytej 1 musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING6", "Okre\u015bl liczb\u0119 jednostek dla warstwy ukrytej 2."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING7", "Liczba jednostek warstwy ukrytej 2 musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_ARCHITECTURE_WARNING8", "Okre\u015bl poprawk\u0119 formu\u0142y przeskalowania. \nPoprawka musi by\u0107 nieujemn\u0105 liczb\u0105 rzeczywist\u0105."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING", "Uczenie"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_TYPE", "Typ uczenia"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_TYPE_BATCH", "Ca\u0142ym zbiorem"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_TYPE_BATCH_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_TYPE_ONLINE", "Jednostkowo"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_TYPE_ONLINE_KEY", new Integer(KeyEvent.VK_J)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_TYPE_MINI_BATCH", "Podzbiorem"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_TYPE_MINI_BATCH_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH_LABEL", "Liczba rekord\u00f3w w ka\u017cdym podzbiorze"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_NUM_MINI_BATCH", "Liczba rekord\u00f3w:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_NUM_MINI_BATCH_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_BATCH_AUTO", "Oblicz automatycznie"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_BATCH_AUTO_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_BATCH_CUMSTOM", "U\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_BATCH_CUMSTOM_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTIM_ALGORITHM", "Algorytm optymalizacji"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT", "Skalowany sprz\u0119\u017cony gradient"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_OPTIM_SCALED_CONJU_GRADIENT_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT", "Spadek gradientu"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_OPTIM_GRAD_DESCENT_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTIONS", "Opcje uczenia:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_TRAINING_OPTIONS_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION", "Opcja"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_VALUE", "Warto\u015b\u0107"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_LAMBDA", "Pocz\u0105tkowa warto\u015b\u0107 Lambda"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_SIGMA", "Pocz\u0105tkowa warto\u015b\u0107 Sigma"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_CENTER", "\u015arodek przedzia\u0142u"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_INTERVAL_OFFSET", "Przesuni\u0119cie przedzia\u0142u"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_INIT_LEARNING_RATE", "Wst\u0119pna warto\u015b\u0107 wsp\u00f3\u0142czynnika uczenia"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_LOWER_BOUNDARY", "Dolna granica wsp\u00f3\u0142czynnika uczenia"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_MOMENTUM", "Moment"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_TRAINING_OPTION_EPOCHS", "Redukcja wsp\u00f3\u0142czynnika uczenia po liczbie epok"}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING1", "Okre\u015bl liczb\u0119 podzbior\u00f3w do wykorzystania podczas uczenia."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING2", "Liczba podzbior\u00f3w musi by\u0107 wi\u0119ksza lub r\u00f3wna 2 i mniejsza lub r\u00f3wna maksymalnej liczbie obserwacji przechowywanych w pami\u0119ci.\nMaksymalna liczba obserwacji przechowywanych w pami\u0119ci jest okre\u015blona w zak\u0142adce Opcje."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING3", "Nie okre\u015blono warto\u015bci nast\u0119puj\u0105cych opcji uczenia: \n"}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING4", "Nast\u0119puj\u0105ce opcje uczenia musz\u0105 mie\u0107 warto\u015b\u0107 dodatni\u0105:\n"}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING5", "Dolna granica wsp\u00f3\u0142czynnika tempa uczenia musi by\u0107 mniejsza ni\u017c wst\u0119pna warto\u015b\u0107 wsp\u00f3\u0142czynnika uczenia."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING6", "Wst\u0119pna warto\u015b\u0107 Lambda musi by\u0107 mniejsza ni\u017c 0,000001."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_TRAINING_WARNING7", "Wst\u0119pna warto\u015b\u0107 Sigma musi by\u0107 mniejsza ni\u017c 0,0001."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT", "Wynik"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_SUMMARY", "Struktura sieci"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_DESCRIPTION", "Opis"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_DESCRIPTION_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_NETWORK_INFORMATION", "Diagram"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_NETWORK_INFORMATION_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_NETWORK_DIAGRAM", "Wagi synaptyczne"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_NETWORK_DIAGRAM_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL", "Wydajno\u015b\u0107 sieci"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL_SUMMARY", "Podsumowanie modelu"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_MODEL_SUMMARY_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL_CLS_RESULT", "Wyniki klasyfikacji"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_MODEL_CLS_RESULT_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL_ROC_CURVE", "Krzywa ROC"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_MODEL_ROC_CURVE_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART", "Wykres skumulowanej korzy\u015bci"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_MODEL_CUMULATE_GAIN_CHART_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MODEL_LIFT_CHART", "Wykres przyrostu"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_MODEL_LIFT_CHART_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED", "Wykres przewidywanych przez obserwowane"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_PREDICATED_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL", "Wykres reszt przez warto\u015bci przewidywane"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_DIAGNOSIS_RESIDUAL_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_CASE_SUMMARY", "Informacja o analizowanych danych"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_CASE_SUMMARY_KEY", new Integer(KeyEvent.VK_N)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS", "Analiza wa\u017cno\u015bci zmiennych niezale\u017cnych"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_PARAMETERS_PREDICTOR_ANALYSIS_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_MESA", "Obliczenie wa\u017cno\u015bci zmiennych niezale\u017cnych staje si\u0119 tym bardziej czasoch\u0142onne, im wi\u0119ksza jest liczba predyktor\u00f3w i liczba obserwacji."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS", "Parametry"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE", "Oceny parametr\u00f3w"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_OUTPUT_PARAMETERS_ESTIMATE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OUTPUT_DIAGNOSIS", "Diagnoza"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE", "Zapisz"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_PREDICTED_VALUE", "Zapisz przewidywan\u0105 warto\u015b\u0107 lub kategori\u0119 dla ka\u017cdej zmiennej zale\u017cnej"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_SAVE_PREDICTED_VALUE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY", "Zapisz przewidywane pseudoprawdopodobie\u0144stwo dla ka\u017cdej zmiennej zale\u017cnej"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_SAVE_PREDICTED_PROBABILITY_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_PREDICTED_VALUE_OR_CATEGORY", "Przewidywana warto\u015b\u0107 lub kategoria"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_PREDICTED_PROBABILITY_VALUE", "Przewidywane pseudoprawdopodobie\u0144stwo"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_DEPENDENT_VARIABLE", "Zmienna zale\u017cna"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAME", "Nazwa zapisanej zmiennej"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_NAMES", "Nazwy zapisywanych zmiennych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_SAVED_VARIABLE_ROOT_NAME", "Nazwa g\u0142\u00f3wna zapisanych zmiennych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_CATEGORIES_TO_SAVE", "Zapisywane kategorie"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME", "Automatycznie generuj niepowtarzalne nazwy"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME", "Nazwy u\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_AUTO_VARIABLE_NAME_MESG", "Wybierz t\u0119 opcj\u0119, aby podczas ka\u017cdego uruchomienia modelu doda\u0107 nowy zestaw zapisanych zmiennych do zestawu danych."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_SAVE_CUSTOM_VARIABLE_NAME_MESG", "Je\u017celi wybierzesz t\u0119 opcj\u0119, wszystkie istniej\u0105ce zmienne o tej samej nazwie lub trzonie nazwy zostan\u0105 zast\u0105pione podczas ka\u017cdego uruchomienia modelu."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_SAVE_WARNING_MESG1", "Wprowad\u017a poprawn\u0105 nazw\u0119 zmiennej."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_SAVE_WARNING_MESG2", "Wprowad\u017a poprawn\u0105 g\u0142\u00f3wn\u0105 nazw\u0119 zmiennej SPSS Statistics."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_SAVE_WARNING_MESG3", "Nazwy zmiennych nie mog\u0105 przekracza\u0107 64 znak\u00f3w.\n Wprowad\u017a kr\u00f3tsz\u0105 nazw\u0119."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_SAVE_WARNING_MESG4", "Nazwa musi by\u0107 niepowtarzalna."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_SAVE_WARNING_MESG5", "Wprowad\u017a liczb\u0119 kategorii zapisu pseudoprawdopodobie\u0144stwa. Liczba musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT", "Eksportuj"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_TO_XML", "Eksportuj oszacowania wag synaptycznych do pliku XML"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_EXPORT_TO_XML_KEY", new Integer(KeyEvent.VK_X)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME", "Zmienne i nazwy plik\u00f3w:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_EXPORT_VARIBLE_AND_FILE_NAME_KEY", new Integer(KeyEvent.VK_V)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_FILE_NAME", "Plik"}, //$NON-NLS-1$
    {"IDS_BROWSE_3_DOT", "Przegl\u0105daj..."}, //$NON-NLS-1$
    {"IDK_BROWSE_3_DOT_KEY", new Integer(KeyEvent.VK_P)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_SAVE_DIALOG_TITLE", "Wielowarstwowy perceptron: Zapisz w pliku przewidywane pseudoprawdopodobie\u0144stwo"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER", "Extensible Markup Language(*.xml)"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_EXPORT_XML_FILE_FILTER_EXTN", ".xml"}, //$NON-NLS-1$
    {"ERR_NNET_MLP_EXPORT_WARNING_MESG1", "Wprowad\u017a nazw\u0119 pliku dla ka\u017cdej zmiennej zale\u017cnej."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_EXPORT_WARNING_MESG2", "Nazwa pliku musi by\u0107 niepowtarzalna."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_OPTIONS", "Opcje"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USESR_MIISING_VALUES", "Braki danych u\u017cytkownika"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_SPECIFICATION", "Okre\u015bl spos\u00f3b traktowania obserwacji z brakami danych u\u017cytkownika dla czynnik\u00f3w i jako\u015bciowych zmiennych zale\u017cnych."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE", "Wyklucz brakuj\u0105ce warto\u015bci"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_USESR_MIISING_VALUES_EXCLUDE_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_INCLUDE", "Uwzgl\u0119dnij braki danych"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_USESR_MIISING_VALUES_INCLUDE_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_USESR_MIISING_VALUES_MESG", "Obserwacje z brakami danych zdefiniowanymi przez u\u017cytkownika dla wsp\u00f3\u0142zmiennych i ilo\u015bciowych zmiennych zale\u017cnych s\u0105 zawsze pomijane."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_LABEL", "Regu\u0142y zatrzymania"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MESG", "Regu\u0142y zatrzymania s\u0105 testowane w kolejno\u015bci wymienionej poni\u017cej."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_TITLE", "Maksymalna liczba epok ucz\u0105cych"}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO", "Oblicz automatycznie"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_AUTO_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY", "Okre\u015bl warto\u015b\u0107 u\u017cytkownika"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_SPECIFY_KEY", new Integer(KeyEvent.VK_K)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS", "Maksymalna liczba epok:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_EPHOCHS_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_STEPS", "Maksymalna liczba krok\u00f3w bez zmniejszenia b\u0142\u0119du:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_STEPS_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA", "Dane u\u017cywane do obliczenia b\u0142\u0119du predykcji:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO", "Wybierz automatycznie"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_AUTO_KEY", new Integer(KeyEvent.VK_E)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH", "Zar\u00f3wno dane ucz\u0105ce i jak testowe"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME", "Maksymalny czas uczenia"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES", "Minuty:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MAX_TRAIN_TIME_MINUTES_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR", "Minimalna wzgl\u0119dna zmiana b\u0142\u0119du uczenia:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO", "Minimalna wzgl\u0119dna zmiana wsp\u00f3\u0142czynnika b\u0142\u0119du uczenia:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_STOPPING_RULE_MIN_TRAIN_ERROR_RATIO_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_NNET_MLP_MAX_CASES_STORED", "Maksymalna liczba obserwacji zapisywana w pami\u0119ci:"}, //$NON-NLS-1$
    {"IDK_NNET_MLP_MAX_CASES_STORED_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG1", "Maksymalna liczba krok\u00f3w uko\u0144czonych bez zmniejszenia b\u0142\u0119du. Liczba musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG2", "Maksymalny czas uczenia w minutach musi by\u0107 wi\u0119kszy ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG3", "Maksymalna liczba epok musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG4", "Minimalna wzgl\u0119dna zmiana b\u0142\u0119du uczenia musi by\u0107 wi\u0119ksza ni\u017c 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG5", "Minimalna wzgl\u0119dna zmiana wsp\u00f3\u0142czynnika b\u0142\u0119du uczenia musi by\u0107 wi\u0119ksza od 0."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG6", "Okre\u015bl maksymaln\u0105 liczb\u0119 obserwacji zapisywan\u0105 w pami\u0119ci."}, //$NON-NLS-1$
    {"ERR_NNET_MLP_OPTION_WARNING_MESG7", "Maksymalna liczba obserwacji zapisywana w pami\u0119ci musi wynosi\u0107 przynajmniej 2."}, //$NON-NLS-1$
    {"IDS_NNET_MLP_RESET_BUTTON_LABELS", new String[]{"Wszystkie", "Aktualna", "Anuluj"}},
    {"IDS_NNET_RBF_TITLE", "Radialna funkcja bazowa"}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_NUM_UNITS_IN_HIDDEN_LAYER", "Liczba neuron\u00f3w w warstwie ukrytej"}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS", "Znajd\u017a najlepsz\u0105 liczb\u0119 neuron\u00f3w w zakresie warto\u015bci"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS_KEY", new Integer(KeyEvent.VK_F)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_RANGE", "Zakres"}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE", "Automatycznie oblicz zakres"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE_KEY", new Integer(KeyEvent.VK_A)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_SPECIFIED_RANGE", "Wykorzystaj okre\u015blony zakres"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_SPECIFIED_RANGE_KEY", new Integer(KeyEvent.VK_O)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_SPECIFIED_UNITS", "U\u017cyj okre\u015blonej liczby neuron\u00f3w"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_SPECIFIED_UNITS_KEY", new Integer(KeyEvent.VK_U)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_MAX_RANGE", "Maksimum:"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_MAX_RANGE_KEY", new Integer(KeyEvent.VK_S)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_MIN_RANGE", "Minimum:"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_MIN_RANGE_KEY", new Integer(KeyEvent.VK_M)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_UNIT_NUMBER", "Liczba:"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_UNIT_NUMBER_KEY", new Integer(KeyEvent.VK_B)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION", "Funkcja aktywacji dla warstwy ukrytej"}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED", "Znormalizowana radialna funkcja bazowa"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED_KEY", new Integer(KeyEvent.VK_Z)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY", "Zwyk\u0142a radialna funkcja bazowa"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY_KEY", new Integer(KeyEvent.VK_R)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_OVERLAP", "Pokrycie w warstwie ukrytej"}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_AUTO_OVERLAP", "Automatycznie wylicz wsp\u00f3\u0142czynnik pokrycia"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_AUTO_OVERLAP_KEY", new Integer(KeyEvent.VK_T)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_SPECIFIED_OVERLAP", "Zezwalaj na pokrycie w okre\u015blonym stopniu"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_SPECIFIED_OVERLAP_KEY", new Integer(KeyEvent.VK_W)}, //$NON-NLS-1$
    {"IDS_NNET_RBF_ARCH_OVERLAP_FACTOR", "Wsp\u00f3\u0142czynnik pokrycia:"}, //$NON-NLS-1$
    {"IDK_NNET_RBF_ARCH_OVERLAP_FACTOR_KEY", new Integer(KeyEvent.VK_C)}, //$NON-NLS-1$
    {"ERR_NNET_RBF_ARCH_WARNING_MESG1", "Wprowad\u017a dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105 okre\u015blaj\u0105c\u0105 minimaln\u0105 liczb\u0119 neuron\u00f3w w warstwie ukrytej."}, //$NON-NLS-1$
    {"ERR_NNET_RBF_ARCH_WARNING_MESG2", "Wprowad\u017a dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105 okre\u015blaj\u0105c\u0105 maksymaln\u0105 liczb\u0119 neuron\u00f3w w warstwie ukrytej.\nMaksymalna liczba jednostek musi by\u0107 wi\u0119ksza ni\u017c minimalna liczba jednostek."}, //$NON-NLS-1$
    {"ERR_NNET_RBF_ARCH_WARNING_MESG3", "Wprowad\u017a dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105 okre\u015blaj\u0105c\u0105 liczb\u0119 neuron\u00f3w w warstwie ukrytej."}, //$NON-NLS-1$
    {"ERR_NNET_RBF_ARCH_WARNING_MESG4", "Wprowad\u017a dodatni\u0105 liczb\u0119 wsp\u00f3\u0142czynnika pokrycia."}, //$NON-NLS-1$
    };
}
