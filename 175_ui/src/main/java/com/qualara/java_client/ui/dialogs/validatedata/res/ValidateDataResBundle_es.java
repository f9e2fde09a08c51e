/*
 * Supplies the Spanish text and settings for a data-validation dialog family and an unusual-case
 * dialog through the standard ListResourceBundle mechanism. ResourceBundle.getBundle finds this
 * class by its "_es" suffix and calls getContents to build its key-to-value table on the first
 * lookup. Keys it lacks fall through to the parent bundle chain. Two static helpers also expose a
 * classpath image folder and the base bundle name without needing a bundle instance.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be supplied; key lookup, parent fallback
 * and caching come from the superclass. For getBundle to pick this class for a Spanish locale, it
 * must stay public, keep a public no-argument constructor (here the implicit one), and keep the
 * name formed from the base name plus "_es". Renaming the class or moving it to another package
 * without changing the base name breaks that match, and lookups then fall back to a parent bundle.
 */
public class ValidateDataResBundle_es extends ListResourceBundle
{

    private static final Object[][] contents = {

            { "IDS_FORMAT_DATE_STRING1", "dd-mmm-aaaa" },                { "IDS_FORMAT_DATE_STRING2", "dd-mmm-aa" },
            { "IDS_FORMAT_DATE_STRING3", "mm/dd/aaaa" },                 { "IDS_FORMAT_DATE_STRING4", "mm/dd/aa" },
            { "IDS_FORMAT_DATE_STRING5", "dd.mm.aaaa" },                 { "IDS_FORMAT_DATE_STRING6", "dd.mm.aa" },
            { "IDS_FORMAT_DATE_STRING7", "aaaa/mm/dd" },                 { "IDS_FORMAT_DATE_STRING8", "aa/mm/dd" },
            { "IDS_FORMAT_DATE_STRING9", "aaddd" },                      { "IDS_FORMAT_DATE_STRING10", "aaaaddd" },
            { "IDS_FORMAT_DATE_STRING11", "t T aaaa" },                  { "IDS_FORMAT_DATE_STRING12", "t T aa" },
            { "IDS_FORMAT_DATE_STRING13", "mmm aaaa" },                  { "IDS_FORMAT_DATE_STRING14", "mmm aa" },
            { "IDS_FORMAT_DATE_STRING15", "ss SS aaaa" },                { "IDS_FORMAT_DATE_STRING16", "ss SS aa" },
            { "IDS_FORMAT_DATE_STRING17", "dd-mmm-aaaa hh:mm" },         { "IDS_FORMAT_DATE_STRING18", "dd-mmm-aaaa hh:mm:ss" },
            { "IDS_FORMAT_DATE_STRING19", "dd-mmm-aaaa hh:mm:ss.ss" },   { "IDS_FORMAT_DATE_STRING20", "aaaa-mm-dd hh:mm" },
            { "IDS_FORMAT_DATE_STRING21", "aaaa-mm-dd hh:mm:ss" },       { "IDS_FORMAT_DATE_STRING22", "aaaa-mm-dd hh:mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING23", "mm:ss" },                     { "IDS_FORMAT_DATE_STRING24", "mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING25", "hh:mm" },                     { "IDS_FORMAT_DATE_STRING26", "hh:mm:ss" },
            { "IDS_FORMAT_DATE_STRING27", "hh:mm:ss.ss" },               { "IDS_FORMAT_DATE_STRING28", "ddd hh:mm" },
            { "IDS_FORMAT_DATE_STRING29", "ddd hh:mm:ss" },              { "IDS_FORMAT_DATE_STRING30", "ddd hh:mm:ss.ss" },
            { "IDS_FORMAT_DATE_STRING31", "Lunes, Martes,..." },         { "IDS_FORMAT_DATE_STRING32", "Lun, Mar, Mié,..." },
            { "IDS_FORMAT_DATE_STRING33", "Enero, Febrero,..." },        { "IDS_FORMAT_DATE_STRING34", "Ene, Feb, Mar,..." },

            // Validar datos
            { "IDS_VLD_CAPTION", "Validar datos" },                  { "IDS_VLD_VARIABLES_CAPTION", "Variables" },                              { "IDS_VLD_VD_VARIABLES_COLON", "Variables:" },                                                            { "IDK_VLD_VD_VARIABLES_COLON_KEY", 70 },    { "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "Variables de análisis:" },   { "IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", 83 }, { "IDS_VLD_VD_CASE_ID_VAR_COLON", "Variables de identificador de caso:" }, { "IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", 66 },  { "ERR_VLD_VD_MIN_SPEC_ALERT", "Seleccione una o más variables de análisis, variables de ID de caso o reglas para aplicar a los datos." },
            { "IDS_VLD_BC_CAPTION", "Comprobaciones básicas" },                         { "IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "Variables de análisis" },          { "IDS_VLD_BC_FLAG_VAR_CHECK", "Variables de marca que no superan alguna de las comprobaciones siguientes" },  { "IDK_VLD_BC_FLAG_VAR_CHECK_KEY", 66 },  { "IDS_VLD_BC_MAX_MIS_VAL_COLON", "Porcentaje máximo de valores perdidos:" },    { "IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", 77 }, { "IDS_VLD_BC_ALL_VARS", "(Se aplica a todas las variables)" },
            { "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", "Porcentaje máximo de casos en una sola categoría:" },     { "IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", 66 },  { "IDS_VLD_BC_CAT_VARS_ONLY", "(Se aplica solo a variables categóricas)" },         { "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON",   "Porcentaje máximo de categorías con un recuento de 1:" },  { "IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", 68 }, { "IDS_VLD_BC_CAT_VARS_ONLY2", "(Se aplica solo a variables categóricas)" },
            { "IDS_VLD_BC_MIN_COEF_VAR_COLON", "Coeficiente mínimo de variación:" },                          { "IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", 70 },         { "IDS_VLD_BC_SACALE_VARS_ONLY", "(Se aplica solo a variables de escala)" },     { "IDS_VLD_BC_MIN_STD_DEV_COLON", "Desviación estándar mínima:" },  { "IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", 80 }, { "IDS_VLD_BC_SACALE_VARS_ONLY2",   "(Se aplica solo a variables de escala)" },
            { "IDS_VLD_BC_CASE_ID_CAPTION", "Identificadores de caso" },               { "IDS_VLD_BC_FLAG_INCOMLETE_CHECK", "Marcar ID incompletos" },  { "IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", 73 },  { "IDS_VLD_BC_FLAG_EMPTY_CHECK", "Marcar casos vacíos" },  { "IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", 73 },  { "IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "Marcar ID duplicados" },  { "IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", 67 },  { "IDS_VLD_BC_DEFINE_CASES_COLON", "Definir casos por:" },  { "IDK_VLD_BC_DEFINE_CASES_COLON_KEY", 80 },
            { "ERR_VLD_BC_EMPTY_CASE", "Un caso se considera vacío si todas las variables relevantes están perdidas o en blanco." }, { "ERR_VLD_BC_ENTER_VALUE", "Especifique un valor." }, { "ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "Especifique un valor positivo que no excede 100." },
            { "IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[] { "Todas las variables en el conjunto de datos excepto las variables de ID", "Todas las variables de análisis" } },
            { "IDS_VLD_SVR_CAPTION", "Reglas de variable única" },               { "IDS_VLD_SVR_APPLY_RULES", "Para aplicar reglas a una variable, seleccione la variable y, después, compruebe una o varias reglas." },  { "IDS_VLD_SVR_SHOWS", "La lista Variables de análisis muestra las distribuciones de valores que no faltan basándose en una exploración de los datos. La lista Reglas muestra todas las reglas que se pueden aplicar a variables seleccionadas." },  { "IDS_VLD_SVR_ANALYSIS_VARS_COLON", "Variables de análisis:" },  { "IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", 83 },  { "IDS_VLD_SVR_HEADER_VARIABLE", "Variable" },  { "IDS_VLD_SVR_HEADER_DISTRIBUTION", "Distribución" },  { "IDS_VLD_SVR_HEADER_MINIMUM", "Mínimo" },  { "IDS_VLD_SVR_HEADER_MAXIMUM", "Máximo" },  { "IDS_VLD_SVR_HEADER_RULES", "Reglas" },  { "IDS_VLD_SVR_RULES_COLON", "Reglas:" },  { "IDK_VLD_SVR_RULES_COLON_KEY", 66 },  { "IDS_VLD_SVR_HEADER_APPLY", "Aplicar" },  { "IDS_VLD_SVR_HEADER_NAME", "Nombre" },  { "IDS_VLD_SVR_DISPLAY_COLON", "Pantalla:" },  { "IDK_VLD_SVR_DISPLAY_COLON_KEY", 67 },  { "IDS_VLD_SVR_CASES_SCANNED", "Casos explorados: n" },  { "IDS_VLD_SVR_DEFINE_RULES_3DOT", "Definir reglas..." },  { "IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", 66 },  { "IDS_VLD_SVR_VAR_DISTRIBUTIONS", "Distribuciones de variables" },  { "IDS_VLD_SVR_LIMIT_NUMBER", "Limitar número de casos explorados" },  { "IDK_VLD_SVR_LIMIT_NUMBER_KEY", 82 },  { "IDS_VLD_SVR_CASES_COLON", "Casos:" },  { "IDK_VLD_SVR_CASES_COLON_KEY", 66 },  { "IDS_VLD_SVR_RESCAN", "Volver a explorar" },  { "IDK_VLD_SVR_RESCAN_KEY", 80 },  { "IDS_VLD_SVR_LIMIT_SCANNED", "Limitar el número de casos explorados no afecta a cuántos casos se validan." },  { "IDS_VLD_SVR_DELETE_EXISTING_LINKS", "Suprimir enlaces existente entre variables y reglas" },  { "IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "(Re)definir enlaces entre variables y reglas" },  { "IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Suprimir reglas de validación de variable única existentes" },  { "IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", "(Re)definir reglas de validación de variable única" },  { "ERR_VLD_SVR_ENTER_POSITIVE", "Especificar un número positivo de casos" },
            { "IDS_VLD_SVR_DISPLAY_COMBO_VALUES", new String[] { "Todas las variables", "Variables numéricas", "Variables de cadena", "Variables de fecha" } },
            { "IDS_VLD_SVR_NO_RULES_SHOWN", "No se muestran reglas porque las variables seleccionadas tienen tipos de datos distintos" }, { "ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "El número de casos especificado era mayor que el máximo permitido. En su lugar se utilizará el valor máximo (9223372036854775807)." },
            { "IDS_VLD_UNLABELED_VALUE_DESC", "Puesto que las variables de cadena largas no tienen etiquetas de valores, siempre deberá seleccionar esta opción para variables de este tipo." },
            { "IDS_VLD_CVR_CAPTION", "Reglas inter variables" },               { "IDS_VLD_CVR_RULES_COLON", "Reglas:" },   { "IDK_VLD_CVR_RULES_COLON_KEY", 66 },  { "IDS_VLD_CVR_HEADER_APPLY", "Aplicar" },  { "IDS_VLD_CVR_HEADER_NAME", "Nombre" },  { "IDS_VLD_CVR_HEADER_EXPRESSION", "Expresión" },  { "IDS_VLD_CVR_PRESS_DEFINE", "Haga clic en el botón Definir reglas para definir reglas inter variables." },  { "IDS_VLD_CVR_DEFINE_RULES_3DOT", "Definir reglas..." },  { "IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", 67 },  { "IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", "Suprimir reglas de validación inter-variables existentes" },  { "IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", "(Re)definir reglas de validación inter-variables" },

            // Resultado y Guardar
            { "IDS_VLD_OUT_CAPTION", "Resultado" },                  { "IDS_VLD_OUT_REPORT_CAPTION", "Informe para cada caso" },                                    { "IDS_VLD_OUT_LISTALL_CHECK", "Listar violaciones de la regla de validación por caso" },                                                                                                                                                                                    { "IDK_VLD_OUT_LISTALL_CHECK_KEY", 82 },         { "IDS_VLD_OUT_MIN_VIOL_COLON", "Número mínimo de violaciones para un caso que se va a incluir:" },                                                          { "IDK_VLD_OUT_MIN_VIOL_COLON_KEY", 77 },   { "IDS_VLD_OUT_MAXCASES_COLON", "Número máximo de casos en el informe:" },                                                              { "IDK_VLD_OUT_MAXCASES_COLON_KEY", 71 },  { "IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", "Reglas de validación de variable única" },          { "IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "Resumir violaciones por variable de análisis" },                                         { "IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", 83 }, { "IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "Resumir violaciones por regla" },  { "IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", 69 },  { "IDS_VLD_OUT_DISPLAY_CHECK", "Mostrar estadísticas descriptivas para variables de análisis" },                           { "IDK_VLD_OUT_DISPLAY_CHECK_KEY", 67 },      { "IDS_VLD_OUT_MOVE_CHECK", "Mover casos con violaciones de regla de validación hasta la parte superior del conjunto de datos activo" },             { "IDK_VLD_OUT_MOVE_CHECK_KEY", 70 },     { "IDS_VLD_MARK_RULE_OUT_COMMENT", "Marcar variables de resultado de regla como tales en el diccionario de datos de SPSS Statistics" },
            { "IDS_VLD_LABEL_INVALID", "No válido" },                { "IDS_VLD_LABEL_VALID", "Válido" },                                                           { "IDS_VLD_VALDATA_SYN_COMMENT", "Validar datos" },                                                                                                                                                                                                           { "IDS_VLD_SUMCAT_COMMENT", "Resúmenes de variables de análisis categóricas" },  { "IDS_VLD_SUMSCALE_COMMENT", "Resúmenes de variables de análisis de escala" },                                            { "ERR_VLD_OUT_ENTER_POSITIVE_INT", "Introduzca un número entero positivo." }, { "ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "Entre un entero positivo que no exceda 1000." },

            // Guardar
            { "IDS_VLD_SAVE_CAPTION", "Guardar" },                   { "IDS_VLD_SAVE_VARS_COLON", "Variables de resumen:" },                                        { "IDK_VLD_SAVE_VARS_COLON_KEY", 80 },       { "IDS_VLD_SAVE_HEADER_DESC", "Descripción" },  { "IDS_VLD_SAVE_HEADER_SAVE", "Guardar" },  { "IDS_VLD_SAVE_HEADER_NAME", "Nombre" },  { "IDS_VLD_SAVE_REPLACE", "Sustituir variables de resumen existentes" },  { "IDK_VLD_SAVE_REPLACE_KEY", 73 },  { "IDS_VLD_SAVE_INDICATOR", "Guardar variables indicadoras que registran todas las violaciones de regla de validación" },  { "IDK_VLD_SAVE_INDICATOR_KEY", 73 },  { "IDS_VLD_SAVE_VARS_TELL", "Las variables le indican si una combinación de valores o un valor de datos concreto particular ha violado una regla de validación." },  { "IDS_VLD_SAVE_FACILITATE", "Las variables pueden facilitar el borrado y la investigación de sus datos. En función del número de reglas que se aplican, sin embargo, esta opción puede añadir muchas variables al conjunto de datos activo." },  { "IDS_VLD_SAVE_NUMBER_VARS", "El número total de variables que se guardará: " },
            { "IDS_VLD_SAVE_EMPTYCASE_DESC", "Indicador de caso vacío" },         { "IDS_VLD_SAVE_EMPTYCASE_NAME", "EmptyCase" },
            { "IDS_VLD_SAVE_DUP_ID_DESC", "Grupo de ID duplicado" },         { "IDS_VLD_SAVE_DUP_ID_NAME", "DuplicateIDGroup" },
            { "IDS_VLD_SAVE_INCOMPL_ID_DESC", "Indicador de ID incompleto" },        { "IDS_VLD_SAVE_INCOMPL_ID_NAME", "IncompleteID" },
            { "IDS_VLD_SAVE_VIOLATIONS_DESC", "Violaciones de regla de validación (recuento total)" },     { "IDS_VLD_SAVE_VIOLATIONS_NAME", "ValidationRuleViolations" },
            { "ERR_VLD_SAVE_REPLACE_VARS", "¿Sustituir variables de resumen existentes?" },

            // Definir reglas
            { "IDS_VLD_SVAR_RULE_TITLE", "Validar datos: Definir reglas de validación" }, { "IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "Reglas de variable única" },
            { "IDS_VLD_CVAR_RULE_TITLE", "Validar datos: Definir reglas de validación" }, { "IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "Reglas inter variables" },

            // Load Predefined Rules
            { "IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Cargas reglas de validación predefinidas" },  { "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", 82 },
            { "IDS_PREDEF_RULES_EXIST_MESG_TEXT", "Las reglas de validación se cargarán desde el directorio de instalación de SPSS Statistics.\n\nArchivo:  %s\n\nPuede aplicar las reglas a los datos utilizando el diálogo Validar datos o utilizarlas como punto de partida para definir sus propias reglas.\n\nSe sustituirá cualquier regla de validación de variable única existente en el conjunto de datos activo." },
            { "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "Las reglas predefinidas no se pueden cargar porque el archivo que contiene reglas predefinidas no existe en el directorio de instalación de SPSS Statistics.\n\nArchivo:  %s" },

            // Definir reglas de validacion
            { "IDS_DEFINE_RULES_TITLE", "Definir reglas de validación" },   { "IDS_DEFINE_RULES_COPY_OF_PART1", "Copiar" },  { "IDS_DEFINE_RULES_COPY_OF_PART2", " de " },  { "IDS_RULES_TABLE_TITLE", "Reglas:" },  { "IDK_RULES_TABLE_TITLE_KEY", 69 },  { "IDS_RULE_DEFINITION", "Definición de regla" },  { "IDS_RULE_NAME", "Nombre:" },  { "IDK_RULE_NAME_KEY", 77 },  { "IDS_RULE_TYPE", "Tipo:" },  { "IDK_RULE_TYPE_KEY", 68 },  { "IDS_RULE_DATE_FORMAT", "Formato:" },  { "IDK_RULE_DATE_FORMAT_KEY", 66 },
            { "IDS_RULE_VALID_VALUES", "Valores válidos:" },   { "IDK_RULE_VALID_VALUES_KEY", 70 },
            { "IDS_RULE_MINIMUM", "Mínimo:" },   { "IDK_RULE_MINIMUM_KEY", 73 },   { "IDS_RULE_MAXIMUM", "Máximo:" },   { "IDK_RULE_MAXIMUM_KEY", 71 },
            { "IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "Especifique un valor mínimo, un valor máximo o ambos. Si no se especifica ninguno, todos los valores se consideran dentro del rango." },
            { "IDS_ALLOW_UNLABELED_VALUES", "Permitir valores sin etiquetar dentro del rango" },   { "IDK_ALLOW_UNLABELED_VALUES_KEY", 83 },
            { "IDS_ALLOW_NONINTEGER_VALUES", "Permitir valores no enteros dentro del rango" },   { "IDK_ALLOW_NONINTEGER_VALUES_KEY", 85 },
            { "IDS_VALID_VALUES_VALUES", "Valores:" },   { "IDK_VALID_VALUES_VALUES_KEY", 82 },
            { "IDS_IGNORE_CASE_CHECKING_VALUES", "Ignorar caso al comprobar valores" },   { "IDK_IGNORE_CASE_CHECKING_VALUES_KEY", 73 },
            { "IDS_ALLOW_USER_MISSING_VALUES", "Permitir valores perdidos de usuario" },   { "IDK_ALLOW_USER_MISSING_VALUES_KEY", 68 },
            { "IDS_ALLOW_SYSTEM_MISSING_VALUES", "Permitir valores perdidos de sistema" },   { "IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", 79 },
            { "IDS_ALLOW_BLANK_VALUES", "Permitir valores en blanco" },   { "IDK_ALLOW_BLANK_VALUES_KEY", 80 },

            // Single Variable Rules tab
            { "IDS_SINGLE_NEW_RULE", "Nuevo" },   { "IDK_SINGLE_NEW_RULE_KEY", 76 },   { "IDS_SINGLE_DUPLICATE_RULE", "Duplicar" },   { "IDK_SINGLE_DUPLICATE_RULE_KEY", 66 },   { "IDS_SINGLE_DELETE_RULE", "Suprimir" },   { "IDK_SINGLE_DELETE_RULE_KEY", 67 },   { "IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Reglas de variable única" },   { "IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule " },   { "IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numérico" },
            { "IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Cadena" },       { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Fecha" },
            { "IDS_VALID_VALUE_WITHIN_RANGE", "Dentro de un rango" },   { "IDS_VALID_VALUE_WITHIN_LIST", "En una lista" },   { "IDS_RULE_NAME_COLOUMN", "Nombre" },   { "IDS_RULE_TYPE_COLOUMN", "Tipo" },   { "ERR_RULE_NAME_ERROR", "Especifique un nombre exclusivo para la regla." },
            { "ERR_RULE_VALUE_ERROR", "Los valores deben ser coherentes con el tipo y formato de la regla." },   { "ERR_GRID_EMPTY_ERROR", "Al menos, un valor debe estar definido en la cuadrícula." },   { "ERR_MIN_MAX_ERROR", "El valor mínimo no puede exceder el valor máximo." },
            { "ERR_CLEAR_GRID_MESSAGE", "¿Borrar casillas de cuadrícula?" },   { "ERR_RULE_IS_LINKED", "La regla está enlazada a una o más variables. Todos los enlaces relacionados con la regla se borrarán." },

            { "IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "Suprimir reglas de validación inter-variables existentes" },
            { "IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "(Re)definir reglas de validación inter-variables" },
            { "IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Suprimir reglas de validación de variable única existentes" },
            { "IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", "(Re)definir reglas de validación de variable única" },
            { "IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", "Suprimir enlaces existente entre variables y reglas" },
            { "IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", "(Re)definir enlaces entre variables y reglas" },

            // Cross variable Rules
            { "IDS_CROSS_NEW_RULE", "Nuevo" },   { "IDK_CROSS_NEW_RULE_KEY", 76 },   { "IDS_CROSS_DUPLICATE_RULE", "Duplicar" },   { "IDK_CROSS_DUPLICATE_RULE_KEY", 78 },   { "IDS_CROSS_DELETE_RULE", "Suprimir" },   { "IDK_CROSS_DELETE_RULE_KEY", 67 },   { "IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Reglas inter variables" },   { "IDS_LOGICAL_EXPRESSION", "Expresión lógica (se debe evaluar en 1 para un caso no válido):" },   { "IDK_LOGICAL_EXPRESSION_KEY", 82 },  { "IDS_SOURCE_VARIABLES", "Variables:" },
            { "IDK_SOURCE_VARIABLES_KEY", 70 },   { "IDS_INSERT_BUTTON_VARIABLES", "Insertar" },   { "IDK_INSERT_BUTTON_VARIABLES_KEY", 80 },   { "IDS_INSERT_BUTTON_FUNCTIONS", "Insertar" },   { "IDK_INSERT_BUTTON_FUNCTIONS_KEY", 68 },   { "IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funciones y variables especiales" },   { "IDS_FUNCTIONS_TITLE", "Función:" },   { "IDK_FUNCTIONS_TITLE_KEY", 66 },  { "IDS_DISPLAY_GROUP", "Pantalla:" },   { "IDK_DISPLAY_GROUP_KEY", 79 },   { "IDS_DESCRIPTION_TITLE", "Descripción:" },   { "IDK_DESCRIPTION_TITLE_KEY", 66 },   { "IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "CrossVarRule " },

            // Identify Unusual Cases
            { "IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Identificar casos atípicos" },                { "IDS_IDENTIFY_UNUSUAL_CASES", "Identificar casos atípicos" },      { "IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variables" },    { "IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Resultado" },  { "IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Guardar" },  { "IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Valores perdidos" },  { "IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Opciones" },  { "IDS_ANALYSIS_VARIABLES", "Variables de análisis:" },  { "IDK_ANALYSIS_VARIABLES_KEY", 83 },  { "IDS_VARIABLES", "Variables:" },  { "IDK_VARIABLES_KEY", 86 },  { "IDS_CASE_IDENTIFIER_VARIABLES", "Variable de identificación de casos:" },  { "IDK_CASE_IDENTIFIER_VARIABLES_KEY", 66 },         { "IDS_MEASUREMENT_LABELS", "Para cambiar el nivel de medición de una variable, haga clic con el botón derecho del ratón en la lista de variables." },  { "IDS_LIST_UNUSUAL_CHECK", "Lista de casos atípicos y razones por las cuales se consideran atípicos" },  { "IDK_LIST_UNUSUAL_CHECK_KEY", 82 },  { "IDS_SUMMARIES", "Resúmenes" },  { "IDS_PEER_GROUP_NORMS_CHECK", "Normas de grupo de homólogos" },  { "IDK_PEER_GROUP_NORMS_CHECK_KEY", 73 },  { "IDS_ANOMALY_INDICES_CHECK", "Índices de anomalía" },  { "IDK_ANOMALY_INDICES_CHECK_KEY", 83 },  { "IDS_REASON_OCCURENCE_CHECK", "Aparición de motivo por variable de análisis" },  { "IDK_REASON_OCCURENCE_CHECK_KEY", 80 },  { "IDS_CASE_PROCESSED_CHECK", "Casos procesados" },  { "IDK_CASE_PROCESSED_CHECK_KEY", 66 },  { "IDS_PEER_GROUP_NORMS_LABEL", "Los grupos de homólogos son grupos de casos que tienen valores similares para variables de análisis. Esta opción muestra las distribuciones de las variables de análisis por grupo de homólogos." },  { "IDS_ANOMALY_INDICES_LABEL", "El índice de anomalía mide lo atípico que es un caso con respecto a su grupo de homólogos. Esta opción muestra la distribución de valores de índice de anomalía entre casos atípicos." },  { "IDS_REASON_OCCURENCE_LABEL", "Informa de la frecuencia con la que cada variable de análisis era responsable de que se un caso se considerara atípico." },  { "IDS_CASE_PROCESSED_LABEL", "Resume la distribución de los casos incluidos y excluidos del análisis." },  { "ERR_OUTPUT_ERROR", "No se ha solicitado ningún resultado. Seleccione uno o más elementos en la pestaña Resultado o Guardar." },  { "IDS_SAVE_VARIABLES", "Guardar variables" },  { "IDS_ANOMALY_INDEX_CHECK", "Índice de anomalía" },  { "IDK_ANOMALY_INDEX_CHECK_KEY", 83 },  { "IDS_PEER_GROUPS_CHECK", "Grupos de homólogos" },  { "IDK_PEER_GROUPS_CHECK_KEY", 73 },  { "IDS_REASONS_CHECK", "Razones" },  { "IDK_REASONS_CHECK_KEY", 80 },  { "IDS_REPLACE_CHECK", "Reemplazar las variables existentes que tengan el mismo nombre o nombre de raíz" },  { "IDK_REPLACE_CHECK_KEY", 66 },  { "IDS_ANOMALY_INDEX_LABEL", "Mide lo atípico de cada caso con respecto a su grupo de homólogos." },  { "IDS_PEER_GROUPS_LABEL", "Se guardan tres variables por grupo de homólogos: ID, recuento de casos y tamaño como porcentaje de casos en el análisis." },  { "IDS_REASONS_LABEL", "Se guardan cuatro variables por razón: nombre de la variable de razón, valor de la variable de razón, norma del grupo de homólogos y medida del impacto para la variable de razón." },  { "IDS_EXPORT_MODEL_FILE", "Exportar archivo de modelo" },  { "IDS_FILE_LABEL", "Archivo:" },  { "IDK_FILE_LABEL_KEY", 66 },  { "IDS_BROWSE_BUTTON", "Examinar..." },  { "IDK_BROWSE_BUTTON_KEY", 80 },  { "IDS_ANOMALY_NAME_LABEL", "Nombre:" },  { "IDK_ANOMALY_NAME_LABEL_KEY", 76 },  { "IDS_PEER_ROOT_NAME_LABEL", "Nombre de raíz:" },  { "IDK_PEER_ROOT_NAME_LABEL_KEY", 69 },  { "IDS_REASONS_ROOT_NAME_LABEL", "Nombre de raíz:" },  { "IDK_REASONS_ROOT_NAME_LABEL_KEY", 68 },                                { "ERR_UNUSUAL_INVALID_SPSSNAME", "Escriba un nombre de variable válido." },  { "IDS_FILE_CHOOSER_TITLE", "Especifique un archivo de modelo" },  { "IDS_FILE_CHOOSER_FILE_DESC", "Lenguaje de marcación extensible (*.xml)" },  { "IDS_FILE_CHOOSER_FILE_EXT", "xml" },  { "IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Se reemplazarán las siguientes variables:" },
            { "IDS_EXCLUDE_MISSING_VAL", "Excluir valores perdidos del análisis" },   { "IDK_EXCLUDE_MISSING_VAL_KEY", 73 },   { "IDS_EXCLUDE_MISSING_VAL_LABEL", "Los valores perdidos del usuario y del sistema se excluyen." },
            { "IDS_INCLUDE_MISSING_VAL", "Incluir valores perdidos en el análisis" },   { "IDK_INCLUDE_MISSING_VAL_KEY", 73 },   { "IDS_INCLUDE_MISSING_VAL_LABEL", "Para variables de escala, los valores perdidos de usuario y sistema se sustituyen con la media global de la variable. Para variables categóricas, los valores perdidos del usuario y del sistema se combinan y se incluyen en el análisis como una categoría." },
            { "IDS_USE_PROPORTION_CHECK", "Utilizar proporción de valores perdidos por caso como variable de análisis" },   { "IDK_USE_PROPORTION_CHECK_KEY", 66 },
            { "IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Criterios para identificar casos atípicos" },   { "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Porcentaje de casos con los valores de índice de anomalía más altos" },   { "IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", 73 },   { "IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Porcentaje:" },   { "IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", 85 },   { "IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Número fijo de casos con los valores de índice de anomalía más altos" },   { "IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", 66 },   { "IDS_UNUSUAL_OPTIONS_NUMBER", "Número:" },   { "IDK_UNUSUAL_OPTIONS_NUMBER_KEY", 80 },   { "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Identificar solo los casos cuyo índice de anomalía cumple o excede un valor mínimo" },   { "IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", 73 },   { "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Corte:" },   { "IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", 68 },   { "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Número máximo de razones:" },   { "IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", 71 },                { "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Especifique el número de razones notificadas en el resultado y añadidas al conjunto de datos activo, si se han guardado las variables de razón. El valor se ajusta a la baja si excede el número de variables de análisis." },  { "IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Número de grupos de homólogos" }, { "IDS_UNUSUAL_OPTIONS_MIN_COLON", "Mínimo:" },   { "IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", 76 },   { "IDS_UNUSUAL_OPTIONS_MAX_COLON", "Máximo:" },   { "IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", 77 },  { "ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Especifique un valor positivo que no excede 100." },  { "ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Introduzca un número entero positivo." },  { "ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "El valor mínimo no puede exceder el valor máximo." },  { "ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Especifique un valor que no exceda 100." },  { "ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Especifique un valor positivo." }, {"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Especifique un valor." }

    };

    /**
     * The path uses slashes and ends with one, so a caller can append an image file name directly,
     * for example getImageFolder() + "name.png". It has no leading slash. ClassLoader.getResource
     * resolves it from the classpath root, but Class.getResource would resolve it relative to the
     * calling class's package unless a "/" is added in front. It points at an "images" folder
     * under this class's own package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

    /**
     * Static, so callers can get the image location without loading a bundle for a locale. It
     * returns the same folder whichever locale bundle is chosen.
     */
    public static String getImageFolder()
    {
        // Returns the shared constant; String is immutable, so callers cannot alter the stored
        // path.
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified base name that getBundle expects. It matches this class's
     * package and simple name with the "_es" locale suffix removed. Passing it to
     * ResourceBundle.getBundle with a Spanish locale resolves to this class, and other locales
     * resolve to their own suffixed classes or to the base class. The name is a literal, so it
     * must be updated by hand if the package or base class is renamed, since nothing ties it to
     * the class at compile time.
     */
    public static String getDefaultResourceBundleName()
    {
        // Uses dots between package parts, as getBundle requires for class-based bundles, not the
        // slash form used for the image folder.
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }

    /**
     * Called by ListResourceBundle when it first builds its lookup table; later lookups use that
     * table instead of calling this again. Pairs with the same key are not merged; the table keeps
     * one value per key.
     */
    @Override public Object[][] getContents()
    {
        // Returns the static array itself, not a copy, so each instance of this bundle class gets
        // the same rows.
        return contents;
    }
}
