/*
 * Supplies Spanish text for the custom tables dialogs through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle finds this class by its _es suffix when given the base name
 * from getDefaultResourceBundleName and a Spanish locale, then reads the key/value rows that
 * getContents returns. IDS_ and ERR_ keys map to display strings, IDK_ keys map to Integer
 * mnemonic codes, and IDI_ keys map to bare image file names that are resolved against
 * getImageFolder. A key missing here is looked up in the parent bundle, and the lookup throws
 * MissingResourceException if no bundle in the chain has it.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Custom Tables Dialog resource bundle:  Spanish language file
 */
public class CTablesResBundle_es extends ListResourceBundle {
	
	/**
	 * The path is slash-separated and ends with a slash, so the file names stored under the IDI_
	 * keys can be appended directly. For example, IMAGES_DIR + "title.png" gives
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". Dropping the trailing slash
	 * would join the folder and file names into one invalid path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

	/**
	 * Being static, it lets callers build image paths without loading the bundle. Unlike the
	 * dot-separated bundle base name below, the folder is a slash-separated class-path resource
	 * path with no leading slash. That is the form ClassLoader.getResource expects, whereas
	 * Class.getResource would read it relative to the calling class's package. For example,
	 * getImageFolder() + getObject("IDI_CORNER_IMAGE") gives ".../ctables/res/images/corner.png".
	 * The IDI_ values hold only file names, so every image named in this table is taken from this
	 * one folder.
	 */
	public static String getImageFolder(){ return IMAGES_DIR; }
	/** Returns the resource bundle name
	 *  @return default name of resource bundle
	 */
	public static String getDefaultResourceBundleName()
	{ return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle"; }
	
	/**
	 * Returns a table of Strings to be used to set localizable Strings component values.
	 * Each row contains a key to look up for the value, and the default value itself.
	 * 
	 * @return Object[][] 
	 *     each row has the key to the resource bundle used to look up the string value,
	 *     followed by the string value itself.
	 */
	@Override
	public Object[][] getContents() {
		// Every call returns the same static table. ListResourceBundle reads it at the first key
		// lookup, taking each row's first element as a String key and its second element as the
		// value, and a null in either throws NullPointerException. IDK_ values are Integer, so
		// getString on them throws ClassCastException and callers need getObject. Strings with {0}
		// follow MessageFormat syntax, where a literal single quote must be doubled.
		// ERR_MIN_TOO_LOW and ERR_MAX_TOO_HIGH instead use String.format positional specifiers, so
		// formatting ERR_MAX_TOO_HIGH with "10" and "Puntos" gives "El valor máximo no puede ser
		// mayor que 10 Puntos."
		return contents;
	}
	
	// IDK_* entries hold mnemonic key codes
	private static final Object[][] contents = {
		// General tables names
	{"IDS_ROWS","Filas"},
	{"IDK_ROWS_KEY", 68},
	{"IDS_COLUMNS","Columnas"},
	{"IDK_COLUMNS_KEY", 69},
	{"IDS_LAYERS_HEADER","Capas"},
	{"IDK_LAYERS_HEADER_KEY", 79},
	{"IDS_CATEGORICAL","Categórica"},
	{"IDS_SCALE","Escala"},

	// Tables hints
	{"IDS_LARGE_TABLE_TITLE","Tabla grande"},
	{"IDS_LARGE_TABLE_MSG","<HTML>Así se generará una tabla muy grande en vista normal.<BR>Se recomienda la vista compacta.<BR><BR>¿Desea cambiar al modo de vista compacta?</HTML>"},
	{"IDS_DONT_SHOW_AGAIN","No mostrar este cuadro de diálogo en el futuro"},
	{"IDK_DONT_SHOW_AGAIN_KEY", 68},
	
	// Buttons labels
	{"IDS_YES","Sí"},
	{"IDK_YES_KEY", 89},
	{"IDS_NO","No"},
	{"IDK_NO_KEY", 78},

	// Custom Tables options
	{"IDS_DESCRIPTION","Para un uso óptimo de este diálogo, las etiquetas de valor se deben definir para todas las variables categóricas, y sus niveles de medición se deben establecer correctamente."},
	{"IDS_DEFINE_DESCRIPTION","\n\nDefinir propiedades de variable puede ayudarle a conseguirlo."},
	{"IDS_DONT_SHOW_DIALOG","No volver a mostrar este diálogo"},
	
	{"IDS_CTABLES_WINDOW_TITLE","Tablas personalizadas"},

	{"IDS_ASSIGN_VARS_TAB_TITLE","Tabla"},
	{"IDS_TITLES_TAB_TITLE","Títulos"},
	{"IDS_TEST_STATS_TAB_TITLE","Estadísticos de prueba"},
	{"IDS_OPTIONS_TAB_TITLE","Opciones"},
	{"IDS_VAR_LABEL", "Variables:"},
	{"IDK_VAR_LABEL_KEY", 70},
	{"IDS_CATEGORIES_LABEL", "Categorías:"},
	{"IDS_DEFINE_GROUP", "Definir"},
	{"IDS_SUM_STATS_GROUP", "Estadísticos de resumen"},

	{"IDS_NORMAL", "Normal"},
	{"IDK_NORMAL_KEY", 83},
	{"IDI_NORMAL_VIEW_ENABLED_IMAGE","normal_view_enabled.png"},
	{"IDI_NORMAL_VIEW_DISABLED_IMAGE","normal_view_disabled.png"},
	{"IDS_COMPACT", "Compacta"},
	{"IDK_COMPACT_KEY", 77},
	{"IDI_COMPACT_VIEW_ENABLED_IMAGE","compact_view_enabled.png"},
	{"IDI_COMPACT_VIEW_DISABLED_IMAGE","compact_view_disabled.png"},
	{"IDS_LAYERS", "Capas"},
	{"IDK_LAYERS_KEY", 82},
	{"IDI_LAYERS_VIEW_ENABLED_IMAGE","layers_view_enabled.png"},
	{"IDI_LAYERS_VIEW_DISABLED_IMAGE","layers_view_disabled.png"},
	{"IDI_LAYERS_VIEW_CHECKED_IMAGE","layers_view_checked.png"},
	
	{"IDS_SUMM_DLG_LABEL", "Estadísticas de resumen..."},
	{"IDK_SUMM_DLG_LABEL_KEY", 80},
	{"IDI_SUMM_DLG_ENABLED_IMAGE","summary_dlg_enabled.png"},
	{"IDI_SUMM_DLG_DISABLED_IMAGE","summary_dlg_disabled.png"},

	{"IDS_CATS_DLG_LABEL", "Categorías y Totales..."},
	{"IDK_CATS_DLG_LABEL_KEY", 66},
	{"IDI_CATS_DLG_ENABLED_IMAGE","cats_dlg_enabled.png"},
	{"IDI_CATS_DLG_DISABLED_IMAGE","cats_dlg_disabled.png"},
	
	// New styles labels
	{"IDS_STAT_POS_LABEL", "Posición:"},
	{"IDK_STAT_POS_LABEL_KEY", 73},
	{"IDS_STAT_SRC_LABEL", "Origen:"},
	{"IDK_STAT_SRC_LABEL_KEY", 66},
	{"IDS_HIDE", "Ocultar"},
	{"IDS_HIDE_TIP", "Ocultar etiquetas de estadístico"},
	{"IDK_HIDE_KEY", 69},
	{"IDS_CAT_POS_LABEL", "Posición de categoría:"},
	{"IDS_CAT_POS_DEFAULT", "Valor predeterminado"},
	{"IDS_CAT_POS_ROW", "Etiquetas de fila en columnas"},
	{"IDS_CAT_POS_COL", "Etiquetas de columna en filas"},
	{"IDK_CAT_POS_LABEL_KEY", 73},
	{"IDS_LAYER_GROUP", "Resultado de capa"},
	{"IDS_LAYER_EACH", "Mostrar cada categoría como una capa"},
	{"IDK_LAYER_EACH_KEY", 68},
	{"IDS_LAYER_COMB", "Mostrar cada combinación de categorías como capa"},
	{"IDK_LAYER_COMB_KEY", 76},	
	
	{"IDS_ROW_VARIABLES", "Variables de fila"},
	{"IDS_COLUMN_VARIABLES", "Variables de columna"},
	{"IDS_LAYER_VARIABLES", "Variables de capa"},
	
	
	{"IDS_DATE_LABEL", "Fecha"},
	{"IDK_DATE_LABEL_KEY", 67},
	{"IDI_DATE_ENABLED_IMAGE","date_enabled.png"},
	{"IDS_TIME_LABEL", "Hora"},
	{"IDK_TIME_LABEL_KEY", 77},
	{"IDI_TIME_ENABLED_IMAGE","time_enabled.png"},
	{"IDS_TABLE_EX_LABEL", "Expresión de tabla"},
	{"IDK_TABLE_EX_LABEL_KEY", 73},
	{"IDI_TABLE_EX_ENABLED_IMAGE","table_ex_enabled.png"},
	{"IDS_TITLE", "Título:"},
	{"IDK_TITLE_KEY", 68},
	{"IDI_TITLE_IMAGE","title.png"},
	{"IDS_CAPTION", "Texto al pie:"},
	{"IDK_CAPTION_KEY", 66},
	{"IDI_CAPTION_IMAGE","caption.png"},
	{"IDS_CORNER", "Esquina:"},
	{"IDK_CORNER_KEY", 69},
	{"IDI_CORNER_IMAGE","corner.png"},
	{"IDS_DATE_INSERTION", "&[Fecha actual]"},
	{"IDS_TABLE_EX_INSERTION", "&[Expresión de tabla]"},
	{"IDS_TIME_INSERTION", "&[Hora actual]"},
	
	{"IDS_COLUMN_TITLE", "Medias de columna y proporciones de columna"},
	
	{"IDS_COLUMN_TESTS_TITLE","Pruebas"},
	{"IDS_CHI_SQUARE_CHECK","Pruebas de independencia (chi-cuadrado)"},
	{"IDK_CHI_SQUARE_CHECK_KEY", 68},
	{"IDS_SIG_LEVEL","Nivel de significación:"},
	{"IDK_SIG_LEVEL_KEY0", 85},
	{"IDK_SIG_LEVEL_KEY1", 82},
	
	// Compare Column Means 
	{"IDS_T_TESTS_CHECK","Comparar medias de columna"},
	{"IDK_T_TESTS_CHECK_KEY", 66},
	{"IDS_T_TESTS_ADJUST_CHECK","Ajustar valores p para varias comparaciones"},
	{"IDK_T_TESTS_ADJUST_CHECK_KEY", 74},					
	{"IDS_TESTS_ESTIMATE_CHECK","Estimar la varianza solo de las categorías comparadas (siempre se realiza para variables de respuestas múltiples)"},
	{"IDK_TESTS_ESTIMATE_CHECK_KEY", 73},

	// Compare Column Proportions
	{"IDS_Z_TESTS_CHECK","Comparar las proporciones de columna"},
	{"IDK_Z_TESTS_CHECK_KEY", 69},
	{"IDS_Z_TESTS_ADJUST_CHECK","Ajustar valores p para varias comparaciones (método Bonferroni)"},
	{"IDK_Z_TESTS_ADJUST_CHECK_KEY", 74},
	{"IDS_COLUMN_ADJUST_BONF","Bonferroni"},
	{"IDK_COLUMN_ADJUST_BONF_KEY", 80},
	{"IDS_COLUMN_ADJUST_BENJ","Benjamini-Hochberg"},
	{"IDK_COLUMN_ADJUST_BENJ_KEY", 69},
	
	// Options tab
	{"IDS_USE_SUBTOTALS_CHECK","Utilizar subtotales en lugar de categorías del subtotal"},
	{"IDK_USE_SUBTOTALS_CHECK_KEY", 66},
	{"IDS_INCLUDE_MULTI_CHECK","Incluir variables de respuestas múltiples en pruebas"},
	{"IDK_INCLUDE_MULTI_CHECK_KEY", 73},
	
	{"IDS_TEST_INFO","Las pruebas de chi-cuadrado y proporciones de columna se aplican a las tablas en la cuales hay variables categóricas tanto en filas, como en columnas. \n"
		+"Las pruebas de medias de columna se aplican a tablas en las que hay variables de escala en las filas y variables categóricas en las columnas.\n" 
		+"Las pruebas no se han realizado para las tablas en las cuales se han trasladado etiquetas de categoría fuera de su dimensión de tabla predeterminada.\n"
		+"Los totales se excluyen de todas las pruebas. Los subtotales solo se utilizan si las categorías a las que se aplican están ocultas o si se ha especificado arriba. \n"
		+"Las categorías calculadas se excluyen de las pruebas de significación."},
	
	{"IDS_SIG_TITLE","Identificar diferencias significativas"},
	{"IDS_SIG_SEP_TBL_RADIO","En una separada"},
	{"IDK_SIG_SEP_TBL_RADIO_KEY", 80},
	{"IDS_SIG_MAIN_TBL_RADIO","En la tabla principal"},
	{"IDK_SIG_MAIN_TBL_RADIO_KEY", 77},
	{"IDS_SIG_SEP_TBL_CHECK","Mostrar valores de significación"},
	{"IDK_SIG_SEP_TBL_CHECK_KEY", 67},
	{"IDS_SIG_USE_APA_CHECK","Utilizar subíndices de estilo APA"},
	{"IDK_SIG_USE_APA_CHECK_KEY", 83},
	{"IDS_SIG_TWO_VALUES_ALERT","Los dos valores de significación no pueden ser iguales."},
	
	{"IDS_DATA_CELL_GROUP","Aspecto de la casilla de datos"},
	{"IDS_DATA_COLUMN_GROUP", "Ancho de columnas de datos"},	
	{"IDS_MISSING_VALUES_GROUP","Faltan valores para las variables de escala"},
	{"IDS_EMPTY_CELLS","Casillas vacías:"},
	
	{"IDS_ZERO_RADIO","Cero"},
	{"IDK_ZERO_RADIO_KEY", 90},
	{"IDS_BLANK_RADIO","En blanco"},
	{"IDK_BLANK_RADIO_KEY", 80},
	{"IDS_TEXT_RADIO","Texto"},
	{"IDK_TEXT_RADIO_KEY", 68},
	{"IDS_TABLELOOK_RADIO","Configuración de TableLook"},
	{"IDK_TABLELOOK_RADIO_KEY", 82},
	{"IDS_CUSTOM_RADIO","Personalizado"},
	{"IDK_CUSTOM_RADIO_KEY", 66},
	{"IDS_MIN_LABEL","Mínimo:"},
	{"IDK_MIN_LABEL_KEY", 76},
	{"IDS_MAX_LABEL","Máximo:"},
	{"IDK_MAX_LABEL_KEY", 71},
	{"IDS_UNITS_LABEL","Unidades:"},
	{"IDK_UNITS_LABEL_KEY", 66},
	{"IDS_POINTS","Puntos"},
	{"IDS_INCHES","Pulgadas"},
	{"IDS_CENTIMETERS","Centímetros"},
	{"IDS_VAR_BY_VAR_RADIO","Maximizar el uso de datos disponibles (supresión variable por variable)"},
	{"IDK_VAR_BY_VAR_RADIO_KEY", 77},
	{"IDS_LISTWISE_RADIO","Utilizar una base para los casos coherente entre las variables de escala (eliminación por lista)"},
	{"IDK_LISTWISE_RADIO_KEY", 69},
	{"IDS_EFFECTIVE_BASE_GROUP","Base efectiva"},
	{"IDS_USE_EFF_VAR_CHECK","Utilizar variable de ponderación de base efectiva"},
	{"IDK_USE_EFF_VAR_CHECK_KEY", 66},
	{"IDS_USE_EFF_SRCVAR_LABEL","Variables"},
	{"IDK_USE_EFF_SRCVAR_LABEL_KEY", 70},
	{"IDS_USE_EFF_TARGETVAR_LABEL","Variable de ponderación"},
	{"IDK_USE_EFF_TARGETVAR_LABEL_KEY", 68},
	{"IDS_STATS_NOT_COMP", "Las estadísticas que no se han podido calcular:"},
	{"IDK_STATS_NOT_COMP_KEY", 80},
	{"IDS_COUNT_DUP_CHECK","Respuestas duplicadas de recuento para conjuntos de categorías múltiples"},
	{"IDK_COUNT_DUP_CHECK_KEY", 67},
	{"IDS_HIDE_SMALL", "Ocultar recuentos pequeños"},
	{"IDK_HIDE_SMALL_KEY", 85},
	{"IDS_LESS_THAN", "Menor que"},

	{"ERR_MIN_MAX_VALID","El mínimo no puede ser mayor que el máximo."},
	{"ERR_MIN_TOO_LOW","El mínimo no puede ser inferior que %1$s %2$s."},
	{"ERR_MAX_TOO_HIGH","El valor máximo no puede ser mayor que %1$s %2$s."},
	{"ERR_MIN_EMPTY","El campo Mínimo está vacío. Especifique un número."},
	{"ERR_MAX_EMPTY","Especifique un número."},
	{"ERR_LESS_THAN_EMPTY", "Especifique un entero positivo"},
	{"ERR_WEIGHT_VAR_EMPTY", "Seleccione una variable de ponderación o deseleccione (desmarque) Utilizar variable de ponderación efectiva."},
	
	{"IDS_TABLE_STYLE_BUTTON_CTABLES","Estilo de tabla..."},
	{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", 79},
	
	//Summary Statistics dialog
	{"IDS_SUMMARY_STAT_TITLE", "Estadísticas de resumen: "},
	{"IDS_SELECTED_VAR_LABEL", "Variable seleccionada: {0}"},
	{"IDS_MULTIPLE_VARS","(Múltiples variables)"},
	{"IDS_STAT_LIST", "Estadísticos:"},
	{"IDK_STAT_LIST_KEY", 68},
	{"IDK_STAT_LIST_TOTAL_KEY", 73},
	{"IDS_DISPLAY","Pantalla:"},
	{"IDK_DISPLAY_KEY", 67},
	{"IDK_DISPLAY_TOTAL_KEY", 79},
	{"IDS_STAT_NAME","Estadísticos"},
	{"IDS_STAT_LABEL","Etiqueta"},
	{"IDS_STAT_FORMAT","Formato"},
	{"IDS_STAT_DECIMALS","Decimales"},
	{"IDS_TOTAL_CHECK","Estadísticas de resumen personalizadas para totales y subtotales"},
	{"IDK_TOTAL_CHECK_KEY", 66},
	{"IDS_APPLY_SELECTION","Aplicar a selección"},
	{"IDK_APPLY_SELECTION_KEY", 80},
	{"IDS_APPLY_ALL","Aplicar a todo"},
	{"IDK_APPLY_ALL_KEY", 83},
	{"IDS_CLOSE","Cerrar"},
	{"IDS_CONFI_INTERVALS_GROUP","Intervalos de confianza"},
	{"IDS_CONFI_INTERVALS_LEVEL","Nivel (%):"},
	{"IDK_CONFI_INTERVALS_LEVEL_KEY", 70},
	{"IDS_NOT_APPLY_ALERT_MSG","Los cambios en las estadísticas de resumen no se han aplicado. Pulse Cancelar para aplicar cambios y, a continuación, pulse Aplicar selección o Aplicar todo."},
	
	//Categories and Totals dialog
	{"IDS_CATSTOTALS_TITLE","Categorías y Totales"},
	{"IDS_CATSTOTALS_MULCAT_SET","(Conjunto de categorías múltiples)"},
	{"IDS_CATSTOTALS_MULDICH_SET","(Conjunto de dicotomías múltiples)"},
	{"IDS_CATSTOTALS_MULTIVAR","Los valores se muestran para la primera variable seleccionada ({0})"},
	{"IDS_CATSTOTALS_DISPLAY","Visualización"},
	{"IDS_CATSTOTALS_VALUES","Valores"},
	{"IDS_CATSTOTALS_VALUE_LABEL","Valores"},
	{"IDK_CATSTOTALS_VALUE_LABEL_KEY", 66},
	{"IDS_CATSTOTALS_COL_LABEL","Etiqueta"},
	
	{"IDS_DEFINE_SUBTOTAL_TITLE","Definir subtotal"},
	{"IDS_CATSTOTALS_SUBTOTAL","Nuevo subtotal"},
	{"IDS_CATSTOTALS_SUBTOTAL_CC","Subtotales y categorías calculadas"},
	{"IDS_CATSTOTALS_LABEL","Etiqueta:"},
	{"IDK_CATSTOTALS_LABEL_KEY", 82},
	{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", 73},
	{"IDS_CATSTOTALS_HIDECAT_CHECK","Ocultar categorías"},
	{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", 66},
	{"IDS_CATSTOTALS_HIDECAT_CHECK1","Ocultar categorías del subtotal de la tabla"},
	{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", 69},
	{"IDS_CATSTOTALS_INSERT","Insertar"},
	{"IDK_CATSTOTALS_INSERT_KEY", 73},
	{"IDS_CATSTOTALS_ADDSUBTOTAL","Añadir subtotal..."},
	{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", 80},
	{"IDS_CATSTOTALS_ADDCATEGORY","Añadir categoría..."},
	{"IDK_CATSTOTALS_ADDCATEGORY_KEY", 66},
	{"IDS_CATSTOTALS_EDIT","Editar..."},
	{"IDK_CATSTOTALS_EDIT_KEY", 73},
	{"IDS_CATSTOTALS_CATOMIT","Categorías omitidas de todos los subtotales: {0}"},
	{"IDS_CATSTOTALS_DELETE","Suprimir subtotal"},
	{"IDK_CATSTOTALS_DELETE_KEY", 67},
	{"IDS_CATSTOTALS_DELETE1","Suprimir"},
	{"IDK_CATSTOTALS_DELETE1_KEY", 67},
	
	{"IDS_CATSTOTALS_SORT","Ordenar categorías"},
	{"IDS_CATSTOTALS_BY","Por:"},
	{"IDK_CATSTOTALS_BY_KEY", 80},
	{"IDS_CATSTOTALS_BY_VALUE","Valor"},
	{"IDS_CATSTOTALS_BY_LABEL","Etiqueta"},
	{"IDS_CATSTOTALS_BY_COUNT","Recuento"},
	{"IDS_CATSTOTALS_BY_SET","<Establecer orden>"},
	{"IDS_CATSTOTALS_ORDER","Orden:"},
	{"IDK_CATSTOTALS_ORDER_KEY", 69},
	{"IDS_CATSTOTALS_ASCENDING","Ascendente"},
	{"IDS_CATSTOTALS_DESCENDING","Descendente"},
	{"IDS_CATSTOTALS_BY_COUNT_INFO","La cuadrícula puede que no refleje el orden en el cual aparecerán las categorías en la tabla"},

	{"IDS_CATSTOTALS_SHOW","Mostrar"},
	{"IDS_CATSTOTALS_TOTAL","Total"},
	{"IDK_CATSTOTALS_TOTAL_KEY", 68},
	{"IDS_CATSTOTALS_MISS","Valores perdidos"},
	{"IDK_CATSTOTALS_MISS_KEY", 77},
	{"IDS_CATSTOTALS_EMPTY","Categorías vacías"},
	{"IDK_CATSTOTALS_EMPTY_KEY", 78},
	{"IDS_CATSTOTALS_OTHER","Otros valores encontrados cuando se exploraban los datos"},
	{"IDK_CATSTOTALS_OTHER_KEY", 66},
	{"IDS_CATSTOTALS_EXCLUDE","Excluir:"},
	{"IDK_CATSTOTALS_EXCLUDE_KEY", 71},
	{"IDS_CATSTOTALS_APPEAR","Aparecen totales y subtotales"},
	{"IDS_CATSTOTALS_ABOVE","Por encima de las categorías a las que se aplican"},
	{"IDK_CATSTOTALS_ABOVE_KEY", 70},
	{"IDS_CATSTOTALS_BELOW","Por debajo de las categorías a las que se aplican"},
	{"IDK_CATSTOTALS_BELOW_KEY", 68},
	{"IDS_CATSTOTALS_HIDECAT","(Ninguna)"},
	{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE","totals_hid.png"},
	{"IDI_CATSTOTALS_SUBTOTAL_IMAGE","totals_c.png"},
	{"IDI_CATSTOTALS_COMPCAT_IMAGE","comp_cat.png"},
	{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE","comp_cat_hid.png"},	
	{"IDS_CATSTOTALS_APPLY","Aplicar"},
	{"IDK_CATSTOTALS_APPLY_KEY", 83},
	{"ERR_CATSTOTALS_DELETE_MSG", "¿Suprimir {0} elementos?"},
	{"ERR_EMPTY_SUBTOTALS","La cuadrícula contiene uno o varios subtotales vacíos."},
	{"ERR_EMPTY_SUBTOTALS_FORCOMP", "No se puede crear una categoría calculada si la cuadrícula contiene uno o varios subtotales vacíos."},
	{"ERR_EMPTY_SUBTOTALS_COMPCAT", "Se debe definir una etiqueta para cadasubtotal/categoría."},
	{"ERR_VALUES_SCANNED_MSG","Otros valores encontrados cuando se exploraban los datos no se incluirán en la tabla."},
	{"ERR_EXCLUDE_AFFECT_MSG", "{0} categorías calculadas dejarán de ser válidas. ¿Desea descartarlas?"},

	//Define computed category
	{"IDS_DEFINE_COMPCAT_TITLE","Definir categoría calculada"},
	{"IDS_EXPRESS_TAB_TITLE","Expresión"},
	{"IDS_FORMATS_TAB_TITLE","Mostrar formatos"},
	{"IDS_EXPRESS_TAB_COMPCAT_LABEL","Etiqueta para categoría calculada:"},
	{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", 82},
	{"IDS_EXPRESS_TAB_CAT_LABEL","Categorías:"},
	{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", 66},
	{"IDS_EXPRESS_TAB_TOTALS_LABEL","Totales y subtotales:"},
	{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", 68},
	{"IDS_EXPRESS_TAB_EXPRESS_LABEL","Expresión para categoría calculada:"},
	{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", 73},
	{"IDS_EXPRESS_TAB_OPERATOR","Operadores"},
	{"IDS_EXPRESS_TAB_HIDE_CAT","Ocultar categorías utilizadas en la expresión de la tabla"},
	{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", 69},
	{"IDI_EXPRESS_TAB_TOTAL_IMAGE","total.png"},
	{"IDI_EXPRESS_TAB_OTHER_IMAGE","other.png"},
	{"ERR_EXPRESS_TAB_MSG","La expresión no es válida."},
	{"ERR_EXPRESS_TAB_NOEXCLUDED","Al menos hay una categoría excluida en la expresión."},
	{"ERR_EXPRESS_TAB_NOTQuoted","El valor de categoría de la variable de cadena debe estar entre comillas."},
	
	{"IDS_FORMAT_TAB_FORMAT_LABEL","Mostrar formatos:"},
	
	// Reset Query confirmation dialog  
	{"IDS_RESET_QUERY_TITLE","Restablecer para tablas personalizadas"},
	{"IDS_ALL_TABS", "Todas las pestañas"},
	{"IDK_ALL_TABS_KEY", 83},
	{"IDS_CURRENT_TAB", "Pestaña actual"},
	{"IDK_CURRENT_TAB_KEY", 66},
	{"IDS_RESET_QUERY_TEXT","¿Desea restablecer todas las pestañas de esta ventana o solo restablecer la pestaña actual?"},
	{"IDS_CANCEL", "Cancelar"},
	
	};
}
