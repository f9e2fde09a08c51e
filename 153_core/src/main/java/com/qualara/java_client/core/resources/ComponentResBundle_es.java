/*
 * Supplies the Spanish-locale entries of a ListResourceBundle. One static table maps string keys
 * to UI text, file-filter labels and extensions, error and warning messages, default font and page
 * settings, and keyboard mnemonic codes. getContents hands that table to the ResourceBundle
 * machinery, which answers key lookups from it. Most values are Strings but some are Integers, so
 * a caller must read each key with the accessor that matches its stored type. Two static helpers
 * return constants: a slash-separated image folder path and the dotted, fully qualified name of
 * this class.
 */
package com.qualara.java_client.core.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The _es suffix is the locale part that ResourceBundle.getBundle matches by naming convention, so
 * this class is picked for a Spanish locale. Keys absent here fall through to a parent bundle in
 * the same family, if one is loaded. The message values mix two placeholder styles. Some use
 * java.util.Formatter specifiers such as %s, %d or %1$s; for example, String.format on
 * IDS_APP_TITLE with one argument fills %1$s. Others, such as ERR_FILE_IN_USE_WARNING_MESSAGE, use
 * MessageFormat indices like {0} and {1}. Each value must be passed through the formatter its
 * style belongs to, or the placeholders stay unfilled.
 */
public class ComponentResBundle_es extends ListResourceBundle
{

	/*************************************************************************
	 * String, number and mnemonic key resources used by the UI.             *
	 *************************************************************************/
	static Object[][] contents =

	{
		{ "IDS_APP_TITLE",					"SPSS Statistics %1$s"},
		{ "IDS_ROOT",						"Statistics"},
		{ "IDS_WINDOWS",					"Windows"},
		{ "IDS_MACINTOSH",					"Mac"},
		{ "IDS_LINUX",						"Linux"},
		{ "IDS_DEFAULT_OLANG",				"Spanish"},
		{ "IDS_DEFAULT_CHART_ASPECT_RATIO",	"1.25"},
		{ "IDS_DEFAULT_CHART_FONT",			"SansSerif"},

		//Default font attributes
		{ "IDS_DEF_DE_FONT_FACE",			"SansSerif"},
		{ "IDS_DEF_DE_FONT_SIZE",			Integer.valueOf(10)},
		{ "IDS_DEF_SYNTAX_FONT_FACE",		"SansSerif"},
		{ "IDS_DEF_SYNTAX_FONT_SIZE",		Integer.valueOf(10)},
		{ "IDS_DEF_VIEWER_FONT_FACE",		"SansSerif"},
		{ "IDS_DEF_VIEWER_FONT_SIZE",		Integer.valueOf(10)},
		{ "IDS_DEF_VIEWER_TITLE_FONT_FACE",	"SansSerif"},
		{ "IDS_DEF_VIEWER_TITLE_FONT_SIZE",	Integer.valueOf(18)},
		{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE","SansSerif"},
		{ "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE",	Integer.valueOf(14)},
		{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE","Monospaced"},
		{ "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE",Integer.valueOf(14)},

		// Default measurement levels and variable types
		{ "IDS_DEF_SCALE_MEASUREMENT_LEVEL",  Integer.valueOf(24) },
		{ "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL",  Integer.valueOf(1) },
		
		// Default number of recently used files we should store
		{ "IDS_DEF_RECENTLY_USED_FILE_LIST",  Integer.valueOf(9) },
		
		// Default font face for Multiple Imputation
		{ "IDS_DEF_MI_FONT_FACE",			"SansSerif"},

		//String resources held in resource files
		{ "IDS_MISSING_OBS",				"."},
		{ "IDS_INDETERMINATE_OBS",          "?"},
		{ "ERR_DATA_FREE_CLIENT_MSG",		"<html><center>Se han cargado correctamente los datos en SPSS Statistics Server.<br><br>Puede analizar el conjunto de datos, pero por restricciones impuestas por el administrador s\u00f3lo podr\u00e1 ver la vista de datos correspondiente a la informaci\u00f3n de resumen (Vista de variables).</center></html>"},

		// variable naming
		{ "IDS_VARNAME_FORMAT_STR",			"VAR%05d"},

		// language descriptions
		{ "IDS_SYNTAX",						"Sintaxis"},
		{ "IDS_OUTPUT",						"Resultado"},
		{ "IDS_DOCUMENT",					"Documento"},
		{ "IDS_UNTITLED",					"Sin t\u00edtulo"},
		{ "IDS_DATASET",					"Conjunto_de_datos"},

		{ "IDS_VSETS_ALLVARIABLES",			"ALLVARIABLES"},
		{ "IDS_VSETS_NEWVARIABLES",			"NEWVARIABLES"},

		{ "IDS_MISSING_VALUE",				"Valor perdido"},



	    {"IDS_SAV_FILE_FILTER",               "SPSS Statistics (*.sav)"},
		{"IDS_ZSAV_FILE_FILTER",       "SPSS Statistics comprimido (*.zsav)"},
		{"IDS_SPSS_PC_FILE_FILTER",   "SPSS/PC+ (*.sys)"},
		{"IDS_SYSTAT_D_FILE_FILTER",   "Systat (*.syd)"},
		{"IDS_SYSTAT_S_FILE_FILTER",  "Systat (*.sys)"},
		{"IDS_SYSTAT_FILE_FILTER",  "Systat (*.syd, *.sys)"},
		{"IDS_SPSS_PORT_FILE_FILTER", "Portable (*.por)"},
		{"IDS_XLS_FILE_FILTER", "Excel (*.xls, *.xlsx, *.xlsm)"},
		{"IDS_EXCEL2007_FILE_FILTER", "Excel 2007 (*.xlsx, *.xlsm)"},
		{"IDS_LOTUS_FILE_FILTER",        "Lotus (*.w*)"},
		{"IDS_SYLK_FILE_FILTER",      "Sylk (*.slk)"},
		{"IDS_DBASE_FILE_FILTER",    "dBase (*.dbf)"},

		// SAS importer filters
		{"IDS_SAS_LONG_FILE_FILTER",           "Nombre de archivo largo SAS (*.sas7bdat)"},
		{"IDS_SAS_SHORT_FILE_FILTER",          "Nombre de archivo corto SAS (*.sd7)"},
		{"IDS_SAS_V6_WIN_FILE_FILTER",         "SAS v6 para Windows (*.sd2)"},
		{"IDS_SAS_V6_UNIX_FILE_FILTER",        "SAS v6 para Unix (*.ssd01)"},
		{"IDS_SAS_TRANSPORT_FILE_FILTER",      "Transporte de SAS (*.xpt)"},
		{"IDS_SAS_FILES_FILTER",      	   "SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.ssd04, *.xpt)"},

		//Stata importer filters
		{"IDS_STATA_FILE_FILTER",            "Stata (*.dta)"},

        {"IDS_TEXT_FILE_FILTER",			"Texto (*.txt)"},
        {"IDS_DATA_FILE_FILTER",			"Datos (*.dat)"},
        {"IDS_CSV_FILE_FILTER",			"Valores separados por comas (*.csv)"},

		{"IDS_TEXT_FILES_FILTER",              "Texto (*.txt, *.dat, *.csv)"},

		{"IDS_FILE_EXTENSION_SYSTAT",			"syd;sys"},
		{"IDS_FILE_EXTENSION_LOTUS",			"wk3;wk1;wks"},
		{"IDS_FILE_EXTENSION_SAS",			"sas7bdat;sd7;sd2;ssd01;ssd04;xpt"},
		{"IDS_FILE_EXTENSION_TEXT",			"txt;dat;csv"},
		{"IDS_FILE_EXTENSION_XLSM",			".xlsm"},
		{"IDS_FILE_EXTENSION_TXT",			".txt"},
		{"IDS_FILE_EXTENSION_DAT",			".dat"},
		{"IDS_FILE_EXTENSION_CSV",			".csv"},
		{"IDS_FILE_EXTENSION_LOG",			".log"},
		{"IDS_FILE_EXTENSION_RTF",			".rtf"},

		{"IDS_ERR_OUT_OF_MEMORY",		"SPSS Statistics ha detectado un problema con la memoria. Intente guardar su trabajo y salga."},
		{"ERR_notHandled", "Mensaje no procesado"},
		{"ERR_noError", "Sin error"},
		{"ERR_genericError", "Error del sistema operativo"},
		{"ERR_classError", "No se pudo instanciar un objeto de clase"},
		{"ERR_notConnected", "Servidor no conectado"},
		{"ERR_notImplemented", "No se ha implementado la funci\u00F3n solicitada"},
		{"ERR_serializationError", "Error de serializaci\u00F3n de red"},
		{"ERR_networkError", "Error de red general"},
		{"ERR_illegalHeader", "Encabezado de mensaje no v\u00E1lido"},
		{"ERR_intProtocol", "Error interno en el protocolo"},
		{"ERR_invalidUser", "Error de usuario no v\u00E1lido"},
		{"ERR_emptyPacket", "Paquete de red vac\u00EDo"},
		{"ERR_internalError", "Se ha producido un error interno del servidor"},
		{"ERR_cantInstantiate", "No se pudo instanciar un objeto de servidor necesario"},
		{"ERR_isDeleting", "Se ha intentado recibir una llamada que se estaba eliminando"},
		{"ERR_unknownSerialization", "No se ha reconocido el esquema de serializaci\u00F3n"},
		{"ERR_proxyDeleted", "Proxy del servidor eliminado"},
		{"ERR_applicationError", "Error de la aplicaci\u00F3n"},
		{"ERR_invalidArgument", "Argumento de funci\u00F3n del servidor no v\u00E1lido"},
		{"ERR_unknownFailure", "Se ha producido un error interno del servidor desconocido"},
		{"ERR_spawnFailed", "Error al intentar generar un servidor esclavo"},
		{"ERR_illegalPkgContext", "Se ha intentado instanciar un paquete en un contexto no v\u00E1lido para dicho paquete"},
		{"ERR_failedConnect", "Error al intentar conectar con un servidor remoto"},
		{"ERR_socketError", "Error de socket general"},
		{"ERR_logonError", "Dominio/ID de usuario/contrase\u00F1a no v\u00E1lidos en el servidor remoto"},
		{"ERR_fullUsers", "Error al iniciar sesi\u00F3n. Hay demasiados usuarios que han iniciado sesi\u00F3n"},
		{"ERR_obsoleteFunction", "Se ha intentado utilizar una funci\u00F3n obsoleta que ha sido desactivada en la parte de la aplicaci\u00F3n"},
		{"ERR_failedConnectActively", "El servidor remoto ha rechazado la conexi\u00F3n"},
		{"ERR_failedConnectNetUnreach", "Imposible conectar. La red es inalcanzable"},
		{"ERR_failedConnectTimeout", "Tiempo de espera agotado mientras se esperaba la respuesta del servidor"},
		{"ERR_failedCreateEnvBlock", "Error de creaci\u00F3n de bloque de entorno interno"},
		{"ERR_logonErrorSrvPaused", "Error al iniciar sesi\u00F3n. El servidor est\u00E1 actualmente en pausa"},
		{"ERR_incompatibleClientServer", "Error al iniciar sesi\u00F3n. Las versiones del cliente y del servidor son incompatibles"},
		{"ERR_serverDeniedSSLClient", "Error al conectar. El servidor ha rechazado el cliente SSL"},
		{"ERR_serverDeniedNonSSLClient", "Error al conectar. El servidor ha rechazado el cliente no SSL"},
		{"ERR_invalidServerCertificate", "Error al conectar. Certificado de servidor no v\u00E1lido"},
		{"ERR_serverFailsAuthentication", "Error al conectar. El servidor no ha superado la autenticaci\u00F3n"},
		{"ERR_cantReadCertAuthList", "Error al conectar. No se puede leer la lista de autorizaci\u00F3n del certificado"},
		{"ERR_cantReadServerCertFile", "Error al conectar. No se puede leer el certificado del servidor"},
		{"ERR_cantLoadCryptoKeys", "Error al conectar. No se pueden cargar las claves criptogr\u00E1ficas"},
		{"ERR_cantSeedPRNG", "Error de conexi\u00F3n SSL. PRNG no tiene semilla"},
		{"ERR_processorConnectionTerminated", "Un error desconocido ha finalizado la comunicaci\u00F3n con el procesador. El procesador de SPSS Statistics no est\u00E1 disponible."},
		{"ERR_processorLostCommunication", "Se ha producido un error grave y el cliente ya no puede comunicarse con el servidor."},

		{"IDS_EXPORT_ERROR", "No se puede exportar la salida. Se ha agotado la memoria."},

		{"ERR_SCRATCH_VAR_ERROR", "El nombre no puede ser un nombre de variable transitoria." },
		{"ERR_SYSTEM_VAR_ERROR", "El nombre no puede ser un nombre de variable del sistema." },
		{"ERR_RESERVED_WRD_ERROR", "El nombre contiene una palabra reservada." },
		{"ERR_DS_LENGTH_ERROR", "El nombre del conjunto de datos debe ocupar entre 1 y %d bytes." },
		{"ERR_DS_BAD_CHAR_ERROR", "El nombre del nuevo conjunto de datos no es v\u00E1lido. Los nombres de conjuntos de datos deben seguir las mismas reglas que los nombres de variables." },
		{"ERR_DS_BAD_FIRST_CHAR_ERROR", "El primer car\u00E1cter del nombre del conjunto de datos no es v\u00E1lido." },
		{"ERR_DS_BAD_LAST_CHAR_ERROR", "El \u00FAltimo car\u00E1cter del nombre del conjunto de datos no es v\u00E1lido." },
		{"ERR_DS_DUP_ACTDS_NAME_ERROR", "El nuevo conjunto de datos no puede tener el mismo nombre que el conjunto de datos de trabajo.  Elija otro nombre para el nuevo conjunto de datos." },
		{"ERR_DS_DUP_OTHERDS_NAME_ERROR", "El nombre del nuevo conjunto de datos ya est\u00E1 siendo utilizado por otro conjunto de datos abierto.  \u00BFDesea reemplazar los valores del conjunto de datos por los generados por el procedimiento?" },
		{"ERR_DS_DUP_OTHERFILE_NAME_ERROR", "Dos o m\u00E1s nombres de los nuevos archivos de datos del cuadro de di\u00E1logo no pueden ser los mismos." },
		{"ERR_NO_UNIQUE_VAR", "Fallo al generar un nombre de variable \u00FAnico." },
		{"ERR_DS_DUP_DS_NAME_ON_DLG_ERROR", "Dos o m\u00E1s nombres de los nuevos conjuntos de datos del cuadro de di\u00E1logo no pueden ser los mismos." },
		{"IDS_FORTRAN_ERROR_4309", "Combinaci\u00F3n de tipos de datos no v\u00E1lida en una asignaci\u00F3n. Las cadenas de caracteres s\u00F3lo se pueden asignar a variables de cadena. Las cantidades num\u00E9ricas y l\u00F3gicas s\u00F3lo se pueden asignar a variables num\u00E9ricas. Considere el uso de la funci\u00F3n STRING o NUMBER."},
		{"ERR_FILE_EXIST_WARNING_MESSAGE","ya existe. \u00BFDesea reemplazarlo?"},
		{"ERR_FILE_DOESNT_EXIST_WARNING_MESSAGE","No se ha encontrado el archivo. Compruebe que el nombre es correcto."},
		{"ERR_FOLDER_DOESNT_EXIST_WARNING_MESSAGE","No se encontr\u00F3 la carpeta. Verifique que se especific\u00F3 el nombre de carpeta correcto."},
		{"ERR_FILE_CANNOT_CREATE_WARNING_MESSAGE","No es posible crear este archivo. Compruebe que el nombre es correcto."},
		{"ERR_FILE_PASSWORD_PROTECTED_WARNING_MESSAGE","No es posible modificar el archivo %s. Compruebe si este archivo est\u00e1 protegido por contrase\u00f1a."},

		{"ERR_DIR_READ_ONLY_ERROR_MESSAGE","No tiene permiso para guardar en este directorio."},
		{"ERR_CANNOT_SAVE_IN_SPECIFIED_FOLDER","No puede guardar en la carpeta que ha especificado.\nElija otra ubicaci\u00f3n."},
		{"ERR_SECURITY_PRIVILEGES_OVER_NETWORK","No se puede acceder a este archivo.\nCompruebe los privilegios de seguridad sobre la unidad de red."},
		{"ERR_FILE_READ_ONLY_MESSAGE","%s es de s\u00f3lo lectura.\nElija otra ubicaci\u00f3n."},
		{"ERR_FILE_READ_ONLY_FILE_MESSAGE","El archivo especificado %s es de s\u00f3lo lectura."},

		{"ERR_FILE_EXISTS_WARNING","%s ya existe.\n\u00BFDesea reemplazarlo?"},
		{"ERR_FILE_EXISTS_OVERWRITE_WARNING","El siguiente archivo ya existe: %s \n\u00BFDesea sobrescribir el archivo existente?"},
		{"ERR_FILE_NOT_FOUND_MESSAGE","No se ha encontrado el archivo:\n%s\n"},
		{"IDS_FILE_IN_USE_STRING","Archivo en uso"},
		{"ERR_FILE_IN_USE_WARNING_MESSAGE","El documento {0} ya est\u00E1 en uso por otro usuario o proceso.  Si realiza cambios en el documento es posible que sobrescriban los cambios realizados por otros o sus cambios pueden ser sobrescritos por otros.\n\n\u00BFDesea continuar?\n"},
		{"ERR_FILE_PES_EXIST_WARNING_MESSAGE","ya existe en el repositorio. \u00BFDesea crear una nueva versi\u00F3n de este objeto en el repositorio?\n"},

		{"ERR_DS_DOES_NOT_EXIST", "El conjunto de datos solicitado por el cliente no existe en el servidor."},
		{"ERR_DS_OUT_OF_SEQ", "Conjuntos de datos de servidor y de cliente fuera de secuencia."},
		{"ERR_UNDO_OUT_OF_SEQ", "La solicitud de deshacer del cliente no es el evento m\u00E1s reciente."},
		{"ERR_NO_HNDLR_FOR_DS_MSG", "No hay un gestor de servidor para que el cliente pueda enviar DataSetMsg::%s."},
		{"ERR_SYS_FILE_ERR", "Se ha producido un error de archivo de sistema: %s."},
		{"ERR_OPEN_FILE_ERR", "Se ha producido un error al abrir un archivo de sistema: %s."},
		{"ERR_HANDLING_DS_MSG_ERR", "Se ha producido un error desconocido mientras se procesaba DataSetMsg::%s."},
		{"ERR_CONTAINER_DS_MSG_ERR", "Se ha producido un error desconocido en DataSetMsgContainer mientras se procesaba DataSetMsg::%s."},
		{"ERR_INVALID_ROW_RANGE", "El cliente solicit\u00F3 un rango de fila no v\u00E1lido: %s."},
		{"ERR_COULD_NOT_SAVE_FILE", "Se ha producido un error al guardar: %s"},
		{"ERR_SAVE_ERR_SAVED_AS_X", "Se ha producido un error al guardar.\nGuardado como: %s"},
		{"ERR_INVALID_VARIABLE", "El cliente ha solicitado una variable no v\u00E1lida."},
		{"ERR_COULD_NOT_SET_CELL", "El servidor no puede definir el valor de casilla."},
		{"ERR_SAVE_ERR_READONLY", "No se puede guardar el archivo.  El archivo es de s\u00F3lo lectura.\nGuardado como: %s"},
		{"ERR_SAVE_ERR_SHARED", "No se puede guardar el archivo.  Es posible que otra aplicaci\u00F3n est\u00E9 utilizando el archivo.\nGuardado como: %s"},
		{"ERR_INVALID_SEARCH_VALUE", "El texto de reposici\u00F3n no es coherente con el tipo o formato de la variable."},
		{"ERR_DATA_SOURCE_LOCKED", "No se pueden obtener datos del origen de datos.\nHay pendiente una modificaci\u00F3n del origen de datos."},

		//ODBC strings
		{"ERR_ODBC_GENERIC_ERROR", "Error gen\u00E9rico de apertura en el proxy"},
		{"ERR_ODBCDAC_PKG_INSTANTIATE_ERR", "El paquete DAC de ODBC no puede iniciarse"},
		{"ERR_ODBCDAC_SYNC_MSG_ERROR", "Paquete DAC de ODBC: Error s\u00EDncrono desconocido"},
		{"ERR_IDS_FILE_MISSING", "No se ha encontrado el archivo de consulta"},
		{"ERR_ODBC_CONNECT_STR_EMPTY", "La cadena de conexi\u00F3n de ODBC est\u00E1 vac\u00EDa"},
		{"ERR_ODBC_SELECT_STR_EMPTY", "La cadena de selecci\u00F3n de ODBC est\u00E1 vac\u00EDa"},
		{"ERR_ODBC_UNKNOWN_OPEN_ERR", "Error desconocido al abrir DAC de ODBC"},
		{"ERR_ODBC_UNEXPECTED_ERR", "Excepci\u00F3n no esperada de ODBC:"},
		{"ERR_ODBC_MEMORY_ERR", "Excepci\u00F3n de memoria de ODBC:"},
		{"ERR_ODBC_DATA_SRC_UNKNOWN_ERR", "Excepci\u00F3n desconocida de ODBC:"},

		// Text Wizard
		{"ERR_TW_OPEN_ERROR_DESC", "Error al ejecutar la exploraci\u00F3n de cadenas en memoria del origen de datos del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_GENERIC_ERROR", "Error gen\u00E9rico de apertura en el proxy"},
		{"ERR_TW_PKG_INSTANTIATE_ERR", "No se puede iniciar el paquete DAC del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_SYNC_MSG_ERROR", "Error de mensaje s\u00EDncrono del paquete del DAC del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_UNKNOWN_OPEN_ERR", "Error desconocido del DAC del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_COULD_NOT_OPEN_FILE", "Error al abrir el archivo del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_SEEK_ERROR", "Error al buscar en archivo de datos"},
		{"ERR_TW_CLOSE_ERROR", "Error al cerrar archivo de datos del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_READ_ERROR", "Error al leer datos del archivo de datos del Asistente para la importaci\u00F3n de texto"},
		{"ERR_TW_INVALID_ENCODING_ERROR", "El Asistente para texto no admite la codificaci\u00F3n Unicode de este archivo. Puede utilizar el comando DATA LIST para leer archivos de datos de texto con codificaci\u00F3n UTF-16."},

		//Multiple Imputation Messages
		{"ERR_MI_NO_VARIABLE", "No hay ninguna variable Imputation_ definida."},
		{"ERR_MI_NOT_NUMERIC", "Los valores de la variable Imputation_ deben ser enteros."},
		{"ERR_MI_NOT_SORTED", "El conjunto de datos debe estar clasificado por la variable Imputation_ antes de que puedan marcarse los datos imputados. \n\u00BFClasificar los datos y marcarlos ahora?"},
		{"ERR_MI_WRONG_VARIABLE_TYPE", "La variable Imputation_ tiene uno o m\u00E1s valores negativos. \nPara los casos que contengan los datos observados, el valor debe ser 0. Para los casos con datos imputados, los valores deben ser n\u00FAmeros enteros positivos."},
		{"ERR_MI_NO_ORIGINAL_DATASET", "La variable Imputation_ debe tener un valor de 0 para los casos que contengan los datos observados.\nNo se han encontrado estos casos."},
		{"ERR_MI_UNEQUAL_FREQUENCIES", "Los valores de la variable Imputation_ no ocurren con la misma frecuencia. \nCompruebe si se han a\u00F1adido o eliminado casos accidentalmente."},

		{"ERR_VERSION_MISMATCH_ERROR", "Se ha conectado a un servidor remoto que no tiene el mismo nivel de versi\u00F3n que su software. Cuando los niveles de versi\u00F3n de software no coinciden, los resultados se crean en el nivel de la versi\u00F3n del servidor.\n\nSolicite informaci\u00F3n a su administrador sobre c\u00F3mo conectar con un servidor que tenga en mismo nivel de versi\u00F3n que su software."},


		//File chooser
		{ "IDS_FILE_CHOOSER_OPEN_DATA_LOCAL_TITLE","Abrir datos"},
		{ "IDS_FILE_CHOOSER_OPEN_DATA_REMOTE_TITLE","Abrir archivo remoto"},
		{ "IDS_FILE_CHOOSER_OPEN_SYNTAX_TITLE","Abrir sintaxis"},
		{ "IDS_FILE_CHOOSER_OPEN_OUTPUT_TITLE","Abrir resultados"},
		{ "IDS_FILE_CHOOSER_OPEN_SCRIPT_TITLE","Abrir proceso"},
		{ "IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE", "Ejecutar proceso"},
		{ "IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE","Seleccionar autoproceso"},
		{ "IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE","Especificar nombre del proceso"},
		{ "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE","Abra un grupo de extensi\u00f3n"},
		{ "IDS_FILE_CHOOSER_SAVE_DATA_LOCAL_TITLE","Guardar datos como"},
		{ "IDS_FILE_CHOOSER_SAVE_DATA_REMOTE_TITLE","Guardar archivo remoto"},
		{ "IDS_FILE_CHOOSER_SAVE_SYNTAX_TITLE","Guardar sintaxis como"},
		{ "IDS_FILE_CHOOSER_SAVE_OUTPUT_TITLE","Guardar resultados como"},
		{ "IDS_FILE_CHOOSER_SAVE_SCRIPT_TITLE","Guardar como"},
		{"IDS_FILE_CHOOSER_PASTE_BUTTON", "Pegar"},
		{"IDK_FILE_CHOOSER_PASTE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_P)},
		{"IDS_FILE_CHOOSER_HELP_BUTTON", "Ayuda"},
		{"IDK_FILE_CHOOSER_HELP_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_H)},
		{"IDS_FILE_CHOOSER_RUN_BUTTON", "Ejecutar"},
		{"IDK_FILE_CHOOSER_RUN_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_FILE_CHOOSER_APPLY_BUTTON", "Aplicar"},
		{"IDK_FILE_CHOOSER_APPLY_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_A)},
		{"IDS_FILE_CHOOSER_REMOTE_SERVER_LABEL", "Servidor remoto:  "},
		{"IDS_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES", "Recuperar archivo de Repositorio..."},
		{"IDK_FILE_CHOOSER_RETRIEVE_FILE_FROM_PES_KEY", Integer.valueOf(KeyEvent.VK_R)},
		{"IDS_FILE_CHOOSER_STORE_FILE_TO_PES", "Almacenar archivo en Repositorio..."},
		{"IDK_FILE_CHOOSER_STORE_FILE_TO_PES_KEY", Integer.valueOf(KeyEvent.VK_F)},
		{"IDS_FILE_CHOOSER_LOCATE_PES_FOLDER", "Ubicar carpeta de repositorio..."},
		{"IDK_FILE_CHOOSER_LOCATE_PES_FOLDER_KEY", Integer.valueOf(KeyEvent.VK_R)},

		{"IDS_FILE_CHOOSER_DOWNLOAD_OVER_INTERNET", "Los paquetes R que requiere el paquete de extensi\u00f3n seleccionado se descargar\u00e1n de Internet si es posible."},

		{"IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT", "Buscar en:",},
		{"IDS_FILE_CHOOSER_FILE_NAME_LABEL_TEXT", "Nombre de archivo:",},
		{"IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT", "Archivos de tipo:",},
		{"IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT", "Guardar en:",},
		{"IDS_FILE_CHOOSER_ACCEPT_ALL_FILE_FILTER_TEXT", "Todos los archivos (*.*)",},
		{"IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT", "Guardar como tipo:",},
		{"IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT", "Nombre de la carpeta:",},
		{"IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT", "Carpeta:",},
		{"IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT", "Archivos de grupo de extensi\u00f3n (*.spe)",},
		{"IDS_FILE_CHOOSER_CANCEL_BUTTON_TEXT", "Cancelar",},
		{"IDK_FILE_CHOOSER_CANCEL_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_END)},
		{"IDS_FILE_CHOOSER_OPEN_BUTTON_TEXT", "Abrir",},
		{"IDK_FILE_CHOOSER_OPEN_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_B)},
		{"IDS_FILE_CHOOSER_UP_FOLDER_TOOLTIP_TEXT", "Subir un nivel",},
		{"IDS_FILE_CHOOSER_DETAILS_VIEW_TOOLTIP_TEXT", "Detalles",},
		{"IDS_FILE_CHOOSER_SAVE_BUTTON_TEXT", "Guardar",},
		{"IDK_FILE_CHOOSER_SAVE_BUTTON_KEY", Integer.valueOf(KeyEvent.VK_S)},
		{"IDS_FILE_CHOOSER_NEW_FOLDER_TOOLTIP_TEXT", "Crear nueva carpeta",},
		{"IDS_FILE_CHOOSER_LIST_VIEW_TOOLTIP_TEXT", "Lista",},
		{"IDS_FILE_FOLDER_FILTER", "Mostrar s\u00f3lo carpetas",},
		{"IDS_FILE_FOLDER_TEXT", "Seleccionar",},
		{"IDK_FILE_FOLDER_KEY", Integer.valueOf(KeyEvent.VK_L)},



		{ "IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE", "Modificar grupos de extensi\u00f3n"},

		{ "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG", "No se puede instalar el paquete de selecci\u00f3n instalado. \nSe necesita SPSS Statistics {0} o posterior."},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG", "No se puede instalar el grupo de extensi\u00f3n seleccionado. Debe instalar el complemento de integraci\u00f3n \nR antes de instalar este grupo de extensi\u00f3n."},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG", "Ya existen los componentes de estos grupos de extensi\u00f3n. \n\n\u00BFDesea sobrescribir esta versi\u00f3n anterior?"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG", "El grupo de extensi\u00f3n se ha instalado correctamente."},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "No es posible instalar el paquete de extensi\u00f3n seleccionado. No hay bastante espacio en el disco."},

		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT", "Los siguientes complementos son necesarios para este paquete de extensi\u00f3n, pero a\u00fan no est\u00e1n instalados:"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT", "Pulse \"Continuar\" para instalar el grupo de extensi\u00f3n a pesar de todo."},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT", "No se puede instalar un grupo de extensi\u00f3n en ninguna de las ubicaciones especificadas:"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT", "No se puede instalar un cuadro de di\u00e1logo personalizado en ninguna de las ubicaciones especificadas:"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT", "No se han podido instalar los siguientes paquetes R obligatorios:"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT", "Consulte la ayuda."},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT", "Falta el complemento necesario"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT", "No se pudo instalar el cuadro de di\u00e1logo"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY", "Complemento de integraci\u00f3n R"},
		{ "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY", "Complemento de integraci\u00f3n Python"},

		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG", "El paquete {0} se ha instalado con \u00e9xito."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG", "Se ha instalado correctamente el grupo de extensi\u00f3n."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG", "Error al instalar el paquete {0}. Se necesita SPSS Statistics {1} o posterior."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG", "Error al instalar el paquete {0}. Se necesita el complemento de integraci\u00f3n R."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG", "Error al instalar el paquete {0}. No se puede instalar en las ubicaciones especificadas."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG", "Error al instalar el paquete {0}. Error al leer el archivo del paquete del paquete de la extensi\u00f3n."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG", "No ha sido posible instalar el paquete {0}. No hay bastante espacio en el disco."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG", "Error al instalar el paquete {0}. No se han encontrado los siguiente paquetes de R necesarios en este equipo: "},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG", ". Vuelva a ejecutar esta utilidad con -download para obtenerlos de Internet, o inst\u00e1lelos manualmente y vuelva a ejecutar esta utilidad."},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG", "Error al instalar el paquete {0}. No se han podido instalar los siguientes paquetes necesarios de R: "},
		{ "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG", ". Inst\u00e1lelos manualmente y vuelva a ejecutar esta utilidad." },

		{"ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG", "Error al leer el paquete de extensi\u00f3n."},
		{"ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG", "No es posible instalar los archivos del paquete en una ubicaci\u00f3n temporal. No hay espacio en el disco."},

		//Open Dialogs
		{"IDS_FILE_CHOOSER_ENCODING_LABEL", "Codificaci\u00F3n:",},
		{"IDK_FILE_CHOOSER_ENCODING_LABEL_KEY", Integer.valueOf(KeyEvent.VK_E)},
		{"IDS_UNICODE_UTF8", "Unicode (UTF-8)",},
		{"IDS_LOCAL_ENCODING", "Codificaci\u00F3n local",},
		{"IDS_CHANGE_ENCODING_QUERY", "No se admite la codificaci\u00F3n de texto UTF-16 Unicode. \u00BFDesea convertir el texto en UTF-8 Unicode?"},
		{"IDS_LOCAL_ENCODING_DATA_WARNING", "El texto se perder\u00E1 si el archivo se convierte a la codificaci\u00F3n local. \u00BFDesea guardarlo?"},
		{"IDS_UTF16_ENCODING_DATA_ERROR", "La codificaci\u00F3n Unicode de este archivo no es compatible con el asistente de texto. Puede utilizar el comando DATA LIST para leer los archivos de datos de texto UTF-16."},

		{"IDS_MIN_STRING_WIDTHS", "Minimice las longitudes de cadena en funci\u00F3n de los valores observados"},
		{"IDK_MIN_STRING_WIDTHS_KEY", Integer.valueOf(KeyEvent.VK_M)},

		//Save Dialogs
	    {"IDS_SAVE_SAV_FILE_FILTER",                 "SPSS Statistics (*.sav)"},
		{"IDS_SAVE_ZSAV_FILE_FILTER",                 "SPSS Statistics comprimido (*.zsav)"},
	    {"IDS_SAVE_SAV_7_FILE_FILTER",                 "SPSS 7.0 (*.sav)"},
		{"IDS_SAVE_SPSS_PC_FILE_FILTER",               "SPSS/PC+ (*.sys)"},
		{"IDS_SAVE_SPSS_PORT_FILE_FILTER",             "Portable (*.por)"},
		{"IDS_SAVE_TAB_DELIMITED_FILE_FILTER",         "Delimitado por tabuladores (*.dat)"},
		{"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER",       "Delimitado por comas (*.csv)"},
		{"IDS_SAVE_FIXED_ASCII_FILE_FILTER",           "ASCII en formato fijo (*.dat)"},
		{"IDS_SAVE_XLS_2_FILE_FILTER",                 "Excel 2.1 (*.xls)"},
		{"IDS_SAVE_XLS_97_FILE_FILTER",                 "Excel 97 a 2003 (*.xls)"},
		{"IDS_SAVE_XLS_X_FILE_FILTER", 		       "Excel 2007 a 2010 (*.xlsx)"},
		{"IDS_SAVE_WK_3_FILE_FILTER",                  "1-2-3 versi\u00F3n 3.0 (*.wk3)"},
		{"IDS_SAVE_WK_1_FILE_FILTER",                  "1-2-3 versi\u00F3n 2.0 (*.wk1)"},
		{"IDS_SAVE_WK_S_FILE_FILTER",                  "1-2-3 versi\u00F3n 1.0 (*.wks)"},
		{"IDS_SAVE_SYLK_FILE_FILTER",                 "SYLK (*.slk)"},
		{"IDS_SAVE_DBASE_4_FILE_FILTER",                 "dBASE IV (*.dbf)"},
		{"IDS_SAVE_DBASE_3_FILE_FILTER",                 "dBASE III (*.dbf)"},
		{"IDS_SAVE_DBASE_2_FILE_FILTER",                 "dBASE II (*.dbf)"},
		{"IDS_SAVE_SAS_V6_WIN_FILE_FILTER",           "SAS v6 para Windows (*.sd2)"},
		{"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER",           "SAS v6 para UNIX (*.ssd01)"},
		{"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER",         "SAS v6 para Alpha/OSF (*.ssd04)"},
		{"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER",   "Versi\u00F3n 7-8 de SAS para Windows, extensi\u00F3n corta (*.sd7)"},
		{"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER",  "Versi\u00F3n 7-8 de SAS para Windows, extensi\u00F3n larga (*.sas7bdat)"},
		{"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER",           "Versi\u00F3n 7-8 de as para ni (*.as7ba)"},
		{"IDS_SAVE_SAS_V9_WIN_FILE_FILTER",           "Versi\u00F3n 9+ de SAS para Windows (*.sas7bdat)"},
		{"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER",           "Versi\u00F3n 9+ de SAS para UNIX (*.sas7bdat)"},
		{"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER",         "Transporte de SAS (*.xpt)"},
		{"IDS_SAVE_STATA_4_5_FILE_FILTER",             "Stata versiones 4-5 (*.dta)"},
		{"IDS_SAVE_STATA_6_FILE_FILTER",               "Stata versi\u00F3n 6 (*.dta)"},
		{"IDS_SAVE_STATA_7_IC_FILE_FILTER",            "Stata versi\u00F3n 7 Intercooled (*.dta)"},
		{"IDS_SAVE_STATA_7_SE_FILE_FILTER",            "Stata versi\u00F3n 7 SE (*.dta)"},
		{"IDS_SAVE_STATA_8_IC_FILE_FILTER",            "Stata versi\u00F3n 8 Intercooled (*.dta)"},
		{"IDS_SAVE_STATA_8_SE_FILE_FILTER",            "Stata versi\u00F3n 8 SE (*.dta)"},

		//Save Dialogs Extensions
	    {"IDS_SAVE_SAV_FILE_FILTER_EXTENSION",                 ".sav"},
		{"IDS_SAVE_ZSAV_FILE_FILTER_EXTENSION",                 ".zsav"},
	    {"IDS_SAVE_SAV_7_FILE_FILTER_EXTENSION",                 ".sav"},
		{"IDS_SAVE_SPSS_PC_FILE_FILTER_EXTENSION",               ".sys"},
		{"IDS_SAVE_SPSS_PORT_FILE_FILTER_EXTENSION",             ".por"},
		{"IDS_SAVE_TAB_DELIMITED_FILE_FILTER_EXTENSION",         ".dat"},
		{"IDS_SAVE_COMMA_DELIMITED_FILE_FILTER_EXTENSION",       ".csv"},
		{"IDS_SAVE_FIXED_ASCII_FILE_FILTER_EXTENSION",           ".dat"},
		{"IDS_SAVE_XLS_2_FILE_FILTER_EXTENSION",                 ".xls"},
		{"IDS_SAVE_XLS_97_FILE_FILTER_EXTENSION",                 ".xls"},
		{"IDS_SAVE_XLS_X_FILE_FILTER_EXTENSION",                 ".xlsx"},
		{"IDS_SAVE_WK_3_FILE_FILTER_EXTENSION",                  ".wk3"},
		{"IDS_SAVE_WK_1_FILE_FILTER_EXTENSION",                  ".wk1"},
		{"IDS_SAVE_WK_S_FILE_FILTER_EXTENSION",                  ".wks"},
		{"IDS_SAVE_SYLK_FILE_FILTER_EXTENSION",                   ".slk"},
		{"IDS_SAVE_DBASE_4_FILE_FILTER_EXTENSION",                 ".dbf"},
		{"IDS_SAVE_DBASE_3_FILE_FILTER_EXTENSION",                 ".dbf"},
		{"IDS_SAVE_DBASE_2_FILE_FILTER_EXTENSION",                 ".dbf"},
		{"IDS_SAVE_SAS_V6_WIN_FILE_FILTER_EXTENSION",              ".sd2"},
		{"IDS_SAVE_SAS_V6_UNIX_FILE_FILTER_EXTENSION",           ".ssd01"},
		{"IDS_SAVE_SAS_V6_ALPHA_FILE_FILTER_EXTENSION",          ".ssd04"},
		{"IDS_SAVE_SAS_V7_WIN_SHORT_FILE_FILTER_EXTENSION",      ".sd7"},
		{"IDS_SAVE_SAS_V7_WIN_LONG_FILE_FILTER_EXTENSION",       ".sas7bdat"},
		{"IDS_SAVE_SAS_V7_UNIX_FILE_FILTER_EXTENSION",            ".sas7bdat"},
		{"IDS_SAVE_SAS_V9_WIN_FILE_FILTER_EXTENSION",            ".sas7bdat"},
		{"IDS_SAVE_SAS_V9_UNIX_FILE_FILTER_EXTENSION",            ".sas7bdat"},
		{"IDS_SAVE_SAS_TRANSPORT_FILE_FILTER_EXTENSION",          ".xpt"},
		{"IDS_SAVE_STATA_4_5_FILE_FILTER_EXTENSION",              ".dta"},
		{"IDS_SAVE_STATA_6_FILE_FILTER_EXTENSION",                ".dta"},
		{"IDS_SAVE_STATA_7_IC_FILE_FILTER_EXTENSION",             ".dta"},
		{"IDS_SAVE_STATA_7_SE_FILE_FILTER_EXTENSION",             ".dta"},
		{"IDS_SAVE_STATA_8_IC_FILE_FILTER_EXTENSION",             ".dta"},
		{"IDS_SAVE_STATA_8_SE_FILE_FILTER_EXTENSION",             ".dta"},

		//Default variable names in the import wizard
		{"IDS_TEXT_WIZARD_VAR_NAME_PREFIX",    "V"},


		{"IDS_VIEWER_NATIVE", "Elementos del visor de SPSS Statistics"},

		// Command Line
		{ "ERR_WELCOME_INVALID_FILE_WARNING_MSG","El archivo %s no es del tipo especificado"},
		{ "ERR_PRODUCTION_SWITCH_WARNING", "Los modificadores -runsyntax, -singleseat, -switchserver y -automated se ignorar\u00E1n si se especifica -production." },
		{ "ERR_PRODUCTION_JOB_FILE_NOT_FOUND", "Se ha especificado el modificador -production, pero no hay ning\u00fan archivo de trabajo presente en la l\u00EDnea de comandos."},
		{ "ERR_COMMAND_LINE_UNKNOWN_FILE", "Se ha especificado un tipo de archivo desconocido en la l\u00EDnea de comandos:"},
		{ "ERR_COMMAND_LINE_UNKNOWN_SWITCH", "Se ha especificado un modificador desconocido en la l\u00EDnea de comandos:"},

		{ "ERR_PRODUCTION_SYNTAX_FILE_NOT_FOUND", "No se encuentra el archivo de sintaxis '%s'. Aseg\u00FArese de que se ha especificado la ruta y el nombre de archivo correctos.."},
		{ "ERR_PRODUCTION_OUTPUT_FILE_NOT_WRITABLE", "El archivo de resultados '%s' es ilegible. Aseg\u00FArese de que se ha especificado la ruta y el nombre de archivo correctos."},
		{ "ERR_PRODUCTION_JOB_FILE_UNREADABLE", "El archivo '%s' es ilegible. Aseg\u00FArese de que se ha especificado la ruta y el nombre de archivo correctos."},
		{ "ERR_PRODUCTION_JOB_FILE_NOT_PARSED", "El archivo '%s' nos e puede analizar. Compruebe que es un archivo de trabajo de producci\u00F3n r\u00E1pido."},
		{ "ERR_PRODUCTION_OUTPUT_FILE_WRITE_FAILED", "No ha sido posible crear el archivo de resultados '%s'." },

		// Production Facility messages
		{ "ERR_PRODUCTION_SYMBOL_BAD_LENGTH", "El s\u00EDmbolo '@%s' debe tener entre 1 y 64 bytes."},
		{ "ERR_PRODUCTION_SYMBOL_FIRST", "El s\u00EDmbolo '@%s' contiene un segundo car\u00E1cter no v\u00E1lido."},
		{ "ERR_PRODUCTION_SYMBOL_MIDDLE", "El s\u00EDmbolo '@%s' contiene un car\u00E1cter no v\u00E1lido."},
		{ "ERR_PRODUCTION_SYMBOL_LAST", "El s\u00EDmbolo '@%s' contiene un \u00FAltimo car\u00E1cter no v\u00E1lido."},
		{ "ERR_PRODUCTION_SYMBOL_SCRATCH", "El s\u00EDmbolo '@%s' no puede ser un nombre de variable creado desde cero."},
		{ "ERR_PRODUCTION_SYMBOL_SYSTEM", "El s\u00EDmbolo '@%s' no puede ser un nombre de variable del sistema."},
		{ "ERR_PRODUCTION_SYMBOL_RESERVED", "El s\u00EDmbolo '@%s' contiene una palabra reservada."},
		{ "ERR_PRODUCTION_SYMBOL_DUPLICATE", "El s\u00EDmbolo '@%s' duplica un nombre de s\u00EDmbolo existente."},

		{ "ERR_OUTPUT_DOCUMENT_FILE_WRITE_FAILED", "El guardado del archivo de resultados '%s' fue interrumpido debido a la falta de recursos del sistema. Se est\u00E1 repitiendo el proceso." },
		{ "ERR_OUTPUT_ALREADY_OPEN", "El archivo '%s' ya est\u00E1 abierto."},
		{ "ERR_OUTPUT_WRONG_FILE_TYPE", "Archivo: '%s' El archivo no es documento del visor."},
		{ "ERR_OUTPUT_FILE_MISSING", "El resultado FILE='%s' no existe."},
		{ "ERR_OUTPUT_READ_ONLY_FILE", "No es posible escribir en OUTFILE='%s'. El archivo es de s\u00F3lo lectura."},
		{ "ERR_OUTPUT_FILE_IN_USE", "No es posible escribir en OUTFILE='%s'. El archivo est\u00E1 abierto en otra ventana."},
		{ "ERR_OUTPUT_INVALID_SPEC", "Especificaci\u00F3n de archivo no v\u00E1lida para OUTFILE='%s'"},
		{ "ERR_OUTPUT_NAME_NOT_FOUND", "El documento de resultados NAME='%s' no existe."},
		{ "ERR_OUTPUT_SAVE_FAILED", "Error al guardar el documento. '%s'"},
		{ "ERR_OUTPUT_OPEN_FAILED", "Error al abrir el documento. '%s'"},
		{ "ERR_OUTPUT_INVALID_WARNING", "Error desconocido para el archivo '%s'."},
		{ "ERR_OUTPUT_OPEN_PASSWORD_EMPTY", "Error al abrir el documento. Las contrase\u00F1as vac\u00EDas no est\u00E1n permitidas. '%s' "},
		{ "ERR_OUTPUT_OPEN_PASSWORD_TOO_LONG", "Error al abrir el documento. Las contrase\u00F1as con m\u00E1s de 10 caracteres no est\u00E1n permitidas. '%s'"},
		{ "ERR_OUTPUT_SAVE_PASSWORD_EMPTY", "Error al guardar el documento. Las contrase\u00F1as vac\u00EDas no est\u00E1n disponibles. '%s'"},
		{ "ERR_OUTPUT_SAVE_PASSWORD_TOO_LONG", "Error al guardar el documento. Las contrase\u00F1as con m\u00E1s de 10 caracteres no est\u00E1n permitidas. '%s'"},
		{ "ERR_FILE_OPEN_PASSWORD_FAILED", "La contrase\u00F1a introducida no es correcta. Aseg\u00FArese de que la tecla de bloqueo de may\u00FAsculas est\u00E1 desactivada y haga un uso correcto de las may\u00FAsculas."},
		{"ERR_UNSUPPORTED_COMMAND_PASSWORD_FAILED",
			"Los archivos protegidos por contrase\u00f1a no se pueden leer con este procedimiento.\n\nTiene que abrir este archivo con la contrase\u00f1a antes de comenzar el procedimiento o guardar el archivo sin una contrase\u00f1a."},
		{"ERR_READ_ONLY_PASSWORD_FAILED", "No se puede descifrar el archivo protegido con contrase\u00f1a porque es de solo lectura."},

		// Output Text Export
		{ "IDS_NATIVE_FLAVOR", "Objeto del visor de SPSS Statistics"},
		{ "IDS_HTML_FLAVOR", "HTML"},
		{ "IDS_TEXT_FLAVOR", "Texto"},
		{ "IDS_IMAGE_FLAVOR", "Imagen"},
		{ "IDS_RTF_FLAVOR", "RTF"},
		{ "IDS_TEXT_EXPORT_CHART_TITLE", "T\u00EDtulo de gr\u00E1fico: "},
		{ "IDS_TEXT_EXPORT_PATH_FOR_CHART", "Archivo de gr\u00E1fico exportado a: "},

		{"IDS_PAGE_SETUP_PORTRAIT_ORIENTATION", "0deg"},
		{"IDS_PAGE_SETUP_LANDSCAPE_ORIENTATION", "90deg"},

		{"IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH", "8.5in"},
		{"IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT", "11in"},
		{"IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT", "0.5in"},
		{"IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT", "0.5in"},
		{"IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP", "0.5in"},
		{"IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM", "0.5in"},

		{"IDS_PAGE_ATTRIBUTES_DEFAULT_CHART_SIZE", "as-is"},
		{"IDS_PAGE_ATTRIBUTES_DEFAULT_INITIAL_PAGE_NUMBER", "1"},
		{"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_HEADER",
			"<html>\n" +
				"<head>\n" +
				"\n" +
				"</head>\n" +
				"<body>\n" +
				"<p style=\"text-align:center; margin-top: 0\">&amp;[PageTitle]</p>\n" +
				"</body>\n" +
				"</html>"},
		{"IDS_PAGE_ATTRIBUTES_DEFAULT_PAGE_FOOTER",
			"<html>\n" +
				"<head>\n" +
				"\n" +
				"</head>\n" +
				"<body>\n" +
				"<p style=\"text-align:right; margin-top: 0\">P\u00E1gina &amp;[Page]</p>\n" +
				"</body>\n" +
				"</html>"},


		// Server Browser strings
		{"IDS_LOCAL_COMPUTER", "Ordenador local"},
		{"IDS_NO_SERVERS_FOUND", "Ning\u00FAn servidor encontrado"},

		// Cluster
		{"IDS_CLUSTER_DEFAULT_NAME", "Conglomerar"},
		// Export output document types

		{"IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "0"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "1"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "2"},

		{"IDS_EXPORTOUTPUT_DOC_TYPE_WORDDOCUMENT", "3"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "4"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "5"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "6"},
		{"IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "7"},

		{"IDS_FILEEXTENSION_TYPE_HTML", "htm"},
		{"IDS_FILEEXTENSION_TYPE_TXT", "txt"},
		{"IDS_FILEEXTENSION_TYPE_XLS", "xls"},
		{"IDS_FILEEXTENSION_TYPE_XLSX", "xlsx"},
		{"IDS_FILEEXTENSION_TYPE_XLSM", "xlsm"},
		{"IDS_FILEEXTENSION_TYPE_WORDDOCUMENT", "doc"},
		{"IDS_FILEEXTENSION_TYPE_PDF", "pdf"},
		{"IDS_FILEEXTENSION_TYPE_PPT", "ppt"},

		// PES
		{"ERR_IDS_PES_NOT_CONNECTED", "No est\u00E1 conectado a Repositorio."},
		{"ERR_IDS_PES_URI_NOT_FOUND", "No se encuentra el archivo URI '%s' de Repositorio."},
		{"ERR_IDS_PES_COMMUNICATION_ERR", "Se ha producido un error al intentar comunicar con Repositorio."},
		{"ERR_IDS_PES_RETRIEVE_ERR", "No se ha podido recuperar el archivo de Repositorio. Posibles motivos: la especificaci\u00F3n del archivo no es v\u00E1lida y/o no tiene permisos para leer el archivo."},
		{"ERR_IDS_PES_STORE_ERR", "No se ha podido almacenar el archivo en Repositorio. Posibles motivos: la especificaci\u00F3n del archivo no es v\u00E1lida, no tiene permisos para escribir en el archivo y/o el directorio de destino no existe."},
		{"ERR_IDS_PES_LOCK_FAILED_ERR", "No se pudo recuperar el archivo desde Repositorio porque estaba bloqueado. Intente recuperar el archivo como desbloqueado."},

		//Client to client messages
		{"IDS_P2P_MESSAGE_TTTLE" , "Transmitir mensaje de SPSS Statistics Server"},
		{"IDS_P2P_MESSAGE_TO", "Para"},
		{"IDS_P2P_MESSAGE_FROM", "De"},
		{"IDS_P2P_MESSAGE_TIME", "Hora"},
		{"IDS_P2P_MESSAGE_1", "Mensaje"},

		{"IDS_SYNTAX_FILE_FILTER",			"Sintaxis (*.sps)"},
		{"IDS_SYNTAX_FILE_FILTER_EXTENSION",			".sps"},
		{"IDS_OUTPUT_FILE_FILTER",				"Documento de visor (*.spv)"},
		{"IDS_OUTPUT_FILE_FILTER_NAME", 			"Documento de visor"},
		{"IDS_OUTPUT_FILE_FILTER_EXTENSION",			".spv"},
		{"IDS_OUTPUT_SAVE_FILE_FILTER",				"Archivos del visor (*.spv)"},
		{"IDS_OUTPUT_SAVE_FILE_FILTER_EXTENSION",			".spv"},
		{"IDS_SPLAN_FILE_FILTER",				"Plan de simulaci\u00f3n (*.splan)"},
		{"IDS_SPLAN_FILE_FILTER_NAME", 			"Plan de simulaci\u00f3n"},
		{"IDS_SPLAN_FILE_FILTER_EXTENSION",			".splan"},
		{"IDS_ZCOMPRESSED_FILE_FILTER",				"Datos comprimidos de Statistics (*.zsav)"},
		{"IDS_ZCOMPRESSED_FILE_FILTER_NAME", 			"Datos comprimidos de SPSS Statistics"},
		{"IDS_ZCOMPRESSED_FILE_FILTER_EXTENSION",			".zsav"},

		// File locations (folders)
		{"IDS_FILE_LOCATIONS_DOCUMENTS_DIR", "Documentos"},
		{"IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR", "Mis documentos"},
		{"IDS_FILE_LOCATIONS_SAMPLES_DIR", "Muestras"},
		{"IDS_FILE_LOCATIONS_APPLICATION_DATA_DIR", "Datos de aplicaci\u00F3n"},
		{"IDS_FILE_LOCATIONS_LOCAL_SETTINGS_DIR", "Configuraci\u00F3n regional"},
		{"IDS_FILE_LOCATIONS_VISTA_APPDATA_DIR", "AppData"},
		{"IDS_FILE_LOCATIONS_VISTA_LOCAL_DIR", "Local"},

		// Scripting-related items (script output/viewer tree)
		{"IDS_SCRIPTING_CPS_HEADER_ITEM_DESC", "Encabezado"},
		{"IDS_SCRIPTING_CPS_TEXT_ITEM_DESC", "Texto"},
		{"IDS_SCRIPTING_CPS_TITLE_ITEM_DESC", "T\u00EDtulos"},
		{"IDS_SCRIPTING_CPS_PAGE_TITLE_ITEM_DESC", "T\u00EDtulo de p\u00E1gina"},
		{"IDS_EXPORT_TITLE", "Progreso de exportaci\u00F3n"},
		{"IDS_EXPORTING_MSG", "Exportando "},
		{"IDS_END_EXPORTING_MSG", "Guardando la exportaci\u00F3n en un archivo... "},
		{"IDS_SPD_COMMAND_LINE_INQUIRY", "\u00BFQu\u00E9 desea hacer con el archivo de cuadro de di\u00E1logo personalizado %s?"},
		{"IDS_INSTALL", "Instalar"},
		{"IDS_EDIT", "Editar"},
		
		{"ERR_NO_STYLESHEET", "Debe proporcionar una hoja de estilo."},
		
		{ "DEFAULT_STYLESHEET", "Tradicional"},

		{"FO_ERR_DIR_NODE_DOES_NOT_EXIST", "El subdirectorio %s no existe."},
		{"FO_ERR_COULD_NOT_BIND", " No se ha podido enlazar con la subcarpeta %s."},
		{"FO_ERR_COULD_NOT_ENUM_CONTENTS", "No se puede acceder a la carpeta.\n%s"},
		{"FO_ERR_GENERIC_ERROR", "%s"},
		{"FO_ERR_DRIVE_ERROR", "No se puede acceder a %s.\n\n%s"},
		{"FO_ERR_FILE_DOES_NOT_EXIST", "%s\nNo se ha encontrado el archivo.\nCompruebe que el nombre es correcto."},
		{"FO_ERR_FILE_STAT_ERROR", "%s\nError al leer el estado del archivo."},
		{"FO_ERR_FILE_IS_SPECIAL", "%s\nEl archivo encontrado es un archivo especial."},
		{"FO_ERR_GROUP_INFO", "Se ha producido un error al leer privilegios de grupo."},
		{"FO_ERR_DIR_NOT_WRITEABLE", "%s\nNo tiene permiso para guardar en este directorio."},
		{"FO_ERR_LAST_ERROR", "Se ha producido un error en el servidor durante el procesamiento.\nSolicitud del cuadro de di\u00E1logo Archivo remoto.\n%s"},

		{"ChartCanNotBeDrawn", "El gr\u00E1fico solicitado no puede dibujarse."},

		{"IDS_OUTPUT_UNKNOWN_NODE", "Desconocido"},
		{"IDS_OUTPUT_UNKNOWN_MSG_TITLE", "Tipo de objeto desconocido"},
		{"IDS_OUTPUT_UNKNOWN_MSG", "Este documento del visor se creó en la versión {0} de IBM SPSS Statistics y este objeto no puede visualizarse usando un cliente {1}. Debe actualizar a un cliente {1} para ver estos resultados.\n\nSi desea guardar una copia de este archivo usando un cliente {1} estos objetos se descartarán y no estarán disponibles aunque se usen versiones posteriores del cliente de SPSS Statistics."},

		// Licensing stuff
		{"ERR_CLIENT_LIC_EXPIRED", "Su licencia ha caducado."},
		{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_M", "La licencia caducar\u00E1 en %d d\u00EDas."},
		{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_GRACE_PERIOD_OK_S", "La licencia caducar\u00E1 en 1 d\u00EDa."},
		{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_M", "La licencia caducar\u00E1 en %d d\u00EDas."},
		{"ERR_CLIENT_LIC_ABOUT_TO_EXPIRE_NO_GRACE_PERIOD_S", "La licencia caducar\u00E1 en 1 d\u00EDa."},
		{"ERR_CLIENT_LIC_EXPIRED_GRACE_PEROID_OK", "La fecha de renovaci\u00F3n de licencia ha pasado.  Este producto dejar\u00E1 de funcionar si no instala una nueva licencia en breve."},

	};

	/********************************************************************
	 * Folder holding the image resources.                              *
	 ********************************************************************/
	private static final String IMAGES_DIR = "com/qualara/java_client/core/resources/images/";
	/**
	 * Static, so it needs no bundle instance, and its result does not go through any locale
	 * lookup.
	 */
	public static String getImageFolder()
	{
		// The trailing slash lets a caller append a file name directly, giving IMAGES_DIR + name.
		// This is the slash-separated shape of a classpath resource path, unlike the dotted class
		// name returned by getDefaultResourceBundleName.
		return IMAGES_DIR;
	}

	/**************************************************************************
	 * Returns the fully qualified name of this resource bundle.              *
	 **************************************************************************/
	public static String getDefaultResourceBundleName()
	{
		// Dotted class-name form, as Class.forName accepts. It names this Spanish class itself. If
		// it is passed to ResourceBundle.getBundle, the _es suffix becomes part of the base name
		// rather than being read as a locale suffix.
		return "com.qualara.java_client.core.resources.ComponentResBundle_es";
	}

	/**************************************************************************
	 * This method returns the content of this resource bundle.               *
	 **************************************************************************/
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static table itself, not a copy; ListResourceBundle reads its
		// key/value pairs to build the lookup it answers from. Integer entries come back from
		// getObject as Integer. Examples are IDS_DEF_DE_FONT_SIZE, holding 10, and
		// IDK_FILE_CHOOSER_SAVE_BUTTON_KEY, holding KeyEvent.VK_S. Calling getString on such a key
		// throws ClassCastException, because getString casts the stored object to String.
		return contents;
	}
}
