/*
 * Supplies the Spanish labels, messages, integer values and string lists for the multiple
 * imputation dialogs through Java's ListResourceBundle mechanism. The static table is handed to
 * the bundle framework through getContents, and the framework builds its key lookup from it;
 * dialog code then fetches entries by key. Two static helpers return a fixed classpath folder for
 * images and the base bundle name without its locale suffix. Code can pass that name to
 * ResourceBundle.getBundle and let the locale select this class when Spanish is requested. The
 * table is built once when the class initializes, and nothing here reassigns it afterward.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches a Spanish locale by appending the _es suffix to the base name
 * from getDefaultResourceBundleName, so renaming this class or moving it out of this package
 * breaks that match. The framework creates the bundle through a public no-argument constructor,
 * which the implicit default constructor provides. Several messages are split across two keys,
 * such as the VARIABLE_TAB MESG1/MESG2 and METHOD_MODEL PRED1/PRED2 pairs. Their leading and
 * trailing spaces are part of the values, so trimming them while editing a translation changes the
 * spacing where the pieces are shown together.
 */
public class MultipleImputationResBundle_es extends ListResourceBundle {
	/**
	 * Each row is a key followed by its value, and values come in three types: String for labels
	 * and messages, Integer under most IDK_ keys (the int literals are autoboxed), and String[]
	 * for the tolerance, role and reset button lists. Read strings with getString, arrays with
	 * getStringArray, and integers with getObject plus a cast; getString on an Integer or array
	 * entry throws ClassCastException. The prefix alone does not fix the type, because
	 * IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG and IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE hold
	 * text. The tolerance list runs from 1E-007 down to 1E-012, and each entry is a tenth of the
	 * one before.
	 */
	private static final Object[][] contents = new Object[][] {
		// LOCALIZE THIS		
		{ "IDS_MI_AP_TITLE",                 "Analizar patrones" 								},	
		{ "IDS_MI_AP_SOURCE_LIST_LABEL",	 "Variables:"										},	
		{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY",	 73												},	
		{ "IDS_MI_AP_ANALYSIS_VAR_LABEL",	 "Analizar variables horizontales:"					},	
		{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY",	 76												},	
		{ "IDS_MI_AP_WEIGHT_VAR_LABEL",	     "Ponderación de análisis:"							},	
		{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY",	 88												},	
		{ "IDS_MI_AP_OUTPUT_TITLE",	         "Resultado"										},
		{ "IDS_MI_AP_SUMMARY_LABEL",	         "Resumen de los valores perdidos"				},	
		{ "IDK_MI_AP_SUMMARY_LABEL_KEY",	         74											},	
		{ "IDS_MI_AP_PATTERNS_LABEL",	         "Patrones de los valores perdidos"				},	
		{ "IDK_MI_AP_PATTERNS_LABEL_KEY",	         83											},	
		{ "IDS_MI_AP_VARIABLE_LABEL",	         "Variables con la frecuencia más alta de valores perdidos"	},
		{ "IDK_MI_AP_VARIABLE_LABEL_KEY",	         77											},	
		{ "IDS_MI_AP_MAX_TO_DISPLAY",	         "Número máximo de variables mostradas:"			},	
		{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY",	         90											},	
		{ "IDS_MI_AP_MIN_TO_DISPLAY",	         "Porcentaje mínimo perdido para las variables que se van a mostrar:"	},
		{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY",	         83											},	
		{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING",	 "Al menos, son necesarias 2 variables para completar el análisis. Añada otra variable de análisis. "},
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1",	 "Introduzca un número máximo de variables para mostrar."	},	
		{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2",	 "El número máximo de variables que se van a mostrar debe ser superior a cero."	},	
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3",	 "Introduzca un porcentaje mínimo perdido para las variables que se van a mostrar."	},
		{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4",	 "El porcentaje mínimo perdido para las variables que se van a mostrar debe ser inferior a 100."	},
		{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE",                                   "Imputar valores de datos perdidos"},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE",                           "Variables"},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE",	                            "Método"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE",                        "Restricciones"},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE",                             "Resultado"},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL",                   "Variables en el modelo"},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY",	                76},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION",                      "Imputaciones:  "},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY",	                84},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE",             "Ubicación de los datos imputados"},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL",               "Crear un nuevo conjunto de datos"},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY",	            70},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL",          "Nombre de conjunto de datos:"},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY",	        73},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL",                  "Escribir en un nuevo archivo de datos"},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY",	                83},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON",	                "Examinar..."},
		{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY",	            88},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",	                    	    "Después de generar un conjunto de datos que contenga los valores imputados, puede utilizar procedimientos de análisis de SPSS Statistics habituales marcados por el icono "},
		{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",	                            " para analizar los datos. Consulte la Ayuda para ver una lista completa de procedimientos de análisis soportados."},
		{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE",                            "Imputar valores de datos perdidos: Guardar en archivo"},
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER",                                  "SPSS Statistics (*.sav)"},
		{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN",	                            ".sav"},
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1",	                            "Introduzca el número de imputaciones."},
		{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2",	                            "El número de imputaciones debe ser mayor que cero."},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE",                      "Método de imputación"},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO",                       "Automático"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", 	                    76},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG",                        "Esta opción selecciona automáticamente un método de imputación basado en una exploración de sus datos."},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO",                          "Personalizado"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", 	                        70},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO",                             "Especificación completamente condicional (MCMC)"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", 	                        76},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG",                              "Este método es adecuado para los datos con un patrón arbitrario de valores perdidos."},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO",                        "Monotónico"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", 	                    84},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG",                         "Este método es apropiado cuando los datos tienen un patrón monotónico de valores perdidos. Tenga en cuenta que el orden de las variables especificado en la pestaña Variables afectará al resultado. "},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK",                         "Incluir interacciones bidireccionales entre los predictores categóricos"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", 	                    83},	
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE",                      "Tipo de modelo para variables de escala"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", 	                    73},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL",                   "Iteraciones máximas:"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", 	                    90},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL",                       "Tolerancia para la singularidad:"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", 	                    74},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR",                          "Regresión lineal"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", 	                        72},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM",                             "Coincidencia de media predictiva (CMP)"},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", 	                        70},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1",	                            "Seleccione aleatoriamente un caso completo de los pronósticos "},
		{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY",                           90},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2",                           "más cercanos "},
		{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY",                   new String[]{"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012"}},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1",	                                    "Introduzca el número máximo de interacciones."},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2",	                                    "El número máximo de interacciones debe ser mayor que cero."},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1",	                            "Entre el número de pronósticos "},
		{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2",	                            "El número de pronósticos debe ser mayor que cero. "},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL",                         "Visualización"},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK",                           "Modelo de imputación"},
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY",                           84},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK",                     "Estadísticos descriptivos para variables con valores imputados"},
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY",                     73},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL",                         "Historial de iteraciones"},
		{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK",                          "Crear historial de iteraciones"},
		{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY",                          70},
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL",                 "Crear un nuevo conjunto de datos"},
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY",	                70},
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL",	                "Nombre de conjunto de datos:"},
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY",	        73},
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL",                    "Escribir en un nuevo archivo de datos"},
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY",                    83},
		{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON",                   "Examinar..."},
		{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY",                   88},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL",                  "Explorar datos para resumen de variables"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON",                 "Explorar datos"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY",                 74},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON",                "Volver a explorar datos"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY",                  74},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK",               "Limitar número de casos explorados"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", 	                    72},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL",              "Casos:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", 	                    70},	
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL",           "Resumen de variables:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", 	                73},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL",              "Casos explorados:"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL",         "Definir restricciones:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", 	            73},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK",          "Excluir variables con grandes cantidades de datos perdidos"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", 	                90},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL",        "Porcentaje máximo perdido:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", 	            84},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL",          "Máximo de extracciones de casos:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", 	                76},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL",                  "Máximo de extracciones de parámetros:"},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", 	                    90},
		{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE",                          "El aumento del máximo de extracciones de parámetros puede aumentar significativamente el tiempo de análisis."},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE",                          "Variables en el modelo"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING",                          "Porcentaje perdido"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN",                          "Mínimo observado"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX",                          "Máximo observado"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE",                          "Rol"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY",                   new String[]{"Imputar y utilizar como indicador", "Sólo imputar", "Utilizar sólo como indicador"}},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN",                          "Mín"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX",                          "Máx"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING",                         "Redondeo"},
		{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT",             "Explorar datos para ver resúmenes de variables"},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1",                         "Introduzca un valor para el porcentaje máximo que falta."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2",                         "El porcentaje máximo de valores perdidos debe ser mayor que cero y menor que 100."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3",                         "Seleccione una variable para imputar."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4",                         "El valor mínimo debe ser inferior al valor máximo."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5",                         "Introduzca un número mayor que cero."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6",                         "Introduzca un número entero mayor que cero."},
		{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7",                         "Valor incorrecto para el tipo de variable."	},
		{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1",                             "Especifique un archivo."										},
		{ "ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2",                          "Especifique un conjunto de datos."								},
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING",               "Dos o más nombres de los nuevos conjuntos de datos del cuadro de diálogo no pueden ser los mismos."},
		{ "ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING",                  "Dos o más nombres de los nuevos archivos del cuadro de diálogo no pueden ser los mismos."},
		{ "IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS",                          new String[]{"Todas las pestañas", "Pestaña actual", "Cancelar"}},
		{ "ERR_MI_IMPUTE_MISSING_WARNING2",                                     "¿Desea restablecer todas las pestañas de esta ventana o sólo la pestaña actual?"},
	};
	
	/**
	 * Holds the slash-separated form of this class's package with images/ appended. The trailing
	 * slash lets a file name be concatenated directly onto it. Because the path has no leading
	 * slash, ClassLoader.getResource resolves it from the classpath root, whereas
	 * Class.getResource would resolve it relative to the calling class's package. The NOI18N
	 * marker keeps the literal out of translation, since it must follow the package layout rather
	 * than the locale.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/"; //NOI18N
	
	/**
	 * This method is static, so it is called on the class itself, not through an instance returned
	 * by getBundle, and locale selection has no effect on the folder it gives back.
	 */
	public static String getImageFolder()
	{
		// Callers receive the shared constant itself; because String is immutable, they cannot
		// change it for other callers.
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the base name that ResourceBundle.getBundle takes. The name has no _es suffix
	 * because the framework appends the locale suffix itself. With a Spanish locale, this name
	 * resolves to this class. Passing this class's full suffixed name would instead bypass the
	 * usual fallback through the locale chain.
	 */
	public static String getDefaultResourceBundleName () 
	{
		// This literal must match the package and the unsuffixed part of the class name. If no
		// class or properties file matches it for any candidate locale, getBundle throws
		// MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle"; //NOI18N
	}
	
	/**
	 * Called by ListResourceBundle, not by dialog code, when the first key lookup or key listing
	 * on an instance occurs. Its rows are copied into the bundle's internal key table, and that
	 * lookup fails with NullPointerException if any key or value in the table is null.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the shared static table itself rather than a copy, so every instance of this
		// bundle reads the same rows, and callers should treat the array as read-only.
		return contents;
	}
	
}
