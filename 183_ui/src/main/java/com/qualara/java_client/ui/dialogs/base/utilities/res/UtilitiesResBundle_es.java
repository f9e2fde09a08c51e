/*
 * Supplies the Spanish text for a family of utility dialogs as one table of key/value pairs served
 * through the standard ListResourceBundle lookup. The static contents array is the only state.
 * getContents hands it to the base class, which answers getString, getObject and getStringArray
 * calls by exact key. Two static helpers sit beside the table: one gives a classpath folder for
 * image files and one gives this bundle's fully qualified class name. No call order is needed;
 * every member is static or reads only static data.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Spanish bundle whose lookups go through the inherited ListResourceBundle methods, with
 * getContents as the single data source. A key absent from the table is looked up in the parent
 * bundle if one has been set, and otherwise handleGetObject yields null and getObject throws
 * MissingResourceException. The value type decides the accessor: getString on an Integer or
 * String[] entry throws ClassCastException, and so does getStringArray on a plain String entry.
 */
public class UtilitiesResBundle_es extends ListResourceBundle {

  private final static Object contents[][] = { 
    { "IDS_OMS_IDENTIFIERS_TITLE", "Identificadores de SGR" },
    { "IDS_DIALOG_DESCRIPTION", "Este cuadro de diálogo muestra los identificadores SGR para los comandos y los subtipos de tablas de resultados que se utilizan en la creación de la sintaxis SGR." },
    { "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" },
    { "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "SGR" },
    { "IDS_COMMAND_IDENTIFIERS", "Identificadores de comandos:" },
    { "IDK_COMMAND_IDENTIFIERS_KEY", 67 },
    { "IDS_TABLE_SUBTYPE_IDENTIFIERS", "Identificadores de subtipos de tablas:" },
    { "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", 84 },
    { "IDS_TABLE_COLUMN1", "Sintaxis" },
    { "IDS_TABLE_COLUMN2", "Identificadores" },
    { "IDS_PASTE_COMMANDS", "Pegar comandos" },
    { "IDK_PASTE_COMMANDS_KEY", 80 }, 
    { "IDS_PASTE_SUBTYPES", "Pegar subtipos" },
    { "IDK_PASTE_SUBTYPES_KEY", 83 },
    { "IDS_CLOSE", "Cerrar" },
	{ "IDS_CANCEL_DESC", "Cierra la ventana" },

    
    { "IDS_CYCLE", "Ciclo:" },
    { "IDS_YEARS", "Año:" },
    { "IDS_QUARTERS", "Trimestre:" },
    { "IDS_MONTHS", "Mes:" },
    { "IDS_DAYS", "Día:" },
    { "IDS_WEEKS", "Semana:" },
    { "IDS_HOURS", "Hora:" },
    { "IDS_MINUTES", "Minuto:" },
    { "IDS_SECONDS", "Segundo:" },
    { "IDS_OBSERVATIONS", "Observación:" }, 
    
    /* strings for VariableInformationDialog */
    { "IDS_UTILITIES_VARIABLES_TITLE", "Variables" },
    { "IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" },
    { "IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", 35 },
    { "IDS_UTILITIES_VARIABLES_INFO_LABEL", "Información sobre la variable:" },
    { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Cerrar" },
    { "IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Cierra la ventana" },
    { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Ir a" },
    { "IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "Resalta la variable seleccionada en la Vista de datos del Editor de datos de SPSS Statistics." },
    { "IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", 71 },
    { "IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Información sobre la definición de la variable seleccionada actualmente. Puede definir los códigos y las etiquetas de valores y variables descriptivas que representan datos perdidos con Definir variable en el menú Datos." },
    { "IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Visible" },
    { "IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Variable" },
    { "IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "Muestra las variables de cadena y numéricas en el archivo de datos."},
    { "IDS_UTILITIES_VARIABLES_VARINFO_NONE", "ninguno"},
    
    /* strings for DataFileCommentsDialog */
    { "IDS_DATA_FILE_COMMENTS_TITLE", "Comentarios de archivos de datos" },
    { "IDS_DATA_FILE_COMMENTS_DISPLAY", "Mostrar comentarios en resultados" },
    { "IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", 68 },
    { "IDS_DATA_FILE_COMMENTS_LABEL", "Comentarios:" },
    { "IDK_DATA_FILE_COMMENTS_LABEL_KEY", 67 },
    { "IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Número de columna: " },

    /* Error Message */
    { "ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Se eliminarán todos los comentarios existentes del archivo de datos." }, 
    
    /* strings for OmsLogDialog */
    { "IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" }, 

    /* strings for OMSDialog */
	{ "IDS_OMS_CONTROL_TITLE", "Panel de control del Sistema de gestión de resultados" }, 
	{ "IDS_OMS_OUTPUT_TYPES", "Tipos de resultados:" },
	{ "IDK_OMS_OUTPUT_TYPES_KEY", 83 },
	{ "IDS_OMS_REQUEST_LABEL_COLON", "Solicitudes:" },
	{ "IDK_OMS_REQUEST_LABEL_COLON_KEY", 85 },
	{ "IDS_OMS_TOOLTIP_LIST", new String[] {
		"",		  	
		"Estado",
		"Identificador",  
		"Tipos de resultados",
		"Identificadores de comandos",
		"Subtipos de tabla",
		"Etiquetas de tabla",
		"Destino del resultado",
		"Formato del resultado",
		"Pivotes de tabla",
		"Mostrar en Visor",
		"Tablas de números",
		"La imagen incluye el estado",
		"Destino de imagen"
	} },
	{ "IDS_OMS_COMMAND_IDENTIFIERS", "Identificadores de comandos:" },
	{ "IDK_OMS_COMMAND_IDENTIFIERS_KEY", 67 },
	{ "IDS_OMS_TABLE_SUBTYPE", "Subtipos de tabla para los comandos seleccionados:" },
	{ "IDK_OMS_TABLE_SUBTYPE_KEY", 84 },
	{ "IDS_OMS_ID", "ID:" },
	{ "IDK_OMS_ID_KEY", 73 },
	{ "IDS_LABELS_BUTTON", "Etiquetas..." },
	{ "IDK_LABELS_BUTTON_KEY", 76 },
	{ "IDS_OMS_LABEL_TITLE", "SGR: Etiquetas" },
	{ "IDS_OMS_OUTPUT_DESTINATION", "Destinos de los resultados:" },
	{ "IDS_OMS_NONE_RADIO", "Ninguna" },
	{ "IDS_OMS_FILE_RADIO", "Archivo:" },
	{ "IDK_OMS_FILE_RADIO_KEY", 70 },
	{ "IDS_OMS_OBJECT_NAME_RADIO", "Basado en nombres de objetos" },
	{ "IDK_OMS_OBJECT_NAME_RADIO_KEY", 74 },
	{ "IDS_OMS_DATASET_RADIO", "Nuevo conjunto de datos:" },    
	{ "IDK_OMS_DATASET_RADIO_KEY", 87 },
	{ "IDS_OMS_FOLDER", "Carpeta:" },
	{ "IDS_OMS_EXCLUDE_VIEWER_CHECK", "Excluir del Visor" },
	{ "IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", 88 },
	{ "IDS_OMS_FOLDER_BROWSE_BUTTON", "Examinar..." },
	{ "IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", 66 },
	{ "IDS_OMS_FOLDER_FILTER", "Mostrar sólo carpetas" },
	{ "IDS_OMS_FILE_BROWSE_BUTTON", "Examinar..." },
	{ "IDK_OMS_FILE_BROWSE_BUTTON_KEY", 66 },
	{ "IDS_OMS_FILE_BROWSE_TITLE", "SGR: Examinar el archivo de resultados" },
	{ "IDS_OMS_FOLDER_BROWSE_TITLE", "SGR: Examinar la carpeta de resultados" },
	{ "IDS_OMS_ADD_BUTTON", "Añadir" },
	{ "IDK_OMS_ADD_BUTTON_KEY", 65 },
	{ "IDS_OMS_SUMMARY_BUTTON", "Resumen" },
	{ "IDK_OMS_SUMMARY_BUTTON_KEY", 83 },
	{ "IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png"},
	{ "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Seleccionar" },
	{ "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", 76 },
	{ "IDS_OMS_TABLE_HEADER_STATUS", "Estado" },
	{ "IDS_OMS_TABLE_HEADER_ID", "ID" },
	{ "IDS_OMS_TABLE_HEADER_TYPES", "Tipos" },
	{ "IDS_OMS_TABLE_HEADER_COMMANDS", "Comandos" },
	{ "IDS_OMS_TABLE_HEADER_SUBTYPES", "Subtipos" },
	{ "IDS_OMS_TABLE_HEADER_LABELS", "Etiquetas" },
	{ "IDS_OMS_TABLE_HEADER_DEST", "Destino" },
	{ "IDS_OMS_TABLE_HEADER_FORMAT", "Formato" },
	{ "IDS_OMS_TABLE_HEADER_COLUMN", "Columnas" },
	{ "IDS_OMS_TABLE_HEADER_VIEWER", "Visor" },
	{ "IDS_OMS_TABLE_HEADER_NUMBER", "Número" },   
	{ "IDS_OMS_TABLE_HEADER_IMAGES", "Imágenes" },
	{ "IDS_OMS_TABLE_HEADER_IMAGEDE", "Destinos de imágenes" },
	{ "IDS_OMS_OUTPUT_CHART", "Gráficos" },
	{ "IDS_OMS_OUTPUT_LOG", "Registros" },
	{ "IDS_OMS_OUTPUT_TABLE", "Tablas" },
	{ "IDS_OMS_OUTPUT_TEXT", "Textos" },
	{ "IDS_OMS_OUTPUT_HEADING", "Encabezados" },
	{ "IDS_OMS_OUTPUT_WARNING", "Advertencias" },
	{ "IDS_OMS_OUTPUT_TREE", "Árboles" },
	{ "IDS_OMS_OUTPUT_MODEL", "Modelos" },
	{ "IDS_OMS_OUTPUT_ALL", "TODO" },
	{ "IDS_OMS_NEW_REQUEST", "Nueva solicitud" },
	{ "IDS_OMS_REQUEST_LABEL", "Para añadir una solicitud, seleccione uno o más elementos de las listas situadas debajo, y cualquier otra propiedad deseada, y pulse Añadir. La tabla Subtipos muestra sólo los subtipos disponibles para al menos uno de los procedimientos seleccionados." },
	{ "IDS_OMS_REQUEST_TIP", "Sugerencia: Puede utilizar Ctrl+A para seleccionar todas las entradas de una lista." },   
	{ "IDS_OMS_REQUEST_TIP_MAC", "Sugerencia: Puede utilizar Ctrl+A para seleccionar todas las entradas de una lista." },   
	
	{ "IDS_OMS_LABELS_LABEL_COLON", "Etiqueta:" },
	{ "IDK_OMS_LABELS_LABEL_COLON_KEY", 76 },
	{ "IDS_OMS_LABELS_SELECTED_LABELS_COLON", "Etiquetas seleccionadas:" },
	{ "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", 83 },
	{ "IDS_OMS_LABELS_NOTE", "Sugerencia: es posible copiar una etiqueta del Visor pulsando con el botón derecho en una tabla y eligiendo \"Copy OMS Label\" en el menú emergente." }, 	
	{ "IDS_OMS_LOGGING_BUTTON", "Registro..." },
	{ "IDK_OMS_LOGGING_BUTTON_KEY", 71 },
	{ "IDS_OMS_DELETE_BUTTON", "Eliminar" },
	{ "IDK_OMS_DELETE_BUTTON_KEY", 68 },
	{ "IDS_OMS_END_ALL_BUTTON", "Terminar todo" },
	{ "IDK_OMS_END_ALL_BUTTON_KEY", 78 },
	{ "IDS_OMS_END_BUTTON", "Fin" }, 	 
	{ "IDK_OMS_END_BUTTON_KEY", 69 },
	{ "IDS_OMS_RESTORE_BUTTON", "Restaurar" }, 	 
	{ "IDS_OMS_OPTION_BUTTON", "Opciones..." },
	{ "IDK_OMS_OPTION_BUTTON_KEY", 83 },
	{ "ERR_OMS_ID", "La ID de solicitud ya está en uso.  Seleccione una ID diferente." },
	{ "IDS_ACTIVE", "activo" }, 	 
	{ "IDS_NEW", "nuevo" }, 	 
	{ "IDS_END", "fin" },                                                                    
	{ "IDS_OMS_OXML_FILE_FILTER", "XML con los resultados (*.xml)" }, 	 
	{ "IDS_OMS_OXML_FILE_EXTENSION", ".xml" },    
	{ "IDS_OMS_TAB_FILE_FILTER", "Texto con tabulaciones (*.txt)." }, 	 
	{ "IDS_OMS_TAB_FILE_EXTENSION", ".txt" },
	{ "IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" }, 	 
	{ "IDS_OMS_HTML_FILE_EXTENSION", ".html" },
	{ "IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" },
	{ "IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)" }, 	 
	{ "IDS_OMS_TEXT_FILE_EXTENSION", ".txt" },
	{ "IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" },
	{ "IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)" },
	{ "IDS_OMS_SAV_FILE_EXTENSION", ".sav" },
	{ "IDS_OMS_ALL_FILES_FILTER", "Todos los archivos (*.*)" },
	{ "IDS_OMS_ALL_FILES_EXTENSION", "" }, 
	{ "IDS_OMS_XLS_FILES_FILTER", "Excel (*.xls)" }, 
	{ "IDS_OMS_XLS_FILES_EXTENSION", ".xls" },
	{ "IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" }, 
	{ "IDS_OMS_PDF_FILES_EXTENSION", ".pdf" },
	{ "IDS_OMS_SPW_FILES_FILTER", "Informes Web de SPSS Statistics (*.spw)" }, 
	{ "IDS_OMS_SPW_FILES_EXTENSION", ".spw" },
	{ "IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" }, 
	{ "IDS_OMS_DOC_FILES_EXTENSION", ".doc" },

	//OMSOptionDialog
	{ "IDS_OMS_OPTIONS_TITLE", "SGR: Opciones" },
	{ "IDS_OMS_FORMAT_COMBO", "Formato:" },
	{ "IDK_OMS_FORMAT_COMBO_KEY", 70 },
	{ "IDS_OMS_FORMAT_OXML", "XML de resultado" },
    { "IDS_OMS_FORMAT_HTML", "HTML" }, 	 
	{ "IDS_OMS_FORMAT_SPSS", "Archivo de datos de SPSS Statistics" }, 	 
	{ "IDS_OMS_FORMAT_TXT", "Texto" }, 	 
	{ "IDS_OMS_FORMAT_TAB", "Texto con tabulaciones" }, 	 
	{ "IDS_OMS_FORMAT_SPV", "Archivo del visor de SPSS Statistics" }, 	 
	{ "IDS_OMS_FORMAT_XLS", "Excel" }, 	 
	{ "IDS_OMS_FORMAT_PDF", "PDF" }, 	 
	{ "IDS_OMS_FORMAT_SPW", "Archivo de informes Web de SPSS Statistics" }, 	 
	{ "IDS_OMS_FORMAT_DOC", "Word/RTF" }, 	 
	
	{ "IDS_OMS_GRAPHICS_IMAGES_TITLE", "Imágenes de gráficos" },
	{ "IDS_OMS_IMAGE_FORMAT", "Formato:" },
	{ "IDK_OMS_IMAGE_FORMAT_KEY", 79 },
	{ "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] {  "JPG", "PNG", "BMP", "EMF", "VML" } },  
	{ "IDS_OMS_INCLUDE_IMAGES_CHECK", 	"Incluir imágenes" },
	{ "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", 	73 },
	{ "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", 	"Incluir mapas de imágenes" },
	{ "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", 	77 },
	{ "IDS_OMS_STATIC_TABLES_CHECK", "Tablas estáticas" },
	{ "IDK_OMS_STATIC_TABLES_CHECK_KEY", 67 },
	{ "IDS_OMS_SIZE", "Tamaño:" },
	{ "IDK_OMS_SIZE_KEY", 90 },
	{ "IDS_OMS_TABLE_PIVOTS_TITLE", "Pivotes de tabla" },
	{ "IDS_OMS_TABLE_NONE_RADIO", "Ninguna" },
	{ "IDK_OMS_TABLE_NONE_RADIO_KEY", 78 },
	{ "IDS_OMS_ALL_DIMENSION_RADIO", "Todas las dimensiones en una única fila" },
	{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY", 65 },
	{ "IDS_OMS_LIST_POSITION_RADIO", "Lista de posiciones" },
	{ "IDK_OMS_LIST_POSITION_RADIO_KEY", 76 },
	{ "IDS_OMS_LIST_DIMENSION_RADIO", "Lista de nombres de dimensiones" },
	{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY", 68 },
	{ "IDS_OMS_LIST_POSITION", "Lista:" },
	{ "IDK_OMS_LIST_POSITION_KEY", 83 },
	{ "IDS_OMS_LIST_DIMENSION", "Lista:" },
	{ "IDK_OMS_LIST_DIMENSION_KEY", 84 },
	{ "IDS_OMS_PERCENT_LABEL", "%" },
	{ "IDS_OMS_TABLE_NUBER_VARIABLE", "Variable de número de tabla:" },
	{ "IDK_OMS_TABLE_NUBER_VARIABLE_KEY", 86 },

	//Error Messages
	{ "ERR_OMS_IMAGE_SIZE", "El valor del tamaño de la imagen debe ser entre 10 y 200." },
	{ "ERR_OMS_TABLE_NUBER", "Nombre de variable de número de tabla no válido" },
	{ "ERR_OMS_LIST_COLUMN", "¿Desea rechazar la solicitud que no se ha añadido?" },
	{ "ERR_OMS_LABEL_PENDING", "La última operación para añadir o cambiar no pudo completarse y se descartará. Haga clic en Cancelar para volver al cuadro de diálogo y completar la operación." },

	/* strings for OmsLogPanel:FLJLinkDialog*/
	{ "IDS_OMS_LOGGING_TITLE", "SGR: Archivo de registro" }, 
	{ "IDS_OMS_LOG_ACTIVITY_CHECK", "Registrar actividad de SGR" },
	{ "IDK_OMS_LOG_ACTIVITY_CHECK_KEY", 76 },
	{ "IDS_OMS_FILE", "Archivo:" }, 	 
	{ "IDK_OMS_FILE_KEY", 70 },
	{ "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "Examinar..." }, 	 
	{ "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", 66 },
	{ "IDS_OMS_FORMAT_TITLE", "Formato" }, 	 
	{ "IDS_OMS_LOGGING_XML_RADIO", "XML" }, 
	{ "IDK_OMS_LOGGING_XML_RADIO_KEY", 88},  
	{ "IDS_OMS_LOGGING_TEXT_RADIO", "Texto" }, 	 
	{ "IDK_OMS_LOGGING_TEXT_RADIO_KEY", 84},  
	{ "IDS_OMS_SAVE_FILE_TITLE", "SGR: Examinar el resultado de archivo de registro" }, 	 
	{ "ERR_OMS_DATASET", "El formato de archivo de datos de SPSS Statistics sólo puede utilizarse con el tipo de resultados de TABLAS. Cambie el formato o incluya TABLAS en los tipos de resultados." }, 	 
	{ "ERR_OMS_COMBINATION", "La solicitud no puede añadirse porque la combinación especificada de tipos y formatos de resultados nunca generaría un resultado." }, 	 
  
	{ "IDS_OMS_SUMMARY_OK", "Aceptar" }, 
	{ "IDS_OMS_SUMMARY_CANCEL", "CANCELAR" }, 
	{ "IDS_OMS_SUMMARY_TITLE", "Panel de control de SGR: Resumen" },
	{ "IDS_OMS_SUMMARY_LABEL", "Resumen de solicitudes de SGR" },
	{ "IDS_OMS_ACTIVE_SUMMARY_LABEL", "Número de solicitudes activas actuales: " },
	{ "IDS_OMS_END_SUMMARY_LABEL", "Número de solicitudes por terminar: " },
	{ "IDS_OMS_CREATE_SUMMARY_LABEL", "Número de solicitudes por crear: " },
	{ "IDS_OMS_LOGGING_SUMMARY_LABEL", "Registro de SGR:" },
	{ "IDS_OMS_LOGGING_ENABLED", " activado" }, 
	{ "IDS_OMS_LOGGING_DISABLED", " desactivado" }, 	 
	{ "IDS_OMS_SUMMARY_NOTE_LABEL", "Sugerencia: Las solicitudes de SGR permanecen activas hasta que las termina o hasta que finaliza la sesión. Es necesario terminar una solicitud antes de que se generen los resultados para dicha solicitud."},
	
	{ "IDS_SCORING_WIZARD_TITLE", "Asistente de puntuación" },
	{ "ERR_SCORING_WIZARD_FINISH_WARNING", "Los conjuntos procedentes de los datos originales aún estarán en uso en los datos reestructurados. Abra el cuadro de diálogo Utilizar conjuntos para ajustar los conjuntos en uso." },

	// Long Description 
    { "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Desconocido" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "Regresión logística multinomial" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_CLR", "Regresión logística condicional" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_LR", "Regresión lineal" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "Regresión logística binaria" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "Modelo lineal general" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "Modelo de regresión lineal generalizado" },
	{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR", "Regresión multinomial ordinal" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_DA", "Discriminante" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "Conglomerado bietápico" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "Conglomerado de K medias" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "Kohonen" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "Modelo de entramado de asociación" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE", "Modelo de regla de asociación" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "Modelo secuencial" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "Árbol" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET", "Árbol -- Conjunto de datos" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED", "Árbol ampliado(C5.0)" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP", "Red neuronal MLP" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF", "Red neuronal RBF" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM", "Red neuronal SOM" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "Bayesiana naïve" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION", "Detección de anomalías" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "Conjunto de reglas" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL", "Modelo de conjunto de reglas exportado de DecisionList" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING", "Modelo de autoaprendizaje" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Regresión de Cox" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "Modelo de regresión de Cox CS" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Modelo de máquina del vector de ayuda -- C-SVC" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Modelo de red bayesiana" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Modelo de máquina del vector de ayuda -- Epsilon-SVR" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Modelo de vecino más próximo -- Clasificación" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Modelo de vecino más próximo --  Respuesta múltiple" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Modelo de vecino más próximo -- Regresión" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Modelo de vecino más próximo -- Sin respuesta" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "Modelo de análisis de datos -- Clasificación" },
    { "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Modelo de análisis de datos -- Regresión" },
	{ "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Ampliado" },

    // Long Role
    { "IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Predictor" },
    { "IDS_SCORING_WIZARD_ROLE_RECORD_ID", "ID de registro" },
    { "IDS_SCORING_WIZARD_ROLE_SPLIT", "Dividir" },
    { "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "No compatible en SPSS" },

    // Scoring Type
    { "IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Fecha" },
    { "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "Numérico" },
    { "IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "Cadena" },
    { "IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "Hora" },
    { "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "Marca de tiempo" },
    { "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "Desconocido" },
    
    // Measurment Type
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "Marcar" },
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "Continuo" },
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "Nominal" },
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "Ordinal" },
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "Sin tipo" },
    { "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "desconocido" },

    
    { "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL", "Seleccionar un modelo de puntuación:" },
    { "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", 83 },
    { "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL", "Detalles de modelo:" },
    { "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", 77 },
    { "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "Examinar..." },
    { "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", 82 },
    { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "Examinar modelo de puntuación" },
    { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER", "Modelos de puntuación (*.xml, *.zip)" },
    { "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT","Seleccionar" },
    { "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", 76 },
    { "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "edición de sólo lectura" },
    
    { "IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Igualar campos de modelo con el conjunto de datos:" },
    { "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", 77 },
    { "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Nombre de modelo: {0}" },
    { "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Tipo de modelo: {0}" },
    { "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Campos de conjunto de datos" },
    { "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Campos de modelo" },
    { "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "Rol" },
    { "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Medida" },
    { "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Tipo" },
    { "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Valores perdidos" },
    { "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "Utilizar sustitución de valores" },
    { "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", 86 },
    { "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "Utilizar valores perdidos del sistema" },
    { "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", 83 },
    { "IDS_VAR_FIELD_TYPE_MISMATCH","Los campos de modelo igualados y los campos del conjunto de datos deben ser del mismo tipo." },
    { "IDS_VARIABLE_ALREADY_ASSIGNED", "El campo {0} ya está asignado a {1}.\n¿Desea mover la correspondencia a este campo?" },
    { "IDS_NOT_A_VALID_MODEL", "El modelo no es válido o no es compatible con SPSS Statistics." }, 
    { "IDS_MODEL_MISSING_REQUIRED_INFO", "Falta la información necesaria del modelo." }, 
    { "IDS_MODEL_DETAILS", "Método de modelo: {0}\n\nMétodo de conjunto: {1}\n\nAplicación: {2}"+ 
                           "\n\nDestino : {3}\n\nDivisión : {4}\n\nPredictor : {5}\n\n"},
   
    // Page3 Stuff
    { "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "Función" },
    { "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "Valor" },
    { "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "Nombres de campo" },
    { "IDS_SCORING_WIZARD_P3_HEAD", "Seleccione funciones de puntuación:" },
    { "IDK_SCORING_WIZARD_P3_HEAD_KEY", 83 },
    { "IDS_SCORING_WIZARD_P3_SUBHEAD", "Cada función seleccionada creará un campo nuevo en el conjunto de datos." },
    { "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "Los nombres deben ser nombres de variables válidos." },
    { "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "Se han definido nombres de campo duplicados; cree un nombre único." },
    { "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "Los siguientes campos ya están en el conjunto de datos:\n\n{0}\n\n¿Desea sobrescribir los campos con nuevos valores de función de puntuación?" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Probablilidad de la categorías pronosticada" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Probabilidad de categoría seleccionada" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Valor pronosticado" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Confianza" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Impacto acumulado" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Número de nodo" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Error estándar" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Distancia al vecino más próximo" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Distancia al vecino K más próximo" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "Vecino K más cercano" },
    { "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "Vecino más próximo" },

    // Page4 Stuff
    { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "Finalizar" },
    { "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "Listo" },
    { "IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Puntuar el conjunto de datos activo" },
    { "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", 83 },
    { "IDS_SCORING_WIZARD_P4_PASTE_RADIO", "Pegue la sintaxis en el editor de sintaxis" },
    { "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", 80 },

	/* strings for Merge XML */
	{ "IDS_MERGE_XML_FILE_CHOOSE_TITLE", "Seleccione un archivo XML" },
	{ "IDS_MERGE_XML_FILE_FILTER", "Archivo XML (*.xml)"},
	{ "IDS_MERGE_XML_FILE_EXTENSION", "xml" },
	{ "IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE", "Seleccione un archivo XML o ZIP" },
	{ "IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "Archivo XML o ZIP (*.xml, *.zip)"},
	{ "IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },
	{ "IDS_MERGE_XML_FILE_SAVE_TITLE", "Guardar un archivo XML fusionado" },
	{ "ERR_MERGE_XML_INVALID_FILE_PATH", "Ubicación de archivo no válida." },
	{ "ERR_MERGE_XML_INVALID_SAVE_FILE_PATH", "No puede guardar en la carpeta que ha especificado. Seleccione otra ubicación." },
	{ "ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED", "El archivo ZIP seleccionado no es compatible." },
	{ "ERR_MERGE_XML_INVALID_FILE_SPECIFICATION","Especificación de archivo no válida." },

    { "IDS_MERGE_XML_TITLE", "Fusionar XML" },    
    { "IDS_MERGE_MESSAGE_LABEL", "Fusionar un archivo XML modelo y un archivo XML de transformación en un único archivo." },
    { "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "Imputar archivos XML" },
    { "IDS_MERGE_XML_MODEL_LABEL", "Archivo XML modelo" },
    { "IDK_MERGE_XML_MODEL_LABEL_KEY", 77 },
    { "IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "Examinar" },
    { "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", 66 },
    { "IDS_MERGE_XML_TRANSFORMATION_LABEL", "Archivo XML de transformación" },
    { "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", 84 },
    { "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "Examinar" },
    { "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", 87 },
    { "IDS_MERGE_XML_SAVED_MERGE_LABEL", "Archivo XML fusionado guardado" },
    { "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", 83 },
    { "IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "Examinar" },
    { "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", 79 },
		
    { "IDS_DEFINE_SETS_TITLE", "Definir conjuntos de variables" },
    { "IDS_DEFINE_SETS_SRCLIST_LABEL", "" }, 
    { "IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", 35 }, 
    { "IDS_DEFINE_SETS_VARIABLES_SET", "Variables del conjunto:" }, 
    { "IDK_DEFINE_SETS_VARIABLES_SET_KEY", 86 }, 
    { "IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER", "IdentificadorConjuntoVariables" }, 
    { "ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "La última operación para añadir o cambiar no pudo completarse y se descartará. Haga clic en Cancelar para volver al cuadro de diálogo y completar la operación." },    
	{ "IDS_CLOSE","Cerrar" },
	{ "IDK_CLOSE_KEY",35 },
	{ "IDS_CLOSE_DESC", "Cierra la ventana" },
	
    { "IDS_USE_VAR_SETS_TITLE", "Utilizar conjuntos de variables" },
    { "IDS_USE_VAR_SETS_SELECT_VAR_LABEL", "Seleccionar los conjuntos de variables para aplicar" }, 
    { "IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", 83 }, 
    { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "Activar todo" },
    { "IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", 65 },
    { "IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC", "Activa las casillas de verificación de la lista" },
    { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON", "Desactivar todo" },
    { "IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", 85 },
    { "IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC", "Desactiva la marca de las casillas de verificación de la lista" },
    { "IDS_USE_VAR_SETS_MULTILINE_LABEL", "Sólo las variables de los conjuntos seleccionados aparecerán en el Editor de datos y en los cuadros de diálogo." },
    { "IDS_USE_VAR_SETS_OK_BUTTON", "Aceptar" },
    { "IDS_USE_VAR_SETS_OK_BUTTON_DESC", "Guarda la selección y cierra la ventana" },
	{ "IDS_USE_VAR_SETS_CANCEL_BUTTON", "Cancelar" },
    { "IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "Cancela y cierra la ventana" },
    
    // ExtensionBundleDialog
    { "IDS_EXTENSION_BUNDLE_TITLE", "Crear paquete de extensión" }, 												//"Utilities->Create Extension Bundle" (CreateExtensionBundleDialog title)
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Opcional" }, 
	{ "IDS_EXTENSION_BUNDLE_RUN", "Ejecutar trabajo" },																//"Run Job" button
    { "IDK_EXTENSION_BUNDLE_RUN_KEY", 74 },             															// 'JS'
    { "IDS_SAVE", "Guardar" },                                             											//"Save" button
    
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Obligatorio" }, 													//"Required" tab
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "Los grupos de extensión facilitan la distribución de componentes personalizados a otros usuarios." +  		// Information text string
    		"Este cuadro de diálogo le permite especificar el nombre y el contenido de su grupo. Los valores de esta ficha son obligatorios." },        																	
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Nombre:" },               											// Name text string
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", 78 },  															//  'NS'    
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "Archivos:" },                										// "Files:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", 70 },             												// 'FS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "Añadir..." },														// "Add" button
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", 65 },             												// 'AS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "Eliminar" },														// "Remove" button
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", 77 },             											// 'MS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "Resumen:" },               									// "Summary:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", 83 },             											// 'SS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Descripción:" },             								// "Description:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", 68 },             										// 'DS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Autor:" },             											// "Author:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", 85 },             											// 'US'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Versión:" },             										// "Version:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", 86 },             											// 'VS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Versión mínima de SPSS Statistics:" },	        // "Minimum SPSS Statistics Version:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", 80 },             							// 'PS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "Archivo de destino para grupo de extensión" },             // "Target file for extension bundle"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", 84 },             										// 'TS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "Examinar..." },                     							   
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", 66 },             											// 'BS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Categorías:" },             									// "Categories:"
    { "IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", 67 },             										// 'CS'
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20"}, 
    //file chooser dialogs:
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Todos los archivos (*.*)" },  						//"All files (*.*)"
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", "" }, 
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "Seleccionar archivo" },             					// "Select Files"
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "Archivos de grupo de extensión (*.spe)" },  			// "Bundle files (*.spe)"
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe" }, 
    { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Guardar un grupo de extensión" },
      
    //validation errors    
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "El nombre se limita a tres palabras " +          	// "Bundle name is limited to 3 words, "
    		"compuestas por caracteres ASCII de 7 bits." },  														 	// "comprising of 7-bit ascii characters."
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "Un grupo puede incluir tan sólo un archivo de especificación de cuadro de diálogo " + 
    		"personalizado (.spd)." },              																 	// "A bundle may only contain one custom dialog specification (.spd) file."
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "El archivo especificado ya se ha añadido al grupo." },     // "The specified file has already been added to the bundle."
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "Un grupo debe contener un archivo de especificación de cuadro de diálogo personalizado (.spd), \n" +    // "\n The bundle must include at least one of a custom dialog specification (.spd) file, \n"
    		"un archivo de especificación XML para un comando de extensión o ambos." },       	             		   											// "an extension command XML-specification file, or both."
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", 
    		"Un grupo que incluya un archivo de especificación XML también debe incluir \n" + 							// "\n When including an XML-specification file, the bundle must also include \n"
    		"como mínimo un archivo de tipo .py, .pyc, .pyp o .R." 	},      											// "at least one of a .py, .pyc, .pyp or .R file.
    { "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",   													   	 
    		"La versión debe tener el formato x, x.x o x.x.x."	},             											// "Version format must be x, x.x or x.x.x."
 	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "No se ha encontrado el archivo." },             		// "File was not found."
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Acceso denegado." },	     								       	// "Access denied."
	{ "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "La ubicación de destino no es válida." },							// "Target location is not valid."

	    
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Opcional" }, 														// "Optional" tab	
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Campos de información" }, 							// "Informational fields"	
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Fecha de publicación:" }, 									// "Release Date:"	
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", 68 },             										// 'DS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Enlaces:" }, 														// "Links:"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", 76 },                                 							// 'LS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Categorías:" }, 												// "Categories:"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", 67 },                            							// 'CS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Dependencias" }, 											// "Dependencies"
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Se necesita el complemento de integración Python" },	// "Python extension module required"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", 80 },                         						// 'PS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Se necesita el complemento de integración R" },				// "R extension module required"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", 85 },                         							// 'US'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Paquetes R obligatorios:" },           				// "R packages required:"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", 81 },                  								// 'QS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Módulos de Python obligatorios:" },            		// "Python modules required:"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", 77 },                  							// 'MS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Carpeta del catálogo de traducción:" },	// "Translation Catalogue folder:"
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", 70 },                  				// 'FS'
    { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Examinar..." },                     							    // "Browse..."
    { "IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", 66 },             											// 'BS'
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Mostrar sólo carpetas" }, 							// "Directories in this path only"
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", "" }, 																				
	{ "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Navegar por la carpeta del catálogo de traducción" },  // "Browse Translation Catalogue Folder"

	// ViewInstalledExtensionBundlesDialog
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Paquetes de extensión instalados" }, 					// "Installed extension bundles"
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", 													// "The following extension bundles have been installed:"
    		"Los siguientes paquetes de extensión se han instalado:" },
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", 													// "Custom dialogs and extension commands that were not installed as part of an extension bundle are not shown."
    		"No se muestran los cuadros de diálogo personalizados y los comandos de extensión que no" + "se han instalado como parte de un paquete de extensión." },

    // ViewInstalledExtensionBundlesDialogParts
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Detalles del paquete de extensión" }, 					// "Extension bundle details"
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Nombre" }, 												// "Name"
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "Resumen" }, 										// "Summary"         		
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ", "(Reiniciar SPSS Statistics para visualizar)" },   // "(Restart SPSS Statistics to view)"
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Detalles" },      									// "Details"              		
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Componentes" },        							// "Components"              		
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Cuadro de diálogo personalizado:" },                    // "Custom dialog:"              		
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Comando(s) de extensión:" },                            // "Extension command(s):"              		
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Ubicación de menú" }, 								// "Menu location"   
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Se necesita el complemento de Python:" },     			// "Python add-on required:"  
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "Complemento R necesario:" },				               // "R add-on required:"  
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Módulos de Python:" }, 							// "Python modules:" 
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "Paquetes R:" },										// "R packages:" 
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Ver archivo Léame..." },                             // "View Read Me file..." 
    { "IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", 82 }, // 'RS'
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Sí" }, 											// "Yes" (required or not select action)
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "No" }, 											// "No" (required or not select action)
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": Léame" }, 									// ": Read Me"

    // ViewInstalledExtensionBundlesDialogParts (continued)
    { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "Información de Léame" },      					// "Read Me information"              		

    // MissingAddOnsDialog
    { "IDS_MISSING_ADD_ONS_TITLE", "Falta el complemento necesario" }, 												// "Add-On Missing"              		
    { "IDS_MISSING_ADD_ONS_MSG1","Los siguientes complementos son necesarios pero aún no están instalados:" },      	// "The following add-ons are needed but not yet installed:"
    { "IDS_MISSING_ADD_ONS_MSG2", "Pulse \"Continuar\" para continuar con la operación actual de todas formas." }, 	// "Click \"Continue\" to continue with the current operation anyway."   
    
	/* strings for ProductionConsole */
    { "IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Unidad de producción" },											// "Production Facility"	
    { "IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "Unidad de producción" },									// "Production Facility"
    
    // ProductionJobPage
    { "IDS_PRODUCTION_GENERAL_TAB_TITLE", "Mis trabajos" },       												// "My Jobs"
    { "IDS_PRODUCTION_BK_JOB_STATUS", "Estado de trabajo en segundo plano" },									// "Background Job Status"
    { "IDS_PRODUCTION_RUN", "Ejecutar trabajo" },              													// "Run Job"
    { "IDK_PRODUCTION_RUN_KEY", 74 },             																// 'Je'       
    { "IDS_PRODUCTION_STOP", "Cancelar" },              													    	// "Stop"
    { "IDK_PRODUCTION_STOP_KEY", 67 },
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER", "Mostrar sólo carpetas" }, 						// "Show only directories" 	
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", "" },							
	{ "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "Examinar trabajos de producción" }, // "Browse Production Jobs"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", "" }, 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "Archivo" }, 											// "File"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "Archivos de sintaxis" },							// "Syntax files"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", 66  },             // 'beN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "Las rutas de acceso a archivos relativas se interpretan en función del servidor." }, // "Relative file paths are interpreted relative to server"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Formato de sintaxis:" },					    // "Syntax format:"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", 89 },
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interactivas" },				// "Interactive"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Lote" },		  					// "Batch"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Error durante el procesamiento:" },			// "Error during processing:"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", 82 }, 		// 'Rg'
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Continuar el procesamiento tras producirse los errores" }, // "Continue processing after errors occur"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Detener el procesamiento de inmediato" }, // "Stop processing immediately"  	
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL", "Ubicación de archivos de trabajos de producción:" },	// "Location of saved production job files:"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", 76},
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Resultado" },              								// "Output"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Nombre:" },              								// "Name:"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", 78 },                                                         // 'Ng' 
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", 87 },                                                  // 'Wg' 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Formato:" },              							// "Format:"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", 70},
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0", "Archivo del visor (*.spv)" }, 					// "Viewer files (*.spv)" 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1", "Archivo del Visor (.spv) en PES Repositorio" },  // "Viewer files (.spv) in PES Repository"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2", "Informes web (*.spw)" },   						// "Web reports (*.spw)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3", "HTML (.htm)" }, 									// "HTML (.htm)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4", "Excel (.xls)" }, 								// "Excel (.xls)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5", "Word/RTF (.doc)" }, 							// "Word/RTF (.doc)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6", "PowerPoint (.ppt)" }, 							// "PowerPoint (.ppt)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7", "Formato de documento portátil (.pdf)" }, 		// "Portable Document Format (.pdf)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8", "Texto sin formato (.txt)" }, 							// "Plain text (.txt)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9", "Texto UTF-8 Unicode (.txt)" }, 					// "UTF-8 Unicode Text (.txt)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10", "Texto UTF-16 Unicode (.txt)" }, 				// "UTF-16 Unicode Text (.txt)"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE", "Nota: La impresión no es una opción cuando se ejecuta un trabajo en segundo plano en un servidor." }, // "Note: Printing is not an option when running a background job on a server."
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX", "Imprimir archivo del visor de SPSS Statistics tras la finalización" }, // Print SPSS Statistics viewer file upon completion
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", 86}, 		// 'VS'
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL", "Seleccione un trabajo o cree uno nuevo:" },				// "Select a job or create a new one:" 																						
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", 67},   					// 'CS'
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Examinar..." },                     				// "Browse..."
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Opciones..." },                     				// "Options"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", 84 },             // 'TN'
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP", "Valores en tiempo de ejecución" },             	// "Run-time values""
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "Nuevo" },              										// "New"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", 69},             											// 'eN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Abrir..." },              									// "Open..."
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", 79 },             									// 'oN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Guardar" },              										// "Save"
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", 83 },             											// 'sN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Guardar como..." },              							// "Save As..."
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", 65 },             										// 'aN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "Ejecutar..." }, 					                            // "Run..."
    { "IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", 85 },             											// 'uN'    
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Guardar trabajo de producción como" }, 			// "Save Production Job As"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Abrir trabajo de producción" }, 						// "Open Production Job" 																			
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Seleccionar archivo" }, 									// "Select File" 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "¿Guardar cambios a %s?" }, 									// In English Save changes to %s?
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "nuevo trabajo" }, 														// new_job
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "¿Descartar %s?" }, 										// In English Discard %s?
    { "IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d" },              					    				// "New Filename"
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw" },
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt" }, 
    { "IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj" },
    { "ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG", "No se admiten los trabajos de producción con formatos anteriores. Utilice prodconvert para convertirlos." }, // "Legacy production jobs are not supported and need to be converted using ProdConvert"

    //	ProductionJobRuntimeValuesTabPage
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "Valores en tiempo de ejecución" },	              	// "Run-Time Values"
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE", "Los valores en tiempo de ejecución se sustituyen por símbolos utilizados en la sintaxis. "  + 
    		"Estos símbolos comienzan por un signo @ y no pueden contener caracteres especiales ni espacios. " +                                	
    		"Si no se especificó ningún valor por defecto, no utilice la palabra clave de la línea de comandos 'silent' cuando ejecute el trabajo desde la línea de comandos." }, 
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1", "Símbolo" },             				// "Symbol"                                  
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2", "Valor por defecto" },             	// "Default value"
    	                                                         
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3", "Entrada del usuario" },             // "User prompt"  
    { "IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4", "Valor de comillas" },              // "Quoted value"
    { "ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR", "Símbolo no válido. El símbolo debe comenzar por @ y no puede contener caracteres especiales ni espacios." }, // "Invalid Symbol. The symbol should start with @ and must not contain special characters or have spaces."																									
    { "IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps" },
    { "IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "Sintaxis (*.sps)" },
    { "IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj" },
    { "IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "Trabajo de producción de SPSS Statistics (*.spj)" },																		                
    
    // RunOptionsDialog
    { "IDS_RUN_OPTIONS_TITLE", "Opciones de ejecución" },              												// "Run Options"
    { "IDS_RUN_OPTIONS_TOP_LABEL", "Seleccione cómo ejecutar el trabajo de producción:" },             			// Select how to run the production job:
    { "IDS_RUN_OPTIONS_INTERACTIVELY", "De forma interactiva" },
    { "IDK_RUN_OPTIONS_INTERACTIVELY_KEY", 73 },             														// 'I'
    { "IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG", "Use esta opción para supervisar el trabajo mientras se ejecuta y obtener resultados inmediatamente." },	// Use this option to monitor the job as it executes and to obtain results immediately.
    { "IDS_RUN_OPTIONS_BACKGROUND", "En segundo plano en un servidor" }, 											// "Background to a server"
    { "IDK_RUN_OPTIONS_BACKGROUND_KEY", 66 }, 																		// 'B'
    { "IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Use esta opción para enviar un trabajo a SPSS Statistics Server y desconectar. Se puede acceder al estado y " +  	// This option will submit the job to SPSS Statistics Server and disconnect.  The job's status and output
    		"los resultados del trabajo desde la pestaña Estado de un trabajo en segundo plano en la Unidad de producción."},                    			//  can be accessed from the Background Job Status tab on the Production Facility.
    { "IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "Servidor de Statistics:" }, 										// "Statistics Server:"
    { "IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", 83 }, 															// S
    { "IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "Seleccionar servidor..." }, 											// Select Server...
    { "IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", 83 },              												// S
    
    // RunOptionsProgressDialog
    { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Enviando trabajo" },											// "Submitting Job"								
    { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Intentando conectar a {1}..." }, 							// "Attempting to connect to {1}..."
    { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Enviando el trabajo {0}" }, 									// Submitting job {0}
    { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "{0} se ha enviado a {1}.\n\n" +                      //  {0} has been submitted to {1}.\n\n
																	                     "Seleccione la pestaña Estado de un trabajo en segundo plano en la Unidad de producción para ver el progreso del trabajo." },
    { "ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Error al intentar conectar a {0}." }, 					// "Failed to connect to {0}." 
    { "IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE","Cerrar" },
    
    // BKJobStatusTab
    { "IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Nombre de servidor:" },              							// "Server name:"
    { "IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", 78}, 											                // 'N'    
    { "IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", "Seleccionar servidor..." }, 									// Select Server...
    { "IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", 83 },              											// S	
    { "IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED", "Última actualización:" },              						// "Last updated:"
    { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS", "{0} ya existe.\n\n¿Desea sustituirlo?" },                 // The file {0} already exists.\n\nDo you want to replace it?
    { "IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST", "No se puede guardar en la carpeta especificada.\n\nSeleccione otra ubicación." },
    	// The folder that you specified does not exist.\n\nSelect another location
    { "IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE", "¿Está seguro de que desea eliminar este trabajo de la lista?\n\nSi el trabajo se completó correctamente, no podrá recuperar sus resultados." },
    //'Are you sure you want to remove this job from the list?\n\nIf the job is complete, you will not be able to\nretrieve its results.'
    
    // Delete Production Job Error
    { "IDS_DELETE_PRODUCTIONJOB_ERROR_4","Se produjo un error al intentar retirar el trabajo de producción.\n\nSi no puede eliminar el trabajo tras repetidos intentos, póngase en contacto con su administrador." },
    //'There was an error trying to remove this production job.\n\nIf you are unable to remove the job after repeated attemps, contact your System Administrator.'
    
    // Production Job Directory not found
    { "IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ","No se pudo encontrar la ubicación del directorio especificada para este trabajo de producción.\n\nAsegúrese de que el servidor es accesible y que el directorio existe." },
    //'The directory location specified for this production job could not be located.\n\nVerify the server is accessible and the directory exists.'
    
    //Production Job file not found
    { "IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6","No se pudo encontrar el archivo del trabajo de producción.\n\nAsegúrese de que el servidor es accesible y que el archivo de trabajo existe." },
    //'The production job file could not be located.\n\nVerify the server is accessible and the job file exists.'

    // Output file not found. 
    { "IDS_OUTPUTFILE_NOTFOUND_ERROR_7","No se pudo encontrar el archivo de resultados para este trabajo de producción. \n\nAsegúrese de que el servidor es accesible, que el trabajo se ha completado correctamente y que el archivo de resultados existe." },
    //'Output file could not be located for this production job. \n\nVerify the server is accessible and the job successfully completed and the output file exists.'
            
    // Production Job sysntax not found
    { "IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ","No se pudo encontrar la sintaxis de este trabajo de producción. \n\nPóngase en contacto con su administrador para obtener ayuda o intente volver a enviar el trabajo de producción. " },
    //'Production job syntax could not be located for this production job. \n\nContact your System Administrator for assistance or resubmit the production job. ' 

    //Job Kill failed
    { "IDS_CANCEL_PRODUCTIONJOB_ERROR_9","No se pudo cancelar el trabajo de producción.\n\nPuede intentar cancelar el trabajo de nuevo, intentar eliminar el trabajo de producción o ponerse en contacto con su administrador para obtener ayuda. " },
    //'The production job could not be cancelled.\n\nYou may try cancelling the job again or remove the production job to continue or contact your System Administrator for assistance. '  

    { "IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT", "Se ha completado {0} con {1} trabajos." }, 						// completed {0} with {1} jobs.
    { "IDS_PRODUCTION_BK_PROGRESS_TITLE", "Actualizando trabajos en el conglomerado" },                             // "Updating cluster jobs"
    { "IDS_PRODUCTION_BK_PROGRESS_CLOSE", "Cerrar" }, 
    { "IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE", "Cerrar automáticamente la ventana tras actualizar trabajos." }, 	// "Automatically close window after job update"
    { "IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", 65 }, 														// 'A'
    
    // GetJobOutputDialogs
    { "IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO","Guardando resultados en {0}..." },                                   // Saving results to {0}...
    { "IDS_GET_JOB_OUTPUT_PROGRESS_TITLE","Obteniendo resultados de {0}" }, 										// "Getting results from {0}"
    { "IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE","Resultados recuperados de {0}" }, 								// "Results retrieved from {0}"
    { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE","Cerrar" }, 
    { "IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE","Cerrar automáticamente esta ventana cuando finalice la descarga." }, // "Automatically close the window when download completes"
    { "IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", 65 }, 														// 'A'
    { "IDS_GET_JOB_OUTPUT_ERROR_INFO","Se produjo un error al descargar los resultados: {0}" }, 					// The following error occurred trying to download job output: {0}											
    { "IDS_GET_JOB_OUTPUT_SUCCESS","Los resultados se descargaron correctamente." }, 								// Results have been successfully downloaded.
    
    // Cluster server status.
    { "IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "Error al conectar con todos los servidores en el conglomerado.\n" + 
    		"Sólo se muestra el estado para los trabajos de los servidores a los que se pudo acceder." }, // Failed to connect to all servers in the cluster.\nStatus shown for jobs on accessed servers only.
    
    // Scored Output String
    { "IDS_PRODUCTION_BK_JOB_SPV", "Archivos del Visor" },            // "Viewer file"
    { "IDS_PRODUCTION_BK_JOB_SPW", "Informes Web"},              // "Web reports"
    { "IDS_PRODUCTION_BK_JOB_HTM", "HTML"},               // "HTML"
    { "IDS_PRODUCTION_BK_JOB_XLS", "Excel" },               // "Excel"
    { "IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF" },              // "Word/RTF"
    { "IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint" },               // "PowerPoint"
    { "IDS_PRODUCTION_BK_JOB_PDF", "Formato portátil de documentos (PDF)" },                // "Portable Document Format (PDF)"
    { "IDS_PRODUCTION_BK_JOB_TXT", "Texto simple" },               // "Plain text"
    
    // Popup Menu Strings.
    { "IDS_JOB_STATUS_TABLE.Sort_MENU", "Ordenar" },                        	// "Sort"
    { "IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", Integer.valueOf( 83) },                       	// 'S' 
    { "IDS_JOB_STATUS_TABLE.SortAscending", "Ascendente" },  				// "Ascending" 
    { "IDK_JOB_STATUS_TABLE.SortAscending_KEY", Integer.valueOf( 65) },                		// 'A'       
    { "IDS_JOB_STATUS_TABLE.SortDescending", "Descendente" },                    // "Descending"
    { "IDK_JOB_STATUS_TABLE.SortDescending_KEY", Integer.valueOf( 68) },                       	// 'D'
    { "IDS_JOB_STATUS_TABLE.SortOriginal", "Original" },                       // "Original"
    { "IDK_JOB_STATUS_TABLE.SortOriginal_KEY", Integer.valueOf( 79) },                       	// 'O'
    { "IDS_JOB_STATUS_TABLE.Refresh_MENU", "Actualizar" },                    // "Refresh"
    { "IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", Integer.valueOf( 82) },                       	// 'R' 
    { "IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "Obtener resultados de trabajo" },                       // "Get Job Output"
    { "IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", Integer.valueOf( 71) },                       // 'G' 
    { "IDS_JOB_STATUS_TABLE.CancelJob_MENU", "Cancelar trabajo" },                    // "Cancel Job"
    { "IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", Integer.valueOf( 67) },                       	// 'C' 
    { "IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "Eliminar trabajo" },                     // "Remove Job"
    { "IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", Integer.valueOf( 74) },                         // 'J'
    //PopupButton Strings
    { "IDS_BK_JOB_STATUS_REFRESH", "Actualizar" },		  //"Refresh"
    { "IDK_BK_JOB_STATUS_REFRESH_KEY", 82},				// 'R'
    { "IDS_BK_JOB_STATUS_GET_OUTPUT", "Obtener resultados de trabajo" },				//"Get Job Output"
    { "IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", 71 }, 				// 'G'
    { "IDS_BK_JOB_STATUS_CANCEL_JOB", "Cancelar trabajo" },				// "Cancel Job"
    { "IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", 67},				// 'C'
    { "IDS_BK_JOB_STATUS_REMOVE_JOB", "Eliminar trabajo" },				// Remove Job
    { "IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", 74},				// 'J'
    
    // JobStatusTab table column headers
    { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID de trabajo" },    // "Job ID"
    { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "Trabajo de producción" },   // "Production Job"
    { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Estado" },   // "Status"
    { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Hora de inicio" },	  // "Start Time"
    { "IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Hora de finalización" },   // "End Time"

    { "ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
      "Símbolo no válido. El símbolo debe comenzar por @ y no puede contener caracteres especiales ni espacios." },                                    
    { "IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Opciones de tablas" },
    { "IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Opciones de imágenes" },                                   
    { "IDS_PRODUCTION_IMAGE_TYPE", "Tipo:" },
    { "IDK_PRODUCTION_IMAGE_TYPE_KEY", 84 },                                   
    { "IDS_PRODUCTION_IMAGE_SIZE", "Tamaño(%):" },
    { "IDK_PRODUCTION_IMAGE_SIZE_KEY", 83 },                                   
    { "IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Opciones de resultados para formato HTML" }, 
    { "ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "No hay ninguna opción disponible para este formato de resultados." }, 
    { "IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Opciones de resultados para formato PowerPoint" }, 
    { "IDS_PRODUCTION_SLIDE_TITLE", "Utilizar entradas de los titulares del visor como títulos de diapositivas" }, 
    { "IDK_PRODUCTION_SLIDE_TITLE_KEY", 85 },                                   
    { "IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Opciones de resultados para formato PDF" }, 
    { "IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Incrustar marcadores" }, 
    { "IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", 69 },                                   
    { "IDS_PRODUCTION_PDF_EMBED_FONTS", "Incrustar fuentes" }, 
    { "IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", 70 },                                   
    { "IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "Los marcadores corresponden a entradas de los titulares del visor. \n" + 
    		"Si se incrustan, les resultará más fácil a los usuarios desplazarse por \n" + "un documento de gran tamaño." }, 
    { "ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "No hay ninguna opción disponible porque las imágenes están incrustadas en el archivo de resultados."},
    { "IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Opciones de resultados para formato Texto" }, 
    { "IDS_PRODUCTION_TEXT_COLUMN_SEP", "Separadores de columna:" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", 67 },                                   
    { "IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Carácter de borde de fila:" }, 
    { "IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", 82 },                                   
    { "IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Carácter de borde de columna:" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", 66 },                                   
    { "IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Ancho de columna:" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", 87 },                                   
    { "IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Autoajuste" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", 65 },                                   
    { "IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Personalizado" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", 85 },                                   
    { "IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Número de caracteres:" }, 
    { "IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", 78 },                                   
	{ "IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[] {
        		"Espacios",
        		"Pestañas",
        	} }, 
    { "IDS_PRODUCTION_USER_PROMPTS_TITLE", "Entradas del usuario para %s" }, 	// In English: User Prompt for %s
    
    {"IDS_PRODUCTION_RUN_JOB_START", "Iniciando el trabajo %s en una nueva sesión." },                           // "Starting job %s in a new SPSS Statistics session"
    {"IDS_PRODUCTION_RUN_JOB_FINISH", "El trabajo %s ha finalizado." },                                         // "Job %s has finished"
    {"IDS_PRODUCTION_RUN_JOB_TERMINATED", "El trabajo %1$s ha finalizado con el código de salida %2$d." },      // "Job %1$s has terminated with exit code %2$d"
    
    /* strings for SpellingDialog */
    { "IDS_SPELLING_TITLE", "Ortografía" }, 
    { "IDS_NOT_IN_DICTIONARY", "No está en el diccionario: " }, 
    { "IDS_CHANGE_TO", "Cambiar a: " }, 
    { "IDK_CHANGE_TO_KEY", 72 },
    { "IDS_SUGGESTIONS", "Sugerencias:" }, 
    { "IDK_SUGGESTIONS", 83 },
    { "IDS_BADWORD_SEARCH", "Buscando elementos mal escritos..." }, 
    { "ERR_WORD_NOT_IN_DICTIONARY", "La palabra ''{0}'' no aparece en el diccionario. "
    								+ "¿Desea añadirla al diccionario?" },
    { "IDS_ADD_TO_DICTIONARY", "Añadir al diccionario" },
    { "IDK_ADD_TO_DICTIONARY_KEY", 65 },
    { "IDS_SPELLING_OPTIONS", "Cambiar diccionario" }, 
    { "IDK_SPELLING_OPTIONS_KEY", 68 },
    { "IDS_CHANGE", "Cambiar" }, 
    { "IDK_CHANGE_KEY", 67 },
    { "IDS_IGNORE", "Ignorar" }, 
    { "IDK_IGNORE_KEY", 73 },
    { "IDS_IGNOREALL", "Ignorar todo" }, 
    { "IDK_IGNOREALL_KEY", 71 },
    
    /* strings for SpellingOptionsDialog */
    { "IDS_SPELLING_OPTIONS_TITLE", "Cambiar diccionario" },
    { "IDS_DICTIONARY", "Diccionario:" }, 
    { "IDK_DICTIONARY_KEY", 68 },
    { "IDS_US_ENGLISH", "Inglés (Estados Unidos)" }, 
    { "IDS_UK_ENGLISH", "Inglés (Reino Unido)" }, 
    { "IDS_US_UK_ENGLISH", "Inglés (Estados Unidos y Reino Unido)" }, 
    { "IDS_GERMAN", "Alemán" }, 
    { "IDS_SPANISH", "Español" }, 
    { "IDS_FRENCH", "Francés" }, 
    { "IDS_ITALIAN", "Italiano" }, 
    { "IDS_DUTCH", "Neerlandés" }, 
    { "IDS_SWISS_GERMAN", "Alemán (Suiza)" }, 
    { "IDS_PORTUGUESE", "Portugués" }, 
    { "IDS_BRAZIL_PORTUGUESE", "Portugués (Brasil)" }, 

  };

  /**
   * Classpath-relative resource folder, written with forward slashes and a trailing slash so a
   * file name can be appended directly. For example, appending "ImageColumn.png" gives
   * "com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png". The NON-NLS
   * marker keeps this path out of string externalization, because it is a location and must not be
   * translated.
   */
  private static final String IMAGES_DIR = 
  "com/qualara/java_client/ui/dialogs/base/utilities/res/images/"; //$NON-NLS-1$

  /**
   * Returns the classpath folder constant unchanged. The constant is a plain field and not a table
   * entry, so the value is the same no matter which locale's bundle is chosen. A file name taken
   * from the table, such as the IDS_OMS_COLUMN_IMAGE_PATH value, is meant to be appended straight
   * after it.
   */
  static public String getImageFolder() {
    return IMAGES_DIR;
  }
    
	/**
	 * Returns the fully qualified name of this exact class, including its _es suffix, as a literal
	 * that must be kept in step with the package and class name by hand. If the package or class
	 * is renamed, this string keeps the old name, and a getBundle call using it would fail with
	 * MissingResourceException. When used as a base name for ResourceBundle.getBundle, the _es is
	 * part of the base, so locale suffixes are added after it before falling back to this class
	 * itself.
	 */
	static public String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_es"; //$NON-NLS-1$
    }
    
    /**
     * Returns the shared static array itself rather than a copy, so every instance of this bundle
     * reads the same rows. The base class reads it to build its lookup map on first use, so
     * changes made to the array after that point are not seen by lookups on that instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
