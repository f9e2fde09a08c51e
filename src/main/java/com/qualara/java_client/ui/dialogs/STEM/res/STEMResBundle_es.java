/*
 * Supplies Spanish text, mnemonic key codes and icon file names for the STEM wizard pages and
 * their sub-dialogs, all held in one static key/value table. The ResourceBundle machinery reaches
 * the table only through getContents, so no other code reads it directly. The two static helpers
 * work without any bundle instance: one gives the base name that callers hand to
 * ResourceBundle.getBundle, and the other gives the folder that image values from the table are
 * joined to. Nothing here changes after class loading, so the class keeps no state beyond its
 * constants.
 */
package com.qualara.java_client.ui.dialogs.STEM.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Spanish bundle for the STEM wizard dialogs. ResourceBundle.getBundle picks this class when the
 * base name from getDefaultResourceBundleName is looked up for a Spanish locale. Any key missing
 * here is looked up in the parent bundles instead, so keys must match the base bundle exactly,
 * including their misspellings such as ARRARY, ARRY, EVNET and PANLE.
 */
public class STEMResBundle_es extends ListResourceBundle {
	/**
	 * Classpath-style folder with forward slashes and a trailing slash. Image values in this
	 * table, such as "wizardLogo.png" or "NotSet.png", are bare file names, so appending one gives
	 * a full resource path like ".../res/images/wizardLogo.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/STEM/res/images/";

	/**
	 * Static, so callers reach it through this class directly and not through a bundle lookup. The
	 * same folder is returned whatever locale is active, so image files are shared across
	 * translations.
	 */
	public static String getImageFolder() {
		// The folder string is a compile-time constant and Java strings are immutable, so every
		// caller sees the same value and none can alter it for the others. The value ends with a
		// slash, so a caller joins a file name with plain concatenation, for example
		// getImageFolder() + "NotSetSmall.png". Adding another separator there would put a double
		// slash in the resource path.
		return IMAGES_DIR;
	}

	/**
	 * Returns the base name without the "_es" suffix. This is the name to pass to
	 * ResourceBundle.getBundle; passing this class's own name would always load the Spanish
	 * strings.
	 */
	public static String getDefaultResourceBundleName() {
		// The literal uses dots where IMAGES_DIR uses slashes, because getBundle takes a dotted
		// class-style base name. The literal is typed out and not built from this class's own name
		// or package. Moving or renaming the package therefore means editing this string by hand,
		// or every lookup through it will point at the old location.
		return "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle";
	}

	/**
	 * Each row is {key, value}, and a value is one of three types: a String, a String[] for table
	 * headers and combo items, or an Integer. The Integers come from autoboxed KeyEvent.VK_
	 * constants on the IDK_ keys, so callers must read those with getObject, because getString
	 * casts to String and fails on them. The file-filter and extension arrays are parallel by
	 * index: in the FIELDS pair, entry 1 is "(*.dbf)" and ".dbf", and each pair has the same
	 * length (4, 3, 2 or 1). Values with %s are templates that need their arguments from the
	 * caller, and IDS_STEM_OUT_OF_RANGE_VALUE takes two. ListResourceBundle rejects a null key or
	 * value with NullPointerException when it builds its map.
	 */
	private static final Object[][] contents = new Object[][] {

		// Main Dialog Strings
		// Each entry is a {key, value} pair.
		//			IDS: indicates a resource id for a String
		//			IDK: indicates a mnemonic key code for the matching IDS entry
		//			STEM / STP: the part of the wizard that uses the key
		//			The rest of the key is a descriptive name of the GUI control
		//			or the function
		{"IDS_STEM_DATA_PREP_TITLE", "Preparar mapas para modelado espacial y temporal"},
		{"IDS_STEM_MAPS_TAB_TITLE", "Mapas"},
		{"IDS_STEM_FIELDS_TAB_TITLE", "Campos"},
		{"IDS_STEMP_SETTTINGS_TAB_TITLE", "Configuración"},
		
		// Maps Tab Strings
		{"IDS_STEM_MAPS_MAP_TABLE_LABEL", "Mapas:"},
		{"IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_MAPS_MAP_TABLE_HEADER_ARRARY",
			new String[] {"Nombre de mapa",
						  "Atributos",
						  "Comentarios"}
		},
		
		// Fields Tab Strings
		{"IDS_STEM_FIELDS_DATA_TABLE_LABEL", "Entrada de campos"},
		{"IDK_STEM_FIELDS_DATA_TABLE_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_FIELDS_DATA_TABLE_HEADER_ARRARY",
			new String[] {"Mantener",
						  "campos",
						  "Valores"}
		},
		{"IDS_STEM_FIELDS_DATA_FILE_FILTER_ARRY",
			new String[] {"(*.csv)",
						  "(*.dbf)",
						  "(*.proj)",
						  "(*.sav)"}
		},
		{"IDS_STEM_FIELDS_DATA_FILE_EXT_ARRY",
			new String[] {".csv",
						  ".dbf",
						  ".proj",
						  ".sav"
						}
		},
		{"IDS_STEM_FIELDS_OPEN_DATA_FILE_TITLE", "Abrir un archivo de atributos de datos"},
		
		// Wizard Dialog
		{"IDS_STEM_WIZARD_DLG_TITLE", "Asistente de STEM"},
		
		// Step One Strings
		{"IDS_STEM_STEP_ONE_TITLE", "Asistente de modelado geoespacial" },
		{"IDS_STEM_STEP_ONE_INFO", "Bienvenido al Asistente de modelado geoespacial \n\n" +
			"Con este asistente puede crear modelos que incorporen información (mapas) geoespacial" +
			" en modelos de series temporales y de asociación."},
		{"IDS_STEM_STEP_ONE_IMAGE", "wizardLogo.png"},
		{"IDS_STEM_STEP_ONE_WHAT_TO_DO", "¿Qué desea hacer?"},
		{"IDS_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL", "Buscar asociaciones basadas en datos de eventos y geoespaciales (reglas de asociación geoespacial)"},
		{"IDK_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL_KEY", KeyEvent.VK_E}, // E
		{"IDS_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL", "Crear un modelo de serie temporal con datos geoespaciales (predicción espacio-temporal)"},
		{"IDK_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL_KEY", KeyEvent.VK_N}, // N
		{"IDS_STEM_STEP_ONE_SCORE_BUTTON_LABEL", "Puntuar o realizar predicción con un archivo de modelo geoespacial existente"},
		{"IDK_STEM_STEP_ONE_SCORE_BUTTON_LABEL_KEY", KeyEvent.VK_C}, // C
		{"IDS_STEM_STEP_ONE_NOT_USE_MAP_CHECK", "No utilizar un mapa independiente en el modelo (utilizar sólo campos de coordenadas en los datos)"},
		{"IDK_STEM_STEP_ONE_NOT_USE_MAP_CHECK_KEY", KeyEvent.VK_C}, // C
		{"IDS_STEM_STEP_ONE_SCORE_PATH_LABEL", "Archivo:"},
		{"IDK_STEM_STEP_ONE_SCORE_PATH_LABEL_KEY", KeyEvent.VK_B}, // B
		{"IDS_STEM_STEP_ONE_SCORE_BUTTON", "Examinar"},
		{"IDK_STEM_STEP_ONE_SCORE_BUTTON_KEY", KeyEvent.VK_E}, // E
		{"IDS_STEM_STEP_ONE_XML_FILE_FILTER_ARRY",
			new String[] {"Lenguaje de marcación extensible (*.xml)",
						  "Lenguaje de marcación extensible (*.pmml)",
						  "Archivo comprimido (*.zip)"}
		}, 	
		{"IDS_STEM_STEP_ONE_XML_FILE_EXT_ARRY",
			new String[] {".xml",
						  ".pmml",
						  ".zip"}
		},
		
		// Step Two Strings
		{"IDS_STEM_STEP_TWO_TITLE", "STEM 2 - Campos GSAR" },
		{"IDS_STEM_STEP_TWO_INFOR_TEXT", "Asigne los campos de los orígenes de datos dentro del modelo de asociación." +
			"  La condición es la entrada de una regla.  La predicción es el resultado o la consecuencia esperada de la regla."},
		{"IDS_STEM_STEP_TWO_EVENT_DATA_INFOR_TEXT", "Los datos de eventos están en el conjunto de datos activo. Cada registro de los datos de eventos representa un evento o caso."},
		{"IDS_STEM_STEP_TWO_PREDEFINED_CHECK", "Utilizar roles predefinidos" },
		{"IDK_STEM_STEP_TWO_PREDEFINED_CHECK_KEY", KeyEvent.VK_N},
		{"IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO", "Orígenes de datos" },
		{"IDK_STEM_STEP_TWO_DATA_SOURCE_COMBO_KEY", KeyEvent.VK_C},
		{"IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY", 
			new String[]{"Todos los orígenes de datos",
						 "Datos de evento"}
		},
		{"IDS_STEM_STEP_TWO_DATA_SOURCE_STP_COMBO_ARRY", 
			new String[]{"Todos los orígenes de datos",
						 "Densidad de puntos"}
		},
		{"IDS_STEM_STEP_TWO_EVENT_DATA_TAB", "Datos de evento" },
		{"IDK_STEM_STEP_TWO_EVENT_DATA_TAB_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_TWO_GTT_CHECK", "Este conjunto de datos es GTT" },
		{"IDK_STEM_STEP_TWO_GTT_CHECK_KEY", KeyEvent.VK_U},
		{"IDS_STEM_STEP_TWO_SOURCE_LIST", "Campos:" },
		{"IDK_STEM_STEP_TWO_SOURCE_LIST_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_TWO_BOTH_LIST", "Ambas (condición y predicción):" },
		{"IDK_STEM_STEP_TWO_BOTH_LIST_KEY", KeyEvent.VK_D}, 
		{"IDS_STEM_STEP_TWO_CONSEQUENT_LIST", "Sólo condición:" },
		{"IDK_STEM_STEP_TWO_CONSEQUENT_LIST_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_TWO_ANTECEDENT_LIST", "Sólo predicción:" },
		{"IDK_STEM_STEP_TWO_ANTECEDENT_LIST_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_TWO_PREDEFINED_ROLE", "Utilizar roles predefinidos" },
		{"IDK_STEM_STEP_TWO_PREDEFINED_ROLE_KEY", KeyEvent.VK_N},
		{"IDS_STEM_STEP_TWO_CUSTOM_ROLE", "Utilizar roles personalizados" },
		{"IDK_STEM_STEP_TWO_CUSTOM_ROLE_KEY", KeyEvent.VK_B},
		
		// STP Define roles
		{"IDS_STEM_STP_DEFINE_ROLE_INFOR_TEXT", "Asigne los campos de los orígenes de datos dentro del modelo de series temporales.  Debe asignar un campo de tiempo de cada origen de datos del modelo."},
		{"IDS_STEM_STP_DEFINE_ROLE_TARGET_LIST", "Objetivo:" },
		{"IDK_STEM_STP_DEFINE_ROLE_TARGET_LIST_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST", "Predictores:" },
		{"IDK_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST_KEY", KeyEvent.VK_N},
		{"IDS_STEM_STP_DEFINE_ROLE_TIME_PANEL_TITLE", "Campos de tiempo"},
		{"IDS_STEM_STP_DEFINE_ROLE_TIME_LIST", "Campos de tiempo:" },
		{"IDK_STEM_STP_DEFINE_ROLE_TIME_LIST_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STP_DEFINE_ROLE_TIME_INFOR_TEXT", "Los campos de tiempo de distintos orígenes deben representar el mismo intervalo."},
		{"IDS_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO", "Añadir indicación de fecha y hora a los datos" },
		{"IDK_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO", "Periodos cíclicos" },
		{"IDK_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO_KEY", KeyEvent.VK_B},
		
		// Step Three Strings
		{"IDS_STEM_STEP_THREE_TITLE", "STEM 3 - Seleccionar mapas" },
		{"IDS_STEM_STEP_THREE_INFOR_TEXT_1", "Añada mapas al modelo." },
		{"IDS_STEM_STEP_THREE_INFOR_TEXT_2", "Los mapas deben ser archivos de formas (shp) y deben tener asociados un archivo de base de datos (dbf).  No tiene que añadir mapas si los datos geoespaciales están incluidos en los datos o si no desea utilizar datos geoespaciales en el modelo.  (El valor de relación sólo se utiliza para los modelos de asociación)." },
		{"IDS_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON", "Cargar especificación de mapa" },
		{"IDK_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON_KEY", KeyEvent.VK_R},
		{"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER", "Archivo de especificación de mapa SPSS (*.mplan)" },
		{"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN", ".mplan" },
		{"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_TITLE", " Abrir archivo de especificación de mapa" },
		{"IDS_STEM_XML_FILE_FILTER", "Archivo comprimido (*.zip)" },
		{"IDS_STEM_XML_FILE_FILTER_EXT", ".zip" },
		{"IDS_STEM_XML_FILE_CHHOOSER_TITLE", "Especifique un archivo de modelo" },
		{"IDS_STEM_SHP_FILE_INFO", "Un mapa necesita un archivo .shp y un archivo .dbf.  " +
			"Estos archivos deben tener el mismo nombre raíz y deben estar en la misma carpeta o archivo zip." },
		{"IDS_STEM_LOAD_MAP_PROGRESS_DLG_TEXT", "Cargando mapa de vista previa..." },
		{"IDS_STEM_STEP_THREE_MAP_TABLE_HEADER_ARRARY",
			new String[] {"Mapa",
						  "Relación"}
		},
		{"IDS_STEM_MAPS_ADD_FILE_BUTTON_LABEL", "Añadir archivo de mapa" },
		{"IDK_STEM_MAPS_ADD_FILE_BUTTON_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL", "Añadir servicio" },
		{"IDK_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL_KEY", KeyEvent.VK_P},
		{"IDS_STEM_MAPS_RELATION_BUTTON_LABEL", "Relación" },
		{"IDK_STEM_MAPS_RELATION_BUTTON_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY",
			new String[] {"Dentro de",
						  "Cerrar",
						  "Contiene",
						  "Cruz",
						  "Intersecta",
						  "Norte de",
						  "Sur de",
						  "Este de",
						  "Oeste de"}
		},
		{"IDS_STEM_MAPS_UP_BUTTON_LABEL", "Mover hacia arriba" },
		{"IDK_STEM_MAPS_UP_BUTTON_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_MAPS_DOWN_BUTTON_LABEL", "Mover hacia abajo" },
		{"IDK_STEM_MAPS_DOWN_BUTTON_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_MAPS_DELETE_BUTTON_LABEL", "Eliminar" },
		{"IDK_STEM_MAPS_DELETE_BUTTON_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL", "Vista previa de todo" },
		{"IDK_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_STEM_MAPS_PREVIEW_PANEL_LABEL", "Vista previa" },
		{"IDK_STEM_MAPS_PREVIEW_PANEL_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY",
			new String[] {"ESRI(*.shp)",
						  "Archivo comprimido (*.zip)"}
		},
		{"IDS_STEM_MAPS_SHP_FILE_EXT_ARRY",
			new String[] {".shp",
						  ".zip"}
		},
		{"IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE", "Abrir archivo de forma"},
		
		// Step Merge events data dialog
		{"IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT1", "Definir campos de datos de eventos\n\n" +
			"Todos los orígenes de datos definidos como datos de eventos se fusionarán en un único " + 
			"origen de datos con el fin de definir los roles.  Utilice los controles que figuran a continuación " +
			"para seleccionar los campos que desea que se muestren en el origen de datos fusionado. " },
		{"IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT2", "Los campos se emparejan automáticamente por sus nombres, " +
			"los campos comunes deben tener el mismo tipo y nivel de medición." },
		{"IDS_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL", "Conservar todos" },
		{"IDK_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL", "Excluir todo" },
		{"IDK_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL", "Filtro" },
		{"IDK_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_COMMON", "Sólo campos comunes" },
		{"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_ALL", "Todos los orígenes de datos" },
		{"IDS_STEM_FIELDS_MERGE_EVENT_TABLE_HEADER_ARRARY",
			new String[] {"Orígenes de datos",
						  "Campo",
						  "Tipo",
						  "Medición",
							"Mantener"}
		},
		{"IDS_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL", "Campos disponibles" },
		{"IDK_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_STEM_FIELDS_MERGE_EVENT_TYPE_STRING", "Cadena" },
		{"IDS_STEM_FIELDS_MERGE_EVENT_TYPE_NUMERIC", "Numérico" },
		
		// Step Four Strings
		{"IDS_STEM_STEP_FOUR_TITLE", "STEM 4 - Añadir datos de contexto" },
		{"IDS_STEM_STEM_HELP_INFOR_TEXT", "Orígenes de datos\n\nAñada conjuntos de datos al modelo.  El conjunto de datos activo y los datos de los archivos de mapas se añaden automáticamente a la lista siguiente.  " +
			"También puede añadir a la lista los conjuntos de datos o archivos de datos abiertos.  Todos los orígenes de datos deben estar asociados con los mapas mediante coordenadas o claves." },
		{"IDS_STEM_GSAR_CONTEXT_INFOR_TEXT", "(Los datos de contexto son datos acerca del mapa.  Debe haber al menos un conjunto de datos de contexto)." },
		{"IDS_STEM_GSAR_EVNET_INFOR_TEXT", "(Los datos de eventos representan eventos que se han producido en el mapa y se representan como puntos.  Debe haber al menos un origen de datos de evento y todos los datos de eventos deben tener la misma asociación)." },
		{"IDS_STEM_STP_CONTEXT_INFOR_TEXT", "(Los datos de contexto son datos acerca del mapa.  El conjunto de datos de contexto es obligatorio)." },
		{"IDS_STEM_STP_POINT_DENSITY_INFOR_TEXT", "(El origen de datos Densidad de puntos es opcional.  Sólo se utiliza al calcular la Estimación de densidad de kernel o KDE)." },
		{"IDS_STEM_FIELDS_SOURCE_TABLE_LABEL", "Datos de contexto:" },
		{"IDK_STEM_FIELDS_SOURCE_TABLE_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_FIELDS_SOURCE_TABLE_HEADER_ARRARY",
			new String[] {"Origen",
						  "Nombre",
						  "Estado",
							"Asociación espacial"}
		},
		{"IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY",
			new String[] {"Evento",
						  "Contexto",
							"Excluir"}
		},
		{"IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY",
			new String[] {"Densidad de puntos",
						  "Contexto",
							"Excluir"}
		},
		{"IDS_STEM_FIELDS_ADD_BUTTON_LABEL", "Añadir" },
		{"IDK_STEM_FIELDS_ADD_BUTTON_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_STEM_FIELDS_VALIDATE_BUTTON_LABEL", "Validar clave" },
		{"IDK_STEM_FIELDS_VALIDATE_BUTTON_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL", "Asociar..." },
		{"IDK_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL_KEY", KeyEvent.VK_P},
		{"IDS_STEM_FIELDS_DELETE_BUTTON_LABEL", "Eliminar" },
		{"IDK_STEM_FIELDS_DELETE_BUTTON_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_STEM_FIELDS_SOURCE_CONTEXT_ID", "Contexto" },
		{"IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID", "Datos de evento" },
		{"IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID", "Densidad de puntos" },
		{"IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL", "Datos de evento:" },
		{"IDK_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL", "Densidad de puntos:" },
		{"IDK_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL", "Añadir" },
		{"IDK_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL", "Validar clave" },
		{"IDK_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL", "Asociar..." },
		{"IDK_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL", "Eliminar" },
		{"IDK_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT", "Asociación necesaria" },
		{"IDS_STEM_CONTEXT_DATA_MAP_ASSOC_SET", "Conjunto de asociaciones" },
		{"IDS_STEM_CONTEXT_DATA_SOURCE_DEFAULT", "Conjunto de datos activo" },
		{"IDS_STEM_CONTEXT_DATA_DEFAULT_KEY", "Identificador predeterminado" },
		{"IDS_STEM_CONTEXT_DATA_DUPLICATE_ID", "Este nombre ya existe." },
		{"IDS_STEM_CONTEXT_DATA_GSAR_ASSOC_NOT_SAME", "Todos los orígenes de datos de eventos deben tener el mismo método de asociación, ya sean coordenadas o claves.  Cambie los orígenes de datos de eventos seleccionados o haga que sus métodos de asociación sean coherentes." },
		{"IDS_STEM_CONTEXT_DATA_GSAR_MAP_GEO_TYPE_NOT_SAME", "Al utilizar claves para varios orígenes de datos de eventos, los mapas asociados con dichos orígenes de datos deben tener el mismo tipo de características.  Cambie el origen de datos de eventos seleccionado o seleccione otros mapas." },
		{"IDS_STEM_CONTEXT_DATA_STP_TOO_FEW_CONT_FIELDS", "Todos los orígenes de datos deben tener al menos un campo que se pueda utilizar como incremento de tiempo en el análisis" },
		{"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_IMAGE", "NotSet.png"},
		{"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE", "NotSetSmall.png"},
		{"IDS_STEM_CONTEXT_DATA_STATUS_SET_IMAGE", "AssocSet.png"},
		{"IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE", "AssocSetSmall.png"},
		
		// Step Five
		{"IDS_STEM_STEP_FIVE_TITLE", "STEM 5 - Campos de contexto GSAR" },
		{"IDS_STEM_STEP_FIVE_FIELDS_TABLE_LABEL", "Campos de contexto" },
		{"IDK_STEM_STEP_FIVE_FIELDS_TABLE_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_FIVE_FIELDS_TABLE_HEADER_ARRARY",
			new String[] {"Nombre",
						  "Etiqueta",
						  "Rol",
							"Agregación"}
		},
		{"IDS_STEM_STEP_FIVE_FIELDS_ROLE_ARRARY",
			new String[] {"Objetivo",
						  "Predictor",
							"Ambos"}
		},
		{"IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGREGATION_ARRARY",
			new String[] {"Utilizar predeterminado",
						  "Media",
							"Mediana",
							"Suma"}
		},
		{"IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGR_ORDINAL_ARRARY",
			new String[] {"Utilizar predeterminado",
						  "Mediana",
							"Modo",
							"Mayor",
							"Menor"}
		},
		{"IDS_STEM_STEP_FIVE_FIELDS_AGGREGATION_ARRARY",
			new String[] {"Media",
							"Mediana",
							"Suma"}
		},
		{"IDS_STEM_STEP_FIVE_FIELDS_AGGR_ORDINAL_ARRARY",
			new String[] {"Mediana",
						  "Modo",
							"Mayor",
							"Menor"}
		},
		{"IDS_STEM_BIN_AGGRE_DEFAULT", "Utilizar predeterminado" },
		{"IDS_STEM_BIN_AGGRE_MEAN", "Media" },
		{"IDS_STEM_BIN_AGGRE_MEDIAN", "Mediana" },
		{"IDS_STEM_BIN_AGGRE_MODE", "Modo" },
		{"IDS_STEM_BIN_AGGRE_SUM", "Suma" },
		{"IDS_STEM_BIN_AGGRE_HIGH", "Mayor" },
		{"IDS_STEM_BIN_AGGRE_LOW", "Menor" },
		{"IDS_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK", "Agregar el mapa" },
		{"IDK_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK_KEY", KeyEvent.VK_M},
		
		// Step Six
		{"IDS_STEM_STEP_SIX_TITLE", "STEM 6 - Asociar datos a mapas" },
		{"IDS_STEM_STEP_SIX_EVENT_LABEL", "Datos de evento" },
		{"IDK_STEM_STEP_SIX_EVENT_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SIX_COORDINATES_RADIO", "Coordenadas" },
		{"IDK_STEM_STEP_SIX_COORDINATES_RADIO_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SIX_COORDINATES_X", "X(longitud):" },
		{"IDK_STEM_STEP_SIX_COORDINATES_X_KEY", KeyEvent.VK_G},
		{"IDS_STEM_STEP_SIX_COORDINATES_Y", "Y(latitud):" },
		{"IDK_STEM_STEP_SIX_COORDINATES_Y_KEY", KeyEvent.VK_O},
		{"IDS_STEM_STEP_SIX_MAP", "Mapa:" },
		{"IDK_STEM_STEP_SIX_MAP_KEY", KeyEvent.VK_M},
		{"IDS_STEM_STEP_SIX_MAP_KEY", "Clave de mapa:" },
		{"IDK_STEM_STEP_SIX_MAP_KEY_KEY", KeyEvent.VK_S},
		{"IDS_STEM_STEP_SIX_DATA_KEY", "Clave de datos:" },
		{"IDK_STEM_STEP_SIX_DATA_KEY_KEY", KeyEvent.VK_C},
		{"IDS_STEM_STEP_SIX_KEY_RADIO", "Clave" },
		{"IDK_STEM_STEP_SIX_KEY_RADIO_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL", "Datos de contexto" },
		{"IDK_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_HEADER_ARRARY",
			new String[] {"Nombre",
						  "Mapa",
						  "Clave de mapa",
						  "Clave de datos"}
		},
		{"IDS_STEM_STEP_SIX_VALIDATE_BUTTON", "Validar pares de claves" },
		{"IDK_STEM_STEP_SIX_VALIDATE_BUTTON_KEY", KeyEvent.VK_F},
		
		// Step Seven
		{"IDS_STEM_STEP_SEVEN_TITLE", "STEM 7 - Parámetros del modelo y opciones" },
		{"IDS_STEM_STEP_SEVEN_INFO_TEXT", "Elija los valores para la creación del modelo y el resultado." },
		{"IDS_STEM_STEP_SEVEN_SIDEBAR_LABEL", "Seleccione un elemento:" },
		{"IDK_STEM_STEP_SEVEN_SIDEBAR_LABEL_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_SETTIMG_INFO", "Valores del resultado que desea generar" },
		{"IDS_STEM_STEP_SEVEN_RULE_BUIDING_TITLE", "Creación de reglas" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_TITLE", "Resultado" },
		{"IDS_STEM_STEP_SEVEN_SAVE_TITLE", "Guardar" },
		{"IDS_STEM_STEP_SEVEN_AGGREGATION_TITLE", "Agrupación y agregación" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TABLE_TITLE", "Tablas de reglas" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_TABLE_LABEL", "Crear tablas de lo siguiente" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_CONF", "Confianza" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_CONF_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT", "Soporte de regla" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT", "Elevación" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT_KEY", KeyEvent.VK_R},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE", "Soporte de condición" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY", "Despliegue" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY_KEY", KeyEvent.VK_C},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TO_SHOW_LABEL", "Reglas que se van a mostrar" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO", "Hasta" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ALL", "Todo" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ALL_KEY", KeyEvent.VK_R},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_NUM", "Número:" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_NUM_KEY", KeyEvent.VK_L},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_TITLE", "Mapa" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_LABEL", "Crear mapas de lo siguiente" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_CONF", "Confianza" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_CONF_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT", "Soporte de regla" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT", "Elevación" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE", "Soporte de condición" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE_KEY", KeyEvent.VK_N},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY", "Despliegue" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY_KEY", KeyEvent.VK_O},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_NUM", "Máx. de reglas que se va a mostrar:" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_NUM_KEY", KeyEvent.VK_G},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_TITLE", "Nube de palabras clasificables de reglas" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK", "Crear una nube de palabras clasificables" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT", "Clasificación predeterminada:" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY",
			new String[] {"Confianza",
						  "Soporte",
							"Elevación",
							"Soporte de condición",
							"Capacidad de despliegue"}
		},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES", "Máx. de reglas que se va a mostrar:" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES_KEY", KeyEvent.VK_S},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TITLE", "Tablas de información de modelo" },
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS", "Transformaciones de campo" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY", "Resumen de registros" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY_KEY", KeyEvent.VK_M},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS", "Estadísticos de regla" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM", "Elementos más frecuentes" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS", "Campos más frecuentes" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS_KEY", KeyEvent.VK_U},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT", "Entradas excluidas" },
		{"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT_KEY", KeyEvent.VK_G},
		{"IDS_STEM_STEP_SEVEN_SAVE_SETTIMG_INFO", "Valores para guardar campos y archivos nuevos" },
		{"IDS_STEM_STEP_SEVEN_SAVE_PMML_CHECK", "Guardar PMML del modelo" },
		{"IDK_STEM_STEP_SEVEN_SAVE_PMML_CHECK_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STEP_SEVEN_SAVE_PMML_FILED", "Archivo:" },
		{"IDS_STEM_STEP_SEVEN_SAVE_PMML_BUTTON", "Examinar..." },
		{"IDK_STEM_STEP_SEVEN_SAVE_PMML_BUTTON_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STEP_SEVEN_SAVE_MAP_CHECK", "Guardar mapa y datos de contexto como especificación de mapa" },
		{"IDK_STEM_STEP_SEVEN_SAVE_MAP_CHECK_KEY", KeyEvent.VK_M},
		{"IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE", "Guardar especificación de mapa" },
		{"IDS_STEM_STEP_SEVEN_SAVE_MAP_FIELD", "Archivo:" },
		{"IDK_STEM_STEP_SEVEN_SAVE_MAP_FIELD_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SEVEN_SAVE_MAP_BUTTON", "Examinar..." },
		{"IDK_STEM_STEP_SEVEN_SAVE_MAP_BUTTON_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_SAVE_COPY_MAP", "Copiar cualquier mapa y archivo en la especificación" },
		{"IDK_STEM_STEP_SEVEN_SAVE_COPY_MAP_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STEP_SEVEN_SAVE_TARGET_TITLE", "Valores de destino" },
		{"IDS_STEM_STEP_SEVEN_SAVE_TARGET_INFO", "Valores pronosticados para los campos consiguientes seleccionados" },
		{"IDS_STEM_STEP_SEVEN_SAVE_TARGET_LABEL", "Destinos:" },
		{"IDK_STEM_STEP_SEVEN_SAVE_PMML_FILED_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_TITLE", "Campos de mejores reglas" },
		{"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_INFO", "Campos que contienen las mejores reglas para cada caso de los datos." },
		{"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL", "Número de mejores reglas:" },
		{"IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL", "Prefijo de nombre:" },
		{"IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_TITLE", "Puntuación" },
		{"IDS_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL", "Orígenes de datos que se van a puntuar:" },
		{"IDK_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_MESSAGE", "Los orígenes de datos que no están abiertos se abrirán como conjuntos de datos nuevos para puntuación." },
		{"IDS_STEM_STEP_SEVEN_BUIDING_INFO", "Valores relacionados con la creación de las reglas" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_TITLE", "Elementos por regla" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_INFO", "El máximo total no puede exceder de 10" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ", "Número máximo de predicciones:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ_KEY", KeyEvent.VK_M},
		{"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE", "Número máximo de condiciones:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE_KEY", KeyEvent.VK_S},
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_TITLE", "Criterio de regla" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_INFO", "Las reglas deben cumplir los siguientes valores de criterio para tenerse en cuenta" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF", "Confianza:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT", "Soporte de reglas:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT_KEY", KeyEvent.VK_P},
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT", "Elevación:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT_KEY", KeyEvent.VK_R},
		{"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE", "Soporte de condición:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TITLE", "Excluir par" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL", "Ignorar reglas con estos pares:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TITLE", "Tratar como igual" },
		{"IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL", "Tratar estos campos como iguales:" },
		{"IDK_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_BINNING_INFO", "Agregación y agrupación predeterminadas" },
		{"IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION", "Continua:" },
		{"IDK_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_DEFAULT_ORDINAL", "Ordinal:" },
		{"IDK_STEM_STEP_SEVEN_DEFAULT_ORDINAL_KEY", KeyEvent.VK_E},
		{"IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_ARRARY",
			new String[] {"Media",
						  "Mediana",
							"Modo",
							"Suma"}
		},
		{"IDS_STEM_STEP_SEVEN_BINNING_AUTO_BIN", "Número de intervalos:" },
		{"IDK_STEM_STEP_SEVEN_BINNING_AUTO_BIN_KEY", KeyEvent.VK_B},
		{"IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE", "Valores personalizados para campos específicos:" },
		{"IDK_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_KEY", KeyEvent.VK_D},
		{"IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_HEADER",
			new String[] {"Origen",
						  "Campo",
							"Agregación",
							"Agrupaciones"}
		},

		// Finish Dialog
		{"IDS_STEM_FINISH_TITLE", "Asistente de modelado geoespacial" },
		{"IDS_STEM_FINISH_PREVIEW_LABEL", "Vista previa" },
		{"IDK_STEM_FINISH_PREVIEW_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_STEM_FINISH_RUN_RADIO", "Ejecutar modelo" },
		{"IDK_STEM_FINISH_RUN_RADIO_KEY", KeyEvent.VK_E},
		{"IDS_STEM_FINISH_PASTE_RADIO", "Pegar sintaxis" },
		{"IDK_STEM_FINISH_PASTE_RADIO_KEY", KeyEvent.VK_N},
		
		// Add Context Sub Dialog String
		{"IDS_STEM_ADD_CONTEXT_SUB_TITLE", "Añadir un origen de datos" },
		{"IDS_STEM_ADD_CONTEXT_SUB_INFO", "Añada orígenes de datos al modelo.  Puede añadir el mismo origen de datos varias veces si desea utilizar distintas asociaciones espaciales con distintos campos." },
		{"IDS_STEM_ADD_CONTEXT_SUB_OPEN_RADIO", "Un conjunto de datos abierto" },
		{"IDK_STEM_ADD_CONTEXT_SUB_OPEN_RADIO_KEY", KeyEvent.VK_E},
		{"IDS_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO", "Datos de uno de los mapas" },
		{"IDK_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO_KEY", KeyEvent.VK_C},
		{"IDS_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO", "Un archivo de datos de SPSS Statistics (.sav)" },
		{"IDK_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO_KEY", KeyEvent.VK_P},
		{"IDS_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON", "Examinar..." },
		{"IDK_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON_KEY", KeyEvent.VK_P},
		{"IDS_STEM_ADD_CONTEXT_SUB_INFO1", "Las bases de datos y otros formatos de archivos deben abrirse primero en el Editor de datos." },
		{"IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE", "Abrir archivo" },
		{"IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER",
			new String[] {"SPSS Statistics (*.sav)"}
		},
		{"IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION",
			new String[] {".sav"}
		},
		{"IDS_STEM_ADD_CONTEXT_SUB_ERROR_MESG", "Este conjunto de datos tiene algunos campos con un nivel de medición no definido.  " +
			"Estos campos no se utilizarán en el modelo.  ¿Desea cargar este archivo de datos en cualquier caso?" },
			
		// Geospatial Relation Sub Dialog
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_TITLE", "Relación geoespacial" },
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_INFO", "El modelo utiliza la relación geoespacial para " + 
			"determinar cómo se relacionan los eventos con las características en el mapa.  " +
			"(Esta relación no se utiliza para modelado de series temporales, pero debe definirla si tiene " +
			"previsto utilizar la misma especificación de mapa para modelos de asociación)." },
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL", "Mapa:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL", "Capa:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL_KEY", KeyEvent.VK_R},
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL", "Relación:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL_KEY", KeyEvent.VK_E},
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL", "Distancia:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL", "Incremento:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION", "Número máximo de asociaciones:" },
		{"IDK_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION_KEY", KeyEvent.VK_S},

		// Projection Sub Dialog
		{"IDS_STEM_PROJECTION_SUB_TITLE", "Proyecciones y sistema de coordenadas" },
		{"IDS_STEM_PROJECTION_SUB_INFO", "La proyección y el sistema de coordenadas del mapa añadido no son coherentes.  " +
			"Todos los mapas deben tener la misma proyección y coordenadas para poder utilizarse juntos en el modelo.  " +
			"Seleccione qué mapa servirá como base de la proyección y del sistema de coordenadas del modelo." },
		{"IDS_STEM_PROJECTION_SUB_RADIO_GROUP_LABEL", "Seleccione un mapa como base de la proyección y las coordenadas:" },
		{"IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL", "Proyección:" },
		{"IDS_STEM_PROJECTION_SUB_COORDINATE_LABEL", "Coordenada:" },
		{"IDS_STEM_PROJECTION_SUB_USE_CHECK", "Utilizar esta selección para todos los mapas añadidos al modelo" },
		{"IDK_STEM_PROJECTION_SUB_USE_CHECK_KEY", KeyEvent.VK_B},
		
		// Select Coordinate Sub Dialog
		{"IDS_STEM_SELECT_COORDINATE_SUB_TITLE", "Establecer sistema de coordenadas" },
		{"IDS_STEM_SELECT_COORDINATE_SUB_INFO", "El mapa seleccionado o las coordenadas especificadas no tienen " + 
			"un sistema de coordenadas predefinido.  Sin el sistema de coordenadas el mapa no se puede trazar ni " +
			"representar correctamente." },
		{"IDS_STEM_SELECT_COORDINATE_SUB_RADIO_GROUP_LABEL", "Seleccione un sistema de coordenadas:" },
		{"IDS_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO", "Geográfico predeterminado (longitud y latitud)" },
		{"IDK_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO_KEY", KeyEvent.VK_U},
		{"IDS_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN", "Cartesiano simple (X e Y)" },
		{"IDK_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN_KEY", KeyEvent.VK_P},
		{"IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID", "Utilizar un ID conocido" },
		{"IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_KEY", KeyEvent.VK_I},
		{"IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD", "WKID:"},
		{"IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD_KEY", KeyEvent.VK_D},
		{"IDS_STEM_SELECT_COORDINATE_SUB_COORDINATE", "Utilizar nombre de sistema de coordenadas" },
		{"IDK_STEM_SELECT_COORDINATE_SUB_COORDINATE_KEY", KeyEvent.VK_B},
		{"IDS_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD", "Nombre de sistema de coordenadas:" },
		{"IDK_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD_KEY", KeyEvent.VK_L},
		{"IDS_STEM_SELECT_COORDINATE_SUB_WRONG_WKID_MESG", "El ID conocido que se ha especificado no es válido." },
		{"IDS_STEM_SELECT_COORDINATE_SUB_WRONG_CSNAME_MESG", "El nombre del sistema de coordenadas que se ha especificado no es válido." },
				
		// Select Projection Sub Dialog
		{"IDS_STEM_SELECT_PROJECTION_SUB_TITLE", "Establecer proyección" },
		{"IDS_STEM_SELECT_PROJECTION_SUB_INFO", "Falta información importante en el mapa seleccionado " + 
			"(el sistema de coordenadas proyectadas) que es necesaria para que se pueda representar correctamente." +
			"  Cuál de las opciones siguientes describe mejor su mapa." },
		{"IDS_STEM_SELECT_PROJECTION_SUB_RADIO_GROUP_LABEL", "Proyecciones:" },
		{"IDS_STEM_SELECT_PROJECTION_SUB_MERCATOR", "Una ciudad, región o país (Mercator)" },
		{"IDK_STEM_SELECT_PROJECTION_SUB_MERCATOR_KEY", KeyEvent.VK_M},
		{"IDS_STEM_SELECT_PROJECTION_SUB_WINKEL", "Un país grande, varios países o continentes (Winkel Tripel)" },
		{"IDK_STEM_SELECT_PROJECTION_SUB_WINKEL_KEY", KeyEvent.VK_D},
		{"IDS_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR", "Una zona muy cercana al ecuador (Mercator)" },
		{"IDK_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR_KEY", KeyEvent.VK_S},
		{"IDS_STEM_SELECT_PROJECTION_SUB_STEREO", "Una zona situada cerca de uno de los polos (estereográfica)" },
		{"IDK_STEM_SELECT_PROJECTION_SUB_STEREO_KEY", KeyEvent.VK_P},
		
		// Binning Sub Dialog
		{"IDS_STEM_BINNING_SUB_TITLE", "Agrupaciones" },
		{"IDS_STEM_BINNING_SUB_INFO", "Establezca puntos de corte para agrupar el campo continuo seleccionado" },
		{"IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL", "Campo seleccionado:" },
		{"IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL", "Método que se utilizará:" },
		{"IDS_STEM_BINNING_SUB_AUTO_BIN", "Agrupación automática" },
		{"IDK_STEM_BINNING_SUB_AUTO_BIN_KEY", KeyEvent.VK_S},
		{"IDS_STEM_BINNING_SUB_MANUAL_BIN", "Puntos de corte establecidos manualmente" },
		{"IDK_STEM_BINNING_SUB_MANUAL_BIN_KEY", KeyEvent.VK_M},
		{"IDS_STEM_BINNING_SUB_CUT_TABLE", "Puntos de corte" },
		{"IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE", "Automático" },
		
		// Data and Map Association Sub Dialog
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_TITLE", "Datos y asociación de mapas" },
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_LABEL", "Asociación" },
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL", "Origen de datos:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL", "Mapa:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_KEY", "Valores clave" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_KEY_KEY", KeyEvent.VK_I},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE", "Coordenadas" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_KEY", KeyEvent.VK_B},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS", "Sistema de coordenadas:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_KEY", KeyEvent.VK_P},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID", "WKID:"},
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID_KEY", KeyEvent.VK_D},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME", "Nombre:"},
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME_KEY", KeyEvent.VK_L},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_KEY_PANEL_TITLE", "Seleccionar claves" },
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL", "Campos de conjunto de datos:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL", "Claves de datos:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL", "Claves de mapas disponibles:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL_KEY", KeyEvent.VK_F},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL", "Clave de mapa:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL_KEY", KeyEvent.VK_N},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X", "X (longitud):" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X_KEY", KeyEvent.VK_G},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y", "Y (latitud):" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y_KEY", KeyEvent.VK_O},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z", "Z:" },
		{"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z_KEY", KeyEvent.VK_Z},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_VALUES",
			new String[] {"Longitud y latitud",
						  "X e Y simples",
							"Especificar ID conocido",
							"Especificar nombre de sistema de coordenadas"}
		},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_TABLE_HEADER",
			new String[] {"Clave de datos",
						  "Clave de mapa"}
		},
		{"IDS_STEM_DATA_MAP_ASSOC_SUB_SAME_VAR_ERROR", "Las coordenadas X, Y y Z deben utilizar campos diferentes" },
		{"IDS_STEM_ASSOC_DISPLAY_KEY", "Clave:" },
		
		// Validate Keys Sub Dialog
		{"IDS_STEM_VALIDATE_KEYS_SUB_TITLE", "Validar claves" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_DATA_LABEL", "Clave de datos:" },
		{"IDK_STEM_VALIDATE_KEYS_SUB_DATA_LABEL_KEY", KeyEvent.VK_C},
		{"IDS_STEM_VALIDATE_KEYS_SUB_MAP_LABEL", "Clave de mapa:" },
		{"IDK_STEM_VALIDATE_KEYS_SUB_MAP_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_VALIDATE_KEYS_SUB_RESULT", "Resultados de validación:" },
		{"IDK_STEM_VALIDATE_KEYS_SUB_RESULT_KEY", KeyEvent.VK_F},
		{"IDS_STEM_VALIDATE_KEYS_NUM_DATA_KEYS", "Claves de datos:"},
		{"IDS_STEM_VALIDATE_KEYS_NUM_MAP_KEYS", "Claves de mapas:"},
		{"IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE", "Registro sin coincidencia:" },
		{"IDK_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_KEY", KeyEvent.VK_E},
		{"IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_HEADER",
			new String[] {"Valores clave de datos",
						  "Casar con"}
		},
		{"IDS_STEM_VALIDATE_KEYS_SUB_DATA_SOURCE_LABEL", "Origen:" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_MAP_SOURCE_LABEL", "Mapa:" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_KEY_NAME_LABEL", "Nombre de clave:" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_NUM_KEYS_LABEL", "Número de valores:" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_MATCH_LABEL", "Valores coincidentes:" },
		{"IDS_STEM_VALIDATE_KEYS_SUB_UN_MATCH_LABEL", "Valores no coincidentes:" },
		{"IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED", "Hay un gran número de valores de clave sin coincidencia, ¿desea que continúe la validación?" },
		
		// Map Service Connection Sub Dialog
		{"IDS_STEM_MAP_SERVICE_SUB_TITLE", "Conectar a un servicio de mapas" },
		{"IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL", "URL del servicio de mapas:" },
		{"IDK_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL_KEY", KeyEvent.VK_M},
		{"IDS_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON", "Renovar" },
		{"IDK_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON_KEY", KeyEvent.VK_E},
		{"IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL", "Mapas disponibles:" },
		{"IDK_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL_KEY", KeyEvent.VK_S},
		{"IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_ROOT", "Mapas"},
		{"IDS_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL", "Información:" },
		{"IDK_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL_KEY", KeyEvent.VK_I},
		
		// STP Setting
		// STP Setting Information label and tree panel label
		{"IDS_STP_SETTING_INFO", "Elija los valores para la creación del modelo y el resultado" },
		{"IDS_STP_SETTING_PANLE_LABEL", "Seleccione un elemento:" },
		{"IDK_STP_SETTING_PANLE_LABEL_KEY", KeyEvent.VK_P},
		
		// STP Setting Setting Page
		// Time Interval
		{"IDS_STP_SETTING_TIME_INTERVAL_TITLE", "Intervalos de tiempo" },
		{"IDS_STP_SETTING_TIME_INTERVAL_INFO", "Valores para establecer el intervalo de tiempo y la agregación con el paso del tiempo" },
		{"IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL", "Campos de tiempo seleccionados:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_HEADER",
			new String[] {"Origen",
						  "Campo de tiempo",
							"Intervalo"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_AGGREGATION_PANEL_TITLE", "Agregación" },
		{"IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL", "Valores personalizados para campos especificados:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_HEADER",
			new String[] {"Servicio",
						  "Campo",
							"Agregación"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_INFO", "Valores predeterminados:" },
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT", "Continuo:" },
		{"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO", "Intervalo de tiempo:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_KEY", KeyEvent.VK_D},
		{"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES",
			new String[] {"",
						  "Años",
						  "Trimestres",
							  "Meses",
							  "Semanas",
							  "Días",
							  "Horas",
							  "Minutos",
							  "Segundos",
							  "Duración en horas",
							  "Duración en minutos",
							  "Duración en segundos",
							  "Periodos"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_PERIOD",
			new String[] {"Periodos"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_START_VALUE", "Valor inicial:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_START_VALUE_KEY", KeyEvent.VK_F},
		{"IDS_STP_SETTING_TIME_INTERVAL_INCREMENT_BY", "Incrementar en:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_INCREMENT_BY_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK", "Número de días por semana:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK_KEY", KeyEvent.VK_L},
		{"IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO", "La semana comienza el:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_KEY", KeyEvent.VK_D},
		{"IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_VALUES",
			new String[] {"Domingo",
						  "Lunes",
						  "Martes",
							  "Miércoles",
							  "Jueves",
							  "Viernes",
							  "Sábado"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY", "Número de horas en un día:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR", "El día comienza a la hora:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR_KEY", KeyEvent.VK_P},
		
		// Time Interval cyclic period 
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_INFO", "Cada origen de datos con campos de ciclo debe tener el mismo número de campos.  " +
			"Los campos de ciclo deben definirse del más grande al más pequeño (por ejemplo, primero los días, después las horas y después los minutos)." },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_HEADER",
			new String[] {"Origen",
						  "Campo"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HAS_TIME_VAR",
			new String[] {"Sí",
						  "No"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TITLE", "Campo del primer ciclo" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_LABEL", "Campos del primer ciclo:" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH", "Longitud del primer ciclo:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH_KEY", KeyEvent.VK_R},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE", "Incremento:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TITLE", "Campo del segundo ciclo" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HEADER",
			new String[] {"Origen",
						  "Campo"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TABLE_LABEL", "Campos del segundo ciclo:" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH", "Longitud del segundo ciclo:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE", "Segundo valor de inicio:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TITLE", "Campo del tercer ciclo" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TABLE_LABEL", "Campos del tercer ciclo:" },
		{"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE", "Tercer valor de inicio:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE_KEY", KeyEvent.VK_P},
		
		// Aggregation
		{"IDS_STP_SETTING_AGGREGATION_TITLE", "Agregación" },
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES",
			new String[] {"Media",
						  "Mediana",
						  "Suma"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL", "Nominal:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_KEY", KeyEvent.VK_L},
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES",
			new String[] {"Modo",
						  "Primero",
							"Último"}
		},
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL", "Ordinal:" },
		{"IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES",
			new String[] {"Mediana",
						  "Modo",
							  "Mayor",
							  "Menor"}
		},
		
		// Output
		{"IDS_STP_SETTING_OUTPUT_TITLE", "Resultado" },
		{"IDS_STP_SETTING_OUTPUT_INFO", "Valores del resultado." },
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_PANEL_TITLE", "Mapas" },
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK", "Objetivos" },
		{"IDK_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK", "Correlación" },
		{"IDK_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK", "Agrupaciones" },
		{"IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER", "Umbral de similaridad de ubicación:" },
		{"IDK_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER_KEY", KeyEvent.VK_R},
		{"IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER", "Especifique el número máximo de clústeres:" },
		{"IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER_KEY", KeyEvent.VK_M},
		{"IDS_STP_SETTING_OUTPUT_SAVE_PANEL_TITLE", "Guardar" },
		{"IDS_STP_SETTING_OUTPUT_SAVE_XML_CHECK", "Guardar el XML del modelo" },
		{"IDK_STP_SETTING_OUTPUT_SAVE_XML_CHECK_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_OUTPUT_SAVE_XML_FILED", "Archivo:" },
		{"IDK_STP_SETTING_OUTPUT_SAVE_XML_FILED_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_OUTPUT_SAVE_XML_BUTTON", "Examinar..." },
		{"IDK_STP_SETTING_OUTPUT_SAVE_XML_BUTTON_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_OUTPUT_SAVE_MAP_CHECK", "Guardar el mapa y los datos de contexto como especificación de mapa" },
		{"IDK_STP_SETTING_OUTPUT_SAVE_MAP_CHECK_KEY", KeyEvent.VK_M},
		{"IDS_STP_SETTING_OUTPUT_SAVE_MAP_FIELD", "Archivo:" },
		{"IDK_STP_SETTING_OUTPUT_SAVE_MAP_FIELD_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON", "Examinar..." },
		{"IDK_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_OUTPUT_SAVE_COPY_MAP", "Copiar cualquier mapa y archivos de datos de contexto en la especificación" },
		{"IDK_STP_SETTING_OUTPUT_SAVE_COPY_MAP_KEY", KeyEvent.VK_P},
		
		// Model and Plots
		{"IDS_STP_SETTING_OUTPUT_MODEL_PANEL_TITLE", "Tablas de evaluación de modelos y gráficos" },
		{"IDS_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK", "Especificaciones de modelos" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK_KEY", KeyEvent.VK_M},
		{"IDS_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK", "Resumen de información temporal" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK_KEY", KeyEvent.VK_D},
		{"IDS_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK", "Resumen de ubicaciones" },
		{"IDK_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK_KEY", KeyEvent.VK_R},
		{"IDS_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK", "Calidad del modelo" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK", "Prueba de efectos en estructura media" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK", "Estructura media de los coeficientes de modelo" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK_KEY", KeyEvent.VK_P},
		{"IDS_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK", "Coeficientes autorregresivos" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK_KEY", KeyEvent.VK_S},
		{"IDS_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK", "Pruebas de covarianza espacial" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK", "Covarianza espacial paramétrica" },
		{"IDK_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK_KEY", KeyEvent.VK_N},
		
		// Model Option
		{"IDS_STP_SETTING_MODEL_OPTION_TITLE", "Opciones de modelo" },
		{"IDS_STP_SETTING_MODEL_OPTION_INFO", "Valores para establecer el intervalo de tiempo y la agregación con el paso del tiempo." },
		{"IDS_STP_SETTING_MODEL_OPTION_SETTING_TITLE", "Valores del modelo" },
		{"IDS_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT", "Incluir automáticamente una intersección" },
		{"IDK_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT_KEY", KeyEvent.VK_S},
		{"IDS_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG", "Retardo máximo autorregresivo:" },
		{"IDK_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG_KEY", KeyEvent.VK_M},
		{"IDS_STP_SETTING_MODEL_OPTION_CONF_INTERVAL", "Intervalo de confianza:" },
		{"IDK_STP_SETTING_MODEL_OPTION_CONF_INTERVAL_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_TITLE", "Covarianza espacial" },
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_INFO", "Método de estimación:" },
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM", "Paramétrico" },
		{"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_KEY", KeyEvent.VK_N},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL", "No paramétrica" },
		{"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE", "Calcular clúster de ubicación" },
		{"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER", "Modelo:" },
		{"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_KEY", KeyEvent.VK_F},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_VALUES",
			new String[] {"Exponencial",
						  "Potencia exponencial",
							"Gausiano"}
		},
		{"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER", "Potencia:" },
		{"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER_KEY", KeyEvent.VK_N},
		
		// Advanced
		{"IDS_STP_SETTING_ADVANCED_TITLE", "Avanzado" },
		{"IDS_STP_SETTING_ADVANCED_INFO", "Valores para establecer el intervalo de tiempo y la agregación con el paso del tiempo." },
		{"IDS_STP_SETTING_ADVANCED_DATA_PANEL_TITLE", "Cribado de datos" },
		{"IDS_STP_SETTING_ADVANCED_MISSING_PERCENT", "Número máximo de casos con valores perdidos (%):" },
		{"IDK_STP_SETTING_ADVANCED_MISSING_PERCENT_KEY", KeyEvent.VK_M},
		{"IDS_STP_SETTING_ADVANCED_SIG_LEVEL", "Nivel de significación:" },
		{"IDK_STP_SETTING_ADVANCED_SIG_LEVEL_KEY", KeyEvent.VK_L},
		{"IDS_STP_SETTING_ADVANCED_SCORING_PANEL_TITLE", "Opciones de puntuación" },
		{"IDS_STP_SETTING_ADVANCED_SCORING_INFO", "El factor de incertidumbre es un valor de porcentaje que representa el crecimiento de la incertidumbre cuando se hacen previsiones para el futuro. El límite superior e inferior de la incertidumbre de la predicción aumentarán mediante este porcentaje cada paso en el futuro." },
		{"IDS_STP_SETTING_ADVANCED_SCORING_FACTOR", "Factor de incertidumbre (%):" },
		{"IDK_STP_SETTING_ADVANCED_SCORING_FACTOR_KEY", KeyEvent.VK_B},
		
		// Save
		{"IDS_STP_SETTING_SAVE_TITLE", "Guardar" },
		{"IDS_STP_SETTING_SAVE_INFO", "Valores para guardar campos y archivos nuevos" },
		{"IDS_STP_SETTING_SAVE_SCORING_TITLE", "Puntuación" },
		{"IDS_STP_SETTING_SAVE_SCORING_NO_SCORE", "Sin puntuación" },
		{"IDK_STP_SETTING_SAVE_SCORING_NO_SCORE_KEY", KeyEvent.VK_L},
		{"IDS_STP_SETTING_SAVE_SCORING_SCORE_OPEN", "Puntuar un conjunto de datos abierto" },
		{"IDK_STP_SETTING_SAVE_SCORING_SCORE_OPEN_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS", "Puntuar un archivo de datos de SPSS" },
		{"IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_KEY", KeyEvent.VK_B},
		{"IDS_STP_SETTING_SAVE_SCORING_SCORE_BROWSE", "Examinar..." },
		{"IDK_STP_SETTING_SAVE_SCORING_SCORE_BROWSE_KEY", KeyEvent.VK_E},
		{"IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL", "Archivo:" },
		{"IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE", "Examinar..." },
		{"IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_KEY", KeyEvent.VK_I},
		{"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL", "Nuevo archivo puntuado:" },
		{"IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL_KEY", KeyEvent.VK_D},
		{"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE", "Guardar archivo" },
		
		// KDE Sub Dialog
		{"IDS_STP_KED_SUB_TITLE", "Estimación de densidad de kernel" },
		{"IDS_STP_KDE_SUB_HELP_INFO", "Cuando los datos de eventos se basan en coordenadas, puede decidir utilizar la densidad de los puntos (KDE) como objetivo o el predictor en lugar de los campos de los datos." },
		{"IDS_STP_KDE_SUB_RADIO_GROUP_TITLE", "¿Desea utilizar la densidad?" },
		{"IDS_STP_KDE_SUB_USE_EXISTING", "Utilizar los campos de los datos" },
		{"IDK_STP_KDE_SUB_USE_EXISTING_KEY", KeyEvent.VK_B},
		{"IDS_STP_KDE_SUB_CALCULATE", "Calcular la estimación KDE de las coordenadas" },
		{"IDK_STP_KDE_SUB_CALCULATE_KEY", KeyEvent.VK_I},
		{"IDS_STP_KDE_SUB_ROLE_FOR_KDE", "Rol de KDE:" },
		{"IDK_STP_KDE_SUB_ROLE_FOR_KDE_KEY", KeyEvent.VK_E},
		{"IDS_STP_KDE_SUB_ROLE_VALUES",
			new String[] {"Objetivo",
						  "Predictor"}
		},
		{"IDS_STP_KDE_SUB_TIME_FIELD", "Campos de tiempo:" },
		{"IDK_STP_KDE_SUB_TIME_FIELD_KEY", KeyEvent.VK_D},
		
		// Select Map Sub Dialog
		{"IDS_STP_SELECT_MAP_SUB_TITLE", "Seleccionar mapa" },
		{"IDS_STP_SELECT_MAP_SUB_HELP_INFO", "El procedimiento temporal espacial sólo permite un mapa en el análisis. " +
			"La especificación de mapa cargada tiene más de un mapa. Seleccione el mapa que desea utilizar en este análisis." },
		{"IDS_STP_SELECT_MAP_LIST_LABEL", "Seleccione un mapa:" },
		{"IDK_STP_SELECT_MAP_LIST_LABEL_KEY", KeyEvent.VK_P},
		
		// Geospatial Relation Setting Sub Dialog
		{"IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES",
			new String[] {"Millas",
						  "Pies",
						  "Kilómetros",
						  "Metros"}
		},
		
		// Multiple Variable Chooser
		{"IDS_STEM_MULTI_FIELD_CHOOSER_TITLE", "Selector de campo" },
		
		// Error and warning string
		{"IDS_STEM_MAP_SPEC_ERROR", "Archivo de especificación de mapa no válido." },
		{"IDS_STEM_MAP_FILE_ERROR", "Archivo de mapa no válido." },
		{"IDS_STEM_MAP_SETTING_SAME_FIELD", "No se puede seleccionar el mismo campo dos veces en la misma fila." },
		{"IDS_STEM_MAP_SETTING_UNMATCH_MEASUR", "Los campos deben tener el mismo nivel de medición para poder tratarlos como un único campo." },
		{"IDS_STEM_OUT_OF_RANGE_VALUE", "El valor de entrada debe tener un número entre %s y %s." },
		{"IDS_STEM_EXISTING_DATA_SOURCE_ROLE", "Sólo un origen puede tener el rol %s." +
			"  ¿Desea cambiar el rol de %s a Excluir?" },
		{"IDS_STEM_VALIDATE_SAME_TYPE_ERROR", "El mapa seleccionado y las claves de datos deben tener " + 
			"el mismo tipo (Continuo o Cadena)." },
		{"IDS_STEM_MAP_SPEC_FILE_ERROR", "El archivo %s ya no está disponible." },
		{"IDS_STEM_MAP_SPEC_DATASET_ERROR", "El conjunto de datos %s ya no está disponible." },
		{"IDS_STP_SCORE_FILE_IN_USE_ERROR", "El archivo %s ya se está utilizando." },
		{"IDS_STP_SCORE_FILE_ALREADY_EXIST_ERROR", "El nombre de archivo ya existe. Seleccione otro nombre." },
		{"IDS_STP_TIME_INTERVAL_DETECTION_ERROR", "El incremento del campo de tiempo seleccionado %s no se puede detectar.  " +
			"Es posible que no haya suficientes intervalos en el campo para determinar el incremento.  Seleccione otro campo diferente." },
		{"IDS_STP_TIME_INTERVAL_UNMATCH_DATE_FORMAT_ERROR", "Los campos de hora deben tener el mismo formato, o bien fecha/hora o bien sólo valores numéricos." }
	};
	
	/**
	 * Returns the same static array on every call. ListResourceBundle reads it once, lazily, to
	 * build its key map, so any later change to the array is not reflected in lookups.
	 */
	public Object[][] getContents() {
		// The array itself is returned and not a copy. Any code that calls getContents directly
		// gets the shared table, so writing into it would change what later bundle instances load.
		// Callers should read String[] values through getStringArray and IDK_ values through
		// getObject, to match the types stored in each row.
		return(contents);
	}
}
