/*
 * Spanish localization for several statistics dialogs, built on ListResourceBundle: the static
 * contents table pairs each string key with a value, and getContents hands that table to the
 * ResourceBundle machinery. Because the class name adds the _es suffix to the base name that
 * getDefaultResourceBundleName returns, ResourceBundle.getBundle can resolve it for a Spanish
 * locale. Value types follow a key prefix convention: IDS_ entries hold display text or String
 * arrays for combo boxes; IDK_ entries are mostly Integer key codes, largely KeyEvent.VK_
 * constants, with a few literal numbers and one char; ERR_ entries hold messages. Some messages
 * carry Formatter placeholders such as %s, or %1$d and %2$d for positional integers, which callers
 * must supply in that order. Key families ending in +1, +2 and so on list the choices of a
 * drop-down in display order.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Spanish strings and mnemonics for the regression, probit, multinomial logistic,
 * two-stage least squares and weight estimation dialogs.
 */

public class ProStatsResBundle_es extends ListResourceBundle  {
	/** RELATIVE path to images folder. */
	public static String getImageFolder() {return IMAGES_DIR;}
	
    /** Name of the default resource bundle. */
    public static String getDefaultResourceBundleName() {return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";}

	/**
	 * Classpath-relative folder, with no leading slash and ending in a slash, so a file name can
	 * be appended directly; getImageFolder returns it. Since the value is a compile-time constant,
	 * declaring it after the method that reads it has no effect on what callers see.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";

	/** contents */
	private static final Object[][] contents = {
		// Nonlinear Regression

		{"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer(35)},
		{"IDS_NONLINEAR_REGRESSION", "Regresión no lineal"},
		{"IDS_NONLINEAR_PARAMETERS_3DOT", "Parámetros..."},
		{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_NONLINEAR_DEPENDENT_COLON", "Dependientes:"},
		{"IDK_NONLINEAR_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_NONLINEAR_MODEL_EXP_COLON", "Expresión del modelo:"},
		{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Funciones:"},
		{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F)},
		{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Regresión no lineal"},
		{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", new Integer(35)},
		{"IDS_NONLINEAR_LOSS_3DOT", "Pérdida..."},
		{"IDK_NONLINEAR_LOSS_3DOT_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Restricciones..."},
		{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_NONLINEAR_PARAM_CONS_TITLE", "Regresión no lineal: Restricciones para los parámetros"},
		{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Parámetros:"},
		{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Sin restringir"},
		{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Definir la restricción del parámetro:"},
		{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", new Integer(KeyEvent.VK_D)},
		{"ERR_NO_PARAM_INVOLVED_WARNING", "No hay ningún parámetro implicado en esta restricción."},
		{"ERR_NOT_DEFINED_PARAM_WARNING", "Este no es un parámetro definido."},
		{"IDS_NONLINEAR_SAVE_TITLE", "Regresión no lineal: Guardar variables nuevas"},
		{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Valores pronosticados"},
		{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Residuos"},
		{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Derivadas"},
		{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Valores de la función de pérdida"},
		{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_NONLINEAR_OPTIONS_TITLE", "Regresión no lineal: Opciones"},
		{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Estimaciones de bootstrap de error estándar"},
		{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Método de estimación"},
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Programación cuadrática secuencial"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Programación cuadrática secuencial"},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt"},
		{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Iteraciones máximas:"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Límite para los pasos:"},
		{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Tolerancia de la optimalidad:"},
		{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Precisión de las funciones:"},
		{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", new Integer(KeyEvent.VK_F)},
		{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Tamaño infinito de los pasos:"},
		{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Iteraciones máximas:"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Convergencia de la suma de cuadrados:"},
		{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", new Integer(KeyEvent.VK_Q)},
		{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Convergencia de los parámetros:"},
		{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", new Integer(KeyEvent.VK_C)},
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
		{"IDS_NONLINEAR_PARAM_TITLE", "Regresión no lineal: Parámetros"},
		{"IDS_NONLINEAR_PARAM_NAME_COLON", "Nombre:  "},
		{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_NONLINEAR_PARAM_VALUE_COLON", "Valor inicial:"},
		{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Usar los valores iniciales del análisis previo"},
		{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", new Integer(KeyEvent.VK_U)},
		{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "¿Desea eliminar las restricciones que implican a este parámetro?"},
		{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Este parámetro se utiliza en la función de pérdida definida por el usuario. ¿Desea eliminar esta función?"},
		{"ERR_NONLINEAR_PARAM_NAME_INVALID","El nombre del parámetro no es válido."},  
		{"IDS_NONLINEAR_LOSS_TITLE", "Regresión no lineal: Función de pérdida"},
		{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Parámetros:"},
		{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Suma de los residuos al cuadrado"},
		{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Función de pérdida definida por el usuario:"},
		{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Funciones:"},
		{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F)},
		{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Ha especificado restricciones para los parámetros o una función de pérdida y estas opciones no se pueden utilizar con el algoritmo de Levenberg-Marquardt predeterminado. ¿Desea utilizar el algoritmo de programación cuadrática secuencial en su lugar?"},
		{"ERR_NONLINEAR_DUPLICATE_NAME", "El nombre de esta variable es un duplicado de otra variable que se está creando."},
		{"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Los cambios están pendientes."},


		// Probit
		{"IDS_PROBIT_RES_FREQ", "Frecuencia de respuesta:"},
		{"IDK_PROBIT_RES_FREQ_KEY", new Integer(KeyEvent.VK_S)},		
		{"IDS_PROBIT_TOTAL", "Total observado:"},
		{"IDK_PROBIT_TOTAL_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_PROBIT_FACTOR", "Factor:"},
		{"IDK_PROBIT_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
		{"IDS_PROBIT_DEFINE", "Definir rango..."},
		{"IDK_PROBIT_DEFINE_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_PROBIT_COVARIATE", "Covariables"},				
		{"IDK_PROBIT_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_PROBIT_TRANSFORM", "Transformar:"},
		{"IDK_PROBIT_TRANSFORM_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_PROBIT_PROBIT", "Probit"},					
		{"IDK_PROBIT_PROBIT_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_PROBIT_LOGIT", "Logit"},					
		{"IDK_PROBIT_LOGIT_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_PROBIT_MODEL", "Modelo"},
		{"IDS_PROBIT_ANALYSIS", "Análisis probit"},
		{"IDS_PROBIT_MODEL_VALUES", new String[]{"Ninguna","Base de logaritmo 10","Logaritmo natural"}},
		{"IDS_PROBIT_DEFINE_RANGE", "Análisis probit: Definir rango"},
		{"IDS_PROBIT_OPT_TITLE", "Análisis probit: Opciones"},
		{"IDS_PROBIT_STATISTICS", "Estadísticos"},
		{"IDS_PROBIT_NATURAL_RESPONSE", "Índice de respuesta natural"},
		{"IDS_PROBIT_CRITERIA", "Criterios"},
		{"IDS_PROBIT_FREQUECIES", "Frecuencias"},
        {"IDK_PROBIT_FREQUECIES_KEY", new Integer(KeyEvent.VK_F)},
		{"IDS_PROBIT_MEDIAN", "Potencia relativa de la mediana"},
		{"IDK_PROBIT_MEDIAN_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_PROBIT_PARALLELISM", "Prueba de paralelismo"},
		{"IDK_PROBIT_PARALLELISM_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_PROBIT_FIDUCIAL", "Intervalos de confianza fiduciaria"},
		{"IDK_PROBIT_FIDUCIAL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_PROBIT_SIGNIFICANCE", "Nivel de significación para el uso del factor de heterogeneidad:"},
		{"IDK_PROBIT_SIGNIFICANCE_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_PROBIT_NONE", "Ninguna"},				
		{"IDK_PROBIT_NONE_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_PROBIT_CAL_DATA", "Calcular a partir de los datos"},
		{"IDK_PROBIT_CAL_DATA_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_PROBIT_VALUE", "Valor:"},
		{"IDK_PROBIT_VALUE_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_PROBIT_MAX_ITERATIONS", "Iteraciones máximas:"},
		{"IDK_PROBIT_MAX_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_PROBIT_STEP_LIMIT", "Límite para los pasos:"},
		{"IDK_PROBIT_STEP_LIMIT_KEY", new Integer(KeyEvent.VK_S)},
		{"IDS_PROBIT_OPTIMALITY", "Tolerancia de la optimalidad:"},
		{"IDK_PROBIT_OPTIMALITY_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[]{"Valor predeterminado","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13","1E-14","1E-15"}},
		{"IDS_PROBIT_SOURCE_LABEL", ""},
        {"IDK_PROBIT_SOURCE_LABEL_KEY", new Integer(35)},
		
		// Multinomial Logistic common components
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE","Regresión logística multinomial"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL",""},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY",new Integer(35)},
		{"IDS_CRITERIA_3DOT","Criterios..."},
		{"IDK_CRITERIA_3DOT_KEY",new Integer(KeyEvent.VK_E)},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT","Guardar..."},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY",new Integer(KeyEvent.VK_V)},

		// Multinomial Logistic Main Dialog
		{"IDS_DEPENDENT","Dependientes:"},
		{"IDK_DEPENDENT_KEY",new Integer(KeyEvent.VK_D)},	
		{"IDS_REFERENCE_CATEGORY_3DOT","Categoría de referencia..."},
		{"IDK_REFERENCE_CATEGORY_3DOT_KEY",new Integer(KeyEvent.VK_N)},
		{"IDS_REFERENCE_CATEGORY_LAST","Último"},
		{"IDS_REFERENCE_CATEGORY_FIRST","Primero"},		
		{"IDS_REFERENCE_CATEGORY_CUSTOM","Personalizado"},
		{"IDS_FACTORS","Factores:"},
		{"IDK_FACTORS_KEY",new Integer(KeyEvent.VK_F)},
		{"IDK_COVARIATE_KEY",new Integer(KeyEvent.VK_C)},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE","Covariables:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",new Integer(KeyEvent.VK_C)},

		// Multinomial Logistic Model Dialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE","Regresión logística multinomial: Modelo"},
		{"IDS_SPECIFY_MODEL","Especificar modelo"},
		{"IDS_MAIN_EFFECTS","Efectos principales"},
		{"IDK_MAIN_EFFECTS_KEY",new Integer(KeyEvent.VK_M)},
		{"IDS_FULL_FACTORIAL","Factorial completo"},
		{"IDK_FULL_FACTORIAL_KEY",new Integer(KeyEvent.VK_A)},
		{"IDS_CUSTOM_STEPWISE","Personalizado/Pasos sucesivos"},
		{"IDK_CUSTOM_STEPWISE_KEY",new Integer(KeyEvent.VK_C)},

		{"IDS_FACTORS_AND_COVARIATES","Factores y covariables:"},
		{"IDK_FACTORS_AND_COVARIATES_KEY",new Integer(KeyEvent.VK_F)},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS","Construir términos"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1","Interacción"},		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2","Efectos principales"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3","Todas de 2"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4","Todas de 3"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5","Todas de 4"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6","Todas de 5"},

		{"IDS_FORCED_ENTRY_TERMS","Términos de entrada forzada:"},
		{"IDK_FORCED_ENTRY_TERMS_KEY",new Integer(KeyEvent.VK_O)},
		{"IDS_STEPWISE_TERMS","Términos por pasos:"},
		{"IDK_STEPWISE_TERMS_KEY",new Integer(KeyEvent.VK_S)},
		{"IDS_STEPWISE_METHOD","Método de inclusión por pasos:"},
		{"IDK_STEPWISE_METHOD_KEY",new Integer(KeyEvent.VK_W)},
		{"IDS_STEPWISE_METHOD_OPTION1","Entrada hacia adelante"},		
		{"IDS_STEPWISE_METHOD_OPTION2","Eliminación hacia atrás"},
		{"IDS_STEPWISE_METHOD_OPTION3","Pasos sucesivos hacia adelante"},
		{"IDS_STEPWISE_METHOD_OPTION4","Pasos sucesivos hacia atrás"},
		{"IDS_INSTERCEPT_IN_MODEL","Incluir la interceptación en el modelo"},
		{"IDK_INSTERCEPT_IN_MODEL_KEY",new Integer(KeyEvent.VK_N)},
		{"ERR_UNIQUE_TERMS_ERROR","Uno o más términos que se han añadido ya se habían especificado en otro lugar del modelo. Todos los términos introducidos para métodos de pasos sucesivos o de entrada forzada deben ser exclusivos."},
		
		// MultinomialLogisticRegressionStatisticsDialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE","Regresión logística multinomial: Estadísticos"},
		{"IDS_CASE_PROCESSING_SUMMARY","Resumen de procesamiento de casos"},
		{"IDK_CASE_PROCESSING_SUMMARY_KEY",new Integer(KeyEvent.VK_S)},		
		{"IDS_MULTINOMIAL_LOGISTIC_MODEL","Modelo"},
		{"IDS_PSEUDO_R_SQUARE","Pseudo R cuadrado"},
		{"IDK_PSEUDO_R_SQUARE_KEY",new Integer(KeyEvent.VK_P)},
		{"IDS_STEP_SUMMARY","Resumen de pasos"},
		{"IDK_STEP_SUMMARY_KEY",new Integer(KeyEvent.VK_M)},
		{"IDS_MODEL_FITTING_INFORMATION","Información de ajuste de los modelos"},
		{"IDK_MODEL_FITTING_INFORMATION_KEY",new Integer(KeyEvent.VK_D)},
		{"IDS_INFORMATION_CRITERIA","Criterios de información"},
		{"IDK_INFORMATION_CRITERIA_KEY",new Integer(KeyEvent.VK_I)},
		{"IDS_CELL_PROBABLITIES","Probabilidades de casilla"},
		{"IDK_CELL_PROBABLITIES_KEY",new Integer(KeyEvent.VK_B)},
		{"IDS_CLASSIFICATION_TABLE","Tabla de clasificación"},
		{"IDK_CLASSIFICATION_TABLE_KEY",new Integer(KeyEvent.VK_T)},
		{"IDS_GOODNESS_OF_FIT","Bondad de ajuste"},
		{"IDK_GOODNESS_OF_FIT_KEY",new Integer(KeyEvent.VK_G)},
		{"IDS_MONOTONICITY_MEASURE","Medidas de monotonía"},
		{"IDK_MONOTONICITY_MEASURE_KEY",new Integer(KeyEvent.VK_O)},
		{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS","Parámetros"},
		{"IDS_PARAMETER_ESTIMATES","Estimaciones"},
		{"IDK_PARAMETER_ESTIMATES_KEY",new Integer(KeyEvent.VK_E)},
		{"IDS_LIKELIHOOD_RATIO_TESTS","Contraste de la razón de verosimilitud"},
		{"IDK_LIKELIHOOD_RATIO_TESTS_KEY",new Integer(KeyEvent.VK_L)},
		{"IDS_ASMPTOTIC_CORRELATIONS","Correlaciones asintóticas"},
		{"IDK_ASMPTOTIC_CORRELATIONS_KEY",new Integer(KeyEvent.VK_A)},
		{"IDS_ASMPTOTIC_COVARIANCES","Covarianzas asintóticas"},
		{"IDK_ASMPTOTIC_COVARIANCES_KEY",new Integer(KeyEvent.VK_C)},
		{"IDS_PARAMETER_CONFIDENCE_INTERVAL","Intervalo de confianza (%):"},
		{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY",new Integer(KeyEvent.VK_N)},
		{"IDS_DEFINE_SUBPOPULATIONS","Definir subpoblaciones"},
		{"IDS_PATTERNS_BY_FACTORS","Patrones de covariables definidos por los factores y covariables"},
		{"IDK_PATTERNS_BY_FACTORS_KEY",new Integer(KeyEvent.VK_F)},
		{"IDS_PATTERNS_BY_GIVEN_LIST","Patrones de covariables definidos por la lista de variables proporcionada"},
		{"IDK_PATTERNS_BY_GIVEN_LIST_KEY",new Integer(KeyEvent.VK_V)},
		{"IDS_SUBPOPULATIONS","Subpoblaciones:"},
		{"IDK_SUBPOPULATIONS_KEY",new Integer(KeyEvent.VK_U)},
		
		// MultinomialLogisticRegressionCriteriaDialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE","Regresión logística multinomial: Criterios de convergencia"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS","Iteraciones"},
		{"IDS_MAXIMUM_ITERATIONS","Iteraciones máximas:"},
		{"IDK_MAXIMUM_ITERATIONS_KEY",new Integer(KeyEvent.VK_M)},
		{"IDS_MAXIMUM_STEP_HALVING","Máxima subdivisión por pasos:"},		
		{"IDK_MAXIMUM_STEP_HALVING_KEY",new Integer(KeyEvent.VK_X)},
		{"IDS_LOG_LIKELIHOOD_CONVERGENCE","Convergencia del logaritmo de la verosimilitud:"},
		{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY",new Integer(KeyEvent.VK_L)},
		{"IDS_PARAMETER_CONVERGENCE","Convergencia de los parámetros:"},
		{"IDK_PARAMETER_CONVERGENCE_KEY",new Integer(KeyEvent.VK_P)},
		{"IDS_ITERATION_HISTORY","Imprimir el historial de iteraciones para cada"},
		{"IDK_ITERATION_HISTORY_KEY",new Integer(KeyEvent.VK_H)},
		{"IDS_ITERATION_HISTORY_STEPS","pasos"},		
		{"IDS_CHECK_DATA_POINT_SEPARATION","Comprobar separación de los puntos de los datos desde la iteración"},
		{"IDK_CHECK_DATA_POINT_SEPARATION_KEY",new Integer(KeyEvent.VK_C)},		
		{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION","hacia adelante"},		
		{"IDS_DELTA","Delta:"},
		{"IDK_DELTA_KEY",new Integer(KeyEvent.VK_D)},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE","Tolerancia para la singularidad:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY",new Integer(KeyEvent.VK_S)},
		{"IDK_SINGULARITY_TOLERANCE_KEY",new Integer(KeyEvent.VK_S)},
		{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE","El valor del cuadro de texto está fuera de rango.."},
		
		// MultinomialLogisticRegressionOptionsDialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE","Regresión logística multinomial: Opciones"},
		{"IDS_DISPERSION_SCALE","Escala de dispersión"},
		{"IDS_SCALE","Escala:"},
		{"IDK_SCALE_KEY",new Integer(KeyEvent.VK_L)},		
		{"IDS_SCALE_OPTION_NONE","Ninguna"},
		{"IDS_SCALE_OPTION_USER_DEFINED","Definido por el usuario"},
	
		{"IDS_SCALE_OPTION_PEARSON","Pearson"},
		{"IDS_SCALE_OPTION_DEVIANCE","Desvianza"},
		{"IDS_SCALE_VALUE","Valor:"},
		{"IDK_SCALE_VALUE_KEY",new Integer(KeyEvent.VK_V)},
		{"IDS_STEPWISE_OPTIONS","Opciones por pasos"},
		{"IDS_CONTRAINT_ENTRY","Restringir jerárquicamente la entrada y la eliminación de términos"},
		{"IDK_CONTRAINT_ENTRY_KEY",new Integer(KeyEvent.VK_H)},
		{"IDS_COVARIATES_LIKE_FACTORS","Tratar las covariables como factores con el fin de determinar la jerarquía"},
		{"IDK_COVARIATES_LIKE_FACTORS_KEY",new Integer(KeyEvent.VK_T)},
		{"IDS_FACTORIAL_TERMS","Considerar sólo los términos factoriales para determinar la jerarquía; los términos con covariables se pueden introducir en cualquier momento"},
		{"IDK_FACTORIAL_TERMS_KEY",new Integer(KeyEvent.VK_C)},		
		{"IDS_COVARIATE_EFFECTS","Dentro de los efectos de covariables, considerar sólo los términos factoriales para determinar la jerarquía"},
		{"IDK_COVARIATE_EFFECTS_KEY",new Integer(KeyEvent.VK_W)},
		{"IDS_ENTRY_PROBABLITY","Probabilidad de entrada:"},
		{"IDK_ENTRY_PROBABLITY_KEY",new Integer(KeyEvent.VK_E)},
		{"IDS_ENTRY_TEST","Prueba de entrada:"},
		{"IDK_ENTRY_TEST_KEY",new Integer(KeyEvent.VK_N)},
		{"IDS_ENTRY_TEST_OPTION1","Razón de verosimilitud"},		
		{"IDS_ENTRY_TEST_OPTION2","Puntuación"},
		
		{"IDS_REMOVAL_PROBABLITY","Probabilidad de eliminación:"},		
		{"IDK_REMOVAL_PROBABLITY_KEY",new Integer(KeyEvent.VK_R)},
		{"IDS_REMOVAL_TEST","Prueba de eliminación:"},
		{"IDK_REMOVAL_TEST_KEY",new Integer(KeyEvent.VK_S)},
		{"IDS_REMOVAL_TEST_OPTION1","Razón de verosimilitud"},		
		{"IDS_REMOVAL_TEST_OPTION2","Wald"},
		{"IDS_MINIMUM_STEPPED_EFFECTS","Efectos por pasos mínimos en el modelo (para métodos hacia atrás)"},
		{"IDK_MINIMUM_STEPPED_EFFECTS_KEY",new Integer(KeyEvent.VK_M)},
		{"IDS_MAXIMUM_STEPPED_EFFECTS","Efectos por pasos máximos en el modelo (para métodos hacia adelante)"},
		{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY",new Integer(KeyEvent.VK_X)},

		//MultinomialLogisticRegressionSaveDialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE","Regresión logística multinomial: Guardar"},
		{"IDS_SAVED_VARIABLES","Variables guardadas"},
		{"IDS_ESTIMATED_RESPONSE_PROBABLITIES","Probabilidades de respuesta estimadas"},
		{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY",new Integer(KeyEvent.VK_E)},
		{"IDS_PREDICTED_CATEGORY","Categoría pronosticada"},
		{"IDK_PREDICTED_CATEGORY_KEY",new Integer(KeyEvent.VK_D)},
		{"IDS_PREDICTED_CATEGORY_PROBABILITY","Probabilidad de la categoría pronosticada"},
		{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY",new Integer(KeyEvent.VK_P)},
		{"IDS_ACTUAL_CATEGORY_PROBABILITY", "Probabilidad de la categoría real"},
		{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_EXPORT_TO_XML_FILE", "Exportar información del modelo a un archivo XML"},
		{"IDS_BROWSE", "Examinar..."},
		{"IDK_BROWSE_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_INCLUDE_COVARIANCE_MATRIX", "Incluir la matriz de covarianzas"},
		{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", new Integer(KeyEvent.VK_I)},

		//MultinomialLogisticRegressionSaveFileChooser
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE","Regresión logística multinomial: Guardar en archivo"},
		{"IDS_FILE_SAVE","Guardar"},
		{"IDS_XML_FILE_FILTER","Lenguaje de marcación extensible (*.xml)"},
		{"IDS_XML_FILE_FILTER_EXTENSION",".xml"}, 
		{"ERR_DIR_MISSING", "El directorio %s no existe. ¿Debería crearse?"},
		{"ERR_FILE_OVERWRITE", "El archivo %s ya existe.\n¿Desea reemplazarlo?"},

		// MultinomialLogisticRegressionReferenceCategoryDialog
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE","Regresión logística multinomial: Categoría de referencia"},
		{"IDS_REFERENCE_CATEGORY","Categoría de referencia"},
		{"IDS_FIRST_CATEGORY","Primera categoría"},
		{"IDK_FIRST_CATEGORY_KEY",new Integer(KeyEvent.VK_F)},
		{"IDS_LAST_CATEGORY","Última categoría"},
		{"IDK_LAST_CATEGORY_KEY",new Integer(KeyEvent.VK_L)},
		{"IDS_CUSTOM_CATEGORY","Personalizado"},
		{"IDK_CUSTOM_CATEGORY_KEY",new Integer(KeyEvent.VK_C)},
		{"IDS_CUSTOM_CATEGORY_VALUE","Valor"},
		{"IDK_CUSTOM_CATEGORY_VALUE_KEY",new Integer(KeyEvent.VK_V)},
		{"IDS_CATEGORY_ORDER","Orden de categorías"},
		{"IDS_CATEGORY_ORDER_ASCENDING","Ascendente"},
		{"IDK_CATEGORY_ORDER_ASCENDING_KEY",new Integer(KeyEvent.VK_A)},
		{"IDS_CATEGORY_ORDER_DESCENDING","Descendente"},
		{"IDK_CATEGORY_ORDER_DESCENDING_KEY",new Integer(KeyEvent.VK_D)},

		//Two Stage Least Squares Dialog
		{"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
		{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", new Integer(35)},
		{"IDS_TWO_STAGE_LEAST_SQUARES", "Mín. cuadrados dos fases"},
		{"IDS_DEPENDENT_COLON", "Dependientes:"},
		{"IDK_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_EXPLANATORY_COLON", "Explicativas:"},
		{"IDK_EXPLANATORY_COLON_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_INSTRUMENTAL_COLON", "Instrumentales:"},
		{"IDK_INSTRUMENTAL_COLON_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_INCLUDE_CONSTANT_CHECK", "Incluir la constante en la ecuación"},
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY", new Integer(KeyEvent.VK_N)},
		{"ERR_WARNING_MSG_FOR_LISTS", "Debe haber al menos tantas variables instrumentales como explicativas para estimar la ecuación de mínimos cuadrados en dos fases."},
		// confirmation before new variables are saved
		{"ERR_CONFIRM_MSG_NEW_VARS", "La especificación añadirá %1$d variables al archivo de datos. \u00bfDesea guardar las %2$d variables?"},

        //Two Stage Least Squares Command Builder
        {"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE","Mín. cuadrados dos fases"},

        //Two Stage Least Squares Options Dialog
        {"IDS_TWO_STAGE_OPTIONS_TITLE","Mín. cuadrados dos fases: Opciones"},

		//Two Stage Least Squares Save Dialog
		{"IDS_SAVE_NEW_VARIABLES", "Guardar variables nuevas"},
		{"IDS_PREDICTED_CHECK", "Pronosticado"},
		{"IDK_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_RESIDUALS_CHECK", "Residuos"},
		{"IDK_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R)},
		{"IDS_COVARIANCE_CHECK", "Mostrar covarianza de parámetros"},
		{"IDK_COVARIANCE_CHECK_KEY", new Integer(KeyEvent.VK_D)},

		// Weight Estimation
		{"IDS_WEIGHT_ESTIMATION_TITLE", "Estimación ponderada"},
		{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
        {"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", new Integer(35)},

		// Weight Estimation Options
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Estimación ponderada: Opciones"},
	    // Weight Estimation Options Weight Function
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "La función de ponderación es 1/(var. ponderación) ** potencia"},
		
		// Weight Estimation Options Display
		{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Mostrar ANOVA y estimaciones"},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Para la mejor potencia"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Para cada valor de potencia"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", new Integer(KeyEvent.VK_E)},

        // Weight Estimation Options (save)
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Guardar la mejor ponderación como nueva variable"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", new Integer(KeyEvent.VK_S)},

		// Weight Estimation Main
		{"IDS_WEIGHT_ESTIMATION_DEPENDENT", "Dependientes:"},
		{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Independientes:"},
		{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Variable de ponderación:"},
		{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", new Integer(KeyEvent.VK_W)},
		{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Incluir la constante en la ecuación"},
		{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Rango de potencia:"},
		{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_WEIGHT_ESTIMATION_THROUGH", "hasta:"},
		{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY", new Integer(KeyEvent.VK_T)},
		{"IDS_WEIGHT_ESTIMATION_BY", "por:"},
		{"IDK_WEIGHT_ESTIMATION_BY_KEY", new Integer(KeyEvent.VK_B)},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "El valor del cuadro de texto debe ser menor o igual que el valor del cuadro de texto asociado."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "El valor por debe ser menor o igual que la diferencia de los dos cuadros de texto anteriores."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "El rango de valores de potencia debe dar como resultado 150 valores o menos. Este rango debe modificarse."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "La especificación añadirá 1 variable al archivo de datos. \u00bfDesea guardar la variable?"},
		{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Una variable no puede ser a la vez dependiente e independiente."},
		{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE","Estimación ponderada"},

		// linear regression dialog
		{"IDS_REG_LINEAR_TITLE", "Regresión lineal"},
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY", new Integer(KeyEvent.VK_A)},
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "Dependientes:"},
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "Variable de selección:"},
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_REG_LINEAR_RULE_BUTTON", "Regla..."},
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY", new Integer(KeyEvent.VK_U)},
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL", "Método:"},
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL", "Independientes:"},
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_REG_LINEAR_LAYERED_TITLE", "Bloque "},
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY", new Integer(KeyEvent.VK_B)},
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "Etiquetas de caso:"},
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_C)},
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "Ponderación MCP:"},
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_H)},		
		{"IDS_REG_LINEAR_METHOD_COMBO", 
				 new String[]{"Intro",
				 			  "Por pasos",
				 			  "Eliminar",
							  "Hacia atrás",
							  "Hacia adelante",
							 }
			},
		// IDS_REG_LINEAR_SOURCE_LABEL is kept as a single blank
		{"IDS_REG_LINEAR_SOURCE_LABEL", " "},
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY", new Integer(35)},

		// linear regression - rules dialog

		{"IDS_REG_LINEAR_RULES_TITLE", "Regresión lineal: Establecer regla"},
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL", "Definición de la regla de selección"},
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL", "Valor:"},
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_REG_LINEAR_RULES_RULES_COMBO", 
					new String []{"igual a",
								  "distinto a",
								  "menor que",
								  "menor o igual que",
								  "mayor que",
								  "mayor o igual que"
					}
			},
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", 
				 new String []{"igual a",
							   "distinto a",
							  }
			},

		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "Valor numérico no válido"},

		// linear regression - save dialog

		{"IDS_REG_LINEAR_SAVE_TITLE", "Regresión lineal: Guardar"},
		// probabilities border
		{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE", "Valores pronosticados"},
		
		// residual border
		{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "Residuos"},

		// influence border
		{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "Estadísticos de influencia"},
		
		// distances border
		{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "Distancias"},
		
		// prediction border
		{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "Intervalos de predicción"},

		// export border
		{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "Exportar información del modelo a un archivo XML"},

		// unstandard predicted check
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "No estandarizados"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_U)},
		
		// standard predicted check
		{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "Estandarizados"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", new Integer(KeyEvent.VK_R)},
		
		// adjusted check
		{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "Corregidos"},
		{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", new Integer(KeyEvent.VK_J)},

		// standard error of mean check
		{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "Error estándar de media de predicciones"},
		{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_P)},
	
		// residuals not standardized check
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "No estandarizados"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_N)},
		
		// standardized residuals check
		{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "Estandarizados"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", new Integer(KeyEvent.VK_A)},
	
		// studentized residuals check
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "Método de Student"},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", new Integer(KeyEvent.VK_S)},
		
		// deleted residuals check
		{"IDS_REG_LINEAR_SAVE_DELETED_CKECK", "Eliminados"},
		{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_L)},
	
		// studentized deleted residuals check
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "Eliminados estudentizados "},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_E)},
		
		// mahalanobis distance check
		{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Mahalanobis"},
		{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", new Integer(KeyEvent.VK_H)},
	
		// cooks distance check
		{"IDS_REG_LINEAR_SAVE_COOKS_CKECK", "De Cook"},
		{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", new Integer(KeyEvent.VK_K)},

		// leverage check
		{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "Valores de influencia"},
		{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", new Integer(KeyEvent.VK_G)},
		
		// DfBeta check
		{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBetas"},
		{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_B)},
		
		// standardized DfBeta check
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "DfBetas estandarizadas"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_Z)},		

		// DfFit check
		{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "DfAjuste"},
		{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_F)},
		
		//standardized DffFit check
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "DfAjuste estandarizada"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_T)},		
		
		// covariance ratio check
		{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "Razón entre covarianzas"},
		{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", new Integer(KeyEvent.VK_V)},

		// mean prediction interval check 
		{"IDS_REG_LINEAR_SAVE_MEAN_CKECK", "Media"},
		{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_M)},
		
		// individual prediction interval check 
		{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "Individuos"},
		{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", new Integer(KeyEvent.VK_I)},
		
		// include covariance matrix check
		{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "Incluir la matriz de covarianzas"},
		{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", new Integer(KeyEvent.VK_X)},
		
		// confidence interval label
		{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "Intervalo de confianza:" },
		{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", new Integer(KeyEvent.VK_C)},
		
		// browse button
		{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "Examinar..." },
		{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_W)},
		
		// export model information - choose file dialog
		{"IDS_REG_LINEAR_SAVE_FILE_TITLE", "Regresión lineal: Guardar en archivo" },
		{"IDS_REG_LINEAR_SAVE_FILE_DESC", "Lenguaje de marcación extensible (*.xml)" },
		{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)" },
		{"IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml" },
		{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav" },
		{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%" },
		
		// export model information to XML file
		{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "Exportar información del modelo a un archivo XML" },

		// coefficient statistics - title
		{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE", "Estadísticos de los coeficientes" },

		// create coefficient statistics - check
        {"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK", "Crear estadísticos de los coeficientes" },
		{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", new Integer(KeyEvent.VK_O)},

		// create dataset - radio button
        {"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO", "Crear un nuevo conjunto de datos" },
		{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", new Integer(35)},
		
		// write data file - radio button
        {"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", "Escribir un nuevo archivo de datos" },
		{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", new Integer(35)},
		
		// dataset name - label
        {"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", "Nombre de conjunto de datos:" },
		{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", new Integer(KeyEvent.VK_D)},
		
		// file - button
        {"IDS_REG_LINEAR_SAVE_FILE_BUTTON", "Archivo..." },
		{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", new Integer(KeyEvent.VK_L)},
		
		// dataset in use warning
		{"ERR_OS_ERR_MESSAGE_DATASET_INUSE", "Ya hay otro conjunto de datos abierto que utiliza el nombre del nuevo conjunto de datos. \u00bfDesea reemplazar los valores del conjunto de datos por los generados por el procedimiento?"},
		// choose new dataset name
		{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", "El nuevo conjunto de datos no puede tener el mismo nombre que el conjunto de datos de trabajo.  Elija otro nombre para el nuevo conjunto de datos."},
		
		{"IDS_REG_LINEAR_OPTIONS_TITLE", "Regresión lineal: Opciones"},
		{"ERR_LINEAR_REG_OPTIONS_ERR_MSG", "El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado."},
		{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", "Criterios del método por pasos"},
		{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "Valores perdidos"},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "Usar probabilidad de F"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", new Integer(KeyEvent.VK_O)},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "Usar valor de F"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", new Integer(KeyEvent.VK_V)},
		{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "Incluir la constante en la ecuación"},
		{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", new Integer(KeyEvent.VK_I)},
		{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "Excluir casos según lista"},
		{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", new Integer(KeyEvent.VK_L)},
		{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "Excluir casos según pareja"},
		{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", new Integer(KeyEvent.VK_P)},
		{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "Reemplazar por la media"},
		{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", new Integer(KeyEvent.VK_R)},
		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "Entrada:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", new Integer(KeyEvent.VK_E)},
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "Eliminación:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "Entrada:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", new Integer(KeyEvent.VK_N)},
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "Eliminación:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", new Integer(KeyEvent.VK_A)},

		{"IDS_REG_LINEAR_INDEPENDENT_LABEL", "Independientes:"},
		{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", new Integer(KeyEvent.VK_I)},

		// Statistics dialog

		{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Regresión lineal: Estadísticos"},
		{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Coeficientes de regresión"},
		{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Residuos"},
		{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Estimaciones"},
		{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", new Integer(KeyEvent.VK_E)},		
		{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Intervalos de confianza"},
		{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", new Integer(KeyEvent.VK_N)},		
		{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Nivel (%):"},
		{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", new Integer(519)},
		{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "Matriz de covarianzas"},
		{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", new Integer(KeyEvent.VK_V)},	
		{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Ajuste del modelo"},
		{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", new Integer(KeyEvent.VK_M)},
		{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "Cambio en R cuadrado"},
		{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", new Integer(KeyEvent.VK_S)},		
		{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "Descriptivos"},
		{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", new Integer(KeyEvent.VK_D)},		
		{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "Correlaciones parciales y semiparciales"},
		{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_P)},		
		{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "Diagnósticos de colinealidad"},
		{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", new Integer(KeyEvent.VK_L)},		
		{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson"},
		{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", new Integer(KeyEvent.VK_U)},		
		{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Diagnósticos por caso"},
		{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", new Integer(KeyEvent.VK_C)},		
		{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Valores atípicos fuera:"},
		{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_O)},	
		{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Todos los casos"},
		{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_A)},	
		{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "desviaciones estándar"},
		{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", '#'},	

		// Plots dialog

		{"IDS_REG_LINEAR_PLOTS_DLG_TITLE", "Regresión lineal: Gráficos"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Dispersión"},
		{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "de"},
		{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Gráficos de residuos estandarizados"},
		{"IDS_REG_LINEAR_PLOTS_X_LABEL", "X:"},
		{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", new Integer(KeyEvent.VK_X)},
		{"IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y:"},
		{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", new Integer(KeyEvent.VK_Y)},

		{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Histograma"},
		{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", new Integer(KeyEvent.VK_H)},		
		{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Gráfico de prob. normal"},
		{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_R)},		
		{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "Generar todos los gráficos parciales"},
		{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", new Integer(KeyEvent.VK_P)},		


		{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String []{"DEPENDNT", 
		        													"*ZPRED",
		        													"*ZRESID",
		        													"*DRESID",
		        													"*ADJPRED",
		        													"*SRESID",
		        													"*SDRESID", }},

	};

	/**
	 * ListResourceBundle calls this when it first builds its key lookup and loads every pair into
	 * its own map. Every key and every value must therefore be non-null, or that load throws
	 * NullPointerException. If a key appears twice, the later pair replaces the earlier one in the
	 * map.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every call and every instance of
		// this bundle sees the same rows.
		return contents;
	}
}
