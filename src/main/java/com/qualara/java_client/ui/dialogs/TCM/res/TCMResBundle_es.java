/*
 * Supplies Spanish labels, messages, key codes and image file names as one static table, which the
 * getContents override hands to the superclass. Two static methods hold the image folder path and
 * the base bundle name. The instance overrides getImagePath and getResourceBundleName only
 * delegate to them, so static and instance callers get identical values. Each mnemonic entry
 * stores a KeyEvent virtual key constant, which autoboxing wraps as an Integer inside the Object
 * array. An image entry carries only a file name, which a caller joins to the folder path to
 * locate the image.
 */
package com.qualara.java_client.ui.dialogs.TCM.res;

import com.qualara.java_client.ui.resources.SPSSResourceBundle;
import java.awt.event.KeyEvent;

/**
 * Spanish resource table for the TCM dialogs. It supplies labels, messages, mnemonic key codes and
 * image file names under the same keys as the base bundle.
 */
public class TCMResBundle_es extends SPSSResourceBundle {

	/**
	 * Key/value pairs for the Spanish locale. Each inner array holds exactly two elements: the key
	 * first, then the value. Keys must match those of the base bundle named by
	 * getDefaultResourceBundleName so that lookups resolve. Entries ending in _IMAGE hold bare
	 * file names that are read relative to IMAGES_DIR, not localized text. Text with {0} is a
	 * MessageFormat pattern, so a literal apostrophe or brace added to it would change how it is
	 * formatted. A "\\" in Java source yields a single backslash at run time, so "Fecha\\Hora"
	 * displays as Fecha\Hora.
	 */
	private static final Object[][] contents = {

			{ "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Añadir entradas de campo de métrica" },
			{ "IDS_TCM_SEARCH_BUTTON_IMAGE_TOOLTIP", "Buscar" },

			{ "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" },
			{ "IDS_TCM_SEARCH_BUTTON_IMAGE", "find.gif" },
			{ "IDS_TCM_DATE_TIME_IMAGE", "scaleDateVar.png" },

			{ "IDS_TCM_GATING_TITLE", "Modelado causal temporal" },
			{ "IDS_TSE_GATING_TITLE", "Exploración de series temporales" }, 

			{ "IDS_TCM_GATING_DATE_TIME_FIELD_CHECK", "El tiempo de cada observación se " +
					"especifica en un campo de fecha/hora." },
			{ "IDK_TCM_GATING_DATE_TIME_FIELD_CHECK_KEY", KeyEvent.VK_E }, 

			{ "IDS_TCM_GATING_DLG_FIELD_LABEL", "Campo de fecha/hora:" },
			{ "IDK_TCM_GATING_DLG_FIELD_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_GATING_DLG_NONE", "(ninguno)" },

			{
					"IDS_TCM_GATING_SCANN_DATA_INFO_LABEL",
					"Los datos se explorarán para determinar el intervalo de tiempo entre observaciones sucesivas. Puede modificar este valor en el elemento" +
							" Observaciones de la pestaña Campos.   " },

			{ "IDS_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX", "Especificar los campos de dimensión necesarios para identificar series individuales dentro de un campo de series temporales determinado  " }, // AccelN
			{ "IDK_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX_KEY", KeyEvent.VK_N },

			{ "IDS_TCM_DATA_STRUC_SOURCE_LABEL", "Campos" },
			{ "IDK_TCM_DATA_STRUC_SOURCE_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_GATING_DIMENTION_TARGET_LABEL", "Dimensiones:" },
			{ "IDK_TCM_GATING_DIMENTION_TARGET_LABEL_KEY", KeyEvent.VK_C },

			{ "IDS_TCM_GATING_SPECIFY_SUBSET_BUTTON", "Especificar subconjunto..." }, // AccelP
			{ "IDK_TCM_GATING_SPECIFY_SUBSET_BUTTON_KEY", KeyEvent.VK_P },


			{
					"IDS_TCM_GATING_DATE_TIME_ERROR",
					"El campo de fecha/hora {0} que define las observaciones en el archivo del sistema de modelo no existe o no es un campo de fecha/hora en el conjunto de datos activo." },
			{
					"IDS_TCM_GATING_CYCLIC_ERROR",
					"Los siguientes campos que definen las observaciones en el archivo del sistema de modelo no existen o no son campos numéricos " +
							"en el conjunto de datos activo: {0}" },
			{
					"IDS_TCM_GATING_DATAMODEL_ERROR",
					"Los siguientes campos de dimensión definidos en el archivo del sistema de modelo no existen en el conjunto de datos activo: {0}" },
			{ "IDS_TCM_GATING_FILE_ERROR", "El modelo no es válido o no es compatible con SPSS Statistics" },

			{ "IDS_TCM_GATING_FILE_ERROR_1_1", "Antes de utilizar este diálogo, debe definir el tiempo de cada observación de la serie temporal." },
			{
					"IDS_TCM_GATING_FILE_ERROR_1_2",
					"\n" +
							"\n" +
							"Pulse Aceptar para crear modelos causales temporales, que tratan los registros como periodos, periodos cíclicos o periodos de tiempo sin etiqueta." },
			{
					"IDS_TCM_GATING_FILE_ERROR_1_3",
					"\n" +
							"\n" +
							"Pulse Definir fechas para crear una especificación de fecha que defina el tiempo de cada observación." },

			{ "IDS_TCM_GATING_FILE_ERROR_2_1", "Antes de utilizar este diálogo, debe definir el tiempo de cada observación de la serie temporal." },
			{ "IDS_TCM_GATING_FILE_ERROR_2_2", "\n\nSi las observaciones se definen mediante campos de enteros, pulse Aceptar, " +
					"de lo contrario, debe añadir un campo de fecha/hora o campos de enteros a este conjunto de datos." },
			{ "IDS_TCM_GATING_DISABLING_CUSTOMIZATION_WARNING", "La inhabilitación de la personalización eliminará todos los subconjuntos de dimensiones.\n¿Desea continuar?" },
			{ "IDS_TCM_GATING_MAX_NUM_DISTINCT_VALUES_EXCEEDED_WARNING", "Se ha excedido el número máximo de valores distintos para los campos de dimensión siguientes: {0}.\nAumente el máximo o inhabilite la personalización en función de los valores de los campos de dimensión." },

			{ "IDS_TCM_MODEL_DONT_SHOW_DIALOG", "No volver a mostrar este mensaje." }, // AccelC
			{ "IDS_TCM_MODEL_DONT_SHOW_DIALOG_MNEUMONIC", 67 },

			{ "IDS_TCM_MODEL_DIM_VALUES_GRPBX", "Valores de dimensión" },
			{ "IDS_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX", "Activar personalización del análisis en valores especificados de los campos de dimensión" },
			{ "IDK_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION", "Número máximo de valores distintos por dimensión:" }, // AccelM
			{ "IDK_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION_KEY", KeyEvent.VK_M },


			{ "IDS_TCM_SELECT_DIM_VALUES_TITLE", "Seleccionar valores de dimensión" },
			{ "IDS_TCM_SELECT_DIM_NAME", "Dimensión: {0}" },
			{ "IDS_TCM_SELECT_METRIC_NAME", "Métrica: {0}" },
			{ "IDS_TCM_SELECT_DIM_VALUES_SELECT_GRPBX", "Seleccionar" },
			{ "IDS_TCM_SELECT_DIM_VALUES_SELECTIONS_FOR_GRPBX", "Selecciones para:" },
			{ "IDS_TCM_SELECT_DIM_ALL_VALUES_RB", "Todos los valores" },
			{ "IDK_TCM_SELECT_DIM_ALL_VALUES_RB_KEY", KeyEvent.VK_S },

			{ "IDS_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB", "Seleccionar valores que se van a incluir o excluir" },
			{ "IDK_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_SELECT_DIM_SELECT_VALUES_RB", "Seleccionar valores" },
			{ "IDK_TCM_SELECT_DIM_SELECT_VALUES_RB_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_SELECT_DIM_SPECIFY_VALUES_RB", "Especificar valores" },
			{ "IDK_TCM_SELECT_DIM_SPECIFY_VALUES_RB_KEY", KeyEvent.VK_O },

			{ "IDS_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL", "Valores no seleccionados:" },
			{ "IDK_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL", "Modo:" }, // AccelM
			{ "IDK_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_TCM_SELECT_DIM_SELECTED_VALUES_LABEL", "Valores seleccionados:" },
			{ "IDK_TCM_SELECT_DIM_SELECTED_VALUES_LABEL_KEY", KeyEvent.VK_P }, 
			{ "IDS_TCM_SELECT_DIM_ALL_TAB", "Todo" },
			{ "IDS_TCM_SELECT_DIM_INCLUDE_TAB", "Coincidentes({0})" },
			{ "IDS_TCM_SELECT_DIM_EXCLUDE_TAB", "No coincidentes({0})" },

			{ "IDS_TCM_SELECT_DIM_VALUES_EDIT_LABEL", "Valores:" },
			{ "IDK_TCM_SELECT_DIM_VALUES_EDIT_LABEL_KEY", KeyEvent.VK_F },
			{ "IDS_TCM_SELECT_DIM_PREVIEW_BUTTON", "Vista previa" },
			{ "IDK_TCM_SELECT_DIM_PREVIEW_BUTTON_KEY", KeyEvent.VK_N },

			{ "IDS_TCM_SELECT_DIM_OPTIONS_GRPBX", "Opciones" },
			{ "IDS_TCM_SELECT_DIM_MATCH_CASE_CB", "Coincidir mayúsculas y minúsculas" }, // AccelM
			{ "IDK_TCM_SELECT_DIM_MATCH_CASE_CB_KEY", KeyEvent.VK_M },

			{ "IDS_TCM_SELECT_DIM_TYPE_LABEL", "Tipo" }, // AccelP
			{ "IDK_TCM_SELECT_DIM_TYPE_LABEL_KEY", KeyEvent.VK_P },
			{ "IDS_TCM_SELECT_DIM_MODE_INCLUDE", "Incluir" },
			{ "IDS_TCM_SELECT_DIM_MODE_EXCLUDE", "Excluir" },
			{ "IDS_TCM_SELECT_DIM_EXCLUDE_RB", "Excluir" },
			
			{ "IDS_TCM_SET_FILTER_BUTTON", "Filtrar...:" },
			{ "IDK_TCM_SET_FILTER_BUTTON_KEY", KeyEvent.VK_B },

			{ "IDS_TCM_SELECT_DIM_FILTER_LABEL", "Activar filtro: {0}" },
			{ "IDS_TCM_SELECT_DIM_NO_FILTER", "<ninguno>" },

			{ "IDS_TCM_FILTER_DISPLAYED_VALUES_TITLE", "Filtrar valores visualizados" },

			{ "IDS_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM", "Filtrar valores visualizados por término de búsqueda:" },
			{ "IDK_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB", "Coincidir mayúsculas y minúsculas" }, // AccelM
			{ "IDK_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB_KEY", KeyEvent.VK_M },

			// used when getting dim fields values
			{ "IDS_TCM_DIM_FIELDS_PROGRESS_DLG_TEXT", "Recuperando valores de campos de dimensión." },
			{ "IDS_TCM_PROGRESS_DLG_TEXT", "Procesando..." },
			{ "IDS_TCM_PROGRESS_ERROR_TEXT", "Error al recuperar los valores de campos de dimensión." },
			{ "IDS_TCM_PARSING_ERROR_TEXT", "Error al analizar el XML del modelo." },


			// Forecasting
			{ "IDS_TS_FORECASTING_ESTIMATION_START_AFTER_END_ERROR", "Se ha especificado un inicio del periodo de estimación posterior al final del periodo de estimación." },

			{ "IDS_TS_FORECASTING_MISSING_FIELD_IN_MODEL_SYSTEM_FILE_ERROR", "No se encuentra el campo {0} de los valores Serie que se va a visualizar en el archivo del sistema de modelo." },

			{ "IDS_TS_FORECASTING_DUPLICATE_ROOTNAME_ERROR", "Los nombres raíz de los objetivos guardados deben ser exclusivos." },
			{ "IDS_TS_FORECASTING_INVALID_NAME_ROOTNAME_ERROR", "Especifique nombres válidos para los objetivos guardados." },
			{ "IDS_TS_FORECASTING_INVALID_LENGTH_ROOTNAME_ERROR", "Los nombres de los objetivos guardados no pueden exceder de 63 caracteres. Escriba un nombre más breve." },
			{ "IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR", "No puede guardar en la carpeta que ha especificado. Seleccione otra ubicación." },
			{ "IDS_TS_FORECASTING_INVALID_DATASETNAME_ERROR", "Especifique un nombre de conjunto de datos." },
			{ "IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR", "Especifique un nombre de archivo." },

			{ "IDS_TS_FORECASTING_GATING_TITLE", "Aplicar modelos causales temporales" },
			{ "IDS_TS_FORECASTING_GATING_MODEL_FILE_LABEL", "Archivo del sistema de modelo:" }, // AccelM
			{ "IDK_TS_FORECASTING_GATING_MODEL_FILE_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_TS_FORECASTING_GATING_BROWSE_BUTTON", "Examinar..." },
			{ "IDK_TS_FORECASTING_GATING_BROWSE_BUTTON_KEY", KeyEvent.VK_P },

			{
					"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL",
					"Estimar de nuevo modelos con los datos actualizados, crear predicciones o generar resultados que describan el sistema de modelo causal temporal." },
			{
					"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL", "Ejecutar escenarios para investigar cómo valores específicos de entradas afectan a las predicciones." }, 
			{ "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_IMAGE", "tcm_reestimate.png" },
			{ "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_UNSEL_FOCUS_IMAGE", "tcm_reestimate_unselected_focus.png" },
			{ "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_IMAGE", "tcm_reestimate_selected.png" },
			{ "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_FOCUS_IMAGE", "tcm_reestimate_selected_focus.png" },
			{ "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_IMAGE", "tcm_runscenarios.png" },
			{ "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_UNSEL_FOCUS_IMAGE", "tcm_runscenarios_unselected_focus.png" },
			{ "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_IMAGE", "tcm_runscenarios_selected.png" },
			{ "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_FOCUS_IMAGE", "tcm_runscenarios_selected_focus.png" },
			{ "IDK_TS_FORECASTING_GATING_KEY", KeyEvent.VK_M },

			{ "IDS_TS_FORECASTING_GATING_WHAT_TO_DO_LABEL", "¿Qué desea hacer?" }, 

			{ "IDS_TS_FORECASTING_GATING_FILE_BROWSE_TITLE", "Seleccionar archivo de modelado causal temporal" },
			{ "IDS_TS_FORECASTING_GATING_XML_FILE_FILTER_ARRY", new String[] { "Archivo comprimido (*.zip)" } },
			{ "IDS_TS_FORECASTING_GATING_XML_FILE_EXT_ARRY", new String[] { ".zip" } },

			// TCM Forecasting dlg

			{ "IDS_TCM_FORCASTING_DLG_TITLE", "Predicción de modelos causales temporales" },

			{ "IDS_TCM_FORCASTING_MODEL_TAB", "Modelo" },
			{ "IDS_TCM_FORCASTING_OPTIONS_TAB", "Opciones" },
			{ "IDS_TCM_FORCASTING_SAVE_TAB", "Guardar" },

			{ "IDS_TCM_FORCASTING_MODELTAB_MODEL_PARAMS_GRPBOX", "Parámetros del modelo" },
			{ "IDS_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB", "Cargar de archivo de modelo" }, // AccelM
			{ "IDK_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB_KEY", KeyEvent.VK_M },
			{ "IDS_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB", "Estimar de nuevo a partir de los datos" }, // AccelC
			{ "IDK_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB_KEY", KeyEvent.VK_C },

			{ "IDS_TCM_FORCASTING_MODELTAB_ESTIMATION_PERIOD_GRPBOX", "Periodo de estimación" },
			{ "IDS_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB", "Todas las observaciones" },
			{ "IDK_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB_KEY", KeyEvent.VK_S },
			{ "IDS_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB", "Por hora de inicio y de finalización" },
			{ "IDK_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB_KEY", KeyEvent.VK_P },
			{ "IDS_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB", "Por los primeros o los últimos intervalos de tiempo" },
			{ "IDK_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB_KEY", KeyEvent.VK_R },

			{ "IDS_TCM_FORCASTING_DATE_LABEL", "Fecha" },
			{ "IDS_TCM_FORCASTING_TIME_LABEL", "Hora" },
			{ "IDS_TCM_FORCASTING_DATE_AND_TIME_LABEL", "Fecha y hora" },

			{ "IDS_TCM_FORCASTING_START_ROW_NAME", "Inicio" },
			{ "IDS_TCM_FORCASTING_END_ROW_NAME", "Fin" }, 
			{ "IDS_TCM_FORCASTING_PREDICT_THROUGH_LABEL_ROW_NAME", "Pronosticar hasta" }, 
			{ "IDS_TCM_FORCASTING_START_OF_SCENARIO_VALUES_ROW_NAME", "Inicio de valores de escenario" }, 
			{ "IDS_TCM_FORCASTING_END_OF_SCENARIO_VALUES_ROW_NAME", "Fin de valores de escenario" }, 

			{ "IDS_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL", "Tipo:" },
			{ "IDK_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL", "Número de intervalos de tiempo:" },
			{ "IDK_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL_KEY", KeyEvent.VK_L },

			{ "IDS_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL", "Intervalos de tiempo que se van a excluir:" }, // AccelI
			{ "IDK_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL_KEY", KeyEvent.VK_I },

			{ "IDS_TCM_FORCASTING_MODELTAB_FORECAST_GRPBOX", "Predicción" },
			{ "IDS_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL", "Extender registros en el futuro" },
			{ "IDK_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL_KEY", KeyEvent.VK_G },

			{ "IDS_TCM_FORCASTING_MODELTAB_FORECAST_LATEST_TEXT", "Última" },
			{ "IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT", "Primero" },

			{ "IDS_TCM_FORCASTING_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Los valores se deben especificar para todas las dimensiones de cada serie individual que se vaya a mostrar." },

			{ "IDS_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB", "Cargar de archivo de modelo" }, // AccelM
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB_KEY", KeyEvent.VK_M },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER", "Seleccione un elemento:" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER_KEY", KeyEvent.VK_P },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_GENERAL", "General" },

			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SIERIES_TO_DISPLAY", "Serie que se va a visualizar" },

			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OUTPUT_OPTIONS", "Opciones de resultado" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH", "Ancho del intervalo de confianza (%)" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD", "Umbral de valores atípicos (%)" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD_KEY", KeyEvent.VK_D },


			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_", "Umbral de valores atípicos (%)" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_DISPLAY_TARGETS_GRPBX", "Mostrar objetivos asociados con modelos que mejor se ajustan" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB", "Número fijo de objetivos" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB_KEY", KeyEvent.VK_G },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL", "Número: " },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL_KEY", KeyEvent.VK_L },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB", "Porcentaje del número total de objetivos" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL", "Porcentaje: " },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL_KEY", KeyEvent.VK_U },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL", "Medida de la bondad de ajuste: " },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE", "Raíz de la media cuadrática de los errores porcentuales" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_NORMALIZED_BIC", "BIC" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_R_SQUARE", "R cuadrado" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_AIC", "AIC" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_RSQUARE_ERROR", "Raíz de la media cuadrática de los errores" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_SPECIFY_INDIVIDUAL_SERIES_GRPBX", "Especificar series individuales" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL", "Campos: " },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL", "Campos que desea visualizar: " },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_SD_OUTPUT_IS_LIMITED_INFO_TEXT", "La salida está limitada a 30 series, incluidos objetivos. Los objetivos especificados de forma individual tienen prioridad sobre los objetivos de modelos de mejor ajuste." },

			// Output Objectives group box
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_TARGETS_GRPBX", "Resultado de objetivos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX", "Sistema global de modelo" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX_KEY", KeyEvent.VK_F },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SIGNIFICANCE_LEVEL_LABEL", "Niveles de significación:" },

			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX", "Estadísticos de ajuste del modelo y valores atípicos" }, // accelM
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX_KEY", KeyEvent.VK_M },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX", "Efectos del modelo y parámetros del modelo" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX_KEY", KeyEvent.VK_S },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX", "Diagramas de impactos" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX_KEY", KeyEvent.VK_C },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX", "Gráficos de series" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX_KEY", KeyEvent.VK_E },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX", "Gráficos de residuos" }, // accelR 
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX", "Entradas superiores" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX_KEY", KeyEvent.VK_L },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX", "Tabla de predicciones" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_LABEL", "Tipo:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_EFFECTS", "Efectos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_CAUSES", "Causas" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Causas y efectos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_LEVELS_SPINNER_LABEL", "Niveles:" },

			// Output Series group box
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_SERIES_GRPBX", "Resultado de series" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX", "Igual que para los objetivos" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_NETWORK_GRAPH_CHECKBOX", "Sistema global de modelo" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_FIT_GRAPH_CHECKBOX", "Estadísticos de ajuste del modelo y valores atípicos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_EFFECTS_CHECKBOX", "Efectos del modelo y parámetros del modelo" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_IMPACT_DIAGRAMS_CHECKBOX", "Diagramas de impactos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SERIES_PLOTS_CHECKBOX", "Gráficos de series" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_RESIDUAL_PLOTS_CHECKBOX", "Gráficos de residuos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TOP_INPUTS_CHECKBOX", "Entradas superiores" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_FORECAST_TABLE_CHECKBOX", "Tabla de predicciones" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SIGNIFICANCE_LEVEL_LABEL", "Niveles de significación:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_LABEL", "Tipo:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_EFFECTS", "Efectos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_CAUSES", "Causas" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Causas y efectos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_LEVELS_SPINNER_LABEL", "Niveles:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX", "Análisis de causa raíz de valores atípicos" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX_KEY", KeyEvent.VK_O },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_CAUSAL_LEVELS_SPINNER_LABEL", "Niveles causales:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_LABEL", "Método" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_FIRST_PREDICTED", "Pronosticado primero" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_ALL_PREDICTED", "Todos pronosticados" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTPUT_COMBOBOX_LABEL", "Salida:" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_OUTLIERS_TABLE_CHART", "Tabla y gráfico de valores atípicos interactivos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_PIVOT_TABLE_OUTLIERS", "Tabla dinámica de valores atípicos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_AND_PIVOT_TABLES", "Resultado de tabla dinámica e interactiva" },

			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_MODEL_FIT_GRPBX", "Ajuste de modelo en todos los modelos" },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX", "R cuadrado" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX_KEY", KeyEvent.VK_U },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX", "Raíz de la media cuadrática de los errores porcentuales" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX_KEY", KeyEvent.VK_U },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX", "Raíz de la media cuadrática de los errores" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX", "BIC" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX_KEY", KeyEvent.VK_P },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX", "AIC" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX", "Valores atípicos en el tiempo" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX", "Transformaciones de series" },
			{ "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX_KEY", KeyEvent.VK_B },

			{ "IDS_TCM_FORCASTING_SAVETAB_SAVE_TARGETS_GRPBX", "Guardar objetivos" },
			{ "IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX", "Valores pronosticados" },
			{ "IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL", "Nombre raíz:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY", KeyEvent.VK_M },  
			{ "IDS_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", "Límites de confianza superior e inferior" },
			{ "IDK_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL", "Nombre raíz inferior:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL", "Nombre raíz superior:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX", "Residuos de ruido" },
			{ "IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX_KEY", KeyEvent.VK_L },
			{ "IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL", "Nombre raíz:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL_KEY", KeyEvent.VK_E }, 

			{ "IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", "Indicar casos que contienen predicciones" },
			{ "IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL", "Nombre del campo:" },

			{ "IDS_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL", "Objetivos para guardar:" }, 
			{ "IDK_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL_KEY", KeyEvent.VK_L },
			{
					"IDS_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB",
					"Objetivos especificados mediante los valores de la serie que se va a visualizar" }, // accelO
			{ "IDK_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB_KEY", KeyEvent.VK_O },
			{ "IDS_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB", "Todos los objetivos" },
			{ "IDK_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB_KEY", KeyEvent.VK_U },

			{ "IDS_TCM_FORCASTING_SAVETAB_DESTINATION_OPTIONS_GRPBX", "Opciones de destino" },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", "Guardar predicciones y datos transformados en un nuevo archivo de datos" },
			{ "IDK_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY", KeyEvent.VK_F },
			{ "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB", "Un nuevo archivo de datos de SPSS Statistics" },
			{ "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY", KeyEvent.VK_C },
			{ "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL", "Archivo:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", "Examinar..." },
			{ "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY", KeyEvent.VK_D }, 
			{ "IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB", "Un nuevo conjunto de datos" },
			{ "IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB_KEY", KeyEvent.VK_S },
			{ "IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL", "Nombre de conjunto de datos:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", "Guardar predicciones en el conjunto de datos activo" },
			{ "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX", "Exportar sistema de modelo" },
			{ "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX_KEY", KeyEvent.VK_G },
			{ "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL", "Archivo:" },
			{ "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL", "Examinar..." },
			{ "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL_KEY", KeyEvent.VK_P },

			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Guardar datos como" },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN", ".sav" },

			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Modelado causal temporal: Guardar en archivo" },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER", "Archivo comprimido (*.zip)" },
			{ "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN", ".zip" },

			{ "IDS_TCM_FORCASTING_DATETIME_LABEL", "Fecha\\Hora" },

			{ "IDS_TCM_FORCASTING_METRIC_TABLE_METRIC", "Métrica" },
			{ "IDS_TCM_FORCASTING_TARGET_METRIC_TABLE_COLUMN", "Métrica objetivo" },
			{ "IDS_TCM_FORCASTING_ROOT_METRIC_TABLE_COLUMN", "Métrica raíz" },

			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLE", "Rol" },
			{ "IDS_TCM_FORCASTING_METRIC_TABLE_SERIES_COUNT", "Recuento de series" },

			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_FORCEDINPUT", "Entrada" },
			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_BOTH", "Objetivo y entrada" },
			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_CANDIDATEINPUT", "Entrada candidato" },
			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_TARGETONLY", "Objetivo" },
			{ "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_NONE", "Ninguna" },

			{ "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", "delete.png" },
			{ "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", "copy.gif" },
			{ "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE", "Field_up.png" },
			{ "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE", "Field_down.png" },

			{ "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE_TOOLTIP", "Suprimir" }, 
			{ "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE_TOOLTIP", "Copiar" },
			{ "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE_TOOLTIP", "Subir" },
			{ "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE_TOOLTIP", "Bajar" },

			{ "IDS_TCM_FORCASTING_FIND_DIALOG_TITLE", "Buscar valor de dimensión" }, 
			{ "IDS_TCM_FORCASTING_FIND_COMBOBOX_LABEL", "Buscar:" },
			{ "IDK_TCM_FORCASTING_FIND_COMBOBOX_LABEL_KEY", KeyEvent.VK_L },

			{ "IDS_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX", "Coincidir mayúsculas y minúsculas:" },
			{ "IDK_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX_KEY", KeyEvent.VK_B },
			
			{ "IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON", "Mostrar opciones >>" },
			{ "IDK_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON_KEY", KeyEvent.VK_E },
			{ "IDS_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON", "<< Ocultar opciones" },
			{ "IDK_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON_KEY", KeyEvent.VK_E },

			{ "IDS_TCM_MATCHTO_GRPBX", "Casar con" },
			{ "IDS_TCM_FORCASTING_FIND_CONTAINS_RB", "Contiene" },
			{ "IDK_TCM_FORCASTING_FIND_CONTAINS_RB_KEY", KeyEvent.VK_E },
			{ "IDS_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB", "Todo el valor" },
			{ "IDK_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_FORCASTING_FIND_BEGINS_WITH_RB", "Comienza por" },
			{ "IDK_TCM_FORCASTING_FIND_BEGINS_WITH_RB_KEY", KeyEvent.VK_P },
			{ "IDS_TCM_FORCASTING_FIND_ENDS_WITH_RB", "Termina por" },
			{ "IDK_TCM_FORCASTING_FIND_ENDS_WITH_RB_KEY", KeyEvent.VK_D },

			{ "IDS_TCM_DIRECTION_GRPBX", "Dirección" },
			{ "IDS_TCM_FORCASTING_FIND_UP_RB", "Subir" },
			{ "IDK_TCM_FORCASTING_FIND_UP_RB_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_FORCASTING_FIND_DOWN_RB", "Bajar" },
			{ "IDK_TCM_FORCASTING_FIND_DOWN_RB_KEY", KeyEvent.VK_C },

			{ "IDS_TCM_FORCASTING_FIND_NEXT_BUTTON", "Buscar siguiente" },
			{ "IDK_TCM_FORCASTING_FIND_NEXT_BUTTON_KEY", KeyEvent.VK_B },

			{ "IDS_TCM_FORCASTING_FIND_CLOSE_BUTTON", "Cerrar" }, 
			{ "IDS_TCM_FORCASTING_FIND_HELP_BUTTON", "Ayuda" }, 

			{ "IDS_TCM_FORCASTING_FIND_NOT_FOUND_MESSAGE", "No se ha encontrado la cadena de búsqueda <{0}>." },


			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIALOG_TITLE", "Seleccionar valor de dimensión" }, 
			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTION_FOR_GRPBX", "Seleccionar:" }, 
			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_LABEL", "Dimensión: {0}" }, 
			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_METRIC_LABEL", "Métrica: {0}" }, 

			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL", "Valores de dimensión:" },
			{ "IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL_KEY", KeyEvent.VK_C },

			{ "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL", "Valor seleccionado:" },
			{ "IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL_KEY", KeyEvent.VK_P },
			
			// Scenarios
			{ "IDS_TCM_SCENARIOS_DLG_TITLE", "Escenarios de modelos causales temporales" }, 

			{ "IDS_TCM_SCENARIOS_SCENARIOS_TAB", "Escenarios" }, 
			{ "IDS_TCM_SCENARIOS_OPTIONS_TAB", "Opciones" },
			{ "IDS_TCM_SCENARIOS_SAVE_TAB", "Guardar" },

			{ "IDS_TCM_SCENARIOS_VALUES_MISSING", "Valores perdidos" },

			{ "IDS_TCM_SCENARIO_A_ACENARIO_PERIOD_MUST_BE_DEFINED_ERROR_MESSAGE", "Debe definir el periodo del escenario." },
			{ "IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "Debe definir al menos un escenario." }, 
			{ "IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO__GROUP_MUST_BE_DEFINED_ERROR_MESSAGE", "Debe definir al menos un escenario." },

			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIO_PERIOD_GRPBX", "Periodo del escenario" },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_INFO_TEXT","Debe definir el periodo de tiempo durante el cual se llevan a cabo los escenarios para poder crear los escenarios." }, 
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON", "Definir periodo del escenario" },
			{ "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIOS_TABLE_LABEL", "Escenarios:" },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON", "Añadir escenario" },
			{ "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON_KEY", KeyEvent.VK_S },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON", "Editar escenario" },
			{ "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON_KEY", KeyEvent.VK_I },

			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_ID_COL", "ID de escenario" },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_ROOT_FIELD_COL", "Campo raíz" },
			{ "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_VALUES_COL", "Valores de escenario" },

			// Scenarios Period definitions dialog
			{ "IDS_TCM_SCENARIOPERIOD_DLG_TITLE", "Periodo del escenario" }, 
			
			{ "IDS_TCM_SCENARIOPERIOD_MODEL_SYSTEM_ESTIMATION_GRPBX", "Periodo de estimación del sistema de modelo" }, 
			{ "IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL", "Periodo de estimación de los datos modelados" }, 
			{ "IDK_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_OF_OBSERVATIONS_LABEL", "Periodo de estimación de observaciones" }, 

			{ "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_TEXT", "Intervalo de tiempo: {0}" }, 
			{ "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_OBSERVATIONS_TEXT", "Intervalo de tiempo de las observaciones: {0}" }, 
			{ "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_ANALYSIS_TEXT", "Intervalo de tiempo del análisis: {0}" }, 
			
			{ "IDS_TCM_SCENARIOPERIOD_TIME_PERIOD_SCENARIOS_GRPBX", "Periodo de tiempo de escenarios" },
			{ "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB", "Especificar por hora de inicio, hora de finalización o tiempo de pronóstico" },
			{ "IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB", "Especificar por intervalos de tiempo relativos al final del periodo de estimación" },
			{ "IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB_KEY", KeyEvent.VK_B },

			{ "IDS_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL", "Intervalo de inicio de los valores del escenario:" },
			{ "IDK_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", KeyEvent.VK_U },  
			{ "IDS_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL", "Intervalo de finalización de los valores del escenario:" },
			{ "IDK_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", KeyEvent.VK_C },   
			{ "IDS_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL","Intervalos que pronostican más allá del fin de valores del escenario:" }, 
			{ "IDK_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL_KEY", KeyEvent.VK_I }, 
			
			{ "IDS_TCM_SCENARIOPERIOD_INFO_LABEL","El final del periodo de estimación es el intervalo de tiempo 0.  Los intervalos de tiempo anteriores al final del periodo de estimación tienen valores negativos y " +
					"los intervalos posteriores al final del periodo de estimación tienen valores positivos."}, 
			
			{ "IDS_TCM_SCENARIOPERIOD_NEW_SCENARIO_PERIOD_WARNING_MESSAGE", "Uno o más escenarios contienen valores explícitos por periodo de tiempo. Los " +
					"valores asociados con los periodos de tiempo que existen en el nuevo periodo de escenario se conservarán."},
			
			{ "IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Debe especificar el inicio y el final del periodo del escenario."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE", "El inicio del periodo del escenario no se puede producir antes del periodo de estimación."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_START_GREATER_THAN_END_ERROR_MESSAGE", "Se produce el inicio del periodo del escenario después del final del periodo del escenario."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_END_GREATER_THAN_PREDICT_THROUGH_ERROR_MESSAGE", "El final del periodo del escenario se produce después del pronóstico en el tiempo."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_START_EQUALS_END_PREDICT_THROUGH_REQUIRED_ERROR_MESSAGE", "Las predicciones deben extenderse más allá del final del periodo del escenario cuando el inicio y final del periodo del escenario son el mismo."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_INCOMPLETE_PREDICT_THROUGH_ERROR_MESSAGE", "Especificación incompleta del tiempo de pronóstico."  }, 
			{ "IDS_TCM_SCENARIOPERIOD_INVALID_VALUE_ERROR_MESSAGE", "Valor no válido del inicio, final o del tiempo de pronóstico."  }, 

			// Scenario Definitions
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE", "El ID del escenario es obligatorio."  }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "El ID del escenario {0} ya se está utilizando."}, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_REQUIRED_ERROR_MESSAGE", "El prefijo del ID del escenario es obligatorio."  }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_REQUIRED_ERROR_MESSAGE", "El campo raíz es obligatorio."  }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_ROOT_METRIC_REQUIRED_ERROR_MESSAGE", "La métrica raíz es obligatoria."  }, 
			
			{ "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_REQUIRED_ERROR_MESSAGE", "Especifique una expresión para los valores del escenario."  }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Los valores se deben especificar para todas las dimensiones de la métrica raíz."  }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_AFFECTED_TARGETS_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Se deben especificar uno o varios objetivos afectados."  }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "Los valores del escenario se deben especificar para todos los intervalos de tiempo en el periodo del escenario."  }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_VALUES_VALUES_MUST_BE_SELECTED_ERROR_MESSAGE", "Se deben seleccionar uno o más valores."  }, 

			// Scenario options
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_SCENARIO_BREADTH_GRPBX", "Extensión del escenario" },
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL", "Máximo nivel de los objetivos afectados" }, 
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL_KEY", KeyEvent.VK_R },  
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL", "Número máximo de objetivos detectados automáticamente" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL_KEY", KeyEvent.VK_C }, 

			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX", "Diagrama de impacto" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX", "Gráficos de series" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX_KEY", KeyEvent.VK_E },
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX", "Tablas de predicciones y escenarios" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX", "Incluir intervalos de confianza en gráficos y tablas" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX_KEY", KeyEvent.VK_L },
			{ "IDS_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH", "Ancho del intervalo de confianza (%)" },
			{ "IDK_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY", KeyEvent.VK_B },


			// Scenario Save tab
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVE_TARGETS_GRPBX", "Guardar objetivos afectados" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX", "Predicciones de escenarios" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL", "Nombre raíz:" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY", KeyEvent.VK_E },  
			{ "IDS_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", "Límites de confianza superior e inferior" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL", "Nombre raíz inferior:" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL", "Nombre raíz superior:" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL_KEY", KeyEvent.VK_B }, 
			
			{ "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", "Indicar casos que contienen predicciones" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX_KEY", KeyEvent.VK_I },  
			{ "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL", "Nombre del campo:" }, 
			{ "IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL_KEY", KeyEvent.VK_M }, 

			{ "IDS_TCM_SCENARIOS_SAVETAB_DESTINATION_OPTIONS_GRPBX", "Resultado" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", "Guardar predicciones y datos transformados en un nuevo archivo de datos" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY", KeyEvent.VK_F },
			{ "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB", "Un nuevo archivo de datos de SPSS Statistics" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY", KeyEvent.VK_C },
			{ "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL", "Archivo:" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", "Examinar..." },
			{ "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY", KeyEvent.VK_D }, 
			{ "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB", "Un nuevo conjunto de datos" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB_KEY", KeyEvent.VK_S }, 
			{ "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL", "Nombre de conjunto de datos:" },
			{ "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", "Guardar predicciones en el conjunto de datos activo" },
 

			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Guardar datos como" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN", ".sav" },

			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Guardar datos como" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN", ".sav" },

			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DIALOG_TITLE", "Guardar datos como" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER", "SPSS Statistics (*.sav)" },
			{ "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN", ".sav" },


			// Edit Scenario Definition dialog
			{ "IDS_TCM_SCENARIO_DEFINITION_DLG_TITLE", "Definición de escenario" }, 

			// Scenario Root and Target Fields group box
			{ "IDS_TCM_SCENARIO_DEFINITION_ROOT_AND_TARGET_FIELDS_GRPBX", "Campos raíz y objetivo" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL", "Campos:" },
			{ "IDK_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL_KEY", KeyEvent.VK_B }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL", "Especificar objetivos afectados" },
			{ "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL_KEY", KeyEvent.VK_B }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_NON_TARGET_ERROR", "Los campos que no son objetivos no se pueden colocar en la lista." }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_FIELDS_LIST_TARGET_FIELD_INFO_TEXT", "* Campo objetivo" }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL", "Campo raíz:" },
			{ "IDK_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL_KEY", KeyEvent.VK_E }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL", "Objetivos afectados:" },
			{ "IDK_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL_KEY", KeyEvent.VK_U }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL", "De manera predeterminada, se determinan automáticamente todos los objetivos afectados hasta el máximo de {0} definido actualmente."}, 

			// Scenario Definition group box
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Definición de escenario" },
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID de escenario:" }, //AccelI 
			{ "IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL", "Prefijo del ID de escenario:" }, //AccelI 
			{ "IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL_KEY", KeyEvent.VK_I }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL_2", "Los valores del escenario se aplican a los datos que se utilizan para el modelado, después de la agregación o distribución de los datos originales."}, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Especificar valores del escenario para el campo raíz" }, // Accelf 
			{ "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", KeyEvent.VK_F }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON", "Lectura" },
			{ "IDK_TCM_SCENARIO_DEFINITION_READ_BUTTON_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_TOOLTIP", "Leer valores del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_PROGRESS_BAR", "Se están leyendo los valores del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Predicción" },
			{ "IDK_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_TOOLTIP", "Predecir valores del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_PROGRESSBAR", "Se está realizando la predicción de los valores del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valor predicho" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Leer\\Predecir" },
			{ "IDK_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_TOOLTIP", "Leer/predecir valores del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_PROGRESSBAR", "Se está realizando la lectura o predicción de los valores del campo raíz" }, 

			// Scenario Definition table columns
			{ "IDS_TCM_SCENARIO_DEFINITION_DATE_COL", "Fecha" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valor del escenario" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_VALUE_COL", "Valor del campo raíz" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervalo" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Leer/Predecir>" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Predecir>" }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Leer>" }, 
			{ "IDS_TCM_CASECOUNT_DISPLAY_LABEL", "Observación" }, 

			{ "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Especificar expresión de los valores del escenario para el campo raíz" },
			{ "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", KeyEvent.VK_O }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL", "Expresión de los valores del escenario para series raíz:" },
			{ "IDK_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL_KEY", KeyEvent.VK_G }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Expresión:" },
			{ "IDK_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", KeyEvent.VK_G }, 
			{ "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif" },
			{ "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Iniciar generador de expresiones" },

 
			{ "IDS_TCM_FUNCTION_DLG_TITLE", "Generador de expresiones de valores de escenario" }, 

			{ "IDS_TCM_FUNCTION_MULTI_DIM_INFO_TEXT", "Los campos que se utilizan en la expresión se evalúan para el conjunto de los valores de dimensión especificados en las series raíz."},
			{ "IDS_TCM_FUNCTION_FIELD_LIST_LABEL", "Campo:" },
			{ "IDK_TCM_FUNCTION_FIELD_LIST_LABEL_KEY", KeyEvent.VK_B }, 
			{ "IDS_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL", "Expresión:" },
			{ "IDK_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL_KEY", KeyEvent.VK_G }, 

			{ "IDS_TCM_FUNCTION_GROUP_LABEL", "Grupo de funciones:" },
			{ "IDK_TCM_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_U }, 
			{ "IDS_TCM_FUNCTIONS_LABEL", "Funciones:" },
			{ "IDK_TCM_FUNCTIONS_LABEL_KEY", KeyEvent.VK_B }, 

			{ "IDS_TCM_SCENARIO_SELECT_DIM_VALUE_TOOTLIP", "Seleccionar valores de dimensión" },

			{ "IDS_TCM_SCENARIO_GROUP_DEFINITION_DLG_TITLE", "Definición del grupo de escenarios" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_GRPBX_TEXT", "Escenarios individuales:" },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON", "Añadir escenario" },
			{ "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", KeyEvent.VK_C },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON", "Editar escenario" },
			{ "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", KeyEvent.VK_I },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_INFO_TEXT", "Utilice un escenario individual para crear un escenario para una métrica raíz y un único conjunto de valores de dimensión."},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_ID_COL", "ID de escenario"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_ROOT_METRIC_COL", "Métrica raíz"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_VALUES_COL", "Valores de escenario"},

			{ "IDS_TCM_MULTI_DIM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "Debe definir al menos un escenario o un grupo de escenarios." }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "El prefijo del ID del escenario {0} ya se está utilizando."}, 

			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_GRPBX_TEXT", "Grupos de escenarios:" },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON", "Añadir grupo de escenarios" },
			{ "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", KeyEvent.VK_U },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON", "Editar grupo de escenarios" },
			{ "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", KeyEvent.VK_D },
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_ID_PREFIXCOL", "Prefijo del ID de escenario"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_COUNT_COL", "Recuento de escenarios"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_ROOT_METRIC_COL", "Métrica raíz"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_EXPRESSION_COL", "Expresión"},
			{ "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_INFO_TEXT", "Utilice un grupo de escenarios para crear un grupo de escenarios desde una métrica raíz y varios conjuntos de valores de dimensión. Cada escenario de un grupo se ejecuta de forma independiente. "},

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_AND_AFFECTED_TARGETS_SERIES_GRPBX", "Series raíz y series objetivo afectadas" },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Definición del grupo de escenarios" },

			// Series selection panel
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL", "Series raíz:" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL_KEY", KeyEvent.VK_E }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL", "Series objetivo:" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL_KEY", KeyEvent.VK_D }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK", "Especificar series objetivo afectadas" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK_KEY", KeyEvent.VK_B },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_INFO_TEXT", "De manera predeterminada, se determinan automáticamente las series objetivo afectadas hasta el máximo de {0} definido actualmente."}, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_INFO_TEXT", "Especifique la métrica raíz y las combinaciones de dimensión que definen el conjunto de series raíz. " +
					"Para cada serie raíz se ejecuta un escenario individual."	, }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_EXPRESSION_INFO_TEXT", "La expresión se aplica a todas las series raíz definidas mediante la métrica raíz y las combinaciones de dimensión especificadas.", }, 
			
			// Values selection pane
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID de escenario"}, //AccelI 
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", KeyEvent.VK_I }, 

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Especificar valores del escenario para series raíz" }, // Accelf 
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", KeyEvent.VK_F }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON", "Lectura" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON_KEY", KeyEvent.VK_I }, 

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Predicción" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", KeyEvent.VK_I }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valor predicho" },

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Leer\\Predecir" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", KeyEvent.VK_I }, 

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_DATE_COL", "Fecha" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valor del escenario" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_VALUE_COL", "Valor de la serie raíz" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervalo" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Leer/Predecir>" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Predecir>" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Leer>" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_UNIQUE_CASE_ERROR", "No están disponibles las predicciones para la serie especificada." }, 

			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Especificar expresión de los valores del escenario para la serie raíz" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", KeyEvent.VK_O }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Expresión:" },
			{ "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", KeyEvent.VK_G }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif" },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Iniciar generador de expresiones" },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SELECT_ROOT_METRIC_DLG_TITLE", "Seleccionar métrica raíz" },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ADD_TARGET_METRIC_ENTRIES_DLG_TITLE", "Añadir entradas de métrica objetivo" },
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ANY_DIM_VALUE", "<Cualquiera {0}>" }, 
			{ "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES", "Todos los valores" }, 

			{ "IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" },
			{ "IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Seleccionar métrica raíz" },

			{ "IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" },
			{ "IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Añadir entradas de métrica objetivo" },

			{ "TCM_INPUT_TIME_INTERVAL_IRREGULAR", "Irregular" }, 
			{ "TCM_INPUT_TIME_INTERVAL_CYCLIC_PERIOD", "Periodos" }, 
			{ "TCM_INPUT_TIME_INTERVAL_YEAR", "Años" }, 
			{ "TCM_INPUT_TIME_INTERVAL_QUARTER", "Trimestres" }, 
			{ "TCM_INPUT_TIME_INTERVAL_MONTH", "Meses" }, 
			{ "TCM_INPUT_TIME_INTERVAL_WEEK", "Semanas" }, 
			{ "TCM_INPUT_TIME_INTERVAL_DAY", "Días" }, 
			{ "TCM_INPUT_TIME_INTERVAL_HOUR", "Horas" }, 
			{ "TCM_INPUT_TIME_INTERVAL_MINUTE", "Minutos" }, 
			{ "TCM_INPUT_TIME_INTERVAL_SECONDS", "Segundos" },

			{ "IDS_TCM_SET_FILTER_ORDER_ASC_IMAGE", "ascending.png" },
			{ "IDS_TCM_SET_FILTER_ORDER_DESC_IMAGE", "descending.png" },
			{ "IDS_TCM_SET_FILTER_BUTTON_IMAGE", "filter.gif" },
			{ "IDS_TCM_SET_FILTER_BUTTON_IMAGE_TOOLTIP", "Filter displayed values" },
			{ "IDS_TCM_DIMENSION_COLHEADER_IMAGE", "icon_dimension.png" },


	};
	
	/**
	 * Slash-separated classpath location, unlike the dotted bundle name. The trailing slash lets
	 * an image file name from the table be appended directly, for example "find.gif" becomes
	 * .../res/images/find.gif.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/TCM/res/images/"; //$NON-NLS-1$

	/**
	 * Static so that callers can resolve image paths without holding a bundle instance.
	 */
	public static String getImageFolder() {
		// Returns the compile-time constant unchanged. The path has no leading slash, so how it
		// resolves depends on the lookup used. ClassLoader.getResource treats such a name as
		// starting from the classpath root. Class.getResource would instead resolve it relative to
		// the calling class's package and miss the folder unless a leading slash is added. Callers
		// must pick the loader call to match this form. Editing the constant moves the image
		// folder for every caller at once, because nothing else in this class holds the path.
		return IMAGES_DIR;
	}
	
	/**
	 * Instance hook for the superclass. Every locale variant of this bundle points at the same
	 * shared images folder.
	 */
	@Override
	public String getImagePath() {
		// Delegating keeps the instance and static answers the same. A static method cannot be
		// overridden, so a subclass that needs a different folder must override this method rather
		// than getImageFolder. Worked example: the table maps IDS_TCM_DATE_TIME_IMAGE to
		// scaleDateVar.png. Appending that to the returned folder gives
		// com/qualara/java_client/ui/dialogs/TCM/res/images/scaleDateVar.png. No separator is
		// added between the two parts, so the folder's trailing slash is what makes the join
		// correct.
		return getImageFolder();
	}

	/**
	 * Reports the base bundle name rather than this locale's own class name.
	 */
	@Override
	public String getResourceBundleName() {
		// Because the name carries no _es suffix, ResourceBundle.getBundle called with it does not
		// reload this class for every locale. It reloads the bundle matching whatever Locale the
		// caller passes, so a caller using this name to refresh the bundle must also supply the
		// Spanish locale to get this table back. The superclass sees the same value whether it
		// calls this method or the static one directly.
		return getDefaultResourceBundleName();
	}
	
	/**
	 * Dotted base name with no locale suffix. Every locale variant reports this same name, so a
	 * lookup falls back to the base bundle for keys this table lacks.
	 */
	public static String getDefaultResourceBundleName() {
		// The literal must equal the fully qualified, dot-separated name of the base bundle class,
		// the form ResourceBundle.getBundle expects. Renaming or moving that class without editing
		// this string breaks every lookup made through it, and the compiler will not catch the
		// mismatch. It is spelled out rather than taken from getClass().getName(), because that
		// call would yield a name ending in TCMResBundle_es and so name this locale instead of the
		// base. The NON-NLS marker tells the Eclipse string-externalization check that this
		// literal is not user-facing text to translate.
		return "com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle"; //$NON-NLS-1$
	}

	/**
	 * Returns the shared table itself, not a copy, so any change a caller makes to it is seen by
	 * every later lookup. Values come in three types: String for most entries, Integer for the
	 * IDK_ entries and for IDS_TCM_MODEL_DONT_SHOW_DIALOG_MNEUMONIC, and String[] for the two
	 * _ARRY entries. Callers must read each key with the type it holds.
	 */
	@Override
	public Object[][] getContents() {
		// Each pair's value type decides which ResourceBundle accessor works on it. getString
		// casts to String and throws ClassCastException on an IDK_ entry, which holds an Integer.
		// getStringArray is needed for the two _ARRY entries, and getObject followed by a cast
		// reads the key codes. Since the table is Object[][], a wrong type in a new entry is not
		// caught at compile time and fails only when a caller casts it. The final modifier fixes
		// only the field's reference, so the inner pairs and String[] values remain writable
		// through the returned array.
		return contents;
	}

}
