/*
 * Spanish-language text and keyboard mnemonic codes for the transformation dialogs: compute, time
 * series, shift values, automatic recode, ranking, random number generators, recoding, counting,
 * the date and time wizard, missing-value replacement, visual and optimal binning, model loading
 * and back-transformed scores. Rows prefixed IDS_ hold display text, IDK_ rows hold integer key
 * codes whose trailing comments give the intended letter, and ERR_ rows hold messages. A few rows
 * hold String arrays that supply whole option lists at once. getContents hands the table to the
 * ListResourceBundle machinery, which answers key lookups from it. Two static helpers expose the
 * image folder path and the bundle's base name.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means getContents is the only method that has to be supplied; the
 * superclass builds its key lookup and its getKeys enumeration from the returned array. When the
 * bundle is obtained through ResourceBundle.getBundle, any key missing here is looked up in the
 * parent bundle for the same base name. Values come back as Object, so callers use getString for
 * text, getStringArray for the array rows and getObject with a cast for the integer codes.
 */
public class TransformResBundle_es extends ListResourceBundle {
	/**
	 * Each row is a {String key, value} pair, and the superclass reads the key as a String when it
	 * builds its lookup map, so a null key or value there raises NullPointerException. The integer
	 * literals are autoboxed to Integer objects. When a key appears more than once, the map keeps
	 * the value from the later row. For example, IDK_NAME_KEY is listed as 65 under the
	 * time-series rows and as 78 under the shift-values rows, so lookups return 78, and
	 * IDS_VARIABLES_COLON resolves to "Variable-> Nuevo nombre". Texts containing %s, %d or %1$d
	 * are String.format patterns, and ERR_CDNTW_WRN_MSG uses MessageFormat-style {0} and {1}
	 * placeholders, so callers must fill them in with the matching formatter.
	 */
	private static final Object[][] contents = new Object[][]{
		{"IDS_COMPUTE_DIALOG_TITLE", "Calcular variable"},
		{"IDS_COMPUTE_TARGET_VARIABLE_LABEL", "Variable objetivo:"},
		{"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", 86}, //'V'
		{"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL","Expresión numérica:"},
		{"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY",  69}, //'E'
		{"IDS_COMPUTE_TYPE_LABEL_BUTTON", "Tipo y etiqueta..."},
		{"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", 76}, //'L'
		{"IDS_COMPUTE_FUNCTION_GROUP_LABEL", "Grupo de funciones:"},
		{"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", 71}, //'G'
		{"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "Funciones y variables especiales:"},
		{"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", 70}, //'F'
		{"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "(condición de selección de casos opcional)"},
		{"ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "¿Cambiar variable existente?"},
		{"IDS_COMPUTE_STRING_EXPRESSION_LABEL","Expresión de cadena:"},
		{"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY",  71}, //'G'
		{"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "Calcular variable: Tipo y etiqueta"},
		{"IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "Etiqueta"},
		{"IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "Etiqueta:"},
		{"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", 76}, // 'L'
		{"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "Utilizar expresión como etiqueta"},
		{"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", 85}, // 'U'
		{"IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "Tipo"},
		{"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "Numérico"},
		{"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", 78},//'N'
		{"IDS_COMPUTE_TYPELABEL_STRING_RADIO", "Cadena"},
		{"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", 83}, //'S'
		{"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "Anchura:"},
		{"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", 87}, //'W' 




		// Compute If Transformation
		{"IDS_TC_ALL_CASES", "Incluir todos los casos"},
		{"IDK_TC_ALL_CASES_KEY", 65}, //'A' 
		{"IDS_TC_INCLUDE_IF", "Incluir si el caso satisface la condición:"},
		{"IDK_TC_INCLUDE_IF_KEY", 70}, //'F'
		{"IDS_TC_COMPUTEIF_TITLE", "Calcular variable: Si los casos"},
		{"IDS_TC_FUNCTION_GROUP_LABEL", "Grupo de funciones:"},
		{"IDK_TC_FUNCTION_GROUP_LABEL_KEY", 71}, //'G'
		{"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "Funciones y variables especiales:"},
		{"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", 70}, //'F'

		// Create time series transformation
		{"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", ""},	
		{"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", 35},	// '#Add ctrl key to variable list control
		{"IDS_CREATE_TIME_SERIES", "Crear serie temporal"},
		{"IDS_NAME_FUNCTION", "Nombre y función"},
		{"IDS_FUNCTION", "Función:"},
		{"IDK_FUNCTION_KEY", 70},	//'F'
		{"IDS_NAME", "Nombre:"},
		{"IDK_NAME_KEY", 65},		//'A'
		{"IDS_ORDER", "Orden:"},
		{"IDK_ORDER_KEY", 79},		//'O'
		{"IDS_SPAN", "Amplitud:"},
		{"IDK_SPAN_KEY", 83},		//'S'
		{"IDS_PERIODICITY", "Periodicidad actual:"},
		{"IDS_NONE", "Ninguna"},
		{"IDS_VARIABLES_COLON", "Variables nuevas:"},
		{"IDK_VARIABLES_COLON_KEY", 78},		//'N'
		{"IDS_FUNC_DIFF", "Diferencia"},
		{"IDS_FUNC_SDIFF", "Diferencia estacional"},
		{"IDS_FUNC_MA", "Media móvil centrada"},
		{"IDS_FUNC_PMA", "Media móvil anterior"},
		{"IDS_FUNC_RMED", "Medianas móviles"},
		{"IDS_FUNC_CSUM", "Suma acumulada"},
		{"IDS_FUNC_LAG", "Retardo"},
		{"IDS_FUNC_LEAD", "Adelanto"},	
		{"IDS_FUNC_SMOOTH", "Suavizado"},	
		{"ERR_DUPLICATE_VARIABLE_MSG", "Duplicar variables nuevas."},
		{"ERR_SAVE_CHANGES_WARNING", "Se perderá cualquier operación de Cambiar pendiente."},
		{"ERR_EMPTY_ORDER_SPAN_MSG", "El valor de entrada debe estar entre el 1 y el 999."},
		{"ERR_NO_PERIODICITY_WARNING_MSG", "Se ha especificado la función de diferencia estacional para una variable nueva, pero no se ha definido ninguna periodicidad para el archivo de datos de trabajo. Utilice Definir fechas para volver a especificar las fechas o elimine la variable nueva."},

		// Shift values transformation
		{"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", ""},	
		{"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", 35},	// '#Add ctrl key to variable list control
		{"IDS_SHIFT_VALUES", "Valores de cambio"},
		{"IDS_NAME_METHOD", "Nombre y método"},
		{"IDS_METHOD", "Método:"},
		{"IDK_METHOD_KEY", 77}, //'M'
		{"IDS_NAME", "Nombre:"},
		{"IDK_NAME_KEY", 78},	//'N'
		{"IDS_METHOD_LAG_RADIO", "Obtener valor de caso anterior (retardo)"},	// 'Get Value from Previous Case (Lag)'
		{"IDK_METHOD_LAG_RADIO_KEY", 69},	//'E' 
		{"IDS_METHOD_LEAD_RADIO", "Obtener valor de caso posterior (adelanto)"},	// Get Value from Subsequent Case (Lead)
		{"IDK_METHOD_LEAD_RADIO_KEY", 84},	// 'T'
		{"IDS_NUM_CASES_SHIFT", "Número de casos para cambiar:"},
		{"IDK_NUM_CASES_SHIFT_KEY", 85},	//'U')
		{"IDS_VARIABLES_COLON", "Variable-> Nuevo nombre"},
		{"IDK_VARIABLES_COLON_KEY", 65},  //'A')New Variable Name Table
		{"IDS_METHOD_LAG", "Retardo"},
		{"IDS_METHOD_LEAD", "Adelanto"},
		{"ERR_DUPLICATE_VARIABLE_MSG", "Duplicar variables nuevas."},
		{"ERR_DUPLICATE_SRC_VARIABLE_MSG", "Este nombre de variable es un duplicado del nombre de una variable existente."},
		{"ERR_SAVE_CHANGES_WARNING", "Se perderá cualquier operación de Cambiar pendiente."},
		{"ERR_EMPTY_CASES_TO_SHIFT_MSG", "Este valor de entrada debe ser un número mayor o igual a 0."},

		// Automatic recode transformation
		{"IDS_AUTOMATIC_RECODE_TRANSFORM", "Recodificación automática"},
		{"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", ""},
		{"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", 35},   
		{"IDS_VARIABLES_NEW_NAME", "Variable-> Nuevo nombre"},
		{"IDK_VARIABLES_NEW_NAME_KEY", 86},  
		{"IDS_NEW_NAME_LABEL", "Nuevo nombre:"},
		{"IDK_NEW_NAME_LABEL_KEY", 78},
		{"IDS_LOWEST_VALUE_RADIO", "Menor valor"},
		{"IDS_HIGHEST_VALUE_RADIO", "Mayor valor"},
		{"IDK_HIGHEST_VALUE_RADIO_KEY", 72}, 
		{"IDK_LOWEST_VALUE_RADIO_KEY", 76}, 
		{"IDS_RADIO",  "Recodificar empezando desde"},
		{"IDS_USE_SAME_CHECK",  "Usar el mismo esquema de recodificación para todas las variables"},
		{"IDK_USE_SAME_CHECK_KEY", 85},
		{"IDS_TREAT_BLANK_CHECK", "Tratar los valores de cadena en blanco como valores perdidos del usuario"},
		{"IDK_TREAT_BLANK_CHECK_KEY", 66},
		{"IDS_APPLY_TEMPLATE_CHECK", "Aplicar plantilla desde:   "},
		{"IDK_APPLY_TEMPLATE_CHECK_KEY", 84},
		{"IDS_SAVE_TEMPLATE_CHECK", "Guardar plantilla como:   "},
		{"IDK_SAVE_TEMPLATE_CHECK_KEY", 83},
		{"IDS_NEW_NAME_BUTTON", "Añadir nuevo nombre"},
		{"IDK_NEW_NAME_BUTTON_KEY", 65},
		{"IDS_TEMPLATE", "Plantilla"},
		{"IDS_FILE", "Archivo..."},
		{"IDK_FILE_KEY", 70},
		{"IDS_FILET", "Archivo..."},
		{"IDK_FILET_KEY", 73},
		{"IDS_FILTER_DESCRIPTION", "Plantilla de recodificación automática (*.sat)"},
		{"IDS_FILE_EXTENSION", ".sat"},
		{"IDS_SAV_FILE_EXTENSION", ".sav"},
		{"IDS_FILE_DIALOG_TITLE", "Recodificación automática: Aplicar plantilla"},
		{"IDS_FILE_DIALOG_SAVE_TITLE", "Recodificación automática: Guardar plantilla"},
		{"ERR_DUPLICATE_ERROR_MESSAGE",  "Este nombre de variable es un duplicado del nombre de una variable existente."},
		{"ERR_FILE_MESSAGE",  "El archivo %s no es un archivo de datos de SPSS Statistics"},

		// Rank cases transformation
		{"IDS_RANKCASES", "Asignar rangos a los casos"},
		{"IDS_RANKCASES_ASSIGNSMALLEST", "Valor menor"},
		{"IDK_RANKCASES_ASSIGNSMALLEST_KEY", 78}, //'N'
		{"IDS_RANKCASES_ASSIGNLARGEST", "Valor mayor"},
		{"IDK_RANKCASES_ASSIGNLARGEST_KEY", 76}, //'L'
		{"IDS_RANKCASES_VARLIST_COLON", "Variables:"},
		{"IDK_RANKCASES_VARLIST_COLON_KEY", 86},//'V',
		{"IDS_RANKCASES_BY_COLON", "Por:"},
		{"IDK_RANKCASES_BY_COLON_KEY", 79},//'O'
		{"IDS_RANKCASES_ASSIGN", "Asignar rango 1 a"},
		{"IDS_RANKCASES_RANKTYPES_3DOTS", "Tipos de rango..."},
		{"IDK_RANKCASES_RANKTYPES_3DOTS_KEY", 73},//'I'
		{"IDS_RANKCASES_TIES_3DOTS", "Empates..."},
		{"IDK_RANKCASES_TIES_3DOTS_KEY", 84},//'T'
		{"IDS_RANKCASES_DISPSUMMARY", "Mostrar tablas de resumen"},
		{"IDK_RANKCASES_DISPSUMMARY_KEY", 77},//'M'

		{"IDS_RANKCASES_TYPES", "Asignar rangos a los casos: Tipos"},
		{"IDS_RANKCASES_TYPES_PROPORTIONEST", "Fórmula de estimación de la proporción"},
		{"IDS_RANKCASES_TYPES_BLOM", "Blom"},
		{"IDK_RANKCASES_TYPES_BLOM_KEY", 66},//'B'
		{"IDS_RANKCASES_TYPES_TUKEY", "Tukey"},
		{"IDK_RANKCASES_TYPES_TUKEY_KEY", 84},//'T'
		{"IDS_RANKCASES_TYPES_RANKIT", "Rankit"},
		{"IDK_RANKCASES_TYPES_RANKIT_KEY", 75},//'K'
		{"IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden"},
		{"IDK_RANKCASES_TYPES_VANDERW_KEY", 86},//'V'
		{"IDS_RANKCASES_TYPES_RANK","Rango"},
		{"IDK_RANKCASES_TYPES_RANK_KEY", 82},//'R'
		{"IDS_RANKCASES_TYPES_SAVAGESCORE", "Puntuación de Savage"},
		{"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", 83},//'S'
		{"IDS_RANKCASES_TYPES_FRACTRANK","Rango fraccional"},
		{"IDK_RANKCASES_TYPES_FRACTRANK_KEY", 70},//'F'
		{"IDS_RANKCASES_TYPES_FRACTRANKPERC", "Rango fraccional como %"},
		{"IDS_RANKCASES_TYPES_SUMOFCASE", "Suma de ponderaciones de los casos"},
		{"IDK_RANKCASES_TYPES_SUMOFCASE_KEY", 67},//'C'
		{"IDS_RANKCASES_TYPES_NTILES", "Ntiles:"},
		{"IDK_RANKCASES_TYPES_NTILES_KEY", 78},//'N'
		{"IDS_RANKCASES_TYPES_PROPEST","Estimaciones de la proporción"},
		{"IDK_RANKCASES_TYPES_PROPEST_KEY", 69},//'E'
		{"IDS_RANKCASES_TYPES_NORMALSCORES","Puntuaciones normales"},
		{"IDK_RANKCASES_TYPES_NORMALSCORES_KEY", 79},//'O'

		{"IDS_RANKCASES_TIES", "Asignar rangos a los casos: Empates"},
		{"IDS_RANKCASES_TIES_RANKASSIGNED", "Rango asignado a empates"},
		{"IDS_RANKCASES_TIES_MEAN", "Media"},
		{"IDK_RANKCASES_TIES_MEAN_KEY", 77},//'M'
		{"IDS_RANKCASES_TIES_LOW", "Menor"},
		{"IDK_RANKCASES_TIES_LOW_KEY", 76},//'L'
		{"IDS_RANKCASES_TIES_HIGH", "Mayor"},
		{"IDK_RANKCASES_TIES_HIGH_KEY", 72},//'H'
		{"IDS_RANKCASES_TIES_SEQUENTIAL", "Rangos secuenciales para valores exclusivos"},
		{"IDK_RANKCASES_TIES_SEQUENTIAL_KEY", 83},//'S'

		// RanNumGenerators
		{"IDS_RANNUMGENEATORS", "Generadores de números aleatorios"},
		{"IDS_RANNUMGENEATORS_ACTIVE", "Generador activo"},
		{"IDS_RANNUMGENEATORS_ACTIVE_CHECK", "Definir generador activo"},
		{"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", 71},//'G'
		{"IDS_RANNUMGENEATORS_SPSS_RADIO", "Compatible con SPSS 12"},
		{"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", 83},//'S'
		{"IDS_RANNUMGENEATORS_TWISTER_RADIO", "Tornado de Mersenne"},
		{"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", 77},//'M'
		{"IDS_RANNUMGENEATORS_INITIALIZATION","Inicialización del generador activo"},
		{"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK","Establecer punto inicial"},
		{"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", 69},//'E'    
		{"IDS_RANNUMGENEATORS_RANDOM_RADIO", "Aleatorio"},
		{"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", 76},//'L'
		{"IDS_RANNUMGENEATORS_FIXED_RADIO", "Valor fijo"},
		{"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", 70},//'F'
		{"IDS_RANNUMGENERATORS_VAL_COLON", "Valor:"},
		{"IDK_RANNUMGENERATORS_VAL_COLON_KEY", 86},//'V'
		{"IDS_RANNUMGENERATORS_CURRENT_COLON","Generador activo actual:"},    
		{"IDS_RANNUMGENERATORS_LONGLABLE_COLON","El valor del generador activo se aplica inmediatamente y se conserva para futuras sesiones.\n\nAlgunos procedimientos tienen generadores de números aleatorios internos. Consulte la ayuda para obtener una lista completa."},

		// Risv dialog
		{"IDS_RISV", "Recodificar en las mismas variables"},
		{"IDS_RISV_SRCLIST_LABEL", ""},
		{"IDK_RISV_SRCLIST_LABEL_KEY", 35},	// Add ctrl key to variable list control
		{"IDS_RISV_VARIABLES", "Variables:"},
		{"IDK_RISV_VARIABLES_KEY", 86},//'V'
		{"IDS_RISV_NUMERIC_VARIABLES", "Variables numéricas:"},
		{"IDS_RISV_STRING_VARIABLES", "Variables de cadena:"},
		{"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "Valores antiguos y nuevos..."},
		{"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", 79},//'O'

		{"IDS_RISV_IF_CONDITION", "(condición de selección de casos opcional)"},
		{"IDS_RISV_CLEAR_OLD_NEW_WARNING", "Borrando los valores antiguos y nuevos."},
		{"IDS_RISV_DIFF_LENGTH_WARNING", "Advertencia: las variables de cadena a recodificar difieren en longitud. La recodificación puede no ser apropiada para algunas variables."},
		{"IDS_RISV_PADDING_WARNING", "La recodificación especifica un valor para recodificar que supera la longitud de algunas variables de la recodificación. Los valores más cortos se rellenarán con blancos para comparar."},
		{"IDS_RISV_TRUNCATE_WARNING", "La recodificación especifica un valor que se va a asignar que supera la longitud de algunas variables de la recodificación. Se truncarán los valores."},

		{"IDS_RISV_LIST_FILTER_INFO_MESSAGE", "La lista acepta variables numéricas y de cadena."},

		{"IDS_RISV_OANV", "Recodificar en las mismas variables: Valores antiguos y nuevos"},
		{"IDS_RISV_OANV_OLD_VALUE", "Valor antiguo"},
		{"IDS_RISV_OANV_VALUE_OLD_RADIO", "Valor:"},
		{"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", 86},//'V'
		{"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "Perdido del sistema"},
		{"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", 83},//'S'
		{"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "Perdido del sistema o perdido del usuario"},
		{"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", 85},//'U'
		{"IDS_RISV_OANV_RANGE_RADIO", "Rango:"},
		{"IDK_RISV_OANV_RANGE_RADIO_KEY", 78},//'N'
		{"IDS_RISV_OANV_THROUGH", "hasta"},
		{"IDK_RISV_OANV_THROUGH_KEY", 84},//'T'
		{"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "Rango, INFERIOR hasta valor:"},
		{"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", 71},//'G'
		{"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "Rango, valor hasta SUPERIOR:"},
		{"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", 69},//'E'
		{"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "Todos los demás valores"},
		{"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", 79},//'O'
		{"IDS_RISV_OANV_NEW_VALUE", "Valor nuevo"},
		{"IDS_RISV_OANV_VALUE_NEW_RADIO", "Valor:"},
		{"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", 76},//'L'
		{"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "Perdido del sistema"},
		{"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", 73},//'I'
		{"IDS_RISV_OANV_OLD_NEW", "Antiguo --> Nuevo:"},
		{"IDK_RISV_OANV_OLD_NEW_KEY", 68},//'D'	
		{"ERR_RISV_OANV_VAL_EXIST_WARNING", "Este valor ya existe en la lista."},
		{"ERR_RISV_OANV_RANGE_WARNING", "El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado."},

		// If Condition
		{"IDS_RECODE_SAME_IF_CASES", "Recodificar en las mismas variables: Si los casos"},
		{"IDS_RECODE_DIFFERENT_IF_CASES", "Recodificar en distintas variables: Si los casos"},
		{"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "Incluir todos los casos"},
		{"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", 78},//'N'
		{"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "Incluir si el caso satisface la condición:"},
		{"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", 73},//'I'
		{"IDS_IF_CASES_FUNCTION_LABEL", "Funciones:"},
		{"IDK_IF_CASES_FUNCTION_LABEL_KEY", 70},//'F'	

		// Count Dialog
		{"IDS_COUNT_OCCURRENCES_TITLE", "Contar apariciones de valores dentro de los casos"},
		{"IDS_COUNT_SRCLIST_LABEL", " "},	
		{"IDK_COUNT_SRCLIST_LABEL_KEY", 35},	// Add ctrl key to variable list control
		{"IDS_COUNT_TARGET_VARIABLE_LABEL", "Variable objetivo:"},
		{"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", 86},//'V'
		{"IDS_COUNT_TARGET_LABEL", "Etiqueta objetivo:"},
		{"IDK_COUNT_TARGET_LABEL_KEY", 85},//'U'
		{"IDS_COUNT_VARIABLES_LABEL", "Variables:"},
		{"IDK_COUNT_VARIABLES_LABEL_KEY", 66},//'B'		
		{"IDS_COUNT_DEFINE_VALUES", "Definir valores..."},
		{"IDK_COUNT_DEFINE_VALUES_KEY", 68},//'D'	
		{"IDS_COUNT_OPTIONAL_CASE_SELECTION", "(condición de selección de casos opcional)"},	
		{"IDS_COUNT_NUMERIC_VARIABLES", "Variables numéricas:"},
		{"IDS_COUNT_STRING_VARIABLES", "Variables de cadena:"},
		{"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST","Borrando la lista de valores a contar"},
		{"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE","¿Cambiar variable existente?"},
		{"ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "La lista acepta variables numéricas o de cadena."},
		{"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "El recuento especifica un valor para contar que es más largo que algunas variables del recuento. Los valores más cortos se rellenarán con blancos para comparar."},

		//Count/Define values for occurances dialog
		{"IDS_COUNT_IF", "Contar apariciones: Si los casos"},
		{"IDS_COUNT_VALUES", "Contar valores dentro de los casos: Contar los valores"},
		{"IDS_COUNT_VALUE_PANEL", "Valor"},
		{"IDS_COUNT_VALUE", "Valor:"},
		{"IDK_COUNT_VALUE_KEY", 86},//'V'
		{"IDS_COUNT_SYSTEM_MISSING", "Perdido del sistema"},
		{"IDK_COUNT_SYSTEM_MISSING_KEY", 83},//'S'
		{"IDS_COUNT_SYSTEM_OR_USER_MISSING", "Perdido del sistema o perdido del usuario"},
		{"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", 85},//'U'
		{"IDS_COUNT_RANGE", "Rango:"},
		{"IDK_COUNT_RANGE_KEY", 78},//'N'

		{"IDS_COUNT_RANGE_LOWEST", "Rango, INFERIOR hasta valor:"},
		{"IDK_COUNT_RANGE_LOWEST_KEY", 71},//'G'
		{"IDS_COUNT_RANGE_HIGHEST", "Rango, valor hasta SUPERIOR:"},
		{"IDK_COUNT_RANGE_HIGHEST_KEY", 69},//'E'
		{"IDS_COUNT_THROUGH", "hasta:"},
		{"IDK_COUNT_THROUGH_KEY", 84},//'T'
		{"IDS_COUNT_VALUES_TO_COUNT", "Valores a contar:"},
		{"IDK_COUNT_VALUES_TO_COUNT_KEY", 79},//'O'
		{"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "Este valor ya existe en la lista."},
		{"ERR_COUNT_WARNING_INVALID_RANGE","El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado."},

		{"ERR_COUNT_WARNING_PENDING_OPERATION_LOST","Se perderán todas las operaciones pendientes de Añadir o Cambiar."},

		// Date And Time Wizard
		{"IDS_DATE_AND_TIME_WIZARD", "Asistente de fecha y hora"},

		//Date And Time Wizard (DNTW) see DNTW screens mockup (Start screen)
		{"IDS_DNTW_LEARN", "Aprender cómo se representan las fechas y las horas en SPSS Statistics"},
		{"IDK_DNTW_LEARN_KEY", 76}, //'L'
		{"IDS_DNTW_CRT_DATE_STR", "Crear una variable de fecha/hora a partir de una cadena que contiene una fecha o una hora"},
		{"IDK_DNTW_CRT_DATE_STR_KEY", 70}, //'F'
		{"IDS_DNTW_CRT_PART", "Crear una variable de fecha/hora fusionando variables que contengan partes diferentes de la fecha u hora"},
		{"IDK_DNTW_CRT_PART_KEY", 86}, //'V'
		{"IDS_DNTW_CAL_DATE", "Realizar cálculos con fechas y horas"},
		{"IDK_DNTW_CAL_DATE_KEY", 67}, //'C'
		{"IDS_EXTRACT_PART_DATE", "Extraer una parte de una variable de fecha u hora"},
		{"IDK_EXTRACT_PART_DATE_KEY", 88},//'X' 
		{"IDS_ASSIGN_TO_DATABASE", "Asignar periodicidad a un conjunto de datos (para datos de series temporales). Esta opción finaliza el asistente y abre el cuadro de diálogo Definir fechas"},
		{"IDK_ASSIGN_TO_DATABASE_KEY", 65}, //'A'

		{"IDS_DATE_AND_TIME_WIZARD", "Asistente de fecha y hora"},

		// CDNTW screens mockup (create date or time string)
		{"IDS_DNTW_WELCOME","Bienvenido al asistente para fecha y hora"},
		{"IDS_DNTW_LIKE","¿Qué desea hacer?"},
		{"ERR_DNTW_INFO_MSG","No hay ninguna variable del tipo adecuado para esta tarea."},
		{"IDS_CDNTW_CREATE", "Cree una variable de fecha/hora desde una variable de tipo cadena\n\nSeleccione la variable de tipo cadena que contiene la fecha o la hora para convertir.\n\nSeleccione el patrón apropiado y pulse Siguiente. Si ningún patrón se ajusta a la cadena, el asistente no puede convertir esta variable."},
		{"IDS_CDNTW_CREATE_MAC", "Cree una variable de fecha/hora desde una variable de tipo cadena\n\nSeleccione la variable de tipo cadena que contiene la fecha o la hora para convertir.\n\nSeleccione el patrón apropiado y pulse Continuar. Si ningún patrón se ajusta a la cadena, el asistente no puede convertir esta variable."},
		{"IDS_CDNTW_CREATE_DATE_WITH_STRING","Crear una variable de fecha/hora a partir de una variable alfanumérica"},
		{"IDS_CDNTW_VARIABLES_DOT","Variables:"},
		{"IDK_CDNTW_VARIABLES_DOT_KEY", 86},//'V'  	
		{"IDS_CDNTW_SAMPLE_VALUE","Valores de ejemplo:"},
		{"IDK_CDNTW_SAMPLE_VALUE_KEY", 83},//'S'
		{"IDS_CDNTW_PATTERNS","Patrones:"},
		{"IDK_CDNTW_PATTERNS_KEY", 80},//'P'
		{"IDS_CDNTW_TITLE","Asistente para fecha y hora: Paso 1 de 2"},

		// CDNTW second step
		{"IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-aaaa"},
		{"IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-aa"},
		{"IDS_DD_DASH_MM_DASH_YYYY","dd-mm-aaaa"},
		{"IDS_DD_DASH_MM_DASH_YY","dd-mm-aa"},
		{"IDS_DD_SLASH_MM_SLASH_YYYY","mm/dd/aaaa"},
		{"IDS_DD_SLASH_MM_SLASH_YY","mm/dd/aa"},
		{"IDS_DD_DOT_MM_DOT_YYYY","dd.mm.aaaa"},
		{"IDS_DD_DOT_MM_DOT_YY", "dd.mm.aa"},
		{"IDS_YYDDD","aaddd"},
		{"IDS_YYYYDDD","aaaaddd"},
		{"IDS_Q_Q_YYYY","t T aaaa"},
		{"IDS_Q_Q_YY","t T aa"},
		{"IDS_MMM_YYYY","mmm aaaa"},
		{"IDS_MMM_YY","mmm aa"},
		{"IDS_WW_WK_YYYY", "ss SS aaaa"},
		{"IDS_WW_WK_YY", "ss SS aa"},
		{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "dd-mmm-aaaa hh:mm"},
		{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "dd-mmm-aaaa hh:mm:ss"},
		{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "dd-mmm-aaaa hh:mm:ss"},
		{"IDS_HH_COLON_MM","hh:mm"},
		{"IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss"},
		{"IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s"},
		{"IDS_DDD_HH_COLON_MM","ddd hh:mm"},
		{"IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh:mm:ss"},
		{"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s"},
		{"IDS_YYYY_SLASH_MM_SLASH_DD","aaaa/mm/dd"},
		{"IDS_YYYY_SLASH_MMM_SLASH_DD","aaaa/mmm/dd"},
		{"IDS_YY_SLASH_MM_SLASH_DD", "aa/mm/dd"},
		{"IDS_YYYYMMDD","aaaammdd"},
		{"IDS_YYMMDD","aammdd"},
		{"IDS_DDMMYYYY","ddmmaaaa"},
		{"IDS_DDMMYY","ddmmaa"},
		{"IDS_MMDDYYYY","mmddaaaa"},
		{"IDS_MMDDYY","mmddaa"},
		{"IDS_HHMM","hhmm"},
		{"IDS_HHMMSS","hhmmss"},
		{"ERR_CDNTW_WRN_MSG","Ha seleccionado un formato de fecha que sólo tiene dos dígitos para el año. El año se interpretará de acuerdo con la amplitud de siglo especificado en Opciones/Datos. Los valores actuales de configuración son\nAño de inicio: {0}\nAño final: {1}"},

		{"IDS_CDNTW2_COMPLETE_STRING","Complete o modifique las especificaciones para la nueva variable"},
		{"IDS_CDNTW2_INPUT_VAR","Variable de entrada:"},
		{"IDK_CDNTW2_INPUT_VAR_KEY", 86},//'V'  
		{"IDS_CDNTW2_IN_FORMAT", "Formato de entrada:"},
		{"IDK_CDNTW2_IN_FORMAT_KEY", 70},//'F'
		{"IDS_CDNTW2_RES_VAR","Variable de resultado:"},
		{"IDK_CDNTW2_RES_VAR_KEY", 82},//'R'
		{"IDS_CDNTW2_OUT_FORMAT","Formato de resultado:"},
		{"IDK_CDNTW2_OUT_FORMAT_KEY", 79},//'O'
		{"IDS_CDNTW2_VAR_LABEL","Etiqueta de variable:"},
		{"IDK_CDNTW2_VAR_LABEL_KEY", 76},//'L'
		{"IDS_CDNTW2_CRT_VAR","Crear la variable ahora"},
		{"IDK_CDNTW2_CRT_VAR_KEY", 67},//'C'
		{"IDS_CDNTW2_PASTE_SYNTAX","Pegar la sintaxis en la ventana de sintaxis"},
		{"IDK_CDNTW2_PASTE_SYNTAX_KEY", 80},//'P' 
		{"IDS_CDNTW2_TITLE","Asistente de fecha y hora - Paso 2 de 2"},
		{"IDS_CDNTW2_EXECUTION","Ejecución"},

		{"ERR_CDNTW2_SAME_NAME","El nombre de la variable de destino es el mismo que uno de los nombres de las variables de entrada. Introduzca un nombre de variable diferente."},
		{"ERR_CDNTW2_ALREADY_EXIST","¿Desea reemplazar una variable existente?"},
		{"ERR_CDNTW2_FORMAT_REQUIRED","Debe seleccionar un formato de salida."},

		// CDNTP1 screens mockup
		{"IDS_CDNTP1_VARIABLE_DOT","Variables:"},
		{"IDK_CDNTP1_VARIABLE_DOT_KEY", 86},//'V'  	
		{"IDS_CDNTP1_YEAR_DOT","Año:"},
		{"IDK_CDNTP1_YEAR_DOT_KEY", 79},//'O'	
		{"IDS_CDNTP1_MONTH_DOT","Mes:"},
		{"IDK_CDNTP1_MONTH_DOT_KEY", 77},//'M'
		{"IDS_CDNTP1_DAY_OF_MONTH","Día del mes:"},
		{"IDK_CDNTP1_DAY_OF_MONTH_KEY", 68},//'D'
		{"IDS_CDNTP1_DAY_OF_YEAR","Día del año:"},
		{"IDK_CDNTP1_DAY_OF_YEAR_KEY", 69},//'E'	
		{"IDS_CDNTP1_DAYS", "Días:"},
		{"IDK_CDNTP1_DAYS_KEY", 65},//'A'  	
		{"IDS_CDNTP1_HOURS","Horas:"}, 
		{"IDK_CDNTP1_HOURS_KEY", 72},//'H'	
		{"IDS_CDNTP1_MINUTES","Minutos:"},
		{"IDK_CDNTP1_MINUTES_KEY", 85},//'U'
		{"IDS_CDNTP1_SECONDS","Segundos:"},
		{"IDK_CDNTP1_SECONDS_KEY", 83},//'S'	
		{"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN","Tipo de variable de resultado:    Desconocido"},
		{"IDS_CDNTP1_RES_VAR_TYPE_DATE","Tipo de variable de resultado:    Fecha"},
		{"IDS_CDNTP1_RES_VAR_TYPE_DTIME","Tipo de variable de resultado:    Momento_fecha"},
		{"IDS_CDNTP1_RES_VAR_TYPE_DURATION","Tipo de variable de resultado:    Duración"},
		{"IDS_CDNTP1_CRT_PART_LABEL","Puede crear una variable de fecha/hora o una variable de duración a partir de variables numéricas que contienen partes de la información, como por ejemplo años, meses y horas. Las partes (que no son segundos) no deben ser ya variables de fecha/hora o de duración."},
		{"IDS_CDNTP1_SELECT_VAR","Seleccione las variables adecuadas que se muestran a continuación y pulse Siguiente."},
		{"IDS_CDNTP1_SELECT_MAC_VAR","Seleccione las variables adecuadas a continuación y pulse en Continuar"},

		{"IDS_CDNTP2_SELECT_VAR","Puede nombrar y etiquetar la variable de resultado y asignarle un formato adecuado."},
		{"ERR_CDNTP_RES_MSG","El nombre de la variable contiene un carácter no válido"},
		{"ERR_CDNTP_DAYS_MSG","Los días sólo se pueden combinar con:\n- Horas\n- Minutos\n- Segundos"},
		{"ERR_CDNTP_DAY_OF_YEAR_MSG","El día del año no se puede combinar con:\n- Mes\n- Día del mes"},

		{"IDS_DNTL_LEARN_TITLE", "Asistente de fecha y hora - Paso 1 de 1"},
		{"IDS_DNTL_LEARN", "Las variables de fecha/hora en SPSS Statistics representan fechas, horas y duraciones."},
		{"IDS_DNTL_LEARN_DESCRIPTION", "Hay variables numéricas con formatos de visualización especiales que puede cambiar.\n\nEl valor numérico de una fecha y hora es el número de segundos desde la medianoche del 14 de octubre de 1582. \n\nSe puede utilizar en transformaciones y procedimientos. \n\n$TIME es una variable especial que se puede utilizar en las transformaciones y contiene la fecha y la hora actuales. \n\nPuede extraer partes de una fecha como, por ejemplo, el año o la hora y crear fechas a partir de unidades de calendario. \n\nPuede convertir entre cadenas de fecha y valores de datos numéricos."},

		{"IDS_DNTW_ADD_OR_SUBTRACT","Añadir o sustraer una duración a una fecha (por ejemplo, añadir un mes a una edad o añadir una variable de tiempo a una variable de fecha/hora) "},
		{"IDK_DNTW_ADD_OR_SUBTRACT_KEY", 65},//'A'
		{"IDS_DNTW_CALCULATE_THE_NUBER","Calcular el número de unidades de tiempo entre dos fechas (por ejemplo, calcular una edad en años desde una fecha de nacimiento hasta otra fecha)"},
		{"IDK_DNTW_CALCULATE_THE_NUBER_KEY", 67},
		{"IDS_DNTW_SUBSTRACT_TWO_DURATIONS","Sustraer dos duraciones (por ejemplo, tiempo trabajado - tiempo de desplazamiento)"},
		{"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", 83},
		{"IDS_DNTW_INFO_DOT_IMAGE","DE_icon_active.png"},

		// DNTW - first step
		{"IDS_DNTW_DO_CALCULATIONS_LABEL"," Haga cálculos en fechas\n\n Elija una de las tareas siguientes y pulse Siguiente"},
		{"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC"," Realice cálculos en fechas\n\n Elija una de las tareas siguientes y pulse Continuar"},

		// DNTW - second step
		{"IDS_DNTW_ADD_TO_LABEL", "Añada o sustraiga de una variable de fecha o de fecha/hora\n\nElija una variable de fecha o de fecha/hora. A continuación, elija una variable de duración o una variable ordinaria o especifique una constante; Defina las unidades de duración y la selección de operación de forma correcta y pulse Siguiente."},
		{"IDS_DNTW_ADD_TO_LABEL_MAC", "Añada o sustraiga de una variable de fecha o de fecha/hora\n\nElija una variable de fecha o de fecha/hora. A continuación, elija una variable de duración o una variable ordinaria o especifique una constante; Defina las unidades de duración y la elección de operación de forma correcta y pulse Continuar."},
		{"IDS_DNTW_SOURCE_VARIABLES","Variables:"},
		{"IDK_DNTW_SOURCE_VARIABLES_KEY", 86},//'V'		  
		{"IDS_DNTW_DATE_LABEL","Fecha:"},
		{"IDK_DNTW_DATE_LABEL_KEY", 70},//'F'		
		{"IDS_DNTW_DURATION_LABEL","Variable de duración:"},
		{"IDK_DNTW_DURATION_LABEL_KEY", 82},//'R'		
		{"IDS_DNTW_DURATION_CONSTANT_LABEL","Constante de duración:"},
		{"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", 67},//'C'		
		{"IDS_DNTW_OPERATION_TITLE","Operación"},
		{"IDS_DNTW_OPERATION_SUBSTRACTION","Sustracción"},
		{"IDK_DNTW_OPERATION_SUBSTRACTION_KEY", 83},//'S'
		{"IDS_DNTW_OPERATION_ADDITION","Adición"},
		{"IDK_DNTW_OPERATION_ADDITION_KEY", 65},//'A'
		{"IDS_DNTW_UNITS_LABEL", "Unidades:"},
		{"IDK_DNTW_UNITS_LABEL_KEY", 85},//'U'
		{"IDS_DNTW_TIME_LABEL", "$TIME es la fecha y la hora actuales."},

		// DNTW - third step
		{"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "Asistente de fecha y hora - Paso 3 de 3"},

		{"IDS_DNTW_ENTER_NAME_LABEL","Introduzca un nombre para la variable de resultado y, si lo desea, una etiqueta. El formato para la variable de fecha/hora de entrada se aplicará a la variable de resultado."},
		{"IDS_DNTW_CALCULATION_LABEL","Cálculo:"},		
		{"IDS_DNTW_EXTRACT_CALCULATION_LABEL","Cálculo:"},	
		{"IDS_DNTW_CALCULATION_SAME_LINE_LABEL","    Cálculo:"},	
		{"IDS_DNTW_RESULT_VARIABLE_LABEL","Variable de resultado:"},
		{"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", 73},//'I'	
		{"IDS_DNTW_VARIABLE_LABEL","Etiqueta de variable:"},
		{"IDK_DNTW_VARIABLE_LABEL_KEY", 76},//'L'  	
		{"IDS_DNTW_EXECUTION_TITLE","Ejecución"},
		{"IDS_DNTW_CREATE_VARIABLE","Crear la variable ahora"},
		{"IDK_DNTW_CREATE_VARIABLE_KEY", 67},//'C'
		{"IDS_DNTW_PASTE_SYNTAX","Pegar la sintaxis en la ventana de sintaxis"},
		{"IDK_DNTW_PASTE_SYNTAX_KEY", 80},//'P' 		

		// DNTW - second step calculation the number 
		{"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "Asistente de fecha y hora - Paso 2 de 3"},
		{"IDS_DNTW_DATE1_LABEL","Fecha1:"},
		{"IDK_DNTW_DATE1_LABEL_KEY", 72}, //'H'
		{"IDS_DNTW_MINUS_DATE2_LABEL", "menos Fecha2:"},
		{"IDK_DNTW_MINUS_DATE2_LABEL_KEY", 77}, // 'M'
		{"IDS_DNTW_UNIT_LABEL", "Unidad:"},
		{"IDK_DNTW_UNIT_LABEL_KEY", 85},//'U'
		{"IDS_DNTW_CALCULATE_THE_NUMBER","Calcule el número de unidades de tiempo entre dos variables de fecha o fecha/hora. \n\nEl resultado será una variable de entero. Se descartará cualquier parte fraccional de una unidad. El resultado será una variable de duración. Sólo se mostrarán las variables de duración en la siguiente lista de variables."},

		// DNTW - second step calculate difference 
		{"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL","Calcular la diferencia entre dos variables de duración.\n\nEl resultado será una variable de duración. Sólo se mostrarán las variables de duración en la siguiente lista de variables."},
		{"IDS_DNTW_DURATION1_LABEL","Duración1:"},		 
		{"IDK_DNTW_DURATION1_LABEL_KEY", 68}, //'D'
		{"IDS_DNTW_MINUS_DURATION2_LABEL", "menos Duración2:"},
		{"IDK_DNTW_MINUS_DURATION2_LABEL_KEY", 85}, //'U'
		{"IDS_DNTW_OUTPUT_FORMAT_LABEL","Formato de resultado:"},	
		{"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", 79}, //'O'  	
		{"IDS_DNTW_UNITS_LABEL", "Unidades:"},
		{"IDK_DNTW_UNITS_LABEL_KEY", 85}, //'U'

		{"IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "Asistente para fecha y hora: Paso 1 de 3"},
		{"IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "Asistente de fecha y hora - Paso 2 de 3"},
		{"IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "Asistente de fecha y hora - Paso 3 de 3"},

		{"IDS_DNTW_STEP_ONE_OF_TWO_TITLE","Asistente para fecha y hora: Paso 1 de 2"},
		{"IDS_DNTW_STEP_TWO_OF_TWO_TITLE","Asistente de fecha y hora - Paso 2 de 2"},

		{"IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[] { "hh:mm", "hh:mm:ss", "hh:mm:ss.s","ddd hh:mm", "ddd hh:mm:ss","ddd hh:mm:ss.s"
		}}, 	 

		{"IDS_DNTW_UNITS_COMBO_VALUES", new String[] { "Duración", "Años", "Meses", "Días", "Horas", "Minutos", "Segundos", "Trimestres", "Semanas"
		}},

		{"IDS_DNTW_UNITS_TO_EXTRACT", new String[] { "Años", "Meses", "Días", "Horas", "Minutos", "Segundos", "Trimestres", "Semanas",
			"Parte de fecha", "Parte de hora","Día de la semana", "Día del año"}}, 

			{"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", new String[] { "Años", "Meses","Semanas", "Días", "Horas", "Minutos", "Segundos"
			}},		 
			{"IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[] {"dd-mmm-aaaa", "dd-mmm-aa", "mm/dd/aaaa", "mm/dd/aa", "dd.mm.aaaa", "dd.mm.aa", 
				"aaddd", "aaaaddd", "t T aaaa", "t T aa", "mmm aaaa", "mmm aa", "ss SS aaaa", "ss SS aa", "dd-mmm-aaaa hh:mm", "dd-mmm-aaaa hh:mm:ss", "dd-mmm-aaaa hh:mm:ss.s",
				"aaaa/mm/dd", "aa/mm/dd"}},

				// DNTW - Get part of Date
				{"IDS_DNTW_GET_PART_LABEL","Obtenga una parte de una fecha u hora como una variable numérica ordinaria.\n\nElija una variable y el componente de la fecha u hora para extraer."},
				{"IDS_DNTW_DATE_OR_TIME_LABEL", "Fecha u hora:"},
				{"IDK_DNTW_DATE_OR_TIME_LABEL_KEY", 68}, 
				{"IDS_DNTW_FORMAT_LABEL","Formato:"},	
				{"IDS_DNTW_UNKNOWN_LABEL", "Desconocido"},
				{"IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "Unidad que extraer:"},
				{"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", 85}, 
				{"IDS_DNTW_INPUT_VARIABLE_LABEL", "Variable de entrada:"},
				{"IDS_DNTW_UNIT_EXTRACTED_LABEL", "Unidad extraída:"},

				{"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL","Introduzca un nombre para la variable de resultado y, si lo desea, una etiqueta."},

				{"ERR_DNTW_UNITS_WARNNING_MESSAGE","Las variables de duración deben usarse sólo con las unidades de duración y las unidades de duración no deben utilizarse con otros tipos de variables"},	
				{"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE","El nombre de la variable contiene un carácter no válido"},
				{"IDS_DNTW_DATE_OR_TIME_FORMAT","Desconocido"},
				{"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT","La unidad para una constante no puede ser una duración"},
				{"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE","El nombre de la variable de destino es el mismo que uno de los nombres de las variables de entrada. Introduzca un nombre de variable diferente."},
				{"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "Sustraer dos duraciones, paso 3"},
				{"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE","¿Desea reemplazar una variable existente?"},

				{"IDS_DNTW_CURRENT_DATE_AND_TIME", "Fecha y hora actuales"},		  
				{"IDS_DNTW_TIME", "$TIME"},	 
				{"IDS_DNTW_RESULT_TREATMENT", "Tratamiento resultante"},	
				{"IDS_DNTW_TRUNC_TO_INT", "Truncar a entero"}, 
				{"IDK_DNTW_TRUNC_TO_INT_KEY", 84},//'T'
				{"IDS_DNTW_ROUND_TO_INT", "Redondear a entero"},	
				{"IDK_DNTW_ROUND_TO_INT_KEY", 82},//'R'
				{"IDS_DNTW_RETAIN_FRACTION", "Conservar parte fraccional"}, 
				{"IDK_DNTW_RETAIN_FRACTION_KEY", 70},//'F' 
				{"IDS_DNTW_MONTH_YEAR_UNITS","Para las unidades de mes y año, el resultado se basa en la extensión media de la unidad a menos que se utilice el truncado."},

				// Replace Missing Values
				{"IDS_RMV_TITLE", "Reemplazar los valores perdidos"},
				{"IDS_RMV_SRCLIST_LABEL", ""},	
				{"IDK_RMV_SRCLIST_LABEL_KEY", 35},	// Add ctrl key to variable list control
				{"IDS_RMV_NEW_VARIABLES_LABEL", "Variables nuevas:"},
				{"IDK_RMV_NEW_VARIABLES_LABEL_KEY", 78},//'N'
				{"IDS_RMV_NAME_LABEL", "Nombre:"},
				{"IDK_RMV_NAME_LABEL_KEY", 65},//'A'
				{"IDS_RMV_METHOD_LABEL", "Método:"},
				{"IDK_RMV_METHOD_LABEL_KEY", 77},//'M'
				{"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "Amplitud de los puntos adyacentes:"},
				{"IDS_RMV_NUMBER_RADIO", "Número:"},
				{"IDK_RMV_NUMBER_RADIO_KEY", 85},//'U'
				{"IDS_RMV_ALL_RADIO", "Todo"},
				{"IDK_RMV_ALL_RADIO_KEY", 76},//'L'
				{"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "Nombre y método"},
				{"IDS_RMV_METHOD_NAMES", new String[] {"Media de series", "Media de puntos cercanos", "Mediana de puntos cercanos", "Interpolación lineal", "Tendencia lineal en el punto"
				}},
				{"ERR_RMV_DUPLICATE_NEW_VARIABLES", "Duplicar variables nuevas."},
				{"ERR_RMV_VALUE_OUT_OF_RANGE", "El valor del cuadro de texto está fuera de rango."},
				{"ERR_RMV_WARNING_PENDING_OPERATION_LOST", "Se perderá cualquier operación de Cambiar pendiente."},
				{"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "¿Cambiar variables existentes?"},

				// Ridv dialog
				{"IDS_RIDV", "Recodificar en distintas variables"},
				{"IDS_RIDV_SRCLIST_LABEL", ""},
				{"IDK_RIDV_SRCLIST_LABEL_KEY", 35}, 	// Add ctrl key to variable list control
				{"IDS_RIDV_INPUT_OUTPUT_VAR", "Variable de entrada -> Variable de resultado:"},
				{"IDK_RIDV_INPUT_OUTPUT_VAR_KEY", 86}, //'V'
				{"IDS_RIDV_NUMERIC_OUTPUT_VAR", "Variable numérica -> Variable de resultado:"},
				{"IDS_RIDV_STRING_OUTPUT_VAR", "Variable de cadena -> Variable de resultado:"},
				{"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "Valores antiguos y nuevos..."},
				{"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", 79},//'O'

				{"IDS_RIDV_IF_CONDITION", "(condición de selección de casos opcional)"},
				{"IDS_RIDV_OUTPUT_VAR", "Variable de resultado"},
				{"IDS_RIDV_NAME_LABEL", "Nombre:"},
				{"IDK_RIDV_NAME_LABEL_KEY", 78},
				{"IDS_RIDV_LABEL_LABEL", "Etiqueta:"},
				{"IDK_RIDV_LABEL_LABEL_KEY", 76}, 

				{"ERR_RIDV_CLEAR_OLD_NEW_WARNING", "Borrando los valores antiguos y nuevos."},
				{"ERR_RIDV_DIFF_LENGTH_WARNING", "Advertencia: las variables de cadena a recodificar difieren en longitud. La recodificación puede no ser apropiada para algunas variables."},
				{"ERR_RIDV_PADDING_WARNING", "La recodificación especifica un valor para recodificar que supera la longitud de algunas variables de la recodificación. Los valores más cortos se rellenarán con blancos para comparar."},
				{"ERR_RIDV_TRUNCATE_WARNING", "La recodificación especifica un valor que se va a asignar que supera la longitud de algunas variables de la recodificación. Se truncarán los valores."},
				{"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "El nombre de esta variable es un duplicado de otra variable que se está creando."},
				{"ERR_RIDV_TYPE_MISMATCH_WARNING", "Error: La recodificación especifica un tipo para una variable de resultado existente (%s) distinto del tipo actual."},

				{"ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "La lista acepta variables numéricas y de cadena."},

				{"IDS_RIDV_OANV", "Recodificar en distintas variables: Valores antiguos y nuevos"},
				{"IDS_RIDV_OANV_OLD_VALUE", "Valor antiguo"},
				{"IDS_RIDV_OANV_VALUE_OLD_RADIO", "Valor:"},
				{"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", 86},//'V'
				{"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "Perdido del sistema"},
				{"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", 83},//'S'
				{"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "Perdido del sistema o perdido del usuario"},
				{"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", 85},//'U'
				{"IDS_RIDV_OANV_RANGE_RADIO", "Rango:"},
				{"IDK_RIDV_OANV_RANGE_RADIO_KEY", 78},//'N'
				{"IDS_RIDV_OANV_THROUGH", "hasta"},
				{"IDK_RIDV_OANV_THROUGH_KEY", 84},//'T'
				{"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "Rango, INFERIOR hasta valor:"},
				{"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", 71},//'G' 
				{"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "Rango, valor hasta SUPERIOR:"},
				{"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", 69},//'E'
				{"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "Todos los demás valores"},
				{"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", 79},//'O'
				{"IDS_RIDV_OANV_NEW_VALUE", "Valor nuevo"},
				{"IDS_RIDV_OANV_VALUE_NEW_RADIO", "Valor:"},
				{"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", 76},//'L'
				{"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "Perdido del sistema"},
				{"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", 89},//'Y'
				{"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "Copiar valores antiguos"},
				{"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", 80},//'P'
				{"IDS_RIDV_OANV_OLD_NEW", "Antiguo --> Nuevo:"},
				{"IDK_RIDV_OANV_OLD_NEW_KEY", 68},//'D'
				{"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "Las variables de resultado son cadenas"}, 
				{"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", 66},//'B'
				{"IDS_RIDV_OANV_WIDTH_LABEL", "Anchura:"}, 
				{"IDK_RIDV_OANV_WIDTH_LABEL_KEY", 87},//'W'
				{"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "Convertir cadenas numéricas en números ('5'->5)"}, 
				{"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", 77},//'M'

				{"ERR_RIDV_OANV_VAL_EXIST_WARNING", "Este valor ya existe en la lista."},
				{"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING","La última operación para añadir o cambiar no pudo completarse y se descartará. Pulse en Cancelar para volver al cuadro de diálogo y completar la operación."},
				{"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "¿Desea borrar los valores de resultados inadecuados?"},
				{"ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "El valor del cuadro de texto está fuera de rango."},

				// Visual Bander
				{"IDS_VISUAL_BANDER_TITLE", "Agrupación visual"},
				{"IDS_VB_LABEL1", "Seleccione las variables cuyos valores se agruparán en intervalos. Cuando pulse en Continuar se explorarán los datos."},
				{"IDS_VB_LABEL2", "La lista Variables situada debajo contiene todas las variables numéricas ordinales y de escala."},
				{"IDS_VB_VARLIST_LABEL", "Variables:"},
				{"IDK_VB_VARLIST_LABEL_KEY", 86},
				{"IDS_VB_BANDLIST_LABEL", "Variables para agrupar:"},
				{"IDK_VB_BANDLIST_LABEL_KEY", 66},//'B'
				{"IDS_VB_LIMIT_CASES", "Limitar número de casos explorados a:"},
				{"IDK_VB_LIMIT_CASES_KEY", 76},
				{"IDS_VISUAL_BANDER_SYNTAX_TITLE", "Agrupación visual"},
				{"IDS_VB_GRID_DESC", "Introduzca puntos de corte de los intervalos o pulse en Crear puntos de corte para generar los intervalos automáticamente. Por ejemplo, un valor de 10 define un intervalo que comienza encima del intervalo previo y finaliza en 10."},
				{"IDS_SCANNING_CASES", "Explorando los casos"},
				{"IDS_VB_SCANNED_VARLIST_LABEL", "Lista de variables exploradas:"},
				{"IDK_VB_SCANNED_VARLIST_LABEL_KEY", 88}, // 'X'
				{"IDS_VB_COPY_BANDS", "Copiar agrupaciones"},
				{"IDS_VB_FROM_ANOTHER_VAR_BUTTON", "De otra variable..."},
				{"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", 68},//'D'
				{"IDS_VB_TO_OTHER_VAR_BUTTON", "A otras variables..."},
				{"IDK_VB_TO_OTHER_VAR_BUTTON_KEY", 65},//'A'

				{"IDS_VB_CASES_SCANNED", "Casos explorados:"},
				{"IDS_VB_MISSING_VALUES", "Valores perdidos:"},
				{"IDS_VB_NAME", "Nombre:"},
				{"IDS_VB_LABEL", "Etiqueta:"},
				{"IDS_VB_CURRENT_VAR", "Variable actual:"},
				{"IDS_VB_BANDED_VAR", "Variable agrupada:"},
				{"IDK_VB_BANDED_VAR_KEY", 71}, 
				{"IDS_VB_MINIMUM_VALUE", "Mínimo:"}, 
				{"IDS_VB_MAXIMUM_VALUE", "Máximo:"}, 
				{"IDS_VB_NONMISSING_VALUE", "Valores no perdidos"},
				{"IDS_VB_GRID_LABEL", "Cuadrícula:"},
				{"IDK_VB_GRID_LABEL_KEY", 85}, //'U'
				{"IDS_VB_UPPER_ENDPOINTS", "Puntos finales superiores"},
				{"IDS_VB_ENDPOINTS_INCLUDED", "Incluidos (<=)"},
				{"IDK_VB_ENDPOINTS_INCLUDED_KEY", 73}, //'I'
				{"IDS_VB_ENDPOINTS_EXCLUDED", "Excluidos (<)"},
				{"IDK_VB_ENDPOINTS_EXCLUDED_KEY", 69}, //'E'
				{"IDS_VB_MAKE_CUTPOINTS_BUTTON", "Crear puntos de corte..."}, //'Create Cutpoints...'
				{"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", 67}, //'C'
				{"IDS_VB_MAKE_LABELS_BUTTON", "Crear etiquetas"}, //'Create Labels'
				{"IDK_VB_MAKE_LABELS_BUTTON_KEY", 65}, //'A'
				{"IDS_VB_REVERSE_SCALE_CHECK", "Invertir escala"},
				{"IDK_VB_REVERSE_SCALE_CHECK_KEY", 83},//'S'

				{"IDS_VB_MAKE_CUTPOINTS", "Crear puntos de corte"},	//'Make Cutpoints '
				{"IDS_VB_BRACKET_BINNED", " (agrupado)"},	//' (Binned)'
				{"IDS_VB_CUTPOINT_OVERLAPED_MSG", "Todos los valores deben ser distintos."},
				{"ERR_VB_CLEAR_LABELS_MSG", "¿Desea borrar las etiquetas?"},	//'Clear Labels'
				{"ERR_VB_CLEAR_VALUE_LABELS_MSG", "¿Desea borrar los valores y las etiquetas?"}, //'Clear Values and Labels?'

				{"IDS_VB_GRID_HIGH_VALUE", "SUPERIOR"},
				{"IDS_VB_APPLY_BUTTON", "Aplicar"},
				{"IDK_VB_APPLY_BUTTON_KEY", 65}, //'A'

				{"IDS_VB_EQUAL_WIDTH_INTERVALS", "Intervalos de igual amplitud"},
				{"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", 69},//'E'
				{"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES", "Percentiles iguales basados en los casos explorados"},//'Equal percentiles based on scanned cases'
				{"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", 85}, //'U'
				{"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES", "Puntos de corte en media y desviaciones estándar seleccionadas, basadas en casos explorados"}, //'Cutpoints at mean and selected standard deviations based on scanned cases'
				{"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", 67}, // 'C'
				{"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS", "Intervalos: rellene al menos dos campos"},
				{"IDS_VB_FIRST_CUTPOINT_LOCATION", "Posición del primer punto de corte:"}, //'First cutpoint location:'
				{"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", 70}, //'F'
				{"IDS_VB_NUMBER_OF_CUTPOINTS", "Número de puntos de corte:"},
				{"IDK_VB_NUMBER_OF_CUTPOINTS_KEY", 78}, //'N'
				{"IDS_VB_WIDTH", "Anchura:"},
				{"IDK_VB_WIDTH_KEY", 87}, //'W'
				{"IDS_VB_LAST_CUTPOINT_LOCATION", "Posición del último punto de corte:"}, //'Last cutpoint location:'
				{"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD", "Intervalos - rellene cualquiera de los dos campos"},
				{"IDS_VB_NUMBER_OF_CUTPOINTS(%)", "Número de puntos de corte:"}, //'Number of cutpoints:'
				{"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", 78},//'N'
				{"IDS_VB_WIDTH(%)", "% de casos:"}, //'% of cases:'
				{"IDK_VB_WIDTH(%)_KEY", 87}, //'W'
				{"IDS_VB_+/-_1_STD_DEVIATION", "Desviación estándar +/- 1"}, //'Mean +/- 1 standard deviation'
				{"IDK_VB_+/-_1_STD_DEVIATION_KEY",  49}, // '1'
				{"IDS_VB_+/-_2_STD_DEVIATION", "Desviación estándar +/- 2 "}, //'Mean +/- 2 standard deviations'
				{"IDK_VB_+/-_2_STD_DEVIATION_KEY",  50}, // '2'
				{"IDS_VB_+/-_3_STD_DEVIATION", "Desviación estándar +/- 3 "}, //'Mean +/- 3 standard deviations'
				{"IDK_VB_+/-_3_STD_DEVIATION_KEY",  51}, // '3'
				{"IDS_APPLY_DESC", "Aplicar reemplazará las definiciones de los puntos de corte actuales con esta especificación.\nUn intervalo final incluirá todos los valores restantes: N puntos de corte generan N+1 intervalos."},
				{"IDS_VB_LEVEL", "Nivel"},//'Level'
				{"IDS_VB_VARIABLE", "Variable"},//'Variable'
				{"IDS_VB_LABEL_TB", "Etiqueta"},//'Label'
				{"IDS_VB_VALUE", "Valor"},//'Value'
				{"ERR_VB_EXISTING_CUTPOINTS_REPLACED", "Se reemplazarán las definiciones de los puntos de corte existentes."},//'Existing cutpoint definitions will be replaced.'

				{"ERR_VB_WIDTH_TOO_SMALL", "La anchura especificada implica más de 500 agrupaciones. Elija un valor mayor de la anchura."}, //'Specified width implies more than 500 bins.  Please choose a larger value for width.'
				{"IDS_VB_COPY_TO_DESC", "Seleccione las variables que desea agrupar como la variable actual."}, //'Select the variables that you would like to bin as the current variable.'
				{"IDS_VB_COPY_FROM_DESC", "Seleccione la variable cuya correlación de agrupación se copiará a la variable actual."}, //'Select the variable whose binning correlation will be copied to the current variable.'
				{"ERR_VB_LESS_CUTPOINTS_GENERATED", "Sólo se generarán %d puntos de corte, debido a la granularidad de los datos."}, //'Only %d cutpoints will be generated because of granularity of the data.'
				{"ERR_VB_KEY_DUPLICATE_MESSAGE", "Todos los valores deben ser distintos."},

				{"IDS_VB_DELETE_ROW_MENUITEM", "Eliminar fila"},	//'Delete Row'
				{"IDS_VB_DELETE_LABELS_MENUITEM", "Eliminar todas las etiquetas"},  //'Remove All Labels'
				{"IDS_VB_DELETE_CUTPOINTS_MENUITEM", "Eliminar todos los puntos de corte"},	//'Remove All Cutpoints'

				{"IDS_VB_COPY_BUTTON", "Copiar"},	
				{"IDK_VB_COPY_BUTTON_KEY", 67}, //'C'
				{"IDS_VB_COPY_FROM_TITLE", "Copiar agrupaciones en actual"}, //'Copy Bands from Current'
				{"IDS_VB_COPY_TO_TITLE", "Copiar agrupaciones de actual"},  //'Copy Bands to Current'
				{"IDS_VB_COPY_VARIABLE", "Variables:"},
				{"IDK_VB_COPY_VARIABLE_KEY", 86},
				{"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "Se ha especificado el mismo nombre para dos variables agrupadas.  Seleccione otro nombre."}, 
				{"ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "La variable se está utilizando como ponderación o filtro.  Seleccione otro nombre."}, 
				{"ERR_VB_VARIABLE_IN_SCAN_LIST", "Puede que haya especificaciones de agrupación para la variable de resultado.  ¿Desea reemplazar la variable existente y descartar estas especificaciones?"},
				{"ERR_VB_VARIABLE_EXIST",  "¿Desea reemplazar la variable existente?"},

				{"ERR_VB_VARIABLE_SELECTED_NOT_VALID",  "Se ha seleccionado una o más variables que ya no existen o tienen un tipo inadecuado. Se eliminarán de la lista."}, //'One or more selected variables do not exist anymore or do not have an appropriate type. They will be removed from the list.'
				{"ERR_VB_M_OF_N_LABELS_CREATED", "Se crearán %1$d de %2$d etiquetas."}, //'Labels will be created for %1$d of %2$d bins.'
				{"ERR_VB_MISSING_NAME_OR_CUTPT", "A las especificaciones de agrupación de las variables (%s) le falta un nombre de variable agrupada o puntos de corte.  ¿Desea ignorarlo?"}, //'Binning specifications for variable(s) \"%s\" are missing a banded variable name or cutpoints.  Do you wish to ignore it?'
				{"ERR_VB_VARIABLE_CREATED_COUNT","Las especificaciones de agrupación crearán %d variables."}, //'Binning specifications will create %d new variables.'
				{"ERR_VB_DISCARD_CHANGES", "¿Descartar los cambios?"},//'Discard changes?'
				{"ERR_VB_DISCARD_ALL_CHANGES", "¿Descartar los cambios en todas las variables?"},//'Discard changes for all variables?'  
				{"ERR_VB_MISSING_SPEC_CHANGED",  "Nota: los códigos de los valores perdidos de algunas de las variables de resultados son diferentes de los códigos de entrada para conseguir que sean distintos de los valores de agrupación."}, //'Note: user missing value codes for some of the output variables are different than the codes for the input in order to make them different from the bin values.'
				{"ERR_VB_ALL_VALUES_ARE_MISSING", "Todos los valores para la variable se han definido como perdidos.  No se puede agrupar."}, //'All values for the variable are defined as missing.  Cannot perform binning.'
				{"IDS_VB_NO_DATA_FOR_HISTOGRAM", "No hay ningún dato ni variable constante"},//'No data or constant variable'
				{"ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "El número de agrupaciones debe ser positivo y no mayor que 500."},
				{"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "Puede que las etiquetas generadas de forma automática ya no sean correctas"},


				{"ERR_VB_BIN_WIDTH_POSITIVE",  "La anchura de las agrupaciones debe ser positiva."}, //'Bin width must be positive.'
				{"ERR_VB_BIN_WIDTH_PTILE_POSITIVE",  "La anchura de las agrupaciones debe ser positiva e inferior o igual a 50."}, //'Bin width percentage must be a positive percentage no more than 50.'

				{"IDS_PREPAREMODEL_LOADMODEL", "Preparar modelo: Cargar modelo"},
				{"IDS_PREPAREMODEL_LOADMODEL_NAME", "Nombre:"},
				{"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", 78},//'N'
				{"IDS_PREPAREMODEL_LOADMODEL_FILE", "Archivo..."},
				{"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", 70},
				{"IDS_PREPAREMODEL_LOADMODEL_MISSING", "Valores perdidos"},
				{"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "Utilizar sustitución de valores"},
				{"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", 86},//'V'
				{"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "Utilizar valor perdidos del sistema"},
				{"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", 83},//'S'
				{"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", ("Para aplicar este modelo, utilice las funciones exclusivas de SPSS Statistics Server: ApplyModel o StrApplyModel, situadas en el cálculo de la transformación. ")},
				{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "Archivo de modelo abierto"},
				{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "Archivos PMML (*.xml)"},
				{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml"},
				{"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "El nombre no puede ser un nombre de variable transitoria."},
				{"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE",  "El nombre del controlador del modelo debe tener entre 1 y 64 bytes."},
				{"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE",  "El nombre no puede contener una variable reservada."},
				{"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE",  "El nombre del nuevo controlador del modelo no es válido.  Los nombres de controladores de modelos deben seguir las mismas reglas que los nombres de variables."},
				{"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE",  "El primer carácter del nombre del controlador del modelo no es válido."},
				{"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE",  "El último carácter del nombre del controlador del modelo no es válido."},
				{"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE",  "El nombre no puede ser un nombre de variable del sistema."},
				{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "Archivos PMML (*.mml)"},
				{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml"},
				{"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE",  "Cargar modelo"},


				{"IDS_OPTIMAL_BINNING_TITLE",  "Agrupación óptima"},
				{"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING",  "Seleccione uno o más elementos en la pestaña Resultados o Guardar."},
				{"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL",  "Se reemplazarán las siguientes variables:"},
				{"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", 84}, // 'T'   
				{"IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "Agrupación óptima"},

				{"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "Variables"},
				{"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "Variables:"},
				{"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", 86},// 'V'  
				{"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL", "Variables para agrupar:"},
				{"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", 66}, // 'B'   
				{"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL",  "Optimizar agrupaciones respecto a:"},
				{"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", 79}, // 'O'   
				{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE",  "Elija una o más variables de escala para agrupar y una variable optimizadora nominal.\nLas agrupaciones seleccionados maximizan la asociación entre la variable agrupada y la variable optimizadora."},
				{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE",  "Puede guardar las variables que contienen los valores de los datos agrupados y/o las reglas de agrupación en la pestaña Guardar."},

				{"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION",  "Resultado"},
				{"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL",  "Visualización"},
				{"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK",  "Puntos finales de las agrupaciones"},
				{"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", 69}, // 'E'             
				{"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK", "Estadísticos descriptivos de las variables que se han agrupado"},
				{"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", 68}, //D
				{"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK", "Entropía del modelo para las variables que se han agrupado"},
				{"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", 77}, // 'M'                                                  

				{"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION",  "Opciones"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE",  "Procesamiento previo"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK",  "Agrupar previamente las variables para mejorar el rendimiento con conjuntos de datos grandes"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", 86}, // 'V'   
				{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL",  "Especifique el número máximo de agrupaciones que debe haber para cualquiera de las variables tras el procesamiento previo"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT",  "Número máximo de agrupaciones:"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", 88},//'X'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE",  "Agrupaciones poco pobladas"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK",  "Fusionar agrupaciones que tengan recuentos de casos relativamente pequeños con un vecino que tenga más casos"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", 70},//'F'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT",  "Umbral (razón): "},
				{"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", 90},//'Z'
				{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL",  "Se fusionará una agrupación si la razón de su tamaño (número de casos) respecto a la de una de las agrupaciones vecinas es menor que el umbral especificado. Los umbrales mayores tienden a producir más fusiones."},
				{"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE",  "Puntos finales de la agrupación"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO",  "El punto final inferior es inclusivo y el superior es exclusivo (inferior <= x < superior)"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", 76},//'L'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO",  "El punto final inferior es exclusivo y el superior es inclusivo (inferior < x <= superior)"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", 85},//'U'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE",  "Primera agrupación (inferior)"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO",  "Sin límites (tiende a infinito negativo)"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", 77},//'M'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO",  "Limitado por el valor mínimo de los datos"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", 73},//'I'
				{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE",  "Última agrupación (superior)"},
				{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO",  "Sin límites (tiende a infinito positivo)"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", 78},//'N'		
				{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO",  "Limitado por el valor máximo de los datos"},
				{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", 79},//'O'

				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION",  "Valores perdidos"},
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE",  "Excluir los casos con valores perdidos"},
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO",  "Por parejas"},
				{"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", 65}, // 'A'               
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO",  "Por lista"},
				{"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", 76}, // 'L'               
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL",  "Utiliza tantos casos como sea posible cuando se agrupan varias variables."},
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL",  "Asegura que se utiliza una base de datos coherente cuando se agrupan varias variables."},
				{"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL",  "Los valores perdidos del usuario siempre se tratan como no válidos."},

				{"IDS_OPTIMAL_BINNING_SAVE_CAPTION",  "Guardar"},
				{"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE", "Guardar variables en el conjunto de datos activo"},
				{"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK", "Crear variables que contengan valores de datos agrupados"},
				{"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", 67},//'C'
				{"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT", "Sufijo para las variables de resultado: "},
				{"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", 83}, //'S'  
				{"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL", "Se crea una variable para cada variable agrupada. Los nombres de las variables de resultado se crean añadiendo un subrayado y el sufijo al nombre de la variable original; por ejemplo, Edad_agrupación."},
				{"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK", "Reemplazar las variables existentes que tengan el mismo nombre"},
				{"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", 69}, //'E'
				{"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE", "Guardar reglas de agrupación como sintaxis"},
				{"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT", "Archivo: "},
				{"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", 65},//'A'
				{"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "Examinar..."},
				{"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", 88}, //'X'
				{"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL", "Para guardar las reglas de agrupación, especifique un archivo. Puede utilizar la sintaxis guardada para agrupar los casos que no estaban disponibles cuando se crearon las agrupaciones de intervalos."},
				{"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE",  "Especificar archivo de reglas"},
				{"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",  ".sps"},
				{"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER",  "Sintaxis (*.sps)"},

				{"ERR_OPTIMAL_BINNING_SAVE_WARNING",  "El sufijo debe ser un nombre de variable válido."},
				{"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING",  "Los nombres de variable no pueden tener más de 64 bytes. Escriba un sufijo más corto."},
				{"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "agrupación"},

				{"IDS_BF_SCORE_TITLE",  "Puntuaciones de transformación retrospectiva"},
				{"IDS_BTS_SRC_VARLIST_LABEL", "Campos:"},
				{"IDK_BTS_SRC_VARLIST_LABEL_KEY",  77}, //'M'
				{"IDS_BTS_TARGET_VAR_LABEL",  "Campo para transformación retrospectiva:"},
				{"IDK_BTS_TARGET_VAR_LABEL_KEY", 65}, //'A'
				{"IDS_BTS_NEW_FIELD_SUFFIX_LABEL",  "Sufijo para el nuevo campo:"},
				{"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY",  83},//'S'
				{"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT",  "_backtransformed"},
				{"IDS_BTS_XML_FILE_LABEL", "Archivo XML:"},
				{"IDK_BTS_XML_FILE_LABEL_KEY", 88}, //'X'
				{"IDS_BTS_XML_FILE_FILTER", "Lenguaje de marcación extensible (*.xml)"},
				{"IDS_BTS_XML_FILE_EXT",  "xml"},
				{"ERR_BTS_SUFFIX_WARNING1",  "Introduzca una extensión de nombre de campo válida."},
				{"ERR_BTS_SUFFIX_WARNING2",  "Las extensiones de nombre de campo no pueden superar los 63 caracteres."},
				{"ERR_BTS_XML_FILE_NOT_EXISTS", "El archivo no existe."},
				{"IDS_BTS_MESG", "Si ha transformado los datos mediante la preparación de datos interactiva o automática, utilice este cuadro de diálogo después del modelado para volver a transformar los valores pronosticados en sus unidades originales."}



	};

	/**
	 * The path uses slashes and has no leading slash, which is the form used for class-loader
	 * resource names. It ends in a slash, so appending a bare file name such as the
	 * IDS_DNTW_INFO_DOT_IMAGE value gives
	 * "com/qualara/java_client/ui/dialogs/base/transform/res/images/DE_icon_active.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

	// add function to return the images subdirectory of res folder
	public static String getImageFolder() 
	{ 
		// The method is static, so callers reach the folder through the class name without
		// creating a bundle instance. The constant is the same for every locale this class serves.
		return IMAGES_DIR; 
	};

	/**
	 * Returns the default satellite Resource Bundle name for the containing <code>ResourceBundle</code>
	 */
	public static String getDefaultResourceBundleName() 
	{
		// Returns the fully qualified base name without the "_es" suffix. This is the form
		// ResourceBundle.getBundle expects. With a Spanish locale, getBundle finds this class by
		// appending the locale suffix to the base name, and it uses the suffix-free class as the
		// parent for any keys not listed here.
		return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";
	}

	/**
	 * @see java.util.ResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy. ListResourceBundle calls this
		// when it first needs a lookup and caches the resulting map, so rows must be complete
		// before the first key is requested.
		return contents;
	}
}
