/*
 * Supplies the Spanish-language strings, keyboard mnemonic codes, format templates, file filter
 * texts and image file names used by the data dialogs, served through the standard
 * ListResourceBundle lookup. The JDK's ResourceBundle machinery calls getContents to get one
 * shared key/value table. It builds its lookup map from that table on first access, then answers
 * getString and getObject calls by key. Text entries are Strings and mnemonic entries are Integer
 * key codes, so the value type a caller gets depends on the key it asks for. Two static helpers
 * give callers the classpath folder for the images named in the table and the base name to pass to
 * ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.base.data.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, enumeration and parent fallback all come from
 * ListResourceBundle, so adding a text means adding one row to the table and nothing else in this
 * class. A key that is not found here is searched for in the parent bundle that
 * ResourceBundle.getBundle chains in, and MissingResourceException is thrown if no bundle in the
 * chain has it.
 */
public class DataResBundle_es extends ListResourceBundle {

    /**
     * Each row is {key, value}. Rows load into a hash map in table order, so if a key appeared
     * twice the later row would win. Values under keys ending in _KEY are int codes, either
     * KeyEvent.VK_ constants or literal numbers, autoboxed to Integer; read them with getObject,
     * since getString casts to String and throws ClassCastException on an Integer. Templates with
     * {0} suit MessageFormat: IDS_SELECT_CASES_EXACT_FORMAT with 10 and 100 gives "10 de los
     * primeros 100 casos". Templates with %s, %d or %1$d suit String.format:
     * IDS_AD_MATCHING_NAMES_LABEL with 12 and 5 gives "12 nombres ... Primeros 5 nombres
     * coincidentes:".
     */
    private static final Object[][] contents = { { "IDS_SORT_CASES", "Ordenar casos" }, // @i18n
            // IDS_SORT_CASES
            { "IDS_SORT_CASES_SRCLIST_LABEL", "" }, // @i18n
            // IDS_SORT_CASES_SRCLIST_LABEL
            { "IDK_SORT_CASES_SRCLIST_LABEL_KEY", 35 }, // @i18n
            // IDK_SORT_CASES_SRCLIST_LABEL_KEY
            { "IDS_SORT_BY", "Ordenar por:" }, // @i18n IDS_SORT_BY
            { "IDK_SORT_BY_KEY", KeyEvent.VK_M }, // @i18n IDK_SORT_BY_KEY
            { "IDS_SORT_ORDER", "Ordenación" }, // @i18n IDS_SORT_ORDER
            { "IDS_ASCENDING", "Ascendente" }, // @i18n IDS_ASCENDING
            { "IDK_ASCENDING_KEY", KeyEvent.VK_A }, // @i18n IDK_ASCENDING_KEY
            { "IDS_DESCENDING", "Descendente" }, // @i18n
            // IDS_DESCENDING
            { "IDK_DESCENDING_KEY", KeyEvent.VK_D }, // @i18n IDK_DESCENDING_KEY
            { "IDS_SORT_EXCEEDS_MAX_VARS", "La lista acepta un máximo de 64 variables." }, // @i18n
            // IDS_SORT_EXCEEDS_MAX_VARS
            { "IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE",
                    "Guardar datos clasificados" }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE
            { "IDS_SORT_SAVE_SORTED_DATA_CHECK",
                    "Guardar archivo con datos clasificados" }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_CHECK
            { "IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY
            { "IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON", "Archivo..." }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON
            { "IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY
            { "IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE",
                    "Guardar datos clasificados como" }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE
            { "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER",
                    "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER
            { "IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN", ".sav" }, // @i18n
            // IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN
            { "IDS_SORT_INDEX_PANEL_TITLE", "Tamaño del índice" }, // @i18n
            // IDS_SORT_INDEX_PANEL_TITLE
            { "IDS_SORT_INDEX_CREATE_CHECK", "Crear un índice" }, // @i18n
            // IDS_SORT_INDEX_CREATE_CHECK
            { "IDK_SORT_INDEX_CREATE_CHECK_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_SORT_INDEX_CREATE_CHECK_KEY
            { "IDS_SORT_INDEX_AUTOMATIC_RADIO", "Automático" }, // @i18n
            // IDS_SORT_INDEX_AUTOMATIC_RADIO
            { "IDK_SORT_INDEX_AUTOMATIC_RADIO_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_SORT_INDEX_AUTOMATIC_RADIO_KEY
            { "IDS_SORT_INDEX_CUSTOM_RADIO", "Personalizado" }, // @i18n
            // IDS_SORT_INDEX_CUSTOM_RADIO
            { "IDK_SORT_INDEX_CUSTOM_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_SORT_INDEX_CUSTOM_RADIO_KEY
            { "IDS_SORT_INDEX_SIZE", "Tamaño (MB):" }, // @i18n
            // IDS_SORT_INDEX_SIZE
            { "IDK_SORT_INDEX_SIZE_KEY", KeyEvent.VK_R }, // @i18n IDK_SORT_INDEX_SIZE_KEY
            { "IDS_TRANSPOSE", "Transponer" }, // @i18n IDS_TRANSPOSE
            { "IDS_VARIABLES_COLON", "Variables:" }, // @i18n IDS_VARIABLES_COLON
            { "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_V }, // @i18n IDK_VARIABLES_COLON_KEY
            { "IDS_NAME_VARIABLE_COLON", "Variable de nombre:" }, // @i18n
            // IDS_NAME_VARIABLE_COLON
            { "IDK_NAME_VARIABLE_COLON_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_NAME_VARIABLE_COLON_KEY
            { "ERR_TRANSPOSE_OKPASTE_WARNING",
                    "Algunas variables no se han seleccionado para su transposición. Se perderán las variables no transpuestas." }, // @i18n
            // ERR_TRANSPOSE_OKPASTE_WARNING
            { "IDS_TRANSPOSE_WARNING_TITLE", "Advertencia de transposición" }, // @i18n
            // IDS_TRANSPOSE_WARNING_TITLE
            { "IDS_TRANSPOSE_SOURCE_LIST_LABEL", "" }, // @i18n
            // IDS_TRANSPOSE_SOURCE_LIST_LABEL
            { "IDK_TRANSPOSE_SOURCE_LIST_LABEL _KEY", 35 }, // @i18n
            // IDK_TRANSPOSE_SOURCE_LIST_LABEL _KEY
            { "IDS_SELECT_CASES_SOURCE_LIST_LABEL", " " }, // @i18n
            // IDS_SELECT_CASES_SOURCE_LIST_LABEL
            { "IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY", 35 }, // @i18n
            // IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY
            { "IDS_SELECT_CASES", "Seleccionar casos" }, // @i18n
            // IDS_SELECT_CASES
            { "IDS_SELECT", "Seleccionar" }, // @i18n IDS_SELECT
            { "IDS_OUTPUT", "Resultado" }, // @i18n IDS_OUTPUT
            { "IDS_ALL_RADIO", "Todos los casos" }, // @i18n IDS_ALL_RADIO
            { "IDK_ALL_RADIO_KEY", KeyEvent.VK_G }, // @i18n IDK_ALL_RADIO_KEY
            { "IDS_IF_CONDITION_RADIO", "Si se satisface la condición" }, // @i18n
            // IDS_IF_CONDITION_RADIO
            { "IDK_IF_CONDITION_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_IF_CONDITION_RADIO_KEY
            { "IDS_RANDOM_SAMPLE_RADIO", "Muestra aleatoria de casos" }, // @i18n
            // IDS_RANDOM_SAMPLE_RADIO
            { "IDK_RANDOM_SAMPLE_RADIO_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_RANDOM_SAMPLE_RADIO_KEY
            { "IDS_RANDOM_3DOT", "Ejemplo..." }, // @i18n IDS_RANDOM_3DOT
            { "IDK_RANDOM_3DOT_KEY", KeyEvent.VK_M }, // @i18n IDK_RANDOM_3DOT_KEY
            { "IDS_BASED_RADIO", "Basándose en el rango del tiempo o de los casos" }, // @i18n
            // IDS_BASED_RADIO
            { "IDK_BASED_RADIO_KEY", KeyEvent.VK_E }, // @i18n IDK_BASED_RADIO_KEY
            { "IDS_RANGE_3DOT", "Rango..." }, // @i18n IDS_RANGE_3DOT
            { "IDK_RANGE_3DOT_KEY", KeyEvent.VK_Z }, // @i18n IDK_RANGE_3DOT_KEY
            { "IDS_FILTER_RADIO", "Usar variable de filtro:" }, // @i18n
            // IDS_FILTER_RADIO
            { "IDK_FILTER_RADIO_KEY", KeyEvent.VK_L }, // @i18n IDK_FILTER_RADIO_KEY
            { "IDS_FILTER_OUT_RADIO", "Descartar casos no seleccionados" }, // @i18n
            // IDS_FILTER_OUT_RADIO
            { "IDK_FILTER_OUT_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_FILTER_OUT_RADIO_KEY
            { "IDS_COPY_RADIO", "Copiar casos seleccionados a un nuevo conjunto de datos" }, // @i18n
            // IDS_COPY_RADIO
            { "IDK_COPY_RADIO_KEY", KeyEvent.VK_A }, // @i18n IDK_COPY_RADIO_KEY
            { "IDS_DELETE_RADIO", "Eliminar casos no seleccionados" }, // @i18n
            // IDS_DELETE_RADIO
            { "IDK_DELETE_RADIO_KEY", KeyEvent.VK_M }, // @i18n IDK_DELETE_RADIO_KEY
            { "IDS_DATASET_LABEL", "Nombre de conjunto de datos:" }, // @i18n
            // IDS_DATASET_LABEL
            { "IDK_DATASET_LABEL_KEY", KeyEvent.VK_M }, // @i18n IDK_DATASET_LABEL_KEY
            { "IDS_STATUS_LABEL", "Estado actual: No filtrar casos" }, // @i18n
            // IDS_STATUS_LABEL
            { "IDS_CUR_STATUS_LABEL", "Estado actual: " }, // @i18n
            // IDS_CUR_STATUS_LABEL
            { "IDS_FILTER_CASES_BY_VALUES_OF_LABEL", "Filtrar casos por valores de " }, // @i18n
            // IDS_FILTER_CASES_BY_VALUES_OF_LABEL
            { "IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL", " " }, // @i18n
            // IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL
            { "IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY", 35 }, // @i18n
            // IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY
            { "IDS_SELECT_CASES_IF", "Seleccionar casos: Si la opción" }, // @i18n
            // IDS_SELECT_CASES_IF
            { "IDS_SELECT_CASES_IF_FUNC_LABEL", "Funciones:" }, // @i18n
            // IDS_SELECT_CASES_IF_FUNC_LABEL
            { "IDK_SELECT_CASES_IF_FUNC_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_SELECT_CASES_IF_FUNC_LABEL_KEY
            { "IDS_SELECT_CASES_SAMPLE", "Seleccionar casos: Muestra aleatoria" }, // @i18n
            // IDS_SELECT_CASES_SAMPLE
            { "IDS_SELECT_CASES_SAMPLE_SIZE", "Tamaño de la muestra" }, // @i18n
            // IDS_SELECT_CASES_SAMPLE_SIZE
            { "IDS_SELECT_CASES_APPROXIMATELY",
                    "Aproximadamente" }, // @i18n
            // IDS_SELECT_CASES_APPROXIMATELY
            { "IDK_SELECT_CASES_APPROXIMATELY_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_SELECT_CASES_APPROXIMATELY_KEY
            { "IDS_SELECT_CASES_EXACTLY", "Exactamente" }, // @i18n
            // IDS_SELECT_CASES_EXACTLY
            { "IDK_SELECT_CASES_EXACTLY_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_SELECT_CASES_EXACTLY_KEY
            { "IDS_SELECT_CASES_EXACT_LABEL_FIRST",
                    "casos de los primeros" }, // @i18n
            // IDS_SELECT_CASES_EXACT_LABEL_FIRST
            { "IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY
            { "IDS_SELECT_CASES_EXACT_LABEL_LAST", "casos" }, // @i18n
            // IDS_SELECT_CASES_EXACT_LABEL_LAST
            { "IDS_SELECT_CASES_APPROXIMATE_PERCENT",
                    "% de todos los casos" }, // @i18n
            // IDS_SELECT_CASES_APPROXIMATE_PERCENT
            { "ERR_SELECT_CASES_ERROR_MESSAGE",
                    "El valor del cuadro de texto debe ser menor que el valor del cuadro de texto asociado." }, // @i18n
            // ERR_SELECT_CASES_ERROR_MESSAGE
            { "ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE",
                    "Un valor en un recuadro de texto está fuera de rango." }, // @i18n
            // ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE
            { "IDS_SELECT_CASES_RANGE", "Seleccionar casos: Rango" }, // @i18n
            // IDS_SELECT_CASES_RANGE
            { "IDS_SELECT_CASES_RANGE_FIRST_LABEL", "Primer caso" }, // @i18n
            // IDS_SELECT_CASES_RANGE_FIRST_LABEL
            { "IDS_SELECT_CASES_RANGE_LAST_LABEL", "Último caso" }, // @i18n
            // IDS_SELECT_CASES_RANGE_LAST_LABEL
            { "IDS_SELECT_CASES_RANGE_OBSERVATION", "Observación" }, // @i18n
            // IDS_SELECT_CASES_RANGE_OBSERVATION
            { "IDS_SELECT_CASES_RANGE_FIRST", "primera" }, // @i18n
            // IDS_SELECT_CASES_RANGE_FIRST
            { "IDS_SELECT_CASES_RANGE_LAST", "última" }, // @i18n
            // IDS_SELECT_CASES_RANGE_LAST
            { "ERR_SELECT_CASES_RANGE_ERROR_MESSAGE",
                    "El primer caso debe ser menor que el último caso." }, // @i18n
            // ERR_SELECT_CASES_RANGE_ERROR_MESSAGE
            { "ERR_HIGHERDATE_EMPTY_WARNING",
                    "Es necesario completar todos los niveles superiores a los campos de edición de fechas que no estén vacíos." }, // @i18n
            // ERR_HIGHERDATE_EMPTY_WARNING
            { "ERR_EXCEED_PERIODICITY_WARNING",
                    "El valor inicial no puede sobrepasar el valor de la periodicidad. El valor inicial máximo para hora, minuto y segundo es la periodicidad-1." }, // @i18n
            // ERR_EXCEED_PERIODICITY_WARNING
            { "IDS_SELECT_CASES_APP_FORMAT",
                    "Aproximadamente {0}% de los casos" }, // @i18n
            // IDS_SELECT_CASES_APP_FORMAT
            { "IDS_SELECT_CASES_EXACT_FORMAT",
                    "{0} de los primeros {1} casos" }, // @i18n
            // IDS_SELECT_CASES_EXACT_FORMAT
            { "IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL", " " }, // @i18n
            // IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL
            { "IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY", 35 }, // @i18n
            // IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY
            { "IDS_DEFINE_MULT_RESP_SETS_TITLE",
                    "Definir conjuntos de respuestas múltiples" }, // @i18n
            // IDS_DEFINE_MULT_RESP_SETS_TITLE
            { "IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE",
                    "Definir conjuntos de respuestas múltiples" }, // @i18n
            // IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE
            { "IDS_SET_DEFINATION_BORDER", "Definición del conjunto" }, // @i18n
            // IDS_SET_DEFINATION_BORDER
            { "IDS_VARIABLES_IN_SET",
                    "Variables del conjunto:" }, // @i18n
            // IDS_VARIABLES_IN_SET
            { "IDK_VARIABLES_IN_SET_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_VARIABLES_IN_SET_KEY
            { "IDS_VARIABLE_CODING", "Codificación de la variable" }, // @i18n
            // IDS_VARIABLE_CODING
            { "IDS_DICHOTOMIES", "Dicotomías" }, // @i18n IDS_DICHOTOMIES
            { "IDK_DICHOTOMIES_KEY", KeyEvent.VK_S }, // @i18n IDK_DICHOTOMIES_KEY
            { "IDS_CATEGORIES", "Categorías" }, // @i18n IDS_CATEGORIES
            { "IDK_CATEGORIES_KEY", KeyEvent.VK_A }, // @i18n IDK_CATEGORIES_KEY
            { "IDS_COUNTED_VALUE", "Valor contado:" }, // @i18n
            // IDS_COUNTED_VALUE
            { "IDK_COUNTED_VALUE_KEY", KeyEvent.VK_L }, // @i18n IDK_COUNTED_VALUE_KEY
            { "IDS_CATEGORY_LABELS_SOURCE",
                    "Origen de etiquetas de categoría" }, // @i18n
            // IDS_CATEGORY_LABELS_SOURCE
            { "IDS_VARIABLE_LABELS", "Etiquetas de variable" }, // @i18n
            // IDS_VARIABLE_LABELS
            { "IDS_LABELS_COUNTED_VALUE", "Etiquetas de valor contado" }, // @i18n
            // IDS_LABELS_COUNTED_VALUE
            { "IDK_LABELS_COUNTED_VALUE_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_LABELS_COUNTED_VALUE_KEY
            { "IDS_USE_VAR_LABEL_AS",
                    "Utilizar etiqueta de variable como etiqueta de conjunto" }, // @i18n
            // IDS_USE_VAR_LABEL_AS
            { "IDS_SET_NAME", "Nombre de conjunto: " }, // @i18n
            // IDS_SET_NAME
            { "IDK_SET_NAME_KEY", KeyEvent.VK_Z }, // @i18n IDK_SET_NAME_KEY
            { "IDS_SET_LABEL", "Etiqueta de conjunto: " }, // @i18n
            // IDS_SET_LABEL
            { "IDK_SET_LABEL_KEY", KeyEvent.VK_M }, // @i18n IDK_SET_LABEL_KEY
            { "IDS_SETS_DEFINED_NOT_AVAILABLE_MESG",
                    "Los conjuntos que se definan aquí no estarán disponibles en los procedimientos de Tablas cruzadas y Frecuencias de respuestas múltiples" }, // @i18n
            // IDS_SETS_DEFINED_NOT_AVAILABLE_MESG
            { "IDS_MULT_RESP_SET",
                    "Conjuntos de respuestas múltiples:" }, // @i18n
            // IDS_MULT_RESP_SET
            { "ERR_DISCARD_CHANGES_MESSAGE",
                    "Los cambios están pendientes. ¿Desea descartarlos?" }, // @i18n
            // ERR_DISCARD_CHANGES_MESSAGE
            { "ERR_VAR_TYPE_MESSAGE",
                    "Dos o más variables del conjunto tienen tipos diferentes para la base." }, // @i18n
            // ERR_VAR_TYPE_MESSAGE
            { "ERR_DUPLICATE_LABEL_MESG",
                    "Se especificaron valores contados para las etiquetas de categoría del conjunto de respuestas múltiples, pero faltan etiquetas o hay algunas duplicadas." }, // @i18n
            // ERR_DUPLICATE_LABEL_MESG
            { "ERR_APPLY_CHANGES_TO_ALL_MESG",
                    "Dos o más variables del conjunto utilizan etiquetas diferentes para el valor contado, o bien algunas variables tienen etiquetas para ese valor y otras no. ¿Desea aplicar ahora la etiqueta de valor de la primera variable que tiene una etiqueta a todas las variables del conjunto?" }, // @i18n
            // ERR_APPLY_CHANGES_TO_ALL_MESG
            { "IDK_MULT_RESP_SET_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_MULT_RESP_SET_KEY
            { "IDK_USE_VAR_LABEL_AS_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_USE_VAR_LABEL_AS_KEY
            { "IDK_VARIABLE_LABELS_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_VARIABLE_LABELS_KEY
            { "ERR_COUNTED_VALUE_WIDER_MESSAGE",
                    "El valor contado es más ancho que al menos una de las variables del conjunto." }, // @i18n
            // ERR_COUNTED_VALUE_WIDER_MESSAGE
            { "ERR_SET_NAME_ALREADY_EXIST_MESSAGE",
                    "Ya existe un conjunto con el nombre dado. Seleccione otro nombre de conjunto." }, // @i18n
            // ERR_SET_NAME_ALREADY_EXIST_MESSAGE
            { "ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE",
                    "Dos o más variables del conjunto utilizan etiquetas diferentes para el mismo valor de los datos. ¿Desea aplicar las etiquetas de valor de la primera variable al resto de las variables del conjunto?" }, // @i18n
            // ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE
            { "IDS_WC_WEIGHT_CASES", "Ponderar casos" }, // @i18n
            // IDS_WC_WEIGHT_CASES
            { "IDS_WC_SRCLIST_LABEL", " " }, // @i18n
            // IDS_WC_SRCLIST_LABEL
            { "IDK_WC_SRCLIST_LABEL_KEY", 35 }, // @i18n
            // IDK_WC_SRCLIST_LABEL_KEY
            { "IDS_WC_DO_NOT_WEIGHT_CASES", "No ponderar casos" }, // @i18n
            // IDS_WC_DO_NOT_WEIGHT_CASES
            { "IDK_WC_DO_NOT_WEIGHT_CASES_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_WC_DO_NOT_WEIGHT_CASES_KEY
            { "IDS_WC_WEIGHT_CASES_BY",
                    "Ponderar casos mediante" }, // @i18n
            // IDS_WC_WEIGHT_CASES_BY
            { "IDK_WC_WEIGHT_CASES_BY_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_WC_WEIGHT_CASES_BY_KEY
            { "IDS_WC_FREQUENCY_VARIABLE_LABEL",
                    "Variable de frecuencia:" }, // @i18n
            // IDS_WC_FREQUENCY_VARIABLE_LABEL
            { "IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY
            { "IDS_WC_CURRENT_STATUS_LABEL", "Estado actual: " }, // @i18n
            // IDS_WC_CURRENT_STATUS_LABEL
            { "IDS_WC_STATUS_DO_NOT_WEIGHT_CASES",
                    "No ponderar casos" }, // @i18n
            // IDS_WC_STATUS_DO_NOT_WEIGHT_CASES
            { "IDS_WC_STATUS_WEIGHT_CASES_BY",
                    "Ponderar casos mediante " }, // @i18n
            // IDS_WC_STATUS_WEIGHT_CASES_BY
            { "IDS_ADD_CASES_BASE_TITLE", "Añadir casos a" }, // @i18n
            // IDS_ADD_CASES_BASE_TITLE
            { "IDS_ADD_CASES_DLG_TITLE", "Añadir casos de" }, // @i18n
            // IDS_ADD_CASES_DLG_TITLE
            { "IDS_ADD_CASES_OPEN_FILE_TITLE",
                    "Añadir casos: Leer archivo" }, // @i18n
            // IDS_ADD_CASES_OPEN_FILE_TITLE
            { "IDS_ADD_CASES_RENAME", "Cambiar nombre..." }, // @i18n
            // IDS_ADD_CASES_RENAME
            { "IDK_ADD_CASES_RENAME_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_ADD_CASES_RENAME_KEY
            { "IDS_ADD_RENAME_TITLE", "Cambiar nombre de %s" }, // @i18n
            // IDS_ADD_RENAME_TITLE
            { "IDS_ADD_CASES_TITLE", "Añadir casos" }, // @i18n
            // IDS_ADD_CASES_TITLE
            { "IDS_ADD_CASES_PAIR", "Par" }, // @i18n
            // IDS_ADD_CASES_PAIR
            { "IDK_ADD_CASES_PAIR_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ADD_CASES_PAIR_KEY
            { "IDS_ADD_CASES_BROWSE", "Examinar..." }, // @i18n
            // IDS_ADD_CASES_BROWSE
            { "IDK_ADD_CASES_BROWSE_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_ADD_CASES_BROWSE_KEY
            { "IDS_ADD_CASES_EXTERNAL_RADIO",
                    "Un archivo de datos de SPSS Statistics externo" }, // @i18n
            // IDS_ADD_CASES_EXTERNAL_RADIO
            { "IDK_ADD_CASES_EXTERNAL_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ADD_CASES_EXTERNAL_RADIO_KEY
            { "IDS_ADD_CASES_OPEN_DATASET_RADIO",
                    "Un conjunto de datos abierto" }, // @i18n
            // IDS_ADD_CASES_OPEN_DATASET_RADIO
            { "IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY
            { "IDS_ADD_CASES_CONTINUE", "Continuar" }, // @i18n
            // IDS_ADD_CASES_CONTINUE
            { "IDK_ADD_CASE_CONTINUE_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ADD_CASE_CONTINUE_KEY
            { "IDS_ADD_CASES_CANCEL", "Cancelar" }, // @i18n
            // IDS_ADD_CASES_CANCEL
            { "IDK_ADD_CASE_CANCEL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ADD_CASE_CANCEL_KEY
            { "IDS_ADD_CASES_HELP", "Ayuda" }, // @i18n
            // IDS_ADD_CASES_HELP
            { "IDK_ADD_CASE_HELP_KEY", KeyEvent.VK_Y }, // @i18n IDK_ADD_CASE_HELP_KEY
            { "IDS_ADD_CASES_BASE_TOP_LABEL",
                    "Seleccione un conjunto de datos de la lista de conjuntos de datos abiertos o un archivo para fusionarlo con el conjunto de datos activo" }, // @i18n
            // IDS_ADD_CASES_BASE_TOP_LABEL
            { "IDS_ADD_CASES_BASE_BOTTOM_LABEL",
                    "Antes de utilizar archivos de datos que no sean de SPSS Statistics como parte de una fusión, es necesario abrirlos en SPSS Statistics." }, // @i18n
            // IDS_ADD_CASES_BASE_BOTTOM_LABEL
            { "IDS_ADD_CASES_SOURCE_LIST_LABEL",
                    "Variables desemparejadas:" }, // @i18n
            // IDS_ADD_CASES_SOURCE_LIST_LABEL
            { "IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY
            { "IDS_ADD_CASES_TARGET_LIST_LABEL",
                    "Variables del nuevo conjunto de datos activo:" }, // @i18n
            // IDS_ADD_CASES_TARGET_LIST_LABEL
            { "IDK_ADD_CASES_TARGET_LIST_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ADD_CASES_TARGET_LIST_LABEL_KEY
            { "ERR_ADD_CASES_SAME_FILE_VARIABLE",
                    "Las variables de un par deben proceder de diferentes líneas." }, // @i18n
            // ERR_ADD_CASES_SAME_FILE_VARIABLE
            { "ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY",
                    "El nombre de variable debe tener entre 1 y 64 bytes." }, // @i18n
            // ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY
            { "ERR_ADD_CASES_NAME_EXIST",
                    "Ya existe un nuevo nombre." }, // @i18n
            // ERR_ADD_CASES_NAME_EXIST
            { "ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST",
                    "No es posible mover la variable porque el nombre ya aparece en la lista Variables desemparejadas." }, // @i18n
            // ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST
            { "ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE",
                    "El nombre ya aparece en el nuevo archivo de datos de trabajo." }, // @i18n
            // ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE
            { "ERR_ADD_CASES_NAME_USE_PAIR_BUTTON",
                    "El nuevo archivo de datos de trabajo no puede contener dos variables con el mismo nombre. Utilice el botón Casar para combinar variables." }, // @i18n
            // ERR_ADD_CASES_NAME_USE_PAIR_BUTTON
            { "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE",
                    "Las dos variables de un par deben ser del mismo tipo y tener la misma longitud." }, // @i18n
            // ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE
            { "IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL",
                    "(*)=Conjunto de datos activo" }, // @i18n
            // IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL
            { "IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL", "(+)=" }, // @i18n
            // IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL
            { "IDS_ADD_CASES_SOURCE_CHECK",
                    "Indicar origen del caso como variable:" }, // @i18n
            // IDS_ADD_CASES_SOURCE_CHECK
            { "IDK_ADD_CASES_SOURCE_CHECK_KEY", KeyEvent.VK_B }, // @i18n
            // IDK_ADD_CASES_SOURCE_CHECK_KEY
            { "IDS_ADD_CASES_SOURCE_RENAME_LABEL", "Nuevo nombre:" }, // @i18n
            // IDS_ADD_CASES_SOURCE_RENAME_LABEL
            { "IDS_ADD_CASES_BASE_FILE_EXT", ".sav" }, // @i18n
            // IDS_ADD_CASES_BASE_FILE_EXT
            { "IDS_ADD_CASES_BASE_FILE_DESC", "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_ADD_CASES_BASE_FILE_DESC
            { "IDS_ADD_CASES_INITIAL_INDICATE_TEXT", "source01" }, // @i18n
            // IDS_ADD_CASES_INITIAL_INDICATE_TEXT
            { "ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR",
                    "No se puede localizar el archivo en el disco." }, // @i18n
            // ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR
            { "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE",
                    "Identificar casos duplicados" }, // @i18n
            // IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE
            { "IDS_IDUPC_SRCLIST_LABEL", "" }, // @i18n
            // IDS_IDUPC_SRCLIST_LABEL
            { "IDK_IDUPC_SRCLIST_LABEL_KEY", 35 }, // @i18n
            // IDK_IDUPC_SRCLIST_LABEL_KEY
            { "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES",
                    "Identificar casos duplicados" }, // @i18n
            // IDS_IDUPC_IDENTIFY_DUPLICATE_CASES
            { "IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON",
                    "Definir casos coincidentes por:" }, // @i18n
            // IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON
            { "IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY
            { "IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON",
                    "Ordenar dentro de los grupos coincidentes por:" }, // @i18n
            // IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON
            { "IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY
            { "IDS_IDUPC_SORT", "Ordenar" }, // @i18n IDS_IDUPC_SORT
            { "IDS_IDUPC_ASCENDING_RADIO", "Ascendente" }, // @i18n
            // IDS_IDUPC_ASCENDING_RADIO
            { "IDK_IDUPC_ASCENDING_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_IDUPC_ASCENDING_RADIO_KEY
            { "IDS_IDUPC_DESCENDING_RADIO", "Descendente" }, // @i18n
            // IDS_IDUPC_DESCENDING_RADIO
            { "IDK_IDUPC_DESCENDING_RADIO_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_IDUPC_DESCENDING_RADIO_KEY
            { "IDS_IDUPC_VARIABLES_TO_CREATE",
                    "Crear variables" }, // @i18n
            // IDS_IDUPC_VARIABLES_TO_CREATE
            { "IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO",
                    "El último caso de cada grupo es el primario" }, // @i18n
            // IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO
            { "IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY
            { "IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO",
                    "El primer caso de cada grupo es el primario" }, // @i18n
            // IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO
            { "IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY
            { "IDS_IDUPC_PRI_NAME_COLON",
                    "Nombre:" }, // @i18n
            // IDS_IDUPC_PRI_NAME_COLON
            { "IDK_IDUPC_PRI_NAME_COLON_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_IDUPC_PRI_NAME_COLON_KEY
            { "IDS_IDUPC_SEQ_NAME_COLON",
                    "Nombre:" }, // @i18n
            // IDS_IDUPC_SEQ_NAME_COLON
            { "IDK_IDUPC_SEQ_NAME_COLON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_IDUPC_SEQ_NAME_COLON_KEY
            { "IDS_IDUPC_FILTER_BY_INDICATOR_VALUES",
                    "Filtrar por los valores de la variable indicador" }, // @i18n
            // IDS_IDUPC_FILTER_BY_INDICATOR_VALUES
            { "IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY
            { "IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE",
                    "Recuento secuencial de casos coincidentes en cada grupo (0=caso no coincidente)" }, // @i18n
            // IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE
            { "IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY
            { "IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP",
                    "Mover los casos coincidentes a la parte superior del archivo" }, // @i18n
            // IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP
            { "IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY
            { "IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES",
                    "Mostrar tabla de frecuencias de las variables creadas" }, // @i18n
            // IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES
            { "IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY
            { "IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK",
                    "Variable indicador de casos primarios (1=exclusivo o primario, 0=duplicado)" }, // @i18n
            // IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK
            { "IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY", KeyEvent.VK_B }, // @i18n
            // IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY
            { "IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON",
                    "Número de variables coincidentes y de ordenación:" }, // @i18n
            // IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON
            { "IDS_IDUPC_PRIMARY_CASE",
                    "Caso primario" }, // @i18n
            // IDS_IDUPC_PRIMARY_CASE
            { "IDS_IDUPC_DUPLICATE_CASE",
                    "Caso duplicado" }, // @i18n
            // IDS_IDUPC_DUPLICATE_CASE
            { "IDS_IDUPC_FIRST_MATCH_CASE",
                    "Indicador de cada primer caso de coincidencia como primario" }, // @i18n
            // IDS_IDUPC_FIRST_MATCH_CASE
            { "IDS_IDUPC_LAST_MATCH_CASE",
                    "Indicador de cada último caso de coincidencia como primario" }, // @i18n
            // IDS_IDUPC_LAST_MATCH_CASE
            { "IDS_IDUPC_SEQ_COUNT",
                    "Recuento secuencial de casos coincidentes" }, // @i18n
            // IDS_IDUPC_SEQ_COUNT
            { "IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT",
                    "PrimarioÚltimo" }, // @i18n
            // IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT
            { "IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT",
                    "PrimarioPrimero" }, // @i18n
            // IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT
            { "IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT",
                    "SecuenciaCoincidencia" }, // @i18n
            // IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT
            { "IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT",
                    "Descendente" }, // @i18n
            // IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT
            { "IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT",
                    "Ascendente" }, // @i18n
            // IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT
            { "IDS_IDUPC_ASC_SUFFIX_CHAR", " (A)" }, // @i18n
            // IDS_IDUPC_ASC_SUFFIX_CHAR
            { "IDS_IDUPC_DESC_SUFFIX_CHAR", " (D)" }, // @i18n
            // IDS_IDUPC_DESC_SUFFIX_CHAR
            { "ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG",
                    "¿Desea reemplazar la variable o variables existentes?" }, // @i18n
            // ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG
            { "ERR_IDUPC_ALERT_FILTER_RESET_MSG",
                    "Esta característica desactivará la opción Filtro actual para poder identificar los casos duplicados." }, // @i18n
            // ERR_IDUPC_ALERT_FILTER_RESET_MSG
            { "ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG",
                    "Esta característica desactivará la opción Segmentar archivo actual para poder identificar los casos duplicados." }, // @i18n
            // ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG
            { "ERR_IDUPC_ALERT_USE_CASES_RESET_MSG",
                    "Esta característica desactivará la opción Usar actual para poder identificar los casos duplicados." }, // @i18n
            // ERR_IDUPC_ALERT_USE_CASES_RESET_MSG
            { "ERR_IDUPC_ALERT_MAX_LIMIT",
                    "No se pueden utilizar más de 64 variables para definir casos coincidentes o para ordenar." }, // @i18n
            // ERR_IDUPC_ALERT_MAX_LIMIT
            { "ERR_IDUPC_ALERT_PRI_SEQ_SAME_MSG",
                    "Las variables Indicador de casos primarios %s' y Recuento secuencial de casos coincidentes '%s' no pueden ser iguales." }, // @i18n
            // ERR_IDUPC_ALERT_PRI_SEQ_SAME_MSG
            { "IDS_COMPARE_DATASETS_TITLE", "Comparar conjuntos de datos" }, // @i18n
            // IDS_COMPARE_DATASETS_TITLE
            { "IDS_COMPARE_TAB_TITLE", "Comparar" }, // @i18n
            // IDS_COMPARE_TAB_TITLE
            { "IDS_ATTRIBUTES_TAB_TITLE", "Atributos" }, // @i18n
            // IDS_ATTRIBUTES_TAB_TITLE
            { "IDS_OUTPUT_TAB_TITLE", "Resultado" }, // @i18n
            // IDS_OUTPUT_TAB_TITLE
            { "IDS_COMPARE_DATASETS_GATING_TITLE", "Comparar con" }, // @i18n
            // IDS_COMPARE_DATASETS_GATING_TITLE
            { "IDS_COMPARE_DATASETS_GATING_TOP_LABEL",
                    "Seleccione un conjunto de datos de la lista de conjuntos de datos abierta o de un archivo para compararlo con el conjunto de datos activo" }, // @i18n
            // IDS_COMPARE_DATASETS_GATING_TOP_LABEL
            { "IDS_COMPARE_DATASETS_GATING_BOTTOM_LABEL",
                    "Los archivos de datos que no sean de SPSS Statistics deben abrirse en SPSS Statistics para poder compararse." }, // @i18n
            // IDS_COMPARE_DATASETS_GATING_BOTTOM_LABEL
            { "ERR_COMPARE_DATASETS_RENAME_INVALID_FILENAME_ERROR",
                    "{0} no es un archivo de datos de SPSS." }, // @i18n
            // ERR_COMPARE_DATASETS_RENAME_INVALID_FILENAME_ERROR
            { "IDS_COMPARE_DATASETS_BASE_FILE_EXT", ".sav" }, // @i18n
            // IDS_COMPARE_DATASETS_BASE_FILE_EXT
            { "IDS_COMPARE_DATASETS_BASE_FILE_DESC",
                    "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_COMPARE_DATASETS_BASE_FILE_DESC
            { "IDS_COMPARE_DATASETS_OPEN_FILE_TITLE",
                    "Comparar conjuntos de datos: Leer archivo" }, // @i18n
            // IDS_COMPARE_DATASETS_OPEN_FILE_TITLE
            { "IDS_CDS_COMPARE_SRC_LABEL", "Campos coincidentes:" }, // @i18n
            // IDS_CDS_COMPARE_SRC_LABEL
            { "IDK_CDS_COMPARE_SRC_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_CDS_COMPARE_SRC_LABEL_KEY
            { "IDS_CDS_UNMATCHED_FIELDS_BUTTON",
                    "Campos sin coincidencia..." }, // @i18n
            // IDS_CDS_UNMATCHED_FIELDS_BUTTON
            { "IDK_CDS_UNMATCHED_FIELDS_BUTTON_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_CDS_UNMATCHED_FIELDS_BUTTON_KEY
            { "IDS_CDS_UNMATCHED_ACTIVE_LABEL",
                    "Sin coincidencia (activo):{0}" }, // @i18n
            // IDS_CDS_UNMATCHED_ACTIVE_LABEL
            { "IDS_CDS_UNMATCHED_COMPARE_LABEL",
                    "Sin coincidencia (comparar):{0}" }, // @i18n
            // IDS_CDS_UNMATCHED_COMPARE_LABEL
            { "IDS_CDS_FIELDS_TO_COMPARE_LIST_LABEL",
                    "Campos para comparar:" }, // @i18n
            // IDS_CDS_FIELDS_TO_COMPARE_LIST_LABEL
            { "IDK_CDS_FIELDS_TO_COMPARE_LIST_LABEL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_CDS_FIELDS_TO_COMPARE_LIST_LABEL_KEY
            { "IDS_CDS_CASE_ID_LIST_LABEL", "ID de caso:" }, // @i18n
            // IDS_CDS_CASE_ID_LIST_LABEL
            { "IDK_CDS_CASE_ID_LIST_LABEL_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_CDS_CASE_ID_LIST_LABEL_KEY
            { "IDS_CDS_SORT_CASES_CHECKBOX_LABEL", "Ordenar casos" }, // @i18n
            // IDS_CDS_SORT_CASES_CHECKBOX_LABEL
            { "IDK_CDS_SORT_CASES_CHECKBOX_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_CDS_SORT_CASES_CHECKBOX_LABEL_KEY
            { "IDS_COMPARE_DATASETS_UNMATCHED_FIELDS_TITLE",
                    "Comparar conjuntos de datos: campos no coincidentes" }, // @i18n
            // IDS_COMPARE_DATASETS_UNMATCHED_FIELDS_TITLE
            { "IDS_UNMATCHED_FIELDS_DLG_ACTIVE_LABEL",
                    "Conjunto de datos activo" }, // @i18n
            // IDS_UNMATCHED_FIELDS_DLG_ACTIVE_LABEL
            { "IDK_UNMATCHED_FIELDS_DLG_ACTIVE_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_UNMATCHED_FIELDS_DLG_ACTIVE_LABEL_KEY
            { "IDS_UNMATCHED_FIELDS_DLG_COMPARE_LABEL",
                    "Comparar conjunto de datos" }, // @i18n
            // IDS_UNMATCHED_FIELDS_DLG_COMPARE_LABEL
            { "IDK_UNMATCHED_FIELDS_DLG_COMPARE_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_UNMATCHED_FIELDS_DLG_COMPARE_LABEL_KEY
            { "IDS_COMPARE_DATASETS_GATING_NOTHING_TO_COMPARE_MSG",
                    "Los conjuntos de datos seleccionados no tienen campos en común, por lo que no pueden compararse" }, // @i18n
            // IDS_COMPARE_DATASETS_GATING_NOTHING_TO_COMPARE_MSG
            { "IDS_ATTR_INFO_LABEL", "Siempre se comparan Nombre y Tipo." }, // @i18n
            // IDS_ATTR_INFO_LABEL
            { "IDS_ATTR_DONT_COMPARE_RADIO",
                    "No comparar los diccionarios de datos" }, // @i18n
            // IDS_ATTR_DONT_COMPARE_RADIO
            { "IDK_ATTR_DONT_COMPARE_RADIO_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_ATTR_DONT_COMPARE_RADIO_KEY
            { "IDS_ATTR_COMPARE_RADIO",
                    "Comparar los diccionarios de datos" }, // @i18n
            // IDS_ATTR_COMPARE_RADIO
            { "IDK_ATTR_COMPARE_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ATTR_COMPARE_RADIO_KEY
            { "IDS_ATTR_LIST_LABEL", "Atributos para comparar" }, // @i18n
            // IDS_ATTR_LIST_LABEL
            { "IDK_ATTR_LIST_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ATTR_LIST_LABEL_KEY
            { "IDS_ATTR_VALUELABELS", "Etiquetas de valor" }, // @i18n
            // IDS_ATTR_VALUELABELS
            { "IDS_ATTR_CUSTOM", "Atributos personalizados" }, // @i18n
            // IDS_ATTR_CUSTOM
            { "IDS_OUTPUT_SVD_TITLE",
                    "Variables y conjuntos de datos guardados" }, // @i18n
            // IDS_OUTPUT_SVD_TITLE
            { "IDS_FLAG_MISMATCH_CHECK",
                    "Señalar las faltas de coincidencia en un nuevo campo" }, // @i18n
            // IDS_FLAG_MISMATCH_CHECK
            { "IDK_FLAG_MISMATCH_CHECK_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_FLAG_MISMATCH_CHECK_KEY
            { "IDS_OUTPUT_NAME_LABEL", "Nombre" }, // @i18n
            // IDS_OUTPUT_NAME_LABEL
            { "IDK_OUTPUT_NAME_LABEL_KEY0", 90 }, // @i18n
            // IDK_OUTPUT_NAME_LABEL_KEY0
            { "IDK_OUTPUT_NAME_LABEL_KEY1", 71 }, // @i18n
            // IDK_OUTPUT_NAME_LABEL_KEY1
            { "IDK_OUTPUT_NAME_LABEL_KEY2", 77 }, // @i18n
            // IDK_OUTPUT_NAME_LABEL_KEY2
            { "IDS_MATCH_DATASET_CHECK",
                    "Copiar casos coincidentes en un nuevo conjunto de datos" }, // @i18n
            // IDS_MATCH_DATASET_CHECK
            { "IDK_MATCH_DATASET_CHECK_KEY", KeyEvent.VK_P }, // @i18n
            // IDK_MATCH_DATASET_CHECK_KEY
            { "IDS_MISMATCH_DATASET_CHECK",
                    "Copiar casos no coincidentes en un nuevo conjunto de datos" }, // @i18n
            // IDS_MISMATCH_DATASET_CHECK
            { "IDK_MISMATCH_DATASET_CHECK_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_MISMATCH_DATASET_CHECK_KEY
            { "IDS_TABLE_LIMIT_CHECK",
                    "Limitar la tabla caso por caso" }, // @i18n
            // IDS_TABLE_LIMIT_CHECK
            { "IDK_TABLE_LIMIT_CHECK_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_TABLE_LIMIT_CHECK_KEY
            { "IDS_MAX_NUM_MISMATCH_LABEL",
                    "Número máximo de faltas de coincidencias indicadas:" }, // @i18n
            // IDS_MAX_NUM_MISMATCH_LABEL
            { "IDK_MAX_NUM_MISMATCH_LABEL_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_MAX_NUM_MISMATCH_LABEL_KEY
            { "IDS_OUTPUT_VAR_IS_SELECTED_MSG",
                    "La nueva variable no se puede utilizar para realizar la comparación. Seleccione un nombre diferente para la nueva variable" }, // @i18n
            // IDS_OUTPUT_VAR_IS_SELECTED_MSG
            { "IDS_OUTPUT_VAR_IS_USED_MSG",
                    "Ya existe una variable con ese nombre. La nueva variable tendrá el mismo nombre con un índice adjunto." }, // @i18n
            // IDS_OUTPUT_VAR_IS_USED_MSG
            { "IDS_OUTPUT_DATASET_IS_SELECTED_MSG",
                    "El nuevo conjunto de datos no pueden tener el mismo nombre que el conjunto de datos activo de la comparación. Elija un nombre diferente para el nuevo conjunto de datos." }, // @i18n
            // IDS_OUTPUT_DATASET_IS_SELECTED_MSG
            { "IDS_SPLITFILE_DIALOG_TITLE",
                    "Segmentar archivo" }, // @i18n
            // IDS_SPLITFILE_DIALOG_TITLE
            { "IDS_SPLITFILE_ANALYZE_RADIOBUTTON",
                    "Analizar todos los casos, no crear grupos" }, // @i18n
            // IDS_SPLITFILE_ANALYZE_RADIOBUTTON
            { "IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY
            { "IDS_SPLITFILE_COMPARE_RADIOBUTTON",
                    "Comparar los grupos" }, // @i18n
            // IDS_SPLITFILE_COMPARE_RADIOBUTTON
            { "IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY
            { "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON",
                    "Organizar los resultados por grupos" }, // @i18n
            // IDS_SPLITFILE_ORGANIZE_RADIOBUTTON
            { "IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY
            { "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL",
                    "Grupos basados en:" }, // @i18n
            // IDS_SPLITFILE_GROUPS_BASED_ON_LABEL
            { "IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY
            { "IDS_SPLITFILE_SORT_FILE_RADIOBUTTON",
                    "Ordenar archivo según variables de agrupación" }, // @i18n
            // IDS_SPLITFILE_SORT_FILE_RADIOBUTTON
            { "IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY
            { "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON",
                    "El archivo ya está ordenado" }, // @i18n
            // IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON
            { "IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY
            { "IDS_SPLITFILE_CURRENT_STATUS_LABEL",
                    "Estado actual: El análisis por grupos está desactivado." }, // @i18n
            // IDS_SPLITFILE_CURRENT_STATUS_LABEL
            { "IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL",
                    "Estado actual: Comparar:" }, // @i18n
            // IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL
            { "IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL",
                    "Estado actual: Organizar los resultados por:" }, // @i18n
            // IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL
            { "ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED",
                    "Si desea analizar el conjunto de datos como un conjunto de datos de imputación múltiple,\n"
                            + "los datos deben estar divididos por la variable Imputation_ y debe estar seleccionado el botón de selección Comparar los grupos.\n\n"
                            + "¿Desea continuar o volver al cuadro de diálogo?" }, // @i18n
            // ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED
            { "ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED",
                    "Si desea que se analice el conjunto de datos como un conjunto de datos de imputación múltiple,\n"
                            + "el botón de selección Comparar los grupos debe estar seleccionado.\n\n"
                            + "¿Desea continuar o volver al cuadro de diálogo?" }, // @i18n
            // ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED
            { "ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL",
                    "Si desea analizar el conjunto de datos como un conjunto de datos de imputación múltiple,\n"
                            + "el conjunto de datos debe estar dividido por la variable Imputation_ y debe estar seleccionado el botón de selección Comparar los grupos.\n\n"
                            + "¿Está seguro de que desea desactivar todas las divisiones?" }, // @i18n
            // ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL
            { "IDS_AD_AGGREGATE_DATA", "Agregar datos" }, // @i18n
            // IDS_AD_AGGREGATE_DATA
            { "IDS_AD_SRCLIST_LABEL", " " }, // @i18n
            // IDS_AD_SRCLIST_LABEL
            { "IDK_AD_SRCLIST_LABEL_KEY", 35 }, // @i18n
            // IDK_AD_SRCLIST_LABEL_KEY
            { "IDS_AD_FUNCTION_TITLE",
                    "Agregar datos: Función de agregación" }, // @i18n
            // IDS_AD_FUNCTION_TITLE
            { "IDS_AD_FUNCTION", "Función..." }, // @i18n
            // IDS_AD_FUNCTION
            { "IDK_AD_FUNCTION_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_AD_FUNCTION_KEY
            { "IDS_AD_NAME_LABEL", "Nombre y etiqueta..." }, // @i18n
            // IDS_AD_NAME_LABEL
            { "IDK_AD_NAME_LABEL_KEY", KeyEvent.VK_Z }, // @i18n IDK_AD_NAME_LABEL_KEY
            { "IDS_AD_BREAK_VARIABLE",
                    "Variables de segmentación:" }, // @i18n
            // IDS_AD_BREAK_VARIABLE
            { "IDK_AD_BREAK_VARIABLE_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_AD_BREAK_VARIABLE_KEY
            { "IDS_AD_SUMMARIES_VARIABLE",
                    "Resúmenes de variables:" }, // @i18n
            // IDS_AD_SUMMARIES_VARIABLE
            { "IDK_AD_SUMMARIES_VARIABLE_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_AD_SUMMARIES_VARIABLE_KEY
            { "IDS_AD_NO_OF_CASES", "Número de casos" }, // @i18n
            // IDS_AD_NO_OF_CASES
            { "IDK_AD_NO_OF_CASES_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_AD_NO_OF_CASES_KEY
            { "IDS_AD_NAME", "Nombre:" }, // @i18n IDS_AD_NAME
            { "IDK_AD_NAME_KEY", KeyEvent.VK_M }, // @i18n IDK_AD_NAME_KEY
            { "IDS_AD_NAME_DEFAULT_TXT", "N_BREAK" }, // @i18n
            // IDS_AD_NAME_DEFAULT_TXT
            { "IDS_AD_MEAN", "Media" }, // @i18n IDS_AD_MEAN
            { "IDK_AD_MEAN_KEY", KeyEvent.VK_M }, // @i18n IDK_AD_MEAN_KEY
            { "IDS_AD_MEDIAN", "Mediana" }, // @i18n IDS_AD_MEDIAN
            { "IDK_AD_MEDIAN_KEY", KeyEvent.VK_Z }, // @i18n IDK_AD_MEDIAN_KEY
            { "IDS_AD_SUM", "Suma" }, // @i18n IDS_AD_SUM
            { "IDK_AD_SUM_KEY", KeyEvent.VK_M }, // @i18n IDK_AD_SUM_KEY
            { "IDS_AD_DEVIATION", "Desviación estándar" }, // @i18n
            // IDS_AD_DEVIATION
            { "IDK_AD_DEVIATION_KEY", KeyEvent.VK_O }, // @i18n IDK_AD_DEVIATION_KEY
            { "IDS_AD_SUMMARY", "Estadísticos de resumen" }, // @i18n
            // IDS_AD_SUMMARY
            { "IDS_AD_FIRST", "Primero" }, // @i18n IDS_AD_FIRST
            { "IDK_AD_FIRST_KEY", KeyEvent.VK_A }, // @i18n IDK_AD_FIRST_KEY
            { "IDS_AD_LAST", "Último" }, // @i18n IDS_AD_LAST
            { "IDK_AD_LAST_KEY", KeyEvent.VK_M }, // @i18n IDK_AD_LAST_KEY
            { "IDS_AD_MINIMUM", "Mínimo" }, // @i18n IDS_AD_MINIMUM
            { "IDK_AD_MINIMUM_KEY", KeyEvent.VK_L }, // @i18n IDK_AD_MINIMUM_KEY
            { "IDS_AD_MAXIMUM", "Máximo" }, // @i18n IDS_AD_MAXIMUM
            { "IDK_AD_MAXIMUM_KEY", KeyEvent.VK_I }, // @i18n IDK_AD_MAXIMUM_KEY
            { "IDS_AD_SPECIFIC", "Valores específicos" }, // @i18n
            // IDS_AD_SPECIFIC
            { "IDS_AD_WEIGHTED", "Ponderados" }, // @i18n IDS_AD_WEIGHTED
            { "IDK_AD_WEIGHTED_KEY", KeyEvent.VK_D }, // @i18n IDK_AD_WEIGHTED_KEY
            { "IDS_AD_WEIGHTEDMISSING", "Ponderados perdidos" }, // @i18n
            // IDS_AD_WEIGHTEDMISSING
            { "IDK_AD_WEIGHTEDMISSING_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_AD_WEIGHTEDMISSING_KEY
            { "IDS_AD_UNWEIGHTED", "No ponderados" }, // @i18n
            // IDS_AD_UNWEIGHTED
            { "IDK_AD_UNWEIGHTED_KEY", 35 }, // @i18n
            // IDK_AD_UNWEIGHTED_KEY
            { "IDS_AD_UNWEIGHTEDMISSING", "Perdidos sin ponderar" }, // @i18n
            // IDS_AD_UNWEIGHTEDMISSING
            { "IDK_AD_UNWEIGHTEDMISSING_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_AD_UNWEIGHTEDMISSING_KEY
            { "IDS_AD_NUMBER_OF_CASES", "Número de casos" }, // @i18n
            // IDS_AD_NUMBER_OF_CASES
            { "IDS_AD_PFC", "Porcentajes, Fracciones, Recuentos" }, // @i18n
            // IDS_AD_PFC
            { "IDS_AD_PERCENTAGES", "Porcentajes" }, // @i18n
            // IDS_AD_PERCENTAGES
            { "IDK_AD_PERCENTAGES_KEY", KeyEvent.VK_P }, // @i18n
            // IDK_AD_PERCENTAGES_KEY
            { "IDS_AD_FRACTIONS", "Fracciones" }, // @i18n
            // IDS_AD_FRACTIONS
            { "IDK_AD_FRACTIONS_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_AD_FRACTIONS_KEY
            { "IDS_AD_COUNTS", "Recuentos" }, // @i18n
            // IDS_AD_COUNTS
            { "IDK_AD_COUNTS_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_AD_COUNTS_KEY
            { "IDS_AD_PFC_ABOVE", "Encima" }, // @i18n
            // IDS_AD_PFC_ABOVE
            { "IDK_AD_PFC_ABOVE_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_AD_PFC_ABOVE_KEY
            { "IDS_AD_PFC_BELOW", "Debajo" }, // @i18n
            // IDS_AD_PFC_BELOW
            { "IDK_AD_PFC_BELOW_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_AD_PFC_BELOW_KEY
            { "IDS_AD_PFC_INSIDE", "Dentro" }, // @i18n
            // IDS_AD_PFC_INSIDE
            { "IDK_AD_PFC_INSIDE_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_AD_PFC_INSIDE_KEY
            { "IDS_AD_PFC_OUTSIDE", "Fuera de" }, // @i18n
            // IDS_AD_PFC_OUTSIDE
            { "IDK_AD_PFC_OUTSIDE_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_AD_PFC_OUTSIDE_KEY
            { "IDS_AD_PFC_VALUE", "Valor:" }, // @i18n
            // IDS_AD_PFC_VALUE
            { "IDS_AD_PFC_LOW", "Mínimo:" }, // @i18n IDS_AD_PFC_LOW
            { "IDS_AD_PFC_HIGH", "Máximo:" }, // @i18n IDS_AD_PFC_HIGH
            { "IDS_AD_NAMELABEL_TITLE",
                    "Agregar datos: Nombre y etiqueta de variable" }, // @i18n
            // IDS_AD_NAMELABEL_TITLE
            { "IDS_AD_VARIABLE_NAME", "Nombre:" }, // @i18n
            // IDS_AD_VARIABLE_NAME
            { "IDK_AD_VARIABLE_NAME_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_AD_VARIABLE_NAME_KEY
            { "IDS_AD_VARIABLE_LABEL", "Etiqueta:" }, // @i18n
            // IDS_AD_VARIABLE_LABEL
            { "IDK_AD_VARIABLE_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_AD_VARIABLE_LABEL_KEY
            { "IDS_AD_ADD_VARIABLES",
                    "Añadir variables agregadas al conjunto de datos activo" }, // @i18n
            // IDS_AD_ADD_VARIABLES
            { "IDK_AD_ADD_VARIABLES_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_AD_ADD_VARIABLES_KEY
            { "IDS_AD_CREATE_DATASET",
                    "Crear un nuevo conjunto de datos que contenga únicamente las variables agregadas" }, // @i18n
            // IDS_AD_CREATE_DATASET
            { "IDK_AD_CREATE_DATASET_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_AD_CREATE_DATASET_KEY
            { "IDS_AD_WRITE_DATAFILE",
                    "Escribir un nuevo archivo de datos que contenga sólo las variables agregadas" }, // @i18n
            // IDS_AD_WRITE_DATAFILE
            { "IDK_AD_WRITE_DATAFILE_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_AD_WRITE_DATAFILE_KEY
            { "ERR_AD_REPLACE_EXISTING_FILE",
                    "¿Reemplazar %s existente?" }, // @i18n
            // ERR_AD_REPLACE_EXISTING_FILE
            { "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "Sí" }, // @i18n
            // IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION
            { "IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "No" }, // @i18n
            // IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION
            { "IDS_AD_FILE_SORTED",
                    "El archivo ya está ordenado según las variables de segmentación" }, // @i18n
            // IDS_AD_FILE_SORTED
            { "IDK_AD_FILE_SORTED_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_AD_FILE_SORTED_KEY
            { "IDS_AD_SORT_FILE",
                    "Ordenar archivo antes de agregarlo" }, // @i18n
            // IDS_AD_SORT_FILE
            { "IDK_AD_SORT_FILE_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_AD_SORT_FILE_KEY
            { "IDS_AD_DATASET_NAME",
                    "Nombre de conjunto de datos:" }, // @i18n
            // IDS_AD_DATASET_NAME
            { "IDK_AD_DATASET_NAME_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_AD_DATASET_NAME_KEY
            { "IDS_AD_FILE", "Archivo..." }, // @i18n
            // IDS_AD_FILE
            { "IDK_AD_FILE_KEY", KeyEvent.VK_M }, // @i18n IDK_AD_FILE_KEY
            { "IDS_AD_FILE_DIALOG_TITLE",
                    "Agregar datos: Especificación del archivo de resultados" }, // @i18n
            // IDS_AD_FILE_DIALOG_TITLE
            { "IDS_AD_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_AD_FILTER_DESCRIPTION
            { "IDS_AD_FILE_EXTENSION", ".sav" }, // @i18n
            // IDS_AD_FILE_EXTENSION
            { "IDS_AD_DEFAULT_FILE", "aggr.sav" }, // @i18n
            // IDS_AD_DEFAULT_FILE
            { "IDS_AD_AGGREGATED_VARS_TITLE",
                    "Variables agregadas" }, // @i18n
            // IDS_AD_AGGREGATED_VARS_TITLE
            { "IDS_AD_SAVE_TITLE", "Guardar" }, // @i18n IDS_AD_SAVE_TITLE
            { "IDS_AD_OPTIONS_TITLE",
                    "Opciones para conjuntos de datos muy grandes" }, // @i18n
            // IDS_AD_OPTIONS_TITLE
            { "ERR_AD_ERR_MESSAGE_SWITCH_VALUES",
                    "El valor en el campo Bajo es superior al valor del campo Alto.\n¿Desea cambiarlos?" }, // @i18n
            // ERR_AD_ERR_MESSAGE_SWITCH_VALUES
            { "IDS_AD_MATCHING_NAMES_ALERT_TITLE",
                    "Agregar datos: Alerta de nombres de coincidentes" }, // @i18n
            // IDS_AD_MATCHING_NAMES_ALERT_TITLE
            { "IDS_AD_MATCHING_NAMES_LABEL",
                    "%1$d nombres para las variables agregadas coinciden con las variables del archivo activo. Primeros %2$d nombres coincidentes:" }, // @i18n
            // IDS_AD_MATCHING_NAMES_LABEL
            { "IDS_AD_MAKE_NAMES_UNIQUE",
                    "Asegurar que los nombres son exclusivos" }, // @i18n
            // IDS_AD_MAKE_NAMES_UNIQUE
            { "IDS_AD_OVERWRITE", "Sobrescribir" }, // @i18n
            // IDS_AD_OVERWRITE
            { "IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE",
                    "Definir propiedades de variables" }, // @i18n
            // IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE
            { "IDS_DEFINE_VAR_PROPERTIES_TITLE",
                    "Definir propiedades de variables" }, // @i18n
            // IDS_DEFINE_VAR_PROPERTIES_TITLE
            { "IDS_MEASURE_NOMINAL", "Nominal" }, // @i18n
            // IDS_MEASURE_NOMINAL
            { "IDK_MEASURE_NOMINAL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_MEASURE_NOMINAL_KEY
            { "IDS_MEASURE_ORDINAL", "Ordinal" }, // @i18n
            // IDS_MEASURE_ORDINAL
            { "IDK_MEASURE_ORDINAL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_MEASURE_ORDINAL_KEY
            { "IDS_MEASURE_ORDINAL_OR_NOMINAL", "Ordinal o nominal" }, // @i18n
            // IDS_MEASURE_ORDINAL_OR_NOMINAL
            { "IDS_MEASURE_SCALE", "Escala" }, // @i18n IDS_MEASURE_SCALE
            { "IDS_TYPE_NUMERIC", "Numérico" }, // @i18n IDS_TYPE_NUMERIC
            { "IDS_TYPE_COMMA", "Coma" }, // @i18n IDS_TYPE_COMMA
            { "IDS_TYPE_DOT", "Punto" }, // @i18n IDS_TYPE_DOT
            { "IDS_TYPE_SCIENTIFIC", "Científica" }, // @i18n
            // IDS_TYPE_SCIENTIFIC
            { "IDS_TYPE_DATE", "Fecha" }, // @i18n IDS_TYPE_DATE
            { "IDS_TYPE_DOLLAR", "Dólar" }, // @i18n IDS_TYPE_DOLLAR
            { "IDS_TYPE_CURRENCY", "Moneda" }, // @i18n
            // IDS_TYPE_CURRENCY
            { "IDS_TYPE_PERCENT", "Porcentaje" }, // @i18n
            // IDS_TYPE_PERCENT
            { "IDS_TYPE_STRING", "Cadena" }, // @i18n
            // IDS_TYPE_STRING
            { "IDS_TYPE_RETRICTED_NUMERIC",
                    "Numérico restringido" }, // @i18n
            // IDS_TYPE_RETRICTED_NUMERIC
            { "IDS_SUBTYPE_CCA", "CCA" }, // @i18n IDS_SUBTYPE_CCA
            { "IDS_SUBTYPE_CCB", "CCB" }, // @i18n IDS_SUBTYPE_CCB
            { "IDS_SUBTYPE_CCC", "CCC" }, // @i18n IDS_SUBTYPE_CCC
            { "IDS_SUBTYPE_CCD", "CCD" }, // @i18n IDS_SUBTYPE_CCD
            { "IDS_SUBTYPE_CCE", "CCE" }, // @i18n IDS_SUBTYPE_CCE
            { "IDS_DVP_SUGGEST", "Sugerir" }, // @i18n IDS_DVP_SUGGEST
            { "IDK_DVP_SUGGEST_KEY", KeyEvent.VK_M }, // @i18n IDK_DVP_SUGGEST_KEY
            { "IDS_DVP_COPY_FROM_ANTHR_VAR",
                    "De otra variable..." }, // @i18n
            // IDS_DVP_COPY_FROM_ANTHR_VAR
            { "IDK_DVP_COPY_FROM_ANTHR_VAR_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_DVP_COPY_FROM_ANTHR_VAR_KEY
            { "IDS_DVP_COPY_TO_OTHER_VARS",
                    "A otras variables..." }, // @i18n
            // IDS_DVP_COPY_TO_OTHER_VARS
            { "IDK_DVP_COPY_TO_OTHER_VARS_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_DVP_COPY_TO_OTHER_VARS_KEY
            { "IDS_DVP_AUTO_LABEL",
                    "Etiquetas automáticas" }, // @i18n
            // IDS_DVP_AUTO_LABEL
            { "IDK_DVP_AUTO_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_DVP_AUTO_LABEL_KEY
            { "IDS_CHECKED_BOX_IMAGE", "checked.png" }, // @i18n
            // IDS_CHECKED_BOX_IMAGE
            { "IDS_UNCHECKED_BOX_IMAGE", "unchecked.png" }, // @i18n
            // IDS_UNCHECKED_BOX_IMAGE
            { "IDS_DVP_SCANNED_VARLIST",
                    "Lista de variables exploradas" }, // @i18n
            // IDS_DVP_SCANNED_VARLIST
            { "IDS_DVP_MINIMIZE_WIDTH", "Minimizar ancho" }, // @i18n
            // IDS_DVP_MINIMIZE_WIDTH
            { "IDK_DVP_MINIMIZE_WIDTH_KEY", KeyEvent.VK_B }, // @i18n
            // IDK_DVP_MINIMIZE_WIDTH_KEY
            { "IDK_DVP_SCANNED_VARLIST_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_DVP_SCANNED_VARLIST_KEY
            { "IDS_DVP_CURRENT_VARIABLES_COLON",
                    "Variable actual:" }, // @i18n
            // IDS_DVP_CURRENT_VARIABLES_COLON
            { "IDS_DVP_LABEL_COLON", "Etiqueta:" }, // @i18n
            // IDS_DVP_LABEL_COLON
            { "IDK_DVP_LABEL_COLON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_DVP_LABEL_COLON_KEY
            { "IDS_DVP_MEASUREMENT_LEVEL_COLON",
                    "Nivel de medición:" }, // @i18n
            // IDS_DVP_MEASUREMENT_LEVEL_COLON
            { "IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY
            { "IDS_DVP_ROLE_COLON", "Rol:" }, // @i18n
            // IDS_DVP_ROLE_COLON
            { "IDK_DVP_ROLE_COLON_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_DVP_ROLE_COLON_KEY
            { "IDS_DVP_UNLABELED_VALS_COLON",
                    "Valores sin etiqueta:" }, // @i18n
            // IDS_DVP_UNLABELED_VALS_COLON
            { "IDS_DVP_CASES_SCANNED_COLON", "Casos explorados:" }, // @i18n
            // IDS_DVP_CASES_SCANNED_COLON
            { "IDS_DVP_VAL_LIMIT_COLON", "Límite lista valores:" }, // @i18n
            // IDS_DVP_VAL_LIMIT_COLON
            { "IDS_DVP_VALUE_LABEL_GRID_COLON",
                    "Cuadrícula etiq. valores:" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLON
            { "IDK_DVP_VALUE_LABEL_GRID_COLON_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_DVP_VALUE_LABEL_GRID_COLON_KEY
            { "IDS_DVP_VALUE_LABEL_INFO",
                    "Añada etiquetas a la cuadrícula o edítelas. Puede añadir valores abajo." }, // @i18n
            // IDS_DVP_VALUE_LABEL_INFO
            { "IDS_DVP_TYPE_COLON", "Tipo:" }, // @i18n IDS_DVP_TYPE_COLON
            { "IDK_DVP_TYPE_COLON_KEY", KeyEvent.VK_G }, // @i18n IDK_DVP_TYPE_COLON_KEY
            { "IDS_DVP_WIDTH_COLON", "Anchura:" }, // @i18n
            // IDS_DVP_WIDTH_COLON
            { "IDK_DVP_WIDTH_COLON_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_DVP_WIDTH_COLON_KEY
            { "IDS_DVP_DECIMALS_COLON", "Decimales:" }, // @i18n
            // IDS_DVP_DECIMALS_COLON
            { "IDK_DVP_DECIMALS_COLON_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_DVP_DECIMALS_COLON_KEY
            { "ERR_DVP_MIN_WIDTH_WARNING",
                    "El ancho mínimo se calculará en base al subconjunto de los casos explorados y los valores mostrados solamente." }, // @i18n
            // ERR_DVP_MIN_WIDTH_WARNING
            { "IDS_DVP_UNLABELED_VALS_TITLE",
                    "Valores sin etiqueta" }, // @i18n
            // IDS_DVP_UNLABELED_VALS_TITLE
            { "IDS_DVP_COPY_PROPERTIES_TITLE",
                    "Copiar propiedades" }, // @i18n
            // IDS_DVP_COPY_PROPERTIES_TITLE
            { "ERR_DVP_MISSING_COUNT_ERROR_MSG",
                    "Sólo se pueden especificar tres valores perdidos." }, // @i18n
            // ERR_DVP_MISSING_COUNT_ERROR_MSG
            { "ERR_DVP_DISTINCT_VALUES_MSG",
                    "Todos los valores deben ser distintos." }, // @i18n
            // ERR_DVP_DISTINCT_VALUES_MSG
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN1",
                    "Cambiado" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLUMN1
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN2",
                    "Perdidos" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLUMN2
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN3",
                    "Recuento" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLUMN3
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN4",
                    "Valor" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLUMN4
            { "IDS_DVP_VALUE_LABEL_GRID_COLUMN5",
                    "Etiqueta" }, // @i18n
            // IDS_DVP_VALUE_LABEL_GRID_COLUMN5
            { "IDS_DVP_SUGGEST_TITLE",
                    "Definir propiedades de variables: Sugerir nivel de medición" }, // @i18n
            // IDS_DVP_SUGGEST_TITLE
            { "IDS_VAR_IS_A_STRING", " es una cadena." }, // @i18n
            // IDS_VAR_IS_A_STRING
            { "IDS_VAR_HAS_CURRENCY", " tiene formato de moneda." }, // @i18n
            // IDS_VAR_HAS_CURRENCY
            { "IDS_VAR_HAS_1_OR_2_VALS",
                    " sólo tiene 1 o 2 valores." }, // @i18n
            // IDS_VAR_HAS_1_OR_2_VALS
            { "IDS_VAR_HAS_SOME_NON_INT_VALS",
                    " tiene algunos valores que no son enteros." }, // @i18n
            // IDS_VAR_HAS_SOME_NON_INT_VALS
            { "IDS_VAR_HAS_NEGATIVE_VALS",
                    " tiene algunos valores negativos." }, // @i18n
            // IDS_VAR_HAS_NEGATIVE_VALS
            { "IDS_VAR_HAS_SOME_LARGE_VALS",
                    " tiene algunos valores grandes." }, // @i18n
            // IDS_VAR_HAS_SOME_LARGE_VALS
            { "IDS_VAR_HAS_NO_SMALL_VALS",
                    " no tiene valores pequeños." }, // @i18n
            // IDS_VAR_HAS_NO_SMALL_VALS
            { "IDS_VAR_HAS_MANY_VALS",
                    " tiene muchos valores diferentes." }, // @i18n
            // IDS_VAR_HAS_MANY_VALS
            { "IDS_VAR_HAS_SMALL_NONNEG_INT_VAL",
                    " sólo tiene valores pequeños, enteros y ninguno de ellos es negativo. El número de valores diferentes no es grande." }, // @i18n
            // IDS_VAR_HAS_SMALL_NONNEG_INT_VAL
            { "IDS_DVP_SUGGEST_VARIABLE_COLON",
                    "Variable:" }, // @i18n
            // IDS_DVP_SUGGEST_VARIABLE_COLON
            { "IDS_DVP_SUGGEST_CURR_LEVEL_COLON",
                    "Nivel de medición actual:" }, // @i18n
            // IDS_DVP_SUGGEST_CURR_LEVEL_COLON
            { "IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON",
                    "Nivel sugerido:" }, // @i18n
            // IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON
            { "IDS_DVP_EXPLANATION_COLON",
                    "Explicación:" }, // @i18n
            // IDS_DVP_EXPLANATION_COLON
            { "IDS_DVP_SUGGEST_DETAILS",
                    "Un nivel nominal es uno donde los valores de variable no tienen una clasificación natural, por ejemplo, nombres de países.\n\n"
                            + "Un nivel ordinal es uno donde los valores de variable tienen un orden natural, pero las diferencias entre los valores no son significativas, por ejemplo, la importancia de una posición política codificada \"baja\", \"media\" y \"alta\".\n\n"
                            + "Un nivel de escala es uno donde las diferencias entre los valores de variable se pueden comparar, por ejemplo, la edad en años.\n\n"
                            + "El nivel de medición sugerido se basa en reglas empíricas y no se sustituye por el criterio del usuario.\n\n"
                            + "SPSS Statistics utiliza el nivel de medición en algunos casos para determinar si la variable define categorías en una tabla o en un gráfico, o bien si se va a resumir." }, // @i18n
            // IDS_DVP_SUGGEST_DETAILS
            { "IDS_DVP_SCANNER_MSG",
                    "Explorando los casos. Espere." }, // @i18n
            // IDS_DVP_SCANNER_MSG
            { "IDS_DVP_SCANNER_STOP", "Detener" }, // @i18n
            // IDS_DVP_SCANNER_STOP
            { "IDS_DVP_VAR_HEADERS_UNLABELED", "Sin etiqueta" }, // @i18n
            // IDS_DVP_VAR_HEADERS_UNLABELED
            { "IDS_DVP_VAR_HEADERS_MEASUREMENT", "Medición" }, // @i18n
            // IDS_DVP_VAR_HEADERS_MEASUREMENT
            { "IDS_DVP_VAR_HEADERS_ROLE", "Rol" }, // @i18n
            // IDS_DVP_VAR_HEADERS_ROLE
            { "IDS_DVP_VAR_HEADERS_VARIABLE", "Variable" }, // @i18n
            // IDS_DVP_VAR_HEADERS_VARIABLE
            { "IDS_DVP_GATING_USE",
                    "Utilice este recurso para etiquetar valores de variable y defina otras propiedades después de explorar los datos.\n\n"
                            + "Seleccione las variables para explorar. Deben ser categóricas (nominal u ordinal) para obtener los mejores resultados. Puede cambiar la configuración del nivel de medición en el siguiente panel." }, // @i18n
            // IDS_DVP_GATING_USE
            { "IDS_DVP_GATING_VARIABLES_COLON",
                    "Variables:" }, // @i18n
            // IDS_DVP_GATING_VARIABLES_COLON
            { "IDK_DVP_GATING_VARIABLES_COLON_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_DVP_GATING_VARIABLES_COLON_KEY
            { "IDS_DVP_GATING_VARS_TO_SCAN_COLON",
                    "Variables para explorar:" }, // @i18n
            // IDS_DVP_GATING_VARS_TO_SCAN_COLON
            { "IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY
            { "IDS_DVP_GATING_CASES_LIMIT",
                    "Limitar número de casos explorados a:" }, // @i18n
            // IDS_DVP_GATING_CASES_LIMIT
            { "IDK_DVP_GATING_CASES_LIMIT_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_DVP_GATING_CASES_LIMIT_KEY
            { "IDS_DVP_GATING_VALUES_LIMIT",
                    "Limitar número de valores mostrados a:" }, // @i18n
            // IDS_DVP_GATING_VALUES_LIMIT
            { "IDK_DVP_GATING_VALUES_LIMIT_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_DVP_GATING_VALUES_LIMIT_KEY
            { "IDS_DVP_COPY", "Copiar" }, // @i18n IDS_DVP_COPY
            { "IDS_DVP_COPY_TO_TITLE",
                    "Aplicar etiquetas y nivel" }, // @i18n
            // IDS_DVP_COPY_TO_TITLE
            { "IDS_DVP_COPY_FROM_TITLE",
                    "Aplicar etiquetas y nivel" }, // @i18n
            // IDS_DVP_COPY_FROM_TITLE
            { "IDS_DVP_COPY_VARIABLES_COLON",
                    "Variables:" }, // @i18n
            // IDS_DVP_COPY_VARIABLES_COLON
            { "IDK_DVP_COPY_VARIABLES_COLON_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_DVP_COPY_VARIABLES_COLON_KEY
            { "IDS_DVP_COPY_TO_DESC",
                    "Seleccione las variables en las que se copiarán las etiquetas de valor, nivel de medición, rol, definición de valores perdidos y formato de la variable actual (las etiquetas de valor y los valores perdidos se combinarán)." }, // @i18n
            // IDS_DVP_COPY_TO_DESC
            { "IDS_DVP_COPY_FROM_DESC", "Seleccione la variable cuyas etiquetas de valor, nivel de medición, rol, definición de valores perdidos y formato se copiarán en la variable actual (las etiquetas de valor y los valores perdidos se combinarán)." }, // @i18n
            // IDS_DVP_COPY_FROM_DESC
            { "IDS_DVP_MISSING_LABEL_SUFFIX",
                    " (Perdidos)" }, // @i18n
            // IDS_DVP_MISSING_LABEL_SUFFIX
            { "IDS_DVP_NONE", "ninguno" }, // @i18n
            // IDS_DVP_NONE
            { "IDS_DVP_DISCARD_CHANGES",
                    "¿Descartar los cambios en todas las variables?" }, // @i18n
            // IDS_DVP_DISCARD_CHANGES
            { "ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG",
                    "El número de dígitos decimales es demasiado extenso para la anchura del campo." }, // @i18n
            // ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG
            { "ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG",
                    "Para el formato dólar, la anchura menos las posiciones decimales debe ser igual o superior a 2." }, // @i18n
            // ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG
            { "IDS_DVP_ATTRIBUTES_BUTTON",
                    "Atributos..." }, // @i18n
            // IDS_DVP_ATTRIBUTES_BUTTON
            { "IDK_DVP_ATTRIBUTES_BUTTON_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_DVP_ATTRIBUTES_BUTTON_KEY
            { "ERR_INCORRECT_VAL_FOR_VAR_TYPE",
                    "Valor incorrecto para el tipo de variable." }, // @i18n
            // ERR_INCORRECT_VAL_FOR_VAR_TYPE
            { "IDS_DVP_ATTRIBUTES_TITLE",
                    "Atributos personalizados de variables" }, // @i18n
            // IDS_DVP_ATTRIBUTES_TITLE
            { "IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL",
                    "Atributos personalizados de" }, // @i18n
            // IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL
            { "IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY
            { "IDS_DVP_ATTRIBUTES_NAME", "Nombre" }, // @i18n
            // IDS_DVP_ATTRIBUTES_NAME
            { "IDS_DVP_ATTRIBUTES_VALUE", "Valor" }, // @i18n
            // IDS_DVP_ATTRIBUTES_VALUE
            { "IDS_DVP_ATTRIBUTES_ADD_BUTTON",
                    "Añadir" }, // @i18n
            // IDS_DVP_ATTRIBUTES_ADD_BUTTON
            { "IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY
            { "IDS_DVP_ATTRIBUTES_DELETE_BUTTON",
                    "Suprimir" }, // @i18n
            // IDS_DVP_ATTRIBUTES_DELETE_BUTTON
            { "IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY
            { "IDS_DVP_ATTRIBUTES_ARRAY", "Matriz..." }, // @i18n
            // IDS_DVP_ATTRIBUTES_ARRAY
            { "ERR_DVP_ATTRIBUTES_SAME_VARNAME",
                    "El nombre {0} ya está siendo utilizado por otro atributo personalizado de la variable. Elija otro nombre para el nuevo atributo personalizado." }, // @i18n
            // ERR_DVP_ATTRIBUTES_SAME_VARNAME
            { "ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER",
                    "El nombre del atributo contiene un carácter no válido." }, // @i18n
            // ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER
            { "ERR_DVP_ATTRIBUTES_INVALID_VARNAME",
                    "El nombre de un atributo personalizado debe seguir las reglas de variables de nomenclatura. Consulte la documentación sobre variables de nomenclatura y seleccione un nombre distinto para el nuevo atributo personalizado." }, // @i18n
            // ERR_DVP_ATTRIBUTES_INVALID_VARNAME
            { "ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME",
                    "El carácter $ se ha reservado para atributos definidos. Seleccione un nombre diferente que no empiece por el carácter $." }, // @i18n
            // ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME
            { "ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING",
                    "Elimine el atributo personalizado {0} de {1}." }, // @i18n
            // ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING
            { "IDS_FORMAT_DATE_STRING1",
                    "dd-mmm-aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING1
            { "IDS_FORMAT_DATE_STRING2", "dd-mmm-aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING2
            { "IDS_FORMAT_DATE_STRING3",
                    "mm/dd/aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING3
            { "IDS_FORMAT_DATE_STRING4", "mm/dd/aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING4
            { "IDS_FORMAT_DATE_STRING5",
                    "dd.mm.aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING5
            { "IDS_FORMAT_DATE_STRING6", "dd.mm.aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING6
            { "IDS_FORMAT_DATE_STRING7",
                    "aaaa/mm/dd" }, // @i18n
            // IDS_FORMAT_DATE_STRING7
            { "IDS_FORMAT_DATE_STRING8", "aa/mm/dd" }, // @i18n
            // IDS_FORMAT_DATE_STRING8
            { "IDS_FORMAT_DATE_STRING9",
                    "aaddd" }, // @i18n
            // IDS_FORMAT_DATE_STRING9
            { "IDS_FORMAT_DATE_STRING10", "aaaaddd" }, // @i18n
            // IDS_FORMAT_DATE_STRING10
            { "IDS_FORMAT_DATE_STRING11",
                    "t T aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING11
            { "IDS_FORMAT_DATE_STRING12", "t T aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING12
            { "IDS_FORMAT_DATE_STRING13",
                    "mmm aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING13
            { "IDS_FORMAT_DATE_STRING14", "mmm aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING14
            { "IDS_FORMAT_DATE_STRING15",
                    "ss SS aaaa" }, // @i18n
            // IDS_FORMAT_DATE_STRING15
            { "IDS_FORMAT_DATE_STRING16", "ss SS aa" }, // @i18n
            // IDS_FORMAT_DATE_STRING16
            { "IDS_FORMAT_DATE_STRING17",
                    "dd-mmm-aaaa hh:mm" }, // @i18n
            // IDS_FORMAT_DATE_STRING17
            { "IDS_FORMAT_DATE_STRING18", "dd-mmm-aaaa hh:mm:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING18
            { "IDS_FORMAT_DATE_STRING19",
                    "dd-mmm-aaaa hh:mm:ss:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING19
            { "IDS_FORMAT_DATE_STRING20", "aaaa-mm-dd hh:mm" }, // @i18n
            // IDS_FORMAT_DATE_STRING20
            { "IDS_FORMAT_DATE_STRING21", "aaaa-mm-dd hh:mm:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING21
            { "IDS_FORMAT_DATE_STRING22", "aaaa-mm-dd hh:mm:ss.ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING22
            { "IDS_FORMAT_DATE_STRING23",
                    "mm:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING23
            { "IDS_FORMAT_DATE_STRING24", "mm:ss.ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING24
            { "IDS_FORMAT_DATE_STRING25",
                    "hh:mm" }, // @i18n
            // IDS_FORMAT_DATE_STRING25
            { "IDS_FORMAT_DATE_STRING26", "hh:mm:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING26
            { "IDS_FORMAT_DATE_STRING27",
                    "hh:mm:ss:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING27
            { "IDS_FORMAT_DATE_STRING28", "ddd hh:mm" }, // @i18n
            // IDS_FORMAT_DATE_STRING28
            { "IDS_FORMAT_DATE_STRING29", "ddd hh:mm:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING29
            { "IDS_FORMAT_DATE_STRING30", "ddd hh:mm:ss:ss" }, // @i18n
            // IDS_FORMAT_DATE_STRING30
            { "IDS_FORMAT_DATE_STRING31",
                    "Lunes, Martes,..." }, // @i18n
            // IDS_FORMAT_DATE_STRING31
            { "IDS_FORMAT_DATE_STRING32", "Lun, Mar, Mié,..." }, // @i18n
            // IDS_FORMAT_DATE_STRING32
            { "IDS_FORMAT_DATE_STRING33",
                    "Enero, Febrero,..." }, // @i18n
            // IDS_FORMAT_DATE_STRING33
            { "IDS_FORMAT_DATE_STRING34", "Ene, Feb, Mar,..." }, // @i18n
            // IDS_FORMAT_DATE_STRING34
            { "IDS_COPY_DATA_PROPERTRIES_TITLE",
                    "Copiar propiedades de datos" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE",
                    "Copiar propiedades de datos: Paso 1 de 5" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME",
                    "Bienvenido al asistente para la copia de propiedades de datos." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME
            { "IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE",
                    "Copiar propiedades de datos puede copiar las propiedades de la variable seleccionada y las propiedades de conjunto de datos de un conjunto de datos abierto o un archivo de datos de SPSS Statistics externo en el conjunto de datos activo.\n\n"
                            + "También puede copiar propiedades de una variable a otra dentro del conjunto de datos activo.\n\n"
                            + "Las propiedades de datos se copian, pero no los valores de datos." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE
            { "IDS_CHOOSE_SOURCE",
                    "Seleccionar el origen de las propiedades" }, // @i18n
            // IDS_CHOOSE_SOURCE
            { "IDS_OPEN_DATASET", "Un conjunto de datos abierto" }, // @i18n
            // IDS_OPEN_DATASET
            { "IDK_OPEN_DATASET_KEY", KeyEvent.VK_S }, // @i18n IDK_OPEN_DATASET_KEY
            { "IDS_OPEN_EXTERNAL_DATASET",
                    "Un archivo de datos de SPSS Statistics externo" }, // @i18n
            // IDS_OPEN_EXTERNAL_DATASET
            { "IDK_OPEN_EXTERNAL_DATASET_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_OPEN_EXTERNAL_DATASET_KEY
            { "IDS_ACTIVE_DATASET", "El conjunto de datos activo" }, // @i18n
            // IDS_ACTIVE_DATASET
            { "IDK_ACTIVE_DATASET_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ACTIVE_DATASET_KEY
            { "IDS_BROWSE_BUTTON", "Examinar..." }, // @i18n
            // IDS_BROWSE_BUTTON
            { "IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_BROWSE_BUTTON_KEY
            { "IDS_SPSS_DATAFILE_FILTER",
                    "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_SPSS_DATAFILE_FILTER
            { "IDS_SPSS_DATAFILE_EXT", "sav" }, // @i18n
            // IDS_SPSS_DATAFILE_EXT
            { "IDS_SPSS_DATAFILE_OPEN", "Abrir" }, // @i18n
            // IDS_SPSS_DATAFILE_OPEN
            { "ERR_FILE_OPENING_ERROR_MSG",
                    "El archivo %s\nno existe o no es un archivo de datos de SPSS Statistics." }, // @i18n
            // ERR_FILE_OPENING_ERROR_MSG
            { "IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE",
                    "Copiar propiedades de datos - Paso 2 de 5" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME",
                    "Copiar propiedades de datos - Seleccionar variables de origen y variables de destino" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME
            { "IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE",
                    "Una variable coincide si el nombre y el tipo básico (numérico o de cadena y la longitud de la cadena) son iguales. Las propiedades particulares para aplicar se especificarán en los paneles siguientes. Pulse con el botón derecho en una variable para ver sus propiedades." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE
            { "IDS_APPLY_TO_MATCHING_RADIO",
                    "Aplicar propiedades de variables del conjunto de datos de origen seleccionadas a variables coincidentes del conjunto de datos activo." }, // @i18n
            // IDS_APPLY_TO_MATCHING_RADIO
            { "IDK_APPLY_TO_MATCHING_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_APPLY_TO_MATCHING_RADIO_KEY
            { "IDS_APPLY_TO_MATCHING_RADIO_MESSAGE",
                    "Seleccione las variables de la lista de origen cuyas propiedades se copiarán en las variables coincidentes en el conjunto de datos activo." }, // @i18n
            // IDS_APPLY_TO_MATCHING_RADIO_MESSAGE
            { "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX",
                    "Crear variables coincidentes en el conjunto de datos activo si aún no existen." }, // @i18n
            // IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX
            { "IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY
            { "IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE",
                    "Seleccione las variables en la lista de origen cuyas propiedades se copiarán en las variables coincidentes o que se deben crear en el conjunto de datos activo, si todavía no existen." }, // @i18n
            // IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE
            { "IDS_APPLY_FROM_SINGLE_RADIO",
                    "Aplicar propiedades de una única variable de origen a las variables seleccionadas en el conjunto de datos activo del mismo tipo." }, // @i18n
            // IDS_APPLY_FROM_SINGLE_RADIO
            { "IDK_APPLY_FROM_SINGLE_RADIO_KEY", KeyEvent.VK_O }, // @i18n
            // IDK_APPLY_FROM_SINGLE_RADIO_KEY
            { "IDS_APPLY_FROM_SINGLE_MESSAGE",
                    "Seleccione una variable en la lista de origen cuyas propiedades se copiarán y una o más variables de la lista de destino a la que se aplicarán las propiedades." }, // @i18n
            // IDS_APPLY_FROM_SINGLE_MESSAGE
            { "IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO",
                    "Aplicar sólo propiedades del conjunto de datos - sin selección de variables" }, // @i18n
            // IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO
            { "IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY
            { "IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE",
                    "Pulse Siguiente para seleccionar las propiedades del conjunto de datos. " }, // @i18n
            // IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE
            { "IDS_COPY_DATA_SOURCE_VARIABLES",
                    "Variables del conjunto de datos de origen:" }, // @i18n
            // IDS_COPY_DATA_SOURCE_VARIABLES
            { "IDK_COPY_DATA_SOURCE_VARIABLES_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_COPY_DATA_SOURCE_VARIABLES_KEY
            { "IDS_ACTIVE_VARIABLES",
                    "Variables del conjunto de datos activo:" }, // @i18n
            // IDS_ACTIVE_VARIABLES
            { "IDK_MATCHING_ACTIVE_DATASET_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_MATCHING_ACTIVE_DATASET_KEY
            { "IDS_SELECTED_VARIABLES",
                    "Variables seleccionadas: " }, // @i18n
            // IDS_SELECTED_VARIABLES
            { "IDS_MATHCING_VARIABLES",
                    "Variables coincidentes: " }, // @i18n
            // IDS_MATHCING_VARIABLES
            { "IDS_VARIABLES_TO_CREATE",
                    "Variables que se van a crear: " }, // @i18n
            // IDS_VARIABLES_TO_CREATE
            { "IDS_MATCHING_ACTIVE_DATASET",
                    "Conjunto de datos activo coincidente" }, // @i18n
            // IDS_MATCHING_ACTIVE_DATASET
            { "ERR_NO_VARIABLES_SELECTED_ERROR_MSG",
                    "No se ha seleccionado ninguna variable." }, // @i18n
            // ERR_NO_VARIABLES_SELECTED_ERROR_MSG
            { "ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR",
                    "No se ha seleccionado ninguna variable. Pulse Aceptar para aplicar sólo las propiedades del conjunto de datos." }, // @i18n
            // ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR
            { "IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE",
                    "Copiar propiedades de datos - Paso 3 de 5" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME",
                    "Copiar propiedades de datos - Elegir las propiedades de las variables que se desea copiar" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME
            { "IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2",
                    "Seleccione las propiedades de las variables que desea copiar al conjunto de datos activo." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2
            { "IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE",
                    "Para las etiquetas de valor, puede elegir reemplazar los valores existentes o fusionarlos con las propiedades del conjunto de datos activo, en la medida de lo posible.  Al realizar la fusión, el conjunto de datos activo tiene la prioridad.\n\n"
                            + "Las propiedades vacías en las variables de origen nunca reemplazarán las propiedades de la variable de destino.\n\n"
                            + "Para cualquier variable que se esté creando, se copiarán todas las propiedades." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE
            { "IDS_VARIABLE_PROPERTIES_TO_COPY",
                    "Propiedades de las variables que desea copiar para las variables seleccionadas existentes" }, // @i18n
            // IDS_VARIABLE_PROPERTIES_TO_COPY
            { "IDS_REPLACE_RADIO", "Reemplazar" }, // @i18n
            // IDS_REPLACE_RADIO
            { "IDK_REPLACE_RADIO_KEY", KeyEvent.VK_O }, // @i18n
            // IDK_REPLACE_RADIO_KEY
            { "IDS_MERGE_RADIO", "Fusionar" }, // @i18n
            // IDS_MERGE_RADIO
            { "IDK_MERGE_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_MERGE_RADIO_KEY
            { "IDS_VALUE_LABELS", "Etiquetas de valor" }, // @i18n
            // IDS_VALUE_LABELS
            { "IDK_VALUE_LABELS_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_VALUE_LABELS_KEY
            { "IDS_CUSTOM_ATTRIBUTES",
                    "Atributos personalizados" }, // @i18n
            // IDS_CUSTOM_ATTRIBUTES
            { "IDK_CUSTOM_ATTRIBUTES_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_CUSTOM_ATTRIBUTES_KEY
            { "IDS_MISSING_VALUES", "Valores perdidos" }, // @i18n
            // IDS_MISSING_VALUES
            { "IDK_MISSING_VALUES_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_MISSING_VALUES_KEY
            { "IDS_VARIABLE_LABEL", "Etiqueta de variable" }, // @i18n
            // IDS_VARIABLE_LABEL
            { "IDK_VARIABLE_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_VARIABLE_LABEL_KEY
            { "IDS_MEASUREMENT_LEVEL", "Nivel de medición" }, // @i18n
            // IDS_MEASUREMENT_LEVEL
            { "IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_MEASUREMENT_LEVEL_KEY
            { "IDS_ROLE", "Rol" }, // @i18n IDS_ROLE
            { "IDK_ROLE_KEY", KeyEvent.VK_M }, // @i18n IDK_ROLE_KEY
            { "IDS_VARIABLE_FORMATS", "Formatos" }, // @i18n
            // IDS_VARIABLE_FORMATS
            { "IDK_VARIABLE_FORMATS_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_VARIABLE_FORMATS_KEY
            { "IDS_VARIABLE_ALIGNMENT", "Alineación" }, // @i18n
            // IDS_VARIABLE_ALIGNMENT
            { "IDK_VARIABLE_ALIGNMENT_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_VARIABLE_ALIGNMENT_KEY
            { "IDS_DATA_EDITOR_COLUMN_WIDTH",
                    "Ancho de columna del Editor de datos" }, // @i18n
            // IDS_DATA_EDITOR_COLUMN_WIDTH
            { "IDK_DATA_EDITOR_COLUMN_WIDTH_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_DATA_EDITOR_COLUMN_WIDTH_KEY
            { "IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE",
                    "Copiar propiedades de datos - Paso 4 de 5" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME",
                    "Copiar propiedades de datos - Elegir las propiedades del conjunto de datos que se desea copiar" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME
            { "IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2",
                    "Seleccione las propiedades de los conjuntos de datos que desea copiar al conjunto de datos activo." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2
            { "IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE",
                    "Para algunas propiedades, puede elegir reemplazar los valores existentes o fusionarlos con propiedades de origen, en la medida de lo posible.  Al realizar la fusión, el conjunto de datos activo tiene la prioridad.\n\n"
                            + "Se ignorarán varios conjuntos de respuestas y conjuntos de variables que no serían válidos en el conjunto de datos activo." }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE
            { "IDS_DATASET_PROPERTIES_TO_COPY",
                    "Propiedades del conjunto de datos que se van a copiar" }, // @i18n
            // IDS_DATASET_PROPERTIES_TO_COPY
            { "IDS_MULTIPLE_RESPONSE_SETS",
                    "Conjuntos de respuestas múltiples" }, // @i18n
            // IDS_MULTIPLE_RESPONSE_SETS
            { "IDK_MULTIPLE_RESPONSE_SETS_KEY", KeyEvent.VK_L }, // @i18n
            // IDK_MULTIPLE_RESPONSE_SETS_KEY
            { "IDS_VARIABLE_SETS", "Conjuntos de variables" }, // @i18n
            // IDS_VARIABLE_SETS
            { "IDK_VARIABLE_SETS_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_VARIABLE_SETS_KEY
            { "IDS_DATASET_DOCUMENTS", "Documentos" }, // @i18n
            // IDS_DATASET_DOCUMENTS
            { "IDK_DATASET_DOCUMENTS_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_DATASET_DOCUMENTS_KEY
            { "IDS_DATASET_CUSTOM_ATTRIBUTES",
                    "Atributos personalizados" }, // @i18n
            // IDS_DATASET_CUSTOM_ATTRIBUTES
            { "IDK_DATASET_CUSTOM_ATTRIBUTES_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_DATASET_CUSTOM_ATTRIBUTES_KEY
            { "IDS_WEIGHT_SPECIFICATION",
                    "Especificación de ponderación" }, // @i18n
            // IDS_WEIGHT_SPECIFICATION
            { "IDK_WEIGHT_SPECIFICATION_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_WEIGHT_SPECIFICATION_KEY
            { "IDS_FILE_LABEL", "Etiqueta de archivo" }, // @i18n
            // IDS_FILE_LABEL
            { "IDK_FILE_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_FILE_LABEL_KEY
            { "IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE",
                    "Copiar propiedades de datos: Paso 5 de 5" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE
            { "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME",
                    "Finalizar" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME
            { "IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC",
                    "Listo" }, // @i18n
            // IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC
            { "IDS_VARIABLE_PROPERTIES",
                    "Variables a las que se aplicarán las propiedades: " }, // @i18n
            // IDS_VARIABLE_PROPERTIES
            { "IDS_VARIABLE_TO_COPY",
                    "Variables que se van a copiar: " }, // @i18n
            // IDS_VARIABLE_TO_COPY
            { "IDS_DATASET_PROPERTIES",
                    "Propiedades del conjunto de datos que se van a copiar: " }, // @i18n
            // IDS_DATASET_PROPERTIES
            { "IDS_EXECUTE_SYNTAX", "Ejecutar el comando" }, // @i18n
            // IDS_EXECUTE_SYNTAX
            { "IDK_EXECUTE_SYNTAX_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_EXECUTE_SYNTAX_KEY
            { "IDS_PASTE_SYNTAX",
                    "Pegar el comando en una ventana de sintaxis" }, // @i18n
            // IDS_PASTE_SYNTAX
            { "IDK_PASTE_SYNTAX_KEY", KeyEvent.VK_P }, // @i18n
            // IDK_PASTE_SYNTAX_KEY
            { "IDS_ADD_VARS_TITLE", "Añadir variables" }, // @i18n
            // IDS_ADD_VARS_TITLE
            { "IDS_ADD_VARIABLES_BASE_TITLE",
                    "Añadir variables a" }, // @i18n
            // IDS_ADD_VARIABLES_BASE_TITLE
            { "IDS_ADD_VARIABLES_TITLE", "Añadir variables de" }, // @i18n
            // IDS_ADD_VARIABLES_TITLE
            { "IDS_RENAME", "Cambiar nombre..." }, // @i18n IDS_RENAME
            { "IDK_RENAME_KEY", KeyEvent.VK_G }, // @i18n IDK_RENAME_KEY
            { "IDS_ADD_VARIABLES_BROWSE", "Examinar..." }, // @i18n
            // IDS_ADD_VARIABLES_BROWSE
            { "IDK_ADD_VARIABLES_BROWSE_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_ADD_VARIABLES_BROWSE_KEY
            { "IDS_ADD_VARIABLES_EXTERNAL_RADIO",
                    "Un archivo de datos de SPSS Statistics externo" }, // @i18n
            // IDS_ADD_VARIABLES_EXTERNAL_RADIO
            { "IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY
            { "IDS_ADD_VARIABLES_OPEN_DATASET_RADIO",
                    "Un conjunto de datos abierto" }, // @i18n
            // IDS_ADD_VARIABLES_OPEN_DATASET_RADIO
            { "IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY
            { "IDS_CONTINUE", "Continuar" }, // @i18n
            // IDS_CONTINUE
            { "IDK_CONTINUE_KEY", KeyEvent.VK_I }, // @i18n IDK_CONTINUE_KEY
            { "IDS_CANCEL", "Cancelar" }, // @i18n IDS_CANCEL
            { "IDK_CANCEL_KEY", KeyEvent.VK_Z }, // @i18n IDK_CANCEL_KEY
            { "IDS_OK", "Aceptar" }, // @i18n IDS_OK
            { "IDK_OK_KEY", KeyEvent.VK_A }, // @i18n IDK_OK_KEY
            { "IDS_ADD_VARIABLES_HELP", "Ayuda" }, // @i18n
            // IDS_ADD_VARIABLES_HELP
            { "IDK_ADD_CASE_HELP_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_ADD_CASE_HELP_KEY
            { "IDS_ADD_VARIABLES_BASE_TOP_LABEL",
                    "Seleccione un conjunto de datos de la lista de conjuntos de datos abiertos o un archivo para fusionarlo con el conjunto de datos activo" }, // @i18n
            // IDS_ADD_VARIABLES_BASE_TOP_LABEL
            { "IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL",
                    "Antes de utilizar archivos de datos que no sean de SPSS Statistics como parte de una fusión, es necesario abrirlos en SPSS Statistics." }, // @i18n
            // IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL
            { "IDS_ADD_EXCLUDE_VARIABLES_LABEL",
                    "Variables excluidas:" }, // @i18n
            // IDS_ADD_EXCLUDE_VARIABLES_LABEL
            { "IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY
            { "IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL",
                    "Nuevo conjunto de datos activo:" }, // @i18n
            // IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL
            { "IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY
            { "IDS_ADD_VARIABLES_KEY_VAR_LABEL",
                    "Variables clave:" }, // @i18n
            // IDS_ADD_VARIABLES_KEY_VAR_LABEL
            { "IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY", KeyEvent.VK_V }, // @i18n
            // IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY
            { "IDS_ADD_VARIABLES_CASES_SORTED_CHECK",
                    "Los casos están ordenados por orden de variables clave en ambos conjuntos de datos" }, // @i18n
            // IDS_ADD_VARIABLES_CASES_SORTED_CHECK
            { "IDK_ADD_VARIABLES_CASES_SORTED_CHECK_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ADD_VARIABLES_CASES_SORTED_CHECK_KEY
            { "IDS_ADD_VARIABLES_MATCH_CASES_CHECK",
                    "Asignar casos en variables clave" }, // @i18n
            // IDS_ADD_VARIABLES_MATCH_CASES_CHECK
            { "IDK_ADD_VARIABLES_MATCH_CASES_CHECK_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_ADD_VARIABLES_MATCH_CASES_CHECK_KEY
            { "IDS_ADD_VARIABLES_BOTH_FILES_RADIO",
                    "Ambos archivos proporcionan casos" }, // @i18n
            // IDS_ADD_VARIABLES_BOTH_FILES_RADIO
            { "IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY", KeyEvent.VK_E }, // @i18n
            // IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY
            { "IDS_ADD_VARIABLES_NON_ACTIVE_RADIO",
                    "El que no es conjunto de datos activo es una tabla de claves" }, // @i18n
            // IDS_ADD_VARIABLES_NON_ACTIVE_RADIO
            { "IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY", KeyEvent.VK_V }, // @i18n
            // IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY
            { "IDS_ADD_VARIABLES_ACTIVE_RADIO",
                    "El conjunto de datos activo es una tabla de claves" }, // @i18n
            // IDS_ADD_VARIABLES_ACTIVE_RADIO
            { "IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY
            { "IDS_ADD_VARIABLES_SOURCE_CHECK",
                    "Indicar origen del caso como variable:" }, // @i18n
            // IDS_ADD_VARIABLES_SOURCE_CHECK
            { "IDK_ADD_VARIABLES_SOURCE_CHECK_KEY", KeyEvent.VK_B }, // @i18n
            // IDK_ADD_VARIABLES_SOURCE_CHECK_KEY
            { "IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT", "source01" }, // @i18n
            // IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT
            { "ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE",
                    "Las variables clave deben aparecer en ambos archivos." }, // @i18n
            // ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE
            { "ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE",
                    "Las variables son de tipos diferentes." }, // @i18n
            // ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE
            { "ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR",
                    "No se puede localizar el archivo en el disco." }, // @i18n
            // ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR
            { "IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL",
                    "Nuevo nombre:" }, // @i18n
            // IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL
            { "ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY",
                    "El nombre de variable debe tener de 1 a 64 bytes de longitud." }, // @i18n
            // ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY
            { "ERR_ADD_VARIABLES_NAME_EXIST",
                    "Ya existe un nuevo nombre." }, // @i18n
            // ERR_ADD_VARIABLES_NAME_EXIST
            { "ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE",
                    "El nombre ya aparece en el nuevo archivo de datos de trabajo." }, // @i18n
            // ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE
            { "ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON",
                    "El nuevo archivo de datos de trabajo no puede contener dos variables con el mismo nombre. Utilice el botón Casar para combinar variables." }, // @i18n
            // ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON
            { "ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE",
                    "Las dos variables de un par deben ser del mismo tipo y tener la misma longitud." }, // @i18n
            // ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE
            { "IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL",
                    "(*)=Conjunto de datos activo" }, // @i18n
            // IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL
            { "IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL",
                    "(+)=" }, // @i18n
            // IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL
            { "IDS_ADD_VARIABLES_BASE_FILE_EXT", ".sav" }, // @i18n
            // IDS_ADD_VARIABLES_BASE_FILE_EXT
            { "IDS_ADD_VARIABLES_BASE_FILE_DESC", "SPSS Statistics (*.sav)" }, // @i18n
            // IDS_ADD_VARIABLES_BASE_FILE_DESC
            { "ERR_ADD_VARIABLES_KEYED_MATCH_WARNING",
                    " Advertencia: Se producirá un error en la coincidencia introducida si los datos no se clasifican en el orden ascendente de las variables clave." }, // @i18n
            // ERR_ADD_VARIABLES_KEYED_MATCH_WARNING
            { "IDS_ADD_VARIABLES_OPEN_FILE_TITLE",
                    "Añadir variables: Leer archivo" }, // @i18n
            // IDS_ADD_VARIABLES_OPEN_FILE_TITLE
            { "ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING",
                    "Ya existe un nuevo nombre" }, // @i18n
            // ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING
            { "ERR_ADD_VARIABLES_PASSWORD_PROTECT_WARNING",
                    "Este procedimiento no puede leer los archivos protegidos con contraseña.\n Es posible que tenga que abrir este archivo con la contraseña antes de iniciar el procedimiento o guardar el archivo sin contraseña." }, // @i18n
            // ERR_ADD_VARIABLES_PASSWORD_PROTECT_WARNING
            { "ERR_INDICATE_NAME_IN_USE",
                    "El nombre Indicar variable de origen de caso ya está incluido en la nueva lista del archivo de datos de trabajo." }, // @i18n
            // ERR_INDICATE_NAME_IN_USE
            { "IDS_ADD_VARIABLES_MERGEMETHOD_TAB_TITLE",
                    "Método de fusión" }, // @i18n
            // IDS_ADD_VARIABLES_MERGEMETHOD_TAB_TITLE
            { "IDS_ADD_VARIABLES_VARIABLES_TAB_TITLE",
                    "Variables" }, // @i18n
            // IDS_ADD_VARIABLES_VARIABLES_TAB_TITLE
            { "IDS_ADD_VARIABLES_VARIABLES_TAB_ACTIVE_DATASET_LABEL",
                    "(*)=" }, // @i18n
            // IDS_ADD_VARIABLES_VARIABLES_TAB_ACTIVE_DATASET_LABEL
            { "IDS_ADD_VARIABLES_ONE_TO_ONE_FILE_ORDER_RADIO",
                    "Fusión de uno con uno basada en el orden de archivo" }, // @i18n
            // IDS_ADD_VARIABLES_ONE_TO_ONE_FILE_ORDER_RADIO
            { "IDK_ADD_VARIABLES_ONE_TO_ONE_FILE_ORDER_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_ADD_VARIABLES_ONE_TO_ONE_FILE_ORDER_RADIO_KEY
            { "IDS_ADD_VARIABLES_ONE_TO_ONE_KEY_VALUE_RADIO",
                    "Fusión de uno con uno basada en valores de clave" }, // @i18n
            // IDS_ADD_VARIABLES_ONE_TO_ONE_KEY_VALUE_RADIO
            { "IDK_ADD_VARIABLES_ONE_TO_ONE_KEY_VALUE_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_ADD_VARIABLES_ONE_TO_ONE_KEY_VALUE_RADIO_KEY
            { "IDS_ADD_VARIABLES_ONE_TO_MANY_KEY_VALUE_RADIO",
                    "Fusión de uno con muchos basada en valores de clave" }, // @i18n
            // IDS_ADD_VARIABLES_ONE_TO_MANY_KEY_VALUE_RADIO
            { "IDK_ADD_VARIABLES_ONE_TO_MANY_KEY_VALUE_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_ADD_VARIABLES_ONE_TO_MANY_KEY_VALUE_RADIO_KEY
            { "IDS_ADD_VARIABLES_LOOKUP_PANEL",
                    "Seleccionar tabla de búsqueda" }, // @i18n
            // IDS_ADD_VARIABLES_LOOKUP_PANEL
            { "IDS_ADD_VARIABLES_LOOKUP_ACTIVE_DATASET_LABEL",
                    "*Conjunto de datos activos" }, // @i18n
            // IDS_ADD_VARIABLES_LOOKUP_ACTIVE_DATASET_LABEL
            { "IDS_ADD_VARIABLES_SORT_INFO",
                    "Para una fusión basada en valores de clave, los archivos se deben ordenar en el orden de los valores de clave." }, // @i18n
            // IDS_ADD_VARIABLES_SORT_INFO
            { "IDS_ADD_VARIABLES_SORT_CHECK",
                    "Ordenar archivos por valores de clave antes de fusionar" }, // @i18n
            // IDS_ADD_VARIABLES_SORT_CHECK
            { "IDK_ADD_VARIABLES_SORT_CHECK_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_ADD_VARIABLES_SORT_CHECK_KEY
            { "IDS_ADD_VARIABLES_VARIABLE_INFO",
                    "Utilice la pestaña Variables para añadir o eliminar variables de clave" }, // @i18n
            // IDS_ADD_VARIABLES_VARIABLE_INFO
            { "IDS_ADD_VARIABLES_INCLUDE_VARS_LABEL",
                    "Variables incluidas:" }, // @i18n
            // IDS_ADD_VARIABLES_INCLUDE_VARS_LABEL
            { "IDK_ADD_VARIABLES_INCLUDE_VARS_LABEL_KEY", KeyEvent.VK_B }, // @i18n
            // IDK_ADD_VARIABLES_INCLUDE_VARS_LABEL_KEY
            { "IDS_ADD_VARIABLES_VAR_TYPE_INFO",
                    "Los nombres de variable de clave y el tipo de datos deben ser los mismos en ambos archivos. Para variables que no son de clave, los nombres de variable no pueden ser iguales en ambos archivos. Utilice Cambiar de nombre para cambiar nombres de variable." }, // @i18n
            // IDS_ADD_VARIABLES_VAR_TYPE_INFO
            { "ERR_ADD_VARIABLES_CHANGE_OPTION_WARNING",
                    "El cambio de opciones de fusión restablecerá las selecciones de variable en la pestaña Variables." }, // @i18n
            // ERR_ADD_VARIABLES_CHANGE_OPTION_WARNING
            { "IDS_REST_WEL_TITLE",
                    "Asistente de reestructuración de datos" }, // @i18n
            // IDS_REST_WEL_TITLE
            { "IDS_REST_WEL_HEAD1", "Bienvenido al Asistente de reestructuración de datos" }, // @i18n
            // IDS_REST_WEL_HEAD1
            { "IDS_REST_WEL_HEAD2", "Este asistente le ayudará a reestructurar los datos de varias variables (columnas) de un único caso y convertirlos en grupos de casos relacionados (filas) o viceversa, o puede seleccionar transponer los datos." }, // @i18n
            // IDS_REST_WEL_HEAD2
            { "IDS_REST_WEL_HEAD3",
                    "El asistente sustituye el conjunto de datos actual por los datos reestructurados. Tenga en cuenta que la reestructuración de los datos no se puede deshacer." }, // @i18n
            // IDS_REST_WEL_HEAD3
            { "IDS_REST_WEL_BODY1", "¿Qué desea hacer?" }, // @i18n
            // IDS_REST_WEL_BODY1
            { "ERR_REST_WEL_WARN",
                    "Hay un filtro activo para el archivo de datos actual. Tenga en cuenta que en la reestructuración de los datos se incluirán todos los casos y el ajuste de filtrado estará activo en el archivo reestructurado." }, // @i18n
            // ERR_REST_WEL_WARN
            { "IDS_REST_WEL_VAR2CASES_RADIO",
                    "Reestructurar variables seleccionadas en casos" }, // @i18n
            // IDS_REST_WEL_VAR2CASES_RADIO
            { "IDK_REST_WEL_VAR2CASES_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_REST_WEL_VAR2CASES_RADIO_KEY
            { "IDS_REST_WEL_CASES2VAR_RADIO",
                    "Reestructurar casos seleccionados en variables" }, // @i18n
            // IDS_REST_WEL_CASES2VAR_RADIO
            { "IDK_REST_WEL_CASES2VAR_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_REST_WEL_CASES2VAR_RADIO_KEY
            { "IDS_REST_WEL_TRASPOSE_RADIO",
                    "Transponer todos los datos" }, // @i18n
            // IDS_REST_WEL_TRASPOSE_RADIO
            { "IDK_REST_WEL_TRASPOSE_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_REST_WEL_TRASPOSE_RADIO_KEY
            { "IDS_REST_WEL_VAR2CASES_TEXT",
                    "Utilice esta opción cuando cada caso de los datos actuales contenga una serie de variables que desea reorganizar, en el nuevo conjunto de datos, como grupos de casos relacionados." }, // @i18n
            // IDS_REST_WEL_VAR2CASES_TEXT
            { "IDS_REST_WEL_CASES2VAR_TEXT",
                    "Utilice esta opción cuando disponga de grupos de casos relacionados entre sí, los cuales desea reorganizar de manera que los datos de cada grupo se representen, en el nuevo conjunto de datos, como un caso individual." }, // @i18n
            // IDS_REST_WEL_CASES2VAR_TEXT
            { "IDS_REST_WEL_TRASPOSE_TEXT",
                    "Todos los casos se convertirán en variables y las variables seleccionadas se convertirán en casos en el nuevo conjunto de datos. (Si selecciona esta opción finalizará el asistente y aparecerá el cuadro de diálogo de transposición)." }, // @i18n
            // IDS_REST_WEL_TRASPOSE_TEXT
            { "IDS_REST_C2V_SELVAR_TITLE",
                    "Asistente de reestructuración de datos: Paso 2 de 5" }, // @i18n
            // IDS_REST_C2V_SELVAR_TITLE
            { "IDS_REST_C2V_SELVAR_HEAD1",
                    "Casos en variables: Seleccionar variables" }, // @i18n
            // IDS_REST_C2V_SELVAR_HEAD1
            { "IDS_REST_C2V_SELVAR_HEAD2",
                    "Los datos de los grupos de casos del archivo actual se reestructurarán en casos individuales en el nuevo archivo." }, // @i18n
            // IDS_REST_C2V_SELVAR_HEAD2
            { "IDS_REST_C2V_SELVAR_HEAD3",
                    "Elija las variables que identifican grupos de casos, moviendo estas variables a la lista Variable de identificador.  Si lo desea, también puede elegir Variables de índice." }, // @i18n
            // IDS_REST_C2V_SELVAR_HEAD3
            { "IDS_REST_C2V_SELVAR_HEAD4",
                    "Las variables que permanezcan en la lista Variables del archivo actual son las que contienen datos que varían dentro de un grupo de casos o datos que no varían." }, // @i18n
            // IDS_REST_C2V_SELVAR_HEAD4
            { "IDS_REST_C2V_SELVAR_HEAD5",
                    "La variable que contenga datos que varían se convertirá en un grupo de nuevas variables en el archivo reestructurado. La variable que contenga datos que no varían, se copiará en el nuevo archivo." }, // @i18n
            // IDS_REST_C2V_SELVAR_HEAD5
            { "IDS_VAR_CURR_FILE_LABEL",
                    "Variables en el archivo actual:" }, // @i18n
            // IDS_VAR_CURR_FILE_LABEL
            { "IDK_VAR_CURR_FILE_LABEL_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_VAR_CURR_FILE_LABEL_KEY
            { "IDS_IDENTIFIER_VAR_LABEL",
                    "Variables de identificación:" }, // @i18n
            // IDS_IDENTIFIER_VAR_LABEL
            { "IDK_IDENTIFIER_VAR_LABEL_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_IDENTIFIER_VAR_LABEL_KEY
            { "IDS_INDEX_VAR_LABEL",
                    "Variables de índice:" }, // @i18n
            // IDS_INDEX_VAR_LABEL
            { "IDK_INDEX_VAR_LABEL_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_INDEX_VAR_LABEL_KEY
            { "IDS_REST_C2V_SORTDATA_TITLE",
                    "Asistente de reestructuración de datos - Paso 3 de 5" }, // @i18n
            // IDS_REST_C2V_SORTDATA_TITLE
            { "IDS_REST_C2V_SORTDATA_HEAD1",
                    "Casos en variables: Ordenación de datos" }, // @i18n
            // IDS_REST_C2V_SORTDATA_HEAD1
            { "IDS_REST_C2V_SORTDATA_HEAD2",
                    "Las variables que ha utilizado para identificar grupos de casos en el archivo actual se deben ordenar antes de que se pueda reestructurar el archivo.  Si no está seguro sobre los datos, seleccione \"Sí\"." }, // @i18n
            // IDS_REST_C2V_SORTDATA_HEAD2
            { "IDS_REST_C2V_SORTDATA_BODY1",
                    "¿Ordenar los datos actuales?" }, // @i18n
            // IDS_REST_C2V_SORTDATA_BODY1
            { "IDS_REST_C2V_SORTDATA_YES_RADIO",
                    "Sí: los datos se ordenarán según las variables de identificación y de índice" }, // @i18n
            // IDS_REST_C2V_SORTDATA_YES_RADIO
            { "IDK_REST_C2V_SORTDATA_YES_RADIO_KEY", KeyEvent.VK_P }, // @i18n
            // IDK_REST_C2V_SORTDATA_YES_RADIO_KEY
            { "IDS_REST_C2V_SORTDATA_NO_RADIO",
                    "No: los datos se utilizarán con el orden actual" }, // @i18n
            // IDS_REST_C2V_SORTDATA_NO_RADIO
            { "IDK_REST_C2V_SORTDATA_NO_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_REST_C2V_SORTDATA_NO_RADIO_KEY
            { "IDS_REST_C2V_OPTIONS_TITLE",
                    "Asistente de reestructuración de datos - Paso 4 de 5" }, // @i18n
            // IDS_REST_C2V_OPTIONS_TITLE
            { "IDS_REST_C2V_OPTIONS_HEAD1",
                    "Casos en variables: Opciones" }, // @i18n
            // IDS_REST_C2V_OPTIONS_HEAD1
            { "IDS_REST_C2V_OPTIONS_HEAD2",
                    "En este paso puede definir las opciones que se aplicarán al archivo de datos reestructurado." }, // @i18n
            // IDS_REST_C2V_OPTIONS_HEAD2
            { "IDS_ORDER_VAR_GROUP_TITLE",
                    "Orden de los nuevos grupos de variables" }, // @i18n
            // IDS_ORDER_VAR_GROUP_TITLE
            { "IDS_INDICATOR_VAR_TITLE", "Variables indicadoras" }, // @i18n
            // IDS_INDICATOR_VAR_TITLE
            { "IDS_CREATE_INDICATOR_VAR_RADIO",
                    "Crear variables indicadoras" }, // @i18n
            // IDS_CREATE_INDICATOR_VAR_RADIO
            { "IDK_CREATE_INDICATOR_VAR_RADIO_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_CREATE_INDICATOR_VAR_RADIO_KEY
            { "IDS_ROOT_NAME_VAR_LABEL",
                    "Nombre de raíz:" }, // @i18n
            // IDS_ROOT_NAME_VAR_LABEL
            { "IDK_ROOT_NAME_VAR_LABEL_KEY", KeyEvent.VK_O }, // @i18n
            // IDK_ROOT_NAME_VAR_LABEL_KEY
            { "IDS_ROOT_NAME_VAR_TEXT",
                    "ind" }, // @i18n
            // IDS_ROOT_NAME_VAR_TEXT
            { "IDS_GRP_ORIGINAL_VAR_RADIO",
                    "Agrupar por variable original (por ejemplo: c1 c2 c3, a1 a2 a3" }, // @i18n
            // IDS_GRP_ORIGINAL_VAR_RADIO
            { "IDK_GRP_ORIGINAL_VAR_RADIO_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_GRP_ORIGINAL_VAR_RADIO_KEY
            { "IDS_GRP_INDEX_RADIO",
                    "Agrupar por índice (por ejemplo: c1 a1, c2 a2, c3 a3" }, // @i18n
            // IDS_GRP_INDEX_RADIO
            { "IDK_GRP_INDEX_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_GRP_INDEX_RADIO_KEY
            { "IDS_REST_V2C_SELVAR_TITLE",
                    "Asistente de reestructuración de datos - Paso 3 de 7" }, // @i18n
            // IDS_REST_V2C_SELVAR_TITLE
            { "IDS_REST_V2C_SELVAR_HEAD1",
                    "Variables en casos: Seleccionar variables" }, // @i18n
            // IDS_REST_V2C_SELVAR_HEAD1
            { "IDS_REST_V2C_SELVAR_HEAD2",
                    "Para cada grupo de variables que tenga en los datos actuales, el archivo reestructurado tendrá una variable objetivo." }, // @i18n
            // IDS_REST_V2C_SELVAR_HEAD2
            { "IDS_REST_V2C_SELVAR_HEAD3",
                    "En este paso, seleccione el modo de identificar grupos de casos en los datos reestructurados y seleccione las variables que pertenecen a cada variable objetivo." }, // @i18n
            // IDS_REST_V2C_SELVAR_HEAD3
            { "IDS_REST_V2C_SELVAR_HEAD4",
                    "De forma opcional, también puede seleccionar variables para copiar al nuevo archivo como Variables fijas." }, // @i18n
            // IDS_REST_V2C_SELVAR_HEAD4
            { "IDS_VAR_CURRFILE_LABEL",
                    "Variables en el archivo actual:" }, // @i18n
            // IDS_VAR_CURRFILE_LABEL
            { "IDK_VAR_CURRFILE_LABEL_KEY", KeyEvent.VK_V }, // @i18n
            // IDK_VAR_CURRFILE_LABEL_KEY
            { "IDS_CASE_GRP_ID_TITLE",
                    "Identificación de grupos de casos" }, // @i18n
            // IDS_CASE_GRP_ID_TITLE
            { "IDK_CASE_GRP_ID_TITLE_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_CASE_GRP_ID_TITLE_KEY
            { "IDS_VAR_TO_TRASPOSE_TITLE",
                    "Variables que se van a transponer" }, // @i18n
            // IDS_VAR_TO_TRASPOSE_TITLE
            { "IDS_TARGET_VAR_LABEL",
                    "Variable objetivo:" }, // @i18n
            // IDS_TARGET_VAR_LABEL
            { "IDK_TARGET_VAR_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_TARGET_VAR_LABEL_KEY
            { "IDS_FIXED_VAR_LABEL",
                    "Variables fijas:" }, // @i18n
            // IDS_FIXED_VAR_LABEL
            { "IDK_FIXED_VAR_LABEL_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_FIXED_VAR_LABEL_KEY
            { "IDS_REST_V2C_SELVAR_CASEGRPCB1",
                    "Utilizar número de caso" }, // @i18n
            // IDS_REST_V2C_SELVAR_CASEGRPCB1
            { "IDS_REST_V2C_SELVAR_CASEGRPCB2",
                    "Utilizar variable seleccionada" }, // @i18n
            // IDS_REST_V2C_SELVAR_CASEGRPCB2
            { "IDS_REST_V2C_SELVAR_CASEGRPCB3",
                    "Ninguno" }, // @i18n
            // IDS_REST_V2C_SELVAR_CASEGRPCB3
            { "IDS_REST_V2C_SELVAR_ID",
                    "id" }, // @i18n
            // IDS_REST_V2C_SELVAR_ID
            { "IDS_REST_V2C_SELVAR_LABEL3DOT",
                    "Etiqueta..." }, // @i18n
            // IDS_REST_V2C_SELVAR_LABEL3DOT
            { "IDK_REST_V2C_SELVAR_LABEL3DOT_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_V2C_SELVAR_LABEL3DOT_KEY
            { "IDS_REST_V2C_SELVAR_TARGETVARCB",
                    "trans" }, // @i18n
            // IDS_REST_V2C_SELVAR_TARGETVARCB
            { "IDS_REST_V2C_SELVAR_VARCOLON",
                    "Variable:" }, // @i18n
            // IDS_REST_V2C_SELVAR_VARCOLON
            { "IDK_REST_V2C_SELVAR_VARCOLON_KEY", KeyEvent.VK_O }, // @i18n
            // IDK_REST_V2C_SELVAR_VARCOLON_KEY
            { "ERR_REST_VAR_EXIST_WARNING",
                    "La lista de destino acepta sólo variables que no aparecen en otra lista de destino." }, // @i18n
            // ERR_REST_VAR_EXIST_WARNING
            { "IDS_REST_CASEGRP_SUBDLG_TITLE",
                    "Nombre y etiqueta de variable" }, // @i18n
            // IDS_REST_CASEGRP_SUBDLG_TITLE
            { "ERR_REST_EMPTY_VARNAME_WARNING",
                    "Es necesario proporcionar un nombre de variable." }, // @i18n
            // ERR_REST_EMPTY_VARNAME_WARNING
            { "ERR_REST_UNEQUAL_VARNAME_WARNING",
                    "Se requiere el mismo número de variables de origen para cada variable objetivo." }, // @i18n
            // ERR_REST_UNEQUAL_VARNAME_WARNING
            { "ERR_REST_SAMETYPE_VARNAME_WARNING",
                    "Los datos deben ser del mismo tipo dentro de cada grupo de variables." }, // @i18n
            // ERR_REST_SAMETYPE_VARNAME_WARNING
            { "IDS_REST_V2C_VARGRP_TITLE",
                    "Asistente de reestructuración de datos - Paso 2 de 7" }, // @i18n
            // IDS_REST_V2C_VARGRP_TITLE
            { "IDS_REST_V2C_VARGRP_HEAD1",
                    "Variables en casos: Número de grupos de variables" }, // @i18n
            // IDS_REST_V2C_VARGRP_HEAD1
            { "IDS_REST_V2C_VARGRP_HEAD2",
                    "Ha seleccionado reestructurar las variables seleccionadas en grupos de casos relacionados entre sí en el nuevo archivo." }, // @i18n
            // IDS_REST_V2C_VARGRP_HEAD2
            { "IDS_REST_V2C_VARGRP_HEAD3",
                    "Un grupo de variables relacionadas, llamado grupo de variables, representa mediciones de una variable." }, // @i18n
            // IDS_REST_V2C_VARGRP_HEAD3
            { "IDS_REST_V2C_VARGRP_HEAD4",
                    "Por ejemplo, la variable pueden ser el ancho.  Si se ha registrado en tres medidas separadas, cada una que representa un punto diferente en el tiempo--w1, w2 y w3, los datos se organizan en un grupo de variables." }, // @i18n
            // IDS_REST_V2C_VARGRP_HEAD4
            { "IDS_REST_V2C_VARGRP_HEAD5",
                    "Si el archivo contiene más de una variable, a menudo también se encuentra registrada como un grupo de variables, por ejemplo, la altura, registrada en a1, a2 y a3." }, // @i18n
            // IDS_REST_V2C_VARGRP_HEAD5
            { "IDS_REST_V2C_VARGRP_BODY1",
                    "¿Cuántos grupos de variables desea reestructurar?" }, // @i18n
            // IDS_REST_V2C_VARGRP_BODY1
            { "IDS_REST_V2C_VARGRP_ONE_RADIO",
                    "Uno (por ejemplo, c1, c2 y c3)" }, // @i18n
            // IDS_REST_V2C_VARGRP_ONE_RADIO
            { "IDK_REST_V2C_VARGRP_ONE_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_REST_V2C_VARGRP_ONE_RADIO_KEY
            { "IDS_REST_V2C_VARGRP_MANY_RADIO",
                    "Más de uno (por ejemplo c1, c2, c3 y a1, a2, a3, etc.)" }, // @i18n
            // IDS_REST_V2C_VARGRP_MANY_RADIO
            { "IDK_REST_V2C_VARGRP_MANY_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_V2C_VARGRP_MANY_RADIO_KEY
            { "IDS_REST_V2C_VARGRP_MANY_LABEL",
                    "¿Cuántos?" }, // @i18n
            // IDS_REST_V2C_VARGRP_MANY_LABEL
            { "IDK_REST_V2C_VARGRP_MANY_LABEL_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_REST_V2C_VARGRP_MANY_LABEL_KEY
            { "IDS_REST_V2C_INDEXVAR_TITLE",
                    "Asistente de reestructuración de datos - Paso 4 de 7" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_TITLE
            { "IDS_REST_V2C_INDEXVAR_HEAD1",
                    "Variables en casos: Crear variables de índice" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_HEAD1
            { "IDS_REST_V2C_INDEXVAR_HEAD2",
                    "En los datos actuales, los valores de un grupo de variables se encuentran en un caso individual recogido en varias variables. Por ejemplo, un caso individual contiene los valores de c1, c2 y c3." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_HEAD2
            { "IDS_REST_V2C_INDEXVAR_HEAD3",
                    "En los nuevos datos, los valores para un grupo de variables aparecerán en varios casos en una sola variable.  Por ejemplo, habrá tres casos, uno para cada w1, w2 y w3." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_HEAD3
            { "IDS_REST_V2C_INDEXVAR_HEAD4",
                    "Un índice es una nueva variable que identifica el grupo de nuevos casos que se han creado a partir del caso original.  Por ejemplo, un índice llamado \"w\" tendría los valores 1, 2 y 3." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_HEAD4
            { "IDS_REST_V2C_INDEXVAR_BODY1",
                    "¿Cuántas variables de índice desea crear?" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_BODY1
            { "IDS_REST_V2C_INDEXVAR_ONE_RADIO",
                    "Una" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_ONE_RADIO
            { "IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY
            { "IDS_REST_V2C_INDEXVAR_MORE_RADIO",
                    "Más de una" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_MORE_RADIO
            { "IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY
            { "IDS_REST_V2C_INDEXVAR_MORE_LABEL",
                    "¿Cuántas?" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_MORE_LABEL
            { "IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY
            { "IDS_REST_V2C_INDEXVAR_NONE_RADIO",
                    "Ninguno" }, // @i18n
            // IDS_REST_V2C_INDEXVAR_NONE_RADIO
            { "IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY
            { "IDS_REST_V2C_INDEXVAR_BODY2",
                    "Utilice esta opción cuando un grupo de variables registre los efectos de un único factor, tratamiento o condición." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_BODY2
            { "IDS_REST_V2C_INDEXVAR_BODY3",
                    "Utilice esta opción cuando un grupo de variables registre los efectos de más de un factor, tratamiento o condición." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_BODY3
            { "IDS_REST_V2C_INDEXVAR_BODY4",
                    "Utilice esta opción si la información de índice se almacena en uno de los conjuntos de variables que se va a transponer." }, // @i18n
            // IDS_REST_V2C_INDEXVAR_BODY4
            { "ERR_REST_V2C_INVALIDCHAR_WARNING",
                    "El único número válido para este escenario es 2" }, // @i18n
            // ERR_REST_V2C_INVALIDCHAR_WARNING
            { "IDS_REST_V2C_MULTIVAR_TITLE",
                    "Asistente de reestructuración de datos - Paso 5 de 7" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_TITLE
            { "IDS_REST_V2C_MULTIVAR_HEAD1",
                    "Variables en casos: Crear varias variables de índices" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_HEAD1
            { "IDS_REST_V2C_MULTIVAR_HEAD2",
                    "Ha elegido crear varias variables de índice en el nuevo archivo de datos.  La primera variable de la tabla es el índice primario.  Todos los índices posteriores realizan un ciclo en cada nivel de este índice." }, // @i18n
            // IDS_REST_V2C_MULTIVAR_HEAD2
            { "IDS_REST_V2C_MULTIVAR_HEAD3",
                    "En la siguiente tabla, introduzca el número de niveles para cada variable de índice.  También puede editar el nombre y la etiqueta de cada variable de índice." }, // @i18n
            // IDS_REST_V2C_MULTIVAR_HEAD3
            { "IDS_REST_V2C_ONEVAR_HEAD1",
                    "Variables en casos: Crear una variable de índices" }, // @i18n
            // IDS_REST_V2C_ONEVAR_HEAD1
            { "IDS_REST_V2C_ONEVAR_HEAD2",
                    "Ha elegido crear una variable de índice. Los valores de las variable pueden ser números secuenciales o los nombres de las variables en un grupo." }, // @i18n
            // IDS_REST_V2C_ONEVAR_HEAD2
            { "IDS_REST_V2C_ONEVAR_HEAD3",
                    "En la tabla se puede especificar el nombre y la etiqueta para la variable de índice." }, // @i18n
            // IDS_REST_V2C_ONEVAR_HEAD3
            { "IDS_REST_V2C_MULTIVAR_HEADER",
                    "Nombres, etiquetas y número de niveles de las variables de índice:" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_HEADER
            { "IDS_REST_V2C_SINGLEVAR_HEADER",
                    "Editar el nombre y la etiqueta de la variable de índice:" }, // @i18n
            // IDS_REST_V2C_SINGLEVAR_HEADER
            { "IDK_REST_V2C_TABLEHEADER_KEY", KeyEvent.VK_I }, // @i18n
            // IDK_REST_V2C_TABLEHEADER_KEY
            { "IDS_REST_V2C_MULTIVAR_BODY2",
                    "Número total de niveles combinados (producto):" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_BODY2
            { "IDS_REST_V2C_MULTIVAR_BODY3",
                    "Recuerde que el producto del número de niveles de todas las variables de índice debe ser igual al número 'Total' que aparece bajo la tabla. Este número equivale al número de variables que se van a transponer." }, // @i18n
            // IDS_REST_V2C_MULTIVAR_BODY3
            { "IDS_REST_V2C_MULTIVAR_NAME",
                    "Nombre" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_NAME
            { "IDS_REST_V2C_MULTIVAR_LABEL",
                    "Etiqueta" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_LABEL
            { "IDS_REST_V2C_MULTIVAR_LEVELS",
                    "Niveles" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_LEVELS
            { "IDS_REST_V2C_MULTIVAR_IDXVALUES",
                    "Valores de índice:" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_IDXVALUES
            { "IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY
            { "IDS_REST_V2C_MULTIVAR_INDEX",
                    "Índice" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_INDEX
            { "IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE",
                    "¿Qué tipo de valores de índice?" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE
            { "IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO",
                    "Números secuenciales" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO
            { "IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY
            { "IDS_REST_V2C_MULTIVAR_VARNAME_RADIO",
                    "Nombres de variable" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_VARNAME_RADIO
            { "IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY
            { "ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING",
                    "El nombre de variable introducido está vacío." }, // @i18n
            // ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING
            { "ERR_REST_V2C_MULTIVAR_EMPTYLEVEL_WARNING",
                    "El número de niveles no debe estar vacío." }, // @i18n
            // ERR_REST_V2C_MULTIVAR_EMPTYLEVEL_WARNING
            { "ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING",
                    "El numero de niveles especificado no es válido. El producto de los números individuales debe ser igual al total que se muestra bajo la tabla" }, // @i18n
            // ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING
            { "IDS_REST_V2C_MULTIVAR_COLUMN1", " " }, // @i18n
            // IDS_REST_V2C_MULTIVAR_COLUMN1
            { "IDS_REST_V2C_MULTIVAR_COLUMN2",
                    "Nombre" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_COLUMN2
            { "IDS_REST_V2C_MULTIVAR_COLUMN3",
                    "Etiqueta" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_COLUMN3
            { "IDS_REST_V2C_MULTIVAR_COLUMN4",
                    "Niveles" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_COLUMN4
            { "IDS_REST_V2C_MULTIVAR_COLUMN5",
                    "Valores de índice" }, // @i18n
            // IDS_REST_V2C_MULTIVAR_COLUMN5
            { "IDS_REST_V2C_TOO_MANY_LEVELS",
                    "Hay demasiados niveles para mostrarlos" }, // @i18n
            // IDS_REST_V2C_TOO_MANY_LEVELS
            { "IDS_REST_V2C_OPTIONS_TITLE",
                    "Asistente de reestructuración de datos: Paso 6 de 7" }, // @i18n
            // IDS_REST_V2C_OPTIONS_TITLE
            { "IDS_REST_V2C_OPTIONS_HEAD1",
                    "Variables en casos: Opciones" }, // @i18n
            // IDS_REST_V2C_OPTIONS_HEAD1
            { "IDS_REST_V2C_OPTIONS_HEAD2",
                    "En este paso puede definir las opciones que se aplicarán al archivo de datos reestructurado." }, // @i18n
            // IDS_REST_V2C_OPTIONS_HEAD2
            { "IDS_REST_V2C_OPT_HANDLEVAR_TITLE",
                    "Tratamiento de variables no seleccionadas" }, // @i18n
            // IDS_REST_V2C_OPT_HANDLEVAR_TITLE
            { "IDS_REST_V2C_OPT_MISSINGVAR_TITLE",
                    "Valores vacíos o perdidos del sistema en todas las variables transpuestas" }, // @i18n
            // IDS_REST_V2C_OPT_MISSINGVAR_TITLE
            { "IDS_REST_V2C_OPT_DROPVAR_RADIO",
                    "Colocar variables del nuevo archivo de datos" }, // @i18n
            // IDS_REST_V2C_OPT_DROPVAR_RADIO
            { "IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY
            { "IDS_REST_V2C_OPT_KEEPVAR_RADIO",
                    "Conservar y tratar como variables fijas" }, // @i18n
            // IDS_REST_V2C_OPT_KEEPVAR_RADIO
            { "IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY", KeyEvent.VK_V }, // @i18n
            // IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY
            { "IDS_REST_V2C_OPT_CREATECASE_RADIO",
                    "Crear un caso en el nuevo archivo" }, // @i18n
            // IDS_REST_V2C_OPT_CREATECASE_RADIO
            { "IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY", KeyEvent.VK_D }, // @i18n
            // IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY
            { "IDS_REST_V2C_OPT_DISCARD_RADIO",
                    "Descartar los datos" }, // @i18n
            // IDS_REST_V2C_OPT_DISCARD_RADIO
            { "IDK_REST_V2C_OPT_DISCARD_RADIO_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_V2C_OPT_DISCARD_RADIO_KEY
            { "IDS_REST_FINISH_TITLE",
                    "Asistente de reestructuración de datos: Finalizar" }, // @i18n
            // IDS_REST_FINISH_TITLE
            { "IDS_REST_FINISH_TITLE_MAC",
                    "Asistente de reestructuración de datos: Listo" }, // @i18n
            // IDS_REST_FINISH_TITLE_MAC
            { "IDS_REST_FINISH_HEAD1",
                    "Finalizar" }, // @i18n
            // IDS_REST_FINISH_HEAD1
            { "IDS_REST_FINISH_HEAD1_MAC",
                    "Listo" }, // @i18n
            // IDS_REST_FINISH_HEAD1_MAC
            { "IDS_REST_FINISH_BODY1",
                    "¿Qué desea hacer?" }, // @i18n
            // IDS_REST_FINISH_BODY1
            { "IDS_REST_FINISH_RESTDATA_RADIO",
                    "Reestructurar los datos ahora" }, // @i18n
            // IDS_REST_FINISH_RESTDATA_RADIO
            { "IDK_REST_FINISH_RESTDATA_RADIO_KEY", KeyEvent.VK_O }, // @i18n
            // IDK_REST_FINISH_RESTDATA_RADIO_KEY
            { "IDS_REST_FINISH_RESTDATA_TEXT",
                    "Utilice esta opción si desea reemplazar el archivo actual inmediatamente." }, // @i18n
            // IDS_REST_FINISH_RESTDATA_TEXT
            { "IDS_REST_FINISH_PASTE_RADIO",
                    "Pegar la sintaxis generada por el asistente en una ventana de sintaxis" }, // @i18n
            // IDS_REST_FINISH_PASTE_RADIO
            { "IDK_REST_FINISH_PASTE_RADIO_KEY", KeyEvent.VK_P }, // @i18n
            // IDK_REST_FINISH_PASTE_RADIO_KEY
            { "IDS_REST_FINISH_PASTE_TEXT",
                    "Utilice esta opción si desea guardar o modificar la sintaxis antes de reestructurar los datos." }, // @i18n
            // IDS_REST_FINISH_PASTE_TEXT
            { "IDS_RESTDATA_WEL_V2C_IMAGE",
                    "welcome_V2C.png" }, // @i18n
            // IDS_RESTDATA_WEL_V2C_IMAGE
            { "IDS_RESTDATA_WEL_C2V_IMAGE",
                    "welcome_C2V.png" }, // @i18n
            // IDS_RESTDATA_WEL_C2V_IMAGE
            { "IDS_RESTDATA_WEL_TRANS_IMAGE",
                    "welcome_Transpose.png" }, // @i18n
            // IDS_RESTDATA_WEL_TRANS_IMAGE
            { "IDS_RESTDATA_C2V_SORT_IMAGE",
                    "C2V_Sort.png" }, // @i18n
            // IDS_RESTDATA_C2V_SORT_IMAGE
            { "IDS_RESTDATA_FIN_REST_IMAGE",
                    "Finish_Restructure.png" }, // @i18n
            // IDS_RESTDATA_FIN_REST_IMAGE
            { "IDS_RESTDATA_FIN_SYNTAX_IMAGE",
                    "Finish_Syntax.png" }, // @i18n
            // IDS_RESTDATA_FIN_SYNTAX_IMAGE
            { "IDS_RESTDATA_V2C_ONETRANS_IMAGE",
                    "OneTransposed.png" }, // @i18n
            // IDS_RESTDATA_V2C_ONETRANS_IMAGE
            { "IDS_RESTDATA_V2C_MULTITRANS_IMAGE",
                    "MultiTransposed.png" }, // @i18n
            // IDS_RESTDATA_V2C_MULTITRANS_IMAGE
            { "IDS_RESTDATA_V2C_INDEX_NONE_IMAGE",
                    "V2C_Index_None.png" }, // @i18n
            // IDS_RESTDATA_V2C_INDEX_NONE_IMAGE
            { "IDS_RESTDATA_V2C_INDEX_ONE_IMAGE",
                    "V2C_Index_One.png" }, // @i18n
            // IDS_RESTDATA_V2C_INDEX_ONE_IMAGE
            { "IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE",
                    "V2C_Index_Multi.png" }, // @i18n
            // IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE
            { "IDS_REST_CASE_COUNT_TITLE",
                    "Variable de recuento de casos" }, // @i18n
            // IDS_REST_CASE_COUNT_TITLE
            { "IDS_REST_COUNT_CASE_CHECK",
                    "Contar el número de casos nuevos creados por el caso de los datos actuales" }, // @i18n
            // IDS_REST_COUNT_CASE_CHECK
            { "IDK_REST_COUNT_CASE_CHECK_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_REST_COUNT_CASE_CHECK_KEY
            { "IDS_REST_C2V_COUNT_CASE_CHECK",
                    "Contar el número de casos de los datos actuales utilizados para crear un caso nuevo" }, // @i18n
            // IDS_REST_C2V_COUNT_CASE_CHECK
            { "IDK_REST_C2V_COUNT_CASE_CHECK_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_REST_C2V_COUNT_CASE_CHECK_KEY
            { "IDS_REST_NAME_LABEL",
                    "Nombre:" }, // @i18n
            // IDS_REST_NAME_LABEL
            { "IDK_REST_NAME_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_REST_NAME_LABEL_KEY
            { "IDS_REST_LABEL",
                    "Etiqueta:" }, // @i18n
            // IDS_REST_LABEL
            { "IDK_REST_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REST_LABEL_KEY
            { "ERR_TEXTFIELD_EMPTY_WARNING",
                    "Se debe introducir un nombre de variable." }, // @i18n
            // ERR_TEXTFIELD_EMPTY_WARNING
            { "ERR_TEXTFIELD_EMPTY_WARNING2",
                    "El nombre de variable introducido está vacío." }, // @i18n
            // ERR_TEXTFIELD_EMPTY_WARNING2
            { "ERR_REST_MAX_WARNING",
                    "Escriba un número válido comprendido entre 2 y %d." }, // @i18n
            // ERR_REST_MAX_WARNING
            { "IDS_REST_CANCEL",
                    "Cancelar" }, // @i18n
            // IDS_REST_CANCEL
            { "IDS_REST_CONTINUE",
                    "Continuar" }, // @i18n
            // IDS_REST_CONTINUE
            { "ERR_REST_FINISH_WARNING",
                    "Los conjuntos procedentes de los datos originales aún estarán en uso en los datos reestructurados. Abra el cuadro de diálogo Utilizar conjuntos para ajustar los conjuntos en uso." }, // @i18n
            // ERR_REST_FINISH_WARNING
            { "ERR_CANNOT_USE_SRCVAR_WARNING",
                    "No se puede utilizar un nombre de variable de origen en el destino." }, // @i18n
            // ERR_CANNOT_USE_SRCVAR_WARNING
            { "IDS_DEFINE_DATES_TITLE",
                    "Definir fechas" }, // @i18n
            // IDS_DEFINE_DATES_TITLE
            { "IDS_CASES_ARE", "Los casos son:" }, // @i18n
            // IDS_CASES_ARE
            { "IDK_CASES_ARE_KEY", KeyEvent.VK_Z }, // @i18n IDK_CASES_ARE_KEY
            { "IDS_FIRST_CASE_IS", "El primer caso es:" }, // @i18n
            // IDS_FIRST_CASE_IS
            { "IDK_FIRST_CASE_IS_KEY", KeyEvent.VK_A }, // @i18n
            // IDK_FIRST_CASE_IS_KEY
            { "IDS_HIGH_PERIOD_LABEL",
                    "Periodicidad a nivel superior" }, // @i18n
            // IDS_HIGH_PERIOD_LABEL
            { "IDS_CURRENT_DATES_LABEL",
                    "Fechas actuales:" }, // @i18n
            // IDS_CURRENT_DATES_LABEL
            { "IDS_YEARS", "Años" }, // @i18n IDS_YEARS
            { "IDS_YEARS_QUARTERS", "Años, trimestres" }, // @i18n
            // IDS_YEARS_QUARTERS
            { "IDS_YEARS_MONTH", "Años, meses" }, // @i18n
            // IDS_YEARS_MONTH
            { "IDS_YEARS_QUARTERS_MONTHS", "Años, trimestres, meses" }, // @i18n
            // IDS_YEARS_QUARTERS_MONTHS
            { "IDS_DAYS", "Días" }, // @i18n IDS_DAYS
            { "IDS_WEEKS_DAYS", "Semanas, días" }, // @i18n
            // IDS_WEEKS_DAYS
            { "IDS_WEEKS_WORKDAYS_5", "Semanas, días laborales(5)" }, // @i18n
            // IDS_WEEKS_WORKDAYS_5
            { "IDS_WEEKS_WORKDAYS_6", "Semanas, días laborales(6)" }, // @i18n
            // IDS_WEEKS_WORKDAYS_6
            { "IDS_HOURS", "Horas" }, // @i18n IDS_HOURS
            { "IDS_DAYS_HOURS", "Días, horas" }, // @i18n
            // IDS_DAYS_HOURS
            { "IDS_DAYS_WORKHOURS_8", "Días, horas laborales(8)" }, // @i18n
            // IDS_DAYS_WORKHOURS_8
            { "IDS_WEEK_DAYS_HOURS", "Semanas, días, horas" }, // @i18n
            // IDS_WEEK_DAYS_HOURS
            { "IDS_WEEK_WORKDAYS_HOURS",
                    "Semanas, días laborales, horas" }, // @i18n
            // IDS_WEEK_WORKDAYS_HOURS
            { "IDS_MINUTES", "Minutos" }, // @i18n IDS_MINUTES
            { "IDS_HOURS_MINUTES", "Horas, minutos" }, // @i18n
            // IDS_HOURS_MINUTES
            { "IDS_DAYS_HOURS_MINUTES", "Días, horas, minutos" }, // @i18n
            // IDS_DAYS_HOURS_MINUTES
            { "IDS_SECONDS", "Segundos" }, // @i18n IDS_SECONDS
            { "IDS_MINUTES_SECONDS", "Minutos, segundos" }, // @i18n
            // IDS_MINUTES_SECONDS
            { "IDS_HOURS_MINUTES_SECONDS",
                    "Horas, minutos, segundos" }, // @i18n
            // IDS_HOURS_MINUTES_SECONDS
            { "IDS_NOT_DATED", "Sin fecha" }, // @i18n
            // IDS_NOT_DATED
            { "IDS_CUSTOM", "Personalizado" }, // @i18n
            // IDS_CUSTOM
            { "IDS_YEAR_LABEL", "Año:" }, // @i18n IDS_YEAR_LABEL
            { "IDS_QUARTER_LABEL", "Trimestre:" }, // @i18n
            // IDS_QUARTER_LABEL
            { "IDS_MONTH_LABEL", "Mes:" }, // @i18n IDS_MONTH_LABEL
            { "IDS_WEEK_LABEL", "Semana:" }, // @i18n IDS_WEEK_LABEL
            { "IDS_DAY_LABEL", "Día:" }, // @i18n IDS_DAY_LABEL
            { "IDS_HOUR_LABEL", "Hora:" }, // @i18n IDS_HOUR_LABEL
            { "IDS_MINUTE_LABEL", "Minuto:" }, // @i18n IDS_MINUTE_LABEL
            { "IDS_SECOND_LABEL", "Segundo:" }, // @i18n IDS_SECOND_LABEL
            { "IDS_OBSERVATION_LABEL", "Observación:" }, // @i18n
            // IDS_OBSERVATION_LABEL
            { "IDS_CYCLE_LABEL", "Ciclo:" }, // @i18n IDS_CYCLE_LABEL
            { "IDS_NONE_LABEL", "Ninguno" }, // @i18n IDS_NONE_LABEL
            { "IDS_YEAR", "Año" }, // @i18n IDS_YEAR
            { "IDS_QUARTER", "Trimestre" }, // @i18n IDS_QUARTER
            { "IDS_MONTH", "Mes" }, // @i18n IDS_MONTH
            { "IDS_WEEK", "Semana" }, // @i18n IDS_WEEK
            { "IDS_DAY", "Día" }, // @i18n IDS_DAY
            { "IDS_HOUR", "Hora" }, // @i18n IDS_HOUR
            { "IDS_MINUTE", "Minuto" }, // @i18n IDS_MINUTE
            { "IDS_SECOND", "Segundo" }, // @i18n IDS_SECOND
            { "ERR_INVALID_FIRST_CASE",
                    "El valor de inicio de {0} no es válido." }, // @i18n
            // ERR_INVALID_FIRST_CASE
            { "ERR_MONTH_QUARTER_MSG",
                    "La fecha inicial de Mes no es coherente con la fecha inicial de Trimestre." }, // @i18n
            // ERR_MONTH_QUARTER_MSG
            { "IDS_NEW_CUST_ATTRIB_TITLE",
                    "Nuevo atributo personalizado" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_TITLE
            { "IDS_NEW_CUST_ATTRIB_SELECT_LABEL",
                    "Seleccionar variables del nuevo atributo personalizado." }, // @i18n
            // IDS_NEW_CUST_ATTRIB_SELECT_LABEL
            { "IDS_NEW_CUST_ATTRIB_VARLIST_LABEL",
                    "Variables:" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_VARLIST_LABEL
            { "IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY
            { "IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL",
                    "Variables seleccionadas:" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL
            { "IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY
            { "IDS_NEW_CUST_ATTRIB_NAME",
                    "Nombre:" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_NAME
            { "IDK_NEW_CUST_ATTRIB_NAME_KEY", KeyEvent.VK_Z }, // @i18n
            // IDK_NEW_CUST_ATTRIB_NAME_KEY
            { "IDS_NEW_CUST_ATTRIB_VALUE",
                    "Valor de atributo:" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_VALUE
            { "IDK_NEW_CUST_ATTRIB_VALUE_KEY", KeyEvent.VK_G }, // @i18n
            // IDK_NEW_CUST_ATTRIB_VALUE_KEY
            { "IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK",
                    "Mostrar atributo en Editor de datos" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK
            { "IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY", KeyEvent.VK_S }, // @i18n
            // IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY
            { "IDS_NEW_CUST_ATTRIB_DISPLAY",
                    "Mostrar lista definida de atributos >>" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_DISPLAY
            { "IDK_NEW_CUST_ATTRIB_DISPLAY_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_NEW_CUST_ATTRIB_DISPLAY_KEY
            { "IDS_NEW_CUST_ATTRIB_HIDE",
                    "<< Ocultar lista de atributos" }, // @i18n
            // IDS_NEW_CUST_ATTRIB_HIDE
            { "IDK_NEW_CUST_ATTRIB_HIDE_KEY", KeyEvent.VK_Y }, // @i18n
            // IDK_NEW_CUST_ATTRIB_HIDE_KEY
            { "ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER",
                    "El nombre del atributo contiene un carácter no válido." }, // @i18n
            // ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER
            { "ERR_NEW_CUST_ATTRIB_INVALID_VARNAME",
                    "El nombre de un atributo personalizado debe seguir las reglas de variables de nomenclatura. Consulte la documentación sobre variables de nomenclatura y seleccione un nombre distinto para el nuevo atributo personalizado." }, // @i18n
            // ERR_NEW_CUST_ATTRIB_INVALID_VARNAME
            { "ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME",
                    "El carácter $ se ha reservado para atributos definidos. Seleccione un nombre diferente que no empiece por el carácter $." }, // @i18n
            // ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME
            { "ERR_NEW_CUST_ATTRIB_SAME_VARNAME",
                    "El nombre {0} ya está siendo utilizado por otro atributo personalizado de la variable. Elija otro nombre para el nuevo atributo personalizado." }, // @i18n
            // ERR_NEW_CUST_ATTRIB_SAME_VARNAME
            { "IDS_CD_SELECT_A_DATASET_LABEL",
                    "(Este asistente no está listo para presentación)   Seleccione un conjunto de datos o un archivo de datos para comparar con el conjunto de datos activo actual" }, // @i18n
            // IDS_CD_SELECT_A_DATASET_LABEL
            { "IDS_CD_OPEN_DATASETS_RADIO",
                    "Abrir conjuntos de datos" }, // @i18n
            // IDS_CD_OPEN_DATASETS_RADIO
            { "IDS_CD_EXTERNAL_DATAFILE_RADIO",
                    "Archivo de datos externo" }, // @i18n
            // IDS_CD_EXTERNAL_DATAFILE_RADIO
            { "IDS_CD_BROWSE_BUTTON",
                    "Examinar" }, // @i18n
            // IDS_CD_BROWSE_BUTTON
            { "IDS_REPS_CRED_DIALOG_TITLE",
                    "Seleccionar credencial de repositorio" }, // @i18n
            // IDS_REPS_CRED_DIALOG_TITLE
            { "IDS_REPS_CRED_DIALOG_TABLE_LABEL",
                    "Seleccionar credencial de repositorio:" }, // @i18n
            // IDS_REPS_CRED_DIALOG_TABLE_LABEL
            { "IDK_REPS_CRED_DIALOG_TABLE_LABEL_KEY", KeyEvent.VK_M }, // @i18n
            // IDK_REPS_CRED_DIALOG_TABLE_LABEL_KEY
            { "IDS_REPS_CRED_DIALOG_FILTER_TEXT",
                    "Filtro" }, // @i18n
            // IDS_REPS_CRED_DIALOG_FILTER_TEXT
            { "IDS_REPS_CRED_DIALOG_FILTER_LABEL",
                    "Credencial:" }, // @i18n
            // IDS_REPS_CRED_DIALOG_FILTER_LABEL
            { "IDK_REPS_CRED_DIALOG_FILTER_LABEL_KEY", KeyEvent.VK_O } }; // @i18n
    // IDK_REPS_CRED_DIALOG_FILTER_LABEL_KEY

    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/"; // @i18n

    /**
     * Returns a slash-separated classpath resource folder, not a dotted package name, and it ends
     * in "/". An image file name taken from the table can therefore be appended directly:
     * IMAGES_DIR plus "checked.png" yields
     * "com/qualara/java_client/ui/dialogs/base/data/res/images/checked.png". Being static, it can
     * be called without loading any bundle.
     */
    public static String getImageFolder() {

        // The folder comes from a constant in this class rather than from the table, so it does
        // not change with the locale. Only the image file names stored under the IMAGE keys are
        // looked up per locale.
        return IMAGES_DIR;
    }

    /**
     * @return The name of the default resource bundle
     */
    public static String getDefaultResourceBundleName() {

        // Pass this dotted base name, without any locale suffix, to ResourceBundle.getBundle. For
        // a Spanish locale such as new Locale("es"), the standard candidate search appends "_es"
        // to it and so loads this class; other locales are resolved by the same suffix rules.
        return "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle"; // @i18n
    }

    /**
     * ListResourceBundle calls this when it builds its lookup table. Every key must be a non-null
     * String and every value non-null; a null in either position makes that loading step throw
     * NullPointerException.
     */
    @Override
    protected Object[][] getContents() {

        // Returns the static array itself rather than a copy, so every instance of this bundle
        // reads the same table. Each instance builds its lookup map only once, so changes made to
        // the array afterwards would not be seen by an instance that has already loaded.
        return contents;
    }
}
