/*
 * Supplies the Spanish text for a group of file, database and text-import dialogs and wizards as a
 * table of key and value pairs that the standard ResourceBundle lookup reads. The values come in
 * three kinds, chosen by key prefix: IDS_ and ERR_ keys usually hold display text, image file
 * names or file extensions; IDK_ keys hold Integer character codes; and a few IDS_ keys hold
 * String arrays for table headings, combo lists and tooltips. ResourceBundle calls getContents
 * lazily, the first time a key is looked up or the keys are listed, and then answers every later
 * lookup from its own map. The two static helpers need no bundle instance. One gives the folder
 * that the image file names in the table are relative to, and the other gives this bundle's own
 * base name for getBundle.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.util.ListResourceBundle;

/**
 * FileResBundle_es is the Spanish resource bundle for the com.qualara.java_client.ui.dialogs.base.file package.
 * 
 * */
public class FileResBundle_es extends ListResourceBundle {
	
	/**
	 * Classpath-style folder for the images named in the table. It is slash-separated, has no
	 * leading slash and ends with a slash, so an entry such as "Dice.png" can be appended
	 * directly: the two join to
	 * "com/qualara/java_client/ui/dialogs/base/file/res/images/Dice.png". That form of relative
	 * path is what ClassLoader.getResource expects. Class.getResource would read it relative to
	 * the calling class's package unless a leading slash is added. The field is private and final,
	 * so getImageFolder is the only way other code reaches it.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";

	/**
	 * Static, so callers can build image paths before any bundle is loaded and without a
	 * ResourceBundle lookup. Static methods are not overridden, so the class named in the call
	 * decides which folder is returned. Here that is always the one constant shown, whatever the
	 * locale. The table stores only bare file names, such as "key.png" or "banner2.png". Each one
	 * needs this prefix before it can be resolved as a resource.
	 */
	public static String getImageFolder() {
		
		// Returns the constant unchanged, trailing slash included. A caller that joins it to a
		// file name must not add another slash, or the path would contain a double slash.
		return IMAGES_DIR;
	}
	
	/**
	 * Gives the fully qualified name of this class, suffix included, as a string that can be
	 * passed to ResourceBundle.getBundle. The lookup then does not depend on this class's Class
	 * object. Like getImageFolder, it is static and bound to this class, so it does not vary with
	 * the default locale.
	 */
	public static String getDefaultResourceBundleName() {
		
		// When this string is passed as the base name, getBundle builds candidates by appending
		// locale suffixes to it. For a Spanish locale it tries the name plus "_es" first and then
		// falls back to the base name itself. That last candidate is this class, so the lookup
		// resolves here whenever no suffixed variant exists. Only the contents of this table are
		// returned, and there is no parent chain from a plainer base name. Renaming or moving the
		// class requires changing this literal in step, or getBundle throws
		// MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle_es";
	}
	
	/** Static string resources and prompts related to the file package (dialogs, etc.) */ 
	private static final Object[][] contents = {
		
	    /** Rename active dataset dialog */
	    {"IDS_RENAME_DATASET", "Cambiar nombre de conjunto de datos"},    
	    {"ERR_RENAME_DATASET_ERROR", "El nombre %s ya se está utilizando para otro conjunto de datos.  Elija otro nombre."},
	    {"IDS_DATASET_NAME_COLON", "Nombre de conjunto de datos:"},
	    {"IDK_DATASET_NAME_COLON_KEY", Integer.valueOf('D')},
	    
	    /**
	     * IDS_OPEN_DIMENSIONS_DATA_* -
	     *  Strings for Open Dimensions Data wizard. 
	     */
	    {"IDS_OPEN_DIMENSIONS_DATA_TITLE",                                          "Importación de datos de dimensiones"},
	    // Select variables tab
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE",                          "Seleccionar variables"},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0",            "Importar"},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1",            "Nombre"},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2",            "Tipo"},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON",             "Seleccionar todo"},
	    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY",         Integer.valueOf('S')},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON",           "Anular selección de todo"},
	    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY",       Integer.valueOf('D')},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK",             "Mostrar variables del sistema"},
	    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY",         Integer.valueOf('Y')},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK",               "Mostrar variables de códigos"},
	    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY",           Integer.valueOf('C')},
	    {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK",         "Mostrar variables de archivo de origen"},
	    {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY",     Integer.valueOf('F')},
	    {"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE",         "Se ha producido un error al cargar las variables.\n" +
	    																		   "%s\n\n¿Desea volver a definir la cadena de conexión?"},    
	    {"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE",      "Es necesario seleccionar como mínimo una variable."}, 
	    {"ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE",                       "La instrucción Seleccionar actual excede el " +
	                                                                                   "límite de 32767 caracteres.\n\n" +
                                                                                       "Para cambiar esta 'Selección *' pulse ACEPTAR. " +
                                                                                       "Para reducir manualmente la instrucción Seleccionar, " +
                                                                                       "pulse Cancelar para volver al cuadro de diálogo de selección" +
                                                                                       " de variables."},
	    // "Select cases" tab
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE",                                 "Selección de casos"},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP",                          "Estado de recopilación de datos"},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL",                          "Seleccionar:"},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO",                      "Sólo datos de encuestados"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY",                  Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO",                            "Sólo datos de prueba"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY",                        Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO",                            "Ambos"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY",                        Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL",                          "Estado de encuesta:"},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK",                       "Finalizada correctamente"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY",                   Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK",                          "Activa/en curso"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY",                      Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK",                      "Tiempo agotado"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY",                  Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK",              "Detenida por proceso"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY",          Integer.valueOf('F')},    
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK",          "Detenida por encuestado"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY",      Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK",      "Cierre del sistema de encuestas"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY",  Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK",                          "Señal"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY",                      Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP",                     "Fecha de finalización de la recopilación de datos"},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK",                      "Fecha de inicio"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY",                  Integer.valueOf('F')},
	    {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK",                        "Fecha de finalización"},
	    {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY",                    Integer.valueOf('F')},
	    {"ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE",            "Debe activar al menos un estado de la encuesta."},
	    
	    /**    EXPORT TO DIMENSIONS     */
		{"IDS_EXPORT_TO_DIMENSION_TITLE",                               "Exportar a Dimensions"},	   
	    {"IDS_EXPORT_DIMENSION_DESCRIPTION",							"Al exportar a Dimensions se guarda el conjunto de datos activo " +
	    																	"en un archivo de datos de SPSS Statistics y se crea un archivo de metadatos de Dimensions."},

	    {"IDS_DATA_FILE_3DOT",                                                      "Archivo de datos..."},
	    {"IDK_DATA_FILE_3DOT_KEY",                                                  Integer.valueOf('D')},
	    
	    {"IDS_METADATA_FILE_3DOT",														"Archivo de metadatos..."},
	    {"IDK_METADATA_FILE_3DOT_KEY",                                                  Integer.valueOf('M')},
	    {"IDS_EXPORT_TO_DIMENSION_INFORMATION", 											"Si se han definido etiquetas de valor para cualquier valor no perdido" +
	    																					" de una variable, deberán definirse para todos los valores no perdidos de dicha variable." +
	    																					" En caso contrario, se eliminarán todos los valores no etiquetados cuando Dimensions lea los datos."},
	    
	    {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE",                                      "SPSS Statistics (*.sav)"},
	    {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION",                                 ".sav"},
	    {"IDS_EXPORT_TO_DIMENSION_FILE_TYPE",                                           "Metadatos de Dimensions (*.mdd)"},
	    {"IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION",                                      ".mdd"},
	    
	    {"IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE",                            "Guardar datos como"},
	    {"IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE",                        "Guardar como"},
	    
	    // Save Data as Variables dialog strings
        {"IDS_SAVE_DATA_AS_VARIABLES_TITLE",								    "Guardar datos como: Variables"},
	    {"IDS_MARKED_VARIABLES_NOTE",    									    "Sólo se guardarán las variables seleccionadas en los archivos de datos especificados."},
        {"IDS_TABLE_HEADER_NAMES_ARRAY",        								new String[]{"Conservar", "Nombre", "Etiqueta", "Orden"}},
        {"IDS_KEEP_ALL",                                                        "Conservar todas"},
        {"IDK_KEEP_ALL_KEY",                                                    Integer.valueOf('K')}, 
        {"IDS_VISIBLE_ONLY",        	                                        "Sólo visibles"},
        {"IDK_VISIBLE_ONLY_KEY",                                                Integer.valueOf('V')},
        {"IDS_DROP_ALL",                                                        "Eliminar todas"},
        {"IDK_DROP_ALL_KEY",                                                    Integer.valueOf('D')}, 
        {"IDS_SELECTED_LABEL",                                                  "Seleccionadas: {0} de {1} variables."},
        {"IDS_ALLVARIABLES_CHECK",                                              "ALLVARIABLES"},
        {"ERR_MAX_VARS_WARNING",                                                "Sólo se guardarán en este formato las primeras %d variables seleccionadas."},
	    
	    /**    ODBC LOGIN     */
        {"IDS_ODBC_DRIVER_LOGIN",				        "Acceso al controlador ODBC"},
        {"IDS_ODBC_DRIVER_LOGIN_DATASOURCE",            "Origen de datos:"},
        {"IDS_ODBC_DRIVER_LOGIN_ID",		            "ID de acceso:"},
        {"IDS_ODBC_DRIVER_LOGIN_PASSWORD",		        "Contraseña:"},
        {"IDS_ODBC_DRIVER_LOGIN_FILENAME",		        "Base de datos:"},
        {"IDS_BROWSE_BUTTON",		        			"Examinar..."},
        {"IDS_ODBC_DRIVER_LOGIN_OPEN_DB",	         "Abrir base de datos"},	
        
        {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL",               "Excel (*.xls)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT",           "xls"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESS",              "Access (*.mdb)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT",         "mdb"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO",              "Visual FoxPro (*.dbc)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT",          "dbc"},
        
        {"ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR",		    "Fallo de conexión con la base de datos.\n" +
        													"Puede que el controlador no esté bien configurado."},
        {"IDS_OLEDB_INFO_TITLE",                        "Guardar información de conexión OLE DB como"},
        
        {"ERR_OLEDB_INVALID_CHAR",                      "El nombre de conexión no puede contener ninguno de los siguientes" +
        														" caracteres:\n    \\ / : * ? \" < > |"},
        {"ERR_OLEDB_DUPLICATE",                            "Ya existe una conexión OLE DB con el nombre '%s'. Seleccione otro nombre."},
        
        /**
         * Database Wizard
         */
        {"IDS_DB_WEL_TITLE", "Asistente para bases de datos"},
		{"IDS_DB_WEL_WELCOME", "Bienvenido al Asistente para bases de datos"},
		{"IDS_DB_WEL_WELCOME_IMG", "banner2.png"},
		{"IDS_DB_WEL_WELCOME_DB_IMG", "database.png"},
		
		{"IDS_DB_WEL_WELCOME_1", "El asistente le ayudará a obtener datos desde un origen " +
				                 "que no sea de SPSS Statistics."},
		{"IDS_DB_WEL_WELCOME_2", "Aquí puede elegir un origen de datos, especificar los " +
								 "casos que recuperar, agregar y ordenar los datos antes " +
								 "de la recuperación, y especificar las propiedades y " +
								 "los nombres de las variables. Algunas características " +
								 "sólo están disponibles cuando se conecta al servidor " +
								 "de SPSS Statistics."},
		{"IDS_DB_WEL_WELCOME_3", "¿De qué orígenes de datos desea recuperar los datos?"},  

		{"IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL", "Orígenes de datos ODBC"},
		{"IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY", (int)'O'},
		{"IDS_DB_ADD_DATA_SOURCE_BUTTON", "Añadir origen de datos ODBC..."},  
		{"IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY", (int)'A'},
		{"IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL", "Orígenes de datos OLE DB"}, 
		{"IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY", (int)'L'},
		{"IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON", "Añadir origen de datos OLE DB..."},  
		{"IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY", (int)'D'},
		{"IDS_DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe"},  
		{"IDS_DB_WELCOME_PROGRESS_LABEL", "Cargando origen de datos '%s' Espere..."},
		
		{"ERR_DB_WELCOME_NO_TABLES_PRESENT", "No se ha encontrado ninguna tabla en el " +
			"origen de datos seleccionado.\n" +
			"Es posible que el nombre de archivo no sea válido"},
		{"ERR_DB_WELCOME_NO_ODBC_PRESENT", "Para poder utilizar el Asistente para bases " +
				"de datos, debe definirse al menos un origen de datos ODBC. " +
				"No se ha definido ningún origen de datos.\n" +
				"El Asistente para bases de datos se cerrará."},
		{"ERR_DB_ODBC_ADMIN_LAUNCH", "La función Control de cuentas de usuario de Windows Vista " +
				"ha bloqueado el \ninicio del administrador de ODBC desde SPSS Statistics. \n" +
				"Inicie el administrador de ODBC desde \n" +
				"Panel de control > Herramientas administrativas > Orígenes de datos (ODBC)."},
		{"ERR_DB_FIELDS_UNKNOWN_TYPE", "Los siguientes campos tienen un tipo de datos no reconocido y no se recuperarán:\n%s"},
		
		/**
		 * Limit Retrieval of Cases Panel
		 */
		
		{"IDS_DB_LRC_HEADING1", "Limitar la recuperación de casos"},
		{"IDS_DB_LRC_HEADING2", "Es posible limitar el número de casos recuperados especificando criterios de selección."},
		{"IDS_DB_LRC_HEADING3", "Sugerencia: los campos y funciones se pueden añadir a una expresión arrastrándolos y " +
				                 	  "colocándolos en una casilla."},
		{"IDS_DB_LRC_HEADING4", "Consulte la ayuda sobre cómo expresar los valores de fecha y hora."},
		{"IDS_DB_LRC_FIELDS_LABEL", "Campos:"},
		{"IDK_DB_LRC_FIELDS_LABEL_KEY", (int)'I'},
		{"IDS_DB_LRC_FUNCTIONS_LABEL", "Funciones"},
		{"IDK_DB_LRC_FUNCTIONS_LABEL_KEY", (int)'F'},
		{"IDS_DB_LRC_CRITERIA_LABEL", "Criterios:"},
		{"IDK_DB_LRC_CRITERIA_LABEL_KEY", (int)'C'},
		
		{"IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL", "Sugerencia: Si recupera los casos y los selecciona " +
				"en SPSS Statistics, la función de agregación de la base de datos no está disponible."}, 
				
		{"IDS_DB_LRC_CONNECTOR", "Conector"},
		{"IDS_DB_LRC_EXPRESSION1", "Expresión 1"},
		{"IDS_DB_LRC_EXPRESSION2", "Expresión 2"},
		{"IDS_DB_LRC_RELATION", "Relación"},
		
		{"IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK", "Casos de muestra aleatorios"},
		{"IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY", (int)'R'},
		
		{"IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO", "Seleccionar aleatoriamente en la base de datos y recuperar en SPSS Statistics"},
		{"IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY", (int)'D'},
		
		{"IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO", "Recuperar casos y seleccionar aleatoriamente en SPSS Statistics"},
		{"IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY", (int)'V'},
		
		{"IDS_DB_LRC_APPROXIMATLY_RADIO", "Porcentaje aproximado de todos los casos"},
		{"IDK_DB_LRC_APPROXIMATLY_RADIO_KEY", (int)'A'},
		{"IDS_DB_LRC_EXACTLY_RADIO", "Número exacto de casos"},
		{"IDK_DB_LRC_EXACTLY_RADIO_KEY", (int)'X'},
		{"IDS_DB_LRC_NUMBER_CASES_LABEL", "Número de casos:"}, 
		{"IDK_DB_LRC_NUMBER_CASES_LABEL_KEY", (int)'M'},
		{"IDS_DB_LRC_CASES_FROM_FIRST_LABEL", "Desde primero:"},
		{"IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY", (int)'O'},
		{"IDS_DB_LRC_CASES_LABEL", "casos"},
		
		{"IDS_DB_LRC_PROMPT_VALUE_BUTTON", "Pedir el valor al usuario..."},
		{"IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY", (int)'P'},
		
		 {"IDS_DB_LRC_RELATION_AND", "AND"},
		 {"IDS_DB_LRC_RELATION_OR", "O bien"},
		 {"IDS_DB_LRC_RELATION_EQUAL", "="},
		 {"IDS_DB_LRC_RELATION_NOT_EQUAL", "<>"},
		 {"IDS_DB_LRC_RELATION_LESS_THAN", "<"},
		 {"IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO", "<="},
		 {"IDS_DB_LRC_RELATION_GREATER_THAN", ">"},
		 {"IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO", ">="},
		
	     {"IDS_DBWIZARD_LRC_PROMPT", "PROMPT"}, // IDS_DBWIZARD_LRC_PROMPT Do not translate
		 {"IDS_DBWIZARD_LRC_LIST", "LIST"}, // IDS_DBWIZARD_LRC_LIST Do not translate
			
		 {"IDS_DB_LRC_PERCENTAGE_SPINNER", "Porcentaje:"},
		 {"IDK_DB_LRC_PERCENTAGE_SPINNER_KEY", (int)'E'},
		 {"IDS_DB_LRC_CASES", "Casos"},
		 
		 {"IDS_DB_LRC_SAMPLING_METHOD_PANEL", "Método de muestreo"},
		  
		 {"IDS_DB_LRC_SAMPLE_SIZE_PANEL", "Tamaño de la muestra"},
		 {"IDS_DB_LRC_RANDOM_SAMPLING_LABEL", "La base de datos que está consultando admite muestreo aleatorio."},
		  
		 {"ERR_DB_LRC_INCOMPLETE_EXPRESSION", "Se ha introducido una expresión incompleta. " +
		 "Complétela o bien elimínela antes de continuar."},
		 
		 {"ERR_DB_LRC_GREATER_THAN_ZERO", "Se debe introducir un entero mayor que cero para el número de casos muestreados."},
		 {"ERR_DB_LRC_LESS_THAN_BASE", "El número de casos muestreados debe ser menor que la base a partir de la que se muestrean."},
		 {"IDS_DBWIZARD_DICE_IMAGE", "Dice.png"},
		 
		/**
		 * Promt for a Value panel
		 */
		{"IDS_DB_PRV_TITLE", "Pedir el valor al usuario"},
		
		{"IDS_DB_PRV_PROMPT_STRING_LABEL", "Cadena de petición:"},
		{"IDK_DB_PRV_PROMPT_STRING_LABEL_KEY", (int)'P'},
		{"IDS_DB_PRV_DEFAULT_VALUE_LABEL", "Valor por defecto:"},
		{"IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY", (int)'V'},
		{"IDS_DB_PRV_DATA_TYPE_LABEL", "Tipo de datos:"},
		{"IDK_DB_PRV_DATA_TYPE_LABEL_KEY", (int)'D'},
		{"IDS_DB_PRV_ALLOW_SELECTION_CHECK", "Permitir al usuario seleccionar el valor de la lista"},
		{"IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY", (int)'A'},
		{"IDS_DB_PRV_INFO_ENTERED_LABEL", "Información sobre los datos solicitados"},
		{"IDS_DB_PRV_ENTER_VALUE", "Introduzca el valor:"},
		{"IDS_DB_PRV_DATA_TYPE_ARRAY", new String[]{"Fecha", "Número", "Cadena"}},
		{"ERR_DB_PRV_ONE_CHARACTER_WARNING", "Ha de introducir al menos 1 carácter en este campo."},
		{"ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING", "El valor por defecto \'\'{0}\'\' introducido no está en la lista."},
		{"ERR_DB_PRV_INVALID_DATE_WARNING", "El valor de fecha dado no es válido"},
		{"ERR_DB_PRV_INVALID_NUMBER_WARNING", "El valor numérico dado no es válido"},
		{"IDS_DBWIZARD_WARNING_TITLE", "ODBC"}, // IDS_DBWIZARD_WARNING_TITLE Warning title
		{"IDS_DB_PRV_DATA_TYPE_NUMBER", "Número"},
		
		/**
		 * Aggregate Data Panel
		 */
		{"IDS_DB_AD_AGGREGATE_DATA_HEADING1", "Agregar datos"},
		{"IDS_DB_AD_AGGREGATE_DATA_HEADING2", "Puede agregar los datos antes de su recuperación, respecto a los " +
			"grupos definidos por las variables de segmentación, o pulsar en Siguiente para " +
			"recuperar los casos originales. Puede cambiarse el nombre de las variables de " +
			"resultado en el siguiente panel."},
		
		{"IDS_DB_AD_BREAK_VARS_LABEL", "Variables de segmentación"},
		{"IDK_DB_AD_BREAK_VARS_LABEL_KEY", (int)'R'},
		{"IDS_DB_AD_AGGREGATED_VARS", "Variables agregadas"},
		{"IDS_DB_AD_SUMMARIES_VARS_LABEL", "Resúmenes de variables"}, 
		{"IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY", (int)'S'},
		{"IDS_DB_AD_NAME", "Nombre"},
		{"IDS_DB_AD_FUNCTION", "Función"},
		{"IDS_DB_AD_NUMBER_CASES_CHECK", "Número de casos"},
		{"IDK_DB_AD_NUMBER_CASES_CHECK_KEY", (int)'C'},  
		{"IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL", "La agregación sólo está disponible cuando está conectado a un servidor SPSS Statistics"},
		{"IDS_DB_AD_FUNCTION_MAX", "Máximo"},
		{"IDS_DB_AD_FUNCTION_MIN", "Mínimo"},
		{"IDS_DB_AD_FUNCTION_MEAN", "Media"},
		{"IDS_DB_AD_FUNCTION_SUM", "Suma"},
		{"IDS_DB_AD_FUNCTION_COUNT", "Recuento de valores no nulos"}, 
		{"IDS_DB_AD_FUNCTION_MAX_SUFFIX", "máx."},
		{"IDS_DB_AD_FUNCTION_MIN_SUFFIX", "mín."},
		{"IDS_DB_AD_FUNCTION_MEAN_SUFFIX", "media"},
		{"IDS_DB_AD_FUNCTION_SUM_SUFFIX", "suma"},
		{"IDS_DB_AD_FUNCTION_COUNT_SUFFIX", "recuento"},
		{"IDS_DB_AD_N_BREAK", "N_BREAK"},
		{"ERR_DB_AD_VARIABLE_SUMMARIZED", "No pueden utilizarse las cadenas de longitud variable y otros " +
			"ciertos tipos de variables en los resúmenes de variables. ''{0}'' no puede resumirse."},
		
		/**
		 * Specify Relationship Panel
		 */
		{"IDS_SPECIFY_RELATION_LABEL", "Especificar las relaciones"},
		{"IDS_SPECIFY_RELATION_LABEL2", "Para recuperar datos de múltiples tablas, se debe especificar cómo unirlos." +
			" Para indicar una unión, seleccione primero el tipo de unión que desee. " +
			"Arrastre un campo de una tabla al campo correspondiente de la otra tabla. " +
			"Si lo desea, puede seleccionar los dos campos y pulsar en el botón Unir."},
		{"IDS_AUTO_JOIN_TABLE_CHECK_BOX", "Unir tablas automáticamente"},
		{"IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY", (int)'A'},
		{"IDS_AUTO_JOIN_COMBOBOX_ITEMS", new String[]{"Interior",
			"Exterior derecha", "Exterior izquierda"}},
		{"IDS_JOIN_BUTTON", "Unir"},
		{"IDK_JOIN_BUTTON_KEY", (int)'J'},
		{"IDS_JOIN_TYPE_LABEL", "Tipo de unión:"},
		{"IDK_JOIN_TYPE_LABEL_KEY", (int)'T'},
		{"ERR_FIELDS_DO_NOT_MATCH_MSG", "Los campos especificados no pueden unirse ya que sus tipos de " +
			"datos son distintos."},
		{"IDS_ERR_DLG_TITLE", "ODBC"}, // IDS_ERR_DLG_TITLE  Error/warning dialog title.
		{"ERR_NO_JOINS_SPECIFIED", "Para unir dos o más tablas, debe especificar la forma en que " +
			"están relacionadas."},
		{"ERR_HAS_OUTER_JOIN_CONVERT_JOIN", "Ya existe una unión exterior en esta consulta. " +
			"¿Desea convertirla en unión interior y continuar?"},
		{"ERR_HAS_MORE_THAN_TWO_TABLES", "Las uniones exteriores no están permitidas en las consultas " +
			"que contienen más de dos tablas."},
		{"ERR_INNER_AND_OUTER_NOT_ALLOWED", "Este origen de datos no permite uniones exteriores " +
			"con uniones interiores definidas."},
		{"ERR_ONLY_ONE_OUTER_JOIN_ALLOWED", "Sólo se puede permitir una unión exterior."},
		
		{"INNER_JOIN_TOOL_TIP", "Unión interior: Recuperar de ambas tablas los registros " +
			"que coincidan en los campos de unión"},
		{"RIGHT_OUTER_JOIN_TOOL_TIP", "Unión exterior derecha: Recuperar todos los registros " +
			"de la tabla derecha y los registros coincidentes de la tabla izquierda"},
		{"LEFT_OUTER_JOIN_TOOL_TIP", "Unión exterior izquierda: Recuperar todos los registros " +
			"de la tabla izquierda y los registros coincidentes de la tabla derecha"},
		
		{"IDS_REALTION_PROP_TITLE", "Propiedades de la relación"},
		{"IDS_SPECIFY_REALTION_INNER_JOIN_LABEL", "Incluir sólo las filas en las que los campos relacionados son iguales."},
		{"IDS_SPECIFY_REALTION_INNER_JOIN_IMG", "InnerJoin.png"},
		{"IDS_SPECIFY_REALTION_LEFT_JOIN_IMG", "joinleft.png"},
		{"IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG", "joinright.png"},
		
		/**
		 * Define Variables
		 */
		{"IDS_WIZARD_TITLE", "Asistente para bases de datos"},
		{"IDS_DEFINE_VARIABLE_LABEL", "Definir las variables"},
		{"IDS_DEFINE_VARIABLE_NOTE1", "Editar nombres y propiedades de variable."},
		{"IDS_DEFINE_VARIABLE_NOTE2", "Los nombres se generarán de manera automática si los deja en blanco."},
		{"IDS_DEFINE_VARIABLE_NOTE3", "Para convertir una variable alfanumérica en numérica, utilizando " +
			"los códigos originales como etiquetas de los valores, seleccione Recodificar " +
			"como numérica."},
		{"IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL", "Anchura para los campos alfanuméricos de ancho variable:"},	
		{"IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY", (int)'W'},
		{"IDS_MIN_STRING_WIDTHS", "Minimice las longitudes de cadena en función de los valores observados"},
		{"IDK_MIN_STRING_WIDTHS_KEY", (int)'M'},	
		{"IDS_DEFINE_VAR_TABLE_COLUMN1", "Nombre de variable de resultado"},
		{"IDS_DEFINE_VAR_TABLE_COLUMN2", "Tipo de datos"},
		{"IDS_DEFINE_VAR_TABLE_COLUMN3", "Recodificar como<BR>numérica"},	
		{"ERR_VAR_NAME_INVALID_CHARACTER", "El nombre de variable ''{0}'' contiene un carácter no válido o no está permitido en SPSS Statistics."},
		{"ERR_VAR_NAME_NOT_VALID", "El nombre de variable ''{0}'' no es válido."},
		{"ERR_SAME_VARNAME", "El nombre de variable ''{0}'' ya está siendo usado."}, 
		{"ERR_LONG_VARNAME", "El nombre de variable ''{0}'' es demasiado largo."},
		// Sort Cases Panel
		
		{"IDS_SORT_CASES_WIZARD_TITLE", "Asistente para bases de datos: Modo distribuido"},	
		
		{"IDS_SORT_CASES_LABEL", "Ordenar casos"},
		{"IDS_SORT_CASES_NOTE1", " Puede ordenar los datos antes de que SPSS Statistics comience a leerlos " +
			"o pulsar en Siguiente para obtener los datos sin ordenar."},
		{"IDS_SORT_CASES_NOTE2", " La ordenación sólo está disponible cuando se está conectado a un servidor de " +
			"SPSS Statistics. Las variables que no hayan recibido nombre en el panel anterior, no aparecen " +
			"en esta lista de variables, pero recibirán nombres generados de manera automática."},
		{"IDS_SORT_BEFORE_RETRIEVAL_LABEL", "Ordenar antes de recuperar por:"},
		{"IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY", (int)'S'},
		{"IDS_LIST_ICON_IMG", "missing_cat.png"},
		{"IDS_SORT_CASES_TABLE_COLUMN1", "Variable"},
		{"IDS_SORT_CASES_TABLE_COLUMN2", "Dirección"},
		{"IDS_SORT_CASES_COMBO_VALUE1", "Ascendente"},
		{"IDS_SORT_CASES_COMBO_VALUE2", "Descendente"},
		{"IDS_SORT_CASES_ASC", "ASC"}, // IDS_SORT_CASES_ASC and IDS_SORT_CASES_DESC are Keywords used in SQL ORDER BY clause.
		{"IDS_SORT_CASES_DESC",	"DESC"},
		{"IDS_SORT_CASES_UP_ARROW", "Arriba"},
		{"IDS_SORT_CASES_DOWN_ARROW", "Abajo"},
		
		
		/**
		 * Results Panel
		 */
		{"IDS_DB_RESULTS_TITLE", "PáginaResultados"}, 
		{"IDS_DB_RESULTS_OPTION_PANE_TITLE", "ODBC"},
		{"IDS_DB_RESULTS_FILE_CHOOSER_TITLE", "Guardar como"}, 
		{"IDS_DB_RESULT_RETRIEVE", "Recuperar los datos seleccionados."}, 
		{"IDK_DB_RESULT_RETRIEVE_KEY", (int)'R'}, 
		{"IDS_DB_RESULT_PASTE", "Pegarlo en el editor de sintaxis para su modificación ulterior"}, 
		{"IDK_DB_RESULT_PASTE_KEY", (int)'P'}, 
		{"IDS_DB_RESULT_BROWSE", "Examinar..."}, 
		{"IDK_DB_RESULT_BROWSE_KEY", (int)'W'}, 
		{"IDS_DB_RESULTS_LABEL", "Resultados"}, 
		{"IDS_DB_RESULT_SELECTION_LABEL","La selección ha producido la siguiente consulta de SQL :"}, 
		{"IDS_DB_RESULT_QUERY_TITLE", "¿Qué le gustaría hacer con esta consulta?"}, 
		{"IDS_DB_RESULT_SAVE_TITLE", "Guardar la consulta en un archivo"},
		{"IDS_DB_RESULT_FILE_FILTER_ETN", ".spq"}, 
		{"IDS_DB_RESULT_FILE_FILTER_DESC", "Archivo de consulta de SPSS Statistics (*.spq)"}, 

		{"ERR_DB_RESULT_BACK_WARNING_MSG","Advertencia: perderá todos los cambios realizados en la " +
			"consulta si continúa. Pulse Aceptar para continuar."}, 
		{"ERR_DB_FILE_EXISTS_WARNING", "El archivo que va a guardar ya existe.  ¿Desea guardarlo?"}, 
		{"IDS_DB_SELECT_VALUE_DLG", "Seleccionar el valor para la consulta"}, 
		{"IDS_DB_ENTER_VALUE_DLG", "Introducir el valor para la consulta"}, 


		/**
		 * Select Data Panel
		 */
		{"IDS_DB_SELECT_DATA_TITLE", "Seleccionar datos"}, 
		{"IDS_DB_SELECT_DATA_HEAD_LABEL", "Seleccionar datos"}, 
		{"IDS_DB_SELECT_DATA_LABEL", "Seleccione los campos que desee recuperar. Pulse en el botón de flecha o arrastre los campos a la lista Recuperar los campos."}, 
		{"IDS_DB_SELECT_DATA_TIP_LABEL", "Sugerencia: si selecciona una tabla se seleccionan todos sus campos."}, 
		{"IDS_DB_SELECT_DATA_AVAILABEL_LABEL", "Tablas disponibles:"}, 
		{"IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY", (int)'A'}, 
		{"IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL", "Recuperar los campos en este orden:"}, 
		{"IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY", (int)'E'}, 
		{"IDS_DB_SELECT_DATA_SHOW_LABEL", "Mostrar:"}, 
		{"IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK", "Ordenar los nombres de campo"}, 
		{"IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY", (int)'R'}, 
		{"IDS_DB_SELECT_DATA_TABLE_CHECK", "Tablas"}, 
		{"IDK_DB_SELECT_DATA_TABLE_CHECK_KEY", (int)'T'}, 
		{"IDS_DB_SELECT_DATA_VIEWS_CHECK", "Vistas"}, 
		{"IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY", (int)'V'}, 
		{"IDS_DB_SELECT_DATA_SYNONYMS_CHECK", "Sinónimos"}, 
		{"IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY", (int)'S'}, 
		{"IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK", "Tablas del sistema"},
		{"IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY", (int)'Y'}, 
		{"IDS_DB_SELECT_DATA_TABLES_IMG", "tables.png"}, 
		{"IDS_DB_SELECT_DATA_COLUMNS_IMG", "columns.png"},
		{"ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG", "La tabla '%s' no tiene columnas y, por tanto, no se mostrará."},
		{"IDS_DB_SELECT_DATA_WARNING_TITLE", "ODBC"}, // IDS_DB_SELECT_DATA_WARNING_TITLE This is title of dialog
		{"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1","Sugerencia: incluya todos los campos necesarios para agregar u ordenar antes de la recuperación en la lista 'Recuperar los campos'."}, 
		{"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2","(La agregación y la ordenación sólo están disponibles cuando está conectado a SPSS Statistics Server.)"},

		// Common database wizard strings
		
		{"IDS_DB_COMMON_STRING", "Cadena"},
		{"IDS_DB_COMMON_NUMERIC", "Numérico"},
		{"IDS_DB_COMMON_DATE", "Fecha"},
		{"IDS_DB_COMMON_DATABASE_QUERY", "Consulta de base de datos (*.spq)"},
		{"IDS_DB_COMMON_SPQ", ".spq"},
		{"ERR_DB_COMMON_INCOMPITIBLE_FORMAT", "No se ha podido abrir el archivo de consulta {0}. El formato del archivo puede ser incompatible con la versión instalada de SPSS Statistics."},
		{"ERR_DB_COMMON_REMOTE_CONNECTION", "La consulta {0} con el origen de datos {1} utiliza las funciones de SPSS Statistics Server. Deberá conectarse con SPSS Statistics Server antes de editar o ejecutar esta consulta."},
		{"ERR_DB_COMMON_CONNECTION_FAILED", "Se ha leído correctamente el archivo de consulta {0}, pero no se ha podido establecer una conexión con el origen de datos {1}."},
		{"ERR_DB_COMMON_FILE_NOT_FOUND", "No se ha encontrado el archivo de consulta {0}."},
		
		
		
		// Database wizard page titles and errors
		{"IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE", "Asistente para bases de datos: Modo distribuido"},
		{"IDS_DBWIZARD_PAGE_TITLE", "Asistente para bases de datos"},
		{"ERR_DB_TOO_MANY_TABLES", "El recuento de tablas no es válido."},
		{"ERR_DB_TOO_MANY_COLUMNS", "El recuento de columnas no es válido."},
		{"ERR_DB_MFC_CONNECTION_FAILED", "No se ha podido establecer la conexión con el origen de datos ''{0}''."},
		
		// PEV add-on properties dialog box
		{"IDS_DB_PEV_TITLE", "Detalles del controlador PEV"},
		{"IDS_DB_PEV_APPLICATION_VIEW_LABEL", "Vista de aplicación:"},
		{"IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY", (int)'A'},
		{"IDS_DB_PEV_ENVIRONMENT_LABEL", "Entorno:"},
		{"IDK_DB_PEV_ENVIRONMENT_LABEL_KEY", (int)'E'},
		{"IDS_DB_PEV_DATA_PROVIDER_LABEL", "Proveedor de datos:"},
		{"IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY", (int)'D'},
		{"IDS_DB_PEV_LABEL_LABEL", "Etiqueta:"},
		{"IDK_DB_PEV_LABEL_LABEL_KEY", (int)'L'},
		
		/**
		 * Read Text Data Wizard - par rtd*
		 */
		{"IDS_RTD_STEP_ONE", "Asistente para la importación de texto: Paso 1 de 6"},
		{"IDS_RTD_STEP_TWO", "Asistente para la importación de texto: Paso 2 de 6"},
		{"IDS_RTD_FIXED_WIDTH_STEP_TREE", "Asistente para la importación de texto - Ancho fijo: Paso 3 de 6"},
		{"IDS_RTD_FIXED_WIDTH_STEP_FOUR", "Asistente para la importación de texto - Ancho fijo: Paso 4 de 6"},
		{"IDS_RTD_DELIMITED_STEP_THREE", "Asistente para la importación de texto - Delimitado: Paso 3 de 6"},
		{"IDS_RTD_DELIMITED_STEP_FOUR", "Asistente para la importación de texto - Delimitado: Paso 4 de 6"},
		{"IDS_RTD_STEP_FIVE", "Asistente para la importación de texto: Paso 5 de 6"},
		{"IDS_RTD_STEP_SIX", "Asistente para la importación de texto: Paso 6 de 6"},
		{"IDS_RTD_STEP_WELCOME", "Bienvenido al Asistente para la importación de texto"},
		
		{"IDS_RTD_WELCOME_LABEL", "Este asistente le ayudará a leer datos de su archivo de texto " +
			"y especificar información acerca de las variables."},
		
		{"IDS_RTD_TEXTFILE_MATCH_QUES", "¿Su archivo de texto coincide con algún formato predefinido?"},
		{"IDS_RTD_YES_RADIO", "Sí"},
		{"IDK_RTD_YES_RADIO_KEY", (int)'Y'},
		{"IDS_RTD_NO_RADIO", "No"},
		{"IDK_RTD_NO_RADIO_KEY", (int)'O'},
		{"IDS_RTD_BROWSE", "Examinar..."},
		{"IDK_RTD_BROWSE_KEY", (int)'B'},
		{"IDS_RTD_TEXT_FILE", "Archivo de texto: "},
		{"IDS_RTD_TPF_FILTER", "Formato predefinido del Asistente para la importación de texto (*.tpf)"},
		{"IDS_RTD_TPF_EXT", "tpf"},
		{"IDS_RTD_TPF_OPEN", "Abrir"},
		{"IDS_PFA_OPEN_FILE", "Abrir archivo"},
		
		{"IDS_RTD_HOW_VARS_ARRANGED", "¿Cómo están organizadas sus variables?"},
		{"IDS_RTD_DELIMITED_RADIO", "Delimitado"},
		{"IDK_RTD_DELIMITED_RADIO_KEY", (int)'D'},
		{"IDS_RTD_FIXED_WIDTH_RADIO", "Ancho fijo"},
		{"IDK_RTD_FIXED_WIDTH_RADIO_KEY", (int)'F'},
		
		{"IDS_RTD_DELIMITED_LABEL", "- Las variables están delimitadas por un carácter concreto " +
			"(coma, tabulador)."},
		{"IDS_RTD_FIXED_WIDTH_LABEL", "- Las variables están alineadas en columnas de anchura fija."},
		
		{"IDS_RTD_ARE_VAR_NAMES_AT_TOP", "¿Están incluidos los nombres de las variables en la parte superior del archivo?"},
		{"IDS_RTD_FIRST_CASE_DATA_BEG", "¿En qué número de línea comienza el primer caso de datos?"},
		{"IDK_RTD_FIRST_CASE_DATA_BEG_KEY", (int)'F'},
		{"IDS_RTD_HOW_CASES_REPRESENTED", "¿Cómo se representan sus casos?"}, 
		{"IDS_RTD_EACH_LINE_CASE_RADIO", "Cada línea representa un caso"},
		{"IDK_RTD_EACH_LINE_CASE_RADIO_KEY", (int)'L'},
		
		{"IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO", "Un número concreto de variables representa un caso: "},
		{"IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY", (int)'V'},
		
		{"IDS_RTD_HOW_MANY_CASES_TO_IMPORT", "¿Cuántos casos desea importar?"},
		 {"IDS_RTD_ALL_CASES_RADIO", "Todos los casos"},
		 {"IDK_RTD_ALL_CASES_RADIO_KEY", (int)'A'},
		 {"IDS_RTD_FIRST_NO_CASES_RADIO", "Los primeros "},
		 {"IDK_RTD_FIRST_NO_CASES_RADIO_KEY", (int)'T'},
		 {"IDS_RTD_CASES_DOT_LABEL", "casos."},
		 {"IDS_RTD_RANDOM_PERCENT_CASES_RADIO", "Un porcentaje aleatorio de los casos (aproximado): "},
		 {"IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY", (int)'P'},
		 {"IDS_RTD_PERCENT_LABEL", "%"},
		 {"IDS_RTD_DATA_PREVIEW", "Vista previa de datos"},
		 
		 {"IDS_RTD_WHICH_DELIMITERS_BET_VARS", "¿Qué delimitador desea para la separación entre variables?"},
		 {"IDS_RTD_TAB_CHECK", "Tabulador"},
		 {"IDK_RTD_TAB_CHECK_KEY", (int)'T'},
		 {"IDS_RTD_COMMA_CHECK", "Coma"},
		 {"IDK_RTD_COMMA_CHECK_KEY", (int)'C'},
		 {"IDS_RTD_OTHER_CHECK", "Otros: "},
		 {"IDK_RTD_OTHER_CHECK_KEY", (int)'R'},
		 {"IDS_RTD_SPACE_CHECK", "Barra espaciadora"},
		 {"IDK_RTD_SPACE_CHECK_KEY", (int)'S'},
		 
		 {"IDS_RTD_SEMICOLON_CHECK", "Punto y coma"},
		 {"IDK_RTD_SEMICOLON_CHECK_KEY", (int)'E'},
		 
		 {"IDS_RTD_WHICH_TEXT_QUALIFIER", "¿Cuál es el calificador de texto?"}, 
		 {"IDS_RTD_NONE_RADIO", "Ninguna"},
		 {"IDK_RTD_NONE_RADIO_KEY", (int)'O'},
		 	{"IDS_RTD_SINGLE_QUOTE_RADIO", "Comilla simple"},
		 	{"IDK_RTD_SINGLE_QUOTE_RADIO_KEY", (int)'Q'},
		 
		 {"IDS_RTD_DOUBLE_QUOTE_RADIO", "Comilla doble"},
		 {"IDK_RTD_DOUBLE_QUOTE_RADIO_KEY", (int)'D'},
		 {"IDS_RTD_OTHER_RADIO", "Otros: "},
		 {"IDK_RTD_OTHER_RADIO_KEY", (int)'H'},
		 {"IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE", "¿Cuántas líneas representan un caso?"},
		 {"IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY", (int)'L'},
		 {"IDS_RTD_PERCENT_OF_CASES_RADIO", "Un porcentaje de los casos: "},
		 {"IDK_RTD_PERCENT_OF_CASES_RADIO_KEY", (int)'P'}, 
		 
		 {"IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS", "Las líneas verticales de la vista previa de los datos representan" +
		 	"los puntos de división entre variables."}, 
		 	{"IDS_RTD_SPECIFY_EACH_VAR", "Especifique dónde empieza cada variable. La primera columna es columna 0."}, 
		 	{"IDS_RTD_TO_INSERT", "Para INSERTAR una línea de separación de variables, pulse en la posición " + 
		 						  "deseada en el área de datos o en la regla. Si lo desea, puede " + 
		 						  "desplazarse hasta la posición utilizando las teclas de flecha o " + 
		 						  "introduciendo el número de columna y pulsando en el botón de ruptura."}, 
			  {"IDS_RTD_TO_MOVE", "Para MOVER una línea de separación de variable, arrástrela hasta la "+ 
	   					  "nueva posición."}, 
			  	{"IDS_RTD_TO_DELETE", "Para ELIMINAR una línea de separación de variables, selecciónela o " + 
		 						  "introduzca su posición. A continuación, pulse en la tecla Supr o " + 
		 						  "en el botón Eliminar ruptura."}, 
		 {"IDS_RTD_COLUMN_NUMBER", "Número de columna: "},
		 {"IDK_RTD_COLUMN_NUMBER_KEY", (int)'C'},
		 {"IDS_RTD_INSERT_BREAK", "Insertar ruptura"},
		 {"IDK_RTD_INSERT_BREAK_KEY", (int)'S'},
		 {"IDS_RTD_DELETE_BREAK", "Eliminar ruptura"},
		 {"IDK_RTD_DELETE_BREAK_KEY", (int)'D'}, 
		 {"IDS_RTD_CURR_VAR_WIDTH", "Anchura de variable actual: "},
		 {"IDK_RTD_CURR_VAR_WIDTH_KEY", (int)'V'},
		 {"IDS_RTD_RULER_LABEL", "Regla:"},
		 {"IDK_RTD_RULER_LABEL_KEY", (int)'R'},
		 
		 {"IDS_RTD_SPEC_FOR_SELECTED_VARS", "Especificaciones para las variables seleccionadas en la vista previa de datos"}, 
		 {"IDS_RTD_VAR_NAME", "Nombre de la variable:"},
		 {"IDK_RTD_VAR_NAME_KEY", (int)'V'},
		 {"IDS_RTD_DATA_FORMAT", "Formato de datos:"},
		 {"IDK_RTD_DATA_FORMAT_KEY", (int)'D'}, 	 {"IDS_RTD_CHARACTERS", "Caracteres:"},
		 {"IDK_RTD_CHARACTERS_KEY", (int)'H'},
		 {"IDS_RTD_ORIGINAL_NAME", "Nombre original:"},
		 
		 {"IDS_RTD_DATA_FORMAT_COMBO", new String[]{"Do Not Import                        ", 
				 									"Numérico", 
				 									"Cadena", 
				 									"Fecha/hora", 
				 									"Dólar", 
				 									"Coma", 
				 									"Puntos",""}},
		 {"IDS_RTD_DATA_FORMAT_COMBO_ACTION", "ACCIÓN COMBINADA"},				 									
		 {"IDS_RTD_DATA_FORMAT_COMBO_VALUES", new String[]{"dd-mmm-yyyy",
				 										"dd-mmm-yy",
				 										"mm/dd/yyyy",
				 										"mm/dd/yy",
				 										"dd.mm.yyyy",
				 										"dd.mm.yy",
				 										"yyddd",
				 										"yyyyddd",
				 										"yy/mm/dd",
				 										"yyyy/mm/dd",
				 										"q Q yy",
				 										"q Q yyyy",
				 										"mmm yy",
				 										"mmm yyyy",
				 										"ww WK yy",
				 										"ww WK yyyy",
				 										"Día de la semana",
				 										"Mes del año",
				 										"hh:mm",
				 										"hh:mm:ss",
				 										"dd hh:mm",
				 										"dd hh:mm:ss",
				 										"dd-mmm-yy hh:mm",
				 										"dd-mmm-yy hh:mm:ss"}},
		{"IDS_RTD_DEFINED_THE_FORMAT", "Ha definido el formato del archivo de texto correctamente."}, 
		{"IDS_RTD_SAVE_FILE_QUES", "¿Desea guardar este formato de archivo para utilizarlo en el futuro?"},
		{"IDS_RTD_SAVE_AS", "Guardar como"},
		{"IDK_RTD_SAVE_AS_KEY", (int)'S'},
		{"IDS_RTD_PASTE_SYNTAX_QUES", "¿Desea pegar la sintaxis?"},
		{"IDS_RTD_CACHE_DATA_CHECK", "Caché local de los datos"},
		{"IDK_RTD_CACHE_DATA_CHECK_KEY", (int)'C'},
		{"IDS_RTD_PRESS_FINISH", "Pulse en el botón Finalizar para finalizar el Asistente " +
							"para la importación de texto."}, 
		{"IDS_RTD_PRESS_DONE", "Pulse en el botón Listo para finalizar el Asistente para " + 
					  "la importación de texto."}, 
		{"IDS_RTD_PASTE_YES_RADIO", "Sí                                                     "},
		{"IDK_RTD_PASTE_YES_RADIO_KEY", (int)'E'},
		{"IDS_RTD_PASTE_NO_RADIO", "No                                                       "},
		{"IDK_RTD_PASTE_NO_RADIO_KEY", (int)'N'}, 
		{"IDS_TEXT_WIZ_INVALID_COL_NUMBER", "El número máximo de columnas es {0}. Escriba un número de columnas que sea menor o igual que {1}."}, 
		
		{"IDS_RTD_WARNING_TITLE", "Asistente para texto"},
		{"ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING","Esto eliminará cualquier nombre de " + 
		 		"variable o formato de datos que haya especificado "+ 
		 		"en el paso 5. ¿Desea continuar?"}, 
		{"ERR_RTD_TAB_DELIMITER_WARNING", "El archivo contiene caracteres de tabulador que pueden " + 
		 		"hacer que los valores de datos " +  
		 			"se lean de manera incorrecta en formato de anchura fija. Considere la " + 
		 			"opción de utilizar formato delimitado " + 
		 			"en lugar de anchura fija y seleccione el " + 
		 			"tabulador como delimitador."}, 
		{"ERR_RTD_INVALID_VAR_NAMES_WARNING", "Se han encontrado nombres de variables no válidos para esta " + 
				"aplicación y han sido modificados."}, 
		{"ERR_RTD_ONLY_ONE_DELIMITER_WARNING", "Sólo se permite un delimitador en la opción Otros."}, 
		{"ERR_RTD_ONLY_ONE_QUALIFIER_WARNING", "Sólo se permite un calificador de texto en la opción " +
				"Otros."}, 
		{"ERR_RTD_USED_DELIMITER_WARNING", "El calificador de texto no puede ser uno de los delimitadores " +
				"especificados."}, 
		{"ERR_RTD_NO_VARS_WARNING", "No se ha definido ninguna variable en la entrada; se requiere al menos " +
				"una variable."}, 
		{"ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING", "El número de casos que se va a importar debe ser igual " +
				"o mayor que uno."}, 
		{"ERR_RTD_EMPTY_PERCENT_CASES_WARNING", "El porcentaje de casos que se va a importar " +
				"debe estar entre 1 y 99."}, 
		{"ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING", "Debe haber al menos una primera línea de datos, o " +
				"dos si existen nombres de variables."}, 
		{"ERR_RTD_EMPTY_LINES_PER_CASE_WARNING", "Debe haber al menos una línea por caso."}, 
		{"ERR_RTD_EMPTY_DELIM_WARNING", "La casilla Otros está seleccionada, pero no hay otro " +
				"delimitador."}, 
		{"ERR_RTD_EMPTY_QUAL_WARNING", "El botón Otros de selección del calificador de " +
				"texto está activado, pero no se ha especificado ningún carácter."}, 
		{"ERR_RTD_MAX_FIRST_LINE_DATA_WARNING", "La primera línea de datos no debe ser mayor que 100 o el " +
				"número de líneas del archivo de datos."}, 
		{"ERR_RTD_INVALID_VAR_NAME_WARNING", "Este nombre no es válido para esta aplicación; " +
				"introduzca un nombre de variable válido."}, 
		{"ERR_RTD_DUPLICAATE_VAR_NAME_WARNING", "Este nombre ya se ha utilizado para otra variable; " +
				"introduzca un nombre de variable único."}, 
		{"ERR_RTD_BLANK_FILE_WARNING", "El archivo especificado está vacío. Seleccione otro " +
				"archivo de texto."}, 
		{"ERR_RTD_BLANK_TEXT_FIELD_WARNING", "Introduzca un número de columna."}, 
		{"ERR_RTD_BLANK_TEXT_FIELD_WARNING", "El archivo no es un archivo de formato de texto predefinido."}, 
		{"ERR_TEXT_WIZ_INVALID_NUM_COLS", "El número de columnas de una sola línea no puede ser mayor que " +
							"100.000."}, 
		
		// Images
		{"IDS_RTD_STEP_ONE_IMAGE", "mwiz1.png"},
		{"IDS_RTD_STEP_SIX_IMAGE", "mwiz2.png"},
		
		/**
		 * Export to Database Wizard
		 */
		{"IDS_EXPORT_TO_DATABASE_WIZARD_TITLE", "Asistente para la exportación a base de datos"},
		{"IDS_EX2DB_WELCOME_PAGE_HEADING", "Bienvenido al asistente para la exportación a base de datos"},
		{"IDS_EX2DB_WELCOME_PAGE_NOTE", "El asistente para la exportación a base de datos le ayuda a exportar " +
			"datos del conjunto de datos activo de SPSS Statistics a una base de datos. " +
			"Para comenzar, seleccione un origen de datos."},
		{"IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL", "Orígenes de datos ODBC"},
		{"IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY", (int)'O'},
		{"IDS_EX2DB_ADD_DATA_SOURCE_BUTTON", "Añadir origen de datos ODBC..."},  
		{"IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", (int)'A'},
		{"ERR_EX2DB_WELCOME_NO_TABLES_PRESENT", "No se ha encontrado ninguna tabla en el " +
			"origen de datos seleccionado.\n" +
			"Es posible que el nombre de archivo no válido."},
		{"IDS_EX2DB_RESULTS_OPTION_PANE_TITLE", "ODBC"},
		{"IDS_EX2DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe"},
		{"IDS_EX2DB_WEL_WELCOME_IMG", "banner.png"},
		{"IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "Seleccionar cómo exportar los datos"},
		{"IDS_EX2DB_CONNECT_TO_DATABASE", "Conectado a la base de datos:"},
		{"IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER", "Métodos de exportación"},
		{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG", "ReplaceCols_lg.png"},
		{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO", "Reemplazar los valores de los campos existentes"},
		{"IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY", (int)'E'},
		{"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE", "Para utilizar esta opción, tal vez necesite saber qué " +
			"variables son las claves primarias."},
		{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG", "AddCols_lg.png"},
		{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO", "Añadir nuevos campos a una tabla existente"},
		{"IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY", (int)'D'},
		{"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE", "Para utilizar esta opción, tal vez necesite saber qué " +
			"variables son las claves primarias."},
		{"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG", "AppendRows_lg.png"},
		{"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO", "Añadir nuevos registros a una tabla existente"},
		{"IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY", (int)'A'},
		{"IDS_DROP_AND_CREATE_NEW_TABLE_IMG", "ReplaceTable_lg.png"},
		{"IDS_DROP_AND_CREATE_NEW_TABLE_RADIO", "Eliminar una tabla existente y crear una tabla nueva con el mismo nombre"},
		{"IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY", (int)'O'},
		{"IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png"},
		{"IDS_CREATE_NEW_TABLE_RADIO", "Crear una tabla nueva"},
		{"IDK_CREATE_NEW_TABLE_RADIO_KEY", (int)'C'},
		{"IDS_CREATE_NEW_TABLE_NAME_LABEL", "Nombre:"},
		{"IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", (int)'M'},
		{"ERR_TABLE_ALREADY_EXISTS", "La base de datos ya contiene una tabla con el nombre '%s'.\n" +
			"¿Desea sobrescribir esta tabla?"},
		{"ERR_ENTER_THE_NAME_OF_NEW_TABLE", "Escriba el nombre de la nueva tabla."},
		{"ERR_WANT_TO_GO_BACK", "Se dispone a retroceder a la primera pantalla del asistente. " +
			"Si lo hace, se perderán todas las especificaciones realizadas tras " +
			"conectar con la base de datos y tendrá que volver a conectarse. " +
			"¿Desea retroceder a la primera pantalla del asistente?"},
		{"IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING", "Seleccione una tabla o vista"},
		{"IDS_EX2DB_CONNECT_TO_DATABASE", "Conectado a la base de datos: "},
		{"IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL", "Tablas y vistas:"},
		{"IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY", (int)'T'},
		{"IDS_EX2DB_SHOW_LABEL", "Mostrar:"},
		{"IDS_EX2DB_TABLE_CHECK", "Tablas"}, 
		{"IDK_EX2DB_TABLE_CHECK_KEY", (int)'A'}, 
		{"IDS_EX2DB_VIEWS_CHECK", "Vistas"}, 
		{"IDK_EX2DB_VIEWS_CHECK_KEY", (int)'V'}, 
		{"IDS_EX2DB_SYNONYMS_CHECK", "Sinónimos"}, 
		{"IDK_EX2DB_SYNONYMS_CHECK_KEY", (int)'S'}, 
		{"IDS_EX2DB_SYSTEM_TABLES_CHECK", "Tablas del sistema"},
		{"IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", (int)'M'},
		{"ERR_TABLE_HAS_NO_COLUMN", "La tabla seleccionada '%s' no contiene ningún campo.\n" +
			"Seleccione otra tabla."},
		{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING", "Seleccionar los casos que se van a exportar"},
		{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE", "Exporte todos los casos o utilice una condición de " +
			"filtro existente para exportar un subconjunto de casos."},
		{"IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER", "¿Qué casos desea exportar?"},
		{"IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO", "Todos los casos"},
		{"IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY", (int)'A'},
		{"IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG", "nofilteredcases.png"},
		{"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO", "Casos filtrados"},
		{"IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY", (int)'F'},
		{"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG", "filteredcases.png"},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING", "Casar casos con registros"},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "¿Qué variables y campos se deben utilizar para casar los casos " +
			"del conjunto de datos con los registros de la tabla o vista? Sólo se cambiarán " +
			"los registros que coincidan."},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2", "Para indicar que una variable del conjunto de datos " +
			"corresponde a un campo de una tabla o vista, seleccione la variable " +
			"y el campo y, a continuación, pulse en el botón Conectar. " +
			"Se dibujará una línea que conecte la variable con el campo. " +
			"También puede arrastrar la variable al campo y colocarla allí."},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3", "Para eliminar una línea, selecciónela y pulse la tecla Supr."},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL", "SPSS Statistics:"},
		{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY", (int)'S'},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL", "Tabla:"},
		{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY", (int)'T'},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON", "Conectar"},
		{"IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY", (int)'C'},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE", "Pulse con el botón derecho del ratón en una variable " +
			"para obtener más información"},
		{"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG", "infodot.png"},
		{"ERR_DELETE_JOIN_LINE", "Ha especificado que se deben utilizar todas las variables del " +
				"conjunto de datos para casar los casos con los registros. " +
				"Como no es posible exportar las variables utilizadas para la coincidencia, " +
				"no queda ninguna variable para exportarla. " +
				"Elimine las líneas de unión conectadas a las variables que desea exportar."},
		{"IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING", "Seleccionar las variables que se desea almacenar " +
			"en los campos existentes"},
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING", "Seleccionar las variables que se guardarán en " +
			"los nuevos campos"},
		{"IDS_EX2DB_REPLACE_TO_DATABASE", "Para reemplazar los valores de un campo de tabla con los valores " +
			"de una variable del conjunto de datos, coloque la variable en la casilla " +
			"situada junto al nombre de campo. Utilice los botones de flecha o la " +
			"opción de arrastrar y colocar."},
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1", "Para almacenar una variable en un nuevo campo, " +
			"colóquela en la columna Origen de los valores de la rejilla. " +
			"Utilice las teclas de dirección o la opción de arrastrar y colocar. " +
			"Pulse en el nombre, el tipo o la anchura del nuevo campo para modificarlo."},
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2", "Casar casos con registros:"},		
		{"IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY", (int)'M'},
		
		{"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "Mostrar los campos existentes"},		
		{"IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY", (int)'H'},		
		{"IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER", "Valores definidos como perdidos por el usuario"},  
		{"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO", "Exportar como valores válidos"},
		{"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY", (int)'E'},
		{"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO", "Exportar valores numéricos definidos como perdidos por " +
			"el usuario como nulos y exportar valores de cadena definidos como perdidos " +
			"por el usuario como espacios en blanco"},
		{"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY", (int)'X'},
		{"IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "Origen de valores"},
		{"IDS_EX2DB_TABLE_FIELDS_COLUMN", "Campos de tabla"},		
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING", "Seleccione las variables que desea almacenar " +
			"en nuevos registros"},		
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE", "Para almacenar los valores de una variable en nuevos " +
			"registros, coloque la variable en la casilla situada junto al nombre de " +
			"campo. Utilice los botones de flecha o la opción de arrastrar y colocar."},		
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING", "Seleccionar las variables que se guardarán " +
			"en una tabla nueva"},		
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1", "Para guardar una variable en un campo, " +
			"colóquela en la columna Variable para guardar. Utilice los botones " +
			"de flecha o la opción de arrastrar y colocar."},		
		{"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2", "Pulse en el nuevo nombre, tipo o anchura de campo " +
			"que desea editar. Marque la casilla situada junto a un campo " +
			"para indicar que es un campo de clave primaria."},		
		{"IDS_EX2DB_VAR_TO_SAVE_COLUMN", "Variable para guardar"},
		{"IDS_EX2DB_FIELD_NAME_COLUMN", "Nombre de campo"},
		{"IDS_EX2DB_TYPE_COLUMN", "Tipo"}, 
		{"IDS_EX2DB_WIDTH_COLUMN", "Anchura"},
		{"IDS_EX2DB_PRIMARY_KEY_IMG", "key.png"},
		{"ERR_EX2DB_DUPLICATE_FIELD_NAME", "Los nombres de los campos deben ser únicos. Hay más de " +
			"un campo con el nombre ''{0}'' o ya existe un campo en la tabla con " +
			"ese nombre.\n Deje sólo un campo con este nombre, cambie el de todos " +
			"los demás y asegúrese de que ya no está en la tabla."},
		{"ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE", "Los siguientes nombres de campo sólo se diferencian " +
			"en el uso de mayúsculas y minúsculas:\n{0}\n{1}\n" +
			"Algunas bases de datos consideran que los nombres de campo que sólo se diferencian en " +
			"el uso de mayúsculas y minúsculas son duplicados, lo que produce un error.\n" +
			"Pulse en Aceptar para continuar o en Cancelar para editar los nombres de campo."},
		{"ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "No ha especificado la variable que desea guardar en ''{0}''. " +
			"No se creará este campo.\n" +
			"Pulse en Aceptar para continuar o en Cancelar para colocar una variable en el campo."},
		{"ERR_EX2DB_ENTER_FIELD_NAME", "Escriba un nombre para el campo al que se exportará ''{0}''."},
		{"ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "La anchura de un campo debe ser un entero positivo.\n" +
			"Especifique un entero positivo para la anchura del campo al que se " +
			"exportará ''{0}''."},
		{"ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "La anchura definida de la variable de cadena que " +
			"se almacenará en ''{0}'' es mayor que la anchura definida del campo.\n" +
			"Las cadenas que superen la anchura del campo se truncarán.\n" +
			"Pulse en Aceptar para continuar o en Cancelar para eliminar la variable."},
		{"ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "La anchura definida de la variable numérica que " +
			"se almacenará en ''{0}'' es mayor que la anchura definida del campo.\n" +
			"Es posible que se redondeen los valores.\n" +
			"Pulse en Aceptar para continuar o en Cancelar para eliminar la variable."},
		
		{"IDS_EX2DB_FINISH_PAGE_HEADING", "Finalizar"},
		{"IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "Listo"},
		{"IDS_EX2DB_FINISH_PAGE_NOTE", "A continuación, aparece un resumen de las especificaciones. " +
			"Ya puede exportar los datos o pegar la sintaxis."},
		{"IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER", "Resumen"},
		{"IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER", "¿Qué desea hacer?"},
		{"IDS_EX2DB_FINISH_PAGE_DATASET_LABEL", "Conjunto de datos:"},
		{"IDS_EX2DB_FINISH_PAGE_TABLE_LABEL", "Tabla:"},
		{"IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL", "Casos para exportar:"},
		{"IDS_EX2DB_FINISH_PAGE_ACTION_LABEL", "Acción:"},
		{"IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL", "Valores definidos como perdidos por el usuario:"},
		{"IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO", "Exportar los datos"},
		{"IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY", (int)'E'},
		{"IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO", "Pegar la sintaxis"},
		{"IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY", (int)'P'},
		{"IDS_ALL_CASES_TO_EXPORT_LABEL", "Todo"},
		{"IDS_FILTERED_CASES_TO_EXPORT_LABEL", "Filtrado"},
		{"IDS_FINISH_ACTION_1", "Reemplazar valores en {0} campos"},
		{"IDS_FINISH_ACTION_2", "Añadir {0} campos nuevos"},
		{"IDS_FINISH_ACTION_3", "Añadir nuevos registros"},
		{"IDS_FINISH_ACTION_4", "Eliminar tabla y crear tabla nueva"},
		{"IDS_FINISH_ACTION_5", "Crear tabla nueva"},
		
		{"IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG", "ReplaceCols_sm.png"},
		{"IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG", "AddCols_sm.png"},
		{"IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG", "AppendRows_sm.png"},
		{"IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG", "ReplaceTable_sm.png"},
		{"IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG", "CreateTable_sm.png"},
		{"IDS_EX2DB_ARROW_LEFT_IMG", "arrow_le.png"},
		{"IDS_EX2DB_ARROW_RIGHT_GRAY_IMG", "arrow_ri_gray.png"},
		{"IDS_EX2DB_ARROW_RIGHT_IMG", "arrow_ri.png"},
		{"IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[]{"",
										"Origen de valores",
										"Campos de tabla",
										"Tipo",
										"Anchura"}},
		{"IDS_NEW_TABLE_TOOLTIP_LIST", new String[]{"",
										"Variable para guardar",
										"",
										"Nombre de campo",
										"Tipo",
										"Anchura"}},
		
		/**
		 * Save with Password Dialog
		 */
		{"IDS_SAVE_WITH_PASSWORD_TITLE_LABEL", "Guardar con contraseña"},
		{"IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL", "Contraseña:"},
		{"IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL", "Confirmar contraseña:"},
		{"IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL", "Código OEM:"},
		{"IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL", "Atención: si olvida o pierde la contraseña, no podrá " +
			"recuperarla. Es recomendable guardar las " +
			"contraseñas y sus documentos correspondientes en un lugar " +
			"seguro. (Recuerde que las contraseñas distinguen entre " +
			"mayúsculas y minúsculas.)"}
	};

	/**
	 * Overrides the one abstract method of ListResourceBundle. The superclass calls it once per
	 * bundle instance, on the first key lookup or key listing, and copies every pair into a
	 * HashMap. Each row must therefore have a String key in slot zero and a value in slot one. A
	 * null key or value makes that loading throw NullPointerException. A key that occurs in more
	 * than one row keeps only the value from the later row, because each put replaces the one
	 * before it. Apart from that, row order has no effect on lookups.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static array itself, so every instance of this bundle hands the same
		// rows to the superclass. The value type decides the accessor a caller must use. getString
		// works only on String values, and on an IDK_ Integer it throws ClassCastException.
		// Entries built with Integer.valueOf('D') or with (int)'O' both end up as Integer objects
		// holding the character's code, and that code equals the matching KeyEvent VK_ constant
		// for uppercase letters. Array entries such as IDS_DB_PRV_DATA_TYPE_ARRAY are read with
		// getStringArray. Text containing %s or %d follows String.format syntax. Text containing
		// {0} follows MessageFormat syntax, where a doubled single quote prints as one: "''{0}''"
		// formatted with "edad" gives 'edad'.
		return contents;
	}

}
