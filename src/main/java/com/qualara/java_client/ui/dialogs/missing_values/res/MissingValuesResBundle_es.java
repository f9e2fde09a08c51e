/*
 * Supplies the Spanish text and keyboard key codes for a set of missing-value analysis dialogs as
 * one static key/value table handed to the standard ListResourceBundle lookup. Callers ask the
 * bundle for a key, and ListResourceBundle finds it by scanning what getContents returns. Keys
 * starting with IDS_ or ERR_ map to display strings, and keys starting with IDK_ map to integer
 * key codes. Two static helpers give the image resource folder and the base bundle name, so code
 * can locate this locale's bundle and its images without hard-coding either path.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what lets ResourceBundle.getBundle pick this class when
 * asked for the base name below with a Spanish locale. Other locales fall back through the
 * standard candidate chain.
 */
public class MissingValuesResBundle_es extends ListResourceBundle {

	/**
	 * The path uses slashes and has no leading slash, which is the form ClassLoader.getResource
	 * expects for a classpath-relative folder. A file name is meant to be appended to it, so the
	 * trailing slash must stay.
	 */
	private static final String IMAGES_DIR="com/qualara/java_client/ui/dialogs/missing_values/res/images/";

	/**
	 * Static, so no bundle instance or locale lookup is needed to learn where images live.
	 */
	public static String getImageFolder(){
		// Returns the same path whatever the locale, so images are not localized through this
		// bundle.
		return IMAGES_DIR;
	}

	/**
	 * Returns the dotted base name without any locale suffix. Passing it to
	 * ResourceBundle.getBundle with a Spanish locale resolves to this class, and other locales
	 * resolve to their own suffixed classes or the base one.
	 */
	public static String getDefaultResourceBundleName() {
        // The string must match the package and class prefix exactly. A typo here makes getBundle
        // throw MissingResourceException instead of falling back.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }

    /**
     * ListResourceBundle calls this when it builds its lookup table on the first key request, not
     * on every lookup.
     */
    @Override
	public Object[][] getContents() {
        // Hands out the shared static array itself, so a caller that writes into it changes the
        // table for every user of this class. ListResourceBundle throws NullPointerException if
        // any key or value in it is null.
        return contents;
	}

    /**
     * Each row is a key and its value. The IDS_ and ERR_ rows hold Strings, so getString works on
     * them. The IDK_ rows hold ints that autobox to Integer, so read them with getObject and cast,
     * because getString on them throws ClassCastException. For example, getString("IDS_MVA_TITLE")
     * gives "Análisis de valores perdidos", and getObject("IDK_MVA_PATTERNS_BUTTON_KEY") gives an
     * Integer equal to KeyEvent.VK_T. Labels such as IDS_MVAD_OMIT_VAR_LABEL end in a space, so
     * text put right after them stays separate.
     */
    static final private Object[][] contents = new Object[][]{
			{ "IDS_MVA_SOURCE_LIST_LABEL", "" },
			{ "IDK_MVA_SOURCE_LIST_LABEL_KEY", 35 },
			{ "IDS_MVA_TITLE", "Análisis de valores perdidos" },
			{ "IDS_MVA_QUANTATIVE_VAR_LABEL", "Variables cuantitativas:" },
			{ "IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },
			{ "IDS_MVA_CATEGORICAL_VAR_LABEL", "Variables categóricas:" },
			{ "IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_MVA_MAX_CATEGORIES_LABEL", "Categorías máximas:" },
			{ "IDK_MVA_MAX_CATEGORIES_LABEL_KEY", KeyEvent.VK_X },
			{ "IDS_MVA_CASE_LABELS", "Etiquetas de caso:" },
			{ "IDK_MVA_CASE_LABELS_KEY", KeyEvent.VK_B },
			{ "IDS_MVA_USE_ALL_VARS_BUTTON", "Utilizar todas las variables" },
			{ "IDK_MVA_USE_ALL_VARS_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_MVA_PATTERNS_BUTTON", "Patrones..." },
			{ "IDK_MVA_PATTERNS_BUTTON_KEY", KeyEvent.VK_T },
			{ "IDS_MVA_DESCRIPTIVES_BUTTON", "Descriptivos..." },
			{ "IDK_MVA_DESCRIPTIVES_BUTTON_KEY", KeyEvent.VK_D },
			{ "IDS_MVA_ESTIMATION_PANEL", "Estimación" },
			{ "IDS_MVA_LISTWISE_CHECK", "Por lista" },
			{ "IDK_MVA_LISTWISE_CHECK_KEY", KeyEvent.VK_L },
			{ "IDS_MVA_PAIRWISE_CHECK", "Por parejas" },
			{ "IDK_MVA_PAIRWISE_CHECK_KEY", KeyEvent.VK_W },
			{ "IDS_MVA_EM_CHECK", "EM" },
			{ "IDK_MVA_EM_CHECK_KEY", KeyEvent.VK_E },
			{ "IDS_MVA_REGRESSION_CHECK", "Regresión" },
			{ "IDK_MVA_REGRESSION_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_MVA_VARIABLES_BUTTON", "Variables..." },
			{ "IDK_MVA_VARIABLES_BUTTON_KEY", KeyEvent.VK_V },
			{ "IDS_MVA_EM_BUTTON", "EM..." },
			{ "IDK_MVA_EM_BUTTON_KEY", KeyEvent.VK_M },
			{ "IDS_MVA_REGRESSION_BUTTON", "Regresión..." },
			{ "IDK_MVA_REGRESSION_BUTTON_KEY", KeyEvent.VK_N },
			{ "IDS_MVAD_DESC_TITLE", "Análisis de valores perdidos: Descriptivos" },
			{ "IDS_MVAD_UNIVAR_STATS_CHECK", "Estadísticos univariados" },
			{ "IDK_MVAD_UNIVAR_STATS_CHECK_KEY", KeyEvent.VK_U },
			{ "IDS_MVAD_PERC_MATCH_CHECK", "Porcentaje de discordancia" },
			{ "IDK_MVAD_PERC_MATCH_CHECK_KEY", KeyEvent.VK_P },
			{ "IDS_MVAD_SORT_MISSING_VAL_CHECK", "Ordenar por patrones de valores perdidos" },
			{ "IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_MVAD_TTEST_CHECK", "Pruebas t con los grupos formados por las variables de indicador" },
			{ "IDK_MVAD_TTEST_CHECK_KEY", KeyEvent.VK_T },
			{ "IDS_MVAD_INCLUDE_PROB_CHECK", "Incluir probabilidades en la tabla" },
			{ "IDK_MVAD_INCLUDE_PROB_CHECK_KEY", KeyEvent.VK_B },
			{ "IDS_MVAD_CROSS_TAB_CHECK", "Tablas de contingencia de variables categóricas e indicadoras" },
			{ "IDK_MVAD_CROSS_TAB_CHECK_KEY", KeyEvent.VK_C },
			{ "IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "Estadísticos para las variables indicadoras" },
			{ "IDS_MVAD_OMIT_VAR_LABEL", "Omitir variables que pierden menos del " },
			{ "IDK_MVAD_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_MVAD_PERC_CASES_LABEL", "% de casos" },
			{ "IDS_MVAP_PATTERNS_TITLE", "Análisis de valores perdidos: Patrones" },
			{ "IDS_MVAP_DISPLAY_PANEL", "Visualización" },
			{ "IDS_MVAP_VARIABLES_PANEL", "Variables" },
			{ "IDS_MVAP_SORT_ORDER_PANEL", "Ordenación" },
			{ "IDS_MVAP_TABULATED_CASES_CHECK", "Casos tabulados, agrupados por patrones de valores perdidos" },
			{ "IDK_MVAP_TABULATED_CASES_CHECK_KEY", KeyEvent.VK_T },
			{ "IDS_MVAP_TC_SORT_VARS_CHECK", "Ordenar variables por patrones de valores perdidos" },
			{ "IDK_MVAP_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_B },
			{ "IDS_MVAP_CASES_MISSING_VAL_CHECK", "Casos con valores perdidos, ordenados por patrones de valores perdidos" },
			{ "IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", KeyEvent.VK_M },
			{ "IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "Ordenar variables por patrones de valores perdidos" },
			{ "IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_R },
			{ "IDS_MVAP_ALL_CASES_CHECK", "Todos los casos, ordenados opcionalmente según la variable seleccionada" },
			{ "IDK_MVAP_ALL_CASES_CHECK_KEY", KeyEvent.VK_A },
			{ "IDS_MVAP_OMIT_VAR_LABEL", "Omitir patrones con menos del " },
			{ "IDK_MVAP_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_MVAP_PERC_CASES_LABEL", "% de casos" },
			{ "IDS_MVAP_MISSING_PATTERN_LABEL", "Patrones perdidos para:" },
			{ "IDK_MVAP_MISSING_PATTERN_LABEL_KEY", KeyEvent.VK_P },
			{ "IDS_MVAP_ADD_INFO_LABEL", "Información adicional acerca de:" },
			{ "IDK_MVAP_ADD_INFO_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_MVAP_SORT_BY_LABEL", "Ordenar por:" },
			{ "IDK_MVAP_SORT_BY_LABEL_KEY", KeyEvent.VK_S },
			{ "IDS_MVAP_ASC_RADIO", "Ascendente" },
			{ "IDK_MVAP_ASC_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_MVAP_DESC_RADIO", "Descendente" },
			{ "IDK_MVAP_DESC_RADIO_KEY", KeyEvent.VK_E },
			{ "IDS_MVAV_VARIABLES_TITLE", "Análisis de valores perdidos: Variables para estimaciones de regresión y EM" },
			{ "IDS_MVAV_VARIABLES_PANEL", "Variables" },
			{ "IDS_MVAV_BOTH_PANEL", "Ambos" },
			{ "IDS_MVAV_QUANTATIVE_VAR_RADIO", "Utilizar todas las variables cuantitativas" },
			{ "IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_MVAV_SELECT_VAR_RADIO", "Seleccionar variables" },
			{ "IDK_MVAV_SELECT_VAR_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_MVAV_QUANTATIVE_VAR_LABEL", "Variables cuantitativas:" },
			{ "IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q },
			{ "IDS_MVAV_PREDICTED_VAR_LABEL", "Variables pronosticadas:" },
			{ "IDK_MVAV_PREDICTED_VAR_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_MVAV_PREDICTOR_VAR_LABEL", "Variables predictoras:" },
			{ "IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_MVAE_EM_TITLE", "Análisis de valores perdidos: EM" },
			{ "IDS_MVAE_DISTRIBUTION_PANEL", "Distribución" },
			{ "IDS_MVAE_NORMAL_RADIO", "Normal" },
			{ "IDK_MVAE_NORMAL_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_MVAE_MIXED_NORMAL_RADIO", "Normal mixta" },
			{ "IDK_MVAE_MIXED_NORMAL_RADIO_KEY", KeyEvent.VK_M },
			{ "IDS_MVAE_STUDENTS_RADIO", "t de Student" },
			{ "IDK_MVAE_STUDENTS_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_MVAE_MIX_PROP_LABEL", "Proporción de mezcla:" },
			{ "IDK_MVAE_MIX_PROP_LABEL_KEY", KeyEvent.VK_X },
			{ "IDS_MVAE_STD_DEV_LABEL", "Razón entre las desviaciones típicas:" },
			{ "IDK_MVAE_STD_DEV_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_MVAE_DEGREE_FREEDOM_LABEL", "Grados de libertad:" },
			{ "IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_F },
			{ "IDS_MVAE_MAX_ITERATION_LABEL", "Iteraciones máximas:" },
			{ "IDK_MVAE_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_I },
			{ "IDS_MVAE_SAVE_DATA_CHECK", "Guardar datos completados" },
			{ "IDK_MVAE_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V },
			{ "IDS_MVAE_CREATE_DATASET_RADIO", "Crear un nuevo conjunto de datos" },
			{ "IDK_MVAE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_MVAE_DATASET_NAME_LABEL", "Nombre de conjunto de datos:" },
			{ "IDK_MVAE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_MVAE_WRITE_FILE_RADIO", "Escribir un nuevo archivo de datos" },
			{ "IDK_MVAE_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E },
			{ "IDS_MVAE_FILE_BUTTON", "Archivo..." },
			{ "IDK_MVAE_FILE_BUTTON_KEY", KeyEvent.VK_L },
			{ "IDS_MVAR_REGRESSION_TITLE", "Análisis de valores perdidos: Regresión" },
			{ "IDS_MVAR_ESTIMATION_ADJ_PANEL", "Corrección de la estimación" },
			{ "IDS_MVAR_RESIDUALS_RADIO", "Residuos" },
			{ "IDK_MVAR_RESIDUALS_RADIO_KEY", KeyEvent.VK_R },
			{ "IDS_MVAR_NORMAL_VARIATES_RADIO", "Variantes normales" },
			{ "IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_MVAR_STUDENTS_VARIATES_RADIO", "Variantes t de Student" },
			{ "IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_MVAR_DEGREE_FREEDOM_LABEL", "Grados de libertad:" },
			{ "IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_MVAR_NONE_RADIO", "Ninguna" },
			{ "IDK_MVAR_NONE_RADIO_KEY", KeyEvent.VK_O },
			{ "IDS_MVAR_MAX_PREDICTORS_CHECK", "Número máximo de predictores:" },
			{ "IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", KeyEvent.VK_X },
			{ "IDS_MVAR_SAVE_DATA_CHECK", "Guardar datos completados" },
			{ "IDK_MVAR_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V },
			{ "IDS_MVAR_CREATE_DATASET_RADIO", "Crear un nuevo conjunto de datos" },
			{ "IDK_MVAR_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_MVAR_DATASET_NAME_LABEL", "Nombre de conjunto de datos:" },
			{ "IDK_MVAR_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_MVAR_WRITE_FILE_RADIO", "Escribir un nuevo archivo de datos" },
			{ "IDK_MVAR_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E },
			{ "IDS_MVAR_FILE_BUTTON", "Archivo..." },
			{ "IDK_MVAR_FILE_BUTTON_KEY", KeyEvent.VK_L },
			{ "IDS_MVA_SAVE_FILE_TITLE", "Análisis de valores perdidos: Guardar en archivo" },
			{ "IDS_MVA_FILE_FILTER", "PASW Statistics (*.sav)" },
			{ "IDS_MVA_FILE_EXTENSION", ".sav" },
			{ "IDS_MVA_SAVE_FILE_EXTENSION", ".sav" },
			{ "ERR_MVA_OUTOFRANGE_WARNING", "El valor del cuadro de texto está fuera de rango.." },
	};
}
