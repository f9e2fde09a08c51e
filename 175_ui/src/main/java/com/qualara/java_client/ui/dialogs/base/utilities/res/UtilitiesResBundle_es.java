package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Spanish ("es") member of the UtilitiesResBundle family. ResourceBundle.getBundle picks it for a
 * Spanish locale. Any key not defined here is looked up in the parent bundle instead, which is the
 * base-named class returned by getDefaultResourceBundleName.
 */
public class UtilitiesResBundle_es extends ListResourceBundle{
	
	/**
	 * Classpath-style resource path: slash separators, no leading slash, and a trailing slash. The
	 * trailing slash lets a bare file name be appended directly; for example, appending
	 * "ImageColumn.png" gives ".../res/images/ImageColumn.png". Dropping the slash would glue the
	 * name onto "images".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";
	
	/**
	 * Static so callers can get the folder without loading a bundle. The value does not depend on
	 * the locale.
	 */
	public static String getImageFolder(){
		return IMAGES_DIR;
	}
	/**
	 * Base family name, without a locale suffix and with dots rather than slashes. This is the
	 * form ResourceBundle.getBundle expects. It must stay in step with the package and class name
	 * of the base bundle, or lookups under this name fail with MissingResourceException.
	 */
	public static String getDefaultResourceBundleName()
	{
	return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle" ;
	}
	
	/**
	 * Key/value pairs, one {key, value} row each. ListResourceBundle reads this table once to
	 * build its lookup map. Every key must be a String and every value non-null, or loading
	 * throws. If a key appears twice, the later row silently wins.
	 */
	private static final Object[][] contents ={

		 		//OMS Identifiers dialog
		 		{"IDS_OMS_IDENTIFIERS_TITLE", "Identificadores de SGR"},
		 		{"IDS_DIALOG_DESCRIPTION", "Este diálogo muestra los identificadores OMS para los comandos y los subtipos de la tabla de resultados que se utilizan al crear la sintaxis OMS." },
		 		
		 		{"IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND"},
		 		{"IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "SGR"},
		 		{"IDS_COMMAND_IDENTIFIERS", "Identificadores de comandos:"},
		 		{"IDK_COMMAND_IDENTIFIERS_KEY", new Integer(66)}, // 'B'
		 		{"IDS_TABLE_SUBTYPE_IDENTIFIERS", "Identificadores de subtipos de tablas:"},
		 		{"IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", new Integer(68)}, // 'D'
		 		{"IDS_TABLE_COLUMN1", "Sintaxis"},
		 		{"IDS_TABLE_COLUMN2", "Identificadores"},
		 		{"IDS_PASTE_COMMANDS", "Pegar comandos"},
		 		{"IDK_PASTE_COMMANDS_KEY", new Integer(78)}, // 'N'
		 		{"IDS_PASTE_SUBTYPES", "Pegar subtipos"},
		 		{"IDK_PASTE_SUBTYPES_KEY", new Integer(80)}, // 'P'
		 		{"IDS_CANCEL_DESC", "Cierra la ventana"},
		 		//Date Time Wizard label strings
		 		{"IDS_CYCLE", "Ciclo:"},
		 		{"IDS_YEARS", "Año:"},
		 		{"IDS_QUARTERS", "Trimestre:"},
		 		{"IDS_MONTHS", "Mes:"},
		 		{"IDS_DAYS", "Día:"},
		 		{"IDS_WEEKS", "Semana:"},
		 		{"IDS_HOURS", "Hora:"},
		 		{"IDS_MINUTES", "Minuto:"},
		 		{"IDS_SECONDS", "Segundo:"},
		 		{"IDS_OBSERVATIONS", "Observación:"},

 		        //------------------------------------------------------------
		// Utilities>Variables
		//------------------------------------------------------------
		{"IDS_UTILITIES_VARIABLES_TITLE",                       "Variables"},
		{"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",        	""},
		{"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",      new Integer('#')},
		{"IDS_UTILITIES_VARIABLES_INFO_LABEL",     				"Información sobre la variable:"},
		{"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",                "Cerrar"},
		{"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",           "Cierra la ventana"},
		{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON",                 "Ir a"},
		{"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",                 "Resalta la variable seleccionada en la Vista de datos del Editor de datos de SPSS Statistics."},
		{"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",             new Integer('E')},
		{"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",                 "Información sobre la definición de la variable seleccionada actualmente. Puede definir los códigos y las etiquetas de valores y variables descriptivas que representan datos perdidos con Definir variable en el menú Datos."},
		{"IDS_UTILITIES_VARIABLES_VISIBLE_COL", 				"Visible"},
		{ "IDS_UTILITIES_VARIABLES_VARIABLE_COL", 				"Variable"},
		{"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",                 "Muestra las variables de cadena y numéricas en el archivo de datos."},
		{"IDS_UTILITIES_VARIABLES_VARINFO_NONE",                 "ninguno"},

		//------------------------------------------------------------
		// Utilities>Datafile Comments
		//------------------------------------------------------------
		{"IDS_DATA_FILE_COMMENTS_TITLE",                       "Comentarios de archivos de datos"},
		{"IDS_DATA_FILE_COMMENTS_DISPLAY",       				"Mostrar comentarios en resultados"},
		{"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY",                 new Integer('I')},
		{"IDS_DATA_FILE_COMMENTS_LABEL",        	"Comentarios:"},
		{"IDK_DATA_FILE_COMMENTS_LABEL_KEY",      new Integer('T')},
		{"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL",     "Número de columna: "},
		{"ERR_DATA_FILE_COMMENTS_WARNING_MSG",               "Se eliminarán todos los comentarios existentes del archivo de datos."},

		//------------------------------------------------------------
		// OMS Logging Dialog Box
		//------------------------------------------------------------

		{"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG"},
		{"IDS_OMS_CONTROL_TITLE", "Panel de control del Sistema de gestión de resultados"},
		{"IDS_OMS_OUTPUT_TYPES",                       			"Tipos de resultados:"},
		{"IDK_OMS_OUTPUT_TYPES_KEY",                new Integer('E')},
		{"IDS_OMS_REQUEST_LABEL_COLON", 				"Solicitudes:"},
		{"IDK_OMS_REQUEST_LABEL_COLON_KEY",                	new Integer('G')},
		{"IDS_OMS_TOOLTIP_LIST", new String[]{"", "Estado", "Identificador", "Tipos de resultado", "Identificadores de comando", "Subtipos de tabla", "Etiquetas de tabla", "Destino de resultado", "Formato de resultado", "Pivotes de tabla", "Mostrar en visor", "Tablas de números", "Estado de inclusión de imagen", "Destino de imagen"}},
		{"IDS_OMS_COMMAND_IDENTIFIERS",                       "Identificadores de comandos:"},
		{"IDK_OMS_COMMAND_IDENTIFIERS_KEY",                new Integer('T')},
		{"IDS_OMS_TABLE_SUBTYPE",                       "Subtipos de tabla para los comandos seleccionados:"},
		{"IDK_OMS_TABLE_SUBTYPE_KEY",                new Integer('O')},
		{"IDS_OMS_ID",                       "ID:"},
		{"IDK_OMS_ID_KEY",                new Integer('E')},
		{"IDS_LABELS_BUTTON",                       "Etiquetas..."},
		{"IDK_LABELS_BUTTON_KEY",                new Integer('F')},
		{"IDS_OMS_LABEL_TITLE",                       "SGR: Etiquetas"},
		{"IDS_OMS_OUTPUT_DESTINATION",                       "Destinos de los resultados:"},
		{"IDS_OMS_NONE_RADIO",                       "Ninguno"},
		{"IDS_OMS_FILE_RADIO",                       "Archivo:"},
		{"IDK_OMS_FILE_RADIO_KEY",                new Integer('P')},
		{"IDS_OMS_OBJECT_NAME_RADIO",                       "Basado en nombres de objetos"},
		{"IDK_OMS_OBJECT_NAME_RADIO_KEY",                new Integer('O')},
		{"IDS_OMS_DATASET_RADIO",                       "Nuevo conjunto de datos:"},
		{"IDK_OMS_DATASET_RADIO_KEY",                new Integer('R')},
		{"IDS_OMS_FOLDER",                       "Carpeta:"},
		{"IDS_OMS_EXCLUDE_VIEWER_CHECK",                       "Excluir del Visor"},
		{"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",                new Integer('U')},
		{"IDS_OMS_FOLDER_BROWSE_BUTTON",                       "Examinar..."},
		{"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY" ,                new Integer('Q')},
		{"IDS_OMS_FOLDER_FILTER", "Mostrar sólo carpetas"},
		{"IDS_OMS_FILE_BROWSE_BUTTON",                       "Examinar..."},
		{"IDK_OMS_FILE_BROWSE_BUTTON_KEY",                new Integer('Q')},
		{"IDS_OMS_FILE_BROWSE_TITLE", "SGR: Examinar el archivo de resultados"},
		{"IDS_OMS_FOLDER_BROWSE_TITLE", "SGR: Examinar la carpeta de resultados"},
		{"IDS_OMS_ADD_BUTTON",                       "Añadir"},
		{"IDK_OMS_ADD_BUTTON_KEY" ,                new Integer('T')},
		{"IDS_OMS_SUMMARY_BUTTON",                       "Resumen"},
		{"IDK_OMS_SUMMARY_BUTTON_KEY",                new Integer('E')},
		{"IDS_OMS_COLUMN_IMAGE_PATH",                       "ImageColumn.png"},
		{"IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT",                       "Seleccionar"},
		{"IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY",                new Integer('F')},
		{"IDS_OMS_TABLE_HEADER_STATUS",                       "Estado"},
		{"IDS_OMS_TABLE_HEADER_ID",                       "ID"},
		{"IDS_OMS_TABLE_HEADER_TYPES",                       "Tipos"},
		{"IDS_OMS_TABLE_HEADER_COMMANDS",                       "Comandos"},
		{"IDS_OMS_TABLE_HEADER_SUBTYPES",                       "Subtipos"},
		{"IDS_OMS_TABLE_HEADER_LABELS",                       "Etiquetas"},
		{"IDS_OMS_TABLE_HEADER_DEST",                       "Destino"},
		{"IDS_OMS_TABLE_HEADER_FORMAT",                       "Formato"},
		{"IDS_OMS_TABLE_HEADER_COLUMN",                       "Columnas"},
		{"IDS_OMS_TABLE_HEADER_VIEWER",                       "Visor"},
		{"IDS_OMS_TABLE_HEADER_NUMBER",                       "Número"},
		{"IDS_OMS_TABLE_HEADER_IMAGES",                       "Imágenes"},
		{"IDS_OMS_TABLE_HEADER_IMAGEDE",                       "Destinos de imágenes"},
		{"IDS_OMS_OUTPUT_CHART",                       "Gráficos"},
		{"IDS_OMS_OUTPUT_LOG",                       "Registros"},
		{"IDS_OMS_OUTPUT_TABLE",                       "Tablas"},
		{"IDS_OMS_OUTPUT_TEXT",                       "Textos"},
		{"IDS_OMS_OUTPUT_HEADING",                       "Encabezados"},
		{"IDS_OMS_OUTPUT_WARNING",                       "Advertencias"},
		{"IDS_OMS_OUTPUT_TREE",                       "Árboles"},
		{"IDS_OMS_OUTPUT_MODEL",                       "Modelos"},
		{"IDS_OMS_OUTPUT_ALL",                       "TODO"},
		{"IDS_OMS_NEW_REQUEST",                       "Nueva solicitud"},
		{"IDS_OMS_REQUEST_LABEL", "Para añadir una solicitud, seleccione uno o más elementos de las listas situadas debajo, y cualquier otra propiedad deseada, y pulse Añadir. La tabla Subtipos muestra sólo los subtipos disponibles para al menos uno de los procedimientos seleccionados."},
		{"IDS_OMS_REQUEST_TIP", "Sugerencia: Puede utilizar Ctrl+A para seleccionar todas las entradas de una lista."},
		{"IDS_OMS_REQUEST_TIP_MAC", "Sugerencia: Puede utilizar Ctrl+A para seleccionar todas las entradas de una lista."},
		{"IDS_OMS_LABELS_LABEL_COLON",                       "Etiqueta:"},
		{"IDK_OMS_LABELS_LABEL_COLON_KEY",                new Integer('F')},
		{"IDS_OMS_LABELS_SELECTED_LABELS_COLON",                       "Etiquetas seleccionadas:"},
		{"IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY",                new Integer('E')},
		{"IDS_OMS_LABELS_NOTE", "Sugerencia: es posible copiar una etiqueta del Visor pulsando con el botón derecho en una tabla y eligiendo \"Copiar etiqueta de SGR\" en el menú emergente."},
		{"IDS_OMS_LOGGING_BUTTON",                       "Registrar..."},
		{"IDK_OMS_LOGGING_BUTTON_KEY",                new Integer('E')},
		{"IDS_OMS_DELETE_BUTTON",                       "Suprimir"},
		{"IDK_OMS_DELETE_BUTTON_KEY",                new Integer('I')},
		{"IDS_OMS_END_ALL_BUTTON",                       "Terminar todo"},
		{"IDK_OMS_END_ALL_BUTTON_KEY",                new Integer('M')},
		{"IDS_OMS_END_BUTTON",                       "Fin"},
		{"IDK_OMS_END_BUTTON_KEY",                new Integer('O')},
		{"IDS_OMS_RESTORE_BUTTON",                       "Restaurar"},
		{"IDS_OMS_OPTION_BUTTON",                       "Opciones..."},
		{"IDK_OMS_OPTION_BUTTON_KEY",                new Integer('E')},
		{"ERR_OMS_ID", "El ID de solicitud ya se está siendo utilizado.  Elija un ID diferente."},
		{"IDS_ACTIVE", "activo"},
		{"IDS_NEW", "nuevo"},
		{"IDS_END", "fin"},

		////////////OMS Options dialog file filters and extensions////////////////////
		{"IDS_OMS_OXML_FILE_FILTER", "XML con los resultados (*.xml)"},
		{"IDS_OMS_OXML_FILE_EXTENSION", ".xml"},
		{"IDS_OMS_TAB_FILE_FILTER", "Texto con tabulaciones (*.txt)."},
		{"IDS_OMS_TAB_FILE_EXTENSION", ".txt"},
		{"IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)"},
		{"IDS_OMS_HTML_FILE_EXTENSION", ".html"},
		{"IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html"},
		{"IDS_OMS_TEXT_FILE_FILTER", "TEXT (*.txt;*.csv)"},
		{"IDS_OMS_TEXT_FILE_EXTENSION", ".txt"},
		{"IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt"},
		{"IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"},
		{"IDS_OMS_SAV_FILE_EXTENSION", ".sav"},
		{"IDS_OMS_ALL_FILES_FILTER", "Todos los archivos (*.*)"},
		{"IDS_OMS_ALL_FILES_EXTENSION", ""},
		{"IDS_OMS_XLS_FILES_FILTER", "Excel 97-2004 (*.xls)"},
		{"IDS_OMS_XLS_FILES_EXTENSION", ".xls"},
		{"IDS_OMS_XLSX_FILES_FILTER", "Excel 2007 y posterior (*.xlsx)"},
		{"IDS_OMS_XLSX_FILES_EXTENSION", ".xlsx"},
		{"IDS_OMS_XLSM_FILES_FILTER", "Excel 2007 y posterior habilitado para macros (*.xlsm)"},
		{"IDS_OMS_XLSM_FILES_EXTENSION", ".xlsm"},
		{"IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)"},
		{"IDS_OMS_PDF_FILES_EXTENSION", ".pdf"},
		{"IDS_OMS_DOCX_FILES_FILTER", "Palabra (*.docx)"},
		{"IDS_OMS_DOCX_FILES_EXTENSION", ".docx"},

		//----------------------------------------------------
		// OMS Options Dialog box
		//----------------------------------------------------
		{"IDS_OMS_OPTIONS_TITLE",                       "SGR: Opciones"},
		{"IDS_OMS_FORMAT_COMBO",                       "Formato:"},
		{"IDK_OMS_FORMAT_COMBO_KEY",                new Integer('P')},
		{"IDS_OMS_FORMAT_OXML",                       "XML de resultado"},
		{"IDS_OMS_FORMAT_HTML",                       "HTML"},
		{"IDS_OMS_FORMAT_SPSS",                       "Archivo de datos de SPSS Statistics"},
		{"IDS_OMS_FORMAT_TXT",                       "Texto"},
		{"IDS_OMS_FORMAT_TAB",                       "Texto con tabulaciones"},
		{"IDS_OMS_FORMAT_SPV",                       "Archivo del visor de SPSS Statistics"},
		{"IDS_OMS_FORMAT_XLSX",                       "Excel 2007 y posterior (*.xlsx)"},
		{"IDS_OMS_FORMAT_XLSM",                       "Excel 2007 y posterior habilitado para macros (*.xlsm)"},
		{"IDS_OMS_FORMAT_XLS",                       "Excel 97-2004 (*.xls)"},
		{"IDS_OMS_FORMAT_PDF",                       "PDF"},
		{"IDS_OMS_FORMAT_SPW",                       "SPSS Collaboration and Deploym"},
		{"IDS_OMS_FORMAT_DOCX",                       "Palabra (.docx)"},
		{"IDS_OMS_GRAPHICS_IMAGES_TITLE",                       "Imágenes de gráficos"},
		{"IDS_OMS_IMAGE_FORMAT",                       "Formato:"},
		{"IDK_OMS_IMAGE_FORMAT_KEY",                new Integer('G')},
		{"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[]{"JPG", "PNG", "BMP"}},
		{"IDS_OMS_INCLUDE_IMAGES_CHECK",                       "Incluir imágenes"},
		{"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",                new Integer('E')},
		{"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",                       "Incluir mapas de imágenes"},
		{"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY",                new Integer('H')},
		{"IDS_OMS_STATIC_TABLES_CHECK",                       "Tablas estáticas"},
		{"IDK_OMS_STATIC_TABLES_CHECK_KEY",                new Integer('T')},
		{"IDS_OMS_SIZE",                       "Tamaño:"},
		{"IDK_OMS_SIZE_KEY",                new Integer('R')},
		{"IDS_OMS_TABLE_PIVOTS_TITLE",                       "Pivotes de tabla"},
		{"IDS_OMS_TABLE_NONE_RADIO",                       "Ninguno"},
		{"IDK_OMS_TABLE_NONE_RADIO_KEY",                new Integer('M')},
		{ "IDS_OMS_ALL_DIMENSION_RADIO",                       "Todas las dimensiones en una única fila"},
		{ "IDK_OMS_ALL_DIMENSION_RADIO_KEY",                new Integer('T')},
		{ "IDS_OMS_LIST_POSITION_RADIO",                       "Lista de posiciones"},
		{ "IDK_OMS_LIST_POSITION_RADIO_KEY",                new Integer('F')},
		{ "IDS_OMS_LIST_DIMENSION_RADIO",                       "Lista de nombres de dimensiones"},
		{ "IDK_OMS_LIST_DIMENSION_RADIO_KEY",                new Integer('I')},
		{ "IDS_OMS_LIST_POSITION",                       "Lista:"},
		{"IDK_OMS_LIST_POSITION_KEY",                new Integer('E')},
		{"IDS_OMS_LIST_DIMENSION",                       "Lista:"},
		{"IDK_OMS_LIST_DIMENSION_KEY",                new Integer('O')},
		{"IDS_OMS_PERCENT_LABEL",                       "%"},
		{"IDS_OMS_TABLE_NUBER_VARIABLE",                 "Variable de número de tabla:"},
		{"IDK_OMS_TABLE_NUBER_VARIABLE_KEY", new Integer('O')},
		{"ERR_OMS_IMAGE_SIZE",                       "El valor del tamaño de la imagen debe ser entre 10 y 200."},
		{"ERR_OMS_TABLE_NUBER",                       "Nombre de variable de número de tabla no válido"},
		{"ERR_OMS_LIST_COLUMN",                       "Formato de posición no válido.  Especifique una lista separada por comas o por espacios de formatos Rn, Cn y Ln."},
		{"ERR_OMS_LABEL_PENDING",                       "La última operación para añadir o cambiar no pudo completarse y se descartará. Pulse en Cancelar para volver al cuadro de diálogo y completar la operación."},
		{"IDS_OMS_LOGGING_TITLE", "SGR: Archivo de registro"},
		{"IDS_OMS_LOG_ACTIVITY_CHECK",                       "Registrar actividad de SGR"},
		{"IDK_OMS_LOG_ACTIVITY_CHECK_KEY",                new Integer('F')},
		{"IDS_OMS_FILE",                       "Archivo:"},
		{"IDK_OMS_FILE_KEY",                new Integer('P')},
		{"IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",                       "Examinar..."},
		{"IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY",                new Integer('Q')},
		{"IDS_OMS_FORMAT_TITLE",                       "Formato"},
		{"IDS_OMS_LOGGING_XML_RADIO",                       "XML"},
		{"IDK_OMS_LOGGING_XML_RADIO_KEY" ,                new Integer('U')},
		{"IDS_OMS_LOGGING_TEXT_RADIO",                       "Texto"},
		{"IDK_OMS_LOGGING_TEXT_RADIO_KEY",                new Integer('O')},
		{"IDS_OMS_SAVE_FILE_TITLE", "SGR: Examinar el resultado de archivo de registro"},
		{"ERR_OMS_DATASET",                       "El formato de archivo de datos de SPSS Statistics sólo puede utilizarse con el tipo de resultados de TABLAS. Cambie el formato o incluya TABLAS en los tipos de resultados."},
		{"ERR_OMS_COMBINATION",                       "La solicitud no puede añadirse porque la combinación especificada de tipos y formatos de resultados nunca generaría un resultado."},
		{"IDS_OMS_SUMMARY_OK",                       "Aceptar"},
		{"IDS_OMS_SUMMARY_CANCEL",                       "CANCELAR"},
		{"IDS_OMS_SUMMARY_TITLE", "Panel de control de SGR: Resumen"},
		{"IDS_OMS_SUMMARY_LABEL",                       "Resumen de solicitudes de SGR"},
		{"IDS_OMS_ACTIVE_SUMMARY_LABEL",                       "Número de solicitudes activas actuales: "},
		{"IDS_OMS_END_SUMMARY_LABEL",                       "Número de solicitudes por terminar: "},
		{"IDS_OMS_CREATE_SUMMARY_LABEL",                       "Número de solicitudes por crear: "},
		{"IDS_OMS_LOGGING_SUMMARY_LABEL",                       "Registro de SGR:"},
		{"IDS_OMS_LOGGING_ENABLED",                       " activado"},
		{"IDS_OMS_LOGGING_DISABLED",                       " desactivado"},
		{"IDS_OMS_SUMMARY_NOTE_LABEL",                       "Sugerencia: Las solicitudes de SGR permanecen activas hasta que las termina o hasta que finaliza la sesión. Es necesario terminar una solicitud antes de que se generen los resultados para dicha solicitud."},

		// Scoring Wizard Properties Dialog /************* Scoring Wizard *********/
		{"IDS_SCORING_WIZARD_TITLE", "Asistente de puntuación"},

		{"ERR_SCORING_WIZARD_FINISH_WARNING", "Los conjuntos procedentes de los datos originales aún estarán en uso en los datos reestructurados. Abra el cuadro de diálogo Utilizar conjuntos para ajustar los conjuntos en uso."},
		//Model Type	
		{"IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "Desconocido"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_MLR", "Regresión logística multinomial"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_CLR", "Regresión logística condicional"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_LR", "Regresión lineal"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_BLR", "Regresión logística binaria"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_GLR", "Modelo lineal general"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_GZLR", "Modelo de regresión lineal generalizado"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_OR", "Regresión multinomial ordinal"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_DA", "Discriminante"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP", "Clúster bietápico"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS", "Clúster de K-medias"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN", "Kohonen"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION", "Modelo de entramado de asociación"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE", "Modelo de regla de asociación"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "Modelo secuencial"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "Árbol"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET", "Árbol -- Conjunto de datos"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED", "Árbol ampliado(C5.0)"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP", "Red neuronal MLP"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF", "Red neuronal RBF"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM", "Red neuronal SOM"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "Bayesiano ingenuo"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION", "Detección de anomalías"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "Conjunto de reglas"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL", "Modelo de conjunto de reglas exportado de DecisionList"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING", "Modelo de autoaprendizaje"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Regresión de Cox"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG", "Modelo de regresión de Cox CS"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC", "Modelo de máquina del vector de ayuda -- C-SVC"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET", "Modelo de red bayesiana"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR", "Modelo de máquina del vector de ayuda -- Epsilon-SVR"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS", "Modelo de vecino más cercano -- Clasificación"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG", "Modelo de vecino más cercano --  Respuesta múltiple"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES", "Modelo de vecino más cercano -- Regresión"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP", "Modelo de vecino más cercano -- Sin respuesta"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS", "Modelo de análisis de datos -- Clasificación"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG", "Modelo de análisis de datos -- Regresión"},
		{"IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "Ampliado"},

		//Field Roles
		{"IDS_SCORING_WIZARD_ROLE_PREDICTOR", "Predictor"},
		{"IDS_SCORING_WIZARD_ROLE_RECORD_ID", "ID de registro"},
		{"IDS_SCORING_WIZARD_ROLE_SPLIT", "División"},
		{"IDS_SCORING_WIZARD_ROLE_UNSUPPORTED", "No compatible en SPSS"},

		//Storage Types 
		{"IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "Fecha"},
		{"IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "Numérico"},
		{"IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "Cadena"},
		{"IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "Hora"},
		{"IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "Marca de tiempo"},
		{"IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "Desconocido"},

		//Measurement types
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "Marca"},
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "Continuo"},
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "Nominal"},
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "Ordinal"},
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS", "Sin tipo"},
		{"IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "desconocido"},

		//Page 1
		{"IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL", "Seleccionar un modelo de puntuación:"},
		{"IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY", new Integer('E')}, // 'E'
		{"IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL", "Detalles de modelo:"},
		{"IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY", new Integer('H')}, // 'H'
		{"IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "Examinar..."},//Browse..
		{"IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY", new Integer('M')}, // 'M'
		{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE", "Examinar modelo de puntuación"},//Change Directory Dialog [File Dialog]
		{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER", "Modelos de puntuación (*.xml, *.zip)"},//File Filters
		{"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT", "Seleccionar"},//Select
		{"IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",new Integer('F')},//Select
		{"IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING", "edición de sólo lectura"},

		//Page 2
		{"IDS_SCORING_WIZARD_P2_TABLE_LABEL", "Igualar campos de modelo con el conjunto de datos:"},//P2.Matched Field Label
		{"IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", new Integer('H')}, // 'H'
		{"IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL", "Nombre de modelo: {0}"},
		{"IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL", "Tipo de modelo: {0}"},
		{"IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL", "Campos de conjunto de datos"},//P2. Column Header
		{"IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL", "Campos de modelo"},//P2. Column Header 2
		{"IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL", "Rol"},//Role
		{"IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL", "Medida"},//Measurement
		{"IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL", "Tipo"},//type
		{"IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL", "Valores perdidos"},//Missing Values
		{"IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO", "Utilizar sustitución de valores"},//Value Substitution
		{"IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY", new Integer('O')},//Value Substitution
		{"IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO", "Utilizar valores perdidos del sistema"},//system Missing Values
		{"IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY", new Integer('E')},//system Missing Values

		{"IDS_VAR_FIELD_TYPE_MISMATCH", "Los campos de modelo igualados y los campos del conjunto de datos deben ser del mismo tipo."},
		{"IDS_VARIABLE_ALREADY_ASSIGNED", "El campo {0} ya está asignado a {1}.\n¿Desea mover la coincidencia a este campo?"},
		{"IDS_NOT_A_VALID_MODEL", "El modelo no es válido o no es compatible con SPSS Statistics."},
		{"IDS_MODEL_MISSING_REQUIRED_INFO", "Falta la información necesaria del modelo."},
		{"IDS_MODEL_DETAILS", "ModelMethod : {0}\n\nMétodo de ensamblaje : {1}\n\nAplicación : {2}\n\nDestino : {3}\n\nFragmentación : {4}\n\nPredictor : {5}\n\n"},

		//Page3 
		{"IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "Función"},//Function
		{"IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "Valor"},//Value
		{"IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "Nombres de campo"},//Field Names
		{"IDS_SCORING_WIZARD_P3_HEAD", "Seleccione funciones de puntuación:"},//Select the scoring functions to append
		{"IDK_SCORING_WIZARD_P3_HEAD_KEY", new Integer('E')},//Select the scoring functions to append
		{"IDS_SCORING_WIZARD_P3_SUBHEAD", "Cada función seleccionada creará un campo nuevo en el conjunto de datos."},//Each selected function will create a new field in the dataset.
		{"IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID", "Los nombres deben ser nombres de variables válidos."},//Names must be valid variable names
		{"IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID", "Se han definido nombres de campo duplicados; cree un nombre exclusivo."},//Duplicate field names defined
		{"IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES", "Los campos siguientes ya están en el conjunto de datos:\n\n{0}\n\n¿Desea sobrescribir los campos con los nuevos valores de la función de puntuación?"},//The following fields are already in the active dataset:  Do you want to overwrite these fields with the new scoring function values?

		//Scoring functions Roles
		{"IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY", "Probabilidad de la categorías pronosticada"},//Scoring Predicted Probability
		{"IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY", "Probabilidad de categoría seleccionada"},//Scoring Selected Probability
		{"IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE", "Valor pronosticado"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "Confianza"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD", "Riesgo acumulado"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "Número de nodo"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "Error estándar"},//scoring_standard_error
		{"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN", "Distancia al vecino más cercano"},//scoring_distance_nn
		{"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN", "Distancia al vecino K más cercano"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR", "Vecino K más cercano"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR", "Vecino más cercano"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS", "Residuos de ruido"},//scoring_noise_residuals
		{"IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS", "Límites de confianza superiores"},
		{"IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS", "Límites de confianza inferiores"},

		//page 4
		{"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "Finalizar"},//Finish
		{"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "Listo"},//Done
		{"IDS_SCORING_WIZARD_P4_SCORE_RADIO", "Puntuar el conjunto de datos activo"},//Score the active dataset
		{"IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", new Integer('E')},//Score the active dataset
		{"IDS_SCORING_WIZARD_P4_PASTE_RADIO", "Pegue la sintaxis en el editor de sintaxis"},//Paste the syntax into a syntax editor
		{"IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", new Integer('T')},//Paste the syntax into a syntax editor
		//------------------------------
		// Merge Model XML Properties Dialog
		//------------------------------
		{"IDS_MERGE_XML_FILE_CHOOSE_TITLE",                       "Seleccione un archivo XML"},
		{"IDS_MERGE_XML_FILE_FILTER",                         "Archivo XML (*.xml)"},
		{"IDS_MERGE_XML_FILE_EXTENSION",                        "xml"},

		{"IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",                       "Seleccione un archivo XML o ZIP"},
		{"IDS_MERGE_XML_OR_ZIP_FILE_FILTER",                       "Archivo XML o ZIP (*.xml, *.zip)"},
		{"IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION",                        "xml:zip"},


		{"IDS_MERGE_XML_FILE_SAVE_TITLE",                       "Guardar un archivo XML fusionado"},
		{"ERR_MERGE_XML_INVALID_FILE_PATH",                       "Ubicación de archivo no válida."},
		{"ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",                       "No puede guardar en la carpeta que ha especificado. Seleccione otra ubicación."},
		{"ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",                       "El archivo ZIP seleccionado no es compatible."},
		{"ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",                       "Especificación de archivo no válida."},
		{"ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE",
			"No se encuentra el archivo XML o ZIP:\n%s\n"},


			{ "IDS_MERGE_XML_TITLE",                               			"Fusionar XML"},//Merge XML
			{ "IDS_MERGE_MESSAGE_LABEL",                           			"Fusionar un archivo XML modelo y un archivo XML de transformación en un único archivo."},//Merge a Model XML File and a Transformation XML File into a Single File.
			{ "IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL",                       "Archivos XML de entrada"},//Input XML Files

			{ "IDS_MERGE_XML_MODEL_LABEL",                                    "Archivo ZIP o XML de modelo:"},//Model ZIP or XML File
			{ "IDK_MERGE_XML_MODEL_LABEL_KEY",                         new Integer('H')}, 					
			{ "IDS_MERGE_XML_MODEL_BROWSE_BUTTON",                            "Examinar"},//Browse
			{ "IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY",                         new Integer('Q')},					
			{ "IDS_MERGE_XML_TRANSFORMATION_LABEL",                           "Archivo XML de transformación:"},//Transformation XML File
			{ "IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY",                  new Integer('O')}, 					
			{ "IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON",                   "Examinar"},//Browse
			{ "IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY",                  new Integer('R')},					
			{ "IDS_MERGE_XML_SAVED_MERGE_LABEL",                           	"Archivo XML fusionado guardado:"},//Saved Merge XML File
			{ "IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY",                  new Integer('E')}, 					
			{ "IDS_MERGE_XML_SAVED_BROWSE_BUTTON",                            "Examinar"},//Browse
			{ "IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY",                  new Integer('G')},

		///////////////////////////////////////////////////
		// "IDS_DEFINE_SETS_"
		////////////////////////////////////////////////////	
		{"IDS_DEFINE_SETS_TITLE",                   "Definir conjuntos de variables"},// Define Sets
		{"IDS_DEFINE_SETS_SRCLIST_LABEL",           ""},
		{"IDK_DEFINE_SETS_SRCLIST_LABEL_KEY",       new Integer('#')},
		{"IDS_DEFINE_SETS_VARIABLES_SET",             "Variables del conjunto:"},// Variables in Set
		{"IDK_DEFINE_SETS_VARIABLES_SET_KEY",       new Integer('O')},//O
		{"IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",    "IdentificadorConjuntoVariables"},//Variable Set Identifier
		{"ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",    "La última operación para añadir o cambiar no pudo completarse y se descartará. Pulse en Cancelar para volver al cuadro de diálogo y completar la operación."},//The last add or change operation could not be completed and will be discarded. Press Cancel in order to return to the dialog and complete the operation.

		//Use Sets dialog Close button
		{"IDS_CLOSE",     "Cerrar"},//Close
		{"IDK_CLOSE_KEY",  new Integer('#')},
		{"IDS_CLOSE_DESC",   "Cierra la ventana"},//Closes Dialog 

		// "Use Sets" Dialog - //Use Sets dialog
		{"IDS_USE_VAR_SETS_TITLE",   "Utilizar conjuntos de variables"},//Use Sets
		{"IDS_USE_VAR_SETS_SELECT_VAR_LABEL",    "Seleccionar los conjuntos de variables para aplicar"},//Select sets to apply:
		{"IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",    new Integer('E')},
		{"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",     "Seleccionar todo"},//Check All
		{"IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY",    new Integer('T')},			
		{"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",     "Activa las casillas de verificación de la lista"},//Checks checkboxes in the list
		{"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",     "Desactivar todo"},//Uncheck All
		{"IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY",    new Integer('G')},
		{"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",     "Desactiva la marca de las casillas de verificación de la lista"},//Unchecks checkboxes in the list
		{"IDS_USE_VAR_SETS_MULTILINE_LABEL",     "Sólo las variables de los conjuntos seleccionados aparecerán en el Editor de datos y en los cuadros de diálogo."},//Only variables in checked sets will appear in the Data Editor and in dialog lists of variables.
		{"IDS_USE_VAR_SETS_OK_BUTTON",      "Aceptar"},
		{"IDS_USE_VAR_SETS_OK_BUTTON_DESC",      "Guarda la selección y cierra la ventana"},//Saves selection and closes dialog
		{"IDS_USE_VAR_SETS_CANCEL_BUTTON",      "Cancelar"},
		{"IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",      "Cancela y cierra la ventana"},//Cancels and closes dialog


		//***************************************************************************************************
		//                            Extension Bundle Strings Beginning here
		//***************************************************************************************************

		//////////////////////////////////////////////////////////////
		// "IDS_EXTENSION_BUNDLE_" Common Strings Dialog 
		//////////////////////////////////////////////////////////////
		{"IDS_EXTENSION_BUNDLE_TITLE", "Crear paquete de extensión"},
		{"IDS_EXTENSION_BUNDLE_EDIT_TITLE", "Editar paquete de extensión"},
		{"IDS_EXTENSION_BUNDLE_RUN", "Ejecutar trabajo"},
		{"IDK_EXTENSION_BUNDLE_RUN_KEY", new Integer('J')},
		{"IDS_SAVE", "Guardar"},

		//////////////////////////////////////////////////////////////
		// "IDS_EXTENSION_BUNDLE_REQUIRED_TAB" Required TAb strings
		//////////////////////////////////////////////////////////////
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "Obligatorio"},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT", "Los paquetes de extensión facilitan la distribución de componentes personalizados a otros usuarios. Este diálogo le permite especificar el nombre y el contenido de su grupo. Los valores de esta pestaña son obligatorios."},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "Nombre:"},//Name:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY", new Integer('M')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "Archivos:"},//Files:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", new Integer('P')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "Añadir..."},//Add...
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY", new Integer('T')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "Eliminar"},//Remove
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY", new Integer('H')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "Resumen:"},//Summary:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY", new Integer('E')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Descripción:"},//Description:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY", new Integer('I')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Autor:"},//Author:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY", new Integer('G')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Versión:"},//Version:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY", new Integer('O')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Versión mínima de SPSS Statistics:"},//Minimum SPSS Statistics Version:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", new Integer('T')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE", "Archivo de destino para paquete de extensión"},//Target File for Extension Bundle
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY", new Integer('O')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "Examinar..."},
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY", new Integer('Q')},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "Categorías:"},//Categories:
		{"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY", new Integer('T')},

		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS", "18,19,20,21,22,23"},



		// Extension Bundle Required Strings File Filters & Extensions
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER", "Todos los archivos (*.*)"},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION", ""},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE", "Seleccionar archivo"},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER", "Archivos de paquete de extensión (*.spe)"},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION", ".spe"},
		{"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE", "Guardar un paquete de extensión"},

		// Error Strings
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT", "El nombre se limita a tres palabras compuestas por caracteres ASCII de 7 bits."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION", "Un grupo puede incluir tan sólo un archivo de especificación de cuadro de diálogo personalizado (.spd)."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION", "El archivo especificado ya se ha añadido al grupo."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES", "Un grupo debe contener un archivo de especificación de cuadro de diálogo personalizado (.spd), \nun archivo de especificación XML para un comando de extensión o ambos."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES", "Un grupo que incluye un archivo de especificación XML también debe incluir, \ncomo mínimo, uno archivo del tipo .py, .pyc, .pyp, .class, .jar o .R."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "La versión debe tener el formato x, x.x o x.x.x."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG", "No se ha encontrado el archivo."},
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED", "Acceso denegado."},	
		{"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE", "La ubicación de destino no es válida."},						


		////////////////////////////////////////////////////////////////////////
		// "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB" Optional Tab strings
		////////////////////////////////////////////////////////////////////////
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "Opcional"},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS", "Campos de información"},//Informational Fields
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE", "Fecha de publicación:"},//Release Date:
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY", new Integer('I')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Enlaces:"},//Links:
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY", new Integer('F')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "Categorías:"},//Categories:
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY", new Integer('T')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Dependencias"},//Dependencies
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", "Se necesita el complemento de integración para Python"},//The Python Integration Plug-in is required
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY", new Integer('T')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", "Se necesita el complemento de integración para R"},//The R Integration Plug-in is required
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY", new Integer('G')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST", "Paquetes R obligatorios:"},//Specify Required R packages
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY", new Integer('I')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST", "Módulos de Python obligatorios:"},//Specify Required Python modules
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY", new Integer('H')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER", "Carpeta del catálogo de traducción:"},//Translation Catalogues Folder:
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", new Integer('P')},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "Examinar..."},
		{"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY", new Integer('Q')},

		// Extension Bundle Optional Tab File Filters & Extensions
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER", "Mostrar sólo carpetas"},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION", ""},
		{"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE", "Navegar por la carpeta del catálogo de traducción"},

		////////////////////////////////////////////////////////////
		//"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_" dialog1 for
		/////////////////////////////////////////////////////////////
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Paquetes de extensión instalados"},//Installed Extension Bundles
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "Los siguientes paquetes de extensión se han instalado:"},//The following extension bundles are installed:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", "No se muestran los diálogos personalizados y los comandos de extensión que no se instalaron como parte de un paquete de extensión."},//Menu items defined in XML which are not associated with a custom dialog and custom dialogs not associated with an extension bundle are not shown.
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3", "Visite la comunidad SPSS en IBM developerWorks para ver paquetes de extensión adicionales o actualizados, que están disponibles de forma gratuita para descargarse. Se puede acceder a la comunidad desde Ayuda>Comunidad SPSS o directamente desde www.ibm.com/developerworks/spssdevcentral."},
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Detalles del paquete de extensión"},	//	Extension Bundle Details
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Nombre"},//	Name
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY", "Resumen"},//	Summary
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ", "(Reiniciar SPSS Statistics para visualizar)"},//(restart IBM SPSS Statistics to view)
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Detalles"},	//	Details
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Componentes"},//	Components
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Cuadro de diálogo personalizado:"},//	Custom dialog:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Comando(s) de extensión:"},//	Extension command(s):
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Ubicación de menú"},//	Menu location
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Se necesita el complemento de Python:"},//	Python plug-in required:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "Complemento R necesario:"},//	R plug-in required:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Módulos de Python:"},//	Python modules:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "Paquetes R:"},//	R packages:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "Ver archivo Léame..."},//	View Readme
		{"IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", new Integer('M')},
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Sí"},//	Yes
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "No"},//		No

		///////////////////////////////////////////////////////////////////////////
		//"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_" dialog - View ReadMe dialog
		//////////////////////////////////////////////////////////////////////////	
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE", ": Léame"},//View ReadMe
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README", "Información de Léame"},//README Information
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE", "Ver condiciones de uso..."},//View Terms of Use
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION", "Las condiciones de uso siguientes están en vigor para este paquete de extensión."},//	The following Terms of Use apply to this Extension Bundle:
		{"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON", "Cerrar"},

		/////////////////////////////////////////////////////////////////////////////////
		// Edit Extension Bundle File -> Utilities-> Extension Bundle-> Edit
		/////////////////////////////////////////////////////////////////////////////////
		{"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Modificar paquetes de extensión"},

		/////////////////////////////////////////////////////////////////////////////////
		// Error Strings to Hub from SPSS via developerworks Connections Erro dialog Strings
		/////////////////////////////////////////////////////////////////////////////////
		{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY", "No se puede conectar al concentrador de extensión. Solo características que no requieren"
			+ "una conexión a Internet se visualizarán.\nPulse el botón Ayuda para obtener instrucciones sobre la"
			+ " instalación manual de la extensión." },
			{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION",
				"No se puede conectar al concentrador de extensión. Pulse el botón Ayuda para obtener instrucciones sobre la"
				+ " instalación manual de la extensión."},
				{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK", "OK"},
				{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP", "Ayuda"},
				{"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION_TITLE", "Sin conexión a Internet"}, //	No Internet Connection

				/////////////////////////////////////////////////////////////////////////////////
				// "IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_"  Download from the Internet file
				///////////////////////////////////////////////////////////////////////////////// 
				{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE", "Descargar paquetes de extensión"},//Download Extension Bundles
				{"IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION", "Paquetes de extensión disponibles desde la comunidad SPSS en IBM developerWorks"},//	Available Extension Bundles from the SPSS Community at IBM developerWorks:
				{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION", "Antes de descargar los paquetes de extensión que ha seleccionado revise y acepte las condiciones de uso siguientes de IBM developerWorks:"},//The following IBM developerWorks Terms of Use apply to downloading the extension bundles you selected:
				{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION", "Las condiciones de uso anteriores se aplican estrictamente al uso de los paquetes de extensión descargados de la comunidad SPSS de IBM developerWorks."},//	These Terms of Use apply only to extension bundles downloaded from the SPSS Community at IBM developerWorks.
				{"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER", "Filtrar por términos de búsqueda:"},//	Filter by search terms:
				{"IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY", new Integer('E')},
				{"IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON", "Filtro"},//	Filter
				{"IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY", new Integer('P')},
				{"IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON", "Seleccionar todas las actualizaciones"},//	Select All Updates
				{"IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY", new Integer('G')},
				{"IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON", "Borrar todo"},//	Clear All
				{"IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY", new Integer('T')},

				//---------------------------------------------------------------------------------------
				//"IDS_EXTENSION_BUNDELS_DLG_TABLE_" 	Download extension bundles dialog table
				//---------------------------------------------------------------------------------------
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME", "Nombre"},//	Name
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY", "Resumen"},//	Summary
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION", "Última versión"},//	Latest Version
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION", "Versión instalada"},//	Installed Version
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES", "Requisitos previos"},//	Prerequisites
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT", "Seleccionar"},//	Select
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES","Sí"},// Yes
				{"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO", "No"},// No
				{"IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS", "*Extensión no desarrollada por IBM"},
				{"IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL", "Descargar e instalar los paquetes de extensión seleccionados"},//	Download and install selected extension bundles
				{"IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY", new Integer('E')},
				{"IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY", "Descargar pero no instalar los paquetes de extensión seleccionados"},//		Download but don't install selected extension bundles
				{"IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY", new Integer('I')},
				{"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER", "Carpeta de destino:"},//Save in folder:
				{"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY", new Integer('O')},
				{"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER", "Examinar"},	//	Browse
				{"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY", new Integer('Q')},

				//------------------------------------------------------------------------
				// "IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_" Requirement dialog
				//------------------------------------------------------------------------
				{"IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE", "Requisitos de paquete de extensión"},//Extension Bundles Requirements
				{"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION", "El sistema no cumple los requisitos para ejecutar la extensión {0}."},//The following requirements for {0} are not met.:
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED", "Obligatorio"},//	Required
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed", "Instalado"},//	Installed
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION", "Versión de SPSS Statistics"},//	SPSS Statistics version
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED", "Complemento de integración para Python"},//	The Python Integration Plugin
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED", "Complemento de integración para R"},// The R Integration Plugin		
				{"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED", "Complemento de integración para Java"},// The Java Integration Plugin		

				//----------------------------------------------------------------------------------------
				// "IDS_IBM_DEVELOPWORKS_TERM_OF_USE_" IBM developerWorks terms of use download dialog. 
				//----------------------------------------------------------------------------------------
				{"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT", "Acepto las condiciones de uso"},//	I accept the terms in the license agreement
				{"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT", "No acepto las condiciones de uso"},//	I do not accept the terms in the license agreement


				//---------------------------------------------------------------------------
				// "IDS_EXTENSION_BUNDELS_BROWSER_" 	Folder browse dialog strings
				//---------------------------------------------------------------------------
				{"IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE", "Condiciones de uso de developerWorks"},//	IBM developerWorks Terms Of Use
				{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER", "Mostrar sólo carpetas"},
				{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE", "Guardar paquete de extensión"},//	Save an Extension Bundle:
				{"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION", ""},
				//---------------------------------------------------------------------------
				// "IDS_EXTENSION_BUNDLES_PROGRESS_BAR_" 	Progress bar dialog strings
				//---------------------------------------------------------------------------
				{"IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE", "Progreso"},//	Progress
				{"IDS_EXTENSION_BUNDLES_DOWNLOADING", "Descargando paquetes de extensión seleccionados..."},//	Downloading selected extension bundles...
				{"IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING", "Descargando e instalando el paquete de extensión {0}..."},// Downloading and installing the {0} extension bundle...

				//Progress bar error messages
				{"IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "No se ha podido instalar el paquete {0}. No se puede instalar en las ubicaciones especificadas."},//		The extension bundle {0} cannot be installed. The specified locations cannot be installed to.
				{"IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD", "No se ha podido descargar el paquete de extensión {0} desde el sitio web de la comunidad SPSS. Inténtelo de nuevo más tarde."},//	Failed to download the {0} extension bundle from the SPSS Community website. Try the download again later.
				{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED", "Se han instalado correctamente los paquetes de extensión."},//	The extension bundles have been successfully installed.
				{"IDS_EXTENSION_BUNDLE_FAILED_INSTALLED", "No se han podido instalar uno o varios paquetes de extensión.\nConsulte el visor para obtener detalles."},//	Failed to install one or more extension bundles. See the Viewer for details.
				{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED", "Se han descargado correctamente los paquetes de extensión."},//	The extension bundles have been successfully downloaded.
				{"IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED", "No se han podido descargar uno o varios paquetes de extensión.\nConsulte el visor para obtener detalles."},// Failed to download one or more extension bundles. See the Viewer for details.
				{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO", "El grupo {0} se ha descargado correctamente en:"},// The {0} extension bundle has been successfully downloaded to:
				{"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO", "El grupo {0} se ha instalado correctamente en:"},// The {0} extension bundle has been successfully installed to:
				{"IDS_EXTENSION_DOWNLOADED_TO", "Archivos de extensión descargados en:\n"},// Extension files downloaded to:
				{"IDS_EXTENSION_INSTALLED_TO", "Archivos de extensión instalados en:\n"},// Extension files installed to:
				{"IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY", "Conectando al sitio web de la comunidad SPSS."},//	Connecting to the SPSS Community website.

				{"IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION", "Registro de descarga de paquetes de extensión"},//Extension Bundle Download Log

				//----------------------------------------------------------------------------------------
				//"IDS_PROGRESS_"Strings for Github connections Progress Dialog
				//----------------------------------------------------------------------------------------
				{"IDS_PROGRESS_CONTENT", "Conectando a la colección de IBM SPSS Predictive Analytics en GitHub."},//	Connecting to the IBM SPSS Predictive Analytics collection on GitHub.
				{"IDS_MISSING_ADD_ONS_TITLE", "Falta el complemento necesario"},//	Missing Add-On Required
				{"IDS_MISSING_ADD_ONS_MSG1", "Los siguientes complementos son necesarios pero aún no están instalados:"},//	The following add-ons are required but not installed:
				{"IDS_MISSING_ADD_ONS_MSG2", "Pulse \"Continuar\" para continuar con la operación actual de todas formas."},//	Select "Continue" to carry on with the current operation anyway.
				/*******************Batch Mode Dialogs Strings *******/
				//************ Batch mode console **** 
				{"IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Unidad de producción"},
				{"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "Unidad de producción"},
				{"IDS_PRODUCTION_GENERAL_TAB_TITLE", "Mis trabajos"},
				{"IDS_PRODUCTION_BK_JOB_STATUS", "Estado de trabajo en segundo plano"},
				{"IDS_PRODUCTION_RUN", "Ejecutar trabajo"},
				{"IDK_PRODUCTION_RUN_KEY", new Integer('O')}, 
				{"IDS_PRODUCTION_STOP", "Cancelar"},//Cancel
				{"IDK_PRODUCTION_STOP_KEY", new Integer('T')},
				
				//Browser Location + New
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER", "Mostrar sólo carpetas"},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", ""},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "Examinar trabajos de producción"},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", ""},


				//Syntax Files
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "Archivo"},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "Archivos de sintaxis"},
				{"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", new Integer('Q')},//Q

				
				// Relative Path Notes 
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "Las rutas de acceso a archivos relativas se interpretan en función del servidor."},//Relative pathnames are interpreted relative to the server
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Formato de sintaxis:"},//File format for syntax
				{"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", new Integer('P')},
				//Syntax format combo Constants
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interactivas"},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Lote"},
				//Error processing
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Error durante el procesamiento:"},//Error processing
				{"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", new Integer('M')},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Continuar el procesamiento tras producirse los errores"},
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Detener el procesamiento de inmediato"},
				//Location of production job files
				{"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL", "Ubicación de archivos de trabajos de producción:"},//Location of production job files
				{"IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", new Integer('F')},//F

//Output
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Resultado"},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Nombre:"},//File name
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", new Integer('M')},//Keyboard file name
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", new Integer('R')},//R
	  		//Combo format
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Formato:"},//format
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", new Integer('P')},//P
	  		//Combo items
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER", "Archivo del visor de SPSS Statistics (*.spv)"},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD", "Word/RTF (*.doc)"},//Word/RTF (*.doc)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL", "Excel 97-2004 (*.xls)"},//Excel 97-2004 (*.xls)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX", "Excel 2007 y posterior (*.xlsx)"},//Excel 2007 or greater (*.xlsx)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM", "Excel 2007 y posterior habilitado para macros (*.xlsm)"},// Excel 2007 or greater macro-enabled document(*.xlsm)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML", "HTML (*.htm)"},//HTML (*.htm)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF", "Formato de documento portátil (*.pdf)"},//Portable Document Format (*.pdf)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT", "PowerPoint (*.ppt)"},//PowerPoint (*.ppt)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE", "Texto - Sin formato (*.txt)"},//  Text - Codepage (*.txt)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8", "Texto - UTF8 (*.txt)"},//Text-UTF8 (*.txt)
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16", "Texto - UTF16 (*.txt)"}, //Text- UTF16 (*.txt)
	  		//Notes
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE", "Nota: La impresión no es una opción cuando se ejecuta un trabajo en segundo plano en un servidor."},//Note:Option to print is not available if this job is run as a background job on a server.
	  		//check box 
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX", "Imprimir archivo del visor de SPSS Statistics tras la finalización"},//Print SPSS Statistics Viewer file on completion
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", new Integer('O')},//O
	  		//Job list
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL", "Seleccione un trabajo o cree uno nuevo:"},// Select a job or create a new one
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", new Integer('T')},
	  		//Buttons
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Examinar..."},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Opciones..."},
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", new Integer('O')},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP", "Valores en tiempo de ejecución"},		  
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "Nuevo"},//New
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", new Integer('O')},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Abrir..."},//Open...	  		
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", new Integer('G')},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Guardar"},
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", new Integer('E')},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Guardar como..."},
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", new Integer('T')},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "Ejecutar..."},//Run...
	  		{"IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", new Integer('G')},
	  		
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Guardar trabajo de producción como"},//"Save Production Job As..."
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Abrir trabajo de producción"},//"Open Production Job"
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Seleccionar archivo"},//"Select File"
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "¿Guardar cambios a %s?"},
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "nuevo trabajo"},//new job
	  		{"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "¿Descartar %s?"},
			 
		    //Form
	  		
	  		{"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d"},//NewFilename StatisticsJob
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN", ".xlsx"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN", ".xlsm"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf"},
	  		{"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt"},//  .txt
      		{"IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN",  ".spj"},// spj
	        {"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG", "No se admiten los trabajos de producción con formatos anteriores. Utilice prodconvert para convertirlos."},//The specified job is a legacy production job file.Use prodconvert to convert it
	        
	      //***********************************************
		  // "Run time values" tab of Production Job Dialog
		  //*********************************************
			  		
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "Valores en tiempo de ejecución"},
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE", "<html><p>Un valor en tiempo de ejecución se sustituye con un símbolo utilizado en la sintaxis.</p><p>Un símbolo se inicia con un signo @ y no debe contener caracteres especiales ni espacios.</p><p>Si no se proporciona ningún valor predeterminado, no utilice la palabra clave de línea de mandatos 'silent' al ejecutar el trabajo desde la línea de mandatos.</p></html>"},//Note
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1", "Símbolo"},
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2", "Valor predeterminado"},//Default value
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3","Entrada del usuario"},//User input
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4", "Valor de comillas"},//quote value
	        
	        
	        //Default Encoding
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX", "Codificación predeterminada"},//Default encoding
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO", "Unicode (UTF-8)"},
	        {"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY", new Integer('E')},
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO", "Codificación local"},
	        {"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY", new Integer('G')},
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK", "Codificación local para archivos de sintaxis"},
	        {"IDS_PRODUCTION_JOB_GENERAL_TAB_CODEPAGESYNTAX_CHECK_KEY",new Integer('P')},
	         		  			 
	        //Error message : Symbol must begin with. 
	        {"ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR", "Símbolo no válido. El símbolo debe empezar con @ y no contener ningún carácter especial o espacio."},
	        
	        //Filters & Extensions
	        {"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps"},
	        {"IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "Sintaxis (*.sps)"},//"Syntax"
	        {"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj"},//.spj
	        {"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "Trabajo de producción de SPSS Statistics (*.spj)"},//SPSS Statistics Production Job (*.spj)

	        //***********************************************
		    // Run Option Dialog - Production Job
		    //*********************************************
	        {"IDS_RUN_OPTIONS_TITLE", "Opciones de ejecución"},
	        {"IDS_RUN_OPTIONS_TOP_LABEL", "Seleccione cómo ejecutar el trabajo de producción:"},//Select how to run production Job
	        {"IDS_RUN_OPTIONS_INTERACTIVELY", "De forma interactiva"},//Interactively
	        {"IDK_RUN_OPTIONS_INTERACTIVELY_KEY", new Integer('E')},
	        {"IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG", "Use esta opción para supervisar el trabajo mientras se ejecuta y obtener resultados inmediatamente."},//Use this option to monitor the job as it executes and to obtain the results immediately
	        {"IDS_RUN_OPTIONS_BACKGROUND", "En segundo plano en un servidor"},//In the background on a server
	        {"IDK_RUN_OPTIONS_BACKGROUND_KEY", new Integer('Q')},
	        {"IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Use esta opción para enviar un trabajo a SPSS Statistics Server y desconectar. Se puede acceder al estado y los resultados del trabajo desde la pestaña Estado de un trabajo en segundo plano en la Unidad de producción."},									  		
	        {"IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "Servidor de Statistics:"},//Statistics Server
	        {"IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", new Integer('E')},//E
	        {"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "Seleccionar servidor..."},//Select Server...
	        {"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", new Integer('E')},
	        
	        //******************************************
	        // Job progress dialog shown after the job submitted
	        //*********************************************
	        
	        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Enviando trabajo"},//Submitting Job
	        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Intentando conectar a {1}..."},//Attempting to connect to server
	        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Enviando el trabajo {0}"},//Submitting job {0}
	        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "{0} se ha enviado a {1}.\n\nSeleccione la pestaña Estado de un trabajo en segundo plano en la Unidad de producción para ver el progreso del trabajo."},//"Successful Connection"
	        {"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Error al intentar conectar a {0}."},//Error connection failed 
	        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE", "Cerrar"},
	        
	        //**********************************************
	        // Background job dialogs
	        //**********************************************
	        {"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Nombre de servidor: "},//Server name 
	        {"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", new Integer('M')},//M
	        
	        {"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", "Seleccionar servidor..."},
	        {"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", new Integer('E')},//E
	        
	        {"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED", "Última actualización:"},//Last updated on
	       
	        {"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS", "{0} ya existe.\n\n¿Desea reemplazarlo?"},//output file exists. Do you want to replace it?
	        {"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST", "No puede guardar en la carpeta especificada.\n\nElija otra ubicación."},
	        {"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE", "¿Está seguro de que desea eliminar este trabajo de la lista?\n\nSi el trabajo se completó correctamente, no podrá recuperar sus resultados."}, //Remove this job
	        
	        
	        //**********************************************
	        // Error messages 
	        //**********************************************
	        {"IDS_DELETE_PRODUCTIONJOB_ERROR_4","Se ha producido un error al intentar eliminar el trabajo de producción. \n\nSi sigue sin poder eliminar el trabajo después de repetidos intentos, póngase en contacto con su administrador para recibir ayuda."},//There was an error deleting the job. \n\nIf you continue to be unable to delete this job after multiple attempts, please contact your administrator for assistance.
	        {"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ","La ubicación del directorio especificada para este trabajo de producción no se ha podido encontrar.\n\nAsegúrese de que se puede acceder al servidor y que el directorio existe."},//The specified directory location for this job could not be found.\n\nEnsure accessibility to the server and that the directory exists.
			 {"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6","El archivo del trabajo de producción no se ha podido encontrar.\n\nAsegúrese de que se puede acceder al servidor y que el archivo de trabajo existe."},//The job file for this production job could not be found.\n\nEnsure accessibility to the server and that the job file exists.
			 {"IDS_OUTPUTFILE_NOTFOUND_ERROR_7","El archivo de resultado para este trabajo de producción no se ha podido encontrar.\n\nAsegúrese de que se puede acceder al servidor, que el trabajo se ha completado correctamente y que existe el archivo de resultado."},//The result file for this production job could not be found.\n\nEnsure accessibility to the server, that the job completed successfully and that the result file exists.
			 {"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ","La sintaxis para este trabajo de producción no se ha podido encontrar.\n\nPóngase en contacto con su administrador para recibir ayuda o intente volver a enviar el trabajo de producción. "},//The source syntax file for this production Job could not be found.\n\nPlease contact your administrator for assistance or try resubmitting the production job.
			 {"IDS_CANCEL_PRODUCTIONJOB_ERROR_9","El trabajo de producción no se ha podido cancelar.\n\nPuede intentar volver a cancelar el trabajo, en lugar de esto intentar eliminar el trabajo de producción o ponerse en contacto con su administrador para recibir ayuda. "},//The production job could not be cancelled.\n\nYou may want to try cancelling the job again, try to delete the production job, or contact your administrator for assistance
			 {"PROD_JOB_NOT_SUPPORT_IN_WORKBOOK_12","El trabajo de producción no es compatible en modo de libro de trabajo. Cambie al modo de sintaxis y resultado en Editar -> Opciones."},//Production jobs are not supported when working in workbook mode. Please change to syntax and output mode in Edit -> Options.
			 //*********************************************************
		
			 //Cluster jobs completed
			 {"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT", "Se ha completado {0} con {1} trabajos."},//\"{0}\" has completed $0 out of $1 Jobs
			 {"IDS_PRODUCTION_BK_PROGRESS_TITLE", "Actualizando trabajos en el clúster"},//"Updating jobs on clusters".
			 {"IDS_PRODUCTION_BK_PROGRESS_CLOSE", "Cerrar"},
			 {"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE", "Cerrar automáticamente la ventana tras actualizar trabajos."},//auto close the window after updating jobs
			 {"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", new Integer('T')},//T
			 
			 //******************************************************************************
			 //Cluster jobs retrieve the output progress dialog
			 //******************************************************************************
			 {"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO", "Guardando resultados en {0}..."},//Saving output to foldername  
			 {"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE", "Obteniendo resultados de {0}"},//"Getting results from [name of server]" 
			 {"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE", "Resultados recuperados de {0}"},
			 {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE", "Cerrar"},
			 {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE", "Cerrar automáticamente esta ventana cuando finalice la descarga."},//auto close window after the download
			 {"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", new Integer('T')},//T
			 {"IDS_GET_JOB_OUTPUT_ERROR_INFO", "Se produjo un error al descargar los resultados: {0}"},//An error occurred downloading the output
			 {"IDS_GET_JOB_OUTPUT_SUCCESS", "Los resultados se descargaron correctamente."},//The output was downloaded successfully
			 
			 //******************************************************************************
			 //Cluster jobs error message
			 //******************************************************************************
			 {"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "Error al conectarse a todos los servidores del clúster.\nEl estado sólo se muestra para los trabajos en los servidores a los que podemos acceder."},//Error connecting to all servers in the cluster.\nOnly showing the status for Jobs on servers we can reach.
			 
			 //Outfile values
			 {"IDS_PRODUCTION_BK_JOB_SPV", "Archivos del Visor"},//"SPSS Viewer Files"
			 {"IDS_PRODUCTION_BK_JOB_HTM", "HTML"},
			 {"IDS_PRODUCTION_BK_JOB_XLS", "Excel"},
			 {"IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF"},
			 {"IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint"},
			 {"IDS_PRODUCTION_BK_JOB_PDF", "Formato portátil de documentos (PDF)"},//"Portable Document Format (PDF)"
			 {"IDS_PRODUCTION_BK_JOB_TXT", "Texto simple"},//Plain text
			
			 
			 //For jobstatustable popup menu
			 {"IDS_JOB_STATUS_TABLE.Sort_MENU", "Ordenar"},//Sort
			 {"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", new Integer('E')},//E
			 
			 {"IDS_JOB_STATUS_TABLE.SortAscending", "Ascendente"},
			 {"IDK_JOB_STATUS_TABLE.SortAscending_KEY", new Integer('T')},
			 
			 {"IDS_JOB_STATUS_TABLE.SortDescending", "Descendente"},
			 {"IDK_JOB_STATUS_TABLE.SortDescending_KEY", new Integer('I')},//I
			 
			 {"IDS_JOB_STATUS_TABLE.SortOriginal", "Original"},
			 {"IDK_JOB_STATUS_TABLE.SortOriginal_KEY", new Integer('G')},//G
			 
			 {"IDS_JOB_STATUS_TABLE.Refresh_MENU", "Renovar"},
			 {"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",new Integer('M')},//M
			 
			 {"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "Obtener resultados de trabajo"},
			 {"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", new Integer('E')},//E
			 
			 {"IDS_JOB_STATUS_TABLE.CancelJob_MENU", "Cancelar trabajo"},
			 {"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", new Integer('T')},//T
			 
			 {"IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "Eliminar trabajo"},
			 {"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", new Integer('O')},//O
			 
			 //For Job status Button
			 {"IDS_BK_JOB_STATUS_REFRESH", "Renovar"},
			 {"IDK_BK_JOB_STATUS_REFRESH_KEY", new Integer('M')},
			 
			 {"IDS_BK_JOB_STATUS_GET_OUTPUT", "Obtener resultados de trabajo"},
			 {"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", new Integer('E')},//E
			 
			 {"IDS_BK_JOB_STATUS_CANCEL_JOB", "Cancelar trabajo"},
			 {"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", new Integer('T')},//T
			 
			 {"IDS_BK_JOB_STATUS_REMOVE_JOB", "Eliminar trabajo"},
			 {"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY",new Integer('O')},
			 
			 
			 //For job status Table
			 {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID de trabajo"},//"JobID"
			 {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "Trabajo de producción"},//"  Production Job  "
			 {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Estado"},
			 {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Hora de inicio"},
			 {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Hora de finalización"},
			 
			
			 //****************
			 //Error Message
			 //****************
			 {"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
			    "Símbolo no válido. El símbolo debe empezar con @ y no contener ningún carácter especial o espacio."},
			 
			 
			 
			 //***********************
		    //Production dialogs
		    //***********************
			 //*****************************
	        // Table Options 
	         //********************************
			 {"IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Opciones de tablas"},// "Table Options"  
			 
			//*****************************
		    // Image Options
			//*********************************	
			 {"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Opciones de imágenes"},
			 {"IDS_PRODUCTION_IMAGE_TYPE", "Tipo:"},//Type:
			 {"IDK_PRODUCTION_IMAGE_TYPE_KEY", new Integer('O')},//O
			 {"IDS_PRODUCTION_IMAGE_SIZE", "Tamaño(%):"},
			 {"IDK_PRODUCTION_IMAGE_SIZE_KEY", new Integer('E')},
			   			 
			 //******************************
			 // Result Options for HTML Format 
			 //********************************
			 {"IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Opciones de resultados para formato HTML"},
			 {"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG","No hay ninguna opción disponible para este formato de resultados."},
			 //****************************** 
		     // Results Options for Power Point 
			 //*********************************
			 {"IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Opciones de resultados para formato PowerPoint"},
			 {"IDS_PRODUCTION_SLIDE_TITLE", "Utilizar entradas de los titulares del visor como títulos de diapositivas"},
			 {"IDK_PRODUCTION_SLIDE_TITLE_KEY", new Integer('G')},//G			 
			 
		     //****************************
			 // Results Options for PDF Format
			 //***************************
			 {"IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Opciones de resultados para formato PDF"},
			// PDF Bookmarks
			 {"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Incrustar marcadores"},
			 {"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", new Integer('O')},
			//PDF Fonts
			 {"IDS_PRODUCTION_PDF_EMBED_FONTS", "Incrustar fuentes"},
			 {"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", new Integer('P')},
			
			 {"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "Los marcadores corresponden a entradas de los titulares del visor. \nSi se incrustan, les resultará más fácil a los usuarios desplazarse por \nun documento de gran tamaño."},
			 {"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "No hay ninguna opción disponible porque las imágenes están incrustadas en el archivo de resultados."},
			 //*****************************
			 // Result Options for Text Format 
			 //*****************************
			 {"IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Opciones de resultados para formato Texto"},
			 {"IDS_PRODUCTION_TEXT_COLUMN_SEP", "Separadores de columna:"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", new Integer('T')},
			 {"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Carácter de borde de fila:"},
			 {"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", new Integer('M')},
			 {"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Carácter de borde de columna:"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", new Integer('Q')},
			 {"IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Ancho de columna:"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", new Integer('R')},
			 {"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Ajuste automático"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", new Integer('T')},
			 {"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Personalizado"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", new Integer('G')},//G
			 
			 {"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Número de caracteres:"},
			 {"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", new Integer('M')},
			 {"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[]{"Espacios", "Tabuladores"}},
	        {"IDS_PRODUCTION_USER_PROMPTS_TITLE" , "Entradas del usuario para %s"},// '%s' is the name of the job
	        {"IDS_PRODUCTION_RUN_JOB_START" , "Iniciando el trabajo %s en una nueva sesión."},// '%s' is the name of the job
	        {"IDS_PRODUCTION_RUN_JOB_FINISH" , "El trabajo %s ha finalizado."},// '%s' is the name of the job
	        {"IDS_PRODUCTION_RUN_JOB_TERMINATED" , "El trabajo %1$s ha finalizado con el código de salida %2$d."},//$N entries are variables.  Arg 1 is the job name and arg 2 is the return value
	        
		    

//******************************************
	        // Spelling dialog strings
	        //*********************************************

	        {"IDS_SPELLING_TITLE", "Ortografía"},//SPELLING
	        {"IDS_NOT_IN_DICTIONARY", "No está en el diccionario: "},
	        {"IDS_CHANGE_TO", "Cambiar a: "},//Change to
	        {"IDK_CHANGE_TO_KEY", new Integer('O')},
	        
	        {"IDS_SUGGESTIONS", "Sugerencias:"},//Suggestions
	        {"IDK_SUGGESTIONS", new Integer('E')},
	        
	        {"IDS_BADWORD_SEARCH", "Buscando elementos mal escritos..."},//Searching for bad words
	        {"ERR_WORD_NOT_IN_DICTIONARY","La palabra ''{0}'' no aparece en el diccionario. ¿Desea añadirla al diccionario?"},//  The word '{0}' is not in the dictionary. Do you want to add it to the dictionary?"

	        {"IDS_ADD_TO_DICTIONARY", "Añadir al diccionario"},
	        {"IDK_ADD_TO_DICTIONARY_KEY", new Integer('T')},

	        {"IDS_SPELLING_OPTIONS", "Cambiar diccionario"},
	        {"IDK_SPELLING_OPTIONS_KEY", new Integer('I')},
	        
	        {"IDS_CHANGE", "Cambiar"},
	        {"IDK_CHANGE_KEY", new Integer('I')},

	        {"IDS_IGNORE", "Ignorar"},
	        {"IDK_IGNORE_KEY", new Integer('E')},
	        {"IDS_IGNOREALL", "Ignorar todo"},
	        {"IDK_IGNOREALL_KEY", new Integer('E')},
	        
	        //******************************************
	        // Spell check options dialog strings 
	        //******************************************
	        
	        {"IDS_SPELLING_OPTIONS_TITLE","Cambiar diccionario"},//Change dictionary
	        
	        {"IDS_DICTIONARY","Diccionario:"},//Dictionary:
	        {"IDK_DICTIONARY_KEY",new Integer('I')},
	        {"IDS_US_ENGLISH","Inglés (Estados Unidos)"},//US_English
	        {"IDS_UK_ENGLISH","Inglés (Reino Unido)"},//UK_English
	        {"IDS_US_UK_ENGLISH","Inglés (Estados Unidos y Reino Unido)"},//US_UK_English
	        {"IDS_GERMAN","Alemán"},//German
	        {"IDS_SPANISH","Español"},//Spanish
	        {"IDS_FRENCH","Francés"},//French
	        {"IDS_ITALIAN","Italiano"},//Italian
	        {"IDS_DUTCH","Neerlandés"},//Dutch
	        {"IDS_SWISS_GERMAN","Alemán (Suiza)"},//German (Switzerland)
	        {"IDS_PORTUGUESE","Portugués"},//Portuguese
	        {"IDS_BRAZIL_PORTUGUESE","Portugués (Brasil)"},//Portuguese (Brazil)
	        
	      //**********************************************//
	        //	 Refactored Selection and Properties [File -> Utilities]-Table Styles */
	        //**********************************************//
	         {"IDS_TABLE_STYLE_DLG_TITLE", "Estilo de tabla"},
	         //Conditional Table Strings  
	         {"IDS_CONDITIONAL_TABLE_COL1_LABEL", "Tabla"},//Table
	         {"IDS_CONDITIONAL_TABLE_COL2_LABEL", "Valor"},//Value	  
	         {"IDS_CONDITIONAL_TABLE_COL3_LABEL", "Dimensión"},//Dimension
	         {"IDS_CONDITIONAL_TABLE_COL4_LABEL", "Condición"},//Condition
	         {"IDS_CONDITIONAL_TABLE_COL5_LABEL", "Formato"},//Format
	         

	         //********************************************************
	         // TableValues RangeSelectionDimensionDialog
	         //********************************************************	
	         {"IDS_VALUE_CORRELATION", "Correlación"},//"Correlation"
	         {"IDS_VALUE_COUNT", "Recuento (N)"},//Count
	         {"IDS_VALUE_MEAN", "Media"},//Mean
	         {"IDS_VALUE_MEDIAN", "Mediana"},//Median
	         {"IDS_VALUE_PERCENT", "Porcentaje"},//Percent
	         {"IDS_VALUE_SIGNIFICANCE","Significación"},//Significance;
	         {"IDS_VALUE_RESIDUALS", "Residuos"},//Residuals
	         {"IDS_VALUE_All_DATA_CELLS", "Todas las casillas de datos"},//"All Data Cells"
	         //********************************************************
	         // Conditional Formatting dialog 
	         //********************************************************		
	         {"IDS_CF_APPLY_TO_CELLS_ONLY","Sólo casillas "},//Cells Only
	         {"IDS_CF_APPLY_TO_ENTIRE_COLUMN","Columna entera"},//"Entire column"
	         {"IDS_CF_APPLY_TO_ENTIRE_ROW","Fila entera"},//Entire Row
	         //Dimensions
	         {"IDS_DIMENSION_COLUMN","Columnas"},//Column 
	         {"IDS_DIMENSION_ROW","Filas"},//Row
	         {"IDS_DIMENSION_BOTH","Ambos"},//Both

	          //******************************************************
	          //For DataGrid Combox Table ::::::
	          //*******************************************************
	         {"IDS_TABLE_ALL_TABLES","Todas las tablas aplicables"},// All applicable tables
	         {"IDS_TABLE_DESCRIPTIVE_STATS","Estadísticos descriptivos"},//Descriptive Statistics
	         {"IDS_TABLE_CORRELATIONS","Correlaciones"},//correlations
	         {"IDS_TABLE_CASE_PROCESSING_SUMMARY","Resumen de procesamiento de casos"},//Case Processing Summary
	         {"IDS_TABLE_CHI_SQUARE","Pruebas de chi cuadrado"},//Chi-Square Tests
	         {"IDS_TABLE_CROSS_TABS","Tabla cruzada"},//Cross tabs
	         {"IDS_TABLE_DIRECTIONAL_MEASURE","Medidas direccionales"},//Directional Measures
	         {"IDS_TABLE_BOOTSTRAP","Simulación de muestreo"},//Bootstrap
	         {"IDS_TABLE_MANTEL_HAENZEL","Estimación de razón de probabilidad común de Mantel-Haenszel"},//"Mantel-Haenszel"
	         {"IDS_TABLE_OUTPUT_FILE_SUMMARY","Resumen de archivo de resultado"},//"Output File Summary"
	         {"IDS_TABLE_RISK_ESTIMATE","Estimación de riesgo"},//Risk Estimate
	         {"IDS_TABLE_SYMMETRIC","Medidas simétricas"},//Symmetric Measures
	         {"IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE","Pruebas de independencia condicional"},//Tests of Conditional Independence
	         {"IDS_TABLE_TETS_HOMOGENEITY","Pruebas de homogeneidad de razón de probabilidad"},//Tests of Homogeneity of the Odds Ratio
	         {"IDS_TABLE_ZERO_ORDER","Orden cero y gammas parciales"},//Zero-Order and Partial Gammas
	         {"IDS_TABLE_COMPARISON_MEANS","Comparaciones de medias"},//Comparisons of Means
	         {"IDS_TABLE_COMPARISON_PROPORTIONS","Comparaciones de proporciones"},//Comparisons of Proportions
	         {"IDS_TABLE_CUSTOM_TABLE","Tabla personalizada"},//Custom Table
	         {"IDS_TABLE_PEARSON_CHI_SQUARE","Pruebas de chi cuadrado de Pearson"},//Pearson Chi-Square Tests
	         {"IDS_TABLE_FREQUENCIES","Frecuencias"},//Frequencies
	         {"IDS_TABLE_STATISTICS","Estadísticas"},//Statistics
	         {"IDS_TABLE_CASEWISE","Lista por casos"},//Casewise Listing 
	         {"IDS_TABLE_CAT_VAR_CODINGS","Codificaciones de variables categóricas"},//Categorical Variable Codings
	         {"IDS_TABLE_CLASSIFICATION_TABLES","Tabla de clasificación"},//Classification Tables
	         {"IDS_TABLE_CONTINGENCY_TABLE","Tabla de contingencia"},//Contingency Table  
	         {"IDS_TABLE_CORRELATION_MATRIX","Matriz de correlaciones"},//Correlation Matrix 
	         {"IDS_TABLE_DEPENDENT_VAR_ENCODING","Codificación de variable dependiente"},//Dependent Variable Encoding
	         {"IDS_TABLE_HOMMER_LELESHOW_TEST","Prueba de Hosmer y Lemeshow"},//"Hosmer and Lemeshow Test" 
	         {"IDS_TABLE_ITERATION_HISTORY","Historial de iteraciones"},//"Iteration History" 
	         {"IDS_TABLE_MODEL_TERM_REMOVED","Modelo si el término se ha eliminado"},//, "Model if Term Removed" 
	         {"IDS_TABLE_MODEL_SUMMARY","Resumen del modelo"},//Model Summary
	         {"IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF","Pruebas ómnibus de coeficientes de modelo"},// "Omnibus Tests of Model Coefficients"
	         {"IDS_TABLE_STEP_SUMMARY","Resumen de los pasos"},//Step Summary
	         {"IDS_TABLE_VAR_IN_EQUATION","Variables en la ecuación"},//Variables in the Equation
	         {"IDS_TABLE_VAR_NOT_IN_EQUATION","Las variables no están en la ecuación"},//"Variables Not in the Equation"
	         {"IDS_TABLE_ANOVE","ANOVA"},//ANOVA   
	         {"IDS_TABLE_CASEWISE_DIAGNOSTICS","Diagnósticos por casos"},//"Casewise Diagnostics"   
	         {"IDS_TABLE_COEFFICIENT_CORRELATIOSN","Correlaciones de coeficiente"},//"Coefficient Correlations"  
	         {"IDS_TABLE_COEFFICIENTS","Coeficientes"},//Coefficients
	         {"IDS_TABLE_COLLINEARITY_DIAGNOSTICS","Diagnósticos de colinealidad"},//"Collinearity Diagnostics"
	         {"IDS_TABLE_EXCLUDED_VARIABLES","Variables excluidas"},//"Excluded Variables"
	         {"IDS_TABLE_OUTLIER_STATISTICS","Estadísticas de valor atípico"},//"Outlier Statistics"
	         {"IDS_TABLE_RESIDUAL_STATISTICS","Estadísticas de residuos"},// "Residual Statistics"
	         {"IDS_TABLE_SWPET_CORRELATION_MATRIX","Matriz de correlaciones de barrido"},// "Sweep Correlation Matrix"  
	         {"IDS_TABLE_MEASURES_OF_ASSOCIATION","Medidas de asociación"},//"Measures of Association"  
	         {"IDS_TABLE_VARIABLES_ENTERED_REMOVED","Variables entradas eliminadas"},//"Variables Entered Removed"
	         {"IDS_TABLE_REPORT","Informe"},//Report
	         {"CONDITIONAL_FORMATTING_TEXT_1","Aplique un formato de forma condicional al texto y al fondo de la casilla dentro de las tablas basándose en los valores de casilla. Tenga en cuenta que, si ninguna de las tablas o valores dentro de las tablas cumple las condiciones especificadas, puede que no se aplique ningún formato condicional en las tablas de resultado."},
	         {"CONDITIONAL_FORMATTING_TEXT_2","El formato se aplica en el orden de arriba abajo. El formato condicional posterior puede deshacer o cambiar el anterior."},
	         {"IDS_CONDITIONAL_TABLE_TITLE","Condiciones"},
	         {"IDK_CONDITIONAL_TABLE_TITLE_KEY",new Integer('M')},	         
	         {"IDS_CONDITIONAL_REPORT_CHECKBOX","Crear un informe de los estilos condicionales"},
	         {"IDK_CONDITIONAL_REPORT_CHECKBOX_KEY",new Integer('M')},
	    
	         //*********************************
	         // Conditional formatting Dialog buttons  Strings
	         //********************************
	         {"IDS_CONDITIONAL_FORMATTING_ADD","Añadir"},
	         {"IDS_CONDITION_APPLY_TO_ALL","Aplicar a todo"},// "APPLY TO ALL VALUES OF THIS TYPE"
	         {"IDS_CONDITION_EXACTLY","Exactamente"},//(EXACTLY)
	         {"IDS_CONDITION_LESS_THAN","Menor que"},//(Less Than)
	         {"IDS_CONDITION_LESS_THAN_OR_EQUALTO","Menor o igual que"},//(Less than or equal to)
	         {"IDS_CONDITION_GREATER_THAN","Mayor que"},//(greater Than)
	         {"IDS_CONDITION_GREATER_THAN_OR_EQUALTO","Mayor o igual que"},// (greater than or equal to)
	         {"IDS_CONDITION_BETWEEN","Entre (<x<)"},// (between)
	         {"IDS_CONDITION_BETWEEN_INCLUSIVE","Entre incluido (<=x<=)"},// (between inclusive)
	         {"IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE","Entre, superior incluido (<x<=)"},// (between inclusive of upper value)
	         {"IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE","Entre, inferior incluido (<=x<)"},// (between inclusive of lower value)
	         {"IDS_CONDITION_TOP","Arriba"},//(Top)
	         {"IDS_CONDITION_BOTTOM","Inferior"},//(Bottom)
	         {"IDS_CONDITION_SYSMIS","Perdido del sistema"},//  (SYSMIS)
	         {"IDS_CONTINUE","Continuar"},//Continue
	         
	        
	         
	          //*********************************
	          // Conditional Table dialog buttons
	          //*********************************
	         {"IDS_CONDITIONAL_DLG_ADD","Añadir"},// Add
	         {"IDK_CONDITIONAL_DLG_ADD_KEY",new Integer('T')},//T
	         {"IDS_CONDITIONAL_DLG_DUPLICATE","Duplicar"},// Duplicate	       
	         {"IDK_CONDITIONAL_DLG_DUPLICATE_KEY",new Integer('F')},//F
	         {"IDS_CONDITIONAL_DLG_MOVE_UP","Mover hacia arriba"},//	Move Up
	         {"IDK_CONDITIONAL_DLG_MOVE_UP_KEY",new Integer('G')},//G
	         {"IDS_CONDITIONAL_DLG_MOVE_DOWN","Mover hacia abajo"},// Move Down
	         {"IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY",new Integer('I')},
	         {"IDS_CONDITIONAL_DLG_DELETE","Suprimir"},// Delete
	         //**************************************************** 
	         // Conditional Formatting -	  Configure Condition Dialog  
	         //****************************************************
	         {"IDS_CF_CONDITION_DLG_TITLE","Estilo de tabla : Condición"},// Table Look; Condition
	         {"IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION","Valor utilizado para la condición : {0}"},//"Value to use for condition: "
	         {"IDS_CF_CONDITION_APPLY_FORMATTING","Aplicar formato"},
	         
	         {"IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE", "A todos los valores de este tipo"},// "APPLY TO ALL VALUES OF THIS TYPE"
	         {"IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY",new Integer('T')},
		              
	         {"IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS", "Basado en las siguientes condiciones"},//BASED ON THE FOLLOWING CONDITIONS
		     {"IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY",new Integer('Q')},
		              
		     {"IDS_CF_CONDITION_VALUES", "Valores: "},//  Values:
		     {"IDK_CF_CONDITION_VALUES_KEY",new Integer('O')},
		     
		     {"IDS_CF_CONDITION_VALUE_ONE", "Valor uno: "},//Value 1:
		     {"IDK_CF_CONDITION_VALUE_ONE_KEY",new Integer('G')},
		              
		     {"IDS_CF_CONDITION_VALUE_TWO", "Valor dos: "},//      Value 2:
		     {"IDK_CF_CONDITION_VALUE_TWO_KEY", new Integer('O')},
		     

		     {"IDS_CF_CONDITION_ABSOLUTE_VALUE", "Valor absoluto"},//Absolute value
		     {"IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY",new Integer('E')},
		     
		     {"IDS_CF_CONDITION_NUMBER", "Número: "},// Number:
		     {"IDK_CF_CONDITION_NUMBER_KEY",new Integer('M')},
	         //**********************************
	         // Conditional Formatting ->  Column Header and Display Values 
	         //**********************************
	         {"IDS_CONDITION_COL_ALL","TODO"},
	         {"IDS_CONDITION_COL_ABS_NUMBER","Abs(x)"},
	         {"IDS_CONDITION_COL_TOP_N","Arriba({0})"},
	         {"IDS_CONDITION_COL_BOTTOM_N","Abajo({0})"},
	         {"IDS_CONDITION_COL_SYSMIS","Perdido del sistema"},// Missing
	       //*************************************
	         // Conditional Formatting ->   Configure Format Dialog  
	         //***************************************
	         {"IDS_CF_FORMAT_DLG_TITLE","Estilo de tabla : Formato" },
	         {"IDS_CF_NO_FORMAT_RB","Utilizar valores predeterminados de aspecto de tabla"},// No Format Rb
	         {"IDK_CF_NO_FORMAT_RB_KEY", new Integer('G')},
	         {"IDS_CF_DO_FORMAT_RB","Aplicar nuevo formato"},//Do format Rb
	         {"IDK_CF_DO_FORMAT_RB_KEY", new Integer('T')},
	         //Font Control
	         {"IDS_CF_FONT_BOLD","Negrita"},
	         {"IDS_CF_FONT_ITALIC","Cursiva"},
	         {"IDS_CF_FONT_UNDERLINE", "Subrayado"},
	         //Picker	            
	         {"IDS_CF_TEXT_COLOR","Color del texto"},// set Cell Text Color
	         {"IDS_CF_FILL_COLOR","Color de relleno"},
	         //CheckBox format(1)
	         {"IDS_CF_FORMAT","Formato({0})"},// Format ({0})
	         {"IDS_CF_DECIMALS","Decimales({0})"},// Decimals({0})
	         {"IDS_CF_TEXT","Texto"},// Text Check Box
	         {"IDS_CF_BACKGROUND","Fondo"},// Background Check Box
	         {"IDS_CF_NO_FORMATTING","Sin formato"},
	         {"IDS_CF_REPLACE_TEXT" , "Sustituir(\"{0}\")"},// Replace (\"{0}\")
	         // Table look format Dlg
			 {"IDS_CF_FORMAT_CB_LABEL","Formato:"},//Format CB Label
			 {"IDK_CF_FORMAT_CB_LABEL_KEY", new Integer('P')},
	
			 {"IDS_CF_DECIMALS_SPINNER_LABEL","Decimales"},//Decimals Spinner
			 {"IDK_CF_DECIMALS_SPINNER_LABEL_KEY", new Integer('I')},
			
			 {"IDS_CF_DECIMALS_CHECKBOX","Cambiar las posiciones decimales"},// Decimals CheckBox
			 {"IDK_CF_DECIMALS_CHECKBOX_KEY", new Integer('T')},
			 
			 {"IDS_CF_APPLY_TO_CB_LABEL","Aplicar a:"}, //Apply To: Cb Label
			 {"IDK_CF_APPLY_TO_CB_LABEL_KEY", new Integer('T')},

			 {"IDS_CF_REPLACE_VALUE_CHECKBOX","Reemplazar valor"},//"Replace Value CheckBox"
			 {"IDK_CF_REPLACE_VALUE_CHECKBOX_KEY", new Integer('M')},
			 
			 {"IDS_CF_NEW_VALUE_LABEL","Nuevo valor:"},//New Value Label
			 {"IDK_CF_NEW_VALUE_LABEL_KEY", new Integer('M')},//M
			 
			 
			 {"IDS_CF_NUMBER_MUST_BE_GREATER_ZERO","El número debe ser mayor que 0"},//The number must be greater than zero.
			 {"IDS_CF_AS_IS","Como es"},// "As Is"
			 {"IDS_MODIFY_OUTPUT_AS_IS", "-Tal cual"},//-As Is // Dropdown menu
			 
			 // Modify Table Output Property 
		    {"IDS_MODIFY_OUTPUT_DLG_TITLE", "Salida de estilo"},//Style Output
			{"IDS_MODIFY_OUTPUT_TEXT_1", "Modifique las propiedades de objetos individuales o grupos de objetos en el documento de salida. Se aplica la configuración de propiedad, en orden de arriba abajo. Los cambios posteriores en la configuración de la propiedad pueden alterar la configuración de la propiedad anterior."},
			{"IDS_MODIFY_OUTPUT_TEXT_2", "No se pueden deshacer estos cambios. Si desea restaurar el documento a su estado original, debe guardar una copia antes de aplicar los cambios."},

			{"IDS_SELECTION_PROPERTIES_TABLE_TITLE", "Selecciones y propiedades"},// "Selections and Properties: "
			{"IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL", "Selección"},// col 1 Selections
			{"IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL", "Tipo"},// col 2 Type
			{"IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL", "Suprimir"},// col 3 Hide
			{"IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL", "Visible"},//col 4 Show
			{"IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL", "Propiedades"},//col 5 Properties
		
			{"IDS_SAVE_COPY_BUTTON", "Crear una copia de seguridad de la salida..."},// Save a back up dialog
			{"IDK_SAVE_COPY_BUTTON_KEY",new Integer('E')},  // E

			{"IDS_CREATE_REPORT_CHECKBOX", "Crear un informe de los cambios de propiedad"},//create a report of property changes checkbox
			{"IDK_CREATE_REPORT_CHECKBOX_KEY",new Integer('T')},  // T



			{"IDS_OBJECT_PROPERTIES_TABLE_TITLE", "Propiedades de objeto"},// "Object properties Dialog"
			{"IDS_PROPERTIES_TABLE_COL1_LABEL", "Propiedad"},// col 1 Properties
			{"IDS_PROPERTIES_TABLE_COL2_LABEL", "Valor"},// col 2 Values

			{"IDS_MODIFY_OUTPUT_COLUMN", "Columna"},// Column

			// Row , Col and Setting column text
			{"IDS_ROW_COMMAND", "Comando"},// Column
			{"IDS_ROW_TYPE", "Tipo"},// Row
			{"IDS_ROW_SUBTYPE",  "Subtipo" },// Row
			{"IDS_ROW_OUTLINE_LABLEL","Etiqueta de titulares" },// Row
			{"IDS_ROW_SIZE", "Tamaño" },// Row
			{"IDS_ROW_TABLE_TITLE","Título de tabla"  },// Row
			{"IDS_ROW_TABLE_COMMENT","Comentario de tabla" },// Row
			{"IDS_ROW_TABLE_LOOK", "Búsqueda de tabla"},// Row
			{"IDS_ROW_TRANSPOSE", "Transponer" },// Row
			{"IDS_ROW_TOP_LAYER", "Capa superior" },// Row
			{"IDS_ROW_CONDITIONAL_STYLING","Estilos condicionales" },// Row
			{"IDS_ROW_SORT", "Ordenar" },// Row
			{"IDS_ROW_SORT_DIRECTION",  "Dirección de ordenación"},// Row
			{"IDS_ROW_CHART_TEMPLATE","Plantilla de gráfico" },// Row
			{"IDS_ROW_GRPAHBOARD_STYLESHEET", "Hoja de estilo del tablero"},// Row
			{"IDS_ROW_FONT", "Fuente" },// Row
			{"IDS_ROW_FONT_SIZE",  "Tamaño de fuente"},// Row
			{"IDS_ROW_TEXT_COLOR", "Color del texto" },// Row
			{"IDS_ROW_CONTENTS","Contenido"  },// Row
			{"IDS_ROW_INDEXING", "Formato de indexación"},// Row
			



			{"IDS_SORT_DIRECTION_ASCENDING", "Ascendente"},//ASCENDING 
			{"IDS_SORT_DIRECTION_DESCENDING", "Descendente"},//DESCENDING
			{"IDS_MODIFY_OUTPUT_YES", "Sí"},// YES
			{"IDS_MODIFY_OUTPUT_NO", "No"},// NO
			{"IDS_MODIFY_OUTPUT_ASIS", "Como es"},//"As Is"
			{"IDS_SORT_NO_SORT", "Sin ordenación"},// NO SORT


			{"IDS_SELECTION_TYPE_TABLE_SUBTYPE", "Tablas({0})"},//Table ( {0})
			{"IDS_SELECTION_TYPE_MIXED", "Mixto"},//Mixed
			{"IDS_SELECTION_TYPE_TABLES_MIXED", "Tablas (mixtas)"},//Tables (mixed)
			{"IDS_SELECTION_TYPE_TABLES", "Tablas"},//Tables
			{"IDS_SELECTION_TYPE_TABLE", "Tabla"},//Table

			{"IDS_PROPERTY_COMMAND_NAME", "Comando"},
			{"IDS_PROPERTY_TYPE_NAME", "Tipo"}
			,{"IDS_PROPERTY_SUBTYPE_NAME", "Subtipo"}

					,{"IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE", "{0}({1})"}//All objects of this subtype({1})
					,{"IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME", "{0}({1})"}
					,{"IDS_MODIFY_CHART_TYPE", "Gráfico"}
					,{"IDS_MODIFY_HEADING_TYPE", "Encabezado"}
					,{"IDS_MODIFY_LOG_TYPE", "Registro"}
					,{"IDS_MODIFY_MIXED_TYPE", "Mixto"}
					,{"IDS_MODIFY_MODEL_TYPE","Modelo"}
					,{"IDS_MODIFY_NOTE_TYPE", "Nota"}
					,{"IDS_MODIFY_OTHER_TYPE", "Otros"}
					,{"IDS_MODIFY_OUTLINEHEADER_TYPE", "Cabecera de titulares"}
					,{"IDS_MODIFY_PAGETITLE_TYPE", "Título de página"}
					,{"IDS_MODIFY_TABLE_TYPE","Tabla"}
					,{"IDS_MODIFY_TEXT_TYPE", "Texto"}
					,{"IDS_MODIFY_TREE_TYPE", "Árbol"}
					,{"IDS_MODIFY_UNKNOWN_TYPE", "Desconocido"}
					,{ "IDS_MODIFY_WARNINGS_TYPE", "Advertencia"}

					,{"IDS_MODIFY_ALL_CHART_TYPE", "Todos los gráficos"}
					,{"IDS_MODIFY_ALL_HEADING_TYPE", "Todas las cabeceras"}
					,{"IDS_MODIFY_ALL_LOG_TYPE","Todos los registros"}
					,{ "IDS_MODIFY_ALL_MIXED_TYPE", "Todos los combinados"}
					,{"IDS_MODIFY_ALL_MODEL_TYPE", "Todos los modelos"}
					,{"IDS_MODIFY_ALL_NOTE_TYPE", "Todas las notas"}
					,{"IDS_MODIFY_ALL_OTHER_TYPE", "Todos los demás"}
					,{"IDS_MODIFY_ALL_OUTLINEHEADER_TYPE", "Todas las cabeceras de titulares"}
					,{"IDS_MODIFY_ALL_PAGETITLE_TYPE", "Todos los títulos de página"}
					,{"IDS_MODIFY_ALL_TABLE_TYPE", "Todas las tablas"}
					,{"IDS_MODIFY_ALL_TEXT_TYPE", "Todos los textos"}
					,{"IDS_MODIFY_ALL_TREE_TYPE", "Todos los árboles"}
					,{"IDS_MODIFY_ALL_UNKNOWN_TYPE","Todos desconocidos"}
					,{"IDS_MODIFY_ALL_WARNINGS_TYPE", "Todas las advertencias"},

					// Labels and Text Dialog
					{"IDS_MODIFY_LABELS_TEXT_DLG_TITLE", "Salida de estilo: Etiquetas y texto"}, //Modify Output: Labels & Text
					{"IDS_MODIFY_LABELS_TEXT_INFO", "Modifique el texto de las etiquetas de titulares y el contenido del texto de los objetos de la salida."},
					{ "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL", "Añadir texto a la etiqueta o al objeto de texto"},//Add text to label or text object
					{ "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY",  new Integer('T')},
					{ "IDS_MODIFY_LABELS_TEXT_TEXT",                         "Texto:"},//Text:
					{ "IDK_MODIFY_LABELS_TEXT_TEXT_KEY",                         new Integer('U')},
					{ "IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL",         "Colocación" },//Placement:
					{ "IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY",         new Integer('T')},
					{ "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL",  "Añadir indexación"},//Add indexing
					{ "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY",  new Integer('E')},
					{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE",                            "Reemplazar"},//replace
					{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE",                         "Añadir antes"},//Add before
					{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER",                          "Añadir después"},//Add after
					{ "IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL",          "Colocación" },//Placement:
					{ "IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY",          new Integer('H')},
					{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE",                           		"Antes"},//before
					{ "IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER",                           		"Después"},//after
					{ "IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL",                              "Separador:"},//Separator:
					{ "IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY",                              new Integer('T')},
					{ "IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH",                            "El tipo y el valor de inicio deben coincidir"},//Type and starting value must match

					{ "IDS_TABLELOOK_FILES",                                   				".stt"},
					{ "IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES",          "Buscar archivos de plantilla"},//find tplt files
					{ "IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON",                          	"Indexar..."},//Indexing...
					{ "IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY",                          	new Integer('E')},
					{ "IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE",                           	"Índice actual: {0}({1})"},//Current Indexing {0}({1})
					{ "IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS",                            "Índice actual: Tal cual"},//Current Indexing: As Is
					{ "IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT",                                    "Texto: "},//Text:
					{ "IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX",                                   "Índice: "},//(Index:)

					///////////////////////////////////////////////////////
					// Indexing Dialog
					/////////////////////////////////////////////////////
					{ "IDS_MODIFY_INDEXING_DLG_TITLE",                              "Salida de estilo: Indexación"},//Modify Output: Indexing
					{ "IDS_MODIFY_INDEXING_TEXT_INFO",                              "La propiedad de indexación aplica el mismo tipo de índice y el mismo valor de inicio a la etiqueta de titulares, el título de tabla y las propiedades de texto para la selección actual."},//The indexing property applies the same index type and starting values to the outline label, table title, and text properties for the current selection.
					{ "IDS_MODIFY_INDEXING_ERROR_TITLE",                             "Error de indexación"},//Indexing Error
					{ "IDS_MODIFY_INDEXING_START_MUST_MATCH",                       "El tipo y el valor de inicio deben coincidir."},//Type and starting value must match.
					{ "IDS_MODIFY_INDEXING_COMBOBOX_LABEL",                          "Tipo"},
					{ "IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY",                          new Integer('O')},
					{ "IDS_MODIFY_INDEXING_NUMBERS",                                       "Números"},//Numbers;
					{ "IDS_MODIFY_INDEXING_LOWERCASE_LETTERS",                             "Letras en minúsculas"},//Lowercase letters;
					{ "IDS_MODIFY_INDEXING_UPPERCASE_LETTERS",                              "Letras en mayúsculas"},//Uppercase letters;
					{ "IDS_MODIFY_INDEXING_LOWERCASE_ROMAN",                               "Letras romanas en minúsculas"},//Lowercase roman numerals;
					{ "IDS_MODIFY_INDEXING_UPPERCASE_ROMAN",                                "Letras romanas en mayúsculas"},//Uppercase roman numerals;
					{ "IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL",                           "Valor inicial:"},//Starting value:
					{ "IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY",                           new Integer('O')},
					{ "IDS_MODIFY_INDEXING_PROPERTY_TEXT",                                 "{0}({1})"},//{0}({1})
					
					//Modify Output Color Picker Dialog
				      { "IDS_MODIFY_COLOR_OTHER_BUTTON",                             		    "Otros..."},//Other... 
				      { "IDK_MODIFY_COLOR_OTHER_BUTTON_KEY",                              		 new Integer('G')},
				    //Modify Output Select Statements 
				      { "IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE",                            "Salida de estilo: Seleccionar"},//"Modify Output: Select"
				      { "IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT",                            "Seleccione objetos en el visor de resultados. Utilice las opciones siguientes para modificar la selección."},//"Select objects in outputviewer...".
				      { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB",                         		"Sólo seleccionado"},//Selected Only radio
				      { "IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY",                         		new Integer('E')},//E
				      { "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO",                         		"Tipo: {0}"},//Type:
				      { "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX",                         "Seleccionar como 'último' comando"},//Select As Last Command CheckBox
				      { "IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY",                         new Integer('F')},//F
				      { "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX",                        "Seleccionar como grupo"}, //Select As Group checkbox
				      { "IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY",                        new Integer('E')},// E 
				      { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB",                            "Todos los objetos de este tipo"},//All objects of this type radio
				      { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY",                            new Integer('T')},// T 
				      { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO",                            "Tipo: {0}"},//Type:
				      { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB",                        "Todos los objetos de este subtipo"},//All objects of this subtype radio
				      { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY",                        new Integer('E')},
				      { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO",                        "Subtipo: {0}"},//Subtype:
				      { "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB",                         "Objetos con un nombre similar"},//Objects of similar name radio
				      { "IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY",                         new Integer('M')},//M
				      { "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL",                         "Criterios:"},//criteria:
				      { "IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY",                         new Integer('M')},//M
				      
				      { "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL",                          "Valor:"},//Value:
				      { "IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY",                          new Integer('O')},//Value:
				      
				      { "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON",                         "Actualizar"},//update button
				      { "IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY",                         new Integer('G')},//Update button
				      
				      { "IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS",               "Contiene"},//Contains
				      { "IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY",               "Exactamente"},//Exactly
				      { "IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH",               "Empieza por"},//Begins with
				      { "IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH",               "Acaba en"},//Ends with
				      { "IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW",               "(Definir los valores de propiedad siguientes)"},//To set property items below button
        //Modify Output Size Dialog
				      { "IDS_MODIFY_SIZE_DLG_TITLE",			"Salida de estilo: Tamaño"},//Modify Output: Size
					{"IDS_MODIFY_SIZE_PERCENT", "Porcentaje"},//Percent
					{"IDS_MODIFY_SIZE_CENTIMETERS", "Centímetros"},//Centimeters
					{"IDS_MODIFY_SIZE_INCHES", "Pulgadas"},//Inches
					{"IDS_MODIFY_SIZE_POINTS", "Puntos"},//Points
					{"IDS_MODIFY_SIZE_MEASUREMENT_COMBO", "Medición:"},//Measurement:
					{"IDS_MODIFY_SIZE_HEIGHT", "Alto:"},//Height:
					{"IDS_MODIFY_SIZE_HEIGHT_KEY",	new Integer('O')},
					{"IDS_MODIFY_SIZE_WIDTH", "Anchura:"},//Width:
					{"IDS_MODIFY_SIZE_WIDTH_KEY",	new Integer('R')},
					{"IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO", "Bloquear relación de aspecto"},//Lock aspect ratio checkbox
					{"IDS_MODIFY_SIZE_SYNTAX",			"{0}({1},{2})"},
				 
					//**************************************************************************
				    //Refactoring Into Mai_UJ (Menu Item Syntax )
				    //***************************************************************************
				      { "IDS_SYNTAX_KEYBOARD_SHORTCUTS_DIALOG_TITLE", "Métodos abreviados de teclado de sintaxis"},//Syntax Keyboard Shortcuts
		};
	
	/**
	 * ListResourceBundle calls this once, when it first builds its lookup map. Changes made to the
	 * array after that point are not seen by lookups.
	 */
	@Override
	public Object[][] getContents() {
    	// Returns the shared static array itself, not a copy. Every instance of this bundle hands
    	// out the same table.
    	return contents;
       }
	

}
