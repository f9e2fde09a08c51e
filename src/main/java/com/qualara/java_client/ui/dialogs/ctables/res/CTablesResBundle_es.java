/*
 * Supplies Spanish text and resources for the custom tables dialogs as a ListResourceBundle. A
 * single static two-column table maps string keys to captions, message templates, Integer key
 * codes and image file names. getContents hands that table to the ResourceBundle machinery, which
 * looks entries up by key. Two static helpers return the folder that holds the named images and
 * the base bundle name, so callers can build image paths and request the bundle for a locale.
 * Nothing changes after class loading, because every entry is fixed when the class is compiled.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection, so this class must stay public
 * and keep a public no-argument constructor; the implicit default constructor meets that. The _es
 * suffix on the class name is how a Spanish locale lookup finds it from the base name returned
 * below. The inherited getString and getObject methods delegate to handleGetObject, which serves
 * entries from the table that getContents returns.
 */
public class CTablesResBundle_es extends ListResourceBundle {

	private static final Object[][] contents = {

		/* labels and captions */
		{"IDS_ROWS", "Filas"},
		{"IDK_ROWS_KEY", Integer.valueOf( 'W')},
		{"IDS_COLUMNS", "Columnas"},
		{"IDK_COLUMNS_KEY", Integer.valueOf( 'O')},
		{"IDS_LAYERS_HEADER", "Capas"},
		{"IDK_LAYERS_HEADER_KEY", Integer.valueOf( 'Y')},
		{"IDS_CATEGORICAL", "Categ\u00f3rica"},
		{"IDS_SCALE", "Escala"},
		{"IDS_LARGE_TABLE_TITLE", "Tabla grande"},
		{"IDS_LARGE_TABLE_MSG", "<HTML>Esto generar\u00E1 una tabla muy grande en la vista Normal.<BR>Se recomienda la vista compacta.<BR><BR>\u00BFDesea cambiar a la modalidad de vista compacta?</HTML>"},
		{"IDS_DONT_SHOW_AGAIN", "No volver a mostrar este cuadro de di\u00E1logo"},
		{"IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf( 'D')},
		{"IDS_YES", "S\u00ED"},
		{"IDK_YES_KEY", Integer.valueOf( 'Y')},
		{"IDS_NO", "No"},
		{"IDK_NO_KEY", Integer.valueOf( 'N')},
		{"IDS_DESCRIPTION", "Para utilizar \u00F3ptimamente este cuadro de di\u00E1logo, es necesario definir etiquetas para todas las variables categ\u00F3ricas y establecer correctamente sus niveles de medici\u00F3n"},
		{"IDS_DEFINE_DESCRIPTION", "\n\nDefinir propiedades de variables puede ayudarle a realizar esto."},
		{"IDS_DONT_SHOW_DIALOG", "No volver a mostrar este cuadro de di\u00E1logo"},

		/* custom tables window texts */
		{"IDS_CTABLES_WINDOW_TITLE","Tablas personalizadas"},
		{"IDS_ASSIGN_VARS_TAB_TITLE","Tabla"},
		{"IDS_TITLES_TAB_TITLE","T\u00EDtulos"},
		{"IDS_TEST_STATS_TAB_TITLE","Estad\u00EDsticos de prueba"},
		{"IDS_OPTIONS_TAB_TITLE","Opciones"},

		/* assign variables tab */
		{"IDS_VAR_LABEL","Variables:"},
		{"IDK_VAR_LABEL_KEY",Integer.valueOf('V')},
		{"IDS_CATEGORIES_LABEL","Categor\u00EDas:"},
		{"IDS_DEFINE_GROUP","Definir"},
		{"IDS_SUM_STATS_GROUP","Estad\u00EDsticos de resumen"},
		{"IDS_NORMAL","Normal"},
		{"IDK_NORMAL_KEY",Integer.valueOf('A')},
		{"IDI_NORMAL_VIEW_ENABLED_IMAGE","normal_view_enabled.png"},
		{"IDI_NORMAL_VIEW_DISABLED_IMAGE","normal_view_disabled.png"},
		{"IDS_COMPACT","Compacta"},
		{"IDK_COMPACT_KEY",Integer.valueOf('M')},
		{"IDI_COMPACT_VIEW_ENABLED_IMAGE","compact_view_enabled.png"},
		{"IDI_COMPACT_VIEW_DISABLED_IMAGE","compact_view_disabled.png"},
		{"IDS_LAYERS","Capas"},
		{"IDK_LAYERS_KEY",Integer.valueOf('L')},
		{"IDI_LAYERS_VIEW_ENABLED_IMAGE","layers_view_enabled.png"},
		{"IDI_LAYERS_VIEW_DISABLED_IMAGE","layers_view_disabled.png"},
		{"IDI_LAYERS_VIEW_CHECKED_IMAGE","layers_view_checked.png"},
		{"IDS_SUMM_DLG_LABEL","Estad\u00EDsticos de resumen..."},
		{"IDK_SUMM_DLG_LABEL_KEY",Integer.valueOf('S')},
		{"IDI_SUMM_DLG_ENABLED_IMAGE","summary_dlg_enabled.png"},
		{"IDI_SUMM_DLG_DISABLED_IMAGE","summary_dlg_disabled.png"},
		{"IDS_CATS_DLG_LABEL","Categor\u00EDas y totales..."},
		{"IDK_CATS_DLG_LABEL_KEY",Integer.valueOf('C')},
		{"IDI_CATS_DLG_ENABLED_IMAGE","cats_dlg_enabled.png"},
		{"IDI_CATS_DLG_DISABLED_IMAGE","cats_dlg_disabled.png"},
		{"IDS_STAT_POS_LABEL","Posici\u00F3n:"},
		{"IDK_STAT_POS_LABEL_KEY",Integer.valueOf('I')},
		{"IDS_STAT_SRC_LABEL","Origen:"},
		{"IDK_STAT_SRC_LABEL_KEY",Integer.valueOf('U')},
		{"IDS_HIDE","Ocultar"},
		{"IDS_HIDE_TIP","Ocultar etiquetas de estad\u00EDsticos"},
		{"IDK_HIDE_KEY",Integer.valueOf('H')},
		{"IDS_CAT_POS_LABEL","Posici\u00F3n de categor\u00EDas:"},
		{"IDS_CAT_POS_DEFAULT","Valor predeterminado"},
		{"IDS_CAT_POS_ROW","Etiquetas de fila en las columnas"},
		{"IDS_CAT_POS_COL","Etiquetas de columna en las filas"},
		{"IDK_CAT_POS_LABEL_KEY",Integer.valueOf('E')},
		{"IDS_LAYER_GROUP","Resultado de capa"},
		{"IDS_LAYER_EACH","Mostrar cada categor\u00EDa como una capa"},
		{"IDK_LAYER_EACH_KEY",Integer.valueOf('T')},
		{"IDS_LAYER_COMB","Mostrar cada combinaci\u00F3n de categor\u00EDas como una capa"},
		{"IDK_LAYER_COMB_KEY",Integer.valueOf('N')},
		{"IDS_ROW_VARIABLES","Variables de fila"},
		{"IDS_COLUMN_VARIABLES","Variables de columna"},
		{"IDS_LAYER_VARIABLES","Variables de capas"},
		{"IDS_DATE_LABEL","Fecha"},
		{"IDK_DATE_LABEL_KEY",Integer.valueOf('D')},
		{"IDI_DATE_ENABLED_IMAGE","date_enabled.png"},
		{"IDS_TIME_LABEL","Hora"},
		{"IDK_TIME_LABEL_KEY",Integer.valueOf('M')},
		{"IDI_TIME_ENABLED_IMAGE","time_enabled.png"},
		{"IDS_TABLE_EX_LABEL","Expresi\u00F3n de tabla"},
		{"IDK_TABLE_EX_LABEL_KEY",Integer.valueOf('E')},
		{"IDI_TABLE_EX_ENABLED_IMAGE","table_ex_enabled.png"},

		/* titles tab */
		{"IDS_TITLE","T\u00EDtulo:"},
		{"IDK_TITLE_KEY",Integer.valueOf('T')},
		{"IDI_TITLE_IMAGE","title.png"},
		{"IDS_CAPTION","Texto al pie:"},
		{"IDK_CAPTION_KEY",Integer.valueOf('C')},
		{"IDI_CAPTION_IMAGE","caption.png"},
		{"IDS_CORNER","Esquina:"},
		{"IDK_CORNER_KEY",Integer.valueOf('O')},
		{"IDI_CORNER_IMAGE","corner.png"},
		{"IDS_DATE_INSERTION", "&[Fecha actual]"},
		{"IDS_TABLE_EX_INSERTION", "&[Expresi\u00F3n de tabla]"},
		{"IDS_TIME_INSERTION", "&[Hora actual]"},

		/* statistics of test */
		{"IDS_CHI_SQUARE_CHECK", "Pruebas de independencia (Chi-cuadrado)"},
		{"IDK_CHI_SQUARE_CHECK_KEY", Integer.valueOf('T')},
		{"IDS_ALPHA", "Alfa:"},
		{"IDK_CHI_SQUARE_ALPHA_KEY", Integer.valueOf('A')},
		{"IDK_T_TESTS_ALPHA_KEY", Integer.valueOf('L')},
		{"IDK_Z_TESTS_ALPHA_KEY", Integer.valueOf('H')},
		{"IDS_T_TESTS_CHECK", "Comparar las medias de columna (pruebas t)"},
		{"IDK_T_TESTS_CHECK_KEY", Integer.valueOf('M')},
		{"IDS_T_TESTS_ADJUST_CHECK", "Ajustar valores P para comparaciones m\u00FAltiples (m\u00E9todo Bonferroni)"},
		{"IDK_T_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('D')},
		{"IDS_TESTS_ESTIMATE_CHECK", "Estimar varianza \u00FAnicamente de las categor\u00EDas comparadas (se hace siempre para las variables de respuesta m\u00FAltiple)"},
		{"IDK_TESTS_ESTIMATE_CHECK_KEY", Integer.valueOf('E')},
		{"IDS_Z_TESTS_CHECK", "Comparar las proporciones de columna (pruebas z)"},
		{"IDK_Z_TESTS_CHECK_KEY", Integer.valueOf('N')},
		{"IDS_Z_TESTS_ADJUST_CHECK", "Ajustar valores P para comparaciones m\u00FAltiples (m\u00E9todo Bonferroni)"},
		{"IDK_Z_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J')},
		{"IDS_USE_SUBTOTALS_CHECK", "Utilizar subtotales en lugar de categor\u00EDas de los subtotales"},
		{"IDK_USE_SUBTOTALS_CHECK_KEY", Integer.valueOf('U')},
		{"IDS_INCLUDE_MULTI_CHECK", "Incluir variables de respuesta m\u00FAltiple en las pruebas"},
		{"IDK_INCLUDE_MULTI_CHECK_KEY", Integer.valueOf('I')},
		{"IDS_TEST_INFO", "- Las pruebas de chi-cuadrado y de proporciones de columna se aplican a las tablas en las que existen variables categ\u00F3ricas tanto en las filas, como en las columnas.\n- Las pruebas de las medias de columnas se aplican a las tablas donde existen variables de escala en las filas y las variables categ\u00F3ricas existen en las columnas.\n- Las pruebas no se han realizado para las tablas en las que las etiquetas de categor\u00EDa se han sacado de su dimensi\u00F3n de tabla predeterminada.\n- Los totales se excluyen de todas las pruebas. Los subtotales s\u00F3lo se utilizan si las categor\u00EDas a las que se aplican est\u00E1n ocultas o si se han especificado anteriormente.\n- Las categor\u00EDas calculadas se excluyen de las pruebas de significaci\u00F3n."},

		/* options: identify significant differences */
		{"IDS_SIG_TITLE", "Identificar diferencias significativas"},
		{"IDS_SIG_SEP_TBL_RADIO", "En una tabla diferente"},
		{"IDK_SIG_SEP_TBL_RADIO_KEY", Integer.valueOf('S')},
		{"IDS_SIG_MAIN_TBL_RADIO", "En la tabla principal, utilizando los sub\u00EDndices de estilo APA"},
		{"IDK_SIG_MAIN_TBL_RADIO_KEY", Integer.valueOf('M')},

		/* options: data cell group box  */
		{"IDS_DATA_CELL_GROUP", "Aspecto de las casillas de datos"},

		/* options: data column width group box  */
		{"IDS_DATA_COLUMN_GROUP", "Ancho de columnas de datos"},

		/* options: missing values group box  */
		{"IDS_MISSING_VALUES_GROUP", "Valores perdidos en las variables de escala"},

		/* empty cells label */
		{"IDS_EMPTY_CELLS", "Casillas vac\u00EDas:"},

		/* empty cells radio buttons  */
		{"IDS_ZERO_RADIO", "Cero"},
		{"IDK_ZERO_RADIO_KEY", Integer.valueOf('Z')},
		{"IDS_BLANK_RADIO", "En blanco"},
		{"IDK_BLANK_RADIO_KEY", Integer.valueOf('B')},
		{"IDS_TEXT_RADIO", "Texto"},
		{"IDK_TEXT_RADIO_KEY", Integer.valueOf('T')},
		{"IDS_TABLELOOK_RADIO", "Valores de aspecto de tabla"},
		{"IDK_TABLELOOK_RADIO_KEY", Integer.valueOf('L')},

		/* custom radio button */
		{"IDS_CUSTOM_RADIO", "Personalizado"},
		{"IDK_CUSTOM_RADIO_KEY", Integer.valueOf('C')},

		/* data cell width group box */
		{"IDS_MIN_LABEL", "M\u00EDnimo:"},
		{"IDK_MIN_LABEL_KEY", Integer.valueOf('N')},
		{"IDS_MAX_LABEL", "M\u00E1ximo:"},
		{"IDK_MAX_LABEL_KEY", Integer.valueOf('X')},
		{"IDS_UNITS_LABEL", "Unidades:"},
		{"IDK_UNITS_LABEL_KEY", Integer.valueOf('U')},
		{"IDS_POINTS", "Puntos"},
		{"IDS_INCHES", "Pulgadas"},
		{"IDS_CENTIMETERS", "Cent\u00EDmetros"},

		/* missing values group box: */
		{"IDS_VAR_BY_VAR_RADIO", "Maximizar el uso de los datos disponibles (eliminaci\u00F3n por variable)"},
		{"IDK_VAR_BY_VAR_RADIO_KEY", Integer.valueOf('M')},
		{"IDS_LISTWISE_RADIO", "Utilizar una base para los casos coherente entre las variables de escala (eliminaci\u00F3n por lista)"},
		{"IDK_LISTWISE_RADIO_KEY", Integer.valueOf('O')},
		{"IDS_STATS_NOT_COMP", "Estad\u00EDsticas que no se pueden calcular:"},
		{"IDK_STATS_NOT_COMP_KEY", Integer.valueOf('S')},

		/* category total group box: */
		{"IDS_COUNT_DUP_CHECK", "Contar las respuestas duplicadas en los conjuntos de categor\u00EDas m\u00FAltiples"},
		{"IDK_COUNT_DUP_CHECK_KEY", Integer.valueOf('D')},
		{"IDS_HIDE_SMALL", "Ocultar recuentos peque\u00F1os"},
		{"IDK_HIDE_SMALL_KEY", Integer.valueOf('H')},
		{"IDS_LESS_THAN", "Menos que"},

		/* Errors */
		{"ERR_MIN_MAX_VALID", "El m\u00EDnimo no puede ser mayor que el m\u00E1ximo."},
		{"ERR_MIN_TOO_LOW", "El m\u00EDnimo no puede ser menor que %1$s %2$s."},
		{"ERR_MAX_TOO_HIGH", "El valor m\u00E1ximo no puede ser mayor que %1$s %2$s."},
		{"ERR_MIN_EMPTY", "El campo m\u00EDnimo est\u00E1 vac\u00EDo. Introduzca un n\u00FAmero"},
		{"ERR_MAX_EMPTY", "Introduzca un n\u00FAmero"},
		{"ERR_LESS_THAN_EMPTY", "Introduzca un n\u00FAmero entero positivo"},

		/* table look options */
		{"IDS_TABLE_STYLE_BUTTON_CTABLES", "Estilo de tabla..."},
		{"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", Integer.valueOf('Y')},

		/* Summary statistics dialog box */
		{"IDS_SUMMARY_STAT_TITLE", "Estad\u00EDsticos de resumen: "},
		{"IDS_SELECTED_VAR_LABEL", "Variable seleccionada: {0}"},
		{"IDS_MULTIPLE_VARS", "(M\u00FAltiples variables)"},
		{"IDS_STAT_LIST", "Estad\u00EDsticos:"},
		{"IDK_STAT_LIST_KEY", Integer.valueOf('T')},
		{"IDK_STAT_LIST_TOTAL_KEY", Integer.valueOf('I')},
		{"IDS_DISPLAY", "Visualizaci\u00F3n:"},
		{"IDK_DISPLAY_KEY", Integer.valueOf('D')},
		{"IDK_DISPLAY_TOTAL_KEY", Integer.valueOf('Y')},
		{"IDS_STAT_NAME", "Estad\u00EDsticos"},
		{"IDS_STAT_LABEL", "Etiqueta"},
		{"IDS_STAT_FORMAT", "Formato"},
		{"IDS_STAT_DECIMALS", "Decimales"},
		{"IDS_TOTAL_CHECK", "Estad\u00EDsticos de resumen personalizados para totales y subtotales"},
		{"IDK_TOTAL_CHECK_KEY", Integer.valueOf('C')},
		{"IDS_APPLY_SELECTION", "Aplicar a selecci\u00F3n"},
		{"IDK_APPLY_SELECTION_KEY", Integer.valueOf('S')},
		{"IDS_APPLY_ALL", "Aplicar a todo"},
		{"IDK_APPLY_ALL_KEY", Integer.valueOf('A')},
		{"IDS_CLOSE", "Cerrar"},

		/* Categories and Totals dialog box */
		{"IDS_CATSTOTALS_TITLE", "Categor\u00EDas y totales"},
		{"IDS_CATSTOTALS_MULCAT_SET", "(Conjunto de categor\u00EDas m\u00FAltiples)"},
		{"IDS_CATSTOTALS_MULDICH_SET", "(Conjunto de dicotom\u00EDas m\u00FAltiples)"},
		{"IDS_CATSTOTALS_MULTIVAR", "Se muestran los ajustes correspondientes a la primera variable seleccionada ({0})"},
		{"IDS_CATSTOTALS_DISPLAY", "Visualizaci\u00F3n"},
		{"IDS_CATSTOTALS_VALUES", "Valor(es)"},
		{"IDS_CATSTOTALS_VALUE_LABEL", "Valores"},
		{"IDK_CATSTOTALS_VALUE_LABEL_KEY", Integer.valueOf('U')},
		{"IDS_CATSTOTALS_COL_LABEL", "Etiqueta"},
					
		/*Definning Subtotal Dialog box*/
		{"IDS_DEFINE_SUBTOTAL_TITLE", "Definir subtotal"},
		{"IDS_CATSTOTALS_SUBTOTAL", "Nuevo subtotal"},
		{"IDS_CATSTOTALS_SUBTOTAL_CC", "Subtotales y categor\u00EDas calculadas"},
		{"IDS_CATSTOTALS_LABEL", "Etiqueta:"},
		{"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},
		{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", Integer.valueOf('E')},
		{"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},
		{"IDS_CATSTOTALS_HIDECAT_CHECK", "Ocultar categor\u00EDas"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", Integer.valueOf('C')},
		{"IDS_CATSTOTALS_HIDECAT_CHECK1", "Ocultar categor\u00EDas subtotalizadas desde la tabla"},
		{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", Integer.valueOf('H')},
		{"IDS_CATSTOTALS_INSERT", "Insertar"},
		{"IDK_CATSTOTALS_INSERT_KEY", Integer.valueOf('I')},
		{"IDS_CATSTOTALS_ADDSUBTOTAL", "A\u00F1adir subtotal..."},
		{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", Integer.valueOf('S')},
		{"IDS_CATSTOTALS_ADDCATEGORY", "A\u00F1adir categor\u00EDa..."},
		{"IDK_CATSTOTALS_ADDCATEGORY_KEY", Integer.valueOf('C')},
		{"IDS_CATSTOTALS_EDIT", "Editar zona de agrupaci\u00F3n..."},
		{"IDK_CATSTOTALS_EDIT_KEY", Integer.valueOf('I')},
		{"IDS_CATSTOTALS_CATOMIT", "Categor\u00EDas omitidas de todos los subtotales: {0}"},
		{"IDS_CATSTOTALS_DELETE", "Eliminar subtotal"},
		{"IDK_CATSTOTALS_DELETE_KEY", Integer.valueOf('D')},
		{"IDS_CATSTOTALS_DELETE1", "Eliminar"},
		{"IDK_CATSTOTALS_DELETE1_KEY", Integer.valueOf('D')},
		{"IDS_CATSTOTALS_SORT", "Ordenar categor\u00EDas"},
		{"IDS_CATSTOTALS_BY", "Por:"},
		{"IDK_CATSTOTALS_BY_KEY", Integer.valueOf('B')},
		{"IDS_CATSTOTALS_BY_VALUE", "Valor"},
		{"IDS_CATSTOTALS_BY_LABEL", "Etiqueta"},
		{"IDS_CATSTOTALS_BY_COUNT", "Recuento"},
		{"IDS_CATSTOTALS_BY_SET", "<Establecer orden>"},
		{"IDS_CATSTOTALS_ORDER", "Orden:"},				
		{"IDK_CATSTOTALS_ORDER_KEY", Integer.valueOf('O')},
		{"IDS_CATSTOTALS_ASCENDING", "Ascendente"},
		{"IDS_CATSTOTALS_DESCENDING", "Descendente"},
		{"IDS_CATSTOTALS_BY_COUNT_INFO", "Puede que la cuadr\u00EDcula no refleje el orden en que aparecer\u00E1n las categor\u00EDas en la tabla"},
		{"IDS_CATSTOTALS_SHOW", "Mostrar"},
		{"IDS_CATSTOTALS_TOTAL", "Total"},
		{"IDK_CATSTOTALS_TOTAL_KEY", Integer.valueOf('T')},
		{"IDS_CATSTOTALS_MISS", "Valores perdidos"},
		{"IDK_CATSTOTALS_MISS_KEY", Integer.valueOf('M')},
		{"IDS_CATSTOTALS_EMPTY", "Categor\u00EDas vac\u00EDas"},
		{"IDK_CATSTOTALS_EMPTY_KEY", Integer.valueOf('P')},
		{"IDS_CATSTOTALS_OTHER", "Otros valores encontrados al explorar los datos"},
		{"IDK_CATSTOTALS_OTHER_KEY", Integer.valueOf('F')},
		{"IDS_CATSTOTALS_EXCLUDE", "Excluir:"},
		{"IDK_CATSTOTALS_EXCLUDE_KEY", Integer.valueOf('X')},
		{"IDS_CATSTOTALS_APPEAR", "Totales y subtotales aparecen"},
		{"IDS_CATSTOTALS_ABOVE", "Por encima de las categor\u00EDas a las que se aplican"},
		{"IDK_CATSTOTALS_ABOVE_KEY", Integer.valueOf('V')},
		{"IDS_CATSTOTALS_BELOW", "Por debajo de las categor\u00EDas a las que se aplican"},
		{"IDK_CATSTOTALS_BELOW_KEY", Integer.valueOf('W')},
		{"IDS_CATSTOTALS_HIDECAT", "(Ninguna)"},			
		{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},			
		{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},			
		{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},			
		{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
		{"IDS_CATSTOTALS_APPLY", "Aplicar"},
		{"IDK_CATSTOTALS_APPLY_KEY", Integer.valueOf('A')},

		/*Error Message for Categories and Totals*/
		{"ERR_CATSTOTALS_DELETE_MSG", "\u00BFEliminar {0} elementos?"},
		{"ERR_EMPTY_SUBTOTALS", "La cuadr\u00EDcula contiene uno o varios subtotales vac\u00EDos."},
		{"ERR_EMPTY_SUBTOTALS_FORCOMP", "No se puede crear una categor\u00EDa calculada cuando la cuadr\u00EDcula contiene uno o m\u00E1s subtotales vac\u00EDos"},
		{"ERR_EMPTY_SUBTOTALS_COMPCAT", "Debe definirse una etiqueta para cada categor\u00EDa/subtotal."},
		{"ERR_VALUES_SCANNED_MSG", "No se incluir\u00E1n en la tabla otros valores encontrados al explorar los datos."},
		{"ERR_EXCLUDE_AFFECT_MSG", "{0} categor\u00EDas calculadas dejar\u00E1n de ser v\u00E1lidas. \u00BFDesea descartarlos?"},

		/*Definning Computed Categories Dialog Box*/	
		{"IDS_DEFINE_COMPCAT_TITLE", "Definir categor\u00EDa calculada"},
		{"IDS_EXPRESS_TAB_TITLE", "Expresi\u00F3n"},
		{"IDS_FORMATS_TAB_TITLE", "Mostrar formatos"},
		{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Etiqueta para categor\u00EDa calculada:"},
		{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf('L')},
		{"IDS_EXPRESS_TAB_CAT_LABEL", "Categor\u00EDas:"},
		{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf('C')},
		{"IDS_EXPRESS_TAB_TOTALS_LABEL", "Totales y subtotales:"},
		{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf('T')},
		{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expresi\u00F3n para categor\u00EDa calculada::"},
		{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf('E')},
		{"IDS_EXPRESS_TAB_OPERATOR", "Operadores"},
		{"IDS_EXPRESS_TAB_HIDE_CAT", "Ocultar categor\u00EDas empleadas en la expresi\u00F3n de la tabla"},
		{"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf('H')},
		{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
		{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},

		/*Error message for defining computed category dialog box*/
		{"ERR_EXPRESS_TAB_MSG","La expresi\u00F3n no es v\u00E1lida:"},	
		{"ERR_EXPRESS_TAB_NOEXCLUDED", "Hay al menos una categor\u00EDa excluida en la expresi\u00F3n."},
		{"ERR_EXPRESS_TAB_NOTQuoted", "El valor de categor\u00EDa de la variable de cadena debe estar entre comillas."},

		/* Display format tab */
		{"IDS_FORMAT_TAB_FORMAT_LABEL", "Visualizar formatos:"},

		/* Reset Custom tables dialog texts */
		{"IDS_RESET_QUERY_TITLE","Restablecer tablas personalizadas"},
		{"IDS_ALL_TABS","Todas las pesta\u00F1as"},
		{"IDK_ALL_TABS_KEY",Integer.valueOf('A')},
		{"IDS_CURRENT_TAB","Pesta\u00F1a actual"},
		{"IDK_CURRENT_TAB_KEY",Integer.valueOf('C')},
		{"IDS_RESET_QUERY_TEXT","\u00BFDesea restablecer todas las pesta\u00F1as de esta ventana o s\u00F3lo la pesta\u00F1a actual?"},

		/* cancel */
		{"IDS_CANCEL", "Cancelar"},

	};

	/**
	 * Slash-separated with a trailing slash and no leading slash, which is the form ClassLoader
	 * resource paths take. Concatenating it with an IDI_ value needs no extra separator:
	 * IMAGES_DIR plus "title.png" gives
	 * "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". The IDI_ file names in
	 * the table carry no folder of their own, so they only form a full path once joined to this
	 * prefix.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

	/**
	 * Static, so a caller can build image paths without loading or creating a bundle instance. It
	 * returns the same constant on every call.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }

	/**
	 * Returns the base name that ResourceBundle.getBundle expects. getBundle adds locale suffixes
	 * such as _es to it when searching, so passing this name with a Spanish locale reaches this
	 * class. Being static, it can be called before any bundle exists.
	 */
	public static String getDefaultResourceBundleName() {
		// Dot-separated with no locale suffix, unlike the slash form of IMAGES_DIR. getBundle
		// treats a class base name as a fully qualified class name, so the dots and the missing
		// suffix are both required here.
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
	}

	// overridden method
	@Override
	public Object[][] getContents() { return contents; }


}
