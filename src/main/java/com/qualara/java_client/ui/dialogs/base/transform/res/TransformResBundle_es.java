/*
 * Supplies the Spanish texts, mnemonic key codes and combo-box lists for the data transformation
 * dialogs: compute, recode, count, rank, date and time wizard, binning and model loading.
 * ResourceBundle loads the class, reads the static contents table through getContents, and then
 * serves each value by key. The two static methods need no instance: one gives the images folder
 * that image-name values are joined to, the other gives the base name to pass to getBundle. Values
 * use two placeholder styles, String.format ones such as %s and %1$d, and MessageFormat ones such
 * as {0} and {1}, so each string formats correctly only with its matching method.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Spanish bundle in the standard ResourceBundle family named by getDefaultResourceBundleName.
 * ResourceBundle.getBundle finds this class for a Spanish locale because of the "_es" suffix, so
 * renaming it or moving it to another package breaks that lookup. Keys missing here are looked up
 * in the parent bundle, usually the base class without a suffix. Each key must therefore match the
 * one the base bundle and the calling code use, character for character. This includes keys with
 * odd spellings, parentheses, plus, minus or slash signs, such as "IDS_VB_WIDTH(%)" or
 * "IDS_VB_+/-_1_STD_DEVIATION".
 */
public class TransformResBundle_es extends ListResourceBundle
{
	/**
	 * Each row is a pair of a String key and a non-null value. IDS_ and ERR_ rows hold Strings,
	 * IDK_ rows hold ints boxed to Integer, and a few rows hold String arrays. getString on an
	 * IDK_ key therefore throws ClassCastException, so those must be read with getObject, and the
	 * array rows with getStringArray. Some keys appear more than once. The pairs are loaded in
	 * order into one map, so the later row wins: IDK_NAME_KEY ends as VK_N, and
	 * IDS_VARIABLES_COLON ends as "Variable-> Nuevo nombre". Text split with + is joined when the
	 * class compiles, and any spaces at the joins stay in the text.
	 */
	private static final Object[][] contents = { 

{ "IDS_COMPUTE_DIALOG_TITLE", "Calcular variable" },
{ "IDS_COMPUTE_TARGET_VARIABLE_LABEL", "Variable de destino:"}, 
{ "IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", KeyEvent.VK_T},
{ "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "Expresi\u00f3n num\u00e9rica:"}, 
{ "IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", KeyEvent.VK_E},
{ "IDS_COMPUTE_TYPE_LABEL_BUTTON", "Tipo y etiqueta..."}, 
{ "IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", KeyEvent.VK_L},
{ "IDS_COMPUTE_FUNCTION_GROUP_LABEL", "Grupo de funciones:"}, 
{ "IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},
{ "IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "Funciones y variables especiales:"}, 
{ "IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F},
{ "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "(condici\u00f3n de selecci\u00f3n de casos opcional)"}, 

{ "ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "\u00bfCambiar variable existente?" },

{ "IDS_COMPUTE_STRING_EXPRESSION_LABEL", "Expresi\u00f3n de cadena:"}, 
{ "IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", KeyEvent.VK_G},

{ "IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "Calcular variable: Tipo y etiqueta" }, 
{ "IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "Etiqueta" }, 
{ "IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "Etiqueta:" }, 
{ "IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", KeyEvent.VK_L}, 
{ "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "Utilizar expresi\u00f3n como etiqueta" }, 
{ "IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", KeyEvent.VK_U}, 
{ "IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "Tipo" }, 
{ "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "Num\u00e9rico" }, 
{ "IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", KeyEvent.VK_N}, 
{ "IDS_COMPUTE_TYPELABEL_STRING_RADIO", "Cadena" }, 
{ "IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", KeyEvent.VK_S}, 
{ "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "Anchura:" }, 
{ "IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", KeyEvent.VK_W}, 


{ "IDS_TC_ALL_CASES", "Incluir todos los casos" }, 
{ "IDK_TC_ALL_CASES_KEY", KeyEvent.VK_A}, 
{ "IDS_TC_INCLUDE_IF", "Incluir si el caso satisface la condici\u00f3n:" }, 
{ "IDK_TC_INCLUDE_IF_KEY", KeyEvent.VK_F }, 
{ "IDS_TC_COMPUTEIF_TITLE", "Calcular variable: Si los casos" }, 
{ "IDS_TC_FUNCTION_GROUP_LABEL", "Grupo de funciones:"}, 
{ "IDK_TC_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G}, 
{ "IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "Funciones y variables especiales:"}, 
{ "IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", KeyEvent.VK_F}, 
 
{ "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", ""},
{ "IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", 35},
{ "IDS_CREATE_TIME_SERIES", "Crear serie temporal" },
{ "IDS_NAME_FUNCTION", "Nombre y funci\u00f3n" },
{ "IDS_FUNCTION", "Funci\u00f3n:" },
{ "IDK_FUNCTION_KEY", KeyEvent.VK_F },
{ "IDS_NAME", "Nombre:" },
{ "IDK_NAME_KEY", KeyEvent.VK_A},
{ "IDS_ORDER", "Orden:" },
{ "IDK_ORDER_KEY", KeyEvent.VK_O},
{ "IDS_SPAN", "Amplitud:" },
{ "IDK_SPAN_KEY", KeyEvent.VK_S},
{ "IDS_PERIODICITY", "Periodicidad actual:"},
{ "IDS_NONE", "Ninguna"},
{ "IDS_VARIABLES_COLON", "Variables nuevas:" },
{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_N},
{ "IDS_FUNC_DIFF", "Diferencia" },
{ "IDS_FUNC_SDIFF", "Diferencia estacional" },
{ "IDS_FUNC_MA", "Media m\u00f3vil centrada" },
{ "IDS_FUNC_PMA", "Media m\u00f3vil anterior" },
{ "IDS_FUNC_RMED", "Medianas m\u00f3viles" },
{ "IDS_FUNC_CSUM", "Suma acumulada" },
{ "IDS_FUNC_LAG", "Retardo" },
{ "IDS_FUNC_LEAD", "Adelanto" },
{ "IDS_FUNC_SMOOTH", "Suavizado" },

{ "ERR_DUPLICATE_VARIABLE_MSG", "Duplicar variables nuevas." },
{ "ERR_SAVE_CHANGES_WARNING", "Se perder\u00e1 cualquier operaci\u00f3n de Cambiar pendiente." },
{ "ERR_EMPTY_ORDER_SPAN_MSG", "El valor de entrada debe estar entre el 1 y el 999." },
{ "ERR_NO_PERIODICITY_WARNING_MSG", "Se ha especificado la funci\u00f3n de diferencia estacional para una variable nueva, pero no se ha definido ninguna periodicidad para el archivo de datos de trabajo. Utilice Definir fechas para volver a especificar las fechas o elimine la variable nueva." },
{ "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", ""},
	{ "IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", 35},
	{ "IDS_SHIFT_VALUES", "Valores de cambio" },
	{ "IDS_NAME_METHOD", "Nombre y m\u00e9todo" },
	{ "IDS_METHOD", "M\u00e9todo:" },
	{ "IDK_METHOD_KEY", KeyEvent.VK_M},
	{ "IDS_NAME", "Nombre:" },
	{ "IDK_NAME_KEY", KeyEvent.VK_N},
	{ "IDS_METHOD_LAG_RADIO", "Obtener valor de caso anterior (retardo)"},
	{ "IDK_METHOD_LAG_RADIO_KEY", KeyEvent.VK_E},
	{ "IDS_METHOD_LEAD_RADIO", "Obtener valor de caso posterior (adelanto)"},
	{ "IDK_METHOD_LEAD_RADIO_KEY", KeyEvent.VK_T},
	{ "IDS_NUM_CASES_SHIFT", "N\u00famero de casos para cambiar:"},
	{ "IDK_NUM_CASES_SHIFT_KEY", KeyEvent.VK_U},
	{ "IDS_VARIABLES_COLON", "Variable-> Nuevo nombre" },
	{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_A},
	{ "IDS_METHOD_LAG", "Retardo" },
	{ "IDS_METHOD_LEAD", "Adelanto" },
	{ "ERR_DUPLICATE_VARIABLE_MSG", "Duplicar variables nuevas." },
	{ "ERR_DUPLICATE_SRC_VARIABLE_MSG", "Este nombre de variable es un duplicado del nombre" +
										" de una variable existente." },
	{ "ERR_SAVE_CHANGES_WARNING", "Se perder\u00e1 cualquier operaci\u00f3n de Cambiar pendiente." },
	{ "ERR_EMPTY_CASES_TO_SHIFT_MSG", "Este valor de entrada debe ser un n\u00famero mayor o" + 
									  " igual a 0." },


	{ "IDS_AUTOMATIC_RECODE_TRANSFORM", "Recodificaci\u00f3n autom\u00e1tica" },
	{ "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", ""},
	{ "IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", 35},
	{ "IDS_VARIABLES_NEW_NAME", "Variable-> Nuevo nombre"},
	{ "IDK_VARIABLES_NEW_NAME_KEY", KeyEvent.VK_V}, 
	{ "IDS_NEW_NAME_LABEL", "Nuevo nombre:"},
	{ "IDK_NEW_NAME_LABEL_KEY", KeyEvent.VK_N},
	{ "IDS_LOWEST_VALUE_RADIO", "Menor valor" }, 
	{ "IDS_HIGHEST_VALUE_RADIO", "Mayor valor" },
    { "IDK_HIGHEST_VALUE_RADIO_KEY", KeyEvent.VK_H },
    { "IDK_LOWEST_VALUE_RADIO_KEY", KeyEvent.VK_L },
	{ "IDS_RADIO", "Recodificar empezando desde" }, 
	{ "IDS_USE_SAME_CHECK", "Usar el mismo esquema de recodificaci\u00f3n para todas las variables" },  
	{ "IDK_USE_SAME_CHECK_KEY", KeyEvent.VK_U}, 
	{ "IDS_TREAT_BLANK_CHECK", "Tratar los valores de cadena en blanco como valores perdidos del usuario" },
	{ "IDK_TREAT_BLANK_CHECK_KEY", KeyEvent.VK_B},
	{ "IDS_APPLY_TEMPLATE_CHECK", "Aplicar plantilla desde:   " },
	{ "IDK_APPLY_TEMPLATE_CHECK_KEY", KeyEvent.VK_T},
	{ "IDS_SAVE_TEMPLATE_CHECK", "Guardar plantilla como:   " },
	{ "IDK_SAVE_TEMPLATE_CHECK_KEY", KeyEvent.VK_S},
	{ "IDS_NEW_NAME_BUTTON", "A\u00f1adir nuevo nombre" }, 
	{ "IDK_NEW_NAME_BUTTON_KEY", KeyEvent.VK_A}, 
	{ "IDS_TEMPLATE", "Plantilla" },
	{ "IDS_FILE", "Archivo..." }, 
	{ "IDK_FILE_KEY", KeyEvent.VK_F}, 
	{ "IDS_FILET",  "Archivo..." },
	{ "IDK_FILET_KEY", KeyEvent.VK_I}, 
	{ "IDS_FILTER_DESCRIPTION", "Plantilla de recodificaci\u00f3n autom\u00e1tica"
								+ " (*.sat)" },
	{ "IDS_FILE_EXTENSION", ".sat" },
	{ "IDS_SAV_FILE_EXTENSION", ".sav" },
	{ "IDS_FILE_DIALOG_TITLE", "Recodificaci\u00f3n autom\u00e1tica: Aplicar plantilla" },
	{ "IDS_FILE_DIALOG_SAVE_TITLE", "Recodificaci\u00f3n autom\u00e1tica: Guardar plantilla" },
	{ "ERR_DUPLICATE_ERROR_MESSAGE", "Este nombre de variable es un duplicado del nombre de una variable existente." },
	{ "ERR_FILE_MESSAGE", "El archivo %s no es un archivo de datos de SPSS Statistics" },
	
	{ "IDS_RANKCASES", "Asignar rangos a los casos" },
	{ "IDS_RANKCASES_ASSIGNSMALLEST", "Valor menor" }, 
	{ "IDK_RANKCASES_ASSIGNSMALLEST_KEY", KeyEvent.VK_S}, 
	{ "IDS_RANKCASES_ASSIGNLARGEST", "Valor mayor" },
	{ "IDK_RANKCASES_ASSIGNLARGEST_KEY", KeyEvent.VK_L}, 
	{ "IDS_RANKCASES_VARLIST_COLON", "Variables:" },
	{ "IDK_RANKCASES_VARLIST_COLON_KEY", KeyEvent.VK_V}, 
	{ "IDS_RANKCASES_BY_COLON", "Por:" },
	{ "IDK_RANKCASES_BY_COLON_KEY", KeyEvent.VK_B}, 
	{ "IDS_RANKCASES_ASSIGN", "Asignar rango 1 a"}, 
	{ "IDS_RANKCASES_RANKTYPES_3DOTS", "Tipos de rango..." }, 
	{ "IDK_RANKCASES_RANKTYPES_3DOTS_KEY", KeyEvent.VK_K},
	{ "IDS_RANKCASES_TIES_3DOTS", "Empates..." }, 
	{ "IDK_RANKCASES_TIES_3DOTS_KEY", KeyEvent.VK_T}, 
	{ "IDS_RANKCASES_DISPSUMMARY", "Mostrar tablas de resumen" }, 
	{ "IDK_RANKCASES_DISPSUMMARY_KEY", KeyEvent.VK_D}, 
	{ "IDS_RANKCASES_TYPES", "Asignar rangos a los casos: Tipos" }, 
	{ "IDS_RANKCASES_TYPES_PROPORTIONEST", "F\u00f3rmula de estimaci\u00f3n de la proporci\u00f3n" },
	{ "IDS_RANKCASES_TYPES_BLOM", "Blom" }, 
	{ "IDK_RANKCASES_TYPES_BLOM_KEY", KeyEvent.VK_B},
	{ "IDS_RANKCASES_TYPES_TUKEY", "Tukey" }, 
	{ "IDK_RANKCASES_TYPES_TUKEY_KEY", KeyEvent.VK_T}, 
	{ "IDS_RANKCASES_TYPES_RANKIT", "Rankit" }, 
	{ "IDK_RANKCASES_TYPES_RANKIT_KEY", KeyEvent.VK_K}, 
	{ "IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden" },
	{ "IDK_RANKCASES_TYPES_VANDERW_KEY", KeyEvent.VK_V}, 
	{ "IDS_RANKCASES_TYPES_RANK", "Rango" }, 
	{ "IDK_RANKCASES_TYPES_RANK_KEY", KeyEvent.VK_R}, 
	{ "IDS_RANKCASES_TYPES_SAVAGESCORE", "Puntuaci\u00f3n de Savage" }, 
	{ "IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", KeyEvent.VK_S}, 
	{ "IDS_RANKCASES_TYPES_FRACTRANK", "Rango fraccional" }, 
	{ "IDK_RANKCASES_TYPES_FRACTRANK_KEY", KeyEvent.VK_F},
	{ "IDS_RANKCASES_TYPES_FRACTRANKPERC", "Rango fraccional como %" }, 
	{ "IDS_RANKCASES_TYPES_SUMOFCASE", "Suma de ponderaciones de los casos" }, 
	{ "IDK_RANKCASES_TYPES_SUMOFCASE_KEY", KeyEvent.VK_C}, 
	{ "IDS_RANKCASES_TYPES_NTILES", "Ntiles:" }, 
	{ "IDK_RANKCASES_TYPES_NTILES_KEY", KeyEvent.VK_N}, 
	{ "IDS_RANKCASES_TYPES_PROPEST", "Estimaciones de la proporci\u00f3n" }, 
	{ "IDK_RANKCASES_TYPES_PROPEST_KEY", KeyEvent.VK_E}, 
	{ "IDS_RANKCASES_TYPES_NORMALSCORES", "Puntuaciones normales" }, 
	{ "IDK_RANKCASES_TYPES_NORMALSCORES_KEY", KeyEvent.VK_O},  
	{ "IDS_RANKCASES_TIES", "Asignar rangos a los casos: Empates" }, 
	{ "IDS_RANKCASES_TIES_RANKASSIGNED", "Rango asignado a empates" }, 
	{ "IDS_RANKCASES_TIES_MEAN", "Media" }, 
	{ "IDK_RANKCASES_TIES_MEAN_KEY", KeyEvent.VK_M}, 
	{ "IDS_RANKCASES_TIES_LOW", "Menor" }, 
	{ "IDK_RANKCASES_TIES_LOW_KEY", KeyEvent.VK_L}, 
	{ "IDS_RANKCASES_TIES_HIGH", "Mayor" }, 
	{ "IDK_RANKCASES_TIES_HIGH_KEY", KeyEvent.VK_H}, 
	{ "IDS_RANKCASES_TIES_SEQUENTIAL", "Rangos secuenciales para valores exclusivos" }, 
	{ "IDK_RANKCASES_TIES_SEQUENTIAL_KEY", KeyEvent.VK_S},
	
	{ "IDS_RANNUMGENEATORS", "Generadores de n\u00fameros aleatorios" }, 
	{ "IDS_RANNUMGENEATORS_ACTIVE", "Generador activo" }, 
	{ "IDS_RANNUMGENEATORS_ACTIVE_CHECK", "Definir generador activo" }, 
	{ "IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", KeyEvent.VK_G}, 
	{ "IDS_RANNUMGENEATORS_SPSS_RADIO", "Compatible con SPSS 12" }, 
	{ "IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", KeyEvent.VK_S}, 
	{ "IDS_RANNUMGENEATORS_TWISTER_RADIO", "Tornado de Mersenne" }, 
	{ "IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", KeyEvent.VK_M}, 
	{ "IDS_RANNUMGENEATORS_INITIALIZATION", "Inicializaci\u00f3n del generador activo" }, 
	{ "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "Establecer punto inicial" }, 
	{ "IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", KeyEvent.VK_E}, 
	{ "IDS_RANNUMGENEATORS_RANDOM_RADIO", "Aleatorio" },
	{ "IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", KeyEvent.VK_N},  
	{ "IDS_RANNUMGENEATORS_FIXED_RADIO", "Valor fijo" }, 
	{ "IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", KeyEvent.VK_F}, 
	{ "IDS_RANNUMGENERATORS_VAL_COLON", "Valor:" }, 
	{ "IDK_RANNUMGENERATORS_VAL_COLON_KEY", KeyEvent.VK_V}, 
	{ "IDS_RANNUMGENERATORS_CURRENT_COLON", "Generador activo actual:" }, 
	{ "IDS_RANNUMGENERATORS_LONGLABLE_COLON", "El valor del generador activo se aplica " +
			"inmediatamente y se conserva para futuras sesiones.\n\nAlgunos procedimientos " +
			"tienen generadores de n\u00fameros aleatorios internos. Consulte la ayuda para " +
			"obtener una lista completa." }, 
	
	
	{ "IDS_RISV", "Recodificar en las mismas variables" }, 
	{ "IDS_RISV_SRCLIST_LABEL", ""},
	{ "IDK_RISV_SRCLIST_LABEL_KEY", 35},
    { "IDS_RISV_VARIABLES", "Variables:" },
    { "IDK_RISV_VARIABLES_KEY", KeyEvent.VK_V},
	{ "IDS_RISV_NUMERIC_VARIABLES", "Variables num\u00e9ricas:"}, 
	{ "IDS_RISV_STRING_VARIABLES", "Variables de cadena:"}, 
	{ "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "Valores antiguos y nuevos..." }, 
	{ "IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O}, 
	{ "IDS_RISV_IF_CONDITION", "(condici\u00f3n de selecci\u00f3n de casos opcional)"}, 
	{ "IDS_RISV_CLEAR_OLD_NEW_WARNING", "Borrando los valores antiguos y nuevos." }, 
	{ "IDS_RISV_DIFF_LENGTH_WARNING", "Advertencia: las variables de cadena a recodificar" +
			" difieren en longitud. La recodificaci\u00f3n puede no ser apropiada para algunas variables." }, 
	{ "IDS_RISV_PADDING_WARNING", "La recodificaci\u00f3n especifica un valor para recodificar que" + 
			" supera la longitud de algunas variables de la recodificaci\u00f3n. Los valores m\u00e1s" +
			" cortos se rellenar\u00e1n con blancos para comparar." }, 
	{ "IDS_RISV_TRUNCATE_WARNING", "La recodificaci\u00f3n especifica un valor que se va a" + 
			" asignar que supera la longitua de algunas variables de la recodificaci\u00f3n. Se" + 
			" truncar\u00e1n los valores." }, 
	{ "IDS_RISV_LIST_FILTER_INFO_MESSAGE", "La lista acepta variables num\u00e9ricas y de cadena."}, 
	{ "IDS_RISV_OANV", "Recodificar en las mismas variables: Valores antiguos y nuevos" }, 
	{ "IDS_RISV_OANV_OLD_VALUE", "Valor antiguo" }, 
	{ "IDS_RISV_OANV_VALUE_OLD_RADIO", "Valor:" }, 
	{ "IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V}, 
	{ "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "Perdido del sistema" }, 
	{ "IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S}, 
	{ "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "Perdido del sistema o perdido del usuario" }, 
	{ "IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_U}, 
	{ "IDS_RISV_OANV_RANGE_RADIO", "Rango:" }, 
	{ "IDK_RISV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N}, 
	{ "IDS_RISV_OANV_THROUGH", "hasta" }, 
	{ "IDK_RISV_OANV_THROUGH_KEY", KeyEvent.VK_T}, 
	{ "IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "Rango, INFERIOR hasta valor:" }, 
	{ "IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_G}, 
	{ "IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "Rango, valor hasta SUPERIOR:" }, 
	{ "IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_E}, 
	{ "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "Todos los dem\u00e1s valores" }, 
	{ "IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_O}, 
	{ "IDS_RISV_OANV_NEW_VALUE", "Valor nuevo" }, 
	{ "IDS_RISV_OANV_VALUE_NEW_RADIO", "Valor:" }, 
	{ "IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_L}, 
	{ "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "Perdido del sistema" }, 
	{ "IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_Y}, 
	{ "IDS_RISV_OANV_OLD_NEW", "Antiguo --> Nuevo:" }, 
	{ "IDK_RISV_OANV_OLD_NEW_KEY", KeyEvent.VK_D}, 
	{ "ERR_RISV_OANV_VAL_EXIST_WARNING", "Este valor ya existe en la lista." }, 
	{ "ERR_RISV_OANV_RANGE_WARNING", "El valor del cuadro de texto debe ser menor que el" +
			" valor del cuadro de texto asociado." }, 
	
	  
    { "IDS_RECODE_SAME_IF_CASES", "Recodificar en las mismas variables: Si los casos" },
    { "IDS_RECODE_DIFFERENT_IF_CASES", "Recodificar en distintas variables: Si los casos" },
    { "IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "Incluir todos los casos" },
    { "IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", KeyEvent.VK_A},
    { "IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "Incluir si el caso satisface la condici\u00f3n:" },
    { "IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", KeyEvent.VK_I},
    { "IDS_IF_CASES_FUNCTION_LABEL", "Funciones:" },
    { "IDK_IF_CASES_FUNCTION_LABEL_KEY", KeyEvent.VK_F},
    
    { "IDS_COUNT_OCCURRENCES_TITLE", "Contar apariciones de valores dentro de los casos" },
    { "IDS_COUNT_SRCLIST_LABEL", " "},
    { "IDK_COUNT_SRCLIST_LABEL_KEY", 35},
    { "IDS_COUNT_TARGET_VARIABLE_LABEL","Variable de destino:"},
    { "IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", KeyEvent.VK_T},
    { "IDS_COUNT_TARGET_LABEL","Etiqueta de destino:"},
    { "IDK_COUNT_TARGET_LABEL_KEY", KeyEvent.VK_L},
    { "IDS_COUNT_VARIABLES_LABEL","Variables:"},
    { "IDK_COUNT_VARIABLES_LABEL_KEY", KeyEvent.VK_V},
    { "IDS_COUNT_DEFINE_VALUES","Definir valores..."},
    { "IDK_COUNT_DEFINE_VALUES_KEY", KeyEvent.VK_D},
    { "IDS_COUNT_OPTIONAL_CASE_SELECTION","(condici\u00f3n de selecci\u00f3n de casos opcional)"},
    { "IDS_COUNT_NUMERIC_VARIABLES","Variables num\u00e9ricas:"},
    { "IDS_COUNT_STRING_VARIABLES","Variables de cadena:"},
    { "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST","Borrando la lista de valores a contar"},
    { "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE","\u00bfCambiar variable existente?"},
    { "ERR_COUNT_LIST_FILTER_INFO_MESSAGE","La lista acepta variables num\u00e9ricas o de cadena."},
    { "ERR_COUNT_LONG_VALUE_ERROR_MESSAGE","El recuento especifica un valor para contar que es " +
                                           "m\u00e1s largo que algunas variables del recuento. Los valores " +
                                           "m\u00e1s cortos se rellenar\u00e1n con blancos para comparar."},
    { "IDS_COUNT_IF","Contar apariciones: Si los casos"},
    { "IDS_COUNT_VALUES","Contar valores dentro de los casos: Contar los valores"},
    { "IDS_COUNT_VALUE_PANEL","Valor"},
    { "IDS_COUNT_VALUE","Valor:"},
    { "IDK_COUNT_VALUE_KEY", KeyEvent.VK_V},
    { "IDS_COUNT_SYSTEM_MISSING","Perdido del sistema"},
    { "IDK_COUNT_SYSTEM_MISSING_KEY", KeyEvent.VK_S},
    { "IDS_COUNT_SYSTEM_OR_USER_MISSING","Perdido del sistema o perdido del usuario"},
    { "IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", KeyEvent.VK_U},
    { "IDS_COUNT_RANGE","Rango:"},
    { "IDK_COUNT_RANGE_KEY", KeyEvent.VK_N},
    { "IDS_COUNT_RANGE_LOWEST","Rango, INFERIOR hasta valor:"},
    { "IDK_COUNT_RANGE_LOWEST_KEY", KeyEvent.VK_G},
    { "IDS_COUNT_RANGE_HIGHEST","Rango, valor hasta SUPERIOR:"},
    { "IDK_COUNT_RANGE_HIGHEST_KEY", KeyEvent.VK_E},
    { "IDS_COUNT_THROUGH","hasta:"},
    { "IDK_COUNT_THROUGH_KEY", KeyEvent.VK_T},
    { "IDS_COUNT_VALUES_TO_COUNT","Valores a contar:"},
    { "IDK_COUNT_VALUES_TO_COUNT_KEY", KeyEvent.VK_O},
    { "ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS","Este valor ya existe en la lista."},
    { "ERR_COUNT_WARNING_INVALID_RANGE","El valor del cuadro de texto debe ser menor que " +
                                                "el valor del cuadro de texto asociado."},
    { "ERR_COUNT_WARNING_PENDING_OPERATION_LOST","Se perder\u00e1n todas las operaciones " +
                                                  "pendientes de A\u00f1adir o Cambiar."},
    
    
   { "IDS_DATE_AND_TIME_WIZARD" ,"Asistente de fecha y hora"},
   { "IDS_DNTW_LEARN" ,"Aprender c\u00f3mo se representan las fechas y las horas en SPSS Statistics"},
   { "IDK_DNTW_LEARN_KEY" ,KeyEvent.VK_L},
   { "IDS_DNTW_CRT_DATE_STR" ,"Crear una variable de fecha/hora a partir de una cadena" +
           " que contiene una fecha o una hora"},
   { "IDK_DNTW_CRT_DATE_STR_KEY" ,KeyEvent.VK_S},
   { "IDS_DNTW_CRT_PART" ,"Crear una variable de fecha/hora fusionando variables que" +
           " contengan partes diferentes de la fecha u hora"},
   { "IDK_DNTW_CRT_PART_KEY" ,KeyEvent.VK_V},
   { "IDS_DNTW_CAL_DATE" ,"Realizar c\u00e1lculos con fechas y horas"},
   { "IDK_DNTW_CAL_DATE_KEY" ,KeyEvent.VK_C},
   { "IDS_EXTRACT_PART_DATE" ,"Extraer una parte de una variable de fecha u hora"},
   { "IDK_EXTRACT_PART_DATE_KEY" ,KeyEvent.VK_P},
   { "IDS_ASSIGN_TO_DATABASE" , "Asignar periodicidad a un conjunto de datos (para datos " +
                                "de series temporales). Esta opci\u00f3n finaliza el asistente y " +
                                "abre el cuadro de di\u00e1logo Definir fechas"},
   { "IDK_ASSIGN_TO_DATABASE_KEY" ,KeyEvent.VK_A},
   { "IDS_DATE_AND_TIME_WIZARD" , "Asistente de fecha y hora"},
   { "IDS_DNTW_WELCOME" , "Bienvenido al asistente para fecha y hora"},
   { "IDS_DNTW_LIKE" , "\u00bfQu\u00e9 desea hacer?"},

   { "ERR_DNTW_INFO_MSG" , "No hay ninguna variable del tipo adecuado para esta tarea."},
   { "IDS_CDNTW_CREATE" , "Cree una variable de fecha/hora desde una variable de " +
                          " tipo serie\n\nSeleccione la variable de tipo serie que contiene la fecha o " +
                          "la hora para convertir.\n\nSeleccione el patr\u00f3n apropiado y pulse Siguiente." +
                          " Si ning\u00fan patr\u00f3n se ajusta a la serie, el asistente no puede " +
                          "convertir esta variable." },
   { "IDS_CDNTW_CREATE_MAC" , "Cree una variable de fecha/hora desde una variable de " +
                              " tipo serie\n\nSeleccione la variable de tipo serie que contiene la fecha o " +
                              "la hora para convertir.\n\nSeleccione el patr\u00f3n apropiado y pulse Continuar." +
                              " Si ning\u00fan patr\u00f3n se ajusta a la serie, el asistente no puede " +
                              "convertir esta variable." },
   { "IDS_CDNTW_CREATE_DATE_WITH_STRING" , "Crear una variable de fecha/hora a partir de una" +
           " variable alfanum\u00e9rica"},
   { "IDS_CDNTW_VARIABLES_DOT" ,"Variables:"},
   { "IDK_CDNTW_VARIABLES_DOT_KEY" ,KeyEvent.VK_V},
   { "IDS_CDNTW_SAMPLE_VALUE" ,"Valores de ejemplo:"},
   { "IDK_CDNTW_SAMPLE_VALUE_KEY" ,KeyEvent.VK_S},
   { "IDS_CDNTW_PATTERNS" ,"Patrones:"},
   { "IDK_CDNTW_PATTERNS_KEY" ,KeyEvent.VK_P},
   { "IDS_CDNTW_TITLE" ,"Asistente para fecha y hora: Paso 1 de 2"},

   { "IDS_DD_DASH_MMM_DASH_YYYY" ,"dd-mmm-aaaa"},
   { "IDS_DD_DASH_MMM_DASH_YY" ,"dd-mmm-aa"},
   { "IDS_DD_DASH_MM_DASH_YYYY" ,"dd-mm-aaaa"},
   { "IDS_DD_DASH_MM_DASH_YY" ,"dd-mm-aa"},
   { "IDS_DD_SLASH_MM_SLASH_YYYY" ,"mm/dd/aaaa"},
   { "IDS_DD_SLASH_MM_SLASH_YY" ,"mm/dd/aa"},
   { "IDS_DD_DOT_MM_DOT_YYYY" ,"dd.mm.aaaa"},
   { "IDS_DD_DOT_MM_DOT_YY" ,"dd.mm.aa"},
   { "IDS_YYDDD" ,"aaddd"},
   { "IDS_YYYYDDD" ,"aaaaddd"},
   { "IDS_Q_Q_YYYY" ,"t T aaaa"},
   { "IDS_Q_Q_YY" ,"t T aa"},
   { "IDS_MMM_YYYY" ,"mmm aaaa"},
   { "IDS_MMM_YY" ,"mmm aa"},
   { "IDS_WW_WK_YYYY" ,"ss SS aaaa"},
   { "IDS_WW_WK_YY" ,"ss SS aa"},
   { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM" ,"dd-mmm-aaaa hh:mm"},
   { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS" ,"dd-mmm-aaaa hh:mm:ss"},
   { "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S" ,"dd-mmm-aaaa hh:mm:ss"},
   { "IDS_HH_COLON_MM" ,"hh:mm"},
   { "IDS_HH_COLON_MM_COLON_SS" ,"hh:mm:ss"},
   { "IDS_HH_COLON_MM_COLON_SS_DOT_S" ,"hh:mm:ss.s"},
   { "IDS_DDD_HH_COLON_MM" ,"ddd hh:mm"},
   { "IDS_DDD_HH_COLON_MM_COLON_SS" ,"ddd hh:mm:ss"},
   { "IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S" ,"ddd hh:mm:ss.s"},
   { "IDS_YYYY_SLASH_MM_SLASH_DD" ,"aaaa/mm/dd"},
   { "IDS_YYYY_SLASH_MMM_SLASH_DD" ,"aaaa/mmm/dd"},
   { "IDS_YY_SLASH_MM_SLASH_DD" ,"aa/mm/dd"},
   { "IDS_YYYYMMDD" ,"aaaammdd"},
   { "IDS_YYMMDD" ,"aammdd"},
   { "IDS_DDMMYYYY" ,"ddmmaaaa"},
   { "IDS_DDMMYY" ,"ddmmaa"},
   { "IDS_MMDDYYYY" ,"mmddaaaa"},
   { "IDS_MMDDYY" ,"mmddaa"},
   { "IDS_HHMM" ,"hhmm"},
   { "IDS_HHMMSS" ,"hhmmss"},
   { "ERR_CDNTW_WRN_MSG" ,"Ha seleccionado un formato de fecha que s\u00f3lo tiene dos " +
                          "d\u00edgitos para el a\u00f1o. El a\u00f1o se interpretar\u00e1 " +
                          "de acuerdo con la amplitud de siglo especificado en Opciones/Datos. Los " +
                          "valores actuales de configuraci\u00f3n son\nA\u00f1o de " +
                          "inicio: {0}\nA\u00f1o final: {1}"},
   { "IDS_CDNTW2_COMPLETE_STRING" ,"Complete o modifique las especificaciones para la nueva variable"},
   { "IDS_CDNTW2_INPUT_VAR" ,"Variable de entrada:"},
   { "IDK_CDNTW2_INPUT_VAR_KEY" ,KeyEvent.VK_V},
   { "IDS_CDNTW2_IN_FORMAT" ,"Formato de entrada:"},
   { "IDK_CDNTW2_IN_FORMAT_KEY" ,KeyEvent.VK_F},
   { "IDS_CDNTW2_RES_VAR" ,"Variable de resultado:"},
   { "IDK_CDNTW2_RES_VAR_KEY" ,KeyEvent.VK_R},
   { "IDS_CDNTW2_OUT_FORMAT" ,"Formato de resultado:"},
   { "IDK_CDNTW2_OUT_FORMAT_KEY" ,KeyEvent.VK_O},
   { "IDS_CDNTW2_VAR_LABEL" ,"Etiqueta de variable:"},
   { "IDK_CDNTW2_VAR_LABEL_KEY" ,KeyEvent.VK_L},
   { "IDS_CDNTW2_CRT_VAR" ,"Crear la variable ahora"},
   { "IDK_CDNTW2_CRT_VAR_KEY" ,KeyEvent.VK_C},
   { "IDS_CDNTW2_PASTE_SYNTAX" ,"Pegar la sintaxis en la ventana de sintaxis"},
   { "IDK_CDNTW2_PASTE_SYNTAX_KEY" ,KeyEvent.VK_P},
   { "IDS_CDNTW2_TITLE" ,"Asistente de fecha y hora - Paso 2 de 2"},
   { "IDS_CDNTW2_EXECUTION" ,"Ejecuci\u00f3n"},
   { "ERR_CDNTW2_SAME_NAME" , "El nombre de la variable de destino es el mismo que uno de los nombres de las variables de entrada. Introduzca un nombre de variable diferente."},
   { "ERR_CDNTW2_ALREADY_EXIST" ,"\u00bfDesea reemplazar una variable existente?"},
   { "ERR_CDNTW2_FORMAT_REQUIRED" ,"Debe seleccionar un formato de salida."},

   { "IDS_CDNTP1_VARIABLE_DOT" ,"Variables:"},
   { "IDK_CDNTP1_VARIABLE_DOT_KEY" ,KeyEvent.VK_V},
   { "IDS_CDNTP1_YEAR_DOT" ,"A\u00f1o:"},
   { "IDK_CDNTP1_YEAR_DOT_KEY" ,KeyEvent.VK_Y},
   { "IDS_CDNTP1_MONTH_DOT" ,"Mes:"},
   { "IDK_CDNTP1_MONTH_DOT_KEY" ,KeyEvent.VK_M},
   { "IDS_CDNTP1_DAY_OF_MONTH" ,"D\u00eda del mes:"},
   { "IDK_CDNTP1_DAY_OF_MONTH_KEY" ,KeyEvent.VK_D},
   { "IDS_CDNTP1_DAY_OF_YEAR" ,"D\u00eda del a\u00f1o:"},
   { "IDK_CDNTP1_DAY_OF_YEAR_KEY" ,KeyEvent.VK_E},
   { "IDS_CDNTP1_DAYS" ,"D\u00edas:"},
   { "IDK_CDNTP1_DAYS_KEY" ,KeyEvent.VK_A},
   { "IDS_CDNTP1_HOURS" ,"Horas:"},
   { "IDK_CDNTP1_HOURS_KEY" ,KeyEvent.VK_H},
   { "IDS_CDNTP1_MINUTES" ,"Minutos:"},
   { "IDK_CDNTP1_MINUTES_KEY" ,KeyEvent.VK_U},
   { "IDS_CDNTP1_SECONDS" ,"Segundos:"},
   { "IDK_CDNTP1_SECONDS_KEY" ,KeyEvent.VK_S},
   { "IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN" ,"Tipo de variable de resultado:    Desconocido"},
   { "IDS_CDNTP1_RES_VAR_TYPE_DATE" ,"Tipo de variable de resultado:    Fecha"},
   { "IDS_CDNTP1_RES_VAR_TYPE_DTIME" ,"Tipo de variable de resultado:    Momento_fecha"},
   { "IDS_CDNTP1_RES_VAR_TYPE_DURATION" ,"Tipo de variable de resultado:    Duraci\u00f3n"},
   { "IDS_CDNTP1_CRT_PART_LABEL" ,"Puede crear una variable de fecha/hora o una variable de " +
                                  "duraci\u00f3n a partir de variables num\u00e9ricas que contienen " +
                                  "partes de la informaci\u00f3n, como por ejemplo a\u00f1os, meses y" +
                                  " horas. Las partes (que no son segundos) todav\u00eda no deben ser" +
                                  " variables de fecha/hora o duraci\u00f3n."},
   { "IDS_CDNTP1_SELECT_VAR" ,"Seleccione las variables adecuadas que se muestran" +
                              " a continuaci\u00f3n y pulse Siguiente."},
   { "IDS_CDNTP1_SELECT_MAC_VAR" ,"Seleccione las variables adecuadas a continuaci\u00f3n y pulse en Continuar"},
   { "IDS_CDNTP2_SELECT_VAR" ,"Puede nombrar y etiquetar la variable de resultado y" +
                              " asignarle un formato adecuado."},
   { "ERR_CDNTP_RES_MSG" ,"El nombre de la variable contiene un car\u00e1cter no v\u00e1lido"},
   { "ERR_CDNTP_DAYS_MSG" ,"Los d\u00edas s\u00f3lo se pueden combinar con:\n- Horas\n- Minutos\n- Segundos"},
   { "ERR_CDNTP_DAY_OF_YEAR_MSG" ,"El d\u00eda del a\u00f1o no se puede combinar con:\n- Mes\n- D\u00eda del mes"},
   { "IDS_DNTL_LEARN_TITLE" ,"Asistente de fecha y hora - Paso 1 de 1"},
   { "IDS_DNTL_LEARN" ,"Las variables de fecha/hora en SPSS Statistics representan fechas, horas y duraciones."},
   { "IDS_DNTL_LEARN_DESCRIPTION" ,"Hay variables num\u00e9ricas con formatos de visualizaci\u00f3n especiales que puede" +
                                   " cambiar.\n\nEl valor num\u00e9rico de una fecha y hora es el n\u00famero de" +
                                   " segundos desde la medianoche del 14 de octubre de 1582. \n\nSe puede" +
                                   " utilizar en transformaciones y procedimientos. \n\n$TIME es una variable" +
                                   " especial que se puede utilizar en las transformaciones y contiene la fecha" +
                                   " y la hora actuales. \n\nPuede extraer partes de una fecha como, por " +
                                   "ejemplo, el a\u00f1o o la hora y crear fechas a partir de unidades de " +
                                   "calendario. \n\nPuede convertir entre series de fecha y valores de datos num\u00e9ricos."},
   { "IDS_DNTW_ADD_OR_SUBTRACT" , "A\u00f1adir o sustraer una duraci\u00f3n a una fecha" +
           " (por ejemplo, a\u00f1adir un mes a una edad o a\u00f1adir una variable de" +
           " tiempo a una variable de fecha/hora) "},
   { "IDK_DNTW_ADD_OR_SUBTRACT_KEY" , KeyEvent.VK_A},
   { "IDS_DNTW_CALCULATE_THE_NUBER" , "Calcular el n\u00famero de unidades de tiempo" +
           " entre dos fechas (por ejemplo, calcular una edad en a\u00f1os desde una fecha" +
           " de nacimiento hasta otra fecha)"},
   { "IDK_DNTW_CALCULATE_THE_NUBER_KEY" , KeyEvent.VK_C},
   { "IDS_DNTW_SUBSTRACT_TWO_DURATIONS" , "Sustraer dos duraciones (por ejemplo, tiempo" +
           " trabajado - tiempo de desplazamiento)"},
   { "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY" , KeyEvent.VK_S},
   { "IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png"},
   { "IDS_DNTW_DO_CALCULATIONS_LABEL" , " Haga c\u00e1lculos en fechas\n\n" +
                                        " Elija una de las tareas siguientes y pulse Siguiente"},
   { "IDS_DNTW_DO_CALCULATIONS_LABEL_MAC" , " Realice c\u00e1lculos en fechas\n\n" +
                                            " Elija una de las tareas siguientes y pulse Continuar"},
   { "IDS_DNTW_ADD_TO_LABEL" , "A\u00f1ada o sustraiga de una variable de fecha o de" +
                               " fecha/hora\n\nElija una variable de fecha o de fecha/hora. A continuaci\u00f3n, elija" +
                               " una variable de duraci\u00f3n o una variable ordinaria o especifique una constante; " +
                               "Defina las unidades de duraci\u00f3n y la selecci\u00f3n de operaci\u00f3n de " +
                               "forma correcta y pulse Siguiente."},
   { "IDS_DNTW_ADD_TO_LABEL_MAC" , "A\u00f1ada o sustraiga de una variable de fecha o de" +
                                   " fecha/hora\n\nElija una variable de fecha o de fecha/hora. A continuaci\u00f3n, elija" +
                                   " una variable de duraci\u00f3n o una variable ordinaria o especifique una constante; " +
                                   "Defina las unidades de duraci\u00f3n y la elecci\u00f3n de operaci\u00f3n de " +
                                   "forma correcta y pulse Continuar."},
   { "IDS_DNTW_SOURCE_VARIABLES" , "Variables:"},
   { "IDK_DNTW_SOURCE_VARIABLES_KEY" , KeyEvent.VK_V},
   { "IDS_DNTW_DATE_LABEL" , "Fecha:"},
   { "IDK_DNTW_DATE_LABEL_KEY" ,KeyEvent.VK_D},
   { "IDS_DNTW_DURATION_LABEL" , "Variable de duraci\u00f3n:"},
   { "IDK_DNTW_DURATION_LABEL_KEY" , KeyEvent.VK_R},
   { "IDS_DNTW_DURATION_CONSTANT_LABEL" , "Constante de duraci\u00f3n:"},
   { "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY" , KeyEvent.VK_C},
   { "IDS_DNTW_OPERATION_TITLE" , "Operaci\u00f3n"},
   { "IDS_DNTW_OPERATION_SUBSTRACTION" , "Sustracci\u00f3n"},
   { "IDK_DNTW_OPERATION_SUBSTRACTION_KEY" , KeyEvent.VK_S},
   { "IDS_DNTW_OPERATION_ADDITION" , "Adici\u00f3n"},
   { "IDK_DNTW_OPERATION_ADDITION_KEY" , KeyEvent.VK_A},
   { "IDS_DNTW_UNITS_LABEL" , "Unidades:"},
   { "IDK_DNTW_UNITS_LABEL_KEY" ,KeyEvent.VK_U},
   { "IDS_DNTW_TIME_LABEL" , "$TIME es la fecha y la hora actuales."},
   { "IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE" , "Asistente de fecha y hora - Paso 3 de 3"},
   { "IDS_DNTW_ENTER_NAME_LABEL" , "Introduzca un nombre para la variable de resultado y," +
                                   " si lo desea, una etiqueta. El formato para la variable de fecha/hora de" +
                                   " entrada se aplicar\u00e1 a la variable de resultado."},
   { "IDS_DNTW_CALCULATION_LABEL" , "C\u00e1lculo:"},
   { "IDS_DNTW_EXTRACT_CALCULATION_LABEL" , "C\u00e1lculo:"},
   { "IDS_DNTW_CALCULATION_SAME_LINE_LABEL" , "    C\u00e1lculo:"},
   { "IDS_DNTW_RESULT_VARIABLE_LABEL" , "Variable de resultado:"},
   { "IDK_DNTW_RESULT_VARIABLE_LABEL_KEY" , KeyEvent.VK_R},
   { "IDS_DNTW_VARIABLE_LABEL" , "Etiqueta de variable:"},
   { "IDK_DNTW_VARIABLE_LABEL_KEY" , KeyEvent.VK_L},
   { "IDS_DNTW_EXECUTION_TITLE" ,"Ejecuci\u00f3n"},
   { "IDS_DNTW_CREATE_VARIABLE" ,"Crear la variable ahora"},
   { "IDK_DNTW_CREATE_VARIABLE_KEY" , KeyEvent.VK_C},
   { "IDS_DNTW_PASTE_SYNTAX" , "Pegar la sintaxis en la ventana de sintaxis"},
   { "IDK_DNTW_PASTE_SYNTAX_KEY" ,KeyEvent.VK_P},
   
   { "IDS_DNTW_CALCULATE_THE_NUMBER_TITLE" , "Asistente de fecha y hora - Paso 2 de 3"},
   { "IDS_DNTW_DATE1_LABEL" , "Fecha1:"},
   { "IDK_DNTW_DATE1_LABEL_KEY" , KeyEvent.VK_D},
   { "IDS_DNTW_MINUS_DATE2_LABEL" , "menos Fecha2:"},
   { "IDK_DNTW_MINUS_DATE2_LABEL_KEY" , KeyEvent.VK_M},
   { "IDS_DNTW_UNIT_LABEL" , "Unidad:"},
   { "IDK_DNTW_UNIT_LABEL_KEY" , KeyEvent.VK_U},
   { "IDS_DNTW_CALCULATE_THE_NUMBER" , "Calcule el n\u00famero de unidades de tiempo" +
                                       " entre dos variables de fecha o fecha/hora. \n\n" +
                                       "El resultado ser\u00e1 una variable de entero. Se descartar\u00e1" +
                                       " cualquier parte fraccional de una unidad. El resultado ser\u00e1" +
                                       " una variable de duraci\u00f3n. S\u00f3lo se mostrar\u00e1n las" +
                                       " variables de duraci\u00f3n en la siguiente lista de variables."},
   { "IDS_DNTW_CALCULATE_DIFFRENCE_LABEL" , "Calcular la diferencia entre dos variables " +
                                            "de duraci\u00f3n.\n\n" +
                                            "El resultado ser\u00e1 una variable de duraci\u00f3n. S\u00f3lo se" +
                                            " mostrar\u00e1n las variables de duraci\u00f3n en la siguiente " +
                                            "lista de variables."},
   { "IDS_DNTW_DURATION1_LABEL" , "Duraci\u00f3n1:"},
   { "IDK_DNTW_DURATION1_LABEL_KEY" , KeyEvent.VK_D},
   { "IDS_DNTW_MINUS_DURATION2_LABEL" , "menos Duraci\u00f3n2:"},
   { "IDK_DNTW_MINUS_DURATION2_LABEL_KEY" , KeyEvent.VK_U},
   { "IDS_DNTW_OUTPUT_FORMAT_LABEL" , "Formato de resultado:"},
   { "IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY" , KeyEvent.VK_O},
   { "IDS_DNTW_UNITS_LABEL" , "Unidades:"},
   { "IDK_DNTW_UNITS_LABEL_KEY" , KeyEvent.VK_U},
   
   { "IDS_DNTW_STEP_ONE_OF_THREE_TITLE" , "Asistente para fecha y hora: Paso 1 de 3"},
   { "IDS_DNTW_STEP_TWO_OF_THREE_TITLE" , "Asistente de fecha y hora - Paso 2 de 3"},
   { "IDS_DNTW_STEP_THREE_OF_THREE_TITLE" , "Asistente de fecha y hora - Paso 3 de 3"},
   { "IDS_DNTW_STEP_ONE_OF_TWO_TITLE" , "Asistente para fecha y hora: Paso 1 de 2"},
   { "IDS_DNTW_STEP_TWO_OF_TWO_TITLE" , "Asistente de fecha y hora - Paso 2 de 2"},
   
   { "IDS_DNTW_OUTPUT_FORMAT_VALUES" , new String[]{"hh:mm","hh:mm:ss","hh:mm:ss.s","ddd hh:mm","ddd hh:mm:ss","ddd hh:mm:ss.s"}},
   { "IDS_DNTW_UNITS_COMBO_VALUES" , new String[]{"Duraci\u00f3n","A\u00f1os","Meses","D\u00edas","Horas","Minutos","Segundos","Trimestres","Semanas"}},
   { "IDS_DNTW_UNITS_TO_EXTRACT" , new String[]{"A\u00f1os","Meses","D\u00edas","Horas","Minutos","Segundos","Trimestres","Semanas","Parte de fecha","Parte de hora","D\u00eda de la semana","D\u00eda del a\u00f1o"}},
   { "IDS_DNTW_CALCULATE_THE_NUMBER_UNITS" , new String[]{"A\u00f1os","Meses","Semanas","D\u00edas","Horas","Minutos","Segundos"}},
   { "IDS_DNTW_PATTERNS_OUTPUT_VALUES" , new String[]{"dd-mmm-aaaa","dd-mmm-aa","mm/dd/aaaa","mm/dd/aa","dd.mm.aaaa","dd.mm.aa","aaddd","aaaaddd","t T aaaa","t T aa","mmm aaaa","mmm aa","ss SS aaaa","ss SS aa","dd-mmm-aaaa hh:mm","dd-mmm-aaaa hh:mm:ss","dd-mmm-aaaa hh:mm:ss.s","aaaa/mm/dd","aa/mm/dd"}},
   
   { "IDS_DNTW_GET_PART_LABEL" , "Obtenga una parte de una fecha u hora como una variable" +
                                 " num\u00e9rica ordinaria.\n\nElija una variable y el componente de la fecha u hora para extraer."},
   { "IDS_DNTW_DATE_OR_TIME_LABEL" , "Fecha u hora:"},
   { "IDK_DNTW_DATE_OR_TIME_LABEL_KEY" , KeyEvent.VK_D},
   { "IDS_DNTW_FORMAT_LABEL" , "Formato:"},
   { "IDS_DNTW_UNKNOWN_LABEL" , "Desconocido"},
   { "IDS_DNTW_UNITS_TO_EXTRACT_LABEL" , "Unidad que extraer:"},
   { "IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY" , KeyEvent.VK_U},
   { "IDS_DNTW_INPUT_VARIABLE_LABEL" , "Variable de entrada:"},
   { "IDS_DNTW_UNIT_EXTRACTED_LABEL" , "Unidad extra\u00edda:"},
   { "IDS_DNTW_EXTRACT_ENTER_NAME_LABEL" , "Introduzca un nombre para la variable de resultado" +
                                           " y, si lo desea, una etiqueta."},
   { "ERR_DNTW_UNITS_WARNNING_MESSAGE" , "Las variables de duraci\u00f3n deben usarse s\u00f3lo " +
                                         "con las unidades de duraci\u00f3n y las unidades de duraci\u00f3n" +
                                         " no deben utilizarse con otros tipos de variables"},
   { "ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE" , "El nombre de la variable contiene un car\u00e1cter no v\u00e1lido"},
   { "IDS_DNTW_DATE_OR_TIME_FORMAT" , "Desconocido"},
   { "ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT" , "La unidad para una constante no puede" +
                                                      " ser una duraci\u00f3n"},
   { "ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE" , "El nombre de la variable de destino es el mismo que uno de los nombres de las variables de entrada. Introduzca un nombre de variable diferente."},

   { "IDS_DNTW_SUBTRACT_DURATION_STEP_THREE" , "Sustraer dos duraciones, paso 3"},
   { "ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE" , "\u00bfDesea reemplazar una variable existente?"},
   { "IDS_DNTW_CURRENT_DATE_AND_TIME" , "Fecha y hora actuales"},
   { "IDS_DNTW_TIME" , "$TIME"},
   { "IDS_DNTW_RESULT_TREATMENT" , "Tratamiento resultante"},
   { "IDS_DNTW_TRUNC_TO_INT" , "Truncar a entero"},
   { "IDK_DNTW_TRUNC_TO_INT_KEY" , KeyEvent.VK_T},
   { "IDS_DNTW_ROUND_TO_INT" , "Redondear a entero"},
   { "IDK_DNTW_ROUND_TO_INT_KEY" , KeyEvent.VK_R},
   { "IDS_DNTW_RETAIN_FRACTION" , "Conservar parte fraccional"},
   { "IDK_DNTW_RETAIN_FRACTION_KEY" , KeyEvent.VK_F},
   { "IDS_DNTW_MONTH_YEAR_UNITS" , "Para las unidades de mes y a\u00f1o, el resultado se basa" +
                                   " en la extensi\u00f3n media de la unidad a menos que se utilice" +
                                   " el truncado."},
   
   
   { "IDS_RMV_TITLE", "Reemplazar los valores perdidos" },
   { "IDS_RMV_SRCLIST_LABEL", ""},
   { "IDK_RMV_SRCLIST_LABEL_KEY", 35},
   { "IDS_RMV_NEW_VARIABLES_LABEL", "Variables nuevas:" },
   { "IDK_RMV_NEW_VARIABLES_LABEL_KEY", KeyEvent.VK_N},
   { "IDS_RMV_NAME_LABEL", "Nombre:" },
   { "IDK_RMV_NAME_LABEL_KEY", KeyEvent.VK_A},
   { "IDS_RMV_METHOD_LABEL", "M\u00e9todo:" },
   { "IDK_RMV_METHOD_LABEL_KEY", KeyEvent.VK_M},
   { "IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "Amplitud de los puntos adyacentes:" },
   { "IDS_RMV_NUMBER_RADIO", "N\u00famero:" },
   { "IDK_RMV_NUMBER_RADIO_KEY", KeyEvent.VK_U},
   { "IDS_RMV_ALL_RADIO", "Todo" },
   { "IDK_RMV_ALL_RADIO_KEY", KeyEvent.VK_L},
   { "IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "Nombre y m\u00e9todo" },
   { "IDS_RMV_METHOD_NAMES", new String[] { "Media de series", "Media de puntos cercanos", "Mediana de puntos cercanos", "Interpolaci\u00f3n lineal", "Tendencia lineal en el punto" }},
   { "ERR_RMV_DUPLICATE_NEW_VARIABLES", "Duplicar variables nuevas."},
   { "ERR_RMV_VALUE_OUT_OF_RANGE", "El valor del cuadro de texto est\u00e1 fuera de rango.."},
   { "ERR_RMV_WARNING_PENDING_OPERATION_LOST", "Se perder\u00e1 cualquier operaci\u00f3n de Cambiar pendiente."},
   { "ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE", "\u00bfCambiar variables existentes?"},
   
   

	{ "IDS_RIDV", "Recodificar en distintas variables" }, 
	{ "IDS_RIDV_SRCLIST_LABEL", ""},
	{ "IDK_RIDV_SRCLIST_LABEL_KEY", 35},
	{ "IDS_RIDV_INPUT_OUTPUT_VAR", "Variable de entrada -> Variable de resultado:"}, 
	{ "IDK_RIDV_INPUT_OUTPUT_VAR_KEY", KeyEvent.VK_V},
	{ "IDS_RIDV_NUMERIC_OUTPUT_VAR", "Variable num\u00e9rica -> Variable de resultado:"}, 
	{ "IDS_RIDV_STRING_OUTPUT_VAR", "Variable de cadena -> Variable de resultado:"}, 
	{ "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "Valores antiguos y nuevos..." }, 
	{ "IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O}, 
	{ "IDS_RIDV_IF_CONDITION", "(condici\u00f3n de selecci\u00f3n de casos opcional)"}, 
	{ "IDS_RIDV_OUTPUT_VAR", "Variable de resultado"}, 
	{ "IDS_RIDV_NAME_LABEL", "Nombre:" }, 
	{ "IDK_RIDV_NAME_LABEL_KEY", KeyEvent.VK_N}, 
	{ "IDS_RIDV_LABEL_LABEL", "Etiqueta:" }, 
	{ "IDK_RIDV_LABEL_LABEL_KEY", KeyEvent.VK_L}, 
	{ "ERR_RIDV_CLEAR_OLD_NEW_WARNING", "Borrando los valores antiguos y nuevos." }, 
	{ "ERR_RIDV_DIFF_LENGTH_WARNING", "Advertencia: las variables de cadena a recodificar" +
			" difieren en longitud. La recodificaci\u00f3n puede no ser apropiada para algunas variables." }, 
	{ "ERR_RIDV_PADDING_WARNING", "La recodificaci\u00f3n especifica un valor para recodificar que" + 
			" supera la longitud de algunas variables de la recodificaci\u00f3n. Los valores m\u00e1s" +
			" cortos se rellenar\u00e1n con blancos para comparar." }, 
	{ "ERR_RIDV_TRUNCATE_WARNING", "La recodificaci\u00f3n especifica un valor que se va a" + 
			" asignar que supera la longitua de algunas variables de la recodificaci\u00f3n. Se" + 
			" truncar\u00e1n los valores." }, 
	{ "ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "El nombre de esta variable es un duplicado de otra variable que se est\u00e1 creando."}, 
	{ "ERR_RIDV_TYPE_MISMATCH_WARNING", "Error: La recodificaci\u00f3n especifica un tipo para una variable de resultado existente (%s) distinto del tipo actual."}, 
	{ "ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "La lista acepta variables num\u00e9ricas y de cadena."},
	{ "IDS_RIDV_OANV", "Recodificar en distintas variables: Valores antiguos y nuevos" }, 
	{ "IDS_RIDV_OANV_OLD_VALUE", "Valor antiguo" }, 
	{ "IDS_RIDV_OANV_VALUE_OLD_RADIO", "Valor:" }, 
	{ "IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V}, 
	{ "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "Perdido del sistema" }, 
	{ "IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S}, 
	{ "IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "Perdido del sistema o perdido del usuario" }, 
	{ "IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_U}, 
	{ "IDS_RIDV_OANV_RANGE_RADIO", "Rango:" }, 
	{ "IDK_RIDV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N}, 
	{ "IDS_RIDV_OANV_THROUGH", "hasta" }, 
	{ "IDK_RIDV_OANV_THROUGH_KEY", KeyEvent.VK_T}, 
	{ "IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "Rango, INFERIOR hasta valor:" }, 
	{ "IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_G}, 
	{ "IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "Rango, valor hasta SUPERIOR:" }, 
	{ "IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_E}, 
	{ "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "Todos los dem\u00e1s valores" }, 
	{ "IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_O}, 
	{ "IDS_RIDV_OANV_NEW_VALUE", "Valor nuevo" }, 
	{ "IDS_RIDV_OANV_VALUE_NEW_RADIO", "Valor:" }, 
	{ "IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_L}, 
	{ "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "Perdido del sistema" }, 
	{ "IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_Y},
	{ "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "Copiar valores antiguos" }, 
	{ "IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", KeyEvent.VK_P},
	{ "IDS_RIDV_OANV_OLD_NEW", "Antiguo --> Nuevo:" }, 
	{ "IDK_RIDV_OANV_OLD_NEW_KEY", KeyEvent.VK_D}, 
	{ "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "Las variables de resultado son cadenas" },
	{ "IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", KeyEvent.VK_B}, 
	{ "IDS_RIDV_OANV_WIDTH_LABEL", "Anchura:" },
	{ "IDK_RIDV_OANV_WIDTH_LABEL_KEY", KeyEvent.VK_W}, 
	{ "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "Convertir cadenas num\u00e9ricas en n\u00fameros ('5'->5)" }, 
	{ "IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY", KeyEvent.VK_M},
	{ "ERR_RIDV_OANV_VAL_EXIST_WARNING", "Este valor ya existe en la lista." },
	{ "ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "La \u00faltima operaci\u00f3n para a\u00f1adir" +
				" o cambiar no pudo completarse y se descartar\u00e1. Pulse en Cancelar para volver al" +
				" cuadro de di\u00e1logo y completar la operaci\u00f3n." }, 
	{ "ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "\u00bfDesea borrar los valores de resultados inadecuados?" },
	{ "ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "El valor del cuadro de texto est\u00e1 fuera de rango.." },
	
	
	{ "IDS_VISUAL_BANDER_TITLE", "Agrupaci\u00f3n visual" },
	{ "IDS_VB_LABEL1", "Seleccione las variables cuyos valores se agrupar\u00e1n en intervalos. " +
			"Cuando pulse en Continuar se explorar\u00e1n los datos." },
	{ "IDS_VB_LABEL2", "La lista Variables situada debajo contiene todas las variables num\u00e9ricas" + 
			" ordinales y de escala." },
    { "IDS_VB_VARLIST_LABEL", "Variables:" }, 
    { "IDK_VB_VARLIST_LABEL_KEY", KeyEvent.VK_V}, 
    { "IDS_VB_BANDLIST_LABEL", "Variables para agrupar:" }, 
    { "IDK_VB_BANDLIST_LABEL_KEY", KeyEvent.VK_B}, 
    { "IDS_VB_LIMIT_CASES", "Limitar n\u00famero de casos explorados a:" }, 
    { "IDK_VB_LIMIT_CASES_KEY", KeyEvent.VK_L}, 
	{ "IDS_VISUAL_BANDER_SYNTAX_TITLE", "Agrupaci\u00f3n visual" }, 
	{ "IDS_VB_GRID_DESC", "Introduzca puntos de corte de los intervalos o pulse en" + 
			" Crear puntos de corte para generar los intervalos autom\u00e1ticamente." + 
			" Por ejemplo, un valor de 10 define un intervalo que comienza encima del" + 
			" intervalo previo y finaliza en 10." }, 
	{ "IDS_SCANNING_CASES", "Explorando los casos" }, 
	{ "IDS_VB_SCANNED_VARLIST_LABEL", "Lista de variables exploradas:" }, 
	{ "IDK_VB_SCANNED_VARLIST_LABEL_KEY", KeyEvent.VK_C}, 
	{ "IDS_VB_COPY_BANDS", "Copiar agrupaciones" }, 
	{ "IDS_VB_FROM_ANOTHER_VAR_BUTTON", "De otra variable..." }, 
	{ "IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", KeyEvent.VK_F}, 
	{ "IDS_VB_TO_OTHER_VAR_BUTTON", "A otras variables..." }, 
	{ "IDK_VB_TO_OTHER_VAR_BUTTON_KEY", KeyEvent.VK_T}, 
	{ "IDS_VB_CASES_SCANNED", "Casos explorados:" }, 
	{ "IDS_VB_MISSING_VALUES", "Valores perdidos:" }, 
	{ "IDS_VB_NAME", "Nombre:" }, 
	{ "IDS_VB_LABEL", "Etiqueta:" }, 
	{ "IDS_VB_CURRENT_VAR", "Variable actual:" }, 
	{ "IDS_VB_BANDED_VAR", "Variable agrupada:" }, 
	{ "IDK_VB_BANDED_VAR_KEY", KeyEvent.VK_B}, 
	{ "IDS_VB_MINIMUM_VALUE", "M\u00ednimo:" }, 
	{ "IDS_VB_MAXIMUM_VALUE", "M\u00e1ximo:" }, 
	{ "IDS_VB_NONMISSING_VALUE", "Valores no perdidos" }, 
	{ "IDS_VB_GRID_LABEL", "Cuadr\u00edcula:" }, 
	{ "IDK_VB_GRID_LABEL_KEY", KeyEvent.VK_G}, 
	{ "IDS_VB_UPPER_ENDPOINTS", "L\u00edmites superiores" }, 
	{ "IDS_VB_ENDPOINTS_INCLUDED", "Incluidos (<=)" }, 
	{ "IDK_VB_ENDPOINTS_INCLUDED_KEY", KeyEvent.VK_I}, 
	{ "IDS_VB_ENDPOINTS_EXCLUDED", "Excluidos (<)" }, 
	{ "IDK_VB_ENDPOINTS_EXCLUDED_KEY", KeyEvent.VK_E}, 
	{ "IDS_VB_MAKE_CUTPOINTS_BUTTON", "Crear puntos de corte..." }, 
	{ "IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", KeyEvent.VK_M}, 
	{ "IDS_VB_MAKE_LABELS_BUTTON", "Crear etiquetas" }, 
	{ "IDK_VB_MAKE_LABELS_BUTTON_KEY", KeyEvent.VK_A}, 
	{ "IDS_VB_REVERSE_SCALE_CHECK", "Invertir escala" }, 
	{ "IDK_VB_REVERSE_SCALE_CHECK_KEY", KeyEvent.VK_S}, 
	{ "IDS_VB_MAKE_CUTPOINTS", "Crear puntos de corte" }, 
	{ "IDS_VB_BRACKET_BINNED", " (agrupado)" },
	{ "IDS_VB_CUTPOINT_OVERLAPED_MSG", "Todos los valores deben ser distintos." },
	{ "ERR_VB_CLEAR_LABELS_MSG", "\u00bfDesea borrar las etiquetas?" }, 
	{ "ERR_VB_CLEAR_VALUE_LABELS_MSG", "\u00bfDesea borrar los valores y las etiquetas?" }, 
	{ "IDS_VB_GRID_HIGH_VALUE", "SUPERIOR" }, 
	{ "IDS_VB_APPLY_BUTTON", "Aplicar" }, 
	{ "IDK_VB_APPLY_BUTTON_KEY", KeyEvent.VK_A}, 
	{ "IDS_VB_EQUAL_WIDTH_INTERVALS", "Intervalos de igual amplitud" }, 
	{ "IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", KeyEvent.VK_E}, 
	{ "IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES", "Percentiles iguales basados en los casos explorados" }, 
	{ "IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_U}, 
	{ "IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES", "Puntos de corte en media y desviaciones est\u00e1ndar" + 
				" seleccionadas, basadas en casos explorados" }, 
	{ "IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_C}, 
	{ "IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS", "Intervalos: rellene al menos dos" + 
			" campos" }, 
	{ "IDS_VB_FIRST_CUTPOINT_LOCATION", "Posici\u00f3n del primer punto de corte:" }, 
	{ "IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", KeyEvent.VK_F}, 
	{ "IDS_VB_NUMBER_OF_CUTPOINTS", "N\u00famero de puntos de corte:" }, 
	{ "IDK_VB_NUMBER_OF_CUTPOINTS_KEY", KeyEvent.VK_N}, 
	{ "IDS_VB_WIDTH", "Anchura:" }, 
	{ "IDK_VB_WIDTH_KEY", KeyEvent.VK_W}, 
	{ "IDS_VB_LAST_CUTPOINT_LOCATION", "Posici\u00f3n del \u00faltimo punto de corte:" }, 
	{ "IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD", "Intervalos - rellene cualquiera de los dos campos" }, 
	{ "IDS_VB_NUMBER_OF_CUTPOINTS(%)", "N\u00famero de puntos de corte:" }, 
	{ "IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", 78}, 
	{ "IDS_VB_WIDTH(%)", "% de casos:" }, 
	{ "IDK_VB_WIDTH(%)_KEY", 87}, 
	{ "IDS_VB_+/-_1_STD_DEVIATION", "Desviaci\u00f3n est\u00e1ndar +/- 1 " }, 
	{ "IDK_VB_+/-_1_STD_DEVIATION_KEY", 49}, 
	{ "IDS_VB_+/-_2_STD_DEVIATION", "Desviaci\u00f3n est\u00e1ndar +/- 2 " }, 
	{ "IDK_VB_+/-_2_STD_DEVIATION_KEY", 50}, 
	{ "IDS_VB_+/-_3_STD_DEVIATION", "Desviaci\u00f3n est\u00e1ndar +/- 3 " }, 
	{ "IDK_VB_+/-_3_STD_DEVIATION_KEY", 51}, 
	{ "IDS_APPLY_DESC", "Aplicar reemplazar\u00e1 las definiciones de los puntos de corte" + 
			" actuales con esta especificaci\u00f3n.\nUn intervalo final incluir\u00e1 todos" +
			" los valores restantes: N puntos de corte generan N+1 intervalos." }, 
	{ "IDS_VB_LEVEL", "Nivel" }, 
	{ "IDS_VB_VARIABLE", "Variable" }, 
	{ "IDS_VB_LABEL_TB", "Etiqueta" }, 
	{ "IDS_VB_VALUE", "Valor" }, 
	{ "ERR_VB_EXISTING_CUTPOINTS_REPLACED", "Se reemplazar\u00e1n las definiciones de los" +
			" puntos de corte existentes." }, 
	{ "ERR_VB_WIDTH_TOO_SMALL", "La anchura especificada implica m\u00e1s de" +
			" 500 agrupaciones. Elija un valor mayor de la anchura." }, 
	{ "IDS_VB_COPY_TO_DESC", "Seleccione las variables que desea agrupar como la variable actual." }, 
	{ "IDS_VB_COPY_FROM_DESC", "Seleccione la variable cuya correlaci\u00f3n de agrupaci\u00f3n" + 
			" se copiar\u00e1 a la variable actual." }, 
	{ "ERR_VB_LESS_CUTPOINTS_GENERATED", "S\u00f3lo se generar\u00e1n %d puntos de corte, debido a la granularidad de los datos." }, 
	{ "ERR_VB_KEY_DUPLICATE_MESSAGE", "Todos los valores deben ser distintos." }, 
	{ "IDS_VB_DELETE_ROW_MENUITEM", "Eliminar fila" }, 
	{ "IDS_VB_DELETE_LABELS_MENUITEM", "Eliminar todas las etiquetas" }, 
	{ "IDS_VB_DELETE_CUTPOINTS_MENUITEM", "Eliminar todos los puntos de corte" }, 
	{ "IDS_VB_COPY_BUTTON", "Copiar" }, 
	{ "IDK_VB_COPY_BUTTON_KEY", KeyEvent.VK_C}, 
	{ "IDS_VB_COPY_FROM_TITLE", "Copiar agrupaciones en actual" }, 
	{ "IDS_VB_COPY_TO_TITLE", "Copiar agrupaciones de actual" }, 
	{ "IDS_VB_COPY_VARIABLE", "Variables:" }, 
	{ "IDK_VB_COPY_VARIABLE_KEY", KeyEvent.VK_V}, 
	{ "ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "Se ha especificado el mismo nombre para dos" +
			" variables agrupadas.  Seleccione otro nombre." }, 
	{ "ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "La variable se est\u00e1 utilizando como ponderaci\u00f3n o filtro.  Seleccione otro nombre." }, 
	{ "ERR_VB_VARIABLE_IN_SCAN_LIST", "Puede que haya especificaciones de agrupaci\u00f3n para la" +
			" variable de resultado.  \u00bfDesea reemplazar la variable existente y descartar estas especificaciones?" }, 
	{ "ERR_VB_VARIABLE_EXIST", "\u00bfDesea reemplazar la variable existente?" }, 
	{ "ERR_VB_VARIABLE_SELECTED_NOT_VALID", "Se ha seleccionado una o m\u00e1s variables que ya no" +
			" existen o tienen un tipo inadecuado." + " Se eliminar\u00e1n de la lista." }, 
	{ "ERR_VB_M_OF_N_LABELS_CREATED", "Se crear\u00e1n %1$d de %2$d etiquetas." }, 
	{ "ERR_VB_MISSING_NAME_OR_CUTPT", "A las especificaciones de agrupaci\u00f3n de las variables (%s)" +
			" le falta un nombre de variable agrupada o puntos de corte.  \u00bfDesea ignorarlo?" }, 
	{ "ERR_VB_VARIABLE_CREATED_COUNT", "Las especificaciones de agrupaci\u00f3n crear\u00e1n %d variables." }, 
	{ "ERR_VB_DISCARD_CHANGES", "\u00bfDescartar los cambios?" }, 
	{ "ERR_VB_DISCARD_ALL_CHANGES", "\u00bfDescartar los cambios en todas las variables?" }, 
	{ "ERR_VB_MISSING_SPEC_CHANGED", "Nota: los c\u00f3digos de los valores perdidos de algunas de" + 
			" las variables de resultados son diferentes de los c\u00f3digos de entrada para conseguir que sean distintos de los valores de agrupaci\u00f3n." }, 
	{ "ERR_VB_ALL_VALUES_ARE_MISSING", "Todos los valores para la variable se han definido como perdidos. " + 
					" No se puede agrupar." }, 
	{ "IDS_VB_NO_DATA_FOR_HISTOGRAM", "No hay ning\u00fan dato ni variable constante" }, 
	{ "ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "El n\u00famero de agrupaciones debe ser positivo y " +
			"no mayor que 500." }, 
	{ "ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "Puede que las etiquetas generadas de forma autom\u00e1tica" +
			" ya no sean correctas" }, 
	{ "ERR_VB_BIN_WIDTH_POSITIVE", "La anchura de las agrupaciones debe ser positiva." }, 
	{ "ERR_VB_BIN_WIDTH_PTILE_POSITIVE", "La anchura de las agrupaciones debe ser positiva e" +
			" inferior o igual a 50." }, 
	
	
	{ "IDS_PREPAREMODEL_LOADMODEL", "Preparar modelo: Cargar modelo" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_NAME", "Nombre:" }, 
	{ "IDK_PREPAREMODEL_LOADMODEL_NAME_KEY", KeyEvent.VK_N}, 
	{ "IDS_PREPAREMODEL_LOADMODEL_FILE", "Archivo..." }, 
	{ "IDK_PREPAREMODEL_LOADMODEL_FILE_KEY", KeyEvent.VK_F}, 
	{ "IDS_PREPAREMODEL_LOADMODEL_MISSING", "Valores perdidos" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "Utilizar sustituci\u00f3n de valores" }, 
	{ "IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY", KeyEvent.VK_V}, 
	{ "IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "Utilizar valor perdidos del sistema" }, 
	{ "IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY", KeyEvent.VK_S}, 
	{ "IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "Para aplicar este modelo, utilice las funciones " + 
		"exclusivas de SPSS Statistics Server: ApplyModel o StrApplyModel, situadas en el c\u00e1lculo " + 
					"de la transformaci\u00f3n. " }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "Archivo de modelo abierto" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "Archivos PMML (*.xml)" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml" }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "El nombre no puede ser un nombre de variable transitoria." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE", "El nombre del controlador del modelo debe tener entre 1 y 64 bytes." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "El nombre no puede contener una variable reservada." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "El nombre del nuevo controlador del modelo no es v\u00e1lido.  " + 
							"Los nombres de controladores de modelos deben seguir las mismas reglas que los " + 
							"nombres de variables." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "El primer car\u00e1cter del nombre del controlador del modelo no es v\u00e1lido." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "El \u00faltimo car\u00e1cter del nombre del controlador del modelo no es v\u00e1lido." }, 
	{ "ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "El nombre no puede ser un nombre de variable del sistema." }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "Archivos PMML (*.mml)" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml" }, 
	{ "IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "Cargar modelo" }, 
	
	
	{ "IDS_OPTIMAL_BINNING_TITLE", "Agrupaci\u00f3n \u00f3ptima" }, 
	{ "ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING", "Seleccione uno o m\u00e1s elementos en la pesta\u00f1a Resultados o Guardar." }, 
	{ "IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL", "Se reemplazar\u00e1n las siguientes variables:" }, 
	{ "IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", KeyEvent.VK_T}, 	
	{ "IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "Agrupaci\u00f3n \u00f3ptima" }, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "Variables" }, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "Variables:" }, 
	{ "IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY", KeyEvent.VK_V}, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL", "Variables para agrupar:" }, 
	{ "IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY", KeyEvent.VK_B}, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL", "Optimizar agrupaciones respecto a:" }, 
	{ "IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY", KeyEvent.VK_O}, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE", "Elija una o m\u00e1s variables de escala para agrupar y una variable optimizadora nominal.\nLas agrupaciones seleccionados maximizan la asociaci\u00f3n entre la variable agrupada y la variable optimizadora." }, 
	{ "IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE", "Puede guardar las variables que contienen los valores de los datos agrupados y/o las reglas de agrupaci\u00f3n en la pesta\u00f1a Guardar." }, 
	{ "IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "Resultado" }, 
	{ "IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "Visualizaci\u00f3n" }, 
	{ "IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK", "Puntos finales de las agrupaciones" }, 
	{ "IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY", KeyEvent.VK_E}, 
	{ "IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK", "Estad\u00edsticos descriptivos de las variables que se han agrupado" }, 
	{ "IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY", KeyEvent.VK_D}, 
	{ "IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK", "Entrop\u00eda del modelo para las variables que se han agrupado" },
	{ "IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY", KeyEvent.VK_M}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "Opciones" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE", "Procesamiento previo" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK", "Agrupar previamente las variables para mejorar el rendimiento con conjuntos de datos grandes" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY", KeyEvent.VK_P}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL", "Especifique el n\u00famero m\u00e1ximo de agrupaciones que debe haber para cualquiera de las variables tras el procesamiento previo" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT", "N\u00famero m\u00e1ximo de agrupaciones:" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY", KeyEvent.VK_X}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE", "Agrupaciones poco pobladas" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK", "Fusionar agrupaciones que tengan recuentos de casos relativamente peque\u00f1os con un vecino que tenga m\u00e1s casos" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY", KeyEvent.VK_M}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT", "Umbral (raz\u00f3n): " }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY", KeyEvent.VK_T}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL", "Se fusionar\u00e1 una agrupaci\u00f3n si la raz\u00f3n de su tama\u00f1o (n\u00famero de casos) respecto a la de una de las agrupaciones vecinas es menor que el umbral especificado. Los umbrales mayores tienden a producir m\u00e1s fusiones." }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE", "Puntos finales de la agrupaci\u00f3n" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO", "El punto final inferior es inclusivo y el superior es exclusivo (inferior <= x < superior)" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY", KeyEvent.VK_L}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO", "El punto final inferior es exclusivo y el superior es inclusivo (inferior < x <= superior)" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY", KeyEvent.VK_W}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE", "Primera agrupaci\u00f3n (inferior)" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO", "Sin l\u00edmites (tiende a infinito negativo)" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY", KeyEvent.VK_U}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO", "Limitado por el valor m\u00ednimo de los datos" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY", KeyEvent.VK_B},
	{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE", "\u00daltima agrupaci\u00f3n (superior)" }, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO", "Sin l\u00edmites (tiende a infinito positivo)" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY", KeyEvent.VK_N}, 
	{ "IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO", "Limitado por el valor m\u00e1ximo de los datos" }, 
	{ "IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY", KeyEvent.VK_O}, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION", "Valores perdidos" }, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE", "Excluir los casos con valores perdidos" }, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO", "Por parejas" }, 
	{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY", KeyEvent.VK_A}, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO", "Por lista" }, 
	{ "IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY", KeyEvent.VK_L}, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL", "Utiliza tantos casos como sea posible cuando se agrupan varias variables." }, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL", "Asegura que se utiliza una base de datos coherente cuando se agrupan varias variables." }, 
	{ "IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL", "Los valores perdidos del usuario siempre se tratan como no v\u00e1lidos."}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_CAPTION", "Guardar" }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE", "Guardar variables en el conjunto de datos activo" }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK", "Crear variables que contengan valores de datos agrupados" }, 
	{ "IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY", KeyEvent.VK_C}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT", "Sufijo para las variables de resultado: " }, 
	{ "IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY", KeyEvent.VK_S}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL", "Se crea una variable para cada variable agrupada. Los nombres de las variables de resultado se crean a\u00f1adiendo un subrayado y el sufijo al nombre de la variable original; por ejemplo, Edad_agrupaci\u00f3n." }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK", "Reemplazar las variables existentes que tengan el mismo nombre" }, 
	{ "IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY", KeyEvent.VK_E}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE", "Guardar reglas de agrupaci\u00f3n como sintaxis" }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT", "Archivo: " }, 
	{ "IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY", KeyEvent.VK_F}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "Examinar..." }, 
	{ "IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY", KeyEvent.VK_B}, 
	{ "IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL", "Para guardar las reglas de agrupaci\u00f3n, especifique un archivo. Puede utilizar la sintaxis guardada para agrupar los casos que no estaban disponibles cuando se crearon las agrupaciones de intervalos." }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "Especificar archivo de reglas" }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION", ".sps" }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER", "Sintaxis (*.sps)" }, 
	{ "ERR_OPTIMAL_BINNING_SAVE_WARNING", "El sufijo debe ser un nombre de variable v\u00e1lido." }, 
	{ "ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING", "Los nombres de variable no pueden tener m\u00e1s de 64 bytes. Escriba un sufijo m\u00e1s corto." }, 
	{ "IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "agrupaci\u00f3n" },
	
	
	{ "IDS_BF_SCORE_TITLE", "Puntuaciones de transformaci\u00f3n retrospectiva" }, 
	{ "IDS_BTS_SRC_VARLIST_LABEL", "Campos:" }, 
	{ "IDK_BTS_SRC_VARLIST_LABEL_KEY", KeyEvent.VK_F}, 
	{ "IDS_BTS_TARGET_VAR_LABEL", "Campo para transformaci\u00f3n retrospectiva:" }, 
	{ "IDK_BTS_TARGET_VAR_LABEL_KEY", KeyEvent.VK_A}, 
	{ "IDS_BTS_NEW_FIELD_SUFFIX_LABEL", "Sufijo para el nuevo campo:" }, 
	{ "IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", KeyEvent.VK_S}, 
	{ "IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed" }, 
	{ "IDS_BTS_XML_FILE_LABEL", "Archivo XML:" }, 
	{ "IDK_BTS_XML_FILE_LABEL_KEY", KeyEvent.VK_X}, 
	{ "IDS_BTS_XML_FILE_FILTER", "Lenguaje de marcaci\u00f3n extensible (*.xml)" }, 
	{ "IDS_BTS_XML_FILE_EXT", "xml" }, 
	{ "IDS_BTS_MESG", "Si ha transformado los datos mediante la preparaci\u00f3n de datos interactiva o" + 
			" autom\u00e1tica, utilice este cuadro de di\u00e1logo despu\u00e9s del modelado para volver a" + 
			" transformar los valores pronosticados en sus unidades originales." }, 
	{ "ERR_BTS_SUFFIX_WARNING1", "Introduzca una extensi\u00f3n de nombre de campo v\u00e1lida." }, 
	{ "ERR_BTS_SUFFIX_WARNING2", "Las extensiones de nombre de campo no pueden superar los 63 caracteres." }, 
	{ "ERR_BTS_XML_FILE_NOT_EXISTS", "El archivo no existe." }, 
 
};
	
	/**
	 * Slash-separated path ending in "/", so a bare file name can be appended directly. For
	 * example, "DE_icon_active.png" from "IDS_DNTW_INFO_DOT_IMAGE" gives
	 * ".../res/images/DE_icon_active.png". The form has no leading slash, which is the form
	 * expected by ClassLoader.getResource. Class.getResource instead treats such a path as
	 * relative to the class's own package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";
	
	/**
	 * Static, so callers can get the image folder without loading the bundle. It always returns
	 * the same constant, whatever the locale.
	 */
	public static String getImageFolder()
	{
		// This folder differs from the help bundle's images folder, so image names from this
		// table, such as the wizard icon, resolve only under the transform package. No locale part
		// appears in the path, so the Spanish bundle and any other variant that returns this
		// constant load the same image files.
		return IMAGES_DIR;
	}
	
	
	/**
	 * Returns the base name with no locale suffix, which is the form ResourceBundle.getBundle
	 * expects. Passing this name with a Spanish locale selects this class; other locales pick
	 * their own suffixed class or fall back to the base one. The string must match the real
	 * package and class name exactly, because a mismatch only shows up at run time as
	 * MissingResourceException.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Unlike the Russian help bundle, which returns its own suffixed name, this returns the
		// family name, and getBundle chooses the variant. For a locale "es_MX" it tries
		// TransformResBundle_es_MX, then TransformResBundle_es, which is this class, and then the
		// base class as parent. For a locale with no class of its own, such as "fr", it tries the
		// default locale's variant before falling back to the base.
		return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";
	}
	
	
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
	 * lazily on the first lookup, and copies the pairs into its own map. Changes made to the array
	 * after that first lookup do not affect what the bundle returns, while changes made before it
	 * would.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle declares this method protected, and here it is public, so any code
		// holding an instance can reach this array. It is static, so every instance of this class
		// returns the same array. When loading, ListResourceBundle casts the first element of each
		// row to String and throws NullPointerException if a key or value is null. Every row
		// therefore needs a String key and a non-null value.
		return contents;
	}
   
}
