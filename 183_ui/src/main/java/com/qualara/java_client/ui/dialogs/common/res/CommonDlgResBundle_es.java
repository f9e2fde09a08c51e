/*
 * Supplies the Spanish text and settings for shared dialogs as one fixed table of key–value rows.
 * Values are labels and messages, integer mnemonic key codes, ALT keystrokes, string arrays for
 * combo boxes and option lists, and bare image file names. ListResourceBundle calls getContents to
 * read the table and answers each key lookup from it. Two static helpers return the image folder
 * and this class's fully qualified name. Nothing in the file changes after class initialisation.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The "_es" suffix follows the ResourceBundle naming rule. A request for the base name
 * CommonDlgResBundle in this package with a Spanish locale therefore resolves to this class, and
 * keys missing here are searched for in any parent bundle. ResourceBundle.getBundle creates the
 * instance by reflection, so the class must stay public and keep its implicit public no-argument
 * constructor.
 */
public class CommonDlgResBundle_es extends ListResourceBundle {
	
	/**
	 * Image entries below hold bare file names such as "left_arrow.png". Callers join them to this
	 * folder. The folder ends in a slash and has no leading slash, so "left_arrow.png" becomes
	 * "com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png", a class-loader style
	 * resource path.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
	
	/**
	 * Each row must hold exactly two elements: a non-null String key and a non-null value. A
	 * trailing comma inside a row, as in { "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Convertir en
	 * valor por defecto", }, is legal Java and still leaves two elements. The value's type decides
	 * the accessor a caller needs. Plain text uses getString. The integer IDK_ codes and the
	 * KeyStroke entries need getObject, since getString on a non-String value throws
	 * ClassCastException. String[] rows use getStringArray. A literal 65 and KeyEvent.VK_A both
	 * autobox to the same Integer, so either form reads back identically.
	 */
	private static final Object[][] contents = { 
		{ "IDS_OK", "Aceptar" },
		{ "IDS_PASTE", "Pegar" },
		{ "IDK_PASTE_KEY", 80 }, // P
		{ "IDS_RESET", "Restablecer" },
		{ "IDK_RESET_KEY", 82 }, // R
		{ "IDS_CANCEL", "Cancelar" },
		{ "IDK_CANCEL_KEY", 35 },
		{ "IDS_HELP", "Ayuda" },
		{ "IDK_HELP_KEY", 35 },
		{ "IDS_CONTINUE", "Continuar" },
		{ "IDS_RETURN_TO_DIALOG", "Volver al cuadro de diálogo" },
		{ "IDS_APPLY", "Aplicar" },
		{ "IDK_APPLY_KEY", 65 }, // A
		{ "IDS_CLOSE", "Cerrar" },
		{ "IDS_BACK", "<  Anterior" },
		{ "IDS_BACK_MAC", "Atrás" },
		{ "IDK_BACK_KEY", 84 }, // T
		{ "IDS_NEXT", "Siguiente  >" },
		{ "IDS_NEXT_MAC", "Continuar" },
		{ "IDK_NEXT_KEY", 78 }, // N
		{ "IDS_FINISH", "Finalizar" },
		{ "IDS_FINISH_MAC", "Listo" },
		{ "IDK_FINISH_KEY", 35 },
		{ "IDS_STOP", "Detener" },
		{ "IDK_STOP_KEY", 83 }, // S
		{ "IDS_DEFINE", "Definir" },
		{ "IDS_COPY", "Copiar" },
		{ "IDS_HOME_PAGE_BUTTON", "Página de inicio..." },
		{ "IDK_HOME_PAGE_BUTTON_KEY", 72 }, // H
		{ "IDS_YES", "Sí" },
		{ "IDK_YES_KEY", 89 }, // Y		
		{ "IDS_NO", "No" },
		{ "IDK_NO_KEY", 78 }, // N
		{ "IDS_ADDITIONAL_DETAILS", "Detalles adicionales" },
		{ "IDS_YES_TO_ALL", "Sí a todo" },
		{ "IDK_YES_TO_ALL_KEY", 65 }, // A
		{ "IDS_DONT_SHOW_DIALOG", "No volver a mostrar este cuadro de diálogo" },
		{ "IDS_DEFINE_VAR_PROPERTIES", "Definir propiedades de variables..." },
		{ "IDK_DEFINE_VAR_PROPERTIES_KEY", 86 }, // V
		
		{ "IDS_COMMON_OPTIONS_3DOT",  "Opciones..." },
		{ "IDK_COMMON_OPTIONS_3DOT_KEY",  79 }, // O
		{ "IDS_REPORT_COMMON_OPTIONS_3DOT",  "Opciones..." },
		{ "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY",  78 }, // N
		{ "IDS_REPORT_COMMON_LAYOUT_3DOT",  "Diseño..." },
		{ "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY",  76 }, // L
		{ "IDS_REPORT_COMMON_TITLES_3DOT",  "Títulos..." },
		{ "IDK_REPORT_COMMON_TITLES_3DOT_KEY",  84 }, // T
		{ "IDS_COMMON_STATS_3DOT",  "Estadísticos..." },
		{ "IDK_COMMON_STATS_3DOT_KEY",  83 }, // S
		{ "IDS_COMMON_SUMMARY_3DOT",  "Resumen..." },
		{ "IDK_COMMON_SUMMARY_3DOT_KEY",  85 }, // U
		{ "IDS_COMMON_FORMAT_3DOT",  "Formato..." },
		{ "IDK_COMMON_FORMAT_3DOT_KEY",  70 }, // F
		{ "IDS_COMMON_DATA_FORMAT_3DOT",  "Formato..." },
		{ "IDK_COMMON_DATA_FORMAT_3DOT_KEY",  77 }, // M
		{ "IDS_COMMON_MODEL_BUTTON",  "Modelo..." },
		{ "IDK_COMMON_MODEL_BUTTON_KEY",  77 }, // M
		{ "IDS_COMMON_CONTRASTS_BUTTON",  "Contrastes..." },
		{ "IDK_COMMON_CONTRASTS_BUTTON_KEY",  78 }, // N
		{ "IDS_COMMON_PLOTS_BUTTON",  "Gráficos..." },
		{ "IDK_COMMON_PLOTS_BUTTON_KEY",  84 }, // T
		{ "IDS_COMMON_POSTHOC_BUTTON",  "Post hoc..." },
		{ "IDK_COMMON_POSTHOC_BUTTON_KEY",  72 }, // H
		{ "IDS_COMMON_REGU_BUTTON",  "Regularización..." },
		{ "IDK_COMMON_REGU_BUTTON_KEY",  65 }, // A
		{ "IDS_COMMON_SAVE_BUTTON",  "Guardar..." },
		{ "IDK_COMMON_SAVE_BUTTON_KEY",  83 }, // S
		{ "IDS_COMMON_SAVE_DLG_BUTTON",  "Guardar" },
		{ "IDS_COMMON_OUTPUT_BUTTON",  "Resultados..." },
		{ "IDK_COMMON_OUTPUT_BUTTON_KEY",  85 }, // U
		{ "IDS_COMMON_RESTRICT_BUTTON",  "Restricciones..." },
		{ "IDK_COMMON_RESTRICT_BUTTON_KEY",  69 }, // E
		{ "IDS_COMMON_EXACT_BUTTON",  "Exacta..." },
		{ "IDK_COMMON_EXACT_BUTTON_KEY",  88 }, // X
		{ "IDS_COMMON_MISS_VALUE_BUTTON",  "Valores perdidos..." },
		{ "IDK_COMMON_MISS_VALUE_BUTTON_KEY",  77 }, // M
		{ "IDS_COMMON_IF_BUTTON",  "Si la opción..." },
		{ "IDK_COMMON_IF_BUTTON_KEY",  73 }, // I
		{ "IDS_COMMON_CHANGE_BUTTON",  "Cambiar" },
		{ "IDK_COMMON_CHANGE_BUTTON_KEY",  72 }, // H
		{ "IDS_CONTROL_RULES_BUTTON",  "Reglas de control..." },
		{ "IDK_CONTROL_RULES_BUTTON_KEY",  69 }, // E
		
		// Server Logon dialog strings
	    { "IDS_SRVR_LOGON_SETTINGS", "Configuración del acceso al servidor" },
	    { "IDS_SERVER_NAME_COLON", "Nombre del servidor:" },
	    { "IDS_PORT_NUMBER_COLON", "Número de puerto:" },
	    { "IDS_DESCRIPTION_COLON", "Descripción:" },
	    { "IDS_ADV_CONNECTION_SETTINGS", "Configuración avanzada de conexión" },
	    { "IDS_SSL_CONNECT", "Conectar con Nivel de socket seguro (SSL)"},
	    
	    { "IDS_SRVR_SEARCH_DIALOG", "Buscar servidores" },                                                                  
	    { "IDS_SERVER_LOGIN", "Acceso al servidor" }, 
	    { "IDS_SERVER_NAME", "Nombre del servidor" }, 
	    { "IDS_DESCRIPTION", "Descripción" },   
	    { "IDS_PORT", "Puerto" },  
	             
	    { "IDS_STARTUP_DEFAULT", "La marca de comprobación indica la conexión de inicio" },   
		    
	    { "IDS_ADD_ELLIPSIS", "Añadir..." }, 
	    { "IDS_EDIT_ELLIPSIS", "Editar..." }, 
	    { "IDS_DELETE", "Eliminar" },  
	    { "IDS_SEARCH", "Búsqueda..." }, 
	    
	    { "IDS_USER_ID_COLON", "ID del usuario:" }, 
	    { "IDS_PASSWORD_COLON", "Contraseña:" }, 
	    { "IDS_DOMAIN_COLON", "Dominio:" }, 
	    { "IDS_RETAIN_PSWD", "Recordar esta contraseña" }, 
	    
	    { "IDS_NONE_PARENS", "(ninguno)" }, 
	    { "IDS_DEFAULT", "Por defecto" },
	    
	    { "IDS_COP_ERROR_DIALOG", "COP: Cuadro de diálogo de ERROR" },
	    { "IDS_COP_CLUSTER_NAME", "Conglomerar" },
	    { "IDS_SERVER_NAME_REQUIRED_MSG", "El nombre de servidor es obligatorio. Introduzca un nombre de servidor." },
	    { "IDS_PORT_REQUIRED_MSG", "El número de puerto es obligatorio. Introduzca un número de puerto (0-65535)." },
	    { "IDS_PORT_OUT_OF_RANGE_MSG", "El número de puerto está fuera de rango. Introduzca un número de puerto (0-65535)." },
		
		{ "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
		{ "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
		{ "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
		{ "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
		{ "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
		{ "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
		{ "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
		{ "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },
		{ "IDS_SMALL_PLUS_IMAGE", "small_plus.png" },
		{ "IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png" },
		{ "IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png" },
		{ "IDS_SMALL_DELETE_IMAGE", "small_delete.png" },
		{ "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
		{ "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" },
		{ "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
		{ "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" },
		{ "IDS_EXCLUDE_IMAGE", "exclude.png" },
		{ "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
		{ "IDS_INCLUDE_IMAGE", "include.png" },
		{ "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },
		{ "IDS_SCALE_VAR_IMAGE", "scaleVar.png" },
		{ "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" },
		{ "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
		{ "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" },
		{ "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" },
		{ "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },
		{ "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" },
		{ "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" },
		{ "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
		{ "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" },
		{ "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" },
		{ "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
		{ "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" },
		{ "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" },
		{ "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },
		{ "IDS_FACTOR_IMAGE", "factor.png" },
		{ "IDS_COVARIATE_IMAGE", "covariate.png" },
		{ "IDS_RANDOM_IMAGE", "random.png" },
		{ "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },
		{ "IDS_ROLE_INPUT_IMAGE", "role_input.png" },
		{ "IDS_ROLE_TARGET_IMAGE", "role_target.png" },
		{ "IDS_ROLE_BOTH_IMAGE", "role_both.png" },
		{ "IDS_ROLE_NONE_IMAGE", "role_none.png" },
		{ "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" },
		{ "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },
		{ "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" },
		{ "IDS_MISSING_CAT_IMAGE", "missing_cat.png" },
		{ "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },
		{ "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },
		
		{ "IDS_MIXED_SELECTION", "Selección mixta" },
		{ "IDS_NO_CATEGORIES", "Sin categorías" },
		{ "IDS_SCALE_VARIABLE", "(variable de escala)" },
		{ "IDS_NO_SELECTIONS", "No se ha seleccionado ninguna variable" },
		{ "IDS_CATEGORY_NUM", "Categoría %d" },
		
		{ "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
		{ "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
		{ "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
		
		{ "IDS_ADD", "Añadir" },
		{ "IDK_ADD_KEY", 65 }, // A
		{ "IDS_CHANGE", "Cambiar" },
		{ "IDK_CHANGE_KEY", 67 }, // C
		{ "IDS_REMOVE", "Eliminar" },
		{ "IDK_REMOVE_KEY", 82 }, // R
		
		{ "IDS_DEFINE_SETS_SET_NAME",  "Nombre de conjunto:" },
		{ "IDK_DEFINE_SETS_SET_NAME_KEY",  78 }, // N
		{ "IDS_ADD_SET",  "Añadir conjunto" },
		{ "IDK_ADD_SET_KEY",  65 }, // A
		{ "IDS_CHANGE_SET",  "Cambiar conjunto" },
		{ "IDK_CHANGE_SET_KEY",  67 }, // C
		{ "IDS_REMOVE_SET",  "Eliminar conjunto" },
		{ "IDK_REMOVE_SET_KEY",  77 }, // M
		
		{ "IDS_MORE_ELLIPSIS", "Más..." },
		{ "IDS_BUTTON_EDIT_ACTION", "..." },
		{ "IDK_BUTTON_EDIT_ACTION_KEY", 113 },
		{ "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Acceder a la información de casilla" },
		{ "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "Definir el tipo de variable" },
		{ "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "Modificar etiquetas de valor" },
		{ "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "Editar valores perdidos" },
		
		{ "IDS_VARIABLE_INFO", "Información sobre la variable..." },
		{ "IDK_VARIABLE_INFO_KEY", 86 }, // V
		
		{ "IDS_DISPLAY_NAMES", "Mostrar nombres de variable" },
		{ "IDK_DISPLAY_NAMES_KEY", 68 }, // D
		{ "IDS_DISPLAY_LABELS", "Mostrar etiquetas de variable" },
		{ "IDK_DISPLAY_LABELS_KEY", 76 }, // L
		{ "IDS_ALPHA_SORT", "Ordenar alfabéticamente" },
		{ "IDK_ALPHA_SORT_KEY", 65 }, // A
		{ "IDS_FILE_SORT", "Ordenar por orden de archivo" },
		{ "IDK_FILE_SORT_KEY", 70 }, // F
		{ "IDS_MEASUREMENT_SORT", "Ordenar por nivel de medida" },
		{ "IDK_MEASUREMENT_SORT_KEY", 77 }, // M
		{ "IDS_NOMINAL", "Nominal" },
		{ "IDK_NOMINAL_KEY", 78 }, // N
		{ "IDS_ORDINAL", "Ordinal" },
		{ "IDK_ORDINAL_KEY", 79 }, // O
		{ "IDS_SCALE", "Escala" },
		{ "IDK_SCALE_KEY", 83 }, // S
		{ "IDS_CATEGORICAL", "Categórica" },
		{ "IDK_CATEGORICAL_KEY", 67 }, // C
		{ "IDS_MEASUREMENT_UNKNOWN", "Desconocido" },
		{ "IDS_ALIGNMENT_LEFT", "Izquierda" },
		{ "IDS_ALIGNMENT_RIGHT", "Derecha" },
		{ "IDS_ALIGNMENT_CENTER", "Centrado" },
		{ "IDS_ROLE_INPUT", "Entrada" },
		{ "IDS_ROLE_TARGET", "Objetivo" },
		{ "IDS_ROLE_BOTH", "Ambos" },
		{ "IDS_ROLE_NONE", "Ninguna" },
		{ "IDS_ROLE_PARTITION", "Partición" },
		{ "IDS_ROLE_SPLIT", "Dividir" },
		{ "IDS_COMBINE", "Combinar..." },
		{ "IDK_COMBINE_KEY", 66 }, // B
		{ "IDS_EDIT_COMBINE_SET", "Editar conjunto combinado..." },
		{ "IDK_EDIT_COMBINE_SET_KEY", 69 }, // E
		{ "IDS_DELETE_COMBINE_SET", "Eliminar conjunto combinado" },
		{ "IDK_DELETE_COMBINE_SET_KEY", 84 }, // T
		{ "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "¿Eliminar categoría y valor?" },
		
		// VariableInfoDialog Strings
		{ "IDS_VARIABLE_INFORMATION", "Información sobre la variable" },
		{ "IDS_NAME_COLON", "Nombre:" },
		{ "IDS_LABEL_COLON", "Etiqueta:" },
		{ "IDS_ATTRIBUTES_COLON", "Atributos personalizados:" },
		{ "IDK_ATTRIBUTES_COLON_KEY", 65 }, // A
		{ "IDS_VALUE_LABELS_COLON", "Etiquetas de valor:" },
		{ "IDK_VALUE_LABELS_COLON_KEY", 76 }, // L
		{ "IDS_MEASUREMENT_COLON", "Medida:" },
		{ "IDS_MEASUREMENT_LEVEL_COLON", "Nivel de medida:" },
		{ "IDS_MISSING_VALUES_COLON", "Valores perdidos:" },
		{ "IDS_TYPE_COLON", "Tipo:" },
		
		// Print Preview strings
		{ "IDS_PREVIEW_PRINT", "Imprimir" },
		{ "IDK_PREVIEW_PRINT_KEY", 80 }, // P
		{ "IDS_PREVIEW_NEXT", "Siguiente" },
		{ "IDK_PREVIEW_NEXT_KEY", 78 }, // N
		{ "IDS_PREVIEW_PREV", "Anterior" },
		{ "IDK_PREVIEW_PREV_KEY", 86 }, // v
		{ "IDS_PREVIEW_ONE_PAGE", "Una página" },
		{ "IDK_PREVIEW_ONE_PAGE_KEY", 69 }, // e
		{ "IDS_PREVIEW_TWO_PAGE", "Dos páginas" },
		{ "IDK_PREVIEW_TWO_PAGE_KEY", 84 }, // t
		{ "IDS_PREVIEW_ZOOM_IN", "Acercar" },
		{ "IDK_PREVIEW_ZOOM_IN_KEY", 73 }, // I
		{ "IDS_PREVIEW_ZOOM_OUT", "Alejar" },
		{ "IDK_PREVIEW_ZOOM_OUT_KEY", 79 }, // O
		{ "IDS_PREVIEW_PAGESETUP", "Configurar página" },
		{ "IDS_PREVIEW_PAGESETUP_KEY", 83 }, // S
		{ "IDS_PREVIEW_CLOSE", "Cerrar" },
		{ "IDK_PREVIEW_CLOSE_KEY", 67 }, // C
		{ "IDS_PREVIEW_PAGE", "Página " },
		
		{ "IDS_PREVIEW_READY", "El procesador de SPSS Statistics está listo" },
		
		{ "IDS_SPLASH_COPY", "El número de serie de esta copia de %s es: " },
		{ "IDS_SPLASH_FILENAME", "splash.png" },
		{ "IDS_SPLASH_FILENAME_STUDENT", "splash-Student_es.png" },
		{ "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },
		
		// Fontchooser Dialog
		{ "IDS_FONT", "Font:" },
		{ "IDK_FONT_KEY", 70 }, // F
		{ "IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_STYLE", "Estilo de fuente:" },
		{ "IDK_FONT_STYLE_KEY", 89 }, // Y
		{ "IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_SIZE", "Tamaño:" },
		{ "IDK_FONT_SIZE_KEY", 83 }, // S
		{ "IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.ALT_MASK) },
		{ "IDS_FONT_REGULAR", "Regular" },
		{ "IDS_FONT_ITALIC", "Cursiva" },
		{ "IDS_FONT_BOLD", "Negrita" },
		{ "IDS_FONT_BOLD_ITALIC", "Negrita cursiva" },
		{ "IDS_FONT_SAMPLE", "Ejemplo" },
		{ "IDS_FONT_SAMPLE_MESG", "No se ha podido representar algunos caracteres en la fuente seleccionada." },
		
		{ "IDS_MORE_WINDOWS_TITLE", "Seleccionar ventana" },
		
		{ "IDS_DS_MSGS", "Mensajes del origen de datos" },
		{ "IDS_STOP_DS_WARNINGS", "Dejar de mostrar advertencias para este origen de datos" },
		{ "IDS_RECALL_MSG", "Recuperar %s" },
		{ "ERR_OUT_OF_RANGE_ERROR_MSG", "El valor del cuadro de texto está fuera de rango.." },
		{ "ERR_NEED_DATA_MSG", "Debe tener datos en el Editor de datos para realizar esta acción." },
		{ "IDS_OPEN_DATA_FILE", "Abrir archivo de datos..." },
		
		// BadVar Dialog
		{ "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE",  "El nombre de variable debe tener entre 1 y 64 bytes." },
		{ "ERR_BADVAR_FIRST_ERROR_MESSAGE",  "El primer carácter del nombre de la variable no es válido." },
		{ "ERR_BADVAR_MIDDLE_ERROR_MESSAGE",  "El nombre de variable contiene un carácter no permitido." },
		{ "ERR_BADVAR_LAST_ERROR_MESSAGE",  "El último carácter del nombre de la variable no es válido." },
		{ "ERR_BADVAR_SCRATCH_ERROR_MESSAGE",  "El nombre no puede ser un nombre de variable transitoria." },
		{ "ERR_BADVAR_SYSTEM_ERROR_MESSAGE",  "El nombre no puede ser un nombre de variable del sistema." },
		{ "ERR_BADVAR_RESERVED_ERROR_MESSAGE",  "El nombre contiene una palabra reservada." },
		{ "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE",  "Este nombre de variable es un duplicado del nombre de una variable existente." },
		{ "ERR_BADVAR_MULTIPLE_PASTE_WARNING",  "Para pegar copias de un solo nombre en más de una variable, deben asignarse nombres exclusivos. ¿Desea continuar?"  },
		{ "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "El nombre de variable es demasiado largo. Reduzca su longitud." },
		{ "ERR_BAD_VAR_NAME", "Nombre de variable no válido." },
		{ "ERR_TRAILING_UNDERSCORE_MESSAGE", "Algunos nombres que terminan por un guión bajo son variables especiales de SPSS Statistics. No se recomienda terminar nombres de variables de usuario con este carácter." },
		{ "ERR_ACR_CONTINUE_WARNING", "La última operación para añadir o cambiar no pudo completarse y se descartará. Haga clic en Cancelar para volver al cuadro de diálogo y completar la operación." },
		{ "ERR_TYPE_MISMATCH", "Hay una discordancia de tipos. No se puede realizar la operación." },
		
		// BadDS Dialog
		{ "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "El nombre del conjunto de datos debe ocupar entre 1 y 64 bytes." },
		{ "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "El primer carácter del nombre del conjunto de datos no es válido." },
		{ "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "El nombre del nuevo conjunto de datos no es válido. Los nombres de conjuntos de datos deben seguir las mismas reglas que los nombres de variables." },
		{ "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "El último carácter del nombre del conjunto de datos no es válido." },
		{ "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable transitoria." },
		{ "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "El nombre no puede ser un nombre de variable del sistema." },
		{ "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "El nombre contiene una palabra reservada." },
		
		{ "ERR_TEMP_XFORMS_MSG", "No se puede ejecutar esta característica mientras haya transformaciones temporales activas." },
		{ "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "La lista acepta un máximo de %d variables." },
		{ "ERR_SOURCE_LIST_EMPTY_WARNING", "Todas las variables del archivo de trabajo o de los conjuntos de variables que se están utilizando son inadecuadas para el cuadro de diálogo." },
		{ "ERR_BAD_TARGET_VARIABLE", "Hay una o más variables de destino que no son válidas." },
		
		{ "IDS_COP_WS_NOTFOUND",  "No se encuentra el servicio Web de COP." },
		
		// DateDialog
		{ "IDS_CYCLE",  "Ciclo:" },
		{ "IDS_YEARS",  "Año:" },
		{ "IDS_QUARTERS",  "Trimestre:" },
		{ "IDS_MONTHS",  "Mes:" },
		{ "IDS_DAYS",  "Día:" },
		{ "IDS_WEEKS",  "Semana:" },
		{ "IDS_HOURS",  "Hora:" },                         
		{ "IDS_MINUTES",  "Minuto:" },
		{ "IDS_SECONDS",  "Segundo:" },
		{ "IDS_OBSERVATIONS",  "Observación:" },
		
		// Save First dialog
	    { "ERR_SAVE_FIRST_MSG", "           ¿Guardar cambios antes?" },			// Warning for save first dialog.  
	    
        { "IDS_COMP_GROUP_ALL", "Todo"},
		{ "IDS_COMP_GROUP_ARITH", "Aritméticas" }, 
		{ "IDS_COMP_GROUP_CDF", "FDA y FDA no centrada" }, 
		{ "IDS_COMP_GROUP_CONVERT", "Conversión" }, 
		{ "IDS_COMP_GROUP_DATE_TIME", "Fecha/hora actual" }, 
		{ "IDS_COMP_GROUP_DATE_ARITH", "Cálculo de fechas" }, 
		{ "IDS_COMP_GROUP_DATE_CREATE", "Creación de fechas" }, 
		{ "IDS_COMP_GROUP_DATE_EXTRACT", "Extracción de fechas" }, 
		{ "IDS_COMP_GROUP_INVERSE_DF", "GL inversos" }, 
		{ "IDS_COMP_GROUP_PDF", "FDP y FDP no centrada" }, 
		{ "IDS_COMP_GROUP_MISC", "Otras" }, 
		{ "IDS_COMP_GROUP_MISSING", "Valores perdidos" }, 
		{ "IDS_COMP_GROUP_TIME_CREATE", "Creación de duración del tiempo" }, 
		{ "IDS_COMP_GROUP_TIME_EXTRACT", "Extracción de duración del tiempo" }, 
		{ "IDS_COMP_GROUP_RANDOM", "Números aleatorios" }, 
		{ "IDS_COMP_GROUP_SEARCH", "Búsqueda" }, 
		{ "IDS_COMP_GROUP_SERVER", "Puntuación" }, 
		{ "IDS_COMP_GROUP_SIG", "Significación" }, 
		{ "IDS_COMP_GROUP_STATS", "Estadísticas" }, 
		{ "IDS_COMP_GROUP_STRING", "Cadena" },

		// Date and Time Wizard
        { "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png" }, 
        { "IDS_INFO_DOT_IMAGE", "infodot.png" },
		
        // Smart Layer Widget 
        { "IDS_LAYER_WIDGET_PREVIOUS", "Anterior" }, 
        { "IDK_LAYER_WIDGET_PREVIOUS_KEY", 86 }, // v
        { "IDS_LAYER_WIDGET_NEXT", "Siguiente" }, 
        { "IDK_LAYER_WIDGET_NEXT_KEY", 78 }, // N
        { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Capa " }, 
        { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " de " }, 
        { "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Anterior" }, 
        { "IDS_LAYER_WIDGET_NEXT_BUTTON", "Siguiente" }, 
        
        { "IDS_LAYER_WIDGET_CAT_VALUE", "Cat" },                                            
        
		// Go To rows
    	{ "IDS_SCANNING_CASES_LABEL", "Explorando los casos. Espere."},
		{ "IDS_GO_TO", "Ir a"},
		{ "IDS_GO", "Ir"},
		{ "IDS_CASE", "Caso"},
		{ "IDS_VARIABLE", "Variable"},
		{ "IDS_IMPUTATION", "Imputación"},
		{ "IDS_GOTO_CASE_NUM", "Ir al número de caso:"},
		{ "IDK_GOTO_CASE_NUM_KEY", 67 }, // C
		{ "IDS_GOTO_VARIABLE", "Ir a la variable:"},
		{ "IDK_GOTO_VARIABLE_KEY", 86 }, // V
		{ "IDS_GOTO_DATASET", "Ir a la imputación:"},
		{ "IDK_GOTO_DATASET_KEY", 77 }, // M
		
		// MissingValueDialog strings
		{ "IDS_MISSING_VALUES", "Valores perdidos"},
		{ "IDS_NO_MISS_RADIO", "No hay valores perdidos"},
		{ "IDK_NO_MISS_RADIO_KEY", 78 }, // N
		{ "IDS_DISCM_RADIO", "Valores perdidos discretos"},
		{ "IDK_DISCM_RADIO_KEY", 68 }, // D
		{ "IDS_RNGM_RADIO", "Rango más un valor perdido discreto opcional"},
		{ "IDK_RNGM_RADIO_KEY", 82 }, // R
		{ "IDS_LOW_LABEL", "Mínimo:"},
		{ "IDK_LOW_LABEL_KEY", 76 }, // L
		{ "IDS_HIGH_LABEL", "Máximo:"},
		{ "IDS_LOWEST_STRING_VALUE_FOR_LO", "Menor"},
		{ "IDS_HIGHEST_STRING_VALUE_FOR_HI", "Mayor"},
		{ "IDK_HIGH_LABEL_KEY", 72 }, // H
		{ "IDS_DISCRETE_LABEL", "Valor discreto:"},
		{ "IDK_DISCRETE_LABEL_KEY", 83 }, // S
		{ "ERR_MISSING_UNIQUE_ERROR", "Los valores perdidos deben ser únicos."},
		{ "ERR_MISSING_RANGE_ERROR", "Especificación incorrecta de rango."},
		{ "ERR_MISSING_TYPE_ERROR", "Valor incorrecto para el tipo de variable."},
		{ "ERR_MISSING_EMPTY_ERROR", "Debe introducir al menos un valor perdido discreto."},

		{ "ERR_MISSING_OVERFLOW_MSG", "Valor de texto perdido demasiado largo para la configuración regional del servidor actual"},
		{ "ERR_MISSING_UNMAPPABLE_MSG", "Valor de texto perdido imposible de asignar en la configuración regional del servidor actual"},
		
		// ValueLabelsDialog
		{ "IDS_VALUE_LABELS", "Etiquetas de valor" },
		{ "IDS_VALUE", "Valor:" },
		{ "IDK_VALUE_KEY", 85 }, // U
		{ "IDS_LABEL", "Etiqueta:" },
		{ "IDK_LABEL_KEY", 76 }, // L
		{ "ERR_DUP_VALUE_QUERY", "Ya existe una etiqueta definida para este valor. ¿Desea reemplazar la etiqueta existente?" },
		{ "IDS_SPELLING", "Ortografía..." },
		{ "IDK_SPELLING_KEY", 83 }, // S
		{ "IDS_LABEL_LIMIT_MSG", "Las etiquetas de valor no pueden contener más de 120 caracteres." },
		
		// VariableTypeDialog strings
		{ "IDS_VARIABLE_TYPE", "Tipo de variable" },
		{ "IDS_NUMERIC_RADIO", "Numérico" },
		{ "IDK_NUMERIC_RADIO_KEY", 78 }, // N
		{ "IDS_COMMA_RADIO", "Coma" },
		{ "IDK_COMMA_RADIO_KEY", 67 }, // C
		{ "IDS_DOT_RADIO", "Puntos" },
		{ "IDK_DOT_RADIO_KEY", 68 }, // D
		{ "IDS_SCI_RADIO", "Notación científica" },
		{ "IDK_SCI_RADIO_KEY", 83 }, // S
		{ "IDS_DATE_RADIO", "Fecha" },
		{ "IDK_DATE_RADIO_KEY", 65 }, // A
		{ "IDS_DOLLAR_RADIO", "Dólar" },
		{ "IDK_DOLLAR_RADIO_KEY", 76 }, // L
		{ "IDS_CUSTOM_RADIO", "Moneda personalizada" },
		{ "IDK_CUSTOM_RADIO_KEY", 85 }, // U
		{ "IDS_STRING_RADIO", "Cadena" },
		{ "IDK_STRING_RADIO_KEY", 82 }, // R
		{ "IDS_RESTRICTED_NUMERIC_RADIO", "Numérico restringido (entero con ceros iniciales)" },
		{ "IDK_RESTRICTED_NUMERIC_RADIO_KEY", 69 }, // E
		{ "IDS_WIDTH_COLON", "Anchura:" },
		{ "IDK_WIDTH_COLON_KEY", 87 }, // W
		{ "IDS_DECIMALS_COLON", "Cifras decimales:" },
		{ "IDK_DECIMALS_COLON_KEY", 80 }, // P
		{ "IDS_DATE11", "dd-mmm-yyyy" },
		{ "IDS_DATE9", "dd-mmm-yy" },
		{ "IDS_ADATE10", "mm/dd/yyyy" },
		{ "IDS_ADATE8", "mm/dd/yy" },
		{ "IDS_EDATE10", "dd.mm.yyyy" },
		{ "IDS_EDATE8", "dd.mm.yy" },
		{ "IDS_SDATE10", "yyyy/mm/dd" },
		{ "IDS_SDATE8", "yy/mm/dd" },
		{ "IDS_JDATE5", "yyddd" },
		{ "IDS_JDATE7", "yyyyddd" },
		{ "IDS_QYR8", "q Q yyyy" },
		{ "IDS_QYR6", "q Q yy" },
		{ "IDS_MOYR8", "mmm yyyy" },
		{ "IDS_MOYR6", "mmm yy" },
		{ "IDS_WKYR10", "ww WK yyyy" },
		{ "IDS_WKYR8", "ww WK yy" },
		{ "IDS_DATETIME17", "dd-mmm-yyyy hh:mm" },
		{ "IDS_DATETIME20", "dd-mmm-yyyy hh:mm:ss" },
		{ "IDS_DATETIME23_2", "dd-mmm-aaaa hh:mm:ss.ss" },
		{ "IDS_TIME5", "hh:mm" },
		{ "IDS_TIME8", "hh:mm:ss" },
		{ "IDS_TIME11_2", "hh:mm:ss.ss" },
		{ "IDS_DTIME9", "ddd hh:mm" },
		{ "IDS_DTIME12", "ddd hh:mm:ss" },
		{ "IDS_DTIME15_2", "ddd hh:mm:ss.ss" },
		{ "IDS_WKDAY9", "Monday, Tuesday,..." },
		{ "IDS_WKDAY3", "Mon, Tue, Wed,..." },
		{ "IDS_MONTH9", "January, February,..." },
		{ "IDS_MONTH3", "Jan, Feb, Mar,..." },
		{ "IDS_DOLLAR2", "$#" }, 
		{ "IDS_DOLLAR3", "$##" },
		{ "IDS_DOLLAR4", "$###" },
		{ "IDS_DOLLAR7_2", "$###.##" },
		{ "IDS_DOLLAR6", "$#,###" },
		{ "IDS_DOLLAR9_2", "$#,###.##" },
		{ "IDS_DOLLAR8", "$###,###" },
		{ "IDS_DOLLAR11_2", "$###,###.##" },
		{ "IDS_DOLLAR12", "$###,###,###" },
		{ "IDS_DOLLAR15_2", "$###,###,###.##" },
		{ "IDS_DOLLAR16", "$###,###,###,###" },
		{ "IDS_DOLLAR19_2", "$###,###,###,###.##" },
		{ "IDS_CCA", "CCA" },
		{ "IDS_CCB", "CCB" },
		{ "IDS_CCC", "CCC" },
		{ "IDS_CCD", "CCD" },
		{ "IDS_CCE", "CCE" },
		{ "IDS_SAMPLE", "Ejemplo" },
		{ "IDS_CHARS_COLON", "Caracteres:" },
		{ "IDK_CHARS_COLON_KEY", 72 }, // H
		
		{ "ERR_ZERO_VAR_WIDTH_ERROR", "La anchura de la variable debe tener al menos 1 carácter." },
		{ "ERR_SMALL_VAR_WIDTH_ERROR", "El número de cifras decimales es demasiado largo para la anchura del campo." },
		{ "ERR_DOLLAR_VAR_WIDTH_ERROR", "Para el dólar, el ancho menos las cifras decimales debe ser igual o superior a 2." },
		{ "ERR_STRING_WIDTH_ERROR", "La anchura de las variables de cadena no puede exceder 32767 caracteres." },	
		{ "VAR_TYPE_DLG_INFO_TEXT", "El tipo Numérico utiliza el ajuste de agrupación de dígitos, mientras que Numérico restringido nunca utiliza agrupación de dígitos." },
		{ "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "La anchura de variable debe estar comprendida entre 1 y 40 caracteres." },
		
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "Sólo las variables de escala se pueden utilizar para este objetivo. ¿Desea convertir la variable categórica %s en una variable de escala? Se asignará un valor único a cada categoría." },
		{ "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "Sólo se pueden asignar variables de escala a este destino. ¿Desea convertir todas las variables categóricas en variables de escala? Se asignará un valor único a cada categoría." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "Sólo se pueden utilizar variables categóricas para este objetivo. ¿Desea convertir la variable de escala %s en una categorización? Se tratará cada valor único como una categoría." },
		{ "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "Sólo se pueden asignar variables categóricas a este destino. ¿Desea convertir todas las variables de escala en variables categóricas? Se tratará cada valor único como una categoría." },
		{ "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "Convertir" },
		
		{ "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "No es posible colocar la variable" },
		{ "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING",  "No se puede intercambiar la variable pre-incorporada aquí.\nPrimero, debe mover la variable pre-incorporada a la lista de origen." },
		
        { "IDS_CVV_TITLE", "Personalizar vista de variables" },
        { "IDS_CVV_TABLE_STATIC_TEXT", "Reorganizar y seleccionar los atributos para mostrar en la Vista de variables"},
        { "IDK_CVV_TABLE_STATIC_TEXT_KEY", 82 }, // R
        { "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Restaurar las opciones por defecto"},
        { "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", 68 }, // D
        { "IDS_CVV_SHOW_COLUMN", "Mostrar" },
        { "IDS_CVV_NAME_COLUMN", "Nombre" },
        
        { "IDS_SORT_ASCENDING", "Ordenar de forma ascendente..."},
        { "IDS_SORT_DESCENDING", "Ordenar de forma descendente..."},
        
        { "IDS_SVV_TITLE", "Ordenar variables"},
        { "IDS_VAR_VIEW_COLUMNS", "Columnas de la Vista de variables"},
        { "IDK_VAR_VIEW_COLUMNS_KEY", 86}, // V
        { "IDS_SORT_ORDER", "Ordenación"},
        { "IDS_ASCENDING", "Ascendente"},
        { "IDK_ASCENDING_KEY", 65}, // A
        { "IDS_DESCENDING", "Descendente"},
        { "IDK_DESCENDING_KEY", 68}, // D
        { "IDS_SAVE_PRE_SORTED", "Guardar el orden de variables (ordenado previamente) actual en un nuevo atributo"},
		{ "IDK_SAVE_PRE_SORTED_KEY", 83 }, // S

		{ "IDS_ATTR_NAME_PROMPT", "Nombre:" }, 
		{ "IDK_ATTR_NAME_PROMPT_KEY", 78 }, // N
		{ "IDS_SAVE_CURRENT_ORDER", "¿Guardar el orden actual?" },
		{ "IDS_SAVE_ORDER_PROMPT", "¿Desea guardar el orden de variables (ordenado previamente) actual en un nuevo atributo?" },
		{ "ERR_ATTR_IN_USE_QUERY", "%1$s ya está en uso. ¿Desea sobrescribir %2$s con el nuevo atributo?" },
		{ "ERR_INVALID_ATTR_NAME", "Nombre de atributo no válido" },
		
		{ "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "La lista de destino acepta sólo variables que no aparecen en otra lista de destino." },
		{ "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "No se pueden intercambiar las variables. Mueva (%s) a la lista de origen y vuelva a intentarlo." },
		{ "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "No se pueden intercambiar las variables ya que (%s) no es del tipo o nivel de medida adecuado." },
		{ "IDS_CURSOR_NAME", "Reemplazar elementos" },
		
		// Attribute (Array)
        { "IDS_CUSTOM_ATTR_TITLE", "Atributo personalizado: Matriz" },
        { "IDS_CUSTOM_ATTR_ADD_BUTTON", "Añadir" },
        { "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", 68 }, // D
        { "IDS_CUSTOM_ATTR_DELETE_BUTTON", "Eliminar" },
        { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", 69 }, // E
        { "IDS_CUSTOM_ATTR_NAME", "Nombre" },
        { "IDS_CUSTOM_ATTR_VALUE", "Valor" },
        { "IDS_CUSTOM_ATTR_ARRAY_LABEL", "Matriz: " },
        { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", 65 }, // A
        
        //Welcome dialog strings
    	{ "IDS_WELCOME_DIALOG_BORDER", "¿Qué desea hacer?" },
		{ "IDS_WELCOME_DIALOG_RUN_RADIO", "Ejecutar el tutorial" },
		{ "IDK_WELCOME_DIALOG_RUN_RADIO_KEY", 85 }, //U
		{ "IDS_WELCOME_DIALOG_TYPE_RADIO", "Introducir los datos" },
		{ "IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", 84 }, //T
		{ "IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "Ejecutar una consulta existente" },
		{ "IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", 82 }, //R
		{ "IDS_WELCOME_DIALOG_CREATE_RADIO", "Crear una nueva consulta mediante el Asistente para bases de datos" },
		{ "IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", 81 }, //Q
		{ "IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "Abrir otro tipo de archivo" },
		{ "IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_A }, // A
		{ "IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "No volver a mostrar este cuadro de diálogo" },
		{ "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_D }, //D
		{ "IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "Abrir un origen de datos existente" },
		{ "IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_O }, //O
		{ "IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "Más archivos..." },
		
        { "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png" },
        { "IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png" },
        { "IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png" },
        { "IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png" },
        { "IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png" },
        { "IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png" },
        { "IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png" },
        
        //File Dialog Stuff 
        { "IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Abrir archivo" },
        { "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "Sintaxis (*.sps)" },
        { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "Documento de visor (*.spv)" },
        { "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },
        { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
        { "IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav" },
        
        // Save File Dialog 
        { "IDS_SAVE_FILE_VARIABLES_BUTTON", "Variables..." }, 
        { "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", 86 }, // V
        { "IDS_SAVE_FILE_KEEPING_LABEL", "Conservar {0} de {1} variables." }, 
 
        { "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Escribir nombres de variable en hoja de cálculo" }, 
        { "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", 87 }, // W
 
        { "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Guardar etiquetas de valor donde se hayan definido en vez de valores de datos" },
         { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", 65 }, // A 
        { "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Guardar etiquetas de valor en un archivo .sas" },
        { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", 69 }, // e

        { "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Bloquee el archivo para evitar editarlo con Smartreader" },
        { "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", 76 }, // l
        
        //Chart  Template  File Dialog Stuff
        { "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "Usar plantilla del archivo" },
        { "IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Plantilla gráfica (*.sgt)" },
        { "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},
        
        // Page Setup Dialog
        
        { "IDS_PAGESETUP_DIALOG_TITLE", "Atributos de página" },
        { "IDS_PAGESETUP_HEADER_TAB_TITLE", "Encabezado/Pie" },
        { "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opciones" },
	    { "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Encabezado" },
		{ "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - -"
    			+ " Margen superior de página "  
    			+ "- - - - - - - - - - - - - - - - -"  },
		{ "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Pie" },
		{ "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL","- - - - - - - - - - - - - - - - - - - "
    			+ "Margen inferior de página" + " "
    			+ "- - - - - - - - - - - - - - - - -" },
		{ "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Convertir en valor por defecto", },
		{ "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Tamaño del gráfico impreso" },
		{ "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Como es", },
		{ "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", 73 }, // i
		{ "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Página completa de altura", },
		{ "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", 70 }, // f
		{ "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Media página de altura", },
		{ "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", 72 }, // h
		{ "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Un cuarto de página de altura", },
		{ "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", 81 }, // q
		{ "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Espacio entre los elementos:",	},
		{ "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", 83 }, // s
		{ "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pts", },
		{ "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Numerar las páginas empezando por:", },
		{ "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", 78 }, // n
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Convertir en valor por defecto", },
		{ "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", 68 }, // d

		/** ========== Okay, Finished Text, Start Images ========== */
		{ "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "EntradaRegistro.txt", },
        { "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png" },
		
        { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png" }, 
		
        { "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png" },
        { "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png" },
        
        { "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png" }, 
        { "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
		
        { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs_es.png" }, 
        { "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png" }, 
        { "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png" }, 
        { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png" }, 
		
		/** Tooltips */
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Fecha" },
        { "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Hora" }, 
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Número de página", },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Título de página", },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nombre de archivo", },
		{ "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Fuente", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "Encabezado nivel 1", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "Encabezado nivel 2", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "Encabezado nivel 3", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "Encabezado nivel 4", },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Justificación izquierda", },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Centrado", },
		{ "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Justificación derecha", },	
		
			/**	Strings Sent to Viewer */
		{ "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Fecha]", },
		{ "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Hora]", },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Página]", },
		{ "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Nombre archivo]", },
		{ "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[Título de página]", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[Encabezado1]", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[Encabezado2]", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[Encabezado3]", },
		{ "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[Encabezado4]", },
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Título de página]" },
		{ "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Página &[Página]" },
        { "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Escriba un número entero entre 1 y 720." },
        { "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Escriba un número entero entre 1 y 1000." },
        
        /** SPSS Color Font Chooser Dialog Font sample Panel */
        
        { "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Effects" },
	    { "IDS_FONT_CHOOSER_COLOR_LABEL", "Color:" },
        { "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", 67 },// C
        { "IDS_FONTCHOOSER_STRIKE_CHECK", "Tachado" },
        { "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", 75 }, // k 					
        { "IDS_FONTCHOOSER_UNDERLINE_CHECK", "Subrayado" },
        { "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", 85 }, // u 
        { "IDS_FONT_CHOOSER_COLOR_COMBO", new String [] {
        "Negro",
		"Granate",
		"Green",
		"Oliva",
		"Azul marino",
		"Púrpura",
		"Verde azulado",
		"Gris",
		"Plateado",
		"Rojo",
		"Verde",
		"Amarillo",
		"Azul",
		"Fucsia",
		"Aguamarina",
		"Blanco"}},
				
		{ "IDS_FONT_STATIC_TEXT", "Esta fuente es OpenType. Se utilizará la misma fuente tanto en la impresora como en la pantalla. "},
		
		{ "IDS_FONT_CHOOSER_DIALOG_TITLE", "Fuente" },
		
		{ "IDS_OTHER", "Otros" },
		
		{ "ERR_CANNOT_START", "No se puede iniciar \"%s\"" },		
	
		{ "IDS_TOOLBARS_3DOT", "Barras de herramientas..." }, 
		{ "IDS_TOOLBARS_CUSTOMIZE_3DOT", "Personalizar..." }, 
		{ "ERR_FILE_NOT_FOUND", "\"%s\" no se encontró." }, 
		{ "TXT_ADD_MESSAGE", "Añadir botón de flecha a {0}" }, 
		{ "TXT_REMOVE_MESSAGE", "Eliminar botón de flecha de {0}" }, 
		{ "TXT_MOVE_UP_MESSAGE", "Botón de flecha Mover arriba" }, 
		{ "TXT_MOVE_DOWN_MESSAGE", "Botón de flecha Mover abajo" }, 
		{ "ERR_FILE_NOT_VALID_SAV", "El archivo {0} no es un archivo de datos de SPSS Statistics" },
		
		
		{ "ERR_FILTER_ORDINAL_MSG", "No se admiten variables ordinales en la lista." },
        { "ERR_FILTER_NOMINAL_MSG", "No se admiten variables nominales en la lista." },
        { "ERR_FILTER_SCALE_MSG", "No se admiten variables de escala en la lista." },
        { "ERR_FILTER_STRING_MSG", "No se admiten variables de cadena en la lista." },
        { "ERR_FILTER_INTEGER_MSG", "No se admiten variables numéricas en la lista." },
        { "ERR_FILTER_DATE_MSG", "No se admiten variables de fecha en la lista." },
        { "ERR_FILTER_TIME_MSG", "No se admiten variables de hora en la lista." },
        { "ERR_FILTER_ORDINAL_STRING_MSG", "No se admiten variables de cadena ordinales en la lista." },
        { "ERR_FILTER_ORDINAL_INTEGER_MSG", "No se admiten variables numéricas ordinales en la lista." },
        { "ERR_FILTER_ORDINAL_DATE_MSG", "No se admiten variables de fecha ordinales en la lista." },
        { "ERR_FILTER_ORDINAL_TIME_MSG", "No se admiten variables de hora ordinales en la lista." },
        { "ERR_FILTER_NOMINAL_STRING_MSG", "No se admiten variables de cadena nominales en la lista." },
        { "ERR_FILTER_NOMINAL_INTEGER_MSG", "No se admiten variables numéricas nominales en la lista." },
        { "ERR_FILTER_NOMINAL_DATE_MSG", "No se admiten variables de fecha nominales en la lista." },
        { "ERR_FILTER_NOMINAL_TIME_MSG", "No se admiten variables de hora nominales en la lista." },
        { "ERR_FILTER_SCALE_STRING_MSG", "No se admiten variables de cadena de escala en la lista." },
        { "ERR_FILTER_SCALE_INTEGER_MSG", "No se admiten variables numéricas de escala en la lista." },
        { "ERR_FILTER_SCALE_DATE_MSG", "No se admiten variables de fecha de escala en la lista." },
        { "ERR_FILTER_SCALE_TIME_MSG", "No se admiten variables de hora de escala en la lista." },
        { "ERR_FILTER_MR_VARS_MSG", "No se admiten variables de respuesta múltiples en la lista." },
		{ "ERR_FILTER_ONLY_ORDINAL_MSG", "La lista sólo acepta variables ordinales." },
        { "ERR_FILTER_ONLY_NOMINAL_MSG", "La lista sólo acepta variables nominales." },
        { "ERR_FILTER_ONLY_SCALE_MSG", "La lista sólo acepta variables de escala." },
        { "ERR_FILTER_ONLY_STRING_MSG", "La lista sólo acepta variables de cadena." },
        { "ERR_FILTER_ONLY_INTEGER_MSG", "La lista sólo acepta variables numéricas." },
        { "ERR_FILTER_ONLY_DATE_MSG", "La lista sólo acepta variables de fecha." },
        { "ERR_FILTER_ONLY_TIME_MSG", "La lista sólo acepta variables de hora." },
        { "ERR_FILTER_ONLY_DATE_DATETIME_MSG",  "Sólo pueden utilizarse variables de fecha o de fecha/hora en este campo." },
        { "ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "La lista sólo acepta variables de cadena ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "La lista sólo acepta variables numéricas ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "La lista sólo acepta variables de fecha ordinales." },
        { "ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "La lista sólo acepta variables de hora ordinales." },
        { "ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "La lista sólo acepta variables de cadena nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "La lista sólo acepta variables numéricas nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "La lista sólo acepta variables de fecha nominales." },
        { "ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "La lista sólo acepta variables de hora nominales." },
        { "ERR_FILTER_ONLY_SCALE_STRING_MSG", "La lista sólo acepta variables de cadena de escala." },
        { "ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "La lista sólo acepta variables numéricas de escala." },
        { "ERR_FILTER_ONLY_SCALE_DATE_MSG", "La lista sólo acepta variables de fecha de escala." },
        { "ERR_FILTER_ONLY_SCALE_TIME_MSG", "La lista sólo acepta variables de hora de escala." },
        { "ERR_DUP_VARIABLE_IN_DATASET", "Este nombre de variable es un duplicado del nombre de una variable existente." },
        { "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "¿Desea reemplazar las variables existentes?" },
        { "ERR_VAR_NOT_PRESENT_IN_DATASET",  "El elemento seleccionado %s no es una variable de un archivo de datos de trabajo actual." },
         
        //FunctionDefPanel strings
		{ "IDS_FUNCTION_GROUP_LABEL", "Grupo de funciones:" },
        { "IDK_FUNCTION_GROUP_LABEL_KEY", 71}, // G
		{ "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funciones y variables especiales:" },
        { "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", 70}, // F

        //Pair Variable Dialog
		{ "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "La cuadrícula contiene un par duplicado." },
		{ "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "Sólo se pueden colocar una o dos variables en la cuadrícula al mismo tiempo." },		
        { "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png" },
		{ "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "No se puede eliminar una fila vacía." },
		{ "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "El par debe contener dos variables diferentes." },
        
		//Publish To Web Dialog
		{ "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publicar en Web"},
		{ "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Contenido para publicar"},
		{ "IDS_PUBLISHTOWEB_ALL_RADIO", "Todos los objetos" },
		{ "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Sólo los objetos visibles"},
		{ "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
		{ "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Sólo los objetos seleccionados"},
		{ "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_S },

		{ "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publicar tablas pivote como"},
		{ "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interactivas"},
		{ "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I },
		{ "IDS_PUBLISHTOWEB_STATIC_RADIO", "Static"},
		{ "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_T },

		
		// Export Dialog
		{ "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Exportar resultados" },
		{ "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Objetos para exportar" },
		{ "IDS_EXPORTOUTPUT_ALL_RADIO", "Todo" },
		{ "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Todos visibles" },
		{ "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_V },
		{ "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Seleccionadas" },
		{ "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_D },
		{ "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Documento" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Tipo:" },
		{ "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opciones:" },
		{ "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O },
		{ "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Cambiar opciones..." },
		{ "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C },
		{ "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Nombre de archivo:" },
		{ "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_F },
		{ "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Examinar..." },
		{ "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Gráficos" },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Tipo:" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_E },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opciones:" },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_S },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Cambiar opciones..." },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Nombre de archivo raíz:" },
		{ "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N },
		{ "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Examinar..." },
		{ "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_W },

		{ "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Guardar archivo" },
		{ "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT" },
		// and options
		{ "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "No hay opciones disponibles" },
		{ 	"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN",
	    	new String[] {
		    	"*.xls",
		    	"*.htm",
		    	"*.pdf",
		    	"*.ppt",
		    	"*.txt",
		    	"*.txt",
		    	"*.txt",
		    	"*.doc",
		    	"Ninguno (sólo gráficos)"
			}
			},
		{"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX",
			new String[] {
				"*.xls",
				"*.htm",
				"*.pdf",
				"*.txt",
				"*.txt",
				"*.txt",
				"*.doc",
				"Ninguno (sólo gráficos)"
			}
		},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL",
			new String[] { 
		    	"Las tablas, el texto y los gráficos se exportarán a un libro nuevo o existente. Los gráficos se incrustarán en el libro. No existen opciones gráficas disponibles.",
		    	"Se creará un archivo HTML con el resultado de texto y enlaces a los diferentes archivos de gráficos. Hay varios formatos de archivos de gráficos disponibles.",
		        "Se creará un documento PDF con el texto y los gráficos. Los gráficos se incrustarán en el documento. No hay ninguna opción de gráficos disponible.",
		        "Se creará una presentación de PowerPoint con las tablas pivote y los gráficos.  Los gráficos se incrustarán en formato de archivo de imagen etiquetada (TIF) en el documento. No se exportarán los elementos de texto que no sean tablas pivote.",
		        "Se creará un archivo de texto con el resultado de texto y rutas a los diferentes archivos de gráficos. Hay varios formatos de archivos de gráficos disponibles.",
		        "Se creará un archivo de texto con el resultado de texto Unicode y rutas a los diferentes archivos de gráficos. Se utilizará la codificación UTF-8. Hay varios formatos de archivos de gráficos disponibles.",
		        "Se creará un archivo de texto con el resultado de texto Unicode y rutas a los diferentes archivos de gráficos. Se utilizará la codificación UTF-16. Hay varios formatos de archivos de gráficos disponibles.",
		        "Se creará un documento de texto enriquecido con el texto y los gráficos. Los gráficos se incrustarán en el documento. No hay ninguna opción de gráficos disponible.",
		        "Sólo se exportarán los objetos gráficos. Hay varios formatos de archivos de gráficos disponibles."
		        }
			},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO",
			new String[] {
				"Mapa de bits (*.bmp)",
				"Metarchivo mejorado (*.emf)",
				"Postscript encapsulado (*.eps)",
				"Archivo JPEG (*.jpg)",
				"Archivo PNG (*.png)",
				"Archivo de imagen etiquetada (*.tif)"
			}
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN",
			new String[] {
				"*.bmp",
				"*.emf",
				"*.eps",
				"*.jpg",
				"*.png",
				"*.tif"
			}
		},
		{
	        "IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES",
	        new String[] {
	        		"Formato de tabla pivote",
	        		"Ancho de columna",
	                "Número de caracteres",
	                "Carácter de borde de fila",
	                "Carácter de borde de columna",
	        		"Capas de tablas pivote",
	        		"Incluir notas y texto al pie"
	        		}
			},
		{
		    "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES",
		    new String[] {
		    		"Formato de tabla pivote",
		            "Capas de tablas pivote",
		    		"Incluir notas y texto al pie",
		    		"Insertar salto de página entre tablas"
		    		}
			},
		{
			"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES",
			new String[] {
				"Capas de tablas pivote",
				"Incluir notas y texto al pie"
			}
		},

		{
	        "IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES",
	        new String[] {
	                "Capas de tablas pivote",
	                "Incluir notas y texto al pie",
	        		"Utilizar entradas de los titulares del visor como títulos de diapositivas"}
			},

        {
			"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES",
			new String[] {
				"Incrustar marcadores",
				"Incrustar fuentes",
	        	"Capas de tablas pivote"
			}
		},
		{
			"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES",
			new String[] {
			"Capas de tablas pivote",
			"Incluir notas y texto al pie"
			}
		},
		{
			"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS",
			new String[] {
				"Orientación de página",
				"Vertical",
				"Horizontal",
				"Anchura de página",
				"Altura de página",
				"Margen superior de página",
				"Margen inferior de página",
				"Margen izquierdo de página",
				"Margen derecho de página"
			}
		},
		{
			"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS",
			new String[] {
				"Unidades de medición de página",
				"Pulgadas",
				"Milímetros",
				"Centímetros",
				"Desconocido"
			}
		},
		{"IDS_EXPORTOUTPUT_OPTION_SELECTED", "Sí"},
		{"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "No"},
        {
			"IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES",
			new String[] {
				"Tamaño de imagen (%)",
		        "Convertir a escala de grises"
			}
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES",
			new String[] {
		        "Tamaño de imagen (%)",
		        "Profundidad de color"        	
		   	}
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES",
			new String[] {
		        "Tamaño de imagen (%)"         	
		   }
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES",
			new String[] {
		        "Tamaño de imagen (%)"         	
		   }
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES",
			new String[] {
		        "Tamaño de imagen (%)",
		        "Comprimir imagen para reducir el tamaño del archivo"         	
		   }
		},
		{
			"IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES",
			new String[] {
		        "Tipo de tamaño de imagen",
		        "Tamaño en porcentaje",
		        "Anchura en {0}",
		        "Include TIFF preview image",
		        "Fonts"
			}
		},
		//Icon Text for Combobox in Export dialog
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Ninguno (sólo gráficos)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Formato de documento portátil (*.pdf)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Texto - Sin formato (*.txt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Texto - UTF8 (*.txt)" },
		{ "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Texto - UTF16 (*.txt)" },

		{ "IDS_EXPORTOUTPUT_JPEG_OPTION", "Archivo JPEG (*.jpg)" },
		{ "IDS_EXPORTOUTPUT_PNG_OPTION", "Archivo PNG (*.png)" },
		{ "IDS_EXPORTOUTPUT_TIFF_OPTION", "Archivo de imagen etiquetada (*.tif)" },
		{ "IDS_EXPORTOUTPUT_BMP_OPTION", "Mapa de bits (*.bmp)" },
		{ "IDS_EXPORTOUTPUT_EPS_OPTION", "Postscript encapsulado (*.eps)" },
		{ "IDS_EXPORTOUTPUT_EMF_OPTION", "Metarchivo mejorado (*.emf)" },
		

        // Options dialog titles
        { "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Exportar resultados: Opciones de HTML" }, 
        { "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Exportar resultados: Opciones de Word/RTF" }, 
        { "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Exportar resultados: Opciones de Excel" }, 
        { "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Exportar resultados: Opciones de PowerPoint" }, 
        { "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Exportar resultados: Opciones del texto" }, 
        { "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Exportar resultados: Opciones de texto UTF-8" }, 
        { "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Exportar resultados: Opciones de texto UTF-16" }, 
        { "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Exportar resultados: Opciones de PDF" }, 
        { "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Exportar resultados: Sólo opciones de gráficos" }, 
        { "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Exportar resultados: Opciones de JPEG" }, 
        { "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Exportar resultados: Opciones de PNG" }, 
        { "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Exportar resultados: Opciones de TIFF" }, 
        { "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Exportar resultados: Opciones de EMF" }, 
        { "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Exportar resultados: Opciones de BMP" }, 
        { "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Exportar resultados: Opciones de EPS" }, 
        
        { "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Respetar ajustes de impresión de capas (definidos en las propiedades de tabla de cada tabla)" },
        { "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", 72},
        { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Exportar todas las capas" },
        { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", 88},
        { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Exportar sólo la capa visible" },
        { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", 86},
        { "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Incluir notas y textos al pie" },
        { "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", 70},
        { "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "Utilizar entradas de los titulares del visor como títulos de diapositivas" },
        { "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", 85},
        { "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Capas de tablas pivote" },

	    { "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Configurar página para exportar..." },
        { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", 80}, // P 
        
        { "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "¿Qué desea hacer?" },
        { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Crear un libro de trabajo" },
        { "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", 67 }, // C
        { "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Si especifica el nombre de un libro de trabajo existente, se sobrescribirá completamente." },
        { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Crear una hoja de trabajo" },
        { "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", 69 }, // E
        { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Si especifica el nombre de una hoja de trabajo existente, se sobrescribirá completamente." },
        { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Modificar una hoja de trabajo existente" },
        { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", 77 }, // M
        { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Sólo se exportarán los elementos que no sean gráficos." },
        { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nombre de hoja de trabajo:" },
        { "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", 72 }, // H
        { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Ubicación en hoja de trabajo" },
        { "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Después de la última columna" },
        { "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", 76 }, // L
        { "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Después de la última fila" },
        { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", 84 }, // T
        { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Empezando en una celda específica" },
        { "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", 83 }, // S
        { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Celda de inicio:" },
        { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", 78 }, // N
        { "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Se sobrescribirán los datos existentes en la ubicación especificada." },
        { "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[] {
		    	"Nombre de hoja de trabajo",
		    	"Referencia de celda de inicio"
 			}
        },
        
        { "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "Introduzca el nombre de la hoja de trabajo que desee modificar." },
        { "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "El nombre de la hoja de trabajo es demasiado largo. Introduzca un nombre de hoja de trabajo que sea inferior a 32 caracteres." },
        { "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "El nombre de la hoja de trabajo contiene uno de los siguientes caracteres no válidos: / \\ ? * [ ]\n\nEnter a worksheet name that does not contain any of these characters." },
        { "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Introducir la referencia de celda de inicio." },

        { "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Cumplir ajuste de impresión (establecido en Propiedades de visor de modelos para cada modelo)" },
        { "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", 79}, // O
        { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Exportar todas las vistas" },
        { "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", 65}, // A
        { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Exportar vista visible únicamente" },
        { "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", 66}, // B
        { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Vistas de modelos" },
        
        { "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Ajustar tabla a los márgenes de la página" },
        { "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", 87}, // W
        { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Comprimir anchura para ajustar a los márgenes de página" },
        { "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", 83}, // S
        { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "No ajustar ancho" },
        { "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", 84}, // T
        { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Tablas de pivote anchas" },
        
        { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Incrustar marcadores" },
        { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", 69}, // E
        { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Los marcadores corresponden a entradas de los titulares del visor. Si se incrustan, les resultará más fácil a los usuarios desplazarse por un documento de gran tamaño." },
        { "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Incrustar fuentes" },
        { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", 70}, // F
        
        { "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "Utilizar entradas de los titulares del visor como títulos de diapositivas" },
        { "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", 85}, // U
        
        { "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Utilizar tabuladores para separar las columnas" },
        { "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", 84}, // T
        { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Utilizar espacios para separar las columnas" },
        { "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", 83}, // S
        { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Autoajuste" },
        { "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", 85}, // U
        { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Personalizado" },
        { "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", 67}, // C
        { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Número de caracteres:" },
        { "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", 78}, // N
        { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Carácter de borde de fila:" },
        { "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", 87}, // W
        { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Carácter de borde de columna:" },
        { "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", 77}, // M
        { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Insertar salto de página entre tablas" },
        { "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", 73}, // I
        { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Formato de tabla pivote" },
        { "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Ancho de columna" },
        
        { "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Tamaño de imagen (%):" },
        { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", 77}, // M
        { "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Invertir colores (similar a un negativo fotográfico)" },
        { "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", 78}, // N
        { "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Comprimir imagen para reducir el tamaño del archivo" },
        { "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", 67}, // C
        
       	{ "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Convertir a escala de grises" },
        { "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", 67}, // C
        
        { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "Profundidad de color:" },
        { "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", 67}, // C
        { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {
    		"Profundidad de la pantalla actual",
    		"Blanco y negro",
    		"256 grises",
    		"16 colores",
    		"256 colores",
    		"Color verdadero (24 bits)",
    		"Color verdadero (32 bits)"
        }},
        
        { "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Porcentaje del tamaño actual" },
        { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", 80}, // P
        { "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Porcentaje:" },
        { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", 67}, // C
        { "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Tamaño físico (igual relación de aspecto)" },
        { "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", 72}, // H
        { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Ancho en puntos:" },
        { "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", 87}, // W
        { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Ancho en centímetros:" },
        { "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", 87}, // W
        { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Ancho en pulgadas:" },
        { "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", 87}, // W
        { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Incluir imagen de presentación preliminar TIFF" },
        { "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", 78}, // N
        { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Utilizar referencias de fuentes" },
        { "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", 85}, // U
        { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Sustituir fuentes con curvas" },
        { "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", 69}, // E
        { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Tamaño de imagen" },
        { "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Fuentes" },
        
        { "IDS_EXPORTOUTPUT_EPS_POINTS", "puntos" },
        { "IDS_EXPORTOUTPUT_EPS_INCHES", "pulgadas" },
        { "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "centímetros" },
        { "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "El tipo de documento seleccionado es \"Ninguno (sólo gráficos)\" pero no hay ningún gráfico entre los objetos que se ha elegido exportar.\n\nSeleccione otro tipo de documento o elija exportar otros objetos." },
        { "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Escriba el número de caracteres admitidos en una columna." },
        { "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Escriba un carácter para el borde de fila." },
        { "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Escriba un carácter para el borde de columna." },
        { "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Escriba un valor para el tamaño de las imágenes exportadas.\n\nEl valor debe ser un porcentaje del tamaño de la imagen original." },
        { "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "El tamaño máximo de una imagen es el 200% del tamaño original.\n\n¿Desea cambiar el valor a 200?" },
        { "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "El nombre del archivo especificado no es válido.\nEspecifique un nombre de archivo válido." },
        { "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "No se pueden exportar más de 255 columnas a Excel" },
		
        { "ERR_EXPORTOUTPUT_GENERAL_FALURE", "Se ha producido un error al exportar el resultado del visor. Es posible que no se pueda exportar el resultado." },
        { "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "El documento del visor está vacío. No hay nada que exportar." },
        { "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Se solicitó que todos los elementos visibles se exportaran, pero todos los elementos del visor están ocultos." },
        { "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Para exportar a formato PowerPoint (PPT), debe tener instalado PowerPoint." },
        
        { "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "No se incluyen gráficos en la exportación a Excel" },
        { "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "No volver a mostrar" },
        { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", 68},                                              
		
		/** Print Dialog strings */
		{ "IDS_PAGE_ATTR_TITLE" , "Atributos de página" }, 
		{ "IDS_PRINT_TITLE" , "Imprimir" }, 
		{ "IDS_PRINTER" , "Impresora:" }, 
		{ "IDK_PRINTER_KEY",  80 }, // P 
		{ "IDS_PRINT_RANGE" , "Intervalo de impresión" }, 
		{ "IDS_PRINT_ALL" , "Todo" }, 
		{ "IDK_PRINT_ALL_KEY", 65 }, // A
		{ "IDS_PRINT_ALL_VISIBLE" , "Todos los resultados visibles" }, 
		{ "IDK_PRINT_ALL_VISIBLE_KEY", 65 }, // A
		{ "IDS_PRINT_SELECTION" , "Selección" }, 
		{ "IDK_PRINT_SELECTION_KEY", 83 }, // S
		{ "IDS_PRINT_SELECTED_OUTPUT" , "Resultados seleccionados" }, 
		{ "IDK_PRINT_SELECTED_OUTPUT_KEY", 83 }, // S
		{ "IDS_PRINT_NUM_COPY" , "Número de copias:" }, 
		{ "IDK_PRINT_NUM_COPY_KEY", 78 }, // N
		{ "IDS_PRINT_COLLATE" , "Intercalar" }, 
		{ "IDK_PRINT_COLLATE_KEY", 67 }, // C
		{ "IDS_PRINT_OK" , "Aceptar" }, 
		{ "IDS_PRINT_CANCEL" , "Cancelar" }, 
		{ "IDS_MODEL_PRINT_HONOR" , "Respetar la configuración de impresión de cada modelo" }, 
		{ "IDS_MODEL_PRINT_HONOR_KEY", 72 }, // H
		{ "IDS_PRINT_VIEWSMODELS" , "Vistas de modelos" }, 
		{ "IDS_MODEL_PROPERTY_TITLE" , "Imprimir vista" }, 
		{ "IDS_MODEL_PRINT_SETTING" , "Configuración de impresión" }, 
		{ "IDS_MODEL_PRINT_VISIBLE" , "Imprimir vista visible únicamente" }, 
		{ "IDS_MODEL_PRINT_VISIBLE_KEY", 86 }, // V
		{ "IDS_MODEL_PRINT_ALL" , "Imprimir todas las vistas" }, 
		{ "IDS_MODEL_PRINT_ALL_KEY", 65 }, // A
		
		{ "IDS_EXPORT_PDF_FOOTER_PAGE" , "Página" }, 
		{ "IDS_TOOLBAR_DEFAUT_DATA_EDITOR" , "Editor de datos" }, 
		{ "IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD" , "Estándar del visor" }, 
		{ "IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE" , "Titulares del visor" }, 
		{ "IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR" , "Editor de sintaxis" }, 
		{ "IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS" , "Herramientas de sintaxis" }, 
		{ "IDS_RENAME_BOOKMARK_TITLE" , "Cambiar nombre a marcador" }, 
		{ "IDS_RENAME_BOOKMARK_LABEL" , "Nombre de marcador:" }, 
		{ "IDS_RENAME_BOOKMARK_LABEL_KEY", 66 }, // B
		{ "IDS_DOC_VERSION_WARNING_IMAGE" , "warning.png" }, 
		{ "IDS_EARLY_VERSION_WARNING", "Este documento del Visor se ha creado en una versión anterior del software. Si utiliza la versión actual para modificarlo, es posible que los elementos modificados no se muestren correctamente en la versión anterior."}, 
		{ "IDS_LATER_VERSION_WARNING", "Este documento del Visor se ha creado o modificado en una versión anterior del software. Es posible que algunos elementos no se muestren correctamente y que no se puedan editar."}, 
		
		// Bootstrapping
		{ "IDS_COMMON_BOOTSTRAPPING_TITLE", "Bootstrap"}, 
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON", "Bootstrap..." }, 
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", 66 }, // B
		{ "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Bootstrap..." }, 
		{ "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", 46 }, // .
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Bootstrap..." }, 
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", 65 }, // A
		{ "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Bootstrap..." }, 
		{ "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", 84 }, // T
		
		{ "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Realizar muestreo bootstrap"},
		{ "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", 80 }, // P
		
		{ "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Número de muestras:"},
		{ "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", 78 }, // N
		
		{ "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Establecer semilla para Tornado de Mersenne"},
		{ "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", 83 }, // S
		
		{ "IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Semilla:"},
		{ "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", 68 }, // D
		
		{ "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Intervalos de confianza"},
		{ "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Nivel (%):"},
		{ "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", 76 }, // L
		{ "IDS_COMMON_BOOTSTRAP_PERCENTILE", "Percentil"},
		{ "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", 67 }, // C
		{ "IDS_COMMON_BOOTSTRAP_BCA", "Bias-corrected and accelerated (BCa)"},
		{ "IDK_COMMON_BOOTSTRAP_BCA_KEY", 66 }, // B
		
		{ "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Muestreo"},
		{ "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Simple"},
		{ "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", 77 }, // M
		{ "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Estratificado"},
		{ "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", 84 }, // T
		{ "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variables:"},
		{ "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", 86 }, // V
		{ "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Variables de estrato:"},
		{ "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", 82 }, // R
		
		
		{ "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Introduzca un número entero positivo."},
		{ "ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Introduzca un número entero entre 1 y 2.000.000.000."},
		{ "ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Introduzca un número igual o mayor que 50 y menor que 100."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "Debe especificarse como mínimo una variable de estrato para realizar un muestreo estratificado."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\nHaga clic en Aceptar para abrir el subcuadro de diálogo Remuestreo y especificar una variable de estrato o una muestra simple."},
		{ "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "Se necesitan más muestras para %s intervalos de confianza."},
		
		// Exceptions
		{ "ERR_INTERNAL_ERROR", "Error interno"},
		{ "ERR_NO_XFORMS", "No se recomienda realizar transformaciones por la Preparación de datos interactiva"},
    	
		// Measure Levels
	    { "IDS_MEASURELEVEL_TITLE", "Nivel de medición" },
	    { "IDS_MEASURELEVEL_SCANDATA", "Explorar datos" },
        { "IDK_MEASURELEVEL_SCANDATA_KEY", 83 }, // S  
	    { "IDS_MEASURELEVEL_ASSIGN", "Asignar manualmente..." },
        { "IDK_MEASURELEVEL_ASSIGN_KEY", 65 }, // A  
	    { "IDS_MEASURELEVEL_ALERT_MSG", "El nivel de medición correcto es importante para este procedimiento. Se desconoce el nivel de medición para uno o más campos del conjunto de datos. Estos campos se pueden asignar manualmente o se pueden asignar automáticamente explorando los datos." },
		
	    // define measurement level dialog
	    { "IDS_ASSIGN_MEASURELEVEL_TITLE", "Definir nivel de medición para desconocido" },
	    { "IDS_OVERALL_INFO", "Este cuadro de diálogo sólo muestra los campos cuyo valor de medición se desconoce. Utilice la vista de variables en el Editor de datos para cambiar el nivel de medición de otros cambios." },
	    { "IDS_SOURCE_LABEL", "Campos con nivel de medida desconocido" },
        { "IDK_SOURCE_LABEL_KEY", 70 }, // F  
	    { "IDS_TARGET_LABEL0", "Nominal" },
        { "IDK_TARGET_LABEL0_KEY", 78 }, // N  
	    { "IDS_TARGET_LABEL1", "Ordinal" },
        { "IDK_TARGET_LABEL1_KEY", 79 }, // O  
	    { "IDS_TARGET_LABEL2", "Continuo" },
        { "IDK_TARGET_LABEL2_KEY", 67 }, // C  
	    { "IDS_TARGET_EXPLAIN0", "Se emplea para categorías sin clasificar, como región o código postal. Pueden ser numéricos o cadenas" },
	    { "IDS_TARGET_EXPLAIN1", "Se emplea para categorías clasificadas, como índices (1=bajo, 2=medio, 3=alto). Deben ser numéricos." },
	    { "IDS_TARGET_EXPLAIN2", "Se emplea cuando las comparaciones de distancias entre valores son apropiadas, como la edad en años o los ingresos en dólares. Son siempre numéricos." },
	    
	    // Temporary Transformations Warning
	    { "IDS_TEMP_TRANSFORM_TITLE", "Transformaciones temporales" },
	    { "IDS_TEMP_TRANSFORM_INFO", "Las transformaciones temporales están en vigor y hay campos con un nivel de medición desconocido. Debe resolver las transformaciones temporales antes de continuar." },
	};
	
	/**
	 * ListResourceBundle calls this to read the key/value table when it answers lookups. Callers
	 * normally go through getString, getObject or getStringArray rather than calling it directly.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a fresh array, so every instance of this
		// bundle reads the same rows.
		return contents;
	}
	
    /**
     * Static, so a caller can get the folder without loading the bundle and join it to an image
     * name read from the table. Example: "up_arrow_disabled.png" becomes
     * ".../common/res/images/up_arrow_disabled.png".
     */
    public static String getImageFolder(){
        // The folder does not depend on the locale. Localised images are told apart only by their
        // file names inside this one folder.
        return IMAGES_DIR;
    }
    
    /**
     * Returns this class's fully qualified name as a literal rather than reading it from the class
     * object. If the class or its package is renamed or moved, this string must be edited by hand
     * to keep matching the package and class declarations above.
     */
    public static String getDefaultResourceBundleName() {
  		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_es";
  	}
    
}
