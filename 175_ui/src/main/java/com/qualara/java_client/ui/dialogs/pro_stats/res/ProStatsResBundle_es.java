/*
 * Supplies the Spanish-language text, list items and mnemonic key codes for a set of statistics
 * dialogs: nonlinear regression, probit, multinomial logistic, two-stage least squares, weight
 * estimation, linear, quantile and kernel ridge regression. The class is a ListResourceBundle, so
 * ResourceBundle.getBundle can find it from the family base name plus a Spanish locale, through
 * the "_es" class-name suffix. The lookup machinery then calls getContents once to build its
 * key-to-value table. Two static helpers give callers the family base name and the image folder
 * without needing a bundle instance. The only shared state is the static contents array, which
 * every instance returns as is.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.util.ListResourceBundle;

/**
 * A key missing here is looked up in the parent bundle that ResourceBundle.getBundle links in,
 * usually the base-name bundle, before a MissingResourceException is thrown. Values come back as
 * Object, so the caller's cast must match what was stored. Quoted text is a String. A "new
 * String[]" entry is a String array and suits getStringArray. An int literal, an (int) cast or
 * Integer.valueOf gives an Integer; for example (int) 'S' boxes 83. A bare char literal with no
 * cast stays a Character. Text with %s or %1$d placeholders is meant for String.format, and text
 * with {0} for MessageFormat.
 */
public class ProStatsResBundle_es extends ListResourceBundle {


	/**
	 * Folder that holds the images used by these dialogs.
	 */
	public static String getImageFolder() {
		// Returns the constant path unchanged. The path has no leading slash and ends with a
		// slash, so a caller builds an image path by appending a file name directly. With
		// ClassLoader.getResource such a path resolves from the classpath root. With
		// Class.getResource a path without a leading slash resolves against the calling class's
		// own package instead.
		return IMAGES_DIR;
	}
	
	/**
	 * Base name of this resource bundle family.
	 */
	public static String getDefaultResourceBundleName() {
			// Returns the family name without any locale suffix, even though it is declared in the
			// Spanish class. ResourceBundle.getBundle adds the suffix itself: with a Spanish
			// locale it tries the "_es" candidate, which is this class, and with other locales it
			// picks their own variants or the base bundle. If "_es" were included in the name,
			// lookups for other locales would target the wrong candidates. Because the method is
			// static, a caller can get the name before any bundle has been loaded.
			return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	}
	
	/**
	 * Defined after the methods that read it, which is harmless: it is a static final String set
	 * from a constant expression, so Java treats it as a constant. Class initialization also
	 * finishes before any static method runs, so the getter never sees null.
	 */
	static private final String IMAGES_DIR = 
			"com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
	

/*
 * Each entry pairs a lookup key with its value: IDS_ and ERR_ keys map to
 * localized text (or a String array), IDK_ keys map to a mnemonic key code.
 */

 private static final Object[][] contents = {

			/******************************************************************************
			 * Nonlinear regression
			 *****************************************************************************/
			{ "IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " " },
			{ "IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", 35 },
			{ "IDS_NONLINEAR_REGRESSION", "Regresi\u00f3n no lineal"},
			{ "IDS_NONLINEAR_PARAMETERS_3DOT", "Par\u00e1metros..." },
			{ "IDK_NONLINEAR_PARAMETERS_3DOT_KEY", (int) 'S' },
			{ "IDS_NONLINEAR_DEPENDENT_COLON", "Dependientes:" },
			{ "IDK_NONLINEAR_DEPENDENT_COLON_KEY", (int) 'C' },
			{ "IDS_NONLINEAR_MODEL_EXP_COLON", "Expresi\u00f3n del modelo:" },
			{ "IDK_NONLINEAR_MODEL_EXP_COLON_KEY", (int) 'M' },
			{ "IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Funciones:" },
			{ "IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", (int) 'B' },
			{ "IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Regresi\u00f3n no lineal" },

			//NONLIN_LOSS_SOURCE
			{ "IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " " },
			{ "IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", 35 },

			//NONLIN_LOSS
			{ "IDS_NONLINEAR_LOSS_3DOT", "P\u00e9rdida..." },
			{ "IDK_NONLINEAR_LOSS_3DOT_KEY", (int) 'R' },
			{ "IDS_NONLINEAR_CONSTRAINTS_3DOT", "Restricciones..." },
			{ "IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", (int) 'B' },

//NONLIN_PARAMCONS
			{ "IDS_NONLINEAR_PARAM_CONS_TITLE",
					"Regresi\u00f3n no lineal: Restricciones para los par\u00e1metros" },
			{ "IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON",
					"Par\u00e1metros:" },
			{ "IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", (int) 'N' },
			{ "IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Sin restringir" },
			{ "IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", (int) 'B' },
			{ "IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Definir la restricci\u00f3n del par\u00e1metro:"},
			{ "IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", (int) 'C' },
			{ "ERR_NO_PARAM_INVOLVED_WARNING", "No hay ning\u00fan par\u00e1metro implicado en esta restricci\u00f3n." },
			{ "ERR_NOT_DEFINED_PARAM_WARNING", "Este no es un par\u00e1metro definido." },

//NONLIN_SAVE
			{ "IDS_NONLINEAR_SAVE_TITLE", "Regresi\u00f3n no lineal: Guardar variables nuevas"},
			{ "IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Valores pronosticados" },
			{ "IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", (int) 'N' },
			{ "IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Residuos" },
			{ "IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", (int) 'E' },
			{ "IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Derivadas" },
			{ "IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", (int) 'C' },
			{ "IDS_NONLINEAR_SAVE_LOSS_CHECK", "Valores de la funci\u00f3n de p\u00e9rdida" },
			{ "IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", (int) 'R' },

//NONLIN_OPTIONS
			{ "IDS_NONLINEAR_OPTIONS_TITLE",
					"Regresi\u00f3n no lineal: Opciones" },
			{ "IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK",
					"Estimaciones de simulaci\u00f3n de muestreo de error est\u00e1ndar" },
			{ "IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", (int) 'P' },
			{ "IDS_NONLINEAR_OPTIONS_EST_METHOD", "M\u00e9todo de estimaci\u00f3n"},
			{ "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO",
					"Programaci\u00f3n cuadr\u00e1tica secuencial" },
			{ "IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", (int) 'P' },
			{ "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt" },
			{ "IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", (int) 'R' },
			{ "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Programaci\u00f3n cuadr\u00e1tica secuencial" },
			{ "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt" },
			{ "IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Iteraciones m\u00e1ximas:"},
			{ "IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", (int) 'M' },
			{ "IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "L\u00edmite para los pasos:"},
			{ "IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", (int) 'D' },
			{ "IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Tolerancia de la optimalidad:"},
			{ "IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", (int) 'E' },
			{ "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Precisi\u00f3n de las funciones:"},
			{ "IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", (int) 'B' },
			{ "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Tama\u00f1o infinito de los pasos:"},
			{ "IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", (int) 'I' },
			{ "IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Iteraciones m\u00e1ximas:"},
			{ "IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", (int) 'G' },
			{ "IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Convergencia de la suma de cuadrados:"},
			{ "IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", (int) 'U' },
			{ "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Convergencia de los par\u00e1metros:"},
			{ "IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", (int) 'B' },
			{ "IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10" },
			{ "IDS_NONLINEAR_OPTIONS_SSC+10", "Desactivar" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10" },
			{ "IDS_NONLINEAR_OPTIONS_PARC+10", "Desactivar" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+1", "Valor predeterminado" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+2", "1" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14" },
			{ "IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+1", "Valor predeterminado"},
			{ "IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15" },
			{ "IDS_NONLINEAR_OPTIONS_FUN+17", "Desactivar"},
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11" },
			{ "IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10" },

//NONLINEAR_PARAM
			{ "IDS_NONLINEAR_PARAM_TITLE",
					"Regresi\u00f3n no lineal: Par\u00e1metros" },
			{ "IDS_NONLINEAR_PARAM_NAME_COLON", "Nombre:  " },
			{ "IDK_NONLINEAR_PARAM_NAME_COLON_KEY", (int) 'L' },
			{ "IDS_NONLINEAR_PARAM_VALUE_COLON", "Valor inicial:" },
			{ "IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", (int) 'P' },
			{ "IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Usar los valores iniciales del an\u00e1lisis previo" },
			{ "IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", (int) 'B' },
			{ "ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "\u00bfDesea eliminar las restricciones que implican a este par\u00e1metro?"},
			{ "ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Este par\u00e1metro se utiliza en la funci\u00f3n de p\u00e9rdida definida "
			+ "por el usuario. \u00bfDesea eliminar esta funci\u00f3n?" },
			{ "ERR_NONLINEAR_PARAM_NAME_INVALID",
					"El nombre del par\u00e1metro no es v\u00e1lido." },

//NONLIN_LOSS
			{ "IDS_NONLINEAR_LOSS_TITLE",
					"Regresi\u00f3n no lineal: Funci\u00f3n de p\u00e9rdida" },
			{ "IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Par\u00e1metros:" },
			{ "IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", (int) 'N' },
			{ "IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO",
					"Suma de los residuos al cuadrado" },
			{ "IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", (int) 'P' },
			{ "IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO",
					"Funci\u00f3n de p\u00e9rdida definida por el usuario:" },
			{ "IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", (int) 'B' },
			{ "IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Funciones:" },
			{ "IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", (int) 'B' },
			{ "ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION",
					"Ha especificado restricciones de par\u00e1metro o una funci\u00f3n de p\u00e9rdida. Estas opciones no se pueden "+
			        "utilizar con el algoritmo Levenberg-Marquardt predeterminado. \u00bfDesea utilizar el algoritmo de programaci\u00f3n cuadr\u00e1tica secuencial la estimaci\u00f3n en su lugar?"},
			{ "ERR_NONLINEAR_DUPLICATE_NAME",
					"El nombre de esta variable es un duplicado de otra variable que se est\u00e1 creando."},
			{ "ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Los cambios est\u00e1n pendientes." },

			/******************************************************************************
			 * Probit
			 *****************************************************************************/
			{ "IDS_PROBIT_RES_FREQ", "Frecuencia de respuesta:" },
			{ "IDK_PROBIT_RES_FREQ_KEY", (int) 'P' },
			{ "IDS_PROBIT_TOTAL", "Total observado:" },
			{ "IDK_PROBIT_TOTAL_KEY", (int) 'D' },
			{ "IDS_PROBIT_FACTOR", "Factor:" },
			{ "IDK_PROBIT_FACTOR_KEY", (int) 'B' },
			{ "IDS_PROBIT_DEFINE", "Definir rango..." },
			{ "IDK_PROBIT_DEFINE_KEY", (int) 'I' },
			{ "IDS_PROBIT_COVARIATE", "Covariables" },
			{ "IDK_PROBIT_COVARIATE_KEY", (int) 'B' },
			{ "IDS_PROBIT_TRANSFORM", "Transformar:" },
			{ "IDK_PROBIT_TRANSFORM_KEY", (int) 'L' },
			{ "IDS_PROBIT_PROBIT", "Probit" },
			{ "IDK_PROBIT_PROBIT_KEY", (int) 'P' },
			{ "IDS_PROBIT_LOGIT", "Logit" },
			{ "IDK_PROBIT_LOGIT_KEY", (int) 'R' },
			{ "IDS_PROBIT_MODEL", "Modelo" },
			{ "IDS_PROBIT_ANALYSIS", "An\u00e1lisis probit" },
			{
					"IDS_PROBIT_MODEL_VALUES",
					new String[] { "Ninguna", "Base de logaritmo 10",
							"Logar\u00edtmica natural" } },
			{ "IDS_PROBIT_DEFINE_RANGE", "An\u00e1lisis probit: Definir rango" },
			{ "IDS_PROBIT_OPT_TITLE", "An\u00e1lisis probit: Opciones" },
			{ "IDS_PROBIT_STATISTICS", "Estad\u00edsticos" },
			{ "IDS_PROBIT_NATURAL_RESPONSE", "\u00cdndice de respuesta natural" },
			{ "IDS_PROBIT_CRITERIA", "Criterios" },
			{ "IDS_PROBIT_FREQUECIES", "Frecuencias" },
			{ "IDK_PROBIT_FREQUECIES_KEY", (int) 'B' },
			{ "IDS_PROBIT_MEDIAN", "Potencia relativa de la mediana" },
			{ "IDK_PROBIT_MEDIAN_KEY", (int) 'E' },
			{ "IDS_PROBIT_PARALLELISM", "Prueba de paralelismo" },
			{ "IDK_PROBIT_PARALLELISM_KEY", (int) 'N' },
			{ "IDS_PROBIT_FIDUCIAL", "Intervalos de confianza fiduciaria" },
			{ "IDK_PROBIT_FIDUCIAL_KEY", (int) 'C' },
			{
					"IDS_PROBIT_SIGNIFICANCE",
					"Nivel de significaci\u00f3n para el uso del factor de heterogeneidad:" },
			{ "IDK_PROBIT_SIGNIFICANCE_KEY", (int) 'R' },
			{ "IDS_PROBIT_NONE", "Ninguna" },
			{ "IDK_PROBIT_NONE_KEY", (int) 'L' },
			{ "IDS_PROBIT_CAL_DATA", "Calcular a partir de los datos" },
			{ "IDK_PROBIT_CAL_DATA_KEY", (int) 'B' },
			{ "IDS_PROBIT_VALUE", "Valor:" },
			{ "IDK_PROBIT_VALUE_KEY", (int) 'F' },
			{ "IDS_PROBIT_MAX_ITERATIONS", "Iteraciones m\u00e1ximas:"},
			{ "IDK_PROBIT_MAX_ITERATIONS_KEY", (int) 'M' },
			{ "IDS_PROBIT_STEP_LIMIT", "L\u00edmite para los pasos:"  },
			{ "IDK_PROBIT_STEP_LIMIT_KEY", (int) 'P' },
			{ "IDS_PROBIT_OPTIMALITY", "Tolerancia de la optimalidad:" },
			{ "IDK_PROBIT_OPTIMALITY_KEY", (int) 'E' },
			{
					"IDS_PROBIT_OPT_TOLERANCE_VALUES",
					new String[] { "Valor predeterminado", "1", "1E-1",
							"1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7",
							"1E-8", "1E-9", "1E-10", "1E-11", "1E-12",
							"1E-13", "1E-14", "1E-15" } },
			{ "IDS_PROBIT_SOURCE_LABEL", "" },
			{ "IDK_PROBIT_SOURCE_LABEL_KEY", ( int)'#' },

			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL",
				"",
			},
			{
				"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_CRITERIA_3DOT",
				"Criterios...",
			},
			{
				"IDK_CRITERIA_3DOT_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT",
				"Guardar...",
			},
			{
				"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_DEPENDENT",
				"Dependientes:",
			},
			{
				"IDK_DEPENDENT_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_REFERENCE_CATEGORY_3DOT",
				"Categor\u00eda de referencia...",
			},
			{
				"IDK_REFERENCE_CATEGORY_3DOT_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_REFERENCE_CATEGORY_LAST",
				"\u00daltimo",
			},
			{
				"IDS_REFERENCE_CATEGORY_FIRST",
				"Primero",
			},
			{
				"IDS_REFERENCE_CATEGORY_CUSTOM",
				"Personalizado",
			},
			{
				"IDS_FACTORS",
				"Factores:",
			},
			{
				"IDK_FACTORS_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDK_COVARIATE_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE",
				"Covariables:",
			},
			{
				"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Modelo",
			},
			{
				"IDS_SPECIFY_MODEL",
				"Especificar modelo",
			},
			{
				"IDS_MAIN_EFFECTS",
				"Efectos principales",
			},
			{
				"IDK_MAIN_EFFECTS_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_FULL_FACTORIAL",
				"Factorial completo",
			},
			{
				"IDK_FULL_FACTORIAL_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_CUSTOM_STEPWISE",
				"Personalizado/Pasos sucesivos",
			},
			{
				"IDK_CUSTOM_STEPWISE_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_FACTORS_AND_COVARIATES",
				"Factores y covariables:",
			},
			{
				"IDK_FACTORS_AND_COVARIATES_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS",
				"Construir t\u00e9rminos",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1",
				"Interacci\u00f3n",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2",
				"Efectos principales",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3",
				"Todas de 2",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4",
				"Todas de 3",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5",
				"Todas de 4",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6",
				"Todas de 5",
			},
			{
				"IDS_FORCED_ENTRY_TERMS",
				"T\u00e9rminos de entrada forzada:",
			},
			{
				"IDK_FORCED_ENTRY_TERMS_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_STEPWISE_TERMS",
				"T\u00e9rminos por pasos:",
			},
			{
				"IDK_STEPWISE_TERMS_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_STEPWISE_METHOD",
				"M\u00e9todo de inclusi\u00f3n por pasos:",
			},
			{
				"IDK_STEPWISE_METHOD_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_STEPWISE_METHOD_OPTION1",
				"Entrada hacia adelante",
			},
			{
				"IDS_STEPWISE_METHOD_OPTION2",
				"Eliminaci\u00f3n hacia atr\u00e1s",
			},
			{
				"IDS_STEPWISE_METHOD_OPTION3",
				"Avanzar por pasos",
			},
			{
				"IDS_STEPWISE_METHOD_OPTION4",
				"Pasos sucesivos hacia atr\u00e1s",
			},
			{
				"IDS_INSTERCEPT_IN_MODEL",
				"Incluir la intersecci\u00f3n en el modelo",
			},
			{
				"IDK_INSTERCEPT_IN_MODEL_KEY",
				Integer.valueOf('L'),
			},
			{
				"ERR_UNIQUE_TERMS_ERROR",
				"Uno o m\u00e1s t\u00e9rminos que se han a\u00f1adido ya se hab\u00edan especificado en otro lugar del modelo. Todos los t\u00e9rminos introducidos para m\u00e9todos por pasos o de entrada forzada deben ser exclusivos.",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Estad\u00edsticos",
			},
			{
				"IDS_CASE_PROCESSING_SUMMARY",
				"Resumen de procesamiento de casos",
			},
			{
				"IDK_CASE_PROCESSING_SUMMARY_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_MODEL",
				"Modelo",
			},
			{
				"IDS_PSEUDO_R_SQUARE",
				"Pseudo R cuadrado",
			},
			{
				"IDK_PSEUDO_R_SQUARE_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_STEP_SUMMARY",
				"Resumen de pasos",
			},
			{
				"IDK_STEP_SUMMARY_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_MODEL_FITTING_INFORMATION",
				"Informaci\u00f3n de ajuste de los modelos",
			},
			{
				"IDK_MODEL_FITTING_INFORMATION_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_INFORMATION_CRITERIA",
				"Criterios de informaci\u00f3n",
			},
			{
				"IDK_INFORMATION_CRITERIA_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_CELL_PROBABLITIES",
				"Probabilidades de casilla",
			},
			{
				"IDK_CELL_PROBABLITIES_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_CLASSIFICATION_TABLE",
				"Tabla de clasificaci\u00f3n",
			},
			{
				"IDK_CLASSIFICATION_TABLE_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_GOODNESS_OF_FIT",
				"Bondad de ajuste",
			},
			{
				"IDK_GOODNESS_OF_FIT_KEY",
				Integer.valueOf('U'),
			},
			{
				"IDS_MONOTONICITY_MEASURE",
				"Medidas de monoton\u00eda",
			},
			{
				"IDK_MONOTONICITY_MEASURE_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS",
				"Par\u00e1metros",
			},
			{
				"IDS_PARAMETER_ESTIMATES",
				"Estimaciones",
			},
			{
				"IDK_PARAMETER_ESTIMATES_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_LIKELIHOOD_RATIO_TESTS",
				"Contrastes sobre raz\u00f3n de verosimilitud",
			},
			{
				"IDK_LIKELIHOOD_RATIO_TESTS_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_ASMPTOTIC_CORRELATIONS",
				"Correlaciones asint\u00f3ticas",
			},
			{
				"IDK_ASMPTOTIC_CORRELATIONS_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_ASMPTOTIC_COVARIANCES",
				"Covarianzas asint\u00f3ticas",
			},
			{
				"IDK_ASMPTOTIC_COVARIANCES_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_PARAMETER_CONFIDENCE_INTERVAL",
				"Intervalo de confianza (%):",
			},
			{
				"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_DEFINE_SUBPOPULATIONS",
				"Definir subpoblaciones",
			},
			{
				"IDS_PATTERNS_BY_FACTORS",
				"Patrones de covariables definidos por los factores y covariables",
			},
			{
				"IDK_PATTERNS_BY_FACTORS_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_PATTERNS_BY_GIVEN_LIST",
				"Patrones de covariables definidos por la lista de variables proporcionada",
			},
			{
				"IDK_PATTERNS_BY_GIVEN_LIST_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_SUBPOPULATIONS",
				"Subpoblaciones:",
			},
			{
				"IDK_SUBPOPULATIONS_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Criterios de convergencia",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS",
				"Iteraciones",
			},
			{
				"IDS_MAXIMUM_ITERATIONS",
				"Iteraciones m\u00e1ximas:",
			},
			{
				"IDK_MAXIMUM_ITERATIONS_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_MAXIMUM_STEP_HALVING",
				"M\u00e1xima subdivisi\u00f3n por pasos:",
			},
			{
				"IDK_MAXIMUM_STEP_HALVING_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_LOG_LIKELIHOOD_CONVERGENCE",
				"Convergencia de log-verosimilitud:",
			},
			{
				"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_PARAMETER_CONVERGENCE",
				"Convergencia de los par\u00e1metros:",
			},
			{
				"IDK_PARAMETER_CONVERGENCE_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_ITERATION_HISTORY",
				"Imprimir el historial de iteraciones para cada",
			},
			{
				"IDK_ITERATION_HISTORY_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_ITERATION_HISTORY_STEPS",
				"paso(s)",
			},
			{
				"IDS_CHECK_DATA_POINT_SEPARATION",
				"Comprobar separaci\u00f3n de los puntos de los datos desde la iteraci\u00f3n",
			},
			{
				"IDK_CHECK_DATA_POINT_SEPARATION_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION",
				"hacia adelante",
			},
			{
				"IDS_DELTA",
				"Delta:",
			},
			{
				"IDK_DELTA_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE",
				"Tolerancia para la singularidad:",
			},
			{
				"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDK_SINGULARITY_TOLERANCE_KEY",
				Integer.valueOf('S'),
			},
			{
				"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE",
				"Un valor en un recuadro de texto est\u00e1 fuera de rango.",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Opciones",
			},
			{
				"IDS_DISPERSION_SCALE",
				"Escala de dispersi\u00f3n",
			},
			{
				"IDS_SCALE",
				"Escala:",
			},
			{
				"IDK_SCALE_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_SCALE_OPTION_NONE",
				"Ninguna",
			},
			{
				"IDS_SCALE_OPTION_USER_DEFINED",
				"Definido por el usuario",
			},
			{
				"IDS_SCALE_OPTION_PEARSON",
				"Pearson",
			},
			{
				"IDS_SCALE_OPTION_DEVIANCE",
				"Desvianza",
			},
			{
				"IDS_SCALE_VALUE",
				"Valor:",
			},
			{
				"IDK_SCALE_VALUE_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_STEPWISE_OPTIONS",
				"Opciones por pasos",
			},
			{
				"IDS_CONTRAINT_ENTRY",
				"Restringir jer\u00e1rquicamente la entrada y la eliminaci\u00f3n de t\u00e9rminos",
			},
			{
				"IDK_CONTRAINT_ENTRY_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_COVARIATES_LIKE_FACTORS",
				"Tratar las covariables como factores con el fin de determinar la jerarqu\u00eda",
			},
			{
				"IDK_COVARIATES_LIKE_FACTORS_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_FACTORIAL_TERMS",
				"Considerar s\u00f3lo los t\u00e9rminos factoriales para determinar la jerarqu\u00eda; los t\u00e9rminos con covariables se pueden introducir en cualquier momento",
			},
			{
				"IDK_FACTORIAL_TERMS_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_COVARIATE_EFFECTS",
				"Dentro de los efectos de covariables, considerar s\u00f3lo los t\u00e9rminos factoriales para determinar la jerarqu\u00eda",
			},
			{
				"IDK_COVARIATE_EFFECTS_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_ENTRY_PROBABLITY",
				"Probabilidad de entrada:",
			},
			{
				"IDK_ENTRY_PROBABLITY_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_ENTRY_TEST",
				"Prueba de entrada:",
			},
			{
				"IDK_ENTRY_TEST_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_ENTRY_TEST_OPTION1",
				"Raz\u00f3n de verosimilitud",
			},
			{
				"IDS_ENTRY_TEST_OPTION2",
				"Puntuaci\u00f3n",
			},
			{
				"IDS_REMOVAL_PROBABLITY",
				"Probabilidad de eliminaci\u00f3n:",
			},
			{
				"IDK_REMOVAL_PROBABLITY_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REMOVAL_TEST",
				"Prueba de eliminaci\u00f3n:",
			},
			{
				"IDK_REMOVAL_TEST_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_REMOVAL_TEST_OPTION1",
				"Raz\u00f3n de verosimilitud",
			},
			{
				"IDS_REMOVAL_TEST_OPTION2",
				"Wald",
			},
			{
				"IDS_MINIMUM_STEPPED_EFFECTS",
				"Efectos por pasos m\u00ednimos en el modelo (para m\u00e9todos hacia atr\u00e1s)",
			},
			{
				"IDK_MINIMUM_STEPPED_EFFECTS_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_MAXIMUM_STEPPED_EFFECTS",
				"Efectos por pasos m\u00e1ximos en el modelo (para m\u00e9todos hacia adelante)",
			},
			{
				"IDK_MAXIMUM_STEPPED_EFFECTS_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Guardar",
			},
			{
				"IDS_SAVED_VARIABLES",
				"Variables guardadas",
			},
			{
				"IDS_ESTIMATED_RESPONSE_PROBABLITIES",
				"Probabilidades de respuesta estimadas",
			},
			{
				"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_PREDICTED_CATEGORY",
				"Categor\u00eda pronosticada",
			},
			{
				"IDK_PREDICTED_CATEGORY_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_PREDICTED_CATEGORY_PROBABILITY",
				"Probabilidad de la categor\u00eda pronosticada",
			},
			{
				"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_ACTUAL_CATEGORY_PROBABILITY",
				"Probabilidad de la categor\u00eda real",
			},
			{
				"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_EXPORT_TO_XML_FILE",
				"Exportar informaci\u00f3n del modelo a un archivo XML",
			},
			{
				"IDS_BROWSE",
				"Examinar...",
			},
			{
				"IDK_BROWSE_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_INCLUDE_COVARIANCE_MATRIX",
				"Incluir la matriz de covarianzas",
			},
			{
				"IDK_INCLUDE_COVARIANCE_MATRIX_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Guardar en archivo",
			},
			{
				"IDS_FILE_SAVE",
				"Guardar",
			},
			{
				"IDS_XML_FILE_FILTER",
				"Lenguaje de marcaci\u00f3n extensible (*.xml)",
			},
			{
				"IDS_XML_FILE_FILTER_EXTENSION",
				".xml",
			},
			{
				"ERR_DIR_MISSING",
				"El directorio %s no existe. \u00bfSe debe crear?",
			},
			{
				"ERR_FILE_OVERWRITE",
				"El archivo %s ya existe.\n\u00bfDesea reemplazarlo?",
			},
			{
				"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE",
				"Regresi\u00f3n log\u00edstica multinomial: Categor\u00eda de referencia",
			},
			{
				"IDS_REFERENCE_CATEGORY",
				"Categor\u00eda de referencia",
			},
			{
				"IDS_FIRST_CATEGORY",
				"Primera categor\u00eda",
			},
			{
				"IDK_FIRST_CATEGORY_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_LAST_CATEGORY",
				"\u00daltima categor\u00eda",
			},
			{
				"IDK_LAST_CATEGORY_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_CUSTOM_CATEGORY",
				"Personalizado",
			},
			{
				"IDK_CUSTOM_CATEGORY_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_CUSTOM_CATEGORY_VALUE",
				"Valor",
			},
			{
				"IDK_CUSTOM_CATEGORY_VALUE_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_CATEGORY_ORDER",
				"Orden de categor\u00edas",
			},
			{
				"IDS_CATEGORY_ORDER_ASCENDING",
				"Ascendente",
			},
			{
				"IDK_CATEGORY_ORDER_ASCENDING_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_CATEGORY_ORDER_DESCENDING",
				"Descendente",
			},
			{
				"IDK_CATEGORY_ORDER_DESCENDING_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_TWO_STAGE_SOURCE_LIST_LABEL",
				" ",
			},
			{
				"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_TWO_STAGE_LEAST_SQUARES",
				"M\u00edn. cuadrados dos fases",
			},
			{
				"IDS_DEPENDENT_COLON",
				"Dependientes:",
			},
			{
				"IDK_DEPENDENT_COLON_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_EXPLANATORY_COLON",
				"Explicativas:",
			},
			{
				"IDK_EXPLANATORY_COLON_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_INSTRUMENTAL_COLON",
				"Instrumentales:",
			},
			{
				"IDK_INSTRUMENTAL_COLON_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_INCLUDE_CONSTANT_CHECK",
				"Incluir constante en ecuaci\u00f3n",
			},
			{
				"IDK_INCLUDE_CONSTANT_CHECK_KEY",
				Integer.valueOf('L'),
			},
			{
				"ERR_WARNING_MSG_FOR_LISTS",
				"Debe haber al menos tantas variables instrumentales como explicativas para estimar la ecuaci\u00f3n de m\u00ednimos cuadrados en dos fases.",
			},
			{
				"ERR_CONFIRM_MSG_NEW_VARS",
				"La especificaci\u00f3n a\u00f1adir\u00e1 %1$d variables al archivo de datos. \u00bfDesea guardar las %2$d variables?",
			},
			{
				"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE",
				"M\u00edn. cuadrados dos fases",
			},
			{
				"IDS_TWO_STAGE_OPTIONS_TITLE",
				"M\u00edn. cuadrados dos fases: Opciones",
			},
			{
				"IDS_SAVE_NEW_VARIABLES",
				"Guardar variables nuevas",
			},
			{
				"IDS_PREDICTED_CHECK",
				"Pronosticado",
			},
			{
				"IDK_PREDICTED_CHECK_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_RESIDUALS_CHECK",
				"Residuos",
			},
			{
				"IDK_RESIDUALS_CHECK_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_COVARIANCE_CHECK",
				"Mostrar covarianza de par\u00e1metros",
			},
			{
				"IDK_COVARIANCE_CHECK_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_TITLE",
				"Estimaci\u00f3n ponderada",
			},
			{
				"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL",
				"",
			},
			{
				"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE",
				"Estimaci\u00f3n ponderada: Opciones",
			},
			{
				"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE",
				"La funci\u00f3n de ponderaci\u00f3n es 1/(var. ponderaci\u00f3n) ** potencia",
			},
			{
				"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE",
				"Mostrar ANOVA y estimaciones",
			},
			{
				"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER",
				"Para la mejor potencia",
			},
			{
				"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE",
				"Para cada valor de potencia",
			},
			{
				"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT",
				"Guardar la mejor ponderaci\u00f3n como nueva variable",
			},
			{
				"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_DEPENDENT",
				"Dependientes:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_INDEPENDENT",
				"Independientes:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE",
				"Variable de ponderaci\u00f3n:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT",
				"Incluir constante en ecuaci\u00f3n",
			},
			{
				"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_POWER_RANGE",
				"Rango de potencia:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_THROUGH",
				"hasta:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_THROUGH_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_WEIGHT_ESTIMATION_BY",
				"por:",
			},
			{
				"IDK_WEIGHT_ESTIMATION_BY_KEY",
				Integer.valueOf('P'),
			},
			{
				"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER",
				"El valor del cuadro de texto debe ser menor o igual que el valor del cuadro de texto asociado.",
			},
			{
				"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER",
				"El valor por debe ser menor o igual que la diferencia de los dos cuadros de texto anteriores.",
			},
			{
				"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT",
				"El rango de valores de potencia debe dar como resultado 150 valores o menos. Este rango debe modificarse.",
			},
			{
				"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION",
				"La especificaci\u00f3n a\u00f1adir\u00e1 1 variable al archivo de datos. \u00bfDesea guardar 1 variable?",
			},
			{
				"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE",
				"Una variable no puede ser a la vez dependiente e independiente.",
			},
			{
				"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE",
				"Estimaci\u00f3n ponderada",
			},
			{
				"IDS_REG_LINEAR_TITLE",
				"Regresi\u00f3n lineal",
			},
			{
				"IDK_REG_LINEAR_SAVE_BUTTON_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL",
				"Dependientes:",
			},
			{
				"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL",
				"Variable de selecci\u00f3n:",
			},
			{
				"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_RULE_BUTTON",
				"Regla...",
			},
			{
				"IDK_REG_LINEAR_RULE_BUTTON_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_LAYER_METHOD_LABEL",
				"M\u00e9todo:",
			},
			{
				"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_REG_LINEAR_LAYER_LIST_LABEL",
				"Independientes:",
			},
			{
				"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_LAYERED_TITLE",
				"Bloque ",
			},
			{
				"IDK_REG_LINEAR_LAYERED_TITLE_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL",
				"Etiquetas de caso:",
			},
			{
				"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL",
				"Ponderaci\u00f3n MCP:",
			},
			{
				"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_METHOD_COMBO",
				new String[] { "Intro", "Por pasos", "Eliminar", "Hacia atr\u00e1s","Hacia adelante"}
			},
			{
				"IDS_REG_LINEAR_SOURCE_LABEL",
				" ",
			},
			{
				"IDK_REG_LINEAR_SOURCE_LABEL_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_REG_LINEAR_RULES_TITLE",
				"Regresi\u00f3n lineal: Establecer regla",
			},
			{
				"IDS_REG_LINEAR_RULES_DEFINE_LABEL",
				"Definici\u00f3n de la regla de selecci\u00f3n",
			},
			{
				"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_REG_LINEAR_RULES_VALUE_LABEL",
				"Valor:",
			},
			{
				"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_REG_LINEAR_RULES_RULES_COMBO",
				new String[] { "igual a", "no igual a",
						"menor que", "menor o igual que", "mayor que",
						"mayor o igual que" },
			},
			{
				"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO",
				new String[] { "igual a", "no igual a" },
			},
			{
				"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG",
				"Valor num\u00e9rico no v\u00e1lido",
			},
			{
				"IDS_REG_LINEAR_SAVE_TITLE",
				"Regresi\u00f3n lineal: Guardar",
			},
			{
				"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE",
				"Valores pronosticados",
			},
			{
				"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE",
				"Residuos",
			},
			{
				"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE",
				"Estad\u00edsticos de influencia",
			},
			{
				"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE",
				"Distancias",
			},
			{
				"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE",
				"Intervalos de predicci\u00f3n",
			},
			{
				"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE",
				"Exportar informaci\u00f3n del modelo a un archivo XML",
			},
			{
				"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK",
				"No estandarizados",
			},
			{
				"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK",
				"Estandarizados",
			},
			{
				"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK",
				"Ajustada",
			},
			{
				"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY",
				Integer.valueOf('J'),
			},
			{
				"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK",
				"Error est\u00e1ndar de predicciones de media",
			},
			{
				"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK",
				"No estandarizados",
			},
			{
				"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK",
				"Estandarizados",
			},
			{
				"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK",
				"M\u00e9todo de Student",
			},
			{
				"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_REG_LINEAR_SAVE_DELETED_CKECK",
				"Eliminados",
			},
			{
				"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK",
				"Eliminados estudentizados ",
			},
			{
				"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK",
				"Mahalanobis",
			},
			{
				"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_SAVE_COOKS_CKECK",
				"De Cook",
			},
			{
				"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK",
				"Valores de influencia",
			},
			{
				"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY",
				Integer.valueOf('U'),
			},
			{
				"IDS_REG_LINEAR_SAVE_DFBETA_CKECK",
				"DfBetas",
			},
			{
				"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK",
				"DfBetas estandarizadas",
			},
			{
				"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY",
				Integer.valueOf('Z'),
			},
			{
				"IDS_REG_LINEAR_SAVE_DFFIT_CKECK",
				"DfFits",
			},
			{
				"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK",
				"DfFit estandarizados",
			},
			{
				"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK",
				"Razones entre covarianzas",
			},
			{
				"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_REG_LINEAR_SAVE_MEAN_CKECK",
				"Media",
			},
			{
				"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK",
				"Individuos",
			},
			{
				"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK",
				"Incluir la matriz de covarianzas",
			},
			{
				"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL",
				"Intervalo de confianza:",
			},
			{
				"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON",
				"Examinar...",
			},
			{
				"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_TITLE",
				"Regresi\u00f3n lineal: Guardar en archivo",
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_DESC",
				"Lenguaje de marcaci\u00f3n extensible (*.xml)",
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV",
				"SPSS Statistics (*.sav)",
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_EXT",
				".xml",
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV",
				".sav",
			},
			{
				"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL",
				"%",
			},
			{
				"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE",
				"Exportar informaci\u00f3n del modelo a un archivo XML",
			},
			{
				"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE",
				"Estad\u00edsticos de los coeficientes",
			},
			{
				"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK",
				"Crear estad\u00edsticos de los coeficientes",
			},
			{
				"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO",
				"Crear un nuevo conjunto de datos",
			},
			{
				"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO",
				"Escribir un nuevo archivo de datos",
			},
			{
				"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL",
				"Nombre de conjunto de datos:",
			},
			{
				"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_REG_LINEAR_SAVE_FILE_BUTTON",
				"Archivo...",
			},
			{
				"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY",
				Integer.valueOf('R'),
			},
			{
				"ERR_OS_ERR_MESSAGE_DATASET_INUSE",
				"El nombre del nuevo conjunto de datos ya est\u00e1 siendo utilizado por otro conjunto de datos abierto. \u00bfDesea reemplazar los valores del conjunto de datos por los generados por el procedimiento?",
			},
			{
				"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET",
				"El nuevo conjunto de datos no puede tener el mismo nombre que el conjunto de datos de trabajo. Elija un nombre diferente para el nuevo conjunto de datos.",
			},
			{
				"IDS_REG_LINEAR_OPTIONS_TITLE",
				"Regresi\u00f3n lineal: Opciones",
			},
			{
				"ERR_LINEAR_REG_OPTIONS_ERR_MSG",
				"El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado.",
			},
			{
				"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE",
				"Criterios del m\u00e9todo por pasos",
			},
			{
				"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE",
				"Valores perdidos",
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO",
				"Utilizar probabilidad de F",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO",
				"Usar valor de F",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK",
				"Incluir constante en ecuaci\u00f3n",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO",
				"Excluir casos seg\u00fan lista",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO",
				"Excluir casos seg\u00fan pareja",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO",
				"Reemplazar por la media",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL",
				"Entrada:",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL",
				"Eliminaci\u00f3n:",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL",
				"Entrada:",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL",
				"Eliminaci\u00f3n:",
			},
			{
				"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_REG_LINEAR_INDEPENDENT_LABEL",
				"Independientes:",
			},
			{
				"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_DLG_TITLE",
				"Regresi\u00f3n lineal: Estad\u00edsticos",
			},
			{
				"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL",
				"Coeficientes de regresi\u00f3n",
			},
			{
				"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL",
				"Residuos",
			},
			{
				"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX",
				"Estimaciones",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX",
				"Intervalos de confianza",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL",
				"Nivel (%):",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY",
				Integer.valueOf(519),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX",
				"Matriz de covarianzas",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX",
				"Ajuste del modelo",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX",
				"Cambio en R cuadrado",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX",
				"Descriptivos",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX",
				"Correlaciones parciales y semiparciales",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX",
				"Diagn\u00f3sticos de colinealidad",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX",
				"Durbin-Watson",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX",
				"Diagn\u00f3sticos por caso",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON",
				"Valores at\u00edpicos fuera:",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON",
				"Todos los casos",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL",
				"desviaciones est\u00e1ndar",
			},
			{
				"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY",
				'#',
			},
			{
				"IDS_REG_LINEAR_PLOTS_DLG_TITLE",
				"Regresi\u00f3n lineal: Gr\u00e1ficos",
			},
			{
				"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL",
				"Dispersi\u00f3n",
			},
			{
				"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL",
				"de",
			},
			{
				"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL",
				"Gr\u00e1ficos de residuos estandarizados",
			},
			{
				"IDS_REG_LINEAR_PLOTS_X_LABEL",
				"X:",
			},
			{
				"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_REG_LINEAR_PLOTS_Y_LABEL",
				"Y:",
			},
			{
				"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY",
				Integer.valueOf('O'),
			},
			{
				"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX",
				"Histograma",
			},
			{
				"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX",
				"Gr\u00e1fico de probabilidad normal",
			},
			{
				"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX",
				"Generar todos los gr\u00e1ficos parciales",
			},
			{
				"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS",
				new String[] {"DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID",
						"*ADJPRED", "*SRESID", "*SDRESID" },
			},
			{
				"IDS_QUANTILE_REGRESSION_TITLE",
				"Regresi\u00f3n cuantil",
			},
			{
				"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL",
				"",
			},
			{
				"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY",
				Integer.valueOf('#'),
			},
			{
				"IDS_QUANTILE_TARGET",
				"Variable objetivo:",
			},
			{
				"IDK_QUANTILE_TARGET_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_QUANTILE_WEIGHT",
				"Variable de ponderaci\u00f3n:",
			},
			{
				"IDK_QUANTILE_WEIGHT_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_QUANTILE_REGRESSION_CONSERVE",
				"Conservar memoria para an\u00e1lisis complejos o conjuntos de datos grandes",
			},
			{
				"IDK_QUANTILE_REGRESSION_CONSERVE_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_QUANTILE_CRITERIA_3DOT",
				"Criterios...",
			},
			{
				"IDK_QUANTILE_CRITERIA_3DOT_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_DISPLAY_3DOT",
				"Mostrar...",
			},
			{
				"IDK_QUANTILE_DISPLAY_3DOT_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_QUANTILE_EXPORT_3DOT",
				"Exportar...",
			},
			{
				"IDK_QUANTILE_EXPORT_3DOT_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE",
				"Regresi\u00f3n cuantil: Criterios",
			},
			{
				"IDS_QUANTILE_REGRESSION_MODEL_TITLE",
				"Regresi\u00f3n cuantil: Modelo",
			},
			{
				"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE",
				"Regresi\u00f3n cuantil: Visualizaci\u00f3n",
			},
			{
				"IDS_QUANTILE_REGRESSION_SAVE_TITLE",
				"Regresi\u00f3n cuantil: Guardar",
			},
			{
				"IDS_QUANTILE_REGRESSION_EXPORT_TITLE",
				"Regresi\u00f3n cuantil: Exportar",
			},
			{
				"IDS_QUANTILE_VALUES_TITLE",
				"Cuantil",
			},
			{
				"IDS_QUANTILE_VALUES_SINGLE_CHECK",
				"Especificar cuantiles \u00fanicos",
			},
			{
				"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_QUANTILE_VALUES_LABEL",
				"valores:",
			},
			{
				"IDK_QUANTILE_VALUES_LABEL_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDK_QUANTILE_VALUES_ADD_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDK_QUANTILE_VALUES_CHANGE_KEY",
				Integer.valueOf('U'),
			},
			{
				"IDK_QUANTILE_VALUES_REMOVE_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_QUANTILE_VALUES_GRID_CHECK",
				"Especificar cuantiles de cuadr\u00edcula",
			},
			{
				"IDK_QUANTILE_VALUES_GRID_CHECK_KEY",
				Integer.valueOf('U'),
			},
			{
				"IDS_QUANTILE_VALUES_FROM_LABEL",
				"Inicio:",
			},
			{
				"IDK_QUANTILE_VALUES_FROM_LABEL_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_VALUES_TO_LABEL",
				"Final:",
			},
			{
				"IDK_QUANTILE_VALUES_TO_LABEL_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_QUANTILE_VALUES_BY_LABEL",
				"Por:",
			},
			{
				"IDK_QUANTILE_VALUES_BY_LABEL_KEY",
				Integer.valueOf('O'),
			},
			{
				"IDS_ESTIMATION_TITLE",
				"M\u00e9todo de estimaci\u00f3n",
			},
			{
				"IDS_ESTIMATION_AUTO_RADIO",
				"Elegido autom\u00e1ticamente por el programa",
			},
			{
				"IDK_ESTIMATION_AUTO_RADIO_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_ESTIMATION_SIMPLEX_RADIO",
				"Algoritmo simplex",
			},
			{
				"IDK_ESTIMATION_SIMPLEX_RADIO_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_ESTIMATION_INTERIOR_POINT_RADIO",
				"Optimizaci\u00f3n no lineal de punto interior Frisch-Newton",
			},
			{
				"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_POSTESTIMATION_TITLE",
				"Post-estimaci\u00f3n",
			},
			{
				"IDS_POSTESTIMATION_IID",
				"Asumir casos son IID",
			},
			{
				"IDK_POSTESTIMATION_IID_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_BANDWIDTH_TITLE",
				"Tipo de ancho de banda:",
			},
			{
				"IDS_POSTESTIMATION_BOFINGER_RADIO",
				"Bofinger",
			},
			{
				"IDK_POSTESTIMATION_BOFINGER_RADIO_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_POSTESTIMATION_HALLSHEATHER_RADIO",
				"Hall-Sheather",
			},
			{
				"IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_NUMERICAL_TITLE",
				"M\u00e9todo num\u00e9rico",
			},
			{
				"IDS_QUANTILE_TOLERANCE_LABEL",
				"Tolerancia para la singularidad:",
			},
			{
				"IDK_QUANTILE_TOLERANCE_LABEL_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_QUANTILE_CONVERGENCE_LABEL",
				"Convergencia:",
			},
			{
				"IDK_QUANTILE_CONVERGENCE_LABEL_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_QUANTILE_ITERATION_LABEL",
				"Iteraciones m\u00e1ximas:",
			},
			{
				"IDK_QUANTILE_ITERATION_LABEL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_MISSING_TITLE",
				"Valores perdidos",
			},
			{
				"IDS_MISSING_EXCLUDE",
				"Excluir tanto los valores perdidos del usuario como los valores perdidos del sistema",
			},
			{
				"IDK_MISSING_EXCLUDE_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_MISSING_INCLUDE",
				"Los valores perdidos del usuario se tratan como v\u00e1lidos",
			},
			{
				"IDK_MISSING_INCLUDE_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_INTEVAL_LABEL",
				"Intervalo de confianza %:",
			},
			{
				"IDK_QUANTILE_INTEVAL_LABEL_KEY",
				Integer.valueOf('E'),
			},
			{
				"ERR_FROM_VALUE_OUT_OF_RANGE",
				"El valor de inicio debe ser inferior o igual que el valor de finalizaci\u00f3n.",
			},
			{
				"ERR_DUPLICATE_QUANTILE_VALUE",
				"Este valor de cuantil ya existe, en la lista o en la cuadr\u00edcula.",
			},
			{
				"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE",
				"Los valores de cuantil duplicados se han eliminado.",
			},
			{
				"IDS_QUANTILE_SPECIFY_MODEL_TITLE",
				"Especificar efectos del modelo",
			},
			{
				"IDS_QUANTILE_MODEL_MAINEFFECTS",
				"Efectos principales",
			},
			{
				"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_MODEL_TERM_LIST",
				"Modelo",
			},
			{
				"IDK_QUANTILE_MODEL_TERM_LIST_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_QUANTILE_INCLUDE_INTERCEPT",
				"Incluir la intersecci\u00f3n en el modelo",
			},
			{
				"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_PRINT_TITLE",
				"Imprimir",
			},
			{
				"IDS_QUANTILE_PESTIMATE",
				"Estimaciones de los par\u00e1metros",
			},
			{
				"IDK_QUANTILE_PESTIMATE_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_QUANTILE_COVMATRIX",
				"Matriz de covarianzas de estimaciones de par\u00e1metros",
			},
			{
				"IDK_QUANTILE_COVMATRIX_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_QUANTILE_CORMATRIX",
				"Matriz de correlaciones de estimaciones de par\u00e1metros",
			},
			{
				"IDK_QUANTILE_CORMATRIX_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_QUANTILE_PLOT_TABULATE_TITLE",
				"Representar y tabular",
			},
			{
				"IDS_QUANTILE_PLOTCHECK",
				"Representar las estimaciones de par\u00e1metro para",
			},
			{
				"IDK_QUANTILE_PLOTCHECK_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_PARAMEST_PART",
				"Arriba",
			},
			{
				"IDK_QUANTILE_PARAMEST_PART_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_EFFECTS_LABEL",
				"Efectos",
			},
			{
				"IDK_QUANTILE_EFFECTS_LABEL1_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDK_QUANTILE_EFFECTS_LABEL2_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_QUANTILE_PARAMEST_ALL",
				"Todos los efectos del modelo",
			},
			{
				"IDK_QUANTILE_PARAMEST_ALL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_OBSERVED",
				"Mostrar lo pronosticado por gr\u00e1fico observado",
			},
			{
				"IDK_QUANTILE_OBSERVED_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_QUANTILE_PREDICTMODEL",
				"Pronosticar los efectos del modelo",
			},
			{
				"IDK_QUANTILE_PREDICTMODEL_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDS_QUANTILE_MODEL_TOP",
				"Representar o tabular primeros",
			},
			{
				"IDK_QUANTILE_MODEL_TOP_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_QUANTILE_MODEL_USER",
				"Representar o tabular efectos especificados por el usuario",
			},
			{
				"IDK_QUANTILE_MODEL_USER_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_QUANTILE_MODEL_EFFECTS_LABEL",
				"Efectos del modelo",
			},
			{
				"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_QUANTILE_LINES_LABEL",
				"L\u00edneas de predicci\u00f3n",
			},
			{
				"IDK_QUANTILE_LINES_LABEL_KEY",
				Integer.valueOf('R'),
			},
			{
				"IDS_QUANTILE_TABLES_LABEL",
				"Tablas de predicci\u00f3n",
			},
			{
				"IDK_QUANTILE_TABLES_LABEL_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_QUANTILE_PLOT_MAXIMUM1",
				"Representar m\u00e1ximo",
			},
			{
				"IDK_QUANTILE_PLOT_MAXIMUM1_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_QUANTILE_PLOT_MAXIMUM2",
				"categor\u00edas o combinaciones de categor\u00edas de un efecto mixto",
			},
			{
				"IDS_QUANTILE_STATIS_COLUMN0_NAME",
				"Guardar",
			},
			{
				"IDS_QUANTILE_STATIS_COLUMN1_NAME",
				"Elemento que guardar",
			},
			{
				"IDS_QUANTILE_STATIS_COLUMN2_NAME",
				"Nombre de variable o ra\u00edz personalizado",
			},
			{
				"IDS_QUANTILE_SAVE_PREDICTED",
				"Valor pronosticado de respuesta",
			},
			{
				"IDS_QUANTILE_SAVE_RESIDUAL",
				"Residuo",
			},
			{
				"IDS_QUANTILE_SAVE_LOWER",
				"L\u00edmite inferior del intervalo de predicci\u00f3n",
			},
			{
				"IDS_QUANTILE_SAVE_UPPER",
				"L\u00edmite superior del intervalo de predicci\u00f3n",
			},
			{
				"ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG",
				"El nombre de la variable es un duplicado de otro nombre.",
			},
			{
				"ERR_QUANTILE_SAVE_EXIST_VALUE_MSG",
				"El nombre de variable {0} en el subdi\u00e1logo Guardar ya existe en el conjunto de datos actual.",
			},
			{
				"ERR_QUANTILE_SAVE_VALID_VALUE_MSG",
				"Escriba un nombre de variable v\u00e1lido.",
			},
			{
				"IDS_QUANTILE_MATRIX_CHECK0",
				"Matriz de covarianzas de estimaciones de par\u00e1metros",
			},
			{
				"IDK_QUANTILE_MATRIX_CHECK0_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_QUANTILE_MATRIX_CHECK1",
				"Matriz de correlaciones de estimaciones de par\u00e1metros",
			},
			{
				"IDK_QUANTILE_MATRIX_CHECK1_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_QUANTILE_DESTINATION_TITLE",
				"Destino",
			},
			{
				"IDS_QUANTILE_DATASET_RADIO",
				"Conjunto de datos",
			},
			{
				"IDK_QUANTILE_DATASET_RADIO0_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDK_QUANTILE_DATASET_RADIO1_KEY",
				Integer.valueOf('S'),
			},
			{
				"IDS_QUANTILE_DATASET_LABEL",
				"Nombre:",
			},
			{
				"IDK_QUANTILE_DATASET_LABEL0_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDK_QUANTILE_DATASET_LABEL1_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_QUANTILE_DATAFILE_RADIO",
				"Archivo de datos",
			},
			{
				"IDK_QUANTILE_DATAFILE_RADIO0_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDK_QUANTILE_DATAFILE_RADIO1_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDK_BROWSE0_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDK_BROWSE1_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDK_BROWSE2_KEY",
				Integer.valueOf('D'),
			},
			{
				"IDS_QUANTILE_FILESAVE_SINGLE_CHECK",
				"La matriz de covarianzas/correlaciones se guardar\u00e1 en un \u00fanico conjunto de datos o en un archivo de datos externo en la presencia de varios cuantiles de regresi\u00f3n",
			},
			{
				"IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_QUANTILE_EXPORTMODEL_CHECK",
				"Exportar informaci\u00f3n del modelo a un archivo XML",
			},
			{
				"IDK_QUANTILE_EXPORTMODEL_CHECK_KEY",
				Integer.valueOf('G'),
			},
			{
				"IDS_QUANTILE_EXPORTASXML_TITLE",
				"Exportar como XML",
			},
			{
				"IDS_QUANTILE_MODEL_RADIO",
				"Estimaciones de los par\u00e1metros y matriz de covarianzas",
			},
			{
				"IDK_QUANTILE_MODEL_RADIO_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_QUANTILE_PARAM_RADIO",
				"S\u00f3lo estimaciones de los par\u00e1metros",
			},
			{
				"IDK_QUANTILE_PARAM_RADIO_KEY",
				Integer.valueOf('O'),
			},
			{
				"IDS_QUANTILE_EXPORT_XML_FILE_FILTER",
				"Lenguaje de marcaci\u00f3n extensible (*.xml)",
			},
			{
				"IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN",
				".xml",
			},
			{
				"IDS_QUANTILE_SPSS_DATA_FILE_FILTER",
				"Datos de SPSS Statistics (*.sav)",
			},
			{
				"IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN",
				".sav",
			},
			{
				"ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG",
				"Especifique un archivo de datos.",
			},
			{
				"ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG",
				"Especifique un conjunto de datos.",
			},
			{
				"ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG",
				"Especifique un archivo XML.",
			},
			{
				"ERR_QUANTILE_EXPORT_SAME_DATASET_MSG",
				"El nuevo conjunto de datos no puede tener el mismo nombre que otro. Elija un nombre diferente para el conjunto de datos.",
			},
			{
				"ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG",
				"El archivo de datos no puede ser igual que otro; elija otro archivo de datos distinto.",
			},
			{
				"IDS_KRR_TITLE",
				"Regresi\u00f3n Kernel Ridge",
			},
			{
				"IDS_KRR_SOURCE_LIST_LABEL",
				"Variables:",
			},
			{
				"IDK_KRR_SOURCE_LIST_LABEL_KEY",
				Integer.valueOf('F'),
			},
			{
				"IDS_KRR_MODE_ARRAY",
				new String[] {
						"Modelo individual",
						"Selecci\u00f3n de modelo",
				},
			},
			{
				"IDS_KRR_MODE_LABEL",
				"Modo:",
			},
			{
				"IDK_KRR_MODE_LABEL_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_KRR_MODEL_TABLE_LABEL",
				"Kernel(s):",
			},
			{
				"IDK_KRR_MODEL_TABLE_LABEL_KEY",
				Integer.valueOf('I'),
			},
			{
				"IDS_KRR_TBL_KERNEL_COLUMN",
				"Kernel",
			},
			{
				"IDS_KRR_TBL_ALPHA_COLUMN",
				"Alfa",
			},
			{
				"IDS_KRR_TBL_GAMMA_COLUMN",
				"Gamma",
			},
			{
				"IDS_KRR_TBL_COEFF_COLUMN",
				"Coef0",
			},
			{
				"IDS_KRR_TBL_DEGREE_COLUMN",
				"Grado",
			},
			{
				"IDS_KRR_KERNEL_NAME_ARRAY",
				new String[] { "Additive_CHI2", "CHI2", "Coseno", "Laplaciana", "Lineal", "Polin\u00f3mico", "RBF", "Sigmoide"},
			},
			{
				"IDS_KRR_MISSING_ALERT",
				"El cuadro de di\u00e1logo Kernel Ridge Regression es un procedimiento de extensi\u00f3n que requiere que se instale el m\u00f3dulo de extensi\u00f3n de Kernel Ridge Regression.\n\nPuede descargar el m\u00f3dulo de ampliaci\u00f3n desde el concentrador de extensiones.",
			},
			{
				"ERR_KRR_MSG_EMPTY_VALUE_WARNING",
				"Se requiere un valor de entrada num\u00e9rico.",
			},
			{
				"IDS_KRR_KERNEL_PARAMS_TITLE",
				"Par\u00e1metros de kernel",
			},
			{
				"IDS_KRR_VALUES_SINGLE_CHECK",
				"Especificar par\u00e1metros individuales",
			},
			{
				"IDK_KRR_VALUES_SINGLE_CHECK_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_KRR_VALUES_GRID_CHECK",
				"Especificar par\u00e1metros de cuadr\u00edcula",
			},
			{
				"IDK_KRR_VALUES_GRID_CHECK_KEY",
				Integer.valueOf('N'),
			},
			{
				"IDS_KRR_VALUES_LABEL",
				"valores:",
			},
			{
				"IDK_KRR_VALUES_LABEL_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDK_KRR_VALUES_ADD_KEY",
				Integer.valueOf('C'),
			},
			{
				"IDK_KRR_VALUES_CHANGE_KEY",
				Integer.valueOf('U'),
			},
			{
				"IDK_KRR_VALUES_REMOVE_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_KRR_VALUES_FROM_LABEL",
				"Inicio:",
			},
			{
				"IDK_KRR_VALUES_FROM_LABEL_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_KRR_VALUES_TO_LABEL",
				"Final:",
			},
			{
				"IDK_KRR_VALUES_TO_LABEL_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_KRR_VALUES_BY_LABEL",
				"Por:",
			},
			{
				"IDK_KRR_VALUES_BY_LABEL_KEY",
				Integer.valueOf('O'),
			},
			{
				"ERR_KRR_DUPLICATE_PARAM_VALUE",
				"Este valor de par\u00e1metro ya existe, ya sea en la lista o en la cuadr\u00edcula.",
			},
			{
				"ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE",
				"Los valores de par\u00e1metros duplicados se han eliminado.",
			},
			{
				"IDS_KRR_OPTIONS_TITLE",
				"Regresi\u00f3n Kernel Ridge: opciones",
			},
			{
				"IDS_KRR_CROSSVALID_LABEL",
				"N\u00famero de pliegues de validaci\u00f3n cruzada:",
			},
			{
				"IDK_KRR_CROSSVALID_LABEL_KEY",
				Integer.valueOf('L'),
			},
			{
				"IDS_KRR_DISPLAY_TITLE",
				"Visualizaci\u00f3n",
			},
			{
				"IDS_KRR_DISPLAY_BEST",
				"Mejor",
			},
			{
				"IDK_KRR_DISPLAY_BEST_KEY",
				Integer.valueOf('P'),
			},
			{
				"IDS_KRR_DISPLAY_COMPARE",
				"Comparar",
			},
			{
				"IDK_KRR_DISPLAY_COMPARE_KEY",
				Integer.valueOf('M'),
			},
			{
				"IDS_KRR_DISPLAY_VERBOSE",
				"Comparar modelos y pliegues",
			},
			{
				"IDK_KRR_DISPLAY_VERBOSE_KEY",
				Integer.valueOf('B'),
			},
			{
				"IDS_KRR_PLOT_TITLE",
				"Gr\u00e1fico",
			},
			{
				"IDS_KRR_PLOT_OBSERVED",
				"Observados frente a pronosticados",
			},
			{
				"IDK_KRR_PLOT_OBSERVED_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_KRR_PLOT_RESIDUAL",
				"Residuales frente a predichos",
			},
			{
				"IDK_KRR_PLOT_RESIDUAL_KEY",
				Integer.valueOf('E'),
			},
			{
				"IDS_KRR_SAVE_COLUMN_ARRAY",
				new String[] {
						"Guardar",
						"Elemento que guardar",
						"Nombre de variable personalizada",
				},
			},
			{
				"IDS_KRR_SAVE_TITLE",
				"Guardar",
			},
			{
				"IDS_KRR_SAVE_PRED",
				"Valores pronosticados",
			},
			{
				"IDS_KRR_SAVE_RESID",
				"Residuos",
			},
			{
				"IDS_KRR_SAVE_DUAL",
				"Coeficientes duales",
			},
			{
				"IDS_KRR_TIMELIMIT_LABEL",
				"Plazo:",
			},
			{
				"IDK_KRR_TIMELIMIT_LABEL_KEY",
				Integer.valueOf('T'),
			},
			{
				"IDS_KRR_MINUTES_LABEL",
				"Minutos",
			},
	

	}; // End of contents array
		
	/**
	 * This is the one abstract method ListResourceBundle requires. The base class reads the pairs
	 * to build its lookup table. Each row's first element is cast to String as the key and its
	 * second is the value. A null key or value there raises a NullPointerException. If two rows
	 * share a key, the later row replaces the earlier one, so only the last value for a key can
	 * ever be returned.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance and every caller
		// share one table. Writing into the returned rows would change what later lookups see,
		// including lookups from other bundle instances built afterwards.
		return contents;
	}

}
