/*
 * Supplies the Spanish text for the pro stats dialogs as a java.util.ListResourceBundle: one
 * static table pairs each string key with a value, and getContents hands that table to the base
 * class, which turns it into a key lookup the first time a key is asked for. Values come in three
 * kinds, and each must be read with the matching accessor: labels, titles and messages are
 * Strings, keys starting IDK_ hold Integers, and a few entries hold String arrays. Two static
 * helpers give the image folder path and the base bundle name, and neither depends on the locale.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.util.ListResourceBundle;

/**
 * <code>ProStatsResBundle_es</code> bundles the strings into a resource bundle and provides a way to get a
 * resource by string key. 
 * 
 * Provides localized resources to the UI components contained by the pro stats UI modules.
 */
public class ProStatsResBundle_es extends ListResourceBundle {
	// our strings - bundled into a Object Array
	static private final Object resources[][] = {
			// Nonlinear Regression
			{"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
			{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", 35},

			{"IDS_NONLINEAR_REGRESSION", "Regresión no lineal"},

			{"IDS_NONLINEAR_PARAMETERS_3DOT", "Parámetros..."},
			{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", 65},

			{"IDS_NONLINEAR_DEPENDENT_COLON", "Dependientes:"},
			{"IDK_NONLINEAR_DEPENDENT_COLON_KEY", 68},

			{"IDS_NONLINEAR_MODEL_EXP_COLON", "Expresión del modelo:"},
			{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", 77},

			{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Funciones:"},
			{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", 70},

			{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Regresión no lineal"},

			// Loss dialog
			{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
			{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", 35},

			{"IDS_NONLINEAR_LOSS_3DOT", "Pérdida..."},
			{"IDK_NONLINEAR_LOSS_3DOT_KEY", 76},

			// Constraints dialog
			{"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Restricciones..."},
			{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", 67},

			// Constraints parameters dialog
			{"IDS_NONLINEAR_PARAM_CONS_TITLE", "Regresión no lineal: Restricciones para los parámetros"},
			{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Parámetros:"},
			{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", 80},
			{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Sin restringir"},
			{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", 85},
			{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Definir la restricción del parámetro:"},
			{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", 68},
			{"ERR_NO_PARAM_INVOLVED_WARNING", "No hay ningún parámetro implicado en esta restricción."},
			{"ERR_NOT_DEFINED_PARAM_WARNING", "Este no es un parámetro definido."},

			// Save dialog
			{"IDS_NONLINEAR_SAVE_TITLE", "Regresión no lineal: Guardar variables nuevas"},
			{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Valores pronosticados"},
			{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", 80},
			{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Residuos"},
			{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", 82},
			{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Derivadas"},
			{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", 68},
			{"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Valores de la función de pérdida"},
			{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", 76},

			// Options dialog
			{"IDS_NONLINEAR_OPTIONS_TITLE", "Regresión no lineal: Opciones"},
			{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Estimaciones de simulación de muestreo de error estándar"},
			{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", 69},
			{"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Método de estimación"},
			{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Programación cuadrática secuencial"},
			{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", 83},
			{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt"},
			{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", 76},
			{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Programación cuadrática secuencial"},
			{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt"},
			{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Iteraciones máximas:"},
			{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", 77},
			{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Límite para los pasos:"},
			{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", 84},
			{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Tolerancia de la optimalidad:"},
			{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", 79},
			{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Precisión de las funciones:"},
			{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", 70},
			{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Tamaño infinito de los pasos:"},
			{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", 73},
			{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Iteraciones máximas:"},
			{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", 88},
			{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Convergencia de la suma de cuadrados:"},
			{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", 86},
			{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Convergencia de los parámetros:"},
			{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", 67},
			{"IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2"},
			{"IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3"},
			{"IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4"},
			{"IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5"},
			{"IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6"},
			{"IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7"},
			{"IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8"},
			{"IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9"},
			{"IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10"},
			{"IDS_NONLINEAR_OPTIONS_SSC+10", "Desactivar"},
			{"IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2"},
			{"IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3"},
			{"IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4"},
			{"IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5"},
			{"IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6"},
			{"IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7"},
			{"IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8"},
			{"IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9"},
			{"IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10"},
			{"IDS_NONLINEAR_OPTIONS_PARC+10", "Desactivar"},
			{"IDS_NONLINEAR_OPTIONS_OPT+1", "Valor predeterminado"},
			{"IDS_NONLINEAR_OPTIONS_OPT+2", "1"},
			{"IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1"},
			{"IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2"},
			{"IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3"},
			{"IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4"},
			{"IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5"},
			{"IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6"},
			{"IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7"},
			{"IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8"},
			{"IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9"},
			{"IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10"},
			{"IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11"},
			{"IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12"},
			{"IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13"},
			{"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14"},
			{"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15"},
			{"IDS_NONLINEAR_OPTIONS_FUN+1", "Valor predeterminado"},
			{"IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1"},
			{"IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2"},
			{"IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3"},
			{"IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4"},
			{"IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5"},
			{"IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6"},
			{"IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7"},
			{"IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8"},
			{"IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9"},
			{"IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10"},
			{"IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11"},
			{"IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12"},
			{"IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13"},
			{"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14"},
			{"IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15"},
			{"IDS_NONLINEAR_OPTIONS_FUN+17", "Desactivar"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11"},
			{"IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10"},

			// Parameters dialog
			{"IDS_NONLINEAR_PARAM_TITLE", "Regresión no lineal: Parámetros"},
			{"IDS_NONLINEAR_PARAM_NAME_COLON", "Nombre:  "},
			{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", 78},
			{"IDS_NONLINEAR_PARAM_VALUE_COLON", "Valor inicial:"},
			{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", 83},
			{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Usar los valores iniciales del análisis previo"},
			{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", 85},
			{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "¿Desea eliminar las restricciones que implican a este parámetro?"},
			{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Este parámetro se utiliza en la función de pérdida definida por el usuario. ¿Desea eliminar esta función?"},
			{"ERR_NONLINEAR_PARAM_NAME_INVALID", "El nombre del parámetro no es válido."},

			// Loss Function dialog
			{"IDS_NONLINEAR_LOSS_TITLE", "Regresión no lineal: Función de pérdida"},
			{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Parámetros:"},
			{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", 80},
			{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Suma de los residuos al cuadrado"},
			{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", 83},
			{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Función de pérdida definida por el usuario:"},
			{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", 85},
			{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Funciones:"},
			{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", 70},
			{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Ha especificado restricciones de parámetro o una función de pérdida. Estas opciones no se pueden utilizar con el algoritmo Levenberg-Marquardt predeterminado. ¿Desea utilizar el algoritmo de programación cuadrática secuencial la estimación en su lugar?"},
			{"ERR_NONLINEAR_DUPLICATE_NAME", "El nombre de esta variable es un duplicado de otra variable que se está creando."},
			{"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Los cambios están pendientes."},

			// Probit Analysis Dialog
			{"IDS_PROBIT_RES_FREQ", "Frecuencia de respuesta:"},
			{"IDK_PROBIT_RES_FREQ_KEY", 83},
			{"IDS_PROBIT_TOTAL", "Total observado:"},
			{"IDK_PROBIT_TOTAL_KEY", 84},
			{"IDS_PROBIT_FACTOR", "Factor:"},
			{"IDK_PROBIT_FACTOR_KEY", 70},
			{"IDS_PROBIT_DEFINE", "Definir rango..."},
			{"IDK_PROBIT_DEFINE_KEY", 69},
			{"IDS_PROBIT_COVARIATE", "Covariables"},
			{"IDK_PROBIT_COVARIATE_KEY", 67},
			{"IDS_PROBIT_TRANSFORM", "Transformar:"},
			{"IDK_PROBIT_TRANSFORM_KEY", 78},
			{"IDS_PROBIT_PROBIT", "Probit"},
			{"IDK_PROBIT_PROBIT_KEY", 66},

			{"IDS_PROBIT_LOGIT", "Logit"},
			{"IDK_PROBIT_LOGIT_KEY", 76},
			{"IDS_PROBIT_MODEL", "Modelo"},

			{"IDS_PROBIT_ANALYSIS", "Análisis probit"},
			{"IDS_PROBIT_MODEL_VALUES", new String[]{"Ninguna", "Base de logaritmo 10", "Logarítmica natural"}},

			// Probit Define Range
			{"IDS_PROBIT_DEFINE_RANGE", "Análisis probit: Definir rango"},

			// Options Dialog
			{"IDS_PROBIT_OPT_TITLE", "Análisis probit: Opciones"},
			{"IDS_PROBIT_STATISTICS", "Estadísticos"},
			{"IDS_PROBIT_NATURAL_RESPONSE", "Índice de respuesta natural"},
			{"IDS_PROBIT_CRITERIA", "Criterios"},
			{"IDS_PROBIT_FREQUECIES", "Frecuencias"},
			{"IDK_PROBIT_FREQUECIES_KEY", 70},

			{"IDS_PROBIT_MEDIAN", "Potencia relativa de la mediana"},
			{"IDK_PROBIT_MEDIAN_KEY", 82},
			{"IDS_PROBIT_PARALLELISM", "Prueba de paralelismo"},
			{"IDK_PROBIT_PARALLELISM_KEY", 80},
			{"IDS_PROBIT_FIDUCIAL", "Intervalos de confianza fiduciaria"},
			{"IDK_PROBIT_FIDUCIAL_KEY", 68},
			{"IDS_PROBIT_SIGNIFICANCE", "Nivel de significación para el uso del factor de heterogeneidad:"},
			{"IDK_PROBIT_SIGNIFICANCE_KEY", 76},
			{"IDS_PROBIT_NONE", "Ninguna"},
			{"IDK_PROBIT_NONE_KEY", 78},
			{"IDS_PROBIT_CAL_DATA", "Calcular a partir de los datos"},
			{"IDK_PROBIT_CAL_DATA_KEY", 67},
			{"IDS_PROBIT_VALUE", "Valor:"},
			{"IDK_PROBIT_VALUE_KEY", 86},
			{"IDS_PROBIT_MAX_ITERATIONS", "Iteraciones máximas:"},
			{"IDK_PROBIT_MAX_ITERATIONS_KEY", 77},
			{"IDS_PROBIT_STEP_LIMIT", "Límite para los pasos:"},
			{"IDK_PROBIT_STEP_LIMIT_KEY", 83},
			{"IDS_PROBIT_OPTIMALITY", "Tolerancia de la optimalidad:"},
			{"IDK_PROBIT_OPTIMALITY_KEY", 79},
			{"IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[]{"Valor predeterminado", "1", "1E-1", "1E-2", "1E-3", "1E-4", "1E-5", "1E-6", "1E-7", "1E-8", "1E-9", "1E-10", "1E-11", "1E-12", "1E-13", "1E-14", "1E-15"}},

			{"IDS_PROBIT_SOURCE_LABEL", ""},
			{"IDK_PROBIT_SOURCE_LABEL_KEY", 35},

			// Multinomial Logistic Regression Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE", "Regresión logística multinomial"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
			{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", 35},
			{"IDS_CRITERIA_3DOT", "Criterios..."},
			{"IDK_CRITERIA_3DOT_KEY", 69},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Guardar..."},
			{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", 86},
			{"IDS_DEPENDENT", "Dependientes:"},
			{"IDK_DEPENDENT_KEY", 68},
			{"IDS_REFERENCE_CATEGORY_3DOT", "Categoría de referencia..."},
			{"IDK_REFERENCE_CATEGORY_3DOT_KEY", 78},
			{"IDS_REFERENCE_CATEGORY_LAST", "Último"},
			{"IDS_REFERENCE_CATEGORY_FIRST", "Primero"},
			{"IDS_REFERENCE_CATEGORY_CUSTOM", "Personalizado"},
			{"IDS_FACTORS", "Factores:"},
			{"IDK_FACTORS_KEY", 70},
			{"IDK_COVARIATE_KEY", 67},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", "Covariables:"},
			{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY", 67},

			// Multinomial Logistic Regression Model Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE", "Regresión logística multinomial: Modelo"},
			{"IDS_SPECIFY_MODEL", "Especificar modelo"},
			{"IDS_MAIN_EFFECTS", "Efectos principales"},
			{"IDK_MAIN_EFFECTS_KEY", 77},
			{"IDS_FULL_FACTORIAL", "Factorial completo"},
			{"IDK_FULL_FACTORIAL_KEY", 65},
			{"IDS_CUSTOM_STEPWISE", "Personalizado/Pasos sucesivos"},
			{"IDK_CUSTOM_STEPWISE_KEY", 67},
			{"IDS_FACTORS_AND_COVARIATES", "Factores y covariables:"},
			{"IDK_FACTORS_AND_COVARIATES_KEY", 70},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS", "Construir términos"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Interacción"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Efectos principales"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Todas de 2"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Todas de 3"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Todas de 4"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Todas de 5"},

			{"IDS_FORCED_ENTRY_TERMS", "Términos de entrada forzada:"},
			{"IDK_FORCED_ENTRY_TERMS_KEY", 79},
			{"IDS_STEPWISE_TERMS", "Términos por pasos:"},
			{"IDK_STEPWISE_TERMS_KEY", 83},

			{"IDS_STEPWISE_METHOD", "Método de inclusión por pasos:"},
			{"IDK_STEPWISE_METHOD_KEY", 87},
			{"IDS_STEPWISE_METHOD_OPTION1", "Entrada hacia adelante"},
			{"IDS_STEPWISE_METHOD_OPTION2", "Eliminación hacia atrás"},
			{"IDS_STEPWISE_METHOD_OPTION3", "Avanzar por pasos"},
			{"IDS_STEPWISE_METHOD_OPTION4", "Pasos sucesivos hacia atrás"},

			{"IDS_INSTERCEPT_IN_MODEL", "Incluir la intersección en el modelo"},
			{"IDK_INSTERCEPT_IN_MODEL_KEY", 78},
			{"ERR_UNIQUE_TERMS_ERROR", "Uno o más términos que se han añadido ya se habían especificado en otro lugar del modelo. Todos los términos introducidos para métodos por pasos o de entrada forzada deben ser exclusivos."},

			// Multinomial Logistic Regression Statistics Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Regresión logística multinomial: Estadísticos"},
			{"IDS_CASE_PROCESSING_SUMMARY", "Resumen de procesamiento de casos"},
			{"IDK_CASE_PROCESSING_SUMMARY_KEY", 83},
			{"IDS_MULTINOMIAL_LOGISTIC_MODEL", "Modelo"},
			{"IDS_PSEUDO_R_SQUARE", "Pseudo R cuadrado"},
			{"IDK_PSEUDO_R_SQUARE_KEY", 80},
			{"IDS_STEP_SUMMARY", "Resumen de pasos"},
			{"IDK_STEP_SUMMARY_KEY", 77},
			{"IDS_MODEL_FITTING_INFORMATION", "Información de ajuste de los modelos"},
			{"IDK_MODEL_FITTING_INFORMATION_KEY", 68},
			{"IDS_INFORMATION_CRITERIA", "Criterios de información"},
			{"IDK_INFORMATION_CRITERIA_KEY", 73},
			{"IDS_CELL_PROBABLITIES", "Probabilidades de casilla"},
			{"IDK_CELL_PROBABLITIES_KEY", 66},
			{"IDS_CLASSIFICATION_TABLE", "Tabla de clasificación"},
			{"IDK_CLASSIFICATION_TABLE_KEY", 84},
			{"IDS_GOODNESS_OF_FIT", "Bondad de ajuste"},
			{"IDK_GOODNESS_OF_FIT_KEY", 71},
			{"IDS_MONOTONICITY_MEASURE", "Medidas de monotonía"},
			{"IDK_MONOTONICITY_MEASURE_KEY", 79},
			{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Parámetros"},
			{"IDS_PARAMETER_ESTIMATES", "Estimaciones"},
			{"IDK_PARAMETER_ESTIMATES_KEY", 69},
			{"IDS_LIKELIHOOD_RATIO_TESTS", "Contrastes sobre razón de verosimilitud"},
			{"IDK_LIKELIHOOD_RATIO_TESTS_KEY", 76},
			{"IDS_ASMPTOTIC_CORRELATIONS", "Correlaciones asintóticas"},
			{"IDK_ASMPTOTIC_CORRELATIONS_KEY", 65},
			{"IDS_ASMPTOTIC_COVARIANCES", "Covarianzas asintóticas"},
			{"IDK_ASMPTOTIC_COVARIANCES_KEY", 67},
			{"IDS_PARAMETER_CONFIDENCE_INTERVAL", "Intervalo de confianza (%):"},
			{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", 78},
			{"IDS_DEFINE_SUBPOPULATIONS", "Definir subpoblaciones"},
			{"IDS_PATTERNS_BY_FACTORS", "Patrones de covariables definidos por los factores y covariables"},
			{"IDK_PATTERNS_BY_FACTORS_KEY", 70},
			{"IDS_PATTERNS_BY_GIVEN_LIST", "Patrones de covariables definidos por la lista de variables proporcionada"},
			{"IDK_PATTERNS_BY_GIVEN_LIST_KEY", 86},
			{"IDS_SUBPOPULATIONS", "Subpoblaciones:"},
			{"IDK_SUBPOPULATIONS_KEY", 85},

			// Multinomial Logistic Regression Criteria Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Regresión logística multinomial: Criterios de convergencia"},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS", "Iteraciones"},
			{"IDS_MAXIMUM_ITERATIONS", "Iteraciones máximas:"},
			{"IDK_MAXIMUM_ITERATIONS_KEY", 77},
			{"IDS_MAXIMUM_STEP_HALVING", "Máxima subdivisión por pasos:"},
			{"IDK_MAXIMUM_STEP_HALVING_KEY", 88},
			{"IDS_LOG_LIKELIHOOD_CONVERGENCE", "Convergencia de log-verosimilitud:"},
			{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", 76},
			{"IDS_PARAMETER_CONVERGENCE", "Convergencia de los parámetros:"},
			{"IDK_PARAMETER_CONVERGENCE_KEY", 80},
			{"IDS_ITERATION_HISTORY", "Imprimir el historial de iteraciones para cada"},
			{"IDK_ITERATION_HISTORY_KEY", 72},
			{"IDS_ITERATION_HISTORY_STEPS", "paso(s)"},
			{"IDS_CHECK_DATA_POINT_SEPARATION", "Comprobar separación de los puntos de los datos desde la iteración"},
			{"IDK_CHECK_DATA_POINT_SEPARATION_KEY", 67},
			{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION", "hacia adelante"},
			{"IDS_DELTA", "Delta:"},
			{"IDK_DELTA_KEY", 68},
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Tolerancia para la singularidad:"},
			{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", 83},
			{"IDK_SINGULARITY_TOLERANCE_KEY", 83},
			{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE", "El valor del cuadro de texto está fuera de rango."},

			// Multinomial Logistic Regression Option Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Regresión logística multinomial: Opciones"},
			{"IDS_DISPERSION_SCALE", "Escala de dispersión"},
			{"IDS_SCALE", "Escala:"},
			{"IDK_SCALE_KEY", 76},
			{"IDS_SCALE_OPTION_NONE", "Ninguna"},
			{"IDS_SCALE_OPTION_USER_DEFINED", "Definido por el usuario"},
			{"IDS_SCALE_OPTION_PEARSON", "Pearson"},
			{"IDS_SCALE_OPTION_DEVIANCE", "Desvianza"},
			{"IDS_SCALE_VALUE", "Valor:"},
			{"IDK_SCALE_VALUE_KEY", 86},
			{"IDS_STEPWISE_OPTIONS", "Opciones por pasos"},
			{"IDS_CONTRAINT_ENTRY", "Restringir jerárquicamente la entrada y la eliminación de términos"},
			{"IDK_CONTRAINT_ENTRY_KEY", 72},
			{"IDS_COVARIATES_LIKE_FACTORS", "Tratar las covariables como factores con el fin de determinar la jerarquía"},
			{"IDK_COVARIATES_LIKE_FACTORS_KEY", 84},
			{"IDS_FACTORIAL_TERMS", "Considerar sólo los términos factoriales para determinar la jerarquía; los términos con covariables se pueden introducir en cualquier momento"},
			{"IDK_FACTORIAL_TERMS_KEY", 67},
			{"IDS_COVARIATE_EFFECTS", "Dentro de los efectos de covariables, considerar sólo los términos factoriales para determinar la jerarquía"},
			{"IDK_COVARIATE_EFFECTS_KEY", 87},

			{"IDS_ENTRY_PROBABLITY", "Probabilidad de entrada:"},
			{"IDK_ENTRY_PROBABLITY_KEY", 69},
			{"IDS_ENTRY_TEST", "Prueba de entrada:"},
			{"IDK_ENTRY_TEST_KEY", 78},
			{"IDS_ENTRY_TEST_OPTION1", "Razón de verosimilitud"},
			{"IDS_ENTRY_TEST_OPTION2", "Puntuación"},

			{"IDS_REMOVAL_PROBABLITY", "Probabilidad de eliminación:"},
			{"IDK_REMOVAL_PROBABLITY_KEY", 82},
			{"IDS_REMOVAL_TEST", "Prueba de eliminación:"},
			{"IDK_REMOVAL_TEST_KEY", 83},
			{"IDS_REMOVAL_TEST_OPTION1", "Razón de verosimilitud"},
			{"IDS_REMOVAL_TEST_OPTION2", "Wald"},

			{"IDS_MINIMUM_STEPPED_EFFECTS", "Efectos por pasos mínimos en el modelo (para métodos hacia atrás)"},
			{"IDK_MINIMUM_STEPPED_EFFECTS_KEY", 77},
			{"IDS_MAXIMUM_STEPPED_EFFECTS", "Efectos por pasos máximos en el modelo (para métodos hacia adelante)"},
			{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY", 88},

			// Multinomial Logistic Regression Save Dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE", "Regresión logística multinomial: Guardar"},

			{"IDS_SAVED_VARIABLES", "Variables guardadas"},
			{"IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Probabilidades de respuesta estimadas"},
			{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", 69},
			{"IDS_PREDICTED_CATEGORY", "Categoría pronosticada"},
			{"IDK_PREDICTED_CATEGORY_KEY", 68},
			{"IDS_PREDICTED_CATEGORY_PROBABILITY", "Probabilidad de la categoría pronosticada"},
			{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", 80},
			{"IDS_ACTUAL_CATEGORY_PROBABILITY", "Probabilidad de la categoría real"},
			{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", 65},

			{"IDS_EXPORT_TO_XML_FILE", "Exportar información del modelo a un archivo XML"},
			{"IDS_BROWSE", "Examinar..."},
			{"IDK_BROWSE_KEY", 66},
			{"IDS_INCLUDE_COVARIANCE_MATRIX", "Incluir la matriz de covarianzas"},
			{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", 73},

			// File chooser dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Regresión logística multinomial: Guardar en archivo"},
			{"IDS_FILE_SAVE", "Guardar"},
			{"IDS_XML_FILE_FILTER", "Lenguaje de marcación extensible (*.xml)"},
			{"IDS_XML_FILE_FILTER_EXTENSION", ".xml"},
			{"ERR_DIR_MISSING", "El directorio %s no existe. ¿Se debe crear?"},
			{"ERR_FILE_OVERWRITE", "El archivo %s ya existe.\n¿Desea reemplazarlo?"},

			// Multinomial Logistic Reference Category dialog
			{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Regresión logística multinomial: Categoría de referencia"},
			{"IDS_REFERENCE_CATEGORY", "Categoría de referencia"},
			{"IDS_FIRST_CATEGORY", "Primera categoría"},
			{"IDK_FIRST_CATEGORY_KEY", 70},
			{"IDS_LAST_CATEGORY", "Última categoría"},
			{"IDK_LAST_CATEGORY_KEY", 76},
			{"IDS_CUSTOM_CATEGORY", "Personalizado"},
			{"IDK_CUSTOM_CATEGORY_KEY", 67},
			{"IDS_CUSTOM_CATEGORY_VALUE", "Valor"},
			{"IDK_CUSTOM_CATEGORY_VALUE_KEY", 86},
			{"IDS_CATEGORY_ORDER", "Orden de categorías"},
			{"IDS_CATEGORY_ORDER_ASCENDING", "Ascendente"},
			{"IDK_CATEGORY_ORDER_ASCENDING_KEY", 65},
			{"IDS_CATEGORY_ORDER_DESCENDING", "Descendente"},
			{"IDK_CATEGORY_ORDER_DESCENDING_KEY", 68},

			// Two-stage least squares dialog
			{"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
			{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", 35},
			{"IDS_TWO_STAGE_LEAST_SQUARES", "Mín. cuadrados dos fases"},
			{"IDS_DEPENDENT_COLON", "Dependientes:"},
			{"IDK_DEPENDENT_COLON_KEY", 68},
			{"IDS_EXPLANATORY_COLON", "Explicativas:"},
			{"IDK_EXPLANATORY_COLON_KEY", 69},
			{"IDS_INSTRUMENTAL_COLON", "Instrumentales:"},
			{"IDK_INSTRUMENTAL_COLON_KEY", 73},
			{"IDS_INCLUDE_CONSTANT_CHECK", "Incluir constante en ecuación"},
			{"IDK_INCLUDE_CONSTANT_CHECK_KEY", 78},
			{"ERR_WARNING_MSG_FOR_LISTS", "Debe haber al menos tantas variables instrumentales como explicativas para estimar la ecuación de mínimos cuadrados en dos fases."},
			{"ERR_CONFIRM_MSG_NEW_VARS", "La especificación añadirá %1$d variables al archivo de datos. ¿Desea guardar las %2$d variables?"},
			{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Mín. cuadrados dos fases"},

			{"IDS_TWO_STAGE_OPTIONS_TITLE", "Mín. cuadrados dos fases: Opciones"},

			{"IDS_SAVE_NEW_VARIABLES", "Guardar variables nuevas"},
			{"IDS_PREDICTED_CHECK", "Pronosticado"},
			{"IDK_PREDICTED_CHECK_KEY", 80},
			{"IDS_RESIDUALS_CHECK", "Residuos"},
			{"IDK_RESIDUALS_CHECK_KEY", 82},
			{"IDS_COVARIANCE_CHECK", "Mostrar covarianza de parámetros"},
			{"IDK_COVARIANCE_CHECK_KEY", 68},

			// Weighted Least Squares Dialog
			{"IDS_WEIGHT_ESTIMATION_TITLE", "Estimación ponderada"},
			{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
			{"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", 35},

			// Weighted Least Squares Options Dialog
			{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Estimación ponderada: Opciones"},
			{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "La función de ponderación es 1/(var. ponderación) ** potencia"},
			{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Mostrar ANOVA y estimaciones"},

			{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Para la mejor potencia"},
			{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", 66},

			{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Para cada valor de potencia"},
			{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", 69},

			{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Guardar la mejor ponderación como nueva variable"},
			{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", 83},

			// Weight Least Squares Main Dialog
			{"IDS_WEIGHT_ESTIMATION_DEPENDENT", "Dependientes:"},
			{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", 68},

			{"IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Independientes:"},
			{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", 73},

			{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Variable de ponderación:"},
			{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", 87},

			{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Incluir constante en ecuación"},
			{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", 67},

			{"IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Rango de potencia:"},
			{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", 78},

			{"IDS_WEIGHT_ESTIMATION_THROUGH", "hasta:"},
			{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY", 84},

			{"IDS_WEIGHT_ESTIMATION_BY", "por:"},
			{"IDK_WEIGHT_ESTIMATION_BY_KEY", 66},

			{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "El valor del cuadro de texto debe ser menor o igual que el valor del cuadro de texto asociado."},
			{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "El valor por debe ser menor o igual que la diferencia de los dos cuadros de texto anteriores."},
			{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "El rango de valores de potencia debe dar como resultado 150 valores o menos. Este rango debe modificarse."},
			{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "La especificación añadirá 1 variable al archivo de datos. ¿Desea guardar 1 variable?"},
			{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Una variable no puede ser a la vez dependiente e independiente."},
			{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Estimación ponderada"},


			// Linear Regression Dialog
			{"IDS_REG_LINEAR_TITLE",								"Regresión lineal"},
			{"IDK_REG_LINEAR_SAVE_BUTTON_KEY",						(int) 'A'},
			{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL",					"Dependientes:"},
			{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY",				(int) 'D'},
			{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL",					"Variable de selección:"},
			{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY",				(int) 'E'},
			{"IDS_REG_LINEAR_RULE_BUTTON",							"Regla..."},
			{"IDK_REG_LINEAR_RULE_BUTTON_KEY",						(int) 'G'},
			{"IDS_REG_LINEAR_LAYER_METHOD_LABEL",					"Método:"},
			{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY",				(int) 'T'},
			{"IDS_REG_LINEAR_LAYER_LIST_LABEL",						"Independientes:"},
			{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY",					(int) 'I'},
			{"IDS_REG_LINEAR_LAYERED_TITLE",						"Bloque "},
			{"IDK_REG_LINEAR_LAYERED_TITLE_KEY",					(int) 'B'},
			{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL",					"Etiquetas de caso:"},
			{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY",				(int) 'C'},
			{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL",					"Ponderación MCP:"},
			{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY",				(int) 'P'},
			{"IDS_REG_LINEAR_METHOD_COMBO",	new String[] 			{"Intro", "Por pasos", "Eliminar", "Hacia atrás", "Hacia adelante" }},
			{"IDS_REG_LINEAR_SOURCE_LABEL",							" "},
			{"IDK_REG_LINEAR_SOURCE_LABEL_KEY",						(int) '#'},

		// Linear Regression Rules Dialog
			{"IDS_REG_LINEAR_RULES_TITLE",							"Regresión lineal: Establecer regla"},
			{"IDS_REG_LINEAR_RULES_DEFINE_LABEL",					"Definición de la regla de selección"},
			{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY",				(int) 'D'},
			{"IDS_REG_LINEAR_RULES_VALUE_LABEL",					"Valor:"},
			{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY",				(int) 'V'},
			{"IDS_REG_LINEAR_RULES_RULES_COMBO",					new String[] { "igual a",	"no igual a", "menor que", "menor o igual que", "mayor que", "mayor o igual que"}},
			{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO",					new String[] { "igual a",	"no igual a"}},
			{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG",				"Valor numérico no válido"},

		// Linear Regression Save Dialog
			{"IDS_REG_LINEAR_SAVE_TITLE",								"Regresión lineal: Guardar"},
			{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE",			"Valores pronosticados" },
			{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE",				"Residuos"},
			{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE",				"Estadísticos de influencia"},
			{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE",				"Distancias"},
			{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE",	"Intervalos de predicción"},
			{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE",					"Exportar información del modelo a un archivo XML"},

			{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK",		"No estandarizados"},
			{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY",	(int) 'D'},
			{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK",		"Estandarizados"},
			{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY",	(int) 'R'},
			{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK",					"Ajustada"},
			{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY",				(int) 'O'},
			{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK",				"Error estándar de predicciones de media"},
			{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY",			(int) 'P'},

			{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK",		"No estandarizados"},
			{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY",	(int) 'N'},
			{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK",		"Estandarizados"},
			{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY",	(int) 'A'},
			{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK",				"Método de Student"},
			{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY",			(int) 'S'},
			{"IDS_REG_LINEAR_SAVE_DELETED_CKECK",					"Eliminados"},
			{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY",				(int) 'L'},
			{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK",		"Eliminados estudentizados "},
			{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY",	(int) 'E'},

			{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK",				"Mahalanobis"},
			{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY",			(int) 'H'},
			{"IDS_REG_LINEAR_SAVE_COOKS_CKECK",						"De Cook"},
			{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY",					(int) 'K'},
			{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK",					"Valores de influencia"},
			{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY",				(int) 'V'},

			{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK",					"DfBetas"},
			{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY",				(int) 'B'},
			{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK",			"DfBetas estandarizadas"},
			{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY",		(int) 'Z'},
			{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK",						"DfFits"},
			{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY",					(int) 'F'},
			{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK",			"DfFit estandarizados"},
			{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY",		(int) 'T'},
			{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK",				"Razones entre covarianzas"},
			{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY",			(int) 'V'},

			{"IDS_REG_LINEAR_SAVE_MEAN_CKECK",						"Media"},
			{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY",					(int) 'M'},
			{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK",				"Individuos"},
			{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY",			(int) 'I'},
			{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK",					"Incluir la matriz de covarianzas"},
			{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY",				(int) 'Z'},
			{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL",				"Intervalo de confianza:"},
			{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY",			(int) 'C'},
			{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON",					"Examinar..."},
			{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY",				(int) 'X'},

		// Filechooser Dialog
			{"IDS_REG_LINEAR_SAVE_FILE_TITLE",						"Regresión lineal: Guardar en archivo"},
			{"IDS_REG_LINEAR_SAVE_FILE_DESC",						"Lenguaje de marcación extensible (*.xml)"},
			{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV",					"SPSS Statistics (*.sav)"},
			{"IDS_REG_LINEAR_SAVE_FILE_EXT",						".xml"},
			{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV",					".sav"},
			{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL",				"%"},
			{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE",				"Exportar información del modelo a un archivo XML"},

			{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE",								"Estadísticos de los coeficientes"},
			{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK",						"Crear estadísticos de los coeficientes"},
			{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY",					(int) 'O'},
			{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO",								"Crear un nuevo conjunto de datos"},
			{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY",						    (int) '#'},
			{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO",									"Escribir un nuevo archivo de datos"},
			{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY",								(int) '#'},
			{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL",									"Nombre de conjunto de datos:"},
			{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY",								(int) 'D'},
			{"IDS_REG_LINEAR_SAVE_FILE_BUTTON",											"Archivo..."},
			{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY",										(int) 'H'},

			{"ERR_OS_ERR_MESSAGE_DATASET_INUSE",										"El nombre del nuevo conjunto de datos ya está siendo utilizado por otro conjunto de datos abierto. ¿Desea reemplazar los valores del conjunto de datos por los generados por el procedimiento?"},
			{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET",									"El nuevo conjunto de datos no puede tener el mismo nombre que el conjunto de datos de trabajo. Elija un nombre diferente para el nuevo conjunto de datos."},


		// Linear Regression Options Dialog
			{"IDS_REG_LINEAR_OPTIONS_TITLE",											"Regresión lineal: Opciones"},
			{"ERR_LINEAR_REG_OPTIONS_ERR_MSG",											"El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado."},

			{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE",							"Criterios del método por pasos"},
			{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE",								"Valores perdidos"},
			{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO",									"Utilizar probabilidad de F"},
			{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY",								(int) 'O'},
			{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO",								"Usar valor de F"},
			{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY",							(int) 'V'},
			{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK",							"Incluir constante en ecuación"},
			{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY",						(int) 'I'},
			{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO",									"Excluir casos según lista"},
			{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY",								(int) 'L'},
			{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO",									"Excluir casos según pareja"},
			{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY",								(int) 'P'},
			{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO",								"Reemplazar por la media"},
			{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY",							(int) 'R'},
			{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL",								"Entrada:"},
			{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY",							(int) 'E'},
			{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL",							"Eliminación:"},
			{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY",						(int) 'M'},
			{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL",								"Entrada:"},
			{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY",							(int) 'N'},
			{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL",							"Eliminación:"},
			{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY",						(int) 'A'},

			{"IDS_REG_LINEAR_INDEPENDENT_LABEL",									"Independientes:"},
			{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY",								(int) 'I'},

		// Linear Regression Statistics Dialog
			{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE",									"Regresión lineal: Estadísticos"},
			{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL",							"Coeficientes de regresión"},
			{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL",							"Residuos"},
			{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX",						"Estimaciones"},
			{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY",					(int) 'E'},
			{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX",				"Intervalos de confianza"},
			{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY",			(int) 'N'},
			{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL",								"Nivel (%):" },
			{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY",							519},
			{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX",				"Matriz de covarianzas"},
			{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY",			(int) 'V'},
			{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX",						"Ajuste del modelo"},
			{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY",					(int) 'M'},
			{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX",						"Cambio en R cuadrado"},
			{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY",					(int) 'R'},
			{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX",						"Descriptivos"},
			{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY",					(int) 'D'},
			{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX",					"Correlaciones parciales y semiparciales"},
			{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY",				(int) 'P'},
			{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX",						"Diagnósticos de colinealidad"},
			{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY",					(int) 'L'},
			{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX",					"Durbin-Watson"},
			{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY",				(int) 'U'},
			{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX",				"Diagnósticos por caso"},
			{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY",			(int) 'C'},
			{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON",				"Valores atípicos fuera:"},
			{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY",			(int) 'O'},
			{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON",						"Todos los casos"},
			{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY",					(int) 'A'},
			{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL",						"desviaciones estándar"},
			{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY",					(int) '#'},

		// Linear Regression Plots Dialog
			{"IDS_REG_LINEAR_PLOTS_DLG_TITLE",										"Regresión lineal: Gráficos"},
			{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL",									"Dispersión"},
			{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL",								"de"},
			{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL",							"Gráficos de residuos estandarizados"},
			{"IDS_REG_LINEAR_PLOTS_X_LABEL",										"X:"},
			{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY",									(int) 'X'},
			{"IDS_REG_LINEAR_PLOTS_Y_LABEL",										"Y:"},
			{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY",									(int) 'Y'},
			{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX",								"Histograma"},
			{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY",							(int) 'H'},
			{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX",								"Gráfico de probabilidad normal"},
			{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY",							(int) 'R'},
			{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX",								"Generar todos los gráficos parciales"},
			{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY",							(int) 'P'},

			{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS",	new String[]			{ "DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID", "*ADJPRED", "*SRESID", "*SDRESID"},	},


		// Quantile Regression
		{"IDS_QUANTILE_REGRESSION_TITLE",								"Regresión cuantil"},
		{"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL",					""},
		{"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY",				(int) '#'}, 
		   
		// main dialog   
		{"IDS_QUANTILE_TARGET",											"Variable objetivo:"},
		{"IDK_QUANTILE_TARGET_KEY",										(int) 'T'},
		   
		{"IDS_QUANTILE_WEIGHT",											"Variable de ponderación:"},
		{"IDK_QUANTILE_WEIGHT_KEY",										(int) 'W'},

		{"IDS_QUANTILE_REGRESSION_CONSERVE",							"Conservar memoria para análisis complejos o conjuntos de datos grandes" },
		{"IDK_QUANTILE_REGRESSION_CONSERVE_KEY",						(int) 'X'},
		   
		{"IDS_QUANTILE_CRITERIA_3DOT",									"Criterios..."},
		{"IDK_QUANTILE_CRITERIA_3DOT_KEY",								(int) 'I'},

		{"IDS_QUANTILE_DISPLAY_3DOT",									"Mostrar..."},
		{"IDK_QUANTILE_DISPLAY_3DOT_KEY",								(int) 'D'},
								
		{"IDS_QUANTILE_EXPORT_3DOT",									"Exportar..."},
		{"IDK_QUANTILE_EXPORT_3DOT_KEY",								(int) 'O'},
		
		// criteria dialog
		{"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE",						"Regresión cuantil: Criterios" },
		
		// model dialog
		{"IDS_QUANTILE_REGRESSION_MODEL_TITLE",							"Regresión cuantil: Modelo" },	
		
		// display dialog
		{"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE",						"Regresión cuantil: Visualización" },	
		
		// save dialog   
		{"IDS_QUANTILE_REGRESSION_SAVE_TITLE",							"Regresión cuantil: Guardar"},
		
		// export dialog
		{"IDS_QUANTILE_REGRESSION_EXPORT_TITLE",						"Regresión cuantil: Exportar"},
		
		// source items
		{"IDS_QUANTILE_VALUES_TITLE",									"Cuantil"},
		{"IDS_QUANTILE_VALUES_SINGLE_CHECK",							"Especificar cuantiles únicos"},
		{"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY",						(int)'F'},
		{"IDS_QUANTILE_VALUES_LABEL",									"valores:"},
		{"IDK_QUANTILE_VALUES_LABEL_KEY", 								(int)'R'},
		{"IDK_QUANTILE_VALUES_ADD_KEY",									(int)'D'},
		{"IDK_QUANTILE_VALUES_CHANGE_KEY",								(int)'V'},
		{"IDK_QUANTILE_VALUES_REMOVE_KEY",								(int)'T'},
	
		{"IDS_QUANTILE_VALUES_GRID_CHECK",								"Especificar cuantiles de cuadrícula"},
		{"IDK_QUANTILE_VALUES_GRID_CHECK_KEY",							(int)'V'},
		{"IDS_QUANTILE_VALUES_FROM_LABEL",								"Inicio:"},
		{"IDK_QUANTILE_VALUES_FROM_LABEL_KEY",							(int)'R'},
		{"IDS_QUANTILE_VALUES_TO_LABEL",								"Final:"},
		{"IDK_QUANTILE_VALUES_TO_LABEL_KEY",							(int)'N'},
		{"IDS_QUANTILE_VALUES_BY_LABEL",								"Por:"},
		{"IDK_QUANTILE_VALUES_BY_LABEL_KEY",							(int)'Y'},
							
		{"IDS_ESTIMATION_TITLE",										"Método de estimación"},
		{"IDS_ESTIMATION_AUTO_RADIO",									"Elegido automáticamente por el programa"},
		{"IDK_ESTIMATION_AUTO_RADIO_KEY",								(int)'H'},
		{"IDS_ESTIMATION_SIMPLEX_RADIO",								"Algoritmo simplex"},
		{"IDK_ESTIMATION_SIMPLEX_RADIO_KEY",							(int)'P'},
		{"IDS_ESTIMATION_INTERIOR_POINT_RADIO",							"Optimización no lineal de punto interior Frisch-Newton"},
		{"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY",						(int)'X'},
		{"IDS_POSTESTIMATION_TITLE",									"Post-estimación"},
		{"IDS_POSTESTIMATION_IID",										"Asumir casos son IID"},
		{"IDK_POSTESTIMATION_IID_KEY",									(int)'D'},		{"IDS_BANDWIDTH_TITLE",											"Tipo de ancho de banda:"},
		{"IDS_POSTESTIMATION_BOFINGER_RADIO",							"Bofinger"},
		{"IDK_POSTESTIMATION_BOFINGER_RADIO_KEY",						(int)'B'},
		{"IDS_POSTESTIMATION_HALLSHEATHER_RADIO",						"Hall-Sheather"},
		{"IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY",					(int)'H'},

		// numerical method group
		{"IDS_QUANTILE_NUMERICAL_TITLE",								"Método numérico"},
		{"IDS_QUANTILE_TOLERANCE_LABEL",								"Tolerancia para la singularidad:"},
		{"IDK_QUANTILE_TOLERANCE_LABEL_KEY",							(int)'T'},
		{"IDS_QUANTILE_CONVERGENCE_LABEL",								"Convergencia:"},
		{"IDK_QUANTILE_CONVERGENCE_LABEL_KEY",							(int)'V'},
		{"IDS_QUANTILE_ITERATION_LABEL",								"Iteraciones máximas:"},
		{"IDK_QUANTILE_ITERATION_LABEL_KEY",							(int)'E'},

		// missing values group
		{"IDS_QUANTILE_MISSING_TITLE",									"Valores perdidos"},
		{"IDS_MISSING_EXCLUDE",		"Excluir tanto los valores perdidos del usuario como los valores perdidos del sistema" },
		{"IDK_MISSING_EXCLUDE_KEY",										(int)'X'},
		{"IDS_MISSING_INCLUDE",											"Los valores perdidos del usuario se tratan como válidos"},
		{"IDK_MISSING_INCLUDE_KEY",										(int)'I'},

		// confidence interval group
		{"IDS_QUANTILE_INTEVAL_LABEL",									"Intervalo de confianza %:"},
		{"IDK_QUANTILE_INTEVAL_LABEL_KEY",								(int)'O'},
		{"ERR_FROM_VALUE_OUT_OF_RANGE",									"El valor de inicio debe ser inferior o igual que el valor de finalización."},
		{"ERR_DUPLICATE_QUANTILE_VALUE",								"Este valor de cuantil ya existe, en la lista o en la cuadrícula."},
		{"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE",							"Los valores de cuantil duplicados se han eliminado."},
		   		
	    // specifiy model dialog   
		{"IDS_QUANTILE_SPECIFY_MODEL_TITLE",							"Especificar efectos del modelo"},
		{"IDS_QUANTILE_MODEL_MAINEFFECTS",								"Efectos principales"},
		{"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY",							(int)'E'},
		{"IDS_QUANTILE_MODEL_TERM_LIST",								"Modelo"},
		{"IDK_QUANTILE_MODEL_TERM_LIST_KEY",							(int)'M'},
		{"IDS_QUANTILE_INCLUDE_INTERCEPT",								"Incluir la intersección en el modelo"},
		{"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY",							(int)'I'},

		// print group
		{"IDS_QUANTILE_PRINT_TITLE",									"Imprimir"},
		{"IDS_QUANTILE_PESTIMATE",										"Estimaciones de los parámetros"},
		{"IDK_QUANTILE_PESTIMATE_KEY",									(int)'M'},
		{"IDS_QUANTILE_COVMATRIX",										"Matriz de covarianzas de estimaciones de parámetros"},
		{"IDK_QUANTILE_COVMATRIX_KEY",									(int)'V'},
		{"IDS_QUANTILE_CORMATRIX",										"Matriz de correlaciones de estimaciones de parámetros"},
		{"IDK_QUANTILE_CORMATRIX_KEY",									(int)'A'},
							
		// plot and tabulate group
		{"IDS_QUANTILE_PLOT_TABULATE_TITLE",							"Representar y tabular"},
		{"IDS_QUANTILE_PLOTCHECK",										"Representar las estimaciones de parámetro para"},
		{"IDK_QUANTILE_PLOTCHECK_KEY",									(int)'R'},

		{"IDS_QUANTILE_PARAMEST_PART",									"Primeros"},
		{"IDK_QUANTILE_PARAMEST_PART_KEY",								(int)'O'},
		{"IDS_QUANTILE_EFFECTS_LABEL",									"Efectos"},
		{"IDK_QUANTILE_EFFECTS_LABEL1_KEY",								(int)'E'},
		{"IDK_QUANTILE_EFFECTS_LABEL2_KEY",								(int)'F'},
		{"IDS_QUANTILE_PARAMEST_ALL",									"Todos los efectos del modelo"},
		{"IDK_QUANTILE_PARAMEST_ALL_KEY",								(int)'I'},
		{"IDS_QUANTILE_OBSERVED",										"Mostrar lo pronosticado por gráfico observado"},
		{"IDK_QUANTILE_OBSERVED_KEY",									(int)'E'},
		{"IDS_QUANTILE_PREDICTMODEL",									"Pronosticar los efectos del modelo"},
		{"IDK_QUANTILE_PREDICTMODEL_KEY",								(int)'D'},	  
		{"IDS_QUANTILE_MODEL_TOP",										"Representar o tabular primeros"},
		{"IDK_QUANTILE_MODEL_TOP_KEY",									(int)'P'},
		{"IDS_QUANTILE_MODEL_USER",										"Representar o tabular efectos especificados por el usuario"},
		{"IDK_QUANTILE_MODEL_USER_KEY",									(int)'U'},
		{"IDS_QUANTILE_MODEL_EFFECTS_LABEL",							"Efectos del modelo"},
		{"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY",						(int)'F'},
		{"IDS_QUANTILE_LINES_LABEL",									"Líneas de predicción"},
		{"IDK_QUANTILE_LINES_LABEL_KEY",								(int)'L'},
		{"IDS_QUANTILE_TABLES_LABEL",									"Tablas de predicción"},
		{"IDK_QUANTILE_TABLES_LABEL_KEY",								(int)'T'},
		{"IDS_QUANTILE_PLOT_MAXIMUM1",									"Representar máximo"},
		{"IDK_QUANTILE_PLOT_MAXIMUM1_KEY",								(int)'X'},
		{"IDS_QUANTILE_PLOT_MAXIMUM2",									"categorías o combinaciones de categorías de un efecto mixto"},
		


		// save exp groups
		{"IDS_QUANTILE_STATIS_COLUMN0_NAME",							"Guardar"},
		{"IDS_QUANTILE_STATIS_COLUMN1_NAME",							"Elemento para guardar"},
		{"IDS_QUANTILE_STATIS_COLUMN2_NAME",							"Nombre de variable o raíz personalizado"},
		{"IDS_QUANTILE_SAVE_PREDICTED",									"Valor pronosticado de respuesta"},
		{"IDS_QUANTILE_SAVE_RESIDUAL",									"Residuo"},
		{"IDS_QUANTILE_SAVE_LOWER",										"Límite inferior del intervalo de predicción"},
		{"IDS_QUANTILE_SAVE_UPPER",										"Límite superior del intervalo de predicción"},
		{"ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG",						"El nombre de la variable es un duplicado de otro nombre."},
		{"ERR_QUANTILE_SAVE_EXIST_VALUE_MSG",							"El nombre de variable {0} en el subdiálogo Guardar ya existe en el conjunto de datos actual."},
		{"ERR_QUANTILE_SAVE_VALID_VALUE_MSG",							"Escriba un nombre de variable válido."},
		
		{"IDS_QUANTILE_MATRIX_CHECK0",									"Matriz de covarianzas de estimaciones de parámetros"},
		{"IDK_QUANTILE_MATRIX_CHECK0_KEY",								(int)'V'},
		{"IDS_QUANTILE_MATRIX_CHECK1",									"Matriz de correlaciones de estimaciones de parámetros"},
		{"IDK_QUANTILE_MATRIX_CHECK1_KEY",								(int)'R'},
		{"IDS_QUANTILE_DESTINATION_TITLE",								"Destino"},
		{"IDS_QUANTILE_DATASET_RADIO",									"Conjunto de datos"},
		{"IDK_QUANTILE_DATASET_RADIO0_KEY",								(int)'D'},
		{"IDK_QUANTILE_DATASET_RADIO1_KEY",								(int)'A'},
		{"IDS_QUANTILE_DATASET_LABEL",									"Nombre:"},
		{"IDK_QUANTILE_DATASET_LABEL0_KEY",								(int)'N'},
		{"IDK_QUANTILE_DATASET_LABEL1_KEY",								(int)'E'},
		{"IDS_QUANTILE_DATAFILE_RADIO",									"Archivo de datos"},
		{"IDK_QUANTILE_DATAFILE_RADIO0_KEY",							(int)'T'},
		{"IDK_QUANTILE_DATAFILE_RADIO1_KEY",							(int)'F'},
		{"IDK_BROWSE0_KEY",												(int)'B'},
		{"IDK_BROWSE1_KEY",												(int)'O'},
		{"IDK_BROWSE2_KEY",												(int)'W'},
		// save options
		{"IDS_QUANTILE_FILESAVE_SINGLE_CHECK",							"La matriz de covarianzas/correlaciones se guardará en un único conjunto de datos o en un archivo de datos externo en la presencia de varios cuantiles de regresión"},
		{"IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY",						(int)'S'},
		{"IDS_QUANTILE_EXPORTMODEL_CHECK",								"Exportar información del modelo a un archivo XML"},
		{"IDK_QUANTILE_EXPORTMODEL_CHECK_KEY",							(int)'X'},
		// data export
		{"IDS_QUANTILE_EXPORTASXML_TITLE",								"Exportar como XML"},
		{"IDS_QUANTILE_MODEL_RADIO",									"Estimaciones de los parámetros y matriz de covarianzas"},
		{"IDK_QUANTILE_MODEL_RADIO_KEY",								(int)'M'},
		{"IDS_QUANTILE_PARAM_RADIO",									"Sólo estimaciones de los parámetros"},
		{"IDK_QUANTILE_PARAM_RADIO_KEY",								(int)'Y'},

		{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER",							"Lenguaje de marcación extensible (*.xml)"},
		{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN",					".xml"},
		{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER",							"Datos de SPSS Statistics (*.sav)"},
		{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN",						".sav"},
		{"ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG",					"Especifique un archivo de datos."},
		{"ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG",						"Especifique un conjunto de datos."},
		{"ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG",						"Especifique un archivo XML."},	
		{"ERR_QUANTILE_EXPORT_SAME_DATASET_MSG",						"El nuevo conjunto de datos no puede tener el mismo nombre que otro. Elija un nombre diferente para el conjunto de datos."},
		{"ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG",						"El archivo de datos no puede ser igual que otro; elija otro archivo de datos distinto."},

		 
		}; // end of one and only array.
		

		// icon path names
		static private final String IMAGES_DIR =	"com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
	/**
	 * Return the name of the folder where images may be found.
	 * 
	 * @return the name of the folder for images
	 */
	static public String getImageFolder() {
		// The path uses slashes and ends with one, unlike the dotted bundle name below, so a
		// caller can append a file name directly to form a class-path resource path. For example,
		// IMAGES_DIR followed by a file name gives the full path under the res/images folder.
		// Being a static constant, it is the same whichever locale's bundle is in use.
		return IMAGES_DIR;
	}

	/**
	 * Returns the base name of the default resource bundle.
	 * 
	 * @return the resource bundle base name
	 */
	static public String getDefaultResourceBundleName() {
		// The name carries no locale suffix, so passing it to ResourceBundle.getBundle with a
		// Spanish locale leads the loader to try the base name plus "_es", which resolves to this
		// class. The string must stay in step with the package and class name, because a mismatch
		// only shows up at run time as a MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	}

	/**
	 * Returns the Object Array of all items in the resource bundle.
	 * 
	 * @return an array of items in the resource bundle
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself, and ListResourceBundle reads it once to build
		// its lookup map. Each row must be exactly a key and a value; a null key or value makes
		// that build throw a NullPointerException, and a repeated key would silently replace the
		// earlier row. The IDK_ values are boxed Integers whether written as a number or as a char
		// cast: 65 and (int) 'A' both give 65, and 35 equals (int) '#'. Calling getString on those
		// keys, or on the String array entries, throws ClassCastException; use getObject with a
		// cast, or getStringArray for the arrays.
		return resources;
	}

} // end of ProStatsResBundle_es
